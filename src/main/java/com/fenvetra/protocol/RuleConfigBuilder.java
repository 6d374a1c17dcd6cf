/*
 * Assembles a RuleConfig message from a long version, one nested Target2 config and a repeated
 * list of Config7 items. The config and the items each live in one of two forms: a plain value,
 * or, once a nested builder is requested, a protobuf field builder that takes over and nulls the
 * plain field, so accessors check which form is active. bitField tracks version and config
 * presence plus whether the items list is a private copy; buildPartial() maps the presence bits
 * into the message and freezes or builds the children. Merges from messages or wire input end in
 * mergeFrom(RuleConfig), which overwrites the version, merges the config through mergeConfig() and
 * appends items.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleConfigBuilder
	extends GeneratedMessage.Builder<RuleConfigBuilder>
	implements RuleConfigOrBuilder
{

	/**
	 * Bit 0x1 marks version set, 0x2 config set, 0x4 means items is a private mutable ArrayList;
	 * 0xFFFFFFFE, 0xFFFFFFFD and 0xFFFFFFFB each clear exactly one of these.
	 */
	private int bitField;

	private long version;

	/**
	 * Used only while configBuilder is null; getConfigFieldBuilder() hands it to the field builder
	 * and sets it to null.
	 */
	private Target2 config = Target2.getDefaultInstance();

	/**
	 * Once created it is not dropped by this class; clear() and clearConfig() reset it in place.
	 */
	private SingleFieldBuilder<Target2, PayloadFlagBuilder, TargetOrBuilder> configBuilder;

	/**
	 * Starts as the shared immutable empty list and may also be a list shared with a source or
	 * built message, so writes go through ensureItemsIsMutable().
	 */
	private List<Config7> items = Collections.emptyList();

	/**
	 * Unlike configBuilder, this may be disposed and set back to null by mergeFrom(RuleConfig)
	 * when it is empty.
	 */
	private RepeatedFieldBuilder<Config7, ConfigBuilder2, ConfigOrBuilder7> itemsBuilder;

	public static final Descriptors.Descriptor getDescriptor()
	{
		return ProtoDescriptors.getRuleConfigDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return ProtoDescriptors.getRuleConfigFieldAccessorTable().ensureFieldAccessorsInitialized(RuleConfig.class,
			RuleConfigBuilder.class);
	}

	private RuleConfigBuilder()
	{
		maybeForceBuilderInitialization();
	}

	private RuleConfigBuilder(Object parent)
	{
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When RuleConfig asks for it, both field builders are created up front so the plain fields
	 * are not used.
	 */
	private void maybeForceBuilderInitialization()
	{
		if (RuleConfig.shouldForceBuilders())
		{
			getConfigFieldBuilder();
			getItemsFieldBuilder();
		}
	}

	private static RuleConfigBuilder create()
	{
		return new RuleConfigBuilder();
	}

	/**
	 * Resets version, config and items to defaults and clears their bits; an existing field
	 * builder is cleared rather than discarded, so the builder keeps its field-builder form.
	 */
	@Override
	public RuleConfigBuilder clear()
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		super.clear();
		this.version = 0L;
		this.bitField &= 0xFFFFFFFE;
		if (this.configBuilder == null)
		{
			this.config = Target2.getDefaultInstance();
			if (flag != 0)
				this.configBuilder.clear();
		}
		else
		{
			this.configBuilder.clear();
		}
		this.bitField &= 0xFFFFFFFD;
		if (this.itemsBuilder == null)
		{
			this.items = Collections.emptyList();
			this.bitField &= 0xFFFFFFFB;
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.clear();

		return this;
	}

	/**
	 * Snapshots through buildPartial(), which also freezes an owned items list, then merges that
	 * into a fresh builder.
	 */
	@Override
	public RuleConfigBuilder clone()
	{
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType()
	{
		return ProtoDescriptors.getRuleConfigDescriptor();
	}

	@Override
	public RuleConfig getDefaultInstanceForType()
	{
		return RuleConfig.getDefaultInstance();
	}

	@Override
	public RuleConfig build()
	{
		RuleConfig result = buildPartial();
		if (!result.isInitialized())
		{
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Copies version and its presence bit (1 to 1) and config presence (2 to 2); the config goes
	 * over either as the stored Target2 or freshly built from its field builder.
	 */
	@Override
	public RuleConfig buildPartial()
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		RuleConfig result = new RuleConfig(this, null);
		int from_bitField = this.bitField;

		int to_bitField = 0;
		if ((from_bitField & 0x1) == 1)
		{
			to_bitField |= 1;
		}
		RuleConfig.setVersion(result, this.version);
		if ((from_bitField & 0x2) == 2)
		{
			to_bitField |= 2;
		}
		if (this.configBuilder == null)
		{
			RuleConfig.setConfig(result, this.config);
			if (flag != 0)
			{
				RuleConfig.setConfig(result, (Target2) this.configBuilder.build());
			}
		}
		else {
			RuleConfig.setConfig(result, (Target2) this.configBuilder.build());
		}
		if (this.itemsBuilder == null)
		{
			// An owned items list is wrapped read-only and ownership dropped, so the message and
			// this builder share it and the next edit here copies it first.
			if ((this.bitField & 0x4) == 4)
			{
				this.items = Collections.unmodifiableList(this.items);
				this.bitField &= 0xFFFFFFFB;
			}
			RuleConfig.setItems(result, this.items);
			if (flag != 0)
			{
				RuleConfig.setItems(result, this.itemsBuilder.build());
			}
		}
		else {
			// In field-builder form the RepeatedFieldBuilder produces the item list itself.
			RuleConfig.setItems(result, this.itemsBuilder.build());
		}
		RuleConfig.setBitField(result, to_bitField);
		onBuilt();
		return result;
	}

	@Override
	public RuleConfigBuilder mergeFrom(Message other)
	{
		if ((other instanceof RuleConfig))
			return mergeFrom((RuleConfig) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Overwrites the version if the source has one, merges a present config through mergeConfig(),
	 * then appends the source's items after the existing ones; unknown fields are merged on each
	 * path that goes on past the default-instance check.
	 */
	public RuleConfigBuilder mergeFrom(RuleConfig other)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (other == RuleConfig.getDefaultInstance())
			return this;
		if (other.hasVersion())
			setVersion(other.getVersion());
		if (other.hasConfig())
			mergeConfig(other.getConfig());
		if (this.itemsBuilder == null)
		{
			// With no items to append, only the unknown fields remain to merge.
			if (RuleConfig.itemsOf(other).isEmpty())
			{
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			// An empty list here is replaced by the source's list itself, with ownership cleared,
			// so no copy is made until the next edit.
			if (this.items.isEmpty())
			{
				this.items = RuleConfig.itemsOf(other);
				this.bitField &= 0xFFFFFFFB;
				if (flag != 0)
				{
					ensureItemsIsMutable();
					this.items.addAll(RuleConfig.itemsOf(other));
				}
			}
			else
			{
				ensureItemsIsMutable();
				this.items.addAll(RuleConfig.itemsOf(other));
			}
			onChanged();
			if (flag == 0)
			{
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
		}
		if (!RuleConfig.itemsOf(other).isEmpty())
		{
			// An empty field builder is thrown away and the source's list adopted directly; a new
			// field builder is made only if RuleConfig.shouldUseFieldBuilders() allows it,
			// otherwise the plain-list form is used again.
			if (this.itemsBuilder.isEmpty())
			{
				this.itemsBuilder.dispose();
				this.itemsBuilder = null;
				this.items = RuleConfig.itemsOf(other);
				this.bitField &= 0xFFFFFFFB;
				this.itemsBuilder = (RuleConfig.shouldUseFieldBuilders() ? getItemsFieldBuilder() : null);
				if (flag != 0)
					this.itemsBuilder.addAllMessages(RuleConfig.itemsOf(other));
			}
			else
			{
				this.itemsBuilder.addAllMessages(RuleConfig.itemsOf(other));
			}
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized()
	{
		return true;
	}

	/**
	 * If parsing fails part-way, the finally block still merges the unfinished message before the
	 * exception propagates, so partial data can remain in this builder.
	 */
	@Override
	public RuleConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		RuleConfig parsedMessage = null;
		try
		{
			parsedMessage = (RuleConfig) RuleConfig.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (RuleConfig) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null)
				mergeFrom(parsedMessage);
		}
		return this;
	}

	public boolean hasVersion()
	{
		return (this.bitField & 0x1) == 1;
	}

	public long getVersion()
	{
		return this.version;
	}

	/**
	 * A version of 0 set here is still present; clearVersion() is what drops presence.
	 */
	public RuleConfigBuilder setVersion(long value)
	{
		this.bitField |= 1;
		this.version = value;
		onChanged();
		return this;
	}

	public RuleConfigBuilder clearVersion()
	{
		this.bitField &= 0xFFFFFFFE;
		this.version = 0L;
		onChanged();
		return this;
	}

	public boolean hasConfig()
	{
		return (this.bitField & 0x2) == 2;
	}

	/**
	 * Reads from whichever form is active; a config never set reads as the default instance.
	 */
	public Target2 getConfig()
	{
		if (this.configBuilder == null)
		{
			return this.config;
		}
		return (Target2) this.configBuilder.getMessage();
	}

	/**
	 * In plain form a null value is rejected with NullPointerException; in both forms bit 0x2 then
	 * marks the config present.
	 */
	public RuleConfigBuilder setConfig(Target2 value)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.configBuilder == null)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			this.config = value;
			onChanged();
			if (flag != 0)
				this.configBuilder.setMessage(value);
		}
		else
		{
			this.configBuilder.setMessage(value);
		}
		this.bitField |= 2;
		return this;
	}

	/**
	 * Builds builderForValue at once, so later edits to it do not reach this config.
	 */
	public RuleConfigBuilder setConfig(PayloadFlagBuilder builderForValue) {
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.configBuilder == null)
		{
			this.config = builderForValue.build();
			onChanged();
			if (flag != 0)
				this.configBuilder.setMessage(builderForValue.build());
		}
		else
		{
			this.configBuilder.setMessage(builderForValue.build());
		}
		this.bitField |= 2;
		return this;
	}

	/**
	 * If a non-default config is already present, the two are combined through a Target2 builder,
	 * so fields set in value win and the rest are kept; otherwise value simply replaces the stored
	 * config. For example an unset config merged with X becomes X itself.
	 */
	public RuleConfigBuilder mergeConfig(Target2 value)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.configBuilder == null)
		{
			if (((this.bitField & 0x2) == 2) && (this.config != Target2.getDefaultInstance()))
			{
				this.config = Target2.newBuilder(this.config).mergeFrom(value).buildPartial();
				if (flag != 0)
					this.config = value;
			}
			else
			{
				this.config = value;
			}
			onChanged();
			if (flag != 0)
				this.configBuilder.mergeFrom(value);
		}
		else
		{
			this.configBuilder.mergeFrom(value);
		}
		this.bitField |= 2;
		return this;
	}

	public RuleConfigBuilder clearConfig()
	{
		if (this.configBuilder == null)
		{
			this.config = Target2.getDefaultInstance();
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag != 0)
				this.configBuilder.clear();
		}
		else
		{
			this.configBuilder.clear();
		}
		this.bitField &= 0xFFFFFFFD;
		return this;
	}

	/**
	 * Switches config to field-builder form and marks it present before any edit, so hasConfig()
	 * is true even if the returned builder is never touched.
	 */
	public PayloadFlagBuilder getConfigBuilder()
	{
		this.bitField |= 2;
		onChanged();
		return (PayloadFlagBuilder) getConfigFieldBuilder().getBuilder();
	}

	public TargetOrBuilder getConfigOrBuilder()
	{
		if (this.configBuilder != null)
		{
			return (TargetOrBuilder) this.configBuilder.getMessageOrBuilder();
		}
		return this.config;
	}

	/**
	 * Moves the current config into a new SingleFieldBuilder whose parent is this builder, so
	 * edits on the nested builder mark this one changed, then nulls the plain field so it cannot
	 * go stale.
	 */
	private SingleFieldBuilder<Target2, PayloadFlagBuilder, TargetOrBuilder> getConfigFieldBuilder()
	{
		if (this.configBuilder == null)
		{
			this.configBuilder = new SingleFieldBuilder(this.config, getParentForChildren(), isClean());

			this.config = null;
		}
		return this.configBuilder;
	}

	/**
	 * Copy-on-write for items: unless bit 0x4 says this builder owns the list, it is first copied
	 * into a new ArrayList. Without this, add or set would hit the immutable empty list or a list
	 * shared with a built or source message.
	 */
	private void ensureItemsIsMutable() {
		if ((this.bitField & 0x4) != 4) {
			this.items = new ArrayList(this.items);
			this.bitField |= 4;
		}
	}

	/**
	 * Read-only in plain form; in field-builder form the list comes from the RepeatedFieldBuilder.
	 */
	public List<Config7> getItemsList()
	{
		if (this.itemsBuilder == null)
		{
			return Collections.unmodifiableList(this.items);
		}
		return this.itemsBuilder.getMessageList();
	}

	public int getItemsCount()
	{
		if (this.itemsBuilder == null)
		{
			return this.items.size();
		}
		return this.itemsBuilder.getCount();
	}

	public Config7 getItems(int index)
	{
		if (this.itemsBuilder == null)
		{
			return this.items.get(index);
		}
		return (Config7) this.itemsBuilder.getMessage(index);
	}

	public RuleConfigBuilder setItems(int index, Config7 value)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.set(index, value);
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.setMessage(index, value);
		return this;
	}

	public RuleConfigBuilder setItems(int index, ConfigBuilder2 builderForValue) {
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			ensureItemsIsMutable();
			this.items.set(index, builderForValue.build());
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.setMessage(index, builderForValue.build());
		return this;
	}

	public RuleConfigBuilder addItems(Config7 value)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.add(value);
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(value);
		return this;
	}

	public RuleConfigBuilder addItems(int index, Config7 value)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.add(index, value);
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(index, value);
		return this;
	}

	public RuleConfigBuilder addItems(ConfigBuilder2 builderForValue) {
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			ensureItemsIsMutable();
			this.items.add(builderForValue.build());
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(builderForValue.build());
		return this;
	}

	public RuleConfigBuilder addItems(int index, ConfigBuilder2 builderForValue) {
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			ensureItemsIsMutable();
			this.items.add(index, builderForValue.build());
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(index, builderForValue.build());
		return this;
	}

	/**
	 * In plain form element copying and null handling are left to the base class's addAll.
	 */
	public RuleConfigBuilder addAllItems(Iterable<? extends Config7> values)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			ensureItemsIsMutable();
			GeneratedMessage.Builder.addAll(values, this.items);
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.addAllMessages(values);
		return this;
	}

	/**
	 * Plain form returns to the shared empty list and drops ownership instead of clearing a list
	 * that may be shared.
	 */
	public RuleConfigBuilder clearItems()
	{
		if (this.itemsBuilder == null)
		{
			this.items = Collections.emptyList();
			this.bitField &= 0xFFFFFFFB;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.clear();
		return this;
	}

	/**
	 * An index outside the list fails with the list's IndexOutOfBoundsException.
	 */
	public RuleConfigBuilder removeItems(int index)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (this.itemsBuilder == null)
		{
			ensureItemsIsMutable();
			this.items.remove(index);
			onChanged();
			if (flag == 0)
				return this;
		}
		this.itemsBuilder.remove(index);
		return this;
	}

	/**
	 * Like the other *Builder accessors this switches items to field-builder form, which lasts
	 * until mergeFrom(RuleConfig) finds the field builder empty and discards it.
	 */
	public ConfigBuilder2 getItemsBuilder(int index)
	{
		return (ConfigBuilder2) getItemsFieldBuilder().getBuilder(index);
	}

	public ConfigOrBuilder7 getItemsOrBuilder(int index)
	{
		if (this.itemsBuilder == null)
		{
			return this.items.get(index);
		}
		return (ConfigOrBuilder7) this.itemsBuilder.getMessageOrBuilder(index);
	}

	public List<? extends ConfigOrBuilder7> getItemsOrBuilderList()
	{
		if (this.itemsBuilder != null)
		{
			return this.itemsBuilder.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.items);
	}

	/**
	 * Appends a builder that starts from the default Config7 and returns it for editing in place.
	 */
	public ConfigBuilder2 addItemsBuilder()
	{
		return (ConfigBuilder2) getItemsFieldBuilder().addBuilder(Config7.getDefaultInstance());
	}

	public ConfigBuilder2 addItemsBuilder(int index)
	{
		return (ConfigBuilder2) getItemsFieldBuilder().addBuilder(index, Config7.getDefaultInstance());
	}

	public List<ConfigBuilder2> getItemsBuilderList()
	{
		return getItemsFieldBuilder().getBuilderList();
	}

	/**
	 * Hands the current list to a new RepeatedFieldBuilder together with whether this builder owns
	 * it, so the field builder copies before writing when it does not, then nulls the plain list.
	 */
	private RepeatedFieldBuilder<Config7, ConfigBuilder2, ConfigOrBuilder7> getItemsFieldBuilder() {
		if (this.itemsBuilder == null)
		{
			this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 0x4) == 4, getParentForChildren(), isClean());

			this.items = null;
		}
		return this.itemsBuilder;
	}

	/**
	 * Starts a builder with no parent.
	 */
	static RuleConfigBuilder newBuilder()
	{
		return create();
	}

	// Lets code outside this class create a builder that reports to a parent.
	RuleConfigBuilder(Object parent, ProtoAccessTag tag)
	{
		this(parent);
	}
}
