/*
 * Builds one string from an entry rule's definition name followed by the values of an argument map
 * joined by dots.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryRule;

import java.util.Iterator;
import java.util.Map;

public class NameJoiner
{
    private static final String separator;

    static
    {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++)
        {
            int key;
            switch (pos % 5)
            {
                case 0:
                {
                    key = 56;
                    break;
                }
                case 1:
                {
                    key = 54;
                    break;
                }
                case 2:
                {
                    key = 30;
                    break;
                }
                case 3:
                {
                    key = 36;
                    break;
                }
                default:
                {
                    key = 127;
                }
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        separator = new String(chars).intern();
    }

    /**
     * The rule's name is used only when the rule is present, not excluded and has a named
     * definition, and the separator follows it only if there are arguments. Values come in the
     * map's key iteration order, e.g. rule name N with values x then y gives N, the separator,
     * then x.y. A null rule and a null map give an empty string.
     */
    public static String join(Map<String, String> bciArgs, EntryRule entryRule)
    {
        StringBuilder joined = new StringBuilder();
        if (entryRule != null && !entryRule.isExcluded() && entryRule.getDefinition() != null && entryRule.getDefinition().getName() != null)
        {
            joined.append(entryRule.getDefinition().getName());
            if (bciArgs != null && bciArgs.size() > 0)
            {
                joined.append(separator);
            }
        }
        if (bciArgs != null)
        {
            int i = 0;
            Iterator<String> iterator = bciArgs.keySet().iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                String key = iterator.next();
                // StringBuilder appends a null value as the text null.
                joined.append(bciArgs.get(key));
                ++i;
                // Counting the appended values puts a dot between values but not after the last
                // one.
                if (i >= bciArgs.size())
                    continue;
                joined.append(".");
            }
            while (true);
        }
        return joined.toString();
    }
}
