package com.appdynamics.agent;

import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;

/**
 * Writes the controller's custom match definitions and discovery exclude rules of one entry point type into the
 * agent's match point configuration.
 */
interface MatchRuleConverter {

    void addCustomMatch(TransactionMatchPointConfig$MatchPointConfig$Builder out,
            CustomMatchPointDefinition customMatchPointDef);

    void addExcludeRule(TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder out, ExcludeRule excl);
}
