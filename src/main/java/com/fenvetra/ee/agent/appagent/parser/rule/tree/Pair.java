/*
 * Read-only access to two values of possibly different types.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

public interface Pair<S,D> {
	S getFirst();
	D getSecond();
}
