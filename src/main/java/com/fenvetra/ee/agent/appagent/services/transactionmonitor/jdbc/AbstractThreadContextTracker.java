/*
 * Gives subclasses one TransactionContext kept in a shared ContextHolder, plus helpers to clear
 * it, bind it to another thread and end it. getContext is the only path that creates a context.
 * When the holder is empty, it asks the factory for one (passing false) and stores it, so later
 * calls in the same scope get the same instance. The clear, attach and end helpers catch Exception
 * and log it rather than rethrowing it, so a tracking failure does not interrupt the caller.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.ThreadScopedValue;
import com.fenvetra.ee.agent.util.ThreadScopedValues;
import com.fenvetra.util.org.apache.log4j.Logger;

public abstract class AbstractThreadContextTracker implements ContextTracked {
    private static final Logger logger = Logger.getLogger(decode(""));
    protected final ContextHolder<TransactionContext> contextHolder;
    private final TransactionContextFactory contextFactory;

    public AbstractThreadContextTracker(ContextHolder<TransactionContext> contextHolder, TransactionContextFactory contextFactory) {
        this.contextHolder = contextHolder;
        this.contextFactory = contextFactory;
    }

    /**
     * If the holder returns null, the factory is called and its result is stored before being
     * returned, so the result is null only if the factory itself returns null.
     */
    protected TransactionContext getContext() {
        TransactionContext context = this.contextHolder.get();
        if (context == null) {
            context = this.contextFactory.createContext(false);
            this.contextHolder.set(context);
        }
        return context;
    }

    protected void clearContext() {
        try {
            this.contextHolder.clear();
        } catch (Exception e) {
            logger.warn(decode(""), e);
        }
    }

    protected void attachToThread(Thread thread) {
        try {
            // The holder is the single scoped value handed over, so the given thread sees the same
            // context holder; a failure is logged at error level with the thread in the message.
            ThreadScopedValues.attach(thread, logger, new ThreadScopedValue[]{this.contextHolder});
        } catch (Exception e) {
            logger.error(decode("") + thread + "", e);
        }
    }

    protected void endContext() {
        try {
            // This goes through getContext, so with an empty holder a fresh context is created and
            // stored first, and then ended right away.
            getContext().end();
        } catch (Exception e) {
            logger.error(decode("") + Thread.currentThread() + "", e);
        }
    }

    @Override
    public ContextHolder<TransactionContext> getContextHolder() {
        return this.contextHolder;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // Each char is XORed with one of five keys picked by its index mod 5; for example, index 7
        // uses the key for 7 % 5 = 2. The result is interned, so repeated decodes of equal input
        // return one shared instance.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 20;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 117;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
