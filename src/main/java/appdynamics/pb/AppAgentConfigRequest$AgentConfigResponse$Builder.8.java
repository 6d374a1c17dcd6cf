package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.CustomExitPointDefinitions;
import com.fenvetra.protocol.CustomExitPointDefinitionsOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import com.fenvetra.protocol.EntityMessageBuilder;
import com.fenvetra.protocol.EntityListBuilder;
import com.fenvetra.protocol.ItemBatchBuilder;
import com.fenvetra.protocol.MemoryConfiguration;
import com.fenvetra.protocol.MemoryConfigurationOrBuilder;
import com.fenvetra.protocol.TimestampedRequestBuilder;

/**
 * Mutable builder for the agent config response; each message field is held either as a plain
 * value or, once a nested builder was requested, inside a SingleFieldBuilder, and bitField0_
 * records which fields were explicitly set.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder
  extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
  implements AppAgentConfigRequest$AgentConfigResponseOrBuilder
{
  /**
   * Presence bits for the fields below run from 0x20000 to 0x400000; each setter sets and each
   * clearer removes exactly one of them.
   */
  private int bitField0_;
  private Object instrumentationLevel_ = "";
  private DataGatherers dataGatherers_ = DataGatherers.getDefaultInstance();
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> dataGatherersBuilder_;
  private AppAgentConfigRequest$InformationPointDefinitions informationPoints_ = AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
  private SingleFieldBuilder<AppAgentConfigRequest$InformationPointDefinitions, AppAgentConfigRequest$InformationPointDefinitions$Builder, AppAgentConfigRequest$InformationPointDefinitionsOrBuilder> informationPointsBuilder_;
  private CustomExitPointDefinitions customExitPointDefinitions_ = CustomExitPointDefinitions.getDefaultInstance();
  private SingleFieldBuilder<CustomExitPointDefinitions, EntityListBuilder, CustomExitPointDefinitionsOrBuilder> customExitPointDefinitionsBuilder_;
  private MemoryConfiguration memoryConfiguration_ = MemoryConfiguration.getDefaultInstance();
  private SingleFieldBuilder<MemoryConfiguration, ItemBatchBuilder, MemoryConfigurationOrBuilder> memoryConfigurationBuilder_;
  private ApplicationDiagnosticDataInfo applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
  private SingleFieldBuilder<ApplicationDiagnosticDataInfo, TimestampedRequestBuilder, ApplicationDiagnosticDataInfoOrBuilder> applicationDiagnosticDataInfoBuilder_;
  
  public String getInstrumentationLevel()
  {
    // The value is kept either as a String or as UTF-8 bytes, whichever form was last asked for;
    // converting caches the result so repeated calls do not decode again.
    Object ref = this.instrumentationLevel_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString)ref).toStringUtf8();
      this.instrumentationLevel_ = s;
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getInstrumentationLevelBytes()
  {
    // Mirror of the String getter: the encoded bytes replace the cached String so later byte reads
    // reuse them.
    Object ref = this.instrumentationLevel_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.instrumentationLevel_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder setInstrumentationLevel(String value)
  {
    // Null is rejected up front, because a null stored here would make both getters fail on the
    // instanceof casts later.
    if (value == null) {
      throw new NullPointerException();
    }
    // Bit 0x20000 (131072) marks instrumentationLevel as explicitly set; the value alone cannot
    // tell an explicit empty string from an unset one.
    this.bitField0_ |= 0x20000;
    this.instrumentationLevel_ = value;
    onChanged();
    return this;
  }
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearInstrumentationLevel()
  {
    // 0xFFFDFFFF is the complement of 0x20000, so only the instrumentationLevel presence bit is
    // cleared and the other fields' bits are kept.
    this.bitField0_ &= 0xFFFDFFFF;
    // Resetting to the default instance's value keeps the getter returning the proto default
    // rather than null after a clear.
    this.instrumentationLevel_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getInstrumentationLevel();
    onChanged();
    return this;
  }
  
  /**
   * The bytes are stored as given without checking that they are valid UTF-8; the String getter
   * decodes them on first read.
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
    // Bit 0x40000 equals 262144, so the test is true only when the dataGatherers presence bit is
    // set.
    return (this.bitField0_ & 0x40000) == 262144;
  }
  
  public DataGatherers getDataGatherers()
  {
    if (this.dataGatherersBuilder_ == null) {
      return this.dataGatherers_;
    }
    return (DataGatherers)this.dataGatherersBuilder_.getMessage();
  }
  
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
    // The presence bit is set after the value or builder is updated, on both paths, so
    // hasDataGatherers reports true even when the default instance was passed in.
    this.bitField0_ |= 0x40000;
    return this;
  }
  
  /**
   * The passed builder is built on each call; later changes to that builder are not reflected in
   * this field.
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeDataGatherers(DataGatherers value)
  {
    if (this.dataGatherersBuilder_ == null)
    {
      // Merging field by field only happens when the field is already marked present and holds
      // something other than the shared default instance; otherwise the incoming message simply
      // replaces it, which avoids building a copy of an empty default.
      if (((this.bitField0_ & 0x40000) == 262144) && (this.dataGatherers_ != DataGatherers.getDefaultInstance()))
      {
        // buildPartial is used so that a merged value missing required fields still builds here;
        // completeness is checked only when the whole message is built.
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
    // 0xFFFBFFFF clears only bit 0x40000; after this hasDataGatherers is false while
    // getDataGatherers still returns the default instance.
    this.bitField0_ &= 0xFFFBFFFF;
    return this;
  }
  
  /**
   * Asking for the nested builder marks the field present before any edit is made, because edits
   * through the returned builder do not pass back through this class's setters.
   */
  public EntityMessageBuilder getDataGatherersBuilder()
  {
    this.bitField0_ |= 0x40000;
    // onChanged is called here because the caller may mutate the nested builder afterwards, and a
    // parent holding a built copy must be told it is stale.
    onChanged();
    return (EntityMessageBuilder)getDataGatherersFieldBuilder().getBuilder();
  }
  
  /**
   * Returns the live builder view when one exists, so callers see edits that have not been built
   * yet.
   */
  public DataGatherersOrBuilder getDataGatherersOrBuilder()
  {
    if (this.dataGatherersBuilder_ != null) {
      return (DataGatherersOrBuilder)this.dataGatherersBuilder_.getMessageOrBuilder();
    }
    return this.dataGatherers_;
  }
  
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> getDataGatherersFieldBuilder()
  {
    if (this.dataGatherersBuilder_ == null)
    {
      // Once the field builder exists it owns the value, so the plain field is nulled; every
      // getter checks the builder first and never reads the nulled field after this point.
      this.dataGatherersBuilder_ = new SingleFieldBuilder(this.dataGatherers_, getParentForChildren(), isClean());
      
      // Nulling here is what makes the builder the single source of truth; any new accessor must
      // test the builder for null before touching this field.
      this.dataGatherers_ = null;
    }
    return this.dataGatherersBuilder_;
  }
  
  public boolean hasInformationPoints()
  {
    // Bit 0x80000 equals 524288, the informationPoints presence bit.
    return (this.bitField0_ & 0x80000) == 524288;
  }
  
  public AppAgentConfigRequest$InformationPointDefinitions getInformationPoints()
  {
    if (this.informationPointsBuilder_ == null) {
      return this.informationPoints_;
    }
    return (AppAgentConfigRequest$InformationPointDefinitions)this.informationPointsBuilder_.getMessage();
  }
  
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeInformationPoints(AppAgentConfigRequest$InformationPointDefinitions value)
  {
    if (this.informationPointsBuilder_ == null)
    {
      // Same merge rule as dataGatherers: merge into an existing non-default value, otherwise
      // replace it.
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
    // 0xFFF7FFFF clears only the informationPoints bit 0x80000.
    this.bitField0_ &= 0xFFF7FFFF;
    return this;
  }
  
  /**
   * Marks informationPoints present and hands out a builder that owns the field from now on.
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
  
  private SingleFieldBuilder<AppAgentConfigRequest$InformationPointDefinitions, AppAgentConfigRequest$InformationPointDefinitions$Builder, AppAgentConfigRequest$InformationPointDefinitionsOrBuilder> getInformationPointsFieldBuilder()
  {
    if (this.informationPointsBuilder_ == null)
    {
      // After this the builder owns informationPoints and the plain field is left null.
      this.informationPointsBuilder_ = new SingleFieldBuilder(this.informationPoints_, getParentForChildren(), isClean());
      
      this.informationPoints_ = null;
    }
    return this.informationPointsBuilder_;
  }
  
  public boolean hasCustomExitPointDefinitions()
  {
    // Bit 0x100000 equals 1048576, the customExitPointDefinitions presence bit.
    return (this.bitField0_ & 0x100000) == 1048576;
  }
  
  public CustomExitPointDefinitions getCustomExitPointDefinitions()
  {
    if (this.customExitPointDefinitionsBuilder_ == null) {
      return this.customExitPointDefinitions_;
    }
    return (CustomExitPointDefinitions)this.customExitPointDefinitionsBuilder_.getMessage();
  }
  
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeCustomExitPointDefinitions(CustomExitPointDefinitions value)
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      // Merge happens only when the field is set and not the default instance; otherwise the
      // argument replaces it.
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
    // 0xFFEFFFFF clears only bit 0x100000.
    this.bitField0_ &= 0xFFEFFFFF;
    return this;
  }
  
  /**
   * Setting the bit first means an untouched builder still counts as present in the built message.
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
  
  private SingleFieldBuilder<CustomExitPointDefinitions, EntityListBuilder, CustomExitPointDefinitionsOrBuilder> getCustomExitPointDefinitionsFieldBuilder()
  {
    if (this.customExitPointDefinitionsBuilder_ == null)
    {
      // The builder takes ownership of customExitPointDefinitions and the plain field is nulled.
      this.customExitPointDefinitionsBuilder_ = new SingleFieldBuilder(this.customExitPointDefinitions_, getParentForChildren(), isClean());
      
      this.customExitPointDefinitions_ = null;
    }
    return this.customExitPointDefinitionsBuilder_;
  }
  
  public boolean hasMemoryConfiguration()
  {
    // Bit 0x200000 equals 2097152, the memoryConfiguration presence bit.
    return (this.bitField0_ & 0x200000) == 2097152;
  }
  
  public MemoryConfiguration getMemoryConfiguration()
  {
    if (this.memoryConfigurationBuilder_ == null) {
      return this.memoryConfiguration_;
    }
    return (MemoryConfiguration)this.memoryConfigurationBuilder_.getMessage();
  }
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder setMemoryConfiguration(MemoryConfiguration value)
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeMemoryConfiguration(MemoryConfiguration value)
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      // Field-wise merge applies only to an already set, non-default memoryConfiguration.
      if (((this.bitField0_ & 0x200000) == 2097152) && (this.memoryConfiguration_ != MemoryConfiguration.getDefaultInstance()))
      {
        this.memoryConfiguration_ = MemoryConfiguration.newBuilder(this.memoryConfiguration_).mergeFrom(value).buildPartial();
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMemoryConfiguration()
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      this.memoryConfiguration_ = MemoryConfiguration.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.memoryConfigurationBuilder_.clear();
      }
    }
    else
    {
      this.memoryConfigurationBuilder_.clear();
    }
    // 0xFFDFFFFF clears only bit 0x200000.
    this.bitField0_ &= 0xFFDFFFFF;
    return this;
  }
  
  /**
   * Marks memoryConfiguration present before handing out a builder that callers mutate directly.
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
  
  private SingleFieldBuilder<MemoryConfiguration, ItemBatchBuilder, MemoryConfigurationOrBuilder> getMemoryConfigurationFieldBuilder()
  {
    if (this.memoryConfigurationBuilder_ == null)
    {
      // The builder takes ownership of memoryConfiguration and the plain field is nulled.
      this.memoryConfigurationBuilder_ = new SingleFieldBuilder(this.memoryConfiguration_, getParentForChildren(), isClean());
      
      this.memoryConfiguration_ = null;
    }
    return this.memoryConfigurationBuilder_;
  }
  
  public boolean hasApplicationDiagnosticDataInfo()
  {
    // Bit 0x400000 equals 4194304, the applicationDiagnosticDataInfo presence bit.
    return (this.bitField0_ & 0x400000) == 4194304;
  }
  
  public ApplicationDiagnosticDataInfo getApplicationDiagnosticDataInfo()
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null) {
      return this.applicationDiagnosticDataInfo_;
    }
    return (ApplicationDiagnosticDataInfo)this.applicationDiagnosticDataInfoBuilder_.getMessage();
  }
  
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder setApplicationDiagnosticDataInfo(TimestampedRequestBuilder builderForValue)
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
  
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeApplicationDiagnosticDataInfo(ApplicationDiagnosticDataInfo value)
  {
    if (this.applicationDiagnosticDataInfoBuilder_ == null)
    {
      // Field-wise merge applies only to an already set, non-default
      // applicationDiagnosticDataInfo.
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
    // 0xFFBFFFFF clears only bit 0x400000.
    this.bitField0_ &= 0xFFBFFFFF;
    return this;
  }
}
