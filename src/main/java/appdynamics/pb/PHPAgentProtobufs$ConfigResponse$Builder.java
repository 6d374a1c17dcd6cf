/*
 * Mutable builder for ConfigResponse. It holds four scalar fields (currentVersion, agentState,
 * requestID, timestampSkew), fifteen single nested messages and one repeated list of data
 * gatherers. Presence is tracked in bitField0_, one bit per field, plus bit 8192, which marks that
 * dataGatherers_ is a private mutable copy. Each nested message lives either as a plain value or,
 * once its get...FieldBuilder has run, inside a SingleFieldBuilder with the plain field set to
 * null, so every accessor checks the field builder first. buildPartial hands values and remapped
 * bits to a new message through ConfigResponse's _access$ hooks; stream input is parsed by
 * ConfigResponse.PARSER and merged through the typed mergeFrom.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PHPAgentProtobufs$ConfigResponse$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ConfigResponse$Builder>
    implements PHPAgentProtobufs$ConfigResponseOrBuilder
{
    /**
     * Bits by field: 1 currentVersion, 2 agentState, 4 requestID, 8 processCallGraphReq, 16
     * agentIdentity, 32 txConfig, 64 txInfo, 128 bckConfig, 256 bckInfo, 512 errorConfig, 1024
     * callgraphConfig, 2048 eumConfig, 4096 sepConfig, 8192 dataGatherers_ owned and mutable,
     * 16384 dataGathererBTConfig, 32768 instanceTrackingConfig, 65536 infoPointConfig, 131072
     * analyticsConfig, 262144 timestampSkew, 524288 command.
     */
    private int bitField0_;
    private long currentVersion_ = 0L;
    /**
     * Starts at INITIALIZED, which is also what getAgentState returns while bit 2 is clear.
     */
    private PHPAgentProtobufs$ConfigResponse$AgentState agentState_ = PHPAgentProtobufs$ConfigResponse$AgentState.INITIALIZED;
    private long requestID_ = 0L;
    /**
     * Holds the value until getProcessCallGraphReqFieldBuilder moves it into
     * processCallGraphReqBuilder_ and sets this field to null; from then on only the field builder
     * is read. Every nested message field below uses the same pairing of a plain value with a
     * lazily created SingleFieldBuilder.
     */
    private PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ProcessCallGraphRequest, PHPAgentProtobufs$ProcessCallGraphRequest$Builder, PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder> processCallGraphReqBuilder_;
    private PHPAgentProtobufs$AgentIdentity agentIdentity_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$AgentIdentity, PHPAgentProtobufs$AgentIdentity$Builder, PHPAgentProtobufs$AgentIdentityOrBuilder> agentIdentityBuilder_;
    private PHPAgentProtobufs$TransactionConfig txConfig_ = PHPAgentProtobufs$TransactionConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$TransactionConfig, PHPAgentProtobufs$TransactionConfig$Builder, PHPAgentProtobufs$TransactionConfigOrBuilder> txConfigBuilder_;
    private PHPAgentProtobufs$TransactionInfo txInfo_ = PHPAgentProtobufs$TransactionInfo.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$TransactionInfo, PHPAgentProtobufs$TransactionInfo$Builder, PHPAgentProtobufs$TransactionInfoOrBuilder> txInfoBuilder_;
    private BackendCfg$BackendConfig bckConfig_ = BackendCfg$BackendConfig.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendConfig, BackendCfg$BackendConfig$Builder, BackendCfg$BackendConfigOrBuilder> bckConfigBuilder_;
    private PHPAgentProtobufs$BackendInfo bckInfo_ = PHPAgentProtobufs$BackendInfo.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$BackendInfo, PHPAgentProtobufs$BackendInfo$Builder, PHPAgentProtobufs$BackendInfoOrBuilder> bckInfoBuilder_;
    private PHPAgentProtobufs$ErrorConfig errorConfig_ = PHPAgentProtobufs$ErrorConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ErrorConfig, PHPAgentProtobufs$ErrorConfig$Builder, PHPAgentProtobufs$ErrorConfigOrBuilder> errorConfigBuilder_;
    private PHPAgentProtobufs$CallgraphConfig callgraphConfig_ = PHPAgentProtobufs$CallgraphConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$CallgraphConfig, PHPAgentProtobufs$CallgraphConfig$Builder, PHPAgentProtobufs$CallgraphConfigOrBuilder> callgraphConfigBuilder_;
    private PHPAgentProtobufs$EUMConfig eumConfig_ = PHPAgentProtobufs$EUMConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$EUMConfig, PHPAgentProtobufs$EUMConfig$Builder, PHPAgentProtobufs$EUMConfigOrBuilder> eumConfigBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig sepConfig_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> sepConfigBuilder_;
    /**
     * Starts as the shared immutable empty list. Bit 8192 is set only once
     * ensureDataGatherersIsMutable has made a private ArrayList, and the field becomes null when
     * dataGatherersBuilder_ takes over storage.
     */
    private List<PHPAgentProtobufs$DataGatherer> dataGatherers_ = Collections.emptyList();
    /**
     * Once getDataGatherersFieldBuilder runs, this holds the list and any per-element builders,
     * and every list method goes through it instead of dataGatherers_.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$DataGatherer, PHPAgentProtobufs$DataGatherer$Builder, PHPAgentProtobufs$DataGathererOrBuilder> dataGatherersBuilder_;
    private PHPAgentProtobufs$DataGathererBTConfig dataGathererBTConfig_ = PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$DataGathererBTConfig, PHPAgentProtobufs$DataGathererBTConfig$Builder, PHPAgentProtobufs$DataGathererBTConfigOrBuilder> dataGathererBTConfigBuilder_;
    private PHPAgentProtobufs$InstanceTrackingConfig instanceTrackingConfig_ = PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$InstanceTrackingConfig, PHPAgentProtobufs$InstanceTrackingConfig$Builder, PHPAgentProtobufs$InstanceTrackingConfigOrBuilder> instanceTrackingConfigBuilder_;
    private PHPAgentProtobufs$InformationPointConfig infoPointConfig_ = PHPAgentProtobufs$InformationPointConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$InformationPointConfig, PHPAgentProtobufs$InformationPointConfig$Builder, PHPAgentProtobufs$InformationPointConfigOrBuilder> infoPointConfigBuilder_;
    private PHPAgentProtobufs$AnalyticsConfig analyticsConfig_ = PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$AnalyticsConfig, PHPAgentProtobufs$AnalyticsConfig$Builder, PHPAgentProtobufs$AnalyticsConfigOrBuilder> analyticsConfigBuilder_;
    private long timestampSkew_ = 0L;
    /**
     * Command is a message type nested in ConfigResponse. Like the other message fields, it is the
     * shared default instance until set.
     */
    private PHPAgentProtobufs$ConfigResponse$Command command_ = PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ConfigResponse$Command, PHPAgentProtobufs$ConfigResponse$Command$Builder, PHPAgentProtobufs$ConfigResponse$CommandOrBuilder> commandBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(37);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(37).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ConfigResponse.class, PHPAgentProtobufs$ConfigResponse$Builder.class);
    }

    /**
     * Top-level builder made by create(). The eager field-builder setup runs on both constructor
     * paths.
     */
    private PHPAgentProtobufs$ConfigResponse$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ConfigResponse$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route to the private parent constructor.
     */
    PHPAgentProtobufs$ConfigResponse$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag alwaysUseFieldBuilders is on, every nested field, including the
        // list, is moved into its field builder up front. The plain value fields are then null
        // from the start and every accessor takes its field-builder branch.
        if (PHPAgentProtobufs$ConfigResponse._access$alwaysUseFieldBuilders())
        {
            getProcessCallGraphReqFieldBuilder();
            getAgentIdentityFieldBuilder();
            getTxConfigFieldBuilder();
            getTxInfoFieldBuilder();
            getBckConfigFieldBuilder();
            getBckInfoFieldBuilder();
            getErrorConfigFieldBuilder();
            getCallgraphConfigFieldBuilder();
            getEumConfigFieldBuilder();
            getSepConfigFieldBuilder();
            getDataGatherersFieldBuilder();
            getDataGathererBTConfigFieldBuilder();
            getInstanceTrackingConfigFieldBuilder();
            getInfoPointConfigFieldBuilder();
            getAnalyticsConfigFieldBuilder();
            getCommandFieldBuilder();
        }
    }

    static PHPAgentProtobufs$ConfigResponse$Builder create()
    {
        return new PHPAgentProtobufs$ConfigResponse$Builder();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder clear()
    {
        // Each message field is reset in whichever form currently holds it: the plain field goes
        // back to its default instance, or the existing field builder is kept and only its content
        // is cleared. Either way the field's presence bit is dropped right after.
        super.clear();
        currentVersion_ = 0L;
        bitField0_ &= ~1;
        agentState_ = PHPAgentProtobufs$ConfigResponse$AgentState.INITIALIZED;
        bitField0_ &= ~2;
        requestID_ = 0L;
        bitField0_ &= ~4;
        if (processCallGraphReqBuilder_ == null)
            processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
        else
            processCallGraphReqBuilder_.clear();
        bitField0_ &= ~8;
        if (agentIdentityBuilder_ == null)
            agentIdentity_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance();
        else
            agentIdentityBuilder_.clear();
        bitField0_ &= ~16;
        if (txConfigBuilder_ == null)
            txConfig_ = PHPAgentProtobufs$TransactionConfig.getDefaultInstance();
        else
            txConfigBuilder_.clear();
        bitField0_ &= ~32;
        if (txInfoBuilder_ == null)
            txInfo_ = PHPAgentProtobufs$TransactionInfo.getDefaultInstance();
        else
            txInfoBuilder_.clear();
        bitField0_ &= ~64;
        if (bckConfigBuilder_ == null)
            bckConfig_ = BackendCfg$BackendConfig.getDefaultInstance();
        else
            bckConfigBuilder_.clear();
        bitField0_ &= ~128;
        if (bckInfoBuilder_ == null)
            bckInfo_ = PHPAgentProtobufs$BackendInfo.getDefaultInstance();
        else
            bckInfoBuilder_.clear();
        bitField0_ &= ~256;
        if (errorConfigBuilder_ == null)
            errorConfig_ = PHPAgentProtobufs$ErrorConfig.getDefaultInstance();
        else
            errorConfigBuilder_.clear();
        bitField0_ &= ~512;
        if (callgraphConfigBuilder_ == null)
            callgraphConfig_ = PHPAgentProtobufs$CallgraphConfig.getDefaultInstance();
        else
            callgraphConfigBuilder_.clear();
        bitField0_ &= ~1024;
        if (eumConfigBuilder_ == null)
            eumConfig_ = PHPAgentProtobufs$EUMConfig.getDefaultInstance();
        else
            eumConfigBuilder_.clear();
        bitField0_ &= ~2048;
        if (sepConfigBuilder_ == null)
            sepConfig_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            sepConfigBuilder_.clear();
        bitField0_ &= ~4096;
        // The list-ownership bit 8192 is dropped only on the plain path. On the field-builder
        // path, RepeatedFieldBuilder tracks its own storage.
        if (dataGatherersBuilder_ == null)
        {
            dataGatherers_ = Collections.emptyList();
            bitField0_ &= ~8192;
        }
        else
            dataGatherersBuilder_.clear();
        if (dataGathererBTConfigBuilder_ == null)
            dataGathererBTConfig_ = PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance();
        else
            dataGathererBTConfigBuilder_.clear();
        bitField0_ &= ~16384;
        if (instanceTrackingConfigBuilder_ == null)
            instanceTrackingConfig_ = PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance();
        else
            instanceTrackingConfigBuilder_.clear();
        bitField0_ &= ~32768;
        if (infoPointConfigBuilder_ == null)
            infoPointConfig_ = PHPAgentProtobufs$InformationPointConfig.getDefaultInstance();
        else
            infoPointConfigBuilder_.clear();
        bitField0_ &= ~65536;
        if (analyticsConfigBuilder_ == null)
            analyticsConfig_ = PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance();
        else
            analyticsConfigBuilder_.clear();
        bitField0_ &= ~131072;
        timestampSkew_ = 0L;
        // timestampSkew is a plain long, so only its bit and value need resetting.
        bitField0_ &= ~262144;
        if (commandBuilder_ == null)
            command_ = PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance();
        else
            commandBuilder_.clear();
        bitField0_ &= ~524288;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder clone()
    {
        // Copies through a built message: values and presence carry over, while field builders and
        // any parent link do not, because the copy comes from create() and is filled by mergeFrom.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ConfigResponse.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse build()
    {
        // The builder-side isInitialized is fixed at true, but this check runs on the built
        // message, whose own rule decides whether build throws.
        PHPAgentProtobufs$ConfigResponse result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse buildPartial()
    {
        // Every value is copied whether or not its bit is set; only the copied bits decide
        // presence in the message. Example: after setRequestID(7) and clearRequestID(), requestID_
        // is 0 and bit 4 is clear, so the message gets 0 with no presence.
        PHPAgentProtobufs$ConfigResponse result = new PHPAgentProtobufs$ConfigResponse(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ConfigResponse._access$setCurrentVersion(result, currentVersion_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ConfigResponse._access$setAgentState(result, agentState_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ConfigResponse._access$setRequestID(result, requestID_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        // When a field builder exists, its current content is turned into a message here;
        // otherwise the stored value reference is handed over as it is.
        if (processCallGraphReqBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setProcessCallGraphReq(result, processCallGraphReq_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setProcessCallGraphReq(result, processCallGraphReqBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (agentIdentityBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setAgentIdentity(result, agentIdentity_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setAgentIdentity(result, agentIdentityBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (txConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setTxConfig(result, txConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setTxConfig(result, txConfigBuilder_.build());
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        if (txInfoBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setTxInfo(result, txInfo_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setTxInfo(result, txInfoBuilder_.build());
        if ((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        if (bckConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setBckConfig(result, bckConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setBckConfig(result, bckConfigBuilder_.build());
        if ((from_bitField0_ & 256) == 256)
            to_bitField0_ |= 256;
        if (bckInfoBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setBckInfo(result, bckInfo_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setBckInfo(result, bckInfoBuilder_.build());
        if ((from_bitField0_ & 512) == 512)
            to_bitField0_ |= 512;
        if (errorConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setErrorConfig(result, errorConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setErrorConfig(result, errorConfigBuilder_.build());
        if ((from_bitField0_ & 1024) == 1024)
            to_bitField0_ |= 1024;
        if (callgraphConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setCallgraphConfig(result, callgraphConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setCallgraphConfig(result, callgraphConfigBuilder_.build());
        if ((from_bitField0_ & 2048) == 2048)
            to_bitField0_ |= 2048;
        if (eumConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setEumConfig(result, eumConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setEumConfig(result, eumConfigBuilder_.build());
        if ((from_bitField0_ & 4096) == 4096)
            to_bitField0_ |= 4096;
        if (sepConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setSepConfig(result, sepConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setSepConfig(result, sepConfigBuilder_.build());
        // The list has no presence bit. Its current list is frozen with unmodifiableList and bit
        // 8192 is dropped on the builder itself, so the new message and this builder share one
        // list, and the next write through the builder copies it first.
        if (dataGatherersBuilder_ == null)
        {
            if ((bitField0_ & 8192) == 8192)
            {
                dataGatherers_ = Collections.unmodifiableList(dataGatherers_);
                bitField0_ &= ~8192;
            }
            PHPAgentProtobufs$ConfigResponse._access$setDataGatherers(result, dataGatherers_);
        }
        else
            PHPAgentProtobufs$ConfigResponse._access$setDataGatherers(result, dataGatherersBuilder_.build());
        // Bits above the list shift down one place in the message, since the message has no
        // list-ownership bit: builder 16384 becomes message 8192, 32768 becomes 16384, and so on
        // up to command, 524288 becoming 262144.
        if ((from_bitField0_ & 16384) == 16384)
            to_bitField0_ |= 8192;
        if (dataGathererBTConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setDataGathererBTConfig(result, dataGathererBTConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setDataGathererBTConfig(result, dataGathererBTConfigBuilder_.build());
        if ((from_bitField0_ & 32768) == 32768)
            to_bitField0_ |= 16384;
        if (instanceTrackingConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setInstanceTrackingConfig(result, instanceTrackingConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setInstanceTrackingConfig(result, instanceTrackingConfigBuilder_.build());
        if ((from_bitField0_ & 65536) == 65536)
            to_bitField0_ |= 32768;
        if (infoPointConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setInfoPointConfig(result, infoPointConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setInfoPointConfig(result, infoPointConfigBuilder_.build());
        if ((from_bitField0_ & 131072) == 131072)
            to_bitField0_ |= 65536;
        if (analyticsConfigBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setAnalyticsConfig(result, analyticsConfig_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setAnalyticsConfig(result, analyticsConfigBuilder_.build());
        // timestampSkew: builder bit 262144 is written as message bit 131072.
        if ((from_bitField0_ & 262144) == 262144)
            to_bitField0_ |= 131072;
        PHPAgentProtobufs$ConfigResponse._access$setTimestampSkew(result, timestampSkew_);
        if ((from_bitField0_ & 524288) == 524288)
            to_bitField0_ |= 262144;
        if (commandBuilder_ == null)
            PHPAgentProtobufs$ConfigResponse._access$setCommand(result, command_);
        else
            PHPAgentProtobufs$ConfigResponse._access$setCommand(result, commandBuilder_.build());
        PHPAgentProtobufs$ConfigResponse._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder mergeFrom(Message other)
    {
        // The same type is merged field by field below; other Message types use the library's
        // descriptor-based merge.
        if (other instanceof PHPAgentProtobufs$ConfigResponse)
            return mergeFrom((PHPAgentProtobufs$ConfigResponse) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder mergeFrom(PHPAgentProtobufs$ConfigResponse other)
    {
        // A reference check against the shared empty message skips a merge that would change
        // nothing.
        if (other == PHPAgentProtobufs$ConfigResponse.getDefaultInstance())
            return this;
        // Scalars overwrite: currentVersion 4 here and 9 in other gives 9. Message fields below
        // are combined through their mergeX methods instead of being replaced.
        if (other.hasCurrentVersion())
            setCurrentVersion(other.getCurrentVersion());
        if (other.hasAgentState())
            setAgentState(other.getAgentState());
        if (other.hasRequestID())
            setRequestID(other.getRequestID());
        if (other.hasProcessCallGraphReq())
            mergeProcessCallGraphReq(other.getProcessCallGraphReq());
        if (other.hasAgentIdentity())
            mergeAgentIdentity(other.getAgentIdentity());
        if (other.hasTxConfig())
            mergeTxConfig(other.getTxConfig());
        if (other.hasTxInfo())
            mergeTxInfo(other.getTxInfo());
        if (other.hasBckConfig())
            mergeBckConfig(other.getBckConfig());
        if (other.hasBckInfo())
            mergeBckInfo(other.getBckInfo());
        if (other.hasErrorConfig())
            mergeErrorConfig(other.getErrorConfig());
        if (other.hasCallgraphConfig())
            mergeCallgraphConfig(other.getCallgraphConfig());
        if (other.hasEumConfig())
            mergeEumConfig(other.getEumConfig());
        if (other.hasSepConfig())
            mergeSepConfig(other.getSepConfig());
        if (dataGatherersBuilder_ == null)
        {
            // Elements of other are appended, not replaced: 2 gatherers here plus 3 in other gives
            // 5, with this builder's elements first.
            if (!PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other).isEmpty())
            {
                // An empty local list adopts other's list by reference and clears bit 8192, so any
                // later write copies it rather than changing other's list. A non-empty local list
                // is made private first and then extended.
                if (dataGatherers_.isEmpty())
                {
                    dataGatherers_ = PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other);
                    bitField0_ &= ~8192;
                }
                else
                {
                    ensureDataGatherersIsMutable();
                    dataGatherers_.addAll(PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other).isEmpty())
        {
            // With an empty field builder, the builder is disposed and other's list is adopted as
            // on the plain path. A new field builder is made only if alwaysUseFieldBuilders is on;
            // otherwise the plain list takes over again.
            if (dataGatherersBuilder_.isEmpty())
            {
                dataGatherersBuilder_.dispose();
                dataGatherersBuilder_ = null;
                dataGatherers_ = PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other);
                bitField0_ &= ~8192;
                dataGatherersBuilder_ = PHPAgentProtobufs$ConfigResponse._access$alwaysUseFieldBuilders() ? getDataGatherersFieldBuilder() : null;
            }
            else
                dataGatherersBuilder_.addAllMessages(PHPAgentProtobufs$ConfigResponse._access$getDataGatherers(other));
        }
        if (other.hasDataGathererBTConfig())
            mergeDataGathererBTConfig(other.getDataGathererBTConfig());
        if (other.hasInstanceTrackingConfig())
            mergeInstanceTrackingConfig(other.getInstanceTrackingConfig());
        if (other.hasInfoPointConfig())
            mergeInfoPointConfig(other.getInfoPointConfig());
        if (other.hasAnalyticsConfig())
            mergeAnalyticsConfig(other.getAnalyticsConfig());
        if (other.hasTimestampSkew())
            setTimestampSkew(other.getTimestampSkew());
        if (other.hasCommand())
            mergeCommand(other.getCommand());
        // Unknown fields of other are merged too, so fields this type does not know survive a
        // merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ConfigResponse parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ConfigResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Keeps whatever PARSER read before failing. The finally merge applies it to this
            // builder, and then the exception continues upward.
            parsedMessage = (PHPAgentProtobufs$ConfigResponse) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasCurrentVersion()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getCurrentVersion()
    {
        return currentVersion_;
    }

    /**
     * Any value, including 0, sets bit 1. Only clearCurrentVersion or clear() drops it again.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setCurrentVersion(long value)
    {
        bitField0_ |= 1;
        currentVersion_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearCurrentVersion()
    {
        bitField0_ &= ~1;
        currentVersion_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasAgentState()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$ConfigResponse$AgentState getAgentState()
    {
        return agentState_;
    }

    /**
     * Null is rejected before bit 2 is touched, so a failed call leaves the previous state
     * unchanged.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setAgentState(PHPAgentProtobufs$ConfigResponse$AgentState value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        agentState_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearAgentState()
    {
        bitField0_ &= ~2;
        // Takes the reset value from the default message's getAgentState rather than naming a
        // constant.
        agentState_ = PHPAgentProtobufs$ConfigResponse.getDefaultInstance().getAgentState();
        onChanged();
        return this;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    /**
     * requestID uses bit 4 here and keeps bit 4 in the message, as do all bits below the list bit
     * 8192.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setRequestID(long value)
    {
        bitField0_ |= 4;
        requestID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearRequestID()
    {
        bitField0_ &= ~4;
        requestID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasProcessCallGraphReq()
    {
        return (bitField0_ & 8) == 8;
    }

    /**
     * Reads through the field builder once one exists, since processCallGraphReq_ is null from
     * that point on.
     */
    public PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq()
    {
        if (processCallGraphReqBuilder_ == null)
            return processCallGraphReq_;
        return processCallGraphReqBuilder_.getMessage();
    }

    /**
     * Replaces rather than merges, so fields set in the old value are lost. Bit 8 is set on either
     * path.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            processCallGraphReq_ = value;
            onChanged();
        }
        else
            processCallGraphReqBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Builds the given builder now, so later edits to builderForValue do not reach this field.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest$Builder builderForValue)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            processCallGraphReq_ = builderForValue.build();
            onChanged();
        }
        else
            processCallGraphReqBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    /**
     * Merges only when bit 8 is set and the current value is not the shared default; otherwise the
     * incoming value is taken as it is. Example: on a fresh builder, mergeProcessCallGraphReq(V)
     * stores V itself with no copy and sets bit 8.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && processCallGraphReq_ != PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance())
                processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.newBuilder(processCallGraphReq_).mergeFrom(value).buildPartial();
            else
                processCallGraphReq_ = value;
            onChanged();
        }
        else
            processCallGraphReqBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Drops bit 8 after resetting, so hasProcessCallGraphReq is false even though
     * getProcessCallGraphReq returns the default message.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearProcessCallGraphReq()
    {
        if (processCallGraphReqBuilder_ == null)
        {
            processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
            onChanged();
        }
        else
            processCallGraphReqBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Marks the field present and calls onChanged before handing out a nested builder, so asking
     * for it alone makes hasProcessCallGraphReq true even if nothing is edited.
     */
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder getProcessCallGraphReqBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getProcessCallGraphReqFieldBuilder().getBuilder();
    }

    /**
     * Returns the field builder's view when one exists, so the result can change as that builder
     * is edited.
     */
    public PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder()
    {
        if (processCallGraphReqBuilder_ != null)
            return processCallGraphReqBuilder_.getMessageOrBuilder();
        return processCallGraphReq_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ProcessCallGraphRequest, PHPAgentProtobufs$ProcessCallGraphRequest$Builder, PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder> getProcessCallGraphReqFieldBuilder()
    {
        if (processCallGraphReqBuilder_ == null)
        {
            // Moves the current value, set or default, into a SingleFieldBuilder that has this
            // builder's child parent and the result of isClean() as its starting state. The plain
            // field is then set to null so no stale copy remains readable.
            processCallGraphReqBuilder_ = new SingleFieldBuilder<>(processCallGraphReq_, getParentForChildren(), isClean());
            processCallGraphReq_ = null;
        }
        return processCallGraphReqBuilder_;
    }

    public boolean hasAgentIdentity()
    {
        return (bitField0_ & 16) == 16;
    }

    /**
     * Returns whichever storage holds agentIdentity: the plain field before the field builder
     * exists, the field builder's message after.
     */
    public PHPAgentProtobufs$AgentIdentity getAgentIdentity()
    {
        if (agentIdentityBuilder_ == null)
            return agentIdentity_;
        return agentIdentityBuilder_.getMessage();
    }

    /**
     * On the plain path, null is rejected before bit 16 is set, so a failed call leaves both the
     * field and its bit as they were.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setAgentIdentity(PHPAgentProtobufs$AgentIdentity value)
    {
        if (agentIdentityBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            agentIdentity_ = value;
            onChanged();
        }
        else
            agentIdentityBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setAgentIdentity(PHPAgentProtobufs$AgentIdentity$Builder builderForValue)
    {
        if (agentIdentityBuilder_ == null)
        {
            agentIdentity_ = builderForValue.build();
            onChanged();
        }
        else
            agentIdentityBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    /**
     * Example: with bit 16 clear, the incoming identity is stored by reference. With bit 16 set
     * and a non-default current value, both are combined into a new message through
     * AgentIdentity.newBuilder(current).mergeFrom(value).buildPartial().
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeAgentIdentity(PHPAgentProtobufs$AgentIdentity value)
    {
        if (agentIdentityBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && agentIdentity_ != PHPAgentProtobufs$AgentIdentity.getDefaultInstance())
                agentIdentity_ = PHPAgentProtobufs$AgentIdentity.newBuilder(agentIdentity_).mergeFrom(value).buildPartial();
            else
                agentIdentity_ = value;
            onChanged();
        }
        else
            agentIdentityBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearAgentIdentity()
    {
        if (agentIdentityBuilder_ == null)
        {
            agentIdentity_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance();
            onChanged();
        }
        else
            agentIdentityBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    /**
     * Side effect: bit 16 is set and onChanged fires before the field builder is made, even if the
     * caller only reads from the returned builder.
     */
    public PHPAgentProtobufs$AgentIdentity$Builder getAgentIdentityBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getAgentIdentityFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$AgentIdentityOrBuilder getAgentIdentityOrBuilder()
    {
        if (agentIdentityBuilder_ != null)
            return agentIdentityBuilder_.getMessageOrBuilder();
        return agentIdentity_;
    }

    /**
     * After this runs, agentIdentity_ stays null for the rest of this builder's life; no method in
     * this class sets agentIdentityBuilder_ back to null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$AgentIdentity, PHPAgentProtobufs$AgentIdentity$Builder, PHPAgentProtobufs$AgentIdentityOrBuilder> getAgentIdentityFieldBuilder()
    {
        if (agentIdentityBuilder_ == null)
        {
            agentIdentityBuilder_ = new SingleFieldBuilder<>(agentIdentity_, getParentForChildren(), isClean());
            agentIdentity_ = null;
        }
        return agentIdentityBuilder_;
    }

    public boolean hasTxConfig()
    {
        return (bitField0_ & 32) == 32;
    }

    public PHPAgentProtobufs$TransactionConfig getTxConfig()
    {
        if (txConfigBuilder_ == null)
            return txConfig_;
        return txConfigBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setTxConfig(PHPAgentProtobufs$TransactionConfig value)
    {
        if (txConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            txConfig_ = value;
            onChanged();
        }
        else
            txConfigBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setTxConfig(PHPAgentProtobufs$TransactionConfig$Builder builderForValue)
    {
        if (txConfigBuilder_ == null)
        {
            txConfig_ = builderForValue.build();
            onChanged();
        }
        else
            txConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    /**
     * On the field-builder path, the merge is done by SingleFieldBuilder.mergeFrom. Either way bit
     * 32 ends up set, even if value is empty.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeTxConfig(PHPAgentProtobufs$TransactionConfig value)
    {
        if (txConfigBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && txConfig_ != PHPAgentProtobufs$TransactionConfig.getDefaultInstance())
                txConfig_ = PHPAgentProtobufs$TransactionConfig.newBuilder(txConfig_).mergeFrom(value).buildPartial();
            else
                txConfig_ = value;
            onChanged();
        }
        else
            txConfigBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    /**
     * Clearing keeps any field builder in place and only empties it, then drops bit 32 so
     * hasTxConfig reports false.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearTxConfig()
    {
        if (txConfigBuilder_ == null)
        {
            txConfig_ = PHPAgentProtobufs$TransactionConfig.getDefaultInstance();
            onChanged();
        }
        else
            txConfigBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Returns the nested builder for in-place edits. Those edits show up in the next buildPartial
     * without any call to setTxConfig.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder getTxConfigBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getTxConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$TransactionConfigOrBuilder getTxConfigOrBuilder()
    {
        if (txConfigBuilder_ != null)
            return txConfigBuilder_.getMessageOrBuilder();
        return txConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$TransactionConfig, PHPAgentProtobufs$TransactionConfig$Builder, PHPAgentProtobufs$TransactionConfigOrBuilder> getTxConfigFieldBuilder()
    {
        if (txConfigBuilder_ == null)
        {
            txConfigBuilder_ = new SingleFieldBuilder<>(txConfig_, getParentForChildren(), isClean());
            txConfig_ = null;
        }
        return txConfigBuilder_;
    }

    public boolean hasTxInfo()
    {
        return (bitField0_ & 64) == 64;
    }

    /**
     * Same two-form lookup as the other message getters: plain txInfo_ until the field builder
     * exists, then its message.
     */
    public PHPAgentProtobufs$TransactionInfo getTxInfo()
    {
        if (txInfoBuilder_ == null)
            return txInfo_;
        return txInfoBuilder_.getMessage();
    }

    /**
     * Bit 64 is set after the value is stored, on both the plain and field-builder paths.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setTxInfo(PHPAgentProtobufs$TransactionInfo value)
    {
        if (txInfoBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            txInfo_ = value;
            onChanged();
        }
        else
            txInfoBuilder_.setMessage(value);
        bitField0_ |= 64;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setTxInfo(PHPAgentProtobufs$TransactionInfo$Builder builderForValue)
    {
        if (txInfoBuilder_ == null)
        {
            txInfo_ = builderForValue.build();
            onChanged();
        }
        else
            txInfoBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 64;
        return this;
    }

    /**
     * A second merge builds on the first: after merging a non-default A and then B, fields set in
     * B overwrite A's, and A's other fields remain.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeTxInfo(PHPAgentProtobufs$TransactionInfo value)
    {
        if (txInfoBuilder_ == null)
        {
            if ((bitField0_ & 64) == 64 && txInfo_ != PHPAgentProtobufs$TransactionInfo.getDefaultInstance())
                txInfo_ = PHPAgentProtobufs$TransactionInfo.newBuilder(txInfo_).mergeFrom(value).buildPartial();
            else
                txInfo_ = value;
            onChanged();
        }
        else
            txInfoBuilder_.mergeFrom(value);
        bitField0_ |= 64;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearTxInfo()
    {
        if (txInfoBuilder_ == null)
        {
            txInfo_ = PHPAgentProtobufs$TransactionInfo.getDefaultInstance();
            onChanged();
        }
        else
            txInfoBuilder_.clear();
        bitField0_ &= ~64;
        return this;
    }

    /**
     * Calling this moves txInfo into a field builder for good; the plain-field branches above are
     * no longer taken afterwards.
     */
    public PHPAgentProtobufs$TransactionInfo$Builder getTxInfoBuilder()
    {
        bitField0_ |= 64;
        onChanged();
        return getTxInfoFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$TransactionInfoOrBuilder getTxInfoOrBuilder()
    {
        if (txInfoBuilder_ != null)
            return txInfoBuilder_.getMessageOrBuilder();
        return txInfo_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$TransactionInfo, PHPAgentProtobufs$TransactionInfo$Builder, PHPAgentProtobufs$TransactionInfoOrBuilder> getTxInfoFieldBuilder()
    {
        if (txInfoBuilder_ == null)
        {
            txInfoBuilder_ = new SingleFieldBuilder<>(txInfo_, getParentForChildren(), isClean());
            txInfo_ = null;
        }
        return txInfoBuilder_;
    }

    public boolean hasBckConfig()
    {
        return (bitField0_ & 128) == 128;
    }

    /**
     * bckConfig's types come from BackendCfg rather than PHPAgentProtobufs, but storage, bit 128
     * and the accessor pattern are the same as for the other message fields.
     */
    public BackendCfg$BackendConfig getBckConfig()
    {
        if (bckConfigBuilder_ == null)
            return bckConfig_;
        return bckConfigBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setBckConfig(BackendCfg$BackendConfig value)
    {
        if (bckConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            bckConfig_ = value;
            onChanged();
        }
        else
            bckConfigBuilder_.setMessage(value);
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setBckConfig(BackendCfg$BackendConfig$Builder builderForValue)
    {
        if (bckConfigBuilder_ == null)
        {
            bckConfig_ = builderForValue.build();
            onChanged();
        }
        else
            bckConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 128;
        return this;
    }

    /**
     * Bit 128 together with a reference check against BackendConfig's default instance decides
     * between merging into the current value and taking value outright.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeBckConfig(BackendCfg$BackendConfig value)
    {
        if (bckConfigBuilder_ == null)
        {
            if ((bitField0_ & 128) == 128 && bckConfig_ != BackendCfg$BackendConfig.getDefaultInstance())
                bckConfig_ = BackendCfg$BackendConfig.newBuilder(bckConfig_).mergeFrom(value).buildPartial();
            else
                bckConfig_ = value;
            onChanged();
        }
        else
            bckConfigBuilder_.mergeFrom(value);
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearBckConfig()
    {
        if (bckConfigBuilder_ == null)
        {
            bckConfig_ = BackendCfg$BackendConfig.getDefaultInstance();
            onChanged();
        }
        else
            bckConfigBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    /**
     * Sets bit 128 and fires onChanged, then creates or reuses the field builder and returns its
     * nested builder.
     */
    public BackendCfg$BackendConfig$Builder getBckConfigBuilder()
    {
        bitField0_ |= 128;
        onChanged();
        return getBckConfigFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendConfigOrBuilder getBckConfigOrBuilder()
    {
        if (bckConfigBuilder_ != null)
            return bckConfigBuilder_.getMessageOrBuilder();
        return bckConfig_;
    }

    private SingleFieldBuilder<BackendCfg$BackendConfig, BackendCfg$BackendConfig$Builder, BackendCfg$BackendConfigOrBuilder> getBckConfigFieldBuilder()
    {
        if (bckConfigBuilder_ == null)
        {
            bckConfigBuilder_ = new SingleFieldBuilder<>(bckConfig_, getParentForChildren(), isClean());
            bckConfig_ = null;
        }
        return bckConfigBuilder_;
    }

    public boolean hasBckInfo()
    {
        return (bitField0_ & 256) == 256;
    }

    public PHPAgentProtobufs$BackendInfo getBckInfo()
    {
        if (bckInfoBuilder_ == null)
            return bckInfo_;
        return bckInfoBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setBckInfo(PHPAgentProtobufs$BackendInfo value)
    {
        if (bckInfoBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            bckInfo_ = value;
            onChanged();
        }
        else
            bckInfoBuilder_.setMessage(value);
        bitField0_ |= 256;
        return this;
    }

    /**
     * If build() throws, both the field and bit 256 are left as they were, since each changes only
     * after build() returns.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setBckInfo(PHPAgentProtobufs$BackendInfo$Builder builderForValue)
    {
        if (bckInfoBuilder_ == null)
        {
            bckInfo_ = builderForValue.build();
            onChanged();
        }
        else
            bckInfoBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 256;
        return this;
    }

    /**
     * Example: after setBckInfo(X) with X not the default, mergeBckInfo(Y) stores a new message
     * built from X with Y's set fields applied, and X itself is not changed.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeBckInfo(PHPAgentProtobufs$BackendInfo value)
    {
        if (bckInfoBuilder_ == null)
        {
            if ((bitField0_ & 256) == 256 && bckInfo_ != PHPAgentProtobufs$BackendInfo.getDefaultInstance())
                bckInfo_ = PHPAgentProtobufs$BackendInfo.newBuilder(bckInfo_).mergeFrom(value).buildPartial();
            else
                bckInfo_ = value;
            onChanged();
        }
        else
            bckInfoBuilder_.mergeFrom(value);
        bitField0_ |= 256;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearBckInfo()
    {
        if (bckInfoBuilder_ == null)
        {
            bckInfo_ = PHPAgentProtobufs$BackendInfo.getDefaultInstance();
            onChanged();
        }
        else
            bckInfoBuilder_.clear();
        bitField0_ &= ~256;
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder getBckInfoBuilder()
    {
        bitField0_ |= 256;
        onChanged();
        return getBckInfoFieldBuilder().getBuilder();
    }

    /**
     * Read-only access; this call neither sets bit 256 nor creates a field builder.
     */
    public PHPAgentProtobufs$BackendInfoOrBuilder getBckInfoOrBuilder()
    {
        if (bckInfoBuilder_ != null)
            return bckInfoBuilder_.getMessageOrBuilder();
        return bckInfo_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$BackendInfo, PHPAgentProtobufs$BackendInfo$Builder, PHPAgentProtobufs$BackendInfoOrBuilder> getBckInfoFieldBuilder()
    {
        if (bckInfoBuilder_ == null)
        {
            bckInfoBuilder_ = new SingleFieldBuilder<>(bckInfo_, getParentForChildren(), isClean());
            bckInfo_ = null;
        }
        return bckInfoBuilder_;
    }

    public boolean hasErrorConfig()
    {
        return (bitField0_ & 512) == 512;
    }

    public PHPAgentProtobufs$ErrorConfig getErrorConfig()
    {
        if (errorConfigBuilder_ == null)
            return errorConfig_;
        return errorConfigBuilder_.getMessage();
    }

    /**
     * Bit 512 marks errorConfig present. On the field-builder path the value goes to setMessage,
     * and this method does no null check of its own there.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setErrorConfig(PHPAgentProtobufs$ErrorConfig value)
    {
        if (errorConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            errorConfig_ = value;
            onChanged();
        }
        else
            errorConfigBuilder_.setMessage(value);
        bitField0_ |= 512;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setErrorConfig(PHPAgentProtobufs$ErrorConfig$Builder builderForValue)
    {
        if (errorConfigBuilder_ == null)
        {
            errorConfig_ = builderForValue.build();
            onChanged();
        }
        else
            errorConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 512;
        return this;
    }

    /**
     * On the plain path, the stored errorConfig_ is replaced by a newly built message; the
     * previous message is never edited in place.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeErrorConfig(PHPAgentProtobufs$ErrorConfig value)
    {
        if (errorConfigBuilder_ == null)
        {
            if ((bitField0_ & 512) == 512 && errorConfig_ != PHPAgentProtobufs$ErrorConfig.getDefaultInstance())
                errorConfig_ = PHPAgentProtobufs$ErrorConfig.newBuilder(errorConfig_).mergeFrom(value).buildPartial();
            else
                errorConfig_ = value;
            onChanged();
        }
        else
            errorConfigBuilder_.mergeFrom(value);
        bitField0_ |= 512;
        return this;
    }

    /**
     * After this, hasErrorConfig is false and getErrorConfig returns an empty ErrorConfig from
     * whichever storage is active.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearErrorConfig()
    {
        if (errorConfigBuilder_ == null)
        {
            errorConfig_ = PHPAgentProtobufs$ErrorConfig.getDefaultInstance();
            onChanged();
        }
        else
            errorConfigBuilder_.clear();
        bitField0_ &= ~512;
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder getErrorConfigBuilder()
    {
        bitField0_ |= 512;
        onChanged();
        return getErrorConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ErrorConfigOrBuilder getErrorConfigOrBuilder()
    {
        if (errorConfigBuilder_ != null)
            return errorConfigBuilder_.getMessageOrBuilder();
        return errorConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ErrorConfig, PHPAgentProtobufs$ErrorConfig$Builder, PHPAgentProtobufs$ErrorConfigOrBuilder> getErrorConfigFieldBuilder()
    {
        if (errorConfigBuilder_ == null)
        {
            errorConfigBuilder_ = new SingleFieldBuilder<>(errorConfig_, getParentForChildren(), isClean());
            errorConfig_ = null;
        }
        return errorConfigBuilder_;
    }

    public boolean hasCallgraphConfig()
    {
        return (bitField0_ & 1024) == 1024;
    }

    public PHPAgentProtobufs$CallgraphConfig getCallgraphConfig()
    {
        if (callgraphConfigBuilder_ == null)
            return callgraphConfig_;
        return callgraphConfigBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setCallgraphConfig(PHPAgentProtobufs$CallgraphConfig value)
    {
        if (callgraphConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            callgraphConfig_ = value;
            onChanged();
        }
        else
            callgraphConfigBuilder_.setMessage(value);
        bitField0_ |= 1024;
        return this;
    }

    /**
     * Bit 1024 is set even when the built message is empty, so the field counts as present and
     * buildPartial carries the bit over.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setCallgraphConfig(PHPAgentProtobufs$CallgraphConfig$Builder builderForValue)
    {
        if (callgraphConfigBuilder_ == null)
        {
            callgraphConfig_ = builderForValue.build();
            onChanged();
        }
        else
            callgraphConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1024;
        return this;
    }

    /**
     * The default check is by reference: a separate but empty CallgraphConfig still goes down the
     * merge path rather than being replaced.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeCallgraphConfig(PHPAgentProtobufs$CallgraphConfig value)
    {
        if (callgraphConfigBuilder_ == null)
        {
            if ((bitField0_ & 1024) == 1024 && callgraphConfig_ != PHPAgentProtobufs$CallgraphConfig.getDefaultInstance())
                callgraphConfig_ = PHPAgentProtobufs$CallgraphConfig.newBuilder(callgraphConfig_).mergeFrom(value).buildPartial();
            else
                callgraphConfig_ = value;
            onChanged();
        }
        else
            callgraphConfigBuilder_.mergeFrom(value);
        bitField0_ |= 1024;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearCallgraphConfig()
    {
        if (callgraphConfigBuilder_ == null)
        {
            callgraphConfig_ = PHPAgentProtobufs$CallgraphConfig.getDefaultInstance();
            onChanged();
        }
        else
            callgraphConfigBuilder_.clear();
        bitField0_ &= ~1024;
        return this;
    }

    /**
     * The returned builder belongs to callgraphConfigBuilder_; its edits appear in the next
     * buildPartial, which builds that field builder's current content.
     */
    public PHPAgentProtobufs$CallgraphConfig$Builder getCallgraphConfigBuilder()
    {
        bitField0_ |= 1024;
        onChanged();
        return getCallgraphConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$CallgraphConfigOrBuilder getCallgraphConfigOrBuilder()
    {
        if (callgraphConfigBuilder_ != null)
            return callgraphConfigBuilder_.getMessageOrBuilder();
        return callgraphConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$CallgraphConfig, PHPAgentProtobufs$CallgraphConfig$Builder, PHPAgentProtobufs$CallgraphConfigOrBuilder> getCallgraphConfigFieldBuilder()
    {
        if (callgraphConfigBuilder_ == null)
        {
            callgraphConfigBuilder_ = new SingleFieldBuilder<>(callgraphConfig_, getParentForChildren(), isClean());
            callgraphConfig_ = null;
        }
        return callgraphConfigBuilder_;
    }

    public boolean hasEumConfig()
    {
        return (bitField0_ & 2048) == 2048;
    }

    public PHPAgentProtobufs$EUMConfig getEumConfig()
    {
        if (eumConfigBuilder_ == null)
            return eumConfig_;
        return eumConfigBuilder_.getMessage();
    }

    /**
     * Bit 2048. On the plain path the caller's message reference is stored, not a copy.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setEumConfig(PHPAgentProtobufs$EUMConfig value)
    {
        if (eumConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            eumConfig_ = value;
            onChanged();
        }
        else
            eumConfigBuilder_.setMessage(value);
        bitField0_ |= 2048;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setEumConfig(PHPAgentProtobufs$EUMConfig$Builder builderForValue)
    {
        if (eumConfigBuilder_ == null)
        {
            eumConfig_ = builderForValue.build();
            onChanged();
        }
        else
            eumConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2048;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder mergeEumConfig(PHPAgentProtobufs$EUMConfig value)
    {
        if (eumConfigBuilder_ == null)
        {
            if ((bitField0_ & 2048) == 2048 && eumConfig_ != PHPAgentProtobufs$EUMConfig.getDefaultInstance())
                eumConfig_ = PHPAgentProtobufs$EUMConfig.newBuilder(eumConfig_).mergeFrom(value).buildPartial();
            else
                eumConfig_ = value;
            onChanged();
        }
        else
            eumConfigBuilder_.mergeFrom(value);
        bitField0_ |= 2048;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearEumConfig()
    {
        if (eumConfigBuilder_ == null)
        {
            eumConfig_ = PHPAgentProtobufs$EUMConfig.getDefaultInstance();
            onChanged();
        }
        else
            eumConfigBuilder_.clear();
        bitField0_ &= ~2048;
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder getEumConfigBuilder()
    {
        bitField0_ |= 2048;
        onChanged();
        return getEumConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$EUMConfigOrBuilder getEumConfigOrBuilder()
    {
        if (eumConfigBuilder_ != null)
            return eumConfigBuilder_.getMessageOrBuilder();
        return eumConfig_;
    }

    /**
     * The field builder starts from eumConfig_ as it stands, whether that is a set value or the
     * default instance.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$EUMConfig, PHPAgentProtobufs$EUMConfig$Builder, PHPAgentProtobufs$EUMConfigOrBuilder> getEumConfigFieldBuilder()
    {
        if (eumConfigBuilder_ == null)
        {
            eumConfigBuilder_ = new SingleFieldBuilder<>(eumConfig_, getParentForChildren(), isClean());
            eumConfig_ = null;
        }
        return eumConfigBuilder_;
    }

    public boolean hasSepConfig()
    {
        return (bitField0_ & 4096) == 4096;
    }

    /**
     * sepConfig holds a TransactionMatchPointConfig$MatchPointConfig. Its bit 4096 is the highest
     * bit that keeps the same number in the message.
     */
    public TransactionMatchPointConfig$MatchPointConfig getSepConfig()
    {
        if (sepConfigBuilder_ == null)
            return sepConfig_;
        return sepConfigBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setSepConfig(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (sepConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            sepConfig_ = value;
            onChanged();
        }
        else
            sepConfigBuilder_.setMessage(value);
        bitField0_ |= 4096;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setSepConfig(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (sepConfigBuilder_ == null)
        {
            sepConfig_ = builderForValue.build();
            onChanged();
        }
        else
            sepConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4096;
        return this;
    }

    /**
     * Stored by reference when bit 4096 is clear or the current value is the default; otherwise
     * merged into a new MatchPointConfig.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeSepConfig(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (sepConfigBuilder_ == null)
        {
            if ((bitField0_ & 4096) == 4096 && sepConfig_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                sepConfig_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(sepConfig_).mergeFrom(value).buildPartial();
            else
                sepConfig_ = value;
            onChanged();
        }
        else
            sepConfigBuilder_.mergeFrom(value);
        bitField0_ |= 4096;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearSepConfig()
    {
        if (sepConfigBuilder_ == null)
        {
            sepConfig_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            sepConfigBuilder_.clear();
        bitField0_ &= ~4096;
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Builder getSepConfigBuilder()
    {
        bitField0_ |= 4096;
        onChanged();
        return getSepConfigFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getSepConfigOrBuilder()
    {
        if (sepConfigBuilder_ != null)
            return sepConfigBuilder_.getMessageOrBuilder();
        return sepConfig_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getSepConfigFieldBuilder()
    {
        if (sepConfigBuilder_ == null)
        {
            sepConfigBuilder_ = new SingleFieldBuilder<>(sepConfig_, getParentForChildren(), isClean());
            sepConfig_ = null;
        }
        return sepConfigBuilder_;
    }

    /**
     * Copy-on-write guard: after construction, adoption from another message, clearDataGatherers
     * or buildPartial, the first write copies the list into a new ArrayList and sets bit 8192, and
     * later writes reuse that copy. Example: the empty list from construction becomes a new
     * ArrayList on the first addDataGatherers.
     */
    private void ensureDataGatherersIsMutable()
    {
        if ((bitField0_ & 8192) != 8192)
        {
            dataGatherers_ = new ArrayList<>(dataGatherers_);
            bitField0_ |= 8192;
        }
    }

    /**
     * The plain path returns an unmodifiable view, so callers cannot change the builder's list
     * through it.
     */
    public List<PHPAgentProtobufs$DataGatherer> getDataGatherersList()
    {
        if (dataGatherersBuilder_ == null)
            return Collections.unmodifiableList(dataGatherers_);
        return dataGatherersBuilder_.getMessageList();
    }

    public int getDataGatherersCount()
    {
        if (dataGatherersBuilder_ == null)
            return dataGatherers_.size();
        return dataGatherersBuilder_.getCount();
    }

    /**
     * An index out of range throws from the underlying list; no bounds check is done here.
     */
    public PHPAgentProtobufs$DataGatherer getDataGatherers(int index)
    {
        if (dataGatherersBuilder_ == null)
            return dataGatherers_.get(index);
        return dataGatherersBuilder_.getMessage(index);
    }

    /**
     * Replaces the element at index in place, so the list must already have that index. No
     * presence bit is involved for this repeated field.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setDataGatherers(int index, PHPAgentProtobufs$DataGatherer value)
    {
        if (dataGatherersBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureDataGatherersIsMutable();
            dataGatherers_.set(index, value);
            onChanged();
        }
        else
            dataGatherersBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setDataGatherers(int index, PHPAgentProtobufs$DataGatherer$Builder builderForValue)
    {
        if (dataGatherersBuilder_ == null)
        {
            ensureDataGatherersIsMutable();
            dataGatherers_.set(index, builderForValue.build());
            onChanged();
        }
        else
            dataGatherersBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Null is rejected before the list is copied, so a failed add leaves the list and bit 8192 as
     * they were.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder addDataGatherers(PHPAgentProtobufs$DataGatherer value)
    {
        if (dataGatherersBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureDataGatherersIsMutable();
            dataGatherers_.add(value);
            onChanged();
        }
        else
            dataGatherersBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder addDataGatherers(PHPAgentProtobufs$DataGatherer$Builder builderForValue)
    {
        if (dataGatherersBuilder_ == null)
        {
            ensureDataGatherersIsMutable();
            dataGatherers_.add(builderForValue.build());
            onChanged();
        }
        else
            dataGatherersBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Makes the list private first, then appends each element of values with
     * GeneratedMessage.Builder.addAll, in iteration order.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder addAllDataGatherers(Iterable<? extends PHPAgentProtobufs$DataGatherer> values)
    {
        if (dataGatherersBuilder_ == null)
        {
            ensureDataGatherersIsMutable();
            GeneratedMessage.Builder.addAll(values, dataGatherers_);
            onChanged();
        }
        else
            dataGatherersBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * The plain path drops back to the shared empty list and clears bit 8192, so the next write
     * makes a fresh copy.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearDataGatherers()
    {
        if (dataGatherersBuilder_ == null)
        {
            dataGatherers_ = Collections.emptyList();
            bitField0_ &= ~8192;
            onChanged();
        }
        else
            dataGatherersBuilder_.clear();
        return this;
    }

    /**
     * Removing shifts later elements down: removing index 1 of [a, b, c] leaves [a, c].
     */
    public PHPAgentProtobufs$ConfigResponse$Builder removeDataGatherers(int index)
    {
        if (dataGatherersBuilder_ == null)
        {
            ensureDataGatherersIsMutable();
            dataGatherers_.remove(index);
            onChanged();
        }
        else
            dataGatherersBuilder_.remove(index);
        return this;
    }

    /**
     * Asking for an element builder forces the switch to RepeatedFieldBuilder, after which
     * dataGatherers_ is null.
     */
    public PHPAgentProtobufs$DataGatherer$Builder getDataGatherersBuilder(int index)
    {
        return getDataGatherersFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$DataGathererOrBuilder getDataGatherersOrBuilder(int index)
    {
        if (dataGatherersBuilder_ == null)
            return dataGatherers_.get(index);
        return dataGatherersBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$DataGathererOrBuilder> getDataGatherersOrBuilderList()
    {
        if (dataGatherersBuilder_ != null)
            return dataGatherersBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(dataGatherers_);
    }

    /**
     * Appends a new element that starts as the default DataGatherer and returns its builder; the
     * element stays in the list even if left unedited.
     */
    public PHPAgentProtobufs$DataGatherer$Builder addDataGatherersBuilder()
    {
        return getDataGatherersFieldBuilder().addBuilder(PHPAgentProtobufs$DataGatherer.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$DataGatherer$Builder> getDataGatherersBuilderList()
    {
        return getDataGatherersFieldBuilder().getBuilderList();
    }

    /**
     * The second argument tells RepeatedFieldBuilder whether the list is already a private mutable
     * copy (bit 8192), so a list shared with a message is copied before any change.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$DataGatherer, PHPAgentProtobufs$DataGatherer$Builder, PHPAgentProtobufs$DataGathererOrBuilder> getDataGatherersFieldBuilder()
    {
        if (dataGatherersBuilder_ == null)
        {
            dataGatherersBuilder_ = new RepeatedFieldBuilder<>(dataGatherers_, (bitField0_ & 8192) == 8192, getParentForChildren(), isClean());
            dataGatherers_ = null;
        }
        return dataGatherersBuilder_;
    }

    public boolean hasDataGathererBTConfig()
    {
        return (bitField0_ & 16384) == 16384;
    }

    public PHPAgentProtobufs$DataGathererBTConfig getDataGathererBTConfig()
    {
        if (dataGathererBTConfigBuilder_ == null)
            return dataGathererBTConfig_;
        return dataGathererBTConfigBuilder_.getMessage();
    }

    /**
     * Builder bit 16384; buildPartial maps it to message bit 8192 because the message has no
     * list-ownership bit.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setDataGathererBTConfig(PHPAgentProtobufs$DataGathererBTConfig value)
    {
        if (dataGathererBTConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            dataGathererBTConfig_ = value;
            onChanged();
        }
        else
            dataGathererBTConfigBuilder_.setMessage(value);
        bitField0_ |= 16384;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setDataGathererBTConfig(PHPAgentProtobufs$DataGathererBTConfig$Builder builderForValue)
    {
        if (dataGathererBTConfigBuilder_ == null)
        {
            dataGathererBTConfig_ = builderForValue.build();
            onChanged();
        }
        else
            dataGathererBTConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16384;
        return this;
    }

    /**
     * The merge condition uses builder bit 16384, so only an explicitly set, non-default value is
     * merged into.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeDataGathererBTConfig(PHPAgentProtobufs$DataGathererBTConfig value)
    {
        if (dataGathererBTConfigBuilder_ == null)
        {
            if ((bitField0_ & 16384) == 16384 && dataGathererBTConfig_ != PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance())
                dataGathererBTConfig_ = PHPAgentProtobufs$DataGathererBTConfig.newBuilder(dataGathererBTConfig_).mergeFrom(value).buildPartial();
            else
                dataGathererBTConfig_ = value;
            onChanged();
        }
        else
            dataGathererBTConfigBuilder_.mergeFrom(value);
        bitField0_ |= 16384;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearDataGathererBTConfig()
    {
        if (dataGathererBTConfigBuilder_ == null)
        {
            dataGathererBTConfig_ = PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance();
            onChanged();
        }
        else
            dataGathererBTConfigBuilder_.clear();
        bitField0_ &= ~16384;
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder getDataGathererBTConfigBuilder()
    {
        bitField0_ |= 16384;
        onChanged();
        return getDataGathererBTConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$DataGathererBTConfigOrBuilder getDataGathererBTConfigOrBuilder()
    {
        if (dataGathererBTConfigBuilder_ != null)
            return dataGathererBTConfigBuilder_.getMessageOrBuilder();
        return dataGathererBTConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$DataGathererBTConfig, PHPAgentProtobufs$DataGathererBTConfig$Builder, PHPAgentProtobufs$DataGathererBTConfigOrBuilder> getDataGathererBTConfigFieldBuilder()
    {
        if (dataGathererBTConfigBuilder_ == null)
        {
            dataGathererBTConfigBuilder_ = new SingleFieldBuilder<>(dataGathererBTConfig_, getParentForChildren(), isClean());
            dataGathererBTConfig_ = null;
        }
        return dataGathererBTConfigBuilder_;
    }

    public boolean hasInstanceTrackingConfig()
    {
        return (bitField0_ & 32768) == 32768;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig getInstanceTrackingConfig()
    {
        if (instanceTrackingConfigBuilder_ == null)
            return instanceTrackingConfig_;
        return instanceTrackingConfigBuilder_.getMessage();
    }

    /**
     * Builder bit 32768, which becomes message bit 16384 after buildPartial's remap.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setInstanceTrackingConfig(PHPAgentProtobufs$InstanceTrackingConfig value)
    {
        if (instanceTrackingConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            instanceTrackingConfig_ = value;
            onChanged();
        }
        else
            instanceTrackingConfigBuilder_.setMessage(value);
        bitField0_ |= 32768;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setInstanceTrackingConfig(PHPAgentProtobufs$InstanceTrackingConfig$Builder builderForValue)
    {
        if (instanceTrackingConfigBuilder_ == null)
        {
            instanceTrackingConfig_ = builderForValue.build();
            onChanged();
        }
        else
            instanceTrackingConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32768;
        return this;
    }

    /**
     * Merging an empty message into an unset field still stores it and sets bit 32768, so
     * hasInstanceTrackingConfig becomes true.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeInstanceTrackingConfig(PHPAgentProtobufs$InstanceTrackingConfig value)
    {
        if (instanceTrackingConfigBuilder_ == null)
        {
            if ((bitField0_ & 32768) == 32768 && instanceTrackingConfig_ != PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance())
                instanceTrackingConfig_ = PHPAgentProtobufs$InstanceTrackingConfig.newBuilder(instanceTrackingConfig_).mergeFrom(value).buildPartial();
            else
                instanceTrackingConfig_ = value;
            onChanged();
        }
        else
            instanceTrackingConfigBuilder_.mergeFrom(value);
        bitField0_ |= 32768;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearInstanceTrackingConfig()
    {
        if (instanceTrackingConfigBuilder_ == null)
        {
            instanceTrackingConfig_ = PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance();
            onChanged();
        }
        else
            instanceTrackingConfigBuilder_.clear();
        bitField0_ &= ~32768;
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder getInstanceTrackingConfigBuilder()
    {
        bitField0_ |= 32768;
        onChanged();
        return getInstanceTrackingConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$InstanceTrackingConfigOrBuilder getInstanceTrackingConfigOrBuilder()
    {
        if (instanceTrackingConfigBuilder_ != null)
            return instanceTrackingConfigBuilder_.getMessageOrBuilder();
        return instanceTrackingConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$InstanceTrackingConfig, PHPAgentProtobufs$InstanceTrackingConfig$Builder, PHPAgentProtobufs$InstanceTrackingConfigOrBuilder> getInstanceTrackingConfigFieldBuilder()
    {
        if (instanceTrackingConfigBuilder_ == null)
        {
            instanceTrackingConfigBuilder_ = new SingleFieldBuilder<>(instanceTrackingConfig_, getParentForChildren(), isClean());
            instanceTrackingConfig_ = null;
        }
        return instanceTrackingConfigBuilder_;
    }

    public boolean hasInfoPointConfig()
    {
        return (bitField0_ & 65536) == 65536;
    }

    public PHPAgentProtobufs$InformationPointConfig getInfoPointConfig()
    {
        if (infoPointConfigBuilder_ == null)
            return infoPointConfig_;
        return infoPointConfigBuilder_.getMessage();
    }

    /**
     * Builder bit 65536, which becomes message bit 32768.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setInfoPointConfig(PHPAgentProtobufs$InformationPointConfig value)
    {
        if (infoPointConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            infoPointConfig_ = value;
            onChanged();
        }
        else
            infoPointConfigBuilder_.setMessage(value);
        bitField0_ |= 65536;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setInfoPointConfig(PHPAgentProtobufs$InformationPointConfig$Builder builderForValue)
    {
        if (infoPointConfigBuilder_ == null)
        {
            infoPointConfig_ = builderForValue.build();
            onChanged();
        }
        else
            infoPointConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 65536;
        return this;
    }

    /**
     * On the field-builder path, SingleFieldBuilder.mergeFrom does the merge and this method only
     * sets bit 65536.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeInfoPointConfig(PHPAgentProtobufs$InformationPointConfig value)
    {
        if (infoPointConfigBuilder_ == null)
        {
            if ((bitField0_ & 65536) == 65536 && infoPointConfig_ != PHPAgentProtobufs$InformationPointConfig.getDefaultInstance())
                infoPointConfig_ = PHPAgentProtobufs$InformationPointConfig.newBuilder(infoPointConfig_).mergeFrom(value).buildPartial();
            else
                infoPointConfig_ = value;
            onChanged();
        }
        else
            infoPointConfigBuilder_.mergeFrom(value);
        bitField0_ |= 65536;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearInfoPointConfig()
    {
        if (infoPointConfigBuilder_ == null)
        {
            infoPointConfig_ = PHPAgentProtobufs$InformationPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            infoPointConfigBuilder_.clear();
        bitField0_ &= ~65536;
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder getInfoPointConfigBuilder()
    {
        bitField0_ |= 65536;
        onChanged();
        return getInfoPointConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$InformationPointConfigOrBuilder getInfoPointConfigOrBuilder()
    {
        if (infoPointConfigBuilder_ != null)
            return infoPointConfigBuilder_.getMessageOrBuilder();
        return infoPointConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$InformationPointConfig, PHPAgentProtobufs$InformationPointConfig$Builder, PHPAgentProtobufs$InformationPointConfigOrBuilder> getInfoPointConfigFieldBuilder()
    {
        if (infoPointConfigBuilder_ == null)
        {
            infoPointConfigBuilder_ = new SingleFieldBuilder<>(infoPointConfig_, getParentForChildren(), isClean());
            infoPointConfig_ = null;
        }
        return infoPointConfigBuilder_;
    }

    public boolean hasAnalyticsConfig()
    {
        return (bitField0_ & 131072) == 131072;
    }

    public PHPAgentProtobufs$AnalyticsConfig getAnalyticsConfig()
    {
        if (analyticsConfigBuilder_ == null)
            return analyticsConfig_;
        return analyticsConfigBuilder_.getMessage();
    }

    /**
     * Builder bit 131072, written to the message as 65536.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder setAnalyticsConfig(PHPAgentProtobufs$AnalyticsConfig value)
    {
        if (analyticsConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            analyticsConfig_ = value;
            onChanged();
        }
        else
            analyticsConfigBuilder_.setMessage(value);
        bitField0_ |= 131072;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setAnalyticsConfig(PHPAgentProtobufs$AnalyticsConfig$Builder builderForValue)
    {
        if (analyticsConfigBuilder_ == null)
        {
            analyticsConfig_ = builderForValue.build();
            onChanged();
        }
        else
            analyticsConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 131072;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder mergeAnalyticsConfig(PHPAgentProtobufs$AnalyticsConfig value)
    {
        if (analyticsConfigBuilder_ == null)
        {
            if ((bitField0_ & 131072) == 131072 && analyticsConfig_ != PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance())
                analyticsConfig_ = PHPAgentProtobufs$AnalyticsConfig.newBuilder(analyticsConfig_).mergeFrom(value).buildPartial();
            else
                analyticsConfig_ = value;
            onChanged();
        }
        else
            analyticsConfigBuilder_.mergeFrom(value);
        bitField0_ |= 131072;
        return this;
    }

    /**
     * Clears the value and bit 131072; a field builder, if one exists, is kept and emptied.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearAnalyticsConfig()
    {
        if (analyticsConfigBuilder_ == null)
        {
            analyticsConfig_ = PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance();
            onChanged();
        }
        else
            analyticsConfigBuilder_.clear();
        bitField0_ &= ~131072;
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder getAnalyticsConfigBuilder()
    {
        bitField0_ |= 131072;
        onChanged();
        return getAnalyticsConfigFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$AnalyticsConfigOrBuilder getAnalyticsConfigOrBuilder()
    {
        if (analyticsConfigBuilder_ != null)
            return analyticsConfigBuilder_.getMessageOrBuilder();
        return analyticsConfig_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$AnalyticsConfig, PHPAgentProtobufs$AnalyticsConfig$Builder, PHPAgentProtobufs$AnalyticsConfigOrBuilder> getAnalyticsConfigFieldBuilder()
    {
        if (analyticsConfigBuilder_ == null)
        {
            analyticsConfigBuilder_ = new SingleFieldBuilder<>(analyticsConfig_, getParentForChildren(), isClean());
            analyticsConfig_ = null;
        }
        return analyticsConfigBuilder_;
    }

    /**
     * Plain long with builder bit 262144 (message bit 131072); setTimestampSkew(0) still counts as
     * present.
     */
    public boolean hasTimestampSkew()
    {
        return (bitField0_ & 262144) == 262144;
    }

    public long getTimestampSkew()
    {
        return timestampSkew_;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setTimestampSkew(long value)
    {
        bitField0_ |= 262144;
        timestampSkew_ = value;
        onChanged();
        return this;
    }

    /**
     * Zeroes the value and drops bit 262144, so hasTimestampSkew is false and getTimestampSkew
     * returns 0.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder clearTimestampSkew()
    {
        bitField0_ &= ~262144;
        timestampSkew_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCommand()
    {
        return (bitField0_ & 524288) == 524288;
    }

    /**
     * command has the highest bit, 524288, which is stored in the message as 262144.
     */
    public PHPAgentProtobufs$ConfigResponse$Command getCommand()
    {
        if (commandBuilder_ == null)
            return command_;
        return commandBuilder_.getMessage();
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setCommand(PHPAgentProtobufs$ConfigResponse$Command value)
    {
        if (commandBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            command_ = value;
            onChanged();
        }
        else
            commandBuilder_.setMessage(value);
        bitField0_ |= 524288;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder setCommand(PHPAgentProtobufs$ConfigResponse$Command$Builder builderForValue)
    {
        if (commandBuilder_ == null)
        {
            command_ = builderForValue.build();
            onChanged();
        }
        else
            commandBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 524288;
        return this;
    }

    /**
     * As with the other message fields, merging happens only into an explicitly set, non-default
     * command; otherwise value replaces it.
     */
    public PHPAgentProtobufs$ConfigResponse$Builder mergeCommand(PHPAgentProtobufs$ConfigResponse$Command value)
    {
        if (commandBuilder_ == null)
        {
            if ((bitField0_ & 524288) == 524288 && command_ != PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance())
                command_ = PHPAgentProtobufs$ConfigResponse$Command.newBuilder(command_).mergeFrom(value).buildPartial();
            else
                command_ = value;
            onChanged();
        }
        else
            commandBuilder_.mergeFrom(value);
        bitField0_ |= 524288;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder clearCommand()
    {
        if (commandBuilder_ == null)
        {
            command_ = PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance();
            onChanged();
        }
        else
            commandBuilder_.clear();
        bitField0_ &= ~524288;
        return this;
    }

    /**
     * Sets bit 524288 and returns a builder held by commandBuilder_; its edits reach the next
     * buildPartial through commandBuilder_.build().
     */
    public PHPAgentProtobufs$ConfigResponse$Command$Builder getCommandBuilder()
    {
        bitField0_ |= 524288;
        onChanged();
        return getCommandFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ConfigResponse$CommandOrBuilder getCommandOrBuilder()
    {
        if (commandBuilder_ != null)
            return commandBuilder_.getMessageOrBuilder();
        return command_;
    }

    /**
     * Last of the lazy field-builder getters; maybeForceBuilderInitialization calls it along with
     * the others when alwaysUseFieldBuilders is on.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$ConfigResponse$Command, PHPAgentProtobufs$ConfigResponse$Command$Builder, PHPAgentProtobufs$ConfigResponse$CommandOrBuilder> getCommandFieldBuilder()
    {
        if (commandBuilder_ == null)
        {
            commandBuilder_ = new SingleFieldBuilder<>(command_, getParentForChildren(), isClean());
            command_ = null;
        }
        return commandBuilder_;
    }

}
