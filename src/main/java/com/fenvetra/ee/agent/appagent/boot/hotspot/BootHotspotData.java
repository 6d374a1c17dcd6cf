package com.fenvetra.ee.agent.appagent.boot.hotspot;

/**
 * The hot spot data of one thread's current transaction, written by the instrumented methods.
 * Each entered method takes three slots of the run data: its hot spot id, its start time and its
 * end time, both relative to the transaction start (milliseconds, or nanoseconds when CPU time
 * is collected). The indices of the methods still running are kept on a stack.
 */
public class BootHotspotData {
    private static volatile BootHotspotData[] hotspotArray;
    private static volatile ThreadLocal<BootHotspotData> hotspotThreadLocal;
    private static volatile boolean globalCollectCPU;

    private final INonBootHotspotData nonBootHotspotData;
    private final int[] runData;
    private final int[] stack;
    private final boolean[] exitPoints;

    public long txnStartTime;
    public long mostRecentTime;
    public boolean collectCPU;
    public int dataPtr;

    private int stackPtr;
    private int callCount;
    private boolean corrupted;
    private boolean initialized;
    private boolean tolerateStackCorruption;
    private long btId;
    private String txnName;

    public BootHotspotData(INonBootHotspotData nonBootHotspotData, int instanceLimit) {
        this.nonBootHotspotData = nonBootHotspotData;
        this.runData = new int[3 * instanceLimit];
        this.stack = new int[instanceLimit];
        this.exitPoints = new boolean[instanceLimit];
    }

    public static void setHotspotArray(BootHotspotData[] hotspots) {
        hotspotArray = hotspots;
    }

    public static void setHotspotThreadLocal(ThreadLocal<BootHotspotData> threadLocal) {
        hotspotThreadLocal = threadLocal;
    }

    public static boolean isGlobalCollectCPU() {
        return globalCollectCPU;
    }

    /** @return the data of the calling thread's transaction, or null */
    public static BootHotspotData getCurrentThreadData() {
        long threadId = Thread.currentThread().getId();
        BootHotspotData[] hotspots = hotspotArray;
        if (hotspots != null && threadId < hotspots.length) {
            return hotspots[(int) threadId];
        }
        ThreadLocal<BootHotspotData> threadLocal = hotspotThreadLocal;
        return threadLocal != null ? threadLocal.get() : null;
    }

    public INonBootHotspotData getNonBootHotspotData() {
        return nonBootHotspotData;
    }

    private long now() {
        return collectCPU ? System.nanoTime() : System.currentTimeMillis();
    }

    /** Records the start of a hot spot method on the calling thread's transaction. */
    public void onMethodBegin(int hotspotId) {
        if (!initialized) {
            return;
        }
        callCount++;
        if (corrupted) {
            return;
        }
        int entry = dataPtr / 3;
        if (dataPtr + 3 > runData.length || stackPtr >= stack.length) {
            // the transaction has more hot spots than the data holds: the call graph is cut off
            corrupted = true;
            return;
        }
        long time = now();
        mostRecentTime = time;
        runData[dataPtr] = hotspotId;
        runData[dataPtr + 1] = (int) (time - txnStartTime);
        runData[dataPtr + 2] = 0;
        exitPoints[entry] = false;
        stack[stackPtr++] = dataPtr;
        dataPtr += 3;
    }

    /** Records the end of a hot spot method; it must be the method on top of the stack. */
    public void onMethodEnd(int hotspotId) {
        if (!initialized || corrupted) {
            return;
        }
        if (stackPtr == 0 || runData[stack[stackPtr - 1]] != hotspotId) {
            if (!tolerateStackCorruption) {
                corrupted = true;
                return;
            }
            // unwind to the matching method, if it is on the stack at all
            int match = stackPtr - 1;
            while (match >= 0 && runData[stack[match]] != hotspotId) {
                match--;
            }
            if (match < 0) {
                return;
            }
            stackPtr = match + 1;
        }
        long time = now();
        mostRecentTime = time;
        int index = stack[--stackPtr];
        runData[index + 2] = (int) (time - txnStartTime);
    }

    public void resetData() {
        dataPtr = 0;
        stackPtr = 0;
        callCount = 0;
        corrupted = false;
        initialized = false;
        collectCPU = false;
        tolerateStackCorruption = false;
        btId = 0L;
        txnName = null;
        txnStartTime = 0L;
        mostRecentTime = 0L;
    }

    public void setCollectCPU(boolean collectCPU) {
        this.collectCPU = collectCPU;
    }

    public void setTxnName(String txnName) {
        this.txnName = txnName;
    }

    public String getTxnName() {
        return txnName;
    }

    public void setBTid(long btId) {
        this.btId = btId;
        this.initialized = true;
    }

    public long getBtId() {
        return btId;
    }

    public void setTolerateStackCorruption(boolean tolerateStackCorruption) {
        this.tolerateStackCorruption = tolerateStackCorruption;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getCallCount() {
        return callCount;
    }

    /** Marks the method running on top of the stack as one that made an exit call. */
    public void markStackPointerAsExit() {
        if (stackPtr > 0) {
            exitPoints[stack[stackPtr - 1] / 3] = true;
        }
    }

    public boolean isLastHotspotAnExitPoint() {
        return stackPtr > 0 && exitPoints[stack[stackPtr - 1] / 3];
    }

    public int size() {
        return dataPtr;
    }

    public int getDataPtr() {
        return dataPtr;
    }

    public int[] getRunData() {
        return runData;
    }

    public boolean isCorrupted() {
        return corrupted;
    }

    public int getStackPtr() {
        return stackPtr;
    }

    public long getTxnStartTime() {
        return txnStartTime;
    }

    @Override
    public String toString() {
        return "[bt=" + btId + ", txn=" + txnName + ", entries=" + dataPtr / 3 + ", open=" + stackPtr
                + ", calls=" + callCount + (corrupted ? ", corrupted" : "") + "]";
    }
}
