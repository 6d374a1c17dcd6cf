package com.appdynamics.ee.agent.proxy;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.ServletMatchRuleReader;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The PYTHON_WEB metrics context of the Python agent proxy. The Python agent matches its requests
 * itself; this context only holds the Python web match point configuration (read as HTTP rules, as
 * MatchPointRuleConverter reads PYTHON_WEB) that PythonAgentProxy.getTransactionConfig hands to the
 * agent. Nothing is instrumented in this JVM, so there is no runtime discovery state to create.
 */
public class EntityFilter extends AbstractTransactionMonitor2 {

    private final EntryPointSettings configHolder;
    private final AgentDetector detector;

    public EntityFilter() {
        super();
        this.configHolder = new EntryPointSettings(TransactionEntryPointType.PYTHON_WEB);
        this.detector = new ServletMatchRuleReader();
    }

    @Override
    protected AgentDetector getAgentDetector() {
        return detector;
    }

    @Override
    public EntryPointSettings getEntryPointSettings() {
        return configHolder;
    }

    @Override
    protected String getConfigElementName() {
        return detector.getName();
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
        // the rules come with the transaction configuration (setConfiguration); no service properties
    }

    @Override
    protected void createRuntimeState() {
        // requests are matched by the Python agent, not by an interceptor of this JVM
    }

    @Override
    protected void doStart(InstrumentationContext icontext, SnapshotConfig2 snapshotConfig2) {
        // nothing to instrument in the proxy's JVM
    }

    @Override
    public void stop() {
        started = false;
    }
}
