package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

/**
 * Base of the match rule readers: the attributes every rule carries (enabled, priority, excluded)
 * are read here when present, the rule's own elements by parseRule of the subclass.
 */
public abstract class AbstractRuleParser
{
    // the attribute names are hidden like the rest of the rule format's names: empty here
    static final String ENABLED = "".intern();
    static final String PRIORITY = "".intern();
    static final String EXCLUDED = "".intern();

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
