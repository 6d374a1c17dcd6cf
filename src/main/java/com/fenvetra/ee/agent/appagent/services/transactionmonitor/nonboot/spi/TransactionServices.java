package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;

/**
 * The transaction services the hand-off interceptors (AsyncHandOffInterceptor) work through: the current
 * transaction and exit call, the hand-off correlator and settings, the engine the probes are registered
 * with, the snapshot service and the error processor.
 */
public interface TransactionServices {

    /** The hand-off settings: whether transactions are handed off to other threads asynchronously. */
    interface HandOffConfig {
        boolean isAsyncHandOffEnabled();
    }

    /** The monitor's switches by name. */
    interface Configuration {
        boolean isEnabled(String key);
    }

    AsyncHandOffCorrelator getAsyncHandOffCorrelator();

    /** Whether the next hand-off on this thread is to be left alone (an exit call handles it). */
    boolean isInterceptionSuppressed();

    void clearInterceptionSuppression();

    TransactionContext2 getCurrentTransaction();

    ExitCallNode getCurrentExitCallNode();

    HandOffConfig getConfig();

    Configuration getConfiguration();

    InstrumentationContext getBciEngine();

    /** How many hand-offs one transaction may make. */
    int getMaxHandOffs();

    /** The channel the activity timers convert their times with. */
    IConfigurationChannel getTimerConfig();

    SnapshotService getSnapshotService();

    /** Whether a hand-off outside a transaction still carries an (empty) transaction to the other thread. */
    boolean isPropagationForced();

    ErrorCaptureConfig getErrorProcessor();
}
