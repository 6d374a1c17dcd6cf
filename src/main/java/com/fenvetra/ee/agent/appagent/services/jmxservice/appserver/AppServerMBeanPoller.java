/*
 * Runs one poll of the application server's JMX metric rules per pollMBeans call. Each poll takes
 * the rule lock from the shared JmxConfig, may bulk-load attributes through a
 * WebSphereAttributeLoader, then walks the active rules. Each rule is filtered by shouldSkip and
 * handed to one of three RuleHandler instances according to its domain flags. A tick counter marks
 * one poll per minute, and on that poll the handlers get false for creating entries. The lock is
 * released and the completion hook runs in a finally block, so both happen once for every poll
 * that obtained the lock.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.AgentConstants;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxKeyResolver;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereAttributeLoader;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanConfigurer;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanFetcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class AppServerMBeanPoller {

    private static final Logger log = Logger.getLogger(decode(""));

    public static final String TYPE_KEY = decode("");
    public static final String PLATFORM_KEY = decode("");
    public static final String DOMAIN_KEY = decode("");

    protected ServerRegistry serverRegistry;

    /**
     * Created on the first poll that needs a bulk attribute load and then reused, so it keeps the
     * agentContext given at construction.
     */
    private WebSphereAttributeLoader websphereInvoker = null;

    /**
     * Only read in this class; while false, rules flagged as JMX domain or domain match go to the
     * WebSphere handlers instead of straight to the default handler.
     */
    private boolean skipInvocations = false;

    /**
     * Counts JmxException failures since the last one that was logged; see the throttle in
     * pollMBeans.
     */
    private int errorCount = 0;
    /**
     * Volatile so that a pause or resume from another thread is seen by the next pollMBeans call;
     * a poll already past the check runs to its end.
     */
    private volatile boolean paused = false;
    private JmxConfig jmxConfig;
    private JmxMetricManager agentContext;
    /**
     * Counts polls, including those that fail to get the rule lock, and goes back to zero once per
     * minute's worth of polls.
     */
    private short tickCounter = 0;
    private final CompletionHook completionHook;

    private final RuleHandler defaultHandler;
    private final RuleHandler websphereHandler;
    private final RuleHandler websphereSpecialHandler;
    private final com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig jmxTracker;

    @Inject
    public AppServerMBeanPoller(JmxMetricManager agentContext,
            JmxConfig jmxConfig, JmxKeyResolver defaultHandler,
            WebSphereMBeanFetcher websphereHandler,
            WebSphereMBeanConfigurer websphereSpecialHandler,
            ServerRegistry serverRegistry, CompletionHook completionHook,
            com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig jmxTracker) {
        this.serverRegistry = serverRegistry;
        this.jmxConfig = jmxConfig;
        this.agentContext = agentContext;
        this.completionHook = completionHook;
        this.defaultHandler = defaultHandler;
        this.websphereHandler = websphereHandler;
        this.websphereSpecialHandler = websphereSpecialHandler;
        this.jmxTracker = jmxTracker;
    }

    /**
     * Decodes a string constant by XOR with a key that repeats every five
     * characters.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 70;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 9;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes each decoded constant the same String instance as any equal literal.
        return new String(chars).intern();
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void pollMBeans() {
        // Read once per poll. When nonzero, shouldSkip no longer drops rules, domain-match rules
        // also go to the default handler, and the loop returns after the first rule.
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        boolean debugEnabled = log.isDebugEnabled();
        // A paused poller returns before the tick counter or the lock is touched, so paused calls
        // don't count toward the minute and the completion hook is not called.
        if (this.paused) {
            log.debug(decode(""));
            return;
        }

        this.tickCounter = ((short) (this.tickCounter + 1));
        boolean createJvStatsEntries = true;
        // getPollIntervalSeconds must be nonzero because it is a divisor. With a 10 second
        // interval the sixth poll sees 6 == 60 / 10, passes false to the handlers and resets the
        // counter. An interval above 60 gives 0, which the counter reaches again only after the
        // short wraps around.
        if (this.tickCounter == 60 / this.jmxTracker.getPollIntervalSeconds()) {
            createJvStatsEntries = false;
            this.tickCounter = 0;
        }

        // If the lock is held elsewhere this poll is dropped; returning before the try means
        // unlockRules and the hook run only for polls that got the lock.
        if (!this.jmxConfig.tryLockRules()) {
            return;
        }

        try {
            // The bulk attribute load runs before the per-rule loop and only when a server is
            // present, the app server type matches and a connection config exists; otherwise the
            // rules are handled without it.
            if ((this.jmxConfig.isServerPresent())
                    && (decode("")
                            .equals(AgentConstants.appServerType))) {
                if (ConnectionConfigRegistry.getConnectionConfig() != null) {
                    if (null == this.websphereInvoker) {
                        this.websphereInvoker = new WebSphereAttributeLoader(
                                this.agentContext);
                    }
                    this.websphereInvoker.fetchAttributes(this.jmxConfig
                            .groupEnabledRules());
                }

            }

            // Values view of the active rule map, iterated while the rule lock is held.
            Collection registeredRules = this.jmxConfig.getActiveRules().values();

            if (debugEnabled) {
                log.debug(decode("")
                        + registeredRules.size());
            }

            Iterator iter = registeredRules.iterator();
            while (iter.hasNext()) {
                JmxMetricRuleWrapper rule = (JmxMetricRuleWrapper) iter
                        .next();
                // Breaking out of this label ends the dispatch for the rule but still reaches the
                // controlFlag check below; continue skips that check.
                handled: {
                    try {
                        if ((shouldSkip(rule)) && (controlFlag == 0)) {
                            continue;
                        }
                        if ((this.jmxConfig.isServerPresent())
                                && ((rule.isJmxDomain()) || (rule
                                        .isDomainMatch()))
                                && (!this.skipInvocations)) {
                            // Rules flagged as JMX domain go to the special handler only when the
                            // app server type differs from the constant; with controlFlag zero
                            // they then skip the domain-match branch.
                            if ((rule.isJmxDomain())
                                    && (!decode("")
                                            .equals(AgentConstants.appServerType))) {
                                log.debug(decode(""));
                                this.websphereSpecialHandler.handle(rule,
                                        createJvStatsEntries);
                                if (controlFlag == 0) {
                                    break handled;
                                }
                            }
                            if (rule.isDomainMatch()) {
                                log.debug(decode(""));
                                this.websphereHandler.handle(rule,
                                        createJvStatsEntries);
                                if (controlFlag != 0) {
                                    log.debug(decode(""));
                                    this.defaultHandler.handle(rule,
                                            createJvStatsEntries);
                                }
                            }
                        } else {
                            log.debug(decode(""));
                            this.defaultHandler.handle(rule, createJvStatsEntries);
                        }
                    } catch (Throwable t) {
                        // throttle is the interval times 20, so with 10 seconds it is 200: the
                        // first error is logged, the next 199 are counted silently, and the 200th
                        // is logged again. Returning here ends the whole poll, leaving later rules
                        // unhandled until the next call.
                        if ((t instanceof JmxException)) {
                            int throttle = this.jmxTracker
                                    .getPollIntervalSeconds() * 20;
                            if (this.errorCount % throttle == 0) {
                                log.error(t.getMessage());
                                this.errorCount = 0;
                            }
                            this.errorCount += 1;
                            return;
                        }

                        // Any other failure is logged with its stack trace and the loop moves on
                        // to the next rule.
                        log.error(decode(""), t);
                    }
                }

                if (controlFlag != 0) {
                    return;
                }
            }

        } finally {
            this.jmxConfig.unlockRules();
            if (this.completionHook != null) {
                this.completionHook.onComplete();
            }
        }
    }

    /**
     * Three checks, in order: the wrapper's isEnabled being true, the wrapped rule's isEnabled
     * being false, or an excluded object name. The first that holds returns true and picks the
     * debug message.
     */
    private boolean shouldSkip(JmxMetricRuleWrapper rule) {
        boolean debugLogging = log.isDebugEnabled();

        if (rule.isEnabled()) {
            if (debugLogging) {
                log.debug(decode("")
                        + rule.getRule() + "");
            }

            return true;
        }
        if (!rule.getRule().isEnabled()) {
            if (debugLogging) {
                log.debug(decode("")
                        + rule.getRule() + decode(""));
            }
            return true;
        }

        if (this.jmxConfig.isExcluded(rule.getObjectName())) {
            if (debugLogging) {
                log.debug(decode("")
                        + rule.getRule() + "");
            }
            return true;
        }

        return false;
    }
}
