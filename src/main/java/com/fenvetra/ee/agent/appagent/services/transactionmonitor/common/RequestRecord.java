/*
 * Holds what is gathered about one request. The SPI transaction context, request name and
 * threshold verdict are fixed at construction. Session, user experience, correlation, time
 * offsets, headers, call stack, segments and detail maps are filled in later through setters.
 * Segment collectors are added through getSegmentCollectors, which creates the list on demand,
 * while getSegments returns the field as is and may return null. A static initializer fills a
 * fourteen-entry message table, which toString uses as field labels.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.util.CallStackInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RequestRecord {
    /**
     * Set only by the constructor, like requestName and tracerInfo; this class has no setter for
     * any of the three.
     */
    private TransactionContext spiContext;
    private ThresholdVerdict tracerInfo;
    private String sessionKey;
    private boolean dirty;
    private RequestUserExperience userExperience;
    private String requestName;
    /**
     * Null until setSegments or getSegmentCollectors assigns a list.
     */
    private List<RequestSegmentCollector> segments;
    private String correlation;
    private String sessionId;
    private Collection<ErrorInfo> backends;
    private boolean truncated;
    private Map<String, String> headers;
    /**
     * The offsets are stored as given; nothing here checks that endOffset is not before
     * startOffset.
     */
    private long startOffset;
    private long endOffset;
    private CallStackInfo callStackInfo;
    /** The ids of the service endpoints the request went through (the snapshot segment lists them). */
    private com.fenvetra.ee.agent.util.IdList serviceEndPointIds;
    /** The request's, transaction's and snapshot's details as the snapshot manager hands them on with the segment. */
    private Map<String, String> requestDetails;
    private Map<String, String> transactionDetails;
    private Map<String, String> snapshotDetails;
    /** Whether the request continues a transaction of an upstream tier. */
    private boolean continuing;
    private static final String[] messages;

    // decodes the message table
    static {
        String[] stringArray = new String[14];
        String[] arrstring = stringArray;
        int n = 0;
        // n2 starts at -1, so the first pass takes default and fills slot 0. Case k then fills
        // slot k+1, and case 12 fills slot 13, the last of fourteen, before the table is published
        // and the loop ends.
        int n2 = -1;
        String string = "";
        do {
            int n3 = n2;
            char[] arrc = string.toCharArray();
            int n4 = arrc.length;
            char[] arrc2 = arrc;
            for (int i = 0; n4 > i; ++i) {
                char[] arrc3 = arrc2;
                int n5 = i;
                char c = arrc3[n5];
                int key;
                // The key repeats every five characters: index i uses the value picked for i % 5.
                switch (i % 5) {
                    case 0: {
                        key = 4;
                        break;
                    }
                    case 1: {
                        key = 91;
                        break;
                    }
                    case 2: {
                        key = 120;
                        break;
                    }
                    case 3: {
                        key = 109;
                        break;
                    }
                    default: {
                        key = 116;
                    }
                }
                arrc3[n5] = (char)(c ^ key);
            }
            // Interned so that equal strings share one instance.
            String string2 = new String(arrc2).intern();
            int n6 = n4;
            switch (n3) {
                case 0: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 1;
                    arrstring = stringArray;
                    n = 2;
                    continue;
                }
                case 1: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 2;
                    arrstring = stringArray;
                    n = 3;
                    continue;
                }
                case 2: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 3;
                    arrstring = stringArray;
                    n = 4;
                    continue;
                }
                case 3: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 4;
                    arrstring = stringArray;
                    n = 5;
                    continue;
                }
                case 4: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 5;
                    arrstring = stringArray;
                    n = 6;
                    continue;
                }
                case 5: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 6;
                    arrstring = stringArray;
                    n = 7;
                    continue;
                }
                case 6: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 7;
                    arrstring = stringArray;
                    n = 8;
                    continue;
                }
                case 7: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 8;
                    arrstring = stringArray;
                    n = 9;
                    continue;
                }
                case 8: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 9;
                    arrstring = stringArray;
                    n = 10;
                    continue;
                }
                case 9: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 10;
                    arrstring = stringArray;
                    n = 11;
                    continue;
                }
                case 10: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 11;
                    arrstring = stringArray;
                    n = 12;
                    continue;
                }
                case 11: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 12;
                    arrstring = stringArray;
                    n = 13;
                    continue;
                }
                case 12: {
                    arrstring[n] = string2;
                    // The only branch that leaves the loop; every other state continues with the
                    // next string.
                    messages = stringArray;
                    break;
                }
                default: {
                    arrstring[n] = string2;
                    string = "";
                    n2 = 0;
                    arrstring = stringArray;
                    n = 1;
                    continue;
                }
            }
            break;
        } while (true);
    }

    /**
     * Null arguments are stored as they are, and no later call replaces these three values.
     */
    public RequestRecord(TransactionContext spiContext, String requestName, ThresholdVerdict tracerInfo) {
        this.spiContext = spiContext;
        this.requestName = requestName;
        this.tracerInfo = tracerInfo;
    }

    public TransactionContext getSpiContext() {
        return this.spiContext;
    }

    public ThresholdVerdict getTracerInfo() {
        return this.tracerInfo;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public RequestUserExperience getUserExperience() {
        return this.userExperience;
    }

    public void setUserExperience(RequestUserExperience userExperience) {
        this.userExperience = userExperience;
    }

    public String getRequestName() {
        return this.requestName;
    }

    /**
     * May return null; use getSegmentCollectors when a list is needed to add to.
     */
    public List<RequestSegmentCollector> getSegments() {
        return this.segments;
    }

    /**
     * Replaces the whole list; this setter is not synchronized, while getSegmentCollectors is.
     */
    public void setSegments(List<RequestSegmentCollector> segments) {
        this.segments = segments;
    }

    /** The segment collectors of the request, to add to (the list is created on first use). */
    public synchronized List<RequestSegmentCollector> getSegmentCollectors() {
        // The check and the assignment run under the instance lock, so two threads calling at once
        // get the same list; adding to the returned ArrayList is not guarded by that lock.
        if (this.segments == null) {
            this.segments = new java.util.ArrayList<RequestSegmentCollector>();
        }
        return this.segments;
    }

    public String getCorrelation() {
        return this.correlation;
    }

    public void setCorrelation(String correlation) {
        this.correlation = correlation;
    }

    public long getStartOffset() {
        return this.startOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public long getEndOffset() {
        return this.endOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the field directly without a copy, so the caller sees the same collection.
     */
    public Collection<ErrorInfo> getBackends() {
        return this.backends;
    }

    public boolean isTruncated() {
        return this.truncated;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }

    /**
     * The map is stored and returned by reference, so changes the caller makes afterwards show up
     * here.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public CallStackInfo getCallStackInfo() {
        return this.callStackInfo;
    }

    public void setCallStackInfo(CallStackInfo callStackInfo) {
        this.callStackInfo = callStackInfo;
    }

    /**
     * Stored by reference, like the transaction and snapshot detail maps; the map is not copied.
     */
    public void setRequestDetails(Map<String, String> requestDetails) {
        this.requestDetails = requestDetails;
    }

    public void setTransactionDetails(Map<String, String> transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setSnapshotDetails(Map<String, String> snapshotDetails) {
        this.snapshotDetails = snapshotDetails;
    }

    public void setContinuing(boolean continuing) {
        this.continuing = continuing;
    }

    /**
     * Returns the id list by reference; this class has no setter for it.
     */
    public com.fenvetra.ee.agent.util.IdList getServiceEndPointIds() {
        return serviceEndPointIds;
    }

    /**
     * Fields are printed in a fixed order, each after its label from the message table. String
     * fields are followed by a closing quote, segments and backends are shortened through
     * CollectionUtils.summarize, and the text ends with a closing brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // messages[11] opens the text, and the indexes that follow are not in table order, so
        // adding a field means choosing its label slot, not taking the next index.
        stringBuilder.append(messages[11]);
        stringBuilder.append(messages[1]).append(this.spiContext);
        stringBuilder.append(messages[2]).append(this.dirty);
        stringBuilder.append(messages[13]).append(this.userExperience);
        stringBuilder.append(messages[6]).append(this.requestName).append('\'');
        stringBuilder.append(messages[4]).append(CollectionUtils.summarize(this.segments));
        stringBuilder.append(messages[3]).append(CollectionUtils.summarize(this.backends));
        stringBuilder.append(messages[10]).append(this.truncated);
        stringBuilder.append(messages[7]).append(this.correlation).append('\'');
        stringBuilder.append(messages[5]).append(this.sessionId).append('\'');
        stringBuilder.append(messages[9]).append(this.startOffset);
        stringBuilder.append(messages[8]).append(this.endOffset);
        stringBuilder.append(messages[0]).append(this.sessionKey).append('\'');
        stringBuilder.append(messages[12]).append(this.callStackInfo).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
