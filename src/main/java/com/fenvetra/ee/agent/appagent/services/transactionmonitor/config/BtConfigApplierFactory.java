/*
 * Creates BtConfigApplier objects for Dagger, building each in get() from whatever
 * DataGathererConfigs the stored provider returns at that moment; create() is a static shorthand
 * for the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtConfigApplierFactory implements Factory<BtConfigApplier> {
    private final Provider<DataGathererConfigs> repositoryProvider;

    public BtConfigApplierFactory(Provider<DataGathererConfigs> dataGathererConfigsProvider) {
        assert (dataGathererConfigsProvider != null);
        this.repositoryProvider = dataGathererConfigsProvider;
    }

    @Override
    public BtConfigApplier get() {
        // A new applier is made on every call; none is cached here.
        return new BtConfigApplier(this.repositoryProvider.get());
    }

    public static Factory<BtConfigApplier> create(Provider<DataGathererConfigs> dataGathererConfigsProvider) {
        return new BtConfigApplierFactory(dataGathererConfigsProvider);
    }
}
