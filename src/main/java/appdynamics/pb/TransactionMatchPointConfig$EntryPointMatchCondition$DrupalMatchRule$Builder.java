/*
 * Mutable builder for a protocol-buffer message with one optional field, number 1, which holds a
 * Common$StringMatchCondition page callback name. The field lives in one of two holders: the plain
 * pageCallbackName_, or the SingleFieldBuilder pageCallbackNameBuilder_ once
 * getPageCallbackNameFieldBuilder has created it, after which the plain field is null. Bit 0x1 of
 * bitField0_ records whether the field is present. Values come in through the setters, the
 * mergeFrom overloads or a CodedInputStream. They leave through build or buildPartial, which hand
 * the field and presence bits to the message through its static _access$5202 and _access$5302
 * setters.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder extends
    GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder>
    implements TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder {

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TransactionMatchPointConfig._access$4500();
  }

  /**
   * Binds the reflective field accessors to this message and builder pair;
   * ensureFieldAccessorsInitialized does the binding on first use and returns the same table
   * afterwards.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$4600()
        .ensureFieldAccessorsInitialized(
            TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder.class);
  }

  private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Builder attached to an enclosing builder, so that edits can be reported upward; the message's
   * newBuilderForType(BuilderParent) reaches it through the two-argument package constructor.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When the message's _access$5000 reports alwaysUseFieldBuilders as true, the field builder is
   * created at once rather than on the first call to getPageCallbackNameBuilder.
   */
  private void maybeForceBuilderInitialization() {
    if (TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule._access$5000()) {
      getPageCallbackNameFieldBuilder();
    }
  }

  private static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder create() {
    return new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder();
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder clear() {
    super.clear();
    // Resets whichever holder owns the field; an existing field builder is kept and cleared rather
    // than discarded.
    if (pageCallbackNameBuilder_ == null) {
      pageCallbackName_ = Common$StringMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.branchGuard != 0) {
        pageCallbackNameBuilder_.clear();
      }
    } else {
      pageCallbackNameBuilder_.clear();
    }
    // Clearing bit 0x1 makes hasPageCallbackName false, and buildPartial then leaves the field
    // marked absent in the message.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder clone() {
    // Copies the builder by building a partial message, so required checks are skipped, and
    // merging it into a fresh builder that gets its own field holder.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return TransactionMatchPointConfig._access$4500();
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDefaultInstanceForType() {
    return TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance();
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule build() {
    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule result = buildPartial();
    // Unlike buildPartial, this fails with an UninitializedMessageException when the message
    // reports itself uninitialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule buildPartial() {
    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only bit 0x1 is carried over: bitField0_ 0x1 gives 0x1 in the message and 0 gives 0. The
    // field value is copied in both cases, but presence follows the bit.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (pageCallbackNameBuilder_ == null) {
      TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule._access$5202(result, pageCallbackName_);
      if (DynamicRulesManager_Factory.branchGuard != 0) {
        TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule._access$5202(result, pageCallbackNameBuilder_.build());
      }
    } else {
      // With a field builder active, build() on it yields its current message as the field value.
      TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule._access$5202(result, pageCallbackNameBuilder_.build());
    }
    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule._access$5302(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder mergeFrom(Message other) {
    // Messages of the same type take the typed merge below; any other Message falls back to the
    // library's reflective field-by-field merge.
    if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule) {
      return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule other) {
    // Merging the shared default instance changes nothing, so the method returns at once.
    if (other == TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance()) return this;
    if (other.hasPageCallbackName()) {
      // A present field is combined with the existing value through mergePageCallbackName rather
      // than replacing it; unknown fields are merged in afterwards.
      mergePageCallbackName(other.getPageCallbackName());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // An unset field passes. A set field passes only if the nested condition is itself
    // initialized, and unlike the message this check caches nothing.
    if (hasPageCallbackName()) {
      if (!getPageCallbackName().isInitialized()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parsedMessage = null;
    try {
      // If parsing fails, the finally block still merges the partly read message from
      // getUnfinishedMessage before the exception propagates, so fields read before the bad bytes
      // stay in this builder.
      parsedMessage = TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits; only 0x1, for pageCallbackName, is used.
   */
  private int bitField0_;

  /**
   * Owns the field while no field builder exists; set to null when getPageCallbackNameFieldBuilder
   * hands the value over.
   */
  private Common$StringMatchCondition pageCallbackName_ = Common$StringMatchCondition.getDefaultInstance();
  /**
   * Created lazily; once non-null it is the holder every getter and setter consults.
   */
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> pageCallbackNameBuilder_;

  public boolean hasPageCallbackName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public Common$StringMatchCondition getPageCallbackName() {
    if (pageCallbackNameBuilder_ == null) {
      return pageCallbackName_;
    } else {
      return pageCallbackNameBuilder_.getMessage();
    }
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder setPageCallbackName(Common$StringMatchCondition value) {
    if (pageCallbackNameBuilder_ == null) {
      // Null is rejected only on the plain-field path; when a field builder is active, the value
      // goes straight to setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      pageCallbackName_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.branchGuard != 0) {
        pageCallbackNameBuilder_.setMessage(value);
      }
    } else {
      pageCallbackNameBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder setPageCallbackName(
      Common$StringMatchCondition$Builder builderForValue) {
    if (pageCallbackNameBuilder_ == null) {
      // builderForValue is built at call time, so later edits to that builder do not reach this
      // field.
      pageCallbackName_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.branchGuard != 0) {
        pageCallbackNameBuilder_.setMessage(builderForValue.build());
      }
    } else {
      pageCallbackNameBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder mergePageCallbackName(Common$StringMatchCondition value) {
    boolean guard = DynamicRulesManager_Factory.branchGuard != 0;
    if (pageCallbackNameBuilder_ == null) {
      // When a non-default value is already present, the two values are combined field by field.
      // For example, an existing condition merged with one that sets only some fields keeps its
      // other fields; otherwise value replaces the field outright.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          pageCallbackName_ != Common$StringMatchCondition.getDefaultInstance()) {
        pageCallbackName_ =
          Common$StringMatchCondition.newBuilder(pageCallbackName_).mergeFrom(value).buildPartial();
        if (guard) {
          pageCallbackName_ = value;
        }
      } else {
        pageCallbackName_ = value;
      }
      onChanged();
      if (guard) {
        pageCallbackNameBuilder_.mergeFrom(value);
      }
    } else {
      pageCallbackNameBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder clearPageCallbackName() {
    if (pageCallbackNameBuilder_ == null) {
      pageCallbackName_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.branchGuard != 0) {
        pageCallbackNameBuilder_.clear();
      }
    } else {
      pageCallbackNameBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public Common$StringMatchCondition$Builder getPageCallbackNameBuilder() {
    // The presence bit is set before the builder is returned, so asking for the nested builder
    // marks the field present even if nothing is then edited.
    bitField0_ |= 0x00000001;
    onChanged();
    return getPageCallbackNameFieldBuilder().getBuilder();
  }
  /**
   * Returns a read view without forcing the field builder into existence.
   */
  public Common$StringMatchConditionOrBuilder getPageCallbackNameOrBuilder() {
    if (pageCallbackNameBuilder_ != null) {
      return pageCallbackNameBuilder_.getMessageOrBuilder();
    } else {
      return pageCallbackName_;
    }
  }
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> 
      getPageCallbackNameFieldBuilder() {
    // Moves pageCallbackName_ into a new SingleFieldBuilder tied to this builder's parent link and
    // clean state, then nulls the plain field so that only one holder stays live.
    if (pageCallbackNameBuilder_ == null) {
      pageCallbackNameBuilder_ = new SingleFieldBuilder<
          Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
              pageCallbackName_,
              getParentForChildren(),
              isClean());
      pageCallbackName_ = null;
    }
    return pageCallbackNameBuilder_;
  }

  /**
   * Package entry used by the message's newBuilder.
   */
  static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder _access$4800() {
    return create();
  }

  /**
   * Package constructor used by the message's newBuilderForType(BuilderParent); it only delegates
   * to the one-argument constructor.
   */
  TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder(Object parent,
      TransactionMatchPointConfig$1 o) {
    this(parent);
  }
}
