package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of the error matcher's tree: the children are keyed by the class names of the nested
 * causes, and a node may carry the message match of the exception chain that ends at it.
 */
class MatchNode {
    private final Map<String, MatchNode> children = new HashMap<String, MatchNode>();
    private StringMatch match;

    boolean hasChild(String key) {
        return children.containsKey(key);
    }

    void addChild(String key, MatchNode child) {
        children.put(key, child);
    }

    MatchNode getChild(String key) {
        return children.get(key);
    }

    boolean hasMatch() {
        return match != null;
    }

    StringMatch getMatch() {
        return match;
    }

    void setMatch(StringMatch match) {
        this.match = match;
    }
}
