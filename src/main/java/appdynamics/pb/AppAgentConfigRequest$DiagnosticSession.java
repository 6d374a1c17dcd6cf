/*
 * Defines the DiagnosticSession protobuf message, which has three optional fields: btId (int64,
 * field 1), sessionGUID (string, field 2) and count (int32, field 3). Instances come from the
 * stream-parsing constructor, reached through PARSER, or from the Builder, which writes the
 * private fields through the static _access$ setters. Presence is tracked in bitField0_: bit 0x1
 * is btId, 0x2 is sessionGUID and 0x4 is count. Serialization and size computation test the same
 * bits. sessionGUID_ holds either a String or a ByteString and is converted lazily in whichever
 * direction a caller needs.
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

public final class AppAgentConfigRequest$DiagnosticSession
        extends GeneratedMessage
        implements AppAgentConfigRequest$DiagnosticSessionOrBuilder {
    /**
     * Built with the no-init constructor, so its field defaults are applied in the static block
     * below rather than in the constructor.
     */
    private static final AppAgentConfigRequest$DiagnosticSession defaultInstance = new AppAgentConfigRequest$DiagnosticSession(true);
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<AppAgentConfigRequest$DiagnosticSession> PARSER = new AppAgentConfigRequest$DiagnosticSession$1();
    /**
     * Presence bits for the three fields. For example, a value of 5 (0x1 | 0x4) means btId and
     * count were set and sessionGUID was not.
     */
    private int bitField0_;
    public static final int BTID_FIELD_NUMBER = 1;
    private long btId_;
    public static final int SESSIONGUID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. The getters swap the cached form, so code must never cast it
     * without checking.
     */
    private Object sessionGUID_;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * Sentinel -1 means not yet computed. 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Sentinel -1 means the size has not been computed yet. The first getSerializedSize call
     * caches it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    static {
        // Sets btId 0, sessionGUID "" and count 0 on the shared default instance. Its constructor
        // skips this step.
        defaultInstance.initFields();
    }

    private AppAgentConfigRequest$DiagnosticSession(GeneratedMessage.Builder<?> builder) {
        super((GeneratedMessage.Builder) builder);
        // Any unknown fields collected by the builder are carried into the message unchanged.
        this.unknownFields = builder.getUnknownFields();
    }

    private AppAgentConfigRequest$DiagnosticSession(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$DiagnosticSession getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public AppAgentConfigRequest$DiagnosticSession getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private AppAgentConfigRequest$DiagnosticSession(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        // This flag only changes how control leaves the labeled blocks below. When it is false,
        // each recognised tag reads exactly one field and goes back to read the next tag.
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        // Defaults are set before parsing, so a field that is absent from the stream keeps its
        // zero or empty value and its presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    break;
                }
                // A tag is (fieldNumber << 3) | wireType. So 8 is field 1 as a varint, 18 is field
                // 2 length-delimited, and 24 is field 3 as a varint. A tag of 0 signals end of
                // input.
                int tag = stream.readTag();
                countField: {
                    sessionGUIDField: {
                        btIdField: {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    if (flag) {
                                        break;
                                    }
                                    continue;
                                case 8:
                                    break btIdField;
                                case 18:
                                    break sessionGUIDField;
                                case 24:
                                    break countField;
                                default:
                                    break;
                            }
                            // Unrecognised tags are kept in unknownBuilder so they survive a
                            // re-serialization. A false return, as for an end-group tag, stops the
                            // loop.
                            if (parseUnknownField(stream, unknownBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (!flag) {
                                continue;
                            }
                        }
                        this.bitField0_ |= 0x1;
                        this.btId_ = stream.readInt64();
                        if (!flag) {
                            continue;
                        }
                    }
                    this.bitField0_ |= 2;
                    // The raw bytes are stored without UTF-8 validation. Decoding is deferred to
                    // getSessionGUID.
                    this.sessionGUID_ = stream.readBytes();
                    if (!flag) {
                        continue;
                    }
                }
                this.bitField0_ |= 4;
                this.count_ = stream.readInt32();
            } while (!flag);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially filled message so callers such as the Builder's mergeFrom can
            // still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message ends up with its
            // unknown fields.
            this.unknownFields = unknownBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest._access$8500();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$8600().ensureFieldAccessorsInitialized(AppAgentConfigRequest$DiagnosticSession.class, AppAgentConfigRequest$DiagnosticSession$Builder.class);
    }

    public Parser<AppAgentConfigRequest$DiagnosticSession> getParserForType() {
        return PARSER;
    }

    public boolean hasBtId() {
        // For each has method, a set bit means the field appeared on the wire or was set through
        // the Builder, even when its value equals the default.
        return (0x1 & this.bitField0_) == 1;
    }

    public long getBtId() {
        return this.btId_;
    }

    public boolean hasSessionGUID() {
        return (0x2 & this.bitField0_) == 2;
    }

    public String getSessionGUID() {
        Object value = this.sessionGUID_;
        String str;
        Object result;
        // When the field already holds a String, it is returned directly with no decoding.
        if ((value instanceof String)) {
            str = (String) value;
            result = str;
        } else {
            ByteString bytes = (ByteString) value;
            str = bytes.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
            // as the original ByteString, so they re-serialize unchanged and are decoded again on
            // each call.
            if (bytes.isValidUtf8()) {
                this.sessionGUID_ = str;
            }
            result = str;
        }
        return (String) result;
    }

    public ByteString getSessionGUIDBytes() {
        Object value = this.sessionGUID_;
        if ((value instanceof String)) {
            // Encodes once and caches the ByteString, so later writeTo and getSerializedSize calls
            // reuse the same bytes.
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.sessionGUID_ = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public boolean hasCount() {
        return (0x4 & this.bitField0_) == 4;
    }

    public int getCount() {
        return this.count_;
    }

    private void initFields() {
        this.btId_ = 0L;
        this.sessionGUID_ = "";
        this.count_ = 0;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            return b == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the size is memoized, and sessionGUID_ is converted to bytes, before any
        // output is written.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set.
        // Unknown fields are appended last.
        if ((0x1 & this.bitField0_) == 1) {
            output.writeInt64(1, this.btId_);
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.writeBytes(2, getSessionGUIDBytes());
        }
        if ((0x4 & this.bitField0_) == 4) {
            output.writeInt32(3, this.count_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // The cached value is trusted without recomputing, which is sound because field values do
        // not change after construction.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((0x1 & this.bitField0_) == 1) {
            // Each field costs a tag byte plus its encoded value. For example, btId 150 needs 1
            // tag byte and a 2-byte varint, which is 3 bytes.
            size += CodedOutputStream.computeInt64Size(1, this.btId_);
        }
        if ((0x2 & this.bitField0_) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSessionGUIDBytes());
        }
        if ((0x4 & this.bitField0_) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.count_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through the superclass replacement rather than writing this
        // object's fields directly.
        return super.writeReplace();
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(InputStream input)
            throws IOException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message. This
        // allows several messages in sequence on one stream.
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(CodedInputStream input)
            throws IOException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$DiagnosticSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AppAgentConfigRequest$DiagnosticSession) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$DiagnosticSession$Builder newBuilder() {
        return AppAgentConfigRequest$DiagnosticSession$Builder._access$8800();
    }

    @Override
    public AppAgentConfigRequest$DiagnosticSession$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AppAgentConfigRequest$DiagnosticSession$Builder newBuilder(AppAgentConfigRequest$DiagnosticSession prototype) {
        // Copies only the fields whose presence bits are set in the prototype, plus its unknown
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentConfigRequest$DiagnosticSession$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AppAgentConfigRequest$DiagnosticSession$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent passed here receives change notifications when this message is edited as a
        // nested field.
        return new AppAgentConfigRequest$DiagnosticSession$Builder(parent, null);
    }

    /**
     * Package-level entry to the private parsing constructor. The third argument is unused.
     */
    AppAgentConfigRequest$DiagnosticSession(CodedInputStream stream, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 ignored)
            throws InvalidProtocolBufferException {
        this(stream, extensionRegistry);
    }

    static boolean _access$9000() {
        // Exposes the inherited alwaysUseFieldBuilders setting to the Builder.
        return alwaysUseFieldBuilders;
    }

    AppAgentConfigRequest$DiagnosticSession(GeneratedMessage.Builder builder, AppAgentConfigRequest$1 ignored) {
        this(builder);
    }

    /**
     * This setter and the three below are the only way the Builder writes the private fields. Each
     * returns the value it stored.
     */
    static long _access$9202(AppAgentConfigRequest$DiagnosticSession session, long btId) {
        session.btId_ = btId;
        return btId;
    }

    static Object _access$9302(AppAgentConfigRequest$DiagnosticSession session, Object sessionGUID) {
        session.sessionGUID_ = sessionGUID;
        return sessionGUID;
    }

    static int _access$9402(AppAgentConfigRequest$DiagnosticSession session, int count) {
        session.count_ = count;
        return count;
    }

    /**
     * Replaces the entire presence mask. The Builder calls it last, after copying field values in
     * buildPartial.
     */
    static int _access$9502(AppAgentConfigRequest$DiagnosticSession session, int bitField0) {
        session.bitField0_ = bitField0;
        return bitField0;
    }

    static Object _access$9300(AppAgentConfigRequest$DiagnosticSession session) {
        return session.sessionGUID_;
    }
}
