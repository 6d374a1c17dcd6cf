/*
 * Builds a SelfServiceRequestHandler for Dagger. get() constructs the handler with the event
 * buffer provider's current value, then runs the members injector on the new instance before
 * returning it, so any field or method injection happens after construction.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SelfServiceRequestHandlerFactory implements Factory<SelfServiceRequestHandler> {
  private final MembersInjector<SelfServiceRequestHandler> membersInjector;
  private final Provider<EventBufferProvider> eventBufferProviderProvider;

  public SelfServiceRequestHandlerFactory(MembersInjector<SelfServiceRequestHandler> membersInjector, Provider<EventBufferProvider> eventBufferProviderProvider) {
    // Checked only with assertions enabled; otherwise a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventBufferProviderProvider != null;
    this.eventBufferProviderProvider = eventBufferProviderProvider;
  }

  @Override
  public SelfServiceRequestHandler get() {
    // injectMembers returns the same instance it was given, after the injector has filled its
    // members.
    return MembersInjectors.injectMembers(membersInjector, new SelfServiceRequestHandler(eventBufferProviderProvider.get()));
  }

  public static Factory<SelfServiceRequestHandler> create(MembersInjector<SelfServiceRequestHandler> membersInjector, Provider<EventBufferProvider> eventBufferProviderProvider) {
    return new SelfServiceRequestHandlerFactory(membersInjector, eventBufferProviderProvider);
  }
}
