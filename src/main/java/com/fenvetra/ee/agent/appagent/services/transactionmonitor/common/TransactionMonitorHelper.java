/*
 * Turns incoming correlation headers into POJO transaction contexts, registers POJO entry points
 * up to a configured limit, and builds outgoing correlation headers for exit calls. A
 * thread-scoped holder carries the snapshot exit call between calls: createExitCallHeader stores
 * it, setExitCallDetail may overwrite its detail, and finishExitCall adds the elapsed time and
 * removes it. createTransaction relies on parseExitPoints and recordLastExitPoint to build and
 * track the caller chain before asking the agent context for the transaction. The rest of the
 * methods read or reset that holder, hand it to another thread, or apply the snapshot policy
 * through TransactionMonitor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.protocol.CorrelationHeaderParser;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitPointUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.ThreadScopedValue;
import com.fenvetra.ee.agent.util.ThreadScopedValues;
import com.fenvetra.ee.agent.util.reflect.ReflectionException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.JavaSpecificList;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members and a private constructor, so the class is never instantiated and all state
 * lives in the static fields below.
 */
public final class TransactionMonitorHelper {

    private static final Logger logger;
    public static final String defaultKey;
    /**
     * Holds the snapshot exit call of the exit call in progress; it is passed to
     * ThreadScopedValues as a ThreadScopedValue and cleared as a whole in resetState.
     */
    private static final ContextHolder<SnapshotExitCall> currentExitCall;
    /**
     * Log texts and correlation header keys, read by fixed index (0 to 43) throughout the class.
     */
    private static final String[] decodedStrings;

