package com.fenvetra.ee.agent.appagent.parser.rule.tree;

/**
 * Outcome of evaluating a node of a rule tree.
 */
public enum VStatus {
    SUCCESS,
    FAIL
}
