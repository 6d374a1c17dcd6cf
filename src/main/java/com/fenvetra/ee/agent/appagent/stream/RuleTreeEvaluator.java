/*
 * Walks a rule tree as a visitor, evaluating each node against a parameter and returning a
 * ParseResult. A literal node acts as an AND over its children, taken in sortDescending order, and
 * stops at the first failure. A branch node acts as an OR over children in sortAscending order and
 * stops at the first success. A single-child node inverts its first child's status, and a
 * read-only node forwards to its own accept. Every handled kind ends in finishNode, which on
 * success resets the node's timer, merges child results, and publishes an event for frozen nodes.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.parser.rule.tree.BranchNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.LiteralNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.NodeVisitor;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.ReadOnlyNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.RuleNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.SingleChildNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.UnaryNode;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.VStatus;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.naming.OperationNotSupportedException;

public class RuleTreeEvaluator<K, V, A> extends com.fenvetra.ee.agent.appagent.AbstractEventPublisher implements NodeVisitor<ParseResult<VStatus, K, V>, A> {
    /**
     * Event type and subtype given to the record that finishNode publishes.
     */
    private static final String[] keys = new String[]{decode(""), decode("")};

    // Strings are stored XOR-masked with a rolling five-value key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 84;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 5;
                    break;
                case 3:
                    mask = 9;
                    break;
                default:
                    mask = 92;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Runs at the start of each visit, before any child is evaluated; it is empty here so that
     * subclasses can override it.
     */
    protected void onVisit(RuleNode node, A parameter) {}

    /**
     * On failure it returns a fresh result with an empty map and skips merging, the timer reset
     * and publishing. On success, merge keeps only child results that also succeeded. So an AND
     * node gathers data from all its children, while a negating node, whose child failed, gathers
     * none.
     */
    protected ParseResult<VStatus, K, V> finishNode(RuleNode node, VStatus status, List<ParseResult<VStatus, K, V>> parseResults) {
        ParseResult<VStatus, K, V> result = new ParseResult<VStatus, K, V>(node.getName(), status);
        if (status == VStatus.SUCCESS) {
            node.resetTimer();
            for (ParseResult<VStatus, K, V> parseResult : parseResults) {
                result.merge(parseResult);
            }
            if (node.isFrozen()) {
                // Only frozen nodes publish, always with value 1, and onNodeDone runs after
                // publish returns.
                publish(result.toRecord(keys[0], keys[1], 1L));
                onNodeDone();
            }
        }
        return result;
    }

    /**
     * Empty hook, run after a frozen node's success event has been published.
     */
    protected void onNodeDone() {}

    public ParseResult<VStatus, K, V> visit(LiteralNode node, A parameter) throws Exception {
        onVisit(node, parameter);
        List<RuleNode> children = node.sortDescending();
        List<ParseResult<VStatus, K, V>> parseResults = new LinkedList<ParseResult<VStatus, K, V>>();
        // With no children the loop never runs, so the node succeeds with an empty map.
        VStatus status = VStatus.SUCCESS;
        for (RuleNode child : children) {
            ParseResult<VStatus, K, V> result = (ParseResult<VStatus, K, V>) child.accept(this, parameter);
            parseResults.add(result);
            // The first failing child ends the visit at once, so later children are never
            // evaluated.
            if (result.getFirst() == VStatus.FAIL) {
                status = VStatus.FAIL;
                return finishNode(node, status, parseResults);
            }
        }
        return finishNode(node, status, parseResults);
    }

    public ParseResult<VStatus, K, V> visit(BranchNode node, A parameter) throws Exception {
        onVisit(node, parameter);
        List<RuleNode> children = node.sortAscending();
        ParseResult<VStatus, K, V> result = null;
        // Starts as FAIL, so a node with no children fails and passes a null result, which merge
        // ignores.
        VStatus status = VStatus.FAIL;
        for (RuleNode child : children) {
            result = (ParseResult<VStatus, K, V>) child.accept(this, parameter);
            if (result.getFirst() == VStatus.SUCCESS) {
                status = VStatus.SUCCESS;
                break;
            }
        }
        // Only the last evaluated result is passed on: the succeeding child's result, or the last
        // failure, which finishNode does not merge.
        return finishNode(node, status, Collections.singletonList(result));
    }

    /**
     * UnaryNode is not evaluated here; a tree that contains one makes the whole evaluation throw
     * OperationNotSupportedException.
     */
    public ParseResult<VStatus, K, V> visit(UnaryNode node, A parameter) throws OperationNotSupportedException {
        throw new OperationNotSupportedException();
    }

    // Negates the outcome of the first child.
    public ParseResult<VStatus, K, V> visit(SingleChildNode node, A parameter) throws Exception {
        onVisit(node, parameter);
        List<RuleNode> children = node.getChildren();
        ParseResult<VStatus, K, V> result = null;
        VStatus status = VStatus.FAIL;
        for (RuleNode child : children) {
            result = (ParseResult<VStatus, K, V>) child.accept(this, parameter);
            if (result.getFirst() == VStatus.FAIL) {
                status = VStatus.SUCCESS;
            }
            // The unconditional break limits evaluation to the first child, so any further
            // children are ignored; with no children the status stays FAIL.
            break;
        }
        return finishNode(node, status, Collections.singletonList(result));
    }

    public ParseResult<VStatus, K, V> visit(ReadOnlyNode node, A parameter) throws Exception {
        onVisit(node, parameter);
        // Delegates to the node's own accept; a StringMatcher, for example, matches the parameter
        // as a string. The node's status is taken unchanged from that result.
        ParseResult<VStatus, K, V> result = (ParseResult<VStatus, K, V>) node.accept(this, parameter);
        return finishNode(node, result.getFirst(), Collections.singletonList(result));
    }
}
