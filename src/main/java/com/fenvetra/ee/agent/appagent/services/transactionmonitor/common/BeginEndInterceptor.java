/*
 * Starts a named business request from a configured custom activity, either when the instrumented
 * method begins or, if the activity is set for method end, when it ends. Both hooks return early
 * on async threads and ask CustomActivityHelper whether the activity's validator config accepts
 * the call. checkAndTrack then runs the activity to get a transaction name and, only while the
 * transaction monitor already holds a business transaction, starts the named request and the
 * superclass begin hook. The begin hook returns Boolean.TRUE after a start, and the end hook reads
 * that as its signal to do nothing. Names and log messages come from a static table decoded once
 * when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;

public class BeginEndInterceptor extends AbstractPojoInterceptor
{
	/**
	 * Match point returned to the superclass through getSpi; it is built from the agent context
	 * given to the constructor.
	 */
	private final EntryPointContext delegate;
	private static final Logger LOG = Logger.getLogger(BeginEndInterceptor.class);

    public BeginEndInterceptor()
    {
        // The no-argument constructor uses whatever agent context AgentLocator holds when the
        // instance is created.
        this(AgentLocator.getAgentContext());
    }

    public BeginEndInterceptor(AgentContext context)
    {
        delegate = new PojoMatchPoint(context);
    }

	@Override
	protected EntryPointContext getSpi() {
		return delegate;
	}

	@Override
	public Object onMethodBeginTracked(Object instrumentedObject,
			String className, String methodName, Object[] params,
			int interceptId) {

        if (CustomActivityHelper.isAsyncThread()) {
            // Just ignore all hooks.
            return null;
        }

        boolean debug = LOG.isDebugEnabled();

        // The intercept ID selects the custom activity, and that activity's validator config and
        // its begin-or-end setting drive both hooks.
        InterceptionContext customActivity = CustomActivityHelper.findCustomActivityAt(interceptId);

        // At begin there is no thrown exception or return value yet, so the validator gets null
        // for both.
        if (!CustomActivityHelper.matchesActivity(customActivity.getInstrumentationPointValidatorConfig(), instrumentedObject, className, methodName,
                params, null, null)) {
            if (debug) {
                LOG.debug(strings[0]);
            }
            return null;
        }

        // Activities flagged for method end are skipped here and handled in onMethodEndTracked;
        // the null return tells the end hook that no request was started.
        if (!customActivity.isOnMethodEnd()
                && checkAndTrack(instrumentedObject, className, methodName, params, null, null, interceptId, customActivity)) {
            return Boolean.TRUE;
        }
        return null;
    }

	@Override
    public void onMethodEndTracked(Object startResult, Object instrumentedObject,
											String className, String methodName, Object[] params,
											Throwable thrown, Object returnValue, int interceptId)
	{
        // A non-null start result is the Boolean.TRUE from onMethodBeginTracked, meaning a request
        // was already started at begin and must not be started again.
        if (startResult != null) {
            return;
        }
        if (CustomActivityHelper.isAsyncThread()) {
            // Just ignore all hooks.
            return;
        }

        boolean debug = LOG.isDebugEnabled();

        InterceptionContext customActivity = CustomActivityHelper.findCustomActivityAt(interceptId);

        // At end the validator also sees the thrown exception and the return value, so it can
        // accept or reject the call by its outcome.
        if (CustomActivityHelper.matchesActivity(customActivity.getInstrumentationPointValidatorConfig(), instrumentedObject, className, methodName,
                params, thrown, returnValue))
        {
            if (customActivity.isOnMethodEnd()) {
                checkAndTrack(instrumentedObject, className, methodName, params, thrown, returnValue, interceptId, customActivity);
            }
        }
        else {
            if (debug) {
                LOG.debug(strings[3]);
            }
        }
    }

	 /**
     * Runs the specified custom activity to obtain a transaction name. If a
     * business transaction is present and a usable name is found, the
     * transaction is started and tracking begins.
     *
     * @param instrumentedObject The instrumented object.
     * @param className The class name.
     * @param methodName The method name.
     * @param params The method params.
     * @param thrown Any thrown exception.
     * @param returnValue Any return value.
     * @param interceptId The intercept ID.
     * @param customActivity The custom activity context.
     * @return <b>true</b> if the activity matched and the business transaction was created.
     */
    private boolean checkAndTrack(Object instrumentedObject, String className, String methodName,
									Object[] params, Throwable thrown, Object returnValue, int interceptId,
									InterceptionContext customActivity)
	{
        boolean debug = LOG.isDebugEnabled();
        // With no business transaction the activity is never run, and control drops straight to
        // the error log and returns false.
        if (AgentLocator.getTransactionMonitor().getBusinessTransaction() != null) {
            Object transactionName = CustomActivityHelper.invokeCustomActivity(customActivity,
                    instrumentedObject, className, methodName, params, thrown, returnValue, LOG);

            if (debug) {
                LOG.debug(strings[6] + transactionName);
            }

            // The name is cast to String, so an activity that returns any other type fails here
            // with ClassCastException. A name for which handleStringMatch returns true is not
            // used.
            if (null != transactionName && !CustomActivityHelper.handleStringMatch((String) transactionName, LOG)) {
                AgentLocator.getTransactionMonitor().startNamedRequest((String) transactionName, interceptId, this);
                super.onMethodBeginTracked(instrumentedObject, className, methodName, params, interceptId);
                return true;
            }
            // With a business transaction present but no usable name, the error is logged only
            // when DynamicRulesManager_Factory.logErrorOnMismatch is set; otherwise false is
            // returned silently.
            if (!DynamicRulesManager_Factory.logErrorOnMismatch) {
                return false;
            }
        }
        LOG.error(strings[5]);
        return false;
    }

    public int getInterceptorId() {
		return FastInterceptorClassRegistry.getBeginEndInterceptorId();
	}

	@Override
	public String getName() {
		return strings[1];
	}

    public String getDescription() {
        return strings[2];
    }

    @Override
	public String getCategory() {
		return strings[4];
	}

	/**
	 * Public display name and configuration key, filled in by the static block below.
	 */
	public static final String displayName;
    public static final String configKey;
    /**
     * Index 0 and 3 hold the debug messages for validator rejection at begin and end, 5 the error
     * message, 6 the prefix for the logged name, and 1, 2 and 4 the name, description and
     * category.
     */
    private static final String[] strings;

    static
    {
        configKey = decode("");
        displayName = decode("");
        String[] array = new String[7];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        array[4] = decode("");
        array[5] = decode("");
        array[6] = decode("");
        strings = array;
    }

    // Each entry is decoded by XOR with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] array = encoded.toCharArray();
        for(int j = 0; array.length > j; ++j)
        {
            char c = array[j];

            // The position modulo 5 picks the key value, and the default branch covers position 0.
            // For example, character 7 has 7 % 5 = 2 and is XORed with 0x2c. Applying the same XOR
            // twice restores the input, and the output always has the input's length.
            switch(j % 5)
            {
                case 3: // '\003'
                    c = (char)(c ^ 0x15);
                    break;

                case 4: // '\004'
                    c = (char)(c ^ 0x24);
                    break;

                case 1: // '\001'
                    c = (char)(c ^ 0x73);
                    break;

                case 2: // '\002'
                    c = (char)(c ^ 0x2c);
                    break;

                default:
                    c = (char)(c ^ 0x44);
                    break;
            }
            array[j] = c;
        }
        // Interning makes equal decoded strings share one instance.
        return new String(array).intern();
    }

}
