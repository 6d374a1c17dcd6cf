/*
 * Decides, for each business transaction, whether a snapshot is taken, and manages that snapshot
 * from the start of capture to its hand-off for reporting. The constructor builds the policy
 * handlers, the call-stack configurator, the reporter and the dispatcher, and registers them as
 * configuration listeners. The transaction engine then calls the capture methods, which first ask
 * the shared call-stack tracker whether a snapshot is allowed. They then walk the ordered handler
 * list; the first handler that matches opens a SnapshotSession on the context. finishSnapshot
 * closes that session, and submitSnapshot or storeSnapshot passes it on. The handler list uses
 * copy-on-write, so capture threads can walk it while handlers are added or removed, and the
 * tracker is volatile so switchCallStackMode can replace it at run time.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AgentEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfigurator;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackDisabled;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackEnabled;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.HttpRequestDataCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.WebServiceDataCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfigurations;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitPointUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestContextProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugSnapshotEvent;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages the overall snapshot pipeline: policy evaluation, call-stack
 * capture mode, snapshot reporting, configuration propagation, and the
 * lifecycle hooks invoked by the transaction engine.
 */
public final class SnapshotManager implements InterceptorSpi {
   /**
    * Its name comes from the masked table in the static initializer, so it is set there and not
    * where it is declared.
    */
   private static final Logger logger;
   /**
    * Upper bound on how long drainPending waits for active snapshots to finish before it flushes
    * anyway.
    */
   private static final long DRAIN_TIMEOUT_MS = 10000L;
   /**
    * Sleep between checks in drainPending; with the 10000 ms timeout this allows at most about 20
    * polls.
    */
   private static final int DRAIN_POLL_MS = 500;
   /**
    * Snapshot of handlerList that capture threads walk without locking; it is only ever replaced
    * whole, never changed in place, so an iteration that is already running keeps a consistent
    * list.
    */
   private volatile List<EvaluationTypeMapping> activeHandlers;
   /**
    * Master copy of the handlers, changed only while holding its own monitor; each change is
    * republished to activeHandlers as a fresh copy.
    */
   private final List<EvaluationTypeMapping> handlerList;
   private final CallStackConfig callStackSettings;
   private final CallStackConfigurator callStackCollector;
   /**
    * The slow-diagnostic policy, kept apart from the other handlers because processResponse sends
    * it raw properties and hotspot capture asks it for session names.
    */
   private final SlowDiagnosticSessionPolicy configHandler;
   private final SnapshotReporter snapshotReporter;
   private final SegmentProcessor transactionReporter;
   /**
    * Dispatcher that receives sessions from storeSnapshot; the reporter and its metric collector
    * also write through it.
    */
   private final SnapshotDispatcher snapshotStore;
   private final RequestContextProvider requestProvider;
   /**
    * Gate and counter used by every capture path; volatile because switchCallStackMode swaps in a
    * different implementation while requests are in flight.
    */
   private volatile SnapshotCountTracker callStackMode;
   /**
    * Picks deep or standard capture settings each time a session begins; setDeepSnapshots changes
    * it at run time.
    */
   private volatile boolean deepSnapshots;
   /**
    * Node id as text, used as the thread id and name on request records when no thread can be
    * found for the context.
    */
   private final String nodeId;
   private final HotSpotTracker hotSpotTracker;
   /**
    * Message texts and configuration keys, filled once by the static initializer; every index used
    * in this class refers into this table.
    */
   private static final String[] MESSAGES;

   static {
      // Fixed size of 55; the highest index read elsewhere in the class is 54.
      MESSAGES = new String[55];
      for (int index = 0; index < MESSAGES.length; index++) {
         MESSAGES[index] = decode("");
      }
      // The logger is created after the table is filled, in the same initializer, so both are
      // ready before any instance exists.
      logger = Logger.getLogger(decode(""));
   }

