package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

/**
 * Converts a {@link URISegmentScheme} to the value used for it in naming configurations and back.
 */
public final class UriSegmentNamer {

	private UriSegmentNamer() {
	}

	/**
	 * Returns the configuration value of the scheme: its name in lower case with '-' for '_'.
	 */
	public static String schemeName(URISegmentScheme scheme) {
		if (scheme == null) {
			return null;
		}
		return scheme.name().toLowerCase().replace('_', '-');
	}

	public static String toConfigValue(URISegmentScheme scheme) {
		return schemeName(scheme);
	}

	/**
	 * Returns the scheme whose configuration value or constant name is given, or FULL if none matches.
	 */
	public static URISegmentScheme parseScheme(String value) {
		if (value != null) {
			String trimmed = value.trim();
			for (URISegmentScheme scheme : URISegmentScheme.values()) {
				if (schemeName(scheme).equalsIgnoreCase(trimmed) || scheme.name().equalsIgnoreCase(trimmed)) {
					return scheme;
				}
			}
		}
		return URISegmentScheme.FULL;
	}
}
