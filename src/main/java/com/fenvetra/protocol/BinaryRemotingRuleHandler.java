package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;

import java.util.List;

/**
 * Reads the match rule of a binary remoting entry point (BINARY_REMOTING in MatchPointRuleConverter).
 * The remote service is matched like a POJO: the common attributes, the service class match from the rule's first child
 * element and the method matches from the ones after it.
 */
public class BinaryRemotingRuleHandler extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.BINARY_REMOTING.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        POJOMatchRule rule = new POJOMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setClassMatch(TransactionMatchParser.parseStringMatch(matches.get(0)));
            StringMatch[] methods = new StringMatch[matches.size() - 1];
            for (int i = 1; i < matches.size(); i++)
            {
                methods[i - 1] = TransactionMatchParser.parseStringMatch(matches.get(i));
            }
            rule.setMethodMatch(methods);
        }
        return rule;
    }
}
