/*
 * Dagger factory that builds a TransactionMonitorConfigHandler from nine providers. Each get()
 * call creates a new handler, resolving eight providers immediately. It wraps the AgentContext
 * provider in a DoubleCheck lazy, so the context is obtained only when the handler first asks for
 * it and is then cached. This lets the handler be built while the context that depends on it is
 * still under construction. Instances come from the constructor or from the static create method,
 * which does the same.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CustomExitPointManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoInfoPointManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the TransactionMonitorConfigHandler. The AgentContext is handed over lazily, because the
 * context itself is built from this handler.
 */
public final class TransactionMonitorConfigHandlerFactory implements Factory<TransactionMonitorConfigHandler> {
    /**
     * Kept as a Provider rather than an instance; get() turns it into a Lazy instead of resolving
     * it.
     */
    private final Provider<AgentContext> transactionMonitorProvider;
    /**
     * This and the remaining providers are resolved eagerly in get(), each once per handler built.
     */
    private final Provider<InstrumentationContext> bciEngineProvider;
    private final Provider<PojoInfoPointManager> infoPointGathererProvider;
    private final Provider<CustomExitPointManager> customExitPointManagerProvider;
    private final Provider<IConfigManager> configurationManagerProvider;
    private final Provider<DataGathererConfigs> dataGathererProvider;
    private final Provider<HotSpotTracker> hotSpotSnapshotManagerProvider;
    private final Provider<AgentAdapterContract> errorConfigHandlerProvider;
    private final Provider<BtConfigApplier> btConfiguratorProvider;

    public TransactionMonitorConfigHandlerFactory(Provider<AgentContext> transactionMonitorProvider, Provider<InstrumentationContext> bciEngineProvider,
            Provider<PojoInfoPointManager> infoPointGathererProvider, Provider<CustomExitPointManager> customExitPointManagerProvider,
            Provider<IConfigManager> configurationManagerProvider, Provider<DataGathererConfigs> dataGathererProvider,
            Provider<HotSpotTracker> hotSpotSnapshotManagerProvider, Provider<AgentAdapterContract> errorConfigHandlerProvider,
            Provider<BtConfigApplier> btConfiguratorProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails only when get() calls it.
        assert (transactionMonitorProvider != null);
        this.transactionMonitorProvider = transactionMonitorProvider;
        assert (bciEngineProvider != null);
        this.bciEngineProvider = bciEngineProvider;
        assert (infoPointGathererProvider != null);
        this.infoPointGathererProvider = infoPointGathererProvider;
        assert (customExitPointManagerProvider != null);
        this.customExitPointManagerProvider = customExitPointManagerProvider;
        assert (configurationManagerProvider != null);
        this.configurationManagerProvider = configurationManagerProvider;
        assert (dataGathererProvider != null);
        this.dataGathererProvider = dataGathererProvider;
        assert (hotSpotSnapshotManagerProvider != null);
        this.hotSpotSnapshotManagerProvider = hotSpotSnapshotManagerProvider;
        assert (errorConfigHandlerProvider != null);
        this.errorConfigHandlerProvider = errorConfigHandlerProvider;
        assert (btConfiguratorProvider != null);
        this.btConfiguratorProvider = btConfiguratorProvider;
    }

    @Override
    public TransactionMonitorConfigHandler get() {
        // Builds a new handler on every call, since nothing here scopes it, so repeated get()
        // calls yield distinct handlers. DoubleCheck.lazy resolves the context provider on the
        // first Lazy.get() and returns that same instance afterwards.
        return new TransactionMonitorConfigHandler(DoubleCheck.lazy(this.transactionMonitorProvider), this.bciEngineProvider.get(),
                this.infoPointGathererProvider.get(), this.customExitPointManagerProvider.get(), this.configurationManagerProvider.get(),
                this.dataGathererProvider.get(), this.hotSpotSnapshotManagerProvider.get(), this.errorConfigHandlerProvider.get(),
                this.btConfiguratorProvider.get());
    }

    /**
     * Static entry point for the component code that wires this factory; equivalent to calling the
     * constructor.
     */
    public static Factory<TransactionMonitorConfigHandler> create(Provider<AgentContext> transactionMonitorProvider, Provider<InstrumentationContext> bciEngineProvider,
            Provider<PojoInfoPointManager> infoPointGathererProvider, Provider<CustomExitPointManager> customExitPointManagerProvider,
            Provider<IConfigManager> configurationManagerProvider, Provider<DataGathererConfigs> dataGathererProvider,
            Provider<HotSpotTracker> hotSpotSnapshotManagerProvider, Provider<AgentAdapterContract> errorConfigHandlerProvider,
            Provider<BtConfigApplier> btConfiguratorProvider) {
        return new TransactionMonitorConfigHandlerFactory(transactionMonitorProvider, bciEngineProvider, infoPointGathererProvider,
                customExitPointManagerProvider, configurationManagerProvider, dataGathererProvider, hotSpotSnapshotManagerProvider,
                errorConfigHandlerProvider, btConfiguratorProvider);
    }
}
