/*
 * Mutable builder that collects Mapping field values and presence bits, then copies them into a
 * new Mapping in buildPartial. Setters mark a field present and call onChanged. Clear methods drop
 * the bit and restore the default. mergeFrom copies only the fields the source reports present,
 * and the stream variant parses through Mapping.PARSER and then merges, so successive merges layer
 * values in call order.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of Mapping. Presence of each singular field is tracked in bitField0_ (0x1 firstFlag, 0x2 secondFlag, 0x4 thirdFlag, 0x8 value).
 */
public final class MappingBuilder extends GeneratedMessage.Builder<MappingBuilder> implements FlagsOrBuilder {
    private int bitField0_;
    private boolean firstFlag_ = false;
    private boolean secondFlag_ = false;
    private boolean thirdFlag_ = false;
    /**
     * Holds a String or a ByteString like Mapping.value_, and getValue and getValueBytes swap the
     * form lazily.
     */
    private Object value_ = "";

    public static final Descriptors.Descriptor getDescriptor() {
        return Mapping.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mapping.getFieldAccessorTable().ensureFieldAccessorsInitialized(Mapping.class, MappingBuilder.class);
    }

    private MappingBuilder() {
    }

    /**
     * Used by Mapping.newBuilderForType(parent). The parent object passes through
     * BuilderParents.of before it reaches the base Builder.
     */
    MappingBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static MappingBuilder create() {
        return new MappingBuilder();
    }

    /**
     * Resets the base builder state and every field to the Mapping defaults, leaving no presence
     * bits.
     */
    public MappingBuilder clear() {
        super.clear();
        firstFlag_ = false;
        secondFlag_ = false;
        thirdFlag_ = false;
        value_ = "";
        bitField0_ = 0;
        return this;
    }

    /**
     * Snapshots with buildPartial and merges into a fresh builder, so only present fields and
     * unknown fields carry over.
     */
    public MappingBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Mapping.getDescriptor();
    }

    public Mapping getDefaultInstanceForType() {
        return Mapping.getDefaultInstance();
    }

    /**
     * Mapping.isInitialized always returns true, so build returns the same result as buildPartial.
     */
    public Mapping build() {
        Mapping result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Values are copied whether or not they are present, and only the presence bits are filtered.
     * An absent field therefore keeps its default in the result. The builder stays usable
     * afterward.
     */
    public Mapping buildPartial() {
        Mapping result = new Mapping(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.firstFlag_ = firstFlag_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.secondFlag_ = secondFlag_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.thirdFlag_ = thirdFlag_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A Mapping goes to the typed merge, and any other message falls back to the reflective base
     * merge.
     */
    public MappingBuilder mergeFrom(Message other) {
        if (other instanceof Mapping) {
            return mergeFrom((Mapping) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public MappingBuilder mergeFrom(Mapping other) {
        // Merging the default instance is a no-op, detected by identity.
        if (other == Mapping.getDefaultInstance()) {
            return this;
        }
        if (other.hasFirstFlag()) {
            setFirstFlag(other.getFirstFlag());
        }
        if (other.hasSecondFlag()) {
            setSecondFlag(other.getSecondFlag());
        }
        if (other.hasThirdFlag()) {
            setThirdFlag(other.getThirdFlag());
        }
        if (other.hasValue()) {
            // Copies value_ in its stored form, String or ByteString, without decoding it.
            bitField0_ |= 0x8;
            value_ = other.value_;
            onChanged();
        }
        // Unknown fields from the source are merged into this builder's set.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails, the fields read before the error are still merged, and then the exception
     * is rethrown.
     */
    public MappingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Mapping parsedMessage = null;
        try {
            parsedMessage = Mapping.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Mapping) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasFirstFlag() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getFirstFlag() {
        return firstFlag_;
    }

    public MappingBuilder setFirstFlag(boolean value) {
        bitField0_ |= 0x1;
        firstFlag_ = value;
        onChanged();
        return this;
    }

    public MappingBuilder clearFirstFlag() {
        bitField0_ &= ~0x1;
        firstFlag_ = false;
        onChanged();
        return this;
    }

    public boolean hasSecondFlag() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getSecondFlag() {
        return secondFlag_;
    }

    public MappingBuilder setSecondFlag(boolean value) {
        bitField0_ |= 0x2;
        secondFlag_ = value;
        onChanged();
        return this;
    }

    public MappingBuilder clearSecondFlag() {
        bitField0_ &= ~0x2;
        secondFlag_ = false;
        onChanged();
        return this;
    }

    public boolean hasThirdFlag() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getThirdFlag() {
        return thirdFlag_;
    }

    public MappingBuilder setThirdFlag(boolean value) {
        bitField0_ |= 0x4;
        thirdFlag_ = value;
        onChanged();
        return this;
    }

    public MappingBuilder clearThirdFlag() {
        bitField0_ &= ~0x4;
        thirdFlag_ = false;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null throws NullPointerException. The empty string is accepted and still marks value
     * present.
     */
    public MappingBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Bytes are stored as given with no UTF-8 check; getValue decodes them later.
     */
    public MappingBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        value_ = value;
        onChanged();
        return this;
    }

    public MappingBuilder clearValue() {
        bitField0_ &= ~0x8;
        // Restores the default instance's value, which is the empty string set by
        // Mapping.initFields.
        value_ = Mapping.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

}
