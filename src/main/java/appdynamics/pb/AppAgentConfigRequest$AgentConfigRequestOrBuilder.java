/*
 * Declares the read-only accessors for an agent configuration request. It extends protobuf's
 * MessageOrBuilder, the view shared by a message and its builder, so the same fields can be read
 * from either one. Each single scalar or string field has a has method that tells whether it was
 * set, and a get method that returns the type's default when it was not. String fields add a Bytes
 * accessor, and nested messages add an OrBuilder accessor. Repeated fields expose a list, a count
 * and an index getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ReregisterNodeTicket;
import com.fenvetra.protocol.ReregisterNodeTicketOrBuilder;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;

import java.util.List;

/**
 * Code that only reads a request can take this type and accept either a finished message or a
 * builder still being filled.
 */
public interface AppAgentConfigRequest$AgentConfigRequestOrBuilder
  extends MessageOrBuilder
{
  /**
   * Ids are longs, and getNodeId returns 0 when the field is unset, so check hasNodeId before
   * treating 0 as a real id.
   */
  boolean hasNodeId();
  
  long getNodeId();
  
  boolean hasApplicationId();
  
  long getApplicationId();
  
  boolean hasAccountKey();
  
  /**
   * Returns the field as a String, and getAccountKeyBytes below returns the same field as a
   * ByteString for callers that need the encoded form.
   */
  String getAccountKey();
  
  ByteString getAccountKeyBytes();
  
  /**
   * Every Timestamp field in this interface is a long whose getter returns 0 when it is unset. The
   * matching has method is the only way to tell an absent timestamp from one sent as 0.
   */
  boolean hasIpConfingurationTimestamp();
  
  long getIpConfingurationTimestamp();
  
  boolean hasExitCallInfoRequest();
  
  /**
   * Returns the ExitCallInfoResponse default instance, not null, when hasExitCallInfoRequest is
   * false. The OrBuilder variant below reads the same data through the read-only interface type.
   */
  ExitCallInfoResponse getExitCallInfoRequest();
  
  ExitCallInfoResponseOrBuilder getExitCallInfoRequestOrBuilder();
  
  boolean hasTransactionConfigTimestamp();
  
  long getTransactionConfigTimestamp();
  
  boolean hasUniqueHostInformation();
  
  String getUniqueHostInformation();
  
  ByteString getUniqueHostInformationBytes();
  
  boolean hasInstallDir();
  
  String getInstallDir();
  
  ByteString getInstallDirBytes();
  
  boolean hasJvmInfo();
  
  String getJvmInfo();
  
  ByteString getJvmInfoBytes();
  
  /**
   * There is no has method for a repeated field, and an absent one reads as an empty list with
   * count 0. getMachineInfo(i) reads the same element as getMachineInfoList().get(i), for i from 0
   * to getMachineInfoCount() minus 1.
   */
  List<Common$NameValuePair> getMachineInfoList();
  
  Common$NameValuePair getMachineInfo(int paramInt);
  
  int getMachineInfoCount();
  
  List<? extends Common$NameValuePairOrBuilder> getMachineInfoOrBuilderList();
  
  Common$NameValuePairOrBuilder getMachineInfoOrBuilder(int paramInt);
  
  boolean hasApplicationName();
  
  String getApplicationName();
  
  ByteString getApplicationNameBytes();
  
  boolean hasComponentName();
  
  String getComponentName();
  
  ByteString getComponentNameBytes();
  
  boolean hasComponentNodeName();
  
  String getComponentNodeName();
  
  ByteString getComponentNodeNameBytes();
  
  boolean hasAgentType();
  
  String getAgentType();
  
  ByteString getAgentTypeBytes();
  
  boolean hasForceAgentRegistrationConfig();
  
  /**
   * Returns false both when the field is unset and when it was sent as false, so only
   * hasForceAgentRegistrationConfig tells the two apart.
   */
  boolean getForceAgentRegistrationConfig();
  
  boolean hasAgentVersion();
  
  String getAgentVersion();
  
  ByteString getAgentVersionBytes();
  
  boolean hasServerVersion();
  
  String getServerVersion();
  
  ByteString getServerVersionBytes();
  
  boolean hasBtSLAConfigTimestamp();
  
  long getBtSLAConfigTimestamp();
  
  boolean hasBtSLAConfigNonOriginatingTimestamp();
  
  long getBtSLAConfigNonOriginatingTimestamp();
  
  boolean hasDatagatherConfigTimestamp();
  
  long getDatagatherConfigTimestamp();
  
  boolean hasInfoPointConfigTimestamp();
  
  long getInfoPointConfigTimestamp();
  
  boolean hasNumberOfLicenseUnits();
  
  /**
   * This is the only int field in the request, and it reads 0 when hasNumberOfLicenseUnits is
   * false.
   */
  int getNumberOfLicenseUnits();
  
  boolean hasCustomExitPointTimestamp();
  
  long getCustomExitPointTimestamp();
  
  boolean hasMemoryConfigurationTimestamp();
  
  long getMemoryConfigurationTimestamp();
  
  List<Common$NameValuePair> getAppAgentOperationStatusList();
  
  Common$NameValuePair getAppAgentOperationStatus(int paramInt);
  
  int getAppAgentOperationStatusCount();
  
  List<? extends Common$NameValuePairOrBuilder> getAppAgentOperationStatusOrBuilderList();
  
  Common$NameValuePairOrBuilder getAppAgentOperationStatusOrBuilder(int paramInt);
  
  /**
   * Repeated strings have no OrBuilder form. getVmStartupOptionsBytes(i) returns element i as a
   * ByteString instead of a String.
   */
  List<String> getVmStartupOptionsList();
  
  int getVmStartupOptionsCount();
  
  String getVmStartupOptions(int paramInt);
  
  ByteString getVmStartupOptionsBytes(int paramInt);
  
  List<Common$NameValuePair> getSystemPropertiesList();
  
  Common$NameValuePair getSystemProperties(int paramInt);
  
  int getSystemPropertiesCount();
  
  List<? extends Common$NameValuePairOrBuilder> getSystemPropertiesOrBuilderList();
  
  Common$NameValuePairOrBuilder getSystemPropertiesOrBuilder(int paramInt);
  
  List<Common$NameValuePair> getEnvironmentVariablesList();
  
  Common$NameValuePair getEnvironmentVariables(int paramInt);
  
  int getEnvironmentVariablesCount();
  
  List<? extends Common$NameValuePairOrBuilder> getEnvironmentVariablesOrBuilderList();
  
  Common$NameValuePairOrBuilder getEnvironmentVariablesOrBuilder(int paramInt);
  
  boolean hasProcessId();
  
  String getProcessId();
  
  ByteString getProcessIdBytes();
  
  List<String> getIpAddressesList();
  
  int getIpAddressesCount();
  
  String getIpAddresses(int paramInt);
  
  ByteString getIpAddressesBytes(int paramInt);
  
  boolean hasSupportsDevMode();
  
  boolean getSupportsDevMode();
  
  List<Common$NameValuePair> getNodeMetaDataList();
  
  Common$NameValuePair getNodeMetaData(int paramInt);
  
  int getNodeMetaDataCount();
  
  List<? extends Common$NameValuePairOrBuilder> getNodeMetaDataOrBuilderList();
  
  Common$NameValuePairOrBuilder getNodeMetaDataOrBuilder(int paramInt);
  
  boolean hasNodeUniqueId();
  
  String getNodeUniqueId();
  
  ByteString getNodeUniqueIdBytes();
  
  boolean hasReuseNodeName();
  
  boolean getReuseNodeName();
  
  boolean hasNodeNamePrefix();
  
  String getNodeNamePrefix();
  
  ByteString getNodeNamePrefixBytes();
  
  boolean hasAccountProfileTimestamp();
  
  long getAccountProfileTimestamp();
  
  boolean hasMachineId();
  
  String getMachineId();
  
  ByteString getMachineIdBytes();
  
  boolean hasReregisterNodeTicket();
  
  /**
   * Follows the same has/get/OrBuilder pattern as the exit call info above, so an unset ticket
   * reads as the ReregisterNodeTicket default instance.
   */
  ReregisterNodeTicket getReregisterNodeTicket();
  
  ReregisterNodeTicketOrBuilder getReregisterNodeTicketOrBuilder();
  
  boolean hasInitialRegistrationAttempt();
  
  boolean getInitialRegistrationAttempt();
  
  boolean hasBtConfigTimestamp();
  
  long getBtConfigTimestamp();
  
  boolean hasApplicationConfigTimestamp();
  
  long getApplicationConfigTimestamp();
  
  boolean hasReportingStopped();
  
  boolean getReportingStopped();
  
  boolean hasFullConfigRequested();
  
  boolean getFullConfigRequested();
  
  boolean hasNodePropertiesTimestamp();
  
  long getNodePropertiesTimestamp();
  
  boolean hasBackgroundTransactionsTimestamp();
  
  long getBackgroundTransactionsTimestamp();
  
  boolean hasProcessSnapshotsRequestsTimestamp();
  
  long getProcessSnapshotsRequestsTimestamp();
  
  boolean hasAnalyticsEnabledTransactionsTimestamp();
  
  long getAnalyticsEnabledTransactionsTimestamp();
  
  boolean hasTransactionsTimestamp();
  
  long getTransactionsTimestamp();
  
  boolean hasAnalyticsDataGatherersTimestamp();
  
  long getAnalyticsDataGatherersTimestamp();
  
  boolean hasLogGuidInjectionConfigTimestamp();
  
  /**
   * The last timestamp of the request reads 0 like the others when
   * hasLogGuidInjectionConfigTimestamp is false.
   */
  long getLogGuidInjectionConfigTimestamp();
}
