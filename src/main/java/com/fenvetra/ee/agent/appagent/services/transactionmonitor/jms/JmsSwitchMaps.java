/*
 * Builds lookup tables that translate `JMSPropertyType` and `PropertyMatchType` ordinals into the
 * fixed case numbers used by the switches in `JmsMessageRuleMatcher`. Types 1–7 map to property
 * kinds and 1–3 map to match kinds, so those switches do not depend on enum declaration order.
 * Slots left unassigned stay 0, which matches no case. Each assignment catches `NoSuchFieldError`,
 * so a constant missing from the enum at runtime leaves its slot 0 instead of failing class
 * initialization.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.JMSPropertyType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.PropertyMatchType;

class
		JmsSwitchMaps
{
	/**
	 * Sized to the current number of enum constants, so any ordinal from `values()` is a valid
	 * index.
	 */
	static final int[] propertyTypeOrdinals = new int[JMSPropertyType.values().length];
	static final int[] matchTypeOrdinals;

	static
	{
		try
		{
			propertyTypeOrdinals[JMSPropertyType.BOOLEAN.ordinal()] = 1;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.BYTE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.DOUBLE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.FLOAT.ordinal()] = 4;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.INT.ordinal()] = 5;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.LONG.ordinal()] = 6;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			propertyTypeOrdinals[JMSPropertyType.STRING.ordinal()] = 7;
		} catch (NoSuchFieldError ignored)
		{
		}
		// Allocated here instead of at its declaration because the final field is assigned in this
		// static block.
		matchTypeOrdinals = new int[PropertyMatchType.values().length];
		try
		{
			matchTypeOrdinals[PropertyMatchType.CHECK_FOR_EXISTENCE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			matchTypeOrdinals[PropertyMatchType.CHECK_FOR_NON_EXISTENCE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			matchTypeOrdinals[PropertyMatchType.COMPARE_VALUE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored)
		{
		}
	}
}
