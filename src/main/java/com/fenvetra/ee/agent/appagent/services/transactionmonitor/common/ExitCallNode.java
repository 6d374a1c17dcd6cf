/*
 * Records one exit call of a transaction: its start time and heap baseline, its naming, the socket
 * traffic and aggregated timings reported while it runs, and the snapshot exit calls and child
 * nodes nested under it. A node takes its exit point type from the interceptor it was built with,
 * source first and parentContext otherwise. At construction that type decides whether the start
 * time comes from the remote clock, which also marks the node as remote. computeDuration and
 * measureHeapDelta later measure against those start values, so they must follow construction, and
 * the heap reading must happen on the same thread. Lists and the display string are built lazily,
 * and nothing here is synchronized.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.protocol.KeyProvider;
import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitNamingConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointTypeRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkCall;
import com.fenvetra.ee.agent.util.ThreadUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExitCallNode
    implements ExitCallHandle, ExitCallDescriptor
{
    /**
     * Remote here means the exit point type was found in ExitPointTypeRegistry at construction;
     * the heapTracked flag set then is what answers this.
     */
    @Override
    public boolean isRemote() {
        return this.heapTracked;
    }

    public ExitCallRule2 getTransactionContext() {
        return this.transactionContext;
    }

    /**
     * A non-null context also overwrites the detail string with its detail; passing null clears
     * the context but leaves the last detail string in place.
     */
    public void setTransactionContext(ExitCallRule2 transactionContext) {
        this.transactionContext = transactionContext;
        if (this.transactionContext != null) {
            this.setDetailString(transactionContext.getDetail());
        }
    }

    /** Socket reads and writes made during this exit call (ThreadMonitorContext.socketBytesRead/Written). */
    private long readCount, readBytes, readTime, writeCount, writeBytes, writeTime;

    /**
     * Each call adds one to the count and the given values to the totals; e.g. reads of 100 and 50
     * bytes leave readCount 2 and readBytes 150.
     */
    public void recordRead(long bytes, long time) {
        readCount++;
        readBytes += bytes;
        readTime += time;
    }

    public void recordWrite(long bytes, long time) {
        writeCount++;
        writeBytes += bytes;
        writeTime += time;
    }

    /**
     * True once recordRead or recordWrite has been called, even with zero bytes.
     */
    @Override public boolean hasSocketData() { return readCount + writeCount > 0; }
    @Override public long getReadCount() { return readCount; }
    @Override public long getReadTime() { return readTime; }
    @Override public long getReadBytes() { return readBytes; }
    @Override public long getWriteCount() { return writeCount; }
    @Override public long getWriteTime() { return writeTime; }
    @Override public long getWriteBytes() { return writeBytes; }

    /**
     * source is assigned before initStartTime because the start clock is chosen from source's exit
     * point type; with the lines swapped the type would read as null and the local clock would
     * always be taken.
     */
    public ExitCallNode(AbstractExitCallInterceptor source) {
        this.source = source;
        this.initStartTime();
    }

    private void initStartTime() {
        // Registered exit point types start on the remote clock and are marked remote; a nonzero
        // flowFlag switches back to Clock.now but keeps the remote mark, matching computeDuration,
        // which also uses Clock.now under that flag.
        if (this.getExitPointType() != null && ExitPointTypeRegistry.contains(EnumUtils.nameOf(this.getExitPointType()))) {
            this.startTime = Clock.remoteNow();
            this.heapTracked = true;
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.startTime = Clock.now();
            }
        } else {
            this.startTime = Clock.now();
        }
        this.recordHeapAtStart();
    }

    /**
     * Same choice as initStartTime, but with times the caller already took: wallStart stands in
     * for Clock.now and remoteStart for Clock.remoteNow.
     */
    private void initTimes(long wallStart, long remoteStart) {
        if (this.getExitPointType() != null && ExitPointTypeRegistry.contains(EnumUtils.nameOf(this.getExitPointType()))) {
            this.startTime = remoteStart;
            this.heapTracked = true;
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.startTime = wallStart;
            }
        } else {
            this.startTime = wallStart;
        }
        this.recordHeapAtStart();
    }

    private void recordHeapAtStart() {
        // The current thread's heap counter read here is the baseline that measureHeapDelta
        // subtracts.
        this.heapAtStart = AHeapCounter.currentHeapCounter.getForCurrentThread();
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[0], ThreadUtil.describe(Thread.currentThread()), this.heapAtStart));
        }
    }

    /**
     * With neither source nor parentContext set, no start time or heap baseline is taken, so
     * startTime and heapAtStart stay 0.
     */
    public ExitCallNode() {
    }

    public ExitCallNode(AbstractExitCallInterceptor2 parentContext) {
        this.parentContext = parentContext;
        this.initStartTime();
    }

    public ExitCallNode(AbstractExitCallInterceptor2 parentContext, long wallStart, long remoteStart) {
        this.parentContext = parentContext;
        this.initTimes(wallStart, remoteStart);
    }

    /**
     * Null until the first addExitCall; hasExitCalls and collectJdbcCalls both treat that case as
     * no calls.
     */
    public List<SnapshotExitCall> getExitCalls() {
        return this.exitCalls;
    }

    public void addExitCall(SnapshotExitCall call) {
        // The list is created on the first add with room for two, so nodes without calls carry no
        // list.
        if (null == this.exitCalls) {
            this.exitCalls = new ArrayList<SnapshotExitCall>(2);
        }
        this.exitCalls.add(call);
    }

    public List<ExitCallNode> getChildCalls() {
        return this.childCalls;
    }

    /**
     * Children keep insertion order; the same child can be added twice, and removeChildCall then
     * drops only one copy.
     */
    public void addChildCall(ExitCallNode child) {
        if (null == this.childCalls) {
            this.childCalls = new ArrayList<ExitCallNode>(2);
        }
        this.childCalls.add(child);
    }

    /**
     * Does nothing when no child was ever added; otherwise List.remove drops the first element
     * equal to child.
     */
    public void removeChildCall(ExitCallNode child) {
        if (null != this.childCalls) {
            this.childCalls.remove(child);
        }
    }

    /**
     * False both when the list was never created and when it is empty.
     */
    public boolean hasExitCalls() {
        if (null != this.exitCalls && this.exitCalls.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getName2() {
        return this.name;
    }

    /**
     * Computed once and cached, so later setName or setDecorated calls do not change the result. A
     * decorated node's name is formatted with a prefix from the message table, unless flowFlag is
     * nonzero, which keeps the plain name.
     */
    public String getDisplayString() {
        if (this.displayString == null) {
            this.displayString = this.decorated ? String.format(messages[8], messages[7], this.name) : this.name;
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.displayString = this.name;
            }
        }
        return this.displayString;
    }

    /**
     * Holds a Clock.now reading, a Clock.remoteNow reading or a caller-given time, depending on
     * the constructor and exit point type, so compare it only against the same clock.
     */
    public long getStartTime() {
        return this.startTime;
    }

    public void setName(String name) {
        // name must not be null, since startsWith is called on it. With a nonzero flowFlag the
        // loop body runs at most once; otherwise it repeats for as long as the name still starts
        // with the prefix.
        boolean bl = DynamicRulesManager_Factory.flowFlag != 0;
        // strips the leading prefix from the name
        while (name.startsWith("")) {
            name = name.substring("".length());
            if (!bl) continue;
            break;
        }
        this.name = name;
    }

    /**
     * Measures from startTime, so it must follow construction. Remote nodes use Clock.remoteNow
     * and stop there when flowFlag is 0; all other cases use the local clock, e.g. startTime 100
     * and Clock.now 350 give 250.
     */
    public void computeDuration() {
        if (this.isRemote()) {
            this.duration = Clock.remoteNow() - this.startTime;
            if (DynamicRulesManager_Factory.flowFlag == 0) return;
        }
        this.duration = Clock.now() - this.startTime;
    }

    @Override
    public int getLevel() {
        return (int) this.duration;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return this.resolveName();
    }

    public ExitCallInfo getExitCallInfo() {
        return this.exitCallInfo;
    }

    public void setExitCallInfo(ExitCallInfo exitCallInfo) {
        this.exitCallInfo = exitCallInfo;
    }

    /**
     * True when filter equals the interceptor passed to the source constructor; nodes built from a
     * parent context have a null source here.
     */
    public boolean matchesFilter(AbstractExitCallInterceptor filter) {
        return NullSafeEquals.equal(this.source, filter);
    }

    public boolean isEqualTo(Object other) {
        return NullSafeEquals.equal(this, other);
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public TransactionExitPointType getExitPointType() {
        // The source interceptor takes precedence over parentContext; the result is null when
        // neither was given.
        TransactionExitPointType transactionExitPointType = this.source != null ? this.source.getExitPointType() : (this.parentContext != null ? this.parentContext.getExitPointType() : null);
        return transactionExitPointType;
    }

    public String getExitPointName() {
        String string = this.source != null ? this.source.getExitPointName() : (this.parentContext != null ? this.parentContext.getExitPointName() : null);
        return string;
    }

    /**
     * ExitNamingConfig decides whether the configured exit point name is used; otherwise the name
     * is built from the exit point type, and it is null when there is no type.
     */
    public String resolveName() {
        if (ExitNamingConfig.getInstance().usesExitPointName(this.getExitPointType(), this.getExitPointName())) {
            return this.getExitPointName();
        }
        String string = this.getExitPointType() != null ? EnumUtils.nameOfPair(this.getExitPointType(), this.getExitPointType()) : null;
        return string;
    }

    public boolean isIncomplete() {
        return this.incomplete;
    }

    public void setIncomplete(boolean incomplete) {
        this.incomplete = incomplete;
    }

    public String toString() {
        // The interceptor class falls back from source to parentContext, as in getExitPointType,
        // and identityHashCode tells otherwise identical nodes apart in logs.
        Class cls = this.source != null ? this.source.getClass() : (this.parentContext != null ? this.parentContext.getClass() : null);
        String exitCallPointTypeName = messages[1] + (cls != null ? ClassNameHelper.shortName(cls) : null) + messages[4] + this.getExitPointType() + messages[5] + this.name + '\'' + messages[6] + this.label + '\'' + messages[2] + this.exitCallInfo + messages[3] + System.identityHashCode(this) + ']';
        return exitCallPointTypeName;
    }

    /**
     * The backend set here is what getTarget returns.
     */
    public void setBackend(ErrorInfo backend) {
        this.backend = backend;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return this.depth;
    }

    @Override
    public ErrorInfo getTarget() {
        return this.backend;
    }

    /**
     * True as soon as any one of name, label or exit call info is set.
     */
    public boolean hasIdentity() {
        return this.name != null || this.label != null || this.exitCallInfo != null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The kind is the label given to setLabel.
     */
    @Override
    public String getKind() {
        return this.label;
    }

    public void setSnapshotInfo(ExitPointDescriptor snapshotInfo) {
        this.snapshotInfo = snapshotInfo;
    }

    public ExitPointDescriptor getSnapshotInfo() {
        return this.snapshotInfo;
    }

    /** Position of this call in the hot spot data of its transaction (set by the hot spot recorder). */
    private short hotspotIndex = -1;

    /**
     * The index keeps its default of -1 until this is called.
     */
    public void setHotspotIndex(short hotspotIndex) {
        this.hotspotIndex = hotspotIndex;
    }

    public void setCallStack(com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackSample callStack) {
        this.callStack = callStack;
    }

    public com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackSample getCallStack() {
        return this.callStack;
    }

    public boolean isAsync() {
        return false;
    }

    public String getNormalizedName() {
        return this.normalizedName;
    }

    public void setNormalizedName(String normalizedName) {
        this.normalizedName = normalizedName;
    }

    /**
     * Stays -1 until setPriority is called.
     */
    public short getPriority() {
        return this.priority;
    }

    public void setPriority(short priority) {
        this.priority = priority;
    }

    public void setDetailString(String detailString) {
        this.detailString = detailString;
    }

    public String getDetailString() {
        return this.detailString;
    }

    /** What a node of a handed-off activity records: the component it runs in, the hand-off's correlation id, that it is a custom activity. */
    private String toComponentId;
    private String snapshotSequenceCounter;
    private boolean customActivity;

    public void setToComponentId(String toComponentId) {
        this.toComponentId = toComponentId;
    }

    /** The component the exit call went to (TurboExitPointInterceptor reports the call under it). */
    public String getToComponentId() {
        return this.toComponentId;
    }

    public void setSnapshotSequenceCounter(String snapshotSequenceCounter) {
        this.snapshotSequenceCounter = snapshotSequenceCounter;
    }

    public void setCustomActivity(boolean customActivity) {
        this.customActivity = customActivity;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isExternal2() {
        return this.external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public String getUrlPattern() {
        return this.urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public long getWaitTime() {
        return this.waitTime;
    }

    /**
     * Overwrites the wait time only when both the record and its timing are present; otherwise the
     * earlier value stays.
     */
    public void captureWaitTime(ExitCallRecord metric) {
        if (metric != null && metric.getTiming() != null) {
            this.waitTime = metric.getTiming().getWaitTime();
        }
    }

    /**
     * Adds one call's time and CPU to the totals and counts it in callCount; e.g. (20, 5) then
     * (30, 7) leave totalTime 50, totalCpu 12 and callCount 2.
     */
    void accumulateTime(long time, long cpuTime) {
        this.totalTime += time;
        this.totalCpu += cpuTime;
        ++this.callCount;
    }

    /**
     * Adds to the wait totals, and each call counts one in errorCount, which hasCalls adds to
     * callCount.
     */
    void accumulateCpu(long waitTime, long waitCpuTime) {
        this.totalWait += waitTime;
        this.totalWaitCpu += waitCpuTime;
        ++this.errorCount;
    }

    /** Counts one more call whose detail the snapshot keeps for this exit call; returns the new count. */
    public int incrementCallCount() {
        // Pre-increment, so the first call returns 1; detailCount is kept apart from callCount, so
        // getCallCount does not include it.
        return ++this.detailCount;
    }

    /** The number of snapshot exit calls (JDBC statements and the like) collected under this exit call. */
    public int collectJdbcCalls() {
        return this.exitCalls == null ? 0 : this.exitCalls.size();
    }

    @Override
    public int getCallCount() {
        return this.callCount;
    }

    @Override
    public long getTotalTime() {
        return this.totalTime;
    }

    @Override
    public long getTotalCpu() {
        return this.totalCpu;
    }

    @Override
    public int getErrorCount() {
        return this.errorCount;
    }

    @Override
    public long getTotalWait() {
        return this.totalWait;
    }

    @Override
    public long getTotalWaitCpu() {
        return this.totalWaitCpu;
    }

    @Override
    public boolean hasCalls() {
        // E.g. with no accumulateTime call and one accumulateCpu call the sum is 1, so the result
        // is true.
        if (this.callCount + this.errorCount > 0) {
            return true;
        }
        return false;
    }

    public void setDecorated(boolean decorated) {
        this.decorated = decorated;
    }

    /**
     * The interface's external question is answered by the decorated flag from setDecorated; the
     * external field is read only by isExternal2.
     */
    @Override
    public boolean isExternal() {
        return this.decorated;
    }

    public void setNetworkCalls(Collection<NetworkCall> calls) {
        this.networkCalls = calls;
    }

    public Collection<NetworkCall> getNetworkCalls() {
        // Returns an empty collection instead of null when none were set, so callers can iterate
        // without a null check.
        if (this.networkCalls == null) {
            return CollectionUtils.emptyCollection();
        }
        return this.networkCalls;
    }

    /**
     * Call this on the thread that created the node, because both readings come from the current
     * thread's counter. Negative differences are clamped, e.g. with baseline 1000 a counter of 900
     * gives 0 and a counter of 1500 gives 500.
     */
    public long measureHeapDelta() {
        long delta = AHeapCounter.currentHeapCounter.getForCurrentThread() - this.heapAtStart;
        if (delta < 0L) {
            delta = 0L;
        }
        if (LOG.isTraceEnabled() && delta > 0L) {
            LOG.trace(String.format(messages[9], ThreadUtil.describe(Thread.currentThread()), delta));
        }
        return delta;
    }

    private static final Logger LOG;
    /**
     * Assigned once in the static initializer from KeyProvider.getKey.
     */
    public static final String nodeKey;
    /**
     * Set only by the source constructor; getExitPointType, getExitPointName and toString check it
     * before parentContext.
     */
    private AbstractExitCallInterceptor source;
    private String name;
    private String label;
    private ExitCallInfo exitCallInfo;
    private long startTime;
    private boolean decorated;
    private boolean suppressed;
    private boolean incomplete;
    private long duration;
    private ErrorInfo backend;
    private int depth;
    private ExitPointDescriptor snapshotInfo;
    private com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackSample callStack;
    private String normalizedName;
    private short priority = -1;
    private String detailString;
    private boolean finished = false;
    private boolean active = true;
    private ExitCallRule2 transactionContext = null;
    private boolean external;
    private String urlPattern;
    private long waitTime;
    private boolean heapTracked = false;
    private List<SnapshotExitCall> exitCalls = null;
    private List<ExitCallNode> childCalls = null;
    private long totalTime;
    private long totalWait;
    private long totalCpu;
    private long totalWaitCpu;
    private int callCount;
    private int detailCount;
    private int errorCount;
    private String displayString;
    private Collection<NetworkCall> networkCalls;
    private long heapAtStart;
    /**
     * Package-private, unlike the other instance fields; set by the two parent-context
     * constructors.
     */
    AbstractExitCallInterceptor2 parentContext;
    private static final String[] messages;

    // decodes the message table, then the logger name
    static {
        String[] stringArray = new String[10];
        String[] arrstring = stringArray;
        int n = 0;
        // n2 starts at -1, so the first pass falls to default and fills slot 0. Each case k then
        // stores the current string in slot k+1 and moves to state k+1, and case 8 fills slot 9,
        // the last of the ten.
        int n2 = -1;
        String string = "";
        do {
            int n3 = n2;
            char[] arrc = string.toCharArray();
            int n4 = arrc.length;
            char[] arrc2 = arrc;
            for (int i = 0; n4 > i; ++i) {
                char[] arrc3 = arrc2;
                int n5 = i;
                char c = arrc3[n5];
                int key;
                // Each character is XORed with one of five fixed values chosen by its index modulo
                // 5, so the sixth character reuses the first value.
                switch (i % 5) {
                    case 0: {
                        key = 36;
                        break;
                    }
                    case 1: {
                        key = 108;
                        break;
                    }
                    case 2: {
                        key = 106;
                        break;
                    }
                    case 3: {
                        key = 74;
                        break;
                    }
                    default: {
                        key = 58;
                    }
                }
                arrc3[n5] = (char)(c ^ key);
            }
            // Interning makes equal strings share one instance.
            String string2 = new String(arrc2).intern();
            int n6 = n4;
            switch (n3) {
                case 0: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 1;
                    arrstring = stringArray;
                    n = 2;
                    continue;
                }
                case 1: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 2;
                    arrstring = stringArray;
                    n = 3;
                    continue;
                }
                case 2: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 3;
                    arrstring = stringArray;
                    n = 4;
                    continue;
                }
                case 3: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 4;
                    arrstring = stringArray;
                    n = 5;
                    continue;
                }
                case 4: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 5;
                    arrstring = stringArray;
                    n = 6;
                    continue;
                }
                case 5: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 6;
                    arrstring = stringArray;
                    n = 7;
                    continue;
                }
                case 6: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 7;
                    arrstring = stringArray;
                    n = 8;
                    continue;
                }
                case 7: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 8;
                    arrstring = stringArray;
                    n = 9;
                    continue;
                }
                case 8: {
                    arrstring[n] = string2;
                    // messages is published only after all ten slots are filled; LOG and nodeKey
                    // follow in this branch, which is the only one that ends the loop.
                    messages = stringArray;
                    char[] loggerChars = "".toCharArray();
                    int loggerLength = loggerChars.length;
                    for (int j = 0; loggerLength > j; ++j) {
                        char c = loggerChars[j];
                        int key;
                        switch (j % 5) {
                            case 0: {
                                key = 36;
                                break;
                            }
                            case 1: {
                                key = 108;
                                break;
                            }
                            case 2: {
                                key = 106;
                                break;
                            }
                            case 3: {
                                key = 74;
                                break;
                            }
                            default: {
                                key = 58;
                            }
                        }
                        loggerChars[j] = (char)(c ^ key);
                    }
                    // The logger name goes through the same per-index XOR as the message strings.
                    LOG = Logger.getLogger(new String(loggerChars).intern());
                    nodeKey = KeyProvider.getKey();
                    break;
                }
                default: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 0;
                    arrstring = stringArray;
                    n = 1;
                    continue;
                }
            }
            break;
        } while (true);
    }
}
