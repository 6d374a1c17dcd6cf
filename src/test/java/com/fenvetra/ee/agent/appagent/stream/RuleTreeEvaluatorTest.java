/*
 * Tests the rule tree evaluator on log lines. Here a LiteralNode acts as an all-of node: both of
 * its regex children must match, and their named groups are merged into the result. Once frozen,
 * that node also publishes one event to listeners for each success. A BranchNode succeeds when any
 * child matches, and a SingleChildNode inverts the status of its one child. Each result's first
 * element is the status.
 */
package com.fenvetra.ee.agent.appagent.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.ee.agent.appagent.AgentEventListener;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.BranchNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.LiteralNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.SingleChildNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.VStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RuleTreeEvaluatorTest {

    /**
     * One evaluator serves every node in both tests, and a listener added to it receives the
     * events the evaluation publishes.
     */
    private final RuleTreeEvaluator<String, String, String> evaluator = new RuleTreeEvaluator<String, String, String>();

    @Test
    public void allOfNodeMatchesLineAndPublishesGroupsWhenFrozen() throws Exception {
        LiteralNode all = new LiteralNode();
        all.setName("crash");
        all.addChild(new StringMatcher("(?<level>ERROR|FATAL)"));
        // The named groups level and code become keys in the result; this pattern needs code=
        // followed by E and digits.
        all.addChild(new StringMatcher("code=(?<code>E\\d+)"));
        // The node is frozen after its children are added; in this test it publishes one event on
        // success.
        all.freeze();
        final List<AgentEvent> events = new ArrayList<AgentEvent>();
        evaluator.addListener(new AgentEventListener() {
            @Override
            public void onEvent(AgentEvent event) {
                events.add(event);
            }
        });

        // Both patterns find a match inside the line, giving level FATAL and code E42.
        ParseResult<VStatus, String, String> result = all.accept(evaluator, "FATAL code=E42 disk full");

        assertEquals(VStatus.SUCCESS, result.getFirst());
        assertEquals("FATAL", result.getSecond().get("level"));
        assertEquals("E42", result.getSecond().get("code"));
        assertEquals(1, events.size());
        // The event carries the same captured groups as the result.
        assertEquals("E42", events.get(0).getData().get("code"));

        // The line has no code=, so the second child fails and the node fails; no event is
        // published, and the count stays at 1.
        ParseResult<VStatus, String, String> miss = all.accept(evaluator, "FATAL without a code");
        assertEquals(VStatus.FAIL, miss.getFirst());
        assertEquals(1, events.size());
    }

    @Test
    public void anyOfAndNotNodes() throws Exception {
        BranchNode any = new BranchNode();
        any.addChild(new StringMatcher("OutOfMemoryError"));
        any.addChild(new StringMatcher("StackOverflowError"));
        SingleChildNode not = new SingleChildNode();
        not.addChild(any);

        // The pattern matches part of java.lang.StackOverflowError, so the line does not have to
        // match as a whole.
        assertEquals(VStatus.SUCCESS, ((ParseResult<VStatus, String, String>) any.accept(evaluator, "java.lang.StackOverflowError")).getFirst());
        assertEquals(VStatus.FAIL, ((ParseResult<VStatus, String, String>) any.accept(evaluator, "all good")).getFirst());
        // The not node inverts the any node: a line with neither error gives SUCCESS, and a line
        // containing OutOfMemoryError gives FAIL.
        assertEquals(VStatus.SUCCESS, ((ParseResult<VStatus, String, String>) not.accept(evaluator, "all good")).getFirst());
        assertTrue(((ParseResult<VStatus, String, String>) not.accept(evaluator, "OutOfMemoryError")).getFirst() == VStatus.FAIL);
    }
}
