/*
 * Immutable protocol buffer message that names a transaction by entry point type (field 1, an
 * enum) and name (field 2, a string). A message is created from a builder or by the stream
 * constructor used by PARSER and every parseFrom overload. Presence of each field is tracked in
 * bitField0_, and the has methods, writeTo and getSerializedSize all check it. The name is held as
 * either a String or a ByteString and changes form lazily when read. Enum numbers that
 * EPType$EntryPointType does not recognise are kept as unknown fields rather than dropped.
 */
package appdynamics.pb;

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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder. Its fields, in the order the builder hands them over, carry tags entryPointType 1, name 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT extends GeneratedMessage implements AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it.
     */
    private static final AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT defaultInstance;
    /**
     * Unknown fields from the input, including any unrecognised entry point numbers stored as
     * field 1; they are emitted again on write.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parsing entry point; each call constructs a new message directly from the stream.
     */
    public static Parser<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> PARSER = new AbstractParser<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT>() {
        public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 is entryPointType and 0x2 is name.
     */
    private int bitField0_;
    public static final int ENTRYPOINTTYPE_FIELD_NUMBER = 1;
    /**
     * Holds the first declared EPType$EntryPointType constant until a recognised value is read or
     * supplied.
     */
    private EPType$EntryPointType entryPointType_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and getName and
     * getNameBytes convert to the other form and cache it.
     */
    private Object name_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The superclass takes state from the builder, and this message keeps the builder's unknown
     * fields.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Delegates to the private builder constructor; the marker is ignored.
     */
    AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    /**
     * Called only for the default instance; the fields stay unset until initFields runs.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 8 is field 1 as a varint, and tag 18 is field 2 as length-delimited bytes: the field
     * number shifted left three bits plus wire type 0 or 2. Tag 0, or an end-group tag reported by
     * parseUnknownField, stops the loop. If a field repeats, the later value overwrites the
     * earlier one.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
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
                        // valueOf returns null for a number it does not map. In that case the raw
                        // number is saved as varint field 1 in unknownFields and the presence bit
                        // stays clear, so hasEntryPointType returns false while writeTo still
                        // emits the number.
                        int rawValue = input.readEnum();
                        EPType$EntryPointType value = EPType$EntryPointType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x1;
                            entryPointType_ = value;
                        }
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Stores the bytes without checking them; UTF-8 decoding is deferred to
                        // getName.
                        name_ = input.readBytes();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped as InvalidProtocolBufferException, keeping the
            // original message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partly parsed message still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package entry point to the stream constructor; the marker is ignored.
     */
    AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table comes from AppAgentConfigRequest._access$11000() and is bound, on
        // first use, to this class and its builder.
        return AppAgentConfigRequest._access$11000().ensureFieldAccessorsInitialized(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.class, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder.class);
    }

    public Parser<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> getParserForType() {
        return PARSER;
    }

    /**
     * True only when a recognised entry point number was read or supplied; an unrecognised number
     * leaves it false.
     */
    public boolean hasEntryPointType() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public EPType$EntryPointType getEntryPointType() {
        return entryPointType_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the stored bytes and caches the resulting String only if the bytes are valid UTF-8.
     * Invalid bytes stay stored as bytes, so re-serialising reproduces them exactly, and each call
     * decodes them again with malformed sequences replaced.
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

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Encodes the String once and caches the bytes, which writeTo and getSerializedSize
            // then reuse.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        // Default values used while a field is absent: the first declared enum constant and an
        // empty name.
        entryPointType_ = EPType$EntryPointType.values()[0];
        name_ = "";
    }

    /**
     * Neither field is required, so the result is always true; it is still memoized.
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
     * Caches the size first, then writes the enum number and the name bytes for each field whose
     * bit is set, followed by the unknown fields. For example, with only the name "ab" set, the
     * output is 0x12 0x02 0x61 0x62.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeEnum(1, entryPointType_.getNumber());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * For example, a name of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all. An
     * enum costs 1 tag byte plus the varint of its number, which is 10 bytes if the number is
     * negative. The total is cached in memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeEnumSize(1, entryPointType_.getNumber());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the replacement object from the superclass, not to these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload goes through PARSER and throws InvalidProtocolBufferException on
     * malformed input. Well-formed input always passes isInitialized.
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. Returns null if the stream is already at its end.
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from the builder class's _access$11200().
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder newBuilder() {
        return AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder._access$11200();
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's present fields into a new builder.
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder newBuilder(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent, so that edits made through it are reported to the
     * enclosing builder.
     */
    protected AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to other package classes.
     */
    static boolean _access$11400() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly and returns the value; presence is set separately through
     * _access$11802.
     */
    static EPType$EntryPointType _access$11602(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT message, EPType$EntryPointType value) {
        message.entryPointType_ = value;
        return value;
    }

    /**
     * Accepts either a String or a ByteString, since name_ may hold either form.
     */
    static Object _access$11702(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT message, Object value) {
        message.name_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask instead of OR-ing into it, so the value passed must include
     * every bit that should stay set.
     */
    static int _access$11802(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns name_ in whichever form it currently holds, String or ByteString, without converting
     * it.
     */
    static Object _access$11700(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT message) {
        return message.name_;
    }

    static {
        // Built with the noInit constructor and then given default values, so both has methods on
        // it return false.
        defaultInstance = new AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(true);
        defaultInstance.initFields();
    }
}
