/*
 * Holds an immutable message with an optional name (field 1) and a repeated list of names (field
 * 2). Instances come from LimitBuilder or from the parsing constructor that PARSER invokes for
 * every static parseFrom and parseDelimitedFrom overload. Strings are kept as either a String or
 * raw ByteString and converted lazily on access, with the converted form cached. Serialized size
 * and initialization state are memoized on first call, and writeTo reads the memoized size before
 * writing fields in tag order, followed by any unknown fields kept from parsing. toBuilder and
 * newBuilder(prototype) copy state back into a LimitBuilder for editing.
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
import java.util.List;

/**
 * Message built by LimitBuilder; fields (tag): name 1, names 2.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Limit extends GeneratedMessage implements NameListOrBuilder {
    /**
     * Shared empty instance made in the static block; LimitBuilder.mergeFrom compares against it
     * by identity to skip merging.
     */
    private static final Limit defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom delegates here; the library's parse methods
     * also check isInitialized, which is always true for this message.
     */
    public static Parser<Limit> PARSER = new AbstractParser<Limit>() {
        public Limit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Limit(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 records whether name was set, so hasName can tell an explicitly empty name from an
     * absent one.
     */
    int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap it to the form last
     * asked for.
     */
    Object name_;
    public static final int NAMES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list; after construction it is only read, never modified in
     * place.
     */
    LazyStringList names_;
    /**
     * -1 means not yet computed; otherwise 1 stands for true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; caching is valid because the message never changes
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; field values are assigned by
     * LimitBuilder.buildPartial after this returns.
     */
    Limit(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its fields are filled by initFields in the static block.
     */
    private Limit(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag; a tag is the field number shifted
     * left by 3 plus wire type 2 for length-delimited data, so 10 is field 1 and 18 is field 2.
     */
    private Limit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x2 marks that names_ has been swapped for a fresh list, so the shared empty list is
        // never added to.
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
                        name_ = input.readBytes();
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            names_ = new LazyStringArrayList();
                            mutableBits |= 0x2;
                        }
                        // Repeated occurrences append in stream order, so two tag-18 entries a
                        // then b yield names [a, b].
                        names_.add(input.readBytes());
                        break;
                    default:
                        // parseUnknownField stores fields with unrecognized tags so they can be
                        // written back, and returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets LimitBuilder.mergeFrom keep what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even a partial message exposes its names read-only.
            if ((mutableBits & 0x2) == 0x2) {
                names_ = new UnmodifiableLazyStringList(names_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Limit getDefaultInstance() {
        return defaultInstance;
    }

    public Limit getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Limit.class, LimitBuilder.class);
    }

    public Parser<Limit> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes the bytes on every call until they prove to be valid UTF-8; only then is the String
     * cached, so malformed bytes stay available unchanged through getNameBytes.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Encodes and caches the UTF-8 bytes, so later writeTo and getSerializedSize calls reuse them
     * instead of encoding again.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ProtocolStringList getNamesList() {
        return names_;
    }

    public int getNamesCount() {
        return names_.size();
    }

    public String getNames(int index) {
        return names_.get(index);
    }

    public ByteString getNamesBytes(int index) {
        return names_.getByteString(index);
    }

    /**
     * Aliases for the names list: getName() reads field 1, while getName(int), getNameList and
     * getNameBytes(int) read field 2.
     */
    public List<String> getNameList() {
        return getNamesList();
    }

    public int getNameCount() {
        return getNamesCount();
    }

    public String getName(int index) {
        return getNames(index);
    }

    public ByteString getNameBytes(int index) {
        return getNamesBytes(index);
    }

    /**
     * Defaults are an empty name and the shared empty names list; neither reaches the wire unless
     * set.
     */
    private void initFields() {
        name_ = "";
        names_ = LazyStringArrayList.EMPTY;
    }

    /**
     * No field is required, so the answer is always true and is memoized as 1.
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
     * Calling getSerializedSize first memoizes the size; name is written only when bit 0x1 is set,
     * and each names entry becomes its own tag-2 record.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        for (int i = 0; i < names_.size(); i++) {
            output.writeBytes(2, names_.getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: name ab costs 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        {
            // Each entry adds its length prefix plus its data, and one tag byte per entry is added
            // after the loop since tag 18 fits in one byte; names [x, yz] give 2 + 3 + 2 = 7.
            int dataSize = 0;
            for (int i = 0; i < names_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(names_.getByteString(i));
            }
            size += dataSize;
            size += 1 * names_.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Limit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Limit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Limit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Limit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Limit parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Limit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Limit parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Limit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Limit parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Limit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LimitBuilder newBuilder() {
        return LimitBuilder.create();
    }

    public LimitBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a fresh builder with the prototype's set fields and unknown fields.
     */
    public static LimitBuilder newBuilder(Limit prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LimitBuilder toBuilder() {
        return newBuilder(this);
    }

    protected LimitBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new LimitBuilder(parent);
    }

    static {
        // Built through the no-init constructor and then given its defaults; PARSER and mergeFrom
        // compare against this instance.
        defaultInstance = new Limit(true);
        defaultInstance.initFields();
    }
}
