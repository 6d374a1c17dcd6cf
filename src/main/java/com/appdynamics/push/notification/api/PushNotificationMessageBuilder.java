/*
 * Mutable builder for the target message with two int64 values. Setters store a value, raise its
 * presence bit and notify any parent builder. mergeFrom copies only present fields from another
 * target or from a stream. buildPartial creates a message and pushes values and bits into it
 * through the message's static setters. Because of the presence bits, a value explicitly set to 0
 * is still carried through merges and builds.
 */
package com.appdynamics.push.notification.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/** Builder of PushNotificationMessage (a target); bits 1 and 2 record that valueOne and valueTwo were set. */
public final class PushNotificationMessageBuilder extends GeneratedMessage.Builder<PushNotificationMessageBuilder> implements TargetOrBuilder {
	private int bitField0_;
	private long valueOne_;
	private long valueTwo_;

	public static final Descriptors.Descriptor getDescriptor() {
		return PushNotificationMessage.getDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return PushNotificationAPIProto.getAppAgentIdentityAccessorTable().ensureFieldAccessorsInitialized(PushNotificationMessage.class, PushNotificationMessageBuilder.class);
	}

	private PushNotificationMessageBuilder() {
	}

	private PushNotificationMessageBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	/**
	 * The support argument is ignored; this forwards to the parent-taking constructor.
	 */
	PushNotificationMessageBuilder(Object parent, BuilderSupport support) {
		this(parent);
	}

	static PushNotificationMessageBuilder create() {
		return new PushNotificationMessageBuilder();
	}

	/**
	 * Besides the base class state, resets both values to 0 and clears both presence bits.
	 */
	public PushNotificationMessageBuilder clear() {
		super.clear();
		valueOne_ = 0L;
		valueTwo_ = 0L;
		bitField0_ = 0;
		return this;
	}

	/**
	 * Copies through a partial build, so the clone has the same values and presence bits but no
	 * shared mutable state.
	 */
	public PushNotificationMessageBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return PushNotificationMessage.getDescriptor();
	}

	public PushNotificationMessage getDefaultInstanceForType() {
		return PushNotificationMessage.getDefaultInstance();
	}

	public PushNotificationMessage build() {
		PushNotificationMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * The 0x3 mask passes on only the two defined presence bits. onBuilt tells the base builder
	 * that a message has been produced from its state.
	 */
	public PushNotificationMessage buildPartial() {
		PushNotificationMessage result = new PushNotificationMessage(this, (BuilderSupport) null);
		PushNotificationMessage.setValueOne(result, valueOne_);
		PushNotificationMessage.setValueTwo(result, valueTwo_);
		PushNotificationMessage.setPresenceBits(result, bitField0_ & 0x3);
		onBuilt();
		return result;
	}

	public PushNotificationMessageBuilder mergeFrom(Message other) {
		if (other instanceof PushNotificationMessage) {
			return mergeFrom((PushNotificationMessage) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public PushNotificationMessageBuilder mergeFrom(PushNotificationMessage other) {
		// Merging the shared empty instance changes nothing, so it returns at once.
		if (other == PushNotificationMessage.getDefaultInstance()) {
			return this;
		}
		// Only fields marked present in the source overwrite this builder; an absent field keeps
		// its current value.
		if (other.hasValueOne()) {
			setValueOne(other.getValueOne());
		}
		if (other.hasValueTwo()) {
			setValueTwo(other.getValueTwo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	/**
	 * If parsing fails partway, the finally block still merges whatever was read before the
	 * exception propagates, so the builder keeps the partial data.
	 */
	public PushNotificationMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		PushNotificationMessage parsed = null;
		try {
			parsed = PushNotificationMessage.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsed = (PushNotificationMessage) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsed != null) {
				mergeFrom(parsed);
			}
		}
		return this;
	}

	public boolean hasValueOne() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getValueOne() {
		return valueOne_;
	}

	public PushNotificationMessageBuilder setValueOne(long value) {
		// Raising the bit makes the value count as present even when it is 0; onChanged notifies a
		// parent builder of the change.
		bitField0_ |= 0x1;
		valueOne_ = value;
		onChanged();
		return this;
	}

	public boolean hasValueTwo() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public long getValueTwo() {
		return valueTwo_;
	}

	public PushNotificationMessageBuilder setValueTwo(long value) {
		bitField0_ |= 0x2;
		valueTwo_ = value;
		onChanged();
		return this;
	}

}
