/*
 * Holds one transaction snapshot record: identifiers, timing, call chain, error details,
 * name/value properties, exit calls and a TransactionSnapshotData payload. validate checks that
 * timing and counts are non-negative and throws IllegalArgumentException on the first failure,
 * with the message built from a STRINGS label and this object's toString. toString lays labels
 * from STRINGS and field values side by side, then adds each exit call on its own line. Properties
 * can also be read or written in a single-string form, which is split back into NameValuePair
 * objects with StringSplitter.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public class TransactionSnapshot extends APersistentObject implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String snapshotGuid;
    private String sessionGuid;
    private long applicationNodeId;
    private long applicationComponentId;
    private long businessTransactionId;
    private long startTime;
    /**
     * validate rejects a negative value here.
     */
    private int timeTakenInMilliSecs;
    private boolean firstInChain;
    private String callChain;
    private boolean errorOccured;
    private String errorDetail;
    /**
     * May be null when set directly; setTransactionPropertiesFromString always stores an array,
     * possibly empty.
     */
    private NameValuePair[] transactionProperties;
    private String snapshotExitSequence;
    /**
     * validate expects this to be non-null, while toString tolerates null.
     */
    private SnapshotExitCall[] snapshotExitCalls;
    private TransactionSnapshotData data;
    private String reason;
    private String policy;

    private int localID;
    private boolean exitCallsDataTruncated;
    private String exitCallsDataTruncationMessage;
    private boolean delayedSnapshot;
    /**
     * validate rejects a negative value here.
     */
    private int offsetFromStart;

    // String table, decoded once when the class is loaded
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode("")
    };

    /**
     * Runs during class initialization to fill STRINGS, so it must not rely on any static field
     * declared after STRINGS.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles through five values by index: for index 7, 7 % 5 = 2, so the case 2
            // key applies, and index 12 uses the same key again. XOR with the same key is its own
            // inverse, so running decode twice returns the input.
            switch (i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 124;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 15;
                    break;
                default:
                    key = 123;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded labels share one String instance.
        return new String(chars).intern();
    }


    /**
     * Returns true only when every check passes and never returns false; any failure throws
     * instead. An empty exit-call array passes the loop.
     */
    public boolean validate() {
        if (this.timeTakenInMilliSecs < 0) {
            throw new IllegalArgumentException(STRINGS[3] + this);
        }

        if (this.offsetFromStart < 0) {
            throw new IllegalArgumentException(STRINGS[0] + this);
        }

        // For each call, the time is checked before the error count, so a call with both values
        // negative reports the time label.
        for (SnapshotExitCall snapshotExitCall : snapshotExitCalls) {
            if (snapshotExitCall.getTimeTakenInMillis() < 0) {
                throw new IllegalArgumentException(STRINGS[2] + this);
            }
            if (snapshotExitCall.getErrorCount() < 0) {
                throw new IllegalArgumentException(STRINGS[1] + this);
            }
        }
        return true;
    }


    @Override
    public String toString() {
        // The capacity of 100 is only an initial size; the builder grows as needed.
        StringBuilder sb = new StringBuilder(100);
        sb.append(STRINGS[5]);
        // getId comes from APersistentObject, not from a field declared here.
        sb.append(getId());
        sb.append(STRINGS[8]);
        sb.append(snapshotGuid);
        sb.append(STRINGS[10]);
        sb.append(businessTransactionId);
        sb.append(STRINGS[4]);
        sb.append(applicationComponentId);
        sb.append(STRINGS[9]);
        sb.append(applicationNodeId);
        sb.append(STRINGS[12]);
        sb.append(timeTakenInMilliSecs);
        sb.append(STRINGS[6]);
        sb.append(callChain);
        sb.append(STRINGS[7]);
        sb.append(snapshotExitSequence);
        // String concatenation turns a null data into the text "null"; otherwise
        // TransactionSnapshotData.toString is used.
        sb.append(STRINGS[11] + data);
        // Each exit call is written on its own line after the fixed fields, using that call's
        // toString.
        if (snapshotExitCalls != null) {
            for (SnapshotExitCall snapshotExitCall : snapshotExitCalls) {
                sb.append("\n");
                sb.append(snapshotExitCall);
            }
        }
        return sb.toString();
    }

    public String getReason() {
        return reason;
    }

    public boolean isExitCallsDataTruncated() {
        return exitCallsDataTruncated;
    }

    public void setExitCallsDataTruncated(boolean exitCallsDataTruncated) {
        this.exitCallsDataTruncated = exitCallsDataTruncated;
    }

    public String getExitCallsDataTruncationMessage() {
        return exitCallsDataTruncationMessage;
    }

    public void setExitCallsDataTruncationMessage(String exitCallsDataTruncationMessage) {
        this.exitCallsDataTruncationMessage = exitCallsDataTruncationMessage;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isFirstInChain() {
        return firstInChain;
    }

    public void setFirstInChain(boolean firstInChain) {
        this.firstInChain = firstInChain;
    }

    public String getSnapshotGuid() {
        return snapshotGuid;
    }

    public void setSnapshotGuid(String snapshotGuid) {
        this.snapshotGuid = snapshotGuid;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    public long getApplicationNodeId() {
        return applicationNodeId;
    }

    public void setApplicationNodeId(long applicationNodeId) {
        this.applicationNodeId = applicationNodeId;
    }

    public long getBusinessTransactionId() {
        return businessTransactionId;
    }

    public void setBusinessTransactionId(long businessTransactionId) {
        this.businessTransactionId = businessTransactionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTimeTakenInMilliSecs() {
        return timeTakenInMilliSecs;
    }

    public void setTimeTakenInMilliSecs(int timeTakenInMilliSecs) {
        this.timeTakenInMilliSecs = timeTakenInMilliSecs;
    }

    public TransactionSnapshotData getData() {
        return data;
    }

    public void setData(TransactionSnapshotData data) {
        this.data = data;
    }

    public String getCallChain() {
        return callChain;
    }

    public void setCallChain(String callChain) {
        this.callChain = callChain;
    }

    public String getSnapshotExitSequence() {
        return snapshotExitSequence;
    }

    public void setSnapshotExitSequence(String snapshotExitSequence) {
        this.snapshotExitSequence = snapshotExitSequence;
    }

    public boolean isErrorOccured() {
        return errorOccured;
    }

    public void setErrorOccured(boolean errorOccured) {
        this.errorOccured = errorOccured;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public SnapshotExitCall[] getSnapshotExitCalls() {
        return snapshotExitCalls;
    }

    public void setSnapshotExitCalls(SnapshotExitCall[] snapshotExitCalls) {
        this.snapshotExitCalls = snapshotExitCalls;
    }

    public long getApplicationComponentId() {
        return applicationComponentId;
    }

    public void setApplicationComponentId(long applicationComponentId) {
        this.applicationComponentId = applicationComponentId;
    }

    /**
     * Concatenates the name and value of every pair in array order; null properties give an empty
     * string. Repeated String concatenation copies the text for each pair, so the cost grows with
     * the number of pairs.
     */
    public String getTransactionPropertiesAsString() {
        String properties = "";
        if (getTransactionProperties() != null) {
            for (NameValuePair nameValuePair : getTransactionProperties()) {
                properties += nameValuePair.getName();
                properties += "";
                properties += nameValuePair.getValue();
                properties += "";
            }
        }
        return properties;
    }

    public void setTransactionPropertiesFromString(String propertyString) {
        // Null, empty or whitespace-only input stores an empty array rather than null.
        if (propertyString == null || propertyString.trim().length() == 0) {
            setTransactionProperties(new NameValuePair[0]);
        } else {
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            // The input is split into segments, and each segment is split again into a name and an
            // optional value.
            String[] nvps = StringSplitter.split(propertyString, "");
            for (String str : nvps) {
                String[] nv = StringSplitter.split(str, "");
                NameValuePair nvp = new NameValuePair();
                nvp.setName(nv[0]);
                // A segment that splits into only one token gets an empty value. Tokens after the
                // second are ignored.
                if (nv.length == 1) {
                    nvp.setValue("");
                } else {
                    nvp.setValue(nv[1]);
                }
                list.add(nvp);
            }
            // The target array is presized to the list length, and the result is cast back to
            // NameValuePair[].
            setTransactionProperties((NameValuePair[]) CollectionUtils.toArray(list, new NameValuePair[list.size()]));
        }
    }

    public NameValuePair[] getTransactionProperties() {
        return transactionProperties;
    }

    public void setTransactionProperties(NameValuePair[] transactionProperties) {
        this.transactionProperties = transactionProperties;
    }

    public int getLocalID() {
        return localID;
    }

    public void setLocalID(int localID) {
        this.localID = localID;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public boolean isDelayedSnapshot() {
        return delayedSnapshot;
    }

    public void setDelayedSnapshot(boolean delayedSnapshot) {
        this.delayedSnapshot = delayedSnapshot;
    }

    public int getOffsetFromStart() {
        return offsetFromStart;
    }

    public void setOffsetFromStart(int offsetFromStart) {
        this.offsetFromStart = offsetFromStart;
    }
}
