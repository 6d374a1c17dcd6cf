package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.wordpress.PHPWordpressPageTemplateMatchRule;

/**
 * Converts PHPWordpressPageTemplateMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class PhpWordpressRules extends AbstractMatchRuleConverter<PHPWordpressPageTemplateMatchRule> {
    private PhpWordpressRules() {
    }

    static PhpWordpressRules INSTANCE = new PhpWordpressRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, PHPWordpressPageTemplateMatchRule mr) {
        if (mr.getPageTemplateName() != null) {
            out.getWordpressBuilder().setPageTemplateName(StringMatchConverter.convert(mr.getPageTemplateName()));
        }
    }
}
