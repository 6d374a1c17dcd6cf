package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DeferredResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The interceptor on the methods a hand-off rule's pattern matches (TransactionMonitorService): the work
 * another thread was handed runs there. The hand-off interceptor ({@link AsyncHandOffInterceptor}) attached
 * the handing thread's transaction to the invoked object (ThreadTransactionContext.beginTransaction); here the
 * record is taken off the object (continueTransaction), continued on the running thread (restoreTransaction),
 * and the continuing transaction ends with the method, with the error it threw.
 */
public class PatternMatchInterceptor extends AbstractInterceptor {

    private static final Logger logger = Logger.getLogger(PatternMatchInterceptor.class);

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] parameters, int probeId) {
        if (!AgentContext.enabled || invokedObject == null) {
            return null;
        }
        ThreadTransactionContext ttx = AgentContext.getThreadContext();
        if (ttx == null) {
            return null;
        }
        TransactionRecord attached = ttx.getTransaction(invokedObject);
        TransactionRecord handedOff = attached instanceof DeferredResult ? ((DeferredResult) attached).getValue() : attached;
        if (handedOff == null || handedOff == TransactionRecord.EMPTY) {
            return null;
        }
        ttx.continueTransaction(invokedObject, attached);
        if (logger.isDebugEnabled()) {
            logger.debug(className + "." + methodName + " continues " + handedOff);
        }
        // null when the record gives no transaction to continue
        return ttx.restoreTransaction(handedOff);
    }

    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] parameters,
                                   Throwable thrown, Object returnValue, int probeId) {
        if (state instanceof TransactionRecord) {
            ThreadTransactionContext ttx = AgentContext.getThreadContext();
            if (ttx != null) {
                ttx.endContinuingTransactionAndRemoveCurrentThread(thrown);
            }
        }
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean shouldPassParamsToOnMethodBegin() {
        return false;
    }

    public boolean shouldPassReturnValueToOnMethodEnd() {
        return false;
    }
}
