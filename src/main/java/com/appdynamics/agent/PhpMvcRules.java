/*
 * Copies a PHP MVC action rule's class-name and method-name matches into the MVC part of an agent
 * entry-point condition, as its controller and action.
 */
package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.mvc.PHPMVCActionMatchRule;

/**
 * Converts PHPMVCActionMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class PhpMvcRules extends AbstractMatchRuleConverter<PHPMVCActionMatchRule> {
    private PhpMvcRules() {
    }

    static PhpMvcRules INSTANCE = new PhpMvcRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, PHPMVCActionMatchRule mr) {
        if (mr.getActionClassName() != null) {
            // Each write asks for the same nested MVC builder, so both names end up in one
            // condition; a null name leaves that side unset.
            out.getMvcBuilder().setController(StringMatchConverter.convert(mr.getActionClassName()));
        }
        if (mr.getActionMethodName() != null) {
            out.getMvcBuilder().setAction(StringMatchConverter.convert(mr.getActionMethodName()));
        }
    }
}
