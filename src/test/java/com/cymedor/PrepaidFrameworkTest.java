/*
 * Tests a chain of PrepaidFrameworkCore stages (sender, filter, router, endpoint) by wiring real
 * stages and ending the chain in a Recorder. Helpers build each Config from plain arguments, and
 * each test drives one stage and compares the ids the Recorder collected.
 */
package com.cymedor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.logging.*;

import org.junit.Test;

public class PrepaidFrameworkTest {

	// Stands at the end of a chain and records the call ids that reach it.
	static class Recorder extends ArrayList<String> implements PrepaidFrameworkCore {
		public void startCharging(String callId) {}

		/**
		 * Only checkBalance records. Because Recorder is an ArrayList, assertEquals against
		 * List.of compares the recorded ids in order.
		 */
		public void checkBalance(String callId) {
			add(callId);
		}

		public void stopCharging(String callId) {}
	}

	static ChargingSenderImpl.Config sender(PrepaidFrameworkCore prepaidFramework) {
		var config = new ChargingSenderImpl.Config();
		config.prepaidFramework = prepaidFramework;
		return config;
	}

	static PrepaidFrameworkFilter.Config filter(PrepaidFrameworkCore output, String... numbers) {
		var config = new PrepaidFrameworkFilter.Config();
		// Each Number gets only its number, and its reason is left unset.
		config.illegalNumbers = new PrepaidFrameworkFilter.Number[numbers.length];
		for (int i = 0; i < numbers.length; i++) {
			config.illegalNumbers[i] = new PrepaidFrameworkFilter.Number();
			config.illegalNumbers[i].number = numbers[i];
		}
		config.output = output;
		return config;
	}

	static PrepaidFrameworkRouter.Endpoint endpoint(String prefix, PrepaidFrameworkCore core) {
		var endpoint = new PrepaidFrameworkRouter.Endpoint();
		endpoint.prefix = prefix;
		endpoint.prepaidFramework = core;
		return endpoint;
	}

	static PrepaidFrameworkRouter router(PrepaidFrameworkRouter.Endpoint... endpoints) {
		var config = new PrepaidFrameworkRouter.Config();
		config.endpoints = endpoints;
		return new PrepaidFrameworkRouter(config);
	}

	@Test
	public void generateCheckBalanceReachesTheEndpoint() throws Exception {
		var endpoint = new Recorder();
		// Prefix "33" matches "337" and no number is illegal, so the one id must pass every stage
		// exactly once.
		var router = router(endpoint("33", endpoint));
		new ChargingSenderImpl(sender(new PrepaidFrameworkFilter(filter(router))))
				.generateLocalCall("337");
		assertEquals(List.of("337"), endpoint);
	}

	@Test
	public void filterDropsIllegalNumbersAndSkipsEmptyEntries() {
		var output = new Recorder();
		var config = filter(output, "1", null, "666");
		// Entries 0 and 1 are now both null, so the filter must skip null entries rather than
		// fail, which leaves "666" as the only illegal number.
		config.illegalNumbers[0] = null;
		var filter = new PrepaidFrameworkFilter(config);
		filter.checkBalance("666");
		filter.checkBalance("777");
		assertEquals(List.of("777"), output);
	}

	@Test
	public void routerSendsToTheFirstMatchingPrefixOnly() {
		Recorder first = new Recorder(), second = new Recorder();
		var router = router(endpoint("33", first), endpoint("336", second));
		// "3361" starts with both prefixes but must reach only the first endpoint. "4471" matches
		// neither prefix and reaches no endpoint.
		router.checkBalance("3361");
		router.checkBalance("4471");
		assertEquals(List.of("3361"), first);
		assertTrue(second.isEmpty());
	}

	@Test
	public void adapterLogsEachCallWithItsId() {
		var out = new ByteArrayOutputStream();
		var handler = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("").addHandler(handler);
		var adapter = new PrepaidFrameworkAdapter(new PrepaidFrameworkAdapter.Config());
		adapter.startCharging("42");
		adapter.checkBalance("42");
		adapter.stopCharging("42");
		// The handler is removed before flushing so that no later log lines reach it. The flush
		// then writes out the StreamHandler's buffer. (?s) lets .* span lines, and the three
		// messages must appear in call order, with the output ending on a line break.
		Logger.getLogger("").removeHandler(handler);
		handler.flush();
		assertTrue(out.toString().matches(
				"(?s).*Start charging42.*checkbalance42.*stopCharging42\\R"));
	}

	@Test
	public void reconfigureTakesTheNewConfig() {
		Recorder before = new Recorder(), after = new Recorder();
		var sender = new ChargingSenderImpl(sender(before));
		var filter = new PrepaidFrameworkFilter(filter(after, "1"));
		sender.reconfigure(sender(filter));
		filter.reconfigure(filter(after, "2"));
		// The sender now sends to the filter, whose illegal list is only "2", so "1" passes, "2"
		// is dropped and nothing reaches before.
		sender.sendChargingInfo("1");
		sender.sendChargingInfo("2");
		assertEquals(List.of(), before);
		assertEquals(List.of("1"), after);
	}
}
