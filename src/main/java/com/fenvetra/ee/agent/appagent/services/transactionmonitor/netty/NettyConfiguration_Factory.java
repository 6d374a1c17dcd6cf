/*
 * Dagger factory for NettyPolicySource: create() returns one shared, stateless instance, and its
 * get() builds a new policy source, which starts enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import dagger.internal.Factory;

public final class NettyConfiguration_Factory implements Factory<NettyPolicySource> {
  private static final NettyConfiguration_Factory INSTANCE = new NettyConfiguration_Factory();

  @Override
  public NettyPolicySource get() {
    return new NettyPolicySource();
  }

  public static Factory<NettyPolicySource> create() {
    return INSTANCE;
  }
}
