/*
 * Dagger factory that builds a new SegmentProcessor on each get call, taking its
 * ErrorHandlerFactory from the provider at that moment. create is a static shortcut that wraps the
 * provider in this factory.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory;

public final class SnapshotCollectorFactory
  implements Factory<SegmentProcessor>
{
  private final Provider<ErrorHandlerFactory> provider;
  
  public SnapshotCollectorFactory(Provider<ErrorHandlerFactory> paramProvider)
  {
    // The assertion runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, in get.
    assert (paramProvider != null);
    this.provider = paramProvider;
  }
  
  @Override
  public SegmentProcessor get()
  {
    return new SegmentProcessor((ErrorHandlerFactory)this.provider.get());
  }
  
  public static Factory<SegmentProcessor> create(Provider<ErrorHandlerFactory> paramProvider)
  {
    return new SnapshotCollectorFactory(paramProvider);
  }
}
