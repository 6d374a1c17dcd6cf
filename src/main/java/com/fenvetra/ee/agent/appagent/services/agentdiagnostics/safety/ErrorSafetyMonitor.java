/*
 * Tracks errors by name and stops reporting them once they exceed configured limits. Each recorded
 * error goes through recordAndCheck, which creates or reuses a per-name ErrorState, files the name
 * under an integer key in transactionIndex, and returns a status carrying up to two flags.
 * Removing a key walks its indexed names and drops any ErrorState left with no transactions. When
 * the rate tracker is drawn down to exactly zero, all maps and counters are cleared together.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiagnosticDataFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorDispatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorLimitMonitorBase;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.javaspecific.ConcurrentBag;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ErrorSafetyMonitor extends ErrorLimitMonitorBase
        implements ComponentLifecycle {
    private static Logger logger;
    private SafetyConfiguration agentContext;
    private ConfigChannel configChannel;
    /**
     * Keyed by error name; an entry is removed once its transaction map becomes empty.
     */
    private ConcurrentLongMap<String, ErrorState> errorStates;
    /**
     * Maps an integer key to the error names recorded under it, so removal and counting by key
     * need not scan every ErrorState.
     */
    private ConcurrentLongMap<MutableInt, ConcurrentBag<String>> transactionIndex;
    private ConcurrentLongMap<String, LongBox> statsByName;
    /**
     * Counts distinct error names created since the last reset; only the thread whose new state
     * actually won the insert increments it.
     */
    private Stopwatch sequenceCounter;
    protected static boolean initialized;
    private static final Set<String> exemptNames;
    /**
     * Draw-down counter read by tryReset; a reset fires only when a subtraction lands exactly on
     * zero.
     */
    private Stopwatch rateTracker;
    public static short statusBase;
    public static short flagMaskOne;
    public static short flagMaskTwo;
    private static final String[] messages;

    /**
     * Skips configure and leaves configChannel null, which is why clearAll null-checks it; it also
     * leaves the static initialized flag unchanged.
     */
    protected ErrorSafetyMonitor() {
        this.agentContext = SafetyConfiguration.getInstance();
        this.errorStates = new ConcurrentLongMap<>();
        this.transactionIndex = new ConcurrentLongMap<>();
        this.statsByName = new ConcurrentLongMap<>();
        this.sequenceCounter = new Stopwatch(0);
        this.rateTracker = new Stopwatch(0);
        this.agentContext.initialize();
        HeapAllocationMetric.register(this);
    }

    public ErrorSafetyMonitor(IConfigManager configManager, ErrorDispatcher eventDispatcher, TaskScheduler taskScheduler) {
        super(configManager.getIConfigChannel(), eventDispatcher, taskScheduler);
        this.agentContext = SafetyConfiguration.getInstance();
        this.errorStates = new ConcurrentLongMap<>();
        this.transactionIndex = new ConcurrentLongMap<>();
        this.statsByName = new ConcurrentLongMap<>();
        this.sequenceCounter = new Stopwatch(0);
        this.rateTracker = new Stopwatch(0);
        this.agentContext.initialize();
        this.agentContext.configure(configManager);
        this.configChannel = new ConfigChannel(configManager.getIConfigChannel());
        HeapAllocationMetric.register(this);
        // Static, so one constructed instance makes isInitialized true for every caller.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    protected static void setInitialized(boolean initialized) {
        ErrorSafetyMonitor.initialized = initialized;
    }

    /**
     * Always draws down by one, whatever diagContext is. If that does not trigger a full reset,
     * only this one key is removed; after a reset, the maps are already empty.
     */
    public boolean checkAndClear(int diagContext) {
        boolean reset = this.tryReset(1);
        if (!reset) {
            this.removeTransaction(diagContext);
        }
        return reset;
    }

    /**
     * Here diagContext is the amount drawn from the tracker, not a key; on no reset, every key in
     * the index is removed instead.
     */
    public boolean checkAndClearAll(int diagContext, ConcurrentBag<Integer> index) {
        boolean reset = this.tryReset(diagContext);
        if (!reset) {
            CounterIterator<Integer> it = index.iterator();
            while (it.hasNext()) {
                this.removeTransaction(it.next());
            }
        }
        return reset;
    }

    // Subtracts the given amount from the rate tracker and resets all state once it drops to zero.
    private boolean tryReset(int diagContext) {
        if (diagContext <= 0) {
            return false;
        }
        if (this.rateTracker.addAndGet(-diagContext) == 0) {
            this.resetState();
            return true;
        }
        return false;
    }

    public StandardDeviationProvider getRateTracker() {
        return this.rateTracker;
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    protected ConfigChannel getConfigChannel() {
        return this.configChannel;
    }

    @Override
    protected ConcurrentLongMap<String, LongBox> getStatsByName() {
        return this.statsByName;
    }

    @Override
    protected ConcurrentLongMap<String, ErrorState> getErrorStates() {
        return this.errorStates;
    }

    @Override
    protected StandardDeviationProvider getSequenceCounter() {
        return this.sequenceCounter;
    }

    @Override
    protected String getDiagnosticName() {
        return messages[4];
    }

    @Override
    protected List<ApplicationDiagnosticData> collectDiagnostics() {
        // Emits only states that are over threshold and not suppressed; the error name fills all
        // three text fields of each entry.
        ArrayList<ApplicationDiagnosticData> data = new ArrayList<ApplicationDiagnosticData>();
        for (String key : this.errorStates.keys()) {
            ErrorState state = this.errorStates.get(key);
            if (state.isSuppressed() || !state.isThresholdExceeded()) continue;
            data.add(DiagnosticDataFactory.create(key, key, key, ApplicationDiagnosticDataType.ERROR));
        }
        return data;
    }

    /**
     * Supplies both caps from the current configuration, so callers pass only the event, cap and
     * log level.
     */
    short checkThreshold(ErrorEvent ctx, int cap, Level loggingLevel) {
        return this.recordAndCheck(ctx, cap, this.agentContext.getClassicCap(), this.agentContext.getHttpCap(), loggingLevel);
    }

    /**
     * The same new MutableInt wrapping the key is used to remove it from the index and from each
     * state's transaction map.
     */
    public void removeTransaction(int diagContext) {
        MutableInt ctx = new MutableInt(diagContext);
        ConcurrentBag<String> index = this.transactionIndex.remove(ctx);
        if (index == null) {
            return;
        }
        CounterIterator<String> it = index.iterator();
        while (it.hasNext()) {
            String errorName = it.next();
            ErrorState state = this.errorStates.get(errorName);
            // A name may already be gone after another key's removal emptied its state, so missing
            // states are skipped.
            if (state == null) {
                continue;
            }
            state.getTransactions().remove(ctx);
            if (state.getTransactions().isEmpty()) {
                this.errorStates.remove(errorName);
            }
        }
    }

    public void removeTransactions(List<MutableInt> contexts) {
        for (MutableInt ctx : contexts) {
            this.removeTransaction(ctx.getValue());
        }
    }

    /**
     * A cap of -1 disables that check. Flag one needs count above classicCap. Flag two also needs
     * a limited cap and a type name outside exemptNames. Example: classicCap 10, httpCap 5, cap 7,
     * count 6 sets flag two only; with count 4 no flag is set and the warnings report 6 and 1
     * remaining.
     */
    protected short recordAndCheck(ErrorEvent ctx, int cap, int classicCap, int httpCap, Level loggingLevel) {
        ErrorState state = this.errorStates.get(ctx.getName());
        if (state == null) {
            ErrorState newState = new ErrorState();
            // Get followed by putIfAbsent lets racing threads share one state; the loser adopts
            // the winner's value.
            state = this.errorStates.putIfAbsent(ctx.getName(), newState);
            if (state == null) {
                state = newState;
                this.sequenceCounter.increment();
            }
        }
        // The cap argument doubles as the transactionIndex key.
        this.indexTransaction(ctx, cap);
        int count = state.record(cap, classicCap, httpCap, this);
        boolean isClassic = true;
        short status = statusBase;
        if (classicCap != -1 && count > classicCap) {
            status = ErrorSafetyMonitor.setFlagOne(status);
            isClassic = false;
        }
        if (httpCap != -1 && ErrorSafetyMonitor.isLimited(cap) && count > httpCap && !exemptNames.contains(ctx.getTypeName())) {
            status = ErrorSafetyMonitor.setFlagTwo(status);
            isClassic = false;
        }
        if (isClassic) {
            // With a cap of -1 the remainder is negative, so its warning is skipped below.
            int remainClassic = classicCap - count;
            int remainHttp = httpCap - count;
            StringBuilder msg = new StringBuilder();
            msg.append(messages[3]);
            msg.append(ctx.getName()).append("").append(cap).append("");
            logger.warn(msg.toString());
            if (remainClassic >= 0) {
                logger.warn(remainClassic + messages[2]);
            }
            if (remainHttp >= 0 && ErrorSafetyMonitor.isLimited(cap)) {
                logger.warn(remainHttp + messages[1]);
            }
        }
        return status;
    }

    /**
     * Zero and Integer.MAX_VALUE both count as unlimited; for example 7 is limited, 0 is not.
     */
    public static boolean isLimited(int diagContext) {
        return diagContext != 0 && diagContext != Integer.MAX_VALUE;
    }

    private void indexTransaction(ErrorEvent ctx, int diagContext) {
        MutableInt mutable = new MutableInt(diagContext);
        ConcurrentBag<String> index = this.transactionIndex.get(mutable);
        if (index == null) {
            // Same race handling as recordAndCheck: the bag that wins the insert receives the
            // name.
            ConcurrentBag newIndex = new ConcurrentBag();
            index = this.transactionIndex.putIfAbsent(mutable, newIndex);
            if (index == null) {
                index = newIndex;
            }
        }
        index.add(ctx.getName());
    }

    public static boolean hasFlagOne(short status) {
        return StatusFlags.isSet(status, flagMaskOne);
    }

    public static short setFlagOne(short status) {
        return StatusFlags.set(status, flagMaskOne);
    }

    public static boolean hasFlagTwo(short status) {
        return StatusFlags.isSet(status, flagMaskTwo);
    }

    public static short setFlagTwo(short status) {
        return StatusFlags.set(status, flagMaskTwo);
    }

    public boolean isEnabled() {
        return this.agentContext.isEnabled();
    }

    public boolean isRunning() {
        return this.agentContext.isRunning();
    }

    /**
     * Differs from clearAll by logging, calling HeapAllocationMetric.reset instead of clear, and
     * keeping the config channel.
     */
    protected void resetState() {
        logger.info(messages[0]);
        if (this.statsByName != null) {
            this.statsByName.clear();
        }
        if (this.errorStates != null) {
            this.errorStates.clear();
        }
        if (this.transactionIndex != null) {
            this.transactionIndex.clear();
        }
        if (this.sequenceCounter != null) {
            this.sequenceCounter.set(0);
        }
        HeapAllocationMetric.reset();
    }

    @Override
    public void clearAll() {
        HeapAllocationMetric.clear();
        if (this.statsByName != null) {
            this.statsByName.clear();
        }
        if (this.errorStates != null) {
            this.errorStates.clear();
        }
        if (this.transactionIndex != null) {
            this.transactionIndex.clear();
        }
        if (this.sequenceCounter != null) {
            this.sequenceCounter.set(0);
        }
        // Null when built through the protected constructor.
        if (this.configChannel != null) {
            this.configChannel.reset();
        }
    }

    @Override
    public void flushState() {
        HeapAllocationMetric.flush();
    }

    /**
     * Sums, for each name filed under the key, that key's record counter; names with no state or
     * no record add nothing, and an unknown key gives 0.
     */
    public int getTransactionCount(int diagContext) {
        MutableInt ctx = new MutableInt(diagContext);
        ConcurrentBag<String> index = this.transactionIndex.get(ctx);
        if (index == null) {
            return 0;
        }
        int total = 0;
        CounterIterator<String> it = index.iterator();
        while (it.hasNext()) {
            String errorName = it.next();
            ErrorState state = this.errorStates.get(errorName);
            if (state == null) continue;
            TransactionErrorRecord record = (TransactionErrorRecord) state.getTransactions().get(ctx);
            if (record == null) continue;
            total += record.getCounter().get();
        }
        return total;
    }

    // Reverses the XOR encoding applied to the string constants.
    private static String decode(String encoded) {
        // Each character is combined with one of five keys chosen by its position modulo 5, so the
        // keys repeat every five characters; applying it twice returns the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 0x1E;
                    break;
                case 1:
                    key = 0x36;
                    break;
                case 2:
                    key = 0x2B;
                    break;
                case 3:
                    key = 0x44;
                    break;
                default:
                    key = 0x2F;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal results share one instance.
        return new String(chars).intern();
    }

    static {
        // Slot 0 is logged on reset, slots 1 and 2 follow the remaining counts, slot 3 opens the
        // limit warning, and slot 4 is the diagnostic name.
        String[] stringArray = new String[5];
        stringArray[0] = decode("");
        stringArray[1] = decode("");
        stringArray[2] = decode("");
        stringArray[3] = decode("");
        stringArray[4] = decode("");
        messages = stringArray;
        logger = Logger.getLogger(decode(""));
        initialized = false;
        // Type names listed here never receive flag two.
        exemptNames = new HashSet<>();
        exemptNames.add(decode(""));
        exemptNames.add(decode(""));
        exemptNames.add(decode(""));
        exemptNames.add(decode(""));
        statusBase = (short)3;
        flagMaskOne = (short)0;
        flagMaskTwo = (short)1;
    }
}
