package appdynamics.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.CustomExitPointDefinitions;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.AppAgentOperationInfo2;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.CallgraphConfig;
import com.fenvetra.protocol.StallConfiguration2;
import com.fenvetra.protocol.ErrorConfiguration2;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.SnapshotBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoBuilder;
import com.fenvetra.protocol.ItemBatchBuilder;
import com.fenvetra.protocol.EntityMessageBuilder;
import com.fenvetra.protocol.SettingsBuilder;
import com.fenvetra.protocol.SettingsMessageBuilder;
import com.fenvetra.protocol.TimestampedRequestBuilder;
import com.fenvetra.protocol.FilterSettingsBuilder;
import com.fenvetra.protocol.EntityListBuilder;
import com.fenvetra.protocol.IpConfigBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import com.fenvetra.protocol.CallgraphConfigOrBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitionsOrBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.SettingsOrBuilder2;
import com.fenvetra.protocol.ErrorConfigurationOrBuilder;
import java.util.Collections;
import java.util.List;

/**
 * Builder for the agent config response. Presence and list-ownership flags take 63 bits across
 * bitField0_ and bitField1_, and buildPartial() repacks only the presence flags into the message's
 * own two words.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder
        extends GeneratedMessage.Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    /**
     * In the builder, each bit is either a "has" flag for a singular field or, for a repeated
     * field, a flag meaning the list is a private mutable copy owned by this builder. The two
     * kinds share one numbering.
     */
    private int bitField0_;
    private int bitField1_;
    /**
     * Each message field has a plain value plus an optional nested builder. Once the builder
     * exists it holds the current value and the plain field is stale, so every read must check the
     * builder first.
     */
    private IpConfig ipConfig_ = IpConfig.getDefaultInstance();
    private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> ipConfigBuilder_;
    private ExitCallInfoResponse exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
    private SingleFieldBuilder<ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoReponseBuilder_;
    private AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> matchPointConfigurationsBuilder_;
    /**
     * Repeated fields start as the shared immutable empty list. Adding to one needs a private copy
     * first, and the field's bit in bitField0_ or bitField1_ then records that the copy is owned
     * here.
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
    private SingleFieldBuilder<CallgraphConfig, FilterSettingsBuilder, CallgraphConfigOrBuilder> callgraphConfigBuilder_;
    private long appConfigTimestamp_;
    private int slaQuietTimeMinutes_;
    private ErrorConfiguration2 errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> errorConfigurationBuilder_;
    private StallConfiguration2 stallConfiguration_ = StallConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<StallConfiguration2, SettingsBuilder, SettingsOrBuilder2> stallConfigurationBuilder_;
    /**
     * Kept as Object so it can hold either a String or an encoded byte form. It is passed to the
     * message as is, without conversion.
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
    private SingleFieldBuilder<ApplicationDiagnosticDataInfo, TimestampedRequestBuilder, ApplicationDiagnosticDataInfoOrBuilder> applicationDiagnosticDataInfoBuilder_;
    private AppAgentOperationInfo2 appAgentOperationInfo_ = AppAgentOperationInfo2.getDefaultInstance();
    private SingleFieldBuilder<AppAgentOperationInfo2, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder> appAgentOperationInfoBuilder_;
    private long backgroundTransactionsTimestamp_;
    private List<Long> backgroundTransactions_ = Collections.emptyList();
    private List<BusinessTransaction2> businessTransactions_ = Collections.emptyList();
    private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> businessTransactionsBuilder_;
    private List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;
    private List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> resolvedBackendsBuilder_;
    private List<Long> deletedBTs_ = Collections.emptyList();
    private List<Long> deletedBackends_ = Collections.emptyList();
    private Object serverId_ = "";

    /**
     * Produces the message without checking required fields. Singular values are shared with the
     * message rather than copied. Owned lists are frozen and handed over, which makes the builder
     * give up ownership of them.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigResponse buildPartial() {
        // global switch: when set, values are always taken from the field builders
        boolean forceBuild = DynamicRulesManager_Factory.forceBuild;
        // The message is created first and filled field by field. Its presence words are written
        // only at the end, so a result that escapes half built would report no fields set.
        AppAgentConfigRequest$AgentConfigResponse result = new AppAgentConfigRequest$AgentConfigResponse(this, null);
        // Presence is read from snapshots taken before any list is frozen. The freezing steps
        // below clear ownership bits in the live bitField0_ and bitField1_, not in these copies.
        int from_bitField0_ = this.bitField0_;
        int from_bitField1_ = this.bitField1_;
        // presence bits are packed densely in the message, skipping the repeated fields
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // Source and target bits match only up to 0x4. Builder bit 0x8 is the ownership flag of
        // btIDsForOnDemandSnapshotCollection_, so from here on each presence bit moves down one
        // place in the message. For example, machineId is builder bit 0x10 but message bit 0x8.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // With no nested builder, the plain value is current. With a nested builder, build() takes
        // its latest state, so edits made through getIpConfigBuilder() are not lost.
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
        // The live bitField0_ is tested, not the snapshot. A list this builder still owns is
        // wrapped read-only and its bit is cleared. The message and the builder then share one
        // frozen list, and the next add on the builder must copy it again rather than mutate what
        // the message holds.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            btIDsForOnDemandSnapshotCollection_ = Collections.unmodifiableList(btIDsForOnDemandSnapshotCollection_);
            bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.btIDsForOnDemandSnapshotCollection_ = btIDsForOnDemandSnapshotCollection_;
        // Builder bit 0x10 becomes message bit 0x8. This is the first shifted mapping.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000008;
        }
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
        // Builder bit 0x400 maps to message bit 0x200, still one place lower because only one
        // repeated field has come before.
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
        // The string is copied by reference with its presence bit. A default of "" stays distinct
        // from "set to empty" only through the bit.
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
            to_bitField0_ |= 0x00010000;
        }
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
        // Builder bit 0x01000000 becomes message bit 0x00800000, the last of the one-place shifts.
        // The next five builder bits, 0x02000000 to 0x20000000 and 0x40000000, are all
        // list-ownership flags with no message bit.
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
            to_bitField0_ |= 0x00800000;
        }
        result.backgroundTransactionsTimestamp_ = backgroundTransactionsTimestamp_;
        // Ownership bit 0x02000000 of backgroundTransactions_ is handled like bit 0x8: freeze the
        // list, clear the bit, then share the list.
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            backgroundTransactions_ = Collections.unmodifiableList(backgroundTransactions_);
            bitField0_ = (bitField0_ & ~0x02000000);
        }
        result.backgroundTransactions_ = backgroundTransactions_;
        // A repeated message field with no repeated builder keeps its elements in the plain list
        // and is frozen the same way. Once a RepeatedFieldBuilder exists, it alone holds the
        // elements, and its build() returns the list for the message.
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
        // deletedBTs_ and deletedBackends_ are plain long lists with no element builders, so the
        // freeze is unconditional on any builder.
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
        // Builder bit 0x80000000 is serverId and becomes message bit 0x01000000, five places lower
        // after the five ownership bits 0x02000000 to 0x40000000. Because 0x80000000 is the int
        // sign bit, the masked test still compares equal and works for negatives.
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
            to_bitField0_ |= 0x01000000;
        }
        result.serverId_ = serverId_;
        // The second builder word continues in the first message word. The message has fewer
        // flags, so bitField1_ bit 0x1 lands on to_bitField0_ bit 0x02000000.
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
        // Builder bitField1_ bit 0x40 fills the last message bit of word 0, 0x80000000. Every
        // later presence flag goes into to_bitField1_, starting again at 0x1.
        if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x80000000;
        }
        result.stopReporter_ = stopReporter_;
        // maxMetricNameLength is the first presence flag in message word 1, at bit 0x1.
        if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
            to_bitField1_ |= 0x00000001;
        }
        result.maxMetricNameLength_ = maxMetricNameLength_;
        // bitField1_ bit 0x100 is the ownership flag of processSnapshotRequests_, so it has no
        // message bit. The next presence flag, at 0x200, becomes message bit 0x2.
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
        if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
            to_bitField1_ |= 0x00000200;
        }
        result.analyticsEnabledTransactionsTimestamp_ = analyticsEnabledTransactionsTimestamp_;
        // Ownership bit 0x00040000 of analyticsEnabledTransactions_ is tested on the live word and
        // cleared there, just as the lists in word 0 are.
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
        // The freeze step is the same for logGuidInjectionEnabledTransactions_, bit 0x00800000 of
        // bitField1_.
        if (((bitField1_ & 0x00800000) == 0x00800000)) {
            logGuidInjectionEnabledTransactions_ = Collections.unmodifiableList(logGuidInjectionEnabledTransactions_);
            bitField1_ = (bitField1_ & ~0x00800000);
        }
        result.logGuidInjectionEnabledTransactions_ = logGuidInjectionEnabledTransactions_;
        if (((from_bitField1_ & 0x01000000) == 0x01000000)) {
            to_bitField1_ |= 0x00004000;
        }
        result.isSuccess_ = isSuccess_;
        // Bits 0x02000000 and 0x04000000 of bitField1_ are both ownership flags, one for each
        // service endpoint list. This is why builder bit 0x08000000 becomes message bit 0x8000 and
        // not 0x10000.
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
        // The message's presence words are set only once every value is in place. Flags left unset
        // mean the message reads those fields as absent and returns their defaults.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // Signals that the builder has produced a message, so it can stop sending change events to
        // a parent until it is changed again.
        onBuilt();
        return result;
    }
}
