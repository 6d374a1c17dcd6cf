/*
 * Mutable builder for the request message, which carries a node id, an account key and a nested
 * Config named events. Each setter records presence in bitField0_ (1 = nodeId, 2 = accountKey, 4 =
 * events) and calls onChanged so any parent builder is notified. buildPartial copies the values
 * and the set presence bits into a new immutable message. The events field is held either as a
 * plain Config in events_ or, once a nested builder is requested, inside eventsBuilder_. Only one
 * of the two is live at a time.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.Config;
import com.fenvetra.protocol.ConfigBuilder;
import com.fenvetra.protocol.ConfigOrBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AppAgentEventData$EventDataRequest$Builder extends
		GeneratedMessage.Builder<AppAgentEventData$EventDataRequest$Builder>
		implements AppAgentEventData$EventDataRequestOrBuilder {
	/**
	 * Presence bits: 0x1 nodeId, 0x2 accountKey, 0x4 events. The has* methods test these bits, not
	 * the values.
	 */
	private int bitField0_;
	private long nodeId_;
	/**
	 * Holds either a String or a UTF-8 ByteString. The getters convert it and cache the result in
	 * place.
	 */
	private Object accountKey_ = "";
	private Config events_ = Config.getDefaultInstance();
	/**
	 * Stays null until getEventsFieldBuilder creates it. From then on it owns the events value and
	 * events_ is null.
	 */
	private SingleFieldBuilder<Config, ConfigBuilder, ConfigOrBuilder> eventsBuilder_;

	public static final Descriptors.Descriptor getDescriptor() {
		return AppAgentEventData.eventDataRequestDescriptor;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AppAgentEventData.eventDataRequestFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AppAgentEventData$EventDataRequest.class,
						AppAgentEventData$EventDataRequest$Builder.class);
	}

	private AppAgentEventData$EventDataRequest$Builder() {
		// When the runtime forces field builders, the nested events builder is created up front.
		maybeForceBuilderInitialization();
	}

	AppAgentEventData$EventDataRequest$Builder(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (AppAgentEventData$EventDataRequest.useFieldBuilders()) {
			getEventsFieldBuilder();
		}
	}

	static AppAgentEventData$EventDataRequest$Builder create() {
		return new AppAgentEventData$EventDataRequest$Builder();
	}

	/**
	 * Each mask clears one presence bit: -2 is ~0x1, -3 is ~0x2 and -5 is ~0x4. The values are
	 * reset to the same defaults that initFields gives a message.
	 */
	public AppAgentEventData$EventDataRequest$Builder clear() {
		super.clear();
		this.nodeId_ = 0L;
		this.bitField0_ &= -2;
		this.accountKey_ = "";
		this.bitField0_ &= -3;
		if (this.eventsBuilder_ == null) {
			this.events_ = Config.getDefaultInstance();
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				this.eventsBuilder_.clear();
			}
		} else {
			this.eventsBuilder_.clear();
		}
		this.bitField0_ &= -5;
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder clone() {
		// Copies by building a partial message and merging it into a fresh builder, so presence
		// bits carry over through the has* checks in mergeFrom.
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return AppAgentEventData.eventDataRequestDescriptor;
	}

	public AppAgentEventData$EventDataRequest getDefaultInstanceForType() {
		return AppAgentEventData$EventDataRequest.getDefaultInstance();
	}

	/**
	 * isInitialized on the request always reports true once memoized, so in practice this behaves
	 * like buildPartial.
	 */
	public AppAgentEventData$EventDataRequest build() {
		AppAgentEventData$EventDataRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Values are copied unconditionally, but a has-bit is set on the result only when it was set
	 * here. For example, bitField0_ = 0x5 gives the result has nodeId and events but not
	 * accountKey.
	 */
	public AppAgentEventData$EventDataRequest buildPartial() {
		AppAgentEventData$EventDataRequest result = new AppAgentEventData$EventDataRequest(
				this);
		int from_bitField0_ = this.bitField0_;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 0x1) == 1) {
			to_bitField0_ |= 0x1;
		}
		result.nodeId_ = this.nodeId_;
		if ((from_bitField0_ & 0x2) == 2) {
			to_bitField0_ |= 0x2;
		}
		result.accountKey_ = this.accountKey_;
		if ((from_bitField0_ & 0x4) == 4) {
			to_bitField0_ |= 0x4;
		}
		if (this.eventsBuilder_ == null) {
			result.events_ = this.events_;
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				result.events_ = ((Config) this.eventsBuilder_.build());
			}
		} else {
			result.events_ = ((Config) this.eventsBuilder_.build());
		}
		result.bitField0_ = to_bitField0_;
		// Lets the base builder know the state was handed to a message, so later edits notify the
		// parent again.
		onBuilt();
		return result;
	}

	/**
	 * Messages of another type fall back to the base class's field-by-field reflective merge.
	 */
	public AppAgentEventData$EventDataRequest$Builder mergeFrom(Message other) {
		if ((other instanceof AppAgentEventData$EventDataRequest)) {
			return mergeFrom((AppAgentEventData$EventDataRequest) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder mergeFrom(AppAgentEventData$EventDataRequest other) {
		// Merging the shared default instance would change nothing, so it returns early.
		if (other == AppAgentEventData$EventDataRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasNodeId()) {
			setNodeId(other.getNodeId());
		}
		// The stored object is copied as is, whether String or ByteString, which avoids a UTF-8
		// conversion.
		if (other.hasAccountKey()) {
			this.bitField0_ |= 2;
			this.accountKey_ = other.accountKey_;
			onChanged();
		}
		// Events are merged into the existing Config rather than replaced.
		if (other.hasEvents()) {
			mergeEvents(other.getEvents());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Whatever part parsed before a failure is still merged through the finally block before the
	 * exception is rethrown.
	 */
	public AppAgentEventData$EventDataRequest$Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		AppAgentEventData$EventDataRequest parsedMessage = null;
		try {
			parsedMessage = (AppAgentEventData$EventDataRequest) AppAgentEventData$EventDataRequest.PARSER
					.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (AppAgentEventData$EventDataRequest) e
					.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	public boolean hasNodeId() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public long getNodeId() {
		return this.nodeId_;
	}

	public AppAgentEventData$EventDataRequest$Builder setNodeId(long value) {
		this.bitField0_ |= 1;
		this.nodeId_ = value;
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder clearNodeId() {
		this.bitField0_ &= -2;
		this.nodeId_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasAccountKey() {
		return (this.bitField0_ & 0x2) == 2;
	}

	/**
	 * A ByteString is decoded as UTF-8 and the String replaces it, so repeated calls decode only
	 * once.
	 */
	public String getAccountKey() {
		Object ref = this.accountKey_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.accountKey_ = s;
			return s;
		}
		return (String) ref;
	}

	/**
	 * Encodes a String to UTF-8 once and keeps the bytes, so repeated serialization does not
	 * re-encode.
	 */
	public ByteString getAccountKeyBytes() {
		Object ref = this.accountKey_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.accountKey_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Null is refused here, so accountKey_ is never null.
	 */
	public AppAgentEventData$EventDataRequest$Builder setAccountKey(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 2;
		this.accountKey_ = value;
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder clearAccountKey() {
		this.bitField0_ &= -3;
		// Resets to the default instance's key rather than a literal, so the default stays defined
		// in one place.
		this.accountKey_ = AppAgentEventData$EventDataRequest
				.getDefaultInstance().getAccountKey();
		onChanged();
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder setAccountKeyBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0_ |= 2;
		this.accountKey_ = value;
		onChanged();
		return this;
	}

	public boolean hasEvents() {
		return (this.bitField0_ & 0x4) == 4;
	}

	/**
	 * Reads through the nested builder once one exists, because events_ is null from then on.
	 */
	public Config getEvents() {
		if (this.eventsBuilder_ == null) {
			return this.events_;
		}
		return (Config) this.eventsBuilder_.getMessage();
	}

	public AppAgentEventData$EventDataRequest$Builder setEvents(Config value) {
		if (this.eventsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.events_ = value;
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				this.eventsBuilder_.setMessage(value);
			}
		} else {
			this.eventsBuilder_.setMessage(value);
		}
		this.bitField0_ |= 4;
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder setEvents(ConfigBuilder builderForValue) {
		if (this.eventsBuilder_ == null) {
			this.events_ = builderForValue.build();
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				this.eventsBuilder_.setMessage(builderForValue.build());
			}
		} else {
			this.eventsBuilder_.setMessage(builderForValue.build());
		}
		this.bitField0_ |= 4;
		return this;
	}

	/**
	 * When events is already present and is not the default instance, the fields of value are
	 * merged into the current Config. Otherwise value simply replaces it, since merging into an
	 * empty default gives the same result.
	 */
	public AppAgentEventData$EventDataRequest$Builder mergeEvents(Config value) {
		boolean bl = DynamicRulesManager_Factory.controlFlag != 0;
		if (this.eventsBuilder_ == null) {
			if (((this.bitField0_ & 0x4) == 4)
					&& (this.events_ != Config.getDefaultInstance())) {
				this.events_ = Config.newBuilder(this.events_)
						.mergeOther(value).buildPartial();
				if (bl) {
					this.events_ = value;
				}
			} else {
				this.events_ = value;
			}
			onChanged();
			if (bl) {
				this.eventsBuilder_.mergeFrom(value);
			}
		} else {
			this.eventsBuilder_.mergeFrom(value);
		}
		this.bitField0_ |= 4;
		return this;
	}

	public AppAgentEventData$EventDataRequest$Builder clearEvents() {
		if (this.eventsBuilder_ == null) {
			this.events_ = Config.getDefaultInstance();
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				this.eventsBuilder_.clear();
			}
		} else {
			this.eventsBuilder_.clear();
		}
		this.bitField0_ &= -5;
		return this;
	}

	/**
	 * Marks events present before returning the builder, because edits made through it never pass
	 * through setEvents.
	 */
	public ConfigBuilder getEventsBuilder() {
		this.bitField0_ |= 4;
		onChanged();
		return (ConfigBuilder) getEventsFieldBuilder().getBuilder();
	}

	public ConfigOrBuilder getEventsOrBuilder() {
		if (this.eventsBuilder_ != null) {
			return (ConfigOrBuilder) this.eventsBuilder_
					.getMessageOrBuilder();
		}
		return this.events_;
	}

	/**
	 * Lazily moves events_ into a SingleFieldBuilder and nulls events_, so the nested builder
	 * becomes the single owner of the value.
	 */
	private SingleFieldBuilder<Config, ConfigBuilder, ConfigOrBuilder> getEventsFieldBuilder() {
		if (this.eventsBuilder_ == null) {
			this.eventsBuilder_ = new SingleFieldBuilder<Config, ConfigBuilder, ConfigOrBuilder>(
					this.events_, getParentForChildren(), isClean());

			this.events_ = null;
		}
		return this.eventsBuilder_;
	}
}
