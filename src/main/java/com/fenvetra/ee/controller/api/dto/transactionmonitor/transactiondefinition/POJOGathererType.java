/*
 * Lists the three sources a value can be gathered from.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

public enum POJOGathererType {
    RETURN_VALUE, PARAMETER, INVOKED_OBJECT
}
