package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

/**
 * Base of the match rule readers: the attributes every rule carries (enabled, priority, excluded)
 * are read here, the rule's own elements by parseRule of the subclass.
 */
public abstract class AbstractRuleParser
{
    static final String ENABLED = "enabled";
    static final String PRIORITY = "priority";
    static final String EXCLUDED = "excluded";

    public abstract String getName();

    public abstract IMatchPointRule parseRule(Element matchRuleRoot);

    public IMatchPointRule parse(Element matchRuleRoot)
    {
        return parseRule(matchRuleRoot);
    }

    public IMatchPointRule read(Element matchRuleRoot)
    {
        return parse(matchRuleRoot);
    }

    protected void applyCommonAttributes(Element matchRuleRoot, IMatchPointRule rule)
    {
        if (matchRuleRoot.hasAttribute(ENABLED))
        {
            rule.setEnabled(Boolean.parseBoolean(matchRuleRoot.getAttribute(ENABLED).trim()));
        }
        if (matchRuleRoot.hasAttribute(PRIORITY))
        {
            rule.setPriority(Integer.parseInt(matchRuleRoot.getAttribute(PRIORITY).trim()));
        }
        if (matchRuleRoot.hasAttribute(EXCLUDED))
        {
            rule.setExcluded(Boolean.parseBoolean(matchRuleRoot.getAttribute(EXCLUDED).trim()));
        }
    }
}
