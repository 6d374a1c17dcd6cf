package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestContextProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The error diagnostic session policy: while it is on (a node setting and service property), a
 * failed transaction of a business transaction opens a diagnostic session; during the session its
 * transactions give snapshots carrying the session's name. A configuration answer from the controller
 * ends the sessions.
 */
class ErrorDiagnosticSessionPolicy implements EvaluationTypeMapping, ServicePropertyListener, InterceptorSpi {
    private volatile boolean enabled;
    private final ConcurrentHashMap<Long, SlowDiagnosticSessionPolicy.DiagnosticSession> sessions =
            new ConcurrentHashMap<Long, SlowDiagnosticSessionPolicy.DiagnosticSession>();

    ErrorDiagnosticSessionPolicy(String enabledSetting, RequestContextProvider requestProvider) {
        this.enabled = StringUtils.toBoolean(enabledSetting, false);
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.ERROR_DIAGNOSTIC_SESSION;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        long now = Clock.now();
        SlowDiagnosticSessionPolicy.DiagnosticSession session = sessions.get(transactionId);
        if (enabled && (session == null || session.hasEnded(now)) && context.hasErrors()) {
            session = new SlowDiagnosticSessionPolicy.DiagnosticSession(GuidGenerator.generateGuid(), now);
            sessions.put(transactionId, session);
        }
        if (session == null || !session.take(now)) {
            return SerialMeta.NONE;
        }
        return SerialMeta.diagnostic(SnapshotPolicy.ERROR_DIAGNOSTIC_SESSION, session.name);
    }

    /** The name of the running error diagnostic session of the business transaction, or null. */
    String lookupSessionName(long transactionId) {
        SlowDiagnosticSessionPolicy.DiagnosticSession session = sessions.get(transactionId);
        return session != null && !session.hasEnded(Clock.now()) ? session.name : null;
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        Map<Long, ?> configured = configurations.getConfigurations();
        if (configured != null) {
            sessions.keySet().retainAll(configured.keySet());
        }
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        this.enabled = StringUtils.toBoolean(value, enabled);
        if (!enabled) {
            sessions.clear();
        }
    }

    @Override
    public void prepareRequest(ConfigRequest request) {
        // the sessions add nothing to the configuration request
    }

    @Override
    public void processResponse(ConfigRequest response) {
        sessions.clear();
    }
}
