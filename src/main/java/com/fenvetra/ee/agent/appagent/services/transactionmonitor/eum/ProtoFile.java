package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * The entry point an end-user-monitoring record is at: the business transaction it belongs to,
 * its duration and the estimated response time the browser data carry.
 */
public interface ProtoFile {

    /** Whether end user monitoring is off for this entry point's transaction. */
    boolean isDisabled();

    long getBtId();

    /** Links the entry point's transaction to the record (null unlinks it). */
    void setRecord(EndUserMonitoringRecord record);

    /** Milliseconds since the entry point's transaction started. */
    long getDuration();

    /** The estimated response time of the business transaction, or null when not known. */
    Long getEstimatedResponseTime();
}
