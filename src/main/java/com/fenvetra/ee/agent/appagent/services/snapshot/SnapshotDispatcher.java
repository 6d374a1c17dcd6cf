/*
 * Collects per-request segment data and process snapshots into two bounded queues and periodically
 * ships them in one batch to the controller. Callers hand in a finished SnapshotSession through
 * submit, which builds a RequestSegmentData from it and queues it, or hand in ready snapshots
 * through enqueueSnapshot. The periodic run drains both queues plus any segments parked in the
 * SegmentSource, sends them through a TransactionSnapshotSink, and then passes the segments' exit
 * calls to the transaction monitor. Byte counters track the estimated size of call-graph data
 * added since the last reset, and isOverBudget compares the segment counter against a configured
 * kilobyte budget.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestContextProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitPointUtils;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugSnapshotEvent;
import com.fenvetra.ee.agent.util.IdList;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.TransactionSnapshotSink;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.RequestResult;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Serves both as the periodic task that flushes the queues and as the entry point that turns
 * sessions into segments; the queues and byte counters are shared between the submitting threads
 * and the thread running run.
 */
public class SnapshotDispatcher implements PeriodicTask, SnapshotOwner {

  private static final Logger logger = Logger.getLogger(decode(""));
  private final LogWrapper logWrapper = new LogWrapper(logger);

  /**
   * Number of consecutive unreadable controller replies that are still warned about; later ones
   * are silent until a reply succeeds.
   */
  private static final int MAX_FAILURES = 5;

  /**
   * When the segment queue holds this many items, offer returns false and the new segment is
   * dropped with a warning.
   */
  private static final int SEGMENT_QUEUE_CAPACITY = 500;

  private static final int SNAPSHOT_QUEUE_CAPACITY = 100;

  private static final SnapshotExitCall[] EMPTY_CALLS = new SnapshotExitCall[0];

  private final IConfigurationChannel configChannel;

  private final SnapshotDebugPrinter debugPrinter;

  /**
   * Running total of estimated bytes of segments carrying call graphs, added to by
   * populateCallGraph and cleared by resetCounters.
   */
  private final StandardDeviationProvider segmentBytes = new Stopwatch(0);

  private final BlockingQueue<RequestSegmentData> segmentQueue =
      new ArrayBlockingQueue<RequestSegmentData>(SEGMENT_QUEUE_CAPACITY);

  private final StandardDeviationProvider snapshotBytes = new Stopwatch(0);

  private final BlockingQueue<ProcessSnapshotData> snapshotQueue =
      new ArrayBlockingQueue<ProcessSnapshotData>(SNAPSHOT_QUEUE_CAPACITY);

  private final AppAgentContext appAgentContext;

  private final SegmentProcessor segmentProcessor;

  private final SegmentSource segmentSource;

  private final TransactionMonitorService2 transactionMonitor;

  /**
   * Volatile so that a setEnabled call from another thread is seen by the next run.
   */
  private volatile boolean enabled = true;

  private final RequestContextProvider agentContext;

  /**
   * Reset to zero on every readable reply and raised on every unreadable one, so it counts
   * consecutive failures only.
   */
  private int failureCount = 0;

  public SnapshotDispatcher(IConfigurationChannel configChannel, SnapshotDebugPrinter debugPrinter,
      AppAgentContext appAgentContext, SegmentProcessor segmentProcessor, SegmentSource segmentSource,
      RequestContextProvider agentContext, TransactionMonitorService2 transactionMonitor) {

    this.configChannel = configChannel;

    this.debugPrinter = debugPrinter;
    this.appAgentContext = appAgentContext;
    this.segmentProcessor = segmentProcessor;
    this.segmentSource = segmentSource;
    this.agentContext = agentContext;
    this.transactionMonitor = transactionMonitor;
  }

