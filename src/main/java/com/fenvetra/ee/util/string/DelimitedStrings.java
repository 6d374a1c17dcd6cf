/*
 * Converts int arrays, string arrays or collections and long collections to one delimited string
 * and back. The join methods put the delimiter only between elements, and the string joins first
 * pass each element through DelimiterGuard so the result can be split into the same elements. The
 * split methods trim the input, return null for null input and a shared empty array for blank
 * input, and hand the rest to StringSplitter. The static initializer fills LOOKUP_STRINGS before
 * any method can read it.
 */
package com.fenvetra.ee.util.string;

import com.fenvetra.ee.util.collections.CollectionUtils;
import java.util.Collection;
import java.util.List;

public class DelimitedStrings {
	
	public static final String LOOKUP_TEXT;
	/**
	 * Indices 0 and 1 are the delimiters used by the split methods, 8 is the delimiter used by
	 * splitToInts, and 2 to 7 are the pieces of the exception messages.
	 */
	private static final String[] LOOKUP_STRINGS;
	private static final int[] EMPTY_INTS;
	private static final String[] EMPTY_STRINGS;
	public static final char DELIMITER = '|';
	
	private DelimitedStrings() {
	}
	
	public static String join(int[] values) {

		// The decimal form of an int never contains the delimiter, so no guard check is needed.
		// For example, {1, 2, 3} gives "1|2|3" and an empty array gives "".
		if (values == null) return null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				sb.append(DELIMITER);
			sb.append(values[i]);
		}
		return sb.toString();
	}
	
	public static int[] splitToInts(String str) {
		
		if (str == null) return null;
		
		str = str.trim();
		
		// The shared zero-length array is returned; it has no slots, so callers cannot change it.
		if (str.length() == 0) return EMPTY_INTS;
		
		String[] tokens = StringSplitter.split(str, LOOKUP_STRINGS[8]);		
		
		int[] intTokens = new int[tokens.length];
		
		for (int i = 0; i < tokens.length; i++) {
			try {
				// Each token is trimmed, so a token with spaces around the number, such as " 4 ",
				// parses as 4.
				intTokens[i] = Integer.parseInt(tokens[i].trim());
			} catch (NumberFormatException e) {
				// The new message carries the whole trimmed input and the token that failed.
				throw new NumberFormatException(LOOKUP_STRINGS[6] + str + LOOKUP_STRINGS[7] + tokens[i] + "");
			}
		}
		
		return intTokens;
		
	}

	/** @deprecated */
	@Deprecated
	public static String join(String ... parts) { 
	
		// A null array passed as the varargs argument gives null here.
		return join(parts, DELIMITER);
	
	}
	
	/** @deprecated */
	@Deprecated
	public static String joinOrEmpty(String ... parts) { 
		
		String str = join(parts, DELIMITER);
		
		// A null result, which comes only from a null array, becomes "".
		return str != null ? str : "";
	
	}

	public static String joinOrEmpty(Collection<String> strings) { 
		
		String str = join(strings, DELIMITER);
		return str != null ? str : "";
	}

	public static String joinOrEmpty(Collection<String> strings, char delimiter) { 
		
		String str = join(strings, delimiter);
		return str != null ? str : "";
	}
	
	public static String join(String[] strings, char delimiter) {
		
		if (strings == null) return null;
		
		// This delegates to the collection version, so arrays and collections get the same
		// delimiter check.
		return join(CollectionUtils.asList(strings), delimiter);
	
	}

	public static String join(Collection<String> strings, char delimiter) {
		if (strings == null) return null;
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (String str : strings) {
			// The check runs before appending, so a bad element throws and the partial builder is
			// dropped. A null element makes indexOf throw NullPointerException.
			DelimiterGuard.checkNoDelimiter(str, delimiter);
			if (!first) 
				sb.append(delimiter);
			sb.append(str);
			first = false;
		}
		return sb.toString();
	}
	
	public static String joinLongs(Collection<Long> strings, char delimiter) {
		if (strings == null) return null;
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		// Each Long is unboxed, so a null element throws NullPointerException. Digits and a minus
		// sign never clash with the delimiter, so no guard check is made.
		for (long str : strings) {
			if (!first) 
				sb.append(delimiter);
			sb.append(str);
			first = false;
		}
		return sb.toString();
	}
	
	public static String joinRange(List<String> parts, int from, int to, char delimiter) {
		if (parts == null) return null;
		// Both bounds are inclusive. For parts [a, b, c] with from 1 and to 2, the result is
		// "b|c". A negative from is not checked here and fails in parts.get.
		if (from > to) throw new IllegalArgumentException(LOOKUP_STRINGS[5] + from + LOOKUP_STRINGS[4] + to + "");
		if (to >= parts.size()) throw new IllegalArgumentException(LOOKUP_STRINGS[2] + to + LOOKUP_STRINGS[3] + parts.size() + "");
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (int i = from; i <= to; i++) {
			String str = parts.get(i);
			DelimiterGuard.checkNoDelimiter(str, delimiter);
			if (!first) 
				sb.append(delimiter);
			sb.append(str);
			first = false;
		}
		return sb.toString();
	}
	
	public static String[] split(String s) {
		
		return split(s, LOOKUP_STRINGS[1]);

	}
	
	public static String[] splitOrDefault(String s, String[] defaultValue) {
		
		// When split yields null, as it does for null input, the caller's default is returned.
		String[] splitted = split(s, LOOKUP_STRINGS[0]);
		if (splitted == null) {
			return defaultValue;
		}
		return splitted;

	}
	
	public static String[] split(String s, String delimiter) {
		
		if (s == null)
			return null;
		
		// Trimming first keeps surrounding whitespace out of the first and last parts.
		s = s.trim();
		
		if (s.length() == 0) {
			return EMPTY_STRINGS;
		}
		
		return StringSplitter.split(s, delimiter);
		
	}
	
	public static String[] splitOrEmpty(String s) {
		
		String[] splitted = split(s);
		
		return splitted != null ? splitted : EMPTY_STRINGS;
		
	}
	
	public static String[] split(String s, char delimiter) {
		
		// The char becomes a one-character delimiter string, and a null result becomes an empty
		// array.
		String[] splitted = split(s, delimiter + "");
		
		return splitted != null ? splitted : EMPTY_STRINGS;
		
	}
	
	static {
		LOOKUP_TEXT = "".intern();

		int i = 0;
		String[] tmpStrings = new String[9];

		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();
		
		LOOKUP_STRINGS = tmpStrings;
		EMPTY_INTS = new int[0];
		EMPTY_STRINGS = new String[0];
	}
	
	public static void main(String[] args) {
		// Prints a joined string and then the number of parts that split gives back for it.
		String str = DelimitedStrings.join("", "");
		System.out.println(str);
		System.out.println(split(str).length);
	}
}
