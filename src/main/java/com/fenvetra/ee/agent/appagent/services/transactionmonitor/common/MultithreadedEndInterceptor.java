/*
 * Resumes, on the current thread, a transaction that CorrelationInterceptor registered under a
 * correlation key. Begin first ends any transaction still continuing on this thread through the
 * thread demarcator. Only if no context remains bound does it run the custom activity to derive
 * the key and take the matching MonitorState from the transaction monitor. The stored context is
 * bound to this thread with the current class and method, installed with its business transaction
 * into the interception state, and its snapshot session is resumed. Only begin is overridden; end
 * handling comes from the superclass.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.ITransactionDemarcator;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public class MultithreadedEndInterceptor extends TransactionInterceptor {

    @Override
    public Object onMethodBeginTracked(Object classObj, String className, String methodName, Object[] paramValues, int customActivityBtIndex) {
        TransactionMonitor txnMon = AgentContext.getTransactionMonitor();
        TransactionContext2 txCtx = txnMon.getCurrentTransactionContext();
        // a transaction still bound to this thread is ended before the correlated one is picked up
        if (txCtx != null) {
            ITransactionDemarcator demarcator = AgentContext.getThreadContext();
            if (demarcator != null) {
                demarcator.endContinuingTransactionAndRemoveCurrentThread();
                // The context is read again because ending may unbind it; if one is still bound,
                // no correlated transaction is picked up.
                txCtx = txnMon.getCurrentTransactionContext();
            }
        }
        if (txCtx == null) {
            final InterceptionContext activity = CustomActivityHelper.findCustomActivityAt(customActivityBtIndex);
            // The activity runs with no exception and no return value, since only the call's
            // target and arguments exist at begin.
            final Object activityResult = CustomActivityHelper.invokeCustomActivity(activity, classObj, className, methodName, paramValues, null, null, logger);
            final Object correlationKey = CustomActivityHelper.unwrapCustomActivity(activityResult);
            if (null != correlationKey) {
                // A miss means nothing was registered under this key, or it was already taken or
                // withdrawn; it is logged at debug level and begin returns null.
                MonitorState runContext = txnMon.takeCorrelation(correlationKey);
                if (runContext == null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(strings3[2] + correlationKey + strings3[1]);
                    }
                    return null;
                }
                TransactionContext2 interceptionState = runContext.getInterceptor();
                BusinessTransaction2 businessTxn = runContext.getListener();
                // Both fields are read into locals before release, so later steps do not depend on
                // the MonitorState.
                runContext.release();
                if (null != interceptionState) {
                    // The context is rebound to this thread before it is installed, matching the
                    // ownership check CorrelationInterceptor makes at end.
                    interceptionState.setThread(Thread.currentThread());
                    interceptionState.setClassName(className);
                    interceptionState.setMethodName(methodName);
                    txnMon.getInterceptionState().setTransactionContext(interceptionState);
                    txnMon.getInterceptionState().setBusinessTransaction(businessTxn);
                    // The current context is read after the install, and the session suspended at
                    // the other thread's method end is resumed.
                    SnapshotSession snapshotSession = txnMon.getCurrentTransactionContext().getSnapshotSession();
                    if (null != snapshotSession) {
                        snapshotSession.resume();
                    }
                    // The boxed byte 3 is returned only when a context was restored; every other
                    // path returns null.
                    return (byte) 3;
                }
            }
        }
        return null;
    }

    @Override
    public int getPriority() {
        return 9701;
    }

    @Override
    public String getName() {
        return strings3[3];
    }

    @Override
    public String getDescription() {
        return strings3[0];
    }

    @Override
    public int getInterceptorId() {
        return FastInterceptorClassRegistry.getMultithreadedEndInterceptorId();
    }

    @Override
    public String getCategory() {
        return strings3[4];
    }

    /**
     * Entries: 0 description, 2 and 1 the debug text before and after a missed key, 3 name, 4
     * category.
     */
    private static final String[] strings3;

    static {
        // Fills the five-entry table and the two public constants through decode.
        String[] astring = new String['\005'];
        strA = decode("");
        strB = decode("");
        astring[0] = decode("");
        astring[1] = decode("");
        astring[2] = decode("");
        astring[3] = decode("");
        astring[4] = decode("");
        strings3 = astring;
    }

    /**
     * Uses the same position mod 5 XOR scheme as the other interceptors, with its own five key
     * characters, and interns the result.
     */
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int i1 = 0; i1 < ac.length; i1++) {
            char c1;
            switch (i1 % 5) {
                default:
                    c1 = '<';
                    break;

                case 0:
                    c1 = '\032';
                    break;

                case 1:
                    c1 = 'c';
                    break;

                case 2:
                    c1 = '\r';
                    break;

                case 3:
                    c1 = '\027';
                    break;
            }
            ac[i1] = (char) (ac[i1] ^ c1);
        }
        return (new String(ac)).intern();
    }

    public static final String strA;
    public static final String strB;
}
