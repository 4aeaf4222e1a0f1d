// Stand-in for the XEE host's annotation: shows a method as a button with this label.
package com.appium.core.xee;

public @interface XEE$Button {
	String value();
}
