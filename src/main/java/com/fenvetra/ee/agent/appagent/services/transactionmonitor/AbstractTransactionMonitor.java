package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The metrics context of an entry point type whose requests another language's agent matches
 * (PHP web, PHP web service, WordPress): it holds that type's match point configuration, read by
 * the subclass's rule reader under the subclass's element name. Nothing is instrumented in this
 * JVM for these types, so there is no runtime discovery state.
 */
public abstract class AbstractTransactionMonitor extends AbstractTransactionMonitor2 {

    private final BusinessTransactionType businessTransactionType;
    private final EntryPointSettings entryPointSettings;

    protected AbstractTransactionMonitor(BusinessTransactionType businessTransactionType,
                                         TransactionEntryPointType entryPointType) {
        super();
        this.businessTransactionType = businessTransactionType;
        this.entryPointSettings = new EntryPointSettings(entryPointType);
    }

    /** The name of the configuration element of this entry point type. */
    protected abstract String getAgentName();

    /** The reader of this entry point type's match rules. */
    protected abstract AgentDetector getConfigSource();

    public BusinessTransactionType getBusinessTransactionType() {
        return businessTransactionType;
    }

    @Override
    protected String getConfigElementName() {
        return getAgentName();
    }

    @Override
    protected AgentDetector getAgentDetector() {
        return getConfigSource();
    }

    @Override
    public EntryPointSettings getEntryPointSettings() {
        return entryPointSettings;
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
        // the rules come with the transaction configuration (setConfiguration); no service properties
    }

    @Override
    protected void createRuntimeState() {
        // requests of this type are matched by the other language's agent
    }

    @Override
    protected void doStart(InstrumentationContext icontext, SnapshotConfig2 snapshotConfig2) {
        // nothing to instrument in this JVM for this type
    }

    @Override
    public void stop() {
        started = false;
    }
}
