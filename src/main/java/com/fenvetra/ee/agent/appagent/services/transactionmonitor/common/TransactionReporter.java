package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.DefaultExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.Transaction;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContextProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RmiCallTracker;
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
   private static final String[] MESSAGES = new String[53];

   static {
      // message table, decoded once at class load
      for (int index = 0; index < MESSAGES.length; index++) {
         MESSAGES[index] = decode("");
      }
   }

   private static final Logger LOG = Logger.getLogger(decode(""));
   private static final TransactionInterceptorSpi sharedHelper = ConfigHelper.getInterceptor();
   private final ConcurrentLongMap<TransactionIdentity, String> unmatchedCalls;
   private final ContextHolder<Boolean> suppressedFlag = new BooleanContextHolder();
   private final TransactionDelegate delegate;
   private static final ContextHolder<SnapshotExitCall> currentExitCall = new ContextHolder();
   private final CorrelationStore transactionRegistry;
   private final TransactionContextProvider contextProvider;
   private final ExitCallHandler exitCallFilter;
   private final CorrelationResolver correlationResolver;

   // Reverses the XOR masking of stored strings.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int mask;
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
      return new String(chars).intern();
   }

   public TransactionReporter(
      IConfigManager manager, TaskScheduler scheduler, Map<String, String> properties, CorrelationStore registry, CorrelationHandler correlationHandler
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
      IConfigManager manager, TaskScheduler scheduler, int depthLimit, int timeout, CorrelationStore registry, CorrelationHandler correlationHandler
   ) {
      this.delegate = new TransactionDelegate(this, manager, scheduler, depthLimit, timeout);
      this.unmatchedCalls = new BoundedCache(4, 2000, MESSAGES[3], MESSAGES[2]);
      this.transactionRegistry = registry;
      this.contextProvider = AgentContext.getContextProvider();
      this.exitCallFilter = new DefaultExitCallHandler();
      this.correlationResolver = this.contextProvider.getCorrelationResolver();
   }

   public TransactionReporter(
      IConfigManager configManager,
      TaskScheduler scheduler,
      int transactionDepth,
      int transactionTimeout,
      TransactionContextProvider agent,
      CorrelationStore transactionRegistry,
      ExitCallHandler correlationHandler,
      CorrelationResolver correlationStrategy
   ) {
      this.delegate = new TransactionDelegate(this, configManager, scheduler, transactionDepth, transactionTimeout, agent);
      this.unmatchedCalls = new BoundedCache(4, 2000, MESSAGES[24], MESSAGES[23], agent);
      this.transactionRegistry = transactionRegistry;
      this.contextProvider = agent;
      this.exitCallFilter = correlationHandler;
      this.correlationResolver = correlationStrategy;
   }

   public void recordPair(String key, String value) {
      this.delegate.addPair(key, value);
   }

   @Override
   public boolean applyKey(TransactionIdentity identity, boolean fromExitCall) {
      return this.finishTransactionWithEvent(identity, fromExitCall, this.contextProvider.getCurrentEvent());
   }

   public boolean finishTransactionWithEvent(TransactionIdentity identity, boolean fromExitCall, TransactionEvent event) {
      Transaction transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         this.clearCaches();
         if (this.unmatchedCalls.remove(identity) != null) {
            return false;
         } else {
            LOG.info(MESSAGES[27] + identity + MESSAGES[28]);
            return false;
         }
      } else {
         synchronized (transaction) {
            try {
               if (!transaction.isActive()) {
                  LOG.info(MESSAGES[26]);
                  return true;
               }

               if (fromExitCall) {
                  this.contextProvider.finishExitCall(transaction);
               }

               TransactionContext transactionContext = this.contextProvider.getFinishContext();
               int exitResult = transaction.getTracker().finish(transaction, transactionContext);
               RequestSnapshotCollector.collectRequestData(transaction);
               if (transaction.getErrors() != null && !transaction.isAsync()) {
                  this.contextProvider.reportErrors(transaction, transaction.getInfo().getThreadId());
               }

               this.contextProvider.releaseTransaction(transaction);
               this.contextProvider.detachTransaction(transaction);
               List steps = transaction.getExitPoints();
               if (steps != null && steps.size() != 0) {
                  ExitPoint lastCall = (ExitPoint)steps.get(steps.size() - 1);
                  String url = lastCall.getKey();
                  TransactionExitPointType exitType = lastCall.getType();
                  if (url.contains(MESSAGES[25]) && exitType == TransactionExitPointType.JMS) {
                     this.contextProvider.getCorrelationTracker().trackExitCall(url, steps, exitType);
                  }
               }

               this.transactionRegistry.contains(transaction);
               transaction.setActive(false);
               this.delegate.onFinished(identity);
               if (LOG.isDebugEnabled()) {
                  LOG.debug(MESSAGES[31] + transaction + MESSAGES[30] + exitResult);
               }

               if (transaction.isAsyncTransaction()) {
                  TransactionRecord data = transaction.getRecord();
                  if (data != null && data.isAsyncEntry() && this.contextProvider.getAsyncTracker().getDelay(data) > 0L && LOG.isDebugEnabled()) {
                     AsyncTransactionConfig config = data.getAsyncConfig();
                     if (config != null) {
                        LOG.debug(String.format(MESSAGES[29], transaction.getInfo().getPath(), config));
                     }
                  }
               }

               if (DynamicRulesManager_Factory.debugEnabled) {
                  LOG.info(MESSAGES[26]);
               }
            } finally {
               if (!fromExitCall) {
                  this.contextProvider.restoreEvent(event, true);
               }
            }

            return true;
         }
      }
   }

   @Override
   public int getDepth() {
      return this.delegate.currentDepth();
   }

   @Override
   public int getLimit() {
      return this.delegate.currentLimit();
   }

   @Override
   public void reset() {
      this.delegate.clear();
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
   public void onShutdown() {
   }

   @Override
   public TransactionRecord adjustContext(TransactionRecord data, boolean fromExitCall) {
      if (this.transactionRegistry.find(data) != null) {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[44]);
         }

         this.applyKey(data, fromExitCall);
      }

      if (data == TransactionRecord.EMPTY) {
         this.contextProvider.markUntracked();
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

         EntryPoint entryPoint = this.contextProvider.resolveEntryPoint(data.getSequenceId(), data.getSteps());
         Transaction transaction = TransactionMonitorHelper.createChildTransaction(data, entryPoint);
         transaction.setHasAsyncConfigs(data.hasAsyncConfigs());
         if (fromExitCall) {
            transaction.setFinishHook(new TransactionFinishHook(transaction));
            transaction.setFromExitCall(true);
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.setCurrentTransaction(transaction);
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.setCurrentTransaction(transaction);
            this.contextProvider.activateTransaction(transaction);
         }

         transaction.getTracker().setInterceptor(sharedHelper);
         this.transactionRegistry.bind(data, transaction);
         this.contextProvider.captureCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            this.contextProvider.trackExitCallTransaction(transaction);
         }

         if (AgentConfig.hotspotsEnabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         this.delegate.onStarted(data, fromExitCall, true);
         return data;
      }
   }

   @Override
   public String resolveValue(String keyType, String key, boolean fromExitCall) {
      return this.continueExitCall(keyType, fromExitCall, new NamedKey(keyType, true));
   }

   public String continueExitCall(String address, boolean fromExitCall, TransactionIdentity identity) {
      if (this.transactionRegistry.find(identity) != null) {
         LOG.info(MESSAGES[4]);
         this.applyKey(identity, fromExitCall);
      }

      Transaction transaction = this.exitCallFilter.findTransaction(address);
      if (transaction == null) {
         if (address.startsWith(MESSAGES[7])) {
            this.unmatchedCalls.put(identity, address);
            this.contextProvider.markUntracked();
            LOG.info(MESSAGES[6]);
            return null;
         } else {
            LOG.warn(MESSAGES[5] + address + "");
            return null;
         }
      } else {
         if (fromExitCall) {
            transaction.setFinishHook(new TransactionFinishHook(transaction));
            transaction.setFromExitCall(true);
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.setCurrentTransaction(transaction);
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.setCurrentTransaction(transaction);
            this.contextProvider.activateTransaction(transaction);
         }

         transaction.getTracker().setInterceptor(sharedHelper);
         this.transactionRegistry.bind(transaction.getRecord(), transaction);
         this.contextProvider.captureCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            this.contextProvider.getExitCallTracker().onExitCallStart(transaction);
         }

         if (AgentConfig.hotspotsEnabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         List steps = transaction.getExitPoints();
         if (steps != null && steps.size() != 0) {
            ExitPoint exitCall = (ExitPoint)steps.get(steps.size() - 1);
            String exitKey = exitCall.getKey();
            TransactionExitPointType exitType = exitCall.getType();
            String exitOrigin = exitCall.getOrigin();
            if (transaction.isCorrelationEnabled() || exitType.equals(TransactionExitPointType.JMS)) {
               this.contextProvider.getCorrelationTracker().trackExitCallFromOrigin(exitKey, steps, exitType, exitOrigin);
            }
         }

         this.delegate.onStarted(transaction.getRecord(), fromExitCall, true);
         return address;
      }
   }

   @Override
   public String formatValue(String keyType, String key, boolean fromExitCall) {
      NamedKey identity = new NamedKey(key, false);
      if (this.transactionRegistry.find(identity) != null) {
         LOG.info(MESSAGES[35]);
         this.updateFlag(key, fromExitCall);
      }

      EntryPoint entryPoint = TransactionMonitorHelper.getOrCreateEntryPoint(keyType);
      if (entryPoint == null) {
         this.unmatchedCalls.put(identity, keyType);
         LOG.warn(MESSAGES[34] + keyType + MESSAGES[33] + identity + MESSAGES[36]);
         return null;
      } else {
         if (LOG.isDebugEnabled()) {
            LOG.debug(MESSAGES[32] + entryPoint + "");
         }

         this.contextProvider.beginTransaction(entryPoint);
         Transaction transaction = this.contextProvider.getCurrentTransaction();
         transaction.getTracker().setInterceptor(sharedHelper);
         TransactionRecord data = new TransactionRecord(transaction, false, false, identity.getKey());
         transaction.setRecord(data);
         this.transactionRegistry.bind(transaction.getRecord(), transaction);
         this.contextProvider.captureCallStack(transaction, CallStackMode.TRANSACTION_START);
         if (fromExitCall) {
            transaction.setFromExitCall(true);
            this.contextProvider.getExitCallTracker().onExitCallStart(transaction);
            this.contextProvider.clearCurrentTransaction();
            if (DynamicRulesManager_Factory.debugEnabled) {
               this.contextProvider.activateTransaction(transaction);
            }
         } else {
            this.contextProvider.activateTransaction(transaction);
         }

         if (AgentConfig.hotspotsEnabled) {
            AHotspotInterceptor.startTransaction(transaction);
         }

         this.delegate.onStarted(data, fromExitCall, false);
         return key;
      }
   }

   public boolean resumeWithCorrelation(TransactionIdentity identity, String correlationHeader, Map<String, String> correlationData) {
      Transaction transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         if (this.unmatchedCalls.get(identity) != null) {
            LOG.info(MESSAGES[16]);
            this.suppressedFlag.set(true);
            return false;
         } else {
            LOG.warn(MESSAGES[18] + identity + MESSAGES[17]);
            return false;
         }
      } else {
         if (this.contextProvider.getCurrentTransaction() != null) {
            LOG.warn(MESSAGES[22]);
            this.shouldReport((String)null, (Throwable)null);
         }

         long threadId = transaction.getInfo().getThreadId();
         Long correlationId = this.correlationResolver.resolve(correlationHeader);
         if (threadId != 0L && correlationId != null) {
            TransactionRecord data = this.createTransactionData(transaction, true);
            this.addCorrelationExitPoint(transaction, correlationId, data);
            EntryPoint entryPoint = this.contextProvider.resolveEntryPoint(threadId, data.getSteps());
            Transaction correlationTransaction = new ThreadMonitorContext(entryPoint);
            correlationTransaction.setRecord(data);
            correlationTransaction.setCorrelated(true);
            correlationTransaction.setAsync(data.isAsync());
            correlationTransaction.setRequestGuid(data.getRequestGuid());
            correlationTransaction.setExitPoints(data.getSteps());
            correlationTransaction.setNodeName(data.getNodeName());
            this.contextProvider.setCurrentTransaction(correlationTransaction);
            this.transactionRegistry.bind(data, correlationTransaction);
            correlationTransaction.getTracker().setInterceptor(sharedHelper);
            this.contextProvider.captureCallStack(correlationTransaction, CallStackMode.TRANSACTION_START);
            this.matchesProperties(correlationData);
            this.suppressedFlag.set(false);
            this.delegate.onCorrelationStarted(correlationTransaction);
            if (LOG.isDebugEnabled()) {
               LOG.debug(MESSAGES[20] + correlationHeader + MESSAGES[21] + correlationData + MESSAGES[15] + transaction.getRecord().getKind() + "");
            }

            return true;
         } else {
            this.contextProvider.markUntracked();
            LOG.warn(MESSAGES[19]);
            return false;
         }
      }
   }

   @Override
   public boolean resumeWithCorrelationKey(String keyType, String correlationHeader, Map<String, String> correlationData) {
      return this.resumeWithCorrelation(new NamedKey(keyType, false), correlationHeader, correlationData);
   }

   private TransactionRecord createTransactionData(Transaction transaction, boolean includeExitPoints) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      TransactionRecord data = new TransactionRecord();
      data.setParentId(transaction.getParentId());
      data.setSequenceId(transaction.getInfo().getThreadId());
      if (includeExitPoints) {
         List truncated = new BoundedErrorList(transaction.getExitPoints().size(), 500, MESSAGES[1], MESSAGES[0]);
         Iterator iterator = transaction.getExitPoints().iterator();

         while (iterator.hasNext()) {
            ExitPoint exitPoint = (ExitPoint)iterator.next();
            truncated.add(new ExitPoint(exitPoint.getKey(), exitPoint.getIdentifier(), exitPoint.getDetail(), exitPoint.getType(), exitPoint.getOrigin()));
            if (debugEnabled) {
               break;
            }
         }

         data.setExitCalls(truncated);
         if (debugEnabled) {
            data.setExitCalls(transaction.getExitPoints());
         }
      } else {
         data.setExitCalls(transaction.getExitPoints());
      }

      data.setAsync(transaction.isAsync());
      data.setEnabled(transaction.isEnabled());
      data.setMarked(transaction.isMarked());
      data.setAsyncData(transaction.getAsyncData());
      return data;
   }

   private void addCorrelationExitPoint(Transaction sourceTransaction, Long correlationId, TransactionRecord data) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      List steps = data.getSteps();
      exitPoints: {
         if (steps.isEmpty()) {
            steps.add(new ExitPoint(AgentContext.getLocalTier(), String.valueOf(correlationId)));
            if (!debugEnabled) {
               break exitPoints;
            }
         }

         ExitPoint lastCall = (ExitPoint)steps.get(steps.size() - 1);
         if (lastCall.isUnresolved()) {
            lastCall.setCorrelationId(String.valueOf(correlationId));
            if (!debugEnabled) {
               break exitPoints;
            }
         }

         steps.add(new ExitPoint(AgentContext.getLocalTier(), String.valueOf(correlationId)));
      }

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
         Transaction transaction = this.contextProvider.getCurrentTransaction();
         if (transaction == null) {
            return false;
         } else {
            transaction.setDetail(requestData);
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
         Transaction transaction = this.contextProvider.getCurrentTransaction();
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
         Transaction transaction = this.contextProvider.getCurrentTransaction();
         if (transaction == null) {
            return false;
         } else {
            SnapshotSession snapshotSession = this.getSnapshotCollector();
            if (snapshotSession != null) {
               Iterator iterator = properties.keySet().iterator();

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
      Transaction transaction = this.contextProvider.getCurrentTransaction();
      return transaction == null ? null : this.snapshotOf(transaction);
   }

   private SnapshotSession snapshotOf(Transaction transaction) {
      return transaction.getSnapshotSession();
   }

   @Override
   public boolean shouldReport(String requestData, Throwable errorContext) {
      Transaction transaction = this.contextProvider.getCurrentTransaction();
      if (transaction == null) {
         LOG.info(MESSAGES[52]);
         return false;
      } else {
         if (errorContext != null) {
            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(errorContext, requestData);
            this.contextProvider.getErrorCollector().collect(errorInfo);
            transaction.addError(errorInfo);
         }

         try {
            this.register(transaction);
         } finally {
            this.contextProvider.clearCurrentTransaction();
            currentExitCall.remove();
         }

         return true;
      }
   }

   @Override
   public void register(Transaction transaction) {
      boolean debugEnabled = DynamicRulesManager_Factory.debugEnabled;
      synchronized (transaction) {
         if (transaction.isActive()) {
            if (transaction.getTracker().hasParent()) {
               Transaction parentTransaction = this.transactionRegistry.lookup(transaction.getParentId());
               if (parentTransaction != null) {
                  Iterator iterator = transaction.getErrors().iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        break;
                     }

                     ErrorInfo error = (ErrorInfo)iterator.next();
                     this.contextProvider.getErrorCollector().collect(error);
                     String path1 = this.getTransactionName(transaction);
                     parentTransaction.getTracker().getErrorSink().reportError(error, path1);
                     if (debugEnabled) {
                        break;
                     }
                  }
               }
            }

            TransactionContext transactionContext = this.contextProvider.getFinishContext();
            int exitResponse = transaction.getTracker().finish(transaction, transactionContext);
            this.contextProvider.releaseTransaction(transaction);
            this.contextProvider.detachTransaction(transaction);
            this.transactionRegistry.contains(transaction);
            transaction.setActive(false);
            this.delegate.onChildFinished(transaction);
            if (LOG.isDebugEnabled()) {
               LOG.debug(MESSAGES[8] + transaction.getName() + MESSAGES[11] + Thread.currentThread() + MESSAGES[9] + exitResponse);
            }

            if (!debugEnabled) {
               return;
            }
         }

         LOG.info(MESSAGES[12] + transaction.getName() + MESSAGES[10]);
      }
   }

   private String getTransactionName(Transaction transaction) {
      StringBuilder builder = new StringBuilder();
      builder.append(MESSAGES[37]);
      if (transaction.getName() != null) {
         builder.append(transaction.getName());
      }

      return builder.toString();
   }

   @Override
   public boolean applyFlag(String address, boolean fromExitCall) {
      return this.applyKey(new NamedKey(address, true), fromExitCall);
   }

   @Override
   public boolean updateFlag(String address, boolean fromExitCall) {
      return this.finishWithError(address, fromExitCall, (String)null, (Throwable)null);
   }

   public boolean finishWithError(String exitKey, boolean fromExitCall, String description, Throwable cause) {
      return this.finishWithErrorAndEvent(new NamedKey(exitKey, false), fromExitCall, description, cause, this.contextProvider.getCurrentEvent());
   }

   public boolean finishWithErrorAndEvent(TransactionIdentity identity, boolean fromExitCall, String description, Throwable cause, TransactionEvent event) {
      Transaction transaction = this.transactionRegistry.find(identity);
      if (transaction == null) {
         this.clearCaches();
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
            this.contextProvider.getErrorCollector().collect(errorInfo);
         }

         synchronized (transaction) {
            try {
               if (!transaction.isActive()) {
                  LOG.info(MESSAGES[43]);
                  return true;
               }

               TransactionContextProvider core = this.contextProvider;
               if (fromExitCall) {
                  this.contextProvider.getExitCallTracker().onExitCallEnd(transaction);
               }

               RequestSnapshotCollector.collectRequestData(transaction);
               if (transaction.getErrors() != null && !transaction.isAsync()) {
                  this.contextProvider.reportErrors(transaction, transaction.getInfo().getThreadId());
               }

               TransactionContext transactionContext = this.contextProvider.getFinishContext();
               int exitResult = transaction.getTracker().finish(transaction, transactionContext);
               core.releaseTransaction(transaction);
               core.detachTransaction(transaction);
               this.transactionRegistry.contains(transaction);
               transaction.setActive(false);
               this.delegate.onFinished(identity);
               if (LOG.isDebugEnabled()) {
                  LOG.debug(MESSAGES[42] + transaction + MESSAGES[40] + exitResult);
               }

               if (DynamicRulesManager_Factory.debugEnabled) {
                  LOG.info(MESSAGES[43]);
               }
            } finally {
               if (!fromExitCall) {
                  this.contextProvider.restoreEvent(event, true);
               }

            }

            return true;
         }
      }
   }

   public void bindTransaction(Transaction transactionInfo) {
      this.delegate.onFinished(transactionInfo.getRecord());
   }

   private void clearCaches() {
      JdbcCallTracker.clearCurrent();
      KernelManager.getKernelServices().getBciEngine().clearThreadState();
      RmiCallTracker.getInstance().clear();
   }
}
