/*
 * Registers two interception rules with the given BciEngineRegistrar through ProtoFile, each built
 * from a pair of string keys decoded once at class load. applyRules is the package-visible entry
 * point and hands straight to the private registerRules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;

class ScalaRuleRegistry
{
  private static final String ruleNameA = xorDecode("");
  private static final String ruleNameB = xorDecode("");
  private static final String ruleNameC = xorDecode("");
  private static final String ruleNameD = xorDecode("");

  /**
   * Keys are used in pairs: indexes 0 and 1 go to registerRule with RuleInterceptor, and 2 and 3
   * go to registerRuleAlternate with AlternateRuleInterceptor, so the array needs at least four
   * entries.
   */
  private static final String[] ruleKeys =
    {
      xorDecode(""), xorDecode(""), xorDecode(""), xorDecode("")
    };

  private ScalaRuleRegistry()
  {
  }

  private static void registerRules(BciEngineRegistrar paramBciEngineRegistrar)
  {
    ProtoFile.registerRule(paramBciEngineRegistrar, ruleKeys[0], ruleKeys[1], RuleInterceptor.class);
    ProtoFile.registerRuleAlternate(paramBciEngineRegistrar, ruleKeys[2], ruleKeys[3], AlternateRuleInterceptor.class);
  }

  static void applyRules(BciEngineRegistrar bciEngineRegistrar)
  {
    registerRules(bciEngineRegistrar);
  }

  // Decodes a string constant with a repeating five-value XOR key and interns the result.
  private static String xorDecode(String s)
  {
    char[] chars = s.toCharArray();
    for (int i = 0, m = chars.length; i < m; i++)
    {
      int k;
      // The key repeats every five characters, so for i = 7 the index is 7 % 5 = 2 and the key is
      // 0x4e, the same key used at i = 2.
      switch (i % 5)
      {
        case 0:
          k = 0x74;
          break;
        case 1:
          k = 0x5b;
          break;
        case 2:
          k = 0x4e;
          break;
        case 3:
          k = 0x75;
          break;
        default:
          k = 0x12;
          break;
      }
      chars[i] ^= k;
    }
    // Interning makes equal decoded constants share one String instance.
    return new String(chars).intern();
  }
}
