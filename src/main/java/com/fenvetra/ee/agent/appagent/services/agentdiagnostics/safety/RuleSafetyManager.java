/*
 * Tracks rule names mapped to sets of rule indexes, fed by recordViolation and registerRules.
 * Either call arms a RuleRefreshTask, which runs every REFRESH_INTERVAL seconds on the reporter's
 * scheduler. The task pushes a copy of the map back through pushRules to the registry's
 * refreshRules. The scheduled flag, guarded by this object's lock, makes sure only one task is
 * armed at a time. stopRefresh clears that flag, and the task calls it when the map is empty.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.javaspecific.ConcurrentKeySet;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

class RuleSafetyManager implements ComponentLifecycle {
    private static final Logger LOGGER = Logger.getLogger("");
    private static final int REFRESH_INTERVAL = 10;
    /**
     * The same map instance is handed to every RuleRefreshTask, which reads it live on each run.
     */
    private ConcurrentLongMap<String, ConcurrentKeySet<Integer>> rulesByName = new ConcurrentLongMap<String, ConcurrentKeySet<Integer>>();
    private volatile boolean scheduled = false;
    private ScheduledTask refreshTask;
    private RuleLog violationHandler = new RuleLog();
    ScheduledTask getRefreshTask() {
        return refreshTask;
    }
    public ConcurrentLongMap<String, ConcurrentKeySet<Integer>> getRules() {
        return rulesByName;
    }

    /**
     * Returns early on a null point. Otherwise it adds the index under that point, creating the
     * set if needed.
     */
    void recordViolation(String failedPoint, String entryPoint, String ruleName, int ruleIndex) {
        if (failedPoint == null) {
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("" + failedPoint + "");
        }
        ConcurrentKeySet<Integer> ixes = rulesByName.get(failedPoint);
        if (ixes == null) {
            ixes = new ConcurrentKeySet<Integer>();
            // putIfAbsent settles a race between two first callers: the loser adopts the winner's
            // set, so no index is lost.
            final ConcurrentKeySet<Integer> previous = rulesByName.putIfAbsent(failedPoint, ixes);
            if (previous != null) {
                ixes = previous;
            }
        }
        boolean found = ixes.add(ruleIndex);
        // violationHandler is called only when add reports false for this index.
        if (!found) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("" + failedPoint + "" + ruleIndex + "");
            }
            violationHandler.logViolation(failedPoint, entryPoint, ruleName);
        }
        // The check and the set of scheduled happen together under the lock, so concurrent callers
        // arm at most one refresh task.
        synchronized (this) {
            if (!scheduled) {
                scheduleRefresh();
                scheduled = true;
            }
        }
    }
    /**
     * Register rules for refresh.
     *
     * @param point rule names
     */
    void registerRules(String... point) {
        // Null or empty input returns before the lock, so it never starts a refresh. Null names
        // inside the array are skipped.
        if (point == null || point.length == 0) {
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("" + ArrayFormatter.format((Object) point) + "");
        }
        for (String candidate : point) {
            if (candidate == null) {
                continue;
            }
            if (!rulesByName.containsKey(candidate)) {
                ConcurrentKeySet<Integer> ixes = new ConcurrentKeySet<Integer>();
                ConcurrentKeySet<Integer> previous = rulesByName.putIfAbsent(candidate, ixes);
                if (previous != null) {
                    ixes = previous;
                }
                // The placeholder index gives each newly registered name a non-empty set before
                // any real violation is recorded.
                boolean found = ixes.add(Integer.MAX_VALUE); // dummy index
                if (!found) {
                    LOGGER.info("" + candidate + "");
                }
            }
        }
        synchronized (this) {
            if (!scheduled) {
                scheduleRefresh();
                scheduled = true;
            }
        }
    }

    private void scheduleRefresh() {
        // runs the refresh task every 10 seconds
        final RuleRefreshTask refresher = new RuleRefreshTask(rulesByName, this);
        LOGGER.info("");
        // The first run comes one interval after scheduling, not immediately.
        refreshTask = getScheduler().scheduleAtFixedRate(refresher, REFRESH_INTERVAL, REFRESH_INTERVAL, AgentTimeUnit.SECONDS);
    }
    protected TaskScheduler getScheduler() {
        return LogConfigFacade.getReporter();
    }
    /**
     * Synchronized with stopRefresh and with the scheduling blocks, so a push does not overlap a
     * cancel on this manager. The names sent are the copy's keys at call time.
     */
    protected synchronized void pushRules(ConcurrentLongMap<String, ConcurrentKeySet<Integer>> snapshot) throws InstrumentationException {
        final RuleRefreshCallback callback = new RuleRefreshCallback(snapshot, this);
        final String[] ruleNames = snapshot.keySet().toArray(new String[snapshot.size()]);
        final AgentContext cx = AgentContext.getInstance();
        final InstrumentationContext ctx = cx.getRegistryHolder();
        ctx.refreshRules(callback, ruleNames);
    }

    public synchronized void stopRefresh() {
        if (refreshTask != null) {
            // Passing false lets a run already in progress finish. The flag is cleared even when
            // no task exists, so a later call can schedule again.
            refreshTask.cancel(false);
        }
        scheduled = false;
    }
    public void removeRule(String ruleClassName) {
        rulesByName.remove(ruleClassName);
    }
    @Override
    public void onStart() {
        // Cancels any running schedule before clearing the map, so a queued run sees an empty map
        // or none at all.
        stopRefresh();
        if (rulesByName != null) {
            rulesByName.clear();
        }
    }
    @Override
    public void onEnd() {
        // dummy
    }
}
