/*
 * Dagger factory for NettyConfigStore: create() hands out a single shared factory, and each get()
 * constructs a new store.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import dagger.internal.Factory;

public final class NettyHttpRequestReflector_Factory implements Factory<NettyConfigStore> {
  private static final NettyHttpRequestReflector_Factory INSTANCE = new NettyHttpRequestReflector_Factory();

  @Override
  public NettyConfigStore get() {
    // NettyConfigStore has no fields, so separate instances behave alike.
    return new NettyConfigStore();
  }

  public static Factory<NettyConfigStore> create() {
    return INSTANCE;
  }
}
