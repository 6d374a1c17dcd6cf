/*
 * Singleton factory that receives the shared agent services once by injection and passes them,
 * with a per-call property map, to each new JmxMetricCollector. Every collector built here shares
 * the same services; only the map differs between them.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AppServerMBeanPoller;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MBeanTaskFactory {

	private final ConfigurationApi configuration;

	private final AppMetricService kernel;

	private final KernelContext runtime;

	private final AppServerMBeanPoller appServerConfig;

	private final JmxConfig serverRegistry;

	private final IConfigurationChannel configChannel;

	private final com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig jmxService;

	@Inject
	public MBeanTaskFactory(ConfigurationApi configuration,
			AppMetricService kernel,
			KernelContext runtime,
			AppServerMBeanPoller appServerConfig,
			JmxConfig godlike,
			IConfigurationChannel configChannel,
			com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig jmxConfig) {
		this.configuration = configuration;
		this.kernel = kernel;
		this.runtime = runtime;
		this.appServerConfig = appServerConfig;
		// The injected JmxConfig, named godlike in the parameters, is stored as serverRegistry and
		// passed in that position to the collector.
		this.serverRegistry = godlike;
		this.configChannel = configChannel;
		this.jmxService = jmxConfig;
	}

	/**
	 * Builds a new collector on every call; nothing is cached here.
	 */
	public JmxMetricCollector create(Map<String, String> metricProperties) {
		return new JmxMetricCollector(
				this.configuration,
				kernel,
				metricProperties,
				runtime,
				appServerConfig,
				serverRegistry, configChannel, jmxService);
	}
}
