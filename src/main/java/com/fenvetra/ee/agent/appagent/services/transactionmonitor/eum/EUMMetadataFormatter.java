/*
 * Maps each supported metadata key to a fixed prefix string and joins that prefix with a value's
 * text, for one entry or for every entry of a map. The prefix strings are built once, when the
 * class loads, by decode, and getKeyPrefix picks one of them by index. formatMetadataEntries
 * passes each map entry through formatMetadataEntry, which calls getKeyPrefix.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * formats end user metadata
 */
public class EUMMetadataFormatter {

	private static final String[] STRINGS = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	/**
	 * XORs each character with a mask that repeats every five positions and interns the result, so
	 * each entry of STRINGS is a shared constant.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 77;
				break;
			case 1:
				mask = 46;
				break;
			case 2:
				mask = 103;
				break;
			case 3:
				mask = 18;
				break;
			default:
				mask = 82;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * When prefixKey is false, every listed key gives an empty prefix, so only the value is
	 * emitted.
	 */
	public static String getKeyPrefix(final EUMMetadataKey key, boolean prefixKey) {
		switch(key) {
		case BT_DURATION:
			return prefixKey ? STRINGS[2] : "";
		case BT_ESTIMATE_RESPONSE_TIME:
			return prefixKey ? STRINGS[4] : "";
		case GUID:
			return prefixKey ? STRINGS[6] : "";
		case SERVER_SNAPSHOT_TYPE:
			return prefixKey ? STRINGS[3] : "";
		case BT_ID:
			return prefixKey ? STRINGS[7] : "";
		case HAS_ENTRY_POINT_ERRORS:
			return prefixKey ? STRINGS[1] : "";
		case GLOBAL_ACCOUNT_NAME:
			return prefixKey ? STRINGS[5] : "";
		default:
			// Any key not listed above throws, even when prefixKey is false.
			throw new IllegalArgumentException(STRINGS[0]);
		}
	}

	public static String formatMetadataEntry(final EUMMetadataKey key, Object value, boolean prefixKey) {
		// String concatenation turns a null value into the text "null" rather than failing.
		return getKeyPrefix(key, prefixKey) + "" + value;
	}

	public static List<String> formatMetadataEntries(Map<EUMMetadataKey, Object> map, boolean prefixKey) {
		// The list is presized to the map's size, and its order follows the map's key iteration
		// order.
		List<String> result = new ArrayList<String>(map.size());
		for(EUMMetadataKey key : map.keySet()) {
			result.add(formatMetadataEntry(key, map.get(key), prefixKey));
		}
		return result;
	}
}
