/*
 * Holds an immutable protocol-buffer message carrying an ordered list of Option entries under
 * field 1, plus any unrecognised fields kept from parsing. It is created either by the parsing
 * constructor, reached through PARSER and the static parseFrom methods, or by
 * ActionConfigBuilder.buildPartial, which assigns the package-visible option_ and bitField0_
 * directly. Serialization writes every option in list order under tag 1 and then the unknown
 * fields, using a size that is computed once and cached. The static default instance has an empty
 * list and is the identity that ActionConfigBuilder.mergeFrom treats as a no-op.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ActionConfigBuilder; fields (tag): option 1.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ActionConfig extends GeneratedMessage implements OptionListOrBuilder {
    private static final ActionConfig defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<ActionConfig> PARSER = new AbstractParser<ActionConfig>() {
        public ActionConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ActionConfig(input, extensionRegistry);
        }
    };
    /**
     * Package-visible so ActionConfigBuilder can assign it; buildPartial stores 0 here.
     */
    int bitField0_;
    public static final int OPTION_FIELD_NUMBER = 1;
    /**
     * Package-visible so the builder can share or copy another message's list during a merge.
     */
    List<Option> option_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Leaves the fields unset; buildPartial fills them right after this call.
     */
    ActionConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ActionConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ActionConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The empty list is installed first, so input without field 1 yields an empty, non-null
        // list.
        initFields();
        // Bit 0x1 means option_ has been replaced by a fresh ArrayList in this parse; the shared
        // empty list cannot be added to.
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
                    // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2; 0 marks the end of
                    // input.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            option_ = new ArrayList<Option>();
                            mutableBits |= 0x1;
                        }
                        // Entries are appended in stream order, so two tag-10 records give a
                        // two-element list.
                        option_.add(input.readMessage(Option.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised fields are stored for re-serialization; a false result
                        // means an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so ActionConfigBuilder.mergeFrom can still merge
            // what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, freezing the list and building the unknown
            // fields either way.
            if ((mutableBits & 0x1) == 0x1) {
                option_ = Collections.unmodifiableList(option_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static ActionConfig getDefaultInstance() {
        return defaultInstance;
    }

    public ActionConfig getDefaultInstanceForType() {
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
        // Binds the accessor table to this class and its builder on first use.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(ActionConfig.class, ActionConfigBuilder.class);
    }

    public Parser<ActionConfig> getParserForType() {
        return PARSER;
    }

    public List<Option> getOptionList() {
        // Returns the stored list directly; it is unmodifiable after parsing or building, and
        // empty on the default instance.
        return option_;
    }

    public int getOptionCount() {
        return option_.size();
    }

    public Option getOption(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getOptionCount() - 1.
        return option_.get(index);
    }

    public List<? extends OptionOrBuilder> getOptionOrBuilderList() {
        return option_;
    }

    public OptionOrBuilder getOptionOrBuilder(int index) {
        return option_.get(index);
    }

    private void initFields() {
        option_ = Collections.emptyList();
    }

    /**
     * There are no required fields, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches before writing length-prefixed nested messages.
        getSerializedSize();
        for (int i = 0; i < option_.size(); i++) {
            output.writeMessage(1, option_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: two options that each serialize to 4 bytes cost 1 tag byte, 1 length byte and 4
     * each, so 12 in all, plus the unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < option_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, option_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ActionConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each overload throws InvalidProtocolBufferException for malformed input.
        return PARSER.parseFrom(data);
    }

    public static ActionConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActionConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ActionConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActionConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ActionConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ActionConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ActionConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ActionConfig parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix before the message; returns null at a clean end of stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static ActionConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ActionConfigBuilder newBuilder() {
        return ActionConfigBuilder.create();
    }

    public ActionConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ActionConfigBuilder newBuilder(ActionConfig prototype) {
        // Copies the prototype's options into a fresh builder through
        // ActionConfigBuilder.mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public ActionConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ActionConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a child builder that reports its changes to the given parent.
        return new ActionConfigBuilder(parent);
    }

    static {
        // Built without parsing, so initFields must run to give the default instance an empty
        // list.
        defaultInstance = new ActionConfig(true);
        defaultInstance.initFields();
    }
}
