/*
 * Keeps one process-wide store of TransactionState objects keyed by request id, plus a bounded
 * string cache and the snapshot manager that reporting uses. resolveState and getOrCreateState
 * look a state up, create and store an enabled one when absent, and report existing ones. Both
 * then drop the id's string form from the key cache. reportState passes a sampled, unreported
 * state's deferred flag to the snapshot manager, so setSnapshotManager has to run before such a
 * report. The logger, both caches and the message table are all created by the static initializer.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$BTInfoResponse;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * This class is mainly a repository of transaction states for requests in the agent-proxy instance.
 *
 */

public final class TransactionStateRegistry
{

    static final Logger logger;

    /**
     * Request-id keyed store of states; each access wraps the id in a new LongBox.
     */
    private final static MetricSource<LongBox, TransactionState> stateCache;


    /**
     * String-keyed cache; resolveState removes the entry whose key is the decimal form of a
     * resolved id.
     */
    private static final BoundedCache<String, String> keyCache;

    /**
     * Null until setSnapshotManager runs; reportState calls it for sampled, unreported states.
     */
    private static SnapshotManager sm;

    /**
     * Sets the snapshot manager used when reporting states.
     */
    public static void setSnapshotManager(SnapshotManager sm)
    {
        TransactionStateRegistry.sm = sm;
    }

    static SnapshotManager getSnapshotManager()
    {
        return TransactionStateRegistry.sm;
    }

    public static BoundedCache<String, String> getKeyCache()
    {
        return keyCache;
    }

    /**
     * Unlike getOrCreateState, this neither creates nor reports a state and leaves keyCache
     * untouched.
     */
    public static TransactionState findState(long id)
    {
        return stateCache.get(new LongBox(id));
    }

    public static void putState(long btRequestId, TransactionState state) {
        stateCache.put(new LongBox(btRequestId), state);
    }

    public static TransactionState getOrCreateState(long id)
    {
        return resolveState(new LongBox(id));
    }

    /**
     * While branchFlag is zero, a new state is created enabled, stored and returned without
     * reporting, and an existing one is reported.
     */
    public static TransactionState resolveState(LongBox key)
    {
        boolean branch = DynamicRulesManager_Factory.branchFlag != 0;
        if(logger.isDebugEnabled()) logger.debug(messages[0] + key.getValue());
        TransactionState state = stateCache.lookup(key);
        if(state == null){
            TransactionState created = new TransactionState();
            created.setEnabled(true);
            // Stored before any report so a later lookup for the same id finds this object.
            putState(key.getValue().longValue(), created);
            state = created;
            if(branch){
                DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
                reportState(state);
            }
        }else{
            reportState(state);
        }
        // Runs on both paths: for id 42 the entry keyed "42" is removed.
        keyCache.remove(String.valueOf(key.getValue().longValue()));
        return state;
    }

    /**
     * With branchFlag zero, a sampled, unreported state sets deep collection and skips the debug
     * logging; any other state only produces debug output.
     */
    public static void reportState(TransactionState state)
    {
        boolean branch = DynamicRulesManager_Factory.branchFlag != 0;
        if (logger.isDebugEnabled()) {
            logger.debug(messages[3]);
        }
        report: {
            if (TransactionState.isSampled(state) && !TransactionState.isReported(state)) {
                sm.setDeepCollection(TransactionState.isDeferred(state));
                if (!branch) {
                    break report;
                }
            }
            if (logger.isDebugEnabled()) {
                PHPAgentProtobufs$BTInfoResponse response = state.getBtInfoResponse();
                // A missing response logs request id 0.
                long requestId = 0L;
                if (response != null) {
                    requestId = response.getRequestID();
                }
                // Unsampled states log one message and stop; sampled, already reported ones log
                // the other.
                if (!TransactionState.isSampled(state)) {
                    logger.debug(messages[1] + requestId);
                    if (!branch) {
                        break report;
                    }
                }
                if (TransactionState.isReported(state)) {
                    logger.debug(messages[2] + requestId);
                }
            }
        }
        // When toggleFlag is true, branchFlag is flipped: 0 becomes 1 and any nonzero value
        // becomes 0.
        if (DynamicRulesManager_Factory.toggleFlag) {
            DynamicRulesManager_Factory.branchFlag = (!branch) ? 1 : 0;
        }
    }

    static
    {
        String[] decoded = new String[4];
        int index = 0;
        String encoded = "";
        int step = -1;
        // Four passes fill the message table: step -1 writes index 0, steps 0 and 1 write indexes
        // 1 and 2, and step 2 writes index 3, then builds the logger and caches before leaving the
        // loop.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            for (int pos = 0; chars.length > pos; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 105;
                        break;
                    case 1:
                        key = 21;
                        break;
                    case 2:
                        key = 95;
                        break;
                    case 3:
                        key = 31;
                        break;
                    default:
                        key = 12;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String value = new String(chars).intern();
            switch (current) {
                case 0:
                    decoded[index] = value;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    decoded[index] = value;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                {
                    decoded[index] = value;
                    messages = decoded;
                    // The logger name is transformed with the same five keys as the messages.
                    char[] nameChars = "".toCharArray();
                    for (int pos = 0; nameChars.length > pos; pos++) {
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 105;
                                break;
                            case 1:
                                key = 21;
                                break;
                            case 2:
                                key = 95;
                                break;
                            case 3:
                                key = 31;
                                break;
                            default:
                                key = 12;
                                break;
                        }
                        nameChars[pos] = (char) (nameChars[pos] ^ key);
                    }
                    String loggerName = new String(nameChars).intern();
                    logger = Logger.getLogger(loggerName);
                    // Created in the final pass together with the logger; the numeric arguments go
                    // to MetricSource and BoundedCache as given.
                    stateCache = new MetricSource<LongBox, TransactionState>(LogConfigFacade.getReporter(), 60000L, 60000L);
                    keyCache = new BoundedCache<String, String>(20, 200);
                    break;
                }
                default:
                    decoded[index] = value;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
    }


    /**
     * Filled by the static initializer; index 0 starts the resolve debug line, 1 and 2 the
     * unsampled and already-reported lines, and 3 the line that opens reportState.
     */
    private static final String messages[];

}
