/*
 * Keeps the monitoring state of one request on its current thread: a root exit call node, child
 * nodes carrying errors, per-class exit counters, snapshot exit calls, logged events and custom
 * data. Exit calls enter through addSnapshotCall or commitExitCall and go into a lazily built
 * SnapshotExitCallStore, grouped by target component id and then by detail string. Repeats of the
 * same pair merge into one entry. setContext adds the root node's level either to per-exit-name
 * TimingStats or to per-exit-type int records. Static settings from SnapshotConfig, SnapshotLimits
 * and DynamicRulesManager_Factory.controlFlag choose branches throughout. Only ensureProperties is
 * synchronized; every other field is read and written without a lock.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.DataScope;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackSample;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PropertyCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.SnapshotExitCallStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggedError;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class TransactionState extends com.fenvetra.classpath.util.BaseObject
  implements InterceptionEvent
{
  private static final Logger logger;
  private Thread thread;
  /**
   * Raised once on each setThread call and never lowered, so it counts how often the owning thread
   * was replaced; getSequence reports the same number.
   */
  private volatile int threadSwitchCount;
  private ExitCallNode transaction;
  private final Stopwatch counter = new Stopwatch(0);
  /**
   * Set in the static initializer from ExitPointRegistry.typeCount(); it sizes the outer array of
   * each per-class timing table so that any exit type ordinal can index it.
   */
  private static int exitPointCount;

  private volatile int callCount = 0;
  /**
   * Raised only when an exit call is merged into an existing entry, not when a new one is stored;
   * isCacheFull compares its count with SnapshotLimits.DEFAULT_TRACKED_LIMIT.
   */
  private final StandardDeviationProvider cacheCounter = new Stopwatch(0);
  private final Map<RequestDataStoreMetadataType, MetadataEntry> metadataByType;
  /**
   * Number of distinct snapshot exit calls stored; once it reaches SnapshotConfig.MAX_EXIT_CALLS,
   * storeExitCall drops every further call.
   */
  private int exitCallCount;
  /**
   * Built on demand by getJdbcData; releaseJdbcData and getSnapshotCallMaps set it to null, so the
   * next access starts a fresh empty store.
   */
  SnapshotExitCallStore jdbcData;
  protected List<ExitCallNode> childTransactions;
  /**
   * Class name to an array indexed by exit type ordinal; each filled slot is a five-int record of
   * count, summed level, resolved component id, precision count and depth.
   */
  private Map<String, int[][]> exitCallTimings;
  public static final int LEVEL_0 = 0;
  public static final int LEVEL_1 = 1;
  public static final int LEVEL_2 = 2;
  public static final int LEVEL_3 = 3;
  public static final int LEVEL_4 = 4;
  /**
   * Reused snapshot exit call for the current exit; findSnapshotCall creates it, commitExitCall
   * stores it, and reset, resetSnapshotState and removeSnapshotCall drop it.
   */
  SnapshotExitCall localExitCall = null;
  /**
   * Class name to exit point name to TimingStats; filled only for exit points that exitRules
   * reports as custom.
   */
  private Map<String, Map<String, TimingStats>> statsByTransaction;
  private int retryCount = 0;
  private int warnCount = 0;
  /**
   * Together with warnCount this limits shouldLog to 20 true answers, each at least 10 Clock.now
   * units after the previous one.
   */
  private long nextWarnTime = 0L;
  private int depth = 0;
  private int customActivityCount = 0;
  /**
   * Starts as the shared EMPTY collector; the first write through finish, recordTiming(String,int)
   * or isDataVisible swaps in a private one, so reads before that see EMPTY.
   */
  private PropertyCollector propertyCollector = PropertyCollector.EMPTY;
  private String label;
  private boolean active;
  private List<RequestSegmentCollector> breakdown;
  private final AgentContext services;
  private final ExitPointFilter exitRules;
  private List<RequestSegmentCollector> extraItems;
  private static final String[] lookupStrings;

  /**
   * The agent context and exit point filter are fetched once here, from the global locators;
   * metadataByType is the only collection created up front.
   */
  public TransactionState(Thread thread)
  {
    this.thread = thread;
    this.services = AgentLocator.getAgentContext();
    this.exitRules = ExitPointFilter.getInstance();
    this.metadataByType = new HashMap();
  }

  @Override
  public Thread getThread()
  {
    return this.thread;
  }

  @Override
  public void setThread(Thread thread)
  {
    this.threadSwitchCount += 1;
    this.thread = thread;
  }

  @Override
  public int getThreadSwitchCount()
  {
    return this.threadSwitchCount;
  }

  @Override
  public ExitCallNode getRootNode() {
    return this.transaction;
  }

  @Override
  public boolean isCollecting() {
    return this.propertyCollector.isCollecting();
  }

  @Override
  public void setCallRecords(List<RequestSegmentCollector> breakdown)
  {
    this.breakdown = breakdown;
  }

  @Override
  public List<RequestSegmentCollector> getCallRecords()
  {
    return this.breakdown;
  }

  @Override
  public void setContext(boolean precision, TransactionContext2 context) {
    // Counts only a root node that has a class name, has no exit call info yet and is not
    // finished, under a present, unsuppressed context; anything else leaves all counters
    // untouched.
    if ((this.transaction == null) || (StringUtils.isEmpty(this.transaction.getName2())) || (this.transaction.getExitCallInfo() != null) || (this.transaction.isFinished()) || (context == null) || (context.isSuppressed()))
    {
      return;
    }

    String className = this.transaction.getName2();
    TransactionExitPointType exitType = this.transaction.getExitPointType();
    String exitName = this.transaction.getExitPointName();

    // Custom exit points are counted per exit name; when controlFlag is zero they stop there,
    // otherwise they are also counted in the per-type records.
    if (this.exitRules.isCustomExitPoint(exitType, exitName)) {
      recordStats(precision, className);
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return;
      }
    }
    recordTiming(precision, className);
  }

  /**
   * Example with controlFlag zero: the first call for class A, exit ordinal 2, level 7 and
   * precision true creates slot 2 as {0,7,id,0,depth}, then sets count to 1 and precision count to
   * 1. A second call with level 5 and precision false makes the level sum 12 and the count 2.
   */
  private void recordTiming(boolean precision, String className)
  {
    if (this.exitCallTimings == null) {
      this.exitCallTimings = new HashMap();
    }

    int[][] timings = (int[][])this.exitCallTimings.get(className);
    if (timings == null) {
      // Inner slots stay null until their exit type is first seen, so readers of getCounters must
      // skip null entries.
      timings = new int[exitPointCount][];
      this.exitCallTimings.put(className, timings);
    }

    int idx = this.transaction.getExitPointType().ordinal();
    int[] exitTiming = timings[idx];
    if (exitTiming == null) {
      exitTiming = new int[5];
      exitTiming[0] = 0;
      exitTiming[1] = this.transaction.getLevel();
      exitTiming[2] = ComponentIdResolver.getInstance().resolve(this.transaction.resolveName());
      exitTiming[3] = 0;
      exitTiming[4] = this.transaction.getDepth();
      timings[idx] = exitTiming;
      // With a nonzero controlFlag the first level is added a second time, so a new record holds
      // twice the level.
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        exitTiming[1] += this.transaction.getLevel();
      }
    }
    else {
      exitTiming[1] += this.transaction.getLevel();
    }
    exitTiming[0] += 1;
    if (precision)
      exitTiming[3] += 1;
  }

  /**
   * Mirrors recordTiming, keyed by exit point name instead of type ordinal. The total accumulates
   * the root's level, and the error count rises only when precision is true; for example, levels 7
   * then 5 give a total of 12 and a count of 2.
   */
  private void recordStats(boolean precision, String className)
  {
    if (this.statsByTransaction == null) {
      this.statsByTransaction = new HashMap();
    }
    Map exitStats = (Map)this.statsByTransaction.get(className);
    if (exitStats == null) {
      exitStats = new HashMap();
      this.statsByTransaction.put(className, exitStats);
    }
    TimingStats stats = (TimingStats)exitStats.get(this.transaction.getExitPointName());
    if (stats == null) {
      stats = new TimingStats();
      stats.setCount(0);
      stats.setTotal(this.transaction.getLevel());
      stats.setErrorCount(0);
      stats.setDepth(this.transaction.getDepth());
      exitStats.put(this.transaction.getExitPointName(), stats);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        stats.setTotal(stats.getTotal() + this.transaction.getLevel());
      }
    }
    else {
      stats.setTotal(stats.getTotal() + this.transaction.getLevel());
    }
    stats.incrementCount();
    if (precision)
      stats.incrementErrorCount();
  }

  @Override
  public void setRootNode(ExitCallNode transaction)
  {
    this.transaction = transaction;
  }

  @Override
  public boolean isCacheFull()
  {
    // Measures merges into existing entries, not the number of distinct calls stored.
    return this.cacheCounter.getCount() >= SnapshotLimits.DEFAULT_TRACKED_LIMIT;
  }

  @Override
  public int getCacheLimit()
  {
    return this.cacheCounter.getTotal();
  }

  @Override
  public int getCacheSize() {
    return this.cacheCounter.getCount();
  }

  /**
   * Moves the current and cached maps into the pending and retained slots and clears the current
   * ones. New calls then fill fresh maps while the older ones stay readable through
   * getPendingSnapshotCalls.
   */
  @Override
  public void clearSnapshotCalls()
  {
    SnapshotExitCallStore jdbcData = getJdbcData();
    jdbcData.setPendingExitCalls(jdbcData.getExitCalls(false));
    jdbcData.setRetainedExitCalls(jdbcData.getCachedExitCalls(false));
    jdbcData.setExitCalls(null);
    jdbcData.setCachedExitCalls(null);
  }

  @Override
  public List<SnapshotExitCall> getPendingSnapshotCalls()
  {
    SnapshotExitCallStore jdbcData = getJdbcData();
    if ((jdbcData.getPendingExitCalls() == null) && (jdbcData.getRetainedExitCalls() == null)) {
      return CollectionUtil.emptyList();
    }
    return mergeCalls(jdbcData.getPendingExitCalls(), jdbcData.getRetainedExitCalls());
  }

  /**
   * Flattens each two-level map (component id, then detail string) into one list, taking the first
   * map's calls before the second's. With a nonzero controlFlag only the first component group of
   * each map is taken.
   */
  private ArrayList<SnapshotExitCall> mergeCalls(Map<String, Map<String, SnapshotExitCall>> pending, Map<String, Map<String, SnapshotExitCall>> merge)
  {
    boolean bz = DynamicRulesManager_Factory.controlFlag != 0;
    ArrayList exitCalls = new ArrayList(1);
    if (pending != null) {
      for (Iterator i$ = pending.values().iterator(); i$.hasNext(); ) { Map groupedExitCalls = (Map)i$.next();
        exitCalls.addAll(groupedExitCalls.values());
        if (bz)
        {
          break;
        }
      }
    }
    if (merge != null) {
      for (Iterator i$ = merge.values().iterator(); i$.hasNext(); ) { Map groupedExitCalls = (Map)i$.next();
        exitCalls.addAll(groupedExitCalls.values());
        if (bz)
        {
          break;
        }
      }
    }
    return exitCalls;
  }

  @Override
  public void releaseJdbcData() {
    // Releases the store's contents before dropping it; getJdbcData will then build a new store
    // for any later call.
    if (null != this.jdbcData)
      this.jdbcData.releaseAll();
    this.jdbcData = null;
  }

  public SnapshotExitCallStore getJdbcData() {
    if (null == this.jdbcData) {
      this.jdbcData = new SnapshotExitCallStore(this.services.getStoreConfig());
    }
    return this.jdbcData;
  }

  @Override
  public boolean isSnapshotLimitReached() {
    return this.exitCallCount >= SnapshotConfig.MAX_EXIT_CALLS;
  }

  /**
   * Prepared statement batches go into the cached map; with controlFlag zero they stop there,
   * otherwise they are also stored in the regular map. Every other call goes only into the regular
   * map.
   */
  @Override
  public void addSnapshotCall(SnapshotExitCall exitCall) {
    if (exitCall.isPreparedStmtBatch()) {
      storeExitCall(exitCall, true);
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return;
      }
    }
    storeExitCall(exitCall, false);
  }

  private void storeExitCall(SnapshotExitCall exitCall, boolean cached)
  {
    // A call without a detail string or target component id has no key to group under and is
    // dropped.
    if (exitCall.getDetailString() == null) {
      return;
    }
    if (exitCall.getToComponentId() == null) {
      return;
    }
    // This check runs before the lookup, so at the limit even a merge into an existing entry is
    // dropped.
    if (this.exitCallCount >= SnapshotConfig.MAX_EXIT_CALLS) {
      return;
    }
    Map componentCalls = getComponentCallMap(exitCall, getExitCallMap(cached));
    SnapshotExitCall existing = (SnapshotExitCall)componentCalls.get(exitCall.getDetailString());
    storeCall: {
      // The first call for a detail string is stored as given and counts toward the limit. With
      // controlFlag zero the labeled break skips the merge steps.
      if (existing == null) {
        componentCalls.put(exitCall.getDetailString(), exitCall);
        this.exitCallCount += 1;
        AHotspotInterceptor.setHotspotIndex(exitCall, exitCall);
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          break storeCall;
        }
      }
      // On the first repeat the stored entry is replaced by a new SnapshotExitCall built from it
      // and marked cloned, with detail string, bind variables, batch flag and dropped count set
      // explicitly. Later repeats find it cloned and add straight into it, so the object first
      // passed in is not changed by merges.
      if (!existing.isCloned()) {
        SnapshotExitCall cloneExitCall = new SnapshotExitCall(existing);
        cloneExitCall.setCloned(true);
        cloneExitCall.setDetailString(exitCall.getDetailString());
        if (existing.hasBindVariables()) {
          cloneExitCall.addBindVariables(existing.getListOfBindVariables());
        }
        cloneExitCall.setPreparedStmtBatch(existing.isPreparedStmtBatch());
        cloneExitCall.setQueryDroppedCount(existing.getQueryDroppedCount());
        componentCalls.put(exitCall.getDetailString(), cloneExitCall);
        existing = cloneExitCall;
      }
      // Example: an entry with 10 ms and count 1 that merges a call of 5 ms and count 2 ends at 15
      // ms and count 3. Error, batch and dropped counts are summed the same way.
      existing.addTimeTaken(exitCall.getTimeTakenInMillis());
      existing.incrementCount(exitCall.getCount());
      existing.incrementErrorCount(exitCall.getErrorCount());
      existing.setAddBatchCountForPS(existing.getAddBatchCountForPS() + exitCall.getAddBatchCountForPS());
      if (exitCall.hasBindVariables()) {
        existing.addBindVariables(exitCall.getListOfBindVariables());
      }
      existing.setQueryDroppedCount(existing.getQueryDroppedCount() + exitCall.getQueryDroppedCount());

      this.cacheCounter.increment();
      AHotspotInterceptor.setHotspotIndex(existing, exitCall);
    }
    // Any call that passed the three checks marks the root node finished, which makes later
    // setContext calls return early.
    if (this.transaction != null)
      this.transaction.setFinished(true);
  }

  private Map<String, SnapshotExitCall> getComponentCallMap(SnapshotExitCall exitCall, Map<String, Map<String, SnapshotExitCall>> exitCallMap)
  {
    Map componentCalls = (Map)exitCallMap.get(exitCall.getToComponentId());
    if (componentCalls == null) {
      // A pooled store takes a map of size 4 from PooledMaps; with a nonzero controlFlag that map
      // is replaced by a plain one.
      if (getJdbcData().isPooled()) {
        componentCalls = com.fenvetra.ee.agent.util.PooledMaps.acquire(4);
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          componentCalls = CollectionUtils.newMap();
        }
      }
      else {
        componentCalls = CollectionUtils.newMap();
      }

      exitCallMap.put(exitCall.getToComponentId(), componentCalls);
    }
    return componentCalls;
  }

  private Map<String, Map<String, SnapshotExitCall>> getExitCallMap(boolean cached)
  {
    SnapshotExitCallStore jdbcData = getJdbcData();
    if (cached) {
      return jdbcData.getCachedExitCalls(true);
    }
    return jdbcData.getExitCalls(true);
  }

  @Override
  public void setErrorForNode(ExitCallNode transaction, ErrorInfo x)
  {
    registerChild(transaction, x);
  }

  /**
   * Registers the root node with the given error, then each child node with its own target; a
   * nonzero controlFlag stops after the first child.
   */
  @Override
  public void setError(ErrorInfo x) {
    boolean bz = DynamicRulesManager_Factory.controlFlag != 0;
    registerChild(this.transaction, x);
    if (null != this.transaction) {
      List child = this.transaction.getChildCalls();
      if (null != child) {
        for (int i = 0; i < child.size(); i++) {
          registerChild((ExitCallNode)child.get(i), ((ExitCallNode)child.get(i)).getTarget());
          if (bz)
          {
            break;
          }
        }
      }
    }
  }

  @Override
  public void removeNode(ExitCallNode transaction) {
    if (null != this.childTransactions)
      this.childTransactions.remove(transaction);
  }

  @Override
  public void setNodes(List<ExitCallNode> childTransactions)
  {
    this.childTransactions = childTransactions;
  }

  @Override
  public List<ExitCallNode> getNodes()
  {
    // Returns the live list itself when one exists, so callers see later additions and removals.
    return this.childTransactions == null ? CollectionUtil.emptyList() : this.childTransactions;
  }

  @Override
  public Map<String, int[][]> getCounters()
  {
    if (this.exitCallTimings == null) {
      return CollectionUtil.emptyMap();
    }
    return this.exitCallTimings;
  }

  @Override
  public Map<String, Map<String, TimingStats>> getTimings()
  {
    if (this.statsByTransaction == null) {
      return CollectionUtil.emptyMap();
    }
    return this.statsByTransaction;
  }

  /**
   * Example with a limit of 2: the first two calls return true and raise the count, and every
   * later call returns false.
   */
  @Override
  public boolean allowRetry() {
    if (this.retryCount < this.services.getRetryCount()) {
      ++this.retryCount;
      return true;
    }
    return false;
  }

  /**
   * Current and cached calls come first and pending and retained calls are appended. When both
   * current and cached maps are null the result is empty, even if pending calls exist.
   */
  @Override
  public List<SnapshotExitCall> getSnapshotCalls() {
    SnapshotExitCallStore jdbcData = getJdbcData();
    if ((jdbcData.getExitCalls(false) == null) && (jdbcData.getCachedExitCalls(false) == null)) {
      return CollectionUtil.emptyList();
    }
    List exitCalls = mergeCalls(jdbcData.getExitCalls(false), jdbcData.getCachedExitCalls(false));

    exitCalls.addAll(getPendingSnapshotCalls());
    return exitCalls;
  }

  /**
   * Returns the current, pending, cached and retained maps in that order. It then detaches the
   * store without calling releaseAll, so the maps go to the caller and the next access builds a
   * new store.
   */
  @Override
  public Map<String, Map<String, SnapshotExitCall>>[] getSnapshotCallMaps()
  {
    SnapshotExitCallStore jdbcData = getJdbcData();
    Map[] r = { jdbcData.getExitCalls(false), jdbcData.getPendingExitCalls(), jdbcData.getCachedExitCalls(false), jdbcData.getRetainedExitCalls() };
    this.jdbcData = null;
    return r;
  }

  @Override
  public int getCount() {
    return this.counter.getCount();
  }

  @Override
  public int getTotalCount() {
    return this.counter.getTotal();
  }

  /**
   * Adds a node only while a current transaction exists and is not complete, and the child list is
   * under getMaxChildTransactions. For example, with a limit of 3 and three children already
   * present, a fourth node is ignored and keeps its previous state.
   */
  private void registerChild(ExitCallNode transaction, ErrorInfo x)
  {
    TransactionContext2 currentContext = this.services.getCurrentTransaction();

    int siblingsCount = this.services.getMaxChildTransactions();
    if ((null != currentContext) && (!currentContext.isComplete()) && (transaction != null) && (siblingsCount > 0) && ((this.childTransactions == null) || (this.childTransactions.size() < siblingsCount)))
    {
      transaction.setBackend(x);
      if (this.childTransactions == null) {
        this.childTransactions = new Vector();
      }
      // The call stack is sampled from the owning thread at registration time, paired with the
      // node's start time.
      if (SnapshotConfig.CAPTURE_CALL_STACK) {
        transaction.setCallStack(new CallStackSample(transaction.getStartTime(), ThreadDumps.getThreadStackTrace(getThread())));
      }

      AHotspotInterceptor.setHotspotIndex(transaction);
      this.childTransactions.add(transaction);

      transaction.setFinished(true);
    }
  }

  /**
   * Callers test for EMPTY without the lock first; the second test here under the lock keeps two
   * threads from each installing a collector.
   */
  private synchronized void ensureProperties() {
    if (this.propertyCollector == PropertyCollector.EMPTY)
      this.propertyCollector = new PropertyCollector();
  }

  @Override
  public Map<String, String> getAttributes()
  {
    return this.propertyCollector.getProperties();
  }

  @Override
  public String getName() {
    return this.label;
  }

  @Override
  public void setName(String label) {
    this.label = label;
  }

  @Override
  public SnapshotExitCall findSnapshotCall(boolean create) {
    // With controlFlag zero, the first call creates the call and returns it without resetting it.
    // Later calls with create true reset its detail string to the first lookup string and clear
    // its properties; buildExitCall always passes true.
    if (this.localExitCall == null) {
      this.localExitCall = new RequestDataStore$SnapshotExitCallLocal(this);
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this.localExitCall;
      }
    }
    if (create) {
      this.localExitCall.setDetailString(lookupStrings[0]);
      this.localExitCall.setProperties(null);
    }
    return this.localExitCall;
  }

  @Override
  public boolean finish(Object source, String name, String value, Object[] placeholdersArgs, Throwable throwable, Object eventType, int propagationMode)
  {
    if (this.propertyCollector == PropertyCollector.EMPTY)
    {
      ensureProperties();
    }
    return this.propertyCollector.logEvent(source, name, value, placeholdersArgs, throwable, eventType, propagationMode);
  }

  @Override
  public void recordTiming(String metricName, int value)
  {
    // Metrics are dropped entirely unless SnapshotConfig.COLLECT_METRICS is on, and the collector
    // is only created when they are kept.
    if (SnapshotConfig.COLLECT_METRICS)
    {
      if (this.propertyCollector == PropertyCollector.EMPTY)
      {
        ensureProperties();
      }
      this.propertyCollector.logMetric(metricName, value);
    }
  }

  /**
   * Records the entry while callCount is at most getMaxErrorCount; with a limit of 5, calls counts
   * 0 through 5 qualify. The entry gets its settings and generated id before the context and
   * registry receive it; otherwise null is returned.
   */
  public ErrorInfo recordError(ErrorLogEntry entry)
  {
    TransactionContext2 threadContext = this.services.getCurrentTransaction();
    if ((threadContext != null) && (this.callCount <= this.services.getMaxErrorCount())) {
      ErrorCaptureConfig errorConfig = this.services.getErrorHandler();
      entry.setSettings(errorConfig.getSettings());
      entry.setId(errorConfig.getErrorRegistry().getIdGenerator().nextId(entry));

      threadContext.recordError(entry);
      errorConfig.getErrorRegistry().register(entry);
      return entry;
    }
    return null;
  }

  @Override
  public int incrementCallCount() {
    return ++this.callCount;
  }

  @Override
  public Object[] getArguments()
  {
    SnapshotExitCallStore jdbcData = getJdbcData();
    // Returns null when there are no child nodes and the current and pending maps are null or
    // empty. The cached and retained maps do not count toward this test but are still included in
    // the result.
    if (((this.childTransactions == null) || (this.childTransactions.size() <= 0)) && ((jdbcData.getExitCalls(false) == null) || (jdbcData.getExitCalls(false).size() <= 0)) && ((jdbcData.getPendingExitCalls() == null) || (jdbcData.getPendingExitCalls().size() <= 0)))
    {
      return null;
    }
    return new Object[] { lookupStrings[1], this.childTransactions, jdbcData.getExitCalls(false), jdbcData.getPendingExitCalls(), jdbcData.getCachedExitCalls(false), jdbcData.getRetainedExitCalls() };
  }

  @Override
  public boolean shouldLog()
  {
    long now = Clock.now();
    // Example: at now 100 the first call returns true and moves the next allowed time to 110; a
    // call at 105 returns false; after 20 true answers every call returns false.
    if ((this.warnCount < 20) && (this.nextWarnTime <= now)) {
      this.warnCount += 1;
      this.nextWarnTime = (now + 10L);
      return true;
    }
    if (logger.isDebugEnabled()) {
      logger.debug(lookupStrings[3] + this.warnCount + lookupStrings[2] + this.nextWarnTime + lookupStrings[4] + now);
    }

    return false;
  }

  @Override
  public int getLevel() {
    return this.depth;
  }

  @Override
  public void incrementDepth() {
    this.depth += 1;
  }

  @Override
  public void decrementDepth() {
    this.depth -= 1;
  }

  /**
   * Increases depth, so getLevel rises until complete() decrements it again.
   */
  @Override
  public void markCustomActivity(SnapshotExitCall exitCall)
  {
    incrementDepth();
    AHotspotInterceptor.setHotspotIndexForCustomActivity(exitCall);
  }

  @Override
  public boolean isActive() {
    return this.active;
  }

  @Override
  public void setEnabled(boolean active) {
    this.active = active;
  }

  @Override
  public void incrementCustomActivityCount() {
    this.customActivityCount += 1;
  }

  @Override
  public int getCustomActivityCount() {
    return this.customActivityCount;
  }

  @Override
  public void addSegment(RequestSegmentCollector collector)
  {
    getAllSegments().add(collector);
  }

  @Override
  public List<RequestSegmentCollector> getAllSegments()
  {
    if (this.extraItems == null)
      this.extraItems = new ArrayList();
    return this.extraItems;
  }

  @Override
  public MetadataEntry getMetadata(RequestDataStoreMetadataType type)
  {
    return (MetadataEntry)this.metadataByType.get(type);
  }

  @Override
  public boolean hasMetadata(RequestDataStoreMetadataType type)
  {
    return this.metadataByType.containsKey(type);
  }

  @Override
  public MetadataEntry removeMetadata(RequestDataStoreMetadataType type) {
    return (MetadataEntry)this.metadataByType.remove(type);
  }

  @Override
  public void setMetadata(RequestDataStoreMetadataType type, MetadataEntry metadata)
  {
    this.metadataByType.put(type, metadata);
  }

  @Override
  public boolean isDataVisible(String name, Object value, Set<DataScope> scopes) {
    boolean handled = false;
    // Snapshot-scoped data goes into this request's collector. Analytics-scoped data goes into the
    // static AgentSettings.analyticsData map shared by all states; the result is true if either
    // scope was present.
    if (scopes.contains(DataScope.SNAPSHOTS)) {
      if (this.propertyCollector == PropertyCollector.EMPTY)
      {
        ensureProperties();
      }
      this.propertyCollector.addData(name, value);
      handled = true;
    }
    if (scopes.contains(DataScope.ANALYTICS)) {
      AgentSettings.analyticsData.put(name, value);
      handled = true;
    }
    return handled;
  }

  // InterceptionEvent members under the names the interface gives them, on this state's own fields and methods

  private ExitCallNode exitCallNode;
  /**
   * Set by commitExitCall once the snapshot copy has been added, and cleared by
   * resetSnapshotState.
   */
  private volatile boolean exitCallRecorded;
  /**
   * Set by markFinished; no code in this class clears it, so isStarted stays false afterwards.
   */
  private volatile boolean finished;

  @Override
  public int getPendingCount() {
    return getCacheSize();
  }

  @Override
  public boolean isOpen() {
    return isCollecting();
  }

  @Override
  public int getMaxDepth() {
    return getCacheLimit();
  }

  /** Errors of a log call are recorded with the current transaction like recordError(ErrorLogEntry). */
  @Override
  public ErrorInfo createError(LoggedError error) {
    return error instanceof ErrorLogEntry ? recordError((ErrorLogEntry)error) : null;
  }

  @Override
  public int getFlags() {
    return this.callCount;
  }

  @Override
  public boolean isFlagged() {
    return isCacheFull();
  }

  /**
   * clearSnapshotCalls goes through getJdbcData, which builds a store if none exists;
   * releaseJdbcData then releases and drops it. Depth and the per-call snapshot fields are
   * cleared, while counters, timings and child nodes are kept.
   */
  @Override
  public void reset() {
    clearSnapshotCalls();
    releaseJdbcData();
    this.depth = 0;
    this.exitCallNode = null;
    this.localExitCall = null;
  }

  @Override
  public boolean isTracked() {
    return this.transaction != null;
  }

  @Override
  public int getIndex() {
    return getCustomActivityCount();
  }

  @Override
  public void advance() {
    incrementCustomActivityCount();
  }

  @Override
  public void complete() {
    decrementDepth();
  }

  @Override
  public void removeSnapshotCall(SnapshotExitCall call) {
    if (this.localExitCall == call) {
      this.localExitCall = null;
    }
  }

  @Override
  public boolean isEnabled() {
    return isActive();
  }

  @Override
  public void markFinished() {
    this.finished = true;
    // Releasing here means any later snapshot read works on a new empty store.
    releaseJdbcData();
  }

  @Override
  public int getSequence() {
    return getThreadSwitchCount();
  }

  @Override
  public boolean isStarted() {
    return this.transaction != null && !this.finished;
  }

  @Override
  public ExitCallNode getExitCallNode() {
    return this.exitCallNode;
  }

  @Override
  public void setExitCallNode(ExitCallNode node) {
    this.exitCallNode = node;
  }

  @Override
  public boolean isExitCallCaptured() {
    return this.localExitCall != null;
  }

  /** Adds the snapshot copy of the current exit call to the snapshot calls. */
  @Override
  public void commitExitCall() {
    if (this.localExitCall != null) {
      addSnapshotCall(this.localExitCall);
      this.exitCallRecorded = true;
    }
  }

  @Override
  public SnapshotExitCall buildExitCall(boolean pending) {
    return findSnapshotCall(true);
  }

  @Override
  public void setSnapshotCall(SnapshotExitCall call) {
    this.localExitCall = call;
  }

  /** Keeps the current exit call node in the tree of the transaction; a failed one is dropped. */
  @Override
  public void trackExitCall(boolean failed, TransactionContext2 transactionContext) {
    // A failed exit call's node is removed from the child list. A successful one becomes the root
    // only when no root exists yet; otherwise nothing changes.
    if (this.exitCallNode == null) {
      return;
    }
    if (failed) {
      removeNode(this.exitCallNode);
    } else if (this.transaction == null) {
      setRootNode(this.exitCallNode);
    }
  }

  @Override
  public void finishExitCall(boolean failed, TransactionContext2 transactionContext) {
    // Tracking runs before commit, so a successful node may already be the root when
    // addSnapshotCall marks the root finished. The node reference is cleared whether the call
    // failed or not.
    trackExitCall(failed, transactionContext);
    if (!failed) {
      commitExitCall();
    }
    this.exitCallNode = null;
  }

  @Override
  public boolean isCompleted() {
    return this.finished;
  }

  @Override
  public boolean isRecorded() {
    return this.exitCallRecorded;
  }

  @Override
  public void resetSnapshotState() {
    this.localExitCall = null;
    this.exitCallRecorded = false;
  }

  /**
   * The three static methods give other code access to the private root node, the property
   * collector and ensureProperties.
   */
  static ExitCallNode transactionOf(TransactionState x0)
  {
    return x0.transaction;
  }

  static PropertyCollector propertiesOf(TransactionState x0)
  {
    return x0.propertyCollector;
  }

  static void ensurePropertiesOf(TransactionState x0)
  {
    x0.ensureProperties();
  }

  // Decodes the lookup strings and sets up the logger.
  static
  {
    // lookupStrings and exitPointCount must be set here before any instance uses shouldLog,
    // findSnapshotCall, getArguments or recordTiming.
    String[] result = new String[5];
    String[] encoded = { "", "", "", "", "" };
    for (int id = 0; id < encoded.length; id++) {
      result[id] = decode(encoded[id]);
    }
    lookupStrings = result;
    logger = Logger.getLogger(decode(""));
    exitPointCount = ExitPointRegistry.typeCount();
  }

  /**
   * XORs each character with a salt chosen by its position modulo 5; for example, position 7 uses
   * 7 % 5 = 2, salt 84. Applying it twice returns the input, and the result is interned.
   */
  private static String decode(String target)
  {
    char[] value = target.toCharArray();
    for (int i = 0; i < value.length; i++) {
      int salt;
      switch (i % 5) {
      case 0:
        salt = 109;
        break;
      case 1:
        salt = 96;
        break;
      case 2:
        salt = 84;
        break;
      case 3:
        salt = 43;
        break;
      default:
        salt = 44;
        break;
      }
      value[i] = (char)(value[i] ^ salt);
    }
    return new String(value).intern();
  }
}
