/*
 * Immutable request message holding an optional int64 node id (field 1), a string account key
 * (field 2) and a nested Config named events (field 3). The static initializer creates a shared
 * default instance, and PARSER drives the stream constructor that decodes wire tags into the
 * fields and presence bits. writeTo and getSerializedSize emit only fields whose bit is set,
 * followed by unknown fields. Builders come from newBuilder and toBuilder, and accessor tables
 * from the static fields that AppAgentEventData's descriptor assigner fills.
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
import com.fenvetra.protocol.Config;
import com.fenvetra.protocol.ConfigBuilder;
import com.fenvetra.protocol.ConfigOrBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppAgentEventData$EventDataRequest extends GeneratedMessage
		implements AppAgentEventData$EventDataRequestOrBuilder {
	/**
	 * Shared empty instance, returned by getDefaultInstance and compared by identity in the
	 * builder's mergeFrom.
	 */
	private static final AppAgentEventData$EventDataRequest defaultInstance;
	/**
	 * Fields read from the wire that match no known tag are kept here and written back out by
	 * writeTo.
	 */
	private final UnknownFieldSet unknownFields;
	public static Parser<AppAgentEventData$EventDataRequest> PARSER = new AppAgentEventData$EventDataRequest$Parser();
	/**
	 * Presence bits, with the same layout as the builder: 0x1 nodeId, 0x2 accountKey, 0x4 events.
	 */
	int bitField0_;
	public static final int NODEID_FIELD_NUMBER = 1;
	long nodeId_;
	public static final int ACCOUNTKEY_FIELD_NUMBER = 2;
	Object accountKey_;
	public static final int EVENTS_FIELD_NUMBER = 3;
	Config events_;
	/**
	 * -1 means not yet computed, 1 means initialized.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 means not yet computed. The first getSerializedSize call fills it in.
	 */
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	static {
		// The instance is built without the parsing path and then given default field values.
		defaultInstance = new AppAgentEventData$EventDataRequest(true);
		defaultInstance.initFields();
	}

	AppAgentEventData$EventDataRequest(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private AppAgentEventData$EventDataRequest(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static AppAgentEventData$EventDataRequest getDefaultInstance() {
		return defaultInstance;
	}

	public AppAgentEventData$EventDataRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Decodes a wire stream. Each tag encodes field number << 3 | wire type, so 8 is field 1 as a
	 * varint, 18 is field 2 as length-delimited and 26 is field 3 as length-delimited. Tag 0 marks
	 * the end of input.
	 */
	AppAgentEventData$EventDataRequest(CodedInputStream input,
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
				// Each case breaks out of its labelled block so that execution lands on the read
				// code for that field, and unmatched tags fall through to unknown-field handling.
				readEvents: {
					readAccountKey: {
						readNodeId: {
							switch (tag) {
							case 0:
								done = true;
								if (bl) {
									break;
								}
								continue;
							case 8:
								break readNodeId;
							case 18:
								break readAccountKey;
							case 26:
								break readEvents;
							default:
								break;
							}
							// Unknown tags are kept so they round-trip. A false return means an
							// end-group tag, which stops the loop.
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
						this.nodeId_ = input.readInt64();
						if (!bl) {
							continue;
						}
					}
					this.bitField0_ |= 2;
					// Stored as raw bytes. getAccountKey decodes them lazily.
					this.accountKey_ = input.readBytes();
					if (!bl) {
						continue;
					}
				}
				// A repeated events field is merged into the earlier value instead of replacing
				// it, as the wire format requires for embedded messages.
				ConfigBuilder subBuilder = null;
				if ((this.bitField0_ & 0x4) == 4) {
					subBuilder = this.events_.toConfigBuilder();
				}
				this.events_ = ((Config) input.readMessage(Config.PARSER,
						extensionRegistry));
				if (subBuilder != null) {
					subBuilder.mergeOther(this.events_);
					this.events_ = subBuilder.buildPartial();
				}
				this.bitField0_ |= 4;
			} while (!bl);
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so callers such as the builder's mergeFrom can
			// still use what was read.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure alike, so unknownFields is never left unassigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return AppAgentEventData.eventDataRequestDescriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AppAgentEventData.eventDataRequestFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AppAgentEventData$EventDataRequest.class,
						AppAgentEventData$EventDataRequest$Builder.class);
	}

	public Parser<AppAgentEventData$EventDataRequest> getParserForType() {
		return PARSER;
	}

	public boolean hasNodeId() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public long getNodeId() {
		return this.nodeId_;
	}

	public boolean hasAccountKey() {
		return (this.bitField0_ & 0x2) == 2;
	}

	/**
	 * The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
	 * bytes are kept so re-serialization stays exact.
	 */
	public String getAccountKey() {
		Object ref = this.accountKey_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.accountKey_ = s;
		}
		return s;
	}

	public ByteString getAccountKeyBytes() {
		Object ref = this.accountKey_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.accountKey_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasEvents() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public Config getEvents() {
		return this.events_;
	}

	public ConfigOrBuilder getEventsOrBuilder() {
		return this.events_;
	}

	private void initFields() {
		this.nodeId_ = 0L;
		this.accountKey_ = "";
		this.events_ = Config.getDefaultInstance();
	}

	/**
	 * The message has no required fields, so the check always succeeds and the answer is memoized
	 * as 1.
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
	 * Computes and memoizes the sizes first, since length-delimited nested messages need their
	 * sizes during writing.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeInt64(1, this.nodeId_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBytes(2, getAccountKeyBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.writeMessage(3, this.events_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Sums the tagged size of each present field plus unknown fields. For example, nodeId = 1
	 * alone gives 1 tag byte + 1 varint byte = 2.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeInt64Size(1, this.nodeId_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getAccountKeyBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.computeMessageSize(3, this.events_);
		}
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(data);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(data,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(data);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(data,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(InputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(input);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(input,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataRequest parseDelimitedFrom(
			InputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER
				.parseDelimitedFrom(input);
	}

	public static AppAgentEventData$EventDataRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseDelimitedFrom(
				input, extensionRegistry);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			CodedInputStream input)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(input);
	}

	public static AppAgentEventData$EventDataRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (AppAgentEventData$EventDataRequest) PARSER.parseFrom(input,
				extensionRegistry);
	}

	public static AppAgentEventData$EventDataRequest$Builder newBuilder() {
		return AppAgentEventData$EventDataRequest$Builder.create();
	}

	public AppAgentEventData$EventDataRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Copies the prototype's present fields through mergeFrom into a fresh builder.
	 */
	public static AppAgentEventData$EventDataRequest$Builder newBuilder(AppAgentEventData$EventDataRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public AppAgentEventData$EventDataRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	protected AppAgentEventData$EventDataRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		AppAgentEventData$EventDataRequest$Builder builder = new AppAgentEventData$EventDataRequest$Builder(parent);
		return builder;
	}

	// Exposes the protected alwaysUseFieldBuilders flag to the builder.
	static boolean useFieldBuilders() {
		return alwaysUseFieldBuilders;
	}
}
