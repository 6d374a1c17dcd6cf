package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsMatchRule;

import java.util.List;

/**
 * Reads the match rule of a Ruby on Rails entry point (RUBY_RAILS in MatchPointRuleConverter): the
 * common attributes, the controller match from the rule's first child element and the action match
 * from the second. Shared as one instance (MatchPointRuleConverter pools it).
 */
public final class RubyRailsRuleHandler extends AbstractRuleParser implements AgentDetector
{
    private static final RubyRailsRuleHandler INSTANCE = new RubyRailsRuleHandler();

    private RubyRailsRuleHandler()
    {
    }

    public static RubyRailsRuleHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return TransactionEntryPointType.RUBY_RAILS.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        RubyRailsMatchRule rule = new RubyRailsMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (matches.size() > 0)
        {
            rule.setController(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        if (matches.size() > 1)
        {
            rule.setAction(TransactionMatchParser.parseStringMatch(matches.get(1)));
        }
        return rule;
    }
}
