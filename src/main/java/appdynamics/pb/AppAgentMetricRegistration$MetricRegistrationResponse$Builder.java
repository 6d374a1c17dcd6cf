/*
 * Builds and merges a metric-registration response message with four fields: a repeated list of
 * registered-metric messages, a repeated list of invalid-metric strings, an optional success flag
 * and an optional status text. Values arrive through setters, through mergeFrom from another
 * response or from a parsed CodedInputStream, and leave through build or buildPartial, which hand
 * the current lists to a new message. The registered-metric list lives either as a plain list or,
 * once getRegisteredMetricsFieldBuilder has run, inside a RepeatedFieldBuilder, and each accessor
 * checks which one is active. bitField0_ is shared state recording both which lists are private
 * mutable copies and which optional fields are set.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricRegistration$MetricRegistrationResponse$Builder extends GeneratedMessage.Builder<AppAgentMetricRegistration$MetricRegistrationResponse$Builder> implements AppAgentMetricRegistration$MetricRegistrationResponseOrBuilder {
  /**
   * Bit 0x1 means registeredMetrics_ is this builder's own mutable ArrayList, and bit 0x2 means
   * the same for invalidMetrics_. Bit 0x4 means isSuccess_ was set, and bit 0x8 means
   * statusMessage_ was set. The masks -2, -3, -5 and -9 used below are ~1, ~2, ~4 and ~8, so each
   * clears exactly one of these bits.
   */
  private int bitField0_;
  /**
   * Starts as the shared immutable empty list and may later hold a list owned by a built or merged
   * message. It must never be modified in place until ensureRegisteredMetricsIsMutable has copied
   * it. It is set to null once the field builder takes over.
   */
  private List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> registeredMetrics_ = Collections.emptyList();
  /**
   * Stays null until getRegisteredMetricsFieldBuilder creates it. While it is non-null it holds
   * the registered metrics instead of registeredMetrics_.
   */
  private RepeatedFieldBuilder<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder> registeredMetricsBuilder_;
  /**
   * Follows the same copy-on-write rule as registeredMetrics_. The list may be shared until
   * ensureInvalidMetricsIsMutable copies it and sets bit 0x2.
   */
  private LazyStringList invalidMetrics_ = LazyStringArrayList.EMPTY;
  private boolean isSuccess_;
  /**
   * Holds either a String or a UTF-8 ByteString. The two getters convert between the forms on
   * demand and cache the result.
   */
  private Object statusMessage_ = "";

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentMetricRegistration._access$1100();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentMetricRegistration._access$1200().ensureFieldAccessorsInitialized(AppAgentMetricRegistration$MetricRegistrationResponse.class, AppAgentMetricRegistration$MetricRegistrationResponse$Builder.class);
  }

  private AppAgentMetricRegistration$MetricRegistrationResponse$Builder()
  {
    // Creates the repeated field builder at construction time when the message class's
    // _access$2600 check returns true; otherwise the plain list is used until a builder-returning
    // accessor is called.
    maybeForceBuilderInitialization();
  }

  private AppAgentMetricRegistration$MetricRegistrationResponse$Builder(Object parent) {
    // Registers the parent so that later onChanged calls can notify an enclosing builder.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    if (AppAgentMetricRegistration$MetricRegistrationResponse._access$2600())
      getRegisteredMetricsFieldBuilder();
  }

  private static AppAgentMetricRegistration$MetricRegistrationResponse$Builder create()
  {
    return new AppAgentMetricRegistration$MetricRegistrationResponse$Builder();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clear()
  {
    // Resets the fields held in the superclass before this class's own fields are reset below.
    super.clear();
    // With no field builder, the list is dropped back to the shared empty list and bit 0x1 is
    // cleared, so the next add makes a fresh copy instead of writing into a list a built message
    // may still hold.
    if (this.registeredMetricsBuilder_ == null) {
      this.registeredMetrics_ = Collections.emptyList();
      this.bitField0_ &= -2;
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.registeredMetricsBuilder_.clear();
      }
    } else {
      // When a field builder is active, it is emptied in place rather than discarded, so any
      // builders it has already handed out keep the same owner.
      this.registeredMetricsBuilder_.clear();
    }
    this.invalidMetrics_ = LazyStringArrayList.EMPTY;
    this.bitField0_ &= -3;
    this.isSuccess_ = false;
    this.bitField0_ &= -5;
    this.statusMessage_ = "";
    this.bitField0_ &= -9;
    return this;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clone()
  {
    // Builds a partial message and merges it into a fresh builder. buildPartial freezes the lists,
    // so both builders can share them safely, and the first write on either side makes its own
    // copy.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return AppAgentMetricRegistration._access$1100();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse getDefaultInstanceForType() {
    return AppAgentMetricRegistration$MetricRegistrationResponse.getDefaultInstance();
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse build() {
    // Unlike buildPartial, this rejects the result when any nested registered metric is missing
    // required data, using the message's own isInitialized check.
    AppAgentMetricRegistration$MetricRegistrationResponse response = buildPartial();
    if (!response.isInitialized()) {
      throw newUninitializedMessageException(response);
    }
    return response;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse buildPartial() {
    // The message constructor receives this builder; the fields are then copied onto the message
    // through the static accessors that follow.
    AppAgentMetricRegistration$MetricRegistrationResponse response = new AppAgentMetricRegistration$MetricRegistrationResponse(this, null);
    int fromBitField0_ = this.bitField0_;
    int toBitField0_ = 0;
    if (this.registeredMetricsBuilder_ == null) {
      // If this builder owns a mutable copy, it is wrapped unmodifiable and bit 0x1 is cleared
      // before being handed to the message. The message and builder then share one frozen list,
      // and any later edit on the builder copies it again through
      // ensureRegisteredMetricsIsMutable.
      if ((this.bitField0_ & 0x1) == 1) {
        this.registeredMetrics_ = Collections.unmodifiableList(this.registeredMetrics_);
        this.bitField0_ &= -2;
      }
      AppAgentMetricRegistration$MetricRegistrationResponse._access$2802(response, this.registeredMetrics_);
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        AppAgentMetricRegistration$MetricRegistrationResponse._access$2802(response, this.registeredMetricsBuilder_.build());
    }
    else {
      AppAgentMetricRegistration$MetricRegistrationResponse._access$2802(response, this.registeredMetricsBuilder_.build());
    }
    // The invalid-metric list is frozen the same way, wrapped in an UnmodifiableLazyStringList,
    // with bit 0x2 cleared so the next change to the builder copies it first.
    if ((this.bitField0_ & 0x2) == 2) {
      this.invalidMetrics_ = new UnmodifiableLazyStringList(this.invalidMetrics_);
      this.bitField0_ &= -3;
    }
    AppAgentMetricRegistration$MetricRegistrationResponse._access$2902(response, this.invalidMetrics_);
    // Builder bits are renumbered for the message: builder 0x4 (isSuccess) becomes message 0x1,
    // and builder 0x8 (statusMessage) becomes message 0x2. For example, with bitField0_ = 0xF,
    // toBitField0_ becomes 0x3; the list-ownership bits are not carried over.
    if ((fromBitField0_ & 0x4) == 4) {
      toBitField0_ |= 1;
    }
    AppAgentMetricRegistration$MetricRegistrationResponse._access$3002(response, this.isSuccess_);
    if ((fromBitField0_ & 0x8) == 8) {
      toBitField0_ |= 2;
    }
    AppAgentMetricRegistration$MetricRegistrationResponse._access$3102(response, this.statusMessage_);
    AppAgentMetricRegistration$MetricRegistrationResponse._access$3202(response, toBitField0_);
    // Tells the base builder that a message was built from the current state.
    onBuilt();
    return response;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder mergeFrom(Message message) {
    // A response of this exact type takes the typed merge path below; any other message falls back
    // to the reflective merge in the superclass.
    if ((message instanceof AppAgentMetricRegistration$MetricRegistrationResponse)) {
      return mergeFrom((AppAgentMetricRegistration$MetricRegistrationResponse)message);
    }
    super.mergeFrom(message);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder mergeFrom(AppAgentMetricRegistration$MetricRegistrationResponse response) {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    // Merging the default instance would add nothing, so it returns at once without calling
    // onChanged.
    if (response == AppAgentMetricRegistration$MetricRegistrationResponse.getDefaultInstance()) {
      return this;
    }
    mergeRegisteredMetrics: {
      if (this.registeredMetricsBuilder_ == null) {
        if (AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response).isEmpty()) {
          break mergeRegisteredMetrics;
        }
        // When this builder's list is empty, it adopts the other message's list object directly
        // and clears bit 0x1 rather than copying. The adopted list is copied only when a later
        // edit calls ensureRegisteredMetricsIsMutable. Otherwise the incoming elements are
        // appended to a private copy.
        if (this.registeredMetrics_.isEmpty()) {
          this.registeredMetrics_ = AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response);
          this.bitField0_ &= -2;
          if (useFieldBuilders) {
            ensureRegisteredMetricsIsMutable();
            this.registeredMetrics_.addAll(AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response));
          }
        } else {
          ensureRegisteredMetricsIsMutable();
          this.registeredMetrics_.addAll(AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response));
        }
        onChanged();
        if (!useFieldBuilders) {
          break mergeRegisteredMetrics;
        }
      }
      if (!AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response).isEmpty()) {
        // With an empty field builder, the builder is disposed and the other message's list is
        // adopted directly, as in the plain-list case. A field builder is recreated only if the
        // message class's _access$3300 check returns true.
        if (this.registeredMetricsBuilder_.isEmpty()) {
          this.registeredMetricsBuilder_.dispose();
          this.registeredMetricsBuilder_ = null;
          this.registeredMetrics_ = AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response);
          this.bitField0_ &= -2;
          this.registeredMetricsBuilder_ = (AppAgentMetricRegistration$MetricRegistrationResponse._access$3300() ? getRegisteredMetricsFieldBuilder() : null);
          if (useFieldBuilders)
            this.registeredMetricsBuilder_.addAllMessages(AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response));
        }
        else {
          // A non-empty field builder gets the incoming metrics appended after its existing
          // entries, so merge order is this builder's items first and then the other message's.
          this.registeredMetricsBuilder_.addAllMessages(AppAgentMetricRegistration$MetricRegistrationResponse._access$2800(response));
        }
      }
    }
    if (!AppAgentMetricRegistration$MetricRegistrationResponse._access$2900(response).isEmpty()) {
      // Repeated strings merge by the same rule: adopt the other list when this one is empty,
      // otherwise copy and append. A merge of two non-empty lists such as [a] and [b, c] gives [a,
      // b, c].
      if (this.invalidMetrics_.isEmpty()) {
        this.invalidMetrics_ = AppAgentMetricRegistration$MetricRegistrationResponse._access$2900(response);
        this.bitField0_ &= -3;
        if (useFieldBuilders) {
          ensureInvalidMetricsIsMutable();
          this.invalidMetrics_.addAll(AppAgentMetricRegistration$MetricRegistrationResponse._access$2900(response));
        }
      } else {
        ensureInvalidMetricsIsMutable();
        this.invalidMetrics_.addAll(AppAgentMetricRegistration$MetricRegistrationResponse._access$2900(response));
      }
      onChanged();
    }
    // Optional fields are overwritten only when the other message has them set, so an unset field
    // there leaves this builder's value untouched.
    if (response.hasIsSuccess()) {
      setIsSuccess(response.getIsSuccess());
    }
    if (response.hasStatusMessage()) {
      this.bitField0_ |= 8;
      // The stored object is taken as it is, String or ByteString, so no UTF-8 conversion happens
      // during the merge.
      this.statusMessage_ = AppAgentMetricRegistration$MetricRegistrationResponse._access$3100(response);
      onChanged();
    }
    // Unknown fields from the other message are merged as well, so data for fields this class does
    // not know about is kept.
    mergeUnknownFields(response.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    // The builder counts as initialized only if every registered metric reports itself
    // initialized, using whichever storage is active. Invalid metrics, the success flag and the
    // status text are not checked.
    for (int i = 0; i < getRegisteredMetricsCount(); i++) {
      if (!getRegisteredMetrics(i).isInitialized()) {
        return false;
      }
      if (useFieldBuilders)
        break;
    }
    return true;
  }

  @Override
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentMetricRegistration$MetricRegistrationResponse response = null;
    try {
      // Parses a whole message from the stream and then merges it.
      response = (AppAgentMetricRegistration$MetricRegistrationResponse)AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the partly read message is kept and the error is rethrown. The finally
      // block still merges the fields read so far, so the builder holds partial data when the
      // exception reaches the caller.
      response = (AppAgentMetricRegistration$MetricRegistrationResponse)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (response != null) {
        mergeFrom(response);
      }
    }
    return this;
  }

  private void ensureRegisteredMetricsIsMutable() {
    // Copy-on-write step: if bit 0x1 is clear, the list may be shared or immutable, so it is
    // copied into a new ArrayList and marked as owned. Later calls do nothing until buildPartial
    // or clear resets the bit.
    if ((this.bitField0_ & 0x1) != 1) {
      this.registeredMetrics_ = new ArrayList<>(this.registeredMetrics_);
      this.bitField0_ |= 1;
    }
  }

  public List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> getRegisteredMetricsList()
  {
    if (this.registeredMetricsBuilder_ == null) {
      // The caller gets a read-only view; edits must go through the add, set and remove methods so
      // that bitField0_ and onChanged stay consistent.
      return Collections.unmodifiableList(this.registeredMetrics_);
    }
    return this.registeredMetricsBuilder_.getMessageList();
  }

  public int getRegisteredMetricsCount()
  {
    if (this.registeredMetricsBuilder_ == null) {
      return this.registeredMetrics_.size();
    }
    return this.registeredMetricsBuilder_.getCount();
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric getRegisteredMetrics(int index)
  {
    if (this.registeredMetricsBuilder_ == null) {
      return this.registeredMetrics_.get(index);
    }
    return (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric)this.registeredMetricsBuilder_.getMessage(index);
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setRegisteredMetrics(int index, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric metric) {
    if (this.registeredMetricsBuilder_ == null) {
      // Nulls are rejected before the list is touched, so a failed call leaves the builder
      // unchanged.
      if (metric == null) {
        throw new NullPointerException();
      }
      ensureRegisteredMetricsIsMutable();
      this.registeredMetrics_.set(index, metric);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.setMessage(index, metric);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setRegisteredMetrics(int index, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder builder)
  {
    if (this.registeredMetricsBuilder_ == null) {
      ensureRegisteredMetricsIsMutable();
      // The nested builder is built at the time of the call, so later changes to that builder do
      // not reach this list.
      this.registeredMetrics_.set(index, builder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.setMessage(index, builder.build());
    return this;
  }

  /**
   * Appends a metric at the end of the list. Nulls are rejected with a NullPointerException before
   * anything changes.
   */
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addRegisteredMetrics(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric metric) {
    if (this.registeredMetricsBuilder_ == null) {
      if (metric == null) {
        throw new NullPointerException();
      }
      ensureRegisteredMetricsIsMutable();
      this.registeredMetrics_.add(metric);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.addMessage(metric);
    return this;
  }

  /**
   * Inserts at the given index, shifting later entries right; an out-of-range index fails in the
   * list's add method.
   */
  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addRegisteredMetrics(int index, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric metric) {
    if (this.registeredMetricsBuilder_ == null) {
      if (metric == null) {
        throw new NullPointerException();
      }
      ensureRegisteredMetricsIsMutable();
      this.registeredMetrics_.add(index, metric);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.addMessage(index, metric);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addRegisteredMetrics(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder builder)
  {
    if (this.registeredMetricsBuilder_ == null) {
      ensureRegisteredMetricsIsMutable();
      this.registeredMetrics_.add(builder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.addMessage(builder.build());
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addRegisteredMetrics(int index, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder builder)
  {
    if (this.registeredMetricsBuilder_ == null) {
      ensureRegisteredMetricsIsMutable();
      this.registeredMetrics_.add(index, builder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.addMessage(index, builder.build());
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addAllRegisteredMetrics(Iterable<? extends AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> values) {
    if (this.registeredMetricsBuilder_ == null) {
      ensureRegisteredMetricsIsMutable();
      // Copies every value from the iterable into the private mutable copy and then reports one
      // change.
      GeneratedMessage.Builder.addAll(values, this.registeredMetrics_);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.addAllMessages(values);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clearRegisteredMetrics() {
    if (this.registeredMetricsBuilder_ == null) {
      // Resets to the shared empty list and clears bit 0x1 instead of emptying in place, because
      // the current list may be one a built message still holds.
      this.registeredMetrics_ = Collections.emptyList();
      this.bitField0_ &= -2;
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.clear();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder removeRegisteredMetrics(int index) {
    if (this.registeredMetricsBuilder_ == null) {
      ensureRegisteredMetricsIsMutable();
      // Removes the entry at the index, shifting later entries left.
      this.registeredMetrics_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.registeredMetricsBuilder_.remove(index);
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder getRegisteredMetricsBuilder(int index) {
    // Asking for a nested builder forces the switch to field-builder storage, and from then on
    // every accessor reads through registeredMetricsBuilder_.
    return (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder)getRegisteredMetricsFieldBuilder().getBuilder(index);
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder getRegisteredMetricsOrBuilder(int index)
  {
    if (this.registeredMetricsBuilder_ == null) {
      // Without a field builder, only built messages exist, and a message serves as its own
      // OrBuilder view.
      return this.registeredMetrics_.get(index);
    }
    return (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder)this.registeredMetricsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder> getRegisteredMetricsOrBuilderList()
  {
    if (this.registeredMetricsBuilder_ != null) {
      return this.registeredMetricsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.registeredMetrics_);
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder addRegisteredMetricsBuilder() {
    // Appends an entry that starts as a copy of the default RegisteredMetric and returns a builder
    // for it. The entry is always created through the field builder.
    return (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder)getRegisteredMetricsFieldBuilder().addBuilder(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDefaultInstance());
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder addRegisteredMetricsBuilder(int index)
  {
    return (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder)getRegisteredMetricsFieldBuilder().addBuilder(index, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDefaultInstance());
  }

  public List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder> getRegisteredMetricsBuilderList()
  {
    return getRegisteredMetricsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder> getRegisteredMetricsFieldBuilder() {
    if (this.registeredMetricsBuilder_ == null) {
      // The field builder takes over the current list and is told whether that list is already a
      // private copy (bit 0x1), so it knows whether it may change the list in place.
      // registeredMetrics_ is set to null afterwards, making the field builder the only storage.
      this.registeredMetricsBuilder_ = new RepeatedFieldBuilder(this.registeredMetrics_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());
      this.registeredMetrics_ = null;
    }
    return this.registeredMetricsBuilder_;
  }

  private void ensureInvalidMetricsIsMutable() {
    // The same copy-on-write rule as for registered metrics, using bit 0x2 and a
    // LazyStringArrayList copy.
    if ((this.bitField0_ & 0x2) != 2) {
      this.invalidMetrics_ = new LazyStringArrayList(this.invalidMetrics_);
      this.bitField0_ |= 2;
    }
  }

  public List<String> getInvalidMetricsList()
  {
    return Collections.unmodifiableList(this.invalidMetrics_);
  }

  public int getInvalidMetricsCount() {
    return this.invalidMetrics_.size();
  }

  public String getInvalidMetrics(int index) {
    // The cast to String relies on the lazy list returning String from get even for entries added
    // as ByteString.
    return (String)this.invalidMetrics_.get(index);
  }

  public ByteString getInvalidMetricsBytes(int index) {
    // Returns the entry as bytes, for callers that want the raw UTF-8 form instead of a String.
    return this.invalidMetrics_.getByteString(index);
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setInvalidMetrics(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInvalidMetricsIsMutable();
    this.invalidMetrics_.set(index, value);
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addInvalidMetrics(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInvalidMetricsIsMutable();
    this.invalidMetrics_.add(value);
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addAllInvalidMetrics(Iterable<String> values) {
    ensureInvalidMetricsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.invalidMetrics_);
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clearInvalidMetrics() {
    this.invalidMetrics_ = LazyStringArrayList.EMPTY;
    this.bitField0_ &= -3;
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder addInvalidMetricsBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInvalidMetricsIsMutable();
    // Stores the bytes unconverted; the lazy list decodes them to a String only when get is first
    // called for that index.
    this.invalidMetrics_.add(value);
    onChanged();
    return this;
  }

  public boolean hasIsSuccess()
  {
    // Tests builder bit 0x4, which setIsSuccess and a merge of a response with the flag set turn
    // on.
    return (this.bitField0_ & 0x4) == 4;
  }

  public boolean getIsSuccess() {
    return this.isSuccess_;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setIsSuccess(boolean isSuccess) {
    // Setting false still marks the field as present, so hasIsSuccess returns true after
    // setIsSuccess(false).
    this.bitField0_ |= 4;
    this.isSuccess_ = isSuccess;
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clearIsSuccess()
  {
    // Clearing drops the presence bit and restores false, so buildPartial does not set message bit
    // 0x1.
    this.bitField0_ &= -5;
    this.isSuccess_ = false;
    onChanged();
    return this;
  }

  public boolean hasStatusMessage()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getStatusMessage() {
    Object ref = this.statusMessage_;
    // A ByteString is decoded as UTF-8 once and the String is cached in its place, so repeated
    // calls do not decode again.
    if (!(ref instanceof String)) {
      String str = ((ByteString)ref).toStringUtf8();
      this.statusMessage_ = str;
      return str;
    }
    return (String)ref;
  }

  public ByteString getStatusMessageBytes() {
    Object ref = this.statusMessage_;
    // The reverse conversion: a String is encoded to UTF-8 once, and the ByteString is cached for
    // later calls.
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.statusMessage_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setStatusMessage(String statusMessage) {
    if (statusMessage == null) {
      throw new NullPointerException();
    }
    // Sets presence bit 0x8 together with the value; an empty string still counts as present.
    this.bitField0_ |= 8;
    this.statusMessage_ = statusMessage;
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder clearStatusMessage() {
    this.bitField0_ &= -9;
    // Restores the value held by the default message instead of a literal, and clears presence bit
    // 0x8.
    this.statusMessage_ = AppAgentMetricRegistration$MetricRegistrationResponse.getDefaultInstance().getStatusMessage();
    onChanged();
    return this;
  }

  public AppAgentMetricRegistration$MetricRegistrationResponse$Builder setStatusMessageBytes(ByteString statusMessage) {
    if (statusMessage == null) {
      throw new NullPointerException();
    }
    // The bytes are stored without checking whether they are valid UTF-8; they are decoded only
    // when getStatusMessage is called.
    this.bitField0_ |= 8;
    this.statusMessage_ = statusMessage;
    onChanged();
    return this;
  }

  static AppAgentMetricRegistration$MetricRegistrationResponse$Builder _access$2400() {
    // Static accessor that returns create(), letting other classes in the package make a new
    // builder without calling the private constructor.
    return create();
  }

  AppAgentMetricRegistration$MetricRegistrationResponse$Builder(Object parent, AppAgentMetricRegistration$1 ignored) {
    // The second parameter exists only to give this constructor a distinct signature; it is
    // ignored, and construction goes to the parent-taking constructor.
    this(parent);
  }
}
