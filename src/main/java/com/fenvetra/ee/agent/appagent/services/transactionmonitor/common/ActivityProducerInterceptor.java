/*
 * Turns matching method calls into activity records that join the current transaction and drive
 * async and end-to-end timers. Both the begin and end hooks look up the InterceptionContext
 * registered for the touch point. They hand it to intercept with a flag saying which hook fired.
 * intercept passes a chain of guards (async thread, validator match, missing transaction, existing
 * attachment, hand-off limit) before it starts a record, binds the caller, feeds the timers and
 * completes the record. Texts for logs, name and description come from a table built once in the
 * static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AccumulatorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ActivityProducerInterceptor extends AbstractInterceptor {
   /**
    * Created at the end of the static initializer and reached through getLogger, which is
    * protected and may be overridden.
    */
   private static final Logger logger;
   /**
    * Set once from the first string the static decoder produces; sharedValue takes the second.
    */
   public static final String sharedName;
   public static final String sharedValue;
   /**
    * Log and label texts looked up by index; the static initializer assigns every index from 0 to
    * 13.
    */
   private static final String[] messages;


   public ActivityProducerInterceptor() {
   }

   /**
    * Runs before the instrumented method, with arguments available because
    * shouldPassParamsToOnMethodBegin returns true. No exception or return value exists yet, so
    * both go in as null with isOnMethodEnd false. Any Throwable, including one from the lookup, is
    * logged and swallowed, so a failure here does not propagate into the instrumented method. The
    * null return means no state is carried to the end hook.
    */
   public Object onMethodBeginTracked(Object instance, String className, String methodName, Object[] parameters, int methodTouchPoint) {
      try {
         InterceptionContext interceptionContext = CustomActivityHelper.findCustomActivityAt(methodTouchPoint);
         this.intercept(interceptionContext, instance, className, methodName, parameters, null, null, methodTouchPoint, false);
      } catch (Throwable throwable) {
         this.getLogger().error(messages[0], throwable);
      }

      return null;
   }

   /**
    * Runs after the method because shouldCallOnMethodEnd returns true, and passes the thrown
    * exception, the return value and isOnMethodEnd true. The state argument is not used, since the
    * begin hook always returns null.
    */
   public void onMethodEndTracked(Object state, Object instance, String className, String methodName, Object[] parameters, Throwable exception, Object returnObject, int methodTouchPoint) {
      try {
         InterceptionContext interceptionContext = CustomActivityHelper.findCustomActivityAt(methodTouchPoint);
         this.intercept(interceptionContext, instance, className, methodName, parameters, exception, returnObject, methodTouchPoint, true);
      } catch (Throwable throwable) {
         this.getLogger().error(messages[13], throwable);
      }

   }

   /**
    * Does the work for both hooks. Each guard that fails simply returns, mostly after a debug log.
    * The declared exceptions come from the helper calls and are caught by the two hook methods.
    */
   protected void intercept(InterceptionContext interceptionContext, Object instance, String className, String methodName, Object[] parameters, Throwable exception, Object returnObject, int methodTouchPoint, boolean isOnMethodEnd) throws ReflectionException2, ClassNotFoundException {
      // The debug check is read once so every later guard uses the same answer within this call.
      boolean debugLoggingEnabled = this.getLogger().isDebugEnabled();
      Logger localLogger = this.getLogger();
      // Calls on a thread the helper reports as async are skipped entirely, so no activity is
      // created there.
      if(CustomActivityHelper.isAsyncThread()) {
         if(debugLoggingEnabled) {
            localLogger.debug(messages[5] + className + "" + methodName);
         }

      } else {
         TransactionMonitor tm = AgentContext.getTransactionMonitor();
         // In deferred interception, work may continue without a current transaction context;
         // three later guards depend on this flag.
         boolean shouldTimerStayAlive = tm.getInterceptionState().isDeferred();
         // The validator config decides from the instance, names, arguments, exception and return
         // value whether this call counts; a non-match only logs.
         if(!CustomActivityHelper.matchesActivity(interceptionContext.getInstrumentationPointValidatorConfig(), instance, className, methodName, parameters, exception, returnObject)) {
            if(debugLoggingEnabled) {
               localLogger.debug(messages[9] + className + "" + methodName);
            }

         } else if((interceptionContext.isOnMethodEnd() && isOnMethodEnd) || (!interceptionContext.isOnMethodEnd() && !isOnMethodEnd)) {
            TransactionContext2 transactionContext = tm.getCurrentTransactionContext();
            // Without a transaction and without deferral there is nothing to attach to; in debug
            // mode an Exception is built only to log the current stack.
            if(transactionContext == null && !shouldTimerStayAlive) {
               if(debugLoggingEnabled) {
                  Exception e = new Exception(messages[6]);
                  localLogger.debug(messages[7], e);
               }

            } else {
               // An instance that already carries a custom activity attachment gets no second
               // activity.
               if(CustomActivityHelper.unwrapCustomActivity(tm.getAttachment(instance)) != null) {
                  localLogger.debug(messages[8]);
               } else {
                  PointValidatorConfig pointValidatorConfig = interceptionContext.getActivityConfig();
                  // Hand-off limit: with a maximum of 5, a count of 6 stops here and a count of 5
                  // passes. The check is skipped when deferred, because the context may then be
                  // null.
                  if(!shouldTimerStayAlive && transactionContext.getHandOffCount() > AgentContext.getInstance().getMaxHandOffs()) {
                     if(debugLoggingEnabled) {
                        localLogger.debug(messages[3] + AgentContext.getInstance().getMaxHandOffs());
                     }

                  } else {
                     if(interceptionContext.isIdentifyTransaction()) {
                        // In deferred mode with no context there is no transaction to name, so
                        // nothing more happens.
                        if(shouldTimerStayAlive && transactionContext == null) {
                           return;
                        }

                        CustomActivityHelper.executeActivityWithName(pointValidatorConfig, transactionContext, instance, className, methodName, parameters, exception, returnObject, interceptionContext, localLogger);
                        // Unless this static flag is set, an identifying activity ends after
                        // naming; when it is set, processing goes on to start a record.
                        if (!DynamicRulesManager_Factory.activityControlFlowFlag) {
                           return;
                        }
                     }

                     // startActivity may decline by returning null; then no binding or timers
                     // happen.
                     TransactionRecord activityRecord = CustomActivityHelper.startActivity(pointValidatorConfig, transactionContext, interceptionContext, instance, className, methodName, parameters, exception, returnObject, shouldTimerStayAlive, tm, localLogger);
                     if(activityRecord == null) {
                        return;
                     }

                     // The caller is bound to the record only when the snapshot policy applies.
                     // The same result is also passed to createEndToEndTimer.
                     boolean bindingSuccessful = TransactionMonitorHelper.applySnapshotPolicy(transactionContext);
                     if(bindingSuccessful) {
                        TransactionMonitorHelper.bindCallerTo(transactionContext, activityRecord);
                     }

                     // Either factory may return null. A timer records only if it is the same
                     // object the record holds as its entry or exit context.
                     AsyncTransactionTimer asyncTimer = AccumulatorFactory.createAsyncTimer(transactionContext, activityRecord, localLogger, tm.getConfigurationChannel(), AgentContext.timerEnabled);
                     EndToEndTransactionTimer atxTimer = AccumulatorFactory.createEndToEndTimer(bindingSuccessful, transactionContext, activityRecord, localLogger, AgentContext.isEndToEndEnabled());
                     if(asyncTimer != null && asyncTimer == activityRecord.getEntryContext()) {
                        if(debugLoggingEnabled) {
                           // The identity hash tells instances apart in the log without calling
                           // their toString.
                           int id = System.identityHashCode(instance);
                           localLogger.debug(messages[1] + activityRecord + messages[4] + className + "" + id + "");
                        }

                        asyncTimer.recordEvent(1);
                     }

                     if(atxTimer != null && atxTimer == activityRecord.getExitContext()) {
                        if(debugLoggingEnabled) {
                           int id = System.identityHashCode(instance);
                           localLogger.debug(messages[10] + activityRecord + messages[2] + className + "" + id + "");
                        }

                        atxTimer.recordEvent(1);
                     }

                     // Completed only after both timers have had their chance to record the event.
                     AccumulatorFactory.completeRecord(activityRecord);
                  }
               }
            }
         }
      }
   }

   protected Logger getLogger() {
      return logger;
   }

   /**
    * Fetched from the boot registry on each call, not cached in a field.
    */
   public int getInterceptorId() {
      return FastInterceptorClassRegistryBoot.getActivityProducerInProcessCorrelationInterceptorId();
   }

   @Override
   public String getName() {
      return messages[12];
   }

   public String getDescription() {
      return messages[11];
   }

   /**
    * The three flags ask the framework for arguments on begin, an end callback, and the return
    * value on end; intercept passes all of these to the validator.
    */
   public boolean shouldPassParamsToOnMethodBegin() {
      return true;
   }

   public boolean shouldCallOnMethodEnd() {
      return true;
   }

   public boolean shouldPassReturnValueToOnMethodEnd() {
      return true;
   }

   /**
    * Fixed priority; how it orders this interceptor among others is decided by the interceptor
    * framework.
    */
   public int getPriority() {
      return 5000;
   }

   // Decodes the string table and sets up the logger.
   static {
      // Runs a small state machine. Each pass XORs the chars of the current string with a key
      // chosen by position modulo 5, interns the result, and the state decides where it goes.
      // Starting at state 13, the first two results go to sharedName and sharedValue. State -1
      // falls to default and writes index 0, then states 0 to 12 write indexes 1 to 13. Case 12
      // breaks out of the switch, and the trailing break leaves the loop.
      String[] decoded = new String[14];
      int index = 0;
      String encoded = "";
      int state = 13;
      String firstText = null;
      String secondText = null;

      while(true) {
         char[] chars = encoded.toCharArray();
         for(int pos = 0; chars.length > pos; pos++) {
            int key;
            switch(pos % 5) {
               case 0:
                  key = 8;
                  break;
               case 1:
                  key = 19;
                  break;
               case 2:
                  key = 3;
                  break;
               case 3:
                  key = 20;
                  break;
               default:
                  key = 52;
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
               index = 4;
               encoded = "";
               state = 3;
               continue;
            case 3:
               decoded[index] = value;
               index = 5;
               encoded = "";
               state = 4;
               continue;
            case 4:
               decoded[index] = value;
               index = 6;
               encoded = "";
               state = 5;
               continue;
            case 5:
               decoded[index] = value;
               index = 7;
               encoded = "";
               state = 6;
               continue;
            case 6:
               decoded[index] = value;
               index = 8;
               encoded = "";
               state = 7;
               continue;
            case 7:
               decoded[index] = value;
               index = 9;
               encoded = "";
               state = 8;
               continue;
            case 8:
               decoded[index] = value;
               index = 10;
               encoded = "";
               state = 9;
               continue;
            case 9:
               decoded[index] = value;
               index = 11;
               encoded = "";
               state = 10;
               continue;
            case 10:
               decoded[index] = value;
               index = 12;
               encoded = "";
               state = 11;
               continue;
            case 11:
               decoded[index] = value;
               index = 13;
               encoded = "";
               state = 12;
               continue;
            case 12:
               decoded[index] = value;
               break;
            case 13:
               firstText = value;
               encoded = "";
               state = 14;
               continue;
            case 14:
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

      sharedName = firstText;
      sharedValue = secondText;
      messages = decoded;
      // The logger name goes through the same position-keyed XOR before the lookup.
      char[] loggerChars = "".toCharArray();
      for(int pos = 0; loggerChars.length > pos; pos++) {
         int key;
         switch(pos % 5) {
            case 0:
               key = 8;
               break;
            case 1:
               key = 19;
               break;
            case 2:
               key = 3;
               break;
            case 3:
               key = 20;
               break;
            default:
               key = 52;
         }

         loggerChars[pos] = (char)(loggerChars[pos] ^ key);
      }

      logger = Logger.getLogger((new String(loggerChars)).intern());
   }
}
