/*
 * Immutable protobuf message holding a message type enum, title and body text, a repeated string
 * list, a repeated list of nested PushNotificationMessage targets and an int64 timestamp. Values
 * come in two ways. One is the parsing constructor, reached through PARSER and the parseFrom and
 * parseDelimitedFrom overloads. The other is a set of package-private static hooks that write
 * fields directly. writeTo emits the message again after getSerializedSize has cached its sizes.
 * bitField0_ records presence of the four singular fields. The text fields keep either a String or
 * a ByteString and swap between the two lazily when read.
 */
package com.appdynamics.push.notification.api;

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
 * Message built by PushNotificationMessageBuilder2. Its fields, in the order the builder hands them over, carry tags messageType 1, title 2, body 3, tags 4, messages 5, timestamp 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class PushNotificationMessage2 extends GeneratedMessage implements PushNotificationMessageOrBuilder {
    /**
     * Shared empty instance created once by the static block; every presence bit is zero and every
     * field holds its initFields default.
     */
    private static final PushNotificationMessage2 defaultInstance;
    /**
     * Tags this class does not recognize, plus enum numbers for field 1 that have no constant, are
     * kept here and written back at the end of writeTo, so they survive a parse and write round
     * trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom runs the
     * parsing constructor, and the AbstractParser base adapts the different input forms to it.
     */
    public static Parser<PushNotificationMessage2> PARSER = new AbstractParser<PushNotificationMessage2>() {
        public PushNotificationMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PushNotificationMessage2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the singular fields: 0x1 messageType, 0x2 title, 0x4 body, 0x8 timestamp.
     * Repeated fields have no bit; they are written whenever they hold elements.
     */
    private int bitField0_;
    public static final int MESSAGETYPE_FIELD_NUMBER = 1;
    private PushNotificationAPI.PushNotificationMessageType messageType_;
    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getTitle and getTitleBytes replace one form with the
     * other and cache it. body_ works the same way.
     */
    private Object title_;
    public static final int BODY_FIELD_NUMBER = 3;
    private Object body_;
    public static final int TAGS_FIELD_NUMBER = 4;
    private LazyStringList tags_;
    public static final int MESSAGES_FIELD_NUMBER = 5;
    private List<PushNotificationMessage> messages_;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call caches the total, so later field
     * changes would not be reflected in it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; initFields is not called, so the field values and
     * presence bits stay at Java defaults (null, 0) until the static set hooks below assign them.
     */
    private PushNotificationMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this only forwards to the private builder constructor.
     */
    PushNotificationMessage2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used by the static block for the default instance; it leaves fields unset, and the static
     * block calls initFields right after.
     */
    private PushNotificationMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PushNotificationMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public PushNotificationMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag and value pairs until tag 0 (end of input) or until parseUnknownField reports an
     * end-group tag. Each tag is the field number shifted left three bits plus the wire type: 8 is
     * field 1 as a varint; 18, 26, 34 and 42 are fields 2 to 5, length-delimited; 48 is field 6 as
     * a varint.
     */
    private PushNotificationMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults first, so fields absent from the input read as empty strings, empty lists, 0
        // and REGISTRATION_MESSAGE.
        initFields();
        // Bit 0x1 marks that tags_ now points at a private growable list and 0x2 the same for
        // messages_; until then both point at shared empty defaults that must not be appended to.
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
                    case 8: {
                        int rawValue = input.readEnum();
                        PushNotificationAPI.PushNotificationMessageType value = PushNotificationAPI.PushNotificationMessageType.valueOf(rawValue);
                        // A number with no matching constant is kept as an unknown varint field 1
                        // and the presence bit stays clear. getMessageType then returns the
                        // default, and the raw number is still written back with the unknown
                        // fields.
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x1;
                            messageType_ = value;
                        }
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Kept as raw bytes; UTF-8 decoding is put off until getTitle is called.
                        title_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        body_ = input.readBytes();
                        break;
                    case 34:
                        if ((mutableBits & 0x1) != 0x1) {
                            tags_ = new LazyStringArrayList();
                            mutableBits |= 0x1;
                        }
                        // Each occurrence of tag 34 appends one element, so two such tags in the
                        // input give a two-element list in wire order.
                        tags_.add(input.readBytes());
                        break;
                    case 42:
                        if ((mutableBits & 0x2) != 0x2) {
                            messages_ = new ArrayList<PushNotificationMessage>();
                            mutableBits |= 0x2;
                        }
                        // Each tag 42 carries one length-prefixed target, parsed by its own PARSER
                        // with the same extension registry.
                        messages_.add(input.readMessage(PushNotificationMessage.PARSER, extensionRegistry));
                        break;
                    case 48:
                        bitField0_ |= 0x8;
                        timestamp_ = input.readInt64();
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields; a false return means an
                        // end-group tag was reached, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way, keeping the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message ends up with
            // read-only lists and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                tags_ = new UnmodifiableLazyStringList(tags_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                messages_ = Collections.unmodifiableList(messages_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    PushNotificationMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PushNotificationMessageBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for this class and its builder class on first use.
        return PushNotificationAPIProto.getMessageAccessorTable().ensureFieldAccessorsInitialized(PushNotificationMessage2.class, PushNotificationMessageBuilder2.class);
    }

    public Parser<PushNotificationMessage2> getParserForType() {
        return PARSER;
    }

    public boolean hasMessageType() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public PushNotificationAPI.PushNotificationMessageType getMessageType() {
        return messageType_;
    }

    public boolean hasTitle() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns a cached String directly. Otherwise it decodes the bytes and caches the String only
     * if they are valid UTF-8. Invalid bytes are therefore decoded again on each call, and the
     * original bytes stay in place for writeTo.
     */
    public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            title_ = s;
        }
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and caches the ByteString in its place; getSerializedSize and
     * writeTo both read through here, so after sizing the field holds bytes.
     */
    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasBody() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy String and ByteString caching as getTitle, applied to body_.
     */
    public String getBody() {
        Object ref = body_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            body_ = s;
        }
        return s;
    }

    public ByteString getBodyBytes() {
        Object ref = body_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            body_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * After a parse this is a read-only view; on a message that got no tags it is the shared empty
     * list.
     */
    public List<String> getTagsList() {
        return tags_;
    }

    public int getTagsCount() {
        return tags_.size();
    }

    public String getTags(int index) {
        return tags_.get(index);
    }

    public ByteString getTagsBytes(int index) {
        return tags_.getByteString(index);
    }

    public List<PushNotificationMessage> getMessagesList() {
        return messages_;
    }

    public int getMessagesCount() {
        return messages_.size();
    }

    public PushNotificationMessage getMessages(int index) {
        return messages_.get(index);
    }

    /**
     * Each stored target already implements TargetOrBuilder, so it is returned as is.
     */
    public TargetOrBuilder getMessagesOrBuilder(int index) {
        return messages_.get(index);
    }

    public List<? extends TargetOrBuilder> getMessagesOrBuilderList() {
        return messages_;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Sets values only; presence bits are untouched, so a field that only ever got its default
     * here reports has...() as false and is not written.
     */
    private void initFields() {
        messageType_ = PushNotificationAPI.PushNotificationMessageType.REGISTRATION_MESSAGE;
        title_ = "";
        body_ = "";
        tags_ = LazyStringArrayList.EMPTY;
        messages_ = Collections.emptyList();
        timestamp_ = 0L;
    }

    /**
     * No field is required, so after the first call the cached byte always yields true.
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
     * Fields are written in field-number order. The size pass runs first so that nested targets
     * have their lengths computed and cached before writeMessage prefixes them. Repeated fields
     * are written one element per tag, and an empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeEnum(1, messageType_.getNumber());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getBodyBytes());
        }
        for (int i = 0; i < tags_.size(); i++) {
            output.writeBytes(4, tags_.getByteString(i));
        }
        for (int i = 0; i < messages_.size(); i++) {
            output.writeMessage(5, messages_.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(6, timestamp_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length and payload bytes for each present field and each repeated element, then
     * caches the total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeEnumSize(1, messageType_.getNumber());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getBodyBytes());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tags_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(tags_.getByteString(i));
            }
            size += dataSize;
            // Field 4 with wire type 2 has tag byte 34, which fits in one byte, so each element
            // adds one tag byte. For example, tags "ab" and "c" give data (1+2)+(1+1)=5 plus 2 tag
            // bytes, 7 in all.
            size += 1 * tags_.size();
        }
        for (int i = 0; i < messages_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, messages_.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(6, timestamp_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the GeneratedMessage base.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The overloads differ only in input form and whether an extension registry is given; each
     * passes straight to PARSER.
     */
    public static PushNotificationMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PushNotificationMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushNotificationMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PushNotificationMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PushNotificationMessage2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PushNotificationMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PushNotificationMessage2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PushNotificationMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream; it returns null if the stream is already at
     * its end.
     */
    public static PushNotificationMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PushNotificationMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PushNotificationMessageBuilder2 newBuilder() {
        return PushNotificationMessageBuilder2.newBuilderInstance();
    }

    public PushNotificationMessageBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype's fields into it; toBuilder uses this with
     * the current message.
     */
    public static PushNotificationMessageBuilder2 newBuilder(PushNotificationMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PushNotificationMessageBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder; the null fills the builder constructor's marker parameter.
     */
    protected PushNotificationMessageBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PushNotificationMessageBuilder2(parent, (PushNotificationAPIDescriptorAssigner) null);
    }

    /**
     * Both expose the GeneratedMessage alwaysUseFieldBuilders flag to code in this package.
     */
    static boolean alwaysUseFieldBuildersForInit() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-private hooks that write a field straight into a message. None of them resets
     * memoizedSerializedSize, so they must run before the message is first sized or written.
     */
    static PushNotificationAPI.PushNotificationMessageType setMessageTypeField(PushNotificationMessage2 message, PushNotificationAPI.PushNotificationMessageType value) {
        message.messageType_ = value;
        return value;
    }

    static Object setTitleField(PushNotificationMessage2 message, Object value) {
        message.title_ = value;
        return value;
    }

    static Object setBodyField(PushNotificationMessage2 message, Object value) {
        message.body_ = value;
        return value;
    }

    static LazyStringList setTagsField(PushNotificationMessage2 message, LazyStringList value) {
        message.tags_ = value;
        return value;
    }

    static List<PushNotificationMessage> setMessagesField(PushNotificationMessage2 message, List<PushNotificationMessage> value) {
        message.messages_ = value;
        return value;
    }

    static long setTimestampField(PushNotificationMessage2 message, long value) {
        message.timestamp_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask instead of OR-ing into it; for example, 0x3 marks
     * messageType and title present and clears body and timestamp.
     */
    static int setBitField0(PushNotificationMessage2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These getters return the raw stored form, String or ByteString, without conversion or
     * caching.
     */
    static Object getTitleField(PushNotificationMessage2 message) {
        return message.title_;
    }

    static Object getBodyField(PushNotificationMessage2 message) {
        return message.body_;
    }

    static LazyStringList getTagsField(PushNotificationMessage2 message) {
        return message.tags_;
    }

    static List<PushNotificationMessage> getMessagesField(PushNotificationMessage2 message) {
        return message.messages_;
    }

    static {
        // Gives the shared instance its defaults. Because the non-initializing constructor sets no
        // bits, every has...() on it is false.
        defaultInstance = new PushNotificationMessage2(true);
        defaultInstance.initFields();
    }
}
