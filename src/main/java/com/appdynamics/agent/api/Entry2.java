/*
 * Holds an immutable five-field record and converts it to and from the protobuf wire format.
 * Reading goes from PARSER into the stream constructor, which sets one presence bit in bitField0_
 * for each field it meets and keeps unrecognised tags as unknown fields. Writing goes through
 * getSerializedSize and writeTo, which emit only the fields whose bit is set, in tag order,
 * followed by those unknown fields. EntryBuilder2 creates a message through the package
 * constructor and then fills it with the static setters before handing it out. Name and label are
 * stored as either String or ByteString and switch form lazily when read.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message built by {@link EntryBuilder2}, the entry of a {@link ConfigSection}: number
 * (1, int32), name (2, string), label (3, string), startTime (4, int64) and endTime (5, int64),
 * each optional with a presence bit (0x1 to 0x10). It is a different message from {@link Entry},
 * the entry of an {@link Item}. The tags follow the order in which the builder hands the fields
 * over.
 */
public final class Entry2 extends GeneratedMessage implements EntryOrBuilder {
	/**
	 * Shared empty message with every presence bit clear, number and both times 0, and name and
	 * label empty strings.
	 */
	private static final Entry2 defaultInstance;
	private final UnknownFieldSet unknownFields;
	/**
	 * Each parse builds a new message through the stream constructor; the library's parseFrom
	 * wrappers add an initialization check on top of parsePartialFrom, and that check never fails
	 * here because isInitialized always returns true.
	 */
	public static Parser<Entry2> PARSER = new AbstractParser<Entry2>() {
		public Entry2 parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Entry2(input, extensionRegistry);
		}
	};
	/**
	 * Presence bits: 0x1 number, 0x2 name, 0x4 label, 0x8 startTime, 0x10 endTime; for example 0x9
	 * means only number and startTime were set.
	 */
	private int bitField0_;
	private int number_;
	public static final int NAME_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString; getName and getNameBytes switch it to the form they
	 * return.
	 */
	private Object name_;
	public static final int LABEL_FIELD_NUMBER = 3;
	private Object label_;
	public static final int STARTTIME_FIELD_NUMBER = 4;
	private long startTime_;
	public static final int ENDTIME_FIELD_NUMBER = 5;
	private long endTime_;
	/**
	 * -1 until isInitialized first runs, then 1 for initialized.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until getSerializedSize first runs; the size is then cached and never recomputed, so the
	 * fields must not change after the first size call.
	 */
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	static {
		// The noInit constructor skips initFields, so it is called here to give the default
		// instance empty strings and zeros instead of null name and label.
		defaultInstance = new Entry2(true);
		defaultInstance.initFields();
	}

	/**
	 * Takes only the unknown fields from the builder; every other field stays at its Java default
	 * until buildPartial fills it through the static setters.
	 */
	private Entry2(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	// Package-level entry point used by EntryBuilder2.buildPartial.
	Entry2(GeneratedMessage.Builder<?> builder, BuilderTag tag) {
		this(builder);
	}

	/**
	 * Used only for defaultInstance; name_ and label_ stay null until initFields runs.
	 */
	private Entry2(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static Entry2 getDefaultInstance() {
		return defaultInstance;
	}

	public Entry2 getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private Entry2(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The loop shape depends on this flag; with controlFlag at zero each pass reads one tag,
		// stores one field and goes round again until done is set.
		boolean bl = DynamicRulesManager_Factory.controlFlag != 0;
		// Defaults first, so fields absent from the input read as 0 or empty strings rather than
		// null.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			do {
				if (done) {
					return;
				}
				// A tag is field number times 8 plus wire type: 8 is field 1 as varint, 18 is
				// field 2 length-delimited (2*8+2), 26 field 3, 32 field 4 varint, 40 field 5
				// varint; readTag returns 0 at end of input.
				int tag = input.readTag();
				readEndTime: {
					readStartTime: {
						readLabel: {
							readName: {
								readNumber: {
									switch (tag) {
									case 0:
										done = true;
										if (bl) {
											break;
										}
										continue;
									case 8:
										break readNumber;
									case 18:
										break readName;
									case 26:
										break readLabel;
									case 32:
										break readStartTime;
									case 40:
										break readEndTime;
									default:
										break;
									}
									// Any other tag, including a known field number with an
									// unexpected wire type, is stored in unknownFields so writeTo
									// can emit it again; parseUnknownField returns false on an
									// end-group tag, which ends the parse.
									if (parseUnknownField(input, unknownFields,
											extensionRegistry, tag)) {
										continue;
									}
									done = true;
									if (!bl) {
										continue;
									}
								}
								// A field repeated on the wire overwrites the earlier value while
								// its presence bit stays set.
								this.bitField0_ |= 0x1;
								this.number_ = input.readInt32();
								if (!bl) {
									continue;
								}
							}
							this.bitField0_ |= 0x2;
							// Kept as raw bytes with no UTF-8 check; getName decodes them later.
							this.name_ = input.readBytes();
							if (!bl) {
								continue;
							}
						}
						this.bitField0_ |= 0x4;
						this.label_ = input.readBytes();
						if (!bl) {
							continue;
						}
					}
					this.bitField0_ |= 0x8;
					// Both times are plain int64 varints, so a negative value takes 10 bytes on
					// the wire.
					this.startTime_ = input.readInt64();
					if (!bl) {
						continue;
					}
				}
				this.bitField0_ |= 0x10;
				this.endTime_ = input.readInt64();
			} while (!bl);
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception so a caller such as a builder's
			// mergeFrom can keep what was read.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Other I/O errors are wrapped so callers handle one exception type, still carrying
			// the partial message.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so the unknown fields read so far are attached
			// either way.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return ApiProto.getEntry2Descriptor();
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ApiProto.getEntry2FieldAccessorTable().ensureFieldAccessorsInitialized(
				Entry2.class, EntryBuilder2.class);
	}

	public Parser<Entry2> getParserForType() {
		return PARSER;
	}

	public boolean hasNumber() {
		return (this.bitField0_ & 0x1) == 0x1;
	}

	public int getNumber() {
		return this.number_;
	}

	public boolean hasName() {
		return (this.bitField0_ & 0x2) == 0x2;
	}

	/**
	 * Decodes lazily and caches the String only when the bytes are valid UTF-8; invalid bytes are
	 * decoded again, with replacement characters, on every call, while the original bytes stay in
	 * place for writeTo.
	 */
	public String getName() {
		Object ref = this.name_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.name_ = s;
		}
		return s;
	}

	/**
	 * Encodes the String once and caches the bytes so writeTo and getSerializedSize reuse them; a
	 * later getName turns the field back into a String.
	 */
	public ByteString getNameBytes() {
		Object ref = this.name_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.name_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasLabel() {
		return (this.bitField0_ & 0x4) == 0x4;
	}

	public String getLabel() {
		Object ref = this.label_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.label_ = s;
		}
		return s;
	}

	public ByteString getLabelBytes() {
		Object ref = this.label_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.label_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasStartTime() {
		return (this.bitField0_ & 0x8) == 0x8;
	}

	public long getStartTime() {
		return this.startTime_;
	}

	public boolean hasEndTime() {
		return (this.bitField0_ & 0x10) == 0x10;
	}

	public long getEndTime() {
		return this.endTime_;
	}

	private void initFields() {
		this.number_ = 0;
		this.name_ = "";
		this.label_ = "";
		this.startTime_ = 0L;
		this.endTime_ = 0L;
	}

	/**
	 * No field is required, so the check always passes and caches 1.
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
		// Fills the size cache before any bytes are written.
		getSerializedSize();
		// Each field is written only when its presence bit is set, so a field explicitly set to 0
		// or empty still appears, and an unset field costs nothing.
		if ((this.bitField0_ & 0x1) == 0x1) {
			output.writeInt32(1, this.number_);
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			output.writeBytes(2, getNameBytes());
		}
		if ((this.bitField0_ & 0x4) == 0x4) {
			output.writeBytes(3, getLabelBytes());
		}
		if ((this.bitField0_ & 0x8) == 0x8) {
			output.writeInt64(4, this.startTime_);
		}
		if ((this.bitField0_ & 0x10) == 0x10) {
			output.writeInt64(5, this.endTime_);
		}
		getUnknownFields().writeTo(output);
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 0x1) {
			// Example: number 5 adds 2 bytes, one for tag 8 and one for the varint; number -1 adds
			// 11, because negative int32 values are sign-extended to 10 varint bytes.
			size += CodedOutputStream.computeInt32Size(1, this.number_);
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			// Example: a name of three ASCII characters adds 1 tag byte, 1 length byte and 3 data
			// bytes, 5 in all.
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if ((this.bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, getLabelBytes());
		}
		if ((this.bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeInt64Size(4, this.startTime_);
		}
		if ((this.bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeInt64Size(5, this.endTime_);
		}
		// Unknown fields from parsing are counted so the total matches what writeTo emits.
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Java serialization goes through the superclass replacement, which stores the message in its
	 * encoded form.
	 */
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static Entry2 parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Entry2 parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Entry2 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Entry2 parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Entry2 parseFrom(InputStream input) throws IOException {
		return PARSER.parseFrom(input);
	}

	public static Entry2 parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Entry2 parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix, then exactly that many bytes; returns null when the stream
		// is already at its end.
		return PARSER.parseDelimitedFrom(input);
	}

	public static Entry2 parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Entry2 parseFrom(CodedInputStream input) throws IOException {
		return PARSER.parseFrom(input);
	}

	public static Entry2 parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static EntryBuilder2 newBuilder() {
		return EntryBuilder2.newBuilderInstance();
	}

	public EntryBuilder2 newBuilderForType() {
		return newBuilder();
	}

	public static EntryBuilder2 newBuilder(Entry2 prototype) {
		// Copies the prototype's set fields into a fresh builder and leaves the prototype
		// unchanged.
		return newBuilder().mergeFrom(prototype);
	}

	public EntryBuilder2 toBuilder() {
		return newBuilder(this);
	}

	protected EntryBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
		// The builder reports its changes to the given parent, which lets a builder nested inside
		// another builder notify it.
		EntryBuilder2 builder = new EntryBuilder2(parent, null);
		return builder;
	}

	// Exposes the protected alwaysUseFieldBuilders flag to the builder.
	static boolean alwaysUseFieldBuilders() {
		return alwaysUseFieldBuilders;
	}

	/**
	 * Package-level setters through which the builder fills a freshly created message before
	 * handing it out. Strings are stored as given, String or ByteString.
	 */
	static int setNumber(Entry2 message, int value) {
		message.number_ = value;
		return value;
	}

	static Object setName(Entry2 message, Object value) {
		message.name_ = value;
		return value;
	}

	static Object setLabel(Entry2 message, Object value) {
		message.label_ = value;
		return value;
	}

	static long setStartTime(Entry2 message, long value) {
		message.startTime_ = value;
		return value;
	}

	static long setEndTime(Entry2 message, long value) {
		message.endTime_ = value;
		return value;
	}

	/**
	 * Replaces the whole presence word, so the caller must pass every bit it wants set at once.
	 */
	static int setBitField(Entry2 message, int bitField) {
		message.bitField0_ = bitField;
		return bitField;
	}

	/** Raw stored name or label (String or ByteString), for merging without conversion. */
	static Object nameOf(Entry2 message) {
		return message.name_;
	}

	static Object labelOf(Entry2 message) {
		return message.label_;
	}
}
