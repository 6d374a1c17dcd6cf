package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

/**
 * Reads a {@link URISuffixScheme} from its configuration value.
 */
public final class URISuffixSchemeParser {

	private URISuffixSchemeParser() {
	}

	/**
	 * Returns the scheme whose constant name, or name in lower case with '-' for '_', is given; NONE otherwise.
	 */
	public static URISuffixScheme parse(String value) {
		if (value != null) {
			String trimmed = value.trim();
			for (URISuffixScheme scheme : URISuffixScheme.values()) {
				if (scheme.name().equalsIgnoreCase(trimmed)
						|| scheme.name().replace('_', '-').equalsIgnoreCase(trimmed)) {
					return scheme;
				}
			}
		}
		return URISuffixScheme.NONE;
	}
}
