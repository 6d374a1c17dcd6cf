/*
 * A Dagger factory for ErrorReporter that builds the instance from a GeneratedClassChecker
 * provider and then applies member injection to it. Each get() produces a fresh reporter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ErrorReporterFactory implements Factory<ErrorReporter> {
    private final MembersInjector<ErrorReporter> membersInjector;
    private final Provider<GeneratedClassChecker> settingsProvider;

    public ErrorReporterFactory(MembersInjector<ErrorReporter> membersInjector,
    Provider<GeneratedClassChecker> settingsProvider) {
        // These checks apply only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ErrorReporter get() {
        // The constructor runs before member injection, so any fields that injection sets are
        // still unset while the ErrorReporter constructor executes and must not be relied on
        // there.
        return MembersInjectors.injectMembers(membersInjector, new ErrorReporter(settingsProvider.get()));
    }

    public static Factory<ErrorReporter> create(
    MembersInjector<ErrorReporter> membersInjector,
    Provider<GeneratedClassChecker> settingsProvider) {
        return new ErrorReporterFactory(membersInjector, settingsProvider);
    }
}
