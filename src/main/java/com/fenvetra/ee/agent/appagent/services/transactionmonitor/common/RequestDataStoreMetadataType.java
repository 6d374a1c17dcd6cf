package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The kinds of metadata a request keeps in its transaction's data store.
 */
public enum RequestDataStoreMetadataType {
    PLAYCOOKIES
}
