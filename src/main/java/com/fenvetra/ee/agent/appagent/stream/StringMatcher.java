/*
 * A rule-tree leaf that compiles its text into a LinePattern once, at construction. When visited,
 * it matches the visit parameter as a string and returns a result named after the node: SUCCESS
 * with the match groups as data, or FAIL with an empty map.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.parser.rule.tree.NodeVisitor;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.ReadOnlyNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.VStatus;

public class StringMatcher extends ReadOnlyNode {

    private final String text;
    private final com.fenvetra.ee.agent.appagent.parser.LinePattern parser;

    public StringMatcher(String text) {
        this.text = text;
        this.parser = com.fenvetra.ee.agent.appagent.parser.LinePattern.compile(text);
    }

    public ParseResult<VStatus, String, String> matchString(String value) {
        com.fenvetra.ee.agent.appagent.parser.PatternMatch result = parser.match((CharSequence) value);
        if (result.found()) {
            // The match groups become the result's data map, which merges in parent nodes add to.
            return new ParseResult<VStatus, String, String>(getName(), VStatus.SUCCESS, result.getGroups());
        }
        return new ParseResult<VStatus, String, String>(getName(), VStatus.FAIL);
    }

    @Override
    public <R, A> R accept(NodeVisitor visitor, A parameter) throws Exception {
        // The visitor is not used; the parameter must be a String, or the cast throws
        // ClassCastException.
        return (R) matchString((String) parameter);
    }

    @Override
    public String toString() {
        return text;
    }
}
