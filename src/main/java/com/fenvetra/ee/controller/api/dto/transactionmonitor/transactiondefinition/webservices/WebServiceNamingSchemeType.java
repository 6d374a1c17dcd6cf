package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices;

/**
 * The ways a web service transaction can be named.
 */
public enum WebServiceNamingSchemeType {
    SERVICE_NAME, SERVICE_NAME_AND_OPERATION_NAME
}
