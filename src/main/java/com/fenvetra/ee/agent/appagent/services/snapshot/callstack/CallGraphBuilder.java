/*
 * Builds a tree of CallElement objects for one call graph out of a series of stack samples from a
 * thread, treating higher frame indices as deeper calls. The caller constructs it, calls build
 * once for the first sample, passes later samples in timestamp order to addSample, and finishes
 * once with buildCallGraph. Each new sample is compared with the previous one: the shared prefix
 * after the root is kept, elements for frames that vanished are closed with times taken from the
 * sample's counters, and new frames become children of the deepest surviving element found along
 * the last-child chain. The fields lastSample, rootIndex, diffStart and matchedDepth carry this
 * comparison state from one call to the next.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallEnricher;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElementFactory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ContentionInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCallPool;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class CallGraphBuilder
{
    private static final Logger logger;
    /**
     * Supplies the class and method that identify the root frame and the root node type that
     * decides how the root is chosen.
     */
    private final CallStackMode rootConfig;
    private final Snapshot.CpuTimeCapture cpuTimeCapture;
    private final CallGraphObserver observer;
    /**
     * Set to null by buildCallGraph once the graph has been released from it.
     */
    private CallResolver2 resolver;
    /**
     * The debug level is read once here, so later level changes are not seen by checks that use
     * this field; the diagnostic dump in appendNewFrames asks the logger directly instead.
     */
    private final boolean debugEnabled;
    private CallGraph callGraph;
    private CallStackSample rootSample;
    /**
     * Index of the root frame inside each sample's frame array; matching and appending start one
     * past it.
     */
    private int rootIndex;
    /**
     * First frame index where the previous and new samples differ, which is also where appending
     * starts.
     */
    private int diffStart;
    /**
     * Number of graph elements, root included, that belong to the matched frame prefix; the
     * element at depth matchedDepth-1 becomes the parent of new frames.
     */
    private int matchedDepth;
    private CallStackSample lastSample;
    /**
     * While set, addSample skips closing elements, since there is no earlier sample to compare
     * against.
     */
    private boolean firstSample;
    /**
     * True before build and again after a reset; exposed through isIdle.
     */
    private boolean idle;
    /**
     * Set when an out-of-order sample forced a reset; build copies it onto the graph as a
     * truncation flag.
     */
    private boolean truncated;
    /**
     * Deepest element of the last blocked sample; its open contentions are ended at the next
     * sample's timestamp.
     */
    private CallElement lastBlockingElement;

    private static final String extraMessage;
    private static final String[] messages;

    public CallGraphBuilder(CallStackMode rootConfig, Snapshot.CpuTimeCapture cpuTimeCapture, CallStackSample rootSample, CallGraphObserver observer, CallResolver2 resolver) {
        this.lastSample = null;
        this.firstSample = true;
        this.idle = true;
        this.truncated = false;
        this.rootConfig = rootConfig;
        this.cpuTimeCapture = cpuTimeCapture;
        this.rootSample = rootSample;
        this.observer = observer;
        this.resolver = resolver;
        this.debugEnabled = CallGraphBuilder.logger.isDebugEnabled();
    }

    /**
     * setRoot must run before appendNewFrames because appending walks down from the root element.
     * With matchedDepth 1 and diffStart one past the root, every tracked frame after the root
     * becomes a nested child, so a sample with its root at index 2 and tracked frames at 3 and 5
     * yields root, then the element for frame 3, then the element for frame 5 below it.
     */
    public void build() {
        if (CallGraphBuilder.logger.isTraceEnabled()) {
            CallGraphBuilder.logger.trace(String.format(CallGraphBuilder.messages[20], this.toString()));
        }
        this.observer.onSample(CallGraphBuilder.messages[21], this.rootSample);
        this.callGraph = new CallGraph();
        // CPU time is reported for every capture mode except NONE, and extended block and wait
        // data only for BLOCK_WAIT_CPU and BLOCK_WAIT.
        this.callGraph.setCpuTimeEnabled(this.cpuTimeCapture != Snapshot.CpuTimeCapture.NONE);
        this.callGraph.setExtendedCpuTimeEnabled(this.cpuTimeCapture == Snapshot.CpuTimeCapture.BLOCK_WAIT_CPU || this.cpuTimeCapture == Snapshot.CpuTimeCapture.BLOCK_WAIT);
        this.setRoot(this.rootSample);
        this.matchedDepth = 1;
        this.diffStart = this.rootIndex + 1;
        this.appendNewFrames(this.rootSample);
        this.observer.onGraph(this.callGraph, this.cpuTimeCapture);
        this.lastSample = this.rootSample;
        this.firstSample = false;
        this.idle = false;
        if (this.truncated) {
            this.callGraph.setDataTruncated(true);
            this.callGraph.setDataTruncationMessage(CallGraphBuilder.messages[22]);
        }
        if (this.debugEnabled) {
            CallGraphBuilder.logger.debug(String.format(CallGraphBuilder.messages[23], this));
        }
    }
    
    /**
     * For the ROOT node type frame 0 is taken without searching; otherwise the first frame whose
     * class and method equal the configured ones is used. The root element stores the sample's
     * timestamp and cumulative block, wait and CPU counters as its starting values, which
     * setElementTimes later subtracts. If no frame matches, an IllegalStateException carrying the
     * configuration and the frames is thrown.
     */
    private void setRoot(final CallStackSample rootSample) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.observer.onStep(CallGraphBuilder.messages[29]);
        boolean nodeFound = false;
        int rootFrameIndex = 0;
        search: {
            if (this.getRootNodeType() == RootNodeType.ROOT) {
                nodeFound = true;
                if (!controlFlag) {
                    break search;
                }
            }
            for (int i = 0; i < rootSample.getFrames().size(); ++i) {
                if (this.isRootFrame(rootSample.getFrames().get(i))) {
                    nodeFound = true;
                    rootFrameIndex = i;
                    if (!controlFlag) {
                        break;
                    }
                }
                if (controlFlag) {
                    break;
                }
            }
        }
        if (nodeFound) {
            this.rootIndex = this.rootIndexFor(rootFrameIndex);
            final StackTraceElement rootFrame = rootSample.getFrames().get(this.rootIndex);
            this.callGraph.setRoot(this.newCallElement(rootFrame, this.resolver.resolve(rootFrame)));
            this.callGraph.getRoot().setStartTimeInMilliSecs(rootSample.getTimestamp());
            this.callGraph.getRoot().setBlockTime(rootSample.getBlockTime());
            this.callGraph.getRoot().setWaitTime(rootSample.getWaitTime());
            this.callGraph.getRoot().setCpuTime(rootSample.getCpuTime());
            this.observer.onRootFrame(rootFrame, this.rootIndex);
            if (!controlFlag) {
                return;
            }
        }
        throw new IllegalStateException(this.rootConfig + CallGraphBuilder.messages[30] + rootSample.getFrames());
    }
    
    /**
     * For the INTERCEPTOR type the root is the frame just before the matched one, so a match at
     * index 4 gives root index 3.
     */
    private int rootIndexFor(final int index) {
        if (this.getRootNodeType() == RootNodeType.INTERCEPTOR) {
            return index - 1;
        }
        return index;
    }
    
    /**
     * Returns true when the sample was rejected for being older than the previous one; the builder
     * is then reset and its graph dropped. Otherwise the steps are: end contentions left open by a
     * blocked previous sample, find the shared frame prefix, close elements for frames that are
     * gone, then append the new frames. Closing must come before appending because both walk the
     * root's last-child chain, and freshly added children would otherwise be taken for old ones.
     */
    public boolean addSample(final CallStackSample newSample) {
        if (!this.isInOrder(newSample)) {
            this.truncated = true;
            this.reset();
            return true;
        }
        this.observer.onSample(CallGraphBuilder.messages[40], newSample);
        // Contentions are ended only when the previous sample reported a lock name and left a
        // blocking element; the new sample's timestamp becomes their end time.
        if (this.lastSample.getLockName() != null && this.lastBlockingElement != null) {
            this.endContentions(this.lastBlockingElement, newSample.getTimestamp());
            this.lastBlockingElement = null;
        }
        this.matchCommonFrames(this.lastSample, newSample);
        if (!this.firstSample) {
            this.appendUnmatched(this.lastSample, newSample);
        }
        this.observer.onGraph(this.callGraph, this.cpuTimeCapture);
        this.appendNewFrames(newSample);
        this.observer.onGraph(this.callGraph, this.cpuTimeCapture);
        this.lastSample = newSample;
        if (this.firstSample) {
            this.firstSample = false;
        }
        return false;
    }
    
    /**
     * Equal timestamps count as in order; only a strictly older sample is rejected, and any sample
     * is accepted while lastSample is null.
     */
    private boolean isInOrder(final CallStackSample newSample) {
        if (this.lastSample != null && this.lastSample.getTimestamp() > newSample.getTimestamp()) {
            if (this.debugEnabled) {
                CallGraphBuilder.logger.debug(CallGraphBuilder.messages[27] + this.lastSample + CallGraphBuilder.messages[28] + this.lastSample.getFrames() + CallGraphBuilder.messages[26] + newSample + CallGraphBuilder.messages[25] + newSample.getFrames());
            }
            return false;
        }
        return true;
    }
    
    /**
     * Elements of an existing graph are first flattened and returned to CallElementFactory, so
     * none of them may be used after this call.
     */
    private void reset() {
        if (this.debugEnabled) {
            CallGraphBuilder.logger.debug(String.format(CallGraphBuilder.messages[0], this));
        }
        if (this.callGraph != null && this.callGraph.getRoot() != null) {
            this.flattenAll();
        }
        this.callGraph = null;
        this.rootIndex = 0;
        this.diffStart = 0;
        this.matchedDepth = 0;
        this.lastSample = null;
        this.firstSample = true;
        this.lastBlockingElement = null;
        this.idle = true;
        this.observer.onStep(CallGraphBuilder.messages[1]);
    }
    
    /**
     * An explicit stack replaces recursion, so deep graphs do not deepen the Java call stack; each
     * element is flattened before its children are pushed and is then released to the factory
     * pool.
     */
    private void flattenAll() {
    	final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    	Stack<CallElement> flatQueue = new Stack<CallElement>();
    	flatQueue.push(this.callGraph.getRoot());
    	while (!flatQueue.isEmpty()) {
    		CallElement flat = flatQueue.pop();
    		flat.flatten();
    		for (final CallElement child : flat.getChildren()) {
    			flatQueue.push(child);
    			if (controlFlag) {
    				break;
    			}
    		}
    		CallElementFactory.release(flat);
    		if (controlFlag) {
    			break;
    		}
    	}
    }
    
    /**
     * Walks both frame arrays from one past the root while class and method names agree; line
     * numbers are ignored. Each matched frame that the resolver tracks or that the previous sample
     * marks as a loop adds one to matchedDepth, the same test appendUnmatched and appendNewFrames
     * use to decide whether a frame owns an element, so the count lines up with the tree. Example:
     * root at 2, old frames [a,b,R,X,Y], new [a,b,R,X,Z], X and Y tracked, ends with diffStart 4
     * and matchedDepth 2.
     */
    private void matchCommonFrames(final CallStackSample lastSample, final CallStackSample newSample) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.observer.onStep(CallGraphBuilder.messages[32]);
        this.diffStart = 0;
        this.matchedDepth = 1;
        final StackTraceArray oldFrames = lastSample.getFrames();
        final StackTraceArray newFrames = newSample.getFrames();
        this.diffStart = this.rootIndex + 1;
        while (this.diffStart < oldFrames.size() && this.diffStart < newFrames.size()) {
            final StackTraceElement oldFrame = oldFrames.get(this.diffStart);
            final StackTraceElement newFrame = newFrames.get(this.diffStart);
            if (!this.sameMethod(oldFrame, newFrame)) {
                this.observer.onFrame(CallGraphBuilder.messages[31], newFrame);
                if (!controlFlag) {
                    break;
                }
            }
            // The resolved call is needed only for the tracking test here, so it goes back to the
            // pool right after.
            final ResolvedCall resolvedCall = this.resolver.resolve(oldFrame);
            if (this.resolver.isTracked(resolvedCall, oldFrame, oldFrames, this.diffStart) || lastSample.isLoop(oldFrame.getClassName(), oldFrame.getMethodName())) {
                ++this.matchedDepth;
            }
            ResolvedCallPool.recycle(resolvedCall);
            // Loop counts of frames still present are copied to the new sample so they survive
            // until the frame is finally closed.
            if (lastSample.isLoop(oldFrame.getClassName(), oldFrame.getMethodName())) {
                final int loopLength = lastSample.getLoopCount(oldFrame.getClassName(), oldFrame.getMethodName());
                if (loopLength > 0) {
                    newSample.setLoopCount(oldFrame.getClassName(), oldFrame.getMethodName(), loopLength);
                }
            }
            ++this.diffStart;
            if (controlFlag) {
                break;
            }
        }
        this.observer.onFramesMatched(this.diffStart, this.matchedDepth);
    }
    
    /**
     * Starts at the element one level below the deepest match and moves down the last-child chain,
     * advancing only on frames that pass the tracking test, so untracked frames are skipped
     * without consuming an element. Continuing the example above, depth 2 is Y's element, which
     * gets its times and loop data from the samples and is closed.
     */
    private void appendUnmatched(final CallStackSample oldSample, final CallStackSample newSample) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.observer.onStep(CallGraphBuilder.messages[8]);
        final StackTraceArray oldFrames = oldSample.getFrames();
        this.observer.onCheck(CallGraphBuilder.messages[6], this.diffStart < oldFrames.size());
        if (this.diffStart < oldFrames.size()) {
            CallElement ce = this.getElementAtDepth(this.matchedDepth);
            int j;
            for (int i = j = this.diffStart; i < oldFrames.size(); i = ++j) {
                // The loop stops once the chain runs out of elements before the frames do.
                if (ce == null && !controlFlag) {
                    break;
                }
                final StackTraceElement se = oldFrames.get(i);
                final ResolvedCall resolvedCall = this.resolver.resolve(se);
                if (this.resolver.isTracked(resolvedCall, se, oldFrames, j) || oldSample.isLoop(se.getClassName(), se.getMethodName())) {
                    this.observer.onElement(CallGraphBuilder.messages[9], ce);
                    // Times run up to the new sample's timestamp, the first moment the frame was
                    // seen to be gone.
                    this.setElementTimes(newSample, ce);
                    ce.flatten();
                    if (oldSample.isLoop(se.getClassName(), se.getMethodName())) {
                        final int loopCount = oldSample.getLoopCount(se.getClassName(), se.getMethodName());
                        if (loopCount > 0) {
                            ce.setLoop(true);
                            ce.setLoopCount(loopCount);
                        }
                    }
                    ce.setClosed();
                    ce = ce.getLastChild();
                    if (controlFlag) {
                        this.observer.onFrame(CallGraphBuilder.messages[7], se);
                    }
                }
                else {
                    this.observer.onFrame(CallGraphBuilder.messages[7], se);
                }
                ResolvedCallPool.recycle(resolvedCall);
                if (controlFlag) {
                    break;
                }
            }
        }
    }
    
    /**
     * Every new element stores the sample's timestamp and cumulative block, wait and CPU values as
     * its starting point. After the loop the deepest element, that of the innermost tracked frame,
     * receives the sample's blocking contention, exit call and service endpoint id.
     */
    private void appendNewFrames(final CallStackSample callStackSample) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.observer.onStep(CallGraphBuilder.messages[17]);
        final StackTraceArray newFrames = callStackSample.getFrames();
        this.observer.onCheck(CallGraphBuilder.messages[15], this.diffStart < newFrames.size());
        CallElement ce = this.getElementAtDepth(this.matchedDepth - 1);
        if (ce != null && this.diffStart < newFrames.size()) {
            int j;
            for (int i = j = this.diffStart; i < newFrames.size(); i = ++j) {
                final StackTraceElement se = newFrames.get(i);
                final ResolvedCall resolvedCall = this.resolver.resolve(se);
                if (this.resolver.isTracked(resolvedCall, se, newFrames, j) || callStackSample.isLoop(se.getClassName(), se.getMethodName())) {
                    final CallElement newElement = this.newCallElement(se, resolvedCall);
                    newElement.setStartTimeInMilliSecs(callStackSample.getTimestamp());
                    newElement.setBlockTime(callStackSample.getBlockTime());
                    newElement.setWaitTime(callStackSample.getWaitTime());
                    newElement.setCpuTime(callStackSample.getCpuTime());
                    // The resolved call now belongs to the element, so unlike the untracked branch
                    // it is not recycled here.
                    ce.addChild(newElement);
                    this.observer.onChildAdded(ce, newElement);
                    ce = newElement;
                    if (controlFlag) {
                        ResolvedCallPool.recycle(resolvedCall);
                        this.observer.onFrame(CallGraphBuilder.messages[18], se);
                    }
                }
                else {
                    ResolvedCallPool.recycle(resolvedCall);
                    this.observer.onFrame(CallGraphBuilder.messages[18], se);
                }
                if (controlFlag) {
                    break;
                }
            }
        }
        // When no parent element exists and debug logging is on, the new frames, the previous
        // frames, the graph's last-child chain and the two counters are logged as warnings and
        // nothing is attached.
        if (ce == null && CallGraphBuilder.logger.isDebugEnabled()) {
            CallGraphBuilder.logger.warn(CallGraphBuilder.messages[11]);
            for (int i = 0; callStackSample != null && i < callStackSample.getFrames().size(); ++i) {
                final StackTraceElement stackTraceElement = callStackSample.getFrames().get(i);
                if (stackTraceElement != null) {
                    CallGraphBuilder.logger.warn(stackTraceElement.toString());
                }
                if (controlFlag) {
                    break;
                }
            }
            CallGraphBuilder.logger.warn(CallGraphBuilder.messages[12]);
            for (int i = 0; this.lastSample != null && i < this.lastSample.getFrames().size(); ++i) {
                final StackTraceElement str = this.lastSample.getFrames().get(i);
                if (str != null) {
                    CallGraphBuilder.logger.warn(str.toString());
                }
                if (controlFlag) {
                    break;
                }
            }
            CallGraphBuilder.logger.warn(CallGraphBuilder.messages[13]);
            if (this.callGraph != null) {
                CallElement root = this.callGraph.getRoot();
                while (true) {
                    if (root == null) {
                        break;
                    }
                    CallGraphBuilder.logger.warn(root.toString());
                    root = root.getLastChild();
                    if (controlFlag) {
                        break;
                    }
                }
            }
            CallGraphBuilder.logger.warn(CallGraphBuilder.messages[14] + this.matchedDepth + CallGraphBuilder.messages[16] + this.diffStart + CallGraphBuilder.messages[10]);
        }
        else {
            if (ce == null) {
                return;
            }
            // The contention records the innermost frame of the sample (the last array entry),
            // while the element holding it is the deepest tracked one, which may sit higher in the
            // stack.
            if (callStackSample.isBlocked()) {
                this.lastBlockingElement = ce;
                final int lastFrameIndex = callStackSample.getFrames().size() - 1;
                if (lastFrameIndex >= 0) {
                    this.addContentionInfo(ce, callStackSample.getLockOwner(), callStackSample.getLockName(), callStackSample.getTimestamp(), callStackSample.getFrames().get(lastFrameIndex).getClassName(), callStackSample.getFrames().get(lastFrameIndex).getMethodName(), callStackSample.getFrames().get(lastFrameIndex).getLineNumber());
                }
            }
            // The exit call is marked as added and given the element's class, method and line as
            // its caller before being attached; each nested async call is attached to the same
            // element.
            if (callStackSample.getExitCall() != null) {
                final SnapshotExitCall call = callStackSample.getExitCall();
                JdbcCallEnricher.enrich(call, true);
                call.setAddedToCG(true);
                call.setCallingMethod(ce.getClassName() + "" + ce.getMethodName() + "" + ce.getLineNumber());
                ce.addExitCall(call);
                this.observer.onExitCall(ce, callStackSample.getExitCall());
                if (call.hasNestedAsyncCalls()) {
                    int j2 = 0;
                    while (j2 < call.getNestedAsyncCalls().size()) {
                        final SnapshotExitCall asyncCall = (SnapshotExitCall)call.getNestedAsyncCalls().get(j2);
                        ce.addExitCall(asyncCall);
                        this.observer.onExitCall(ce, asyncCall);
                        ++j2;
                        if (controlFlag) {
                            break;
                        }
                    }
                }
            }
            if (callStackSample.hasServiceEndPointId()) {
                ce.addServiceEndPointId(callStackSample.getServiceEndPointId());
            }
        }
    }
    
    /**
     * Records the start of a lock wait on the element; its end time is filled in later by
     * endContentions.
     */
    private void addContentionInfo(final CallElement ce, final String threadOwner, final String lockName, final long startTime, final String className, final String methodName, final int lineNumber) {
        if (ce == null) {
            return;
        }
        if (this.debugEnabled) {
            CallGraphBuilder.logger.debug(CallGraphBuilder.messages[4] + lockName + CallGraphBuilder.messages[2] + threadOwner + CallGraphBuilder.messages[3] + startTime);
        }
        final ContentionInfo contentionInfo = new ContentionInfo();
        contentionInfo.setLockName(lockName);
        contentionInfo.setThreadOwner(threadOwner);
        contentionInfo.setStartTime(startTime);
        contentionInfo.setClassName(className);
        contentionInfo.setMethodName(methodName);
        contentionInfo.setLineNumber(lineNumber);
        ce.addBlockingInfo(contentionInfo);
    }
    
    /**
     * Entries with a negative end time count as open. Walking from the newest, each open one is
     * closed at endTime until the first closed entry is met, so older closed entries are never
     * rewritten; finding more than one open entry logs a warning.
     */
    private void endContentions(final CallElement ce, final long endTime) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (ce.hasContentionInfo()) {
            final List<ContentionInfo> arrayList = ce.getLockList();
            if (arrayList.size() <= 0) {
                return;
            }
            // walk open contentions from the newest back
            for (int i = 1; i <= arrayList.size(); ++i) {
                final ContentionInfo currentContInfo = arrayList.get(arrayList.size() - i);
                if (currentContInfo.getEndTime() >= 0L) {
                    return;
                }
                if (i > 1) {
                    CallGraphBuilder.logger.warn(CallGraphBuilder.messages[35] + currentContInfo.getLockName() + CallGraphBuilder.messages[34] + currentContInfo.getStartTime());
                }
                if (this.debugEnabled) {
                    CallGraphBuilder.logger.debug(String.format(CallGraphBuilder.messages[33], currentContInfo.getLockName(), currentContInfo.getThreadOwner(), endTime - currentContInfo.getStartTime()));
                }
                currentContInfo.setEndTime(endTime);
                if (controlFlag) {
                    return;
                }
            }
        }
    }
    
    protected boolean isIdle() {
        return this.idle;
    }
    
    /**
     * Closes every element still open after the last sample by running appendUnmatched with that
     * sample as both old and new from just below the root, then sets the root's times and closes
     * it. It relies on build having created the root.
     */
    private void finalizeSample(final CallStackSample callStackSample) {
        this.observer.onStep(CallGraphBuilder.messages[24]);
        this.matchedDepth = 1;
        this.diffStart = this.rootIndex + 1;
        this.appendUnmatched(callStackSample, callStackSample);
        final CallElement lastElem = this.callGraph.getRoot();
        this.setElementTimes(callStackSample, lastElem);
        lastElem.flatten();
        lastElem.setClosed();
    }
    
    private void setElementTimes(final CallStackSample callStackSample, final CallElement ce) {
        // Elapsed time since the element started, set to 0 if negative or beyond
        // Integer.MAX_VALUE.
        final int timeSpentSoFar = this.clampedDelta(callStackSample.getTimestamp(), ce.getStartTimeInMilliSecs(), Integer.MAX_VALUE);
        ce.setTimeSpentInMilliSec(timeSpentSoFar);
        // The sample's block, wait and CPU values are cumulative, so the element's share is the
        // difference from what it stored at creation, and a share larger than the elapsed time
        // becomes 0. Example: started at 1000 with block 40, sampled at 1250 with block 90, gives
        // 250 elapsed and 50 block; a block of 300 would give 260, which exceeds 250 and becomes
        // 0.
        ce.setBlockTime(this.clampedDelta(callStackSample.getBlockTime(), ce.getBlockTime(), timeSpentSoFar));
        ce.setWaitTime(this.clampedDelta(callStackSample.getWaitTime(), ce.getWaitTime(), timeSpentSoFar));
        ce.setCpuTime(this.clampedDelta(callStackSample.getCpuTime(), ce.getCpuTime(), timeSpentSoFar));
        this.endContentions(ce, callStackSample.getTimestamp());
    }
    
    /**
     * Sums end minus start over the element's contentions and stores the total as its block time,
     * replacing the value setElementTimes measured.
     */
    private long sumBlockTime(final CallElement ce) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        long blockTime = 0L;
        final ArrayList<ContentionInfo> contInfos = ce.getLockList();
        int j;
        for (int i = j = 0; contInfos != null && i < contInfos.size(); i = ++j) {
            final ContentionInfo ci = contInfos.get(i);
            blockTime += ci.getEndTime() - ci.getStartTime();
            if (controlFlag) {
                break;
            }
        }
        ce.setBlockTime(blockTime);
        return blockTime;
    }
    
    /**
     * Applies only to methods WaitMethods classifies as waits: own time is total time minus the
     * last child's time, minus CPU and block time, and a non-positive result counts as 0. Example:
     * 500 total, last child 200, CPU 50, block 30 gives 220.
     */
    private long computeResidualTime(final CallElement ce) {
        if (WaitMethods.isWaitMethod(ce.getClassName(), ce.getMethodName())) {
            final long time = ((ce.getLastChild() == null) ? ce.getTimeSpentInMilliSec() : (ce.getTimeSpentInMilliSec() - ce.getLastChild().getTimeSpentInMilliSec())) - ce.getCpuTime() - ce.getBlockTime();
            if (time > 0L) {
                return time;
            }
        }
        return 0L;
    }
    
    /**
     * Returns 0, not the limit, when the difference is negative or above max; t2 1300 and t3 1000
     * give 0 with max 250 but 300 with max 400.
     */
    private int clampedDelta(final long t2, final long t3, final int max) {
        final long minus = t2 - t3;
        if (minus > max || minus < 0L) {
            return 0;
        }
        return (int)minus;
    }
    
    private RootNodeType getRootNodeType() {
        return this.rootConfig.getRootNodeType();
    }
    
    /**
     * Each element created here raises the graph's total element count and comes from the factory
     * pool that flattenAll returns it to.
     */
    private CallElement newCallElement(final StackTraceElement se, final ResolvedCall resolvedCall) {
        this.callGraph.setTotalElementCount(this.callGraph.getTotalElementCount() + 1);
        final CallElement ce = CallElementFactory.acquire();
        ce.setResolvedCall(resolvedCall);
        ce.setClassName(se.getClassName());
        ce.setMethodName(se.getMethodName());
        ce.setLineNumber(se.getLineNumber());
        return ce;
    }
    
    /**
     * Follows the last child from the root depth times; depth 0 is the root, and null comes back
     * when the chain is shorter than depth.
     */
    private CallElement getElementAtDepth(final int depth) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        CallElement ce = this.callGraph.getRoot();
        int currentDepth = 0;
        while (currentDepth < depth) {
            ce = ce.getLastChild();
            if (ce == null && !controlFlag) {
                break;
            }
            ++currentDepth;
            if (controlFlag) {
                break;
            }
        }
        return ce;
    }
    
    /**
     * Called once after the last addSample: it closes open elements, re-estimates block and wait
     * times when configured, then releases the graph from the resolver and drops the resolver
     * reference.
     */
    public CallGraph buildCallGraph() {
        if (this.debugEnabled) {
            CallGraphBuilder.logger.debug(String.format(CallGraphBuilder.messages[19], this, this.resolver));
        }
        this.observer.onGraph(this.callGraph, this.cpuTimeCapture);
        this.finalizeSample(this.lastSample);
        this.observer.onGraph(this.callGraph, this.cpuTimeCapture);
        this.applyBlockWaitEstimate();
        if (this.debugEnabled) {
            this.dumpGraph(this.callGraph);
        }
        this.observer.onComplete();
        this.resolver.release(this.callGraph);
        this.resolver = null;
        return this.callGraph;
    }
    
    /**
     * Re-estimation happens only in ESTIMATE_BLOCK_WAIT mode.
     */
    private void applyBlockWaitEstimate() {
        if (this.cpuTimeCapture == Snapshot.CpuTimeCapture.ESTIMATE_BLOCK_WAIT) {
            this.propagateTimes(this.callGraph.getRoot());
        }
    }
    
    /**
     * Post-order walk: children are finished first, then an element's block time becomes its
     * children's block time plus its own contention time, and its wait time becomes its children's
     * wait time plus its residual wait. sumBlockTime must run before computeResidualTime because
     * the latter reads the block time the former just set.
     */
    protected void propagateTimes(final CallElement ce) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        long childrenWaitTime = 0L;
        long childrenBlockTime = 0L;
        CallElement[] children;
        for (int length = (children = ce.getChildren()).length, i = 0; i < length; ++i) {
            final CallElement child = children[i];
            this.propagateTimes(child);
            childrenWaitTime += child.getWaitTime();
            childrenBlockTime += child.getBlockTime();
            if (controlFlag) {
                break;
            }
        }
        final long contentionTime = this.sumBlockTime(ce);
        final long blockTime = childrenBlockTime + contentionTime;
        final long waitTime = childrenWaitTime + this.computeResidualTime(ce);
        ce.setWaitTime(waitTime);
        ce.setBlockTime(blockTime);
    }
    
    private void dumpGraph(final CallGraph cg) {
        this.dumpElement(cg.getRoot(), 0);
    }
    
    /**
     * Logs one line per element indented by level, showing time spent only for closed elements,
     * then its exit calls, then recurses into the children.
     */
    private void dumpElement(final CallElement ce, final int level) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        CallGraphBuilder.logger.debug(this.indent(level) + "" + level + "" + ce.getClassName() + "" + ce.getMethodName() + "" + (ce.isClosed() ? (String.valueOf(ce.getTimeSpentInMilliSec()) + CallGraphBuilder.messages[38]) : CallGraphBuilder.messages[36]));
        if (ce.getExitCalls() != null) {
            int i = 0;
            while (i < ce.getExitCalls().length) {
                CallGraphBuilder.logger.debug(this.indent(level) + "" + level + CallGraphBuilder.messages[39] + ce.getExitCalls()[i].toString());
                ++i;
                if (controlFlag) {
                    break;
                }
            }
            if (controlFlag) {
                CallGraphBuilder.logger.debug(CallGraphBuilder.messages[37]);
            }
        }
        else {
            CallGraphBuilder.logger.debug(CallGraphBuilder.messages[37]);
        }
        for (final CallElement child : ce.getChildrenListForDebug()) {
            this.dumpElement(child, level + 1);
            if (controlFlag) {
                break;
            }
        }
    }
    
    /**
     * One tab per level, so level 0 gives an empty prefix.
     */
    private String indent(final int level) {
        final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        String temp = "";
        for (int i = 0; i < level; ++i) {
            temp += "\t";
            if (controlFlag) {
                break;
            }
        }
        return temp;
    }
    
    /**
     * Line numbers are ignored, so a frame that moved to another line of the same method still
     * matches.
     */
    private boolean sameMethod(final StackTraceElement se1, final StackTraceElement se2) {
        return se1.getClassName().equals(se2.getClassName()) && se1.getMethodName().equals(se2.getMethodName());
    }
    
    /**
     * Matches by class and method name taken from the root configuration, ignoring line numbers.
     */
    private boolean isRootFrame(final StackTraceElement frame) {
        return frame.getClassName().equals(this.rootConfig.getClassName()) && frame.getMethodName().equals(this.rootConfig.getMethodName());
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(CallGraphBuilder.messages[5]);
        sb.append(super.toString());
        return sb.toString();
    }
    
    protected CallGraph getCallGraph() {
        return this.callGraph;
    }

    // strings are stored XOR-encoded with a repeating five-value key
    private static String decode(final String encoded) {
        // Works in place on a copy of the characters, and the interned result lets equal texts
        // share one String instance.
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        // Fills the messages array whose entries the logging and observer calls above pick by
        // index; the logger's name is produced the same way.
        extraMessage = decode("");
        final String[] array = new String[41];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        array[4] = decode("");
        array[5] = decode("");
        array[6] = decode("");
        array[7] = decode("");
        array[8] = decode("");
        array[9] = decode("");
        array[10] = decode("");
        array[11] = decode("");
        array[12] = decode("");
        array[13] = decode("");
        array[14] = decode("");
        array[15] = decode("");
        array[16] = decode("");
        array[17] = decode("");
        array[18] = decode("");
        array[19] = decode("");
        array[20] = decode("");
        array[21] = decode("");
        array[22] = decode("");
        array[23] = decode("");
        array[24] = decode("");
        array[25] = decode("");
        array[26] = decode("");
        array[27] = decode("");
        array[28] = decode("");
        array[29] = decode("");
        array[30] = decode("");
        array[31] = decode("");
        array[32] = decode("");
        array[33] = decode("");
        array[34] = decode("");
        array[35] = decode("");
        array[36] = decode("");
        array[37] = decode("");
        array[38] = decode("");
        array[39] = decode("");
        array[40] = decode("");
        messages = array;
        logger = Logger.getLogger(decode(""));
    }
}
