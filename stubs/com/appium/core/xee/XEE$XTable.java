// Stand-in for the XEE host's annotation: shows a Config array as a table of this name.
package com.appium.core.xee;

public @interface XEE$XTable {
	String value();
}
