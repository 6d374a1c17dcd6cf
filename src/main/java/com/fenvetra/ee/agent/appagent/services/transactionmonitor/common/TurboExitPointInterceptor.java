/*
 * Reports exit calls when the method ends; method begin only stamps the start time. At end it
 * reads the thread's interception state. If there is a transaction context with no exit call node
 * pending, it finds the ExitCallState among the caller's BCI handles and binds an ExitCallNode to
 * it, which on first use is produced by the superclass begin logic. It then records the duration
 * against a cached ExitCallKey, registering metrics once per key. When a snapshot is active it
 * also adds a SnapshotExitCall. The node and the snapshot call are cached on the ExitCallState, so
 * later calls at the same point reuse them. The snapshot-detail and completion hooks do nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciInterceptorHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AbstractExitPointInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallerRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

/**
 * Interceptor for turbo exit calls.
 * "onMethodBegin" only records the start time; the exit call is reported in "onMethodEnd".
 */
public class TurboExitPointInterceptor extends AbstractExitPointInterceptor {
    private static final Logger log;

    private static final String leadingText;
    private static final String trailingText;

    private static final int interceptorId;

    /**
     * A shared zero-length array set as the properties of every snapshot exit call built here.
     */
    private static final NameValuePair[] EMPTY_PROPERTIES;

    /**
     * Indexed table of the interceptor name (5), the description (6), and the fragments
     * concatenated into log lines.
     */
    private static final String[] MESSAGES;

