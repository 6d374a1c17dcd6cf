/*
 * Builds NettyRequestInterceptor objects for Dagger. get constructs one around the
 * NettyPolicySource that the provider supplies. It then passes the new object to the members
 * injector, so its injected fields are filled before it is returned. create is the static way to
 * wire both dependencies into a new factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates {@link NettyRequestInterceptor} instances and injects their members.
 */
public final class MembersInjectingHandlerFactory implements Factory<NettyRequestInterceptor> {
	private final MembersInjector<NettyRequestInterceptor> membersInjector;
	private final Provider<NettyPolicySource> policySourceProvider;

	public MembersInjectingHandlerFactory(MembersInjector<NettyRequestInterceptor> membersInjector,
			Provider<NettyPolicySource> policySourceProvider) {
		// The null checks are asserts, so they only run when the JVM has assertions enabled;
		// otherwise a null dependency only shows up later, inside get.
		assert membersInjector != null;
		this.membersInjector = membersInjector;

		assert policySourceProvider != null;
		this.policySourceProvider = policySourceProvider;
	}

	@Override
	public NettyRequestInterceptor get() {
		// The provider is asked on every call, and injection happens after construction, so the
		// constructor cannot rely on injected members.
		return MembersInjectors.injectMembers(membersInjector, new NettyRequestInterceptor(policySourceProvider.get()));
	}

	public static Factory<NettyRequestInterceptor> create(MembersInjector<NettyRequestInterceptor> membersInjector,
			Provider<NettyPolicySource> policySourceProvider) {
		return new MembersInjectingHandlerFactory(membersInjector, policySourceProvider);
	}
}
