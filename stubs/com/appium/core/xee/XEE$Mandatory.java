// Stand-in for XEE's annotation: marks a setting that must be filled in.
package com.appium.core.xee;

public @interface XEE$Mandatory {}
