/*
 * Times each intercepted method call and, when it lasted at least 10 ms while a transaction
 * context is current, passes the call's start time to the transaction monitor's leaf sampler. The
 * begin hook returns the start timestamp, and the framework hands that value back to the end hook
 * as userData. All measuring and sampling happen in the end hook, so shouldCallOnMethodEnd returns
 * true, while parameters and return values are never requested. The interceptor's id is the
 * ordinal of its entry in the fast interceptor registry.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.util.org.apache.log4j.Logger;

public class LeafSamplingInterceptor
		extends AbstractInterceptor
{
	private static final int interceptorId;
	private static final String nameText;
	private static final String descriptionText;
	private static final Logger logger;
	private static final int THRESHOLD_MS = 10;
	private static final String[] strings;
	
	public Object onMethodBeginTracked(Object userData, String className, String methodName, Object[] params, int stateId)
	{
		// The boxed Long returned here comes back as the userData argument of onMethodEndTracked;
		// millisecond resolution means a call shorter than one millisecond measures as 0.
		return Long.valueOf(Clock.currentTimeMillis());
	}
	
	public void onMethodEndTracked(Object userData, Object returnValue, String className, String methodName,
								   Object[] params, Throwable thrownException, Object exitTrapData, int stateId)
	{
		// The shared counter is read before the timing work and written back, incremented by one,
		// only at the end and only when DynamicRulesManager_Factory.enabled is set.
		int counter = DynamicRulesManager_Factory.sharedCounter;
		
		Long beginTS = (Long) userData;
		// Without a begin timestamp there is nothing to measure, so the method returns before the
		// counter update as well.
		if (beginTS == null)
		{
			return;
		}
		
		long now = Clock.currentTimeMillis();
		
		// The bound is inclusive: begin 1000 and end 1010 gives 10 and is sampled, while end 1009
		// gives 9 and is skipped. The literal has the same value as THRESHOLD_MS.
		if (now - beginTS.longValue() >= 10L)
		{
			TransactionMonitor monitor = AgentContext.getTransactionMonitor();
			
			TransactionContext2 txContext = monitor.getCurrentTransactionContext();
			// A slow call outside any transaction is dropped, and the sampler receives the start
			// time, not the measured duration.
			if (txContext != null)
			{
				monitor.getLeafSampler().recordSample(txContext, beginTS.longValue());
			}
		}
		if (DynamicRulesManager_Factory.enabled)
		{
			counter++;
			DynamicRulesManager_Factory.sharedCounter = counter;
		}
	}
	
	public int getInterceptorId()
	{
		return interceptorId;
	}
	
	@Override
	public String getName()
	{
		// Reads index 1 of the strings table built in the static block; getDescription reads index
		// 0.
		return strings[1];
	}
	
	public String getDescription()
	{
		return strings[0];
	}
	
	public boolean shouldPassParamsToOnMethodBegin()
	{
		return false;
	}
	
	public boolean shouldCallOnMethodEnd()
	{
		return true;
	}
	
	public boolean shouldPassReturnValueToOnMethodEnd()
	{
		return false;
	}
	
	/**
	 * Runs once at class load, so the table and id are fixed before any hook runs; because the id
	 * is an enum ordinal, reordering the registry's enum changes it.
	 */
	static
	{
		nameText = decode("");
		descriptionText = decode("");
		
		String[] arrayOfString = new String[2];
		arrayOfString[0] = decode("");
		arrayOfString[1] = decode("");
		strings = arrayOfString;
		
		interceptorId = FastInterceptorClassRegistry.Id.LeafSamplingInterceptor.ordinal();
		logger = Logger.getLogger(decode(""));
	}
	
	// Decodes an obfuscated string constant.
	private static String decode(String str)
	{
		// Each character is XORed with one of five constants chosen by its index modulo 5, so the
		// pattern repeats every five characters and applying the method twice returns the input;
		// the result is interned.
		char[] arrayOfChar = str.toCharArray();
		for (int j = 0; arrayOfChar.length > j; j++)
		{
			int k = arrayOfChar[j];
			switch (j % 5)
			{
				case 0:
					k ^= 0xC;
					break;
				case 1:
					k ^= 0x50;
					break;
				case 2:
					k ^= 0x35;
					break;
				case 3:
					k ^= 0x1;
					break;
				default:
					k ^= 0x53;
			}
			arrayOfChar[j] = ((char) k);
		}
		return new String(arrayOfChar).intern();
	}
}
