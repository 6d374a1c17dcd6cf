/*
 * Drives JMX metric collection for the agent: it discovers MBean servers, keeps the JMX rule set
 * in step with controller configuration requests, and polls MBeans through an
 * AppServerMBeanPoller. The constructor reads poll settings, registers the instance as an observer
 * of the metrics aggregator, and schedules a single discovery run plus a repeating CounterLogTask.
 * Discovery in run hands the servers to jmxRules and sets needsRefresh, which the next
 * prepareRequest consumes to send config names. processResponse applies returned rules and records
 * the newest rule timestamp, which prepareRequest sends back. Each finished metric generation
 * makes update schedule JmxMetricCollectorTask to poll.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.kernel.AgentEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxCollector;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AppServerMBeanPoller;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricObserver;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class JmxMetricCollector implements PeriodicTask, JmxCollector, MetricObserver, InterceptorSpi {

    private final int limit = 10;
    private static final Logger log;
    /**
     * Volatile because tasks on scheduler threads read it. While it is null, update skips
     * scheduling and collectMetrics skips polling.
     */
    private volatile AppServerMBeanPoller metricsListener = null;
    /**
     * Seventeen entries filled in index order by the static initializer and read by index. [12],
     * [14] and [16] are configuration keys read by the constructor, [8] is read by
     * applyProperties, and the rest are log texts.
     */
    private static final String[] strings;

    // Decodes the string table and the logger name
    static {
        String[] decoded = new String[17];
        String[] target = decoded;
        int index = 0;
        String source = "";
        // Starting at -1, the default branch stores decoded[0] and moves to state 0. Each state n
        // then stores decoded[n+1] and moves to n+1, until state 15 stores decoded[16], publishes
        // the table and creates the logger.
        int state = -1;
        while (true) {
            int current = state;
            char[] chars = source.toCharArray();
            int len = chars.length;
            char[] chars1 = chars;
            for (int i = 0; (len = len) > i; i++) {
                char[] chars2 = chars1;
                int pos = i;
                char ch = chars2[pos];
                int key;
                // Each character is XORed with a key chosen by its position modulo 5.
                switch (i % 5) {
                    case 0:
                        key = 66;
                        break;
                    case 1:
                        key = 67;
                        break;
                    case 2:
                        key = 2;
                        break;
                    case 3:
                        key = 87;
                        break;
                    default:
                        key = 3;
                        break;
                }
                chars2[pos] = (char) (ch ^ key);
            }
            String value = new String(chars1).intern();
            int i = len;
            switch (current) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    source = "";
                    state = 1;
                    continue;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    source = "";
                    state = 2;
                    continue;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    source = "";
                    state = 3;
                    continue;
                case 3:
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    source = "";
                    state = 4;
                    continue;
                case 4:
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    source = "";
                    state = 5;
                    continue;
                case 5:
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    source = "";
                    state = 6;
                    continue;
                case 6:
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    source = "";
                    state = 7;
                    continue;
                case 7:
                    target[index] = value;
                    target = decoded;
                    index = 9;
                    source = "";
                    state = 8;
                    continue;
                case 8:
                    target[index] = value;
                    target = decoded;
                    index = 10;
                    source = "";
                    state = 9;
                    continue;
                case 9:
                    target[index] = value;
                    target = decoded;
                    index = 11;
                    source = "";
                    state = 10;
                    continue;
                case 10:
                    target[index] = value;
                    target = decoded;
                    index = 12;
                    source = "";
                    state = 11;
                    continue;
                case 11:
                    target[index] = value;
                    target = decoded;
                    index = 13;
                    source = "";
                    state = 12;
                    continue;
                case 12:
                    target[index] = value;
                    target = decoded;
                    index = 14;
                    source = "";
                    state = 13;
                    continue;
                case 13:
                    target[index] = value;
                    target = decoded;
                    index = 15;
                    source = "";
                    state = 14;
                    continue;
                case 14:
                    target[index] = value;
                    target = decoded;
                    index = 16;
                    source = "";
                    state = 15;
                    continue;
                case 15:
                    {
                        target[index] = value;
                        strings = decoded;
                        char[] chars4 = "".toCharArray();
                        int len1 = chars4.length;
                        char[] chars5 = chars4;
                        for (int j = 0; (len1 = len1) > j; j++) {
                            char[] chars6 = chars5;
                            int pos1 = j;
                            char ch1 = chars6[pos1];
                            int key1;
                            switch (j % 5) {
                                case 0:
                                    key1 = 66;
                                    break;
                                case 1:
                                    key1 = 67;
                                    break;
                                case 2:
                                    key1 = 2;
                                    break;
                                case 3:
                                    key1 = 87;
                                    break;
                                default:
                                    key1 = 3;
                                    break;
                            }
                            chars6[pos1] = (char) (ch1 ^ key1);
                        }
                        String name = new String(chars5).intern();
                        int j = len1;
                        log = Logger.getLogger(name);
                        break;
                    }
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    source = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }
    /**
     * Turns on timing of collectMetrics; it starts from the constructor's configuration and can be
     * changed later by applyProperties.
     */
    private boolean enabled = false;
    /**
     * Repeating CounterLogTask, cancelled in stop.
     */
    private ScheduledTask refreshTask;
    /**
     * Holds the poll interval and retry limit set by the constructor; package tasks reach it
     * through getConfig.
     */
    private final com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig config;
    /**
     * Running total of milliseconds spent in timed collectMetrics calls, atomic so concurrent
     * scheduler threads can add to it.
     */
    private AtomicInteger elapsedMillis = new AtomicInteger(0);
    /**
     * Set by a successful discovery in run and cleared by prepareRequest once the config names are
     * sent; volatile so a value set on a scheduler thread is seen by prepareRequest.
     */
    private volatile boolean needsRefresh = false;
    /**
     * Newest rule timestamp recorded by processResponse; -1 means none has been recorded yet,
     * which prepareRequest handles separately.
     */
    private long lastRuleUpdate = -1L;
    /**
     * Store that receives discovered servers, controller configs and metric rules.
     */
    private final JmxConfig jmxRules;

    private final KernelContext context;
    private MetricSender registry;
    private final TaskScheduler scheduler;
    /**
     * One-shot discovery run of this collector, scheduled in the constructor.
     */
    private final ScheduledTask scheduledTask;
    private final IConfigurationChannel configChannel;
    /**
     * Polling task reused for every generationFinished notification.
     */
    private PeriodicTask runnable = new JmxMetricCollectorTask(this);

    public JmxMetricCollector(ConfigurationApi configApi,
                              AppMetricService metricService, Map<String, String> configs, KernelContext context,
                              AppServerMBeanPoller metricsListener, JmxConfig jmxRules,
                              IConfigurationChannel configChannel, com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig config) {
        // flowMode matters only at the end, where a non-zero value flips the shared flowToggle.
        int flag = DynamicRulesManager_Factory.flowMode;
        registry = metricService;
        // Registering first means update can be called before the remaining fields are set. update
        // checks metricsListener, which stays null until it is assigned below, so such an early
        // call does nothing.
        registry.getMetricsAggregator().addObserver(this);
        this.context = context;
        this.configChannel = configChannel;
        // 120 and 2 are the fallbacks passed to toIntOrDefault for the poll interval in seconds
        // and the retry limit.
        config.setPollIntervalSeconds(StringUtils.toIntOrDefault(configs.get(strings[12]), 120));
        config.setRetryLimit(StringUtils.toIntOrDefault(configs.get(strings[16]), 2));
        this.jmxRules = jmxRules;
        log.info(strings[13] + config.getPollIntervalSeconds()
                + strings[15]);
        scheduler = configApi.getSecondary();
        // run fires once after one poll interval, e.g. 120 seconds with the fallback value.
        scheduledTask = scheduler.schedule(this, config.getPollIntervalSeconds(), AgentTimeUnit.SECONDS);
        enabled = StringUtils.toBoolean(configs.get(strings[14]), false);
        // CounterLogTask first runs after the poll interval and then every 60 seconds.
        refreshTask = scheduler.scheduleRepeating(new CounterLogTask(this), config.getPollIntervalSeconds(), 60L, AgentTimeUnit.SECONDS);
        this.metricsListener = metricsListener;
        this.config = config;
        if (flag != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }

    @Override
    public void prepareRequest(ConfigRequest req) {
        int flag = DynamicRulesManager_Factory.flowMode;
        timestamp:
        {
            // A full request sends -1. With flowMode zero the labelled block ends here; otherwise
            // the checks below overwrite that value.
            if (req.isFullRequest()) {
                req.setJmxRulesTimestamp(-1L);

                if (flag == 0) {
                    break timestamp;
                }
            }
            // With no recorded rule update, -22 is sent, and a non-zero flowMode replaces it with
            // lastRuleUpdate, which is -1 here. Otherwise the recorded timestamp, e.g. 250, is
            // sent unchanged.
            if (lastRuleUpdate == -1L) {
                req.setJmxRulesTimestamp(-22L);

                if (flag != 0) {
                    req.setJmxRulesTimestamp(lastRuleUpdate);
                }
            } else {
                req.setJmxRulesTimestamp(lastRuleUpdate);

            }
        }

        // Config names are sent once per discovery. The flag is cleared right after, so later
        // requests omit them until run sets it again.
        if (needsRefresh) {
            final Set<String> names = jmxRules.getConfigs().keySet();
            req.setJmxConfigNames(names.toArray(new String[names.size()]));
            needsRefresh = false;
        }
    }

    public JmxConfig getJmxRules() {
        return jmxRules;
    }

    /**
     * Rediscovers MBean servers and replaces the server set in jmxRules. Unlike run, it leaves
     * needsRefresh unchanged and logs no server list.
     */
    public void reloadRules() {
        final Map config = new ServerRegistry(log, AgentEnvironment.current()).findMBeanServers();

        if (jmxRules != null && config != null) {
            log.info(strings[0]);

            jmxRules.setServers(config);
        }
    }

    @Override
    public void processResponse(ConfigRequest req) {
        int flag = DynamicRulesManager_Factory.flowMode;

        // Long.MIN_VALUE marks that no rule timestamp was seen, so a response without rules leaves
        // lastRuleUpdate alone.
        long tmpLastUpdate = Long.MIN_VALUE;
        final Map<String, Set<String>> rules = req.getEntityConfigurations();

        if (null != rules) {
            final Set<String> configuration = rules.get(EntityType.JMX_CONFIG.name());

            // Only the JMX_CONFIG entry of the entity map is used, and an empty set is skipped.
            if (null != configuration && configuration.size() > 0)
                jmxRules.applyJmxConfigs(configuration);
        }

        final JMXMetricRule[] jmxMetricRules = req.getJmxMetricRules();

        if (null != jmxMetricRules && jmxMetricRules.length > 0) {
            jmxRules.updateRules(jmxMetricRules);
            // The loop keeps the largest lastUpdated; with a non-zero flowMode it stops after the
            // first rule.
            for (JMXMetricRule rule : jmxMetricRules) {
                if (rule.getLastUpdated() > tmpLastUpdate) {
                    tmpLastUpdate = rule.getLastUpdated();
                }
                if (flag != 0) {
                    break;
                }
            }
        }

        // Disabled rules go through the same updateRules call and also count toward the newest
        // timestamp.
        final JMXMetricRule[] disabledEntities = req.getDisabledJmxMetricRules();

        if (null != disabledEntities && disabledEntities.length > 0) {
            jmxRules.updateRules(disabledEntities);
            for (JMXMetricRule rule : disabledEntities) {
                if (rule.getLastUpdated() > tmpLastUpdate) {
                    tmpLastUpdate = rule.getLastUpdated();
                }
                if (flag != 0) {
                    break;
                }
            }
        }

        // Example: active rules at 100 and 250 and a disabled rule at 180 give 250.
        if (tmpLastUpdate != Long.MIN_VALUE) {
            lastRuleUpdate = tmpLastUpdate;
        }

        final long controllerTimestamp = req.getControllerTimestamp();

        // A positive controller timestamp overrides the rule maximum, so with 300 the value
        // becomes 300 rather than 250. A zero or negative timestamp keeps the rule value.
        if (controllerTimestamp > 0) {
            lastRuleUpdate = controllerTimestamp;
        }

        if (log.isDebugEnabled()) {
            log.debug(strings[9] + lastRuleUpdate + strings[10] + controllerTimestamp);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The marker is compared by reference, so only that exact object triggers polling; other
        // notifications are ignored.
        if (arg == MetricCollector.generationFinished && null != metricsListener) {
            if (log.isDebugEnabled()) {
                log.debug(strings[11]);
            }

            // Polling is handed to the scheduler with a 10 ms delay, so the observer callback
            // returns without doing the poll itself.
            scheduler.schedule(runnable, 10L, AgentTimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void applyProperties(Map<String, String> properties) {
        // The current value is passed as the fallback to toBoolean.
        enabled = StringUtils.toBoolean(properties.get(strings[8]), enabled);
    }

    @Override
    public void collectMetrics() {
        // Nothing is polled until the configuration channel reports that it is initialized and the
        // agent is enabled.
        if (!configChannel.isInitializedAndAgentEnabled()) {
            return;
        }

        long timeStart = 0;

        // timeStart stays 0 when timing is off, and the check below relies on that to skip
        // accumulation.
        if (enabled)
            timeStart = System.currentTimeMillis();

        if (metricsListener != null)
            metricsListener.pollMBeans();

        if (timeStart > 0) {
            // The elapsed time is narrowed to int before it is added.
            elapsedMillis.addAndGet((int) (System.currentTimeMillis() - timeStart));
        }
    }

    @Override
    public void run() {
        int flag = DynamicRulesManager_Factory.flowMode;

        try {
            final ServerRegistry registry = new ServerRegistry(log, AgentEnvironment.current());
            // Raw Map; its keys are treated as server names below.
            final Map config = registry.findMBeanServers();
            final StringBuilder builder = new StringBuilder();
            final Set<String> keys = config.keySet();

            // An empty result, like any exception, ends in an error log and leaves jmxRules
            // untouched.
            if (keys.size() > 0) {
                log.info(strings[5] + registry.getMatchedName() + strings[1]);

                TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();

                if (transactionMonitor != null && transactionMonitor.getConfigurationChannel() != null) {
                    // Passes the matched server name as the server version when a transaction
                    // monitor with a configuration channel exists.
                    transactionMonitor.getConfigurationChannel().setServerVersion(registry.getMatchedName());
                }

                builder.append(strings[3]);

                // Each key is appended with the separator strings[4]; a non-zero flowMode stops
                // after the first key.
                for (String element : keys) {
                    builder.append(element).append(strings[4]);

                    if (flag != 0) {
                        break;
                    }
                }

                builder.append("");
                log.info(builder.toString());

                // needsRefresh is set after the servers are stored, so the next prepareRequest
                // reports the config names known at that point.
                jmxRules.setServers(config);

                needsRefresh = true;

                log.info(strings[2]);

                // With flowMode zero, a successful run returns here; otherwise control falls
                // through to the error log.
                if (flag == 0) {
                    return;
                }
            }
            log.error(strings[6]);
        } catch (Throwable e) {
            log.error(strings[7], e);
        }
    }

    @Override
    public void stop() {
        // Both tasks are cancelled with interruption allowed.
        scheduledTask.cancel(true);
        refreshTask.cancel(true);
    }

    /**
     * Package-level accessors let tasks in this package, such as JmxMetricCollectorTask, read
     * these private fields.
     */
    static AppServerMBeanPoller getPoller(JmxMetricCollector collector) {
        return collector.metricsListener;
    }

    static Logger getLogger() {
        return log;
    }

    static boolean isEnabled(JmxMetricCollector collector) {
        return collector.enabled;
    }

    static com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig getConfig(JmxMetricCollector collector) {
        return collector.config;
    }

    static AtomicInteger getElapsedMillis(JmxMetricCollector collector) {
        return collector.elapsedMillis;
    }
}
