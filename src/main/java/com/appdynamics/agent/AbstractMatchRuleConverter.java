/*
 * Converts one controller match-point rule into protobuf match conditions and skips any rule whose
 * isEnabled is false. addCustomMatch adds a custom definition carrying id, business-transaction
 * name and priority to the match-point config. addExcludeRule adds an exclude condition to the
 * discovery config. Both then pass the new condition builder and the rule, cast to T, to the
 * subclass's applyMatchRule, which fills in the rule-specific fields.
 */
package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

abstract class AbstractMatchRuleConverter<T extends IMatchPointRule> implements MatchRuleConverter {
    @Override
    public final void addCustomMatch(
			TransactionMatchPointConfig$MatchPointConfig$Builder out,
			CustomMatchPointDefinition customMatchPointDef) {
    	IMatchPointRule mr = customMatchPointDef.getMatchPointRule(); 
    	if (!mr.isEnabled()) {
            return;
        }
    	String bt = customMatchPointDef.getBusinessTransactionName();
    	// A rule with no business-transaction name is dropped, because the custom definition entry
    	// is created only after both checks pass, so out is left unchanged.
    	if (bt == null) {
    		return;
    	}
    	
        TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder cb = out.addCustomDefinitionsBuilder();
        cb.setId(customMatchPointDef.getId());
        cb.setBtName(bt);
        cb.setPriority(mr.getPriority());

		TransactionMatchPointConfig$EntryPointMatchCondition$Builder cd = cb.getConditionBuilder();
		// The cast is unchecked, so a rule that is not a T fails with ClassCastException when the
		// subclass method is entered.
		applyMatchRule(cd, (T)mr);
	}
    
	@Override
	public void addExcludeRule(TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder out,
			ExcludeRule excl) {
		IMatchPointRule mr = excl.getMatchPointRule();
    	if (!mr.isEnabled()) {
            return;
        }
    	TransactionMatchPointConfig$EntryPointMatchCondition$Builder cd = out.addExcludesBuilder();
    	applyMatchRule(cd, (T) mr);
	}
	
	abstract void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, T mr);
}
