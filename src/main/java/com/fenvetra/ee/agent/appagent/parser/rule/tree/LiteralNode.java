/*
 * Rule tree node whose accept dispatches to the visitor's LiteralNode overload.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

public class LiteralNode extends RuleNode{
    @Override
    public <R,A> R accept(NodeVisitor visitor, A arg) throws Exception {
        return (R) visitor.visit(this, arg);
    }
}
