/*
 * Collects the fields of a ConfigMessage and turns them into immutable messages through build or
 * buildPartial. The fields are a required name, an optional description and three repeated message
 * lists: entries, rules and filters. One int bit field is shared by every path. Bits 0x1 and 0x2
 * record whether name and description were set, and bits 0x4, 0x8 and 0x10 record whether this
 * builder owns a private ArrayList for entries, rules or filters. Each list is held either as a
 * plain List or, once its getXxxFieldBuilder method has run, inside a RepeatedFieldBuilder, and
 * every accessor checks which form is active. Lists taken from a merged or built message are
 * shared until the first edit copies them, and clone, mergeFrom(Message) and stream parsing all
 * end in mergeFromMessage.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setters and mutators return this, so calls can be chained; getters read whichever storage form
 * each list is currently in.
 */
public final class ConfigMessageBuilder
        extends GeneratedMessage.Builder<ConfigMessageBuilder>
        implements ConfigMessageOrBuilder3
{
    /**
     * Masks such as -5 equal ~4 and clear one bit. For example, 0b10111 & -5 gives 0b10011, which
     * drops entries ownership and keeps the other bits.
     */
    private int bitField;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes convert it on demand and
     * store the converted form back here.
     */
    private Object name = "";
    private Object description = "";
    /**
     * Starts as the shared immutable empty list, and ensureEntriesIsMutable swaps in an ArrayList
     * before any in-place edit. It becomes null once getEntriesFieldBuilder moves the elements
     * into entriesBuilder.
     */
    private List<RuleConfig> entries = Collections.emptyList();
    /**
     * Null until getEntriesFieldBuilder runs; while it is non-null, it holds the elements instead
     * of entries.
     */
    private RepeatedFieldBuilder<RuleConfig, RuleMessageBuilder, EntryOrBuilder3> entriesBuilder;
    /**
     * Plain-list storage for rules, with the same copy-on-write rules as entries, guarded by bit
     * 0x8.
     */
    private List<TaggedStrings> rules = Collections.emptyList();
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> rulesBuilder;
    /**
     * Plain-list storage for filters, with the same copy-on-write rules as entries, guarded by bit
     * 0x10.
     */
    private List<Condition> filters = Collections.emptyList();
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> filtersBuilder;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor23();
    }

    /**
     * Binds reflective field access to ConfigMessage and this builder class on the shared accessor
     * table from RestApiProtos.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RestApiProtos.getAccessorTable23().ensureFieldAccessorsInitialized(
                ConfigMessage.class,
                ConfigMessageBuilder.class);
    }

    /**
     * Root builder with no parent, reached only through create.
     */
    private ConfigMessageBuilder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Child builder: the parent is wrapped by BuilderParents.of and handed to the base builder.
     */
    private ConfigMessageBuilder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization()
    {
        // When ConfigMessage.shouldUseFieldBuilder() is true, all three lists move into
        // RepeatedFieldBuilders up front, so later calls take the builder branches.
        if (ConfigMessage.shouldUseFieldBuilder())
        {
            getEntriesFieldBuilder();
            getRulesFieldBuilder();
            getFiltersFieldBuilder();
        }
    }

    private static ConfigMessageBuilder create()
    {
        return new ConfigMessageBuilder();
    }

    @Override
    public ConfigMessageBuilder clear()
    {
        boolean B = DynamicRulesManager_Factory.B;

        // Lets the base builder reset its own state before the fields declared here are reset.
        super.clear();
        this.name = "";
        // Name goes back to empty and loses its presence bit (-2 is ~1).
        this.bitField &= -2;
        this.description = "";
        // Same reset for description (-3 is ~2).
        this.bitField &= -3;
        if (this.entriesBuilder == null)
        {
            // Without a field builder, the list returns to the shared empty list and its ownership
            // bit drops, so the next add copies into a fresh ArrayList.
            this.entries = Collections.emptyList();
            this.bitField &= -5;
            if (B) {
                this.entriesBuilder.clear();
            }
        } else {
            // With a field builder, the builder empties itself and the list stays in field-builder
            // mode.
            this.entriesBuilder.clear();
        }
        if (this.rulesBuilder == null)
        {
            this.rules = Collections.emptyList();
            this.bitField &= -9;
            if (B) {
                this.rulesBuilder.clear();
            }
        } else {
            this.rulesBuilder.clear();
        }
        if (this.filtersBuilder == null)
        {
            // Filters reset the same way; in list mode the method returns before the builder line
            // below.
            this.filters = Collections.emptyList();
            this.bitField &= -17;
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.clear();
        return this;
    }

    @Override
    public ConfigMessageBuilder clone()
    {
        // Copies through a snapshot. buildPartial freezes any plain lists of this builder, and the
        // new builder shares them until either side edits them.
        return create().mergeFromMessage(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return RestApiProtos.getDescriptor23();
    }

    @Override
    public ConfigMessage getDefaultInstanceForType()
    {
        return ConfigMessage.getDefaultInstance();
    }

    @Override
    public ConfigMessage build()
    {
        ConfigMessage config = buildPartial();
        // build differs from buildPartial only by this check; for example, a message without a
        // name makes newUninitializedMessageException report the missing required field.
        if (!config.isInitialized()) {
            throw newUninitializedMessageException(config);
        }
        return config;
    }

    @Override
    public ConfigMessage buildPartial()
    {
        boolean B = DynamicRulesManager_Factory.B;

        ConfigMessage config = new ConfigMessage(this, null);

        // Only the name and description presence bits carry into the message. For example, a
        // builder bitField of 0x5 (name set, entries owned) gives the message 0x1.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        // The name value is copied whether or not its bit is set; an unset name carries the empty
        // string left by initialization or clear.
        ConfigMessage.setName(config, this.name);
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        ConfigMessage.setDescription(config, this.description);
        if (this.entriesBuilder == null)
        {
            // An owned ArrayList is wrapped read-only and its ownership bit is dropped. The
            // message and this builder then share it, and the next edit here copies it first
            // instead of changing the built message.
            if ((this.bitField & 0x4) == 4)
            {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= -5;
            }
            ConfigMessage.setEntries(config, this.entries);
            if (B) {
                ConfigMessage.setEntries(config, this.entriesBuilder.build());
            }
        }
        else
        {
            // In field-builder mode, the RepeatedFieldBuilder produces the list that goes into the
            // message.
            ConfigMessage.setEntries(config, this.entriesBuilder.build());
        }
        if (this.rulesBuilder == null)
        {
            // Same freeze-and-share step for rules under bit 0x8.
            if ((this.bitField & 0x8) == 8)
            {
                this.rules = Collections.unmodifiableList(this.rules);
                this.bitField &= -9;
            }
            ConfigMessage.setRules(config, this.rules);
            if (B) {
                ConfigMessage.setRules(config, this.rulesBuilder.build());
            }
        }
        else
        {
            ConfigMessage.setRules(config, this.rulesBuilder.build());
        }
        if (this.filtersBuilder == null)
        {
            // Same freeze-and-share step for filters under bit 0x10.
            if ((this.bitField & 0x10) == 16)
            {
                this.filters = Collections.unmodifiableList(this.filters);
                this.bitField &= -17;
            }
            ConfigMessage.setFilters(config, this.filters);
            if (B) {
                ConfigMessage.setFilters(config, this.filtersBuilder.build());
            }
        }
        else
        {
            ConfigMessage.setFilters(config, this.filtersBuilder.build());
        }
        // Presence bits are stored only after every field is in place; onBuilt then reports to the
        // base builder that a message was produced.
        ConfigMessage.setBitField0(config, to_bitField);
        onBuilt();
        return config;
    }

    @Override
    public ConfigMessageBuilder mergeFrom(Message other)
    {
        // A ConfigMessage takes the typed merge; any other message type falls back to the base
        // builder's generic merge.
        if ((other instanceof ConfigMessage)) {
            return mergeFromMessage((ConfigMessage)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConfigMessageBuilder mergeFromMessage(ConfigMessage other)
    {
        boolean B = DynamicRulesManager_Factory.B;
        // The default instance has no fields set, so merging it would change nothing, and the
        // identity check skips the work.
        if (other == ConfigMessage.getDefaultInstance()) {
            return this;
        }
        // Scalars overwrite: a name or description set in other replaces this builder's value and
        // sets its presence bit.
        if (other.hasName())
        {
            this.bitField |= 1;
            this.name = ConfigMessage.getNameField(other);
            onChanged();
        }
        if (other.hasDescription())
        {
            this.bitField |= 2;
            this.description = ConfigMessage.getDescriptionField(other);
            onChanged();
        }
        mergeEntries:
        {
            // Repeated fields append. An empty local list simply shares other's list, marked as
            // not owned, so nothing is copied until this builder edits it; otherwise the two are
            // joined, for example [a] merged with [b, c] gives [a, b, c].
            if (this.entriesBuilder == null)
            {
                if (ConfigMessage.getEntriesField(other).isEmpty()) {
                    break mergeEntries;
                }
                if (this.entries.isEmpty())
                {
                    this.entries = ConfigMessage.getEntriesField(other);
                    this.bitField &= -5;
                    if (B)
                    {
                        ensureEntriesIsMutable();
                        this.entries.addAll(ConfigMessage.getEntriesField(other));
                    }
                }
                else
                {
                    ensureEntriesIsMutable();
                    this.entries.addAll(ConfigMessage.getEntriesField(other));
                }
                onChanged();
                if (!B) {
                    break mergeEntries;
                }
            }
            // In field-builder mode, an empty builder is disposed and replaced by other's list,
            // and a new builder is created only if ConfigMessage.shouldUseFieldBuilderForEntries()
            // asks for one; a non-empty builder appends other's elements.
            if (!ConfigMessage.getEntriesField(other).isEmpty()) {
                if (this.entriesBuilder.isEmpty())
                {
                    this.entriesBuilder.dispose();
                    this.entriesBuilder = null;
                    this.entries = ConfigMessage.getEntriesField(other);
                    this.bitField &= -5;
                    this.entriesBuilder = ConfigMessage.shouldUseFieldBuilderForEntries() ? getEntriesFieldBuilder() : null;
                    if (B) {
                        this.entriesBuilder.addAllMessages(ConfigMessage.getEntriesField(other));
                    }
                }
                else
                {
                    this.entriesBuilder.addAllMessages(ConfigMessage.getEntriesField(other));
                }
            }
        }
        mergeRules:
        {
            // Rules merge by the same share-or-append rule as entries, using bit 0x8.
            if (this.rulesBuilder == null)
            {
                if (ConfigMessage.getRulesField(other).isEmpty()) {
                    break mergeRules;
                }
                if (this.rules.isEmpty())
                {
                    this.rules = ConfigMessage.getRulesField(other);
                    this.bitField &= -9;
                    if (B)
                    {
                        ensureRulesIsMutable();
                        this.rules.addAll(ConfigMessage.getRulesField(other));
                    }
                }
                else
                {
                    ensureRulesIsMutable();
                    this.rules.addAll(ConfigMessage.getRulesField(other));
                }
                onChanged();
                if (!B) {
                    break mergeRules;
                }
            }
            // An empty rules builder is replaced by other's list, and rebuilt only if
            // shouldUseFieldBuilderForRules() asks for it; a non-empty one appends.
            if (!ConfigMessage.getRulesField(other).isEmpty()) {
                if (this.rulesBuilder.isEmpty())
                {
                    this.rulesBuilder.dispose();
                    this.rulesBuilder = null;
                    this.rules = ConfigMessage.getRulesField(other);
                    this.bitField &= -9;
                    this.rulesBuilder = ConfigMessage.shouldUseFieldBuilderForRules() ? getRulesFieldBuilder() : null;
                    if (B) {
                        this.rulesBuilder.addAllMessages(ConfigMessage.getRulesField(other));
                    }
                }
                else
                {
                    this.rulesBuilder.addAllMessages(ConfigMessage.getRulesField(other));
                }
            }
        }
        mergeFilters:
        {
            // Filters merge by the same share-or-append rule as entries, using bit 0x10.
            if (this.filtersBuilder == null)
            {
                if (ConfigMessage.getFiltersField(other).isEmpty()) {
                    break mergeFilters;
                }
                if (this.filters.isEmpty())
                {
                    this.filters = ConfigMessage.getFiltersField(other);
                    this.bitField &= -17;
                    if (B)
                    {
                        ensureFiltersIsMutable();
                        this.filters.addAll(ConfigMessage.getFiltersField(other));
                    }
                }
                else
                {
                    ensureFiltersIsMutable();
                    this.filters.addAll(ConfigMessage.getFiltersField(other));
                }
                onChanged();
                if (!B) {
                    break mergeFilters;
                }
            }
            // An empty filters builder is replaced by other's list, and rebuilt only if
            // shouldUseFieldBuilderForFilters() asks for it; a non-empty one appends.
            if (!ConfigMessage.getFiltersField(other).isEmpty()) {
                if (this.filtersBuilder.isEmpty())
                {
                    this.filtersBuilder.dispose();
                    this.filtersBuilder = null;
                    this.filters = ConfigMessage.getFiltersField(other);
                    this.bitField &= -17;
                    this.filtersBuilder = ConfigMessage.shouldUseFieldBuilderForFilters() ? getFiltersFieldBuilder() : null;
                    if (B) {
                        this.filtersBuilder.addAllMessages(ConfigMessage.getFiltersField(other));
                    }
                }
                else
                {
                    this.filtersBuilder.addAllMessages(ConfigMessage.getFiltersField(other));
                }
            }
        }
        // Unknown fields from other are merged by the base builder after the known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Uses the same rule as the message: without a name it returns false at once, and list
     * elements are checked in order, with the first uninitialized one returning false.
     */
    public final boolean isInitialized()
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (!hasName()) {
            return false;
        }
        int i = 0;
        while (i < getEntriesCount())
        {
            if (!getEntries(i).isInitialized()) {
                return false;
            }
            i++; if (B) {
                break;
            }
        }
        int j = 0;
        while (j < getRulesCount())
        {
            if (!getRules(j).isInitialized()) {
                return false;
            }
            j++; if (B) {
                break;
            }
        }
        int k = 0;
        while (k < getFiltersCount())
        {
            if (!getFilters(k).isInitialized()) {
                return false;
            }
            k++; if (B) {
                break;
            }
        }
        return true;
    }

    @Override
    public ConfigMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        ConfigMessage parsedMessage = null;
        try {
            // parsePartialFrom skips the required-field check, so a message that lacks a name can
            // still be merged here.
            parsedMessage = (ConfigMessage)ConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is kept and the exception is rethrown. The
            // finally block still merges it, so fields read before the error stay in this builder.
            parsedMessage = (ConfigMessage)e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasName()
    {
        // Set by setName, setNameBytes or merging a message that has a name; clear and clearName
        // drop it.
        return (this.bitField & 0x1) == 1;
    }

    /**
     * Decodes a ByteString as UTF-8 once and caches the String, so later calls skip the decoding.
     */
    public String getName()
    {
        Object ref = this.name;
        if (!(ref instanceof String))
        {
            String s = ((ByteString)ref).toStringUtf8();
            this.name = s;
            return s;
        }
        return (String)ref;
    }

    /**
     * The reverse of getName: encodes a cached String as UTF-8 once and caches the bytes.
     */
    public ByteString getNameBytes()
    {
        Object ref = this.name;
        if ((ref instanceof String))
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        }
        return (ByteString)ref;
    }

    public ConfigMessageBuilder setName(String value)
    {
        // Null is rejected before the presence bit changes, so a failed call leaves the builder as
        // it was.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = value;
        // onChanged tells the base builder that the content changed.
        onChanged();
        return this;
    }

    public ConfigMessageBuilder clearName()
    {
        this.bitField &= -2;
        // Resets the value from the default instance's name as well as dropping the bit.
        this.name = ConfigMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded as UTF-8 only when getName is called.
     */
    public ConfigMessageBuilder setNameBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = value;
        onChanged();
        return this;
    }

    public boolean hasDescription()
    {
        return (this.bitField & 0x2) == 2;
    }

    /**
     * Same lazy UTF-8 decode and cache as getName.
     */
    public String getDescription()
    {
        Object ref = this.description;
        if (!(ref instanceof String))
        {
            String s = ((ByteString)ref).toStringUtf8();
            this.description = s;
            return s;
        }
        return (String)ref;
    }

    /**
     * Same lazy UTF-8 encode and cache as getNameBytes.
     */
    public ByteString getDescriptionBytes()
    {
        Object ref = this.description;
        if ((ref instanceof String))
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        }
        return (ByteString)ref;
    }

    public ConfigMessageBuilder setDescription(String value)
    {
        // Null is rejected before bit 0x2 is set.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.description = value;
        onChanged();
        return this;
    }

    public ConfigMessageBuilder clearDescription()
    {
        this.bitField &= -3;
        // Resets the value from the default instance's description.
        this.description = ConfigMessage.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes; decoding waits for getDescription.
     */
    public ConfigMessageBuilder setDescriptionBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.description = value;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: a list shared with a message, or the shared empty list, is copied into a new
     * ArrayList on its first edit. While bit 0x4 is set, the list is already private and is
     * reused.
     */
    private void ensureEntriesIsMutable()
    {
        if ((this.bitField & 0x4) != 4)
        {
            this.entries = new ArrayList(this.entries);
            this.bitField |= 4;
        }
    }

    /**
     * In list mode this is a read-only view; in field-builder mode, the builder supplies the list.
     */
    public List<RuleConfig> getEntriesList()
    {
        if (this.entriesBuilder == null) {
            return Collections.unmodifiableList(this.entries);
        }
        return this.entriesBuilder.getMessageList();
    }

    /**
     * Reads the size from whichever storage is active, without forcing field-builder mode.
     */
    public int getEntriesCount()
    {
        if (this.entriesBuilder == null) {
            return this.entries.size();
        }
        return this.entriesBuilder.getCount();
    }

    /**
     * An out-of-range index throws from the underlying list or builder.
     */
    public RuleConfig getEntries(int index)
    {
        if (this.entriesBuilder == null) {
            return this.entries.get(index);
        }
        return (RuleConfig)this.entriesBuilder.getMessage(index);
    }

    /**
     * In list mode, null is rejected here, and index must name an existing element, which is
     * replaced.
     */
    public ConfigMessageBuilder setEntries(int index, RuleConfig value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.set(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Stores the message built from builderForValue at call time; later edits to that builder do
     * not reach this list.
     */
    public ConfigMessageBuilder setEntriesBuilder(int index, RuleMessageBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.set(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends after copying the list on its first edit.
     */
    public ConfigMessageBuilder addEntries(RuleConfig value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.add(value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.addMessage(value);
        return this;
    }

    /**
     * In list mode, index may equal the current count, which appends; a larger index throws from
     * the ArrayList.
     */
    public ConfigMessageBuilder addEntries(int index, RuleConfig value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.add(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.addMessage(index, value);
        return this;
    }

    /**
     * Builds the given builder right away and appends the resulting message.
     */
    public ConfigMessageBuilder addEntriesBuilder(RuleMessageBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.add(builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public ConfigMessageBuilder addEntriesBuilder(int index, RuleMessageBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.add(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element of values to the owned list in list mode, or hands them to the field
     * builder otherwise.
     */
    public ConfigMessageBuilder addAllEntries(Iterable<? extends RuleConfig> values)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            GeneratedMessage.Builder.addAll(values, this.entries);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * List mode returns to the shared empty list without copying; field-builder mode keeps its
     * builder and empties it.
     */
    public ConfigMessageBuilder clearEntries()
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            this.entries = Collections.emptyList();
            this.bitField &= -5;
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.clear();
        return this;
    }

    /**
     * Later elements shift down by one; for example, removing index 1 from [a, b, c] leaves [a,
     * c].
     */
    public ConfigMessageBuilder removeEntries(int index)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.remove(index);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.entriesBuilder.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for entries; the returned builder edits that element in place.
     */
    public RuleMessageBuilder getEntriesBuilder(int index)
    {
        return (RuleMessageBuilder)getEntriesFieldBuilder().getBuilder(index);
    }

    /**
     * Read-only access that, unlike getEntriesBuilder, does not force field-builder mode.
     */
    public EntryOrBuilder3 getEntriesOrBuilder(int index)
    {
        if (this.entriesBuilder == null) {
            return this.entries.get(index);
        }
        return (EntryOrBuilder3)this.entriesBuilder.getMessageOrBuilder(index);
    }

    /**
     * In list mode, the plain messages serve as their own read views.
     */
    public List<? extends EntryOrBuilder3> getEntriesOrBuilderList()
    {
        if (this.entriesBuilder != null) {
            return this.entriesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.entries);
    }

    /**
     * Appends a builder seeded from RuleConfig's default instance and returns it for editing in
     * place.
     */
    public RuleMessageBuilder addEntriesBuilder()
    {
        return (RuleMessageBuilder)getEntriesFieldBuilder().addBuilder(
                RuleConfig.getDefaultInstance());
    }

    public RuleMessageBuilder addEntriesBuilder(int index)
    {
        return (RuleMessageBuilder)getEntriesFieldBuilder().addBuilder(index,
                RuleConfig.getDefaultInstance());
    }

    /**
     * Forces field-builder mode and returns one builder per element.
     */
    public List<RuleMessageBuilder> getEntriesBuilderList()
    {
        return getEntriesFieldBuilder().getBuilderList();
    }

    /**
     * Moves entries into field-builder mode. The current list and whether it is owned are handed
     * to the RepeatedFieldBuilder, and entries is set to null so that only the builder is read
     * from then on.
     */
    private RepeatedFieldBuilder<RuleConfig, RuleMessageBuilder, EntryOrBuilder3> getEntriesFieldBuilder()
    {
        if (this.entriesBuilder == null)
        {
            this.entriesBuilder = new RepeatedFieldBuilder(this.entries,
                    (this.bitField & 0x4) == 4,
                    getParentForChildren(),
                    isClean());

            this.entries = null;
        }
        return this.entriesBuilder;
    }

    /**
     * Copy-on-write for rules, guarded by bit 0x8, working like ensureEntriesIsMutable.
     */
    private void ensureRulesIsMutable()
    {
        if ((this.bitField & 0x8) != 8)
        {
            this.rules = new ArrayList(this.rules);
            this.bitField |= 8;
        }
    }

    /**
     * Read-only view in list mode; the builder's list otherwise.
     */
    public List<TaggedStrings> getRulesList()
    {
        if (this.rulesBuilder == null) {
            return Collections.unmodifiableList(this.rules);
        }
        return this.rulesBuilder.getMessageList();
    }

    public int getRulesCount()
    {
        if (this.rulesBuilder == null) {
            return this.rules.size();
        }
        return this.rulesBuilder.getCount();
    }

    public TaggedStrings getRules(int index)
    {
        if (this.rulesBuilder == null) {
            return this.rules.get(index);
        }
        return (TaggedStrings)this.rulesBuilder.getMessage(index);
    }

    /**
     * In list mode, null is rejected and index must name an existing rule.
     */
    public ConfigMessageBuilder setRules(int index, TaggedStrings value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.set(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Stores the message built from builderForValue at call time.
     */
    public ConfigMessageBuilder setRulesBuilder(int index, RuleBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            ensureRulesIsMutable();
            this.rules.set(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public ConfigMessageBuilder addRules(TaggedStrings value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.add(value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(value);
        return this;
    }

    /**
     * In list mode, index may equal the count, which appends.
     */
    public ConfigMessageBuilder addRules(int index, TaggedStrings value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.add(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(index, value);
        return this;
    }

    public ConfigMessageBuilder addRulesBuilder(RuleBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            ensureRulesIsMutable();
            this.rules.add(builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public ConfigMessageBuilder addRulesBuilder(int index, RuleBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            ensureRulesIsMutable();
            this.rules.add(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element of values, copying the list first if it is shared.
     */
    public ConfigMessageBuilder addAllRules(Iterable<? extends TaggedStrings> values)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            ensureRulesIsMutable();
            GeneratedMessage.Builder.addAll(values, this.rules);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * List mode returns to the shared empty list; field-builder mode empties the builder.
     */
    public ConfigMessageBuilder clearRules()
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            this.rules = Collections.emptyList();
            this.bitField &= -9;
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.clear();
        return this;
    }

    /**
     * Later rules shift down by one.
     */
    public ConfigMessageBuilder removeRules(int index)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.rulesBuilder == null)
        {
            ensureRulesIsMutable();
            this.rules.remove(index);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.rulesBuilder.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for rules; the returned builder edits that element in place.
     */
    public RuleBuilder getRulesBuilder(int index)
    {
        return (RuleBuilder)getRulesFieldBuilder().getBuilder(index);
    }

    /**
     * Read-only access that does not force field-builder mode.
     */
    public EntryOrBuilder getRulesOrBuilder(int index)
    {
        if (this.rulesBuilder == null) {
            return this.rules.get(index);
        }
        return (EntryOrBuilder)this.rulesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends EntryOrBuilder> getRulesOrBuilderList()
    {
        if (this.rulesBuilder != null) {
            return this.rulesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.rules);
    }

    /**
     * Appends a builder seeded from TaggedStrings' default instance.
     */
    public RuleBuilder addRulesBuilder()
    {
        return (RuleBuilder)getRulesFieldBuilder().addBuilder(
                TaggedStrings.getDefaultInstance());
    }

    public RuleBuilder addRulesBuilder(int index)
    {
        return (RuleBuilder)getRulesFieldBuilder().addBuilder(index,
                TaggedStrings.getDefaultInstance());
    }

    public List<RuleBuilder> getRulesBuilderList()
    {
        return getRulesFieldBuilder().getBuilderList();
    }

    /**
     * Moves rules into field-builder mode, passing on ownership bit 0x8, and sets rules to null
     * afterwards.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getRulesFieldBuilder()
    {
        if (this.rulesBuilder == null)
        {
            this.rulesBuilder = new RepeatedFieldBuilder(this.rules,
                    (this.bitField & 0x8) == 8,
                    getParentForChildren(),
                    isClean());

            this.rules = null;
        }
        return this.rulesBuilder;
    }

    /**
     * Copy-on-write for filters, guarded by bit 0x10.
     */
    private void ensureFiltersIsMutable()
    {
        if ((this.bitField & 0x10) != 16)
        {
            this.filters = new ArrayList(this.filters);
            this.bitField |= 16;
        }
    }

    /**
     * Read-only view in list mode; the builder's list otherwise.
     */
    public List<Condition> getFiltersList()
    {
        if (this.filtersBuilder == null) {
            return Collections.unmodifiableList(this.filters);
        }
        return this.filtersBuilder.getMessageList();
    }

    public int getFiltersCount()
    {
        if (this.filtersBuilder == null) {
            return this.filters.size();
        }
        return this.filtersBuilder.getCount();
    }

    public Condition getFilters(int index)
    {
        if (this.filtersBuilder == null) {
            return this.filters.get(index);
        }
        return (Condition)this.filtersBuilder.getMessage(index);
    }

    /**
     * In list mode, null is rejected and index must name an existing filter.
     */
    public ConfigMessageBuilder setFilters(int index, Condition value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFiltersIsMutable();
            this.filters.set(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Stores the message built from builderForValue at call time.
     */
    public ConfigMessageBuilder setFiltersBuilder(int index, EntryBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            ensureFiltersIsMutable();
            this.filters.set(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public ConfigMessageBuilder addFilters(Condition value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFiltersIsMutable();
            this.filters.add(value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.addMessage(value);
        return this;
    }

    /**
     * In list mode, index may equal the count, which appends.
     */
    public ConfigMessageBuilder addFilters(int index, Condition value)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFiltersIsMutable();
            this.filters.add(index, value);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.addMessage(index, value);
        return this;
    }

    public ConfigMessageBuilder addFiltersBuilder(EntryBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            ensureFiltersIsMutable();
            this.filters.add(builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.addMessage(builderForValue.build());
        return this;
    }

    public ConfigMessageBuilder addFiltersBuilder(int index, EntryBuilder builderForValue)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            ensureFiltersIsMutable();
            this.filters.add(index, builderForValue.build());
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element of values, copying the list first if it is shared.
     */
    public ConfigMessageBuilder addAllFilters(Iterable<? extends Condition> values)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            ensureFiltersIsMutable();
            GeneratedMessage.Builder.addAll(values, this.filters);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.addAllMessages(values);
        return this;
    }

    /**
     * List mode returns to the shared empty list; field-builder mode empties the builder.
     */
    public ConfigMessageBuilder clearFilters()
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            this.filters = Collections.emptyList();
            this.bitField &= -17;
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.clear();
        return this;
    }

    /**
     * Later filters shift down by one.
     */
    public ConfigMessageBuilder removeFilters(int index)
    {
        boolean B = DynamicRulesManager_Factory.B;
        if (this.filtersBuilder == null)
        {
            ensureFiltersIsMutable();
            this.filters.remove(index);
            onChanged();
            if (!B) {
                return this;
            }
        }
        this.filtersBuilder.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for filters; the returned builder edits that element in place.
     */
    public EntryBuilder getFiltersBuilder(int index)
    {
        return (EntryBuilder)getFiltersFieldBuilder().getBuilder(index);
    }

    /**
     * Read-only access that does not force field-builder mode.
     */
    public ConditionOrBuilder getFiltersOrBuilder(int index)
    {
        if (this.filtersBuilder == null) {
            return this.filters.get(index);
        }
        return (ConditionOrBuilder)this.filtersBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getFiltersOrBuilderList()
    {
        if (this.filtersBuilder != null) {
            return this.filtersBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.filters);
    }

    /**
     * Appends a builder seeded from Condition's default instance.
     */
    public EntryBuilder addFiltersBuilder()
    {
        return (EntryBuilder)getFiltersFieldBuilder().addBuilder(
                Condition.getDefaultInstance());
    }

    public EntryBuilder addFiltersBuilder(int index)
    {
        return (EntryBuilder)getFiltersFieldBuilder().addBuilder(index,
                Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getFiltersBuilderList()
    {
        return getFiltersFieldBuilder().getBuilderList();
    }

    /**
     * Moves filters into field-builder mode, passing on ownership bit 0x10, and sets filters to
     * null afterwards.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getFiltersFieldBuilder()
    {
        if (this.filtersBuilder == null)
        {
            this.filtersBuilder = new RepeatedFieldBuilder(this.filters,
                    (this.bitField & 0x10) == 16,
                    getParentForChildren(),
                    isClean());

            this.filters = null;
        }
        return this.filtersBuilder;
    }

    /**
     * Package entry point for a root builder; same as create().
     */
    static ConfigMessageBuilder newBuilder()
    {
        return create();
    }

    // The marker argument only selects this constructor for callers in the package.
    ConfigMessageBuilder(Object parent, AccessMarker marker)
    {
        // Delegates to the private parent constructor, which may also set up the field builders.
        this(parent);
    }
}
