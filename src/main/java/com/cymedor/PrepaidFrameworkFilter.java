/*
 * Blocks balance checks for call ids listed in the illegal number table and logs a warning for
 * them, while other ids are forwarded to the configured output stage.
 */
package com.cymedor;

import com.appium.Log.__;
import com.appium.core.xee.XEE$XTable;

public class PrepaidFrameworkFilter implements PrepaidFrameworkCore {

	public static class Number {
		public String number;
		public String reason;
	}

	public static class Config {

		@XEE$XTable("illegalNumbers")
		public Number[] illegalNumbers;

		public PrepaidFrameworkCore output;
	}

	private Config config;

	public PrepaidFrameworkFilter(Config config) {
		this.config = config;
	}

	@Override
	public void startCharging(String callId) {}

	@Override
	public void checkBalance(String callId) {
		// The output stage therefore receives only ids that are absent from the table.
		if (isIllegal(callId))
			__.warning(this, "Someone tried to charge call with callId: "
					+ callId);

		else {
			__.info(this, "Accepting to check balance for CallId" + callId);
			config.output.checkBalance(callId);
		}
	}

	// Matches the call id against the configured illegal numbers.
	private boolean isIllegal(String callId) {
		// Null entries and null numbers are skipped, and equals needs an exact match, so "123"
		// blocks id "123" but not "1234".
		for (Number illegal : config.illegalNumbers)
			if (illegal != null && illegal.number != null
					&& illegal.number.equals(callId))
				return true;
		return false;
	}

	@Override
	public void stopCharging(String callId) {}
	
	public void reconfigure(Config config){
		this.config = config;
	}
}
