/*
 * A RuleParser that ignores both its evaluator and its parameter and returns a failed ParseResult
 * under a fixed name on every call, so any tree handed to it evaluates as a failure.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.parser.RuleParser;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.VStatus;

public class FailingTreeVisitor implements RuleParser<RuleTreeEvaluator> {

    /**
     * Name given to every failure result; ParseResult puts its prefix in front of it.
     */
    private static final String failName = decode("");
    private static final String label = decode("");

    // Strings are stored XOR-masked with a rolling five-value key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 83;
                    break;
                case 1:
                    mask = 63;
                    break;
                case 2:
                    mask = 94;
                    break;
                case 3:
                    mask = 117;
                    break;
                default:
                    mask = 109;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public <R, A> R parse(RuleTreeEvaluator parser, A parameter) throws Exception {
        // The result gets a fresh empty HashMap from the two-argument constructor. The unchecked
        // cast means the caller must expect a ParseResult, or a ClassCastException surfaces where
        // the value is used.
        ParseResult<VStatus, String, String> result = new ParseResult<VStatus, String, String>(failName, VStatus.FAIL);
        return (R) result;
    }
}
