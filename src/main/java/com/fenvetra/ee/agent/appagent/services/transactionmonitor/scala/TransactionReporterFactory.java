/*
 * Builds TransactionReporter instances for Dagger. Each get pulls one value from each of the four
 * providers, constructs a new reporter and runs member injection on it through
 * MembersInjectors.injectMembers. create is the static entry point and only wraps the constructor.
 * The constructor and get also read and write the static loopGuard and guardToggle fields of
 * DynamicRulesManager_Factory, which HttpQueryStringCodec reads to decide how its loops run.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.RequestDataHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionReporterFactory implements Factory<TransactionReporter> {

    /**
     * m performs member injection on each new reporter; each provider is called once per get.
     */
    private final MembersInjector<TransactionReporter> m;
    private final Provider<TransactionMonitorContext> p1;
    private final Provider<TransactionState> p2;
    private final Provider<NettyConfigStore> n1;
    private final Provider<RequestDataHolder> n2;

    public TransactionReporterFactory(MembersInjector<TransactionReporter> m,
                                      Provider<TransactionMonitorContext> p1,
                                      Provider<TransactionState> p2,
                                      Provider<NettyConfigStore> n1,
                                      Provider<RequestDataHolder> n2) {

        int loopGuard = DynamicRulesManager_Factory.loopGuard;

        // These asserts only check when assertions are enabled; without that, a null is stored and
        // fails later with a NullPointerException in get.
        assert m != null;
        this.m = m;

        assert p1 != null;
        this.p1 = p1;

        assert p2 != null;
        this.p2 = p2;

        assert n1 != null;
        this.n1 = n1;

        assert n2 != null;
        this.n2 = n2;

        // With loopGuard 0 nothing changes; with any other value, guardToggle is inverted each
        // time a factory is built.
        if (loopGuard != 0) {
            DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
        }

    }

    @Override
    public TransactionReporter get() {

        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        // Every call creates a new reporter; Java evaluates arguments left to right, so the
        // providers are queried in the order p1, p2, n1, n2.
        TransactionReporter reporter =
                MembersInjectors.injectMembers(m,
                        new TransactionReporter(
                                p1.get(),
                                p2.get(),
                                n1.get(),
                                n2.get()));
        // The increment is applied to the copy read at the start of the call. For example,
        // loopGuard 0 with guardToggle true becomes 1, and later parseQueryString and splitParams
        // calls then follow their non-zero paths.
        if (DynamicRulesManager_Factory.guardToggle) {
            loopGuard++;
            DynamicRulesManager_Factory.loopGuard = loopGuard;
        }

        return reporter;

    }

    /**
     * Adds nothing beyond the constructor, so the same null checks apply.
     */
    public static Factory<TransactionReporter> create(MembersInjector<TransactionReporter> m,
                                                      Provider<TransactionMonitorContext> p1,
                                                      Provider<TransactionState> p2,
                                                      Provider<NettyConfigStore> n1,
                                                      Provider<RequestDataHolder> n2) {

        return new TransactionReporterFactory(m, p1, p2, n1, n2);

    }
}
