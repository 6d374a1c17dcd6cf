/*
 * Tracks in-flight transactions and deals with those that stay open too long. addEntry and
 * removeEntry maintain CacheEntry objects keyed by TransactionIdentity. addTimestamp and
 * removeTimestamp maintain a bounded map of TransactionContext2 start times. run, scheduled every
 * 60 seconds by the constructor, compares both maps against the entry and cleanup timeouts, held
 * in seconds and adjustable through servicePropertyChanged. onEnd clears both maps.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.LongMapIterator;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionDelegate implements CountLimits
{
    public static final String ENTRY_TIMEOUT_PROPERTY = decode("");
    public static final String CLEANUP_TIMEOUT_PROPERTY = decode("");
    private static final String[] STRINGS = {
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };
    private static final Logger LOG = Logger.getLogger(decode(""));
    /**
     * Entries stay here until removeEntry or onEnd; run reports stale ones but does not remove
     * them.
     */
    private final ConcurrentLongMap<TransactionIdentity, CacheEntry> entries = new ConcurrentLongMap();
    /**
     * A BoundedCache capped at 10000 transactions, built with the monitor context passed to the
     * constructor.
     */
    private final ConcurrentLongMap<TransactionContext2, LongBox> timestamps;
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;
    private static final int minIntervalSeconds = 60;
    public static final int trackedObjectLimit = 30;
    public static final int instanceLimit = 300;
    /**
     * Seconds; run multiplies by 1000 before comparing with millisecond ages, and getMinimum
     * exposes it.
     */
    private StandardDeviationProvider entryTimeout;
    private StandardDeviationProvider cleanupTimeout;
    private final TransactionContextStore reporter;
    private final IConfigManager configManager;

    // Unmasks a string constant stored XOR-encoded.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 64; break;
                case 1: mask = 92; break;
                case 2: mask = 35; break;
                case 3: mask = 47; break;
                default: mask = 96; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Uses the AgentContext singleton as the monitor context for the timestamp cache.
     */
    public TransactionDelegate(TransactionContextStore reporter, IConfigManager configManager, TaskScheduler taskScheduler, int entryTimeout, int cleanupTimeout)
    {
        this(reporter, configManager, taskScheduler, entryTimeout, cleanupTimeout, AgentContext.getInstance());
    }

    public TransactionDelegate(TransactionContextStore reporter, IConfigManager configManager, TaskScheduler taskScheduler, int entryTimeout, int cleanupTimeout, MonitorContext context)
    {
        this.reporter = reporter;
        this.configManager = configManager;
        this.entryTimeout = new Stopwatch(entryTimeout);
        this.cleanupTimeout = new Stopwatch(cleanupTimeout);
        // Registers this object to receive servicePropertyChanged calls for two properties, which
        // lets the timeouts change at runtime.
        this.configManager.registerConfigPropertyChangeListener(STRINGS[10], new String[] { STRINGS[7], STRINGS[11] }, this);

        // run first fires 60 seconds after construction and then every 60 seconds.
        taskScheduler.schedule(this, 60L, 60L, AgentTimeUnit.SECONDS);
        this.timestamps = new BoundedCache(10000, STRINGS[9], STRINGS[8], context);
    }

    @Override
    public void onEnd()
    {
        this.entries.clear();
        this.timestamps.clear();
    }

    @Override
    public void onStart()
    {
    }

    void addEntry(TransactionRecord key, boolean reportable, boolean finishWithEvent)
    {
        // Putting the same key again replaces the earlier entry and restarts its clock. The
        // interception state captured now is what a later timeout finish passes to the reporter.
        this.entries.put(key, new CacheEntry(this, key, reportable, finishWithEvent, Clock.currentTimeMillis(), AgentContext.getInstance().getInterceptionState()));
    }

    void removeEntry(TransactionIdentity key)
    {
        this.entries.remove(key);
    }

    void renameKey(String oldName, String newName)
    {
        ExitPointRules oldKey = new ExitPointRules(oldName, false);
        CacheEntry oldEntry;
        // The lookup finds an entry only if an ExitPointRules built from oldName equals the stored
        // key. The same key object is then renamed and re-inserted, so the entry keeps its
        // original timestamp. Nothing happens when no entry matches.
        if ((oldEntry = this.entries.remove(oldKey)) != null) {
            oldKey.configure(newName, false);
            this.entries.put(oldKey, oldEntry);
        }
    }

    void addTimestamp(TransactionContext2 transaction) {
        // Re-adding an existing transaction resets its start time.
        this.timestamps.put(transaction, new LongBox(Clock.currentTimeMillis()));
    }

    void removeTimestamp(TransactionContext2 transaction) {
        this.timestamps.remove(transaction);
    }

    @Override
    public void run()
    {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // While the agent is uninitialized or disabled, neither timeout is enforced.
        if (!this.configManager.getIConfigChannel().isInitializedAndAgentEnabled()) {
            return;
        }
        try
        {
            long now = Clock.currentTimeMillis();

            if (this.timestamps.size() > 0) {
                LongMapIterator it = this.timestamps.keyIterator();
                while (it.hasNext()) {
                    TransactionContext2 transaction = (TransactionContext2)it.next();
                    // May be null if removeTimestamp ran after the iterator returned this key,
                    // hence the null check.
                    LongBox timestamp = this.timestamps.get(transaction);
                    // With cleanupTimeout 60, a transaction added more than 60000 ms before now is
                    // passed to reporter.register. It is not removed here, so every later run
                    // registers it again until removeTimestamp is called.
                    if ((timestamp != null) && (now - timestamp.getValue() > this.cleanupTimeout.getValue() * 1000)) {
                        this.reporter.register(transaction);
                        LOG.warn(STRINGS[4] + transaction.getName());
                    }
                    if (controlFlag) break;
                }
            }

            if (this.entries.size() > 0) {
                LongMapIterator it = this.entries.keyIterator();
                while (it.hasNext()) {
                    TransactionIdentity key = (TransactionIdentity)it.next();
                    CacheEntry entry = this.entries.get(key);
                    // With entryTimeout 60, an entry older than 60000 ms is finished. Entries
                    // flagged finishWithEvent go through finishTransactionWithEvent, and the rest
                    // go through finishWithErrorAndEvent with null error arguments.
                    if ((entry != null) && (now - entry.timestamp > this.entryTimeout.getValue() * 1000)) {
                        if (entry.finishWithEvent) {
                            this.reporter.finishTransactionWithEvent(key, entry.reportable, entry.state);
                            if (controlFlag) {
                                this.reporter.finishWithErrorAndEvent(key, entry.reportable, null, null, entry.state);
                            }
                        }
                        else {
                            this.reporter.finishWithErrorAndEvent(key, entry.reportable, null, null, entry.state);
                        }

                        LOG.warn(STRINGS[6] + entry);
                    }
                    if (controlFlag) break;
                }
            }
        } catch (Throwable t) {
            // A failure ends this pass only; the next scheduled run scans both maps again.
            LOG.error(STRINGS[5], t);
        }
    }

    @Override
    public int getMinimum() {
        return this.entryTimeout.getValue();
    }

    @Override
    public int getMaximum() {
        // Current cleanup timeout in seconds.
        return this.cleanupTimeout.getValue();
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String newValue) {
        LOG.info(STRINGS[0] + propertyName + STRINGS[1] + newValue);
        // Negative results are ignored. Zero is accepted and makes almost every tracked entry or
        // timestamp qualify on the next run.
        int value = StringUtils.toInt(newValue);
        if (value >= 0) {
            if (propertyName.equals(STRINGS[3])) {
                this.entryTimeout.setValue(value);
                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    return;
                }
            }
            if (propertyName.equals(STRINGS[2]))
                this.cleanupTimeout.setValue(value);
        }
    }
}
