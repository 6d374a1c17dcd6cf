/*
 * Builds Entry2 protobuf messages with five optional fields: an int number, two strings (name and
 * label) and two longs (start and end time). Each field has a presence bit in bitField0_, 0x01
 * through 0x10 in that order. Setters set the bit, clearers reset it and restore the default, and
 * has* methods test it. buildPartial copies every value plus the mask of set bits into a new
 * Entry2. mergeFrom copies only the fields present in the other message, and every mutation calls
 * onChanged so a parent builder given to the constructor hears of it.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class EntryBuilder2 extends
		GeneratedMessage.Builder<EntryBuilder2> implements EntryOrBuilder {
    public static final Descriptor getDescriptor() {
		return ApiProto.getEntry2Descriptor();
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ApiProto.getEntry2FieldAccessorTable().ensureFieldAccessorsInitialized(
				Entry2.class, EntryBuilder2.class);
	}

	private EntryBuilder2() {
		maybeForceBuilderInitialization();
	}

	private EntryBuilder2(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * The check has an empty body because every field here is a scalar or a string, so there are
	 * no nested field builders to create early.
	 */
	private void maybeForceBuilderInitialization() {
		if (Entry2.alwaysUseFieldBuilders()) {
		}
	}

	private static EntryBuilder2 create() {
		return new EntryBuilder2();
	}

	@Override
	public EntryBuilder2 clear() {
		super.clear();
		// Each field goes back to its default and loses its presence bit, so after clear every
		// has* method returns false.
		number_ = 0;
		bitField0_ = (bitField0_ & ~0x00000001);
		name_ = "";
		bitField0_ = (bitField0_ & ~0x00000002);
		label_ = "";
		bitField0_ = (bitField0_ & ~0x00000004);
		startTime_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000008);
		endTime_ = 0L;
		bitField0_ = (bitField0_ & ~0x00000010);
		return this;
	}

	@Override
	public EntryBuilder2 clone() {
		// buildPartial takes a snapshot, and merging it copies only fields whose bit is set, so
		// unset fields stay at their defaults in the copy.
		return create().mergeFrom(buildPartial());
	}

	public Descriptor getDescriptorForType() {
		return ApiProto.getEntry2Descriptor();
	}

	@Override
	public Entry2 getDefaultInstanceForType() {
		return Entry2.getDefaultInstance();
	}

	@Override
	public Entry2 build() {
		Entry2 result = buildPartial();
		// buildPartial never makes this check; only build throws when the result reports itself
		// uninitialized.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public Entry2 buildPartial() {
		Entry2 result = new Entry2(this, null);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		// Values are copied whether or not their bit is set, but only set bits move into
		// to_bitField0_, so an unset field carries its default and reads as absent. Example: after
		// setName("a") alone, bitField0_ is 0x02 and the result's mask is 0x02, so the result has
		// a name but no number.
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		Entry2.setNumber(result, number_);
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		Entry2.setName(result, name_);
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		Entry2.setLabel(result, label_);
		if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
			to_bitField0_ |= 0x00000008;
		}
		Entry2.setStartTime(result, startTime_);
		if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
			to_bitField0_ |= 0x00000010;
		}
		Entry2.setEndTime(result, endTime_);
		// The mask is stored after all values, so the result's has* methods match this builder's
		// presence bits at build time.
		Entry2.setBitField(result, to_bitField0_);
		onBuilt();
		return result;
	}

	@Override
	public EntryBuilder2 mergeFrom(Message other) {
		if (other instanceof Entry2) {
			return mergeFrom((Entry2) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public EntryBuilder2 mergeFrom(Entry2 other) {
		// Merging the shared default instance does nothing, since nothing in it is marked present.
		if (other == Entry2.getDefaultInstance())
			return this;
		if (other.hasNumber()) {
			setNumber(other.getNumber());
		}
		if (other.hasName()) {
			// The bit is set by hand and the value from Entry2.nameOf is stored directly,
			// bypassing setName and its String-only null check.
			bitField0_ |= 0x00000002;
			name_ = Entry2.nameOf(other);
			onChanged();
		}
		if (other.hasLabel()) {
			bitField0_ |= 0x00000004;
			label_ = Entry2.labelOf(other);
			onChanged();
		}
		if (other.hasStartTime()) {
			setStartTime(other.getStartTime());
		}
		if (other.hasEndTime()) {
			setEndTime(other.getEndTime());
		}
		// Unknown fields from the other message are carried over too, so fields this schema does
		// not know survive a merge.
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	@Override
	public EntryBuilder2 mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		Entry2 parsedMessage = null;
		try {
			// The finally block merges whatever was read before a parse error, so a malformed
			// stream still leaves its earlier fields in this builder before the exception
			// propagates.
			parsedMessage = (Entry2) Entry2.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Entry2) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}
	private int bitField0_;

	private int number_;

	public boolean hasNumber() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getNumber() {
		return number_;
	}

	public EntryBuilder2 setNumber(int value) {
		bitField0_ |= 0x00000001;
		number_ = value;
		onChanged();
		return this;
	}

	public EntryBuilder2 clearNumber() {
		bitField0_ = (bitField0_ & ~0x00000001);
		number_ = 0;
		onChanged();
		return this;
	}

	// holds either a String or a ByteString, converted lazily
	private Object name_ = "";

	public boolean hasName() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * A ByteString is decoded as UTF-8 once and cached back into name_, so later calls return the
	 * String without decoding again.
	 */
	public String getName() {
		Object ref = name_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			name_ = s;
			return s;
		} else {
			return (String) ref;
		}
	}

	/**
	 * The reverse conversion, also cached; name_ holds whichever form the last accessor produced,
	 * and both forms read back the same text.
	 */
	public com.google.protobuf.ByteString getNameBytes() {
		Object ref = name_;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public EntryBuilder2 setName(String value) {
		// Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		name_ = value;
		onChanged();
		return this;
	}

	public EntryBuilder2 clearName() {
		bitField0_ = (bitField0_ & ~0x00000002);
		// The default comes from the shared default instance rather than a literal, so both always
		// agree.
		name_ = Entry2.getDefaultInstance().getName();
		onChanged();
		return this;
	}

	public EntryBuilder2 setNameBytes(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		name_ = value;
		onChanged();
		return this;
	}

	// holds either a String or a ByteString, converted lazily
	private Object label_ = "";

	public boolean hasLabel() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * Same lazy String caching as getName, applied to label_.
	 */
	public String getLabel() {
		Object ref = label_;
		if (!(ref instanceof String)) {
			String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
			label_ = s;
			return s;
		} else {
			return (String) ref;
		}
	}

	/**
	 * Same lazy ByteString caching as getNameBytes, applied to label_.
	 */
	public com.google.protobuf.ByteString getLabelBytes() {
		Object ref = label_;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			label_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public EntryBuilder2 setLabel(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000004;
		label_ = value;
		onChanged();
		return this;
	}

	public EntryBuilder2 clearLabel() {
		bitField0_ = (bitField0_ & ~0x00000004);
		label_ = Entry2.getDefaultInstance().getLabel();
		onChanged();
		return this;
	}

	public EntryBuilder2 setLabelBytes(
			com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000004;
		label_ = value;
		onChanged();
		return this;
	}

	private long startTime_;

	public boolean hasStartTime() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public long getStartTime() {
		return startTime_;
	}

	public EntryBuilder2 setStartTime(long value) {
		bitField0_ |= 0x00000008;
		startTime_ = value;
		onChanged();
		return this;
	}

	public EntryBuilder2 clearStartTime() {
		bitField0_ = (bitField0_ & ~0x00000008);
		startTime_ = 0L;
		onChanged();
		return this;
	}

	private long endTime_;

	public boolean hasEndTime() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public long getEndTime() {
		return endTime_;
	}

	public EntryBuilder2 setEndTime(long value) {
		bitField0_ |= 0x00000010;
		endTime_ = value;
		onChanged();
		return this;
	}

	public EntryBuilder2 clearEndTime() {
		bitField0_ = (bitField0_ & ~0x00000010);
		endTime_ = 0L;
		onChanged();
		return this;
	}

    /**
     * Package-visible factory for a builder with no parent.
     */
    static EntryBuilder2 newBuilderInstance() {
		return create();
	}

	/**
	 * Package-visible route to a builder attached to a parent through BuilderParents.of.
	 */
	EntryBuilder2(
			Object parent,
			BuilderTag tag) {
		this(parent);
	}
}
