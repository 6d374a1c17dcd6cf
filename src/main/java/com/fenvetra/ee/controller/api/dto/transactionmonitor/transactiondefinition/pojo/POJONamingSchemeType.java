package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

/**
 * How a POJO transaction is named: by the class's simple or fully qualified name (with the method name).
 */
public enum POJONamingSchemeType {
    SIMPLE_CLASS_NAME, FULLY_QUALIFIED_CLASS_NAME
}
