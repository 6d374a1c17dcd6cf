/*
 * Keeps end-user-monitoring state for the request on the current thread and turns
 * business-transaction events into named metadata entries. A request starts when onContextInit or
 * beginEntryPoint calls startState. recordRequest then captures the request and response into a
 * HeapAllocationMetric, and each value is stored in an insertion-ordered map and passed to
 * EUMRequestDataCollector. The entry-point callbacks carry BT id, duration and sampling data. The
 * snapshot and error callbacks add one-shot markers that flags keep from repeating. Every record
 * call is dropped while state is NO_REQUEST. resetState returns most per-request fields to their
 * starting values.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.UriSegmentNamer2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.classpath.util.Preconditions2;
import com.fenvetra.ee.util.javaspecific.AtomicFlagImpl;
import com.fenvetra.ee.util.spi.AtomicFlag;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EndUserMonitoringRecord implements SnapshotBuilder
  {
    private static final Logger logger;
    private static final String emptyValue = "";
    private static final String emptyOther = "";
    static final Pattern pattern;
    /**
     * Same bound as the literal 5 that recordMetadata checks entryCount against.
     */
    private static final int MAX_ENTRIES = 5;
    /**
     * Matcher instances are not thread-safe, so each record keeps its own, made from the shared
     * static pattern and passed to filterParams.
     */
    final Matcher matcher;
    private final EumConfigRegistry exitPointMetric;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext;
    private final HeapAllocationMetricBuilder metricBuilder;
    private final EUMRequestDataCollector dataCollector;
    private final UriSegmentNamer2 namingConfig;
    /**
     * NO_REQUEST makes recordMetadataWithName drop everything. IN_FILTER_REQUEST lasts until
     * onRequestEnd, and IN_SINGLE_BT_REQUEST lasts until its entry point ends in endEntryPoint.
     */
    EUMContext.State state;
    /**
     * Counts entry points begun in this request and supplies the numeric suffix of metadata names;
     * beyond 5, recordMetadata only logs.
     */
    int entryCount;
    String guid;
    /**
     * A LinkedHashMap keeps first-insertion order, so writeAllMetadata replays entries in the
     * order they were recorded. Recording a key again replaces its value but keeps its position.
     */
    Map<EUMMetadataKey, Object> metadataValues;
    /**
     * Its request field stays null until recordRequest captures one, and recordRequest relies on
     * that to capture only once.
     */
    final HeapAllocationMetric requestState;
    HistoricalStatistics statistics;
    TransactionEntryPointType entryPointType;
    /**
     * Keeps BT_ID from being written twice for one entry point. endEntryPoint clears it;
     * resetState does not.
     */
    boolean btIdSent;
    /**
     * Only recordMetadata checks this; values written through recordMetadataWithName are still
     * recorded.
     */
    boolean excluded;
    private volatile boolean snapshotRecorded;
    private boolean errorsReported;
    /**
     * Set when a non-late in-flight slow-session snapshot arrives, and consumed once by
     * flushSnapshotType.
     */
    private final AtomicFlag snapshotGate;
    private boolean traced;
    private boolean transactionFlag;
    private boolean errorFlag;
    private static final String[] strings;

    /**
     * Main constructor; the other two delegate here, and every per-request field begins in the
     * NO_REQUEST state.
     */
    public EndUserMonitoringRecord(EumConfigRegistry metric, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context, HeapAllocationMetricBuilder metricBuilder, UriSegmentNamer2 config, HeapAllocationMetric state, EUMRequestDataCollector collector)
    {
      int guardCounter = DynamicRulesManager_Factory.guardCounter;
      this.matcher = pattern.matcher("");

      this.state = EUMContext.State.NO_REQUEST;

      this.entryCount = 0;
      this.metadataValues = new LinkedHashMap<EUMMetadataKey, Object>();

      this.btIdSent = false;
      this.excluded = false;
      this.snapshotRecorded = false;
      this.errorsReported = false;

      this.snapshotGate = new AtomicFlagImpl(false);

      this.exitPointMetric = metric;
      this.agentContext = context;
      this.metricBuilder = metricBuilder;
      this.namingConfig = config;
      this.dataCollector = collector;

      this.requestState = state;

      // Shared control-flow counter
      if (DynamicRulesManager_Factory.guardEnabled)
      {
        guardCounter++;
        DynamicRulesManager_Factory.guardCounter = guardCounter;
      }
    }

    public EndUserMonitoringRecord(EumConfigRegistry metric, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context, HeapAllocationMetricBuilder metricBuilder, UriSegmentNamer2 config)
    {
      // Wires a fresh capture holder and a collector to the same registry and agent context.
      this(metric, context, metricBuilder, config, new HeapAllocationMetric(), new EUMRequestDataCollector(metric, context));
    }

    public EndUserMonitoringRecord()
    {
      // Uses the shared registry and metric-builder instances and the agent context from
      // AgentLocator.
      this(EumConfigRegistry.getInstance(), com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator.getAgentContext(), HeapAllocationMetricBuilder.getInstance(), new UriSegmentNamer2());
    }

    /**
     * Each start produces a new guid. The state is assigned first because recordMetadataWithName
     * ignores calls while state is NO_REQUEST.
     */
    void startState(EUMContext.State state)
    {
      assert !isInFilterRequest();

      this.state = state;
      this.guid = GuidGenerator.generate();
      // GUID goes in first, so it leads the ordered map and is replayed first by writeAllMetadata.
      recordMetadataWithName(EUMMetadataKey.GUID, guid, strings[7]);
      String globalAccountName=getGlobalAccountName();
      // The account-name entry is added only when the registry returns a non-null name.
      if (globalAccountName!=null) {
        recordMetadataWithName(EUMMetadataKey.GLOBAL_ACCOUNT_NAME, globalAccountName, strings[8]);
      }
    }

    /**
     * Leaves btIdSent and statistics alone; endEntryPoint and onEntryPointDuration clear those.
     */
    private void resetState()
    {
      this.state = EUMContext.State.NO_REQUEST;
      this.entryCount = 0;
      this.traced = false;
      this.guid = null;

      this.requestState.reset();

      this.metadataValues.clear();

      this.dataCollector.reset();

      this.transactionFlag = false;
      this.errorFlag = false;

      this.entryPointType = null;

      this.snapshotRecorded = false;
      this.errorsReported = false;
      this.snapshotGate.set(false);

      this.excluded = false;
    }

    @Override
    public void recordRequest(Object request, Object response, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor accessor, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseWriter writer)
    {
      // Request and response are captured and reset together, so they must be null or non-null as
      // a pair.
      assert (this.requestState.request == null) == (this.requestState.response == null);

      // Nothing happens before startState has run, and a second call does nothing after a request
      // is already captured.
      if ((this.state == EUMContext.State.NO_REQUEST) || (this.requestState.request != null))
      {
        return;
      }

      if ((this.exitPointMetric != null) && (this.exitPointMetric.isIgnoredRequest(request)))
      {
        return;
      }

      // An excluded URI abandons the whole request: state drops to NO_REQUEST, so all later
      // metadata is ignored until a new start.
      if (this.namingConfig.isExcluded(accessor.getRequestUri(request)))
      {
        resetState();
        return;
      }

      // Must come before filterParams and writeAllMetadata, because both read the accessor, writer
      // and flags set here.
      this.requestState.capture(request, response, accessor, writer);

      this.dataCollector.filterParams(request, response, this.matcher, this.requestState.nameFlag, accessor, writer);

      // Replays entries recorded before capture, such as the GUID from startState, now that
      // request and response are known.
      writeAllMetadata();

      this.dataCollector.recordEntryPoint(this.entryPointType, request, this.guid, accessor);
    }

    @Override
    public void onContextInit(EUMConstants.ContextInitType contextInitType)
    {
      // When EUM is disabled no state is started, so every later record call stays a no-op.
      if (!this.exitPointMetric.isEnabled())
      {
        return;
      }

      startState(EUMContext.State.IN_FILTER_REQUEST);
    }

    @Override
    public void onRequestEnd()
    {
      if (!this.exitPointMetric.isEnabled())
      {
        return;
      }

      resetState();
    }

    @Override
    public void onEntryPoint(TransactionEntryPointType entryPoint)
    {
      TransactionContext transactionContext = this.agentContext.currentTransactionContext();
      // Without a transaction context, statistics is null and beginEntryPoint returns at once.
      this.statistics = (transactionContext != null ? new HistoricalStatistics(transactionContext) : null);
      beginEntryPoint(this.statistics, entryPoint);
    }

    void beginEntryPoint(ProtoFile statistics, TransactionEntryPointType entryPoint)
    {
      if ((statistics == null) || (statistics.isDisabled()))
      {
        return;
      }
      long btID = statistics.getBtId();

      if (logger.isDebugEnabled())
      {
        logger.debug(strings[3] + btID + "");
      }

      BusinessTransaction bt = currentBusinessTransaction();
      if (bt != null)
      {
        Object request = bt.getRequest();
        Object response = bt.getResponse();
        HttpRequestContext context = bt.getRequestContext();
        if ((request != null) && (response != null) && (context != null))
        {
          // With no filter request under way, the entry point opens its own single-BT request, and
          // endEntryPoint closes it again.
          if (this.state == EUMContext.State.NO_REQUEST)
          {
            startState(EUMContext.State.IN_SINGLE_BT_REQUEST);
          }

          // Does nothing if a filter request already captured this request.
          recordRequest(request, response, context.getAccessor(), context.getWriter());
        }
      }

      // Links the statistics to this record; endEntryPoint unlinks it with setRecord(null).
      statistics.setRecord(this);

      this.traced = isTracked(bt, btID);

      // Set before recordBtId, so an excluded BT's id and estimate are dropped by recordMetadata.
      this.excluded = this.exitPointMetric.isExcluded(bt);

      this.entryPointType = entryPoint;
      // Raised before recordBtId, so the first entry point's metadata gets suffix 1, the second
      // gets suffix 2, and so on.
      this.entryCount += 1;

      recordBtId(statistics);
      this.dataCollector.recordEntryPoint(this.entryPointType, this.requestState.request, this.guid, this.requestState.accessor);
    }

    boolean isTracked(BusinessTransaction bt, long btId)
    {
      // All four checks must pass. The sampler is asked last, so accepts runs only once the other
      // three are true.
      return (this.exitPointMetric.isMonitored(bt)) && (this.exitPointMetric.isEnabled()) && (this.exitPointMetric.isSamplingEnabled()) && 
        (this.exitPointMetric.getBtSampler().accepts(btId));
    }

    @Override
    public void onEntryPointDuration(int duration)
    {
      endEntryPoint(duration, currentEntryPoint());

      // Cleared after ending, so a later endCurrentEntryPoint or discardCurrentEntryPoint sees
      // null and does nothing.
      this.statistics = null;
    }

    void endEntryPoint(int duration, ProtoFile statistics)
    {
      if ((statistics == null) || (statistics.isDisabled()))
      {
        return;
      }

      if (logger.isDebugEnabled())
      {
        logger.debug(strings[9] + statistics.getBtId() + "");
      }

      // Writes BT_ID here if beginEntryPoint could not, for example when the id was 0 at that
      // time.
      recordBtId(statistics);

      recordMetadata(EUMMetadataKey.BT_DURATION, Integer.valueOf(duration));

      // A single-BT request ends with its entry point, while a filter request lasts until
      // onRequestEnd.
      if (this.state == EUMContext.State.IN_SINGLE_BT_REQUEST)
      {
        resetState();
      }

      statistics.setRecord(null);
      this.entryPointType = null;
      // Cleared so the next entry point in the same request sends its own id.
      this.btIdSent = false;
    }

    @Override
    public void endCurrentEntryPoint()
    {
      recordDuration(currentEntryPoint());
    }

    /**
     * Reports the duration so far without ending the entry point. btIdSent keeps BT_ID from being
     * repeated.
     */
    void recordDuration(ProtoFile statistics)
    {
      if (statistics == null)
      {
        return;
      }

      recordBtId(statistics);

      recordMetadata(EUMMetadataKey.BT_DURATION, Long.valueOf(statistics.getDuration()));
    }

    private void recordBtId(ProtoFile statistics)
    {
      // btIdOf returns 0 for null statistics. An id of 0 is skipped and leaves btIdSent false, so
      // a later call can still send the id.
      long btID = btIdOf(statistics);
      if ((btID != 0L) && (!this.btIdSent))
      {
        this.btIdSent = true;
        recordMetadata(EUMMetadataKey.BT_ID, Long.valueOf(btID));

        Long btEstimate = statistics.getEstimatedResponseTime();
        if (btEstimate != null)
        {
          recordMetadata(EUMMetadataKey.BT_ESTIMATE_RESPONSE_TIME, btEstimate);
        }
      }
    }

    @Override
    public void recordEntryPointErrors()
    {
      // One error marker per request; resetState clears errorsReported.
      if (this.errorsReported)
      {
        return;
      }

      recordMetadataWithName(EUMMetadataKey.HAS_ENTRY_POINT_ERRORS, "", strings[2]);
      this.errorsReported = true;
    }

    @Override
    public void recordSnapshotType(String snapshotType, boolean late)
    {
      // The first snapshot type actually written wins, and later calls are ignored until
      // resetState.
      if (this.snapshotRecorded)
      {
        return;
      }

      // Hotspot snapshots never produce metadata.
      if (EnumUtils.nameOf(SnapshotPolicy.HOTSPOT, SnapshotPolicy.HOTSPOT).equals(snapshotType))
      {
        return;
      }

      // A non-late in-flight slow-session snapshot only arms the gate, and flushSnapshotType
      // writes the marker later. A late one falls through and is written at once.
      if ((!late) && (EnumUtils.nameOf(SnapshotPolicy.INFLIGHT_SLOW_SESSION, SnapshotPolicy.INFLIGHT_SLOW_SESSION).equals(snapshotType)))
      {
        this.snapshotGate.set(true);
        return;
      }

      String snapshotTypeMetadata =
        EnumUtils.nameOf(SnapshotPolicy.INFLIGHT_SLOW_SESSION, SnapshotPolicy.INFLIGHT_SLOW_SESSION).equals(snapshotType) ? "" : emptyValue;

      recordMetadataWithName(EUMMetadataKey.SERVER_SNAPSHOT_TYPE, snapshotTypeMetadata, strings[1]);
      this.snapshotRecorded = true;
    }

    @Override
    public void flushSnapshotType()
    {
      if (this.snapshotRecorded)
      {
        return;
      }

      // compareAndSet takes the armed gate exactly once, so concurrent flushes write the marker at
      // most once.
      if (this.snapshotGate.compareAndSet(true, false))
      {
        recordMetadataWithName(EUMMetadataKey.SERVER_SNAPSHOT_TYPE, "", strings[6]);
        this.snapshotRecorded = true;
      }
    }

    public static void flushSnapshot(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 currentStatistics)
    {
      // Does nothing when there are no statistics or EUM is off for the transaction.
      if ((currentStatistics == null) || (!currentStatistics.isEumEnabled()))
      {
        return;
      }
      EndUserMonitoringRecord endUserMonitoringRecord = currentStatistics.getEumRecord();
      if (endUserMonitoringRecord != null)
      {
        endUserMonitoringRecord.flushSnapshotType();
      }
    }

    @Override
    public void discardCurrentEntryPoint()
    {
      discardEntryPoint(currentEntryPoint());
    }

    void discardEntryPoint(ProtoFile statistics)
    {
      long btID = btIdOf(statistics);
      // Returns the sampler slot only for a positive id. Null statistics yield 0, so isDisabled is
      // never called on null.
      if ((btID > 0L) && (!statistics.isDisabled()))
      {
        this.exitPointMetric.getBtSampler().release(btID);
      }
    }

    @Override
    public String getName()
    {
      return this.exitPointMetric.getName();
    }

    @Override
    public StringBuilder appendMetadata(StringBuilder sb)
    {
      // Formats every stored entry at once, using the servletFlag of the captured request.
      return this.metricBuilder.append(sb, EUMMetadataFormatter.formatMetadataEntries(this.metadataValues, this.requestState.servletFlag));
    }

    private void writeAllMetadata()
    {
      int guardCounter = DynamicRulesManager_Factory.guardCounter;
      for (EUMMetadataKey key : this.metadataValues.keySet())
      {
        // Each stored value is formatted again with the servletFlag of the now-captured request.
        String metadataName = EUMMetadataFormatter.formatMetadataEntry(key, this
          .metadataValues.get(key), this.requestState.servletFlag);

        this.dataCollector.collect(metadataName, this.requestState.request, this.requestState.response, this.requestState.httpFlag, this.requestState.nameFlag, 
          strings[0], this.requestState.accessor, this.requestState.writer);
        if (guardCounter != 0)
        {
          break;
        }
      }
    }

    void recordMetadata(EUMMetadataKey type, Object value)
    {
      if (this.excluded)
      {
        return;
      }

      // entryCount 0, before any entry point, also passes and gives suffix 0. At entryCount 6 the
      // value is only logged at debug.
      if (this.entryCount <= 5)
      {
        String name = strings[5] + this.entryCount;

        recordMetadataWithName(Preconditions2.requireNonNull(type), value, name);
        if (DynamicRulesManager_Factory.guardCounter == 0)
        {
          return;
        }
      }

      if (logger.isDebugEnabled())
      {
        logger.debug(String.format(strings[4], type, value, Integer.valueOf(this.entryCount), 
          Integer.valueOf(5)));
      }
    }

    void recordMetadataWithName(EUMMetadataKey type, Object value, String name)
    {
      // Dropped while no request is active. Otherwise the value is stored, replacing any earlier
      // value for the key, and forwarded at once.
      if (this.state == EUMContext.State.NO_REQUEST)
      {
        return;
      }

      this.metadataValues.put(Preconditions2.requireNonNull(type), value);
      String metadataName = EUMMetadataFormatter.formatMetadataEntry(type, value, this.requestState.servletFlag);

      // Before recordRequest these requestState fields are still null; writeAllMetadata later
      // replays the map once they are set.
      this.dataCollector.collect(metadataName, this.requestState.request, 
        this.requestState.response, this.requestState.httpFlag, this.requestState.nameFlag, name, 
        this.requestState.accessor, this.requestState.writer);
    }

    @Override
    public String getGuid()
    {
      return this.guid;
    }

    @Override
    public boolean isTraced()
    {
      return this.traced;
    }

    @Override
    public void markTransaction() {
      this.transactionFlag = true;
    }

    @Override
    public boolean isTransaction() {
      return this.transactionFlag;
    }

    @Override
    public void markError() {
      this.errorFlag = true;
    }

    @Override
    public boolean isError() {
      return this.errorFlag;
    }

    @Override
    public boolean isInFilterRequest()
    {
      // State is never null, since the constructor and resetState both set it to NO_REQUEST.
      assert this.state != null;
      return this.state == EUMContext.State.IN_FILTER_REQUEST;
    }

    private BusinessTransaction currentBusinessTransaction() {
      return this.agentContext.currentBusinessTransaction();
    }

    public ProtoFile currentEntryPoint() {
      return this.statistics;
    }

    public long btIdOf(ProtoFile statistics)
    {
      // 0 stands for "no entry point", and recordBtId and discardEntryPoint both treat it as
      // nothing to send or release.
      if (statistics == null) {
        return 0L;
      }
      return statistics.getBtId();
    }

    String getGlobalAccountName() {
      String accountName = EumConfigRegistry.getGlobalAccountName();
      return accountName;
    }

    static
    {
      // Builds the string table: each character is XORed with one of five keys chosen by its
      // position modulo 5.
      String[] values = new String[10];String encoded = "";int i = -1;String decoded;
      while (true)
      {
        char[] chars = encoded.toCharArray();int length = chars.length;
        for (int pos = 0; pos < length; pos++)
          switch (pos % 5)
          {
          case 0:
            chars[pos] = ((char)(chars[pos] ^ 0x55));
            break;
          case 1:
            chars[pos] = ((char)(chars[pos] ^ 0x4E));
            break;
          case 2:
            chars[pos] = ((char)(chars[pos] ^ 0x38));
            break;
          case 3:
            chars[pos] = ((char)(chars[pos] ^ 0x5A));
            break;
          default:
            chars[pos] = ((char)(chars[pos] ^ 0x70));
          }
        decoded = new String(chars).intern();

        // i starts at -1, so the first pass takes the default branch and fills slot 0. Each pass
        // fills the next slot, and the loop ends after slot 9.
        switch (i)
        {
        case 9:
          values[9] = decoded;break;
        case 8:
          values[8] = decoded;encoded = "";i = 9;continue;
        case 7:
          values[7] = decoded;encoded = "";i = 8;continue;
        case 6:
          values[6] = decoded;encoded = "";i = 7;continue;
        case 5:
          values[5] = decoded;encoded = "";i = 6;continue;
        case 4:
          values[4] = decoded;encoded = "";i = 5;continue;
        case 3:
          values[3] = decoded;encoded = "";i = 4;continue;
        case 2:
          values[2] = decoded;encoded = "";i = 3;continue;
        case 1:
          values[1] = decoded;encoded = "";i = 2;continue;
        default:
          values[0] = decoded;encoded = "";i = 1;continue;
        }

        break;
      }
      strings = values;

      Logger createdLogger = null;
      Pattern compiledPattern = null;
      encoded = "";i = -1;
      // Two passes: the first creates the logger, and the second, with i at 0, compiles the shared
      // pattern.
      while (true)
      {
        char[] chars = encoded.toCharArray();int length = chars.length;
        for (int pos = 0; pos < length; pos++)
          switch (pos % 5)
          {
          case 0:
            chars[pos] = ((char)(chars[pos] ^ 0x55));
            break;
          case 1:
            chars[pos] = ((char)(chars[pos] ^ 0x4E));
            break;
          case 2:
            chars[pos] = ((char)(chars[pos] ^ 0x38));
            break;
          case 3:
            chars[pos] = ((char)(chars[pos] ^ 0x5A));
            break;
          default:
            chars[pos] = ((char)(chars[pos] ^ 0x70));
          }
        decoded = new String(chars).intern();

        if (i == 0)
        {
          compiledPattern = Pattern.compile(decoded);
          break;
        }
        createdLogger = Logger.getLogger(decoded); encoded = ""; i = 0;
      }
      logger = createdLogger;
      pattern = compiledPattern;
    }
  }
