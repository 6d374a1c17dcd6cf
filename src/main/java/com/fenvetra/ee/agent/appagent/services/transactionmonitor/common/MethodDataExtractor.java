/*
 * Pulls one value out of an intercepted method call and reshapes it. The value is the invoked
 * object, a positional argument or the return value, chosen by the gatherer config's type; the
 * config's transformer then turns it into a field value, a getter-chain value, a class name, the
 * value itself or a configured name. selectGatheredValue is the shared first step, and
 * transformValue (recording into a ReflectionTrace) or transformValueQuietly (falling back to the
 * raw value) is the second. The match methods reuse this pipeline to test a call against string
 * conditions or type rules, and each of their loops reads the shared
 * DynamicRulesManager_Factory.flowControlFlag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.GathererException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionTrace;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataMatchCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.Serializable;

public class MethodDataExtractor {
   private static final Logger logger;
   /**
    * Used only by extractTypedObject, for its trace and debug output, so those messages can be
    * routed apart from the main logger.
    */
   private static final Logger debugLogger;
   /**
    * Message and keyword table read by fixed index throughout the class; it is filled once in the
    * static initializer, so any index used must stay below 55.
    */
   private static final String[] strings;

   static {
      // The table is filled before the two loggers are created, and all three final fields are
      // assigned exactly once here.
      String[] decoded = new String[55];
      for (int index = 0; index < decoded.length; index++) {
         decoded[index] = decode("");
      }
      strings = decoded;
      logger = Logger.getLogger(decode(""));
      debugLogger = Logger.getLogger(decode(""));
   }

   // XORs each character with a repeating five-value key and interns the result.
   private static String decode(String encoded) {
      // toCharArray returns a fresh copy, so the argument is left untouched; the key cycles with i
      // % 5, so index 7 uses the case-2 key 124.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 5;
            break;
         case 1:
            key = 69;
            break;
         case 2:
            key = 124;
            break;
         case 3:
            key = 19;
            break;
         default:
            key = 91;
            break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      // Interning makes equal decoded results share one instance.
      return new String(chars).intern();
   }

   /**
    * These three overloads fill in a null trace and/or reverseBoolean false before calling the
    * eight-argument form.
    */
   public static String extractString(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config) {
      return extractString(object, className, methodName, paramValues, returnValue, config, (ReflectionTrace)null, false);
   }

   public static String extractString(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, boolean reverseBoolean) {
      return extractString(object, className, methodName, paramValues, returnValue, config, (ReflectionTrace)null, reverseBoolean);
   }

   public static String extractString(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, ReflectionTrace trace) {
      return extractString(object, className, methodName, paramValues, returnValue, config, trace, false);
   }

   /**
    * A null selection short-circuits to null without touching the transformer, but a failed
    * transform does not give null: it gives transformValue's fallback string. A non-null selection
    * therefore always yields a non-null formatted result.
    */
   public static String extractString(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, ReflectionTrace trace, boolean reverseBoolean) {
      Object outputObject = selectGatheredValue(object, className, methodName, paramValues, returnValue, config, trace);
      if (outputObject != null) {
         outputObject = transformValue(outputObject, config.getObjectDataTransformer(), trace);
         // Only a Boolean remaining after the transform is replaced; for any other type
         // reverseBoolean has no effect.
         if (reverseBoolean && outputObject instanceof Boolean) {
            outputObject = (Boolean)outputObject ? "" : "";
         }

         return toDisplayString(outputObject);
      } else {
         return null;
      }
   }

   /**
    * Same pipeline as extractString but returns the transformed object unformatted; failures are
    * recorded in reflectionTrace rather than signalled by null.
    */
   public static Object extractObject(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, ReflectionTrace reflectionTrace) {
      Object outputObject = selectGatheredValue(object, className, methodName, paramValues, returnValue, config, reflectionTrace);
      if (outputObject != null) {
         outputObject = transformValue(outputObject, config.getObjectDataTransformer(), reflectionTrace);
         return outputObject;
      } else {
         return null;
      }
   }

   /**
    * Strings pass through unchanged; any other value, arrays included, goes through
    * ArrayFormatter.format and the result is cast to String.
    */
   private static String toDisplayString(Object toObject) {
      return (String)(toObject instanceof String ? toObject : ArrayFormatter.format(toObject));
   }

   /**
    * Gathers from the environment's fields, then formats through transformToString, which passes
    * no trace, so failures are only logged.
    */
   public static String extractString(MethodExecutionEnvironment methodExecutionEnvironment, MethodInvocationDataGathererConfig config) {
      Object outputObject = gatherFromEnvironment(methodExecutionEnvironment, config);
      return outputObject != null ? transformToString(outputObject, config.getObjectDataTransformer()) : null;
   }

   /**
    * Goes through extractTypedObject with no type check, so it uses transformValueQuietly:
    * failures return the raw value. The seven-argument extractObject uses transformValue instead.
    */
   public static Object extractObject(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config) {
      return extractTypedObject(object, className, methodName, paramValues, returnValue, config, (String)null);
   }

   /**
    * typeCheck is compared by exact string equality with ClassNameHelper.format of the runtime
    * class, so a subclass of the named type does not pass. Null is returned both when nothing was
    * selected and when the type differs.
    */
   public static Object extractTypedObject(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, String typeCheck) {
      Object outputObject = selectGatheredValue(object, className, methodName, paramValues, returnValue, config);
      if (debugLogger.isTraceEnabled()) {
         debugLogger.trace(strings[26] + outputObject + strings[27] + typeCheck);
      }

      if (outputObject != null) {
         if (typeCheck == null || ClassNameHelper.format(outputObject.getClass()).equals(typeCheck)) {
            outputObject = transformValueQuietly(outputObject, config.getObjectDataTransformer());
            return outputObject;
         }

         // A type mismatch is reported only at debug level and yields null, which callers cannot
         // tell apart from an absent value.
         if (typeCheck != null && debugLogger.isDebugEnabled()) {
            debugLogger.debug(strings[24] + outputObject + strings[23] + typeCheck + strings[25] + outputObject.getClass());
         }
      }

      return null;
   }

   public static Object selectGatheredValue(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config) {
      return selectGatheredValue(object, className, methodName, paramValues, returnValue, config, (ReflectionTrace)null);
   }

   /**
    * config and its gatherer type must be non-null, since equals is called on the type. The type
    * is compared with three table entries in order, and a type matching none leaves the result
    * null. The invoked-object and parameter cases fail by marking the trace unsuccessful, logging
    * a warning carrying a GathererException for its stack, and returning null.
    */
   public static Object selectGatheredValue(Object object, String className, String methodName, Object[] paramValues, Object returnValue, MethodInvocationDataGathererConfig config, ReflectionTrace trace) {
      Object outputObject = null;
      String gathererType = config.getGathererType();
      if (gathererType.equals(strings[20])) {
         if (object == null) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[17]);
            }

            // The message names the class and method so the warning can be traced to the
            // instrumented call.
            String message = String.format(strings[15], className, methodName);
            logger.warn(message, new GathererException(message));
            return null;
         }

         outputObject = object;
      } else if (gathererType.equals(strings[19])) {
         int paramIndex = config.getPosition();
         // The position must be below the argument count: position 2 with two arguments gives 2 <=
         // 2 and fails here. A null array is reported as 0 arguments.
         if (paramValues == null || paramValues.length <= paramIndex) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[21]);
            }

            int numParams = paramValues != null ? paramValues.length : 0;
            String message = String.format(strings[22], paramIndex, methodName, numParams);
            logger.warn(message, new GathererException(message));
            return null;
         }

         outputObject = paramValues[config.getPosition()];
      } else if (gathererType.equals(strings[18])) {
         if (logger.isDebugEnabled()) {
            logger.debug(strings[16] + returnValue);
         }

         // The return value is passed on as is; a null here is not treated as a failure and is not
         // marked in the trace.
         outputObject = returnValue;
      }

      return outputObject;
   }

   /**
    * Copies the environment's call details into the no-trace overload; the environment's thrown
    * exception is not read.
    */
   public static Object gatherFromEnvironment(MethodExecutionEnvironment methodExecutionEnvironment, MethodInvocationDataGathererConfig config) {
      Object object = methodExecutionEnvironment.getInvokedObject();
      String className = methodExecutionEnvironment.getClassName();
      String methodName = methodExecutionEnvironment.getMethodName();
      Object[] paramValues = methodExecutionEnvironment.getParamValues();
      Object returnValue = methodExecutionEnvironment.getReturnValue();
      return selectGatheredValue(object, className, methodName, paramValues, returnValue, config);
   }

   /**
    * Always passes a null trace, so a failed transform is only logged and still produces the
    * fallback string.
    */
   public static String transformToString(Object gatheredValue, ObjectDataTransformer transformer) {
      return toDisplayString(transformValue(gatheredValue, transformer, (ReflectionTrace)null));
   }

   /**
    * Dispatches on the transformer type against five table entries. On success, field and
    * getter-chain reads return the value they read. On failure they mark the trace, log unless the
    * ReflectionException2 is flagged suppressed (any other exception is always logged), and return
    * a constant fallback string rather than null. Any unrecognised type also gets a constant
    * string.
    */
   public static Object transformValue(Object gatheredValue, ObjectDataTransformer transformer, ReflectionTrace trace) {
      Object outputObject;
      if (transformer.getTransformerType().equals(strings[12])) {
         try {
            // The extra true argument is not passed by transformValueQuietly's field read.
            outputObject = ReflectionUtil.getFieldValue(gatheredValue, transformer.getFieldName(), true);
            return outputObject;
         } catch (ReflectionException2 reflectionException) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[3] + transformer.getFieldName() + "");
            }

            // The suppressed flag only silences the log; the trace is still marked failed above.
            if (!reflectionException.isSuppressed()) {
               logger.warn(strings[8] + transformer.getFieldName() + "", reflectionException);
            }
         } catch (Exception exception) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[9] + transformer.getFieldName() + "");
            }

            logger.warn(strings[7] + transformer.getFieldName() + "", exception);
         }

         return "";
      } else if (transformer.getTransformerType().equals(strings[2])) {
         try {
            // The trace is handed on so getStateValue can add its own entries about each getter in
            // the chain.
            outputObject = ReflectionUtil.getStateValue(gatheredValue, transformer.getObjectStateGetterMethods(), trace);
            return outputObject;
         } catch (ReflectionException2 reflectionException) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[5]);
            }

            if (!reflectionException.isSuppressed()) {
               // The message lists the configured getters and describes the object's class, so the
               // class missing the chain can be identified.
               logger.warn(strings[0] + CollectionUtils.format(transformer.getObjectStateGetterMethods()) + strings[4] + ReflectionUtil.describeClass(gatheredValue.getClass()), reflectionException);
            }
         } catch (Exception exception) {
            if (trace != null) {
               trace.setSuccess(false);
               trace.addTrace(strings[6]);
            }

            logger.warn(strings[13] + CollectionUtils.format(transformer.getObjectStateGetterMethods()) + strings[14] + ReflectionUtil.describeClass(gatheredValue.getClass()), exception);
         }

         return "";
      } else if (transformer.getTransformerType().equals(strings[10])) {
         // Callers in this class check for null before transforming, so getClass is safe on that
         // path. transformToString is public and does not check.
         Class objectClass = gatheredValue.getClass();
         // Nested classes use ClassNameHelper.format, while other classes use getClassName.
         return ClassNameHelper.isNested(objectClass) ? ClassNameHelper.format(objectClass) : ClassNameHelper.getClassName(objectClass);
      } else if (transformer.getTransformerType().equals(strings[1])) {
         return gatheredValue;
      } else {
         return transformer.getTransformerType().equals(strings[11]) ? transformer.getUserDefinedName() : "";
      }
   }

   /**
    * No trace is kept, and a failure returns the original gathered value instead of a fallback
    * string. Only two transformer types are acted on; every other type returns the input
    * unchanged.
    */
   public static Object transformValueQuietly(Object gatheredValue, ObjectDataTransformer transformer) {
      Object outputObject;
      if (transformer.getTransformerType().equals(strings[30])) {
         try {
            outputObject = ReflectionUtil.getFieldValue(gatheredValue, transformer.getFieldName());
            return outputObject;
         } catch (ReflectionException2 reflectionException) {
            if (!reflectionException.isSuppressed()) {
               logger.warn(strings[35] + transformer.getFieldName() + "", reflectionException);
            }
            return gatheredValue;
         } catch (Exception exception) {
            logger.warn(strings[33] + transformer.getFieldName() + "", exception);
            // When the flag is set, a non-reflection failure does not return here; control falls
            // through to the getter-chain check and then to the final return of the gathered
            // value.
            if (!DynamicRulesManager_Factory.flowControlFlag) {
               return gatheredValue;
            }
         }
      }

      if (transformer.getTransformerType().equals(strings[31])) {
         try {
            outputObject = ReflectionUtil.getStateValue(gatheredValue, transformer.getObjectStateGetterMethods());
            return outputObject;
         } catch (ReflectionException2 reflectionException) {
            if (!reflectionException.isSuppressed()) {
               logger.warn(strings[32] + CollectionUtils.format(transformer.getObjectStateGetterMethods()) + strings[28] + ReflectionUtil.describeClass(gatheredValue.getClass()), reflectionException);
            }
         } catch (Exception exception) {
            logger.warn(strings[29] + CollectionUtils.format(transformer.getObjectStateGetterMethods()) + strings[34] + ReflectionUtil.describeClass(gatheredValue.getClass()), exception);
         }
      }

      // Reached for a failed getter chain or an unhandled transformer type.
      return gatheredValue;
   }

   /**
    * Unpacks the environment, including its thrown exception and return value, into the full
    * overload.
    */
   public static boolean matchesDefinition(POJOMethodDefinition definition, MethodExecutionEnvironment methodExecutionEnvironment) {
      return matchesDefinition(definition, methodExecutionEnvironment.getInvokedObject(), methodExecutionEnvironment.getClassName(), methodExecutionEnvironment.getMethodName(), methodExecutionEnvironment.getParamValues(), methodExecutionEnvironment.getThrownException(), methodExecutionEnvironment.getReturnValue());
   }

   /**
    * Passes null for the thrown exception and the return value, so a condition that gathers the
    * return value sees null.
    */
   public static boolean matchesDefinition(POJOMethodDefinition definition, Object object, String className, String methodName, Object[] paramValues) {
      return matchesDefinition(definition, object, className, methodName, paramValues, (Throwable)null, (Object)null);
   }

   /**
    * Matching rests entirely on the definition's condition list; a null list counts as a match.
    */
   public static boolean matchesDefinition(POJOMethodDefinition definition, Object object, String className, String methodName, Object[] paramValues, Throwable thrownException, Object returnValue) {
      return matchesConditions(definition.getMatchConditions(), object, className, methodName, paramValues, thrownException, returnValue);
   }

   /**
    * A null rule array matches. Each rule gathers its value through the six-argument
    * extractObject, which transforms quietly, and a null value fails the whole match. Class
    * matching here is loose. With the flag set, only the first rule is tested, and an empty array
    * returns true.
    */
   public static boolean matchesActivities(PointMatchRule[] pointMatchRule, Object object, String className, String methodName, Object[] paramValues, Throwable thrownException, Object returnValue) {
      boolean breakEarly = DynamicRulesManager_Factory.flowControlFlag;
      if (null == pointMatchRule) {
         return true;
      } else {
         for(int i = 0; i < pointMatchRule.length; ++i) {
            PointMatchRule matchRule = pointMatchRule[i];
            MethodInvocationDataGathererConfig dataGatherer = matchRule.getDataGathererConfig();
            Object toActivity = extractObject(object, className, methodName, paramValues, returnValue, dataGatherer);
            if (null == toActivity || !matchesActivity(matchRule, toActivity, false)) {
               return false;
            }

            if (breakEarly) {
               break;
            }
         }

         return true;
      }
   }

   /**
    * The match type picks one ReflectionUtil check against the rule's name, and an unknown type
    * gives false. strict affects only MATCHES_CLASS, where it demands exact equality with the
    * simple class name. Any exception is logged at error and turned into false, so a bad rule
    * never throws into the caller.
    */
   private static boolean matchesActivity(PointMatchRule matchRule, Object remoteServiceActivity, boolean strict) {
      try {
         if (POJOMatchType.IMPLEMENTS_INTERFACE.equals(matchRule.getMatchType())) {
            return ReflectionUtil.implementsInterface(remoteServiceActivity.getClass(), matchRule.getName());
         } else if (POJOMatchType.MATCHES_CLASS.equals(matchRule.getMatchType())) {
            if (strict) {
               return matchRule.getName().equals(ReflectionUtil.getSimpleClassName(remoteServiceActivity.getClass()));
            } else {
               return ReflectionUtil.matchesClass(matchRule.getName(), remoteServiceActivity);
            }
         } else if (POJOMatchType.INHERITS_FROM_CLASS.equals(matchRule.getMatchType())) {
            return ReflectionUtil.isSubclassOf(remoteServiceActivity.getClass(), matchRule.getName());
         } else {
            return POJOMatchType.HAS_CLASS_ANNOTATION.equals(matchRule.getMatchType()) ? ReflectionUtil.hasClassAnnotation(remoteServiceActivity.getClass(), matchRule.getName()) : false;
         }
      } catch (Exception exception) {
         logger.error(strings[50] + matchRule + strings[51] + remoteServiceActivity + strings[52], exception);
         return false;
      }
   }

   /**
    * The conditions are combined with AND, and the first failing condition returns false without
    * evaluating the rest. With three conditions where the second's value fails, the third is never
    * gathered.
    */
   public static boolean matchesConditions(MethodInvocationDataMatchCondition[] conditions, Object object, String className, String methodName, Object[] paramValues, Throwable thrownException, Object returnValue) {
      boolean breakEarly = DynamicRulesManager_Factory.flowControlFlag;
      if (conditions == null) {
         return true;
      } else {
         boolean isDebugEnabled = logger.isDebugEnabled();
         // Each call makes its own trace, so no trace state is shared between calls.
         ReflectionTrace trace = new ReflectionTrace();
         MethodInvocationDataMatchCondition[] conditionArray = conditions;
         int count = conditions.length;
         int index = 0;

         while(true) {
            if (index < count) {
               MethodInvocationDataMatchCondition condition = conditionArray[index];
               StringMatch match = condition.getMatch();
               MethodInvocationDataGathererConfig gathererConfig = condition.getMethodDataGathererConfig();
               // The trace is reset before each condition so an earlier failure does not carry
               // over into later ones.
               trace.setSuccess(true);
               String currentValue = extractString(object, className, methodName, paramValues, returnValue, gathererConfig, trace);
               if (isDebugEnabled) {
                  logger.debug(strings[54] + currentValue + strings[53] + match + "");
               }

               // The trace check is what rejects a failed transform. Without it, the fallback
               // string could satisfy the StringMatch and count as a match.
               if (trace.isSuccess() && match.matchString(currentValue)) {
                  // With the flag set, the first passing condition ends the loop and the method
                  // returns true.
                  if (!breakEarly) {
                     ++index;
                     continue;
                  }
               } else {
                  return false;
               }
            }

            // Reached once every condition has passed, or at once for an empty array.
            return true;
         }
      }
   }

   /**
    * Identical to matchesActivities except that class rules compare exact simple names.
    */
   public static boolean matchesActivitiesStrict(PointMatchRule[] pointMatchRule, Object object, String className, String methodName, Object[] paramValues, Throwable thrownException, Object returnValue) {
      boolean breakEarly = DynamicRulesManager_Factory.flowControlFlag;
      if (null == pointMatchRule) {
         return true;
      } else {
         for(int i = 0; i < pointMatchRule.length; ++i) {
            PointMatchRule matchRule = pointMatchRule[i];
            MethodInvocationDataGathererConfig dataGatherer = matchRule.getDataGathererConfig();
            Object toActivity = extractObject(object, className, methodName, paramValues, returnValue, dataGatherer);
            if (null == toActivity || !matchesActivity(matchRule, toActivity, true)) {
               return false;
            }

            if (breakEarly) {
               break;
            }
         }

         return true;
      }
   }

   /**
    * A null or empty array gives null rather than an empty array. A name that resolves to nothing
    * leaves a null slot, and an unknown name throws out of the whole call. With the flag set, only
    * slot 0 is resolved and the other slots stay null.
    */
   public static Class[] loadClasses(String[] classNames) {
      boolean breakEarly = DynamicRulesManager_Factory.flowControlFlag;
      if (null != classNames && classNames.length > 0) {
         Class[] classes = new Class[classNames.length];

         for(int i = 0; i < classNames.length; ++i) {
            classes[i] = resolveClass(classNames[i]);
            if (breakEarly) {
               break;
            }
         }

         return classes;
      } else {
         return null;
      }
   }

   /**
    * Prefix tests run in this fixed order and the first hit wins, so reordering them could change
    * the result for a name that matches two prefixes. Null, empty or first-prefix names give null;
    * the other groups map to String, Serializable, Integer, Object and String[].
    */
   private static Class resolveClass(String className) {
      if (className == null || StringUtils.isEmpty(className) || StringUtils.hasPrefix(className, strings[38])) {
         return null;
      }
      if (StringUtils.hasPrefix(className, strings[37]) || StringUtils.hasPrefix(className, strings[43])) {
         return String.class;
      }
      if (StringUtils.hasPrefix(className, strings[45]) || StringUtils.hasPrefix(className, strings[41])) {
         return Serializable.class;
      }
      if (StringUtils.hasPrefix(className, strings[36]) || StringUtils.hasPrefix(className, strings[39])) {
         return Integer.class;
      }
      if (StringUtils.hasPrefix(className, strings[47]) || StringUtils.hasPrefix(className, strings[42])) {
         return Object.class;
      }
      if (StringUtils.hasPrefix(className, strings[48]) || StringUtils.hasPrefix(className, strings[49])
            || StringUtils.hasPrefix(className, strings[46]) || StringUtils.hasPrefix(className, strings[44])) {
         return String[].class;
      }
      // Any name matching no group ends resolution with UnknownClassException, whose message
      // includes the name.
      throw new UnknownClassException(strings[40] + className);
   }
}
