package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JdbcInterceptorFactory implements Factory<JdbcInterceptor> {
  private final MembersInjector<JdbcInterceptor> membersInjector;
  private final Provider<JdbcCallTracker> callTrackerProvider;
  private final Provider<DataGathererConfigs> configLoaderProvider;

  public JdbcInterceptorFactory(
      MembersInjector<JdbcInterceptor> membersInjector,
      Provider<JdbcCallTracker> callTrackerProvider,
      Provider<DataGathererConfigs> configLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert callTrackerProvider != null;
    this.callTrackerProvider = callTrackerProvider;
    assert configLoaderProvider != null;
    this.configLoaderProvider = configLoaderProvider;
  }

  @Override
  public JdbcInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new JdbcInterceptor(callTrackerProvider.get(), configLoaderProvider.get()));
  }

  public static Factory<JdbcInterceptor> create(
      MembersInjector<JdbcInterceptor> membersInjector,
      Provider<JdbcCallTracker> callTrackerProvider,
      Provider<DataGathererConfigs> configLoaderProvider) {
    return new JdbcInterceptorFactory(membersInjector, callTrackerProvider, configLoaderProvider);
  }
}
