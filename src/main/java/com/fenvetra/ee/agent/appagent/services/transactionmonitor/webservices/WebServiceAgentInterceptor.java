/*
 * Monitors web-service entry points by passing configuration to a WebServiceMonitorService tracker
 * and a runtime detector. initialize must run before createRuntimeState, because the detector
 * receives the WebServiceRuleSource built there and would otherwise get null. Once isStarted is
 * true, each configuration update pushes new endpoint rules or match-point config into the tracker
 * and then clears it. Before start, updates reach only the superclass, and doStart registers the
 * tracker with whatever settings are current at that moment.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.WebServiceRuleHandler;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsUrlRules;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.List;

public class WebServiceAgentInterceptor extends AbstractTransactionMonitor2 {
	/**
	 * Only the constructor assigns this field; every later configuration change goes through this
	 * one tracker.
	 */
	private WebServiceMonitorService serviceEndpointTracker;
	/**
	 * Stays null until initialize runs.
	 */
	private WebServiceRuleSource snapshotContext;
	/**
	 * Fixed to the WEB_SERVICE entry-point type and returned as is by getEntryPointSettings.
	 */
	private EntryPointSettings configHolder = new EntryPointSettings(TransactionEntryPointType.WEB_SERVICE);
	private static final String traceName;

	static {
		// XOR-decodes the trace name with a repeating five-value key
		char[] chars = "".toCharArray();
		int i = chars.length;
		// The mask for position j comes from j % 5 over the sequence 5, 56, 107, 50, 4.
		for (int j = 0; i > j; j++) {
			char c = chars[j];
			int m;
			switch (j % 5) {
				case 0:
					m = 5;
					break;
				case 1:
					m = 56;
					break;
				case 2:
					m = 107;
					break;
				case 3:
					m = 50;
					break;
				default:
					m = 4;
			}

			chars[j] = (char) (c ^ m);
		}
		// Computed once at class load and interned; getConfigElementName returns it.
		String s = new String(chars).intern();
		traceName = s;
	}

	public WebServiceAgentInterceptor(AgentContext agentContext) {
		super(agentContext);

		this.serviceEndpointTracker = new WebServiceMonitorService();
	}

	@Override
	protected String getConfigElementName() {
		return traceName;
	}

	@Override
	protected AgentDetector getAgentDetector() {
		return new WebServiceRuleHandler();
	}

	@Override
	public EntryPointSettings getEntryPointSettings() {
		return this.configHolder;
	}

	@Override
	protected void createRuntimeState() {
		// Builds a fresh detector from the agent context and rule source and stores it in the
		// holder; the cast requires the inherited context to be an AgentContext.
		this.runtimeStateHolder.set(new WebServiceTransactionDetector((AgentContext) this.context, this.snapshotContext));
	}

	@Override
	public void updateConfiguration(EntryPointConfiguration info) throws TransactionMonitorException {
		super.updateConfiguration(info);
		if (isStarted()) {
			// Removes the current match-point config from the tracker and then clears the tracker,
			// only after start.
			this.serviceEndpointTracker.remove(getMatchPointConfig());
			this.serviceEndpointTracker.clear();
		}
	}

	@Override
	public void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> endPoints) {
		super.setServiceEndpointDefinitions(endPoints);
		if (isStarted()) {
			// The rules are read back through getServiceEndpointRules after the superclass call
			// has taken the new list.
			this.serviceEndpointTracker.setServiceEndpoints(getServiceEndpointRules());
			this.serviceEndpointTracker.clear();
		}
	}

	@Override
	public void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
		super.updateServiceEndpointMatchConfigs(endpointMatchConfigs);
		if (isStarted()) {
			this.serviceEndpointTracker.setServiceEndpoints(getServiceEndpointRules());
			this.serviceEndpointTracker.clear();
		}
	}

	@Override
	public void initialize(ConfigData c, IConfigManager configManager) {
		new JaxRsUrlRules(c, configManager);
		this.snapshotContext = new WebServiceRuleSource(c, configManager);
	}

	@Override
	public void applyMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
		if (isStarted()) {
			this.serviceEndpointTracker.setMatchPointConfig(matchPointConfig);
			this.serviceEndpointTracker.clear();
		}
	}

	@Override
	public void discover() {
		if (isStarted()) {
			// The cast on null selects the TransactionMatchPointConfig overload of
			// setMatchPointConfig.
			this.serviceEndpointTracker.setMatchPointConfig((TransactionMatchPointConfig) null);
		}
	}

	@Override
	protected void doStart(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
		// Registration uses the match-point config and endpoint rules current at start; later
		// changes arrive through the update methods above, each guarded by isStarted.
		this.serviceEndpointTracker.register(instrumentationContext, snapshotConfig, getMatchPointConfig(), getServiceEndpointRules());
		this.serviceEndpointTracker.clear();
	}

	@Override
	public void stop() {
		// Stopping is not supported: every call throws, so callers cannot use stop to shut this
		// monitor down.
		throw new UnsupportedOperationException();
	}
}
