package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.WebServiceRuleHandler;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ConfigProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsUrlRules;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.List;

public class WebServiceAgentInterceptor extends AbstractTransactionMonitor2 {
	private WebServiceMonitorService serviceEndpointTracker;
	private WebServiceRuleSource snapshotContext;
	private ConfigProvider configHolder = new WebServiceConfigProvider();
	private static final String traceName;

	static {
		// XOR-decodes the trace name with a repeating five-value key
		char[] chars = "".toCharArray();
		int i = chars.length;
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
		String s = new String(chars).intern();
		traceName = s;
	}

	public WebServiceAgentInterceptor(AgentContext agentContext) {
		super(agentContext);

		this.serviceEndpointTracker = new WebServiceMonitorService();
	}

	@Override
	protected String getTraceName() {
		return traceName;
	}

	@Override
	protected AgentDetector getConfigSource() {
		return new WebServiceRuleHandler();
	}

	@Override
	public ConfigProvider getConfig() {
		return this.configHolder;
	}

	@Override
	protected void initializeState() {
		this.runtimeStateHolder.register(new WebServiceTransactionDetector(this.context, this.snapshotContext));
	}

	@Override
	public void applyConfig(EntryPointConfig info) throws ConfigException {
		super.applyConfig(info);
		if (isStarted()) {
			this.serviceEndpointTracker.applyMatchPointConfig(getMatchPointConfig());
			this.serviceEndpointTracker.startComponents();
		}
	}

	@Override
	public void setEndpointDefinitions(List<ServiceEndpointDefinition> endPoints) {
		super.setEndpointDefinitions(endPoints);
		if (isStarted()) {
			this.serviceEndpointTracker.setServiceEndpoints(getEndpointRegistry());
			this.serviceEndpointTracker.startComponents();
		}
	}

	@Override
	public void refreshEndpointMatchConfigs(List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
		super.refreshEndpointMatchConfigs(endpointMatchConfigs);
		if (isStarted()) {
			this.serviceEndpointTracker.setServiceEndpoints(getEndpointRegistry());
			this.serviceEndpointTracker.startComponents();
		}
	}

	@Override
	public void configure(ConfigData c, IConfigManager configManager) {
		new JaxRsUrlRules(c, configManager);
		this.snapshotContext = new WebServiceRuleSource(c, configManager);
	}

	@Override
	public void updateMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
		if (isStarted()) {
			this.serviceEndpointTracker.setMatchPointConfig(matchPointConfig);
			this.serviceEndpointTracker.startComponents();
		}
	}

	@Override
	public void onEnabled() {
		if (isStarted()) {
			this.serviceEndpointTracker.setMatchPointConfig((TransactionMatchPointConfig) null);
		}
	}

	@Override
	protected void doInitialize(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
		this.serviceEndpointTracker.initialize(instrumentationContext, snapshotConfig, getMatchPointConfig(), getEndpointRegistry());
		this.serviceEndpointTracker.startComponents();
	}

	@Override
	public void shutdown() {
		throw new UnsupportedOperationException();
	}
}
