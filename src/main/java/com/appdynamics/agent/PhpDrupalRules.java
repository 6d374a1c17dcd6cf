package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.drupal.PHPDrupalPageCallbackMatchRule;

/**
 * Converts PHPDrupalPageCallbackMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class PhpDrupalRules extends AbstractMatchRuleConverter<PHPDrupalPageCallbackMatchRule> {
    private PhpDrupalRules() {
    }

    static PhpDrupalRules INSTANCE = new PhpDrupalRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, PHPDrupalPageCallbackMatchRule mr) {
        if (mr.getPageCallbackName() != null) {
            out.getDrupalBuilder().setPageCallbackName(StringMatchConverter.convert(mr.getPageCallbackName()));
        }
    }
}
