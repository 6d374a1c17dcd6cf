package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfigurator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The slow diagnostic session policy and the snapshot configuration of the node: a business
 * transaction running slower than its critical threshold opens a diagnostic session; during the
 * session (at most {@link SnapshotCollectionPolicy#MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES}
 * minutes, {@link SnapshotCollectionPolicy#MAX_SNAPSHOTS_TO_COLLECT_PER_MINUTE} snapshots a minute)
 * its transactions give snapshots that carry the session's name. Ended sessions are dropped on the
 * scheduler every minute. The node properties of the call stack capture are applied to its settings.
 * Opening a session is reported to the controller as a diagnostic session event.
 */
class SlowDiagnosticSessionPolicy implements EvaluationTypeMapping, Runnable {
    private static final DiagnosticSessionSettings SESSION_SETTINGS =
            new DiagnosticSessionSettings(SnapshotCollectionPolicy.MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES);
    private final CallStackConfig callStackSettings;
    private final RuntimeState runtimeState;
    private final ConcurrentHashMap<Long, DiagnosticSession> sessions = new ConcurrentHashMap<Long, DiagnosticSession>();
    private CallStackConfigurator propertyHandler;

    SlowDiagnosticSessionPolicy(CallStackConfig callStackSettings, RuntimeState runtimeState, TaskScheduler scheduler) {
        this.callStackSettings = callStackSettings;
        this.runtimeState = runtimeState;
        scheduler.scheduleAtFixedRate(this, 60L, 60L, AgentTimeUnit.SECONDS);
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.SLOW_DIAGNOSTIC_SESSION;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        long now = Clock.now();
        DiagnosticSession session = sessions.get(transactionId);
        if ((session == null || session.hasEnded(now)) && isVerySlow(context.getVerdict())) {
            DiagnosticSession fresh = new DiagnosticSession(GuidGenerator.generateGuid(), now);
            boolean opened = session == null ? sessions.putIfAbsent(transactionId, fresh) == null
                    : sessions.replace(transactionId, session, fresh);
            if (!opened) {
                session = sessions.get(transactionId);
            } else {
                session = fresh;
                if (runtimeState != null) {
                    DiagnosticSessionNotifier.notifySlowSession(runtimeState, transactionId, SESSION_SETTINGS,
                            AgentContext.getComponentName(), now, session.name);
                }
            }
        }
        if (session == null || !session.take(now)) {
            return SerialMeta.NONE;
        }
        return SerialMeta.diagnostic(SnapshotPolicy.SLOW_DIAGNOSTIC_SESSION, session.name);
    }

    /** The name of the running diagnostic session of the business transaction, or null. */
    String findSessionName(long transactionId) {
        DiagnosticSession session = sessions.get(transactionId);
        return session != null && !session.hasEnded(Clock.now()) ? session.name : null;
    }

    /** Sessions of business transactions no longer configured end. */
    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        Map<Long, ?> configured = configurations.getConfigurations();
        if (configured != null) {
            sessions.keySet().retainAll(configured.keySet());
        }
    }

    /** The node properties (call stack capture settings) sent with a configuration update. */
    synchronized void applyProperties(Map<String, String> properties) {
        if (propertyHandler == null) {
            propertyHandler = new CallStackConfigurator(callStackSettings, null, null, null, null);
        }
        for (Map.Entry<String, String> property : properties.entrySet()) {
            propertyHandler.servicePropertyChanged(null, property.getKey(), property.getValue());
        }
    }

    @Override
    public void run() {
        long now = Clock.now();
        for (Iterator<DiagnosticSession> it = sessions.values().iterator(); it.hasNext();) {
            if (it.next().hasEnded(now)) {
                it.remove();
            }
        }
    }

    private static boolean isVerySlow(ThresholdVerdict verdict) {
        return verdict != null && verdict.getResult() == ThresholdCompareResult.Result.EXTREMELY_SLOW;
    }

    /** A running diagnostic session: its name, start, and the snapshots taken in its current minute. */
    static final class DiagnosticSession {
        final String name;
        private final long start;
        private long minute;
        private int taken;

        DiagnosticSession(String name, long start) {
            this.name = name;
            this.start = start;
            this.minute = start / 60000L;
        }

        boolean hasEnded(long now) {
            return now - start >= SnapshotCollectionPolicy.MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES * 60000L;
        }

        synchronized boolean take(long now) {
            if (hasEnded(now)) {
                return false;
            }
            if (now / 60000L != minute) {
                minute = now / 60000L;
                taken = 0;
            }
            if (taken >= SnapshotCollectionPolicy.MAX_SNAPSHOTS_TO_COLLECT_PER_MINUTE) {
                return false;
            }
            taken++;
            return true;
        }
    }
}