    static {
        leadingText = decode("");
        trailingText = decode("");
        MESSAGES = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
        };
        log = Logger.getLogger(decode(""));
        interceptorId = FastInterceptorClassRegistry.Id.TurboExitPointInterceptor.ordinal();
        EMPTY_PROPERTIES = new NameValuePair[]{};
    }

    // Decodes an obfuscated string constant
    private static String decode(String text) {
        // Uses the same position-modulo-5 XOR scheme as other interceptors but with its own five
        // keys, and interns the result.
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 40;
                    break;
                default:
                    key = 12;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return MESSAGES[5];
    }

    @Override
    public String getDescription() {
        return MESSAGES[6];
    }

    @Override
    public int getPriority() {
        return 6000;
    }

    public boolean shouldPassParamsToOnMethodBegin() {
        return false;
    }


    public boolean shouldPassReturnValueToOnMethodEnd() {
        return false;
    }

    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int callerIndex) {
        // The begin state is just the start time in milliseconds; onMethodEndTracked turns it into
        // a duration only if it arrives as a Long.
        return Clock.currentTimeMillis();
    }

    private ExitCallState findExitCallState(int callerIndex) {
        // Handles are scanned in order and the first whose BciPoint is an ExitCallState wins. When
        // DynamicRulesManager_Factory.fallThrough is set, only the first handle is examined. An
        // empty array or no match gives null.
        BciInterceptorHandle[] handles = CallerRegistry.lookup(callerIndex).getHandles();

        for (BciInterceptorHandle handle : handles) {
            BciPoint bciPoint = handle.getBciPoint();
            if (bciPoint instanceof ExitCallState) {
                return (ExitCallState) bciPoint;
            }
            if (DynamicRulesManager_Factory.fallThrough) {
                break;
            }
        }
        return null;
    }

    private ExitCallNode resolveExitContext(ExitCallState exitCallState, TransactionContext2 transactionContext,
        Object invokedObject, String className, String methodName, Object[] paramValues, int callerIndex) {
        // With no state there is nowhere to cache a node, so the caller logs and returns without
        // reporting.
        if (exitCallState == null) {
            return null;
        }

        // Reuse the node already bound to the exit call state, if any
        ExitCallNode turboExitNode = exitCallState.getExitCallNode();
        // Only on the first call at this point does the superclass begin logic run to fill the
        // transaction context's exit call node. Later calls reuse the bound node and skip it.
        if (turboExitNode == null) {
            // Call the super class implementation to carry out the default processing
            super.onMethodBeginTracked(invokedObject, className, methodName, paramValues, callerIndex);

            // Now get the contents of the transaction context
            ExitCallNode exitCallNode = transactionContext.getExitCallNode();
            // A node without a to-component id is not bound, so the next call at this point
            // repeats the superclass begin logic.
            if (exitCallNode.getToComponentId() == null) {
                // Quick exit, nothing to do
                return null;
            }
            // Move the node from the transaction context to the exit call state
            transactionContext.setExitCallNode((ExitCallNode)null);
            exitCallState.setExitCallNode(exitCallNode);

            // Look up the exit call state again now that it is bound
            turboExitNode = exitCallState.getExitCallNode();
        }

        return turboExitNode;
    }

    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrownException, Object
            returnValue, int callerIndex) {

        // The effective level is read once and also passed to reportExitCall, so both methods gate
        // logging on the same value.
        final Level turboEnterLogLevel = log.getEffectiveLevel(); // Reused later

        // These flags are true when the effective level is DEBUG or finer, and TRACE or finer. For
        // example, INFO makes both false, while DEBUG makes only isInfoLabeled true.
        final boolean isInfoLabeled = Level.DEBUG.isGreaterOrEqual(turboEnterLogLevel);
        final boolean isFinestLabeled = Level.TRACE.isGreaterOrEqual(turboEnterLogLevel);

        if (isFinestLabeled) {
            log.trace(MESSAGES[11]
                + (invokedObject != null ? invokedObject.toString() : MESSAGES[20]) + MESSAGES[21] + className + MESSAGES[22] + methodName + MESSAGES[9]
                + Integer.toString(callerIndex));
        }

        final InterceptionState interceptionState = AgentContext.getInstance().getInterceptionState();
        final TransactionContext2 transactionContext = interceptionState.getTransactionContext();
        final BusinessTransaction2 currentBT = interceptionState.getBusinessTransaction();

        // Without a transaction context nothing is reported; pending state from the superclass is
        // cleared first.
        if (transactionContext == null) {
            clearPendingState();

            if (isInfoLabeled) {
                log.debug(
                    MESSAGES[10] + className + MESSAGES[8] + methodName);
            }

            return;
        }

        if (shouldSkipExitPoint(transactionContext)) {
            if (isInfoLabeled) {
                log.debug(
                    MESSAGES[19]);
            }
            return;
        }

        try {
            // Reporting happens only when no exit call node is pending on the context; otherwise
            // control drops to the pending-call trace below.
            if (transactionContext.getExitCallNode() == null) {
                // Pick up the exit call state
                ExitCallState exitCallState = findExitCallState(callerIndex);
                // Resolve to node
                ExitCallNode exitCallNode = resolveExitContext(exitCallState, transactionContext, invokedObject,
                    className, methodName, paramValues, callerIndex);

                if (isFinestLabeled) {
                    log.trace(
                        MESSAGES[18]
                            + transactionContext + MESSAGES[14] + MethodExecutionEnvironment.toString(invokedObject,
                            className, methodName, paramValues, null, null) + MESSAGES[17] + exitCallNode);
                }

                if (exitCallNode == null) {
                    if (isInfoLabeled) {
                        log.debug(
                            MESSAGES[16]);
                    }
                    return;
                }

                // Determine total duration for the entire exit point
                int callDuration = 0;
                // Any other state gives a zero duration. For example, begin at 1000 and end at
                // 1250 gives 250. The int cast truncates differences beyond the int range.
                if (state instanceof Long) {
                    callDuration = (int)(Clock.currentTimeMillis() - ((Long)state).longValue());
                }

                // The return value is passed as null, so it never reaches the report.
                reportExitCall(transactionContext, exitCallNode, currentBT, invokedObject, className,
                    methodName, paramValues, thrownException, null, callDuration, turboEnterLogLevel);

                // Add the exit call to the snapshot when one is being taken
                if (transactionContext != null &&
                    transactionContext.isSnapshotEnabled()) {
                    final SnapshotExitCall snapshotExitCall = buildExitCall(
                        exitCallState, className, methodName, exitCallNode);
                    this.transactionMonitor.getSnapshotRecorder().addExitCall(
                        transactionContext, snapshotExitCall, callDuration);
                }

                // Without fallThrough the method ends after a report; with it, control continues
                // to the pending-call trace.
                if (!DynamicRulesManager_Factory.fallThrough) {
                    return;
                }
            }

            // An exit call is already pending on the transaction context
            if (isFinestLabeled) {
                log.trace(MESSAGES[12]
                    + transactionContext + MESSAGES[7] + MethodExecutionEnvironment.toString(invokedObject,
                    className, methodName, paramValues, null, null) + "");
            }

        } catch (final Throwable t) {
            log.error(MESSAGES[15]
                + MethodExecutionEnvironment.toString(invokedObject, className, methodName, paramValues, null, null)
                + MESSAGES[13] + getExitPointType() + MESSAGES[23]
                + transactionContext, t);
        }
    }

    protected void reportExitCall(final TransactionContext2 currentTransaction, final ExitCallNode exitCall,
        final BusinessTransaction2 currentBT, final Object invokedObject, final String className,
        final String methodName, final Object[] paramValues, final Throwable thrownException,
        final Object returnValue, final int elapsedTimeInMillis, final Level turboEnterLogLevel) {

        try {
            // The same exit call list is handed to both the aggregator metric and the monitor
            // registration.
            final List exitMap = currentTransaction.getExitCalls();

            // Get the aggregator for the current transaction
            final TransactionContext aggregator = currentTransaction.getMetricsContext();
            // Without a metrics context nothing is recorded, and no debug line is written.
            if (aggregator != null) {
                // Determine whether this exit point should be tracked for this particular call
                final boolean trackBTWise =
                    !this.transactionMonitor.getExitPointFilter().isExcluded(getExitPointType(), null) && isEnabledForCurrentCall();

                final String exitCallEntryIdentity = exitCall.getToComponentId();
                if (exitCallEntryIdentity != null) {
                    // A positive custom id selects the custom name. For example, an id of 0 falls
                    // back to getExitPointName().
                    final long customExitPointId = getCustomExitPointId(exitCall);
                    final String customExitPointName;
                    if (customExitPointId > 0) {
                        customExitPointName = getCustomExitPointName(exitCall);
                    } else {
                        // Normal exit point; use defaults
                        customExitPointName = getExitPointName();
                    }

                    // The key is looked up by custom exit point id, so all normal exit points on
                    // this transaction share the id-0 key.
                    final ExitCallKey cacheKey = currentTransaction.getExitCallKey(customExitPointId, false);

                    // Register the exit call the first time this key is seen
                    if (!cacheKey.isRegistered()) {
                        cacheKey.register(aggregator.getMetrics().createExitCallMetric(exitCallEntryIdentity, getExitPointType(),
                            exitMap, customExitPointName, false,
                            exitCall.isExternal()),
                            AgentContext
                                .getInstance().getTransactionMonitor().registerExitCall(exitCallEntryIdentity, getExitPointType(),
                            exitMap, customExitPointName, false,
                            exitCall.isExternal()));
                    }

                    // The call counts as an error exactly when the instrumented method threw.
                    currentTransaction.recordExitCall(false, cacheKey, elapsedTimeInMillis, thrownException != null);
                }

                if (Level.DEBUG.isGreaterOrEqual(turboEnterLogLevel)) {
                    log.debug(MESSAGES[1] + aggregator + MESSAGES[3] + trackBTWise);
                }
            }

        } catch (final Throwable t) {
            // Failures while reporting are logged as warnings and not rethrown.
            log.warn(
                MESSAGES[2]
                    + MethodExecutionEnvironment.toString(currentBT, className, methodName,
                    paramValues, thrownException, returnValue) + MESSAGES[4] + getExitPointType()
                    + MESSAGES[0] + currentTransaction, t);
        }
    }

    private SnapshotExitCall buildExitCall(final ExitCallState exitCallState,
        final String className, final String methodName, final ExitCallNode exitCallNode) {

        // Cached on the ExitCallState, so the first caller's class, method and node fix the
        // contents for every later call at this point.
        SnapshotExitCall exitCall = exitCallState.getSnapshotExitCall();
        if (exitCall == null) {
            exitCall = new SnapshotExitCall();

            // The calling component
            String component = className + "" + methodName;
            // The calling method is built from the class and method names.
            exitCall.setCallingMethod(component);

            // Set type name
            SnapshotExitCall exitCall1 = exitCall;
            TransactionExitPointType type = getExitPointType();
            exitCall1.setType(type);

            // Set exit point name
            SnapshotExitCall exitCall2 = exitCall;
            String exitPointName = getExitPointName();
            exitCall2.setExitPointName(exitPointName);

            // Set id
            SnapshotExitCall exitCall3 = exitCall;
            long id = getCustomExitPointId(exitCallNode);
            exitCall3.setCustomExitPointId(id);

            exitCall.setProperties(EMPTY_PROPERTIES);

            // Set the detail parm
            exitCall.setDetailString("");

            // Set the linked component resolved for this exit call
            exitCall.setToComponentId(exitCallNode.getToComponentId());

            exitCallState.setSnapshotExitCall(exitCall);
            // The stored object is read back, so the returned value is whatever the state now
            // holds.
            exitCall = exitCallState.getSnapshotExitCall();
        }
        return exitCall;
    }

    /**
     * No snapshot details are added for turbo exit calls.
     */
    @Override
    protected void recordExitCallSnapshot(final ExitCallNode exitCallNode, final Object invokedObject,
        final String className, final String methodName, final Object[] paramValues, final Throwable thrownException,
        final Object returnValue, final SnapshotExitCall exitCallObject) {
    }

    /**
     * No additional processing on exit.
     */
    @Override
    protected void onExitCallComplete(final TransactionContext2 currentTransaction, final Object invokedObject,
        final String className, final String methodName, final Object[] paramValues, final Throwable thrownException,
        final Object returnValue, final boolean exitCallRecorded) {
    }

    @Override
    protected boolean isEnabledForCurrentCall() {
        // Per-call enablement is simply the interceptor's overall enabled flag, with no per-call
        // condition.
        return isEnabled();
    }
}
