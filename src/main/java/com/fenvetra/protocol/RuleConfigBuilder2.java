/*
 * Collects the fields of an Item2 message (two nested messages, a repeated Filter2 list, three
 * booleans and a label) and turns them into an immutable Item2 through build or buildPartial.
 * Presence of each optional field is tracked as a bit in bitField0_. Each message field is held
 * either as a plain value or, once its field-builder getter has run, inside a protobuf
 * SingleFieldBuilder or RepeatedFieldBuilder that then owns it, so each message-field accessor
 * checks which form is active before reading or writing. Setters and merges call onChanged so a
 * parent builder learns of edits, and mergeFrom, the parsing mergeFrom and clone all route through
 * mergeMessage and the per-field set and merge methods.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.Collections;

public final class RuleConfigBuilder2 extends
		GeneratedMessage.Builder<RuleConfigBuilder2> implements
		ItemOrBuilder {
	public static final Descriptors.Descriptor getDescriptor() {
		return Item2.getDescriptor();
	}

	/**
	 * Gives the reflection layer the table that maps Item2's descriptor fields to this builder's
	 * accessors; ensureFieldAccessorsInitialized binds the table to the two classes the first time
	 * it is needed.
	 */
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors
				.getFieldAccessorTable()
				.ensureFieldAccessorsInitialized(Item2.class,
						RuleConfigBuilder2.class);
	}

	private RuleConfigBuilder2() {
		maybeForceBuilderInitialization();
	}

	/**
	 * Used for a builder nested under another builder: the parent, wrapped by BuilderParents.of,
	 * is handed to the superclass so that onChanged here can propagate upward.
	 */
	private RuleConfigBuilder2(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When Item2.useFieldBuilders() is true, all three message fields move into builder mode at
	 * construction instead of lazily on first builder access.
	 */
	private void maybeForceBuilderInitialization() {
		if (Item2.useFieldBuilders()) {
			getConfigFieldBuilder();
			getSettingsFieldBuilder();
			getItemsFieldBuilder();
		}
	}

	private static RuleConfigBuilder2 create() {
		return new RuleConfigBuilder2();
	}

	/**
	 * Resets every field to its default and clears its presence bit. A message field already in
	 * builder mode is cleared inside its field builder rather than replaced, so child builders
	 * handed out earlier stay attached. For items, the mutability bit 0x04 is dropped together
	 * with the list so the next edit copies again.
	 */
	public RuleConfigBuilder2 clear() {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
		super.clear();
		if (configBuilder_ == null) {
			config_ = ControlSettings.getDefaultInstance();
			if (flowFlag != 0) {
				configBuilder_.clear();
			}
		} else {
			configBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000001);
		if (settingsBuilder_ == null) {
			settings_ = Config3.getDefaultInstance();
			if (flowFlag != 0) {
				settingsBuilder_.clear();
			}
		} else {
			settingsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000002);
		if (itemsBuilder_ == null) {
			items_ = Collections.<Filter2> emptyList();
			bitField0_ = (bitField0_ & ~0x00000004);
			if (flowFlag != 0) {
				itemsBuilder_.clear();
			}
		} else {
			itemsBuilder_.clear();
		}
		enabled_ = false;
		bitField0_ = (bitField0_ & ~0x00000008);
		label_ = "";
		bitField0_ = (bitField0_ & ~0x00000010);
		verbose_ = false;
		bitField0_ = (bitField0_ & ~0x00000020);
		tracing_ = false;
		bitField0_ = (bitField0_ & ~0x00000040);
		return this;
	}

	/**
	 * Produces an independent builder by merging a partial build into a fresh one; no
	 * initialization check is made, so an incomplete state copies as is.
	 */
	public RuleConfigBuilder2 clone() {
		return create().mergeMessage(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return Item2.getDescriptor();
	}

	public Item2 getDefaultInstanceForType() {
		return Item2.getDefaultInstance();
	}

	/**
	 * Same as buildPartial but rejects a result whose isInitialized reports false, throwing the
	 * exception built by newUninitializedMessageException.
	 */
	public Item2 build() {
		Item2 result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Copies every field into a new Item2 and rebuilds the presence bits for the message, whose
	 * layout differs from this builder's because items uses a mutability bit rather than a
	 * presence bit. Builder bits 0x01 and 0x02 keep their positions, and 0x08, 0x10, 0x20 and 0x40
	 * shift down one place. Example: builder bits 0x1B (config, settings, enabled, label) become
	 * message bits 0x01|0x02|0x04|0x08 = 0x0F.
	 */
	public Item2 buildPartial() {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
		Item2 result = new Item2(this, null);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		if (configBuilder_ == null) {
			Item2.setConfig(result, config_);
			if (flowFlag != 0) {
				Item2.setConfig(result, configBuilder_.build());
			}
		} else {
			Item2.setConfig(result, configBuilder_.build());
		}
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		if (settingsBuilder_ == null) {
			Item2.setSettings(result, settings_);
			if (flowFlag != 0) {
				Item2.setSettings(result, settingsBuilder_.build());
			}
		} else {
			Item2.setSettings(result, settingsBuilder_.build());
		}
		// In list mode the list is handed to the message read-only, and the mutability bit is
		// cleared so that any later change to this builder copies the list instead of altering the
		// one the built message now shares.
		if (itemsBuilder_ == null) {
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				items_ = Collections.unmodifiableList(items_);
				bitField0_ = (bitField0_ & ~0x00000004);
			}
			Item2.setItems(result, items_);
			if (flowFlag != 0) {
				Item2.setItems(result, itemsBuilder_.build());
			}
		} else {
			Item2.setItems(result, itemsBuilder_.build());
		}
		if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
			to_bitField0_ |= 0x00000004;
		}
		Item2.setEnabled(result, enabled_);
		if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
			to_bitField0_ |= 0x00000008;
		}
		Item2.setLabel(result, label_);
		if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
			to_bitField0_ |= 0x00000010;
		}
		Item2.setVerbose(result, verbose_);
		if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
			to_bitField0_ |= 0x00000020;
		}
		Item2.setTracing(result, tracing_);
		Item2.setBitField(result, to_bitField0_);
		// Tells the superclass a build has happened, so the next onChanged is reported to the
		// parent again.
		onBuilt();
		return result;
	}

	/**
	 * Uses the typed merge for an Item2 and falls back to the superclass's reflective
	 * field-by-field merge for any other message type.
	 */
	public RuleConfigBuilder2 mergeFrom(Message other) {
		if (other instanceof Item2) {
			return mergeMessage((Item2) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	/**
	 * Merges set fields of other into this builder: nested messages are merged recursively, list
	 * elements are appended, and scalars present in other overwrite ours. Merging the shared
	 * default instance is a no-op, detected by identity.
	 */
	public RuleConfigBuilder2 mergeMessage(Item2 other) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
		if (other == Item2.getDefaultInstance()) {
			return this;
		}
		if (other.hasConfig()) {
			mergeConfig(other.getConfig());
		}
		if (other.hasSettings()) {
			mergeSettings(other.getSettings());
		}
		// When our list is still empty, other's list is adopted as is with the mutability bit
		// cleared, so it is shared until the first local edit copies it; otherwise its elements
		// are appended to a private copy.
		label: {
			if (itemsBuilder_ == null) {
				if (!Item2.itemsOf(other).isEmpty()) {
					if (items_.isEmpty()) {
						items_ = Item2.itemsOf(other);
						bitField0_ = (bitField0_ & ~0x00000004);
						if (flowFlag != 0) {
							ensureItemsIsMutable();
							items_.addAll(Item2.itemsOf(other));
						}
					} else {
						ensureItemsIsMutable();
						items_.addAll(Item2.itemsOf(other));
					}
					onChanged();
					if (flowFlag == 0) {
						break label;
					}
				} else {
					break label;
				}
			}
			// Builder-mode merge: an empty field builder is disposed and replaced by other's list,
			// and a new field builder is created only if Item2.useFieldBuildersOnMerge() asks for
			// it; a non-empty one gets other's elements appended.
			if (!Item2.itemsOf(other).isEmpty()) {
				if (itemsBuilder_.isEmpty()) {
					itemsBuilder_.dispose();
					itemsBuilder_ = null;
					items_ = Item2.itemsOf(other);
					bitField0_ = (bitField0_ & ~0x00000004);
					itemsBuilder_ = Item2.useFieldBuildersOnMerge() ? getItemsFieldBuilder() : null;
					if (flowFlag != 0) {
						itemsBuilder_.addAllMessages(Item2.itemsOf(other));
					}
				} else {
					itemsBuilder_.addAllMessages(Item2.itemsOf(other));
				}
			}
		}
		if (other.hasEnabled()) {
			setEnabled(other.getEnabled());
		}
		// The label is assigned directly rather than through setLabel, and its presence bit is set
		// together with it.
		if (other.hasLabel()) {
			bitField0_ |= 0x00000010;
			label_ = Item2.labelOf(other);
			onChanged();
		}
		if (other.hasVerbose()) {
			setVerbose(other.getVerbose());
		}
		if (other.hasTracing()) {
			setTracing(other.getTracing());
		}
		// Unknown fields are merged last, after all known fields.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Parses a message from the stream and merges it in. If parsing fails, the partly read message
	 * from the exception is still merged by the finally block before the exception is rethrown, so
	 * fields read before the error are kept.
	 */
	public RuleConfigBuilder2 mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		Item2 parsedMessage = null;
		try {
			parsedMessage = (Item2) Item2.PARSER.parsePartialFrom(input,
					extensionRegistry);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			parsedMessage = (Item2) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeMessage(parsedMessage);
			}
		}
		return this;
	}

	/**
	 * Bit 0x01 config, 0x02 settings, 0x08 enabled, 0x10 label, 0x20 verbose and 0x40 tracing mark
	 * presence; 0x04 instead marks that items_ is a private mutable list.
	 */
	private int bitField0_;
	/**
	 * Plain-mode value of config; it becomes null once configBuilder_ exists, and from then on the
	 * builder is the only holder.
	 */
	private ControlSettings config_ = ControlSettings.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> configBuilder_;

	public boolean hasConfig() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * Reads from whichever holder is active; in builder mode getMessage gives the builder's
	 * current state as a message.
	 */
	public ControlSettings getConfig() {
		if (configBuilder_ == null) {
			return config_;
		} else {
			return configBuilder_.getMessage();
		}
	}

	/**
	 * Replaces config outright; a null value is rejected in plain mode before any state changes.
	 */
	public RuleConfigBuilder2 setConfig(ControlSettings value) {
		if (configBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			config_ = value;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				configBuilder_.setMessage(value);
			}
		} else {
			configBuilder_.setMessage(value);
		}
		bitField0_ |= 0x00000001;
		return this;
	}

	public RuleConfigBuilder2 setConfig(StampedValueBuilder builderForValue) {
		if (configBuilder_ == null) {
			config_ = builderForValue.build();
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				configBuilder_.setMessage(builderForValue.build());
			}
		} else {
			configBuilder_.setMessage(builderForValue.build());
		}
		bitField0_ |= 0x00000001;
		return this;
	}

	/**
	 * If config is already present and is not the default instance, the two are combined field by
	 * field through a builder of the current value; otherwise value is simply taken over. Either
	 * way the presence bit ends up set.
	 */
	public RuleConfigBuilder2 mergeConfig(ControlSettings value) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
		if (configBuilder_ == null) {
			if (((bitField0_ & 0x00000001) == 0x00000001)
					&& config_ != ControlSettings.getDefaultInstance()) {
				config_ = ControlSettings.toBuilder(config_).mergeFrom(value)
						.buildPartial();
				if (flowFlag != 0) {
					config_ = value;
				}
			} else {
				config_ = value;
			}
			onChanged();
			if (flowFlag != 0) {
				configBuilder_.mergeFrom(value);
			}
		} else {
			configBuilder_.mergeFrom(value);
		}
		bitField0_ |= 0x00000001;
		return this;
	}

	public RuleConfigBuilder2 clearConfig() {
		if (configBuilder_ == null) {
			config_ = ControlSettings.getDefaultInstance();
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				configBuilder_.clear();
			}
		} else {
			configBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000001);
		return this;
	}

	/**
	 * Sets the presence bit before handing out the nested builder, because the caller edits
	 * through it directly and this builder is not told which fields change. The call also switches
	 * config into builder mode for good.
	 */
	public StampedValueBuilder getConfigBuilder() {
		bitField0_ |= 0x00000001;
		onChanged();
		return getConfigFieldBuilder().getBuilder();
	}

	/**
	 * Returns a read-only view without forcing builder mode, unlike getConfigBuilder.
	 */
	public ControlSettingsOrBuilder getConfigOrBuilder() {
		if (configBuilder_ != null) {
			return configBuilder_.getMessageOrBuilder();
		} else {
			return config_;
		}
	}

	/**
	 * Creates the field builder on first use, seeded with the current value and this builder's
	 * parent link and clean state, then drops config_ so that only one holder remains.
	 */
	private com.google.protobuf.SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> getConfigFieldBuilder() {
		if (configBuilder_ == null) {
			configBuilder_ = new com.google.protobuf.SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder>(
					config_, getParentForChildren(), isClean());
			config_ = null;
		}
		return configBuilder_;
	}

	/**
	 * Plain-mode value of settings, managed exactly like config_: it becomes null once
	 * settingsBuilder_ takes over.
	 */
	private Config3 settings_ = Config3.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder<Config3, ConfigBuilder4, ConfigOrBuilder3> settingsBuilder_;

	public boolean hasSettings() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public Config3 getSettings() {
		if (settingsBuilder_ == null) {
			return settings_;
		} else {
			return settingsBuilder_.getMessage();
		}
	}

	public RuleConfigBuilder2 setSettings(Config3 value) {
		if (settingsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			settings_ = value;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				settingsBuilder_.setMessage(value);
			}
		} else {
			settingsBuilder_.setMessage(value);
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	public RuleConfigBuilder2 setSettings(ConfigBuilder4 builderForValue) {
		if (settingsBuilder_ == null) {
			settings_ = builderForValue.build();
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				settingsBuilder_.setMessage(builderForValue.build());
			}
		} else {
			settingsBuilder_.setMessage(builderForValue.build());
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	/**
	 * Same rule as mergeConfig: a present, non-default settings is combined field by field,
	 * otherwise value replaces it; bit 0x02 is set either way.
	 */
	public RuleConfigBuilder2 mergeSettings(Config3 value) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;
		if (settingsBuilder_ == null) {
			if (((bitField0_ & 0x00000002) == 0x00000002)
					&& settings_ != Config3.getDefaultInstance()) {
				settings_ = Config3.toBuilder(settings_).mergeFrom(value)
						.buildPartial();
				if (flowFlag != 0) {
					settings_ = value;
				}
			} else {
				settings_ = value;
			}
			onChanged();
			if (flowFlag != 0) {
				settingsBuilder_.mergeFrom(value);
			}
		} else {
			settingsBuilder_.mergeFrom(value);
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	public RuleConfigBuilder2 clearSettings() {
		if (settingsBuilder_ == null) {
			settings_ = Config3.getDefaultInstance();
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				settingsBuilder_.clear();
			}
		} else {
			settingsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000002);
		return this;
	}

	/**
	 * Marks settings present and moves it into builder mode before returning the nested builder,
	 * so edits made through it appear in the next build.
	 */
	public ConfigBuilder4 getSettingsBuilder() {
		bitField0_ |= 0x00000002;
		onChanged();
		return getSettingsFieldBuilder().getBuilder();
	}

	public ConfigOrBuilder3 getSettingsOrBuilder() {
		if (settingsBuilder_ != null) {
			return settingsBuilder_.getMessageOrBuilder();
		} else {
			return settings_;
		}
	}

	/**
	 * Lazily moves settings into builder mode, passing the current value and then nulling
	 * settings_.
	 */
	private com.google.protobuf.SingleFieldBuilder<Config3, ConfigBuilder4, ConfigOrBuilder3> getSettingsFieldBuilder() {
		if (settingsBuilder_ == null) {
			settingsBuilder_ = new com.google.protobuf.SingleFieldBuilder<Config3, ConfigBuilder4, ConfigOrBuilder3>(
					settings_, getParentForChildren(), isClean());
			settings_ = null;
		}
		return settingsBuilder_;
	}

	/**
	 * Starts as a shared empty list; ensureItemsIsMutable replaces it with a private ArrayList
	 * before the first in-place change.
	 */
	private java.util.List<Filter2> items_ = Collections.emptyList();

	// copies the shared list before the first local change
	private void ensureItemsIsMutable() {
		if (!((bitField0_ & 0x00000004) == 0x00000004)) {
			items_ = new java.util.ArrayList<Filter2>(items_);
			bitField0_ |= 0x00000004;
		}
	}

	/**
	 * When non-null this owns the items and items_ is null.
	 */
	private com.google.protobuf.RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> itemsBuilder_;

	/**
	 * In plain mode the list is wrapped read-only so callers cannot bypass ensureItemsIsMutable.
	 */
	public java.util.List<Filter2> getItemsList() {
		if (itemsBuilder_ == null) {
			return java.util.Collections.unmodifiableList(items_);
		} else {
			return itemsBuilder_.getMessageList();
		}
	}

	public int getItemsCount() {
		if (itemsBuilder_ == null) {
			return items_.size();
		} else {
			return itemsBuilder_.getCount();
		}
	}

	public Filter2 getItems(int index) {
		if (itemsBuilder_ == null) {
			return items_.get(index);
		} else {
			return itemsBuilder_.getMessage(index);
		}
	}

	/**
	 * Index bounds are checked by the underlying list; a null element is refused before the copy
	 * is made.
	 */
	public RuleConfigBuilder2 setItems(int index, Filter2 value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.set(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.setMessage(index, value);
			}
		} else {
			itemsBuilder_.setMessage(index, value);
		}
		return this;
	}

	public RuleConfigBuilder2 setItems(int index,
			RequestInfoBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.set(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.setMessage(index, builderForValue.build());
			}
		} else {
			itemsBuilder_.setMessage(index, builderForValue.build());
		}
		return this;
	}

	public RuleConfigBuilder2 addItems(Filter2 value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.addMessage(value);
			}
		} else {
			itemsBuilder_.addMessage(value);
		}
		return this;
	}

	public RuleConfigBuilder2 addItems(int index, Filter2 value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.addMessage(index, value);
			}
		} else {
			itemsBuilder_.addMessage(index, value);
		}
		return this;
	}

	public RuleConfigBuilder2 addItems(RequestInfoBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.addMessage(builderForValue.build());
			}
		} else {
			itemsBuilder_.addMessage(builderForValue.build());
		}
		return this;
	}

	public RuleConfigBuilder2 addItems(int index,
			RequestInfoBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.addMessage(index, builderForValue.build());
			}
		} else {
			itemsBuilder_.addMessage(index, builderForValue.build());
		}
		return this;
	}

	/**
	 * Appends through GeneratedMessage.Builder.addAll into the private copy made just before.
	 */
	public RuleConfigBuilder2 addAllItems(Iterable<? extends Filter2> values) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			GeneratedMessage.Builder.addAll(values, items_);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.addAllMessages(values);
			}
		} else {
			itemsBuilder_.addAllMessages(values);
		}
		return this;
	}

	/**
	 * Drops back to the shared empty list and clears the mutability bit, so the next add copies
	 * again.
	 */
	public RuleConfigBuilder2 clearItems() {
		if (itemsBuilder_ == null) {
			items_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x00000004);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.clear();
			}
		} else {
			itemsBuilder_.clear();
		}
		return this;
	}

	public RuleConfigBuilder2 removeItems(int index) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.remove(index);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				itemsBuilder_.remove(index);
			}
		} else {
			itemsBuilder_.remove(index);
		}
		return this;
	}

	/**
	 * Forces builder mode for the whole list, after which all reads and writes for items go
	 * through itemsBuilder_.
	 */
	public RequestInfoBuilder getItemsBuilder(int index) {
		return getItemsFieldBuilder().getBuilder(index);
	}

	public FilterOrBuilder getItemsOrBuilder(int index) {
		if (itemsBuilder_ == null) {
			return items_.get(index);
		} else {
			return itemsBuilder_.getMessageOrBuilder(index);
		}
	}

	public java.util.List<? extends FilterOrBuilder> getItemsOrBuilderList() {
		if (itemsBuilder_ != null) {
			return itemsBuilder_.getMessageOrBuilderList();
		} else {
			return java.util.Collections.unmodifiableList(items_);
		}
	}

	/**
	 * Appends a default Filter2 and returns its builder for in-place editing; builder mode is
	 * entered if it was not already active.
	 */
	public RequestInfoBuilder addItemsBuilder() {
		return getItemsFieldBuilder().addBuilder(
				Filter2.getDefaultInstance());
	}

	public RequestInfoBuilder addItemsBuilder(int index) {
		return getItemsFieldBuilder().addBuilder(index,
				Filter2.getDefaultInstance());
	}

	public java.util.List<RequestInfoBuilder> getItemsBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	/**
	 * The mutability bit is passed along so the repeated-field builder knows whether items_ is a
	 * private list it may change or a shared one it must copy first.
	 */
	private com.google.protobuf.RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> getItemsFieldBuilder() {
		if (itemsBuilder_ == null) {
			itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder>(
					items_,
					((bitField0_ & 0x00000004) == 0x00000004),
					getParentForChildren(), isClean());
			items_ = null;
		}
		return itemsBuilder_;
	}

	private boolean enabled_;

	public boolean hasEnabled() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public boolean getEnabled() {
		return enabled_;
	}

	public RuleConfigBuilder2 setEnabled(boolean value) {
		bitField0_ |= 0x00000008;
		enabled_ = value;
		onChanged();
		return this;
	}

	public RuleConfigBuilder2 clearEnabled() {
		bitField0_ = (bitField0_ & ~0x00000008);
		enabled_ = false;
		onChanged();
		return this;
	}

	// holds either a String or a ByteString
	private java.lang.Object label_ = "";

	public boolean hasLabel() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	/**
	 * Decodes a ByteString as UTF-8 on first read and stores the String back into label_, so later
	 * reads skip the decoding.
	 */
	public java.lang.String getLabel() {
		java.lang.Object ref = label_;
		if (!(ref instanceof java.lang.String)) {
			java.lang.String s = ((com.google.protobuf.ByteString) ref)
					.toStringUtf8();
			label_ = s;
			return s;
		} else {
			return (java.lang.String) ref;
		}
	}

	/**
	 * The reverse of getLabel: encodes a String as UTF-8 and caches the ByteString in label_.
	 */
	public com.google.protobuf.ByteString getLabelBytes() {
		java.lang.Object ref = label_;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((java.lang.String) ref);
			label_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public RuleConfigBuilder2 setLabel(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000010;
		label_ = value;
		onChanged();
		return this;
	}

	/**
	 * Resets to the default instance's label rather than a literal, and clears bit 0x10.
	 */
	public RuleConfigBuilder2 clearLabel() {
		bitField0_ = (bitField0_ & ~0x00000010);
		label_ = Item2.getDefaultInstance().getLabel();
		onChanged();
		return this;
	}

	public RuleConfigBuilder2 setLabel(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000010;
		label_ = value;
		onChanged();
		return this;
	}

	private boolean verbose_;

	public boolean hasVerbose() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	public boolean getVerbose() {
		return verbose_;
	}

	public RuleConfigBuilder2 setVerbose(boolean value) {
		bitField0_ |= 0x00000020;
		verbose_ = value;
		onChanged();
		return this;
	}

	public RuleConfigBuilder2 clearVerbose() {
		bitField0_ = (bitField0_ & ~0x00000020);
		verbose_ = false;
		onChanged();
		return this;
	}

	private boolean tracing_;

	public boolean hasTracing() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}

	public boolean getTracing() {
		return tracing_;
	}

	public RuleConfigBuilder2 setTracing(boolean value) {
		bitField0_ |= 0x00000040;
		tracing_ = value;
		onChanged();
		return this;
	}

	public RuleConfigBuilder2 clearTracing() {
		bitField0_ = (bitField0_ & ~0x00000040);
		tracing_ = false;
		onChanged();
		return this;
	}

	/**
	 * Package-level entry point that returns a fresh builder with every field at its default.
	 */
	static RuleConfigBuilder2 newBuilder() {
		return create();
	}

	/**
	 * The access argument only chooses this overload; the parent is passed on and access is not
	 * used.
	 */
	RuleConfigBuilder2(Object parent, BuilderAccess access) {
		this(parent);
	}

}
