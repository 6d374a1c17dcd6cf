/*
 * Builds CustomMatch protocol buffer messages from four fields: a long id, a btName string, an int
 * priority and a nested EntryPointMatchCondition. Each setter records the field's presence as a
 * bit in bitField0_ (0x1 id, 0x2 btName, 0x4 priority, 0x8 condition) and calls onChanged.
 * buildPartial copies the values and those bits into a new message, and build also rejects the
 * result unless isInitialized sees all four bits and an initialized condition. The condition is
 * held either in condition_ or, once getConditionFieldBuilder has run, in conditionBuilder_, and
 * each condition accessor first checks which holder is active.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder
  extends GeneratedMessage.Builder<TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder>
  implements TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder
{
  /**
   * Presence bits for the four fields. Values stay in their own fields even when a bit is clear,
   * so callers must check the has methods to tell "unset" from a stored zero or empty value.
   */
  private int bitField0_;
  private long id_;
  /**
   * Holds either a String or a ByteString. The two getters convert between them on demand and
   * cache the converted form back into this field.
   */
  private Object btName_ = "";
  private int priority_;
  /**
   * Only meaningful while conditionBuilder_ is null. Once the field builder exists this is set to
   * null, and all reads and writes go through the builder.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition condition_ = TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance();
  private SingleFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition, TransactionMatchPointConfig$EntryPointMatchCondition$Builder, TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> conditionBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return TransactionMatchPointConfig._access$13000();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TransactionMatchPointConfig._access$13100().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig$CustomMatch.class, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder.class);
  }
  
  /**
   * Both constructors end in maybeForceBuilderInitialization, so the choice of condition holder is
   * made at construction time.
   */
  private TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  private TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When the message class's accessor returns true, the condition field builder is created
    // eagerly, so condition_ is moved into conditionBuilder_ before any setter runs.
    if (TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$13500()) {
      getConditionFieldBuilder();
    }
  }
  
  private static TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder create()
  {
    return new TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder();
  }
  
  /**
   * Resets each value to its default and drops its presence bit. For example, after setId(5) and
   * setPriority(2), bitField0_ is 0x5, and clear brings it back to 0.
   */
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clear()
  {
    super.clear();
    this.id_ = 0L;
    this.bitField0_ &= 0xFFFFFFFE;
    this.btName_ = "";
    this.bitField0_ &= 0xFFFFFFFD;
    this.priority_ = 0;
    this.bitField0_ &= 0xFFFFFFFB;
    if (this.conditionBuilder_ == null)
    {
      this.condition_ = TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.guardFlag) {
        this.conditionBuilder_.clear();
      }
    }
    else
    {
      // While a field builder is active it owns the condition, so it is cleared in place rather
      // than condition_ being replaced.
      this.conditionBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFF7;
    return this;
  }
  
  /**
   * Snapshots through buildPartial rather than build, so a builder still missing required fields
   * can be cloned without an exception.
   */
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clone()
  {
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return TransactionMatchPointConfig._access$13000();
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch getDefaultInstanceForType()
  {
    return TransactionMatchPointConfig$MatchPointConfig$CustomMatch.getDefaultInstance();
  }
  
  /**
   * Throws the uninitialized-message exception when any of the four fields is unset or the nested
   * condition is itself uninitialized.
   */
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch build()
  {
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  /**
   * Values are copied into the result whether or not their bits are set; only the presence bits
   * are filtered. For example, bitField0_ 0xB (id, btName, condition) gives a message with bits
   * 0xB and priority 0 reported as absent.
   */
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch buildPartial()
  {
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch result = new TransactionMatchPointConfig$MatchPointConfig$CustomMatch(this, null);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 0x1;
    }
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$13702(result, this.id_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 0x2;
    }
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$13802(result, this.btName_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 0x4;
    }
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$13902(result, this.priority_);
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 0x8;
    }
    // The condition comes from whichever holder is active; with a field builder, its current state
    // is built into an immutable message.
    if (this.conditionBuilder_ == null)
    {
      TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$14002(result, this.condition_);
      if (DynamicRulesManager_Factory.guardFlag) {
        TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$14002(result, (TransactionMatchPointConfig$EntryPointMatchCondition)this.conditionBuilder_.build());
      }
    }
    else
    {
      TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$14002(result, (TransactionMatchPointConfig$EntryPointMatchCondition)this.conditionBuilder_.build());
    }
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$14102(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  /**
   * A CustomMatch argument takes the typed field-by-field merge; any other message type falls back
   * to the generic merge in the superclass.
   */
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder mergeFrom(Message other)
  {
    if ((other instanceof TransactionMatchPointConfig$MatchPointConfig$CustomMatch)) {
      return mergeFrom((TransactionMatchPointConfig$MatchPointConfig$CustomMatch)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder mergeFrom(TransactionMatchPointConfig$MatchPointConfig$CustomMatch other)
  {
    // The shared default instance has no fields set, so merging it would change nothing, and the
    // builder returns at once.
    if (other == TransactionMatchPointConfig$MatchPointConfig$CustomMatch.getDefaultInstance()) {
      return this;
    }
    if (other.hasId()) {
      setId(other.getId());
    }
    // Copies the stored representation directly, whether String or ByteString, so no UTF-8
    // conversion happens during the merge.
    if (other.hasBtName())
    {
      this.bitField0_ |= 2;
      this.btName_ = TransactionMatchPointConfig$MatchPointConfig$CustomMatch._access$13800(other);
      onChanged();
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    // The nested condition is merged into any existing one rather than replacing it; id, btName
    // and priority overwrite.
    if (other.hasCondition()) {
      mergeCondition(other.getCondition());
    }
    // Unknown fields from the other message are merged in as well, so they survive a round trip
    // through this builder.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Checks run in a fixed order and stop at the first missing field; the nested condition's own
   * isInitialized is consulted only once its presence bit is set.
   */
  public final boolean isInitialized()
  {
    if (!hasId()) {
      return false;
    }
    if (!hasBtName()) {
      return false;
    }
    if (!hasPriority()) {
      return false;
    }
    if (!hasCondition()) {
      return false;
    }
    if (!getCondition().isInitialized()) {
      return false;
    }
    return true;
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch parsedMessage = null;
    try
    {
      // Parses without the required-field check, so a message missing fields is still merged;
      // build later enforces completeness.
      parsedMessage = (TransactionMatchPointConfig$MatchPointConfig$CustomMatch)TransactionMatchPointConfig$MatchPointConfig$CustomMatch.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On malformed input, whatever was read before the error is kept and merged in the finally
      // block before the exception propagates. Any other IOException leaves parsedMessage null, so
      // nothing is merged.
      parsedMessage = (TransactionMatchPointConfig$MatchPointConfig$CustomMatch)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public long getId()
  {
    return this.id_;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setId(long value)
  {
    this.bitField0_ |= 0x1;
    this.id_ = value;
    onChanged();
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clearId()
  {
    this.bitField0_ &= 0xFFFFFFFE;
    this.id_ = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasBtName()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  /**
   * Decodes a ByteString as UTF-8 once and caches the String, so repeated calls skip the decoding.
   */
  public String getBtName()
  {
    Object ref = this.btName_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString)ref).toStringUtf8();
      this.btName_ = s;
      return s;
    }
    return (String)ref;
  }
  
  /**
   * The reverse of getBtName: encodes the String as UTF-8 once and caches the ByteString.
   */
  public ByteString getBtNameBytes()
  {
    Object ref = this.btName_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.btName_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  /**
   * Null is rejected before any state changes, so a failed call leaves both the bit and the value
   * untouched.
   */
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setBtName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.btName_ = value;
    onChanged();
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clearBtName()
  {
    this.bitField0_ &= 0xFFFFFFFD;
    // Restores the default instance's value instead of a literal, so the cleared value always
    // matches what the default message reports.
    this.btName_ = TransactionMatchPointConfig$MatchPointConfig$CustomMatch.getDefaultInstance().getBtName();
    onChanged();
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setBtNameBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.btName_ = value;
    onChanged();
    return this;
  }
  
  public boolean hasPriority()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public int getPriority()
  {
    return this.priority_;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setPriority(int value)
  {
    this.bitField0_ |= 0x4;
    this.priority_ = value;
    onChanged();
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clearPriority()
  {
    this.bitField0_ &= 0xFFFFFFFB;
    this.priority_ = 0;
    onChanged();
    return this;
  }
  
  public boolean hasCondition()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  /**
   * With a field builder active, returns the builder's current message, which reflects edits made
   * through getConditionBuilder.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition getCondition()
  {
    if (this.conditionBuilder_ == null) {
      return this.condition_;
    }
    return (TransactionMatchPointConfig$EntryPointMatchCondition)this.conditionBuilder_.getMessage();
  }
  
  /**
   * Replaces the whole condition; unlike mergeCondition, fields of a previous condition are not
   * kept. Null is rejected in the direct-field path.
   */
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setCondition(TransactionMatchPointConfig$EntryPointMatchCondition value)
  {
    if (this.conditionBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.condition_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        this.conditionBuilder_.setMessage(value);
      }
    }
    else
    {
      this.conditionBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x8;
    return this;
  }
  
  /**
   * The passed builder is built immediately, so later changes to it are not seen here; its build
   * throws if its message is uninitialized.
   */
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder setCondition(TransactionMatchPointConfig$EntryPointMatchCondition$Builder builderForValue)
  {
    if (this.conditionBuilder_ == null)
    {
      this.condition_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        this.conditionBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.conditionBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x8;
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder mergeCondition(TransactionMatchPointConfig$EntryPointMatchCondition value)
  {
    boolean guard = DynamicRulesManager_Factory.guardFlag;
    if (this.conditionBuilder_ == null)
    {
      // Fields are merged only when a non-default condition is already present. If the existing
      // condition sets field A and value sets field B, the result has both; if nothing or the
      // default is present, value is adopted as is.
      if (((this.bitField0_ & 0x8) == 8) && (this.condition_ != TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance()))
      {
        this.condition_ = TransactionMatchPointConfig$EntryPointMatchCondition.newBuilder(this.condition_).mergeFrom(value).buildPartial();
        if (guard) {
          this.condition_ = value;
        }
      }
      else
      {
        this.condition_ = value;
      }
      onChanged();
      if (guard) {
        this.conditionBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.conditionBuilder_.mergeFrom(value);
    }
    // The presence bit is set even when value is the default instance, so hasCondition becomes
    // true after any mergeCondition call.
    this.bitField0_ |= 0x8;
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder clearCondition()
  {
    if (this.conditionBuilder_ == null)
    {
      this.condition_ = TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        this.conditionBuilder_.clear();
      }
    }
    else
    {
      this.conditionBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFF7;
    return this;
  }
  
  /**
   * Marks the condition present before returning, so hasCondition is true even if the caller never
   * edits the returned builder. It also switches this builder into field-builder mode for good.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$Builder getConditionBuilder()
  {
    this.bitField0_ |= 0x8;
    onChanged();
    return (TransactionMatchPointConfig$EntryPointMatchCondition$Builder)getConditionFieldBuilder().getBuilder();
  }
  
  /**
   * Gives a read-only view without forcing field-builder mode, unlike getConditionBuilder.
   */
  public TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getConditionOrBuilder()
  {
    if (this.conditionBuilder_ != null) {
      return (TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder)this.conditionBuilder_.getMessageOrBuilder();
    }
    return this.condition_;
  }
  
  private SingleFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition, TransactionMatchPointConfig$EntryPointMatchCondition$Builder, TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> getConditionFieldBuilder()
  {
    if (this.conditionBuilder_ == null)
    {
      // Seeds the field builder with the current condition, the parent used for change
      // notifications and the current clean state.
      this.conditionBuilder_ = new SingleFieldBuilder(this.condition_, getParentForChildren(), isClean());
      
      // Nulling condition_ keeps a single owner of the condition, which the null checks in every
      // condition accessor rely on.
      this.condition_ = null;
    }
    return this.conditionBuilder_;
  }
  
  /**
   * Static entry point that returns a fresh builder through create.
   */
  static TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder _access$13300()
  {
    return create();
  }
  
  /**
   * The marker argument is ignored; this constructor only forwards the parent to the private
   * constructor.
   */
  TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder(Object parent, TransactionMatchPointConfig$1 marker)
  {
    this(parent);
  }
}
