package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;

import java.util.Map;

/**
 * An entry of request metadata kept by a transaction under a {@link RequestDataStoreMetadataType}.
 */
public interface MetadataEntry {

    /** The cookies/headers this entry holds by name (PLAYCOOKIES: handed on to the Play response). */
    Map<String, CookieEntry> getEntries();
}
