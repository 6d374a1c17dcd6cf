/*
 * Callback contract for transaction match-point configuration. register supplies a match point
 * together with its instrumentation context, snapshot settings and service-endpoint rules, remove
 * names a single match point, clear takes no arguments, and configure supplies config data with
 * the config manager.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

public interface MatchPointListener {
   void register(InstrumentationContext context, SnapshotConfig2 snapshotConfig, TransactionMatchPointConfig matchPointConfig, ServiceEndpointRules endpointRules);

   void clear();

   void remove(TransactionMatchPointConfig matchPointConfig);

   void configure(ConfigData configData, IConfigManager configManager);
}
