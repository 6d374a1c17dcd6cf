/*
 * Builds WebSphereMBeanConfigurer instances for dependency injection. Each get call pulls a value
 * from each of the three providers, passes them to the configurer's constructor, then runs the
 * members injector on the new object before returning it. The static create method is a shortcut
 * for the constructor, whose assertions reject null collaborators only when assertions are
 * enabled.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JmxServiceFactory
    implements Factory<WebSphereMBeanConfigurer> {
  private final MembersInjector<WebSphereMBeanConfigurer> membersInjector;
  private final Provider<JmxConfig> serverProvider;
  private final Provider<JmxMetricManager> pluginProvider;
  /**
   * Fully qualified because a different JmxConfig type, from the common package, is imported under
   * the simple name.
   */
  private final Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> clientProvider;

  public JmxServiceFactory(MembersInjector<WebSphereMBeanConfigurer> paramMembersInjector, Provider<JmxConfig> paramProvider, Provider<JmxMetricManager> paramProvider1, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> paramProvider2)
  {
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.serverProvider = paramProvider;
    assert (paramProvider1 != null);
    this.pluginProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.clientProvider = paramProvider2;
  }

  @Override
  public WebSphereMBeanConfigurer get()
  {
    // The providers are queried in constructor-argument order on every call, so whether the
    // dependencies are shared between configurers depends on the providers' own scoping.
    return (WebSphereMBeanConfigurer)MembersInjectors.injectMembers(this.membersInjector, new WebSphereMBeanConfigurer((JmxConfig)this.serverProvider.get(), (JmxMetricManager)this.pluginProvider.get(), (com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig)this.clientProvider.get()));
  }

  public static Factory<WebSphereMBeanConfigurer> create(MembersInjector<WebSphereMBeanConfigurer> paramMembersInjector, Provider<JmxConfig> paramProvider, Provider<JmxMetricManager> paramProvider1, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> paramProvider2)
  {
    return new JmxServiceFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
  }
}
