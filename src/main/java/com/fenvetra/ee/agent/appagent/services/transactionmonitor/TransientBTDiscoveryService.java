/*
 * Runs a transient business-transaction discovery session on the agent: addTag starts it,
 * removeTag ends it, and a non-null sessionId means it is active. While it is active, recordEntry
 * counts hits per (type, context) pair in a bounded cache, and addSnapshot and addUrlDataItem
 * queue items that are sent only if they carry the op id of the current snapshot or URL config.
 * fetchEvent handles controller operations: it installs discovery, snapshot and URL configs, stops
 * captures, browses classes and methods, and resets the summary. getPendingEvents is polled to
 * turn the cache, both queues, the interceptor responses and each registered provider into
 * outgoing events, shifting timestamps by the clock skew. requestCount is shared by the snapshot
 * and URL paths and limits how long their configs are handed out.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointConfigLogger;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingSchemeRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.transactiondefinition.AgentMatchPointDiscoveryConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.commonservices.ClockSnapshot;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.ClassBrowseOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.ClassMethodBrowserConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.MethodBrowseOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.StopTransientURLCaptureConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTInfo;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshot;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshotConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLDataItem;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This service enables matchpoint discovery by tracking entry point usage
 * and sending the info back to the controller.  Refer to {@link TransientBTInfo}
 * for details on the information being tracked.
 *
 */

