/*
 * Handles custom exit calls whose behaviour comes from an exit rule attached to each interceptor
 * id. getExit reads that rule from the first probe handle in the interceptor registry, and the
 * tracking checks, node creation and exit hook all consult it, doing nothing or falling back to
 * defaults when it is absent. On an exit, onExitCallHook builds a correlation string and hands it,
 * with the call details and a per-thread context store, to the rule's marshalTransactionContext.
 * The store is cleared after each tracked method end so nothing carries over to the next call on
 * the same thread.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.template.AExit;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.CorrelationStringGenerator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExitCallInterceptor extends AbstractExitCallInterceptor2 {

    private static final String RESERVED_TEXT = decode("");
    private static final String RESERVED_DETAIL = decode("");
    private static final String[] MESSAGES = {decode(""), decode(""), decode(""), decode(""), decode("")};
    private static final Logger logger = Logger.getLogger(decode(""));
    /**
     * The same per-thread store is given to each new ConfiguredExitCall and to
     * marshalTransactionContext, and it is cleared in onMethodEndTracked.
     */
    private final ThreadLocal<UserContextStore> contextHolder = new UserContextThreadLocal2(this);
    private final TransactionMonitor transactionMonitor2;
    private final InterceptorRegistry bciRegistry;

    /**
     * Fixed id taken from the ExitDispatch position of the registry's id enumeration; the methods
     * below take a parameter of the same name, which shadows this field and is the id being
     * dispatched.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.ExitDispatch.ordinal();

    // Strings are stored XOR-masked with a five-character key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 61;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 64;
                    break;
                case 3:
                    key = 7;
                    break;
                default:
                    key = 61;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Inject
    public ExitCallInterceptor(AgentContext agentContext, InstrumentationContext instrumentationContext) {
        this.transactionMonitor2 = agentContext.getTransactionMonitor();
        this.bciRegistry = instrumentationContext.getInterceptorRegistry();
    }

    /**
     * Only the first probe handle is consulted; null is returned when the handle array is null or
     * empty or its first element is not a JavaMethodInterceptorSpec.
     */
    public AExit getExit(int interceptorId) {
        BciProbeHandle[] bp = this.bciRegistry.getInterceptor(interceptorId).getProbeHandles();
        if (bp != null && bp.length > 0 && (bp[0] instanceof JavaMethodInterceptorSpec)) {
            return (AExit) ((JavaMethodInterceptorSpec)bp[0]).getRuleAppliable();
        }
        return null;
    }

    @Override
    protected void onExitCallHook(Object instrumentedObject, String className, String method, Object[] params, Throwable exception, Object returnValue, TransactionContext2 txCtx, int interceptorId) {
        AExit exit = this.getExit(interceptorId);
        if (exit == null) {
            // With no rule for the id, nothing is marshalled; the id is only logged at debug
            // level.
            if (logger.isDebugEnabled()) logger.debug(MESSAGES[3] + interceptorId);
            return;
        }
        String correlationId = null;
        CorrelationStringGenerator generator = transactionMonitor2.getCorrelationStringGenerator();
        if (txCtx != null) {
            // The correlation is built from the transaction's id, request guid and caller chain,
            // and the rule's resolveToNode setting is passed inverted.
            correlationId = generator.buildCorrelation(txCtx, getExitPointType(), getExitPointName(), txCtx.getTransactionContext().getId(), txCtx.getRequestGuid(), false, !exit.resolveToNode(), txCtx.getCallerChain());
            // When flowFlag is non-zero the correlation just built is discarded and an empty one
            // is used instead, the same as when there is no transaction context.
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                correlationId = generator.buildEmptyCorrelation();
            }
        } else {
            correlationId = generator.buildEmptyCorrelation();
        }

        // Exceptions from the rule's marshalling are logged as warnings and do not propagate out
        // of the hook.
        try {
            exit.marshalTransactionContext(correlationId, instrumentedObject, className, method, params, exception, returnValue, this.contextHolder.get());
        } catch (Exception e) {
            logger.warn(MESSAGES[4], e);
        }
    }

    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.CUSTOM;
    }

    @Override
    protected boolean shouldTrackBegin(int interceptorId) {
        AExit exit = this.getExit(interceptorId);
        return exit != null && exit.isCorrelationEnabled() && exit.isCorrelationEnabledForOnMethodBegin();
    }

    @Override
    protected boolean shouldTrackEnd(int interceptorId) {
        AExit exit = this.getExit(interceptorId);
        return exit != null && exit.isCorrelationEnabled() && !exit.isCorrelationEnabledForOnMethodBegin();
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return MESSAGES[0];
    }

    @Override
    public String getDescription() {
        return MESSAGES[1];
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected boolean isInterceptable(ExitCallNode exit) {
        if (exit instanceof ConfiguredExitCall) {
            ConfiguredExitCall exitHolder = (ConfiguredExitCall)exit;
            return exitHolder.isSynthetic();
        }
        return true;
    }

    @Override
    protected boolean isNestedAsyncCall(ExitCallNode exit) {
        if (exit instanceof ConfiguredExitCall) {
            ConfiguredExitCall exitHolder = (ConfiguredExitCall)exit;
            return !exitHolder.isSynthetic();
        }
        return false;
    }

    @Override
    protected ExitCallNode createExitCallNode(InterceptionState state, AbstractExitCallInterceptor2 interceptor, Object selfReference, String clazzName, String methodName, Object[] params, int interceptorIndex) {
        // Identification happens on begin unless the rule asks for end; with no rule, or if
        // identifyOnEnd throws, it stays on begin.
        boolean identifyOnBegin = true;
        AExit exitAnnotation = this.getExit(interceptorIndex);
        if (exitAnnotation != null) {
            try {
                identifyOnBegin = !exitAnnotation.identifyOnEnd();
            } catch (Exception e) {
                logger.warn(MESSAGES[2], e);
            }
        }
        return new ConfiguredExitCall(interceptor, interceptorIndex, this.contextHolder.get(), identifyOnBegin, exitAnnotation);
    }

    @Override
    protected ExitCallHandler getExitCallHandler(Object selfReference, String className, String methodName, Object[] params, Throwable exception, Object returnValue, InterceptionEvent events, ExitCallNode exitNode) {
        // A new factory is returned on every call, and none of the arguments affect it.
        return new ExitCallFactory();
    }

    @Override
    protected void recordExitCallSnapshot(ExitCallNode node, Object selfReference, String clazzName, String methodName, Object[] params, Throwable exception, Object returnValue, SnapshotExitCall snapshotExitCall) {
    }

    @Override
    public int getPriority() {
        return 6004;
    }

    @Override
    public void onMethodEndTracked(Object target, Object instance, String className, String methodName, Object[] params, Throwable exception, Object returnValue, int category) {
        // The parent's end processing runs first so it can still use this thread's context store;
        // clearing afterwards leaves the store empty for the next call.
        super.onMethodEndTracked(target, instance, className, methodName, params, exception, returnValue, category);
        this.contextHolder.get().clear();
    }
}
