/*
 * Read-only view of a rule set with two repeated fields: rules, held as RuleEntry values and
 * viewed through EntityRuleOrBuilder, and conditions. Each field offers whole-list, indexed and
 * count access, with indices valid from zero to count minus one.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface RuleSetOrBuilder extends MessageOrBuilder {
	public abstract List<RuleEntry> getRulesList();

	public abstract RuleEntry getRules(int paramInt);

	public abstract int getRulesCount();

	public abstract List<? extends EntityRuleOrBuilder> getRulesOrBuilderList();

	public abstract EntityRuleOrBuilder getRulesOrBuilder(int paramInt);

	public abstract List<Condition> getConditionsList();

	public abstract Condition getConditions(int paramInt);

	public abstract int getConditionsCount();

	public abstract List<? extends ConditionOrBuilder> getConditionsOrBuilderList();

	public abstract ConditionOrBuilder getConditionsOrBuilder(int paramInt);
}
