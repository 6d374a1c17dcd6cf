/*
 * Supplies four shared label constants. Each is produced once at class load by passing a literal
 * through the private decode and interning the result.
 */
package com.fenvetra.ee.rest.controller.request;

public class AgentLabels extends ConfigKeys
{

	public static final String FIRST_LABEL;
	public static final String SECOND_LABEL;
	public static final String THIRD_LABEL;
	public static final String FOURTH_LABEL;
	
	static
	{
		FIRST_LABEL = decode("");
		SECOND_LABEL = decode("");
		THIRD_LABEL = decode("");
		FOURTH_LABEL = decode("");
	}

	// Reverses the XOR encoding of the label strings
	private static String decode(String encoded)
	{
		char chars[] = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key cycles every five characters by position, so index 7 uses the same key as
			// index 2; applying XOR twice with the same key restores the character.
			switch (i % 5)
			{
			case 0:
				key = 102;
				break;
			case 1:
				key = 11;
				break;
			case 2:
				key = 56;
				break;
			case 3:
				key = 34;
				break;
			default:
				key = 25;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