   /** Reverses the XOR masking applied to the embedded message texts. */
   private static String decode(String masked) {
      // Works on a copy of the characters, so the argument string is left unchanged; an empty
      // argument gives an empty result.
      char[] chars = masked.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         // The key repeats every five characters: position 7 uses the same key as position 2.
         switch (index % 5) {
            case 0:
               key = 69;
               break;
            case 1:
               key = 32;
               break;
            case 2:
               key = 32;
               break;
            case 3:
               key = 2;
               break;
            default:
               key = 8;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      // Interning makes equal decoded texts share one instance.
      return new String(chars).intern();
   }

   /**
    * Wires the snapshot pipeline in a fixed order. The dispatcher must exist before the reporter
    * and metric collector that write through it. The handlers must exist before they are
    * registered as listeners and put in the list. The tracker is created and started before the
    * manager registers itself with AgentContext.
    */
   public SnapshotManager(IConfigurationChannel channel, RuntimeState runtimeState,
                          Map<String, String> configParams, HotSpotTracker hotSpotTracker,
                          String componentName, Instrumentation instrumentation,
                          TaskScheduler taskScheduler, IConfigManager configManager,
                          RequestContextProvider provider, boolean collectionEnabled,
                          boolean deepSnapshotCollection) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      this.nodeId = String.valueOf(AgentContext.getInstance().getNodeId());
      // Call-stack depth read from configuration with a default of 0, passed on to
      // CallStackConfig.
      int depthValue = StringUtils.toIntOrDefault(configParams.get(MESSAGES[13]), 0);
      String collectionModeStr = configParams.get(MESSAGES[32]);
      String excludeList = configParams.get(MESSAGES[11]);
      String stringLimit = configParams.get(MESSAGES[9]);
      String arrayLimit = configParams.get(MESSAGES[10]);
      SnapshotDebugPrinter debugPrinter = new SnapshotDebugPrinter(instrumentation);
      this.requestProvider = provider;
      this.hotSpotTracker = hotSpotTracker;
      this.transactionReporter = KernelManager.getKernelServices().getSnapshotManager();
      TransactionMonitorService2 transactionService = KernelManager.getKernelServices().getTransactionMonitorService();
      // The dispatcher is given the kernel's segment processor both directly and wrapped in a
      // SegmentSource, together with the request provider and transaction service.
      this.snapshotStore = new SnapshotDispatcher(channel, debugPrinter, com.fenvetra.ee.agent.appagent.kernel.ImplementationRegistry.getImplementation(), this.transactionReporter, new SegmentSource(this.transactionReporter), provider, transactionService);
      this.deepSnapshots = deepSnapshotCollection;
      this.callStackSettings = new CallStackConfig(componentName, depthValue);
      this.callStackCollector = new CallStackConfigurator(this.callStackSettings, collectionModeStr, excludeList, stringLimit, arrayLimit);
      KernelManager.getKernelServices().getTransactionMonitorService();
      this.snapshotReporter = new SnapshotReporter(LogConfigFacade.reporterSettings(), this.snapshotStore, new MetricCollector(channel, this.snapshotStore, hotSpotTracker.getSnapshotStore()));
      String tieredMode = configParams.get(MESSAGES[28]);
      ErrorDiagnosticSessionPolicy collector = new ErrorDiagnosticSessionPolicy(tieredMode, provider);
      // The error-diagnostic policy listens for both a single property and a whole configuration
      // data block, so either kind of update can reconfigure it.
      configManager.registerConfigPropertyChangeListener(MESSAGES[33], MESSAGES[24], collector);
      configManager.registerConfigDataChangeListener(MESSAGES[34], collector);
      // Boolean.parseBoolean yields false when the key is absent, so continuing-snapshot
      // aggregation is off unless the setting is present and true.
      boolean aggregationEnabled = Boolean.parseBoolean(configParams.get(MESSAGES[14]));
      ContinuingSnapshotPolicy aggregationService = new ContinuingSnapshotPolicy(aggregationEnabled);
      configManager.registerConfigPropertyChangeListener(MESSAGES[27], MESSAGES[25], aggregationService);
      this.configHandler = new SlowDiagnosticSessionPolicy(this.callStackSettings, runtimeState, LogConfigFacade.policySettings());
      configManager.registerConfigDataChangeListener(MESSAGES[29], this.callStackCollector);
      // Five property keys that all go to the call-stack configurator through one registration.
      String[] collectionParamKeys = new String[]{MESSAGES[15], MESSAGES[16], MESSAGES[30], MESSAGES[12], MESSAGES[21]};
      configManager.registerConfigPropertyChangeListener(MESSAGES[23], collectionParamKeys, this.callStackCollector);
      // The manager itself receives this data block and handles it through processResponse.
      configManager.registerConfigDataChangeListener(MESSAGES[26], this);
      configManager.registerConfigPropertyChangeListener(MESSAGES[22], MESSAGES[31], this.snapshotReporter);
      // List order is evaluation order. Every walk of the handlers stops at the first match, so
      // on-demand requests win over slow diagnostics, which win over continuing, error
      // diagnostics, interval, automatic, nth-occurrence and SLA policies.
      List<EvaluationTypeMapping> initialHandlers = new ArrayList<>();
      initialHandlers.add(new OnDemandSnapshotPolicy());
      initialHandlers.add(this.configHandler);
      initialHandlers.add(aggregationService);
      initialHandlers.add(collector);
      initialHandlers.add(new EveryNMinutesSnapshotPolicy(taskScheduler));
      initialHandlers.add(new AutomaticSnapshotPolicy(channel, taskScheduler));
      initialHandlers.add(new NthOccurrenceSnapshotPolicy());
      initialHandlers.add(new SlaViolationSnapshotPolicy());
      // The list is published as is and copied into handlerList; later changes go to the copy and
      // are then republished.
      this.activeHandlers = initialHandlers;
      this.handlerList = new ArrayList<>(initialHandlers);
      // The tracker implementation depends on collectionEnabled; switchCallStackMode can replace
      // it later.
      this.callStackMode = AgentContext.getInstance().createSnapshotTracker(taskScheduler, this.snapshotReporter, runtimeState, collectionEnabled);
      if (logger.isDebugEnabled()) {
         logger.debug(MESSAGES[20] + (collectionEnabled ? MESSAGES[17] : MESSAGES[18]) + MESSAGES[19]);
      }

      // Started before registration, so the tracker is running before AgentContext can reach this
      // manager.
      this.callStackMode.start();
      AgentContext.getInstance().register(this);
      if (callStackFlag) {
         DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
      }

   }

