package com.fenvetra.ee.agent.appagent.boot;

/**
 * Keeps, per thread, whether the thread is inside a transaction, as the transaction monitor reports it when a
 * transaction starts or ends on the thread.
 */
public final class ThreadInterceptorStateChangeNotifier {
    private static final ThreadInterceptorStateChangeNotifier INSTANCE = new ThreadInterceptorStateChangeNotifier();

    private final ThreadLocal<Boolean> inTransaction = new ThreadLocal<Boolean>();

    private ThreadInterceptorStateChangeNotifier() {
    }

    public static ThreadInterceptorStateChangeNotifier getInstance() {
        return INSTANCE;
    }

    public void setTransactionStateForThread(boolean active) {
        if (active) {
            inTransaction.set(Boolean.TRUE);
        } else {
            inTransaction.remove();
        }
    }
}
