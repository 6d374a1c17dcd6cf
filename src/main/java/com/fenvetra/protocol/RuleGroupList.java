/*
 * Holds an immutable list of Record4 entries under field number 1, plus any unknown fields. Bytes
 * are read through PARSER, whose stream constructor collects the entries into a list and then
 * freezes it. Messages made in code start from a builder's unknown fields, and setGroups and
 * groupsOf give same-package code direct access to the list. The read accessors return that list
 * without copying. writeTo and getSerializedSize walk it in order, and the size is memoized once
 * computed. The shared default instance holds an empty list.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleGroupListBuilder. Its fields, in the order the builder hands them over, carry tags groups 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleGroupList extends GeneratedMessage implements RecordListOrBuilder {
    /**
     * A shared empty message, created in the static block with an empty groups list.
     */
    private static final RuleGroupList defaultInstance;
    /**
     * Holds tags this class does not handle, kept so writeTo re-emits them after the groups.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse runs the stream constructor; on error, the exception carries the partly filled
     * message.
     */
    public static Parser<RuleGroupList> PARSER = new AbstractParser<RuleGroupList>() {
        public RuleGroupList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleGroupList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int GROUPS_FIELD_NUMBER = 1;
    /**
     * An empty list by default and an unmodifiable list after a parse; the accessors hand it out
     * directly.
     */
    private List<Record4> groups;
    /**
     * -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that, the cached size is returned without
     * recounting.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleGroupList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Only unknown fields come from the builder. groups is left unset by this constructor;
        // setGroups is the shown way to assign it.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored. It only gives same-package code a non-private route to the
     * constructor above.
     */
    RuleGroupList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance. The flag is ignored, and groups stays null until
     * initFields runs in the static block.
     */
    private RuleGroupList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleGroupList getDefaultInstance() {
        return defaultInstance;
    }

    public RuleGroupList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleGroupList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the empty default, so a message with no field-1 entries still has a non-null
        // list.
        initFields();
        // Bit 0x1 records that groups now points to a new mutable ArrayList, so the finally block
        // knows to wrap it.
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
                    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). Each
                    // occurrence appends one Record4, so entries keep their wire order; two such
                    // tags give a list of size 2.
                    case 10:
                        // The first entry replaces the shared empty list with a new ArrayList,
                        // since entries cannot be added to the empty list.
                        if ((mutableBits & 0x1) != 0x1) {
                            groups = new ArrayList<Record4>();
                            mutableBits |= 0x1;
                        }
                        groups.add(input.readMessage(Record4.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags are kept in unknownFields. parseUnknownField returns false
                        // on an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly built message lets a caller recover the entries read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O error is rethrown as a protocol error with the same text, so callers
            // deal with one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable list.
            if ((mutableBits & 0x1) == 0x1) {
                groups = Collections.unmodifiableList(groups);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleGroupList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleGroupListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table comes from the shared ProtoFileDescriptors holder and is bound to
        // this class and its builder on first use.
        return ProtoFileDescriptors.getFieldAccessorTable6().ensureFieldAccessorsInitialized(RuleGroupList.class, RuleGroupListBuilder.class);
    }

    public Parser<RuleGroupList> getParserForType() {
        return PARSER;
    }

    public List<Record4> getRecordList() {
        return groups;
    }

    public Record4 getRecord(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getRecordCount()-1.
        return groups.get(index);
    }

    public int getRecordCount() {
        return groups.size();
    }

    public List<? extends RecordOrBuilder6> getRecordOrBuilderList() {
        // The same list, seen through the RecordOrBuilder6 type, without a copy.
        return groups;
    }

    public RecordOrBuilder6 getRecordOrBuilder(int index) {
        return groups.get(index);
    }

    private void initFields() {
        groups = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // There are no required fields, so the check always passes and 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so each Record4's size is memoized before writeMessage writes the entry's
        // length prefix.
        getSerializedSize();
        for (int i = 0; i < groups.size(); i++) {
            // Each entry is written as field 1, length-delimited, in list order; unknown fields
            // follow.
            output.writeMessage(1, groups.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < groups.size(); i++) {
            // computeMessageSize adds the tag, the length varint and the entry's own size. For
            // example, a 5-byte Record4 adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, groups.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the base class's replacement object, which holds the
        // message in its wire form.
        return super.writeReplace();
    }

    public static RuleGroupList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleGroupList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroupList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleGroupList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroupList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleGroupList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleGroupList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleGroupList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleGroupList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleGroupList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleGroupListBuilder newBuilder() {
        // Builders come from RuleGroupListBuilder.createBuilder rather than a constructor here.
        return RuleGroupListBuilder.createBuilder();
    }

    public RuleGroupListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RuleGroupListBuilder newBuilder(RuleGroupList prototype) {
        // Starts from an empty builder and merges the prototype's content into it.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleGroupListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RuleGroupListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // A null ProtoAccessMarker selects the builder's package-level constructor for a builder
        // nested under parent.
        return new RuleGroupListBuilder(parent, (ProtoAccessMarker) null);
    }

    static boolean forceFieldBuilders() {
        // Both methods expose the library's alwaysUseFieldBuilders flag to same-package builders.
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    static List<Record4> setGroups(RuleGroupList message, List<Record4> value) {
        // Replaces the list and returns it. No copy is made and the list is not frozen, so the
        // caller's list becomes the message's own.
        message.groups = value;
        return value;
    }

    static List<Record4> groupsOf(RuleGroupList message) {
        // Returns the stored list itself, without copying.
        return message.groups;
    }

    static {
        // initFields is needed here because the noInit constructor leaves groups null.
        defaultInstance = new RuleGroupList(true);
        defaultInstance.initFields();
    }
}
