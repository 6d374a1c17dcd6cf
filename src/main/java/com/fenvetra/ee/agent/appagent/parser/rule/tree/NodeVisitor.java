/*
 * Visitor over rule tree nodes, with one visit overload per node kind; a node's accept calls the
 * overload that matches its own type and passes arg through.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import com.fenvetra.ee.agent.appagent.parser.VisitorBase;

public interface NodeVisitor<R, A> extends VisitorBase{
    R visit(LiteralNode literal, A arg) throws Exception;

    R visit(BranchNode branch, A arg) throws Exception ;

    R visit(UnaryNode unary, A arg)throws Exception;

    R visit(SingleChildNode singleChild, A arg)throws Exception;

    R visit(ReadOnlyNode readOnly, A arg)throws Exception;
}
