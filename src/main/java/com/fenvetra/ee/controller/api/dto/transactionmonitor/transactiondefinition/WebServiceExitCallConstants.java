package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

/**
 * The properties that identify a web service exit call's backend.
 */
public enum WebServiceExitCallConstants {
    SERVICE_NAME,
    OPERATION_NAME,
    SOAP_ACTION,
    TRANSPORT_URL,
    VENDOR_NAME
}
