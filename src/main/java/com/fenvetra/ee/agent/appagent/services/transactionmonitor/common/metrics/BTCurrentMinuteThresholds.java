/*
 * Mutable holder for slow and very-slow thresholds, their messages and display strings, a moving
 * average, a transaction id with its caller chain, and a stall message, all read and written
 * through plain accessors.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.debug.AgentDebugSerializable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;

import java.util.List;

public class BTCurrentMinuteThresholds
        implements AgentDebugSerializable {
    /**
     * The first six fields are package-private, so classes in this package can read and write them
     * without the accessors.
     */
    int slowThreshold;
    int verySlowThreshold;
    String slowMessage;
    String verySlowMessage;
    String slowThresholdForDisplay;
    String verySlowThresholdForDisplay;
    /**
     * Stored as given; nothing here computes it.
     */
    private float movingAverage;
    private List<CallerChainEntry> callerChain;
    private long txId;
    private String stallMessage;

    /**
     * Copies the thresholds, messages, display strings, moving average, transaction id and caller
     * chain into a new instance; the caller chain is the same list object, so changes to it show
     * in both.
     */
    public BTCurrentMinuteThresholds deepCopy() {
        BTCurrentMinuteThresholds copy = new BTCurrentMinuteThresholds();
        copy.slowThreshold = slowThreshold;
        copy.verySlowThreshold = verySlowThreshold;
        copy.slowMessage = slowMessage;
        copy.verySlowMessage = verySlowMessage;
        copy.slowThresholdForDisplay = slowThresholdForDisplay;
        copy.verySlowThresholdForDisplay = verySlowThresholdForDisplay;
        copy.movingAverage = movingAverage;
        copy.callerChain = callerChain;
        copy.txId = txId;
        return copy;
    }

    @Override
    public String toString() {
        // Joins the slow and very-slow threshold values with fixed text; no other field appears.
        return "".intern() + slowThreshold + "".intern() + verySlowThreshold;
    }

    public int getSlowThreshold() {
        return slowThreshold;
    }

    public void setSlowThreshold(int slowThreshold) {
        this.slowThreshold = slowThreshold;
    }

    public int getVerySlowThreshold() {
        return verySlowThreshold;
    }

    public void setVerySlowThreshold(int verySlowThreshold) {
        this.verySlowThreshold = verySlowThreshold;
    }

    public String getSlowMessage() {
        return slowMessage;
    }

    public void setSlowMessage(String slowMessage) {
        this.slowMessage = slowMessage;
    }

    public String getVerySlowMessage() {
        return verySlowMessage;
    }

    public void setVerySlowMessage(String verySlowMessage) {
        this.verySlowMessage = verySlowMessage;
    }

    public String getSlowThresholdForDisplay() {
        return slowThresholdForDisplay;
    }

    public void setSlowThresholdForDisplay(String slowThresholdForDisplay) {
        this.slowThresholdForDisplay = slowThresholdForDisplay;
    }

    public String getVerySlowThresholdForDisplay() {
        return verySlowThresholdForDisplay;
    }

    public void setVerySlowThresholdForDisplay(String verySlowThresholdForDisplay) {
        this.verySlowThresholdForDisplay = verySlowThresholdForDisplay;
    }

    public float getMovingAverage() {
        return movingAverage;
    }

    public void setMovingAverage(float ma) {
        movingAverage = ma;
    }

    /**
     * The id and the caller chain are set in one call, so one call replaces both.
     */
    public void setTransactionId(long id, List<CallerChainEntry> callChain) {
        txId = id;
        callerChain = callChain;
    }

    public long getTransactionId() {
        return txId;
    }

    public List<CallerChainEntry> getCallerChain() {
        return callerChain;
    }

    public void setStallMessage(String message) {
        stallMessage = message;
    }

    public String getStallMessage() {
        return stallMessage;
    }
}
