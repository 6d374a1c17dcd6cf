/*
 * Holds two repeated lists of BackendInfo messages and converts them to and from the protobuf wire
 * format. The stream constructor appends each record to the list its tag selects, creating each
 * list on first use and freezing both once parsing stops. writeTo emits every messages entry and
 * then every extras entry. A list that never appears on the wire stays the shared empty list from
 * initFields. Serialized size and the initialisation check are memoised, and package-level static
 * helpers let PairedListBuilder install and read both lists directly.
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
 * Message built by PairedListBuilder. Its fields, in the order the builder hands them over, carry tags messages 1, extras 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class PairedList extends GeneratedMessage implements PairedListOrBuilder {
    /**
     * Shared empty instance, created by the static block at the end.
     */
    private static final PairedList defaultInstance;
    /**
     * Unrecognised wire fields, written back after both lists.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parseFrom overload; each parse runs the stream-reading constructor.
     */
    public static Parser<PairedList> PARSER = new AbstractParser<PairedList>() {
        public PairedList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PairedList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int MESSAGES_FIELD_NUMBER = 1;
    /**
     * Empty until parsed or set. Unmodifiable after stream parsing; through setMessagesList it is
     * whatever list the builder supplies.
     */
    private List<BackendInfo> messages;
    public static final int EXTRAS_FIELD_NUMBER = 2;
    /**
     * Same rules as messages, but for field 2.
     */
    private List<BackendInfo> extras;
    /**
     * -1 means not computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes over the builder's unknown fields; initFields is not called here.
     */
    private PairedList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry for the builder; marker is ignored.
     */
    PairedList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Only for the default instance; its lists come from initFields in the static block.
     */
    private PairedList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PairedList getDefaultInstance() {
        return defaultInstance;
    }

    public PairedList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited ((field << 3) | 2). Each
     * record is parsed with BackendInfo.PARSER and appended to messages or extras respectively.
     */
    private PairedList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 1 means messages was replaced by a fresh ArrayList, bit 2 the same for extras. Until
        // then each list is the immutable empty list from initFields, which would reject add.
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
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            messages = new ArrayList<BackendInfo>();
                            mutableBits |= 0x1;
                        }
                        messages.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            extras = new ArrayList<BackendInfo>();
                            mutableBits |= 0x2;
                        }
                        extras.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    default:
                        // Other fields go to the unknown set; false on an end-group tag ends the
                        // message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially parsed message to the exception so callers can reach it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes only lists that were created. This also runs on failure, so a partial
            // message has unmodifiable lists as well.
            if ((mutableBits & 0x1) == 0x1) {
                messages = Collections.unmodifiableList(messages);
            }
            if ((mutableBits & 0x2) == 0x2) {
                extras = Collections.unmodifiableList(extras);
            }
            // Built in the finally block so even a partial message keeps the unknown fields read
            // before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Same parse as the two-argument constructor; marker is ignored.
     */
    PairedList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * The descriptor comes from PairedListBuilder, while the accessor table below comes from
     * ProtoDescriptors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return PairedListBuilder.getDescriptor();
    }

    /**
     * The table is bound to this class and PairedListBuilder on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.pairedListFieldAccessorTable().ensureFieldAccessorsInitialized(PairedList.class, PairedListBuilder.class);
    }

    public Parser<PairedList> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BackendInfo> getMessagesList() {
        return messages;
    }

    public int getMessagesCount() {
        return messages.size();
    }

    /**
     * An index outside 0 to getMessagesCount() - 1 makes the list throw.
     */
    public BackendInfo getMessages(int index) {
        return messages.get(index);
    }

    public BackendInfoOrBuilder getMessagesOrBuilder(int index) {
        return messages.get(index);
    }

    public List<? extends BackendInfoOrBuilder> getMessagesOrBuilderList() {
        return messages;
    }

    /**
     * Returns the stored extras list itself, not a copy.
     */
    public List<BackendInfo> getExtrasList() {
        return extras;
    }

    public int getExtrasCount() {
        return extras.size();
    }

    /**
     * An index outside 0 to getExtrasCount() - 1 makes the list throw.
     */
    public BackendInfo getExtras(int index) {
        return extras.get(index);
    }

    public BackendInfoOrBuilder getExtrasOrBuilder(int index) {
        return extras.get(index);
    }

    public List<? extends BackendInfoOrBuilder> getExtrasOrBuilderList() {
        return extras;
    }

    /**
     * Both lists start as the shared immutable empty list.
     */
    private void initFields() {
        messages = Collections.emptyList();
        extras = Collections.emptyList();
    }

    /**
     * Nested BackendInfo entries are not inspected; true is memoised on the first call.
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
     * Fields are grouped by number, so interleaved input such as messages A, extras X, messages B
     * is written back as A, B, X. Each list keeps its own order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < messages.size(); i++) {
            output.writeMessage(1, messages.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.writeMessage(2, extras.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry costs a tag byte, a varint length and its own size, so a 10-byte BackendInfo adds
     * 12. The total is cached and not recomputed afterwards.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < messages.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, messages.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, extras.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to the GeneratedMessage implementation.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER; registry variants pass the registry to nested
     * and unknown-field parsing.
     */
    public static PairedList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PairedList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PairedList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PairedList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PairedList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PairedList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PairedList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PairedList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses only that many bytes, so messages can follow one
     * another in one stream.
     */
    public static PairedList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PairedList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * New builders come from PairedListBuilder.newBuilderInternal.
     */
    public static PairedListBuilder newBuilder() {
        return PairedListBuilder.newBuilderInternal();
    }

    public PairedListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges prototype into a fresh builder with mergeFrom.
     */
    public static PairedListBuilder newBuilder(PairedList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PairedListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder attached to a parent builder, with a null helper.
     */
    protected PairedListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PairedListBuilder(parent, (BuilderHelper) null);
    }

    /**
     * All three flags return GeneratedMessage's alwaysUseFieldBuilders for the builder's use.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useExtrasFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useMessagesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the list reference as given, without copying, and returns it.
     */
    static List<BackendInfo> setMessagesList(PairedList message, List<BackendInfo> value) {
        message.messages = value;
        return value;
    }

    /**
     * Same as setMessagesList, but for extras.
     */
    static List<BackendInfo> setExtrasList(PairedList message, List<BackendInfo> value) {
        message.extras = value;
        return value;
    }

    /**
     * Returns the stored list without copying, for the builder to merge from.
     */
    static List<BackendInfo> messagesOf(PairedList message) {
        return message.messages;
    }

    /**
     * Returns the stored extras list without copying.
     */
    static List<BackendInfo> extrasOf(PairedList message) {
        return message.extras;
    }

    static {
        // Built once at class load; initFields then gives it empty messages and extras lists.
        defaultInstance = new PairedList(true);
        defaultInstance.initFields();
    }
}
