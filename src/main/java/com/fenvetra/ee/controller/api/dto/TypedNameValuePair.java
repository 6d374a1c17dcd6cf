/*
 * Holds a named value that is either a String or a long, tagged with a type, plus static helpers
 * that search an array of such pairs by name and type. The typed constructors set the tag to match
 * the value they store. The setters change name, tag and each value field independently. Lookups
 * match on both name and tag, while getObjectValue and toString ignore the tag and look only at
 * which value field is non-null.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.reflect.ClassNameHelper;

@ProtoIgnore
public class TypedNameValuePair extends APersistentObject implements SingularitySerializable
{
	private static final long serialVersionUID = 1L;

	private String name;
    private NameValuePairType type;
    private String stringValue = null;
    private Long longValue = null;

	private static final String[] STRINGS = new String[] { decode(""), decode("") };

	// Reverses the XOR masking applied to the embedded string literals.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int mask;
			switch (index % 5)
			{
				case 0:
					mask = 41;
					break;
				case 1:
					mask = 19;
					break;
				case 2:
					mask = 22;
					break;
				case 3:
					mask = 57;
					break;
				default:
					mask = 112;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Leaves name, type and both values null.
	 */
	public TypedNameValuePair()
	{
	}

	public TypedNameValuePair(String name, String stringValue)
	{
		this.name = name;
		this.type = NameValuePairType.STRING;
		this.stringValue = stringValue;
	}

	public TypedNameValuePair(String name, long l)
	{
		this.name = name;
		this.type = NameValuePairType.LONG;
		this.longValue = l;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Returns the string when it is set, otherwise the Long, otherwise null. The type tag is not
	 * consulted, so a pair with both fields set reports its string.
	 */
	public Object getObjectValue()
	{
		if(stringValue!=null)
			return stringValue;

		if(longValue!=null)
			return longValue;

		return null;
	}

	public String getStringValue()
	{
		return stringValue;
	}

	public void setStringValue(String stringValue)
	{
		this.stringValue = stringValue;
	}

	public Long getLongValue()
	{
		return longValue;
	}

	public void setLongValue(Long longValue)
	{
		this.longValue = longValue;
	}

	public NameValuePairType getType()
	{
		return type;
	}

	public void setType(NameValuePairType type)
	{
		this.type = type;
	}

	@Override public String toString()
	{
		Object objectValue = getObjectValue();
		// Joins the name, the value's class name (or null when there is no value) and the value
		// itself, separated by the two STRINGS labels.
		return name + STRINGS[0] +(  objectValue == null ? null : ClassNameHelper.nameOf( objectValue.getClass())) + STRINGS[1] + objectValue;
	}

	/**
	 * Returns the value of the first pair whose name matches and whose tag is STRING. A pair with
	 * that name but a LONG tag is skipped. A null array gives null, while a null element or a null
	 * name inside the array throws NullPointerException.
	 */
	public static String getStringValue(String tokenName, TypedNameValuePair[] props)
	{
		if (props != null)
		{
			for (TypedNameValuePair nvp : props)
			{
				if (nvp.getName().equals(tokenName) && nvp.type == NameValuePairType.STRING)
				{
					return nvp.getStringValue();
				}
			}

		}

		return null;
	}

	public static Long getLongValue(String tokenName, TypedNameValuePair[] props)
	{
		if (props != null)
		{
			for (TypedNameValuePair nvp : props)
			{
				if (nvp.getName().equals(tokenName) && nvp.type == NameValuePairType.LONG)
				{
					return nvp.getLongValue();
				}
			}

		}

		return null;
	}

	/**
	 * Falls back to defaultValue when no LONG pair of that name exists or its stored Long is null.
	 * The primitive result is boxed back to Long.
	 */
	public static Long getLongValue(String tokenName, TypedNameValuePair[] props, long defaultValue)
	{
		Long l = getLongValue(tokenName, props);
		return l != null ? l : defaultValue;
	}
}
