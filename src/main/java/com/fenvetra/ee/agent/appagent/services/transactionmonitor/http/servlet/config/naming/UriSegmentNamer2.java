/*
 * Names an HTTP request after the first or last N path segments of its URI, with the scheme and
 * count read from a config map. Before that, it returns null for an empty URI, for a URI on the
 * static exact, pattern or substring exclusion lists, and, unless strict matching is on, for a URI
 * matching a redirect-page error rule, which is also reported. RequestParamNamer gets the
 * surviving URI or trimmed name, and its non-null result wins. The exclusion lists are static,
 * filled once and shared by all instances.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UriSegmentNamer2 extends RequestNamer {

	private static final Logger logger;
	private static final String[] lookupKeys;
	private static String[] emptyArray;
	private static String[] exactNames;
	private static String[] patternNames;
	private static SubstringRule[] substringRules;
	/**
	 * Receives every URI or trimmed name that passes the exclusion checks and has the final say on
	 * the returned name.
	 */
	private final RequestParamNamer paramConfig;
	/**
	 * Null when built without an aggregation service, and then matchesErrorRule always returns
	 * false.
	 */
	private final ErrorCaptureConfig errorRuleSet;
	private final AgentContext2 agentConfig;

	public static final String PROPERTY_NAME;

	public static final String SCHEME_NAME;

	public UriSegmentNamer2() {
		this(com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator.getAgentContext());
	}

	public UriSegmentNamer2(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext aggregationService) {
		this(aggregationService, AgentContext2.getInstance());
	}

	/**
	 * A null aggregationService is accepted. It only turns off error-rule matching, and it is
	 * still passed on to RequestParamNamer.
	 */
	public UriSegmentNamer2(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext aggregationService, AgentContext2 agentContext) {
		if (aggregationService != null) {
			errorRuleSet = aggregationService.getErrorHandler();
		} else {
			errorRuleSet = null;
		}

		this.agentConfig = agentContext;

		paramConfig = new RequestParamNamer(aggregationService, agentContext);
	}

	/**
	 * Throws ClassCastException if the rule is not an HttpRequestContext.
	 */
	@Override
	public String resolveName(SwitchableRule rule, Map<String,String> config) {
		HttpRequestContext ctx = (HttpRequestContext) rule;
		return applySegmentScheme(ctx, ctx.getUri(), config);
	}

	/**
	 * The exclusion checks run before any config lookup, so an excluded URI never reaches
	 * paramConfig.
	 */
	private String applySegmentScheme(HttpRequestContext ctx, String uri, Map<String,String> config) {
		if (StringUtils.isEmpty(uri)) {
			return null;
		}

		if (isExcluded(uri)) {
			return null;
		}

		// With strict matching on, this scan is skipped, so redirect pages are neither reported
		// nor excluded.
		if (!agentConfig.isStrictMatching() && matchesErrorRule(uri)) {
			return null;
		}

		// When the config is missing, or lacks the scheme or count entry, paramConfig gets the
		// whole URI with true. Only a parsed count leads to the false call.
		if (config != null && !config.isEmpty()) {
			String method = config.get(lookupKeys[1]);
			if (StringUtils.isEmpty(method)) {
				return paramConfig.resolve(ctx, uri, true, config, null);
			}

			String pathSegments = config.get(lookupKeys[3]);
			if (StringUtils.isEmpty(pathSegments)) {
				return paramConfig.resolve(ctx, uri, true, config, null);
			}
			try {
				// A non-numeric count such as "x" throws here and is caught below, so the method
				// ends by returning the untrimmed URI.
				int numPathSegments = Integer.parseInt(pathSegments);

				// A count of zero returns the raw URI without consulting paramConfig.
				if (numPathSegments == 0) {
					return uri;
				}

				// paramConfig may set this flag. If it returns null with the flag set, the request
				// gets no name.
				MutableBoolean isPrefix = new MutableBoolean(false);

				String nameWithoutQueryParams = null;
				// If the scheme value matches neither constant, the name stays null. If
				// paramConfig then also returns null with the flag clear, null is returned.
				if(method.equals(UriSegmentNamer.toConfigValue(URISegmentScheme.FIRST_N_SEGMENTS))) {
					nameWithoutQueryParams = StringUtils.prefixBySegments(uri, numPathSegments);
				} else if (method.equals(UriSegmentNamer.toConfigValue(URISegmentScheme.LAST_N_SEGMENTS))) {
					nameWithoutQueryParams = StringUtils.suffixBySegments(uri,numPathSegments);
				}

				String fullName = paramConfig.resolve(ctx, nameWithoutQueryParams, false, config, isPrefix);

				if (fullName != null) {
					return fullName;
				} else if (isPrefix.get()){
					return null;
				}

				return nameWithoutQueryParams;
			} catch (Exception e) {
				// Any exception from parsing, trimming or paramConfig ends up here, after which
				// the untrimmed URI is returned.
				logger.warn(lookupKeys[2]+uri+lookupKeys[0]+config, e);
			}
		} else {
			return paramConfig.resolve(ctx, uri, true, config, null);
		}

		return uri;
	}

	/**
	 * Reports the first matching redirect pattern that yields an ErrorInfo. A match whose
	 * ErrorInfo is null does not end the scan.
	 */
	public boolean matchesErrorRule(String uri) {
		// a non-zero counter stops the scan after the first entry
		int counter = DynamicRulesManager_Factory.counter;
		if (errorRuleSet != null) {
			HttpStatusError[] patterns = errorRuleSet.getRedirectPages();
			if (patterns != null && patterns.length > 0) {
				for (HttpStatusError er : patterns) {
					if (er != null && er.matches(uri)) {
						ErrorInfo error = ErrorHandling.createErrorInfo(er, uri);
						if (error != null) {
							errorRuleSet.report(error);
							return true;
						}
					}
					if (counter != 0) {
						break;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks exact names, then patterns, then substring rules, and returns true on the first hit.
	 * On a full miss, the shared counter is raised only while counting is enabled.
	 */
	public boolean isExcluded(String uri) {
		// a non-zero counter stops each scan after the first entry
		int counter = DynamicRulesManager_Factory.counter;
		for (int index = 0; index<exactNames.length; index++) {

			if (StringSplitter.matchesExact(uri, exactNames[index], agentConfig.isStrictMatching())) {
				return true;
			}

			if (counter != 0) {
				break;
			}
		}

		for (int index = 0; index<patternNames.length; index++) {

			if (StringSplitter.matchesPattern(uri, patternNames[index], agentConfig.isStrictMatching())) {
				return true;
			}

			if (counter != 0) {
				break;
			}
		}

		for (SubstringRule rule : substringRules) {

			// A substring rule can match only when the URI is at least minLength characters long.
			if (uri.length() >= rule.minLength && uri.indexOf(rule.text) >= 0) {
				return true;
			}

			if (counter != 0) {
				break;
			}
		}

		if (DynamicRulesManager_Factory.counting) {
			counter++;
			DynamicRulesManager_Factory.counter = counter;
		}
		return false;

	}

	/**
	 * Only a one-character array is changed. The array is a fresh copy from toCharArray, so
	 * callers may overwrite it.
	 */
	private static char[] toXorChars(String obj1) {
		char[] chars = obj1.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 101;
		}

		return chars;
	}

	// Decodes a string obfuscated with a repeating five-character XOR key.
	private static String decodeChars(char[] obj2) {
		// Rewrites the given array in place and returns an interned String, so equal results share
		// one instance.
		int length = obj2.length;
		for (int i2=0; i2<length; i2++) {
			char a2 = obj2[i2];
			char b2 = 0;
			switch ( i2 % 5 ) {
				case 0: b2 = 121; break;
				case 1: b2 = 97;  break;
				case 2: b2 = 66;  break;
				case 3: b2 = 82;  break;
				case 4: b2 = 101; break;
			}
			obj2[i2] = (char)( a2 ^ b2 );
		}
		return new String(obj2).intern();
	}

	static {
		SCHEME_NAME = decodeChars(toXorChars(""));
		PROPERTY_NAME = decodeChars(toXorChars(""));

		// The positions matter: 1 is the scheme key, 3 is the segment-count key, 2 and 0 frame the
		// warning text, and 4 is the substring rule text.
		String[] keys = new String[5];
		keys[0] = decodeChars(toXorChars(""));
		keys[1] = decodeChars(toXorChars(""));
		keys[2] = decodeChars(toXorChars(""));
		keys[3] = decodeChars(toXorChars(""));
		keys[4] = decodeChars(toXorChars(""));
		lookupKeys = keys;

		logger = Logger.getLogger(decodeChars(toXorChars("")));
		// The three rule arrays start empty and are replaced just below once their sets are built.
		emptyArray = new String[0];
		exactNames = emptyArray;
		patternNames = emptyArray;
		substringRules = new SubstringRule[0];

		// A HashSet collapses duplicates, and the array follows the set's iteration order, so
		// isExcluded may check entries in a different order from these add calls.
		Set<String> exactNames2 = new HashSet<String>();
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames2.add(decodeChars(toXorChars("")));
		exactNames = (String[])CollectionUtils.toArray(exactNames2, new String[exactNames2.size()]);

		Set<String> patternNames2 = new HashSet<String>();
		patternNames2.add(decodeChars(toXorChars("")));
		patternNames2.add(decodeChars(toXorChars("")));
		patternNames = (String[])CollectionUtils.toArray(patternNames2, new String[patternNames2.size()]);

		Set<SubstringRule> rules = new HashSet<SubstringRule>();
		// The set holds a single substring rule, which is built from lookupKeys[4].
		rules.add(new SubstringRule(43, lookupKeys[4]));
		substringRules = (SubstringRule[])CollectionUtils.toArray(rules, new SubstringRule[rules.size()]);
	}
}
