package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.IpConfig;
import com.fenvetra.protocol.IpConfigBuilder;
import com.fenvetra.protocol.IpConfigOrBuilder;
import com.fenvetra.protocol.SnapshotBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builder-side accessors for the agent config response: IP config, exit call info,
// match point and BT configurations, the on-demand snapshot BT ID list, and the
// scalar id and flag fields.
public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends GeneratedMessage.Builder<AppAgentConfigRequest$AgentConfigResponse$Builder> implements AppAgentConfigRequest$AgentConfigResponseOrBuilder
{
  /**
   * Presence bits, one per field: 0x1 ipConfig, 0x2 exitCallInfoReponse, 0x4
   * matchPointConfigurations, 0x8 means the BT ID list is a private mutable copy rather than a
   * presence flag, 0x10 machineId, 0x20 componentId, 0x40 componentNodeId, 0x80 applicationId,
   * 0x100 appAgentInit, 0x200 reRegisterAppAgent, 0x400 btConfigurations.
   */
  private int bitField0_;
  private IpConfig ipConfig_ = IpConfig.getDefaultInstance();

  private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> ipConfigBuilder_;
  private ExitCallInfoResponse exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();

  private SingleFieldBuilder<ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoReponseBuilder_;
  private AppAgentConfigRequest$TransactionMatchPointConfigurations matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();

  private SingleFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder> matchPointConfigurationsBuilder_;
  /**
   * Starts as the shared immutable empty list, and is copied into an ArrayList only on the first
   * write, so builders that never touch the list allocate nothing.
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
   * The builder is complete only if every present message field that has required content is
   * itself complete. Absent fields are not checked.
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
   * Parses with parsePartialFrom, so required-field checks are deferred to build() rather than
   * failing here.
   */
  @Override
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentConfigRequest$AgentConfigResponse parsedMessage = null;
    try
    {
      parsedMessage = (AppAgentConfigRequest$AgentConfigResponse)AppAgentConfigRequest$AgentConfigResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error, whatever was read before the failure is still merged, by the finally
      // block, before the exception propagates. A caller catching the exception therefore sees a
      // partly updated builder.
      parsedMessage = (AppAgentConfigRequest$AgentConfigResponse)e.getUnfinishedMessage();
      throw e;
    } finally {
      // parsedMessage stays null only when parsing threw something other than
      // InvalidProtocolBufferException, and then nothing is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasIpConfig() {
    // Reports whether the field was set, not whether it differs from the default.
    // setIpConfig(IpConfig.getDefaultInstance()) still makes this true.
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Until a nested builder has been created the plain field holds the value. Afterwards the
   * SingleFieldBuilder owns it and ipConfig_ is null, so reads must go through this method, never
   * the field.
   */
  public IpConfig getIpConfig() {
    if (this.ipConfigBuilder_ == null) {
      return this.ipConfig_;
    }
    return (IpConfig)this.ipConfigBuilder_.getMessage();
  }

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
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * Builds the given builder immediately, so later edits to builderForValue do not reach this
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeIpConfig(IpConfig value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.ipConfigBuilder_ == null) {
      // A merge combines field by field only when a non-default value is already present.
      // Otherwise the incoming value simply replaces the current one, which gives the same result
      // without building a copy.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearIpConfig() {
    if (this.ipConfigBuilder_ == null) {
      this.ipConfig_ = IpConfig.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.ipConfigBuilder_.clear(); 
    }
    else {
      this.ipConfigBuilder_.clear();
    }
    // -2 is ~0x1. It drops only the ipConfig presence bit and leaves the other flags intact.
    this.bitField0_ &= -2;
    return this;
  }

  /**
   * Asking for the nested builder marks the field present even if nothing is edited afterwards.
   * onChanged() runs first so a parent builder learns this one is dirty.
   */
  public IpConfigBuilder getIpConfigBuilder() {
    this.bitField0_ |= 1;
    onChanged();
    return (IpConfigBuilder)getIpConfigFieldBuilder().getBuilder();
  }

  /**
   * Returns a read-only view without forcing a nested builder to be created, so it is the cheaper
   * way to inspect the field.
   */
  public IpConfigOrBuilder getIpConfigOrBuilder() {
    if (this.ipConfigBuilder_ != null) {
      return (IpConfigOrBuilder)this.ipConfigBuilder_.getMessageOrBuilder();
    }
    return this.ipConfig_;
  }

  /**
   * Creates the nested builder lazily and hands ownership of the current value to it. The plain
   * field is nulled so that no stale copy can be read later. Every accessor branches on whether
   * this handoff has happened.
   */
  private SingleFieldBuilder<IpConfig, IpConfigBuilder, IpConfigOrBuilder> getIpConfigFieldBuilder()
  {
    if (this.ipConfigBuilder_ == null) {
      // Passing getParentForChildren() lets edits made through the nested builder mark this
      // builder as changed, and isClean() seeds its dirty state.
      this.ipConfigBuilder_ = new SingleFieldBuilder(this.ipConfig_, getParentForChildren(), isClean());

      this.ipConfig_ = null;
    }
    return this.ipConfigBuilder_;
  }

  public boolean hasExitCallInfoReponse() {
    // Same presence rules as ipConfig, using bit 0x2.
    return (this.bitField0_ & 0x2) == 2;
  }

  public ExitCallInfoResponse getExitCallInfoReponse() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      return this.exitCallInfoReponse_;
    }
    return (ExitCallInfoResponse)this.exitCallInfoReponseBuilder_.getMessage();
  }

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
   * The builder is built at call time. Later changes to builderForValue are not reflected here.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeExitCallInfoReponse(ExitCallInfoResponse value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.exitCallInfoReponseBuilder_ == null) {
      // A merge combines field by field only when a non-default value is already present.
      // Otherwise the incoming value replaces the current one.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearExitCallInfoReponse() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      this.exitCallInfoReponse_ = ExitCallInfoResponse.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.exitCallInfoReponseBuilder_.clear(); 
    }
    else {
      this.exitCallInfoReponseBuilder_.clear();
    }
    // -3 is ~0x2, which clears only this field's presence bit.
    this.bitField0_ &= -3;
    return this;
  }

  /**
   * Marks the field present as a side effect, even if the returned builder is never modified.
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
   * Lazy handoff to a SingleFieldBuilder. After this runs, exitCallInfoReponse_ stays null and the
   * nested builder is the only holder of the value.
   */
  private SingleFieldBuilder<ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> getExitCallInfoReponseFieldBuilder() {
    if (this.exitCallInfoReponseBuilder_ == null) {
      this.exitCallInfoReponseBuilder_ = new SingleFieldBuilder(this.exitCallInfoReponse_, getParentForChildren(), isClean());

      this.exitCallInfoReponse_ = null;
    }
    return this.exitCallInfoReponseBuilder_;
  }

  public boolean hasMatchPointConfigurations() {
    // Presence bit 0x4. isInitialized() checks the nested message only when this bit is set.
    return (this.bitField0_ & 0x4) == 4;
  }

  public AppAgentConfigRequest$TransactionMatchPointConfigurations getMatchPointConfigurations() {
    if (this.matchPointConfigurationsBuilder_ == null) {
      return this.matchPointConfigurations_;
    }
    return (AppAgentConfigRequest$TransactionMatchPointConfigurations)this.matchPointConfigurationsBuilder_.getMessage();
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeMatchPointConfigurations(AppAgentConfigRequest$TransactionMatchPointConfigurations value) {
    boolean enabled = DynamicRulesManager_Factory.enabled;
    if (this.matchPointConfigurationsBuilder_ == null) {
      // The merge combines with existing content only when a non-default value is present.
      // Otherwise the incoming value replaces the current one.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMatchPointConfigurations() {
    if (this.matchPointConfigurationsBuilder_ == null) {
      this.matchPointConfigurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.enabled) this.matchPointConfigurationsBuilder_.clear(); 
    }
    else {
      this.matchPointConfigurationsBuilder_.clear();
    }
    // -5 is ~0x4, which clears only the match point presence bit.
    this.bitField0_ &= -5;
    return this;
  }

  /**
   * Calling this sets the presence bit, so isInitialized() will then validate the nested
   * configurations even if they were never filled in.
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
   * Lazy handoff. matchPointConfigurations_ is nulled once the nested builder owns the value.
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
   * Copy-on-write. Bit 0x8 records that the list is already this builder's own ArrayList. Without
   * the copy, a write would hit the immutable empty list, or a list shared with a message, and
   * either throw or alias it.
   */
  private void ensureBtIDsForOnDemandSnapshotCollectionIsMutable() {
    if ((this.bitField0_ & 0x8) != 8) {
      this.btIDsForOnDemandSnapshotCollection_ = new ArrayList<>(this.btIDsForOnDemandSnapshotCollection_);
      this.bitField0_ |= 8;
    }
  }

  /**
   * Callers get a read-only view, so every change must go through the builder methods that keep
   * bit 0x8 and onChanged() in step.
   */
  public List<Long> getBtIDsForOnDemandSnapshotCollectionList() {
    return Collections.unmodifiableList(this.btIDsForOnDemandSnapshotCollection_);
  }

  public int getBtIDsForOnDemandSnapshotCollectionCount() {
    return this.btIDsForOnDemandSnapshotCollection_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count-1, the same as List.get.
   */
  public long getBtIDsForOnDemandSnapshotCollection(int index) {
    return this.btIDsForOnDemandSnapshotCollection_.get(index).longValue();
  }

  /**
   * The index must already exist. This replaces an element and never grows the list.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setBtIDsForOnDemandSnapshotCollection(int index, long value) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    this.btIDsForOnDemandSnapshotCollection_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder addBtIDsForOnDemandSnapshotCollection(long value) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    this.btIDsForOnDemandSnapshotCollection_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Appends in iteration order and keeps duplicates, since the list does not enforce uniqueness.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBtIDsForOnDemandSnapshotCollection(Iterable<? extends Long> values) {
    ensureBtIDsForOnDemandSnapshotCollectionIsMutable();
    GeneratedMessage.Builder.addAll(values, this.btIDsForOnDemandSnapshotCollection_);
    onChanged();
    return this;
  }

  /**
   * Resets to the shared empty list and clears bit 0x8 (-9 is ~0x8), so the next write makes a
   * fresh copy instead of mutating the shared instance.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearBtIDsForOnDemandSnapshotCollection() {
    this.btIDsForOnDemandSnapshotCollection_ = Collections.emptyList();
    this.bitField0_ &= -9;
    onChanged();
    return this;
  }

  public boolean hasMachineId() {
    // Presence is tracked apart from the value, so an explicit setMachineId(0) still reports true
    // here.
    return (this.bitField0_ & 0x10) == 16;
  }

  /**
   * Returns 0 when the field is unset. Use hasMachineId() to tell "unset" apart from an explicit
   * 0.
   */
  public long getMachineId() {
    return this.machineId_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setMachineId(long value) {
    this.bitField0_ |= 16;
    this.machineId_ = value;
    onChanged();
    return this;
  }

  /**
   * -17 is ~0x10. Clearing drops presence and restores the default of 0.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMachineId() {
    this.bitField0_ &= -17;
    this.machineId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasComponentId() {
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
   * -33 is ~0x20. Clearing drops presence and restores the default of 0.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearComponentId() {
    this.bitField0_ &= -33;
    this.componentId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasComponentNodeId() {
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
   * -65 is ~0x40. Clearing drops presence and restores the default of 0.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearComponentNodeId() {
    this.bitField0_ &= -65;
    this.componentNodeId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasApplicationId() {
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
   * -129 is ~0x80. Clearing drops presence and restores the default of 0.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearApplicationId() {
    this.bitField0_ &= -129;
    this.applicationId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasAppAgentInit() {
    return (this.bitField0_ & 0x100) == 256;
  }

  /**
   * Returns false both when the flag is unset and when it is explicitly false. Only
   * hasAppAgentInit() separates the two.
   */
  public boolean getAppAgentInit() {
    return this.appAgentInit_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentInit(boolean value) {
    this.bitField0_ |= 256;
    this.appAgentInit_ = value;
    onChanged();
    return this;
  }

  /**
   * -257 is ~0x100. Clearing drops presence and restores the default of false.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppAgentInit() {
    this.bitField0_ &= -257;
    this.appAgentInit_ = false;
    onChanged();
    return this;
  }

  public boolean hasReRegisterAppAgent() {
    return (this.bitField0_ & 0x200) == 512;
  }

  /**
   * Returns false both when unset and when explicitly false. Only hasReRegisterAppAgent()
   * separates the two.
   */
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
   * -513 is ~0x200. Clearing drops presence and restores the default of false.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearReRegisterAppAgent() {
    this.bitField0_ &= -513;
    this.reRegisterAppAgent_ = false;
    onChanged();
    return this;
  }

  /**
   * Presence bit 0x400, the highest bit used in bitField0_.
   */
  public boolean hasBtConfigurations() {
    return (this.bitField0_ & 0x400) == 1024;
  }

  /**
   * Reads from the nested builder once one exists, because btConfigurations_ is no longer the
   * holder of the value at that point.
   */
  public AppAgentConfigRequest$BTConfigurations getBtConfigurations() {
    if (this.btConfigurationsBuilder_ == null) {
      return this.btConfigurations_;
    }
    return (AppAgentConfigRequest$BTConfigurations)this.btConfigurationsBuilder_.getMessage();
  }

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
   * The builder is built at call time. Later edits to builderForValue do not reach this field.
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
}
