/*
 * Immutable response message with nineteen singular fields and one repeated list, using field
 * numbers 1 to 20. Wire bytes go through PARSER into the private stream constructor. That
 * constructor fills fields and sets one presence bit per singular field in bitField0_. has methods
 * test those bits, and getters return either the stored value or the default placed by initFields.
 * writeTo and getSerializedSize emit only fields whose bit is set, plus every list element, then
 * the unknown fields. The static _access$ helpers let other classes in the package read and write
 * each private field and the presence word directly.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PHPAgentProtobufs$ConfigResponse extends GeneratedMessage
    implements PHPAgentProtobufs$ConfigResponseOrBuilder
{
    /**
     * Assigned in the static block at the end of the class; its presence word is 0, so every has
     * method returns false on it.
     */
    private static final PHPAgentProtobufs$ConfigResponse defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind all parseFrom and parseDelimitedFrom overloads and getParserForType.
     */
    public static Parser<PHPAgentProtobufs$ConfigResponse> PARSER = new PHPAgentProtobufs$ConfigResponse$1();
    /**
     * Presence bits, one per singular field in field-number order: 1 currentVersion, 2 agentState,
     * 4 requestID, and so on up to 4096 sepConfig. Then 8192 dataGathererBTConfig through 262144
     * command. The list dataGatherers_ has no bit; an empty list means absent.
     */
    private int bitField0_;
    /**
     * Each field-number constant forms wire tags as number times eight plus wire type; field 1 as
     * a varint gives tag 8, the case label in the stream constructor.
     */
    public static final int CURRENT_VERSION_FIELD_NUMBER = 1;
    private long currentVersion_;
    public static final int AGENT_STATE_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$ConfigResponse$AgentState agentState_;
    public static final int REQUEST_I_D_FIELD_NUMBER = 3;
    private long requestID_;
    public static final int PROCESS_CALL_GRAPH_REQ_FIELD_NUMBER = 4;
    private PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphReq_;
    public static final int AGENT_IDENTITY_FIELD_NUMBER = 5;
    private PHPAgentProtobufs$AgentIdentity agentIdentity_;
    public static final int TX_CONFIG_FIELD_NUMBER = 6;
    private PHPAgentProtobufs$TransactionConfig txConfig_;
    public static final int TX_INFO_FIELD_NUMBER = 7;
    private PHPAgentProtobufs$TransactionInfo txInfo_;
    public static final int BCK_CONFIG_FIELD_NUMBER = 8;
    private BackendCfg$BackendConfig bckConfig_;
    public static final int BCK_INFO_FIELD_NUMBER = 9;
    private PHPAgentProtobufs$BackendInfo bckInfo_;
    public static final int ERROR_CONFIG_FIELD_NUMBER = 10;
    private PHPAgentProtobufs$ErrorConfig errorConfig_;
    public static final int CALLGRAPH_CONFIG_FIELD_NUMBER = 11;
    private PHPAgentProtobufs$CallgraphConfig callgraphConfig_;
    public static final int EUM_CONFIG_FIELD_NUMBER = 12;
    private PHPAgentProtobufs$EUMConfig eumConfig_;
    public static final int SEP_CONFIG_FIELD_NUMBER = 13;
    private TransactionMatchPointConfig$MatchPointConfig sepConfig_;
    public static final int DATA_GATHERERS_FIELD_NUMBER = 14;
    /**
     * Elements in wire order; after a parse this holds either the shared empty list from
     * initFields or an unmodifiable wrapper.
     */
    private List<PHPAgentProtobufs$DataGatherer> dataGatherers_;
    public static final int DATA_GATHERER_B_T_CONFIG_FIELD_NUMBER = 15;
    private PHPAgentProtobufs$DataGathererBTConfig dataGathererBTConfig_;
    public static final int INSTANCE_TRACKING_CONFIG_FIELD_NUMBER = 16;
    private PHPAgentProtobufs$InstanceTrackingConfig instanceTrackingConfig_;
    public static final int INFO_POINT_CONFIG_FIELD_NUMBER = 17;
    private PHPAgentProtobufs$InformationPointConfig infoPointConfig_;
    public static final int ANALYTICS_CONFIG_FIELD_NUMBER = 18;
    private PHPAgentProtobufs$AnalyticsConfig analyticsConfig_;
    public static final int TIMESTAMP_SKEW_FIELD_NUMBER = 19;
    private long timestampSkew_;
    public static final int COMMAND_FIELD_NUMBER = 20;
    private PHPAgentProtobufs$ConfigResponse$Command command_;
    /**
     * Sentinel -1 means not computed and 1 means initialized; this message checks no required
     * fields, so only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Filled by the first getSerializedSize call; later calls and writeTo reuse it without
     * recomputing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$ConfigResponse(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Only the unknown fields come from the builder here; field values and the presence word
        // are assigned separately through the _access$ setters.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; fields stay at Java defaults (null, 0) until initFields runs
     * right after.
     */
    private PHPAgentProtobufs$ConfigResponse(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ConfigResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$ConfigResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults must be in place before reading, so fields absent from the input hold default
        // instances rather than null.
        initFields();
        // Local flag marking whether dataGatherers_ was replaced by a fresh ArrayList during this
        // parse. It shares the value 8192 with a bitField0_ bit, but the two words are unrelated.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // 0 means the input is exhausted; every other tag is dispatched on its full value,
                // field number and wire type together.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unmatched tags are kept in unknownFields, including a known number with an
                    // unexpected wire type. Field 1 sent length-delimited has tag 10, not 8, and
                    // lands here. Parsing stops when parseUnknownField returns false.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 as a varint; if the field repeats, the last value read wins.
                case 8:
                {
                    bitField0_ |= 1;
                    currentVersion_ = input.readInt64();
                    break;
                }
                case 16:
                {
                    // The raw number is read first so that a value this enum does not list can
                    // still be kept.
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$ConfigResponse$AgentState value = PHPAgentProtobufs$ConfigResponse$AgentState.valueOf(rawValue);
                    if (value == null)
                    {
                        // Unknown enum values are stored as varint field 2 among the unknown
                        // fields, so writeTo re-emits them. hasAgentState stays false and the
                        // getter keeps its default.
                        unknownFields.mergeVarintField(2, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 2;
                        agentState_ = value;
                    }
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    requestID_ = input.readInt64();
                    break;
                }
                // Tag 34 is field 4 length-delimited (4 times eight plus two); each message-typed
                // case below follows the same pattern.
                case 34:
                {
                    PHPAgentProtobufs$ProcessCallGraphRequest$Builder subBuilder = null;
                    // A second occurrence of a singular message field is merged into the first,
                    // not substituted. A builder is taken from the value already read so the new
                    // one can be merged onto it.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = processCallGraphReq_.toBuilder();
                    // readMessage reads a length prefix, then parses exactly that many bytes with
                    // the sub-message's parser.
                    processCallGraphReq_ = input.readMessage(PHPAgentProtobufs$ProcessCallGraphRequest.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(processCallGraphReq_);
                        processCallGraphReq_ = subBuilder.buildPartial();
                    }
                    // The bit is set only after readMessage returns, so a failure inside the
                    // sub-message leaves this field marked absent.
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    PHPAgentProtobufs$AgentIdentity$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = agentIdentity_.toBuilder();
                    agentIdentity_ = input.readMessage(PHPAgentProtobufs$AgentIdentity.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(agentIdentity_);
                        agentIdentity_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    PHPAgentProtobufs$TransactionConfig$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = txConfig_.toBuilder();
                    txConfig_ = input.readMessage(PHPAgentProtobufs$TransactionConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(txConfig_);
                        txConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                case 58:
                {
                    PHPAgentProtobufs$TransactionInfo$Builder subBuilder = null;
                    if ((bitField0_ & 64) == 64)
                        subBuilder = txInfo_.toBuilder();
                    txInfo_ = input.readMessage(PHPAgentProtobufs$TransactionInfo.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(txInfo_);
                        txInfo_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                case 66:
                {
                    BackendCfg$BackendConfig$Builder subBuilder = null;
                    if ((bitField0_ & 128) == 128)
                        subBuilder = bckConfig_.toBuilder();
                    bckConfig_ = input.readMessage(BackendCfg$BackendConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(bckConfig_);
                        bckConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 128;
                    break;
                }
                case 74:
                {
                    PHPAgentProtobufs$BackendInfo$Builder subBuilder = null;
                    if ((bitField0_ & 256) == 256)
                        subBuilder = bckInfo_.toBuilder();
                    bckInfo_ = input.readMessage(PHPAgentProtobufs$BackendInfo.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(bckInfo_);
                        bckInfo_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 256;
                    break;
                }
                case 82:
                {
                    PHPAgentProtobufs$ErrorConfig$Builder subBuilder = null;
                    if ((bitField0_ & 512) == 512)
                        subBuilder = errorConfig_.toBuilder();
                    errorConfig_ = input.readMessage(PHPAgentProtobufs$ErrorConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(errorConfig_);
                        errorConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 512;
                    break;
                }
                case 90:
                {
                    PHPAgentProtobufs$CallgraphConfig$Builder subBuilder = null;
                    if ((bitField0_ & 1024) == 1024)
                        subBuilder = callgraphConfig_.toBuilder();
                    callgraphConfig_ = input.readMessage(PHPAgentProtobufs$CallgraphConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(callgraphConfig_);
                        callgraphConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1024;
                    break;
                }
                case 98:
                {
                    PHPAgentProtobufs$EUMConfig$Builder subBuilder = null;
                    if ((bitField0_ & 2048) == 2048)
                        subBuilder = eumConfig_.toBuilder();
                    eumConfig_ = input.readMessage(PHPAgentProtobufs$EUMConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(eumConfig_);
                        eumConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2048;
                    break;
                }
                case 106:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 4096) == 4096)
                        subBuilder = sepConfig_.toBuilder();
                    sepConfig_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(sepConfig_);
                        sepConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4096;
                    break;
                }
                // Tag 114 is field 14 length-delimited; every occurrence adds one list element
                // instead of merging.
                case 114:
                {
                    // Created on the first element only: the emptyList placed by initFields
                    // rejects add. Creating it at most once per parse keeps earlier elements.
                    if ((mutable_bitField0_ & 8192) != 8192)
                    {
                        dataGatherers_ = new ArrayList<>();
                        mutable_bitField0_ |= 8192;
                    }
                    // Elements are appended in wire order; for example, three occurrences of field
                    // 14 give a list of size three.
                    dataGatherers_.add(input.readMessage(PHPAgentProtobufs$DataGatherer.PARSER, extensionRegistry));
                    break;
                }
                case 122:
                {
                    PHPAgentProtobufs$DataGathererBTConfig$Builder subBuilder = null;
                    // Here 8192 tests bitField0_ for dataGathererBTConfig, not the local list flag
                    // that uses the same number.
                    if ((bitField0_ & 8192) == 8192)
                        subBuilder = dataGathererBTConfig_.toBuilder();
                    dataGathererBTConfig_ = input.readMessage(PHPAgentProtobufs$DataGathererBTConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(dataGathererBTConfig_);
                        dataGathererBTConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8192;
                    break;
                }
                // Tag 130 is field 16 length-delimited (128 plus 2); it takes two bytes on the
                // wire, but readTag returns the decoded value.
                case 130:
                {
                    PHPAgentProtobufs$InstanceTrackingConfig$Builder subBuilder = null;
                    if ((bitField0_ & 16384) == 16384)
                        subBuilder = instanceTrackingConfig_.toBuilder();
                    instanceTrackingConfig_ = input.readMessage(PHPAgentProtobufs$InstanceTrackingConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(instanceTrackingConfig_);
                        instanceTrackingConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16384;
                    break;
                }
                case 138:
                {
                    PHPAgentProtobufs$InformationPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 32768) == 32768)
                        subBuilder = infoPointConfig_.toBuilder();
                    infoPointConfig_ = input.readMessage(PHPAgentProtobufs$InformationPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(infoPointConfig_);
                        infoPointConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32768;
                    break;
                }
                case 146:
                {
                    PHPAgentProtobufs$AnalyticsConfig$Builder subBuilder = null;
                    if ((bitField0_ & 65536) == 65536)
                        subBuilder = analyticsConfig_.toBuilder();
                    analyticsConfig_ = input.readMessage(PHPAgentProtobufs$AnalyticsConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(analyticsConfig_);
                        analyticsConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 65536;
                    break;
                }
                // Tag 152 is field 19 as a varint (19 times eight plus zero).
                case 152:
                {
                    bitField0_ |= 131072;
                    timestampSkew_ = input.readInt64();
                    break;
                }
                // Tag 162 is field 20 length-delimited; the nested Command keeps all of its
                // content as unknown fields.
                case 162:
                {
                    PHPAgentProtobufs$ConfigResponse$Command$Builder subBuilder = null;
                    if ((bitField0_ & 262144) == 262144)
                        subBuilder = command_.toBuilder();
                    command_ = input.readMessage(PHPAgentProtobufs$ConfigResponse$Command.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(command_);
                        command_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 262144;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached so a caller can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rewrapped so callers see one exception type carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure. The list is wrapped only if this parse created it;
            // otherwise it stays the shared empty list.
            if ((mutable_bitField0_ & 8192) == 8192)
                dataGatherers_ = Collections.unmodifiableList(dataGatherers_);
            // Unknown fields are sealed even when parsing fails, so the unfinished message
            // attached to the exception is complete as far as it got.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(37);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // The descriptor lookup value must agree between message and builder, or reflection would
        // pair mismatched descriptors.
        return PHPAgentProtobufs.fieldAccessorTableOf(37).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ConfigResponse.class, PHPAgentProtobufs$ConfigResponse$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ConfigResponse> getParserForType()
    {
        return PARSER;
    }

    public boolean hasCurrentVersion()
    {
        // Each has method tests one bit of bitField0_; bit values follow the layout noted on the
        // field.
        return (bitField0_ & 1) == 1;
    }

    public long getCurrentVersion()
    {
        return currentVersion_;
    }

    public boolean hasAgentState()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Returns INITIALIZED when the field is absent or arrived with an unknown number, because
     * initFields placed that default.
     */
    public PHPAgentProtobufs$ConfigResponse$AgentState getAgentState()
    {
        return agentState_;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    public boolean hasProcessCallGraphReq()
    {
        return (bitField0_ & 8) == 8;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq()
    {
        // Never null after a parse or on the default instance: an absent field holds the
        // sub-message's default instance.
        return processCallGraphReq_;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder()
    {
        // A built message implements its OrBuilder interface, so this returns the same object as
        // the plain getter.
        return processCallGraphReq_;
    }

    public boolean hasAgentIdentity()
    {
        return (bitField0_ & 16) == 16;
    }

    public PHPAgentProtobufs$AgentIdentity getAgentIdentity()
    {
        return agentIdentity_;
    }

    public PHPAgentProtobufs$AgentIdentityOrBuilder getAgentIdentityOrBuilder()
    {
        return agentIdentity_;
    }

    public boolean hasTxConfig()
    {
        return (bitField0_ & 32) == 32;
    }

    public PHPAgentProtobufs$TransactionConfig getTxConfig()
    {
        return txConfig_;
    }

    public PHPAgentProtobufs$TransactionConfigOrBuilder getTxConfigOrBuilder()
    {
        return txConfig_;
    }

    public boolean hasTxInfo()
    {
        return (bitField0_ & 64) == 64;
    }

    public PHPAgentProtobufs$TransactionInfo getTxInfo()
    {
        return txInfo_;
    }

    public PHPAgentProtobufs$TransactionInfoOrBuilder getTxInfoOrBuilder()
    {
        return txInfo_;
    }

    public boolean hasBckConfig()
    {
        return (bitField0_ & 128) == 128;
    }

    public BackendCfg$BackendConfig getBckConfig()
    {
        return bckConfig_;
    }

    public BackendCfg$BackendConfigOrBuilder getBckConfigOrBuilder()
    {
        return bckConfig_;
    }

    public boolean hasBckInfo()
    {
        return (bitField0_ & 256) == 256;
    }

    public PHPAgentProtobufs$BackendInfo getBckInfo()
    {
        return bckInfo_;
    }

    public PHPAgentProtobufs$BackendInfoOrBuilder getBckInfoOrBuilder()
    {
        return bckInfo_;
    }

    public boolean hasErrorConfig()
    {
        return (bitField0_ & 512) == 512;
    }

    public PHPAgentProtobufs$ErrorConfig getErrorConfig()
    {
        return errorConfig_;
    }

    public PHPAgentProtobufs$ErrorConfigOrBuilder getErrorConfigOrBuilder()
    {
        return errorConfig_;
    }

    public boolean hasCallgraphConfig()
    {
        return (bitField0_ & 1024) == 1024;
    }

    public PHPAgentProtobufs$CallgraphConfig getCallgraphConfig()
    {
        return callgraphConfig_;
    }

    public PHPAgentProtobufs$CallgraphConfigOrBuilder getCallgraphConfigOrBuilder()
    {
        return callgraphConfig_;
    }

    public boolean hasEumConfig()
    {
        return (bitField0_ & 2048) == 2048;
    }

    public PHPAgentProtobufs$EUMConfig getEumConfig()
    {
        return eumConfig_;
    }

    public PHPAgentProtobufs$EUMConfigOrBuilder getEumConfigOrBuilder()
    {
        return eumConfig_;
    }

    public boolean hasSepConfig()
    {
        return (bitField0_ & 4096) == 4096;
    }

    public TransactionMatchPointConfig$MatchPointConfig getSepConfig()
    {
        return sepConfig_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getSepConfigOrBuilder()
    {
        return sepConfig_;
    }

    public List<PHPAgentProtobufs$DataGatherer> getDataGatherersList()
    {
        // After a parse this list is unmodifiable or the shared empty list, so callers cannot add
        // to it.
        return dataGatherers_;
    }

    public int getDataGatherersCount()
    {
        // 0 when field 14 never appeared, since initFields set an empty list.
        return dataGatherers_.size();
    }

    public PHPAgentProtobufs$DataGatherer getDataGatherers(int index)
    {
        // Index must be from 0 to count minus 1; outside that, List.get throws
        // IndexOutOfBoundsException.
        return dataGatherers_.get(index);
    }

    public List<? extends PHPAgentProtobufs$DataGathererOrBuilder> getDataGatherersOrBuilderList()
    {
        return dataGatherers_;
    }

    public PHPAgentProtobufs$DataGathererOrBuilder getDataGatherersOrBuilder(int index)
    {
        return dataGatherers_.get(index);
    }

    public boolean hasDataGathererBTConfig()
    {
        return (bitField0_ & 8192) == 8192;
    }

    public PHPAgentProtobufs$DataGathererBTConfig getDataGathererBTConfig()
    {
        return dataGathererBTConfig_;
    }

    public PHPAgentProtobufs$DataGathererBTConfigOrBuilder getDataGathererBTConfigOrBuilder()
    {
        return dataGathererBTConfig_;
    }

    public boolean hasInstanceTrackingConfig()
    {
        return (bitField0_ & 16384) == 16384;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig getInstanceTrackingConfig()
    {
        return instanceTrackingConfig_;
    }

    public PHPAgentProtobufs$InstanceTrackingConfigOrBuilder getInstanceTrackingConfigOrBuilder()
    {
        return instanceTrackingConfig_;
    }

    public boolean hasInfoPointConfig()
    {
        return (bitField0_ & 32768) == 32768;
    }

    public PHPAgentProtobufs$InformationPointConfig getInfoPointConfig()
    {
        return infoPointConfig_;
    }

    public PHPAgentProtobufs$InformationPointConfigOrBuilder getInfoPointConfigOrBuilder()
    {
        return infoPointConfig_;
    }

    public boolean hasAnalyticsConfig()
    {
        return (bitField0_ & 65536) == 65536;
    }

    public PHPAgentProtobufs$AnalyticsConfig getAnalyticsConfig()
    {
        return analyticsConfig_;
    }

    public PHPAgentProtobufs$AnalyticsConfigOrBuilder getAnalyticsConfigOrBuilder()
    {
        return analyticsConfig_;
    }

    public boolean hasTimestampSkew()
    {
        return (bitField0_ & 131072) == 131072;
    }

    public long getTimestampSkew()
    {
        // Returns 0 when absent; use hasTimestampSkew to tell an absent value from a sent zero.
        return timestampSkew_;
    }

    public boolean hasCommand()
    {
        return (bitField0_ & 262144) == 262144;
    }

    public PHPAgentProtobufs$ConfigResponse$Command getCommand()
    {
        // Returns Command's default instance when absent, never null after a parse.
        return command_;
    }

    public PHPAgentProtobufs$ConfigResponse$CommandOrBuilder getCommandOrBuilder()
    {
        return command_;
    }

    /**
     * Sets every field to its default. The stream constructor and the static block call it before
     * any field is read, and the presence bits are left untouched.
     */
    private void initFields()
    {
        currentVersion_ = 0L;
        agentState_ = PHPAgentProtobufs$ConfigResponse$AgentState.INITIALIZED;
        requestID_ = 0L;
        processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
        agentIdentity_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance();
        txConfig_ = PHPAgentProtobufs$TransactionConfig.getDefaultInstance();
        txInfo_ = PHPAgentProtobufs$TransactionInfo.getDefaultInstance();
        bckConfig_ = BackendCfg$BackendConfig.getDefaultInstance();
        bckInfo_ = PHPAgentProtobufs$BackendInfo.getDefaultInstance();
        errorConfig_ = PHPAgentProtobufs$ErrorConfig.getDefaultInstance();
        callgraphConfig_ = PHPAgentProtobufs$CallgraphConfig.getDefaultInstance();
        eumConfig_ = PHPAgentProtobufs$EUMConfig.getDefaultInstance();
        sepConfig_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        // Shared immutable empty list; the stream constructor swaps in its own ArrayList before
        // adding.
        dataGatherers_ = Collections.emptyList();
        dataGathererBTConfig_ = PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance();
        instanceTrackingConfig_ = PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance();
        infoPointConfig_ = PHPAgentProtobufs$InformationPointConfig.getDefaultInstance();
        analyticsConfig_ = PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance();
        timestampSkew_ = 0L;
        command_ = PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // No field here is checked for being required, so the first call stores 1 and every call
        // returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called for its side effect: sizes of this message and of the nested messages it asks
        // about are cached before writing begins.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, currentVersion_);
        // Only the number is written; an enum value unknown on read never reaches this field and
        // goes out with the unknown fields instead.
        if ((bitField0_ & 2) == 2)
            output.writeEnum(2, agentState_.getNumber());
        if ((bitField0_ & 4) == 4)
            output.writeInt64(3, requestID_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, processCallGraphReq_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, agentIdentity_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, txConfig_);
        if ((bitField0_ & 64) == 64)
            output.writeMessage(7, txInfo_);
        if ((bitField0_ & 128) == 128)
            output.writeMessage(8, bckConfig_);
        if ((bitField0_ & 256) == 256)
            output.writeMessage(9, bckInfo_);
        if ((bitField0_ & 512) == 512)
            output.writeMessage(10, errorConfig_);
        if ((bitField0_ & 1024) == 1024)
            output.writeMessage(11, callgraphConfig_);
        if ((bitField0_ & 2048) == 2048)
            output.writeMessage(12, eumConfig_);
        if ((bitField0_ & 4096) == 4096)
            output.writeMessage(13, sepConfig_);
        // List elements need no presence bit: each one is written as its own field 14, and an
        // empty list writes nothing. The loop sits between fields 13 and 15 so output stays in
        // field-number order.
        for (int i = 0; i < dataGatherers_.size(); i++)
            output.writeMessage(14, dataGatherers_.get(i));
        if ((bitField0_ & 8192) == 8192)
            output.writeMessage(15, dataGathererBTConfig_);
        if ((bitField0_ & 16384) == 16384)
            output.writeMessage(16, instanceTrackingConfig_);
        if ((bitField0_ & 32768) == 32768)
            output.writeMessage(17, infoPointConfig_);
        if ((bitField0_ & 65536) == 65536)
            output.writeMessage(18, analyticsConfig_);
        if ((bitField0_ & 131072) == 131072)
            output.writeInt64(19, timestampSkew_);
        if ((bitField0_ & 262144) == 262144)
            output.writeMessage(20, command_);
        // Unknown fields go last, so fields that were interleaved on input come back grouped after
        // the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must stay in step with writeTo: each branch here sizes exactly what the matching branch
     * there writes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, currentVersion_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeEnumSize(2, agentState_.getNumber());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt64Size(3, requestID_);
        // Adds the tag, the length prefix and the sub-message's own size, which is then cached in
        // that sub-message.
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, processCallGraphReq_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, agentIdentity_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, txConfig_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(7, txInfo_);
        if ((bitField0_ & 128) == 128)
            size += CodedOutputStream.computeMessageSize(8, bckConfig_);
        if ((bitField0_ & 256) == 256)
            size += CodedOutputStream.computeMessageSize(9, bckInfo_);
        if ((bitField0_ & 512) == 512)
            size += CodedOutputStream.computeMessageSize(10, errorConfig_);
        if ((bitField0_ & 1024) == 1024)
            size += CodedOutputStream.computeMessageSize(11, callgraphConfig_);
        if ((bitField0_ & 2048) == 2048)
            size += CodedOutputStream.computeMessageSize(12, eumConfig_);
        if ((bitField0_ & 4096) == 4096)
            size += CodedOutputStream.computeMessageSize(13, sepConfig_);
        // Every element is counted with its own tag and length prefix; a list of two elements adds
        // two such entries.
        for (int i = 0; i < dataGatherers_.size(); i++)
            size += CodedOutputStream.computeMessageSize(14, dataGatherers_.get(i));
        if ((bitField0_ & 8192) == 8192)
            size += CodedOutputStream.computeMessageSize(15, dataGathererBTConfig_);
        if ((bitField0_ & 16384) == 16384)
            size += CodedOutputStream.computeMessageSize(16, instanceTrackingConfig_);
        if ((bitField0_ & 32768) == 32768)
            size += CodedOutputStream.computeMessageSize(17, infoPointConfig_);
        if ((bitField0_ & 65536) == 65536)
            size += CodedOutputStream.computeMessageSize(18, analyticsConfig_);
        if ((bitField0_ & 131072) == 131072)
            size += CodedOutputStream.computeInt64Size(19, timestampSkew_);
        if ((bitField0_ & 262144) == 262144)
            size += CodedOutputStream.computeMessageSize(20, command_);
        size += getUnknownFields().getSerializedSize();
        // Stored for reuse; the cache is not cleared when an _access$ setter changes a field
        // afterward.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parseFrom overload hands the input to PARSER, which throws
        // InvalidProtocolBufferException on malformed bytes.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigResponse parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // The delimited forms first read a varint length, then parse exactly that many bytes, so
        // several messages can share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigResponse$Builder newBuilder()
    {
        return PHPAgentProtobufs$ConfigResponse$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ConfigResponse$Builder newBuilder(PHPAgentProtobufs$ConfigResponse prototype)
    {
        // A fresh builder with the prototype merged in; toBuilder uses this path with the current
        // instance.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ConfigResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to a parent builder; the null marker only selects the package constructor.
        return new PHPAgentProtobufs$ConfigResponse$Builder(parent, null);
    }

    PHPAgentProtobufs$ConfigResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Package entry to the private stream constructor for the parser class; the extra argument
        // only distinguishes the signature.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ConfigResponse(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the flag inherited from GeneratedMessage to other classes in the package.
        return alwaysUseFieldBuilders;
    }

    /**
     * The _access$ setters write one field and nothing else. Presence must be set through
     * _access$setBitField0, or has and writeTo ignore the value. For example, setting
     * currentVersion to 42 with a presence word of 0 writes nothing for field 1.
     */
    static long _access$setCurrentVersion(PHPAgentProtobufs$ConfigResponse message, long value)
    {
        message.currentVersion_ = value;
        return value;
    }

    static long _access$getCurrentVersion(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.currentVersion_;
    }

    static PHPAgentProtobufs$ConfigResponse$AgentState _access$setAgentState(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$ConfigResponse$AgentState value)
    {
        message.agentState_ = value;
        return value;
    }

    static PHPAgentProtobufs$ConfigResponse$AgentState _access$getAgentState(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.agentState_;
    }

    static long _access$setRequestID(PHPAgentProtobufs$ConfigResponse message, long value)
    {
        message.requestID_ = value;
        return value;
    }

    static long _access$getRequestID(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.requestID_;
    }

    static PHPAgentProtobufs$ProcessCallGraphRequest _access$setProcessCallGraphReq(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        message.processCallGraphReq_ = value;
        return value;
    }

    static PHPAgentProtobufs$ProcessCallGraphRequest _access$getProcessCallGraphReq(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.processCallGraphReq_;
    }

    static PHPAgentProtobufs$AgentIdentity _access$setAgentIdentity(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$AgentIdentity value)
    {
        message.agentIdentity_ = value;
        return value;
    }

    static PHPAgentProtobufs$AgentIdentity _access$getAgentIdentity(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.agentIdentity_;
    }

    static PHPAgentProtobufs$TransactionConfig _access$setTxConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$TransactionConfig value)
    {
        message.txConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$TransactionConfig _access$getTxConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.txConfig_;
    }

    static PHPAgentProtobufs$TransactionInfo _access$setTxInfo(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$TransactionInfo value)
    {
        message.txInfo_ = value;
        return value;
    }

    static PHPAgentProtobufs$TransactionInfo _access$getTxInfo(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.txInfo_;
    }

    static BackendCfg$BackendConfig _access$setBckConfig(PHPAgentProtobufs$ConfigResponse message, BackendCfg$BackendConfig value)
    {
        message.bckConfig_ = value;
        return value;
    }

    static BackendCfg$BackendConfig _access$getBckConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.bckConfig_;
    }

    static PHPAgentProtobufs$BackendInfo _access$setBckInfo(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$BackendInfo value)
    {
        message.bckInfo_ = value;
        return value;
    }

    static PHPAgentProtobufs$BackendInfo _access$getBckInfo(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.bckInfo_;
    }

    static PHPAgentProtobufs$ErrorConfig _access$setErrorConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$ErrorConfig value)
    {
        message.errorConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$ErrorConfig _access$getErrorConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.errorConfig_;
    }

    static PHPAgentProtobufs$CallgraphConfig _access$setCallgraphConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$CallgraphConfig value)
    {
        message.callgraphConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$CallgraphConfig _access$getCallgraphConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.callgraphConfig_;
    }

    static PHPAgentProtobufs$EUMConfig _access$setEumConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$EUMConfig value)
    {
        message.eumConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$EUMConfig _access$getEumConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.eumConfig_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setSepConfig(PHPAgentProtobufs$ConfigResponse message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.sepConfig_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getSepConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.sepConfig_;
    }

    static List<PHPAgentProtobufs$DataGatherer> _access$setDataGatherers(PHPAgentProtobufs$ConfigResponse message, List<PHPAgentProtobufs$DataGatherer> value)
    {
        // The list is stored as given and not copied or wrapped; writeTo and getSerializedSize
        // iterate whatever list is stored here.
        message.dataGatherers_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$DataGatherer> _access$getDataGatherers(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.dataGatherers_;
    }

    static PHPAgentProtobufs$DataGathererBTConfig _access$setDataGathererBTConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$DataGathererBTConfig value)
    {
        message.dataGathererBTConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$DataGathererBTConfig _access$getDataGathererBTConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.dataGathererBTConfig_;
    }

    static PHPAgentProtobufs$InstanceTrackingConfig _access$setInstanceTrackingConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$InstanceTrackingConfig value)
    {
        message.instanceTrackingConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$InstanceTrackingConfig _access$getInstanceTrackingConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.instanceTrackingConfig_;
    }

    static PHPAgentProtobufs$InformationPointConfig _access$setInfoPointConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$InformationPointConfig value)
    {
        message.infoPointConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$InformationPointConfig _access$getInfoPointConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.infoPointConfig_;
    }

    static PHPAgentProtobufs$AnalyticsConfig _access$setAnalyticsConfig(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$AnalyticsConfig value)
    {
        message.analyticsConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$AnalyticsConfig _access$getAnalyticsConfig(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.analyticsConfig_;
    }

    static long _access$setTimestampSkew(PHPAgentProtobufs$ConfigResponse message, long value)
    {
        message.timestampSkew_ = value;
        return value;
    }

    static long _access$getTimestampSkew(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.timestampSkew_;
    }

    static PHPAgentProtobufs$ConfigResponse$Command _access$setCommand(PHPAgentProtobufs$ConfigResponse message, PHPAgentProtobufs$ConfigResponse$Command value)
    {
        message.command_ = value;
        return value;
    }

    static PHPAgentProtobufs$ConfigResponse$Command _access$getCommand(PHPAgentProtobufs$ConfigResponse message)
    {
        return message.command_;
    }

    /**
     * Replaces the whole presence word. To keep fields 1 and 3 present, pass 1 plus 4, which is 5.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ConfigResponse message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Runs after PARSER's initializer, since static initializers run in source order;
        // initFields then replaces the null fields left by the noInit constructor.
        defaultInstance = new PHPAgentProtobufs$ConfigResponse(true);
        defaultInstance.initFields();
    }
}
