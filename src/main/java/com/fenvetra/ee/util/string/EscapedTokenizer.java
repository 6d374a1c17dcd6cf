package com.fenvetra.ee.util.string;

/**
 * Similar {@link java.util.StringTokenizer} but allows to escape delimiter
 * with escape character. Delimiters are returned as tokens only when
 * requested.
 * 
 */
public class EscapedTokenizer {

	/** Text tokenized by this <code>EscapedTokenizer</code>. */
	private final String source;

	/** Characters that act as delimiters. */
	private final String delimiters;

	/** Whether delimiters are returned as tokens. */
	private final boolean returnDelimiters;

	/** The escape character used by {@code this }. */
	private final char escapeChar;

	/** Index of the next character to read. */
	private int position;

	/**
	 * Flag that indicates that current position is right behind escape
	 * character.
	 */
	private boolean escaped;

	/**
	 * Reference at next token that could be returned by this
	 * <code>EscapedTokenizer</code>.
	 */
	private String nextToken;

	/**
	 * Constructs instance of this <code>EscapedTokenizer</code>.
	 * 
	 * @param txt
	 *            text to be tokenized.
	 * @param delim
	 *            delimiter string where each character represents delimiter.
	 * @param returnDelims
	 *            flag if delimiters should be returned as tokens.
	 * @param escapeChar
	 *            the escape character used by {@code this }.
	 */
	public EscapedTokenizer(String txt, String delim, boolean returnDelims, char escapeChar) {
		this.source = txt;
		this.delimiters = delim;
		this.returnDelimiters = returnDelims;
		this.escapeChar = escapeChar;
		// initiate firstToken
		nextToken = readToken();
	}

	
	/**
	 * Gets next token in tokenized source.
	 * 
	 * @return next token.
	 */
	public String takeNextToken() {

		String toReturn = nextToken;
		nextToken = readToken();
		return toReturn;

	}

	private String readToken() {

		StringBuilder toReturn = null;

		while (position < source.length()) {

			// assume any character is not escaped
			escaped = false;

			while (position < source.length()) {
				char current = source.charAt(position);

				if (isDelimiter(current)) {

					// if escaped, replace the escape character with the
					// delimiter and reset escaped state
					if (escaped) {
						toReturn.setCharAt(toReturn.length() - 1, current);
						escaped = false;
						position++;
						continue;
					}

					if (returnDelimiters) {
						if (toReturn == null) {
							toReturn = new StringBuilder();
							toReturn.append(current);
							position++;
						}
						break;

					}

					else {
						position++;
						break;
					}

				} else if (current == escapeChar) {
					if (escaped) {
						escaped = false;
						position++;
						continue;
					}
				}

				if (toReturn == null) {
					toReturn = new StringBuilder();
				}

				toReturn.append(current);
				escaped = (current == escapeChar);
				position++;

			}

			// empty tokens between delimiters are skipped
			if (toReturn != null) {
				break;
			}

		}

		return toReturn == null ? null : toReturn.toString();
	}

	/**
	 * Checks whether token is available in this <code>EscapedTokenizer</code>.
	 * 
	 * @return <code>true</code> if hasNext
	 */

	public boolean hasNext() {
		return nextToken != null;
	}

	private boolean isDelimiter(char currentChar) {

		return containsChar(currentChar, delimiters);

	}

	private static boolean containsChar(char currentChar, String chars) {
		return chars.indexOf(currentChar) >= 0;
	}

	/**
	 * Gets String where any occurrence of the specified characters or of the
	 * escape character is preceded by escape character.
	 * 
	 * @param input
	 *            character sequence to be escaped.
	 * @param specialCharacters
	 *            characters to be escaped.
	 * @param escapeChar
	 *            character to be used as escaping character.
	 * @return input with escaped characters.
	 */
	public static String escape(String input, String specialCharacters, char escapeChar) {

		StringBuilder result = new StringBuilder();

		for (char ch : input.toCharArray()) {
			if (containsChar(ch, specialCharacters) || ch == escapeChar) {
				result.append(escapeChar);
			}
			result.append(ch);
		}
		
		return result.toString();
	}

}
