/*
 * Holds a stored SQL statement with a display name, two hash strings and an optional account id,
 * on top of the id held by APersistentObject. Query text always passes through truncate on the way
 * in, so stored text never exceeds MAX_SQL_LENGTH characters, while the other strings are kept as
 * given. toString lists every field using five fixed strings built when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.APersistentObject;

@InstrumentationHint(enabled = true)
public class SQLQuery extends APersistentObject {

	private static final long serialVersionUID = 1L;

    /** Maximum length of the stored query text. */
    public static final int MAX_SQL_LENGTH = 32767;
	
	private String queryText;
	private String displayName;
	private String queryHashCode;
	private String queryJavaHashCode;
	/**
	 * A boxed Long, so an account id can be absent and then reads as null.
	 */
	private Long accountId;

	public SQLQuery() {
		super();
	}

	/**
	 * Goes through setQueryText, so text passed here is truncated exactly as it is through the
	 * setter.
	 */
	public SQLQuery(final long id, final String queryText, final String queryHashCode) {
		super();
		setId(id);
		setQueryText(queryText);
		setQueryHashCode(queryHashCode);
	}

	public String getQueryText() {
		return queryText;
	}

	public void setQueryText(final String queryText) {
		this.queryText = truncate(queryText);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	public String getQueryHashCode() {
		return queryHashCode;
	}

	public void setQueryHashCode(final String queryHashCode) {
		this.queryHashCode = queryHashCode;
	}

	public String getQueryJavaHashCode() {
		return queryJavaHashCode;
	}

	public void setQueryJavaHashCode(String queryJavaHashCode) {
		this.queryJavaHashCode = queryJavaHashCode;
	}
	
	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(final Long accountId) {
		this.accountId = accountId;
	}

    /**
     * Returns null unchanged and returns text of up to 32767 characters as is. A 40000-character
     * text comes back as its first 32767 characters.
     */
    private static String truncate(String sql)
    {
        if ((sql != null) && (sql.length() > MAX_SQL_LENGTH))
        {
            sql = sql.substring(0, MAX_SQL_LENGTH);
        }
        
        return sql;
    }

	@Override
	public String toString() {
		// Each text field is wrapped in single quotes, and a null field prints as the word null
		// between them.
		return strings[1] + queryText + '\'' + strings[2] + displayName + '\''
				+ strings[3] + queryHashCode + '\'' + strings[0] + queryJavaHashCode + '\''
				+ strings[4] + accountId + '}';
	}

	private final static String[] strings;

	// Decodes the XOR-masked strings used by toString().
	static {
		String str0 = "";
		String str1 = "";
		int size = 5;
		String[] strs = new String[size];
		int strsIdx = 0;
		int xorIdx = 0;
		// Five passes fill the array one slot at a time, each XORing str0 by index mod 5 and
		// interning the result. The loop ends when xorIdx reaches 5.
		while (true) {
			char[] chars = str0.toCharArray();
			for (int charsIdx = 0, charsLen = chars.length; charsIdx < charsLen; charsIdx++) {
				char c = chars[charsIdx];
				switch (charsIdx % 5) {
				case 0:
					c ^= 72;
					break;
				case 1:
					c ^= 11;
					break;
				case 2:
					c ^= 87;
					break;
				case 3:
					c ^= 36;
					break;
				default:
					c ^= 36;
					break;
				}
				chars[charsIdx] = c;
			}
			String str2 = (new String(chars)).intern();
			switch (xorIdx) {
			case 0:
				str0 = "";
				str1 = "";
				xorIdx = 1;
				break;
			case 1:
				str0 = str1;
				str1 = "";
				xorIdx = 2;
				break;
			case 2:
				str0 = str1;
				str1 = "";
				xorIdx = 3;
				break;
			case 3:
				str0 = str1;
				str1 = "";
				xorIdx = 4;
				break;
			default:
				str0 = str1;
				str1 = "";
				xorIdx = 5;
				break;
			}
			strs[strsIdx] = str2;
			strsIdx++;
			if (xorIdx < 5)
				continue;
			break;
		}
		strings = strs;
	}

}
