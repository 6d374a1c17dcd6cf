package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.webservices.PHPWebServiceMatchRule;

/**
 * Converts PHPWebServiceMatchRule rules. Each field is written only when present, so an unset protobuf field means "no constraint".
 */
final class PhpWebServiceRules extends AbstractMatchRuleConverter<PHPWebServiceMatchRule> {
    private PhpWebServiceRules() {
    }

    static PhpWebServiceRules INSTANCE = new PhpWebServiceRules();

    @Override
    void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, PHPWebServiceMatchRule mr) {
        if (mr.getWebServiceName() != null) {
            out.getWebserviceBuilder().setServiceName(StringMatchConverter.convert(mr.getWebServiceName()));
        }
    }
}
