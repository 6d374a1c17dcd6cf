/*
 * Tests whether a name matches one of three fixed strings, which are decoded once at class load
 * with a repeating five-position XOR key.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class ReservedNames
{
  private static final String aliasText = decode("");
  private static final String reservedText = decode("");
  private static final String keywordText = decode("");
  private static final String[] constants = new String[] { decode(""), decode(""), decode("") };

  // XOR-decodes an embedded string constant
  private static String decode(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    for (int j = 0; j < arrayOfChar.length; j++)
    {
      int key;
      // The key cycles by position modulo 5, and positions 0 and 4 share a key; for example, index
      // 7 falls in case 2.
      switch (j % 5)
      {
        case 0: key = 57; break;
        case 1: key = 18; break;
        case 2: key = 93; break;
        case 3: key = 115; break;
        default: key = 57; break;
      }
      arrayOfChar[j] = (char)(arrayOfChar[j] ^ key);
    }
    return new String(arrayOfChar).intern();
  }

  public static boolean isReservedName(String paramString)
  {
    // The third constant is matched after lowercasing the argument, while the other two must match
    // exactly; a null name throws NullPointerException.
    int i = DynamicRulesManager_Factory.guardValue; boolean bool = (paramString.toLowerCase().equals(constants[2])) || (paramString.equals(constants[1])) || (paramString.equals(constants[0]));

    if (i != 0) DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle; return bool;
  }
}
