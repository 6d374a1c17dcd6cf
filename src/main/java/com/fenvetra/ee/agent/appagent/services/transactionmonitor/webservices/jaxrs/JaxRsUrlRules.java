/*
 * Holds the shared, static rules for naming JAX-RS requests, plus a small settings map, so every
 * instance and caller sees the same state. The constructor registers the object as a
 * config-property listener and then replays the current properties through servicePropertyChanged.
 * Depending on the key, that handler swaps the rule list, stores a scheme number, or stores a
 * scheme name. parseRules turns a rule string into literal and parameter segments. On a syntax
 * error it logs, raises a configuration-error event when an event service exists, and returns
 * null, so the previous rules stay active.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.URISegmentScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.UriSegmentNamer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.LiteralSegment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.RequestSegment;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JaxRsUrlRules
		implements ServicePropertyListener {
	private static final Logger logger;
	public static final String FIFTH_CONSTANT;
	public static final String THIRD_CONSTANT;
	public static final String FIRST_CONSTANT;
	public static final String TENTH_CONSTANT;
	public static final String NINTH_CONSTANT;
	public static final String SEVENTH_CONSTANT;
	public static final String SIXTH_CONSTANT;
	public static final String EIGHTH_CONSTANT;
	public static final String FOURTH_CONSTANT;
	public static final String SECOND_CONSTANT;
	/**
	 * Used by addParamSegment: a lower-cased name must match it fully, and its first group is read
	 * as an integer segment number.
	 */
	private static final Pattern segmentPattern;
	/**
	 * Names accepted directly as parameter segments; lookups lower-case the name first, so an
	 * entry only matches if it is itself lower case.
	 */
	private static Set<String> keywordSet;
	/**
	 * Five segments, with request segments alternating with empty literals; used at class load and
	 * whenever the rule property is set empty.
	 */
	private static final List<RequestSegment> defaultRules;
	private static final String emptyString = "";
	/**
	 * Volatile and replaced as a whole list, so readers of getRules see either the old or the new
	 * list without locking; it is never assigned null.
	 */
	private static volatile List<RequestSegment> rules;
	/**
	 * Concurrent map shared by the listener thread and readers of getSettings; two entries are
	 * seeded at class load.
	 */
	private static final ConcurrentHashMap<String, String> settings;
	/**
	 * Twenty-six entries filled in the static block and read by fixed index throughout the class.
	 */
	private static final String[] messages;

	/**
	 * Registration comes before the initial replay, and both use the same handler, so startup
	 * values and later changes follow one path.
	 */
	public JaxRsUrlRules(
			ConfigData paramConfigData, IConfigManager paramIConfigManager) {
		paramIConfigManager.registerConfigPropertyChangeListener(
				messages[22],
				new String[]{messages[21],
						messages[20], messages[19]},
				this);
		applyProperties(paramConfigData.getProperties());
	}

	/**
	 * Skips listener registration and the initial replay; the static rules and settings still come
	 * from class initialization.
	 */
	protected JaxRsUrlRules() {
	}

	/**
	 * Feeds each property to the change handler; the loop stops after the first entry when
	 * DynamicRulesManager_Factory.controlFlag is nonzero.
	 */
	private void applyProperties(Map<String, String> properties) {
		boolean shouldProcess = DynamicRulesManager_Factory.controlFlag != 0;
		for (String key : properties.keySet()) {
			servicePropertyChanged(
					messages[11], key, properties.get(key));
			if (shouldProcess)
				break;
		}
	}

	/**
	 * The first argument is ignored; the key is compared against three fixed property names, and
	 * unknown keys only produce the log line.
	 */
	@Override
	public void servicePropertyChanged(String ignore, String key, String value) {
		boolean shouldProcess = DynamicRulesManager_Factory.controlFlag != 0;
		logger.info(messages[14] + key + messages[16] +
				value);
		if (messages[18]
				.equals(key)) {
			// An empty or missing value resets to the built-in rules instead of parsing.
			if (StringUtils.isEmpty(value)) {
				rules = defaultRules;
				if (!shouldProcess)
					return;
			}
			List<RequestSegment> segments = parseRules(value);
			// A null result means parseRules hit a syntax error and already reported it, so the
			// current rules are kept.
			if (segments != null) {
				rules = segments;
			}
			if (!shouldProcess)
				return;
		}
		if (messages[15].equals(key)) {
			// Non-numeric input falls back to 0: for example, "3" stores "3" and "abc" stores "0".
			int scheme = StringUtils.toIntOrDefault(value, 0);
			settings.put(messages[12],
					Integer.toString(scheme));
			if (!shouldProcess)
				return;
		}
		if (messages[13].equals(key)) {
			// The value is parsed into a scheme and stored under its canonical name, not as the
			// raw text.
			settings.put(messages[17],
					UriSegmentNamer.schemeName(UriSegmentNamer.parseScheme(value)));
		}
	}

	public static List<RequestSegment> getRules() {
		return rules;
	}

	/**
	 * This is a character state machine. In TEXT, characters accumulate, and '{' flushes them as a
	 * literal and enters PARAM. Inside a placeholder, ':' splits the name from a getter chain, and
	 * '}' emits a parameter segment and returns to TEXT. For a keyword k, "a{k}b" yields literal
	 * "a", parameter k, literal "b". A backslash appends the next character verbatim, so a
	 * trailing backslash is dropped: "ab\" gives literal "ab".
	 */
	protected static List<RequestSegment> parseRules(String rule) {
		boolean shouldProcess = DynamicRulesManager_Factory.controlFlag != 0;
		List<RequestSegment> segments = new ArrayList();
		StringBuilder currentText = new StringBuilder();
		JaxRsConfiguration.ParserState state = JaxRsConfiguration.ParserState.TEXT;
		String tempValue = null;
		try {
			for (int i = 0; i < rule.length();
					i++) {
				// Breaking out of this label ends handling of the current character and moves to
				// the next index.
				character: {
					if (rule.charAt(i) == '\\') {
						i++;
						if (i >= rule.length())
							break character;
						currentText.append(rule.charAt(i));
						if (!shouldProcess)
							break character;
					}
					if (state == JaxRsConfiguration.ParserState.TEXT) {
						if (rule.charAt(i) == '{') {
							addLiteralSegment(currentText.toString(), segments);
							currentText = new StringBuilder();
							state = JaxRsConfiguration.ParserState.PARAM;
							if (!shouldProcess)
								break character;
						}
						// A closing brace outside a placeholder is an error, and the message
						// records its position.
						if (rule.charAt(i) == '}') {
							throw new JaxrsException(messages[3] +
									i, null);
						}
						currentText.append(rule.charAt(i));
					} else if (rule.charAt(i) == '{') {
						throw new JaxrsException(messages[0] +
								i, null);
					} else if (rule.charAt(i) == '}') {
						if (state == JaxRsConfiguration.ParserState.GETTER_CHAIN) {
							addParamSegment(tempValue,
									currentText.toString(), segments);
							if (shouldProcess)
								addParamSegment(
										currentText.toString(), null, segments);
						} else {
							addParamSegment(currentText.toString(), null,
									segments);
						}
						tempValue = null;
						currentText = new StringBuilder();
						state = JaxRsConfiguration.ParserState.TEXT;
					} else if (rule.charAt(i) == ':') {
						// Text before the colon becomes the parameter name; what follows is
						// gathered as the getter chain.
						tempValue = currentText.toString();
						state = JaxRsConfiguration.ParserState.GETTER_CHAIN;
						currentText = new StringBuilder();
						if (shouldProcess)
							currentText.append(rule.charAt(i));
					} else {
						currentText.append(rule.charAt(i));
					}
				}
				if (shouldProcess)
					break;
			}
			// An unterminated placeholder such as "a{b" is rejected here.
			if ((state == JaxRsConfiguration.ParserState.GETTER_CHAIN) ||
					(state == JaxRsConfiguration.ParserState.PARAM)) {
				throw new JaxrsException(messages[4], null);
			}
			// Trailing text after the last placeholder becomes a final literal.
			addLiteralSegment(currentText.toString(), segments);
			return segments;
		} catch (JaxrsException e) {
			String msg = messages[2];
			logger.warn(messages[5], e);
			TransactionMonitor tm = AgentContext.getTransactionMonitor();
			if ((tm == null) || (tm.getEventService() == null))
				return null;
			long time = System.currentTimeMillis();
			// Carries the exception message under a single key for the configuration-error event.
			Map parameters = new HashMap();
			parameters.put(messages[6],
					e.getMessage());
			tm.getEventService().addEvent(new AgentEventData(time,
					NotificationSeverity.ERROR,
					EventType.AGENT_CONFIGURATION_ERROR, parameters, msg));
		}
		return null;
	}

	/**
	 * Empty text is skipped, so a leading '{' or adjacent placeholders add no empty literal
	 * segments.
	 */
	private static void addLiteralSegment(
			String segmentValue, List<RequestSegment> segments) {
		if (StringUtils.isNotEmpty(segmentValue))
			segments.add(new LiteralSegment(segmentValue));
	}

	/**
	 * A keyword name is kept in its original case together with the getter chain. Otherwise the
	 * name must match segmentPattern, and its number is stored under a fixed segment name. Any
	 * other name throws, which makes parseRules fail as a whole.
	 */
	private static void addParamSegment(
			String value, String getterChain, List<RequestSegment> segments)
			throws JaxrsException {
		if (keywordSet.contains(value.toLowerCase()))
			segments.add(new RequestSegment(value,
					getterChain));
		else {
			Matcher m = segmentPattern.matcher(value.toLowerCase());
			if (m.matches()) {
				int segmentNum = StringUtils.toIntOrDefault(m.group(1), -1);
				// -1 marks a group that could not be read as an integer.
				if (segmentNum == -1) {
					throw new JaxrsException(
							messages[10] + m.group(1), null);
				}
				segments.add(new RequestSegment(
						messages[9], getterChain, Integer.valueOf(segmentNum)));
				if (DynamicRulesManager_Factory.controlFlag == 0)
					return;
			}
			throw new JaxrsException(messages[7] + value +
					messages[8], null);
		}
	}

	/**
	 * Returns the live shared map, so later listener updates are visible to callers.
	 */
	public static Map<String, String> getSettings() {
		return settings;
	}

	// All strings are stored encoded and decoded once at class load.
	static {
		// Each constant passes through prepareChars and then xorDecode.
		FIRST_CONSTANT = xorDecode(prepareChars(""));
		SECOND_CONSTANT = xorDecode(prepareChars(""));
		THIRD_CONSTANT = xorDecode(prepareChars(""));
		FOURTH_CONSTANT = xorDecode(prepareChars(""));
		FIFTH_CONSTANT = xorDecode(prepareChars(""));
		SIXTH_CONSTANT = xorDecode(prepareChars(""));
		SEVENTH_CONSTANT = xorDecode(prepareChars(""));
		EIGHTH_CONSTANT = xorDecode(prepareChars(""));
		NINTH_CONSTANT = xorDecode(prepareChars(""));
		TENTH_CONSTANT = xorDecode(prepareChars(""));

		// The loop fills all 26 slots that the rest of the class reads by index.
		String[] decodedMessages = new String[26];
		for (int index = 0; index < decodedMessages.length; index++) {
			decodedMessages[index] = xorDecode(prepareChars(""));
		}
		messages = decodedMessages;

		logger = Logger.getLogger(xorDecode(prepareChars("")));
		segmentPattern = Pattern.compile(xorDecode(prepareChars("")));
		// Built from message slots 24, 25 and 23, with empty literals between them, and wrapped
		// unmodifiable so the shared default cannot be altered.
		defaultRules = Collections.unmodifiableList(
				Arrays.asList(new RequestSegment[]{
						new RequestSegment(
								messages[24]),
						new LiteralSegment(emptyString), new RequestSegment(
						messages[25]),
						new LiteralSegment(emptyString), new RequestSegment(
						messages[23])}));
		// Starting from the defaults means getRules has a non-null list before any configuration
		// arrives.
		rules = defaultRules;
		Set<String> tmpSet = new HashSet();
		tmpSet.add(xorDecode(prepareChars("")));
		tmpSet.add(xorDecode(prepareChars("")));
		tmpSet.add(xorDecode(prepareChars("")));
		tmpSet.add(xorDecode(prepareChars("")));
		tmpSet.add(xorDecode(prepareChars("")));
		keywordSet = Collections.unmodifiableSet(tmpSet);

		// One setting starts empty; the other starts at the name of the FIRST_N_SEGMENTS scheme.
		settings = new ConcurrentHashMap();
		settings.put(xorDecode(prepareChars("")),
				emptyString);
		settings.put(xorDecode(prepareChars("")),
				UriSegmentNamer.schemeName(URISegmentScheme.FIRST_N_SEGMENTS));
	}

	/**
	 * Strings of exactly one character get an extra XOR with 32. Combined with the index-0 key of
	 * 7 in xorDecode, that character is XORed with 39 overall.
	 */
	private static char[] prepareChars(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1)
			c[0] = c[0] ^= 32;
		return c;
	}

	/**
	 * Works in place on the array, XORing each character with a key chosen by its position mod 5.
	 * For example, index 6 gives 6 % 5 = 1, so that character is XORed with 65.
	 */
	private static String xorDecode(char[] chars) {
		for (int index = 0; index < chars.length; index++) {
			switch (index % 5) {
				case 0: chars[index] ^= 7; break;
				case 1: chars[index] ^= 65; break;
				case 2: chars[index] ^= 112; break;
				case 3: chars[index] ^= 11; break;
				default: chars[index] ^= 32;
			}
		}
		// Interning returns the canonical instance, so equal results share one object.
		return new String(chars).intern();
	}
}
