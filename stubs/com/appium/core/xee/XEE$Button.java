// Stand-in for XEE's annotation: a method shown as a button with this label.
package com.appium.core.xee;

public @interface XEE$Button {
	String value();
}
