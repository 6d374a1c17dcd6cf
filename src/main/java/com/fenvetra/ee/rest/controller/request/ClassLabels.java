/*
 * Holds one label constant computed at class load by the private decode, which XORs each character
 * with a key chosen by its index modulo 5 and interns the result; its keys differ from those in
 * AgentLabels.
 */
package com.fenvetra.ee.rest.controller.request;

public class ClassLabels extends ConfigKeys
{

	public static final String CLASS_LABEL;
	
	static
	{
		CLASS_LABEL = decode("");
	}

	// Reverses the XOR encoding of the label string
	private static String decode(String encoded)
	{
		char chars[] = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 59;
				break;
			case 1:
				key = 6;
				break;
			case 2:
				key = 54;
				break;
			case 3:
				key = 37;
				break;
			default:
				key = 79;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
