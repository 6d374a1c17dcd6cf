package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

/**
 * The name under which a JMS property type is written in rule definitions.
 */
class TypeLabel {
    final String label;

    TypeLabel(String label) {
        this.label = label;
    }
}
