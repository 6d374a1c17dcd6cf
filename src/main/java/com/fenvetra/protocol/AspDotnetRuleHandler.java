/*
 * Reads match rules through the inherited servlet parse steps, but each rule it builds is an
 * ASPDotNetMatchRule. Because parseMatchRule is not overridden, the servlet-name and XML-binding
 * steps also run for these rules. The name that getName returns is built once, when the class
 * loads.
 */
package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp.ASPDotNetMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

public class AspDotnetRuleHandler extends ServletMatchRuleReader
{    

    private static final String name;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 2;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 83;
                    break;
                default:
                    key = 117;
                    break;
            }
            // Each character is XORed with a key picked by its position modulo 5. For example,
            // position 7 gives 7 % 5 = 2, which selects key 16.
            chars[i] = (char) (chars[i] ^ key);
        }
        name = new String(chars).intern();
    }

    @Override
    protected ServletMatchRule createRule()
    {
        // The base field initializer and the base parseRule both call this, so every rule this
        // reader fills is an ASPDotNetMatchRule.
        return new ASPDotNetMatchRule();
    }

    @Override
    public String getName()
    {
        return name;
    }
}
