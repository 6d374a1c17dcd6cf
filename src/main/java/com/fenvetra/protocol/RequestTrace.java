/*
 * Holds an immutable message of five text fields, one of them repeated, and two booleans. Bytes
 * come in through PARSER, whose stream constructor fills the fields tag by tag and freezes the
 * repeated list when done. writeTo and getSerializedSize walk the fields in tag order and write a
 * singular field only when its bit in bitField0_ is set. Text from the wire starts as ByteString,
 * and the getters convert it to String and back on demand, caching the result in the field. The
 * fields are package-private, so package code can write them directly, but only before the first
 * size or write call, since the size is cached.
 */
package com.fenvetra.protocol;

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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message built by RequestTraceBuilder; fields (tag): field1 1, field2 2, field3 3, field4 4, field5 5, field6 6, field7 7.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RequestTrace extends GeneratedMessage implements RequestTraceOrBuilder {
    private static final RequestTrace defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<RequestTrace> PARSER = new AbstractParser<RequestTrace>() {
        public RequestTrace parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RequestTrace(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the singular fields: 0x1 field1, 0x2 field2, 0x4 field3, 0x10 field5, 0x20
     * field6, 0x40 field7. 0x8 is skipped because field4 is repeated and has no presence bit.
     */
    int bitField0_;
    public static final int FIELD1_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString. The getters swap it between forms and cache the result, as
     * they do for field5_ to field7_.
     */
    Object field1_;
    public static final int FIELD2_FIELD_NUMBER = 2;
    boolean field2_;
    public static final int FIELD3_FIELD_NUMBER = 3;
    boolean field3_;
    public static final int FIELD4_FIELD_NUMBER = 4;
    /**
     * The shared empty list by default. After a parse that saw field 4, it is an unmodifiable
     * wrapper over the parsed entries.
     */
    LazyStringList field4_;
    public static final int FIELD5_FIELD_NUMBER = 5;
    Object field5_;
    public static final int FIELD6_FIELD_NUMBER = 6;
    Object field6_;
    public static final int FIELD7_FIELD_NUMBER = 7;
    Object field7_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields. The other fields stay at Java defaults (null,
     * false) until written directly.
     */
    RequestTrace(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the static block, which calls initFields right after.
     */
    private RequestTrace(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tags pack number << 3 | wire type. So 16 and 24 are varint booleans for fields 2 and 3, and
     * 10, 34, 42, 50 and 58 are the length-delimited fields 1, 4, 5, 6 and 7. Tag 0 or an
     * end-group tag stops the loop.
     */
    private RequestTrace(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        field1_ = input.readBytes();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        // readBool reads a varint and treats any nonzero value as true.
                        field2_ = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        field3_ = input.readBool();
                        break;
                    case 34:
                        // Mask 0x8 stands for field4. The first entry swaps the shared EMPTY list
                        // for a fresh one, so parsed entries never land in the shared instance;
                        // later entries append in stream order.
                        if ((mutableBits & 0x8) != 0x8) {
                            field4_ = new LazyStringArrayList();
                            mutableBits |= 0x8;
                        }
                        // Entries are stored as ByteString. The lazy list decodes an entry to
                        // String when it is first read as one.
                        field4_.add(input.readBytes());
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        field5_ = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        field6_ = input.readBytes();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        field7_ = input.readBytes();
                        break;
                    default:
                        // Unmatched tags, and known numbers with an unexpected wire type, are kept
                        // in unknownFields for writeTo to copy back.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so a caller can see what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even a partial message has its list frozen. A list that was
            // never replaced stays the shared EMPTY one.
            if ((mutableBits & 0x8) == 0x8) {
                field4_ = new UnmodifiableLazyStringList(field4_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static RequestTrace getDefaultInstance() {
        return defaultInstance;
    }

    public RequestTrace getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(RequestTrace.class, RequestTraceBuilder.class);
    }

    public Parser<RequestTrace> getParserForType() {
        return PARSER;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns a cached String if there is one. Otherwise it decodes the bytes and caches the
     * String only when they are valid UTF-8. Malformed bytes are kept for writing back and are
     * decoded again on each call.
     */
    public String getField1() {
        Object ref = field1_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field1_ = s;
        }
        return s;
    }

    /**
     * Encodes a String form once and stores the ByteString in its place. writeTo and
     * getSerializedSize both call this, so they share one encoding.
     */
    public ByteString getField1Bytes() {
        Object ref = field1_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field1_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField2() {
        return field2_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField3() {
        return field3_;
    }

    /**
     * Returns the internal list itself. It is unmodifiable after a parse that filled it.
     */
    public ProtocolStringList getField4List() {
        return field4_;
    }

    public int getField4Count() {
        return field4_.size();
    }

    public String getField4(int index) {
        return field4_.get(index);
    }

    /**
     * Returns the entry's UTF-8 bytes. The lazy list keeps whichever form was last asked for.
     */
    public ByteString getField4Bytes(int index) {
        return field4_.getByteString(index);
    }

    public boolean hasField5() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same lazy caching as getField1; getField6 and getField7 follow it too.
     */
    public String getField5() {
        Object ref = field5_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field5_ = s;
        }
        return s;
    }

    public ByteString getField5Bytes() {
        Object ref = field5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field5_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getField6() {
        Object ref = field6_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field6_ = s;
        }
        return s;
    }

    public ByteString getField6Bytes() {
        Object ref = field6_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field6_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public String getField7() {
        Object ref = field7_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field7_ = s;
        }
        return s;
    }

    public ByteString getField7Bytes() {
        Object ref = field7_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field7_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Defaults are empty strings, false, and the shared empty list. bitField0_ is left alone, so
     * every has-method stays false.
     */
    private void initFields() {
        field1_ = "";
        field2_ = false;
        field3_ = false;
        field4_ = LazyStringArrayList.EMPTY;
        field5_ = "";
        field6_ = "";
        field7_ = "";
    }

    /**
     * No field is required, so this is always true. The result is memoized after the first call.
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
     * Caching the size first also caches nested sizes. Field4 entries go out one record each with
     * tag 4, after field3 and before field5, and unknown fields go last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getField1Bytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, field2_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, field3_);
        }
        for (int i = 0; i < field4_.size(); i++) {
            output.writeBytes(4, field4_.getByteString(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getField5Bytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, getField6Bytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(7, getField7Bytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first call. Singular fields count only when their bit is set, while field4
     * always counts every entry.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getField1Bytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, field2_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, field3_);
        }
        {
            // Each field4 entry costs its length varint plus its bytes, and its tag costs one byte
            // because tag 34 is below 128. For example, entries "ab" and "" give 3 + 1 data bytes
            // plus 2 tag bytes, so 6.
            int dataSize = 0;
            for (int i = 0; i < field4_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(field4_.getByteString(i));
            }
            size += dataSize;
            size += 1 * field4_.size();
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getField5Bytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getField6Bytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getField7Bytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization hands off to GeneratedMessage, which writes the encoded bytes.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER. The isInitialized check it applies always passes
     * for this message.
     */
    public static RequestTrace parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RequestTrace parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestTrace parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RequestTrace parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestTrace parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RequestTrace parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RequestTrace parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RequestTrace parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes. Returns null when the stream is already
     * at its end.
     */
    public static RequestTrace parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RequestTrace parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestTraceBuilder newBuilder() {
        return RequestTraceBuilder.create();
    }

    public RequestTraceBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the prototype into a new builder; the prototype is not changed.
     */
    public static RequestTraceBuilder newBuilder(RequestTrace prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RequestTraceBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder tied to a parent builder, for use when this message is nested in another
     * being built.
     */
    protected RequestTraceBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RequestTraceBuilder(parent);
    }

    static {
        // The noInit constructor skips setup, so initFields must follow here; otherwise the string
        // fields and field4_ would stay null on the default instance.
        defaultInstance = new RequestTrace(true);
        defaultInstance.initFields();
    }
}