  /**
   * Returns true only when the built segment was accepted by the queue; false covers skipped
   * sessions, an exceeded segment budget, a null segment from buildSegment, a full queue or any
   * thrown error.
   */
  public boolean submit(SnapshotSession session) {
    if (logger.isDebugEnabled()) {
      logger.debug(strings[20] + session.getDeepDivePolicy() + strings[25] + session.getSummary()
          + strings[23] + session.getSnapshotInfo() + "");
    }

    if (session.isSkipped()) {
      if (logger.isDebugEnabled())
        logger.debug(strings[19] + session);
      return false;
    }

    // The budget check happens before building, so once the counter passes the budget no new
    // segments are built until resetCounters runs.
    if (isOverBudget()) {
      logger.info(strings[21] + SnapshotConfig.SEGMENTS_BYTE_BUDGET + strings[22]);
      return false;
    }

    try {
      RequestSegmentData seg = buildSegment(session, segmentProcessor);
      if (seg == null) {
        return false;
      }

      boolean accepted = segmentQueue.offer(seg);
      boolean queueFull = (!accepted);
      if (queueFull) {
        logger.warn(strings[26]);
      }

      // Listeners are notified even when the queue rejected the segment, so a debug listener can
      // see segments that are never sent.
      notifyListeners(seg, agentContext);
      return accepted;
    } catch (Throwable e) {
      logger.error(strings[24], e);
    }
    return false;
  }

  public void enqueueSegment(RequestSegmentData seg) {
    boolean queueFull = (!segmentQueue.offer(seg));
    if (queueFull)
      logger.warn(strings[42]);
  }

  /**
   * Size accounting runs before queueing; an IOException from it is only logged and the snapshot
   * is still offered to the queue.
   */
  public void enqueueSnapshot(ProcessSnapshotData snapshot) {
    try {
      sendCallGraph(snapshot);
      sendAllocation(snapshot);
    } catch (IOException e) {
      logger.error(strings[17], e);
    }

    boolean queueFull = (!snapshotQueue.offer(snapshot));
    if (queueFull)
      logger.warn(strings[18]);
  }

  public void clearQueues() {
    segmentQueue.clear();
    snapshotQueue.clear();
  }

  /**
   * Clears both running byte totals, which lifts the budget limit checked by submit.
   */
  public void resetCounters() {
    this.segmentBytes.set(0);
    this.snapshotBytes.set(0);
  }

  @Override
  public void run() {
    boolean debug = logger.isDebugEnabled();

    try {

      if (!configChannel.isInitializedAndAgentEnabled()) {
        return;
      }

      List<RequestSegmentData> segments = new ArrayList<RequestSegmentData>();
      // Segments parked in the SegmentSource by buildSegment are taken first, so they precede
      // newly queued segments in the batch.
      segments.addAll(segmentSource.drainPending());
      segmentQueue.drainTo(segments);

      List<ProcessSnapshotData> snapshots = new ArrayList<ProcessSnapshotData>();
      snapshotQueue.drainTo(snapshots);

      // Nothing is sent when both lists are empty, so an idle agent makes no controller request.
      boolean empty = ((segments.isEmpty()) && (snapshots.isEmpty()));
      if (empty) {
        return;
      }

      // The check comes after draining, so while disabled each run still empties the queues and
      // the drained items are discarded rather than kept for later.
      if (!this.enabled) {
        if (debug) {
          logger.debug(strings[9]);
        }

        return;
      }

      sendBatch(segments, snapshots, appAgentContext);

      // Exit-call recording is skipped when only snapshots were sent.
      empty = segments.isEmpty();
      if (empty)
        return;

      recordExitCalls(segments);

      if (debug) {
        logger.debug(strings[11] + segments.size() + strings[13] + segmentBytes + strings[10]);
        logger.debug(strings[16] + snapshots.size() + strings[14] + snapshotBytes + strings[15]);
      }
    } catch (Throwable t) {
      logger.warn(strings[12], t);
    }
  }

