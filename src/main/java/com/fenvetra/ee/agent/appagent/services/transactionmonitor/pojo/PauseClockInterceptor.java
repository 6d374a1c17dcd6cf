/*
 * The begin hook finds the current transaction and its thread execution context through
 * AgentLocator, pauses the clock and returns the pause result as the per-call state. The end hook
 * always runs, looks both up again, and passes that state, cast to Long, to resume. If nothing was
 * tracked at begin, the state is null and the end hook does nothing. The throwable and return
 * value of the intercepted method are ignored.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Pauses the execution clock of the current transaction while the intercepted method runs
 * and resumes it when the method ends.
 */
public class PauseClockInterceptor 
	extends AbstractInterceptor
{

	private static final String UNUSED_TEXT;
	private static final String OTHER_UNUSED_TEXT;
	private static final int INTERCEPTOR_ID;
	private static final String[] TEXTS;

	static
	{
		UNUSED_TEXT = decode("");
		OTHER_UNUSED_TEXT = decode("");
		String[] texts = new String[2];
		texts[0] = decode("");
		texts[1] = decode("");
		TEXTS = texts;
		// Registry enum ordinal; it moves if that enum is reordered.
		INTERCEPTOR_ID = FastInterceptorClassRegistry.Id.PauseClockInterceptor.ordinal();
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
					mask = 97;
					break;
				case 1:
					mask = 125;
					break;
				case 2:
					mask = 32;
					break;
				case 3:
					mask = 36;
					break;
				default:
					mask = 56;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public Object onMethodBeginTracked(
			Object invokedObj,
			String className,
			String methodName,
			Object[] params,
			int id) 
	{
        // With no current transaction on this thread there is no clock to pause; the null result
        // tells the end hook to skip resume.
        TransactionContext2 transactionInfo = AgentLocator.getTransactionMonitor().getCurrentTransaction();
        if (transactionInfo != null)
        {
			ThreadExecutionContext executionContext = AgentLocator.getTransactionMonitor().getThreadExecutionContext(transactionInfo);
			if (executionContext != null)
			{
	       		// The value from pause becomes the state handed to onMethodEndTracked, which casts
	       		// it to Long.
	       		return executionContext.pause();
			}
        }
		return null;
	}
	
    public boolean shouldCallOnMethodEnd() 
    {
            // Returning true makes the engine call the end hook, and without it a paused clock
            // would never be resumed.
            return true;
    }
	
	public void onMethodEndTracked(
			Object state,
			Object invokedObj, 
			String className, 
			String methodName,
			Object[] params, 
			Throwable throwable, 
			Object ret, int id) 
	{
		// A null state means begin paused nothing, so there is nothing to resume.
		if (state != null)
		{
	        TransactionContext2 transactionInfo = AgentLocator.getTransactionMonitor().getCurrentTransaction();
	        // The transaction is looked up again at the end rather than carried in the state; if
	        // either lookup now returns null, resume is skipped.
	        if (transactionInfo != null)
	        {
			ThreadExecutionContext executionContext = AgentLocator.getTransactionMonitor().getThreadExecutionContext(transactionInfo);
			if (executionContext != null)
			{
				executionContext.resume((Long)state);
			}
	        }
		}
	}

	public int getInterceptorId()
	{
		return INTERCEPTOR_ID;
	}	

	@Override
	public String getName()
	{
		// Here index 0 is the name and index 1 the description, the reverse of
		// LocalPojoEntryPoint.
		return TEXTS[0];
	}

	public String getDescription()
	{
		return TEXTS[1];
	}

	 
	
}
