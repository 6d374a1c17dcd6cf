/*
 * Mutable builder for the CLI match rule message, which holds one optional submessage field,
 * scriptName, and a presence bit. The field lives in one of two forms. While scriptNameBuilder_ is
 * null it is a plain immutable value in scriptName_. Once getScriptNameFieldBuilder has run, it
 * lives inside a SingleFieldBuilder, scriptName_ is set to null, and the accessors read through
 * the nested builder instead. Setters, merges and clears update whichever form is active, then set
 * or clear bit 0x1 of bitField0_. buildPartial copies the value and that bit into a new message,
 * and build also rejects a result whose scriptName reports itself uninitialized.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder extends GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder> implements TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder {
  /**
   * Presence bits; bit 0x1 records that scriptName was set, merged or handed out as a builder,
   * even when the stored value equals the default instance.
   */
  private int bitField0_;
  
  /**
   * Holds the value only while scriptNameBuilder_ is null; it starts as the shared default
   * instance so getScriptName returns a usable value before anything is set.
   */
  private Common$StringMatchCondition scriptName_ = Common$StringMatchCondition.getDefaultInstance();
  
  /**
   * Created lazily; once non-null it owns the field and scriptName_ is no longer read.
   */
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> scriptNameBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TransactionMatchPointConfig._access$6300();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$6400().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder.class);
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder() {
    maybeForceBuilderInitialization();
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  /**
   * When the message class's alwaysUseFieldBuilders flag (read via _access$6800) is true, the
   * nested field builder is created at construction time instead of on first use.
   */
  private void maybeForceBuilderInitialization() {
    if (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule._access$6800())
      getScriptNameFieldBuilder(); 
  }
  
  private static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder create() {
    return new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder();
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder clear() {
    super.clear();
    // Resets to the default value in whichever form is currently active.
    if (this.scriptNameBuilder_ == null) {
      this.scriptName_ = Common$StringMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scriptNameBuilder_.clear(); 
    } else {
      this.scriptNameBuilder_.clear();
    } 
    // The mask 0xFFFFFFFE keeps every bit except 0x1, so only scriptName's presence is cleared.
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder clone() {
    // Snapshots the current state into a message and merges that into a fresh builder, so the
    // clone has no nested builder in common with this one.
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType() {
    return TransactionMatchPointConfig._access$6300();
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getDefaultInstanceForType() {
    return TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance();
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule build() {
    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule result = buildPartial();
    // buildPartial never checks initialization; here a present but uninitialized scriptName makes
    // build throw instead of returning.
    if (!result.isInitialized())
      throw newUninitializedMessageException(result); 
    return result;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule buildPartial() {
    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(this, null);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    // Only bit 0x1 is carried over: builder bits 0x1 give the message 0x1, and 0 gives 0, so
    // hasScriptName on the result matches the builder.
    if ((from_bitField0_ & 0x1) == 1)
      to_bitField0_ |= 0x1; 
    if (this.scriptNameBuilder_ == null) {
      // _access$7002 writes the message's private scriptName_. The value is passed even when the
      // presence bit is clear, in which case it is the default instance left by clear,
      // clearScriptName or the initializer.
      TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule._access$7002(result, this.scriptName_);
      if (DynamicRulesManager_Factory.controlFlag != 0)
        TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule._access$7002(result, (Common$StringMatchCondition)this.scriptNameBuilder_.build()); 
    } else {
      // With a nested builder, its current contents are built into an immutable message, so later
      // edits to that builder do not reach this result.
      TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule._access$7002(result, (Common$StringMatchCondition)this.scriptNameBuilder_.build());
    } 
    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule._access$7102(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder mergeFrom(Message other) {
    // Same-type messages take the field-wise merge below; any other Message goes to the generic
    // merge in GeneratedMessage.Builder.
    if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)
      return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)other); 
    super.mergeFrom(other);
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule other) {
    // Merging the default instance changes nothing, not even unknown fields.
    if (other == TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance())
      return this; 
    // Only a present scriptName is merged, so an unset field in other never clears or resets this
    // one.
    if (other.hasScriptName())
      mergeScriptName(other.getScriptName()); 
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // An unset scriptName counts as initialized; only a present submessage that reports itself
    // uninitialized fails.
    if (hasScriptName() && 
      !getScriptName().isInitialized())
      return false; 
    return true;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parsedMessage = null;
    try {
      // parsePartialFrom skips the initialization check, so a message with an incomplete
      // scriptName can still be merged here.
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)e.getUnfinishedMessage();
      throw e;
    } finally {
      // Runs on the error path too: the unfinished message taken from the exception is merged
      // before the exception propagates, so fields read before the failure are kept.
      if (parsedMessage != null)
        mergeFrom(parsedMessage); 
    } 
    return this;
  }
  
  public boolean hasScriptName() {
    return ((this.bitField0_ & 0x1) == 1);
  }
  
  public Common$StringMatchCondition getScriptName() {
    if (this.scriptNameBuilder_ == null)
      return this.scriptName_; 
    return (Common$StringMatchCondition)this.scriptNameBuilder_.getMessage();
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder setScriptName(Common$StringMatchCondition value) {
    if (this.scriptNameBuilder_ == null) {
      // Null is rejected before any state changes, so a failed call leaves both the value and the
      // presence bit untouched.
      if (value == null)
        throw new NullPointerException(); 
      this.scriptName_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scriptNameBuilder_.setMessage(value); 
    } else {
      this.scriptNameBuilder_.setMessage(value);
    } 
    this.bitField0_ |= 0x1;
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder setScriptName(Common$StringMatchCondition$Builder builderForValue) {
    if (this.scriptNameBuilder_ == null) {
      // The given builder is built now; later edits to it are not reflected in this field.
      this.scriptName_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scriptNameBuilder_.setMessage(builderForValue.build()); 
    } else {
      this.scriptNameBuilder_.setMessage(builderForValue.build());
    } 
    this.bitField0_ |= 0x1;
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder mergeScriptName(Common$StringMatchCondition value) {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (this.scriptNameBuilder_ == null) {
      // When a non-default value is already present, old and new are combined field by field
      // through a fresh builder. Otherwise value simply replaces it, for example when merging into
      // an unset field or one holding the default instance.
      if ((this.bitField0_ & 0x1) == 1 && this.scriptName_ != Common$StringMatchCondition.getDefaultInstance()) {
        this.scriptName_ = Common$StringMatchCondition.newBuilder(this.scriptName_).mergeFrom(value).buildPartial();
        if (controlFlag)
          this.scriptName_ = value; 
      } else {
        this.scriptName_ = value;
      } 
      onChanged();
      if (controlFlag)
        this.scriptNameBuilder_.mergeFrom(value); 
    } else {
      this.scriptNameBuilder_.mergeFrom(value);
    } 
    // Merging always marks the field present, even when value is itself the default instance.
    this.bitField0_ |= 0x1;
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder clearScriptName() {
    if (this.scriptNameBuilder_ == null) {
      this.scriptName_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scriptNameBuilder_.clear(); 
    } else {
      this.scriptNameBuilder_.clear();
    } 
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  public Common$StringMatchCondition$Builder getScriptNameBuilder() {
    // The field is marked present before the builder is returned, since the caller may edit it in
    // place; the call also switches this builder permanently to the nested-builder form.
    this.bitField0_ |= 0x1;
    onChanged();
    return (Common$StringMatchCondition$Builder)getScriptNameFieldBuilder().getBuilder();
  }
  
  public Common$StringMatchConditionOrBuilder getScriptNameOrBuilder() {
    // Read-only view that avoids building a message when a nested builder exists.
    if (this.scriptNameBuilder_ != null)
      return (Common$StringMatchConditionOrBuilder)this.scriptNameBuilder_.getMessageOrBuilder(); 
    return this.scriptName_;
  }
  
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getScriptNameFieldBuilder() {
    if (this.scriptNameBuilder_ == null) {
      // Hands the current value, the parent link for change notification and the clean state to
      // the new SingleFieldBuilder.
      this
        
        .scriptNameBuilder_ = new SingleFieldBuilder<>(this.scriptName_, getParentForChildren(), isClean());
      // Nulled so only one copy of the field exists; every other accessor checks
      // scriptNameBuilder_ first for this reason.
      this.scriptName_ = null;
    } 
    return this.scriptNameBuilder_;
  }
  
  static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder _access$6600() {
    // Package-level entry that the message's static newBuilder calls.
    return create();
  }
  
  TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder(Object parent, TransactionMatchPointConfig$1 unused) {
    // Package constructor reached from the message's newBuilderForType(parent); the second
    // argument is ignored.
    this(parent);
  }
}
