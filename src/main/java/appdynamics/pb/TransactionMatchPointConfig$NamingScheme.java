/*
 * Holds an immutable protobuf message with a required string field type (number 1), a repeated
 * NameValuePair field properties (number 2), and any unknown fields read from the wire. Instances
 * come from the stream-parsing constructor via PARSER and the static parseFrom methods, from a
 * builder, or as the empty default instance built in the static block. Bit 0x1 of bitField0_
 * records whether type is present, and hasType, isInitialized, writeTo and getSerializedSize all
 * check it. Serialization first computes and memoizes the size, then writes type, each property
 * and the unknown fields in field-number order. Package-level static accessors let other classes
 * read and assign the private fields directly.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code TransactionMatchPointConfig.NamingScheme}
 */
public  final class TransactionMatchPointConfig$NamingScheme extends
        GeneratedMessage
        implements   TransactionMatchPointConfig$NamingSchemeOrBuilder {

    // Use NamingScheme.newBuilder() to construct.
    private TransactionMatchPointConfig$NamingScheme(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes the unknown fields collected by the builder so that writeTo and getSerializedSize
        // still include them.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only by the static block for the default instance: it starts with an empty unknown
     * field set and leaves type_ and properties_ unset until initFields runs.
     */
    private TransactionMatchPointConfig$NamingScheme(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private TransactionMatchPointConfig$NamingScheme(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        // Read once so the whole parse uses one value; while it is false, the do-while loop keeps
        // reading tags until done is set.
        boolean flag = DynamicRulesManager_Factory.loopBreakFlag;
        // Sets defaults first, so a message with no field 1 or 2 still has an empty type and an
        // empty list rather than nulls.
        initFields();
        // Bit 0x2 records that properties_ has been replaced by a private ArrayList during this
        // parse, so the list is created at most once and is frozen in the finally block.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // readTag returns 0 at the end of input; otherwise the tag is fieldNumber << 3 |
                // wireType.
                int tag = input.readTag();
                readProperty: {
                    readType: {
                        switch (tag) {
                            case 0:
                                done = true;
                                if (flag) {
                                    break;
                                }
                                continue;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited type string.
                            case 10:
                                break readType;
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), one embedded
                            // NameValuePair.
                            case 18:
                                break readProperty;
                            default:
                                break;
                        }
                        // Any other tag is stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also ends the loop.
                        if (parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        if (!flag) {
                            continue;
                        }
                    }
                    // Stores the raw bytes without checking UTF-8; getType converts them to a
                    // String on first access.
                    bitField0_ |= 0x00000001;
                    type_ = input.readBytes();
                    if (!flag) {
                        continue;
                    }
                }
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    properties_ = new ArrayList<Common$NameValuePair>();
                    mutable_bitField0_ |= 0x00000002;
                }
                // Each occurrence of field 2 appends one element, so repeated entries build up in
                // wire order.
                properties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
            } while (!flag);
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly built message lets callers recover the fields that were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a parsed message never exposes a mutable
            // properties list; when no field 2 was read, the empty list from initFields is kept.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                properties_ = Collections.unmodifiableList(properties_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TransactionMatchPointConfig._access$10400();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TransactionMatchPointConfig._access$10500()
                .ensureFieldAccessorsInitialized(
                        TransactionMatchPointConfig$NamingScheme.class, TransactionMatchPointConfig$NamingScheme$Builder.class);
    }

    /**
     * Parser that every static parseFrom and parseDelimitedFrom overload delegates to.
     */
    public static Parser<TransactionMatchPointConfig$NamingScheme> PARSER =
            new TransactionMatchPointConfig$NamingScheme$1 ();

    public Parser<TransactionMatchPointConfig$NamingScheme> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 is set when type was read or set; the repeated field needs no bit.
     */
    private int bitField0_;
    // required string type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters convert between the two and cache the
     * result here.
     */
    private Object type_;
    /**
     * <code>required string type = 1;</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string type = 1;</code>
     */
    public String getType() {
        // Example: after parsing the bytes of "ab", the first call decodes them and stores the
        // String in type_, so later calls skip decoding; invalid UTF-8 is decoded again on every
        // call and is never cached.
        Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                type_ = s;
            }
            return s;
        }
    }
    /**
     * <code>required string type = 1;</code>
     */
    public ByteString getTypeBytes() {
        // Encodes a cached String once and keeps the resulting ByteString, which writeTo and
        // getSerializedSize then reuse.
        Object ref = type_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            type_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated NameValuePair properties = 2;
    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private List<Common$NameValuePair> properties_;
    /**
     * <code>repeated NameValuePair properties = 2;</code>
     */
    public List<Common$NameValuePair> getPropertiesList() {
        // Returns the stored list itself; after parsing, it is either unmodifiable or the shared
        // empty list.
        return properties_;
    }
    /**
     * <code>repeated NameValuePair properties = 2;</code>
     */
    public List<? extends Common$NameValuePairOrBuilder>
    getPropertiesOrBuilderList() {
        return properties_;
    }
    /**
     * <code>repeated NameValuePair properties = 2;</code>
     */
    public int getPropertiesCount() {
        return properties_.size();
    }
    /**
     * <code>repeated NameValuePair properties = 2;</code>
     */
    public Common$NameValuePair getProperties(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getPropertiesCount() - 1.
        return properties_.get(index);
    }
    /**
     * <code>repeated NameValuePair properties = 2;</code>
     */
    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    private void initFields() {
        type_ = "";
        properties_ = Collections.emptyList();
    }
    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // type is the only required field; properties entries are not checked here.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        boolean flag = DynamicRulesManager_Factory.loopBreakFlag;
        // Computes sizes first so that they, including those of nested messages, are memoized
        // before writing starts.
        getSerializedSize();
        int i = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getTypeBytes());
        }
        // Properties are written in list order after type, which keeps the output in field-number
        // order.
        while (i < properties_.size()) {
            output.writeMessage(2, properties_.get(i));
            i++;
            if (flag) {

                break;
            }

        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        boolean flag = DynamicRulesManager_Factory.loopBreakFlag;
        int size = memoizedSerializedSize;
        int i = 0;
        if (size != -1) return size;
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: a type of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so the
            // size grows by 4.
            size += CodedOutputStream.computeBytesSize(1, getTypeBytes());
        }
        while (i < properties_.size()) {
            size += CodedOutputStream.computeMessageSize(2, properties_.get(i));
            i++;
            if (flag) {

                break;
            }

        }
        // Unknown fields kept from parsing count toward the total, so the size matches what
        // writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Delegates to GeneratedMessage, which substitutes a serializable form of the message for
        // Java serialization.
        return super.writeReplace();
    }

    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null if the stream is
     * already at its end.
     */
    public static TransactionMatchPointConfig$NamingScheme parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static TransactionMatchPointConfig$NamingScheme parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static TransactionMatchPointConfig$NamingScheme parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder obtained through the builder class's package-level accessor.
     */
    public static TransactionMatchPointConfig$NamingScheme$Builder newBuilder() { return TransactionMatchPointConfig$NamingScheme$Builder._access$10700(); }
    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder newBuilderForType() { return newBuilder(); }
    public static TransactionMatchPointConfig$NamingScheme$Builder newBuilder(TransactionMatchPointConfig$NamingScheme prototype) {
        // Copies every set field of prototype into the new builder.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected TransactionMatchPointConfig$NamingScheme$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Passing parent lets the builder notify the enclosing builder of changes when this
        // message is nested inside another.
        TransactionMatchPointConfig$NamingScheme$Builder builder = new TransactionMatchPointConfig$NamingScheme$Builder(parent, null);
        return builder;
    }





    /**
     * Shared empty message with a type of "" and no properties; because hasType is false,
     * isInitialized returns false for it.
     */
    private static final TransactionMatchPointConfig$NamingScheme defaultInstance;
    static {
        defaultInstance = new TransactionMatchPointConfig$NamingScheme(true);
        defaultInstance.initFields();
    }

    public static TransactionMatchPointConfig$NamingScheme getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme getDefaultInstanceForType() {
        return defaultInstance;
    }


    /**
     * Package-level bridge that lets the parser reach the private parsing constructor; the extra
     * argument is unused.
     */
    TransactionMatchPointConfig$NamingScheme(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 x1)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders setting to other classes in the package.
     */
    static boolean _access$10900() {
        return alwaysUseFieldBuilders;
    }

    TransactionMatchPointConfig$NamingScheme(GeneratedMessage.Builder builder, TransactionMatchPointConfig$1 x1) {
        this(builder);
    }

    /**
     * Static setters assign a private field of x0 directly and return the assigned value; presence
     * bits change only through _access$11302.
     */
    static Object _access$11102(TransactionMatchPointConfig$NamingScheme x0, Object x1) {
        x0.type_ = x1;
        return x1;
    }

    static List _access$11202(TransactionMatchPointConfig$NamingScheme x0, List x1) {
        x0.properties_ = x1;
        return x1;
    }

    static int _access$11302(TransactionMatchPointConfig$NamingScheme x0, int x1) {
        x0.bitField0_ = x1;
        return x1;
    }

    /**
     * Static getters return the raw field, so type_ may come back as either a String or a
     * ByteString.
     */
    static Object _access$11100(TransactionMatchPointConfig$NamingScheme x0) {
        return x0.type_;
    }

    static List _access$11200(TransactionMatchPointConfig$NamingScheme x0) {
        return x0.properties_;
    }

    static boolean _access$11400() {
        return alwaysUseFieldBuilders;
    }
}
