/*
 * Assembles a protobuf ConfigMessage from three optional sub-messages: policy, settings and
 * limits. Each one is held either as a plain immutable value or, once a nested builder is asked
 * for, inside a SingleFieldBuilder that then owns it, so getters and mutators check the builder
 * reference first. A private bit field records which sub-messages were explicitly set: setters and
 * mergers turn a bit on, clearers turn it off, and buildPartial copies the bits into the message
 * it creates. Stream parsing, merging another message and cloning all end in mergeConfig, which
 * sends each present field to its merge method.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Builder for ConfigMessage, created through newBuilder or the parent-linked constructor; every
 * mutator returns this so calls can be chained.
 */
public final class ConfigMessageBuilder extends
		GeneratedMessage.Builder<ConfigMessageBuilder> implements
		ConfigMessageOrBuilder {
	private ConfigMessageBuilder() {
		super();
		// When the message class asks for it, all three field builders are created up front
		// instead of on first use.
		maybeForceBuilderInitialization();
	}

	private ConfigMessageBuilder(Object parent) {
		// The parent is wrapped through BuilderParents.of before being passed to the base builder,
		// which keeps it as the target of change notifications.
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * Creating a field builder moves the current value into it and nulls the plain field, so after
	 * this runs the plain fields are no longer the source of truth.
	 */
	private void maybeForceBuilderInitialization() {
		if (ConfigMessage.shouldForceFieldBuilders()) {
			getPolicyFieldBuilder();
			getSettingsFieldBuilder();
			getLimitsFieldBuilder();
		}
	}

	private static ConfigMessageBuilder create() {
		return new ConfigMessageBuilder();
	}

	/**
	 * Holds the policy while policyBuilder is null; getPolicyFieldBuilder sets it to null once the
	 * builder takes ownership.
	 */
	private ComponentInfo policy = ComponentInfo.getDefaultInstance();
	private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> policyBuilder;
	private Footer settings = Footer.getDefaultInstance();
	private SingleFieldBuilder<Footer, FooterBuilder, FooterOrBuilder> settingsBuilder;
	private LimitsMessage limits = LimitsMessage.getDefaultInstance();
	private SingleFieldBuilder<LimitsMessage, LimitsBuilder, LimitsMessageOrBuilder> limitsBuilder;

	public static final Descriptor getDescriptor() {
		return ConfigProto.getConfigDescriptor();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ConfigProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(
				ConfigMessage.class, ConfigMessageBuilder.class);
	}

	/**
	 * Resets each sub-message to its default instance, or clears its field builder, and drops its
	 * presence bit; super.clear also resets the base builder's state, including unknown fields.
	 */
	@Override
	public ConfigMessageBuilder clear() {

		int i = DynamicRulesManager_Factory.controlFlag;

		super.clear();
		if (policyBuilder == null) {
			policy = ComponentInfo.getDefaultInstance();

			if (i != 0) {
				policyBuilder.clear();
			}
		} else {
			policyBuilder.clear();
		}
		// Bit 0x1 marks policy as present.
		bits = (bits & ~0x00000001);
		if (settingsBuilder == null) {
			settings = Footer.getDefaultInstance();

			if (i != 0) {
				settingsBuilder.clear();
			}
		} else {
			settingsBuilder.clear();
		}
		// Bit 0x2 marks settings as present.
		bits = (bits & ~0x00000002);
		if (limitsBuilder == null) {
			limits = LimitsMessage.getDefaultInstance();

			if (i != 0) {
				limitsBuilder.clear();
			}
		} else {
			limitsBuilder.clear();
		}
		// Bit 0x4 marks limits as present.
		bits = (bits & ~0x00000004);
		return this;
	}

	@Override
	public ConfigMessageBuilder clone() {
		// Copies by building a partial message and merging it into a fresh builder; only fields
		// whose bit is set are carried over, so a builder with only settings set clones to one
		// where hasSettings is true and the other two are false.
		return create().mergeConfig(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return ConfigProto.getConfigDescriptor();
	}

	@Override
	public ConfigMessage getDefaultInstanceForType() {
		return ConfigMessage.getDefaultInstance();
	}

	@Override
	public ConfigMessage build() {
		// Same as buildPartial, but a result whose isInitialized is false is rejected with the
		// exception from newUninitializedMessageException.
		ConfigMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ConfigMessage buildPartial() {
		int i = DynamicRulesManager_Factory.controlFlag;

		// The message is constructed empty, and its fields and bits are then filled in through
		// ConfigMessage's static setters.
		ConfigMessage result = new ConfigMessage(this, (BuilderMarker) null);
		// Only the three presence bits are copied; for example bits 0x5 gives the message 0x5,
		// which means policy and limits are present and settings is absent.
		int from_bitField0_ = bits;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		// The value is copied whether or not its bit is set, so an unset field carries its default
		// instance into the message.
		if (policyBuilder == null) {
			ConfigMessage
					.setPolicyField(result, policy);
			if (i != 0) {
				ConfigMessage.setPolicyField(result,
						policyBuilder.build());
			}
		} else {
			ConfigMessage.setPolicyField(result, policyBuilder.build());
		}
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		if (settingsBuilder == null) {
			ConfigMessage.setSettingsField(result, settings);
			if (i != 0) {
				ConfigMessage.setSettingsField(result, settingsBuilder.build());
			}
		} else {
			ConfigMessage.setSettingsField(result, settingsBuilder.build());
		}
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		if (limitsBuilder == null) {
			ConfigMessage.setLimitsField(result, limits);
			if (i != 0) {
				ConfigMessage.setLimitsField(result, limitsBuilder.build());
			}
		} else {
			ConfigMessage.setLimitsField(result, limitsBuilder.build());
		}
		// The bits are written after all three fields so that the message's has-methods match what
		// was copied.
		ConfigMessage.setBitField(result, to_bitField0_);
		onBuilt();
		return result;
	}

	@Override
	public ConfigMessageBuilder mergeFrom(Message other) {
		if (other instanceof ConfigMessage) {
			return mergeConfig((ConfigMessage) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	/**
	 * An identity check against the default instance skips merging when there is nothing to merge;
	 * otherwise only fields present in other are merged, so an unset field there never overwrites
	 * a value here.
	 */
	public ConfigMessageBuilder mergeConfig(ConfigMessage other) {
		if (other == ConfigMessage
				.getDefaultInstance())
			return this;
		if (other.hasPolicy()) {
			mergePolicy(other.getPolicy());
		}
		if (other.hasSettings()) {
			mergeSettings(other.getSettings());
		}
		if (other.hasLimits()) {
			mergeLimits(other.getLimits());
		}
		// Unknown fields from other are merged into this builder's unknown fields after the known
		// ones.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		// No required fields are checked here, so a builder reports itself initialized in every
		// state.
		return true;
	}

	@Override
	public ConfigMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		ConfigMessage parsedMessage = null;
		// Parses a complete message first and merges it only afterwards, so this builder is not
		// touched in the middle of a parse.
		try {
			parsedMessage = (ConfigMessage) ConfigMessage.PARSER
					.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// On a parse error the partly read message is still merged by the finally block before
			// the exception propagates, so fields read before the error stay in this builder.
			parsedMessage = (ConfigMessage) e
					.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeConfig(parsedMessage);
			}
		}
		return this;
	}

	/**
	 * Presence bits: 0x1 for policy, 0x2 for settings, 0x4 for limits; no other bits are used.
	 */
	private int bits;

	public boolean hasPolicy() {
		return ((bits & 0x00000001) == 0x00000001);
	}

	/**
	 * Reads from whichever holder currently owns the value: the plain field, or the field builder
	 * once one exists.
	 */
	public ComponentInfo getPolicy() {
		if (policyBuilder == null) {
			return policy;
		} else {
			return policyBuilder.getMessage();
		}
	}

	public ConfigMessageBuilder setPolicy(
			ComponentInfo value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (policyBuilder == null) {
			// A null value is rejected before the field is changed, so a failed call leaves both
			// the value and its bit untouched.
			if (value == null) {
				throw new NullPointerException();
			}
			policy = value;
			// Tells the base builder, and through it any parent builder, that this builder's
			// content changed.
			onChanged();
			if (i != 0) {
				policyBuilder.setMessage(value);
			}
		} else {
			policyBuilder.setMessage(value);
		}
		bits |= 0x00000001;
		return this;
	}

	/**
	 * Builds the given builder once, at the time of the call, so later edits to builderForValue
	 * are not seen here.
	 */
	public ConfigMessageBuilder setPolicyFromBuilder(
			ComponentInfoBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (policyBuilder == null) {
			policy = builderForValue.build();
			onChanged();
			if (i != 0) {
				policyBuilder.setMessage(builderForValue.build());
			}
		} else {
			policyBuilder.setMessage(builderForValue.build());
		}
		bits |= 0x00000001;
		return this;
	}

	/**
	 * When policy is already set to a non-default value, the two are merged field by field through
	 * a new ComponentInfo builder; when it is unset or default, value replaces it as it stands.
	 */
	public ConfigMessageBuilder mergePolicy(
			ComponentInfo value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (policyBuilder == null) {
			if (((bits & 0x00000001) == 0x00000001) && policy != ComponentInfo
					.getDefaultInstance()) {
				policy = ComponentInfo.newBuilder(policy)
						.mergeComponentInfo(value).buildPartial();
				if (i != 0) {
					policy = value;
				}
			} else {
				policy = value;
			}
			onChanged();
			if (i != 0) {
				policyBuilder.mergeFrom(value);
			}
		} else {
			policyBuilder.mergeFrom(value);
		}
		bits |= 0x00000001;
		return this;
	}

	/**
	 * Resets the value to the default instance and drops bit 0x1, so hasPolicy returns false
	 * afterwards.
	 */
	public ConfigMessageBuilder clearPolicy() {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (policyBuilder == null) {
			policy = ComponentInfo.getDefaultInstance();
			onChanged();
			if (i != 0) {
				policyBuilder.clear();
			}
		} else {
			policyBuilder.clear();
		}
		bits = (bits & ~0x00000001);
		return this;
	}

	/**
	 * Marks policy as present before handing out a builder, and switches this field to builder
	 * mode for the rest of this builder's life.
	 */
	public ComponentInfoBuilder getPolicyBuilder() {
		bits |= 0x00000001;
		onChanged();
		return getPolicyFieldBuilder().getBuilder();
	}

	/**
	 * Gives read access without building a message when a field builder exists.
	 */
	public ComponentInfoOrBuilder getPolicyOrBuilder() {
		if (policyBuilder != null) {
			return policyBuilder.getMessageOrBuilder();
		} else {
			return policy;
		}
	}

	/**
	 * Created lazily with the current value, the parent for children and the clean flag; policy is
	 * then nulled so the field builder is the only owner of the value.
	 */
	private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getPolicyFieldBuilder() {
		if (policyBuilder == null) {
			policyBuilder = new SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>(
					policy, getParentForChildren(), isClean());
			policy = null;
		}
		return policyBuilder;
	}

	public boolean hasSettings() {
		return ((bits & 0x00000002) == 0x00000002);
	}

	/**
	 * Like getPolicy, reads from the plain field or from the field builder, whichever currently
	 * holds the value.
	 */
	public Footer getSettings() {
		if (settingsBuilder == null) {
			return settings;
		} else {
			return settingsBuilder.getMessage();
		}
	}

	public ConfigMessageBuilder setSettings(
			Footer value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		// Null is rejected only on the plain-field path; with a field builder, the value goes
		// straight to setMessage.
		if (settingsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			settings = value;
			onChanged();
			if (i != 0) {
				settingsBuilder.setMessage(value);
			}
		} else {
			settingsBuilder.setMessage(value);
		}
		bits |= 0x00000002;
		return this;
	}

	/**
	 * Takes a snapshot of builderForValue at call time.
	 */
	public ConfigMessageBuilder setSettingsFromBuilder(
			FooterBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (settingsBuilder == null) {
			settings = builderForValue.build();
			onChanged();
			if (i != 0) {
				settingsBuilder.setMessage(builderForValue.build());
			}
		} else {
			settingsBuilder.setMessage(builderForValue.build());
		}
		bits |= 0x00000002;
		return this;
	}

	/**
	 * Merges field by field into existing non-default settings, otherwise replaces them; in either
	 * case bit 0x2 ends up set.
	 */
	public ConfigMessageBuilder mergeSettings(Footer value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (settingsBuilder == null) {
			if (((bits & 0x00000002) == 0x00000002) && settings != Footer
					.getDefaultInstance()) {
				settings = Footer.newBuilder(settings)
						.mergeFooter(value).buildPartial();
				if (i != 0) {
					settings = value;
				}
			} else {
				settings = value;
			}
			onChanged();
			if (i != 0) {
				settingsBuilder.mergeFrom(value);
			}
		} else {
			settingsBuilder.mergeFrom(value);
		}
		bits |= 0x00000002;
		return this;
	}

	public ConfigMessageBuilder clearSettings() {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (settingsBuilder == null) {
			settings = Footer.getDefaultInstance();
			onChanged();
			if (i != 0) {
				settingsBuilder.clear();
			}
		} else {
			settingsBuilder.clear();
		}
		bits = (bits & ~0x00000002);
		return this;
	}

	/**
	 * Sets bit 0x2 even if the returned builder is never edited, so hasSettings becomes true.
	 */
	public FooterBuilder getSettingsBuilder() {
		bits |= 0x00000002;
		onChanged();
		return getSettingsFieldBuilder().getBuilder();
	}

	public FooterOrBuilder getSettingsOrBuilder() {
		if (settingsBuilder != null) {
			return settingsBuilder.getMessageOrBuilder();
		} else {
			return settings;
		}
	}

	/**
	 * After this runs, settings is null and every access goes through settingsBuilder.
	 */
	private SingleFieldBuilder<Footer, FooterBuilder, FooterOrBuilder> getSettingsFieldBuilder() {
		if (settingsBuilder == null) {
			settingsBuilder = new SingleFieldBuilder<Footer, FooterBuilder, FooterOrBuilder>(
					settings, getParentForChildren(), isClean());
			settings = null;
		}
		return settingsBuilder;
	}

	public boolean hasLimits() {
		return ((bits & 0x00000004) == 0x00000004);
	}

	public LimitsMessage getLimits() {
		if (limitsBuilder == null) {
			return limits;
		} else {
			return limitsBuilder.getMessage();
		}
	}

	/**
	 * Same pattern as setPolicy, using bit 0x4 to mark limits as present.
	 */
	public ConfigMessageBuilder setLimits(
			LimitsMessage value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (limitsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			limits = value;
			onChanged();
			if (i != 0) {
				limitsBuilder.setMessage(value);
			}
		} else {
			limitsBuilder.setMessage(value);
		}
		bits |= 0x00000004;
		return this;
	}

	public ConfigMessageBuilder setLimitsFromBuilder(
			LimitsBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (limitsBuilder == null) {
			limits = builderForValue.build();
			onChanged();
			if (i != 0) {
				limitsBuilder.setMessage(builderForValue.build());
			}
		} else {
			limitsBuilder.setMessage(builderForValue.build());
		}
		bits |= 0x00000004;
		return this;
	}

	/**
	 * An existing non-default limits message is combined through mergeLimitsMessage; an unset or
	 * default one is replaced by value.
	 */
	public ConfigMessageBuilder mergeLimits(
			LimitsMessage value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (limitsBuilder == null) {
			if (((bits & 0x00000004) == 0x00000004) && limits != LimitsMessage
					.getDefaultInstance()) {
				limits = LimitsMessage.newBuilder(limits)
						.mergeLimitsMessage(value).buildPartial();
				if (i != 0) {
					limits = value;
				}
			} else {
				limits = value;
			}
			onChanged();
			if (i != 0) {
				limitsBuilder.mergeFrom(value);
			}
		} else {
			limitsBuilder.mergeFrom(value);
		}
		bits |= 0x00000004;
		return this;
	}

	/**
	 * Afterwards hasLimits is false and getLimits returns the default instance.
	 */
	public ConfigMessageBuilder clearLimits() {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (limitsBuilder == null) {
			limits = LimitsMessage.getDefaultInstance();
			onChanged();
			if (i != 0) {
				limitsBuilder.clear();
			}
		} else {
			limitsBuilder.clear();
		}
		bits = (bits & ~0x00000004);
		return this;
	}

	/**
	 * Switches limits to builder mode and marks the field as present.
	 */
	public LimitsBuilder getLimitsBuilder() {
		bits |= 0x00000004;
		onChanged();
		return getLimitsFieldBuilder().getBuilder();
	}

	public LimitsMessageOrBuilder getLimitsOrBuilder() {
		if (limitsBuilder != null) {
			return limitsBuilder.getMessageOrBuilder();
		} else {
			return limits;
		}
	}

	/**
	 * Hands the current limits value and the clean flag to the new builder, then drops the plain
	 * reference.
	 */
	private SingleFieldBuilder<LimitsMessage, LimitsBuilder, LimitsMessageOrBuilder> getLimitsFieldBuilder() {
		if (limitsBuilder == null) {
			limitsBuilder = new SingleFieldBuilder<LimitsMessage, LimitsBuilder, LimitsMessageOrBuilder>(
					limits, getParentForChildren(), isClean());
			limits = null;
		}
		return limitsBuilder;
	}

	/**
	 * Package-level factory; builders outside the package cannot be created through here.
	 */
	static ConfigMessageBuilder newBuilder() {
		return create();
	}

	/**
	 * The marker argument only tells this constructor apart from the private one-argument form;
	 * the parent is passed on unchanged.
	 */
	ConfigMessageBuilder(Object parent, BuilderMarker marker) {
		this(parent);
	}
}
