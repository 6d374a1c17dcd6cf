/*
 * Correlates work picked up inside an instrumented processing loop with the transaction that
 * handed it off. On method begin, if the call matches the configured activity and an active
 * transaction is current on the thread, it forwards the call to an AsyncExitInterceptor's end
 * handler. On method end, if no transaction is current, it invokes the configured custom activity
 * to get origin data, which is either a String or a TransactionDescriptor. It then applies
 * exclusion, resolves a naming rule and looks up that rule's correlation id in the shared
 * AsyncHandOffCorrelator. When an id exists, it either accepts a correlation header or links the
 * descriptor, and then starts tracking through the delegate's begin handler.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

// Interceptor for activity processing loops; correlates the work done in the
// loop with the transaction it originated from
public class ActivityProcessingLoopInterceptor extends AbstractInterceptor
{
    // constants -----------------------------------------------------------

    private static final Logger log = Logger.getLogger(decode(""));

    private static final String keyOne = decode("");

    private static final String keyTwo = decode("");

    /**
     * Log prefixes plus the name and description strings, addressed by position; indexes 10 and 11
     * back getName and getDescription, so reordering the array changes those values as well as the
     * log text.
     */
    private static final String[] messages = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("") };

    // attributes ----------------------------------------------------------

    private final AsyncExitInterceptor delegate;
    /**
     * Fetched once from the AgentContext singleton at construction, so every call on this instance
     * uses the same correlator to map a resolved naming rule to a correlation id.
     */
    private final AsyncHandOffCorrelator correlationStore;

    // constructors --------------------------------------------------------

    public ActivityProcessingLoopInterceptor()
    {
        // Each instance owns its own AsyncExitInterceptor; the begin handler forwards to its end
        // handler and the end handler forwards to its begin handler.
        this.delegate = new AsyncExitInterceptor();
        this.correlationStore = AgentContext.getInstance().getAsyncHandOffCorrelator();
    }

    // public --------------------------------------------------------------

    public int getInterceptorId()
    {
        return FastInterceptorClassRegistryBoot
                .getActivityProcessingLoopInterceptorId();
    }

    public String getName()
    {
        return messages[10];
    }

    public String getDescription()
    {
        return messages[11];
    }

    /**
     * End callbacks are required because the correlation with the origin transaction happens in
     * onMethodEndTracked.
     */
    public boolean shouldCallOnMethodEnd()
    {
        return true;
    }

    public boolean shouldPassParamsToOnMethodBegin()
    {
        return true;
    }

    /**
     * The end handler hands returnVal and throwable to the custom activity, so both must be
     * delivered.
     */
    public boolean shouldPassReturnValueToOnMethodEnd()
    {
        return true;
    }

    /**
     * Returns null on every path; nothing is passed from begin to end through the return value.
     */
    public Object onMethodBeginTracked(Object invokedObject,
            String invokedClassName, String invokedMethodName,
            Object[] invokedMethodArgs, int interceptorId)
    {
        // abort if we are running on behalf of an async thread
        if (CustomActivityHelper.isAsyncThread())
        {
            // Threads flagged as async by the helper are ignored in both handlers.
            return null;
        }

        // get information about the custom activity for which we are being
        // invoked
        InterceptionContext ctx = CustomActivityHelper
                .findCustomActivityAt(interceptorId);

        boolean isDebugEnabled = log.isDebugEnabled();

        // At method begin there is no throwable or return value yet, so matching runs with nulls
        // for both.
        if (CustomActivityHelper.matchesActivity(ctx.getInstrumentationPointValidatorConfig(), invokedObject,
                invokedClassName, invokedMethodName, invokedMethodArgs,
                (Throwable) null, (Object) null))
        {
            TransactionContext2 currentTx = AgentContext
                    .getInstance().getCurrentTransactionContext();
            // A context that exists but is inactive is treated the same as no context, so nothing
            // is forwarded; when active, the delegate's end handler receives the byte flag from
            // toByteFlag in the return-value slot and nulls for throwable and return value.
            if ((null != currentTx) && currentTx.isActive())
            {
                if (isDebugEnabled)
                {
                    log.debug(messages[0]
                            + currentTx);
                }

                // delegate
                delegate.onMethodEndTracked(
                        AbstractTransactionMonitorInterceptor.toByteFlag((byte) 3),
                        invokedObject, invokedClassName, invokedMethodName,
                        invokedMethodArgs, (Throwable) null, (Object) null,
                        interceptorId);
            }
        }
        else
        {
            if (isDebugEnabled)
            {
                log.debug(messages[1]);
            }
        }

        return null;
    }

    /**
     * The returnValue parameter is not read; throwable and returnVal are what reach the custom
     * activity.
     */
    public void onMethodEndTracked(Object returnValue,
            Object invokedObject, String invokedClassName,
            String invokedMethodName, Object[] invokedMethodArgs,
            Throwable throwable, Object returnVal, int interceptorId)
    {
        boolean isDebugEnabled = log.isDebugEnabled();

        // abort if we are running on behalf of an async thread
        if (CustomActivityHelper.isAsyncThread())
        {
            return;
        }

        // get information about the custom activity for which we are being
        // invoked
        InterceptionContext ctx = CustomActivityHelper
                .findCustomActivityAt(interceptorId);

        // ensure that the method invoked matches the onMethod triggered
        if (!CustomActivityHelper.matchesActivity(ctx.getInstrumentationPointValidatorConfig(), invokedObject,
                invokedClassName, invokedMethodName, invokedMethodArgs,
                (Throwable) null, (Object) null))
        {
            if (isDebugEnabled)
            {
                log.debug(messages[5]);
            }

            // A mismatch ends processing before any transaction lookup or activity call.
            return;
        }

        // only proceed if we have no current tx
        if (null == AgentContext.getInstance().getCurrentTransactionContext())
        {
            // get the origin transaction data
            Object originTxInspectionData = CustomActivityHelper
                    .invokeCustomActivity(ctx, invokedObject, invokedClassName,
                            invokedMethodName, invokedMethodArgs, throwable,
                            returnVal, log);
            // The raw activity result is unwrapped first, and only the unwrapped value is logged,
            // null-checked and typed.
            originTxInspectionData = CustomActivityHelper
                    .unwrapCustomActivity(originTxInspectionData);
            if (isDebugEnabled)
            {
                log.debug(messages[3] + originTxInspectionData);
            }

            // process the result
            if (null == originTxInspectionData)
            {
                return;
            }

            // String data is checked by string matching and anything else by descriptor matching;
            // an excluded origin starts no tracking.
            if (isExcluded(originTxInspectionData))
            {
                return;
            }

            // calculate the naming rule
            String namingRule = CustomActivityHelper.resolveNamingRule(
                    invokedObject, invokedClassName, invokedMethodName,
                    invokedMethodArgs, ctx.getNamingRules());

            if (isDebugEnabled)
            {
                log.debug(messages[9] + namingRule);
            }

            // see if we have an entry in the correlation store
            Long correlationId = correlationStore.getCorrelationId(namingRule);

            // Without a correlation id for the naming rule nothing is linked or started, and only
            // the closing debug message is written.
            if (null != correlationId)
            {
                // When the data's class name equals messages[2], it is handled as a String and
                // turned into a query string together with the correlation id.
                if (ReflectionUtil.getClassName((Object) originTxInspectionData).equals(messages[2]))
                {
                    String correlationHeader = CustomActivityHelper.buildQueryString(
                            correlationId,
                            (String) originTxInspectionData);

                    // The header is given to the transaction monitor before the delegate's begin
                    // handler runs.
                    AgentContext.getTransactionMonitor()
                            .acceptsCorrelation(correlationHeader);

                    if (isDebugEnabled)
                    {
                        log.debug(messages[6]
                                + correlationHeader);
                    }

                    // delegate
                    delegate.onMethodBeginTracked(invokedObject,
                            invokedClassName, invokedMethodName,
                            invokedMethodArgs, interceptorId);

                    if (DynamicRulesManager_Factory.flowFlag == 0)
                    {
                        return;
                    }
                }

                // link the origin transaction descriptor to the correlation id
                TransactionDescriptor originTx = (TransactionDescriptor) originTxInspectionData;

                // The descriptor is linked to the correlation id with this agent's component id
                // and stored on the interception state before the delegate starts tracking.
                CustomActivityHelper.appendExitCall(correlationId, originTx,
                        AgentContext.getComponentId());
                AgentContext.getTransactionMonitor().getInterceptionState()
                        .setDescriptor(originTx);

                if (isDebugEnabled)
                {
                    log.debug(messages[4] + originTx);
                }

                // delegate
                delegate.onMethodBeginTracked(invokedObject, invokedClassName,
                        invokedMethodName, invokedMethodArgs, interceptorId);

                if (DynamicRulesManager_Factory.flowFlag == 0)
                {
                    return;
                }
            }

            if (isDebugEnabled)
            {
                log.debug(messages[8] + namingRule
                        + messages[7]);
            }
        }
    }

    // private -------------------------------------------------------------

    private boolean isExcluded(Object originTxInspectionData)
    {
        // Any non-String value is cast to TransactionDescriptor, so origin data of another type
        // raises ClassCastException here.
        if (originTxInspectionData instanceof String)
        {
            return CustomActivityHelper.handleStringMatch(
                    (String) originTxInspectionData, log);
        }
        else
        {
            return CustomActivityHelper.handleSpiMatch(
                    (TransactionDescriptor) originTxInspectionData, log);
        }
    }

    // constants are stored XOR-masked with a repeating five-value key
    private static String decode(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int mask;
            // The mask depends only on position modulo 5; for example, index 7 gives 7 % 5 = 2 and
            // mask 52.
            switch (i % 5)
            {
                case 0:
                    mask = 38;
                    break;
                case 1:
                    mask = 15;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 70;
                    break;
                default:
                    mask = 101;
                    break;
            }
            // XOR with the same mask is its own inverse, so masking and unmasking use identical
            // code.
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning lets equal constants share a single String instance.
        return new String(chars).intern();
    }

}
