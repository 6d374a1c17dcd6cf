/*
 * Builds a message with an optional HeaderInfo value and an optional long timestamp, each with a
 * presence bit in bitField (0x1 value, 0x2 timestamp). buildPartial copies the field contents and
 * those two bits into a ConfigMessage3. The value is held in the value field until
 * getValueFieldBuilder creates a SingleFieldBuilder that takes it over and nulls value; getters
 * check valueBuilder to find the current store. Merging another message, directly or after parsing
 * a CodedInputStream, combines a present value field by field and overwrites the timestamp.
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

public final class StampedAltValueBuilder extends GeneratedMessage.Builder<StampedAltValueBuilder> implements ConfigOrBuilder5 {

	private int bitField;
	/**
	 * Starts as the shared default instance; mergeValue compares against it by identity to choose
	 * between replacing and merging.
	 */
	private HeaderInfo value = HeaderInfo.getDefaultInstance();
	/**
	 * Created lazily; when non-null it owns the value and value is null.
	 */
	private com.google.protobuf.SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder> valueBuilder;
	/**
	 * Counts only while bit 0x2 is set; cleared back to 0.
	 */
	private long timestamp;

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoDescriptors2.getStampedAltValueDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors2.getStampedAltValueFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigMessage3.class, StampedAltValueBuilder.class);
	}

	private StampedAltValueBuilder() {
		initFields();
	}

	private StampedAltValueBuilder(Object parent) {
		super(BuilderParents.of(parent));
		initFields();
	}

	private void initFields() {
		// When field builders are always wanted, the SingleFieldBuilder exists from the start.
		if (ConfigMessage3.alwaysUseFieldBuilders()) {
			getValueFieldBuilder();
		}
	}

	private static StampedAltValueBuilder newBuilder() {
		return new StampedAltValueBuilder();
	}

	public StampedAltValueBuilder clear() {
		super.clear();
		if (valueBuilder == null) {
			value = HeaderInfo.getDefaultInstance();

            if ( DynamicRulesManager_Factory.flowFlag != 0 )
            {
                valueBuilder.clear();
            }
		} else {
			valueBuilder.clear();
		}
		// Both presence bits are cleared and the timestamp reset to 0, so hasValue and
		// hasTimestamp then report false.
		bitField = (bitField & ~0x00000001);
		timestamp = 0L;
		bitField = (bitField & ~0x00000002);
		return this;
	}

	public StampedAltValueBuilder clone() {
		// Copies by merging a partial build of this builder into a fresh one.
		return newBuilder().mergeFromValue(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return ProtoDescriptors2.getStampedAltValueDescriptor();
	}

	public ConfigMessage3 getDefaultInstanceForType() {
		return ConfigMessage3.getDefaultInstance();
	}

	public ConfigMessage3 build() {
		ConfigMessage3 message = buildPartial();
		if (!message.isInitialized()) {
			throw newUninitializedMessageException(message);
		}
		return message;
	}

	public ConfigMessage3 buildPartial() {
		ConfigMessage3 message = new ConfigMessage3(this, null);
		int from_bitField = bitField;
		// Starts at 0 so only the two presence bits below reach the message.
		int to_bitField = 0;
		if (((from_bitField & 0x00000001) == 0x00000001)) {
			to_bitField |= 0x00000001;
		}
		if (valueBuilder == null) {
			ConfigMessage3.setValue(message, value);
			if ( DynamicRulesManager_Factory.flowFlag != 0 )
                ConfigMessage3.setValue(message, valueBuilder.build());

		} else {
			ConfigMessage3.setValue(message, valueBuilder.build());
		}
		if (((from_bitField & 0x00000002) == 0x00000002)) {
			to_bitField |= 0x00000002;
		}
		// The timestamp is always copied, set or not; the 0x2 bit tells readers whether it counts.
		// Example: setTimestamp(0) gives value 0 with bit 0x2 set, while clearTimestamp gives 0
		// with the bit cleared.
		ConfigMessage3.setTimestamp(message, timestamp);
		ConfigMessage3.setBitField(message, to_bitField);
		onBuilt();
		return message;
	}

	public StampedAltValueBuilder mergeFrom(Message other) {
		if (other instanceof ConfigMessage3) {
			return mergeFromValue((ConfigMessage3)other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public StampedAltValueBuilder mergeFromValue(ConfigMessage3 other) {
		if (other == ConfigMessage3.getDefaultInstance()) return this;
		// Only fields present in other are taken: its value merges into any existing one, and its
		// timestamp replaces ours.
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

	public StampedAltValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		ConfigMessage3 parsedMessage = null;
		try {
			parsedMessage = (ConfigMessage3) ConfigMessage3.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// On a parse error the partial message is still merged in the finally block, then the
			// exception is rethrown.
			parsedMessage = (ConfigMessage3) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFromValue(parsedMessage);
			}
		}
		return this;
	}

	public boolean hasValue() {
		// Presence comes only from the bit, not from whether the value differs from the default.
		return ((bitField & 0x00000001) == 0x00000001);
	}

	public HeaderInfo getValue() {
		if (valueBuilder == null) 
        {
			return value;
		} 
        else
        {
			return valueBuilder.getMessage();
		}
	}

	public StampedAltValueBuilder setValue(HeaderInfo value) {
		if (valueBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.value = value;
			onChanged();

            if ( DynamicRulesManager_Factory.flowFlag != 0 )
			    valueBuilder.setMessage(value);
		} else {
			valueBuilder.setMessage(value);
		}
		// The bit is set after storing, so hasValue is true even when the given value equals the
		// default.
		bitField |= 0x00000001;
		return this;
	}

	public StampedAltValueBuilder setValueBuilder(HeaderInfoBuilder builderForValue) {
		if (valueBuilder == null) {
			value = builderForValue.build();
			onChanged();

			if ( DynamicRulesManager_Factory.flowFlag != 0 )
                valueBuilder.setMessage(builderForValue.build());
		} 
        else
        {
			valueBuilder.setMessage(builderForValue.build());
		}
		bitField |= 0x00000001;
		return this;
	}

	public StampedAltValueBuilder mergeValue(HeaderInfo value) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
        if (valueBuilder == null)
        {
			// A merge happens only when a value is set and it is not the default instance; then
			// the incoming value is merged into a copy of the current one through a HeaderInfo
			// builder. Example: a current value with field A plus an incoming one with field B
			// gives one with both; with no value set the incoming one is stored as is.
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
                valueBuilder.mergeFrom(value);
		}
        else
        {
			valueBuilder.mergeFrom(value);
		}
		// Merging always marks the value present, even when the incoming value is empty.
		bitField |= 0x00000001;
		return this;
	}

	public StampedAltValueBuilder clearValue() {
		if (valueBuilder == null)
        {
			value = HeaderInfo.getDefaultInstance();
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag != 0 )
			    valueBuilder.clear();
		}
        else
        {
			valueBuilder.clear();
		}
		// Only the value's bit is cleared; the timestamp and its bit stay.
		bitField = (bitField & ~0x00000001);
		return this;
	}

	public HeaderInfoBuilder getValueBuilder() {
		// The value is marked present before the builder is handed out, since the caller is
		// expected to edit it through that builder.
		bitField |= 0x00000001;
		onChanged();
		// From here on the value lives in the SingleFieldBuilder for the rest of this builder's
		// life.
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
			// isClean tells the nested builder whether changes must be reported upward; value is
			// nulled so the field builder is the one store.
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

	public StampedAltValueBuilder setTimestamp(long value) {
		// Sets the presence bit before storing, so even 0 counts as a set timestamp.
		bitField |= 0x00000002;
		timestamp = value;
		onChanged();
		return this;
	}

	public StampedAltValueBuilder clearTimestamp() {
		bitField = (bitField & ~0x00000002);
		timestamp = 0L;
		onChanged();
		return this;
	}
	 

	static StampedAltValueBuilder newBuilderInternal() {

		return newBuilder();
	}

	// Lets the message class create a child builder through the private constructor
	StampedAltValueBuilder(Object parent, AccessMarker token) {
		this(parent);
	}

}
