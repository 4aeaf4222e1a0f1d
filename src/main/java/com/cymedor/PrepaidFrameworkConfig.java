/*
 * Plain settings holder with name, timeout, enabled flag and password fields.
 */
package com.cymedor;

import com.appium.core.xee.XEE$Mandatory;
import com.appium.core.xee.XEE$Password;

public class PrepaidFrameworkConfig {

	@XEE$Mandatory
	public String name = "";

	public long timeout = 1000;

	public boolean enabled = true;

	@XEE$Password
	public String password;
}
