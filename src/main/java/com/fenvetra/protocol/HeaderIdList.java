/*
 * Holds an immutable message with an optional nested BackendIdentifier (field 1), a list of 64-bit
 * ids (field 2) and any unknown fields. PARSER drives the stream constructor, which merges
 * repeated header records into one and accepts ids both packed and one per tag. writeTo always
 * writes ids one per tag, and writes the header only when its presence bit is set.
 * HeaderIdListBuilder gets instances through the marker constructor and fills the private fields
 * through the assign bridges. Those bridges must run before the first size or write call, because
 * that size is cached for good.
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
 * Message built by HeaderIdListBuilder. Its fields, in the order the builder hands them over, carry tags header 1, ids 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class HeaderIdList extends GeneratedMessage implements HeaderIdListOrBuilder {
    /**
     * Shared empty instance built in the static block: no header bit, the default
     * BackendIdentifier and an empty id list.
     */
    private static final HeaderIdList defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * All parseFrom and parseDelimitedFrom overloads delegate here, and each parse builds a new
     * message through the stream constructor.
     */
    public static Parser<HeaderIdList> PARSER = new AbstractParser<HeaderIdList>() {
        public HeaderIdList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new HeaderIdList(input, extensionRegistry);
        }
    };
    /**
     * Only bit 0x1 is used; it marks header_ as present and is set by tag 10 or by assignBitField.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    /**
     * Holds the default BackendIdentifier when absent, so getHeader returns that rather than null
     * and only hasHeader tells absent from empty.
     */
    private BackendIdentifier header_;
    public static final int IDS_FIELD_NUMBER = 2;
    /**
     * Starts as Collections.emptyList(); parsing swaps in an ArrayList before the first add and
     * seals it afterwards.
     */
    private List<Long> ids_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The message takes the builder's unknown fields as its own.
     */
    private HeaderIdList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level path for HeaderIdListBuilder to the private constructor; the marker only
     * selects this overload.
     */
    HeaderIdList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Skips initFields; the static block calls it right after.
     */
    private HeaderIdList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static HeaderIdList getDefaultInstance() {
        return defaultInstance;
    }

    public HeaderIdList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private HeaderIdList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that ids_ points at a fresh ArrayList owned by this parse.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                // A tag is field number << 3 | wire type: 10 is field 1 length-delimited, 16 is
                // field 2 as varint, 18 is field 2 packed; 0 means end of input.
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If a header was already read, the new one is merged over it, so two
                        // header records act as one, with the later record's set fields winning.
                        BackendIdentifier existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header_;
                        }
                        header_ = input.readMessage(BackendIdentifier.PARSER, extensionRegistry);
                        if (existing != null) {
                            header_ = BackendIdentifier.newBuilder(existing).mergeFrom(header_).buildPartial();
                        }
                        // Set after the read, so a failure inside readMessage leaves the bit as it
                        // was.
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        // Allocates once, on the first id, then keeps appending.
                        if ((mutableBits & 0x1) != 0x1) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        ids_.add(input.readInt64());
                        break;
                    case 18: {
                        // Packed block: ids are read until the length prefix is used up, e.g.
                        // length 3 holding ids 1 and 300 gives two entries of 1 and 2 bytes.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // An empty block allocates nothing, so ids_ stays the shared empty list.
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            ids_.add(input.readInt64());
                        }
                        // Restores the outer limit so later tags are read from the rest of the
                        // message.
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Other tags go to the unknown field set; false from parseUnknownField
                        // marks an end-group tag and ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels on the exception, with whatever header and ids were
            // read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on error, so a partial message also ends with a read-only list; an
            // untouched list stays the shared empty one.
            if ((mutableBits & 0x1) == 0x1) {
                ids_ = Collections.unmodifiableList(ids_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level path to the stream constructor; the marker only selects this overload.
     */
    HeaderIdList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getHeaderIdListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the table from ProtoDescriptors to this class and HeaderIdListBuilder before
        // reflection uses it.
        return ProtoDescriptors.getHeaderIdListFieldAccessorTable().ensureFieldAccessorsInitialized(HeaderIdList.class, HeaderIdListBuilder.class);
    }

    public Parser<HeaderIdList> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public BackendIdentifier getHeader() {
        return header_;
    }

    /**
     * A built message has no nested builder, so the stored header itself serves as the read view.
     */
    public BackendIdentifierOrBuilder getHeaderOrBuilder() {
        return header_;
    }

    public List<Long> getIdsList() {
        return ids_;
    }

    public int getIdsCount() {
        return ids_.size();
    }

    public long getIdsAt(int index) {
        // Unboxes the stored Long; an index outside 0..count-1 throws from List.get.
        return ids_.get(index);
    }

    private void initFields() {
        header_ = BackendIdentifier.getDefaultInstance();
        ids_ = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the check always passes and the cached answer is 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill the size cache before bytes are written.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, header_);
        }
        // Each id gets its own tag 16, never packed, which is the form getSerializedSize counts.
        for (int i = 0; i < ids_.size(); i++) {
            output.writeInt64(2, ids_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // Counts the tag byte, the length varint and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(1, header_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ids_.size(); i++) {
                // Varint length of each id: 1 byte for 0..127, 2 for 128..16383, and 10 for any
                // negative value.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(ids_.get(i));
            }
            size += dataSize;
            // Adds one tag byte per id; e.g. ids 1 and 300 cost 3 data bytes plus 2 tag bytes, 5
            // in all.
            size += 1 * ids_.size();
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so fields changed later through the bridges won't show in
        // it.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static HeaderIdList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderIdList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderIdList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderIdList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderIdList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static HeaderIdList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static HeaderIdList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static HeaderIdList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static HeaderIdList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static HeaderIdList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HeaderIdListBuilder newBuilder() {
        return HeaderIdListBuilder.newBuilder();
    }

    public HeaderIdListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static HeaderIdListBuilder newBuilder(HeaderIdList prototype) {
        // Copies the prototype's fields into a fresh builder through the builder's mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public HeaderIdListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected HeaderIdListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder; the cast null picks the marker overload of the builder
        // constructor.
        return new HeaderIdListBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUsesFieldBuilders() {
        // Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to builders in this
        // package.
        return alwaysUseFieldBuilders;
    }

    /**
     * Each bridge writes a private field directly and returns the value it set; assigning header_
     * alone doesn't make hasHeader true, and the cached size is left as it was.
     */
    static BackendIdentifier assignHeader(HeaderIdList message, BackendIdentifier value) {
        message.header_ = value;
        return value;
    }

    static List<Long> assignIds(HeaderIdList message, List<Long> value) {
        message.ids_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once: 1 marks header_ present, 0 clears it.
     */
    static int assignBitField(HeaderIdList message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the live list, not a copy, so a merging builder sees exactly what this message
     * holds.
     */
    static List<Long> idsOf(HeaderIdList message) {
        return message.ids_;
    }

    static {
        // Built without field defaults, then initialized here, so the default holds the default
        // header and the shared empty list.
        defaultInstance = new HeaderIdList(true);
        defaultInstance.initFields();
    }
}
