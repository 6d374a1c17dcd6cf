package appdynamics.pb;

import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.ItemBuilder2;
import com.fenvetra.protocol.ServiceEndpointMatchConfigBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.ItemOrBuilder4;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder> implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    private int bitField0_;
    private int bitField1_;
    private List<Long> btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
    private Object instrumentationLevel_ = "";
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
    private Object vendorId_ = "";
    private Object accountEdition_ = "";
    private Object controllerVersion_ = "";
    private Object controllerProfile_ = "";
    private List<AppAgentConfigRequest$ProcessSnapshotRequest> processSnapshotRequests_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> processSnapshotRequestsBuilder_;
    private Object accountGUID_ = "";
    private Object controllerGUID_ = "";
    private Object statusMessage_ = "";
    private Object accountKey_ = "";
    private List<Long> analyticsEnabledTransactions_ = Collections.emptyList();
    private List<Long> logGuidInjectionEnabledTransactions_ = Collections.emptyList();
    private List<ServiceEndpointDefinition2> serviceEndpointDefinitions_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceEndpointDefinition2, ItemBuilder2, ItemOrBuilder4> serviceEndpointDefinitionsBuilder_;
    private List<ServiceEndpointMatchConfig2> serviceEndpointMatchConfigs_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> serviceEndpointMatchConfigsBuilder_;
    
    /**
     * Merges another response into this builder. Message-typed fields are merged recursively.
     * Scalar and string fields present in the source overwrite the values here. Repeated fields
     * are appended after the existing elements, keeping the source order. Fields the source does
     * not have are left untouched. The argument must not be null, because the first thing done
     * with it is a call on it. Returns this builder so calls can be chained.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(final AppAgentConfigRequest$AgentConfigResponse agentConfigResponse) {
        // Read once, so every repeated field in this call is merged under the same choice of plain
        // list or field builder.
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        // Merging the shared default instance could never change anything, so it returns at once.
        // The check is by identity, so an equal but separate empty message still runs through
        // every step below.
        if (agentConfigResponse == AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance()) {
            return this;
        }
        if (agentConfigResponse.hasIpConfig()) {
            // Message-typed fields are merged field by field into any value already present, not
            // replaced.
            this.mergeIpConfig(agentConfigResponse.getIpConfig());
        }
        if (agentConfigResponse.hasExitCallInfoReponse()) {
            this.mergeExitCallInfoReponse(agentConfigResponse.getExitCallInfoReponse());
        }
        if (agentConfigResponse.hasMatchPointConfigurations()) {
            this.mergeMatchPointConfigurations(agentConfigResponse.getMatchPointConfigurations());
        }
        if (!AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse).isEmpty()) {
            // When this builder holds no elements yet, it takes the source's list by reference
            // instead of copying it. The ownership bit is cleared, so the list is treated as
            // borrowed, and the next ensure call copies it before any write.
            if (this.btIDsForOnDemandSnapshotCollection_.isEmpty()) {
                this.btIDsForOnDemandSnapshotCollection_ = AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse);
                // 0xFFFFFFF7 clears only bit 3, the value 8, in bitField0_. That bit records that
                // this list is a private mutable copy; clearing it marks the list as borrowed from
                // the source.
                this.bitField0_ &= 0xFFFFFFF7;
                if (alwaysUseFieldBuilders) {
                    this.ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
                    this.btIDsForOnDemandSnapshotCollection_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse));
                }
            }
            else {
                // The list already has elements, so it is made mutable first and then appended to.
                // Writing into a borrowed or immutable list would touch the source message or
                // throw.
                this.ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
                this.btIDsForOnDemandSnapshotCollection_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBtIDsForOnDemandSnapshotCollectionList(agentConfigResponse));
            }
            // Notifies any parent builder that this one has changed. It is only reached when the
            // source list was non-empty, so an empty source list never marks the builder as
            // changed.
            this.onChanged();
        }
        if (agentConfigResponse.hasMachineId()) {
            // Scalar fields present in the source overwrite the current value, and their setters
            // update the presence bits.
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
        // String fields are handled inline rather than through their setters, so the raw form is
        // copied without being decoded.
        if (agentConfigResponse.hasInstrumentationLevel()) {
            // 0x20000 is bit 17 of bitField0_ and marks instrumentationLevel as present. It is set
            // before the value is stored so that has-checks agree with the stored value.
            this.bitField0_ |= 0x20000;
            // The value is stored in whatever raw form the source holds, either String or
            // ByteString, which is why the field is typed Object. It is decoded only when read.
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
        if (agentConfigResponse.hasBackgroundTransactionsTimestamp()) {
            this.setBackgroundTransactionsTimestamp(agentConfigResponse.getBackgroundTransactionsTimestamp());
        }
        // Repeated id lists are appended to the existing list in source order. Duplicate ids are
        // kept as they are.
        if (!AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.backgroundTransactions_.isEmpty()) {
                this.backgroundTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getBackgroundTransactionsList(agentConfigResponse);
                // 0xFDFFFFFF clears bit 25, the ownership flag for backgroundTransactions_,
                // because the list is now shared with the source.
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
        // Repeated message fields live either in the plain list or in
        // businessTransactionsBuilder_, never in both. Each branch keeps to that rule. A null
        // builder means the plain list is the live storage.
        mergeBusinessTransactions: {
            if (this.businessTransactionsBuilder_ == null) {
                // Nothing to merge, so the field-builder step below is skipped as well.
                if (AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse).isEmpty()) {
                    break mergeBusinessTransactions;
                }
                if (this.businessTransactions_.isEmpty()) {
                    this.businessTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse);
                    // 0xFBFFFFFF clears bit 26, the ownership flag for businessTransactions_.
                    this.bitField0_ &= 0xFBFFFFFF;
                    if (alwaysUseFieldBuilders) {
                        this.ensureBusinessTransactionsIsMutable();
                        this.businessTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                    }
                }
                else {
                    this.ensureBusinessTransactionsIsMutable();
                    this.businessTransactions_.addAll(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                }
                this.onChanged();
                // Without field builders, the plain list now holds the result, so the
                // builder-based merge is skipped.
                if (!alwaysUseFieldBuilders) {
                    break mergeBusinessTransactions;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse).isEmpty()) {
                // An empty field builder is disposed and replaced by the source list. This lets
                // the builder share the source's elements instead of wrapping each one. The
                // builder is recreated only if the message class enables it.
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
                    // Builder-based append keeps any nested child builders handed out earlier
                    // attached to their elements.
                    this.businessTransactionsBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigResponse.getBusinessTransactionsList(agentConfigResponse));
                }
            }
        }
        mergeDiagnosicSessions: {
            if (this.diagnosicSessionsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse).isEmpty()) {
                    break mergeDiagnosicSessions;
                }
                if (this.diagnosicSessions_.isEmpty()) {
                    this.diagnosicSessions_ = AppAgentConfigRequest$AgentConfigResponse.getDiagnosicSessionsList(agentConfigResponse);
                    // 0xF7FFFFFF clears bit 27, the ownership flag for diagnosicSessions_. The
                    // same list-or-builder rule applies to this field as to business transactions.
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
                // Same swap as for business transactions: an empty builder is dropped so the
                // source list can be shared.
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
        mergeResolvedBackends: {
            if (this.resolvedBackendsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse).isEmpty()) {
                    break mergeResolvedBackends;
                }
                if (this.resolvedBackends_.isEmpty()) {
                    this.resolvedBackends_ = AppAgentConfigRequest$AgentConfigResponse.getResolvedBackendsList(agentConfigResponse);
                    // 0xEFFFFFFF clears bit 28, the ownership flag for resolvedBackends_.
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
                // Same swap as above, applied to the resolved backends.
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
        if (!AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse).isEmpty()) {
            if (this.deletedBTs_.isEmpty()) {
                this.deletedBTs_ = AppAgentConfigRequest$AgentConfigResponse.getDeletedBTsList(agentConfigResponse);
                // 0xDFFFFFFF clears bit 29, the ownership flag for deletedBTs_.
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
                // 0xBFFFFFFF clears bit 30, the ownership flag for deletedBackends_.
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
        if (agentConfigResponse.hasServerId()) {
            // Integer.MIN_VALUE is bit 31, the sign bit, and this is the last free bit of
            // bitField0_. That is why the presence bits that follow are kept in bitField1_.
            this.bitField0_ |= Integer.MIN_VALUE;
            this.serverId_ = AppAgentConfigRequest$AgentConfigResponse.getServerId(agentConfigResponse);
            this.onChanged();
        }
        if (agentConfigResponse.hasVendorId()) {
            // bitField1_ starts over at bit 0. vendorId, accountEdition, controllerVersion and
            // controllerProfile take bits 0 to 3 in that order.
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
        mergeProcessSnapshotRequests: {
            if (this.processSnapshotRequestsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse).isEmpty()) {
                    break mergeProcessSnapshotRequests;
                }
                if (this.processSnapshotRequests_.isEmpty()) {
                    this.processSnapshotRequests_ = AppAgentConfigRequest$AgentConfigResponse.getProcessSnapshotRequestsList(agentConfigResponse);
                    // 0xFFFFFEFF clears bit 8, the value 0x100, in bitField1_. It is the ownership
                    // flag for processSnapshotRequests_.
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
                // Same swap as above: an empty builder is dropped so the source list can be
                // shared.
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
        if (agentConfigResponse.hasAccountGUID()) {
            // Bits 9, 10 and 11 of bitField1_, the values 0x200, 0x400 and 0x800, mark
            // accountGUID, controllerGUID and statusMessage as present.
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
        if (agentConfigResponse.hasInitialRegistrationAttempt()) {
            this.setInitialRegistrationAttempt(agentConfigResponse.getInitialRegistrationAttempt());
        }
        if (agentConfigResponse.hasNodeProperties()) {
            this.mergeNodeProperties(agentConfigResponse.getNodeProperties());
        }
        if (agentConfigResponse.hasAccountKey()) {
            // 0x4000 is bit 14 of bitField1_ and marks accountKey as present. Like the other
            // strings, the value is kept in its raw form.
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
        if (!AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.analyticsEnabledTransactions_.isEmpty()) {
                this.analyticsEnabledTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getAnalyticsEnabledTransactionsList(agentConfigResponse);
                // 0xFFFBFFFF clears bit 18 of bitField1_, the ownership flag for
                // analyticsEnabledTransactions_.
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
        if (!AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse).isEmpty()) {
            if (this.logGuidInjectionEnabledTransactions_.isEmpty()) {
                this.logGuidInjectionEnabledTransactions_ = AppAgentConfigRequest$AgentConfigResponse.getLogGuidInjectionEnabledTransactionsList(agentConfigResponse);
                // 0xFF7FFFFF clears bit 23 of bitField1_, the ownership flag for
                // logGuidInjectionEnabledTransactions_.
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
        mergeServiceEndpointDefinitions: {
            if (this.serviceEndpointDefinitionsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse).isEmpty()) {
                    break mergeServiceEndpointDefinitions;
                }
                if (this.serviceEndpointDefinitions_.isEmpty()) {
                    this.serviceEndpointDefinitions_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointDefinitionsList(agentConfigResponse);
                    // 0xFDFFFFFF clears bit 25 of bitField1_, not bitField0_. It is the ownership
                    // flag for serviceEndpointDefinitions_.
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
                // Same swap as above: an empty builder is dropped so the source list can be
                // shared.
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
        mergeServiceEndpointMatchConfigs: {
            if (this.serviceEndpointMatchConfigsBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse).isEmpty()) {
                    break mergeServiceEndpointMatchConfigs;
                }
                if (this.serviceEndpointMatchConfigs_.isEmpty()) {
                    this.serviceEndpointMatchConfigs_ = AppAgentConfigRequest$AgentConfigResponse.getServiceEndpointMatchConfigsList(agentConfigResponse);
                    // 0xFBFFFFFF clears bit 26 of bitField1_, the ownership flag for
                    // serviceEndpointMatchConfigs_.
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
                // Same swap as above: an empty builder is dropped so the source list can be
                // shared.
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
        if (agentConfigResponse.hasAnalyticsDynamicServiceConfig()) {
            this.mergeAnalyticsDynamicServiceConfig(agentConfigResponse.getAnalyticsDynamicServiceConfig());
        }
        // Unknown fields are merged last. This keeps fields this schema does not define, so they
        // survive the merge instead of being dropped when the message is rebuilt or reserialized.
        this.mergeUnknownFields(agentConfigResponse.getUnknownFields());
        return this;
    }
}
