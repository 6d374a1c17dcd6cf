/*
 * Immutable protocol-buffer message with seven string fields (numbers 1 to 7) and a repeated
 * nested Condition message (number 8). The private stream constructor parses wire data: it reads
 * tags until the input ends, records which strings arrived in bitField0, and freezes the Condition
 * list. Builders reach the fields through the package-level static raw setters and getters. Each
 * string is held as either a String or a ByteString, and the getters convert it lazily and cache
 * the result back into the field. Serialization writes only the strings whose presence bit is set,
 * then the Conditions and any unknown fields, and memoizes both the size and the initialization
 * check.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage extends GeneratedMessage implements ConfigMessageOrBuilder2 {
    /**
     * Built once in the static block below, with every string "", an empty Condition list and no
     * presence bits set; getDefaultInstance and defaultInstanceView both return it.
     */
    private static final RecordMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parser and PARSER refer to the same RecordMessageParser object, and every static parseFrom
     * and parseDelimitedFrom delegates to it.
     */
    public static Parser<RecordMessage> parser = new RecordMessageParser();
    public static Parser<RecordMessage> PARSER = parser;
    /**
     * Presence mask: value 1 marks field1, 2 field2, 4 field3, 8 field4, 16 field5, 32 field6 and
     * 64 field7. The Condition list has no bit here; 128 appears only in the parse constructor's
     * local mask.
     */
    private int bitField0;
    public static final int field1Number = 1;
    /**
     * Each of field1 to field7 holds either a String or a ByteString, depending on which getter
     * ran last or whether the value came from parsing.
     */
    private Object field1;
    public static final int field2Number = 2;
    private Object field2;
    public static final int field3Number = 3;
    private Object field3;
    public static final int field4Number = 4;
    private Object field4;
    public static final int field5Number = 5;
    private Object field5;
    public static final int field6Number = 6;
    private Object field6;
    public static final int field7Number = 7;
    private Object field7;
    public static final int field8Number = 8;
    /**
     * Read by getItemList and the other item getters without copying. After initFields or parsing
     * it is unmodifiable, but setItems stores whatever list it is given.
     */
    private List<Condition> items;
    /**
     * Tri-state cache for isInitialized: -1 not computed yet, 0 false, 1 true.
     */
    private byte memoizedInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize replaces it with the byte count on its first
     * call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    static {
        // The boolean constructor skips initFields, so the defaults must be filled in here, or the
        // default instance's strings and list would be null.
        defaultInstance = new RecordMessage(true);
        defaultInstance.initFields();
    }

    /**
     * Sets only the unknown fields from the builder. The data fields keep Java defaults (null, 0)
     * unless they are assigned through the static raw setters.
     */
    private RecordMessage(Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag is ignored; this constructor exists only to build the default instance.
     */
    private RecordMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // Raw field accessors used by the builder.
    static int setBitField0(RecordMessage message, int value) {
        // Replaces the whole presence mask rather than OR-ing bits in, so the caller must pass the
        // complete mask.
        message.bitField0 = value;
        return message.bitField0;
    }

    static Object setRawField1(RecordMessage message, Object value) {
        message.field1 = value;
        return message.field1;
    }

    static Object setRawField2(RecordMessage message, Object value) {
        message.field2 = value;
        return message.field2;
    }

    static Object setRawField3(RecordMessage message, Object value) {
        message.field3 = value;
        return message.field3;
    }

    static Object setRawField4(RecordMessage message, Object value) {
        message.field4 = value;
        return message.field4;
    }

    static Object setRawField5(RecordMessage message, Object value) {
        message.field5 = value;
        return message.field5;
    }

    static Object setRawField6(RecordMessage message, Object value) {
        message.field6 = value;
        return message.field6;
    }

    static Object setRawField7(RecordMessage message, Object value) {
        message.field7 = value;
        return message.field7;
    }

    static List setItems(RecordMessage message, List value) {
        // Stores the list reference as given, with no copy and no wrapping as unmodifiable.
        message.items = value;
        return message.items;
    }

    static Object getRawField1(RecordMessage message) {
        return message.field1;
    }

    static Object getRawField2(RecordMessage message) {
        return message.field2;
    }

    static Object getRawField3(RecordMessage message) {
        return message.field3;
    }

    static Object getRawField4(RecordMessage message) {
        return message.field4;
    }

    static Object getRawField5(RecordMessage message) {
        return message.field5;
    }

    static Object getRawField6(RecordMessage message) {
        return message.field6;
    }

    static Object getRawField7(RecordMessage message) {
        return message.field7;
    }

    static List getItems(RecordMessage message) {
        return message.items;
    }

    /**
     * Returns the same GeneratedMessage flag as checkAlwaysUseFieldBuilders.
     */
    static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    static boolean checkAlwaysUseFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    public static RecordMessage getDefaultInstance() {
        return defaultInstance;
    }

    public RecordMessage defaultInstanceView() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Protobuf tags are (field number << 3) | wire type, and wire type 2 means length-delimited.
     * So 10 = 1<<3|2 selects field1, 18 selects field2, and so on up to 66 = 8<<3|2 for a
     * Condition. readTag returns 0 at the end of input.
     */
    private RecordMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read as "" and an empty list
        // instead of null.
        this.initFields();
        boolean done = false;
        // Tracks only whether items has been swapped for a fresh mutable ArrayList during this
        // parse.
        int mutableBitField0 = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Tags that match no case are kept in unknownFieldsBuilder. A false return
                        // (an end-group tag) stops the loop just as tag 0 does.
                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // If the same field number appears twice, the later readBytes overwrites
                        // the earlier value; the bit is simply set again.
                        this.bitField0 |= 1;
                        // Kept as raw ByteString; UTF-8 decoding waits until getField1 is called.
                        this.field1 = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.field2 = input.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.field3 = input.readBytes();
                        break;
                    case 34:
                        this.bitField0 |= 8;
                        this.field4 = input.readBytes();
                        break;
                    case 42:
                        this.bitField0 |= 16;
                        this.field5 = input.readBytes();
                        break;
                    case 50:
                        this.bitField0 |= 32;
                        this.field6 = input.readBytes();
                        break;
                    case 58:
                        this.bitField0 |= 64;
                        this.field7 = input.readBytes();
                        break;
                    case 66:
                        // The first Condition replaces the shared empty list from initFields with
                        // a new ArrayList; later ones append to it in wire order.
                        if ((mutableBitField0 & 128) != 128) {
                            this.items = new ArrayList<>();
                            mutableBitField0 |= 128;
                        }

                        this.items.add(input.readMessage(Condition.PARSER, extensionRegistry));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the caller can inspect what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, again carrying
            // the partial message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message ends with an unmodifiable
            // list and a built unknown-field set.
            if ((mutableBitField0 & 128) == 128) {
                this.items = Collections.unmodifiableList(this.items);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor30();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and ExtendedRecordBuilder, which
        // generic protobuf reflection uses to reach the fields.
        return RestApiProtos.getAccessorTable30().ensureFieldAccessorsInitialized(RecordMessage.class, ExtendedRecordBuilder.class);
    }

    public Parser<RecordMessage> getParserForType() {
        return parser;
    }

    public boolean hasField1() {
        // True only if field1 was parsed or its bit was set through setBitField0. A value of ""
        // from initFields does not count as present.
        return (this.bitField0 & 1) == 1;
    }

    /**
     * A ByteString is decoded as UTF-8 and cached as a String only when the bytes are valid UTF-8.
     * For example, bytes 0x61 0x62 become "ab" and are cached. Invalid bytes are decoded again on
     * every call, and the original bytes stay in place for getField1Bytes.
     */
    public String getField1() {
        Object ref = this.field1;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field1 = s;
            }

            return s;
        }
    }

    /**
     * The reverse of getField1: a String is encoded to UTF-8 and cached as a ByteString, so the
     * field's stored type follows the most recent getter.
     */
    public ByteString getField1Bytes() {
        Object ref = this.field1;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field1 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField2() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy decoding and caching as getField1, applied to field2.
     */
    public String getField2() {
        Object ref = this.field2;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field2 = s;
            }

            return s;
        }
    }

    /**
     * Same String-to-ByteString caching as getField1Bytes, for field2.
     */
    public ByteString getField2Bytes() {
        Object ref = this.field2;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field2 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField3() {
        return (this.bitField0 & 4) == 4;
    }

    public String getField3() {
        Object ref = this.field3;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field3 = s;
            }

            return s;
        }
    }

    public ByteString getField3Bytes() {
        Object ref = this.field3;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field3 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField4() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Same lazy decoding as getField1, for field4.
     */
    public String getField4() {
        Object ref = this.field4;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field4 = s;
            }

            return s;
        }
    }

    public ByteString getField4Bytes() {
        Object ref = this.field4;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field4 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField5() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Same lazy decoding as getField1, for field5.
     */
    public String getField5() {
        Object ref = this.field5;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field5 = s;
            }

            return s;
        }
    }

    public ByteString getField5Bytes() {
        Object ref = this.field5;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field5 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField6() {
        return (this.bitField0 & 32) == 32;
    }

    public String getField6() {
        Object ref = this.field6;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field6 = s;
            }

            return s;
        }
    }

    public ByteString getField6Bytes() {
        Object ref = this.field6;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field6 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasField7() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Same lazy decoding as getField1, for field7.
     */
    public String getField7() {
        Object ref = this.field7;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.field7 = s;
            }

            return s;
        }
    }

    public ByteString getField7Bytes() {
        Object ref = this.field7;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.field7 = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public List<Condition> getItemList() {
        // Returns the stored list itself. getItemOrBuilderList returns the same object, typed as
        // the read-only view.
        return this.items;
    }

    public List<? extends ConditionOrBuilder> getItemOrBuilderList() {
        return this.items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public Condition getItem(int index) {
        // The index must be in 0 to getItemCount()-1; otherwise List.get throws
        // IndexOutOfBoundsException.
        return this.items.get(index);
    }

    public ConditionOrBuilder getItemOrBuilder(int index) {
        return this.items.get(index);
    }

    /**
     * Sets values only and leaves bitField0 untouched, so every hasFieldN stays false while the
     * getters return "".
     */
    private void initFields() {
        this.field1 = "";
        this.field2 = "";
        this.field3 = "";
        this.field4 = "";
        this.field5 = "";
        this.field6 = "";
        this.field7 = "";
        this.items = Collections.emptyList();
    }

    /**
     * This message has no required fields of its own, so the result depends only on the
     * Conditions. An empty list gives true, and the first uninitialized Condition ends the scan.
     * The result is cached on the assumption that the message no longer changes.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedInitialized;
        if (initialized != -1) {
            return initialized == 1;
        } else {
            for(int i = 0; i < this.getItemCount(); ++i) {
                if (!this.getItem(i).isInitialized()) {
                    this.memoizedInitialized = 0;
                    return false;
                }
            }

            this.memoizedInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes sizes before writing; the result itself is discarded here.
        this.getSerializedSize();
        // Only flagged fields are written, in field-number order. A flagged field holding "" still
        // writes its tag and a zero length, which is 2 bytes.
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getField1Bytes());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getField2Bytes());
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.getField3Bytes());
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.getField4Bytes());
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, this.getField5Bytes());
        }

        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, this.getField6Bytes());
        }

        if ((this.bitField0 & 64) == 64) {
            output.writeBytes(7, this.getField7Bytes());
        }

        // Each Condition is written as a length-delimited field 8, in list order, so parsing back
        // reproduces the same order.
        for(int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(8, this.items.get(i));
        }

        // Unknown fields collected during parsing go out last, so data from unrecognized field
        // numbers survives a parse-then-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field by field. For example, field1 = "ab" with bit 1 set adds 1 tag byte +
     * 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getField1Bytes());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getField2Bytes());
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getField3Bytes());
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getField4Bytes());
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.getField5Bytes());
            }

            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, this.getField6Bytes());
            }

            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getField7Bytes());
            }

            for(int i = 0; i < this.items.size(); ++i) {
                // computeMessageSize counts the tag, the length prefix and the nested Condition's
                // own serialized size.
                size += CodedOutputStream.computeMessageSize(8, this.items.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            // Cached for the life of the object; later calls return it without walking the fields
            // again.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Delegates to GeneratedMessage, which substitutes a serialized form for Java object
        // serialization.
        return super.writeReplace();
    }

    public static RecordMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The cast is needed only because the parser's call is typed generically; the result is a
        // RecordMessage.
        return (RecordMessage)parser.parseFrom(data);
    }

    public static RecordMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordMessage)parser.parseFrom(data, extensionRegistry);
    }

    public static RecordMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RecordMessage)parser.parseFrom(data);
    }

    public static RecordMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordMessage)parser.parseFrom(data, extensionRegistry);
    }

    public static RecordMessage parseFrom(InputStream input) throws IOException {
        return (RecordMessage)parser.parseFrom(input);
    }

    public static RecordMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecordMessage)parser.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can sit back to back on one stream.
     */
    public static RecordMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (RecordMessage)parser.parseDelimitedFrom(input);
    }

    public static RecordMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecordMessage)parser.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordMessage parseFrom(CodedInputStream input) throws IOException {
        return (RecordMessage)parser.parseFrom(input);
    }

    public static RecordMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecordMessage)parser.parseFrom(input, extensionRegistry);
    }

    public static ExtendedRecordBuilder newBuilder() {
        // Returns a fresh, empty builder; the instance methods newBuilderForType5 and
        // newBuilderForType both go through here.
        return ExtendedRecordBuilder.createBuilder();
    }

    public ExtendedRecordBuilder newBuilderForType5() {
        return newBuilder();
    }

    public static ExtendedRecordBuilder newBuilder(RecordMessage prototype) {
        // Starts from an empty builder and merges the prototype's values into it through
        // mergeFromProto.
        return newBuilder().mergeFromProto(prototype);
    }

    public ExtendedRecordBuilder toBuilder3() {
        return newBuilder(this);
    }

    protected ExtendedRecordBuilder newBuilderWithParent(BuilderParent parent) {
        // Creates a builder tied to a parent, for editing this message nested inside another; the
        // second argument is passed as null.
        return new ExtendedRecordBuilder(parent, null);
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        // Connects protobuf's abstract factory method to newBuilderWithParent, so generic code
        // gets an ExtendedRecordBuilder.
        return this.newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        // toBuilder, newBuilderForType and getDefaultInstanceForType each forward to the
        // numbered-name methods above.
        return this.toBuilder3();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return this.newBuilderForType5();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return this.defaultInstanceView();
    }

    /**
     * The BuilderTag argument is unused; it only gives this package-visible overload a different
     * signature from the private parse constructor.
     */
    RecordMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderTag tag) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Same as above: the tag is ignored, and construction goes to the private builder constructor.
     */
    RecordMessage(Builder builder, BuilderTag tag) {
        this(builder);
    }

    // ConfigMessageOrBuilder2 reads the fields under its own names: name (1) and label (2) as the
    // builder ExtendedRecordBuilder names them, title, description, url, prefix, suffix for 3 to 7
    public boolean hasName() {
        return hasField1();
    }

    public String getName() {
        return getField1();
    }

    public ByteString getNameBytes() {
        return getField1Bytes();
    }

    public boolean hasTitle() {
        return hasField3();
    }

    public String getTitle() {
        return getField3();
    }

    public ByteString getTitleBytes() {
        return getField3Bytes();
    }

    public boolean hasDescription() {
        return hasField4();
    }

    public String getDescription() {
        return getField4();
    }

    public ByteString getDescriptionBytes() {
        return getField4Bytes();
    }

    public boolean hasLabel() {
        return hasField2();
    }

    public String getLabel() {
        return getField2();
    }

    public ByteString getLabelBytes() {
        return getField2Bytes();
    }

    public boolean hasUrl() {
        return hasField5();
    }

    public String getUrl() {
        return getField5();
    }

    public ByteString getUrlBytes() {
        return getField5Bytes();
    }

    public boolean hasPrefix() {
        return hasField6();
    }

    public String getPrefix() {
        return getField6();
    }

    public ByteString getPrefixBytes() {
        return getField6Bytes();
    }

    public boolean hasSuffix() {
        return hasField7();
    }

    public String getSuffix() {
        return getField7();
    }

    public ByteString getSuffixBytes() {
        return getField7Bytes();
    }

    /**
     * getFieldsList and getFields read the items list as Condition objects, while getOptionsList
     * and getOptions read the same list through the ConditionOrBuilder view.
     */
    public List<Condition> getFieldsList() {
        return getItemList();
    }

    public Condition getFields(int index) {
        return getItem(index);
    }

    public int getFieldsCount() {
        return getItemCount();
    }

    public List<? extends ConditionOrBuilder> getOptionsList() {
        return getItemOrBuilderList();
    }

    /**
     * Same element as getFields(index), typed as ConditionOrBuilder; it throws on an out-of-range
     * index just as getItem does.
     */
    public ConditionOrBuilder getOptions(int index) {
        return getItemOrBuilder(index);
    }
}
