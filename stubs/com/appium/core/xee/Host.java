// Stand-in for the XEE host: creates and wires the components, then presses
// "Generate checkBalance" once for each Call Id given.
package com.appium.core.xee;

import com.cymedor.*;

public class Host {

	public static void main(String[] args) throws Exception {
		PrepaidFrameworkRouter.Config router = new PrepaidFrameworkRouter.Config();
		router.endpoints = new PrepaidFrameworkRouter.Endpoint[] {
				endpoint("33"), endpoint("49") };

		PrepaidFrameworkFilter.Config filter = new PrepaidFrameworkFilter.Config();
		filter.illegalNumbers = new PrepaidFrameworkFilter.Number[] {
				number("33600000000", "stolen"), number("49100000000", "fraud") };
		filter.output = new PrepaidFrameworkRouter(router);

		ChargingSenderImpl.Config sender = new ChargingSenderImpl.Config();
		sender.prepaidFramework = new PrepaidFrameworkFilter(filter);
		ChargingSenderImpl chargingSender = new ChargingSenderImpl(sender);

		for (String id : args)
			chargingSender.generateLocalCall(id);
	}

	private static PrepaidFrameworkRouter.Endpoint endpoint(String prefix) {
		PrepaidFrameworkRouter.Endpoint endpoint = new PrepaidFrameworkRouter.Endpoint();
		endpoint.prefix = prefix;
		endpoint.prepaidFramework = new PrepaidFrameworkAdapter(
				new PrepaidFrameworkAdapter.Config());
		return endpoint;
	}

	private static PrepaidFrameworkFilter.Number number(String number, String reason) {
		PrepaidFrameworkFilter.Number illegal = new PrepaidFrameworkFilter.Number();
		illegal.number = number;
		illegal.reason = reason;
		return illegal;
	}
}
