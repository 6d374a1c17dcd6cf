package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * The cross-tier snapshot policy: while snapshot aggregation is on (a node setting and service
 * property), a transaction continuing an upstream transaction gives a snapshot, so that the
 * snapshots of the tiers of one request can be joined.
 */
class ContinuingSnapshotPolicy implements EvaluationTypeMapping, ServicePropertyListener {
    private volatile boolean enabled;

    ContinuingSnapshotPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.CONTINUING;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        return enabled && context.isContinuing() ? SerialMeta.match() : SerialMeta.NONE;
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        // continuing transactions do not depend on the business transaction configurations
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        this.enabled = StringUtils.toBoolean(value, enabled);
    }
}
