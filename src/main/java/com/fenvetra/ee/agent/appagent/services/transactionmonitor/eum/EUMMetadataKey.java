package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * The server-side values an end-user-monitoring record passes to the browser agent with the response.
 */
public enum EUMMetadataKey {
    GUID,
    GLOBAL_ACCOUNT_NAME,
    BT_ID,
    BT_DURATION,
    BT_ESTIMATE_RESPONSE_TIME,
    HAS_ENTRY_POINT_ERRORS,
    SERVER_SNAPSHOT_TYPE
}
