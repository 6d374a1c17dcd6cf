/*
 * An immutable message with an int64 id as field 1 and an embedded InformationPoint as field 2.
 * Bits in bitField0_ record which of the two was set. It is made either by parsing through PARSER
 * or by a builder, which writes the fields through the static setters at the end of the class.
 * writeTo and getSerializedSize emit only fields whose bit is set, then any unknown fields. Every
 * parseFrom and parseDelimitedFrom overload delegates to PARSER.
 */
package appdynamics.pb;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by AppAgentConfigRequest$InformationPointDefinition$Builder. Its fields, in the order the builder hands them over, carry tags id 1, infoPoint 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentConfigRequest$InformationPointDefinition extends GeneratedMessage implements AppAgentConfigRequest$InformationPointDefinitionOrBuilder {
    private static final AppAgentConfigRequest$InformationPointDefinition defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse creates a new message through the private stream constructor.
     */
    public static Parser<AppAgentConfigRequest$InformationPointDefinition> PARSER = new AbstractParser<AppAgentConfigRequest$InformationPointDefinition>() {
        public AppAgentConfigRequest$InformationPointDefinition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentConfigRequest$InformationPointDefinition(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks id as set and bit 0x2 marks infoPoint; the parser sets them, and the builder
     * sets them through _access$7302.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when unset, so only hasId tells an explicit 0 from an absent id.
     */
    private long id_;
    public static final int INFOPOINT_FIELD_NUMBER = 2;
    /**
     * initFields puts the default InformationPoint here, so the field is not null once
     * construction has run.
     */
    private Instrumentation$InformationPoint infoPoint_;
    /**
     * -1 means not computed; only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private AppAgentConfigRequest$InformationPointDefinition(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    AppAgentConfigRequest$InformationPointDefinition(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    /**
     * The flag is unused; the static block calls initFields on the instance made here.
     */
    private AppAgentConfigRequest$InformationPointDefinition(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$InformationPointDefinition getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$InformationPointDefinition getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private AppAgentConfigRequest$InformationPointDefinition(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, so a field missing from the stream reads as 0 or as the default
        // InformationPoint.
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
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                    case 8:
                        bitField0_ |= 0x1;
                        id_ = input.readInt64();
                        break;
                    // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18. A
                    // second copy of field 2 is merged into the first. Fields set in the later
                    // copy win and the rest are kept.
                    case 18: {
                        Instrumentation$InformationPoint existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = infoPoint_;
                        }
                        infoPoint_ = input.readMessage(Instrumentation$InformationPoint.PARSER, extensionRegistry);
                        if (existing != null) {
                            infoPoint_ = Instrumentation$InformationPoint.newBuilder(existing).mergeFrom(infoPoint_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Any other tag is stored as an unknown field and later written back by
                    // writeTo; an end-group tag stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Set in finally so a message attached to a parse exception still carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentConfigRequest$InformationPointDefinition(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Taken from the builder's static getDescriptor, so message and builder report the same
     * descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest$InformationPointDefinition$Builder.getDescriptor();
    }

    /**
     * Binds AppAgentConfigRequest's accessor table for this type to the message and builder
     * classes on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$6500().ensureFieldAccessorsInitialized(AppAgentConfigRequest$InformationPointDefinition.class, AppAgentConfigRequest$InformationPointDefinition$Builder.class);
    }

    public Parser<AppAgentConfigRequest$InformationPointDefinition> getParserForType() {
        return PARSER;
    }

    public boolean hasId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getId() {
        return id_;
    }

    public boolean hasInfoPoint() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns the default InformationPoint when unset, so callers get an empty message rather than
     * null and should check hasInfoPoint.
     */
    public Instrumentation$InformationPoint getInfoPoint() {
        return infoPoint_;
    }

    /**
     * The message itself serves as the read view, so this returns the same object as getInfoPoint.
     */
    public Instrumentation$InformationPointOrBuilder getInfoPointOrBuilder() {
        return infoPoint_;
    }

    /**
     * Called from the stream constructor and the static block before any field is read.
     */
    private void initFields() {
        id_ = 0L;
        infoPoint_ = Instrumentation$InformationPoint.getDefaultInstance();
    }

    /**
     * No field is required, so the first call stores 1 and later calls return it.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sizing first caches this message's size and infoPoint_'s size, which writeMessage needs for
     * the length prefix. Fields go out as id, then infoPoint, then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, id_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, infoPoint_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Counts only fields whose bit is set. With id 5 and nothing else, the size is one tag byte
     * plus one varint byte, 2 in all. A negative id takes a ten-byte varint, giving 11. The value
     * is cached on the first call, so the fields must be final by then.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, infoPoint_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes; the same holds for the byte-array
     * overloads below.
     */
    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message; I/O failures surface as IOException.
     */
    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream; it returns
     * null when the stream is already at its end.
     */
    public static AppAgentConfigRequest$InformationPointDefinition parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinition$Builder newBuilder() {
        // Delegates to the builder's static factory, which returns an empty builder.
        return AppAgentConfigRequest$InformationPointDefinition$Builder._access$6700();
    }

    public AppAgentConfigRequest$InformationPointDefinition$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AppAgentConfigRequest$InformationPointDefinition$Builder newBuilder(AppAgentConfigRequest$InformationPointDefinition prototype) {
        // Copies the prototype's set fields and unknown fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentConfigRequest$InformationPointDefinition$Builder toBuilder() {
        return newBuilder(this);
    }

    protected AppAgentConfigRequest$InformationPointDefinition$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used when this message is edited inside a parent's builder; the null marker is ignored.
        return new AppAgentConfigRequest$InformationPointDefinition$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    /**
     * Hands the builder the base class's alwaysUseFieldBuilders flag.
     */
    static boolean _access$6900() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes id_ directly and returns the value; the presence bit is set separately through
     * _access$7302.
     */
    static long _access$7102(AppAgentConfigRequest$InformationPointDefinition message, long value) {
        message.id_ = value;
        return value;
    }

    /**
     * Writes infoPoint_ directly and returns the value; presence again comes from the mask setter.
     */
    static Instrumentation$InformationPoint _access$7202(AppAgentConfigRequest$InformationPointDefinition message, Instrumentation$InformationPoint value) {
        message.infoPoint_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask. A value of 3 marks both fields set, and 1 marks only id.
     */
    static int _access$7302(AppAgentConfigRequest$InformationPointDefinition message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // bitField0_ stays 0, so the default instance reports neither field as set and serializes
        // to 0 bytes.
        defaultInstance = new AppAgentConfigRequest$InformationPointDefinition(true);
        defaultInstance.initFields();
    }
}
