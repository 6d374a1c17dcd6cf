/*
 * Dagger factory that builds InstrumentationRuleApplier from eight providers. The providers are
 * stored at construction and asked for their values only in get, so each get call fetches
 * dependencies and creates a new applier. Values are passed in the same order as the applier's
 * constructor parameters, with transactionCommonProvider feeding the cpmLimiter argument. create
 * is a static shortcut to the constructor that returns the instance typed as the Factory
 * interface.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ObjectEntries;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.EntryDispatchInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MidDataCollectorInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentationRuleApplier_Factory implements Factory<InstrumentationRuleApplier> {
  private final Provider<InstrumentationContext> bciEngineProvider;
  /**
   * Supplies the CommonDependencies object passed as cpmLimiter, the applier's second constructor
   * argument.
   */
  private final Provider<CommonDependencies> transactionCommonProvider;
  private final Provider<ObjectEntries> collectorProvider;
  private final Provider<CommonInterceptor> utilProvider;
  private final Provider<MidDataCollectorInterceptor> writerProvider;
  private final Provider<EntryDispatchInterceptor> groupProvider;
  private final Provider<ExitCallInterceptor> builderProvider;
  private final Provider<IConfigManager> configManagerProvider;

  public InstrumentationRuleApplier_Factory(Provider<InstrumentationContext> bciEngineProvider, Provider<CommonDependencies> transactionCommonProvider, Provider<ObjectEntries> collectorProvider, Provider<CommonInterceptor> utilProvider, Provider<MidDataCollectorInterceptor> writerProvider, Provider<EntryDispatchInterceptor> groupProvider, Provider<ExitCallInterceptor> builderProvider, Provider<IConfigManager> configManagerProvider) {  
    // These assert checks run only when assertions are enabled in the JVM. Otherwise a null
    // provider is stored and fails later, when get calls it.
    assert bciEngineProvider != null;
    this.bciEngineProvider = bciEngineProvider;
    assert transactionCommonProvider != null;
    this.transactionCommonProvider = transactionCommonProvider;
    assert collectorProvider != null;
    this.collectorProvider = collectorProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert writerProvider != null;
    this.writerProvider = writerProvider;
    assert groupProvider != null;
    this.groupProvider = groupProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each call builds a new applier, so the constructor's config listener registration and registry
   * bindings happen again on every call.
   */
  @Override public InstrumentationRuleApplier get() {  
    return new InstrumentationRuleApplier(bciEngineProvider.get(), transactionCommonProvider.get(), collectorProvider.get(), utilProvider.get(), writerProvider.get(), groupProvider.get(), builderProvider.get(), configManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the result is typed as the Factory interface.
   */
  public static Factory<InstrumentationRuleApplier> create(Provider<InstrumentationContext> bciEngineProvider, Provider<CommonDependencies> transactionCommonProvider, Provider<ObjectEntries> collectorProvider, Provider<CommonInterceptor> utilProvider, Provider<MidDataCollectorInterceptor> writerProvider, Provider<EntryDispatchInterceptor> groupProvider, Provider<ExitCallInterceptor> builderProvider, Provider<IConfigManager> configManagerProvider) {    
    return new InstrumentationRuleApplier_Factory(bciEngineProvider, transactionCommonProvider, collectorProvider, utilProvider, writerProvider, groupProvider, builderProvider, configManagerProvider);
  }
}
