package com.fenvetra.protocol;

/**
 * Marks the classes that hold the match rule conversion tables and helpers (MatchPointRuleConverter
 * and the string constants it uses); they are used through their static members only.
 */
public interface RuleConverter
{
}
