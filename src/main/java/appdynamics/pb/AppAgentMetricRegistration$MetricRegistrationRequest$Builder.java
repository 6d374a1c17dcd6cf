/*
 * Builds, edits and merges a request message that holds an account key string and a repeated list
 * of MetricDefinition entries. The flags in bitField0_ record two things: bit 1 marks that the
 * account key was set, and bit 2 marks that metricsToRegister_ is this builder's own mutable copy.
 * The list lives either in the plain field metricsToRegister_ or, once a nested builder is
 * requested, in metricsToRegisterBuilder_, and each list method first checks which of the two is
 * in use. buildPartial hands the current values to a new message and freezes the plain list, so
 * the next edit copies the list before writing. The mergeFrom overloads fold another request, a
 * generic message or parsed bytes into this builder.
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
import com.fenvetra.protocol.MetricDefinition;
import com.fenvetra.protocol.MetricDefinitionBuilder;
import com.fenvetra.protocol.MetricDefinitionOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricRegistration$MetricRegistrationRequest$Builder
extends GeneratedMessage.Builder<AppAgentMetricRegistration$MetricRegistrationRequest$Builder>
implements AppAgentMetricRegistration$MetricRegistrationRequestOrBuilder
{
  /**
   * Bit 1 (0x1) means the account key is set; bit 2 (0x2) means metricsToRegister_ is this
   * builder's own mutable ArrayList. Bits are cleared with &= -2 and &= -3, e.g. 3 & -2 = 2, which
   * keeps only the list bit.
   */
  private int bitField0_;
  /**
   * Holds either a String or a ByteString; the two account-key getters convert on demand and cache
   * the converted form back here.
   */
  private Object accountKey_ = "";
  /**
   * Starts as the shared immutable empty list; it is written only after
   * ensureMetricsToRegisterIsMutable has copied it, and it becomes null once the field builder
   * takes over.
   */
  private List<MetricDefinition> metricsToRegister_ = Collections.emptyList();
  /**
   * Null until getMetricsToRegisterFieldBuilder creates it; while it is non-null it holds the
   * list, and the list accessors read from it instead of metricsToRegister_.
   */
  private RepeatedFieldBuilder<MetricDefinition, MetricDefinitionBuilder, MetricDefinitionOrBuilder> metricsToRegisterBuilder_;

  public static final Descriptors.Descriptor getDescriptor() {
    return AppAgentMetricRegistration._access$000();
  }
  /**
   * Binds reflective field accessors to the message and builder classes;
   * ensureFieldAccessorsInitialized must run before reflective access works.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AppAgentMetricRegistration._access$100().ensureFieldAccessorsInitialized(AppAgentMetricRegistration$MetricRegistrationRequest.class, AppAgentMetricRegistration$MetricRegistrationRequest$Builder.class);
  }

  private AppAgentMetricRegistration$MetricRegistrationRequest$Builder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * Changes made through this builder are reported to the given parent, which is wrapped with
   * BuilderParents.of; the two-argument constructor at the end delegates here.
   */
  private AppAgentMetricRegistration$MetricRegistrationRequest$Builder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When _access$500() returns true, the nested list builder is created at once, so the builder
   * branch of each list method is taken from the start.
   */
  private void maybeForceBuilderInitialization() {
    if (AppAgentMetricRegistration$MetricRegistrationRequest._access$500()) {
      getMetricsToRegisterFieldBuilder();
    }
  }
  private static AppAgentMetricRegistration$MetricRegistrationRequest$Builder create() {
    return new AppAgentMetricRegistration$MetricRegistrationRequest$Builder();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder clear() {
    super.clear();
    this.accountKey_ = "";
    this.bitField0_ &= -2;
    if (this.metricsToRegisterBuilder_ == null) {
      this.metricsToRegister_ = Collections.emptyList();
      this.bitField0_ &= -3;
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.clear();
    return this;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder clone() {
    // Copies by building a partial message and merging it into a new builder. As a side effect,
    // buildPartial freezes this builder's plain list, so this builder's next edit works on a fresh
    // copy.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return AppAgentMetricRegistration._access$000();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest getDefaultInstanceForType() {
    return AppAgentMetricRegistration$MetricRegistrationRequest.getDefaultInstance();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest build() {
    // Unlike buildPartial, this refuses to return a message that reports itself uninitialized and
    // throws the uninitialized-message exception instead.
    AppAgentMetricRegistration$MetricRegistrationRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest buildPartial() {
    AppAgentMetricRegistration$MetricRegistrationRequest result = new AppAgentMetricRegistration$MetricRegistrationRequest(this,null);
    // Only bit 1 is carried into the result; bit 2 describes this builder's list ownership and has
    // no meaning for the message.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    AppAgentMetricRegistration$MetricRegistrationRequest._access$702(result, this.accountKey_);
    if (this.metricsToRegisterBuilder_ == null) {
      // The list is handed to the message without being copied, so it is wrapped as unmodifiable
      // and bit 2 is cleared. A later add or set in this builder then copies the list first,
      // instead of changing the built message's list.
      if ((this.bitField0_ & 0x2) == 2) {
        this.metricsToRegister_ = Collections.unmodifiableList(this.metricsToRegister_);
        this.bitField0_ &= -3;
      }
      AppAgentMetricRegistration$MetricRegistrationRequest._access$802(result, this.metricsToRegister_);
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        AppAgentMetricRegistration$MetricRegistrationRequest._access$802(result, this.metricsToRegisterBuilder_.build());
      }
    } else {
      // In nested-builder mode, the repeated builder produces the list of built entries.
      AppAgentMetricRegistration$MetricRegistrationRequest._access$802(result, this.metricsToRegisterBuilder_.build());
    }
    AppAgentMetricRegistration$MetricRegistrationRequest._access$902(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder mergeFrom(Message other)
  {
    // A message of the same type takes the field-by-field merge below; any other message falls
    // back to the base class's descriptor-driven merge.
    if ((other instanceof AppAgentMetricRegistration$MetricRegistrationRequest)) {
      return mergeFrom((AppAgentMetricRegistration$MetricRegistrationRequest)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder mergeFrom(AppAgentMetricRegistration$MetricRegistrationRequest other) {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    // Merging the default instance changes nothing, so the method returns at once and skips the
    // unknown fields too.
    if (other == AppAgentMetricRegistration$MetricRegistrationRequest.getDefaultInstance()) {
      return this;
    }
    // A set account key in other overwrites this builder's key rather than combining with it.
    if (other.hasAccountKey()) {
      this.bitField0_ |= 1;
      this.accountKey_ = AppAgentMetricRegistration$MetricRegistrationRequest._access$700(other);
      onChanged();
    }
    if (this.metricsToRegisterBuilder_ == null) {
      // An empty list in other leaves this list untouched; only the unknown fields are merged.
      if (AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // When this list is empty, other's list is adopted by reference and bit 2 is cleared, so it
      // is copied only if this builder later edits it. Otherwise other's entries are appended
      // after the existing ones, e.g. [a] merged with [b, c] gives [a, b, c].
      if (this.metricsToRegister_.isEmpty()) {
        this.metricsToRegister_ = AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other);
        this.bitField0_ &= -3;
        if (branchFlag) {
          ensureMetricsToRegisterIsMutable();
          this.metricsToRegister_.addAll(AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other));
        }
      } else {
        ensureMetricsToRegisterIsMutable();
        this.metricsToRegister_.addAll(AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other));
      }
      onChanged();
      if (!branchFlag) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other).isEmpty()) {
      // In nested-builder mode, an empty builder is discarded and other's list is adopted the same
      // way. A builder is then recreated only when _access$1000() returns true. A non-empty
      // builder has other's entries appended.
      if (this.metricsToRegisterBuilder_.isEmpty()) {
        this.metricsToRegisterBuilder_.dispose();
        this.metricsToRegisterBuilder_ = null;
        this.metricsToRegister_ = AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other);
        this.bitField0_ &= -3;
        this.metricsToRegisterBuilder_ = (AppAgentMetricRegistration$MetricRegistrationRequest._access$1000() ? getMetricsToRegisterFieldBuilder() : null);
        if (branchFlag) {
          this.metricsToRegisterBuilder_.addAllMessages(AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other));
        }
      }
      else {
        this.metricsToRegisterBuilder_.addAllMessages(AppAgentMetricRegistration$MetricRegistrationRequest._access$800(other));
      }
    }
    // Unknown fields from other are merged on each path except the default-instance shortcut.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Always reports itself initialized; build still checks the built message itself.
   */
  public final boolean isInitialized() {
    return true; } 

  @Override
  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    // Stays null if parsing fails without an unfinished message, in which case nothing is merged.
    AppAgentMetricRegistration$MetricRegistrationRequest parsedMessage = null;
    try {
      parsedMessage = (AppAgentMetricRegistration$MetricRegistrationRequest)AppAgentMetricRegistration$MetricRegistrationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the partly read message is kept so the finally block merges it before
      // the exception propagates. The caller therefore sees any fields that were read before the
      // error.
      parsedMessage = (AppAgentMetricRegistration$MetricRegistrationRequest)e.getUnfinishedMessage();
      throw e;
    } finally {
      // merge whatever was parsed, even when parsing failed part-way
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasAccountKey()
  {
    // Bit 1 is set by setAccountKey, setAccountKeyBytes or a merge, and is cleared by clear and
    // clearAccountKey.
    return (this.bitField0_ & 0x1) == 1;
  }

  public String getAccountKey() {
    Object ref = this.accountKey_;
    // A ByteString is decoded as UTF-8 once and the String is stored back, so later calls return
    // the cached String.
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.accountKey_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getAccountKeyBytes() {
    Object ref = this.accountKey_;
    // Works the other way from getAccountKey: a String is encoded to UTF-8 bytes once, and the
    // ByteString is cached in its place.
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.accountKey_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder setAccountKey(String value)
  {
    // Null is rejected before any state changes, so a failed call leaves bit 1 and the old key as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder clearAccountKey() {
    this.bitField0_ &= -2;
    // Resets to the default instance's key rather than to null, so the getters never meet a null
    // reference.
    this.accountKey_ = AppAgentMetricRegistration$MetricRegistrationRequest.getDefaultInstance().getAccountKey();
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder setAccountKeyBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    // The bytes are stored as given; they are decoded only when getAccountKey is called.
    this.accountKey_ = value;
    onChanged();
    return this;
  }

  /**
   * Copy-on-write: while bit 2 is clear, the list may be the shared empty list, a list adopted
   * from another message, or one frozen by buildPartial. It is therefore copied into a new
   * ArrayList, and bit 2 is set, before any write.
   */
  private void ensureMetricsToRegisterIsMutable() {
    if ((this.bitField0_ & 0x2) != 2) {
      this.metricsToRegister_ = new ArrayList<>(this.metricsToRegister_);
      this.bitField0_ |= 2;
    }
  }

  public List<MetricDefinition> getMetricsToRegisterList() {
    if (this.metricsToRegisterBuilder_ == null) {
      // Plain mode returns a read-only view, so callers cannot write around
      // ensureMetricsToRegisterIsMutable.
      return Collections.unmodifiableList(this.metricsToRegister_);
    }
    return this.metricsToRegisterBuilder_.getMessageList();
  }

  public int getMetricsToRegisterCount() {
    if (this.metricsToRegisterBuilder_ == null) {
      return this.metricsToRegister_.size();
    }
    return this.metricsToRegisterBuilder_.getCount();
  }

  public MetricDefinition getMetricsToRegister(int index) {
    if (this.metricsToRegisterBuilder_ == null) {
      return this.metricsToRegister_.get(index);
    }
    return (MetricDefinition)this.metricsToRegisterBuilder_.getMessage(index);
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder setMetricsToRegister(int index, MetricDefinition value) {
    // The index must lie in 0..size-1, and the list throws otherwise. In plain mode a null value
    // is rejected before the list is copied.
    if (this.metricsToRegisterBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.setMessage(index, value);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder setMetricsToRegister(int index, MetricDefinitionBuilder builderForValue) {
    if (this.metricsToRegisterBuilder_ == null) {
      ensureMetricsToRegisterIsMutable();
      // The given builder is built immediately and the resulting message is stored, so later
      // changes to builderForValue do not reach this list.
      this.metricsToRegister_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder addMetricsToRegister(MetricDefinition value) {
    // Appends at the end; in plain mode a null value throws before the list is copied or changed.
    if (this.metricsToRegisterBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.addMessage(value);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder addMetricsToRegister(int index, MetricDefinition value) {
    // Inserts at index and shifts later entries right; the index may equal the current size, e.g.
    // size 2 allows 0, 1 or 2.
    if (this.metricsToRegisterBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.addMessage(index, value);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder addMetricsToRegister(MetricDefinitionBuilder builderForValue) {
    if (this.metricsToRegisterBuilder_ == null) {
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder addMetricsToRegister(int index, MetricDefinitionBuilder builderForValue) {
    if (this.metricsToRegisterBuilder_ == null) {
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder addAllMetricsToRegister(Iterable<? extends MetricDefinition> values) {
    // Appends the values in iteration order, either to the mutable copy or through the nested
    // builder.
    if (this.metricsToRegisterBuilder_ == null) {
      ensureMetricsToRegisterIsMutable();
      GeneratedMessage.Builder.addAll(values, this.metricsToRegister_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.addAllMessages(values);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder clearMetricsToRegister() {
    // Plain mode goes back to the shared empty list and clears bit 2 rather than emptying the
    // current list, so a list already handed to a built message is left alone.
    if (this.metricsToRegisterBuilder_ == null) {
      this.metricsToRegister_ = Collections.emptyList();
      this.bitField0_ &= -3;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.clear();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationRequest$Builder removeMetricsToRegister(int index) {
    // Removes the entry at index and shifts later entries left; an out-of-range index throws from
    // the list.
    if (this.metricsToRegisterBuilder_ == null) {
      ensureMetricsToRegisterIsMutable();
      this.metricsToRegister_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.metricsToRegisterBuilder_.remove(index);
    return this;
  }

  public MetricDefinitionBuilder getMetricsToRegisterBuilder(int index)
  {
    // Forces nested-builder mode and returns the entry's builder, so edits made through it show up
    // in this list.
    return (MetricDefinitionBuilder)getMetricsToRegisterFieldBuilder().getBuilder(index);
  }

  public MetricDefinitionOrBuilder getMetricsToRegisterOrBuilder(int index) {
    // Plain mode returns the stored message itself, which also satisfies the OrBuilder interface.
    if (this.metricsToRegisterBuilder_ == null) {
      return this.metricsToRegister_.get(index);
    }
    return (MetricDefinitionOrBuilder)this.metricsToRegisterBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends MetricDefinitionOrBuilder> getMetricsToRegisterOrBuilderList()
  {
    if (this.metricsToRegisterBuilder_ != null) {
      return this.metricsToRegisterBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.metricsToRegister_);
  }

  public MetricDefinitionBuilder addMetricsToRegisterBuilder() {
    // Appends a default MetricDefinition and returns its builder for filling in place, forcing
    // nested-builder mode.
    return (MetricDefinitionBuilder)getMetricsToRegisterFieldBuilder().addBuilder(MetricDefinition.getDefaultInstance());
  }

  public MetricDefinitionBuilder addMetricsToRegisterBuilder(int index) {
    return (MetricDefinitionBuilder)getMetricsToRegisterFieldBuilder().addBuilder(index, MetricDefinition.getDefaultInstance());
  }

  public List<MetricDefinitionBuilder> getMetricsToRegisterBuilderList()
  {
    return getMetricsToRegisterFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<MetricDefinition, MetricDefinitionBuilder, MetricDefinitionOrBuilder> getMetricsToRegisterFieldBuilder()
  {
    if (this.metricsToRegisterBuilder_ == null) {
      // Hands the current list to a new RepeatedFieldBuilder, together with the bit 2 flag saying
      // whether the list is already a private copy, the parent for children and the clean state.
      // The plain field is then nulled so the list has a single owner.
      this.metricsToRegisterBuilder_ = new RepeatedFieldBuilder(this.metricsToRegister_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

      this.metricsToRegister_ = null;
    }
    return this.metricsToRegisterBuilder_;
  }

  /**
   * Static factory that gives other code a new builder, since the constructors are private.
   */
  static AppAgentMetricRegistration$MetricRegistrationRequest$Builder _access$300() {
    return create();
  }

  /**
   * The second argument is not used; construction delegates to the parent-taking constructor.
   */
  AppAgentMetricRegistration$MetricRegistrationRequest$Builder(Object parent, AppAgentMetricRegistration$1 unused) {
    this(parent);
  }
}
