/*
 * Builds a SelfServiceResponseHandler for Dagger. get() constructs the handler with the event
 * buffer provider's current value, then runs the members injector on that instance before
 * returning it, so member injection always follows construction.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SelfServiceResponseHandlerFactory implements Factory<SelfServiceResponseHandler> {
  private final MembersInjector<SelfServiceResponseHandler> membersInjector;
  private final Provider<EventBufferProvider> eventBufferProviderProvider;

  public SelfServiceResponseHandlerFactory(MembersInjector<SelfServiceResponseHandler> membersInjector, Provider<EventBufferProvider> eventBufferProviderProvider) {
    // Checked only with assertions enabled; otherwise a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventBufferProviderProvider != null;
    this.eventBufferProviderProvider = eventBufferProviderProvider;
  }

  @Override
  public SelfServiceResponseHandler get() {
    // injectMembers hands back the instance it was given once its members are filled; each call
    // builds a new handler.
    return MembersInjectors.injectMembers(membersInjector, new SelfServiceResponseHandler(eventBufferProviderProvider.get()));
  }

  public static Factory<SelfServiceResponseHandler> create(MembersInjector<SelfServiceResponseHandler> membersInjector, Provider<EventBufferProvider> eventBufferProviderProvider) {
    return new SelfServiceResponseHandlerFactory(membersInjector, eventBufferProviderProvider);
  }
}
