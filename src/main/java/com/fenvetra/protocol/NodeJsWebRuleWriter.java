package com.fenvetra.protocol;

/**
 * Writes the match rule of a Node.js web entry point (NODEJS_WEB in MatchPointRuleConverter): the rule is a
 * servlet match rule and is written as ServletMatchRuleSerializer writes one, which is how
 * NodeJsWebRuleHandler reads it.
 */
public class NodeJsWebRuleWriter extends ServletMatchRuleSerializer
{
}
