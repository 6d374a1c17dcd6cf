/*
 * Keeps the agent's business transactions in bounded concurrent maps and moves each one through
 * stages keyed by name, entry point type and component. New entry points start in the provisional,
 * discovered or caller-chain keyed caches. A scheduled RefreshTask calls refresh, which sends the
 * discovered and keyed contexts with not-yet-sent component ids to the discovery service. The ids
 * that come back promote contexts into the by-key, by-id and by-call-site maps, and the
 * controller's exclusion and ignore sets stop later creation for those keys. Per-id configuration,
 * query stats and tag sets are stored ahead of time and applied when a context is registered. The
 * refresh schedule switches between a normal and a backoff interval depending on whether replies
 * carry transactions.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugTransactionEvent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchCriteria;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * The registry stores live non-boot business transactions. On each refresh it sends the
 * discovered transactions to the controller and registers the ids that come back.
 */
public class TransactionRegistry extends TransactionRegistryBase implements Observer, BusinessTransactionRegistry {
    /**
     * Refreshes that return no business transactions, while the reply still lists exclusions, are
     * tolerated this many times in a row before backoff starts. For example, with exclusions
     * present the 1st to 9th empty replies only log, and the 10th switches to the backoff
     * interval. Without exclusions, backoff starts on the first empty reply.
     */
    private static final int EMPTY_CYCLE_LIMIT = 10;
    private static final Logger LOGGER;
    /**
     * Decoded text read by index throughout the class: log messages, debug event labels, cache
     * names and a few key names compared with equals. It is filled once in the static block and
     * never changes afterwards.
     */
    private static final String[] STRINGS;

    /**
     * Seconds between refreshes in normal mode; it is also the initial value of
     * refreshIntervalSeconds and so sets the constructor's first schedule.
     */
    public static final int DEFAULT_REFRESH_INTERVAL = 10;
    /**
     * Seconds between refreshes while in backoff; it is the initial value of
     * backoffIntervalSeconds.
     */
    public static final int DEFAULT_BACKOFF_INTERVAL = 300;

