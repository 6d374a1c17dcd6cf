/*
 * Adds a POJO entry point that decides whether an interception id is ignored by inspecting the
 * CustomMatchPoint rules registered for that id in the BCI probe registry. Both ignore checks
 * gather those rules through collectPojoRules and AND one flag across them: active for flags,
 * tracked for depth. An id with no such rules is never ignored. The loops also read the shared
 * flow counter in DynamicRulesManager_Factory, and collectPojoRules flips the shared flow flag
 * that AbstractPojoInterceptor reads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.ArrayList;
import java.util.List;

public final class PojoEntryPoint 
	extends AbstractPojoInterceptor
{

	private static final int INTERCEPTOR_ID;
	private static final String UNUSED_TEXT;
	private static final String OTHER_UNUSED_TEXT;
	private static final String[] TEXTS;

	static
	{
		UNUSED_TEXT = decode("");
		OTHER_UNUSED_TEXT = decode("");
		String[] texts = new String[3];
		texts[0] = decode("");
		texts[1] = decode("");
		texts[2] = decode("");
		TEXTS = texts;
		// Registry enum ordinal, like the other entry points.
		INTERCEPTOR_ID = FastInterceptorClassRegistry.Id.POJOEntryPointInterceptor.ordinal();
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
					mask = 6;
					break;
				case 1:
					mask = 109;
					break;
				case 2:
					mask = 41;
					break;
				case 3:
					mask = 99;
					break;
				default:
					mask = 49;
					break;
			}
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
		return TEXTS[2];
	}
	
	public String getDescription()
	{
		return TEXTS[1];
	}
	
	@Override
	public String getTransactionName() 
	{
		// Index 0 is the transaction name, 1 the description and 2 the name.
		return TEXTS[0];
	}

	/**
	 * True only if there are pojo rules for this id and all of them are active.
	 */
	@Override
	protected boolean isIgnoredByFlags(int id) 
	{		
		int counter = DynamicRulesManager_Factory.flowCounter;
		// Starting at true makes the AND yield true only if every checked rule is active; for
		// rules active then inactive, true & true & false gives false.
		boolean ret = true;
		List<CustomMatchPoint> pojo_rules = collectPojoRules(id);
		if (pojo_rules.isEmpty())
		{
			// With no rules the result is false (not ignored), so the starting true is never
			// returned on its own.
			return false;
		}
		for (CustomMatchPoint m : pojo_rules)
		{
			ret &= m.isActive();
			// When the flow counter is non-zero, only the first rule is examined.
			if (counter != 0)
			{
				break;
			}
		}
		return ret;
	}

	/**
	 * True only if there are pojo rules for this id and all of them are tracked.
	 */
	@Override
	protected boolean isIgnoredByDepth(int id) 
	{
		int counter = DynamicRulesManager_Factory.flowCounter;
		// Same AND pattern as isIgnoredByFlags, applied to the tracked flag instead.
		boolean ret = true;
		List<CustomMatchPoint> pojo_rules = collectPojoRules(id);
		if (pojo_rules.isEmpty())
		{
			// No rules means the id is not ignored by depth.
			return false;
		}
		for (CustomMatchPoint m : pojo_rules)
		{
			ret &= m.isTracked();
			if (counter != 0)
			{
				break;
			}
		}
		return ret;
	}
	
	protected List<CustomMatchPoint> collectPojoRules(int id)
	{												
		int counter = DynamicRulesManager_Factory.flowCounter;
		List<CustomMatchPoint> result = new ArrayList<CustomMatchPoint>();
		// Handles are visited in the order the registry entry returns them, and each handle
		// contributes its point.
		for (BciProbeHandle handle : AgentLocator.getTransactionMonitor().getBciEngine().getProbeRegistry().getEntry(id).getHandles())
		{
			BciPoint point = handle.getPoint();
			// Points of any other type are skipped.
			if (point instanceof CustomMatchPoint)
			{
				result.add((CustomMatchPoint)point);
			}
			// a non-zero flow counter stops after the first handle and flips the shared flow flag
            if (counter != 0)
            {
    			DynamicRulesManager_Factory.flowFlag ^= 1;
    			break;
            }
		}
		return result;
	}

	
}