   public HotSpotTracker getHotSpotTracker() {
      return this.hotSpotTracker;
   }

   public CallStackConfig getCallStackSettings() {
      return this.callStackSettings;
   }

   /**
    * Runs when a configuration response arrives. Business-transaction rules go to every active
    * handler, and any non-empty property map goes to the slow-diagnostic policy. Any Throwable is
    * logged and not thrown, so a bad response cannot break the configuration channel.
    */
   @Override
   public void processResponse(ConfigRequest request) {
      try {
         BTConfigurations configuration = request.getBTConfigurations();
         if (configuration != null) {
            this.applyConfigurations(configuration);
         }

         Map props = request.getProperties();
         if (props != null && props.size() > 0) {
            this.configHandler.applyProperties(props);
         }
      } catch (Throwable error) {
         logger.warn(MESSAGES[35], error);
      }

   }

   /**
    * Passes the same rules object to each active handler in list order.
    */
   private void applyConfigurations(BTConfigurations rules) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;

      for (EvaluationTypeMapping handler : this.activeHandlers) {
         handler.applyConfigurations(rules);
         if (callStackFlag) {
            break;
         }
      }

   }

   /**
    * Asks the tracker only; unlike startSnapshot, it records nothing.
    */
   public boolean shouldSnapshot(TransactionContext2 context) {
      return this.callStackMode.canSnapshot(context);
   }

   /**
    * Marks the context as counted by the tracker only when the tracker allows a snapshot;
    * otherwise it only clears the context's flag.
    */
   public void startSnapshot(TransactionContext2 context) {
      if (!this.callStackMode.canSnapshot(context)) {
         context.setSnapshotTaken(false);
      } else {
         this.callStackMode.markSnapshotTaken(context);
         context.setSnapshotTaken(true);
      }
   }

   /**
    * Walks the handlers in order and returns the first decision that matches, after filling in the
    * handler's own policy when the decision has none and counting the snapshot with the tracker.
    * When no handler matches, it returns SerialMeta.NONE and counts nothing. The assertion
    * requires a registered business transaction, because its id is the key every handler evaluates
    * against.
    */
   public SerialMeta decideSnapshot(TransactionContext2 context) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      assert context.getBusinessTransaction().isRegistered() : MESSAGES[46];
      long txId = context.getBusinessTransaction().getId();
      Iterator handlerIterator = this.activeHandlers.iterator();

      while(handlerIterator.hasNext()) {
         EvaluationTypeMapping handler = (EvaluationTypeMapping)handlerIterator.next();
         SerialMeta decision = handler.evaluate(context, txId);
         if (decision.isMatched()) {
            if (decision.getPolicy() == null) {
               decision.setPolicy(handler.getPolicy());
            }

            this.callStackMode.markSnapshotTaken(context);
            return decision;
         }

         if (callStackFlag) {
            break;
         }
      }

      if (logger.isDebugEnabled()) {
         logger.debug(MESSAGES[47]);
      }

      return SerialMeta.NONE;
   }

   /**
    * Passes the context to the tracker's markSnapshotTaken, the same call the capture paths make
    * when a snapshot begins.
    */
   public void releaseSnapshot(TransactionContext2 context) {
      this.callStackMode.markSnapshotTaken(context);
   }

   /**
    * Chooses one of three routes once the tracker allows a snapshot. A context that inherits a
    * snapshot (continuing or in-flight slow) is resumed and never goes on to the policy search. A
    * context whose business transaction has an active diagnostic session is only tagged with the
    * session name and CPU setting, so emit stays false. Any other context goes through
    * findSnapshotPolicy. The tracker counts the snapshot and the context's flag is set only when a
    * session actually begins.
    */
   public void captureSnapshot(TransactionContext2 context, CallStackMode stackMode) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      if (!this.callStackMode.canSnapshot(context)) {
         context.setSnapshotTaken(false);
      } else {
         boolean emit = false;
         capture: {
            if (context.isSnapshotInherited()) {
               emit = this.captureIfEligible(context, stackMode);
               if (!callStackFlag) {
                  break capture;
               }
            }

            // Diagnostic tagging uses the session name from getSnapshotName, so the name comes
            // from the first diagnostic policy that knows this transaction id.
            if (AgentConfig.diagnosticsEnabled && AHotspotInterceptor.isDiagSessionActiveForBT(context.getBusinessTransaction().getId())) {
               context.setDiagSession(true);
               context.setDiagSessionName(this.getSnapshotName(context.getBusinessTransaction().getId()));
               if (logger.isDebugEnabled()) {
                  logger.debug(MESSAGES[2] + context.toString());
               }

               context.setCollectCpu(AHotspotInterceptor.isGlobalCollectCPU());
               if (!callStackFlag) {
                  break capture;
               }
            }

            SnapshotSession snapSession = this.findSnapshotPolicy(context);
            if (snapSession != null) {
               boolean deepCall = this.deepSnapshots;
               // Deep or standard capture settings follow deepSnapshots as read once here, so a
               // concurrent setDeepSnapshots cannot mix the two for one session.
               emit = snapSession.begin(context, stackMode, deepCall ? LogConfigFacade.deepCaptureSettings() : LogConfigFacade.standardCaptureSettings(), LogConfigFacade.captureLimits(), this.callStackMode, this.callStackSettings, deepCall);
               if (emit) {
                  // The session is attached only after begin succeeds, so a context never holds a
                  // session that did not start.
                  context.setSnapshotSession(snapSession);
               }
            }
         }

         if (emit) {
            this.callStackMode.markSnapshotTaken(context);
         }

         context.setSnapshotTaken(emit);
      }
   }

   /**
    * Works like captureSnapshot, but without the inherited-snapshot route. It begins the session
    * with the business transaction's request state and start time, so capture can be tied to a
    * request already in progress. In the diagnostic-session case the method returns early and
    * leaves the context's snapshot flag as it was.
    */
   public void captureCallStackSnapshot(TransactionContext2 context, BusinessTransaction2 businessTxn, CallStackMode stackMode) {
      if (!this.callStackMode.canSnapshot(context)) {
         context.setSnapshotTaken(false);
      } else {
         boolean diagCollectCallstack;
         if (AgentConfig.diagnosticsEnabled && AHotspotInterceptor.isDiagSessionActiveForBT(context.getBusinessTransaction().getId())) {
            context.setDiagSession(true);
            context.setDiagSessionName(this.getSnapshotName(context.getBusinessTransaction().getId()));
            if (logger.isDebugEnabled()) {
               logger.debug(MESSAGES[4] + context.toString());
            }

            context.setCollectCpu(AHotspotInterceptor.isGlobalCollectCPU());
            if (!DynamicRulesManager_Factory.checkFlag) {
               return;
            }
         }

         SnapshotSession snapLog = this.findSnapshotPolicy(context);
         diagCollectCallstack = false;
         if (snapLog != null) {
            boolean deepCall = this.deepSnapshots;
            diagCollectCallstack = snapLog.beginForRequest(context, stackMode, deepCall ? LogConfigFacade.deepCaptureSettings() : LogConfigFacade.standardCaptureSettings(), LogConfigFacade.captureLimits(), this.callStackMode, this.callStackSettings, businessTxn.getRequestState(), businessTxn.getStartTime(), deepCall);
            if (diagCollectCallstack) {
               context.setSnapshotSession(snapLog);
               this.callStackMode.markSnapshotTaken(context);
            }
         }

         context.setSnapshotTaken(diagCollectCallstack);
      }
   }

   /**
    * Resumes an inherited snapshot. A continuing context gets a session under the CONTINUING
    * policy with no parent. An in-flight slow context gets one under INFLIGHT_SLOW_SESSION, with
    * the in-flight session as its parent. Any other context gets no session and the method returns
    * false. The session is attached to the context only when begin succeeds.
    */
   private boolean captureIfEligible(TransactionContext2 context, CallStackMode stackMode) {
      SnapshotSession resumeSession = null;
      boolean emit = false;
      if (context.isContinuing()) {
         String drr = EnumUtils.nameOf(SnapshotPolicy.CONTINUING, SnapshotPolicy.CONTINUING);
         resumeSession = context.createSnapshotSession(drr, null, this);
      } else if (context.isInflightSlowSession()) {
         String drr = EnumUtils.nameOf(SnapshotPolicy.INFLIGHT_SLOW_SESSION, SnapshotPolicy.INFLIGHT_SLOW_SESSION);
         resumeSession = context.createSnapshotSession(drr, context.getInflightSession(), this);
      }

      if (resumeSession != null) {
         if (logger.isDebugEnabled()) {
            logger.debug(MESSAGES[52] + (context.isInflightSlowSession() ? MESSAGES[54] : "") + MESSAGES[53] + context + "");
         }

         boolean deepCaptureRequested = this.deepSnapshots;
         emit = resumeSession.begin(context, stackMode, deepCaptureRequested ? LogConfigFacade.deepCaptureSettings() : LogConfigFacade.standardCaptureSettings(), LogConfigFacade.captureLimits(), this.callStackMode, this.callStackSettings, deepCaptureRequested);
         if (emit) {
            context.setSnapshotSession(resumeSession);
         }
      }

      return emit;
   }

   /**
    * Creates, but does not begin, a session for the first handler whose decision matches. The
    * policy name comes from the decision when it carries a policy and from the handler otherwise.
    * The decision's parent session, option and setting are copied onto the new session. Returns
    * null when no handler matches.
    */
   private SnapshotSession findSnapshotPolicy(TransactionContext2 context) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      long txId = context.getBusinessTransaction().getId();
      Iterator handlerIterator = this.activeHandlers.iterator();

      String drr;
      while(handlerIterator.hasNext()) {
         EvaluationTypeMapping handler = (EvaluationTypeMapping)handlerIterator.next();
         SerialMeta decision = handler.evaluate(context, txId);
         if (decision.isMatched()) {
            drr = EnumUtils.nameOfPair(handler.getPolicy(), handler.getPolicy());
            if (decision.getPolicy() != null) {
               drr = EnumUtils.nameOfPair(decision.getPolicy(), decision.getPolicy());
            }

            if (logger.isDebugEnabled()) {
               logger.debug(MESSAGES[49] + context + MESSAGES[48] + handler.getPolicy() + "");
            }

            SnapshotSession snapLog = context.createSnapshotSession(drr, decision.getParentSession(), this);
            snapLog.applySessionOption(decision.getSessionOption());
            snapLog.applySessionSetting(decision.getSessionSetting());
            return snapLog;
         }

         if (callStackFlag) {
            break;
         }
      }

      return null;
   }

   /**
    * Opens an error-sampling session only when the context has none and the error settings accept
    * this transaction count. Unlike the capture methods, it does not ask the tracker and does not
    * count the snapshot there; it only sets the start time and marks the context.
    */
   public void captureErrorSnapshot(TransactionContext2 context, long transactionCount) {
      if (context.getSnapshotSession() == null && ErrorSettings.getInstance().shouldSample(transactionCount)) {
         String e = EnumUtils.nameOf(SnapshotPolicy.ERROR_SAMPLING, SnapshotPolicy.ERROR_SAMPLING);
         SnapshotSession tracker = context.createSnapshotSession(e, null, this);
         context.setSnapshotSession(tracker);
         tracker.setStartTime(com.fenvetra.ee.agent.util.ClockProvider.getClock().currentTime());
         context.setSnapshotTaken(true);
      }
   }

   /**
    * Opens a hotspot session only while the tracker is collecting and the context has no session
    * yet. The session takes the context's exit-call tracker, merges its exit calls, and keeps the
    * recorder. Outside a diagnostic context, the session is marked as a diagnostic session and
    * named by the slow-diagnostic policy for this transaction id.
    */
   public void captureHotspotSnapshot(TransactionContext2 context, HotspotRecorder hotspotTime) {
      if (this.callStackMode.isCollecting() && context.getSnapshotSession() == null) {
         long txId = context.getBusinessTransaction().getId();
         String path = EnumUtils.nameOf(SnapshotPolicy.HOTSPOT, SnapshotPolicy.HOTSPOT);
         SnapshotSession tracker = context.createSnapshotSession(path, null, this);
         context.setSnapshotSession(tracker);
         if (context.isDiagSession()) {
            tracker.setDiagSessionName(context.getDiagSessionName());
            if (logger.isDebugEnabled()) {
               logger.debug(MESSAGES[37] + context.getDiagSessionName() + MESSAGES[38]);
               if (DynamicRulesManager_Factory.checkFlag) {
                  tracker.setDiagSession(true);
                  tracker.setDiagSessionName(this.configHandler.findSessionName(txId));
               }
            }
         } else {
            tracker.setDiagSession(true);
            tracker.setDiagSessionName(this.configHandler.findSessionName(txId));
         }

         tracker.setStartTime(com.fenvetra.ee.agent.util.ClockProvider.getClock().currentTime());
         tracker.setExitCallTracker(context.getExitCallTracker());
         tracker.mergeExitCalls(context.getExitCallTracker());
         tracker.setHotspotRecorder(hotspotTime);
         context.setSnapshotTaken(true);
         if (logger.isDebugEnabled()) {
            logger.debug(MESSAGES[39] + tracker.getSnapshotId() + MESSAGES[36]);
         }
      }

   }

   /**
    * Closes the context's session once; a missing or already finished session is ignored. Errors
    * are copied before the end time is stamped. The finally block makes sure AgentContext
    * completes the snapshot against the tracker and the session is finished, even if copying the
    * errors or reading the clock throws.
    */
   public void finishSnapshot(TransactionContext2 context) {
      SnapshotSession activeTracker = context.getSnapshotSession();
      if (activeTracker != null && !activeTracker.isFinished()) {
         if (logger.isDebugEnabled()) {
            logger.debug(MESSAGES[51] + context + "");
         }

         try {
            if (context.hasError()) {
               activeTracker.setError(true);
               activeTracker.setErrors(context.getErrors());
            }

            activeTracker.setEndTime(com.fenvetra.ee.agent.util.ClockProvider.getClock().currentTime());
         } catch (Throwable error) {
            logger.error(MESSAGES[50], error);
         } finally {
            AgentContext.getInstance().completeSnapshot(this.callStackMode, context);
            activeTracker.finish();
         }
      }

   }

   /**
    * Builds and reports a segment for a stalled request without waiting for it to end. The start
    * time is adjusted by the channel's skew handler, and the user experience is fixed to STALL. A
    * thread dump is attached only when includeStackTrace is set. The segment is then filled from a
    * request record through the segment processor.
    */
   public void reportStallSnapshot(TransactionContext2 context, BusinessTransaction2 businessTxn, IConfigurationChannel appManager, Thread thread, String summary, int deepDiveOffset, boolean includeStackTrace, long startTimeMillis, int durationMillis) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      TransactionContext transactionContext = context.getBusinessTransaction();
      RequestSegmentData requestSegmentData = new RequestSegmentData();
      requestSegmentData.setServerStartTime(appManager.getSkewHandler().adjust(startTimeMillis));
      requestSegmentData.setTimeTakenInMilliSecs(durationMillis);
      RequestUserExperience experience = RequestUserExperience.STALL;
      requestSegmentData.setUserExperience(EnumUtils.nameOfPair(experience, experience));
      requestSegmentData.setLocalStartTime(context.getStartTime());
      requestSegmentData.setRequestGUID(context.getRequestGuid());
      requestSegmentData.setDelayedDeepDiveOffSet(deepDiveOffset);
      requestSegmentData.setBusinessTransactionId(transactionContext.getId());
      if (includeStackTrace) {
         requestSegmentData.setStallDump(ThreadDumps.formatThread(thread));
      }

      requestSegmentData.setThreadID(Long.toString(ThreadDumps.getThreadId(thread)));
      requestSegmentData.setThreadName(ThreadDumps.getThreadName(thread));
      requestSegmentData.setSummary(summary);
      // An empty exit-call array is in place while populate runs; the context's real exit calls
      // replace it right after.
      requestSegmentData.setSnapshotExitCalls(new SnapshotExitCall[0]);
      requestSegmentData.setApplicationComponentId(appManager.getComponentID());
      requestSegmentData.setApplicationComponentNodeId(appManager.getNodeID());
      List callChain = context.getCallChain();
      // An empty call chain marks this segment as the first in the chain.
      if (callChain.isEmpty()) {
         requestSegmentData.setFirstInChain(true);
         if (callStackFlag) {
            requestSegmentData.setCallChain(ExitPointUtils.serializeExitPoints(callChain));
         }
      } else {
         requestSegmentData.setCallChain(ExitPointUtils.serializeExitPoints(callChain));
      }

      RequestRecord detailAdapter = this.createRequestSegment(context, transactionContext, businessTxn);
      detailAdapter.setUserExperience(RequestUserExperience.STALL);
      this.transactionReporter.populate(requestSegmentData, detailAdapter, this.transactionReporter.getMonitorSpi());
      requestSegmentData.setSnapshotExitCalls(context.getExitCallTracker().getExitCalls());
      Map map = context.getBusinessData();
      // An empty business-data map is sent as the shared empty pair array instead of a converted
      // empty map.
      if (map.size() == 0) {
         requestSegmentData.setBusinessData(NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY);
         if (callStackFlag) {
            requestSegmentData.setBusinessData(NameValuePair.convertMap(map));
         }
      } else {
         requestSegmentData.setBusinessData(NameValuePair.convertMap(map));
      }

      this.snapshotReporter.reportSegment(requestSegmentData);
      if (DynamicRulesManager_Factory.toggleFlag) {
         DynamicRulesManager_Factory.checkFlag = !callStackFlag;
      }
   }

   /**
    * Builds the request record for a stall report. Correlation and session id are filled with the
    * thread id and name found for the context, or the node id for both when AgentContext finds no
    * thread. STALL is set whenever the context carries stall information.
    */
   private RequestRecord createRequestSegment(TransactionContext2 context, final TransactionContext transactionContext, final BusinessTransaction2 businessTransaction2) {
      final RequestRecord requestDetailAdapter = new RequestRecord(transactionContext, context.getRequestGuid(), context.getSegmentInfo());
      this.addTransactionConfigs(context, businessTransaction2, transactionContext, requestDetailAdapter);
      requestDetailAdapter.setRequestDetails(context.getRequestDetails());
      requestDetailAdapter.setStartOffset(context.getStartTime());
      Thread thread = AgentContext.getInstance().getThread(context);
      String threadId = this.nodeId;
      String threadName = this.nodeId;
      if (thread != null) {
         threadId = Long.toString(ThreadDumps.getThreadId(thread));
         threadName = ThreadDumps.getThreadName(thread);
      }

      requestDetailAdapter.setCorrelation(threadId);
      requestDetailAdapter.setSessionId(threadName);
      requestDetailAdapter.setTransactionDetails(context.getTransactionDetails());
      requestDetailAdapter.setContinuing(context.isContinuing());
      requestDetailAdapter.setSnapshotDetails(context.getSnapshotDetails());
      if (context.getStallInfo() != null) {
         requestDetailAdapter.setUserExperience(RequestUserExperience.STALL);
      }

      return requestDetailAdapter;
   }

   /**
    * Adds the collectors for a request record: an HTTP collector (the empty instance when there is
    * no business transaction) and, for web-service requests, a web-service collector. When no
    * transaction configurations exist, no segments are set but headers still are. Any Throwable is
    * logged, so a failure here still lets the stall report go out.
    */
   private void addTransactionConfigs(TransactionContext2 context, BusinessTransaction2 businessTxn, TransactionContext transactionContext, RequestRecord requestDetailAdapter) {
      List configs = new ArrayList<>();

      try {
         TransactionConfigurations transactionConfiguration = AgentLocator.getTransactionConfigurations();
         if (transactionConfiguration != null) {
            TransactionConfiguration configuration = transactionConfiguration.lookup(transactionContext.getEntryPointType());
            HttpRequestDataCollector httpRequestDataCollector = HttpRequestDataCollector.EMPTY_INSTANCE;
            if (businessTxn != null) {
               HttpRequestContext httpRequestContext = businessTxn.getHttpRequestContext();
               httpRequestDataCollector = new HttpRequestDataCollector(this.requestProvider, context, configuration.getDataCollectorConfig(), httpRequestContext, businessTxn.getParameters());
            }

            configs.add(httpRequestDataCollector);
            if (context != null) {
               SwitchableRule switchableRule = context.getSwitchableRule();
               if (switchableRule != null && switchableRule instanceof WebServiceRequest) {
                  configs.add(new WebServiceDataCollector((WebServiceRequest)switchableRule));
               }
            }

            requestDetailAdapter.setSegments(configs);
         }

         requestDetailAdapter.setHeaders(context.getBusinessData());
      } catch (Throwable error) {
         logger.warn(MESSAGES[3], error);
      }

   }

   /**
    * Adds nothing to outgoing configuration requests; the manager only consumes responses.
    */
   @Override
   public void prepareRequest(ConfigRequest runtimeRequest) {
   }

   public void setCollectionEnabled(boolean enabled) {
      this.callStackMode.setEnabled(enabled);
   }

   /**
    * Stops the reporter before the tracker.
    */
   public void shutdown() {
      this.snapshotReporter.stop();
      this.callStackMode.stop();
   }

   /**
    * Only the reporter needs starting here; the tracker was started in the constructor.
    */
   public void start() {
      this.snapshotReporter.start();
   }

   /**
    * Sends debug events only when snapshot listeners exist. A context with a session yields an
    * event carrying its policy name and summary. A context without a session yields an event with
    * null policy and summary. With no current context nothing is sent, and any failure is logged.
    */
   public void sendDebugEvent() {
      if (AgentDebugEventSender.hasSnapshotListeners) {
         try {
            TransactionContext2 context = this.requestProvider.currentContext();
            if (context != null) {
               SnapshotSession log = context.getSnapshotSession();
               if (log != null) {
                  AgentDebugEventSender.getInstance().onEvent(new AgentDebugSnapshotEvent(MESSAGES[43], this.callStackMode.toString(), context.isSnapshotInherited() ? MESSAGES[44] : MESSAGES[45], context.getRequestGuid(), log.getPolicyName(), context.getBusinessTransaction().getName(), log.getSummary()));
                  if (!DynamicRulesManager_Factory.checkFlag) {
                     return;
                  }
               }

               AgentDebugEventSender.getInstance().onEvent(new AgentDebugSnapshotEvent(MESSAGES[40], this.callStackMode.toString(), context.isSnapshotInherited() ? MESSAGES[41] : MESSAGES[42], context.getRequestGuid(), null, context.getBusinessTransaction().getName(), null));
            }
         } catch (Throwable error) {
            logger.error(error.toString(), error);
         }
      }

   }

   /**
    * Queues the session with the reporter; storeSnapshot goes to the dispatcher directly instead.
    */
   public void submitSnapshot(SnapshotSession snapSession) {
      this.snapshotReporter.submit(snapSession);
   }

   public void submitProcessSnapshot(ProcessSnapshotData processSnapshot) {
      this.snapshotReporter.submitProcessSnapshot(processSnapshot);
   }

   public void setDepth(int depth) {
      this.callStackMode.setDepth(depth);
   }

   public int getDepth() {
      return this.callStackMode.getDepth();
   }

   public void setDeepCollection(boolean enabled) {
      this.callStackMode.setDeepCollection(enabled);
   }

   /**
    * Replaces the tracker only when the requested state differs from the current implementation
    * type; asking for the current state does nothing. The replacement comes from switchMode on the
    * current tracker and is started before the change is logged.
    */
   public void switchCallStackMode(boolean enabled) {
      if (enabled && this.callStackMode instanceof CallStackDisabled || !enabled && this.callStackMode instanceof CallStackEnabled) {
         this.callStackMode = this.callStackMode.switchMode();
         this.callStackMode.start();
         logger.info(MESSAGES[7] + (enabled ? MESSAGES[5] : MESSAGES[8]) + MESSAGES[6]);
      }

   }

   /**
    * Logs only on a real change, so repeated calls with the same value stay quiet.
    */
   public void setDeepSnapshots(boolean deepSnapshots) {
      if (deepSnapshots != this.deepSnapshots) {
         this.deepSnapshots = deepSnapshots;
         logger.info(MESSAGES[1] + deepSnapshots);
      }

   }

   /**
    * Rebuilds activeHandlers from the locked master list, so a capture thread already walking the
    * old copy is not disturbed. Adding the same handler twice makes it appear twice.
    */
   public void addHandler(EvaluationTypeMapping handler) {
      synchronized(this.handlerList) {
         this.handlerList.add(handler);
         this.activeHandlers = new ArrayList<>(this.handlerList);
      }
   }

   /**
    * Removes one occurrence and republishes the list; removing a handler that is not present still
    * publishes a fresh copy.
    */
   public void removeHandler(EvaluationTypeMapping handler) {
      synchronized(this.handlerList) {
         this.handlerList.remove(handler);
         this.activeHandlers = new ArrayList<>(this.handlerList);
      }
   }

   /**
    * True when a diagnostic policy has a session name for this transaction id.
    */
   public boolean hasSnapshotFor(long txId) {
      return this.getSnapshotName(txId) != null;
   }

   /**
    * Asks only the slow-diagnostic and error-diagnostic handlers for a session name and ignores
    * the other policy types. The first non-null name in list order ends the search, so with the
    * default order the slow-diagnostic name wins. Returns null when neither policy knows the id.
    */
   public String getSnapshotName(long txId) {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      String name = null;
      Iterator handlerIterator = this.activeHandlers.iterator();

      while(handlerIterator.hasNext()) {
         EvaluationTypeMapping handler = (EvaluationTypeMapping)handlerIterator.next();
         lookup: {
            if (handler instanceof SlowDiagnosticSessionPolicy) {
               name = ((SlowDiagnosticSessionPolicy)handler).findSessionName(txId);
               if (!callStackFlag) {
                  break lookup;
               }
            }

            if (handler instanceof ErrorDiagnosticSessionPolicy) {
               name = ((ErrorDiagnosticSessionPolicy)handler).lookupSessionName(txId);
            }
         }

         if (name != null && !callStackFlag || callStackFlag) {
            break;
         }
      }

      return name;
   }

   /**
    * Waits, polling every 500 ms, until the tracker reports no active snapshots or 10000 ms have
    * passed. It logs how many are still active, then flushes the reporter either way, so shutdown
    * is delayed by at most about ten seconds.
    */
   public void drainPending() {
      boolean callStackFlag = DynamicRulesManager_Factory.checkFlag;
      long deadline = Clock.now() + DRAIN_TIMEOUT_MS;

      while(this.callStackMode.getActiveCount() > 0 && deadline > Clock.now()) {
         try {
            Thread.sleep(DRAIN_POLL_MS);
         } catch (Exception interrupted) {
            if (callStackFlag) {
               break;
            }
         }
      }

      int pendingCount = this.callStackMode.getActiveCount();
      if (pendingCount > 0) {
         logger.info(pendingCount + MESSAGES[0]);
      }

      this.snapshotReporter.flush();
   }

   /**
    * Hands the session straight to the dispatcher and returns its result, without going through
    * the reporter's queue.
    */
   public boolean storeSnapshot(SnapshotSession request) {
      return this.snapshotStore.submit(request);
   }
}
