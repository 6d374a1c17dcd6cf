/*
 * Assembles Item4 protocol-buffer messages from three optional fields: a nested ComponentInfo, a
 * string name and a nested Detail2. Each nested field is stored either as a plain message value
 * or, once a nested builder is requested, inside a SingleFieldBuilder that takes it over and nulls
 * the plain value, so every accessor first checks which form is active. Presence of the three
 * fields is kept as bits 1, 2 and 4 of flags, and buildPartial copies these bits into the new
 * message. Merges from another Item4 or from a coded stream all go through mergeFromItem4, which
 * touches only the fields the source has set.
 */
package com.fenvetra.ee;

import appdynamics.pb.BuilderParents;
import com.fenvetra.protocol.*;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class Item4Builder extends GeneratedMessage.Builder<Item4Builder> implements ItemOrBuilder6 {
    /**
     * Presence bits: 1 for first, 2 for name, 4 for second. The clear masks -2, -3 and -5 are ~1,
     * ~2 and ~4 in two's complement, so each clears exactly one bit.
     */
    private int flags;
    private ComponentInfo firstValue = ComponentInfo.getDefaultInstance();
    /**
     * Null until getFirstFieldBuilder runs; from then on it owns the value and firstValue stays
     * null.
     */
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> firstFieldBuilder;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes convert on demand and cache
     * the converted form here, so a repeated read does not convert again until the next set.
     */
    private Object name = "";
    private Detail2 secondValue = Detail2.getDefaultInstance();
    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> secondFieldBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getItem4Descriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getItem4FieldAccessorTable().ensureFieldAccessorsInitialized(Item4.class, Item4Builder.class);
    }

    private Item4Builder() {
        // When Item4 asks for field builders to be used always, both nested builders are created
        // up front and the plain-value branches are never taken.
        maybeForceBuilderInitialization();
    }

    private Item4Builder(Object parent) {
        // The parent is what onChanged notifies when this builder is nested inside another
        // builder.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (Item4.alwaysUseFieldBuilders()) {
            getFirstFieldBuilder();
            getSecondFieldBuilder();
        }
    }

    private static Item4Builder create() {
        return new Item4Builder();
    }

    @Override
    public Item4Builder clear() {
        int i = DynamicRulesManager_Factory.flowFlag;
        // The base clear resets unknown fields; the three fields and their presence bits are reset
        // below, one field at a time.
        super.clear();
        if (this.firstFieldBuilder == null) {
            this.firstValue = ComponentInfo.getDefaultInstance();
            if (i != 0) {
                this.firstFieldBuilder.clear();
            }
        } else {
            this.firstFieldBuilder.clear();
        }
        this.flags &= -2;
        this.name = "";
        this.flags &= -3;
        if (this.secondFieldBuilder == null) {
            this.secondValue = Detail2.getDefaultInstance();
            if (i != 0) {
                this.secondFieldBuilder.clear();
            }
        } else {
            this.secondFieldBuilder.clear();
        }
        this.flags &= -5;
        return this;
    }

    @Override
    public Item4Builder clone() {
        // The copy goes through buildPartial, so no initialization check is made, and
        // mergeFromItem4 copies only fields whose presence bit is set, leaving unset fields unset
        // in the clone.
        return create().mergeFromItem4(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.getItem4Descriptor();
    }

    @Override
    public Item4 getDefaultInstanceForType() {
        return Item4.getDefaultInstance();
    }

    @Override
    public Item4 build() {
        Item4 result = buildPartial();
        // The only difference from buildPartial is this check on the finished message.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Item4 buildPartial() {
        int i = DynamicRulesManager_Factory.flowFlag;
        Item4 result = new Item4(this, null);
        // Only bits for fields that were set are carried over, while the name object is copied
        // whatever its bit; for example flags = 5 (first and second set) gives to_bitField0_ = 5,
        // so the message reports hasName false even though it holds the builder's name value.
        int from_bitField0_ = this.flags;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        if (this.firstFieldBuilder == null) {
            Item4.setFirstValue(result, this.firstValue);
            if (i != 0) {
                Item4.setFirstValue(result, this.firstFieldBuilder.build());
            }
        } else {
            Item4.setFirstValue(result, this.firstFieldBuilder.build());
        }
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        Item4.setNameValue(result, this.name);
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        if (this.secondFieldBuilder == null) {
            Item4.setSecondValue(result, this.secondValue);
            if (i != 0) {
                Item4.setSecondValue(result, this.secondFieldBuilder.build());
            }
        } else {
            Item4.setSecondValue(result, this.secondFieldBuilder.build());
        }
        Item4.setBitField(result, to_bitField0_);
        // Marks this builder as built, so the next change notifies the parent again.
        onBuilt();
        return result;
    }

    @Override
    public Item4Builder mergeFrom(Message other) {
        // Any other message type falls back to the base class's descriptor-driven merge.
        if (other instanceof Item4) {
            return mergeFromItem4((Item4) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Item4Builder mergeFromItem4(Item4 other) {
        // This is an identity check: merging the shared default instance changes nothing and skips
        // onChanged.
        if (other == Item4.getDefaultInstance()) {
            return this;
        }
        if (other.hasFirst()) {
            // Nested messages are merged field by field, whereas name below is replaced outright.
            mergeFirst(other.getFirst());
        }
        if (other.hasName()) {
            this.flags |= 2;
            // Copies the raw stored form, which may be a String or a ByteString.
            this.name = Item4.getNameValue(other);
            onChanged();
        }
        if (other.hasSecond()) {
            mergeSecond(other.getSecond());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public Item4Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item4 parsedMessage = null;
        try {
            parsedMessage = Item4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly decoded message is kept, so the finally block merges
            // whatever was read before the exception is rethrown.
            parsedMessage = (Item4) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromItem4(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasFirst() {
        return (this.flags & 1) == 1;
    }

    @Override
    public ComponentInfo getFirst() {
        if (this.firstFieldBuilder == null) {
            return this.firstValue;
        }
        return this.firstFieldBuilder.getMessage();
    }

    /**
     * Replaces rather than merges. A null value is rejected here on the plain path; on the builder
     * path it is left to setMessage.
     */
    public Item4Builder setFirst(ComponentInfo value) {
        if (this.firstFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.firstValue = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.firstFieldBuilder.setMessage(value);
            }
        } else {
            this.firstFieldBuilder.setMessage(value);
        }
        // Presence is set on both paths, even when value equals the default instance.
        this.flags |= 1;
        return this;
    }

    public Item4Builder setFirstBuilder(ComponentInfoBuilder builderForValue) {
        if (this.firstFieldBuilder == null) {
            // The given builder is built right away, so later edits to it are not seen by this
            // builder.
            this.firstValue = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.firstFieldBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.firstFieldBuilder.setMessage(builderForValue.build());
        }
        this.flags |= 1;
        return this;
    }

    public Item4Builder mergeFirst(ComponentInfo value) {
        int i = DynamicRulesManager_Factory.flowFlag;
        if (this.firstFieldBuilder == null) {
            // If first is unset or still the default instance, value is taken as is. Otherwise it
            // is merged into a copy of the current value: a current value with field A set, merged
            // with a value with field B set, yields both A and B.
            if ((this.flags & 1) != 1 || this.firstValue == ComponentInfo.getDefaultInstance()) {
                this.firstValue = value;
            } else {
                this.firstValue = ComponentInfo.newBuilder(this.firstValue).mergeFrom(value).buildPartial();
                if (i != 0) {
                    this.firstValue = value;
                }
            }
            onChanged();
            if (i != 0) {
                this.firstFieldBuilder.mergeFrom(value);
            }
        } else {
            this.firstFieldBuilder.mergeFrom(value);
        }
        this.flags |= 1;
        return this;
    }

    public Item4Builder clearFirst() {
        if (this.firstFieldBuilder == null) {
            // Restores the default instance and drops the presence bit, so a later mergeFirst
            // takes its argument as is.
            this.firstValue = ComponentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.firstFieldBuilder.clear();
            }
        } else {
            this.firstFieldBuilder.clear();
        }
        this.flags &= -2;
        return this;
    }

    public ComponentInfoBuilder getFirstBuilder() {
        // Requesting the nested builder marks first as present even if the caller never edits it.
        // It also moves storage to the field builder for the rest of this builder's life.
        this.flags |= 1;
        onChanged();
        return getFirstFieldBuilder().getBuilder();
    }

    @Override
    public ComponentInfoOrBuilder getFirstOrBuilder() {
        if (this.firstFieldBuilder != null) {
            // Returns the live builder view when one exists, so the result can change as the
            // nested builder is edited.
            return this.firstFieldBuilder.getMessageOrBuilder();
        }
        return this.firstValue;
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getFirstFieldBuilder() {
        if (this.firstFieldBuilder == null) {
            // The current value seeds the field builder, which reports changes through
            // getParentForChildren; isClean passes on whether this builder is currently clean.
            // firstValue is then nulled so the field builder is the only source.
            this.firstFieldBuilder = new SingleFieldBuilder<>(this.firstValue, getParentForChildren(), isClean());
            this.firstValue = null;
        }
        return this.firstFieldBuilder;
    }

    @Override
    public boolean hasName() {
        return (this.flags & 2) == 2;
    }

    @Override
    public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            // Decodes UTF-8 once and caches the String in place of the bytes.
            String s = ((ByteString) ref).toStringUtf8();
            this.name = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString, so repeated serialization reuses it.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Item4Builder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.flags |= 2;
        this.name = value;
        onChanged();
        return this;
    }

    public Item4Builder clearName() {
        this.flags &= -3;
        // Resets to the default instance's name rather than to a literal.
        this.name = Item4.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes unchecked; getName decodes them later as UTF-8.
     */
    public Item4Builder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.flags |= 2;
        this.name = value;
        onChanged();
        return this;
    }

    @Override
    public boolean hasSecond() {
        return (this.flags & 4) == 4;
    }

    @Override
    public Detail2 getSecond() {
        if (this.secondFieldBuilder == null) {
            return this.secondValue;
        }
        return this.secondFieldBuilder.getMessage();
    }

    public Item4Builder setSecond(Detail2 value) {
        if (this.secondFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.secondValue = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.secondFieldBuilder.setMessage(value);
            }
        } else {
            this.secondFieldBuilder.setMessage(value);
        }
        this.flags |= 4;
        return this;
    }

    public Item4Builder setSecondBuilder(DetailBuilder2 builderForValue) {
        if (this.secondFieldBuilder == null) {
            this.secondValue = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.secondFieldBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.secondFieldBuilder.setMessage(builderForValue.build());
        }
        this.flags |= 4;
        return this;
    }

    public Item4Builder mergeSecond(Detail2 value) {
        int i = DynamicRulesManager_Factory.flowFlag;
        if (this.secondFieldBuilder == null) {
            // Same rule as mergeFirst: an unset or default current value is replaced, otherwise
            // the two are merged field by field.
            if ((this.flags & 4) != 4 || this.secondValue == Detail2.getDefaultInstance()) {
                this.secondValue = value;
            } else {
                this.secondValue = Detail2.newBuilder(this.secondValue).mergeFrom(value).buildPartial();
                if (i != 0) {
                    this.secondValue = value;
                }
            }
            onChanged();
            if (i != 0) {
                this.secondFieldBuilder.mergeFrom(value);
            }
        } else {
            this.secondFieldBuilder.mergeFrom(value);
        }
        this.flags |= 4;
        return this;
    }

    public Item4Builder clearSecond() {
        if (this.secondFieldBuilder == null) {
            this.secondValue = Detail2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.secondFieldBuilder.clear();
            }
        } else {
            this.secondFieldBuilder.clear();
        }
        this.flags &= -5;
        return this;
    }

    public DetailBuilder2 getSecondBuilder() {
        // As with getFirstBuilder, presence is set and storage moves to the field builder for
        // good.
        this.flags |= 4;
        onChanged();
        return getSecondFieldBuilder().getBuilder();
    }

    @Override
    public DetailOrBuilder2 getSecondOrBuilder() {
        if (this.secondFieldBuilder != null) {
            return this.secondFieldBuilder.getMessageOrBuilder();
        }
        return this.secondValue;
    }

    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getSecondFieldBuilder() {
        if (this.secondFieldBuilder == null) {
            // Seeds the field builder from secondValue, then nulls it so only the field builder
            // holds the value.
            this.secondFieldBuilder = new SingleFieldBuilder<>(this.secondValue, getParentForChildren(), isClean());
            this.secondValue = null;
        }
        return this.secondFieldBuilder;
    }

    /**
     * Package-level entry point for a builder with no parent.
     */
    static Item4Builder createBuilder() {
        return create();
    }

    Item4Builder(Object x0, BuilderConstructorMarker x1) {
        // Delegates to the constructor that takes a parent; the marker argument only selects this
        // overload.
        this(x0);
    }
}
