/*
 * Holds one reply to a metric registration: a repeated list of registered-metric sub-messages
 * (field 1), a repeated list of invalid metric names (field 2), an optional success flag (field 3)
 * and an optional status text (field 4). Instances come from the stream-reading constructor
 * (reached through PARSER and the static parseFrom methods), from a builder, or as the shared
 * default instance set up in the static block. bitField0_ records which optional fields are
 * present, and writeTo and getSerializedSize read it so that only those fields are emitted. The
 * serialized size and the initialization check are cached on first use, so the fields must not
 * change after construction.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricRegistration$MetricRegistrationResponse extends GeneratedMessage implements AppAgentMetricRegistration$MetricRegistrationResponseOrBuilder {
    /**
     * Shared empty message created in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return this object.
     */
    private static final AppAgentMetricRegistration$MetricRegistrationResponse defaultInstance;
    /**
     * Fields whose tags this class does not recognize are kept here and written back by writeTo,
     * so they survive a parse and re-serialize round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Assigned once in the static block; every static parseFrom and parseDelimitedFrom method
     * delegates to it.
     */
    public static Parser<AppAgentMetricRegistration$MetricRegistrationResponse> PARSER;
    /**
     * Presence bits for the optional fields: 0x1 means isSuccess was set and 0x2 means
     * statusMessage was set.
     */
    private int bitField0_;
    /**
     * On the wire a field number is combined with its wire type as (number << 3) | type, so field
     * 1 as a length-delimited message appears as tag 10.
     */
    public static final int REGISTEREDMETRICS_FIELD_NUMBER = 1;
    private List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> registeredMetrics_;
    public static final int INVALIDMETRICS_FIELD_NUMBER = 2;
    /**
     * Each element may be held as a String or as raw UTF-8 bytes and is decoded only when it is
     * read as a String.
     */
    private LazyStringList invalidMetrics_;
    public static final int ISSUCCESS_FIELD_NUMBER = 3;
    private boolean isSuccess_;
    public static final int STATUSMESSAGE_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; the two getters convert between the forms and cache
     * the result.
     */
    private Object statusMessage_;
    /**
     * -1 means not yet computed, 0 means uninitialized and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first computes and stores the size.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder; the other fields are assigned separately through
     * the static _access setters.
     */
    private AppAgentMetricRegistration$MetricRegistrationResponse(final GeneratedMessage.Builder<?> builder) {
        super((GeneratedMessage.Builder)builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the field values unset until initFields runs; the static block uses this constructor
     * only for the default instance.
     */
    private AppAgentMetricRegistration$MetricRegistrationResponse(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse getDefaultInstance() {
        return AppAgentMetricRegistration$MetricRegistrationResponse.defaultInstance;
    }

    @Override
    public AppAgentMetricRegistration$MetricRegistrationResponse getDefaultInstanceForType() {
        return AppAgentMetricRegistration$MetricRegistrationResponse.defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream field by field and freezes the collected lists once
     * reading stops.
     */
    private AppAgentMetricRegistration$MetricRegistrationResponse(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // The flag is read once; while it is false, each handled tag continues the loop, so
        // reading goes on until tag 0 or a field that cannot be parsed sets done.
        final boolean controlFlow = DynamicRulesManager_Factory.controlFlowFlag;
        // Sets the defaults first so that fields missing from the input keep their empty or false
        // values.
        this.initFields();
        // Local bits: 0x1 means registeredMetrics_ has been replaced by a fresh ArrayList and 0x2
        // means the same for invalidMetrics_. This keeps the shared empty defaults from being
        // mutated and tells the finally block which lists to freeze.
        int n = 0;
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            // Reads fields by tag until the end of input or an unparseable field.
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // readTag returns 0 at the end of the input, which ends the loop.
                final int value = codedInputStream.readTag();
                // Breaking out of a labeled block resumes just after that block, so each tag case
                // lands on the read code for its own field.
                readStatusMessage: {
                    readIsSuccess: {
                        readInvalidMetrics: {
                            readRegisteredMetrics: {
                                // Worked tags: 10 = 1<<3|2 (message), 18 = 2<<3|2 (bytes), 24 =
                                // 3<<3|0 (varint bool) and 34 = 4<<3|2 (bytes); any other value
                                // goes to the unknown-field path.
                                switch (value) {
                                    case 0: {
                                        done = true;
                                        if (controlFlow) {
                                            break;
                                        }
                                        continue;
                                    }
                                    case 10: {
                                        break readRegisteredMetrics;
                                    }
                                    case 18: {
                                        break readInvalidMetrics;
                                    }
                                    case 24: {
                                        break readIsSuccess;
                                    }
                                    case 34: {
                                        break readStatusMessage;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                                // Stores the unrecognized field in the unknown-field builder; a
                                // false result, such as for an end-group tag, stops the parse.
                                if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, value)) {
                                    continue;
                                }
                                done = true;
                                if (!controlFlow) {
                                    continue;
                                }
                            }
                            // The first occurrence of field 1 allocates the list; later
                            // occurrences append to it.
                            if ((n & 0x1) != 0x1) {
                                this.registeredMetrics_ = new ArrayList<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric>();
                                n |= 0x1;
                            }
                            // Reads a length prefix and then parses exactly that many bytes as a
                            // nested RegisteredMetric.
                            this.registeredMetrics_.add(codedInputStream.readMessage(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.PARSER, extensionRegistryLite));
                            if (!controlFlow) {
                                continue;
                            }
                        }
                        if ((n & 0x2) != 0x2) {
                            this.invalidMetrics_ = new LazyStringArrayList();
                            n |= 0x2;
                        }
                        // Stores the raw bytes; UTF-8 decoding is deferred until a String getter
                        // is called.
                        this.invalidMetrics_.add(codedInputStream.readBytes());
                        if (!controlFlow) {
                            continue;
                        }
                    }
                    // The presence bit is set before the value is read, so a later read of false
                    // still reports hasIsSuccess as true.
                    this.bitField0_ |= 0x1;
                    this.isSuccess_ = codedInputStream.readBool();
                    if (!controlFlow) {
                        continue;
                    }
                }
                this.bitField0_ |= 0x2;
                // Kept as bytes here; getStatusMessage decodes them and caches the String.
                this.statusMessage_ = codedInputStream.readBytes();
            } while (!controlFlow);
        }
        catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message so callers can see what was read before the
            // failure.
            throw ex.setUnfinishedMessage(this);
        }
        catch (IOException ex2) {
            throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure: lists filled during parsing are wrapped read-only
            // and the unknown fields are built.
            if ((n & 0x1) == 0x1) {
                this.registeredMetrics_ = Collections.unmodifiableList(this.registeredMetrics_);
            }
            if ((n & 0x2) == 0x2) {
                this.invalidMetrics_ = new UnmodifiableLazyStringList(this.invalidMetrics_);
            }
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor is obtained from the outer AppAgentMetricRegistration class, which holds
        // this message type's schema.
        return AppAgentMetricRegistration._access$1100();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessor table used by reflective field access; it is bound to this class and its
        // Builder.
        return AppAgentMetricRegistration._access$1200().ensureFieldAccessorsInitialized(AppAgentMetricRegistration$MetricRegistrationResponse.class, AppAgentMetricRegistration$MetricRegistrationResponse$Builder.class);
    }

    @Override
    public Parser<AppAgentMetricRegistration$MetricRegistrationResponse> getParserForType() {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER;
    }

    /**
     * Returns the stored list itself rather than a copy; after a parse it is the read-only
     * wrapper.
     */
    public List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> getRegisteredMetricsList() {
        return this.registeredMetrics_;
    }

    /**
     * The same list, typed for callers that accept either a message or a builder.
     */
    public List<? extends AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder> getRegisteredMetricsOrBuilderList() {
        return this.registeredMetrics_;
    }

    public int getRegisteredMetricsCount() {
        return this.registeredMetrics_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when the index is outside 0 to
     * getRegisteredMetricsCount()-1.
     */
    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric getRegisteredMetrics(final int n) {
        return this.registeredMetrics_.get(n);
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder getRegisteredMetricsOrBuilder(final int n) {
        return this.registeredMetrics_.get(n);
    }

    public List<String> getInvalidMetricsList() {
        return this.invalidMetrics_;
    }

    public int getInvalidMetricsCount() {
        return this.invalidMetrics_.size();
    }

    /**
     * LazyStringList decodes the element to a String when it is stored as bytes.
     */
    public String getInvalidMetrics(final int n) {
        return (String)this.invalidMetrics_.get(n);
    }

    /**
     * Returns the element as UTF-8 bytes without going through a String.
     */
    public ByteString getInvalidMetricsBytes(final int n) {
        return this.invalidMetrics_.getByteString(n);
    }

    /**
     * Presence must be checked here, because getIsSuccess returns false both when the flag is
     * unset and when it is set to false.
     */
    public boolean hasIsSuccess() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    public boolean hasStatusMessage() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    /**
     * For example, if the bytes 'O','K' were parsed, the first call decodes "OK", replaces the
     * field with the String and returns it.
     */
    public String getStatusMessage() {
        final Object statusMessage_ = this.statusMessage_;
        if (statusMessage_ instanceof String) {
            return (String)statusMessage_;
        }
        final ByteString byteString = (ByteString)statusMessage_;
        final String stringUtf8 = byteString.toStringUtf8();
        // Caches only when the bytes are valid UTF-8, so malformed input still returns its exact
        // original bytes from getStatusMessageBytes.
        if (byteString.isValidUtf8()) {
            this.statusMessage_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * The reverse conversion: a String is encoded once and the ByteString is cached for writeTo
     * and getSerializedSize.
     */
    public ByteString getStatusMessageBytes() {
        final Object statusMessage_ = this.statusMessage_;
        if (statusMessage_ instanceof String) {
            final ByteString byteString = ByteString.copyFromUtf8((String)statusMessage_);
            this.statusMessage_ = byteString;
            return byteString;
        }
        return (ByteString)statusMessage_;
    }

    /**
     * Uses shared immutable empty values, so default messages hold no lists of their own.
     */
    private void initFields() {
        this.registeredMetrics_ = Collections.emptyList();
        this.invalidMetrics_ = LazyStringArrayList.EMPTY;
        this.isSuccess_ = false;
        this.statusMessage_ = "";
    }

    @Override
    public final boolean isInitialized() {
        final boolean controlFlow = DynamicRulesManager_Factory.controlFlowFlag;
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        int i = 0;
        while (i < this.getRegisteredMetricsCount()) {
            // Stops at the first nested metric that is not initialized and records 0.
            if (!this.getRegisteredMetrics(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++i;
            if (controlFlow) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        final boolean controlFlow = DynamicRulesManager_Factory.controlFlowFlag;
        // Computing the size first caches the nested message sizes, which writeMessage then reuses
        // for the length prefixes.
        this.getSerializedSize();
        int n = 0;
        while (n < this.registeredMetrics_.size()) {
            codedOutputStream.writeMessage(1, this.registeredMetrics_.get(n));
            ++n;
            if (controlFlow) {
                break;
            }
        }
        for (int j = 0; j < this.invalidMetrics_.size(); ++j) {
            // Writes each element's raw bytes, so elements never decoded to a String are not
            // re-encoded.
            codedOutputStream.writeBytes(2, this.invalidMetrics_.getByteString(j));
            if (controlFlow) {
                break;
            }
        }
        // Optional fields are written only when their presence bit is set; a default false or an
        // empty string that was never set costs nothing.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBool(3, this.isSuccess_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(4, this.getStatusMessageBytes());
        }
        // Appending the unknown fields preserves fields this version did not recognize.
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        final boolean controlFlow = DynamicRulesManager_Factory.controlFlowFlag;
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        int i = 0;
        while (i < this.registeredMetrics_.size()) {
            n += CodedOutputStream.computeMessageSize(1, this.registeredMetrics_.get(i));
            ++i;
            if (controlFlow) {
                break;
            }
        }
        int n2 = 0;
        for (int j = 0; j < this.invalidMetrics_.size(); ++j) {
            // Length varint plus payload for each element, without its tag.
            n2 += CodedOutputStream.computeBytesSizeNoTag(this.invalidMetrics_.getByteString(j));
            if (controlFlow) {
                break;
            }
        }
        // Adds one tag byte per invalid metric, since tag 18 fits in one byte. For example, "a"
        // and "bc" give (1+1) + (1+2) + 2 = 7.
        int n3 = n + n2 + 1 * this.getInvalidMetricsList().size();
        if ((this.bitField0_ & 0x1) == 0x1) {
            n3 += CodedOutputStream.computeBoolSize(3, this.isSuccess_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            n3 += CodedOutputStream.computeBytesSize(4, this.getStatusMessageBytes());
        }
        // Cached permanently, which is correct only because the message does not change after
        // construction.
        final int n4 = n3 + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n4;
        return n4;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands the input to PARSER and throws InvalidProtocolBufferException
     * when the input is malformed.
     */
    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(byteString);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(array);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(array, extensionRegistryLite);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final InputStream inputStream) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(inputStream);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, which
     * allows several messages to be read from one stream.
     */
    public static AppAgentMetricRegistration$MetricRegistrationResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseDelimitedFrom(inputStream);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final CodedInputStream codedInputStream) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(codedInputStream);
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return AppAgentMetricRegistration$MetricRegistrationResponse.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    /**
     * New builder starting from default values.
     */
    public static AppAgentMetricRegistration$MetricRegistrationResponse$Builder newBuilder() {
        return AppAgentMetricRegistration$MetricRegistrationResponse$Builder._access$2400();
    }

    @Override
    public AppAgentMetricRegistration$MetricRegistrationResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AppAgentMetricRegistration$MetricRegistrationResponse$Builder newBuilder(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse) {
        // Starts from a fresh builder and merges in every field of the given message.
        return newBuilder().mergeFrom(metricRegistrationResponse);
    }

    @Override
    public AppAgentMetricRegistration$MetricRegistrationResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AppAgentMetricRegistration$MetricRegistrationResponse$Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        // A builder attached to a parent, used when this message is edited as a nested part of
        // another builder.
        return new AppAgentMetricRegistration$MetricRegistrationResponse$Builder(generatedMessage$BuilderParent, (AppAgentMetricRegistration$1)null);
    }

    /**
     * Package-visible entry to the private parsing constructor; the extra parameter serves only to
     * distinguish the signature.
     */
    AppAgentMetricRegistration$MetricRegistrationResponse(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AppAgentMetricRegistration$1 unused) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    static boolean _access$2600() {
        // Exposes the inherited alwaysUseFieldBuilders flag to other classes in the package.
        return alwaysUseFieldBuilders;
    }

    AppAgentMetricRegistration$MetricRegistrationResponse(final GeneratedMessage.Builder builder, final AppAgentMetricRegistration$1 unused) {
        this(builder);
    }

    /**
     * Package-level setter for the private list; it returns the value it assigns. The following
     * _access$…02 methods do the same for the other fields.
     */
    static List _access$2802(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse, final List registeredMetrics_) {
        metricRegistrationResponse.registeredMetrics_ = registeredMetrics_;
        return registeredMetrics_;
    }

    static LazyStringList _access$2902(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse, final LazyStringList invalidMetrics_) {
        metricRegistrationResponse.invalidMetrics_ = invalidMetrics_;
        return invalidMetrics_;
    }

    static boolean _access$3002(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse, final boolean isSuccess_) {
        metricRegistrationResponse.isSuccess_ = isSuccess_;
        return isSuccess_;
    }

    static Object _access$3102(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse, final Object statusMessage_) {
        metricRegistrationResponse.statusMessage_ = statusMessage_;
        return statusMessage_;
    }

    /**
     * Replaces every presence bit at once, so the caller must pass the complete mask.
     */
    static int _access$3202(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse, final int bitField0_) {
        metricRegistrationResponse.bitField0_ = bitField0_;
        return bitField0_;
    }

    /**
     * Package-level read of the private field, without the conversion a public getter would apply.
     */
    static List _access$2800(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse) {
        return metricRegistrationResponse.registeredMetrics_;
    }

    static boolean _access$3300() {
        return alwaysUseFieldBuilders;
    }

    static LazyStringList _access$2900(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse) {
        return metricRegistrationResponse.invalidMetrics_;
    }

    static Object _access$3100(final AppAgentMetricRegistration$MetricRegistrationResponse metricRegistrationResponse) {
        return metricRegistrationResponse.statusMessage_;
    }

    static {
        // PARSER is assigned before the default instance is created; initFields then gives that
        // instance its empty lists, false and "".
        PARSER = new AppAgentMetricRegistration$MetricRegistrationResponse$1();
        (defaultInstance = new AppAgentMetricRegistration$MetricRegistrationResponse(true)).initFields();
    }
}
