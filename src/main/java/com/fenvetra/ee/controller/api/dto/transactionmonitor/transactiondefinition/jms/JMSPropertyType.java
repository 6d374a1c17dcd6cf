/*
 * Types a JMS property value can have: the eight Java primitives, plus STRING and OBJECT.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

public enum JMSPropertyType {
    STRING, BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, CHARACTER, OBJECT
}
