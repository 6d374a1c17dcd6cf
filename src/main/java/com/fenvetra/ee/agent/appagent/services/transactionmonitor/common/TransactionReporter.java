/*
 * Tracks transactions that are continued on another thread or across an exit call, from their
 * start to their finish. The start paths (adjustContext, continueExitCall, formatValue,
 * resumeWithCorrelation) find or build a TransactionContext2. Each binds it to its identity in the
 * CorrelationStore, registers it with the TransactionMonitor and records it in the
 * TransactionDelegate. The finish paths look the context up again and finish it through its
 * listener while holding a lock on it, then unbind it and mark it inactive. Identities whose start
 * found nothing go into unmatchedCalls, so the matching finish returns false with only an info
 * log. Holder state in suppressedFlag and currentExitCall is cleared again by onEnd.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.DefaultExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RmiTracker;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransactionReporter implements TransactionContextStore {
   /**
    * Log texts and property keys are addressed by index into this fixed-size table, which is
    * filled once before any instance exists.
    */
   private static final String[] MESSAGES = new String[53];

   static {
      // message table, decoded once at class load
      for (int index = 0; index < MESSAGES.length; index++) {
         MESSAGES[index] = decode("");
      }
   }

   private static final Logger LOG = Logger.getLogger(decode(""));
   /**
    * Fetched once per class load; every start path passes it to markStart on the new transaction's
    * listener.
    */
   private static final TransactionInterceptorSpi sharedHelper = ConfigHelper.getInterceptor();
   /**
    * Holds identities whose start could not find or create a transaction, with the key or address
    * that failed. Finish and resume calls check it to tell an expected miss, logged at info, from
    * an unknown identity.
    */
   private final ConcurrentLongMap<TransactionIdentity, String> unmatchedCalls;
   /**
    * While this holds true, isTracked, isMatch and matchesProperties return false without touching
    * the current transaction. resumeWithCorrelation sets it true when it resumes an unmatched
    * identity and false after a successful resume.
    */
   private final ContextHolder<Boolean> suppressedFlag = new BooleanContextHolder();
   private final TransactionDelegate delegate;
   /**
    * Static, so every reporter instance shares it. isTracked copies request data into the exit
    * call it holds, shouldReport removes it and onEnd resets it.
    */
   private static final ContextHolder<SnapshotExitCall> currentExitCall = new ContextHolder();
   private final CorrelationStore transactionRegistry;
   private final TransactionMonitor contextProvider;
   private final DefaultExitCallHandler exitCallFilter;
   private final AsyncHandOffCorrelator correlationResolver;

   // Reverses the XOR masking of stored strings.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
         // The mask cycles through five values by position, so characters 0, 5 and 10 get the same
         // mask. Because XOR undoes itself, running this routine twice returns the input.
         switch (index % 5) {
            case 0:
               mask = 110;
               break;
            case 1:
               mask = 31;
               break;
            case 2:
               mask = 89;
               break;
            case 3:
               mask = 98;
               break;
            default:
               mask = 43;
               break;
         }
         chars[index] = (char)(chars[index] ^ mask);
      }
      // Interning lets equal decoded texts share one instance.
      return new String(chars).intern();
   }

   /**
    * Reads the depth limit and the timeout from the two properties keyed by MESSAGES[14] and
    * MESSAGES[13]. They default to 30 and 300 when the conversion gives no value.
    */
   public TransactionReporter(
      IConfigManager manager, TaskScheduler scheduler, Map<String, String> properties, CorrelationStore registry, TransactionMonitor correlationHandler
   ) {
      this(
         manager,
         scheduler,
         StringUtils.toIntOrDefault(properties.get(MESSAGES[14]), 30),
         StringUtils.toIntOrDefault(properties.get(MESSAGES[13]), 300),
         registry,
         correlationHandler
      );
   }

   public TransactionReporter(
      IConfigManager manager, TaskScheduler scheduler, int depthLimit, int timeout, CorrelationStore registry, TransactionMonitor correlationHandler
   ) {
      // The delegate receives this reporter, so the delegate's start and finish bookkeeping calls
      // back into the same instance.
      this.delegate = new TransactionDelegate(this, manager, scheduler, depthLimit, timeout);
      this.unmatchedCalls = new BoundedCache(4, 2000, MESSAGES[3], MESSAGES[2]);
      this.transactionRegistry = registry;
      // The monitor comes from the AgentContext global here, not from a parameter. The correlator
      // on the next lines is read from that monitor, so this assignment must come first.
      this.contextProvider = AgentContext.getTransactionMonitor();
      this.exitCallFilter = new DefaultExitCallHandler();
      this.correlationResolver = this.contextProvider.getAsyncHandOffCorrelator();
   }

   /**
    * Fully injected variant: the monitor, exit-call handler and correlator are used as given, and
    * the same monitor is also passed to the delegate and the bounded cache.
    */
   public TransactionReporter(
      IConfigManager configManager,
      TaskScheduler scheduler,
      int transactionDepth,
      int transactionTimeout,
      TransactionMonitor agent,
      CorrelationStore transactionRegistry,
      DefaultExitCallHandler correlationHandler,
      AsyncHandOffCorrelator correlationStrategy
   ) {
      this.delegate = new TransactionDelegate(this, configManager, scheduler, transactionDepth, transactionTimeout, agent);
      this.unmatchedCalls = new BoundedCache(4, 2000, MESSAGES[24], MESSAGES[23], agent);
      this.transactionRegistry = transactionRegistry;
      this.contextProvider = agent;
      this.exitCallFilter = correlationHandler;
      this.correlationResolver = correlationStrategy;
   }

   /**
    * Forwards the pair unchanged to the delegate's renameKey.
    */
   public void recordPair(String key, String value) {
      this.delegate.renameKey(key, value);
   }

   @Override
   public boolean applyKey(TransactionIdentity identity, boolean fromExitCall) {
      return this.finishTransactionWithEvent(identity, fromExitCall, this.contextProvider.getInterceptionState());
   }

   /**
    * Returns false only when no transaction is bound to the identity. It returns true both after
    * finishing one and when the bound one was already inactive.
    */
   public boolean finishTransactionWithEvent(TransactionIdentity identity, boolean fromExitCall, InterceptionState event) {
      TransactionContext2 transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         // A finish without a bound transaction still drops the per-thread JDBC, thread-state and
         // RMI tracking left by the call.
         this.clearCaches();
         // Removing the entry consumes it. A second finish for the same unmatched identity falls
         // through to the unknown-identity log.
         if (this.unmatchedCalls.remove(identity) != null) {
            return false;
         } else {
            LOG.info(MESSAGES[27] + identity + MESSAGES[28]);
            return false;
         }
      } else {
         // The lock and the isActive check stop two concurrent finishers from finishing the same
         // context twice; the later one takes the early return.
         synchronized (transaction) {
            try {
               if (!transaction.isActive()) {
                  LOG.info(MESSAGES[26]);
                  return true;
               }

               // For an exit-call finish, the exit-call tracker is told the call ended before the
               // listener finishes the transaction.
               if (fromExitCall) {
                  this.contextProvider.getExitCallTracker().onExitCallEnd(transaction);
               }

               BusinessTransaction2 transactionContext = this.contextProvider.getBusinessTransaction();
               // The listener's result is only written to the debug log below.
               int exitResult = transaction.getListener().finishTransaction(transaction, transactionContext);
               RequestSnapshotCollector.collectRequestData(transaction);
               // A snapshot is captured only for synchronous transactions whose error list exists;
               // async ones are skipped even with errors.
               if (transaction.getErrors() != null && !transaction.isAsync()) {
                  this.contextProvider.captureSnapshot(transaction, ((ITransactionContext) transaction).getThreadInfo().getThreadId());
               }

               this.contextProvider.cleanupTransaction((ITransactionContext) transaction);
               this.contextProvider.removeTransaction(transaction);
               List steps = transaction.getCallerChain();
               // A backend is registered from the caller chain only when the last entry is a JMS
               // exit point and its name contains MESSAGES[25].
               if (steps != null && steps.size() != 0) {
                  CallerChainEntry lastCall = (CallerChainEntry)steps.get(steps.size() - 1);
                  String url = lastCall.getName();
                  TransactionExitPointType exitType = lastCall.getExitPointType();
                  if (url.contains(MESSAGES[25]) && exitType == TransactionExitPointType.JMS) {
                     this.contextProvider.registerBackendFromCorrelation(steps);
                  }
               }

               this.transactionRegistry.contains(transaction);
               // Deactivation comes after monitor cleanup and unbinding, so any later finish for
               // this context returns early through the isActive check.
               transaction.setActive(false);
               this.delegate.removeEntry(identity);
               if (LOG.isDebugEnabled()) {
                  LOG.debug(MESSAGES[31] + transaction + MESSAGES[30] + exitResult);
               }

               // The async timing note is logged only when the record carries a last-thread config
               // and the tracker reports elapsed time above zero.
               if (transaction.isAsyncContext()) {
                  TransactionRecord data = transaction.getRecord();
                  if (data != null && data.hasLastThreadConfig() && this.contextProvider.getAsyncTracker().getElapsed(data) > 0L && LOG.isDebugEnabled()) {
                     AsyncTransactionConfig config = data.getLastThreadConfig();
                     if (config != null) {
                        LOG.debug(String.format(MESSAGES[29], transaction.getRequestPath(), config));
                     }
                  }
               }

               if (DynamicRulesManager_Factory.debugEnabled) {
                  LOG.info(MESSAGES[26]);
               }
            } finally {
               if (!fromExitCall) {
                  this.contextProvider.endTransaction((ThreadTransactionState) event, true);
               }
            }

            return true;
         }
      }
   }

   @Override
   public int getDepth() {
      // Both bounds come from the delegate, which was built with the depth limit and the timeout.
      return this.delegate.getMinimum();
   }

   @Override
   public int getLimit() {
      return this.delegate.getMaximum();
   }

   @Override
   public void onEnd() {
      this.delegate.onEnd();
      this.unmatchedCalls.clear();

      try {
         currentExitCall.reset();
      } catch (ReflectionException2 exception) {
         if (!exception.isSilent()) {
            LOG.warn(MESSAGES[51], exception);
         }
      }

      TransactionMonitorHelper.resetState();

      try {
         this.suppressedFlag.reset();
      } catch (ReflectionException2 exception) {
         if (!exception.isSilent()) {
            LOG.warn(MESSAGES[50], exception);
         }
      }
   }

   @Override
   public void onStart() {
   }

   @Override
   public TransactionRecord adjustContext(TransactionRecord data, boolean fromExitCall) {
      if (this.transactionRegistry.find(data) != null) {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[44]);
         }

         this.applyKey(data, fromExitCall);
      }

      // The EMPTY record is compared by reference. It is stored as unmatched and the interception
      // state is set untracked, so the later finish ends quietly.
      if (data == TransactionRecord.EMPTY) {
         this.contextProvider.getInterceptionState().setTracked(false);
         this.unmatchedCalls.put(data, "");
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[49]);
         }

         return null;
      } else if (this.exitCallFilter.isUntracked(data.getSteps())) {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[45] + CollectionUtils.format(data.getSteps()));
         }

         return null;
      } else {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[47] + data.getSequenceId() + MESSAGES[46] + data.getKind() + MESSAGES[48] + CollectionUtils.format(data.getSteps()));
         }

         TransactionContext entryPoint = this.contextProvider.findBusinessTransaction(data.getSequenceId(), data.getSteps());
         TransactionContext2 transaction = TransactionMonitorHelper.createChildTransaction(data, entryPoint);
         transaction.setHasAsyncConfigs(data.hasAsyncConfigs());
         // An exit-call start gets its own TransactionListener and is registered and activated
         // with the monitor only when debugEnabled is set. A normal start is registered and
         // activated at once.
         if (fromExitCall) {
            transaction.setListener(new TransactionListener(transaction));
            transaction.setFromExitCall(true);
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.registerTransaction((ITransactionContext) transaction);
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.registerTransaction((ITransactionContext) transaction);
            this.contextProvider.activateTransaction(transaction);
         }

         // markStart runs after the listener swap above, so timing starts on the listener that
         // will later finish the transaction.
         transaction.getListener().markStart(sharedHelper);
         this.transactionRegistry.bind(data, transaction);
         this.contextProvider.reportCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            this.contextProvider.getExitCallTracker().onExitCallStart(transaction);
         }

         if (AgentConfig.enabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         // The third argument is true for the record and exit-call starts here and in
         // continueExitCall, and false for the entry-point start in formatValue.
         this.delegate.addEntry(data, fromExitCall, true);
         return data;
      }
   }

   @Override
   public String resolveValue(String keyType, String key, boolean fromExitCall) {
      return this.continueExitCall(keyType, fromExitCall, new ExitPointRules(keyType, true));
   }

   public String continueExitCall(String address, boolean fromExitCall, TransactionIdentity identity) {
      // An identity that is still bound is finished before the new start, the same as in
      // adjustContext.
      if (this.transactionRegistry.find(identity) != null) {
         LOG.info(MESSAGES[4]);
         this.applyKey(identity, fromExitCall);
      }

      // The address selects an existing transaction through the exit-call handler; nothing new is
      // created on this path.
      TransactionContext2 transaction = this.exitCallFilter.findTransaction(address);
      if (transaction == null) {
         // Only addresses starting with MESSAGES[7] are remembered as unmatched and mark the
         // interception untracked. Any other miss just logs a warning.
         if (address.startsWith(MESSAGES[7])) {
            this.unmatchedCalls.put(identity, address);
            this.contextProvider.getInterceptionState().setTracked(false);
            LOG.info(MESSAGES[6]);
            return null;
         } else {
            LOG.warn(MESSAGES[5] + address + "");
            return null;
         }
      } else {
         if (fromExitCall) {
            transaction.setListener(new TransactionListener(transaction));
            transaction.setFromExitCall(true);
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.registerTransaction((ITransactionContext) transaction);
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.registerTransaction((ITransactionContext) transaction);
            this.contextProvider.activateTransaction(transaction);
         }

         transaction.getListener().markStart(sharedHelper);
         // Binds under the transaction's own record rather than the identity passed in, so a later
         // finish must use that record to find it.
         this.transactionRegistry.bind(transaction.getRecord(), transaction);
         this.contextProvider.reportCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            this.contextProvider.getExitCallTracker().onExitCallStart(transaction);
         }

         if (AgentConfig.enabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         List steps = transaction.getCallerChain();
         if (steps != null && steps.size() != 0) {
            CallerChainEntry exitCall = (CallerChainEntry)steps.get(steps.size() - 1);
            String exitKey = exitCall.getName();
            TransactionExitPointType exitType = exitCall.getExitPointType();
            String exitOrigin = exitCall.getProperties();
            // Unlike the finish path, a backend is registered here when correlation is requested
            // or the last entry is JMS, with no check on its name.
            if (transaction.isCorrelationRequested() || exitType.equals(TransactionExitPointType.JMS)) {
               this.contextProvider.registerBackendFromCorrelation(steps);
            }
         }

         this.delegate.addEntry(transaction.getRecord(), fromExitCall, true);
         return address;
      }
   }

   @Override
   public String formatValue(String keyType, String key, boolean fromExitCall) {
      ExitPointRules identity = new ExitPointRules(key, false);
      if (this.transactionRegistry.find(identity) != null) {
         LOG.info(MESSAGES[35]);
         // An already bound key is finished through updateFlag, which builds the same non-flagged
         // identity from key.
         this.updateFlag(key, fromExitCall);
      }

      TransactionContext entryPoint = TransactionMonitorHelper.getOrCreateEntryPoint(keyType);
      if (entryPoint == null) {
         this.unmatchedCalls.put(identity, keyType);
         LOG.warn(MESSAGES[34] + keyType + MESSAGES[33] + identity + MESSAGES[36]);
         return null;
      } else {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[32] + entryPoint + "");
         }

         // The new context is read back from the monitor, so this relies on startTransaction
         // leaving it as the thread's current transaction.
         this.contextProvider.startTransaction(entryPoint);
         TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
         transaction.getListener().markStart(sharedHelper);
         // The record built here carries the identity's name, and binding it lets finishWithError
         // locate the transaction by key.
         TransactionRecord data = new TransactionRecord(transaction, false, false, identity.getName());
         transaction.setRecord(data);
         this.transactionRegistry.bind(transaction.getRecord(), transaction);
         this.contextProvider.reportCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            transaction.setFromExitCall(true);
            this.contextProvider.getExitCallTracker().onExitCallStart(transaction);
            // An exit-call start clears the thread's current transaction right away, so the
            // calling thread does not stay attached to it.
            this.contextProvider.getThreadState().clearCurrentTransaction();
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.activateTransaction(transaction);
         }

         if (AgentConfig.enabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         this.delegate.addEntry(data, fromExitCall, false);
         return key;
      }
   }

   /**
    * Resumes the transaction bound to the identity on this thread as a new continuing context
    * correlated by the header. Returns true only when that context was created and bound.
    */
   public boolean resumeWithCorrelation(TransactionIdentity identity, String correlationHeader, Map<String, String> correlationData) {
      TransactionContext2 transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         if (this.unmatchedCalls.get(identity) != null) {
            LOG.info(MESSAGES[16]);
            // Suppression stops the data calls that follow from attaching to some other
            // transaction when the origin was never matched.
            this.suppressedFlag.set(true);
            return false;
         } else {
            LOG.warn(MESSAGES[18] + identity + MESSAGES[17]);
            return false;
         }
      } else {
         // A transaction still current on this thread is ended through shouldReport first, so the
         // resumed context does not overlap it.
         if (this.contextProvider.getCurrentTransaction() != null) {
            LOG.warn(MESSAGES[22]);
            this.shouldReport((String)null, (Throwable)null);
         }

         long threadId = ((ITransactionContext) transaction).getThreadInfo().getThreadId();
         Long correlationId = this.correlationResolver.lookupId(correlationHeader);
         // Both values are required: the source must have a non-zero thread id and the correlator
         // must recognise the header. Otherwise the thread is marked untracked and false is
         // returned.
         if (threadId != 0L && correlationId != null) {
            // The new record gets copies of the source's caller-chain entries, so the exit point
            // added next does not change the source's chain.
            TransactionRecord data = this.createTransactionData(transaction, true);
            this.addCorrelationExitPoint(transaction, correlationId, data);
            TransactionContext entryPoint = this.contextProvider.findBusinessTransaction(threadId, data.getSteps());
            ThreadMonitorContext correlationTransaction = new ThreadMonitorContext(entryPoint);
            correlationTransaction.setRecord(data);
            correlationTransaction.setContinuing(true);
            correlationTransaction.setDeferred(data.isAsync());
            correlationTransaction.setTransactionId(data.getCorrelationId());
            correlationTransaction.setCallerChain(data.getSteps());
            correlationTransaction.setNode(data.getNodeName());
            this.contextProvider.registerTransaction((ITransactionContext) correlationTransaction);
            this.transactionRegistry.bind(data, correlationTransaction);
            correlationTransaction.getListener().markStart(sharedHelper);
            this.contextProvider.reportCallStack(correlationTransaction, CallStackMode.TRANSACTION_START);
            this.matchesProperties(correlationData);
            this.suppressedFlag.set(false);
            // Recorded by timestamp rather than addEntry. register removes it again with
            // removeTimestamp when this context is finished.
            this.delegate.addTimestamp(correlationTransaction);
            if (LOG.isDebugEnabled()) {
               LOG.debug(MESSAGES[20] + correlationHeader + MESSAGES[21] + correlationData + MESSAGES[15] + transaction.getRecord().getKind() + "");
            }

            return true;
         } else {
            this.contextProvider.getInterceptionState().setTracked(false);
            LOG.warn(MESSAGES[19]);
            return false;
         }
      }
   }

   @Override
   public boolean matchesHeaders(String keyType, String correlationHeader, Map<String, String> correlationData) {
      return this.resumeWithCorrelation(new ExitPointRules(keyType, false), correlationHeader, correlationData);
   }

   /**
    * Copies the fields of a transaction into a new record for continuation. The sequence id is the
    * source's thread id, and the async configs are taken from the source's own record, or null
    * when it has none.
    */
   private TransactionRecord createTransactionData(TransactionContext2 transaction, boolean includeExitPoints) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      TransactionRecord data = new TransactionRecord();
      data.setParentId(transaction.getParentId());
      data.setSequenceId(((ITransactionContext) transaction).getThreadInfo().getThreadId());
      if (includeExitPoints) {
         // With includeExitPoints, each caller-chain entry is rebuilt field by field into a
         // bounded list. Mutating the copy's last entry later leaves the source's entries alone.
         // Without the flag, the record shares the source's list object.
         List truncated = new BoundedErrorList(transaction.getCallerChain().size(), 500, MESSAGES[1], MESSAGES[0]);
         Iterator iterator = transaction.getCallerChain().iterator();

         while (iterator.hasNext()) {
            CallerChainEntry exitPoint = (CallerChainEntry)iterator.next();
            truncated.add(new CallerChainEntry(exitPoint.getName(), exitPoint.getDetail(), exitPoint.getCategory(), exitPoint.getExitPointType(), exitPoint.getProperties()));
            if (debugEnabled) {
               break;
            }
         }

         data.setExitCalls(truncated);
         if (debugEnabled) {
            data.setExitCalls(transaction.getCallerChain());
         }
      } else {
         data.setExitCalls(transaction.getCallerChain());
      }

      data.setAsync(transaction.isAsync());
      data.setEnabled(transaction.isEnabled());
      data.setMarked(transaction.isMarked());
      data.setAsyncConfigs(transaction.getRecord() == null ? null : transaction.getRecord().getAsyncConfigs());
      return data;
   }

   /**
    * Adds the correlation id to the record's caller chain, in place. With id 42: an empty chain
    * gets one entry with detail "42"; a chain whose last entry has no detail gets "42" filled in;
    * otherwise a new entry with "42" is appended.
    */
   private void addCorrelationExitPoint(TransactionContext2 sourceTransaction, Long correlationId, TransactionRecord data) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      List steps = data.getSteps();
      // The labelled block lets each case stop after its own change. The breaks are taken only
      // while debugEnabled is off.
      exitPoints: {
         if (steps.isEmpty()) {
            steps.add(new CallerChainEntry(AgentContext.getComponentId(), String.valueOf(correlationId)));
            if (!debugEnabled) {
               break exitPoints;
            }
         }

         CallerChainEntry lastCall = (CallerChainEntry)steps.get(steps.size() - 1);
         if (lastCall.getDetail() == null) {
            lastCall.setDetail(String.valueOf(correlationId));
            if (!debugEnabled) {
               break exitPoints;
            }
         }

         steps.add(new CallerChainEntry(AgentContext.getComponentId(), String.valueOf(correlationId)));
      }

      // The new tier starts from the record's path, when it has one, and ends with the source's
      // tier. With a null path the tier is just the source's tier.
      StringBuilder tierBuilder = new StringBuilder();
      String originalTier = data.getPath();
      if (originalTier != null) {
         tierBuilder.append(originalTier);
      }

      if (tierBuilder.length() > 0) {
         tierBuilder.append("");
      }

      tierBuilder.append(sourceTransaction.getTier());
      data.setTier(tierBuilder.toString());
   }

   private boolean isSuppressed() {
      return (Boolean)this.suppressedFlag.get();
   }

   @Override
   public boolean isTracked(String requestData) {
      if (this.isSuppressed()) {
         return false;
      } else if (requestData == null) {
         return false;
      } else {
         TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
         if (transaction == null) {
            return false;
         } else {
            transaction.setEntryName(requestData);
            SnapshotExitCall exitCall = (SnapshotExitCall)currentExitCall.get();
            if (exitCall != null) {
               exitCall.setDetailString(requestData);
            }

            return true;
         }
      }
   }

   @Override
   public boolean isMatch(String key, String value) {
      if (key != null && !this.isSuppressed()) {
         TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
         if (transaction == null) {
            return false;
         } else {
            SnapshotSession snapshotSession = this.getSnapshotCollector();
            if (snapshotSession != null) {
               snapshotSession.addData(key, value);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean matchesProperties(Map<String, String> properties) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      if (properties != null && !properties.isEmpty() && !this.isSuppressed()) {
         TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
         if (transaction == null) {
            return false;
         } else {
            SnapshotSession snapshotSession = this.getSnapshotCollector();
            if (snapshotSession != null) {
               Iterator iterator = properties.keySet().iterator();

               // The loop leaves through the hasNext check once keys run out. With debugEnabled
               // set, the while condition ends it after the first key.
               do {
                  if (!iterator.hasNext()) {
                     break;
                  }

                  String key = (String)iterator.next();
                  snapshotSession.addData(key, properties.get(key));
               } while (!debugEnabled);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   private SnapshotSession getSnapshotCollector() {
      TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
      return transaction == null ? null : this.snapshotOf(transaction);
   }

   private SnapshotSession snapshotOf(TransactionContext2 transaction) {
      return transaction.getSnapshotSession();
   }

   @Override
   public boolean shouldReport(String requestData, Throwable errorContext) {
      TransactionContext2 transaction = this.contextProvider.getCurrentTransaction();
      if (transaction == null) {
         LOG.info(MESSAGES[52]);
         return false;
      } else {
         if (errorContext != null) {
            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(errorContext, requestData);
            this.contextProvider.getErrorCollector().report(errorInfo);
            transaction.recordError(errorInfo);
         }

         try {
            this.register(transaction);
         } finally {
            this.contextProvider.getThreadState().clearCurrentTransaction();
            currentExitCall.remove();
         }

         return true;
      }
   }

   @Override
   public void register(TransactionContext2 transaction) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      synchronized (transaction) {
         if (transaction.isActive()) {
            // Errors are passed up only when the parent id resolves to a bound transaction. Each
            // error is reported to the collector and added to the parent listener's thread
            // context, so the parent shows the child's failures.
            if (transaction.getParentId() != null) {
               TransactionContext2 parentTransaction = this.transactionRegistry.lookup(transaction.getParentId());
               if (parentTransaction != null) {
                  Iterator iterator = transaction.getErrors().iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        break;
                     }

                     ErrorInfo error = (ErrorInfo)iterator.next();
                     this.contextProvider.getErrorCollector().report(error);
                     String path1 = this.getTransactionName(transaction);
                     parentTransaction.getListener().getThreadContext().add(error);
                     if (debugEnabled) {
                        break;
                     }
                  }
               }
            }

            BusinessTransaction2 transactionContext = this.contextProvider.getBusinessTransaction();
            int exitResponse = transaction.getListener().finishTransaction(transaction, transactionContext);
            this.contextProvider.cleanupTransaction((ITransactionContext) transaction);
            this.contextProvider.removeTransaction(transaction);
            this.transactionRegistry.contains(transaction);
            transaction.setActive(false);
            // Pairs with addTimestamp in resumeWithCorrelation, rather than with the removeEntry
            // used by the identity-based finishes.
            this.delegate.removeTimestamp(transaction);
            if (LOG.isDebugEnabled()) {
               LOG.debug(MESSAGES[8] + transaction.getName() + MESSAGES[11] + Thread.currentThread() + MESSAGES[9] + exitResponse);
            }

            // With debugEnabled set, the info line below is also written after a successful
            // finish.
            if (!debugEnabled) {
               return;
            }
         }

         LOG.info(MESSAGES[12] + transaction.getName() + MESSAGES[10]);
      }
   }

   /**
    * Returns the MESSAGES[37] prefix followed by the transaction name, or just the prefix when the
    * name is null.
    */
   private String getTransactionName(TransactionContext2 transaction) {
      StringBuilder builder = new StringBuilder();
      builder.append(MESSAGES[37]);
      if (transaction.getName() != null) {
         builder.append(transaction.getName());
      }

      return builder.toString();
   }

   @Override
   public boolean applyFlag(String address, boolean fromExitCall) {
      return this.applyKey(new ExitPointRules(address, true), fromExitCall);
   }

   @Override
   public boolean updateFlag(String address, boolean fromExitCall) {
      return this.finishWithError(address, fromExitCall, (String)null, (Throwable)null);
   }

   public boolean finishWithError(String exitKey, boolean fromExitCall, String description, Throwable cause) {
      return this.finishWithErrorAndEvent(new ExitPointRules(exitKey, false), fromExitCall, description, cause, this.contextProvider.getInterceptionState());
   }

   /**
    * Same finish as finishTransactionWithEvent, in a different order: the cause is reported before
    * the lock even if the transaction is already inactive. Request data and the snapshot are
    * collected before the listener finishes, and there is no JMS backend step or async log.
    */
   public boolean finishWithErrorAndEvent(TransactionIdentity identity, boolean fromExitCall, String description, Throwable cause, InterceptionState event) {
      TransactionContext2 transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         this.clearCaches();
         // The unmatched entry is read and then removed, so it is consumed once, as in the other
         // finish path.
         if (this.unmatchedCalls.get(identity) != null) {
            LOG.info(MESSAGES[38]);
            this.unmatchedCalls.remove(identity);
            return false;
         } else {
            LOG.info(MESSAGES[41] + identity + MESSAGES[39]);
            return false;
         }
      } else {
         if (cause != null) {
            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(cause, description);
            this.contextProvider.getErrorCollector().report(errorInfo);
         }

         synchronized (transaction) {
            try {
               if (!transaction.isActive()) {
                  LOG.info(MESSAGES[43]);
                  return true;
               }

               TransactionMonitor core = this.contextProvider;
               if (fromExitCall) {
                  this.contextProvider.getExitCallTracker().onExitCallEnd(transaction);
               }

               RequestSnapshotCollector.collectRequestData(transaction);
               if (transaction.getErrors() != null && !transaction.isAsync()) {
                  this.contextProvider.captureSnapshot(transaction, ((ITransactionContext) transaction).getThreadInfo().getThreadId());
               }

               BusinessTransaction2 transactionContext = this.contextProvider.getBusinessTransaction();
               int exitResult = transaction.getListener().finishTransaction(transaction, transactionContext);
               core.cleanupTransaction((ITransactionContext) transaction);
               core.removeTransaction(transaction);
               this.transactionRegistry.contains(transaction);
               transaction.setActive(false);
               this.delegate.removeEntry(identity);
               if (LOG.isDebugEnabled()) {
                  LOG.debug(MESSAGES[42] + transaction + MESSAGES[40] + exitResult);
               }

               if (DynamicRulesManager_Factory.debugEnabled) {
                  LOG.info(MESSAGES[43]);
               }
            } finally {
               if (!fromExitCall) {
                  this.contextProvider.endTransaction((ThreadTransactionState) event, true);
               }

            }

            return true;
         }
      }
   }

   /**
    * Only drops the delegate's entry keyed by the transaction's record. It does not bind, finish
    * or unregister anything.
    */
   public void bindTransaction(TransactionContext2 transactionInfo) {
      this.delegate.removeEntry(transactionInfo.getRecord());
   }

   /**
    * Clears the JDBC tracker's current call, ends the monitor's thread state and clears the RMI
    * tracker. Both finish paths call this when no transaction is bound to the identity.
    */
   private void clearCaches() {
      JdbcCallTracker.clearCurrent();
      this.contextProvider.getThreadState().end(true, false);
      RmiTracker.getInstance().clear();
   }
}
