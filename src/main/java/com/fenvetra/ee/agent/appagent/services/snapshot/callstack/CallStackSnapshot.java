/*
 * Samples the call stacks of one transaction's thread into a call graph while the transaction
 * runs, and finishes that graph into a snapshot session. writeSnapshot schedules this object as a
 * periodic task, either on its own fixed-rate schedule or on a shared static FixedRateSampler.
 * Each run tick takes a stack sample under completionLatch and keeps it as pendingSnapshot until a
 * sample that does not match it arrives, and only then adds the older one to the graph. Exit-call
 * and attribute methods add samples directly. The collecting, suspended, inFlight and stopped
 * flags decide whether a tick may sample, and finishSample flushes the graph, hands it to the
 * session's handler and then drops the graph.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot.CpuTimeCapture;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotStats;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SamplingQualityTracker.SnapshotDropReason;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.ClockProvider;
import com.fenvetra.ee.agent.util.ServiceLifecycle;
import com.fenvetra.ee.agent.util.ServiceRegistry;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.TransactionExitPoints;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCallUtil;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.AtomicFlagImpl;
import com.fenvetra.ee.util.javaspecific.AtomicLongValueImpl;
import com.fenvetra.ee.util.javaspecific.LockHandleImpl;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.AtomicFlag;
import com.fenvetra.ee.util.spi.AtomicLongValue;
import com.fenvetra.ee.util.spi.NanoClock;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.spi.TimedSample;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.TimeUnit;

public final class CallStackSnapshot implements PeriodicTask, ServiceLifecycle {
    /**
     * Factor applied to the interval each time sampling backs off, both at construction in
     * computeInterval and at run time in growInterval.
     */
    public static final int BASE_MULTIPLIER = 2;
    
    /**
     * Log message table filled by the static initializer; every log call picks its text by index.
     */
    private static final String[] messages;
    /**
     * Wait used by acquireSampleLock, in microseconds, which is 5 seconds.
     */
    private static final long WAIT_TIMEOUT_MICROS = 5000000L;
    
    private final boolean asyncEnabled;
    private final boolean fixedSampling;
    private final CpuTimeCapture cpuTimeCapture;
    /**
     * Sequence number taken from the shared timeSource counter, starting at 1 for the first
     * instance; it is not a clock reading, and toString prints it.
     */
    public final long startTime;
    private final TransactionContext2 requestContext;
    /**
     * Clock service that fills CPU and block/wait times into samples when cpuTimeCapture asks for
     * them.
     */
    private final NanoClock snapshotSink;
    /**
     * Set to null by finishSample, after which every sampling entry point that checks it returns
     * early.
     */
    private CallGraph2 callGraph;
    private final TaskScheduler scheduler;
    /**
     * Set once by tryStop through compareAndSet, so only the first caller cancels the schedule;
     * once set, run and mergeSample drop further samples.
     */
    private final AtomicFlag inFlight;
    /**
     * True between start and stopCollecting; while true, run skips ticks during an exit call, and
     * sampleExitCallStack may only sample then.
     */
    private final AtomicFlag collecting;
    private final AtomicFlag suspended;
    private final SnapshotCountTracker snapshotCountTracker;
    /**
     * Time set by start and cleared to 0 by stopCollecting; sampleExitCallStack samples only when
     * it is above 0 and uses it as the sample's time.
     */
    private final AtomicLongValue cpuClock;
    private final SampleBuffer sampleBuffer;
    private ScheduledTask scheduledTask;
    private int interval;
    private final int baseInterval;
    private final boolean debugEnabled;
    /**
     * Last distinct sample not yet added to callGraph; it is guarded by completionLatch and
     * flushed before any direct add so samples stay in order.
     */
    private CallStackSample pendingSnapshot;
    private final AtomicFlag stopped;
    private final boolean timedSampling;
    /**
     * Counts successful timed ticks since the last interval backoff.
     */
    private int skippedTicks;
    private final SamplingQualityTracker qualityTracker;
    private static final Logger LOG;
    private final StandardDeviationProvider sampleDurations;
    private final StandardDeviationProvider intervalStats;
    /**
     * Time of the latest run call, shown by getStatus; 0 means run has not been called.
     */
    private long lastRunTime;
    /**
     * Mutual exclusion for pendingSnapshot and callGraph writes, taken through acquireSampleLock
     * and released through releaseSampleLock.
     */
    public final LockHandleImpl completionLatch; 
    private static final AtomicLongValue timeSource;
    private static final FixedRateSampler sampler;
    private SnapshotStats callStackStats;
    
    /**
     * Builds the sampler. In timed mode the start interval is widened by computeInterval so that
     * the backoff steps cover maxInterval. With autoStart set, collecting begins before the object
     * is registered with ServiceRegistry.
     */
    public CallStackSnapshot(TransactionContext2 transactionContext, TaskScheduler scheduler, SamplingOptions optionConfig, SnapshotCountTracker snapshotCountTracker, CallGraph2 callGraph, int maxInterval, boolean enableAsync, CpuTimeCapture cpuTimeCaptureMode, boolean autoStart, boolean fixedSampling, long cpuTimeUsage) {

        this.startTime = timeSource.incrementAndGet();
        this.inFlight = new AtomicFlagImpl(false);
        this.collecting = new AtomicFlagImpl(false);
        this.suspended = new AtomicFlagImpl(false);
        // Debug level is read once here, so later logger level changes do not alter the paths
        // gated on debugEnabled.
        this.debugEnabled = LOG.isDebugEnabled();
        this.requestContext = transactionContext;
        this.qualityTracker = new SamplingQualityTracker();
        this.cpuClock = new AtomicLongValueImpl(0L);
        this.sampleBuffer = new SampleBuffer(null); 
        this.snapshotCountTracker = snapshotCountTracker;
        this.sampleDurations = new Stopwatch();
        this.intervalStats = new Stopwatch();
        this.stopped = new AtomicFlagImpl(false);
        this.skippedTicks = 0;
        this.completionLatch = new LockHandleImpl();
        
        if(this.debugEnabled){
            // Logs the callGraph parameter, since the field is not yet assigned at this point.
            LOG.debug(String.format(messages[48], this, callGraph));
        }
        
        this.scheduler = scheduler;
        this.timedSampling = optionConfig.isTimedSampling();
        
        final int baseInterval = optionConfig.getSampleInterval(enableAsync);

        // For example, a base of 10 and a backoff count of 5 with maxInterval 200 gives 40; see
        // computeInterval.
        this.baseInterval = this.timedSampling ? computeInterval(maxInterval, baseInterval) : baseInterval;
        this.interval = this.baseInterval;
        this.callGraph = callGraph;
        this.asyncEnabled = enableAsync;
        this.cpuTimeCapture = cpuTimeCaptureMode;
        this.fixedSampling = fixedSampling;
        this.snapshotSink = ClockProvider.getClock();
        
        if(autoStart){
            this.start();
        }
        
        ServiceRegistry.getInstance().register(this);
    }

    /**
     * Starts periodic sampling of the transaction's thread unless the sampler is stopped. In fixed
     * mode the task joins the shared sampler and records that sampler's interval. Otherwise it
     * schedules itself every interval milliseconds, and the final debug message is reached only
     * when the scheduler returns no task.
     */
    public void writeSnapshot(SnapshotSession session) {
    	if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[57], this.toString()));
        }
        if (isStopped()) { return; }

        session.setThread(requestContext.getThread());
        if (fixedSampling) {
            sampler.register(this, scheduler, interval);
            qualityTracker.recordInterval(sampler.getInterval(), isCollecting());
            return;
        } else {
            this.scheduledTask = scheduler.scheduleAtFixedRate(this, interval, interval, AgentTimeUnit.MILLISECONDS);

            if (scheduledTask != null) {
                qualityTracker.recordInterval(interval, this.isCollecting());
                if (debugEnabled) {
                	LOG.debug(messages[59] + requestContext.getThreadId() + messages[58] + isCollecting());
                }
                return;
            }
        }

        if (debugEnabled) {
            LOG.debug(String.format(messages[56], this));
        }
    }

    /**
     * Periodic tick that takes at most one stack sample. It returns without sampling when the
     * graph is gone, the sampler is stopped, the lock is not obtained, tryStop has run, or the
     * sampler is suspended. While collecting it also skips the tick if an exit call is in
     * progress, and otherwise ends collecting. Graph generation limits and the count tracker are
     * checked before the stack is captured, and each refusal is recorded in qualityTracker.
     */
    @Override
    public void run() {
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[39], this.toString()));
        }
        // Recorded before the early returns, so getStatus reflects every tick, including skipped
        // ones.
        lastRunTime=Clock.now();

        // The field is read once into a local so a concurrent finishSample nulling it cannot
        // affect this tick.
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null
            || isStopped()) {
            return;
        }

        if (acquireSampleLock()) {
            try {
                if (isInFlight()) { 
                    return; 
                }

                if (suspended.get()) {
                    return;
                }

                if (isCollecting()) {
                    if (requestContext.getCurrentExitCall() != null) {
                        if (LOG.isTraceEnabled()) {
                            LOG.trace(String.format(messages[40], this.toString()));
                        }
                        return;
                    } else {
                        stopCollecting();
                    }
                }
                if (callGraph.isGenerationLimitReached()) {
                    qualityTracker.recordDrop(SnapshotDropReason.CALLGRAPH_GEN_LIMIT);
                    return;
                }
                if (!snapshotCountTracker.canSnapshot(requestContext)) {
                    qualityTracker.recordDrop(SnapshotDropReason.SNAPSHOT_COUNT_TRACKER_LIMIT);
                    return; 
                }
                final CallStackSample snapshot = newSample();

                // inFlight is checked again after the stack capture, since tryStop can set it
                // while the capture runs.
                if (isInFlight()) {
                    if (LOG.isTraceEnabled()) {
                       LOG.trace(String.format(messages[42], this.toString()));
                    }
                    qualityTracker.recordDrop(SnapshotDropReason.SNAPSHOT_STOPPED);
                    return;
                }
                
                if (timedSampling) {
                    growInterval();
                }
                
                // A matching sample is discarded and the pending one kept. A differing one pushes
                // the pending sample into the graph and takes its place, so the graph receives a
                // sample only when the stack changes.
                if (pendingSnapshot == null || !pendingSnapshot.matchesSnapshot(snapshot)) {
                    if(pendingSnapshot != null) {
                        callGraph.add(pendingSnapshot);
                    }
                    pendingSnapshot = snapshot;
                }
                this.qualityTracker.recordSample();

            } finally {
                releaseSampleLock();
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[41], this.toString()));
        }
    }

    /**
     * Applies the same checks as run, without the lock or the suspended check, and answers whether
     * a sample may be taken now. It can still end collecting and record drop reasons as side
     * effects.
     */
    public boolean canSample() {
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return false;
        }

        if (isInFlight()) { 
            return false;
        }

        if (isCollecting()) {
            if (requestContext.getCurrentExitCall() != null) {
                if (LOG.isTraceEnabled()) {
                    LOG.trace(String.format(messages[10], this.toString()));
                }
                return false;
            } 
            stopCollecting();
        }
        if (callGraph.isGenerationLimitReached()) {
            qualityTracker.recordDrop(SnapshotDropReason.CALLGRAPH_GEN_LIMIT);
            return false;
        }
        if (!snapshotCountTracker.canSnapshot(requestContext)) {
            qualityTracker.recordDrop(SnapshotDropReason.SNAPSHOT_COUNT_TRACKER_LIMIT);
            return false;
        }
        return true;
    }

    /**
     * Accepts a sample captured elsewhere and applies the same pending-sample rule as run. The
     * sample is dropped when tryStop has run or collecting is on. A failed acquire is only logged,
     * and the merge goes ahead.
     */
    public void mergeSample(final CallStackSample snapshot) {      
        if (!this.completionLatch.acquire()) {
            LOG.warn(messages[55]);
        }
        if (isInFlight() || isCollecting()) {
            if (LOG.isTraceEnabled()) {
                LOG.trace(String.format(messages[54], this.toString()));
            }
            qualityTracker.recordDrop(SnapshotDropReason.SNAPSHOT_STOPPED);
            return;
        }
        if(pendingSnapshot == null || !pendingSnapshot.matchesSnapshot(snapshot)) {
            if(pendingSnapshot != null) {
                callGraph.add(pendingSnapshot);
            }
            pendingSnapshot = snapshot;
        }
        qualityTracker.recordSample();
    }

    /**
     * Flushes any pending sample into the graph under the lock; start runs first, which sets
     * collecting on and resets the quality tracker.
     */
    public void stop() {
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return;
        }

        this.start();

        if (acquireSampleLock()) {
            try {
                if (pendingSnapshot != null) {
                    callGraph.add(pendingSnapshot);
                    pendingSnapshot = null;
                }
            } finally {
                releaseSampleLock();
            }
        }
    }

    /**
     * For database exit points a stack is sampled only when the call took at least the configured
     * JDBC minimum. For other exit points it is sampled when the ExitCallNode is not async. A
     * nested async exit call forces the sample in both cases.
     */
    public boolean sampleExitCall(final SnapshotExitCall exitCall, final ExitCallNode exCall) {
        if (isStopped()) {
            return false;
        }
        boolean takeSample = isTrackedType(exitCall) ? exceedsSlowThreshold(exitCall): hasNoErrors(exCall);
        return this.sampleExitCallStack(takeSample || SnapshotExitCallUtil.hasNestedAsync(exitCall), exitCall);
    }

    /**
     * When slow timing is configured, only calls at or above the very-slow threshold are sampled;
     * otherwise any exit call qualifies.
     */
    public boolean maybeSample(final SnapshotExitCall exitCall) {
        if (isStopped()) {
            return false;
        }
        return sampleExitCallStack(isSlowTimingEnabled() ? exceedsVerySlowThreshold(exitCall): true, exitCall);
    }

    public boolean sampleWith(final SnapshotExitCall exitCall, final CallStackSample stackSample) {
        return false;
    }

    public boolean sampleAt(long timestamp) {
        return recordCallStack(null, timestamp);
    }

    public boolean sampleCall(final SnapshotExitCall entryCall) {
        return sampleWith(entryCall, CallStackSample.EMPTY);
    }

    /**
     * Captures the current stack right away and adds it straight to the graph, after first
     * flushing any pending sample so order is kept. This bypasses the matching check used by run.
     * It returns false when stopped, when the graph is gone, or when the lock times out.
     */
    public boolean recordCallStack(final SnapshotExitCall entryCall, long timestamp) {
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return false;
        }

        if (acquireSampleLock()) {
            try {
                if (pendingSnapshot != null) {
                    callGraph.add(pendingSnapshot);
                    pendingSnapshot = null;
                }

                final long timeStart = Clock.now();
                final StackTraceElement[] stackTrace = ThreadDumps.stackTraceUpTo(
                    requestContext,
                    requestContext.getStackRoot(),
                    requestContext.getStackRootMethod(),
                    requestContext.getStackRootDepth(),
                    requestContext.getMaxStackDepth(),
                    requestContext.getStackFilter());

                final CallStackSample snapshot = new CallStackSample(timeStart, stackTrace, entryCall, timestamp);
                // Fills CPU or block/wait times into the new sample according to cpuTimeCapture.
                reportSample(snapshot);
                
                if (debugEnabled) {
                    recordDuration(timeStart, Clock.now());
                }
                callGraph.add(snapshot);
                return true;
            } finally {
                releaseSampleLock();
            }
        }
        return false;
    }
    
    public void onIdle(long timestamp) {
        // Do nothing
    }
    
    /**
     * Adds one stack sample tied to exitCall when the threshold is met, collecting is on and
     * cpuClock holds a start time. Any pending sample is flushed first either way. Once the lock
     * is obtained, collecting always ends afterwards, so a collecting window yields at most one
     * such sample.
     */
    private boolean sampleExitCallStack(boolean exceedsThreshold, final SnapshotExitCall exitCall) {
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return false;
        }

        boolean sampled = false;

        if (acquireSampleLock()) {
            try {
                if (pendingSnapshot != null) {
                    callGraph.add(pendingSnapshot);
                    pendingSnapshot = null;
                }

                final long time = cpuClock.get();                

                if (exceedsThreshold && this.isCollecting()  && time > 0) {
                    final long timeStart = Clock.now();
                    final CallStackSample stackSample = new CallStackSample(time, ThreadDumps.stackTraceUpTo(
                        requestContext,
                        requestContext.getStackRoot(),
                        requestContext.getStackRootMethod(),
                        requestContext.getStackRootDepth(),
                        requestContext.getMaxStackDepth(),
                        requestContext.getStackFilter()),
                        exitCall);
                    // Stats are fetched lazily and cached once non-null; if config has none, the
                    // count is skipped.
                    if (callStackStats == null) {
                    	callStackStats = SnapshotConfig.getSnapshotStats();
                    }
                    if (callStackStats != null) {
                    	callStackStats.incrementCallstackSamplesTaken();
                    }
                    // Copies state held in sampleBuffer, which start passed through reportSample,
                    // onto the new sample.
                    sampleBuffer.applyTo(stackSample);
                    if (debugEnabled) {
                        recordDuration(timeStart, Clock.now());
                    }
                    callGraph.add(stackSample);
                    sampled = true;
                }
            } finally {
                releaseSampleLock();
            }

            // Runs after the lock is released and only when it was obtained; a lock timeout leaves
            // collecting unchanged.
            stopCollecting();
        }

        return sampled;
    }

    private boolean isTrackedType(final SnapshotExitCall stackCapture) {
        return TransactionExitPoints.isDatabaseExitPoint(stackCapture.getType());
    }

    /**
     * True when the exit-call node is not async; sampleExitCall uses it for non-database exit
     * points.
     */
    private boolean hasNoErrors(final ExitCallNode exCall) {
        return !exCall.isAsync();
    }

    private boolean exceedsSlowThreshold(final SnapshotExitCall stackCapture) {
        return stackCapture.getTimeTakenInMillis() >= AgentContext.getInstance().getCallStackConfig().getJdbcMinDuration();
    }

    private boolean isSlowTimingEnabled() {
        return AgentContext.getInstance().getCallStackConfig().isSlowTimingEnabled();
    }
    
    private boolean exceedsVerySlowThreshold(final SnapshotExitCall stackCapture) {
        return stackCapture.getTimeTakenInMillis() >= AgentContext.getInstance().getCallStackConfig().getVerySlowThresholdMillis();
    }

    /**
     * Tags the pending sample with a count for the label/data pair. A repeat of the same pair adds
     * to the same sample. A pair the pending sample lacks pushes it to the graph and starts a
     * fresh sample, so each sample carries counts for one run of identical pairs.
     */
    public void recordAttribute(final String label, final String data) {
        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return;
        }

        if (acquireSampleLock()) {
            try {
            	if (this.pendingSnapshot == null) {
            			this.pendingSnapshot = newSample();
            	} else if (!this.pendingSnapshot.hasCount(label, data)){
           			callGraph.add(this.pendingSnapshot);
           			this.pendingSnapshot = newSample();
            	}
            	this.pendingSnapshot.addCount(label, data, 1);
            } finally {
          	  releaseSampleLock();
            }
        }
    }

    /**
     * Only BLOCK_WAIT_CPU and BLOCK_WAIT fill times; any other capture mode leaves the sample
     * untouched.
     */
    public void reportSample(TimedSample sample) {
        if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT_CPU) {
            snapshotSink.captureBlockWaitCpu(requestContext.getThreadId(), sample);
        }
        if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT) {
            snapshotSink.captureBlockWait(requestContext.getThreadId(), sample);
        }
    }

    /**
     * Captures the thread's stack, bounded by the context's root, depth limit and filter. It then
     * fills times in the chosen capture mode, or sets all three times to 0 when neither mode
     * applies.
     */
    private CallStackSample newSample() {
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[44], this.toString()));
        }
        final long timeStart = Clock.now();

        final StackTraceElement[] stackTrace = ThreadDumps.stackTraceUpTo(
            requestContext,
            requestContext.getStackRoot(),
            requestContext.getStackRootMethod(),
            requestContext.getStackRootDepth(),
            requestContext.getMaxStackDepth(),
            requestContext.getStackFilter());

        if (debugEnabled) {
            recordDuration(timeStart, Clock.now());
        }

        final CallStackSample snapshot = new CallStackSample(timeStart, stackTrace);

        if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT_CPU) {
            snapshotSink.captureBlockWaitCpu(requestContext.getThreadId(), snapshot);
            return snapshot;
        }

        if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT) {
            snapshotSink.captureBlockWait(requestContext.getThreadId(), snapshot);
            return snapshot;
        }

        // Without CPU time capture the timings are zeroed
        snapshot.setTimes(0L, 0L, 0L);
        return snapshot;
    }

    /**
     * Called only when debugEnabled. The elapsed time is narrowed to int and added to
     * sampleDurations, and each call also counts one sample in intervalStats. Both totals appear
     * in finishSample's debug output.
     */
    public void recordDuration(final long start, final long end) {
        this.sampleDurations.add((int)(end - start));
        this.intervalStats.increment();
    }

    /**
     * Doubles the schedule interval after every intervalBackoffSampleCount timed ticks, for
     * example 10 to 20 to 40. The task is cancelled and rescheduled at the new rate. If
     * rescheduling returns null, scheduledTask stays null and the growth check never passes again,
     * although skippedTicks is still reset. In fixed mode only the counter moves.
     */
    private void growInterval() {
        skippedTicks++;
        if (fixedSampling) {
            return;
        }
        if (skippedTicks >= SnapshotConfig.intervalBackoffSampleCount && scheduledTask != null) {
            scheduledTask.cancel(false);
            interval *= BASE_MULTIPLIER; 
            scheduledTask = scheduler.scheduleAtFixedRate(this, interval, interval, AgentTimeUnit.MILLISECONDS);
            if (scheduledTask == null && debugEnabled) {
                LOG.debug(String.format(messages[11], this));
            }
            skippedTicks = 0;
            qualityTracker.recordInterval(interval, isCollecting());
        }
    }

    /**
     * Only the first caller wins the compareAndSet and tears down the schedule: either its own
     * task, which is cancelled, removed and cleared, or, when it has none and runs in fixed mode,
     * its place in the shared sampler. It returns whether this call did the teardown.
     */
    private boolean tryStop() {
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[1], this.toString()));
        }
        if (this.inFlight.compareAndSet(false, true)) {
            if (scheduledTask != null) {
	            scheduledTask.cancel(false);
	            scheduler.remove(this);
	            clearTask();
            } else if (fixedSampling) {
            	sampler.unregister(this, scheduler);
            }
            this.qualityTracker.reset();
            if (debugEnabled) {
                LOG.debug(String.format(messages[2], this));
            }
            return true;
        } else {
            if (debugEnabled) {
                LOG.debug(String.format(messages[0], this));
            }
            return false;
        }
    }

    private void clearTask() {
        scheduledTask = null;
    }

    private boolean isStopped() {
        return stopped.get();
    }

    /**
     * stopped is set before tryStop so concurrent entry points that check isStopped bail out even
     * while teardown is in progress.
     */
    public void abort() {
        if(debugEnabled){
            LOG.debug(String.format(messages[43], this));
        }
        this.stopped.set(true);
        this.tryStop();
    }

    private boolean isInFlight(){
        return inFlight.get();
    }

    public boolean isCollecting() {
        return collecting.get();
    }

    /**
     * Opens a collecting window. It stamps cpuClock with now, passes sampleBuffer through
     * reportSample and resets the quality tracker. It sets collecting without checking it first,
     * so repeat calls restamp the clock.
     */
    public void start() {
        if (debugEnabled) {
            LOG.debug(String.format(messages[4], this));
        }
        
        collecting.set(true);
        cpuClock.set(Clock.now());

        reportSample(sampleBuffer);
        
        qualityTracker.reset();
    }

    /**
     * The compareAndSet makes the cleanup run once per window; calls while not collecting only
     * log.
     */
    public void stopCollecting() {
        if (debugEnabled) {
            LOG.debug(String.format(messages[3], this));
        }
        
        if (!collecting.compareAndSet(true, false)) {
            return;
        }
        
        sampleBuffer.reset();
        cpuClock.set(0L);
        qualityTracker.recordCollectionStopped();
    }

    /**
     * Marks the sampler suspended, so run returns early, and opens a collecting window.
     */
    public void suspend() {
        suspended.set(true);
        start();
    }

    /**
     * Ends the collecting window before clearing suspended, so the next tick sees a settled state.
     */
    public void resume() {
        stopCollecting();
        suspended.set(false);
    }

    public boolean isDegraded() {
        return this.qualityTracker.isDegraded();
    }

    /**
     * Starts collecting, then stops the schedule through tryStop and, under the lock, flushes the
     * pending sample and appends one last fresh sample with addLast. It does nothing more when
     * stopped, when the graph is gone, or when another caller already ran tryStop.
     */
    public void restart() {
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format(messages[49], this));
        }
        this.start();

        final CallGraph2 callGraph = this.callGraph;

        if (callGraph == null || isStopped()) {
            return;
        }

        if (!tryStop()) {
            if (debugEnabled) {
               LOG.debug(String.format(messages[52], this));
            }
            return;
        }
        if (debugEnabled) {
            LOG.debug(String.format(messages[51], this));
        }

        if (acquireSampleLock()) {
            try {
                if (pendingSnapshot != null) {
                    callGraph.add(pendingSnapshot);
                    pendingSnapshot = null;
                    if (debugEnabled) {
                        LOG.debug(String.format(messages[53], this));
                    }
                }
                callGraph.addLast(newSample());
                if (debugEnabled) {
                    LOG.debug(String.format(messages[50], this));
                }
            } finally {
                releaseSampleLock();
            }
        }
    }
    
    /**
     * Completes the snapshot. Unless tryStop has already run, restart takes the final sample. The
     * session's handler then processes the snapshot, and the graph is marked incomplete when
     * process returns false. callGraph is dropped on both success and failure, so all later
     * sampling calls become no-ops, and the failure is rethrown.
     */
    public void finishSample(SnapshotSession session) {
        if (debugEnabled) {
            LOG.debug(String.format(messages[21], this));
        }
        if (isStopped()) {
            LOG.warn(messages[25] + StringUtils.defaultIfEmpty(requestContext.getTransactionName(), "") + messages[34]);
            return;
        }
        if (!isInFlight()) {
            if (debugEnabled) {
                LOG.debug(String.format(messages[28], this));
            }
            restart();
        } else if (debugEnabled) {
            LOG.debug(String.format(messages[30], this));
        }
        try {
            session.setCallGraphIncomplete(!session.getCallGraphHandler().process(session.getSnapshotId(), session.getSnapshot()));
            callGraph.finish();
        } catch (final Throwable e) {
            if (debugEnabled) {
                LOG.debug(requestContext.getRequestGuid() + messages[22] + session.getSnapshotId() + messages[14] + intervalStats +
                          messages[31] + sampleDurations + messages[33] + 
                          baseInterval + messages[37] + interval + 
                          messages[12] + (this.timedSampling ? messages[36] : messages[29]) + 
                          messages[26] + (asyncEnabled ? messages[15] : messages[27]));
            }
            callGraph = null;
            throw e;
        }
        if (debugEnabled) {
            LOG.debug(requestContext.getRequestGuid() + messages[23] + session.getSnapshotId() + messages[38] + intervalStats +
                      messages[35] + sampleDurations + messages[16] + baseInterval + 
                      messages[17] + interval + 
                      messages[20] + (this.timedSampling ? messages[32] : messages[18]) + 
                      messages[19] + (asyncEnabled ? messages[24] : messages[13]));
        }
        callGraph = null;
    }
    
    /**
     * Picks the smallest doubled interval whose cumulative backoff span covers
     * snapshotMaxDuration. With a count of 5, an interval of 10 and a maximum of 200, the span
     * goes 50, then 150 at 20, then 350 at 40, so the result is 40. A maximum at or below the
     * first span keeps the input.
     */
    private static int computeInterval(final int snapshotMaxDuration, int sampleInterval) {
        int interval = sampleInterval;
        int effectiveMaxDuration = interval * SnapshotConfig.intervalBackoffSampleCount;

        while (snapshotMaxDuration > effectiveMaxDuration) {
            interval *= BASE_MULTIPLIER;
            effectiveMaxDuration += interval * SnapshotConfig.intervalBackoffSampleCount;
        }
        return interval;
    }
    
    public boolean isHealthy() {
        return true;
    }

    /**
     * Appends the time since the last tick divided by 1000, once a tick has run, and a further
     * note when no scheduled task is held, which is also the case in fixed-rate mode.
     */
    public String getStatus() {
        StringBuilder detail = new StringBuilder(this.toString());

        if (lastRunTime>0) {
            detail.append(String.format(messages[61], (Clock.now() -lastRunTime) / 1000L));
        }

        if (scheduledTask == null) {
            detail.append(messages[60]);
        }
        return detail.toString();
    }
    
    @Override
    public String toString(){
        return String.format(messages[46], super.toString(), startTime, callGraph != null ? callGraph.toString() : messages[47]);
    }
    
    public SamplingQualityTracker getQualityTracker() {
        return qualityTracker;
    }
    
    public TransactionContext2 getRequestContext() {
        return requestContext;
    }
    
    private boolean acquireSampleLock() {
        return this.awaitCompletion( CallStackSnapshot.WAIT_TIMEOUT_MICROS );
    }

    /**
     * A positive timeout waits at most that many microseconds, and zero or less waits without
     * limit. On interrupt or timeout it returns false. Under debug, a timeout also calls release
     * and logs the thread traces that release returns, when it returns any.
     */
    boolean awaitCompletion(final long timeoutMicros) {
        boolean completedWithinTimeout = false;
    	if (LOG.isTraceEnabled()) {
    		LOG.trace(String.format(messages[8], this));
    	}
        try {            
        	if (timeoutMicros > 0) {
        		completedWithinTimeout = this.completionLatch.tryAcquire(timeoutMicros, TimeUnit.MICROSECONDS);
        	} else {
        		completionLatch.acquire();
        		completedWithinTimeout = true;
        	}
        } catch (InterruptedException e) {
            LOG.error(String.format(messages[6], e), e);
        }

        if (!completedWithinTimeout) {
        	LOG.warn(String.format(messages[9], this));
            if (LOG.isDebugEnabled()) {
                // Output the stack traces, if possible
                String waitingThreadTraces = completionLatch.release();
                if (waitingThreadTraces != null) {
                    LOG.debug(waitingThreadTraces);
                } else {
                    LOG.debug(messages[7]);
                }
            }
        } else {
        	if (LOG.isTraceEnabled()) {
        		LOG.trace(String.format(messages[5], this));
        	}
        }    
		return completedWithinTimeout;
    }

	/**
	 * Must follow every successful acquireSampleLock; each caller does this in a finally block.
	 */
	void releaseSampleLock() {
        completionLatch.release();
        if (LOG.isTraceEnabled()) {
        	LOG.trace(String.format(messages[45], this));
        }
	}
	public CpuTimeCapture getCpuTimeCapture() {
		return this.cpuTimeCapture;
	}
	
	static Logger getLogger() {
		return LOG;
	}
    
    static {
        // Each of the 62 table entries is run through decode, so message indexes must stay within
        // this table's size.
        String[] encoded = new String[] {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", ""
        };
        String[] ss = new String[62];
        for (int i = 0; i < ss.length; i++) {
            ss[i] = decode(encoded[i]);
        }
        messages = ss;
        LOG = Logger.getLogger(decode(""));
        // The shared counter and sampler are created here for every instance; the constructor
        // depends on timeSource and LOG already being set.
        timeSource = new AtomicLongValueImpl(0L);
        sampler = new FixedRateSampler();
    }

    // Reverses the XOR encoding of the string table
    private static String decode(String s) {
        // Each character is XORed with one of five keys picked by its position modulo 5, and the
        // result is interned.
        char[] ac = s.toCharArray();
        for (int j = 0; j < ac.length; j++) {
            int key;
            switch (j % 5) {
                case 0:
                    key = 0x43;
                    break;
                case 1:
                    key = 0x41;
                    break;
                case 2:
                    key = 0x11;
                    break;
                case 3:
                    key = 0x6a;
                    break;
                default:
                    key = 0x39;
                    break;
            }
            ac[j] = (char) (ac[j] ^ key);
        }
        return new String(ac).intern();
    }

}
