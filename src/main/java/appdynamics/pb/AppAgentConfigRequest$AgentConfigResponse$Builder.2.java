package appdynamics.pb;

import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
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
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseBuilder;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.EumConfiguration;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.IpConfigBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.MemoryConfigurationBuilder;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.StallConfiguration2;
import com.fenvetra.protocol.StallConfigurationBuilder;
import com.fenvetra.protocol.StallConfigurationOrBuilder;
import java.util.Collections;
import java.util.List;

/**
 * Builder for AgentConfigResponse. Each field's presence is tracked by one bit, spread across two
 * int masks: bitField0_ holds the first 32 flags and bitField1_ holds the rest.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder> implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {

	/**
	 * All 32 bits are in use, from 0x00000001 for ipConfig_ up to 0x80000000 (the sign bit) for
	 * serverId_. Any new field must therefore go into bitField1_.
	 */
	private int bitField0_;
	/**
	 * Continues the numbering from bitField0_: vendorId_ is 0x00000001 here, and
	 * analyticsDynamicServiceConfig_ is 0x08000000.
	 */
	private int bitField1_;
	/**
	 * A message field is held either as a plain value here or inside its SingleFieldBuilder once
	 * that builder exists. Only one of the two is live at a time, which is why clear() branches on
	 * whether the builder is null.
	 */
	private IpConfig ipConfig_ = IpConfig.getDefaultInstance();
	private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> ipConfigBuilder_;
	private ExitCallInfoResponse exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
	private SingleFieldBuilder<ExitCallInfoResponse, ExitCallInfoResponseBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoReponseBuilder_;
	private AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
	private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> matchPointConfigurationsBuilder_;
	/**
	 * List fields start as the shared immutable empty list. For a list field, the bit records that
	 * this builder holds its own mutable copy. So resetting the list to emptyList() must always go
	 * with clearing the bit, or a later add would write into the shared list.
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
	 * Typed Object so it can hold either a String or a ByteString. clear() resets it to "", the
	 * String form.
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
	private List<Long> backgroundTransactions_ = Collections.emptyList();
	private List<BusinessTransaction2> businessTransactions_ = Collections.emptyList();
	private RepeatedFieldBuilder<BusinessTransaction2, BusinessTransactionBuilder, BusinessTransactionOrBuilder> businessTransactionsBuilder_;
	private List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ = Collections.emptyList();
	private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;
	private List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_ = Collections.emptyList();
	private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> resolvedBackendsBuilder_;
	private List<Long> deletedBTs_ = Collections.emptyList();
	private List<Long> deletedBackends_ = Collections.emptyList();
	private Object serverId_ = "";

	/**
	 * Resets every field to its proto default and drops every presence bit, so each has-check
	 * returns false afterwards. The builder objects themselves are kept and cleared rather than
	 * discarded.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse$Builder clear() {
		// global flag; when set, each builder is also cleared after its default is restored
		boolean clearFlag = DynamicRulesManager_Factory.clearFlag;
		// Resets state held by the parent builder, such as unknown fields, before the per-field
		// resets below.
		super.clear();
		if (ipConfigBuilder_ == null) {
			ipConfig_ = IpConfig.getDefaultInstance();
			if (clearFlag) ipConfigBuilder_.clear();
		} else {
			ipConfigBuilder_.clear();
		}
		// The bit is cleared after the value is reset, whichever branch ran. A cleared message
		// field then reads as absent, not as present with default contents.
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
		// The shared empty list is paired with the cleared 0x00000008 bit below, so the next add
		// makes a fresh mutable copy.
		btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x00000008);
		// Scalars go back to 0, false or "", matching the defaults a parsed message would report
		// for an absent field.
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
			appAgentOperationInfo_ = AppAgentOperationInfo2.getDefaultInstance();
			if (clearFlag) appAgentOperationInfoBuilder_.clear();
		} else {
			appAgentOperationInfoBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00800000);
		backgroundTransactionsTimestamp_ = 0L;
		bitField0_ = (bitField0_ & ~0x01000000);
		backgroundTransactions_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x02000000);
		// For repeated message fields, the bit is cleared only in the null-builder branch. The bit
		// describes ownership of businessTransactions_ itself. Once a RepeatedFieldBuilder exists,
		// it holds the elements, and its own clear() empties them.
		if (businessTransactionsBuilder_ == null) {
			businessTransactions_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x04000000);
			if (clearFlag) businessTransactionsBuilder_.clear();
		} else {
			businessTransactionsBuilder_.clear();
		}
		// Same pattern as businessTransactions_, with bit 0x08000000.
		if (diagnosicSessionsBuilder_ == null) {
			diagnosicSessions_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x08000000);
			if (clearFlag) diagnosicSessionsBuilder_.clear();
		} else {
			diagnosicSessionsBuilder_.clear();
		}
		// Same pattern, with bit 0x10000000.
		if (resolvedBackendsBuilder_ == null) {
			resolvedBackends_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x10000000);
			if (clearFlag) resolvedBackendsBuilder_.clear();
		} else {
			resolvedBackendsBuilder_.clear();
		}
		deletedBTs_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x20000000);
		deletedBackends_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x40000000);
		serverId_ = "";
		// 0x80000000 is the int sign bit. ~0x80000000 is 0x7FFFFFFF, so the AND clears only that
		// bit and leaves the other 31 flags intact.
		bitField0_ = (bitField0_ & ~0x80000000);
		// From here the flags continue in bitField1_, starting again at 0x00000001.
		vendorId_ = "";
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
		// Repeated message field with a builder. As above, its bit 0x00000100 is cleared only when
		// no builder holds the list.
		if (processSnapshotRequestsBuilder_ == null) {
			processSnapshotRequests_ = Collections.emptyList();
			bitField1_ = (bitField1_ & ~0x00000100);
			if (clearFlag) processSnapshotRequestsBuilder_.clear();
		} else {
			processSnapshotRequestsBuilder_.clear();
		}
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
		// Plain list field: reset to the shared empty list, and its ownership bit 0x00040000 is
		// cleared on the next line.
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
		// The two service endpoint lists use bits 0x02000000 and 0x04000000. Each is cleared only
		// inside its null-builder branch.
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
		// This field's bit 0x08000000 is cleared unconditionally after the branch, like the other
		// single message fields. It is the highest bit used in bitField1_.
		if (analyticsDynamicServiceConfigBuilder_ == null) {
			analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
			if (clearFlag) analyticsDynamicServiceConfigBuilder_.clear();
		} else {
			analyticsDynamicServiceConfigBuilder_.clear();
		}
		bitField1_ = (bitField1_ & ~0x08000000);
		// Returns this builder so calls can be chained.
		return this;
	}

	/**
	 * Copies by snapshotting the current state with buildPartial() and merging it into a fresh
	 * builder. Fields that are unset here stay unset in the copy, and later edits to either
	 * builder do not affect the other.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse$Builder clone() {
		// buildPartial() is used rather than build() so that a builder missing required fields can
		// still be cloned without throwing.
		return create().mergeFrom(buildPartial());
	}

	/**
	 * Returns the descriptor registered for AgentConfigResponse by the outer AppAgentConfigRequest
	 * class. Reflection-based access, such as text format or generic merge, relies on it.
	 */
	public Descriptors$Descriptor getDescriptorForType() {
		return AppAgentConfigRequest.getAgentConfigResponseDescriptor();
	}

	@Override
	public AppAgentConfigRequest$AgentConfigResponse getDefaultInstanceForType() {
		return AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance();
	}

	/**
	 * Unlike buildPartial(), this enforces initialization: it throws if any required field,
	 * including one nested in a sub-message, is still unset.
	 */
	@Override
	public AppAgentConfigRequest$AgentConfigResponse build() {
		AppAgentConfigRequest$AgentConfigResponse result = buildPartial();
		// The message is built first and then checked, so the exception can report exactly which
		// required fields are missing.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

}
