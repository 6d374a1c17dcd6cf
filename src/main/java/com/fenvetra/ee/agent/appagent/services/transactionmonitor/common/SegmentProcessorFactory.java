/*
 * Dagger factory that builds ObjectEntries. Each get() asks the AppMetricService and
 * InstrumentationContext providers for a value, passes them to the constructor, then runs the
 * members injector on the new object before returning it. create is the static entry point that
 * wraps the three dependencies.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SegmentProcessorFactory implements Factory<ObjectEntries> {
   private final MembersInjector<ObjectEntries> membersInjector;
   private final Provider<AppMetricService> appMetricService;
   private final Provider<InstrumentationContext> instrumentationContext;

   public SegmentProcessorFactory(MembersInjector<ObjectEntries> membersInjector, Provider<AppMetricService> appMetricService, Provider<InstrumentationContext> instrumentationContext) {
      // These asserts check only when assertions are enabled with -ea; otherwise a null is kept
      // and fails only when get() runs.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert appMetricService != null;
      this.appMetricService = appMetricService;
      assert instrumentationContext != null;
      this.instrumentationContext = instrumentationContext;
   }

   @Override
   public ObjectEntries get() {
      // The providers are called on every get(), so each call builds and injects a separate
      // ObjectEntries.
      return (ObjectEntries)MembersInjectors.injectMembers(this.membersInjector, new ObjectEntries((AppMetricService)this.appMetricService.get(), (InstrumentationContext)this.instrumentationContext.get()));
   }

   public static Factory<ObjectEntries> create(MembersInjector<ObjectEntries> membersInjector, Provider<AppMetricService> appMetricService, Provider<InstrumentationContext> instrumentationContext) {
      return new SegmentProcessorFactory(membersInjector, appMetricService, instrumentationContext);
   }
}
