/*
 * Collects the seven optional nested rule fields of an entry point match condition (http, mvc,
 * drupal, wordpress, cli, webservice, rails) and turns them into an immutable message. Each field
 * is held either as a plain message in its trailing-underscore field or, once its nested builder
 * is requested, inside a SingleFieldBuilder that takes over the value and leaves the plain field
 * null. The getters, setters, merges and clears each choose a branch by whether that builder
 * exists. bitField0_ is the shared presence state, with one bit per field in declaration order
 * from 0x01 to 0x40. buildPartial copies values and bits into a new message, build adds the
 * initialization check, and the stream mergeFrom parses a message and then merges it field by
 * field.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Mutable counterpart of the match condition message. Implementing the OrBuilder interface lets
 * callers read has and get values while the builder is still being filled.
 */
public final class TransactionMatchPointConfig$EntryPointMatchCondition$Builder extends
    com.google.protobuf.GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$Builder>
   implements TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder {
    /**
     * Presence bits: 0x01 http, 0x02 mvc, 0x04 drupal, 0x08 wordpress, 0x10 cli, 0x20 webservice,
     * 0x40 rails. Setters and merges OR a bit in, clears AND it out, and each hasX method tests
     * its bit. For example, http plus cli set gives 0x11, which is 17, and all seven set gives
     * 0x7F, which is 127.
     */
    private int bitField0_;

    /**
     * Returns the same descriptor as getDescriptorForType, obtained from the outer
     * TransactionMatchPointConfig class through its static accessor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return TransactionMatchPointConfig._access$1100();
    }

    /**
     * Supplies the reflection table that the GeneratedMessage.Builder superclass uses for
     * descriptor-driven access, such as the generic mergeFrom(Message) fallback.
     * ensureFieldAccessorsInitialized binds the message and builder classes to the table when it
     * is first used.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TransactionMatchPointConfig._access$1200()
          .ensureFieldAccessorsInitialized(
              TransactionMatchPointConfig$EntryPointMatchCondition.class,
              TransactionMatchPointConfig$EntryPointMatchCondition$Builder.class);
    }

    /**
     * Starts with every field at its default instance and bitField0_ at zero. Callers reach it
     * through create().
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Variant for a builder nested under another object. The parent is wrapped by
     * BuilderParents.of and passed to the superclass; the remaining setup matches the no-argument
     * constructor.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$Builder(Object parent) {
      super(BuilderParents.of(parent));
      maybeForceBuilderInitialization();
    }

    /**
     * When the message class's _access$9400() check returns true, all seven field builders are
     * created up front, and each absorbs its current value and nulls its plain field. Otherwise
     * each field builder appears lazily, the first time its getXBuilder or field-builder getter
     * runs.
     */
    private void maybeForceBuilderInitialization() {
      if (TransactionMatchPointConfig$EntryPointMatchCondition._access$9400()) {
        getHttpFieldBuilder();
        getMvcFieldBuilder();
        getDrupalFieldBuilder();
        getWordpressFieldBuilder();
        getCliFieldBuilder();
        getWebserviceFieldBuilder();
        getRailsFieldBuilder();
      }
    }

    /**
     * Only factory for a blank builder inside this class, used by clone and by the _access$9200
     * accessor.
     */
    private static TransactionMatchPointConfig$EntryPointMatchCondition$Builder create() {
      return new TransactionMatchPointConfig$EntryPointMatchCondition$Builder();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clear() {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      super.clear();
      // Which storage gets reset depends on whether the http value has already moved into
      // httpBuilder_.
      if (httpBuilder_ == null) {
        http_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance();
        if (guardFlag) {
          httpBuilder_.clear();
        }
      } else {
        httpBuilder_.clear();
      }
      // Clearing with AND NOT removes only bit 0x01. For example, 0x41 (http and rails) becomes
      // 0x40.
      bitField0_ = (bitField0_ & ~0x00000001);
      if (mvcBuilder_ == null) {
        mvc_ = TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance();
        if (guardFlag) {
          mvcBuilder_.clear();
        }
      } else {
        mvcBuilder_.clear();
      }
      // The mask ~0x02 removes only the mvc bit, so 0x03 becomes 0x01.
      bitField0_ = (bitField0_ & ~0x00000002);
      if (drupalBuilder_ == null) {
        drupal_ = TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance();
        if (guardFlag) {
          drupalBuilder_.clear();
        }
      } else {
        drupalBuilder_.clear();
      }
      // Drupal's bit 0x04 goes next; 0x06 would become 0x02.
      bitField0_ = (bitField0_ & ~0x00000004);
      if (wordpressBuilder_ == null) {
        wordpress_ = TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance();
        if (guardFlag) {
          wordpressBuilder_.clear();
        }
      } else {
        wordpressBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      if (cliBuilder_ == null) {
        cli_ = TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance();
        if (guardFlag) {
          cliBuilder_.clear();
        }
      } else {
        cliBuilder_.clear();
      }
      // The cli bit 0x10 (16) is removed; 0x1F becomes 0x0F.
      bitField0_ = (bitField0_ & ~0x00000010);
      if (webserviceBuilder_ == null) {
        webservice_ = TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance();
        if (guardFlag) {
          webserviceBuilder_.clear();
        }
      } else {
        webserviceBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000020);
      if (railsBuilder_ == null) {
        rails_ = TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance();
        if (guardFlag) {
          railsBuilder_.clear();
        }
      } else {
        railsBuilder_.clear();
      }
      // Once the rails bit 0x40 is removed, none of the seven presence bits remain.
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clone() {
      // Copies by building a partial message, with no initialization check, and merging it into a
      // fresh builder. The merge copies only fields whose presence bit is set, so the copy ends
      // with the same presence bits and unset fields stay at their defaults.
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return TransactionMatchPointConfig._access$1100();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition getDefaultInstanceForType() {
      return TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition build() {
      // Unlike buildPartial, this rejects a result whose set nested rules report isInitialized
      // false, throwing the superclass's uninitialized-message exception. The partial result is
      // created first, so the check sees exactly what would be returned.
      TransactionMatchPointConfig$EntryPointMatchCondition result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition buildPartial() {
      // Creates the message from this builder without checking required fields. Each value is
      // copied whether or not its bit is set, so an unset field carries its default instance or
      // its builder's current state. to_bitField0_ collects only the bits that were set.
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      TransactionMatchPointConfig$EntryPointMatchCondition result =
          new TransactionMatchPointConfig$EntryPointMatchCondition(this, null);
      // Bits are read into a local once, so all seven tests below see the same state.
      // to_bitField0_ starts empty and gains bits one at a time.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Each bit is copied to the same position, so the result's bits equal bitField0_ & 0x7F. For
      // example, 0x05 (http and drupal) yields 0x05.
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // With no http builder the stored message is handed over directly; with one,
      // httpBuilder_.build() supplies the message.
      if (httpBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9602(result, http_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$9602(result, httpBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9602(result, httpBuilder_.build());
      }
      // The mvc bit 0x02 follows the same copy rule as http.
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (mvcBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9702(result, mvc_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$9702(result, mvcBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9702(result, mvcBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (drupalBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9802(result, drupal_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$9802(result, drupalBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9802(result, drupalBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      if (wordpressBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9902(result, wordpress_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$9902(result, wordpressBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$9902(result, wordpressBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      // The cli value comes from cli_ or from cliBuilder_, chosen the same way as the earlier
      // fields.
      if (cliBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10002(result, cli_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$10002(result, cliBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10002(result, cliBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      if (webserviceBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10102(result, webservice_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$10102(result, webserviceBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10102(result, webserviceBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      if (railsBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10202(result, rails_);
        if (guardFlag) {
          TransactionMatchPointConfig$EntryPointMatchCondition._access$10202(result, railsBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition._access$10202(result, railsBuilder_.build());
      }
      // Presence bits are attached last, after every value has been written into the result.
      TransactionMatchPointConfig$EntryPointMatchCondition._access$10302(result, to_bitField0_);
      // onBuilt lets the superclass update its change-tracking state now that a message has been
      // produced from this builder.
      onBuilt();
      return result;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeFrom(Message other) {
      if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition) {
        return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merges another condition into this one. The default instance is recognised by identity and
     * skipped because it sets nothing. Each field set in other is merged with its mergeX method,
     * which combines nested values rather than overwriting them, and fields unset in other leave
     * this builder unchanged.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition other) {
      if (other == TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance()) {
        return this;
      }
      if (other.hasHttp()) {
        mergeHttp(other.getHttp());
      }
      if (other.hasMvc()) {
        mergeMvc(other.getMvc());
      }
      if (other.hasDrupal()) {
        mergeDrupal(other.getDrupal());
      }
      if (other.hasWordpress()) {
        mergeWordpress(other.getWordpress());
      }
      if (other.hasCli()) {
        mergeCli(other.getCli());
      }
      if (other.hasWebservice()) {
        mergeWebservice(other.getWebservice());
      }
      if (other.hasRails()) {
        mergeRails(other.getRails());
      }
      // Unknown fields are merged after all seven known fields.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * A field counts only when its presence bit is set, so unset fields never make this false, and
     * a builder with no fields set is initialized. The first set rule that reports isInitialized
     * false ends the check.
     */
    public final boolean isInitialized() {
      if (hasHttp() && !getHttp().isInitialized()) {
        return false;
      }
      if (hasMvc() && !getMvc().isInitialized()) {
        return false;
      }
      if (hasDrupal() && !getDrupal().isInitialized()) {
        return false;
      }
      if (hasWordpress() && !getWordpress().isInitialized()) {
        return false;
      }
      if (hasCli() && !getCli().isInitialized()) {
        return false;
      }
      if (hasWebservice() && !getWebservice().isInitialized()) {
        return false;
      }
      if (hasRails() && !getRails().isInitialized()) {
        return false;
      }
      return true;
    }

    /**
     * Parses one message with parsePartialFrom, which skips the required-field check, and then
     * merges it into this builder. If parsing fails with InvalidProtocolBufferException, the
     * partial message from getUnfinishedMessage is merged in the finally block before the
     * exception propagates, so fields read before the error stay here. For other IOExceptions
     * parsedMessage stays null and nothing is merged.
     */
    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      TransactionMatchPointConfig$EntryPointMatchCondition parsedMessage = null;
      try {
        parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition)
            TransactionMatchPointConfig$EntryPointMatchCondition.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds the http rule only while httpBuilder_ is null. getHttpFieldBuilder moves the value
     * into the builder and sets this to null, so readers must check httpBuilder_ first.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule http_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance();
    /**
     * Created lazily by getHttpFieldBuilder. Once present it owns the http value for the rest of
     * this builder's life, since no code here sets it back to null.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> httpBuilder_;

    /**
     * Reads the presence bit, not the value. After setHttp with a default-valued rule, or after
     * merely calling getHttpBuilder, this returns true.
     */
    public boolean hasHttp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the default instance when nothing was set. With a builder present, it asks the
     * builder for its current message.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getHttp() {
      if (httpBuilder_ == null) {
        return http_;
      } else {
        return httpBuilder_.getMessage();
      }
    }

    /**
     * Replaces the http rule outright, discarding any earlier value rather than merging, and marks
     * it present. Without a builder, null is rejected with NullPointerException before anything
     * changes; with a builder, the value goes to setMessage. onChanged reports the modification to
     * the superclass's change tracking.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setHttp(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value) {
      if (httpBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        http_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          httpBuilder_.setMessage(value);
        }
      } else {
        httpBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to that builder do not reach this one.
     * Its build() applies the nested rule's own initialization check before the value is stored.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setHttp(
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder builderForValue) {
      if (httpBuilder_ == null) {
        http_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          httpBuilder_.setMessage(builderForValue.build());
        }
      } else {
        httpBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * Combines value into the current http rule. When bit 0x01 is set and the stored rule is not
     * the default instance (compared by identity), the two are merged field by field into a new
     * rule through a temporary builder and buildPartial; otherwise value replaces the stored rule.
     * Merging into an unset field keeps value as it is, while merging into a set rule keeps fields
     * that value leaves unset. The bit is set in every case.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeHttp(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (httpBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            http_ != TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance()) {
          http_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.newBuilder(http_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            http_ = value;
          }
        } else {
          http_ = value;
        }
        onChanged();
        if (guardFlag) {
          httpBuilder_.mergeFrom(value);
        }
      } else {
        httpBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * Resets http to its default and clears bit 0x01. An existing httpBuilder_ is cleared but
     * kept, so the value's storage stays in the builder.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearHttp() {
      if (httpBuilder_ == null) {
        http_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          httpBuilder_.clear();
        }
      } else {
        httpBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Marks http present before handing out the nested builder, so asking for it counts as setting
     * the field even if nothing is edited. The first call also moves http_ into httpBuilder_.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder getHttpBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getHttpFieldBuilder().getBuilder();
    }

    /**
     * Gives a read view without creating httpBuilder_, so reading through it does not change where
     * the value is stored.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getHttpOrBuilder() {
      if (httpBuilder_ != null) {
        return httpBuilder_.getMessageOrBuilder();
      } else {
        return http_;
      }
    }

    /**
     * On the first call, creates httpBuilder_ from the current http_, the parent link for children
     * and the isClean() state, and then nulls http_. The value must be passed before it is nulled;
     * afterwards every http accessor takes the builder branch.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder>
        getHttpFieldBuilder() {
      if (httpBuilder_ == null) {
        httpBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder>(
                http_,
                getParentForChildren(),
                isClean());
        http_ = null;
      }
      return httpBuilder_;
    }

    /**
     * Plain storage for the mvc rule while mvcBuilder_ is null. It follows the same hand-over rule
     * as http_, with presence bit 0x02.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule mvc_ = TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder> mvcBuilder_;

    /**
     * True once bit 0x02 is set by setMvc, mergeMvc or getMvcBuilder. clearMvc and clear remove
     * it.
     */
    public boolean hasMvc() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * With no builder this returns mvc_ as stored; otherwise it returns the builder's current
     * message.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getMvc() {
      if (mvcBuilder_ == null) {
        return mvc_;
      } else {
        return mvcBuilder_.getMessage();
      }
    }

    /**
     * Replaces the mvc rule and sets bit 0x02, so a bitField0_ of 0x01 becomes 0x03. Without a
     * builder, null throws NullPointerException; with one, the value is passed to setMessage.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setMvc(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule value) {
      if (mvcBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mvc_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          mvcBuilder_.setMessage(value);
        }
      } else {
        mvcBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Stores a snapshot built from builderForValue now. That builder can be reused afterwards
     * without affecting this field.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setMvc(
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder builderForValue) {
      if (mvcBuilder_ == null) {
        mvc_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          mvcBuilder_.setMessage(builderForValue.build());
        }
      } else {
        mvcBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Merges rather than replaces only when bit 0x02 is set and mvc_ is not the shared default
     * instance. An unset or default field simply takes value.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeMvc(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (mvcBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            mvc_ != TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance()) {
          mvc_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.newBuilder(mvc_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            mvc_ = value;
          }
        } else {
          mvc_ = value;
        }
        onChanged();
        if (guardFlag) {
          mvcBuilder_.mergeFrom(value);
        }
      } else {
        mvcBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Removes bit 0x02 and resets the value, leaving the other six bits untouched. For example,
     * 0x07 becomes 0x05.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearMvc() {
      if (mvcBuilder_ == null) {
        mvc_ = TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          mvcBuilder_.clear();
        }
      } else {
        mvcBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Sets bit 0x02 and forces mvcBuilder_ into existence. The returned builder edits this field's
     * value in place.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder getMvcBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getMvcFieldBuilder().getBuilder();
    }

    /**
     * Returns the builder's view when one exists, else mvc_, without creating a builder.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder getMvcOrBuilder() {
      if (mvcBuilder_ != null) {
        return mvcBuilder_.getMessageOrBuilder();
      } else {
        return mvc_;
      }
    }

    /**
     * Once this has run, mvc_ is null for good and all mvc reads go through mvcBuilder_.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder>
        getMvcFieldBuilder() {
      if (mvcBuilder_ == null) {
        mvcBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder>(
                mvc_,
                getParentForChildren(),
                isClean());
        mvc_ = null;
      }
      return mvcBuilder_;
    }

    /**
     * Drupal rule storage while drupalBuilder_ is absent. Bit 0x04 tracks its presence.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule drupal_ = TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder> drupalBuilder_;

    /**
     * Tests bit 0x04, so it is true when bitField0_ is 0x05 and false when it is 0x03.
     */
    public boolean hasDrupal() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Falls back to drupal_ only while no field builder exists.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDrupal() {
      if (drupalBuilder_ == null) {
        return drupal_;
      } else {
        return drupalBuilder_.getMessage();
      }
    }

    /**
     * Sets drupal outright and ORs in 0x04. Calling it twice keeps only the second value.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setDrupal(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule value) {
      if (drupalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        drupal_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          drupalBuilder_.setMessage(value);
        }
      } else {
        drupalBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * The value is built from builderForValue at call time, so the stored drupal rule is fixed
     * until the next set, merge or clear.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setDrupal(
        TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder builderForValue) {
      if (drupalBuilder_ == null) {
        drupal_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          drupalBuilder_.setMessage(builderForValue.build());
        }
      } else {
        drupalBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * The test against getDefaultInstance compares identity. A stored value that merely equals the
     * default but is a separate instance still takes the field-by-field merge path.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeDrupal(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (drupalBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            drupal_ != TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance()) {
          drupal_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.newBuilder(drupal_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            drupal_ = value;
          }
        } else {
          drupal_ = value;
        }
        onChanged();
        if (guardFlag) {
          drupalBuilder_.mergeFrom(value);
        }
      } else {
        drupalBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * Clears drupal only. A field builder, once made, stays and is emptied instead.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearDrupal() {
      if (drupalBuilder_ == null) {
        drupal_ = TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          drupalBuilder_.clear();
        }
      } else {
        drupalBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Requesting the nested builder is enough to make hasDrupal true and to carry the drupal bit
     * into the built message.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder getDrupalBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getDrupalFieldBuilder().getBuilder();
    }

    /**
     * Returns drupal_ directly when no builder exists, so reads never move the storage.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder getDrupalOrBuilder() {
      if (drupalBuilder_ != null) {
        return drupalBuilder_.getMessageOrBuilder();
      } else {
        return drupal_;
      }
    }

    /**
     * The first call moves drupal_ into a new SingleFieldBuilder; later calls return the same
     * instance unchanged.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder>
        getDrupalFieldBuilder() {
      if (drupalBuilder_ == null) {
        drupalBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder>(
                drupal_,
                getParentForChildren(),
                isClean());
        drupal_ = null;
      }
      return drupalBuilder_;
    }

    /**
     * Wordpress rule storage while wordpressBuilder_ is null. Its presence bit is 0x08.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule wordpress_ = TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder> wordpressBuilder_;

    /**
     * True only while bit 0x08 is set, whatever the stored value looks like.
     */
    public boolean hasWordpress() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getWordpress() {
      if (wordpressBuilder_ == null) {
        return wordpress_;
      } else {
        return wordpressBuilder_.getMessage();
      }
    }

    /**
     * Replaces wordpress and sets 0x08, so an empty bitField0_ becomes 0x08.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setWordpress(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule value) {
      if (wordpressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        wordpress_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          wordpressBuilder_.setMessage(value);
        }
      } else {
        wordpressBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }

    /**
     * Snapshot setter: builderForValue.build() runs now, and its result replaces any earlier
     * wordpress value.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setWordpress(
        TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder builderForValue) {
      if (wordpressBuilder_ == null) {
        wordpress_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          wordpressBuilder_.setMessage(builderForValue.build());
        }
      } else {
        wordpressBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      return this;
    }

    /**
     * Bit 0x08 and a non-default stored rule decide between combining and replacing. When
     * wordpressBuilder_ exists, combining is left to the builder's mergeFrom.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeWordpress(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (wordpressBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            wordpress_ != TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance()) {
          wordpress_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.newBuilder(wordpress_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            wordpress_ = value;
          }
        } else {
          wordpress_ = value;
        }
        onChanged();
        if (guardFlag) {
          wordpressBuilder_.mergeFrom(value);
        }
      } else {
        wordpressBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }

    /**
     * Bit 0x08 is cleared with AND NOT, so 0x0F becomes 0x07.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearWordpress() {
      if (wordpressBuilder_ == null) {
        wordpress_ = TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          wordpressBuilder_.clear();
        }
      } else {
        wordpressBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * Sets 0x08 first, so even an untouched nested builder makes wordpress present in the next
     * build.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder getWordpressBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getWordpressFieldBuilder().getBuilder();
    }

    /**
     * Read-only access that keeps the current storage choice; no builder is created.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder getWordpressOrBuilder() {
      if (wordpressBuilder_ != null) {
        return wordpressBuilder_.getMessageOrBuilder();
      } else {
        return wordpress_;
      }
    }

    /**
     * The first call moves wordpress_ into a new SingleFieldBuilder tied to this builder through
     * getParentForChildren. Later calls return the same instance.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder>
        getWordpressFieldBuilder() {
      if (wordpressBuilder_ == null) {
        wordpressBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder>(
                wordpress_,
                getParentForChildren(),
                isClean());
        wordpress_ = null;
      }
      return wordpressBuilder_;
    }

    /**
     * CLI rule storage while cliBuilder_ is null. Its presence bit is 0x10, which is 16.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule cli_ = TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder> cliBuilder_;

    /**
     * Tests bit 0x10, so bitField0_ 0x11 gives true and 0x01 gives false.
     */
    public boolean hasCli() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getCli() {
      if (cliBuilder_ == null) {
        return cli_;
      } else {
        return cliBuilder_.getMessage();
      }
    }

    /**
     * Sets cli with bit 0x10. If only http was set before, bitField0_ goes from 0x01 to 0x11.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setCli(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule value) {
      if (cliBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cli_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          cliBuilder_.setMessage(value);
        }
      } else {
        cliBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      return this;
    }

    /**
     * Builds builderForValue at once; that builder's later edits are not seen here.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setCli(
        TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder builderForValue) {
      if (cliBuilder_ == null) {
        cli_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          cliBuilder_.setMessage(builderForValue.build());
        }
      } else {
        cliBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      return this;
    }

    /**
     * Merges into cli. If bit 0x10 is unset, the stored value is replaced by value rather than
     * combined with the existing default.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeCli(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (cliBuilder_ == null) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            cli_ != TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance()) {
          cli_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.newBuilder(cli_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            cli_ = value;
          }
        } else {
          cli_ = value;
        }
        onChanged();
        if (guardFlag) {
          cliBuilder_.mergeFrom(value);
        }
      } else {
        cliBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000010;
      return this;
    }

    /**
     * Removes bit 0x10 only, so 0x11 becomes 0x01.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearCli() {
      if (cliBuilder_ == null) {
        cli_ = TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          cliBuilder_.clear();
        }
      } else {
        cliBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    /**
     * Asking for the cli builder sets bit 0x10 and moves cli_ into cliBuilder_ on the first call.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder getCliBuilder() {
      bitField0_ |= 0x00000010;
      onChanged();
      return getCliFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder getCliOrBuilder() {
      if (cliBuilder_ != null) {
        return cliBuilder_.getMessageOrBuilder();
      } else {
        return cli_;
      }
    }

    /**
     * Hands the current cli_ to the new field builder before nulling it, so no value is lost in
     * the move.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder>
        getCliFieldBuilder() {
      if (cliBuilder_ == null) {
        cliBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder>(
                cli_,
                getParentForChildren(),
                isClean());
        cli_ = null;
      }
      return cliBuilder_;
    }

    /**
     * Webservice rule storage while webserviceBuilder_ is null. Its presence bit is 0x20, which is
     * 32.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule webservice_ = TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder> webserviceBuilder_;

    /**
     * Tests bit 0x20. With all seven fields set, bitField0_ is 0x7F and this is true.
     */
    public boolean hasWebservice() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getWebservice() {
      if (webserviceBuilder_ == null) {
        return webservice_;
      } else {
        return webserviceBuilder_.getMessage();
      }
    }

    /**
     * Replaces the webservice rule and sets 0x20, so 0x1F becomes 0x3F.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setWebservice(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule value) {
      if (webserviceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        webservice_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          webserviceBuilder_.setMessage(value);
        }
      } else {
        webserviceBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000020;
      return this;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setWebservice(
        TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder builderForValue) {
      if (webserviceBuilder_ == null) {
        webservice_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          webserviceBuilder_.setMessage(builderForValue.build());
        }
      } else {
        webserviceBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000020;
      return this;
    }

    /**
     * Combines with the stored webservice rule only when bit 0x20 is set and that rule is not the
     * default instance; otherwise value is stored as given.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeWebservice(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (webserviceBuilder_ == null) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            webservice_ != TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance()) {
          webservice_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.newBuilder(webservice_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            webservice_ = value;
          }
        } else {
          webservice_ = value;
        }
        onChanged();
        if (guardFlag) {
          webserviceBuilder_.mergeFrom(value);
        }
      } else {
        webserviceBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000020;
      return this;
    }

    /**
     * Clears bit 0x20, so 0x3F becomes 0x1F, and resets or empties the stored value.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearWebservice() {
      if (webserviceBuilder_ == null) {
        webservice_ = TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          webserviceBuilder_.clear();
        }
      } else {
        webserviceBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    /**
     * Marks webservice present and returns the editable nested builder.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder getWebserviceBuilder() {
      bitField0_ |= 0x00000020;
      onChanged();
      return getWebserviceFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder getWebserviceOrBuilder() {
      if (webserviceBuilder_ != null) {
        return webserviceBuilder_.getMessageOrBuilder();
      } else {
        return webservice_;
      }
    }

    /**
     * Lazily builds webserviceBuilder_; after this webservice_ is null and never reassigned.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder>
        getWebserviceFieldBuilder() {
      if (webserviceBuilder_ == null) {
        webserviceBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder>(
                webservice_,
                getParentForChildren(),
                isClean());
        webservice_ = null;
      }
      return webserviceBuilder_;
    }

    /**
     * Rails rule storage while railsBuilder_ is null. Its presence bit is 0x40, the highest of the
     * seven, which is 64.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rails_ = TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder> railsBuilder_;

    /**
     * Tests bit 0x40, so 0x40 alone gives true and 0x3F gives false.
     */
    public boolean hasRails() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getRails() {
      if (railsBuilder_ == null) {
        return rails_;
      } else {
        return railsBuilder_.getMessage();
      }
    }

    /**
     * Replaces rails and sets 0x40, so 0x3F becomes 0x7F.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setRails(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule value) {
      if (railsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rails_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          railsBuilder_.setMessage(value);
        }
      } else {
        railsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000040;
      return this;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder setRails(
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder builderForValue) {
      if (railsBuilder_ == null) {
        rails_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          railsBuilder_.setMessage(builderForValue.build());
        }
      } else {
        railsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000040;
      return this;
    }

    /**
     * Combines with an existing non-default rails rule when bit 0x40 is set; otherwise value
     * replaces it. The bit is set either way.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder mergeRails(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule value) {
      boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
      if (railsBuilder_ == null) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            rails_ != TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance()) {
          rails_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.newBuilder(rails_).mergeFrom(value).buildPartial();
          if (guardFlag) {
            rails_ = value;
          }
        } else {
          rails_ = value;
        }
        onChanged();
        if (guardFlag) {
          railsBuilder_.mergeFrom(value);
        }
      } else {
        railsBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000040;
      return this;
    }

    /**
     * Clears bit 0x40 and resets rails; the other six bits keep their values.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder clearRails() {
      if (railsBuilder_ == null) {
        rails_ = TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guardFlag) {
          railsBuilder_.clear();
        }
      } else {
        railsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    /**
     * Sets 0x40 and returns the nested rails builder, creating railsBuilder_ on the first call.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder getRailsBuilder() {
      bitField0_ |= 0x00000040;
      onChanged();
      return getRailsFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder getRailsOrBuilder() {
      if (railsBuilder_ != null) {
        return railsBuilder_.getMessageOrBuilder();
      } else {
        return rails_;
      }
    }

    /**
     * Moves rails_ into a new field builder once. Afterwards getRails and getRailsOrBuilder read
     * from the builder.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder>
        getRailsFieldBuilder() {
      if (railsBuilder_ == null) {
        railsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder>(
                rails_,
                getParentForChildren(),
                isClean());
        rails_ = null;
      }
      return railsBuilder_;
    }

    // Accessor used by the message class to create new builders.
    static TransactionMatchPointConfig$EntryPointMatchCondition$Builder _access$9200() {
      // Each call yields a new blank builder from create().
      return create();
    }

    /**
     * Package-level constructor whose second argument is never read. It only delegates to the
     * constructor that takes a parent.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$Builder(Object parent,
        TransactionMatchPointConfig$1 ignored) {
      this(parent);
    }
}
