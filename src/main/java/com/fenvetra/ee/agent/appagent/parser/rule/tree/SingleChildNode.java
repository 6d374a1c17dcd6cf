/*
 * Rule tree node that keeps at most one child through addChild and dispatches to the visitor's
 * SingleChildNode overload.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import javax.naming.OperationNotSupportedException;

public class SingleChildNode extends RuleNode{
    public <R,A> R accept(NodeVisitor visitor, A arg) throws Exception {
        return (R) visitor.visit(this, arg);
    }

     @Override
    public final void addChild(RuleNode child) throws OperationNotSupportedException {
        // A null child is ignored and the current child stays; adding A and then B leaves only B.
        if(child != null){
            children.clear();
            children.add(0,child);
        }
    }
}
