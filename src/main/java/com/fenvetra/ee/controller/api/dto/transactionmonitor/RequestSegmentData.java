/*
 * Holds the record of one request segment in transaction monitoring: identifiers, start times,
 * durations, call-chain details, exit calls, and many groups of name/value pairs, each tied to a
 * ProtoField number. A static initializer builds a 49-entry string table and twenty public key
 * constants by transforming character arrays. The table supplies the error-detail key used by the
 * snapshot constructor, the messages thrown by validate, the type keys matched by setProperty and
 * the labels printed by toString. Instances are filled through setters or from a
 * TransactionSnapshot, then grown with setProperty, checked with validate and counted with
 * countProps. Equality and hashing use only requestGUID and callChain.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.UserComment;
import com.fenvetra.ee.util.collections.CollectionUtils;

/**
 * ProtoField numbers on the instance fields run from 2 through 58 with each number used once.
 * Every static member carries ProtoIgnore, which keeps it apart from the numbered instance fields.
 */
@ProtoFile(value = "TransactionMonitor.proto", enabled = true)
public class RequestSegmentData
        implements  SingularitySerializable {
    /**
     * Fixed at 1 for Java serialization through SingularitySerializable.
     */
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    /**
     * These key constants are final but are assigned only at the end of the static initializer,
     * from values the string transform produces. None is a compile-time constant, so the compiler
     * does not inline them into callers. setProperty compares against entries of the
     * decodedStrings table, not against these fields.
     */
    @ProtoIgnore
    public static final String ERROR_IDS;
    @ProtoIgnore
    public static final String SEP_IDS;
    @ProtoIgnore
    public static final String STACK_TRACES;
    @ProtoIgnore
    public static final String ERROR_DETAIL;
    @ProtoIgnore
    public static final String HTTP_PARAMETER;
    @ProtoIgnore
    public static final String BUSINESS_DATA;
    @ProtoIgnore
    public static final String COOKIE;
    @ProtoIgnore
    public static final String HTTP_HEADER;
    @ProtoIgnore
    public static final String SESSION_KEY;
    @ProtoIgnore
    public static final String RESPONSE_HEADER;
    @ProtoIgnore
    public static final String LOG_MESSAGE;
    @ProtoIgnore
    public static final String TRANSACTION_PROPERTY;
    @ProtoIgnore
    public static final String TRANSACTION_EVENT;
    @ProtoIgnore
    public static final String DOTNET_PROPS;
    @ProtoIgnore
    public static final String DOTNET_SET;
    @ProtoIgnore
    public static final String EUM_REQUEST_GUID;
    @ProtoIgnore
    public static final String PROCESS_SNAPSHOT_GUIDS;
    @ProtoIgnore
    public static final String PARENT_SNAPSHOT_GUID;
    @ProtoIgnore
    public static final String PARENT_SNAPSHOT_EXIT_GUID;
    @ProtoIgnore
    public static final String E2E_LATENCY_TYPE;

    /**
     * Record identifier, copied from the snapshot's id by the snapshot constructor and printed
     * first by toString.
     */
    @ProtoField(2)
    private long id;
    /**
     * Has no default, so it stays null until setUserComments is called.
     */
    @ProtoField(3)
    private UserComment[] userComments;
    @ProtoField(4)
    private boolean archived;
    /**
     * One of the two fields that equals and hashCode compare, so changing it on an instance held
     * in a hash-based collection makes that instance hard to find again.
     */
    @ProtoField(5)
    private String requestGUID;
    @ProtoField(6)
    private long businessTransactionId;
    @ProtoField(7)
    private long applicationId;
    @ProtoField(8)
    private long applicationComponentId;
    @ProtoField(9)
    private long applicationComponentNodeId;
    @ProtoField(10)
    private boolean async;
    @ProtoField(11)
    private String threadID;
    @ProtoField(12)
    private String threadName;
    /**
     * validate rejects negative values. The snapshot constructor fills this and serverStartTime
     * from the same getStartTime value.
     */
    @ProtoField(13)
    private long localStartTime;
    @ProtoField(14)
    private long serverStartTime;
    @ProtoField(15)
    private boolean firstInChain;
    /**
     * The second field that equals and hashCode compare, together with requestGUID.
     */
    @ProtoField(16)
    private String callChain;
    @ProtoField(17)
    private int localID;
    @ProtoField(18)
    private boolean errorOccured;
    @ProtoField(19)
    private boolean hasDeepDiveData;
    /**
     * validate requires this to be non-null. The snapshot constructor always fills it with an enum
     * constant's name.
     */
    @ProtoField(20)
    private String userExperience;
    /**
     * validate rejects negative values except -1, which passes as a special value.
     */
    @ProtoField(21)
    private int timeTakenInMilliSecs;
    /**
     * Must not be negative for validate. The snapshot constructor fills it from the snapshot's
     * elapsed time, not from a separate CPU measure.
     */
    @ProtoField(22)
    private long cpuTimeTakenInMilliSecs;
    @ProtoField(23)
    private String warningThreshold;
    @ProtoField(24)
    private String criticalThreshold;
    @ProtoField(25)
    private String summary;
    @ProtoField(26)
    private String errorSummary;
    @ProtoField(27)
    private String diagnosticSessionGUID;
    @ProtoField(28)
    private String deepDivePolicy;
    @ProtoField(29)
    private boolean delayedDeepDive;
    /**
     * validate rejects negative offsets, and zero is allowed.
     */
    @ProtoField(30)
    private int delayedDeepDiveOffSet;
    @ProtoField(31)
    private TransactionSnapshotData snapshotData;
    @ProtoField(32)
    private String stallDump;
    @ProtoField(33)
    private String snapshotExitSequence;
    /**
     * validate reads this array's length directly, so it must be non-null before validate runs.
     * The snapshot constructor puts an empty array in place of a null one.
     */
    @ProtoField(34)
    private SnapshotExitCall[] snapshotExitCalls;
    @ProtoField(35)
    private boolean exitCallsDataTruncated;
    @ProtoField(36)
    private String exitCallsDataTruncationMessage;
    @ProtoField(37)
    private String URL;
    @ProtoField(38)
    private String httpSessionID;
    @ProtoField(39)
    private String securityID;
    /**
     * Starts as an empty array. setProperty replaces it with a copy one element longer for each
     * error-id entry.
     */
    @ProtoField(40)
    private long[] errorIDs = new long[0];
    /**
     * Every name/value group starts as the shared EMPTY_NAME_VALUE_PAIR_ARRAY. This class never
     * writes into that array: setProperty always builds a new array and stores that instead.
     */
    @ProtoField(41)
    private NameValuePair[] errorDetails = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(42)
    private NameValuePair[] httpParameters = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(43)
    private NameValuePair[] businessData = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(44)
    private NameValuePair[] cookies = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(45)
    private NameValuePair[] httpHeaders = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(46)
    private NameValuePair[] sessionKeys = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(47)
    private NameValuePair[] responseHeaders = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(48)
    private NameValuePair[] logMessages = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(49)
    private NameValuePair[] transactionProperties = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(50)
    private NameValuePair[] transactionEvents = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    @ProtoField(51)
    private boolean unresolvedCallInCallChain;
    @ProtoField(52)
    private NameValuePair[] dotnetProperty = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
    /**
     * Null until the first stack-trace entry. addStackTrace treats null as an empty list.
     */
    @ProtoField(53)
    private StackTrace[] stackTraces;
    /**
     * Null by default. setProperty creates it on the first endpoint id, and toString prints it
     * only when it is non-null.
     */
    @ProtoField(54)
    private long[] serviceEndPointIds;
    /**
     * Marks a record with no end-to-end latency measured. It is the field default, and the
     * snapshot constructor sets it again explicitly.
     */
    @ProtoIgnore
    public static final long NO_E2E_LATENCY_DATA_AVAILABLE = -1L;

    /**
     * setProperty's latency branch stores its long argument here, alongside
     * endToEndUserExperience.
     */
    @ProtoField(55)
    private long endToEndLatency = NO_E2E_LATENCY_DATA_AVAILABLE;
    @ProtoField(56)
    private String endToEndUserExperience;

    /**
     * Not set by the snapshot constructor, not checked by validate and not printed by toString. It
     * is only reachable through its accessors.
     */
    @ProtoField(57)
    private long totalWaitTime;

    @ProtoField(58)
    private long totalBlockTime;

    /**
     * Index ranges in use: 0 through 6 are validate's exception messages, 7 is the error-detail
     * key, 8 through 32 are toString labels, and 33 through 48 are setProperty type keys, with 44
     * used as the unknown-type message prefix.
     */
    private static final String[] decodedStrings;

    static {
        // Collects the 49 transformed strings by slot. It is published as decodedStrings only
        // after the loop finishes.
        String[] temp = new String[49];
        String[] stringList = temp;
        // backupStartIndex is the next slot to fill in temp. method is the current state of the
        // loop below, and starting it at 48 makes the twenty named-key states run before any table
        // slot is filled.
        int backupStartIndex = 0;
        // This is the input that each pass transforms. Every state that continues the loop assigns
        // it again before the next pass.
        String str1 = "";
        int method = 48;

        // decoded values are collected here and assigned to the constants after the loop
        String errorDetail = null;
        String responseHeader = null;
        String businessDataKey = null;
        String sessionKey = null;
        String httpHeader = null;
        String e2eLatencyType = null;
        String parentSnapshotExitGuid = null;
        String eumRequestGuid = null;
        String dotnetProps = null;
        String cookie = null;
        String logMessage = null;
        String transactionEvent = null;
        String stackTracesKey = null;
        String parentSnapshotGuid = null;
        String sepIds = null;
        String processSnapshotGuids = null;
        String httpParameter = null;
        String transactionProperty = null;
        String dotnetSet = null;
        String errorIds = null;

        // Each pass transforms str1 into output and then dispatches on method to store the result
        // and pick the next state. The loop ends only through the break in state 47 followed by
        // the break after the switch.
        while (true) {
            char[] chars = str1.toCharArray();
            int keyLength = chars.length;

            // Each character is XORed with one of five key values chosen by its index modulo 5, so
            // the key pattern repeats every five characters. For example, index 7 gives 7 % 5 = 2
            // and uses the third value. Applying the same XOR twice gives back the original
            // character.
            for (int index = 0; keyLength > index; index++) {
                char currentChar = chars[index];
                int charGroup;
                switch (index % 5) {

                    case 0:
                        charGroup = 51;
                        break;

                    case 1:
                        charGroup = 113;
                        break;

                    case 2:
                        charGroup = 63;
                        break;

                    case 3:
                        charGroup = 111;
                        break;

                    default:
                        charGroup = 2;
                        break;
                }
                chars[index] = (char) (currentChar ^ charGroup);
            }
            // Interning makes equal results share one String instance. setProperty still compares
            // with equals, so it does not depend on that sharing.
            String output = new String(chars).intern();
            // State order: states 48 through 67 fill the named locals and 67 moves to -1. The
            // default branch stores slot 0 and moves to state 0. Each state k from 0 to 46 stores
            // slot k+1, and state 47 stores slot 48 and stops.
            switch (method) {

                // Worked step: the default branch left backupStartIndex at 1, so this state writes
                // temp[1], then moves the index to 2 and the state to 1.
                case 0:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 2;
                    str1 = "";
                    method = 1;
                    continue;

                case 1:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 3;
                    str1 = "";
                    method = 2;
                    continue;

                case 2:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 4;
                    str1 = "";
                    method = 3;
                    continue;

                case 3:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 5;
                    str1 = "";
                    method = 4;
                    continue;

                case 4:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 6;
                    str1 = "";
                    method = 5;
                    continue;

                case 5:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 7;
                    str1 = "";
                    method = 6;
                    continue;

                case 6:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 8;
                    str1 = "";
                    method = 7;
                    continue;

                case 7:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 9;
                    str1 = "";
                    method = 8;
                    continue;

                case 8:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 10;
                    str1 = "";
                    method = 9;
                    continue;

                case 9:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 11;
                    str1 = "";
                    method = 10;
                    continue;

                case 10:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 12;
                    str1 = "";
                    method = 11;
                    continue;

                case 11:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 13;
                    str1 = "";
                    method = 12;
                    continue;

                case 12:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 14;
                    str1 = "";
                    method = 13;
                    continue;

                case 13:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 15;
                    str1 = "";
                    method = 14;
                    continue;

                case 14:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 16;
                    str1 = "";
                    method = 15;
                    continue;

                case 15:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 17;
                    str1 = "";
                    method = 16;
                    continue;

                case 16:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 18;
                    str1 = "";
                    method = 17;
                    continue;

                case 17:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 19;
                    str1 = "";
                    method = 18;
                    continue;

                case 18:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 20;
                    str1 = "";
                    method = 19;
                    continue;

                case 19:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 21;
                    str1 = "";
                    method = 20;
                    continue;

                case 20:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 22;
                    str1 = "";
                    method = 21;
                    continue;

                case 21:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 23;
                    str1 = "";
                    method = 22;
                    continue;

                case 22:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 24;
                    str1 = "";
                    method = 23;
                    continue;

                case 23:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 25;
                    str1 = "";
                    method = 24;
                    continue;

                case 24:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 26;
                    str1 = "";
                    method = 25;
                    continue;

                case 25:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 27;
                    str1 = "";
                    method = 26;
                    continue;

                case 26:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 28;
                    str1 = "";
                    method = 27;
                    continue;

                case 27:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 29;
                    str1 = "";
                    method = 28;
                    continue;

                case 28:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 30;
                    str1 = "";
                    method = 29;
                    continue;

                case 29:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 31;
                    str1 = "";
                    method = 30;
                    continue;

                case 30:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 32;
                    str1 = "";
                    method = 31;
                    continue;

                case 31:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 33;
                    str1 = "";
                    method = 32;
                    continue;

                case 32:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 34;
                    str1 = "";
                    method = 33;
                    continue;

                case 33:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 35;
                    str1 = "";
                    method = 34;
                    continue;

                case 34:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 36;
                    str1 = "";
                    method = 35;
                    continue;

                case 35:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 37;
                    str1 = "";
                    method = 36;
                    continue;

                case 36:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 38;
                    str1 = "";
                    method = 37;
                    continue;

                case 37:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 39;
                    str1 = "";
                    method = 38;
                    continue;

                case 38:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 40;
                    str1 = "";
                    method = 39;
                    continue;

                case 39:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 41;
                    str1 = "";
                    method = 40;
                    continue;

                case 40:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 42;
                    str1 = "";
                    method = 41;
                    continue;

                case 41:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 43;
                    str1 = "";
                    method = 42;
                    continue;

                case 42:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 44;
                    str1 = "";
                    method = 43;
                    continue;

                case 43:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 45;
                    str1 = "";
                    method = 44;
                    continue;

                case 44:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 46;
                    str1 = "";
                    method = 45;
                    continue;

                case 45:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 47;
                    str1 = "";
                    method = 46;
                    continue;

                case 46:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 48;
                    str1 = "";
                    method = 47;
                    continue;

                // The last table state fills slot 48, the highest index of temp, and leaves the
                // switch without setting a new state.
                case 47:
                    stringList[backupStartIndex] = output;
                    break;

                // The named-key states fill their locals in this order, which does not match the
                // order in which the constants are declared.
                case 48:
                    errorDetail = output;
                    str1 = "";
                    method = 49;
                    continue;

                case 49:
                    responseHeader = output;
                    str1 = "";
                    method = 50;
                    continue;

                case 50:
                    businessDataKey = output;
                    str1 = "";
                    method = 51;
                    continue;

                case 51:
                    sessionKey = output;
                    str1 = "";
                    method = 52;
                    continue;

                case 52:
                    httpHeader = output;
                    str1 = "";
                    method = 53;
                    continue;

                case 53:
                    e2eLatencyType = output;
                    str1 = "";
                    method = 54;
                    continue;

                case 54:
                    parentSnapshotExitGuid = output;
                    str1 = "";
                    method = 55;
                    continue;

                case 55:
                    eumRequestGuid = output;
                    str1 = "";
                    method = 56;
                    continue;

                case 56:
                    dotnetProps = output;
                    str1 = "";
                    method = 57;
                    continue;

                case 57:
                    cookie = output;
                    str1 = "";
                    method = 58;
                    continue;

                case 58:
                    logMessage = output;
                    str1 = "";
                    method = 59;
                    continue;

                case 59:
                    transactionEvent = output;
                    str1 = "";
                    method = 60;
                    continue;

                case 60:
                    stackTracesKey = output;
                    str1 = "";
                    method = 61;
                    continue;

                case 61:
                    parentSnapshotGuid = output;
                    str1 = "";
                    method = 62;
                    continue;

                case 62:
                    sepIds = output;
                    str1 = "";
                    method = 63;
                    continue;

                case 63:
                    processSnapshotGuids = output;
                    str1 = "";
                    method = 64;
                    continue;

                case 64:
                    httpParameter = output;
                    str1 = "";
                    method = 65;
                    continue;

                case 65:
                    transactionProperty = output;
                    str1 = "";
                    method = 66;
                    continue;

                case 66:
                    dotnetSet = output;
                    str1 = "";
                    method = 67;
                    continue;

                // Setting the state to -1, which no case matches, sends the next pass to the
                // default branch, which starts filling the table.
                case 67:
                    errorIds = output;
                    str1 = "";
                    method = -1;
                    continue;

                // Reached only once, from state -1, since every other state value the loop sets
                // has its own case.
                default:
                    stringList[backupStartIndex] = output;
                    stringList = temp;
                    backupStartIndex = 1;
                    str1 = "";
                    method = 0;
                    continue;
            }
            // Reached only after state 47's break, and it ends the while loop.
            break;
        }

        // The table and constants are assigned only after the loop completes. An exception thrown
        // inside the loop would stop the class from initializing, and Java reports that as
        // ExceptionInInitializerError.
        decodedStrings = temp;
        ERROR_DETAIL = errorDetail;
        RESPONSE_HEADER = responseHeader;
        BUSINESS_DATA = businessDataKey;
        SESSION_KEY = sessionKey;
        HTTP_HEADER = httpHeader;
        E2E_LATENCY_TYPE = e2eLatencyType;
        PARENT_SNAPSHOT_EXIT_GUID = parentSnapshotExitGuid;
        EUM_REQUEST_GUID = eumRequestGuid;
        DOTNET_PROPS = dotnetProps;
        COOKIE = cookie;
        LOG_MESSAGE = logMessage;
        TRANSACTION_EVENT = transactionEvent;
        STACK_TRACES = stackTracesKey;
        PARENT_SNAPSHOT_GUID = parentSnapshotGuid;
        SEP_IDS = sepIds;
        PROCESS_SNAPSHOT_GUIDS = processSnapshotGuids;
        HTTP_PARAMETER = httpParameter;
        TRANSACTION_PROPERTY = transactionProperty;
        DOTNET_SET = dotnetSet;
        ERROR_IDS = errorIds;
    }

    /**
     * Leaves the defaults from the field initializers: an empty errorIDs array, the shared empty
     * name/value arrays, and the no-latency sentinel. Every other field is zero, false or null.
     */
    public RequestSegmentData() {
    }

    /**
     * Copies the snapshot's values into a new record. applicationId, async, threadID, threadName,
     * URL, the thresholds and the wait and block totals are not copied and keep their defaults.
     */
    public RequestSegmentData(TransactionSnapshot snapshot) {
        this();
        this.setId(snapshot.getId());
        this.setApplicationComponentId(snapshot.getApplicationComponentId());
        this.setApplicationComponentNodeId(snapshot.getApplicationNodeId());
        this.setBusinessTransactionId(snapshot.getBusinessTransactionId());
        this.setCallChain(snapshot.getCallChain());
        // Both the CPU time and timeTakenInMilliSecs come from the snapshot's
        // getTimeTakenInMilliSecs, so the two start out equal.
        this.setCpuTimeTakenInMilliSecs(snapshot.getTimeTakenInMilliSecs());
        this.setDeepDivePolicy(snapshot.getPolicy());
        this.setDelayedDeepDive(snapshot.isDelayedSnapshot());
        this.setDelayedDeepDiveOffSet(snapshot.getOffsetFromStart());
        this.setDiagnosticSessionGUID(snapshot.getSessionGuid());
        // Always creates a one-entry error-detail group keyed by decodedStrings[7], even when the
        // snapshot reports no error. This pair adds 1 to countProps.
        this.setErrorDetails(new NameValuePair[] { new NameValuePair(decodedStrings[7], snapshot.getErrorDetail()) });
        this.setErrorOccured(snapshot.isErrorOccured());
        this.setExitCallsDataTruncated(snapshot.isExitCallsDataTruncated());
        this.setExitCallsDataTruncationMessage(snapshot.getExitCallsDataTruncationMessage());
        this.setFirstInChain(snapshot.isFirstInChain());
        this.setLocalID(snapshot.getLocalID());
        this.setLocalStartTime(snapshot.getStartTime());
        this.setRequestGUID(snapshot.getSnapshotGuid());
        this.setServerStartTime(snapshot.getStartTime());
        this.setSnapshotData(snapshot.getData());
        this.setSnapshotExitCalls(snapshot.getSnapshotExitCalls());
        // A null exit-call array from the snapshot is replaced with an empty one, so validate can
        // read its length.
        if(this.getSnapshotExitCalls() == null) {
            this.setSnapshotExitCalls(new SnapshotExitCall[0]);
        }
        this.setSnapshotExitSequence(snapshot.getSnapshotExitSequence());
        this.setSummary(snapshot.getReason());
        this.setTimeTakenInMilliSecs(snapshot.getTimeTakenInMilliSecs());
        // Stored as returned by the snapshot. countProps treats a null value here as zero entries.
        this.setTransactionProperties(snapshot.getTransactionProperties());
        // A delayed snapshot gets SLOW's name when DynamicRulesManager_Factory.flowFlag is zero
        // and NORMAL's name otherwise. Any other snapshot gets NORMAL's name.
        String snapshotUserExperience = null;
        if(snapshot.isDelayedSnapshot()) {
            snapshotUserExperience = EnumUtils.nameOf(RequestUserExperience.SLOW,RequestUserExperience.SLOW);
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                snapshotUserExperience = EnumUtils.nameOf(RequestUserExperience.NORMAL, RequestUserExperience.NORMAL);
            }
        } else {
            snapshotUserExperience = EnumUtils.nameOf(RequestUserExperience.NORMAL, RequestUserExperience.NORMAL);
        }
        this.setUserExperience(snapshotUserExperience);
        // Every record built from a snapshot is marked as having deep-dive data.
        this.setHasDeepDiveData(true);
        this.setEndToEndLatency(NO_E2E_LATENCY_DATA_AVAILABLE);

    }

    public long getEndToEndLatency() {
        return endToEndLatency;
    }

    /**
     * Accepts any long, including NO_E2E_LATENCY_DATA_AVAILABLE to mark the value as absent again.
     */
    public void setEndToEndLatency(long endToEndLatency) {
        this.endToEndLatency = endToEndLatency;
    }

    public String getEndToEndUserExperience() {
        return endToEndUserExperience;
    }

    public void setEndToEndUserExperience(String endToEndUserExperience) {
        this.endToEndUserExperience = endToEndUserExperience;
    }

    public boolean isArchived() {
        return this.archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public UserComment[] getUserComments() {
        return this.userComments;
    }

    /**
     * Like the other array setters, this stores the caller's array itself rather than a copy, so
     * later changes to that array show through this record.
     */
    public void setUserComments(UserComment[] userComments) {
        this.userComments = userComments;
    }

    public String getRequestGUID() {
        return this.requestGUID;
    }

    public void setRequestGUID(String requestGUID) {
        this.requestGUID = requestGUID;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBusinessTransactionId() {
        return this.businessTransactionId;
    }

    /**
     * The parameter holds the transaction's id value even though its name omits "Id".
     */
    public void setBusinessTransactionId(long businessTransaction) {
        this.businessTransactionId = businessTransaction;
    }

    public long getApplicationComponentId() {
        return this.applicationComponentId;
    }

    public void setApplicationComponentId(long applicationComponentId) {
        this.applicationComponentId = applicationComponentId;
    }

    public long getApplicationId() {
        return this.applicationId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public long getApplicationComponentNodeId() {
        return this.applicationComponentNodeId;
    }

    public void setApplicationComponentNodeId(long applicationComponentNodeId) {
        this.applicationComponentNodeId = applicationComponentNodeId;
    }

    public boolean isAsync() {
        return this.async;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public String getThreadID() {
        return this.threadID;
    }

    public void setThreadID(String threadID) {
        this.threadID = threadID;
    }

    public long getServerStartTime() {
        return this.serverStartTime;
    }

    public void setServerStartTime(long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public long getLocalStartTime() {
        return this.localStartTime;
    }

    public void setLocalStartTime(long localStartTime) {
        this.localStartTime = localStartTime;
    }

    public boolean isFirstInChain() {
        return this.firstInChain;
    }

    public void setFirstInChain(boolean firstInChain) {
        this.firstInChain = firstInChain;
    }

    public String getCallChain() {
        return this.callChain;
    }

    public void setCallChain(String callChain) {
        this.callChain = callChain;
    }

    public int getLocalID() {
        return this.localID;
    }

    public void setLocalID(int localID) {
        this.localID = localID;
    }

    public boolean isErrorOccured() {
        return this.errorOccured;
    }

    public void setErrorOccured(boolean errorOccured) {
        this.errorOccured = errorOccured;
    }

    public boolean isHasDeepDiveData() {
        return this.hasDeepDiveData;
    }

    public void setHasDeepDiveData(boolean hasDeepDiveData) {
        this.hasDeepDiveData = hasDeepDiveData;
    }

    public String getUserExperience() {
        return this.userExperience;
    }

    public void setUserExperience(String userExperience) {
        this.userExperience = userExperience;
    }

    public int getTimeTakenInMilliSecs() {
        return this.timeTakenInMilliSecs;
    }

    public void setTimeTakenInMilliSecs(int timeTakenInMilliSecs) {
        this.timeTakenInMilliSecs = timeTakenInMilliSecs;
    }

    public String getWarningThreshold() {
        return this.warningThreshold;
    }

    public void setWarningThreshold(String warningThreshold) {
        this.warningThreshold = warningThreshold;
    }

    public String getCriticalThreshold() {
        return this.criticalThreshold;
    }

    public void setCriticalThreshold(String criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getErrorSummary() {
        return this.errorSummary;
    }

    public void setErrorSummary(String errorSummary) {
        this.errorSummary = errorSummary;
    }

    public String getDiagnosticSessionGUID() { return this.diagnosticSessionGUID; }

    public void setDiagnosticSessionGUID(String diagnosticSessionGUID) {
        this.diagnosticSessionGUID = diagnosticSessionGUID;
    }

    public String getDeepDivePolicy() {
        return this.deepDivePolicy;
    }

    public void setDeepDivePolicy(String deepDivePolicy) {
        this.deepDivePolicy = deepDivePolicy;
    }

    public boolean isDelayedDeepDive() {
        return this.delayedDeepDive;
    }

    public void setDelayedDeepDive(boolean delayedDeepDive) {
        this.delayedDeepDive = delayedDeepDive;
    }

    public int getDelayedDeepDiveOffSet() { return this.delayedDeepDiveOffSet; }

    public void setDelayedDeepDiveOffSet(int delayedDeepDiveOffSet) {
        this.delayedDeepDiveOffSet = delayedDeepDiveOffSet;
    }

    public TransactionSnapshotData getSnapshotData() {
        return this.snapshotData;
    }

    public void setSnapshotData(TransactionSnapshotData snapshotData) {
        this.snapshotData = snapshotData;
    }

    public String getStallDump() {
        return this.stallDump;
    }

    public void setStallDump(String stallDump) {
        this.stallDump = stallDump;
    }

    public NameValuePair[] getErrorDetails() {
        return this.errorDetails;
    }

    /**
     * A null here is allowed. setProperty treats null as an empty group, and countProps skips it.
     */
    public void setErrorDetails(NameValuePair[] errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getSnapshotExitSequence() {
        return this.snapshotExitSequence;
    }

    public void setSnapshotExitSequence(String snapshotExitSequence) {
        this.snapshotExitSequence = snapshotExitSequence;
    }

    public SnapshotExitCall[] getSnapshotExitCalls() {
        return this.snapshotExitCalls;
    }

    public void setSnapshotExitCalls(SnapshotExitCall[] snapshotExitCalls) {
        this.snapshotExitCalls = snapshotExitCalls;
    }

    public boolean isExitCallsDataTruncated() {
        return this.exitCallsDataTruncated;
    }

    public void setExitCallsDataTruncated(boolean exitCallsDataTruncated) {
        this.exitCallsDataTruncated = exitCallsDataTruncated;
    }

    public String getExitCallsDataTruncationMessage() {
        return this.exitCallsDataTruncationMessage;
    }

    public void setExitCallsDataTruncationMessage(String exitCallsDataTruncationMessage) {
        this.exitCallsDataTruncationMessage = exitCallsDataTruncationMessage;
    }

    public String getURL() {
        return this.URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getHttpSessionID() {
        return this.httpSessionID;
    }

    public void setHttpSessionID(String httpSessionID) {
        this.httpSessionID = httpSessionID;
    }

    public String getSecurityID() {
        return this.securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public NameValuePair[] getHttpParameters() {
        return this.httpParameters;
    }

    public void setHttpParameters(NameValuePair[] httpParameters) {
        this.httpParameters = httpParameters;
    }

    public NameValuePair[] getBusinessData() {
        return this.businessData;
    }

    public void setBusinessData(NameValuePair[] businessData) {
        this.businessData = businessData;
    }

    public NameValuePair[] getCookies() {
        return this.cookies;
    }

    public void setCookies(NameValuePair[] cookies) {
        this.cookies = cookies;
    }

    public NameValuePair[] getHttpHeaders() {
        return this.httpHeaders;
    }

    public void setHttpHeaders(NameValuePair[] httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public NameValuePair[] getSessionKeys() {
        return this.sessionKeys;
    }

    public void setSessionKeys(NameValuePair[] sessionKeys) {
        this.sessionKeys = sessionKeys;
    }

    public NameValuePair[] getResponseHeaders() {
        return this.responseHeaders;
    }

    public void setResponseHeaders(NameValuePair[] http) {
        this.responseHeaders = http;
    }

    public NameValuePair[] getLogMessages() {
        return this.logMessages;
    }

    public void setLogMessages(NameValuePair[] logMessages) {
        this.logMessages = logMessages;
    }

    public NameValuePair[] getTransactionProperties() {
        return this.transactionProperties;
    }

    public void setTransactionProperties(NameValuePair[] transactionProperties) {
        this.transactionProperties = transactionProperties;
    }

    public NameValuePair[] getTransactionEvents() {
        return this.transactionEvents;
    }

    public void setTransactionEvents(NameValuePair[] transactionEvents) {
        this.transactionEvents = transactionEvents;
    }

    public long getCpuTimeTakenInMilliSecs() {
        return this.cpuTimeTakenInMilliSecs;
    }

    public void setCpuTimeTakenInMilliSecs(long cpuTimeTakenInMilliSecs) {
        this.cpuTimeTakenInMilliSecs = cpuTimeTakenInMilliSecs;
    }

    public long[] getErrorIDs() {
        return this.errorIDs;
    }

    /**
     * A null here is allowed. The error-id branch of setProperty starts a new array from an empty
     * one in that case.
     */
    public void setErrorIDs(long[] errorIDs) {
        this.errorIDs = errorIDs;
    }

    /**
     * Runs the checks in a fixed order and throws IllegalArgumentException for the first one that
     * fails, so only one message is reported even when several fields are out of range.
     * serverStartTime, the wait and block totals and the name/value groups are not checked.
     */
    public void validate() throws IllegalArgumentException {
        boolean flowFlagSet = DynamicRulesManager_Factory.flowFlag != 0;
        // Worked values: -1 passes as the special value, -2 throws with decodedStrings[3], and 0
        // passes.
        if((this.getTimeTakenInMilliSecs() < 0) && this.getTimeTakenInMilliSecs() != -1)
            throw new IllegalArgumentException(decodedStrings[3]);
        if(this.getLocalStartTime() < (long)0)
            throw new IllegalArgumentException(decodedStrings[5]);
        if(this.getDelayedDeepDiveOffSet() < 0)
            throw new IllegalArgumentException(decodedStrings[4]);
        if(this.getCpuTimeTakenInMilliSecs() < (long)0)
            throw new IllegalArgumentException(decodedStrings[6]);
        // A null user experience fails. An empty string still passes this check.
        if(this.getUserExperience() == null)
            throw new IllegalArgumentException(decodedStrings[2]);
        // Requires a non-null exit-call array. A null element inside the array would also fail
        // when its getters are called.
        SnapshotExitCall[] exitCalls = this.getSnapshotExitCalls();
        int exitCallCount = exitCalls.length;
        int index = 0;
        while(index < exitCallCount) {
            SnapshotExitCall exitCall = exitCalls[index];
            // Applies the same rule as the segment's own time: -1 is accepted, and any other
            // negative value throws with decodedStrings[1].
            if((exitCall.getTimeTakenInMillis() < 0) && exitCall.getTimeTakenInMillis() != -1)
                throw new IllegalArgumentException(decodedStrings[1]);
            // A negative error count on an exit call throws with decodedStrings[0], and zero is
            // accepted.
            if(exitCall.getErrorCount() < 0)
                throw new IllegalArgumentException(decodedStrings[0]);
            index++;
            if(flowFlagSet)
                break;
        }
    }

    /**
     * Adds up the lengths of the eleven name/value groups, skipping any that are null. Error ids,
     * stack traces, endpoint ids and exit calls are not counted. Example: two HTTP headers, three
     * cookies and null for every other group give 5.
     */
    public int countProps() {
        int count = 0;
        if(this.errorDetails != null)
            count += this.errorDetails.length;
        if(this.httpParameters != null)
            count += this.httpParameters.length;
        if(this.businessData != null)
            count += this.businessData.length;
        if(this.cookies != null)
            count += this.cookies.length;
        if(this.httpHeaders != null)
            count += this.httpHeaders.length;
        if(this.sessionKeys != null)
            count += this.sessionKeys.length;
        if(this.responseHeaders != null)
            count += this.responseHeaders.length;
        if(this.logMessages != null)
            count += this.logMessages.length;
        if(this.transactionProperties != null)
            count += this.transactionProperties.length;
        if(this.transactionEvents != null)
            count += this.transactionEvents.length;
        if(this.dotnetProperty != null)
            count += this.dotnetProperty.length;
        return count;
    }

    public boolean isUnresolvedCallInCallChain() {
        return unresolvedCallInCallChain;
    }

    public void setUnresolvedCallInCallChain(boolean unresolvedCallInCallChain) {
        this.unresolvedCallInCallChain = unresolvedCallInCallChain;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public NameValuePair[] getDotnetProperty() {
        return dotnetProperty;
    }

    public void setDotnetProperty(NameValuePair[] dotnetProperty) {
        this.dotnetProperty = dotnetProperty;
    }

    /**
     * Appends one entry chosen by type, matched with equals against table entries 33 through 48
     * except 44. A null type returns without any change. When flowFlag is zero, a matched type
     * returns after its append, and an unmatched type throws. The long argument plays a different
     * role in each branch: an error id, an endpoint id, a stack trace's diagnostic data id, or the
     * latency value.
     */
    public void setProperty(String type, String key, String value, long agentId, String endToEndUserExperience) {
        boolean flowFlagSet = DynamicRulesManager_Factory.flowFlag != 0;

        if(type == null) {
            return; }

        // The name/value branches append through the private setProperty overload, so a repeated
        // key adds a second pair and never replaces the first.
        if(type.equals(decodedStrings[36])) {
            this.setErrorDetails(this.setProperty(this.getErrorDetails(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[47])) {
            // Grows errorIDs by one at the end. For example, [4, 9] with agentId 12 becomes [4, 9,
            // 12].
            long[] existingIds = this.getErrorIDs();
            if(existingIds == null)
                existingIds = new long[0];
            long[] newIds = new long[existingIds.length + 1];
            int index = 0;
            while(index < existingIds.length) {
                newIds[index] = existingIds[index];
                index++;
                if(flowFlagSet)
                    break;
            }
            newIds[index] = agentId;
            this.setErrorIDs(newIds);
            if(!flowFlagSet)
                return;
        }
        // Adds a service endpoint id. A missing array becomes a new one-element array, and an
        // existing array is copied with System.arraycopy into one that is one slot longer.
        if(type.equals(decodedStrings[40])) {
            long[] newIds;
            long[] existingIds = this.getServiceEndPointIds();

            if((existingIds == null) && (!flowFlagSet))
                newIds = new long[]{agentId};
            else {
                newIds = new long[existingIds.length + 1];
                System.arraycopy(existingIds, 0, newIds, 0, existingIds.length);
                // The new id goes into the last slot, at index old length. For example, [5] with 8
                // becomes [5, 8].
                newIds[existingIds.length] = agentId;
            }
            this.setServiceEndPointIds(newIds);
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[38])) {
            this.setHttpParameters(this.setProperty(this.getHttpParameters(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[39])) {
            this.setBusinessData(this.setProperty(this.getBusinessData(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[48])) {
            this.setCookies(this.setProperty(this.getCookies(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[34])) {
            this.setHttpHeaders(this.setProperty(this.getHttpHeaders(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[43])) {
            this.setSessionKeys(this.setProperty(this.getSessionKeys(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[42])) {
            this.setResponseHeaders(this.setProperty(this.getResponseHeaders(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[35])) {
            this.setLogMessages(this.setProperty(this.getLogMessages(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[41])) {
            this.setTransactionProperties(this.setProperty(this.getTransactionProperties(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[46])) {
            this.setTransactionEvents(this.setProperty(this.getTransactionEvents(), key, value));
            if(!flowFlagSet)
                return;
        }
        if(type.equals(decodedStrings[33])) {
            this.setDotnetProperty(this.setProperty(this.getDotnetProperty(), key, value));
            if(!flowFlagSet)
                return;
        }
        // Builds a stack trace from this call alone. value becomes the exception message, agentId
        // becomes the diagnostic data id, and key is not used.
        if(type.equals(decodedStrings[37])) {
            StackTrace stackTrace = new StackTrace();
            stackTrace.setApplicationDiagnosticDataId(agentId);
            stackTrace.setExceptionMessage(value);
            this.addStackTrace(stackTrace);
            if(!flowFlagSet)
                return;
        }
        // The long argument becomes the end-to-end latency, and the last argument becomes its user
        // experience. key and value are ignored in this branch.
        if(type.equals(decodedStrings[45])) {
            this.setEndToEndLatency(agentId);
            this.setEndToEndUserExperience(endToEndUserExperience);
            if(!flowFlagSet)
                return;
        }
        // The message is table entry 44 followed by the rejected type, so callers can see which
        // type did not match.
        throw new IllegalArgumentException((decodedStrings[44] + type));
    }

    /**
     * Replaces stackTraces with a copy one element longer, placing the new trace last. A null list
     * is treated as empty.
     */
    private void addStackTrace(StackTrace stackTrace) {
        boolean flowFlagSet = DynamicRulesManager_Factory.flowFlag != 0;
        StackTrace[] existingTraces = this.getStackTraces();
        if(existingTraces == null)
            existingTraces = new StackTrace[0];
        StackTrace[] newTraces = new StackTrace[existingTraces.length + 1];
        int index = 0;

        while(index < existingTraces.length) {
            newTraces[index] = existingTraces[index];
            index++;
            if(flowFlagSet)
                break;
        }
        newTraces[index] = stackTrace;
        this.setStackTraces(newTraces);

    }

    /**
     * Returns a new array one longer than nvArray, with the new pair last, and leaves nvArray
     * unchanged. The caller must store the returned array for the append to take effect. Because
     * every append copies the whole array, building n entries one at a time copies on the order of
     * n squared elements.
     */
    private NameValuePair[] setProperty(NameValuePair[] nvArray, String key, String value) {
        boolean flowFlagSet = DynamicRulesManager_Factory.flowFlag != 0;
        if(nvArray == null)
            nvArray = new NameValuePair[0];
        NameValuePair[] newArray = new NameValuePair[nvArray.length + 1];

        int index = 0;

        while(index < nvArray.length) {
            newArray[index] = nvArray[index];
            index++;
            if(flowFlagSet)
                break;
        }
        // After the copy loop, index equals the old length, so the pair goes into the last slot.
        // For example, two existing pairs put the new one at index 2.
        newArray[index] = new NameValuePair(key, value);
        return newArray;
    }

    public StackTrace[] getStackTraces() {
        return stackTraces;
    }

    public void setStackTraces(StackTrace[] stackTraces) {
        this.stackTraces = stackTraces;
    }

    public long[] getServiceEndPointIds() {
        return this.serviceEndPointIds;
    }

    public void setServiceEndPointIds(long[] serviceEndPointIds) {
        this.serviceEndPointIds = serviceEndPointIds;
    }
    /**
     * Builds a three-line text using label entries 8 through 32, with a newline between groups of
     * fields and a closing brace at the end. A string field is followed by a single quote
     * character. The name/value groups, exit calls and stack traces are not printed.
     */
    @Override
    public String toString() {
        boolean flowFlagSet = DynamicRulesManager_Factory.flowFlag != 0;
        StringBuilder builder = new StringBuilder();
        builder.append(decodedStrings[13]);
        builder.append(decodedStrings[23]).append(this.id);
        builder.append(decodedStrings[32]).append(this.requestGUID).append('\'');
        builder.append(decodedStrings[29]).append(this.businessTransactionId);
        builder.append(decodedStrings[8]).append(this.applicationId);
        builder.append(decodedStrings[11]).append(this.applicationComponentId);
        builder.append(decodedStrings[27]).append(this.applicationComponentNodeId);
        builder.append('\n');
        builder.append(decodedStrings[20]).append(this.async);
        builder.append(decodedStrings[15]).append(this.threadID).append('\'');
        builder.append(decodedStrings[31]).append(this.threadName).append('\'');
        builder.append(decodedStrings[14]).append(this.localStartTime);
        builder.append(decodedStrings[12]).append(this.serverStartTime);
        builder.append(decodedStrings[25]).append(this.firstInChain);
        builder.append(decodedStrings[28]).append(this.callChain).append('\'');
        builder.append(decodedStrings[24]).append(this.localID);
        builder.append('\n');
        builder.append(decodedStrings[26]).append(this.errorOccured);
        builder.append(decodedStrings[16]).append(this.hasDeepDiveData);
        builder.append(decodedStrings[22]).append(this.userExperience).append('\'');
        builder.append(decodedStrings[17]).append(this.endToEndUserExperience).append('\'');
        builder.append(decodedStrings[10]).append(this.timeTakenInMilliSecs);
        builder.append(decodedStrings[30]).append(this.endToEndLatency);
        builder.append(decodedStrings[9]).append(this.cpuTimeTakenInMilliSecs);
        builder.append(decodedStrings[19]).append(this.warningThreshold).append('\'');
        builder.append(decodedStrings[18]).append(this.criticalThreshold).append('\'');
        // Endpoint ids are printed only when the array exists. The one array is wrapped in a
        // two-dimensional array for CollectionUtils.concat, and the result is passed to
        // CollectionUtils.format.
        if(null != this.serviceEndPointIds)
            builder.append(decodedStrings[21]).append(CollectionUtils.format(CollectionUtils.concat(new long[][]{this.serviceEndPointIds}))).append('\'');
        builder.append('\n');
        builder.append('}');
        String result = builder.toString();

        if(flowFlagSet)
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        return result;
    }


    /**
     * Two records are equal when their classes match exactly and both callChain and requestGUID
     * match, where two nulls count as a match. Ids, times and every other field are ignored, so
     * two records with different ids but the same GUID and chain are equal.
     */
    @Override
    public boolean equals(Object arg0) {
        // Returning early on the same reference skips the field comparisons.
        if((this == arg0))
            return true;
        // Compares classes with getClass rather than instanceof, so an instance of a subclass
        // never equals an instance of this class.
        if((arg0 == null) || (this.getClass() != arg0.getClass()))
            return false;
        RequestSegmentData other = (RequestSegmentData) arg0;
        if((this.callChain == null ? other.callChain == null : this.callChain.equals(other.callChain))) {
            if(this.requestGUID == null ? other.requestGUID == null : this.requestGUID.equals(other.requestGUID))
                return true;
        }

        return false;
    }


    /**
     * Agrees with equals because it uses only requestGUID and callChain. The result is 31 times
     * the GUID's hash plus the chain's hash, with null counting as 0. For example, both fields
     * null give 0, and a null chain gives 31 times the GUID's hash.
     */
    @Override
    public int hashCode() {
        int partHash = this.requestGUID != null ? this.requestGUID.hashCode() : 0;
        int result = 31 * partHash;
        partHash = this.callChain != null ? this.callChain.hashCode() : 0;
        return result + partHash;
    }

    public long getTotalWaitTime() {
        return totalWaitTime;
    }

    /**
     * Stores the value as given. No range check is made, unlike the times that validate covers.
     */
    public void setTotalWaitTime(long totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }

    public long getTotalBlockTime() {
        return totalBlockTime;
    }

    /**
     * Stores the value as given. No range check is made.
     */
    public void setTotalBlockTime(long totalBlockTime) {
        this.totalBlockTime = totalBlockTime;
    }
}
