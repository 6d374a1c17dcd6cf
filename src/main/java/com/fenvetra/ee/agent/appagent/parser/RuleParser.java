package com.fenvetra.ee.agent.appagent.parser;

/**
 * Parses its input with the given parser and returns the result.
 */
public interface RuleParser<P> {
    <R, A> R parse(P parser, A parameter) throws Exception;
}
