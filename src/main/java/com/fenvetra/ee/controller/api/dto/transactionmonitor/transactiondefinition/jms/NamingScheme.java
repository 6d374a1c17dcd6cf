package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

/**
 * Primary value of a naming scheme together with its alternative labels
 */
class NamingScheme {
    String value;
    String[] aliases;

    NamingScheme(String value) {
        this.value = value;
    }

    NamingScheme (String value, String[] aliases) {
        this(value);
        this.aliases = aliases;
    }
}
