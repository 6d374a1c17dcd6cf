/*
 * Holds an immutable protobuf message with two optional 64-bit integers, an optional string and
 * two repeated message lists. The private stream constructor behind PARSER decodes it, and writeTo
 * and getSerializedSize encode it back. Parsing starts from initFields defaults, records scalar
 * presence in bitField0_, and grows each list from its first entry. A finally block then makes the
 * lists unmodifiable and builds the unknown-field set. Static _access methods give package classes
 * direct read and write access to the private fields and the presence word.
 */
package appdynamics.pb;

import com.fenvetra.protocol.ConfigPayload;
import com.fenvetra.protocol.ItemBuilder3;
import com.fenvetra.protocol.ItemMessage2;
import com.fenvetra.protocol.ItemOrBuilder7;
import com.fenvetra.protocol.ProcessSnapshotDataOrBuilder;
import com.fenvetra.protocol.RuleSetBuilder8;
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
 * Message built by AppAgentSnapshotData$SnapshotDataRequest$Builder. Its fields, in the order the builder hands them over, carry tags nodeId 1, accountKey 2, skewAdjustedTimestamp 3, rsds 4, psds 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentSnapshotData$SnapshotDataRequest extends GeneratedMessage implements AppAgentSnapshotData$SnapshotDataRequestOrBuilder {
    /**
     * Shared empty instance, built once in the static block and returned by both default-instance
     * getters.
     */
    private static final AppAgentSnapshotData$SnapshotDataRequest defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parse method. A failure mid-stream arrives as
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static Parser<AppAgentSnapshotData$SnapshotDataRequest> PARSER = new AbstractParser<AppAgentSnapshotData$SnapshotDataRequest>() {
        public AppAgentSnapshotData$SnapshotDataRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentSnapshotData$SnapshotDataRequest(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the scalars: 0x1 nodeId, 0x2 accountKey, 0x4 skewAdjustedTimestamp. The
     * two lists need no bit.
     */
    private int bitField0_;
    public static final int NODEID_FIELD_NUMBER = 1;
    private long nodeId_;
    public static final int ACCOUNTKEY_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; the getters convert lazily and cache the result back here.
     */
    private Object accountKey_;
    public static final int SKEWADJUSTEDTIMESTAMP_FIELD_NUMBER = 3;
    private long skewAdjustedTimestamp_;
    public static final int RSDS_FIELD_NUMBER = 4;
    private List<ItemMessage2> rsds_;
    public static final int PSDS_FIELD_NUMBER = 5;
    private List<ConfigPayload> psds_;
    /**
     * -1 until isInitialized runs, then 1; no field here can make it false.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields come from the builder here; the other fields are assigned separately,
     * for example through the _access setters.
     */
    private AppAgentSnapshotData$SnapshotDataRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Ignores the marker and forwards to the private builder constructor for package callers.
     */
    AppAgentSnapshotData$SnapshotDataRequest(GeneratedMessage.Builder<?> builder, AppAgentSnapshotData$1 marker) {
        this(builder);
    }

    private AppAgentSnapshotData$SnapshotDataRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentSnapshotData$SnapshotDataRequest getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentSnapshotData$SnapshotDataRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until readTag returns 0 at end of input, or until parseUnknownField reports
     * an end-group tag. Tag 8 is (1 << 3) | 0, field 1 as a varint.
     */
    private AppAgentSnapshotData$SnapshotDataRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // 0x1 marks that rsds_ and 0x2 that psds_ has been replaced by a private ArrayList.
        // Without the check, add would hit the immutable empty list from initFields.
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
                    case 8:
                        bitField0_ |= 0x1;
                        nodeId_ = input.readInt64();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        // The account key is kept as raw bytes; UTF-8 decoding waits until
                        // getAccountKey is called.
                        accountKey_ = input.readBytes();
                        break;
                    // Tag 24 is field 3 as a varint; a repeated occurrence overwrites the earlier
                    // value.
                    case 24:
                        bitField0_ |= 0x4;
                        skewAdjustedTimestamp_ = input.readInt64();
                        break;
                    case 34:
                        if ((mutableBits & 0x1) != 0x1) {
                            rsds_ = new ArrayList<ItemMessage2>();
                            mutableBits |= 0x1;
                        }
                        rsds_.add(input.readMessage(ItemMessage2.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x2) != 0x2) {
                            psds_ = new ArrayList<ConfigPayload>();
                            mutableBits |= 0x2;
                        }
                        psds_.add(input.readMessage(ConfigPayload.PARSER, extensionRegistry));
                        break;
                    // Any unmatched tag, including a known field number with another wire type, is
                    // kept in unknownFields.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message goes with the exception, so callers can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped into the same exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutableBits & 0x1) == 0x1) {
                rsds_ = Collections.unmodifiableList(rsds_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                psds_ = Collections.unmodifiableList(psds_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentSnapshotData$SnapshotDataRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentSnapshotData$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentSnapshotData$SnapshotDataRequest$Builder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentSnapshotData._access$100().ensureFieldAccessorsInitialized(AppAgentSnapshotData$SnapshotDataRequest.class, AppAgentSnapshotData$SnapshotDataRequest$Builder.class);
    }

    public Parser<AppAgentSnapshotData$SnapshotDataRequest> getParserForType() {
        return PARSER;
    }

    public boolean hasNodeId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getNodeId() {
        return nodeId_;
    }

    public boolean hasAccountKey() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Valid UTF-8 bytes are cached back as a String. Invalid bytes are decoded with replacement
     * characters on each call and left as bytes, so getAccountKeyBytes still returns them
     * unchanged.
     */
    public String getAccountKey() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            accountKey_ = s;
        }
        return s;
    }

    /**
     * Caches the UTF-8 encoding of a String value, so repeated size and write passes reuse one
     * ByteString.
     */
    public ByteString getAccountKeyBytes() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountKey_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSkewAdjustedTimestamp() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public long getSkewAdjustedTimestamp() {
        return skewAdjustedTimestamp_;
    }

    /**
     * Returns the stored list itself, unmodifiable after parsing or the shared empty list when
     * nothing arrived.
     */
    public List<ItemMessage2> getRsdsList() {
        return rsds_;
    }

    public int getRsdsCount() {
        return rsds_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getRsdsCount().
     */
    public ItemMessage2 getRsds(int index) {
        return rsds_.get(index);
    }

    public ItemOrBuilder7 getRsdsOrBuilder(int index) {
        return rsds_.get(index);
    }

    public List<? extends ItemOrBuilder7> getRsdsOrBuilderList() {
        return rsds_;
    }

    public List<ConfigPayload> getPsdsList() {
        return psds_;
    }

    public int getPsdsCount() {
        return psds_.size();
    }

    public ConfigPayload getPsds(int index) {
        return psds_.get(index);
    }

    public ProcessSnapshotDataOrBuilder getPsdsOrBuilder(int index) {
        return (ProcessSnapshotDataOrBuilder) (Object) psds_.get(index);
    }

    public List<? extends ProcessSnapshotDataOrBuilder> getPsdsOrBuilderList() {
        return (List<? extends ProcessSnapshotDataOrBuilder>) (List) psds_;
    }

    /**
     * Sets non-null defaults, so accessors on an empty message return 0, "" and empty lists.
     */
    private void initFields() {
        nodeId_ = 0L;
        accountKey_ = "";
        skewAdjustedTimestamp_ = 0L;
        rsds_ = Collections.emptyList();
        psds_ = Collections.emptyList();
    }

    /**
     * No nested check is made here, so the first call caches 1 and every call returns true.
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
     * Writes set scalars in tag order 1 to 3, then each rsds entry under tag 4 and each psds entry
     * under tag 5, then unknown fields. Nothing is written for an unset scalar, even when its
     * value is 0.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Run first so this size and the nested sizes are stored before writeMessage needs them
        // for length prefixes.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getAccountKeyBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt64(3, skewAdjustedTimestamp_);
        }
        for (int i = 0; i < rsds_.size(); i++) {
            output.writeMessage(4, rsds_.get(i));
        }
        for (int i = 0; i < psds_.size(); i++) {
            output.writeMessage(5, psds_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: nodeId 5 costs 2 bytes (tag + one varint byte). A negative skewAdjustedTimestamp
     * costs 11, because negative int64 values always take a 10-byte varint.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getAccountKeyBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt64Size(3, skewAdjustedTimestamp_);
        }
        for (int i = 0; i < rsds_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, rsds_.get(i));
        }
        for (int i = 0; i < psds_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, psds_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Stored so later calls return the total without recounting.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the replacement object from GeneratedMessage instead of these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every overload delegates to PARSER; AbstractParser.parseFrom also checks isInitialized,
     * which is always true here.
     */
    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix, and returns null if the stream is already at its end.
     */
    public static AppAgentSnapshotData$SnapshotDataRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentSnapshotData$SnapshotDataRequest$Builder newBuilder() {
        return AppAgentSnapshotData$SnapshotDataRequest$Builder._access$300();
    }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies every set field of the prototype into a fresh builder through mergeFrom.
     */
    public static AppAgentSnapshotData$SnapshotDataRequest$Builder newBuilder(AppAgentSnapshotData$SnapshotDataRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder bound to a parent for nested editing; the null argument only picks the constructor
     * overload.
     */
    protected AppAgentSnapshotData$SnapshotDataRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentSnapshotData$SnapshotDataRequest$Builder(parent, (AppAgentSnapshotData$1) null);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to the package; the three methods
     * returning it are identical.
     */
    static boolean _access$1300() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$1400() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$500() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Plain field assignment that returns the value; no presence bit changes, so callers must also
     * set bitField0_ through _access$1202.
     */
    static long _access$702(AppAgentSnapshotData$SnapshotDataRequest message, long value) {
        message.nodeId_ = value;
        return value;
    }

    static Object _access$802(AppAgentSnapshotData$SnapshotDataRequest message, Object value) {
        message.accountKey_ = value;
        return value;
    }

    static long _access$902(AppAgentSnapshotData$SnapshotDataRequest message, long value) {
        message.skewAdjustedTimestamp_ = value;
        return value;
    }

    /**
     * Stores the list exactly as given, with no copy or wrap.
     */
    static List<ItemMessage2> _access$1002(AppAgentSnapshotData$SnapshotDataRequest message, List<ItemMessage2> value) {
        message.rsds_ = value;
        return value;
    }

    static List<ConfigPayload> _access$1102(AppAgentSnapshotData$SnapshotDataRequest message, List<ConfigPayload> value) {
        message.psds_ = value;
        return value;
    }

    /**
     * Overwrites all three presence bits at once.
     */
    static int _access$1202(AppAgentSnapshotData$SnapshotDataRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw account key, which may be a String or a ByteString.
     */
    static Object _access$800(AppAgentSnapshotData$SnapshotDataRequest message) {
        return message.accountKey_;
    }

    static List<ItemMessage2> _access$1000(AppAgentSnapshotData$SnapshotDataRequest message) {
        return message.rsds_;
    }

    static List<ConfigPayload> _access$1100(AppAgentSnapshotData$SnapshotDataRequest message) {
        return message.psds_;
    }

    static {
        // initFields must follow the noInit constructor, or the default instance's lists would be
        // null.
        defaultInstance = new AppAgentSnapshotData$SnapshotDataRequest(true);
        defaultInstance.initFields();
    }
}
