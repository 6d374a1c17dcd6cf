/*
 * Collects the type, key and value of a key-value match and turns them into an immutable message,
 * following the protocol buffer builder pattern. Presence of each field is tracked in bitField0_.
 * The setters, merge and clear methods update those bits, and buildPartial copies them into the
 * message. The key and value are each held either as a plain message in key_ or value_ or, once a
 * nested builder is requested, inside a SingleFieldBuilder that then owns the field, so every
 * accessor checks which storage is live. Parsing, cloning and merging from another message all go
 * through mergeFrom, which applies only the fields the source has set.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class TransactionMatchPointConfig$KeyValueMatch$Builder extends GeneratedMessage.Builder<TransactionMatchPointConfig$KeyValueMatch$Builder>
  implements TransactionMatchPointConfig$KeyValueMatchOrBuilder
{
  /**
   * Presence bits: 0x1 for type, 0x2 for key and 0x4 for value. A field counts as set only when
   * its bit is on, whatever value is stored.
   */
  private int bitField0_;
  private TransactionMatchPointConfig$KeyValueMatch$Type type_;
  /**
   * Plain storage for the key while keyBuilder_ is null. It is set to null when getKeyFieldBuilder
   * hands the key over to keyBuilder_.
   */
  private Common$StringMatchCondition key_;
  /**
   * Created lazily by getKeyFieldBuilder. Once non-null it holds the key, and clear or clearKey
   * reset its contents but keep the reference.
   */
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> keyBuilder_;
  /**
   * Plain storage for the value while valueBuilder_ is null, nulled when getValueFieldBuilder
   * takes over.
   */
  private Common$StringMatchCondition value_;
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> valueBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TransactionMatchPointConfig._access$000();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors of the message and builder classes, which the base
    // builder uses for descriptor-driven operations.
    return TransactionMatchPointConfig._access$100()
      .ensureFieldAccessorsInitialized(TransactionMatchPointConfig$KeyValueMatch.class, TransactionMatchPointConfig$KeyValueMatch$Builder.class);
  }

  /**
   * Starts with type CHECK_FOR_EXISTENCE and default key and value but no presence bits, so
   * hasType, hasKey and hasValue all return false until a field is set.
   */
  private TransactionMatchPointConfig$KeyValueMatch$Builder()
  {
    this.type_ = TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE;

    this.key_ = Common$StringMatchCondition.getDefaultInstance();

    this.value_ = Common$StringMatchCondition.getDefaultInstance();

    maybeForceBuilderInitialization();
  }

  private TransactionMatchPointConfig$KeyValueMatch$Builder(Object parent) {
    // Same defaults as the no-argument constructor, but the wrapped parent is passed to the base
    // builder.
    super(BuilderParents.of(parent));

    this.type_ = TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE;

    this.key_ = Common$StringMatchCondition.getDefaultInstance();

    this.value_ = Common$StringMatchCondition.getDefaultInstance();

    maybeForceBuilderInitialization();
  }

  /**
   * When the message class asks for field builders, both nested builders are created up front,
   * which moves the key and value out of key_ and value_.
   */
  private void maybeForceBuilderInitialization() {
    if (TransactionMatchPointConfig$KeyValueMatch.useFieldBuilders()) {
      getKeyFieldBuilder();
      getValueFieldBuilder();
    }
  }
  private static TransactionMatchPointConfig$KeyValueMatch$Builder create() {
    return new TransactionMatchPointConfig$KeyValueMatch$Builder();
  }

  /**
   * Resets all three fields to their defaults and drops every presence bit. For key and value, an
   * existing field builder is cleared in place rather than discarded, so nested builders handed
   * out earlier stay attached.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder clear()
  {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    super.clear();
    this.type_ = TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE;
    // -2 is all ones except the lowest bit, so this clears only 0x1. Likewise -3 clears 0x2 and -5
    // clears 0x4.
    this.bitField0_ &= -2;
    if (this.keyBuilder_ == null) {
      this.key_ = Common$StringMatchCondition.getDefaultInstance();
      if (bool)
        this.keyBuilder_.clear();
    }
    else {
      this.keyBuilder_.clear();
    }
    this.bitField0_ &= -3;
    if (this.valueBuilder_ == null) {
      this.value_ = Common$StringMatchCondition.getDefaultInstance();
      if (bool)
        this.valueBuilder_.clear();
    }
    else {
      this.valueBuilder_.clear();
    }
    this.bitField0_ &= -5;
    return this;
  }

  /**
   * Snapshots the current state with buildPartial and merges it into a fresh builder, so the copy
   * shares no field builders with this one.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return TransactionMatchPointConfig._access$000();
  }

  public TransactionMatchPointConfig$KeyValueMatch getDefaultInstanceForType() {
    return TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance();
  }

  /**
   * Unlike buildPartial, this rejects a result whose isInitialized is false, for example one with
   * no type or no key set.
   */
  public TransactionMatchPointConfig$KeyValueMatch build() {
    TransactionMatchPointConfig$KeyValueMatch result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public TransactionMatchPointConfig$KeyValueMatch buildPartial() {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    TransactionMatchPointConfig$KeyValueMatch result = new TransactionMatchPointConfig$KeyValueMatch(this, null);
    // Copies the presence bits one at a time into toBits. For example, bitField0_ = 0b101 (type
    // and value set) gives toBits = 5, so the message reports hasKey false even though a default
    // key is still assigned to it.
    int fromBits = this.bitField0_;
    int toBits = 0;
    if ((fromBits & 0x1) == 1) {
      toBits |= 1;
    }
    // The type is assigned even when unset. In that case it carries CHECK_FOR_EXISTENCE while its
    // presence bit stays off.
    TransactionMatchPointConfig$KeyValueMatch.assignType(result, this.type_);
    if ((fromBits & 0x2) == 2) {
      toBits |= 2;
    }
    if (this.keyBuilder_ == null) {
      TransactionMatchPointConfig$KeyValueMatch.assignKey(result, this.key_);
      if (bool)
        TransactionMatchPointConfig$KeyValueMatch.assignKey(result, (Common$StringMatchCondition)this.keyBuilder_.build());
    }
    else {
      // With a field builder, the key is taken by building it, which reflects any edits made
      // through getKeyBuilder.
      TransactionMatchPointConfig$KeyValueMatch.assignKey(result, (Common$StringMatchCondition)this.keyBuilder_.build());
    }
    if ((fromBits & 0x4) == 4) {
      toBits |= 4;
    }
    if (this.valueBuilder_ == null) {
      TransactionMatchPointConfig$KeyValueMatch.assignValue(result, this.value_);
      if (bool)
        TransactionMatchPointConfig$KeyValueMatch.assignValue(result, (Common$StringMatchCondition)this.valueBuilder_.build());
    }
    else {
      TransactionMatchPointConfig$KeyValueMatch.assignValue(result, (Common$StringMatchCondition)this.valueBuilder_.build());
    }
    TransactionMatchPointConfig$KeyValueMatch.assignBitField(result, toBits);
    onBuilt();
    return result;
  }

  /**
   * A message of the same type takes the typed path below. Any other message goes through the base
   * class's descriptor-based merge.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder mergeFrom(Message message) {
    if ((message instanceof TransactionMatchPointConfig$KeyValueMatch)) {
      return mergeFrom((TransactionMatchPointConfig$KeyValueMatch)message);
    }
    super.mergeFrom(message);
    return this;
  }

  /**
   * Only fields set in other are applied. The type replaces the current one, key and value are
   * merged field by field into what is here, and unknown fields are merged too. Merging the
   * default instance returns at once.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder mergeFrom(TransactionMatchPointConfig$KeyValueMatch other) {
    if (other == TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance())
      return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasKey()) {
      mergeKey(other.getKey());
    }
    if (other.hasValue()) {
      mergeValue(other.getValue());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Type and key are required, and the key must itself be initialized. The value is optional but
   * must be initialized when present. For example, a builder with only setType called returns
   * false.
   */
  public final boolean isInitialized() {
    if (!hasType()) {
      return false;
    }
    if (!hasKey()) {
      return false;
    }
    if (!getKey().isInitialized()) {
      return false;
    }
    if ((hasValue()) &&
      (!getValue().isInitialized())) {
      return false;
    }

    return true;
  }

  /**
   * On a parse error, the partly read message is still merged in the finally block before the
   * exception propagates, so the builder keeps the fields read before the failure.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    TransactionMatchPointConfig$KeyValueMatch parsed = null;
    try {
      parsed = (TransactionMatchPointConfig$KeyValueMatch)TransactionMatchPointConfig$KeyValueMatch.PARSER
        .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (TransactionMatchPointConfig$KeyValueMatch)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }

  public boolean hasType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  /**
   * Returns the stored type even when hasType is false, which is CHECK_FOR_EXISTENCE by default.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Type getType() {
    return this.type_;
  }
  public TransactionMatchPointConfig$KeyValueMatch$Builder setType(TransactionMatchPointConfig$KeyValueMatch$Type type) {
    // Rejecting null keeps type_ non-null at all times.
    if (type == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    this.type_ = type;
    onChanged();
    return this;
  }
  public TransactionMatchPointConfig$KeyValueMatch$Builder clearType() {
    this.bitField0_ &= -2;
    this.type_ = TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE;
    onChanged();
    return this;
  }

  public boolean hasKey()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  /**
   * Reads from whichever storage is live: the plain field, or the field builder once it exists.
   */
  public Common$StringMatchCondition getKey() {
    if (this.keyBuilder_ == null) {
      return this.key_;
    }
    return (Common$StringMatchCondition)this.keyBuilder_.getMessage();
  }

  /**
   * Replaces the whole key and sets bit 0x2. On the plain path a null argument throws before any
   * state changes.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder setKey(Common$StringMatchCondition value) {
    if (this.keyBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.key_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.keyBuilder_.setMessage(value);
    }
    else {
      this.keyBuilder_.setMessage(value);
    }
    this.bitField0_ |= 2;
    return this;
  }
  /**
   * Stores a built snapshot, so later changes to the passed builder do not affect this key.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder setKey(Common$StringMatchCondition$Builder builder) {
    if (this.keyBuilder_ == null) {
      this.key_ = builder.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.keyBuilder_.setMessage(builder.build());
    }
    else {
      this.keyBuilder_.setMessage(builder.build());
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * If a non-default key is already set, the incoming fields are laid over it through a temporary
   * builder. Otherwise the incoming key simply replaces it. Either way bit 0x2 ends up set.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder mergeKey(Common$StringMatchCondition value) {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.keyBuilder_ == null) {
      if (((this.bitField0_ & 0x2) == 2) && (this.key_ != Common$StringMatchCondition.getDefaultInstance())) {
        this.key_ = Common$StringMatchCondition.newBuilder(this.key_).mergeFrom(value).buildPartial();
        if (bool)
          this.key_ = value;
      }
      else {
        this.key_ = value;
      }
      onChanged();
      if (bool)
        this.keyBuilder_.mergeFrom(value);
    }
    else {
      this.keyBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 2;
    return this;
  }
  /**
   * Resets the key to its default and drops bit 0x2. An existing field builder is cleared rather
   * than discarded.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder clearKey() {
    if (this.keyBuilder_ == null) {
      this.key_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.keyBuilder_.clear();
    }
    else {
      this.keyBuilder_.clear();
    }
    this.bitField0_ &= -3;
    return this;
  }
  /**
   * Marks the key present before returning a mutable builder, so edits made through it appear in
   * the built message. This switches key storage to keyBuilder_ for good.
   */
  public Common$StringMatchCondition$Builder getKeyBuilder() {
    this.bitField0_ |= 2;
    onChanged();
    return (Common$StringMatchCondition$Builder)getKeyFieldBuilder().getBuilder();
  }
  /**
   * Gives a read-only view without forcing the field builder to be created.
   */
  public Common$StringMatchConditionOrBuilder getKeyOrBuilder() {
    if (this.keyBuilder_ != null) {
      return (Common$StringMatchConditionOrBuilder)this.keyBuilder_.getMessageOrBuilder();
    }
    return this.key_;
  }

  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getKeyFieldBuilder()
  {
    if (this.keyBuilder_ == null) {
      // The field builder starts from the current key and takes ownership of it. key_ is nulled so
      // that only one copy is live. isClean passes the builder's current clean state.
      this.keyBuilder_ = new SingleFieldBuilder(this.key_, getParentForChildren(), isClean());
      this.key_ = null;
    }
    return this.keyBuilder_;
  }

  /**
   * Bit 0x4 alone decides presence; a default value that was explicitly set still counts as
   * present.
   */
  public boolean hasValue()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  public Common$StringMatchCondition getValue() {
    if (this.valueBuilder_ == null) {
      return this.value_;
    }
    return (Common$StringMatchCondition)this.valueBuilder_.getMessage();
  }
  /**
   * Replaces the whole value and sets bit 0x4. On the plain path a null argument throws before any
   * state changes.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder setValue(Common$StringMatchCondition value) {
    if (this.valueBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.value_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.valueBuilder_.setMessage(value);
    }
    else {
      this.valueBuilder_.setMessage(value);
    }
    this.bitField0_ |= 4;
    return this;
  }
  /**
   * Stores a built snapshot of the passed builder, not a live link to it.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder setValue(Common$StringMatchCondition$Builder builder) {
    if (this.valueBuilder_ == null) {
      this.value_ = builder.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.valueBuilder_.setMessage(builder.build());
    }
    else {
      this.valueBuilder_.setMessage(builder.build());
    }
    this.bitField0_ |= 4;
    return this;
  }

  public TransactionMatchPointConfig$KeyValueMatch$Builder mergeValue(Common$StringMatchCondition value) {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.valueBuilder_ == null) {
      // Merges only over a value that is both marked present and not the default instance;
      // otherwise the incoming value replaces it outright.
      if (((this.bitField0_ & 0x4) == 4) && (this.value_ != Common$StringMatchCondition.getDefaultInstance())) {
        this.value_ = Common$StringMatchCondition.newBuilder(this.value_).mergeFrom(value).buildPartial();
        if (bool)
          this.value_ = value;
      }
      else {
        this.value_ = value;
      }
      onChanged();
      if (bool)
        this.valueBuilder_.mergeFrom(value);
    }
    else {
      this.valueBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 4;
    return this;
  }
  /**
   * Resets the value to its default and drops bit 0x4, keeping any field builder but clearing it.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder clearValue() {
    if (this.valueBuilder_ == null) {
      this.value_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders)
        this.valueBuilder_.clear();
    }
    else {
      this.valueBuilder_.clear();
    }
    this.bitField0_ &= -5;
    return this;
  }
  /**
   * Marks the value present and moves value storage into valueBuilder_ before returning the
   * mutable builder.
   */
  public Common$StringMatchCondition$Builder getValueBuilder() {
    this.bitField0_ |= 4;
    onChanged();
    return (Common$StringMatchCondition$Builder)getValueFieldBuilder().getBuilder();
  }
  public Common$StringMatchConditionOrBuilder getValueOrBuilder() {
    if (this.valueBuilder_ != null) {
      return (Common$StringMatchConditionOrBuilder)this.valueBuilder_.getMessageOrBuilder();
    }
    return this.value_;
  }

  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getValueFieldBuilder()
  {
    if (this.valueBuilder_ == null) {
      // Takes over the current value as its starting message and nulls value_ so the field builder
      // is the only copy.
      this.valueBuilder_ = new SingleFieldBuilder(this.value_, getParentForChildren(), isClean());
      this.value_ = null;
    }
    return this.valueBuilder_;
  }

  /**
   * Package-level entry point that lets the outer message classes create a builder with no parent.
   */
  static TransactionMatchPointConfig$KeyValueMatch$Builder _access$300() {
    return create();
  }

  /**
   * The second parameter is ignored and only gives this constructor a distinct signature;
   * construction goes through the parent constructor.
   */
  TransactionMatchPointConfig$KeyValueMatch$Builder(Object parent, TransactionMatchPointConfig$1 ignored) {
    this(parent);
  }
}
