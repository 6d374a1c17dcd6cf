/*
 * Runs configured custom activities when instrumented methods are intercepted. For a method id it
 * finds the InterceptionContext through CustomActivityHelper and executes its activity config
 * against the transaction context and that context's current exit call. The activity's
 * on-method-end flag decides whether tracking happens at method begin or at method end, never
 * both. No exit call nodes, handlers or snapshots are produced here, and the exit point type
 * reported is CUSTOM.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ExitPointInterceptor extends AbstractExitCallInterceptor2 {

    public static final String FIRST_CONSTANT = decode(""),
            SECOND_CONSTANT = decode("");

    /**
     * Decoded at class load: 0 is the hook error message, 1 and 2 frame the debug line, 3 is the
     * name and 4 the description.
     */
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger LOG = Logger.getLogger(decode(""));

    @Override
    public int getInterceptorId() {
        // The id comes from FastInterceptorClassRegistryBoot rather than being assigned here, so
        // it matches the registry's numbering for this slot.
        return FastInterceptorClassRegistryBoot.getActivityProducerOutgoingCorrelationInterceptorId();
    }

    @Override
    public String getName() {
        return strings[3];
    }

    @Override
    public String getDescription() {
        return strings[4];
    }

    @Override
    protected ExitCallNode createExitCallNode(InterceptionState state, AbstractExitCallInterceptor2 parent, Object target, String className, String methodName, Object[] params, int methodId) {
        return null;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected boolean isInterceptable(ExitCallNode exitCallState) {
        return false;
    }

    @Override
    protected ExitCallHandler getExitCallHandler(Object target, String className, String methodName, Object[] params, Throwable thrownException, Object returnValue, InterceptionEvent event, ExitCallNode state) {
        return null;
    }

    @Override
    protected boolean shouldTrackBegin(int methodId) {
        // Begin tracking happens only for activities that do not run on method end; an activity
        // with isOnMethodEnd true gives false here and true in shouldTrackEnd.
        return !CustomActivityHelper.findCustomActivityAt(methodId).isOnMethodEnd();
    }

    @Override
    protected boolean shouldTrackEnd(int methodId) {
        // Defined as the negation of shouldTrackBegin, so each method id is tracked at exactly one
        // point; the activity lookup is repeated.
        return !shouldTrackBegin(methodId);
    }

    @Override
    protected void onExitCallHook(Object target, String className, String methodName, Object[] params, Throwable thrownException, Object returnValue, TransactionContext2 transactionContext, int methodId) {
        // Any Throwable from lookup or execution is caught and logged, so a failing activity does
        // not propagate out of the hook.
        try {
            InterceptionContext activity = CustomActivityHelper.findCustomActivityAt(methodId);
            // With no context or no activity nothing is executed, and only the debug line below
            // may be written.
            if (transactionContext != null && activity != null) {
                CustomActivityHelper.executeActivity(
                        activity.getActivityConfig(), transactionContext, transactionContext.getCurrentExitCall(),
                        target, className, methodName, params, thrownException, returnValue, activity, LOG);

                // After an execution, the debug line is written only when
                // logAfterActivityExecution is set; when nothing executed, it is reached whenever
                // debug is enabled.
                if (!DynamicRulesManager_Factory.logAfterActivityExecution) {
                    return;
                }
            }
            if (LOG.isDebugEnabled())
                LOG.debug(strings[1] + transactionContext +
                        strings[2] + activity);
        } catch (Throwable t) {
            LOG.error(strings[0], t);
        }
    }

    @Override
    protected void recordExitCallSnapshot(ExitCallNode exitCallState, Object target, String className, String methodName, Object[] params, Throwable thrownException, Object returnValue, SnapshotExitCall exitCallDetail) {
    }

    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.CUSTOM;
    }

    // string constants are stored XOR-encoded
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 122;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 101;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
