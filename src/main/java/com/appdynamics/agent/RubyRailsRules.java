package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsMatchRule;

/**
 * Converts RubyRailsMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class RubyRailsRules extends AbstractMatchRuleConverter<RubyRailsMatchRule> {
    private RubyRailsRules() {
    }

    static RubyRailsRules INSTANCE = new RubyRailsRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, RubyRailsMatchRule mr) {
        if (mr.getController() != null) {
            out.getRailsBuilder().setController(StringMatchConverter.convert(mr.getController()));
        }
        if (mr.getAction() != null) {
            out.getRailsBuilder().setAction(StringMatchConverter.convert(mr.getAction()));
        }
    }
}
