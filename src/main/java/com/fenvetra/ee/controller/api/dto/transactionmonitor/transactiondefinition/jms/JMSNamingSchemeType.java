/*
 * Four ways a JMS transaction can be named: destination, message property, map message property,
 * correlation id.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

public enum JMSNamingSchemeType {
    DESTINATION_NAME, MESSAGE_PROPERTY, MAP_MESSAGE_PROPERTY, CORRELATION_ID
}
