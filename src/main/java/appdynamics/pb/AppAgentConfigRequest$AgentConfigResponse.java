/*
 * Holds one immutable protocol-buffers message of sixty numbered fields: forty-eight singular
 * fields whose presence is tracked by bits in bitField0_ and bitField1_, and twelve repeated
 * fields kept as lists. Bytes come in through PARSER, whose stream constructor resets every field
 * with initFields, dispatches on each wire tag, merges repeated occurrences of a nested message
 * and freezes the lists it allocated. Bytes go out through writeTo, which emits present fields and
 * all list elements in ascending field number after getSerializedSize has computed and cached the
 * total; isInitialized likewise caches whether every nested message is complete. Edits go through
 * the builder, reached by newBuilder or toBuilder, and the static bridges at the end let that
 * builder read the raw field objects.
 */
package appdynamics.pb;

import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AccountProfile2OrBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigOrBuilder;
import com.fenvetra.protocol.AppAgentOperationInfo;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.CallgraphConfig;
import com.fenvetra.protocol.CallgraphConfigOrBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitions;
import com.fenvetra.protocol.CustomExitPointDefinitionsOrBuilder;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import com.fenvetra.protocol.ErrorConfiguration2;
import com.fenvetra.protocol.ErrorConfigurationOrBuilder;
import com.fenvetra.protocol.EumConfiguration;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.ItemOrBuilder;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.NodePropertiesOrBuilder;
import com.fenvetra.protocol.RuleSetOrBuilder;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;
import com.fenvetra.protocol.SettingsOrBuilder4;
import com.fenvetra.protocol.StallConfiguration2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The agent's configuration response (AgentConfigResponse), built by
 * AppAgentConfigRequest$AgentConfigResponse$Builder. Its fields are those of the builder, in the
 * order of its read view; as no parse loop or writeTo of this message is left in the tree, their
 * field numbers follow that order (1 to 60). Presence bits are packed over bitField0_/bitField1_
 * in the same order, skipping the repeated fields, as the builder's buildPartial hands them over.
 * The descriptor is hidden (empty), so only the wire paths and the accessors run.
 */
