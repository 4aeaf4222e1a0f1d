// Stand-in for XEE's annotation: marks a setting shown as a password.
package com.appium.core.xee;

public @interface XEE$Password {}
