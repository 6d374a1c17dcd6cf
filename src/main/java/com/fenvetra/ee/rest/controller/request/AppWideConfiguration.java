/*
 * Bundles application-wide settings into one serializable object: a configuration timestamp, error
 * configuration, string-keyed per-tier maps for monitoring services, business-transaction
 * exclusions, custom exit points and service endpoint definitions, plus data gatherer, info point
 * and async transaction configuration. Fields tagged ProtoField go into the serialized form.
 * tierVsTransactionConfigs and internalDataGathererConfigs are ProtoIgnore and so live only in
 * memory. The data gatherer accessor pair reads and writes internalDataGathererConfigs, not the
 * serialized dataGathererConfigurations field, so the two hold separate values.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.DotNetErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinitionBundle;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.events.ProtocolBufferDataGathererConfigs;

import java.util.Map;

@ProtoFile
public class AppWideConfiguration implements SingularitySerializable {

  @ProtoIgnore private static final long serialVersionUID = 1;

  /**
   * Carries the configuration timestamp with the bundle.
   */
  @ProtoField(2) private long applicationConfigurationTimestamp;
  @ProtoField(3) private DotNetErrorConfiguration errorConfiguration;

  /**
   * The maps are keyed by tier strings and are null until their setters are called.
   */
  @ProtoField(4) private Map<String, String> tierVsTransactionMonitoringService;
  @ProtoField(5) private Map<String, BusinessTransaction> tierVsBTExcludeConfiguration;
  @ProtoField(6) private Map<String, CustomExitPointDefinitons> tierVsCustomExitPointDefinitions;
  /**
   * This serialized field has its own type and no getter or setter in this class, so values passed
   * to setDataGathererConfigurations never reach it.
   */
  @ProtoField(7) private ProtocolBufferDataGathererConfigs dataGathererConfigurations;
  @ProtoField(8) private InfoPointGathererConfigs infoPointGathererConfigurations;

    /*
    * Service End Point related Configurations
    */
  @ProtoField(9) private Map<String, ServiceEndpointDefinitionBundle> tierVsServiceEndpointDefinitionsWrapper;


    /*
    * Asynchronous transaction configuration
    */
  @ProtoField(10) private AsyncTransactionConfigs asyncTransactionConfigurations;
  /**
   * ProtoIgnore keeps it out of the serialized form, so after deserialization it stays null until
   * setTierVsTransactionConfigs is called.
   */
  @ProtoIgnore private Map<String, TransactionMonitorConfig> tierVsTransactionConfigs;

  @ProtoIgnore private DataGathererConfigs internalDataGathererConfigs;

  /**
   * The no-argument constructor leaves every reference field null and the timestamp 0, because no
   * field has an initializer.
   */
  public AppWideConfiguration() {}

  public long getApplicationConfigurationTimestamp() {
    return applicationConfigurationTimestamp;
  }

  public void setApplicationConfigurationTimestamp(long applicationConfigurationTimestamp) {
    this.applicationConfigurationTimestamp = applicationConfigurationTimestamp;
  }

  public DotNetErrorConfiguration getErrorConfiguration() {
    return errorConfiguration;
  }

  public void setErrorConfiguration(DotNetErrorConfiguration errorConfiguration) {
    this.errorConfiguration = errorConfiguration;
  }

  public Map<String, String> getTierVsTransactionMonitoringService() {
    return tierVsTransactionMonitoringService;
  }

  public void setTierVsTransactionMonitoringService(Map<String, String> tierVsTransactionMonitoringService) {
    this.tierVsTransactionMonitoringService = tierVsTransactionMonitoringService;
  }

  public Map<String, BusinessTransaction> getTierVsBTExcludeConfiguration() {
    return tierVsBTExcludeConfiguration;
  }

  public void setTierVsBTExcludeConfiguration(Map<String, BusinessTransaction> tierVsBTExcludeConfiguration) {
    this.tierVsBTExcludeConfiguration = tierVsBTExcludeConfiguration;
  }

  public Map<String, CustomExitPointDefinitons> getTierVsCustomExitPointDefinitions() {
    return tierVsCustomExitPointDefinitions;
  }

  public Map<String, ServiceEndpointDefinitionBundle> getTierVsServiceEndpointDefinitionsWrapper() {
    return tierVsServiceEndpointDefinitionsWrapper;
  }

  public void setTierVsServiceEndpointDefinitionsWrapper(Map<String, ServiceEndpointDefinitionBundle> tierVsServiceEndpointDefinitionsWrapper) {
    this.tierVsServiceEndpointDefinitionsWrapper = tierVsServiceEndpointDefinitionsWrapper;
  }

  public void setTierVsCustomExitPointDefinitions(Map<String, CustomExitPointDefinitons> tierVsCustomExitPointDefinitions) {
    this.tierVsCustomExitPointDefinitions = tierVsCustomExitPointDefinitions;
  }

  public Map<String, TransactionMonitorConfig> getTierVsTransactionConfigs() {
    return tierVsTransactionConfigs;
  }

  public void setTierVsTransactionConfigs(Map<String, TransactionMonitorConfig> tierVsTransactionConfigs) {
    this.tierVsTransactionConfigs = tierVsTransactionConfigs;
  }

  /**
   * Returns the in-memory DataGathererConfigs, not the serialized dataGathererConfigurations
   * field.
   */
  public DataGathererConfigs getDataGathererConfigurations() {
    return internalDataGathererConfigs;
  }

  /**
   * Stores only into the ProtoIgnore field, so the value is not serialized.
   */
  public void setDataGathererConfigurations(DataGathererConfigs internalDataGathererConfigs) {
    this.internalDataGathererConfigs = internalDataGathererConfigs;
  }

  public InfoPointGathererConfigs getInfoPointGathererConfigurations() {
    return infoPointGathererConfigurations;
  }

  public void setInfoPointGathererConfigurations(
      InfoPointGathererConfigs infoPointGathererConfigurations) {
    this.infoPointGathererConfigurations = infoPointGathererConfigurations;
  }

  public AsyncTransactionConfigs getAsyncTransactionConfigurations() {
    return asyncTransactionConfigurations;
  }

  public void setAsyncTransactionConfigurations(
      AsyncTransactionConfigs asyncTransactionConfigurations) {
    this.asyncTransactionConfigurations = asyncTransactionConfigurations;
  }
}
