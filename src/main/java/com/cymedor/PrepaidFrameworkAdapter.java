/*
 * End of the PrepaidFrameworkCore chain: it logs each start, balance and stop request with the
 * call id appended, and keeps a host and port config that reconfigure replaces.
 */
package com.cymedor;

import com.appium.Log.__;

public class PrepaidFrameworkAdapter implements PrepaidFrameworkCore {
	public static class Config {
		public String kondorHostName = "charging-server.example";
		public int kondorPort = 1234;
	}

	private Config config;

	public PrepaidFrameworkAdapter(Config config) {
		this.config = config;
	}

	@Override
	public void startCharging(String callId) {
		__.info(this, "Start charging" + callId);
	}

	@Override
	public void checkBalance(String callId) {
		__.info(this, "checkbalance" + callId);
	}

	@Override
	public void stopCharging(String callId) {
		__.info(this, "stopCharging" + callId);
	}
	
	/**
	 * Replaces the whole config reference rather than merging its fields.
	 */
	public void reconfigure(Config config){
		this.config = config;
	}
}
