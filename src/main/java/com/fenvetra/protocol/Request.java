/*
 * Holds an immutable eight-field message: two embedded messages (ComponentInfo, Detail), three
 * text fields, two int64 values, and a repeated list of name/value pairs. The stream constructor
 * fills it tag by tag. The pair list grows in a private ArrayList that is frozen when parsing
 * ends. writeTo and getSerializedSize walk the same fields in tag order, gated by presence bits in
 * bitField0_. Each text field is kept as either String or ByteString, and its getters convert
 * between the two on demand, caching the result back in the field. Package-private static setters
 * and getters give package code direct field access.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;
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
 * Message built by RequestBuilder2. Its fields, in the order the builder hands them over, carry tags componentInfo 1, name 2, detail 3, amount 4, pairs 5, label 6, offset 7, tag 8.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Request extends GeneratedMessage implements RequestOrBuilder2 {
    private static final Request defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Request> PARSER = new AbstractParser<Request>() {
        public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 componentInfo, 0x2 name, 0x4 detail, 0x8 amount, 0x10 label, 0x20 offset,
     * 0x40 tag. The repeated pairs list takes no bit; it counts as present when it is non-empty.
     */
    private int bitField0_;
    public static final int COMPONENTINFO_FIELD_NUMBER = 1;
    private ComponentInfo componentInfo_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, whichever form was last produced. getName and getNameBytes
     * swap it to the form they return, and label_ and tag_ work the same way.
     */
    private Object name_;
    public static final int DETAIL_FIELD_NUMBER = 3;
    private Detail detail_;
    public static final int AMOUNT_FIELD_NUMBER = 4;
    private long amount_;
    public static final int PAIRS_FIELD_NUMBER = 5;
    /**
     * The shared empty list by default. After a parse that saw pairs, it is an unmodifiable
     * wrapper, so holders of the message cannot add to it.
     */
    private List<Common$NameValuePair> pairs_;
    public static final int LABEL_FIELD_NUMBER = 6;
    private Object label_;
    public static final int OFFSET_FIELD_NUMBER = 7;
    private long offset_;
    public static final int TAG_FIELD_NUMBER = 8;
    private Object tag_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Request(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored. It only makes this package-visible overload distinct from
     * the private one.
     */
    Request(GeneratedMessage.Builder<?> builder, BuilderHelper marker) {
        this(builder);
    }

    private Request(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Request getDefaultInstance() {
        return defaultInstance;
    }

    public Request getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags are number << 3 | wire type. So 10, 18, 26, 42, 50 and 66 are the length-delimited
     * fields 1, 2, 3, 5, 6 and 8, while 32 and 56 are the varint fields 4 and 7. The loop stops on
     * tag 0 or on an end-group tag.
     */
    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks which repeated lists were replaced by a mutable copy during this parse. Bit 0x1
        // stands for pairs_.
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
                    case 10: {
                        ComponentInfo existing = null;
                        // A second ComponentInfo record in one stream is merged onto the first
                        // instead of replacing it. The detail case below works the same way.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = componentInfo_;
                        }
                        componentInfo_ = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            componentInfo_ = ComponentInfo.newBuilder(existing).mergeFrom(componentInfo_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Stored as raw bytes. UTF-8 decoding is put off until getName, so invalid
                        // bytes still parse.
                        name_ = input.readBytes();
                        break;
                    case 26: {
                        Detail existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = detail_;
                        }
                        detail_ = input.readMessage(Detail.PARSER, extensionRegistry);
                        if (existing != null) {
                            detail_ = Detail.newBuilder(existing).mergeFrom(detail_).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 32:
                        bitField0_ |= 0x8;
                        amount_ = input.readInt64();
                        break;
                    case 42:
                        // The first pair swaps the shared empty list for a fresh ArrayList, and
                        // later pairs append to it. For example, three pair records give a
                        // three-element list in stream order.
                        if ((mutableBits & 0x1) != 0x1) {
                            pairs_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        pairs_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 50:
                        bitField0_ |= 0x10;
                        label_ = input.readBytes();
                        break;
                    case 56:
                        bitField0_ |= 0x20;
                        offset_ = input.readInt64();
                        break;
                    case 66:
                        bitField0_ |= 0x40;
                        tag_ = input.readBytes();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the list only if this parse created it; otherwise pairs_ is still the
            // already-unmodifiable empty list. This runs even when parsing fails, so a partial
            // message is frozen too.
            if ((mutableBits & 0x1) == 0x1) {
                pairs_ = Collections.unmodifiableList(pairs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Delegates to the builder class, so both report one descriptor.
        return RequestBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRequestFieldAccessorTable().ensureFieldAccessorsInitialized(Request.class, RequestBuilder2.class);
    }

    public Parser<Request> getParserForType() {
        return PARSER;
    }

    public boolean hasComponentInfo() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getComponentInfo() {
        return componentInfo_;
    }

    public ComponentInfoOrBuilder getComponentInfoOrBuilder() {
        return componentInfo_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns a cached String if there is one. Otherwise it decodes the bytes and caches the
     * String only when they are valid UTF-8. Malformed input therefore keeps its original bytes
     * for writing back, while callers get a decoded form with replacement characters, recomputed
     * on each call.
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
     * Encodes a cached String to UTF-8 and stores the ByteString in its place. writeTo and
     * getSerializedSize both call this, so the text is encoded only once.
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

    public boolean hasDetail() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail getDetail() {
        return detail_;
    }

    public DetailOrBuilder getDetailOrBuilder() {
        return detail_;
    }

    public boolean hasAmount() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getAmount() {
        return amount_;
    }

    /**
     * Returns the internal list itself. After parsing, and on the default instance, that list is
     * unmodifiable.
     */
    public List<Common$NameValuePair> getPairsList() {
        return pairs_;
    }

    public int getPairsCount() {
        return pairs_.size();
    }

    /**
     * The index must be from 0 to getPairsCount() minus one. Outside that range the list throws
     * IndexOutOfBoundsException.
     */
    public Common$NameValuePair getPairs(int index) {
        return pairs_.get(index);
    }

    public Common$NameValuePairOrBuilder getPairsOrBuilder(int index) {
        return pairs_.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList() {
        return pairs_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same lazy String/ByteString caching as getName.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasOffset() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getOffset() {
        return offset_;
    }

    public boolean hasTag() {
        return (bitField0_ & 0x40) == 0x40;
    }

    /**
     * Same lazy caching as getName, applied to tag_.
     */
    public String getTag() {
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            tag_ = s;
        }
        return s;
    }

    public ByteString getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets the defaults: shared default sub-messages, empty strings, zeros, and the shared empty
     * list. bitField0_ is not touched, so every has-method still reports absent.
     */
    private void initFields() {
        componentInfo_ = ComponentInfo.getDefaultInstance();
        name_ = "";
        detail_ = Detail.getDefaultInstance();
        amount_ = 0L;
        pairs_ = Collections.emptyList();
        label_ = "";
        offset_ = 0L;
        tag_ = "";
    }

    /**
     * No field is required, so this always reports true. The result is memoized after the first
     * call.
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
     * Sizes are computed first, so nested messages have their lengths cached before writeMessage
     * writes each length prefix. Pairs are written once per element with tag 5, with no presence
     * check.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, componentInfo_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, detail_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, amount_);
        }
        for (int i = 0; i < pairs_.size(); i++) {
            output.writeMessage(5, pairs_.get(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(6, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(7, offset_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(8, getTagBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first call. Each present field adds its tag bytes plus value bytes. For
     * example, name "abc" adds 1 tag byte, 1 length byte and 3 data bytes, so 5. Each pair adds 1
     * tag byte, its length varint, and its own size.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, componentInfo_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, detail_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, amount_);
        }
        for (int i = 0; i < pairs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, pairs_.get(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(6, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(7, offset_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(8, getTagBytes());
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
     * Every parseFrom overload delegates to PARSER. Its isInitialized check always passes for this
     * message.
     */
    public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Request parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes, so messages can be stacked in one
     * stream. Returns null if the stream is already at its end.
     */
    public static Request parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestBuilder2 newBuilder() {
        return RequestBuilder2.newInstance();
    }

    public RequestBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder, leaving the prototype unchanged.
     */
    public static RequestBuilder2 newBuilder(Request prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RequestBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder tied to the given parent builder, for use when this message is nested in
     * another being built. The null marker only selects the constructor.
     */
    protected RequestBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RequestBuilder2(parent, (BuilderHelper) null);
    }

    /**
     * Both this method and the OnMerge variant return the same alwaysUseFieldBuilders flag
     * inherited from GeneratedMessage.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The static setters write private fields directly and leave bitField0_ as it is, so presence
     * must be set separately through setBitField. Because the size is cached, these calls must
     * come before the first size or write call.
     */
    static ComponentInfo setComponentInfoField(Request message, ComponentInfo value) {
        message.componentInfo_ = value;
        return value;
    }

    static Object setNameField(Request message, Object value) {
        message.name_ = value;
        return value;
    }

    static Detail setDetailField(Request message, Detail value) {
        message.detail_ = value;
        return value;
    }

    static long setAmountField(Request message, long value) {
        message.amount_ = value;
        return value;
    }

    /**
     * Stores the given list as-is, with no copy or wrapper, so the caller decides whether it is
     * mutable.
     */
    static List<Common$NameValuePair> setPairsField(Request message, List<Common$NameValuePair> value) {
        message.pairs_ = value;
        return value;
    }

    static Object setLabelField(Request message, Object value) {
        message.label_ = value;
        return value;
    }

    static long setOffsetField(Request message, long value) {
        message.offset_ = value;
        return value;
    }

    static Object setTagField(Request message, Object value) {
        message.tag_ = value;
        return value;
    }

    /**
     * Replaces every presence bit at once. For example, 0x12 marks name (0x2) and label (0x10)
     * present and clears all others.
     */
    static int setBitField(Request message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw field, String or ByteString, with no conversion or caching. The label and
     * tag getters below do the same.
     */
    static Object getNameField(Request message) {
        return message.name_;
    }

    static List<Common$NameValuePair> getPairsField(Request message) {
        return message.pairs_;
    }

    static Object getLabelField(Request message) {
        return message.label_;
    }

    static Object getTagField(Request message) {
        return message.tag_;
    }

    static {
        // The noInit constructor skips setup, so initFields fills the defaults here. bitField0_
        // stays 0.
        defaultInstance = new Request(true);
        defaultInstance.initFields();
    }
}
