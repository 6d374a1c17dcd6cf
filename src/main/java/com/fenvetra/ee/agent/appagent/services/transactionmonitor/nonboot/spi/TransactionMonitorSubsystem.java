package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;

/**
 * A part of the transaction monitor that instruments one kind of call: initialized with its service
 * configuration, attached to the BCI engine (its rules registered, its interceptors bound) and detached again.
 */
public interface TransactionMonitorSubsystem {

    void initialize(ConfigData configData, IConfigManager configManager);

    void attach(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig);

    void detach();
}
