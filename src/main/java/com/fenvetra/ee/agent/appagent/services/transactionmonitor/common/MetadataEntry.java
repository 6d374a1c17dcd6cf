package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * An entry of request metadata kept by a transaction under a {@link RequestDataStoreMetadataType}.
 */
public interface MetadataEntry {
}
