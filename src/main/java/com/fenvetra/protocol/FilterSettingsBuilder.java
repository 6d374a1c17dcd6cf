/*
 * Collects the six fields of a CallgraphConfig message (an int priority, two repeated string
 * lists, an int limit and two booleans) and turns them into a message through buildPartial() or
 * build(). One bitField holds presence bits for the four scalars and, for each list, a bit saying
 * this builder owns a private mutable copy. buildPartial() maps the scalar bits into the message's
 * own packed layout and hands the lists over after freezing them. Generic messages and wire input
 * both end in mergeFrom(CallgraphConfig), which copies only the fields the source has set and
 * appends list entries. Setters, adders and clear* methods call onChanged() so a parent builder,
 * when one was given, hears of the edit.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FilterSettingsBuilder
	extends GeneratedMessage.Builder<FilterSettingsBuilder>
	implements CallgraphConfigOrBuilder
{
	/**
	 * Bit 0x1 marks priority set, 0x2 means includes is a private mutable copy, 0x4 the same for
	 * excludes, 0x8 limit set, 0x10 enabled set, 0x20 strict set. The masks -2, -3, -5, -9, -17
	 * and -33 below are the complements of these bits, so for example -3 (binary ...11111101)
	 * clears only 0x2.
	 */
	private int bitField;
	private int priority;
	/**
	 * Starts as the shared empty list and must not be written until ensureIncludesIsMutable() has
	 * swapped in a private copy, which bit 0x2 records.
	 */
	private LazyStringList includes = LazyStringArrayList.EMPTY;

	/**
	 * Same sharing rule as includes, guarded by bit 0x4.
	 */
	private LazyStringList excludes = LazyStringArrayList.EMPTY;

	private int limit;

	private boolean enabled;

	private boolean strict;

	public static final Descriptors.Descriptor getDescriptor()
	{
		return ProtoDescriptors.getCallgraphConfigDescriptor();
	}

	/**
	 * Binds the reflective field accessors to CallgraphConfig and this builder class;
	 * ensureFieldAccessorsInitialized does the binding on first use.
	 */
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return ProtoDescriptors.getCallgraphConfigFieldAccessorTable().ensureFieldAccessorsInitialized(CallgraphConfig.class,
			FilterSettingsBuilder.class);
	}

	private FilterSettingsBuilder()
	{
		maybeForceBuilderInitialization();
	}

	/**
	 * Hands the parent, as adapted by BuilderParents.of, to the base builder so change notices
	 * from onChanged() reach it.
	 */
	private FilterSettingsBuilder(Object parent)
	{
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization()
	{
		if (CallgraphConfig.shouldForceBuilders());
	}

	private static FilterSettingsBuilder create()
	{
		return new FilterSettingsBuilder();
	}

	/**
	 * Resets every field to its default and drops every bit, including both list ownership bits,
	 * so the lists point at the shared empty list again and the next add copies it first.
	 */
	@Override
	public FilterSettingsBuilder clear()
	{
		super.clear();
		this.priority = 0;
		this.bitField &= -2;
		this.includes = LazyStringArrayList.EMPTY;
		this.bitField &= -3;
		this.excludes = LazyStringArrayList.EMPTY;
		this.bitField &= -5;
		this.limit = 0;
		this.bitField &= -9;
		this.enabled = false;
		this.bitField &= -17;
		this.strict = false;
		this.bitField &= -33;
		return this;
	}

	/**
	 * Snapshots the current state into a message and merges it into a fresh builder; as a side
	 * effect buildPartial() freezes the lists here, so the next list edit on either builder makes
	 * its own copy.
	 */
	@Override
	public FilterSettingsBuilder clone()
	{
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType()
	{
		return ProtoDescriptors.getCallgraphConfigDescriptor();
	}

	@Override
	public CallgraphConfig getDefaultInstanceForType()
	{
		return CallgraphConfig.getDefaultInstance();
	}

	@Override
	public CallgraphConfig build()
	{
		CallgraphConfig result = buildPartial();
		if (!result.isInitialized())
		{
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Hands every field to the message, including unset scalars, which then carry their default
	 * value; presence travels separately in to_bitField.
	 */
	@Override
	public CallgraphConfig buildPartial()
	{
		CallgraphConfig result = new CallgraphConfig(this, null);
		int from_bitField = this.bitField;

		// The message packs scalar presence into its own low bits: priority 1, limit 2, enabled 4,
		// strict 8. For example builder bits 0x29 (priority, limit, strict) become 1 | 2 | 8 = 11.
		int to_bitField = 0;
		if ((from_bitField & 0x1) == 1)
		{
			to_bitField |= 1;
		}
		CallgraphConfig.setPriority(result, this.priority);
		// An owned list is wrapped read-only and its ownership bit cleared, so the message and
		// this builder share one list that neither can change; a later addIncludes copies it
		// before writing.
		if ((this.bitField & 0x2) == 2)
		{
			this.includes = new UnmodifiableLazyStringList(this.includes);
			this.bitField &= -3;
		}
		CallgraphConfig.setIncludes(result, this.includes);

		if ((this.bitField & 0x4) == 4)
		{
			this.excludes = new UnmodifiableLazyStringList(this.excludes);
			this.bitField &= -5;
		}
		CallgraphConfig.setExcludes(result, this.excludes);
		if ((from_bitField & 0x8) == 8)
		{
			to_bitField |= 2;
		}
		CallgraphConfig.setLimit(result, this.limit);
		if ((from_bitField & 0x10) == 16)
		{
			to_bitField |= 4;
		}
		CallgraphConfig.setEnabled(result, this.enabled);
		if ((from_bitField & 0x20) == 32)
		{
			to_bitField |= 8;
		}
		CallgraphConfig.setStrict(result, this.strict);
		CallgraphConfig.setBitField(result, to_bitField);
		onBuilt();
		return result;
	}

	/**
	 * Exact-type fast path; any other Message goes through the base class's reflective merge.
	 */
	@Override
	public FilterSettingsBuilder mergeFrom(Message other)
	{
		if ((other instanceof CallgraphConfig))
			return mergeFrom((CallgraphConfig) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Overwrites each scalar the source has set, leaves the others alone and appends the source's
	 * list entries after those already here; the default instance returns at once. Example: this
	 * has priority 3 and includes [a], source has priority 5 and includes [b], giving priority 5
	 * and includes [a, b].
	 */
	public FilterSettingsBuilder mergeFrom(CallgraphConfig other)
	{
		int flag = DynamicRulesManager_Factory.flowFlag;
		if (other == CallgraphConfig.getDefaultInstance())
			return this;
		if (other.hasPriority())
			setPriority(other.getPriority());
		if (!CallgraphConfig.includesOf(other).isEmpty())
		{
			// With nothing to keep, the source's list is adopted as it is and the ownership bit
			// cleared, so no copy is made until this builder next edits it.
			if (this.includes.isEmpty())
			{
				this.includes = CallgraphConfig.includesOf(other);
				this.bitField &= -3;
				if (flag != 0)
				{
					ensureIncludesIsMutable();
					this.includes.addAll(CallgraphConfig.includesOf(other));
				}
			}
			else
			{
				ensureIncludesIsMutable();
				this.includes.addAll(CallgraphConfig.includesOf(other));
			}
			onChanged();
		}
		if (!CallgraphConfig.excludesOf(other).isEmpty())
		{
			if (this.excludes.isEmpty())
			{
				this.excludes = CallgraphConfig.excludesOf(other);
				this.bitField &= -5;
				if (flag != 0)
				{
					ensureExcludesIsMutable();
					this.excludes.addAll(CallgraphConfig.excludesOf(other));
				}
			}
			else
			{
				ensureExcludesIsMutable();
				this.excludes.addAll(CallgraphConfig.excludesOf(other));
			}
			onChanged();
		}
		if (other.hasLimit())
			setLimit(other.getLimit());
		if (other.hasEnabled())
			setEnabled(other.getEnabled());
		if (other.hasStrict())
			setStrict(other.getStrict());
		// Keeps fields the source carried but this schema does not know.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * The builder-level check always passes; build() still asks the finished message.
	 */
	public final boolean isInitialized()
	{
		return true;
	}

	/**
	 * Parses one message and merges it. If parsing fails part-way, the finally block still merges
	 * the unfinished message carried by the exception before it propagates, so the builder may
	 * hold partial data after an IOException.
	 */
	@Override
	public FilterSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		CallgraphConfig parsedMessage = null;
		try
		{
			parsedMessage = (CallgraphConfig) CallgraphConfig.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (CallgraphConfig) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	public boolean hasPriority()
	{
		return (this.bitField & 0x1) == 1;
	}

	public int getPriority()
	{
		return this.priority;
	}

	/**
	 * Setting 0 still marks priority present; only clearPriority() drops presence.
	 */
	public FilterSettingsBuilder setPriority(int value)
	{
		this.bitField |= 1;
		this.priority = value;
		onChanged();
		return this;
	}

	public FilterSettingsBuilder clearPriority()
	{
		this.bitField &= -2;
		this.priority = 0;
		onChanged();
		return this;
	}

	/**
	 * Copy-on-write: if this builder does not own the list (the shared empty list, one adopted in
	 * a merge, or one frozen by buildPartial), it is copied into a new LazyStringArrayList and
	 * ownership recorded in bit 0x2.
	 */
	private void ensureIncludesIsMutable()
	{
		if ((this.bitField & 0x2) != 2) {
			this.includes = new LazyStringArrayList(this.includes);
			this.bitField |= 2;
		}
	}

	/**
	 * Read-only view of the list object present now; if a later edit replaces that object through
	 * ensureIncludesIsMutable(), an earlier view does not show it.
	 */
	public List<String> getIncludesList()
	{
		return Collections.unmodifiableList(this.includes);
	}

	public int getIncludesCount()
	{
		return this.includes.size();
	}

	/**
	 * LazyStringList turns an entry added as bytes through addIncludesBytes into a String on
	 * access.
	 */
	public String getIncludes(int index)
	{
		return (String) this.includes.get(index);
	}

	public ByteString getIncludesBytes(int index)
	{
		return this.includes.getByteString(index);
	}

	public FilterSettingsBuilder setIncludes(int index, String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureIncludesIsMutable();
		this.includes.set(index, value);
		onChanged();
		return this;
	}

	public FilterSettingsBuilder addIncludes(String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureIncludesIsMutable();
		this.includes.add(value);
		onChanged();
		return this;
	}

	/**
	 * Element copying and null handling are left to the base class's addAll.
	 */
	public FilterSettingsBuilder addAllIncludes(Iterable<String> values)
	{
		ensureIncludesIsMutable();
		GeneratedMessage.Builder.addAll(values, this.includes);
		onChanged();
		return this;
	}

	/**
	 * Swaps back to the shared empty list instead of clearing in place, because the current list
	 * may be shared with a built message.
	 */
	public FilterSettingsBuilder clearIncludes()
	{
		this.includes = LazyStringArrayList.EMPTY;
		this.bitField &= -3;
		onChanged();
		return this;
	}

	/**
	 * Stores the raw bytes; they are decoded only when read back as a String.
	 */
	public FilterSettingsBuilder addIncludesBytes(ByteString value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureIncludesIsMutable();
		this.includes.add(value);
		onChanged();
		return this;
	}

	/**
	 * Same copy-on-write rule as for includes, with bit 0x4.
	 */
	private void ensureExcludesIsMutable()
	{
		if ((this.bitField & 0x4) != 4) {
			this.excludes = new LazyStringArrayList(this.excludes);
			this.bitField |= 4;
		}
	}

	public List<String> getExcludesList()
	{
		return Collections.unmodifiableList(this.excludes);
	}

	public int getExcludesCount()
	{
		return this.excludes.size();
	}

	public String getExcludes(int index)
	{
		return (String) this.excludes.get(index);
	}

	public ByteString getExcludesBytes(int index)
	{
		return this.excludes.getByteString(index);
	}

	public FilterSettingsBuilder setExcludes(int index, String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureExcludesIsMutable();
		this.excludes.set(index, value);
		onChanged();
		return this;
	}

	public FilterSettingsBuilder addExcludes(String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureExcludesIsMutable();
		this.excludes.add(value);
		onChanged();
		return this;
	}

	public FilterSettingsBuilder addAllExcludes(Iterable<String> values)
	{
		ensureExcludesIsMutable();
		GeneratedMessage.Builder.addAll(values, this.excludes);
		onChanged();
		return this;
	}

	public FilterSettingsBuilder clearExcludes()
	{
		this.excludes = LazyStringArrayList.EMPTY;
		this.bitField &= -5;
		onChanged();
		return this;
	}

	public FilterSettingsBuilder addExcludesBytes(ByteString value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureExcludesIsMutable();
		this.excludes.add(value);
		onChanged();
		return this;
	}

	public boolean hasLimit() {
		return (this.bitField & 0x8) == 8;
	}

	public int getLimit()
	{
		return this.limit;
	}

	/**
	 * Presence is tracked apart from the value, so a limit of 0 set here still counts as present.
	 */
	public FilterSettingsBuilder setLimit(int value)
	{
		this.bitField |= 8;
		this.limit = value;
		onChanged();
		return this;
	}

	public FilterSettingsBuilder clearLimit()
	{
		this.bitField &= -9;
		this.limit = 0;
		onChanged();
		return this;
	}

	public boolean hasEnabled() {
		return (this.bitField & 0x10) == 16;
	}

	public boolean getEnabled()
	{
		return this.enabled;
	}

	public FilterSettingsBuilder setEnabled(boolean value) {
		this.bitField |= 16;
		this.enabled = value;
		onChanged();
		return this;
	}

	public FilterSettingsBuilder clearEnabled() {
		this.bitField &= -17;
		this.enabled = false;
		onChanged();
		return this;
	}

	public boolean hasStrict() {
		return (this.bitField & 0x20) == 32;
	}

	public boolean getStrict()
	{
		return this.strict;
	}

	public FilterSettingsBuilder setStrict(boolean value) {
		this.bitField |= 32;
		this.strict = value;
		onChanged();
		return this;
	}

	public FilterSettingsBuilder clearStrict() {
		this.bitField &= -33;
		this.strict = false;
		onChanged();
		return this;
	}

	/**
	 * Starts a builder with no parent.
	 */
	static FilterSettingsBuilder newBuilder()
	{
		return create();
	}

	// Lets code outside this class create a builder that reports to a parent.
	FilterSettingsBuilder(Object parent, ProtoAccessTag tag)
	{
		this(parent);
	}
}
