package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public interface CorrelationStore extends ComponentLifecycle {
   String getName();

   boolean hasKey(String key);

   TransactionContext2 lookup(String key);

   String resolveKey(TransactionContext2 context, String key);

   void bind(TransactionIdentity identity, TransactionContext2 context);

   TransactionContext2 find(TransactionIdentity identity);

   boolean contains(TransactionContext2 context);

   String describe(TransactionContext2 context);

   TransactionRecord createContext(TransactionContext2 context);

   @Deprecated
   void attach(String key, String value, TransactionContext2 context);

   void attachTo(TransactionRecord record, String key, TransactionContext2 context);

   /** Forgets every key and context the store keeps. */
   void clear();

   default void onStart() {
   }

   /** A store that ends keeps nothing. */
   default void onEnd() {
      clear();
   }

   /** Keeps a context continued from a correlation header under the name the header gives it. */
   default void register(TransactionContext2 context, String key) {
      attachTo(context.getTransactionRecord(), key, context);
   }
}
