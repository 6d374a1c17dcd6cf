/*
 * Maps each AsyncTransactionConfigType ordinal to a case number: CLASS_METHOD_DEMARCATION maps to
 * 1, LAST_THREAD_ON_TIER maps to 2, and every other constant stays 0.
 */
package com.fenvetra.ee.controller.api.dto;

class AsyncConfigTypeMap
{
	// Maps AsyncTransactionConfigType ordinals to switch case numbers.
	static final int[] SWITCH_MAP = new int[AsyncTransactionConfigType.values().length];

	static
	{
		// Catching NoSuchFieldError lets initialization finish even when a listed constant is
		// missing at run time.
		try
		{
			SWITCH_MAP[AsyncTransactionConfigType.CLASS_METHOD_DEMARCATION.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			SWITCH_MAP[AsyncTransactionConfigType.LAST_THREAD_ON_TIER.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
