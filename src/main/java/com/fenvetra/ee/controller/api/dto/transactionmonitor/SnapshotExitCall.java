package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionIdentifier;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringSplitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class represents a call from the Transaction to the one of the Transaction's 'invoked' transactions or resources.
 */
@ProtoFile(value = "TransactionMonitor.proto")
public class SnapshotExitCall implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * A call element to which this call instance belongs to.
     */
    @ProtoIgnore
    private transient CallElement callElement;

    /**
     * A Boolean flag denoting whether snapshot call is valid.
     */
    @ProtoIgnore
    private transient boolean valid = true;

    /**
     * Nested async exitcalls created from the calls in this snapshotexitcall.
     */
    @ProtoIgnore
    private transient List<SnapshotExitCall> nestedAsyncCalls = null;


    /**
     * Returns a call element for this call instance.
     */
    public CallElement getCallElement() {
        return callElement;
    }

    /**
     * Stores the CallElement instance along with the call.
     */
    public void setCallElement(CallElement callElement) {
        this.callElement = callElement;
    }

    public List<SnapshotExitCall> getNestedAsyncCalls() {
        return nestedAsyncCalls;
    }

    public void setNestedAsyncCalls(List<SnapshotExitCall> nestedAsyncCalls) {
        this.nestedAsyncCalls = nestedAsyncCalls;
    }

    public boolean hasNestedAsyncCalls() {
        if(null != nestedAsyncCalls && nestedAsyncCalls.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Time taken by the call in nanoseconds.
     */
    @ProtoIgnore
    private int timeTakenInNanos = -1;

    /**
     * Whether this exitcall is for an intercepted custom method.
     */
    @ProtoIgnore
    private boolean customActivity;

    /**
     * The type of exit point
     */
    @Deprecated
    @ProtoField(2)
    private TransactionExitPointType type;

    /**
     * The unique id of the custom exit point, if this is a call to a custom exit point
     * this will be negative if the exit point call is not to a custom exit point
     */
    @ProtoField(3)
    private long customExitPointId;

    /**
     * The call details
     */
    @ProtoField(4)
    private volatile String detailString;

    /**
     * Any properties specific to the exitpoint call
     */
    @ProtoField(5)
    private NameValuePair[] properties;

    /**
     * The component being called
     */
    @ProtoField(6)
    private String toComponentId;

    /**
     * The amount of time for the call
     */
    @ProtoField(7)
    private int timeTakenInMillis;

    /**
     * The number of times the call was coalesced
     */
    @ProtoField(8)
    private int count;

    /**
     * The number of calls that had an error
     */
    @ProtoField(9)
    private int errorCount;

    /**
     * Details of the error
     */
    @ProtoField(10)
    private String errorDetails;

    /**
     * The sequence counter.
     */
    @ProtoField(11)
    private String snapshotSequenceCounter;

    /**
     * The calling method.
     */
    @ProtoField(12)
    private String callingMethod;

    @ProtoIgnore
    private transient boolean cloned;

    /**
     * Name of the ExitPoint
     */
    @ProtoField(13)
    private String exitPointName;

    /**
     * Timestamp of the call.
     */
    @ProtoField(14)
    private long timestamp;

    /**
     * Returns the true if this snapshot call is valid.
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Set the flag true if this snapshot call is valid.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @ProtoIgnore
    private transient int resultSetRows = 0;

    @ProtoIgnore
    private transient long iterationTime = 0;

    @ProtoIgnore
    private transient long base = 0;

    @ProtoIgnore
    public static final String ASYNC_EXITCALL_PROPERTY_NAME;
    @ProtoIgnore
    public static final String ASYNC_EXITCALL_PROPERTY_VALUE_YES;
    @ProtoIgnore
    public static final String ASYNC_CONTINUATION_PROPERTY_NAME;
    @ProtoIgnore
    public static final String SESSION_ID;
    @ProtoIgnore
    public static final String DB2_SSID;
    @ProtoIgnore
    public static final String QUERY_TYPE;
    @ProtoIgnore
    public static final String QUERY_STMT_TYPE;
    @ProtoIgnore
    public static final String QUERY_DELIMITER = "";
    @ProtoIgnore
    public static final char QUERY_DELIMITER_CHAR = '|';
    @ProtoIgnore
    public static final String QUERY_STMT_TYPE_PREPARED;
    @ProtoIgnore
    public static final String QUERY_STMT_TYPE_STRING;
    @ProtoIgnore
    public static final String NUM_SOCKET_READS;
    @ProtoIgnore
    public static final String NUM_SOCKET_BYTES_READS;
    @ProtoIgnore
    public static final String SOCKET_READ_TIME;
    @ProtoIgnore
    public static final String NUM_SOCKET_WRITES;
    @ProtoIgnore
    public static final String NUM_SOCKET_BYTES_WRITTEN;
    @ProtoIgnore
    public static final String SOCKET_WRITE_TIME;
    @ProtoIgnore
    public static final String HEAP_ALLOCATIONS;

    /**
     * The hotspot indices recorded for this coalesced call. Unused slots hold -1.
     */
    @ProtoIgnore
    private short[] hotspotIndices = null;

    /**
     * The time-taken values recorded alongside each hotspot index. Unused slots hold -1.
     */
    @ProtoIgnore
    private int[] hotspotIndicesTimeTaken = null;

    /**
     * The error details recorded alongside each hotspot index.
     */
    @ProtoIgnore
    private String[] hotspotIndicesErrorDetails = null;

    /**
     * The next index in the hotspot indices array that has to be populated.
     */
    @ProtoIgnore
    private transient short nextHotspotIndex = 0;

    @ProtoIgnore
    private transient int maxTimeTakenInMs = SnapshotExitCallUtil.minInt();

    @ProtoIgnore
    private transient int minTimeTakenInMs = SnapshotExitCallUtil.maxInt();

    @ProtoIgnore
    private transient volatile List<Object[]> listOfBindVariables;

    @ProtoIgnore
    private transient int queryDroppedCount;

    @ProtoIgnore
    private transient boolean preparedStmtBatch = false;

    @ProtoIgnore
    private transient int addBatchCountForPS = 0;

    @ProtoIgnore
    private transient volatile boolean addedToCG = false;

    @ProtoIgnore
    private transient boolean prepStmtValuesSubstituted = false;

    public long getBase() {
        return this.base;
    }

    public void setBase(long base) {
        this.base = base;
    }

    public SnapshotExitCall(SnapshotExitCall snapshotExitCall) {
        int flowState = DynamicRulesManager_Factory.flowState;
        this.type = snapshotExitCall.type;
        this.detailString = snapshotExitCall.detailString;
        this.properties = snapshotExitCall.properties;
        this.toComponentId = snapshotExitCall.toComponentId;
        this.timeTakenInMillis = snapshotExitCall.timeTakenInMillis;
        this.count = snapshotExitCall.count;
        this.errorCount = snapshotExitCall.errorCount;
        this.errorDetails = snapshotExitCall.errorDetails;
        this.snapshotSequenceCounter = snapshotExitCall.snapshotSequenceCounter;
        this.callingMethod = snapshotExitCall.callingMethod;
        this.cloned = snapshotExitCall.cloned;
        this.resultSetRows = snapshotExitCall.resultSetRows;
        this.iterationTime = snapshotExitCall.iterationTime;
        this.addBatchCountForPS = snapshotExitCall.addBatchCountForPS;
        this.hotspotIndices = snapshotExitCall.hotspotIndices;
        this.nextHotspotIndex = snapshotExitCall.nextHotspotIndex;
        this.customActivity = snapshotExitCall.customActivity;
        this.customExitPointId = snapshotExitCall.customExitPointId;
        this.exitPointName = snapshotExitCall.exitPointName;
        this.hotspotIndices = (snapshotExitCall.hotspotIndices!=null ? new short[snapshotExitCall.hotspotIndices.length] : null);
        if (this.hotspotIndices!=null){
            System.arraycopy(snapshotExitCall.hotspotIndices, 0, this.hotspotIndices, 0, this.hotspotIndices.length);            
        }
        this.hotspotIndicesErrorDetails = (snapshotExitCall.hotspotIndicesErrorDetails!=null ? new String[snapshotExitCall.hotspotIndicesErrorDetails.length] : null);
        if (this.hotspotIndicesErrorDetails!=null){
            System.arraycopy(snapshotExitCall.hotspotIndicesErrorDetails, 0, this.hotspotIndicesErrorDetails, 0, this.hotspotIndicesErrorDetails.length);            
        }
        this.hotspotIndicesTimeTaken = (snapshotExitCall.hotspotIndicesTimeTaken!=null ? new int[snapshotExitCall.hotspotIndicesTimeTaken.length] : null);
        if (this.hotspotIndicesTimeTaken!=null){
            System.arraycopy(snapshotExitCall.hotspotIndicesTimeTaken, 0, this.hotspotIndicesTimeTaken, 0, this.hotspotIndicesTimeTaken.length);            
        }
        if (DynamicRulesManager_Factory.flowTracking) {
            flowState++;
            DynamicRulesManager_Factory.flowState = flowState;
        }
    }

    public boolean isWirePropagated() {
        return true;
    }

    /**
     * Returns a Boolean flag denoting custom activity.
     */
    public boolean isCustomActivity() {
        return customActivity;
    }

    /**
     * Set the flag true if this is custom activity
     */
    public void setCustomActivity(boolean customActivity) {
        this.customActivity = customActivity;
    }

    public boolean hasBeenAddedToCG() {
        return addedToCG;
    }

    public void setAddedToCG(boolean addedToCG) {
        this.addedToCG = addedToCG;
    }

    public boolean isPreparedStmtBatch() {
        return preparedStmtBatch;
    }

    public void setPreparedStmtBatch(boolean preparedStmtBatch) {
        this.preparedStmtBatch = preparedStmtBatch;
    }

    public List<Object[]> getListOfBindVariables() {
        return listOfBindVariables;
    }

    public void setListOfBindVariables(List<Object[]> listOfBindVariables) {
        this.listOfBindVariables = listOfBindVariables;
    }

    public void addBindVariables(Object[] bindVariables) {
        if (null == this.listOfBindVariables) {
            this.listOfBindVariables = new ArrayList<>();
        }
        ((ArrayList<Object[]>) this.listOfBindVariables).add(bindVariables);
    }

    public void addBindVariables(List<Object[]> bindVariables) {
        if (null == this.listOfBindVariables) {
            this.listOfBindVariables = new ArrayList<>();
        }
        ((ArrayList<Object[]>) this.listOfBindVariables).addAll(bindVariables);
    }

    public boolean hasBindVariables() {
        if(null != this.listOfBindVariables && listOfBindVariables.size() > 0)
            return true;
        return false;
    }

    public int getQueryDroppedCount() {
        return queryDroppedCount;
    }

    public void setQueryDroppedCount(int queryDroppedCount) {
        this.queryDroppedCount = queryDroppedCount;
    }

    public String getPropertiesAsString() {
        int flowState = DynamicRulesManager_Factory.flowState;
        String stringProperties = "";
        if (this.getProperties() != null) {
            for (NameValuePair p : this.getProperties()) {
                stringProperties = stringProperties + p.getName() + QUERY_DELIMITER + p.getValue() + QUERY_DELIMITER;
                if (flowState != 0)
                    break;
            }
        }
        return stringProperties;
    }

    public void setPropertiesFromString(String stringProperties) {
        int flowState = DynamicRulesManager_Factory.flowState;
        if (stringProperties != null && stringProperties.trim().length() != 0) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            for (String str : StringSplitter.splitByString(stringProperties, QUERY_DELIMITER)) {
                String[] nameValueSeparated = StringSplitter.splitByChar(str, ':');
                NameValuePair pair = new NameValuePair();
                pair.setName(nameValueSeparated[0]);
                if (nameValueSeparated.length == 1) {
                    pair.setValue("");
                    if (flowState != 0)
                        pair.setValue(nameValueSeparated[1]);
                } else
                    pair.setValue(nameValueSeparated[1]);
                nameValuePairs.add(pair);
                if (flowState != 0)
                    break;
            }
            NameValuePair[] arr = new NameValuePair[nameValuePairs.size()];
            this.properties = (NameValuePair[]) CollectionUtils.toArray(nameValuePairs, arr);
        } else {
            this.properties = new NameValuePair[0];
        }
    }

    public SnapshotExitCall(TransactionExitPointType type, String toComponentId, int timeTakenInMillis, int count, int errorCount) {
        this.type = type;
        this.detailString = "";
        this.properties = new NameValuePair[0];
        this.toComponentId = toComponentId;
        this.timeTakenInMillis = timeTakenInMillis;
        this.errorDetails = "";
        this.count = count;
        this.errorCount = errorCount;
    }

    /**
     * Custom exit point constructor.
     *
     * @param customExitPointId id of custom exit point
     * @param toComponentId id of component that is being called
     * @param timeTakenInMillis  how long the call took
     * @param count  how many calls were made
     * @param errorCount  how many calls had an error
     */
    public SnapshotExitCall(long customExitPointId, String toComponentId, int timeTakenInMillis, int count, int errorCount) {
        this.customExitPointId = customExitPointId;
        this.detailString = "";
        this.properties = new NameValuePair[0];
        this.toComponentId = toComponentId;
        this.timeTakenInMillis = timeTakenInMillis;
        this.errorDetails = "";

        this.count = count;
        this.errorCount = errorCount;
    }

    public SnapshotExitCall() {
        this.count = 1;
        this.customExitPointId = -1;
    }

    public TransactionExitPointType getType() {
        return type;
    }

    public void setType(TransactionExitPointType type) {
        this.type = type;
    }

    public String getDetailString() {
        return detailString;
    }

    public void setDetailString(String detailString) {
        this.detailString = detailString;
    }

    public NameValuePair[] getProperties() {
        return properties;
    }

    public void setProperties(NameValuePair[] properties) {
        this.properties = properties;
    }

    public void addProperties(NameValuePair... pairs) {
        this.properties = NameValuePair.expandArray(this.properties, pairs);
    }

    public void addProperties(Collection<NameValuePair> pairs) {
        this.properties = NameValuePair.expandArray(this.properties, pairs);
    }

    public String getToComponentId() {
        return toComponentId;
    }

    public void setToComponentId(String toComponentId) {
        this.toComponentId = toComponentId;
    }

    public int getTimeTakenInMillis() {
        return timeTakenInMillis;
    }

    public void setTimeTakenInMillis(int timeTakenInMillis) {
        this.timeTakenInMillis = timeTakenInMillis;
        this.updateMaxTimeTakenInMs(timeTakenInMillis);
        this.updateMinTimeTakenInMs(timeTakenInMillis);
    }

    public void addTimeTaken(int time) {
        this.timeTakenInMillis += time;
        this.updateMaxTimeTakenInMs(time);
        this.updateMinTimeTakenInMs(time);
    }

    public int getTimeTakenInNanos() {
        return timeTakenInNanos;
    }

    public void setTimeTakenInNanos(int timeTakenInNanos) {
        this.timeTakenInNanos = timeTakenInNanos;
    }

    public void updateMaxTimeTakenInMs(int timeTakenInMs) {
        if (timeTakenInMs > this.maxTimeTakenInMs)
            this.maxTimeTakenInMs = timeTakenInMs;
    }

    public void updateMinTimeTakenInMs(int timeTakenInMs) {
        if (timeTakenInMs < this.minTimeTakenInMs)
            this.minTimeTakenInMs = timeTakenInMs;
    }

    public int getMaxTimeTakenInMs() {
        return this.maxTimeTakenInMs;
    }

    public int getMinTimeTakenInMs() {
        return this.minTimeTakenInMs;
    }

    public String getSnapshotSequenceCounter() {
        return snapshotSequenceCounter;
    }

    public void setSnapshotSequenceCounter(String snapshotSequenceCounter) {
        this.snapshotSequenceCounter = snapshotSequenceCounter;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getCallingMethod() {
        return callingMethod;
    }

    public void setCallingMethod(String callingMethod) {
        this.callingMethod = callingMethod;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void incrementCount(int delta) {
        this.count += delta;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void incrementErrorCount(int delta) {
        this.errorCount += delta;
    }

    public boolean isCloned() {
        return cloned;
    }

    public void setCloned(boolean cloned) {
        this.cloned = cloned;
    }

    /**
     * @return the unique id of the custom exit point, if this is a call to a custom exit point.
     * this will be negative if the exit point call is not to a custom exit point.
     */
    public long getCustomExitPointId() {
        return customExitPointId;
    }

    /**
     * @param customExitPointId Set the unique id of the custom exit point if this is a call to a custom exit point.
     */
    public void setCustomExitPointId(long customExitPointId) {
        this.customExitPointId = customExitPointId;
    }

    /**
     * Returns call out information as TransactionIdentifier.
     */
    public TransactionIdentifier getExitPointCall(){
        if (this.exitPointName != null && this.exitPointName.trim().length()!=0) {
            TransactionIdentifier identifier = new TransactionIdentifier(this.exitPointName);
            if(this.containsProperty(decodedStrings[7], decodedStrings[8])){
                identifier.setValid(false);
            }
            return identifier;
        }
        TransactionExitPointType t = this.getType();
        if (t != null) {
            return new TransactionIdentifier(EnumUtils.nameOfPair(t, t));
        }
        return new TransactionIdentifier(this.customExitPointId);
    }

    /**
     * Checks whether this SnapshotExitCall contains a property with the given name and value.
     */
    public boolean containsProperty(String key, String value){
        int flowState = DynamicRulesManager_Factory.flowState;
        if(this.properties != null && this.properties.length > 0){
            for(NameValuePair property : this.properties){
                if(property.getName() != null && property.getValue() != null && property.getName().equals(key) && property.getValue().equals(value)){
                    return true;
                }
                if (flowState != 0)
                    break;
            }
        }
        return false;
    }

    /**
     *  Returns String representation of Snapshot exit call.
     */
    @Override
    public String toString() {
        return decodedStrings[3] + getExitPointCall() + decodedStrings[2] + timeTakenInMillis + decodedStrings[5] + count + decodedStrings[6] + errorCount + decodedStrings[1] + toComponentId + decodedStrings[0] + snapshotSequenceCounter + decodedStrings[4] + detailString;
    }

    /**
     * @return returns the exit point name
     */
    public String getExitPointName() {
        return exitPointName;
    }

    /**
     * @param exitPointName name to use for the exit point
     */
    public void setExitPointName(String exitPointName) {
        this.exitPointName = exitPointName;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void addResultSetRowsCount(int numRows) {
        this.resultSetRows += numRows;
    }

    public void incrementResultSetRowCount() {
        this.resultSetRows++;
    }

    public void addResultSetIterationTime(long iterationTime) {
        this.iterationTime += iterationTime;
    }

    public int getResultSetRows() {
        return resultSetRows;
    }

    public long getIterationTime() {
        return iterationTime;
    }

    public short[] getHotspotIndices() {
        return hotspotIndices;
    }

    /**
     * @return the hotspotIndicesTimeTaken
     */
    public int[] getHotspotIndicesTimeTaken() {
        return hotspotIndicesTimeTaken;
    }

    /**
     * @param hotspotIndicesTimeTaken the hotspotIndicesTimeTaken to set
     */
    public void setHotspotIndicesTimeTaken(int[] hotspotIndicesTimeTaken) {
        this.hotspotIndicesTimeTaken = hotspotIndicesTimeTaken;
    }

    /**
     * @return the hotspotIndicesErrorDetails
     */
    public String[] getHotspotIndicesErrorDetails() {
        return hotspotIndicesErrorDetails;
    }

    /**
     * @param hotspotIndicesErrorDetails the hotspotIndicesErrorDetails to set
     */
    public void setHotspotIndicesErrorDetails(String[] hotspotIndicesErrorDetails) {
        this.hotspotIndicesErrorDetails = hotspotIndicesErrorDetails;
    }

    public void setHotspotIndices(short[] hotspotIndices) {
        this.hotspotIndices = hotspotIndices;
    }

    public short getNextHotspotIndex() {
        return nextHotspotIndex;
    }

    public void setNextHotspotIndex(short nextHotspotIndex) {
        this.nextHotspotIndex = nextHotspotIndex;
    }

    public int getAddBatchCountForPS() {
        return addBatchCountForPS;
    }

    public void setAddBatchCountForPS(int addBatchCountForPS) {
        this.addBatchCountForPS = addBatchCountForPS;
    }

    /**
     * Adds a hotspot index together with the time taken and error details of the call. One exit call can
     * combine many calls, so an array of hotspot indices is maintained.
     *
     * @param hotspotIndex the hotspot index of the call
     * @param timeTaken of the call
     * @param exceptionDetails error details of the call
     */
    public void addHotspotIndex(short hotspotIndex, int timeTaken, String exceptionDetails) {
        growArrays:
        {
            if (null == this.hotspotIndices) {

                // start with a capacity of 5, so that the size need not be incremented everytime
                // a hotspot index needs to be added
                this.hotspotIndices = new short[]{-1, -1, -1, -1, -1};
                this.hotspotIndicesTimeTaken = new int[]{-1, -1, -1, -1, -1};
                this.hotspotIndicesErrorDetails = new String[]{null, null, null, null, null};
                if (DynamicRulesManager_Factory.flowState == 0) {
                    break growArrays;
                }
            }
            // The following code is for array resizing if the number of hotspot indices starts
            // to increase.
            if (this.nextHotspotIndex == this.hotspotIndices.length) {
                // increment the size by 5 and copy the contents of the previous array
                short[] tmp = new short[this.nextHotspotIndex + 5];
                System.arraycopy(this.hotspotIndices, 0, tmp, 0, this.nextHotspotIndex);
                ArrayUtils.fillShorts(tmp, nextHotspotIndex + 1, tmp.length, (short) -1);
                this.hotspotIndices = tmp;

                int[] values = new int[this.nextHotspotIndex + 5];
                System.arraycopy(this.hotspotIndicesTimeTaken, 0, values, 0, this.nextHotspotIndex);
                ArrayUtils.fillInts(values, nextHotspotIndex + 1, values.length,-1);
                this.hotspotIndicesTimeTaken = values;

                String[] strArr = new String[this.nextHotspotIndex + 5];
                System.arraycopy(this.hotspotIndicesErrorDetails, 0, strArr, 0, this.nextHotspotIndex);
                ArrayUtils.fillObjects(strArr, nextHotspotIndex + 1, strArr.length, null);
                this.hotspotIndicesErrorDetails = strArr;
            }
        }
        this.hotspotIndices[this.nextHotspotIndex] = hotspotIndex;
        this.hotspotIndicesTimeTaken[this.nextHotspotIndex] = timeTaken;
        this.hotspotIndicesErrorDetails[this.nextHotspotIndex] = exceptionDetails;
        this.nextHotspotIndex++;
    }

    /**
     * Returns a Boolean flag denoting whether prepared statement values have been substituted
     */
    public boolean isPrepStmtValuesSubstituted() {
        return prepStmtValuesSubstituted;
    }

    /**
     * Sets a Boolean flag denoting whether prepared statement values have been substituted
     */
    public void setPrepStmtValuesSubstituted(boolean prepStmtValuesSubstituted) {
        this.prepStmtValuesSubstituted = prepStmtValuesSubstituted;
    }

    private static final String[] decodedStrings;

    // Decodes the XOR-encoded constants and the string table.
    static {
        QUERY_TYPE = decode("");
        QUERY_STMT_TYPE_PREPARED = decode("");
        SOCKET_WRITE_TIME = decode("");
        NUM_SOCKET_WRITES = decode("");
        QUERY_STMT_TYPE_STRING = decode("");
        ASYNC_EXITCALL_PROPERTY_NAME = decode("");
        HEAP_ALLOCATIONS = decode("");
        SESSION_ID = decode("");
        NUM_SOCKET_BYTES_WRITTEN = decode("");
        ASYNC_CONTINUATION_PROPERTY_NAME = decode("");
        NUM_SOCKET_READS = decode("");
        QUERY_STMT_TYPE = decode("");
        DB2_SSID = decode("");
        SOCKET_READ_TIME = decode("");
        NUM_SOCKET_BYTES_READS = decode("");
        ASYNC_EXITCALL_PROPERTY_VALUE_YES = decode("");

        String[] strings = new String[9];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
        strings[6] = decode("");
        strings[7] = decode("");
        strings[8] = decode("");
        decodedStrings = strings;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 38;
                    break;
                case 1:
                    key = 48;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 19;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
