/*
 * Holds an immutable protobuf message with two optional fields: a nested HeaderInfo under field 1
 * and a long timestamp under field 2, each with its own presence bit in bitField0_. Instances come
 * from three places: the shared default instance made in the static block, the builder
 * constructors whose fields are then filled through the static setValue, setTimestamp and
 * setBitField bridges, and the streaming constructor behind PARSER. writeTo and getSerializedSize
 * emit only the fields whose presence bit is set, then any unknown fields kept from parsing. The
 * size is computed once and cached.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by StampedValueBuilder. Its fields, in the order the builder hands them over, carry tags value 1, timestamp 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ControlSettings extends GeneratedMessage implements ControlSettingsOrBuilder {
    /**
     * Shared all-defaults message. Its bitField0_ stays 0, so hasValue and hasTimestamp are false
     * and it serializes to just its empty unknown-field set.
     */
    private static final ControlSettings defaultInstance;
    /**
     * Holds fields whose tags the parse switch does not handle, so that writeTo emits them again
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each call parses into a fresh message through the streaming constructor; every static
     * parseFrom and parseDelimitedFrom overload goes through here.
     */
    public static Parser<ControlSettings> PARSER = new AbstractParser<ControlSettings>() {
        public ControlSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ControlSettings(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks value present and 0x2 marks timestamp present. Output follows these bits, not
     * the field contents, so a timestamp of 0 with bit 0x2 set is still written.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private HeaderInfo value;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp;
    /**
     * -1 means not yet checked. There are no required fields, so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the stored number without looking
     * at the fields again.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields come from the builder here; value, timestamp and the presence bits
     * are set afterwards through the static bridges.
     */
    private ControlSettings(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Lets other classes in the package reach the private builder constructor; the marker argument
     * is ignored.
     */
    ControlSettings(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance; the static block runs initFields on it afterwards.
     */
    private ControlSettings(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ControlSettings getDefaultInstance() {
        return defaultInstance;
    }

    public ControlSettings getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. Tag 10 is field 1 as a length-delimited message and 16 is field 2 as a
     * varint, since a tag is the field number shifted left three bits ORed with the wire type.
     */
    private ControlSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // When field 1 occurs more than once, the later copy is merged into the
                        // earlier one instead of replacing it. For example, a first copy that sets
                        // one subfield and a second that sets another yield a value holding both.
                        HeaderInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = value;
                        }
                        value = input.readMessage(HeaderInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            value = HeaderInfo.newBuilder(existing).mergeFrom(value).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // A repeated timestamp simply overwrites the earlier one, so the last
                    // occurrence wins.
                    case 16:
                        bitField0_ |= 0x2;
                        timestamp = input.readInt64();
                        break;
                    // Covers every other tag, including fields 1 and 2 sent with an unexpected
                    // wire type; these are kept in unknownFields.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so the caller can see the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped so callers see a single exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so unknown fields read so far are always
            // frozen into the message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ControlSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StampedValueBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table is bound to this class and StampedValueBuilder on first use.
        return ProtoDescriptors2.getStampedValueFieldAccessorTable().ensureFieldAccessorsInitialized(ControlSettings.class, StampedValueBuilder.class);
    }

    public Parser<ControlSettings> getParserForType() {
        return PARSER;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public HeaderInfo getValue() {
        return value;
    }

    public HeaderInfoOrBuilder getValueOrBuilder() {
        return (HeaderInfoOrBuilder) (Object) value;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getTimestamp() {
        return timestamp;
    }

    private void initFields() {
        // An absent value reads as the HeaderInfo default instance rather than null on parsed and
        // default messages.
        value = HeaderInfo.getDefaultInstance();
        timestamp = 0L;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches first; the returned number is not needed here. Fields are then
        // written in field-number order, with unknown fields last.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, timestamp);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: timestamp 1000 present and value absent gives 1 tag byte plus 2 varint bytes, so 3,
     * which is then cached.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(2, timestamp);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ControlSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ControlSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ControlSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ControlSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ControlSettings parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ControlSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ControlSettings parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ControlSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ControlSettings parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ControlSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static StampedValueBuilder newBuilder() {
        // Builders are created only through StampedValueBuilder.newBuilderInternal.
        return StampedValueBuilder.newBuilderInternal();
    }

    public StampedValueBuilder newBuilderForType() {
        return newBuilder();
    }

    public static StampedValueBuilder newBuilder(ControlSettings prototype) {
        // Copies the prototype's set fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    public StampedValueBuilder toBuilder() {
        return newBuilder(this);
    }

    protected StampedValueBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Makes a builder tied to a parent message builder, passing a null marker.
        return new StampedValueBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes the inherited alwaysUseFieldBuilders flag to builder classes in this package.
        return alwaysUseFieldBuilders;
    }

    /**
     * These bridges write a field directly and leave the presence bits alone. After
     * setTimestamp(m, 5) without setBitField(m, 0x2), hasTimestamp is false and writeTo leaves the
     * timestamp out.
     */
    static HeaderInfo setValue(ControlSettings message, HeaderInfo value) {
        message.value = value;
        return value;
    }

    static long setTimestamp(ControlSettings message, long value) {
        message.timestamp = value;
        return value;
    }

    /**
     * Replaces the whole bit word rather than ORing into it, so the caller passes every bit that
     * should end up set, for example 0x3 for both fields.
     */
    static int setBitField(ControlSettings message, int value) {
        message.bitField0_ = value;
        return value;
    }


    /**
     * Same result as newBuilder(prototype).
     */
    public static StampedValueBuilder toBuilder(ControlSettings prototype) {
        return newBuilder(prototype);
    }

    static {
        // Creates the default instance without a builder and gives it default field values.
        defaultInstance = new ControlSettings(true);
        defaultInstance.initFields();
    }
}
