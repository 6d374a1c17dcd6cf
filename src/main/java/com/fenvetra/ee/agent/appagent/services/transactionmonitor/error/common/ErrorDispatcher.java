/*
 * Periodically drains a shared queue of collected errors, registers error keys it has not seen
 * before with the controller, and stamps each error with the id the controller returns. `run`
 * drives the cycle in this order. First `splitErrors` sorts the batch and reserves unseen keys in
 * `errorByKey`. Then `resolveIds` and `updateCounts` store the returned ids in `countByKey` and
 * `keyByError`, while `markReported`/`trackKeys` put categories whose registration failed into
 * `suppressedErrors`. After that, `collectThrowables` runs a second registration round for stack
 * traces, and `processBatch` records per-id metrics and sends a capped number of events. `reset`
 * clears the key maps and the queue, and `resetCounters` reopens the event budget.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallSite;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiagnosticDataFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogSource;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.Serializer;
import com.fenvetra.classpath.util.SerializerRegistry;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.Pair;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.ConcurrentSet;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Dispatches collected errors to the controller.
 */
public class ErrorDispatcher implements ComponentLifecycle, PeriodicTask {
    
    static Logger logger = Logger.getLogger("");
    
    protected static final String errorKeyName = "";
    
    protected static final String errorKeyPrefix = "";

    /**
     * Turns an error handler's throwables into bytes for the STACK_TRACE registration payload
     * built in `toStackTraceData`.
     */
    private final Serializer serializer;

    /**
     * Maps a category to its registered key. `updateCounts` fills it once an id is known, and
     * `register` fills it directly; `lookupId` and `applyIds` use it to find the key.
     */
    private final ConcurrentLongMap<ErrorCategory, String> keyByError;
    /**
     * Maps a key to its category. `putIfAbsent` here reserves a key before registration, so a key
     * already present is not sent again, whether it repeats within a batch or in later runs;
     * capped at `DEFAULT_CAPACITY` by the bounded cache.
     */
    private final ConcurrentLongMap<String, ErrorCategory> errorByKey;

    /**
     * Maps a key to the id the controller returned. Its size counts as the number of already
     * registered keys in the capacity check in `splitErrors`.
     */
    private final ConcurrentLongMap<String, LongBox> countByKey;
    /**
     * Categories whose registration the controller reported as failed; `lookupId` and
     * `suppressKnown` give these `SUPPRESSED_ERROR_ID`.
     */
    private final ConcurrentSet<ErrorCategory> suppressedErrors;

    /**
     * Counts events considered by `sendEvents` since the last `resetCounters`; once it reaches
     * `batchSizeLimit`, no more events are sent.
     */
    private final StandardDeviationProvider globalCounter = new Stopwatch(0);
    /**
     * Per error id event counter, so each id produces at most one event between calls to
     * `resetCounters`.
     */
    private final ConcurrentLongMap<Long, StandardDeviationProvider> counterById  = new ConcurrentLongMap<Long, StandardDeviationProvider>();

    private final int batchSizeLimit = 5;
    private final int retryLimit = 1;
    /**
     * Throttle window for the limit-reached event, in milliseconds: 15 * 60000 = 900000, i.e.
     * fifteen minutes.
     */
    private final static int REGISTRATION_WINDOW = 15 * 60000;

    // maximum number of registered error keys
    protected static final int DEFAULT_CAPACITY = 500;
    /**
     * Shared by all instances; `splitErrors` stops taking new keys once registered plus newly
     * reserved keys exceed it, and `updateCapacity` changes it.
     */
    private static volatile int capacityLimit = DEFAULT_CAPACITY;
    /**
     * Set by `splitErrors` when the limit is crossed; while it stays true, every `run` raises the
     * throttled limit event. `reset`, or `updateCapacity` raising the limit, clears it.
     */
    private static volatile boolean overLimit = false;
    /**
     * Set by the first `markReported` call and not cleared by `reset`.
     */
    private static volatile boolean reportedOnce = false;

