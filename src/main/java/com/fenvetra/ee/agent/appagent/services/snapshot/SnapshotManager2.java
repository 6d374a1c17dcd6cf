package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.TimeFormatter;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugSnapshotEvent;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Tracks the active snapshots of the agent and the cooldowns of expired ones.
 */
public class SnapshotManager2 {
    private final static Logger logger;

    private final ConcurrentLongMap<Long, SnapshotTracker> snapshotsByTransaction;
    private final ConcurrentLongMap<Long, LongBox> cooldowns = new ConcurrentLongMap<Long, LongBox>();
    private final CallStackConfig callStackManager;
    private volatile int snapshotCount = 0;

    public SnapshotManager2(CallStackConfig callStackManager) {
        this.snapshotsByTransaction = new ConcurrentLongMap<Long, SnapshotTracker>();
        this.callStackManager = callStackManager;
    }

    /**
     * Determines if the manager can track anymore snapshots.
     * @return true if more snapshots are tracked than allowed, otherwise false.
     */
    public boolean isOverCapacity() {
        return snapshotCount > SnapshotConfig.maxSnapshots;
    }

    /**
     * Determines if there is a snapshot register for a given transaction by its id
     * @param transactionId   The id of the transaction
     * @return true if a snapshot exists for the transaction otherwise false
     */
    public boolean hasSnapshot(long transactionId) {
        return snapshotsByTransaction.containsKey(transactionId);
    }

    /**
     * Returns the snapshot for a given transaction by its id
     * @param transactionId   The id of the transaction
     * @return The tracker for the snapshot matching the transaction id
     */
    public SnapshotTracker getSnapshot(long transactionId) {
        return snapshotsByTransaction.get(transactionId);
    }

    /**
     * Returns true if the transaction is in cooldown
     * @param transactionId  The id of the transaction
     * @return true if the transaction exists in the cooldowns list, otherwise false
     */
    public boolean isInCooldown(long transactionId) {
        return cooldowns.containsKey(transactionId);
    }

    /**
     * Creates and registers a new snapshot tracker for a transaction
     *
     * @param snapshotPolicy The type of snapshot being taken
     * @param transactionContext  The transaction to create a snapshot tracker for
     * @param label The snapshots label
     * @param settings The snapshot settings used to take the snapshot
     * @param sessionGuid The GUID for the diag session if the snapshot should be debugged, otherwise null
     */
    public void createSnapshot(SnapshotPolicy snapshotPolicy, TransactionContext transactionContext, String label, SnapshotSettings settings, String sessionGuid) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;

        SnapshotTracker tt = new SnapshotTracker(snapshotPolicy, transactionContext, settings.isEnabled(), sessionGuid);
        tt.setDurationLimit(settings.getDurationMinutes() * 60 * 1000);
        tt.setErrorLimit(settings.getErrorLimit());
        tt.setMaxTotal(settings.getMaxTotal());
        tt.setPolicy(snapshotPolicy);
        tt.setLabel(label);
        tt.setMaxCalls(settings.getMaxCalls());
        tt.setSessionGuid(sessionGuid);
        register(transactionContext, tt);

