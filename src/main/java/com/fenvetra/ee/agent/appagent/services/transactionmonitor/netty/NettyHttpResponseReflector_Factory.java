/*
 * Dagger factory for HttpResponseReflector: create() returns the shared INSTANCE, and get() calls
 * the no-argument constructor on every call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import dagger.internal.Factory;

public final class NettyHttpResponseReflector_Factory implements Factory<HttpResponseReflector> {
  private static final NettyHttpResponseReflector_Factory INSTANCE = new NettyHttpResponseReflector_Factory();

  @Override
  public HttpResponseReflector get() {
    // Each call yields a new object, and the factory keeps none of them.
    return new HttpResponseReflector();
  }

  public static Factory<HttpResponseReflector> create() {
    return INSTANCE;
  }
}
