/*
 * The two JMS message kinds distinguished here: text and map messages.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

public enum MessageType {
    TEXT, MAP
}
