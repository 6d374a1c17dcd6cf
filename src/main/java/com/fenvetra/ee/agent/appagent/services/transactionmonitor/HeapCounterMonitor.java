/*
 * Drives the agent's heap allocation counter from the heap-counting state that PojoMonitor
 * reports. A new state is compared with the current one. When it differs, reconfigure maps its
 * allocation state and match patterns to a counter mode and resets AHeapCounter, and if the mode
 * moved, instrumentation is refreshed so buildInstrumentation picks the interceptor class for that
 * mode. refreshState does the first setup once and schedules a 30-second poll while counting is
 * active, and update lets an Observable push changes. If the counter class fails verification, the
 * methods that touch the counter return early or report null or false.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter.Mode;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcherSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRules;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IHeapCountingControlAttributes;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionSnapshotRecorder;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.classpath.util.ObjectUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class HeapCounterMonitor extends AbstractMonitorBase implements Observer, TransactionHeapProvider {

    final static Logger log = Logger.getLogger(decode(""));

    private final static String configKey = decode("");

    private final static String[] messages = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Set by the first call of refreshState that passes the supported check and never cleared, so
     * that setup runs at most once per instance.
     */
    private boolean started = false;
    /**
     * Seconds; used as both the initial delay and the period of the poll task.
     */
    private long pollInterval = 30L;
    /**
     * Non-null from scheduling until refreshState cancels it; the null check keeps a second poll
     * from being scheduled.
     */
    private ScheduledTask pollTask;

    /**
     * Parsed pattern list that decides between SLOW and FAST and is passed to AHeapCounter.reset;
     * null until a pattern is parsed.
     */
    private Collection<String> matchPatterns;
    /**
     * Holds at most one tracer; addAllocationTracer ignores new ones until this one is removed.
     */
    private volatile TransactionSnapshotRecorder allocationTracer;

    /**
     * Fixed at construction: true when verifying AHeapCounter threw, which turns the
     * counter-facing methods into no-ops.
     */
    private final boolean unsupported;

    private final static String[] interceptorNames = {
            decode("")
    };

    public HeapCounterMonitor(AgentContext agentContext) {
        super(agentContext);

        try {
            // Any Throwable, linkage errors included, marks the counter as unavailable; each
            // branch assigns the final field exactly once.
            ClassNameHelper.verify(AHeapCounter.class);
        } catch (Throwable t) {
            unsupported = true;
            log.info(String.format(messages[6], t));
            return;
        }
        unsupported = false;
    }

    @Override
    public void initialize(InstrumentationContext instrumentationContext) {
        // Assigned directly rather than through applyState, so isActive reflects the fetched state
        // while the base class initializes, and the counter is not reset.
        currentState = fetchState();

        super.initialize(instrumentationContext);
    }

    private void parseMatchPatterns(String matchPattern) {
        List patterns = null;
        if (matchPattern != null) {
            patterns = StringUtils.splitToList(matchPattern, "");
        }
        matchPatterns = patterns;
    }

    @Override
    protected void refreshState() {
        if (!unsupported && !started) {

            // Marked before branching, so the disabled and inactive paths also use up the one run.
            started = true;
            if (isActive()) {
                // Active but disabled: the counter is not reconfigured, and the state drops back
                // to the NONE-based default.
                if (isDisabled()) {
                    log.warn(messages[4]);
                    currentState = defaultState;
                    // heap counting is not allowed, keep the default state
                    return;
                }
                applyState(fetchState());
                // Checked again because applyState may have installed a state whose allocation
                // state is NONE.
                if (isActive()) {
                    log.info(messages[3]);
                    if (pollTask == null) {
                        pollTask = LogConfigFacade.getReporter().schedule(
                                new PollTask(this),
                                pollInterval, pollInterval, AgentTimeUnit.SECONDS);
                    }
                }
                return;
            }
            if (pollTask != null) {
                pollTask.cancel(false);
                pollTask = null;
            }

            // The default is installed first, so reconfigure compares it with itself and sees no
            // pattern change. It then resets the counter only if the current mode or
            // interceptor-counting setting differs from what the default asks for.
            currentState = defaultState;
            reconfigure(currentState);
            log.info(messages[5]);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Re-reads the state instead of using arg, so the current heap-counting state wins
        // whatever was pushed.
        applyState(fetchState());
    }

    /**
     * only reconfigures when the state differs from the current one
     */
    @Override
    public void applyState(TransactionLog sc) {
        if (unsupported) {
            return;
        }

        // Example: repeating the same state skips everything. A change from SNAPSHOTS to
        // ERROR_SNAPSHOTS resets the counter to TRACE and, because the mode moved, refreshes
        // instrumentation.
        if (!ObjectUtils.nullSafeEquals(currentState, sc)) {
            // Captured before reconfigure, which may reset the counter, so a mode change can be
            // detected afterwards.
            Mode oldMode = AHeapCounter.currentHeapCounter.getCurrentMode();

            reconfigure(sc);
            // Assigned only after reconfigure, because reconfigure compares the new match pattern
            // against the old current state.
            currentState = sc;

            if (oldMode != AHeapCounter.currentHeapCounter.getCurrentMode()) {
                // A pattern or counting-flag change that leaves the mode the same resets the
                // counter but keeps the current interceptor.
                refreshInstrumentation();
            }
        }
    }

    @Override
    public void addAllocationTracer(TransactionSnapshotRecorder allocationTracer) {
        // The first tracer wins; a second call is ignored rather than replacing it.
        if (unsupported || this.allocationTracer != null) {
            return;
        }
        this.allocationTracer = allocationTracer;
        AHeapCounter.registerAllocationTracer(allocationTracer);
    }

    @Override
    public void removeAllocationTracer(TransactionSnapshotRecorder allocationTracer) {
        // Identity check, so only the registered tracer instance can deregister itself.
        if (this.allocationTracer == allocationTracer) {
            AHeapCounter.deregisterAllocationTracer(allocationTracer);
            this.allocationTracer = null;
        }
    }

    @Override
    public TransactionSnapshotRecorder getAllocationTracer() {
        return allocationTracer;
    }

    @Override
    public boolean isCountingAllocations() {
        return !unsupported && AHeapCounter.currentHeapCounter.isCountAllocationsInInterceptors();
    }

    @Override
    public Mode getCurrentMode() {
        return unsupported ? null :  AHeapCounter.currentHeapCounter.getCurrentMode();
    }

    private void reconfigure(TransactionLog state) {

        //determine if any settings have changed
        Mode mode;
        // Only a non-null pattern that differs from the current state's pattern is parsed; a null
        // pattern leaves the last parsed list in place.
        boolean patternChanged = false;

        String matchPattern = state.getMatchPattern();
        if (!StringUtils.isEqualNullSafe(matchPattern, currentState.getMatchPattern()) && matchPattern != null) {
            patternChanged = true;
            parseMatchPatterns(matchPattern);
        }

        switch (state.getAllocationState()) {
            case SNAPSHOTS:
                // Example: SNAPSHOTS with parsed patterns gives SLOW, and with matchPatterns null
                // or empty it gives FAST. Any other allocation state outside these two cases, NONE
                // included, falls to OFF.
                mode = matchPatterns != null && matchPatterns.size() > 0 ? Mode.SLOW : Mode.FAST;
                break;
            case ERROR_SNAPSHOTS:
                mode = Mode.TRACE;
                break;
            default:
                mode = Mode.OFF;
        }
        // Skipped when nothing the counter uses has changed, so re-applying an equivalent state
        // leaves the counter untouched.
        if (patternChanged || mode != AHeapCounter.currentHeapCounter.getCurrentMode()
                || state.isCountAllocationsInInterceptors() != AHeapCounter.currentHeapCounter.isCountAllocationsInInterceptors()) {
            AHeapCounter.reset(mode, matchPatterns, state.isCountAllocationsInInterceptors());
        }
    }

    @Override
    protected String[] getInterceptorNames() {
        return interceptorNames;
    }

    @Override
    protected BciProbeHandle buildInstrumentation() {
        if (unsupported) {
            return null;
        }

        // The rule, class match and probe are built fresh on each call from the messages entries;
        // only the interceptor class depends on the mode.
        InterceptorRule interceptorRule = InterceptorRules.create(new InterceptorSpec(
                messages[0],
                messages[1],
                new String[]{}));

        ClassMatcherSpec classMatcherSpec = new ClassMatcherSpec(interceptorRule);
        ClassMatchRule2 classMatchRule = new ClassMatchRule2(
                messages[2],
                classMatcherSpec);

        Class interceptorClass = null;
        // FAST, TRACE and SLOW each map to one interceptor class; any other mode, OFF included,
        // yields no probe.
        switch (AHeapCounter.currentHeapCounter.getCurrentMode()) {
            case FAST:
                interceptorClass = FastModeInterceptor.class;
                break;
            case TRACE:
                interceptorClass = TraceModeInterceptor.class;
                break;
            case SLOW:
                interceptorClass = HeapCountTraceInterceptorSpec.class;
                break;
            default:
                return null;
        }
        if (interceptorClass != null) {
            return new BciProbeHandle(classMatchRule, interceptorClass);
        }

        return null;
    }

    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Fallback state used when counting is disabled or inactive: allocation state NONE and no
     * match pattern.
     */
    private final static TransactionLog defaultState = new ThreadPolicy(IHeapCountingControlAttributes.HeapAllocationState.NONE.getStringRepresentation(), false, null);

    /**
     * Volatile so a state replaced on one thread is seen by isActive on others.
     */
    private volatile TransactionLog currentState = ThreadPolicy.DEFAULT;

    @Override
    protected boolean isActive() {
        // Active means any allocation state other than NONE.
        return currentState.getAllocationState() != IHeapCountingControlAttributes.HeapAllocationState.NONE;
    }

    /**
     * get the current heap counting state
     */
    private TransactionLog fetchState() {
        // Asks PojoMonitor afresh on each call; nothing is cached here.
        return PojoMonitor.getHeapCountingState();
    }

    // register the fast interceptor instances

    static {
        // Runs once at class initialization, so one instance of each mode's interceptor is
        // registered before buildInstrumentation can name its class.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new FastModeInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new TraceModeInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new HeapCountTraceInterceptorSpec());
    }

    // strings are stored XOR-masked with a five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles by index modulo 5, so characters 0 and 5 are unmasked with the same
            // value.
            switch (index % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 112;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 84;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

}
