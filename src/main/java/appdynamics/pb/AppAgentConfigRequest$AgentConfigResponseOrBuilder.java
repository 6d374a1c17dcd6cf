/*
 * Declares the read-only accessors for an agent configuration response, shared by the message and
 * its builder through protobuf's MessageOrBuilder. Most of the content comes as optional nested
 * configuration messages. Each of these is read through a has method, a getter that falls back to
 * the default instance, and an OrBuilder getter. Scalar ids, flags, counts and timestamps use
 * has/get pairs that default to zero or false. Repeated fields come in two shapes: lists of longs
 * with count and index getters, and lists of messages that also offer OrBuilder list and index
 * getters.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitions;
import com.fenvetra.protocol.EumConfiguration;
import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.AppAgentOperationInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.CallgraphConfig;
import com.fenvetra.protocol.StallConfiguration2;
import com.fenvetra.protocol.ErrorConfiguration2;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.MemoryConfiguration2;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.NodePropertiesOrBuilder;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import com.fenvetra.protocol.CallgraphConfigOrBuilder;
import com.fenvetra.protocol.CustomExitPointDefinitionsOrBuilder;
import com.fenvetra.protocol.RuleSetOrBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.ItemOrBuilder;
import com.fenvetra.protocol.AccountProfile2OrBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigOrBuilder;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.SettingsOrBuilder4;
import com.fenvetra.protocol.ErrorConfigurationOrBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;

import java.util.List;

/**
 * Readers can take this type to handle a parsed response and a builder being assembled through one
 * code path.
 */
