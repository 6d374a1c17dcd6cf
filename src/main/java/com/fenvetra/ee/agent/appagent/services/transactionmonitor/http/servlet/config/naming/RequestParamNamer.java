package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.Map;

/**
 * Completes a request name taken from its URI with the part of the request the naming configuration
 * names (its {@link URISuffixScheme}, under {@link UriSegmentNamer2#SCHEME_NAME}, and the parameter,
 * header, cookie or session attribute, under {@link UriSegmentNamer2#PROPERTY_NAME}).
 */
public class RequestParamNamer {

	private static final String SEPARATOR = ".";

	private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext;
	private final AgentContext2 agentConfig;

	public RequestParamNamer(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext,
							 AgentContext2 agentConfig) {
		this.agentContext = agentContext;
		this.agentConfig = agentConfig;
	}

	/**
	 * The name with the configured suffix appended; the name itself when no suffix is configured.
	 * When the request lacks the configured value, returns null and sets {@code missing} (if given).
	 * {@code fullUri} tells the name is the request's whole URI (not a selection of its segments);
	 * a whole URI keeps its name when the suffix value is missing.
	 */
	public String resolve(HttpRequestContext request, String name, boolean fullUri, Map<String, String> config,
						  MutableBoolean missing) {
		if (name == null) {
			return null;
		}
		URISuffixScheme scheme = config == null ? URISuffixScheme.NONE
				: URISuffixSchemeParser.parse(config.get(UriSegmentNamer2.SCHEME_NAME));
		if (scheme == URISuffixScheme.NONE) {
			return name;
		}
		String property = config.get(UriSegmentNamer2.PROPERTY_NAME);
		String suffix = suffixOf(request, scheme, property);
		if (StringUtils.isEmpty(suffix)) {
			if (fullUri) {
				return name;
			}
			if (missing != null) {
				missing.set(true);
			}
			return null;
		}
		return name + SEPARATOR + suffix;
	}

	private String suffixOf(HttpRequestContext request, URISuffixScheme scheme, String property) {
		switch (scheme) {
			case PARAM_VALUE: {
				String[] values = property == null ? null : request.getParameterValues(property);
				return values == null || values.length == 0 ? null : values[0];
			}
			case HEADER_VALUE:
				return property == null ? null : request.getHeader(property);
			case COOKIE_VALUE:
				return property == null ? null : cookieValue(request, property);
			case SESSION_ATTRIBUTE_VALUE:
				return property == null ? null : request.getSessionValue(property);
			case METHOD:
				return request.getHttpMethod();
			case HOST:
				return request.getHost();
			case PORT:
				return String.valueOf(request.getPort());
			default:
				return null;
		}
	}

	private static String cookieValue(HttpRequestContext request, String name) {
		java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry> cookies = request.getCookies();
		if (cookies != null) {
			for (com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry cookie : cookies) {
				if (cookie != null && name.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
}
