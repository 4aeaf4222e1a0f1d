// Stand-in for the XEE host's log: hands each line on to java.util.logging,
// one line each, with its level, the component that logged it and the message.
package com.appium;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

	public static class __ {

		static {
			System.setProperty("java.util.logging.SimpleFormatter.format",
					"%4$s %2$s: %5$s%n");
		}

		public static void info(Object component, String message) {
			log(Level.INFO, component, message);
		}

		public static void warning(Object component, String message) {
			log(Level.WARNING, component, message);
		}

		private static void log(Level level, Object component, String message) {
			Logger.getLogger(component.getClass().getName()).logp(level,
					String.valueOf(component), null, message);
		}
	}
}
