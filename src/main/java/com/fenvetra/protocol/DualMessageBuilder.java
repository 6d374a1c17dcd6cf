/*
 * Builds DualMessage values that hold two Counter sub-messages, value1 and value2. Each value
 * lives in a plain Counter field until its nested SingleFieldBuilder is requested; from then on
 * that builder is the only store and the plain field is null. A shared bit field records which
 * values are set: 0x1 for value1 and 0x2 for value2. Setters, merges and getValueNBuilder set the
 * bit, and clear and clearValueN reset it. buildPartial copies the current values and the set bits
 * into a new DualMessage, and all three mergeFrom overloads end in mergeFrom(DualMessage).
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Mutable builder for one DualMessage; only the shown methods change its state, and every accessor
 * first checks whether a nested field builder exists before using the plain field.
 */
public final class DualMessageBuilder extends
        GeneratedMessage.Builder<DualMessageBuilder>
  implements DualMessageOrBuilder {
    /**
     * Static descriptor lookup; returns the same descriptor as getDescriptorForType.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ConfigProto.getDualMessageDescriptor();
    }

    /**
     * Reflective field access through the superclass uses this table, which is bound to
     * DualMessage and this builder class before it is returned.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.getDualMessageFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              DualMessage.class, DualMessageBuilder.class);
    }

    /**
     * Private; outside code gets instances through createBuilder or the parent-attached
     * constructor.
     */
    private DualMessageBuilder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Wraps the given parent with BuilderParents.of for the superclass constructor, then follows
     * the same initialization as the no-argument constructor.
     */
    private DualMessageBuilder(
        Object parent) {
      super(BuilderParents.of(parent));
      maybeForceBuilderInitialization();
    }
    /**
     * When useFieldBuilders reports true, both nested builders are created at once, which moves
     * value1_ and value2_ into them and sets the plain fields to null.
     */
    private void maybeForceBuilderInitialization() {
      if (com.fenvetra.protocol.DualMessage.useFieldBuilders()) {
        getValue1FieldBuilder();
        getValue2FieldBuilder();
      }
    }
    private static DualMessageBuilder create() {
      return new DualMessageBuilder();
    }

    /**
     * Resets both values to the Counter default and drops bits 0x1 and 0x2. If a nested builder
     * already exists it is cleared in place rather than discarded, so builders handed out earlier
     * stay attached.
     */
    @Override
    public DualMessageBuilder clear() {
      int flag = DynamicRulesManager_Factory.flowFlag;
      super.clear();
      if (value1Builder_ == null) {
        value1_ = com.fenvetra.protocol.Counter.getDefaultInstance();
        if (flag != 0) {
          value1Builder_.clear();
        }
      } else {
        value1Builder_.clear();
      }
      // Drops the value1 has-bit so that hasValue1 returns false after the reset.
      bitField_ = (bitField_ & ~0x00000001);
      if (value2Builder_ == null) {
        value2_ = com.fenvetra.protocol.Counter.getDefaultInstance();
        if (flag != 0) {
          value2Builder_.clear();
        }
      } else {
        value2Builder_.clear();
      }
      bitField_ = (bitField_ & ~0x00000002);
      return this;
    }

    /**
     * Snapshots the state with buildPartial and merges it into a fresh builder. mergeFrom copies
     * only values whose has-bit is set, so unset values stay default in the copy, and the copy
     * shares no nested builder with this one.
     */
    @Override
    public DualMessageBuilder clone() {
      return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ConfigProto.getDualMessageDescriptor();
    }

    @Override
    public DualMessage getDefaultInstanceForType() {
      return DualMessage.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws an uninitialized-message exception when the result reports
     * that it is not initialized.
     */
    @Override
    public DualMessage build() {
      DualMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DualMessage buildPartial() {
      int flag = DynamicRulesManager_Factory.flowFlag;
      DualMessage result = new DualMessage(this, null);
      // The source bits are read once, so the result's bits reflect the state at the start of the
      // build.
      int from_bitField_ = bitField_;
      int to_bitField_ = 0;
      // The has-bit is copied only when set, but the value below is assigned either way. An unset
      // value1 therefore carries whatever is stored, which is normally the Counter default.
      if (((from_bitField_ & 0x00000001) == 0x00000001)) {
        to_bitField_ |= 0x00000001;
      }
      // The plain field holds the value only while no nested builder exists; otherwise the nested
      // builder's build() result is stored.
      if (value1Builder_ == null) {
        DualMessage.assignValue1(result, value1_);
        if (flag != 0) {
          DualMessage.assignValue1(result, value1Builder_.build());
        }
      } else {
        DualMessage.assignValue1(result, value1Builder_.build());
      }
      if (((from_bitField_ & 0x00000002) == 0x00000002)) {
        to_bitField_ |= 0x00000002;
      }
      if (value2Builder_ == null) {
        DualMessage.assignValue2(result, value2_);
        if (flag != 0) {
          DualMessage.assignValue2(result, value2Builder_.build());
        }
      } else {
        DualMessage.assignValue2(result, value2Builder_.build());
      }
      // The collected bits are written after both values, so hasValue1 and hasValue2 on the result
      // match the builder's bits at the start of the build.
      DualMessage.assignBitField(result, to_bitField_);
      onBuilt();
      return result;
    }

    /**
     * A DualMessage takes the typed merge below; any other Message falls back to the superclass's
     * descriptor-driven merge.
     */
    @Override
    public DualMessageBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof DualMessage) {
        return mergeFrom((DualMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only the values that other has set, then appends other's unknown fields. For example,
     * other with only value2 set leaves value1 and its bit unchanged.
     */
    public DualMessageBuilder mergeFrom(DualMessage other) {
      // An identity check against the shared default instance skips the merge, since that instance
      // has nothing set to contribute.
      if (other == DualMessage.getDefaultInstance()) return this;
      if (other.hasValue1()) {
        mergeValue1(other.getValue1());
      }
      if (other.hasValue2()) {
        mergeValue2(other.getValue2());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * There are no required fields to check, so this returns true and build never throws for
     * missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * On InvalidProtocolBufferException the partly parsed message is taken from the exception and
     * merged in the finally block before the exception is rethrown. A failing stream therefore
     * still leaves everything read so far in this builder. For other IOExceptions parsedMessage
     * stays null and nothing is merged.
     */
    @Override
    public DualMessageBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      DualMessage parsedMessage = null;
      try {
        parsedMessage = (DualMessage) DualMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (DualMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Has-bits: 0x1 means value1 is set, 0x2 means value2 is set.
     */
    private int bitField_;

    /**
     * Holds value1 while value1Builder_ is null; it is set to null once the nested builder takes
     * over.
     */
    private com.fenvetra.protocol.Counter value1_ = com.fenvetra.protocol.Counter.getDefaultInstance();
    /**
     * Created lazily by getValue1FieldBuilder; when non-null it is the only store for value1.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder> value1Builder_;
    public boolean hasValue1() {
      return ((bitField_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the Counter default when value1 was never set, because value1_ starts at the default
     * instance.
     */
    public com.fenvetra.protocol.Counter getValue1() {
      if (value1Builder_ == null) {
        return value1_;
      } else {
        return value1Builder_.getMessage();
      }
    }
    /**
     * On the plain-field path a null value is rejected before anything changes. Either path sets
     * bit 0x1 afterward.
     */
    public DualMessageBuilder setValue1(com.fenvetra.protocol.Counter value) {
      if (value1Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        value1_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value1Builder_.setMessage(value);
        }
      } else {
        value1Builder_.setMessage(value);
      }
      bitField_ |= 0x00000001;
      return this;
    }
    /**
     * Stores builderForValue.build(), so later edits to builderForValue do not change the stored
     * value.
     */
    public DualMessageBuilder setValue1(
        com.fenvetra.protocol.CounterBuilder builderForValue) {
      if (value1Builder_ == null) {
        value1_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value1Builder_.setMessage(builderForValue.build());
        }
      } else {
        value1Builder_.setMessage(builderForValue.build());
      }
      bitField_ |= 0x00000001;
      return this;
    }
    /**
     * If value1 is already set and is not the default instance, the two Counters are combined
     * field by field. For example, an existing Counter with field a set, merged with one that has
     * field b set, ends up with both a and b. Otherwise the given value replaces the stored one.
     */
    public DualMessageBuilder mergeValue1(com.fenvetra.protocol.Counter value) {
      int flag = DynamicRulesManager_Factory.flowFlag;
      if (value1Builder_ == null) {
        // The identity comparison with the default instance lets an unchanged default be replaced
        // directly, without building a merged copy.
        if (((bitField_ & 0x00000001) == 0x00000001) &&
            value1_ != com.fenvetra.protocol.Counter.getDefaultInstance()) {
          value1_ =
            com.fenvetra.protocol.Counter.newBuilder(value1_).mergeFrom(value).buildPartial();
          if (flag != 0) {
            value1_ = value;
          }
        } else {
          value1_ = value;
        }
        onChanged();
        if (flag != 0) {
          value1Builder_.mergeFrom(value);
        }
      } else {
        value1Builder_.mergeFrom(value);
      }
      // The value counts as set after a merge even if the given Counter was empty.
      bitField_ |= 0x00000001;
      return this;
    }
    /**
     * Restores the Counter default, or clears the nested builder in place, and drops bit 0x1.
     */
    public DualMessageBuilder clearValue1() {
      if (value1Builder_ == null) {
        value1_ = com.fenvetra.protocol.Counter.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value1Builder_.clear();
        }
      } else {
        value1Builder_.clear();
      }
      bitField_ = (bitField_ & ~0x00000001);
      return this;
    }
    /**
     * Marks value1 as set and reports a change before returning the builder. Merely asking for the
     * builder makes hasValue1 true, even if the builder is never edited.
     */
    public com.fenvetra.protocol.CounterBuilder getValue1Builder() {
      bitField_ |= 0x00000001;
      onChanged();
      return getValue1FieldBuilder().getBuilder();
    }
    /**
     * Gives a read-only view without forcing a nested builder, unlike getValue1Builder.
     */
    public com.fenvetra.protocol.CounterOrBuilder getValue1OrBuilder() {
      if (value1Builder_ != null) {
        return value1Builder_.getMessageOrBuilder();
      } else {
        return value1_;
      }
    }
    /**
     * Creates the nested builder on first use, seeded with the current value1_, this builder's
     * parent hook for children and the current clean state. value1_ is then set to null so the
     * value has only one owner.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder> 
        getValue1FieldBuilder() {
      if (value1Builder_ == null) {
        value1Builder_ = new com.google.protobuf.SingleFieldBuilder<
            com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder>(
                value1_,
                getParentForChildren(),
                isClean());
        // From here on every accessor must go through value1Builder_, which is why each one checks
        // it before reading value1_.
        value1_ = null;
      }
      return value1Builder_;
    }

    /**
     * Holds value2 while value2Builder_ is null, with the same ownership rule as value1_, under
     * has-bit 0x2.
     */
    private com.fenvetra.protocol.Counter value2_ = com.fenvetra.protocol.Counter.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder> value2Builder_;
    public boolean hasValue2() {
      return ((bitField_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the nested builder's current message when one exists; otherwise returns the plain
     * field.
     */
    public com.fenvetra.protocol.Counter getValue2() {
      if (value2Builder_ == null) {
        return value2_;
      } else {
        return value2Builder_.getMessage();
      }
    }
    /**
     * Rejects null on the plain-field path, stores the value and sets bit 0x2.
     */
    public DualMessageBuilder setValue2(com.fenvetra.protocol.Counter value) {
      if (value2Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        value2_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value2Builder_.setMessage(value);
        }
      } else {
        value2Builder_.setMessage(value);
      }
      bitField_ |= 0x00000002;
      return this;
    }
    /**
     * Stores a built snapshot of builderForValue and sets bit 0x2.
     */
    public DualMessageBuilder setValue2(
        com.fenvetra.protocol.CounterBuilder builderForValue) {
      if (value2Builder_ == null) {
        value2_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value2Builder_.setMessage(builderForValue.build());
        }
      } else {
        value2Builder_.setMessage(builderForValue.build());
      }
      bitField_ |= 0x00000002;
      return this;
    }
    /**
     * Combines field by field with an existing, non-default value2; otherwise replaces it
     * outright. Bit 0x2 is set in every case.
     */
    public DualMessageBuilder mergeValue2(com.fenvetra.protocol.Counter value) {
      int flag = DynamicRulesManager_Factory.flowFlag;
      if (value2Builder_ == null) {
        if (((bitField_ & 0x00000002) == 0x00000002) &&
            value2_ != com.fenvetra.protocol.Counter.getDefaultInstance()) {
          value2_ =
            com.fenvetra.protocol.Counter.newBuilder(value2_).mergeFrom(value).buildPartial();
          if (flag != 0) {
            value2_ = value;
          }
        } else {
          value2_ = value;
        }
        onChanged();
        if (flag != 0) {
          value2Builder_.mergeFrom(value);
        }
      } else {
        value2Builder_.mergeFrom(value);
      }
      bitField_ |= 0x00000002;
      return this;
    }
    /**
     * Restores the default or clears the nested builder in place, then drops bit 0x2.
     */
    public DualMessageBuilder clearValue2() {
      if (value2Builder_ == null) {
        value2_ = com.fenvetra.protocol.Counter.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          value2Builder_.clear();
        }
      } else {
        value2Builder_.clear();
      }
      bitField_ = (bitField_ & ~0x00000002);
      return this;
    }
    /**
     * Sets bit 0x2 and forces the nested builder to exist, so later reads of value2 go through it.
     */
    public com.fenvetra.protocol.CounterBuilder getValue2Builder() {
      bitField_ |= 0x00000002;
      onChanged();
      return getValue2FieldBuilder().getBuilder();
    }
    public com.fenvetra.protocol.CounterOrBuilder getValue2OrBuilder() {
      if (value2Builder_ != null) {
        return value2Builder_.getMessageOrBuilder();
      } else {
        return value2_;
      }
    }
    /**
     * Lazily moves value2_ into a new nested builder and sets the plain field to null.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder> 
        getValue2FieldBuilder() {
      if (value2Builder_ == null) {
        value2Builder_ = new com.google.protobuf.SingleFieldBuilder<
            com.fenvetra.protocol.Counter, com.fenvetra.protocol.CounterBuilder, com.fenvetra.protocol.CounterOrBuilder>(
                value2_,
                getParentForChildren(),
                isClean());
        value2_ = null;
      }
      return value2Builder_;
    }

    /**
     * Package-level entry point to the private no-argument constructor.
     */
    static DualMessageBuilder createBuilder() {
      return create();
    }

    /**
     * Delegates to the parent-attached constructor.
     */
    DualMessageBuilder(
        Object parent, ConfigProtoAccessor accessor) {
      this(parent);
    }
}
