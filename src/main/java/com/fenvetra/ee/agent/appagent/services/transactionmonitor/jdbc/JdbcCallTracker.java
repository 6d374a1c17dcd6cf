/*
 * Gives instrumented JDBC code a set of static entry points around the registry. startCall or
 * startSnapshotCall opens a call for a statement object in the calling thread's registry, creating
 * that registry on first use. endCall restarts the call's timer, endCallAndReport adds one row and
 * the elapsed time and may record a snapshot exit call, reportError files an error, and finishCall
 * closes the call through the registry. Registries are kept both in contexts and in
 * registriesByThread, so they can be dropped by the thread itself (clearCurrent, removeCurrent) or
 * by another thread (clearThread). The disabled flag gates only the two start methods, so calls
 * that are already open are still timed and finished.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This class maintains the state for if known JDBC calls are being process within a transaction and reports them.
 */
public class JdbcCallTracker implements JdbcTracker
{
    /**
     * Index 0 is the exit point name, 1 is the prefix of error messages, and 2 and 3 are the name
     * and value of the default snapshot property.
     */
    private static final String[] stringTable;

    /**
     * This block must stay above defaultProperties, whose initializer reads stringTable[2] and
     * [3]. Static initializers run in textual order, so moving the block below would leave
     * stringTable null at that point. Each character is XOR-ed with one of five constants chosen
     * by its index modulo 5, and each result is interned.
     */
    static
    {
        String[] decryptedTable = new String[4];
        String[] encodedTable = new String[]{"", "", "", ""};
        for (int strIndex = 0; strIndex < decryptedTable.length; strIndex++)
        {
            char[] stringChars = encodedTable[strIndex].toCharArray();
            for (int charIndex = 0; charIndex < stringChars.length; charIndex++)
            {
                switch (charIndex % 5)
                {
                    case 0:
                        stringChars[charIndex] = (char) (stringChars[charIndex] ^ 0x1c);
                        break;
                    case 1:
                        stringChars[charIndex] = (char) (stringChars[charIndex] ^ 0x4f);
                        break;
                    case 2:
                        stringChars[charIndex] = (char) (stringChars[charIndex] ^ 0x7b);
                        break;
                    case 3:
                        stringChars[charIndex] = (char) (stringChars[charIndex] ^ 0x50);
                        break;
                    default:
                        stringChars[charIndex] = (char) (stringChars[charIndex] ^ 0x18);
                        break;
                }
            }
            decryptedTable[strIndex] = new String(stringChars).intern();
        }
        stringTable = decryptedTable;
    }
    
    private static final JdbcCallTracker instance = new JdbcCallTracker();
    /**
     * One shared array instance is the initial property set of every snapshot exit call that
     * reportSnapshot builds.
     */
    private static final NameValuePair[] defaultProperties =
        new NameValuePair[]{new NameValuePair(stringTable[2], stringTable[3])};
    
    /**
     * Holds the registry for the calling thread. It is always set together with the
     * registriesByThread entry for Thread.currentThread().
     */
    private final ContextHolder<JdbcCallRegistry> contexts = new ContextHolder<JdbcCallRegistry>();
    // The registries by thread, so the calls of another thread can be dropped (clearThread).
    private final Map<Thread, JdbcCallRegistry> registriesByThread =
        Collections.synchronizedMap(new WeakHashMap<Thread, JdbcCallRegistry>());
    /**
     * Static and not volatile; enableTracking and disableTracking on any instance flip it for all
     * callers.
     */
    public static boolean disabled = false;

    /** The tracker the static calls work on. */
    public static JdbcCallTracker getInstance()
    {
        return instance;
    }
    /** Whether the calls' details are captured; set from the transaction monitor's service properties. */
    public static volatile boolean captureEnabled = false;

    /**
     * End the exit call.
     */
    public static void finishCall(Object key, boolean shouldReportStats)
    {
        // Without a registry (this thread never started a call, or its registry was cleared)
        // nothing happens.
        JdbcCallRegistry callRegistry = instance.contexts.get();
        if (null != callRegistry)
        {
            callRegistry.finishCall(key, shouldReportStats);
        }
    }

    /**
     * Start the exit call.
     */
    public static void startCall(Object callingObject, String callDetail, String componentId)
    {
        // Only the two start methods check this flag; finishing, timing and error reporting go on
        // for calls opened before it was set.
        if (disabled)
        {
            return;
        }
        JdbcCallRegistry callRegistry = instance.contexts.get();
        // The registry is created lazily and registered in both holders, so clearThread can later
        // find it from another thread.
        if (null == callRegistry)
        {
            callRegistry = new JdbcCallRegistry();
            instance.contexts.set(callRegistry);
            instance.registriesByThread.put(Thread.currentThread(), callRegistry);
        }
        callRegistry.startCall(callingObject, callDetail, componentId);
    }

