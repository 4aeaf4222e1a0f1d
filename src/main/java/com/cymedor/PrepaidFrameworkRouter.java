/*
 * Dispatches balance checks across the endpoint table by call id prefix, and logs a warning when
 * no entry matches.
 */
package com.cymedor;

import com.appium.Log.__;
import com.appium.core.xee.XEE$XTable;

public class PrepaidFrameworkRouter implements PrepaidFrameworkCore {

	public static class Endpoint {
		public String prefix;
		public PrepaidFrameworkCore prepaidFramework;
	}

	public static class Config {

		@XEE$XTable("endpoint")
		public Endpoint[] endpoints;
	}

	private Config config;

	public PrepaidFrameworkRouter(Config config) {
		this.config = config;
	}

	@Override
	public void startCharging(String callId) {}

	@Override
	public void checkBalance(String callId) {
		// Records whether any endpoint took the request, so the warning fires only when nothing
		// matched.
		boolean isSent = false;
		// The first endpoint whose prefix matches the call id gets the request.
		for (Endpoint endpoint : config.endpoints)
			if (callId.startsWith(endpoint.prefix)) {
				__.info(this, "Routing Charging  to callId:" + callId);
				endpoint.prepaidFramework.checkBalance(callId);
				isSent = true;
				// Breaking stops overlapping prefixes from sending the request twice: with
				// prefixes "12" then "1", id "123" goes only to the first.
				break;
			}

		if (!isSent) {
			__.warning(this, "Couldn't find a route for charging " + callId);
		}
	}

	@Override
	public void stopCharging(String callId) {}

}
