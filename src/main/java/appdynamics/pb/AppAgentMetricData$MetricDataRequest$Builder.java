/*
 * Assembles a metric data request message: a repeated list of Metric entries plus a node id, a
 * skew-adjusted timestamp and an account key. The Metric list is kept either as a plain
 * copy-on-write list or, once any nested builder is requested, inside a RepeatedFieldBuilder that
 * takes over the list for good. Presence of each scalar field is tracked in one bit word. build
 * and buildPartial copy that state into the message and remap the bits. The mergeFrom overloads
 * copy only the fields that the source message has set.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricData$MetricDataRequest$Builder extends GeneratedMessage.Builder<AppAgentMetricData$MetricDataRequest$Builder>
  implements AppAgentMetricData$MetricDataRequestOrBuilder
{
  /**
   * Builder presence bits: 0x1 means data_ is a private mutable copy, 0x2 means nodeId is set, 0x4
   * means skewAdjustedTimestamp is set and 0x8 means accountKey is set. The negative masks used
   * below clear one bit each: -2 clears 0x1, -3 clears 0x2, -5 clears 0x4 and -9 clears 0x8.
   */
  private int bitField0_;
  /**
   * Starts as the shared empty list and becomes null once getDataFieldBuilder moves the entries
   * into dataBuilder_.
   */
  private List<AppAgentMetricData$Metric> data_ = Collections.emptyList();
  private RepeatedFieldBuilder<AppAgentMetricData$Metric, AppAgentMetricData$Metric$Builder, AppAgentMetricData$MetricOrBuilder> dataBuilder_;
  private long nodeId_;
  private long skewAdjustedTimestamp_;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts the value to the form it
   * returns and caches that form.
   */
  private Object accountKey_ = "";

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentMetricData._access$1400();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentMetricData._access$1500().ensureFieldAccessorsInitialized(AppAgentMetricData$MetricDataRequest.class, AppAgentMetricData$MetricDataRequest$Builder.class);
  }

  private AppAgentMetricData$MetricDataRequest$Builder()
  {
    // Creates the repeated field builder up front only when _access$1900() returns true.
    maybeForceBuilderInitialization();
  }

  private AppAgentMetricData$MetricDataRequest$Builder(Object parent) {
    // The parent is wrapped so that this builder can report its changes to an enclosing builder.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    if (AppAgentMetricData$MetricDataRequest._access$1900())
      getDataFieldBuilder();
  }

  private static AppAgentMetricData$MetricDataRequest$Builder create() {
    return new AppAgentMetricData$MetricDataRequest$Builder();
  }

  @Override
  public AppAgentMetricData$MetricDataRequest$Builder clear() {
    super.clear();
    // In list mode, dropping the reference and clearing bit 0x1 is enough, because the next write
    // makes a fresh copy.
    if (this.dataBuilder_ == null) {
      this.data_ = Collections.emptyList();
      this.bitField0_ &= -2;
      if (DynamicRulesManager_Factory.useDataBuilder)
        this.dataBuilder_.clear();
    }
    else {
      this.dataBuilder_.clear();
    }
    // Each scalar field is reset to its zero value and has its presence bit cleared, so has*()
    // returns false afterwards.
    this.nodeId_ = 0L;
    this.bitField0_ &= -3;
    this.skewAdjustedTimestamp_ = 0L;
    this.bitField0_ &= -5;
    this.accountKey_ = "";
    this.bitField0_ &= -9;
    return this;
  }

  @Override
  public AppAgentMetricData$MetricDataRequest$Builder clone() {
    // buildPartial freezes data_ before it is merged into the new builder. The clone therefore
    // starts out sharing that read-only list and copies it only on its first write.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return AppAgentMetricData._access$1400();
  }

  @Override
  public AppAgentMetricData$MetricDataRequest getDefaultInstanceForType()
  {
    return AppAgentMetricData$MetricDataRequest.getDefaultInstance();
  }

  @Override
  public AppAgentMetricData$MetricDataRequest build()
  {
    // Fails when nodeId or skewAdjustedTimestamp is unset, or when any Metric is not initialized.
    AppAgentMetricData$MetricDataRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public AppAgentMetricData$MetricDataRequest buildPartial()
  {
    AppAgentMetricData$MetricDataRequest result = new AppAgentMetricData$MetricDataRequest(this, null);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if (this.dataBuilder_ == null) {
      // Wraps the private list as unmodifiable and clears bit 0x1, so the built message can share
      // it and any later edit to this builder copies it first.
      if ((this.bitField0_ & 0x1) == 1) {
        this.data_ = Collections.unmodifiableList(this.data_);
        this.bitField0_ &= -2;
      }
      AppAgentMetricData$MetricDataRequest._access$2102(result, this.data_);
      if (DynamicRulesManager_Factory.useDataBuilder)
        AppAgentMetricData$MetricDataRequest._access$2102(result, this.dataBuilder_.build());
    }
    else {
      AppAgentMetricData$MetricDataRequest._access$2102(result, this.dataBuilder_.build());
    }

    // Message bits sit one position lower than builder bits. For example, builder bits 0xE (node
    // id, timestamp and key all set) become 0x7 on the message.
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 1;
    }
    // The values are copied even when unset; in that case they hold the zeros left by clear.
    AppAgentMetricData$MetricDataRequest._access$2202(result, this.nodeId_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 2;
    }
    AppAgentMetricData$MetricDataRequest._access$2302(result, this.skewAdjustedTimestamp_);
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 4;
    }
    AppAgentMetricData$MetricDataRequest._access$2402(result, this.accountKey_);
    AppAgentMetricData$MetricDataRequest._access$2502(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public AppAgentMetricData$MetricDataRequest$Builder mergeFrom(Message other)
  {
    if ((other instanceof AppAgentMetricData$MetricDataRequest)) {
      return mergeFrom((AppAgentMetricData$MetricDataRequest)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder mergeFrom(AppAgentMetricData$MetricDataRequest other) {
    boolean useDataBuilder = DynamicRulesManager_Factory.useDataBuilder;
    // The default instance carries no data, so merging it would change nothing.
    if (other == AppAgentMetricData$MetricDataRequest.getDefaultInstance())
      return this;
    mergeData: {
      if (this.dataBuilder_ == null) {
        if (AppAgentMetricData$MetricDataRequest._access$2100(other).isEmpty()) {
          break mergeData;
        }
        // When this list is empty, the other message's list is adopted without copying. Bit 0x1 is
        // cleared so the next local write copies it rather than editing the other message's list.
        if (this.data_.isEmpty()) {
          this.data_ = AppAgentMetricData$MetricDataRequest._access$2100(other);
          this.bitField0_ &= -2;
          if (useDataBuilder) {
            ensureDataIsMutable();
            this.data_.addAll(AppAgentMetricData$MetricDataRequest._access$2100(other));
          }
        }
        else {
          ensureDataIsMutable();
          this.data_.addAll(AppAgentMetricData$MetricDataRequest._access$2100(other));
        }
        onChanged();
        if (!useDataBuilder) {
          break mergeData;
        }
      }
      if (!AppAgentMetricData$MetricDataRequest._access$2100(other).isEmpty()) {
        // An empty field builder is thrown away and the other list is adopted directly. A builder
        // is created again only when _access$2600() returns true.
        if (this.dataBuilder_.isEmpty()) {
          this.dataBuilder_.dispose();
          this.dataBuilder_ = null;
          this.data_ = AppAgentMetricData$MetricDataRequest._access$2100(other);
          this.bitField0_ &= -2;
          this.dataBuilder_ = 
            (AppAgentMetricData$MetricDataRequest._access$2600() ? getDataFieldBuilder() : 
            null);
          if (useDataBuilder) {
            this.dataBuilder_.addAllMessages(AppAgentMetricData$MetricDataRequest._access$2100(other));
          }
        }
        else {
          this.dataBuilder_.addAllMessages(AppAgentMetricData$MetricDataRequest._access$2100(other));
        }
      }
    }

    // Scalars are overwritten only when the source has them set; an unset field in the source
    // leaves this builder's value as it was.
    if (other.hasNodeId()) {
      setNodeId(other.getNodeId());
    }
    if (other.hasSkewAdjustedTimestamp()) {
      setSkewAdjustedTimestamp(other.getSkewAdjustedTimestamp());
    }
    if (other.hasAccountKey()) {
      this.bitField0_ |= 8;
      // Takes the other message's stored key as it is, String or ByteString, without converting
      // it.
      this.accountKey_ = AppAgentMetricData$MetricDataRequest._access$2400(other);
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    boolean useDataBuilder = DynamicRulesManager_Factory.useDataBuilder;
    // nodeId and skewAdjustedTimestamp are the two fields this check requires; accountKey is
    // optional.
    if (!hasNodeId()) {
      return false;
    }
    if (!hasSkewAdjustedTimestamp()) {
      return false;
    }
    int i = 0;
    while (i < getDataCount())
    {
      if (!getData(i).isInitialized())
        return false;
      i++;
      if (useDataBuilder)
        break;
    }
    return true;
  }

  @Override
  public AppAgentMetricData$MetricDataRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentMetricData$MetricDataRequest parsedMessage = null;
    try {
      // Parses leniently, so required-field checks are left to the caller.
      parsedMessage = (AppAgentMetricData$MetricDataRequest)AppAgentMetricData$MetricDataRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Whatever was read before the error is still merged by the finally block, and the exception
      // is then rethrown.
      parsedMessage = (AppAgentMetricData$MetricDataRequest)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Copy-on-write step. Shared or immutable lists are copied into a new ArrayList once, and bit
   * 0x1 then marks data_ as owned until buildPartial or a merge shares it again.
   */
  private void ensureDataIsMutable() {
    if ((this.bitField0_ & 0x1) != 1) {
      this.data_ = new ArrayList<>(this.data_);
      this.bitField0_ |= 1;
    }
  }

  public List<AppAgentMetricData$Metric> getDataList()
  {
    if (this.dataBuilder_ == null) {
      // Callers get a read-only view and cannot change the builder's list through it.
      return Collections.unmodifiableList(this.data_);
    }
    return this.dataBuilder_.getMessageList();
  }

  public int getDataCount() {
    if (this.dataBuilder_ == null) {
      return this.data_.size();
    }
    return this.dataBuilder_.getCount();
  }

  public AppAgentMetricData$Metric getData(int index) {
    if (this.dataBuilder_ == null) {
      return this.data_.get(index);
    }
    return (AppAgentMetricData$Metric)this.dataBuilder_.getMessage(index);
  }

  public AppAgentMetricData$MetricDataRequest$Builder setData(int index, AppAgentMetricData$Metric value) {
    if (this.dataBuilder_ == null)
    {
      if (value == null) {
        // Null entries are rejected before the list is touched, so a failed call leaves the list
        // unchanged.
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      this.data_.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.setMessage(index, value);
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder setData(int index, AppAgentMetricData$Metric$Builder builderForValue)
  {
    if (this.dataBuilder_ == null) {
      ensureDataIsMutable();
      // The Metric builder is built right away, so later edits to builderForValue are not
      // reflected in this list.
      this.data_.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder addData(AppAgentMetricData$Metric value) {
    if (this.dataBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      this.data_.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.addMessage(value);
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder addData(int index, AppAgentMetricData$Metric value) {
    if (this.dataBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      this.data_.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.addMessage(index, value);
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder addData(AppAgentMetricData$Metric$Builder builderForValue) {
    if (this.dataBuilder_ == null) {
      ensureDataIsMutable();
      this.data_.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder addData(int index, AppAgentMetricData$Metric$Builder builderForValue) {
    if (this.dataBuilder_ == null) {
      ensureDataIsMutable();
      this.data_.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder addAllData(Iterable<? extends AppAgentMetricData$Metric> values) {
    if (this.dataBuilder_ == null) {
      ensureDataIsMutable();
      // Appends to the owned copy made just above, never to a list shared with a built message.
      GeneratedMessage.Builder.addAll(values, this.data_);
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.addAllMessages(values);
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder clearData() {
    if (this.dataBuilder_ == null) {
      this.data_ = Collections.emptyList();
      // Like clear, this swaps in the empty list instead of emptying the current one, which may be
      // shared.
      this.bitField0_ &= -2;
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.clear();
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder removeData(int index) {
    if (this.dataBuilder_ == null) {
      ensureDataIsMutable();
      this.data_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.useDataBuilder) {
        return this;
      }
    }
    this.dataBuilder_.remove(index);
    return this;
  }

  public AppAgentMetricData$Metric$Builder getDataBuilder(int index) {
    // Switches to builder mode for good, so from then on the list accessors read through
    // dataBuilder_.
    return (AppAgentMetricData$Metric$Builder)getDataFieldBuilder().getBuilder(index);
  }

  public AppAgentMetricData$MetricOrBuilder getDataOrBuilder(int index)
  {
    if (this.dataBuilder_ == null) {
      // In list mode this returns the immutable Metric itself rather than a builder.
      return this.data_.get(index);
    }
    return (AppAgentMetricData$MetricOrBuilder)this.dataBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends AppAgentMetricData$MetricOrBuilder> getDataOrBuilderList()
  {
    if (this.dataBuilder_ != null) {
      return this.dataBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.data_);
  }

  public AppAgentMetricData$Metric$Builder addDataBuilder() {
    // Appends a default Metric and returns its live builder. Changes made to that builder show up
    // in this request without any further call.
    return 
      (AppAgentMetricData$Metric$Builder)getDataFieldBuilder().addBuilder(
      AppAgentMetricData$Metric.getDefaultInstance());
  }

  public AppAgentMetricData$Metric$Builder addDataBuilder(int index)
  {
    return 
      (AppAgentMetricData$Metric$Builder)getDataFieldBuilder().addBuilder(
      index, 
      AppAgentMetricData$Metric.getDefaultInstance());
  }

  public List<AppAgentMetricData$Metric$Builder> getDataBuilderList()
  {
    return getDataFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<AppAgentMetricData$Metric, AppAgentMetricData$Metric$Builder, AppAgentMetricData$MetricOrBuilder> getDataFieldBuilder()
  {
    if (this.dataBuilder_ == null) {
      // Hands data_ to the field builder and records whether it is already an owned copy. data_ is
      // then nulled, so dataBuilder_ becomes the only store of the entries.
      this.dataBuilder_ = new RepeatedFieldBuilder(this.data_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());
      this.data_ = null;
    }

    return this.dataBuilder_;
  }

  public boolean hasNodeId()
  {
    // Reports bit 0x2 only. A nodeId explicitly set to 0 still counts as present.
    return (this.bitField0_ & 0x2) == 2;
  }

  public long getNodeId() {
    return this.nodeId_;
  }

  public AppAgentMetricData$MetricDataRequest$Builder setNodeId(long value) {
    // Marks the field present before storing the value, and onChanged notifies any parent builder.
    this.bitField0_ |= 2;
    this.nodeId_ = value;
    onChanged();
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder clearNodeId() {
    // Clears the presence bit and restores 0, so hasNodeId() turns false while getNodeId() returns
    // 0.
    this.bitField0_ &= -3;
    this.nodeId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasSkewAdjustedTimestamp() {
    // Presence is tracked separately from the value, so a timestamp set to 0 is still reported as
    // present.
    return (this.bitField0_ & 0x4) == 4;
  }

  public long getSkewAdjustedTimestamp() {
    return this.skewAdjustedTimestamp_;
  }

  public AppAgentMetricData$MetricDataRequest$Builder setSkewAdjustedTimestamp(long value) {
    this.bitField0_ |= 4;
    this.skewAdjustedTimestamp_ = value;
    onChanged();
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder clearSkewAdjustedTimestamp() {
    this.bitField0_ &= -5;
    this.skewAdjustedTimestamp_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasAccountKey()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getAccountKey() {
    Object ref = this.accountKey_;
    // A ByteString is decoded as UTF-8 once and the String is cached. For example, the bytes 0x61
    // 0x62 are read as "ab" and later calls return that String directly.
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.accountKey_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getAccountKeyBytes() {
    Object ref = this.accountKey_;
    if ((ref instanceof String)) {
      // Encodes the String as UTF-8 and caches the bytes, so repeated serialization does not
      // encode it again.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.accountKey_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public AppAgentMetricData$MetricDataRequest$Builder setAccountKey(String value) {
    // Null is rejected; an absent key is expressed with clearAccountKey instead.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 8;
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder clearAccountKey() {
    this.bitField0_ &= -9;
    // Resets to the default instance's value rather than a literal, and clears the presence bit.
    this.accountKey_ = AppAgentMetricData$MetricDataRequest.getDefaultInstance().getAccountKey();
    onChanged();
    return this;
  }

  public AppAgentMetricData$MetricDataRequest$Builder setAccountKeyBytes(ByteString value) {
    // The bytes are stored without being decoded here; they are only decoded as UTF-8 when
    // getAccountKey is called.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 8;
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  static AppAgentMetricData$MetricDataRequest$Builder _access$1700() {
    // Static entry point that returns a new, empty builder from create().
    return create();
  }

  AppAgentMetricData$MetricDataRequest$Builder(Object parent, AppAgentMetricData$1 o) {
    // The second argument is not used; the call only forwards the parent to the one-argument
    // constructor.
    this(parent);
  }
}