  /**
   * Builds one request carrying all segments and snapshots, executes it, and reads the reply;
   * every failure is logged and swallowed so run can continue on the next tick.
   */
  private void sendBatch(List<RequestSegmentData> segments, List<ProcessSnapshotData> snapshots, AppAgentContext ctx) {
    try {

      LogWrapper logSource = new LogWrapper(logger);
      TransactionSnapshotSink reg = ctx.createSearchRequest(configChannel.getControllerHost(),
          configChannel.getControllerPort(), configChannel.getMachineID(), logSource);
      reg.setNodeId(configChannel.getNodeIDString());
      reg.acceptSegments(segments);
      reg.acceptSnapshots(snapshots);

      logSegments(segments);

      RequestResult response = reg.execute();
      // A failed or error-status response ends here without touching failureCount.
      if ((response.isFailure()) || (response.isErrorStatus())) {
        logger.error(strings[35] + response.getMessage());

        return;
      }

      try {
        TransactionSnapshotSink reply = ctx.readSnapshotResponse(response, logSource);

        boolean ok = (reply != null);
        if (ok) {
          this.failureCount = 0;

          // When the controller reports a configuration change, the update handler receives both
          // the request and its reply.
          if (reply.isConfigChanged()) {
            ConfigurationUpdateHandler.handle(strings[30], reg, reply);
          }

          boolean reportSuccess = reply.isSuccess();
          if (!reportSuccess) {
            logger.warn(strings[29] + reply.getStatusMessage());
          }

          boolean debug = logger.isDebugEnabled();
          if (debug) {
            logger.debug(strings[33] + reply.getStatusMessage());
          }

          return;
        }
        // only the first few consecutive failures are reported
        boolean underMax = (this.failureCount++ < MAX_FAILURES);
        if (underMax) {
          logger.warn(strings[32]);
        }

      } catch (RestException e) {
        logger.error(strings[31] + e);
      }
    } catch (Exception e) {
      logger.warn(strings[34], e);
    }
  }

  /**
   * Packs the batch into one array laid out as a leading tag, then a request GUID and its
   * exit-call array per segment; three segments give 1 + 3 × 2 = 7 slots. The array reaches the
   * transaction monitor only if at least one segment has a non-empty exit-call array.
   */
  private void recordExitCalls(List<RequestSegmentData> segments) {
    Object[] value = new Object[1 + (segments.size() * 2)];
    value[0] = strings[6];
    int i = 1;
    boolean hasExitCalls = false;
    for (Iterator<RequestSegmentData> iterator = segments.iterator(); iterator.hasNext();) {
      RequestSegmentData seg = iterator.next();
      value[i] = seg.getRequestGUID();
      value[(i + 1)] = seg.getSnapshotExitCalls();
      i += 2;
      if ((seg.getSnapshotExitCalls() != null) && (seg.getSnapshotExitCalls().length > 0)) {
        hasExitCalls = true;
      }
    }

    if (hasExitCalls) {
      this.transactionMonitor.enqueue(value);
    }
  }

  public boolean offerSegment(RequestSegmentData seg) {
    return this.segmentQueue.offer(seg);
  }

  public int pendingSegmentBytes() {
    return this.segmentBytes.get();
  }

  /**
   * Adds the given byte count to the segment total and returns the new total.
   */
  public int segmentBytesSince(int bytes) {
    return this.segmentBytes.addAndGet(bytes);
  }

  public int snapshotBytesSince(int bytes) {
    return this.snapshotBytes.addAndGet(bytes);
  }

