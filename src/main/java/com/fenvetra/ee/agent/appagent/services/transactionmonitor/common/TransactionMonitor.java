package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.protocol.CorrelationHeaderParser;
import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.TransactionMonitorBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DynamicSamplingSupport;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethod;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ILogAppenderConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;
import com.fenvetra.ee.util.string.StringUtil;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

@com.fenvetra.ee.agent.appagent.kernel.config.ConfigurableService(name = "TransactionMonitor")
public class TransactionMonitor implements com.fenvetra.ee.agent.appagent.kernel.spi.IServiceConfigListener, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ITransactionMonitor, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.INonBootTransactionMonitor, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestContextProvider, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MonitorContext
{
    private final Logger logger;
    /**
     * Set by initialize or by setMetricService. The reporters built in initialize each receive the
     * sender they are given there, so a later setMetricService changes only what getMetricService,
     * getAgentKernel and a newly opened DiagnosticSession see.
     */
    private com.fenvetra.ee.agent.appagent.kernel.MetricSender metricService;
    private com.fenvetra.ee.agent.commonservices.EventSink eventService;
    /**
     * Read from the configManager in both init and initialize. The private helpers such as
     * isSelfService test it for null first, but startTransaction, isTestMode and
     * isCrossComponentCall call through it directly.
     */
    private IConfigurationChannel configurationChannel;
    private IConfigManager configManager;
    private com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext bciEngine;
    /**
     * Stored by init and replaceable through setBackendResolver; getBackendResolver returns
     * whichever was set last.
     */
    private BackendResolver backendResolver;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcTracker jdbcTracker;
    private com.fenvetra.ee.agent.appagent.kernel.AgentContext2 agentRuntime;
    /**
     * Built in initialize. suspend and resume call it without a null test, so both need initialize
     * to have run.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator asyncHandOffCorrelator;
    private static final int DEFAULT_THREAD_STATE_LIMIT = 3000;
    private static final String propertyKey;
    /**
     * Per-thread state for every thread whose ThreadUtil index is below threadStateLimit, one slot
     * per index. getThreadState fills a slot on first use, clearThread empties one thread's slot
     * and suspend empties them all.
     */
    private final com.fenvetra.ee.agent.util.ThreadIndexedArray<ThreadTransactionState> threadStates;
    private final int threadStateLimit;
    /**
     * Fallback store for threads whose index is at or above threadStateLimit. clearThread removes
     * one thread's entry through ThreadLocalCleaner, and suspend clears every entry with clearAll.
     */
    private final com.fenvetra.ee.agent.util.ClearableThreadLocal<ThreadTransactionState> threadLocalState;
    /**
     * Set the first time a thread has to use the thread-local fallback, so the info message about
     * it is written once rather than on every call.
     */
    private volatile boolean poolWarned;
    /**
     * Set only from a service property and independent of the suspended flag: while true,
     * isTransactionActive answers false and isOverloaded answers true, but transactions can still
     * be started.
     */
    private volatile boolean transactionsSuspended;
    /**
     * String sets keyed by prefix and suffix joined with nothing between them, so the pairs ("ab",
     * "c") and ("a", "bc") land on the same entry. stop and prepareRuleUpdate empty the whole
     * cache.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, Set<String>> stringSetCache;
    /**
     * The exclusion set last passed to setExcludedBTs, kept as given and returned by
     * getExcludedBTs.
     */
    private Set<ExcludedBT> excludedBTs;
    /**
     * Business transaction name mapped to the entry point types excluded under that name. It is
     * null when no exclusions are set, which isExcluded reads as nothing excluded.
     */
    private Map<String, Set<TransactionEntryPointType>> entryPointTypesByBT;
    /**
     * Null whenever no ids are selected, so isSelectedBusinessTransaction and isAnalyticsAllowed
     * then answer false for every id.
     */
    private Set<Long> selectedBusinessTransactionIds;
    /**
     * Holds the logged and GUID-tracked business transaction id sets and the log appender configs
     * by framework name. The setters below store null instead of an empty set, and
     * isTransactionLogged and isGuidTracked read null as no transaction selected.
     */
    private TransactionFilterSettings transactionFilterSettings;
    /**
     * The service property map as last passed in. It is null until the first onServiceConfig or
     * updateAgentSettings; getProperty, getBooleanProperty and getPropertyList dereference it
     * without the null test that hasProperty makes.
     */
    private Map<String, String> properties;
    /**
     * Built in initialize as a TransactionRegistry, or replaced by setBusinessTransactionRegistry.
     * servicePropertyChanged, setPercentileMethod, setExcludedBTs and findBusinessTransaction call
     * it without a null test, so they need it set first.
     */
    private BusinessTransactionRegistry businessTransactionRegistry;
    /**
     * Watches tracked transactions for stalls. Every use tests it for null because it exists only
     * after initialize.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor2 monitorEngine;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider thresholdProvider;
    /**
     * Chosen in initialize, either from the instrumentation service or as the default monitor;
     * servicePropertyChanged sets its poll interval without a null test.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeadlockDetector transactionDiscovery;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules exitCallRules;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig errorProcessor;
    /**
     * Shared by initialize with TransactionDefinitions and with the business transaction registry,
     * so all three see the same registered exit calls.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry exitCallRegistry;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDefinitions transactionDefinitions;
    private com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService snapshotService;
    /**
     * Built in initialize over the same MetricSender, as are the reporters and collectors down to
     * endpointMetricsReporter; stop ends those that have an end hook, each behind a null test.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter metricsReporter;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics callStackMetrics;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMetricStore transactionMetricStore;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector transactionMetricsCollector;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BaseMetricsReporter baseMetricsReporter;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionExitPointMetrics exitCallMetrics;
    private TransactionMetricTask metricTask;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsCollector endpointMetricsReporter;
    /**
     * Made once in the constructor and handed to the registry in initialize, so every business
     * transaction context comes from this one factory.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContextFactory contextFactory;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationTimestampConfig timestampConfig;
    /**
     * Gets two more table entries on every applyServiceProperties call; getPropertyKeys hands the
     * set out.
     */
    private final PropertyKeySet propertyKeys;
    private TransactionMonitorSettings transactionMonitorSettings;
    /**
     * Not final: the static initializer sets it to 50 when the class loads, before any constructor
     * or servicePropertyChanged reads it.
     */
    private static int DEFAULT_COLLECTION_LIMIT;
    public static final int TRANSACTION_TIMEOUT_DEFAULT = 35;
    private static final int DEFAULT_FLUSH_SECONDS = 10;
    private static final int DEFAULT_PERIOD = 300;
    private static final int DEFAULT_CHECK_PERIOD = 100;
    public static final int MAX_SEGMENTS = 200;
    /**
     * Also the error cap that getMaxErrorCount reports and the last argument of every
     * SnapshotSettings that getSnapshotSettings builds.
     */
    public static final int MAX_CALL_RECORDS = 300;
    private static final int DEFAULT_DEPTH = 5;
    /**
     * Current segment limit. The constructor starts it at DEFAULT_COLLECTION_LIMIT, a property can
     * raise or lower it, and each change is published to segmentLimitObservers with this counter
     * as the argument.
     */
    public com.fenvetra.ee.util.spi.AtomicIntegerValue segmentCounter;
    /**
     * Depth limit returned by getDepthLimit: 10 from the constructor, set by a property when its
     * value is positive and otherwise reset to 10.
     */
    private com.fenvetra.ee.util.spi.AtomicIntegerValue depthCounter;
    /**
     * Starts at 300. A property replaces it, keeping the current value when the text does not
     * parse, and each change is published to maxTransactionsObservers.
     */
    private volatile int maxTransactions;
    /**
     * Read live by overflowBackendResolver through a method reference, so a change through
     * setGroupUnmonitoredBackends takes effect there at once.
     */
    private volatile boolean groupUnmonitoredBackends;
    private boolean allowLogging;
    /**
     * These four notifiers tell their observers when servicePropertyChanged changes, in order of
     * the fields, the segment limit, maxTransactions, diagnostic mode, or any property at all (the
     * last one is published after every call).
     */
    private final ChangeNotifier segmentLimitObservers;
    private final ChangeNotifier maxTransactionsObservers;
    private final ChangeNotifier diagnosticModeObservers;
    private final ChangeNotifier propertyChangeObservers;
    /**
     * Changed only by a service property, which keeps the current value when the text does not
     * parse; isActive and isAsyncTransactionEnabled both return it.
     */
    private volatile boolean asyncTrackingEnabled;
    private volatile boolean threadCorrelationEnabled;
    /**
     * A property can turn it off, which also writes an info message; an unparseable value counts
     * as true.
     */
    private volatile boolean monitoringEnabled;
    /**
     * Not set in the constructor, so it stays false until its property arrives; the property's
     * parse fallback is true.
     */
    private volatile boolean exitCallCaptureEnabled;
    private volatile boolean backendDiscoveryEnabled;
    private volatile boolean snapshotCollectionEnabled;
    /**
     * True from the constructor, then replaced in initialize by the processor-count test in
     * updateCallGraphEnabled, so its own property only holds until minProcessorCount is changed
     * again.
     */
    private volatile boolean callGraphEnabled;
    /**
     * Changed only through its property, which starts or stops tracking in jdbcTracker just when
     * the value actually flips.
     */
    private volatile boolean jdbcTrackingEnabled;
    /**
     * Starts at 200; its property keeps the current value when the text does not parse.
     */
    private volatile int maxSnapshotDepth;
    /**
     * Set by setStarted, by a service property, and cleared by stop; start itself does not set it.
     */
    private volatile boolean started;
    /**
     * The flag that suspend sets and resume clears. The entry methods test it on every call,
     * returning null or false and clearing the thread's request context while it is set.
     */
    private volatile boolean suspended;
    /**
     * Zero by default and after an unparseable property value.
     */
    private volatile int exitCallDepth;
    private volatile int chainDepth;
    /**
     * Answers reportsUntrackedExitCalls; false unless its property parses as true.
     */
    private volatile boolean unmonitoredAllowed;
    private volatile boolean sqlTrackingEnabled;
    /**
     * Starts at 50; its property keeps the current value when the text does not parse.
     */
    private volatile int sampleRate;
    private volatile boolean errorDetailEnabled;
    private volatile boolean logAppenderEnabled;
    private volatile boolean asyncEnabled;
    /**
     * Starts at ten times SnapshotConfig.defaultInterval. isSampled compares request durations
     * against it, and each property change is published to snapshotThresholdObservers.
     */
    private int snapshotThreshold;
    private final ChangeNotifier snapshotThresholdObservers;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallTracker exitCallTracker;
    /**
     * Fed to ProcessorInfo by updateCallGraphEnabled; changing its property recomputes
     * callGraphEnabled at once.
     */
    private int minProcessorCount;
    private int threadLimit;
    /**
     * Seconds that suspend waits with the interceptors disabled. At 0 or below, suspend neither
     * disables the interceptors nor waits.
     */
    private volatile int suspendSleepSeconds;
    private volatile boolean verboseLogging;
    /**
     * Starts at 300 and is read once by initialize when the monitor engine is created; later
     * property values reach the engine through setSlowCheckPeriod.
     */
    private final com.fenvetra.ee.util.spi.AtomicIntegerValue stallThreshold;
    /**
     * Shared by reference with the ThresholdCalculator built in initialize, so property changes to
     * it reach the calculator without rewiring.
     */
    private final com.fenvetra.ee.util.spi.AtomicIntegerValue samplingLimit;
    /**
     * Built in initialize with both the given EventSink and the kernel's event sink.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector metricsCollector;
    private final AggregationManager aggregationManager;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallFactory exitCallFactory;
    /**
     * Backs the put and get pairs for handles, segments, request states, attachments and HTTP
     * data. Some of those getters remove the entry and some keep it; see each of them.
     */
    private final TransactionMonitorCaches transactionMonitorCaches;
    /**
     * Starts at 35 and is shared by reference with the ThresholdCalculator built in initialize.
     */
    private final com.fenvetra.ee.agent.util.MutableInt threadCounter;
    /**
     * False from the constructor, but its property falls back to true on an unparseable value, and
     * every change is copied into AgentContext2.
     */
    private volatile boolean quietMode;
    private boolean reportEnabled;
    private volatile int bufferSize;
    private int minSampleSize;
    private int maxSampleSize;
    private int maxDepth;
    /**
     * Read when applyServiceProperties rebuilds exitCallRules, so setCustomExitPoints only shows
     * in the rules after the next service config.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[] customExitPoints;
    private com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler> customExitPointMap;
    private boolean customExitPointsEnabled;
    private int tranCount;
    /**
     * Starts at 5000. isTransactionExpired compares task ages against it, and getTimeout hands it
     * out narrowed to int.
     */
    private long timeoutMillis;
    /**
     * True by default and after an unparseable property value; its change is logged.
     */
    private volatile boolean checkEnabled;
    private com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext serviceLocator;
    private volatile boolean reportingEnabled;
    /**
     * Starts at 750 and is changed only through setCheckIntervalMillis, which logs real changes
     * only.
     */
    private volatile int checkIntervalMillis;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointDiagnostics serviceEndpoints;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointProcessor serviceEndpointProcessor;
    private com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor.GuidMonitor guidMonitor;
    private com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor.GuidMonitorInstrumentor guidMonitorInstrumentor;
    /**
     * Switched by setDiagnosticMode, which only acts on a real change. While it is true,
     * isCallGraphEnabled answers true whatever callGraphEnabled holds.
     */
    private volatile boolean diagnosticMode;
    private final OriginatingNodeRegistry originatingNodes;
    /**
     * Exists only while diagnostic mode is on: it is opened when the mode turns on and closed and
     * dropped when it turns off.
     */
    private DiagnosticSession diagnosticSession;
    /**
     * Inverse of the disabled property; setCheckerDisabled(true) turns it off.
     */
    private volatile boolean checkerEnabled;
    /**
     * Starts with the extended P-square method; setPercentileMethod replaces it and resets the
     * registry's percentiles when the method changes.
     */
    private final com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethodHolder percentileMethodHolder;
    private static final int SLOW_THRESHOLD = 50;
    /**
     * Counts calls to incrementSlowCount. isSlowThresholdReached becomes true at 50, and stop
     * resets it to 0.
     */
    private volatile int slowCount;
    /**
     * False until setCaptureEnabled or setEnabled turns it on.
     */
    private volatile boolean captureEnabled;
    private static final int DEFAULT_MAX_STRING = 4096;
    private volatile int maxStringLength;
    private static final int DEFAULT_MAX_LIST = 200;
    /**
     * Also bounds eumRequestKeys, whose eviction reads it at every add.
     */
    private volatile int maxListLength;
    private volatile boolean monitorEnabled;
    /**
     * Fetched lazily from TransactionMonitorRegistry by getTransactionStatistics and then kept; it
     * stays null and is asked for again while the registry returns null.
     */
    private volatile com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatistics transactionStatistics;
    private volatile AsyncTransactionConfigs asyncTransactionConfigs;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkTracker networkTracker;
    public static final int MAX_BT_COUNT = 50;
    public static final int MAX_CALL_LIMIT = 256;
    /**
     * Starts at 50; its property value is capped at 256 (MAX_CALL_LIMIT), and the value is also
     * reported as the snapshot call limit and the child transaction cap.
     */
    private int callLimit;
    /**
     * Rebuilt whole from three parts whenever any one of its three properties changes, with the
     * other two taken from the previous policy.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog threadPolicy;
    /**
     * Text table filled by the static initializer; every log message, property key and event text
     * in the class is picked from it by index.
     */
    private static final String[] strings;
    
    /**
     * Builds defaults and the parts that need no collaborators; the agent services arrive later
     * through init and initialize. The field initializers written further down the class, such as
     * exitCallCache and asyncTracker which both receive this, run before the first statement of
     * this body, while the fields set here still hold their language defaults.
     */
    public TransactionMonitor() {
        this.logger = Logger.getLogger(TransactionMonitor.strings[13]);
        this.transactionsSuspended = false;
        this.stringSetCache = new com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, Set<String>>();
        this.propertyKeys = new PropertyKeySet();
        // DEFAULT_COLLECTION_LIMIT was set to 50 when the class was initialized, so every monitor
        // starts with a segment limit of 50.
        this.segmentCounter = new com.fenvetra.ee.util.javaspecific.Stopwatch(TransactionMonitor.DEFAULT_COLLECTION_LIMIT);
        // Same value that servicePropertyChanged falls back to for a non-positive depth.
        this.depthCounter = new com.fenvetra.ee.util.javaspecific.Stopwatch(10);
        this.maxTransactions = 300;
        this.groupUnmonitoredBackends = true;
        this.allowLogging = true;
        this.segmentLimitObservers = new ChangeNotifier();
        this.asyncTrackingEnabled = false;
        this.threadCorrelationEnabled = false;
        this.monitoringEnabled = true;
        this.backendDiscoveryEnabled = true;
        this.snapshotCollectionEnabled = true;
        this.callGraphEnabled = true;
        this.jdbcTrackingEnabled = false;
        this.maxSnapshotDepth = 200;
        this.exitCallDepth = 0;
        this.chainDepth = 0;
        this.unmonitoredAllowed = false;
        this.sqlTrackingEnabled = true;
        this.sampleRate = 50;
        this.errorDetailEnabled = false;
        this.logAppenderEnabled = true;
        this.asyncEnabled = false;
        // Ten times the snapshot default interval; for example, a default interval of 100 would
        // give a threshold of 1000.
        this.snapshotThreshold = com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.defaultInterval * 10;
        this.snapshotThresholdObservers = new ChangeNotifier();
        this.minProcessorCount = 10;
        this.threadLimit = 10;
        this.suspendSleepSeconds = 5;
        this.verboseLogging = false;
        // Initial stall check period, passed to the monitor engine factory in initialize unless a
        // property changed it first.
        this.stallThreshold = new com.fenvetra.ee.util.javaspecific.Stopwatch(300);
        this.samplingLimit = new com.fenvetra.ee.util.javaspecific.Stopwatch(200);
        // The 35 here equals TRANSACTION_TIMEOUT_DEFAULT and is shared with the threshold
        // calculator built in initialize.
        this.threadCounter = new com.fenvetra.ee.agent.util.MutableInt(35);
        this.quietMode = false;
        this.reportEnabled = true;
        this.bufferSize = 10;
        this.minSampleSize = 100;
        this.maxSampleSize = 100;
        this.maxDepth = 2000;
        this.tranCount = 0;
        this.timeoutMillis = 5000L;
        this.checkEnabled = true;
        this.reportingEnabled = true;
        this.checkIntervalMillis = 750;
        this.checkerEnabled = true;
        // Matches setPercentileMethod's default case, so a property value other than 2 leaves the
        // method unchanged.
        this.percentileMethodHolder = new com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethodHolder(PercentileMethod.METHOD_1_EXTENDED_PSQUARE_ALGORITHM);
        this.slowCount = 0;
        this.maxStringLength = 4096;
        this.maxListLength = 200;
        this.monitorEnabled = true;
        this.callLimit = 50;
        // Starting policy from which each of the three threadPolicy properties rebuilds, keeping
        // the other two parts.
        this.threadPolicy = com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadPolicy.DEFAULT;
        // The caches receive this monitor while the constructor is still running.
        this.transactionMonitorCaches = new TransactionMonitorCaches(this);
        final com.fenvetra.ee.agent.util.ThreadLocalFactory threadLocalFactory = new com.fenvetra.ee.agent.util.ThreadLocalFactory();
        this.contextFactory = new TransactionContextFactory();
        this.aggregationManager = new AggregationManager();
        this.exitCallFactory = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallFactory();
        this.maxTransactionsObservers = new ChangeNotifier();
        this.exitCallTracker = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallTracker(this);
        this.threadLocalState = threadLocalFactory.create();
        this.networkTracker = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkTracker();
        this.transactionFilterSettings = new TransactionFilterSettings();
        // Thread-state array size: 3000 unless a system property sets another value, and
        // StringUtil.parseInt falls back to 3000 when that value does not parse; for example
        // "5000" gives 5000 slots.
        int limit = 3000;
        final String value = com.fenvetra.classpath.util.SystemProperties.get(TransactionMonitor.strings[14]);
        if (value != null) {
            limit = StringUtil.parseInt(value, 3000);
        }
        // Created once with the final size; threads with a higher index never get a slot here and
        // always use threadLocalState.
        this.threadStates = new com.fenvetra.ee.agent.util.ThreadIndexedArray<ThreadTransactionState>(ThreadTransactionState.class, limit);
        // Kept so that getThreadState and clearThread can test a thread's index against the
        // array's size without asking the array.
        this.threadStateLimit = limit;
        this.diagnosticModeObservers = new ChangeNotifier();
        this.propertyChangeObservers = new ChangeNotifier();
        this.originatingNodes = new OriginatingNodeRegistry();
    }
    
