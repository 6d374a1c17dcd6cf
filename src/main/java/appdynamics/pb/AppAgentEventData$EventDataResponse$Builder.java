/*
 * Mutable builder for the response message, which carries a controller timestamp, a success flag
 * and a status message. Setters record presence in bitField0_ (1 = timestamp, 2 = isSuccess, 4 =
 * statusMessage) and call onChanged. buildPartial copies the values and the set bits into a new
 * immutable message. mergeFrom accepts another response, any other Message through reflection, or
 * a stream, which it parses through the message's PARSER.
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

public final class AppAgentEventData$EventDataResponse$Builder extends
		GeneratedMessage.Builder<AppAgentEventData$EventDataResponse$Builder>
		implements AppAgentEventData$EventDataResponseOrBuilder {
	/**
	 * Presence bits: 0x1 controllerTimestamp, 0x2 isSuccess, 0x4 statusMessage.
	 */
	private int bitField0_;
	private long controllerTimestamp_;
	private boolean isSuccess_;
	/**
	 * Holds either a String or a UTF-8 ByteString, converted and cached by the getters.
	 */
	private Object statusMessage_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return AppAgentEventData.eventDataResponseDescriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AppAgentEventData.eventDataResponseFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AppAgentEventData$EventDataResponse.class,
						AppAgentEventData$EventDataResponse$Builder.class);
	}

	private AppAgentEventData$EventDataResponse$Builder() {
		maybeForceBuilderInitialization();
	}

	AppAgentEventData$EventDataResponse$Builder(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * The response has no message-typed fields, so forcing field builders creates nothing.
	 */
	private void maybeForceBuilderInitialization() {
		if (AppAgentEventData$EventDataResponse.useFieldBuilders()) {
		}
	}

	static AppAgentEventData$EventDataResponse$Builder create() {
		return new AppAgentEventData$EventDataResponse$Builder();
	}

	/**
	 * The masks -2, -3 and -5 clear bits 0x1, 0x2 and 0x4 respectively, leaving the defaults 0,
	 * false and the stored default string.
	 */
	public AppAgentEventData$EventDataResponse$Builder clear() {
		super.clear();
		this.controllerTimestamp_ = 0L;
		this.bitField0_ &= -2;
		this.isSuccess_ = false;
		this.bitField0_ &= -3;
		this.statusMessage_ = "";
		this.bitField0_ &= -5;
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder clone() {
		// Copies by building a partial message and merging it into a fresh builder.
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return AppAgentEventData.eventDataResponseDescriptor;
	}

	public AppAgentEventData$EventDataResponse getDefaultInstanceForType() {
		return AppAgentEventData$EventDataResponse.getDefaultInstance();
	}

	public AppAgentEventData$EventDataResponse build() {
		AppAgentEventData$EventDataResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Values are always copied, but has-bits only when set. For example, bitField0_ = 0x2 yields a
	 * result where only hasIsSuccess is true, even if the timestamp value is nonzero.
	 */
	public AppAgentEventData$EventDataResponse buildPartial() {
		AppAgentEventData$EventDataResponse result = new AppAgentEventData$EventDataResponse(
				this);
		int from_bitField0_ = this.bitField0_;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 0x1) == 1) {
			to_bitField0_ |= 0x1;
		}
		result.controllerTimestamp_ = this.controllerTimestamp_;
		if ((from_bitField0_ & 0x2) == 2) {
			to_bitField0_ |= 0x2;
		}
		result.isSuccess_ = this.isSuccess_;
		if ((from_bitField0_ & 0x4) == 4) {
			to_bitField0_ |= 0x4;
		}
		result.statusMessage_ = this.statusMessage_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	public AppAgentEventData$EventDataResponse$Builder mergeFrom(Message other) {
		if ((other instanceof AppAgentEventData$EventDataResponse)) {
			return mergeFrom((AppAgentEventData$EventDataResponse) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder mergeFrom(AppAgentEventData$EventDataResponse other) {
		// Merging the shared default instance is a no-op.
		if (other == AppAgentEventData$EventDataResponse.getDefaultInstance()) {
			return this;
		}
		if (other.hasControllerTimestamp()) {
			setControllerTimestamp(other.getControllerTimestamp());
		}
		if (other.hasIsSuccess()) {
			setIsSuccess(other.getIsSuccess());
		}
		// The raw String or ByteString is copied without conversion.
		if (other.hasStatusMessage()) {
			this.bitField0_ |= 4;
			this.statusMessage_ = other.statusMessage_;
			onChanged();
		}
		// Unknown fields from the other message are kept alongside this builder's own.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	/**
	 * On a parse failure, the fields read so far are merged in the finally block before the
	 * exception propagates.
	 */
	public AppAgentEventData$EventDataResponse$Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		AppAgentEventData$EventDataResponse parsedMessage = null;
		try {
			parsedMessage = (AppAgentEventData$EventDataResponse) AppAgentEventData$EventDataResponse.PARSER
					.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (AppAgentEventData$EventDataResponse) e
					.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	public boolean hasControllerTimestamp() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public long getControllerTimestamp() {
		return this.controllerTimestamp_;
	}

	public AppAgentEventData$EventDataResponse$Builder setControllerTimestamp(long value) {
		this.bitField0_ |= 1;
		this.controllerTimestamp_ = value;
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder clearControllerTimestamp() {
		this.bitField0_ &= -2;
		this.controllerTimestamp_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasIsSuccess() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public boolean getIsSuccess() {
		return this.isSuccess_;
	}

	public AppAgentEventData$EventDataResponse$Builder setIsSuccess(boolean value) {
		this.bitField0_ |= 2;
		this.isSuccess_ = value;
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder clearIsSuccess() {
		this.bitField0_ &= -3;
		this.isSuccess_ = false;
		onChanged();
		return this;
	}

	public boolean hasStatusMessage() {
		return (this.bitField0_ & 0x4) == 4;
	}

	/**
	 * A ByteString is decoded once as UTF-8 and replaced by the resulting String.
	 */
	public String getStatusMessage() {
		Object ref = this.statusMessage_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.statusMessage_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * A String is encoded once and replaced by its bytes, which serialization then reuses.
	 */
	public ByteString getStatusMessageBytes() {
		Object ref = this.statusMessage_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.statusMessage_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Null is refused, so statusMessage_ never holds null.
	 */
	public AppAgentEventData$EventDataResponse$Builder setStatusMessage(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 4;
		this.statusMessage_ = value;
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder clearStatusMessage() {
		this.bitField0_ &= -5;
		// Resets to the default instance's message value.
		this.statusMessage_ = AppAgentEventData$EventDataResponse
				.getDefaultInstance().getStatusMessage();
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataResponse$Builder setStatusMessageBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 4;
		this.statusMessage_ = value;
		onChanged();
		return this;
	}
}
