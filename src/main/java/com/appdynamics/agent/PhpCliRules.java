package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.cli.PHPCLIScriptInvocationMatchRule;

/**
 * Converts PHPCLIScriptInvocationMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class PhpCliRules extends AbstractMatchRuleConverter<PHPCLIScriptInvocationMatchRule> {
    private PhpCliRules() {
    }

    static PhpCliRules INSTANCE = new PhpCliRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, PHPCLIScriptInvocationMatchRule mr) {
        if (mr.getScriptName() != null) {
            out.getCliBuilder().setScriptName(StringMatchConverter.convert(mr.getScriptName()));
        }
    }
}
