/*
 * Decides whether one method invocation satisfies a list of data-match conditions. matchAll goes
 * through the conditions in order and asks resolveValue for either the return value or the
 * parameter at the condition's position. It turns that value into text, through the condition's
 * getter chain or through toString, and tests the text with the condition's StringMatch. A null
 * value at any stage, a failed match or a ReflectionException2 makes the whole check false.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class ConditionMatcher {
  private static final Logger log = Logger.getLogger(decode(""));
  /**
   * Log texts picked by index in matchAll; they are decoded once, when the class loads.
   */
  private static final String[] messages = {decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

  // Strings are stored XOR-encoded with a repeating five-value key.
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 72;
          break;
        case 1:
          key = 106;
          break;
        case 2:
          key = 73;
          break;
        case 3:
          key = 43;
          break;
        default:
          key = 81;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Conditions are combined with AND: the first failing condition returns false, and an empty list
   * returns true. When flowCounter is nonzero, the loop returns true as soon as the first
   * condition passes, so later conditions are not checked.
   */
  public static boolean matchAll(List<DataMatchCondition> conditions, MethodExecutionEnvironment methodExecutionEnvironment) {
    int n = DynamicRulesManager_Factory.flowCounter;
    try {
      for (DataMatchCondition condition : conditions) {
        Object value = ConditionMatcher.resolveValue(condition, methodExecutionEnvironment);
        if (value == null) {
          if (log.isDebugEnabled()) {
            log.debug(messages[1]);
          }
          return false;
        }
        if (log.isDebugEnabled()) {
          log.debug(messages[5] + value);
        }
        Object parsedValue = null;
        // A non-empty getter chain is applied by reflection to the raw value; with no getters, or
        // an empty array, the raw value's toString is what gets matched.
        if (condition.getGetterMethods() != null && condition.getGetterMethods().length != 0) {
          parsedValue = ReflectionUtil.invokeGetters(value, condition.getGetterMethods());
        } else {
          parsedValue = value.toString();
        }
        if (log.isDebugEnabled()) {
          log.debug(messages[3] + parsedValue);
        }
        // A getter chain can yield null, and that fails the condition rather than being matched as
        // text.
        if (parsedValue == null) {
          return false;
        }
        if (log.isDebugEnabled()) {
          log.debug(messages[0] + condition.getMatch() + messages[4] + parsedValue.toString());
        }
        if (!condition.getMatch().matchString(parsedValue.toString())) {
          return false;
        }
        if (n == 0) continue;
        return true;
      }
    }
    catch (ReflectionException2 e2) {
      // Quiet reflection failures fail the match without logging; any other reflection failure is
      // logged as a warning with the exception.
      if (e2.isQuiet()) return false;
      log.warn(messages[2], e2);
      return false;
    }
    return true;
  }

  /**
   * When the return-value flag is set, the position is ignored. A position at or beyond the
   * parameter count yields null, which matchAll treats as a failed condition.
   */
  public static Object resolveValue(DataMatchCondition cond, MethodExecutionEnvironment thisObject) {
    Object obj = null;
    if (cond.isReturnValue2()) {
      obj = thisObject.getReturnValue();
    } else {
      int position = cond.getPosition2();
      if (position < thisObject.getParamValues().length) {
        obj = thisObject.getParamValues()[position];
      }
    }
    return obj;
  }
}
