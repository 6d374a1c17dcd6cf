/*
 * Keeps the servlet monitor's configuration and its registrations with the instrumentation engine
 * in step. Each configuration setter passes the change to the base class first, and only when the
 * monitor is started does it hand the result to the queued registration consumer and call
 * applyChanges to push it. doStart seeds the consumer with the instrumentation and snapshot
 * context plus the current match point config and endpoint rules, then binds the kernel's servlet
 * monitor as the fast interceptor. createRuntimeState builds the discovery object that matches
 * requests and names discovered ones by their URI.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.ServletMatchRuleReader;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.QueuedServiceRegistrationConsumer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.UriSegmentNamer2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDiscoveryContext;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The transaction monitor of the servlet entry points (SERVLET), as PojoKernel registers it: it
 * reads the match rules with ServletMatchRuleReader, names the transactions through its runtime state
 * (a request matches a rule by its servlet class and URI) and registers the classes its match points name with the BCI engine.
 */
public class ServletMetricsContext extends AbstractTransactionMonitor2 {

    /**
     * Fixed to the SERVLET entry point type; the same object is returned on every call.
     */
    private final EntryPointSettings configHolder = new EntryPointSettings(TransactionEntryPointType.SERVLET);

    /**
     * The reader also supplies the name of this monitor's configuration element.
     */
    private final AgentDetector ruleReader = new ServletMatchRuleReader();

    /**
     * Changes queue here until applyChanges pushes them; one consumer serves the monitor's whole
     * life.
     */
    private final QueuedServiceRegistrationConsumer registrationConsumer = new QueuedServiceRegistrationConsumer();

    public ServletMetricsContext(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    protected AgentDetector getAgentDetector() {
        return this.ruleReader;
    }

    @Override
    public EntryPointSettings getEntryPointSettings() {
        return this.configHolder;
    }

    /** The monitor's element in the transaction configuration carries its rule reader's name. */
    @Override
    protected String getConfigElementName() {
        return this.ruleReader.getName();
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
        // Only hands the config data and manager to the consumer; applyChanges is not called here.
        this.registrationConsumer.configure(configData, configManager);
    }

    @Override
    public void updateConfiguration(EntryPointConfiguration configuration) throws TransactionMonitorException {
        // The base update runs first so getMatchPointConfig below returns the new config; before
        // start only the base state changes and doStart reads it later.
        super.updateConfiguration(configuration);
        if (isStarted()) {
            this.registrationConsumer.refreshMatchPointConfig(getMatchPointConfig());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> endpointDefinitions) {
        super.setServiceEndpointDefinitions(endpointDefinitions);
        if (isStarted()) {
            // After the base stores the new definitions, the consumer gets the endpoint rules
            // derived from them.
            this.registrationConsumer.updateEndpoints(getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
        super.updateServiceEndpointMatchConfigs(endpointMatchConfigs);
        if (isStarted()) {
            // Same order as for endpoint definitions: base update, then derived rules, then apply.
            this.registrationConsumer.updateEndpoints(getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    protected void doStart(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        // Seeds the consumer with everything stored so far, so changes made before start take
        // effect here.
        this.registrationConsumer.initialize(instrumentationContext, snapshotConfig, getMatchPointConfig(), getServiceEndpointRules());
        this.registrationConsumer.applyChanges();
        // the servlet entry point interceptor the kernel builds serves the servlet classes instrumented under its fixed id
        KernelSubcomponent kernel = KernelManager.getKernelServices();
        // With no kernel services available, no fast interceptor instance is bound.
        if (kernel != null) {
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getServletMonitor());
        }
    }

    @Override
    public void applyMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
        // There is no base call here, so only a started monitor passes this config on.
        if (isStarted()) {
            this.registrationConsumer.updateMatchPointConfig(matchPointConfig);
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void discover() {
        if (isStarted()) {
            // Queues an empty match point config without calling applyChanges; it is pushed by the
            // next applyChanges from another method.
            this.registrationConsumer.updateMatchPointConfig(null);
        }
    }

    @Override
    protected void createRuntimeState() {
        // the servlet matcher: it matches a request by the rule's class, servlet name, URI, method, host,
        // port, parameters, cookies and headers, and names the transaction by the rule's naming scheme (MatchPointResolver)
        final MatchPointFilter filter = new ServletNameResolver(this.context);
        // a discovered request is named by its URI as the discovery naming properties select it
        final UriSegmentNamer2 uriNamer = new UriSegmentNamer2(this.context instanceof AgentContext ? (AgentContext) this.context : null);
        // If the context is not a TransactionMonitorBase, the discovery gets null; likewise the
        // URI namer gets null when the context is not an AgentContext.
        this.runtimeStateHolder.set(new AbstractTransactionDiscovery(
                this.context instanceof TransactionMonitorBase ? (TransactionMonitorBase) this.context : null) {
            @Override
            protected BusinessTransactionType getBusinessTransactionType() {
                return BusinessTransactionType.SERVLET;
            }

            @Override
            protected TransactionEntryPointType getEntryPointType() {
                return TransactionEntryPointType.SERVLET;
            }

            @Override
            protected MatchPointFilter getCallContext() {
                return filter;
            }

            @Override
            protected boolean isTransactionMatch(SwitchableRule rule) {
                // Answers no for every rule, whatever its content.
                return false;
            }

            /** The custom match points, through the resolver that names a match by the rule's naming properties. */
            @Override
            protected MatchPointResult matchCustomRules(SwitchableRule rule, int matchConditionsCheckSum,
                    TransactionDiscoveryContext discoveryContext, InvocationInfo invocationInfo) {
                // Without invocation info or its match point config, an empty result is returned
                // and no custom match point is tried.
                TransactionMatchPointConfig config = invocationInfo == null ? null : invocationInfo.getMatchPointConfig();
                if (config == null) {
                    return new MatchPointResult();
                }
                // A fresh set is passed on each call so nothing carries over between requests; the
                // shared filter does the matching and naming.
                return MatchPointResolver.resolveMatchPoints(config.getCustomMatchPointDefinitionsAsArrayList(), rule,
                        filter, null, new HashSet<String>(), null);
            }

            @Override
            public String discoverName(SwitchableRule rule, DiscoveryNamingConfig namingConfig,
                    NonBootMetricsContext metricsContext) {
                // A missing naming config or missing properties gives the namer an empty map;
                // otherwise each name/value pair becomes one map entry, a later duplicate name
                // overwriting an earlier one.
                return uriNamer.resolveName(rule, namingConfig == null || namingConfig.getProperties() == null
                        ? new HashMap<String, String>() : NameValuePair.convertNameValuePairsToMap(namingConfig.getProperties()));
            }
        });
    }

    /** Stops the monitor: config changes are no longer applied to the BCI engine. */
    @Override
    public void stop() {
        // Only the flag is cleared: registrations already applied stay in place until a later
        // doStart.
        this.started = false;
    }
}
