/*
 * Tracks the agent's outbound backend calls from discovery to resolution. New calls pass through
 * register, which checks the backend limit and property size; calls that fail the check get an
 * overflow backend, and the rest wait in a bounded unresolved map until takeUnresolved turns them
 * into report DTOs. Controller answers come back through addResolutions and addUnresolved, and
 * each one becomes either a direct resolution or a link to another component or application. At
 * that point notifyCounters rewires the per-transaction counters that addCounter registered for
 * the call. Suppressed and ignored id sets, name and alias lookups and link last-seen times make
 * up the remaining shared state, and applyUpdate swaps the link maps as a whole and prunes
 * resolutions.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendMapping;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DefaultBackendMapping;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentCollection;
import com.fenvetra.ee.util.javaspecific.ConcurrentIterator;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.SharedMap;
import com.fenvetra.ee.util.spi.LongCounter;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExitCallCache implements HeapAllocationMetric {
  public static final Logger LOGGER;
  
  public static final String EMPTY = "";

  public static final String LABEL;
  
  /**
   * Pending calls keyed by call info; only the keys matter, since track stores a placeholder
   * value. The constructor bounds it to 500 entries.
   */
  private final ConcurrentLongMap<ExitCallInfo, String> unresolvedCalls;
  
  /**
   * Calls drained by takeUnresolved(true) since the last resetReported; totalCount adds them so
   * drained but unanswered calls still count toward the backend limit.
   */
  private volatile int reportedCount = 0;
  
  /**
   * Directly resolved calls, filled by markResolved; each mapping carries the backend id.
   */
  private final ConcurrentLongMap<ExitCallInfo, BackendMapping> resolvedCalls = new ConcurrentLongMap<ExitCallInfo, BackendMapping>();
  
  /**
   * Volatile because applyUpdate replaces the whole map, and readers must pick up the new
   * reference.
   */
  private volatile SharedMap<ExitCallInfo, BackendMapping> linkedCalls = new SharedMap();
  
  /**
   * Keyed by backend id; each BackendLink holds the target id, the cross-application flag and the
   * last-seen time used by isTimedOut and touch.
   */
  private volatile SharedMap<LongBox, BackendLink> linkedKeys = new SharedMap();
  
  /**
   * For each call, then each transaction context, the counters that must be renamed once the call
   * gets a backend id; bounded to 500 calls.
   */
  private final ConcurrentLongMap<ExitCallInfo, ConcurrentLongMap<TransactionContext, ConcurrentCollection<ExitCallCounter>>> contextCounters;
  
  /**
   * Lookups by name and by alias, cleared whenever resolutions are dropped (removeMatching,
   * applyUpdate, reset), because they may still point at removed mappings.
   */
  private final ConcurrentLongMap<String, BackendMapping> resolvedByName = new ConcurrentLongMap<String, BackendMapping>();
  
  private final ConcurrentLongMap<String, BackendMapping> resolvedByAlias = new ConcurrentLongMap<String, BackendMapping>();
  
  /**
   * Backend ids reported and awaiting an answer; only keys matter, bounded to 100.
   */
  private final ConcurrentLongMap<Long, String> suppressedIds;
  
  private final ConcurrentLongMap<Long, String> ignoredIds;
  
  private final AgentContext agentContext;
  
  private final ExitPointRules exitPointRules;
  
  private final ExitCallInfoRegistry registry;
  
  public static final int UNSET = -1;
  
  /**
   * Starts at UNSET (-1), and reset puts it back there.
   */
  private LongCounter counter = new LongHolder(-1L);
  
  private static final long DEFAULT_TIMEOUT = 300000L;
  
  /**
   * Compared with the difference between Clock.now() values and a link's last-seen time in
   * isTimedOut.
   */
  private long timeout = 300000L;
  
  private static final String[] MESSAGES;
  
  static {
    LABEL = decode("");
    // Holds 37 entries, so the highest index used (36, in the constructor) is in range.
    String[] arrayOfString = {
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "" };
    // Decoded in place, so MESSAGES ends up holding the decoded text.
    for (int k = 0; k < arrayOfString.length; k++)
      arrayOfString[k] = decode(arrayOfString[k]);
    MESSAGES = arrayOfString;
    LOGGER = Logger.getLogger(decode(""));
  }
  
  // Strings are stored XOR-ed with a five-character repeating key.
  private static String decode(String paramString) {
    char[] arrayOfChar = paramString.toCharArray();
    for (int m = 0; m < arrayOfChar.length; m++) {
      char c1 = arrayOfChar[m];
      switch (m % 5) {
        case 0:
          c1 = (char)(c1 ^ 0x31);
          break;
        case 1:
          c1 = (char)(c1 ^ 0x71);
          break;
        case 2:
          c1 = (char)(c1 ^ 0x10);
          break;
        case 3:
          c1 = (char)(c1 ^ 0x71);
          break;
        default:
          c1 = (char)(c1 ^ 0x55);
          break;
      } 
      arrayOfChar[m] = c1;
    } 
    // Interned, so equal decoded strings share one instance.
    return (new String(arrayOfChar)).intern();
  }
  
  public ExitCallCache(AgentContext paramAgentContext, ExitPointRules paramExitPointRules) {
    this.agentContext = paramAgentContext;
    // This must be assigned before registerListener runs, because the listener wraps this map and
    // would otherwise receive null.
    this.unresolvedCalls = new BoundedCache(500, MESSAGES[29], MESSAGES[31], paramAgentContext);
    registerListener();
    this.contextCounters = new BoundedCache(500, MESSAGES[35], MESSAGES[36], paramAgentContext);
    this.suppressedIds = new BoundedCache(100, MESSAGES[30], MESSAGES[33], paramAgentContext);
    this.ignoredIds = new BoundedCache(100, MESSAGES[32], MESSAGES[34], paramAgentContext);
    this.registry = new ExitCallInfoRegistry(paramExitPointRules);
    this.exitPointRules = paramExitPointRules;
  }
  
  /**
   * One DTO is built per pending call. With true, each entry is removed as it is visited and the
   * total is added to reportedCount, so totalCount stays the same: with 3 pending calls, the map
   * drops to 0 and reportedCount rises by 3. With false, the map is left intact.
   */
  public List<UnresolvedBackendCallInfo> takeUnresolved(boolean paramBoolean) {
    ArrayList<UnresolvedBackendCallInfo> arrayList = new ArrayList<UnresolvedBackendCallInfo>();
    for (ConcurrentIterator iterator = this.unresolvedCalls.keyIterator(); iterator.hasMore(); ) {
      ExitCallInfo exitCallInfo = (ExitCallInfo)iterator.nextElement();
      UnresolvedBackendCallInfo unresolvedBackendCallInfo = new UnresolvedBackendCallInfo();
      unresolvedBackendCallInfo.setResolutionInfo(new NodeResolutionInfo(exitCallInfo.getExitPointType(), exitCallInfo.getExitPointSubtype(), NameValuePair.convertMap(exitCallInfo.getIdentifyingProperties())));
      unresolvedBackendCallInfo.setDisplayName(exitCallInfo.getDisplayName());
      unresolvedBackendCallInfo.setMetaInfo(NameValuePair.convertMap(exitCallInfo.getOptionalProperties()));
      if (LOGGER.isDebugEnabled())
        LOGGER.debug(MESSAGES[1] + unresolvedBackendCallInfo.getDisplayName() + MESSAGES[0] + unresolvedBackendCallInfo.toString()); 
      arrayList.add(unresolvedBackendCallInfo);
      if (paramBoolean)
        iterator.removeCurrent(); 
    } 
    if (paramBoolean)
      this.reportedCount += arrayList.size(); 
    return arrayList;
  }
  
  /**
   * Counters are renamed first; the call is then stored with its id and leaves the pending map, so
   * it is no longer reported.
   */
  private void markResolved(LongBox paramLongBox, ExitCallInfo paramExitCallInfo) {
    notifyCounters(paramLongBox, paramExitCallInfo);
    this.resolvedCalls.put(paramExitCallInfo, new DefaultBackendMapping(paramLongBox));
    this.unresolvedCalls.remove(paramExitCallInfo);
  }
  
  /**
   * The first box is the backend id and the second is the target component or application id; the
   * mapping stores both, and linkedKeys is keyed by the backend id so later lookups by id find the
   * link.
   */
  private void linkCall(LongBox paramLongBox1, LongBox paramLongBox2, ExitCallInfo paramExitCallInfo, boolean paramBoolean) {
    notifyCounters(paramLongBox1, paramExitCallInfo);
    this.linkedCalls.put(paramExitCallInfo, new DefaultBackendMapping(paramLongBox2, paramLongBox1));
    this.linkedKeys.put(paramLongBox1, new BackendLink(paramLongBox2, paramBoolean));
    this.unresolvedCalls.remove(paramExitCallInfo);
  }
  
  /**
   * For every transaction context and every counter registered for this call, replaceCounter is
   * called with the id as a string, and each counter keeps its enabled state. The counters stay
   * registered afterwards.
   */
  private void notifyCounters(LongBox paramLongBox, ExitCallInfo paramExitCallInfo) {
    ConcurrentLongMap<TransactionContext, ConcurrentCollection<ExitCallCounter>> concurrentLongMap = this.contextCounters.get(paramExitCallInfo);
    if (concurrentLongMap != null)
      for (ConcurrentIterator iterator = concurrentLongMap.keyIterator(); iterator.hasMore(); ) {
        TransactionContext transactionContext = (TransactionContext)iterator.nextElement();
        for (ConcurrentIterator iterator1 = concurrentLongMap.get(transactionContext).elementIterator(); iterator1.hasMore(); ) {
          ExitCallCounter exitCallCounter = (ExitCallCounter)iterator1.nextElement();
          transactionContext.getMetrics().replaceCounter(exitCallCounter, paramExitCallInfo, String.valueOf(paramLongBox), null, exitCallCounter.isEnabled());
        } 
      }  
  }
  
  /**
   * A null map is ignored; a link id of 0 makes every entry a plain resolution through
   * markResolved.
   */
  public void addResolutions(Map<Long, NodeResolutionInfo> paramMap) {
    if (paramMap == null)
      return; 
    for (Long long_ : paramMap.keySet())
      addResolution(long_.longValue(), 0L, paramMap.get(long_), false); 
  }
  
  public void addUnresolved(Collection<UnresolvedBackendCallInfo> paramCollection) {
    for (UnresolvedBackendCallInfo unresolvedBackendCallInfo : paramCollection) {
      long l1 = unresolvedBackendCallInfo.getId();
      long l2 = unresolvedBackendCallInfo.getApplicationComponentId();
      long l3 = unresolvedBackendCallInfo.getDestinationApplicationId();
      NodeResolutionInfo nodeResolutionInfo = unresolvedBackendCallInfo.getResolutionInfo();
      // A positive destination application id wins and marks the link cross-application. Otherwise
      // the component id is used: with dest 0 and component 42 the call links to 42, while dest 7
      // links cross-application to 7. If both are 0 or less, addResolution falls back to
      // markResolved.
      boolean bool = (l3 > 0L);
      addResolution(l1, bool ? l3 : l2, nodeResolutionInfo, bool);
    } 
  }
  
  /**
   * A null info is logged and skipped. The call info is rebuilt from type, properties and subtype,
   * so pending and counter lookups hit only if ExitCallInfo equality matches on those fields.
   */
  public void addResolution(long paramLong1, long paramLong2, NodeResolutionInfo paramNodeResolutionInfo, boolean paramBoolean) {
    if (paramNodeResolutionInfo == null) {
      LOGGER.warn(MESSAGES[12] + paramLong1 + EMPTY + paramNodeResolutionInfo + MESSAGES[11]);
      return;
    } 
    TransactionExitPointType transactionExitPointType = paramNodeResolutionInfo.getExitPointType();
    String str = paramNodeResolutionInfo.getExitPointSubtype();
    Map map = NameValuePair.convertNameValuePairsToMap(paramNodeResolutionInfo.getProperties());
    LongBox longBox = new LongBox(paramLong1);
    ExitCallInfo exitCallInfo = new ExitCallInfo(transactionExitPointType, map);
    exitCallInfo.setExitPointSubtype(str);
    if (paramLong2 > 0L) {
      linkCall(longBox, new LongBox(Long.valueOf(paramLong2)), exitCallInfo, paramBoolean);
    } else {
      markResolved(longBox, exitCallInfo);
    } 
  }
  
  /**
   * The per-call and per-context containers are created on first use; a counter already present
   * for that context is not added again.
   */
  public void addCounter(ExitCallInfo paramExitCallInfo, TransactionContext paramTransactionContext, ExitCallCounter paramExitCallCounter) {
    ConcurrentLongMap<TransactionContext, ConcurrentCollection<ExitCallCounter>> concurrentLongMap = this.contextCounters.get(paramExitCallInfo);
    if (concurrentLongMap == null) {
      concurrentLongMap = new ConcurrentLongMap<TransactionContext, ConcurrentCollection<ExitCallCounter>>();
      this.contextCounters.put(paramExitCallInfo, concurrentLongMap);
    } 
    ConcurrentCollection<ExitCallCounter> i = concurrentLongMap.get(paramTransactionContext);
    if (i == null) {
      i = new ConcurrentCollection<ExitCallCounter>(); 
      concurrentLongMap.put(paramTransactionContext, i);
    } 
    if (!i.containsElement(paramExitCallCounter))
      i.addElement(paramExitCallCounter); 
  }
  
  public BackendMapping getResolved(ExitCallInfo paramExitCallInfo) {
    BackendMapping t = this.resolvedCalls.get(paramExitCallInfo);
    return (t != null) ? t : null;
  }
  
  public long getCounterValue() {
    return this.counter.get();
  }
  
  public void setCounterValue(long paramLong) {
    this.counter.set(paramLong);
  }
  
  /**
   * A mapping whose linked component is null or empty is treated as no link.
   */
  public BackendMapping getLinked(ExitCallInfo paramExitCallInfo) {
    if(LOGGER.isTraceEnabled())
      LOGGER.trace(MESSAGES[22] + paramExitCallInfo); 
    BackendMapping t = (BackendMapping)this.linkedCalls.get(paramExitCallInfo);
    if(LOGGER.isTraceEnabled())
      LOGGER.trace(MESSAGES[23] + t + MESSAGES[24] + this.linkedCalls); 
    return (t != null && StringUtils.isNotEmpty(t.getLinkedComponent())) ? t : null;
  }
  
  /**
   * Union of backend ids from linked and resolved mappings plus suppressed and ignored keys; the
   * HashSet removes duplicates before the ids are turned into an array.
   */
  public long[] getIds() {
    HashSet<Long> hashSet = new HashSet<Long>();
    for (BackendMapping t : (Collection<BackendMapping>)(Collection)this.linkedCalls.values())
      hashSet.add(t.getBackendId().getValue()); 
    for (BackendMapping t : this.resolvedCalls.valueCollection())
      hashSet.add(t.getBackendId().getValue()); 
    hashSet.addAll(this.suppressedIds.getKeys());
    hashSet.addAll(this.ignoredIds.getKeys());
    return ArrayFormatter.toLongArray(hashSet);
  }
  
  /**
   * Linked calls are not counted; only resolved, pending and drained ones are.
   */
  public int totalCount() {
    return this.resolvedCalls.count() + this.unresolvedCalls.count() + this.reportedCount;
  }
  
  public boolean isFull() {
    return (totalCount() >= this.agentContext.getMaxBackends());
  }
  
  /**
   * Each property costs key length plus value length plus 2, so {"host":"db1"} costs 4+3+2=9. The
   * check fails only when the total is strictly above 760.
   */
  public boolean exceedsPropertyLimit(ExitCallInfo paramExitCallInfo) {
    Map<String, String> map = paramExitCallInfo.getIdentifyingProperties();
    int i = 0;
    if (map != null && map.size() > 0)
      for (String str : map.keySet()) {
        String str1 = map.get(str);
        i += str.length() + str1.length() + 2;
      }  
    if (i > 760) {
      if(LOGGER.isDebugEnabled())
        LOGGER.debug(MESSAGES[14] + i); 
      return true;
    } 
    return false;
  }
  
  /**
   * The size check runs only when the cache is not full, so a full cache logs the limit message. A
   * call sent to the overflow backend is never tracked.
   */
  public final void register(ExitCallInfo paramExitCallInfo, String paramString) {
    boolean bool1 = (totalCount() >= this.agentContext.getMaxBackends());
    boolean bool2 = (!bool1 && exceedsPropertyLimit(paramExitCallInfo));
    if (bool1 || bool2) {
      if(LOGGER.isDebugEnabled()) {
        if (bool1) {
          LOGGER.debug(MESSAGES[8] + paramExitCallInfo + MESSAGES[10] + this.agentContext.getMaxBackends() + MESSAGES[9]);
        } else {
          LOGGER.debug(MESSAGES[7] + paramExitCallInfo + MESSAGES[6]);
        } 
      } 
      paramExitCallInfo.setOverflowBackend(this.agentContext.getOverflowBackendResolver().resolve(paramString, paramExitCallInfo));
    } else {
      track(paramExitCallInfo);
    } 
  }
  
  /**
   * A call with no identifying properties is only logged, but it is still tracked; otherwise its
   * display name is shortened first. Existing entries are left as they are.
   */
  public void track(ExitCallInfo paramExitCallInfo) {
    Map<String, String> map = paramExitCallInfo.getIdentifyingProperties();
    if (map == null || map.isEmpty()) {
      LOGGER.debug(MESSAGES[13] + paramExitCallInfo);
    } else {
      truncateDisplayName(paramExitCallInfo);
    } 
    if (!this.unresolvedCalls.containsKey(paramExitCallInfo))
      this.unresolvedCalls.put(paramExitCallInfo, ""); 
  }
  
  public void truncateDisplayName(ExitCallInfo paramExitCallInfo) {
    String str = paramExitCallInfo.getDisplayName();
    // A 130-character name becomes its first 100 characters; null or empty names are left alone.
    if (StringUtils.isNotEmpty(str) && str.length() > 100)
      paramExitCallInfo.setDisplayName(str.substring(0, 100)); 
  }
  
  /* The exit call store of ExitCallReporter: the suppressed backend ids are the ones reported and
   * waiting for the controller; once it answered they are ignored from then on. */

  public void updateNodeResolutions(Map<Long, NodeResolutionInfo> paramMap) {
    addResolutions(paramMap);
  }

  public List<UnresolvedBackendCallInfo> collectExitCalls(boolean paramBoolean) {
    return takeUnresolved(paramBoolean);
  }

  public Collection<Long> getPendingIds() {
    return getSuppressedIds();
  }

  public void addDiscovered(Collection<UnresolvedBackendCallInfo> paramCollection) {
    addUnresolved(paramCollection);
  }

  /**
   * Moves the id from suppressed to ignored.
   */
  public void removePending(Long paramLong) {
    ignore(paramLong);
  }

  /**
   * Zeroes reportedCount so drained calls stop counting toward the backend limit.
   */
  public void endUpdate() {
    resetReported();
  }

  public Collection<Long> getSuppressedIds() {
    return this.suppressedIds.getKeys();
  }
  
  public Collection<Long> getIgnoredIds() {
    return this.ignoredIds.getKeys();
  }
  
  public void suppress(Long paramLong) {
    if (!this.suppressedIds.containsKey(paramLong))
      this.suppressedIds.put(paramLong, ""); 
  }
  
  /**
   * Once an id is ignored, it is never suppressed again through this path.
   */
  public void suppressUnlessIgnored(Long paramLong) {
    if (this.ignoredIds.containsKey(paramLong))
      return; 
    if (!this.suppressedIds.containsKey(paramLong))
      this.suppressedIds.put(paramLong, ""); 
  }
  
  public boolean isSuppressed(LongBox paramLongBox) {
    // Looked up by the box's long value, because the map is keyed by Long.
    boolean bool = this.suppressedIds.containsKey(paramLongBox.getValue());
    if (bool && LOGGER.isDebugEnabled())
      LOGGER.debug(MESSAGES[26] + paramLongBox + MESSAGES[25]); 
    return bool;
  }
  
  /**
   * The id is removed from the suppressed set before it is recorded as ignored, so it ends up in
   * only one of the two sets.
   */
  public void ignore(Long paramLong) {
    this.suppressedIds.remove(paramLong);
    this.ignoredIds.put(paramLong, "");
  }
  
  /**
   * Returns the link target id as text, or null when the id has no link.
   */
  public String getLinkedName(LongBox paramLongBox) {
    BackendLink backendLink = (BackendLink)this.linkedKeys.get(paramLongBox);
    if (backendLink != null) {
      if (backendLink.isCrossApplication())
        return EMPTY + backendLink.getTargetId().toString(); 
      return backendLink.getTargetId().toString();
    } 
    return null;
  }
  
  /**
   * An id with no link, or with no last-seen time (0 or less), counts as timed out. Otherwise it
   * times out when lastSeen + timeout < now: with lastSeen 1000, a timeout of 300000 and now at
   * 301001, the result is true. The timeoutReported flag limits reportTimeout to once per link.
   */
  public boolean isTimedOut(LongBox paramLongBox) {
    BackendLink backendLink = (BackendLink)this.linkedKeys.get(paramLongBox);
    if (backendLink != null && backendLink.getLastSeen() > 0L) {
      long l = Clock.now();
      boolean bool = (backendLink.getLastSeen() + this.timeout < l);
      if (LOGGER.isDebugEnabled())
        LOGGER.debug(MESSAGES[16] + bool); 
      if (!bool && !backendLink.isTimeoutReported()) {
        reportTimeout(l, paramLongBox, backendLink);
        backendLink.setTimeoutReported(true);
      } 
      return bool;
    } 
    return true;
  }
  
  /**
   * Logs a warning and files a WARN agent event carrying the backend id and the target id.
   */
  private void reportTimeout(long paramLong, LongBox paramLongBox, BackendLink paramBackendLink) {
    String str = MESSAGES[20] + paramLongBox + MESSAGES[18] + paramBackendLink.getTargetId();
    LOGGER.warn(str);
    HashMap hashMap = new HashMap();
    hashMap.put(MESSAGES[17], paramLongBox.toString());
    hashMap.put(MESSAGES[21], paramBackendLink.getTargetId().toString());
    AgentEventData agentEventData = new AgentEventData(paramLong, NotificationSeverity.WARN, EventType.AGENT_EVENT, hashMap, str);
    agentEventData.setSubType(MESSAGES[19]);
    this.agentContext.getEventService().addEvent(agentEventData);
  }
  
  /**
   * Refreshes the last-seen time; ids without a link are ignored.
   */
  public void touch(LongBox paramLongBox) {
    BackendLink backendLink = (BackendLink)this.linkedKeys.get(paramLongBox);
    if (backendLink != null)
      backendLink.setLastSeen(Clock.now()); 
  }
  
  public BackendLink getLinkEntry(LongBox paramLongBox) {
    return (BackendLink)this.linkedKeys.get(paramLongBox);
  }
  
  public boolean hasUnresolved() {
    return !this.unresolvedCalls.isEmptyMap();
  }
  
  public void putNamed(String paramString, BackendMapping paramBackendMapping) {
    this.resolvedByName.put(paramString, paramBackendMapping);
  }
  
  public BackendMapping getNamed(String paramString) {
    return this.resolvedByName.get(paramString);
  }
  
  public void putAlias(String paramString, BackendMapping paramBackendMapping) {
    this.resolvedByAlias.put(paramString, paramBackendMapping);
  }
  
  public BackendMapping getAlias(String paramString) {
    return this.resolvedByAlias.get(paramString);
  }
  
  /**
   * Clears only direct resolutions and name lookups; linked, pending, suppressed and ignored state
   * is kept.
   */
  public void reset() {
    this.counter.set(-1L);
    this.resolvedCalls.clear();
    clearNames();
  }
  
  public void clearNames() {
    this.resolvedByName.clear();
    this.resolvedByAlias.clear();
  }
  
  public Map<ExitCallInfo, BackendMapping> getLinkedMap() {
    return CollectionUtils.copyOf(this.linkedCalls);
  }
  
  public Map<ExitCallInfo, BackendMapping> getResolvedMap() {
    return CollectionUtils.copyOf(this.resolvedCalls);
  }
  
  public Collection<ExitCallInfo> getUnresolvedCalls() {
    return this.unresolvedCalls.getKeys();
  }
  
  public void resetReported() {
    this.reportedCount = 0;
  }
  
  /**
   * Drops resolved and linked entries whose backend id is in the set. The name and alias lookups
   * are cleared only if something was removed, since only then can they hold stale mappings.
   */
  protected void removeMatching(Set<Long> paramSet) {
    boolean bool = false;
    for (ConcurrentIterator iterator = this.resolvedCalls.keyIterator(); iterator.hasMore(); ) {
      ExitCallInfo exitCallInfo = (ExitCallInfo)iterator.nextElement();
      BackendMapping t = this.resolvedCalls.get(exitCallInfo);
      if (t == null)
        continue; 
      if (paramSet.contains(t.getBackendId().getValue())) {
        this.resolvedCalls.remove(exitCallInfo);
        bool = true;
        LOGGER.info(MESSAGES[28] + exitCallInfo);
      } 
    } 
    for (ExitCallInfo exitCallInfo : (Set<ExitCallInfo>)(Set)this.linkedCalls.keySet()) {
      BackendMapping t = (BackendMapping)this.linkedCalls.get(exitCallInfo);
      if (t == null)
        continue; 
      if (paramSet.contains(t.getBackendId().getValue())) {
        this.linkedCalls.remove(exitCallInfo);
        bool = true;
        LOGGER.info(MESSAGES[27] + exitCallInfo);
      } 
    } 
    if (bool)
      clearNames(); 
  }
  
  /**
   * When auto-detection is on, the alias key is built from the rule-resolved name, and an alias
   * hit returns its name directly. On a miss, a single-property call info is fetched or created in
   * the registry; if that call is resolved, its mapping is cached as an alias, and otherwise the
   * call is tracked for reporting. A null name falls back to a fixed message.
   */
  public String resolveBackendName(TransactionExitPointType paramTransactionExitPointType, String paramString) {
    if (this.agentContext.isAutoDetectEnabled()) {
      String str2 = null, str1 = this.exitPointRules.resolveExitPointName(paramTransactionExitPointType, paramString);
      String str = MESSAGES[4] + str1;
      BackendMapping t = getAlias(str);
      if (t == null) {
        ExitCallInfo exitCallInfo = this.registry.getExitCall(paramTransactionExitPointType, paramString);
        if (exitCallInfo == null) {
          HashMap hashMap = new HashMap();
          hashMap.put(str, MESSAGES[5]);
          exitCallInfo = new ExitCallInfo(paramTransactionExitPointType, hashMap);
          exitCallInfo.setExitPointSubtype(paramString);
          exitCallInfo.setDisplayName(str);
          this.registry.putExitCall(paramTransactionExitPointType, paramString, exitCallInfo);
        } 
        BackendMapping t1 = getResolved(exitCallInfo);
        if (t1 == null) {
          track(exitCallInfo);
        } else {
          putAlias(str, t = t1);
          str2 = t.getName();
        } 
      } else {
        str2 = t.getName();
      } 
      return (str2 == null) ? MESSAGES[2] : str2;
    } 
    // With auto-detection off, nothing is tracked; the disabled state is reported and a fixed
    // message is returned.
    BackendNamingSupport.reportDisabled();
    return MESSAGES[3];
  }
  
  /**
   * With no agent context, no listener is registered.
   */
  protected void registerListener() {
    if (this.agentContext != null)
      this.agentContext.addLookupListener(new UnresolvedCallsListener(this.unresolvedCalls)); 
  }
  
  /**
   * With no update data, only removeMatching runs. Otherwise the link maps are replaced, the name
   * lookups are cleared and the listed calls lose their resolutions. When the ignored list is
   * updated, ignored ids are rebuilt through ignore, which also removes them from suppressed; when
   * it is not, each current ignored id missing from the update's list is added to suppressed as
   * well.
   */
  public void applyUpdate(BackendUpdate paramBackendUpdate) {
    if(LOGGER.isDebugEnabled())
      LOGGER.debug(MESSAGES[15] + paramBackendUpdate + EMPTY); 
    BackendUpdateData z = paramBackendUpdate.getData();
    if (z != null) {
      // New map objects are assigned to the volatile fields, so readers switch to the new contents
      // as a whole.
      this.linkedCalls = new SharedMap(z.getLinkedCalls());
      this.linkedKeys = new SharedMap(z.getLinks());
      this.resolvedByName.clear();
      this.resolvedByAlias.clear();
      for (ExitCallInfo exitCallInfo : z.getRemovedCalls())
        this.resolvedCalls.remove(exitCallInfo); 
      if (z.isIgnoredIdsUpdated()) {
        this.ignoredIds.clear();
        for (Long long_ : z.getIgnoredIds())
          ignore(long_); 
      } else {
        for (ConcurrentIterator iterator = this.ignoredIds.keyIterator(); iterator.hasMore(); ) {
          Long long_ = (Long)iterator.nextElement();
          if (!z.getIgnoredIds().contains(long_))
            suppress(long_); 
        } 
      } 
    } 
    removeMatching(paramBackendUpdate.getRemovedIds());
  }
}
