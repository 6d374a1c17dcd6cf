package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.nodeJS.web.NodeJSWebMatchRule;

/**
 * Converts NodeJSWebMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class NodejsWebRules extends AbstractMatchRuleConverter<NodeJSWebMatchRule> {
    private NodejsWebRules() {
    }

    static NodejsWebRules INSTANCE = new NodejsWebRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, NodeJSWebMatchRule mr) {
        // Node.js web rules are HTTP rules.
        ServletRuleConverter.INSTANCE.applyMatchRule(out, mr);
    }
}
