package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BuilderInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CollectorInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CpmLimitingInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.GroupInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.UtilInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.WriterInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentationRuleApplier_Factory implements Factory<InstrumentationRuleApplier> {
  private final Provider<InstrumentationContext> bciEngineProvider;
  private final Provider<CpmLimitingInterceptor> transactionCommonProvider;
  private final Provider<CollectorInterceptor> collectorProvider;
  private final Provider<UtilInterceptor> utilProvider;
  private final Provider<WriterInterceptor> writerProvider;
  private final Provider<GroupInterceptor> groupProvider;
  private final Provider<BuilderInterceptor> builderProvider;
  private final Provider<IConfigManager> configManagerProvider;

  public InstrumentationRuleApplier_Factory(Provider<InstrumentationContext> bciEngineProvider, Provider<CpmLimitingInterceptor> transactionCommonProvider, Provider<CollectorInterceptor> collectorProvider, Provider<UtilInterceptor> utilProvider, Provider<WriterInterceptor> writerProvider, Provider<GroupInterceptor> groupProvider, Provider<BuilderInterceptor> builderProvider, Provider<IConfigManager> configManagerProvider) {  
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

  @Override public InstrumentationRuleApplier get() {  
    return new InstrumentationRuleApplier(bciEngineProvider.get(), transactionCommonProvider.get(), collectorProvider.get(), utilProvider.get(), writerProvider.get(), groupProvider.get(), builderProvider.get(), configManagerProvider.get());
  }

  public static Factory<InstrumentationRuleApplier> create(Provider<InstrumentationContext> bciEngineProvider, Provider<CpmLimitingInterceptor> transactionCommonProvider, Provider<CollectorInterceptor> collectorProvider, Provider<UtilInterceptor> utilProvider, Provider<WriterInterceptor> writerProvider, Provider<GroupInterceptor> groupProvider, Provider<BuilderInterceptor> builderProvider, Provider<IConfigManager> configManagerProvider) {    
    return new InstrumentationRuleApplier_Factory(bciEngineProvider, transactionCommonProvider, collectorProvider, utilProvider, writerProvider, groupProvider, builderProvider, configManagerProvider);
  }
}
