/*
 * Keeps a map from transaction records, used as their own keys, to their transaction contexts, and
 * gives each context one TransactionRecord named by a GUID. getName and hasKey both start from the
 * context service's current context. getName goes through getCurrentTransaction, which creates a
 * record via createContext when none is attached. hasKey goes through attachTo, which either
 * creates a record named by the key or renames the existing one. createContext and attachTo set
 * the record on the context before putting it in the map, so the context and find agree on it.
 * Four interface methods throw UnsupportedOperationException, leaving only the record-based paths
 * working.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncTransactionManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

public class CorrelationStoreImpl implements CorrelationStore {

    /**
     * Filled once at class load by decode. Indexes 0, 1, 2 and 4 feed log lines, 3 is the attach
     * exception message, and 5 and 6 are passed to the BoundedCache.
     */
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger LOG = Logger.getLogger(decode(""));

    /**
     * A TransactionRecord is put here as its own key. attachTo therefore removes the entry while
     * the record has its old name and puts it back after renaming.
     */
    private final ConcurrentLongMap<TransactionIdentity, TransactionContext2> contexts;

    public CorrelationStoreImpl() {
        // Created with a size argument of 2000 and two decoded strings.
        contexts = new BoundedCache(2000, strings[6], strings[5]);
    }

    @Override
    public String getName() {
        // Calling this creates and registers a record with a fresh GUID when the current context
        // has none; it returns null only when there is no current context.
        TransactionRecord txrec = getCurrentTransaction();
        return (txrec != null) ? txrec.getName() : null;
    }

    /**
     * Returns the current context's record, creating it on first use; with no active context it
     * returns null and leaves the map untouched.
     */
    private TransactionRecord getCurrentTransaction() {
        TransactionContext2 txcontext = TransactionMonitorServices.getContextService()
                .getCurrentContext();
        if (txcontext == null) {
            return null;
        }
        // reuse the record already attached to the context, else create one
        TransactionRecord txrec = txcontext.getTransactionRecord();
        if (txrec == null) {
            txrec = createContext(txcontext);
        }
        return txrec;
    }

    /**
     * Binds key as the GUID of the current context's record. It returns false for a null key, no
     * current context, or a completed context (the last also logs a warning), and true once
     * attachTo has run.
     */
    @Override
    public boolean hasKey(String key) {
        if (key == null) {
            return false;
        }
        TransactionContext2 transactionContext = TransactionMonitorServices.getContextService().getCurrentContext();
        if (transactionContext == null) {
            return false;
        }
        if (transactionContext.isCompleted()) {
            LOG.warn(strings[4] + transactionContext.getDescriptor().getName() + "");
            return false;
        }
        // The record may still be null here; attachTo then creates one named by key instead of
        // renaming.
        attachTo(transactionContext.getTransactionRecord(), key, transactionContext);

        return true;
    }

    @Override
    public TransactionContext2 lookup(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String resolveKey(TransactionContext2 tcontext, String mappedKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bind(TransactionIdentity tag, TransactionContext2 activity) {
        // Goes through putIfAbsent, so an existing binding for the tag is left in place.
        contexts.putIfAbsent(tag, activity);
    }

    @Override
    public TransactionContext2 find(TransactionIdentity tag) {
        return contexts.get(tag);
    }

    /**
     * Returns true only when the activity had a record and that record was removed from the map.
     * The activity keeps its reference to the record either way.
     */
    @Override
    public boolean contains(TransactionContext2 activity) {
        // drops the activity's record from the store, if it has one
        TransactionRecord manager = activity.getTransactionRecord();
        if (manager != null) {
            contexts.remove(manager);
            if (LOG.isDebugEnabled()) {
                LOG.debug(strings[2] + activity);
            }
            return true;
        }

        return false;
    }

    @Override
    public void attach(String key, String resolvedKey, TransactionContext2 activity) {
        throw new UnsupportedOperationException(strings[3]);
    }

    /**
     * With no record, one named guid is created, set on the activity and mapped. It stops there
     * unless the activity is snapshotting and the snapshot policy applies; in that case the caller
     * is bound and, when the end-to-end service exists, an entry with call count 1 is attached.
     * The rename block below then runs only if renameAfterSnapshotBind is set. With an existing
     * record, the correlation service is told the old and new GUIDs and the map entry is moved to
     * the new name.
     */
    @Override
    public void attachTo(TransactionRecord manager, String guid, TransactionContext2 activity) {
        if (manager == null) {
            // no record yet: create and register one under the given guid
            manager = new TransactionRecord(activity,
                    false, false, guid);
            activity.setTransactionRecord(manager);
            contexts.put(manager, activity);
            // Short-circuits, so applySnapshotPolicy is called only for snapshotting activities.
            if (!activity.isSnapshotting() || !TransactionMonitorHelper.applySnapshotPolicy(activity)) {
                return;
            }
            TransactionMonitorHelper.bindCallerTo(activity, manager);
            AsyncTransactionManager easTransactionService = TransactionMonitorServices.getEndToEndService();
            if (easTransactionService != null) {
                EndToEndTransactionTimer exit = easTransactionService.getOrCreateEntry(activity);
                exit.setCallCount(1);
                manager.setExitContext(exit);
            }

            // On this path the name already equals guid, so the rename below reports guid to the
            // correlation service as both old and new and re-puts the same entry.
            if (!DynamicRulesManager_Factory.renameAfterSnapshotBind) {
                return;
            }
        }
        // re-key the existing record under the new guid
        String oldGuid = manager.getName();

        ((CorrelationService) TransactionMonitorServices.getCorrelationService()).updateGuid(oldGuid, guid);

        // Removed while the record still carries oldGuid and put back once it carries guid.
        contexts.remove(manager);
        manager.setName(guid);
        contexts.put(manager, activity);
    }

    @Override
    public String describe(TransactionContext2 tcontext) {
        throw new UnsupportedOperationException();
    }

    /**
     * Every call makes a new record with a fresh GUID and sets it on the activity, replacing any
     * record already attached; getCurrentTransaction calls it only when none is attached.
     */
    @Override
    public TransactionRecord createContext(TransactionContext2 activity) {
        String guid = generateGuid();
        TransactionRecord manager = new TransactionRecord(activity, false, false, guid);
        activity.setTransactionRecord(manager);
        contexts.put(manager, activity);
        if (LOG.isDebugEnabled()) {
            LOG.debug(strings[1] + activity +
                    strings[0] + guid);
        }
        return manager;
    }

    @Override
    public void clear() {
        // Empties the map only; records stay attached to their contexts.
        contexts.clear();
    }

    public void shutdown() {
    }

    /**
     * Generates a GUID
     *
     * @return guid
     */
    private String generateGuid() {

        return GuidGenerator.newGuid();
    }

    // string constants are stored XOR-encoded
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 101;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 83;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