public interface AppAgentConfigRequest$AgentConfigResponseOrBuilder
  extends MessageOrBuilder
{
  boolean hasIpConfig();
  
  /**
   * Returns the IpConfig default instance, not null, when the section is absent. Callers that must
   * know whether it was sent have to check hasIpConfig first.
   */
  IpConfig getIpConfig();
  
  IpConfigOrBuilder getIpConfigOrBuilder();
  
  boolean hasExitCallInfoReponse();
  
  ExitCallInfoResponse getExitCallInfoReponse();
  
  ExitCallInfoResponseOrBuilder getExitCallInfoReponseOrBuilder();
  
  boolean hasMatchPointConfigurations();
  
  AppAgentConfigRequest$TransactionMatchPointConfigurations getMatchPointConfigurations();
  
  AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder getMatchPointConfigurationsOrBuilder();
  
  /**
   * The List holds boxed Long values, while the index getter returns element i as a primitive
   * long. An unset field gives an empty list and a count of 0.
   */
  List<Long> getBtIDsForOnDemandSnapshotCollectionList();
  
  int getBtIDsForOnDemandSnapshotCollectionCount();
  
  long getBtIDsForOnDemandSnapshotCollection(int paramInt);
  
  /**
   * The response's machine id is a numeric long, while getMachineId in the request interface
   * returns a String, so the two are not directly comparable.
   */
  boolean hasMachineId();
  
  long getMachineId();
  
  boolean hasComponentId();
  
  long getComponentId();
  
  boolean hasComponentNodeId();
  
  long getComponentNodeId();
  
  boolean hasApplicationId();
  
  long getApplicationId();
  
  boolean hasAppAgentInit();
  
  /**
   * Reads false when unset, and hasAppAgentInit separates not sent from sent as false. The same
   * holds for every boolean in this interface.
   */
  boolean getAppAgentInit();
  
  boolean hasReRegisterAppAgent();
  
  boolean getReRegisterAppAgent();
  
  boolean hasBtConfigurations();
  
  /**
   * BtConfigurations and NonOriginatingBTConfigurations share the message type
   * AppAgentConfigRequest$BTConfigurations, so one reader can handle both. They are still separate
   * fields with their own has checks.
   */
  AppAgentConfigRequest$BTConfigurations getBtConfigurations();
  
  AppAgentConfigRequest$BTConfigurationsOrBuilder getBtConfigurationsOrBuilder();
  
  boolean hasNonOriginatingBTConfigurations();
  
  AppAgentConfigRequest$BTConfigurations getNonOriginatingBTConfigurations();
  
  AppAgentConfigRequest$BTConfigurationsOrBuilder getNonOriginatingBTConfigurationsOrBuilder();
  
  boolean hasCallgraphConfig();
  
  CallgraphConfig getCallgraphConfig();
  
  CallgraphConfigOrBuilder getCallgraphConfigOrBuilder();
  
  boolean hasAppConfigTimestamp();
  
  long getAppConfigTimestamp();
  
  boolean hasSlaQuietTimeMinutes();
  
  /**
   * Reads 0 when hasSlaQuietTimeMinutes is false. The name gives minutes as the unit.
   */
  int getSlaQuietTimeMinutes();
  
  boolean hasErrorConfiguration();
  
  ErrorConfiguration2 getErrorConfiguration();
  
  ErrorConfigurationOrBuilder getErrorConfigurationOrBuilder();
  
  boolean hasStallConfiguration();
  
  /**
   * getStallConfiguration returns StallConfiguration2, but its OrBuilder accessor is typed as
   * SettingsOrBuilder4. Code reading through that view sees only what SettingsOrBuilder4 declares.
   */
  StallConfiguration2 getStallConfiguration();
  
  SettingsOrBuilder4 getStallConfigurationOrBuilder();
  
  boolean hasInstrumentationLevel();
  
  String getInstrumentationLevel();
  
  ByteString getInstrumentationLevelBytes();
  
  boolean hasDataGatherers();
  
  /**
   * DataGatherers is also the type of the analyticsDataGatherers field further down, so both
   * sections can be processed by the same code.
   */
  DataGatherers getDataGatherers();
  
  DataGatherersOrBuilder getDataGatherersOrBuilder();
  
  boolean hasInformationPoints();
  
  AppAgentConfigRequest$InformationPointDefinitions getInformationPoints();
  
  AppAgentConfigRequest$InformationPointDefinitionsOrBuilder getInformationPointsOrBuilder();
  
  boolean hasCustomExitPointDefinitions();
  
  CustomExitPointDefinitions getCustomExitPointDefinitions();
  
  CustomExitPointDefinitionsOrBuilder getCustomExitPointDefinitionsOrBuilder();
  
  boolean hasMemoryConfiguration();
  
  MemoryConfiguration2 getMemoryConfiguration();
  
  MemoryConfigurationOrBuilder getMemoryConfigurationOrBuilder();
  
  boolean hasApplicationDiagnosticDataInfo();
  
  ApplicationDiagnosticDataInfo getApplicationDiagnosticDataInfo();
  
  ApplicationDiagnosticDataInfoOrBuilder getApplicationDiagnosticDataInfoOrBuilder();
  
  boolean hasAppAgentOperationInfo();
  
  AppAgentOperationInfo getAppAgentOperationInfo();
  
  AppAgentOperationInfoOrBuilder getAppAgentOperationInfoOrBuilder();
  
  boolean hasBackgroundTransactionsTimestamp();
  
  long getBackgroundTransactionsTimestamp();
  
  List<Long> getBackgroundTransactionsList();
  
  int getBackgroundTransactionsCount();
  
  long getBackgroundTransactions(int paramInt);
  
  /**
   * The list, index and count getters read built BusinessTransaction2 elements. The OrBuilder
   * forms read the same elements as BusinessTransactionOrBuilder views. Valid indexes run from 0
   * to getBusinessTransactionsCount() minus 1.
   */
  List<BusinessTransaction2> getBusinessTransactionsList();
  
  BusinessTransaction2 getBusinessTransactions(int paramInt);
  
  int getBusinessTransactionsCount();
  
  List<? extends BusinessTransactionOrBuilder> getBusinessTransactionsOrBuilderList();
  
  BusinessTransactionOrBuilder getBusinessTransactionsOrBuilder(int paramInt);
  
  List<AppAgentConfigRequest$DiagnosticSession> getDiagnosicSessionsList();
  
  AppAgentConfigRequest$DiagnosticSession getDiagnosicSessions(int paramInt);
  
  int getDiagnosicSessionsCount();
  
  List<? extends AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsOrBuilderList();
  
  AppAgentConfigRequest$DiagnosticSessionOrBuilder getDiagnosicSessionsOrBuilder(int paramInt);
  
  List<AppAgentConfigRequest$ResolvedBackendInfo> getResolvedBackendsList();
  
  AppAgentConfigRequest$ResolvedBackendInfo getResolvedBackends(int paramInt);
  
  int getResolvedBackendsCount();
  
  List<? extends AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsOrBuilderList();
  
  AppAgentConfigRequest$ResolvedBackendInfoOrBuilder getResolvedBackendsOrBuilder(int paramInt);
  
  /**
   * DeletedBTs and DeletedBackends are plain lists of long ids with no has method. An unset field
   * reads as an empty list with count 0.
   */
  List<Long> getDeletedBTsList();
  
  int getDeletedBTsCount();
  
  long getDeletedBTs(int paramInt);
  
  List<Long> getDeletedBackendsList();
  
  int getDeletedBackendsCount();
  
  long getDeletedBackends(int paramInt);
  
  boolean hasServerId();
  
  String getServerId();
  
  ByteString getServerIdBytes();
  
  boolean hasVendorId();
  
  String getVendorId();
  
  ByteString getVendorIdBytes();
  
  boolean hasAccountEdition();
  
  String getAccountEdition();
  
  ByteString getAccountEditionBytes();
  
  boolean hasControllerVersion();
  
  String getControllerVersion();
  
  ByteString getControllerVersionBytes();
  
  boolean hasControllerProfile();
  
  String getControllerProfile();
  
  ByteString getControllerProfileBytes();
  
  boolean hasEumConfiguration();
  
  EumConfiguration getEumConfiguration();
  
  /**
   * getEumConfiguration returns EumConfiguration, while the OrBuilder accessor is typed as
   * RuleSetOrBuilder. Reads through that view are limited to what RuleSetOrBuilder declares.
   */
  RuleSetOrBuilder getEumConfigurationOrBuilder();
  
  boolean hasAccountProfile();
  
  AccountProfile2 getAccountProfile();
  
  AccountProfile2OrBuilder getAccountProfileOrBuilder();
  
  boolean hasStopReporter();
  
  boolean getStopReporter();
  
  boolean hasMaxMetricNameLength();
  
  int getMaxMetricNameLength();
  
  List<AppAgentConfigRequest$ProcessSnapshotRequest> getProcessSnapshotRequestsList();
  
  AppAgentConfigRequest$ProcessSnapshotRequest getProcessSnapshotRequests(int paramInt);
  
  int getProcessSnapshotRequestsCount();
  
  List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsOrBuilderList();
  
  AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder getProcessSnapshotRequestsOrBuilder(int paramInt);
  
  boolean hasAccountGUID();
  
  String getAccountGUID();
  
  ByteString getAccountGUIDBytes();
  
  boolean hasControllerGUID();
  
  String getControllerGUID();
  
  ByteString getControllerGUIDBytes();
  
  boolean hasStatusMessage();
  
  String getStatusMessage();
  
  ByteString getStatusMessageBytes();
  
  boolean hasInitialRegistrationAttempt();
  
  boolean getInitialRegistrationAttempt();
  
  boolean hasNodeProperties();
  
  NodeProperties2 getNodeProperties();
  
  NodePropertiesOrBuilder getNodePropertiesOrBuilder();
  
  boolean hasAccountKey();
  
  /**
   * This is a string field, as it is in the request, with a Bytes accessor that returns the same
   * value as a ByteString.
   */
  String getAccountKey();
  
  ByteString getAccountKeyBytes();
  
  boolean hasTransactionsTimestamp();
  
  long getTransactionsTimestamp();
  
  boolean hasMaxDiscoveredTransactionsLimit();
  
  /**
   * Reads 0 when unset, so check hasMaxDiscoveredTransactionsLimit before treating 0 as a
   * configured limit.
   */
  int getMaxDiscoveredTransactionsLimit();
  
  boolean hasAnalyticsEnabledTransactionsTimestamp();
  
  long getAnalyticsEnabledTransactionsTimestamp();
  
  /**
   * The timestamp above and this list are separate fields.
   * hasAnalyticsEnabledTransactionsTimestamp says nothing about whether the list has entries,
   * which only getAnalyticsEnabledTransactionsCount reports.
   */
  List<Long> getAnalyticsEnabledTransactionsList();
  
  int getAnalyticsEnabledTransactionsCount();
  
  long getAnalyticsEnabledTransactions(int paramInt);
  
  boolean hasCrossAppCorrelationEnabled();
  
  boolean getCrossAppCorrelationEnabled();
  
  boolean hasAnalyticsDataGatherers();
  
  DataGatherers getAnalyticsDataGatherers();
  
  DataGatherersOrBuilder getAnalyticsDataGatherersOrBuilder();
  
  boolean hasAgentDisabled();
  
  boolean getAgentDisabled();
  
  boolean hasLogGuidInjectionConfigTimestamp();
  
  long getLogGuidInjectionConfigTimestamp();
  
  /**
   * Pairs a timestamp with a list of long ids in the same way as the analytics-enabled
   * transactions above, and each field is checked independently.
   */
  List<Long> getLogGuidInjectionEnabledTransactionsList();
  
  int getLogGuidInjectionEnabledTransactionsCount();
  
  long getLogGuidInjectionEnabledTransactions(int paramInt);
  
  boolean hasIsSuccess();
  
  /**
   * getIsSuccess returns false both for an absent field and for one sent as false, and only
   * hasIsSuccess distinguishes the two.
   */
  boolean getIsSuccess();
  
  List<ServiceEndpointDefinition2> getServiceEndpointDefinitionsList();
  
  ServiceEndpointDefinition2 getServiceEndpointDefinitions(int paramInt);
  
  int getServiceEndpointDefinitionsCount();
  
  /**
   * The OrBuilder views of the service endpoint definitions are typed as ItemOrBuilder, while the
   * built elements are ServiceEndpointDefinition2.
   */
  List<? extends ItemOrBuilder> getServiceEndpointDefinitionsOrBuilderList();
  
  ItemOrBuilder getServiceEndpointDefinitionsOrBuilder(int paramInt);
  
  List<ServiceEndpointMatchConfig2> getServiceEndpointMatchConfigsList();
  
  ServiceEndpointMatchConfig2 getServiceEndpointMatchConfigs(int paramInt);
  
  int getServiceEndpointMatchConfigsCount();
  
  List<? extends ServiceEndpointMatchConfigOrBuilder> getServiceEndpointMatchConfigsOrBuilderList();
  
  ServiceEndpointMatchConfigOrBuilder getServiceEndpointMatchConfigsOrBuilder(int paramInt);
  
  boolean hasAnalyticsDynamicServiceConfig();
  
  /**
   * Reads like the other single nested sections: it returns the default instance when
   * hasAnalyticsDynamicServiceConfig is false. Its OrBuilder getter is typed as
   * AnalyticsDynamicServiceConfigOrBuilder, not as a type named after
   * AnalyticsDynamicServiceConfig2.
   */
  AnalyticsDynamicServiceConfig2 getAnalyticsDynamicServiceConfig();
  
  AnalyticsDynamicServiceConfigOrBuilder getAnalyticsDynamicServiceConfigOrBuilder();
}
