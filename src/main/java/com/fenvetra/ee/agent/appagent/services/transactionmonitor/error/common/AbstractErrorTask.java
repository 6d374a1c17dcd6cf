/*
 * Runs as a periodic task that reports pending diagnostic errors and keeps error metrics up to
 * date. Subclasses supply the logger, the query service, the two uuid-keyed maps, the pending
 * counter and the data to send. On each run while the agent is enabled and the counter is
 * positive, the data is registered and the returned uuid-to-id map is read. Entries that have a
 * safety throttle get their id stored, the throttle marked alerted and the counter decremented.
 * The results then go to the dispatcher, and metrics are rebuilt from the two maps.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety.SafetyThrottle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Map;

public abstract class AbstractErrorTask implements PeriodicTask {

    /**
     * Both values are in seconds, because the constructor passes them with AgentTimeUnit.SECONDS.
     */
    private static final int INITIAL_DELAY = 5;
    private static final int PERIOD = 60;

    private IConfigurationChannel configChannel;
    private ErrorDispatcher reporter;
    /**
     * Holds the handle returned by scheduling this task; the constructor only logs it.
     */
    private ScheduledTask scheduler;

    /**
     * Log message fragments, picked by index in the constructor and in run().
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    // Restores the masked string constants.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Each character is XOR-ed with one of five keys chosen by its position modulo 5, so
            // positions 0, 5 and 10 share a key. XOR is its own inverse, so the same routine both
            // masks and unmasks.
            switch (i % 5) {
                case 0:
                    mask = 46;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 84;
                    break;
                case 3:
                    mask = 74;
                    break;
                default:
                    mask = 103;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Scheduling happens here, so every subclass instance starts running 5 seconds after
     * construction and then every 60 seconds.
     */
    protected AbstractErrorTask(IConfigurationChannel channel, final ErrorDispatcher errorReporter,
                                TaskScheduler taskScheduler)
    {
        this.configChannel = channel;
        this.reporter = errorReporter;
        scheduler = taskScheduler.schedule(this,
                                                         INITIAL_DELAY,
                                                         PERIOD,
                                                         AgentTimeUnit.SECONDS);
        getLogger().info(getName() + STRINGS[0] + scheduler);
    }

    protected abstract Logger getLogger();

    protected abstract ConfigChannel getQueryService();


    /**
     * Maps each uuid to the last id the query service returned for it; run() writes it and
     * updateMetrics() reads it.
     */
    protected abstract ConcurrentLongMap<String, LongBox> getLastSeen();

    /**
     * Keyed by the same uuids as the last-seen map; only uuids present here are stored, alerted
     * and counted down by run().
     */
    protected abstract ConcurrentLongMap<String, SafetyThrottle> getSafetyChecks();

    /**
     * Its count is the number of pending errors; run() sends nothing while it is zero or below.
     */
    protected abstract StandardDeviationProvider getCounter();

    protected abstract String getName();

    protected abstract List<ApplicationDiagnosticData> getDiagnosticData();

    /**
     * Only uuids found in both maps are recorded, each as its last id paired with its throttle's
     * count; a uuid without a throttle is skipped.
     */
    protected void updateMetrics() {
        CallStackMetrics metrics = AgentContext.getTransactionMonitor().getCallStackMetrics();

        CounterIterator it = getLastSeen().keyIterator();
        while (it.hasNext()) {
            final String uuid = (String) it.next();
            SafetyThrottle alertedSafetyCheck = getSafetyChecks().get(uuid);
            if (alertedSafetyCheck != null) {
                metrics.recordErrors(getLastSeen().get(uuid).getValue(),
                                       alertedSafetyCheck.getCount());
            }
        }
    }

    @Override
    public void run() {
        // Stays 0 unless debug logging was on at the start, and the finally block reads it only
        // when debug is on.
        long startTime = 0;
        // each way out of the task logs its own timing message
        String timingMessage = STRINGS[2];
        try {
            // With no channel or a disabled agent, nothing is sent and no metrics are updated; the
            // finally block still logs the message chosen here.
            if (configChannel == null || !configChannel.isInitializedAndAgentEnabled()) {
                timingMessage = STRINGS[1];
                return;
            }

            if (getLogger().isDebugEnabled()) {
                startTime = Clock.now();
            }

            if (getCounter().getCount() > 0 && configChannel.isInitializedAndAgentEnabled()) {
                List<ApplicationDiagnosticData> dataList = getDiagnosticData();

                if (dataList.size() > 0) {
                    // The call returns a pair, and its first element maps each registered uuid to
                    // its id; it may be null, which skips all updates.
                    Map<String, Long> results = getQueryService().registerDiagnosticData(dataList, getLogger()).getFirst();

                    if (results != null) {
                        for (String uuid : results.keySet()) {
                            // Uuids without a throttle are neither logged nor stored here, but
                            // they are still passed to the dispatcher below.
                            if (getSafetyChecks().containsKey(uuid)) {
                                getLogger().info(STRINGS[3] + uuid + STRINGS[5] +
                                                 results.get(uuid));
                                getLastSeen().put(uuid, new LongBox(results.get(uuid)));
                                getSafetyChecks().get(uuid).setAlerted(true);
                                // The counter drops once per matched uuid, so a count of 3 with
                                // results for 2 throttled uuids leaves 1.
                                getCounter().decrement();
                            }
                        }
                        reporter.updateCounts(results);
                    }
                }
            }

            // Runs whenever the agent is enabled, even when the counter is zero and nothing was
            // sent.
            updateMetrics();
            timingMessage = STRINGS[4];

        } catch (Throwable e) {
            getLogger().error(STRINGS[7], e);
            timingMessage = STRINGS[6];
        } finally {
            if (getLogger().isDebugEnabled()) {
                getLogger().debug(timingMessage + (Clock.now() - startTime));
            }
        }
    }

    /**
     * Leaves every field null, so run() on such an instance always takes the early return for a
     * missing channel.
     */
    protected AbstractErrorTask() {
    }
}
