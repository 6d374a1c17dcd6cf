/*
 * Provides the agent's public API for transactions and correlation. It turns begin, end, property
 * and external-call requests into calls on a TransactionReporter, an ExternalCallHandler and an
 * ObjectTransactionTracker that works over a TransactionRecordMap. Most entry points follow one
 * pattern: reject null or empty input with a log line, return null or false when the inherited
 * isAgentDisabled check is true, otherwise delegate, and catch Throwable so a failure here is
 * logged instead of reaching the instrumented caller. The CorrelationStore given to the
 * constructor is shared with the reporter, and onEnd and clearState clear both. Log messages come
 * from a table filled once by the static initializer, before LOG is created.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.util.collections.ObjectMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadTransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class AgentTransactionMonitor extends AgentEnabledGuard implements ThreadTransactionContext, com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationService {
    /**
     * Assigned only at the end of the static initializer, after the message table is complete;
     * getLogger exposes it to other classes in this package.
     */
    private static final Logger LOG;
    private final TransactionReporter transactionHandler;
    /**
     * Built per monitor and needs no constructor argument; the begin and end external-call methods
     * delegate to it and touch no other state here.
     */
    private final ExternalCallHandler externalCallTracker = new ExternalCallHandler();
    /**
     * The same store is handed to the TransactionReporter in both constructors, so clearing it in
     * onEnd affects what the reporter sees. It is returned as is by getTransactionConfig.
     */
    private CorrelationStore context;
    /**
     * Both constructors build it over the map field below and the caller's TransactionMonitor; the
     * four object-keyed methods delegate to it.
     */
    private final ObjectTransactionTracker objectTracker;
    /**
     * Field initializers run before the constructor body, so this map already exists when it is
     * passed to the ObjectTransactionTracker.
     */
    private final ObjectMap map = new TransactionRecordMap();
    /**
     * Holds the 39 message fragments at indexes 0 to 38. Each method reads a fixed index, so
     * changing the order in which the static block fills slots changes which text every log call
     * prints.
     */
    private static final String[] strings;

    static {
        // The size 39 matches the state machine below: the start state (-1) fills index 0, and
        // states 0 through 37 fill indexes 1 through 38.
        String[] variables = new String[39];
        String[] arr1 = variables;
        int index = 0;
        String encoded = "";
        // Starting at -1 sends the first pass to the default branch, which writes slot 0 and then
        // switches to state 0.
        int state = -1;
        String loggerName;

        // Every message and the logger name are XOR-decoded with a five-value key;
        // the state selects the slot that receives the next decoded entry.
        while (true) {
            // Each pass of the outer loop decodes whatever `encoded` holds now, in place in a
            // fresh char array.
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;

                // The key depends only on the position modulo 5. For example, positions 0 and 5
                // use the first value (104) and position 7 uses the third (21).
                switch (pos % 5) {
                    case 0:
                        key = 104;
                        break;
                    case 1:
                        key = 103;
                        break;
                    case 2:
                        key = 21;
                        break;
                    case 3:
                        key = 39;
                        break;
                    default:
                        key = 85;
                }

                chars[pos] = (char) (ch ^ key);
            }

            // Interning lets equal messages share one String instance.
            String str_var = (new String(chars)).intern();

            // Each case stores the text just decoded at the current index, then sets up the next
            // index, input and state and continues the loop. For example, state 5 writes slot 6
            // and moves on to index 7 and state 6.
            switch (state) {
                case 0:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                case 6:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                case 7:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                case 8:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 10;
                    encoded = "";
                    state = 9;
                    continue;
                case 9:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 11;
                    encoded = "";
                    state = 10;
                    continue;
                case 10:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 12;
                    encoded = "";
                    state = 11;
                    continue;
                case 11:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 13;
                    encoded = "";
                    state = 12;
                    continue;
                case 12:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 14;
                    encoded = "";
                    state = 13;
                    continue;
                case 13:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 15;
                    encoded = "";
                    state = 14;
                    continue;
                case 14:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 16;
                    encoded = "";
                    state = 15;
                    continue;
                case 15:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 17;
                    encoded = "";
                    state = 16;
                    continue;
                case 16:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 18;
                    encoded = "";
                    state = 17;
                    continue;
                case 17:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 19;
                    encoded = "";
                    state = 18;
                    continue;
                case 18:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 20;
                    encoded = "";
                    state = 19;
                    continue;
                case 19:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 21;
                    encoded = "";
                    state = 20;
                    continue;
                case 20:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 22;
                    encoded = "";
                    state = 21;
                    continue;
                case 21:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 23;
                    encoded = "";
                    state = 22;
                    continue;
                case 22:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 24;
                    encoded = "";
                    state = 23;
                    continue;
                case 23:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 25;
                    encoded = "";
                    state = 24;
                    continue;
                case 24:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 26;
                    encoded = "";
                    state = 25;
                    continue;
                case 25:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 27;
                    encoded = "";
                    state = 26;
                    continue;
                case 26:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 28;
                    encoded = "";
                    state = 27;
                    continue;
                case 27:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 29;
                    encoded = "";
                    state = 28;
                    continue;
                case 28:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 30;
                    encoded = "";
                    state = 29;
                    continue;
                case 29:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 31;
                    encoded = "";
                    state = 30;
                    continue;
                case 30:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 32;
                    encoded = "";
                    state = 31;
                    continue;
                case 31:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 33;
                    encoded = "";
                    state = 32;
                    continue;
                case 32:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 34;
                    encoded = "";
                    state = 33;
                    continue;
                case 33:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 35;
                    encoded = "";
                    state = 34;
                    continue;
                case 34:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 36;
                    encoded = "";
                    state = 35;
                    continue;
                case 35:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 37;
                    encoded = "";
                    state = 36;
                    continue;
                case 36:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 38;
                    encoded = "";
                    state = 37;
                    continue;
                // The last state writes slot 38, then decodes the logger name with the same
                // five-value key sequence and leaves through break instead of continue.
                case 37: {
                    arr1[index] = str_var;
                    char[] nameChars = "".toCharArray();
                    int nameLength = nameChars.length;

                    for (int pos = 0; nameLength > pos; pos++) {
                        char ch = nameChars[pos];
                        int key;

                        switch (pos % 5) {
                            case 0:
                                key = 104;
                                break;
                            case 1:
                                key = 103;
                                break;
                            case 2:
                                key = 21;
                                break;
                            case 3:
                                key = 39;
                                break;
                            default:
                                key = 85;
                        }

                        nameChars[pos] = (char) (ch ^ key);
                    }

                    loggerName = (new String(nameChars)).intern();
                    break;
                }
                // Reached only on the first pass, while the state is still -1; it fills slot 0.
                default:
                    arr1[index] = str_var;
                    arr1 = variables;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            // Reached only after case 37, because every other case continues the loop; this is the
            // only exit from the while loop.
            break;
        }

        // The table is published only after all 39 slots are filled, and LOG is created after it.
        strings = variables;
        LOG = Logger.getLogger(loggerName);
    }



    /**
     * The reporter is configured from the properties in configData. The object tracker shares the
     * same TransactionMonitor as the reporter.
     */
    public AgentTransactionMonitor(IConfigManager manager, TaskScheduler scheduler, ConfigData configData, TransactionMonitor tracker, CorrelationStore context) {
        super();
        this.context = context;

        this.transactionHandler = new TransactionReporter(manager, scheduler, configData.getProperties(), context, tracker);
        this.objectTracker = new ObjectTransactionTracker(this.map, tracker);
    }

    /**
     * Same wiring as the other constructor, except capacity and timeout go straight to the
     * reporter instead of a properties object.
     */
    public AgentTransactionMonitor(IConfigManager manager, TaskScheduler scheduler, int capacity, int timeout, TransactionMonitor tracker, CorrelationStore context) {
        super();
        this.context = context;

        this.transactionHandler = new TransactionReporter(manager, scheduler, capacity, timeout, this.context, tracker);
        this.objectTracker = new ObjectTransactionTracker(this.map, tracker);
    }

    @Override
    public CorrelationStore getTransactionConfig() {
        return this.context;
    }

    @Override
    public void updateConfig(ChangeEvent c) {
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager manager) {
    }

    @Override
    public void registerContext(InstrumentationContext k) {
    }

    /**
     * Behaves the same as onEnd: the reporter's end handling runs and then the shared correlation
     * store is cleared.
     */
    @Override
    public void clearState() {
        this.onEnd();
    }

    @Override
    public int getStartedTransactionCount() {
        // Reports the reporter's current depth as the started count.
        return this.transactionHandler.getDepth();
    }

    @Override
    public int getContinuingTransactionCount() {
        // Reports the reporter's limit value as the continuing count.
        return this.transactionHandler.getLimit();
    }

    @Override
    public TransactionRecord beginTransaction(Object key, TransactionRecord transaction) {
        return this.objectTracker.attachTransaction(key, transaction);
    }

    @Override
    public TransactionRecord continueTransaction(Object key, TransactionRecord transaction) {
        return this.objectTracker.detachTransaction(key, transaction);
    }

    @Override
    public boolean isEntryPoint(Object key) {
        return this.objectTracker.isTracked(key);
    }

    @Override
    public TransactionRecord getTransaction(Object key) {
        return this.objectTracker.lookupTransaction(key);
    }

    @Override
    public void setTransactionName(Object key, String value) {
        throw new UnsupportedOperationException();
    }

    public String describe(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onEnd() {
        this.transactionHandler.onEnd();
        this.context.clear();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void addProperty(String key, String value) {
        this.transactionHandler.recordPair(key, value);
    }

    /** The correlation store re-keyed a transaction record (CorrelationStoreImpl.attachTo): its open entry follows the new guid. */
    @Override
    public void updateGuid(String oldGuid, String newGuid) {
        // Passes the old guid as the key and the new guid as the value to addProperty, which
        // stores them as a pair on the reporter.
        this.addProperty(oldGuid, newGuid);
    }

    @Override
    public void registerNonbootRule(TransactionContext2 context) {
        if (null != context && null != context.getTransactionRecord()) {
            this.transactionHandler.bindTransaction(context);
        }

    }

    /**
     * Not an override; the map overload passes the map, id and flag to the handler and returns its
     * result.
     */
    public String beginExternalCall(Map<String, String> map, String externalId, boolean b) {
        return this.externalCallTracker.beginExternalCallWithMap(map, externalId, b);
    }

    @Override
    public String beginExternalCall(String externalId, String operation, boolean b) {
        return this.externalCallTracker.beginExternalCall(externalId, operation, b);
    }

    @Override
    public void endExternalCall(boolean success, String externalId) {
        this.externalCallTracker.endExternalCall(success, externalId);
    }

    @Override
    public String beginContinuingTransactionAndAddCurrentThread(String key, String value) {
        if (StringUtils.isEmpty(key)) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(strings[15]);
            }

            return null;
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return null;
                } else {
                    return this.transactionHandler.resolveValue(key, value, false);
                }
            } catch (Throwable t) {
                // The message is built from slots 17 and 16 with the key and value between them;
                // the trailing empty literal adds no characters.
                LOG.error(strings[17] + key + strings[16] + value + "", t);
                return null;
            }
        }
    }

    @Override
    public TransactionRecord restoreTransaction(TransactionRecord transaction) {
        if (transaction == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(strings[37]);
            }

            return null;
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return null;
                } else {
                    // Passes flag false to adjustContext and returns the record it gives back;
                    // null comes back when the agent is disabled or the call fails.
                    return this.transactionHandler.adjustContext(transaction, false);
                }
            } catch (Throwable t) {
                LOG.error(strings[38] + transaction, t);
                return null;
            }
        }
    }

    @Override
    public boolean endContinuingTransactionAndRemoveCurrentThread() {
        // A null error means the one-argument overload records no error before ending.
        return this.endContinuingTransactionAndRemoveCurrentThread(null);
    }

    @Override
    public boolean endContinuingTransactionAndRemoveCurrentThread(Throwable error) {
        try {
            if (this.isAgentDisabled()) {
                return false;
            } else {
                // Uses the AgentContext singleton to find the current thread's transaction
                // context. A missing context or a context without a record each returns false with
                // its own debug message.
                TransactionContext2 ctx = AgentContext.getInstance().getCurrentTransactionContext();
                if (ctx == null) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(strings[28]);
                    }

                    return false;
                } else {
                    TransactionRecord symbol = ctx.getTransactionRecord();
                    if (symbol == null) {
                        if (LOG.isDebugEnabled()) {
                            LOG.debug(strings[27]);
                        }

                        return false;
                    } else {
                        // The error is turned into ErrorInfo and added to the error reporter
                        // before applyKey runs, so it is recorded while the record is still
                        // current.
                        if (null != error) {
                            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(error, null);
                            AgentContext.getTransactionMonitor().getErrorReporter().addError(errorInfo);
                        }

                        // Flag false here; the result of applyKey is the method's result.
                        return this.transactionHandler.applyKey(symbol, false);
                    }
                }
            }
        } catch (Throwable t) {
            LOG.error(strings[26], t);
            return false;
        }
    }

    public String getUniqueIdentifierForTransaction() {
        // Returns the current name from the correlation registry, or null when the agent is
        // disabled or the lookup throws.
        try {
            return this.isAgentDisabled() ? null : AgentContext.getCorrelationRegistry().getName();
        } catch (Throwable t) {
            LOG.error(strings[31], t);
            return null;
        }
    }

    public boolean setUniqueIdentifierForTransaction(String guid) throws IllegalArgumentException {
        // An empty guid throws before the try block, so this IllegalArgumentException reaches the
        // caller. Other failures are logged and return false.
        if (StringUtils.isEmpty(guid)) {
            throw new IllegalArgumentException(strings[33] + guid + strings[34]);
        } else {
            try {
                // The result is whether the correlation registry has the guid as a key.
                return this.isAgentDisabled() ? false : AgentContext.getCorrelationRegistry().hasKey(guid);
            } catch (Throwable t) {
                LOG.error(strings[32], t);
                return false;
            }
        }
    }

    public boolean addCurrentThreadToTransaction(String guid, String tag, Map<String, String> properties) {
        // An empty guid is logged at info level and returns false without a call to the reporter.
        if (StringUtils.isEmpty(guid)) {
            LOG.info(strings[3]);
            return false;
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return false;
                } else {
                    // Passes the guid, tag and property map to matchesHeaders and returns its
                    // boolean.
                    return this.transactionHandler.matchesHeaders(guid, tag, properties);
                }
            } catch (Throwable t) {
                LOG.error(strings[4] + guid + "", t);
                return false;
            }
        }
    }

    @Override
    public boolean matchesProperties(TransactionRecord tx, String tag, Map<String, String> properties) {
        if (null == tx) {
            LOG.info(strings[7]);
            return false;
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return false;
                } else {
                    return this.transactionHandler.resumeWithCorrelation(tx, tag, properties);
                }
            } catch (Throwable t) {
                // The message puts the tag between slots 8 and 6 and the record's string form
                // after slot 6.
                LOG.error(strings[8] + tag + strings[6] + tx + "", t);
                return false;
            }
        }
    }

    @Override
    public boolean removeCurrentThreadFromTransaction(Throwable error) {
        // Passes a null guid, so the reporter's shouldReport receives null together with the
        // error.
        return this.removeCurrentThreadFromTransaction(null, error);
    }

    @Override
    public boolean removeCurrentThreadFromTransaction(String guid, Throwable thrown) {
        try {
            return this.isAgentDisabled() ? false : this.transactionHandler.shouldReport(guid, thrown);
        } catch (Throwable t) {
            LOG.error(strings[21], t);
            return false;
        }
    }

    public boolean setActivityNameForCurrentThread(String activityName) {
        // The activity name is passed to isTracked without a null or empty check; the boolean it
        // returns is the result.
        try {
            return this.isAgentDisabled() ? false : this.transactionHandler.isTracked(activityName);
        } catch (Throwable t) {
            LOG.error(strings[18] + activityName + "", t);
            return false;
        }
    }

    public boolean addPropertyForCurrentThread(String propKey, String propValue) {
        // Key and value go to isMatch without any input check; false comes back when the agent is
        // disabled or the call throws.
        try {
            return this.isAgentDisabled() ? false : this.transactionHandler.isMatch(propKey, propValue);
        } catch (Throwable t) {
            LOG.error(strings[5], t);
            return false;
        }
    }

    public boolean addPropertiesForCurrentThread(Map<String, String> properties) {
        // The whole map goes to matchesProperties; no check for a null or empty map is made here.
        try {
            return this.isAgentDisabled() ? false : this.transactionHandler.matchesProperties(properties);
        } catch (Throwable t) {
            LOG.error(strings[2], t);
            return false;
        }
    }

    public String extractTransactionHeaderFromJMSMessage(Object msg) throws IllegalArgumentException {
        return null;
    }

    public String beginContinuingTransaction(String key, String value) {
        // Only the key is checked for emptiness. The value parameter is then replaced by the guid
        // that StringUtils.extractGuid finds in the key, so the caller's value does not reach the
        // reporter.
        if (StringUtils.isEmpty(key)) {
            LOG.info(strings[25]);
            return null;
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return null;
                }

                value = StringUtils.extractGuid(key);
                // If no guid can be found in the key, the call is logged at info level with the
                // key and returns null.
                if (value == null) {
                    LOG.info(strings[24] + key);
                    return null;
                }

                return this.transactionHandler.resolveValue(key, value, true);
            } catch (Throwable t) {
                // By this point `value` holds the extracted guid if extraction finished, or the
                // caller's value if the throw came earlier.
                LOG.error(strings[23] + key + strings[22] + value + "", t);
                return null;
            }
        }
    }

    public boolean endContinuingTransaction(String uid) {
        // An empty uid is logged at info level and returns false. Otherwise applyFlag receives the
        // uid with flag true, the counterpart of the resolveValue call in
        // beginContinuingTransaction.
        if (StringUtils.isEmpty(uid)) {
            LOG.info(strings[19]);
            return false;
        } else {
            try {
                return this.isAgentDisabled() ? false : this.transactionHandler.applyFlag(uid, true);
            } catch (Throwable t) {
                LOG.error(strings[20] + uid + "", t);
                return false;
            }
        }
    }

    public String beginOriginatingTransaction(String bizName, String key) throws IllegalArgumentException {
        // A null business name throws before the try block, so the caller sees the
        // IllegalArgumentException. An empty but non-null name is passed through.
        if (bizName == null) {
            throw new IllegalArgumentException(strings[11]);
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return null;
                }

                // An empty or null key is replaced by a new guid, so the reporter always receives
                // a non-empty key.
                if (StringUtils.isEmpty(key)) {
                    key = GuidGenerator.newGuid();
                }

                // Flag true marks this begin call as not adding the current thread; the
                // AndAddCurrentThread variant passes false.
                return this.transactionHandler.formatValue(bizName, key, true);
            } catch (Throwable t) {
                LOG.error(strings[9] + bizName + strings[10] + key + "", t);
                return null;
            }
        }
    }

    public boolean endOriginatingTransaction(String key) {
        // An empty key is logged at info level and returns false; otherwise updateFlag receives
        // the key with flag true.
        if (StringUtils.isEmpty(key)) {
            LOG.info(strings[29]);
            return false;
        } else {
            try {
                return this.isAgentDisabled() ? false : this.transactionHandler.updateFlag(key, true);
            } catch (Throwable t) {
                LOG.error(strings[30] + key + "", t);
                return false;
            }
        }
    }

    @Override
    public String beginOriginatingTransactionAndAddCurrentThread(String bizName, String key) {
        if (bizName == null) {
            throw new IllegalArgumentException(strings[13]);
        } else {
            try {
                if (this.isAgentDisabled()) {
                    return null;
                }

                if (StringUtils.isEmpty(key)) {
                    key = GuidGenerator.newGuid();
                }

                return this.transactionHandler.formatValue(bizName, key, false);
            } catch (Throwable t) {
                LOG.error(strings[12] + bizName + strings[14] + key + "", t);
                return null;
            }
        }
    }

    @Override
    public boolean endOriginatingTransactionAndRemoveCurrentThread() {
        try {
            if (this.isAgentDisabled()) {
                return false;
            }

            // getUniqueIdentifierForTransaction does its own disabled check and catch, so null
            // here means the registry had no name or the lookup failed.
            String uniqueId = this.getUniqueIdentifierForTransaction();
            if (uniqueId == null) {
                LOG.info(strings[1]);
                return false;
            }

            // The current correlation name serves as the key, with flag false;
            // endOriginatingTransaction passes a caller key with flag true.
            return this.transactionHandler.updateFlag(uniqueId, false);
        } catch (Throwable t) {
            LOG.error(strings[0], t);
            return false;
        }
    }

    /**
     * Finds the key the same way as the no-argument overload, then passes the input and the error
     * to finishWithError with flag false.
     */
    public boolean endOriginatingTransactionAndRemoveCurrentThread(String input, Throwable error) {
        try {
            if (this.isAgentDisabled()) {
                return false;
            }

            String uniqueId = this.getUniqueIdentifierForTransaction();
            if (uniqueId == null) {
                LOG.info(strings[35]);
                return false;
            }

            return this.transactionHandler.finishWithError(uniqueId, false, input, error);
        } catch (Throwable t) {
            LOG.error(strings[36], t);
            return false;
        }
    }

    /**
     * Package-private, so classes in this package can log through the same logger.
     */
    static Logger getLogger() {
        return LOG;
    }

}
