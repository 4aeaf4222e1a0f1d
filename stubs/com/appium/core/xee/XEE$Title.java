// Stand-in for XEE's annotation: the title of a button's parameter.
package com.appium.core.xee;

public @interface XEE$Title {
	String value();
}
