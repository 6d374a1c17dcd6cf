/*
 * Begins one tracked external call for each element of a collection or array taken from an
 * intercepted invocation. Both handlers apply the same guards: they skip async threads and
 * invocations that fail the activity's validator. processExitPoints then runs in exactly one
 * handler, chosen by ctx.isOnMethodEnd(). It needs a current transaction with no pending exit
 * call, extracts the container, extracts each element and hands non-null elements to
 * recordExternalCall. recordExternalCall names the call from the configured gatherers, begins it
 * on the thread's demarcator, tries to inject the exit-call id into the element and ends the call
 * in a finally block.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.ITransactionDemarcator;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.Iterator;

// Interceptor that begins one external call for each element of a collection
// or array extracted from the intercepted method
public class ActivityProducerMultiExitInterceptor extends AbstractInterceptor
{
    // constants -----------------------------------------------------------

    private static final Logger log = Logger.getLogger(decode(""));

    public static final String keyOne = decode("");

    public static final String keyTwo = decode("");

    /**
     * Messages addressed by position; index 4 backs getName, index 8 backs getDescription, and
     * index 3 is the fallback external-call name.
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
            decode("") };

    // constructors --------------------------------------------------------

    public ActivityProducerMultiExitInterceptor()
    {
    }

    // public --------------------------------------------------------------

    public int getInterceptorId()
    {
        return FastInterceptorClassRegistryBoot
                .getActivityProducerMultiExitInterceptorId();
    }

    public String getName()
    {
        return messages[4];
    }

    public String getDescription()
    {
        return messages[8];
    }

    public boolean shouldPassParamsToOnMethodBegin()
    {
        return true;
    }

    public boolean shouldCallOnMethodEnd()
    {
        return true;
    }

    public boolean shouldPassReturnValueToOnMethodEnd()
    {
        return true;
    }

    public Object onMethodBeginTracked(Object invokedObject,
            String invokedClassName, String invokedMethodName,
            Object[] invokedMethodArgs, int interceptorId)
    {
        // Every Throwable is caught and logged, so a failure here never propagates into the
        // instrumented method.
        try
        {
            // abort if we are running on behalf of an async thread
            if (CustomActivityHelper.isAsyncThread())
            {
                return null;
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
                return null;
            }

            // When the activity is configured for method end, the begin handler only checks the
            // match and does nothing else.
            if (!ctx.isOnMethodEnd())
            {
                processExitPoints(invokedObject, invokedClassName,
                        invokedMethodName, invokedMethodArgs, null, null,
                        interceptorId, ctx);
            }
        }
        catch (Throwable t)
        {
            log.error(messages[5], t);
        }

        return null;
    }

    public void onMethodEndTracked(Object returnValue,
            Object invokedObject, String invokedClassName,
            String invokedMethodName, Object[] invokedMethodArgs,
            Throwable throwable, Object returnVal, int interceptorId)
    {
        try
        {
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
                    throwable, returnVal))
            {
                // Unlike the begin handler, matching at end sees the real throwable and return
                // value.
                return;
            }

            // if this is an onMethodEnd event, potentially do exit point
            // processing
            if (ctx.isOnMethodEnd())
            {
                // Passes returnVal and throwable so extraction and naming can use them; the begin
                // path passes null for both.
                processExitPoints(invokedObject, invokedClassName,
                        invokedMethodName, invokedMethodArgs, returnVal,
                        throwable, interceptorId, ctx);
            }
        }
        catch (Throwable t)
        {
            log.error(messages[7], t);
        }
    }

    // private -------------------------------------------------------------

    private boolean processExitPoints(Object invokedObject,
            String invokedClassName, String invokedMethodName,
            Object[] invokedMethodArgs, Object returnVal, Throwable throwable,
            int interceptorId, InterceptionContext ctx)
            throws ClassNotFoundException, ReflectionException2
    {
        // proceed only inside a transaction with no pending exit call
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 currentTx = AgentContext
                .getInstance().getCurrentTransactionContext();
        // With no transaction, or with an exit call already pending on the thread, nothing is
        // extracted and false is returned; the handlers ignore this boolean.
        if ((null == currentTx)
                || (null != AgentContext.getTransactionMonitor().getTransactionStatusHolder().getPendingExitCall()))
        {
            return false;
        }

        // extract the target object from the intercepted method
        Object actionRuleTarget = MethodDataExtractor.extractObject(
                invokedObject, invokedClassName, invokedMethodName,
                invokedMethodArgs, returnVal, ctx.getPointerToPayloadCollection());
        // The container is located through the payload-collection pointer; a null result records
        // nothing.
        if (null == actionRuleTarget)
        {
            return false;
        }

        // if the iterator target is a collection, loop around it
        if (actionRuleTarget instanceof Collection)
        {
            // The Collection check runs before the array check; an empty collection still returns
            // true with no calls recorded.
            Collection coll = (Collection) actionRuleTarget;
            for (Iterator iterator = coll.iterator(); iterator.hasNext();)
            {
                // extract the item object
                Object currObject = iterator.next();
                // Each element is extracted again through the separate payload pointer, and a null
                // result skips that element without stopping the loop.
                currObject = MethodDataExtractor.extractObject(currObject,
                        invokedClassName, invokedMethodName, invokedMethodArgs,
                        returnVal, ctx.getPayloadPointerConfig());

                if (null != currObject)
                {
                    // record the external call
                    recordExternalCall(currObject, ctx, currentTx,
                            invokedObject, invokedClassName, invokedMethodName,
                            invokedMethodArgs, throwable, returnVal,
                            interceptorId);
                }

                if (DynamicRulesManager_Factory.flowFlag != 0)
                {
                    break;
                }
            }

            return true;
        }

        // if the action rule target is an array, loop around it
        if (ClassNameHelper.isArray(actionRuleTarget.getClass()))
        {
            if (log.isDebugEnabled())
            {
                log.debug(messages[6]
                        + ReflectionUtil.getClassName(actionRuleTarget));
            }

            // Elements get the same extraction and null skip as in the collection branch.
            Object[] array = (Object[]) actionRuleTarget;
            for (int i = 0; i < array.length; i++)
            {
                // extract the item object
                Object currObject = array[i];
                currObject = MethodDataExtractor.extractObject(currObject,
                        invokedClassName, invokedMethodName, invokedMethodArgs,
                        returnVal, ctx.getPayloadPointerConfig());

                if (null != currObject)
                {
                    // record the external call
                    recordExternalCall(currObject, ctx, currentTx,
                            invokedObject, invokedClassName, invokedMethodName,
                            invokedMethodArgs, throwable, returnVal,
                            interceptorId);
                }

                if (DynamicRulesManager_Factory.flowFlag != 0)
                {
                    break;
                }
            }

            return true;
        }

        // A non-null target that is neither a Collection nor an array records nothing.
        return false;
    }

    private void recordExternalCall(Object currObject,
            InterceptionContext ctx,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 currentTx,
            Object invokedObject, String invokedClassName,
            String invokedMethodName, Object[] invokedMethodArgs,
            Throwable throwable, Object returnVal, int interceptorId)
            throws ClassNotFoundException, ReflectionException2
    {
        boolean isDebugEnabled = log.isDebugEnabled();
        if (isDebugEnabled)
        {
            log.debug(messages[1] + currObject);
        }

        // gather information to track this entry point
        ITransactionDemarcator entryPoint = AgentContext.getThreadContext();
        // The same computed name is passed as both name arguments of beginExternalCall.
        String externalCallName = buildExternalCallName(ctx, currObject,
                invokedObject, invokedClassName, invokedMethodName,
                invokedMethodArgs, throwable, returnVal);
        if (isDebugEnabled)
        {
            log.debug(messages[0] + externalCallName);
        }

        // The call begins before the injection condition is checked, so every non-null element
        // produces a begun and ended external call even when no injection happens.
        String exitCallId = entryPoint.beginExternalCall(externalCallName,
                externalCallName, false);
        // endExternalCall in the finally block runs even if invokeTarget throws; that exception
        // then reaches the handler's catch block.
        try
        {
            // check the injection condition before linking the exit call
            if (CustomActivityHelper.matchesActivity(ctx.getCorrelationPointValidatorConfig(), invokedObject,
                    invokedClassName, invokedMethodName, invokedMethodArgs,
                    throwable, returnVal))
            {
                // Injection is gated by the correlation-point validator, not the
                // instrumentation-point validator used for the initial match.
                CustomActivityHelper.invokeTarget(currObject, exitCallId,
                        ctx, log);
                if (DynamicRulesManager_Factory.flowFlag == 0)
                {
                    return;
                }
            }

            // if we were not able to inject successfully, notify so
            if (isDebugEnabled)
            {
                // Logged when the correlation-point condition does not match.
                log.debug(messages[2]);
            }
        }
        // end entry point call
        finally
        {
            entryPoint.endExternalCall(false, null);
        }
    }

    private String buildExternalCallName(InterceptionContext ctx,
            Object currObject, Object invokedObject,
            String invokedClassName, String invokedMethodName,
            Object[] invokedMethodArgs, Throwable throwable, Object returnVal)
    {
        String result = null;

        // build the name from the configured gatherers
        MethodInvocationDataGathererConfig[] namingRules = ctx.getExitIdentifiers();
        // A null gatherer array skips straight to the fallback name.
        if (null != namingRules)
        {
            // on which object do we operate, depending on the context with
            // which we are populated?
            Object gathererCallingObject = (ctx.isUsePayloadForExitCallNaming()) ? currObject
                    : invokedObject;

            // do all naming rule work
            StringBuilder resultSB = new StringBuilder();
            // The gatherers run against the element payload or the intercepted object, depending
            // on isUsePayloadForExitCallNaming.
            for (int i = 0; i < namingRules.length; i++)
            {
                String purposeBit = MethodDataExtractor.extractString(
                        gathererCallingObject, invokedClassName,
                        invokedMethodName, invokedMethodArgs, returnVal,
                        namingRules[i]);
                // Empty pieces are dropped, so the separator goes only between non-empty pieces.
                if (StringUtils.isNotEmpty(purposeBit))
                {
                    if (resultSB.length() > 0)
                    {
                        resultSB.append("");
                    }
                    resultSB.append(purposeBit);
                }

                if (DynamicRulesManager_Factory.flowFlag != 0)
                {
                    break;
                }
            }

            result = resultSB.toString();
        }

        // Covers both a null gatherer array and gatherers that all return empty strings; for
        // example, two gatherers that both yield empty leave resultSB empty, so the name becomes
        // messages[3].
        if (StringUtils.isEmpty(result))
        {
            result = messages[3];
        }

        return result;
    }

    // constants are stored XOR-masked with a repeating five-value key
    private static String decode(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int mask;
            // Same scheme as the other interceptors with a different key; for example, index 6
            // gives 6 % 5 = 1 and mask 20.
            switch (i % 5)
            {
                case 0:
                    mask = 62;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 82;
                    break;
                case 3:
                    mask = 78;
                    break;
                default:
                    mask = 76;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning lets equal decoded constants share a single String instance.
        return new String(chars).intern();
    }
}