        if (DynamicRulesManager_Factory.flowToggle) {
            flowCounter++;
            DynamicRulesManager_Factory.flowCounter = flowCounter;
        }
    }

    /**
     * Register the snapshot tracker for the transaction
     * @param transaction The transaction for the snapshot
     * @param snapshotTracker The snapshot tracker to associate with the transaction
     */
    private void register(TransactionContext transaction, SnapshotTracker snapshotTracker) {
        snapshotsByTransaction.put(transaction.getId(), snapshotTracker);
        snapshotCount++;

        // notify debugger that snapshot has been registered
        if (AgentDebugEventSender.hasSnapshotListeners) {
            try {
                AgentDebugSnapshotEvent agentDebugEvent = new AgentDebugSnapshotEvent(messages[0]);
                agentDebugEvent.setBusinessTransaction(transaction.toBusinessTransaction());
                agentDebugEvent.setDiagSessionGuid(snapshotTracker.getSessionGuid());
                AgentDebugEventSender.getInstance().onEvent(agentDebugEvent);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }

    }

    /**
     * Expires all active snapshots that reached their call limit or duration and puts them in cooldown,
     * otherwise their error and total counts are cleared and they continue to track.
     */
    public void expireSnapshots() {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        long currentTime = Clock.now();
        CounterIterator it = snapshotsByTransaction.keyIterator();
        while (it.hasNext()) {
            long transactionId = (Long) it.next();
            SnapshotTracker snapshotTracker = snapshotsByTransaction.get(transactionId);
            if (snapshotTracker != null) {
                long snapshotAge = currentTime - snapshotTracker.getCreatedAt();
                if ((snapshotTracker.getCallCount() >= snapshotTracker.getMaxCalls()) || (snapshotAge >= snapshotTracker.getDurationLimit())) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(messages[4] + transactionId + messages[8] + TimeFormatter.format(currentTime) + "");
                    }
                    removeSnapshot(transactionId);
                    if (logger.isDebugEnabled()) {
                        logger.debug(messages[7] + transactionId + messages[5] + TimeFormatter.format(currentTime) + "");
                    }
                    cooldowns.put(transactionId, new LongBox(currentTime));
                    if (logger.isDebugEnabled()) {
                        logger.debug(messages[6] + TimeFormatter.format(currentTime) + "" + transactionId);
                        if (flowCounter != 0) {
                            snapshotTracker.clearCounts();
                        }
                    }
                } else {
                    snapshotTracker.clearCounts();
                }
            }
            if (flowCounter != 0) {
                break;
            }
        }
    }

    /**
     * Removes a snapshot tracker for a transaction identifier
     *
     * @param transactionId The identifier for the transaction
     */
    private void removeSnapshot(long transactionId) {
        SnapshotTracker removed = snapshotsByTransaction.remove(transactionId);
        snapshotCount--;

        // notify debugger that snapshot is expired
        if (AgentDebugEventSender.hasSnapshotListeners) {
            try {
                AgentDebugSnapshotEvent agentDebugEvent = new AgentDebugSnapshotEvent(messages[3]);
                agentDebugEvent.setBusinessTransaction(removed.getTransaction().toBusinessTransaction());
                agentDebugEvent.setDiagSessionGuid(removed.getSessionGuid());

                String snapshotExpiredMessage = messages[1] + removed.getCallCount() + messages[2] + removed.getMaxCalls();
                agentDebugEvent.setEventObject(snapshotExpiredMessage);
                AgentDebugEventSender.getInstance().onEvent(agentDebugEvent);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Expires the cooldowns for past transactions
     */
    public void expireCooldowns() {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        long currentTime = Clock.now();
        CounterIterator it = cooldowns.keyIterator();
        while (it.hasNext()) {
            long transactionId = (Long) it.next();
            LongBox longBox = cooldowns.get(transactionId);
            long valueTime = currentTime - longBox.getValue();
            if (valueTime > (callStackManager.getCooldownMinutes() * 60 * 1000)) {
                cooldowns.remove(transactionId);
            }
            if (flowCounter != 0) {
                break;
            }
        }
    }

    /**
     * Returns true if a snapshot tracker exists for the transaction id
     * @param transactionId The identifier of the transaction
     * @return true if a snapshot tracker exists otherwise false
     */
    public boolean hasActiveSnapshot(long transactionId) {
        return snapshotsByTransaction.get(transactionId) != null;
    }

    private static final String[] messages;
    static {
        String[] encoded = new String[] {
            "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
        logger = Logger.getLogger(decode(""));
    }

    // Strings are stored XOR-encoded with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            int _key;
            switch (i % 5) {
                case 0:
                    _key = 7;
                    break;
                case 1:
                    _key = 27;
                    break;
                case 2:
                    _key = 90;
                    break;
                case 3:
                    _key = 29;
                    break;
                default:
                    _key = 98;
                    break;
            }
            chars[i] = (char) (chars[i] ^ _key);
        }
        return new String(chars).intern();
    }
}
