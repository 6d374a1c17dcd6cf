/*
 * Builds RuleSchedule messages that hold one string field, value, with a presence bit in bitField.
 * The value is stored either as a String or as a ByteString and converted on demand: getValue
 * decodes bytes and caches the String, getValueBytes encodes and caches the ByteString, so
 * repeated reads in one form convert only once. buildPartial passes the stored form to the message
 * unconverted, together with the presence bit, and both mergeFrom overloads route a RuleSchedule
 * through mergeTagValue.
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

public final class TagValueBuilder
        extends GeneratedMessage.Builder<TagValueBuilder>
        implements StringValueOrBuilder {

    /**
     * Bit 0x1 means value was set explicitly, even to an empty string.
     */
    private int bitField;
    /**
     * Holds either a String or a ByteString, whichever was last set or read; starts as the empty
     * String.
     */
    private Object value = "";

    public static final Descriptors.Descriptor
        getDescriptor() {
        return ProtoFileDescriptors.getDescriptor4();
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
        // The accessors are bound to RuleSchedule, the message type this builder produces.
        return ProtoFileDescriptors.getFieldAccessorTable4().ensureFieldAccessorsInitialized(
                RuleSchedule.class, TagValueBuilder.class);
    }

    private TagValueBuilder() {
        maybeForceBuilderInitialization();
    }

    private TagValueBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    // No nested message fields, so there is no field builder to create.
    private void maybeForceBuilderInitialization() {
        if (RuleSchedule.forceFieldBuilders()) {
        }
    }
    private static TagValueBuilder create() {
        return new TagValueBuilder();
    }

    /**
     * Restores the empty String and clears the presence bit, so a later build reports value unset.
     */
    public TagValueBuilder clear() {
        super.clear();
        value = "";
        bitField = (bitField & ~0x00000001);
        return this;
    }

    public TagValueBuilder clone() {
        return create().mergeTagValue(buildPartial());
    }

    public Descriptors.Descriptor
         getDescriptorForType() {
        return ProtoFileDescriptors.getDescriptor4();
    }

    public RuleSchedule getDefaultInstanceForType() {
        return RuleSchedule.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws the standard uninitialized-message exception when
     * result.isInitialized() is false.
     */
    public RuleSchedule build() {
        RuleSchedule result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public RuleSchedule buildPartial() {
        RuleSchedule result = new RuleSchedule(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Only the presence bit is carried over: bitField 0x1 gives the message 0x1, and bitField
        // 0 gives 0.
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }

        // The stored object is handed over as is, String or ByteString, without conversion.
        RuleSchedule.setValue(result, value);
        RuleSchedule.setBitField(result, to_bitField);

        onBuilt();
        return result;
    }

    public TagValueBuilder mergeFrom(Message other) {
        if (other instanceof RuleSchedule) {
            return mergeTagValue((RuleSchedule)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * The default instance returns at once. When other has a value, its raw stored form from
     * RuleSchedule.rawValueOf is copied without conversion and marked present; an unset value in
     * other leaves this builder's value alone.
     */
    public TagValueBuilder mergeTagValue(RuleSchedule other) {
        if (other == RuleSchedule.getDefaultInstance()) return this;
        if (other.hasValue()) {
            bitField |= 0x00000001;
            value = RuleSchedule.rawValueOf(other);
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public TagValueBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RuleSchedule parsedMessage = null;
        try {
            parsedMessage = (RuleSchedule) RuleSchedule.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleSchedule) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeTagValue(parsedMessage);
            }
        }
        return this;
    }
    
    public boolean hasValue() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    /**
     * Example: after setValueBytes with the UTF-8 bytes of "ab", the first call decodes to "ab"
     * and replaces the stored ByteString, so later calls return that String directly and
     * getValueBytes must encode again.
     */
    public String getValue() {
        Object ref = value;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref)
                    .toStringUtf8();
            value = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    /**
     * The reverse of getValue: a stored String is encoded as UTF-8 once and the ByteString kept in
     * its place.
     */
    public ByteString getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            value = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Null is rejected; an empty string is accepted and still sets the presence bit, unlike
     * clearValue.
     */
    public TagValueBuilder setValue(
            String value) {
        if (value == null) {
    throw new NullPointerException();
}
bitField |= 0x00000001;
this.value = value;
        onChanged();
        return this;
    }

    /**
     * Takes the default from the RuleSchedule default instance and clears the presence bit.
     */
    public TagValueBuilder clearValue() {
        bitField = (bitField & ~0x00000001);
        value = RuleSchedule.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given, with no UTF-8 check here; decoding happens only when getValue is
     * called.
     */
    public TagValueBuilder setValueBytes(
            ByteString value) {
        if (value == null) {
    throw new NullPointerException();
}
bitField |= 0x00000001;
this.value = value;
        onChanged();
        return this;
    }


    /**
     * Package entry point to the private no-argument constructor.
     */
    static TagValueBuilder createBuilder() {
        return create();
    }

    // Package-level access to the private parent constructor; the marker argument is not used.
    TagValueBuilder(Object parent, ProtoAccessMarker marker) {
        this(parent);
    }

}
