/*
 * Immutable protobuf message with two optional fields: a 64-bit backend id (field 1) and a nested
 * UnRegisteredBackendIdentifier (field 2). Instances come from the wire-parsing constructor,
 * reached through PARSER and the static parseFrom overloads, or from its builder, which writes
 * private fields through the static _access setters. Each field's presence is a bit in bitField0_
 * (0x1 for the id, 0x2 for the nested message), and getSerializedSize and writeTo emit only fields
 * whose bit is set, followed by any unknown fields kept from parsing. The serialized size and the
 * initialization check are cached because the message does not change after construction.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppAgentConfigRequest$ResolvedBackendInfo extends
        GeneratedMessage implements AppAgentConfigRequest$ResolvedBackendInfoOrBuilder {
    // Use ResolvedBackendInfo.newBuilder() to construct.
    private AppAgentConfigRequest$ResolvedBackendInfo(
            GeneratedMessage.Builder<?> builder) {
        // Keeps the unknown fields gathered by the builder so that writeTo emits them again.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private AppAgentConfigRequest$ResolvedBackendInfo(boolean noInit) {
        // Only the static initializer uses this; initFields then gives the fields defaults while
        // bitField0_ stays zero, so neither has method reports true on the default instance.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final AppAgentConfigRequest$ResolvedBackendInfo defaultInstance;
    public static AppAgentConfigRequest$ResolvedBackendInfo getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$ResolvedBackendInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Fields with tags this class does not recognize, kept from parsing or from the builder so
     * that re-serializing does not drop them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private AppAgentConfigRequest$ResolvedBackendInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so a field absent from the input reads as 0 or as the nested
        // default instance rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type; readTag
                // returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields go into unknownFields; a false return means an
                        // end-group tag was met, which also stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type 0: (1 << 3) | 0 = 8.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        backendId_ = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2 with length-delimited wire type 2: (2 << 3) | 2 = 18.
                    case 18: {
                        BackendIdentity$UnRegisteredBackendIdentifier$Builder subBuilder = null;
                        // If field 2 already appeared earlier in the same input, the new
                        // occurrence is merged into the earlier value instead of replacing it, as
                        // protobuf requires for a singular message field seen twice.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = nodeResolutionInfo_.toBuilder();
                        }
                        nodeResolutionInfo_ = input.readMessage(BackendIdentity$UnRegisteredBackendIdentifier.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nodeResolutionInfo_);
                            nodeResolutionInfo_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so callers can recover what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields read so far are stored even
            // in the partial message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentConfigRequest._access$9600();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The reflective field accessors used by the GeneratedMessage base class are bound to this
        // message and its builder class before the table is returned.
        return AppAgentConfigRequest._access$9700()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$ResolvedBackendInfo.class, AppAgentConfigRequest$ResolvedBackendInfo$Builder.class);
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom overload below, and the
     * one getParserForType returns.
     */
    public static Parser<AppAgentConfigRequest$ResolvedBackendInfo> PARSER =
            new AppAgentConfigRequest$ResolvedBackendInfo$1();

    @Override
    public Parser<AppAgentConfigRequest$ResolvedBackendInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 is set when backendId was given, 0x2 when nodeResolutionInfo was given;
     * getters return the stored value whether or not the bit is set.
     */
    private int bitField0_;
    // optional int64 backendId = 1;
    public static final int BACKENDID_FIELD_NUMBER = 1;
    private long backendId_;
    /**
     * <code>optional int64 backendId = 1;</code>
     */
    public boolean hasBackendId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 backendId = 1;</code>
     */
    public long getBackendId() {
        // Returns 0 when the field is absent on a parsed or default message, so use hasBackendId
        // to tell absence from an explicit 0.
        return backendId_;
    }

    // optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;
    public static final int NODERESOLUTIONINFO_FIELD_NUMBER = 2;
    private BackendIdentity$UnRegisteredBackendIdentifier nodeResolutionInfo_;
    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    public boolean hasNodeResolutionInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    public BackendIdentity$UnRegisteredBackendIdentifier getNodeResolutionInfo() {
        // On parsed and default messages an absent field yields the nested type's default instance
        // set by initFields; check hasNodeResolutionInfo to tell it apart.
        return nodeResolutionInfo_;
    }
    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getNodeResolutionInfoOrBuilder() {
        // Returns the same stored object as getNodeResolutionInfo, since an immutable message has
        // no separate builder view.
        return nodeResolutionInfo_;
    }

    private void initFields() {
        backendId_ = 0L;
        nodeResolutionInfo_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means true; this message has no required fields, so the
     * check only ever stores and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, backendId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, nodeResolutionInfo_);
        }
        // Unknown fields are written last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Caching holds because the message's fields do not change after construction.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: backendId = 1 costs one tag byte plus one varint byte, 2 bytes in all; any
            // negative value is encoded as a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream
                    .computeInt64Size(1, backendId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStream
                    .computeMessageSize(2, nodeResolutionInfo_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than this
        // class's fields.
        return super.writeReplace();
    }

    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The overloads differ only in input source and whether an extension registry is passed;
        // each delegates to PARSER.
        return PARSER.parseFrom(data);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited variants first read a varint length prefix and then parse exactly that many
        // bytes, so several messages can be read in sequence from one stream.
        return PARSER.parseDelimitedFrom(input);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$ResolvedBackendInfo$Builder newBuilder() {
        return AppAgentConfigRequest$ResolvedBackendInfo$Builder._access$9900();
    }
    public AppAgentConfigRequest$ResolvedBackendInfo$Builder newBuilderForType() {
        return newBuilder();
    }
    public static AppAgentConfigRequest$ResolvedBackendInfo$Builder newBuilder(AppAgentConfigRequest$ResolvedBackendInfo prototype) {
        // A fresh builder merged with prototype; toBuilder uses this to give an editable copy of
        // the current message.
        return newBuilder().mergeFrom(prototype);
    }
    public AppAgentConfigRequest$ResolvedBackendInfo$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected AppAgentConfigRequest$ResolvedBackendInfo$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is attached to parent, so edits inside this nested builder are reported to
        // the enclosing builder.
        AppAgentConfigRequest$ResolvedBackendInfo$Builder builder = new AppAgentConfigRequest$ResolvedBackendInfo$Builder(parent, null);
        return builder;
    }

    // Accessors used by the parser and builder classes.
    AppAgentConfigRequest$ResolvedBackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            AppAgentConfigRequest$1 unused) throws InvalidProtocolBufferException {
        // Package-level entry that only forwards to the private parsing constructor; the last
        // argument is ignored.
        this(input, extensionRegistry);
    }

    static boolean _access$10100() {
        // Exposes the base class's alwaysUseFieldBuilders flag to other classes in the package.
        return alwaysUseFieldBuilders;
    }

    AppAgentConfigRequest$ResolvedBackendInfo(GeneratedMessage.Builder builder, AppAgentConfigRequest$1 unused) {
        // Forwards to the private builder constructor; the second argument is ignored.
        this(builder);
    }

    static long _access$10302(AppAgentConfigRequest$ResolvedBackendInfo info, long backendId_) {
        // Each of these setters writes a private field directly and returns the value written;
        // presence bits are set separately through _access$10502.
        info.backendId_ = backendId_;
        return backendId_;
    }

    static BackendIdentity$UnRegisteredBackendIdentifier _access$10402(AppAgentConfigRequest$ResolvedBackendInfo info,
            BackendIdentity$UnRegisteredBackendIdentifier nodeResolutionInfo_) {
        info.nodeResolutionInfo_ = nodeResolutionInfo_;
        return nodeResolutionInfo_;
    }

    static int _access$10502(AppAgentConfigRequest$ResolvedBackendInfo info, int bitField0_) {
        info.bitField0_ = bitField0_;
        return bitField0_;
    }

    static {
        // Built once when the class loads; getDefaultInstance and getDefaultInstanceForType both
        // return this same object.
        defaultInstance = new AppAgentConfigRequest$ResolvedBackendInfo(true);
        defaultInstance.initFields();
    }
}