  /**
   * Returns null in three cases: no request record, a non-positive business transaction id, or a
   * segment that the processor asked to hold back. A held-back segment is parked in the
   * SegmentSource with its request name and summary, and the next run drains it from there.
   */
  public RequestSegmentData buildSegment(SnapshotSession session, SegmentProcessor segmentProcessor)
      throws IOException {

    long btxId = session.getBusinessTransactionId();
    RequestRecord request = session.getRequestRecord();

    if (null == request) {
      // In quiet mode a missing request record is logged at debug level only; otherwise it is a
      // warning.
      boolean isEnabled = AgentContext2.getInstance().isQuietMode();
      if (isEnabled) {
        logger.debug(strings[39]);
        return null;
      }
      logger.warn(strings[40]);
      return null;
    }

    if (btxId <= 0L) {
      return null;
    }

    RequestSegmentData seg = new RequestSegmentData();
    IdList processors = request.getServiceEndPointIds();
    if ((null != processors) && (processors.size() > 0)) {
      seg.setServiceEndPointIds(processors.toArray());
    }

    seg.setApplicationComponentNodeId(configChannel.getNodeID());

    seg.setBusinessTransactionId(btxId);

    // The segment is filled from the session before the processor runs, so populate sees timing,
    // exit calls and call graph already set.
    populateSegment(seg, session, configChannel.getSkewHandler());

    assert (request.getSpiContext().getId() == btxId);

    RequestUserExperience uex = request.getUserExperience();
    seg.setUserExperience(EnumUtils.valueOrDefault(uex, uex));
    boolean deleteSnapshot = segmentProcessor.populate(seg, request, this.agentContext);
    if (deleteSnapshot) {
      if (logger.isDebugEnabled()) {
        logger.debug(strings[38] + seg.getRequestGUID() + strings[41]);
      }
      this.segmentSource.addPending(seg, request.getRequestName(), session.getSummary());
      return null;
    }

    // The summary is built only for segments returned now; held-back segments get their summary
    // through the SegmentSource instead.
    appendSummary(seg, session.getSummary());

    boolean debug = logger.isDebugEnabled();
    if (debug)
      debugPrinter.print(seg, true);

    return seg;
  }

  /**
   * Copies timing, log messages, skew-adjusted start time, call chain, exit calls and call graph
   * from the session into the segment.
   */
  private void populateSegment(RequestSegmentData seg, SnapshotSession session,
      TimeOffsetSource skewHandler) throws IOException {
    seg.setTimeTakenInMilliSecs(session.getTimeTakenInMillis());

    seg.setSnapshotExitSequence(session.getSnapshotExitSequence());

    if (session.getLogMessageCount() > 0) {
      seg.setLogMessages(session.getLogMessages());
    }

    seg.setServerStartTime(skewHandler.adjust(session.getStartTime()));

    setCallChain(seg, session.getCallChain());

    ExitCallHolder exitCallList = session.getExitCalls();
    populateExitCalls(seg, exitCallList);

    populateCallGraph(seg, session);

    // This must follow populateExitCalls, which overwrites the truncation flag and message from
    // the holder. The session-level flag only fills in a message when the holder did not already
    // mark truncation.
    if ((session.isExitCallsTruncated()) && (!seg.isExitCallsDataTruncated())) {
      seg.setExitCallsDataTruncated(true);

      seg.setExitCallsDataTruncationMessage(strings[2]);

    }

    seg.setTransactionProperties(NameValuePair.convertMap(session.getTransactionProperties()));
    seg.setEndToEndLatency(session.getEndToEndLatency());
    seg.setEndToEndUserExperience(session.getEndToEndUserExperience());
  }

  /**
   * Keeps valid calls in their original order. Each invalid call that has a call element is also
   * removed from that element, so the result is never longer than the input.
   */
  private SnapshotExitCall[] filterValidCalls(SnapshotExitCall[] calls) {
    List<SnapshotExitCall> validCalls = new ArrayList<SnapshotExitCall>(calls.length);
    for (int i = 0; i < calls.length;) {
      SnapshotExitCall call = calls[i];
      boolean isValidCall = call.isValid();
      if (isValidCall) {
        validCalls.add(call);
      } else {

        boolean isFirstBijection = call.getCallElement() != null;
        if (isFirstBijection) {
          call.getCallElement().removeExitCall(call, this.logWrapper);
        }
      }
      i++;
    }
    return (SnapshotExitCall[]) validCalls.toArray(new SnapshotExitCall[validCalls.size()]);
  }

