/*
 * Accumulates the optional pageTemplateName condition of a WordpressMatchRule message and turns it
 * into immutable messages. The field value lives either in pageTemplateName_ or, once
 * getPageTemplateNameFieldBuilder has run, inside pageTemplateNameBuilder_, which then owns it
 * while pageTemplateName_ is set to null. Every getter, setter and merge first checks which of the
 * two is active. Bit 0x1 of bitField0_ records whether the field is present, and buildPartial
 * copies both the value and that bit into a new message through the static _access$6102 and
 * _access$6202 writers on the message class.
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

/**
 * Builder for {@link TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule}.
 */
public final class TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder extends
    GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder>
   implements TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder {
  /**
   * Same descriptor the message class returns, obtained from
   * TransactionMatchPointConfig._access$5400; getDescriptorForType hands out the same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TransactionMatchPointConfig._access$5400();
  }

  /**
   * Reflection table shared with the message class; ensureFieldAccessorsInitialized binds it to
   * the message and builder classes on first use.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$5500()
        .ensureFieldAccessorsInitialized(
            TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder.class);
  }

  // Construct using TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.newBuilder()
  private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder() {
    // Creates the nested field builder up front only when the message class reports
    // alwaysUseFieldBuilders through _access$5900; otherwise it is made on the first
    // getPageTemplateNameBuilder call.
    maybeForceBuilderInitialization();
  }

  /**
   * Reached through the package constructor at the end of the file, which the message's
   * newBuilderForType(parent) calls.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule._access$5900()) {
      getPageTemplateNameFieldBuilder();
    }
  }
  /**
   * Single factory behind newBuilder (via _access$5700) and clone.
   */
  private static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder create() {
    return new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder();
  }

  /**
   * Resets the field to the default condition in whichever storage is active, then drops the
   * presence bit so hasPageTemplateName reports false.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder clear() {
    super.clear();
    if (pageTemplateNameBuilder_ == null) {
      pageTemplateName_ = Common$StringMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.guardFlag) {
        pageTemplateNameBuilder_.clear();
      }
    } else {
      pageTemplateNameBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder clone() {
    // Snapshots the current state with buildPartial and merges it into a fresh builder, so the
    // copy does not reuse this builder's nested field builder.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return TransactionMatchPointConfig._access$5400();
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getDefaultInstanceForType() {
    return TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance();
  }

  /**
   * Same as buildPartial, but throws when a present nested condition reports itself uninitialized.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule build() {
    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule buildPartial() {
    // The message constructor takes the unknown fields from this builder.
    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(this, null);
    // Only the presence bit is carried over, e.g. bitField0_ 0x1 gives 0x1 and 0 gives 0; with 0
    // the message still holds a value, but hasPageTemplateName reports false.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (pageTemplateNameBuilder_ == null) {
      TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule._access$6102(result, pageTemplateName_);
      if (DynamicRulesManager_Factory.guardFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule._access$6102(result, pageTemplateNameBuilder_.build());
      }
    } else {
      // With a field builder active, the nested value is produced by building it, since
      // pageTemplateName_ is null in that state.
      TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule._access$6102(result, pageTemplateNameBuilder_.build());
    }
    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule._access$6202(result, to_bitField0_);
    // Tells the base builder a message was produced from the current state.
    onBuilt();
    return result;
  }

  /**
   * Same-type messages take the typed merge below; any other message goes through the base class's
   * descriptor-driven merge.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder mergeFrom(Message other) {
    if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule) {
      return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule other) {
    // Merging the shared default instance is skipped by identity; otherwise only a present
    // pageTemplateName is merged, then unknown fields are combined.
    if (other == TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance()) return this;
    if (other.hasPageTemplateName()) {
      mergePageTemplateName(other.getPageTemplateName());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Only a present nested condition can make the builder uninitialized; an absent field counts as
   * initialized.
   */
  public final boolean isInitialized() {
    if (hasPageTemplateName()) {
      if (!getPageTemplateName().isInitialized()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parses a whole message from the stream with PARSER and merges it into this builder rather than
   * replacing current values.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parsedMessage = null;
    try {
      parsedMessage = TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is merged in the finally block before the exception propagates, so
      // fields read before the error are kept.
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means pageTemplateName is present; no other bit is used.
   */
  private int bitField0_;

  // pageTemplateName = 1
  private Common$StringMatchCondition pageTemplateName_ = Common$StringMatchCondition.getDefaultInstance();
  /**
   * Created lazily; once non-null it holds the current value and pageTemplateName_ is null.
   */
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> pageTemplateNameBuilder_;
  /**
   * Presence depends only on the bit, so a field explicitly set to the default condition still
   * counts as present.
   */
  public boolean hasPageTemplateName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Reads from whichever storage is active; an unset field on the plain path returns the default
   * condition.
   */
  public Common$StringMatchCondition getPageTemplateName() {
    if (pageTemplateNameBuilder_ == null) {
      return pageTemplateName_;
    } else {
      return pageTemplateNameBuilder_.getMessage();
    }
  }
  /**
   * Replaces the value rather than merging it, and marks the field present.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder setPageTemplateName(Common$StringMatchCondition value) {
    if (pageTemplateNameBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageTemplateName_ = value;
      // Notifies the parent builder, if any, that this builder changed.
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        pageTemplateNameBuilder_.setMessage(value);
      }
    } else {
      pageTemplateNameBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * The given builder is built immediately, so later edits to builderForValue do not reach this
   * field.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder setPageTemplateName(
      Common$StringMatchCondition$Builder builderForValue) {
    if (pageTemplateNameBuilder_ == null) {
      pageTemplateName_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        pageTemplateNameBuilder_.setMessage(builderForValue.build());
      }
    } else {
      pageTemplateNameBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * Merges field by field into an existing non-default value, e.g. an existing condition with one
   * field set merged with a value setting another gives a condition holding both; if the field is
   * absent or holds the default instance, value simply replaces it.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder mergePageTemplateName(Common$StringMatchCondition value) {
    boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
    if (pageTemplateNameBuilder_ == null) {
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          pageTemplateName_ != Common$StringMatchCondition.getDefaultInstance()) {
        pageTemplateName_ =
          Common$StringMatchCondition.newBuilder(pageTemplateName_).mergeFrom(value).buildPartial();
        if (guardFlag) {
          pageTemplateName_ = value;
        }
      } else {
        pageTemplateName_ = value;
      }
      onChanged();
      if (guardFlag) {
        pageTemplateNameBuilder_.mergeFrom(value);
      }
    } else {
      pageTemplateNameBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * Restores the default condition and clears the presence bit in whichever storage is active.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder clearPageTemplateName() {
    if (pageTemplateNameBuilder_ == null) {
      pageTemplateName_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.guardFlag) {
        pageTemplateNameBuilder_.clear();
      }
    } else {
      pageTemplateNameBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * Marks the field present before returning the nested builder, so the field counts as set even
   * if the caller never edits it; this also switches storage to the field builder for good.
   */
  public Common$StringMatchCondition$Builder getPageTemplateNameBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return getPageTemplateNameFieldBuilder().getBuilder();
  }
  /**
   * Read-only view that does not force the field builder into existence.
   */
  public Common$StringMatchConditionOrBuilder getPageTemplateNameOrBuilder() {
    if (pageTemplateNameBuilder_ != null) {
      return pageTemplateNameBuilder_.getMessageOrBuilder();
    } else {
      return pageTemplateName_;
    }
  }
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>
      getPageTemplateNameFieldBuilder() {
    if (pageTemplateNameBuilder_ == null) {
      // Moves the current value into the new builder, passing this builder's parent hook and clean
      // state so nested edits propagate upward.
      pageTemplateNameBuilder_ = new SingleFieldBuilder<
          Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
              pageTemplateName_,
              getParentForChildren(),
              isClean());
      // Nulled so that the field builder is the only owner of the value from here on.
      pageTemplateName_ = null;
    }
    return pageTemplateNameBuilder_;
  }

  /**
   * Package-level entry used by the message's static newBuilder.
   */
  static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder _access$5700() {
    return create();
  }

  /**
   * The second argument is ignored; the message's newBuilderForType(parent) passes null.
   */
  TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder(
      Object parent, TransactionMatchPointConfig$1 o) {
    this(parent);
  }
}