    /**
     * Publishes this monitor both to TransactionMonitorHolder and to the boot-side
     * TransactionMonitorBoot, so both the non-boot and the boot code reach this instance.
     */
    public void register() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder.getInstance().register(this);
        TransactionMonitorBoot.getInstance().setNonBootTransactionMonitor(this);
    }
    
    /**
     * Renames the transaction's snapshot from the transaction and its business transaction;
     * without a snapshot or a business transaction nothing changes.
     */
    @Override
    public void updateSnapshotName(final ITransactionContext transaction) {
        final com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession snapshot = transaction.getSnapshot();
        if (null != snapshot) {
            final TransactionContext businessTransaction = transaction.getBusinessTransaction();
            if (businessTransaction != null) {
                snapshot.setName(SnapshotNameBuilder.build(transaction, businessTransaction));
            }
        }
    }
    
    /**
     * Prefers the current transaction's identity, then the request context's, else null. While
     * suspended both getters return null and clear the thread's state on the way.
     */
    @Override
    public TransactionIdentity getCurrentIdentity() {
        if (this.getCurrentTransaction() != null) {
            return this.getCurrentTransaction().getIdentity();
        }
        if (this.getRequestContext() != null) {
            return this.getRequestContext().getIdentity();
        }
        return null;
    }
    
    /**
     * Asks the instrumentation engine to refresh; bciEngine is only set in initialize, so this
     * needs initialize to have run.
     */
    public void reinstrument() {
        this.getBciEngine().refresh();
    }
    
    /**
     * Stores the first collaborators. initialize later reads configManager from here, so this must
     * be called before initialize.
     */
    public void init(final IConfigManager configManager, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcTracker jdbcTracker, final com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService snapshotService, final BackendResolver backendResolver, final com.fenvetra.ee.agent.appagent.kernel.AgentContext2 agentRuntime, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics callStackMetrics) {
        this.configManager = configManager;
        this.configurationChannel = configManager.getIConfigChannel();
        this.jdbcTracker = jdbcTracker;
        this.snapshotService = snapshotService;
        this.backendResolver = backendResolver;
        this.agentRuntime = agentRuntime;
        this.callStackMetrics = callStackMetrics;
    }
    
    /**
     * Builds the remaining collaborators from the services given and from what init stored; nearly
     * every later method depends on something made here.
     */
    @Override
    @Deprecated
    public void initialize(final com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext serviceLocator, final com.fenvetra.ee.agent.appagent.kernel.MetricSender metricService, final com.fenvetra.ee.agent.commonservices.EventSink eventService, final IConfigManager manager, final com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext bciEngine, final com.fenvetra.ee.util.spi.TaskScheduler scheduler) {
        // Read once; the guard decides the branches further down in the method.
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        this.metricService = metricService;
        this.eventService = eventService;
        // Reads the configManager that init stored, so a NullPointerException results if init has
        // not run.
        this.configurationChannel = this.configManager.getIConfigChannel();
        this.bciEngine = bciEngine;
        this.serviceLocator = serviceLocator;
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig exitCallConfig = com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig.getInstance();
        exitCallConfig.setConfigManager(this.configManager);
        // One ExitCallRegistry is shared by the business transaction registry and
        // TransactionDefinitions, and both also receive the singleton ExitCallConfig configured
        // just above.
        this.exitCallRegistry = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry(this, exitCallConfig);
        // exitCallCache is a field initializer and therefore already built, even though it is
        // declared far below.
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter exitCallContextFactory = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter(this.exitCallCache);
        final BusinessTransactionNamer namer = new BusinessTransactionNamer(exitCallContextFactory, this.configurationChannel);
        // The registry gets this monitor as a callback together with the factory, scheduler, exit
        // call registry and namer, so business transactions are created and named through it.
        this.businessTransactionRegistry = new TransactionRegistry(this.configurationChannel, this.contextFactory, com.fenvetra.ee.agent.configuration.LogConfigFacade.getScheduler(), this.exitCallRegistry, this, exitCallContextFactory, namer);
        this.transactionDefinitions = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDefinitions(this.exitCallRegistry, exitCallConfig);
        this.metricsReporter = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter(metricService, this);
        this.transactionMetricsCollector = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector();
        this.transactionMetricStore = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMetricStore(this.metricsReporter, this.transactionMetricsCollector);
        this.baseMetricsReporter = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BaseMetricsReporter(metricService);
        this.exitCallMetrics = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionExitPointMetrics(metricService);
        this.metricTask = new TransactionMetricTask(this.metricsReporter, this.transactionMetricsCollector);
        this.endpointMetricsReporter = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsCollector(metricService, this);
        // metricsAggregator exists only when the sender is an AppMetricService; otherwise it stays
        // null and getMetricsAggregator and getAgentMetrics return null.
        if (metricService instanceof com.fenvetra.ee.agent.appagent.kernel.AppMetricService) {
            this.metricsAggregator = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter((com.fenvetra.ee.agent.appagent.kernel.AppMetricService)metricService, this.configurationChannel);
        }
        this.metricsRecorder = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2(metricService, eventService, manager, this, scheduler);
        // Shares samplingLimit and threadCounter by reference, so later property changes to those
        // counters reach the calculator.
        this.thresholdProvider = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ThresholdCalculator(this.samplingLimit, this.threadCounter);
        // Hands the engine the stall threshold as it stands now: 300 by default, or whatever a
        // property set before this call.
        this.monitorEngine = com.fenvetra.ee.agent.appagent.kernel.MonitorEngineFactory.getInstance().create(scheduler, this.stallThreshold.get(), this.thresholdProvider, manager, this.getSnapshotManager(), eventService);
        this.transactionMonitorSettings = new TransactionMonitorSettings(manager);
        // applyServiceProperties feeds this only when it is non-null, so properties applied before
        // initialize never reached it.
        this.monitoredTransactions = new TransactionMonitorService(manager);
        // serviceLocator must be an InternalServiceContext; the cast fails otherwise, here and in
        // the error processor setup below.
        final com.fenvetra.ee.agent.appagent.services.bciengine.BaseInstrumentationService discoveryProvider = (com.fenvetra.ee.agent.appagent.services.bciengine.BaseInstrumentationService)((com.fenvetra.ee.agent.appagent.kernel.spi.InternalServiceContext)serviceLocator).getService(com.fenvetra.ee.agent.appagent.services.bciengine.BaseInstrumentationService.class);
        // With flowGuard at zero, a present BaseInstrumentationService supplies the deadlock
        // detector and the block ends there. Without that service, or when flowGuard is set (after
        // flowToggle is flipped), the default monitor is built, replacing any detector made just
        // before.
        discovery: {
            if (null != discoveryProvider) {
                this.transactionDiscovery = discoveryProvider.createDeadlockDetector(eventService, this.configurationChannel, scheduler);
                if (!guard) {
                    break discovery;
                }
                DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
            }
            this.transactionDiscovery = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.DefaultDeadlockMonitor(eventService, this.configurationChannel, scheduler);
        }
        // bciEngine must also be an InstrumentationService, since it is cast to one here, and the
        // root cause config and error handler factory are looked up in the service locator.
        this.errorProcessor = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig((com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService)bciEngine, this.configManager, eventService, this, scheduler, (com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.RootCauseConfig)((com.fenvetra.ee.agent.appagent.kernel.spi.InternalServiceContext)serviceLocator).getService(com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.RootCauseConfig.class), (com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory)((com.fenvetra.ee.agent.appagent.kernel.spi.InternalServiceContext)serviceLocator).getService(com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory.class));
        this.timestampConfig = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationTimestampConfig(manager, bciEngine);
        // Built after the error processor; it is the object that suspend and resume pause and
        // restart.
        this.asyncHandOffCorrelator = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator(this.configManager, scheduler, eventService, this.configurationChannel);
        final com.fenvetra.ee.agent.commonservices.EventSink eventChannel = com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices().getEventPublisher().getEventSink();
        this.metricsCollector = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector(metricService, eventService, manager, this, eventChannel);
        // Replaces the true default of callGraphEnabled by the processor-count test, so on a host
        // with fewer processors than minProcessorCount call graphs start off.
        this.updateCallGraphEnabled();
        // ServiceEndpointDiagnostics is what start, stop and suspend later switch, none of them
        // with a null test.
        this.serviceEndpoints = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointDiagnostics(new ConfigChannel(manager.getIConfigChannel()), eventService);
        final com.fenvetra.ee.agent.configuration.ConfigurationProperties configurationProperties = new com.fenvetra.ee.agent.configuration.ConfigurationProperties();
        this.serviceEndpointProcessor = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointProcessor(this.serviceEndpoints, this, configurationProperties);
        this.guidMonitor = new com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor.GuidMonitor(com.fenvetra.ee.agent.AgentBootstrap.getInstance().getGuidMonitorConfig());
        this.guidMonitorInstrumentor = new com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor.GuidMonitorInstrumentor(bciEngine);
        // Installs the GUID monitor's instrumentation immediately, so GUID tracking is in place
        // before any service properties arrive.
        this.guidMonitorInstrumentor.install();
    }
    
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor2 getMonitorEngine() {
        return this.monitorEngine;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider getThresholdProvider() {
        return this.thresholdProvider;
    }
    
    @Override
    public boolean isSuspended() {
        return this.suspended;
    }
    
    @Override
    public boolean isStarted() {
        return this.started;
    }
    
    /**
     * Only writes the flag; start and stop do not call this, and stop clears the flag itself.
     */
    public void setStarted(final boolean started) {
        this.started = started;
    }
    
    /**
     * Stops new work first and then clears every thread's state. The flag goes up before anything
     * else, so entry methods refuse work while the clearing runs. The interceptors are re-enabled
     * only if this call disabled them; if they were already disabled they stay so. An Exception
     * from the clearing steps is logged and only selects the final debug message, while any other
     * Throwable re-enables the interceptors and is rethrown.
     */
    public void suspend() {
        this.suspended = true;
        this.asyncHandOffCorrelator.suspend();
        // Remembers whether this call itself disabled the interceptors, so only that case enables
        // them again.
        boolean interceptorsDisabled = false;
        boolean failed = false;
        try {
            try {
                // The wait happens between disabling the interceptors and clearing the thread
                // states below. For example, with 5 seconds configured the thread sleeps 5000 ms;
                // an interrupt ends the wait early, is logged, and the remaining steps still run.
                if (this.suspendSleepSeconds > 0) {
                    if (!BaseMethodInterceptorDelegatorBoot.isDisabled()) {
                        BaseMethodInterceptorDelegatorBoot.disable();
                        interceptorsDisabled = true;
                        if (this.logger.isDebugEnabled()) {
                            this.logger.debug(TransactionMonitor.strings[194]);
                        }
                    }
                    try {
                        Thread.sleep(this.suspendSleepSeconds * 1000);
                    }
                    catch (InterruptedException ex) {
                        if (this.logger.isDebugEnabled()) {
                            this.logger.debug(TransactionMonitor.strings[189], ex);
                        }
                    }
                }
                // Clears in this order: the service endpoint processor, then every thread-local
                // state, then every slot of the indexed array.
                this.serviceEndpointProcessor.suspend();
                this.threadLocalState.clearAll();
                this.threadStates.clear();
            }
            catch (Exception ex2) {
                this.logger.warn(TransactionMonitor.strings[191], ex2);
                failed = true;
            }
        }
        catch (final Throwable t) {
            if (interceptorsDisabled) {
                BaseMethodInterceptorDelegatorBoot.enable();
                if (this.logger.isDebugEnabled()) {
                    this.logger.debug(TransactionMonitor.strings[193]);
                }
            }
            throw t;
        }
        // Normal exit: re-enables interceptors this call disabled, logging which of two messages
        // depends on whether the clearing failed.
        if (interceptorsDisabled) {
            BaseMethodInterceptorDelegatorBoot.enable();
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(failed ? TransactionMonitor.strings[192] : TransactionMonitor.strings[190]);
            }
        }
    }
    
    /**
     * Clears the flag and restarts the async correlator. Thread states are not rebuilt here;
     * getThreadState recreates each thread's state on its next call.
     */
    public void resume() {
        this.suspended = false;
        this.asyncHandOffCorrelator.resume();
    }
    
    /**
     * Stops the collaborators built in initialize, each behind a null test except serviceEndpoints
     * and guidMonitor, which need initialize to have run. It also clears started and the slow
     * counter; stopping dynamic sampling is static and affects every monitor.
     */
    @Override
    public void stop() {
        this.clearStringSetCache();
        if (this.businessTransactionRegistry != null) {
            this.businessTransactionRegistry.stop();
        }
        if (this.metricsReporter != null) {
            this.metricsReporter.onEnd();
        }
        if (this.callStackMetrics != null) {
            this.callStackMetrics.onEnd();
        }
        if (this.baseMetricsReporter != null) {
            this.baseMetricsReporter.stop();
        }
        if (this.exitCallMetrics != null) {
            this.exitCallMetrics.onEnd();
        }
        if (this.monitorEngine != null) {
            this.monitorEngine.cancelTasks();
        }
        if (this.errorProcessor != null) {
            this.errorProcessor.stop();
        }
        DynamicSamplingSupport.stop();
        this.serviceEndpoints.suspend();
        this.started = false;
        this.slowCount = 0;
        this.guidMonitor.stop();
    }
    
    /**
     * Starts call stack metrics if present, dynamic sampling and the service endpoints; the
     * started flag is not set here.
     */
    @Override
    public void start() {
        if (this.callStackMetrics != null) {
            this.callStackMetrics.onStart();
        }
        DynamicSamplingSupport.start();
        this.serviceEndpoints.start();
    }
    
    /**
     * Collects a transaction's snapshot once, and otherwise clears its in-progress mark and, when
     * hotspots are enabled, asks for hotspot data instead. With flowGuard at zero, a
     * snapshot-enabled business transaction is collected (with the request context when one is
     * given) and the method returns; a transaction without one only has its in-progress mark
     * cleared.
     */
    public void collectSnapshot(final ITransactionContext transaction, final IRequestContext requestContext, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callGraph) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        // Both a snapshot service and its shouldCollect verdict are needed; otherwise control goes
        // straight to the in-progress check at the end.
        if (this.snapshotService != null && this.snapshotService.shouldCollect(transaction)) {
            final TransactionContext businessTransaction = transaction.getBusinessTransaction();
            if (businessTransaction != null && businessTransaction.isSnapshotEnabled()) {
                // Locks the transaction, the same lock collectPendingSnapshot takes, so a snapshot
                // is never collected twice from two threads at once.
                synchronized (transaction) {
                    // A transaction marked skipped and no longer in progress, or one already
                    // collected, is left as it is.
                    if (!transaction.isSnapshotInProgress() && transaction.isSnapshotSkipped()) {
                        return;
                    }
                    if (transaction.isSnapshotCollected()) {
                        return;
                    }
                    if (requestContext != null) {
                        this.snapshotService.collect(transaction, requestContext, callGraph);
                        if (guard) {
                            this.snapshotService.collect(transaction, callGraph);
                        }
                    }
                    else {
                        this.snapshotService.collect(transaction, callGraph);
                    }
                }
                if (guard) {
                    transaction.setSnapshotInProgress(false);
                }
            }
            else {
                transaction.setSnapshotInProgress(false);
            }
            if (!guard) {
                return;
            }
        }
        // Reached when there is no snapshot service or it declines: a transaction still marked in
        // progress is unmarked and, when hotspot collection is enabled in AgentConfig, flagged to
        // get hotspot data instead.
        if (transaction.isSnapshotInProgress()) {
            transaction.setSnapshotInProgress(false);
            if (com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig.enabled) {
                transaction.setHotspotRequested(true);
                if (this.logger.isDebugEnabled()) {
                    this.logger.debug(TransactionMonitor.strings[188]);
                }
            }
        }
    }
    
    /**
     * Same as the three-argument form with no request context, so the snapshot is collected from
     * the transaction alone.
     */
    @Override
    public void finishSnapshot(final ITransactionContext transaction, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callGraph) {
        this.finishSnapshot(transaction, null, callGraph);
    }
    
    /**
     * The start-side counterpart of endTransaction: collects the snapshot, completes the
     * transaction's thread info, then starts log capture, network tracking and GUID tracking,
     * which endTransaction finishes or undoes.
     */
    @Override
    public void finishSnapshot(final ITransactionContext transaction, final IRequestContext requestContext, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callGraph) {
        this.collectSnapshot(transaction, requestContext, callGraph);
        if (transaction.getThreadInfo() != null) {
            transaction.getThreadInfo().complete();
        }
        // Log capture belongs to the calling thread's state, not necessarily to the transaction's
        // own thread.
        final com.fenvetra.ee.agent.appagent.services.TransactionLogCapture logCapture = this.getThreadState().getTransactionLogCapture();
        logCapture: {
            // Capture starts only when the thread's capture is active and the business transaction
            // id is among the logged ids; with flowGuard at zero the debug message below is
            // written only when it does not start.
            if (logCapture.isActive() && this.isTransactionLogged(transaction)) {
                if (this.logger.isDebugEnabled()) {
                    this.logger.debug(TransactionMonitor.strings[181] + transaction.getBusinessTransaction().getId());
                }
                logCapture.start(transaction);
                if (DynamicRulesManager_Factory.flowGuard == 0) {
                    break logCapture;
                }
            }
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[184] + transaction.getBusinessTransaction().getId() + TransactionMonitor.strings[182] + logCapture.isActive() + TransactionMonitor.strings[183] + this.isTransactionLogged(transaction));
            }
        }
        // Network tracking records a start only while the tracker is tracking; endTransaction
        // records the matching end under the same test.
        if (this.networkTracker.isTracking()) {
            this.networkTracker.recordStart(transaction);
        }
        // A GUID is tracked only when the business transaction id is among the GUID-tracked ids;
        // endTransaction untracks it under the same test.
        if (this.isGuidTracked(transaction)) {
            final String guid = transaction.getGuidInfo().getGuid();
            this.guidMonitor.track(guid);
        }
    }
    
    public boolean isVerboseLogging() {
        return this.verboseLogging;
    }
    
    /**
     * Schedules a snapshot after the given delay; a zero or negative delay schedules nothing.
     * setTransactionDuration passes a duration here as the delay.
     */
    @Override
    public void scheduleSnapshot(final ITransactionContext transaction, final long delay) {
        if (delay > 0L) {
            this.snapshotService.schedule(transaction, delay);
        }
    }
    
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotInfo getSnapshotInfo(final ITransactionContext transaction) {
        return this.snapshotService.getSnapshotInfo(transaction);
    }
    
    public void addProcessSnapshot(final ProcessSnapshotData processSnapshotData) {
        this.snapshotService.addProcessSnapshot(processSnapshotData);
    }
    
    public void addHotspotData(final ITransactionContext transaction, final com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder hotspotData) {
        this.snapshotService.addHotspotData(transaction, hotspotData);
    }
    
    /**
     * Collects a started but unfinished snapshot under the transaction's lock. If the transaction
     * is still marked in progress afterwards, it is taken out of the monitor engine so the stall
     * checker no longer watches it.
     */
    @Override
    public void collectPendingSnapshot(final ITransactionContext transaction) {
        synchronized (transaction) {
            if (transaction.getSnapshot() != null && !transaction.getSnapshot().isFinished()) {
                this.snapshotService.collect(transaction);
                if (transaction.isSnapshotInProgress() && this.monitorEngine != null) {
                    this.monitorEngine.removeTransaction(transaction);
                }
            }
        }
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService getSnapshotService() {
        return this.snapshotService;
    }
    
    @Override
    public OriginatingNodeRegistry getOriginatingNodes() {
        return this.originatingNodes;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig getErrorProcessor() {
        return this.errorProcessor;
    }
    
    /**
     * Same object as getErrorProcessor, under a second interface's name.
     */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig getErrorHandler() {
        return this.errorProcessor;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContextFactory getContextFactory() {
        return this.contextFactory;
    }
    
    /**
     * Applies a new set of excluded business transactions: with flowGuard at zero each is passed
     * to the registry and grouped by name into entryPointTypesByBT. An empty set clears the map
     * and returns after logging. The set must not be null, as it is iterated at once.
     */
    @Override
    public void setExcludedBTs(final Set<ExcludedBT> excludedBTs) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        this.excludedBTs = excludedBTs;
        for (final ExcludedBT excludedBT : excludedBTs) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[0] + excludedBT.getName() + "");
            }
            // The registry is told about each exclusion separately, before the lookup map is
            // built.
            this.businessTransactionRegistry.exclude(excludedBT.getName(), excludedBT.getEntryPointType());
            if (guard) {
                break;
            }
        }
        if (excludedBTs.size() == 0) {
            this.entryPointTypesByBT = null;
            this.logger.info(TransactionMonitor.strings[1]);
            if (!guard) {
                return;
            }
        }
        // Builds the lookup map afresh and stores it only when complete. For example, exclusions
        // (A, type 1), (A, type 2) and (B, type 1) give A mapped to types 1 and 2, and B to type
        // 1.
        final HashMap<String, Set<TransactionEntryPointType>> hashMap = new HashMap<String, Set<TransactionEntryPointType>>();
        for (final ExcludedBT excludedBT2 : excludedBTs) {
            Set<TransactionEntryPointType> set = hashMap.get(excludedBT2.getName());
            if (set == null) {
                set = new HashSet<TransactionEntryPointType>();
                hashMap.put(excludedBT2.getName(), set);
            }
            set.add(excludedBT2.getEntryPointType());
            if (guard) {
                break;
            }
        }
        this.logger.info(TransactionMonitor.strings[2] + hashMap);
        this.entryPointTypesByBT = hashMap;
    }
    
    /**
     * True only when the name has an entry and its set holds the type; an unknown name, a null map
     * or a null set all answer false.
     */
    @Override
    public boolean isExcluded(final String key, final TransactionEntryPointType transactionEntryPointType) {
        if (this.entryPointTypesByBT != null && this.entryPointTypesByBT.containsKey(key)) {
            final Set<TransactionEntryPointType> set = this.entryPointTypesByBT.get(key);
            if (set != null) {
                return set.contains(transactionEntryPointType);
            }
        }
        return false;
    }
    
    /**
     * Keeps a non-empty set as given; null or an empty set (and, with flowGuard set, any set)
     * leaves nothing selected.
     */
    public void setSelectedBusinessTransactionIds(final Set<Long> ids) {
        if (ids != null && ids.size() > 0) {
            this.selectedBusinessTransactionIds = ids;
            if (DynamicRulesManager_Factory.flowGuard == 0) {
                return;
            }
        }
        this.selectedBusinessTransactionIds = null;
    }
    
    /**
     * Reads the field once into a local, so the null test and the lookup see the same set.
     */
    @Override
    public boolean isSelectedBusinessTransaction(final long id) {
        final Set<Long> ids = this.selectedBusinessTransactionIds;
        return ids != null && ids.contains(id);
    }
    
    /**
     * Same rule as setSelectedBusinessTransactionIds: a null or empty set is stored as null,
     * meaning no business transaction is GUID-tracked.
     */
    public void setGuidTrackedTransactionIds(final Set<Long> set) {
        if (set != null && set.size() > 0) {
            this.transactionFilterSettings.setGuidTrackedTransactionIds(set);
            if (DynamicRulesManager_Factory.flowGuard == 0) {
                return;
            }
        }
        this.transactionFilterSettings.setGuidTrackedTransactionIds(null);
    }
    
    /**
     * Same rule: a null or empty set stores null, so isTransactionLogged answers false for every
     * transaction.
     */
    public void setLoggedTransactionIds(final Set<Long> set) {
        if (set != null && set.size() > 0) {
            this.transactionFilterSettings.setLoggedTransactionIds(set);
            if (DynamicRulesManager_Factory.flowGuard == 0) {
                return;
            }
        }
        this.transactionFilterSettings.setLoggedTransactionIds((Set<Long>)null);
    }
    
    /**
     * False for a null transaction, a missing business transaction or no logged id set; otherwise
     * whether the business transaction's id is in the set.
     */
    @Override
    public boolean isTransactionLogged(final ITransactionContext transaction) {
        if (transaction == null) {
            return false;
        }
        final TransactionContext businessTransaction = transaction.getBusinessTransaction();
        if (businessTransaction == null) {
            return false;
        }
        if (this.transactionFilterSettings.getLoggedTransactionIds() != null) {
            return this.transactionFilterSettings.getLoggedTransactionIds().contains(businessTransaction.getId());
        }
        return false;
    }
    
    /**
     * Same tests as isTransactionLogged against the GUID-tracked id set; finishSnapshot and
     * endTransaction use it to pair track and untrack.
     */
    @Override
    public boolean isGuidTracked(final ITransactionContext transaction) {
        if (transaction == null) {
            return false;
        }
        final TransactionContext businessTransaction = transaction.getBusinessTransaction();
        if (businessTransaction == null) {
            return false;
        }
        if (this.transactionFilterSettings.getGuidTrackedTransactionIds() != null) {
            return this.transactionFilterSettings.getGuidTrackedTransactionIds().contains(businessTransaction.getId());
        }
        return false;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules getExitCallRules() {
        return this.exitCallRules;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.kernel.MetricSender getMetricService() {
        return this.metricService;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter getMetricsReporter() {
        return this.metricsReporter;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMetricStore getTransactionMetricStore() {
        return this.transactionMetricStore;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector getTransactionMetricsCollector() {
        return this.transactionMetricsCollector;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsCollector getEndpointMetricsReporter() {
        return this.endpointMetricsReporter;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getCallStackMetrics() {
        return this.callStackMetrics;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BaseMetricsReporter getBaseMetricsReporter() {
        return this.baseMetricsReporter;
    }
    
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionExitPointMetrics getExitCallMetrics() {
        return this.exitCallMetrics;
    }
    
    @Override
    public TransactionMetricTask getMetricTask() {
        return this.metricTask;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator getAsyncHandOffCorrelator() {
        return this.asyncHandOffCorrelator;
    }
    
    @Override
    public IConfigurationChannel getConfigurationChannel() {
        return this.configurationChannel;
    }
    
    /**
     * A field initializer, so it exists from construction on, independent of init and initialize.
     */
    private final com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2 snapshotConfig = new com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2();

    /** The snapshot settings the transaction services contribute to: how calls into classes are shown in snapshots. */
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2 getSnapshotConfig() {
        return snapshotConfig;
    }

    /** The backend discovery configurations of the custom exit points (TransactionMonitorConfigHandler). */
    public BackendConfigManager getBackendConfigManager() {
        return BackendConfigManager.getInstance();
    }

    @Override
    public BackendResolver getBackendResolver() {
        return this.backendResolver;
    }
    
    public void setBackendResolver(final BackendResolver backendResolver) {
        this.backendResolver = backendResolver;
    }
    
    /**
     * properties must already be set by a service config; before that this throws a
     * NullPointerException.
     */
    @Override
    public String getProperty(final String key) {
        return this.properties.get(key);
    }
    
    /**
     * True only when the property exists and Boolean.parseBoolean accepts it, which means "true"
     * in any letter case; a missing key gives false.
     */
    @Override
    public boolean getBooleanProperty(final String key) {
        final String value = this.properties.get(key);
        return value != null && Boolean.parseBoolean(value);
    }

    /**
     * The only property reader that tolerates a missing map: false both before the first service
     * config and for absent keys.
     */
    @Override
    public boolean hasProperty(final String key) {
        return this.properties != null && this.properties.get(key) != null;
    }
    
    /**
     * Applies the properties first, then the timestamp settings, and last records the update time
     * that getLastUpdateTime reports.
     */
    @Override
    public void onServiceConfig(final com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigData data) {
        this.applyServiceProperties(data.getProperties());
        this.timestampConfig.update(data);
        this.lastUpdateTime = com.fenvetra.classpath.util.Clock.currentTimeMillis();
    }
    
    /**
     * Replaces the stored properties and the exit call rules, replays the keys this monitor
     * handles through servicePropertyChanged, and registers this monitor and the rules as
     * listeners for later changes. The map is kept as given, not copied.
     */
    private void applyServiceProperties(final Map<String, String> properties) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        this.properties = properties;
        // The rules are built from the properties and from customExitPoints as they stand now, so
        // custom exit points set later appear only after the next service config.
        this.exitCallRules = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules(properties, this.customExitPoints);
        // The keys handled by servicePropertyChanged; only incoming keys found in this list are
        // replayed below.
        final String[] allStrings = { TransactionMonitor.strings[36], TransactionMonitor.strings[43], TransactionMonitor.strings[46], TransactionMonitor.strings[79], TransactionMonitor.strings[53], TransactionMonitor.strings[85], TransactionMonitor.strings[73], TransactionMonitor.strings[89], TransactionMonitor.strings[90], TransactionMonitor.strings[65], TransactionMonitor.strings[92], TransactionMonitor.strings[71], TransactionMonitor.strings[62], TransactionMonitor.strings[67], TransactionMonitor.strings[49], TransactionMonitor.strings[47], TransactionMonitor.strings[35], TransactionMonitor.strings[50], TransactionMonitor.strings[96], TransactionMonitor.strings[51], TransactionMonitor.strings[38], TransactionMonitor.strings[68], TransactionMonitor.strings[56], TransactionMonitor.strings[41], TransactionMonitor.strings[48], TransactionMonitor.strings[52], TransactionMonitor.strings[84], TransactionMonitor.strings[69], TransactionMonitor.strings[63], TransactionMonitor.strings[59], TransactionMonitor.strings[82], TransactionMonitor.strings[40], TransactionMonitor.strings[77], TransactionMonitor.strings[75], TransactionMonitor.strings[57], TransactionMonitor.strings[87], TransactionMonitor.strings[95], TransactionMonitor.strings[39], TransactionMonitor.strings[54], TransactionMonitor.strings[81], TransactionMonitor.strings[98], TransactionMonitor.strings[88], TransactionMonitor.strings[34], TransactionMonitor.strings[37], TransactionMonitor.strings[58], TransactionMonitor.strings[78], TransactionMonitor.strings[55], TransactionMonitor.strings[83], TransactionMonitor.strings[60], TransactionMonitor.strings[74], TransactionMonitor.strings[70], TransactionMonitor.strings[99], TransactionMonitor.strings[93], TransactionMonitor.strings[86], TransactionMonitor.strings[44], TransactionMonitor.strings[66], TransactionMonitor.strings[97], TransactionMonitor.strings[64], TransactionMonitor.strings[80] };
        final List<String> keys = com.fenvetra.ee.agent.util.CollectionUtil.toList(allStrings);
        // With flowGuard at zero every key of the map is visited; keys not in the list are
        // skipped.
        for (final String key : properties.keySet()) {
            if (keys.contains(key)) {
                final String value = properties.get(key);
                // Each handled key goes through the same path as a live change, so its value,
                // parse fallback, logging and observer notifications all apply here too.
                this.servicePropertyChanged(TransactionMonitor.strings[100], key, value);
            }
            if (guard) {
                break;
            }
        }
        // The registrations are made on every call, once for the listed keys and once for this
        // monitor in general.
        this.configManager.registerConfigPropertyChangeListener(TransactionMonitor.strings[94], allStrings, this);
        this.configManager.registerConfigPropertyChangeListener(this);
        this.propertyKeys.add(TransactionMonitor.strings[61]);
        this.propertyKeys.add(TransactionMonitor.strings[42]);
        // The new rules object is registered for three keys of its own, so it follows later
        // changes of those keys directly.
        this.configManager.registerConfigPropertyChangeListener(TransactionMonitor.strings[45], new String[] { TransactionMonitor.strings[91], TransactionMonitor.strings[76], TransactionMonitor.strings[72] }, this.exitCallRules);
        this.transactionMonitorSettings.update(properties);
        // monitoredTransactions exists only after initialize, so a config applied earlier skips
        // it.
        if (this.monitoredTransactions != null) {
            this.monitoredTransactions.applyConfig(properties);
        }
    }
    
    @Override
    public TransactionMonitorSettings getTransactionMonitorSettings() {
        return this.transactionMonitorSettings;
    }
    
    /**
     * Splits the property's value with StringUtil.splitList; like getProperty, it needs the
     * properties to be set.
     */
    @Override
    public String[] getPropertyList(final String key) {
        return StringUtil.splitList(this.properties.get(key));
    }
    
    /**
     * Asks the configuration channel, which must exist, so this needs init or initialize first.
     */
    @Override
    public boolean isTestMode() {
        return this.configurationChannel.isTestMode();
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getBciEngine() {
        return this.bciEngine;
    }
    
    @Override
    public void beginSnapshotCapture(final ITransactionContext transaction) {
        this.snapshotService.beginCapture(transaction);
    }
    
    @Override
    public void endSnapshotCapture(final ITransactionContext transaction) {
        this.snapshotService.endCapture(transaction);
    }
    
    /**
     * Starts the transaction on the calling thread.
     */
    @Override
    public ITransactionContext startTransaction(final TransactionContext businessTransaction) {
        return this.startTransaction(businessTransaction, Thread.currentThread());
    }
    
    /**
     * Starts a transaction for the business transaction, or returns null while suspended. The new
     * context is registered as the calling thread's current transaction, handed to the monitor
     * engine when its business transaction is tracked, and counted in the statistics.
     */
    @Override
    public ITransactionContext startTransaction(final TransactionContext businessTransaction, final Thread thread) {
        if (this.suspended) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[23] + businessTransaction + TransactionMonitor.strings[21]);
            }
            return null;
        }
        final ITransactionContext transaction = new ThreadMonitorContext(businessTransaction, thread, this, this.agentRuntime);
        // Registration uses the calling thread's state even when another thread is passed in, so
        // the caller must be on the thread whose state should hold it.
        this.registerTransaction(transaction);
        this.trackTransaction(transaction);
        // Called for its side effect of fetching the statistics object when it is still missing.
        this.getTransactionStatistics();
        if (this.transactionStatistics != null) {
            this.transactionStatistics.incrementNumberOfStartedTransactions(1);
        }
        if (this.logger.isDebugEnabled() && this.timestampConfig != null) {
            this.logger.debug(TransactionMonitor.strings[24] + this.timestampConfig.isEnabled() + TransactionMonitor.strings[22] + com.fenvetra.classpath.util.TimeFormat.format(this.configurationChannel.getSkewHandler().adjust(com.fenvetra.classpath.util.Clock.currentTimeMillis())));
        }
        // With timestamps enabled, the start time is stored as the decimal string of the
        // skew-adjusted current time in milliseconds.
        if (this.timestampConfig != null && this.timestampConfig.isEnabled()) {
            transaction.setStartTimestamp(String.valueOf(this.configurationChannel.getSkewHandler().adjust(com.fenvetra.classpath.util.Clock.currentTimeMillis())));
        }
        return transaction;
    }
    
    /**
     * Looks the business transaction up by id and caller chain, creating it in the registry when
     * it is missing.
     */
    @Override
    public TransactionContext findBusinessTransaction(final long id, final List<CallerChainEntry> correlationEntries) {
        TransactionContext businessTransaction = this.businessTransactionRegistry.find(id, correlationEntries);
        if (businessTransaction == null) {
            businessTransaction = this.businessTransactionRegistry.create(id, correlationEntries);
        }
        return businessTransaction;
    }
    
    @Override
    public ITransactionContext continueTransaction(final List<String> names, final List<String> entryPointTypes, final List<String> definitionIds, final List<String> namingModes, final List<String> namingSchemes, final List<String> transactionIds, final BusinessTransactionType businessTransactionType, final TransactionEntryPointType transactionEntryPointType, final List<CallerChainEntry> correlationEntries) {
        return this.createContinuingTransaction(names, entryPointTypes, definitionIds, namingModes, namingSchemes, transactionIds, businessTransactionType, transactionEntryPointType, correlationEntries);
    }
    
    /**
     * Builds a continuing transaction from correlation data, either by business transaction names
     * or by ids, but not both. It is registered as the calling thread's current transaction and
     * counted, but unlike startTransaction it is neither handed to the monitor engine nor stamped
     * with a start time. It returns null while suspended.
     */
    @Override
    public ITransactionContext createContinuingTransaction(final List<String> names, final List<String> entryPointTypes, final List<String> definitionIds, final List<String> namingModes, final List<String> namingSchemes, final List<String> transactionIds, final BusinessTransactionType businessTransactionType, final TransactionEntryPointType transactionEntryPointType, final List<CallerChainEntry> correlationEntries) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        if (this.suspended) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[30] + transactionIds + TransactionMonitor.strings[29]);
            }
            return null;
        }
        TransactionContext businessTransaction = null;
        // Name form: entry point types, definition ids and naming modes are read at the same index
        // as each name, so those lists must be at least as long as names. With flowGuard at zero
        // every name is resolved and the last one is the business transaction used.
        if (!names.isEmpty() && transactionIds.isEmpty()) {
            for (int i = 0; i < names.size(); ++i) {
                final String name = names.get(i);
                // Long.parseLong below throws a NumberFormatException for a definition id that is
                // not a number.
                final TransactionEntryPointType entryPointType = com.fenvetra.classpath.util.EnumUtils.valueOf(TransactionEntryPointType.class, entryPointTypes.get(i));
                final long definitionId = Long.parseLong(definitionIds.get(i));
                final String namingMode = namingModes.get(i);
                String namingScheme = "";
                // Every name shares the first naming scheme, and an empty scheme list gives the
                // empty scheme.
                if (namingSchemes.size() > 0) {
                    namingScheme = namingSchemes.get(0);
                }
                DiscoveryNamingConfig discoveryNamingConfig = null;
                // Only one naming mode from the table gets a DiscoveryNamingConfig; any other mode
                // creates the business transaction without one.
                if (namingMode.equals(TransactionMonitor.strings[33])) {
                    discoveryNamingConfig = new DiscoveryNamingConfig();
                    discoveryNamingConfig.setNamingSchemeType(namingScheme);
                }
                // An existing business transaction found by name and entry point type is reused;
                // otherwise one is created, with the discovery naming config when one was made.
                TransactionContext found = this.businessTransactionRegistry.find(name, entryPointType, null);
                if (found == null) {
                    if (discoveryNamingConfig == null) {
                        found = this.businessTransactionRegistry.create(name, entryPointType, definitionId, correlationEntries);
                        if (guard) {
                            found = this.businessTransactionRegistry.create(name, discoveryNamingConfig, entryPointType, definitionId, correlationEntries);
                        }
                    }
                    else {
                        found = this.businessTransactionRegistry.create(name, discoveryNamingConfig, entryPointType, definitionId, correlationEntries);
                    }
                }
                businessTransaction = found;
                if (guard) {
                    break;
                }
            }
        }
        else if (!transactionIds.isEmpty() && names.isEmpty()) {
            // Id form: each id is parsed as a long, then found or created in the registry; with
            // flowGuard at zero the last id's business transaction is used.
            for (final String transactionId : transactionIds) {
                final long id = Long.parseLong(transactionId);
                TransactionContext found = this.businessTransactionRegistry.find(id, correlationEntries);
                if (found == null) {
                    found = this.businessTransactionRegistry.create(id, correlationEntries);
                }
                businessTransaction = found;
                if (guard) {
                    break;
                }
            }
        }
        else {
            // Both lists filled or both empty: a warning with both sizes is logged and the
            // business transaction stays null, yet a context is still built around null below.
            this.logger.warn(TransactionMonitor.strings[32] + transactionIds.size() + TransactionMonitor.strings[31] + names.size());
        }
        // The context takes only the business transaction; the continuing mark and correlation
        // entries are set right after, before registration makes it current.
        final ITransactionContext transaction = new ThreadMonitorContext(businessTransaction);
        transaction.setCorrelationEntries(correlationEntries);
        transaction.setContinuing(true);
        this.registerTransaction(transaction);
        this.getTransactionStatistics();
        if (this.transactionStatistics != null) {
            this.transactionStatistics.incrementNumberOfContinuingTransactions(1);
        }
        return transaction;
    }
    
    /**
     * Returns the calling thread's state, creating it on first use. For example, with the default
     * limit of 3000, a thread with index 42 keeps its state in slot 42 of the array, while a
     * thread with index 5000 uses the thread local and triggers the one-time info message.
     */
    @Override
    public ThreadTransactionState getThreadState() {
        ThreadTransactionState state;
        // Threads with a small index keep their state in the indexed array, the rest fall back to the thread local
        if (com.fenvetra.ee.agent.util.ThreadUtil.getIndex(Thread.currentThread()) < this.threadStateLimit) {
            // A stored slot is returned as is; otherwise a new state is stored in the slot and,
            // with flowGuard at zero, returned.
            state = this.threadStates.get(Thread.currentThread());
            if (state != null) {
                return state;
            }
            state = ThreadStateFactory.create();
            this.threadStates.set(Thread.currentThread(), state);
            if (DynamicRulesManager_Factory.flowGuard == 0) {
                return state;
            }
        }
        // Reached by threads beyond the array; the message is written once per monitor.
        if (!this.poolWarned) {
            this.logger.info(TransactionMonitor.strings[11]);
            this.poolWarned = true;
        }
        state = this.threadLocalState.get();
        if (state == null) {
            // Re-reads under the lock before creating, so one state is built and stored for a
            // thread that gets here twice.
            synchronized (this.threadLocalState) {
                state = this.threadLocalState.get();
                if (state == null) {
                    state = ThreadStateFactory.create();
                    this.threadLocalState.set(state);
                }
            }
        }
        return state;
    }
    
    /**
     * Makes the transaction the calling thread's current one, unless suspended. A new
     * TransactionListener is attached, the thread's request GUID is taken from the transaction,
     * and the state is refreshed last.
     */
    @Override
    public void registerTransaction(final ITransactionContext transaction) {
        if (this.suspended) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[12] + transaction);
            }
            return;
        }
        transaction.setListener(new TransactionListener(transaction));
        this.getThreadState().setCurrentTransaction(transaction);
        this.getThreadState().setRequestGuid(transaction.getRequestGuid());
        this.refreshState();
    }
    
    /**
     * False while transactions are suspended by property, regardless of what the thread's state
     * says; otherwise the thread's state decides.
     */
    @Override
    public boolean isTransactionActive() {
        if (this.transactionsSuspended) {
            return false;
        }
        return this.getThreadState().isTransactionActive();
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector getMetricsCollector() {
        return this.metricsCollector;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.IServiceEndpointProcessor getServiceEndpointProcessor() {
        return this.serviceEndpointProcessor;
    }
    
    /**
     * Marks the request start in the calling thread's state; markEntryPoint and
     * prepareTransactionStart call this too.
     */
    @Override
    public void markRequestStarted() {
        this.getThreadState().markRequestStarted();
    }
    
    /**
     * Refreshes the calling thread's state; registerTransaction, clearRequestContext and
     * resetAfterError all end with it.
     */
    @Override
    public void refreshState() {
        this.getThreadState().refresh();
    }

    /**
     * Takes the correlation header an SDK entry point read from its request: the transaction that starts
     * next on this thread continues the caller's (AbstractTransactionMonitorInterceptor.propagateCorrelation).
     */
    public boolean acceptsCorrelation(final String correlationHeader) {
        // An empty header is refused; a null header is not tested and throws a
        // NullPointerException.
        if (correlationHeader.isEmpty()) {
            return false;
        }
        this.getThreadState().setOriginHeader(correlationHeader);
        return true;
    }
    
    /**
     * Replaces the calling thread's current transaction without the listener and GUID steps of
     * registerTransaction; while suspended nothing is changed.
     */
    @Override
    public void setCurrentTransaction(final ITransactionContext transaction) {
        if (this.suspended) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[9] + transaction);
            }
            return;
        }
        this.getThreadState().setCurrentTransaction(transaction);
    }
    
    /**
     * The thread state keeps the request context in its business transaction slot, so
     * setBusinessTransaction and getBusinessTransaction carry the request context.
     */
    private void setRequestContext(final IRequestContext requestContext) {
        this.getThreadState().setBusinessTransaction(requestContext);
    }
    
    /**
     * Before a registry exists this returns an empty collection instead of failing.
     */
    @Override
    public Collection<Long> getBusinessTransactionIds() {
        if (this.businessTransactionRegistry != null) {
            return this.businessTransactionRegistry.getBusinessTransactionIds();
        }
        return com.fenvetra.ee.agent.util.CollectionUtil.emptyCollection();
    }
    
    /**
     * Unboxes the id, so a null id throws a NullPointerException; the registry is then asked with
     * the value boxed again.
     */
    @Override
    public TransactionContext getBusinessTransaction(final Long id) {
        return this.businessTransactionRegistry.getById(Long.valueOf(id.longValue()));
    }
    
    /**
     * While suspended this not only returns null but also clears the thread's current transaction,
     * so a transaction read during suspension is gone for that thread after resume.
     */
    @Override
    public ITransactionContext getCurrentTransaction() {
        if (this.suspended) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[8]);
            }
            this.getThreadState().clearCurrentTransaction();
            return null;
        }
        return this.getThreadState().getCurrentTransaction();
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionView getCurrentTransactionView() {
        return this.getCurrentTransaction();
    }
    
    @Override
    public IBootTransactionContext getBootCurrentTransaction() {
        return this.getCurrentTransaction();
    }
    
    /**
     * Adds a match point rule to the thread's request context, creating one with the given entry
     * point and business transaction types when there is none. The first call on a context also
     * stamps the calling thread and its owner token, and later calls leave them. While suspended,
     * the request context is cleared instead.
     */
    @Override
    public void addMatchPointRule(final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTransactionType, final IMatchPointRule matchPointRule, final String name) {
        if (this.suspended) {
            this.getThreadState().clearRequestContext();
            return;
        }
        IRequestContext requestContext = this.getThreadState().getBusinessTransaction();
        if (requestContext == null) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(TransactionMonitor.strings[6] + entryPointType + TransactionMonitor.strings[5] + name + "");
            }
            requestContext = new RequestContext(entryPointType, businessTransactionType);
            this.setRequestContext(requestContext);
        }
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(TransactionMonitor.strings[4] + matchPointRule + "");
        }
        requestContext.addMatchPointRule(matchPointRule, name);
        if (requestContext.getThread() == null) {
            requestContext.setThread(Thread.currentThread());
            requestContext.setOwnerToken(com.fenvetra.ee.agent.util.ThreadUtil.getOwnerToken(requestContext));
        }
    }
    
    /**
     * Same as startNamedRequest without the result.
     */
    @Override
    public void beginNamedRequest(final String name) {
        this.startNamedRequest(name);
    }
    
    /**
     * No affinity check: affinity 0 and no checker, so an existing request context is always
     * reused.
     */
    @Override
    public boolean startNamedRequest(final String name) {
        return this.doStartNamedRequest(name, 0, null);
    }
    
    /**
     * Like startNamedRequest, but an existing context that the checker rejects for the given
     * affinity is purged first.
     */
    @Override
    public void startNamedRequest(final String name, final int affinity, final IAffinityChecker affinityChecker) {
        this.doStartNamedRequest(name, affinity, affinityChecker);
    }
    
    /**
     * Names the thread's request and returns whether a new request context had to be created.
     * While suspended the context is cleared and false is returned.
     */
    private boolean doStartNamedRequest(final String name, final int affinity, final IAffinityChecker affinityChecker) {
        final ThreadTransactionState state = this.getThreadState();
        if (this.suspended) {
            state.clearRequestContext();
            return false;
        }
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(TransactionMonitor.strings[196] + name);
        }
        IRequestContext requestContext = state.getBusinessTransaction();
        // A context rejected by the checker is purged with the invalid-affinity reason and dropped
        // from the state, so a fresh one is created below.
        if (requestContext != null && affinityChecker != null && !affinityChecker.isValid(requestContext, affinity)) {
            ((RequestContext)requestContext).purge(CurrentRequestContext.PurgeReason.invalidAffinity);
            requestContext = null;
            state.clearRequestContext();
        }
        boolean created = false;
        if (requestContext == null) {
            requestContext = new RequestContext();
            this.setRequestContext(requestContext);
            if (this.logger.isTraceEnabled()) {
                this.logger.trace(TransactionMonitor.strings[197]);
            }
            created = true;
        }
        state.setRequestName(name);
        // The entry point is marked unprocessed again, so a following markEntryPoint or
        // interceptor treats the named request as new.
        requestContext.setEntryPointProcessed(false);
        state.markRequestNamed();
        if (this.logger.isTraceEnabled()) {
            this.logger.trace(TransactionMonitor.strings[195] + name);
        }
        return created;
    }
    
    /**
     * Stores the segment in the thread's state, creating an empty request context first when the
     * thread has none; while suspended the context is cleared instead.
     */
    public void startSegment(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor segment) {
        final ThreadTransactionState state = this.getThreadState();
        if (this.suspended) {
            state.clearRequestContext();
            return;
        }
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(TransactionMonitor.strings[27] + segment);
        }
        if (state.getBusinessTransaction() == null) {
            this.setRequestContext(new RequestContext());
            if (this.logger.isTraceEnabled()) {
                this.logger.trace(TransactionMonitor.strings[26]);
            }
        }
        state.setSegment(segment);
        if (this.logger.isTraceEnabled()) {
            this.logger.trace(TransactionMonitor.strings[28] + segment);
        }
    }
    
    /**
     * Returns true only when the thread had no request context. Without one, a Struts action
     * context holding the parameters is created (unless suspended, in which case nothing is
     * created but true is still returned). With a context, the parameters replace its own and
     * false is returned; while suspended and with flowGuard at zero, the context is cleared
     * instead.
     */
    @Override
    public boolean setRequestParameters(final Map<String, String[]> map) {
        final IRequestContext requestContext = this.getThreadState().getBusinessTransaction();
        if (requestContext == null) {
            if (!this.suspended) {
                final IRequestContext created = new RequestContext(TransactionEntryPointType.STRUTS_ACTION, BusinessTransactionType.STRUTS_ACTION);
                this.setRequestContext(created);
                created.setParameters(map);
            }
            return true;
        }
        if (this.suspended) {
            this.getThreadState().clearRequestContext();
            if (DynamicRulesManager_Factory.flowGuard == 0) {
                return false;
            }
        }
        requestContext.setParameters(map);
        return false;
    }
    
    /**
     * Returns the thread's request context with the request and response set, creating one with
     * the given types when none exists; while suspended it clears the context and returns null.
     */
    @Override
    public IRequestContext startRequest(final Object request, final Object response, final TransactionEntryPointType transactionEntryPointType, final BusinessTransactionType businessTransactionType) {
        if (this.suspended) {
            this.getThreadState().clearRequestContext();
            return null;
        }
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(TransactionMonitor.strings[7] + request);
        }
        IRequestContext requestContext = this.getThreadState().getBusinessTransaction();
        if (requestContext == null) {
            requestContext = new RequestContext(transactionEntryPointType, businessTransactionType);
            this.setRequestContext(requestContext);
        }
        requestContext.setRequest(request);
        requestContext.setResponse(response);
        return requestContext;
    }
    
    /**
     * True only when the thread has a request context that holds a request object.
     */
    @Override
    public boolean hasRequest() {
        final IRequestContext requestContext = this.getThreadState().getBusinessTransaction();
        return requestContext != null && requestContext.getRequest() != null;
    }
    
    @Override
    public com.fenvetra.ee.agent.commonservices.EventSink getEventService() {
        return this.eventService;
    }
    
    /**
     * Marks the thread's request context as past its entry point, creating one with the given
     * types if needed, then marks the request started; while suspended it only clears the context.
     */
    @Override
    public void markEntryPoint(final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTransactionType) {
        if (this.suspended) {
            this.getThreadState().clearRequestContext();
            return;
        }
        IRequestContext requestContext = this.getThreadState().getBusinessTransaction();
        if (requestContext == null) {
            requestContext = new RequestContext(entryPointType, businessTransactionType);
            this.setRequestContext(requestContext);
        }
        requestContext.setEntryPointProcessed(true);
        this.markRequestStarted();
    }
    
    /**
     * The thread's request context, or null while suspended, in which case the context is also
     * cleared.
     */
    @Override
    public IRequestContext getRequestContext() {
        if (this.suspended) {
            this.getThreadState().clearRequestContext();
            return null;
        }
        return this.getThreadState().getBusinessTransaction();
    }
    
    /**
     * Ends the calling thread's transaction and clears its state.
     */
    @Override
    public void endTransaction() {
        int i = 1;
        this.endTransaction(true);
    }
    
    /**
     * Ends the transaction held in the calling thread's state.
     */
    public void endTransaction(final boolean clearState) {
        this.endTransaction(this.getThreadState(), clearState);
    }
    
    /**
     * Ends the transaction held in the given state, then ends the state itself. The JDBC and RMI
     * clearing at the start acts on the calling thread, whatever state is passed. With no current
     * transaction only that clearing and the state's end run.
     */
    @Override
    public void endTransaction(final ThreadTransactionState state, final boolean clearState) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker.removeCurrent();
        this.jdbcTracker.clearCurrentThread();
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RmiTracker.getInstance().clear();
        final ITransactionContext transaction = state.getCurrentTransaction();
        if (transaction != null) {
            final com.fenvetra.ee.agent.appagent.services.TransactionLogCapture logCapture = state.getTransactionLogCapture();
            // Finishes the log capture that finishSnapshot started under the same test, passing
            // the transaction's thread id and start and end times.
            if (logCapture.isActive() && this.isTransactionLogged(transaction)) {
                logCapture.finish(transaction.getThreadInfo().getThreadId(), transaction.getStartTime(), transaction.getEndTime());
            }
            if (this.networkTracker.isTracking()) {
                this.networkTracker.recordEnd(transaction);
            }
            if (this.isGuidTracked(transaction)) {
                this.guidMonitor.untrack();
            }
            // The transaction is ended before it leaves the monitor engine and before its pending
            // snapshot is collected.
            transaction.end();
            if (this.monitorEngine != null) {
                this.monitorEngine.removeTransaction(transaction);
            }
            // A snapshot that is present but not finished is collected now, under the
            // transaction's lock.
            if (transaction.getSnapshot() != null && !transaction.getSnapshot().isFinished()) {
                this.collectPendingSnapshot(transaction);
            }
            // In detail mode, the statistics count the transaction under its business transaction
            // name.
            if (this.transactionStatistics != null && this.transactionStatistics.isDetailMode()) {
                this.transactionStatistics.incrementTranCount(transaction.getBusinessTransactionName());
            }
        }
        int i = 0;
        // The state is ended last, clearing it when clearState is true; the second argument is
        // always false here.
        state.end(clearState, false);
    }
    
    /**
     * Cleans the calling thread's leftovers: an active current transaction is cleaned up and
     * released, and a remaining request context has its creating thread cleared. Each cleanup is
     * logged through the given logger at the given level.
     */
    @Override
    public void cleanupLeakedContexts(final Logger logger, final Level level) {
        final ThreadTransactionState state = this.getThreadState();
        if (state != null) {
            final ITransactionContext transaction = state.getCurrentTransaction();
            if (transaction != null && transaction.isActive()) {
                this.cleanupTransaction(transaction);
                logger.log(level, TransactionMonitor.strings[20]);
            }
            final IRequestContext requestContext = state.getBusinessTransaction();
            if (requestContext != null) {
                this.cleanupRequestContext(requestContext);
                logger.log(level, TransactionMonitor.strings[18] + ((Object)requestContext).toString() + TransactionMonitor.strings[19]);
            }
        }
    }
    
    @Override
    public boolean isCaptureEnabled() {
        return this.captureEnabled;
    }
    
    /**
     * Logs and stores only a real change; setting the same value again does nothing.
     */
    @Override
    public void setCaptureEnabled(final boolean captureEnabled) {
        if (this.captureEnabled != captureEnabled) {
            this.logger.info(TransactionMonitor.strings[3] + captureEnabled);
            this.captureEnabled = captureEnabled;
        }
    }
    
    /**
     * Cleans up by the thread recorded in the execution context instead of the transaction's own
     * thread.
     */
    public void cleanup(final ITransactionContext transaction, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext threadSnapshot) {
        this.cleanup(transaction, threadSnapshot.getThread());
    }
    
    /**
     * Uses the thread the transaction records, clears that thread's data, and releases the
     * transaction.
     */
    @Override
    public void cleanupTransaction(final ITransactionContext transaction) {
        this.cleanup(transaction, transaction.getThread());
    }
    
    /**
     * Clears the thread that created the request context; a null creating thread leaves everything
     * unchanged.
     */
    @Override
    public void cleanupRequestContext(final IRequestContext requestContext) {
        this.clearThread(requestContext.getCreatingThread());
    }
    
    /**
     * Clears the thread's data first, then releases the transaction; either argument may be null.
     */
    public void cleanup(final ITransactionContext transaction, final Thread thread) {
        this.clearThread(thread);
        this.releaseTransaction(transaction);
    }
    
    /**
     * Removes the given thread's transaction data from every per-thread store: its thread-local
     * entry, its array slot (only when its index fits the array), JDBC data, other thread data and
     * hotspot data.
     */
    private void clearThread(final Thread thread) {
        if (thread == null) {
            return;
        }
        com.fenvetra.ee.agent.util.ThreadLocalCleaner.clear(thread, this.logger, new com.fenvetra.ee.agent.util.IThreadLocalCleanable[] { this.threadLocalState });
        if (com.fenvetra.ee.agent.util.ThreadUtil.getIndex(thread) < this.threadStateLimit) {
            this.threadStates.set(thread, null);
        }
        this.jdbcTracker.clearThread(thread);
        ThreadDataCleaner.clear(thread);
        AHotspotInterceptor.removeThreadData(thread);
    }
    
    /**
     * Releases the snapshot, clears the snapshot data only while AgentContext2 is active, then
     * tells the registered completion handler and the cleanup handler, in that order. A null
     * transaction does nothing.
     */
    private void releaseTransaction(final ITransactionContext transaction) {
        if (transaction == null) {
            return;
        }
        final com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession snapshot = transaction.getSnapshot();
        if (snapshot != null) {
            snapshot.release();
        }
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.CompletionListener completionHandler = (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.CompletionListener)com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getCompletionHandler();
        if (com.fenvetra.ee.agent.appagent.kernel.AgentContext2.getInstance().isActive()) {
            transaction.clearSnapshotData();
        }
        completionHandler.onComplete(transaction);
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getCleanupHandler().handle(transaction);
    }
    
    /**
     * Clears the thread's request context and refreshes the state, the same pair used elsewhere
     * after a request ends.
     */
    @Override
    public void clearRequestContext() {
        this.getThreadState().clearRequestContext();
        this.refreshState();
    }
    
    public void setBusinessTransactionRegistry(final BusinessTransactionRegistry businessTransactionRegistry) {
        this.businessTransactionRegistry = businessTransactionRegistry;
    }
    
    @Override
    public BusinessTransactionRegistry getBusinessTransactionRegistry() {
        return this.businessTransactionRegistry;
    }
    
    /**
     * Stores under prefix plus suffix, replacing any set already stored under the joined key.
     */
    @Override
    public void putStringSet(final String prefix, final String suffix, final Set<String> set) {
        this.stringSetCache.put(prefix + suffix, set);
    }
    
    /**
     * Looks up the same joined key; null when nothing was stored under it.
     */
    @Override
    public Set<String> getStringSet(final String prefix, final String suffix) {
        return this.stringSetCache.get(prefix + suffix);
    }
    
    @Override
    public void clearStringSetCache() {
        this.stringSetCache.clear();
    }
    
    @Override
    public boolean isAsyncTrackingEnabled() {
        return this.asyncTrackingEnabled;
    }
    
    @Override
    public boolean isThreadCorrelationEnabled() {
        return this.threadCorrelationEnabled;
    }
    
    @Override
    public boolean isMonitoringEnabled() {
        return this.monitoringEnabled;
    }
    
    /**
     * Only turning monitoring off is logged; turning it on is silent.
     */
    private void setMonitoringEnabled(final boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
        if (!monitoringEnabled) {
            this.logger.info(TransactionMonitor.strings[187]);
        }
    }
    
    @Override
    public boolean isExitCallCaptureEnabled() {
        return this.exitCallCaptureEnabled;
    }
    
    @Override
    public boolean isBackendDiscoveryEnabled() {
        return this.backendDiscoveryEnabled;
    }
    
    @Override
    public boolean isSnapshotCollectionEnabled() {
        return this.snapshotCollectionEnabled;
    }
    
    public void setSnapshotCollectionEnabled(final boolean snapshotCollectionEnabled) {
        this.snapshotCollectionEnabled = snapshotCollectionEnabled;
    }
    
    @Override
    public int getDepthLimit() {
        return this.depthCounter.get();
    }
    
    /**
     * Diagnostic mode forces call graphs on, even when the processor test or the property turned
     * them off.
     */
    @Override
    public boolean isCallGraphEnabled() {
        return this.callGraphEnabled || this.diagnosticMode;
    }
    
    @Override
    public int getMaxSnapshotDepth() {
        return this.maxSnapshotDepth;
    }
    
    /**
     * Applies one changed service property and then tells propertyChangeObservers with this
     * monitor as the argument, whatever the key. With flowGuard at zero the first key that matches
     * applies its setting and jumps to the end. An unknown key only logs and notifies. Values that
     * do not parse fall back, per key, to a fixed default or to the current value.
     */
    @Override
    public void servicePropertyChanged(final String serviceName, final String key, final String value) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        this.logger.info(TransactionMonitor.strings[127] + key + TransactionMonitor.strings[175] + value + "");
        handled: {
            if (key.equals(TransactionMonitor.strings[114])) {
                // An unparseable value counts as true, so monitoring is only turned off by a value
                // that parses as false.
                this.setMonitoringEnabled(StringUtil.parseBoolean(value, true));
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[159])) {
                // Reaches the registry directly, so the registry must exist when this key arrives.
                this.businessTransactionRegistry.setDiscoveryEnabled(StringUtil.parseBoolean(value, true));
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[117])) {
                this.asyncTrackingEnabled = StringUtil.parseBoolean(value, this.asyncTrackingEnabled);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[173])) {
                this.threadCorrelationEnabled = StringUtil.parseBoolean(value, this.threadCorrelationEnabled);
                if (!guard) {
                    break handled;
                }
            }
            // Segment limit: a positive value is set and published. A zero or negative one resets
            // the limit to 50, publishes that, logs it and sends a warning agent event. For
            // example "120" gives 120, "0" gives 50 with the event, and "abc" parses to the
            // default 50 and takes the positive branch without an event.
            if (key.equals(TransactionMonitor.strings[120])) {
                final int defaultLimit = TransactionMonitor.DEFAULT_COLLECTION_LIMIT;
                final int limit = StringUtil.parseInt(value, defaultLimit);
                segmentLimit: {
                    if (limit > 0) {
                        this.segmentCounter.set(limit);
                        this.segmentLimitObservers.publish(this.segmentCounter);
                        this.logger.info(TransactionMonitor.strings[163] + this.segmentCounter.get() + TransactionMonitor.strings[128]);
                        if (!guard) {
                            break segmentLimit;
                        }
                    }
                    this.segmentCounter.set(defaultLimit);
                    this.segmentLimitObservers.publish(this.segmentCounter);
                    this.logger.info(TransactionMonitor.strings[140] + limit + TransactionMonitor.strings[161] + defaultLimit + TransactionMonitor.strings[135]);
                    this.getEventService().addEvent(new AgentEventData(com.fenvetra.classpath.util.Clock.currentTimeMillis(), NotificationSeverity.WARN, EventType.AGENT_EVENT, null, TransactionMonitor.strings[162] + limit + ""));
                }
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[111])) {
                this.exitCallCaptureEnabled = StringUtil.parseBoolean(value, true);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[112])) {
                this.backendDiscoveryEnabled = StringUtil.parseBoolean(value, true);
                if (!guard) {
                    break handled;
                }
            }
            // A positive depth is set and logged; zero, a negative value or an unparseable one
            // leaves 10. When flowGuard is set, even a positive depth ends at 10.
            if (key.equals(TransactionMonitor.strings[172])) {
                final int depth = StringUtil.parseInt(value, 10);
                if (depth > 0) {
                    this.depthCounter.set(depth);
                    this.logger.info(TransactionMonitor.strings[109] + this.depthCounter.get() + TransactionMonitor.strings[138]);
                    if (guard) {
                        this.depthCounter.set(10);
                    }
                }
                else {
                    this.depthCounter.set(10);
                }
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[178])) {
                this.callGraphEnabled = StringUtil.parseBoolean(value, true);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[121])) {
                this.maxSnapshotDepth = StringUtil.parseInt(value, this.maxSnapshotDepth);
                if (!guard) {
                    break handled;
                }
            }
            // Two keys set the stall threshold alike, with 100 for unparseable values. Before
            // initialize there is no engine; the block then jumps to the end, and initialize later
            // hands the stored value to the new engine.
            if (key.equals(TransactionMonitor.strings[132])) {
                this.stallThreshold.set(StringUtil.parseInt(value, 100));
                if (this.monitorEngine == null) {
                    break handled;
                }
                this.monitorEngine.setSlowCheckPeriod(this.stallThreshold.get());
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[155])) {
                this.stallThreshold.set(StringUtil.parseInt(value, 100));
                if (this.monitorEngine == null) {
                    break handled;
                }
                this.monitorEngine.setSlowCheckPeriod(this.stallThreshold.get());
                if (!guard) {
                    break handled;
                }
            }
            // samplingLimit is shared with the threshold calculator, so the new value applies
            // there too.
            if (key.equals(TransactionMonitor.strings[142])) {
                this.samplingLimit.set(StringUtil.parseInt(value, 200));
                if (!guard) {
                    break handled;
                }
            }
            // Both registry limits fall back to fixed numbers, 10 per entry point and 300 in all,
            // and need the registry to exist.
            if (key.equals(TransactionMonitor.strings[139])) {
                this.businessTransactionRegistry.setMaxPerEntryPoint(StringUtil.parseInt(value, 10));
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[180])) {
                this.businessTransactionRegistry.setMaxBusinessTransactions(StringUtil.parseInt(value, 300));
                if (!guard) {
                    break handled;
                }
            }
            // Changes only isTransactionActive and isOverloaded, not the suspended flag.
            if (key.equals(TransactionMonitor.strings[151])) {
                this.transactionsSuspended = StringUtil.parseBoolean(value, false);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[122])) {
                this.exitCallDepth = StringUtil.parseInt(value, 0);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[166])) {
                this.chainDepth = StringUtil.parseInt(value, 0);
                if (!guard) {
                    break handled;
                }
            }
            // Sets the JDBC configuration singleton, which is shared beyond this monitor;
            // unparseable values give 3.
            if (key.equals(TransactionMonitor.strings[118])) {
                com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcConfig.getInstance().setMaxDepth(StringUtil.parseInt(value, 3));
                if (!guard) {
                    break handled;
                }
            }
            // Published even when the value did not change.
            if (key.equals(TransactionMonitor.strings[176])) {
                this.maxTransactions = StringUtil.parseInt(value, this.maxTransactions);
                this.maxTransactionsObservers.publish(this.maxTransactions);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[125])) {
                this.unmonitoredAllowed = StringUtil.parseBoolean(value, false);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[129])) {
                this.sqlTrackingEnabled = StringUtil.parseBoolean(value, this.sqlTrackingEnabled);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[170])) {
                this.sampleRate = StringUtil.parseInt(value, this.sampleRate);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[164])) {
                this.errorDetailEnabled = StringUtil.parseBoolean(value, false);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[147])) {
                this.logAppenderEnabled = StringUtil.parseBoolean(value, this.logAppenderEnabled);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[179])) {
                this.asyncEnabled = StringUtil.parseBoolean(value, this.asyncEnabled);
                if (!guard) {
                    break handled;
                }
            }
            // A static flag of JdbcCallTracker, so it applies to every monitor.
            if (key.equals(TransactionMonitor.strings[126])) {
                com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker.captureEnabled = StringUtil.parseBoolean(value, false);
                if (!guard) {
                    break handled;
                }
            }
            // The deadlock detector must exist, so this key needs initialize to have run.
            if (key.equals(TransactionMonitor.strings[116])) {
                this.transactionDiscovery.setPollIntervalSeconds(StringUtil.parseInt(value, 300));
                if (!guard) {
                    break handled;
                }
            }
            // Recomputes callGraphEnabled from the processor test, replacing any value its own
            // property set earlier.
            if (key.equals(TransactionMonitor.strings[146])) {
                this.minProcessorCount = StringUtil.parseInt(value, this.minProcessorCount);
                this.updateCallGraphEnabled();
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[136])) {
                this.threadLimit = StringUtil.parseInt(value, this.threadLimit);
                if (!guard) {
                    break handled;
                }
            }
            // Published to snapshotThresholdObservers with the new value, which isSampled uses
            // from then on.
            if (key.equals(TransactionMonitor.strings[169])) {
                this.snapshotThreshold = StringUtil.parseInt(value, this.snapshotThreshold);
                this.snapshotThresholdObservers.publish(this.snapshotThreshold);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[152])) {
                this.reportEnabled = StringUtil.parseBoolean(value, this.reportEnabled);
                if (!guard) {
                    break handled;
                }
            }
            // Turns dynamic sampling on or off globally; an unparseable value counts as off.
            if (key.equals(TransactionMonitor.strings[144])) {
                if (StringUtil.parseBoolean(value, false)) {
                    DynamicSamplingSupport.enable();
                    if (guard) {
                        DynamicSamplingSupport.disable();
                    }
                }
                else {
                    DynamicSamplingSupport.disable();
                }
                if (!guard) {
                    break handled;
                }
            }
            // Static setting of DynamicSamplingSupport; unparseable values give 50.
            if (key.equals(TransactionMonitor.strings[143])) {
                DynamicSamplingSupport.maxSamples = StringUtil.parseInt(value, 50);
                if (!guard) {
                    break handled;
                }
            }
            // An unparseable value counts as quiet, and AgentContext2 receives the same value.
            if (key.equals(TransactionMonitor.strings[157])) {
                this.quietMode = StringUtil.parseBoolean(value, true);
                com.fenvetra.ee.agent.appagent.kernel.AgentContext2.getInstance().setQuietMode(this.quietMode);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[113])) {
                this.bufferSize = StringUtil.parseInt(value, this.bufferSize);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[165])) {
                this.minSampleSize = StringUtil.parseInt(value, this.minSampleSize);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[124])) {
                this.tranCount = StringUtil.parseInt(value, this.tranCount);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[148])) {
                this.maxSampleSize = StringUtil.parseInt(value, this.maxSampleSize);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[133])) {
                this.maxDepth = StringUtil.parseInt(value, this.maxDepth);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[160])) {
                this.customExitPointsEnabled = StringUtil.parseBoolean(value, this.customExitPointsEnabled);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[106])) {
                this.suspendSleepSeconds = StringUtil.parseInt(value, this.suspendSleepSeconds);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[107])) {
                this.timeoutMillis = StringUtil.parseLong(value, this.timeoutMillis);
                if (!guard) {
                    break handled;
                }
            }
            // The tracker is switched only when the parsed value differs from the current one, so
            // repeating the same value does nothing.
            if (key.equals(TransactionMonitor.strings[137])) {
                final boolean enabled = StringUtil.parseBoolean(value, this.jdbcTrackingEnabled);
                if (enabled != this.jdbcTrackingEnabled) {
                    this.jdbcTrackingEnabled = enabled;
                    if (this.jdbcTrackingEnabled) {
                        this.jdbcTracker.enableTracking();
                        if (guard) {
                            this.jdbcTracker.disableTracking();
                        }
                    }
                    else {
                        this.jdbcTracker.disableTracking();
                    }
                }
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[115])) {
                this.checkEnabled = StringUtil.parseBoolean(value, true);
                this.logger.info(TransactionMonitor.strings[149] + this.checkEnabled);
                if (!guard) {
                    break handled;
                }
            }
            // Goes through setCheckIntervalMillis, which stores and logs only a real change.
            if (key.equals(TransactionMonitor.strings[154])) {
                this.setCheckIntervalMillis(StringUtil.parseInt(value, this.checkIntervalMillis));
                if (!guard) {
                    break handled;
                }
            }
            // With flowGuard at zero, exactly one of two messages is logged, depending on the new
            // value.
            if (key.equals(TransactionMonitor.strings[131])) {
                this.reportingEnabled = StringUtil.parseBoolean(value, this.reportingEnabled);
                if (this.reportingEnabled) {
                    this.logger.info(TransactionMonitor.strings[130]);
                    if (!guard) {
                        break handled;
                    }
                }
                this.logger.info(TransactionMonitor.strings[171]);
                if (!guard) {
                    break handled;
                }
            }
            // The property can set or clear started directly, independent of start and stop.
            if (key.equals(TransactionMonitor.strings[167])) {
                this.started = StringUtil.parseBoolean(value, this.started);
                this.logger.info(TransactionMonitor.strings[105] + this.started);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[156])) {
                this.maxStringLength = StringUtil.parseInt(value, this.maxStringLength);
                this.logger.info(TransactionMonitor.strings[123] + this.maxStringLength);
                if (!guard) {
                    break handled;
                }
            }
            // A true value disables the checker, and an unparseable one leaves it enabled.
            if (key.equals(TransactionMonitor.strings[110])) {
                this.setCheckerDisabled(StringUtil.parseBoolean(value, false));
                if (!guard) {
                    break handled;
                }
            }
            // Goes through setPercentileMethod, which resets percentiles only when the method
            // really changes.
            if (key.equals(TransactionMonitor.strings[119])) {
                this.setPercentileMethod(StringUtil.parseInt(value, 1));
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[168])) {
                this.monitorEnabled = StringUtil.parseBoolean(value, this.monitorEnabled);
                this.logger.info(TransactionMonitor.strings[177] + this.monitorEnabled);
                if (!guard) {
                    break handled;
                }
            }
            // An unparseable value keeps the correlator's current timeout.
            if (key.equals(TransactionMonitor.strings[108])) {
                final int timeout = StringUtil.parseInt(value, this.asyncHandOffCorrelator.getTimeout());
                this.asyncHandOffCorrelator.setTimeout(timeout);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[158])) {
                this.verboseLogging = StringUtil.parseBoolean(value, this.verboseLogging);
                if (!guard) {
                    break handled;
                }
            }
            // Capped at 256: "500" becomes 256, "100" stays 100; values at or below 256, negative
            // ones included, are kept as they are.
            if (key.equals(TransactionMonitor.strings[134])) {
                final int limit = StringUtil.parseInt(value, this.callLimit);
                this.callLimit = ((limit > 256) ? 256 : limit);
                if (!guard) {
                    break handled;
                }
            }
            // Replaces the allocation part of the thread policy with the raw value and keeps the
            // other two parts.
            if (key.equals(TransactionMonitor.strings[174])) {
                this.threadPolicy = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadPolicy(value, this.threadPolicy.isCountAllocationsInInterceptors(), this.threadPolicy.getMatchPattern());
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[141])) {
                this.threadPolicy = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadPolicy(this.threadPolicy.getAllocationState().getStringRepresentation(), this.threadPolicy.isCountAllocationsInInterceptors(), value);
                if (!guard) {
                    break handled;
                }
            }
            if (key.equals(TransactionMonitor.strings[145])) {
                final boolean enabled = StringUtil.parseBoolean(value, this.threadPolicy.isCountAllocationsInInterceptors());
                this.threadPolicy = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadPolicy(this.threadPolicy.getAllocationState().getStringRepresentation(), enabled, this.threadPolicy.getMatchPattern());
                if (!guard) {
                    break handled;
                }
            }
            // The last key in the chain; the notification at the end follows it whether or not it
            // matched.
            if (key.equals(TransactionMonitor.strings[150])) {
                this.maxListLength = StringUtil.parseInt(value, this.maxListLength);
                this.logger.info(TransactionMonitor.strings[153] + this.maxListLength);
            }
        }
        this.propertyChangeObservers.publish(this);
    }
    
    /**
     * Maps each config by its framework name; with flowGuard at zero every entry is visited, and a
     * later config with the same framework name replaces an earlier one. A null array throws a
     * NullPointerException.
     */
    private Map<String, ILogAppenderConfig> toFrameworkMap(final ILogAppenderConfig[] array) {
        final boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        final HashMap<String, ILogAppenderConfig> hashMap = new HashMap<String, ILogAppenderConfig>();
        final ILogAppenderConfig[] array2 = array;
        for (int length = array2.length, i = 0; i < length; ++i) {
            final ILogAppenderConfig logAppenderConfig = array2[i];
            hashMap.put(logAppenderConfig.getFrameworkName(), logAppenderConfig);
            if (guard) {
                break;
            }
        }
        return hashMap;
    }
    
    @Override
    public boolean isCheckEnabled() {
        return this.checkEnabled;
    }
    
    @Override
    public boolean isAsyncEnabled() {
        return this.asyncEnabled;
    }
    
    @Override
    public int getMinSampleSize() {
        return this.minSampleSize;
    }
    
    @Override
    public int getMaxDepth() {
        return this.maxDepth;
    }
    
    @Override
    public int getMaxSampleSize() {
        return this.maxSampleSize;
    }
    
    /**
     * Turns call graphs on when ProcessorInfo reports at least minProcessorCount processors; with
     * the default of 10, a 4-processor host turns them off.
     */
    private void updateCallGraphEnabled() {
        this.callGraphEnabled = com.fenvetra.ee.agent.util.ProcessorInfo.getInstance().hasAtLeast(this.minProcessorCount);
    }
    
    @Override
    public int getSnapshotThreshold() {
        return this.snapshotThreshold;
    }
    
    @Override
    public int getThreadLimit() {
        return this.threadLimit;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationTimestampConfig getTimestampConfig() {
        return this.timestampConfig;
    }
    
    public boolean isTimestampEnabled() {
        return this.getTimestampConfig().isEnabled();
    }
    
    public int getExitCallDepth() {
        return this.exitCallDepth;
    }
    
    @Override
    public int getChainDepth() {
        return this.chainDepth;
    }
    
    /**
     * Hands the transaction to the monitor engine when not suspended, the engine exists and its
     * business transaction is tracked. The business transaction must not be null, as it is read
     * before those tests.
     */
    @Override
    public void trackTransaction(final ITransactionContext transaction) {
        final TransactionContext businessTransaction = transaction.getBusinessTransaction();
        if (!this.suspended && this.monitorEngine != null && businessTransaction.isTracked()) {
            // Records the calling thread, the current time and the calling thread's request
            // context; the engine keeps this execution context for the transaction.
            this.monitorEngine.putTransaction(transaction, new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext(Thread.currentThread(), com.fenvetra.classpath.util.Clock.currentTimeMillis(), this.getThreadState().getBusinessTransaction()));
        }
    }
    
    /**
     * Null before initialize; otherwise whatever the engine recorded when trackTransaction handed
     * the transaction over.
     */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext getThreadSnapshot(final ITransactionContext transaction) {
        return (this.monitorEngine == null) ? null : this.monitorEngine.getTransactionData(transaction);
    }
    
    @Override
    public boolean isMonitorEnabled() {
        return this.monitorEnabled;
    }
    
    @Override
    public IConfigManager getConfigManager() {
        return this.configManager;
    }
    
    @Override
    public PropertyKeySet getPropertyKeys() {
        return this.propertyKeys;
    }
    
    @Override
    public int getMaxTransactions() {
        return this.maxTransactions;
    }
    
    @Override
    public boolean isUnmonitoredAllowed() {
        return this.unmonitoredAllowed;
    }
    
    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }
    
    @Override
    public boolean isErrorDetailEnabled() {
        return this.errorDetailEnabled;
    }
    
    @Override
    public boolean isLogAppenderEnabled() {
        return this.logAppenderEnabled;
    }
    
    @Override
    public boolean isSqlTrackingEnabled() {
        return this.sqlTrackingEnabled;
    }
    
    /**
     * Returns what the cache returns for the key, as its putTransaction does.
     */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadProperty putHandle(final Object key, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadProperty handle) {
        return this.transactionMonitorCaches.putTransaction(key, handle);
    }
    
    /**
     * Removes the handle while returning it, so each stored handle is read once.
     */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadProperty getHandle(final Object key) {
        return this.transactionMonitorCaches.removeTransaction(key);
    }
    
    public void putSegment(final Object key, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor segment) {
        this.transactionMonitorCaches.putNonBootEntry(key, segment);
    }
    
    /**
     * Removes the entry only when remove is true; otherwise it stays for later reads.
     */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor getSegment(final Object key, final boolean remove) {
        return this.transactionMonitorCaches.fetchNonBootEntry(key, remove);
    }
    
    /**
     * The transactions a custom activity hands from one thread to another, by the activity's correlation object:
     * CorrelationInterceptor keeps the thread's transaction here, MultithreadedEndInterceptor takes it on the
     * thread that continues it.
     */
    private final com.fenvetra.ee.agent.util.BoundedCache<Object, MonitorState> correlations =
            new com.fenvetra.ee.agent.util.BoundedCache<Object, MonitorState>(16, 10000);

    /**
     * Bounded cache: the owner of the key calls takeCorrelation on the thread that continues the
     * work.
     */
    public void putCorrelation(final Object key, final MonitorState state) {
        this.correlations.put(key, state);
    }

    /**
     * Removes while returning, so a key is continued at most once.
     */
    public MonitorState takeCorrelation(final Object key) {
        return this.correlations.remove(key);
    }

    /**
     * The incoming side of a custom correlation (MethodDataGatherInterceptor): continues on this thread the
     * transaction the outgoing side (FastMethodInterceptor) kept under the key, as MultithreadedEndInterceptor
     * continues a custom activity's; whether one was kept.
     */
    public boolean tryCorrelate(final String key) {
        // Continues the kept transaction on this thread and reports whether one was found. The
        // entry is consumed even when it holds no context, in which case false is returned.
        final MonitorState kept = this.takeCorrelation(key);
        if (kept == null) {
            return false;
        }
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context = kept.getInterceptor();
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 businessTransaction = kept.getListener();
        // Both parts are read from the kept state before it is released.
        kept.release();
        if (context == null) {
            return false;
        }
        // The context is moved to the calling thread before it becomes the thread's transaction,
        // and the business transaction is set beside it.
        context.setThread(Thread.currentThread());
        this.getInterceptionState().setTransactionContext(context);
        this.getInterceptionState().setBusinessTransaction(businessTransaction);
        // A snapshot session kept with the context resumes recording on this thread.
        final com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession snapshotSession = context.getSnapshotSession();
        if (snapshotSession != null) {
            snapshotSession.resume();
        }
        return true;
    }

    /** Continues the transaction kept under the key on this thread where the correlated call ends (see tryCorrelate). */
    public void correlate(final String key) {
        this.tryCorrelate(key);
    }

    /**
     * Attaches the state to the key in the caches; getRequestState reads it without removing it.
     */
    public void putRequestState(final Object key, final MonitorState requestState) {
        this.transactionMonitorCaches.attachContext(key, requestState);
    }
    
    public MonitorState getRequestState(final Object key) {
        return this.transactionMonitorCaches.getContext(key);
    }
    
    public void putAttachment(final Object key, final Object attachment) {
        this.transactionMonitorCaches.putAttribute(key, attachment);
    }
    
    /**
     * Removes the attachment while returning it, unlike getRequestState and getHttpData.
     */
    public Object getAttachment(final Object key) {
        return this.transactionMonitorCaches.removeAttribute(key);
    }
    
    public void putHttpData(final Object key, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext httpData) {
        this.transactionMonitorCaches.putHttpEntry(key, httpData);
    }
    
    /**
     * Reads without removing; remove drops the entry when the request is done.
     */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext getHttpData(final Object key) {
        return this.transactionMonitorCaches.getHttpEntry(key);
    }
    
    public void remove(final Object key) {
        this.transactionMonitorCaches.removeHttpEntry(key);
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord getEumContext() {
        return this.getThreadState().getEumContext();
    }
    
    /**
     * Hands the current stall threshold to the engine, if one exists, and refreshes the snapshot
     * service, which must exist.
     */
    public void refreshThresholds() {
        if (this.monitorEngine != null) {
            this.monitorEngine.setSlowCheckPeriod(this.stallThreshold.get());
        }
        this.snapshotService.refresh();
    }
    
    @Override
    public boolean isQuietMode() {
        return this.quietMode;
    }
    
    @Override
    public boolean isReportEnabled() {
        return this.reportEnabled;
    }
    
    public void setMetricService(final com.fenvetra.ee.agent.appagent.kernel.MetricSender metricService) {
        this.metricService = metricService;
    }
    
    @Override
    public int getBufferSize() {
        return this.bufferSize;
    }
    
    public void setCustomExitPoints(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[] customExitPoints) {
        this.customExitPoints = customExitPoints;
    }
    
    public void setCustomExitPointMap(final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler> customExitPointMap) {
        this.customExitPointMap = customExitPointMap;
    }
    
    @Override
    public boolean isCustomExitPointsEnabled() {
        return this.customExitPointsEnabled;
    }
    
    /**
     * Inverts the engine's disabled flag, so it needs bciEngine from initialize.
     */
    @Override
    public boolean isDynamicInstrumentationEnabled() {
        return !this.bciEngine.isDynamicInstrumentationDisabled();
    }
    
    @Override
    public boolean isRetransformEnabled() {
        return !this.bciEngine.isRetransformDisabled();
    }
    
    @Override
    public Set<ExcludedBT> getExcludedBTs() {
        return this.excludedBTs;
    }
    
    @Override
    public boolean isGroupUnmonitoredBackends() {
        return this.groupUnmonitoredBackends;
    }
    
    /**
     * Logs every call, even when the value does not change.
     */
    @com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty(name = "group-unmonitoried-backends", description = "Group all the unmonitored backends", defaultValue = "true")
    public void setGroupUnmonitoredBackends(final boolean groupUnmonitoredBackends) {
        this.logger.info(TransactionMonitor.strings[186] + groupUnmonitoredBackends);
        this.groupUnmonitoredBackends = groupUnmonitoredBackends;
    }
    
    public void setCheckerDisabled(final boolean disabled) {
        this.checkerEnabled = !disabled;
    }
    
    /**
     * Method 2 selects the quantile digest algorithm (when flowGuard is zero); every other number,
     * for example 1, 3 or 0, selects the extended P-square algorithm. Only a real change is
     * logged, stored and followed by a percentile reset in the registry.
     */
    private void setPercentileMethod(final int methodNumber) {
        PercentileMethod percentileMethod;
        switch (methodNumber) {
            case 2: {
                percentileMethod = PercentileMethod.METHOD_2_QUANTILE_DIGEST_ALGORITHM;
                if (DynamicRulesManager_Factory.flowGuard != 0) {
                    percentileMethod = PercentileMethod.METHOD_1_EXTENDED_PSQUARE_ALGORITHM;
                }
                break;
            }
            default: {
                percentileMethod = PercentileMethod.METHOD_1_EXTENDED_PSQUARE_ALGORITHM;
                break;
            }
        }
        if (percentileMethod != this.percentileMethodHolder.get()) {
            this.logger.info(TransactionMonitor.strings[25] + percentileMethod);
            this.percentileMethodHolder.set(percentileMethod);
            this.businessTransactionRegistry.resetPercentiles();
        }
    }
    
    @Override
    public PercentileMethod getPercentileMethod() {
        return this.percentileMethodHolder.get();
    }
    
    @Override
    public void addSegmentLimitObserver(final Observer observer) {
        this.segmentLimitObservers.addObserver(observer);
    }
    
    @Override
    public void addMaxTransactionsObserver(final Observer observer) {
        this.maxTransactionsObservers.addObserver(observer);
    }
    
    public void addSnapshotThresholdObserver(final Observer observer) {
        this.snapshotThresholdObservers.addObserver(observer);
    }
    
    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext getServiceLocator() {
        return this.serviceLocator;
    }
    
    @Override
    public int getRegisteredCount() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getRegisteredCount();
    }
    
    @Override
    public boolean isJdbcTrackingEnabled() {
        return this.jdbcTrackingEnabled;
    }
    
    @Override
    public boolean isReportingEnabled() {
        return this.reportingEnabled;
    }
    
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointDiagnostics getServiceEndpoints() {
        return this.serviceEndpoints;
    }
    
    @Override
    public int getCheckIntervalMillis() {
        return this.checkIntervalMillis;
    }
    
    public com.fenvetra.ee.agent.util.ClearableThreadLocal<ThreadTransactionState> getThreadLocalState() {
        return this.threadLocalState;
    }
    
    /**
     * Logs and stores only when the interval really changes.
     */
    public void setCheckIntervalMillis(final int checkIntervalMillis) {
        if (this.checkIntervalMillis != checkIntervalMillis) {
            this.logger.info(TransactionMonitor.strings[10] + checkIntervalMillis);
            this.checkIntervalMillis = checkIntervalMillis;
        }
    }
    
    @Override
    public AggregationManager getAggregationManager() {
        return this.aggregationManager;
    }
    
    public com.fenvetra.ee.agent.util.ThreadIndexedArray<ThreadTransactionState> getThreadStates() {
        return this.threadStates;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallFactory getExitCallFactory() {
        return this.exitCallFactory;
    }

    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.CorrelationStringGenerator correlationStringGenerator =
            new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.CorrelationStringGenerator();

    /** Builds the correlation strings the SDK exit plugins put into their outgoing calls (ExitCallInterceptor). */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.CorrelationStringGenerator getCorrelationStringGenerator() {
        return this.correlationStringGenerator;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallTracker getExitCallTracker() {
        return this.exitCallTracker;
    }
    
    /**
     * True when the last caller chain entry comes from this very component on another node: the
     * agent is self-service, its component name is generated, the entry's category equals this
     * component's id, and the given node id is non-empty and differs from this node's. For
     * example, a category equal to this component with node id "12" while this node is "7" reports
     * the case and returns true. An empty chain returns false.
     */
    @Override
    public boolean checkSameComponentContinuation(final List<CallerChainEntry> correlationEntries, final String nodeId) {
        boolean sameComponent = false;
        if (correlationEntries.size() > 0) {
            final CallerChainEntry lastEntry = correlationEntries.get(correlationEntries.size() - 1);
            if (this.isSelfService() && this.isComponentNameGenerated() && this.isSameComponent(lastEntry.getCategory()) && !StringUtil.isEmpty(nodeId) && !this.isSameNode(nodeId)) {
                this.reportContinuingTranFromSameComponent(lastEntry.getCategory());
                sameComponent = true;
            }
        }
        return sameComponent;
    }
    
    /**
     * Looks only at the last caller chain entry, so the list must not be empty. A name holding the
     * table's backend marker has its backend id extracted, parsed as a long (which throws when it
     * is not a number) and registered.
     */
    @Override
    public boolean registerBackendFromCorrelation(final List<CallerChainEntry> correlationEntries) {
        final CallerChainEntry lastEntry = correlationEntries.get(correlationEntries.size() - 1);
        if (lastEntry.getName().contains(TransactionMonitor.strings[185])) {
            final String backendId = CorrelationHeaderParser.extractBackendId(lastEntry.getName());
            this.getBusinessTransactionRegistry().getExitCallRegistry().registerBackend(Long.valueOf(Long.parseLong(backendId)));
            return true;
        }
        return false;
    }
    
    /**
     * True when the exit call id belongs to a component other than this one. Ids of 0 or less,
     * unknown ids and component "0" answer false. The first time a foreign, unresolved and not yet
     * reported id is seen, a warning is logged and the id is marked foreign and reported, so the
     * warning appears once per id.
     */
    @Override
    public boolean isCrossComponentCall(final long id) {
        if (id <= 0L) {
            return false;
        }
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry registry = this.getBusinessTransactionRegistry().getExitCallRegistry();
        final com.fenvetra.ee.agent.util.LongBox key = new com.fenvetra.ee.agent.util.LongBox(id);
        final String componentId = registry.getComponentId(key);
        if (componentId != null && !componentId.equals(Long.toString(0L))) {
            final IConfigurationChannel channel = this.getConfigurationChannel();
            if (channel.getComponentIDString().equals(componentId)) {
                return false;
            }
            if (!registry.isReported(key) && registry.isUnresolved(key)) {
                this.logger.warn(TransactionMonitor.strings[104] + key + TransactionMonitor.strings[102] + componentId + TransactionMonitor.strings[101] + channel.getComponentID() + TransactionMonitor.strings[103]);
                registry.markForeign(key.getValue());
                registry.markReported(key);
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void addDiagnosticModeObserver(final Observer observer) {
        this.diagnosticModeObservers.addObserver(observer);
    }
    
    @Override
    public long getNodeId() {
        return this.getConfigurationChannel().getNodeID();
    }
    
    /**
     * Synchronized, and acts only on a real change: publishes the new mode, then with flowGuard at
     * zero opens a DiagnosticSession when turning on or closes and drops the existing one when
     * turning off, and finally sends an agent event.
     */
    @Override
    public synchronized void setDiagnosticMode(final boolean diagnosticMode) {
        if (diagnosticMode != this.diagnosticMode) {
            this.diagnosticMode = diagnosticMode;
            this.diagnosticModeObservers.publish(this.diagnosticMode);
            session: {
                if (diagnosticMode) {
                    this.diagnosticSession = new DiagnosticSession(this.metricService);
                    if (DynamicRulesManager_Factory.flowGuard == 0) {
                        break session;
                    }
                }
                if (this.diagnosticSession != null) {
                    this.diagnosticSession.close();
                    this.diagnosticSession = null;
                }
            }
            this.sendDiagnosticModeEvent();
        }
    }
    
    /**
     * Counts up from 0; stop sets the counter back to 0.
     */
    @Override
    public void incrementSlowCount() {
        ++this.slowCount;
    }
    
    /**
     * 50 is SLOW_THRESHOLD: the 50th count makes this true.
     */
    @Override
    public boolean isSlowThresholdReached() {
        return this.slowCount >= 50;
    }
    
    @Override
    public int getMaxStringLength() {
        return this.maxStringLength;
    }
    
    @Override
    public boolean isDiagnosticMode() {
        return this.diagnosticMode;
    }
    
    /**
     * Sends an info agent event through the kernel's event sink, formatting the table's message
     * with one of two words for on or off.
     */
    private void sendDiagnosticModeEvent() {
        final AgentEventData agentEventData = new AgentEventData(com.fenvetra.classpath.util.Clock.currentTimeMillis(), NotificationSeverity.INFO, EventType.AGENT_EVENT, null, String.format(TransactionMonitor.strings[17], this.diagnosticMode ? TransactionMonitor.strings[15] : TransactionMonitor.strings[16]));
        final com.fenvetra.ee.agent.commonservices.EventSink eventChannel = com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices().getEventPublisher().getEventSink();
        new com.fenvetra.ee.agent.appagent.kernel.AgentEventSender(agentEventData, eventChannel).send();
    }
    
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDefinitions getTransactionDefinitions() {
        return this.transactionDefinitions;
    }
    
    @Override
    public int getServiceEndpointCount() {
        return this.serviceEndpointProcessor.getEndpointCount();
    }
    
    @Override
    public boolean isCheckerEnabled() {
        return this.checkerEnabled;
    }
    
    /**
     * Each of these four helpers answers false while the configuration channel is null.
     */
    private boolean isSelfService() {
        boolean selfService = false;
        if (this.configurationChannel != null) {
            selfService = this.configurationChannel.isSelfService();
        }
        return selfService;
    }
    
    private boolean isComponentNameGenerated() {
        boolean componentNameGenerated = false;
        if (this.configurationChannel != null) {
            componentNameGenerated = this.configurationChannel.isComponentNameGenerated();
        }
        return componentNameGenerated;
    }
    
    private boolean isSameComponent(final String componentId) {
        boolean same = false;
        if (this.configurationChannel != null) {
            same = StringUtil.equals(componentId, this.configurationChannel.getComponentIDString());
        }
        return same;
    }
    
    private boolean isSameNode(final String nodeId) {
        boolean same = false;
        if (this.configurationChannel != null) {
            same = StringUtil.equals(this.configurationChannel.getNodeIDString(), nodeId);
        }
        return same;
    }
    
    private void reportContinuingTranFromSameComponent(final String componentId) {
        this.configurationChannel.receivedContinuingTranFromSameComponent(componentId);
    }
    
    @Override
    public int getSegmentLimit() {
        return this.segmentCounter.get();
    }
    
    /**
     * Keeps the registry's object once it is non-null; while the registry returns null, every call
     * asks again.
     */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatistics getTransactionStatistics() {
        if (this.transactionStatistics == null) {
            this.transactionStatistics = com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getTransactionStatistics();
        }
        return this.transactionStatistics;
    }
    
    /**
     * The configs are stored even when no handler is registered, and applied right away when one
     * is.
     */
    @Override
    public void setAsyncTransactionConfigs(final AsyncTransactionConfigs asyncTransactionConfigs) {
        this.asyncTransactionConfigs = asyncTransactionConfigs;
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncTransactionManager handler = com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getAsyncConfigHandler();
        if (handler != null) {
            handler.applyConfigs(asyncTransactionConfigs);
        }
    }
    
    @Override
    public AsyncTransactionConfigs getAsyncTransactionConfigs() {
        return this.asyncTransactionConfigs;
    }
    
    @Override
    public int getTranCount() {
        return this.tranCount;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkTracker getNetworkTracker() {
        return this.networkTracker;
    }
    
    public int getCallLimit() {
        return this.callLimit;
    }
    
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getRegistry() {
        return this.businessTransactionRegistry;
    }
    
    /**
     * Replaces all log appender configs at once with the map built by framework name.
     */
    public void setLogAppenderConfigs(final ILogAppenderConfig[] configs) {
        this.transactionFilterSettings.setLogAppenderConfigs(this.toFrameworkMap(configs));
    }
    
    public Map<String, ILogAppenderConfig> getLogAppenderConfigs() {
        return this.transactionFilterSettings.getLogAppenderConfigs();
    }
    
    /**
     * Null when no configs were set or none matches the framework name.
     */
    public ILogAppenderConfig getLogAppenderConfig(final String frameworkName) {
        if (this.transactionFilterSettings.getLogAppenderConfigs() != null) {
            return this.getLogAppenderConfigs().get(frameworkName);
        }
        return null;
    }
    
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog getThreadPolicy() {
        return this.threadPolicy;
    }
    
    @Override
    public void addPropertyChangeObserver(final Observer observer) {
        this.propertyChangeObservers.addObserver(observer);
    }
    
    @Override
    public int getMaxListLength() {
        return this.maxListLength;
    }
    
    // Reverses the XOR encoding of the string table
    /* The monitor as the interceptors see it (nonboot.spi.TransactionMonitorService): its members under their callers' names. */

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getTransactionContext() {
        // Null while suspended, in which case the thread's current transaction is also cleared.
        return this.getCurrentTransaction();
    }

    /** The interceptors' view of the current thread's state. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState getInterceptionState() {
        return this.getThreadState();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 getBusinessTransaction() {
        return this.getRequestContext();
    }

    @Override
    public boolean isExitCallTrackingEnabled() {
        return this.isExitCallCaptureEnabled();
    }

    @Override
    public void refreshInstrumentation() {
        this.reinstrument();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider getThresholdEvaluator() {
        return this.getThresholdProvider();
    }

    @Override
    public void reportCallStack(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 businessTransaction, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode) {
        // Same as finishSnapshot with the request context, which starts log capture, network and
        // GUID tracking as well as collecting the snapshot.
        this.finishSnapshot((ITransactionContext)transactionContext, (IRequestContext)businessTransaction, callStackMode);
    }

    /** A transaction the engine gave up on (stalled, or still tracked when the engine ends): its thread's data is cleared and the transaction released. */
    @Override
    public void onTransactionAbandoned(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext executionContext) {
        this.cleanup((ITransactionContext)transactionContext, executionContext.getThread());
    }

    /** Exit calls made outside any transaction are reported when unmonitored calls are allowed. */
    @Override
    public boolean reportsUntrackedExitCalls() {
        return this.isUnmonitoredAllowed();
    }

    /** Starts what a transaction entering this thread tracks (snapshot, log capture, GUID), in the given call stack mode. */
    @Override
    public void startTracking(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode) {
        this.finishSnapshot((ITransactionContext)transactionContext, callStackMode);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager getSnapshotManager() {
        return com.fenvetra.ee.agent.appagent.kernel.AgentContext.getInstance().getSnapshotManager();
    }

    // nonboot.spi.TransactionMonitorService / TransactionMonitorSpi: the monitor's members under the names its users call.

    @Override
    public boolean shouldClearSnapshotState() {
        // The same test that releaseTransaction makes before clearing snapshot data.
        return com.fenvetra.ee.agent.appagent.kernel.AgentContext2.getInstance().isActive();
    }

    @Override
    public void prepareTransactionStart() {
        this.markRequestStarted();
    }

    @Override
    public void resetAfterError() {
        this.refreshState();
    }

    @Override
    public void onTransactionEnd(final boolean businessTransactionEnded) {
        // The flag is passed on as clearState for the calling thread's state.
        this.endTransaction(businessTransactionEnded);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter getExitPointMetricsReporter() {
        return this.getMetricsReporter();
    }

    @Override
    public void updateAgentSettings(final Map<String, String> agentSettings) {
        // Applies the properties like onServiceConfig, but without the timestamp config update and
        // without recording the update time.
        this.applyServiceProperties(agentSettings);
    }

    @Override
    public boolean isRuleApplicationDisabled() {
        return !this.isDynamicInstrumentationEnabled();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionHandle() {
        return this.getBusinessTransactionRegistry();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionResolver() {
        return this.getBusinessTransactionRegistry();
    }

    // nonboot.spi.AgentContext: the monitor's members under the interface's names (same slot and meaning).

    @Override
    public void reportCallStack(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode) {
        this.finishSnapshot((ITransactionContext)transactionContext, callStackMode);
    }

    @Override
    public void setTransactionDuration(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final long executionTime) {
        // The duration is used as the delay; zero or below schedules nothing.
        this.scheduleSnapshot((ITransactionContext)transactionContext, executionTime);
    }

    @Override
    public void endTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        // Only collects a pending snapshot; the transaction is neither ended nor removed from the
        // thread's state here.
        this.collectPendingSnapshot((ITransactionContext)transactionContext);
    }

    @Override
    public void setExcludedTransactions(final Set<ExcludedBT> excludedTransactions) {
        this.setExcludedBTs(excludedTransactions);
    }

    @Override
    public Set<ExcludedBT> getExcludedTransactions() {
        return this.getExcludedBTs();
    }

    @Override
    public boolean matchesEntryPoint(final String elementName, final TransactionEntryPointType type) {
        return this.isExcluded(elementName, type);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules getExitCallDetector() {
        return this.getExitCallRules();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.kernel.MetricSender getAgentKernel() {
        return this.getMetricService();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getMetricsSnapshot() {
        return this.getCallStackMetrics();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2 getMetricsTimer() {
        return this.getTransactionMetricsCollector();
    }

    @Override
    public String resolveBusinessTransactionName(final String elementName) {
        return this.getProperty(elementName);
    }

    @Override
    public boolean isIgnoredName(final String elementName) {
        return this.getBooleanProperty(elementName);
    }

    @Override
    public String[] getNameTokens(final String elementName) {
        return this.getPropertyList(elementName);
    }

    @Override
    public boolean isEnabled() {
        // Answers the configuration channel's test mode.
        return this.isTestMode();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 createTransaction(final TransactionContext businessTransaction) {
        return this.startTransaction(businessTransaction);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 createTransactionForThread(final TransactionContext businessTransaction, final Thread thread) {
        return this.startTransaction(businessTransaction, thread);
    }

    @Override
    public void registerTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        this.registerTransaction((ITransactionContext)transactionContext);
    }

    @Override
    public void markTransactionComplete(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        this.cleanupTransaction((ITransactionContext)transactionContext);
    }

    @Override
    public Collection<Long> getTransactionIds() {
        return this.getBusinessTransactionIds();
    }

    @Override
    public TransactionContext getTransactionById(final Long id) {
        return this.getBusinessTransaction(id);
    }

    @Override
    public void addMatchPoint(final TransactionEntryPointType type, final BusinessTransactionType ruleConfig, final IMatchPointRule matchPointRule, final String name) {
        this.addMatchPointRule(type, ruleConfig, matchPointRule, name);
    }

    @Override
    public boolean hasBusinessTransaction(final String name) {
        // Not a pure lookup: starts a named request on the calling thread, creating a request
        // context when none exists, and returns whether one was created.
        return this.startNamedRequest(name);
    }

    @Override
    public void removeBusinessTransaction(final String elementName) {
        // Starts a named request under the given name, like hasBusinessTransaction without the
        // result.
        this.beginNamedRequest(elementName);
    }

    @Override
    public void recordEvent(final String elementName, final int transactionHashCode, final AbstractTransactionMonitorInterceptor interceptor) {
        // The hash code becomes the affinity and the interceptor the checker, so an existing
        // request context it rejects is purged.
        this.startNamedRequest(elementName, transactionHashCode, interceptor);
    }

    @Override
    public boolean applyProperties(final Map<String, String[]> tree) {
        // True only when the thread had no request context before the call.
        return this.setRequestParameters(tree);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 createEntryPointTransaction(final Object target, final Object arguments, final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTransactionType) {
        return this.startRequest(target, arguments, entryPointType, businessTransactionType);
    }

    @Override
    public com.fenvetra.ee.agent.commonservices.EventSink getCommonServiceHandle() {
        return this.getEventService();
    }

    @Override
    public void setEntryPointType(final TransactionEntryPointType uriPointType, final BusinessTransactionType entryPointType) {
        this.markEntryPoint(uriPointType, entryPointType);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 getTransactionSnapshot() {
        return this.getRequestContext();
    }

    @Override
    public void reset() {
        // Ends the calling thread's transaction and clears its state.
        this.endTransaction();
    }

    @Override
    public void setRules(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState interceptionState, final boolean forceRefresh) {
        // The interception state must be a ThreadTransactionState, as it is cast to one;
        // forceRefresh becomes clearState.
        this.endTransaction((ThreadTransactionState)interceptionState, forceRefresh);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Logs and stores only a real change of captureEnabled.
        this.setCaptureEnabled(enabled);
    }

    @Override
    public void setPropertyValues(final String serviceName, final String propertyName, final Set<String> propertyValues) {
        this.putStringSet(serviceName, propertyName, propertyValues);
    }

    @Override
    public Set<String> getPropertyValues(final String serviceName, final String propertyName) {
        return this.getStringSet(serviceName, propertyName);
    }

    @Override
    public boolean isActive() {
        // Answers whether async tracking is enabled.
        return this.isAsyncTrackingEnabled();
    }

    @Override
    public boolean isInstrumentationEnabled() {
        return this.isMonitoringEnabled();
    }

    @Override
    public boolean isCallStackCaptureEnabled() {
        return this.isCallGraphEnabled();
    }

    @Override
    public boolean isSnapshotEnabled() {
        return this.isSnapshotCollectionEnabled();
    }

    @Override
    public boolean isExitCallsEnabled() {
        return this.isExitCallCaptureEnabled();
    }

    @Override
    public boolean isErrorDetectionEnabled() {
        return this.isErrorDetailEnabled();
    }

    @Override
    public int getSamplingInterval() {
        return this.getSampleRate();
    }

    @Override
    public int getMaxCallStackDepth() {
        return this.getMaxSnapshotDepth();
    }

    @Override
    public void finishTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        // Hands the transaction to the monitor engine under trackTransaction's tests.
        this.trackTransaction((ITransactionContext)transactionContext);
    }

    @Override
    public boolean isLoggingEnabled() {
        return this.isLogAppenderEnabled();
    }

    @Override
    public void flush() {
        // Pushes the stall threshold to the engine and refreshes the snapshot service.
        this.refreshThresholds();
    }

    @Override
    public void refresh() {
        // Refreshes the instrumentation engine.
        this.refreshInstrumentation();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor resolveResult(final Object key, final boolean remove) {
        return this.getSegment(key, remove);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder getEumTransactionInfo() {
        return this.getEumContext();
    }

    @Override
    public void beginTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        // Begins snapshot capture for the transaction; activateTransaction below ends it.
        this.beginSnapshotCapture((ITransactionContext)transactionContext);
    }

    @Override
    public void activateTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        this.endSnapshotCapture((ITransactionContext)transactionContext);
    }

    @Override
    public AggregationManager getTransactionManagerConfig() {
        return this.getAggregationManager();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler2 getExitCallHandler() {
        return this.getExitCallFactory();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDetector getExitCallRegistry() {
        return this.getExitCallTracker();
    }

    @Override
    public int getExitCallThreshold() {
        return this.getExitCallDepth();
    }

    @Override
    public void setDebugEnabled(final boolean enabled) {
        // Switches diagnostic mode, with its session, observers and agent event.
        this.setDiagnosticMode(enabled);
    }

    @Override
    public void clearCache() {
        this.clearStringSetCache();
    }

    @Override
    public boolean hasPendingWork() {
        return this.isReportEnabled();
    }

    @Override
    public int getPendingCount() {
        return this.getBufferSize();
    }

    @Override
    public boolean isConfigured() {
        return this.isCustomExitPointsEnabled();
    }

    @Override
    public void setLogLevel(final Logger log, final Level level) {
        // Cleans up the calling thread's leftover transaction and request context, logging through
        // the given logger at the given level.
        this.cleanupLeakedContexts(log, level);
    }

    @Override
    public boolean isInitialized() {
        return this.isDynamicInstrumentationEnabled();
    }

    @Override
    public boolean isRunning() {
        return this.isRetransformEnabled();
    }

    @Override
    public int getThreadCount() {
        return this.getThreadLimit();
    }

    @Override
    public boolean isTransactionTracked(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return this.isGuidTracked((ITransactionContext)transactionContext);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext createTransactionLifecycle(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return this.getThreadSnapshot((ITransactionContext)transactionContext);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext getThreadExecutionContext(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return this.getThreadSnapshot((ITransactionContext)transactionContext);
    }

    @Override
    public boolean isAutoDetectEnabled() {
        return this.isBackendDiscoveryEnabled();
    }

    @Override
    public boolean isProfilingEnabled() {
        return this.isGroupUnmonitoredBackends();
    }

    @Override
    public int getMinDuration() {
        return this.getMinSampleSize();
    }

    @Override
    public int getMaxSize() {
        return this.getMaxSampleSize();
    }

    /**
     * Narrows the long timeout to int; the default 5000 stays 5000, while values above
     * Integer.MAX_VALUE would wrap.
     */
    @Override
    public int getTimeout() {
        return (int)this.getTimeoutMillis();
    }

    @Override
    public int getRetryCount() {
        return this.getRegisteredCount();
    }

    @Override
    public boolean isVerbose() {
        return this.isVerboseLogging();
    }

    @Override
    public int getBatchSize() {
        return this.getCheckIntervalMillis();
    }

    @Override
    public boolean isPersistent() {
        return this.isSlowThresholdReached();
    }

    @Override
    public int getQueueSize() {
        return this.getMaxStringLength();
    }

    @Override
    public boolean isFlushRequired() {
        return this.isDiagnosticMode();
    }

    @Override
    public int getPriority() {
        return this.getServiceEndpointCount();
    }

    @Override
    public int getWindowSize() {
        return this.getSegmentLimit();
    }

    @Override
    public void setAsyncConfigs(final AsyncTransactionConfigs asyncConfigs) {
        this.setAsyncTransactionConfigs(asyncConfigs);
    }

    @Override
    public AsyncTransactionConfigs getAsyncConfigs() {
        return this.getAsyncTransactionConfigs();
    }

    @Override
    public int getAsyncQueueSize() {
        return this.getTranCount();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkMonitor getNetworkMonitor() {
        return this.getNetworkTracker();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog getTransactionLog() {
        return this.getThreadPolicy();
    }

    @Override
    public void addStatusObserver(final Observer observer) {
        this.addPropertyChangeObserver(observer);
    }

    @Override
    public void addObserver(final Observer observer) {
        this.addMaxTransactionsObserver(observer);
    }

    /**
     * Removes from the same notifier that addObserver and registerObserver add to.
     */
    @Override
    public void removeObserver(final Observer observer) {
        this.maxTransactionsObservers.deleteObserver(observer);
    }

    @Override
    public OriginatingNodeRegistry getTransactionTracer() {
        return this.getOriginatingNodes();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext getKernelServices() {
        return this.getServiceLocator();
    }

    @Override
    public int getSnapshotCount() {
        return this.getMaxListLength();
    }

    @Override
    public boolean isCustomExitCallEnabled() {
        return this.isCustomExitPointsEnabled();
    }

    @Override
    public boolean isDatabaseEnabled() {
        return this.isJdbcTrackingEnabled();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.InstrumentationCounter getInstrumentationCounter() {
        return this.getNetworkTracker();
    }

    /** The exit call the current thread's transaction is in, or null. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode getCurrentExitCallNode() {
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction = this.getTransactionContext();
        return transaction == null ? null : transaction.getExitCallNode();
    }

    /** The interceptors' errors go to the monitor's error processor. */
    @Override
    public ErrorReporter getErrorReporter() {
        return errorInfo -> this.getErrorProcessor().report(errorInfo);
    }

    /** Features are switched by the monitor's boolean properties (AbstractExitCallInterceptor2 tests the same key with getBooleanProperty). */
    @Override
    public FeatureFlags getFeatureFlags() {
        return this::getBooleanProperty;
    }

    /** Same slot as onServiceConfig (right after getBooleanProperty in both); ConfigData is a ServiceConfigData. */
    @Override
    public void onDataReceived(final com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData transactionConfig) {
        this.onServiceConfig(transactionConfig);
    }

    /**
     * Rewrites the given array in place, XORing each character with one of five key characters
     * chosen by its position modulo 5, and returns the result interned, so equal entries share one
     * String instance.
     */
    private static String decode(final char[] array) {
        final int length = array.length;
        char[] value = array;
        for (int n = 0; length > n; ++n) {
            final char[] array2 = value;
            final int n2 = n;
            final char c = array2[n2];
            char c2 = '\0';
            switch (n % 5) {
                case 0: {
                    c2 = '\u0011';
                    break;
                }
                case 1: {
                    c2 = 'Z';
                    break;
                }
                case 2: {
                    c2 = '/';
                    break;
                }
                case 3: {
                    c2 = '#';
                    break;
                }
                default: {
                    c2 = '0';
                    break;
                }
            }
            array2[n2] = (char)(c ^ c2);
        }
        return new String(value).intern();
    }
    
    static {
        // Fills the 198 table entries that the indexes across the class refer to, then sets
        // DEFAULT_COLLECTION_LIMIT; both happen when the class is initialized, before any
        // constructor runs.
        propertyKey = decode("".toCharArray());
        final String[] decoded = new String[198];
        for (int i = 0; i < decoded.length; ++i) {
            decoded[i] = decode("".toCharArray());
        }
        strings = decoded;
        DEFAULT_COLLECTION_LIMIT = 50;
    }

    // nonboot.spi.AgentServices (TM hands itself to the transaction contexts it creates): the detached request range is the agent context's
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices.RequestMatcher getRequestMatcher() {
        // Both bounds are inclusive: with bounds 10 and 20, ids 10 and 20 match and 21 does not.
        return (requestId, lowerBound, upperBound) -> requestId >= lowerBound && requestId <= upperBound;
    }

    @Override
    public long getLowerBound() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.detachedLowerBound;
    }

    @Override
    public long getUpperBound() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.detachedUpperBound;
    }

    // spi AgentContext.getTransactionRegistry() / TMS.getStore(): the business transaction registry, which keeps the transaction records
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore getTransactionRegistry() {
        return this.businessTransactionRegistry;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore getStore() {
        return this.businessTransactionRegistry;
    }

    /** The Ribbon requests in flight, by the request object: the transaction and correlation data each was started with. */
    private final java.util.Map<Object, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.PerformanceMetric> performanceMetrics =
            new java.util.concurrent.ConcurrentHashMap<Object, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.PerformanceMetric>();

    /**
     * A null request answers null without reaching the ConcurrentHashMap, which rejects null keys.
     */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.PerformanceMetric getPerformanceMetric(Object request) {
        return request == null ? null : this.performanceMetrics.get(request);
    }

    /**
     * Null requests are ignored for the same reason.
     */
    public void removePerformanceMetric(Object request) {
        if (request != null) {
            this.performanceMetrics.remove(request);
        }
    }

    // nonboot.spi.AgentContext members placed on the monitor's own members (the continuing-transaction creation of
    // createTransactionFromConfig/findTransactionFromConfig is continueTransaction/createContinuingTransaction, as in the delegator)
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 createTransactionFromConfig(final List<String> names, final List<String> entryPointTypes, final List<String> definitionIds, final List<String> namingModes, final List<String> namingSchemes, final List<String> transactionIds, final BusinessTransactionType businessTransactionType, final TransactionEntryPointType transactionEntryPointType, final List<CallerChainEntry> correlationEntries) {
        return this.continueTransaction(names, entryPointTypes, definitionIds, namingModes, namingSchemes, transactionIds, businessTransactionType, transactionEntryPointType, correlationEntries);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 findTransactionFromConfig(final List<String> names, final List<String> entryPointTypes, final List<String> definitionIds, final List<String> namingModes, final List<String> namingSchemes, final List<String> transactionIds, final BusinessTransactionType businessTransactionType, final TransactionEntryPointType transactionEntryPointType, final List<CallerChainEntry> correlationEntries) {
        return this.createContinuingTransaction(names, entryPointTypes, definitionIds, namingModes, namingSchemes, transactionIds, businessTransactionType, transactionEntryPointType, correlationEntries);
    }

    @Override
    public TransactionContext lookupTransactions(final long traceId, final List<CallerChainEntry> callerEntries) {
        return this.findBusinessTransaction(traceId, callerEntries);
    }

    /** The pending snapshot of a transaction the originating one completes is collected. */
    @Override
    public void completeTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 originatingTransactionContext) {
        // Only ITransactionContext instances are collected; other contexts are ignored.
        if (originatingTransactionContext instanceof ITransactionContext) {
            this.collectPendingSnapshot((ITransactionContext)originatingTransactionContext);
        }
    }

    @Override
    public void removeTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        if (this.monitorEngine != null) {
            this.monitorEngine.removeTransaction(transactionContext);
        }
    }

    /**
     * A null context counts as inactive.
     */
    @Override
    public boolean isTransactionActive(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return transactionContext != null && !transactionContext.isComplete();
    }

    /** A task created longer ago than the monitor's timeout has expired. */
    @Override
    public boolean isTransactionExpired(final long taskCreationTime) {
        return com.fenvetra.classpath.util.Clock.currentTimeMillis() - taskCreationTime > this.getTimeoutMillis();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode getCommonServices() {
        return this.getCurrentExitCallNode();
    }

    @Override
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter getMetricsAggregator() {
        return this.metricsAggregator;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 getMetricsRecorder() {
        return this.metricsRecorder;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStore getTransactionProcessor() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getCorrelationRegistry();
    }

    /** Which business transactions are monitored by id (from the monitor's service properties). */
    @Override
    public TransactionMonitorService getTransactionStats() {
        return this.monitoredTransactions;
    }

    private TransactionMonitorService monitoredTransactions;

    /** The exit call pending on the current thread. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder getTransactionStatusHolder() {
        return this.transactionStatusHolder;
    }

    @Override
    public boolean isAsyncTransactionEnabled() {
        return this.isAsyncTrackingEnabled();
    }

    /**
     * Before the first service config there are no rules, so this and the two tests below answer
     * false.
     */
    @Override
    public boolean isCacheEnabled() {
        return this.exitCallRules != null && this.exitCallRules.isActive(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType.CACHE);
    }

    @Override
    public boolean isMessagingEnabled() {
        return this.exitCallRules != null && this.exitCallRules.isActive(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType.JMS);
    }

    @Override
    public boolean isRemoteEnabled() {
        return this.exitCallRules != null && this.exitCallRules.isActive(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType.RMI);
    }

    @Override
    public boolean isEumEnabled() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigRegistry.getInstance().isEnabled();
    }

    // TransactionMonitorService / TransactionMonitorSpi / TransactionMonitorBase members placed on the monitor's own
    @Override
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getInstrumentationContext() {
        return this.getBciEngine();
    }

    @Override
    public void registerObserver(final Observer observer) {
        this.addObserver(observer);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.CompletionListener getCompletionListener() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorRegistry.getCompletionHandler();
    }

    /** The snapshot steps at the end of a transaction: its pending snapshot is collected. */
    @Override
    public void captureSnapshot(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final long correlationId) {
        // The correlation id is not used; only ITransactionContext instances have their pending
        // snapshot collected.
        if (transactionContext instanceof ITransactionContext) {
            this.collectPendingSnapshot((ITransactionContext)transactionContext);
        }
    }

    @Override
    public void queueSnapshot(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        if (transactionContext instanceof ITransactionContext) {
            this.scheduleSnapshot((ITransactionContext)transactionContext, 0L);
        }
    }

    @Override
    public void publishSnapshot(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        if (transactionContext instanceof ITransactionContext) {
            this.endSnapshotCapture((ITransactionContext)transactionContext);
        }
    }

    @Override
    public boolean shouldSummarize(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return this.isReportEnabled();
    }

    /** While transactions are suspended the monitor takes on none. */
    @Override
    public boolean isOverloaded() {
        return this.transactionsSuspended || this.suspended;
    }

    /**
     * Only counts; nothing in the monitor reads the counter.
     */
    @Override
    public void recordSkipped() {
        this.skippedCount.incrementAndGet();
    }

    @Override
    public void setStatusOk(final boolean ok) {
        this.statusOk = ok;
    }

    private volatile long lastUpdateTime;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter metricsAggregator;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 metricsRecorder;
    private final java.util.concurrent.atomic.AtomicInteger skippedCount = new java.util.concurrent.atomic.AtomicInteger();
    private volatile boolean statusOk = true;
    private final ThreadLocal<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall> pendingExitCalls = new ThreadLocal<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall>();
    /**
     * Keeps one pending exit call per thread in a ThreadLocal; a value stays until that thread
     * sets another one.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder transactionStatusHolder = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder() {
        @Override
        public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall getPendingExitCall() {
            return pendingExitCalls.get();
        }

        @Override
        public void setPendingExitCall(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall exitCall) {
            pendingExitCalls.set(exitCall);
        }
    };

    /** Times the asynchronous parts of the transactions. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AsyncTracker getAsyncTracker() {
        return this.asyncTracker;
    }

    /**
     * A field initializer, so the tracker receives this monitor before the constructor body runs.
     */
    private final AsyncTransactionTracker asyncTracker = new AsyncTransactionTracker(this);

    // The controller's configuration the handler (TransactionMonitorConfigHandler) hands the monitor
    /** The trackers the controller enables (by name). */
    @Override
    public void enableTrackers(final Set trackers) {
        // Kept as given; getEnabledTrackers returns the same set.
        this.enabledTrackers = trackers;
    }

    public Set getEnabledTrackers() {
        return this.enabledTrackers;
    }

    @Override
    public void updateConfigObjects(final Set configObjects) {
        this.configObjects = configObjects;
    }

    @Override
    public void updateBtConfigObjects(final Set configObjects) {
        this.btConfigObjects = configObjects;
    }

    @Override
    public void updateOtherConfigObjects(final Set configObjects) {
        this.otherConfigObjects = configObjects;
    }

    public Set getConfigObjects() {
        return this.configObjects;
    }

    /** Before the transaction rules are applied again the cached string sets of the old rules are dropped. */
    @Override
    public void prepareRuleUpdate() {
        this.clearStringSetCache();
    }

    @Override
    public boolean isHttpSnapshotEnabled() {
        return this.isSnapshotCollectionEnabled();
    }

    @Override
    public boolean isHttpStallHandlingEnabled() {
        return this.isCheckEnabled();
    }

    /**
     * Needs a context and exit call tracking turned on.
     */
    @Override
    public boolean shouldRecordTimings(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        return transactionContext != null && this.isExitCallTrackingEnabled();
    }

    @Override
    public boolean isTimeTrackingEnabled() {
        return this.isExitCallTrackingEnabled();
    }

    private volatile Set enabledTrackers;
    private volatile Set configObjects;
    private volatile Set btConfigObjects;
    private volatile Set otherConfigObjects;

    /** The service endpoints and their ids (the service endpoint processor). */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointTracker getServiceEndpointRegistry() {
        return this.serviceEndpointProcessor;
    }

    /**
     * False before initialize builds the processor.
     */
    @Override
    public boolean isServiceEndpointEnabled() {
        return this.serviceEndpointProcessor != null && this.serviceEndpointProcessor.isActive();
    }

    /** The transaction's data go to analytics when its business transaction is one of the selected. */
    @Override
    public boolean isAnalyticsAllowed(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext) {
        final TransactionContext businessTransaction = transactionContext == null ? null : transactionContext.getContext();
        return businessTransaction != null && this.isSelectedBusinessTransaction(businessTransaction.getId());
    }

    /** The keys of the requests the end user monitoring correlates (the latest ones, as many as the list limit). */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService getEumService() {
        return this.eumService;
    }

    /** Clears the tracking marker of the current thread. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.MarkerTracker getMarkerTracker() {
        return this.markerTracker;
    }

    /** Tells the observers added with addSnapshotStartObserver. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.SnapshotNotifier getSnapshotNotifier() {
        return this.snapshotNotifier;
    }

    public void addSnapshotStartObserver(final Observer observer) {
        this.snapshotStartObservers.addObserver(observer);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestObserver getRequestObserver() {
        return this.requestObserver;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestObserver getStatisticsObserver() {
        return this.statisticsObserver;
    }

    /** The exit call rules of the service properties as the exit call interceptors test them. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallFilter getExitPointFilter() {
        return this.exitPointFilter;
    }

    /** The application-wide exit point metrics (response time and errors by type and name). */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallMetricAggregator getMetricAggregator() {
        return this.metricAggregator;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallKindMetrics getKindMetrics() {
        // The label becomes the metric's name here, while registerExitCall and the aggregator
        // below use the exit point name.
        return (type, label, duration, error) -> this.recordExitPointMetric(type, label, duration, error);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExternalCallRecorder getExternalCallRecorder() {
        // Only the type, label, duration and error flag are used; the other arguments are ignored.
        return (exitPointName, type, label, snapshotTimed, duration, error, incoming) -> this.recordExitPointMetric(type, label, duration, error);
    }

    /** The application-wide exit point metric (response time and errors by type and name) a turbo exit point's calls are recorded in. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey.ApplicationMetric registerExitCall(final String toComponentId, final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type, final List<CallerChainEntry> callerChain, final String exitPointName, final boolean includeCallerLocation, final boolean skipCallerFilter) {
        // Each call of the returned metric records under the exit point name given here.
        return (timeMillis, error) -> this.recordExitPointMetric(type, exitPointName, timeMillis, error);
    }

    /**
     * Every exit point metric path ends here; before initialize builds exitCallMetrics, the values
     * are dropped.
     */
    private void recordExitPointMetric(final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type, final String name, final int duration, final boolean error) {
        if (this.exitCallMetrics != null) {
            this.exitCallMetrics.record(type, name, duration, error);
        }
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionCounters getTransactionCounters() {
        return this.transactionCounters;
    }

    /** CPU, block and wait times are reported when the JVM measures the CPU time of threads. */
    @Override
    public boolean isCpuMetricsEnabled() {
        // Both the JVM's support and its enabled switch for thread CPU time must hold.
        final java.lang.management.ThreadMXBean threads = java.lang.management.ManagementFactory.getThreadMXBean();
        return threads.isThreadCpuTimeSupported() && threads.isThreadCpuTimeEnabled();
    }

    /** The default HTTP error codes count as errors while error detection is on. */
    @Override
    public boolean isDefaultHttpErrorCodesEnabled() {
        return this.isErrorDetectionEnabled();
    }

    /** A request is sampled (gets a snapshot) when it took at least the snapshot threshold. */
    @Override
    public boolean isSampled(final long timeTaken) {
        return timeTaken >= this.getSnapshotThreshold();
    }

    /** The snapshot settings of the snapshot configuration. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings getSnapshotSettings() {
        return new com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings(com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.enabled && this.isSnapshotCollectionEnabled(), com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.window, this.getCallLimit(), com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.maxExitCalls, TransactionMonitor.MAX_CALL_RECORDS);
    }

    /** Whether a caller chain holds an element the service properties ignore. */
    @Override
    public boolean matchesFilters(final List<CallerChainEntry> callerChain) {
        if (callerChain != null) {
            for (final CallerChainEntry entry : callerChain) {
                if (entry != null && this.isIgnoredName(entry.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exact name match against any entry; a null chain or null filter name answers false.
     */
    @Override
    public boolean matchesFilterName(final List<CallerChainEntry> chain, final String filterName) {
        if (chain != null && filterName != null) {
            for (final CallerChainEntry entry : chain) {
                if (entry != null && filterName.equals(entry.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionCounters transactionCounters = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionCounters() {
    };
    private final ChangeNotifier snapshotStartObservers = new ChangeNotifier();
    /**
     * Publishes null, so the observers get no argument beyond the notification itself.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.SnapshotNotifier snapshotNotifier = () -> this.snapshotStartObservers.publish(null);
    /**
     * Clears both the input and the transaction key of the calling thread's tracking marker.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi.MarkerTracker markerTracker = () -> {
        final TrackingMarker marker = this.getThreadState().getTrackingMarker();
        marker.setInput(null);
        marker.setTransactionKey(null);
    };
    private final RequestOutcomeCounter requestObserver = new RequestOutcomeCounter();
    private final RequestOutcomeCounter statisticsObserver = new RequestOutcomeCounter();
    /**
     * Insertion-ordered set of the latest EUM request keys: once an add makes it larger than
     * maxListLength, the oldest key is dropped. With the default 200, the 201st add evicts the
     * first key. Lowering the limit drops just one key per later add, since removeEldestEntry
     * removes at most one entry per insertion.
     */
    private final java.util.Set<String> eumRequestKeys = java.util.Collections.newSetFromMap(java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<String, Boolean>() {
        private static final long serialVersionUID = 1L;

        @Override
        protected boolean removeEldestEntry(final Map.Entry<String, Boolean> eldest) {
            return this.size() > TransactionMonitor.this.getMaxListLength();
        }
    }));
    /**
     * The service hands out a consumer that adds each request key to eumRequestKeys.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService eumService = () -> requestKey -> this.eumRequestKeys.add(requestKey);
    /**
     * Each test reads exitCallRules at call time, so rules rebuilt by applyServiceProperties apply
     * at once; with no rules yet, nothing counts as excluded, disabled or snapshot-only.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallFilter exitPointFilter = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallFilter() {
        @Override
        public boolean isExcluded(final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall) {
            final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules rules = TransactionMonitor.this.exitCallRules;
            return rules != null && !rules.isReportable(type, exitCall);
        }

        @Override
        public boolean isDisabled(final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type) {
            final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules rules = TransactionMonitor.this.exitCallRules;
            return rules != null && !rules.isActive(type);
        }

        @Override
        public boolean isSnapshotOnly(final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type) {
            final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules rules = TransactionMonitor.this.exitCallRules;
            return rules != null && rules.isSettingEnabled(type);
        }

        @Override
        public boolean isSnapshotExcluded(final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type) {
            return !TransactionMonitor.this.isSnapshotCollectionEnabled();
        }
    };
    /**
     * Both aggregation paths record only type, exit point name, duration and error flag.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallMetricAggregator metricAggregator = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ExitCallMetricAggregator() {
        @Override
        public void aggregateExitCall(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final List<CallerChainEntry> callerChain, final String exitPointName, final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type, final String label, final boolean snapshotTimed, final int duration, final boolean error, final boolean incoming, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall, final boolean saveExternalCallProperties, final long allocationCount) {
            TransactionMonitor.this.recordExitPointMetric(type, exitPointName, duration, error);
        }

        @Override
        public void aggregateCustomExitCall(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transactionContext, final String exitPointName, final com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType type, final List<CallerChainEntry> callerChain, final String label, final boolean snapshotTimed, final int duration, final boolean error, final boolean incoming, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall, final boolean saveExternalCallProperties) {
            TransactionMonitor.this.recordExitPointMetric(type, exitPointName, duration, error);
        }
    };

    /** What decides which transactions are captured in snapshots: the snapshot service. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.SnapshotTracker getSnapshotTracker() {
        return this.snapshotService;
    }

    /** Exit calls reported to a component go to the application-wide exit point metrics under the component id. */
    @Override
    public CallReporter getTransactionCollector() {
        return (transaction, timeMillis, componentId, exitPointType, requestContext, reportStats, nodeLevel, applicationLevel) -> this.recordExitPointMetric(exitPointType, componentId, timeMillis, false);
    }

    /** The on/off switches of configuration properties (registered by name). */
    @Override
    public ConfigPropertyListener getTransactionMetadata() {
        return this.propertySwitches;
    }

    /** The request context's snapshot is collected with the current transaction. */
    @Override
    public void recordSnapshot(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 businessTransaction) {
        final ITransactionContext transaction = this.getCurrentTransaction();
        if (transaction != null && businessTransaction instanceof IRequestContext) {
            this.collectSnapshot(transaction, (IRequestContext)businessTransaction, null);
        }
    }

    /** Whether the agent's reports to the controller are compressed. */
    @Override
    public boolean isCompressed() {
        return this.compressed;
    }

    public void setCompressed(final boolean compressed) {
        this.compressed = compressed;
    }

    /** Whether the agent talks to the controller over a secure connection. */
    @Override
    public boolean isSecure() {
        return this.secure;
    }

    public void setSecure(final boolean secure) {
        this.secure = secure;
    }

    private final ConfigPropertyListener propertySwitches = new ConfigPropertyListener();
    private volatile boolean compressed;
    private volatile boolean secure;

    /** Transaction states keep their exit call maps pooled while pooling is switched on. */
    @Override
    public boolean getStoreConfig() {
        return this.pooledExitCallStores;
    }

    /** A transaction state registers as many child calls as the monitor's call limit. */
    @Override
    public int getMaxChildTransactions() {
        return this.getCallLimit();
    }

    /** A transaction state records errors up to the monitor's maximum of call records. */
    @Override
    public int getMaxErrorCount() {
        return TransactionMonitor.MAX_CALL_RECORDS;
    }

    private volatile boolean pooledExitCallStores;

    @Override
    public DiscoveryTracker getDiscoveryTracker() {
        return this.discoveryTracker;
    }

    /** Tells the listeners added with addRegistrationListener. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener getRegistrationListener() {
        return this.registrationListener;
    }

    public void addRegistrationListener(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener listener) {
        this.registrationListeners.addIfAbsent(listener);
    }

    private final DiscoveryTracker discoveryTracker = new DiscoveryTracker();
    private final java.util.concurrent.CopyOnWriteArrayList<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener> registrationListeners = new java.util.concurrent.CopyOnWriteArrayList<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener>();
    /**
     * Calls every listener added with addRegistrationListener; CopyOnWriteArrayList iterates over
     * a snapshot, so listeners added during a call are first reached on the next one, and
     * addIfAbsent keeps each listener in the list once.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener registrationListener = businessTransaction -> {
        for (final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.RegistrationListener listener : this.registrationListeners) {
            listener.onRegistered(businessTransaction);
        }
    };

    /** The exit call cache registers up to as many backends as its unresolved calls may hold. */
    private static final int MAX_BACKENDS = 500;
    /**
     * Reads groupUnmonitoredBackends through a method reference at each use, so
     * setGroupUnmonitoredBackends changes its behaviour at once.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.OverflowBackendResolver overflowBackendResolver = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.OverflowBackendResolver(this::isGroupUnmonitoredBackends);
    private final java.util.concurrent.CopyOnWriteArrayList<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.UnresolvedCallsListener> lookupListeners = new java.util.concurrent.CopyOnWriteArrayList<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.UnresolvedCallsListener>();

    @Override
    public int getMaxBackends() {
        return TransactionMonitor.MAX_BACKENDS;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.OverflowBackendResolver getOverflowBackendResolver() {
        return this.overflowBackendResolver;
    }

    @Override
    public void addLookupListener(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.UnresolvedCallsListener listener) {
        this.lookupListeners.addIfAbsent(listener);
    }

    /** The backends exit calls went to (the store ExitCallReporter reports from, and the proxy's backend info). */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallCache exitCallCache = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallCache(this, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter.getInstance());

    /**
     * The cache is a field initializer, built before the constructor body with this monitor and
     * the ExitPointFilter singleton, and it is the one handed to ExitCallReporter in initialize.
     */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallCache getExitCallCache() {
        return this.exitCallCache;
    }

    // TransactionMonitorDelegator's names (its overrides call them on this monitor) for the monitor's own members,
    // slot by slot in the order of nonboot.spi.AgentContext (same types, same hook order as the delegator).
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider getTransactionState() { return this.getThresholdProvider(); }
    /**
     * Records the call stack through finishSnapshot, which also starts log capture, network and
     * GUID tracking.
     */
    public void recordCallStack(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 tc, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode csc) { this.reportCallStack(tc, csc); }
    public void recordExitCall(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 tc, final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 bt, final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode csc) { this.reportCallStack(tc, bt, csc); }
    public void recordDuration(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 tc, final long duration) { this.setTransactionDuration(tc, duration); }
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings getSnapshot() { return this.getSnapshotSettings(); }
    public com.fenvetra.ee.agent.appagent.kernel.MetricSender getAgentContext() { return this.getAgentKernel(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getMetricsRegistry() { return this.getMetricsSnapshot(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter getAgentMetrics() { return this.getMetricsAggregator(); }
    public String resolveTransactionName(final String key) { return this.resolveBusinessTransactionName(key); }
    public boolean isExcluded(final String service) { return this.isIgnoredName(service); }
    public void registerDataListener(final com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData configData) { this.onDataReceived(configData); }
    public String[] lookupNames(final String service) { return this.getNameTokens(service); }
    public boolean isReady() { return this.isEnabled(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 startTransactionOnThread(final TransactionContext t2, final Thread thread) { return this.createTransactionForThread(t2, thread); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 startBusinessTransaction(final List<String> entries, final List<String> functions, final List<String> ticket, final List<String> intro, final List<String> callGraph, final List<String> form, final BusinessTransactionType dropdown, final TransactionEntryPointType uri, final List<CallerChainEntry> method) { return this.createTransactionFromConfig(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 resumeBusinessTransaction(final List<String> entries, final List<String> functions, final List<String> ticket, final List<String> intro, final List<String> callGraph, final List<String> form, final BusinessTransactionType dropdown, final TransactionEntryPointType uri, final List<CallerChainEntry> method) { return this.findTransactionFromConfig(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method); }
    /**
     * Registers the context as the calling thread's current transaction.
     */
    public void discardTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) { this.registerTransaction(context); }
    /**
     * Takes the context out of the monitor engine when one exists.
     */
    public void reportTransaction(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) { this.removeTransaction(context); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getActiveTransaction() { return this.getCurrentTransaction(); }
    public void registerMatchPoint(final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTaskType, final IMatchPointRule rule, final String taskName) { this.addMatchPoint(entryPointType, businessTaskType, rule, taskName); }
    /**
     * Starts a named request on the calling thread and returns whether a request context was
     * created.
     */
    public boolean isSuppressed(final String name) { return this.hasBusinessTransaction(name); }
    public boolean applyConfiguration(final Map<String, String[]> configurationMap) { return this.applyProperties(configurationMap); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 createTransaction(final Object type, final Object operation, final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTaskType) { return this.createEntryPointTransaction(type, operation, entryPointType, businessTaskType); }
    public com.fenvetra.ee.agent.commonservices.EventSink getServiceContext() { return this.getCommonServiceHandle(); }
    public void setTransactionEntryPoint(final TransactionEntryPointType entryPointType, final BusinessTransactionType businessTaskType) { this.setEntryPointType(entryPointType, businessTaskType); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 getCurrentSegment() { return this.getTransactionSnapshot(); }
    /**
     * Ends the calling thread's transaction and clears its state.
     */
    public void flushPending() { this.reset(); }
    /**
     * Runs start: call stack metrics, dynamic sampling and service endpoints.
     */
    public void resetState() { this.start(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionTracker() { return this.getTransactionHandle(); }
    public void startMetricsAlias(final String typeClassName, final String operation, final Set<String> filters) { this.setPropertyValues(typeClassName, operation, filters); }
    public Set<String> getTransactionNames(final String typeClassName, final String operation) { return this.getPropertyValues(typeClassName, operation); }
    /**
     * Runs the whole stop sequence, which also stops collaborators and clears started.
     */
    public void clearCaches() { this.stop(); }
    public boolean isMetricsEnabled() { return this.isReportingEnabled(); }
    public boolean isDebugEnabled() { return this.isCallStackCaptureEnabled(); }
    public int getMaxSnapshots() { return this.getSamplingInterval(); }
    public boolean isSamplingActive() { return this.isAsyncEnabled(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder getTransactionConfig() { return this.getTransactionStatusHolder(); }
    public void recordExitCallContext(final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) { this.finishTransaction(context); }
    public boolean shouldSample(final long duration) { return this.isSampled(duration); }
    /**
     * Pushes the stall threshold to the engine and refreshes the snapshot service.
     */
    public void startMetrics() { this.flush(); }
    /**
     * Refreshes the instrumentation engine.
     */
    public void stopMetrics() { this.refresh(); }
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 getHistogramMetrics() { return this.getMetricsRecorder(); }

    /** The live context of the calling thread's transaction (MonitorContext and TransactionMonitorService ask the same). */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getCurrentTransactionContext() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.super.getCurrentTransactionContext();
    }

    /** Samples the call stacks of transactions whose leaf methods ran slow (LeafSamplingInterceptor). */
    private final com.fenvetra.ee.agent.appagent.services.snapshot.callstack.LeafSampler leafSampler =
            new com.fenvetra.ee.agent.appagent.services.snapshot.callstack.LeafSampler();

    public com.fenvetra.ee.agent.appagent.services.snapshot.callstack.LeafSampler getLeafSampler() {
        return this.leafSampler;
    }
}
