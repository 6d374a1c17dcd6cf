package com.fenvetra.protocol;

/**
 * Writes the match rule of a PHP web entry point (PHP_WEB in MatchPointRuleConverter): the rule is a
 * servlet match rule and is written as ServletMatchRuleSerializer writes one, which is how
 * PhpWebAgentDetector reads it.
 */
public class PhpNormalRuleWriter extends ServletMatchRuleSerializer
{
}
