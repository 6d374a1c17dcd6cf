/*
 * Immutable Protocol Buffers message that carries a list of metric messages, a node id, a
 * skew-adjusted timestamp and an account key. An instance is made in one of three ways: the
 * parsing constructor, fed through PARSER and every static parse method; the builder constructor,
 * whose fields the builder then fills through the static _access setters; or the shared default
 * instance built in the static block. Which of the three scalar fields were set is tracked as bits
 * in bitField0_, and writeTo and getSerializedSize emit only those fields. isInitialized and
 * getSerializedSize compute their results once and cache them in the memoized fields.
 */
package appdynamics.pb;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricData$MetricDataRequest extends GeneratedMessage implements AppAgentMetricData$MetricDataRequestOrBuilder
{
    /**
     * Every static parseFrom and parseDelimitedFrom method, and getParserForType, delegates to
     * this one parser.
     */
    public static Parser<AppAgentMetricData$MetricDataRequest> PARSER = new AppAgentMetricData$MetricDataRequest$1();
    /**
     * Presence bits: 0x1 nodeId, 0x2 skewAdjustedTimestamp, 0x4 accountKey. The repeated data
     * field has no bit, because its presence is simply its size.
     */
    private int bitField0_;
    public static final int DATA_FIELD_NUMBER = 1;
    private List<AppAgentMetricData$Metric> data_;
    public static final int NODEID_FIELD_NUMBER = 2;
    private long nodeId_;
    public static final int SKEWADJUSTEDTIMESTAMP_FIELD_NUMBER = 3;
    private long skewAdjustedTimestamp_;
    public static final int ACCOUNTKEY_FIELD_NUMBER = 10;
    /**
     * Holds either a String or a ByteString; the two getters convert between them lazily and store
     * the converted form back here.
     */
    private Object accountKey_;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;
    private static final AppAgentMetricData$MetricDataRequest defaultInstance;
    
    
    /**
     * Fields stay at their Java defaults here; buildPartial in the builder assigns them afterwards
     * through the _access setters.
     */
    private AppAgentMetricData$MetricDataRequest(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the default instance; the flag is ignored, and the static block calls
     * initFields afterwards.
     */
    private AppAgentMetricData$MetricDataRequest(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static AppAgentMetricData$MetricDataRequest getDefaultInstance() {
        return AppAgentMetricData$MetricDataRequest.defaultInstance;
    }
    
    @Override
    public AppAgentMetricData$MetricDataRequest getDefaultInstanceForType() {
        return AppAgentMetricData$MetricDataRequest.defaultInstance;
    }

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tags until tag 0 (end of input). Each tag is the field number shifted left by 3, OR'd
	 * with the wire type, so 10 = field 1 length-delimited, 16 = field 2 varint, 24 = field 3
	 * varint and 82 = 10<<3|2 for field 10.
	 */
	private AppAgentMetricData$MetricDataRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // data_ starts as the shared empty list from initFields; the first field-1 tag swaps in a
        // fresh ArrayList so that the shared list is never added to.
        boolean mutable_bitField0_ = false;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        continue;
                    }
                    default: {
                        // parseUnknownField keeps any unrecognised field in unknownFields, and
                        // returns false on an end-group tag, which ends the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                    case 10: {
                        if (!(mutable_bitField0_ & true)) {
                            this.data_ = new ArrayList<AppAgentMetricData$Metric>();
                            mutable_bitField0_ |= true;
                        }
                        // Repeated entries are appended in wire order, and duplicates are kept.
                        this.data_.add(input.readMessage(AppAgentMetricData$Metric.PARSER, extensionRegistry));
                        continue;
                    }
                    case 16: {
                        // If the same scalar tag appears more than once, each read overwrites the
                        // value, so the last one wins.
                        this.bitField0_ |= 0x1;
                        this.nodeId_ = input.readInt64();
                        continue;
                    }
                    case 24: {
                        this.bitField0_ |= 0x2;
                        this.skewAdjustedTimestamp_ = input.readInt64();
                        continue;
                    }
                    case 82: {
                        this.bitField0_ |= 0x4;
                        // Stored as raw bytes; UTF-8 decoding waits until getAccountKey is called.
                        this.accountKey_ = input.readBytes();
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so that a caller such as a builder's mergeFrom
            // can still recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on failure as well, so even an unfinished message ends up with a read-only list
            // and its collected unknown fields.
            if (mutable_bitField0_ & true) {
                this.data_ = Collections.unmodifiableList((List<? extends AppAgentMetricData$Metric>)this.data_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentMetricData._access$1400();
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentMetricData._access$1500().ensureFieldAccessorsInitialized(AppAgentMetricData$MetricDataRequest.class, AppAgentMetricData$MetricDataRequest$Builder.class);
    }
    
    @Override
    public Parser<AppAgentMetricData$MetricDataRequest> getParserForType() {
        return AppAgentMetricData$MetricDataRequest.PARSER;
    }
    
    @Override
    public List<AppAgentMetricData$Metric> getDataList() {
        return this.data_;
    }
    
    @Override
    public List<? extends AppAgentMetricData$MetricOrBuilder> getDataOrBuilderList() {
        // The same list is returned, because each Metric is also a MetricOrBuilder.
        return this.data_;
    }
    
    @Override
    public int getDataCount() {
        return this.data_.size();
    }
    
    @Override
    public AppAgentMetricData$Metric getData(final int index) {
        // Throws IndexOutOfBoundsException when index is outside 0..getDataCount()-1.
        return this.data_.get(index);
    }
    
    @Override
    public AppAgentMetricData$MetricOrBuilder getDataOrBuilder(final int index) {
        return this.data_.get(index);
    }
    
    @Override
    public boolean hasNodeId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    public long getNodeId() {
        // Returns 0 when the field is unset; use hasNodeId to tell an unset field from a real 0.
        return this.nodeId_;
    }
    
    @Override
    public boolean hasSkewAdjustedTimestamp() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public long getSkewAdjustedTimestamp() {
        return this.skewAdjustedTimestamp_;
    }
    
    @Override
    public boolean hasAccountKey() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public String getAccountKey() {
        // Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes are decoded
        // again on every call, while getAccountKeyBytes keeps returning the original bytes.
        final Object ref = this.accountKey_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.accountKey_ = s;
        }
        return s;
    }
    
    @Override
    public ByteString getAccountKeyBytes() {
        // Caches the encoded bytes, so writeTo and getSerializedSize encode a String key only
        // once.
        final Object ref = this.accountKey_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.accountKey_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    /**
     * With the defaults, accountKey_ is "" while its presence bit stays clear, so hasAccountKey is
     * false.
     */
    private void initFields() {
        this.data_ = Collections.emptyList();
        this.nodeId_ = 0L;
        this.skewAdjustedTimestamp_ = 0L;
        this.accountKey_ = "";
    }
    
    @Override
    public final boolean isInitialized() {
		// Requires nodeId and skewAdjustedTimestamp plus every nested metric to be initialized;
		// accountKey is optional. The first answer is cached for later calls.
		byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!this.hasNodeId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSkewAdjustedTimestamp()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.getDataCount(); ++i) {
            if (!this.getData(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computing the size first memoizes the sizes of the nested messages before writeMessage
        // writes their length prefixes.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, with unknown fields last.
        for (int i = 0; i < this.data_.size(); ++i) {
            output.writeMessage(1, this.data_.get(i));
        }
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeInt64(2, this.nodeId_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeInt64(3, this.skewAdjustedTimestamp_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeBytes(10, this.getAccountKeyBytes());
        }
        this.getUnknownFields().writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: nodeId 5 alone gives computeInt64Size(2, 5) = 1 tag byte + 1 varint byte = 2. A
        // negative value needs a 10-byte varint, giving 11.
        size = 0;
        for (int i = 0; i < this.data_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.data_.get(i));
        }
        if ((this.bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(2, this.nodeId_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(3, this.skewAdjustedTimestamp_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(10, this.getAccountKeyBytes());
        }
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = size;
    }
    
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the replacement object supplied by GeneratedMessage.
        return super.writeReplace();
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(data);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(data);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final InputStream input) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(input);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix first and then exactly that many bytes; it returns null if the
     * stream is already at its end.
     */
    public static AppAgentMetricData$MetricDataRequest parseDelimitedFrom(final InputStream input) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseDelimitedFrom(input);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final CodedInputStream input) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(input);
    }
    
    public static AppAgentMetricData$MetricDataRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return AppAgentMetricData$MetricDataRequest.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static AppAgentMetricData$MetricDataRequest$Builder newBuilder() {
        return AppAgentMetricData$MetricDataRequest$Builder._access$1700();
    }
    
    @Override
    public AppAgentMetricData$MetricDataRequest$Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static AppAgentMetricData$MetricDataRequest$Builder newBuilder(final AppAgentMetricData$MetricDataRequest prototype) {
        // Returns a new builder that already holds the prototype's set fields, its metrics and its
        // unknown fields.
        return newBuilder().mergeFrom(prototype);
    }
    
    @Override
    public AppAgentMetricData$MetricDataRequest$Builder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected AppAgentMetricData$MetricDataRequest$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // The builder is tied to the given parent rather than created standalone.
        final AppAgentMetricData$MetricDataRequest$Builder builder = new AppAgentMetricData$MetricDataRequest$Builder(parent, null);
        return builder;
    }

    // Package-level entry points used by the parser and builder classes.
    AppAgentMetricData$MetricDataRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final AppAgentMetricData$1 unused) throws InvalidProtocolBufferException {
        // The third parameter only distinguishes this signature and is never read.
        this(input, extensionRegistry);
    }

    static boolean _access$1900() {
        return alwaysUseFieldBuilders;
    }

    AppAgentMetricData$MetricDataRequest(final GeneratedMessage.Builder builder, final AppAgentMetricData$1 unused) {
        this(builder);
    }

    /**
     * This setter and the _access setters after it let the builder's buildPartial write private
     * fields; each returns the value it assigned.
     */
    static List _access$2102(final AppAgentMetricData$MetricDataRequest request, final List data_) {
        request.data_ = data_;
        return data_;
    }

    static long _access$2202(final AppAgentMetricData$MetricDataRequest request, final long nodeId_) {
        request.nodeId_ = nodeId_;
        return nodeId_;
    }

    static long _access$2302(final AppAgentMetricData$MetricDataRequest request, final long skewAdjustedTimestamp_) {
        request.skewAdjustedTimestamp_ = skewAdjustedTimestamp_;
        return skewAdjustedTimestamp_;
    }

    static Object _access$2402(final AppAgentMetricData$MetricDataRequest request, final Object accountKey_) {
        request.accountKey_ = accountKey_;
        return accountKey_;
    }

    /**
     * The bits passed here decide what every has method reports, so they must match the fields
     * that were actually copied.
     */
    static int _access$2502(final AppAgentMetricData$MetricDataRequest request, final int bitField0_) {
        request.bitField0_ = bitField0_;
        return bitField0_;
    }

    /**
     * Lets the builder read the stored list directly.
     */
    static List _access$2100(final AppAgentMetricData$MetricDataRequest request) {
        return request.data_;
    }

    static boolean _access$2600() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the stored form, String or ByteString, without converting it.
     */
    static Object _access$2400(final AppAgentMetricData$MetricDataRequest request) {
        return request.accountKey_;
    }
    
    static {
        // The default instance gets the empty unknown-field set from its constructor, then the
        // field defaults; getDefaultInstance returns this same object each time.
        defaultInstance = new AppAgentMetricData$MetricDataRequest(true);
        AppAgentMetricData$MetricDataRequest.defaultInstance.initFields();
    }
}
