/*
 * Mutable builder for the response message, which holds a controller timestamp, a success flag and
 * a status message. Each setter stores its value, sets a presence bit in bitField0_ (0x1, 0x2 or
 * 0x4) and calls onChanged; the clear methods undo that. buildPartial copies the three values and
 * the presence bits into a new message through the message's static _access setters. build
 * additionally throws when the required controller timestamp was never set. The mergeFrom methods
 * copy only the fields present in the source, and stream parsing merges whatever was read even
 * when parsing fails.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class AppAgentMetricData$MetricDataResponse$Builder extends GeneratedMessage.Builder<AppAgentMetricData$MetricDataResponse$Builder> implements AppAgentMetricData$MetricDataResponseOrBuilder {
    /**
     * Bit 0x1 controllerTimestamp, 0x2 isSuccess, 0x4 statusMessage.
     */
    private int bitField0_;
    private long controllerTimestamp_;
    private boolean isSuccess_;
    /**
     * Holds either a String or a ByteString, converted lazily by the two getters.
     */
    private Object statusMessage_;
    
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentMetricData._access$2700();
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentMetricData._access$2800().ensureFieldAccessorsInitialized(AppAgentMetricData$MetricDataResponse.class, AppAgentMetricData$MetricDataResponse$Builder.class);
    }
    
    private AppAgentMetricData$MetricDataResponse$Builder() {
        this.statusMessage_ = "";
        this.maybeForceBuilderInitialization();
    }
    
    private AppAgentMetricData$MetricDataResponse$Builder(final Object parent) {
        super(BuilderParents.of(parent));
        this.statusMessage_ = "";
        this.maybeForceBuilderInitialization();
    }
    
    private void maybeForceBuilderInitialization() {
        if (AppAgentMetricData$MetricDataResponse._access$3200()) {}
    }
    
    private static AppAgentMetricData$MetricDataResponse$Builder create() {
        return new AppAgentMetricData$MetricDataResponse$Builder();
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse$Builder clear() {
        super.clear();
        this.controllerTimestamp_ = 0L;
        // 0xFFFFFFFE clears bit 0x1, 0xFFFFFFFD clears 0x2 and 0xFFFFFFFB clears 0x4, leaving the
        // other bits untouched.
        this.bitField0_ &= 0xFFFFFFFE;
        this.isSuccess_ = false;
        this.bitField0_ &= 0xFFFFFFFD;
        this.statusMessage_ = "";
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse$Builder clone() {
        // Goes through buildPartial, so a builder can be cloned even when the required timestamp
        // is missing.
        return create().mergeFrom(this.buildPartial());
    }
    
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentMetricData._access$2700();
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse getDefaultInstanceForType() {
        return AppAgentMetricData$MetricDataResponse.getDefaultInstance();
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse build() {
        final AppAgentMetricData$MetricDataResponse result = this.buildPartial();
        // Example: a builder with only isSuccess set fails here, because hasControllerTimestamp is
        // false.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse buildPartial() {
        // All three values are copied whether or not they were set; only the bits decide what the
        // has methods report. With bitField0_ 0x5, for example, the result reports a timestamp and
        // a status message but no isSuccess.
        final AppAgentMetricData$MetricDataResponse result = new AppAgentMetricData$MetricDataResponse(this, null);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        AppAgentMetricData$MetricDataResponse._access$3402(result, this.controllerTimestamp_);
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        AppAgentMetricData$MetricDataResponse._access$3502(result, this.isSuccess_);
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        AppAgentMetricData$MetricDataResponse._access$3602(result, this.statusMessage_);
        AppAgentMetricData$MetricDataResponse._access$3702(result, to_bitField0_);
        this.onBuilt();
        return result;
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse$Builder mergeFrom(final Message other) {
        // Messages of any other type are merged field by field through the superclass's
        // descriptor-based merge.
        if (other instanceof AppAgentMetricData$MetricDataResponse) {
            return this.mergeFrom((AppAgentMetricData$MetricDataResponse)other);
        }
        super.mergeFrom(other);
        return this;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder mergeFrom(final AppAgentMetricData$MetricDataResponse other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == AppAgentMetricData$MetricDataResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasControllerTimestamp()) {
            this.setControllerTimestamp(other.getControllerTimestamp());
        }
        if (other.hasIsSuccess()) {
            this.setIsSuccess(other.getIsSuccess());
        }
        if (other.hasStatusMessage()) {
            this.bitField0_ |= 0x4;
            // Copies the stored object, String or ByteString, as it is, which avoids converting
            // it.
            this.statusMessage_ = AppAgentMetricData$MetricDataResponse._access$3600(other);
            this.onChanged();
        }
        // Unknown fields from the source are merged into this builder's own set.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Only controllerTimestamp is required; isSuccess and statusMessage may stay unset.
        return this.hasControllerTimestamp();
    }
    
    @Override
    public AppAgentMetricData$MetricDataResponse$Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        AppAgentMetricData$MetricDataResponse parsedMessage = null;
        try {
            // parsePartialFrom does not check required fields; build does that later.
            parsedMessage = AppAgentMetricData$MetricDataResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // The partial message is merged in the finally block before the exception propagates,
            // so the builder keeps the fields read before the failure.
            parsedMessage = (AppAgentMetricData$MetricDataResponse)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    
    @Override
    public boolean hasControllerTimestamp() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    public long getControllerTimestamp() {
        return this.controllerTimestamp_;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder setControllerTimestamp(final long value) {
        this.bitField0_ |= 0x1;
        this.controllerTimestamp_ = value;
        this.onChanged();
        return this;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder clearControllerTimestamp() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.controllerTimestamp_ = 0L;
        this.onChanged();
        return this;
    }
    
    @Override
    public boolean hasIsSuccess() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder setIsSuccess(final boolean value) {
        this.bitField0_ |= 0x2;
        this.isSuccess_ = value;
        this.onChanged();
        return this;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder clearIsSuccess() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.isSuccess_ = false;
        this.onChanged();
        return this;
    }
    
    @Override
    public boolean hasStatusMessage() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public String getStatusMessage() {
        final Object ref = this.statusMessage_;
        // On the first call, the stored bytes are replaced by their decoded String, which later
        // calls return directly.
        if (!(ref instanceof String)) {
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            this.statusMessage_ = s;
            return s;
        }
        return (String)ref;
    }
    
    @Override
    public ByteString getStatusMessageBytes() {
        final Object ref = this.statusMessage_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.statusMessage_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder setStatusMessage(final String value) {
        // A null value is rejected; to unset the field, call clearStatusMessage.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.statusMessage_ = value;
        this.onChanged();
        return this;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder clearStatusMessage() {
        this.bitField0_ &= 0xFFFFFFFB;
        // Restores the default instance's status message and clears the presence bit.
        this.statusMessage_ = AppAgentMetricData$MetricDataResponse.getDefaultInstance().getStatusMessage();
        this.onChanged();
        return this;
    }
    
    public AppAgentMetricData$MetricDataResponse$Builder setStatusMessageBytes(final ByteString value) {
        // The bytes are stored as given and are decoded only when getStatusMessage is called.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.statusMessage_ = value;
        this.onChanged();
        return this;
    }

    // Package-level entry points used by the message class.
    static AppAgentMetricData$MetricDataResponse$Builder _access$3000() {
        // Returns a new builder with no parent.
        return create();
    }

    AppAgentMetricData$MetricDataResponse$Builder(final Object parent, final AppAgentMetricData$1 unused) {
        // The second parameter only distinguishes this signature and is never read.
        this(parent);
    }
}
