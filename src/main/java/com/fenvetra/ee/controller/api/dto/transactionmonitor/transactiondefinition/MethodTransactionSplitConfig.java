/*
 * Plain serializable bean that names a class and a method and holds a return-type flag, an
 * argument count and index, and a chain of getter names, stored as protobuf fields numbered 2
 * through 7. Unlike the neighbouring DTOs it does not extend APersistentObject and defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(
	protoFile = "TransactionMonitor.proto"
)
public class MethodTransactionSplitConfig implements SingularitySerializable
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoField(2)
	private String className;
	
	@ProtoField(3)
	private String methodName;
	
	@ProtoField(4)
	private boolean returnType;
	
	@ProtoField(5)
	private int argumentLength;
	
	@ProtoField(6)
	private int argumentIndex;
	
	/**
	 * The array is stored and returned by reference, so a caller that modifies it changes this
	 * object's state.
	 */
	@ProtoField(7)
	private String[] recursiveGetter;
	
	private static final String[] STRINGS;
	
	/**
	 * Decoded once at class load, and toString uses both entries.
	 */
	static
	{
		STRINGS = new String[] { decode(""), decode("") };
	}
	
	/**
	 * Reverses the XOR scrambling applied to the stored string literals.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		// Each character is XORed with a key that repeats every five positions; for example index
		// 4 falls to the default case and uses 114.
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 127;
					break;
				case 1:
					key = 121;
					break;
				case 2:
					key = 99;
					break;
				case 3:
					key = 7;
					break;
				default:
					key = 114;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	public MethodTransactionSplitConfig()
	{}

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	public boolean isReturnType()
	{
		return returnType;
	}

	public void setReturnType(boolean returnType)
	{
		this.returnType = returnType;
	}

	public int getArgumentLength()
	{
		return argumentLength;
	}

	public void setArgumentLength(int argumentLength)
	{
		this.argumentLength = argumentLength;
	}

	public int getArgumentIndex()
	{
		return argumentIndex;
	}

	public void setArgumentIndex(int argumentIndex)
	{
		this.argumentIndex = argumentIndex;
	}

	public String[] getRecursiveGetter()
	{
		return recursiveGetter;
	}

	public void setRecursiveGetter(String[] recursiveGetter)
	{
		this.recursiveGetter = recursiveGetter;
	}
	
	@Override
	public String toString()
	{
		// Only className and methodName appear in the output; the flag, the argument fields and
		// the getter chain are left out.
		StringBuilder sb = new StringBuilder();
		sb.append(STRINGS[0]);
		sb.append(className);
		sb.append(STRINGS[1]);
		sb.append(methodName);
		sb.append("");
		return sb.toString();
	}
	
	
}
