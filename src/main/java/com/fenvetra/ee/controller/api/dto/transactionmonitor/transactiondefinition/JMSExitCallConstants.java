package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

/**
 * The properties that identify a JMS exit call's backend.
 */
public enum JMSExitCallConstants {
    DESTINATION_NAME,
    DESTINATION_TYPE,
    VENDOR,
    HOST,
    PORT,
    MAJOR_VERSION
}
