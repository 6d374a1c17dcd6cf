/*
 * Names a transaction from a custom activity and, when the activity asks for it, also runs the
 * superclass entry-point tracking around the call. Both hooks skip async threads and consult the
 * activity's validator. Naming happens through checkAndTrack, in the begin hook or, for activities
 * set to method end, in the end hook, and it starts a named request whenever the activity yields a
 * usable name. CallChecker.check then combines that outcome with the activity's callee context to
 * decide the tracked flag folded into the begin result. The end hook runs the superclass end hook
 * when given a non-null start result and otherwise performs end-time naming.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.agent.util.FlagUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionInterceptor extends AbstractPojoInterceptor
{
	private final EntryPointContext delegate;
	private static final Logger LOG = Logger.getLogger(TransactionInterceptor.class);

	public TransactionInterceptor()
	{
        this(AgentLocator.getAgentContext());
	}

    public TransactionInterceptor(AgentContext context) {
    	delegate = new PojoMatchPoint(context);
    }

    @Override
    public Object onMethodBeginTracked(Object instrumentedObject,
			String className, String methodName, Object[] params,
			int interceptId)
    {
        if (CustomActivityHelper.isAsyncThread()) {
            // Just ignore all hooks.
            return null;
        }

        boolean debug = LOG.isDebugEnabled();
        InterceptionContext customActivity = CustomActivityHelper.findCustomActivityAt(interceptId);
        if (!CustomActivityHelper.matchesActivity(customActivity.getInstrumentationPointValidatorConfig(), instrumentedObject,
                className, methodName, params, null, null))
        {
            if (debug) {
                LOG.debug(strings[4]);
            }
            return null;
        }

        // End-time activities return null here, so the end hook takes its naming path instead of
        // the superclass path.
        if (customActivity.isOnMethodEnd())
        {
            return null;
        }
		
		// Unlike the begin-end interceptor, naming here does not require an existing business
		// transaction.
		boolean started = checkAndTrack(customActivity, instrumentedObject, className, methodName, params, null, null, interceptId);
		InterceptionContext callee = customActivity.getCallee();
        // The returned flag carries the value from CallChecker rather than started itself.
        boolean tracked = CallChecker.check(started, customActivity, callee, AgentLocator.getTransactionMonitor());
        Object ret = null;

        // Superclass tracking runs only when the activity identifies the transaction and a request
        // was started. For example, identifyTransaction set to true with no usable name leaves ret
        // null, so only the flag is returned.
        if (customActivity.isIdentifyTransaction() && started) {
            ret = super.onMethodBeginTracked(instrumentedObject, className, methodName, params, interceptId);
            if (LOG.isDebugEnabled()) {
                TransactionContext2 txn = AgentLocator.getTransactionMonitor().getTransactionContext();
                if (txn != null && txn.isActive()) {
                    LOG.debug(strings[3]  + txn);
                }
            }
        }
		return FlagUtil.toFlagValue(ret, tracked);
	}

    @Override
    public void onMethodEndTracked(Object startResult, Object instrumentedObject,
    									String className, String methodName, Object[] params,
    									Throwable thrown, Object returnValue, int interceptId)
	{
		if (CustomActivityHelper.isAsyncThread()) {
		    // Just ignore all hooks.
		    return;
		}

		boolean debug = LOG.isDebugEnabled();
		InterceptionContext customActivity = CustomActivityHelper.findCustomActivityAt(interceptId);
		// This check runs before the start result is examined, so a call rejected on its end-time
		// thrown exception or return value also skips the superclass end hook.
		if (!CustomActivityHelper.matchesActivity(customActivity.getInstrumentationPointValidatorConfig(), instrumentedObject, className, methodName, params, thrown, returnValue)) {
		    if (debug) {
		        LOG.debug(strings[5]);
		    }
		    return;
		}

        TransactionMonitor monitor = AgentLocator.getTransactionMonitor();

		// A non-null start result is handed to the superclass end hook, and end-time naming is not
		// attempted in that case.
		if (null != startResult) {
			TransactionContext2 txn = monitor.getTransactionContext();
            if (txn != null && txn.isActive() && LOG.isDebugEnabled()) {
                LOG.debug(strings[6]  + txn);
            }
            super.onMethodEndTracked(startResult, instrumentedObject, className, methodName, params, thrown, returnValue, interceptId);
		}
		else if (customActivity.isOnMethodEnd())
		{
			boolean started = checkAndTrack(customActivity, instrumentedObject, className, methodName, params, thrown, returnValue, interceptId);
			InterceptionContext callee = customActivity.getCallee();
			// The CallChecker result is dropped at end because there is no begin result left to
			// flag.
			CallChecker.check(started, customActivity, callee, monitor);
		}
	}
    
    /**
     * Runs the activity with the current arguments and, when it yields a usable name, starts a
     * named request; the return value says whether one was started. The name is cast to String, so
     * any other return type throws ClassCastException.
     */
    private boolean checkAndTrack(InterceptionContext customActivity, Object instrumentedObject,
			String className, String methodName, Object[] params,
			Throwable thrown, Object returnValue, int interceptId)
    {
        boolean debug = LOG.isDebugEnabled();
    	Object transactionName = CustomActivityHelper.invokeCustomActivity(customActivity, instrumentedObject, className, methodName, params, thrown, returnValue, LOG);
		if (debug) {
		    LOG.debug(strings[7] + transactionName);
		}
		if (null != transactionName && !CustomActivityHelper.handleStringMatch((String) transactionName, LOG)) {
		    AgentLocator.getTransactionMonitor().startNamedRequest((String) transactionName, interceptId, this);
		    return true;
		}
		// A null name, or one for which handleStringMatch returns true, gives false without an
		// error log.
		return false;
    	
    }

	@Override
	protected EntryPointContext getSpi() {
		return delegate;
	}

	public int getInterceptorId()
	{
		return FastInterceptorClassRegistry.getTransactionInterceptorId();
	}

    @Override
    public String getName()
    {
		return strings[0];
    }

    @Override
    public String getCategory()
    {
    	return strings[1];
    }

	public String getDescription()
	{
		return strings[2];
	}
	
	public static final String displayName;
    public static final String configKey;
    /**
     * Index 4 and 5 are the debug messages for validator rejection at begin and end, 3 and 6
     * prefix the active context logged at begin and end, 7 prefixes the activity's name, and 0, 1
     * and 2 are the name, category and description.
     */
    private static final String[] strings;

    static
    {
        configKey = decode("");
        displayName = decode("");
        String[] array = new String[8];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        array[4] = decode("");
        array[5] = decode("");
        array[6] = decode("");
        array[7] = decode("");
        strings = array;
    }

    // Each entry is decoded by XOR with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] array = encoded.toCharArray();
        for (int j = 0;  j<array.length; ++j) {
                    char c = array[j];

                    // Character 8 has 8 % 5 = 3 and is XORed with 0x17, while positions 0, 5, 10
                    // and so on use the default value 0x0E.
                    switch (j%5)
                    {
                    case 3:
                            c = (char)(c^0x17);
                            break;
                    case 4:
                            c = (char)(c^0x44);
                            break;
                    case 1:
                            c = (char)(c^0x16);
                            break;
                    case 2:
                            c = (char)(c^0x75);
                            break;
                    default:
                            c = (char)(c^0x0E);
                    }
                    array[j] = c;
            }
        // Interning makes equal decoded strings share one instance.
        return new String(array).intern();
    }

}
