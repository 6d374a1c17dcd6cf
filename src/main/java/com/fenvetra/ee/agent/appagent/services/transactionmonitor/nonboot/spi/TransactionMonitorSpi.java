package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.IErrorHandler;

/**
 * The running transaction monitor as the transaction interceptors and the snapshot segment
 * processor use it: the current thread's interception state, starting and tracking transactions,
 * and the listeners told when snapshots and transactions complete.
 */
public interface TransactionMonitorSpi extends ServiceContext {

    InterceptionState getInterceptionState();

    /** Whether a new entry clears the snapshot state a previous transaction left on the thread. */
    boolean shouldClearSnapshotState();

    void prepareTransactionStart();

    /** Starts tracking the call stack of the given transaction in the given mode. */
    void startTracking(TransactionContext2 transactionContext, CallStackMode callStackMode);

    /** Puts the thread's interception state back after an interceptor failed. */
    void resetAfterError();

    SnapshotNotifier getSnapshotNotifier();

    MarkerTracker getMarkerTracker();

    CompletionListener getCompletionListener();

    IErrorHandler getErrorHandler();

    /** Tells the snapshot listeners that a snapshot was started. */
    interface SnapshotNotifier {
        void notifyListeners();
    }

    /** The tracking markers of the calls being tracked on the current thread. */
    interface MarkerTracker {
        void clear();
    }

    /** Told when a transaction completes. */
    interface CompletionListener {
        void onComplete(TransactionContext2 transactionContext);
    }
}
