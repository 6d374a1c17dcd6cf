/*
 * Holds the live exit-call configuration that decides which exit point types are tracked, which
 * use settings, which are reported, and whether the feature is on at all. Three property values
 * are each parsed into a family of boolean flags, one flag per group of exit point types, plus a
 * set of custom names taken from tokens that start with the custom type's name. Queries turn a
 * type's ordinal into a case number through ExitPointTypeMap.caseIndex and read the flag for that
 * group. The constructor parses the initial properties, and servicePropertyChanged re-parses one
 * family when its key changes at runtime. All state sits in volatile fields that are replaced
 * whole, so query threads see either the old value or the new one.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.spi.StringTokenizer2;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExitCallRules implements ServicePropertyListener {

	private static final Logger LOG = Logger.getLogger(decode(""));
	private static final String EMPTY = "";
	/**
	 * These public key constants are unmasked once, when the class loads.
	 */
	public static final String CUSTOM_KEY = decode("");
	public static final String FLAGS_KEY = decode("");
	public static final String EXIT_NAMES_KEY = decode("");
	public static final String RULE_NAMES_KEY = decode("");
	public static final String ENABLED_KEY = decode("");
	public static final String DIRECT_RULES_KEY = decode("");
	/**
	 * Starts true and stays true unless a property value parses to false.
	 */
	private volatile boolean enabled = true;
	/**
	 * Rule flags, one per group of exit point types: parseDirectRules writes them and isActive
	 * reads them.
	 */
	private volatile boolean directRules = false;
	private volatile boolean fourFiveSevenRules = false;
	private volatile boolean threeRules = false;
	private volatile boolean eightRules = false;
	private volatile boolean nineTenRules = false;
	private volatile boolean elevenRules = false;
	private volatile boolean twelveRules = false;
	private volatile boolean thirteenRules = false;
	/**
	 * Custom rule names. The set is built in full and then assigned, never changed after it is
	 * published, so readers need no lock.
	 */
	private volatile Set<String> ruleNames = new HashSet<String>();
	/**
	 * Settings flags for the same groups: parseSettings writes them and isSettingEnabled reads
	 * them.
	 */
	private volatile boolean directSettings = false;
	private volatile boolean fourFiveSevenSettings = false;
	private volatile boolean threeSettings = false;
	private volatile boolean eightSettings = false;
	private volatile boolean nineTenSettings = false;
	private volatile boolean elevenSettings = false;
	private volatile boolean twelveSettings = false;
	private volatile boolean thirteenSettings = false;
	private volatile Set<String> settingNames = new HashSet<String>();
	/**
	 * Report flags: parseFlagRules writes them and isReportable reads them.
	 */
	private volatile boolean fourFiveSevenFlag = false;
	private volatile boolean eightFlag = false;
	private volatile boolean nineTenFlag = false;
	private volatile boolean elevenFlag = false;
	private volatile boolean twelveFlag = false;
	private volatile boolean thirteenFlag = false;
	private volatile Set<String> exitCallNames = new HashSet<String>();
	/**
	 * Indexed by exit point type ordinal. hasHandler has no bounds check, so the array needs at
	 * least one slot per enum constant. Null slots mean no handler.
	 */
	private ExitCallHandler[] exitPointHandlers;
	private static final String CUSTOM_PREFIX;
	static {
		// The name EnumUtils gives the CUSTOM type. Tokens that start with it carry a list of
		// custom names instead of a type.
		CUSTOM_PREFIX = EnumUtils.nameOf(TransactionExitPointType.CUSTOM, TransactionExitPointType.CUSTOM) + EMPTY;
	}

	/** Unmasks a string constant stored XOR-masked with a repeating five-value key. */
	private static String decode(String masked) {
		// toCharArray returns a fresh array, so the argument is left untouched. Interning makes
		// equal results share one instance.
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 21;
				break;
			case 1:
				mask = 73;
				break;
			case 2:
				mask = 29;
				break;
			case 3:
				mask = 14;
				break;
			default:
				mask = 115;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public ExitCallRules(Map<String, String> properties, ExitCallHandler[] exitPointHandlers) {
		boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
		// Each family is reset and parsed from its own property, so a missing property leaves that
		// family at its defaults.
		setEnabled(properties.get(decode("")));
		parseDirectRules(properties.get(decode("")));
		parseSettings(properties.get(decode("")));
		parseFlagRules(properties.get(decode("")));
		// The caller's array is kept as given, so later changes to its slots show up in hasHandler
		// and isActive.
		this.exitPointHandlers = exitPointHandlers;
		if (shortCircuit) {
			DynamicRulesManager_Factory.flipState = !DynamicRulesManager_Factory.flipState;
		}
	}

	public boolean hasHandler(TransactionExitPointType type) {
		// An entry counts only when it exists and reports itself active. A null slot gives false.
		ExitCallHandler handler = this.exitPointHandlers[type.ordinal()];
		return (handler != null) && (handler.isActive());
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Exact, case-sensitive lookup in the set from the last custom token seen by parseDirectRules.
	 */
	public boolean hasRuleName(String fragmentName) {
		return this.ruleNames.contains(fragmentName);
	}

	public boolean isActive(TransactionExitPointType fragmentType) {
		// A group is active when its rule flag is set or when a registered handler for this exact
		// type is active. Case 13 checks no handler. Unmapped case numbers give false.
		switch (ExitPointTypeMap.caseIndex[fragmentType.ordinal()]) {
		case 1:
		case 2:
			return (this.directRules) || (hasHandler(fragmentType));
		case 3:
			return (this.threeRules) || (hasHandler(fragmentType));
		case 4:
		case 5:
		case 6:
		case 7:
			return (this.fourFiveSevenRules) || (hasHandler(fragmentType));
		case 8:
			return (this.eightRules) || (hasHandler(fragmentType));
		case 9:
		case 10:
			return (this.nineTenRules) || (hasHandler(fragmentType));
		case 11:
			return (this.elevenRules) || (hasHandler(fragmentType));
		case 12:
			return (this.twelveRules) || (hasHandler(fragmentType));
		case 13:
			return this.thirteenRules;
		default:
			return false;
		}
	}

	public boolean hasSettingName(String fragmentName) {
		return this.settingNames.contains(fragmentName);
	}

	public boolean isSettingEnabled(TransactionExitPointType fragmentType) {
		// Unlike isActive, there is no fallback to a handler here: only the settings flag counts.
		switch (ExitPointTypeMap.caseIndex[fragmentType.ordinal()]) {
		case 1:
		case 2:
			return this.directSettings;
		case 3:
			return this.threeSettings;
		case 4:
		case 5:
		case 7:
			return this.fourFiveSevenSettings;
		case 8:
			return this.eightSettings;
		case 9:
		case 10:
			return this.nineTenSettings;
		case 11:
			return this.elevenSettings;
		case 12:
			return this.twelveSettings;
		case 13:
			return this.thirteenSettings;
		default:
			return false;
		}
	}

	public boolean hasExitCallName(String fragmentName) {
		return this.exitCallNames.contains(fragmentName);
	}

	public boolean isReportable(TransactionExitPointType fragmentType, ExitCallNode callNode) {
		// An exit call node that exists but is inactive is always reportable, whatever its type. A
		// null node falls through to the type check.
		if ((callNode != null) && (!callNode.isActive())) {
			return true;
		}
		// Groups 1 to 3 have no report flag and fall to the default, false.
		switch (ExitPointTypeMap.caseIndex[fragmentType.ordinal()]) {
		case 4:
		case 5:
		case 7:
			return this.fourFiveSevenFlag;
		case 8:
			return this.eightFlag;
		case 9:
		case 10:
			return this.nineTenFlag;
		case 11:
			return this.elevenFlag;
		case 12:
			return this.twelveFlag;
		case 13:
			return this.thirteenFlag;
		default:
			return false;
		}
	}

	@Override
	public void servicePropertyChanged(String string, String key, String value) {
		boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
		// Every change is logged before dispatch. Keys that match none of the four branches are
		// logged and otherwise ignored.
		LOG.info(decode("") + key + decode("") + value + EMPTY);
		// With the factory's shortCircuit flag off, the first matching key is handled and the
		// method returns.
		if (key.equals(decode(""))) {
			parseDirectRules(value);
			if (!shortCircuit)
				return;
		}
		if (key.equals(decode(""))) {
			parseSettings(value);
			if (!shortCircuit)
				return;
		}
		if (key.equals(decode(""))) {
			parseFlagRules(value);
			if (!shortCircuit)
				return;
		}
		if (key.equals(decode("")))
			setEnabled(value);
	}

	private void parseFlagRules(String value) {
		boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
		// Flags are cleared before parsing, so a new value replaces the old one rather than adding
		// to it. The custom name set is not cleared here and keeps its old contents unless a new
		// custom token arrives.
		this.fourFiveSevenFlag = false;
		this.eightFlag = false;
		this.nineTenFlag = false;
		this.elevenFlag = false;
		this.twelveFlag = false;
		// A null or empty value leaves every cleared flag false.
		if (StringUtils.isEmpty(value)) {
			return;
		}

		StringTokenizer2 tok = StringUtils.tokenizer(value, EMPTY);
		String s;
		while ((tok.hasMoreTokens())) {
			s = tok.nextToken().trim();
			try {
				// A custom token supplies names, not a type. Its list replaces exitCallNames
				// outright, and the loop moves on without a type lookup.
				if (s.startsWith(CUSTOM_PREFIX)) {
					List<String> names = splitCustom(s);
					Set<String> nameSet = new HashSet<String>(names.size());
					for (String name : names) {
						nameSet.add(name);
						if (shortCircuit)
							break;
					}
					this.exitCallNames = nameSet;
					LOG.info(decode("") + this.exitCallNames);
					if (!shortCircuit)
						continue;
				}
				// The token is normalized before the enum lookup. Any exception in conversion or
				// matching is caught below, so one bad token is logged and skipped without
				// stopping the rest.
				s = StringUtils.normalize(s);
				TransactionExitPointType ept = toExitPointType(s);
				LOG.info(EnumUtils.nameOfPair(ept, ept) + decode(""));
				// With shortCircuit off, each case sets only its own group's flag and breaks.
				// Types whose case number is not listed reach the default branch and are only
				// logged.
				switch (ExitPointTypeMap.caseIndex[ept.ordinal()]) {
				case 4:
				case 5:
				case 7:
					this.fourFiveSevenFlag = true;
					if (!shortCircuit)
						break;
				case 8:
					this.eightFlag = true;
					if (!shortCircuit)
						break;
				case 9:
				case 10:
					this.nineTenFlag = true;
					if (!shortCircuit)
						break;
				case 11:
					this.elevenFlag = true;
					if (!shortCircuit)
						break;
				case 12:
					this.twelveFlag = true;
					if (!shortCircuit)
						break;
				case 13:
					this.thirteenFlag = true;
					if (!shortCircuit)
						break;
				default:
					LOG.info(decode("") + s);
				}
			} catch (Exception e) {
				// The raw token is logged at warn level. Earlier tokens keep the flags they
				// already set.
				LOG.warn(decode("") + s);
			}
			if (shortCircuit)
				break;
		}
	}

	private static TransactionExitPointType toExitPointType(String s) {
		return EnumUtils.valueOf(TransactionExitPointType.class, s);
	}

	private List<String> splitCustom(String s) {
		// Skips the custom type's name plus one separator character, then splits what remains into
		// names. A token holding only the name would make the substring start past its end and
		// throw, which the callers catch.
		return StringUtils.splitToList(s.substring(EnumUtils.nameOf(TransactionExitPointType.CUSTOM, TransactionExitPointType.CUSTOM).length() + 1), EMPTY);
	}

	private void setEnabled(String value) {
		// Missing or empty values mean enabled.
		this.enabled = true;
		if (StringUtils.isEmpty(value)) {
			return;
		}

		// Boolean.parseBoolean is true only for "true" in any case. For example, "TRUE" gives
		// true, while "yes" or "1" gives false and turns the feature off.
		this.enabled = Boolean.parseBoolean(value);
	}

	private void parseDirectRules(String value) {
		boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
		// As in parseFlagRules, every rule flag this method sets is cleared first, while ruleNames
		// survives unless a new custom token replaces it.
		this.directRules = false;
		this.threeRules = false;
		this.fourFiveSevenRules = false;
		this.eightRules = false;
		this.nineTenRules = false;
		this.elevenRules = false;
		this.twelveRules = false;
		if (StringUtils.isEmpty(value)) {
			return;
		}

		StringTokenizer2 tok = StringUtils.tokenizer(value, EMPTY);
		String s;
		while ((tok.hasMoreTokens())) {
			s = tok.nextToken().trim();
			try {
				if (s.startsWith(CUSTOM_PREFIX)) {
					List<String> names = splitCustom(s);
					Set<String> nameSet = new HashSet<String>(names.size());
					for (String name : names) {
						nameSet.add(name);
						if (shortCircuit)
							break;
					}
					this.ruleNames = nameSet;
					LOG.info(decode("") + this.ruleNames);
					if (!shortCircuit)
						continue;
				}
				s = StringUtils.normalize(s);
				// Two alternative spellings are treated as the web service type before the enum
				// lookup, so they light the same group as its own name.
				if ((s.equals(decode(""))) || (s.equals(decode("")))) {
					s = EnumUtils.nameOf(TransactionExitPointType.WEB_SERVICE, TransactionExitPointType.WEB_SERVICE);
				}
				TransactionExitPointType ept = toExitPointType(s);
				LOG.info(EnumUtils.nameOfPair(ept, ept) + decode(""));
				switch (ExitPointTypeMap.caseIndex[ept.ordinal()]) {
				case 1:
				case 2:
					this.directRules = true;
					if (!shortCircuit)
						break;
				case 3:
					this.threeRules = true;
					if (!shortCircuit)
						break;
				case 4:
				case 5:
				case 7:
					this.fourFiveSevenRules = true;
					if (!shortCircuit)
						break;
				case 8:
					this.eightRules = true;
					if (!shortCircuit)
						break;
				case 9:
				case 10:
					this.nineTenRules = true;
					if (!shortCircuit)
						break;
				case 11:
					this.elevenRules = true;
					if (!shortCircuit)
						break;
				case 12:
					this.twelveRules = true;
					if (!shortCircuit)
						break;
				// A type whose group has no rule flag here is logged and ignored.
				default:
					LOG.info(decode("") + s);
				}
			} catch (Exception e) {
				LOG.warn(decode("") + s);
			}
			if (shortCircuit)
				break;
		}
	}

	private void parseSettings(String value) {
		boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
		// Settings are cleared first, so the new value fully replaces the previous selection.
		// settingNames is replaced only by a custom token.
		this.directSettings = false;
		this.threeSettings = false;
		this.fourFiveSevenSettings = false;
		this.eightSettings = false;
		this.nineTenSettings = false;
		this.elevenSettings = false;
		this.twelveSettings = false;
		if (StringUtils.isEmpty(value)) {
			return;
		}

		StringTokenizer2 tok = StringUtils.tokenizer(value, EMPTY);
		String s;
		while ((tok.hasMoreTokens())) {
			s = tok.nextToken().trim();
			try {
				if (s.startsWith(CUSTOM_PREFIX)) {
					List<String> names = splitCustom(s);
					Set<String> nameSet = new HashSet<String>(names.size());
					for (String name : names) {
						nameSet.add(name);
						if (shortCircuit)
							break;
					}
					this.settingNames = nameSet;
					LOG.info(decode("") + this.settingNames);
					if (!shortCircuit)
						continue;
				}
				// The same alias mapping as parseDirectRules applies, so both families read
				// equivalent spellings the same way.
				s = StringUtils.normalize(s);
				if ((s.equals(decode(""))) || (s.equals(decode("")))) {
					s = EnumUtils.nameOf(TransactionExitPointType.WEB_SERVICE, TransactionExitPointType.WEB_SERVICE);
				}
				TransactionExitPointType ept = toExitPointType(s);
				// This log line also carries the masked prefix, which tells the settings messages
				// apart from the rule messages written by parseDirectRules.
				LOG.info(decode("") + EnumUtils.nameOfPair(ept, ept) + decode(""));
				switch (ExitPointTypeMap.caseIndex[ept.ordinal()]) {
				case 1:
				case 2:
					this.directSettings = true;
					if (!shortCircuit)
						break;
				case 3:
					this.threeSettings = true;
					if (!shortCircuit)
						break;
				case 4:
				case 5:
				case 7:
					this.fourFiveSevenSettings = true;
					if (!shortCircuit)
						break;
				case 8:
					this.eightSettings = true;
					if (!shortCircuit)
						break;
				case 9:
				case 10:
					this.nineTenSettings = true;
					if (!shortCircuit)
						break;
				case 11:
					this.elevenSettings = true;
					if (!shortCircuit)
						break;
				case 12:
					this.twelveSettings = true;
					if (!shortCircuit)
						break;
				default:
					LOG.info(decode("") + s);
				}
			} catch (Exception e) {
				LOG.warn(decode("") + s);
			}
			if (shortCircuit)
				break;
		}
	}
}