    /**
     * Negative sentinel, so `processBatch` (skips ids <= 0) and `sendEvents` (skips ids < 0) pass
     * over errors carrying this id.
     */
    public static final long SUPPRESSED_ERROR_ID = -3L;
    /**
     * Maps a pending entry's positive counter id to the id resolved for its key, filled by
     * `resolveIds` and read by `getValueFor`.
     */
    private final ConcurrentLongMap<Integer, LongBox> valueById = new ConcurrentLongMap<Integer, LongBox>();

    /**
     * Scratch lists shared across runs: cleared at the start of `run` and again in its finally
     * block. For that reason two `run` calls on one instance must not overlap.
     */
    private final List<PendingEntry> pendingEntries   = new ArrayList<PendingEntry>();
    private final List<ApplicationDiagnosticData> pendingDiagnostics;

    /**
     * Errors of type STACK_TRACE from the current batch; they get ids from the second registration
     * round and are not passed to `processBatch`.
     */
    private final List<ErrorInfo> deferredErrors;
    /**
     * All other errors from the current batch, bounded at 5000 entries; these are the ones
     * `processBatch` reports.
     */
    private final List<ErrorInfo> bufferedErrors;
    /**
     * Producers add errors here, `run` drains it all at once, and `requeueIfUnknown` puts
     * unregistered handlers back.
     */
    private final BlockingQueue<ErrorInfo>           queue;
    /**
     * Holds entries that `snapshotCounts` reports with a value of zero; `reset` swaps in a fresh
     * empty list.
     */
    private final ValueHolder<List<ErrorInfo>>         pendingBatches = new ConcurrentHolder<List<ErrorInfo>>(new ArrayList<ErrorInfo>());
    private final IConfigurationChannel configChannel;
    private final EventSink eventService;
    /**
     * Performs the registration round-trips; `registerDiagnosticData` returns a pair of resolved
     * key-to-id map and list of failed keys.
     */
    private final ConfigChannel analyzer;
    /**
     * Its timestamp is stamped onto each record built by `createBucket`.
     */
    private final DiagnosticsTask reporter;
    private final AgentContext context;
    /**
     * Builds an `ErrorLogHandler` from a log entry in `collectThrowables`.
     */
    private final ErrorHandlerFactory errorFactory;

    /**
     * Text fragments for log lines and the limit event, selected by index.
     */
    private static final String[] messages;
    static{
        messages=new String[39];
        messages[0]="";
        messages[1]="";
        messages[2]="";
        messages[3]="";
        messages[4]="";
        messages[5]="";
        messages[6]="";
        messages[7]="";
        messages[8]="";
        messages[9]="";
        messages[10]="";
        messages[11]="";
        messages[12]="";
        messages[13]="";
        messages[14]="";
        messages[15]="";
        messages[16]="";
        messages[17]="";
        messages[18]="";
        messages[19]="";
        messages[20]="";
        messages[21]="";
        messages[22]="";
        messages[23]="";
        messages[24]="";
        messages[25]="";
        messages[26]="";
        messages[27]="";
        messages[28]="";
        messages[29]="";
        messages[30]="";
        messages[31]="";
        messages[32]="";
        messages[33]="";
        messages[34]="";
        messages[35]="";
        messages[36]="";
        messages[37]="";
        messages[38]="";
    }
    
    /**
     * Returns the live map held by this instance, so callers see later `resolveIds` updates.
     */
    public ConcurrentLongMap<Integer, LongBox> getValueById()
    {
      return valueById;
    }

    /**
     * Delegates to the main constructor, wrapping the configuration channel in a new
     * `ConfigChannel` for registration calls.
     */
    ErrorDispatcher(BlockingQueue<ErrorInfo> queue,
            IConfigurationChannel configChannel,
            EventSink eventService,
            AgentContext context,
            TaskScheduler scheduler,
            HttpContext2 http,
            ErrorHandlerFactory factory)
    {
        this(queue, configChannel, eventService, context, scheduler, new ConfigChannel(
                configChannel), http, factory);
    }

