/*
 * Intercepts servlet entry methods to start and describe business transactions.
 * createTransactionInfo builds a request context from the call's first argument;
 * onEntryContextCreated starts a transaction, or joins the one already on the thread state, and
 * binds the request, response and context to it; startSnapshot records the servlet call type and
 * URI in the current snapshot session. When the method ends, an active transaction without a
 * transaction context gets call-count and response-time metrics and limited warning events before
 * the parent's end handling runs. Warning counts live in ruleEventCounts, and processResponse
 * clears them whenever a configuration response arrives.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.EventPublisher;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.AccessorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.rest.controller.request.TransactionExitPointHeapMetric;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.RuleCounterMap;
import com.fenvetra.ee.util.spi.AgentServiceProvider;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServletEntryPointInterceptor extends AbstractTransactionMonitorInterceptor implements InterceptorSpi {
   /**
    * Set once in the static initializer from the ordinal of ServletInterceptor in the registry's
    * Id enum, and returned by getInterceptorId.
    */
   private static final int interceptorId;
   /**
    * These three keys take the first three values produced by the static initializer, before the
    * table is filled.
    */
   private static final String firstKey;
   private static final String secondKey;
   public static final String thirdKey;
   private static final int maxEventsPerRule = 5;
   /**
    * Counts warning events per ServletMatchRule; applyRuleLimit increments it and processResponse
    * empties it.
    */
   private final RuleCounterMap ruleEventCounts = new RuleCounterMap();
   private final TransactionMonitor transactionMonitor;
   /**
    * Eighteen strings filled by the static initializer; indexes select config keys, names,
    * snapshot and event detail keys, and log fragments.
    */
   private static final String[] decodedStrings;

   /**
    * Registers as a config listener under table entry 1 and takes the monitor from the injected
    * dependencies.
    */
   @Inject
   public ServletEntryPointInterceptor(InterceptorDependencies dependencies, IConfigManager manager) {
      super(dependencies);
      manager.registerConfigDataChangeListener(decodedStrings[1], this);
      this.transactionMonitor = dependencies.getTransactionMonitor();
   }

   /**
    * Without injection, the monitor comes from AgentContext and registration goes through the
    * agent's config manager under table entry 3, not entry 1.
    */
   protected ServletEntryPointInterceptor() {
      this.transactionMonitor = AgentContext.getTransactionMonitor();
      JavaAgent.getInstance().getServiceContext().getConfigManager().registerConfigDataChangeListener(decodedStrings[3], this);
   }

   public int getInterceptorId() {
      return interceptorId;
   }

   @Override
   protected SwitchableRule createTransactionInfo(InterceptionState state, Object invokedObject, String className, String methodName, Object[] args, int id) {
      // With no invoked instance no request context is built and null is returned.
      return null != invokedObject?this.createRequest(state, this.getRequestObject(args), invokedObject, className):null;
   }

   @Override
   protected void onEntryContextCreated(SwitchableRule rule, InterceptionState state, Object invokedObject, String className, String methodName, Object[] args, boolean marked) {
      // The cast relies on the rule having been produced by createRequest.
      HttpRequestContext request = (HttpRequestContext)rule;
      Object requestObject = this.getRequestObject(args);
      Object responseObject = this.getResponseObject(args);
      boolean bound = false;
      BusinessTransaction2 transaction = state.getBusinessTransaction();
      // A null result from startRequest means no transaction was started, so bound stays false and
      // the context is not attached.
      if(transaction == null) {
         BusinessTransaction2 started = this.transactionMonitor.startRequest(requestObject, responseObject, TransactionEntryPointType.SERVLET, BusinessTransactionType.SERVLET);
         if(started != null) {
            started.setRequestContext(request);
            started.setMarked(marked);
            bound = true;
         }

         // With the flag at zero, handling ends here, and snapshot state is updated from whatever
         // transaction state now holds.
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            this.updateSnapshotState(bound, request, state.getBusinessTransaction());
            return;
         }
      }

      // An already bound request context is kept as it is; only a transaction without one takes
      // this request, response and context.
      if(null == transaction.getRequestContext()) {
         transaction.setRequestContext(request);
         transaction.setRequest(requestObject);
         transaction.setResponse(responseObject);
         bound = true;
      }

      // The transaction is read again from state rather than from the local variable, so a
      // transaction started above is the one seen.
      this.updateSnapshotState(bound, request, state.getBusinessTransaction());
   }

   /**
    * The request is assumed to be the first argument, as in service(request, response); subclasses
    * override this for other signatures.
    */
   protected Object getRequestObject(Object[] args) {
      return args[0];
   }

   /**
    * Needs at least two arguments, otherwise the array access throws
    * ArrayIndexOutOfBoundsException.
    */
   protected Object getResponseObject(Object[] args) {
      return args[1];
   }

   @Override
   protected void startSnapshot(InterceptionState state, String name, SwitchableRule rule) {
      HttpRequestContext request = (HttpRequestContext)rule;
      // Without a servlet instance no snapshot data is recorded.
      Object servlet = request.getServletInstance();
      if(servlet == null) {
         return;
      }

      // Servlets of the class named by table entry 10 are skipped entirely.
      if(servlet.getClass().getName().equals(decodedStrings[10])) {
         return;
      }

      // The call type is registered under the servlet's class name, labelled with the prefix
      // followed by the request name.
      this.transactionMonitor.getSnapshotConfig().registerCallType(servlet.getClass().getName(), CallType.SERVLET, this.getPrefix() + request.getRequestName());
      SnapshotSession session = this.transactionMonitor.getSnapshotService().getCurrentSession();
      session.addData(decodedStrings[11], request.getUri());
      // Extra servlet data is collected only when the boolean property named by table entry 9 is
      // true.
      if(this.transactionMonitor.getBooleanProperty(decodedStrings[9])) {
         ServletDataCollector.collect(request, session);
      }

   }

   @Override
   public TransactionEntryPointType getEntryPointType() {
      return TransactionEntryPointType.SERVLET;
   }

   @Override
   public String getName() {
      return decodedStrings[0];
   }

   public String getDescription() {
      return decodedStrings[8];
   }

   protected String getPrefix() {
      return decodedStrings[17];
   }

   protected HttpRequestContext createRequest(InterceptionState state, Object requestObject, Object servlet, String className) {
      // The context object is the one held by the interception state, so each entry overwrites its
      // previous contents; the flag is cleared before reinitializing.
      HttpRequestContext request = (HttpRequestContext)state.findRule(HttpRequestContext.class);
      request.setFlagged(false);
      return request.initRequest(requestObject, servlet, className);
   }

   @Override
   protected boolean matchesCustomRules(Object invokedObject, String className, String methodName, Object[] args) {
      String value = null;
      if(args != null) {
         Object requestObject = this.getRequestObject(args);
         if(requestObject != null) {
            value = AccessorFactory.getInstance().readValue(requestObject, decodedStrings[2]);
         }
      }

      return StringUtils.isNotEmpty(value);
   }

   @Override
   public void onMethodEndTracked(Object context, Object invokedObject, String className, String methodName, Object[] args, Throwable exception, Object returnValue, int code) {
      AgentContext agentContext = AgentContext.getInstance();
      InterceptionState state = agentContext.getInterceptionState();
      TransactionContext2 transactionContext = state.getTransactionContext();
      BusinessTransaction2 transaction = state.getBusinessTransaction();
      // Metrics and rule warnings apply only while the transaction is active and no transaction
      // context is set; the parent's end handling runs in every case.
      if(transaction != null && transactionContext == null && transaction.isActive()) {
         this.updateMetrics(transaction);
         this.applyRuleLimit(transaction);
      }

      super.onMethodEndTracked(context, invokedObject, className, methodName, args, exception, returnValue, code);
   }

   // Reports at most five warning events per match rule until the configuration changes.
   private void applyRuleLimit(BusinessTransaction2 transaction) {
      ServletMatchRule rule = transaction.getServletRule();
      if(rule != null) {
         Integer count = (Integer)this.ruleEventCounts.get(rule);
         int current;
         if(count == null) {
            current = 0;
            if(DynamicRulesManager_Factory.branchFlag != 0) {
               current = count.intValue();
            }
         } else {
            current = count.intValue();
         }

         // Counts 0 to 4 pass, so a rule emits five events, stored as counts 1 to 5; the sixth
         // call sees 5 and emits nothing until processResponse clears the map.
         if(current < 5) {
            this.ruleEventCounts.put(rule, Integer.valueOf(current + 1));
            // Event details hold the rule text and the request URI under keys taken from the
            // table.
            HashMap details = new HashMap();
            details.put(decodedStrings[16], rule.toString());
            details.put(decodedStrings[14], transaction.getRequestContext().getUri());
            // A WARN event tied to a RULE entity goes out through the monitor's event service, and
            // the same facts are written to the log.
            AgentEventData event = new AgentEventData(Clock.now(), NotificationSeverity.WARN, EventType.AGENT_EVENT, details, decodedStrings[12]);
            event.setTriggeredEntity(new EntityDefinition(EntityType.RULE));
            com.fenvetra.ee.agent.commonservices.EventSink provider = this.transactionMonitor.getEventService();
            (new EventPublisher(event, provider)).publish();
            this.logger.warn(decodedStrings[13] + rule.toString() + decodedStrings[15] + transaction.getRequestContext().getUri());
         }
      }

   }

   @Override
   public void prepareRequest(com.fenvetra.ee.rest.controller.request.ConfigRequest request) {
   }

   @Override
   public void processResponse(com.fenvetra.ee.rest.controller.request.ConfigRequest request) {
      // Clearing the counts on every configuration response lets each rule emit its five warnings
      // again.
      this.ruleEventCounts.clear();
   }

   private void updateMetrics(BusinessTransaction2 transaction) {
      // Registers an empty caller chain, then reports one call and the time since the transaction
      // started; for a start of 1000 and a now of 1250 the response time reported is 250, in Clock
      // units.
      TransactionContext context = this.findBusinessTransaction();
      if(context != null) {
         TransactionMetrics2 metrics = context.getMetrics();
         if(metrics != null) {
            metrics.registerCounters(CollectionUtil.<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry>emptyList());
            AggregatedMetric callCount = metrics.getCallsPerMin();
            AggregatedMetric responseTime = metrics.getAverageResponseTime();
            if(callCount != null) {
               callCount.report(1L);
            }

            if(responseTime != null) {
               responseTime.report(Clock.now() - transaction.getStartTime());
            }
         }
      }

   }

   /**
    * Looks up by name from table entry 5, then by qualified name from entry 6, and only if both
    * miss creates a SERVLET transaction named by entry 4 with the current settings and
    * registration context.
    */
   private TransactionContext findBusinessTransaction() {
      TransactionResolver resolver = AgentContext.getInstance().getTransactionResolver();
      TransactionEntryPointType type = this.getEntryPointType();
      TransactionContext context = resolver.find(decodedStrings[5], type, null);
      if(context == null) {
         context = resolver.findQualified(decodedStrings[6], type, null, null);
         if(context == null) {
            context = resolver.createTransaction(decodedStrings[4], null, type, BusinessTransactionType.SERVLET, AgentContext.getInstance().getTransactionSettings(), com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor.getRegistrationContext());
         }
      }

      return context;
   }

   @Override
   public String getTransactionName() {
      return decodedStrings[7];
   }

   static {
      String[] strings = new String[18];
      String[] slots = strings;
      int index = 0;
      String encoded = "";
      // The order is driven by step: steps 17, 18 and 19 fill first, second and third; step -1
      // falls to the default and fills slot 0; steps 0 to 15 fill slots 1 to 16; and step 16 fills
      // slot 17 and leaves the loop.
      int step = 17;
      String first = null;
      String second = null;
      String third = null;

      while(true) {
         int current = step;
         char[] chars = encoded.toCharArray();
         int length = chars.length;

         for(int position = 0; length > position; ++position) {
            char value = chars[position];
            int key;
            // Each character is XORed with a key chosen by its position modulo 5, cycling 31, 6,
            // 100, 31, 94; position 7 gives 7 % 5 = 2 and so key 100.
            switch(position % 5) {
            case 0:
               key = 31;
               break;
            case 1:
               key = 6;
               break;
            case 2:
               key = 100;
               break;
            case 3:
               key = 31;
               break;
            default:
               key = 94;
            }

            chars[position] = (char)(value ^ key);
         }

         // Interning makes equal results share one instance.
         String decoded = (new String(chars)).intern();
         switch(current) {
         case 0:
            slots[index] = decoded;
            slots = strings;
            index = 2;
            encoded = "";
            step = 1;
            continue;
         case 1:
            slots[index] = decoded;
            slots = strings;
            index = 3;
            encoded = "";
            step = 2;
            continue;
         case 2:
            slots[index] = decoded;
            slots = strings;
            index = 4;
            encoded = "";
            step = 3;
            continue;
         case 3:
            slots[index] = decoded;
            slots = strings;
            index = 5;
            encoded = "";
            step = 4;
            continue;
         case 4:
            slots[index] = decoded;
            slots = strings;
            index = 6;
            encoded = "";
            step = 5;
            continue;
         case 5:
            slots[index] = decoded;
            slots = strings;
            index = 7;
            encoded = "";
            step = 6;
            continue;
         case 6:
            slots[index] = decoded;
            slots = strings;
            index = 8;
            encoded = "";
            step = 7;
            continue;
         case 7:
            slots[index] = decoded;
            slots = strings;
            index = 9;
            encoded = "";
            step = 8;
            continue;
         case 8:
            slots[index] = decoded;
            slots = strings;
            index = 10;
            encoded = "";
            step = 9;
            continue;
         case 9:
            slots[index] = decoded;
            slots = strings;
            index = 11;
            encoded = "";
            step = 10;
            continue;
         case 10:
            slots[index] = decoded;
            slots = strings;
            index = 12;
            encoded = "";
            step = 11;
            continue;
         case 11:
            slots[index] = decoded;
            slots = strings;
            index = 13;
            encoded = "";
            step = 12;
            continue;
         case 12:
            slots[index] = decoded;
            slots = strings;
            index = 14;
            encoded = "";
            step = 13;
            continue;
         case 13:
            slots[index] = decoded;
            slots = strings;
            index = 15;
            encoded = "";
            step = 14;
            continue;
         case 14:
            slots[index] = decoded;
            slots = strings;
            index = 16;
            encoded = "";
            step = 15;
            continue;
         case 15:
            slots[index] = decoded;
            slots = strings;
            index = 17;
            encoded = "";
            step = 16;
            continue;
         case 16:
            slots[index] = decoded;
            break;
         case 17:
            first = decoded;
            encoded = "";
            step = 18;
            continue;
         case 18:
            second = decoded;
            encoded = "";
            step = 19;
            continue;
         case 19:
            third = decoded;
            encoded = "";
            step = -1;
            continue;
         default:
            slots[index] = decoded;
            slots = strings;
            index = 1;
            encoded = "";
            step = 0;
            continue;
         }

         break;
      }

      // The static finals are assigned only after the loop, once every slot has been written.
      firstKey = first;
      secondKey = second;
      thirdKey = third;
      decodedStrings = strings;
      interceptorId = FastInterceptorClassRegistry.Id.ServletInterceptor.ordinal();
   }
}
