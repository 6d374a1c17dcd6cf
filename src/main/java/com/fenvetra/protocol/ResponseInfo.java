/*
 * Immutable protobuf message with three optional nested-message fields, context, request and
 * response, each with a presence bit in bitField0_. Bytes come in through PARSER, whose parsing
 * constructor walks the wire tags and fills the fields and bits. writeTo and getSerializedSize
 * handle only the fields whose bits are set, followed by the unknown fields. ResponseInfoBuilder
 * creates builders, and the package-level assign* statics write fields and bitField0_ directly on
 * an existing instance. The static initializer creates the default instance with all bits clear.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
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
 * Message built by ResponseInfoBuilder. Its fields, in the order the builder hands them over, carry tags context 1, request 2, response 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ResponseInfo extends GeneratedMessage implements ResponseInfoOrBuilder {
    /**
     * Created once in the static initializer. getDefaultInstance returns it, and so does
     * getDefaultInstanceForType.
     */
    private static final ResponseInfo defaultInstance;
    /**
     * Holds the wire records whose tags the parser does not handle. writeTo writes them back, so
     * they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parsePartialFrom call runs the parsing constructor. The base parser adds the
     * whole-message and delimited variants that the parseFrom statics use.
     */
    public static Parser<ResponseInfo> PARSER = new AbstractParser<ResponseInfo>() {
        public ResponseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ResponseInfo(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for context, 0x2 for request, 0x4 for response. The has* methods, writeTo
     * and getSerializedSize read only these bits.
     */
    private int bitField0_;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private ComponentInfo context;
    public static final int REQUEST_FIELD_NUMBER = 2;
    private Filter2 request;
    public static final int RESPONSE_FIELD_NUMBER = 3;
    private Detail2 response;
    /**
     * -1 means not yet computed; otherwise it holds 1 for true or 0 for false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that it holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ResponseInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry for building from a builder; the marker argument is ignored.
     */
    ResponseInfo(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance. Its fields stay unset until the static initializer calls
     * initFields.
     */
    private ResponseInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ResponseInfo getDefaultInstance() {
        return defaultInstance;
    }

    public ResponseInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ResponseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so fields absent from the input read as nested default instances
        // rather than null.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Wire tags are (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2
                // and 3 with type 2 (length-delimited). readTag returns 0 at the end of input.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ComponentInfo existing = null;
                        // A second occurrence of field 1 is merged into the first instead of
                        // replacing it: the earlier value is rebuilt with the new one merged over
                        // it. The same holds for request and response below.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = context;
                        }
                        context = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            context = ComponentInfo.newBuilder(existing).mergeFrom(context).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Filter2 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = request;
                        }
                        request = input.readMessage(Filter2.PARSER, extensionRegistry);
                        if (existing != null) {
                            request = Filter2.newBuilder(existing).mergeFrom(request).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = response;
                        }
                        response = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            response = Detail2.newBuilder(existing).mergeFrom(response).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Unhandled tags are kept in the unknown-field builder. parseUnknownField
                        // returns false on an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can recover whatever was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as the protobuf exception type, with the partial
            // message attached in the same way.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ResponseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getResponseInfoDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getResponseInfoFieldAccessorTable().ensureFieldAccessorsInitialized(ResponseInfo.class, ResponseInfoBuilder.class);
    }

    public Parser<ResponseInfo> getParserForType() {
        return PARSER;
    }

    /**
     * True only after field 1 was read or bit 0x1 was set through assignBitField; getContext alone
     * cannot tell an absent field from a default one.
     */
    public boolean hasContext() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getContext() {
        return context;
    }

    public ComponentInfoOrBuilder getContextOrBuilder() {
        return context;
    }

    public boolean hasRequest() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Filter2 getRequest() {
        return request;
    }

    public FilterOrBuilder getRequestOrBuilder() {
        return request;
    }

    public boolean hasResponse() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getResponse() {
        return response;
    }

    public DetailOrBuilder2 getResponseOrBuilder() {
        return response;
    }

    private void initFields() {
        context = ComponentInfo.getDefaultInstance();
        request = Filter2.getDefaultInstance();
        response = Detail2.getDefaultInstance();
    }

    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The result is discarded; the call fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, context);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, request);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, response);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Returns the cached count after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // Each present field costs its tag byte, the varint length of the nested message and
            // the nested bytes. For example, a context of 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, context);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, request);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, response);
        }
        // Unknown fields are counted too, matching the last step of writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ResponseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResponseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResponseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ResponseInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ResponseInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ResponseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ResponseInfoBuilder newBuilder() {
        return ResponseInfoBuilder.createBuilder();
    }

    public ResponseInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ResponseInfoBuilder newBuilder(ResponseInfo prototype) {
        // Copies a message: a fresh builder with the prototype merged in. toBuilder uses this with
        // the message itself.
        return newBuilder().mergeFrom(prototype);
    }

    public ResponseInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ResponseInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The base class calls this for nested builders; the null ConstructorTag selects that
        // constructor overload.
        return new ResponseInfoBuilder(parent, (ConstructorTag) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes the base class's alwaysUseFieldBuilders flag to this package.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly without touching bitField0_; hasContext reports it only once
     * assignBitField sets bit 0x1. The value is returned so calls can be chained.
     */
    static ComponentInfo assignContext(ResponseInfo message, ComponentInfo value) {
        message.context = value;
        return value;
    }

    static Filter2 assignRequest(ResponseInfo message, Filter2 value) {
        message.request = value;
        return value;
    }

    static Detail2 assignResponse(ResponseInfo message, Detail2 value) {
        message.response = value;
        return value;
    }

    /**
     * Replaces the whole presence mask, so the caller must pass every bit it wants kept. For
     * example, 0x5 marks context and response present and request absent.
     */
    static int assignBitField(ResponseInfo message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Built through the noInit constructor and filled by initFields with nested defaults. Its
        // bitField0_ stays 0, so every has* method returns false.
        defaultInstance = new ResponseInfo(true);
        defaultInstance.initFields();
    }
}
