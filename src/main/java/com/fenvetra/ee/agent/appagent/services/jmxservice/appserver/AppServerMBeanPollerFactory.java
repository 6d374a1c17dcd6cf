/*
 * Dagger factory that builds AppServerMBeanPoller instances from eight providers. The constructor
 * stores each provider, get pulls one value from each and passes them to the poller's constructor
 * in parameter order, and create is a static shortcut to the constructor. Each get call builds a
 * new poller, while whether its collaborators are shared depends on the providers. Building a
 * factory can also bump a static counter that pollMBeans reads on every poll.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxKeyResolver;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanConfigurer;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanFetcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppServerMBeanPollerFactory implements
        Factory<AppServerMBeanPoller> {
    private final Provider<JmxMetricManager> contextProvider;
    private final Provider<JmxConfig> configProvider;
    private final Provider<JmxKeyResolver> defaultHandlerProvider;
    private final Provider<WebSphereMBeanFetcher> websphereHandlerProvider;
    private final Provider<WebSphereMBeanConfigurer> websphereSpecialHandlerProvider;
    private final Provider<ServerRegistry> registryProvider;
    private final Provider<CompletionHook> completionHookProvider;
    /**
     * The two JmxConfig providers hold different classes, so swapping this one with configProvider
     * in get would not compile.
     */
    private final Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> trackerProvider;

    public AppServerMBeanPollerFactory(
            Provider<JmxMetricManager> contextProvider,
            Provider<JmxConfig> configProvider,
            Provider<JmxKeyResolver> defaultHandlerProvider,
            Provider<WebSphereMBeanFetcher> websphereHandlerProvider,
            Provider<WebSphereMBeanConfigurer> websphereSpecialHandlerProvider,
            Provider<ServerRegistry> registryProvider,
            Provider<CompletionHook> completionHookProvider,
            Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> trackerProvider) {
        // Read before the fields are set. When controlFlagEnabled is on, the value read here plus
        // one is written back once the providers are stored, so each factory built with the switch
        // on raises the count by one.
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored as is and fails only when get calls it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert defaultHandlerProvider != null;
        this.defaultHandlerProvider = defaultHandlerProvider;
        assert websphereHandlerProvider != null;
        this.websphereHandlerProvider = websphereHandlerProvider;
        assert websphereSpecialHandlerProvider != null;
        this.websphereSpecialHandlerProvider = websphereSpecialHandlerProvider;
        assert registryProvider != null;
        this.registryProvider = registryProvider;
        assert completionHookProvider != null;
        this.completionHookProvider = completionHookProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        if (DynamicRulesManager_Factory.controlFlagEnabled) {

            DynamicRulesManager_Factory.controlFlag = (controlFlag + 1);
        }
    }

    @Override
    public AppServerMBeanPoller get() {
        // Every provider is called on each get, in constructor parameter order: context, config,
        // default handler, fetcher, configurer, registry, hook, tracker.
        return new AppServerMBeanPoller((JmxMetricManager) this.contextProvider
                .get(), (JmxConfig) this.configProvider.get(),
                (JmxKeyResolver) this.defaultHandlerProvider.get(),
                (WebSphereMBeanFetcher) this.websphereHandlerProvider.get(),
                (WebSphereMBeanConfigurer) this.websphereSpecialHandlerProvider
                        .get(), (ServerRegistry) this.registryProvider.get(),
                (CompletionHook) this.completionHookProvider.get(),
                (com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig) this.trackerProvider
                        .get());
    }

    /**
     * Returns the same object as calling the constructor, typed as the Factory interface so
     * callers need not name this class.
     */
    public static Factory<AppServerMBeanPoller> create(
            Provider<JmxMetricManager> contextProvider,
            Provider<JmxConfig> configProvider,
            Provider<JmxKeyResolver> defaultHandlerProvider,
            Provider<WebSphereMBeanFetcher> websphereHandlerProvider,
            Provider<WebSphereMBeanConfigurer> websphereSpecialHandlerProvider,
            Provider<ServerRegistry> registryProvider,
            Provider<CompletionHook> completionHookProvider,
            Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> trackerProvider) {
        return new AppServerMBeanPollerFactory(contextProvider, configProvider,
                defaultHandlerProvider, websphereHandlerProvider,
                websphereSpecialHandlerProvider, registryProvider,
                completionHookProvider, trackerProvider);
    }
}
