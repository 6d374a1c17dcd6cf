/*
 * Holds two flags, pending and sent, for an error report; both start false, and reset returns both
 * to false.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

public class ErrorReportState {
    private boolean reportPending = false;
    private boolean reportSent = false;

    public ErrorReportState() {
    }

    public void reset() {
        reportPending = false;
        reportSent = false;
    }

    public boolean isReportPending() {
        return reportPending;
    }

    public void setReportPending(boolean reportPending) {
        this.reportPending = reportPending;
    }

    public boolean isReportSent() {
        return reportSent;
    }

    public void setReportSent(boolean reportSent) {
        this.reportSent = reportSent;
    }
}
