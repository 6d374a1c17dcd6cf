/*
 * Intercepts instrumented entry methods and hands each one to the SDK AEntry template bound to its
 * caller index. When the template enables correlation for method begin, it extracts a correlation
 * header from the invocation and the current thread's UserContextStore. The transaction monitor
 * then decides whether to accept it, and that answer is folded into the superclass's begin state
 * through FlagUtil. On method end the superclass finishes first and then the thread's store is
 * cleared, so begin and end must run on the same thread. Static accessors give helper classes such
 * as SdkEntryMatchPoint the thread local, logger and custom match point.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciInterceptorHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.agent.util.FlagUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Entry point interceptor that dispatches to SDK {@link AEntry} templates.
 */
@Singleton
public class EntryDispatchInterceptor extends AbstractPojoInterceptor {

    private static final Logger log;

    private static final int interceptorId;
    private static final String trailingText;
    private static final String leadingText;

    /**
     * Returned by resolveProcessor, so the superclass's entry processing runs through this
     * SdkEntryMatchPoint.
     */
    private final EntryPointContext contextTransformer;
    /**
     * Not final and not set in the constructor; it changes only through the static
     * setCustomMatchPoint accessor.
     */
    private CustomMatchPointDefinition customMatchPoint;
    private final TransactionMonitor transactionMonitor;
    private final InterceptorRegistry bciService;
    /**
     * Holds one UserContextStore per thread; the template reads it during unmarshalling and it is
     * emptied at the end of every tracked call.
     */
    private final ThreadLocal<UserContextStore> threadContext = new UserContextThreadLocal(this);

    /**
     * Indexed table: 0 prefixes the missing-template debug line, 1 is the unmarshal warning, 2 is
     * the name and 3 is the description.
     */
    private static final String[] MESSAGES;

    static {
        leadingText = decode("");
        trailingText = decode("");
        MESSAGES = new String[] { decode(""), decode(""), decode(""), decode("") };
        log = Logger.getLogger(decode(""));
        // Taken from the enum constant's position, so reordering FastInterceptorClassRegistry.Id
        // changes this value.
        interceptorId = FastInterceptorClassRegistry.Id.EntryDispatch.ordinal();
    }

    // Decodes an obfuscated string constant
    private static String decode(String text) {
        // Each character is XORed with one of five keys picked by its position modulo 5, so the
        // keys repeat every five characters; for example, index 7 uses the case-2 key. The result
        // is interned.
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 81;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    @Inject
    public EntryDispatchInterceptor(AgentContext agentContext, InstrumentationContext instrumentationContext) {
        this.transactionMonitor = agentContext.getTransactionMonitor();
        this.bciService = instrumentationContext.getInterceptorRegistry();
        // Passes this instance so the helper can reach the thread context and custom match point
        // through the static accessors below.
        this.contextTransformer = new SdkEntryMatchPoint(this, transactionMonitor);
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return MESSAGES[2];
    }

    public String getDescription() {
        return MESSAGES[3];
    }

    public AEntry getAEntry(int callerIndex) {
        // Only the first handle for the caller index is examined. The method returns null when
        // there are no handles or when the first handle is not a JavaMethodInterceptorSpec.
        BciInterceptorHandle[] points = bciService.lookup(callerIndex).getHandles();
        if (points == null || points.length <= 0 || !(points[0] instanceof JavaMethodInterceptorSpec)) {
            return null;
        }

        JavaMethodInterceptorSpec interception = (JavaMethodInterceptorSpec) points[0];
        // The rule attached to the spec must be an AEntry, otherwise this cast throws
        // ClassCastException.
        return (AEntry)interception.getRuleAppliable();
    }

    @Override
    public Object onMethodBeginTracked(final Object invokedObject, final String className, final String methodName, final Object paramValues[], final int callerIndex) {
        AEntry entry = getAEntry(callerIndex);

        // With no template the superclass is never called, so no entry processing happens for this
        // invocation.
        if (entry == null) {
            if (log.isDebugEnabled()) {
                log.debug(MESSAGES[0] + callerIndex);
            }
            return null;
        }

        String correlationHeader = null;
        boolean deferred = false;
        // Both template flags must be true before any unmarshalling is attempted.
        if (entry.isCorrelationEnabled() && entry.isCorrelationEnabledForOnMethodBegin()) {
            try {
                correlationHeader = entry.unmarshalTransactionContext(invokedObject, className,
                    methodName, paramValues,
                    threadContext.get());
            }
            catch (Exception e) {
                // A failing template is only logged; the header stays null, deferred stays false,
                // and begin processing still continues.
                log.warn(MESSAGES[1], e);
            }
        }

        if (correlationHeader != null) {
            // Deferred is true only when a header was found and the monitor accepts it.
            deferred = transactionMonitor.acceptsCorrelation(correlationHeader);
        }

        // The superclass begin state and the deferred flag travel together as the single state
        // object the end callback receives.
        return FlagUtil.toFlagValue(super.onMethodBeginTracked(invokedObject, className, methodName, paramValues, callerIndex), deferred);
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object paramValues[], Throwable thrownException, Object returnValue, int callerIndex) {
        super.onMethodEndTracked(state, invokedObject, className, methodName, paramValues, thrownException, returnValue, callerIndex);

        // Reset the per-thread context
        threadContext.get().clear();
    }

    @Override
    protected EntryPointContext resolveProcessor() {
        return contextTransformer;
    }

    // Accessors used by the helper classes of this interceptor
    static ThreadLocal getThreadContext(EntryDispatchInterceptor interceptor) {
        return interceptor.threadContext;
    }

    static Logger getLog() {
        return log;
    }

    static CustomMatchPointDefinition getCustomMatchPoint(EntryDispatchInterceptor interceptor) {
        return interceptor.customMatchPoint;
    }

    /**
     * Returns its argument so a caller can assign and use the value in one expression.
     */
    static CustomMatchPointDefinition setCustomMatchPoint(EntryDispatchInterceptor interceptor, CustomMatchPointDefinition customMatchPoint) {
        interceptor.customMatchPoint = customMatchPoint;
        return customMatchPoint;
    }
}
