package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;

/**
 * Builds a set of instrumentation rules from its configuration and registers them with the BCI
 * engine: initialized with the configuration, started with the engine, then applied (again on
 * each change).
 */
public interface RuleApplier {

    void initialize(ConfigData configData, IConfigManager configManager);

    void start(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig);

    void applyRules();
}
