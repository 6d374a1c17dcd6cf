package com.fenvetra.ee.agent.appagent.parser;

/**
 * A node that hands itself to a visitor of type {@code V}.
 */
public interface Visitable<V extends VisitorBase> {
    <R, A> R accept(V visitor, A arg) throws Exception;
}
