/*
 * Records per-transaction hotspot data into a reusable BootHotspotData buffer and turns it into a
 * call graph for snapshots. startTransaction resets the recorder and picks the start time, either
 * from a shared nano clock or from the caller. The exit-call methods tag snapshot exit calls with
 * the offset of the latest record and mark it as an exit. buildCallGraph and updateHotspotStats
 * both read the run data as triples of ints, and finishTransaction reports large call counts
 * before resetting. The clock and DynamicRulesManager_Factory's flow counter are static, so every
 * instance shares them.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.BootHotspotData;
import com.fenvetra.ee.agent.appagent.boot.hotspot.INonBootHotspotData;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.ClockProvider;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.HotspotCallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.spi.NanoClock;
import com.fenvetra.util.org.apache.log4j.Logger;

public class HotspotRecorder implements INonBootHotspotData {

    /**
     * Message fragments looked up by index in log and exception text; all fourteen are built once
     * at class load through decode.
     */
    private static final String[] strings = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    private static final Logger logger = Logger.getLogger(decode(""));
    /**
     * One resolver is shared by all recorders because it is static.
     */
    private static final CallResolver callResolver = new CallResolver();

    /**
     * Set for each transaction, passed to callResolver.resolve in buildCallGraph, and cleared to
     * false by resetRecorder.
     */
    private boolean resolveCalls;
    private boolean resolveStack;
    /**
     * Filled lazily on the first transaction that collects CPU; while it is null the start time
     * falls back to 0.
     */
    private static NanoClock clock;
    private final BootHotspotData hotspotData;

    /**
     * Cached so buildCallGraph can test it cheaply; startTransaction refreshes it so logger level
     * changes take effect per transaction.
     */
    private boolean traceEnabled = logger.isTraceEnabled();

    // Strings are stored XOR-masked with a repeating five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 78;
                    break;
                case 1:
                    mask = 122;
                    break;
                case 2:
                    mask = 23;
                    break;
                case 3:
                    mask = 67;
                    break;
                default:
                    mask = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // intern returns the pooled instance, so equal decoded texts share one object.
        return new String(chars).intern();
    }

    public HotspotRecorder(int instanceLimit) {
        // 32767 is Short.MAX_VALUE, so the largest accepted limit is 32766; larger values fail
        // before any buffer exists.
        if (instanceLimit >= 32767) {
            throw new IllegalArgumentException(strings[2] + instanceLimit + strings[1] + 32767 + strings[3]);
        }
        // One buffer per recorder, handed this recorder as its callback, reused across
        // transactions through resetData.
        hotspotData = new BootHotspotData(this, instanceLimit);
    }

    @Override
    public void startTransaction(long BTId, String txnName, long startTime, boolean tolerateStackCorruption, boolean resolveCalls,
                                 boolean resolveStack, boolean collectCPU) {
        // Reset comes first so flags and data from the previous transaction cannot leak into this
        // one.
        resetRecorder();
        this.resolveCalls = resolveCalls;
        this.resolveStack = resolveStack;
        if (collectCPU) {
            if (null == HotspotRecorder.clock) {
                initClock();
            }
            hotspotData.setCollectCPU(true);
            // With CPU collection the start time comes from the nano clock, but a nonzero flow
            // counter overrides it with the caller's startTime.
            hotspotData.txnStartTime = (HotspotRecorder.clock != null ? HotspotRecorder.clock.currentTime() : 0L);
            if (DynamicRulesManager_Factory.flowCounter != 0) {
                hotspotData.txnStartTime = startTime;
            }
        } else {
            hotspotData.txnStartTime = startTime;
        }

        // Starting mostRecentTime at the start time makes the debug elapsed value in
        // buildCallGraph 0 until it is advanced.
        hotspotData.mostRecentTime = hotspotData.txnStartTime;
        hotspotData.setTxnName(txnName);
        hotspotData.setBTid(BTId);
        hotspotData.setTolerateStackCorruption(tolerateStackCorruption);
        traceEnabled = logger.isTraceEnabled();
    }

    private static void initClock() {
        if (null == clock) {
            clock = ClockProvider.getClock();
        }
    }

    private void resetRecorder() {
        hotspotData.resetData();
        resolveCalls = false;
        resolveStack = false;
    }

    /**
     * The count is read before resetRecorder runs and that value is returned; 100001 is reported
     * to the tracker, 100000 is not.
     */
    public int finishTransaction() {
        int callCount = hotspotData.getCallCount();

        if (callCount > 100000) {
            HotSpotTracker tracker = AgentContext.getInstance().getSnapshotService().getHotSpotTracker();
            tracker.reportCallLimitExceeded(hotspotData.getBtId(), hotspotData.getTxnName());
        }
        resetRecorder();
        return callCount;
    }

    public boolean isInitialized() {
        return hotspotData.isInitialized();
    }

    public boolean isLastHotspotExit() {
        return hotspotData.isLastHotspotAnExitPoint();
    }

    public void writeHotspotIndex(final ExitCallNode ecn) {
        if (!hotspotData.collectCPU) {
            // dataPtr minus 3 is the offset of the newest triple, so dataPtr 9 gives 6; this only
            // happens when CPU is not collected.
            short hsIndex = (short) (hotspotData.dataPtr - 3);
            ecn.setHotspotIndex(hsIndex);
            markExitPoint();
        }
    }

    public void recordExitCall(final SnapshotExitCall exitCall, final SnapshotExitCall parent) {
        if (!hotspotData.collectCPU) {
            short hsIndex = (short) (hotspotData.dataPtr - 3);
            // Uses the parent's time and error details, while recordExitCallSimple uses the exit
            // call's own.
            exitCall.addHotspotIndex(hsIndex, parent.getTimeTakenInMillis(), parent.getErrorDetails());
            markExitPoint();
        }
    }

    public void recordExitCallSimple(final SnapshotExitCall exitCall) {
        if (!hotspotData.collectCPU) {
            short hsIndex = (short) (hotspotData.dataPtr - 3);
            exitCall.addHotspotIndex(hsIndex, exitCall.getTimeTakenInMillis(), exitCall.getErrorDetails());
            markExitPoint();
        }
    }

    private void markExitPoint() {
        hotspotData.markStackPointerAsExit();
    }

    public int getSize() {
        return hotspotData.size();
    }

    @Override
    public String toString() {
        return strings[0] + hotspotData.toString();
    }

    public HotspotCallGraph buildCallGraph(HotspotLookup signature,
                                           final SnapshotExitCall[] callGraph) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Whole triples only; dataPtr 14 gives 4 records and the two leftover ints are ignored.
        int count = hotspotData.getDataPtr() / 3;
        int[] txnLoc = new int[count];
        int[] hsLoc = new int[count];
        int[] btChainId = new int[count];
        int[] data = hotspotData.getRunData();

        // Split the run data triples into three parallel arrays
        int ptr = 0;
        for (int i = 0; i < count; i++) {
            txnLoc[i] = data[ptr++];
            hsLoc[i] = data[ptr++];
            btChainId[i] = data[ptr++];
            if (hotspotData.collectCPU) {
                // Both values are divided with truncation, so 2,500,000 becomes 2.
                hsLoc[i] = hsLoc[i] / 1000000;
                btChainId[i] = btChainId[i] / 1000000;
            }
            // With a nonzero flow counter only the first triple is copied and the remaining slots
            // stay 0.
            if (flowCounter != 0) {
                break;
            }
        }

        HotspotCallGraph cp = new HotspotCallGraph(txnLoc, hsLoc, btChainId, count, callGraph);

        ResolvedCall resolvedCall;
        ResolvedHotspot btEntry;
        ResolvedHotspot firstResolvedBtEntry = null;
        int traid;
        for (int i = 0; i < count; i++) {
            // ~x + 1 is two's-complement negation, so a txnLoc of -7 looks up id 7.
            traid = ~txnLoc[i] + 1;
            btEntry = signature.get(traid);
            if (btEntry != null) {
                // The third argument is null, and the per-transaction flags control how much is
                // resolved.
                resolvedCall = callResolver.resolve(btEntry.className, btEntry.methodName, null, resolveCalls, resolveStack);
                cp.addTransformationIdInfo(txnLoc[i], btEntry.className, btEntry.methodName, resolvedCall);
                if (i == 0) {
                    firstResolvedBtEntry = btEntry;
                    if (traceEnabled) {
                        logger.trace(strings[6] + btEntry.className + "" + btEntry.methodName);
                    }
                }
                // With a zero flow counter a resolved record moves on to the next one; a missing
                // entry always falls through to the warning.
                if (flowCounter == 0) {
                    continue;
                }
            }
            logger.warn(strings[9] + traid
                        + strings[5]
                        + txnLoc[i]
                        + strings[8]
                        + signature.toString());
            // A single unresolved location discards the whole graph, and the caller receives null.
            return null;
        }

        if (traceEnabled & firstResolvedBtEntry != null) {
            logger.trace(strings[7]
                         + firstResolvedBtEntry.className
                         + ""
                         + firstResolvedBtEntry.methodName);
        }
        if (logger.isDebugEnabled()) {
            // The nanosecond gap is divided by 1,000,000 and truncated, so 3,500,000 logs 3.
            int timeElapsed = (int) ((hotspotData.mostRecentTime - hotspotData.txnStartTime) / 1000000L);
            logger.debug(strings[4] + Integer.toString(timeElapsed));
        }
        // The static counter grows after each successful build; once it is nonzero,
        // startTransaction, buildCallGraph and updateHotspotStats all take their flow-counter
        // branches.
        if (DynamicRulesManager_Factory.flowCounting) {
            flowCounter++;
            DynamicRulesManager_Factory.flowCounter = flowCounter;
        }
        return cp;
    }

    /**
     * True only when the data is not corrupted, the stack pointer is back at zero and at least one
     * int has been written.
     */
    public boolean isComplete() {
        if (hotspotData.isCorrupted()) {
            logger.warn(strings[13] + hotspotData.getTxnName() + strings[10] + hotspotData.getTxnStartTime());
            return false;
        }

        if (hotspotData.getStackPtr() != 0) {
            logger.warn(strings[12] + hotspotData.getTxnName() + strings[11] + hotspotData.getTxnStartTime());
            return false;
        }

        return hotspotData.getDataPtr() > 0;
    }

    public boolean isCorrupted() {
        return hotspotData.isCorrupted();
    }

    public int getCallCount() {
        return hotspotData.getCallCount();
    }

    public boolean isTracingEnabled() {
        return logger.isTraceEnabled();
    }

    public void trace(Object message) {
        logger.trace(message);
    }

    public void logError(Throwable t) {
        logger.error(t.toString(), t);
    }

    public void info(Object message) {
        logger.info(message);
    }

    /**
     * Reads the agent-wide AgentConfig.instanceLimit, not the limit passed to the constructor.
     */
    public int getTrimThreshold() {
        return AgentConfig.instanceLimit;
    }

    @Override
    public BootHotspotData getBootHotspotData() {
        return hotspotData;
    }

    public boolean isDebugEnabled() {
        return AgentConfig.isDebugEnabled();
    }

    @Override
    public void updateHotspotStats() {
        int winner = DynamicRulesManager_Factory.flowCounter;
        HotSpotTracker tracker = AgentContext.getInstance().getSnapshotService().getHotSpotTracker();
        if (tracker.isSnapshotEnabled()) {
            int[] data = hotspotData.getRunData();
            // Walks triples up to size() rather than dataPtr, using the first value as a negated
            // id.
            int ptr = hotspotData.size();
            ResolvedHotspot rh;
            int i = 0;
            while (i < ptr) {
                int hpIndex = data[(i++)];
                int quantum = data[i++];
                int wallClockTime = data[i++];
                // Only records whose second and third values are both positive are counted; for
                // example, (-5, 0, 12) is skipped.
                if ((quantum > 0) && (wallClockTime > 0)) {
                    rh = tracker.findExitCallById(~hpIndex + 1);
                    if (rh != null) {
                        rh.addCount(1);
                    }
                }

                // A nonzero flow counter stops the walk after the first triple.
                if (winner != 0) {
                    break;
                }
            }
        }
    }

    public boolean isCollectCPU() {
        return hotspotData != null ? hotspotData.collectCPU : false;
    }
}
