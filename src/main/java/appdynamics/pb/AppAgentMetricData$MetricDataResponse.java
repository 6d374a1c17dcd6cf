/*
 * Holds one response message with a required int64 timestamp, an optional boolean flag and an
 * optional text message, decoded from or encoded to the protocol buffers wire format. Data enters
 * in one of two ways: through the stream-parsing constructor, which PARSER and the static
 * parseFrom methods reach, or through a builder that fills the private fields with the
 * package-level static setters. It leaves through writeTo and getSerializedSize. One bit word,
 * bitField0_, records which fields are present, and the has-methods, writeTo and getSerializedSize
 * all test the same bits. The serialized size and the initialization check are computed once and
 * cached, so fields are expected not to change after the message is built.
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

import java.io.ObjectStreamException;

public final class AppAgentMetricData$MetricDataResponse extends GeneratedMessage
        implements AppAgentMetricData$MetricDataResponseOrBuilder {
    // Use
    // AppAgentMetricData$MetricDataResponse.newBuilder()
    // to construct.
    private AppAgentMetricData$MetricDataResponse(GeneratedMessage.Builder<?> builder) {
        super((GeneratedMessage.Builder)builder);
        // Carries over the unknown fields collected by the builder, so that writeTo emits them
        // again.
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for the default instance; it skips initFields and starts with an empty
     * unknown-field set.
     */
    private AppAgentMetricData$MetricDataResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final AppAgentMetricData$MetricDataResponse defaultInstance;

    static {
        defaultInstance = new AppAgentMetricData$MetricDataResponse(true);
        // Without initFields, statusMessage_ would stay null, and getStatusMessage would fail when
        // it calls toStringUtf8 on the null reference.
        defaultInstance.initFields();
    }

    /**
     * bitField0_ is zero here, so every has-method returns false and the getters yield 0, false
     * and an empty string.
     */
    public static AppAgentMetricData$MetricDataResponse getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentMetricData$MetricDataResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is the
     * field number shifted left by three, ORed with the wire type: 8 is field 1 as a varint, 16 is
     * field 2 as a varint, and 26 is field 3 length-delimited (3<<3|2). Any other tag goes into
     * the unknown-field set instead of being dropped.
     */
    private AppAgentMetricData$MetricDataResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A field number that repeats in the input simply overwrites the earlier
                        // value, so the last occurrence wins.
                        bitField0_ |= 0x00000001;
                        controllerTimestamp_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        isSuccess_ = input.readBool();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // Kept as raw bytes; the conversion to String is deferred until
                        // getStatusMessage is first called.
                        statusMessage_ = input.readBytes();
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so that callers can inspect what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, keeping only
            // their message text.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentMetricData._access$2700();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder; GeneratedMessage
        // uses them for generic field access.
        return AppAgentMetricData._access$2800()
                .ensureFieldAccessorsInitialized(
                        AppAgentMetricData$MetricDataResponse.class,
                        AppAgentMetricData$MetricDataResponse$Builder.class);
    }

    public static Parser<AppAgentMetricData$MetricDataResponse> PARSER =
            new AppAgentMetricData$MetricDataResponse$1();

    public Parser<AppAgentMetricData$MetricDataResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 for controllerTimestamp, 0x2 for isSuccess and 0x4 for statusMessage.
     * The getters return defaults when a bit is clear, so only the has-methods tell an absent
     * field apart from 0, false or an empty string.
     */
    private int bitField0_;
    // required int64 controllerTimestamp = 1;
    public static final int CONTROLLERTIMESTAMP_FIELD_NUMBER = 1;
    private long controllerTimestamp_;
    /**
     * <code>required int64 controllerTimestamp = 1;</code>
     */
    public boolean hasControllerTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int64 controllerTimestamp = 1;</code>
     */
    public long getControllerTimestamp() {
        return controllerTimestamp_;
    }

    // optional bool isSuccess = 2;
    public static final int ISSUCCESS_FIELD_NUMBER = 2;
    private boolean isSuccess_;
    /**
     * <code>optional bool isSuccess = 2;</code>
     */
    public boolean hasIsSuccess() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool isSuccess = 2;</code>
     */
    public boolean getIsSuccess() {
        return isSuccess_;
    }

    // optional string statusMessage = 3;
    public static final int STATUSMESSAGE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two statusMessage getters swap the cached form on
     * demand.
     */
    private Object statusMessage_;
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    public boolean hasStatusMessage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    public String getStatusMessage() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString byteString = (ByteString) ref;
            String stringValue = byteString.toStringUtf8();
            // The decoded String is cached only for valid UTF-8. Invalid bytes decode with
            // replacement characters, but the field keeps the original bytes, so
            // getStatusMessageBytes and writeTo still emit exactly what was received.
            if (byteString.isValidUtf8()) {
                statusMessage_ = stringValue;
            }
            return stringValue;
        }
    }
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    public ByteString getStatusMessageBytes() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            // Encodes the string once and caches the bytes, so later size and write calls reuse
            // them instead of re-encoding.
            ByteString byteString =
                    ByteString.copyFromUtf8((String) ref);
            statusMessage_ = byteString;
            return byteString;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        controllerTimestamp_ = 0L;
        isSuccess_ = false;
        statusMessage_ = "";
    }
    /**
     * -1 means the check has not run yet, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // controllerTimestamp is the only field whose absence makes the message uninitialized.
        if (!hasControllerTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The returned size is discarded; the call only fills memoizedSerializedSize.
        getSerializedSize();
        // Known fields are written in field-number order, and unknown fields follow them, wherever
        // those fields appeared in the original input.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, controllerTimestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBool(2, isSuccess_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getStatusMessageBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt64Size(1, controllerTimestamp_);
        }
        // For example, isSuccess = true costs one tag byte plus one value byte, 2 in total. A
        // negative controllerTimestamp costs one tag byte plus a ten-byte varint, 11 in total.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBoolSize(2, isSuccess_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getStatusMessageBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement object, which carries the
        // message's encoded bytes rather than its fields.
        return super.writeReplace();
    }

    public static AppAgentMetricData$MetricDataResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse method delegates to PARSER. The delimited variants first read a varint
        // length prefix and parse only that many bytes.
        return PARSER.parseFrom(data);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AppAgentMetricData$MetricDataResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static AppAgentMetricData$MetricDataResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static AppAgentMetricData$MetricDataResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentMetricData$MetricDataResponse$Builder newBuilder() { return AppAgentMetricData$MetricDataResponse$Builder._access$3000(); }
    public AppAgentMetricData$MetricDataResponse$Builder newBuilderForType() { return newBuilder(); }
    public static AppAgentMetricData$MetricDataResponse$Builder newBuilder(AppAgentMetricData$MetricDataResponse prototype) {
        // Starts from an empty builder and copies the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }
    public AppAgentMetricData$MetricDataResponse$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected AppAgentMetricData$MetricDataResponse$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to a parent builder, for use when this message is edited as part
        // of an enclosing one.
        AppAgentMetricData$MetricDataResponse$Builder builder = new AppAgentMetricData$MetricDataResponse$Builder(parent, null);
        return builder;
    }

    // Package-level entry points used by the parser and the builder.
    AppAgentMetricData$MetricDataResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry,
            AppAgentMetricData$1 marker)
            throws InvalidProtocolBufferException {
        // The marker argument is never read; it only gives this package-visible constructor a
        // distinct signature that forwards to the private one.
        this(input, extensionRegistry);
    }

    static boolean _access$3200() {
        // Exposes GeneratedMessage's static alwaysUseFieldBuilders flag within the package.
        return alwaysUseFieldBuilders;
    }

    AppAgentMetricData$MetricDataResponse(GeneratedMessage.Builder builder, AppAgentMetricData$1 marker) {
        this(builder);
    }

    /**
     * The static setters write private fields directly and return the stored value. They leave
     * bitField0_ alone, so presence must be set separately through _access$3702, or the
     * has-methods keep reporting the field as absent.
     */
    static long _access$3402(AppAgentMetricData$MetricDataResponse response, long controllerTimestamp) {
        response.controllerTimestamp_ = controllerTimestamp;
        return controllerTimestamp;
    }

    static boolean _access$3502(AppAgentMetricData$MetricDataResponse response, boolean isSuccess) {
        response.isSuccess_ = isSuccess;
        return isSuccess;
    }

    static Object _access$3602(AppAgentMetricData$MetricDataResponse response, Object statusMessage) {
        response.statusMessage_ = statusMessage;
        return statusMessage;
    }

    /**
     * Replaces the whole presence word instead of ORing in single bits.
     */
    static int _access$3702(AppAgentMetricData$MetricDataResponse response, int bitField0) {
        response.bitField0_ = bitField0;
        return bitField0;
    }

    /**
     * Returns the raw String or ByteString as stored, without converting it.
     */
    static Object _access$3600(AppAgentMetricData$MetricDataResponse response) {
        return response.statusMessage_;
    }
}
