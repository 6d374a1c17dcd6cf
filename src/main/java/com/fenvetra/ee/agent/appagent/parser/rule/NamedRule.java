package com.fenvetra.ee.agent.appagent.parser.rule;

/**
 * Classes implementing this interface will have a name associated with them.
 */
public interface NamedRule {
	String getName();
}
