/*
 * Dagger factory that builds a new MetricsReporter on each get call, using an app metric service
 * and a configuration channel taken from its two providers. The static create method wraps the
 * providers in this factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsReporterFactory implements Factory<MetricsReporter> {
	
	private final Provider<AppMetricService> appProvider;
	private final Provider<IConfigurationChannel> configProvider;
	
	public MetricsReporterFactory(Provider<AppMetricService> appProvider,
							 	  Provider<IConfigurationChannel> configProvider) {
		
		// Asserts run only when enabled with -ea. Otherwise a null provider is accepted here and
		// fails later with a NullPointerException in get.
		assert appProvider != null;
		this.appProvider = appProvider;
		
		assert configProvider != null;
		this.configProvider = configProvider;
		
	}
	
	@Override
	public MetricsReporter get() {
		// Providers are resolved on each call, not at construction, so each reporter receives
		// whatever instances they return at that moment.
		return new MetricsReporter(appProvider.get(), configProvider.get());
	}
	
	public static Factory<MetricsReporter> create(Provider<AppMetricService> appProvider, 
												   Provider<IConfigurationChannel> configProvider) {
		return new MetricsReporterFactory(appProvider, configProvider);
	}

}
