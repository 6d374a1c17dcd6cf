/*
 * Hands a running transaction from one thread to another by registering it under a correlation
 * key. On method begin it marks the shared interception state as correlating, lets the superclass
 * start tracking, and stores the correlation unless the end-segment configuration names the
 * payload gatherer type. In that case storage waits until method end, when the return value is
 * known. storeCorrelation derives the key through CustomActivityHelper and files a MonitorState
 * holding the current transaction context, business transaction and payload with the transaction
 * monitor. On a normal end it suspends the snapshot session, unbinds the context from this thread
 * and resets the interception state, so MultithreadedEndInterceptor can take the entry up
 * elsewhere.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.RootNodeType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CorrelationConfiguration;
import com.fenvetra.util.org.apache.log4j.Logger;

public class CorrelationInterceptor extends TransactionInterceptor {
    /**
     * Set once in the static initializer from FastInterceptorClassRegistry and returned by
     * getInterceptorId.
     */
    private static int interceptorId;
    /**
     * Built from table entries 0 and 1 with a CUSTOM root type; the static initializer fills the
     * table before any instance exists, so both entries are set here.
     */
    private final CallStackMode callStackNode =
            new CallStackMode(strings4[0], strings4[1], RootNodeType.CUSTOM);
    /**
     * Key returned by the last begin-time storeCorrelation, possibly null. There is one value per
     * interceptor instance, it is overwritten on each begin that stores, and end reads it only on
     * the exception path.
     */
    private Object savedState;

    @Override
    protected SwitchableRule createTransactionInfo(InterceptionState interceptionState, Object obj, String s, String s1, Object aobj[], int i) {
        return new AgentExecutionContext().forInvocation(obj, s, s1, aobj);
    }

    @Override
    protected com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode getDefaultCallStackMode() {
        return callStackNode;
    }	

    /**
     * Compares the gatherer type with table entry 5 by reference identity, not by equals. A true
     * result moves correlation storage from begin to end.
     */
    public static boolean hasPayloadGatherer(CorrelationConfiguration config) {
        return config.getPayloadPointerConfig().getGathererType() == strings4[5];
    }

    /**
     * Builds the key from the pointer, validator, access type, field, parameter classes, accessor
     * and header settings of the config, then unwraps it. Returns the key, or null when none could
     * be derived, in which case nothing is registered.
     */
    public static Object storeCorrelation(CorrelationConfiguration config, Object result,
                                          Object classObj, String className, String methodName, Object[] paramValues,
                                          Throwable thrownException, Object returnValue, int customActivityBtIndex, Logger loggerRef) {
        final Object ex = CustomActivityHelper.invokeWithConfig(config.getPayloadPointerConfig(), config.getAccessType() != null,
                true, config.getCorrelationPointValidatorConfig(), config.getAccessType(), config.getFieldName(),
                config.getParamClasses(), config.getAccessMethod(), config.getHeaderKey(),
                classObj, className, methodName, paramValues, thrownException, returnValue, loggerRef);
        final Object ex2 = CustomActivityHelper.unwrapCustomActivity(ex);
        // A null key means no correlation; registering under null would give the other thread
        // nothing to look up.
        if (null != ex2) {
            TransactionMonitor mon = AgentContext.getTransactionMonitor();
            InterceptionState state = AgentContext.getTransactionMonitor().getInterceptionState();
            TransactionContext2 ctx = state.getTransactionContext();
            // The stored MonitorState carries the context and business transaction read now on
            // this thread, plus the caller-supplied payload.
            MonitorState memCtx = new MonitorState();
            memCtx.setInterceptor(ctx);
            memCtx.setListener(state.getBusinessTransaction());
            memCtx.setPayload(result);
            mon.putCorrelation(ex2, memCtx);
        }
        return ex2;
    }

    @Override
    public Object onMethodBeginTracked(Object classObj, String className, String methodName, Object[] paramValues, int customActivityBtIndex) {
        InterceptionState state = AgentContext.getTransactionMonitor().getInterceptionState();
        // Set before delegating, so the flag and the class and method names are already in the
        // state while the superclass begin runs.
        state.setCorrelationActive(true);
        state.setClassName(className);
        state.setMethodName(methodName);
        Object retValInstance = super.onMethodBeginTracked( classObj, className, methodName, paramValues, customActivityBtIndex);
        TransactionContext2 txContext = state.getTransactionContext();
        // Correlation is stored only when the superclass produced a begin result and a transaction
        // context is bound; otherwise the begin result passes through unchanged.
        if (retValInstance != null && txContext != null) {
            CorrelationConfiguration config = CustomActivityHelper.findCustomActivityAt(customActivityBtIndex)
                                        																.getEndSegmentCorrelationConfig();
            // Without a gatherer the key is derived now, with no exception or return value, and
            // the begin result is used as payload.
            if (!hasPayloadGatherer(config)) {
                savedState = storeCorrelation(config, retValInstance, classObj,
                        className, methodName, paramValues, null, null,
                        customActivityBtIndex, logger);
            }
        }
        return retValInstance;
    }

    @Override
    public void onMethodEndTracked(Object classObj, Object retValInstance, String className, String methodName, Object[] paramValues, Throwable thrownException, Object o2, int customActivityBtIndex) {
        InterceptionState state = AgentContext.getTransactionMonitor().getInterceptionState();
        TransactionContext2 txContext= state.getTransactionContext();
        // With no target object or no bound context, end returns without suspending, unbinding or
        // resetting anything.
        if (null == classObj || txContext == null) {
            return;
        }
        if (thrownException != null) {
            logger.debug(strings4[2]);
            // On failure the begin-time key is taken back out of the monitor, so no other thread
            // resumes a transaction that threw. The superclass then handles the end, and the
            // suspend and reset steps below are skipped.
            if (savedState != null) {AgentContext.getTransactionMonitor().takeCorrelation(savedState);}
            super.onMethodEndTracked(classObj, retValInstance, className, methodName, paramValues, thrownException, o2, customActivityBtIndex);
            return;
        }
        SnapshotSession snapshotSession = txContext.getSnapshotSession();
        // The session is suspended here and resumed by the thread that takes the correlation in
        // MultithreadedEndInterceptor.
        if (null != snapshotSession) {snapshotSession.suspend();}

        CorrelationConfiguration config = CustomActivityHelper.findCustomActivityAt(customActivityBtIndex)
                																.getEndSegmentCorrelationConfig();
        if (hasPayloadGatherer(config)) {
            // Here classObj is passed as the payload, retValInstance as the target object and o2
            // as the return value, so the gatherer sees the method's outcome.
            storeCorrelation(config, classObj, retValInstance,
                    className, methodName, paramValues, thrownException, o2,
                    customActivityBtIndex, logger);
        }
        // The binding is cleared only when this thread owns it, leaving a context already rebound
        // to another thread intact.
        if (txContext.getThread() == Thread.currentThread())
            {
                txContext.setThread((Thread) null);
            }
        // Reset comes last, after every read of the state and its context.
        state.reset();
        return;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return strings4[3];
    }

    @Override
    public String getDescription() {
        return strings4[6];
    }

    @Override
    public String getCategory() {
        return strings4[4];
    }

    /**
     * Entries: 0 and 1 call stack mode, 2 exception debug message, 3 name, 4 category, 5 gatherer
     * type, 6 description.
     */
    private static final String[] strings4;

    static {
        // Fills the seven-entry table and the two public constants through decode, then fetches
        // the interceptor id; instance field initializers depend on this table.
        String[] astring = new String['\007'];
        strB = decode("");
        strA = decode("");
        astring[0] = decode("");
        astring[1] = decode("");
        astring[2] = decode("");
        astring[3] = decode("");
        astring[4] = decode("");
        astring[5] = decode("");
        astring[6] = decode("");
        strings4 = astring;
        interceptorId = FastInterceptorClassRegistry.getCorrelationInterceptorId();
    }

    /**
     * XORs each character with one of five key characters chosen by its index mod 5, so indices 0,
     * 5 and 10 share a key character. The result is interned, which makes it identical to any
     * other interned equal string.
     */
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int i1 = 0; i1 < ac.length; i1++) {
            char c1;
            switch (i1 % 5) {
                default:
                    c1 = '\020';
                    break;

                case 0:
                    c1 = '\031';
                    break;

                case 1:
                    c1 = ']';
                    break;

                case 2:
                    c1 = '\n';
                    break;

                case 3:
                    c1 = '\033';
                    break;
            }
            ac[i1] = (char) (ac[i1] ^ c1);
        }
        return (new String(ac)).intern();
    }

    public static final String strA;
    public static final String strB;
}
