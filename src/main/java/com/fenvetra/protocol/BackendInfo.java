/*
 * Immutable protocol-buffer message describing one backend: a ComponentInfo, an unregistered
 * backend identifier, two repeated name/value pair lists (properties and attributes), a string
 * label, and five int64 values (timestamp, duration and three counters). PARSER runs the private
 * streaming constructor, which reads the input tag by tag into the fields and records which
 * singular fields were seen as bits in bitField0_. The package-private assign* and *Of methods let
 * other classes in the package set and read the fields and the presence bits directly. writeTo and
 * getSerializedSize check the same bits in field-number order, and getSerializedSize caches its
 * total for writeTo to reuse.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier$Builder;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifierOrBuilder;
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
 * Message built by ReportMessageBuilder. Its fields, in the order the builder hands them over, carry tags component 1, backendIdentifier 2, properties 3, timestamp 4, duration 5, label 6, attributes 7, sentCount 8, receivedCount 9, errorCount 10.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BackendInfo extends GeneratedMessage implements BackendInfoOrBuilder {
    /**
     * Built once in the static block with every field at its default and no presence bit set, so
     * every has* method returns false on it.
     */
    private static final BackendInfo defaultInstance;
    /**
     * Holds tags the parser did not recognise; writeTo writes them back after the known fields, so
     * a parse followed by a write keeps them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here, and each parse runs the
     * streaming constructor on a new instance.
     */
    public static Parser<BackendInfo> PARSER = new AbstractParser<BackendInfo>() {
        public BackendInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BackendInfo(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the singular fields: 0x1 component, 0x2 backendIdentifier, 0x4 timestamp,
     * 0x8 duration, 0x10 label, 0x20 sentCount, 0x40 receivedCount, 0x80 errorCount. The two
     * repeated lists have no bit; an empty list means the field is absent.
     */
    private int bitField0_;
    public static final int COMPONENT_FIELD_NUMBER = 1;
    private ComponentInfo component;
    public static final int BACKENDIDENTIFIER_FIELD_NUMBER = 2;
    private BackendIdentity$UnRegisteredBackendIdentifier backendIdentifier;
    public static final int PROPERTIES_FIELD_NUMBER = 3;
    private List<Common$NameValuePair> properties;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp;
    public static final int DURATION_FIELD_NUMBER = 5;
    private long duration;
    public static final int LABEL_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString; getLabel and getLabelBytes convert between the two on
     * demand and cache the result.
     */
    private Object label;
    public static final int ATTRIBUTES_FIELD_NUMBER = 7;
    private List<Common$NameValuePair> attributes;
    public static final int SENTCOUNT_FIELD_NUMBER = 8;
    private long sentCount;
    public static final int RECEIVEDCOUNT_FIELD_NUMBER = 9;
    private long receivedCount;
    public static final int ERRORCOUNT_FIELD_NUMBER = 10;
    private long errorCount;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that the cached total is returned without
     * recomputing, so all fields must be set before the first size or write call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Sets only the unknown fields, taken from the builder; every other field keeps its Java
     * default until the assign* methods fill it.
     */
    private BackendInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives package classes a non-private route to the
     * private constructor.
     */
    BackendInfo(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Only the static block uses this constructor, and the fields stay null until initFields runs
     * there.
     */
    private BackendInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendInfo getDefaultInstance() {
        return defaultInstance;
    }

    public BackendInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * initFields runs first so that any field missing from the input reads as its default. The
     * loop stops on tag 0, which means end of input, or when parseUnknownField reports an
     * end-group tag.
     */
    private BackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 means properties and bit 0x2 means attributes has been replaced by a fresh
        // ArrayList during this parse. The empty list set by initFields cannot be added to, so the
        // first element of each list must swap it out.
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
                    // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire
                    // type.
                    case 10: {
                        ComponentInfo existing = null;
                        // A repeated occurrence of field 1 is merged into the value read earlier
                        // instead of replacing it. On the first occurrence the bit is clear and
                        // existing stays null, so the default instance is never merged in.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = component;
                        }
                        component = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            component = ComponentInfo.newBuilder(existing).mergeFrom(component).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        BackendIdentity$UnRegisteredBackendIdentifier existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = backendIdentifier;
                        }
                        backendIdentifier = input.readMessage(BackendIdentity$UnRegisteredBackendIdentifier.PARSER, extensionRegistry);
                        if (existing != null) {
                            backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.newBuilder(existing).mergeFrom(backendIdentifier).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 26 is field 3 with the length-delimited wire type. Each occurrence
                    // appends one pair, keeping input order.
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            properties = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        properties.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    // Tag 32 is (4 << 3) | 0, a varint int64. A later occurrence of the same tag
                    // overwrites the earlier value.
                    case 32:
                        bitField0_ |= 0x4;
                        timestamp = input.readInt64();
                        break;
                    case 40:
                        bitField0_ |= 0x8;
                        duration = input.readInt64();
                        break;
                    // Tag 50 keeps field 6 as raw bytes; UTF-8 decoding is left to the first
                    // getLabel call.
                    case 50:
                        bitField0_ |= 0x10;
                        label = input.readBytes();
                        break;
                    case 58:
                        if ((mutableBits & 0x2) != 0x2) {
                            attributes = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x2;
                        }
                        attributes.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 64:
                        bitField0_ |= 0x20;
                        sentCount = input.readInt64();
                        break;
                    case 72:
                        bitField0_ |= 0x40;
                        receivedCount = input.readInt64();
                        break;
                    case 80:
                        bitField0_ |= 0x80;
                        errorCount = input.readInt64();
                        break;
                    // Unrecognised tags are copied into unknownFields. parseUnknownField returns
                    // false only on an end-group tag, and that ends the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure alike. It freezes the two lists and
            // builds unknownFields, so even an unfinished message holds unmodifiable lists.
            if ((mutableBits & 0x1) == 0x1) {
                properties = Collections.unmodifiableList(properties);
            }
            if ((mutableBits & 0x2) == 0x2) {
                attributes = Collections.unmodifiableList(attributes);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ReportMessageBuilder.getDescriptor();
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and
     * ReportMessageBuilder; the table comes from ProtoDescriptors.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getReportMessageFieldAccessorTable().ensureFieldAccessorsInitialized(BackendInfo.class, ReportMessageBuilder.class);
    }

    public Parser<BackendInfo> getParserForType() {
        return PARSER;
    }

    public boolean hasComponent() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * For parsed messages and the default instance, this returns ComponentInfo's default instance
     * when hasComponent() is false, not null.
     */
    public ComponentInfo getComponent() {
        return component;
    }

    public ComponentInfoOrBuilder getComponentOrBuilder() {
        return component;
    }

    public boolean hasBackendIdentifier() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public BackendIdentity$UnRegisteredBackendIdentifier getBackendIdentifier() {
        return backendIdentifier;
    }

    public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getBackendIdentifierOrBuilder() {
        return backendIdentifier;
    }

    /**
     * Returns the stored list itself, not a copy. After a parse it is unmodifiable, or the shared
     * empty list when no field 3 was read.
     */
    public List<Common$NameValuePair> getPropertiesList() {
        return properties;
    }

    public int getPropertiesCount() {
        return properties.size();
    }

    public Common$NameValuePair getProperties(int index) {
        return properties.get(index);
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index) {
        return properties.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList() {
        return properties;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getDuration() {
        return duration;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * If label holds bytes, they are decoded as UTF-8. The String is cached only when the bytes
     * are valid UTF-8; otherwise the bytes stay, so a later write sends back exactly what was
     * read.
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
     * The reverse of getLabel: a String is encoded once and the ByteString is cached for the next
     * writeTo and getSerializedSize calls.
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

    public boolean hasSentCount() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getSentCount() {
        return sentCount;
    }

    public boolean hasReceivedCount() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public long getReceivedCount() {
        return receivedCount;
    }

    public boolean hasErrorCount() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public long getErrorCount() {
        return errorCount;
    }

    /**
     * Defaults: nested messages are their default instances, lists are empty, label is the empty
     * String and every number is 0.
     */
    private void initFields() {
        component = ComponentInfo.getDefaultInstance();
        backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
        properties = Collections.emptyList();
        timestamp = 0L;
        duration = 0L;
        label = "";
        attributes = Collections.emptyList();
        sentCount = 0L;
        receivedCount = 0L;
        errorCount = 0L;
    }

    /**
     * No field is required, so this check always returns true; the memo byte only skips repeat
     * work.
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
        // Computes and caches the sizes up front; writeMessage needs each nested message's size
        // for its length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, component);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, backendIdentifier);
        }
        // Repeated fields have no presence bit. Each element is written under the same field
        // number, in list order, and an empty list writes nothing.
        for (int i = 0; i < properties.size(); i++) {
            output.writeMessage(3, properties.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt64(4, timestamp);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(5, duration);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(6, getLabelBytes());
        }
        for (int i = 0; i < attributes.size(); i++) {
            output.writeMessage(7, attributes.get(i));
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(8, sentCount);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeInt64(9, receivedCount);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeInt64(10, errorCount);
        }
        // Unknown fields go last, after all the known fields in number order.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo writes, under the same bit checks; a length-delimited
     * caller relies on this total to frame the message.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, component);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, backendIdentifier);
        }
        for (int i = 0; i < properties.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, properties.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt64Size(4, timestamp);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(5, duration);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // getLabelBytes may convert and cache label here, so after a size call the label is
            // held as bytes.
            size += CodedOutputStream.computeBytesSize(6, getLabelBytes());
        }
        for (int i = 0; i < attributes.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, attributes.get(i));
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(8, sentCount);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt64Size(9, receivedCount);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt64Size(10, errorCount);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass replacement object rather than these fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Malformed input makes each parseFrom overload throw InvalidProtocolBufferException, and the
     * exception carries the partly read message.
     */
    public static BackendInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static BackendInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ReportMessageBuilder newBuilder() {
        return ReportMessageBuilder.createBuilder();
    }

    public ReportMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges the prototype's fields into it, leaving the prototype
     * unchanged.
     */
    public static ReportMessageBuilder newBuilder(BackendInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ReportMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Passes a null marker of type AccessMarker to select the package-private constructor that
     * ties the builder to its parent.
     */
    protected ReportMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ReportMessageBuilder(parent, (AccessMarker) null);
    }

    /**
     * All three methods return alwaysUseFieldBuilders, which is inherited from GeneratedMessage.
     */
    static boolean forceAttributesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean forcePropertiesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The assign* methods write a field directly and return the value. They do not touch
     * bitField0_, so the presence bit has to be set separately through assignBitField.
     */
    static ComponentInfo assignComponent(BackendInfo message, ComponentInfo value) {
        message.component = value;
        return value;
    }

    static BackendIdentity$UnRegisteredBackendIdentifier assignBackendIdentifier(BackendInfo message, BackendIdentity$UnRegisteredBackendIdentifier value) {
        message.backendIdentifier = value;
        return value;
    }

    static List<Common$NameValuePair> assignProperties(BackendInfo message, List<Common$NameValuePair> value) {
        message.properties = value;
        return value;
    }

    static long assignTimestamp(BackendInfo message, long value) {
        message.timestamp = value;
        return value;
    }

    static long assignDuration(BackendInfo message, long value) {
        message.duration = value;
        return value;
    }

    static Object assignLabel(BackendInfo message, Object value) {
        message.label = value;
        return value;
    }

    static List<Common$NameValuePair> assignAttributes(BackendInfo message, List<Common$NameValuePair> value) {
        message.attributes = value;
        return value;
    }

    static long assignSentCount(BackendInfo message, long value) {
        message.sentCount = value;
        return value;
    }

    static long assignReceivedCount(BackendInfo message, long value) {
        message.receivedCount = value;
        return value;
    }

    static long assignErrorCount(BackendInfo message, long value) {
        message.errorCount = value;
        return value;
    }

    /**
     * Replaces every presence bit at once. writeTo and getSerializedSize emit only the singular
     * fields whose bit is set here.
     */
    static int assignBitField(BackendInfo message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These return the raw stored objects: a list as held, and label as a String or a ByteString.
     */
    static List<Common$NameValuePair> propertiesOf(BackendInfo message) {
        return message.properties;
    }

    static Object labelOf(BackendInfo message) {
        return message.label;
    }

    static List<Common$NameValuePair> attributesOf(BackendInfo message) {
        return message.attributes;
    }

    static {
        // Uses the no-init constructor and then sets the defaults, so the shared empty instance
        // exists before any parse or builder uses it.
        defaultInstance = new BackendInfo(true);
        defaultInstance.initFields();
    }
}