  /**
   * An empty caller chain marks the segment as first in chain and leaves its call chain unset.
   */
  private void setCallChain(RequestSegmentData segment, List<CallerChainEntry> exitCallList) {
    boolean emptySet = exitCallList.isEmpty();
    if (emptySet) {
      segment.setFirstInChain(true);
      return;
    }

    segment.setCallChain(ExitPointUtils.serializeExitPoints(exitCallList));
  }

  /**
   * Only sessions with a call graph add deep-dive data and count toward the segment byte total;
   * enrichSegment runs for every segment either way.
   */
  private void populateCallGraph(RequestSegmentData seg, SnapshotSession session) throws IOException {
    CallGraph callGraph = session.getCallGraph();
    boolean hasCallGraph = (null != callGraph);
    if (hasCallGraph) {
      TransactionSnapshotData snapshotData = new TransactionSnapshotData();
      snapshotData.setCallGraph(callGraph);
      if (callGraph.getRoot() != null) {
        // Wait and block totals come from the root node only and stay unset when the graph has no
        // root.
        seg.setTotalWaitTime(callGraph.getRoot().getWaitTime());
        seg.setTotalBlockTime(callGraph.getRoot().getBlockTime());
      }
      seg.setSnapshotData(snapshotData);
      seg.setHasDeepDiveData(true);
      seg.setDeepDivePolicy(session.getDeepDivePolicy());
      seg.setDelayedDeepDive(session.isDelayedDeepDive());
      seg.setDelayedDeepDiveOffSet(session.getDelayedDeepDiveOffset());

      segmentBytesSince(SnapshotSizeEstimator.sizeOf(seg));

      // Passing the budget here only logs; the segment is still completed and returned, and the
      // limit takes effect on the next submit.
      if (isOverBudget()) {
        logger.info(strings[8] + SnapshotConfig.SEGMENTS_BYTE_BUDGET + strings[7]);
      }

      seg.setDiagnosticSessionGUID(session.getDiagnosticSessionGUID());

    }

    AgentContext.getInstance().enrichSegment(seg, session);
  }

  /**
   * Adds the estimated call-graph size of a snapshot to the snapshot byte total; snapshots without
   * a call graph add nothing.
   */
  private void sendCallGraph(ProcessSnapshotData snapshot) throws IOException {
    boolean hasCallGraph = (null != snapshot.getSnapshotData().getCallGraph());
    if (hasCallGraph) {
      snapshotBytesSince(SnapshotSizeEstimator.sizeOf(snapshot));
      if (isOverBudget())
        logger.info(strings[36] + SnapshotConfig.SNAPSHOTS_BYTE_BUDGET + strings[37]);
    }
  }

  /**
   * Counts allocation-graph size separately from the call graph, so a snapshot carrying both adds
   * two estimates to the snapshot total.
   */
  private void sendAllocation(ProcessSnapshotData snapshot) throws IOException {
    boolean hasAlloc = (null != snapshot.getAllocationData().getAllocationGraph());
    if (hasAlloc) {
      snapshotBytesSince(SnapshotSizeEstimator.allocationSizeOf(snapshot));
      if (isOverBudget())
        logger.info(strings[28] + SnapshotConfig.SNAPSHOTS_BYTE_BUDGET + strings[27]);
    }
  }

  private void populateExitCalls(RequestSegmentData seg, ExitCallHolder holder) {
    SnapshotExitCall[] list = holder.getExitCalls();
    // A null exit-call list becomes the shared empty array, so the segment never carries a null
    // exit-call array from here.
    SnapshotExitCall[] calls = (list == null) ? EMPTY_CALLS : filterValidCalls(list);
    seg.setSnapshotExitCalls(calls);

    seg.setExitCallsDataTruncated(holder.isTruncated());
    seg.setExitCallsDataTruncationMessage(holder.getTruncationMessage());
  }

