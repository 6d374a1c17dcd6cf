/*
 * Decides whether a JMS message satisfies a message match rule by running five checks in a fixed
 * order: correlation ID, destination type, destination name, message properties, then message
 * content (text or map entries). `matches` casts its arguments and hands them to `matchMessage`,
 * which stops at the first check that returns false. A `MutableBoolean` created per call is shared
 * by every check; each check sets it when it has actually tested something and passed, and the
 * final answer is ANDed with it. `DynamicRulesManager_Factory.controlFlag` alters the control flow
 * of the property, map and text checks, and `JmsSwitchMaps` turns enum ordinals into the case
 * numbers the switches use.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.JMSPropertyType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessagePropertyMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.PropertyMatchType;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.util.org.apache.log4j.Logger;

public class
		JmsMessageRuleMatcher
		implements
			MatchPointFilter
{
	public JmsMessageRuleMatcher()
	{

	}

	/**
	 * Holds 25 log message fragments, filled once by the static initializer below. Methods pick
	 * them by fixed index and concatenate them with rule and message values in debug output.
	 */
	private static final String[] strings = new String[25];
	// Decodes the string table, then the logger name.
	static
	{
		// `state` and `index` drive a small state machine. Starting at -1, the default branch
		// stores the first decoded text at index 0 and moves to state 0. Each later state stores
		// at the current index and then advances both values; state 0 stores at 1, state 1 stores
		// at 2, and so on. State 23 stores at index 24 and leaves the loop, so all 25 slots are
		// written exactly once.
		int state = -1;
		int index = 0;
		String encoded = "";
		for (;;)
		{
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			for (int pos = 0; length > pos; pos++)
			{
				char c = chars[pos];
				int key = 0;

				// The XOR key repeats every five characters. For example, position 7 gives 7 % 5 =
				// 2 and therefore key 10. Applying the same XOR again restores the input.
				switch (pos % 5)
				{

					case 0:
						key = 32;
						break;
					case 1:
						key = 11;
						break;
					case 2:
						key = 10;
						break;
					case 3:
						key = 127;
						break;

					default:
						key = 4;
				}
				chars[pos] = (char) (c ^ key);
			}
			// Interning makes equal texts share one `String` instance for the life of the class.
			String decoded = new String(chars).intern();
			switch (state)
			{

				case 0:
					strings[index] = decoded;
					index = 2;
					encoded = "";
					state = 1;
					continue;
				case 1:
					strings[index] = decoded;
					index = 3;
					encoded = "";
					state = 2;
					continue;
				case 2:
					strings[index] = decoded;
					index = 4;
					encoded = "";
					state = 3;
					continue;
				case 3:
					strings[index] = decoded;
					index = 5;
					encoded = "";
					state = 4;
					continue;
				case 4:
					strings[index] = decoded;
					index = 6;
					encoded = "";
					state = 5;
					continue;
				case 5:
					strings[index] = decoded;
					index = 7;
					encoded = "";
					state = 6;
					continue;
				case 6:
					strings[index] = decoded;
					index = 8;
					encoded = "";
					state = 7;
					continue;
				case 7:
					strings[index] = decoded;
					index = 9;
					encoded = "";
					state = 8;
					continue;
				case 8:
					strings[index] = decoded;
					index = 10;
					encoded = "";
					state = 9;
					continue;
				case 9:
					strings[index] = decoded;
					index = 11;
					encoded = "";
					state = 10;
					continue;
				case 10:
					strings[index] = decoded;
					index = 12;
					encoded = "";
					state = 11;
					continue;
				case 11:
					strings[index] = decoded;
					index = 13;
					encoded = "";
					state = 12;
					continue;
				case 12:
					strings[index] = decoded;
					index = 14;
					encoded = "";
					state = 13;
					continue;
				case 13:
					strings[index] = decoded;
					index = 15;
					encoded = "";
					state = 14;
					continue;
				case 14:
					strings[index] = decoded;
					index = 16;
					encoded = "";
					state = 15;
					continue;
				case 15:
					strings[index] = decoded;
					index = 17;
					encoded = "";
					state = 16;
					continue;
				case 16:
					strings[index] = decoded;
					index = 18;
					encoded = "";
					state = 17;
					continue;
				case 17:
					strings[index] = decoded;
					index = 19;
					encoded = "";
					state = 18;
					continue;
				case 18:
					strings[index] = decoded;
					index = 20;
					encoded = "";
					state = 19;
					continue;
				case 19:
					strings[index] = decoded;
					index = 21;
					encoded = "";
					state = 20;
					continue;
				case 20:
					strings[index] = decoded;
					index = 22;
					encoded = "";
					state = 21;
					continue;
				case 21:
					strings[index] = decoded;
					index = 23;
					encoded = "";
					state = 22;
					continue;
				case 22:
					strings[index] = decoded;
					index = 24;
					encoded = "";
					state = 23;
					continue;
				case 23:
				{
					strings[index] = decoded;
					break;
				}
				default:
					strings[index] = decoded;
					index = 1;
					encoded = "";
					state = 0;
					continue;
			}
			// Only state 23 reaches this point, because it ends its case with `break` instead of
			// `continue`.
			break;
		}

		// The same five-key XOR is applied to a separate literal, and the result names the logger.
		// Because the logger is assigned inside this static block, it is ready before any instance
		// method can run.
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int pos = 0; length > pos; pos++)
		{
			char c = chars[pos];
			int key = 0;

			switch (pos % 5)
			{

				case 0:
					key = 32;
					break;
				case 1:
					key = 11;
					break;
				case 2:
					key = 10;
					break;
				case 3:
					key = 127;
					break;

				default:
					key = 4;
			}
			chars[pos] = (char) (c ^ key);
		}
		String loggerName = new String(chars).intern();
		logger = Logger.getLogger(loggerName);
	}

	/**
	 * This field is declared without an initializer. Static initializers run in textual order, so
	 * adding `= null` here would wipe out the logger assigned in the static block above.
	 */
	private static Logger logger;

	/**
	 * Casts the generic rule objects to the JMS-specific types. A `ClassCastException` is thrown
	 * here, outside the try block in `matchMessage`, so it reaches the caller. `className` and
	 * `isStartPoint` do not affect the result. Each call gets a fresh flag that starts at false.
	 */
	@Override
	public boolean matches(SwitchableRule rule, IMatchPointRule matchRule, String className, boolean isStartPoint)
	{
		MutableBoolean result = new MutableBoolean(false);
		return matchMessage((BuilderMetric) rule, (MessageMatchRule) matchRule, result);
	}

	/**
	 * Runs the checks in order and returns false at the first failure, so later checks are
	 * skipped. Any exception thrown inside a check is turned into false. Examples are a null
	 * destination on the message, a failed cast, or a pattern that cannot be parsed as a number.
	 */
	public boolean matchMessage(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		boolean match = true;
		try
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[7]);
			}
			if (matchCorrelationId(message, rule, result) == false)
			{
				match = false;
				return match;
			}
			if (matchDestinationType(message, rule, result) == false)
			{
				match = false;
				return match;
			}
			if (matchDestinationName(message, rule, result) == false)
			{
				match = false;
				return match;
			}
			if (matchMessageProperties(message, rule, result) == false)
			{
				match = false;
				return match;
			}
			if (matchMessageContent(message, rule, result) == false)
			{
				match = false;
				return match;
			}
		} catch (Exception e)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[8]);
			}
			match = false;
			return match;
		}
		if (logger.isDebugEnabled())
		{
			logger.debug(strings[6] + result.get());
		}
		// Every check has passed when execution gets here, so the return value equals the shared
		// flag.
		match &= result.get();
		return match;
	}

	/**
	 * A rule with no correlation ID pattern imposes no constraint. In that case the method returns
	 * true and leaves the flag untouched.
	 */
	private boolean matchCorrelationId(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		if (rule.getJmsCorrelationID() != null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[14] + rule.getJmsCorrelationID().getMatchPattern() + strings[13] + message.getCorrelationId());
			}
			if (rule.getJmsCorrelationID().matchString(message.getCorrelationId()) == false)
			{
				return false;
			}
			result.set(true);
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[12] + message.getCorrelationId());
			}
		}
		return true;
	}

	/**
	 * Passes without touching the flag when the rule names no destination. If the rule has a
	 * destination but the message does not, the dereference below throws, and `matchMessage`
	 * reports that as no match.
	 */
	private boolean matchDestinationType(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		if (rule.getDestination() != null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[11] + rule.getDestination().getDestinationType() + strings[10] + message.getDestination().getDestinationType());
			}
			if (rule.getDestination().getDestinationType() != message.getDestination().getDestinationType())
			{
				return false;
			}
			result.set(true);
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[9] + message.getDestination().getDestinationType());
			}
		}
		return true;
	}

	/**
	 * Both the rule's destination and its name pattern must be present for this check to apply. If
	 * either is missing, the check passes.
	 */
	private boolean matchDestinationName(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		if ((rule.getDestination() != null) && (rule.getDestination().getDestinationNameData() != null))
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[4] + rule.getDestination().getDestinationNameData() + strings[3] + message.getDestination().getDestinationName());
			}
			if (rule.getDestination().getDestinationNameData().matchString(message.getDestination().getDestinationName()) == false)
			{
				return false;
			}
			result.set(true);
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[5] + message.getDestination().getDestinationName());
			}
		}
		return true;
	}

	/**
	 * `controlFlag` is read once into a local variable, so every entry in the loop sees the same
	 * value. Entries are tested in list order, and the first failing entry returns false.
	 */
	private boolean matchMessageProperties(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (rule.getMessageProperties() != null)
		{
			for (MessagePropertyMatchData propertyData : rule.getMessageProperties())
			{
				boolean matched = false;
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[24] + propertyData.getMatchType() + strings[22] + propertyData.getName());
				}
				// The table maps CHECK_FOR_EXISTENCE to 1, CHECK_FOR_NON_EXISTENCE to 2 and
				// COMPARE_VALUE to 3. An unmapped ordinal yields 0, which hits no case, so
				// `matched` stays false.
				switch (JmsSwitchMaps.matchTypeOrdinals[propertyData.getMatchType().ordinal()])
				{

					case 1:
						if (message.propertyExists(propertyData.getName()))
						{
							matched = true;
							if (logger.isDebugEnabled())
							{
								logger.debug(strings[19]);
							}
							// When the property exists and `controlFlag` is non-zero, there is no
							// break. Execution falls through into case 2 and then case 3, so a
							// value comparison also runs.
							if (controlFlag == 0)
							{
								break;
							}
						}
						else
						{
							break;
						}
					case 2:
						if (message.propertyExists(propertyData.getName()))
						{
							matched = true;
							if (controlFlag == 0)
							{
								break;
							}
						}
						else
						{
							break;
						}
					case 3:
						if (matchPropertyValue(propertyData, message))
						{
							matched = true;
							if (logger.isDebugEnabled())
							{
								logger.debug(strings[21]);
							}
						}
				}
				// Worked example: a CHECK_FOR_EXISTENCE entry for an absent name breaks out of
				// case 1 with `matched` still false, so the method returns false here.
				if ((propertyData.getMatchType() == PropertyMatchType.CHECK_FOR_EXISTENCE)
						|| (propertyData.getMatchType() == PropertyMatchType.COMPARE_VALUE))
				{
					if (matched == false)
					{
						if (logger.isDebugEnabled())
						{
							logger.debug(strings[20]);
						}
						return false;
					}
				}
				// A non-existence entry fails when the property turned out to be present.
				if ((propertyData.getMatchType() == PropertyMatchType.CHECK_FOR_NON_EXISTENCE) && (matched == true))
				{
					logger.debug(strings[23]);
					return false;
				}
				// A non-zero control flag stops after the first entry.
				if (controlFlag != 0) break;
			}

		}

		// Reached when there is no property list or every entry passed. The flag is set even when
		// the list is empty.
		result.set(true);
		return true;
	}

	/**
	 * The rule's content type must equal the message type. After that, TEXT messages are
	 * pattern-matched and MAP messages go through the map-entry check. Any other type passes once
	 * the types are equal.
	 */
	private boolean matchMessageContent(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		if (rule.getMessageContent() != null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[15]);
			}
			if (rule.getMessageContent().getMessageMatchType() != message.getMessageType())
			{
				return false;
			}
			if (message.getMessageType() == MessageType.TEXT)
			{
				// A TEXT message must also be an `ExitPointPerformanceMetric`. If it is not, the
				// cast throws and `matchMessage` reports no match.
				ExitPointPerformanceMetric textMessage = (ExitPointPerformanceMetric) message;
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[18] + rule.getMessageContent().getTextMessageMatchData() + strings[17] + textMessage.getText());
				}
				if (rule.getMessageContent().getTextMessageMatchData().matchString(textMessage.getText()) == false)
				{
					return false;
				}
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[16] + textMessage.getText());
				}
				result.set(true);

				// With a non-zero control flag, a successful text match still makes this method
				// return false.
				if (DynamicRulesManager_Factory.controlFlag != 0) return false;

			}
			if (message.getMessageType() == MessageType.MAP)
			{
				if (matchMapContent(message, rule, result) == false)
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Works like the property check, but on the entries of a map message. Unlike the property
	 * check, this method sets the flag after each entry that passes, not once at the end.
	 */
	private boolean matchMapContent(BuilderMetric message, MessageMatchRule rule, MutableBoolean result)
	{
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		// The cast runs before the null test. A message that is not a `MapMessageView` therefore
		// throws even when the rule lists no map entries.
		MapMessageView mapMessage = (MapMessageView) message;
		if (rule.getMessageContent().getMapMessageMatchData() == null) return true;
		for (MessagePropertyMatchData propertyData : rule.getMessageContent().getMapMessageMatchData())
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[1] + propertyData.getMatchType());
			}
			boolean matched = false;
			switch (JmsSwitchMaps.matchTypeOrdinals[propertyData.getMatchType().ordinal()])
			{

				case 1:
					if (mapMessage.itemExists(propertyData.getName()))
					{
						matched = true;
						if (logger.isDebugEnabled())
						{
							logger.debug(strings[0] + propertyData.getName());
						}
						if (controlFlag == 0)
						{
							break;
						}
					}
					else
					{
						break;
					}
				case 2:
					if (mapMessage.itemExists(propertyData.getName()))
					{
						matched = true;
						if (controlFlag == 0)
						{
							break;
						}
					}
					else
					{
						break;
					}
				case 3:
					if (matchMapPropertyValue(propertyData, mapMessage))
					{
						matched = true;
						if (logger.isDebugEnabled())
						{
							logger.debug(strings[2] + propertyData.getName());
						}
					}
					break;
			}
			// COMPARE_VALUE uses the same verdict as existence: the entry fails unless case 3
			// found an equal value.
			if ((propertyData.getMatchType() == PropertyMatchType.CHECK_FOR_EXISTENCE) || (propertyData.getMatchType() == PropertyMatchType.COMPARE_VALUE))
			{
				if (matched == false) return false;
				result.set(true);
			}
			if (propertyData.getMatchType() == PropertyMatchType.CHECK_FOR_NON_EXISTENCE)
			{
				if (matched == true) return false;
				result.set(true);
			}

			// A non-zero control flag stops after the first entry.
			if (controlFlag != 0) break;
		}
		return true;
	}

	/**
	 * Parses the rule's pattern text as the declared property type, then compares it with the
	 * message's typed getter. For example, INT with pattern "42" matches only when
	 * `getIntProperty(name)` yields 42. An unparsable pattern throws `NumberFormatException`.
	 * `Boolean.parseBoolean` treats any text other than "true" (ignoring case) as false. STRING
	 * uses pattern matching instead of equality. An unmapped type yields case 0 and returns false.
	 */
	private boolean matchPropertyValue(MessagePropertyMatchData propertyData, BuilderMetric message)
	{
		String name = propertyData.getName();
		JMSPropertyType type = propertyData.getType();
		boolean matched = false;
		switch (JmsSwitchMaps.propertyTypeOrdinals[type.ordinal()])
		{

			case 1:
				if (Boolean.parseBoolean(propertyData.getValue().getMatchPattern()) == message.getBooleanProperty(name)) matched = true;
				break;
			case 2:
				if ((Byte.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getByteProperty(name))) matched = true;
				break;
			case 3:
				if ((Double.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getDoubleProperty(name))) matched = true;
				break;
			case 4:
				if ((Float.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getFloatProperty(name))) matched = true;
				break;
			case 5:
				if ((Integer.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getIntProperty(name))) matched = true;
				break;
			case 6:
				if ((Long.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getLongProperty(name))) matched = true;
				break;
			case 7:
				if (propertyData.getValue().matchString(message.getStringProperty(name))) matched = true;
				break;
		}
		return matched;
	}

	/**
	 * Mirrors `matchPropertyValue`, but reads values through the map view's getters instead of the
	 * message property getters.
	 */
	private boolean matchMapPropertyValue(MessagePropertyMatchData propertyData, MapMessageView message)
	{
		String name = propertyData.getName();
		JMSPropertyType type = propertyData.getType();
		boolean matched = false;
		switch (JmsSwitchMaps.propertyTypeOrdinals[type.ordinal()])
		{

			case 1:
				if (Boolean.parseBoolean(propertyData.getValue().getMatchPattern()) == message.getBoolean(name)) matched = true;
				break;
			case 2:
				if ((Byte.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getByte(name))) matched = true;
				break;
			case 3:
				if ((Double.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getDouble(name))) matched = true;
				break;
			case 4:
				if ((Float.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getFloat(name))) matched = true;
				break;
			case 5:
				if ((Integer.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getInt(name))) matched = true;
				break;
			case 6:
				if ((Long.valueOf(propertyData.getValue().getMatchPattern())).equals(message.getLong(name))) matched = true;
				break;
			case 7:
				if (propertyData.getValue().matchString(message.getString(name))) matched = true;
				break;
		}
		return matched;
	}
}
