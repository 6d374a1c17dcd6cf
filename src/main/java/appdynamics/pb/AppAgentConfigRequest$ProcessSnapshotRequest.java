/*
 * Immutable protocol buffer message with four numeric fields: id, nodeId, captureTimeInSeconds and
 * timestamp. A message is created either from a builder, whose unknown fields it keeps, or by the
 * stream-reading constructor that PARSER and every parseFrom overload reach. Each field has a
 * presence bit in bitField0_. The has methods, writeTo and getSerializedSize all test that same
 * bit, so a field set to zero is still written and an unset field is skipped. The static _access
 * methods let other package classes write the fields and the presence mask directly.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by AppAgentConfigRequest$ProcessSnapshotRequest$Builder. Its fields, in the order the builder hands them over, carry tags id 1, nodeId 2, captureTimeInSeconds 3, timestamp 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentConfigRequest$ProcessSnapshotRequest extends GeneratedMessage implements AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it
     * with no presence bits set.
     */
    private static final AppAgentConfigRequest$ProcessSnapshotRequest defaultInstance;
    /**
     * Holds the fields read from input that this message does not know, so that writeTo and
     * getSerializedSize can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parsing entry point; each call constructs a new message directly from the input stream.
     */
    public static Parser<AppAgentConfigRequest$ProcessSnapshotRequest> PARSER = new AbstractParser<AppAgentConfigRequest$ProcessSnapshotRequest>() {
        public AppAgentConfigRequest$ProcessSnapshotRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentConfigRequest$ProcessSnapshotRequest(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 is id, 0x2 nodeId, 0x4 captureTimeInSeconds and 0x8 timestamp. A bit is
     * set only when its field is read from the wire or when _access$16102 supplies it.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int NODEID_FIELD_NUMBER = 2;
    private long nodeId_;
    public static final int CAPTURETIMEINSECONDS_FIELD_NUMBER = 3;
    private int captureTimeInSeconds_;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize first runs; later calls reuse the stored value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The superclass takes state from the builder, and this message keeps the builder's unknown
     * fields.
     */
    private AppAgentConfigRequest$ProcessSnapshotRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Delegates to the private builder constructor; the marker argument is ignored and only widens
     * access to the package.
     */
    AppAgentConfigRequest$ProcessSnapshotRequest(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    /**
     * Called only for the default instance. It leaves unknown fields empty and the numeric fields
     * at Java defaults until initFields runs.
     */
    private AppAgentConfigRequest$ProcessSnapshotRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group tag. A
     * tag is the field number shifted left three bits plus the wire type, so 8, 16, 24 and 32 are
     * fields 1 to 4 encoded as varints. Any other tag goes to unknownFields. If a tag repeats, the
     * later value overwrites the earlier one.
     */
    private AppAgentConfigRequest$ProcessSnapshotRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from zero values so that fields absent from the input read as 0.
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
                    case 8:
                        bitField0_ |= 0x1;
                        id_ = input.readInt64();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        nodeId_ = input.readInt64();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        captureTimeInSeconds_ = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        timestamp_ = input.readInt64();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped as InvalidProtocolBufferException, keeping the
            // original message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partly parsed message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentConfigRequest$ProcessSnapshotRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest$ProcessSnapshotRequest$Builder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table comes from AppAgentConfigRequest._access$15100() and is bound, on
        // first use, to this class and its builder.
        return AppAgentConfigRequest._access$15100().ensureFieldAccessorsInitialized(AppAgentConfigRequest$ProcessSnapshotRequest.class, AppAgentConfigRequest$ProcessSnapshotRequest$Builder.class);
    }

    public Parser<AppAgentConfigRequest$ProcessSnapshotRequest> getParserForType() {
        return PARSER;
    }

    /**
     * True only when field 1 was read or supplied; otherwise getId returns the 0 set by
     * initFields.
     */
    public boolean hasId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getId() {
        return id_;
    }

    public boolean hasNodeId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getNodeId() {
        return nodeId_;
    }

    public boolean hasCaptureTimeInSeconds() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getCaptureTimeInSeconds() {
        return captureTimeInSeconds_;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Sets all four fields to 0 and leaves the presence bits untouched.
     */
    private void initFields() {
        id_ = 0L;
        nodeId_ = 0L;
        captureTimeInSeconds_ = 0;
        timestamp_ = 0L;
    }

    /**
     * No field is required, so the result is always true; it is still memoized.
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
     * Calls getSerializedSize first so the size is cached. It then writes each field whose bit is
     * set, in tag order, followed by the unknown fields. For example, with only id = 5 set, the
     * output is the bytes 0x08 0x05.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, id_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, nodeId_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, captureTimeInSeconds_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, timestamp_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the tag byte plus the varint length of each present field. For example, id = 300 costs
     * 1 + 2 = 3 bytes, and a negative value in any of the four fields costs 1 + 10 bytes, because
     * int32 negatives are sign-extended too. The total is cached in memoizedSerializedSize.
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
            size += CodedOutputStream.computeInt64Size(2, nodeId_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, captureTimeInSeconds_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, timestamp_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the replacement object from the superclass, not to these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload goes through PARSER and throws InvalidProtocolBufferException on
     * malformed input. Because isInitialized is always true, well-formed input is never rejected
     * for missing fields.
     */
    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static AppAgentConfigRequest$ProcessSnapshotRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$ProcessSnapshotRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from
     * AppAgentConfigRequest$ProcessSnapshotRequest$Builder._access$15300().
     */
    public static AppAgentConfigRequest$ProcessSnapshotRequest$Builder newBuilder() {
        return AppAgentConfigRequest$ProcessSnapshotRequest$Builder._access$15300();
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's present fields into a new builder.
     */
    public static AppAgentConfigRequest$ProcessSnapshotRequest$Builder newBuilder(AppAgentConfigRequest$ProcessSnapshotRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent, so that edits made through it are reported to the
     * enclosing builder.
     */
    protected AppAgentConfigRequest$ProcessSnapshotRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentConfigRequest$ProcessSnapshotRequest$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to other package classes.
     */
    static boolean _access$15500() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes id_ on the given message and returns the value; its presence bit is set separately
     * through _access$16102.
     */
    static long _access$15702(AppAgentConfigRequest$ProcessSnapshotRequest message, long value) {
        message.id_ = value;
        return value;
    }

    static long _access$15802(AppAgentConfigRequest$ProcessSnapshotRequest message, long value) {
        message.nodeId_ = value;
        return value;
    }

    static int _access$15902(AppAgentConfigRequest$ProcessSnapshotRequest message, int value) {
        message.captureTimeInSeconds_ = value;
        return value;
    }

    static long _access$16002(AppAgentConfigRequest$ProcessSnapshotRequest message, long value) {
        message.timestamp_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask instead of OR-ing into it, so the value passed must include
     * every bit that should stay set.
     */
    static int _access$16102(AppAgentConfigRequest$ProcessSnapshotRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Built with the noInit constructor and then zeroed, so every has method on it returns
        // false.
        defaultInstance = new AppAgentConfigRequest$ProcessSnapshotRequest(true);
        defaultInstance.initFields();
    }
}
