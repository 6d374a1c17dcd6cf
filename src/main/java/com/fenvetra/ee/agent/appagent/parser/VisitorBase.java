package com.fenvetra.ee.agent.appagent.parser;

/**
 * Base of the visitors that walk the parsed rule trees.
 */
public interface VisitorBase {
}
