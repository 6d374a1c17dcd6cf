/*
 * Holds one data-match condition for ConditionMatcher. It records which value to read (the return
 * value, or a parameter by position), an optional chain of getter names to apply to that value,
 * and the StringMatch the resulting text must satisfy. It is built either from a controller
 * MethodInvocationDataMatchCondition or directly from getter names and a match.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataMatchCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.ArrayUtils;

public class DataMatchCondition {
  private int position;
  private boolean returnValue;
  private String[] getterMethods;
  private StringMatch match;
  /**
   * Fragments that toString places between the position, the getter names and the match.
   */
  private static final String[] messages = {decode(""), decode(""), decode("")};

  // Strings are stored XOR-encoded with a repeating five-value key.
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 51;
          break;
        case 1:
          key = 73;
          break;
        case 2:
          key = 115;
          break;
        case 3:
          key = 36;
          break;
        default:
          key = 46;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Copies the position, the return-value flag and the getter names out of the nested gatherer
   * config, so that config and its object transformer must be non-null. When flowCounter is
   * nonzero, it also flips the shared flowToggle.
   */
  public DataMatchCondition(MethodInvocationDataMatchCondition condition) {
    int n = DynamicRulesManager_Factory.flowCounter;
    this.position = condition.getMethodDataGathererConfig().getPosition();
    this.returnValue = condition.getMethodDataGathererConfig().isReturnValue();
    this.getterMethods = condition.getMethodDataGathererConfig().getObjectDataTransformer().getObjectStateGetterMethods();
    this.match = condition.getMatch();
    if (n == 0) return;
    DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
  }

  /**
   * Leaves position at 0 and returnValue false, so this condition reads the first parameter unless
   * setPosition changes it.
   */
  public DataMatchCondition(String[] get, StringMatch stringToMatch) {
    this.getterMethods = get;
    this.match = stringToMatch;
  }

  public int getPosition2() {
    return this.position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String[] getGetterMethods() {
    return this.getterMethods;
  }

  public void setGetterMethods(String[] getterMethods) {
    this.getterMethods = getterMethods;
  }

  public StringMatch getMatch() {
    return this.match;
  }

  public void setMatch(StringMatch match) {
    this.match = match;
  }

  public boolean isReturnValue2() {
    return this.returnValue;
  }

  /**
   * Besides building the text, this has a side effect: when flowToggle is set, it increments the
   * shared flowCounter, which matchAll and the other constructor read.
   */
  public String toString() {
    int n = DynamicRulesManager_Factory.flowCounter;
    String response = messages[0] + this.position + messages[1] + ArrayUtils.arrayToString(this.getterMethods) + messages[2] + this.match + "";
    if (DynamicRulesManager_Factory.flowToggle) {
      n++;
      DynamicRulesManager_Factory.flowCounter = n;
    }
    return response;
  }
}
