/*
 * Immutable response message holding an int64 controller timestamp (field 1), a bool success flag
 * (field 2) and a string status message (field 3). PARSER feeds the stream constructor, which maps
 * wire tags to fields and presence bits and keeps unrecognized tags as unknown fields.
 * Serialization writes only present fields, after memoizing the total size. A shared default
 * instance and builders created through newBuilder or toBuilder complete the usual message life
 * cycle.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppAgentEventData$EventDataResponse extends GeneratedMessage
		implements AppAgentEventData$EventDataResponseOrBuilder {
	/**
	 * Shared empty instance, compared by identity in the builder's mergeFrom.
	 */
	private static final AppAgentEventData$EventDataResponse defaultInstance;
	private final UnknownFieldSet unknownFields;
	public static Parser<AppAgentEventData$EventDataResponse> PARSER = new AppAgentEventData$EventDataResponse$Parser();
	/**
	 * Presence bits: 0x1 controllerTimestamp, 0x2 isSuccess, 0x4 statusMessage.
	 */
	int bitField0_;
	public static final int CONTROLLERTIMESTAMP_FIELD_NUMBER = 1;
	long controllerTimestamp_;
	public static final int ISSUCCESS_FIELD_NUMBER = 2;
	boolean isSuccess_;
	public static final int STATUSMESSAGE_FIELD_NUMBER = 3;
	Object statusMessage_;
	/**
	 * -1 means not yet computed, 1 means initialized.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 until getSerializedSize first runs.
	 */
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	static {
		// Created without parsing and then given default values by initFields.
		defaultInstance = new AppAgentEventData$EventDataResponse(true);
		defaultInstance.initFields();
	}

	AppAgentEventData$EventDataResponse(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private AppAgentEventData$EventDataResponse(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static AppAgentEventData$EventDataResponse getDefaultInstance() {
		return defaultInstance;
	}

	public AppAgentEventData$EventDataResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Tags are field number << 3 | wire type: 8 is field 1 as a varint, 16 is field 2 as a varint
	 * and 26 is field 3 as length-delimited. Tag 0 ends the input.
	 */
	AppAgentEventData$EventDataResponse(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		boolean bl = DynamicRulesManager_Factory.controlFlag != 0;

		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			do {
				if (done) {
					return;
				}
				int tag = input.readTag();
				// Each matching case breaks out of its labelled block, so control reaches the read
				// code for that field. Other tags go on to unknown-field handling.
				readStatusMessage: {
					readIsSuccess: {
						readControllerTimestamp: {
							switch (tag) {
							case 0:
								done = true;
								if (bl) {
									break;
								}
								continue;
							case 8:
								break readControllerTimestamp;
							case 16:
								break readIsSuccess;
							case 26:
								break readStatusMessage;
							default:
								break;
							}
							// Unrecognized tags are stored for round-tripping. A false result
							// means an end-group tag, which ends decoding.
							if (parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								continue;
							}
							done = true;
							if (!bl) {
								continue;
							}
						}
						this.bitField0_ |= 1;
						this.controllerTimestamp_ = input.readInt64();
						if (!bl) {
							continue;
						}
					}
					this.bitField0_ |= 2;
					this.isSuccess_ = input.readBool();
					if (!bl) {
						continue;
					}
				}
				this.bitField0_ |= 4;
				// Kept as bytes until getStatusMessage decodes them.
				this.statusMessage_ = input.readBytes();
			} while (!bl);
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception so callers can still use what
			// was read.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on every exit path, so unknownFields is always assigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return AppAgentEventData.eventDataResponseDescriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AppAgentEventData.eventDataResponseFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AppAgentEventData$EventDataResponse.class,
						AppAgentEventData$EventDataResponse$Builder.class);
	}

	public Parser<AppAgentEventData$EventDataResponse> getParserForType() {
		return PARSER;
	}

	public boolean hasControllerTimestamp() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public long getControllerTimestamp() {
		return this.controllerTimestamp_;
	}

	public boolean hasIsSuccess() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public boolean getIsSuccess() {
		return this.isSuccess_;
	}

	public boolean hasStatusMessage() {
		return (this.bitField0_ & 0x4) == 4;
	}

	/**
	 * The decoded String is cached only for valid UTF-8. Otherwise the bytes are kept so
	 * re-encoding stays exact.
	 */
	public String getStatusMessage() {
		Object ref = this.statusMessage_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.statusMessage_ = s;
		}
		return s;
	}

	public ByteString getStatusMessageBytes() {
		Object ref = this.statusMessage_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.statusMessage_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	private void initFields() {
		this.controllerTimestamp_ = 0L;
		this.isSuccess_ = false;
		this.statusMessage_ = "";
	}

	/**
	 * No required fields exist, so this always returns true after memoizing 1.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Sizes are memoized before writing, as the length-delimited string needs its length up front.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeInt64(1, this.controllerTimestamp_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBool(2, this.isSuccess_);
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.writeBytes(3, getStatusMessageBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * For example, isSuccess = true alone gives 1 tag byte + 1 value byte = 2.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeInt64Size(1,
					this.controllerTimestamp_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.computeBoolSize(2, this.isSuccess_);
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.computeBytesSize(3,
					getStatusMessageBytes());
		}
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(data);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(data,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(data);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(data,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			InputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(input);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(input,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataResponse parseDelimitedFrom(
			InputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER
				.parseDelimitedFrom(input);
	}

	public static AppAgentEventData$EventDataResponse parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseDelimitedFrom(
				input, extensionRegistry);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			CodedInputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(input);
	}

	public static AppAgentEventData$EventDataResponse parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataResponse) PARSER.parseFrom(input,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataResponse$Builder newBuilder() {
		return AppAgentEventData$EventDataResponse$Builder.create();
	}

	public AppAgentEventData$EventDataResponse$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Fills a fresh builder from the prototype's present fields.
	 */
	public static AppAgentEventData$EventDataResponse$Builder newBuilder(AppAgentEventData$EventDataResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public AppAgentEventData$EventDataResponse$Builder toBuilder() {
		return newBuilder(this);
	}

	protected AppAgentEventData$EventDataResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		AppAgentEventData$EventDataResponse$Builder builder = new AppAgentEventData$EventDataResponse$Builder(parent);
		return builder;
	}

	// Exposes the protected alwaysUseFieldBuilders flag to the builder.
	static boolean useFieldBuilders() {
		return alwaysUseFieldBuilders;
	}
}
