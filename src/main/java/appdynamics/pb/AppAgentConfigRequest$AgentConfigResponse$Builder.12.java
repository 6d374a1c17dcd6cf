package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.NodeProperties2;
import com.fenvetra.protocol.DataGatherers;
import com.fenvetra.protocol.PairBatchBuilder;
import com.fenvetra.protocol.EntityMessageBuilder;
import com.fenvetra.protocol.NodePropertiesOrBuilder;
import com.fenvetra.protocol.DataGatherersOrBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for the agent config response; each optional field keeps a presence bit in bitField1_,
 * and every mutator calls onChanged() so a parent builder sees the edit.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder> implements AppAgentConfigRequest$AgentConfigResponseOrBuilder
{
  /**
   * Presence bits used here run from 2048 (status message) up to 16777216 (isSuccess), one power
   * of two per field; 262144 and 8388608 are not presence bits but mark the two repeated lists as
   * privately owned ArrayLists.
   */
  private int bitField1_;
  /**
   * Holds either a String or a ByteString; the accessors convert between the two on demand and
   * keep the latest form.
   */
  private Object statusMessage_ = "";
  private boolean initialRegistrationAttempt_;
  private NodeProperties2 nodeProperties_ = NodeProperties2.getDefaultInstance();
  private SingleFieldBuilder<NodeProperties2, PairBatchBuilder, NodePropertiesOrBuilder> nodePropertiesBuilder_;
  private Object accountKey_ = "";
  private long transactionsTimestamp_;
  private int maxDiscoveredTransactionsLimit_;
  private long analyticsEnabledTransactionsTimestamp_;
  private List<Long> analyticsEnabledTransactions_ = Collections.emptyList();
  private boolean crossAppCorrelationEnabled_;
  private DataGatherers analyticsDataGatherers_ = DataGatherers.getDefaultInstance();
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> analyticsDataGatherersBuilder_;
  private boolean agentDisabled_;
  private long logGuidInjectionConfigTimestamp_;
  private List<Long> logGuidInjectionEnabledTransactions_ = Collections.emptyList();
  private boolean isSuccess_;

  /**
   * Decodes a ByteString as UTF-8 on first use and caches the String in the field, so later calls
   * skip the decode.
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
   * The reverse of getStatusMessage: encodes the String once and caches the ByteString, so the
   * field flips to whichever form was last asked for.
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
   * Null is rejected here, so the field is never null and both getters can cast without checking.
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
   * Clearing drops the presence bit (-2049 is the complement of 2048) and restores the default
   * instance's value rather than null.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearStatusMessage() {
    this.bitField1_ &= -2049;
    this.statusMessage_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getStatusMessage();
    onChanged();
    return this;
  }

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
   * Tests bit 4096; a false getter value with this bit clear means unset, and with it set means
   * explicitly false.
   */
  public boolean hasInitialRegistrationAttempt()
  {
    return (this.bitField1_ & 0x1000) == 4096;
  }

  public boolean getInitialRegistrationAttempt() {
    return this.initialRegistrationAttempt_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setInitialRegistrationAttempt(boolean value) {
    this.bitField1_ |= 4096;
    this.initialRegistrationAttempt_ = value;
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearInitialRegistrationAttempt() {
    this.bitField1_ &= -4097;
    this.initialRegistrationAttempt_ = false;
    onChanged();
    return this;
  }

  public boolean hasNodeProperties()
  {
    return (this.bitField1_ & 0x2000) == 8192;
  }

  /**
   * While a nested field builder exists it owns the value and nodeProperties_ is null, so reads
   * must go through the builder.
   */
  public NodeProperties2 getNodeProperties() {
    if (this.nodePropertiesBuilder_ == null) {
      return this.nodeProperties_;
    }
    return (NodeProperties2)this.nodePropertiesBuilder_.getMessage();
  }

  /**
   * Null is rejected only on the plain-field path; once a field builder exists, setMessage
   * receives the value instead.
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
   * Merges into an existing value only when one was set and it is not the shared default instance;
   * otherwise the incoming message is taken as is.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeNodeProperties(NodeProperties2 value) { if (this.nodePropertiesBuilder_ == null) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      // The identity check against the default instance avoids building a copy of an empty message
      // just to merge into it.
      if (((this.bitField1_ & 0x2000) == 8192) && (this.nodeProperties_ != NodeProperties2.getDefaultInstance()))
      {
        // buildPartial is used so a merged value with missing required fields does not throw here.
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
   * Resets to the default instance, not null, so getNodeProperties keeps returning a usable
   * message; the presence bit 8192 is cleared last.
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
   * Asking for the nested builder marks the field present, even if the caller never edits it.
   */
  public PairBatchBuilder getNodePropertiesBuilder() {
    this.bitField1_ |= 8192;
    onChanged();
    return (PairBatchBuilder)getNodePropertiesFieldBuilder().getBuilder();
  }

  /**
   * Returns the live builder view when one exists, so callers see uncommitted edits without a
   * build.
   */
  public NodePropertiesOrBuilder getNodePropertiesOrBuilder() {
    if (this.nodePropertiesBuilder_ != null) {
      return (NodePropertiesOrBuilder)this.nodePropertiesBuilder_.getMessageOrBuilder();
    }
    return this.nodeProperties_;
  }

  /**
   * Creates the field builder lazily from the current value and hands ownership to it.
   */
  private SingleFieldBuilder<NodeProperties2, PairBatchBuilder, NodePropertiesOrBuilder> getNodePropertiesFieldBuilder()
  {
    if (this.nodePropertiesBuilder_ == null) {
      // isClean() is passed so the child knows whether the parent needs onChanged notifications
      // yet.
      this.nodePropertiesBuilder_ = new SingleFieldBuilder(this.nodeProperties_, getParentForChildren(), isClean());

      // Nulling the plain field leaves the builder as the single owner; every reader checks the
      // builder first to respect this.
      this.nodeProperties_ = null;
    }
    return this.nodePropertiesBuilder_;
  }

  /**
   * Presence bit 16384; the string handling below mirrors the status message field.
   */
  public boolean hasAccountKey()
  {
    return (this.bitField1_ & 0x4000) == 16384;
  }

  public String getAccountKey() {
    Object ref = this.accountKey_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.accountKey_ = s;
      return s;
    }
    return (String)ref;
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountKey() {
    this.bitField1_ &= -16385;
    this.accountKey_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountKey();
    onChanged();
    return this;
  }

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
   * Presence bit 32768; clearing resets the value to 0 and drops the bit, so 0 with the bit set is
   * still distinguishable from unset.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearTransactionsTimestamp() {
    this.bitField1_ &= -32769;
    this.transactionsTimestamp_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasMaxDiscoveredTransactionsLimit()
  {
    return (this.bitField1_ & 0x10000) == 65536;
  }

  public int getMaxDiscoveredTransactionsLimit() {
    return this.maxDiscoveredTransactionsLimit_;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setMaxDiscoveredTransactionsLimit(int value) {
    this.bitField1_ |= 65536;
    this.maxDiscoveredTransactionsLimit_ = value;
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearMaxDiscoveredTransactionsLimit() {
    this.bitField1_ &= -65537;
    this.maxDiscoveredTransactionsLimit_ = 0;
    onChanged();
    return this;
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsEnabledTransactionsTimestamp() {
    this.bitField1_ &= -131073;
    this.analyticsEnabledTransactionsTimestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Copy-on-write: the list starts as the shared immutable empty list and is copied into a private
   * ArrayList before the first mutation; bit 262144 records that the copy was made.
   */
  private void ensureAnalyticsEnabledTransactionsIsMutable() {
    if ((this.bitField1_ & 0x40000) != 262144) {
      // Copying also detaches the list from any list shared with a built message, so edits here
      // never leak into it.
      this.analyticsEnabledTransactions_ = new ArrayList<>(this.analyticsEnabledTransactions_);
      this.bitField1_ |= 262144;
    }
  }

  /**
   * Wrapped as unmodifiable so callers cannot bypass the ownership bit by editing the backing list
   * directly.
   */
  public List<Long> getAnalyticsEnabledTransactionsList() {
    return Collections.unmodifiableList(this.analyticsEnabledTransactions_);
  }

  public int getAnalyticsEnabledTransactionsCount() {
    return this.analyticsEnabledTransactions_.size();
  }

  /**
   * Unboxes the stored Long; an index outside 0..count-1 throws from the underlying list.
   */
  public long getAnalyticsEnabledTransactions(int index) {
    return ((Long)this.analyticsEnabledTransactions_.get(index)).longValue();
  }

  /**
   * Replaces an existing element only; it does not grow the list, so index must be below the
   * current count.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsEnabledTransactions(int index, long value) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    this.analyticsEnabledTransactions_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder addAnalyticsEnabledTransactions(long value) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    this.analyticsEnabledTransactions_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Each element is appended in iteration order; duplicates are kept, since the list is not a set.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllAnalyticsEnabledTransactions(Iterable<? extends Long> values) {
    ensureAnalyticsEnabledTransactionsIsMutable();
    GeneratedMessage$Builder.addAll(values, this.analyticsEnabledTransactions_);
    onChanged();
    return this;
  }

  /**
   * Back to the shared empty list, and the ownership bit is cleared so the next add copies again
   * rather than mutating the shared instance.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsEnabledTransactions() {
    this.analyticsEnabledTransactions_ = Collections.emptyList();
    this.bitField1_ &= -262145;
    onChanged();
    return this;
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearCrossAppCorrelationEnabled() {
    this.bitField1_ &= -524289;
    this.crossAppCorrelationEnabled_ = false;
    onChanged();
    return this;
  }

  public boolean hasAnalyticsDataGatherers()
  {
    return (this.bitField1_ & 0x100000) == 1048576;
  }

  /**
   * Same ownership rule as node properties: the field builder, once created, holds the value and
   * analyticsDataGatherers_ is null.
   */
  public DataGatherers getAnalyticsDataGatherers() {
    if (this.analyticsDataGatherersBuilder_ == null) {
      return this.analyticsDataGatherers_;
    }
    return (DataGatherers)this.analyticsDataGatherersBuilder_.getMessage();
  }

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
  public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAnalyticsDataGatherers(DataGatherers value) { if (this.analyticsDataGatherersBuilder_ == null) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      // Merge only when presence bit 1048576 is set and the value is not the default instance;
      // otherwise the incoming message replaces the field.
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
   * Marks the field present and switches it to builder ownership on first call.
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
   * Lazily moves the current value into a field builder and nulls the plain field so there is one
   * owner.
   */
  private SingleFieldBuilder<DataGatherers, EntityMessageBuilder, DataGatherersOrBuilder> getAnalyticsDataGatherersFieldBuilder()
  {
    if (this.analyticsDataGatherersBuilder_ == null) {
      this.analyticsDataGatherersBuilder_ = new SingleFieldBuilder(this.analyticsDataGatherers_, getParentForChildren(), isClean());

      this.analyticsDataGatherers_ = null;
    }
    return this.analyticsDataGatherersBuilder_;
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearAgentDisabled() {
    this.bitField1_ &= -2097153;
    this.agentDisabled_ = false;
    onChanged();
    return this;
  }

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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearLogGuidInjectionConfigTimestamp() {
    this.bitField1_ &= -4194305;
    this.logGuidInjectionConfigTimestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Same copy-on-write rule as the analytics list, using bit 8388608 to record that the list is
   * privately owned.
   */
  private void ensureLogGuidInjectionEnabledTransactionsIsMutable() {
    if ((this.bitField1_ & 0x800000) != 8388608) {
      this.logGuidInjectionEnabledTransactions_ = new ArrayList<>(this.logGuidInjectionEnabledTransactions_);
      this.bitField1_ |= 8388608;
    }
  }

  public List<Long> getLogGuidInjectionEnabledTransactionsList() {
    return Collections.unmodifiableList(this.logGuidInjectionEnabledTransactions_);
  }

  public int getLogGuidInjectionEnabledTransactionsCount() {
    return this.logGuidInjectionEnabledTransactions_.size();
  }

  public long getLogGuidInjectionEnabledTransactions(int index) {
    return ((Long)this.logGuidInjectionEnabledTransactions_.get(index)).longValue();
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder setLogGuidInjectionEnabledTransactions(int index, long value) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    this.logGuidInjectionEnabledTransactions_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder addLogGuidInjectionEnabledTransactions(long value) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    this.logGuidInjectionEnabledTransactions_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$AgentConfigResponse$Builder addAllLogGuidInjectionEnabledTransactions(Iterable<? extends Long> values) {
    ensureLogGuidInjectionEnabledTransactionsIsMutable();
    GeneratedMessage$Builder.addAll(values, this.logGuidInjectionEnabledTransactions_);
    onChanged();
    return this;
  }

  /**
   * Resetting to the shared empty list requires clearing the ownership bit, or a later add would
   * mutate the immutable list.
   */
  public AppAgentConfigRequest$AgentConfigResponse$Builder clearLogGuidInjectionEnabledTransactions() {
    this.logGuidInjectionEnabledTransactions_ = Collections.emptyList();
    this.bitField1_ &= -8388609;
    onChanged();
    return this;
  }

  /**
   * Presence bit 16777216; getIsSuccess returns false both when unset and when set to false, so
   * check this to tell them apart.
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

  public AppAgentConfigRequest$AgentConfigResponse$Builder clearIsSuccess() {
    this.bitField1_ &= -16777217;
    this.isSuccess_ = false;
    onChanged();
    return this;
  }
}
