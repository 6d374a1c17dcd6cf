/*
 * Collects the fields of an agent configuration response and turns them into an immutable
 * AppAgentConfigRequest$AgentConfigResponse through build or buildPartial. Scalars and strings sit
 * in plain fields. Each nested message sits either in a plain field or, once a nested builder is
 * asked for, inside a SingleFieldBuilder or RepeatedFieldBuilder that then owns it, so every
 * accessor first checks which of the two holds the value. Two int masks, bitField0_ and
 * bitField1_, record which fields are present and which repeated lists are private copies this
 * builder may write to. buildPartial hands the lists to the new message and clears those copy
 * bits, so the next edit copies a list before writing, and the mergeFrom overloads fold another
 * message or parsed bytes into the current state.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigOrBuilder;
import com.fenvetra.protocol.AppAgentOperationInfo;
import com.fenvetra.protocol.AppAgentOperationInfoBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoBuilder;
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
import com.fenvetra.protocol.IpConfigBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.NodePropertiesOrBuilder;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.ServiceEndpointMatchConfigBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;
import com.fenvetra.protocol.StallConfiguration2;
import java.util.Collections;
import java.util.List;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.SnapshotBuilder;
import com.fenvetra.protocol.ItemBatchBuilder;
import com.fenvetra.protocol.EntityMessageBuilder;
import com.fenvetra.protocol.SettingsBuilder;
import com.fenvetra.protocol.SettingsMessageBuilder;
import com.fenvetra.protocol.TimestampedRequestBuilder;
import com.fenvetra.protocol.FilterSettingsBuilder;
import com.fenvetra.protocol.EntityListBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.google.protobuf.Message;
import com.fenvetra.protocol.ServiceEndpointDefinitionBuilder;
import com.fenvetra.protocol.ItemOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import com.fenvetra.protocol.SettingsOrBuilder4;
import com.google.protobuf.ByteString;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.AppAgentOperationInfo;
import com.fenvetra.protocol.AccountProfile2Builder;
import com.fenvetra.protocol.AccountProfile2OrBuilder;
import com.fenvetra.protocol.RuleSetBuilder3;
import com.fenvetra.protocol.RuleSetOrBuilder;
import com.fenvetra.protocol.PairBatchBuilder;

/**
 * Extends the protobuf GeneratedMessage.Builder, which supplies onChanged, isClean,
 * getParentForChildren, addAll and the generic merge fallback used below. Implementing the
 * OrBuilder interface lets callers read fields straight from the builder through the same getters
 * the built message offers.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder
        extends GeneratedMessage.Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    /**
     * Presence and ownership mask for the fields from ipConfig (0x1) to serverId (0x80000000). For
     * a singular field a set bit means hasX returns true. For the seven repeated fields covered
     * here (0x8, and 0x2000000 through 0x40000000) a set bit instead means the list is an
     * ArrayList that only this builder writes to.
     */
    private int bitField0_;
	/**
	 * Same scheme for the remaining fields, from vendorId at 0x1 to analyticsDynamicServiceConfig
	 * at 0x08000000. Its list-ownership bits are 0x100, 0x40000, 0x800000, 0x2000000 and
	 * 0x4000000.
	 */
	private int bitField1_;
    /**
     * Plain holder for the nested message while ipConfigBuilder_ is null. It starts as the shared
     * default instance, which the merge method compares by reference to tell an untouched field
     * from a set one. Once getIpConfigFieldBuilder runs, the value moves into the builder and this
     * field becomes null, so code must read it through getIpConfig.
     */
    private IpConfig ipConfig_ = IpConfig.getDefaultInstance();
    /**
     * Created lazily by getIpConfigFieldBuilder. Once non-null it is the only source of the
     * ipConfig value for the getters, buildPartial and clear, and it is never set back to null.
     */
    private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> ipConfigBuilder_;
    /**
     * Follows the same plain-field-or-builder pattern as ipConfig_, with presence bit 0x2. The
     * accessors below keep the field's spelling as it stands.
     */
    private ExitCallInfoResponse exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
    private SingleFieldBuilder<ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoReponseBuilder_;
    /**
     * Only this nested message and informationPoints_ are consulted by isInitialized, so their
     * contents can make build throw.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> matchPointConfigurationsBuilder_;
    /**
     * Starts as the immutable empty list that all callers share. Bit 0x8 stays clear until
     * ensureBtIDsForOnDemandSnapshotCollectionIsMutable replaces it with a private ArrayList, and
     * every writer below calls that method first.
     */
    private List<Long> btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
    /**
     * machineId_ and the three ids after it are plain longs. Zero is both the initial and the
     * cleared value, so only the presence bit tells an explicit 0 from an unset field.
     */
    private long machineId_;
    private long componentId_;
    private long componentNodeId_;
    private long applicationId_;
    /**
     * Booleans follow the same rule as the ids: false alone does not mean unset, hasAppAgentInit
     * does.
     */
    private boolean appAgentInit_;
    private boolean reRegisterAppAgent_;
    /**
     * Builder-backed like ipConfig_, with bit 0x400 of bitField0_ for presence.
     */
    private AppAgentConfigRequest$BTConfigurations btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> btConfigurationsBuilder_;
    /**
     * A second field of the same BTConfigurations type with its own bit 0x800 and its own nested
     * builder. The two fields never share a value or a builder.
     */
    private AppAgentConfigRequest$BTConfigurations nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> nonOriginatingBTConfigurationsBuilder_;
    private CallgraphConfig callgraphConfig_ = CallgraphConfig.getDefaultInstance();
    private SingleFieldBuilder<CallgraphConfig, FilterSettingsBuilder, CallgraphConfigOrBuilder> callgraphConfigBuilder_;
    /**
     * Timestamp kept as a raw long. Nothing in this builder interprets or checks its unit or
     * range.
     */
    private long appConfigTimestamp_;
    /**
     * Stored as an int with presence bit 0x4000. Any int, including a negative one, is accepted by
     * the setter.
     */
    private int slaQuietTimeMinutes_;
    private ErrorConfiguration2 errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> errorConfigurationBuilder_;
    private StallConfiguration2 stallConfiguration_ = StallConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<StallConfiguration2, SettingsBuilder, SettingsOrBuilder4> stallConfigurationBuilder_;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert on demand and write the
     * converted form back, so whichever form was asked for last is the one kept.
     */
    private Object instrumentationLevel_ = "";
    private DataGatherers dataGatherers_ = DataGatherers.getDefaultInstance();
    private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> dataGatherersBuilder_;
    private AppAgentConfigRequest$InformationPointDefinitions informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$InformationPointDefinitions, AppAgentConfigRequest$InformationPointDefinitions$Builder, AppAgentConfigRequest$InformationPointDefinitionsOrBuilder> informationPointsBuilder_;
    private CustomExitPointDefinitions customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
    private SingleFieldBuilder<CustomExitPointDefinitions, EntityListBuilder, CustomExitPointDefinitionsOrBuilder> customExitPointDefinitionsBuilder_;
    private MemoryConfiguration2 memoryConfiguration_ = MemoryConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<MemoryConfiguration2, ItemBatchBuilder, MemoryConfigurationOrBuilder> memoryConfigurationBuilder_;
    private ApplicationDiagnosticDataInfo applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
    private SingleFieldBuilder<ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder> applicationDiagnosticDataInfoBuilder_;
    private AppAgentOperationInfo appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder> appAgentOperationInfoBuilder_;

    /**
     * Plain long with presence bit 0x1000000, the last presence bit before the run of list bits in
     * bitField0_.
     */
    private long backgroundTransactionsTimestamp_;
    /**
     * Boxed Long list with ownership bit 0x2000000. Like the other Long lists it has no presence
     * bit, so an empty list and an unset field look the same.
     */
    private List<Long> backgroundTransactions_ = Collections.emptyList();

    /**
     * Used only while businessTransactionsBuilder_ is null; after
     * getBusinessTransactionsFieldBuilder runs it is set to null and the RepeatedFieldBuilder
     * holds the elements.
     */
    private List<BusinessTransaction2> businessTransactions_ = Collections.emptyList();

    private com.google.protobuf.RepeatedFieldBuilder<
        BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> businessTransactionsBuilder_;
    /**
     * Message list with the same two-mode storage as businessTransactions_ and ownership bit
     * 0x8000000.
     */
    private List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;
    private List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> resolvedBackendsBuilder_;
    /**
     * The two Long lists here carry ownership bits 0x20000000 and 0x40000000; they end the
     * list-bit run before serverId takes the top bit.
     */
    private List<Long> deletedBTs_ = Collections.emptyList();
    private List<Long> deletedBackends_ = Collections.emptyList();
	/**
	 * String-or-ByteString field whose presence bit is 0x80000000, the sign bit of bitField0_.
	 * That is why hasServerId compares against a negative number.
	 */
	private Object serverId_ = "";
    private Object vendorId_ = "";
    private Object accountEdition_ = "";
    private Object controllerVersion_ = "";
    private Object controllerProfile_ = "";
    /**
     * Builder-backed message field whose presence bit is 0x10 of bitField1_.
     */
    private EumConfiguration eumConfiguration_ = EumConfiguration.getDefaultInstance();
    private SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder> eumConfigurationBuilder_;
    private AccountProfile2 accountProfile_ = AccountProfile2.getDefaultInstance();
    private SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder> accountProfileBuilder_;
    /**
     * Boolean with presence bit 0x40 of bitField1_, the last builder field that buildPartial maps
     * into the message's first mask.
     */
    private boolean stopReporter_;
    /**
     * Int with presence bit 0x80 of bitField1_. The setter accepts any int; no bound is checked
     * here.
     */
    private int maxMetricNameLength_;
    /**
     * Message list with ownership bit 0x100 of bitField1_, the only repeated message field that
     * uses bitField1_ apart from the two service-endpoint lists.
     */
    private List<AppAgentConfigRequest$ProcessSnapshotRequest> processSnapshotRequests_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> processSnapshotRequestsBuilder_;
    private Object accountGUID_ = "";
    private Object controllerGUID_ = "";
  private Object statusMessage_ = "";
    /**
     * Boolean with presence bit 0x1000 of bitField1_.
     */
    private boolean initialRegistrationAttempt_;
    private NodeProperties2 nodeProperties_ = NodeProperties2.getDefaultInstance();
    private SingleFieldBuilder<NodeProperties2, PairBatchBuilder, NodePropertiesOrBuilder> nodePropertiesBuilder_;
    /**
     * String-or-ByteString field with presence bit 0x4000 of bitField1_, handled like the other
     * string fields.
     */
    private Object accountKey_ = "";
    /**
     * Long with presence bit 0x8000 of bitField1_. Like the other timestamp fields it is copied as
     * is.
     */
    private long transactionsTimestamp_;
    /**
     * Int with presence bit 0x10000 of bitField1_. No bound is checked here.
     */
    private int maxDiscoveredTransactionsLimit_;
    private long analyticsEnabledTransactionsTimestamp_;
    /**
     * Long list with ownership bit 0x40000 of bitField1_.
     */
    private List<Long> analyticsEnabledTransactions_ = Collections.emptyList();
    private boolean crossAppCorrelationEnabled_;
    /**
     * Same message type as dataGatherers_ but a separate field, with bit 0x100000 of bitField1_
     * and its own nested builder.
     */
    private DataGatherers analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
    private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> analyticsDataGatherersBuilder_;
    /**
     * Boolean with presence bit 0x200000 of bitField1_.
     */
    private boolean agentDisabled_;
    private long logGuidInjectionConfigTimestamp_;
    /**
     * Long list with ownership bit 0x800000 of bitField1_.
     */
    private List<Long> logGuidInjectionEnabledTransactions_ = Collections.emptyList();
    /**
     * Boolean with presence bit 0x1000000 of bitField1_.
     */
    private boolean isSuccess_;
    /**
     * Message list with ownership bit 0x2000000 of bitField1_.
     */
    private List<ServiceEndpointDefinition2> serviceEndpointDefinitions_ = Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder> serviceEndpointDefinitionsBuilder_;
    private List<ServiceEndpointMatchConfig2> serviceEndpointMatchConfigs_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> serviceEndpointMatchConfigsBuilder_;
    /**
     * Builder-backed message field with bit 0x08000000, the highest bit used in bitField1_.
     */
    private AnalyticsDynamicServiceConfig2 analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
    private SingleFieldBuilder<AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder> analyticsDynamicServiceConfigBuilder_;

    /**
     * Returns the same descriptor as getDescriptorForType, in static form so it can be reached
     * without an instance.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentConfigRequest.getAgentConfigResponseDescriptor();
    }

    /**
     * Binds reflective field access to this builder class and the message class.
     * ensureFieldAccessorsInitialized resolves the accessors on first use, and later calls reuse
     * them.
     */
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AppAgentConfigRequest.getAgentConfigResponseFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$AgentConfigResponse.class, AppAgentConfigRequest$AgentConfigResponse$Builder.class);
    }

    /**
     * Parent-less constructor used by create. It still runs maybeForceBuilderInitialization, so it
     * follows the same eager-builder policy as a nested builder.
     */
    private AppAgentConfigRequest$AgentConfigResponse$Builder() {
        this.maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is nested in another one. The wrapped parent goes to the superclass
     * constructor, which uses it to pass change notices upward.
     */
    private AppAgentConfigRequest$AgentConfigResponse$Builder(Object parent) {
        super(BuilderParents.of(parent));
        this.maybeForceBuilderInitialization();
    }

    /**
     * When the message class reports alwaysUseFieldBuilders, each of the 25 builder-backed fields
     * gets its nested builder right away instead of on the first getXBuilder call. Each getter
     * moves the current plain value into the new builder and nulls the plain field. Otherwise
     * nothing happens here and the builders appear lazily.
     */
    private void maybeForceBuilderInitialization() {
        if (AppAgentConfigRequest$AgentConfigResponse.alwaysUseFieldBuilders()) {
            this.getIpConfigFieldBuilder();
            this.getExitCallInfoReponseFieldBuilder();
            this.getMatchPointConfigurationsFieldBuilder();
            this.getBtConfigurationsFieldBuilder();
            this.getNonOriginatingBTConfigurationsFieldBuilder();
            this.getCallgraphConfigFieldBuilder();
            this.getErrorConfigurationFieldBuilder();
            this.getStallConfigurationFieldBuilder();
            this.getDataGatherersFieldBuilder();
            this.getInformationPointsFieldBuilder();
            this.getCustomExitPointDefinitionsFieldBuilder();
            this.getMemoryConfigurationFieldBuilder();
            this.getApplicationDiagnosticDataInfoFieldBuilder();
            this.getAppAgentOperationInfoFieldBuilder();
            this.getBusinessTransactionsFieldBuilder();
            this.getDiagnosicSessionsFieldBuilder();
            this.getResolvedBackendsFieldBuilder();
            this.getEumConfigurationFieldBuilder();
            this.getAccountProfileFieldBuilder();
            this.getProcessSnapshotRequestsFieldBuilder();
            this.getNodePropertiesFieldBuilder();
            this.getAnalyticsDataGatherersFieldBuilder();
            this.getServiceEndpointDefinitionsFieldBuilder();
            this.getServiceEndpointMatchConfigsFieldBuilder();
            this.getAnalyticsDynamicServiceConfigFieldBuilder();
        }
    }

    /**
     * Factory for a fresh, parent-less builder. clone and createBuilder both go through it.
     */
    private static AppAgentConfigRequest$AgentConfigResponse$Builder create() {
        return new AppAgentConfigRequest$AgentConfigResponse$Builder();
    }

	/**
	 * Resets every field to its default and clears its presence or ownership bit, after
	 * super.clear has dropped the unknown fields. A message field whose nested builder already
	 * exists is cleared inside that builder instead of being replaced, so the builder instance and
	 * any sub-builders handed out from it stay attached to this one.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse$Builder clear() {
		// global flag; when set, each builder is also cleared after its default is restored
		boolean clearFlag = DynamicRulesManager_Factory.clearFlag;
		super.clear();
		// With no nested builder the default instance is written back into the plain field. Merges
		// then treat it as untouched because they compare it to that same instance by reference.
		if (ipConfigBuilder_ == null) {
			ipConfig_ = IpConfig.getDefaultInstance();
			if (clearFlag) ipConfigBuilder_.clear();
		} else {
			ipConfigBuilder_.clear();
		}
		// ~0x00000001 keeps every bit except ipConfig's. The same mask-and-clear step follows each
		// field below with that field's own bit.
		bitField0_ = (bitField0_ & ~0x00000001);
		if (exitCallInfoReponseBuilder_ == null) {
			exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
			if (clearFlag) exitCallInfoReponseBuilder_.clear();
		} else {
			exitCallInfoReponseBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000002);
		if (matchPointConfigurationsBuilder_ == null) {
			matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
			if (clearFlag) matchPointConfigurationsBuilder_.clear();
		} else {
			matchPointConfigurationsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000004);
		// Assigns the shared empty list instead of clearing the current one in place, because that
		// list may already belong to a message built earlier. Clearing bit 0x8 marks the new empty
		// list as not owned.
		btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x00000008);
		// Scalars go back to 0 or false, and their presence bit is cleared right after, so has
		// methods report them as unset.
		machineId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000010);
		componentId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000020);
		componentNodeId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000040);
		applicationId_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000080);
		appAgentInit_ = false;
		bitField0_ = (bitField0_ & ~0x00000100);
		reRegisterAppAgent_ = false;
		bitField0_ = (bitField0_ & ~0x00000200);
		if (btConfigurationsBuilder_ == null) {
			btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
			if (clearFlag) btConfigurationsBuilder_.clear();
		} else {
			btConfigurationsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000400);
		if (nonOriginatingBTConfigurationsBuilder_ == null) {
			nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
			if (clearFlag) nonOriginatingBTConfigurationsBuilder_.clear();
		} else {
			nonOriginatingBTConfigurationsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000800);
		if (callgraphConfigBuilder_ == null) {
			callgraphConfig_ = CallgraphConfig.getDefaultInstance();
			if (clearFlag) callgraphConfigBuilder_.clear();
		} else {
			callgraphConfigBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00001000);
		appConfigTimestamp_ = 0L;
		bitField0_ = (bitField0_ & ~0x00002000);
		slaQuietTimeMinutes_ = 0;
		bitField0_ = (bitField0_ & ~0x00004000);
		if (errorConfigurationBuilder_ == null) {
			errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
			if (clearFlag) errorConfigurationBuilder_.clear();
		} else {
			errorConfigurationBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00008000);
		if (stallConfigurationBuilder_ == null) {
			stallConfiguration_ = StallConfiguration2.getDefaultInstance();
			if (clearFlag) stallConfigurationBuilder_.clear();
		} else {
			stallConfigurationBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00010000);
		// Resets to the empty String. The field's String-or-ByteString form starts over as a
		// String.
		instrumentationLevel_ = "";
		bitField0_ = (bitField0_ & ~0x00020000);
		if (dataGatherersBuilder_ == null) {
			dataGatherers_ = DataGatherers.getDefaultInstance();
			if (clearFlag) dataGatherersBuilder_.clear();
		} else {
			dataGatherersBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00040000);
		if (informationPointsBuilder_ == null) {
			informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
			if (clearFlag) informationPointsBuilder_.clear();
		} else {
			informationPointsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00080000);
		if (customExitPointDefinitionsBuilder_ == null) {
			customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
			if (clearFlag) customExitPointDefinitionsBuilder_.clear();
		} else {
			customExitPointDefinitionsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00100000);
		if (memoryConfigurationBuilder_ == null) {
			memoryConfiguration_ = MemoryConfiguration2.getDefaultInstance();
			if (clearFlag) memoryConfigurationBuilder_.clear();
		} else {
			memoryConfigurationBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00200000);
		if (applicationDiagnosticDataInfoBuilder_ == null) {
			applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
			if (clearFlag) applicationDiagnosticDataInfoBuilder_.clear();
		} else {
			applicationDiagnosticDataInfoBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00400000);
		if (appAgentOperationInfoBuilder_ == null) {
			appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
			if (clearFlag) appAgentOperationInfoBuilder_.clear();
		} else {
			appAgentOperationInfoBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00800000);
		backgroundTransactionsTimestamp_ = 0L;
		bitField0_ = (bitField0_ & ~0x01000000);
		backgroundTransactions_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x02000000);
		if (businessTransactionsBuilder_ == null) {
			// For builder-backed lists the ownership bit is cleared only on this path. When a
			// RepeatedFieldBuilder exists it tracks its own mutability, so clearing the builder is
			// enough.
			businessTransactions_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x04000000);
			if (clearFlag) businessTransactionsBuilder_.clear();
		} else {
			businessTransactionsBuilder_.clear();
		}
		if (diagnosicSessionsBuilder_ == null) {
			diagnosicSessions_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x08000000);
			if (clearFlag) diagnosicSessionsBuilder_.clear();
		} else {
			diagnosicSessionsBuilder_.clear();
		}
		if (resolvedBackendsBuilder_ == null) {
			resolvedBackends_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x10000000);
			if (clearFlag) resolvedBackendsBuilder_.clear();
		} else {
			resolvedBackendsBuilder_.clear();
		}
		// The two deleted-id lists have no nested builder, so they are always reset by
		// reassignment.
		deletedBTs_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x20000000);
		deletedBackends_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x40000000);
		// ~0x80000000 equals 0x7FFFFFFF, so this clears the top bit of bitField0_. From here on
		// every bit belongs to bitField1_.
		serverId_ = "";
		bitField0_ = (bitField0_ & ~0x80000000);
		vendorId_ = "";
		// vendorId is bit 0x1 of the second mask. The bit numbering restarts here even though the
		// fields continue in declaration order.
		bitField1_ = (bitField1_ & ~0x00000001);
		accountEdition_ = "";
		bitField1_ = (bitField1_ & ~0x00000002);
		controllerVersion_ = "";
		bitField1_ = (bitField1_ & ~0x00000004);
		controllerProfile_ = "";
		bitField1_ = (bitField1_ & ~0x00000008);
		if (eumConfigurationBuilder_ == null) {
			eumConfiguration_ = EumConfiguration.getDefaultInstance();
			if (clearFlag) eumConfigurationBuilder_.clear();
		} else {
			eumConfigurationBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x00000010);
		if (accountProfileBuilder_ == null) {
			accountProfile_ = AccountProfile2.getDefaultInstance();
			if (clearFlag) accountProfileBuilder_.clear();
		} else {
			accountProfileBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x00000020);
		stopReporter_ = false;
		bitField1_ = (bitField1_ & ~0x00000040);
		maxMetricNameLength_ = 0;
		bitField1_ = (bitField1_ & ~0x00000080);
		if (processSnapshotRequestsBuilder_ == null) {
			processSnapshotRequests_ = Collections.emptyList();
			bitField1_ = (bitField1_ & ~0x00000100);
			if (clearFlag) processSnapshotRequestsBuilder_.clear();
		} else {
			processSnapshotRequestsBuilder_.clear();
		}
		// The string fields from here on reset to the empty String like instrumentationLevel_
		// above.
		accountGUID_ = "";
		bitField1_ = (bitField1_ & ~0x00000200);
		controllerGUID_ = "";
		bitField1_ = (bitField1_ & ~0x00000400);
		statusMessage_ = "";
		bitField1_ = (bitField1_ & ~0x00000800);
		initialRegistrationAttempt_ = false;
		bitField1_ = (bitField1_ & ~0x00001000);
		if (nodePropertiesBuilder_ == null) {
			nodeProperties_ = NodeProperties2.getDefaultInstance();
			if (clearFlag) nodePropertiesBuilder_.clear();
		} else {
			nodePropertiesBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x00002000);
		accountKey_ = "";
		bitField1_ = (bitField1_ & ~0x00004000);
		transactionsTimestamp_ = 0L;
		bitField1_ = (bitField1_ & ~0x00008000);
		maxDiscoveredTransactionsLimit_ = 0;
		bitField1_ = (bitField1_ & ~0x00010000);
		analyticsEnabledTransactionsTimestamp_ = 0L;
		bitField1_ = (bitField1_ & ~0x00020000);
		analyticsEnabledTransactions_ = Collections.emptyList();
		bitField1_ = (bitField1_ & ~0x00040000);
		crossAppCorrelationEnabled_ = false;
		bitField1_ = (bitField1_ & ~0x00080000);
		if (analyticsDataGatherersBuilder_ == null) {
			analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
			if (clearFlag) analyticsDataGatherersBuilder_.clear();
		} else {
			analyticsDataGatherersBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x00100000);
		agentDisabled_ = false;
		bitField1_ = (bitField1_ & ~0x00200000);
		logGuidInjectionConfigTimestamp_ = 0L;
		bitField1_ = (bitField1_ & ~0x00400000);
		logGuidInjectionEnabledTransactions_ = Collections.emptyList();
		bitField1_ = (bitField1_ & ~0x00800000);
		isSuccess_ = false;
		bitField1_ = (bitField1_ & ~0x01000000);
		if (serviceEndpointDefinitionsBuilder_ == null) {
			serviceEndpointDefinitions_ = Collections.emptyList();
			bitField1_ = (bitField1_ & ~0x02000000);
			if (clearFlag) serviceEndpointDefinitionsBuilder_.clear();
		} else {
			serviceEndpointDefinitionsBuilder_.clear();
		}
		if (serviceEndpointMatchConfigsBuilder_ == null) {
			serviceEndpointMatchConfigs_ = Collections.emptyList();
			bitField1_ = (bitField1_ & ~0x04000000);
			if (clearFlag) serviceEndpointMatchConfigsBuilder_.clear();
		} else {
			serviceEndpointMatchConfigsBuilder_.clear();
		}
		if (analyticsDynamicServiceConfigBuilder_ == null) {
			analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
			if (clearFlag) analyticsDynamicServiceConfigBuilder_.clear();
		} else {
			analyticsDynamicServiceConfigBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x08000000);
		// Returns this builder so calls can be chained, as all mutators in this class do.
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a new builder. buildPartial wraps
	 * the repeated lists and clears their ownership bits, so this builder and the clone then share
	 * those lists until either side writes, at which point the ensure...IsMutable step gives the
	 * writer its own copy.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse$Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	/**
	 * Instance form of getDescriptor, used through the Message.Builder interface.
	 */
	public Descriptors.Descriptor getDescriptorForType() {
		return AppAgentConfigRequest.getAgentConfigResponseDescriptor();
	}

	/**
	 * Returns the shared empty message. mergeFrom compares an incoming message against this same
	 * instance to skip a merge that would change nothing.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse getDefaultInstanceForType() {
		return AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance();
	}

	/**
	 * Calls buildPartial first. The builder's lists are therefore already frozen and shared even
	 * when the check then fails and an UninitializedMessageException is thrown instead of
	 * returning the message.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse build() {
		// The builder is left usable after a failed check; a caller can fix the missing nested
		// fields and call build again.
		AppAgentConfigRequest$AgentConfigResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

    /**
     * Copies each field into a new message without checking required fields. Presence is read from
     * snapshots of the two masks and written into the message in a packed layout. List bits are
     * read and cleared on the live masks, because for lists they mean ownership, not presence.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigResponse buildPartial() {
        // global switch: when set, values are always taken from the field builders
        boolean forceBuild = DynamicRulesManager_Factory.forceBuild;
        AppAgentConfigRequest$AgentConfigResponse result = new AppAgentConfigRequest$AgentConfigResponse(this, null);
        // Presence tests below use these copies; the live masks are changed only at list bits,
        // which these copies never consult.
        int from_bitField0_ = this.bitField0_;
        int from_bitField1_ = this.bitField1_;
        // presence bits are packed densely in the message, skipping the repeated fields
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // The first three message fields keep bits 0x1, 0x2 and 0x4 in both layouts, since no list
        // bit comes before them.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // With no nested builder the plain field is already an immutable message and is shared
        // with the result. With one, its build() produces the value.
        if (ipConfigBuilder_ == null) {
            result.ipConfig_ = ipConfig_;
            if (forceBuild) {
                result.ipConfig_ = ipConfigBuilder_.build();
            }
        } else {
            result.ipConfig_ = ipConfigBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (exitCallInfoReponseBuilder_ == null) {
            result.exitCallInfoReponse_ = exitCallInfoReponse_;
            if (forceBuild) {
                result.exitCallInfoReponse_ = exitCallInfoReponseBuilder_.build();
            }
        } else {
            result.exitCallInfoReponse_ = exitCallInfoReponseBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        if (matchPointConfigurationsBuilder_ == null) {
            result.matchPointConfigurations_ = matchPointConfigurations_;
            if (forceBuild) {
                result.matchPointConfigurations_ = matchPointConfigurationsBuilder_.build();
            }
        } else {
            result.matchPointConfigurations_ = matchPointConfigurationsBuilder_.build();
        }
        // Wrapping in unmodifiableList and clearing bit 0x8 hands the list to the message while
        // the builder keeps a reference. The next write then copies before changing anything, so
        // the built message never sees later edits. The wrap runs only when the builder owned the
        // list; a list it did not own was already shared or empty.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            btIDsForOnDemandSnapshotCollection_ = Collections.unmodifiableList(btIDsForOnDemandSnapshotCollection_);
            bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.btIDsForOnDemandSnapshotCollection_ = btIDsForOnDemandSnapshotCollection_;
        // Builder bit 0x10 becomes message bit 0x08, because bit 0x8 in the builder belongs to the
        // btIDs list, which has no presence bit in the message. Each later presence bit in this
        // run shifts down one place, so componentId goes from 0x20 to 0x10 and applicationId from
        // 0x80 to 0x40.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000008;
        }
        // Scalar values are copied whether or not they are present. An unset one is still 0 or
        // false, and only the message's presence bit records the difference.
        result.machineId_ = machineId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000010;
        }
        result.componentId_ = componentId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000020;
        }
        result.componentNodeId_ = componentNodeId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
        }
        result.applicationId_ = applicationId_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000080;
        }
        result.appAgentInit_ = appAgentInit_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000100;
        }
        result.reRegisterAppAgent_ = reRegisterAppAgent_;
        // btConfigurations moves from builder bit 0x400 to message bit 0x200, keeping the
        // one-place shift.
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000200;
        }
        if (btConfigurationsBuilder_ == null) {
            result.btConfigurations_ = btConfigurations_;
            if (forceBuild) {
                result.btConfigurations_ = btConfigurationsBuilder_.build();
            }
        } else {
            result.btConfigurations_ = btConfigurationsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000400;
        }
        if (nonOriginatingBTConfigurationsBuilder_ == null) {
            result.nonOriginatingBTConfigurations_ = nonOriginatingBTConfigurations_;
            if (forceBuild) {
                result.nonOriginatingBTConfigurations_ = nonOriginatingBTConfigurationsBuilder_.build();
            }
        } else {
            result.nonOriginatingBTConfigurations_ = nonOriginatingBTConfigurationsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
            to_bitField0_ |= 0x00000800;
        }
        if (callgraphConfigBuilder_ == null) {
            result.callgraphConfig_ = callgraphConfig_;
            if (forceBuild) {
                result.callgraphConfig_ = callgraphConfigBuilder_.build();
            }
        } else {
            result.callgraphConfig_ = callgraphConfigBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
            to_bitField0_ |= 0x00001000;
        }
        result.appConfigTimestamp_ = appConfigTimestamp_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
            to_bitField0_ |= 0x00002000;
        }
        result.slaQuietTimeMinutes_ = slaQuietTimeMinutes_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
            to_bitField0_ |= 0x00004000;
        }
        if (errorConfigurationBuilder_ == null) {
            result.errorConfiguration_ = errorConfiguration_;
            if (forceBuild) {
                result.errorConfiguration_ = errorConfigurationBuilder_.build();
            }
        } else {
            result.errorConfiguration_ = errorConfigurationBuilder_.build();
        }
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
            to_bitField0_ |= 0x00008000;
        }
        if (stallConfigurationBuilder_ == null) {
            result.stallConfiguration_ = stallConfiguration_;
            if (forceBuild) {
                result.stallConfiguration_ = stallConfigurationBuilder_.build();
            }
        } else {
            result.stallConfiguration_ = stallConfigurationBuilder_.build();
        }
        // instrumentationLevel goes from builder bit 0x20000 to message bit 0x10000.
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
            to_bitField0_ |= 0x00010000;
        }
        // The Object is copied as it stands, String or ByteString, so the message starts with
        // whichever form the builder last cached.
        result.instrumentationLevel_ = instrumentationLevel_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
            to_bitField0_ |= 0x00020000;
        }
        if (dataGatherersBuilder_ == null) {
            result.dataGatherers_ = dataGatherers_;
            if (forceBuild) {
                result.dataGatherers_ = dataGatherersBuilder_.build();
            }
        } else {
            result.dataGatherers_ = dataGatherersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
            to_bitField0_ |= 0x00040000;
        }
        if (informationPointsBuilder_ == null) {
            result.informationPoints_ = informationPoints_;
            if (forceBuild) {
                result.informationPoints_ = informationPointsBuilder_.build();
            }
        } else {
            result.informationPoints_ = informationPointsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
            to_bitField0_ |= 0x00080000;
        }
        if (customExitPointDefinitionsBuilder_ == null) {
            result.customExitPointDefinitions_ = customExitPointDefinitions_;
            if (forceBuild) {
                result.customExitPointDefinitions_ = customExitPointDefinitionsBuilder_.build();
            }
        } else {
            result.customExitPointDefinitions_ = customExitPointDefinitionsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
            to_bitField0_ |= 0x00100000;
        }
        if (memoryConfigurationBuilder_ == null) {
            result.memoryConfiguration_ = memoryConfiguration_;
            if (forceBuild) {
                result.memoryConfiguration_ = memoryConfigurationBuilder_.build();
            }
        } else {
            result.memoryConfiguration_ = memoryConfigurationBuilder_.build();
        }
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
            to_bitField0_ |= 0x00200000;
        }
        if (applicationDiagnosticDataInfoBuilder_ == null) {
            result.applicationDiagnosticDataInfo_ = applicationDiagnosticDataInfo_;
            if (forceBuild) {
                result.applicationDiagnosticDataInfo_ = applicationDiagnosticDataInfoBuilder_.build();
            }
        } else {
            result.applicationDiagnosticDataInfo_ = applicationDiagnosticDataInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
            to_bitField0_ |= 0x00400000;
        }
        if (appAgentOperationInfoBuilder_ == null) {
            result.appAgentOperationInfo_ = appAgentOperationInfo_;
            if (forceBuild) {
                result.appAgentOperationInfo_ = appAgentOperationInfoBuilder_.build();
            }
        } else {
            result.appAgentOperationInfo_ = appAgentOperationInfoBuilder_.build();
        }
        // backgroundTransactionsTimestamp goes from builder bit 0x1000000 to message bit 0x800000,
        // the last shift by one place.
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
            to_bitField0_ |= 0x00800000;
        }
        result.backgroundTransactionsTimestamp_ = backgroundTransactionsTimestamp_;
        // Builder bits 0x2000000 through 0x40000000 all belong to lists and give the message no
        // presence bits. So serverId below jumps from builder bit 0x80000000 to message bit
        // 0x1000000, seven places lower.
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            backgroundTransactions_ = Collections.unmodifiableList(backgroundTransactions_);
            bitField0_ = (bitField0_ & ~0x02000000);
        }
        result.backgroundTransactions_ = backgroundTransactions_;
        // With no RepeatedFieldBuilder the list is frozen and shared like the Long lists. With
        // one, its build() returns the immutable element list for the message.
        if (businessTransactionsBuilder_ == null) {
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                businessTransactions_ = Collections.unmodifiableList(businessTransactions_);
                bitField0_ = (bitField0_ & ~0x04000000);
            }
            result.businessTransactions_ = businessTransactions_;
            if (forceBuild) {
                result.businessTransactions_ = businessTransactionsBuilder_.build();
            }
        } else {
            result.businessTransactions_ = businessTransactionsBuilder_.build();
        }
        // Diagnostic sessions and resolved backends below follow the same two-mode freezing as
        // business transactions, using ownership bits 0x8000000 and 0x10000000.
        if (diagnosicSessionsBuilder_ == null) {
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                diagnosicSessions_ = Collections.unmodifiableList(diagnosicSessions_);
                bitField0_ = (bitField0_ & ~0x08000000);
            }
            result.diagnosicSessions_ = diagnosicSessions_;
            if (forceBuild) {
                result.diagnosicSessions_ = diagnosicSessionsBuilder_.build();
            }
        } else {
            result.diagnosicSessions_ = diagnosicSessionsBuilder_.build();
        }
        if (resolvedBackendsBuilder_ == null) {
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                resolvedBackends_ = Collections.unmodifiableList(resolvedBackends_);
                bitField0_ = (bitField0_ & ~0x10000000);
            }
            result.resolvedBackends_ = resolvedBackends_;
            if (forceBuild) {
                result.resolvedBackends_ = resolvedBackendsBuilder_.build();
            }
        } else {
            result.resolvedBackends_ = resolvedBackendsBuilder_.build();
        }
        // The deleted-id lists are frozen the same way as the btIDs list, with ownership bits
        // 0x20000000 and 0x40000000.
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            deletedBTs_ = Collections.unmodifiableList(deletedBTs_);
            bitField0_ = (bitField0_ & ~0x20000000);
        }
        result.deletedBTs_ = deletedBTs_;
        if (((bitField0_ & 0x40000000) == 0x40000000)) {
            deletedBackends_ = Collections.unmodifiableList(deletedBackends_);
            bitField0_ = (bitField0_ & ~0x40000000);
        }
        result.deletedBackends_ = deletedBackends_;
        // Worked example of the shift: builder bit 0x80000000 (bit 31) minus the seven list bits
        // gives message bit 0x1000000 (bit 24).
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
            to_bitField0_ |= 0x01000000;
        }
        result.serverId_ = serverId_;
        // Builder bitField1_ bits continue in the message's first mask: vendorId 0x1 becomes
        // 0x2000000, accountEdition 0x2 becomes 0x4000000, and so on up to stopReporter 0x40
        // becoming 0x80000000.
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x02000000;
        }
        result.vendorId_ = vendorId_;
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x04000000;
        }
        result.accountEdition_ = accountEdition_;
        if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x08000000;
        }
        result.controllerVersion_ = controllerVersion_;
        if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x10000000;
        }
        result.controllerProfile_ = controllerProfile_;
        // eumConfiguration, builder bitField1_ 0x10, lands on message bit 0x20000000 of the first
        // mask.
        if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x20000000;
        }
        if (eumConfigurationBuilder_ == null) {
            result.eumConfiguration_ = eumConfiguration_;
            if (forceBuild) {
                result.eumConfiguration_ = eumConfigurationBuilder_.build();
            }
        } else {
            result.eumConfiguration_ = eumConfigurationBuilder_.build();
        }
        if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x40000000;
        }
        if (accountProfileBuilder_ == null) {
            result.accountProfile_ = accountProfile_;
            if (forceBuild) {
                result.accountProfile_ = accountProfileBuilder_.build();
            }
        } else {
            result.accountProfile_ = accountProfileBuilder_.build();
        }
        // stopReporter fills the message's top bit, 0x80000000, which completes the message's
        // first mask.
        if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x80000000;
        }
        result.stopReporter_ = stopReporter_;
        // maxMetricNameLength is the first field past the message's first mask. Builder bitField1_
        // 0x80 becomes message bitField1_ 0x1.
        if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
            to_bitField1_ |= 0x00000001;
        }
        result.maxMetricNameLength_ = maxMetricNameLength_;
        // The process snapshot list uses builder bit 0x100 for ownership only, so accountGUID at
        // builder 0x200 takes message bit 0x2.
        if (processSnapshotRequestsBuilder_ == null) {
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                processSnapshotRequests_ = Collections.unmodifiableList(processSnapshotRequests_);
                bitField1_ = (bitField1_ & ~0x00000100);
            }
            result.processSnapshotRequests_ = processSnapshotRequests_;
            if (forceBuild) {
                result.processSnapshotRequests_ = processSnapshotRequestsBuilder_.build();
            }
        } else {
            result.processSnapshotRequests_ = processSnapshotRequestsBuilder_.build();
        }
        // From accountGUID on, each builder bit maps two places lower in the message's second
        // mask, for example 0x400 to 0x4 and 0x2000 to 0x20.
        if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
            to_bitField1_ |= 0x00000002;
        }
        result.accountGUID_ = accountGUID_;
        if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
            to_bitField1_ |= 0x00000004;
        }
        result.controllerGUID_ = controllerGUID_;
        if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
            to_bitField1_ |= 0x00000008;
        }
        result.statusMessage_ = statusMessage_;
        if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
            to_bitField1_ |= 0x00000010;
        }
        result.initialRegistrationAttempt_ = initialRegistrationAttempt_;
        if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
            to_bitField1_ |= 0x00000020;
        }
        if (nodePropertiesBuilder_ == null) {
            result.nodeProperties_ = nodeProperties_;
            if (forceBuild) {
                result.nodeProperties_ = nodePropertiesBuilder_.build();
            }
        } else {
            result.nodeProperties_ = nodePropertiesBuilder_.build();
        }
        if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
            to_bitField1_ |= 0x00000040;
        }
        result.accountKey_ = accountKey_;
        if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
            to_bitField1_ |= 0x00000080;
        }
        result.transactionsTimestamp_ = transactionsTimestamp_;
        if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
            to_bitField1_ |= 0x00000100;
        }
        result.maxDiscoveredTransactionsLimit_ = maxDiscoveredTransactionsLimit_;
        // analyticsEnabledTransactionsTimestamp, builder 0x20000, becomes message bit 0x200.
        if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
            to_bitField1_ |= 0x00000200;
        }
        result.analyticsEnabledTransactionsTimestamp_ = analyticsEnabledTransactionsTimestamp_;
        // Ownership bit 0x40000 of bitField1_ is consumed here, so crossAppCorrelationEnabled at
        // builder 0x80000 maps to message 0x400, three places lower.
        if (((bitField1_ & 0x00040000) == 0x00040000)) {
            analyticsEnabledTransactions_ = Collections.unmodifiableList(analyticsEnabledTransactions_);
            bitField1_ = (bitField1_ & ~0x00040000);
        }
        result.analyticsEnabledTransactions_ = analyticsEnabledTransactions_;
        if (((from_bitField1_ & 0x00080000) == 0x00080000)) {
            to_bitField1_ |= 0x00000400;
        }
        result.crossAppCorrelationEnabled_ = crossAppCorrelationEnabled_;
        if (((from_bitField1_ & 0x00100000) == 0x00100000)) {
            to_bitField1_ |= 0x00000800;
        }
        if (analyticsDataGatherersBuilder_ == null) {
            result.analyticsDataGatherers_ = analyticsDataGatherers_;
            if (forceBuild) {
                result.analyticsDataGatherers_ = analyticsDataGatherersBuilder_.build();
            }
        } else {
            result.analyticsDataGatherers_ = analyticsDataGatherersBuilder_.build();
        }
        if (((from_bitField1_ & 0x00200000) == 0x00200000)) {
            to_bitField1_ |= 0x00001000;
        }
        result.agentDisabled_ = agentDisabled_;
        if (((from_bitField1_ & 0x00400000) == 0x00400000)) {
            to_bitField1_ |= 0x00002000;
        }
        result.logGuidInjectionConfigTimestamp_ = logGuidInjectionConfigTimestamp_;
        if (((bitField1_ & 0x00800000) == 0x00800000)) {
            logGuidInjectionEnabledTransactions_ = Collections.unmodifiableList(logGuidInjectionEnabledTransactions_);
            bitField1_ = (bitField1_ & ~0x00800000);
        }
        result.logGuidInjectionEnabledTransactions_ = logGuidInjectionEnabledTransactions_;
        // After the log GUID list takes builder bit 0x800000, isSuccess at builder 0x1000000 maps
        // to message 0x4000.
        if (((from_bitField1_ & 0x01000000) == 0x01000000)) {
            to_bitField1_ |= 0x00004000;
        }
        result.isSuccess_ = isSuccess_;
        // The two service-endpoint lists use builder bits 0x2000000 and 0x4000000 for ownership
        // only.
        if (serviceEndpointDefinitionsBuilder_ == null) {
            if (((bitField1_ & 0x02000000) == 0x02000000)) {
                serviceEndpointDefinitions_ = Collections.unmodifiableList(serviceEndpointDefinitions_);
                bitField1_ = (bitField1_ & ~0x02000000);
            }
            result.serviceEndpointDefinitions_ = serviceEndpointDefinitions_;
            if (forceBuild) {
                result.serviceEndpointDefinitions_ = serviceEndpointDefinitionsBuilder_.build();
            }
        } else {
            result.serviceEndpointDefinitions_ = serviceEndpointDefinitionsBuilder_.build();
        }
        if (serviceEndpointMatchConfigsBuilder_ == null) {
            if (((bitField1_ & 0x04000000) == 0x04000000)) {
                serviceEndpointMatchConfigs_ = Collections.unmodifiableList(serviceEndpointMatchConfigs_);
                bitField1_ = (bitField1_ & ~0x04000000);
            }
            result.serviceEndpointMatchConfigs_ = serviceEndpointMatchConfigs_;
            if (forceBuild) {
                result.serviceEndpointMatchConfigs_ = serviceEndpointMatchConfigsBuilder_.build();
            }
        } else {
            result.serviceEndpointMatchConfigs_ = serviceEndpointMatchConfigsBuilder_.build();
        }
        // analyticsDynamicServiceConfig, builder bitField1_ 0x08000000, ends as message bit
        // 0x8000, the last presence bit assigned.
        if (((from_bitField1_ & 0x08000000) == 0x08000000)) {
            to_bitField1_ |= 0x00008000;
        }
        if (analyticsDynamicServiceConfigBuilder_ == null) {
            result.analyticsDynamicServiceConfig_ = analyticsDynamicServiceConfig_;
            if (forceBuild) {
                result.analyticsDynamicServiceConfig_ = analyticsDynamicServiceConfigBuilder_.build();
            }
        } else {
            result.analyticsDynamicServiceConfig_ = analyticsDynamicServiceConfigBuilder_.build();
        }
        // The packed masks are stored only after every value is in place, so the message never
        // holds a bit for a field not yet copied.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // onBuilt tells the base class that the current state has been built, which it uses for
        // its change tracking.
        onBuilt();
        return result;
    }

    // Delegates to the typed merge when the message is an AgentConfigResponse.
    @Override
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(Message other) {
        if (other instanceof AppAgentConfigRequest$AgentConfigResponse) {
            return mergeFrom((AppAgentConfigRequest$AgentConfigResponse)other);
        } else {
            // Any other message type falls back to the base class's reflective, field-by-field
            // merge, which rejects a message with a different descriptor.
            super.mergeFrom(other);
            return this;
        }
    }

    
    /**
     * Folds another response into this builder field by field. Scalars and strings present in the
     * other message overwrite ours, nested messages merge through the mergeX methods, and repeated
     * fields append the other message's elements after ours. Fields the other message lacks are
     * left alone, and its unknown fields are merged last.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(final AppAgentConfigRequest$AgentConfigResponse agentConfigResponse) {
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        // Reference check against the shared empty message. Merging it would change nothing, so
        // the method returns without calling onChanged.
        if (agentConfigResponse == AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance()) {
            return this;
        }
        // Each nested message goes through its mergeX method, which merges into an existing
        // non-default value or takes the incoming one outright.
        if (agentConfigResponse.hasIpConfig()) {
            this.mergeIpConfig(agentConfigResponse.getIpConfig());
        }
        if (agentConfigResponse.hasExitCallInfoReponse()) {
            this.mergeExitCallInfoReponse(agentConfigResponse.getExitCallInfoReponse());
        }
        if (agentConfigResponse.hasMatchPointConfigurations()) {
            this.mergeMatchPointConfigurations(agentConfigResponse.getMatchPointConfigurations());
        }
        // Example: ours is empty and theirs is [5, 9]. Our field then points at their list and bit
        // 0x8 is cleared, so the first later write copies it and their message stays intact. If
        // ours were [3], the result would be [3, 5, 9] in our own ArrayList.
        if (!AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse).isEmpty()) {
            if (this.btIDsForOnDemandSnapshotCollection_.isEmpty()) {
                // Adopting the other message's list by reference avoids a copy when nothing needs
                // appending. The cleared bit records that the list is not ours to modify.
                this.btIDsForOnDemandSnapshotCollection_ = AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse);
                this.bitField0_ &= 0xFFFFFFF7;
                if (alwaysUseFieldBuilders) {
                    this.ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
                    this.btIDsForOnDemandSnapshotCollection_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse));
                }
            }
            else {
                // A non-empty list of ours is made private first so the append cannot reach a list
                // shared with an earlier built message.
                this.ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
                this.btIDsForOnDemandSnapshotCollection_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse));
            }
            // onChanged runs once per merged list, after the whole list is appended, rather than
            // once per element.
            this.onChanged();
        }
        // The other message's hasX decides, so an explicit 0 or false there still overwrites our
        // value, while an unset one never does.
        if (agentConfigResponse.hasMachineId()) {
            this.setMachineId(agentConfigResponse.getMachineId());
        }
        if (agentConfigResponse.hasComponentId()) {
            this.setComponentId(agentConfigResponse.getComponentId());
        }
        if (agentConfigResponse.hasComponentNodeId()) {
            this.setComponentNodeId(agentConfigResponse.getComponentNodeId());
        }
        if (agentConfigResponse.hasApplicationId()) {
            this.setApplicationId(agentConfigResponse.getApplicationId());
        }
        if (agentConfigResponse.hasAppAgentInit()) {
            this.setAppAgentInit(agentConfigResponse.getAppAgentInit());
        }
        if (agentConfigResponse.hasReRegisterAppAgent()) {
            this.setReRegisterAppAgent(agentConfigResponse.getReRegisterAppAgent());
        }
        if (agentConfigResponse.hasBtConfigurations()) {
            this.mergeBtConfigurations(agentConfigResponse.getBtConfigurations());
        }
        if (agentConfigResponse.hasNonOriginatingBTConfigurations()) {
            this.mergeNonOriginatingBTConfigurations(agentConfigResponse.getNonOriginatingBTConfigurations());
        }
        if (agentConfigResponse.hasCallgraphConfig()) {
            this.mergeCallgraphConfig(agentConfigResponse.getCallgraphConfig());
        }
        if (agentConfigResponse.hasAppConfigTimestamp()) {
            this.setAppConfigTimestamp(agentConfigResponse.getAppConfigTimestamp());
        }
        if (agentConfigResponse.hasSlaQuietTimeMinutes()) {
            this.setSlaQuietTimeMinutes(agentConfigResponse.getSlaQuietTimeMinutes());
        }
        if (agentConfigResponse.hasErrorConfiguration()) {
            this.mergeErrorConfiguration(agentConfigResponse.getErrorConfiguration());
        }
        if (agentConfigResponse.hasStallConfiguration()) {
            this.mergeStallConfiguration(agentConfigResponse.getStallConfiguration());
        }
        // The value is copied straight into the Object field from the message's static accessor,
        // and bit 0x20000 is set directly instead of going through setInstrumentationLevel.
        if (agentConfigResponse.hasInstrumentationLevel()) {
            this.bitField0_ |= 0x20000;
            this.instrumentationLevel_ = AppAgentConfigRequest$AgentConfigResponse.getInstrumentationLevel(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasDataGatherers()) {
            this.mergeDataGatherers(agentConfigResponse.getDataGatherers());
        }
        if (agentConfigResponse.hasInformationPoints()) {
            this.mergeInformationPoints(agentConfigResponse.getInformationPoints());
        }
        if (agentConfigResponse.hasCustomExitPointDefinitions()) {
            this.mergeCustomExitPointDefinitions(agentConfigResponse.getCustomExitPointDefinitions());
        }
        if (agentConfigResponse.hasMemoryConfiguration()) {
            this.mergeMemoryConfiguration(agentConfigResponse.getMemoryConfiguration());
        }
        if (agentConfigResponse.hasApplicationDiagnosticDataInfo()) {
            this.mergeApplicationDiagnosticDataInfo(agentConfigResponse.getApplicationDiagnosticDataInfo());
        }
        if (agentConfigResponse.hasAppAgentOperationInfo()) {
            this.mergeAppAgentOperationInfo(agentConfigResponse.getAppAgentOperationInfo());
        }
        // Timestamps are overwritten, not combined: the merged builder keeps the other message's
        // value whenever it has one.
        if (agentConfigResponse.hasBackgroundTransactionsTimestamp()) {
            this.setBackgroundTransactionsTimestamp(agentConfigResponse.getBackgroundTransactionsTimestamp());
        }
        // Background transactions merge exactly like the btIDs list above, with ownership bit
        // 0x2000000.
        if (!AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.backgroundTransactions_.isEmpty()) {
                this.backgroundTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse);
                this.bitField0_ &= 0xFDFFFFFF;
                if (alwaysUseFieldBuilders) {
                    this.ensureBackgroundTransactionsIsMutable();
                    this.backgroundTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse));
                }
            }
            else {
                this.ensureBackgroundTransactionsIsMutable();
                this.backgroundTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse));
            }
            this.onChanged();
        }
        // The labeled block lets each exit skip the rest of this list's merge. The first part
        // handles the case with no RepeatedFieldBuilder and follows the same adopt-or-append logic
        // as the Long lists.
        mergeBusinessTransactions: {
            // The null check on the nested builder picks the storage mode; an empty incoming list
            // leaves the block at once.
            if (this.businessTransactionsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse).isEmpty()) {
                    break mergeBusinessTransactions;
                }
                // Adoption by reference clears bit 0x4000000, so a later add copies instead of
                // editing the other message's list.
                if (this.businessTransactions_.isEmpty()) {
                    this.businessTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse);
                    this.bitField0_ &= 0xFBFFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureBusinessTransactionsIsMutable();
                        this.businessTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                    }
                }
                else {
                    // Ours already has elements: copy it into a private list if needed, then
                    // append theirs after ours.
                    this.ensureBusinessTransactionsIsMutable();
                    this.businessTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeBusinessTransactions;
                }
            }
            // Reached with a RepeatedFieldBuilder in place. If it holds no elements, it is
            // disposed and the incoming list is adopted, and a new builder is wrapped around that
            // list only when the message's isBusinessTransactionsFieldBuilderEnabled returns true;
            // otherwise the list stays in the plain field.
            if (!AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse).isEmpty()) {
                // An empty nested builder is swapped out instead of appended to, so the incoming
                // list can be shared rather than copied element by element.
                if (this.businessTransactionsBuilder_.isEmpty()) {
                    this.businessTransactionsBuilder_.dispose();
                    this.businessTransactionsBuilder_ = null;
                    this.businessTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse);
                    this.bitField0_ &= 0xFBFFFFFF;
                    this.businessTransactionsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isBusinessTransactionsFieldBuilderEnabled() ? this.getBusinessTransactionsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.businessTransactionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                    }
                }
                else {
                    // A non-empty nested builder receives the incoming elements through
                    // addAllMessages, after its existing ones.
                    this.businessTransactionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                }
            }
        }
        // Same two-mode merge as business transactions, for the diagnostic sessions list and its
        // ownership bit 0x8000000.
        mergeDiagnosicSessions: {
            if (this.diagnosicSessionsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse).isEmpty()) {
                    break mergeDiagnosicSessions;
                }
                if (this.diagnosicSessions_.isEmpty()) {
                    this.diagnosicSessions_ = AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse);
                    this.bitField0_ &= 0xF7FFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureDiagnosicSessionsIsMutable();
                        this.diagnosicSessions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureDiagnosicSessionsIsMutable();
                    this.diagnosicSessions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeDiagnosicSessions;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse).isEmpty()) {
                if (this.diagnosicSessionsBuilder_.isEmpty()) {
                    this.diagnosicSessionsBuilder_.dispose();
                    this.diagnosicSessionsBuilder_ = null;
                    this.diagnosicSessions_ = AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse);
                    this.bitField0_ &= 0xF7FFFFFF;
                    this.diagnosicSessionsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isDiagnosicSessionsFieldBuilderEnabled() ? this.getDiagnosicSessionsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.diagnosicSessionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse));
                    }
                }
                else {
                    this.diagnosicSessionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse));
                }
            }
        }
        // Same two-mode merge for resolved backends, ownership bit 0x10000000.
        mergeResolvedBackends: {
            if (this.resolvedBackendsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse).isEmpty()) {
                    break mergeResolvedBackends;
                }
                if (this.resolvedBackends_.isEmpty()) {
                    this.resolvedBackends_ = AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse);
                    this.bitField0_ &= 0xEFFFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureResolvedBackendsIsMutable();
                        this.resolvedBackends_.addAll(AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureResolvedBackendsIsMutable();
                    this.resolvedBackends_.addAll(AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeResolvedBackends;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse).isEmpty()) {
                if (this.resolvedBackendsBuilder_.isEmpty()) {
                    this.resolvedBackendsBuilder_.dispose();
                    this.resolvedBackendsBuilder_ = null;
                    this.resolvedBackends_ = AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse);
                    this.bitField0_ &= 0xEFFFFFFF;
                    this.resolvedBackendsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isResolvedBackendsFieldBuilderEnabled() ? this.getResolvedBackendsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.resolvedBackendsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse));
                    }
                }
                else {
                    this.resolvedBackendsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse));
                }
            }
        }
        // The deleted-id lists merge like the other Long lists, with ownership bits 0x20000000 and
        // 0x40000000.
        if (!AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse).isEmpty()) {
            if (this.deletedBTs_.isEmpty()) {
                this.deletedBTs_ = AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse);
                this.bitField0_ &= 0xDFFFFFFF;
                if (alwaysUseFieldBuilders) {
                    this.ensureDeletedBTsIsMutable();
                    this.deletedBTs_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse));
                }
            }
            else {
                this.ensureDeletedBTsIsMutable();
                this.deletedBTs_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse));
            }
            this.onChanged();
        }
        if (!AppAgentConfigRequest$AgentConfigResponse.getDeletedBackendsList(agentConfigResponse).isEmpty()) {
            if (this.deletedBackends_.isEmpty()) {
                this.deletedBackends_ = AppAgentConfigRequest$AgentConfigResponse.getDeletedBackendsList(agentConfigResponse);
                this.bitField0_ &= 0xBFFFFFFF;
                if (alwaysUseFieldBuilders) {
                    this.ensureDeletedBackendsIsMutable();
                    this.deletedBackends_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDeletedBackendsList(agentConfigResponse));
                }
            }
            else {
                this.ensureDeletedBackendsIsMutable();
                this.deletedBackends_.addAll(AppAgentConfigRequest$AgentConfigResponse.getDeletedBackendsList(agentConfigResponse));
            }
            this.onChanged();
        }
        // Integer.MIN_VALUE is 0x80000000, serverId's presence bit.
        if (agentConfigResponse.hasServerId()) {
            this.bitField0_ |= Integer.MIN_VALUE;
            this.serverId_ = AppAgentConfigRequest$AgentConfigResponse.getServerId(agentConfigResponse);
            this.onChanged();
        }
        // The string fields from here on copy the raw value and set their bitField1_ bit directly,
        // like instrumentationLevel above.
        if (agentConfigResponse.hasVendorId()) {
            this.bitField1_ |= 0x1;
            this.vendorId_ = AppAgentConfigRequest$AgentConfigResponse.getVendorId(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasAccountEdition()) {
            this.bitField1_ |= 0x2;
            this.accountEdition_ = AppAgentConfigRequest$AgentConfigResponse.getAccountEdition(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasControllerVersion()) {
            this.bitField1_ |= 0x4;
            this.controllerVersion_ = AppAgentConfigRequest$AgentConfigResponse.getControllerVersion(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasControllerProfile()) {
            this.bitField1_ |= 0x8;
            this.controllerProfile_ = AppAgentConfigRequest$AgentConfigResponse.getControllerProfile(agentConfigResponse);
            this.onChanged();
        }
        // eumConfiguration and accountProfile merge recursively through their mergeX methods.
        if (agentConfigResponse.hasEumConfiguration()) {
            this.mergeEumConfiguration(agentConfigResponse.getEumConfiguration());
        }
        if (agentConfigResponse.hasAccountProfile()) {
            this.mergeAccountProfile(agentConfigResponse.getAccountProfile());
        }
        if (agentConfigResponse.hasStopReporter()) {
            this.setStopReporter(agentConfigResponse.getStopReporter());
        }
        if (agentConfigResponse.hasMaxMetricNameLength()) {
            this.setMaxMetricNameLength(agentConfigResponse.getMaxMetricNameLength());
        }
        // Same two-mode merge for process snapshot requests, using ownership bit 0x100 of
        // bitField1_.
        mergeProcessSnapshotRequests: {
            if (this.processSnapshotRequestsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse).isEmpty()) {
                    break mergeProcessSnapshotRequests;
                }
                if (this.processSnapshotRequests_.isEmpty()) {
                    this.processSnapshotRequests_ = AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse);
                    this.bitField1_ &= 0xFFFFFEFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureProcessSnapshotRequestsIsMutable();
                        this.processSnapshotRequests_.addAll(AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureProcessSnapshotRequestsIsMutable();
                    this.processSnapshotRequests_.addAll(AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeProcessSnapshotRequests;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse).isEmpty()) {
                if (this.processSnapshotRequestsBuilder_.isEmpty()) {
                    this.processSnapshotRequestsBuilder_.dispose();
                    this.processSnapshotRequestsBuilder_ = null;
                    this.processSnapshotRequests_ = AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse);
                    this.bitField1_ &= 0xFFFFFEFF;
                    this.processSnapshotRequestsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isProcessSnapshotRequestsFieldBuilderEnabled() ? this.getProcessSnapshotRequestsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.processSnapshotRequestsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse));
                    }
                }
                else {
                    this.processSnapshotRequestsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse));
                }
            }
        }
        // The three string fields here set bits 0x200, 0x400 and 0x800 of bitField1_.
        if (agentConfigResponse.hasAccountGUID()) {
            this.bitField1_ |= 0x200;
            this.accountGUID_ = AppAgentConfigRequest$AgentConfigResponse.getAccountGUID(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasControllerGUID()) {
            this.bitField1_ |= 0x400;
            this.controllerGUID_ = AppAgentConfigRequest$AgentConfigResponse.getControllerGUID(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasStatusMessage()) {
            this.bitField1_ |= 0x800;
            this.statusMessage_ = AppAgentConfigRequest$AgentConfigResponse.getStatusMessage(agentConfigResponse);
            this.onChanged();
        }
        // Booleans and numbers present in the other message overwrite ours through their setters,
        // which also set the bit and call onChanged.
        if (agentConfigResponse.hasInitialRegistrationAttempt()) {
            this.setInitialRegistrationAttempt(agentConfigResponse.getInitialRegistrationAttempt());
        }
        if (agentConfigResponse.hasNodeProperties()) {
            this.mergeNodeProperties(agentConfigResponse.getNodeProperties());
        }
        // accountKey copies the raw value and sets bit 0x4000 of bitField1_.
        if (agentConfigResponse.hasAccountKey()) {
            this.bitField1_ |= 0x4000;
            this.accountKey_ = AppAgentConfigRequest$AgentConfigResponse.getAccountKey(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasTransactionsTimestamp()) {
            this.setTransactionsTimestamp(agentConfigResponse.getTransactionsTimestamp());
        }
        if (agentConfigResponse.hasMaxDiscoveredTransactionsLimit()) {
            this.setMaxDiscoveredTransactionsLimit(agentConfigResponse.getMaxDiscoveredTransactionsLimit());
        }
        if (agentConfigResponse.hasAnalyticsEnabledTransactionsTimestamp()) {
            this.setAnalyticsEnabledTransactionsTimestamp(agentConfigResponse.getAnalyticsEnabledTransactionsTimestamp());
        }
        // Long list merge with ownership bit 0x40000 of bitField1_, following the same example as
        // the btIDs list.
        if (!AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.analyticsEnabledTransactions_.isEmpty()) {
                this.analyticsEnabledTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse);
                this.bitField1_ &= 0xFFFBFFFF;
                if (alwaysUseFieldBuilders) {
                    this.ensureAnalyticsEnabledTransactionsIsMutable();
                    this.analyticsEnabledTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse));
                }
            }
            else {
                this.ensureAnalyticsEnabledTransactionsIsMutable();
                this.analyticsEnabledTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse));
            }
            this.onChanged();
        }
        if (agentConfigResponse.hasCrossAppCorrelationEnabled()) {
            this.setCrossAppCorrelationEnabled(agentConfigResponse.getCrossAppCorrelationEnabled());
        }
        if (agentConfigResponse.hasAnalyticsDataGatherers()) {
            this.mergeAnalyticsDataGatherers(agentConfigResponse.getAnalyticsDataGatherers());
        }
        if (agentConfigResponse.hasAgentDisabled()) {
            this.setAgentDisabled(agentConfigResponse.getAgentDisabled());
        }
        if (agentConfigResponse.hasLogGuidInjectionConfigTimestamp()) {
            this.setLogGuidInjectionConfigTimestamp(agentConfigResponse.getLogGuidInjectionConfigTimestamp());
        }
        // Long list merge with ownership bit 0x800000 of bitField1_.
        if (!AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.logGuidInjectionEnabledTransactions_.isEmpty()) {
                this.logGuidInjectionEnabledTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse);
                this.bitField1_ &= 0xFF7FFFFF;
                if (alwaysUseFieldBuilders) {
                    this.ensureLogGuidInjectionEnabledTransactionsIsMutable();
                    this.logGuidInjectionEnabledTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse));
                }
            }
            else {
                this.ensureLogGuidInjectionEnabledTransactionsIsMutable();
                this.logGuidInjectionEnabledTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse));
            }
            this.onChanged();
        }
        if (agentConfigResponse.hasIsSuccess()) {
            this.setIsSuccess(agentConfigResponse.getIsSuccess());
        }
        // Two-mode merge for service endpoint definitions, ownership bit 0x2000000 of bitField1_.
        mergeServiceEndpointDefinitions: {
            if (this.serviceEndpointDefinitionsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse).isEmpty()) {
                    break mergeServiceEndpointDefinitions;
                }
                if (this.serviceEndpointDefinitions_.isEmpty()) {
                    this.serviceEndpointDefinitions_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse);
                    this.bitField1_ &= 0xFDFFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureServiceEndpointDefinitionsIsMutable();
                        this.serviceEndpointDefinitions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureServiceEndpointDefinitionsIsMutable();
                    this.serviceEndpointDefinitions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeServiceEndpointDefinitions;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse).isEmpty()) {
                if (this.serviceEndpointDefinitionsBuilder_.isEmpty()) {
                    this.serviceEndpointDefinitionsBuilder_.dispose();
                    this.serviceEndpointDefinitionsBuilder_ = null;
                    this.serviceEndpointDefinitions_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse);
                    this.bitField1_ &= 0xFDFFFFFF;
                    this.serviceEndpointDefinitionsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isServiceEndpointDefinitionsFieldBuilderEnabled() ? this.getServiceEndpointDefinitionsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.serviceEndpointDefinitionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse));
                    }
                }
                else {
                    this.serviceEndpointDefinitionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse));
                }
            }
        }
        // Two-mode merge for service endpoint match configs, ownership bit 0x4000000 of
        // bitField1_.
        mergeServiceEndpointMatchConfigs: {
            if (this.serviceEndpointMatchConfigsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse).isEmpty()) {
                    break mergeServiceEndpointMatchConfigs;
                }
                if (this.serviceEndpointMatchConfigs_.isEmpty()) {
                    this.serviceEndpointMatchConfigs_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse);
                    this.bitField1_ &= 0xFBFFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureServiceEndpointMatchConfigsIsMutable();
                        this.serviceEndpointMatchConfigs_.addAll(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureServiceEndpointMatchConfigsIsMutable();
                    this.serviceEndpointMatchConfigs_.addAll(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse));
                }
                this.onChanged();
                if (!alwaysUseFieldBuilders) {
                    break mergeServiceEndpointMatchConfigs;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse).isEmpty()) {
                if (this.serviceEndpointMatchConfigsBuilder_.isEmpty()) {
                    this.serviceEndpointMatchConfigsBuilder_.dispose();
                    this.serviceEndpointMatchConfigsBuilder_ = null;
                    this.serviceEndpointMatchConfigs_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse);
                    this.bitField1_ &= 0xFBFFFFFF;
                    this.serviceEndpointMatchConfigsBuilder_ = (AppAgentConfigRequest$AgentConfigResponse.isServiceEndpointMatchConfigsFieldBuilderEnabled() ? this.getServiceEndpointMatchConfigsFieldBuilder() : null);
                    if (alwaysUseFieldBuilders) {
                        this.serviceEndpointMatchConfigsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse));
                    }
                }
                else {
                    this.serviceEndpointMatchConfigsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse));
                }
            }
        }
        // analyticsDynamicServiceConfig is the last nested message merged.
        if (agentConfigResponse.hasAnalyticsDynamicServiceConfig()) {
            this.mergeAnalyticsDynamicServiceConfig(agentConfigResponse.getAnalyticsDynamicServiceConfig());
        }
        // Unknown fields of the other message are combined with ours, so fields this class has no
        // accessor for still survive the merge.
        this.mergeUnknownFields(agentConfigResponse.getUnknownFields());
        return this;
    }

  /**
   * Only matchPointConfigurations and informationPoints are checked, and each only when present,
   * so an absent nested message never makes the builder uninitialized. No other field is consulted
   * here.
   */
  public final boolean isInitialized()
  {
    if ((hasMatchPointConfigurations()) && (!getMatchPointConfigurations().isInitialized()))
    {
      return false;
    }
    if ((hasInformationPoints()) && (!getInformationPoints().isInitialized()))
    {
      return false;
    }
    return true;
  }

  /**
   * Parses a whole message from the stream, then merges it into this builder with the typed
   * mergeFrom, so parsed data is combined with what the builder already holds rather than
   * replacing it.
   */
  @Override
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentConfigRequest$AgentConfigResponse parsedMessage = null;
    try
    {
      // parsePartialFrom skips the initialization check, so a message missing nested required data
      // is still merged; build() reports that later.
      parsedMessage = (AppAgentConfigRequest$AgentConfigResponse)AppAgentConfigRequest$AgentConfigResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error the fields read so far are kept: the unfinished message is taken from the
      // exception, and the finally block merges it before the exception propagates.
      parsedMessage = (AppAgentConfigRequest$AgentConfigResponse)e.getUnfinishedMessage();
      throw e;
    } finally {
      // The null check covers the case where the exception carried no unfinished message; nothing
      // is merged then.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasIpConfig() {
    // Bit 0x1 of bitField0_ is set by the setters, mergeIpConfig and getIpConfigBuilder, and
    // cleared by clearIpConfig and clear. Comparing the masked value with 1 is the same as testing
    // it for non-zero.
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Reads through the nested builder when one exists, because ipConfig_ is null from then on.
   */
  public IpConfig getIpConfig() {
    if (this.ipConfigBuilder_ == null) {
      return this.ipConfig_;
    }
    return (IpConfig)this.ipConfigBuilder_.getMessage();
  }

  /**
   * The null check runs only when no nested builder exists; with one, the value goes straight to
   * setMessage.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setIpConfig(IpConfig value) {
    if (this.ipConfigBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.ipConfig_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.ipConfigBuilder_.setMessage(value); 
    }
    else {
      this.ipConfigBuilder_.setMessage(value);
    }
    // The presence bit is set on either path, so even a value equal to the default counts as
    // present afterwards.
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * Builds the passed builder right away, so later changes to that builder do not reach this
   * field.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setIpConfig(IpConfigBuilder builderForValue) {
    if (this.ipConfigBuilder_ == null) {
      this.ipConfig_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.ipConfigBuilder_.setMessage(builderForValue.build()); 
    }
    else {
      this.ipConfigBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * If the field is present and holds something other than the shared default, the two are
   * combined in a temporary builder with buildPartial, so fields set in value overwrite ours.
   * Otherwise value replaces the field outright. Example: with ipConfig never set, merging x
   * stores x itself without a copy.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeIpConfig(IpConfig value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.ipConfigBuilder_ == null) {
      if (((this.bitField0_ & 0x1) == 1) && (this.ipConfig_ != IpConfig.getDefaultInstance())) {
        this.ipConfig_ = IpConfig.newBuilder(this.ipConfig_).mergeFrom(value).buildPartial();
        if (enabled) this.ipConfig_ = value; 
      }
      else {
        this.ipConfig_ = value;
      }
      onChanged();
      if (enabled) this.ipConfigBuilder_.mergeFrom(value); 
    } else {
      this.ipConfigBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * -2 is ~0x1 in two's complement, so only ipConfig's presence bit is cleared.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearIpConfig() {
    if (this.ipConfigBuilder_ == null) {
      this.ipConfig_ = IpConfig.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.ipConfigBuilder_.clear(); 
    }
    else {
      this.ipConfigBuilder_.clear();
    }
    this.bitField0_ &= -2;
    return this;
  }

  /**
   * Marks the field present before handing out the nested builder, so even if the caller never
   * edits it, hasIpConfig turns true and build writes the value. The first call switches the field
   * into builder mode for the rest of this builder's life, since nothing sets the nested builder
   * back to null.
   */
  public IpConfigBuilder getIpConfigBuilder() {
    this.bitField0_ |= 1;
    onChanged();
    return (IpConfigBuilder)getIpConfigFieldBuilder().getBuilder();
  }

  /**
   * Gives read access without forcing builder mode, unlike getIpConfigBuilder.
   */
  public IpConfigOrBuilder getIpConfigOrBuilder() {
    if (this.ipConfigBuilder_ != null) {
      return (IpConfigOrBuilder)this.ipConfigBuilder_.getMessageOrBuilder();
    }
    return this.ipConfig_;
  }

  /**
   * Moves the current value into a new SingleFieldBuilder with this builder as parent, so edits
   * made through the nested builder call back into this one. isClean tells it whether this builder
   * has unbuilt changes. Nulling ipConfig_ afterwards leaves a single owner of the value.
   */
  private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> getIpConfigFieldBuilder()
  {
    if (this.ipConfigBuilder_ == null) {
      this.ipConfigBuilder_ = new SingleFieldBuilder(this.ipConfig_, getParentForChildren(), isClean());

      this.ipConfig_ = null;
    }
    return this.ipConfigBuilder_;
  }

  public boolean hasExitCallInfoReponse() {
    // Bit 0x2 in both the builder and the built message.
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * As with ipConfig, the plain field is read only while no nested builder exists.
   */
  public ExitCallInfoResponse getExitCallInfoReponse() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      return this.exitCallInfoReponse_;
    }
    return (ExitCallInfoResponse)this.exitCallInfoReponseBuilder_.getMessage();
  }

  /**
   * Same two paths as setIpConfig; a null value is rejected only on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setExitCallInfoReponse(ExitCallInfoResponse value) {
    if (this.exitCallInfoReponseBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exitCallInfoReponse_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.exitCallInfoReponseBuilder_.setMessage(value); 
    }
    else {
      this.exitCallInfoReponseBuilder_.setMessage(value);
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * The value is built from the given builder at call time; the builder type here is
   * SnapshotBuilder, which produces an ExitCallInfoResponse.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setExitCallInfoReponse(SnapshotBuilder builderForValue) {
    if (this.exitCallInfoReponseBuilder_ == null) {
      this.exitCallInfoReponse_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.exitCallInfoReponseBuilder_.setMessage(builderForValue.build());
    } else {
      this.exitCallInfoReponseBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * Merges into a present, non-default value through a temporary builder and buildPartial;
   * otherwise stores value directly. Bit 0x2 is set either way.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeExitCallInfoReponse(ExitCallInfoResponse value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.exitCallInfoReponseBuilder_ == null) {
      if (((this.bitField0_ & 0x2) == 2) && (this.exitCallInfoReponse_ != ExitCallInfoResponse.getDefaultInstance())) {
        this.exitCallInfoReponse_ = ExitCallInfoResponse.newBuilder(this.exitCallInfoReponse_).mergeFrom(value).buildPartial();
        if (enabled) this.exitCallInfoReponse_ = value; 
      }
      else {
        this.exitCallInfoReponse_ = value;
      }
      onChanged();
      if (enabled) this.exitCallInfoReponseBuilder_.mergeFrom(value); 
    } else {
      this.exitCallInfoReponseBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * -3 is ~0x2, clearing only this field's bit.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearExitCallInfoReponse() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      this.exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.exitCallInfoReponseBuilder_.clear(); 
    }
    else {
      this.exitCallInfoReponseBuilder_.clear();
    }
    this.bitField0_ &= -3;
    return this;
  }

  /**
   * Sets bit 0x2 and calls onChanged before creating the nested builder, so the field counts as
   * present even if the returned builder is never touched.
   */
  public SnapshotBuilder getExitCallInfoReponseBuilder() {
    this.bitField0_ |= 2;
    onChanged();
    return (SnapshotBuilder)getExitCallInfoReponseFieldBuilder().getBuilder();
  }

  public ExitCallInfoResponseOrBuilder getExitCallInfoReponseOrBuilder() {
    if (this.exitCallInfoReponseBuilder_ != null) {
      return (ExitCallInfoResponseOrBuilder)this.exitCallInfoReponseBuilder_.getMessageOrBuilder();
    }
    return this.exitCallInfoReponse_;
  }

  /**
   * The plain value, default or set, becomes the nested builder's starting message, and
   * exitCallInfoReponse_ turns null.
   */
  private SingleFieldBuilder<ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> getExitCallInfoReponseFieldBuilder() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      this.exitCallInfoReponseBuilder_ = new SingleFieldBuilder(this.exitCallInfoReponse_, getParentForChildren(), isClean());

      this.exitCallInfoReponse_ = null;
    }
    return this.exitCallInfoReponseBuilder_;
  }

  public boolean hasMatchPointConfigurations() {
    // Bit 0x4. When set, isInitialized also checks the nested value's own isInitialized.
    return (this.bitField0_ & 0x4) == 4;
  }

  public AppAgentConfigRequest$TransactionMatchPointConfigurations getMatchPointConfigurations() {
    if (this.matchPointConfigurationsBuilder_ == null) {
      return this.matchPointConfigurations_;
    }
    return (AppAgentConfigRequest$TransactionMatchPointConfigurations)this.matchPointConfigurationsBuilder_.getMessage();
  }

  /**
   * A value stored here is checked later by isInitialized and build, not now.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMatchPointConfigurations(AppAgentConfigRequest$TransactionMatchPointConfigurations value) {
    if (this.matchPointConfigurationsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.matchPointConfigurations_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.matchPointConfigurationsBuilder_.setMessage(value); 
    }
    else {
      this.matchPointConfigurationsBuilder_.setMessage(value);
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * Calls build() on the given builder, so an incomplete nested value can throw here already.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMatchPointConfigurations(AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder builderForValue) {
    if (this.matchPointConfigurationsBuilder_ == null) {
      this.matchPointConfigurations_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.matchPointConfigurationsBuilder_.setMessage(builderForValue.build());
    } else {
      this.matchPointConfigurationsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * Because presence is tested first, merging into a field that holds a non-default value only
   * because of an earlier clear cannot happen: clear resets it to the default instance.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeMatchPointConfigurations(AppAgentConfigRequest$TransactionMatchPointConfigurations value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.matchPointConfigurationsBuilder_ == null) {
      if (((this.bitField0_ & 0x4) == 4) && (this.matchPointConfigurations_ != AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance()))
      {
        this.matchPointConfigurations_ = 
          AppAgentConfigRequest$TransactionMatchPointConfigurations.newBuilder(this.matchPointConfigurations_).mergeFrom(value).buildPartial();
        if (enabled) this.matchPointConfigurations_ = value; 
      }
      else {
        this.matchPointConfigurations_ = value;
      }
      onChanged();
      if (enabled) this.matchPointConfigurationsBuilder_.mergeFrom(value); 
    } else {
      this.matchPointConfigurationsBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * -5 is ~0x4.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMatchPointConfigurations() {
    if (this.matchPointConfigurationsBuilder_ == null) {
      this.matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.matchPointConfigurationsBuilder_.clear(); 
    }
    else {
      this.matchPointConfigurationsBuilder_.clear();
    }
    this.bitField0_ &= -5;
    return this;
  }

  /**
   * Bit 0x4 and onChanged come first, then the nested builder is created if needed and returned.
   */
  public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder getMatchPointConfigurationsBuilder() {
    this.bitField0_ |= 4;
    onChanged();
    return (AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder)getMatchPointConfigurationsFieldBuilder().getBuilder();
  }

  public AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder getMatchPointConfigurationsOrBuilder() {
    if (this.matchPointConfigurationsBuilder_ != null) {
      return (AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder)this.matchPointConfigurationsBuilder_.getMessageOrBuilder();
    }
    return this.matchPointConfigurations_;
  }

  /**
   * Hands matchPointConfigurations_ to a new SingleFieldBuilder and nulls the plain field.
   */
  private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> getMatchPointConfigurationsFieldBuilder()
  {
    if (this.matchPointConfigurationsBuilder_ == null) {
      this.matchPointConfigurationsBuilder_ = new SingleFieldBuilder(this.matchPointConfigurations_, getParentForChildren(), isClean());

      this.matchPointConfigurations_ = null;
    }
    return this.matchPointConfigurationsBuilder_;
  }

  /**
   * Copies into a new ArrayList the first time the list must change, then sets bit 0x8 so later
   * writes reuse the copy. The copy is needed because the current list may be the immutable empty
   * list, a list adopted from a merged message, or one already handed to a built message.
   */
  private void ensureBtIDsForOnDemandSnapshotCollectionIsMutable() {
    if ((this.bitField0_ & 0x8) != 8) {
      this.btIDsForOnDemandSnapshotCollection_ = new ArrayList<>(this.btIDsForOnDemandSnapshotCollection_);
      this.bitField0_ |= 8;
    }
  }

  /**
   * The read-only view wraps whichever list is current. A later write that first replaces the list
   * with a copy is not seen through an earlier view.
   */
  public List<Long> getBtIDsForOnDemandSnapshotCollectionList() {
    return Collections.unmodifiableList(this.btIDsForOnDemandSnapshotCollection_);
  }

  /**
   * Size of the current list; the count never needs a copy.
   */
  public int getBtIDsForOnDemandSnapshotCollectionCount() {
    return this.btIDsForOnDemandSnapshotCollection_.size();
  }

  /**
   * Unboxes the stored Long. An index outside 0 to count-1 throws from the list.
   */
  public long getBtIDsForOnDemandSnapshotCollection(int index) {
    return this.btIDsForOnDemandSnapshotCollection_.get(index).longValue();
  }

  /**
   * Replaces one element; the index must already exist.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setBtIDsForOnDemandSnapshotCollection(int index, long value) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    this.btIDsForOnDemandSnapshotCollection_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Boxes the value and appends it after making the list private.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addBtIDsForOnDemandSnapshotCollection(long value) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    this.btIDsForOnDemandSnapshotCollection_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * GeneratedMessage.Builder.addAll appends each value to the private list.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBtIDsForOnDemandSnapshotCollection(Iterable<? extends Long> values) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    GeneratedMessage.Builder.addAll(values, this.btIDsForOnDemandSnapshotCollection_);
    onChanged();
    return this;
  }

  /**
   * -9 is ~0x8. Assigning the shared empty list instead of clearing in place leaves a list already
   * handed to a built message untouched.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearBtIDsForOnDemandSnapshotCollection() {
    this.btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
    this.bitField0_ &= -9;
    onChanged();
    return this;
  }

  public boolean hasMachineId() {
    // 0x10 is 16. buildPartial turns this bit into message bit 0x8.
    return (this.bitField0_ & 0x10) == 16;
  }

  public long getMachineId() {
    return this.machineId_;
  }

  /**
   * Marks presence even for 0, so hasMachineId then returns true and the built message reports the
   * field as set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMachineId(long value) {
    this.bitField0_ |= 16;
    this.machineId_ = value;
    onChanged();
    return this;
  }

  /**
   * -17 is ~0x10, clearing only machineId's bit before the value goes back to 0.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMachineId() {
    this.bitField0_ &= -17;
    this.machineId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasComponentId() {
    // 0x20 is 32; buildPartial turns it into message bit 0x10.
    return (this.bitField0_ & 0x20) == 32;
  }

  public long getComponentId() {
    return this.componentId_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setComponentId(long value) {
    this.bitField0_ |= 32;
    this.componentId_ = value;
    onChanged();
    return this;
  }

  /**
   * -33 is ~0x20.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearComponentId() {
    this.bitField0_ &= -33;
    this.componentId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasComponentNodeId() {
    // 0x40 is 64; message bit 0x20.
    return (this.bitField0_ & 0x40) == 64;
  }

  public long getComponentNodeId() {
    return this.componentNodeId_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setComponentNodeId(long value) {
    this.bitField0_ |= 64;
    this.componentNodeId_ = value;
    onChanged();
    return this;
  }

  /**
   * -65 is ~0x40.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearComponentNodeId() {
    this.bitField0_ &= -65;
    this.componentNodeId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasApplicationId() {
    // 0x80 is 128; message bit 0x40.
    return (this.bitField0_ & 0x80) == 128;
  }

  public long getApplicationId() {
    return this.applicationId_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setApplicationId(long value) {
    this.bitField0_ |= 128;
    this.applicationId_ = value;
    onChanged();
    return this;
  }

  /**
   * -129 is ~0x80.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearApplicationId() {
    this.bitField0_ &= -129;
    this.applicationId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasAppAgentInit() {
    // 0x100 is 256; message bit 0x80.
    return (this.bitField0_ & 0x100) == 256;
  }

  public boolean getAppAgentInit() {
    return this.appAgentInit_;
  }

  /**
   * Setting false still marks the field present, which differs from clearAppAgentInit.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentInit(boolean value) {
    this.bitField0_ |= 256;
    this.appAgentInit_ = value;
    onChanged();
    return this;
  }

  /**
   * -257 is ~0x100.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppAgentInit() {
    this.bitField0_ &= -257;
    this.appAgentInit_ = false;
    onChanged();
    return this;
  }

  public boolean hasReRegisterAppAgent() {
    // 0x200 is 512; message bit 0x100.
    return (this.bitField0_ & 0x200) == 512;
  }

  public boolean getReRegisterAppAgent() {
    return this.reRegisterAppAgent_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setReRegisterAppAgent(boolean value) {
    this.bitField0_ |= 512;
    this.reRegisterAppAgent_ = value;
    onChanged();
    return this;
  }

  /**
   * -513 is ~0x200.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearReRegisterAppAgent() {
    this.bitField0_ &= -513;
    this.reRegisterAppAgent_ = false;
    onChanged();
    return this;
  }

  public boolean hasBtConfigurations() {
    // 0x400 is 1024; message bit 0x200.
    return (this.bitField0_ & 0x400) == 1024;
  }

  public AppAgentConfigRequest$BTConfigurations getBtConfigurations() {
    if (this.btConfigurationsBuilder_ == null) {
      return this.btConfigurations_;
    }
    return (AppAgentConfigRequest$BTConfigurations)this.btConfigurationsBuilder_.getMessage();
  }

  /**
   * Null is rejected only on the plain-field path; with a nested builder, setMessage receives the
   * value.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setBtConfigurations(AppAgentConfigRequest$BTConfigurations value) {
    if (this.btConfigurationsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.btConfigurations_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.btConfigurationsBuilder_.setMessage(value); 
    }
    else {
      this.btConfigurationsBuilder_.setMessage(value);
    }
    this.bitField0_ |= 1024;
    return this;
  }

  /**
   * Builds the given nested builder at call time and stores the result.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setBtConfigurations(AppAgentConfigRequest$BTConfigurations$Builder builderForValue) {
    if (this.btConfigurationsBuilder_ == null) {
      this.btConfigurations_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.btConfigurationsBuilder_.setMessage(builderForValue.build());
    } else {
      this.btConfigurationsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 1024;
    return this;
  }

    /**
     * If the field is present and not the default instance, the incoming value is merged into a
     * copy of ours with buildPartial. Otherwise it replaces the field. Bit 0x400 is set on every
     * path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeBtConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.btConfigurationsBuilder_ == null) {
            if (((this.bitField0_ & 0x400) == 1024) && (this.btConfigurations_ != AppAgentConfigRequest$BTConfigurations.getDefaultInstance())) {
                this.btConfigurations_ = AppAgentConfigRequest$BTConfigurations.newBuilder(this.btConfigurations_)
                        .mergeFrom(paramAppAgentConfigRequest$BTConfigurations)
                        .buildPartial();
                if (bool) {
                    this.btConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
                }
            } else {
                this.btConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            }
            onChanged();
            if (bool) {
                this.btConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.btConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
        }
        this.bitField0_ |= 1024;
        return this;
    }

    /**
     * 0xFFFFFBFF is ~0x400.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBtConfigurations() {
        if (this.btConfigurationsBuilder_ == null) {
            this.btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.btConfigurationsBuilder_.clear();
            }
        } else {
            this.btConfigurationsBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFBFF;
        return this;
    }

    /**
     * Sets bit 0x400 and returns the nested builder, creating it on the first call.
     */
    public AppAgentConfigRequest$BTConfigurations$Builder getBtConfigurationsBuilder() {
        this.bitField0_ |= 1024;
        onChanged();
        return ((AppAgentConfigRequest$BTConfigurations$Builder) getBtConfigurationsFieldBuilder().getBuilder());
    }

    /**
     * Reads from the nested builder when there is one, otherwise returns the plain message, which
     * also satisfies the OrBuilder interface.
     */
    public AppAgentConfigRequest$BTConfigurationsOrBuilder getBtConfigurationsOrBuilder() {
        if (this.btConfigurationsBuilder_ != null) {
            return this.btConfigurationsBuilder_.getMessageOrBuilder();
        }
        return this.btConfigurations_;
    }

    /**
     * The plain value moves into a new SingleFieldBuilder and btConfigurations_ becomes null.
     */
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> getBtConfigurationsFieldBuilder() {
        if (this.btConfigurationsBuilder_ == null) {
            this.btConfigurationsBuilder_ = new SingleFieldBuilder(this.btConfigurations_, getParentForChildren(), isClean());
            this.btConfigurations_ = null;
        }
        return this.btConfigurationsBuilder_;
    }

    public boolean hasNonOriginatingBTConfigurations() {
        // 0x800 is 2048; message bit 0x400.
        return (this.bitField0_ & 0x800) == 2048;
    }

    public AppAgentConfigRequest$BTConfigurations getNonOriginatingBTConfigurations() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            return this.nonOriginatingBTConfigurations_;
        }
        return (AppAgentConfigRequest$BTConfigurations) this.nonOriginatingBTConfigurationsBuilder_.getMessage();
    }

    /**
     * Separate field of the same type as btConfigurations; it never reads or writes
     * btConfigurations_.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            if (paramAppAgentConfigRequest$BTConfigurations == null) {
                throw new NullPointerException();
            }
            this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations);
        }
        this.bitField0_ |= 2048;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations$Builder paramAppAgentConfigRequest$BTConfigurations$Builder) {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations$Builder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations$Builder.build());
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations$Builder.build());
        }
        this.bitField0_ |= 2048;
        return this;
    }

    /**
     * Combines with an existing non-default value or replaces it, then sets bit 0x800.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            if (((this.bitField0_ & 0x800) == 2048) && (this.nonOriginatingBTConfigurations_ != AppAgentConfigRequest$BTConfigurations.getDefaultInstance())) {
                this.nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations
                        .newBuilder(this.nonOriginatingBTConfigurations_)
                        .mergeFrom(paramAppAgentConfigRequest$BTConfigurations)
                        .buildPartial();
                if (bool) {
                    this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
                }
            } else {
                this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            }
            onChanged();
            if (bool) {
                this.nonOriginatingBTConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
        }
        this.bitField0_ |= 2048;
        return this;
    }

    /**
     * 0xFFFFF7FF is ~0x800.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearNonOriginatingBTConfigurations() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.clear();
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFF7FF;
        return this;
    }

    /**
     * Sets bit 0x800 before handing out the nested builder.
     */
    public AppAgentConfigRequest$BTConfigurations$Builder getNonOriginatingBTConfigurationsBuilder() {
        this.bitField0_ |= 2048;
        onChanged();
        return ((AppAgentConfigRequest$BTConfigurations$Builder) getNonOriginatingBTConfigurationsFieldBuilder().getBuilder());
    }

    public AppAgentConfigRequest$BTConfigurationsOrBuilder getNonOriginatingBTConfigurationsOrBuilder() {
        if (this.nonOriginatingBTConfigurationsBuilder_ != null) {
            return this.nonOriginatingBTConfigurationsBuilder_.getMessageOrBuilder();
        }
        return this.nonOriginatingBTConfigurations_;
    }

    /**
     * Moves nonOriginatingBTConfigurations_ into a new nested builder and nulls it.
     */
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> getNonOriginatingBTConfigurationsFieldBuilder() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurationsBuilder_ = new SingleFieldBuilder(this.nonOriginatingBTConfigurations_, getParentForChildren(), isClean());
            this.nonOriginatingBTConfigurations_ = null;
        }
        return this.nonOriginatingBTConfigurationsBuilder_;
    }

    public boolean hasCallgraphConfig() {
        // 0x1000 is 4096; message bit 0x800.
        return (this.bitField0_ & 0x1000) == 4096;
    }

    public CallgraphConfig getCallgraphConfig() {
        if (this.callgraphConfigBuilder_ == null) {
            return this.callgraphConfig_;
        }
        return (CallgraphConfig) this.callgraphConfigBuilder_.getMessage();
    }

    /**
     * A null value throws NullPointerException on the plain-field path before anything changes.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setCallgraphConfig(CallgraphConfig paramCallgraphConfig) {
        if (this.callgraphConfigBuilder_ == null) {
            if (paramCallgraphConfig == null) {
                throw new NullPointerException();
            }
            this.callgraphConfig_ = paramCallgraphConfig;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.setMessage(paramCallgraphConfig);
            }
        } else {
            this.callgraphConfigBuilder_.setMessage(paramCallgraphConfig);
        }
        this.bitField0_ |= 4096;
        return this;
    }

    /**
     * The builder type is FilterSettingsBuilder, whose build() produces the CallgraphConfig stored
     * here.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setCallgraphConfig(FilterSettingsBuilder paramFilterSettingsBuilder) {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfig_ = paramFilterSettingsBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.setMessage(paramFilterSettingsBuilder.build());
            }
        } else {
            this.callgraphConfigBuilder_.setMessage(paramFilterSettingsBuilder.build());
        }
        this.bitField0_ |= 4096;
        return this;
    }

    /**
     * Same merge rule as the other nested messages: combine when present and not default,
     * otherwise replace.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeCallgraphConfig(CallgraphConfig paramCallgraphConfig) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.callgraphConfigBuilder_ == null) {
            if (((this.bitField0_ & 0x1000) == 4096) && (this.callgraphConfig_ != CallgraphConfig.getDefaultInstance())) {
                this.callgraphConfig_ = CallgraphConfig.newBuilder(this.callgraphConfig_).mergeFrom(paramCallgraphConfig).buildPartial();
                if (bool) {
                    this.callgraphConfig_ = paramCallgraphConfig;
                }
            } else {
                this.callgraphConfig_ = paramCallgraphConfig;
            }
            onChanged();
            if (bool) {
                this.callgraphConfigBuilder_.mergeFrom(paramCallgraphConfig);
            }
        } else {
            this.callgraphConfigBuilder_.mergeFrom(paramCallgraphConfig);
        }
        this.bitField0_ |= 4096;
        return this;
    }

    /**
     * 0xFFFFEFFF is ~0x1000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearCallgraphConfig() {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfig_ = CallgraphConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.clear();
            }
        } else {
            this.callgraphConfigBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFEFFF;
        return this;
    }

    /**
     * Sets bit 0x1000, calls onChanged, and returns the nested builder.
     */
    public FilterSettingsBuilder getCallgraphConfigBuilder() {
        this.bitField0_ |= 4096;
        onChanged();
        return ((FilterSettingsBuilder) getCallgraphConfigFieldBuilder().getBuilder());
    }

    public CallgraphConfigOrBuilder getCallgraphConfigOrBuilder() {
        if (this.callgraphConfigBuilder_ != null) {
            return (CallgraphConfigOrBuilder) this.callgraphConfigBuilder_.getMessageOrBuilder();
        }
        return this.callgraphConfig_;
    }

    /**
     * Hands callgraphConfig_ to a new SingleFieldBuilder and nulls the plain field.
     */
    private SingleFieldBuilder<CallgraphConfig, FilterSettingsBuilder, CallgraphConfigOrBuilder> getCallgraphConfigFieldBuilder() {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfigBuilder_ = new SingleFieldBuilder(this.callgraphConfig_, getParentForChildren(), isClean());
            this.callgraphConfig_ = null;
        }
        return this.callgraphConfigBuilder_;
    }

    public boolean hasAppConfigTimestamp() {
        // 0x2000 is 8192; message bit 0x1000.
        return (this.bitField0_ & 0x2000) == 8192;
    }

    public long getAppConfigTimestamp() {
        return this.appConfigTimestamp_;
    }

    /**
     * Any long is accepted and marks the field present.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppConfigTimestamp(long paramLong) {
        this.bitField0_ |= 8192;
        this.appConfigTimestamp_ = paramLong;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFDFFF is ~0x2000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppConfigTimestamp() {
        this.bitField0_ &= 0xFFFFDFFF;
        this.appConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasSlaQuietTimeMinutes() {
        // 0x4000 is 16384; message bit 0x2000.
        return (this.bitField0_ & 0x4000) == 16384;
    }

    public int getSlaQuietTimeMinutes() {
        return this.slaQuietTimeMinutes_;
    }

    /**
     * Stores any int, including negative values, and marks the field present.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setSlaQuietTimeMinutes(int paramInt) {
        this.bitField0_ |= 16384;
        this.slaQuietTimeMinutes_ = paramInt;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFBFFF is ~0x4000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearSlaQuietTimeMinutes() {
        this.bitField0_ &= 0xFFFFBFFF;
        this.slaQuietTimeMinutes_ = 0;
        onChanged();
        return this;
    }

    public boolean hasErrorConfiguration() {
        // 0x8000 is 32768; message bit 0x4000.
        return (this.bitField0_ & 0x8000) == 32768;
    }

    public ErrorConfiguration2 getErrorConfiguration() {
        if (this.errorConfigurationBuilder_ == null) {
            return this.errorConfiguration_;
        }
        return (ErrorConfiguration2) this.errorConfigurationBuilder_.getMessage();
    }

    /**
     * Null is rejected only when no nested builder exists.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setErrorConfiguration(ErrorConfiguration2 paramErrorConfiguration2) {
        if (this.errorConfigurationBuilder_ == null) {
            if (paramErrorConfiguration2 == null) {
                throw new NullPointerException();
            }
            this.errorConfiguration_ = paramErrorConfiguration2;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.setMessage(paramErrorConfiguration2);
            }
        } else {
            this.errorConfigurationBuilder_.setMessage(paramErrorConfiguration2);
        }
        this.bitField0_ |= 32768;
        return this;
    }

    /**
     * Builds the SettingsMessageBuilder right away; the result is an ErrorConfiguration2.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setErrorConfiguration(SettingsMessageBuilder paramSettingsMessageBuilder) {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfiguration_ = paramSettingsMessageBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.setMessage(paramSettingsMessageBuilder.build());
            }
        } else {
            this.errorConfigurationBuilder_.setMessage(paramSettingsMessageBuilder.build());
        }
        this.bitField0_ |= 32768;
        return this;
    }

    /**
     * Merges into a present, non-default value or replaces it, then sets bit 0x8000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeErrorConfiguration(ErrorConfiguration2 paramErrorConfiguration2) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.errorConfigurationBuilder_ == null) {
            if (((this.bitField0_ & 0x8000) == 32768) && (this.errorConfiguration_ != ErrorConfiguration2.getDefaultInstance())) {
                this.errorConfiguration_ = ErrorConfiguration2.newBuilder(this.errorConfiguration_).mergeFrom(paramErrorConfiguration2).buildPartial();
                if (bool) {
                    this.errorConfiguration_ = paramErrorConfiguration2;
                }
            } else {
                this.errorConfiguration_ = paramErrorConfiguration2;
            }
            onChanged();
            if (bool) {
                this.errorConfigurationBuilder_.mergeFrom(paramErrorConfiguration2);
            }
        } else {
            this.errorConfigurationBuilder_.mergeFrom(paramErrorConfiguration2);
        }
        this.bitField0_ |= 32768;
        return this;
    }

    /**
     * 0xFFFF7FFF is ~0x8000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearErrorConfiguration() {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.clear();
            }
        } else {
            this.errorConfigurationBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFF7FFF;
        return this;
    }

    /**
     * Marks the field present and returns its nested builder.
     */
    public SettingsMessageBuilder getErrorConfigurationBuilder() {
        this.bitField0_ |= 32768;
        onChanged();
        return ((SettingsMessageBuilder) getErrorConfigurationFieldBuilder().getBuilder());
    }

    public ErrorConfigurationOrBuilder getErrorConfigurationOrBuilder() {
        if (this.errorConfigurationBuilder_ != null) {
            return (ErrorConfigurationOrBuilder) this.errorConfigurationBuilder_.getMessageOrBuilder();
        }
        return this.errorConfiguration_;
    }

    /**
     * Moves errorConfiguration_ into a new nested builder and nulls it.
     */
    private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> getErrorConfigurationFieldBuilder() {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfigurationBuilder_ = new SingleFieldBuilder(this.errorConfiguration_, getParentForChildren(), isClean());
            this.errorConfiguration_ = null;
        }
        return this.errorConfigurationBuilder_;
    }

    public boolean hasStallConfiguration() {
        // 0x10000 is 65536; message bit 0x8000.
        return (this.bitField0_ & 0x10000) == 65536;
    }

    public StallConfiguration2 getStallConfiguration() {
        if (this.stallConfigurationBuilder_ == null) {
            return this.stallConfiguration_;
        }
        return (StallConfiguration2) this.stallConfigurationBuilder_.getMessage();
    }

    /**
     * Null is rejected on the plain-field path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setStallConfiguration(StallConfiguration2 paramStallConfiguration2) {
        if (this.stallConfigurationBuilder_ == null) {
            if (paramStallConfiguration2 == null) {
                throw new NullPointerException();
            }
            this.stallConfiguration_ = paramStallConfiguration2;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.setMessage(paramStallConfiguration2);
            }
        } else {
            this.stallConfigurationBuilder_.setMessage(paramStallConfiguration2);
        }
        this.bitField0_ |= 65536;
        return this;
    }

    /**
     * Builds the given SettingsBuilder and stores the StallConfiguration2 it produces.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setStallConfiguration(SettingsBuilder paramSettingsBuilder) {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfiguration_ = paramSettingsBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.setMessage(paramSettingsBuilder.build());
            }
        } else {
            this.stallConfigurationBuilder_.setMessage(paramSettingsBuilder.build());
        }
        this.bitField0_ |= 65536;
        return this;
    }

    /**
     * Same combine-or-replace rule, then bit 0x10000 is set.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeStallConfiguration(StallConfiguration2 paramStallConfiguration2) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.stallConfigurationBuilder_ == null) {
            if (((this.bitField0_ & 0x10000) == 65536) && (this.stallConfiguration_ != StallConfiguration2.getDefaultInstance())) {
                this.stallConfiguration_ = StallConfiguration2.newBuilder(this.stallConfiguration_).mergeFrom(paramStallConfiguration2).buildPartial();
                if (bool) {
                    this.stallConfiguration_ = paramStallConfiguration2;
                }
            } else {
                this.stallConfiguration_ = paramStallConfiguration2;
            }
            onChanged();
            if (bool) {
                this.stallConfigurationBuilder_.mergeFrom(paramStallConfiguration2);
            }
        } else {
            this.stallConfigurationBuilder_.mergeFrom(paramStallConfiguration2);
        }
        this.bitField0_ |= 65536;
        return this;
    }

    /**
     * 0xFFFEFFFF is ~0x10000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearStallConfiguration() {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfiguration_ = StallConfiguration2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.clear();
            }
        } else {
            this.stallConfigurationBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFEFFFF;
        return this;
    }

    /**
     * Sets bit 0x10000 and returns the nested builder.
     */
    public SettingsBuilder getStallConfigurationBuilder() {
        this.bitField0_ |= 65536;
        onChanged();
        return ((SettingsBuilder) getStallConfigurationFieldBuilder().getBuilder());
    }

    public SettingsOrBuilder4 getStallConfigurationOrBuilder() {
        if (this.stallConfigurationBuilder_ != null) {
            return (SettingsOrBuilder4) this.stallConfigurationBuilder_.getMessageOrBuilder();
        }
        return this.stallConfiguration_;
    }

    /**
     * Moves stallConfiguration_ into a new nested builder and nulls it.
     */
    private SingleFieldBuilder<StallConfiguration2, SettingsBuilder, SettingsOrBuilder4> getStallConfigurationFieldBuilder() {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfigurationBuilder_ = new SingleFieldBuilder(this.stallConfiguration_, getParentForChildren(), isClean());
            this.stallConfiguration_ = null;
        }
        return this.stallConfigurationBuilder_;
    }

    public boolean hasInstrumentationLevel() {
        // 0x20000 is 131072; message bit 0x10000.
        return (this.bitField0_ & 0x20000) == 131072;
    }

  
  /**
   * If the field holds a ByteString, it is decoded as UTF-8 and the String is written back, so the
   * next call skips the decoding.
   */
  public String getInstrumentationLevel()
  {
    Object ref = this.instrumentationLevel_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString)ref).toStringUtf8();
      this.instrumentationLevel_ = s;
      return s;
    }
    return (String)ref;
  }

  
  /**
   * The reverse of getInstrumentationLevel: a String is encoded to UTF-8 once and the ByteString
   * is cached in the field.
   */
  public ByteString getInstrumentationLevelBytes()
  {
    Object ref = this.instrumentationLevel_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.instrumentationLevel_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  
  /**
   * Rejects null, then stores the String and marks the field present.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInstrumentationLevel(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20000;
    this.instrumentationLevel_ = value;
    onChanged();
    return this;
  }

  
  /**
   * Resets to the default message's value rather than a literal, and 0xFFFDFFFF clears only bit
   * 0x20000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearInstrumentationLevel()
  {
    this.bitField0_ &= 0xFFFDFFFF;
    this.instrumentationLevel_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getInstrumentationLevel();
    onChanged();
    return this;
  }

  
  /**
   * Stores the bytes as given; getInstrumentationLevel decodes them later.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInstrumentationLevelBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20000;
    this.instrumentationLevel_ = value;
    onChanged();
    return this;
  }

  
  public boolean hasDataGatherers()
  {
    // 0x40000 is 262144; message bit 0x20000.
    return (this.bitField0_ & 0x40000) == 262144;
  }

  
  public DataGatherers getDataGatherers()
  {
    if (this.dataGatherersBuilder_ == null) {
      return this.dataGatherers_;
    }
    return (DataGatherers)this.dataGatherersBuilder_.getMessage();
  }

  
  /**
   * Null is rejected only when no nested builder exists.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setDataGatherers(DataGatherers value)
  {
    if (this.dataGatherersBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.dataGatherers_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.dataGatherersBuilder_.setMessage(value);
      }
    }
    else
    {
      this.dataGatherersBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x40000;
    return this;
  }

  
  /**
   * Builds the given EntityMessageBuilder and stores the DataGatherers it returns.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setDataGatherers(EntityMessageBuilder builderForValue)
  {
    if (this.dataGatherersBuilder_ == null)
    {
      this.dataGatherers_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.dataGatherersBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.dataGatherersBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x40000;
    return this;
  }

  
  /**
   * Merges into a present, non-default value with a temporary builder, otherwise stores value,
   * then sets bit 0x40000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeDataGatherers(DataGatherers value)
  {
    if (this.dataGatherersBuilder_ == null)
    {
      if (((this.bitField0_ & 0x40000) == 262144) && (this.dataGatherers_ != DataGatherers.getDefaultInstance()))
      {
        this.dataGatherers_ = DataGatherers.newBuilder(this.dataGatherers_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.dataGatherers_ = value;
        }
      }
      else
      {
        this.dataGatherers_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.dataGatherersBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.dataGatherersBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x40000;
    return this;
  }

  
  /**
   * 0xFFFBFFFF is ~0x40000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearDataGatherers()
  {
    if (this.dataGatherersBuilder_ == null)
    {
      this.dataGatherers_ = DataGatherers.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.dataGatherersBuilder_.clear();
      }
    }
    else
    {
      this.dataGatherersBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFBFFFF;
    return this;
  }

  
  /**
   * Sets bit 0x40000 before returning the nested builder.
   */
  public EntityMessageBuilder getDataGatherersBuilder()
  {
    this.bitField0_ |= 0x40000;
    onChanged();
    return (EntityMessageBuilder)getDataGatherersFieldBuilder().getBuilder();
  }

  
  public DataGatherersOrBuilder getDataGatherersOrBuilder()
  {
    if (this.dataGatherersBuilder_ != null) {
      return (DataGatherersOrBuilder)this.dataGatherersBuilder_.getMessageOrBuilder();
    }
    return this.dataGatherers_;
  }

  
  /**
   * Moves dataGatherers_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> getDataGatherersFieldBuilder()
  {
    if (this.dataGatherersBuilder_ == null)
    {
      this.dataGatherersBuilder_ = new SingleFieldBuilder(this.dataGatherers_, getParentForChildren(), isClean());
      
      this.dataGatherers_ = null;
    }
    return this.dataGatherersBuilder_;
  }

  
  public boolean hasInformationPoints()
  {
    // 0x80000 is 524288; message bit 0x40000. When set, isInitialized also checks this nested
    // value.
    return (this.bitField0_ & 0x80000) == 524288;
  }

  
  public AppAgentConfigRequest$InformationPointDefinitions getInformationPoints()
  {
    if (this.informationPointsBuilder_ == null) {
      return this.informationPoints_;
    }
    return (AppAgentConfigRequest$InformationPointDefinitions)this.informationPointsBuilder_.getMessage();
  }

  
  /**
   * The stored value is checked later by isInitialized, not at set time.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInformationPoints(AppAgentConfigRequest$InformationPointDefinitions value)
  {
    if (this.informationPointsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.informationPoints_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.informationPointsBuilder_.setMessage(value);
      }
    }
    else
    {
      this.informationPointsBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x80000;
    return this;
  }

  
  /**
   * Calls build() on the given builder, which can throw if that nested value is incomplete.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInformationPoints(AppAgentConfigRequest$InformationPointDefinitions$Builder builderForValue)
  {
    if (this.informationPointsBuilder_ == null)
    {
      this.informationPoints_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.informationPointsBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.informationPointsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x80000;
    return this;
  }

  
  /**
   * Combine-or-replace as for the other nested fields, then bit 0x80000 is set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeInformationPoints(AppAgentConfigRequest$InformationPointDefinitions value)
  {
    if (this.informationPointsBuilder_ == null)
    {
      if (((this.bitField0_ & 0x80000) == 524288) && (this.informationPoints_ != AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance()))
      {
        this.informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.newBuilder(this.informationPoints_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.informationPoints_ = value;
        }
      }
      else
      {
        this.informationPoints_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.informationPointsBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.informationPointsBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x80000;
    return this;
  }

  
  /**
   * 0xFFF7FFFF is ~0x80000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearInformationPoints()
  {
    if (this.informationPointsBuilder_ == null)
    {
      this.informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.informationPointsBuilder_.clear();
      }
    }
    else
    {
      this.informationPointsBuilder_.clear();
    }
    this.bitField0_ &= 0xFFF7FFFF;
    return this;
  }

  
  /**
   * Sets bit 0x80000 and returns the nested builder.
   */
  public AppAgentConfigRequest$InformationPointDefinitions$Builder getInformationPointsBuilder()
  {
    this.bitField0_ |= 0x80000;
    onChanged();
    return (AppAgentConfigRequest$InformationPointDefinitions$Builder)getInformationPointsFieldBuilder().getBuilder();
  }

  
  public AppAgentConfigRequest$InformationPointDefinitionsOrBuilder getInformationPointsOrBuilder()
  {
    if (this.informationPointsBuilder_ != null) {
      return (AppAgentConfigRequest$InformationPointDefinitionsOrBuilder)this.informationPointsBuilder_.getMessageOrBuilder();
    }
    return this.informationPoints_;
  }

  
  /**
   * Moves informationPoints_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<AppAgentConfigRequest$InformationPointDefinitions, AppAgentConfigRequest$InformationPointDefinitions$Builder, AppAgentConfigRequest$InformationPointDefinitionsOrBuilder> getInformationPointsFieldBuilder()
  {
    if (this.informationPointsBuilder_ == null)
    {
      this.informationPointsBuilder_ = new SingleFieldBuilder(this.informationPoints_, getParentForChildren(), isClean());
      
      this.informationPoints_ = null;
    }
    return this.informationPointsBuilder_;
  }

  
  public boolean hasCustomExitPointDefinitions()
  {
    // 0x100000 is 1048576; message bit 0x80000.
    return (this.bitField0_ & 0x100000) == 1048576;
  }

  
  public CustomExitPointDefinitions getCustomExitPointDefinitions()
  {
    if (this.customExitPointDefinitionsBuilder_ == null) {
      return this.customExitPointDefinitions_;
    }
    return (CustomExitPointDefinitions)this.customExitPointDefinitionsBuilder_.getMessage();
  }

  
  /**
   * Null is rejected on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setCustomExitPointDefinitions(CustomExitPointDefinitions value)
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.customExitPointDefinitions_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.customExitPointDefinitionsBuilder_.setMessage(value);
      }
    }
    else
    {
      this.customExitPointDefinitionsBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x100000;
    return this;
  }

  
  /**
   * Builds the given EntityListBuilder and stores the CustomExitPointDefinitions it returns.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setCustomExitPointDefinitions(EntityListBuilder builderForValue)
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      this.customExitPointDefinitions_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.customExitPointDefinitionsBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.customExitPointDefinitionsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x100000;
    return this;
  }

  
  /**
   * Combine-or-replace, then bit 0x100000 is set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeCustomExitPointDefinitions(CustomExitPointDefinitions value)
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      if (((this.bitField0_ & 0x100000) == 1048576) && (this.customExitPointDefinitions_ != CustomExitPointDefinitions.getDefaultInstance()))
      {
        this.customExitPointDefinitions_ = CustomExitPointDefinitions.newBuilder(this.customExitPointDefinitions_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.customExitPointDefinitions_ = value;
        }
      }
      else
      {
        this.customExitPointDefinitions_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.customExitPointDefinitionsBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.customExitPointDefinitionsBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x100000;
    return this;
  }

  
  /**
   * 0xFFEFFFFF is ~0x100000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearCustomExitPointDefinitions()
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      this.customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.customExitPointDefinitionsBuilder_.clear();
      }
    }
    else
    {
      this.customExitPointDefinitionsBuilder_.clear();
    }
    this.bitField0_ &= 0xFFEFFFFF;
    return this;
  }

  
  /**
   * Sets bit 0x100000 and returns the nested builder.
   */
  public EntityListBuilder getCustomExitPointDefinitionsBuilder()
  {
    this.bitField0_ |= 0x100000;
    onChanged();
    return (EntityListBuilder)getCustomExitPointDefinitionsFieldBuilder().getBuilder();
  }

  
  public CustomExitPointDefinitionsOrBuilder getCustomExitPointDefinitionsOrBuilder()
  {
    if (this.customExitPointDefinitionsBuilder_ != null) {
      return (CustomExitPointDefinitionsOrBuilder)this.customExitPointDefinitionsBuilder_.getMessageOrBuilder();
    }
    return this.customExitPointDefinitions_;
  }

  
  /**
   * Moves customExitPointDefinitions_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<CustomExitPointDefinitions, EntityListBuilder, CustomExitPointDefinitionsOrBuilder> getCustomExitPointDefinitionsFieldBuilder()
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      this.customExitPointDefinitionsBuilder_ = new SingleFieldBuilder(this.customExitPointDefinitions_, getParentForChildren(), isClean());
      
      this.customExitPointDefinitions_ = null;
    }
    return this.customExitPointDefinitionsBuilder_;
  }

  
  public boolean hasMemoryConfiguration()
  {
    // 0x200000 is 2097152; message bit 0x100000.
    return (this.bitField0_ & 0x200000) == 2097152;
  }

  
  public MemoryConfiguration2 getMemoryConfiguration()
  {
    if (this.memoryConfigurationBuilder_ == null) {
      return this.memoryConfiguration_;
    }
    return (MemoryConfiguration2)this.memoryConfigurationBuilder_.getMessage();
  }

  
  /**
   * Null is rejected on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMemoryConfiguration(MemoryConfiguration2 value)
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.memoryConfiguration_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.memoryConfigurationBuilder_.setMessage(value);
      }
    }
    else
    {
      this.memoryConfigurationBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x200000;
    return this;
  }

  
  /**
   * Builds the given ItemBatchBuilder and stores the MemoryConfiguration2 it returns.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMemoryConfiguration(ItemBatchBuilder builderForValue)
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      this.memoryConfiguration_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.memoryConfigurationBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.memoryConfigurationBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x200000;
    return this;
  }

  
  /**
   * Combine-or-replace, then bit 0x200000 is set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeMemoryConfiguration(MemoryConfiguration2 value)
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      if (((this.bitField0_ & 0x200000) == 2097152) && (this.memoryConfiguration_ != MemoryConfiguration2.getDefaultInstance()))
      {
        this.memoryConfiguration_ = MemoryConfiguration2.newBuilder(this.memoryConfiguration_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.memoryConfiguration_ = value;
        }
      }
      else
      {
        this.memoryConfiguration_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.memoryConfigurationBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.memoryConfigurationBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x200000;
    return this;
  }

  
  /**
   * 0xFFDFFFFF is ~0x200000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMemoryConfiguration()
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      this.memoryConfiguration_ = MemoryConfiguration2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.memoryConfigurationBuilder_.clear();
      }
    }
    else
    {
      this.memoryConfigurationBuilder_.clear();
    }
    this.bitField0_ &= 0xFFDFFFFF;
    return this;
  }

  
  /**
   * Sets bit 0x200000 and returns the nested builder.
   */
  public ItemBatchBuilder getMemoryConfigurationBuilder()
  {
    this.bitField0_ |= 0x200000;
    onChanged();
    return (ItemBatchBuilder)getMemoryConfigurationFieldBuilder().getBuilder();
  }

  
  public MemoryConfigurationOrBuilder getMemoryConfigurationOrBuilder()
  {
    if (this.memoryConfigurationBuilder_ != null) {
      return (MemoryConfigurationOrBuilder)this.memoryConfigurationBuilder_.getMessageOrBuilder();
    }
    return this.memoryConfiguration_;
  }

  
  /**
   * Moves memoryConfiguration_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<MemoryConfiguration2, ItemBatchBuilder, MemoryConfigurationOrBuilder> getMemoryConfigurationFieldBuilder()
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      this.memoryConfigurationBuilder_ = new SingleFieldBuilder(this.memoryConfiguration_, getParentForChildren(), isClean());
      
      this.memoryConfiguration_ = null;
    }
    return this.memoryConfigurationBuilder_;
  }

  
  public boolean hasApplicationDiagnosticDataInfo()
  {
    // 0x400000 is 4194304; message bit 0x200000.
    return (this.bitField0_ & 0x400000) == 4194304;
  }

  
  public ApplicationDiagnosticDataInfo getApplicationDiagnosticDataInfo()
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null) {
      return this.applicationDiagnosticDataInfo_;
    }
    return (ApplicationDiagnosticDataInfo)this.applicationDiagnosticDataInfoBuilder_.getMessage();
  }

  
  /**
   * Null is rejected on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setApplicationDiagnosticDataInfo(ApplicationDiagnosticDataInfo value)
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.applicationDiagnosticDataInfo_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.applicationDiagnosticDataInfoBuilder_.setMessage(value);
      }
    }
    else
    {
      this.applicationDiagnosticDataInfoBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x400000;
    return this;
  }

  
  /**
   * Builds the given builder at call time and stores the result.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setApplicationDiagnosticDataInfo(ApplicationDiagnosticDataInfoBuilder builderForValue)
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null)
    {
      this.applicationDiagnosticDataInfo_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.applicationDiagnosticDataInfoBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.applicationDiagnosticDataInfoBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x400000;
    return this;
  }

  
  /**
   * Combine-or-replace, then bit 0x400000 is set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeApplicationDiagnosticDataInfo(ApplicationDiagnosticDataInfo value)
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null)
    {
      if (((this.bitField0_ & 0x400000) == 4194304) && (this.applicationDiagnosticDataInfo_ != ApplicationDiagnosticDataInfo.getDefaultInstance()))
      {
        this.applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.newBuilder(this.applicationDiagnosticDataInfo_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.applicationDiagnosticDataInfo_ = value;
        }
      }
      else
      {
        this.applicationDiagnosticDataInfo_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.applicationDiagnosticDataInfoBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.applicationDiagnosticDataInfoBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x400000;
    return this;
  }

  
  /**
   * 0xFFBFFFFF is ~0x400000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearApplicationDiagnosticDataInfo()
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null)
    {
      this.applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.applicationDiagnosticDataInfoBuilder_.clear();
      }
    }
    else
    {
      this.applicationDiagnosticDataInfoBuilder_.clear();
    }
    this.bitField0_ &= 0xFFBFFFFF;
    return this;
  }

    /**
     * Sets bit 0x400000 before returning the nested builder.
     */
    public ApplicationDiagnosticDataInfoBuilder getApplicationDiagnosticDataInfoBuilder() {
      bitField0_ |= 0x00400000;
      onChanged();
      return (ApplicationDiagnosticDataInfoBuilder )getApplicationDiagnosticDataInfoFieldBuilder().getBuilder();
    }

     public ApplicationDiagnosticDataInfoOrBuilder getApplicationDiagnosticDataInfoOrBuilder() {
      if (applicationDiagnosticDataInfoBuilder_ != null) {
        return (ApplicationDiagnosticDataInfoOrBuilder)applicationDiagnosticDataInfoBuilder_.getMessageOrBuilder();
      } else {
        return applicationDiagnosticDataInfo_;
      }
    }

    /**
     * Moves applicationDiagnosticDataInfo_ into a new nested builder and nulls it.
     */
    private
        com.google.protobuf.SingleFieldBuilder<
            ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder>
        getApplicationDiagnosticDataInfoFieldBuilder() {
      if (applicationDiagnosticDataInfoBuilder_ == null) {
        applicationDiagnosticDataInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder>(
                applicationDiagnosticDataInfo_,
                getParentForChildren(),
                isClean());
        applicationDiagnosticDataInfo_ = null;
      }
      return applicationDiagnosticDataInfoBuilder_;
    }

     public boolean hasAppAgentOperationInfo() {
      // Bit 0x800000; message bit 0x400000, the last message field to keep the one-place shift.
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }

     public AppAgentOperationInfo getAppAgentOperationInfo() {
      if (appAgentOperationInfoBuilder_ == null) {
        return appAgentOperationInfo_;
      } else {
        return (AppAgentOperationInfo)appAgentOperationInfoBuilder_.getMessage();
      }
    }

    /**
     * Null is rejected only when no nested builder exists.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentOperationInfo(AppAgentOperationInfo value) {
      if (appAgentOperationInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        appAgentOperationInfo_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          appAgentOperationInfoBuilder_.setMessage(value);
        }
      } else {
        appAgentOperationInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00800000;
      return this;
    }

    /**
     * Builds the given AppAgentOperationInfoBuilder and stores its result.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentOperationInfo(
        AppAgentOperationInfoBuilder builderForValue) {
      if (appAgentOperationInfoBuilder_ == null) {
        appAgentOperationInfo_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          appAgentOperationInfoBuilder_.setMessage(builderForValue.build());
        }
      } else {
        appAgentOperationInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00800000;
      return this;
    }

    /**
     * Combine-or-replace, then bit 0x800000 is set.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAppAgentOperationInfo(AppAgentOperationInfo value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if (appAgentOperationInfoBuilder_ == null) {
        if (((bitField0_ & 0x00800000) == 0x00800000) &&
            appAgentOperationInfo_ != AppAgentOperationInfo.getDefaultInstance()) {
          appAgentOperationInfo_ =
            AppAgentOperationInfo.newBuilder(appAgentOperationInfo_).mergeFrom(value).buildPartial();
          if (controlFlag) {
            appAgentOperationInfo_ = value;
          }
        } else {
          appAgentOperationInfo_ = value;
        }
        onChanged();
        if (controlFlag) {
          appAgentOperationInfoBuilder_.mergeFrom(value);
        }
      } else {
        appAgentOperationInfoBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00800000;
      return this;
    }

    /**
     * Clears bit 0x800000 after resetting the value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppAgentOperationInfo() {
      if (appAgentOperationInfoBuilder_ == null) {
        appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          appAgentOperationInfoBuilder_.clear();
        }
      } else {
        appAgentOperationInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00800000);
      return this;
    }

    /**
     * Sets bit 0x800000 and returns the nested builder.
     */
    public AppAgentOperationInfoBuilder getAppAgentOperationInfoBuilder() {
      bitField0_ |= 0x00800000;
      onChanged();
      return (AppAgentOperationInfoBuilder)getAppAgentOperationInfoFieldBuilder().getBuilder();
    }

     public AppAgentOperationInfoOrBuilder getAppAgentOperationInfoOrBuilder() {
      if (appAgentOperationInfoBuilder_ != null) {
        return (AppAgentOperationInfoOrBuilder)appAgentOperationInfoBuilder_.getMessageOrBuilder();
      } else {
        return appAgentOperationInfo_;
      }
    }

    /**
     * Moves appAgentOperationInfo_ into a new nested builder and nulls it.
     */
    private
        com.google.protobuf.SingleFieldBuilder<
            AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder>
        getAppAgentOperationInfoFieldBuilder() {
      if (appAgentOperationInfoBuilder_ == null) {
        appAgentOperationInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder>(
                appAgentOperationInfo_,
                getParentForChildren(),
                isClean());
        appAgentOperationInfo_ = null;
      }
      return appAgentOperationInfoBuilder_;
    }

     public boolean hasBackgroundTransactionsTimestamp() {
      // Bit 0x1000000; message bit 0x800000.
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }

     public long getBackgroundTransactionsTimestamp() {
      return backgroundTransactionsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setBackgroundTransactionsTimestamp(long value) {
      bitField0_ |= 0x01000000;
      backgroundTransactionsTimestamp_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x1000000 and resets the value to 0.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBackgroundTransactionsTimestamp() {
      bitField0_ = (bitField0_ & ~0x01000000);
      backgroundTransactionsTimestamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Copies the list into a private ArrayList once, marking it with bit 0x2000000.
     */
    private void ensureBackgroundTransactionsIsMutable() {
      if (!((bitField0_ & 0x02000000) == 0x02000000)) {
        backgroundTransactions_ = new java.util.ArrayList<java.lang.Long>(backgroundTransactions_);
        bitField0_ |= 0x02000000;
      }
    }

     /**
      * Read-only view over the current list; see the btIDs getter for how it relates to later
      * writes.
      */
     public java.util.List<java.lang.Long>
        getBackgroundTransactionsList() {
      return java.util.Collections.unmodifiableList(backgroundTransactions_);
    }

     public int getBackgroundTransactionsCount() {
      return backgroundTransactions_.size();
    }

     /**
      * Unboxes the element at index; out-of-range indexes throw from the list.
      */
     public long getBackgroundTransactions(int index) {
      return backgroundTransactions_.get(index);
    }

    /**
     * Makes the list private, then replaces the element at index with the boxed value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBackgroundTransactions(
        int index, long value) {
      ensureBackgroundTransactionsIsMutable();
      backgroundTransactions_.set(index, value);
      onChanged();
      return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addBackgroundTransactions(long value) {
      ensureBackgroundTransactionsIsMutable();
      backgroundTransactions_.add(value);
      onChanged();
      return this;
    }

    /**
     * Appends all values after making the list private.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBackgroundTransactions(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureBackgroundTransactionsIsMutable();
      super.addAll(values, backgroundTransactions_);
      onChanged();
      return this;
    }

    /**
     * Swaps in the shared empty list and clears bit 0x2000000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBackgroundTransactions() {
      backgroundTransactions_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x02000000);
      onChanged();
      return this;
    }

    /**
     * Copies into a private ArrayList once and sets bit 0x4000000. It is used only while no
     * RepeatedFieldBuilder exists.
     */
    private void ensureBusinessTransactionsIsMutable() {
      if (!((bitField0_ & 0x04000000) == 0x04000000)) {
        businessTransactions_ = new java.util.ArrayList<BusinessTransaction2>(businessTransactions_);
        bitField0_ |= 0x04000000;
      }
    }


     /**
      * Returns a read-only view of the plain list, or the nested builder's message list once
      * builder mode is on.
      */
     public java.util.List<BusinessTransaction2> getBusinessTransactionsList() {
      if (businessTransactionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(businessTransactions_);
      } else {
        return businessTransactionsBuilder_.getMessageList();
      }
    }

     /**
      * Counts from whichever of the two stores is active.
      */
     public int getBusinessTransactionsCount() {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.size();
      } else {
        return businessTransactionsBuilder_.getCount();
      }
    }

     /**
      * Reads element index from the active store.
      */
     public BusinessTransaction2 getBusinessTransactions(int index) {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.get(index);
      } else {
        return businessTransactionsBuilder_.getMessage(index);
      }
    }

    /**
     * With no nested builder, the element is replaced in the private list after a null check; with
     * one, the builder takes the new value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBusinessTransactions(
        int index, BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.setMessage(index, value);
      return this;
    }

    /**
     * Builds the given MonitorConfigBuilder first, so the stored element is an immutable snapshot
     * of it.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBusinessTransactions(
        int index, MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.setMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Appends after a null check on the plain-list path; with a nested builder the message is
     * added there instead.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(value);
      return this;
    }

    /**
     * Inserts at index, shifting later elements up; index may equal the current count.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        int index, BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(index, value);
      return this;
    }

    /**
     * Appends the element built from builderForValue.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(builderForValue.build());
      return this;
    }

    /**
     * Inserts the element built from builderForValue at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        int index, MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Appends every element of values through the base class's addAll.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBusinessTransactions(
        Iterable<? extends BusinessTransaction2> values) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        super.addAll(values, businessTransactions_);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.addAllMessages(values);
      return this;
    }

    /**
     * Swaps in the empty list and clears bit 0x4000000 on the plain path, or clears the nested
     * builder.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBusinessTransactions() {
      if (businessTransactionsBuilder_ == null) {
        businessTransactions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x04000000);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.clear();
      return this;
    }

    /**
     * Removes the element at index, shifting later ones down.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeBusinessTransactions(int index) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      businessTransactionsBuilder_.remove(index);
      return this;
    }

     /**
      * Switches the whole list into builder mode and returns the builder of one existing element.
      */
     public MonitorConfigBuilder getBusinessTransactionsBuilder(
        int index) {
      return getBusinessTransactionsFieldBuilder().getBuilder(index);
    }

     /**
      * Returns the element for reading without forcing builder mode.
      */
     public BusinessTransactionOrBuilder getBusinessTransactionsOrBuilder(
        int index) {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.get(index);  } else {
        return businessTransactionsBuilder_.getMessageOrBuilder(index);
      }
    }

     /**
      * Read-only view over either store, typed as the OrBuilder interface.
      */
     public java.util.List<? extends BusinessTransactionOrBuilder>
         getBusinessTransactionsOrBuilderList() {
      if (businessTransactionsBuilder_ != null) {
        return businessTransactionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(businessTransactions_);
      }
    }

    /**
     * Appends a default element and returns its builder, so the element is already in the list
     * before the caller fills it in.
     */
    public MonitorConfigBuilder addBusinessTransactionsBuilder() {
      return getBusinessTransactionsFieldBuilder().addBuilder(
          BusinessTransaction2.getDefaultInstance());
    }

    /**
     * Inserts a default element at index and returns its builder.
     */
    public MonitorConfigBuilder addBusinessTransactionsBuilder(
        int index) {
      return getBusinessTransactionsFieldBuilder().addBuilder(
          index, BusinessTransaction2.getDefaultInstance());
    }

     /**
      * Returns the live list of element builders, forcing builder mode.
      */
     public java.util.List<MonitorConfigBuilder>
         getBusinessTransactionsBuilderList() {
      return getBusinessTransactionsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the list to a RepeatedFieldBuilder, with bit 0x4000000 telling it whether the list is
     * already a private ArrayList it may edit in place. The plain field then becomes null.
     */
    private
        com.google.protobuf.RepeatedFieldBuilder<
            BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>
        getBusinessTransactionsFieldBuilder() {
      if (businessTransactionsBuilder_ == null) {
        businessTransactionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>(
                businessTransactions_,
                ((bitField0_ & 0x04000000) == 0x04000000),
                getParentForChildren(),
                isClean());
        businessTransactions_ = null;
      }
      return businessTransactionsBuilder_;
    }

    /**
     * Copies the diagnostic session list into a private ArrayList once and sets bit 0x8000000.
     */
    private void ensureDiagnosicSessionsIsMutable() {
      if (!((bitField0_ & 0x08000000) == 0x08000000)) {
        diagnosicSessions_ = new java.util.ArrayList<AppAgentConfigRequest$DiagnosticSession>(diagnosicSessions_);
        bitField0_ |= 0x08000000;
      }
    }


     /**
      * Read-only view of the plain list, or the nested builder's message list.
      */
     public java.util.List<AppAgentConfigRequest$DiagnosticSession> getDiagnosicSessionsList() {
      if (diagnosicSessionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(diagnosicSessions_);
      } else {
        return diagnosicSessionsBuilder_.getMessageList();
      }
    }

     /**
      * Count from whichever store is active.
      */
     public int getDiagnosicSessionsCount() {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.size();
      } else {
        return diagnosicSessionsBuilder_.getCount();
      }
    }

     /**
      * Element index from the active store.
      */
     public AppAgentConfigRequest$DiagnosticSession getDiagnosicSessions(int index) {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.get(index);
      } else {
        return diagnosicSessionsBuilder_.getMessage(index);
      }
    }

    /**
     * Plain-list path checks for null and replaces element index; a nested builder takes the value
     * directly.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.setMessage(index, value);
      return this;
    }

    /**
     * Builds the given session builder and stores the result at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.setMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Appends after a null check on the plain-list path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(value);
      return this;
    }

    /**
     * Inserts at index; an index from 0 to the current count is valid.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(index, value);
      return this;
    }

    /**
     * Appends the session built from builderForValue.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(builderForValue.build());
      return this;
    }

    /**
     * Inserts the session built from builderForValue at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Appends every element of values.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDiagnosicSessions(
        Iterable<? extends AppAgentConfigRequest$DiagnosticSession> values) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        super.addAll(values, diagnosicSessions_);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addAllMessages(values);
      return this;
    }

    /**
     * Plain path resets to the shared empty list and clears bit 0x8000000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearDiagnosicSessions() {
      if (diagnosicSessionsBuilder_ == null) {
        diagnosicSessions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x08000000);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.clear();
      return this;
    }

    /**
     * Removes the session at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeDiagnosicSessions(int index) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.remove(index);
      return this;
    }

     /**
      * Forces builder mode and returns the builder of an existing element.
      */
     public AppAgentConfigRequest$DiagnosticSession$Builder getDiagnosicSessionsBuilder(
        int index) {
      return getDiagnosicSessionsFieldBuilder().getBuilder(index);
    }

     /**
      * Reads one element without forcing builder mode.
      */
     public AppAgentConfigRequest$DiagnosticSessionOrBuilder getDiagnosicSessionsOrBuilder(
        int index) {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.get(index);  } else {
        return diagnosicSessionsBuilder_.getMessageOrBuilder(index);
      }
    }

	/**
	 * Read-only OrBuilder view over the active store.
	 */
	public List<? extends AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsOrBuilderList() {
		if (this.diagnosicSessionsBuilder_ != null) {
			return this.diagnosicSessionsBuilder_.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.diagnosicSessions_);
	}

	/**
	 * Appends a default session and returns its builder.
	 */
	public AppAgentConfigRequest$DiagnosticSession$Builder addDiagnosicSessionsBuilder() {
		return (AppAgentConfigRequest$DiagnosticSession$Builder) getDiagnosicSessionsFieldBuilder().addBuilder(
				AppAgentConfigRequest$DiagnosticSession.getDefaultInstance());
	}

	/**
	 * Inserts a default session at index and returns its builder.
	 */
	public AppAgentConfigRequest$DiagnosticSession$Builder addDiagnosicSessionsBuilder(int index) {
		return (AppAgentConfigRequest$DiagnosticSession$Builder) getDiagnosicSessionsFieldBuilder().addBuilder(
				index, AppAgentConfigRequest$DiagnosticSession.getDefaultInstance());
	}

	/**
	 * Live list of element builders; calling it forces builder mode.
	 */
	public List<AppAgentConfigRequest$DiagnosticSession$Builder> getDiagnosicSessionsBuilderList() {
		return getDiagnosicSessionsFieldBuilder().getBuilderList();
	}

	/**
	 * Bit 0x8000000 (134217728) tells the RepeatedFieldBuilder whether the list is already
	 * private. The plain field is nulled afterwards.
	 */
	private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsFieldBuilder() {
		if (this.diagnosicSessionsBuilder_ == null) {
			this.diagnosicSessionsBuilder_ = new RepeatedFieldBuilder(this.diagnosicSessions_,
					(this.bitField0_ & 0x8000000) == 134217728, getParentForChildren(), isClean());

			this.diagnosicSessions_ = null;
		}
		return this.diagnosicSessionsBuilder_;
	}

	// Copies the list once before the first change, then marks it as a private mutable copy.
	private void ensureResolvedBackendsIsMutable() {
		// 268435456 is 0x10000000, the ownership bit of this list.
		if ((this.bitField0_ & 0x10000000) != 268435456) {
			this.resolvedBackends_ = new ArrayList(this.resolvedBackends_);
			this.bitField0_ |= 268435456;
		}
	}

	/**
	 * Read-only view of the plain list, or the nested builder's message list.
	 */
	public List<AppAgentConfigRequest$ResolvedBackendInfo> getResolvedBackendsList() {
		if (this.resolvedBackendsBuilder_ == null) {
			return Collections.unmodifiableList(this.resolvedBackends_);
		}
		return this.resolvedBackendsBuilder_.getMessageList();
	}

	/**
	 * Count from the active store.
	 */
	public int getResolvedBackendsCount() {
		if (this.resolvedBackendsBuilder_ == null) {
			return this.resolvedBackends_.size();
		}
		return this.resolvedBackendsBuilder_.getCount();
	}

	/**
	 * Element index from the active store.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfo getResolvedBackends(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			return (AppAgentConfigRequest$ResolvedBackendInfo) this.resolvedBackends_.get(index);
		}
		return (AppAgentConfigRequest$ResolvedBackendInfo) this.resolvedBackendsBuilder_.getMessage(index);
	}

	/**
	 * Plain-list path checks for null and replaces element index; a nested builder takes the value
	 * directly.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.set(index, value);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.setMessage(index, value);
		return this;
	}

	/**
	 * Builds the given builder first and stores the result at index.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.set(index, builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.setMessage(index, builderForValue.build());
		return this;
	}

	/**
	 * Appends after a null check on the plain-list path.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(value);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(value);
		return this;
	}

	/**
	 * Inserts at index, shifting later elements up.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(index, value);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(index, value);
		return this;
	}

	/**
	 * Appends the element built from builderForValue.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(builderForValue.build());
		return this;
	}

	/**
	 * Inserts the element built from builderForValue at index.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(index, builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(index, builderForValue.build());
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllResolvedBackends(Iterable<? extends AppAgentConfigRequest$ResolvedBackendInfo> values) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			// GeneratedMessage.Builder.addAll appends the values to the list that was just made
			// mutable.
			GeneratedMessage.Builder.addAll(values, this.resolvedBackends_);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addAllMessages(values);
		return this;
	}

	/**
	 * -268435457 is ~0x10000000, clearing only this list's ownership bit.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearResolvedBackends() {
		if (this.resolvedBackendsBuilder_ == null) {
			this.resolvedBackends_ = Collections.emptyList();
			this.bitField0_ &= -268435457;
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.clear();
		return this;
	}

	/**
	 * Removes the element at index.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder removeResolvedBackends(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.remove(index);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.remove(index);
		return this;
	}

	/**
	 * Forces builder mode and returns the builder of one existing element.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfo$Builder getResolvedBackendsBuilder(int index) {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().getBuilder(index);
	}

	/**
	 * Reads one element without forcing builder mode.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfoOrBuilder getResolvedBackendsOrBuilder(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			return (AppAgentConfigRequest$ResolvedBackendInfoOrBuilder) this.resolvedBackends_.get(index);
		}
		return (AppAgentConfigRequest$ResolvedBackendInfoOrBuilder) this.resolvedBackendsBuilder_.getMessageOrBuilder(index);
	}

	/**
	 * Read-only OrBuilder view over the active store.
	 */
	public List<? extends AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsOrBuilderList() {
		if (this.resolvedBackendsBuilder_ != null) {
			return this.resolvedBackendsBuilder_.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.resolvedBackends_);
	}

	/**
	 * Appends a default element and returns its builder.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfo$Builder addResolvedBackendsBuilder() {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().addBuilder(
				AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance());
	}

	/**
	 * Inserts a default element at index and returns its builder.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfo$Builder addResolvedBackendsBuilder(int index) {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().addBuilder(
				index, AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance());
	}

	/**
	 * Live list of element builders; forces builder mode.
	 */
	public List<AppAgentConfigRequest$ResolvedBackendInfo$Builder> getResolvedBackendsBuilderList() {
		return getResolvedBackendsFieldBuilder().getBuilderList();
	}

	/**
	 * Bit 0x10000000 tells the RepeatedFieldBuilder whether the list is already private; the plain
	 * field is nulled afterwards.
	 */
	private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsFieldBuilder() {
		if (this.resolvedBackendsBuilder_ == null) {
			this.resolvedBackendsBuilder_ = new RepeatedFieldBuilder(this.resolvedBackends_,
					(this.bitField0_ & 0x10000000) == 268435456, getParentForChildren(), isClean());

			this.resolvedBackends_ = null;
		}
		return this.resolvedBackendsBuilder_;
	}

	private void ensureDeletedBTsIsMutable() {
		// 536870912 is 0x20000000. The first write copies the list and sets this bit.
		if ((this.bitField0_ & 0x20000000) != 536870912) {
			this.deletedBTs_ = new ArrayList(this.deletedBTs_);
			this.bitField0_ |= 536870912;
		}
	}

	/**
	 * Read-only view over the current list.
	 */
	public List<Long> getDeletedBTsList() {
		return Collections.unmodifiableList(this.deletedBTs_);
	}

	public int getDeletedBTsCount() {
		return this.deletedBTs_.size();
	}

	/**
	 * Unboxes the element at index.
	 */
	public long getDeletedBTs(int index) {
		return ((Long) this.deletedBTs_.get(index)).longValue();
	}

	/**
	 * Makes the list private, then replaces the element at index.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setDeletedBTs(int index, long value) {
		ensureDeletedBTsIsMutable();
		this.deletedBTs_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	/**
	 * Appends the boxed value after making the list private.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addDeletedBTs(long value) {
		ensureDeletedBTsIsMutable();
		this.deletedBTs_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	/**
	 * Appends all values after making the list private.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDeletedBTs(Iterable<? extends Long> values) {
		ensureDeletedBTsIsMutable();
		GeneratedMessage.Builder.addAll(values, this.deletedBTs_);
		onChanged();
		return this;
	}

	/**
	 * -536870913 is ~0x20000000.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearDeletedBTs() {
		this.deletedBTs_ = Collections.emptyList();
		this.bitField0_ &= -536870913;
		onChanged();
		return this;
	}

	private void ensureDeletedBackendsIsMutable() {
		// 1073741824 is 0x40000000, the ownership bit of this list.
		if ((this.bitField0_ & 0x40000000) != 1073741824) {
			this.deletedBackends_ = new ArrayList(this.deletedBackends_);
			this.bitField0_ |= 1073741824;
		}
	}

	/**
	 * Read-only view over the current list.
	 */
	public List<Long> getDeletedBackendsList() {
		return Collections.unmodifiableList(this.deletedBackends_);
	}

	public int getDeletedBackendsCount() {
		return this.deletedBackends_.size();
	}

	/**
	 * Unboxes the element at index.
	 */
	public long getDeletedBackends(int index) {
		return ((Long) this.deletedBackends_.get(index)).longValue();
	}

	/**
	 * Makes the list private, then replaces the element at index.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setDeletedBackends(int index, long value) {
		ensureDeletedBackendsIsMutable();
		this.deletedBackends_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	/**
	 * Appends the boxed value.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addDeletedBackends(long value) {
		ensureDeletedBackendsIsMutable();
		this.deletedBackends_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	/**
	 * Appends every value after making the list private.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDeletedBackends(Iterable<? extends Long> values) {
		ensureDeletedBackendsIsMutable();
		GeneratedMessage.Builder.addAll(values, this.deletedBackends_);
		onChanged();
		return this;
	}

	/**
	 * -1073741825 is ~0x40000000.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearDeletedBackends() {
		this.deletedBackends_ = Collections.emptyList();
		this.bitField0_ &= -1073741825;
		onChanged();
		return this;
	}

	public boolean hasServerId() {
		// 0x80000000 as an int is -2147483648, which is why the comparison uses the negative
		// literal. buildPartial maps it to message bit 0x1000000.
		return (this.bitField0_ & 0x80000000) == -2147483648;
	}

	/**
	 * Decodes a cached ByteString as UTF-8 once and stores the String back.
	 */
	public String getServerId() {
		Object ref = this.serverId_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.serverId_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Encodes a cached String to UTF-8 once and stores the ByteString back.
	 */
	public ByteString getServerIdBytes() {
		Object ref = this.serverId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.serverId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Rejects null, sets the top bit and stores the String.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setServerId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x80000000;
		this.serverId_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearServerId() {
		// 2147483647 is 0x7FFFFFFF, that is ~0x80000000. The value resets to the default message's
		// serverId.
		this.bitField0_ &= 2147483647;
		this.serverId_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getServerId();
		onChanged();
		return this;
	}

	/**
	 * Stores the bytes unchanged and sets the top bit; decoding waits for getServerId.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setServerIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 0x80000000;
		this.serverId_ = value;
		onChanged();
		return this;
	}

	public boolean hasVendorId() {
		// First bit of bitField1_; buildPartial maps it to message bit 0x2000000.
		return (this.bitField1_ & 0x1) == 1;
	}

	/**
	 * Same lazy String conversion as getServerId.
	 */
	public String getVendorId() {
		Object ref = this.vendorId_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.vendorId_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Same lazy ByteString conversion as getServerIdBytes.
	 */
	public ByteString getVendorIdBytes() {
		Object ref = this.vendorId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.vendorId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Rejects null, sets bit 0x1 of bitField1_, and stores the value.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setVendorId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 1;
		this.vendorId_ = value;
		onChanged();
		return this;
	}

	/**
	 * -2 is ~0x1 of bitField1_; the value resets to the default message's vendorId.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearVendorId() {
		this.bitField1_ &= -2;
		this.vendorId_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getVendorId();
		onChanged();
		return this;
	}

	/**
	 * Stores raw bytes and sets bit 0x1 of bitField1_.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setVendorIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 1;
		this.vendorId_ = value;
		onChanged();
		return this;
	}

	public boolean hasAccountEdition() {
		// Bit 0x2 of bitField1_; message bit 0x4000000.
		return (this.bitField1_ & 0x2) == 2;
	}

	/**
	 * Decodes and caches on first String access.
	 */
	public String getAccountEdition() {
		Object ref = this.accountEdition_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.accountEdition_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Encodes and caches on first ByteString access.
	 */
	public ByteString getAccountEditionBytes() {
		Object ref = this.accountEdition_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.accountEdition_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Rejects null, sets bit 0x2, and stores the String.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountEdition(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 2;
		this.accountEdition_ = value;
		onChanged();
		return this;
	}

	/**
	 * -3 is ~0x2.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountEdition() {
		this.bitField1_ &= -3;
		this.accountEdition_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountEdition();
		onChanged();
		return this;
	}

	/**
	 * Stores raw bytes and sets bit 0x2.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountEditionBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 2;
		this.accountEdition_ = value;
		onChanged();
		return this;
	}

	public boolean hasControllerVersion() {
		// Bit 0x4 of bitField1_; message bit 0x8000000.
		return (this.bitField1_ & 0x4) == 4;
	}

	/**
	 * Decodes and caches on first String access.
	 */
	public String getControllerVersion() {
		Object ref = this.controllerVersion_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.controllerVersion_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Encodes and caches on first ByteString access.
	 */
	public ByteString getControllerVersionBytes() {
		Object ref = this.controllerVersion_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.controllerVersion_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Rejects null, sets bit 0x4, and stores the String.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 4;
		this.controllerVersion_ = value;
		onChanged();
		return this;
	}

	/**
	 * -5 is ~0x4.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerVersion() {
		this.bitField1_ &= -5;
		this.controllerVersion_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerVersion();
		onChanged();
		return this;
	}

	/**
	 * Stores raw bytes and sets bit 0x4.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerVersionBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 4;
		this.controllerVersion_ = value;
		onChanged();
		return this;
	}

	public boolean hasControllerProfile() {
		// Bit 0x8 of bitField1_; message bit 0x10000000.
		return (this.bitField1_ & 0x8) == 8;
	}

	/**
	 * Decodes and caches on first String access.
	 */
	public String getControllerProfile() {
		Object ref = this.controllerProfile_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.controllerProfile_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Encodes and caches on first ByteString access.
	 */
	public ByteString getControllerProfileBytes() {
		Object ref = this.controllerProfile_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.controllerProfile_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Rejects null, sets bit 0x8, and stores the String.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerProfile(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 8;
		this.controllerProfile_ = value;
		onChanged();
		return this;
	}

	/**
	 * -9 is ~0x8.
	 */
	public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerProfile() {
		this.bitField1_ &= -9;
		this.controllerProfile_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerProfile();
		onChanged();
		return this;
	}

    /**
     * Stores raw bytes and sets bit 0x8 of bitField1_.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerProfileBytes(final ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 8;
        controllerProfile_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasEumConfiguration() {
        // Bit 0x10 of bitField1_; message bit 0x20000000.
        return (bitField1_ & 0x10) == 16;
    }

    @Override
    public EumConfiguration getEumConfiguration() {
        // Reads from the nested builder once one exists.
        if (eumConfigurationBuilder_ == null) {
            return eumConfiguration_;
        }
        return (EumConfiguration)eumConfigurationBuilder_.getMessage();
    }

    /**
     * Null is rejected only on the plain-field path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setEumConfiguration(final EumConfiguration eumConfiguration) {
        if (eumConfigurationBuilder_ == null) {
            if (eumConfiguration == null) {
                throw new NullPointerException();
            }
            eumConfiguration_ = eumConfiguration;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.setMessage(eumConfiguration);
            }
        }
        else {
            eumConfigurationBuilder_.setMessage(eumConfiguration);
        }
        bitField1_ |= 16;
        return this;
    }

    /**
     * The parameter shadows the field of the same name, so the field is reached as
     * this.eumConfigurationBuilder_ while the parameter supplies the built value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setEumConfiguration(final RuleSetBuilder3 eumConfigurationBuilder_) {
        if (this.eumConfigurationBuilder_ == null) {
            eumConfiguration_ = eumConfigurationBuilder_.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.eumConfigurationBuilder_.setMessage(eumConfigurationBuilder_.build());
            }
        }
        else {
            this.eumConfigurationBuilder_.setMessage(eumConfigurationBuilder_.build());
        }
        bitField1_ |= 0x10;
        return this;
    }

    /**
     * Combines a present, non-default value with the incoming one through the nested builder's
     * mergeFromConfig and buildPartial, otherwise replaces it, then sets bit 0x10.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeEumConfiguration(final EumConfiguration eumConfiguration) {
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (eumConfigurationBuilder_ == null) {
            if ((bitField1_ & 0x10) == 0x10 && eumConfiguration_ != EumConfiguration.getDefaultInstance()) {
                eumConfiguration_ = EumConfiguration.newBuilder(eumConfiguration_).mergeFromConfig(eumConfiguration).buildPartial();
                if (alwaysUseFieldBuilders) {
                    eumConfiguration_ = eumConfiguration;
                }
            }
            else {
                eumConfiguration_ = eumConfiguration;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.mergeFrom(eumConfiguration);
            }
        }
        else {
            eumConfigurationBuilder_.mergeFrom(eumConfiguration);
        }
        bitField1_ |= 16;
        return this;
    }

    /**
     * 0xFFFFFFEF is ~0x10.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearEumConfiguration() {
        if (eumConfigurationBuilder_ == null) {
            eumConfiguration_ = EumConfiguration.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.clear();
            }
        }
        else {
            eumConfigurationBuilder_.clear();
        }
        bitField1_ &= 0xFFFFFFEF;
        return this;
    }

    /**
     * Sets bit 0x10 and returns the nested builder, creating it on the first call.
     */
    public RuleSetBuilder3 getEumConfigurationBuilder() {
        bitField1_ |= 0x10;
        onChanged();
        return (RuleSetBuilder3)this.getEumConfigurationFieldBuilder().getBuilder();
    }

    public RuleSetOrBuilder getEumConfigurationOrBuilder() {
        if (eumConfigurationBuilder_ != null) {
            return (RuleSetOrBuilder)eumConfigurationBuilder_.getMessageOrBuilder();
        }
        return eumConfiguration_;
    }

    /**
     * Moves eumConfiguration_ into a new nested builder and nulls it.
     */
    private SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder> getEumConfigurationFieldBuilder() {
        if (eumConfigurationBuilder_ == null) {
            eumConfigurationBuilder_ = (SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder>)new SingleFieldBuilder(this.eumConfiguration_, this.getParentForChildren(), this.isClean());
            eumConfiguration_ = null;
        }
        return eumConfigurationBuilder_;
    }

    @Override
    public boolean hasAccountProfile() {
        // Bit 0x20 of bitField1_; message bit 0x40000000.
        return (bitField1_ & 0x20) == 32;
    }

    @Override
    public AccountProfile2 getAccountProfile() {
        if (accountProfileBuilder_ == null) {
            return accountProfile_;
        }
        return (AccountProfile2)accountProfileBuilder_.getMessage();
    }

    /**
     * Null is rejected only on the plain-field path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountProfile(final AccountProfile2 accountProfile) {
        if (accountProfileBuilder_ == null) {
            if (accountProfile == null) {
                throw new NullPointerException();
            }
            accountProfile_ = accountProfile;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                accountProfileBuilder_.setMessage(accountProfile);
            }
        }
        else {
            accountProfileBuilder_.setMessage(accountProfile);
        }
        bitField1_ |= 32;
        return this;
    }

    /**
     * As in the EUM setter, the parameter shadows the field; this. selects the field.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountProfile(final AccountProfile2Builder accountProfileBuilder_) {
        if (this.accountProfileBuilder_ == null) {
            accountProfile_ = accountProfileBuilder_.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.accountProfileBuilder_.setMessage(accountProfileBuilder_.build());
            }
        }
        else {
            this.accountProfileBuilder_.setMessage(accountProfileBuilder_.build());
        }
        bitField1_ |= 0x20;
        return this;
    }

    /**
     * Combine-or-replace, then bit 0x20 is set.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAccountProfile(final AccountProfile2 accountProfile) {
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (accountProfileBuilder_ == null) {
            if ((bitField1_ & 0x20) == 0x20 && accountProfile_ != AccountProfile2.getDefaultInstance()) {
                accountProfile_ = AccountProfile2.newBuilder(accountProfile_).mergeFrom(accountProfile).buildPartial();
                if (alwaysUseFieldBuilders) {
                    accountProfile_ = accountProfile;
                }
            }
            else {
                accountProfile_ = accountProfile;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                accountProfileBuilder_.mergeFrom(accountProfile);
            }
        }
        else {
            accountProfileBuilder_.mergeFrom(accountProfile);
        }
        bitField1_ |= 32;
        return this;
    }

    /**
     * 0xFFFFFFDF is ~0x20.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountProfile() {
        if (accountProfileBuilder_ == null) {
            accountProfile_ = AccountProfile2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                accountProfileBuilder_.clear();
            }
        }
        else {
            accountProfileBuilder_.clear();
        }
        bitField1_ &= 0xFFFFFFDF;
        return this;
    }

    /**
     * Sets bit 0x20 and returns the nested builder.
     */
    public AccountProfile2Builder getAccountProfileBuilder() {
        bitField1_ |= 0x20;
        onChanged();
        return (AccountProfile2Builder)this.getAccountProfileFieldBuilder().getBuilder();
    }

    public AccountProfile2OrBuilder getAccountProfileOrBuilder() {
        if (accountProfileBuilder_ != null) {
            return (AccountProfile2OrBuilder)accountProfileBuilder_.getMessageOrBuilder();
        }
        return accountProfile_;
    }

    /**
     * Moves accountProfile_ into a new nested builder and nulls it.
     */
    private SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder> getAccountProfileFieldBuilder() {
        if (accountProfileBuilder_ == null) {
            accountProfileBuilder_ = (SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder>)new SingleFieldBuilder(this.accountProfile_, this.getParentForChildren(), this.isClean());
            accountProfile_ = null;
        }
        return accountProfileBuilder_;
    }

    @Override
    public boolean hasStopReporter() {
        // Bit 0x40 of bitField1_; message bit 0x80000000.
        return (bitField1_ & 0x40) == 64;
    }

    @Override
    public boolean getStopReporter() {
        return stopReporter_;
    }

    /**
     * The parameter shadows the field, so this. is needed for the store; false still marks the
     * field present.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setStopReporter(final boolean stopReporter_) {
        bitField1_ |= 64;
        this.stopReporter_ = stopReporter_;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFFFBF is ~0x40.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearStopReporter() {
        bitField1_ &= 0xFFFFFFBF;
        stopReporter_ = false;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMaxMetricNameLength() {
        // Bit 0x80 of bitField1_; the first field mapped into the message's second mask, at bit
        // 0x1.
        return (bitField1_ & 0x80) == 128;
    }

    @Override
    public int getMaxMetricNameLength() {
        return maxMetricNameLength_;
    }

    /**
     * Stores any int and marks the field present.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setMaxMetricNameLength(final int maxMetricNameLength_) {
        bitField1_ |= 128;
        this.maxMetricNameLength_ = maxMetricNameLength_;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFFF7F is ~0x80.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearMaxMetricNameLength() {
        bitField1_ &= 0xFFFFFF7F;
        maxMetricNameLength_ = 0;
        onChanged();
        return this;
    }

    /**
     * Copies into a private ArrayList once and sets bit 0x100 of bitField1_.
     */
    private void ensureProcessSnapshotRequestsIsMutable() {
        if ((bitField1_ & 0x100) != 0x100) {
            processSnapshotRequests_ = new ArrayList<AppAgentConfigRequest$ProcessSnapshotRequest>(processSnapshotRequests_);
            bitField1_ |= 256;
        }
    }

    @Override
    public List<AppAgentConfigRequest$ProcessSnapshotRequest> getProcessSnapshotRequestsList() {
        if (processSnapshotRequestsBuilder_ == null) {
            return Collections.unmodifiableList((List<? extends AppAgentConfigRequest$ProcessSnapshotRequest>)processSnapshotRequests_);
        }
        return (List<AppAgentConfigRequest$ProcessSnapshotRequest>)processSnapshotRequestsBuilder_.getMessageList();
    }

    @Override
    public int getProcessSnapshotRequestsCount() {
        if (processSnapshotRequestsBuilder_ == null) {
            return processSnapshotRequests_.size();
        }
        return processSnapshotRequestsBuilder_.getCount();
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest getProcessSnapshotRequests(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            return processSnapshotRequests_.get(n);
        }
        return (AppAgentConfigRequest$ProcessSnapshotRequest)processSnapshotRequestsBuilder_.getMessage(n);
    }

    /**
     * Plain-list path checks for null and replaces element n; a nested builder takes the value
     * directly.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.set(n, processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.setMessage(n, processSnapshotRequest);
        return this;
    }

    /**
     * Builds the given builder first and stores the result at n.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.set(n, builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.setMessage(n, builder.build());
        return this;
    }

    /**
     * Appends after a null check on the plain-list path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(processSnapshotRequest);
        return this;
    }

    /**
     * Inserts at n, shifting later elements up.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(n, processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(n, processSnapshotRequest);
        return this;
    }

    /**
     * Appends the element built from builder.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(builder.build());
        return this;
    }

    /**
     * Inserts the element built from builder at n.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(n, builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(n, builder.build());
        return this;
    }

    /**
     * Appends every element of iterable.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllProcessSnapshotRequests(final Iterable<? extends AppAgentConfigRequest$ProcessSnapshotRequest> iterable) {
        if (processSnapshotRequestsBuilder_ == null) {
            ensureProcessSnapshotRequestsIsMutable();
            GeneratedMessage.Builder.addAll(iterable, processSnapshotRequests_);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addAllMessages((Iterable)iterable);
        return this;
    }

    /**
     * 0xFFFFFEFF is ~0x100, clearing this list's ownership bit.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearProcessSnapshotRequests() {
        if (processSnapshotRequestsBuilder_ == null) {
            processSnapshotRequests_ = Collections.emptyList();
            bitField1_ &= 0xFFFFFEFF;
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.clear();
        return this;
    }

    /**
     * Removes the element at n.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeProcessSnapshotRequests(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.remove(n);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.remove(n);
        return this;
    }

    /**
     * Forces builder mode and returns the builder of an existing element.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder getProcessSnapshotRequestsBuilder(final int n) {
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().getBuilder(n);
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder getProcessSnapshotRequestsOrBuilder(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            return processSnapshotRequests_.get(n);
        }
        return (AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder)processSnapshotRequestsBuilder_.getMessageOrBuilder(n);
    }

    @Override
    public List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsOrBuilderList() {
        if (processSnapshotRequestsBuilder_ != null) {
            return processSnapshotRequestsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList((List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder>)this.processSnapshotRequests_);
    }

    /**
     * Appends a default element and returns its builder.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder addProcessSnapshotRequestsBuilder() {
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().addBuilder(AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance());
    }

    /**
     * Inserts a default element at n and returns its builder.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder addProcessSnapshotRequestsBuilder(final int n) {
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().addBuilder(n, AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance());
    }

    /**
     * Live list of element builders; forces builder mode.
     */
    public List<AppAgentConfigRequest$ProcessSnapshotRequest$Builder> getProcessSnapshotRequestsBuilderList() {
        return (List<AppAgentConfigRequest$ProcessSnapshotRequest$Builder>)this.getProcessSnapshotRequestsFieldBuilder().getBuilderList();
    }

    /**
     * Bit 0x100 tells the RepeatedFieldBuilder whether the list is already private; the plain
     * field is nulled afterwards.
     */
    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsFieldBuilder() {
        if (processSnapshotRequestsBuilder_ == null) {
            processSnapshotRequestsBuilder_ = (RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder>)new RepeatedFieldBuilder(this.processSnapshotRequests_, (bitField1_ & 0x100) == 0x100, this.getParentForChildren(), this.isClean());
            processSnapshotRequests_ = null;
        }
        return processSnapshotRequestsBuilder_;
    }

    @Override
    public boolean hasAccountGUID() {
        // Bit 0x200 of bitField1_; message bit 0x2.
        return (bitField1_ & 0x200) == 512;
    }

    @Override
    public String getAccountGUID() {
        final Object accountGUID_ = this.accountGUID_;
        if (!(accountGUID_ instanceof String)) {
            final String s = ((ByteString)accountGUID_).toStringUtf8();
            this.accountGUID_ = s;
            return s;
        }
        return (String)accountGUID_;
    }

    @Override
    public ByteString getAccountGUIDBytes() {
        final Object accountGUID_ = this.accountGUID_;
        if (accountGUID_ instanceof String) {
            final ByteString string = ByteString.copyFromUtf8((String)accountGUID_);
            this.accountGUID_ = string;
            return string;
        }
        return (ByteString)accountGUID_;
    }

    /**
     * Rejects null, sets bit 0x200, and stores the value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountGUID(final String accountGUID_) {
        if (accountGUID_ == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 512;
        this.accountGUID_ = accountGUID_;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFFDFF is ~0x200.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountGUID() {
        bitField1_ &= 0xFFFFFDFF;
        accountGUID_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountGUID();
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes and sets bit 0x200.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountGUIDBytes(final ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 512;
        accountGUID_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasControllerGUID() {
        // Bit 0x400 of bitField1_; message bit 0x4.
        return (bitField1_ & 0x400) == 1024;
    }

    @Override
    public String getControllerGUID() {
        final Object controllerGUID_ = this.controllerGUID_;
        if (!(controllerGUID_ instanceof String)) {
            final String s = ((ByteString)controllerGUID_).toStringUtf8();
            this.controllerGUID_ = s;
            return s;
        }
        return (String)controllerGUID_;
    }

    @Override
    public ByteString getControllerGUIDBytes() {
        final Object controllerGUID_ = this.controllerGUID_;
        if (controllerGUID_ instanceof String) {
            final ByteString string = ByteString.copyFromUtf8((String)controllerGUID_);
            this.controllerGUID_ = string;
            return string;
        }
        return (ByteString)controllerGUID_;
    }

    /**
     * Rejects null, sets bit 0x400, and stores the value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerGUID(final String controllerGUID_) {
        if (controllerGUID_ == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 1024;
        this.controllerGUID_ = controllerGUID_;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFFBFF is ~0x400.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerGUID() {
        bitField1_ &= 0xFFFFFBFF;
        controllerGUID_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerGUID();
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes and sets bit 0x400.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerGUIDBytes(final ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 1024;
        controllerGUID_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasStatusMessage() {
        // Bit 0x800 of bitField1_; message bit 0x8.
        return (bitField1_ & 0x800) == 2048;
    }

  /**
   * Decodes and caches on first String access.
   */
  public String getStatusMessage()
  {
    Object ref = this.statusMessage_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.statusMessage_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes and caches on first ByteString access.
   */
  public ByteString getStatusMessageBytes()
  {
    Object ref = this.statusMessage_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.statusMessage_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Rejects null, sets bit 0x800, and stores the value.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setStatusMessage(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField1_ |= 2048;
    this.statusMessage_ = value;
    onChanged();
    return this;
  }

  /**
   * -2049 is ~0x800.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearStatusMessage() {
    this.bitField1_ &= -2049;
    this.statusMessage_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getStatusMessage();
    onChanged();
    return this;
  }

  /**
   * Stores raw bytes and sets bit 0x800.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setStatusMessageBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField1_ |= 2048;
    this.statusMessage_ = value;
    onChanged();
    return this;
  }

  /**
   * Bit 0x1000 of bitField1_; message bit 0x10.
   */
  public boolean hasInitialRegistrationAttempt()
  {
    return (this.bitField1_ & 0x1000) == 4096;
  }

  public boolean getInitialRegistrationAttempt() {
    return this.initialRegistrationAttempt_;
  }

  /**
   * Setting false still marks the field present.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInitialRegistrationAttempt(boolean value) {
    this.bitField1_ |= 4096;
    this.initialRegistrationAttempt_ = value;
    onChanged();
    return this;
  }

  /**
   * -4097 is ~0x1000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearInitialRegistrationAttempt() {
    this.bitField1_ &= -4097;
    this.initialRegistrationAttempt_ = false;
    onChanged();
    return this;
  }

  /**
   * Bit 0x2000 of bitField1_; message bit 0x20.
   */
  public boolean hasNodeProperties()
  {
    return (this.bitField1_ & 0x2000) == 8192;
  }

  /**
   * Reads from the nested builder once one exists.
   */
  public NodeProperties2 getNodeProperties() {
    if (this.nodePropertiesBuilder_ == null) {
      return this.nodeProperties_;
    }
    return (NodeProperties2)this.nodePropertiesBuilder_.getMessage();
  }

  /**
   * Null is rejected only on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setNodeProperties(NodeProperties2 value) {
    if (this.nodePropertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.nodeProperties_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.nodePropertiesBuilder_.setMessage(value);
    }
    else {
      this.nodePropertiesBuilder_.setMessage(value);
    }
    this.bitField1_ |= 8192;
    return this;
  }

  /**
   * Builds the given PairBatchBuilder and stores the NodeProperties2 it returns.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setNodeProperties(PairBatchBuilder builderForValue) {
    if (this.nodePropertiesBuilder_ == null) {
      this.nodeProperties_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.nodePropertiesBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.nodePropertiesBuilder_.setMessage(builderForValue.build());
    }
    this.bitField1_ |= 8192;
    return this;
  }

  /**
   * Combine-or-replace on the plain-field path; with a nested builder, the value merges into it.
   * Bit 0x2000 is set at the end.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeNodeProperties(NodeProperties2 value) { if (this.nodePropertiesBuilder_ == null) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (((this.bitField1_ & 0x2000) == 8192) && (this.nodeProperties_ != NodeProperties2.getDefaultInstance()))
      {
        this.nodeProperties_ = 
          NodeProperties2.newBuilder(this.nodeProperties_)
          .mergeFrom(value)
          .buildPartial();
        if (guardFlag) this.nodeProperties_ = value; 
      }
      else {
        this.nodeProperties_ = value;
      }
      onChanged();
      if (guardFlag) this.nodePropertiesBuilder_.mergeFrom(value); 
    }
    else {
      this.nodePropertiesBuilder_.mergeFrom(value);
    }
    this.bitField1_ |= 8192;
    return this;
  }

  /**
   * -8193 is ~0x2000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearNodeProperties() {
    if (this.nodePropertiesBuilder_ == null) {
      this.nodeProperties_ = NodeProperties2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.nodePropertiesBuilder_.clear(); 
    }
    else
    {
      this.nodePropertiesBuilder_.clear();
    }
    this.bitField1_ &= -8193;
    return this;
  }

  /**
   * Sets bit 0x2000 and returns the nested builder.
   */
  public PairBatchBuilder getNodePropertiesBuilder() {
    this.bitField1_ |= 8192;
    onChanged();
    return (PairBatchBuilder)getNodePropertiesFieldBuilder().getBuilder();
  }

  public NodePropertiesOrBuilder getNodePropertiesOrBuilder() {
    if (this.nodePropertiesBuilder_ != null) {
      return (NodePropertiesOrBuilder)this.nodePropertiesBuilder_.getMessageOrBuilder();
    }
    return this.nodeProperties_;
  }

  /**
   * Moves nodeProperties_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<NodeProperties2, PairBatchBuilder, NodePropertiesOrBuilder> getNodePropertiesFieldBuilder()
  {
    if (this.nodePropertiesBuilder_ == null) {
      this.nodePropertiesBuilder_ = new SingleFieldBuilder(this.nodeProperties_, getParentForChildren(), isClean());

      this.nodeProperties_ = null;
    }
    return this.nodePropertiesBuilder_;
  }

  /**
   * Bit 0x4000 of bitField1_; message bit 0x40.
   */
  public boolean hasAccountKey()
  {
    return (this.bitField1_ & 0x4000) == 16384;
  }

  /**
   * Decodes and caches on first String access.
   */
  public String getAccountKey() {
    Object ref = this.accountKey_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.accountKey_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes and caches on first ByteString access.
   */
  public ByteString getAccountKeyBytes()
  {
    Object ref = this.accountKey_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.accountKey_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Rejects null, sets bit 0x4000, and stores the value.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountKey(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField1_ |= 16384;
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  /**
   * -16385 is ~0x4000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountKey() {
    this.bitField1_ &= -16385;
    this.accountKey_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountKey();
    onChanged();
    return this;
  }

  /**
   * Stores raw bytes and sets bit 0x4000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountKeyBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField1_ |= 16384;
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  /**
   * Bit 0x8000 of bitField1_; message bit 0x80.
   */
  public boolean hasTransactionsTimestamp()
  {
    return (this.bitField1_ & 0x8000) == 32768;
  }

  public long getTransactionsTimestamp() {
    return this.transactionsTimestamp_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setTransactionsTimestamp(long value) {
    this.bitField1_ |= 32768;
    this.transactionsTimestamp_ = value;
    onChanged();
    return this;
  }

  /**
   * -32769 is ~0x8000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearTransactionsTimestamp() {
    this.bitField1_ &= -32769;
    this.transactionsTimestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Bit 0x10000 of bitField1_; message bit 0x100.
   */
  public boolean hasMaxDiscoveredTransactionsLimit()
  {
    return (this.bitField1_ & 0x10000) == 65536;
  }

  public int getMaxDiscoveredTransactionsLimit() {
    return this.maxDiscoveredTransactionsLimit_;
  }

  /**
   * Stores any int and marks the field present.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMaxDiscoveredTransactionsLimit(int value) {
    this.bitField1_ |= 65536;
    this.maxDiscoveredTransactionsLimit_ = value;
    onChanged();
    return this;
  }

  /**
   * -65537 is ~0x10000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMaxDiscoveredTransactionsLimit() {
    this.bitField1_ &= -65537;
    this.maxDiscoveredTransactionsLimit_ = 0;
    onChanged();
    return this;
  }

  /**
   * Bit 0x20000 of bitField1_; message bit 0x200.
   */
  public boolean hasAnalyticsEnabledTransactionsTimestamp()
  {
    return (this.bitField1_ & 0x20000) == 131072;
  }

  public long getAnalyticsEnabledTransactionsTimestamp() {
    return this.analyticsEnabledTransactionsTimestamp_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsEnabledTransactionsTimestamp(long value) {
    this.bitField1_ |= 131072;
    this.analyticsEnabledTransactionsTimestamp_ = value;
    onChanged();
    return this;
  }

  /**
   * -131073 is ~0x20000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsEnabledTransactionsTimestamp() {
    this.bitField1_ &= -131073;
    this.analyticsEnabledTransactionsTimestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * 262144 is 0x40000. The first write copies the list and sets this bit.
   */
  private void ensureAnalyticsEnabledTransactionsIsMutable() {
    if ((this.bitField1_ & 0x40000) != 262144) {
      this.analyticsEnabledTransactions_ = new ArrayList<>(this.analyticsEnabledTransactions_);
      this.bitField1_ |= 262144;
    }
  }

  /**
   * Read-only view over the current list.
   */
  public List<Long> getAnalyticsEnabledTransactionsList() {
    return Collections.unmodifiableList(this.analyticsEnabledTransactions_);
  }

  public int getAnalyticsEnabledTransactionsCount() {
    return this.analyticsEnabledTransactions_.size();
  }

  /**
   * Unboxes the element at index.
   */
  public long getAnalyticsEnabledTransactions(int index) {
    return ((Long)this.analyticsEnabledTransactions_.get(index)).longValue();
  }

  /**
   * Makes the list private, then replaces the element at index.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsEnabledTransactions(int index, long value) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    this.analyticsEnabledTransactions_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Appends the boxed value.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAnalyticsEnabledTransactions(long value) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    this.analyticsEnabledTransactions_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Appends every value after making the list private.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllAnalyticsEnabledTransactions(Iterable<? extends Long> values) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.analyticsEnabledTransactions_);
    onChanged();
    return this;
  }

  /**
   * -262145 is ~0x40000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsEnabledTransactions() {
    this.analyticsEnabledTransactions_ = Collections.emptyList();
    this.bitField1_ &= -262145;
    onChanged();
    return this;
  }

  /**
   * Bit 0x80000 of bitField1_; message bit 0x400.
   */
  public boolean hasCrossAppCorrelationEnabled()
  {
    return (this.bitField1_ & 0x80000) == 524288;
  }

  public boolean getCrossAppCorrelationEnabled() {
    return this.crossAppCorrelationEnabled_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setCrossAppCorrelationEnabled(boolean value) {
    this.bitField1_ |= 524288;
    this.crossAppCorrelationEnabled_ = value;
    onChanged();
    return this;
  }

  /**
   * -524289 is ~0x80000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearCrossAppCorrelationEnabled() {
    this.bitField1_ &= -524289;
    this.crossAppCorrelationEnabled_ = false;
    onChanged();
    return this;
  }

  /**
   * Bit 0x100000 of bitField1_; message bit 0x800.
   */
  public boolean hasAnalyticsDataGatherers()
  {
    return (this.bitField1_ & 0x100000) == 1048576;
  }

  /**
   * Reads from the nested builder once one exists.
   */
  public DataGatherers getAnalyticsDataGatherers() {
    if (this.analyticsDataGatherersBuilder_ == null) {
      return this.analyticsDataGatherers_;
    }
    return (DataGatherers)this.analyticsDataGatherersBuilder_.getMessage();
  }

  /**
   * Null is rejected only on the plain-field path.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDataGatherers(DataGatherers value) {
    if (this.analyticsDataGatherersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.analyticsDataGatherers_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.analyticsDataGatherersBuilder_.setMessage(value);
    }
    else {
      this.analyticsDataGatherersBuilder_.setMessage(value);
    }
    this.bitField1_ |= 1048576;
    return this;
  }

  /**
   * Builds the given EntityMessageBuilder and stores the result.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDataGatherers(EntityMessageBuilder builderForValue) {
    if (this.analyticsDataGatherersBuilder_ == null) {
      this.analyticsDataGatherers_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.analyticsDataGatherersBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.analyticsDataGatherersBuilder_.setMessage(builderForValue.build());
    }
    this.bitField1_ |= 1048576;
    return this;
  }

  /**
   * Combine-or-replace on the plain-field path; with a nested builder, the value merges into it.
   * Bit 0x100000 is set at the end.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAnalyticsDataGatherers(DataGatherers value) { if (this.analyticsDataGatherersBuilder_ == null) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (((this.bitField1_ & 0x100000) == 1048576) && (this.analyticsDataGatherers_ != DataGatherers.getDefaultInstance()))
      {
        this.analyticsDataGatherers_ = 
          DataGatherers.newBuilder(this.analyticsDataGatherers_)
          .mergeFrom(value)
          .buildPartial();
        if (guardFlag) this.analyticsDataGatherers_ = value; 
      }
      else {
        this.analyticsDataGatherers_ = value;
      }
      onChanged();
      if (guardFlag) this.analyticsDataGatherersBuilder_.mergeFrom(value); 
    }
    else {
      this.analyticsDataGatherersBuilder_.mergeFrom(value);
    }
    this.bitField1_ |= 1048576;
    return this;
  }

  /**
   * -1048577 is ~0x100000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsDataGatherers() {
    if (this.analyticsDataGatherersBuilder_ == null) {
      this.analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) this.analyticsDataGatherersBuilder_.clear(); 
    }
    else
    {
      this.analyticsDataGatherersBuilder_.clear();
    }
    this.bitField1_ &= -1048577;
    return this;
  }

  /**
   * Sets bit 0x100000 and returns the nested builder.
   */
  public EntityMessageBuilder getAnalyticsDataGatherersBuilder() {
    this.bitField1_ |= 1048576;
    onChanged();
    return (EntityMessageBuilder)getAnalyticsDataGatherersFieldBuilder().getBuilder();
  }

  public DataGatherersOrBuilder getAnalyticsDataGatherersOrBuilder() {
    if (this.analyticsDataGatherersBuilder_ != null) {
      return (DataGatherersOrBuilder)this.analyticsDataGatherersBuilder_.getMessageOrBuilder();
    }
    return this.analyticsDataGatherers_;
  }

  /**
   * Moves analyticsDataGatherers_ into a new nested builder and nulls it.
   */
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> getAnalyticsDataGatherersFieldBuilder()
  {
    if (this.analyticsDataGatherersBuilder_ == null) {
      this.analyticsDataGatherersBuilder_ = new SingleFieldBuilder(this.analyticsDataGatherers_, getParentForChildren(), isClean());

      this.analyticsDataGatherers_ = null;
    }
    return this.analyticsDataGatherersBuilder_;
  }

  /**
   * Bit 0x200000 of bitField1_; message bit 0x1000.
   */
  public boolean hasAgentDisabled()
  {
    return (this.bitField1_ & 0x200000) == 2097152;
  }

  public boolean getAgentDisabled() {
    return this.agentDisabled_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setAgentDisabled(boolean value) {
    this.bitField1_ |= 2097152;
    this.agentDisabled_ = value;
    onChanged();
    return this;
  }

  /**
   * -2097153 is ~0x200000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAgentDisabled() {
    this.bitField1_ &= -2097153;
    this.agentDisabled_ = false;
    onChanged();
    return this;
  }

  /**
   * Bit 0x400000 of bitField1_; message bit 0x2000.
   */
  public boolean hasLogGuidInjectionConfigTimestamp()
  {
    return (this.bitField1_ & 0x400000) == 4194304;
  }

  public long getLogGuidInjectionConfigTimestamp() {
    return this.logGuidInjectionConfigTimestamp_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setLogGuidInjectionConfigTimestamp(long value) {
    this.bitField1_ |= 4194304;
    this.logGuidInjectionConfigTimestamp_ = value;
    onChanged();
    return this;
  }

  /**
   * -4194305 is ~0x400000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearLogGuidInjectionConfigTimestamp() {
    this.bitField1_ &= -4194305;
    this.logGuidInjectionConfigTimestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * 8388608 is 0x800000, the ownership bit of this list.
   */
  private void ensureLogGuidInjectionEnabledTransactionsIsMutable() {
    if ((this.bitField1_ & 0x800000) != 8388608) {
      this.logGuidInjectionEnabledTransactions_ = new ArrayList<>(this.logGuidInjectionEnabledTransactions_);
      this.bitField1_ |= 8388608;
    }
  }

  /**
   * Read-only view over the current list.
   */
  public List<Long> getLogGuidInjectionEnabledTransactionsList() {
    return Collections.unmodifiableList(this.logGuidInjectionEnabledTransactions_);
  }

  public int getLogGuidInjectionEnabledTransactionsCount() {
    return this.logGuidInjectionEnabledTransactions_.size();
  }

  /**
   * Unboxes the element at index.
   */
  public long getLogGuidInjectionEnabledTransactions(int index) {
    return ((Long)this.logGuidInjectionEnabledTransactions_.get(index)).longValue();
  }

  /**
   * Makes the list private, then replaces the element at index.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setLogGuidInjectionEnabledTransactions(int index, long value) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    this.logGuidInjectionEnabledTransactions_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Appends the boxed value.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addLogGuidInjectionEnabledTransactions(long value) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    this.logGuidInjectionEnabledTransactions_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Appends every value after making the list private.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllLogGuidInjectionEnabledTransactions(Iterable<? extends Long> values) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.logGuidInjectionEnabledTransactions_);
    onChanged();
    return this;
  }

  /**
   * -8388609 is ~0x800000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearLogGuidInjectionEnabledTransactions() {
    this.logGuidInjectionEnabledTransactions_ = Collections.emptyList();
    this.bitField1_ &= -8388609;
    onChanged();
    return this;
  }

  /**
   * Bit 0x1000000 of bitField1_; message bit 0x4000.
   */
  public boolean hasIsSuccess()
  {
    return (this.bitField1_ & 0x1000000) == 16777216;
  }

  public boolean getIsSuccess() {
    return this.isSuccess_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setIsSuccess(boolean value) {
    this.bitField1_ |= 16777216;
    this.isSuccess_ = value;
    onChanged();
    return this;
  }

  /**
   * -16777217 is ~0x1000000.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearIsSuccess() {
    this.bitField1_ &= -16777217;
    this.isSuccess_ = false;
    onChanged();
    return this;
  }

    /**
     * Copies into a private ArrayList once and sets bit 0x2000000 of bitField1_.
     */
    private void ensureServiceEndpointDefinitionsIsMutable() {
      if (!((bitField1_ & 0x02000000) == 0x02000000)) {
        serviceEndpointDefinitions_ = new java.util.ArrayList<ServiceEndpointDefinition2>(serviceEndpointDefinitions_);
        bitField1_ |= 0x02000000;
       }
    }

    /**
     * Read-only view of the plain list, or the nested builder's message list.
     */
    public java.util.List<ServiceEndpointDefinition2> getServiceEndpointDefinitionsList() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(serviceEndpointDefinitions_);
      } else {
        return serviceEndpointDefinitionsBuilder_.getMessageList();
      }
    }

    /**
     * Count from the active store.
     */
    public int getServiceEndpointDefinitionsCount() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return serviceEndpointDefinitions_.size();
      } else {
        return serviceEndpointDefinitionsBuilder_.getCount();
      }
    }

    /**
     * Element index from the active store.
     */
    public ServiceEndpointDefinition2 getServiceEndpointDefinitions(int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return serviceEndpointDefinitions_.get(index);
      } else {
        return serviceEndpointDefinitionsBuilder_.getMessage(index);
      }
    }

    /**
     * Plain-list path checks for null and replaces element index; a nested builder receives the
     * value on the other path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointDefinitions(
        int index, ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.setMessage(index, value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * Builds the given builder first and stores the result at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointDefinitions(
        int index, ServiceEndpointDefinitionBuilder builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.setMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends after a null check on the plain-list path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts at index, shifting later elements up.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        int index, ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(index, value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * Appends the element built from builderForValue.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        ServiceEndpointDefinitionBuilder builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Inserts the element built from builderForValue at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        int index, ServiceEndpointDefinitionBuilder builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends every element of values.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllServiceEndpointDefinitions(
        java.lang.Iterable<? extends ServiceEndpointDefinition2> values) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        GeneratedMessage.Builder.addAll(values, serviceEndpointDefinitions_);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addAllMessages(values);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Plain path resets to the shared empty list and clears bit 0x2000000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearServiceEndpointDefinitions() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        serviceEndpointDefinitions_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x02000000);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.clear();
        }
      } else {
        serviceEndpointDefinitionsBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes the element at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeServiceEndpointDefinitions(int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.remove(index);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Forces builder mode and returns one existing element's builder.
     */
    public ServiceEndpointDefinitionBuilder getServiceEndpointDefinitionsBuilder(
        int index) {
      return getServiceEndpointDefinitionsFieldBuilder().getBuilder(index);
    }

    /**
     * Reads one element without forcing builder mode.
     */
    public ItemOrBuilder getServiceEndpointDefinitionsOrBuilder(
        int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return serviceEndpointDefinitions_.get(index);  } else {
        return serviceEndpointDefinitionsBuilder_.getMessageOrBuilder(index);
      }
    }

    /**
     * Read-only OrBuilder view over the active store.
     */
    public java.util.List<? extends ItemOrBuilder> 
         getServiceEndpointDefinitionsOrBuilderList() {
      if (serviceEndpointDefinitionsBuilder_ != null) {
        return serviceEndpointDefinitionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(serviceEndpointDefinitions_);
      }
    }

    /**
     * Appends a default element and returns its builder.
     */
    public ServiceEndpointDefinitionBuilder addServiceEndpointDefinitionsBuilder() {
      return getServiceEndpointDefinitionsFieldBuilder().addBuilder(
          ServiceEndpointDefinition2.getDefaultInstance());
    }

    /**
     * Inserts a default element at index and returns its builder.
     */
    public ServiceEndpointDefinitionBuilder addServiceEndpointDefinitionsBuilder(
        int index) {
      return getServiceEndpointDefinitionsFieldBuilder().addBuilder(
          index, ServiceEndpointDefinition2.getDefaultInstance());
    }

    /**
     * Live list of element builders; forces builder mode.
     */
    public java.util.List<ServiceEndpointDefinitionBuilder> 
         getServiceEndpointDefinitionsBuilderList() {
      return getServiceEndpointDefinitionsFieldBuilder().getBuilderList();
    }

    /**
     * Bit 0x2000000 of bitField1_ tells the RepeatedFieldBuilder whether the list is already
     * private; the plain field is nulled afterwards.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder> 
        getServiceEndpointDefinitionsFieldBuilder() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        serviceEndpointDefinitionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder>(
                serviceEndpointDefinitions_,
                ((bitField1_ & 0x02000000) == 0x02000000),
                getParentForChildren(),
                isClean());
        serviceEndpointDefinitions_ = null;
      }
      return serviceEndpointDefinitionsBuilder_;
    }

    /**
     * Copies into a private ArrayList once and sets bit 0x4000000 of bitField1_.
     */
    private void ensureServiceEndpointMatchConfigsIsMutable() {
      if (!((bitField1_ & 0x04000000) == 0x04000000)) {
        serviceEndpointMatchConfigs_ = new java.util.ArrayList<ServiceEndpointMatchConfig2>(serviceEndpointMatchConfigs_);
        bitField1_ |= 0x04000000;
       }
    }

    /**
     * Read-only view of the plain list, or the nested builder's message list.
     */
    public java.util.List<ServiceEndpointMatchConfig2> getServiceEndpointMatchConfigsList() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(serviceEndpointMatchConfigs_);
      } else {
        return serviceEndpointMatchConfigsBuilder_.getMessageList();
      }
    }

    /**
     * Count from the active store.
     */
    public int getServiceEndpointMatchConfigsCount() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.size();
      } else {
        return serviceEndpointMatchConfigsBuilder_.getCount();
      }
    }

    /**
     * Element index from the active store.
     */
    public ServiceEndpointMatchConfig2 getServiceEndpointMatchConfigs(int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.get(index);
      } else {
        return serviceEndpointMatchConfigsBuilder_.getMessage(index);
      }
    }

    /**
     * Plain-list path checks for null and replaces element index; a nested builder receives the
     * value on the other path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.setMessage(index, value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * Builds the given builder first and stores the result at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.setMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends after a null check on the plain-list path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts at index, shifting later elements up.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(index, value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * Appends the element built from builderForValue.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Inserts the element built from builderForValue at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends every element of values.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllServiceEndpointMatchConfigs(
        java.lang.Iterable<? extends ServiceEndpointMatchConfig2> values) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        GeneratedMessage.Builder.addAll(values, serviceEndpointMatchConfigs_);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addAllMessages(values);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Plain path resets to the shared empty list and clears bit 0x4000000.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearServiceEndpointMatchConfigs() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        serviceEndpointMatchConfigs_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x04000000);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.clear();
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes the element at index.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeServiceEndpointMatchConfigs(int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.remove(index);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Forces builder mode and returns one existing element's builder.
     */
    public ServiceEndpointMatchConfigBuilder getServiceEndpointMatchConfigsBuilder(
        int index) {
      return getServiceEndpointMatchConfigsFieldBuilder().getBuilder(index);
    }

    /**
     * Reads one element without forcing builder mode.
     */
    public ServiceEndpointMatchConfigOrBuilder getServiceEndpointMatchConfigsOrBuilder(
        int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.get(index);  } else {
        return serviceEndpointMatchConfigsBuilder_.getMessageOrBuilder(index);
      }
    }

    /**
     * Read-only OrBuilder view over the active store.
     */
    public java.util.List<? extends ServiceEndpointMatchConfigOrBuilder> 
         getServiceEndpointMatchConfigsOrBuilderList() {
      if (serviceEndpointMatchConfigsBuilder_ != null) {
        return serviceEndpointMatchConfigsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(serviceEndpointMatchConfigs_);
      }
    }

    /**
     * Appends a default element and returns its builder.
     */
    public ServiceEndpointMatchConfigBuilder addServiceEndpointMatchConfigsBuilder() {
      return getServiceEndpointMatchConfigsFieldBuilder().addBuilder(
          ServiceEndpointMatchConfig2.getDefaultInstance());
    }

    /**
     * Inserts a default element at index and returns its builder.
     */
    public ServiceEndpointMatchConfigBuilder addServiceEndpointMatchConfigsBuilder(
        int index) {
      return getServiceEndpointMatchConfigsFieldBuilder().addBuilder(
          index, ServiceEndpointMatchConfig2.getDefaultInstance());
    }

    /**
     * Live list of element builders; forces builder mode.
     */
    public java.util.List<ServiceEndpointMatchConfigBuilder> 
         getServiceEndpointMatchConfigsBuilderList() {
      return getServiceEndpointMatchConfigsFieldBuilder().getBuilderList();
    }

    /**
     * Bit 0x4000000 of bitField1_ tells the RepeatedFieldBuilder whether the list is already
     * private; the plain field is nulled afterwards.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> 
        getServiceEndpointMatchConfigsFieldBuilder() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        serviceEndpointMatchConfigsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder>(
                serviceEndpointMatchConfigs_,
                ((bitField1_ & 0x04000000) == 0x04000000),
                getParentForChildren(),
                isClean());
        serviceEndpointMatchConfigs_ = null;
      }
      return serviceEndpointMatchConfigsBuilder_;
    }

    public boolean hasAnalyticsDynamicServiceConfig() {
      // Bit 0x08000000 of bitField1_; message bit 0x8000.
      return ((bitField1_ & 0x08000000) == 0x08000000);
    }

    /**
     * Reads from the nested builder once one exists.
     */
    public AnalyticsDynamicServiceConfig2 getAnalyticsDynamicServiceConfig() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        return analyticsDynamicServiceConfig_;
      } else {
        return analyticsDynamicServiceConfigBuilder_.getMessage();
      }
    }

    /**
     * Null is rejected only on the plain-field path.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig2 value) {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        analyticsDynamicServiceConfig_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.setMessage(value);
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.setMessage(value);
      }
      bitField1_ |= 0x08000000;
      return this;
    }

    /**
     * Builds the given builder at call time and stores the result.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDynamicServiceConfig(
        AnalyticsDynamicServiceConfigBuilder builderForValue) {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        analyticsDynamicServiceConfig_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.setMessage(builderForValue.build());
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x08000000;
      return this;
    }

    /**
     * Combine-or-replace on the plain-field path; with a nested builder, the value merges into it.
     * Bit 0x08000000 is set at the end.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig2 value) {
      boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        if (((bitField1_ & 0x08000000) == 0x08000000) &&
            analyticsDynamicServiceConfig_ != AnalyticsDynamicServiceConfig2.getDefaultInstance()) {
          analyticsDynamicServiceConfig_ =
            AnalyticsDynamicServiceConfig2.newBuilder(analyticsDynamicServiceConfig_).mergeFrom(value).buildPartial();
          if (alternateFlow) {
            analyticsDynamicServiceConfig_ = value;
          }
        } else {
          analyticsDynamicServiceConfig_ = value;
        }
        onChanged();
        if (alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.mergeFrom(value);
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.mergeFrom(value);
      }
      bitField1_ |= 0x08000000;
      return this;
    }

    /**
     * Clears bit 0x08000000 after resetting the value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsDynamicServiceConfig() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.clear();
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.clear();
      }
      bitField1_ = (bitField1_ & ~0x08000000);
      return this;
    }

    /**
     * Sets bit 0x08000000 and returns the nested builder, creating it on the first call.
     */
    public AnalyticsDynamicServiceConfigBuilder getAnalyticsDynamicServiceConfigBuilder() {
      bitField1_ |= 0x08000000;
      onChanged();
      return getAnalyticsDynamicServiceConfigFieldBuilder().getBuilder();
    }

    /**
     * Reads from whichever store is active without forcing builder mode.
     */
    public AnalyticsDynamicServiceConfigOrBuilder getAnalyticsDynamicServiceConfigOrBuilder() {
      if (analyticsDynamicServiceConfigBuilder_ != null) {
        return analyticsDynamicServiceConfigBuilder_.getMessageOrBuilder();
      } else {
        return analyticsDynamicServiceConfig_;
      }
    }

    /**
     * Moves analyticsDynamicServiceConfig_ into a new nested builder and nulls it.
     */
    private com.google.protobuf.SingleFieldBuilder<
        AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder> 
        getAnalyticsDynamicServiceConfigFieldBuilder() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        analyticsDynamicServiceConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder>(
                analyticsDynamicServiceConfig_,
                getParentForChildren(),
                isClean());
        analyticsDynamicServiceConfig_ = null;
      }
      return analyticsDynamicServiceConfigBuilder_;
    }

    // Gives code outside this class access to the private factory.
    static AppAgentConfigRequest$AgentConfigResponse$Builder createBuilder() {
      return create();
    }

    /**
     * The marker argument is not read; the call does the same as the one-argument constructor.
     */
    AppAgentConfigRequest$AgentConfigResponse$Builder(Object parent, AppAgentConfigRequest$1 marker) {
      this(parent);
    }

}
