/*
 * Holds one immutable protobuf message and converts it to and from the wire format. The message
 * has a nested ComponentInfo settings message, three single strings (name, label, tag), a repeated
 * string list and a repeated list of ResponseInfo messages. PARSER feeds the private stream
 * constructor, which fills the fields and the presence mask bitField0_; writeTo and
 * getSerializedSize read the same mask to decide which singular fields to emit, while list fields
 * are emitted element by element. Strings are stored as Object, so each may be a String or a
 * ByteString, and the getters convert lazily and cache the converted form back into the field.
 * RuleSetBuilder5 supplies builders, and the package-level static setters and getters near the end
 * reach the private fields directly.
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
 * Message built by RuleSetBuilder5. Its fields, in the order the builder hands them over, carry tags settings 1, name 2, label 3, tag 4, tags 5, rules 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Policy extends GeneratedMessage implements PolicyOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance; set once in the static block at the
     * end, with every field at its default and no presence bit set.
     */
    private static final Policy defaultInstance;
    /**
     * Fields whose tags this class does not recognise, kept from parsing or from a builder so
     * writeTo can emit them again after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload; parsePartialFrom hands the
     * stream to the private constructor, which does all the reading.
     */
    public static Parser<Policy> PARSER = new AbstractParser<Policy>() {
        public Policy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Policy(input, extensionRegistry);
        }
    };
    /**
     * Presence mask for the singular fields: 0x1 settings, 0x2 name, 0x4 label, 0x8 tag. The two
     * list fields have no bit; an empty list counts as absent.
     */
    private int bitField0_;
    public static final int SETTINGS_FIELD_NUMBER = 1;
    private ComponentInfo settings_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * name_, label_ and tag_ each hold either a String or a ByteString; the getters swap one form
     * for the other and cache the result here.
     */
    private Object name_;
    public static final int LABEL_FIELD_NUMBER = 3;
    private Object label_;
    public static final int TAG_FIELD_NUMBER = 4;
    private Object tag_;
    public static final int TAGS_FIELD_NUMBER = 5;
    private LazyStringList tags_;
    public static final int RULES_FIELD_NUMBER = 6;
    private List<ResponseInfo> rules_;
    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Byte count cached by getSerializedSize; -1 until the first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; every other field keeps its Java default (null, 0)
     * until written through the static setters below.
     */
    private Policy(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible form of the builder constructor; marker is ignored and only gives it a
     * distinct signature.
     */
    Policy(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Reached only from the static block: fields stay null until initFields runs there.
     */
    private Policy(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Policy getDefaultInstance() {
        return defaultInstance;
    }

    public Policy getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until tag 0 (end of input) or an end-group tag. Each tag is
     * fieldNumber << 3 | wireType; with wire type 2 (length-delimited), field 1 is 10, field 2 is
     * 18, and so on up to field 6 at 50. initFields runs first, so absent fields read as defaults
     * rather than null.
     */
    private Policy(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 means tags_ was replaced by a fresh mutable list during this parse, 0x2 the same
        // for rules_; initFields leaves both pointing at shared empty lists that must not be added
        // to.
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
                    // A repeated settings field is merged, not replaced: when bit 0x1 is already
                    // set, the newly read message is merged onto the earlier one, so the result
                    // combines both occurrences.
                    case 10: {
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = ComponentInfo.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Raw bytes are stored as read; UTF-8 decoding waits until getName or
                    // getField3 is called.
                    case 18:
                        bitField0_ |= 0x2;
                        name_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        label_ = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        tag_ = input.readBytes();
                        break;
                    // Each occurrence of tag 42 appends one string; the first swaps the shared
                    // empty list for a new LazyStringArrayList.
                    case 42:
                        if ((mutableBits & 0x1) != 0x1) {
                            tags_ = new LazyStringArrayList();
                            mutableBits |= 0x1;
                        }
                        tags_.add(input.readBytes());
                        break;
                    case 50:
                        if ((mutableBits & 0x2) != 0x2) {
                            rules_ = new ArrayList<ResponseInfo>();
                            mutableBits |= 0x2;
                        }
                        rules_.add(input.readMessage(ResponseInfo.PARSER, extensionRegistry));
                        break;
                    // parseUnknownField stores unrecognised fields in unknownFields and returns
                    // false on an end-group tag, which ends this message.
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
            if ((mutableBits & 0x1) == 0x1) {
                tags_ = new UnmodifiableLazyStringList(tags_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Policy(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder5.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ((GeneratedMessage.FieldAccessorTable) null).ensureFieldAccessorsInitialized(Policy.class, RuleSetBuilder5.class);
    }

    public Parser<Policy> getParserForType() {
        return PARSER;
    }

    /**
     * hasField1, getField1 and getField2 duplicate hasSettings and getSettings. The number in
     * these names does not match the wire tag: getField3 reads name_ (tag 2), and so on through
     * getField7 for rules_ (tag 6).
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getField1() {
        return settings_;
    }

    public ComponentInfoOrBuilder getField2() {
        return settings_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the ByteString as UTF-8 and caches the String in name_ only when the bytes are valid
     * UTF-8. Invalid bytes stay as a ByteString, so serialisation writes them back unchanged, and
     * each later call decodes again.
     */
    public String getField3() {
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
     * Inverse of getField3: encodes a String once and caches the ByteString. Alternating calls to
     * the two getters therefore convert again each time.
     */
    public ByteString getField3Bytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy conversion as getField3, applied to label_.
     */
    public String getField4() {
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

    public ByteString getField4Bytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Same lazy conversion as getField3, applied to tag_.
     */
    public String getField5() {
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

    public ByteString getField5Bytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns tags_ itself, with no copy: an unmodifiable wrapper after parsing, the shared empty
     * list on the default instance.
     */
    public List<String> getField6List() {
        return tags_;
    }

    public int getField6Count() {
        return tags_.size();
    }

    public String getField6(int index) {
        return tags_.get(index);
    }

    /**
     * Reads the element as bytes through LazyStringList, without forcing a String conversion.
     */
    public ByteString getField6Bytes(int index) {
        return tags_.getByteString(index);
    }

    public List<ResponseInfo> getField7List() {
        return rules_;
    }

    public ResponseInfo getField7(int index) {
        return rules_.get(index);
    }

    public int getField7Count() {
        return rules_.size();
    }

    /**
     * The same list object as getField7List, typed through the read-only interface.
     */
    public List<? extends ResponseInfoOrBuilder> getField7OrBuilderList() {
        return rules_;
    }

    public ResponseInfoOrBuilder getField7OrBuilder(int index) {
        return rules_.get(index);
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getSettings() {
        return settings_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Same decoding as getField3; the String is cached only when the bytes are valid UTF-8.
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

    public boolean hasLabel() {
        return (bitField0_ & 0x4) == 0x4;
    }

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

    public boolean hasTag() {
        return (bitField0_ & 0x8) == 0x8;
    }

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

    /**
     * Sets the value each field reads as when absent; bitField0_ is left alone, so every has*
     * method still reports false.
     */
    private void initFields() {
        settings_ = ComponentInfo.getDefaultInstance();
        name_ = "";
        label_ = "";
        tag_ = "";
        tags_ = LazyStringArrayList.EMPTY;
        rules_ = Collections.emptyList();
    }

    /**
     * No field here is checked for initialisation, so the first call stores 1 and every call
     * returns true.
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
     * getSerializedSize runs first so that this message's size, and each nested message's size
     * through computeMessageSize, is cached before writeMessage writes length prefixes. Singular
     * fields are written only if their presence bit is set, in ascending tag order, then each list
     * element under its own tag, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, settings_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // getNameBytes converts a String to UTF-8 once and caches it, so the size pass and
            // this write reuse the same bytes.
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getLabelBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getTagBytes());
        }
        for (int i = 0; i < tags_.size(); i++) {
            output.writeBytes(5, tags_.getByteString(i));
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(6, rules_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The result is cached on the first call and returned from then on, so fields changed later
     * through the static setters are not counted.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, settings_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getLabelBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getTagBytes());
        }
        {
            // Each tags_ element costs its length varint plus its bytes, plus one tag byte because
            // tag 42 fits in a single byte. For the list ["ab", ""] this gives (1+2)+(1+0)=4 data
            // bytes plus 2 tag bytes, 6 in all.
            int dataSize = 0;
            for (int i = 0; i < tags_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(tags_.getByteString(i));
            }
            size += dataSize;
            size += 1 * tags_.size();
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, rules_.get(i));
        }
        // Unknown fields are counted as well, matching what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads delegate to PARSER; parseDelimitedFrom first
     * reads a varint length prefix and then parses exactly that many bytes.
     */
    public static Policy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Policy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Policy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Policy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Policy parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Policy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Policy parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Policy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Policy parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Policy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * RuleSetBuilder5 supplies builders; newBuilder(prototype) and toBuilder start from an empty
     * builder and mergeFrom this message.
     */
    public static RuleSetBuilder5 newBuilder() {
        return RuleSetBuilder5.newBuilder();
    }

    public RuleSetBuilder5 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder5 newBuilder(Policy prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Variant for a builder nested under another builder; the parent is passed through, and the
     * null AccessMarker only selects the constructor.
     */
    protected RuleSetBuilder5 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleSetBuilder5(parent, (AccessMarker) null);
    }

    /**
     * Both methods expose GeneratedMessage's alwaysUseFieldBuilders flag to the package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The package-level setters write a private field directly and return the value. None of them
     * touches bitField0_, so a settings, name, label or tag value set here is only written out, or
     * reported by has*, once setBitField sets its bit.
     */
    static ComponentInfo setSettingsValue(Policy message, ComponentInfo value) {
        message.settings_ = value;
        return value;
    }

    static Object setNameValue(Policy message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object setLabelValue(Policy message, Object value) {
        message.label_ = value;
        return value;
    }

    static Object setTagValue(Policy message, Object value) {
        message.tag_ = value;
        return value;
    }

    static LazyStringList setTagsValue(Policy message, LazyStringList value) {
        message.tags_ = value;
        return value;
    }

    static List<ResponseInfo> setRulesValue(Policy message, List<ResponseInfo> value) {
        message.rules_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask instead of OR-ing in a bit: passing 0x3 marks settings and
     * name present and clears label and tag.
     */
    static int setBitField(Policy message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw field, a String or a ByteString, without conversion.
     */
    static Object getNameValue(Policy message) {
        return message.name_;
    }

    static Object getLabelValue(Policy message) {
        return message.label_;
    }

    static Object getTagValue(Policy message) {
        return message.tag_;
    }

    static LazyStringList getTagsValue(Policy message) {
        return message.tags_;
    }

    static List<ResponseInfo> getRulesValue(Policy message) {
        return message.rules_;
    }


    /**
     * getLabelBytes, getNameBytes and getTagBytes mirror getField4Bytes, getField3Bytes and
     * getField5Bytes; these are the ones writeTo and getSerializedSize call.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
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

    static {
        // The boolean constructor leaves fields null, so initFields must follow for the default
        // instance to return empty strings and lists.
        defaultInstance = new Policy(true);
        defaultInstance.initFields();
    }
}
