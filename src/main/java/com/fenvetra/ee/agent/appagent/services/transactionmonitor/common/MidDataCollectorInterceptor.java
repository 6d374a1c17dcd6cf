/*
 * Copies values gathered by rule-supplied mid-method data collectors into the current transaction.
 * Only onMethodMiddle does work; the begin and end hooks are empty. For a probe whose handle is a
 * JavaMethodInterceptorSpec holding an AMidDataCollector, it picks the snapshot and analytics
 * scopes that both the collector and the transaction allow. It then lets the collector fill a
 * per-thread DataContextStore, copies the entries into the transaction and clears the store. The
 * interceptor id, messages and logger are set once in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.DataScope;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.template.AMidDataCollector;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MidDataCollectorInterceptor extends AbstractInterceptor {
   /**
    * Ordinal of MidDataCollectorDispatch in the registry's id enum, assigned in the static
    * initializer.
    */
   private static int interceptorId;
   private static final String reservedName;
   private static final String reservedValue;
   private final TransactionMonitor transactionMonitor;
   /**
    * One store per thread, so concurrent collections do not mix entries; onMethodMiddle clears it
    * after each use.
    */
   private final ThreadLocal<DataContextStore> dataHolder = new ThreadLocalDataFactory(this);
   private static final Logger logger;
   private final InterceptorRegistry interceptorRegistry;
   private static final String[] messages;


   /**
    * Keeps the transaction monitor and interceptor registry from the injected contexts for use on
    * every middle callback.
    */
   @Inject
   public MidDataCollectorInterceptor(AgentContext agentContext, InstrumentationContext instrumentationContext) {
      this.transactionMonitor = agentContext.getTransactionMonitor();
      this.interceptorRegistry = instrumentationContext.getInterceptorRegistry();
   }

   /**
    * Does nothing and returns null; data is gathered only in onMethodMiddle.
    */
   public Object onMethodBeginTracked(Object instance, String className, String methodName, Object[] parameters, int methodTouchPoint) {
      return null;
   }

   public void onMethodEndTracked(Object state, Object instance, String className, String methodName, Object[] parameters, Throwable exception, Object returnObject, int methodTouchPoint) {
   }

   /**
    * Called at a bytecode position inside the method with its local variables. It does nothing
    * when the interception state has no transaction context.
    */
   public void onMethodMiddle(Object instance, String className, String methodName, Object[] parameters, Object[] localVariables, int bci, int methodTouchPoint, int bciProbe) {
         // The static flag is read once so the whole call sees one value. It both limits the copy
         // loop and decides whether the debug log runs after a collector.
         boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
         InterceptionState interceptionState = this.transactionMonitor.getInterceptionState();
         TransactionContext2 tx = interceptionState.getTransactionContext();
         if(tx != null) {
            BciProbeHandle interceptionHandle = this.interceptorRegistry.getProbeHandle(bciProbe);
            // Probes registered with any other handle type are ignored.
            if(!(interceptionHandle instanceof JavaMethodInterceptorSpec)) {
               return;
            }

            JavaMethodInterceptorSpec appliance = (JavaMethodInterceptorSpec)interceptionHandle;
            IRuleAppliable ruleAppliable = appliance.getRuleAppliable();
            // Rules that are not mid-data collectors skip straight to the debug log.
            if(ReflectionUtil.isAssignable(ruleAppliable.getClass(), AMidDataCollector.class)) {
               AMidDataCollector dataCollector = (AMidDataCollector)ruleAppliable;
               // Each scope is added only when the collector asks for it and the transaction
               // permits it. Example: addToSnapshot is true but snapshots are disabled on the
               // transaction, while analytics is enabled and allowed; the set then holds only
               // ANALYTICS.
               HashSet scopes = new HashSet();
               if(dataCollector.addToSnapshot() && tx.isSnapshotEnabled()) {
                  scopes.add(DataScope.SNAPSHOTS);
               }

               if(dataCollector.addToAnalytics() && interceptionState.getAnalyticsConfig().getEnabled() && this.transactionMonitor.isAnalyticsAllowed(tx)) {
                  scopes.add(DataScope.ANALYTICS);
               }

               // With no scope at all, the collector is not called.
               if(!scopes.isEmpty()) {
                  try {
                     dataCollector.storeData(instance, className, methodName, parameters, localVariables, bci, this.dataHolder.get());
                     Map data = this.dataHolder.get().getData();
                     Iterator keys = data.keySet().iterator();

                     // Every key is copied with the same scope set; when the flag is set, the loop
                     // stops after the first key.
                     while(keys.hasNext()) {
                        String key = (String)keys.next();
                        tx.addData(key, data.get(key), scopes);
                        if(controlFlowFlag) {
                           break;
                        }
                     }
                  } catch (ReflectorException ex) {
                     logger.warn(messages[2], ex);
                  } finally {
                     this.dataHolder.get().clear();
                  }
               }
               // Without the flag, a collector call ends here. The debug log is then reached only
               // for non-collector rules or when the flag is set.
               if (!controlFlowFlag) {
                  return;
               }
            }

            if(logger.isDebugEnabled()) {
               // The message is formatted with the touch point and the probe id as its two
               // arguments.
               logger.debug(String.format(messages[3], new Object[]{Integer.valueOf(methodTouchPoint), Integer.valueOf(bciProbe)}));
            }

         }
   }

   public boolean shouldPassParamsToOnMethodBegin() {
      return true;
   }

   public int getInterceptorId() {
      return interceptorId;
   }

   @Override
   public String getName() {
      return messages[1];
   }

   public String getDescription() {
      return messages[0];
   }

   // Decodes the string table and sets up the logger.
   static {
      // Runs the same kind of state machine with position-keyed XOR, on a smaller table. Starting
      // at state 3, the first two results go to reservedName and reservedValue. The default state
      // writes index 0, then states 0 to 2 write indexes 1 to 3, and case 2 ends the loop.
      String[] decoded = new String[4];
      int index = 0;
      String encoded = "";
      int state = 3;
      String firstText = null;
      String secondText = null;

      while(true) {
         char[] chars = encoded.toCharArray();
         for(int pos = 0; chars.length > pos; pos++) {
            int key;
            switch(pos % 5) {
               case 0:
                  key = 38;
                  break;
               case 1:
                  key = 79;
                  break;
               case 2:
                  key = 52;
                  break;
               case 3:
                  key = 3;
                  break;
               default:
                  key = 106;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         String value = (new String(chars)).intern();
         switch(state) {
            case 0:
               decoded[index] = value;
               index = 2;
               encoded = "";
               state = 1;
               continue;
            case 1:
               decoded[index] = value;
               index = 3;
               encoded = "";
               state = 2;
               continue;
            case 2:
               decoded[index] = value;
               break;
            case 3:
               firstText = value;
               encoded = "";
               state = 4;
               continue;
            case 4:
               secondText = value;
               encoded = "";
               state = -1;
               continue;
            default:
               decoded[index] = value;
               index = 1;
               encoded = "";
               state = 0;
               continue;
         }
         break;
      }

      reservedName = firstText;
      reservedValue = secondText;
      messages = decoded;
      // Assigned during class initialization, so getInterceptorId has its value before any
      // instance is used.
      interceptorId = FastInterceptorClassRegistry.Id.MidDataCollectorDispatch.ordinal();
      // The logger name is XOR-decoded with the same position-based keys before the lookup.
      char[] loggerChars = "".toCharArray();
      for(int pos = 0; loggerChars.length > pos; pos++) {
         int key;
         switch(pos % 5) {
            case 0:
               key = 38;
               break;
            case 1:
               key = 79;
               break;
            case 2:
               key = 52;
               break;
            case 3:
               key = 3;
               break;
            default:
               key = 106;
         }

         loggerChars[pos] = (char)(loggerChars[pos] ^ key);
      }

      logger = Logger.getLogger((new String(loggerChars)).intern());
   }
}
