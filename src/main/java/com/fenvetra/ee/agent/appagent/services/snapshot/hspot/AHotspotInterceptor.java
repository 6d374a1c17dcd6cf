/*
 * Tracks per-thread hotspot recorders for business transactions and decides which exit-call
 * methods get instrumented. Each thread's recorder sits in a shared array slot indexed by thread
 * id, or in a context holder when the id is too large for the array. The static block publishes
 * that array and holder to BootHotspotData and registers the array with the heap metric. A
 * transaction start creates or reuses the thread's HotspotRecorder, the exit-call hooks record
 * into it, and clearing the slot flushes its stats first. shouldTransformationOccur resolves an
 * exit call by class and method name, stamps its index, then applies sampling and a rate limit.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.BootHotspotData;
import com.fenvetra.ee.agent.appagent.boot.hotspot.INonBootHotspotData;
import com.fenvetra.ee.agent.appagent.kernel.spi.DoNotObfuscate;
import com.fenvetra.ee.agent.appagent.services.bciengine.InlineTransformerFactory;
import com.fenvetra.ee.agent.appagent.services.bciengine.MatchClassifier;
import com.fenvetra.ee.agent.appagent.services.bciengine.TrackedMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.ExitPointHeapMetric;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.util.org.apache.log4j.Logger;

public abstract class AHotspotInterceptor extends TrackedMethodInterceptor implements DoNotObfuscate {

  private static final Logger logger = Logger.getLogger(decode(""));
  /**
   * Slot i holds the data for the thread whose id is i; threads with larger ids use
   * hotspotThreadLocal instead.
   */
  private static volatile BootHotspotData[] hotspots = new BootHotspotData[500];
  private static final ContextHolder<BootHotspotData> hotspotThreadLocal = new ContextHolder();
  private static final boolean isDevDebug = false;
  private static final String[] MESSAGES;

  static {
    // Each message is built by running its literal through decode, so MESSAGES has one entry per
    // literal.
    String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    MESSAGES = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      MESSAGES[i] = decode(encoded[i]);
    }
    // The array and holder are handed to BootHotspotData here, after the field initializers have
    // created them.
    BootHotspotData.setHotspotArray(hotspots);
    ExitPointHeapMetric.getInstance().register(hotspots);
    BootHotspotData.setHotspotThreadLocal(hotspotThreadLocal);
  }

  /** Reverses the XOR encoding applied to the message literals. */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 49;
          break;
        case 1:
          key = 126;
          break;
        case 2:
          key = 55;
          break;
        case 3:
          key = 106;
          break;
        default:
          key = 58;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  public Object onMethodBeginTracked(
      Object invocationContext,
      String className,
      String methodName,
      Object[] params,
      int interceptorStateId) {
    // Returns no begin state, and the end hook does nothing; the shouldPass methods below also
    // turn off passing params and return values.
    return null;
  }

  public void onMethodEndTracked(
      Object invocationContext,
      Object endState,
      String className,
      String methodName,
      Object[] params,
      Throwable error,
      Object returnValue,
      int interceptorStateId) {}

  public static void startTransaction(TransactionContext2 transactionContext) {
    startTransaction(transactionContext, false);
  }

  public static void startTransaction(
      TransactionContext2 transactionContext, boolean disableBTCapture) {

    long transactionId = transactionContext.getTransactionInfo().getId();

    HotSpotTracker tracker =
        AgentContext.getInstance().getSnapshotService().getHotSpotTracker();
    // Recording starts only when this is true: the tracker either says to capture this id or does
    // not contain it, no capture was requested on the context, and force capture is off. For
    // example, an id the tracker does not contain, with no request and no forcing, starts
    // recording; setting the capture request turns that into a debug log only.
    boolean removeEntry =
        (tracker.shouldCapture(transactionId) || !tracker.containsId(transactionId))
            && !transactionContext.isCaptureRequested()
            && !AgentConfig.isForceCapture();

    if (!removeEntry) {
      if (logger.isDebugEnabled() && tracker.shouldCapture(transactionId)) {
        logger.debug(MESSAGES[7] + transactionId + MESSAGES[5]);
      } else if (logger.isDebugEnabled()) {
        logger.debug(MESSAGES[8] + transactionId + MESSAGES[4]);
      }

    } else {
      // The call-stack flags come from the transaction's switchable rule, and the start time is
      // taken from HotspotTime.
      SwitchableRule feature = transactionContext.getSwitchableRule();
      boolean callStackEnabledAll = CallStackSettings.isEnabledForAll(feature);
      boolean callStackEnabledErrors = CallStackSettings.isEnabledForErrors(feature);
      boolean isProfiled = transactionContext.isProfiled();
      startTransaction(
          transactionId,
          transactionContext.getTransactionEdge(),
          HotspotTime.currentTime(),
          disableBTCapture,
          callStackEnabledAll,
          callStackEnabledErrors,
          isProfiled);

      if (logger.isDebugEnabled()) {
        logger.debug(MESSAGES[3] + transactionId + MESSAGES[6]);
      }
    }
  }

  public static boolean isDiagSessionActiveForBT(long transactionId) {
    if (AgentConfig.isDiagSessionEnabled()) {
      return AgentContext.getInstance().getSnapshotService().isDiagSessionActive(transactionId);
    } else {
      return false;
    }
  }

  /**
   * Thread ids below the array length index the array directly. With 500 slots, thread 42 reads
   * hotspots[42], while thread 800 reads the context holder.
   */
  private static BootHotspotData getHotspotDataForCurrentThread() {
    long threadId = Thread.currentThread().getId();
    if (threadId < hotspots.length) {
      return hotspots[(int) threadId];
    } else {
      return (BootHotspotData) hotspotThreadLocal.get();
    }
  }

  private static void setHotspotDataForCurrentThread(BootHotspotData hotspotData) {
    long threadId = Thread.currentThread().getId();
    if (threadId < hotspots.length) {
      // Only clearing an occupied slot flushes its stats; replacing one non-null entry with
      // another does not.
      if (hotspots[(int) threadId] != null && hotspotData == null) {
        hotspots[(int) threadId].getNonBootHotspotData().updateHotspotStats();
      }
      hotspots[(int) threadId] = hotspotData;
    } else {
      BootHotspotData oldData = (BootHotspotData) hotspotThreadLocal.get();
      if (oldData != null && hotspotData == null) {
        oldData.getNonBootHotspotData().updateHotspotStats();
      }
      hotspotThreadLocal.set(hotspotData);
    }
  }

  public static void startTransaction(long transactionId, String transactionEdge, long startTime) {

    startTransaction(transactionId, transactionEdge, startTime, false, false, false, false);
  }

  public static void startTransaction(
      long transactionId,
      String transactionEdge,
      long startTime,
      boolean disableBTCapture,
      boolean callStackEnabledAll,
      boolean callStackEnabledErrors,
      boolean isProfiled) {
    // The recorder is made once per thread, sized by SnapshotConfig.hotspotCapacity, and reused by
    // later transactions on that thread until its slot is cleared.
    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    if (nonBootHotspotData == null) {
      nonBootHotspotData = new HotspotRecorder(SnapshotConfig.hotspotCapacity);
      setHotspotDataForCurrentThread(nonBootHotspotData.getBootHotspotData());
      if (logger.isDebugEnabled()) {
        logger.debug(
            MESSAGES[12]
                + transactionId
                + MESSAGES[9]
                + transactionEdge
                + MESSAGES[10]
                + SnapshotConfig.hotspotCapacity
                + MESSAGES[11]
                + disableBTCapture
                + MESSAGES[13]
                + isProfiled);
      }
    }
    nonBootHotspotData.startTransaction(
        transactionId,
        transactionEdge,
        startTime,
        disableBTCapture,
        callStackEnabledAll,
        callStackEnabledErrors,
        isProfiled);
  }

  public static HotspotRecorder getAndClearCurrentThreadData() {
    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    // The cast assumes the stored non-boot data is a HotspotRecorder; the result is null when the
    // thread has none.
    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;

    // Clearing the slot makes setHotspotDataForCurrentThread flush the old recorder's stats before
    // the caller receives it.
    setHotspotDataForCurrentThread(null);

    return recorder;
  }

  public static int resetCurrentThreadData() {
    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;
    // Ends the current transaction but leaves the recorder in its slot; returns -1 when the thread
    // has no recorder.
    return recorder != null ? recorder.finishTransaction() : -1;
  }

  public static void setHotspotIndex(ExitCallNode exitCallNode) {

    // When global CPU collection is on, no exit-call index is recorded.
    if (BootHotspotData.isGlobalCollectCPU()) {
      return;
    }

    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;
    // Writes only to a recorder that exists and reports isInitialized.
    if (recorder != null && recorder.isInitialized()) {
      recorder.writeHotspotIndex(exitCallNode);
    }
  }

  public static void setHotspotIndex(SnapshotExitCall exitCall, SnapshotExitCall entryCall) {

    if (BootHotspotData.isGlobalCollectCPU()) {
      return;
    }

    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;

    if (recorder != null && recorder.isInitialized()) {
      recorder.recordExitCall(exitCall, entryCall);
    }
  }

  public static void setHotspotIndexForCustomActivity(SnapshotExitCall e) {
    if (BootHotspotData.isGlobalCollectCPU()) {
      return;
    }

    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;

    // Uses the simple recording path, which takes a single exit call and no entry call.
    if (recorder != null && recorder.isInitialized()) {
      recorder.recordExitCallSimple(e);
    }
  }

  public boolean shouldCallOnMethodEnd() {
    return true;
  }

  public boolean shouldPassReturnValueToOnMethodEnd() {
    return false;
  }

  public boolean shouldPassParamsToOnMethodBegin() {
    return false;
  }

  public static void removeThreadData(Thread thread) {
    // Clears the slot of the calling thread, whatever thread is passed.
    setHotspotDataForCurrentThread(null);
  }

  public static void resetAllThreadData() {
    try {
      // Clears every context-holder entry, then swaps in a new 5000-slot array and re-registers it
      // with BootHotspotData and the heap metric; any exception is logged as a warning.
      hotspotThreadLocal.clearAll();
      ExitPointHeapMetric.getInstance().unregister(hotspots);
      hotspots = new BootHotspotData[5000];
      BootHotspotData.setHotspotArray(hotspots);
      ExitPointHeapMetric.getInstance().register(hotspots);
    } catch (Exception e) {
      logger.warn(MESSAGES[14], e);
    }
  }

  public static boolean isLastHotspotOnCurrentThreadAnExitPoint() {
    BootHotspotData hotspotData = getHotspotDataForCurrentThread();
    INonBootHotspotData nonBootHotspotData =
        hotspotData != null ? hotspotData.getNonBootHotspotData() : null;

    HotspotRecorder recorder = (HotspotRecorder) nonBootHotspotData;
    // Returns true when the thread has no recorder or an uninitialized one, so callers see "exit
    // point" by default.
    return recorder == null || !recorder.isInitialized() || (recorder.isLastHotspotExit());
  }

  public int getPriority() {
    return 2000;
  }

  @Override
  public MatchClassifier getInlineTransformer() {
    return InlineTransformerFactory.create(this);
  }

  @Override
  public boolean shouldTransformationOccur(
      int agentState,
      int rateLimitPerSecond,
      long randomSeed,
      long statsWindowSize,
      String classNameCheck,
      String methodNameCheck,
      String descriptorCheck) {

    // With no exit call matching the class and method, the method is transformed.
    boolean shouldTransform = true;
    HotSpotTracker tracker =
        AgentContext.getInstance().getSnapshotService().getHotSpotTracker();
    ResolvedHotspot exitCall = tracker.findExitCallByName(classNameCheck, methodNameCheck);

    if (exitCall == null) {
      // A lookup miss lets the tracker try matching the name as an exit, then the lookup runs
      // again.
      tracker.matchesExit(agentState, classNameCheck, methodNameCheck);
      exitCall = tracker.findExitCallByName(classNameCheck, methodNameCheck);
    }

    if (exitCall != null) {
      if (agentState < 0) {
        // The index stored on the exit call is kept non-negative, so -7 becomes 7.
        agentState = -1 * agentState;
      }

      exitCall.setIndex(agentState);

      shouldTransform = exitCall.shouldTransform(randomSeed, statsWindowSize);

      // A sampled-in method is still skipped when the tracker's rate limit check fails, and that
      // skip is logged at info level.
      if (shouldTransform && !tracker.checkRateLimit()) {
        shouldTransform = false;
        logger.info(
            MESSAGES[1]
                + classNameCheck
                + MESSAGES[2]
                + methodNameCheck
                + MESSAGES[0]);
      }
    }

    return shouldTransform;
  }

  public static boolean isGlobalCollectCPU() {
    return BootHotspotData.isGlobalCollectCPU();
  }
}
