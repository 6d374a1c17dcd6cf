package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.bciengine.RuleAggregator;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * One of the web service instrumentation parts WebServiceMonitorService creates and starts: a
 * registrar of probes with the BCI engine of the given instrumentation context (start() opens its
 * change set).
 */
public class ExitCallRegistryTracker extends RuleAggregator {

    private static final Logger logger = Logger.getLogger(ExitCallRegistryTracker.class.getName());

    public ExitCallRegistryTracker(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        super(logger, instrumentationContext);
    }
}
