/*
 * Immutable protocol buffer message with two optional string fields, numbered 2 and 3. Each field
 * is held as either a String or a ByteString and converted lazily on access. Presence is tracked
 * in bitField0_, with bit 1 for field 2 and bit 2 for field 3. The parsing constructor sets these
 * bits as tags arrive, and writeTo and getSerializedSize emit only the set fields, followed by
 * unknown fields. Builders and the static PARSER create instances through the package-visible
 * constructors and the _access$ helpers, which write the private fields directly. Descriptor and
 * accessor data come from Common, so Common's static setup must have run before reflection use.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Common$NameValuePair extends GeneratedMessage implements Common$NameValuePairOrBuilder {

    @Override
    public Common$NameValuePair$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Common$NameValuePair$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies unknown fields from the builder; the builder sets the other field values afterwards
     * through the _access$ setters.
     */
    private Common$NameValuePair(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; fields are left unset here and filled by initFields in
     * the static block.
     */
    private Common$NameValuePair(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Common$NameValuePair defaultInstance;
    private final UnknownFieldSet unknownFields;

    public static Common$NameValuePair getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Common$NameValuePair getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to other classes in this package.
     */
    static boolean _access$1600() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Direct setter for the name field; it returns the assigned value so the call can be used as
     * an expression.
     */
    static Object _access$1802(Common$NameValuePair pair, Object name) {
        pair.name_ = name;
        return name;
    }

    static Object _access$1902(Common$NameValuePair pair, Object value) {
        pair.value_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once rather than OR-ing them in, so the caller must pass the
     * complete mask.
     */
    static int _access$2002(Common$NameValuePair pair, int bitField0) {
        pair.bitField0_ = bitField0;
        return bitField0;
    }

    static Object _access$1800(Common$NameValuePair pair) {
        return pair.name_;
    }

    static Object _access$1900(Common$NameValuePair pair) {
        return pair.value_;
    }

    /**
     * initFields first sets both fields to empty strings, then tags are read until tag 0 (end of
     * input) or an unknown field that parseUnknownField rejects. Tag 18 is field 2 with wire type
     * 2 (2 << 3 | 2); it sets bit 1 and stores the name bytes. Tag 26 is field 3 (3 << 3 | 2); it
     * sets bit 2 and stores the value bytes. Any other tag goes to parseUnknownField, which
     * collects it in unknownFieldsBuilder.
     */
    private Common$NameValuePair(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        // shared control-flow flag; the parse loop only repeats while it is false
        boolean flowGuard = DynamicRulesManager_Factory.flowGuard != 0;
        initFields();
        int mutableBitField0 = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            // Set on tag 0 or when parseUnknownField returns false; the next pass sees it at the
            // top and returns.
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                // The labeled blocks route each tag: break readName falls through to the name
                // read, break readValue skips the name read and lands on the value read, and
                // continue goes back for the next tag.
                readValue: {
                    readName: {
                        switch (tag) {
                            case 0:
                                done = true;
                                if (flowGuard) {
                                    break;
                                }
                                continue;
                            case 18:
                                break readName;
                            case 26:
                                break readValue;
                            default:
                                break;
                        }
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        if (!flowGuard) {
                            continue;
                        }
                    }
                    this.bitField0_ |= 1;
                    this.name_ = input.readBytes();
                    if (!flowGuard) {
                        continue;
                    }
                }
                this.bitField0_ |= 2;
                this.value_ = input.readBytes();
            } while (!flowGuard);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partly parsed message gets its unknown
            // fields set and its extensions made immutable.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor getDescriptor() {
        return Common._access$1100();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the names supplied by Common$1 to this class and
        // its builder; the table must already exist, built during Common's descriptor setup.
        return Common._access$1200().ensureFieldAccessorsInitialized(Common$NameValuePair.class, Common$NameValuePair$Builder.class);
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom overload below.
     */
    public static Parser<Common$NameValuePair> PARSER = new Common$NameValuePair$1();

    public Parser<Common$NameValuePair> getParserForType() {
        return PARSER;
    }

    private int bitField0_;

    public static final int NAME_FIELD_NUMBER = 2;
    private Object name_;

    public boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Converts stored bytes to a String on demand. The String replaces the bytes only when they
     * are valid UTF-8, so invalid bytes are decoded again on each call and getNameBytes still
     * returns the original bytes.
     */
    public String getName() {
        Object ref = this.name_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.name_ = s;
        }
        return s;
    }

    /**
     * The reverse of getName: a String is encoded to UTF-8 once, and the ByteString is kept for
     * later calls and for serialization.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private Object value_;

    public boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same lazy conversion as getName, applied to field 3.
     */
    public String getValue() {
        Object ref = this.value_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.value_ = s;
        }
        return s;
    }

    /**
     * Same caching as getNameBytes, applied to field 3.
     */
    public ByteString getValueBytes() {
        Object ref = this.value_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.value_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * Defaults both fields to empty strings while the presence bits stay clear, so hasName and
     * hasValue report false until parsing or a builder sets them.
     */
    private void initFields() {
        this.name_ = "";
        this.value_ = "";
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No field is required, so the check always succeeds; the result is cached as 1 for true, and
     * -1 means not yet computed.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing. Fields are written in field-number order, 2
        // then 3, then unknown fields.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(2, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(3, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * The size is cached on the first call, which holds because the message is immutable. Example:
     * a 3-byte name and no value give 1 tag byte + 1 length byte + 3 data bytes = 5, plus the
     * unknown-field bytes.
     */
    public int getSerializedSize() {
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(3, getValueBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Common$NameValuePair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Common$NameValuePair) PARSER.parseFrom(data);
    }

    public static Common$NameValuePair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Common$NameValuePair) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Common$NameValuePair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Common$NameValuePair) PARSER.parseFrom(data);
    }

    public static Common$NameValuePair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Common$NameValuePair) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Common$NameValuePair parseFrom(InputStream input) throws IOException {
        return (Common$NameValuePair) PARSER.parseFrom(input);
    }

    public static Common$NameValuePair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Common$NameValuePair) PARSER.parseFrom(input, extensionRegistry);
    }

    public static Common$NameValuePair parseDelimitedFrom(InputStream input) throws IOException {
        return (Common$NameValuePair) PARSER.parseDelimitedFrom(input);
    }

    public static Common$NameValuePair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Common$NameValuePair) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Common$NameValuePair parseFrom(CodedInputStream input) throws IOException {
        return (Common$NameValuePair) PARSER.parseFrom(input);
    }

    public static Common$NameValuePair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Common$NameValuePair) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delegates to the builder's package-visible factory.
     */
    public static Common$NameValuePair$Builder newBuilder() {
        return Common$NameValuePair$Builder._access$1400();
    }

    /**
     * Starts from a fresh builder and merges the prototype's set fields into it.
     */
    public static Common$NameValuePair$Builder newBuilder(Common$NameValuePair prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected Common$NameValuePair$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Common$NameValuePair$Builder(parent, null);
    }

    /**
     * Package-visible bridge; the Common$1 argument is unused and only separates this signature
     * from the private constructor.
     */
    Common$NameValuePair(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Common$1 unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    Common$NameValuePair(GeneratedMessage.Builder builder, Common$1 unused) {
        this(builder);
    }

    static {
        // Built with the no-parse constructor and then given empty-string fields; this is the
        // instance that getDefaultInstance and getDefaultInstanceForType return.
        defaultInstance = new Common$NameValuePair(true);
        defaultInstance.initFields();
    }
}
