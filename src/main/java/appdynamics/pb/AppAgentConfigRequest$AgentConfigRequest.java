/*
 * Holds an immutable message whose fields are 64-bit and 32-bit integers, booleans, UTF-8 strings,
 * two nested messages and seven repeated lists, and converts it to and from the protobuf wire
 * format. The parsing constructor fills the fields from a CodedInputStream, while
 * getSerializedSize and writeTo emit them again in field-number order. Presence of the 43 singular
 * fields is one bit each across bitField0_ (fields 1 to 39) and bitField1_ (fields 40 to 50); a
 * repeated field has no bit and counts as present when non-empty. String fields hold a String or a
 * ByteString and switch between the two forms lazily in their getters. The static _access methods
 * let code in the same package read or assign the private fields and presence masks directly.
 */
package appdynamics.pb;
import com.google.protobuf.MessageOrBuilder;

import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.ReregisterNodeTicket;
import com.fenvetra.protocol.ReregisterNodeTicketBuilder;
import com.fenvetra.protocol.ReregisterNodeTicketOrBuilder;
import com.fenvetra.protocol.SnapshotBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by AppAgentConfigRequest$AgentConfigRequest$Builder. Its fields, in the order the builder hands them over, carry tags nodeId 1, applicationId 2, accountKey 3, ipConfingurationTimestamp 4, exitCallInfoRequest 5, transactionConfigTimestamp 6, uniqueHostInformation 7, installDir 8, jvmInfo 9, machineInfo 10, applicationName 11, componentName 12, componentNodeName 13, agentType 14, forceAgentRegistrationConfig 15, agentVersion 16, serverVersion 17, btSLAConfigTimestamp 18, btSLAConfigNonOriginatingTimestamp 19, datagatherConfigTimestamp 20, infoPointConfigTimestamp 21, numberOfLicenseUnits 22, customExitPointTimestamp 23, memoryConfigurationTimestamp 24, appAgentOperationStatus 25, vmStartupOptions 26, systemProperties 27, environmentVariables 28, processId 29, ipAddresses 30, supportsDevMode 31, nodeMetaData 32, nodeUniqueId 33, reuseNodeName 34, nodeNamePrefix 35, accountProfileTimestamp 36, machineId 37, reregisterNodeTicket 38, initialRegistrationAttempt 39, btConfigTimestamp 40, applicationConfigTimestamp 41, reportingStopped 42, fullConfigRequested 43, nodePropertiesTimestamp 44, backgroundTransactionsTimestamp 45, processSnapshotsRequestsTimestamp 46, analyticsEnabledTransactionsTimestamp 47, transactionsTimestamp 48, analyticsDataGatherersTimestamp 49, logGuidInjectionConfigTimestamp 50.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentConfigRequest$AgentConfigRequest extends GeneratedMessage implements AppAgentConfigRequest$AgentConfigRequestOrBuilder {
    /**
     * Shared empty message, created once in the static block. Both of its presence masks stay 0,
     * so every has method on it returns false and every getter returns the value initFields
     * assigned.
     */
    private static final AppAgentConfigRequest$AgentConfigRequest defaultInstance;
    /**
     * Tags the parser did not recognize, kept in arrival order. writeTo appends them after the
     * known fields and getSerializedSize counts them, so a message parsed from a sender with more
     * fields can be written out again without losing them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom only
     * runs the parsing constructor. The library's non-partial entry points then check
     * isInitialized, which returns true for this message.
     */
    public static Parser<AppAgentConfigRequest$AgentConfigRequest> PARSER = new AbstractParser<AppAgentConfigRequest$AgentConfigRequest>() {
        public AppAgentConfigRequest$AgentConfigRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentConfigRequest$AgentConfigRequest(input, extensionRegistry);
        }
    };
    /**
     * One bit per singular field in declaration order, skipping repeated fields. For example,
     * nodeId is 0x1, exitCallInfoRequest is 0x10 (the fifth singular field), applicationName is
     * 0x200 because machineInfo takes no bit, and initialRegistrationAttempt takes the sign bit
     * 0x80000000.
     */
    private int bitField0_;
    /**
     * Continues the presence bits once bitField0_ is full: fields 40 to 50 use 0x1 through 0x400,
     * so the two masks together cover 32 + 11 = 43 singular fields.
     */
    private int bitField1_;
    /**
     * Each field number combines with a wire type to form the tag the parser switches on, computed
     * as number << 3 | type. For nodeId that is 1 << 3 | 0 = 8 (varint), and for accountKey it is
     * 3 << 3 | 2 = 26 (length-delimited).
     */
    public static final int NODEID_FIELD_NUMBER = 1;
    private long nodeId_;
    public static final int APPLICATIONID_FIELD_NUMBER = 2;
    private long applicationId_;
    public static final int ACCOUNTKEY_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. initFields stores "" and the parser stores raw bytes.
     * getAccountKey and getAccountKeyBytes each replace the stored form with the one they
     * produced, so the runtime type changes over the object's life.
     */
    private Object accountKey_;
    public static final int IPCONFINGURATIONTIMESTAMP_FIELD_NUMBER = 4;
    private long ipConfingurationTimestamp_;
    public static final int EXITCALLINFOREQUEST_FIELD_NUMBER = 5;
    /**
     * Starts as ExitCallInfoResponse's default instance from initFields rather than null. The
     * parser replaces it, or merges into it when the tag repeats. Only bit 0x10 tells a
     * sent-but-empty message from an absent one.
     */
    private ExitCallInfoResponse exitCallInfoRequest_;
    public static final int TRANSACTIONCONFIGTIMESTAMP_FIELD_NUMBER = 6;
    private long transactionConfigTimestamp_;
    public static final int UNIQUEHOSTINFORMATION_FIELD_NUMBER = 7;
    private Object uniqueHostInformation_;
    public static final int INSTALLDIR_FIELD_NUMBER = 8;
    private Object installDir_;
    public static final int JVMINFO_FIELD_NUMBER = 9;
    private Object jvmInfo_;
    public static final int MACHINEINFO_FIELD_NUMBER = 10;
    /**
     * Starts as the immutable Collections.emptyList(). The parser swaps in a fresh ArrayList on
     * the first tag 82, and the finally block then wraps it unmodifiable. The getters hand this
     * list out as it is, without copying.
     */
    private List<Common$NameValuePair> machineInfo_;
    public static final int APPLICATIONNAME_FIELD_NUMBER = 11;
    private Object applicationName_;
    public static final int COMPONENTNAME_FIELD_NUMBER = 12;
    private Object componentName_;
    public static final int COMPONENTNODENAME_FIELD_NUMBER = 13;
    private Object componentNodeName_;
    public static final int AGENTTYPE_FIELD_NUMBER = 14;
    private Object agentType_;
    public static final int FORCEAGENTREGISTRATIONCONFIG_FIELD_NUMBER = 15;
    private boolean forceAgentRegistrationConfig_;
    public static final int AGENTVERSION_FIELD_NUMBER = 16;
    private Object agentVersion_;
    public static final int SERVERVERSION_FIELD_NUMBER = 17;
    private Object serverVersion_;
    public static final int BTSLACONFIGTIMESTAMP_FIELD_NUMBER = 18;
    private long btSLAConfigTimestamp_;
    public static final int BTSLACONFIGNONORIGINATINGTIMESTAMP_FIELD_NUMBER = 19;
    private long btSLAConfigNonOriginatingTimestamp_;
    public static final int DATAGATHERCONFIGTIMESTAMP_FIELD_NUMBER = 20;
    private long datagatherConfigTimestamp_;
    public static final int INFOPOINTCONFIGTIMESTAMP_FIELD_NUMBER = 21;
    private long infoPointConfigTimestamp_;
    public static final int NUMBEROFLICENSEUNITS_FIELD_NUMBER = 22;
    /**
     * Encoded as an int32 varint. A negative value is sign-extended to ten bytes: -1 costs 2 tag
     * bytes (176 = 22 << 3 needs two varint bytes) plus 10 value bytes, 12 in all.
     */
    private int numberOfLicenseUnits_;
    public static final int CUSTOMEXITPOINTTIMESTAMP_FIELD_NUMBER = 23;
    private long customExitPointTimestamp_;
    public static final int MEMORYCONFIGURATIONTIMESTAMP_FIELD_NUMBER = 24;
    private long memoryConfigurationTimestamp_;
    public static final int APPAGENTOPERATIONSTATUS_FIELD_NUMBER = 25;
    private List<Common$NameValuePair> appAgentOperationStatus_;
    public static final int VMSTARTUPOPTIONS_FIELD_NUMBER = 26;
    /**
     * Keeps each element as a String or as bytes, decoding on access. It starts as the shared
     * immutable LazyStringArrayList.EMPTY until the parser replaces it.
     */
    private LazyStringList vmStartupOptions_;
    public static final int SYSTEMPROPERTIES_FIELD_NUMBER = 27;
    private List<Common$NameValuePair> systemProperties_;
    public static final int ENVIRONMENTVARIABLES_FIELD_NUMBER = 28;
    private List<Common$NameValuePair> environmentVariables_;
    public static final int PROCESSID_FIELD_NUMBER = 29;
    private Object processId_;
    public static final int IPADDRESSES_FIELD_NUMBER = 30;
    private LazyStringList ipAddresses_;
    public static final int SUPPORTSDEVMODE_FIELD_NUMBER = 31;
    private boolean supportsDevMode_;
    public static final int NODEMETADATA_FIELD_NUMBER = 32;
    private List<Common$NameValuePair> nodeMetaData_;
    public static final int NODEUNIQUEID_FIELD_NUMBER = 33;
    private Object nodeUniqueId_;
    public static final int REUSENODENAME_FIELD_NUMBER = 34;
    private boolean reuseNodeName_;
    public static final int NODENAMEPREFIX_FIELD_NUMBER = 35;
    private Object nodeNamePrefix_;
    public static final int ACCOUNTPROFILETIMESTAMP_FIELD_NUMBER = 36;
    private long accountProfileTimestamp_;
    public static final int MACHINEID_FIELD_NUMBER = 37;
    private Object machineId_;
    public static final int REREGISTERNODETICKET_FIELD_NUMBER = 38;
    private ReregisterNodeTicket reregisterNodeTicket_;
    public static final int INITIALREGISTRATIONATTEMPT_FIELD_NUMBER = 39;
    private boolean initialRegistrationAttempt_;
    public static final int BTCONFIGTIMESTAMP_FIELD_NUMBER = 40;
    private long btConfigTimestamp_;
    public static final int APPLICATIONCONFIGTIMESTAMP_FIELD_NUMBER = 41;
    private long applicationConfigTimestamp_;
    public static final int REPORTINGSTOPPED_FIELD_NUMBER = 42;
    private boolean reportingStopped_;
    public static final int FULLCONFIGREQUESTED_FIELD_NUMBER = 43;
    private boolean fullConfigRequested_;
    public static final int NODEPROPERTIESTIMESTAMP_FIELD_NUMBER = 44;
    private long nodePropertiesTimestamp_;
    public static final int BACKGROUNDTRANSACTIONSTIMESTAMP_FIELD_NUMBER = 45;
    private long backgroundTransactionsTimestamp_;
    public static final int PROCESSSNAPSHOTSREQUESTSTIMESTAMP_FIELD_NUMBER = 46;
    private long processSnapshotsRequestsTimestamp_;
    public static final int ANALYTICSENABLEDTRANSACTIONSTIMESTAMP_FIELD_NUMBER = 47;
    private long analyticsEnabledTransactionsTimestamp_;
    public static final int TRANSACTIONSTIMESTAMP_FIELD_NUMBER = 48;
    private long transactionsTimestamp_;
    public static final int ANALYTICSDATAGATHERERSTIMESTAMP_FIELD_NUMBER = 49;
    private long analyticsDataGatherersTimestamp_;
    public static final int LOGGUIDINJECTIONCONFIGTIMESTAMP_FIELD_NUMBER = 50;
    private long logGuidInjectionConfigTimestamp_;
    /**
     * -1 means not yet computed and 1 means initialized. isInitialized stores 1 and no other value
     * is ever written, since the message has no required fields to check.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The first getSerializedSize call stores the total and later calls
     * return it unchanged, so the cached size is only right if no field is reassigned after that
     * first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder. The field values are not copied here; they
     * keep their Java defaults (zero, false, null) until assigned through the _access setters.
     */
    private AppAgentConfigRequest$AgentConfigRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The AppAgentConfigRequest$1 argument is never read; it only separates this package-visible
     * overload from the private one, so callers may pass null.
     */
    AppAgentConfigRequest$AgentConfigRequest(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    /**
     * Runs only from the static block. It sets an empty unknown-field set and leaves the other
     * fields for the following initFields call; the boolean argument is ignored.
     */
    private AppAgentConfigRequest$AgentConfigRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$AgentConfigRequest getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$AgentConfigRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * initFields runs first so that every field absent from the input keeps its protobuf default.
     * The loop reads until readTag returns 0 at the end of input, or until parseUnknownField
     * reports an end-group tag.
     */
    private AppAgentConfigRequest$AgentConfigRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Local bits, one per repeated field, recording that its list has already been replaced by
        // a mutable one. This is separate from the presence masks, since repeated fields have no
        // presence bit: 0x1 is machineInfo, 0x4 is vmStartupOptions and 0x40 is nodeMetaData.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each case label below is field number << 3 | wire type: 0 for varints (int64,
                // int32, bool) and 2 for strings, nested messages and repeated string or message
                // elements.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // For a scalar tag that appears again, the later value overwrites the earlier
                    // one, and the presence bit is simply set again.
                    case 8:
                        bitField0_ |= 0x1;
                        nodeId_ = input.readInt64();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        applicationId_ = input.readInt64();
                        break;
                    // Stores the raw ByteString without checking UTF-8. Decoding is left to
                    // getAccountKey, so malformed bytes do not make the parse fail.
                    case 26:
                        bitField0_ |= 0x4;
                        accountKey_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        ipConfingurationTimestamp_ = input.readInt64();
                        break;
                    // Tag 42 is 5 << 3 | 2. When the field was already read, the new message is
                    // merged into the earlier one through a builder instead of replacing it. So
                    // two fragments, one setting field a and one setting field b, end up as one
                    // message with both fields.
                    case 42: {
                        ExitCallInfoResponse existing = null;
                        if ((bitField0_ & 0x10) == 0x10) {
                            existing = exitCallInfoRequest_;
                        }
                        exitCallInfoRequest_ = input.readMessage(ExitCallInfoResponse.PARSER, extensionRegistry);
                        if (existing != null) {
                            exitCallInfoRequest_ = ExitCallInfoResponse.newBuilder(existing).mergeFrom(exitCallInfoRequest_).buildPartial();
                        }
                        // The bit is set only after a successful read and merge, so the check
                        // above sees the previous state and not the current read.
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 48:
                        bitField0_ |= 0x20;
                        transactionConfigTimestamp_ = input.readInt64();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        uniqueHostInformation_ = input.readBytes();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        installDir_ = input.readBytes();
                        break;
                    case 74:
                        bitField0_ |= 0x100;
                        jvmInfo_ = input.readBytes();
                        break;
                    case 82:
                        // On the first element the immutable empty list from initFields is swapped
                        // for a new ArrayList. Without the mutableBits check, the add would reach
                        // Collections.emptyList() and throw UnsupportedOperationException.
                        if ((mutableBits & 0x1) != 0x1) {
                            machineInfo_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        machineInfo_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 90:
                        bitField0_ |= 0x200;
                        applicationName_ = input.readBytes();
                        break;
                    case 98:
                        bitField0_ |= 0x400;
                        componentName_ = input.readBytes();
                        break;
                    case 106:
                        bitField0_ |= 0x800;
                        componentNodeName_ = input.readBytes();
                        break;
                    case 114:
                        bitField0_ |= 0x1000;
                        agentType_ = input.readBytes();
                        break;
                    case 120:
                        bitField0_ |= 0x2000;
                        forceAgentRegistrationConfig_ = input.readBool();
                        break;
                    // Field 16 gives 16 << 3 | 2 = 130, the first string tag in this message that
                    // needs two varint bytes, which getSerializedSize accounts for through
                    // computeBytesSize.
                    case 130:
                        bitField0_ |= 0x4000;
                        agentVersion_ = input.readBytes();
                        break;
                    case 138:
                        bitField0_ |= 0x8000;
                        serverVersion_ = input.readBytes();
                        break;
                    case 144:
                        bitField0_ |= 0x10000;
                        btSLAConfigTimestamp_ = input.readInt64();
                        break;
                    case 152:
                        bitField0_ |= 0x20000;
                        btSLAConfigNonOriginatingTimestamp_ = input.readInt64();
                        break;
                    case 160:
                        bitField0_ |= 0x40000;
                        datagatherConfigTimestamp_ = input.readInt64();
                        break;
                    case 168:
                        bitField0_ |= 0x80000;
                        infoPointConfigTimestamp_ = input.readInt64();
                        break;
                    case 176:
                        bitField0_ |= 0x100000;
                        numberOfLicenseUnits_ = input.readInt32();
                        break;
                    case 184:
                        bitField0_ |= 0x200000;
                        customExitPointTimestamp_ = input.readInt64();
                        break;
                    case 192:
                        bitField0_ |= 0x400000;
                        memoryConfigurationTimestamp_ = input.readInt64();
                        break;
                    case 202:
                        if ((mutableBits & 0x2) != 0x2) {
                            appAgentOperationStatus_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x2;
                        }
                        appAgentOperationStatus_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    // Each tag-210 record adds one string element as raw bytes. A repeated string
                    // field is never packed, so every element arrives under its own tag.
                    case 210:
                        if ((mutableBits & 0x4) != 0x4) {
                            vmStartupOptions_ = new LazyStringArrayList();
                            mutableBits |= 0x4;
                        }
                        vmStartupOptions_.add(input.readBytes());
                        break;
                    case 218:
                        if ((mutableBits & 0x8) != 0x8) {
                            systemProperties_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x8;
                        }
                        systemProperties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 226:
                        if ((mutableBits & 0x10) != 0x10) {
                            environmentVariables_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x10;
                        }
                        environmentVariables_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    // Like the other strings, processId_ gets the last occurrence's bytes and bit
                    // 0x800000, the 24th singular field.
                    case 234:
                        bitField0_ |= 0x800000;
                        processId_ = input.readBytes();
                        break;
                    case 242:
                        if ((mutableBits & 0x20) != 0x20) {
                            ipAddresses_ = new LazyStringArrayList();
                            mutableBits |= 0x20;
                        }
                        ipAddresses_.add(input.readBytes());
                        break;
                    case 248:
                        bitField0_ |= 0x1000000;
                        supportsDevMode_ = input.readBool();
                        break;
                    case 258:
                        if ((mutableBits & 0x40) != 0x40) {
                            nodeMetaData_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x40;
                        }
                        nodeMetaData_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 266:
                        bitField0_ |= 0x2000000;
                        nodeUniqueId_ = input.readBytes();
                        break;
                    case 272:
                        bitField0_ |= 0x4000000;
                        reuseNodeName_ = input.readBool();
                        break;
                    case 282:
                        bitField0_ |= 0x8000000;
                        nodeNamePrefix_ = input.readBytes();
                        break;
                    case 288:
                        bitField0_ |= 0x10000000;
                        accountProfileTimestamp_ = input.readInt64();
                        break;
                    case 298:
                        bitField0_ |= 0x20000000;
                        machineId_ = input.readBytes();
                        break;
                    // Same merge-on-repeat rule as tag 42: a second ReregisterNodeTicket is merged
                    // into the first one already read.
                    case 306: {
                        ReregisterNodeTicket existing = null;
                        if ((bitField0_ & 0x40000000) == 0x40000000) {
                            existing = reregisterNodeTicket_;
                        }
                        reregisterNodeTicket_ = input.readMessage(ReregisterNodeTicket.PARSER, extensionRegistry);
                        if (existing != null) {
                            reregisterNodeTicket_ = ReregisterNodeTicket.newBuilder(existing).mergeFrom(reregisterNodeTicket_).buildPartial();
                        }
                        bitField0_ |= 0x40000000;
                        break;
                    }
                    // Tag 312 is 39 << 3 | 0. Setting 0x80000000 fills the last bit of bitField0_,
                    // so later fields move to bitField1_.
                    case 312:
                        bitField0_ |= 0x80000000;
                        initialRegistrationAttempt_ = input.readBool();
                        break;
                    // From field 40 on, presence goes to bitField1_, starting again at 0x1.
                    case 320:
                        bitField1_ |= 0x1;
                        btConfigTimestamp_ = input.readInt64();
                        break;
                    case 328:
                        bitField1_ |= 0x2;
                        applicationConfigTimestamp_ = input.readInt64();
                        break;
                    case 336:
                        bitField1_ |= 0x4;
                        reportingStopped_ = input.readBool();
                        break;
                    case 344:
                        bitField1_ |= 0x8;
                        fullConfigRequested_ = input.readBool();
                        break;
                    case 352:
                        bitField1_ |= 0x10;
                        nodePropertiesTimestamp_ = input.readInt64();
                        break;
                    case 360:
                        bitField1_ |= 0x20;
                        backgroundTransactionsTimestamp_ = input.readInt64();
                        break;
                    case 368:
                        bitField1_ |= 0x40;
                        processSnapshotsRequestsTimestamp_ = input.readInt64();
                        break;
                    case 376:
                        bitField1_ |= 0x80;
                        analyticsEnabledTransactionsTimestamp_ = input.readInt64();
                        break;
                    case 384:
                        bitField1_ |= 0x100;
                        transactionsTimestamp_ = input.readInt64();
                        break;
                    case 392:
                        bitField1_ |= 0x200;
                        analyticsDataGatherersTimestamp_ = input.readInt64();
                        break;
                    case 400:
                        bitField1_ |= 0x400;
                        logGuidInjectionConfigTimestamp_ = input.readInt64();
                        break;
                    // An unrecognized tag is read into the unknown-field builder.
                    // parseUnknownField returns false only for an end-group tag, which ends the
                    // loop the same way tag 0 does.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled this to the exception, so a caller can read the fields
            // decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is rethrown as InvalidProtocolBufferException with the same
            // text, again carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike, so even the unfinished message attached
            // to an exception exposes only unmodifiable lists. Only lists created in this parse
            // are wrapped; untouched ones are still the shared empty lists.
            if ((mutableBits & 0x1) == 0x1) {
                machineInfo_ = Collections.unmodifiableList(machineInfo_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                appAgentOperationStatus_ = Collections.unmodifiableList(appAgentOperationStatus_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                vmStartupOptions_ = new UnmodifiableLazyStringList(vmStartupOptions_);
            }
            if ((mutableBits & 0x8) == 0x8) {
                systemProperties_ = Collections.unmodifiableList(systemProperties_);
            }
            if ((mutableBits & 0x10) == 0x10) {
                environmentVariables_ = Collections.unmodifiableList(environmentVariables_);
            }
            if ((mutableBits & 0x20) == 0x20) {
                ipAddresses_ = new UnmodifiableLazyStringList(ipAddresses_);
            }
            if ((mutableBits & 0x40) == 0x40) {
                nodeMetaData_ = Collections.unmodifiableList(nodeMetaData_);
            }
            // Built last so that tags skipped anywhere in the loop, including just before a
            // failure, are kept on the message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentConfigRequest$AgentConfigRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * The descriptor comes from the builder class and is not stored on the message.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest$AgentConfigRequest$Builder.getDescriptor();
    }

    /**
     * Binds the field accessor table, taken from the outer class's _access$100, to this class and
     * its builder on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$100().ensureFieldAccessorsInitialized(AppAgentConfigRequest$AgentConfigRequest.class, AppAgentConfigRequest$AgentConfigRequest$Builder.class);
    }

    public Parser<AppAgentConfigRequest$AgentConfigRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Reflects only the presence bit, not the value: a nodeId of 0 that was sent still reports
     * true, and it is written back out by writeTo.
     */
    public boolean hasNodeId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getNodeId() {
        return nodeId_;
    }

    public boolean hasApplicationId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getApplicationId() {
        return applicationId_;
    }

    public boolean hasAccountKey() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns the cached String when there is one. Otherwise it decodes the bytes and caches the
     * String only if they are valid UTF-8, so invalid input keeps its original bytes for
     * getAccountKeyBytes and writeTo, and each call decodes them again.
     */
    public String getAccountKey() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            accountKey_ = s;
        }
        return s;
    }

    /**
     * Encodes a cached String as UTF-8 and caches the ByteString, so writeTo and
     * getSerializedSize, which both call this, do not encode twice. The field can then switch back
     * to a String on the next getAccountKey.
     */
    public ByteString getAccountKeyBytes() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountKey_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasIpConfingurationTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getIpConfingurationTimestamp() {
        return ipConfingurationTimestamp_;
    }

    /**
     * Bit 0x10 is set by the parser on every tag-42 read, even for an empty nested message.
     */
    public boolean hasExitCallInfoRequest() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * When the field is absent this returns the default instance assigned in initFields, not null.
     * Use hasExitCallInfoRequest to tell an absent message from an empty one.
     */
    public ExitCallInfoResponse getExitCallInfoRequest() {
        return exitCallInfoRequest_;
    }

    /**
     * Returns the same object as getExitCallInfoRequest, typed as the read-only OrBuilder view
     * that the message itself implements.
     */
    public ExitCallInfoResponseOrBuilder getExitCallInfoRequestOrBuilder() {
        return exitCallInfoRequest_;
    }

    public boolean hasTransactionConfigTimestamp() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getTransactionConfigTimestamp() {
        return transactionConfigTimestamp_;
    }

    public boolean hasUniqueHostInformation() {
        return (bitField0_ & 0x40) == 0x40;
    }

    /**
     * Follows the same lazy decode-and-cache rule as getAccountKey: the String is stored back only
     * when the bytes are valid UTF-8.
     */
    public String getUniqueHostInformation() {
        Object ref = uniqueHostInformation_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            uniqueHostInformation_ = s;
        }
        return s;
    }

    /**
     * Caches the encoded bytes in uniqueHostInformation_, which is why writeTo and
     * getSerializedSize read this field through this getter rather than directly.
     */
    public ByteString getUniqueHostInformationBytes() {
        Object ref = uniqueHostInformation_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            uniqueHostInformation_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasInstallDir() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public String getInstallDir() {
        Object ref = installDir_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            installDir_ = s;
        }
        return s;
    }

    public ByteString getInstallDirBytes() {
        Object ref = installDir_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            installDir_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasJvmInfo() {
        return (bitField0_ & 0x100) == 0x100;
    }

    /**
     * Decodes jvmInfo_ on demand. An empty value ("" from initFields) is returned as the empty
     * String whether or not hasJvmInfo is true.
     */
    public String getJvmInfo() {
        Object ref = jvmInfo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            jvmInfo_ = s;
        }
        return s;
    }

    public ByteString getJvmInfoBytes() {
        Object ref = jvmInfo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jvmInfo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the internal list: unmodifiable after parsing, or the immutable empty list when tag
     * 82 never appeared. Either way, callers cannot add to it.
     */
    public List<Common$NameValuePair> getMachineInfoList() {
        return machineInfo_;
    }

    /**
     * Indexing goes straight to the list, so an index outside 0 to getMachineInfoCount() - 1
     * throws IndexOutOfBoundsException.
     */
    public Common$NameValuePair getMachineInfo(int paramInt) {
        return machineInfo_.get(paramInt);
    }

    public int getMachineInfoCount() {
        return machineInfo_.size();
    }

    /**
     * Same list object as getMachineInfoList, widened to the OrBuilder element type.
     */
    public List<? extends Common$NameValuePairOrBuilder> getMachineInfoOrBuilderList() {
        return machineInfo_;
    }

    public Common$NameValuePairOrBuilder getMachineInfoOrBuilder(int paramInt) {
        return machineInfo_.get(paramInt);
    }

    public boolean hasApplicationName() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public String getApplicationName() {
        Object ref = applicationName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            applicationName_ = s;
        }
        return s;
    }

    public ByteString getApplicationNameBytes() {
        Object ref = applicationName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            applicationName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasComponentName() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public String getComponentName() {
        Object ref = componentName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            componentName_ = s;
        }
        return s;
    }

    public ByteString getComponentNameBytes() {
        Object ref = componentName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            componentName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasComponentNodeName() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public String getComponentNodeName() {
        Object ref = componentNodeName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            componentNodeName_ = s;
        }
        return s;
    }

    public ByteString getComponentNodeNameBytes() {
        Object ref = componentNodeName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            componentNodeName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAgentType() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public String getAgentType() {
        Object ref = agentType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            agentType_ = s;
        }
        return s;
    }

    public ByteString getAgentTypeBytes() {
        Object ref = agentType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            agentType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasForceAgentRegistrationConfig() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    /**
     * Without the bit this returns the initFields default false, which reads the same as an
     * explicit false; hasForceAgentRegistrationConfig tells them apart.
     */
    public boolean getForceAgentRegistrationConfig() {
        return forceAgentRegistrationConfig_;
    }

    public boolean hasAgentVersion() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    public String getAgentVersion() {
        Object ref = agentVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            agentVersion_ = s;
        }
        return s;
    }

    public ByteString getAgentVersionBytes() {
        Object ref = agentVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            agentVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasServerVersion() {
        return (bitField0_ & 0x8000) == 0x8000;
    }

    public String getServerVersion() {
        Object ref = serverVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            serverVersion_ = s;
        }
        return s;
    }

    public ByteString getServerVersionBytes() {
        Object ref = serverVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            serverVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasBtSLAConfigTimestamp() {
        return (bitField0_ & 0x10000) == 0x10000;
    }

    public long getBtSLAConfigTimestamp() {
        return btSLAConfigTimestamp_;
    }

    public boolean hasBtSLAConfigNonOriginatingTimestamp() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    public long getBtSLAConfigNonOriginatingTimestamp() {
        return btSLAConfigNonOriginatingTimestamp_;
    }

    public boolean hasDatagatherConfigTimestamp() {
        return (bitField0_ & 0x40000) == 0x40000;
    }

    public long getDatagatherConfigTimestamp() {
        return datagatherConfigTimestamp_;
    }

    public boolean hasInfoPointConfigTimestamp() {
        return (bitField0_ & 0x80000) == 0x80000;
    }

    public long getInfoPointConfigTimestamp() {
        return infoPointConfigTimestamp_;
    }

    public boolean hasNumberOfLicenseUnits() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    /**
     * Returns the int as parsed. Values written with writeInt32 come back unchanged, negative ones
     * included.
     */
    public int getNumberOfLicenseUnits() {
        return numberOfLicenseUnits_;
    }

    public boolean hasCustomExitPointTimestamp() {
        return (bitField0_ & 0x200000) == 0x200000;
    }

    public long getCustomExitPointTimestamp() {
        return customExitPointTimestamp_;
    }

    public boolean hasMemoryConfigurationTimestamp() {
        return (bitField0_ & 0x400000) == 0x400000;
    }

    public long getMemoryConfigurationTimestamp() {
        return memoryConfigurationTimestamp_;
    }

    /**
     * Returns the internal list for field 25, unmodifiable once parsed. Like the other repeated
     * getters it has no presence check and returns an empty list when absent.
     */
    public List<Common$NameValuePair> getAppAgentOperationStatusList() {
        return appAgentOperationStatus_;
    }

    public Common$NameValuePair getAppAgentOperationStatus(int paramInt) {
        return appAgentOperationStatus_.get(paramInt);
    }

    public int getAppAgentOperationStatusCount() {
        return appAgentOperationStatus_.size();
    }

    public List<? extends Common$NameValuePairOrBuilder> getAppAgentOperationStatusOrBuilderList() {
        return appAgentOperationStatus_;
    }

    public Common$NameValuePairOrBuilder getAppAgentOperationStatusOrBuilder(int paramInt) {
        return appAgentOperationStatus_.get(paramInt);
    }

    /**
     * Returns the LazyStringList itself as a List of String; each element is decoded to a String
     * when first read.
     */
    public List<String> getVmStartupOptionsList() {
        return vmStartupOptions_;
    }

    public int getVmStartupOptionsCount() {
        return vmStartupOptions_.size();
    }

    /**
     * Decodes element paramInt on access. An out-of-range index throws the list's
     * IndexOutOfBoundsException.
     */
    public String getVmStartupOptions(int paramInt) {
        return vmStartupOptions_.get(paramInt);
    }

    /**
     * Gives the element as bytes without a String round trip. writeTo and getSerializedSize use
     * the same call on the list.
     */
    public ByteString getVmStartupOptionsBytes(int paramInt) {
        return vmStartupOptions_.getByteString(paramInt);
    }

    public List<Common$NameValuePair> getSystemPropertiesList() {
        return systemProperties_;
    }

    public Common$NameValuePair getSystemProperties(int paramInt) {
        return systemProperties_.get(paramInt);
    }

    public int getSystemPropertiesCount() {
        return systemProperties_.size();
    }

    public List<? extends Common$NameValuePairOrBuilder> getSystemPropertiesOrBuilderList() {
        return systemProperties_;
    }

    public Common$NameValuePairOrBuilder getSystemPropertiesOrBuilder(int paramInt) {
        return systemProperties_.get(paramInt);
    }

    /**
     * Field 28 is kept in arrival order. Duplicate names among the pairs are all kept, since the
     * parser only appends.
     */
    public List<Common$NameValuePair> getEnvironmentVariablesList() {
        return environmentVariables_;
    }

    public Common$NameValuePair getEnvironmentVariables(int paramInt) {
        return environmentVariables_.get(paramInt);
    }

    public int getEnvironmentVariablesCount() {
        return environmentVariables_.size();
    }

    public List<? extends Common$NameValuePairOrBuilder> getEnvironmentVariablesOrBuilderList() {
        return environmentVariables_;
    }

    public Common$NameValuePairOrBuilder getEnvironmentVariablesOrBuilder(int paramInt) {
        return environmentVariables_.get(paramInt);
    }

    public boolean hasProcessId() {
        return (bitField0_ & 0x800000) == 0x800000;
    }

    public String getProcessId() {
        Object ref = processId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            processId_ = s;
        }
        return s;
    }

    public ByteString getProcessIdBytes() {
        Object ref = processId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            processId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns field 30 as a lazily decoded string list; each address string is decoded on access.
     */
    public List<String> getIpAddressesList() {
        return ipAddresses_;
    }

    public int getIpAddressesCount() {
        return ipAddresses_.size();
    }

    public String getIpAddresses(int paramInt) {
        return ipAddresses_.get(paramInt);
    }

    public ByteString getIpAddressesBytes(int paramInt) {
        return ipAddresses_.getByteString(paramInt);
    }

    /**
     * Bit 0x1000000 is the 25th singular field. Tag 248 (31 << 3) costs two bytes on the wire.
     */
    public boolean hasSupportsDevMode() {
        return (bitField0_ & 0x1000000) == 0x1000000;
    }

    public boolean getSupportsDevMode() {
        return supportsDevMode_;
    }

    /**
     * Field 32's list, filled in arrival order with one element per tag-258 record.
     */
    public List<Common$NameValuePair> getNodeMetaDataList() {
        return nodeMetaData_;
    }

    public Common$NameValuePair getNodeMetaData(int paramInt) {
        return nodeMetaData_.get(paramInt);
    }

    public int getNodeMetaDataCount() {
        return nodeMetaData_.size();
    }

    public List<? extends Common$NameValuePairOrBuilder> getNodeMetaDataOrBuilderList() {
        return nodeMetaData_;
    }

    public Common$NameValuePairOrBuilder getNodeMetaDataOrBuilder(int paramInt) {
        return nodeMetaData_.get(paramInt);
    }

    public boolean hasNodeUniqueId() {
        return (bitField0_ & 0x2000000) == 0x2000000;
    }

    public String getNodeUniqueId() {
        Object ref = nodeUniqueId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            nodeUniqueId_ = s;
        }
        return s;
    }

    public ByteString getNodeUniqueIdBytes() {
        Object ref = nodeUniqueId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            nodeUniqueId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasReuseNodeName() {
        return (bitField0_ & 0x4000000) == 0x4000000;
    }

    public boolean getReuseNodeName() {
        return reuseNodeName_;
    }

    /**
     * Uses the same lazy conversion as the other string getters, keyed on bit 0x8000000.
     */
    public boolean hasNodeNamePrefix() {
        return (bitField0_ & 0x8000000) == 0x8000000;
    }

    public String getNodeNamePrefix() {
        Object ref = nodeNamePrefix_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            nodeNamePrefix_ = s;
        }
        return s;
    }

    public ByteString getNodeNamePrefixBytes() {
        Object ref = nodeNamePrefix_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            nodeNamePrefix_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAccountProfileTimestamp() {
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    public long getAccountProfileTimestamp() {
        return accountProfileTimestamp_;
    }

    public boolean hasMachineId() {
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    public String getMachineId() {
        Object ref = machineId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            machineId_ = s;
        }
        return s;
    }

    public ByteString getMachineIdBytes() {
        Object ref = machineId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            machineId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasReregisterNodeTicket() {
        return (bitField0_ & 0x40000000) == 0x40000000;
    }

    /**
     * Like exitCallInfoRequest, this returns ReregisterNodeTicket's default instance when tag 306
     * was never read.
     */
    public ReregisterNodeTicket getReregisterNodeTicket() {
        return reregisterNodeTicket_;
    }

    public ReregisterNodeTicketOrBuilder getReregisterNodeTicketOrBuilder() {
        return reregisterNodeTicket_;
    }

    /**
     * The mask is the sign bit, int -2147483648. The equality still holds because both sides are
     * that same negative int, so the field is reported present exactly when the top bit is set.
     */
    public boolean hasInitialRegistrationAttempt() {
        return (bitField0_ & 0x80000000) == 0x80000000;
    }

    public boolean getInitialRegistrationAttempt() {
        return initialRegistrationAttempt_;
    }

    /**
     * The first field tracked in the second mask; bitField1_ bits 0x1 to 0x400 map to fields 40 to
     * 50 in order.
     */
    public boolean hasBtConfigTimestamp() {
        return (bitField1_ & 0x1) == 0x1;
    }

    public long getBtConfigTimestamp() {
        return btConfigTimestamp_;
    }

    public boolean hasApplicationConfigTimestamp() {
        return (bitField1_ & 0x2) == 0x2;
    }

    public long getApplicationConfigTimestamp() {
        return applicationConfigTimestamp_;
    }

    public boolean hasReportingStopped() {
        return (bitField1_ & 0x4) == 0x4;
    }

    public boolean getReportingStopped() {
        return reportingStopped_;
    }

    public boolean hasFullConfigRequested() {
        return (bitField1_ & 0x8) == 0x8;
    }

    public boolean getFullConfigRequested() {
        return fullConfigRequested_;
    }

    public boolean hasNodePropertiesTimestamp() {
        return (bitField1_ & 0x10) == 0x10;
    }

    public long getNodePropertiesTimestamp() {
        return nodePropertiesTimestamp_;
    }

    public boolean hasBackgroundTransactionsTimestamp() {
        return (bitField1_ & 0x20) == 0x20;
    }

    public long getBackgroundTransactionsTimestamp() {
        return backgroundTransactionsTimestamp_;
    }

    public boolean hasProcessSnapshotsRequestsTimestamp() {
        return (bitField1_ & 0x40) == 0x40;
    }

    public long getProcessSnapshotsRequestsTimestamp() {
        return processSnapshotsRequestsTimestamp_;
    }

    public boolean hasAnalyticsEnabledTransactionsTimestamp() {
        return (bitField1_ & 0x80) == 0x80;
    }

    public long getAnalyticsEnabledTransactionsTimestamp() {
        return analyticsEnabledTransactionsTimestamp_;
    }

    public boolean hasTransactionsTimestamp() {
        return (bitField1_ & 0x100) == 0x100;
    }

    public long getTransactionsTimestamp() {
        return transactionsTimestamp_;
    }

    public boolean hasAnalyticsDataGatherersTimestamp() {
        return (bitField1_ & 0x200) == 0x200;
    }

    public long getAnalyticsDataGatherersTimestamp() {
        return analyticsDataGatherersTimestamp_;
    }

    /**
     * The last presence bit used, 0x400 of bitField1_. Bits above it are never set by the parser.
     */
    public boolean hasLogGuidInjectionConfigTimestamp() {
        return (bitField1_ & 0x400) == 0x400;
    }

    public long getLogGuidInjectionConfigTimestamp() {
        return logGuidInjectionConfigTimestamp_;
    }

    /**
     * Assigns the protobuf defaults: 0, false, "", the shared empty lists and the nested default
     * instances. It does not touch bitField0_ or bitField1_, so a field reset here still reads as
     * absent through its has method.
     */
    private void initFields() {
        nodeId_ = 0L;
        applicationId_ = 0L;
        accountKey_ = "";
        ipConfingurationTimestamp_ = 0L;
        exitCallInfoRequest_ = ExitCallInfoResponse.getDefaultInstance();
        transactionConfigTimestamp_ = 0L;
        uniqueHostInformation_ = "";
        installDir_ = "";
        jvmInfo_ = "";
        machineInfo_ = Collections.emptyList();
        applicationName_ = "";
        componentName_ = "";
        componentNodeName_ = "";
        agentType_ = "";
        forceAgentRegistrationConfig_ = false;
        agentVersion_ = "";
        serverVersion_ = "";
        btSLAConfigTimestamp_ = 0L;
        btSLAConfigNonOriginatingTimestamp_ = 0L;
        datagatherConfigTimestamp_ = 0L;
        infoPointConfigTimestamp_ = 0L;
        numberOfLicenseUnits_ = 0;
        customExitPointTimestamp_ = 0L;
        memoryConfigurationTimestamp_ = 0L;
        appAgentOperationStatus_ = Collections.emptyList();
        vmStartupOptions_ = LazyStringArrayList.EMPTY;
        systemProperties_ = Collections.emptyList();
        environmentVariables_ = Collections.emptyList();
        processId_ = "";
        ipAddresses_ = LazyStringArrayList.EMPTY;
        supportsDevMode_ = false;
        nodeMetaData_ = Collections.emptyList();
        nodeUniqueId_ = "";
        reuseNodeName_ = false;
        nodeNamePrefix_ = "";
        accountProfileTimestamp_ = 0L;
        machineId_ = "";
        reregisterNodeTicket_ = ReregisterNodeTicket.getDefaultInstance();
        initialRegistrationAttempt_ = false;
        btConfigTimestamp_ = 0L;
        applicationConfigTimestamp_ = 0L;
        reportingStopped_ = false;
        fullConfigRequested_ = false;
        nodePropertiesTimestamp_ = 0L;
        backgroundTransactionsTimestamp_ = 0L;
        processSnapshotsRequestsTimestamp_ = 0L;
        analyticsEnabledTransactionsTimestamp_ = 0L;
        transactionsTimestamp_ = 0L;
        analyticsDataGatherersTimestamp_ = 0L;
        logGuidInjectionConfigTimestamp_ = 0L;
    }

    /**
     * With no required fields there is nothing to check: the first call stores 1 and every call
     * returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize runs first so that this message's size, and the sizes of nested messages
     * reached through computeMessageSize, are cached before writeMessage needs them for length
     * prefixes. Fields then go out in field-number order: a singular field only when its bit is
     * set, a repeated field once per element.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, applicationId_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            // Goes through getAccountKeyBytes, so writing also leaves accountKey_ holding the
            // encoded ByteString.
            output.writeBytes(3, getAccountKeyBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, ipConfingurationTimestamp_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // Writes tag 42, the nested message's cached length, then its bytes.
            output.writeMessage(5, exitCallInfoRequest_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(6, transactionConfigTimestamp_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(7, getUniqueHostInformationBytes());
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getInstallDirBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBytes(9, getJvmInfoBytes());
        }
        // Each element gets its own tag 82 and length prefix, and an empty list writes nothing.
        // This is interleaved by field number with the singular fields, between fields 9 and 11.
        for (int i = 0; i < machineInfo_.size(); i++) {
            output.writeMessage(10, machineInfo_.get(i));
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeBytes(11, getApplicationNameBytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeBytes(12, getComponentNameBytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeBytes(13, getComponentNodeNameBytes());
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeBytes(14, getAgentTypeBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeBool(15, forceAgentRegistrationConfig_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            output.writeBytes(16, getAgentVersionBytes());
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            output.writeBytes(17, getServerVersionBytes());
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            output.writeInt64(18, btSLAConfigTimestamp_);
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            output.writeInt64(19, btSLAConfigNonOriginatingTimestamp_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            output.writeInt64(20, datagatherConfigTimestamp_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            output.writeInt64(21, infoPointConfigTimestamp_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            output.writeInt32(22, numberOfLicenseUnits_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            output.writeInt64(23, customExitPointTimestamp_);
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            output.writeInt64(24, memoryConfigurationTimestamp_);
        }
        for (int i = 0; i < appAgentOperationStatus_.size(); i++) {
            output.writeMessage(25, appAgentOperationStatus_.get(i));
        }
        // String elements are written one tag-210 record each, matching the parser's per-tag add.
        for (int i = 0; i < vmStartupOptions_.size(); i++) {
            output.writeBytes(26, vmStartupOptions_.getByteString(i));
        }
        for (int i = 0; i < systemProperties_.size(); i++) {
            output.writeMessage(27, systemProperties_.get(i));
        }
        for (int i = 0; i < environmentVariables_.size(); i++) {
            output.writeMessage(28, environmentVariables_.get(i));
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            output.writeBytes(29, getProcessIdBytes());
        }
        for (int i = 0; i < ipAddresses_.size(); i++) {
            output.writeBytes(30, ipAddresses_.getByteString(i));
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            output.writeBool(31, supportsDevMode_);
        }
        for (int i = 0; i < nodeMetaData_.size(); i++) {
            output.writeMessage(32, nodeMetaData_.get(i));
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            output.writeBytes(33, getNodeUniqueIdBytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            output.writeBool(34, reuseNodeName_);
        }
        if ((bitField0_ & 0x8000000) == 0x8000000) {
            output.writeBytes(35, getNodeNamePrefixBytes());
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            output.writeInt64(36, accountProfileTimestamp_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            output.writeBytes(37, getMachineIdBytes());
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            output.writeMessage(38, reregisterNodeTicket_);
        }
        // Uses the sign-bit mask, the same test as hasInitialRegistrationAttempt.
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            output.writeBool(39, initialRegistrationAttempt_);
        }
        if ((bitField1_ & 0x1) == 0x1) {
            output.writeInt64(40, btConfigTimestamp_);
        }
        if ((bitField1_ & 0x2) == 0x2) {
            output.writeInt64(41, applicationConfigTimestamp_);
        }
        if ((bitField1_ & 0x4) == 0x4) {
            output.writeBool(42, reportingStopped_);
        }
        if ((bitField1_ & 0x8) == 0x8) {
            output.writeBool(43, fullConfigRequested_);
        }
        if ((bitField1_ & 0x10) == 0x10) {
            output.writeInt64(44, nodePropertiesTimestamp_);
        }
        if ((bitField1_ & 0x20) == 0x20) {
            output.writeInt64(45, backgroundTransactionsTimestamp_);
        }
        if ((bitField1_ & 0x40) == 0x40) {
            output.writeInt64(46, processSnapshotsRequestsTimestamp_);
        }
        if ((bitField1_ & 0x80) == 0x80) {
            output.writeInt64(47, analyticsEnabledTransactionsTimestamp_);
        }
        if ((bitField1_ & 0x100) == 0x100) {
            output.writeInt64(48, transactionsTimestamp_);
        }
        if ((bitField1_ & 0x200) == 0x200) {
            output.writeInt64(49, analyticsDataGatherersTimestamp_);
        }
        if ((bitField1_ & 0x400) == 0x400) {
            output.writeInt64(50, logGuidInjectionConfigTimestamp_);
        }
        // Unknown fields go after all known ones. When unknown tags were interleaved in the input,
        // the output order therefore differs from the input order, though the content is the same.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must add exactly the terms writeTo emits, condition for condition. If the two disagree, the
     * length prefix a parent message writes for this one no longer matches the bytes that follow.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeInt64Size adds the tag and the varint. For nodeId 5 that is 1 + 1 = 2 bytes; for
        // nodeId -1 it is 1 + 10 = 11 bytes, because negative int64 values always take ten varint
        // bytes.
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(2, applicationId_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getAccountKeyBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, ipConfingurationTimestamp_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, exitCallInfoRequest_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(6, transactionConfigTimestamp_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getUniqueHostInformationBytes());
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getInstallDirBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeBytesSize(9, getJvmInfoBytes());
        }
        for (int i = 0; i < machineInfo_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, machineInfo_.get(i));
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeBytesSize(11, getApplicationNameBytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeBytesSize(12, getComponentNameBytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeBytesSize(13, getComponentNodeNameBytes());
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeBytesSize(14, getAgentTypeBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            // A bool costs its tag plus one byte: 1 + 1 = 2 for field 15 (tag 120), and 2 + 1 = 3
            // for field 31 (tag 248).
            size += CodedOutputStream.computeBoolSize(15, forceAgentRegistrationConfig_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeBytesSize(16, getAgentVersionBytes());
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            size += CodedOutputStream.computeBytesSize(17, getServerVersionBytes());
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            size += CodedOutputStream.computeInt64Size(18, btSLAConfigTimestamp_);
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeInt64Size(19, btSLAConfigNonOriginatingTimestamp_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeInt64Size(20, datagatherConfigTimestamp_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeInt64Size(21, infoPointConfigTimestamp_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            size += CodedOutputStream.computeInt32Size(22, numberOfLicenseUnits_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeInt64Size(23, customExitPointTimestamp_);
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            size += CodedOutputStream.computeInt64Size(24, memoryConfigurationTimestamp_);
        }
        for (int i = 0; i < appAgentOperationStatus_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(25, appAgentOperationStatus_.get(i));
        }
        {
            // Strings are summed without tags, as length prefix plus bytes, and then 2 tag bytes
            // are added per element, because tag 210 is 128 or more and needs two varint bytes.
            // For "-Xmx1g" and "-ea" that gives (1 + 6) + (1 + 3) = 11, plus 2 × 2 = 4, making 15.
            int dataSize = 0;
            for (int i = 0; i < vmStartupOptions_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(vmStartupOptions_.getByteString(i));
            }
            size += dataSize;
            size += 2 * vmStartupOptions_.size();
        }
        for (int i = 0; i < systemProperties_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(27, systemProperties_.get(i));
        }
        for (int i = 0; i < environmentVariables_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(28, environmentVariables_.get(i));
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeBytesSize(29, getProcessIdBytes());
        }
        {
            // Same scheme for field 30, whose tag 242 also takes two varint bytes per element.
            int dataSize = 0;
            for (int i = 0; i < ipAddresses_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(ipAddresses_.getByteString(i));
            }
            size += dataSize;
            size += 2 * ipAddresses_.size();
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeBoolSize(31, supportsDevMode_);
        }
        for (int i = 0; i < nodeMetaData_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(32, nodeMetaData_.get(i));
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            size += CodedOutputStream.computeBytesSize(33, getNodeUniqueIdBytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            size += CodedOutputStream.computeBoolSize(34, reuseNodeName_);
        }
        if ((bitField0_ & 0x8000000) == 0x8000000) {
            size += CodedOutputStream.computeBytesSize(35, getNodeNamePrefixBytes());
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeInt64Size(36, accountProfileTimestamp_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeBytesSize(37, getMachineIdBytes());
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(38, reregisterNodeTicket_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeBoolSize(39, initialRegistrationAttempt_);
        }
        if ((bitField1_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(40, btConfigTimestamp_);
        }
        if ((bitField1_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(41, applicationConfigTimestamp_);
        }
        if ((bitField1_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(42, reportingStopped_);
        }
        if ((bitField1_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(43, fullConfigRequested_);
        }
        if ((bitField1_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(44, nodePropertiesTimestamp_);
        }
        if ((bitField1_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(45, backgroundTransactionsTimestamp_);
        }
        if ((bitField1_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt64Size(46, processSnapshotsRequestsTimestamp_);
        }
        if ((bitField1_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt64Size(47, analyticsEnabledTransactionsTimestamp_);
        }
        if ((bitField1_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeInt64Size(48, transactionsTimestamp_);
        }
        if ((bitField1_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt64Size(49, analyticsDataGatherersTimestamp_);
        }
        if ((bitField1_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeInt64Size(50, logGuidInjectionConfigTimestamp_);
        }
        // The unknown fields' own size is added last, and the total is cached in
        // memoizedSerializedSize so writeTo's first call reuses it.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object instead of writing these
     * fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER and differ only in the input source. The registry
     * variants pass the ExtensionRegistryLite down to the nested readMessage calls.
     */
    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then parses exactly that many bytes, so several messages can be
     * read one after another from one stream. The library returns null when the stream ends before
     * the length.
     */
    public static AppAgentConfigRequest$AgentConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$AgentConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * A new empty builder comes from the builder class's static _access$300. The message itself is
     * never changed by builders.
     */
    public static AppAgentConfigRequest$AgentConfigRequest$Builder newBuilder() {
        return AppAgentConfigRequest$AgentConfigRequest$Builder._access$300();
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the prototype into a fresh builder, so the builder starts with the prototype's values
     * and the prototype itself is left as it is.
     */
    public static AppAgentConfigRequest$AgentConfigRequest$Builder newBuilder(AppAgentConfigRequest$AgentConfigRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Shortcut for newBuilder(this): changes made through the returned builder produce a new
     * message and leave this one unchanged.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder linked to the given parent, passing null for the unused marker argument.
     */
    protected AppAgentConfigRequest$AgentConfigRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentConfigRequest$AgentConfigRequest$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    /**
     * Returns the protected static alwaysUseFieldBuilders flag from GeneratedMessage to code in
     * this package. The five _access methods that follow return the same flag.
     */
    static boolean _access$500() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$5900() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6000() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6100() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6200() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6300() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns nodeId_ and returns the value. It does not touch the presence bit, so unless
     * _access$5702 later sets 0x1, hasNodeId stays false and writeTo skips the field.
     */
    static long _access$702(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.nodeId_ = value;
        return value;
    }

    static long _access$802(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.applicationId_ = value;
        return value;
    }

    /**
     * Accepts any Object, but getAccountKey and getAccountKeyBytes only handle String and
     * ByteString. Any other type makes them throw ClassCastException, and null makes them throw
     * NullPointerException.
     */
    static Object _access$902(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.accountKey_ = value;
        return value;
    }

    static long _access$1002(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.ipConfingurationTimestamp_ = value;
        return value;
    }

    /**
     * Stores the nested message reference without copying or a null check. writeTo and
     * getSerializedSize use it when bit 0x10 is set.
     */
    static ExitCallInfoResponse _access$1102(AppAgentConfigRequest$AgentConfigRequest message, ExitCallInfoResponse value) {
        message.exitCallInfoRequest_ = value;
        return value;
    }

    static long _access$1202(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.transactionConfigTimestamp_ = value;
        return value;
    }

    static Object _access$1302(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.uniqueHostInformation_ = value;
        return value;
    }

    static Object _access$1402(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.installDir_ = value;
        return value;
    }

    static Object _access$1502(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.jvmInfo_ = value;
        return value;
    }

    /**
     * Stores the list reference as given. The list getters hand out this same object, so its
     * mutability is whatever the caller passed in.
     */
    static List<Common$NameValuePair> _access$1602(AppAgentConfigRequest$AgentConfigRequest message, List<Common$NameValuePair> value) {
        message.machineInfo_ = value;
        return value;
    }

    static Object _access$1702(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.applicationName_ = value;
        return value;
    }

    static Object _access$1802(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.componentName_ = value;
        return value;
    }

    static Object _access$1902(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.componentNodeName_ = value;
        return value;
    }

    static Object _access$2002(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.agentType_ = value;
        return value;
    }

    /**
     * Sets the bool alone; presence comes from bit 0x2000 of bitField0_.
     */
    static boolean _access$2102(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.forceAgentRegistrationConfig_ = value;
        return value;
    }

    static Object _access$2202(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.agentVersion_ = value;
        return value;
    }

    static Object _access$2302(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.serverVersion_ = value;
        return value;
    }

    static long _access$2402(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.btSLAConfigTimestamp_ = value;
        return value;
    }

    static long _access$2502(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.btSLAConfigNonOriginatingTimestamp_ = value;
        return value;
    }

    static long _access$2602(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.datagatherConfigTimestamp_ = value;
        return value;
    }

    static long _access$2702(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.infoPointConfigTimestamp_ = value;
        return value;
    }

    static int _access$2802(AppAgentConfigRequest$AgentConfigRequest message, int value) {
        message.numberOfLicenseUnits_ = value;
        return value;
    }

    static long _access$2902(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.customExitPointTimestamp_ = value;
        return value;
    }

    static long _access$3002(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.memoryConfigurationTimestamp_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$3102(AppAgentConfigRequest$AgentConfigRequest message, List<Common$NameValuePair> value) {
        message.appAgentOperationStatus_ = value;
        return value;
    }

    /**
     * Assigns the LazyStringList directly. writeTo calls getByteString on each element, so any
     * LazyStringList works here.
     */
    static LazyStringList _access$3202(AppAgentConfigRequest$AgentConfigRequest message, LazyStringList value) {
        message.vmStartupOptions_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$3302(AppAgentConfigRequest$AgentConfigRequest message, List<Common$NameValuePair> value) {
        message.systemProperties_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$3402(AppAgentConfigRequest$AgentConfigRequest message, List<Common$NameValuePair> value) {
        message.environmentVariables_ = value;
        return value;
    }

    static Object _access$3502(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.processId_ = value;
        return value;
    }

    static LazyStringList _access$3602(AppAgentConfigRequest$AgentConfigRequest message, LazyStringList value) {
        message.ipAddresses_ = value;
        return value;
    }

    static boolean _access$3702(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.supportsDevMode_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$3802(AppAgentConfigRequest$AgentConfigRequest message, List<Common$NameValuePair> value) {
        message.nodeMetaData_ = value;
        return value;
    }

    static Object _access$3902(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.nodeUniqueId_ = value;
        return value;
    }

    static boolean _access$4002(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.reuseNodeName_ = value;
        return value;
    }

    static Object _access$4102(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.nodeNamePrefix_ = value;
        return value;
    }

    static long _access$4202(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.accountProfileTimestamp_ = value;
        return value;
    }

    static Object _access$4302(AppAgentConfigRequest$AgentConfigRequest message, Object value) {
        message.machineId_ = value;
        return value;
    }

    /**
     * Stores the ticket reference. Presence is bit 0x40000000, set through _access$5702.
     */
    static ReregisterNodeTicket _access$4402(AppAgentConfigRequest$AgentConfigRequest message, ReregisterNodeTicket value) {
        message.reregisterNodeTicket_ = value;
        return value;
    }

    static boolean _access$4502(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.initialRegistrationAttempt_ = value;
        return value;
    }

    /**
     * The first of the setters whose presence lives in bitField1_, bit 0x1, set through
     * _access$5802.
     */
    static long _access$4602(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.btConfigTimestamp_ = value;
        return value;
    }

    static long _access$4702(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.applicationConfigTimestamp_ = value;
        return value;
    }

    static boolean _access$4802(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.reportingStopped_ = value;
        return value;
    }

    static boolean _access$4902(AppAgentConfigRequest$AgentConfigRequest message, boolean value) {
        message.fullConfigRequested_ = value;
        return value;
    }

    static long _access$5002(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.nodePropertiesTimestamp_ = value;
        return value;
    }

    static long _access$5102(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.backgroundTransactionsTimestamp_ = value;
        return value;
    }

    static long _access$5202(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.processSnapshotsRequestsTimestamp_ = value;
        return value;
    }

    static long _access$5302(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.analyticsEnabledTransactionsTimestamp_ = value;
        return value;
    }

    static long _access$5402(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.transactionsTimestamp_ = value;
        return value;
    }

    static long _access$5502(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.analyticsDataGatherersTimestamp_ = value;
        return value;
    }

    static long _access$5602(AppAgentConfigRequest$AgentConfigRequest message, long value) {
        message.logGuidInjectionConfigTimestamp_ = value;
        return value;
    }

    /**
     * Replaces the whole of bitField0_ rather than OR-ing into it, so the value must list every
     * present field 1 to 39. For example, 0x5 marks nodeId and accountKey present and clears all
     * the rest.
     */
    static int _access$5702(AppAgentConfigRequest$AgentConfigRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Replaces bitField1_ in one step. For example, 0x401 marks btConfigTimestamp and
     * logGuidInjectionConfigTimestamp present.
     */
    static int _access$5802(AppAgentConfigRequest$AgentConfigRequest message, int value) {
        message.bitField1_ = value;
        return value;
    }

    /**
     * Returns the raw stored form, String or ByteString, without converting it or changing the
     * field, unlike getAccountKey.
     */
    static Object _access$900(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.accountKey_;
    }

    static Object _access$1300(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.uniqueHostInformation_;
    }

    static Object _access$1400(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.installDir_;
    }

    static Object _access$1500(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.jvmInfo_;
    }

    /**
     * Returns the internal list reference itself, so changes to a mutable list would be seen by
     * this message.
     */
    static List<Common$NameValuePair> _access$1600(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.machineInfo_;
    }

    static Object _access$1700(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.applicationName_;
    }

    static Object _access$1800(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.componentName_;
    }

    static Object _access$1900(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.componentNodeName_;
    }

    static Object _access$2000(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.agentType_;
    }

    static Object _access$2200(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.agentVersion_;
    }

    static Object _access$2300(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.serverVersion_;
    }

    static List<Common$NameValuePair> _access$3100(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.appAgentOperationStatus_;
    }

    /**
     * Returns the internal LazyStringList, whose elements are still in whatever String or bytes
     * form they currently hold.
     */
    static LazyStringList _access$3200(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.vmStartupOptions_;
    }

    static List<Common$NameValuePair> _access$3300(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.systemProperties_;
    }

    static List<Common$NameValuePair> _access$3400(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.environmentVariables_;
    }

    static Object _access$3500(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.processId_;
    }

    static LazyStringList _access$3600(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.ipAddresses_;
    }

    static List<Common$NameValuePair> _access$3800(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.nodeMetaData_;
    }

    static Object _access$3900(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.nodeUniqueId_;
    }

    static Object _access$4100(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.nodeNamePrefix_;
    }

    static Object _access$4300(AppAgentConfigRequest$AgentConfigRequest message) {
        return message.machineId_;
    }

    static {
        // Builds the shared instance with the constructor that skips initFields, then calls
        // initFields. Its nested defaults come from ExitCallInfoResponse.getDefaultInstance() and
        // ReregisterNodeTicket.getDefaultInstance() at this point.
        defaultInstance = new AppAgentConfigRequest$AgentConfigRequest(true);
        defaultInstance.initFields();
    }
}
