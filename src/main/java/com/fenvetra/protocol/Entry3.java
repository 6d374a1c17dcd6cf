/*
 * Holds one immutable protocol buffer message made of a nested ComponentInfo, a string label, two
 * repeated lists of NameValuePair and a boolean flag, and moves it to and from the wire. Reading
 * goes through PARSER into the stream constructor, which decodes tagged fields one at a time.
 * Writing goes through getSerializedSize and then writeTo, which emit only the fields whose
 * presence bit is set, both lists, and any unknown fields kept from parsing. RequestContextBuilder
 * instances come from newBuilder and toBuilder. The static setters and getters near the end give
 * package code direct access to the fields.
 */
package com.fenvetra.protocol;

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
 * Message built by RequestContextBuilder. Its fields, in the order the builder hands them over, carry tags info 1, label 2, attributes 3, headers 4, enabled 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Entry3 extends GeneratedMessage implements EntryOrBuilder, EntryOrBuilder4 {
    /**
     * Shared empty message returned by both getDefaultInstance methods; the static block at the
     * end fills it in.
     */
    private static final Entry3 defaultInstance;
    /**
     * Fields read from the stream with tags this class doesn't handle; writeTo and
     * getSerializedSize include them again.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse goes through the stream constructor, so on failure the exception still carries
     * the partly read message.
     */
    public static Parser<Entry3> PARSER = new AbstractParser<Entry3>() {
        public Entry3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Entry3(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for info, 0x2 for label, 0x4 for enabled. The two lists have no bit;
     * their size alone decides whether anything is written for them.
     */
    private int bitField0_;
    public static final int INFO_FIELD_NUMBER = 1;
    private ComponentInfo info;
    public static final int LABEL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getLabel and getLabelBytes convert between the two
     * and cache the converted form here.
     */
    private Object label;
    public static final int ATTRIBUTES_FIELD_NUMBER = 3;
    private List<Common$NameValuePair> attributes;
    public static final int HEADERS_FIELD_NUMBER = 4;
    private List<Common$NameValuePair> headers;
    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled;
    /**
     * -1 means not yet computed; isInitialized then stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on the first call and returns it on
     * later calls.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields from the builder. The other fields keep Java defaults until
     * they are assigned, for example through the static setters below.
     */
    private Entry3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-private route to the private constructor; the marker argument is ignored.
     */
    Entry3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves info, label and the lists null; the static block calls initFields right after this so
     * that the default instance has empty values.
     */
    private Entry3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Entry3 getDefaultInstance() {
        return defaultInstance;
    }

    public Entry3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Calls initFields first so absent fields read as defaults. It then loops over tags until it
     * reads tag 0, the end of input, or until parseUnknownField returns false.
     */
    private Entry3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that attributes was swapped for a fresh ArrayList, and bit 0x2 does the
        // same for headers. The defaults from initFields are immutable empty lists, so the first
        // element of each list must trigger the swap.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                // Each tag is the field number shifted left by three, or'd with the wire type: 10
                // = 1<<3|2 (info, length-delimited), 18 is label, 26 is attributes, 34 is headers,
                // and 40 = 5<<3|0 (enabled, varint).
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If info already arrived earlier in the same stream, the new copy is
                        // merged onto the old one instead of replacing it, so fields that are set
                        // only in the first copy survive.
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = info;
                        }
                        info = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            info = ComponentInfo.newBuilder(existing).mergeFrom(info).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Stored as raw bytes; UTF-8 decoding waits until getLabel is called.
                        label = input.readBytes();
                        break;
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            attributes = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        // Repeated entries are appended in stream order, and duplicates are kept.
                        attributes.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            headers = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x2;
                        }
                        headers.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 40:
                        bitField0_ |= 0x4;
                        enabled = input.readBool();
                        break;
                    default:
                        // Unrecognised tags go into unknownFields; a false return ends the loop in
                        // the same way as tag 0.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so callers can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, which carries
            // the partial message as well.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike. It freezes any list built during the
            // loop and fixes the unknown fields, so even a partial message holds unmodifiable
            // lists.
            if ((mutableBits & 0x1) == 0x1) {
                attributes = Collections.unmodifiableList(attributes);
            }
            if ((mutableBits & 0x2) == 0x2) {
                headers = Collections.unmodifiableList(headers);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-private overload of the stream constructor; the marker argument is ignored.
     */
    Entry3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to RequestContextBuilder, so both types report the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RequestContextBuilder.getDescriptor();
    }

    /**
     * Binds the accessor table from ConfigProto to this class and its builder class before
     * returning it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.entryFieldAccessorTable().ensureFieldAccessorsInitialized(Entry3.class, RequestContextBuilder.class);
    }

    public Parser<Entry3> getParserForType() {
        return PARSER;
    }

    public boolean hasInfo() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Not null once initFields has run; when hasInfo is false it returns ComponentInfo's default
     * instance.
     */
    public ComponentInfo getInfo() {
        return info;
    }

    public ComponentInfoOrBuilder getInfoOrBuilder() {
        return info;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * After parsing, label starts out as a ByteString, which is decoded here. The String is cached
     * only if the bytes are valid UTF-8, so invalid bytes are decoded again on every call, and
     * getLabelBytes still returns the original bytes.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    /**
     * Works in the opposite direction to getLabel: a String is encoded to UTF-8 once and the
     * ByteString replaces it, so writeTo and getSerializedSize don't encode it again on each call.
     */
    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself; after parsing it is either unmodifiable or the shared empty
     * list.
     */
    public List<Common$NameValuePair> getAttributesList() {
        return attributes;
    }

    public int getAttributesCount() {
        return attributes.size();
    }

    public Common$NameValuePair getAttributes(int index) {
        return attributes.get(index);
    }

    public Common$NameValuePairOrBuilder getAttributesOrBuilder(int index) {
        return attributes.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getAttributesOrBuilderList() {
        return attributes;
    }

    public List<Common$NameValuePair> getHeadersList() {
        return headers;
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public Common$NameValuePair getHeaders(int index) {
        return headers.get(index);
    }

    public Common$NameValuePairOrBuilder getHeadersOrBuilder(int index) {
        return headers.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getHeadersOrBuilderList() {
        return headers;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * isEnabled and getEnabled read the same field; when hasEnabled is false the value is false.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets the values that absent fields read as. The presence bits are left alone, so each has*
     * method stays false.
     */
    private void initFields() {
        info = ComponentInfo.getDefaultInstance();
        label = "";
        attributes = Collections.emptyList();
        headers = Collections.emptyList();
        enabled = false;
    }

    /**
     * No field is required, so the result is always true; the byte only caches it.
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
     * getSerializedSize runs first so that this message's size, and the sizes of the nested
     * messages it asks for, are cached before writeMessage writes their length prefixes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, info);
        }
        // Fields are written in field-number order, followed by any unknown fields kept from
        // parsing.
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getLabelBytes());
        }
        for (int i = 0; i < attributes.size(); i++) {
            output.writeMessage(3, attributes.get(i));
        }
        for (int i = 0; i < headers.size(); i++) {
            output.writeMessage(4, headers.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(5, enabled);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Follows writeTo field by field. Example: with only label "ab" and enabled=true set,
     * computeBytesSize gives 1 tag + 1 length + 2 bytes = 4, and computeBoolSize gives 1 + 1 = 2,
     * for a total of 6.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, info);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        for (int i = 0; i < attributes.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, attributes.get(i));
        }
        for (int i = 0; i < headers.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, headers.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(5, enabled);
        }
        size += getUnknownFields().getSerializedSize();
        // The cached total matches the message only as long as its fields don't change after this
        // point.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessage, so Java serialization writes its replacement object instead
     * of this instance's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands off to PARSER; the delimited forms
     * first read a varint length prefix.
     */
    public static Entry3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Entry3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) starts from an empty builder and merges the prototype into it;
     * toBuilder does the same with this message.
     */
    public static RequestContextBuilder newBuilder() {
        return RequestContextBuilder.newBuilderInstance();
    }

    public RequestContextBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RequestContextBuilder newBuilder(Entry3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RequestContextBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to the given parent, passing null for the marker argument.
     */
    protected RequestContextBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RequestContextBuilder(parent, (BuilderAccessMarker) null);
    }

    /**
     * All three methods return the same inherited alwaysUseFieldBuilders flag.
     */
    static boolean useFieldBuildersForAttributes() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForHeaders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForInit() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each setter writes straight into a message's field and returns the value written. None of
     * them touches the presence bits, which setBitField sets as a whole, or
     * memoizedSerializedSize, so a size cached before they run won't reflect their changes.
     */
    static ComponentInfo setInfoField(Entry3 message, ComponentInfo value) {
        message.info = value;
        return value;
    }

    static Object setLabelField(Entry3 message, Object value) {
        message.label = value;
        return value;
    }

    static List<Common$NameValuePair> setAttributesField(Entry3 message, List<Common$NameValuePair> value) {
        message.attributes = value;
        return value;
    }

    static List<Common$NameValuePair> setHeadersField(Entry3 message, List<Common$NameValuePair> value) {
        message.headers = value;
        return value;
    }

    static boolean setEnabledField(Entry3 message, boolean value) {
        message.enabled = value;
        return value;
    }

    /**
     * Replaces all three presence bits at once; for example, 0x5 marks info and enabled as present
     * and label as absent.
     */
    static int setBitField(Entry3 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw stored field, which may be a String or a ByteString.
     */
    static Object getLabelField(Entry3 message) {
        return message.label;
    }

    static List<Common$NameValuePair> getAttributesField(Entry3 message) {
        return message.attributes;
    }

    static List<Common$NameValuePair> getHeadersField(Entry3 message) {
        return message.headers;
    }

    static {
        // Uses the no-init constructor and then initFields, so every accessor on the default
        // instance returns an empty value and every has* method returns false.
        defaultInstance = new Entry3(true);
        defaultInstance.initFields();
    }
}
