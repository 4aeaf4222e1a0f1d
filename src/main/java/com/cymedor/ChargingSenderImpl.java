/*
 * Forwards each charging request to the configured PrepaidFrameworkCore as a balance check, and
 * the annotated method feeds its id into the same path.
 */
package com.cymedor;

import com.appium.Log.__;
import com.appium.core.xee.XEE$Button;
import com.appium.core.xee.XEE$Title;

public class ChargingSenderImpl implements ChargingSender {

	public static class Config {

		public PrepaidFrameworkCore prepaidFramework;
	}

	private Config config;

	public ChargingSenderImpl(Config config) {
		this.config = config;
	}

	@XEE$Button("Generate checkBalance")
	public void generateLocalCall(@XEE$Title("Call Id") String id)
			throws Exception {

		sendChargingInfo(id);
	}

	@Override
	public void sendChargingInfo(String callId) {
		// The config is read on every call, so after reconfigure the next request goes to the new
		// target.
		config.prepaidFramework.checkBalance(callId);
	}

	public void reconfigure(Config config) {
		this.config = config;
		__.info(this, "Reconfigured with PrepaidFrameworkCore: "
				+ config.prepaidFramework);
	}
}