@Singleton
public class TransientBTDiscoveryService implements TransientSession,
                                              AgentConfigHolder
{
    private static final Logger log = Logger.getLogger(unmask(""));

    /**
     * Message fragments and names used below, each restored through unmask at class load and
     * referred to only by index; for example, strings[13] is compared with the operation that
     * carries a TransientBTDiscoveryConfig.
     */
    private static final String[] strings = {
            unmask(""), unmask(""), unmask(""), unmask(""), unmask(""),
            unmask(""), unmask(""), unmask(""), unmask(""), unmask(""),
            unmask(""), unmask(""), unmask(""), unmask(""), unmask(""),
            unmask(""), unmask("")
    };

    /**
     * Id of the current session. Non-null means active (see isActive), and it is stamped on each
     * event this class builds itself.
     */
    private volatile String sessionId = null;
    /**
     * Bound for every entry cache made by createCache; it stays 2000 until setCacheLimit changes
     * it.
     */
    private volatile int cacheLimit = 2000;
    /**
     * Threshold for requestCount. Once more than this many snapshot and URL items have been added
     * since the last reset, getSnapshotConfig and getUrlConfig return null; with 1000, the 1000th
     * add still leaves the configs visible and the 1001st hides them.
     */
    private volatile int requestLimit = 1000;
    /**
     * One counter shared by the snapshot and URL paths. It is zeroed when either config arrives,
     * when either capture is cleared, and in removeTag.
     */
    private AtomicInteger requestCount = new AtomicInteger(0);

    /**
     * Clock skew source from the configuration channel, read each time a timestamp is converted to
     * controller time.
     */
    private final TimeOffsetSource timeOffsetSource;

    /**
     * Per-session hit counts keyed by (type, context). The whole cache is swapped for a new one
     * rather than cleared, so a caller holding the old reference keeps working on a complete map;
     * it is replaced on addTag, removeTag, a new discovery config and a summary reset.
     */
    private final AtomicReference<BoundedCache<EntryKey, TransientBTEntry>> entryCacheRef =
        new AtomicReference<BoundedCache<EntryKey, TransientBTEntry>>(createCache());

    /**
     * Set by recordEntry and cleared by createCache and buildDiscoveryEvent, so a discovery event
     * is built only when hits arrived after the last send or the last new cache.
     */
    private volatile boolean dirty = false;
    /**
     * Latest discovery config from the controller. It is null until one arrives and again after
     * addTag or removeTag; its ids are stamped on discovery events, and interceptor events are
     * built only while it is set.
     */
    private final AtomicReference<TransientBTDiscoveryConfig> discoveryConfigRef =
            new AtomicReference<TransientBTDiscoveryConfig>();

    /**
     * Snapshot capture config. Its discovery operation id filters queued snapshots and is what
     * stop-capture requests are matched against.
     */
    private final AtomicReference<TransientBTSnapshotConfig> snapshotConfigRef =
            new AtomicReference<TransientBTSnapshotConfig>();

    /**
     * URL capture config. Its session op id filters queued URL items and is matched first by
     * stop-capture requests.
     */
    private final AtomicReference<TransientBTURLConfig> urlConfigRef =
            new AtomicReference<TransientBTURLConfig>();

    /**
     * Providers keyed by the class they were registered under. dispatch looks them up by exact
     * key, so its dataClass must be AgentStateHolder.class or ClassSizeProvider.class.
     */
    private final Map<Class<? extends TransientDataProvider>, TransientDataProvider> providersByType;
    /**
     * Started in addTag with the agent class loader and stopped in removeTag; fetchEvent passes it
     * each active request whose operation it tracks.
     */
    private final OperationTracker operationTracker;
    /** What the interceptors put on uninstrumented methods report (UninstrumentedDebugActionInterceptor). */
    private final InterceptorResponseQueue interceptorResponses;
    /**
     * Also registered as a provider in the constructor; isEnabled delegates to it.
     */
    private final AgentStateHolder agentState;

    /**
     * One sink shared by both queues and by every replacement queue created on clear or removeTag.
     */
    private final EventSink eventSink = new DiscoverySink(this);

    /**
     * Filled by addSnapshot and drained by buildSnapshotEvent. It is replaced by a new queue, not
     * drained, on clear or removeTag, so anything still in it is dropped.
     */
    private LimitedEventQueue<TransientBTSnapshot> snapshotQueue =
            new LimitedEventQueue<TransientBTSnapshot>(100,
                    new LogWrapper(log), eventSink);

    /**
     * Filled by addUrlDataItem and drained by buildUrlEvent, with the same replacement rule as the
     * snapshot queue.
     */
    private LimitedEventQueue<TransientBTURLDataItem> urlQueue =
            new LimitedEventQueue<TransientBTURLDataItem>(100,
                    new LogWrapper(log), eventSink);

    /**
     * Created lazily by getClassBrowser.
     */
    private ClassBrowser classBrowser;
    /**
     * Read from the logger level only in addTag, so a level change takes effect at the next
     * session start.
     */
    private boolean debugEnabled;


    /**
     * Builds the fixed provider map from the agent state holder and the tracker's size provider.
     * The map is wrapped unmodifiable, so no provider can be added after construction. The
     * interceptor queue is bound to the same configuration channel that supplies the skew source.
     */
    @Inject
    public TransientBTDiscoveryService(final IConfigurationChannel channel, 
    								OperationTracker operationTracker,
                                    AgentStateHolder agentState) {

        timeOffsetSource = channel.getSkewHandler();
        this.operationTracker = operationTracker;
        this.interceptorResponses = new InterceptorResponseQueue(channel);
        this.agentState = agentState;
        Map<Class<? extends TransientDataProvider>, TransientDataProvider> providers =
                new HashMap<Class<? extends TransientDataProvider>, TransientDataProvider>();
        providers.put(AgentStateHolder.class, agentState);
        providers.put(ClassSizeProvider.class, operationTracker.getSizeProvider());
        providersByType = Collections.unmodifiableMap(providers);
    }

    // strings are kept masked in the class and restored when it loads
    private static String unmask(String masked) {
        // Each character is XORed with one of five key values picked by its index modulo 5, so
        // indexes 0, 5 and 10 share a key, and applying the routine twice returns the input.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 36;
                    break;
                case 1:
                    mask = 90;
                    break;
                case 2:
                    mask = 23;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interned so that identical restored strings share one instance.
        return new String(chars).intern();
    }

    @Override
    public TransientBTDiscoveryConfig getDiscoveryConfig() {
        return discoveryConfigRef.get();
    }

    /**
     * General helper method for recording entries
     *
     * @param type String TYPE
     * @param context entry point context
     */
    @Override
    public void recordEntry(String type, String context, long timestamp) {
        if (debugEnabled) {
            log.debug(strings[5] + type + strings[4] + context + strings[6] + timestamp);
        }
        // ignore if session is not active
        if (!isActive()) {
            return;
        }

        // create/retrieve Entry and update the load
        BoundedCache<EntryKey, TransientBTEntry> cache = entryCacheRef.get();
        // A fresh key is made on each call, so an earlier entry is found only through EntryKey
        // equality over type and context.
        EntryKey key = new EntryKey(type, context);
        TransientBTEntry trackedEntry = cache.get(key);
        if (null == trackedEntry) {
            // A new entry starts with load 0 and the agent clock as its creation time; the shared
            // increment below raises it.
            trackedEntry = new TransientBTEntry(
                    type,
                    timestamp,
                    0,
                    context,
                    Clock.now());

            // Two threads can both miss the get. putIfAbsent lets only one insert, and the other
            // adopts the winner's entry so that neither hit is lost.
            TransientBTEntry oldEntry = cache.putIfAbsent(key, trackedEntry);
            if (null != oldEntry) {
                trackedEntry = oldEntry;
            }
        }

        trackedEntry.incrementLoad();
        // Marks the cache for the next buildDiscoveryEvent.
        dirty = true;
    }

    /**
     * Hands data to the provider registered under exactly dataClass; subclasses and interfaces are
     * not looked up.
     */
    public void dispatch(Object data, Class<?> dataClass)
    {
    	providersByType.get(dataClass).onTarget(data);
    }

    @Override
    public TransientOperationConstants.SESSION_TYPE getSessionType()  {
        return TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY;
    }

    @Override
    public Set<TransientEventData> fetchEvents(Set<TransientOperationRequest> txReqs) {
        // Batch fetching is not handled here and returns null.
        return null;
    }

    /**
     * Handles one controller request by operation name. Only class and method browsing answer with
     * an event at once; the config operations change state and return null, and their data comes
     * out later through getPendingEvents.
     */
    @Override
    public TransientEventData fetchEvent(TransientOperationRequest txReq) {
        if (! isActive()){
            return null;
        }
        // Let operation tracker check whether we're interested
        // in this op; then we'll give it any completion data.
        if (operationTracker.isTracked(txReq.getOperation())) {
            // The tracker sees every active request it tracks before the branches below, including
            // requests those branches also handle.
            operationTracker.record(txReq);
        }

        // Installing a discovery config: the match-point configs are pushed to the metrics
        // contexts before the config is published. Then the entry cache and both capture queues
        // start fresh, which also drops any snapshot or URL config and zeroes requestCount.
        if (strings[13].equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                NonBootMetricsContext[] contextArray = AgentContext.getMetricsContexts();
                // Only the first parameter is read, and it is cast directly to the discovery
                // config type.
                TransientBTDiscoveryConfig discoveryConfig = (TransientBTDiscoveryConfig)ipList[0];
                discoveryConfig.initializeConfigMap();
                discoveryConfig.setTransientBTSessionOpId(txReq.getOpId());
                logConfigurations(discoveryConfig);
                applyMatchPointConfigs(contextArray, discoveryConfig);
                discoveryConfigRef.set(discoveryConfig);
                if (debugEnabled){
                    log.debug(strings[10] +
                          discoveryConfig.toString());
                }
                entryCacheRef.set(createCache());
                resetQueues();

            }
            return null;
        }

        // snapshot config
        if (strings[15].equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                TransientBTSnapshotConfig sCfg = (TransientBTSnapshotConfig)ipList[0];
                snapshotConfigRef.set(sCfg);
                // A new snapshot config restarts the shared request budget, which also makes a
                // withheld URL config visible again.
                requestCount.set(0);
                if(debugEnabled) {
                    log.debug(sCfg);
                }
            }
            return null;
        }

        //URL config
        if (TransientOperationConstants.OPERATIONS.OPERATION_GET_URLS.name().equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                TransientBTURLConfig urlCfg = (TransientBTURLConfig)ipList[0];
                urlConfigRef.set(urlCfg);
                // Same budget reset as for snapshots, affecting both paths.
                requestCount.set(0);
            }
            return null;
        }

        // Stop capturing URL data
        if (TransientOperationConstants.OPERATIONS.OPERATION_STOP_URLS_CAPTURE.name().equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                StopTransientURLCaptureConfig urlCfg = (StopTransientURLCaptureConfig)ipList[0];
                // The op id is checked against the URL config first and against the snapshot
                // config only if that fails, so one request clears at most one capture.
                if (null != urlConfigRef.get() &&
                    null != urlCfg.getTransientSessionOpId() &&
                    urlCfg.getTransientSessionOpId().equals(urlConfigRef.get().getTransientSessionOpId()))
                {
                    clearUrls();
                }else if (null != snapshotConfigRef.get() &&
                        null != urlCfg.getTransientSessionOpId() &&
                        urlCfg.getTransientSessionOpId().equals(snapshotConfigRef.get().getDiscoveryOperationID())){
                        clearSnapshots();
                }
            }
            return null;
        }

        // Class info
        if (TransientOperationConstants.OPERATIONS.OPERATION_GET_CLASS_INFO.name().equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                ClassMethodBrowserConfig cmbConfig = (ClassMethodBrowserConfig)ipList[0];
                // Browsing runs on the calling thread with the lazily created class browser.
                ClassBrowseOperationResult classBrowseOperationResult = getClassBrowser().browse(cmbConfig);
                if (debugEnabled) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(strings[11] + txReq.getOperation() + strings[12]);
                    sb.append(cmbConfig).append(strings[14]);
                    sb.append(classBrowseOperationResult);
                    sb.append("");
                    log.debug(sb.toString());
                }
                TransientEventData event = new TransientEventData();
                event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_CLASS_INFO.name());
                event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
                // The op id and session ids come from the browse request's own config, not from
                // the discovery config.
                event.setOpId(cmbConfig.getTransientSessionOpId());
                event.setSessionId(sessionId);
                event.setNodeId(AgentContext.getNodeId());
                event.setData(new ITransientOperationResult[]{classBrowseOperationResult});
                event.setTransientBTSessionId(cmbConfig.getTransientSessionId());
                event.setTransientBTSessionOperationId(cmbConfig.getTransientSessionOpId());
                return event;
            }
            return null;
        }

        // Methods info
        if (TransientOperationConstants.OPERATIONS.OPERATION_GET_METHODS_INFO.name().equals(txReq.getOperation())){
            ITransientOperationParameters[] ipList = txReq.getNvpList();

            if (null != ipList && ipList.length > 0){
                ClassMethodBrowserConfig cmbConfig = (ClassMethodBrowserConfig)ipList[0];
                // Lists the methods of the named target class and answers in the same shape as the
                // class-info branch.
                MethodBrowseOperationResult methodBrowseOperationResult = getClassBrowser().listMethods(cmbConfig.getTargetClassName());
                if (debugEnabled){
                    StringBuilder sb = new StringBuilder();
                    sb.append(strings[8]  + txReq.getOperation()  + strings[16]);
                    sb.append(cmbConfig).append(strings[9]);
                    sb.append(methodBrowseOperationResult);
                    sb.append("");
                    log.debug(sb.toString());
                }
                TransientEventData event = new TransientEventData();
                event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_METHODS_INFO.name());
                event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
                event.setOpId(cmbConfig.getTransientSessionOpId());
                event.setSessionId(sessionId);
                event.setNodeId(AgentContext.getNodeId());
                event.setData(new ITransientOperationResult[]{methodBrowseOperationResult});
                event.setTransientBTSessionId(cmbConfig.getTransientSessionId());
                event.setTransientBTSessionOperationId(cmbConfig.getTransientSessionOpId());
                return event;
            }
        }

        // A methods-info request with no parameters also reaches this point and returns null.
        // Resetting drops all counted entries, and createCache clears dirty, so nothing is sent
        // until new hits arrive.
        if (TransientOperationConstants.OPERATIONS.OPERATION_RESET_TRANSIENT_BT_SUMMARY.name().equals(txReq.getOperation())){
            entryCacheRef.set(createCache());
        }

        return null;
    }

    private void logConfigurations(TransientBTDiscoveryConfig discoveryConfig) {
        // Match-point configs are logged only while a transient channel listener is registered.
        if(AgentDebugEventSender.hasTransientChannelListeners) {
            MatchPointConfigLogger.logMatchPointConfigs(
                    Arrays.asList(discoveryConfig.getConfigurations()));
        }
    }

    @Override
    public TransientBTSnapshotConfig getSnapshotConfig()
    {
        // Returning null signals that the shared budget is spent; for example, with a limit of
        // 1000 and 1001 adds, 1001 > 1000.
        if (requestCount.get() > requestLimit){
            return null;
        }
        return snapshotConfigRef.get();
    }

    @Override
    public void addSnapshot(TransientBTSnapshot s)
    {
        // Counted on arrival, even if buildSnapshotEvent later drops the item for a different op
        // id.
        requestCount.incrementAndGet();
        snapshotQueue.add(s);
    }

    @Override
    public TransientBTURLConfig getUrlConfig()
    {
        if (requestCount.get() > requestLimit){
            return null;
        }
        return urlConfigRef.get();
    }

    @Override
    public void addUrlDataItem(TransientBTURLDataItem i)
    {
        // Counted against the same budget as snapshots.
        requestCount.incrementAndGet();
        urlQueue.add(i);
    }

    public int getCacheLimit() {
        return cacheLimit;
    }

    /**
     * Applies to the live cache at once and to every cache created afterwards.
     */
    public void setCacheLimit(int cacheLimit) {
        this.cacheLimit = cacheLimit;
        BoundedCache<EntryKey, TransientBTEntry> cache = entryCacheRef.get();
        if (null != cache){
            cache.getBounds().setLimit(cacheLimit);
        }
    }

   public int getRequestLimit()
    {
        return requestLimit;
    }

    public void setRequestLimit(int requestLimit)
    {
        this.requestLimit = requestLimit;
    }

    /**
     * Finds each config's metrics context at the ordinal of its entry point type, so the context
     * array needs a slot for every entry point type; an empty slot skips that config. The
     * controller discovery config is replaced by an agent-side one that holds the naming scheme
     * resolved from that context's registry, plus the excludes, resolution, naming config and
     * scheme properties. The context then applies the whole match-point config.
     */
    private void applyMatchPointConfigs(NonBootMetricsContext[] contextArray,
                                        TransientBTDiscoveryConfig discoveryConfig) {
        TransactionMatchPointConfig[] configs = discoveryConfig.getConfigurations();
        for (TransactionMatchPointConfig config : configs) {
            NonBootMetricsContext context = contextArray[config.getEntryPointType().ordinal()];
            if (null != context){
                NamingSchemeRegistry registry = context.getNamingRegistry();
                MatchPointDiscoveryConfig discoveryCfg = config.getDiscoveryConfig();
                NamingScheme namingScheme = registry.getNamingScheme(discoveryCfg.getNamingConfig().getNamingSchemeType());
                 AgentMatchPointDiscoveryConfig agentDiscoveryConfig =
                     new AgentMatchPointDiscoveryConfig(discoveryCfg.isEnabled(),
                             namingScheme,
                             discoveryCfg.getExcludes(),
                             log);
                agentDiscoveryConfig.setDiscoveryResolution(discoveryCfg.getDiscoveryResolution());
                agentDiscoveryConfig.setNamingConfig(discoveryCfg.getNamingConfig());
                agentDiscoveryConfig.setNamingSchemeProperties(discoveryCfg.getNamingSchemeProperties());
                config.setDiscoveryConfig(agentDiscoveryConfig);
                context.applyMatchPointConfig(config);
            }

        }
    }

    /**
     * Async fetching is a no-op, and the callback is not called.
     */
    @Override
    public void fetchEventsAsync(Set<TransientOperationRequest> transientOpReqs,
                        EventsCallback callback) {
        // do nothing
    }

    @Override
    public void fetchEventAsync(TransientOperationRequest transientOpReq,
                        EventsCallback callcack) {
        // do nothing
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addTag(String tagId) {
        // Starting a session clears the discovery config and counts, so the controller has to
        // resend its discovery config for this session.
        sessionId = tagId;
        interceptorResponses.setSessionId(tagId);
        discoveryConfigRef.set(null);
        entryCacheRef.set(createCache());
        // Logger level captured once per session here.
        debugEnabled = log.isDebugEnabled();
        operationTracker.start(tagId, AgentContext.getServices().getClassLoader());
        // Providers are notified last, after the tracker has started.
        notifyProviders(tagId);
    }

    @Override
    public void removeTag(String tagId) {
        // A tag other than the current one is ignored, so only the tag that started the session
        // can end it.
        if (!tagId.equals(sessionId)) {
            return;
        }
        // Metrics contexts and the tracker are shut down before sessionId is cleared.
        resetMetricsContexts();
        operationTracker.stop();
        // remove references
        sessionId = null;
        discoveryConfigRef.set(null);
        entryCacheRef.set(createCache());
        snapshotConfigRef.set(null);
        urlConfigRef.set(null);
        requestCount.set(0);
        // Fresh queues discard anything not yet sent.
        snapshotQueue = new LimitedEventQueue<TransientBTSnapshot>(100,
                new LogWrapper(log), eventSink);
        urlQueue = new LimitedEventQueue<TransientBTURLDataItem>(100,
                new LogWrapper(log), eventSink);
        interceptorResponses.reset();
        resetProviders();
    }

    public InterceptorResponseQueue getInterceptorResponses() {
        return interceptorResponses;
    }

    /**
     * Resets every non-null metrics context; empty slots are skipped.
     */
    private void resetMetricsContexts() {
        NonBootMetricsContext[] contextArray = AgentContext.getMetricsContexts();
        for (NonBootMetricsContext context: contextArray) {
            if (null != context) {
                context.reset();
            }
        }
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean isActive(){
        return sessionId != null;
    }

    /**
     * Collects everything ready to send, in a fixed order: discovery summary, snapshots, URLs,
     * interceptor responses, then one event per provider. Each builder returns null when it has
     * nothing, and those are left out, so an empty list means nothing new.
     */
    @Override
    public List<TransientEventData> getPendingEvents() {
        if ( ! isActive()){
            return Collections.emptyList();
        }
        List<TransientEventData> events = new ArrayList<TransientEventData>();
        TransientEventData discoveryEvent = buildDiscoveryEvent();
        if (null != discoveryEvent){
            events.add(discoveryEvent);
        }

        TransientEventData snapshotEvent = buildSnapshotEvent();
        if (null != snapshotEvent) {
            events.add(snapshotEvent);
        }

        TransientEventData urlEvent = buildUrlEvent();
        if (null != urlEvent) {
            events.add(urlEvent);
        }

        TransientBTDiscoveryConfig config = discoveryConfigRef.get();
        // Interceptor responses need the discovery config and stay queued until one exists.
        TransientEventData interceptorEvent = config == null ? null : interceptorResponses.createEvent(config);
        if (null != interceptorEvent) {
            events.add(interceptorEvent);
        }
        for (Map.Entry<Class<? extends TransientDataProvider>, TransientDataProvider> providerEntry
                : providersByType.entrySet()) {
            TransientDataProvider provider = providerEntry.getValue();
            // Providers get the config even when it is null. A ResettingDataProvider is flushed
            // right after building, whether or not it produced an event.
            TransientEventData eventData = provider.buildEvent(config);
            if (provider instanceof ResettingDataProvider) {
                ((ResettingDataProvider)provider).flush();
            }
            if (null != eventData) {
                events.add(eventData);
            }
        }

        if(debugEnabled) {
          if (events.size() > 0) {
            log.debug(strings[3] + StringUtils.describeArray(events.toArray()) + strings[2]);
          }
        }
        return events;
    }

    /**
     * Builds an empty cache bounded by the current cacheLimit and clears dirty, since a new cache
     * has nothing unsent. The field initializer calls it too, which works because cacheLimit and
     * strings are set before entryCacheRef.
     */
    private BoundedCache<EntryKey, TransientBTEntry> createCache() {
        dirty = false;
        return new BoundedCache<EntryKey, TransientBTEntry>(getCacheLimit(),
                                                            BoundsPolicy.SILENT_FAIL_BOUND_EXCEEDED,
                                                            strings[1],
                                                            strings[0]);
    }

    /**
     * Sends the whole cache, not only the changes: entries are read and not removed, so each event
     * carries cumulative loads for every pair seen since the cache was made.
     */
    private TransientEventData buildDiscoveryEvent() {
        if (!isActive()){
            return null;
        }
        TransientBTDiscoveryConfig discoveryConfig = discoveryConfigRef.get();
        if (null == discoveryConfig){
            return null;
        }
        BoundedCache<EntryKey, TransientBTEntry> oldCache = entryCacheRef.get();
        if (!dirty || null == oldCache || oldCache.getEntryCount() <= 0) {
            return null;
        }

        // Cleared before reading, so hits recorded during the loop set it again and are picked up
        // by the next call.
        dirty = false;
        TransientBTDiscoveryResult result = new TransientBTDiscoveryResult();
        // Sized from size() once, then filled in iteration order from values().
        TransientBTInfo[] infoArray = new TransientBTInfo[oldCache.size()];
        int arrayIndex = 0;
        for (TransientBTEntry e : oldCache.values()) {
            TransientBTInfo tmpInfo = e.toTransientBTInfo();

            // translate the client time to controller time by shifting the time by the agent's skew
 	        ClockSnapshot clockInfo = timeOffsetSource.getSnapshot();
 	        // With an adjusted forward skew of offset 250, a discover time of 10000 becomes 10250,
 	        // and a backward skew gives 9750. An unadjusted clock leaves the time as it is.
 	        long metricTime = tmpInfo.getDiscoverTimestamp();
 	        if (clockInfo.adjusted) {
 	            if (clockInfo.forward) {
 	                metricTime += clockInfo.offset;
 	            } else {
 	                metricTime -= clockInfo.offset;
 	            }
 	        }
	        tmpInfo.setDiscoverTimestamp(metricTime);
            infoArray[arrayIndex++] = tmpInfo;
        }
        result.setTransientBTInfos(infoArray);
        TransientEventData event = new TransientEventData();
        event.setData(new ITransientOperationResult[]{result});
        event.setSessionId(sessionId);
        event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
        event.setOperation(strings[7]);
        event.setOpId(discoveryConfig.getTransientBTSessionOpId());
        event.setTransientBTSessionId(discoveryConfig.getTransientBTSessionId());
        return event;
    }

    /**
     * Drains queued snapshots for the current snapshot config, at most 100 matches per call. Items
     * with another op id are polled and dropped without counting toward the 100, so a call can
     * remove more than 100 items; for example, 30 foreign and 120 matching items leave 20 matching
     * ones for the next call.
     */
    private TransientEventData buildSnapshotEvent(){
        if (!isActive()) {
            return null;
        }
        TransientBTSnapshotConfig sCfg = snapshotConfigRef.get();
        if (null == sCfg){
            return null;
        }

        List<ITransientOperationResult> results =
                new ArrayList<ITransientOperationResult>();

        TransientBTSnapshot tmpSnapshot;
        int i = 0;
        while (i < 100 && (tmpSnapshot = snapshotQueue.poll()) != null) {
            if (!sCfg.getDiscoveryOperationID().equals(tmpSnapshot.getOpID()))
            {
                continue;
            }
        ClockSnapshot clockInfo = timeOffsetSource.getSnapshot();
        long snapshotTimeStamp = tmpSnapshot.getTimestamp();
        if (clockInfo.adjusted) {
            if (clockInfo.forward) {
                snapshotTimeStamp += clockInfo.offset;
            } else {
                snapshotTimeStamp -= clockInfo.offset;
            }
        }
        // The timestamp is shifted on the queued object itself, using the same skew rule as
        // discovery entries, before it is added to the results.
        tmpSnapshot.setTimestamp(snapshotTimeStamp);
        results.add(tmpSnapshot);
        i++;
        }

        if (results.isEmpty()) {
            return null;
        }

        TransientEventData event = new TransientEventData();
        event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_TRANSACTION_SNAPSHOT_DATA.name());
        event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
        event.setOpId(sCfg.getDiscoveryOperationID());
        event.setSessionId(sessionId);
        event.setNodeId(AgentContext.getNodeId());
        // The op ids here come from the snapshot config rather than the discovery config.
        event.setData(results.toArray(new ITransientOperationResult[results.size()]));
        event.setTransientBTSessionId(sCfg.getDiscoverySessionID());
        event.setTransientBTSessionOperationId(sCfg.getDiscoveryOperationID());
        return event;
    }

    /**
     * Same drain pattern as buildSnapshotEvent, filtered by the URL config's session op id and
     * capped at 100 matching items per call.
     */
    private TransientEventData buildUrlEvent() {
        if (!isActive()) {
            return null;
        }
        TransientBTURLConfig uCfg = urlConfigRef.get();
        if (null == uCfg) {
            return null;
        }

        List<ITransientOperationResult> results =
                new ArrayList<ITransientOperationResult>();

        TransientBTURLDataItem item;
        int i = 0;
         while (i < 100 && (item = urlQueue.poll()) != null) {
            if (!uCfg.getTransientSessionOpId().equals(item.getTransientSessionOpId()))
            {
                continue;
            }
            ClockSnapshot clockInfo = timeOffsetSource.getSnapshot();
            long itemTimeStamp = item.getTimestamp();
            if (clockInfo.adjusted) {
                if (clockInfo.forward) {
                    itemTimeStamp += clockInfo.offset;
                } else {
                    itemTimeStamp -= clockInfo.offset;
                }
            }
            // Shifted in place with the same skew rule.
            item.setTimestamp(itemTimeStamp);
            results.add(item);
            i++;
        }

        if (results.isEmpty()) {
             return null;
        }

        TransientEventData event = new TransientEventData();
        event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_URLS.name());
        event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
        event.setOpId(uCfg.getTransientSessionOpId());
        event.setSessionId(sessionId);
        event.setNodeId(AgentContext.getNodeId());
        event.setData(results.toArray(new ITransientOperationResult[results.size()]));
        event.setTransientBTSessionId(uCfg.getTransientSessionId());
        event.setTransientBTSessionOperationId(uCfg.getTransientSessionOpId());
        return event;

    }

    /**
     * Ends snapshot capture: the config goes, pending snapshots are discarded with the old queue,
     * and the shared budget restarts, which affects the URL path too.
     */
    private void clearSnapshots() {
        snapshotConfigRef.set(null);
        snapshotQueue = new LimitedEventQueue<TransientBTSnapshot>(100,
                new LogWrapper(log), eventSink);
        requestCount.set(0);
    }

    /**
     * Ends URL capture in the same way; the budget restart affects the snapshot path too.
     */
    private void clearUrls() {
        urlConfigRef.set(null);
        urlQueue = new LimitedEventQueue<TransientBTURLDataItem>(100,
                new LogWrapper(log), eventSink);
        requestCount.set(0);
    }

    /**
     * Clears each provider's state when a session ends.
     */
    private void resetProviders() {
        for (Map.Entry<Class<? extends TransientDataProvider>, TransientDataProvider> providerEntry
                : providersByType.entrySet()) {
            providerEntry.getValue().reset();
        }
    }

    /**
     * Passes the new session id to each provider.
     */
    private void notifyProviders(String tagId) {
        for (Map.Entry<Class<? extends TransientDataProvider>, TransientDataProvider> providerEntry
                : providersByType.entrySet()) {
            providerEntry.getValue().onSessionStart(tagId);
        }
    }


    /**
     * Used when a new discovery config arrives; clears URL capture, then snapshot capture.
     */
    private void resetQueues() {
        clearUrls();
        clearSnapshots();
    }

    /**
     * Created on first use with the class loader the agent services report at that moment, then
     * reused across sessions for the life of the service.
     */
    private ClassBrowser getClassBrowser()
    {
        if (null == classBrowser){
             classBrowser = new ClassBrowser(AgentContext.getServices().getClassLoader());
        }
        return classBrowser;
    }

    /**
     * Retrieve the {@link OperationTracker}
     * @return operation tracker
     */
    public OperationTracker getOperationTracker() {
        return operationTracker;
    }

    /**
     * Reports the agent state holder's flag, not whether a session is active.
     */
    public boolean isEnabled() {
        return agentState.isEnabled();
    }

}