    /**
     * Sizes every bounded cache and list from `DEFAULT_CAPACITY` (or 5000), not from
     * `capacityLimit`, so a later `updateCapacity` does not resize them.
     */
    ErrorDispatcher(BlockingQueue<ErrorInfo> queue, IConfigurationChannel configChannel, EventSink eventService, AgentContext context,
            TaskScheduler scheduler,
            ConfigChannel channel,
            HttpContext2 http,
            ErrorHandlerFactory factory)
    {

        this.queue = queue;
        this.configChannel = configChannel;
        this.eventService = eventService;
        this.analyzer = channel;
        this.context = context;

        this.errorFactory = factory;

        keyByError = new ConcurrentLongMap<ErrorCategory, String>(32);
        suppressedErrors = new ConcurrentSet<ErrorCategory>();
        errorByKey = new BoundedCache<String, ErrorCategory>(32, DEFAULT_CAPACITY, messages[5], messages[10], context);
        countByKey = new BoundedCache<String, LongBox>(32, DEFAULT_CAPACITY, messages[13], messages[6], context);
        serializer = SerializerRegistry.getSerializer();

        pendingDiagnostics = new BoundedErrorList<ApplicationDiagnosticData>(DEFAULT_CAPACITY, messages[11], messages[12], context);
        deferredErrors = new BoundedErrorList<ErrorInfo>(DEFAULT_CAPACITY, messages[7], messages[4], context);
        bufferedErrors = new BoundedErrorList<ErrorInfo>(5000, messages[8], messages[9], context);

        reporter = new DiagnosticsTask(this, logger, eventService, scheduler, http);
    }

    /**
     * Creates a snapshot of all known error keys and their ids; pending errors
     * are included with a value of zero.
     */
    public Map<String, Long> snapshotCounts() {
        // Keys come from `countByKey`, so only keys that already received an id appear with their
        // id.
        Map<String, Long> snapshot = new HashMap<String, Long>();
        for (CounterIterator<String> keys = countByKey.keys(); keys.hasNext();) {
            String key = keys.next();
            LongBox box = countByKey.get(key);
            snapshot.put(key, box.getValue());
        }

        List<ErrorInfo> enabled = pendingBatches.getValue();
        ErrorInfo[] enab = CollectionUtils.toArray(enabled, new ErrorInfo[0]);
        // Each pending entry is added under its host with 0; if a host equals a registered key,
        // its id is overwritten with 0.
        for (ErrorInfo entry : enab) {
          snapshot.put(entry.getHost(), 0L);
        }
        return snapshot;
    }

    @Override
    public void onEnd() {
        reset();
    }

    /**
     * Leaves `valueById`, the event counters, `reportedOnce` and `capacityLimit` untouched, so
     * event budgets and the reported flag survive a reset.
     */
    public void reset() {

        queue.clear();

        countByKey.clear();
        overLimit = false;
        pendingBatches.setValue(new ArrayList<ErrorInfo>());
        keyByError.clear();
        errorByKey.clear();
        suppressedErrors.clear();
        analyzer.reset();
    }

    @Override
    public void onStart() {

    }

    /**
     * Returns the stored id when the category has a key and that key has an id, -1 when the key
     * has no id yet or the category is unknown, and `SUPPRESSED_ERROR_ID` when the category failed
     * registration. For example, a category added via `register` but not yet resolved yields -1.
     */
    public long lookupId(ErrorInfo x) {

        ErrorCategory category = x.getCategory();
        String key = keyByError.get(category);

        if (key != null) {
            LongBox box = countByKey.get(key);
            return box == null ? -1L : box.getValue();
        } else {
            if (suppressedErrors.contains(category))
                return SUPPRESSED_ERROR_ID;
        }
        return -1L;
    }

    public BlockingQueue<ErrorInfo> getQueue() {
        return queue;
    }

    /**
     * Only raising the limit clears `overLimit`: with limit 500 and the flag set,
     * `updateCapacity(600)` clears it, while `updateCapacity(400)` keeps it set.
     */
    protected static void updateCapacity(int capacity) {
        if (capacity > capacityLimit) {
            overLimit = false;
        }
        capacityLimit = capacity;
    }

