/*
 * The three kinds of EJB: session, message-driven and entity beans.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb;

public enum EJBType {
    SESSION_BEAN, MESSAGE_DRIVEN_BEAN, ENTITY_BEAN
}