    // XOR-encoded string table and logger name
    static {
        // The table holds 98 entries, and indices up to 97 are read elsewhere in the class.
        // Inserting or removing an entry shifts every later index and changes which text each call
        // site logs or compares.
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", ""
        };
        STRINGS = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            STRINGS[index] = decode(encoded[index]);
        }
        // The logger is created in the same static block as the table, so both are ready before
        // any constructor or RefreshTask can use them.
        LOGGER = Logger.getLogger(decode(""));
    }

    /**
     * Each character is XORed with one of five fixed keys, chosen by its position modulo 5, so the
     * key pattern repeats every five characters. XOR with the same key undoes itself, so running
     * the method twice returns the input. The result is interned, so equal decoded strings share
     * one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 99;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Contexts created by registerTransaction and createTransaction, or promoted by addKey, that
     * still wait for an id. Every refresh sends them. A context leaves this cache when
     * reconcileTransactions assigns it an id or when the controller marks its key as ignored.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        discoveredTransactions;
    /**
     * Contexts created by createTransactionOrReuse. Refresh never sends them; addKey moves one
     * into discoveredTransactions, and removeKey drops it.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        provisionalTransactions;
    /**
     * Registered contexts by key, filled by resolveKey and reconcileTransactions. The map object
     * also serves as the lock for resolveKey and markEntryPoint.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        transactionsByKey;
    /**
     * Registered contexts by the id the controller assigned. Its count feeds getActiveCount, and
     * findById(Long) reads it.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        transactionsById;

    /**
     * Keys the controller excluded in the latest refresh, used as a set with placeholder values.
     * Each refresh that sent transactions replaces or clears it, and markEntryPoint clears it.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, String> excludedTransactionKeys;
    /**
     * Keys the controller marked as ignored, used as a set. Entries only accumulate across
     * refreshes; clear is the one place that empties it.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, String> ignoredTransactionKeys;
    /**
     * Contexts whose key includes a caller chain, from resolveWithChain and resolveWithNaming. It
     * is bounded at 500 with an exception on overflow, and setMaxPerEntryPoint can change that
     * bound.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        keyedTransactions;

    /**
     * Contexts registered under a call site, which pairs an id with a caller chain. Entries are
     * added through registerCriteriaTransaction.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<CallSite, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        criteriaTransactions;

    /**
     * Volatile because setBusinessTransactions builds a whole new cache and swaps the reference.
     * Readers see either the old map or the fully filled new one, never a half-filled one.
     */
    private volatile com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.util.LongBox> transactionIds;
    /**
     * Configuration per transaction id, written by applyConfiguration(Long, BTConfiguration).
     * Contexts read it when they are registered.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, BTConfiguration> btConfigurations;
    /**
     * Query stats per transaction id from recordQueries, applied as data gatherers when a context
     * with that id is registered.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats>
        databaseConfigs;
    /**
     * String sets per transaction id from recordQueries, applied as excluded names when a context
     * with that id is registered.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, Set<String>>
        transactionTagSets;

    private final IConfigurationChannel configurationChannel;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext;

    /**
     * Replaced each time the interval changes; the previous schedule is deactivated first so two
     * refresh tasks do not keep running.
     */
    private com.fenvetra.ee.util.spi.ScheduledTask refreshSchedule;

    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionReporter transactionReporter;

    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry exitCallRegistry;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter exitCallReporter;
    /**
     * When false, doRefresh returns before sending anything; setEnabled and setDiscoveryEnabled
     * set it.
     */
    private boolean enabled = true;
    /**
     * Count of consecutive refreshes whose reply had no business transactions; only doRefresh
     * reads or writes it, and that method is synchronized.
     */
    private int consecutiveEmptyCycles = 0;
    /**
     * Contexts registered through resolveKey, reconcileTransactions or
     * registerCriteriaTransaction, capped at 2500; getContexts returns this same collection.
     */
    private final Collection<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> allTransactions;
    private volatile int refreshIntervalSeconds = DEFAULT_REFRESH_INTERVAL;
    private volatile int backoffIntervalSeconds = DEFAULT_BACKOFF_INTERVAL;
    /**
     * True while the schedule runs at the backoff interval; the two interval setters check it to
     * decide which schedule to rebuild.
     */
    private volatile boolean inBackoff;
    private final TransactionDiscoveryService discoveryService;

    /**
     * Component-level contexts keyed by component id, created by getOrCreateTransactionById and
     * read by findById(long).
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
        cachedTransactionsById;

    /**
     * Component ids to report. A false flag means not yet sent, and true means a refresh sent the
     * id and got a reply.
     */
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, com.fenvetra.ee.util.javaspecific.MutableBoolean>
        pendingComponentIds;

    /**
     * Set when a key whose name matches one table entry is registered; getActiveCount then
     * subtracts one from the by-id count.
     */
    private boolean hasDefaultTransaction = false;

    public TransactionRegistry(IConfigurationChannel configurationChannel,
                               com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionReporter transactionReporter,
                               com.fenvetra.ee.util.spi.TaskScheduler scheduler,
                               com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry exitCallRegistry,
                               com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext,
                               com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter exitCallReporter,
                               TransactionDiscoveryService discoveryService) {
        super();
        this.configurationChannel = configurationChannel;

        this.transactionReporter = transactionReporter;
        // The refresh task is scheduled with the default interval before the caches below are
        // assigned. The scheduler comes from the constructor argument, while later rescheduling
        // goes through AgentSchedulers.
        this.refreshSchedule =
            scheduler.schedule(new RefreshTask(this, LOGGER),
                                                       refreshIntervalSeconds,
                                                       refreshIntervalSeconds, AgentTimeUnit.SECONDS);
        this.exitCallReporter = exitCallReporter;

        this.discoveryService = discoveryService;
        this.exitCallRegistry = exitCallRegistry;

        this.agentContext = agentContext;
        // The discovered, provisional, by-key and by-id caches start at the agent's current
        // maximum from getCapacity. Of these, update and setMaxBusinessTransactions later resize
        // only the discovered, by-key and by-id caches.
        this.discoveredTransactions =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                getCapacity(),
                STRINGS[78], STRINGS[91], agentContext);

        this.provisionalTransactions =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                getCapacity(),
                STRINGS[85], STRINGS[84], agentContext);

        this.transactionsByKey =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                getCapacity(),
                STRINGS[83], STRINGS[92], agentContext);

        this.transactionsById =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                getCapacity(),
                STRINGS[66], STRINGS[75], agentContext);

        this.excludedTransactionKeys =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, String>(
                2000,
                STRINGS[82], STRINGS[93], agentContext);

        this.ignoredTransactionKeys =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, String>(
                1000,
                STRINGS[77], STRINGS[70], agentContext);

        // This is the one cache given an explicit bounds policy. When it is full, a put throws
        // instead of evicting, and resolveWithChain and resolveWithNaming catch that exception.
        this.keyedTransactions =
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                500, BoundsPolicy.EXCEPTION_IF_BOUND_EXCEEDED,
                STRINGS[71], STRINGS[72], agentContext);

        this.criteriaTransactions =
            new com.fenvetra.ee.agent.util.BoundedCache<CallSite, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                2000,
                STRINGS[80], STRINGS[88], agentContext);

        // It is built by the same factory method that setBusinessTransactions uses, so the
        // replacement cache gets the same bound of 500.
        this.transactionIds = createTransactionIdCache(agentContext);
        this.btConfigurations =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, BTConfiguration>(500,
                STRINGS[79], STRINGS[89], agentContext);
        // The list of registered contexts uses a bounded collection of 2500, not one sized from
        // getCapacity.
        this.allTransactions =
            com.fenvetra.ee.agent.util.CollectionFactory.createCollection(
                2500, STRINGS[73], STRINGS[90], agentContext);
        this.cachedTransactionsById =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>(
                500,
                STRINGS[86], STRINGS[76], agentContext);
        this.pendingComponentIds =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, com.fenvetra.ee.util.javaspecific.MutableBoolean>(
                500,
                STRINGS[67], STRINGS[69], agentContext);

        this.databaseConfigs =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats>(
                getCapacity(),
                STRINGS[74], STRINGS[87], agentContext);
        this.transactionTagSets =
            new com.fenvetra.ee.agent.util.BoundedCache<Long, Set<String>>(getCapacity(),
                STRINGS[81], STRINGS[68], agentContext);

        // Called after every cache is assigned, so a capacity notification arriving through update
        // finds the maps in place.
        registerAsObserver();
    }

    /**
     * Used both at construction and by setBusinessTransactions, so both id caches are created with
     * the same bound and names.
     */
    private com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.util.LongBox>
        createTransactionIdCache(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext) {
        return
            new com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.util.LongBox>(
                500,
                STRINGS[61], STRINGS[60], agentContext);
    }

    /**
     * Protected so a subclass can change or suppress the registration; the constructor calls it
     * last.
     */
    protected void registerAsObserver() {
        agentContext.registerObserver(this);
    }

    @Override
    public void setRefreshIntervalSeconds(int refreshIntervalSecs) {
        refreshIntervalSeconds = refreshIntervalSecs;
        if (!inBackoff && this.refreshSchedule != null) {
            // The old schedule is deactivated before its replacement is created; without this,
            // both would keep firing RefreshTask.
            refreshSchedule.setActive(false);
            refreshSchedule =
                com.fenvetra.ee.agent.configuration.AgentSchedulers.getScheduler()
                                       .schedule(
                                           new RefreshTask(this, LOGGER),
                                           refreshIntervalSecs,
                                           refreshIntervalSecs, AgentTimeUnit.SECONDS);

            LOGGER.info(STRINGS[48]
                        + refreshIntervalSecs + STRINGS[47]);
        }
    }

    @Override
    public void setBackoffIntervalSeconds(int backoffIntervalSecs) {
        // Mirrors setRefreshIntervalSeconds: it always stores the value, and it reschedules only
        // while backoff is active.
        backoffIntervalSeconds = backoffIntervalSecs;
        if (this.inBackoff && refreshSchedule != null) {
            refreshSchedule.setActive(false);
            refreshSchedule =
                com.fenvetra.ee.agent.configuration.AgentSchedulers.getScheduler()
                                       .schedule(
                                           new RefreshTask(this, LOGGER),
                                           backoffIntervalSecs,
                                           backoffIntervalSecs, AgentTimeUnit.SECONDS);
            LOGGER.info(STRINGS[94] + backoffIntervalSecs
                        + STRINGS[95]);
        }
    }

    /**
     * Assumes refreshSchedule is non-null; applyChanges makes the scheduler take the new active
     * flag into account.
     */
    public void setSchedulerActive(boolean active) {
        refreshSchedule.setActive(active);
        com.fenvetra.ee.agent.configuration.AgentSchedulers.getScheduler().applyChanges();
    }

    @Override
    public void clear() {
        hasDefaultTransaction = false;
        transactionsByKey.clear();
        cachedTransactionsById.clear();
        transactionsById.clear();
        criteriaTransactions.clear();
        discoveredTransactions.clear();
        provisionalTransactions.clear();
        keyedTransactions.clear();
        btConfigurations.clear();
        exitCallRegistry.reset();
        transactionIds.clear();
        cachedTransactionsById.clear();
        allTransactions.clear();
        excludedTransactionKeys.clear();
        ignoredTransactionKeys.clear();
        pendingComponentIds.clear();
        databaseConfigs.clear();
        transactionTagSets.clear();
    }

    @Override
    public void onStart() {
        // Nothing to do here.
    }

    /** Stops the periodic refresh. */
    @Override
    public void onEnd() {
        if (refreshSchedule != null) {
            refreshSchedule.cancel(false);
        }
    }

    @Override
    public com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.util.LongBox> getKeyCounters() {
        return transactionIds;
    }

    @Override
    public Collection<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> getContexts() {
        // Returns the live collection, not a copy, so callers see later additions and removals.
        return allTransactions;
    }

    @Override
    public com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<CallSite, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> getCallSiteMap() {
        return criteriaTransactions;
    }

    @Override
    public com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> getIdMap() {
        return transactionsById;
    }

    @Override
    public Collection<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> getAllContexts() {
        // Views the component-level contexts from getOrCreateTransactionById, not the registered
        // business transactions.
        return com.fenvetra.ee.util.collections.CollectionUtils.values(cachedTransactionsById);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolve(String namePrefix,
                                                                                                                               TransactionEntryPointType entryPointType,
                                                                                                                               DiscoveryNamingConfig nameConfig) {
        TransactionKey key = new TransactionKey(namePrefix, entryPointType, configurationChannel.getComponentID());
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction = transactionsByKey.get(key);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(STRINGS[57]
                         + transaction + STRINGS[58] + namePrefix + " "
                         + entryPointType);
        }

        // Counts registered contexts, minus the default one, plus contexts still waiting for an
        // id. For example, with a capacity of 50, 45 active and 5 discovered, the size is 50,
        // which is not below 50, so nothing new is resolved unless the limit is disabled.
        int size = getActiveCount() + getCount();
        boolean limitDisabled = agentContext.isTransactionLimitDisabled();

        if (transaction == null && (limitDisabled || size < getCapacity())) {
            transaction = resolveKey(namePrefix, entryPointType, nameConfig, key);
        }

        return transaction;
    }

    @Override
    public Long lookupId(String namePrefix, TransactionEntryPointType entryPointType) {
        TransactionKey key = new TransactionKey(namePrefix, entryPointType, configurationChannel.getComponentID());
        com.fenvetra.ee.agent.util.LongBox transactionId = transactionIds.get(key);
        if (transactionId != null) {
            return transactionId.getValue();
        }
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction = transactionsByKey.get(key);
        if (null != transaction) {
            return transaction.getId();
        }

        return null;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolveKey(String namePrefix,
                                                                                           TransactionEntryPointType entryPointType,
                                                                                           DiscoveryNamingConfig nameConfig,
                                                                                           TransactionKey key) {

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction = null;
        // The key argument may be null; the key is then rebuilt from the name, the entry point
        // type and this agent's component id.
        if (key == null) {
            key = new TransactionKey(namePrefix, entryPointType, configurationChannel.getComponentID());
        }

        // Holding the by-key map's lock makes the check-then-create sequence atomic against
        // markEntryPoint and other resolveKey calls.
        synchronized (transactionsByKey) {
            com.fenvetra.ee.agent.util.LongBox transactionId = transactionIds.get(key);
            if (transactionId != null) {
                LOGGER.info(STRINGS[42] + transactionId
                            + STRINGS[43] + namePrefix + " " + entryPointType);

                // Recorded as soon as an id is known, whether or not a context already exists for
                // the key.
                agentContext.getDiscoveryTracker().recordTransaction(
                    namePrefix, entryPointType, false);

                transaction = transactionsByKey.get(key);
                if (transaction == null) {
                    if (AgentDebugEventSender.hasTransactionEventListeners) {
                        AgentDebugEventSender.getInstance().onEvent(
                            new AgentDebugTransactionEvent(STRINGS[41], namePrefix, entryPointType, false,
                                                           transactionId.getValue().longValue()));
                    }
                    MatchCriteria criteria = new MatchCriteria();
                    criteria.setNamingConfig(nameConfig);
                    transaction =
                        new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                            configurationChannel.getComponentID(), entryPointType, namePrefix,
                            criteria, com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                            agentContext.getAgentKernel().getRegistry(), agentContext),
                            agentContext.getTransactionStats());

                    // The id is set on both the context and its metrics, so metrics report under
                    // the controller's id.
                    transaction.setId(transactionId.getValue().longValue());
                    transaction.getMetrics().setTransactionId(transactionId.getValue().longValue());

                    // Configuration is applied before the context is put into any map, so other
                    // threads never find it without its SLA and thresholds.
                    applyConfiguration(transaction, transactionId.getValue().longValue());

                    // If another context already holds this id, for example one registered by
                    // reconcileTransactions, that one is used and the freshly built one is
                    // dropped. The same applies to the key below.
                    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext existing =
                        transactionsById.putIfAbsent(transactionId.getValue(), transaction);
                    if (existing != null) {
                        transaction = existing;
                    }

                    existing = transactionsByKey.putIfAbsent(key, transaction);
                    if (existing != null) {
                        transaction = existing;
                    } else if (key.getName().equals(STRINGS[46])) {
                        hasDefaultTransaction = true;
                    }

                    // The context is added to allTransactions after the putIfAbsent checks, and
                    // the kernel is then told that the transaction set changed.
                    allTransactions.add(transaction);
                    com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().notifyTransactionsChanged();
                }
            }

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(STRINGS[44]
                             + transaction + STRINGS[45] + namePrefix + " "
                             + entryPointType);
            }
        }

        return transaction;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolveByCallerChain(long componentId,
                                                                                              List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callerChain) {
        return criteriaTransactions.get(new CallSite(componentId, callerChain));
    }

    @Override
    public void markEntryPoint(String namePrefix, TransactionEntryPointType entryPointType) {

        TransactionKey key = new TransactionKey(namePrefix, entryPointType, configurationChannel.getComponentID());
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext registeredTransaction = transactionsByKey.get(key);

        synchronized (transactionsByKey) {
            if (registeredTransaction != null) {
                LOGGER.info(STRINGS[39] + key + "");
                transactionsByKey.remove(key);
                transactionsById.remove(registeredTransaction.getId());
                transactionTagSets.remove(registeredTransaction.getId());
                databaseConfigs.remove(registeredTransaction.getId());
                allTransactions.remove(registeredTransaction);
                registeredTransaction.getMetrics().release();
            }
            transactionIds.remove(key);
        }

        // Clears every exclusion, not only this key's, so no key is short-circuited until the next
        // refresh sends transactions and repopulates the set.
        excludedTransactionKeys.clear();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext createTransaction(String name,
                                                                                               DiscoveryNamingConfig config,
                                                                                               TransactionEntryPointType entryPointType,
                                                                                               BusinessTransactionType btType,
                                                                                               com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 context,
                                                                                               long componentId) {
        return resolveTransaction(false, name, config, entryPointType, btType,
                                  context, componentId);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext createTransactionOrReuse(String name,
                                                                                                      DiscoveryNamingConfig config,
                                                                                                      TransactionEntryPointType entryPointType,
                                                                                                      BusinessTransactionType btType,
                                                                                                      com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 context,
                                                                                                      long componentId) {
        return resolveTransaction(true, name, config, entryPointType, btType,
                                  context, componentId);
    }

    /**
     * An empty name returns null and only logs. An excluded or ignored key is handed to the
     * supplied exit call context's getTransactionEntryPoint with the same preDiscover flag. Any
     * other key goes to the provisional or discovered cache.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolveTransaction(boolean preDiscover,
                                                                           String name,
                                                                           DiscoveryNamingConfig config,
                                                                           TransactionEntryPointType entryPointType,
                                                                           BusinessTransactionType btType,
                                                                           com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 context,
                                                                           long componentId) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext = null;

        if (com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
            if (LOGGER.isDebugEnabled()) {
                // A new Exception is passed only so the debug log shows the caller's stack;
                // nothing is thrown.
                LOGGER.debug(STRINGS[37] + config + STRINGS[38]
                             + entryPointType, new Exception());
            }
        } else {
            // The criteria carry the naming config, while registerTransaction and resolveWithChain
            // use a custom match rule built from the name.
            MatchCriteria matchCriteria = new MatchCriteria();
            matchCriteria.setNamingConfig(config);

            TransactionKey transactionKey = new TransactionKey(name, entryPointType, componentId);

            if (isExcluded(transactionKey)) {
                transactionContext = context.getTransactionEntryPoint(name, btType, preDiscover);
            } else {
                transactionContext =
                    getOrCreateCachedTransaction(preDiscover, transactionKey, matchCriteria,
                                                 entryPointType, name, componentId);

            }

        }
        return transactionContext;
    }

    /**
     * preDiscover picks the cache: true selects provisional, false selects discovered. An existing
     * entry is returned without locking. On a miss, a new context is built and stored under the
     * cache's lock, and a debug event is sent if listeners exist.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext getOrCreateCachedTransaction(boolean preDiscover,
                                                                         TransactionKey transactionKey,
                                                                         MatchCriteria matchCriteria,
                                                                         TransactionEntryPointType entryPointType,
                                                                         String name, long componentId) {

        com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext>
            cache =
            preDiscover ? provisionalTransactions : discoveredTransactions;

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext =
            cache.get(transactionKey);

        if (transactionContext == null) {
            synchronized (cache) {
                transactionContext = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                    componentId, entryPointType, name, matchCriteria,
                    com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                        agentContext.getAgentKernel().getRegistry(), agentContext),
                    agentContext.getTransactionStats()
                );

                cache.put(transactionKey, transactionContext);
                if (AgentDebugEventSender.hasTransactionEventListeners) {
                    AgentDebugEventSender.getInstance().onEvent(
                        new AgentDebugTransactionEvent(STRINGS[59], name, entryPointType,
                                                       false));
                }
            }
        }

        return transactionContext;
    }

    @Override
    public void addKey(TransactionKey key) {
        // Moves a provisional context into discoveredTransactions so the next refresh sends it;
        // nothing happens if the key is not provisional.
        moveTransaction(key, true);
    }

    @Override
    public void removeKey(TransactionKey key) {
        // Drops a provisional context without promoting it.
        moveTransaction(key, false);
    }

    @Override
    public void recordQueries(Long transactionId, com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats queryStats,
                                  Set<String> querySubstrings) {

        databaseConfigs.put(transactionId, queryStats);
        transactionTagSets.put(transactionId, querySubstrings);
    }

    /**
     * Removes the key from the provisional cache under its lock and, when promote is true and a
     * context was found, puts it into the discovered cache under that cache's lock. The two locks
     * are taken one after the other, never nested.
     */
    private void moveTransaction(TransactionKey key, boolean promote) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction = null;
        synchronized (provisionalTransactions) {
            transaction = provisionalTransactions.get(key);

            // consumes from the provisional list
            if (transaction != null) {
                provisionalTransactions.remove(key);
            }
        }

        if (promote && transaction != null) {
            synchronized (discoveredTransactions) {
                discoveredTransactions.put(key, transaction);
            }
        }
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext registerTransaction(String name,
                                                                   TransactionEntryPointType entryPointType,
                                                                   BusinessTransactionType btType,
                                                                   com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 context,
                                                                   long componentId) {

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext = null;

        if (com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(STRINGS[96], new Exception());
            }
        } else {
            MatchCriteria matchCriteria = new MatchCriteria();
            matchCriteria.setMatchRule(new CustomMatchPointDefinition(name));

            TransactionKey key = new TransactionKey(name, entryPointType, componentId);

            if (isExcluded(key)) {
                return context.getTransactionEntryPoint(name, btType, false);
            }

            // Reading first without the lock keeps the common hit path free of synchronization;
            // the second read inside the lock stops two threads from each creating a context.
            transactionContext = discoveredTransactions.get(key);
            if (transactionContext == null) {
                synchronized (discoveredTransactions) {
                    // now check again while inside the lock
                    transactionContext = discoveredTransactions.get(key);
                    if (transactionContext == null) {
                        transactionContext =
                            new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                                componentId, entryPointType, name, matchCriteria,
                                com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                                    agentContext.getAgentKernel().getRegistry(), agentContext),
                                agentContext.getTransactionStats()
                            );

                        discoveredTransactions.put(key, transactionContext);

                        if (AgentDebugEventSender.hasTransactionEventListeners) {
                            AgentDebugEventSender.getInstance().onEvent(
                                new AgentDebugTransactionEvent(STRINGS[97], name, entryPointType,
                                                               false));
                        }
                    }
                }
            }
        }
        return transactionContext;
    }

    /**
     * A key whose name equals one table entry is never reported as excluded. Any other key counts
     * as excluded when it is in either the excluded or the ignored set, and the debug message says
     * which set matched.
     */
    protected boolean isExcluded(TransactionKey key) {
        if (!key.getName()
            .equals(STRINGS[54])) {

            boolean isKeyExcluded = excludedTransactionKeys.containsKey(key);

            if (isKeyExcluded || ignoredTransactionKeys.containsKey(key)) {
                if (LOGGER.isDebugEnabled()) {
                    if (isKeyExcluded) {
                        LOGGER.debug(STRINGS[50]
                                     + key.getName() + "" + key.getEntryPointType()
                                     + STRINGS[53]);
                    } else {
                        LOGGER.debug(STRINGS[51]
                                     + key.getName() + "" + key.getEntryPointType()
                                     + STRINGS[52]);
                    }
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolveWithChain(String name,
                                                   TransactionEntryPointType entryPointType,
                                                   long componentId,
                                                   List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> caller) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext = null;

        if (com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(STRINGS[1], new Exception());
            }
        } else {

            MatchCriteria matchCriteria = new MatchCriteria();
            matchCriteria.setMatchRule(new CustomMatchPointDefinition(name));

            TransactionKey transactionKey = new TransactionKey(name, entryPointType, componentId, caller);

            transactionContext = keyedTransactions.get(transactionKey);
            if (transactionContext == null) {
                synchronized (keyedTransactions) {
                    transactionContext = keyedTransactions.get(transactionKey);
                    if (transactionContext == null) {
                        transactionContext =
                            new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                                componentId, entryPointType, name, matchCriteria,
                                com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                                    agentContext.getAgentKernel().getRegistry(), agentContext),
                                agentContext.getTransactionStats()
                            );

                        // Only the put can hit the bound; the context built above is dropped if it
                        // does.
                        try {
                            keyedTransactions.put(transactionKey, transactionContext);
                        } catch (RuntimeException e) {
                            // The bounded cache reports overflow as the cause of a
                            // RuntimeException, so the cause is tested. Any other failure is
                            // rethrown unchanged.
                            if (e.getCause() instanceof com.fenvetra.ee.util.collections.bounded.BoundedException) {
                                // the bound was exceeded: fall back to the default context
                                com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext defaultContext =
                                    agentContext.getEntryPointConfig()
                                                .getTransactionEntryPoint(name, null, false);

                                // mark the fallback context as blocked
                                defaultContext.setBlocked(true);

                                return defaultContext;
                            } else {
                                // rethrow whatever else came through
                                throw e;
                            }
                        }
                        if (AgentDebugEventSender.hasTransactionEventListeners) {
                            AgentDebugEventSender.getInstance().onEvent(
                                new AgentDebugTransactionEvent(STRINGS[2],
                                                               name, entryPointType, false));
                        }
                    }
                }
            }
        }
        return transactionContext;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext resolveWithNaming(String name,
                                                                                                   DiscoveryNamingConfig config,
                                                                                                   TransactionEntryPointType entryPointType,
                                                                                                   long componentId,
                                                                                                   List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> caller) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext = null;
        if (com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(STRINGS[24] + config + STRINGS[25]
                             + entryPointType, new Exception());
            }
        } else {
            MatchCriteria matchCriteria = new MatchCriteria();
            matchCriteria.setNamingConfig(config);

            TransactionKey transactionKey = new TransactionKey(name, entryPointType, componentId, caller);

            transactionContext = keyedTransactions.get(transactionKey);
            if (transactionContext == null) {
                synchronized (keyedTransactions) {
                    transactionContext = keyedTransactions.get(transactionKey);
                    if (transactionContext == null) {
                        transactionContext =
                            new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                                componentId, entryPointType, name, matchCriteria,
                                com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                                    agentContext.getAgentKernel().getRegistry(), agentContext),
                                agentContext.getTransactionStats()
                            );

                        try {
                            keyedTransactions.put(transactionKey, transactionContext);

                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof com.fenvetra.ee.util.collections.bounded.BoundedException) {
                                // the bound was exceeded: fall back to the default context
                                com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext defaultContext =
                                    agentContext.getEntryPointConfig()
                                                .getTransactionEntryPoint(name, null, false);

                                // mark the fallback context as blocked
                                defaultContext.setBlocked(true);

                                return defaultContext;
                            } else {
                                // rethrow whatever else came through
                                throw e;
                            }
                        }

                        if (AgentDebugEventSender.hasTransactionEventListeners) {
                            AgentDebugEventSender.getInstance().onEvent(
                                new AgentDebugTransactionEvent(STRINGS[23], name,
                                                               entryPointType, false));
                        }
                    }
                }
            }
        }
        return transactionContext;
    }

    /**
     * Registers the context under the given call site; returns null if a context is already
     * registered there.
     */
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext registerCriteriaTransaction(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext, CallSite key) {
        synchronized (criteriaTransactions) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext existing =
                criteriaTransactions.get(key);

            if (existing == null) {
                criteriaTransactions.put(key, transactionContext);
                if (AgentDebugEventSender.hasTransactionEventListeners) {
                    AgentDebugEventSender.getInstance().onEvent(
                        new AgentDebugTransactionEvent(STRINGS[62],
                                                       transactionContext.getName(), transactionContext.getEntryPointType(),
                                                       false, transactionContext.getId()));
                }

                // A context joins allTransactions only on its first registration at this call
                // site.
                allTransactions.add(transactionContext);

                // apply any controller-defined configuration
                long bTTransactionId = transactionContext.getId();
                // Stored configuration is looked up by the context's own id, so the caller must
                // set the id before calling this method, as reconcileTransactions does.
                BTConfiguration configuration =
                    btConfigurations.get(bTTransactionId);

                if (configuration != null) {
                    // bTTransactionId is a primitive long, so this calls the
                    // applyConfiguration(long, BTConfiguration) overload. That overload scans
                    // criteriaTransactions, including the entry just put, and pushes SLA,
                    // thresholds and config ids onto matching contexts. The Long overload would
                    // only store the configuration.
                    applyConfiguration(bTTransactionId, configuration);
                } else if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(STRINGS[63] + bTTransactionId);
                }

                // apply database settings recorded for this transaction id
                if (databaseConfigs.containsKey(bTTransactionId)) {
                    applyDatabaseConfig(transactionContext, databaseConfigs.get(bTTransactionId),
                                        transactionTagSets.get(bTTransactionId));
                }
            } else {
                transactionContext = null;
            }

            return transactionContext;
        }
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext findByCallerChain(long componentId,
                                                                 List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callerChain) {
        // The call site pairs the component id with the caller chain, while reconcileTransactions
        // builds its call sites from an assigned transaction id.
        CallSite searchKey = new CallSite(componentId, callerChain);
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext =
            criteriaTransactions.get(searchKey);

        if (transactionContext == null) {
            transactionContext =
                new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                    componentId, com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(agentContext.getAgentKernel().getRegistry(),
                                                                                            componentId,
                                                                                            agentContext),
                    agentContext.getTransactionStats()
                );
        }

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext existing =
            registerCriteriaTransaction(transactionContext, searchKey);

        if (existing != null) {
            // newly registered: attach the caller chain
            existing.setExitPoints(callerChain);
            // Counters for the caller chain are registered only on the insertion path, so a second
            // call for the same site does not register them again.
            existing.getMetrics().registerCounters(callerChain);
            agentContext.getRegistrationListener().onRegistered(existing);

            return existing;
        }
        else { // already registered
            return criteriaTransactions.get(searchKey);
        }
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext findById(long componentId) {
        return cachedTransactionsById.get(componentId);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext getOrCreateTransactionById(long componentId) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext componentContext;

        if (!cachedTransactionsById.containsKey(componentId)) {
            synchronized (cachedTransactionsById) {
                if (cachedTransactionsById.containsKey(componentId)) {
                    // componentId is a primitive long here, so this calls the component-cache
                    // overload of findById.
                    return findById(componentId);
                }
                componentContext =
                    new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext(
                        componentId, com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(agentContext.getAgentKernel().getRegistry(),
                                                                                                componentId,
                                                                                                agentContext),
                        agentContext.getTransactionStats()
                    );

                BTConfiguration configuration = btConfigurations.get(componentId);
                if (configuration != null) {
                    // Only SLA, thresholds and the stall config are copied here; data gatherer and
                    // async ids reach these contexts through applyConfiguration(long,
                    // BTConfiguration).
                    componentContext.getMetrics()
                                    .setSlaConfig(configuration.getSla());
                    componentContext.getMetrics()
                                    .setRequestThresholds(configuration.getRequestThresholds());
                    componentContext
                        .getMetrics()
                        .setStallConfiguration(
                            configuration.getRequestThresholds()
                                         .getStallConfig());
                }

                // initialize the context
                componentContext.getMetrics().initialize();
                cachedTransactionsById.put(componentId, componentContext);
            }

            return componentContext;
        }

        return findById(componentId);
    }

    @Override
    public void markComponentEnabled(long componentId) {
        if (pendingComponentIds.containsKey(componentId)) {
            return;
        }

        pendingComponentIds.putIfAbsent(componentId, new com.fenvetra.ee.util.javaspecific.MutableBoolean(Boolean.FALSE));
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry getExitCallRegistry() {
        return exitCallRegistry;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter getExitCallReporter() {
        return exitCallReporter;
    }

    @Override
    public void applyConfiguration(Long transactionId, BTConfiguration mapping) {
        BTConfiguration configuration =
            btConfigurations.get(transactionId);

        if (configuration == null) {
            configuration = new BTConfiguration();
            btConfigurations.put(transactionId, configuration);
        }

        configuration.setSla(mapping.getSla());
        configuration.setRequestThresholds(mapping.getRequestThresholds());
        configuration
            .setAsyncTransactionConfigIds(mapping.getAsyncTransactionConfigIds());

        configuration.setDataGathererIds(mapping.getDataGathererIds());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(STRINGS[40] + transactionId);
        }
    }

    @Override
    public void refresh() {
        try {
            doRefresh();
        } catch (Throwable e) {
            LOGGER.warn(STRINGS[0], e);
        }
    }

    /**
     * Synchronized on the registry, so refreshes never overlap. It collects the discovered and
     * keyed contexts, sends them with the pending component ids, applies the reply's exclusion,
     * ignore and id sets, adjusts the schedule, and finally flushes exit calls against the reply.
     */
    private synchronized void doRefresh() {
        // Nothing is sent until the configuration channel is initialized and the agent is enabled.
        if (! configurationChannel.isInitializedAndAgentEnabled()) {
            LOGGER.debug(STRINGS[30]);
            return;
        }
        if (!enabled) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(STRINGS[34]);
            }
            return;
        }

        // Collect the discovered and keyed transactions to send to the controller
        List<BusinessTransaction> currentActive =
            new ArrayList<BusinessTransaction>();
        // Only discovered and keyed contexts are sent; provisional ones wait for addKey.
        com.fenvetra.ee.util.javaspecific.CounterIterator
            discIter =
            discoveredTransactions.valueIterator();

        while (discIter.hasNext()) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext context =
                (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext) discIter.next();
            currentActive.add(context.toBusinessTransaction());
        }

        com.fenvetra.ee.util.javaspecific.CounterIterator
            transactionIterator =
            keyedTransactions.valueIterator();

        while (transactionIterator.hasNext()) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext context =
                (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext) transactionIterator.next();
            currentActive.add(context.toBusinessTransaction());
        }

        long[] pending = getPendingComponentIds();

        // The discovery call is skipped only when there are no transactions, no exit call changes,
        // no pending exit calls and no pending component ids.
        if (currentActive.size() == 0 &&
            !exitCallRegistry.hasChanges() &&
            exitCallRegistry.getPendingExitCalls().size() == 0 &&
            pending.length == 0) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace(STRINGS[31]);
            }
            return;
        }

        try {
            // A null result returns before the pending ids are marked, so those ids are sent again
            // on the next refresh.
            DiscoveryResult result = discoveryService.discover(currentActive, pending);
            if (result == null) {
                return;
            }

            // mark the pending component ids as sent
            for (long pendingId : pending) {
                // Each id is marked only after a non-null reply, so getPendingComponentIds leaves
                // it out from then on.
                pendingComponentIds.put(pendingId, new com.fenvetra.ee.util.javaspecific.MutableBoolean(Boolean.TRUE));
            }

            // Exclusion, ignore and id handling run only when transactions were sent; a refresh
            // that carried only exit calls or component ids goes straight to flushExitCalls.
            final boolean haveTransactions = !currentActive.isEmpty();
            if (haveTransactions) {

                // exclusion set
                Collection<BusinessTransaction> excluded = result.getExcludedTransactions();
                // The exclusion set is replaced wholesale each time. An empty or missing list
                // clears it, so earlier exclusions do not carry over.
                if (excluded != null && excluded.size() > 0) {
                    setExcludedTransactions(excluded);
                } else {
                    excludedTransactionKeys.clear();
                }

                // ignore set
                Collection<BusinessTransaction> ignored = result.getIgnoredTransactions();
                // Ignored keys are added to what is already there and are never removed here.
                if (ignored != null && ignored.size() > 0) {
                    ignoreTransactions(ignored);
                }

                Collection<BusinessTransaction> businessTransactions = result.getBusinessTransactions();
                if (businessTransactions != null && businessTransactions.size() > 0) {
                    // The controller's map keeps only entries with a positive id, while the sent
                    // map keeps every entry. A key found in the sent map but missing from the
                    // controller's map was sent and got no id.
                    Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> idDictionary =
                        buildTransactionMap(businessTransactions, false);
                    Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> liveDictionary =
                        buildTransactionMap(currentActive, true);
                    // names of the discovered transactions that received an id
                    List<String> assignedTransactions =
                        reconcileTransactions(idDictionary, liveDictionary);
                    transactionReporter.onTransactionsRegistered(assignedTransactions);

                    // A reply with transactions ends backoff. inBackoff must be false before
                    // setRefreshIntervalSeconds runs, because that method rebuilds the schedule
                    // only outside backoff.
                    if (inBackoff) {
                        inBackoff = false;
                        consecutiveEmptyCycles = 0;
                        setRefreshIntervalSeconds(refreshIntervalSeconds);
                    }
                } else {
                    // An empty reply counts toward EMPTY_CYCLE_LIMIT; the counter is reset only
                    // when backoff ends.
                    consecutiveEmptyCycles++;

                    boolean hasExclusions =
                        	(result.getExcludedTransactions() != null) && (result.getExcludedTransactions().size() > 0);
                    
                    // Staying at the normal interval needs both fewer than 10 empty cycles and
                    // exclusions in the reply. Otherwise, if not already in backoff, the schedule
                    // switches to the backoff interval.
                    if (consecutiveEmptyCycles < EMPTY_CYCLE_LIMIT &&
                        	hasExclusions) {
                        LOGGER.info(STRINGS[33]);
                    } else if (!inBackoff) {
                        // The old schedule is deactivated, a new one is built at the backoff
                        // interval, and only then is inBackoff set, so setBackoffIntervalSeconds
                        // sees a non-null schedule to replace.
                        refreshSchedule.setActive(false);
                        LOGGER.info(STRINGS[32] +
                                    backoffIntervalSeconds + STRINGS[35]);
                        refreshSchedule =
                            com.fenvetra.ee.agent.configuration.AgentSchedulers.getScheduler().schedule(
                                new RefreshTask(this, LOGGER),
                                backoffIntervalSeconds,
                                backoffIntervalSeconds, AgentTimeUnit.SECONDS);
                        inBackoff = true;
                    }

                }

                com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().notifyTransactionsChanged();
            }

            // Runs for every non-null reply, whether or not transactions were sent.
            exitCallReporter.flushExitCalls(result);
        } catch (Exception e) {
            // Failures in the discovery call or in applying its reply are logged, and the next
            // scheduled refresh tries again.
            LOGGER.warn(STRINGS[36], e);
        }
    }

    /**
     * Each ignored transaction is logged, its key is added to the ignored set, and any waiting
     * context for that key is dropped from the discovered and keyed caches so it is not sent
     * again.
     */
    private void ignoreTransactions(Collection<BusinessTransaction> ignored) {
        for (BusinessTransaction transaction : ignored) {
            LOGGER.info(STRINGS[29] + transaction.getInternalName() + " "
                        + transaction.getEntryPointType());
            TransactionKey key =
                new TransactionKey(transaction.getInternalName(), transaction
                    .getEntryPointType(), transaction.getComponentId());

            ignoredTransactionKeys.put(key, "");

            // remove ignored transactions from our listing
            discoveredTransactions.remove(key);
            keyedTransactions.remove(key);
        }
    }

    @Override
    public Collection<TransactionKey> getKeys() {
        return ignoredTransactionKeys.keySet();
    }

    /**
     * Empties the exclusion set and then refills it from the list, so only the latest list counts.
     */
    protected void setExcludedTransactions(Collection<BusinessTransaction> excluded) {
        excludedTransactionKeys.clear();

        for (BusinessTransaction transaction : excluded) {
            LOGGER.info(STRINGS[49] + transaction.getInternalName() + " "
                        + transaction.getEntryPointType());

            excludedTransactionKeys.put(
                new TransactionKey(
                    transaction.getInternalName(),
                    transaction.getEntryPointType(),
                    transaction.getComponentId()),
                "");
        }
    }

    /**
     * Collects the ids whose flag is false and returns them as an array, or an empty array when
     * none are found, so doRefresh can test the length without a null check. For example, {1:
     * false, 2: true, 3: false} yields [1, 3].
     */
    private long[] getPendingComponentIds() {
        List<Long> pending = null;
        com.fenvetra.ee.util.javaspecific.CounterIterator iterator =
            pendingComponentIds.keyIterator();

        while (iterator.hasNext()) {
            Long key = (Long) iterator.next();

            if (pendingComponentIds.get(key).get()) {
                // already sent to the controller
                continue;
            }

            // The list is created lazily, so an all-sent or empty map allocates nothing beyond the
            // empty array.
            if (pending == null) {
                pending = new ArrayList<Long>();
            }

            pending.add(key);
        }

        if (pending != null) {
            return com.fenvetra.ee.util.collections.CollectionUtils.toLongArray(pending);
        }

        return new long[0];
    }

    @Override
    public void setBusinessTransactions(Collection<BusinessTransaction> registered) {
        Map<TransactionKey, com.fenvetra.ee.agent.util.LongBox> map = new HashMap<TransactionKey, com.fenvetra.ee.agent.util.LongBox>();

        for (BusinessTransaction transaction : registered) {
            if (transaction.getComponentId() == configurationChannel.getComponentID()) {

                TransactionKey keyObject =
                    new TransactionKey(
                        transaction.getInternalName(),
                        transaction.getEntryPointType(),
                        transaction.getComponentId());
                if (transaction.getId() > 0) {
                    map.put(keyObject, new com.fenvetra.ee.agent.util.LongBox(transaction.getId()));
                } else {
                    LOGGER.warn(STRINGS[28]
                                + transaction.getInternalName() + STRINGS[26]
                                + transaction.getId() + "");
                }
            }
        }

        com.fenvetra.ee.agent.util.BoundedCache<TransactionKey, com.fenvetra.ee.agent.util.LongBox> existing =
            createTransactionIdCache(agentContext);
        // The new cache is filled before it is published, so no reader ever sees it partly loaded.
        existing.putAll(map); // bulk update

        // Volatile assignment publishes the entire cache above
        transactionIds = existing;

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(STRINGS[27] + transactionIds);
        }
    }

    /**
     * Matches the discovered and keyed transactions against the transaction ids that the
     * controller has assigned, and registers the ones that received an id.
     *
     * @param allControllerDictionary the controller's transactions bucketed by key
     * @param currentActiveDictionary the transactions sent to the controller bucketed by key
     * @return the names of the discovered transactions that were assigned an id
     */
    private List<String> reconcileTransactions(Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> allControllerDictionary,
                                               Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> currentActiveDictionary) {
        List<String> removed = new ArrayList<String>();

        com.fenvetra.ee.util.javaspecific.CounterIterator
            discoveredIterator = discoveredTransactions.keyIterator();
        while (discoveredIterator.hasNext()) {

            TransactionKey key = (TransactionKey) discoveredIterator.next();
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext dictionaryContext = allControllerDictionary.get(key);

            // A discovered key without an assigned id is skipped. It is logged at debug level if
            // it was created after the snapshot that was sent, and at info level if it was sent
            // and still got no id.
            if (dictionaryContext == null) {
                if (AgentDebugEventSender.hasTransactionEventListeners) {
                    AgentDebugEventSender.getInstance().onEvent(
                        new AgentDebugTransactionEvent(
                            STRINGS[11], key.getName(), key.getEntryPointType(), false));
                }
                if (currentActiveDictionary.get(key) == null) {
                    LOGGER.debug(STRINGS[8] + key + STRINGS[4]);

                } else {
                    LOGGER.info(STRINGS[17] + key +
                                STRINGS[3]);
                }

                // do not proceed
                continue;
            }

            if (AgentDebugEventSender.hasTransactionEventListeners) {
                AgentDebugEventSender.getInstance().onEvent(
                    new AgentDebugTransactionEvent(
                        STRINGS[20], dictionaryContext.getName(),
                        dictionaryContext.getEntryPointType(),
                        false, dictionaryContext.getId()));
            }

            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext activeTransactionContext =
                discoveredTransactions.get(key);
            // The assigned id is set on the local context before it is moved out of the discovered
            // cache.
            long transactionId = dictionaryContext.getId();
            activeTransactionContext.setId(transactionId);

            LOGGER.info(STRINGS[14] + activeTransactionContext.getName() + STRINGS[9] +
                        transactionId + "");

            removed.add(activeTransactionContext.getName());
            discoveredTransactions.remove(key);

            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext registeredTransactionContext =
                transactionsById.get(transactionId);

            // a transaction already registered under this id takes over the key
            if (registeredTransactionContext != null) {
                // The existing context takes over the key, and the discovered one is not added to
                // the by-id map or to allTransactions.
                transactionsByKey.put(key, registeredTransactionContext);
                LOGGER.info(key + STRINGS[19] + registeredTransactionContext);
            } else {
                // A new registration publishes the context by key and by id, adds it to
                // allTransactions, gives its metrics the id, and applies the stored configuration,
                // tag sets and query stats.
                transactionsByKey.put(key, activeTransactionContext);
                transactionsById.put(transactionId, activeTransactionContext);
                allTransactions.add(activeTransactionContext);
                activeTransactionContext.getMetrics().setTransactionId(transactionId);
                applyConfiguration(activeTransactionContext, transactionId);
            }

            // hasDefaultTransaction is set whenever the key name matches the compared table entry,
            // whichever branch ran above.
            if (key.getName().equals(STRINGS[18])) {
                hasDefaultTransaction = true;
            }
        }

        com.fenvetra.ee.util.javaspecific.CounterIterator
            keyedIterator = keyedTransactions.keyIterator();

        // keyed transactions that received an id are registered by call site
        while (keyedIterator.hasNext()) {
            TransactionKey key = (TransactionKey) keyedIterator.next();

            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext dictionaryContext = allControllerDictionary.get(key);

            // A keyed context without an id stays in the keyed cache and is sent again next
            // refresh.
            if (dictionaryContext == null) {
                if (AgentDebugEventSender.hasTransactionEventListeners) {
                    AgentDebugEventSender.getInstance().onEvent(
                        new AgentDebugTransactionEvent(
                            STRINGS[7], key.getName(), key.getEntryPointType(), false));
                }

                LOGGER.info(STRINGS[6] + key + STRINGS[21]);

                continue;
            }

            if (AgentDebugEventSender.hasTransactionEventListeners) {
                AgentDebugEventSender.getInstance().onEvent(
                    new AgentDebugTransactionEvent(
                        STRINGS[16], dictionaryContext.getName(),
                        dictionaryContext.getEntryPointType(),
                        false, dictionaryContext.getId()));
            }

            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext activeTransactionContext =
                keyedTransactions.get(key);

            long transactionId = dictionaryContext.getId();

            // setId must come before registerCriteriaTransaction, which looks up stored
            // configuration by the context's id.
            activeTransactionContext.setId(transactionId);
            keyedTransactions.remove(key);
            // The call site pairs the assigned transaction id with the key's caller chain.
            CallSite searchKey =
                new CallSite(transactionId, key.getCallerChain());

            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction =
                criteriaTransactions.get(searchKey);

            // The context is registered only if the call site is free. registerCriteriaTransaction
            // can still return null if another thread took the site after this check.
            if (transaction == null) {
                com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext =
                    registerCriteriaTransaction(activeTransactionContext, searchKey);

                if (transactionContext != null) {
                    LOGGER.info(STRINGS[22] + activeTransactionContext.getName() + STRINGS[5]);
                    // Only on successful registration do the metrics get the assigned id; keyed
                    // contexts are not added to the returned name list.
                    transactionContext.getMetrics().setTransactionId(activeTransactionContext.getId());
                } else {
                    LOGGER.info(STRINGS[10] + activeTransactionContext.getName() +
                                STRINGS[12]);
                }
            } else {
                LOGGER.info(STRINGS[15] + activeTransactionContext.getName() +
                            STRINGS[13]);
            }
        }

        return removed;
    }

    /**
     * Applies the configuration from the Controller to the durable transaction in the registry
     */
    private void applyConfiguration(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext,
                                    long transactionId) {
        // With no stored configuration, SLA, thresholds and config ids are left alone, but tag
        // sets and query stats below are still applied on their own.
        BTConfiguration configuration =
            btConfigurations.get(transactionId);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(STRINGS[55] + transactionId + STRINGS[56] + configuration);
        }

        if (configuration != null) {
            transactionContext.getMetrics().setSlaConfig(configuration.getSla());
            transactionContext.getMetrics().setRequestThresholds(configuration.getRequestThresholds());
            // getRequestThresholds() is dereferenced, so a stored configuration is expected to
            // carry request thresholds.
            transactionContext.getMetrics().setStallConfiguration(
                configuration.getRequestThresholds().getStallConfig());

            transactionContext.setDataGathererConfigIds(configuration.getDataGathererIds());
            transactionContext.setAsyncConfigIds(configuration.getAsyncTransactionConfigIds());
        }

        Set<String> companions =
            transactionTagSets.get(transactionId);
        if (companions != null) {
            transactionContext.setExcludedNames(companions);
        }

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats stats =
            databaseConfigs.get(transactionId);
        if (stats != null) {
            transactionContext.setDataGatherers(stats.getEntries());
        }
    }

    /**
     * Method that buckets transactions by {@link TransactionKey}
     *
     * @param transactionSet the business transactions to bucket
     * @param inboundContexts whether transactions without a positive id are kept as well
     * @return the transaction contexts keyed by transaction key
     */
    private Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> buildTransactionMap(Collection<BusinessTransaction> transactionSet,
                                                     boolean inboundContexts) {
        // Each entry gets a fresh context from the business transaction with metrics created for
        // its id; two entries with the same key leave the later one in the map.
        Map<TransactionKey, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext> transactionMap =
            com.fenvetra.ee.util.collections.CollectionUtils.newMap();
        for (BusinessTransaction transaction : transactionSet) {
            // With inboundContexts false, an entry with id 0 or below is logged as an error and
            // skipped; with true, every entry is kept.
            if (inboundContexts || transaction.getId() > 0) {
                transactionMap.put(
                    new TransactionKey(
                        transaction.getInternalName(),
                        transaction.getEntryPointType(),
                        transaction.getComponentId()),
                    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext.fromBusinessTransaction(
                        transaction,
                        com.fenvetra.ee.agent.appagent.kernel.AgentKernel.getInstance().createMetrics(
                            agentContext.getAgentKernel().getRegistry(),
                            transaction.getId(),
                            agentContext)));
            } else {
                LOGGER.error(STRINGS[65] + transaction.getId() + " "
                             + transaction.getInternalName() + " " + transaction.getEntryPointType());
            }
        }
        return transactionMap;
    }

    @Override
    public int getCount() {
        // Counts only contexts still waiting for an id in the discovered cache; provisional and
        // keyed ones are not included.
        return discoveredTransactions.count();
    }

    @Override
    public int getActiveCount() {
        // The default transaction is not counted. For example, with 6 contexts by id including the
        // default one, the result is 5.
        if (this.hasDefaultTransaction) {
            int countZero = transactionsById.count();
            return countZero - 1;
        }
        return transactionsById.count();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext findById(Long transactionId) {
        return transactionsById.get(transactionId);
    }

    @Override
    public void applyConfiguration(long btId, BTConfiguration value) {
        com.fenvetra.ee.util.javaspecific.CounterIterator criteriaIterator = criteriaTransactions.valueIterator();
        while (criteriaIterator.hasNext()) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext
                candidate = (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext) criteriaIterator.next();
            if (candidate.getId() == btId) {
                candidate.getMetrics().setSlaConfig(value.getSla());
                candidate.getMetrics().setRequestThresholds(value.getRequestThresholds());
                candidate.getMetrics()
                         .setStallConfiguration(value.getRequestThresholds()
                                                         .getStallConfig());
                candidate.setDataGathererConfigIds(value.getDataGathererIds());
                candidate.setAsyncConfigIds(value.getAsyncTransactionConfigIds());
            }
        }

        com.fenvetra.ee.util.javaspecific.CounterIterator cachedIterator = cachedTransactionsById.valueIterator();
        while (cachedIterator.hasNext()) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext
                candidate = (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext) cachedIterator.next();
            if (candidate.getId() == btId) {
                candidate.getMetrics().setSlaConfig(value.getSla());
                candidate.getMetrics().setRequestThresholds(value.getRequestThresholds());
                candidate.getMetrics()
                         .setStallConfiguration(value.getRequestThresholds()
                                                         .getStallConfig());
                candidate.setDataGathererConfigIds(value.getDataGathererIds());
            }
        }
    }

    @Override
    public Collection<Long> getIds() {
        // Returns the key set of the by-id map.
        return transactionsById.keySet();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Read from the agent context on every call, so resolve compares against the current limit,
     * while the caches keep their bound until update or setMaxBusinessTransactions changes it.
     */
    protected int getCapacity() {
        int capacity = agentContext.getMaxTransactions();
        return capacity;
    }

    /**
     * Changes only the keyed cache's bound; the cast relies on that field holding a BoundedCache,
     * as the constructor sets it.
     */
    protected void setCacheCapacity(int capacity) {
        ((com.fenvetra.ee.agent.util.BoundedCache) keyedTransactions).setBound(capacity);
    }

    // applies capacity bound updates to the bounded caches
    @Override
    public void update(Observable o, Object arg) {
        // Other arguments are ignored. Only the discovered, by-key and by-id caches are resized,
        // while provisional, keyed and the fixed-size caches keep their bounds.
        if (arg instanceof com.fenvetra.ee.util.spi.StandardDeviationProvider) {
            com.fenvetra.ee.util.spi.StandardDeviationProvider bounds =
                (com.fenvetra.ee.util.spi.StandardDeviationProvider) arg;
            int boundedCapacity = bounds.getBound();

            LOGGER.info(STRINGS[64] + Integer.toString(boundedCapacity));

            if (discoveredTransactions != null) {
                ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) discoveredTransactions).setBound(boundedCapacity);
            }

            if (transactionsByKey != null) {
                ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) transactionsByKey).setBound(boundedCapacity);
            }

            if (transactionsById != null) {
                ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) transactionsById).setBound(boundedCapacity);
            }
        }
    }

    /**
     * Unlike applyConfiguration(context, id), this sets data gatherers and excluded names
     * together, without checking the tag set first.
     */
    private void applyDatabaseConfig(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transactionContext,
                                     com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats value,
                                     Set<String> tagSets) {
        transactionContext.setDataGatherers(value.getEntries());
        transactionContext.setExcludedNames(tagSets);
    }


    @Override
    public com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<Long, BTConfiguration> getConfigurations() {
        return btConfigurations;
    }

    // BusinessTransactionRegistry: the transaction monitor's names for this registry's members

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext find(long id, List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> correlationEntries) {
        // A lookup only; the create overloads below are the ones that register a context on a
        // miss.
        return resolveByCallerChain(id, correlationEntries);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext create(long id, List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> correlationEntries) {
        return findByCallerChain(id, correlationEntries);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext create(String name, TransactionEntryPointType entryPointType,
                                                                                          long definitionId, List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> correlationEntries) {
        // definitionId is passed as the component id of the caller-chain key.
        return resolveWithChain(name, entryPointType, definitionId, correlationEntries);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext create(String name, DiscoveryNamingConfig namingConfig,
                                                                                          TransactionEntryPointType entryPointType, long definitionId,
                                                                                          List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> correlationEntries) {
        return resolveWithNaming(name, namingConfig, entryPointType, definitionId, correlationEntries);
    }

    /** Discovered business transactions are sent to the controller only while discovery is enabled. */
    @Override
    public void setDiscoveryEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public boolean isDiscoveryEnabled() {
        return enabled;
    }

    @Override
    public void setMaxPerEntryPoint(int max) {
        // Bounds only the caller-chain keyed cache, whose overflow makes resolveWithChain and
        // resolveWithNaming return a blocked default context.
        setCacheCapacity(max);
    }

    /** Bounds the caches of discovered and registered business transactions, as a capacity update does. */
    @Override
    public void setMaxBusinessTransactions(int max) {
        if (discoveredTransactions != null) {
            ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) discoveredTransactions).setBound(max);
        }
        if (transactionsByKey != null) {
            ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) transactionsByKey).setBound(max);
        }
        if (transactionsById != null) {
            ((com.fenvetra.ee.util.collections.bounded.BoundedPolicy) transactionsById).setBound(max);
        }
    }

    @Override
    public void resetPercentiles() {
        // Only contexts in the by-id map are reset; contexts whose metrics are null are skipped.
        for (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext transaction : transactionsById.values()) {
            if (transaction.getMetrics() != null) {
                transaction.getMetrics().resetPercentileEvaluator();
            }
        }
    }

    @Override
    public void stop() {
        // Cancels the refresh schedule through onEnd and leaves the maps as they are.
        onEnd();
    }

    @Override
    public void releaseRecord(TransactionRecord record) {
        // A null record is ignored; any other record has its state reset.
        if (record != null) {
            record.resetState();
        }
    }
}
