/*
 * Declares a three-step lifecycle for a transaction service: initialize with config data and the
 * config manager, start with the instrumentation context and snapshot config, then stop.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;

public interface TransactionServiceLifecycle {

    void initialize(ConfigData data, IConfigManager configManager);

    void start(InstrumentationContext ctx, SnapshotConfig2 snapshotConfig);

    void stop();
}