    static {
        // Decoded on its own, ahead of the table, since it is a public constant and not part of
        // decodedStrings.
        defaultKey = decode("");
        // XOR-encoded string table
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        // Sized to match the 44 literals above, so each index used later maps to exactly one
        // entry.
        String[] strings = new String[44];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = decode(encoded[i]);
        }
        decodedStrings = strings;
        logger = Logger.getLogger(decode(""));
        currentExitCall = new ContextHolder<SnapshotExitCall>();
    }

    private TransactionMonitorHelper() {
    }

    /**
     * Each character is XORed with one of five keys picked by its position modulo 5, so applying
     * the same method twice gives back the input; interning makes equal results share one
     * instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 1;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Reset thread-local state.
     */
    public static void resetState() {
        // A ReflectionException from clearAll never escapes: ignorable ones are dropped silently,
        // the rest are only logged as a warning.
        try {
            currentExitCall.clearAll();
        } catch (ReflectionException a) {
            if (!a.isIgnorable()) {
                logger.warn(decodedStrings[35], a);
            }
        }
    }
    
    /**
     * An existing entry point is returned at once without a limit check; only a new key is subject
     * to the capacity and exclusion checks and may yield null.
     */
    public static TransactionContext getOrCreateEntryPoint(final String key) {
        AgentContext agentContext = TransactionMonitor.getAgentContext();
        TransactionContext entry = agentContext.getEntryPointRegistry().find(key, TransactionEntryPointType.POJO, null);
        if (entry == null) {
            // Capacity counts registered plus pending entry points, so with a limit of 200, 150
            // registered and 50 pending give 200, which is not below 200, and the key is rejected.
            if (!((agentContext.getEntryPointRegistry().getEntryPointCount() + agentContext.getEntryPointRegistry().getPendingCount()) < TransactionMonitor.getAgentContext().entryPointLimit.getValue())) {
                logger.warn(decodedStrings[32] + key + "");
                logger.warn(decodedStrings[34] + TransactionMonitor.getAgentContext().entryPointLimit.getValue() + decodedStrings[31]);
                reportLimitExceeded(key);
                return null;
            }
            // An excluded key is never registered and gives null, the same result as a full
            // registry, so callers cannot tell the two cases apart.
            if (!agentContext.isExcluded(key, TransactionEntryPointType.POJO)) {
                entry = agentContext.getEntryPointRegistry().register(key, TransactionEntryPointType.POJO, BusinessTransactionType.POJO, TransactionMonitor.getAgentContext().getEntryPointConfig(), TransactionMonitor.getRegistrationContext());
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug(decodedStrings[33] + key + decodedStrings[30] + TransactionEntryPointType.POJO + "");
                }
                
                return null;
            }
        }
        
        return entry;
    }

    public static TransactionContext2 createTransaction(String httpHeaders, boolean parseMethodCall) {
        if (logger.isDebugEnabled()) {
            logger.debug(decodedStrings[27] + httpHeaders + decodedStrings[13] + parseMethodCall);
        }

        CorrelationBuilder correlationBuilder = new CorrelationBuilder(httpHeaders);
        String outOfOrderTransaction = correlationBuilder.getValue(decodedStrings[10]);
        // parseBoolean yields false for a missing value, so headers without this flag go on to
        // build a transaction.
        if (Boolean.parseBoolean(outOfOrderTransaction)) {
            return null;
        }

        String classList = correlationBuilder.getValue(decodedStrings[25]);
        String names = correlationBuilder.getValue(decodedStrings[12]);
        String signatures = correlationBuilder.getValue(decodedStrings[21]);
        String returnTypes = correlationBuilder.getValue(decodedStrings[20]);
        String bussinesssNameList = correlationBuilder.getValue(decodedStrings[15]);
        String isDebugSnapshotString = correlationBuilder.getValue(decodedStrings[23]);

        // Each header value is a delimited list split by StringUtils.toList; the five lists are
        // passed together, in order, to createTransactionFromConfig.
        List<String> classes = splitToList(classList);
        List<String> methods = splitToList(names);
        List<String> methodSignatures = splitToList(signatures);
        List<String> returnValues = splitToList(returnTypes);
        List<String> bussinessNames = splitToList(bussinesssNameList);

        String sourceAppID = correlationBuilder.getValue(decodedStrings[22]);
        List<String> callerAppIDs = splitToList(sourceAppID);

        List<CallerChainEntry> callers = parseExitPoints(correlationBuilder);
        // A caller chain that TransactionCorrelator judges too long stops creation here, before
        // any entry-point tracking or transaction setup.
        if (TransactionCorrelator.exceedsLimit(callers)) {
            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[19] + CollectionUtils.toDisplayString(callers));
            }
            
            return null;
        }

        List<String> callerNames = splitToList(correlationBuilder.getValue(decodedStrings[9]));
        // Without at least one caller name there is no upstream caller to correlate with, so no
        // transaction is made.
        if (callerNames.size() == 0) {
            return null;
        }
        
        if (parseMethodCall) {
            List<String> callerTypes = splitToList(correlationBuilder.getValue(decodedStrings[14]));
            // add a caller chain entry for the last caller when it is a JMS exit point
            if (callerTypes.size() > 0 && callerTypes.get(callerTypes.size() - 1).equals(EnumUtils.nameOf(TransactionExitPointType.JMS, TransactionExitPointType.JMS))) {
                callers.add(new CallerChainEntry(callerNames.get(callerNames.size() - 1), TransactionMonitor.getLocalTierId(), TransactionExitPointType.JMS));
            }
        }
        
        // Runs before the transaction is created, so the last exit point is tracked even when
        // createTransactionFromConfig returns null.
        recordLastExitPoint(callers);
        
        TransactionContext2 transactionContext = TransactionMonitor.getAgentContext().createTransactionFromConfig(classes, methods, methodSignatures, returnValues, bussinessNames, callerAppIDs, BusinessTransactionType.POJO, TransactionEntryPointType.POJO, callers);
        if (transactionContext == null) {
            return null;
        }

        if ((isDebugSnapshotString != null)) {
            // Unlike the flags read with parseBoolean, this is a case-sensitive equals, so only
            // the exact lowercase text "true" turns on the debug snapshot.
            boolean isDebugSnapshot = Boolean.TRUE.toString().equals(isDebugSnapshotString);
            if (isDebugSnapshot) {
                transactionContext.setDebugSnapshot(true);
            }
        }
        String transactionId = correlationBuilder.getValue(decodedStrings[16]);
        if ((Boolean.parseBoolean(correlationBuilder.getValue(decodedStrings[17])))) {
            transactionContext.setSampled(true);
        }
        
        // A detach request is honored only when isForeignApplication is false, that is, when the
        // caller's application id matches this agent's or one of them is missing.
        if ((Boolean.parseBoolean(correlationBuilder.getValue(decodedStrings[7]))) && (!isForeignApplication(correlationBuilder, TransactionMonitor.getAgentContext()))) {
            transactionContext.setDetached(true);

        }
        
        String userExperienceTimeStamp = correlationBuilder.getValue(decodedStrings[26]);
        // Passed through as read, which may be null when the header lacks the timestamp.
        transactionContext.setTimerStarted(userExperienceTimeStamp);

        transactionContext.setTransactionId(transactionId);
        transactionContext.setCorrelationHeader(httpHeaders);

        String uuid = correlationBuilder.getValue(decodedStrings[8]);
        // Left unset when the header has no value, so any existing SQL text on the context is
        // kept.
        if (uuid != null) {
            transactionContext.setSqlText(uuid);
        }

        if (logger.isDebugEnabled()) {
            logger.debug(decodedStrings[28] + classList + "" + sourceAppID + "");
            logger.debug(decodedStrings[24] + ExitPointUtils.serializeExitPoints(callers));
            logger.debug(decodedStrings[18] + transactionId + "");
            logger.debug(decodedStrings[29] + transactionContext.getEntryPointContext() + ']');
            logger.debug(decodedStrings[11] + correlationBuilder.asString() + "");
        }
        
        return transactionContext;
    }

    public static boolean isForeignApplication(CorrelationBuilder correlationBuilder, AgentContext agentContext) {
        boolean foreignApplication = false;
        String applicationId = correlationBuilder.getValue(decodedStrings[1]);
        final String agentApplicationID = agentContext.getAgentIdentity().getApplicationID();
        // Both ids must be present and differ; a missing id on either side counts as the same
        // application.
        if (applicationId != null && agentApplicationID != null && !applicationId.equals(agentApplicationID)) {
            // this transaction is from a foreign application
            foreignApplication = true;
        }
        return foreignApplication;
    }

    public static TransactionContext2 createChildTransaction(TransactionRecord transactionRecord, TransactionContext parentContext) {
        // The child wraps the parent context and is marked as an in-chain call, taking sampling,
        // detachment, segments, SQL text and timer state from the record.
        ThreadMonitorContext subcontext = new ThreadMonitorContext(parentContext);
        subcontext.setInChainCall(true);
        subcontext.setSampled(transactionRecord.isSampled());
        subcontext.setDetached(transactionRecord.isDetached());
        subcontext.setSegments(transactionRecord.getSegments());
        subcontext.setSqlText(transactionRecord.getSqlText());
        subcontext.setTimerStarted(transactionRecord.getTimerStarted());
        subcontext.setRecord(transactionRecord);
        // take the snapshot from the transaction record
        subcontext.setSnapshot(transactionRecord.getSnapshot());
        return subcontext;
    }
    
    public static List<CallerChainEntry> parseExitPoints(CorrelationBuilder correlationBuilder) {
        // Read once, so a mode change while the loop runs does not affect this parse.
        boolean touchupLightWeightParsing = DynamicRulesManager_Factory.lightweightMode;
        List<CallerChainEntry> callers = new JavaSpecificList<CallerChainEntry>();
        
        List<String> callerNames = splitToList(correlationBuilder.getValue(decodedStrings[5]));
        List<String> callerTypes = splitToList(correlationBuilder.getValue(decodedStrings[3]));
        List<String> callerSubTypes      = splitToList(correlationBuilder.getValue(decodedStrings[4]));
        List<String> businessTransactionIds   = splitToList(correlationBuilder.getValue(decodedStrings[2]));
        
        // Names, ids, types and subtypes are read as parallel lists matched by position i; no
        // caller names gives an empty chain.
        for (int i=0;i<callerNames.size();i++) {
            String callerName = callerNames.get(i);
            String tranId = businessTransactionIds.get(i);
            TransactionExitPointType type = EnumUtils.valueOf(TransactionExitPointType.class , callerTypes.get(i));
            String subType = callerSubTypes.get(i);
            CallerChainEntry entry = new CallerChainEntry(callerName, tranId, type, subType);
            callers.add(entry);
            // In lightweight mode the loop ends after building the first entry, so the returned
            // chain holds at most one caller.
            if (touchupLightWeightParsing) {
                // in this mode only the first entry is parsed
                return callers;
            }
        }
        
        return callers;
    }
    
    public static void recordLastExitPoint(List<CallerChainEntry> callers) {
        if (callers.isEmpty()) {
            return;
        }
        CallerChainEntry lastEntry = callers.get(callers.size()-1);
        // Only the last entry in the chain is examined, and only when its category contains the
        // marker string.
        if (lastEntry.getCategory().contains(decodedStrings[0])) {
            // The backend id taken from the category must parse as a long before it is passed to
            // the exit point tracker.
            String ePointId = CorrelationHeaderParser.extractBackendId(lastEntry.getCategory());
            TransactionMonitor.getAgentContext().getEntryPointRegistry().getExitPointTracker().track(Long.valueOf(Long.parseLong(ePointId)));
        }
    }
    
    private static List<String> splitToList(String value) {
        return StringUtils.toList(value);
    }
    
    
    /** 
     * Creates the correlation header for an exit call.
     */
    public static String createExitCallHeader(TransactionContext2 context, String detailString, TransactionExitPointType exitPointType) {
        // Read once, so the snapshot counter and the outgoing header both use the same sequence
        // number.
        int tranCallSequenceNo = context.getCallSequenceNumber();
        
        // collect snapshot data only when snapshots are enabled and no lazy snapshot is pending
        if ((context.isSnapshotEnabled()) && (!context.isLazySnapshotPending())) {
            // create a new snapshot exit call and store it in tls so that the timing info can be added later
            SnapshotExitCall exitCall = new SnapshotExitCall();
            // With a prefix the counter combines the prefix and the sequence number; without one,
            // or in lightweight mode, it is the bare number, so sequence 7 gives "7".
            String strType = context.getSequencePrefix();
            if (strType != null) {
                String snapshotCounterID = strType + "" + tranCallSequenceNo;
                exitCall.setSnapshotSequenceCounter(snapshotCounterID);
                if (DynamicRulesManager_Factory.lightweightMode) {
                    exitCall.setSnapshotSequenceCounter(String.valueOf(tranCallSequenceNo));
                }
            } else {
                exitCall.setSnapshotSequenceCounter(String.valueOf(tranCallSequenceNo));
            }
            
            exitCall.setToComponentId(TransactionMonitor.getAgentContext().getAgentIdentity().getComponentIDString());
            exitCall.setType(exitPointType);
            if (detailString != null) {
                exitCall.setDetailString(detailString);
            }

            // Recording is done while holding the context's monitor, serializing it with the
            // header building below and any other code locking the same context.
            synchronized (context) {
                TransactionMonitor.getAgentContext().getSnapshotRecorder().record(context, exitCall);
            }
            // Stored only after recording, so finishExitCall and setExitCallDetail on this thread
            // update the same object the recorder holds.
            currentExitCall.set(exitCall); // need this for timing info
        }

        String agentComponentID = TransactionMonitor.getAgentContext().getAgentIdentity().getComponentIDString();

        String strFromComponent;
        synchronized (context) {
            // Always built, even when no snapshot exit call was created, so the header does not
            // depend on snapshot settings.
            strFromComponent = TransactionCorrelator.buildHeaderAtDepth(context, exitPointType, agentComponentID, tranCallSequenceNo, false);
            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[6] + strFromComponent + "");
            }
        }

        return strFromComponent;
    }
    
    /**
     * Completes the current snapshot exit call with the time taken and records the exit call.
     */
    public static void finishExitCall(final TransactionContext2 context, final int exitCallTimeInMillis, final TransactionExitPointType exitPointType, final boolean slowCall) {
        if (context.isSnapshotEnabled()) {
            SnapshotExitCall exitCall = (SnapshotExitCall) currentExitCall.get();
            if (exitCall != null) {
                // A call with no detail set through createExitCallHeader or setExitCallDetail
                // falls back to the current thread's name.
                if (StringUtils.isEmpty(exitCall.getDetailString())) {
                    exitCall.setDetailString(ThreadDumps.getThreadName(Thread.currentThread()));
                }
                exitCall.setTimeTakenInMillis(exitCallTimeInMillis);
                // Removed after completion so a later exit call on this thread cannot update this
                // one's timing.
                currentExitCall.remove();
            }
        }

        final TransactionContext entryPointContext = context.getEntryPointContext();
        // Exit call statistics are recorded whether or not snapshots are enabled, but only when an
        // entry point exists and tracks exit calls.
        if ((entryPointContext != null) && (entryPointContext.isExitCallTrackingEnabled())) {
                TransactionMonitor.getAgentContext().getExitCallStats().recordExitCall(entryPointContext, exitCallTimeInMillis, TransactionMonitor.getLocalTierId(), exitPointType, context.getCallChain(), false, true, slowCall);
        }
    }
    
    /**
     * @return true if a snapshot exit call was found to be associated with this detail
     */
    public static boolean setExitCallDetail( String methodCallLine) {
        if (methodCallLine == null) {
            return false;
        }
        
        // Returns false when no exit call is in progress on this thread, for example after
        // finishExitCall has removed it or when snapshots were off.
        SnapshotExitCall currentExitCall = (SnapshotExitCall) TransactionMonitorHelper.currentExitCall.get();
        if (currentExitCall == null) {
            return false;
        }
        currentExitCall.setDetailString(methodCallLine);
        return true;
    }
    
    public static void reportLimitExceeded(String name) {
        AgentContext agentContext = TransactionMonitor.getAgentContext();
        // The throttle gates both the event and the two warnings, so a throttled report logs
        // nothing here; getOrCreateEntryPoint still logs its own warnings first.
        if (agentContext.getEventService().getThrottle().isAllowed(decodedStrings[43])) {
            String summary = decodedStrings[36] + TransactionMonitor.getAgentContext().entryPointLimit.getValue() + decodedStrings[40];
            // Capacity 1 fits the single attribute added, the rejected entry point name.
            Map<String, String> attrNameValues = new HashMap<String, String>(1);
            attrNameValues.put(decodedStrings[37], name);
            agentContext.getEventService().getThrottle().sendWarning(decodedStrings[41], summary, attrNameValues);
            logger.warn(decodedStrings[39] + name + "");
            logger.warn(decodedStrings[38] + TransactionMonitor.getAgentContext().entryPointLimit.getValue() + decodedStrings[42]);
        }
    }

    public static SnapshotExitCall getCurrentExitCall() {
        return (SnapshotExitCall) currentExitCall.get();
    }
    
    public static void attachCurrentCallTo(Thread t) {
        // Makes the current exit-call holder visible on thread t, so work continued there can read
        // or finish the same exit call.
        ThreadScopedValues.attach(t, logger, new ThreadScopedValue[] {currentExitCall});
    }

    /**
     * Applies snapshot registration policy
     * @param context
     * @return true if snapshot has been registered
     */
    public static boolean applySnapshotPolicy(TransactionContext2 context) {
        boolean snapshotRegistered = false;
        final SnapshotPolicy snapshotPolicy = TransactionMonitor.getSnapshotPolicy();
        // A null policy leaves the result false; a null context is neither evaluated nor updated.
        if ( (snapshotPolicy != null) && (context != null) ) {
            snapshotRegistered = snapshotPolicy.apply(context);
        }
        if (context != null) {
            // The outcome is always written back to a non-null context, including false when no
            // policy is configured.
            context.setSnapshotRegistered(snapshotRegistered);
        }
        return snapshotRegistered;
    }

    /**
     * Associates the caller's snapshot with the given transaction record.
     * @param context of the transaction to take the caller snapshot from
     * @param txRecord transaction to associate to its caller
     */
    public static void bindCallerTo(TransactionContext2 context, TransactionRecord txRecord) {
        // The caller snapshot is looked up by the entry point id of the context and stored on the
        // record; the context must have an entry point context.
        txRecord.setCallerSnapshot(TransactionMonitor.getSnapshotPolicy().getCallerSnapshot(context.getEntryPointContext().getEntryPointId()));
    }
}
