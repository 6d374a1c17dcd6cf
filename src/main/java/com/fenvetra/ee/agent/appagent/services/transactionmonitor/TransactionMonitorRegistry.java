package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the services around the transaction monitor register with it: the listeners told when a
 * transaction completes, the cleanup hooks run when it is released, the transaction statistics and
 * the async transaction configuration handler.
 */
public final class TransactionMonitorRegistry {

    /** Run on a transaction the monitor releases. */
    public interface CleanupHandler {
        void handle(TransactionContext2 transaction);
    }

    private static final CopyOnWriteArrayList<TransactionMonitorSpi.CompletionListener> completionListeners =
            new CopyOnWriteArrayList<TransactionMonitorSpi.CompletionListener>();
    private static final CopyOnWriteArrayList<CleanupHandler> cleanupHandlers = new CopyOnWriteArrayList<CleanupHandler>();
    private static volatile TransactionStatistics transactionStatistics;
    private static volatile AsyncTransactionManager asyncConfigHandler;

    private static final TransactionMonitorSpi.CompletionListener COMPLETION_HANDLER = new TransactionMonitorSpi.CompletionListener() {
        @Override
        public void onComplete(final TransactionContext2 transactionContext) {
            for (final TransactionMonitorSpi.CompletionListener listener : completionListeners) {
                listener.onComplete(transactionContext);
            }
        }
    };

    private static final CleanupHandler CLEANUP_HANDLER = new CleanupHandler() {
        @Override
        public void handle(final TransactionContext2 transaction) {
            for (final CleanupHandler handler : cleanupHandlers) {
                handler.handle(transaction);
            }
        }
    };

    private TransactionMonitorRegistry() {
    }

    /** Tells every registered completion listener. */
    public static TransactionMonitorSpi.CompletionListener getCompletionHandler() {
        return COMPLETION_HANDLER;
    }

    /** Runs every registered cleanup hook. */
    public static CleanupHandler getCleanupHandler() {
        return CLEANUP_HANDLER;
    }

    /** How many completion listeners are registered. */
    public static int getRegisteredCount() {
        return completionListeners.size();
    }

    public static TransactionStatistics getTransactionStatistics() {
        return transactionStatistics;
    }

    public static AsyncTransactionManager getAsyncConfigHandler() {
        return asyncConfigHandler;
    }

    public static void setAsyncConfigHandler(final AsyncTransactionManager handler) {
        asyncConfigHandler = handler;
    }
}
