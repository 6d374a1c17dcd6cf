/*
 * Provides a local POJO entry point that inherits all transaction behaviour from
 * AbstractPojoInterceptor. It identifies itself by a registry enum ordinal, serves its name and
 * description from constants decoded at class load, and ranks one step below the base POJO
 * priority.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;

public final class LocalPojoEntryPoint
		extends AbstractPojoInterceptor
{

	private static final int INTERCEPTOR_ID;
	private static final String UNUSED_TEXT;
	private static final String OTHER_UNUSED_TEXT;
	private static final String[] TEXTS;

	static
	{
		OTHER_UNUSED_TEXT = decode("");
		UNUSED_TEXT = decode("");
		String[] texts = new String[2];
		texts[0] = decode("");
		texts[1] = decode("");
		TEXTS = texts;
		// An ordinal, so reordering the registry enum changes this id.
		INTERCEPTOR_ID = FastInterceptorClassRegistry.Id.LocalPOJOEntryPointInterceptor.ordinal();
	}

	// strings are stored XOR-masked; this restores and interns them
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 126;
					break;
				case 1:
					mask = 40;
					break;
				case 2:
					mask = 82;
					break;
				case 3:
					mask = 20;
					break;
				default:
					mask = 125;
					break;
			}
			// The mask depends only on the position modulo 5, so the pattern repeats every five
			// characters, and XOR applied twice restores the input.
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public int getInterceptorId()
	{
		return INTERCEPTOR_ID;
	}

	@Override
	public String getName()
	{
		// Index 1 holds the name and index 0 the description.
		return TEXTS[1];
	}
	
	public String getDescription()
	{
		return TEXTS[0];
	}

	@Override
	public int getPriority() 
	{
		// one less than the shared pojo priority
		return super.getPriority() - 1;
	}
	
}