  /**
   * The budget is in kilobytes; a budget of 2 gives a limit of 2 × 1024 = 2048 bytes, and the
   * check is strictly greater than, so exactly 2048 bytes is still within budget.
   */
  public boolean isOverBudget() {
    return this.segmentBytes.get() > SnapshotConfig.SEGMENTS_BYTE_BUDGET * 1024;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  private void logSegments(List<RequestSegmentData> segments) {
    boolean debug = logger.isDebugEnabled();
    if (debug) {
      for (RequestSegmentData segment : segments)
        logger.debug(segment.toString());
    }
  }

  /**
   * Uses the given text as summary only when the segment has none, then appends log text if log
   * messages are present; without log messages the summary is left as set.
   */
  public static void appendSummary(RequestSegmentData seg, String urlLoc) {
    if (StringUtils.isEmpty(seg.getSummary())) {
      seg.setSummary(urlLoc);
    }
    NameValuePair[] logs = seg.getLogMessages();
    if (logs != null) {
      StringBuilder logBuffer = new StringBuilder(256);
      for (NameValuePair message : logs) {
        logBuffer.append(message.getValue());
        // Log values are appended whole until the buffer passes 256 characters; the truncation
        // marker is then added and later messages are skipped, so the log part can exceed 256 by
        // up to one message plus the marker.
        boolean truncate = logBuffer.length() > 256;
        if (truncate) {
          logBuffer.append(strings[0]);

          break;
        }

      }

      StringBuilder summary = new StringBuilder(300);
      String urlSummary = seg.getSummary();

      if (urlSummary != null) {
        urlSummary = urlSummary.trim();
      }

      String logSummary = logBuffer.toString().trim();
      summary.append(urlSummary);

      // The separator is added only when both the trimmed URL summary and the trimmed log text are
      // non-empty.
      if ((!StringUtils.isEmpty(urlSummary)) && (logSummary.length() > 0)) {
        summary.append(strings[1]);

      }

      summary.append(logBuffer.toString());
      seg.setSummary(summary.toString());
    }
  }

  public void notifyListeners(RequestSegmentData segment, RequestContextProvider agentContext) {

    // Work is skipped unless the debug event sender has snapshot listeners registered.
    if (AgentDebugEventSender.hasSnapshotListeners) {
      try {

        // If the transaction is not found by id, a bare BusinessTransaction holding only the id is
        // sent instead.
        TransactionContext btx =
            agentContext.getTransactionById(Long.valueOf(segment.getBusinessTransactionId()));
        BusinessTransaction dto = new BusinessTransaction();
        dto.setId(segment.getBusinessTransactionId());
        String fa = ((segment.isFirstInChain()) ? strings[4] : strings[5]);

        String sessionId = segment.getDiagnosticSessionGUID();
        AgentDebugSnapshotEvent event =
            new AgentDebugSnapshotEvent(strings[3],

                segment, fa, segment.getRequestGUID(), sessionId,

                (btx != null) ? btx.toBusinessTransaction() : dto, segment.getDeepDivePolicy());

        AgentDebugEventSender.getInstance().onEvent(event);

      } catch (Throwable t) {
        logger.error(t.toString(), t);
      }
    }
  }

  public PeriodicTask toTaskWrapper() {
    return new SnapshotTaskWrapper(this);
  }

  @Override
  public void runPeriodicTask() {
    run();
  }

  private static final String[] strings;

  static {
    String[] encoded = {
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", ""
    };
    strings = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      strings[index] = decode(encoded[index]);
    }
  }

  // Reverses the XOR masking of the string table, cycling through a five-value key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      int key;
      // The key is picked by position modulo 5, so characters 0, 5, 10 and so on share one key;
      // XOR with the same key is its own inverse.
      switch (index % 5) {
        case 0:
          key = 22;
          break;
        case 1:
          key = 112;
          break;
        case 2:
          key = 46;
          break;
        case 3:
          key = 94;
          break;
        default:
          key = 71;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    // Interning makes equal decoded texts share one String instance.
    return new String(chars).intern();
  }

}
