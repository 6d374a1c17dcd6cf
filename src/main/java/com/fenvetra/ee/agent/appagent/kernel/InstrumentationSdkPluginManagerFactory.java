/*
 * Dagger factory that builds an InstrumentationSdkPluginManager around an
 * InstrumentationRuleApplier; create is a static shortcut for the constructor.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentationSdkPluginManagerFactory implements Factory<InstrumentationSdkPluginManager> {
    private final Provider<InstrumentationRuleApplier> ruleApplierProvider;

    public InstrumentationSdkPluginManagerFactory(Provider<InstrumentationRuleApplier> ruleApplierProvider) {
        assert (ruleApplierProvider != null);
        this.ruleApplierProvider = ruleApplierProvider;
    }

    @Override
    public InstrumentationSdkPluginManager get() {
        // The provider is asked on every get call, so each manager receives whatever applier the
        // provider yields at that moment.
        return new InstrumentationSdkPluginManager(ruleApplierProvider.get());
    }

    public static Factory<InstrumentationSdkPluginManager> create(Provider<InstrumentationRuleApplier> ruleApplierProvider) {
        return new InstrumentationSdkPluginManagerFactory(ruleApplierProvider);
    }
}