    /**
     * Register the Call Exit object as a start of a new JDBC Exit call.  The stats for this call will be reported
     * at the {@link #finishCall(Object, boolean)} time.
     */
    public static void startSnapshotCall(Object callingObject, SnapshotExitCall call)
    {
        if (disabled)
        {
            return;
        }
        JdbcCallRegistry callRegistry = instance.contexts.get();
        if (null == callRegistry)
        {
            callRegistry = new JdbcCallRegistry();
            instance.contexts.set(callRegistry);
            instance.registriesByThread.put(Thread.currentThread(), callRegistry);
        }
        // The row and time totals for this call are written into the given exit call's properties
        // when finishCall runs.
        callRegistry.startSnapshotCall(callingObject, call);
    }

    /**
     * Restart the timing of the call at the current time.
     *
     * @param callingObject the object that we are storing JDBC stats about
     */
    public static void endCall(Object callingObject)
    {
        // This is the only place in the tracker that sets a start time, so endCallAndReport and
        // reportError measure from the most recent endCall on the same object.
        JdbcCallRegistry callRegistry = instance.contexts.get();
        if (null != callRegistry)
        {
            JdbcExitCall call = callRegistry.getCall(callingObject);
            if (call != null)
            {
                final long currentTime = Clock.now();
                call.setStartTime(currentTime);
            }
        }
    }

    /**
     * Report an error condition for this call.
     */
    public static void reportError(
        Object instanceObject,
        String messageText,
        String serviceDetail,
        Object predecessor)
    {
        // If the object has no open call, nothing is sent to the error reporter either.
        JdbcCallRegistry callRegistry = instance.contexts.get();
        if (callRegistry != null)
        {
            JdbcExitCall call = callRegistry.getCall(instanceObject);
            if (null != call)
            {
                //
                // Create an errorInfo instance and hand it to the agent's error reporting

                StringBuilder buf = new StringBuilder();
                // The message is the fixed prefix followed by the call's detail string.
                buf.append(stringTable[1]);
                buf.append(call.getDetailString());
                buf.append("");

                ErrorInfo errorInfo =
                    ErrorHandling.createErrorInfo(predecessor, buf.toString());

                AgentContext.getInstance().getErrorReporter().reportError(errorInfo);

                // Unlike endCallAndReport, this does not check isComplete or the threshold. The
                // time is the span since the last endCall: a start of 1000 and a now of 1250 give
                // 250.
                reportSnapshot(
                    messageText,
                    serviceDetail,
                    call,
                    (int) (Clock.now() - call.getStartTime()),
                    errorInfo);
            }
        }
    }

    /**
     * End the exit call.  This adds the elapsed time to the result set iteration time and counts one more row.
     */
    public static void endCallAndReport(Object callingObject, String messageText, String serviceDetail)
    {
        JdbcCallRegistry callRegistry = instance.contexts.get();
        if (callRegistry != null)
        {
            JdbcExitCall call = callRegistry.getCall(callingObject);
            if (call != null)
            {
                // The span since the last endCall is narrowed to int and added to the running
                // total.
                final int totalTime = (int) (Clock.now() - call.getStartTime());
                call.addResultSetIterationTime(totalTime);
                // Each invocation counts as exactly one row.
                call.incrementRowCount();
                // Only report a snapshot if the total is longer than the slow threshold.
                if (!call.isComplete() && call.getResultSetIterationTime() > AgentContext.getInstance().getSnapshotService().getExitCallThreshold())
                {
                    // The threshold is compared with the accumulated total, but only this
                    // interval's time is passed on. With 90 ms so far, a 40 ms interval and a 100
                    // ms threshold, the total of 130 exceeds it and the snapshot is recorded with
                    // 40.
                    reportSnapshot(
                        messageText,
                        serviceDetail,
                        call,
                        totalTime,
                        null);
                }
            }
        }
    }

