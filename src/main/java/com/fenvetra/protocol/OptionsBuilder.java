/*
 * Collects field values for a NamedKey message and turns them into an immutable NamedKey through
 * build or buildPartial. Each of the two nested message fields is held either as a plain value or,
 * once a nested builder is requested, inside a SingleFieldBuilder that replaces it. The accessors
 * check which of the two forms is active. The four scalar fields (an int and three booleans) are
 * stored directly. One presence mask, bitField, records which of the six fields are set: setters
 * and merges raise a bit, clears lower it, and buildPartial copies the mask onto the message.
 * Merging from a NamedKey, from a generic Message or from a coded input stream all ends in
 * mergeNamedKey.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class OptionsBuilder extends GeneratedMessage.Builder<OptionsBuilder>
   implements ItemOrBuilder3 {
    /**
     * Presence bits: 1 is first, 2 is second, 4 is count, 8 is enabled, 16 is verbose and 32 is
     * strict.
     */
    private int bitField;
    /**
     * Plain form of the first nested field. It starts as the shared default instance and is set to
     * null once firstBuilder takes over, so only one of the pair carries the value.
     */
    private ControlSettings first = ControlSettings.getDefaultInstance();
    /**
     * Stays null until getFirstFieldBuilder creates it; while it is null, first is the value in
     * use.
     */
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> firstBuilder;
    private PayloadSettings second = PayloadSettings.getDefaultInstance();
    private SingleFieldBuilder<PayloadSettings, PayloadSettingsBuilder, PayloadSettingsOrBuilder> secondBuilder;
    /**
     * The scalars default to 0 or false. Their presence is tracked separately in bitField, so a
     * stored 0 or false can still count as set.
     */
    private int count;
    private boolean enabled;
    private boolean verbose;
    private boolean strict;

    public static final Descriptor getDescriptor() {
        return ProtoDescriptors.T();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for the NamedKey message class to this builder class; the
        // accessor table is initialized on first use.
        return ProtoDescriptors.U().ensureFieldAccessorsInitialized(NamedKey.class, OptionsBuilder.class);
    }

    private OptionsBuilder() {
        this.initFields();
    }

    /**
     * Used for builders nested under another builder. The parent goes to the base-class
     * constructor after passing through BuilderParents.of, and initFields still runs afterwards.
     */
    private OptionsBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.initFields();
    }

    // Creates the nested field builders up front when the message class requires it.
    private void initFields() {
        if(NamedKey.alwaysUseFieldBuilders()) {
            this.getFirstFieldBuilder();
            this.getSecondFieldBuilder();
        }

    }

    private static OptionsBuilder newBuilder() {
        return new OptionsBuilder();
    }

    @Override
    public OptionsBuilder clear() {
        int gl = DynamicRulesManager_Factory.gl;
        // The base-class clear runs first and discards any unknown fields that were merged in.
        super.clear();
        if(this.firstBuilder == null) {
            this.first = ControlSettings.getDefaultInstance();
            if(gl != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }

        // In two's complement, -2 is ~1, so this clears only bit 1 (first). The later masks -3,
        // -5, -9, -17 and -33 clear bits 2, 4, 8, 16 and 32 in the same way.
        this.bitField &= -2;
        if(this.secondBuilder == null) {
            this.second = PayloadSettings.getDefaultInstance();
            if(gl != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }

        this.bitField &= -3;
        this.count = 0;
        this.bitField &= -5;
        this.enabled = false;
        this.bitField &= -9;
        this.verbose = false;
        this.bitField &= -17;
        this.strict = false;
        this.bitField &= -33;
        return this;
    }

    @Override
    public OptionsBuilder clone() {
        // Copies by building a partial message from the current state and merging it into a fresh
        // builder that has no parent.
        return newBuilder().mergeNamedKey(this.buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ProtoDescriptors.T();
    }

    @Override
    public NamedKey getDefaultInstanceForType() {
        return NamedKey.getDefaultInstance();
    }

    @Override
    public NamedKey build() {
        // Unlike buildPartial, this rejects a result that reports itself uninitialized, using the
        // exception the base class creates.
        NamedKey result = this.buildPartial();
        if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public NamedKey buildPartial() {
        int gl = DynamicRulesManager_Factory.gl;
        NamedKey result = new NamedKey(this, null);
        // Presence bits are copied one at a time into a fresh mask for the message. For example, a
        // builder mask of 0b000101 (first and count set) gives 0b000101 on the result.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }

        if(this.firstBuilder == null) {
            // Values are copied even when their bit is clear, so an unset field passes its default
            // along; the mask written at the end decides what counts as present.
            NamedKey.setFirst(result, this.first);
            if(gl != 0) {
                NamedKey.setFirst(result, (ControlSettings)this.firstBuilder.build());
            }
        } else {
            // When a nested builder is active, its build() output is used, so edits made through
            // getFirstBuilder are included.
            NamedKey.setFirst(result, (ControlSettings)this.firstBuilder.build());
        }

        if((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        if(this.secondBuilder == null) {
            NamedKey.setSecond(result, this.second);
            if(gl != 0) {
                NamedKey.setSecond(result, (PayloadSettings)this.secondBuilder.build());
            }
        } else {
            NamedKey.setSecond(result, (PayloadSettings)this.secondBuilder.build());
        }

        if((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }

        NamedKey.setCount(result, this.count);
        if((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }

        NamedKey.setEnabled(result, this.enabled);
        if((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }

        NamedKey.setVerbose(result, this.verbose);
        if((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }

        NamedKey.setStrict(result, this.strict);
        NamedKey.setBitField(result, to_bitField);
        // Notifies the base class that a message has been built from this state.
        this.onBuilt();
        return result;
    }

    @Override
    public OptionsBuilder mergeFrom(Message other) {
        // NamedKey takes the typed path; any other message type falls back to the base class's
        // reflective merge.
        return other instanceof NamedKey?this.mergeNamedKey((NamedKey)other):super.mergeFrom(other);
    }

    public OptionsBuilder mergeNamedKey(NamedKey other) {
        // The identity check against the shared default instance skips all work for that instance
        // only. A distinct but empty NamedKey still goes through each check below.
        if(other == NamedKey.getDefaultInstance()) {
            return this;
        } else {
            // Only fields present in other are touched, so absent ones keep this builder's values.
            // Nested fields are combined with what is already here, while the scalars below
            // overwrite.
            if(other.hasFirst()) {
                this.mergeFirst(other.getFirst());
            }

            if(other.hasSecond()) {
                this.mergeSecond(other.getSecond());
            }

            if(other.hasCount()) {
                this.setCount(other.getCount());
            }

            if(other.hasEnabled()) {
                this.setEnabled(other.isEnabled());
            }

            if(other.hasVerbose()) {
                this.setVerbose(other.isVerbose());
            }

            if(other.hasStrict()) {
                this.setStrict(other.isStrict());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    /**
     * The builder reports itself initialized in any state.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public OptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        NamedKey parsedMessage = null;

        // Parses a whole NamedKey and then merges it. On a parse error the partly read message is
        // taken from the exception, and the finally block merges it before the exception
        // propagates, so fields read before the fault stay in this builder.
        try {
            parsedMessage = (NamedKey)NamedKey.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (NamedKey)e.getUnfinishedMessage();
            throw e;
        } finally {
            if(parsedMessage != null) {
                this.mergeNamedKey(parsedMessage);
            }

        }

        return this;
    }

    public boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    public ControlSettings getFirst() {
        // Returns the value from whichever form is active without switching to the builder form.
        return this.firstBuilder == null?this.first:(ControlSettings)this.firstBuilder.getMessage();
    }

    /**
     * Replaces the whole nested value and marks it present. In the plain form null throws
     * NullPointerException; in the builder form the value goes to setMessage.
     */
    public OptionsBuilder setFirst(ControlSettings value) {
        if(this.firstBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.first = value;
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.setMessage(value);
            }
        } else {
            this.firstBuilder.setMessage(value);
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * Builds builderForValue when this is called and stores that message, so later edits to
     * builderForValue do not reach this builder.
     */
    public OptionsBuilder setFirst(StampedValueBuilder builderForValue) {
        if(this.firstBuilder == null) {
            this.first = builderForValue.build();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.firstBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 1;
        return this;
    }

    public OptionsBuilder mergeFirst(ControlSettings value) {
        int gl = DynamicRulesManager_Factory.gl;
        if(this.firstBuilder == null) {
            // If first is already present and is not the shared default, the stored and incoming
            // messages are combined, so fields set in value override and the rest remain. For
            // example, {a=1} merged with {b=2} gives {a=1, b=2}. Otherwise value simply takes the
            // place of the stored message.
            if((this.bitField & 1) == 1 && this.first != ControlSettings.getDefaultInstance()) {
                this.first = ControlSettings.toBuilder(this.first).mergeFrom(value).buildPartial();
                if(gl != 0) {
                    this.first = value;
                }
            } else {
                this.first = value;
            }

            this.onChanged();
            if(gl != 0) {
                this.firstBuilder.mergeFrom(value);
            }
        } else {
            this.firstBuilder.mergeFrom(value);
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * Resets the nested value in its active form and lowers bit 1. An existing nested builder is
     * cleared, not discarded.
     */
    public OptionsBuilder clearFirst() {
        if(this.firstBuilder == null) {
            this.first = ControlSettings.getDefaultInstance();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }

        this.bitField &= -2;
        return this;
    }

    public StampedValueBuilder getFirstBuilder() {
        // Marks first present before handing out the nested builder, because the caller edits it
        // in place. From then on the field lives in firstBuilder.
        this.bitField |= 1;
        this.onChanged();
        return (StampedValueBuilder)this.getFirstFieldBuilder().getBuilder();
    }

    public ControlSettingsOrBuilder getFirstOrBuilder() {
        // Gives a read view without creating firstBuilder, unlike getFirstBuilder.
        return (ControlSettingsOrBuilder)(this.firstBuilder != null?(ControlSettingsOrBuilder)this.firstBuilder.getMessageOrBuilder():this.first);
    }

    // Switches the field to a lazily created nested builder; the plain value is dropped afterwards.
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> getFirstFieldBuilder() {
        if(this.firstBuilder == null) {
            // The nested builder starts from the current plain value, uses getParentForChildren as
            // its parent and takes over the current isClean state.
            this.firstBuilder = new SingleFieldBuilder(this.first, this.getParentForChildren(), this.isClean());
            this.first = null;
        }

        return this.firstBuilder;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    public PayloadSettings getSecond() {
        return this.secondBuilder == null?this.second:(PayloadSettings)this.secondBuilder.getMessage();
    }

    /**
     * Follows the same rules as setFirst, using presence bit 2.
     */
    public OptionsBuilder setSecond(PayloadSettings value) {
        if(this.secondBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.second = value;
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.setMessage(value);
            }
        } else {
            this.secondBuilder.setMessage(value);
        }

        this.bitField |= 2;
        return this;
    }

    /**
     * Builds builderForValue when this is called; later edits to it are not seen here.
     */
    public OptionsBuilder setSecond(PayloadSettingsBuilder builderForValue) {
        if(this.secondBuilder == null) {
            this.second = builderForValue.build();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.secondBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 2;
        return this;
    }

    public OptionsBuilder mergeSecond(PayloadSettings value) {
        int gl = DynamicRulesManager_Factory.gl;
        if(this.secondBuilder == null) {
            // Combines the stored and incoming messages the same way mergeFirst does, when second
            // is present and not the shared default.
            if((this.bitField & 2) == 2 && this.second != PayloadSettings.getDefaultInstance()) {
                this.second = PayloadSettings.toBuilder(this.second).mergeFrom(value).buildPartial();
                if(gl != 0) {
                    this.second = value;
                }
            } else {
                this.second = value;
            }

            this.onChanged();
            if(gl != 0) {
                this.secondBuilder.mergeFrom(value);
            }
        } else {
            this.secondBuilder.mergeFrom(value);
        }

        this.bitField |= 2;
        return this;
    }

    public OptionsBuilder clearSecond() {
        if(this.secondBuilder == null) {
            this.second = PayloadSettings.getDefaultInstance();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }

        this.bitField &= -3;
        return this;
    }

    public PayloadSettingsBuilder getSecondBuilder() {
        // Marks second present and switches it to builder form, as getFirstBuilder does for first.
        this.bitField |= 2;
        this.onChanged();
        return (PayloadSettingsBuilder)this.getSecondFieldBuilder().getBuilder();
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        return (PayloadSettingsOrBuilder)(this.secondBuilder != null?(PayloadSettingsOrBuilder)this.secondBuilder.getMessageOrBuilder():this.second);
    }

    /**
     * Moves second into a new SingleFieldBuilder on first use, nulls the plain field, and returns
     * the same builder on every later call.
     */
    private SingleFieldBuilder<PayloadSettings, PayloadSettingsBuilder, PayloadSettingsOrBuilder> getSecondFieldBuilder() {
        if(this.secondBuilder == null) {
            this.secondBuilder = new SingleFieldBuilder(this.second, this.getParentForChildren(), this.isClean());
            this.second = null;
        }

        return this.secondBuilder;
    }

    public boolean hasCount() {
        return (this.bitField & 4) == 4;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The value and its presence bit are set together, so setting 0 still marks count as present.
     * Only clearCount lowers the bit.
     */
    public OptionsBuilder setCount(int value) {
        this.bitField |= 4;
        this.count = value;
        this.onChanged();
        return this;
    }

    public OptionsBuilder clearCount() {
        this.bitField &= -5;
        this.count = 0;
        this.onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return (this.bitField & 8) == 8;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The same pattern applies to each boolean: setting false still raises bit 8, and clearEnabled
     * is the only way to lower it.
     */
    public OptionsBuilder setEnabled(boolean value) {
        this.bitField |= 8;
        this.enabled = value;
        this.onChanged();
        return this;
    }

    public OptionsBuilder clearEnabled() {
        this.bitField &= -9;
        this.enabled = false;
        this.onChanged();
        return this;
    }

    public boolean hasVerbose() {
        return (this.bitField & 16) == 16;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public OptionsBuilder setVerbose(boolean value) {
        this.bitField |= 16;
        this.verbose = value;
        this.onChanged();
        return this;
    }

    public OptionsBuilder clearVerbose() {
        this.bitField &= -17;
        this.verbose = false;
        this.onChanged();
        return this;
    }

    public boolean hasStrict() {
        return (this.bitField & 32) == 32;
    }

    public boolean isStrict() {
        return this.strict;
    }

    public OptionsBuilder setStrict(boolean value) {
        // Raises bit 32 even when value is false.
        this.bitField |= 32;
        this.strict = value;
        this.onChanged();
        return this;
    }

    public OptionsBuilder clearStrict() {
        this.bitField &= -33;
        this.strict = false;
        this.onChanged();
        return this;
    }

    /**
     * Package-private entry point to the private no-argument constructor.
     */
    static OptionsBuilder newInstance() {
        return newBuilder();
    }

    /**
     * The helper argument is not read; construction is the same as with parent alone.
     */
    OptionsBuilder(Object parent, BuilderHelper helper) {
        this(parent);
    }

}
