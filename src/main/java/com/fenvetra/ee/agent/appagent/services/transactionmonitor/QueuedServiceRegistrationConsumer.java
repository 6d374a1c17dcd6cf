package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb.EJBMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionMatchRule;
import com.fenvetra.classpath.util.StringMatchMapper;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Registers with the BCI engine the classes named by the match points of an entry point monitor
 * (ServiceTransactionMonitor and the other per-entry-point monitors): the monitor's match point config (all its definitions when it is
 * enabled, else only the ones local to this agent), the service endpoint rules and the match point
 * config given by discovery. Changes are queued - the setters only store them - and take effect
 * together in applyChanges().
 */
public class QueuedServiceRegistrationConsumer {

    private volatile InstrumentationContext instrumentationContext;

    private volatile TransactionMatchPointConfig matchPointConfig;

    private volatile TransactionMatchPointConfig discoveredMatchPointConfig;

    private volatile ServiceEndpointRules serviceEndpoints;

    /** The class match rules registered by the last applyChanges(). */
    private final Set<MatchRule> registeredRules = new LinkedHashSet<MatchRule>();

    /** The match points are read from the monitor's configs; the agent config has nothing for them. */
    public void configure(ConfigData configData, IConfigManager configManager) {
    }

    public void initialize(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig,
                           TransactionMatchPointConfig matchPointConfig, ServiceEndpointRules serviceEndpoints) {
        this.instrumentationContext = instrumentationContext;
        this.matchPointConfig = matchPointConfig;
        this.serviceEndpoints = serviceEndpoints;
    }

    /** Queues the monitor's own match point config. */
    public void refreshMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
        this.matchPointConfig = matchPointConfig;
    }

    /** Queues the match point config given by discovery (null removes it). */
    public void updateMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
        this.discoveredMatchPointConfig = matchPointConfig;
    }

    public void updateEndpoints(ServiceEndpointRules serviceEndpoints) {
        this.serviceEndpoints = serviceEndpoints;
    }

    /**
     * Registers the class match rules of the queued configs and removes the ones no longer named;
     * re-applies the rules to the loaded classes when anything changed. Does nothing before
     * initialize.
     */
    public synchronized void applyChanges() {
        InstrumentationContext context = this.instrumentationContext;
        if (context == null) {
            return;
        }
        Set<MatchRule> wanted = new LinkedHashSet<MatchRule>();
        TransactionMatchPointConfig config = this.matchPointConfig;
        if (config != null) {
            for (CustomMatchPointDefinition definition : config.getCustomMatchPointDefinitionsAsArrayList()) {
                if (config.isEnabled() || definition.isLocalToAgent()) {
                    addRule(definition, wanted);
                }
            }
        }
        ServiceEndpointRules endpoints = this.serviceEndpoints;
        if (endpoints != null && endpoints.hasEnabledRules()) {
            addRules(endpoints.getPrimaryMatchPoints(), wanted);
            addRules(endpoints.getSecondaryMatchPoints(), wanted);
        }
        TransactionMatchPointConfig discovered = this.discoveredMatchPointConfig;
        if (discovered != null && discovered.isEnabled()) {
            addRules(discovered.getCustomMatchPointDefinitionsAsArrayList(), wanted);
        }

        RuleRegistry registry = context.getRuleRegistry();
        boolean changed = false;
        for (MatchRule rule : registeredRules) {
            if (!wanted.contains(rule)) {
                registry.removeRule(rule);
                changed = true;
            }
        }
        for (MatchRule rule : wanted) {
            if (!registeredRules.contains(rule)) {
                registry.addRule(rule);
                changed = true;
            }
        }
        registeredRules.clear();
        registeredRules.addAll(wanted);
        if (changed && context.isReady()) {
            context.refresh();
        }
    }

    private static void addRules(Collection<CustomMatchPointDefinition> definitions, Set<MatchRule> wanted) {
        if (definitions == null) {
            return;
        }
        for (CustomMatchPointDefinition definition : definitions) {
            addRule(definition, wanted);
        }
    }

    private static void addRule(CustomMatchPointDefinition definition, Set<MatchRule> wanted) {
        IMatchPointRule rule = definition.getMatchPointRule();
        if (rule == null || !rule.isEnabled()) {
            return;
        }
        StringMatch classMatch = classMatchOf(rule);
        if (classMatch != null) {
            wanted.add(new MatchRule(StringMatchMapper.toBootMatch(classMatch)));
        }
    }

    /** The class a rule names: an action rule's action class, a POJO (bean, remote service) rule's, an EJB or servlet rule's class. */
    static StringMatch classMatchOf(IMatchPointRule rule) {
        if (rule instanceof StrutsActionMatchRule) {
            return ((StrutsActionMatchRule) rule).getActionClassName();
        }
        if (rule instanceof POJOMatchRule) {
            return ((POJOMatchRule) rule).getClassMatch();
        }
        if (rule instanceof EJBMatchRule) {
            return ((EJBMatchRule) rule).getClassName();
        }
        if (rule instanceof ServletMatchRule) {
            return ((ServletMatchRule) rule).getClassName();
        }
        return null;
    }

}