    /**
     * Report the snapshot data back to the controller and set internal flags.
     */
    private static void reportSnapshot(
        String messageText,
        String serviceDetail,
        JdbcExitCall call,
        int totalTime,
        ErrorInfo errorInfo)
    {
        // Read once. It decides whether a named sequence counter is replaced by the bare number
        // and whether an error call is marked complete.
        int jdbcTransactionFix = DynamicRulesManager_Factory.dc;
        TransactionContext2 tc = AgentContext.getInstance().getCurrentTransactionContext();
        // A snapshot exit call is built only with a current transaction whose snapshots are
        // enabled and not suppressed and which has a session.
        if (tc != null)
        {
            if (tc.isSnapshotEnabled() && !tc.isSnapshotSuppressed())
            {
                SnapshotSession session = tc.getSnapshotSession();
                if (null != session)
                {
                    StringBuilder nameBuilder = new StringBuilder();

                    // call details
                    SnapshotExitCall exitCall = new SnapshotExitCall();
                    // The error count and details are set here and again below, where the details
                    // are stored through toString().
                    if (errorInfo != null)
                    {
                        exitCall.setErrorCount(1);
                        exitCall.setErrorDetails(errorInfo.getDetails());
                    }
                    // The calling method is messageText followed by serviceDetail.
                    nameBuilder.append(messageText);
                    nameBuilder.append("");
                    nameBuilder.append(serviceDetail);
                    exitCall.setCallingMethod(nameBuilder.toString());
                    exitCall.setTimeTakenInMillis(totalTime);

                    // With no sequence name the counter is the number alone, for example "7"; with
                    // a name it is the name followed by the number unless the flag is nonzero.
                    String sequenceName = tc.getSequenceName();
                    int sequenceValue = tc.getSequenceValue();
                    if (sequenceName != null)
                    {
                        StringUtils.truncateBuilder(nameBuilder, 0);
                        nameBuilder.append(sequenceName);
                        nameBuilder.append("");
                        nameBuilder.append(sequenceValue);
                        exitCall.setSnapshotSequenceCounter(nameBuilder.toString());
                        // A nonzero flag overwrites the combined counter, so both branches end
                        // with the bare number.
                        if (jdbcTransactionFix != 0)
                        {
                            exitCall.setSnapshotSequenceCounter(String.valueOf(sequenceValue));
                        }
                    }
                    else
                    {
                        exitCall.setSnapshotSequenceCounter(String.valueOf(sequenceValue));
                    }

                    // For calls opened by startSnapshotCall, the component id and detail string
                    // are read through the attached exit call.
                    exitCall.setToComponentId(call.getComponentId());
                    exitCall.setType(TransactionExitPointType.JDBC);
                    exitCall.setExitPointName(stringTable[0]);
                    exitCall.setProperties(defaultProperties);
                    exitCall.setDetailString(call.getDetailString());
                    //
                    //  add sql item
                    exitCall.addResultSetIterationTime(call.getResultSetIterationTime());
                    // These totals already include the interval passed in as totalTime.
                    exitCall.addResultSetRowsCount(call.getRowCount());
                    // set the exit call
                    if (session.addExitCall(exitCall))
                    {
                        // statsCall is set only when the session accepted the exit call;
                        // finishCall later overwrites its count and time with the final totals.
                        call.setStatsCall(exitCall);
                    }
                    if (errorInfo != null)
                    {
                        exitCall.setErrorCount(1);
                        exitCall.setErrorDetails(errorInfo.getDetails().toString());
                        // With an error and a zero flag the method returns before setComplete, so
                        // the call stays open for later snapshot reports. Otherwise it is marked
                        // complete, and endCallAndReport stops recording snapshots for it.
                        if (jdbcTransactionFix == 0)
                        {
                            return;
                        }
                    }
                    call.setComplete(true);
                }
            }
        }
    }

    /**
     * The calls held by the registry are not released to its pool here, unlike in clearThread for
     * another thread.
     */
    public static void clearCurrent()
    {
        instance.contexts.set(null);
        instance.registriesByThread.remove(Thread.currentThread());
    }

    /**
     * This sets the static flag, so it affects every caller and not just this instance.
     */
    public void enableTracking()
    {
        disabled = false;
    }

    public void disableTracking()
    {
        disabled = true;
    }

    public void clearCurrentThread()
    {
        clearCurrent();
    }

    /**
     * For the current thread this defers to clearCurrent. For another thread its registry is taken
     * out of the map and cleared, releasing its calls, but what contexts holds for that thread is
     * not changed here.
     */
    public void clearThread(Thread thread)
    {
        if (thread == Thread.currentThread())
        {
            clearCurrent();
            return;
        }
        JdbcCallRegistry callRegistry = registriesByThread.remove(thread);
        if (callRegistry != null)
        {
            callRegistry.clear();
        }
    }

    /**
     * The map entry is removed first, so it is gone even when contexts.remove throws
     * ReflectionException2, which is caught and ignored.
     */
    public static void removeCurrent()
    {
        instance.registriesByThread.remove(Thread.currentThread());
        try
        {
            instance.contexts.remove();
        }
        catch (ReflectionException2 ignored)
        {
        }
    }
}
