package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.Map;

public interface TransactionContextStore extends ComponentLifecycle {
   int getDepth();

   int getLimit();

   String resolveValue(String name, String value, boolean flag);

   TransactionRecord adjustContext(TransactionRecord record, boolean flag);

   String formatValue(String name, String value, boolean flag);

   boolean matchesHeaders(String name, String value, Map<String, String> headers);

   boolean isTracked(String name);

   boolean isMatch(String name, String value);

   boolean matchesProperties(Map<String, String> properties);

   boolean shouldReport(String message, Throwable error);

   void register(TransactionContext2 context);

   boolean applyFlag(String name, boolean flag);

   boolean applyKey(TransactionIdentity identity, boolean flag);

   boolean updateFlag(String name, boolean flag);

   /** Ends the transaction kept under the identity; the given interception state (kept when it began) is ended with it. */
   boolean finishTransactionWithEvent(TransactionIdentity identity, boolean fromExitCall, InterceptionState event);

   /** Ends the transaction kept under the identity with the given error, if any. */
   boolean finishWithErrorAndEvent(TransactionIdentity identity, boolean fromExitCall, String description, Throwable cause, InterceptionState event);
}
