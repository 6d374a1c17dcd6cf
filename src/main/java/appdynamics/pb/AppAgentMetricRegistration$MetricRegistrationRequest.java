/*
 * Immutable protobuf message for a metric registration request, carrying an optional account key
 * and a repeated list of MetricDefinition messages. A message comes either from a builder, whose
 * values reach the private fields through the static _access setters, or from the stream
 * constructor that PARSER and every parseFrom overload end in. The accessors convert the account
 * key lazily between String and ByteString. Output goes through getSerializedSize and writeTo,
 * which emit the known fields in tag order and then any unknown fields kept from parsing. The
 * serialized size and the initialized check are each computed once and cached.
 */
package appdynamics.pb;

import com.fenvetra.protocol.MetricDefinition;
import com.fenvetra.protocol.MetricDefinitionBuilder;
import com.fenvetra.protocol.MetricDefinitionOrBuilder;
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
 * Message built by AppAgentMetricRegistration$MetricRegistrationRequest$Builder. Its fields, in the order the builder hands them over, carry tags accountKey 1, metricsToRegister 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentMetricRegistration$MetricRegistrationRequest extends GeneratedMessage implements AppAgentMetricRegistration$MetricRegistrationRequestOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; the static block at the end
     * of the class builds it.
     */
    private static final AppAgentMetricRegistration$MetricRegistrationRequest defaultInstance;
    /**
     * Holds fields with tags other than 1 and 2 met while parsing. writeTo and getSerializedSize
     * append them after the known fields, so they survive a parse and rewrite.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse call creates a new message through the private stream constructor, which does all
     * the decoding.
     */
    public static Parser<AppAgentMetricRegistration$MetricRegistrationRequest> PARSER = new AbstractParser<AppAgentMetricRegistration$MetricRegistrationRequest>() {
        public AppAgentMetricRegistration$MetricRegistrationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentMetricRegistration$MetricRegistrationRequest(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: bit 0x1 records that accountKey was set or read from the stream. The repeated
     * field needs no bit, since an empty list stands for absent.
     */
    private int bitField0_;
    public static final int ACCOUNTKEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The accessors swap one form for the other and cache
     * the result, so code reading the raw field must handle both types.
     */
    private Object accountKey_;
    public static final int METRICSTOREGISTER_FIELD_NUMBER = 2;
    /**
     * Starts as the immutable empty list from initFields; the stream constructor replaces it only
     * when at least one element arrives.
     */
    private List<MetricDefinition> metricsToRegister_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; caching is sound because the message never changes after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder. The other field values are not copied here;
     * they are set through the _access$702, _access$802 and _access$902 setters.
     */
    private AppAgentMetricRegistration$MetricRegistrationRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry point that ignores the marker and delegates; the marker type only
     * gives this constructor a distinct signature.
     */
    AppAgentMetricRegistration$MetricRegistrationRequest(GeneratedMessage.Builder<?> builder, AppAgentMetricRegistration$1 marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; its fields stay unset until the static block calls
     * initFields.
     */
    private AppAgentMetricRegistration$MetricRegistrationRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentMetricRegistration$MetricRegistrationRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream. initFields runs first so that fields missing from the
     * input keep their defaults, an empty key and an empty list.
     */
    private AppAgentMetricRegistration$MetricRegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 marks that metricsToRegister_ has been swapped for a growable list during this
        // parse.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since 1 << 3 | 2 =
                    // 10. The key is kept as raw bytes and decoded only when getAccountKey is
                    // called.
                    case 10:
                        bitField0_ |= 0x1;
                        accountKey_ = input.readBytes();
                        break;
                    // Tag 18 is field 2, also length-delimited, since 2 << 3 | 2 = 18. Each
                    // repeated tag appends, so three tag-18 records give a list of size 3.
                    case 18:
                        // The empty list from initFields cannot be added to, so the first element
                        // replaces it with an ArrayList and later elements reuse that list.
                        if ((mutableBits & 0x1) != 0x1) {
                            metricsToRegister_ = new ArrayList<MetricDefinition>();
                            mutableBits |= 0x1;
                        }
                        // Each element is a nested MetricDefinition, read with its own parser and
                        // the same extension registry.
                        metricsToRegister_.add(input.readMessage(MetricDefinition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other tag is stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rethrown as the protobuf exception type, which also carries the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message ends with an
            // unmodifiable list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                metricsToRegister_ = Collections.unmodifiableList(metricsToRegister_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentMetricRegistration$MetricRegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentMetricRegistration$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentMetricRegistration$MetricRegistrationRequest$Builder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentMetricRegistration._access$100().ensureFieldAccessorsInitialized(AppAgentMetricRegistration$MetricRegistrationRequest.class, AppAgentMetricRegistration$MetricRegistrationRequest$Builder.class);
    }

    public Parser<AppAgentMetricRegistration$MetricRegistrationRequest> getParserForType() {
        return PARSER;
    }

    public boolean hasAccountKey() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns the String form. When the field still holds bytes from parsing, it decodes them as
     * UTF-8 and caches the String only if the bytes are valid UTF-8. Invalid bytes are therefore
     * decoded again on every call, and getAccountKeyBytes still returns them unchanged.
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
     * Returns the UTF-8 bytes. A stored String is encoded once and the ByteString is cached in its
     * place; writeTo and getSerializedSize use this form.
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

    /**
     * Returns the stored list itself, not a copy; after parsing it is unmodifiable.
     */
    public List<MetricDefinition> getMetricsToRegisterList() {
        return metricsToRegister_;
    }

    public int getMetricsToRegisterCount() {
        return metricsToRegister_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public MetricDefinition getMetricsToRegister(int index) {
        return metricsToRegister_.get(index);
    }

    /**
     * A built message is its own OrBuilder view, so this returns the same element as
     * getMetricsToRegister.
     */
    public MetricDefinitionOrBuilder getMetricsToRegisterOrBuilder(int index) {
        return metricsToRegister_.get(index);
    }

    public List<? extends MetricDefinitionOrBuilder> getMetricsToRegisterOrBuilderList() {
        return metricsToRegister_;
    }

    private void initFields() {
        accountKey_ = "";
        metricsToRegister_ = Collections.emptyList();
    }

    /**
     * No field here is required, so the check always succeeds; the result is still cached in
     * memoizedIsInitialized.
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
        // Called for its side effect of computing and caching sizes before anything is written,
        // since writeMessage prefixes each nested MetricDefinition with its length.
        getSerializedSize();
        // The key is written only when its presence bit is set, so a key set to the empty string
        // is still emitted while an unset key is not.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getAccountKeyBytes());
        }
        // Elements go out in list order, each as its own tag-2 record.
        for (int i = 0; i < metricsToRegister_.size(); i++) {
            output.writeMessage(2, metricsToRegister_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the same records that writeTo emits, in the same order, so the two methods must change
     * together. For example, a set key "abc" adds computeBytesSize(1, 3 bytes) = 1 tag byte + 1
     * length byte + 3 data bytes = 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getAccountKeyBytes());
        }
        for (int i = 0; i < metricsToRegister_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, metricsToRegister_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the object returned by the superclass in place of this message.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which reads the whole input as one message.
     */
    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream; returns null when the stream is already at its end.
     */
    public static AppAgentMetricRegistration$MetricRegistrationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentMetricRegistration$MetricRegistrationRequest$Builder newBuilder() {
        return AppAgentMetricRegistration$MetricRegistrationRequest$Builder._access$300();
    }

    public AppAgentMetricRegistration$MetricRegistrationRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype's values into it; toBuilder uses this
     * to copy the current message.
     */
    public static AppAgentMetricRegistration$MetricRegistrationRequest$Builder newBuilder(AppAgentMetricRegistration$MetricRegistrationRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentMetricRegistration$MetricRegistrationRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    protected AppAgentMetricRegistration$MetricRegistrationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The marker argument only selects the builder constructor, so null is passed.
        return new AppAgentMetricRegistration$MetricRegistrationRequest$Builder(parent, (AppAgentMetricRegistration$1) null);
    }

    /**
     * This method and _access$500 both return the GeneratedMessage flag alwaysUseFieldBuilders
     * under different names.
     */
    static boolean _access$1000() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$500() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the raw key field, which may hold a String or a ByteString since the accessors accept
     * either.
     */
    static Object _access$702(AppAgentMetricRegistration$MetricRegistrationRequest message, Object value) {
        message.accountKey_ = value;
        return value;
    }

    static List<MetricDefinition> _access$802(AppAgentMetricRegistration$MetricRegistrationRequest message, List<MetricDefinition> value) {
        message.metricsToRegister_ = value;
        return value;
    }

    /**
     * Replaces the whole presence word rather than OR-ing into it, so the caller must pass every
     * bit it wants set.
     */
    static int _access$902(AppAgentMetricRegistration$MetricRegistrationRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw key field without conversion, so the result may be either a String or a
     * ByteString.
     */
    static Object _access$700(AppAgentMetricRegistration$MetricRegistrationRequest message) {
        return message.accountKey_;
    }

    static List<MetricDefinition> _access$800(AppAgentMetricRegistration$MetricRegistrationRequest message) {
        return message.metricsToRegister_;
    }

    static {
        // The default instance has no presence bits set, an empty key and an empty list.
        defaultInstance = new AppAgentMetricRegistration$MetricRegistrationRequest(true);
        defaultInstance.initFields();
    }
}
