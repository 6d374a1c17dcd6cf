/*
 * Builds Config7 messages field by field. The fields are two single sub-messages, two repeated
 * Policy lists, a third single Policy sub-message and two booleans. Each message-typed field lives
 * either as a plain value or, once its field builder has been created on demand, inside that
 * builder; creating the builder nulls the plain reference, so every accessor first checks which of
 * the two is live. One int, bitField, records which optional fields are present and whether each
 * list is a private mutable copy. buildPartial copies values and remaps presence bits into a new
 * Config7, the mergeFrom overloads overlay another message or parsed input, and clear resets every
 * field.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder2 extends
        GeneratedMessage.Builder<ConfigBuilder2> implements ConfigOrBuilder7 {
    /**
     * Bit layout: 0x1 first present, 0x2 second present, 0x4 firstList is a private mutable copy,
     * 0x8 secondList is a private mutable copy, 0x10 flag present, 0x20 third present, 0x40
     * enabled present; the list bits mean ownership, not presence.
     */
    private int bitField;

    /**
     * Live value only while firstBuilder is null; set to null once getFirstFieldBuilder moves it
     * into the builder.
     */
    private ControlSettings first;

    /**
     * Created lazily; once non-null it owns the first value and every first accessor routes
     * through it.
     */
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> firstBuilder;

    private PayloadSettings second;

    private SingleFieldBuilder<PayloadSettings, PayloadSettingsBuilder, PayloadSettingsOrBuilder> secondBuilder;

    /**
     * May be a shared or immutable list (Collections.emptyList, another message's list, an
     * unmodifiable wrapper) until bit 0x4 is set by ensureFirstListIsMutable.
     */
    private List<Policy> firstList;

    private RepeatedFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> firstListBuilder;

    /**
     * Same ownership rules as firstList, tracked by bit 0x8 instead of 0x4.
     */
    private List<Policy> secondList;

    private RepeatedFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> secondListBuilder;

    /**
     * Meaningful only with bit 0x10; kept false whenever the bit is cleared.
     */
    private boolean flag;

    /**
     * Holds a Policy, the same message type as the list elements, but as a single optional field
     * tracked by bit 0x20.
     */
    private Policy third;

    private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> thirdBuilder;

    /**
     * Meaningful only with bit 0x40; kept false whenever the bit is cleared.
     */
    private boolean enabled;

    /**
     * Static counterpart of getDescriptorForType; both return the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.configDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to Config7 and this builder class; the ensure call
        // initializes the table once and returns it on later calls.
        return ProtoDescriptors.configFieldAccessorTable().ensureFieldAccessorsInitialized(
                Config7.class, ConfigBuilder2.class);
    }

    /**
     * Starts every single field at its type's default instance and both lists at the shared empty
     * list with their mutable bits clear, so the first list edit makes a private copy.
     */
    private ConfigBuilder2() {
        this.first = ControlSettings.getDefaultInstance();
        this.second = PayloadSettings.getDefaultInstance();
        this.firstList = Collections.emptyList();
        this.secondList = Collections.emptyList();
        this.third = Policy.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    /**
     * Same defaults as the no-argument constructor, but registers a parent through
     * BuilderParents.of so nested changes can be reported upward.
     */
    private ConfigBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        this.first = ControlSettings.getDefaultInstance();
        this.second = PayloadSettings.getDefaultInstance();
        this.firstList = Collections.emptyList();
        this.secondList = Collections.emptyList();
        this.third = Policy.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    /**
     * When Config7.shouldUseFieldBuilders() is true, all five field builders are created at once,
     * so every later call on this builder takes the builder-mode branches.
     */
    private void maybeForceBuilderInitialization() {
        if (Config7.shouldUseFieldBuilders()) {
            getFirstFieldBuilder();
            getSecondFieldBuilder();
            getFirstListFieldBuilder();
            getSecondListFieldBuilder();
            getThirdFieldBuilder();
        }
    }

    /**
     * Single creation point used by newBuilder and clone.
     */
    private static ConfigBuilder2 create() {
        return new ConfigBuilder2();
    }

    @Override
    public ConfigBuilder2 clear() {
        // Shared switch; when nonzero the builder-side calls run as well
        int guard = DynamicRulesManager_Factory.flowGuard;
        // The superclass part also drops unknown fields; the per-field resets follow.
        super.clear();
        if (this.firstBuilder == null) {
            this.first = ControlSettings.getDefaultInstance();
            if (guard != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }
        // Presence is cleared in both modes, so hasFirst reports false even when the builder still
        // exists.
        this.bitField &= 0xfffffffe;
        if (this.secondBuilder == null) {
            this.second = PayloadSettings.getDefaultInstance();
            if (guard != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }
        this.bitField &= 0xfffffffd;
        if (this.firstListBuilder == null) {
            this.firstList = Collections.emptyList();
            // The mutable bit is cleared only in plain mode because the empty list is immutable
            // and must be copied before the next add; in builder mode the RepeatedFieldBuilder
            // tracks that itself.
            this.bitField &= 0xfffffffb;
            if (guard != 0) {
                this.firstListBuilder.clear();
            }
        } else {
            this.firstListBuilder.clear();
        }
        if (this.secondListBuilder == null) {
            this.secondList = Collections.emptyList();
            this.bitField &= 0xfffffff7;
            if (guard != 0) {
                this.secondListBuilder.clear();
            }
        } else {
            this.secondListBuilder.clear();
        }
        // The flag value is reset together with its 0x10 presence bit, keeping getFlag false while
        // hasFlag is false.
        this.flag = false;
        this.bitField &= 0xffffffef;
        if (this.thirdBuilder == null) {
            this.third = Policy.getDefaultInstance();
            if (guard != 0) {
                this.thirdBuilder.clear();
            }
        } else {
            this.thirdBuilder.clear();
        }
        this.bitField &= 0xffffffdf;
        // Same pairing for enabled and bit 0x40; after this line bitField has every bit from 0x1
        // to 0x40 clear.
        this.enabled = false;
        this.bitField &= 0xffffffbf;
        return this;
    }

    @Override
    public ConfigBuilder2 clone() {
        // Snapshots through buildPartial, so no initialization check runs, then merges the
        // snapshot into a fresh builder that has no parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.configDescriptor();
    }

    @Override
    public Config7 getDefaultInstanceForType() {
        return Config7.getDefaultInstance();
    }

    @Override
    public Config7 build() {
        // Like buildPartial, but throws the library's uninitialized-message exception when the
        // built result reports it is not initialized.
        Config7 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Config7 buildPartial() {
        // Builder presence bits are packed into the message's own layout, which has no list bits:
        // 0x1 to 0x1, 0x2 to 0x2, 0x10 to 0x4, 0x20 to 0x8, 0x40 to 0x10.
        int guard = DynamicRulesManager_Factory.flowGuard;
        Config7 result = new Config7(this,
                null);
        // Example: builder bits 0x71 (first, flag, third, enabled) yield message bits 0x1 | 0x4 |
        // 0x8 | 0x10 = 0x1D.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField = 0
                    | 0x1;
        }
        // In plain mode the stored value is handed over as is; in builder mode the field builder
        // builds it.
        if (this.firstBuilder == null) {
            Config7.assignFirst(result, this.first);
            if (guard != 0) {
                Config7.assignFirst(result,
                        (ControlSettings) this.firstBuilder.build());
            }
        } else {
            Config7.assignFirst(result,
                    (ControlSettings) this.firstBuilder.build());
        }
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 0x2;
        }
        if (this.secondBuilder == null) {
            Config7.assignSecond(result, this.second);
            if (guard != 0) {
                Config7.assignSecond(result,
                        (PayloadSettings) this.secondBuilder.build());
            }
        } else {
            Config7.assignSecond(result,
                    (PayloadSettings) this.secondBuilder.build());
        }
        // Lists carry no presence bit; an empty list simply means no elements.
        if (this.firstListBuilder == null) {
            if ((this.bitField & 0x4) == 4) {
                // Wrapping and clearing bit 0x4 lets the message share this list without copying;
                // a later edit on this builder sees the bit clear and copies first, so the built
                // message never changes afterwards.
                this.firstList = Collections.unmodifiableList(this.firstList);
                this.bitField &= 0xfffffffb;
            }
            // If bit 0x4 was already clear, the list passed here is still shared or immutable, so
            // no wrapping is needed.
            Config7.assignFirstList(result, this.firstList);
            if (guard != 0) {
                Config7.assignFirstList(result,
                        this.firstListBuilder.build());
            }
        } else {
            Config7.assignFirstList(result,
                    this.firstListBuilder.build());
        }
        if (this.secondListBuilder == null) {
            if ((this.bitField & 0x8) == 8) {
                // Same hand-off for the second list, using bit 0x8.
                this.secondList = Collections.unmodifiableList(this.secondList);
                this.bitField &= 0xfffffff7;
            }
            Config7.assignSecondList(result, this.secondList);
            if (guard != 0) {
                Config7.assignSecondList(result,
                        this.secondListBuilder.build());
            }
        } else {
            Config7.assignSecondList(result,
                    this.secondListBuilder.build());
        }
        // Flag presence moves from builder bit 0x10 to message bit 0x4.
        if ((from_bitField & 0x10) == 16) {
            to_bitField |= 0x4;
        }
        // The value is copied whether or not it is present; absent flags are false because every
        // clearing path resets them.
        Config7.assignFlag(result, this.flag);
        // Third presence moves from builder bit 0x20 to message bit 0x8.
        if ((from_bitField & 0x20) == 32) {
            to_bitField |= 0x8;
        }
        if (this.thirdBuilder == null) {
            Config7.assignThird(result, this.third);
            if (guard != 0) {
                Config7.assignThird(result,
                        (Policy) this.thirdBuilder.build());
            }
        } else {
            Config7.assignThird(result,
                    (Policy) this.thirdBuilder.build());
        }
        // Enabled presence moves from builder bit 0x40 to message bit 0x10.
        if ((from_bitField & 0x40) == 64) {
            to_bitField |= 0x10;
        }
        Config7.assignEnabled(result, this.enabled);
        // Presence bits are assigned last, after every field value has been set.
        Config7.assignBitField(result, to_bitField);
        // Marks the builder as built so the next change is reported to a parent again.
        onBuilt();
        return result;
    }

    @Override
    public ConfigBuilder2 mergeFrom(Message other) {
        // Config7 instances take the typed field-by-field merge; any other message type goes
        // through the superclass's reflective merge.
        if ((other instanceof Config7)) {
            return mergeFrom((Config7) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConfigBuilder2 mergeFrom(Config7 other) {
        int guard = DynamicRulesManager_Factory.flowGuard;
        // Identity check: the default instance has nothing set, so merging it changes nothing.
        if (other == Config7.getDefaultInstance()) {
            return this;
        }
        // Single sub-messages are merged into existing values, not replaced, when this builder
        // already has them.
        if (other.hasFirst()) {
            mergeFirst(other.getFirst());
        }
        if (other.hasSecond()) {
            mergeSecond(other.getSecond());
        }
        // The labelled block lets each branch jump past the rest of the list merge once it has
        // done its work.
        firstListDone:
        {
            if (this.firstListBuilder == null) {
                // Nothing to append; the list and its ownership bit stay as they are.
                if (Config7.firstListOf(other).isEmpty()) {
                    break firstListDone;
                }
                // An empty local list adopts other's list by reference with bit 0x4 cleared;
                // example: other holding three policies leaves firstList as that same list, and
                // the next local add copies it first.
                if (this.firstList.isEmpty()) {
                    this.firstList = Config7.firstListOf(other);
                    this.bitField &= 0xfffffffb;
                    if (guard != 0) {
                        ensureFirstListIsMutable();
                        this.firstList.addAll(Config7.firstListOf(other));
                    }
                } else {
                    // A non-empty local list is made private, then other's elements are appended
                    // after the existing ones.
                    ensureFirstListIsMutable();
                    this.firstList.addAll(Config7.firstListOf(other));
                }
                onChanged();
                if (guard == 0) {
                    break firstListDone;
                }
            }
            // Builder mode: the elements are appended to the field builder, or the field builder
            // is replaced when it is empty.
            if (!Config7.firstListOf(other).isEmpty()) {
                // An empty field builder is disposed and other's list is adopted by reference,
                // same as the plain-mode shortcut.
                if (this.firstListBuilder.isEmpty()) {
                    this.firstListBuilder.dispose();
                    this.firstListBuilder = null;
                    this.firstList = Config7.firstListOf(other);
                    this.bitField &= 0xfffffffb;
                    // Builder mode is restored only when Config7.shouldUseFirstListBuilder()
                    // returns true; otherwise the field stays in plain mode holding other's list.
                    this.firstListBuilder = (Config7.shouldUseFirstListBuilder() ? getFirstListFieldBuilder()
                            : null);
                    if (guard != 0) {
                        this.firstListBuilder.addAllMessages(Config7.firstListOf(other));
                    }
                } else {
                    this.firstListBuilder.addAllMessages(Config7.firstListOf(other));
                }
            }
        }
        secondListDone:
        {
            // Same merge as the first list, using bit 0x8 and the second-list builder.
            if (this.secondListBuilder == null) {
                if (Config7.secondListOf(other).isEmpty()) {
                    break secondListDone;
                }
                if (this.secondList.isEmpty()) {
                    this.secondList = Config7.secondListOf(other);
                    this.bitField &= 0xfffffff7;
                    if (guard != 0) {
                        ensureSecondListIsMutable();
                        this.secondList.addAll(Config7.secondListOf(other));
                    }
                } else {
                    ensureSecondListIsMutable();
                    this.secondList.addAll(Config7.secondListOf(other));
                }
                onChanged();
                if (guard == 0) {
                    break secondListDone;
                }
            }
            if (!Config7.secondListOf(other).isEmpty()) {
                if (this.secondListBuilder.isEmpty()) {
                    this.secondListBuilder.dispose();
                    this.secondListBuilder = null;
                    this.secondList = Config7.secondListOf(other);
                    this.bitField &= 0xfffffff7;
                    // Builder mode returns only when Config7.shouldUseSecondListBuilder() is true.
                    this.secondListBuilder = (Config7.shouldUseSecondListBuilder() ? getSecondListFieldBuilder()
                            : null);
                    if (guard != 0) {
                        this.secondListBuilder.addAllMessages(Config7.secondListOf(other));
                    }
                } else {
                    this.secondListBuilder.addAllMessages(Config7.secondListOf(other));
                }
            }
        }
        // Scalars overwrite the local value only when other marks them present; otherwise local
        // values and bits stay as they were.
        if (other.hasFlag()) {
            setFlag(other.getFlag());
        }
        if (other.hasThird()) {
            mergeThird(other.getThird());
        }
        if (other.hasEnabled()) {
            setEnabled(other.isEnabled());
        }
        // Unknown fields from other are merged after all known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true; the builder itself requires nothing, and any check left to build is made on the
     * built Config7.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ConfigBuilder2 mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        Config7 parsedMessage = null;
        try {
            // Parses a complete Config7 first, then merges it, so fields already set here are
            // merged with what was read and not simply overwritten.
            parsedMessage = (Config7) Config7.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept so the finally block can merge it
            // before the exception propagates; fields read before the error stay in this builder.
            parsedMessage = (Config7) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Null only when parsing failed without any unfinished message; then nothing is
            // merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasFirst() {
        // Presence comes from bit 0x1, not from comparing the value with the default instance.
        return (this.bitField & 0x1) == 1;
    }

    public ControlSettings getFirst() {
        if (this.firstBuilder == null) {
            return this.first;
        }
        // Builder mode returns the builder's current message, built from its pending edits.
        return (ControlSettings) this.firstBuilder.getMessage();
    }

    /**
     * Null is rejected here only in plain mode; in builder mode the value goes straight to the
     * field builder.
     */
    public ConfigBuilder2 setFirst(ControlSettings value) {
        if (this.firstBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.first = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstBuilder.setMessage(value);
            }
        } else {
            this.firstBuilder.setMessage(value);
        }
        // Presence is set after the value, in both modes.
        this.bitField |= 0x1;
        return this;
    }

    /**
     * The argument is built at once, so later edits to builderForValue do not reach this field.
     */
    public ConfigBuilder2 setFirstBuilder(
            StampedValueBuilder builderForValue) {
        if (this.firstBuilder == null) {
            this.first = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.firstBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x1;
        return this;
    }

    /**
     * Merges value into the current first instead of replacing it, then marks it present.
     */
    public ConfigBuilder2 mergeFirst(ControlSettings value) {
        int guard = DynamicRulesManager_Factory.flowGuard;
        if (this.firstBuilder == null) {
            // When first is present and not the default instance, the two are merged field by
            // field through a temporary ControlSettings builder; example: absent first, or first
            // still the default instance, simply takes value as it is.
            if (((this.bitField & 0x1) == 1)
                    && (this.first != ControlSettings.getDefaultInstance())) {
                this.first = ControlSettings.newBuilder(this.first).mergeFrom(value)
                        .buildPartial();
                if (guard != 0) {
                    this.first = value;
                }
            } else {
                this.first = value;
            }
            onChanged();
            if (guard != 0) {
                this.firstBuilder.mergeFrom(value);
            }
        } else {
            this.firstBuilder.mergeFrom(value);
        }
        this.bitField |= 0x1;
        return this;
    }

    /**
     * Resets the value to the default instance in plain mode or clears the field builder, then
     * drops presence bit 0x1.
     */
    public ConfigBuilder2 clearFirst() {
        if (this.firstBuilder == null) {
            this.first = ControlSettings.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }
        this.bitField &= 0xfffffffe;
        return this;
    }

    /**
     * Marks first present before handing out the nested builder, so hasFirst is true even if the
     * caller never edits it; this switches the field to builder mode for good.
     */
    public StampedValueBuilder getFirstBuilder() {
        this.bitField |= 0x1;
        onChanged();
        return (StampedValueBuilder) getFirstFieldBuilder().getBuilder();
    }

    /**
     * Gives a read view without forcing builder mode, unlike getFirstBuilder.
     */
    public ControlSettingsOrBuilder getFirstOrBuilder() {
        if (this.firstBuilder != null) {
            return (ControlSettingsOrBuilder) this.firstBuilder
                    .getMessageOrBuilder();
        }
        return this.first;
    }

    /**
     * One-way switch: the current value moves into a new SingleFieldBuilder tied to this builder's
     * child parent and clean state, and the plain reference becomes null.
     */
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> getFirstFieldBuilder() {
        if (this.firstBuilder == null) {
            this.firstBuilder = new SingleFieldBuilder(
                    this.first, getParentForChildren(), isClean());

            this.first = null;
        }
        return this.firstBuilder;
    }

    public boolean hasSecond() {
        return (this.bitField & 0x2) == 2;
    }

    /**
     * Same two-mode read as getFirst, for the second sub-message.
     */
    public PayloadSettings getSecond() {
        if (this.secondBuilder == null) {
            return this.second;
        }
        return (PayloadSettings) this.secondBuilder.getMessage();
    }

    /**
     * Null rejected only in plain mode; presence bit 0x2 is set in both modes.
     */
    public ConfigBuilder2 setSecond(PayloadSettings value) {
        if (this.secondBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.second = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondBuilder.setMessage(value);
            }
        } else {
            this.secondBuilder.setMessage(value);
        }
        this.bitField |= 0x2;
        return this;
    }

    /**
     * Builds the argument at once; later edits to builderForValue are not seen.
     */
    public ConfigBuilder2 setSecondBuilder(
            PayloadSettingsBuilder builderForValue) {
        if (this.secondBuilder == null) {
            this.second = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.secondBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x2;
        return this;
    }

    /**
     * Same merge rule as mergeFirst: a present, non-default second is merged field by field,
     * otherwise replaced by value.
     */
    public ConfigBuilder2 mergeSecond(PayloadSettings value) {
        int guard = DynamicRulesManager_Factory.flowGuard;
        if (this.secondBuilder == null) {
            if (((this.bitField & 0x2) == 2)
                    && (this.second != PayloadSettings.getDefaultInstance())) {
                this.second = PayloadSettings.newBuilder(this.second).mergeFrom(value)
                        .buildPartial();
                if (guard != 0) {
                    this.second = value;
                }
            } else {
                this.second = value;
            }
            onChanged();
            if (guard != 0) {
                this.secondBuilder.mergeFrom(value);
            }
        } else {
            this.secondBuilder.mergeFrom(value);
        }
        this.bitField |= 0x2;
        return this;
    }

    /**
     * Clears the value or the field builder and drops presence bit 0x2.
     */
    public ConfigBuilder2 clearSecond() {
        if (this.secondBuilder == null) {
            this.second = PayloadSettings.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }
        this.bitField &= 0xfffffffd;
        return this;
    }

    /**
     * Sets presence bit 0x2 and moves the field to builder mode before returning the nested
     * builder.
     */
    public PayloadSettingsBuilder getSecondBuilder() {
        this.bitField |= 2;
        onChanged();
        return (PayloadSettingsBuilder) getSecondFieldBuilder().getBuilder();
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        if (this.secondBuilder != null) {
            return (PayloadSettingsOrBuilder) this.secondBuilder
                    .getMessageOrBuilder();
        }
        return this.second;
    }

    /**
     * Moves second into a new SingleFieldBuilder and nulls the plain reference; never reverses.
     */
    private SingleFieldBuilder<PayloadSettings, PayloadSettingsBuilder, PayloadSettingsOrBuilder> getSecondFieldBuilder() {
        if (this.secondBuilder == null) {
            this.secondBuilder = new SingleFieldBuilder(
                    this.second, getParentForChildren(), isClean());

            this.second = null;
        }
        return this.secondBuilder;
    }

    /**
     * Copy-on-write: the first edit after adoption or a build copies the list into a new ArrayList
     * and sets 0x4; later edits skip the copy until buildPartial or a merge clears the bit again.
     */
    private void ensureFirstListIsMutable() {
        if ((this.bitField & 0x4) != 4) {
            this.firstList = new ArrayList(this.firstList);
            this.bitField |= 0x4;
        }
    }

    /**
     * The unmodifiable view stops callers from editing the builder's list behind its back.
     */
    public List<Policy> getFirstListList() {
        if (this.firstListBuilder == null) {
            return Collections.unmodifiableList(this.firstList);
        }
        return this.firstListBuilder.getMessageList();
    }

    /**
     * Count comes from whichever storage is live, so it matches getFirstListList in both modes.
     */
    public int getFirstListCount() {
        if (this.firstListBuilder == null) {
            return this.firstList.size();
        }
        return this.firstListBuilder.getCount();
    }

    /**
     * An out-of-range index throws from the underlying list or field builder.
     */
    public Policy getFirstList(int index) {
        if (this.firstListBuilder == null) {
            return (Policy) this.firstList.get(index);
        }
        return (Policy) this.firstListBuilder.getMessage(index);
    }

    /**
     * Replaces one element; the index must already exist, and null is rejected in plain mode.
     */
    public ConfigBuilder2 setFirstList(
            int index, Policy value) {
        if (this.firstListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFirstListIsMutable();
            this.firstList.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.setMessage(index, value);
            }
        } else {
            this.firstListBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Builds the argument at once and stores the result at index.
     */
    public ConfigBuilder2 setFirstListBuilder(
            int index, RuleSetBuilder5 builderForValue) {
        if (this.firstListBuilder == null) {
            ensureFirstListIsMutable();
            this.firstList.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.setMessage(index, builderForValue.build());
            }
        } else {
            this.firstListBuilder.setMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends after making the list private; null is rejected in plain mode.
     */
    public ConfigBuilder2 addFirstList(Policy value) {
        if (this.firstListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFirstListIsMutable();
            this.firstList.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.addMessage(value);
            }
        } else {
            this.firstListBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index, shifting later elements up; an index equal to the count appends.
     */
    public ConfigBuilder2 addFirstListAt(
            int index, Policy value) {
        if (this.firstListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFirstListIsMutable();
            this.firstList.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.addMessage(index, value);
            }
        } else {
            this.firstListBuilder.addMessage(index, value);
        }
        return this;
    }

    /**
     * Appends the built message; the builder argument is not kept.
     */
    public ConfigBuilder2 addFirstListBuilder(
            RuleSetBuilder5 builderForValue) {
        if (this.firstListBuilder == null) {
            ensureFirstListIsMutable();
            this.firstList.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.addMessage(builderForValue.build());
            }
        } else {
            this.firstListBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    /**
     * Inserts the built message at index, with the same bounds as addFirstListAt.
     */
    public ConfigBuilder2 addFirstListBuilderAt(
            int index, RuleSetBuilder5 builderForValue) {
        if (this.firstListBuilder == null) {
            ensureFirstListIsMutable();
            this.firstList
                    .add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.addMessage(index, builderForValue
                        .build());
            }
        } else {
            this.firstListBuilder.addMessage(index, builderForValue
                    .build());
        }
        return this;
    }

    /**
     * Makes the list private, then copies every element from values into it through the library
     * helper.
     */
    public ConfigBuilder2 addAllFirstList(
            Iterable<? extends Policy> values) {
        if (this.firstListBuilder == null) {
            ensureFirstListIsMutable();
            GeneratedMessage.Builder.addAll(values,
                    this.firstList);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.addAllMessages(values);
            }
        } else {
            this.firstListBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Plain mode goes back to the shared empty list with bit 0x4 cleared, so the next add copies
     * again.
     */
    public ConfigBuilder2 clearFirstList() {
        if (this.firstListBuilder == null) {
            this.firstList = Collections.emptyList();
            this.bitField &= 0xfffffffb;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.clear();
            }
        } else {
            this.firstListBuilder.clear();
        }
        return this;
    }

    /**
     * Removes one element, shifting later ones down; the list is made private first.
     */
    public ConfigBuilder2 removeFirstList(int index) {
        if (this.firstListBuilder == null) {
            ensureFirstListIsMutable();
            this.firstList.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.firstListBuilder.remove(index);
            }
        } else {
            this.firstListBuilder.remove(index);
        }
        return this;
    }

    /**
     * Forces builder mode for the whole list and returns the nested builder for one existing
     * element.
     */
    public RuleSetBuilder5 getFirstListBuilder(
            int index) {
        return (RuleSetBuilder5) getFirstListFieldBuilder().getBuilder(
                index);
    }

    /**
     * Read view of one element that does not force builder mode.
     */
    public PolicyOrBuilder getFirstListOrBuilder(
            int index) {
        if (this.firstListBuilder == null) {
            return (PolicyOrBuilder) this.firstList
                    .get(index);
        }
        return (PolicyOrBuilder) this.firstListBuilder
                .getMessageOrBuilder(index);
    }

    /**
     * In plain mode the view is unmodifiable, matching getFirstListList.
     */
    public List<? extends PolicyOrBuilder> getFirstListOrBuilderList() {
        if (this.firstListBuilder != null) {
            return this.firstListBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.firstList);
    }

    /**
     * Appends a default Policy and returns its nested builder; this forces builder mode.
     */
    public RuleSetBuilder5 addFirstListBuilder() {
        return (RuleSetBuilder5) getFirstListFieldBuilder().addBuilder(
                Policy.getDefaultInstance());
    }

    /**
     * Inserts a default Policy at index and returns its builder, forcing builder mode.
     */
    public RuleSetBuilder5 addFirstListBuilderAt(
            int index) {
        return (RuleSetBuilder5) getFirstListFieldBuilder().addBuilder(
                index, Policy.getDefaultInstance());
    }

    /**
     * Forces builder mode and returns a builder for every element.
     */
    public List<RuleSetBuilder5> getFirstListBuilderList() {
        return getFirstListFieldBuilder().getBuilderList();
    }

    /**
     * One-way switch: bit 0x4 tells the RepeatedFieldBuilder whether it owns the list and may edit
     * it in place or must copy first; the plain reference is then nulled.
     */
    private RepeatedFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> getFirstListFieldBuilder() {
        if (this.firstListBuilder == null) {
            this.firstListBuilder = new RepeatedFieldBuilder(
                    this.firstList, (this.bitField & 0x4) == 4,
                    getParentForChildren(), isClean());

            this.firstList = null;
        }
        return this.firstListBuilder;
    }

    /**
     * Copy-on-write for the second list, tracked by bit 0x8; same sequence as
     * ensureFirstListIsMutable.
     */
    private void ensureSecondListIsMutable() {
        if ((this.bitField & 0x8) != 8) {
            this.secondList = new ArrayList(this.secondList);
            this.bitField |= 0x8;
        }
    }

    /**
     * Unmodifiable in plain mode so callers cannot edit the builder's list.
     */
    public List<Policy> getSecondListList() {
        if (this.secondListBuilder == null) {
            return Collections.unmodifiableList(this.secondList);
        }
        return this.secondListBuilder.getMessageList();
    }

    public int getSecondListCount() {
        if (this.secondListBuilder == null) {
            return this.secondList.size();
        }
        return this.secondListBuilder.getCount();
    }

    /**
     * Out-of-range indexes throw from the live storage.
     */
    public Policy getSecondList(int index) {
        if (this.secondListBuilder == null) {
            return (Policy) this.secondList.get(index);
        }
        return (Policy) this.secondListBuilder.getMessage(index);
    }

    /**
     * Null rejected in plain mode; the index must already exist.
     */
    public ConfigBuilder2 setSecondList(
            int index, Policy value) {
        if (this.secondListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondListIsMutable();
            this.secondList.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.setMessage(index, value);
            }
        } else {
            this.secondListBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Builds the argument at once and stores the result.
     */
    public ConfigBuilder2 setSecondListBuilder(
            int index, RuleSetBuilder5 builderForValue) {
        if (this.secondListBuilder == null) {
            ensureSecondListIsMutable();
            this.secondList.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.setMessage(index,
                        builderForValue.build());
            }
        } else {
            this.secondListBuilder.setMessage(index,
                    builderForValue.build());
        }
        return this;
    }

    /**
     * Appends after making the list private; null is rejected in plain mode.
     */
    public ConfigBuilder2 addSecondList(Policy value) {
        if (this.secondListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondListIsMutable();
            this.secondList.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.addMessage(value);
            }
        } else {
            this.secondListBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index; an index equal to the count appends.
     */
    public ConfigBuilder2 addSecondListAt(
            int index, Policy value) {
        if (this.secondListBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondListIsMutable();
            this.secondList.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.addMessage(index, value);
            }
        } else {
            this.secondListBuilder.addMessage(index, value);
        }
        return this;
    }

    public ConfigBuilder2 addSecondListBuilder(
            RuleSetBuilder5 builderForValue) {
        if (this.secondListBuilder == null) {
            ensureSecondListIsMutable();
            this.secondList.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.addMessage(builderForValue.build());
            }
        } else {
            this.secondListBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    public ConfigBuilder2 addSecondListBuilderAt(
            int index, RuleSetBuilder5 builderForValue) {
        if (this.secondListBuilder == null) {
            ensureSecondListIsMutable();
            this.secondList
                    .add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.addMessage(index, builderForValue
                        .build());
            }
        } else {
            this.secondListBuilder.addMessage(index, builderForValue
                    .build());
        }
        return this;
    }

    /**
     * Makes the list private, then copies every element from values.
     */
    public ConfigBuilder2 addAllSecondList(
            Iterable<? extends Policy> values) {
        if (this.secondListBuilder == null) {
            ensureSecondListIsMutable();
            GeneratedMessage.Builder.addAll(values,
                    this.secondList);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.addAllMessages(values);
            }
        } else {
            this.secondListBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Plain mode returns to the shared empty list and clears bit 0x8.
     */
    public ConfigBuilder2 clearSecondList() {
        if (this.secondListBuilder == null) {
            this.secondList = Collections.emptyList();
            this.bitField &= 0xfffffff7;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.clear();
            }
        } else {
            this.secondListBuilder.clear();
        }
        return this;
    }

    /**
     * Removes one element after making the list private.
     */
    public ConfigBuilder2 removeSecondList(int index) {
        if (this.secondListBuilder == null) {
            ensureSecondListIsMutable();
            this.secondList.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.secondListBuilder.remove(index);
            }
        } else {
            this.secondListBuilder.remove(index);
        }
        return this;
    }

    /**
     * Forces builder mode for the whole second list.
     */
    public RuleSetBuilder5 getSecondListBuilder(
            int index) {
        return (RuleSetBuilder5) getSecondListFieldBuilder().getBuilder(
                index);
    }

    public PolicyOrBuilder getSecondListOrBuilder(
            int index) {
        if (this.secondListBuilder == null) {
            return (PolicyOrBuilder) this.secondList
                    .get(index);
        }
        return (PolicyOrBuilder) this.secondListBuilder
                .getMessageOrBuilder(index);
    }

    public List<? extends PolicyOrBuilder> getSecondListOrBuilderList() {
        if (this.secondListBuilder != null) {
            return this.secondListBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.secondList);
    }

    /**
     * Appends a default Policy and returns its builder, forcing builder mode.
     */
    public RuleSetBuilder5 addSecondListBuilder() {
        return (RuleSetBuilder5) getSecondListFieldBuilder().addBuilder(
                Policy.getDefaultInstance());
    }

    public RuleSetBuilder5 addSecondListBuilderAt(
            int index) {
        return (RuleSetBuilder5) getSecondListFieldBuilder().addBuilder(
                index, Policy.getDefaultInstance());
    }

    public List<RuleSetBuilder5> getSecondListBuilderList() {
        return getSecondListFieldBuilder().getBuilderList();
    }

    /**
     * Moves secondList into a RepeatedFieldBuilder, passing ownership from bit 0x8, and nulls the
     * plain reference.
     */
    private RepeatedFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> getSecondListFieldBuilder() {
        if (this.secondListBuilder == null) {
            this.secondListBuilder = new RepeatedFieldBuilder(
                    this.secondList, (this.bitField & 0x8) == 8,
                    getParentForChildren(), isClean());

            this.secondList = null;
        }
        return this.secondListBuilder;
    }

    public boolean hasFlag() {
        return (this.bitField & 0x10) == 16;
    }

    /**
     * Returns false when absent, since every clearing path resets the value along with its bit.
     */
    public boolean getFlag() {
        return this.flag;
    }

    /**
     * Sets presence and value together and reports the change.
     */
    public ConfigBuilder2 setFlag(boolean value) {
        this.bitField |= 0x10;
        this.flag = value;
        onChanged();
        return this;
    }

    /**
     * Drops presence bit 0x10 and resets the value to false.
     */
    public ConfigBuilder2 clearFlag() {
        this.bitField &= 0xffffffef;
        this.flag = false;
        onChanged();
        return this;
    }

    public boolean hasThird() {
        return (this.bitField & 0x20) == 32;
    }

    public Policy getThird() {
        if (this.thirdBuilder == null) {
            return this.third;
        }
        return (Policy) this.thirdBuilder.getMessage();
    }

    /**
     * Null rejected only in plain mode; presence bit 0x20 is set in both modes.
     */
    public ConfigBuilder2 setThird(Policy value) {
        if (this.thirdBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.third = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.thirdBuilder.setMessage(value);
            }
        } else {
            this.thirdBuilder.setMessage(value);
        }
        this.bitField |= 0x20;
        return this;
    }

    /**
     * Builds the argument at once; later edits to it are not seen.
     */
    public ConfigBuilder2 setThirdBuilder(
            RuleSetBuilder5 builderForValue) {
        if (this.thirdBuilder == null) {
            this.third = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.thirdBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.thirdBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x20;
        return this;
    }

    /**
     * Same merge rule as mergeFirst: a present, non-default third is merged field by field through
     * a temporary Policy builder, otherwise replaced.
     */
    public ConfigBuilder2 mergeThird(Policy value) {
        int guard = DynamicRulesManager_Factory.flowGuard;
        if (this.thirdBuilder == null) {
            if (((this.bitField & 0x20) == 32)
                    && (this.third != Policy.getDefaultInstance())) {
                this.third = Policy.newBuilder(this.third).mergeFrom(value)
                        .buildPartial();
                if (guard != 0) {
                    this.third = value;
                }
            } else {
                this.third = value;
            }
            onChanged();
            if (guard != 0) {
                this.thirdBuilder.mergeFrom(value);
            }
        } else {
            this.thirdBuilder.mergeFrom(value);
        }
        this.bitField |= 0x20;
        return this;
    }

    /**
     * Clears the value or the field builder and drops presence bit 0x20.
     */
    public ConfigBuilder2 clearThird() {
        if (this.thirdBuilder == null) {
            this.third = Policy.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.thirdBuilder.clear();
            }
        } else {
            this.thirdBuilder.clear();
        }
        this.bitField &= 0xffffffdf;
        return this;
    }

    /**
     * Sets presence bit 0x20 and forces builder mode before returning the nested builder.
     */
    public RuleSetBuilder5 getThirdBuilder() {
        this.bitField |= 0x20;
        onChanged();
        return (RuleSetBuilder5) getThirdFieldBuilder()
                .getBuilder();
    }

    public PolicyOrBuilder getThirdOrBuilder() {
        if (this.thirdBuilder != null) {
            return (PolicyOrBuilder) this.thirdBuilder
                    .getMessageOrBuilder();
        }
        return this.third;
    }

    /**
     * Moves third into a new SingleFieldBuilder and nulls the plain reference; never reverses.
     */
    private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> getThirdFieldBuilder() {
        if (this.thirdBuilder == null) {
            this.thirdBuilder = new SingleFieldBuilder(
                    this.third, getParentForChildren(), isClean());

            this.third = null;
        }
        return this.thirdBuilder;
    }

    public boolean hasEnabled() {
        // Presence comes from bit 0x40, independent of the stored value.
        return (this.bitField & 0x40) == 64;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets presence and value together, so setEnabled(false) still makes hasEnabled true.
     */
    public ConfigBuilder2 setEnabled(boolean value) {
        this.bitField |= 0x40;
        this.enabled = value;
        onChanged();
        return this;
    }

    /**
     * Drops presence bit 0x40 and resets the value to false.
     */
    public ConfigBuilder2 clearEnabled() {
        this.bitField &= 0xffffffbf;
        this.enabled = false;
        onChanged();
        return this;
    }

    /**
     * Package-level entry point; the builder starts with no parent.
     */
    static ConfigBuilder2 newBuilder() {
        return create();
    }

    /**
     * The access argument is ignored; only the parent is passed on.
     */
    ConfigBuilder2(Object parent, SyntheticAccess access) {
        this(parent);
    }
}
