/*
 * Gathers the exit calls recorded for one snapshot and turns them into a single array plus a
 * truncation message. Calls arrive in three ways: addCall keeps non-database calls in a list and
 * merges database calls into a map keyed by target component and detail string, addPendingMap
 * queues whole nested maps for a later merge, and addTimeTaken sums time per call. buildReport
 * flushes the queue, folds in the timed calls, splits out database calls and keeps them within
 * maxDbCalls, then records why calls were cut. clear resets all of this state.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.StringMatchFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionLogHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallEnricher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.SqlStatementInfo;
import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.agent.util.BoundedErrorMap;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.util.TransactionExitPoints;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maintains the list of exit calls associated with a snapshot.
 */
public class ExitCallHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Non-database calls in arrival order, created lazily by addCall. When this list exists,
     * collectCalls appends its results to this same list. It is transient, like the counters and
     * the pending maps. Only the built array, the flag, the report, the merged map and the timings
     * are serialized.
     */
    private transient ArrayList<SnapshotExitCall> exitCalls = null;
    /**
     * Number of database calls cut by the maxDbCalls limit, summed across builds until clear.
     */
    private transient int droppedCount;
    /**
     * Raised only by incrementPruneCount and read only when the truncation report is built.
     */
    private transient int pruneCount;

    /**
     * Result of the last buildReport, or null before the first build and after clear.
     */
    private SnapshotExitCall[] snapshotCalls;
    private boolean truncated;
    private String report;
    /**
     * Merged calls, keyed first by target component id and then by detail string, so that repeated
     * calls collapse into one entry.
     */
    private Map<String, Map<String, SnapshotExitCall>> callsByComponent;

    /**
     * Count and summed time per call from addTimeTaken. Lookup uses SnapshotExitCall's equals and
     * hashCode, as HashMap does.
     */
    private Map<SnapshotExitCall, CallTiming> callTimings;

    // Calls are accumulated into this list and then merged when the report is built.
    private transient List<Map<String, Map<String, SnapshotExitCall>>> pendingCallMaps;

    /**
     * Shared zero-length result returned when nothing was recorded, so callers get an empty array
     * rather than null. It is assigned at the end of the static initializer.
     */
    private static final SnapshotExitCall[] emptyCalls;

    public boolean isTruncated() {
        return truncated;
    }

    public void incrementPruneCount() {
        pruneCount++;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }

    /**
     * Takes this object's lock, as clear does; the other methods here take no lock.
     */
    public synchronized void addCall(SnapshotExitCall workerCall) {
        // Non-database calls go into the bounded list, and with flowControl at 0 they stop there.
        // Database calls skip the list and are merged into callsByComponent.
        if (!TransactionExitPoints.isDatabaseExitPoint(workerCall.getType())) {
            if (exitCalls == null) {
                exitCalls = new BoundedErrorList<SnapshotExitCall>(
                        SnapshotLimits.DEFAULT_TRACKED_LIMIT,
                        stringTable[17],
                        stringTable[16]
                );
            }
            exitCalls.add(workerCall);
            if (DynamicRulesManager_Factory.flowControl == 0) {
                return;
            }
        }

        if (callsByComponent == null) {
            // Created lazily as a bounded map with the same tracked limit as the list.
            callsByComponent = new BoundedErrorMap<Map<String, SnapshotExitCall>>(
                    SnapshotLimits.DEFAULT_TRACKED_LIMIT,
                    stringTable[14],
                    stringTable[15]
            );
        }
        mergeCall(callsByComponent, workerCall);
    }

    /** Drops every exit call held so far, with the report built from them. */
    public synchronized void clear() {
        exitCalls = null;
        callsByComponent = null;
        callTimings = null;
        pendingCallMaps = null;
        snapshotCalls = null;
        truncated = false;
        report = null;
        // The counters reset as well, so the next report starts from zero drops and zero prunes.
        droppedCount = 0;
        pruneCount = 0;
    }

    /**
     * Each distinct call gets one CallTiming, and repeats add to it. For example, adding 5 and
     * then 7 for the same call leaves a count of 2 and a total of 12. collectCalls writes those
     * totals onto a copy of the call.
     */
    public void addTimeTaken(SnapshotExitCall call, int timeTaken) {
        if (callTimings == null) {
            callTimings = new HashMap<SnapshotExitCall, CallTiming>();
        }

        CallTiming callTiming = callTimings.get(call);
        if (callTiming == null) {
            callTiming = new CallTiming();
            callTimings.put(call, callTiming);
        }

        callTiming.addTime(timeTaken);
    }

    /**
     * Queues a nested map without merging it. flushPendingMaps merges it and releases it during
     * buildReport.
     */
    public void addPendingMap(Map<String, Map<String, SnapshotExitCall>> map) {
        if (null == pendingCallMaps) {
            pendingCallMaps = new BoundedErrorList<Map<String, Map<String, SnapshotExitCall>>>(4,
                    SnapshotLimits.DEFAULT_TRACKED_LIMIT,
                    stringTable[18],
                    stringTable[19]
            );
        }
        pendingCallMaps.add(map);

        // Makes sure the merge target exists. flushPendingMaps merges into callsByComponent, and
        // mergeCall reads from that map without a null check.
        if (null == callsByComponent) {
            callsByComponent = new HashMap<String, Map<String, SnapshotExitCall>>(4);
        }
    }

    public Map<String, Map<String, SnapshotExitCall>> getCallsByComponent() {
        // Returns the live map held by this object, not a copy.
        return callsByComponent;
    }

    public SnapshotExitCall[] getSnapshotCalls() {
        // Same array as getExitCalls returns.
        return snapshotCalls;
    }

    /** The exit calls of the report {@link #buildReport()} built. */
    public SnapshotExitCall[] getExitCalls() {
        return snapshotCalls;
    }

    /** Why the exit calls of the report were truncated, or null when they were not. */
    public String getTruncationMessage() {
        return report;
    }

    public void buildReport() {
        // Collects first, because collectCalls may set truncated and raise droppedCount, and the
        // message below reads both.
        snapshotCalls = collectCalls(exitCalls);
        if (truncated) {
            // This local report shadows the field, and only the final assignment updates
            // this.report. When nothing was truncated, the field keeps its earlier value, which is
            // null after clear.
            String report = stringTable[3] + TransactionExitPoints.currentExitPointType() + stringTable[1];
            StringBuilder sb = new StringBuilder(report);
            // The message includes both configured limits, maxExitCalls and maxDbCalls, next to
            // strings from the table.
            sb.append(stringTable[4]).append(SnapshotConfig.maxExitCalls)
                    .append(stringTable[9]).append(SnapshotConfig.maxDbCalls)
                    .append(stringTable[2]);
            // The prune and drop sentences are added only when their counts are above zero, and
            // each names the current exit point type.
            if (pruneCount > 0)
                sb.append("")
                        .append(pruneCount)
                        .append(stringTable[7])
                        .append(TransactionExitPoints.currentExitPointType())
                        .append(stringTable[5])
                        .append(TransactionExitPoints.currentExitPointType())
                        .append(stringTable[8]);

            if (droppedCount > 0)
                sb.append("")
                        .append(droppedCount)
                        .append(stringTable[0])
                        .append(TransactionExitPoints.currentExitPointType())
                        .append(stringTable[6]);

            this.report = sb.toString();
        }
    }

    private SnapshotExitCall[] collectCalls(ArrayList<SnapshotExitCall> workerCalls) {
        // Returns the shared empty array only when the list, the merged map, the pending maps and
        // the timings are all null or empty. Otherwise every source is folded into one list.
        if ((workerCalls == null || workerCalls.size() == 0) &&
            (callsByComponent == null || callsByComponent.size() == 0) &&
            (pendingCallMaps == null || pendingCallMaps.size() == 0) &&
            (callTimings == null || callTimings.size() == 0))
            return emptyCalls;

        // Pending maps are merged first, so that their calls take part in the database split
        // below.
        flushPendingMaps();

        // A new bounded list is used only when addCall never stored a non-database call.
        if (workerCalls == null) {
            workerCalls = new BoundedErrorList<SnapshotExitCall>(
                    SnapshotLimits.DEFAULT_TRACKED_LIMIT,
                    stringTable[13],
                    stringTable[12]
            );
        }

        // Each timed call adds a copy whose count and time are replaced by the accumulated totals.
        // The values are set on the copy, not on the stored original.
        if (callTimings != null) {
            Set<SnapshotExitCall> callSet = callTimings.keySet();
            for (SnapshotExitCall orig : callSet) {
                CallTiming callTiming = callTimings.get(orig);

                SnapshotExitCall call = new SnapshotExitCall(orig);
                call.setCount(callTiming.count);
                call.setTimeTakenInMillis(callTiming.totalTimeTaken);

                workerCalls.add(call);

                if (DynamicRulesManager_Factory.flowControl != 0)
                    break;
            }
        }

        // The merged calls are flattened and split: database calls are merged again into dbCalls,
        // and the rest are appended directly.
        List<SnapshotExitCall> allCalls = flattenCalls(callsByComponent);

        Map<String, Map<String, SnapshotExitCall>> dbCalls = new HashMap<String, Map<String, SnapshotExitCall>>();
        processCalls(allCalls, dbCalls, workerCalls);

        int t = SnapshotConfig.maxDbCalls;
        if (dbCalls.size() > 0) {
            Collection<SnapshotExitCall> allDbCalls = flattenCalls(dbCalls);
            int dbCallsSize = allDbCalls.size();
            // Trims database calls beyond maxDbCalls. For example, with 12 merged database calls
            // and maxDbCalls of 10, truncated is set and droppedCount grows by 2. The list is then
            // sorted slowest first and limited to 10 entries.
            if (dbCallsSize > t) {
                List<SnapshotExitCall> allDbCallsList = new ArrayList<SnapshotExitCall>(allDbCalls);
                truncated = true;
                droppedCount += dbCallsSize - t;
                CallSorterUtil.sortByTime(allDbCallsList);
                workerCalls.addAll(CollectionUtils.limit(allDbCallsList, t));
                if (DynamicRulesManager_Factory.flowControl != 0) {
                    workerCalls.addAll(allDbCalls);
                }
            } else {
                workerCalls.addAll(allDbCalls);
            }
        }

        // The result array is sized to the final list.
        return CollectionUtils.toArray(workerCalls, new SnapshotExitCall[workerCalls.size()]);
    }

    private List<SnapshotExitCall> flattenCalls(Map<String, Map<String, SnapshotExitCall>> mapOfMaps) {
        // Returns every inner map's values in one list. A null or empty outer map gives
        // CollectionUtil's empty list.
        if (mapOfMaps == null || mapOfMaps.isEmpty()) {
            return CollectionUtil.emptyList();
        }

        // Presize the list with the total number of calls in the inner maps
        int numCallsToTrackUnlimited = 0;
        for (Map<String, SnapshotExitCall> map : mapOfMaps.values()) {
            numCallsToTrackUnlimited += map.size();
            if (DynamicRulesManager_Factory.flowControl != 0) {
                break;
            }
        }

        // The capacity is the sum counted above, so the list is allocated once.
        List<SnapshotExitCall> list = new ArrayList<SnapshotExitCall>(numCallsToTrackUnlimited);
        for (Map<String, SnapshotExitCall> map : mapOfMaps.values()) {
            list.addAll(map.values());
            if (DynamicRulesManager_Factory.flowControl != 0) {
                break;
            }
        }

        return list;
    }

    private void flushPendingMaps() {
        if (null != pendingCallMaps) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // The two builders and the count map are scratch state shared by every enrich call in
            // this flush. Counts gathered from one pending map therefore carry over to the next.
            Map<String, Integer> dbCallCountsInEntryDB = new HashMap<String, Integer>();

            for (int i = 0; i < pendingCallMaps.size(); i++) {
                Map<String, Map<String, SnapshotExitCall>> remoteCallMap = pendingCallMaps.get(i);
                for (Map<String, SnapshotExitCall> calls : remoteCallMap.values()) {
                    for (String detail : calls.keySet()) {
                        SnapshotExitCall call = calls.get(detail);
                        // Calls that are clones, or that have not yet been added to the CG, go
                        // through JdbcCallEnricher before they are merged.
                        if (needsCopy(call)) {
                            JdbcCallEnricher.enrich(call, sb, sb2, dbCallCountsInEntryDB, false);
                        }
                        mergeCall(callsByComponent, call);

                        if (DynamicRulesManager_Factory.flowControl != 0)
                            break;
                    }
                    // Each inner map is returned to its pool after its calls are merged, and the
                    // outer map after all of its inner maps. Maps that are not pooled are left
                    // alone.
                    releaseMap(calls);

                    if (DynamicRulesManager_Factory.flowControl != 0)
                        break;
                }
                releaseNestedMap(pendingCallMaps.get(i));
                if (DynamicRulesManager_Factory.flowControl != 0)
                    break;
            }

            // Order is applied once per flush, after all merges are done.
            reorderCalls();
        }
        // Cleared after the flush, so each queued map is merged only once.
        pendingCallMaps = null;
    }

    private boolean needsCopy(SnapshotExitCall call) {
        return call.isCloned() || !call.hasBeenAddedToCG();
    }

    private void reorderCalls() {
        // Takes an order from callsByComponent through StringMatchFactory and applies it back to
        // the same map.
        ArrayList lists = StringMatchFactory.extractOrder(callsByComponent);
        StringMatchFactory.applyOrder(callsByComponent, lists);
    }

    private void releaseMap(Map<String, SnapshotExitCall> calls) {
        if (CallSorterUtil.isPooled(calls)) {
            com.fenvetra.ee.agent.util.PoolUtil.release((com.fenvetra.ee.util.collections.PooledMap) calls);
        }
    }

    private void releaseNestedMap(Map<String, Map<String, SnapshotExitCall>> callsByComponent) {
        if (CallSorterUtil.isPooledNested(callsByComponent)) {
            com.fenvetra.ee.agent.util.PoolUtil.release((com.fenvetra.ee.util.collections.PooledMap) callsByComponent);
        }
    }

    private void processCalls(List<SnapshotExitCall> calls, Map<String, Map<String, SnapshotExitCall>> dbCalls, ArrayList<SnapshotExitCall> workerCalls) {
        for (SnapshotExitCall call : calls) {
            if (TransactionExitPoints.isDatabaseExitPoint(call.getType())) {
                // Rebuild the detail string of the database call before merging it
                if (SnapshotConfig.normalizeDbDetails || call.containsProperty(stringTable[10], stringTable[11])
                        || call.isPrepStmtValuesSubstituted()) {
                    // The detail becomes the message ConnectionLogHolder builds from it. Rewriting
                    // before the merge lets calls whose rewritten details match share one dbCalls
                    // entry.
                    SqlStatementInfo info = new SqlStatementInfo(call.getDetailString(), null, 0);
                    ConnectionLogHolder sql2Message = ConnectionLogHolder.create(info);
                    call.setDetailString(sql2Message.getMessage());
                }
                mergeCall(dbCalls, call);
                if (DynamicRulesManager_Factory.flowControl != 0)
                    workerCalls.add(call);
            } else {
                workerCalls.add(call);
            }

            if (DynamicRulesManager_Factory.flowControl != 0)
                break;
        }
    }

    private void mergeCall(Map<String, Map<String, SnapshotExitCall>> calls, SnapshotExitCall callToAdd) {
        // Keys by target component id, then by detail string. A new key stores the call object
        // itself.
        Map<String, SnapshotExitCall> remoteCall = calls.get(callToAdd.getToComponentId());
        if (remoteCall == null) {
            remoteCall = new HashMap<String, SnapshotExitCall>();
            calls.put(callToAdd.getToComponentId(), remoteCall);
        }

        SnapshotExitCall existingCall = remoteCall.get(callToAdd.getDetailString());
        if (existingCall == null) {
            remoteCall.put(callToAdd.getDetailString(), callToAdd);
            if (DynamicRulesManager_Factory.flowControl == 0)
                return;
        }

        // Clone the existing call before modifying it, unless it is already a clone.
        if (!existingCall.isCloned()) {
            // The stored call is swapped for a copy flagged as cloned. That copy, not the first
            // object added, absorbs the time, count and error count of every later call with the
            // same key.
            SnapshotExitCall cloned = new SnapshotExitCall(existingCall);
            cloned.setCloned(true);
            remoteCall.put(callToAdd.getDetailString(), cloned);
            existingCall = cloned;
        }

        existingCall.addTimeTaken(callToAdd.getTimeTakenInMillis());
        existingCall.incrementCount(callToAdd.getCount());
        existingCall.incrementErrorCount(callToAdd.getErrorCount());

        // Hotspots are merged only while hotspot collection is enabled in AgentContext2.
        if (!AgentContext2.getInstance().isHotspotCollectionDisabled()) {
            copyHotspots(existingCall, callToAdd);
        }
    }

    private void copyHotspots(SnapshotExitCall destination, SnapshotExitCall toAdd) {
        // copy over all the hot spots.
        short nextHotspotIndex = toAdd.getNextHotspotIndex();
        short[] indices = toAdd.getHotspotIndices();
        int[] timeTaken = toAdd.getHotspotIndicesTimeTaken();
        String[] errorDetails = toAdd.getHotspotIndicesErrorDetails();

        // The three hotspot arrays are parallel, and only the first nextHotspotIndex slots are
        // copied. The index, time and error detail at slot j are copied together.
        for (int j = 0; j < nextHotspotIndex; j++) {
            short idx = indices[j];
            destination.addHotspotIndex(idx, timeTaken[j], errorDetails[j]);

            if (DynamicRulesManager_Factory.flowControl != 0)
                break;
        }
    }

    public String getReport() {
        // Same value as getTruncationMessage.
        return report;
    }

    /**
     * Strings passed to the bounded collections' constructors and concatenated into the truncation
     * report. They are built once by the static initializer below.
     */
    private static final String[] stringTable;

    static {
        // Fills table slots 0 through 19 in order. The state i starts at -1, so the default branch
        // stores slot 0. Each case stores one string at firstIndex and advances both firstIndex
        // and i. Case 18 stores slot 19, publishes the table, creates emptyCalls and leaves the
        // loop.
        String[] table = new String[20];
        int firstIndex = 0;
        String s = "";
        int i = -1;

        char[] chars;
        int start;
        int end;

        outer:
        while (true) {
            String lastString = s;
            chars = lastString.toCharArray();
            end = chars.length;

            for (start = 0; end > start; start++) {
                // Each character is XORed with one of five masks chosen by its position modulo 5,
                // and the result is interned.
                int trace = start % 5;
                int keyIndex = start;
                char keyMask;
                switch (trace) {
                    case 0:
                        keyMask = (char) 11;
                        break;
                    case 1:
                        keyMask = (char) 46;
                        break;
                    case 2:
                        keyMask = (char) 113;
                        break;
                    case 3:
                        keyMask = (char) 45;
                        break;
                    default:
                        keyMask = (char) 117;
                        break;
                }

                chars[keyIndex] = (char) (chars[keyIndex] ^ keyMask);
            }

            String freshString = new String(chars).intern();
            int finalLength = end;
            switch (i) {
                case 0:
                    table[firstIndex] = freshString;
                    firstIndex = 2;
                    table = table;
                    s = "";
                    i = 1;
                    continue outer;
                case 1:
                    table[firstIndex] = freshString;
                    firstIndex = 3;
                    table = table;
                    s = "";
                    i = 2;
                    continue outer;
                case 2:
                    table[firstIndex] = freshString;
                    firstIndex = 4;
                    table = table;
                    s = "";
                    i = 3;
                    continue outer;
                case 3:
                    table[firstIndex] = freshString;
                    firstIndex = 5;
                    table = table;
                    s = "";
                    i = 4;
                    continue outer;
                case 4:
                    table[firstIndex] = freshString;
                    firstIndex = 6;
                    table = table;
                    s = "";
                    i = 5;
                    continue outer;
                case 5:
                    table[firstIndex] = freshString;
                    firstIndex = 7;
                    table = table;
                    s = "";
                    i = 6;
                    continue outer;
                case 6:
                    table[firstIndex] = freshString;
                    firstIndex = 8;
                    table = table;
                    s = "";
                    i = 7;
                    continue outer;
                case 7:
                    table[firstIndex] = freshString;
                    firstIndex = 9;
                    table = table;
                    s = "";
                    i = 8;
                    continue outer;
                case 8:
                    table[firstIndex] = freshString;
                    firstIndex = 10;
                    table = table;
                    s = "";
                    i = 9;
                    continue outer;
                case 9:
                    table[firstIndex] = freshString;
                    firstIndex = 11;
                    table = table;
                    s = "";
                    i = 10;
                    continue outer;
                case 10:
                    table[firstIndex] = freshString;
                    firstIndex = 12;
                    table = table;
                    s = "";
                    i = 11;
                    continue outer;
                case 11:
                    table[firstIndex] = freshString;
                    firstIndex = 13;
                    table = table;
                    s = "";
                    i = 12;
                    continue outer;
                case 12:
                    table[firstIndex] = freshString;
                    firstIndex = 14;
                    table = table;
                    s = "";
                    i = 13;
                    continue outer;
                case 13:
                    table[firstIndex] = freshString;
                    firstIndex = 15;
                    table = table;
                    s = "";
                    i = 14;
                    continue outer;
                case 14:
                    table[firstIndex] = freshString;
                    firstIndex = 16;
                    table = table;
                    s = "";
                    i = 15;
                    continue outer;
                case 15:
                    table[firstIndex] = freshString;
                    firstIndex = 17;
                    table = table;
                    s = "";
                    i = 16;
                    continue outer;
                case 16:
                    table[firstIndex] = freshString;
                    firstIndex = 18;
                    table = table;
                    s = "";
                    i = 17;
                    continue outer;
                case 17:
                    table[firstIndex] = freshString;
                    firstIndex = 19;
                    table = table;
                    s = "";
                    i = 18;
                    continue outer;
                case 18:
                    table[firstIndex] = freshString;
                    stringTable = table;
                    emptyCalls = new SnapshotExitCall[0];
                    break outer;
                default:
                    table[firstIndex] = freshString;
                    firstIndex = 1;
                    table = table;
                    s = "";
                    i = 0;
                    continue outer;
            }
        }
    }
}
