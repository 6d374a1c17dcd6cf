/*
 * Gives the agent access to async transaction configs and keeps one end-to-end timer per endpoint.
 * initialize must run first: it builds the config registry and applies any configs held by
 * AgentContext. applyConfigs reloads the rules, and release unloads them by loading null. Finding
 * configs for a transaction id resolves the transaction through the resolver, then a bounded
 * cache, then a scan of all contexts. getOrCreateEntry caches timers by endpoint key and, when the
 * first one is created, schedules this object as a periodic task. That task evicts old idle timers
 * and reschedules itself when the configured check interval changes.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.SystemClock;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AsyncTransactionManager implements PeriodicTask {

    public AsyncTransactionManager (IConfigurationChannel configurationChannel) {
        boolean bP = DynamicRulesManager_Factory.bP;
        this.configurationChannel = configurationChannel;
        if (bP) {
            DynamicRulesManager_Factory.b = !DynamicRulesManager_Factory.b;
        }
    }

    public void initialize(ConfigData configData, IConfigManager configManager, InstrumentationContext agentContext) {
        // A new registry on every call. Config lookups and applyConfigs dereference this field, so
        // they need initialize to have run.
        configRegistry = new AsyncTransactionConfigRegistry();

        this.agentContext = agentContext;

        AsyncTransactionConfigs configs = AgentContext.getInstance().getAsyncTransactionConfigs();
        if (configs != null) {
            // With no configs in AgentContext nothing is loaded, and every lookup returns null
            // until applyConfigs runs.
            applyConfigs(configs);
        }

    }

    public void release() {
        // Nulling the context afterwards makes a second release do nothing.
        if (agentContext != null) {
            // Loading null commits a registration with no rules and clears the id map.
            configRegistry.loadConfigs(null, agentContext);
            agentContext = null;
        }
    }


    public AsyncTransactionConfig getAsyncTransactionConfig(long configId) {
        return configRegistry.getConfig(configId);
    }

    /**
     * Returns null, not an empty set, when the transaction is not found or carries no config ids.
     * Ids with no loaded config are skipped: ids {3, 7} with only config 3 loaded give a set
     * holding config 3 alone.
     */
    public Set<AsyncTransactionConfig> getConfigsByTransactionId(long transactionId) {
        boolean bP = DynamicRulesManager_Factory.bP;
        Set<AsyncTransactionConfig> configs = null;

        TransactionContext transaction = findTransactionById(transactionId);
        if (transaction != null) {
            long[] ids = transaction.getAsyncConfigIds();
            if (ids != null && ids.length > 0) {
                // A set, so repeated ids in the array yield one entry.
                configs = new HashSet<AsyncTransactionConfig>(ids.length);
                for (long id : ids) {
                    AsyncTransactionConfig config = this.getAsyncTransactionConfig(id);
                    if (config != null) {
                        configs.add(config);
                    }
                    if (bP) {
                        break;
                    }
                }
            }
        }

        return configs;
    }

    /**
     * Tries three sources in order: resolver.findById, then the cache, then a linear scan of every
     * context. With no resolver it returns null.
     */
    private TransactionContext findTransactionById(long id) {
        boolean bP = DynamicRulesManager_Factory.bP;
        TransactionContext transaction = null;

        TransactionResolver resolver = AgentContext.getInstance().getTransactionResolver();
        if (resolver != null) {
            transaction = resolver.findById(id);
            if (transaction == null) {
                // The cache is consulted only when the resolver's direct lookup misses.
                transaction = transactionCache.get(id);
                if (transaction == null) {
                    Collection<TransactionContext> transactions = resolver.getAllContexts();
                    for (TransactionContext tx : transactions) {
                        if (tx.getId() == id) {
                            transaction = tx;

                            // A context found by scanning is cached so the next miss skips the
                            // scan. A non-null return is taken as an entry another caller stored
                            // first, and that entry is used instead.
                            TransactionContext newTransaction = transactionCache.putIfAbsent(id, tx);
                            if (newTransaction != null) {
                                transaction = newTransaction;
                            }
                            break;
                        }
                        if (bP) {
                            break;
                        }
                    }
                }
            }
        }
        return transaction;
    }

    /**
     * Looks configs up by the business transaction's id, not the context's own id. A null
     * transaction gives false.
     */
    public boolean hasAsyncConfigs(TransactionContext2 transaction) {
        boolean hasConfigs = false;
        if (transaction != null) {
            Set<AsyncTransactionConfig> configs = this.getConfigsByTransactionId(transaction.getBusinessTransaction().getId());
            hasConfigs = configs != null && configs.size() > 0;
        }

        return hasConfigs;
    }

    /**
     * configs itself must be non-null. A null inner collection clears all rules and configs, just
     * as release does.
     */
    public void applyConfigs(AsyncTransactionConfigs configs) {
        // Update the class transformation rules
        Collection<AsyncTransactionConfig> configCol = configs.getAsyncTransactionConfigs();
        configRegistry.loadConfigs(configCol, agentContext);
    }



    /**
     * Two callers racing on a new endpoint key may both build a timer, but putIfAbsent keeps one.
     * The caller that loses returns the stored timer without scheduling or logging.
     */
    public EndToEndTransactionTimer getOrCreateEntry(TransactionContext2 transactionContext) {
        String endPointId = transactionContext.getEndpointKey();
        EndToEndTransactionTimer endPoint = endpointCache.get(endPointId);
        if (endPoint == null) {
            // The timer receives the channel current at creation; a later setConfigurationChannel
            // does not reach timers already built.
            endPoint = new EndToEndTransactionTimer(transactionContext.getEndpointName(), transactionContext.getEndpointType(), configurationChannel);
            EndToEndTransactionTimer newEndPoint = endpointCache.putIfAbsent(endPointId, endPoint);
            if (newEndPoint != null) {
                endPoint = newEndPoint;
                if (!DynamicRulesManager_Factory.bP) {
                    return endPoint;
                }
            }

            // Called for every new endpoint, but the initialized flag means the task is scheduled
            // only once.
            ensureScheduled();
            if(logger.isDebugEnabled()){
                logger.debug(messages[2] + endPoint.getName());
            }
        }

        return endPoint;
    }

    /**
     * Double-checked locking on the volatile flag. The interval is read once, stored in
     * revisionTracker and used as both initial delay and period: 60 seconds means a first run
     * after 60 s, then one every 60 s.
     */
    private void ensureScheduled() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // Called for its side effect of filling the scheduler field, which the next
                    // lines read directly.
                    getScheduler();

                    revisionTracker.set(AgentContext.getEndpointCheckIntervalSeconds());

                    scheduledTask = scheduler.schedule(this, revisionTracker.get(), revisionTracker.get(), AgentTimeUnit.SECONDS);
                    initialized = true;
                }
            }
        }
    }

    private TaskScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = LogConfigFacade.getReporter();
        }

        return scheduler;
    }

    @Override
    public void run() {
        boolean bP = DynamicRulesManager_Factory.bP;
        // The timeout is turned from seconds into milliseconds for comparison with getAge: 300 s
        // becomes 300000.
        long maxAge = AgentContext.getEndpointTimeoutSeconds() * 1000L;
        for (String endpointId : endpointCache.keys()) {
            EndToEndTransactionTimer endPoint = endpointCache.get(endpointId);
            long age = endPoint.getAge();
            // A timer is removed only when it is both past the timeout and idle; an old timer that
            // is still busy stays.
            if ((age >= maxAge) && endPoint.isIdle()) {
                if(logger.isDebugEnabled()){
                    logger.debug(String.format(messages[0], endPoint, age));
                }
                endpointCache.remove(endpointId);
            }
            if (bP) {
                break;
            }
        }
        if(logger.isDebugEnabled()){
            logger.debug(String.format(messages[1], endpointCache.size()));
        }

        // If the configured interval no longer matches the one scheduled, the task is cancelled
        // and the flag reset. ensureScheduled then schedules it again with the new value; a change
        // from 60 to 30 gives a new 30 s delay and period. The lock on this is the one
        // ensureScheduled takes, and it is reentrant.
        if (revisionTracker.get() != AgentContext.getEndpointCheckIntervalSeconds()) {
            synchronized (this) {
                scheduledTask.cancel(false);
                initialized = false;
                ensureScheduled();
            }
        }
        if (DynamicRulesManager_Factory.b) {
            DynamicRulesManager_Factory.bP = !bP;
        }
    }

    public void setConfigurationChannel(IConfigurationChannel configurationChannel) {
        this.configurationChannel = configurationChannel;
    }

    // Strings are kept XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 118;
                    break;
                case 1:
                    mask = 82;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 117;
                    break;
                default:
                    mask = 25;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    private static final Logger logger = Logger.getLogger(decode(""));

    private AsyncTransactionConfigRegistry configRegistry;
    private volatile InstrumentationContext agentContext;

    /**
     * Holds contexts found only by scanning, capped at 2500 entries with the warn-on-bound policy.
     */
    private BoundedCache<Long, TransactionContext> transactionCache = new BoundedCache<Long, TransactionContext>(2500, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, messages[5], messages[3]);
    /**
     * One timer per endpoint key, capped at 500 entries with the silent-fail policy.
     */
    private final BoundedCache<String, EndToEndTransactionTimer> endpointCache = new BoundedCache<String, EndToEndTransactionTimer>(500, BoundsPolicy.SILENT_FAIL_BOUND_EXCEEDED, messages[6], messages[4]);

    private volatile boolean initialized;
    private volatile TaskScheduler scheduler;
    /**
     * Holds the interval in seconds that the current schedule was made with, so run can detect a
     * change.
     */
    private final SystemClock revisionTracker = new SystemClock();
    /**
     * Kept so run can cancel the schedule before making a new one.
     */
    private volatile ScheduledTask scheduledTask;

    private IConfigurationChannel configurationChannel;
    private static final String[] messages = new String[] {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };
}
