package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

/**
 * Text form of a StringMatch inside a rule element: the match type, "NOT " in front of it when the
 * match is inverted, then one blank and the pattern ("NOT STARTSWITH /admin").
 */
public final class TransactionMatchParser
{
    private static final String NOT = "NOT ";

    private TransactionMatchParser()
    {
    }

    public static String toText(StringMatch match)
    {
        if (match == null || match.getMatchType() == null)
        {
            return null;
        }
        String pattern = match.getMatchPattern() == null ? "" : match.getMatchPattern();
        return (match.isInverse() ? NOT : "") + match.getMatchType().name() + " " + pattern;
    }

    public static StringMatch parseStringMatch(Element element)
    {
        if (element == null)
        {
            return null;
        }
        String text = XmlUtils.getElementText(element);
        if (text == null || text.trim().isEmpty())
        {
            // an empty element stands for a match the rule does not have (toText of null)
            return null;
        }
        boolean inverse = text.startsWith(NOT);
        if (inverse)
        {
            text = text.substring(NOT.length()).trim();
        }
        int blank = text.indexOf(' ');
        String type = blank < 0 ? text : text.substring(0, blank);
        String pattern = blank < 0 ? "" : text.substring(blank + 1);
        return new StringMatch(StringMatchType.valueOf(type), pattern, inverse);
    }

    public static StringMatch parse(Element matchNode)
    {
        return parseStringMatch(matchNode);
    }
}
