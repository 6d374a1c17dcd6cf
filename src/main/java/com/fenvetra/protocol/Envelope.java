/*
 * Holds an immutable message with four optional fields and converts it to and from the protobuf
 * wire format. The fields are a nested Snapshot, a boolean, a byte payload and a 32-bit integer.
 * Parsing flows from the parseFrom overloads through PARSER into the stream constructor, which
 * sets one presence bit in bitField0_ for each field it sees. writeTo and getSerializedSize emit
 * only the fields whose bit is set. Each field is reachable through the hasField/getField
 * accessors and through accessors named after the field, and both read the same state.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by EnvelopeBuilder. Its fields, in the order the builder hands them over, carry tags snapshot 1, enabled 2, payload 3, priority 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Envelope extends GeneratedMessage implements EnvelopeOrBuilder {
    /**
     * Shared empty message, built in the static block at the end of the class.
     */
    private static final Envelope defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom overload; parsePartialFrom only runs the stream constructor.
     */
    public static Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
        public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Envelope(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 snapshot, 0x2 enabled, 0x4 payload, 0x8 priority.
     */
    private int bitField0_;
    public static final int SNAPSHOT_FIELD_NUMBER = 1;
    private Snapshot snapshot;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    private ByteString payload;
    public static final int PRIORITY_FIELD_NUMBER = 4;
    private int priority;
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed. It is never reset, so fields
     * must not change after it is filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only unknownFields is copied here, and the other fields keep their Java
     * defaults until assigned.
     */
    private Envelope(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Envelope(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance; the static block calls initFields right after it.
     */
    private Envelope(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Envelope getDefaultInstance() {
        return defaultInstance;
    }

    public Envelope getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. Each tag is the field number
     * times 8 plus the wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 26 is
     * field 3 length-delimited and 32 is field 4 varint.
     */
    private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // When a second Snapshot arrives, it is merged onto the first instead of
                    // replacing it. For example, a first Snapshot with only field A and a second
                    // with only field B give one Snapshot holding both; for a field present in
                    // both, the later value wins.
                    case 10: {
                        Snapshot existing = null;
                        // Only a snapshot read earlier in this parse counts. The default from
                        // initFields has its bit clear, so it is simply replaced.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = snapshot;
                        }
                        snapshot = input.readMessage(Snapshot.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial skips the initialization check, so the merged snapshot
                            // is kept even if it is incomplete.
                            snapshot = Snapshot.newBuilder(existing).mergeFrom(snapshot).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        bitField0_ |= 0x2;
                        enabled = input.readBool();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        // A repeated tag 26 replaces the earlier payload; byte fields are not
                        // joined together.
                        payload = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        priority = input.readInt32();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that every parse failure reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit so the final field is always assigned, including on the rethrow
            // paths above.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EnvelopeBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.envelopeFieldAccessors().ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
    }

    public Parser<Envelope> getParserForType() {
        return PARSER;
    }

    /**
     * Same bit test as hasSnapshot.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Snapshot getField1() {
        return snapshot;
    }

    /**
     * Returns the stored Snapshot typed as SnapshotOrBuilder.
     */
    public SnapshotOrBuilder getField2() {
        return snapshot;
    }

    /**
     * Presence of the boolean field (bit 0x2), which hasEnabled also reports.
     */
    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean hasField4() {
        return enabled;
    }

    /**
     * Presence of the payload (bit 0x4); getField5 returns the same ByteString as getPayload.
     */
    public boolean hasField5() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public ByteString getField5() {
        return payload;
    }

    /**
     * Presence of the integer field (bit 0x8); getField6 returns the same value as getPriority.
     */
    public boolean hasField6() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getField6() {
        return priority;
    }

    public boolean hasSnapshot() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After a parse, or on the default instance, an unset snapshot reads as Snapshot's default
     * instance rather than null.
     */
    public Snapshot getSnapshot() {
        return snapshot;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Reads as ByteString.EMPTY when unset on a parsed or default message.
     */
    public ByteString getPayload() {
        return payload;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Values the getters return for unset fields. They are also the starting state for the parse
     * loop, which needs a non-null snapshot to merge onto.
     */
    private void initFields() {
        snapshot = Snapshot.getDefaultInstance();
        enabled = false;
        payload = ByteString.EMPTY;
        priority = 0;
    }

    /**
     * No field is required, so this always returns true; the byte only caches that result.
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
     * Writes fields in tag order 1 to 4, each guarded by its presence bit. A field set to its
     * default value (false, 0 or empty) is still written if its bit is on.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, snapshot);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, payload);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, priority);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only enabled true and priority 1 set, computeBoolSize(2, true) gives 2 and
     * computeInt32Size(4, 1) gives 2, so the total is 4. That total is cached in
     * memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, snapshot);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, payload);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            // A negative priority takes 10 bytes for its value because int32 is sign-extended on
            // the wire, so computeInt32Size(4, -1) is 11.
            size += CodedOutputStream.computeInt32Size(4, priority);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Envelope parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Envelope parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Envelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.newInstance();
    }

    public EnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder; toBuilder does this for the current
     * message.
     */
    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EnvelopeBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Child builder for nested editing; the null cast only selects the constructor overload.
     */
    protected EnvelopeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EnvelopeBuilder(parent, (BuilderAccess) null);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These writers leave bitField0_ alone, so presence comes only from assignBitField and the two
     * must be used together. Like the other writes, they must come before getSerializedSize caches
     * a size.
     */
    static Snapshot assignSnapshot(Envelope message, Snapshot value) {
        message.snapshot = value;
        return value;
    }

    static boolean assignEnabled(Envelope message, boolean value) {
        message.enabled = value;
        return value;
    }

    static ByteString assignPayload(Envelope message, ByteString value) {
        message.payload = value;
        return value;
    }

    static int assignPriority(Envelope message, int value) {
        message.priority = value;
        return value;
    }

    /**
     * Replaces the whole presence word. For example, to mark snapshot and priority present the
     * value is 0x1 | 0x8 = 0x9.
     */
    static int assignBitField(Envelope message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Runs after the static fields above are set up. initFields then points snapshot at
        // Snapshot.getDefaultInstance().
        defaultInstance = new Envelope(true);
        defaultInstance.initFields();
    }

    // the fields under the names EnvelopeOrBuilder also gives them
    public SnapshotOrBuilder getSnapshotOrBuilder() {
        // Returns the same object as getSnapshot and getField1.
        return getField2();
    }

    // the name ConfigPayload's parse loop uses for toBuilder()
    EnvelopeBuilder toEnvelopeBuilder() {
        return toBuilder();
    }
}
