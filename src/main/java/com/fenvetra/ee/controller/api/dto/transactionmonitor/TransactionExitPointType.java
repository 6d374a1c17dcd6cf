/*
 * Eighteen exit point kinds; inserting one mid-list shifts the ordinals after it.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public enum TransactionExitPointType {
    HTTP, JDBC, DB, CACHE, JMS, MQ, RABBITMQ, TIBCO_ASYNC, WEB_SERVICE, RMI, THRIFT, WEBSOCKET, NETWORK, ADODOTNET, MSMQ, DOTNETMessaging, CUSTOM, CUSTOM_ASYNC
}
