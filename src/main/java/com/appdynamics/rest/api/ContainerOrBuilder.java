package com.appdynamics.rest.api;

/**
 * Read access shared by RuleEntry and RuleEntryBuilder (RuleSetOrBuilder names it EntityRuleOrBuilder).
 */
public interface ContainerOrBuilder extends EntityRuleOrBuilder {
}
