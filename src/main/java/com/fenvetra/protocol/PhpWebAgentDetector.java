/*
 * Parses PHP web match rules into a PHPNormalMatchRule, using the same steps as the Node.js
 * reader: servlet names and XML binding are skipped. parseMatchRule flips the static inverted flag
 * when toggle is set. parseRule afterwards inverts toggle whenever inverted is true, so
 * consecutive calls can alternate these flags, which other readers share.
 */
package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.normal.PHPNormalMatchRule;

public final class PhpWebAgentDetector extends ServletMatchRuleReader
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
                    key = 114;
                    break;
                case 1:
                    key = 88;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 127;
                    break;
                default:
                    key = 56;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        name = new String(chars).intern();
    }

    public PhpWebAgentDetector()
    {
        // Replaces the NodeJS-independent instance that the base field initializer created through
        // the overridden createRule with a fresh PHPNormalMatchRule.
        rule = createRule();
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        // Example: with toggle true and inverted false, parseMatchRule flips inverted to true, and
        // toggle then becomes false. On the next call toggle is false, so inverted stays true and
        // toggle flips back to true.
        boolean toggle = DynamicRulesManager_Factory.toggle;
        rule = createRule();
        applyCommonAttributes(matchRuleRoot, rule);
        ServletMatchRule servletmatchrule = parseMatchRule(matchRuleRoot);
        if(DynamicRulesManager_Factory.inverted)
            DynamicRulesManager_Factory.toggle = !toggle;
        return servletmatchrule;
    }

    @Override
    protected PHPNormalMatchRule createRule()
    {
        return new PHPNormalMatchRule();
    }

    @Override
    public ServletMatchRule parseMatchRule(Element serverElement)
    {
        // Captured before the parse steps; only this value decides whether inverted is flipped
        // below.
        boolean toggle = DynamicRulesManager_Factory.toggle;
        parseHttpMethod(serverElement);
        parseClassName(serverElement);
        parseUri(serverElement);
        parsePort(serverElement);
        parseHost(serverElement);
        parseParameters(serverElement);
        parseHeaders(serverElement);
        parseCookies(serverElement);
        parseXpathExpressions(serverElement);
        parseMethodSplit(serverElement);
        parseRuleProperties(serverElement);
        // rule must already hold the target instance; calling this public method directly adds
        // fields to whatever rule is held.
        ServletMatchRule servletmatchrule = rule;
        if(toggle)
        {
            DynamicRulesManager_Factory.inverted = !DynamicRulesManager_Factory.inverted;
        }
        return servletmatchrule;
    }
}
