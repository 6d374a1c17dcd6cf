/*
 * Parses Node.js web match rules into a NodeJSWebMatchRule using the servlet parse steps, minus
 * servlet names and XML binding. Besides building the rule, the two parse methods update static
 * fields of DynamicRulesManager_Factory. parseMatchRule flips inverted when depth is nonzero, and
 * parseRule then increments depth if inverted is true afterwards. Results can therefore depend on,
 * and change, state shared with the other readers, which read flowGuard, toggle and inverted.
 */
package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.nodeJS.web.NodeJSWebMatchRule;

public final class NodeJsWebRuleHandler extends ServletMatchRuleReader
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
                    key = 85;
                    break;
                case 1:
                    key = 69;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        name = new String(chars).intern();
    }

    public NodeJsWebRuleHandler()
    {
        // The base field initializer has already called the overridden createRule; this replaces
        // that instance with another fresh NodeJSWebMatchRule.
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
        // depth is captured before parsing, so the increment below starts from the value seen
        // before parseMatchRule ran.
        int depth = DynamicRulesManager_Factory.depth;
        rule = createRule();
        applyCommonAttributes(matchRuleRoot, rule);
        ServletMatchRule servletmatchrule = parseMatchRule(matchRuleRoot);
        // Example: with depth 1 and inverted false, parseMatchRule sees 1 and flips inverted to
        // true, so depth is stored as 2. With depth 0 and inverted false, neither field changes.
        if(DynamicRulesManager_Factory.inverted)
        {
            depth++;
            DynamicRulesManager_Factory.depth = depth;
        }
        return servletmatchrule;
    }

    @Override
    protected NodeJSWebMatchRule createRule()
    {
        return new NodeJSWebMatchRule();
    }

    @Override
    public ServletMatchRule parseMatchRule(Element serverElement)
    {
        int flag = DynamicRulesManager_Factory.depth;
        // Same order as the base steps without parseServletName and parseXmlJavaBinding; each step
        // writes into the rule field, and rule properties are read last.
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
        // This is whatever instance rule holds. If this public method is called without parseRule
        // first, fields are added to the previously parsed rule.
        ServletMatchRule servletmatchrule = rule;
        if(flag != 0)
        {
            DynamicRulesManager_Factory.inverted = !DynamicRulesManager_Factory.inverted;
        }
        return servletmatchrule;
    }
}
