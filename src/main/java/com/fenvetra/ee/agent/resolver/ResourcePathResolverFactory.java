/*
 * Dagger factory whose get() builds a new ResourcePathResolver each time, fetching the AgentKernel
 * from the provider at that moment.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcePathResolverFactory implements Factory<ResourcePathResolver> {
   private final Provider<AgentKernel> provider;

   public ResourcePathResolverFactory(Provider<AgentKernel> provider) {
      // This null check runs only when assertions are enabled; otherwise a null provider fails
      // later inside get().
      assert provider != null;

      this.provider = provider;
   }

   @Override
   public ResourcePathResolver get() {
      return new ResourcePathResolver((AgentKernel)this.provider.get());
   }

   public static Factory<ResourcePathResolver> create(Provider<AgentKernel> provider) {
      return new ResourcePathResolverFactory(provider);
   }
}
