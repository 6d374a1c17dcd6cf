/*
 * Pairs an EUM injection rule with the set of BT ids it targets, built once from the rule's id
 * array. It then answers whether a given BT id is covered, and a targets-all rule covers every id.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.EUMInjectionRule;

import java.util.HashSet;
import java.util.Set;

public class InjectionRuleBTMatcher
  implements BciPoint
{
  private EUMInjectionRule rule;
  private Set<Long> targetBtIds = new HashSet();

  public InjectionRuleBTMatcher(EUMInjectionRule rule)
  {
    int guardCounter = DynamicRulesManager_Factory.guardCounter;
    this.rule = rule;
    long[] targetBTIDs = rule.getTargetBTIDs();
    // A null array leaves the set empty, so only a targets-all rule can match. Repeated ids
    // collapse in the set.
    if (targetBTIDs != null)
      for (int i = 0; i < targetBTIDs.length; i++)
      {
        this.targetBtIds.add(Long.valueOf(targetBTIDs[i]));
        if (guardCounter != 0)
          break;
      }
  }

  public EUMInjectionRule getRule()
  {
    return this.rule;
  }

  public boolean matches(long btid)
  {
    // The targets-all flag wins; otherwise the id must be in the set. For example, with ids {3,
    // 7}, 7 matches and 5 does not.
    return (this.rule.isTargetsAllBTs()) || (this.targetBtIds.contains(Long.valueOf(btid)));
  }
}
