/*
 * Holds one scheme's name as a map value in the registry.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.binary.remoting;

class NamingSchemeEntry {
    String name;

    NamingSchemeEntry(String name) {
        this.name = name;
    }
}
