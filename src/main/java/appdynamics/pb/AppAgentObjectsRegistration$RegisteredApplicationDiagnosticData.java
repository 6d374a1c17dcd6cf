/*
 * Immutable message with a string key (field 1), a 64-bit id (field 2) and any unknown fields read
 * alongside them. bitField0_ records which of the two were present. The stream constructor sets
 * the flags while parsing, and the builder installs values and flags through the static setKey,
 * setId and setBitField0 right after construction. writeTo and getSerializedSize emit only fields
 * whose flag is set, followed by the unknown fields, while isInitialized demands both flags. The
 * results of isInitialized and getSerializedSize are cached in the instance after the first call.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * A registered diagnostic data entry: key 1 (the key the agent registered), id 2 (the id the
 * controller gave it). Both are required.
 */
public final class AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData extends GeneratedMessage
        implements AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder {
    private static final AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> PARSER = new AbstractParser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData>() {
        public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(input, extensionRegistry);
        }
    };
    /**
     * Flag 0x1 marks the key present and 0x2 the id; the shown code sets no other bits.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds either the raw ByteString from parsing or a String; the getters swap between the two
     * forms.
     */
    private Object key_;
    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    /**
     * -1 means not yet checked, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry for the builder; the marker argument only selects this constructor and
     * is ignored.
     */
    AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(GeneratedMessage.Builder<?> builder, AppAgentObjectsRegistration$1 marker) {
        this(builder);
    }

    /**
     * Makes the default instance with an empty unknown-field set; the static block then calls
     * initFields to give it a default key and id.
     */
    private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first, so a field absent from the input keeps its default value rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. The key
                    // bytes stay undecoded until getKey is called, and a repeated field 1
                    // overwrites the earlier key, so the last one wins.
                    case 10:
                        bitField0_ |= 0x1;
                        key_ = input.readBytes();
                        break;
                    // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0.
                    case 16:
                        bitField0_ |= 0x2;
                        id_ = input.readInt64();
                        break;
                    default:
                        // Any other tag is stored in the unknown-field set; a false return means
                        // an end-group tag and ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so Builder.mergeFrom can merge what was read;
            // the finally block still builds the unknown fields before the exception reaches the
            // caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentObjectsRegistration._access$1800();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentObjectsRegistration._access$1900().ensureFieldAccessorsInitialized(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.class, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder.class);
    }

    public Parser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> getParserForType() {
        return PARSER;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8; otherwise the raw
        // bytes stay, so getKeyBytes and writeTo still return the exact input.
        if (bs.isValidUtf8()) {
            key_ = s;
        }
        return s;
    }

    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            // Encodes once and keeps the ByteString, which writeTo and getSerializedSize use
            // through this getter.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getId() {
        return id_;
    }

    private void initFields() {
        key_ = "";
        id_ = 0L;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // A missing key or id caches 0, so the builder's build throws and later checks return
        // false from the cache.
        if (!hasKey() || !hasId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first; fields are then written key before id, with the
        // unknown fields last.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, id_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // Counts the tag, the length prefix and the bytes; a 2-byte key, for example, takes 1
            // + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // Counts the tag plus the varint of the id; id 5 takes 2 bytes, while any negative id
            // takes 11 because a negative int64 is encoded in 10 bytes.
            size += CodedOutputStream.computeInt64Size(2, id_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder newBuilder() {
        return AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder.create();
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder from a prototype; for the default instance, mergeFrom returns early and the
     * builder stays empty.
     */
    public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder newBuilder(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder toBuilder() {
        return newBuilder(this);
    }

    protected AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder(parent);
    }

    /**
     * Used by the builder's buildPartial to fill private fields of the message it has just
     * created; each of these setters returns the value it stored.
     */
    static Object setKey(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData message, Object value) {
        message.key_ = value;
        return value;
    }

    static long setId(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData message, long value) {
        message.id_ = value;
        return value;
    }

    static int setBitField0(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Gives the builder the stored key in whatever form it has at the moment.
     */
    static Object getKeyRaw(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData message) {
        return message.key_;
    }

    static {
        defaultInstance = new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(true);
        // Gives the default instance its default key and id, which the no-init constructor leaves
        // unset, so getKey on it returns a String.
        defaultInstance.initFields();
    }
}