public final class AppAgentConfigRequest$AgentConfigResponse extends GeneratedMessage
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    /**
     * Shared message with nothing set, created once by the static block at the end; both
     * getDefaultInstance methods return it, and its bit fields are zero, so every has method on it
     * answers false.
     */
    private static final AppAgentConfigRequest$AgentConfigResponse defaultInstance;
    /**
     * Fields whose tags the parse switch has no case for, kept so writeTo can re-emit them and
     * getSerializedSize can count them; the builder constructor copies the builder's set, and the
     * default instance holds the library's empty set.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parsing entry point: each call runs the stream constructor, which reads until end of input
     * or an end-group tag. Being the partial variant, it returns without checking isInitialized;
     * AbstractParser's parseFrom methods call it and then add that check.
     */
    public static Parser<AppAgentConfigRequest$AgentConfigResponse> PARSER = new com.google.protobuf.AbstractParser<AppAgentConfigRequest$AgentConfigResponse>() {
        public AppAgentConfigRequest$AgentConfigResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AppAgentConfigRequest$AgentConfigResponse(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the first thirty-two singular fields, given out in field-number order with
     * repeated fields skipped: 0x1 is field 1, 0x8 is field 5 (machineId_) and 0x80000000 is field
     * 39 (stopReporter_). A set bit means the field was read or set, even when its value equals
     * the default.
     */
    int bitField0_;
    /**
     * Presence bits for the remaining sixteen singular fields, starting again at 0x1 for field 40
     * (maxMetricNameLength_) and ending at 0x8000 for field 60 (analyticsDynamicServiceConfig_).
     */
    int bitField1_;

    /**
     * Each FIELD_NUMBER constant is the wire number that writeTo and getSerializedSize pass to the
     * stream; the parse switch matches the tag instead, which is the number shifted left three
     * bits plus the wire type, so field 1 sent as a length-delimited message arrives as tag 10.
     */
    public static final int IP_CONFIG_FIELD_NUMBER = 1;
    IpConfig ipConfig_;
    public static final int EXIT_CALL_INFO_REPONSE_FIELD_NUMBER = 2;
    ExitCallInfoResponse exitCallInfoReponse_;
    public static final int MATCH_POINT_CONFIGURATIONS_FIELD_NUMBER = 3;
    AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_;
    public static final int BT_IDS_FOR_ON_DEMAND_SNAPSHOT_COLLECTION_FIELD_NUMBER = 4;
    /**
     * Repeated int64, field 4. It holds the shared empty list until the parser or builder supplies
     * one; after parsing it is either that empty list or an unmodifiable wrapper, so no caller can
     * add to it.
     */
    List<Long> btIDsForOnDemandSnapshotCollection_;
    public static final int MACHINE_ID_FIELD_NUMBER = 5;
    long machineId_;
    public static final int COMPONENT_ID_FIELD_NUMBER = 6;
    long componentId_;
    public static final int COMPONENT_NODE_ID_FIELD_NUMBER = 7;
    long componentNodeId_;
    public static final int APPLICATION_ID_FIELD_NUMBER = 8;
    long applicationId_;
    public static final int APP_AGENT_INIT_FIELD_NUMBER = 9;
    boolean appAgentInit_;
    public static final int RE_REGISTER_APP_AGENT_FIELD_NUMBER = 10;
    boolean reRegisterAppAgent_;
    public static final int BT_CONFIGURATIONS_FIELD_NUMBER = 11;
    AppAgentConfigRequest$BTConfigurations btConfigurations_;
    public static final int NON_ORIGINATING_BTCONFIGURATIONS_FIELD_NUMBER = 12;
    AppAgentConfigRequest$BTConfigurations nonOriginatingBTConfigurations_;
    public static final int CALLGRAPH_CONFIG_FIELD_NUMBER = 13;
    CallgraphConfig callgraphConfig_;
    public static final int APP_CONFIG_TIMESTAMP_FIELD_NUMBER = 14;
    long appConfigTimestamp_;
    public static final int SLA_QUIET_TIME_MINUTES_FIELD_NUMBER = 15;
    int slaQuietTimeMinutes_;
    public static final int ERROR_CONFIGURATION_FIELD_NUMBER = 16;
    ErrorConfiguration2 errorConfiguration_;
    public static final int STALL_CONFIGURATION_FIELD_NUMBER = 17;
    StallConfiguration2 stallConfiguration_;
    public static final int INSTRUMENTATION_LEVEL_FIELD_NUMBER = 18;
    /**
     * Declared Object because a string field holds either a String or the raw ByteString read off
     * the wire; the getter pair below converts between the two on demand and stores whichever form
     * it produced back here.
     */
    Object instrumentationLevel_;
    public static final int DATA_GATHERERS_FIELD_NUMBER = 19;
    DataGatherers dataGatherers_;
    public static final int INFORMATION_POINTS_FIELD_NUMBER = 20;
    AppAgentConfigRequest$InformationPointDefinitions informationPoints_;
    public static final int CUSTOM_EXIT_POINT_DEFINITIONS_FIELD_NUMBER = 21;
    CustomExitPointDefinitions customExitPointDefinitions_;
    public static final int MEMORY_CONFIGURATION_FIELD_NUMBER = 22;
    MemoryConfiguration2 memoryConfiguration_;
    public static final int APPLICATION_DIAGNOSTIC_DATA_INFO_FIELD_NUMBER = 23;
    ApplicationDiagnosticDataInfo applicationDiagnosticDataInfo_;
    public static final int APP_AGENT_OPERATION_INFO_FIELD_NUMBER = 24;
    AppAgentOperationInfo appAgentOperationInfo_;
    public static final int BACKGROUND_TRANSACTIONS_TIMESTAMP_FIELD_NUMBER = 25;
    long backgroundTransactionsTimestamp_;
    public static final int BACKGROUND_TRANSACTIONS_FIELD_NUMBER = 26;
    List<Long> backgroundTransactions_;
    public static final int BUSINESS_TRANSACTIONS_FIELD_NUMBER = 27;
    List<BusinessTransaction2> businessTransactions_;
    public static final int DIAGNOSIC_SESSIONS_FIELD_NUMBER = 28;
    List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_;
    public static final int RESOLVED_BACKENDS_FIELD_NUMBER = 29;
    List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_;
    public static final int DELETED_BTS_FIELD_NUMBER = 30;
    List<Long> deletedBTs_;
    public static final int DELETED_BACKENDS_FIELD_NUMBER = 31;
    List<Long> deletedBackends_;
    public static final int SERVER_ID_FIELD_NUMBER = 32;
    /**
     * Same String-or-ByteString scheme as instrumentationLevel_, shared by vendorId_,
     * accountEdition_, controllerVersion_, controllerProfile_, accountGUID_, controllerGUID_,
     * statusMessage_ and accountKey_.
     */
    Object serverId_;
    public static final int VENDOR_ID_FIELD_NUMBER = 33;
    Object vendorId_;
    public static final int ACCOUNT_EDITION_FIELD_NUMBER = 34;
    Object accountEdition_;
    public static final int CONTROLLER_VERSION_FIELD_NUMBER = 35;
    Object controllerVersion_;
    public static final int CONTROLLER_PROFILE_FIELD_NUMBER = 36;
    Object controllerProfile_;
    public static final int EUM_CONFIGURATION_FIELD_NUMBER = 37;
    EumConfiguration eumConfiguration_;
    public static final int ACCOUNT_PROFILE_FIELD_NUMBER = 38;
    AccountProfile2 accountProfile_;
    public static final int STOP_REPORTER_FIELD_NUMBER = 39;
    boolean stopReporter_;
    public static final int MAX_METRIC_NAME_LENGTH_FIELD_NUMBER = 40;
    int maxMetricNameLength_;
    public static final int PROCESS_SNAPSHOT_REQUESTS_FIELD_NUMBER = 41;
    List<AppAgentConfigRequest$ProcessSnapshotRequest> processSnapshotRequests_;
    public static final int ACCOUNT_GUID_FIELD_NUMBER = 42;
    Object accountGUID_;
    public static final int CONTROLLER_GUID_FIELD_NUMBER = 43;
    Object controllerGUID_;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 44;
    Object statusMessage_;
    public static final int INITIAL_REGISTRATION_ATTEMPT_FIELD_NUMBER = 45;
    boolean initialRegistrationAttempt_;
    public static final int NODE_PROPERTIES_FIELD_NUMBER = 46;
    NodeProperties2 nodeProperties_;
    public static final int ACCOUNT_KEY_FIELD_NUMBER = 47;
    Object accountKey_;
    public static final int TRANSACTIONS_TIMESTAMP_FIELD_NUMBER = 48;
    long transactionsTimestamp_;
    public static final int MAX_DISCOVERED_TRANSACTIONS_LIMIT_FIELD_NUMBER = 49;
    int maxDiscoveredTransactionsLimit_;
    public static final int ANALYTICS_ENABLED_TRANSACTIONS_TIMESTAMP_FIELD_NUMBER = 50;
    long analyticsEnabledTransactionsTimestamp_;
    public static final int ANALYTICS_ENABLED_TRANSACTIONS_FIELD_NUMBER = 51;
    List<Long> analyticsEnabledTransactions_;
    public static final int CROSS_APP_CORRELATION_ENABLED_FIELD_NUMBER = 52;
    boolean crossAppCorrelationEnabled_;
    public static final int ANALYTICS_DATA_GATHERERS_FIELD_NUMBER = 53;
    DataGatherers analyticsDataGatherers_;
    public static final int AGENT_DISABLED_FIELD_NUMBER = 54;
    boolean agentDisabled_;
    public static final int LOG_GUID_INJECTION_CONFIG_TIMESTAMP_FIELD_NUMBER = 55;
    long logGuidInjectionConfigTimestamp_;
    public static final int LOG_GUID_INJECTION_ENABLED_TRANSACTIONS_FIELD_NUMBER = 56;
    List<Long> logGuidInjectionEnabledTransactions_;
    public static final int IS_SUCCESS_FIELD_NUMBER = 57;
    boolean isSuccess_;
    public static final int SERVICE_ENDPOINT_DEFINITIONS_FIELD_NUMBER = 58;
    List<ServiceEndpointDefinition2> serviceEndpointDefinitions_;
    public static final int SERVICE_ENDPOINT_MATCH_CONFIGS_FIELD_NUMBER = 59;
    List<ServiceEndpointMatchConfig2> serviceEndpointMatchConfigs_;
    public static final int ANALYTICS_DYNAMIC_SERVICE_CONFIG_FIELD_NUMBER = 60;
    AnalyticsDynamicServiceConfig2 analyticsDynamicServiceConfig_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true; once
     * set, isInitialized returns it without walking the nested messages again.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count; writeTo calls
     * getSerializedSize before writing, so the cache is filled by the first write at the latest.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: the superclass takes what it needs from the builder and the unknown fields are
     * copied from it. This constructor assigns no field values, so until the caller fills them
     * every reference field is null, every number zero and every presence bit clear.
     */
    private AppAgentConfigRequest$AgentConfigResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the private builder constructor; the marker argument only selects
     * this overload and is ignored, so passing null is enough.
     */
    AppAgentConfigRequest$AgentConfigResponse(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    /**
     * Called only from the static block to make the default instance; it skips initFields, which
     * the static block calls straight afterwards, and gives the message the library's empty
     * unknown-field set.
     */
    private AppAgentConfigRequest$AgentConfigResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Static access to the shared empty message, usable without an instance, for example as a
     * starting value or to compare against.
     */
    public static AppAgentConfigRequest$AgentConfigResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Instance form required by the message interface; whatever message it is called on, it
     * returns the same shared object as getDefaultInstance.
     */
    public AppAgentConfigRequest$AgentConfigResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the set captured at construction; writeTo appends it after all known fields and
        // getSerializedSize adds its size, so unknown data survives a parse-and-write round trip.
        return this.unknownFields;
    }

    /**
     * Parsing constructor. It resets every field to its default, then reads tag by tag until tag 0
     * or an end-group tag; each case sets the field's presence bit, and lists are allocated on
     * their first element. Whatever happens, the finally block freezes the allocated lists and
     * stores the unknown fields, so a message attached to a thrown exception is still complete
     * enough to inspect.
     */
    private AppAgentConfigRequest$AgentConfigResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be in place before reading, because the loop never touches fields that are
        // absent from the input, and message-typed fields need a non-null default instance for
        // their getters to return.
        initFields();
        // Tracks which repeated fields got a fresh ArrayList during this parse, bit 0x1 for field
        // 4 through 0x800 for field 59. A second element must append to the list already allocated
        // rather than start a new one, and only the lists marked here are wrapped as unmodifiable
        // in finally.
        int mutable_bitField0_ = 0;
        int mutable_bitField1_ = 0;
        // Collects unrecognised fields while reading; built into the final unknownFields only in
        // the finally block.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input or at the end of the current length limit; any
                // other value packs field number and wire type, so tag 40 is field 5 with wire
                // type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    // End of input ends the loop; a message with no bytes at all leaves every
                    // field at its default and every bit clear.
                    case 0:
                        done = true;
                        break;
                    // Tags with no case here go to parseUnknownField, which stores them in
                    // unknownFields; it returns false on an end-group tag, which ends this
                    // message. Placing default first has no effect, since a switch matches by
                    // value.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Field 1, wire type 2. If an earlier occurrence was read, that value is
                    // turned into a builder and the new one merged over it, as the
                    // protocol-buffers rules require for a singular message field that appears
                    // twice; every singular message field below follows the same pattern.
                    case 10: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        // Bit 0x1 already set means an earlier occurrence of field 1 is held in
                        // ipConfig_ and must be merged rather than replaced.
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                            subBuilder = ipConfig_.toBuilder();
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with the nested type's parser, leaving the stream positioned after them.
                        ipConfig_ = input.readMessage(IpConfig.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // Fields set in the new occurrence override, nested messages merge
                            // recursively and lists append; buildPartial skips the isInitialized
                            // check, so an incomplete nested value is still kept here.
                            subBuilder.mergeFrom(ipConfig_);
                            ipConfig_ = (IpConfig) subBuilder.buildPartial();
                        }
                        // The bit is set only after the read succeeds, so a failing readMessage
                        // leaves both the bit and ipConfig_ as they were.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Field 2 (tag 18 = 2 << 3 | 2), merged the same way under bit 0x2.
                    case 18: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            subBuilder = exitCallInfoReponse_.toBuilder();
                        }
                        exitCallInfoReponse_ = input.readMessage(ExitCallInfoResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(exitCallInfoReponse_);
                            exitCallInfoReponse_ = (ExitCallInfoResponse) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Field 3 under bit 0x4, using the TransactionMatchPointConfigurations parser
                    // and the same merge rule.
                    case 26: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000004) == 0x00000004) {
                            subBuilder = matchPointConfigurations_.toBuilder();
                        }
                        matchPointConfigurations_ = input.readMessage(AppAgentConfigRequest$TransactionMatchPointConfigurations.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(matchPointConfigurations_);
                            matchPointConfigurations_ = (AppAgentConfigRequest$TransactionMatchPointConfigurations) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Field 4 sent one value per tag (wire type 0), which is the form writeTo
                    // produces. The first element replaces the shared empty list with a fresh
                    // ArrayList and marks mutable bit 0x1.
                    case 32:
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            btIDsForOnDemandSnapshotCollection_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        btIDsForOnDemandSnapshotCollection_.add(input.readInt64());
                        break;
                    // Field 4 in packed form (wire type 2): one length prefix, then varints back
                    // to back. The parser accepts it even though writeTo never emits it; for
                    // example, length 3 followed by bytes 05 AC 02 appends 5 and 300.
                    case 34: {
                        int length = input.readRawVarint32();
                        // pushLimit makes getBytesUntilLimit count down to the end of the packed
                        // run; popLimit afterwards restores the enclosing limit so the outer loop
                        // continues reading normally.
                        int limit = input.pushLimit(length);
                        // The list is allocated only for a non-empty run, so a zero-length run
                        // leaves the immutable empty list in place, and the loop below never tries
                        // to add to it.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001 && input.getBytesUntilLimit() > 0) {
                            btIDsForOnDemandSnapshotCollection_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            btIDsForOnDemandSnapshotCollection_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Scalar fields set their presence bit and then read the value; fields 5 to 8
                    // are int64 varints under bits 0x8 to 0x40.
                    case 40:
                        bitField0_ |= 0x00000008;
                        machineId_ = input.readInt64();
                        break;
                    case 48:
                        bitField0_ |= 0x00000010;
                        componentId_ = input.readInt64();
                        break;
                    case 56:
                        bitField0_ |= 0x00000020;
                        componentNodeId_ = input.readInt64();
                        break;
                    case 64:
                        bitField0_ |= 0x00000040;
                        applicationId_ = input.readInt64();
                        break;
                    // Fields 9 and 10 are bools carried as varints; readBool turns any non-zero
                    // varint into true.
                    case 72:
                        bitField0_ |= 0x00000080;
                        appAgentInit_ = input.readBool();
                        break;
                    case 80:
                        bitField0_ |= 0x00000100;
                        reRegisterAppAgent_ = input.readBool();
                        break;
                    // Field 11 under bit 0x200; field 12 below uses the same BTConfigurations type
                    // but keeps its own value and bit 0x400.
                    case 90: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000200) == 0x00000200) {
                            subBuilder = btConfigurations_.toBuilder();
                        }
                        btConfigurations_ = input.readMessage(AppAgentConfigRequest$BTConfigurations.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(btConfigurations_);
                            btConfigurations_ = (AppAgentConfigRequest$BTConfigurations) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 98: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000400) == 0x00000400) {
                            subBuilder = nonOriginatingBTConfigurations_.toBuilder();
                        }
                        nonOriginatingBTConfigurations_ = input.readMessage(AppAgentConfigRequest$BTConfigurations.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nonOriginatingBTConfigurations_);
                            nonOriginatingBTConfigurations_ = (AppAgentConfigRequest$BTConfigurations) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    // Field 13 under bit 0x800, merged like the other message fields.
                    case 106: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000800) == 0x00000800) {
                            subBuilder = callgraphConfig_.toBuilder();
                        }
                        callgraphConfig_ = input.readMessage(CallgraphConfig.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(callgraphConfig_);
                            callgraphConfig_ = (CallgraphConfig) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    // Field 14, an int64 under bit 0x1000; field 15 below is the first int32, read
                    // as a varint and kept in an int.
                    case 112:
                        bitField0_ |= 0x00001000;
                        appConfigTimestamp_ = input.readInt64();
                        break;
                    case 120:
                        bitField0_ |= 0x00002000;
                        slaQuietTimeMinutes_ = input.readInt32();
                        break;
                    // From field 16 on, tags exceed 127 and take two varint bytes on the wire (130
                    // = 16 << 3 | 2); the 2 * count terms in getSerializedSize for repeated fields
                    // above 15 come from this.
                    case 130: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00004000) == 0x00004000) {
                            subBuilder = errorConfiguration_.toBuilder();
                        }
                        errorConfiguration_ = input.readMessage(ErrorConfiguration2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(errorConfiguration_);
                            errorConfiguration_ = (ErrorConfiguration2) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 138: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00008000) == 0x00008000) {
                            subBuilder = stallConfiguration_.toBuilder();
                        }
                        stallConfiguration_ = input.readMessage(StallConfiguration2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(stallConfiguration_);
                            stallConfiguration_ = (StallConfiguration2) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00008000;
                        break;
                    }
                    // String field 18 is stored as the raw ByteString with no UTF-8 check;
                    // getInstrumentationLevel decodes it later, on first request.
                    case 146:
                        bitField0_ |= 0x00010000;
                        instrumentationLevel_ = input.readBytes();
                        break;
                    // Field 19 under bit 0x20000; field 53 further down has the same DataGatherers
                    // type but is an independent value.
                    case 154: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00020000) == 0x00020000) {
                            subBuilder = dataGatherers_.toBuilder();
                        }
                        dataGatherers_ = input.readMessage(DataGatherers.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(dataGatherers_);
                            dataGatherers_ = (DataGatherers) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00020000;
                        break;
                    }
                    case 162: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00040000) == 0x00040000) {
                            subBuilder = informationPoints_.toBuilder();
                        }
                        informationPoints_ = input.readMessage(AppAgentConfigRequest$InformationPointDefinitions.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(informationPoints_);
                            informationPoints_ = (AppAgentConfigRequest$InformationPointDefinitions) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00040000;
                        break;
                    }
                    case 170: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00080000) == 0x00080000) {
                            subBuilder = customExitPointDefinitions_.toBuilder();
                        }
                        customExitPointDefinitions_ = input.readMessage(CustomExitPointDefinitions.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(customExitPointDefinitions_);
                            customExitPointDefinitions_ = (CustomExitPointDefinitions) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00080000;
                        break;
                    }
                    case 178: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00100000) == 0x00100000) {
                            subBuilder = memoryConfiguration_.toBuilder();
                        }
                        memoryConfiguration_ = input.readMessage(MemoryConfiguration2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(memoryConfiguration_);
                            memoryConfiguration_ = (MemoryConfiguration2) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00100000;
                        break;
                    }
                    case 186: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00200000) == 0x00200000) {
                            subBuilder = applicationDiagnosticDataInfo_.toBuilder();
                        }
                        applicationDiagnosticDataInfo_ = input.readMessage(ApplicationDiagnosticDataInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(applicationDiagnosticDataInfo_);
                            applicationDiagnosticDataInfo_ = (ApplicationDiagnosticDataInfo) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00200000;
                        break;
                    }
                    case 194: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x00400000) == 0x00400000) {
                            subBuilder = appAgentOperationInfo_.toBuilder();
                        }
                        appAgentOperationInfo_ = input.readMessage(AppAgentOperationInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(appAgentOperationInfo_);
                            appAgentOperationInfo_ = (AppAgentOperationInfo) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00400000;
                        break;
                    }
                    // Field 25 under bit 0x800000. Fields 26 to 31, which follow, are repeated and
                    // use mutable_bitField0_ instead of presence bits.
                    case 200:
                        bitField0_ |= 0x00800000;
                        backgroundTransactionsTimestamp_ = input.readInt64();
                        break;
                    // Field 26 in unpacked form: same first-element allocation rule as field 4,
                    // with mutable bit 0x2.
                    case 208:
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            backgroundTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        backgroundTransactions_.add(input.readInt64());
                        break;
                    // Packed form of field 26, handled like the packed form of field 4.
                    case 210: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002 && input.getBytesUntilLimit() > 0) {
                            backgroundTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            backgroundTransactions_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Repeated message field 27: each occurrence is parsed and appended as its own
                    // element, unlike singular message fields, which merge occurrences together.
                    case 218:
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            businessTransactions_ = new ArrayList<BusinessTransaction2>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        businessTransactions_.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    // Field 28, appended per occurrence under mutable bit 0x8.
                    case 226:
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            diagnosicSessions_ = new ArrayList<AppAgentConfigRequest$DiagnosticSession>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        diagnosicSessions_.add(input.readMessage(AppAgentConfigRequest$DiagnosticSession.PARSER, extensionRegistry));
                        break;
                    // Field 29, appended per occurrence under mutable bit 0x10.
                    case 234:
                        if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                            resolvedBackends_ = new ArrayList<AppAgentConfigRequest$ResolvedBackendInfo>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        resolvedBackends_.add(input.readMessage(AppAgentConfigRequest$ResolvedBackendInfo.PARSER, extensionRegistry));
                        break;
                    // Field 30 unpacked, mutable bit 0x20; the packed case 242 shares that bit, so
                    // mixed forms append to one list.
                    case 240:
                        if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                            deletedBTs_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        deletedBTs_.add(input.readInt64());
                        break;
                    case 242: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000020) != 0x00000020 && input.getBytesUntilLimit() > 0) {
                            deletedBTs_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            deletedBTs_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Field 31 unpacked, mutable bit 0x40; case 250 below is its packed form and
                    // appends to the same list.
                    case 248:
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                            deletedBackends_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        deletedBackends_.add(input.readInt64());
                        break;
                    case 250: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040 && input.getBytesUntilLimit() > 0) {
                            deletedBackends_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            deletedBackends_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Fields 32 to 36 are strings stored as ByteString under bits 0x1000000 to
                    // 0x10000000; a repeat occurrence simply replaces the earlier value.
                    case 258:
                        bitField0_ |= 0x01000000;
                        serverId_ = input.readBytes();
                        break;
                    case 266:
                        bitField0_ |= 0x02000000;
                        vendorId_ = input.readBytes();
                        break;
                    case 274:
                        bitField0_ |= 0x04000000;
                        accountEdition_ = input.readBytes();
                        break;
                    case 282:
                        bitField0_ |= 0x08000000;
                        controllerVersion_ = input.readBytes();
                        break;
                    case 290:
                        bitField0_ |= 0x10000000;
                        controllerProfile_ = input.readBytes();
                        break;
                    // Field 37 under bit 0x20000000, merged like the other message fields.
                    case 298: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x20000000) == 0x20000000) {
                            subBuilder = eumConfiguration_.toBuilder();
                        }
                        eumConfiguration_ = input.readMessage(EumConfiguration.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(eumConfiguration_);
                            eumConfiguration_ = (EumConfiguration) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x20000000;
                        break;
                    }
                    // Field 38 under bit 0x40000000, merged like the other message fields.
                    case 306: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField0_ & 0x40000000) == 0x40000000) {
                            subBuilder = accountProfile_.toBuilder();
                        }
                        accountProfile_ = input.readMessage(AccountProfile2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(accountProfile_);
                            accountProfile_ = (AccountProfile2) subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x40000000;
                        break;
                    }
                    // Field 39 takes the top bit of bitField0_; 0x80000000 is a negative int, and
                    // the equality test in hasStopReporter still works because both sides hold the
                    // same value.
                    case 312:
                        bitField0_ |= 0x80000000;
                        stopReporter_ = input.readBool();
                        break;
                    // Field 40 is the first field to use bitField1_, starting again at bit 0x1.
                    case 320:
                        bitField1_ |= 0x00000001;
                        maxMetricNameLength_ = input.readInt32();
                        break;
                    // Repeated message field 41, one element per occurrence under mutable bit
                    // 0x80.
                    case 330:
                        if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                            processSnapshotRequests_ = new ArrayList<AppAgentConfigRequest$ProcessSnapshotRequest>();
                            mutable_bitField0_ |= 0x00000080;
                        }
                        processSnapshotRequests_.add(input.readMessage(AppAgentConfigRequest$ProcessSnapshotRequest.PARSER, extensionRegistry));
                        break;
                    // Fields 42 to 44 are strings under bitField1_ bits 0x2 to 0x8, kept as raw
                    // ByteString like the others.
                    case 338:
                        bitField1_ |= 0x00000002;
                        accountGUID_ = input.readBytes();
                        break;
                    case 346:
                        bitField1_ |= 0x00000004;
                        controllerGUID_ = input.readBytes();
                        break;
                    case 354:
                        bitField1_ |= 0x00000008;
                        statusMessage_ = input.readBytes();
                        break;
                    case 360:
                        bitField1_ |= 0x00000010;
                        initialRegistrationAttempt_ = input.readBool();
                        break;
                    // Field 46 under bitField1_ bit 0x20, merged like the message fields in
                    // bitField0_.
                    case 370: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField1_ & 0x00000020) == 0x00000020) {
                            subBuilder = nodeProperties_.toBuilder();
                        }
                        nodeProperties_ = input.readMessage(NodeProperties2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nodeProperties_);
                            nodeProperties_ = (NodeProperties2) subBuilder.buildPartial();
                        }
                        bitField1_ |= 0x00000020;
                        break;
                    }
                    case 378:
                        bitField1_ |= 0x00000040;
                        accountKey_ = input.readBytes();
                        break;
                    // Fields 48 and 50 are int64 timestamps and field 49 an int32, under
                    // bitField1_ bits 0x80, 0x200 and 0x100.
                    case 384:
                        bitField1_ |= 0x00000080;
                        transactionsTimestamp_ = input.readInt64();
                        break;
                    case 392:
                        bitField1_ |= 0x00000100;
                        maxDiscoveredTransactionsLimit_ = input.readInt32();
                        break;
                    case 400:
                        bitField1_ |= 0x00000200;
                        analyticsEnabledTransactionsTimestamp_ = input.readInt64();
                        break;
                    // Field 51 unpacked under mutable bit 0x100; case 410 below reads its packed
                    // form into the same list.
                    case 408:
                        if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                            analyticsEnabledTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        analyticsEnabledTransactions_.add(input.readInt64());
                        break;
                    case 410: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000100) != 0x00000100 && input.getBytesUntilLimit() > 0) {
                            analyticsEnabledTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            analyticsEnabledTransactions_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 416:
                        bitField1_ |= 0x00000400;
                        crossAppCorrelationEnabled_ = input.readBool();
                        break;
                    // Field 53 under bitField1_ bit 0x800, independent of field 19 although both
                    // hold DataGatherers.
                    case 426: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField1_ & 0x00000800) == 0x00000800) {
                            subBuilder = analyticsDataGatherers_.toBuilder();
                        }
                        analyticsDataGatherers_ = input.readMessage(DataGatherers.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(analyticsDataGatherers_);
                            analyticsDataGatherers_ = (DataGatherers) subBuilder.buildPartial();
                        }
                        bitField1_ |= 0x00000800;
                        break;
                    }
                    case 432:
                        bitField1_ |= 0x00001000;
                        agentDisabled_ = input.readBool();
                        break;
                    case 440:
                        bitField1_ |= 0x00002000;
                        logGuidInjectionConfigTimestamp_ = input.readInt64();
                        break;
                    // Field 56 unpacked under mutable bit 0x200; case 450 below reads its packed
                    // form.
                    case 448:
                        if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                            logGuidInjectionEnabledTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        logGuidInjectionEnabledTransactions_.add(input.readInt64());
                        break;
                    case 450: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000200) != 0x00000200 && input.getBytesUntilLimit() > 0) {
                            logGuidInjectionEnabledTransactions_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            logGuidInjectionEnabledTransactions_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 456:
                        bitField1_ |= 0x00004000;
                        isSuccess_ = input.readBool();
                        break;
                    // Field 58, one element per occurrence under mutable bit 0x400.
                    case 466:
                        if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                            serviceEndpointDefinitions_ = new ArrayList<ServiceEndpointDefinition2>();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        serviceEndpointDefinitions_.add(input.readMessage(ServiceEndpointDefinition2.PARSER, extensionRegistry));
                        break;
                    // Field 59, one element per occurrence under mutable bit 0x800, the last of
                    // the twelve list bits.
                    case 474:
                        if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                            serviceEndpointMatchConfigs_ = new ArrayList<ServiceEndpointMatchConfig2>();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        serviceEndpointMatchConfigs_.add(input.readMessage(ServiceEndpointMatchConfig2.PARSER, extensionRegistry));
                        break;
                    // Field 60 under bitField1_ bit 0x8000, merged like the other message fields.
                    case 482: {
                        com.google.protobuf.Message.Builder subBuilder = null;
                        if ((bitField1_ & 0x00008000) == 0x00008000) {
                            subBuilder = analyticsDynamicServiceConfig_.toBuilder();
                        }
                        analyticsDynamicServiceConfig_ = input.readMessage(AnalyticsDynamicServiceConfig2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(analyticsDynamicServiceConfig_);
                            analyticsDynamicServiceConfig_ = (AnalyticsDynamicServiceConfig2) subBuilder.buildPartial();
                        }
                        bitField1_ |= 0x00008000;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so callers can see what was
            // read before the failure; the finally block still runs before the exception leaves
            // the constructor.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the same
            // message, so the constructor throws only that one checked type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure: each list this parse allocated is wrapped as
            // unmodifiable, so no list the getters expose can be changed; lists never allocated
            // still hold Collections.emptyList().
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                btIDsForOnDemandSnapshotCollection_ = Collections.unmodifiableList(btIDsForOnDemandSnapshotCollection_);
            }
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                backgroundTransactions_ = Collections.unmodifiableList(backgroundTransactions_);
            }
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                businessTransactions_ = Collections.unmodifiableList(businessTransactions_);
            }
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                diagnosicSessions_ = Collections.unmodifiableList(diagnosicSessions_);
            }
            if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                resolvedBackends_ = Collections.unmodifiableList(resolvedBackends_);
            }
            if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                deletedBTs_ = Collections.unmodifiableList(deletedBTs_);
            }
            if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                deletedBackends_ = Collections.unmodifiableList(deletedBackends_);
            }
            if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                processSnapshotRequests_ = Collections.unmodifiableList(processSnapshotRequests_);
            }
            if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                analyticsEnabledTransactions_ = Collections.unmodifiableList(analyticsEnabledTransactions_);
            }
            if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
                logGuidInjectionEnabledTransactions_ = Collections.unmodifiableList(logGuidInjectionEnabledTransactions_);
            }
            if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                serviceEndpointDefinitions_ = Collections.unmodifiableList(serviceEndpointDefinitions_);
            }
            if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                serviceEndpointMatchConfigs_ = Collections.unmodifiableList(serviceEndpointMatchConfigs_);
            }
            // unknownFields is final, and this is its only assignment in this constructor, reached
            // on every exit path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Lets code elsewhere in the package reach the private parsing constructor; the marker
     * argument is ignored.
     */
    AppAgentConfigRequest$AgentConfigResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to the enclosing AppAgentConfigRequest class; reflection-based access to this
     * message depends on the descriptor it returns.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest.getAgentConfigResponseDescriptor();
    }

    /**
     * Reflection support: ensureFieldAccessorsInitialized binds the shared table to this class and
     * its builder on first use, so reflective get and set calls resolve to the accessors below.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest.getAgentConfigResponseFieldAccessorTable()
                .ensureFieldAccessorsInitialized(AppAgentConfigRequest$AgentConfigResponse.class, AppAgentConfigRequest$AgentConfigResponse$Builder.class);
    }

    @Override
    public Parser<AppAgentConfigRequest$AgentConfigResponse> getParserForType() {
        // Returns the shared PARSER, so generic code holding only a message instance can parse
        // more of the same type.
        return PARSER;
    }

    /**
     * Field 1 presence. getIpConfig returns a value even when this is false, the default instance
     * after parsing, so this is the only way to tell an absent field from an empty one.
     */
    public boolean hasIpConfig() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public IpConfig getIpConfig() {
        return ipConfig_;
    }

    /**
     * The OrBuilder view is the same object, because a built message implements its own OrBuilder
     * interface.
     */
    public IpConfigOrBuilder getIpConfigOrBuilder() {
        return ipConfig_;
    }

    public boolean hasExitCallInfoReponse() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public ExitCallInfoResponse getExitCallInfoReponse() {
        return exitCallInfoReponse_;
    }

    public ExitCallInfoResponseOrBuilder getExitCallInfoReponseOrBuilder() {
        return exitCallInfoReponse_;
    }

    public boolean hasMatchPointConfigurations() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations getMatchPointConfigurations() {
        return matchPointConfigurations_;
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder getMatchPointConfigurationsOrBuilder() {
        return matchPointConfigurations_;
    }

    /**
     * Returns the stored list itself, not a copy; after parsing it is either the shared empty list
     * or an unmodifiable wrapper.
     */
    public List<Long> getBtIDsForOnDemandSnapshotCollectionList() {
        return btIDsForOnDemandSnapshotCollection_;
    }

    /**
     * Element count of field 4; 0 when the field never appeared.
     */
    public int getBtIDsForOnDemandSnapshotCollectionCount() {
        return btIDsForOnDemandSnapshotCollection_.size();
    }

    /**
     * Unboxes the Long at index; an index outside 0 to count - 1 throws IndexOutOfBoundsException
     * from the list.
     */
    public long getBtIDsForOnDemandSnapshotCollection(int index) {
        return btIDsForOnDemandSnapshotCollection_.get(index);
    }

    /**
     * Field 5 presence, bit 0x8 of bitField0_.
     */
    public boolean hasMachineId() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    /**
     * Returns 0 when absent; hasMachineId separates a zero that was sent from no value.
     */
    public long getMachineId() {
        return machineId_;
    }

    public boolean hasComponentId() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public long getComponentId() {
        return componentId_;
    }

    public boolean hasComponentNodeId() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public long getComponentNodeId() {
        return componentNodeId_;
    }

    public boolean hasApplicationId() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public long getApplicationId() {
        return applicationId_;
    }

    /**
     * Field 9 presence; getAppAgentInit alone returns false both when absent and when false was
     * sent.
     */
    public boolean hasAppAgentInit() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public boolean getAppAgentInit() {
        return appAgentInit_;
    }

    public boolean hasReRegisterAppAgent() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public boolean getReRegisterAppAgent() {
        return reRegisterAppAgent_;
    }

    /**
     * Field 11 presence, bit 0x200; field 12 has its own bit 0x400 even though both share one
     * message type.
     */
    public boolean hasBtConfigurations() {
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public AppAgentConfigRequest$BTConfigurations getBtConfigurations() {
        return btConfigurations_;
    }

    public AppAgentConfigRequest$BTConfigurationsOrBuilder getBtConfigurationsOrBuilder() {
        return btConfigurations_;
    }

    public boolean hasNonOriginatingBTConfigurations() {
        return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public AppAgentConfigRequest$BTConfigurations getNonOriginatingBTConfigurations() {
        return nonOriginatingBTConfigurations_;
    }

    public AppAgentConfigRequest$BTConfigurationsOrBuilder getNonOriginatingBTConfigurationsOrBuilder() {
        return nonOriginatingBTConfigurations_;
    }

    public boolean hasCallgraphConfig() {
        return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public CallgraphConfig getCallgraphConfig() {
        return callgraphConfig_;
    }

    public CallgraphConfigOrBuilder getCallgraphConfigOrBuilder() {
        return callgraphConfig_;
    }

    /**
     * Field 14 presence, bit 0x1000; the timestamp reads 0 when absent.
     */
    public boolean hasAppConfigTimestamp() {
        return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public long getAppConfigTimestamp() {
        return appConfigTimestamp_;
    }

    /**
     * Field 15 presence, bit 0x2000; the int32 reads 0 when absent.
     */
    public boolean hasSlaQuietTimeMinutes() {
        return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public int getSlaQuietTimeMinutes() {
        return slaQuietTimeMinutes_;
    }

    public boolean hasErrorConfiguration() {
        return (bitField0_ & 0x00004000) == 0x00004000;
    }

    public ErrorConfiguration2 getErrorConfiguration() {
        return errorConfiguration_;
    }

    public ErrorConfigurationOrBuilder getErrorConfigurationOrBuilder() {
        return errorConfiguration_;
    }

    public boolean hasStallConfiguration() {
        return (bitField0_ & 0x00008000) == 0x00008000;
    }

    public StallConfiguration2 getStallConfiguration() {
        return stallConfiguration_;
    }

    /**
     * Returns the stall configuration typed as SettingsOrBuilder4, an interface
     * StallConfiguration2 must implement for this return to compile.
     */
    public SettingsOrBuilder4 getStallConfigurationOrBuilder() {
        return stallConfiguration_;
    }

    /**
     * Field 18 presence, bit 0x10000; when absent, getInstrumentationLevel returns the empty
     * default set by initFields.
     */
    public boolean hasInstrumentationLevel() {
        return (bitField0_ & 0x00010000) == 0x00010000;
    }

    /**
     * A cached String is returned at once. Otherwise the ByteString is decoded as UTF-8 and the
     * String replaces it only if the bytes are valid UTF-8; invalid bytes stay raw, so
     * getInstrumentationLevelBytes and writeTo still reproduce them exactly, while the returned
     * String shows replacement characters.
     */
    public String getInstrumentationLevel() {
        Object ref = instrumentationLevel_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes C3 A9 are valid and decode to é, so the String is cached; a lone FF byte is
        // invalid, so the ByteString stays and each call decodes again.
        if (bs.isValidUtf8()) {
            instrumentationLevel_ = s;
        }
        return s;
    }

    /**
     * A String value is encoded to UTF-8 once and the ByteString stored in its place, so repeated
     * writeTo and getSerializedSize calls do not re-encode; a stored ByteString is returned as is.
     */
    public ByteString getInstrumentationLevelBytes() {
        Object ref = instrumentationLevel_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            instrumentationLevel_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Field 19 presence, bit 0x20000.
     */
    public boolean hasDataGatherers() {
        return (bitField0_ & 0x00020000) == 0x00020000;
    }

    public DataGatherers getDataGatherers() {
        return dataGatherers_;
    }

    public DataGatherersOrBuilder getDataGatherersOrBuilder() {
        return dataGatherers_;
    }

    public boolean hasInformationPoints() {
        return (bitField0_ & 0x00040000) == 0x00040000;
    }

    public AppAgentConfigRequest$InformationPointDefinitions getInformationPoints() {
        return informationPoints_;
    }

    public AppAgentConfigRequest$InformationPointDefinitionsOrBuilder getInformationPointsOrBuilder() {
        return informationPoints_;
    }

    public boolean hasCustomExitPointDefinitions() {
        return (bitField0_ & 0x00080000) == 0x00080000;
    }

    public CustomExitPointDefinitions getCustomExitPointDefinitions() {
        return customExitPointDefinitions_;
    }

    public CustomExitPointDefinitionsOrBuilder getCustomExitPointDefinitionsOrBuilder() {
        return customExitPointDefinitions_;
    }

    public boolean hasMemoryConfiguration() {
        return (bitField0_ & 0x00100000) == 0x00100000;
    }

    public MemoryConfiguration2 getMemoryConfiguration() {
        return memoryConfiguration_;
    }

    public MemoryConfigurationOrBuilder getMemoryConfigurationOrBuilder() {
        return memoryConfiguration_;
    }

    public boolean hasApplicationDiagnosticDataInfo() {
        return (bitField0_ & 0x00200000) == 0x00200000;
    }

    public ApplicationDiagnosticDataInfo getApplicationDiagnosticDataInfo() {
        return applicationDiagnosticDataInfo_;
    }

    public ApplicationDiagnosticDataInfoOrBuilder getApplicationDiagnosticDataInfoOrBuilder() {
        return applicationDiagnosticDataInfo_;
    }

    public boolean hasAppAgentOperationInfo() {
        return (bitField0_ & 0x00400000) == 0x00400000;
    }

    public AppAgentOperationInfo getAppAgentOperationInfo() {
        return appAgentOperationInfo_;
    }

    public AppAgentOperationInfoOrBuilder getAppAgentOperationInfoOrBuilder() {
        return appAgentOperationInfo_;
    }

    /**
     * Field 25 presence, bit 0x800000, the last presence bit before the block of repeated fields
     * 26 to 31.
     */
    public boolean hasBackgroundTransactionsTimestamp() {
        return (bitField0_ & 0x00800000) == 0x00800000;
    }

    public long getBackgroundTransactionsTimestamp() {
        return backgroundTransactionsTimestamp_;
    }

    /**
     * Field 26 list, returned without copying; both unpacked and packed input end up in this one
     * list.
     */
    public List<Long> getBackgroundTransactionsList() {
        return backgroundTransactions_;
    }

    public int getBackgroundTransactionsCount() {
        return backgroundTransactions_.size();
    }

    public long getBackgroundTransactions(int index) {
        return backgroundTransactions_.get(index);
    }

    /**
     * Repeated message field 27; elements appear in wire order and are never merged with each
     * other.
     */
    public List<BusinessTransaction2> getBusinessTransactionsList() {
        return businessTransactions_;
    }

    /**
     * Same list typed with a wildcard, so it can be read as OrBuilder views without copying.
     */
    public List<? extends BusinessTransactionOrBuilder> getBusinessTransactionsOrBuilderList() {
        return businessTransactions_;
    }

    public int getBusinessTransactionsCount() {
        return businessTransactions_.size();
    }

    public BusinessTransaction2 getBusinessTransactions(int index) {
        return businessTransactions_.get(index);
    }

    /**
     * The element itself serves as its OrBuilder view.
     */
    public BusinessTransactionOrBuilder getBusinessTransactionsOrBuilder(int index) {
        return businessTransactions_.get(index);
    }

    /**
     * Field 28 list, returned without copying.
     */
    public List<AppAgentConfigRequest$DiagnosticSession> getDiagnosicSessionsList() {
        return diagnosicSessions_;
    }

    public List<? extends AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsOrBuilderList() {
        return diagnosicSessions_;
    }

    public int getDiagnosicSessionsCount() {
        return diagnosicSessions_.size();
    }

    public AppAgentConfigRequest$DiagnosticSession getDiagnosicSessions(int index) {
        return diagnosicSessions_.get(index);
    }

    public AppAgentConfigRequest$DiagnosticSessionOrBuilder getDiagnosicSessionsOrBuilder(int index) {
        return diagnosicSessions_.get(index);
    }

    /**
     * Field 29 list, returned without copying.
     */
    public List<AppAgentConfigRequest$ResolvedBackendInfo> getResolvedBackendsList() {
        return resolvedBackends_;
    }

    public List<? extends AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsOrBuilderList() {
        return resolvedBackends_;
    }

    public int getResolvedBackendsCount() {
        return resolvedBackends_.size();
    }

    public AppAgentConfigRequest$ResolvedBackendInfo getResolvedBackends(int index) {
        return resolvedBackends_.get(index);
    }

    public AppAgentConfigRequest$ResolvedBackendInfoOrBuilder getResolvedBackendsOrBuilder(int index) {
        return resolvedBackends_.get(index);
    }

    /**
     * Field 30 list of int64 values, returned without copying.
     */
    public List<Long> getDeletedBTsList() {
        return deletedBTs_;
    }

    public int getDeletedBTsCount() {
        return deletedBTs_.size();
    }

    public long getDeletedBTs(int index) {
        return deletedBTs_.get(index);
    }

    /**
     * Field 31 list of int64 values, returned without copying.
     */
    public List<Long> getDeletedBackendsList() {
        return deletedBackends_;
    }

    public int getDeletedBackendsCount() {
        return deletedBackends_.size();
    }

    public long getDeletedBackends(int index) {
        return deletedBackends_.get(index);
    }

    /**
     * Field 32 presence, bit 0x1000000.
     */
    public boolean hasServerId() {
        return (bitField0_ & 0x01000000) == 0x01000000;
    }

    /**
     * Same decode-and-cache rule as getInstrumentationLevel: a valid UTF-8 ByteString is replaced
     * by its String, an invalid one is kept and decoded again on each call.
     */
    public String getServerId() {
        Object ref = serverId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            serverId_ = s;
        }
        return s;
    }

    /**
     * Same encode-and-cache rule as getInstrumentationLevelBytes, for field 32.
     */
    public ByteString getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            serverId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasVendorId() {
        return (bitField0_ & 0x02000000) == 0x02000000;
    }

    /**
     * Decode-and-cache rule for field 33.
     */
    public String getVendorId() {
        Object ref = vendorId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            vendorId_ = s;
        }
        return s;
    }

    public ByteString getVendorIdBytes() {
        Object ref = vendorId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            vendorId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAccountEdition() {
        return (bitField0_ & 0x04000000) == 0x04000000;
    }

    /**
     * Decode-and-cache rule for field 34.
     */
    public String getAccountEdition() {
        Object ref = accountEdition_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            accountEdition_ = s;
        }
        return s;
    }

    public ByteString getAccountEditionBytes() {
        Object ref = accountEdition_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountEdition_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasControllerVersion() {
        return (bitField0_ & 0x08000000) == 0x08000000;
    }

    /**
     * Decode-and-cache rule for field 35.
     */
    public String getControllerVersion() {
        Object ref = controllerVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            controllerVersion_ = s;
        }
        return s;
    }

    public ByteString getControllerVersionBytes() {
        Object ref = controllerVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            controllerVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasControllerProfile() {
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    /**
     * Decode-and-cache rule for field 36.
     */
    public String getControllerProfile() {
        Object ref = controllerProfile_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            controllerProfile_ = s;
        }
        return s;
    }

    public ByteString getControllerProfileBytes() {
        Object ref = controllerProfile_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            controllerProfile_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Field 37 presence, bit 0x20000000.
     */
    public boolean hasEumConfiguration() {
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    public EumConfiguration getEumConfiguration() {
        return eumConfiguration_;
    }

    /**
     * Returns the EUM configuration typed as RuleSetOrBuilder, an interface EumConfiguration must
     * implement for this return to compile.
     */
    public RuleSetOrBuilder getEumConfigurationOrBuilder() {
        return eumConfiguration_;
    }

    public boolean hasAccountProfile() {
        return (bitField0_ & 0x40000000) == 0x40000000;
    }

    public AccountProfile2 getAccountProfile() {
        return accountProfile_;
    }

    public AccountProfile2OrBuilder getAccountProfileOrBuilder() {
        return accountProfile_;
    }

    /**
     * Field 39 presence, the top bit 0x80000000 of bitField0_.
     */
    public boolean hasStopReporter() {
        return (bitField0_ & 0x80000000) == 0x80000000;
    }

    public boolean getStopReporter() {
        return stopReporter_;
    }

    /**
     * Field 40 presence, bit 0x1 of bitField1_.
     */
    public boolean hasMaxMetricNameLength() {
        return (bitField1_ & 0x00000001) == 0x00000001;
    }

    public int getMaxMetricNameLength() {
        return maxMetricNameLength_;
    }

    /**
     * Field 41 list of messages, returned without copying.
     */
    public List<AppAgentConfigRequest$ProcessSnapshotRequest> getProcessSnapshotRequestsList() {
        return processSnapshotRequests_;
    }

    public List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsOrBuilderList() {
        return processSnapshotRequests_;
    }

    public int getProcessSnapshotRequestsCount() {
        return processSnapshotRequests_.size();
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest getProcessSnapshotRequests(int index) {
        return processSnapshotRequests_.get(index);
    }

    public AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder getProcessSnapshotRequestsOrBuilder(int index) {
        return processSnapshotRequests_.get(index);
    }

    public boolean hasAccountGUID() {
        return (bitField1_ & 0x00000002) == 0x00000002;
    }

    /**
     * Decode-and-cache rule for field 42.
     */
    public String getAccountGUID() {
        Object ref = accountGUID_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            accountGUID_ = s;
        }
        return s;
    }

    public ByteString getAccountGUIDBytes() {
        Object ref = accountGUID_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasControllerGUID() {
        return (bitField1_ & 0x00000004) == 0x00000004;
    }

    /**
     * Decode-and-cache rule for field 43.
     */
    public String getControllerGUID() {
        Object ref = controllerGUID_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            controllerGUID_ = s;
        }
        return s;
    }

    public ByteString getControllerGUIDBytes() {
        Object ref = controllerGUID_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            controllerGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasStatusMessage() {
        return (bitField1_ & 0x00000008) == 0x00000008;
    }

    /**
     * Decode-and-cache rule for field 44.
     */
    public String getStatusMessage() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            statusMessage_ = s;
        }
        return s;
    }

    public ByteString getStatusMessageBytes() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            statusMessage_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasInitialRegistrationAttempt() {
        return (bitField1_ & 0x00000010) == 0x00000010;
    }

    public boolean getInitialRegistrationAttempt() {
        return initialRegistrationAttempt_;
    }

    /**
     * Field 46 presence, bit 0x20 of bitField1_.
     */
    public boolean hasNodeProperties() {
        return (bitField1_ & 0x00000020) == 0x00000020;
    }

    public NodeProperties2 getNodeProperties() {
        return nodeProperties_;
    }

    public NodePropertiesOrBuilder getNodePropertiesOrBuilder() {
        return nodeProperties_;
    }

    public boolean hasAccountKey() {
        return (bitField1_ & 0x00000040) == 0x00000040;
    }

    /**
     * Decode-and-cache rule for field 47.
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

    public ByteString getAccountKeyBytes() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountKey_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Field 48 presence, bit 0x80 of bitField1_.
     */
    public boolean hasTransactionsTimestamp() {
        return (bitField1_ & 0x00000080) == 0x00000080;
    }

    public long getTransactionsTimestamp() {
        return transactionsTimestamp_;
    }

    /**
     * Field 49 presence, bit 0x100 of bitField1_; the int32 reads 0 when absent.
     */
    public boolean hasMaxDiscoveredTransactionsLimit() {
        return (bitField1_ & 0x00000100) == 0x00000100;
    }

    public int getMaxDiscoveredTransactionsLimit() {
        return maxDiscoveredTransactionsLimit_;
    }

    public boolean hasAnalyticsEnabledTransactionsTimestamp() {
        return (bitField1_ & 0x00000200) == 0x00000200;
    }

    public long getAnalyticsEnabledTransactionsTimestamp() {
        return analyticsEnabledTransactionsTimestamp_;
    }

    /**
     * Field 51 list, returned without copying; unpacked and packed input both land here.
     */
    public List<Long> getAnalyticsEnabledTransactionsList() {
        return analyticsEnabledTransactions_;
    }

    public int getAnalyticsEnabledTransactionsCount() {
        return analyticsEnabledTransactions_.size();
    }

    public long getAnalyticsEnabledTransactions(int index) {
        return analyticsEnabledTransactions_.get(index);
    }

    public boolean hasCrossAppCorrelationEnabled() {
        return (bitField1_ & 0x00000400) == 0x00000400;
    }

    public boolean getCrossAppCorrelationEnabled() {
        return crossAppCorrelationEnabled_;
    }

    /**
     * Field 53 presence, bit 0x800 of bitField1_, independent of hasDataGatherers.
     */
    public boolean hasAnalyticsDataGatherers() {
        return (bitField1_ & 0x00000800) == 0x00000800;
    }

    public DataGatherers getAnalyticsDataGatherers() {
        return analyticsDataGatherers_;
    }

    public DataGatherersOrBuilder getAnalyticsDataGatherersOrBuilder() {
        return analyticsDataGatherers_;
    }

    public boolean hasAgentDisabled() {
        return (bitField1_ & 0x00001000) == 0x00001000;
    }

    public boolean getAgentDisabled() {
        return agentDisabled_;
    }

    public boolean hasLogGuidInjectionConfigTimestamp() {
        return (bitField1_ & 0x00002000) == 0x00002000;
    }

    public long getLogGuidInjectionConfigTimestamp() {
        return logGuidInjectionConfigTimestamp_;
    }

    /**
     * Field 56 list, returned without copying.
     */
    public List<Long> getLogGuidInjectionEnabledTransactionsList() {
        return logGuidInjectionEnabledTransactions_;
    }

    public int getLogGuidInjectionEnabledTransactionsCount() {
        return logGuidInjectionEnabledTransactions_.size();
    }

    public long getLogGuidInjectionEnabledTransactions(int index) {
        return logGuidInjectionEnabledTransactions_.get(index);
    }

    /**
     * Field 57 presence, bit 0x4000; getIsSuccess reads false both when absent and when false was
     * sent.
     */
    public boolean hasIsSuccess() {
        return (bitField1_ & 0x00004000) == 0x00004000;
    }

    public boolean getIsSuccess() {
        return isSuccess_;
    }

    public List<ServiceEndpointDefinition2> getServiceEndpointDefinitionsList() {
        return serviceEndpointDefinitions_;
    }

    /**
     * Field 58 elements typed as ItemOrBuilder, an interface ServiceEndpointDefinition2 must
     * implement for this return to compile.
     */
    public List<? extends ItemOrBuilder> getServiceEndpointDefinitionsOrBuilderList() {
        return serviceEndpointDefinitions_;
    }

    public int getServiceEndpointDefinitionsCount() {
        return serviceEndpointDefinitions_.size();
    }

    public ServiceEndpointDefinition2 getServiceEndpointDefinitions(int index) {
        return serviceEndpointDefinitions_.get(index);
    }

    public ItemOrBuilder getServiceEndpointDefinitionsOrBuilder(int index) {
        return serviceEndpointDefinitions_.get(index);
    }

    /**
     * Field 59 list, returned without copying.
     */
    public List<ServiceEndpointMatchConfig2> getServiceEndpointMatchConfigsList() {
        return serviceEndpointMatchConfigs_;
    }

    public List<? extends ServiceEndpointMatchConfigOrBuilder> getServiceEndpointMatchConfigsOrBuilderList() {
        return serviceEndpointMatchConfigs_;
    }

    public int getServiceEndpointMatchConfigsCount() {
        return serviceEndpointMatchConfigs_.size();
    }

    public ServiceEndpointMatchConfig2 getServiceEndpointMatchConfigs(int index) {
        return serviceEndpointMatchConfigs_.get(index);
    }

    public ServiceEndpointMatchConfigOrBuilder getServiceEndpointMatchConfigsOrBuilder(int index) {
        return serviceEndpointMatchConfigs_.get(index);
    }

    /**
     * Field 60 presence, bit 0x8000, the highest bit used in bitField1_.
     */
    public boolean hasAnalyticsDynamicServiceConfig() {
        return (bitField1_ & 0x00008000) == 0x00008000;
    }

    public AnalyticsDynamicServiceConfig2 getAnalyticsDynamicServiceConfig() {
        return analyticsDynamicServiceConfig_;
    }

    public AnalyticsDynamicServiceConfigOrBuilder getAnalyticsDynamicServiceConfigOrBuilder() {
        return analyticsDynamicServiceConfig_;
    }

    /**
     * Puts every field at its default: the type's default instance for message fields, zero or
     * false for scalars, the empty string for string fields and the shared immutable
     * Collections.emptyList() for lists. It leaves presence bits alone; both callers start from a
     * new object whose bits are zero.
     */
    private void initFields() {
        ipConfig_ = IpConfig.getDefaultInstance();
        exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
        matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
        btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
        machineId_ = 0L;
        componentId_ = 0L;
        componentNodeId_ = 0L;
        applicationId_ = 0L;
        appAgentInit_ = false;
        reRegisterAppAgent_ = false;
        btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
        nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
        callgraphConfig_ = CallgraphConfig.getDefaultInstance();
        appConfigTimestamp_ = 0L;
        slaQuietTimeMinutes_ = 0;
        errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
        stallConfiguration_ = StallConfiguration2.getDefaultInstance();
        instrumentationLevel_ = "";
        dataGatherers_ = DataGatherers.getDefaultInstance();
        informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
        customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
        memoryConfiguration_ = MemoryConfiguration2.getDefaultInstance();
        applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
        appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
        backgroundTransactionsTimestamp_ = 0L;
        backgroundTransactions_ = Collections.emptyList();
        businessTransactions_ = Collections.emptyList();
        diagnosicSessions_ = Collections.emptyList();
        resolvedBackends_ = Collections.emptyList();
        deletedBTs_ = Collections.emptyList();
        deletedBackends_ = Collections.emptyList();
        serverId_ = "";
        vendorId_ = "";
        accountEdition_ = "";
        controllerVersion_ = "";
        controllerProfile_ = "";
        eumConfiguration_ = EumConfiguration.getDefaultInstance();
        accountProfile_ = AccountProfile2.getDefaultInstance();
        stopReporter_ = false;
        maxMetricNameLength_ = 0;
        processSnapshotRequests_ = Collections.emptyList();
        accountGUID_ = "";
        controllerGUID_ = "";
        statusMessage_ = "";
        initialRegistrationAttempt_ = false;
        nodeProperties_ = NodeProperties2.getDefaultInstance();
        accountKey_ = "";
        transactionsTimestamp_ = 0L;
        maxDiscoveredTransactionsLimit_ = 0;
        analyticsEnabledTransactionsTimestamp_ = 0L;
        analyticsEnabledTransactions_ = Collections.emptyList();
        crossAppCorrelationEnabled_ = false;
        analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
        agentDisabled_ = false;
        logGuidInjectionConfigTimestamp_ = 0L;
        logGuidInjectionEnabledTransactions_ = Collections.emptyList();
        isSuccess_ = false;
        serviceEndpointDefinitions_ = Collections.emptyList();
        serviceEndpointMatchConfigs_ = Collections.emptyList();
        analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
    }

    /**
     * True only if every present singular message field and every element of every repeated
     * message field reports isInitialized; scalars and strings are not checked and absent message
     * fields are skipped. The answer is stored in memoizedIsInitialized, so the walk runs at most
     * once per message.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Fields are checked in a fixed order, and the first incomplete one ends the walk with
        // false cached.
        if (hasIpConfig() && !getIpConfig().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasExitCallInfoReponse() && !getExitCallInfoReponse().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasMatchPointConfigurations() && !getMatchPointConfigurations().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasBtConfigurations() && !getBtConfigurations().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasNonOriginatingBTConfigurations() && !getNonOriginatingBTConfigurations().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCallgraphConfig() && !getCallgraphConfig().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasErrorConfiguration() && !getErrorConfiguration().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStallConfiguration() && !getStallConfiguration().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDataGatherers() && !getDataGatherers().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasInformationPoints() && !getInformationPoints().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCustomExitPointDefinitions() && !getCustomExitPointDefinitions().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasMemoryConfiguration() && !getMemoryConfiguration().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasApplicationDiagnosticDataInfo() && !getApplicationDiagnosticDataInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasAppAgentOperationInfo() && !getAppAgentOperationInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Repeated message fields have no presence bit; each element is checked, and an empty list
        // passes.
        for (int i = 0; i < getBusinessTransactionsCount(); i++) {
            if (!getBusinessTransactions(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getDiagnosicSessionsCount(); i++) {
            if (!getDiagnosicSessions(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getResolvedBackendsCount(); i++) {
            if (!getResolvedBackends(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasEumConfiguration() && !getEumConfiguration().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasAccountProfile() && !getAccountProfile().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getProcessSnapshotRequestsCount(); i++) {
            if (!getProcessSnapshotRequests(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasNodeProperties() && !getNodeProperties().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasAnalyticsDataGatherers() && !getAnalyticsDataGatherers().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getServiceEndpointDefinitionsCount(); i++) {
            if (!getServiceEndpointDefinitions(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getServiceEndpointMatchConfigsCount(); i++) {
            if (!getServiceEndpointMatchConfigs(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasAnalyticsDynamicServiceConfig() && !getAnalyticsDynamicServiceConfig().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Reached only when no check failed.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes present singular fields and all list elements in ascending field number, then the
     * unknown fields. Repeated int64 values go out one tag each, which is the unpacked form the 1-
     * and 2-byte tag terms in getSerializedSize count.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The result is unused; the call fills memoizedSerializedSize here and, through
        // computeMessageSize, the cached sizes of the nested messages that writeMessage then
        // needs.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeMessage(1, ipConfig_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, exitCallInfoReponse_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeMessage(3, matchPointConfigurations_);
        }
        // Lists are written whenever non-empty, with no presence check; each value gets its own
        // tag 32.
        for (int i = 0; i < btIDsForOnDemandSnapshotCollection_.size(); i++) {
            output.writeInt64(4, btIDsForOnDemandSnapshotCollection_.get(i));
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeInt64(5, machineId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeInt64(6, componentId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeInt64(7, componentNodeId_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeInt64(8, applicationId_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeBool(9, appAgentInit_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeBool(10, reRegisterAppAgent_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeMessage(11, btConfigurations_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeMessage(12, nonOriginatingBTConfigurations_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeMessage(13, callgraphConfig_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeInt64(14, appConfigTimestamp_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            output.writeInt32(15, slaQuietTimeMinutes_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            output.writeMessage(16, errorConfiguration_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            output.writeMessage(17, stallConfiguration_);
        }
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            // Goes through the Bytes getter, so a String value is encoded once and cached as a
            // ByteString for later writes.
            output.writeBytes(18, getInstrumentationLevelBytes());
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            output.writeMessage(19, dataGatherers_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            output.writeMessage(20, informationPoints_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            output.writeMessage(21, customExitPointDefinitions_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            output.writeMessage(22, memoryConfiguration_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            output.writeMessage(23, applicationDiagnosticDataInfo_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            output.writeMessage(24, appAgentOperationInfo_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            output.writeInt64(25, backgroundTransactionsTimestamp_);
        }
        for (int i = 0; i < backgroundTransactions_.size(); i++) {
            output.writeInt64(26, backgroundTransactions_.get(i));
        }
        for (int i = 0; i < businessTransactions_.size(); i++) {
            output.writeMessage(27, businessTransactions_.get(i));
        }
        for (int i = 0; i < diagnosicSessions_.size(); i++) {
            output.writeMessage(28, diagnosicSessions_.get(i));
        }
        for (int i = 0; i < resolvedBackends_.size(); i++) {
            output.writeMessage(29, resolvedBackends_.get(i));
        }
        for (int i = 0; i < deletedBTs_.size(); i++) {
            output.writeInt64(30, deletedBTs_.get(i));
        }
        for (int i = 0; i < deletedBackends_.size(); i++) {
            output.writeInt64(31, deletedBackends_.get(i));
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            output.writeBytes(32, getServerIdBytes());
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            output.writeBytes(33, getVendorIdBytes());
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            output.writeBytes(34, getAccountEditionBytes());
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            output.writeBytes(35, getControllerVersionBytes());
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            output.writeBytes(36, getControllerProfileBytes());
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            output.writeMessage(37, eumConfiguration_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            output.writeMessage(38, accountProfile_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            // Field 39 is written only when the top bit of bitField0_ is set.
            output.writeBool(39, stopReporter_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            output.writeInt32(40, maxMetricNameLength_);
        }
        // Each element of field 41 is written as its own length-delimited message.
        for (int i = 0; i < processSnapshotRequests_.size(); i++) {
            output.writeMessage(41, processSnapshotRequests_.get(i));
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            output.writeBytes(42, getAccountGUIDBytes());
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            output.writeBytes(43, getControllerGUIDBytes());
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            output.writeBytes(44, getStatusMessageBytes());
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            output.writeBool(45, initialRegistrationAttempt_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            output.writeMessage(46, nodeProperties_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            output.writeBytes(47, getAccountKeyBytes());
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            output.writeInt64(48, transactionsTimestamp_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            output.writeInt32(49, maxDiscoveredTransactionsLimit_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            output.writeInt64(50, analyticsEnabledTransactionsTimestamp_);
        }
        for (int i = 0; i < analyticsEnabledTransactions_.size(); i++) {
            output.writeInt64(51, analyticsEnabledTransactions_.get(i));
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            output.writeBool(52, crossAppCorrelationEnabled_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            output.writeMessage(53, analyticsDataGatherers_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            output.writeBool(54, agentDisabled_);
        }
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            output.writeInt64(55, logGuidInjectionConfigTimestamp_);
        }
        for (int i = 0; i < logGuidInjectionEnabledTransactions_.size(); i++) {
            output.writeInt64(56, logGuidInjectionEnabledTransactions_.get(i));
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            output.writeBool(57, isSuccess_);
        }
        for (int i = 0; i < serviceEndpointDefinitions_.size(); i++) {
            output.writeMessage(58, serviceEndpointDefinitions_.get(i));
        }
        for (int i = 0; i < serviceEndpointMatchConfigs_.size(); i++) {
            output.writeMessage(59, serviceEndpointMatchConfigs_.get(i));
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            output.writeMessage(60, analyticsDynamicServiceConfig_);
        }
        // Unknown fields go last, so data this class has no field for survives a parse-and-write
        // round trip, though it moves after the known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each field under the same conditions writeTo uses, so a field added
     * to one must be added to the other; the total is cached in memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // computeMessageSize counts tag, length prefix and the nested message's size; a 5-byte
            // nested message under field 1 costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, ipConfig_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, exitCallInfoReponse_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, matchPointConfigurations_);
        }
        {
            // Unpacked repeated int64: value bytes plus one tag per element. Field 4's tag 32 fits
            // in one byte, hence the factor 1; values 5 and 300 cost 1 + 2 value bytes plus 2 tag
            // bytes, 5 in all, and any negative value takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < btIDsForOnDemandSnapshotCollection_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(btIDsForOnDemandSnapshotCollection_.get(i));
            }
            size += dataSize;
            size += 1 * getBtIDsForOnDemandSnapshotCollectionList().size();
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt64Size(5, machineId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt64Size(6, componentId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt64Size(7, componentNodeId_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt64Size(8, applicationId_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            // A bool costs its tag plus one byte, so field 9 adds 2 bytes; field 39, with a
            // two-byte tag, adds 3.
            size += CodedOutputStream.computeBoolSize(9, appAgentInit_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeBoolSize(10, reRegisterAppAgent_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeMessageSize(11, btConfigurations_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeMessageSize(12, nonOriginatingBTConfigurations_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(13, callgraphConfig_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeInt64Size(14, appConfigTimestamp_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeInt32Size(15, slaQuietTimeMinutes_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeMessageSize(16, errorConfiguration_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.computeMessageSize(17, stallConfiguration_);
        }
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            // computeBytesSize counts tag, length prefix and the UTF-8 bytes; getting the bytes
            // here also caches them for writeTo.
            size += CodedOutputStream.computeBytesSize(18, getInstrumentationLevelBytes());
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            size += CodedOutputStream.computeMessageSize(19, dataGatherers_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            size += CodedOutputStream.computeMessageSize(20, informationPoints_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            size += CodedOutputStream.computeMessageSize(21, customExitPointDefinitions_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            size += CodedOutputStream.computeMessageSize(22, memoryConfiguration_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            size += CodedOutputStream.computeMessageSize(23, applicationDiagnosticDataInfo_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            size += CodedOutputStream.computeMessageSize(24, appAgentOperationInfo_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            size += CodedOutputStream.computeInt64Size(25, backgroundTransactionsTimestamp_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < backgroundTransactions_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(backgroundTransactions_.get(i));
            }
            size += dataSize;
            // Field 26's tag 208 exceeds 127 and needs two varint bytes, hence the factor 2 here
            // and for fields 30, 31, 51 and 56.
            size += 2 * getBackgroundTransactionsList().size();
        }
        // Repeated message fields are sized element by element, each with its own tag and length
        // prefix.
        for (int i = 0; i < businessTransactions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(27, businessTransactions_.get(i));
        }
        for (int i = 0; i < diagnosicSessions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(28, diagnosicSessions_.get(i));
        }
        for (int i = 0; i < resolvedBackends_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(29, resolvedBackends_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < deletedBTs_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(deletedBTs_.get(i));
            }
            size += dataSize;
            size += 2 * getDeletedBTsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < deletedBackends_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(deletedBackends_.get(i));
            }
            size += dataSize;
            size += 2 * getDeletedBackendsList().size();
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            size += CodedOutputStream.computeBytesSize(32, getServerIdBytes());
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            size += CodedOutputStream.computeBytesSize(33, getVendorIdBytes());
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            size += CodedOutputStream.computeBytesSize(34, getAccountEditionBytes());
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            size += CodedOutputStream.computeBytesSize(35, getControllerVersionBytes());
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeBytesSize(36, getControllerProfileBytes());
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(37, eumConfiguration_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(38, accountProfile_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeBoolSize(39, stopReporter_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(40, maxMetricNameLength_);
        }
        for (int i = 0; i < processSnapshotRequests_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(41, processSnapshotRequests_.get(i));
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(42, getAccountGUIDBytes());
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(43, getControllerGUIDBytes());
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(44, getStatusMessageBytes());
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBoolSize(45, initialRegistrationAttempt_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(46, nodeProperties_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBytesSize(47, getAccountKeyBytes());
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt64Size(48, transactionsTimestamp_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt32Size(49, maxDiscoveredTransactionsLimit_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeInt64Size(50, analyticsEnabledTransactionsTimestamp_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < analyticsEnabledTransactions_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(analyticsEnabledTransactions_.get(i));
            }
            size += dataSize;
            size += 2 * getAnalyticsEnabledTransactionsList().size();
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeBoolSize(52, crossAppCorrelationEnabled_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(53, analyticsDataGatherers_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeBoolSize(54, agentDisabled_);
        }
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeInt64Size(55, logGuidInjectionConfigTimestamp_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < logGuidInjectionEnabledTransactions_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(logGuidInjectionEnabledTransactions_.get(i));
            }
            size += dataSize;
            size += 2 * getLogGuidInjectionEnabledTransactionsList().size();
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeBoolSize(57, isSuccess_);
        }
        for (int i = 0; i < serviceEndpointDefinitions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(58, serviceEndpointDefinitions_.get(i));
        }
        for (int i = 0; i < serviceEndpointMatchConfigs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(59, serviceEndpointMatchConfigs_.get(i));
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.computeMessageSize(60, analyticsDynamicServiceConfig_);
        }
        // Unknown fields count too, since writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        // Cached only after the whole sum is known; an exception partway leaves the cache at -1.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes Java serialization's replacement object straight through to GeneratedMessage; nothing
     * is added at this level.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Starts an empty builder; building from it goes through the builder constructor above.
     */
    public static AppAgentConfigRequest$AgentConfigResponse$Builder newBuilder() {
        return AppAgentConfigRequest$AgentConfigResponse$Builder.createBuilder();
    }

    @Override
    public AppAgentConfigRequest$AgentConfigResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * An empty builder merged with prototype, so its present fields and list elements become the
     * builder's starting values.
     */
    public static AppAgentConfigRequest$AgentConfigResponse$Builder newBuilder(AppAgentConfigRequest$AgentConfigResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentConfigRequest$AgentConfigResponse$Builder toBuilder() {
        // Same as newBuilder(this): a fresh builder holding this message's values.
        return newBuilder(this);
    }

    @Override
    protected AppAgentConfigRequest$AgentConfigResponse$Builder newBuilderForType(BuilderParent parent) {
        // Builder tied to a parent builder, used when this message sits in a field of another
        // builder; the null marker only picks the package constructor.
        return new AppAgentConfigRequest$AgentConfigResponse$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    // Package bridges for the builder: raw string fields, repeated lists and the field-builder switch
    static boolean alwaysUseFieldBuilders() {
        // Exposes the flag inherited from GeneratedMessage; when true, builders create their
        // nested field builders up front rather than on first use.
        return alwaysUseFieldBuilders;
    }


    /**
     * Returns the raw list field untyped for the builder in this package; it may be the shared
     * empty list or an unmodifiable wrapper, neither of which accepts additions.
     */
    static List getBtIDsForOnDemandSnapshotCollectionList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.btIDsForOnDemandSnapshotCollection_;
    }

    /**
     * Returns the raw field object, which is a String or a ByteString depending on which getter
     * ran last, so callers must handle both.
     */
    static Object getInstrumentationLevel(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.instrumentationLevel_;
    }

    static List getBackgroundTransactionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.backgroundTransactions_;
    }

    static List getBusinessTransactionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.businessTransactions_;
    }

    /**
     * Each field-builder switch returns the same global flag as alwaysUseFieldBuilders; there is
     * no setting for a single field.
     */
    static boolean isBusinessTransactionsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    static List getDiagnosicSessionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.diagnosicSessions_;
    }

    static boolean isDiagnosicSessionsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    static List getResolvedBackendsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.resolvedBackends_;
    }

    static boolean isResolvedBackendsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    static List getDeletedBTsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.deletedBTs_;
    }

    static List getDeletedBackendsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.deletedBackends_;
    }

    /**
     * Raw String-or-ByteString value of field 32, unconverted.
     */
    static Object getServerId(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.serverId_;
    }

    /**
     * Raw value of field 33, unconverted.
     */
    static Object getVendorId(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.vendorId_;
    }

    /**
     * Raw value of field 34, unconverted.
     */
    static Object getAccountEdition(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.accountEdition_;
    }

    /**
     * Raw value of field 35, unconverted.
     */
    static Object getControllerVersion(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.controllerVersion_;
    }

    /**
     * Raw value of field 36, unconverted.
     */
    static Object getControllerProfile(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.controllerProfile_;
    }

    /**
     * Raw list of field 41; same immutability as the other list bridges.
     */
    static List getProcessSnapshotRequestsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.processSnapshotRequests_;
    }

    static boolean isProcessSnapshotRequestsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Raw value of field 42, unconverted.
     */
    static Object getAccountGUID(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.accountGUID_;
    }

    /**
     * Raw value of field 43, unconverted.
     */
    static Object getControllerGUID(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.controllerGUID_;
    }

    /**
     * Raw value of field 44, unconverted.
     */
    static Object getStatusMessage(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.statusMessage_;
    }

    /**
     * Raw value of field 47, unconverted.
     */
    static Object getAccountKey(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.accountKey_;
    }

    /**
     * Raw list of field 51, unpacked and packed input merged.
     */
    static List getAnalyticsEnabledTransactionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.analyticsEnabledTransactions_;
    }

    /**
     * Raw list of field 56.
     */
    static List getLogGuidInjectionEnabledTransactionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.logGuidInjectionEnabledTransactions_;
    }

    /**
     * Raw list of field 58 messages.
     */
    static List getServiceEndpointDefinitionsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.serviceEndpointDefinitions_;
    }

    static boolean isServiceEndpointDefinitionsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Raw list of field 59 messages.
     */
    static List getServiceEndpointMatchConfigsList(AppAgentConfigRequest$AgentConfigResponse message) {
        return message.serviceEndpointMatchConfigs_;
    }

    static boolean isServiceEndpointMatchConfigsFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    static {
        // The noInit constructor leaves every field null or zero, so defaults are filled on the
        // next line; the bit fields stay zero, so the result reads as a message with nothing set.
        defaultInstance = new AppAgentConfigRequest$AgentConfigResponse(true);
        // Must run before the class hands out defaultInstance, or every reference getter on it
        // would return null.
        defaultInstance.initFields();
    }
}
