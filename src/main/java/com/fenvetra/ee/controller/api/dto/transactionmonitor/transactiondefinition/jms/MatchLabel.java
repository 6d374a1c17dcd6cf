package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

/**
 * The name under which a property match type is written in rule definitions.
 */
class MatchLabel {
    final String label;

    MatchLabel(String label) {
        this.label = label;
    }
}
