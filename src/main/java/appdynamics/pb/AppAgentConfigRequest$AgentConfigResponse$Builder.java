package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AccountProfileBuilder;
import com.fenvetra.protocol.AccountProfileOrBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigOrBuilder;
import com.fenvetra.protocol.AppAgentOperationInfo2;
import com.fenvetra.protocol.AppAgentOperationInfoBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BusinessTransactionBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.CallgraphConfig;
import com.fenvetra.protocol.CallgraphConfigBuilder;
import com.fenvetra.protocol.CallgraphConfigOrBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitions;
import com.fenvetra.protocol.CustomExitPointDefinitionsBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitionsOrBuilder;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.DataGatherersBuilder;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import com.fenvetra.protocol.ErrorConfiguration2;
import com.fenvetra.protocol.ErrorConfigurationBuilder;
import com.fenvetra.protocol.ErrorConfigurationOrBuilder;
import com.fenvetra.protocol.EumConfiguration;
import com.fenvetra.protocol.EumConfigurationBuilder;
import com.fenvetra.protocol.EumConfigurationOrBuilder;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseBuilder;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.IpConfigBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.MemoryConfigurationBuilder;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.NodePropertiesBuilder;
import com.fenvetra.protocol.NodePropertiesOrBuilder;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointDefinitionBuilder;
import com.fenvetra.protocol.ServiceEndpointDefinitionOrBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.ServiceEndpointMatchConfigBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;
import com.fenvetra.protocol.StallConfiguration2;
import com.fenvetra.protocol.StallConfigurationBuilder;
import com.fenvetra.protocol.StallConfigurationOrBuilder;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$AgentConfigResponse$Builder
        extends GeneratedMessage.Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    /**
     * Presence bits for the message's optional and repeated fields; one int holds only 32 flags,
     * so the fields spill into a second word, and a bit's position must match the field it stands
     * for in every accessor and in build.
     */
    private int bitField0_;
    private int bitField1_;
    /**
     * Message-typed fields start at the type's default instance rather than null, so reading an
     * unset field never needs a null check.
     */
    private IpConfig ipConfig_ = IpConfig.getDefaultInstance();
    /**
     * The field builder is created lazily; once it exists it owns the field's value, and ipConfig_
     * must no longer be read or written directly.
     */
    private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> ipConfigBuilder_;
    /**
     * The "Reponse" spelling is part of the field and accessor names; renaming it here alone would
     * break getExitCallInfoReponseFieldBuilder and the code that calls it.
     */
    private ExitCallInfoResponse exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
    private SingleFieldBuilder<ExitCallInfoResponse, ExitCallInfoResponseBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoReponseBuilder_;
    private AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> matchPointConfigurationsBuilder_;
    /**
     * Repeated lists start as the shared immutable empty list; a mutable copy has to be made, with
     * its presence bit set, before the first add.
     */
    private List<Long> btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
    private long machineId_;
    private long componentId_;
    private long componentNodeId_;
    private long applicationId_;
    private boolean appAgentInit_;
    private boolean reRegisterAppAgent_;
    private AppAgentConfigRequest$BTConfigurations btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> btConfigurationsBuilder_;
    /**
     * Holds the same message type as btConfigurations_ but is a separate field with its own
     * presence bit and builder, so the two must never share state.
     */
    private AppAgentConfigRequest$BTConfigurations nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> nonOriginatingBTConfigurationsBuilder_;
    private CallgraphConfig callgraphConfig_ = CallgraphConfig.getDefaultInstance();
    private SingleFieldBuilder<CallgraphConfig, CallgraphConfigBuilder, CallgraphConfigOrBuilder> callgraphConfigBuilder_;
    private long appConfigTimestamp_;
    private int slaQuietTimeMinutes_;
    private ErrorConfiguration2 errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<ErrorConfiguration2, ErrorConfigurationBuilder, ErrorConfigurationOrBuilder> errorConfigurationBuilder_;
    private StallConfiguration2 stallConfiguration_ = StallConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<StallConfiguration2, StallConfigurationBuilder, StallConfigurationOrBuilder> stallConfigurationBuilder_;
    /**
     * Protobuf string fields are kept as Object so they can hold either a String or a ByteString
     * and be converted only on first access; the empty string is the unset value.
     */
    private Object instrumentationLevel_ = "";
    private DataGatherers dataGatherers_ = DataGatherers.getDefaultInstance();
    private SingleFieldBuilder<DataGatherers, DataGatherersBuilder, DataGatherersOrBuilder> dataGatherersBuilder_;
    private AppAgentConfigRequest$InformationPointDefinitions informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$InformationPointDefinitions, AppAgentConfigRequest$InformationPointDefinitions$Builder, AppAgentConfigRequest$InformationPointDefinitionsOrBuilder> informationPointsBuilder_;
    private CustomExitPointDefinitions customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
    private SingleFieldBuilder<CustomExitPointDefinitions, CustomExitPointDefinitionsBuilder, CustomExitPointDefinitionsOrBuilder> customExitPointDefinitionsBuilder_;
    private MemoryConfiguration2 memoryConfiguration_ = MemoryConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<MemoryConfiguration2, MemoryConfigurationBuilder, MemoryConfigurationOrBuilder> memoryConfigurationBuilder_;
    private ApplicationDiagnosticDataInfo applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
    private SingleFieldBuilder<ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder> applicationDiagnosticDataInfoBuilder_;
    private AppAgentOperationInfo2 appAgentOperationInfo_ = AppAgentOperationInfo2.getDefaultInstance();
    private SingleFieldBuilder<AppAgentOperationInfo2, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder> appAgentOperationInfoBuilder_;
    private long backgroundTransactionsTimestamp_;
    /**
     * Paired with backgroundTransactionsTimestamp_; the timestamp and ID list are separate fields,
     * so setting one never updates the other.
     */
    private List<Long> backgroundTransactions_ = Collections.emptyList();
    private List<BusinessTransaction2> businessTransactions_ = Collections.emptyList();
    private RepeatedFieldBuilder<BusinessTransaction2, BusinessTransactionBuilder, BusinessTransactionOrBuilder> businessTransactionsBuilder_;
    /**
     * The "diagnosic" spelling matches getDiagnosicSessionsFieldBuilder and the generated
     * accessors, so it must stay as it is.
     */
    private List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;
    private List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> resolvedBackendsBuilder_;
    private List<Long> deletedBTs_ = Collections.emptyList();
    private List<Long> deletedBackends_ = Collections.emptyList();
    private Object serverId_ = "";
    private Object vendorId_ = "";
    private Object accountEdition_ = "";
    private Object controllerVersion_ = "";
    private Object controllerProfile_ = "";
    private EumConfiguration eumConfiguration_ = EumConfiguration.getDefaultInstance();
    private SingleFieldBuilder<EumConfiguration, EumConfigurationBuilder, EumConfigurationOrBuilder> eumConfigurationBuilder_;
    private AccountProfile2 accountProfile_ = AccountProfile2.getDefaultInstance();
    private SingleFieldBuilder<AccountProfile2, AccountProfileBuilder, AccountProfileOrBuilder> accountProfileBuilder_;
    private boolean stopReporter_;
    private int maxMetricNameLength_;
    private List<AppAgentConfigRequest$ProcessSnapshotRequest> processSnapshotRequests_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> processSnapshotRequestsBuilder_;
    private Object accountGUID_ = "";
    private Object controllerGUID_ = "";
    private Object statusMessage_ = "";
    private boolean initialRegistrationAttempt_;
    private NodeProperties2 nodeProperties_ = NodeProperties2.getDefaultInstance();
    private SingleFieldBuilder<NodeProperties2, NodePropertiesBuilder, NodePropertiesOrBuilder> nodePropertiesBuilder_;
    private Object accountKey_ = "";
    private long transactionsTimestamp_;
    private int maxDiscoveredTransactionsLimit_;
    private long analyticsEnabledTransactionsTimestamp_;
    /**
     * Paired with analyticsEnabledTransactionsTimestamp_, the same way as the background
     * transaction list and its timestamp.
     */
    private List<Long> analyticsEnabledTransactions_ = Collections.emptyList();
    private boolean crossAppCorrelationEnabled_;
    /**
     * Has the same DataGatherers type as dataGatherers_ but is a separate field with its own
     * builder.
     */
    private DataGatherers analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
    private SingleFieldBuilder<DataGatherers, DataGatherersBuilder, DataGatherersOrBuilder> analyticsDataGatherersBuilder_;
    private boolean agentDisabled_;
    private long logGuidInjectionConfigTimestamp_;
    /**
     * Paired with logGuidInjectionConfigTimestamp_; the list and the timestamp are kept as
     * separate fields.
     */
    private List<Long> logGuidInjectionEnabledTransactions_ = Collections.emptyList();
    private boolean isSuccess_;
    private List<ServiceEndpointDefinition2> serviceEndpointDefinitions_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ServiceEndpointDefinitionOrBuilder> serviceEndpointDefinitionsBuilder_;
    private List<ServiceEndpointMatchConfig2> serviceEndpointMatchConfigs_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> serviceEndpointMatchConfigsBuilder_;
    private AnalyticsDynamicServiceConfig2 analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
    private SingleFieldBuilder<AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder> analyticsDynamicServiceConfigBuilder_;

    /**
     * Returns the shared descriptor for the AgentConfigResponse message type; the static method
     * returns the same value for every builder instance.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentConfigRequest.internal_static_appagent_AgentConfigResponse_descriptor;
    }

    /**
     * Reflection reads and writes fields through this table. ensureFieldAccessorsInitialized binds
     * the message class and this builder class on first use, so both class arguments must stay in
     * step with the generated types.
     */
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AppAgentConfigRequest.internal_static_appagent_AgentConfigResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$AgentConfigResponse.class, AppAgentConfigRequest$AgentConfigResponse$Builder.class);
    }

    /**
     * Used by create() for a builder with no parent. Nested builders are produced through the
     * BuilderParent constructor instead.
     */
    private AppAgentConfigRequest$AgentConfigResponse$Builder() {
        this.maybeForceBuilderInitialization();
    }

    /**
     * The parent is told when this builder changes, so an enclosing builder can drop any message
     * it has already built and rebuild it.
     */
    private AppAgentConfigRequest$AgentConfigResponse$Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
    }

    /**
     * When alwaysUseFieldBuilders is set, every nested field builder is created at once rather
     * than on first access. The order of calls does not matter, because each getter only creates
     * its own builder. Any message or repeated message field added to the message must also be
     * added here, or it will skip this eager path.
     */
    private void maybeForceBuilderInitialization() {
        // This flag is normally off. When it is off, the builders stay lazy, and plain values are
        // kept in the fields until a nested builder is first requested.
        if (AppAgentConfigRequest$AgentConfigResponse.alwaysUseFieldBuilders) {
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
     * Private factory method; the constructors are private, so every parentless builder must be
     * created through here.
     */
    private static AppAgentConfigRequest$AgentConfigResponse$Builder create() {
        return new AppAgentConfigRequest$AgentConfigResponse$Builder();
    }

}
