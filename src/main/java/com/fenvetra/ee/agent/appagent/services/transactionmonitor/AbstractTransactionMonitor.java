package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

/**
 * The metrics context of an entry point type whose requests another language's agent matches
 * (PHP web, PHP web service, WordPress): it holds that type's match point configuration, read by
 * the subclass's rule reader under the subclass's element name. Its runtime state names the entry
 * point and business transaction type; nothing is instrumented in this JVM for these types, so no
 * request of this JVM is matched against their rules.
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
        final BusinessTransactionType btType = businessTransactionType;
        final TransactionEntryPointType entryPointType = entryPointSettings.getEntryPointType();
        // requests of this type are matched by the other language's agent, never by a filter of this JVM
        final MatchPointFilter filter = new MatchPointFilter() {
            @Override
            public boolean matches(SwitchableRule rule, IMatchPointRule matchPointRule, String name, boolean flag) {
                return false;
            }
        };
        this.runtimeStateHolder.set(new AbstractTransactionDiscovery(
                this.context instanceof TransactionMonitorBase ? (TransactionMonitorBase) this.context : null) {
            @Override
            protected BusinessTransactionType getBusinessTransactionType() {
                return btType;
            }

            @Override
            protected TransactionEntryPointType getEntryPointType() {
                return entryPointType;
            }

            @Override
            protected MatchPointFilter getCallContext() {
                return filter;
            }

            @Override
            protected boolean isTransactionMatch(SwitchableRule rule) {
                return false;
            }
        });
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
