/*
 * Builds a ControlSettings message with an optional HeaderInfo value and an optional long
 * timestamp, tracked by presence bits 0x1 and 0x2 in bitField. buildPartial copies both fields and
 * just those bits into the message. The value sits in the value field until getValueFieldBuilder
 * wraps it in a SingleFieldBuilder and nulls value; getters check valueBuilder to know which store
 * is current. Merging from another ControlSettings, given directly or parsed from a
 * CodedInputStream, merges a present value field by field and replaces the timestamp.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class StampedValueBuilder extends GeneratedMessage.Builder<StampedValueBuilder> implements ControlSettingsOrBuilder {

	private int bitField;
	/**
	 * Begins as the shared default instance; mergeValue relies on that identity to tell whether a
	 * real value is held.
	 */
	private HeaderInfo value = HeaderInfo.getDefaultInstance();
	/**
	 * Lazily created; once present it owns the value and value stays null.
	 */
	private com.google.protobuf.SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder> valueBuilder;
	/**
	 * Only meaningful while bit 0x2 is set.
	 */
	private long timestamp;

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoDescriptors2.getStampedValueDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors2.getStampedValueFieldAccessorTable().ensureFieldAccessorsInitialized(ControlSettings.class, StampedValueBuilder.class);
	}

	private StampedValueBuilder() {
		initFields();
	}

	private StampedValueBuilder(Object parent) {
		super(BuilderParents.of(parent));
		initFields();
	}

	private void initFields() {
		// When field builders are always wanted, the SingleFieldBuilder is made at construction.
		if (ControlSettings.alwaysUseFieldBuilders()) {
			getValueFieldBuilder();
		}
	}

	private static StampedValueBuilder newBuilder() {
		return new StampedValueBuilder();
	}

	public StampedValueBuilder clear() {
		super.clear();
		if (valueBuilder == null)
        {
			value = HeaderInfo.getDefaultInstance();
            if ( DynamicRulesManager_Factory.flowFlag != 0 )
            {
                valueBuilder.clear();
            }
		}
        else
        {
            valueBuilder.clear();
		}
		// Clears both presence bits and zeroes the timestamp so nothing reads as set afterwards.
		bitField = (bitField & ~0x00000001);
		timestamp = 0L;
		bitField = (bitField & ~0x00000002);
		return this;
	}

	public StampedValueBuilder clone() {
		// The copy is a fresh builder merged from a partial build of this one.
		return newBuilder().mergeFromValue(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return ProtoDescriptors2.getStampedValueDescriptor();
	}

	public ControlSettings getDefaultInstanceForType() {
		return ControlSettings.getDefaultInstance();
	}

	public ControlSettings build() {
		ControlSettings message = buildPartial();
		if (!message.isInitialized()) {
			throw newUninitializedMessageException(message);
		}
		return message;
	}

	public ControlSettings buildPartial() {
		ControlSettings message = new ControlSettings(this, null);
		int from_bitField = bitField;
		// Built from 0 so the message gets only the two presence bits.
		int to_bitField = 0;
		if (((from_bitField & 0x00000001) == 0x00000001)) {
			to_bitField |= 0x00000001;
		}
		if (valueBuilder == null) {
			ControlSettings.setValue(message, value);
            if ( DynamicRulesManager_Factory.flowFlag != 0 ) {
                ControlSettings.setValue(message, valueBuilder.build());
            }
		} else {
			ControlSettings.setValue(message, valueBuilder.build());
		}
		if (((from_bitField & 0x00000002) == 0x00000002)) {
			to_bitField |= 0x00000002;
		}
		// Copied even when unset; the message's 0x2 bit decides whether it counts. Example: a
		// builder that never set a timestamp sends 0 with the bit cleared.
		ControlSettings.setTimestamp(message, timestamp);
		ControlSettings.setBitField(message, to_bitField);
		onBuilt();
		return message;
	}

	public StampedValueBuilder mergeFrom(Message other) {
		if (other instanceof ControlSettings) {
			return mergeFromValue((ControlSettings)other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public StampedValueBuilder mergeFromValue(ControlSettings other) {
		if (other == ControlSettings.getDefaultInstance()) return this;
		// Absent fields in other leave ours alone; a present value is merged, a present timestamp
		// overwrites.
		if (other.hasValue()) {
			mergeValue(other.getValue());
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	public StampedValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		ControlSettings parsedMessage = null;
		try {
			parsedMessage = (ControlSettings) ControlSettings.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// The partial message from a failed parse is merged in the finally block before the
			// exception propagates, keeping what was read.
			parsedMessage = (ControlSettings) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFromValue(parsedMessage);
			}
		}
		return this;
	}

	public boolean hasValue() {
		// Reports the bit only; a set default value still counts as present.
		return ((bitField & 0x00000001) == 0x00000001);
	}

	public HeaderInfo getValue() {
		if (valueBuilder == null) {
			return value;
		} else {
			return valueBuilder.getMessage();
		}
	}

	public StampedValueBuilder setValue(HeaderInfo value) {
		if (valueBuilder == null)
        {
			if (value == null) {
				// Null is rejected before any state changes.
				throw new NullPointerException();
			}
			this.value = value;
			onChanged();

            if ( DynamicRulesManager_Factory.flowFlag != 0 )
            {
                valueBuilder.setMessage(value);
            }
		}
        else
        {
			valueBuilder.setMessage(value);
		}
		// Marks the value present after it is stored.
		bitField |= 0x00000001;
		return this;
	}

	public StampedValueBuilder setValueBuilder(HeaderInfoBuilder builderForValue) {
		if (valueBuilder == null) {
			value = builderForValue.build();
			onChanged();


            if ( DynamicRulesManager_Factory.flowFlag != 0 )
            {
                valueBuilder.setMessage(builderForValue.build());
            }
		}
        else
        {
			valueBuilder.setMessage(builderForValue.build());
		}
		bitField |= 0x00000001;
		return this;
	}

	public StampedValueBuilder mergeValue(HeaderInfo value) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
        if (valueBuilder == null) {
			// Only a set, non-default current value is merged with the incoming one, through a
			// HeaderInfo builder on a copy; otherwise the incoming value replaces it. Example:
			// current value with field A merged with an incoming value holding field B yields both
			// A and B.
			if (((bitField & 0x00000001) == 0x00000001) &&
                this.value != HeaderInfo.getDefaultInstance()) {
				this.value =
					HeaderInfo.newBuilder(this.value).mergeFrom(value).buildPartial();

                if ( flowFlag != 0 )
                {
                    this.value = value;
                }

			} else {
				this.value = value;
			}
			onChanged();

			if ( flowFlag != 0 )
            {
                valueBuilder.mergeFrom(value);
            }

		} else {
			valueBuilder.mergeFrom(value);
		}
		// A merge always leaves the value marked present.
		bitField |= 0x00000001;
		return this;
	}

	public StampedValueBuilder clearValue() {
		if (valueBuilder == null)
        {
			value = HeaderInfo.getDefaultInstance();
			onChanged();

			if ( DynamicRulesManager_Factory.flowFlag != 0 )
            {
                valueBuilder.clear();
            }
		}
        else
        {
			valueBuilder.clear();
		}
		// Only the value's presence bit is cleared; the timestamp is untouched.
		bitField = (bitField & ~0x00000001);
		return this;
	}

	public HeaderInfoBuilder getValueBuilder() {
		// Handing out the builder marks the value present, because edits go straight into it.
		bitField |= 0x00000001;
		onChanged();
		// After this call the field builder holds the value for the rest of this builder's life.
		return getValueFieldBuilder().getBuilder();
	}

	public HeaderInfoOrBuilder getValueOrBuilder() {
		if (valueBuilder != null) {
			return valueBuilder.getMessageOrBuilder();
		} else {
			return value;
		}
	}

	private com.google.protobuf.SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder> getValueFieldBuilder() {
		if (valueBuilder == null) {
			// Seeds the field builder with the current value and tells it via isClean whether to
			// report changes upward; value is then nulled.
			valueBuilder = new com.google.protobuf.SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder>(value, getParentForChildren(), isClean());
			value = null;
		}
		return valueBuilder;
	}

	public boolean hasTimestamp() {
		return ((bitField & 0x00000002) == 0x00000002);
	}

	public long getTimestamp() {
		return timestamp;
	}

	public StampedValueBuilder setTimestamp(long value) {
		// A timestamp of 0 set here still counts as present because the bit is set first.
		bitField |= 0x00000002;
		timestamp = value;
		onChanged();
		return this;
	}

	public StampedValueBuilder clearTimestamp() {
		// Clearing resets both the bit and the stored number, so getTimestamp returns 0.
		bitField = (bitField & ~0x00000002);
		timestamp = 0L;
		onChanged();
		return this;
	}
	 

	static StampedValueBuilder newBuilderInternal() {

		return newBuilder();
	}

	// Lets the message class create a child builder through the private constructor
	StampedValueBuilder(Object parent, AccessMarker token) {
		this(parent);
	}

}