    @Override
    public void run() {

        // When the agent is not ready, the queue is left untouched, so errors wait for a later
        // run.
        if (!configChannel.isInitializedAndAgentEnabled())
            return;

        // Repeats the limit notice on every run while over the limit; the throttle keeps it to one
        // per window.
        if (overLimit) {
            notifyLimitReached();
        }

        // An empty queue returns before any timing or list clearing.
        int available = CollectionUtils.size(queue);
        if (available == 0) { return; }

        if (logger.isTraceEnabled()) {
          logger.trace(messages[28] + available + messages[20] + errorByKey.size() + messages[21] + keyByError.size() + messages[17] + countByKey.size());
        }

        long began = 0L;
        if (logger.isDebugEnabled()) {
          began = Clock.now();
        }

        try {

            // unload the whole queue in a single operation
            ArrayList<ErrorInfo> batch = new ArrayList<ErrorInfo>(available);
            // `drainTo` may move more than `available` if producers add meanwhile; the list simply
            // grows.
            queue.drainTo(batch);

            pendingEntries.clear();
            pendingDiagnostics.clear();
            deferredErrors.clear();
            bufferedErrors.clear();

            // Fills `pendingEntries` with non-stack-trace registration data and
            // `pendingDiagnostics` with stack-trace data for newly reserved keys.
            splitErrors(batch, pendingEntries, pendingDiagnostics, deferredErrors, bufferedErrors);

            Map<String, Long> resolved = null;
            List<String> failures = null;
            // The first registration round runs only when new non-stack-trace keys were reserved.
            if (!pendingEntries.isEmpty()) {
                Pair<Map<String, Long>, List<String>> pair = resolveIds(pendingEntries);
                resolved = pair.getFirst();
                failures = pair.getSecond();
            }

            if (null != resolved) {
              logger.info(messages[26] + resolved);

                // Ids must be stored before `applyIds`, which reads them back through `keyByError`
                // and `countByKey`.
                updateCounts(resolved);
                applyIds(bufferedErrors);
            }

            if (failures != null && failures.size() > 0) {
              logger.info(messages[18] + failures);

                // Failed keys suppress their categories, and `suppressKnown` then marks affected
                // buffered errors with `SUPPRESSED_ERROR_ID`.
                markReported(failures);

                suppressKnown(bufferedErrors);
            }

            List<ErrorInfo> pendingStackTraces = new ArrayList<ErrorInfo>();
            // May append throwable stack-trace data to `pendingDiagnostics`, which already holds
            // stack traces from `splitErrors`, so one round registers both.
            collectThrowables(bufferedErrors, pendingDiagnostics, pendingStackTraces);

            if (!pendingDiagnostics.isEmpty()) {

                Pair<Map<String, Long>, List<String>> pair = analyzer.registerDiagnosticData(new ArrayList<ApplicationDiagnosticData>(pendingDiagnostics), logger);
                resolved = pair.getFirst();

                failures = pair.getSecond();

                if (null != resolved && !resolved.isEmpty()) {

                  logger.info(messages[22] + resolved);

                    updateCounts(resolved);
                    // Ids from the second round go to the stack-trace errors and to the handlers
                    // built for throwables.
                    applyIds(deferredErrors);
                    applyIds(pendingStackTraces);
                }

                if (failures != null && failures.size() > 0) {
                  logger.info(messages[23] + failures);

                    // Same suppression as `markReported`, but without setting `reportedOnce`.
                    trackKeys(failures);
                    suppressKnown(deferredErrors);
                    suppressKnown(pendingStackTraces);
                }
            }


            // Only `bufferedErrors` feed metrics and events.
            processBatch(bufferedErrors);
        } catch (Throwable x) {
          logger.error(messages[24], x);
        } finally {
            if (available > 0 && logger.isDebugEnabled()) {
              logger.debug(messages[16] + available + messages[14] + (Clock.now() - began));
            }
            // Clearing again here keeps no error references alive between runs, even after a
            // failure.
            pendingEntries.clear();
            pendingDiagnostics.clear();
            deferredErrors.clear();
            bufferedErrors.clear();
        }
    }


