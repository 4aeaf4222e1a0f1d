// Stand-in for XEE's annotation: a Config array shown as a table of this name.
package com.appium.core.xee;

public @interface XEE$XTable {
	String value();
}
