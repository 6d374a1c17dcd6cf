/*
 * Declares an exit call handler's setup and teardown calls: init with config data and the config
 * manager, configure from a TransactionConfig, start with the instrumentation context and snapshot
 * config, and shutdown. It also has an active flag that setActive writes and isActive reads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;

public interface ExitCallHandler {

    void init(ConfigData data, IConfigManager config);

    void configure(TransactionConfig config, boolean active);

    void start(InstrumentationContext agent, SnapshotConfig2 snapshotConfig);

    void shutdown();

    void setActive(boolean active);

    boolean isActive();
}
