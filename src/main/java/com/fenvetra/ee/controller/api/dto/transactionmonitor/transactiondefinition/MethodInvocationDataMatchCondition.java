/*
 * Pairs a MethodInvocationDataGathererConfig with a StringMatch as two protobuf fields of
 * TransactionMonitor.proto. Copies come in a deep form that clones both parts and a shallow form
 * that shares the match but makes a shallow copy of the config. Equality and the lazily cached
 * hash both depend on these two fields only.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

@ProtoFile(
	protoFile = "TransactionMonitor.proto"
)
public class MethodInvocationDataMatchCondition extends APersistentObject implements SingularitySerializable
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoField(2)
	private MethodInvocationDataGathererConfig methodDataGathererConfig;
	
	@ProtoField(3)
	private StringMatch match;
	
	/**
	 * Transient cache, so after Java deserialization it is recomputed, since hashValueDetermined
	 * comes back false.
	 */
	@ProtoIgnore
	private transient volatile int hashValue;

	@ProtoIgnore
	private transient volatile boolean hashValueDetermined;
	
	private static final String[] STRINGS;
	
	/**
	 * Filled once at class load; toString reads entries 1, 0 and 2 in that order.
	 */
	static
	{
		STRINGS = new String[] { decode(""), decode(""), decode("") };
	}
	
	/**
	 * Reverses the XOR scrambling applied to the stored string literals.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		// Uses the same five-key cycle as the gatherer config, but with its own keys; for example
		// index 6 gives 6 % 5 = 1 and uses key 24.
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 117;
					break;
				case 1:
					key = 24;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 65;
					break;
				default:
					key = 16;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	public MethodInvocationDataMatchCondition()
	{ }

	/**
	 * A null part stays null in the copy, and each non-null part is cloned through its own
	 * deepCopy.
	 */
	public MethodInvocationDataMatchCondition deepCopy()
	{
		MethodInvocationDataMatchCondition deepCopyCondition = new MethodInvocationDataMatchCondition();
		StringMatch newStringMatch = getMatch();
		if (newStringMatch != null)
		{
			deepCopyCondition.setMatch(newStringMatch.deepCopy());
		}
		
		MethodInvocationDataGathererConfig config = getMethodDataGathererConfig();
		if (config != null)
		{
			deepCopyCondition.setMethodDataGathererConfig(config.deepCopy());
		}
		
		return deepCopyCondition;
	}
	

	public MethodInvocationDataGathererConfig getMethodDataGathererConfig()
	{
		return methodDataGathererConfig;
	}

	public void setMethodDataGathererConfig(MethodInvocationDataGathererConfig methodDataGathererConfig)
	{
		this.methodDataGathererConfig = methodDataGathererConfig;
	}

	public StringMatch getMatch()
	{
		return match;
	}

	public void setMatch(StringMatch match)
	{
		this.match = match;
	}

	/**
	 * Note: Not a deep copy.
	 */
	@Override
	public MethodInvocationDataMatchCondition copy()
	{
		MethodInvocationDataMatchCondition copy = new MethodInvocationDataMatchCondition();
		copy.setMatch(this.match);
		// methodDataGathererConfig must be non-null here, because copy() is called on it directly;
		// that shallow copy still shares the config's transformer, while the StringMatch is shared
		// outright.
		copy.setMethodDataGathererConfig(this.methodDataGathererConfig.copy());
		return copy;
	}
	
	public int getHashValue()
	{
		return hashValue;
	}

	public void setHashValue(int hashValue)
	{
		this.hashValue = hashValue;
	}

	public boolean isHashValueDetermined()
	{
		return hashValueDetermined;
	}

	public void setHashValueDetermined(boolean hashValueDetermined)
	{
		this.hashValueDetermined = hashValueDetermined;
	}

	@Override
	public int hashCode()
	{
		// Computes once from the config and the match, then returns the cached value until
		// setHashValueDetermined(false) is called; the config's hashCode is cached in the same
		// way.
		if (hashValueDetermined == false)
		{
			int hash = HashCodes.hashOf(methodDataGathererConfig, match);
			hashValue = hash;
			hashValueDetermined = true;
			return hash;
		}
		
		return hashValue;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		else if (!(obj instanceof MethodInvocationDataMatchCondition))
		{
			return false;
		}
		else
		{
			MethodInvocationDataMatchCondition argument = (MethodInvocationDataMatchCondition)obj;
			// Each field is compared through NullSafeEquals, and these are the same two fields
			// that hashCode uses.
			return 
			NullSafeEquals.areEqual(methodDataGathererConfig, argument.methodDataGathererConfig) &&  
			NullSafeEquals.areEqual(match, argument.match);
		
		}
	}

	@Override
	public String toString()
	{
		// Starts with STRINGS[1], then each labelled field, and closes with a brace.
		StringBuilder sb = new StringBuilder();
		sb.append(STRINGS[1]);
		sb.append(STRINGS[0]).append(methodDataGathererConfig);
		sb.append(STRINGS[2]).append(match);
		sb.append('}');
		return sb.toString();
	}


}