    /**
     * Reports the limit event at most once per `REGISTRATION_WINDOW`, with the current
     * `capacityLimit` in its text.
     */
    private void notifyLimitReached() {
        if (eventService.getThrottle().shouldReport(EventType.AGENT_ERROR_ADD_REG_LIMIT_REACHED, REGISTRATION_WINDOW)) {
            eventService.getThrottle().report(EventType.AGENT_ERROR_ADD_REG_LIMIT_REACHED, messages[30]+ capacityLimit + messages[31]);
        }
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    public boolean isReported() {
      return reportedOnce;
    }

    /**
     * Links key and category in both directions without an id; `lookupId` returns -1 for it until
     * `updateCounts` stores one.
     */
    public void register(String keyName, ErrorCategory handler) {
        errorByKey.put(keyName, handler);
        keyByError.put(handler, keyName);
    }

    /**
     * Handles THROWABLE errors other than `MethodError`, which must be `ForwardingErrorRecord`s
     * wrapping an `ErrorLogEntry`. Entries with an id <= 0 or disabled in `ErrorSettings` are
     * skipped. Each other entry gets a handler added to `throwables`; a handler whose key already
     * has an id takes it at once. Otherwise, the first time its key is reserved, a positive
     * `lookupId` result is copied and stack-trace data queued.
     */
    private void collectThrowables(
            Collection<ErrorInfo> batch,
            List<ApplicationDiagnosticData> diagnostics,
            List<ErrorInfo> throwables) {

        for (ErrorInfo x : batch) {
            try {
                if (x.getErrorType() == ErrorType.THROWABLE) {
                    if (x instanceof MethodError) {
                        continue;
                    }
                    ForwardingErrorRecord fr = (ForwardingErrorRecord) x;
                    ErrorLogEntry errorEntry = (ErrorLogEntry) fr.getDelegate();

                    long id = errorEntry.getErrorId();
                    if (id <= 0) continue;
                    if (!ErrorSettings.getInstance().isEnabled(id)) continue;

                    ErrorLogHandler h = errorFactory.createHandler(errorEntry);
                    errorEntry.setLocation(h);
                    throwables.add(h);

                    LongBox box = countByKey.get(h.getKey());
                    if(null != box ){
                        h.setCounterValue(box.getValue());
                        continue;
                    }

                    ErrorCategory category = h.getCategory();
                    String key = h.getKey();
                    // reserve the key for this category
                    if (errorByKey.putIfAbsent(key, category) == null) {

                        long code = lookupId(errorEntry);
                        if (code > 0) {
                            errorEntry.setCounterValue(code);
                            diagnostics.add(toStackTraceData(h));
                        }
                    }
                }
            } catch (IOException e) {
              // A serialization failure affects only this error; the loop goes on with the rest.
              logger.error(messages[34] + e);
            }
        }
    }

    /**
     * Copies the stored id onto each error whose category has a key; a category without one is
     * only logged with a warning.
     */
    private void applyIds(Collection<ErrorInfo> batch_) {
        for (ErrorInfo x : batch_) {
              ErrorCategory category = x.getCategory();
              String key = keyByError.get(category);

              if(key == null) {
                logger.warn(messages[29]+category+"");
            } else {
                x.setCounterValue(countByKey.get(key).getValue());
            }
        }
    }

    /**
     * Each resolved key gets a new box, replacing any earlier id. The category link is made only
     * when `errorByKey` still holds a category for the key; otherwise the id is stored with
     * nothing pointing to it.
     */
    public void updateCounts(Map<String, Long> resolved) {
        // update counters and map any pending, now-registered errors
        for (String key : resolved.keySet()) {
            Long count = resolved.get(key);
            LongBox box = new LongBox(count);

            countByKey.put(key, box);
            ErrorCategory error = errorByKey.get(key);
            if (error != null) {
                keyByError.put(error, key);
                logger.info(messages[35]+ box + messages[37] + error + messages[36] + key);
            }
        }
    }

    /**
     * Adds each failed key's category to `suppressedErrors`; keys absent from `errorByKey` are
     * ignored.
     */
    public void markReported(List<String> failures) {
        for (String k : failures) {
            ErrorCategory category = errorByKey.get(k);
            if (category != null) {
                suppressedErrors.add(category);
            }
        }
        if (!reportedOnce) {
          reportedOnce = true;
          logger.info(messages[38]);
        }
    }

    /**
     * Overwrites the id only for errors whose category is suppressed; others keep whatever id they
     * had.
     */
    public void suppressKnown(Collection<ErrorInfo> collection) {
        for (ErrorInfo e : collection) {
            ErrorCategory key = e.getCategory();
            if (suppressedErrors.contains(key)) {
                e.setCounterValue(SUPPRESSED_ERROR_ID);
            }
        }
    }

    public void trackKeys(List<String> keys) {
        for (String error : keys) {
            ErrorCategory category = errorByKey.get(error);
            if (category != null) {
                suppressedErrors.add(category);
            }
        }
    }

    /**
     * Groups errors by id into per-id counters, links each one to its transaction, and records
     * call-stack metrics by depth. It then sends events and flushes the grouped counts. Errors
     * with an id of zero or less, which includes -1 and `SUPPRESSED_ERROR_ID`, are skipped
     * entirely.
     */
    private void processBatch(List<ErrorInfo> batch) {

        Map<Long, StandardDeviationProvider> timings = new HashMap<Long, StandardDeviationProvider>();
        CallStackMetrics report = context.getCallStackMetrics();
        ExitPointMetricsReporter exitPointReport = context.getExitPointMetricsReporter();
        context.getMetricsReporter2();

        for (ErrorInfo e : batch) {
            long id = e.getErrorId();
            if (id <= 0) { continue; }
            int code = e.getDepth();

            addToMap(timings, id, code);
                applyMetricsLink(e);
                
                // Only errors flagged as reported feed the count metrics.
                if (e.isReported()) {
                    report.recordCount(code);
                    exitPointReport.recordCount(null, code);
                }
                // `HttpErrorInfo` is tested first, so an error that is both kinds counts only as
                // queue size.
                if(e instanceof HttpErrorInfo){
                    report.recordQueueSize(code);
                }
                else if(e instanceof HttpStatusErrorInfo) report.recordGauge(code);
                else report.recordGaugeAlt(code);
        }

        sendEvents(batch);
        flushMetrics(timings);
    }
    
    /**
     * Expects the error's state to be an `ErrorLogSource`; with no state there is nothing to link.
     * A source-only state is resolved through the caller chain when a resolver exists; otherwise
     * the stored transaction id is looked up. An error is recorded only when a transaction context
     * is found.
     */
    void applyMetricsLink(ErrorInfo x) {
      MetricsReporter2 reporter2 = this.context.getMetricsReporter2();
      ErrorLogSource state = (ErrorLogSource) x.getState();

      if (null == state) { return; }

      if (state.hasSourceOnly() ) {
        CallSite cs = state.getSource();
        TransactionResolver resolver = context.getTransactionResolver();
        TransactionContext ctx = null;
        if (resolver != null) {
          ctx = resolver.resolveByCallerChain(cs.getId(), cs.getEntries());
        }
        if (ctx != null) {
          reporter2.recordError(ctx, x);
        }
        return;
      }

      long transactionID = state.getId();
      TransactionContext ctx =  context.getTransactionContext(transactionID);
      if (null != ctx) {
        reporter2.recordError(ctx, x);
      }
    }

    /**
     * Only handlers whose category is neither registered nor suppressed go back on the queue. The
     * `offer` result is not checked, so on a full bounded queue the handler is not re-queued.
     */
    public void requeueIfUnknown(ErrorInfo errorInfo) {
        if (errorInfo instanceof ErrorLogHandler) {
            ErrorLogHandler h = (ErrorLogHandler) errorInfo;
            if (lookupId((ErrorInfo) h) == -1L) {
                queue.offer(h);
            }
        }
    }

    /**
     * Builds ERROR-type registration data from key, host and path; the error's count becomes the
     * entry's counter id used by `resolveIds`.
     */
    private PendingEntry toEntry(
            ErrorInfo x) {
        ApplicationDiagnosticData bag = DiagnosticDataFactory.create(x.getKey(), x.getHost(), x.getPath(),
                ApplicationDiagnosticDataType.ERROR);
        return new PendingEntry(bag, x.getCount());
    }

    /**
     * The payload carries an empty entity array and the serialized throwables; an `IOException`
     * from the serializer propagates to the caller.
     */
    private ApplicationDiagnosticData toStackTraceData(ErrorLogHandler h)
            throws IOException {
        EntityDefinition defn = new EntityDefinition(EntityType.ERROR, h.getLogRecord().getErrorId());
        ApplicationDiagnosticData contents = DiagnosticDataFactory
                .create(h.getKey(), h.getHost(), h.getPath(),
                        ApplicationDiagnosticDataType.STACK_TRACE, new EntityDefinition[] {},
                        serializer.serialize(h.toThrowables()));

        return contents;
    }

    // sorts errors into stack trace errors and other errors, and queues
    // registration data for keys that have no id yet
    private void splitErrors(
            Collection<ErrorInfo> source,
            List<PendingEntry> toEncode,
            List<ApplicationDiagnosticData> stackTraces,
            List<ErrorInfo> ids,
            List<ErrorInfo> errors) {

        int nonDuplicates = 0;
        int registered = countByKey.size();

        for (ErrorInfo x : source) {

            if (registered + nonDuplicates > capacityLimit) {

                // Warns only on the first crossing; the flag stays set until cleared.
                if (!overLimit) {
                    // once only
                    logger.warn(messages[2]+ capacityLimit + messages[1]);
                }
                overLimit = true;
                notifyLimitReached();
                break;
            }

            try {

                if (x.getErrorType() == ErrorType.STACK_TRACE) {
                    ids.add(x);
                } else {
                    errors.add(x);
                }

                ErrorCategory category = x.getCategory();
                String key = keyByError.get(category);
                // Only categories with no key are registered; `putIfAbsent` makes a key repeated
                // in the batch count once in `nonDuplicates`.
                if (key == null) {

                    // only pursue errors that have no id.
                    key = x.getKey();
                    if (errorByKey.putIfAbsent(key, category) == null) {
                        if (x.getErrorType() == ErrorType.STACK_TRACE) {
                            ApplicationDiagnosticData contents = toStackTraceData((ErrorLogHandler) x);
                            stackTraces.add(contents);
                          } else {
                          toEncode.add(toEntry(x));
                          }
                        nonDuplicates++;
                        if (logger.isDebugEnabled()) {
                          logger.debug(messages[0] + key + messages[3] + x.getCategory());
                        }
                    }
                }
            } catch (IOException e) {
            }

        }
    }


    /**
     * Creates one counter per id on first use and adds the error's depth to it.
     */
    private void addToMap(Map<Long, StandardDeviationProvider> map, long id, int code) {

        StandardDeviationProvider counter = map.get(id);
        if (null == counter) {
            counter = new Stopwatch(0);
            map.put(id, counter);
        }

        counter.add(code);
    }

    /**
     * Reports each id's accumulated count to the call-stack metrics.
     */
    private void flushMetrics(Map<Long, StandardDeviationProvider> map){
        CallStackMetrics callStackMetrics = context.getCallStackMetrics();
        for(Long id : map.keySet()){
            callStackMetrics.recordErrors(id.longValue(), map.get(id).getCount());
            if (logger.isDebugEnabled()) {
              logger.debug(messages[33] + id + " " + map.get(id));
            }
        }
    }

    /**
     * The global counter is bumped before the id checks, so reported errors with a negative id, or
     * with an id that already had an event, still use up the budget. Example from 0: the sixth
     * increment exceeds 5 and breaks. The counter then stays at 6, so later calls return at once
     * until `resetCounters`.
     */
    private void sendEvents(List<ErrorInfo> batch) {
        if (globalCounter.getCount() >= batchSizeLimit) {
            return;
        }
        for (ErrorInfo e : batch) {
            if (!e.isReported())
                continue;
            if (globalCounter.incrementAndGet() > 5)
                break;

            long id = e.getErrorId();
            if (id < 0)
                continue;
            // skip ids that already had an event in this window
            if (getCounterById(id).getCount() >= 1)
                continue;

            getCounterById(id).incrementAndGet();

            // Each event is stamped with the current time, ERROR severity and the
            // APPLICATION_ERROR type.
            AgentEventData data =
                    new AgentEventData(
                            Clock.now(), NotificationSeverity.ERROR, EventType.APPLICATION_ERROR, null, "");

            StringBuilder summary = new StringBuilder("");
            appendEventDetails(data, summary, e);
            data.setSummary(summary.toString());

            eventService.addEvent(data);
        }
    }

    /**
     * Creates a counter for an id on first use; entries are kept and only zeroed by
     * `resetCounters`.
     */
    private StandardDeviationProvider getCounterById(long id) {

        StandardDeviationProvider counter = counterById.get(id);
        if (null == counter) {
            counter = new Stopwatch(0);
            counterById.put(id, counter);
        }

        return counter;
    }

    /**
     * The message goes into the summary, while the error id and the uri-to-details pair go onto
     * the event.
     */
    private void appendEventDetails(AgentEventData data, StringBuilder summary, ErrorInfo x) {
        summary.append(x.getMessage());
        String contents = x.getDetails().toString();
        data.addErrorID(x.getErrorId());
        data.addEventDetail(x.getUri(), contents);
    }

     /**
      * Zeroes the global budget and every per-id counter without removing entries; it does nothing
      * when the global count is already zero.
      */
     void resetCounters() {
        if (globalCounter.getCount() == 0)
            return;

        if (logger.isDebugEnabled()) {
          logger.debug(messages[32] + globalCounter);
        }

        globalCounter.setCount(0);
        for (CounterIterator<Long> s = counterById.keys(); s.hasNext();) {
              Long k = s.next();
              counterById.get(k).setCount(0);
        }
    }

    /**
     * Returns -1 when `resolveIds` has stored no id for the counter id.
     */
    long getValueFor(int counterId) {
        long result = -1;
        LongBox currentValue;

        currentValue = valueById.get(counterId);
        if (null != currentValue) {
            result = currentValue.getValue();
        }

        return result;
    }

    /**
     * Sends all pending entries in one call. For entries with a positive counter id whose key came
     * back resolved, it also records the id in `valueById`. Returns the controller's pair
     * unchanged.
     */
    private Pair<Map<String, Long>, List<String>> resolveIds(List<PendingEntry> batch) {
        List<ApplicationDiagnosticData> entries = new ArrayList<ApplicationDiagnosticData>(batch.size());
        for (PendingEntry x : batch) {
            entries.add(x.entry);
        }

        Pair<Map<String, Long>, List<String>> result = analyzer.registerDiagnosticData(entries, logger);

        Map<String, Long> resolved = result.getFirst();
        if (resolved != null) {
            Iterator<PendingEntry> iterator = batch.iterator();

            while (iterator.hasNext()) {
                PendingEntry x = iterator.next();
                if (x.counterId > 0) {
                    Long id = resolved.get(x.entry.getKey());
                    if (id != null) {
                        valueById.put(x.counterId, new LongBox(id));
                    }
                }
            }
        }
        
        return result;
    }

     /**
      * Creates an HTTP error record for a status code, with an empty per-key counter map and the
      * diagnostics task's timestamp.
      */
     HttpErrorRecord createBucket(int statusCode){
        return new HttpErrorRecord(statusCode, new ConcurrentLongMap<String, StandardDeviationProvider>(), reporter.getTimestamp());
    }

}
