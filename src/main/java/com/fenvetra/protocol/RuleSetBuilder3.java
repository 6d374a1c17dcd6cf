/*
 * Collects the fields of an EumConfiguration protocol-buffer message and turns them into one
 * message through build or buildPartial. Scalar and string fields live in plain fields, and the
 * int bits records which of them were set. Each message-typed field (the header and the four
 * Config4 lists) is kept either as a plain value or list, or, once requested, inside a protobuf
 * SingleFieldBuilder or RepeatedFieldBuilder. From then on every accessor goes through that nested
 * builder. Repeated lists use copy-on-write: a list is copied into a private ArrayList only on the
 * first write, and buildPartial hands the current list to the message frozen. mergeFromConfig and
 * the stream mergeFrom fold another message into this builder field by field.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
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

/**
 * Mutable builder for EumConfiguration. Every setter, adder and clearer returns this so calls can
 * be chained, and calls onChanged so a parent builder sees the edit.
 */
public final class RuleSetBuilder3
   extends GeneratedMessage.Builder<RuleSetBuilder3>
   implements RuleSetOrBuilder
{
    /**
     * Presence and ownership bits. 0x1 to 0x200 mark header, enabled, name, title, key, active,
     * visible, label, pattern and expression as set. 0x2000 to 0x10000 mark source, recursive,
     * scope and ordered. 0x400, 0x800, 0x1000, 0x20000 and 0x40000 mean that ids, entries,
     * excludes, includes and overrides are this builder's own mutable ArrayList.
     */
    private int bits;
    /**
     * Holds the header only while headerBuilder is null. getHeaderFieldBuilder moves the value
     * into the nested builder and sets this to null.
     */
    private ComponentInfo header = ComponentInfo.getDefaultInstance();
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> headerBuilder;
    private boolean enabled;
    /**
     * Each string-valued field holds either a String or a ByteString. The getters convert between
     * the two on demand and cache the converted form back into the field.
     */
    private Object name = "";
    private Object title = "";
    private Object key = "";
    private boolean active;
    private boolean visible;
    private Object label = "";
    private Object pattern = "";
    private Object expression = "";
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList on the first write
     * (see ensureIdsIsMutable).
     */
    private List<Long> ids = Collections.emptyList();
    /**
     * Used only while entriesBuilder is null. The excludes, includes and overrides pairs below
     * follow the same rule.
     */
    private List<Config4> entries = Collections.emptyList();
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> entriesBuilder;
    private List<Config4> excludes = Collections.emptyList();
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> excludesBuilder;
    private Object source = "";
    private boolean recursive;
    private Object scope = "";
    private boolean ordered;
    private List<Config4> includes = Collections.emptyList();
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> includesBuilder;
    private List<Config4> overrides = Collections.emptyList();
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> overridesBuilder;

    /**
     * Static descriptor lookup. It returns the same descriptor as getDescriptorForType, which
     * reflection-based protobuf code needs.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.getEumConfigurationDescriptor();
    }

    /**
     * Binds the EumConfiguration field accessor table to this builder class so reflective get and
     * set calls reach the methods here.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ProtoDescriptors.getEumConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(EumConfiguration.class, RuleSetBuilder3.class);
    }

    /**
     * Top-level builder with no parent. It is reached through create or createInstance.
     */
    private RuleSetBuilder3()
    {
        initFields();
    }

    /**
     * Builder nested under a parent. The parent object is adapted by BuilderParents.of before
     * being handed to the protobuf base class.
     */
    private RuleSetBuilder3(Object paramBuilderParent)
    {
        super(BuilderParents.of(paramBuilderParent));
        initFields();
    }

    /**
     * When EumConfiguration.useFieldBuilders() returns true, all five nested field builders are
     * created up front, so the message fields are never held as plain values or lists.
     */
    private void initFields()
    {
        if (EumConfiguration.useFieldBuilders())
        {
            getHeaderFieldBuilder();
            getEntriesFieldBuilder();
            getExcludesFieldBuilder();
            getIncludesFieldBuilder();
            getOverridesFieldBuilder();
        }
    }

    /**
     * Sole internal factory. Both clone and createInstance go through it.
     */
    private static RuleSetBuilder3 create()
    {
        return new RuleSetBuilder3();
    }

    /**
     * Returns every field to its default and clears every presence and ownership bit. Message
     * fields that already have a nested builder are cleared inside that builder, because the plain
     * field is null then.
     */
    @Override
    public RuleSetBuilder3 clear()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        // Lets the protobuf base class reset its own state, such as unknown fields, before the
        // fields here are reset.
        super.clear();
        if (this.headerBuilder == null)
        {
            this.header = ComponentInfo.getDefaultInstance();

            if (branchFlag != 0)
            this.headerBuilder.clear();
        } else {
            this.headerBuilder.clear();
        }
        // Each mask clears exactly one bit. 0xFFFFFFFE clears 0x1 (header), and the next,
        // 0xFFFFFFFD, clears 0x2 (enabled).
        this.bits &= 0xFFFFFFFE;
        this.enabled = false;
        this.bits &= 0xFFFFFFFD;
        this.name = "";
        this.bits &= 0xFFFFFFFB;
        this.title = "";
        this.bits &= 0xFFFFFFF7;
        this.key = "";
        this.bits &= 0xFFFFFFEF;
        this.active = false;
        // The masks switch to negative decimals here but work the same way: -33 is ~32, so this
        // clears the active bit 0x20.
        this.bits &= -33;
        this.visible = false;
        this.bits &= -65;
        this.label = "";
        this.bits &= -129;
        this.pattern = "";
        this.bits &= -257;
        this.expression = "";
        // Clears the ids ownership bit 0x400, since -1025 is ~1024. The next write will then copy
        // the fresh empty list before changing it.
        this.bits &= -513;
        this.ids = Collections.emptyList();
        this.bits &= -1025;
        // In list mode the list goes back to the shared empty list and the ownership bit 0x800 is
        // dropped. In builder mode the builder empties itself and keeps its own ownership state.
        if (this.entriesBuilder == null)
        {
            this.entries = Collections.emptyList();
            this.bits &= -2049;

            if (branchFlag != 0)
            this.entriesBuilder.clear();
        } else {
            this.entriesBuilder.clear();
        }
        if (this.excludesBuilder == null)
        {
            this.excludes = Collections.emptyList();
            this.bits &= -4097;

            if (branchFlag != 0)
            this.excludesBuilder.clear();
        } else {
            this.excludesBuilder.clear();
        }
        this.source = "";
        this.bits &= -8193;
        this.recursive = false;
        this.bits &= -16385;
        this.scope = "";
        this.bits &= -32769;
        this.ordered = false;
        this.bits &= -65537;
        if (this.includesBuilder == null)
        {
            this.includes = Collections.emptyList();
            this.bits &= -131073;

            if (branchFlag != 0)
            this.includesBuilder.clear();
        } else {
            this.includesBuilder.clear();
        }
        if (this.overridesBuilder == null)
        {
            this.overrides = Collections.emptyList();
            this.bits &= -262145;

            if (branchFlag == 0)
            return this;
        }
        // Only overrides still need clearing at this point, and only when its nested builder
        // exists.
        this.overridesBuilder.clear();
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder. buildPartial
     * freezes this builder's lists, so the next write on either builder copies before changing
     * anything.
     */
    @Override
    public RuleSetBuilder3 clone()
    {
        return create().mergeFromConfig(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ProtoDescriptors.getEumConfigurationDescriptor();
    }

    @Override
    public EumConfiguration getDefaultInstanceForType()
    {
        return EumConfiguration.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws the protobuf uninitialized-message exception if the
     * resulting message reports it is not initialized.
     */
    @Override
    public EumConfiguration build()
    {
        EumConfiguration localConfig = buildPartial();
        if (!localConfig.isInitialized()) {
            throw newUninitializedMessageException(localConfig);
        }
        return localConfig;
    }

    /**
     * Builds the message without an initialization check. Scalar values are copied whether or not
     * they were set, and only the presence bits decide what hasX reports on the message.
     */
    @Override
    public EumConfiguration buildPartial()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        EumConfiguration localConfig = new EumConfiguration(this, null);
        // j is a snapshot of the builder bits and i collects the message's presence bits. The two
        // layouts differ because the message keeps no bits for the five repeated fields.
        int j = this.bits;
        int i = 0;
        if ((j & 0x1) == 1) {
            i |= 1;
        }
        // Takes the header from the plain field in value mode, or builds it from the nested
        // builder in builder mode.
        if (this.headerBuilder == null)
        {
            EumConfiguration.assignHeader(localConfig, this.header);

            if (branchFlag != 0)
            EumConfiguration.assignHeader(localConfig, (ComponentInfo)this.headerBuilder.build());
        } else {
            EumConfiguration.assignHeader(localConfig, (ComponentInfo)this.headerBuilder.build());
        }
        if ((j & 0x2) == 2) {
            i |= 2;
        }
        // enabled is copied unconditionally, and its presence travels only as bit 2 in i.
        EumConfiguration.assignEnabled(localConfig, this.enabled);
        if ((j & 0x4) == 4) {
            i |= 4;
        }
        EumConfiguration.assignName(localConfig, this.name);
        if ((j & 0x8) == 8) {
            i |= 8;
        }
        EumConfiguration.assignTitle(localConfig, this.title);
        if ((j & 0x10) == 16) {
            i |= 16;
        }
        EumConfiguration.assignKey(localConfig, this.key);
        if ((j & 0x20) == 32) {
            i |= 32;
        }
        EumConfiguration.assignActive(localConfig, this.active);
        if ((j & 0x40) == 64) {
            i |= 64;
        }
        EumConfiguration.assignVisible(localConfig, this.visible);
        if ((j & 0x80) == 128) {
            i |= 128;
        }
        EumConfiguration.assignLabel(localConfig, this.label);
        if ((j & 0x100) == 256) {
            i |= 256;
        }
        EumConfiguration.assignPattern(localConfig, this.pattern);
        if ((j & 0x200) == 512) {
            i |= 512;
        }
        EumConfiguration.assignExpression(localConfig, this.expression);
        // If this builder owns a mutable ids list, it is wrapped unmodifiable and ownership is
        // given up. The message and the builder then share one frozen list, and a later addIds
        // copies it first.
        if ((this.bits & 0x400) == 1024)
        {
            this.ids = Collections.unmodifiableList(this.ids);
            this.bits &= -1025;
        }
        EumConfiguration.assignIds(localConfig, this.ids);
        // In list mode the owned list is frozen and shared the same way as ids. In builder mode
        // the nested builder produces the list of built Config4 messages.
        if (this.entriesBuilder == null)
        {
            if ((this.bits & 0x800) == 2048)
            {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bits &= -2049;
            }
            EumConfiguration.assignEntries(localConfig, this.entries);

            if (branchFlag != 0)
            EumConfiguration.assignEntries(localConfig, this.entriesBuilder.build());
        } else {
            EumConfiguration.assignEntries(localConfig, this.entriesBuilder.build());
        }
        if (this.excludesBuilder == null)
        {
            if ((this.bits & 0x1000) == 4096)
            {
                this.excludes = Collections.unmodifiableList(this.excludes);
                this.bits &= -4097;
            }
            EumConfiguration.assignExcludes(localConfig, this.excludes);

            if (branchFlag != 0)
            EumConfiguration.assignExcludes(localConfig, this.excludesBuilder.build());
        } else {
            EumConfiguration.assignExcludes(localConfig, this.excludesBuilder.build());
        }
        // From here builder bits map to lower message bits. For example, builder bits 0x2001
        // (header and source set) give i = 1 | 1024 = 1025.
        if ((j & 0x2000) == 8192) {
            i |= 1024;
        }
        EumConfiguration.assignSource(localConfig, this.source);
        if ((j & 0x4000) == 16384) {
            i |= 2048;
        }
        EumConfiguration.assignRecursive(localConfig, this.recursive);
        if ((j & 0x8000) == 32768) {
            i |= 4096;
        }
        EumConfiguration.assignScope(localConfig, this.scope);
        if ((j & 0x10000) == 65536) {
            i |= 8192;
        }
        EumConfiguration.assignOrdered(localConfig, this.ordered);
        if (this.includesBuilder == null)
        {
            if ((this.bits & 0x20000) == 131072)
            {
                this.includes = Collections.unmodifiableList(this.includes);
                this.bits &= -131073;
            }
            EumConfiguration.assignIncludes(localConfig, this.includes);

            if (branchFlag != 0)
            EumConfiguration.assignIncludes(localConfig, this.includesBuilder.build());
        } else {
            EumConfiguration.assignIncludes(localConfig, this.includesBuilder.build());
        }
        if (this.overridesBuilder == null)
        {
            if ((this.bits & 0x40000) == 262144)
            {
                this.overrides = Collections.unmodifiableList(this.overrides);
                this.bits &= -262145;
            }
            EumConfiguration.assignOverrides(localConfig, this.overrides);

            if (branchFlag != 0)
            EumConfiguration.assignOverrides(localConfig, this.overridesBuilder.build());
        } else {
            EumConfiguration.assignOverrides(localConfig, this.overridesBuilder.build());
        }
        // The message's presence bits are written only after every field is assigned.
        EumConfiguration.assignBitField(localConfig, i);
        // Tells the protobuf base class the builder has been built. The base class uses this for
        // parent change notifications.
        onBuilt();
        return localConfig;
    }

    /**
     * Takes the typed field-by-field merge for EumConfiguration and leaves any other message type
     * to the generic reflective merge in the base class.
     */
    @Override
    public RuleSetBuilder3 mergeFrom(Message paramMessage)
    {
        if ((paramMessage instanceof EumConfiguration)) {
            return mergeFromConfig((EumConfiguration)paramMessage);
        }
        super.mergeFrom(paramMessage);
        return this;
    }

    /**
     * Merges another message into this one. Set singular fields overwrite, the header is merged
     * recursively, and repeated fields are appended after the existing elements.
     */
    public RuleSetBuilder3 mergeFromConfig(EumConfiguration paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        // The default instance carries nothing to merge, including no unknown fields, so it leaves
        // the builder untouched.
        if (paramConfig == EumConfiguration.getDefaultInstance())
            return this;
        // The header is merged rather than replaced (see mergeHeader), so subfields already set
        // here stay unless the incoming header sets them too.
        if (paramConfig.hasHeader())
        {
            mergeHeader(paramConfig.getHeader());
        }
        if (paramConfig.hasEnabled()) {
            setEnabled(paramConfig.getEnabled());
        }
        // The raw String or ByteString object is taken as is, without UTF-8 conversion. The getter
        // converts lazily later.
        if (paramConfig.hasName())
        {
            this.bits |= 4;

            this.name = EumConfiguration.rawName(paramConfig);

            onChanged();
        }
        if (paramConfig.hasTitle())
        {
            this.bits |= 8;

            this.title = EumConfiguration.rawTitle(paramConfig);

            onChanged();
        }
        if (paramConfig.hasKey())
        {
            this.bits |= 16;

            this.key = EumConfiguration.rawKey(paramConfig);

            onChanged();
        }
        if (paramConfig.hasActive())
        {
            setActive(paramConfig.getActive());
        }
        if (paramConfig.hasVisible())
        {
            setVisible(paramConfig.getVisible());
        }
        if (paramConfig.hasLabel())
        {
            this.bits |= 128;

            this.label = EumConfiguration.rawLabel(paramConfig);

            onChanged();
        }
        if (paramConfig.hasPattern())
        {
            this.bits |= 256;

            this.pattern = EumConfiguration.rawPattern(paramConfig);

            onChanged();
        }
        if (paramConfig.hasExpression())
        {
            this.bits |= 512;

            this.expression = EumConfiguration.rawExpression(paramConfig);

            onChanged();
        }
        // Ids from the incoming message are adopted or appended. An empty incoming list changes
        // nothing and calls no onChanged.
        if (!EumConfiguration.rawIds(paramConfig).isEmpty())
        {
            // When this list is empty the incoming list object is shared, not copied, and the
            // ownership bit is cleared. The first later write then copies it through
            // ensureIdsIsMutable.
            if (this.ids.isEmpty())
            {
                this.ids = EumConfiguration.rawIds(paramConfig);
                this.bits &= -1025;

                if (branchFlag != 0)
                {
                    ensureIdsIsMutable();
                    this.ids.addAll(EumConfiguration.rawIds(paramConfig));
                }
            }
            else
            {
                // Appending needs a private mutable list, so a shared or frozen list is copied
                // first. For example, 2 existing ids plus 3 incoming ids give 5.
                ensureIdsIsMutable();
                this.ids.addAll(EumConfiguration.rawIds(paramConfig));
            }

            onChanged();
        }

        // List-mode merge for entries, using the same adopt-or-append rule as ids.
        if (this.entriesBuilder == null)
        {
            if (!EumConfiguration.rawEntries(paramConfig).isEmpty())
            {
                if (this.entries.isEmpty())
                {
                    this.entries = EumConfiguration.rawEntries(paramConfig);
                    this.bits &= -2049;

                    if (branchFlag != 0)
                    {
                        ensureEntriesIsMutable();
                        this.entries.addAll(EumConfiguration.rawEntries(paramConfig));
                    }
                }
                else
                {
                    ensureEntriesIsMutable();
                    this.entries.addAll(EumConfiguration.rawEntries(paramConfig));
                }

                onChanged();
            }
        }
        // Builder-mode merge for entries. It runs only when the incoming list is non-empty.
        if ((this.entriesBuilder != null || branchFlag != 0) && !EumConfiguration.rawEntries(paramConfig).isEmpty())
        {
            // An empty nested builder is thrown away and the incoming list is adopted directly,
            // which avoids wrapping each element in a child builder.
            if (this.entriesBuilder.isEmpty())
            {
                this.entriesBuilder.dispose();

                this.entriesBuilder = null;
                this.entries = EumConfiguration.rawEntries(paramConfig);
                this.bits &= -2049;

                // The nested builder is recreated around the adopted list only if
                // EumConfiguration.useEntriesFieldBuilder() returns true. Otherwise the field
                // stays in list mode.
                this.entriesBuilder = (EumConfiguration.useEntriesFieldBuilder() ? getEntriesFieldBuilder() : null);
                if (branchFlag != 0)
                {
                    this.entriesBuilder.addAllMessages(EumConfiguration.rawEntries(paramConfig));
                }
            }
            else
            {
                // A non-empty nested builder gets the incoming messages appended after its
                // existing elements.
                this.entriesBuilder.addAllMessages(EumConfiguration.rawEntries(paramConfig));
            }
        }

        // Same list-mode adopt-or-append merge, for excludes.
        if (this.excludesBuilder == null)
        {
            if (!EumConfiguration.rawExcludes(paramConfig).isEmpty())
            {
                if (this.excludes.isEmpty())
                {
                    this.excludes = EumConfiguration.rawExcludes(paramConfig);
                    this.bits &= -4097;

                    if (branchFlag != 0)
                    {
                        ensureExcludesIsMutable();
                        this.excludes.addAll(EumConfiguration.rawExcludes(paramConfig));
                    }
                }
                else
                {
                    ensureExcludesIsMutable();
                    this.excludes.addAll(EumConfiguration.rawExcludes(paramConfig));
                }

                onChanged();
            }
        }
        // Same builder-mode merge for excludes, which discards an empty nested builder in favour
        // of the incoming list.
        if ((this.excludesBuilder != null || branchFlag != 0) && !EumConfiguration.rawExcludes(paramConfig).isEmpty())
        {
            if (this.excludesBuilder.isEmpty())
            {
                this.excludesBuilder.dispose();

                this.excludesBuilder = null;
                this.excludes = EumConfiguration.rawExcludes(paramConfig);
                this.bits &= -4097;

                this.excludesBuilder = (EumConfiguration.useExcludesFieldBuilder() ? getExcludesFieldBuilder() : null);
                if (branchFlag != 0)
                {
                    this.excludesBuilder.addAllMessages(EumConfiguration.rawExcludes(paramConfig));
                }
            }
            else
            {
                this.excludesBuilder.addAllMessages(EumConfiguration.rawExcludes(paramConfig));
            }
        }

        // source, like the other strings, copies the raw object and sets bit 0x2000.
        if (paramConfig.hasSource())
        {
            this.bits |= 8192;

            this.source = EumConfiguration.rawSource(paramConfig);

            onChanged();
        }
        if (paramConfig.hasRecursive())
        {
            setRecursive(paramConfig.isRecursive());
        }
        if (paramConfig.hasScope())
        {
            this.bits |= 32768;

            this.scope = EumConfiguration.rawScope(paramConfig);

            onChanged();
        }
        if (paramConfig.hasOrdered())
        {
            setOrdered(paramConfig.isOrdered());
        }

        // Includes and overrides below repeat the entries merge with their own ownership bits,
        // 0x20000 and 0x40000.
        if (this.includesBuilder == null)
        {
            if (!EumConfiguration.rawIncludes(paramConfig).isEmpty())
            {
                if (this.includes.isEmpty())
                {
                    this.includes = EumConfiguration.rawIncludes(paramConfig);
                    this.bits &= -131073;

                    if (branchFlag != 0)
                    {
                        ensureIncludesIsMutable();
                        this.includes.addAll(EumConfiguration.rawIncludes(paramConfig));
                    }
                }
                else
                {
                    ensureIncludesIsMutable();
                    this.includes.addAll(EumConfiguration.rawIncludes(paramConfig));
                }

                onChanged();
            }
        }
        if ((this.includesBuilder != null || branchFlag != 0) && !EumConfiguration.rawIncludes(paramConfig).isEmpty())
        {
            if (this.includesBuilder.isEmpty())
            {
                this.includesBuilder.dispose();

                this.includesBuilder = null;
                this.includes = EumConfiguration.rawIncludes(paramConfig);
                this.bits &= -131073;

                this.includesBuilder = (EumConfiguration.useIncludesFieldBuilder() ? getIncludesFieldBuilder() : null);
                if (branchFlag != 0)
                {
                    this.includesBuilder.addAllMessages(EumConfiguration.rawIncludes(paramConfig));
                }
            }
            else
            {
                this.includesBuilder.addAllMessages(EumConfiguration.rawIncludes(paramConfig));
            }
        }

        if (this.overridesBuilder == null)
        {
            if (!EumConfiguration.rawOverrides(paramConfig).isEmpty())
            {
                if (this.overrides.isEmpty())
                {
                    this.overrides = EumConfiguration.rawOverrides(paramConfig);
                    this.bits &= -262145;

                    if (branchFlag != 0)
                    {
                        ensureOverridesIsMutable();
                        this.overrides.addAll(EumConfiguration.rawOverrides(paramConfig));
                    }
                }
                else
                {
                    ensureOverridesIsMutable();
                    this.overrides.addAll(EumConfiguration.rawOverrides(paramConfig));
                }

                onChanged();
            }
        }
        if ((this.overridesBuilder != null || branchFlag != 0) && !EumConfiguration.rawOverrides(paramConfig).isEmpty())
        {
            if (this.overridesBuilder.isEmpty())
            {
                this.overridesBuilder.dispose();

                this.overridesBuilder = null;
                this.overrides = EumConfiguration.rawOverrides(paramConfig);
                this.bits &= -262145;

                this.overridesBuilder = (EumConfiguration.useOverridesFieldBuilder() ? getOverridesFieldBuilder() : null);
                if (branchFlag != 0)
                {
                    this.overridesBuilder.addAllMessages(EumConfiguration.rawOverrides(paramConfig));
                }
            }
            else
            {
                this.overridesBuilder.addAllMessages(EumConfiguration.rawOverrides(paramConfig));
            }
        }
        // Unknown fields are merged last, after every known field has been applied.
        mergeUnknownFields(paramConfig.getUnknownFields());
        return this;
    }

    /**
     * Always true, as no field here is checked for being set. build's check falls to the message's
     * own isInitialized.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. Whatever was parsed is merged even
     * when parsing fails.
     */
    @Override
    public RuleSetBuilder3 mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
    {
        EumConfiguration localEnumConfiguration = null;
        try {
            // parsePartialFrom skips the initialization check, so a message missing fields still
            // parses.
            localEnumConfiguration = (EumConfiguration)EumConfiguration.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            // On a malformed stream the partly read message is kept for merging in the finally
            // block, and the exception is rethrown to the caller.
            localEnumConfiguration = (EumConfiguration)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException;
        } finally {
            // Only a null result, for example after a plain IOException from the stream, skips the
            // merge.
            if (localEnumConfiguration != null)
                mergeFromConfig(localEnumConfiguration);
        }
        return this;
    }

    /**
     * True after setHeader, setHeaderBuilder, mergeHeader or getHeaderBuilder until clearHeader or
     * clear.
     */
    public boolean hasHeader()
    {
        return (this.bits & 0x1) == 1;
    }
    /**
     * Reads from whichever side currently holds the header. Before any set call it returns
     * ComponentInfo's default instance.
     */
    public ComponentInfo getHeader() {
        if (this.headerBuilder == null) {
            return this.header;
        }

        return (ComponentInfo)this.headerBuilder.getMessage();
    }

    /**
     * Replaces the header outright and marks it present. In plain-value mode a null argument
     * throws NullPointerException before anything changes.
     */
    public RuleSetBuilder3 setHeader(ComponentInfo paramComponentInfo)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.headerBuilder == null)
        {
            if (paramComponentInfo == null) {
                throw new NullPointerException();
            }
            this.header = paramComponentInfo;
            onChanged();

            if (branchFlag != 0)
            this.headerBuilder.setMessage(paramComponentInfo);
        } else {
            this.headerBuilder.setMessage(paramComponentInfo);
        }
        this.bits |= 1;
        return this;
    }

    /**
     * Stores a snapshot by calling build on the given builder right away, so later edits to that
     * builder are not seen here.
     */
    public RuleSetBuilder3 setHeaderBuilder(ComponentInfoBuilder paramComponentInfoBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.headerBuilder == null)
        {
            this.header = paramComponentInfoBuilder.build();
            onChanged();

            if (branchFlag != 0)
            this.headerBuilder.setMessage(paramComponentInfoBuilder.build());
        } else {
            this.headerBuilder.setMessage(paramComponentInfoBuilder.build());
        }
        this.bits |= 1;
        return this;
    }

    /**
     * Combines the given header with the current one, or takes it outright when there is nothing
     * worth merging into.
     */
    public RuleSetBuilder3 mergeHeader(ComponentInfo paramComponentInfo)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.headerBuilder == null)
        {
            // A real merge happens only when the header is marked present and is not the default
            // instance. Merging into a default header would give the same result as replacing it.
            if (((this.bits & 0x1) == 1) && (this.header != ComponentInfo.getDefaultInstance()))
            {
                // Copies the current header into a fresh ComponentInfo builder, overlays the
                // argument's set fields, and uses buildPartial so no initialization check is done.
                this.header = ComponentInfo.newBuilder(this.header).mergeFromInfo(paramComponentInfo).buildPartial();

                if (branchFlag != 0)
                this.header = paramComponentInfo;
            }
            else
            {
                this.header = paramComponentInfo;
            }
            onChanged();

            if (branchFlag != 0)
            this.headerBuilder.mergeFrom(paramComponentInfo);
        } else {
            this.headerBuilder.mergeFrom(paramComponentInfo);
        }
        // The header counts as present after any merge, even when the merged value equals the
        // default.
        this.bits |= 1;
        return this;
    }

    /**
     * Resets the header to its default and removes its presence bit. A nested builder, if present,
     * is cleared in place rather than dropped.
     */
    public RuleSetBuilder3 clearHeader() {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.headerBuilder == null)
        {
            this.header = ComponentInfo.getDefaultInstance();
            onChanged();

            if (branchFlag != 0)
            this.headerBuilder.clear();
        } else {
            this.headerBuilder.clear();
        }
        this.bits &= -2;
        return this;
    }

    /**
     * Marks the header present before returning its builder, because edits through the returned
     * builder reach this one only through the nested field builder.
     */
    public ComponentInfoBuilder getHeaderBuilder() {
        this.bits |= 1;
        onChanged();
        return (ComponentInfoBuilder)getHeaderFieldBuilder().getBuilder();
    }

    /**
     * Returns a read view without creating a nested builder, so callers that only read do not
     * switch the field into builder mode.
     */
    public ComponentInfoOrBuilder getHeaderOrBuilder() {
        if (this.headerBuilder != null) {
            return (ComponentInfoOrBuilder)this.headerBuilder.getMessageOrBuilder();
        }
        return this.header;
    }

    /**
     * Switches the header into builder mode on first call, and it stays there. Afterwards the
     * header field is null and every header accessor must use headerBuilder.
     */
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getHeaderFieldBuilder()
    {
        if (this.headerBuilder == null)
        {
            // isClean tells the nested builder whether this builder is currently clean, so its
            // change notifications start in the right state.
            this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
            this.header = null;
        }
        return this.headerBuilder;
    }

    public boolean hasEnabled() {
        return (this.bits & 0x2) == 2;
    }

    public boolean getEnabled()
    {
        return this.enabled;
    }

    /**
     * Sets the value and presence bit 0x2. Setting false still makes hasEnabled return true.
     */
    public RuleSetBuilder3 setEnabled(boolean paramBoolean)
    {
        this.bits |= 2;
        this.enabled = paramBoolean;
        onChanged();
        return this;
    }

    /**
     * Removes presence and restores false, so the built message reports the field as unset.
     */
    public RuleSetBuilder3 clearEnabled() {
        this.bits &= -3;
        this.enabled = false;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (this.bits & 0x4) == 4;
    }
    /**
     * If the field holds a ByteString it is decoded as UTF-8 and the String replaces it, so
     * repeated calls decode only once.
     */
    public String getName() {
        Object object = this.name;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.name = str;
            return str;
        }
        return (String)object;
    }

    /**
     * The reverse of getName. A String is encoded to UTF-8 bytes once and the ByteString is cached
     * in its place.
     */
    public ByteString getNameBytes()
    {
        Object object = this.name;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.name = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Null is rejected before the presence bit is set, so a failed call leaves the builder
     * unchanged.
     */
    public RuleSetBuilder3 setName(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 4;
        this.name = paramString;
        onChanged();
        return this;
    }

    /**
     * The cleared value comes from the default message rather than a literal, so it always matches
     * what getName reports for an unset field.
     */
    public RuleSetBuilder3 clearName() {
        this.bits &= -5;
        this.name = EumConfiguration.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given, without UTF-8 validation. Decoding happens only when getName is
     * called.
     */
    public RuleSetBuilder3 setNameBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 4;
        this.name = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of title is bit 0x8.
     */
    public boolean hasTitle() {
        return (this.bits & 0x8) == 8;
    }
    /**
     * Same lazy UTF-8 decode and cache as getName, applied to title.
     */
    public String getTitle() {
        Object object = this.title;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.title = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Encodes and caches title as a ByteString if it is currently held as a String.
     */
    public ByteString getTitleBytes()
    {
        Object object = this.title;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.title = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Rejects null before setting bit 0x8, then stores the String.
     */
    public RuleSetBuilder3 setTitle(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 8;
        this.title = paramString;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x8 and restores the default message's title.
     */
    public RuleSetBuilder3 clearTitle() {
        this.bits &= -9;
        this.title = EumConfiguration.getDefaultInstance().getTitle();
        onChanged();
        return this;
    }

    /**
     * Stores title bytes without validation.
     */
    public RuleSetBuilder3 setTitleBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 8;
        this.title = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of key is bit 0x10.
     */
    public boolean hasKey() {
        return (this.bits & 0x10) == 16;
    }
    /**
     * Lazy UTF-8 decode of key, with the String cached back into the field.
     */
    public String getKey() {
        Object object = this.key;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.key = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Encodes key to bytes once and keeps the ByteString for later calls.
     */
    public ByteString getKeyBytes()
    {
        Object object = this.key;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.key = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Null check first, then bit 0x10 is set and the value stored.
     */
    public RuleSetBuilder3 setKey(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 16;
        this.key = paramString;
        onChanged();
        return this;
    }

    /**
     * Clearing key removes bit 0x10 (mask -17) and restores the default value.
     */
    public RuleSetBuilder3 clearKey() {
        this.bits &= -17;
        this.key = EumConfiguration.getDefaultInstance().getKey();
        onChanged();
        return this;
    }

    /**
     * Raw bytes for key are kept as is until getKey decodes them.
     */
    public RuleSetBuilder3 setKeyBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 16;
        this.key = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of active is bit 0x20.
     */
    public boolean hasActive() {
        return (this.bits & 0x20) == 32;
    }

    public boolean getActive()
    {
        return this.active;
    }

    /**
     * Sets bit 0x20 along with the value, so an explicit false is still reported as present.
     */
    public RuleSetBuilder3 setActive(boolean paramBoolean)
    {
        this.bits |= 32;
        this.active = paramBoolean;
        onChanged();
        return this;
    }

    /**
     * Drops bit 0x20 and returns active to false.
     */
    public RuleSetBuilder3 clearActive() {
        this.bits &= -33;
        this.active = false;
        onChanged();
        return this;
    }

    /**
     * Presence of visible is bit 0x40.
     */
    public boolean hasVisible() {
        return (this.bits & 0x40) == 64;
    }

    public boolean getVisible()
    {
        return this.visible;
    }

    /**
     * Sets bit 0x40 and the value.
     */
    public RuleSetBuilder3 setVisible(boolean paramBoolean)
    {
        this.bits |= 64;
        this.visible = paramBoolean;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x40 with mask -65 and resets visible to false.
     */
    public RuleSetBuilder3 clearVisible() {
        this.bits &= -65;
        this.visible = false;
        onChanged();
        return this;
    }

    /**
     * Presence of label is bit 0x80.
     */
    public boolean hasLabel() {
        return (this.bits & 0x80) == 128;
    }
    /**
     * Lazy decode of label from ByteString to String, cached after the first call.
     */
    public String getLabel() {
        Object object = this.label;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.label = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Lazy encode of label to ByteString, cached after the first call.
     */
    public ByteString getLabelBytes()
    {
        Object object = this.label;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.label = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Rejects null, then sets bit 0x80.
     */
    public RuleSetBuilder3 setLabel(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 128;
        this.label = paramString;
        onChanged();
        return this;
    }

    /**
     * Restores label from the default message and clears bit 0x80.
     */
    public RuleSetBuilder3 clearLabel() {
        this.bits &= -129;
        this.label = EumConfiguration.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    /**
     * Keeps label bytes unvalidated until decoded.
     */
    public RuleSetBuilder3 setLabelBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 128;
        this.label = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of pattern is bit 0x100.
     */
    public boolean hasPattern() {
        return (this.bits & 0x100) == 256;
    }
    /**
     * Lazy decode of pattern, with the String form cached.
     */
    public String getPattern() {
        Object object = this.pattern;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.pattern = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Lazy encode of pattern, with the ByteString form cached.
     */
    public ByteString getPatternBytes()
    {
        Object object = this.pattern;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.pattern = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Null check, then bit 0x100 is set and the pattern stored.
     */
    public RuleSetBuilder3 setPattern(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 256;
        this.pattern = paramString;
        onChanged();
        return this;
    }

    /**
     * Mask -257 clears bit 0x100, and the default pattern is restored.
     */
    public RuleSetBuilder3 clearPattern() {
        this.bits &= -257;
        this.pattern = EumConfiguration.getDefaultInstance().getPattern();
        onChanged();
        return this;
    }

    /**
     * Stores pattern bytes as given.
     */
    public RuleSetBuilder3 setPatternBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 256;
        this.pattern = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of expression is bit 0x200, the highest presence bit before the ids ownership bit
     * 0x400.
     */
    public boolean hasExpression() {
        return (this.bits & 0x200) == 512;
    }
    /**
     * Lazy decode of expression, with the String form cached.
     */
    public String getExpression() {
        Object object = this.expression;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.expression = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Lazy encode of expression, with the ByteString form cached.
     */
    public ByteString getExpressionBytes()
    {
        Object object = this.expression;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.expression = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Null check, then bit 0x200 is set.
     */
    public RuleSetBuilder3 setExpression(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 512;
        this.expression = paramString;
        onChanged();
        return this;
    }

    /**
     * Mask -513 clears bit 0x200, and the default expression is restored.
     */
    public RuleSetBuilder3 clearExpression() {
        this.bits &= -513;
        this.expression = EumConfiguration.getDefaultInstance().getExpression();
        onChanged();
        return this;
    }

    /**
     * Stores expression bytes as given.
     */
    public RuleSetBuilder3 setExpressionBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 512;
        this.expression = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard. Without bit 0x400 the list may be the shared empty list, a list taken
     * from a merged message, or one frozen by buildPartial, so it is copied into a new ArrayList
     * before any write.
     */
    private void ensureIdsIsMutable() {
        if ((this.bits & 0x400) != 1024) {
            this.ids = new ArrayList(this.ids);
            this.bits |= 1024;
        }
    }

    /**
     * Returns a read-only view over the live list, so later writes that do not copy are visible
     * through it.
     */
    public List<Long> getIdsList() {
        return Collections.unmodifiableList(this.ids);
    }
    public int getIdsCount() {
        return this.ids.size();
    }
    /**
     * Unboxes the stored Long. An index outside 0 to count-1 throws from List.get.
     */
    public long getIds(int paramInt) {
        return ((Long)this.ids.get(paramInt)).longValue();
    }
    /**
     * Replaces an existing position only, so an index equal to the count throws instead of
     * appending.
     */
    public RuleSetBuilder3 setIds(int paramInt, long paramLong) {
        ensureIdsIsMutable();
        this.ids.set(paramInt, Long.valueOf(paramLong));
        onChanged();
        return this;
    }
    public RuleSetBuilder3 addIds(long paramLong) {
        ensureIdsIsMutable();
        this.ids.add(Long.valueOf(paramLong));
        onChanged();
        return this;
    }
    /**
     * Copies first, then appends every element of the iterable through the protobuf base-class
     * helper.
     */
    public RuleSetBuilder3 addAllIds(Iterable<? extends Long> paramIterable) {
        ensureIdsIsMutable();
        GeneratedMessage.Builder.addAll(paramIterable, this.ids);
        onChanged();
        return this;
    }
    /**
     * Drops the list instead of emptying it, which avoids touching a list that a built message may
     * still share.
     */
    public RuleSetBuilder3 clearIds() {
        this.ids = Collections.emptyList();
        this.bits &= -1025;
        onChanged();
        return this;
    }

    /**
     * Same copy-on-write guard as ensureIdsIsMutable, using ownership bit 0x800 for entries.
     */
    private void ensureEntriesIsMutable() {
        if ((this.bits & 0x800) != 2048) {
            this.entries = new ArrayList(this.entries);
            this.bits |= 2048;
        }
    }

    /**
     * In list mode this is a read-only view over the current list. In builder mode the nested
     * builder supplies the list.
     */
    public List<Config4> getEntriesList()
    {
        if (this.entriesBuilder == null) {
            return Collections.unmodifiableList(this.entries);
        }
        return this.entriesBuilder.getMessageList();
    }

    /**
     * Count from whichever side holds entries. A freshly cleared builder in list mode reports 0.
     */
    public int getEntriesCount() {
        if (this.entriesBuilder == null) {
            return this.entries.size();
        }
        return this.entriesBuilder.getCount();
    }

    /**
     * Index lookup from the list or the nested builder. Out-of-range indexes throw from the
     * underlying list.
     */
    public Config4 getEntries(int paramInt) {
        if (this.entriesBuilder == null) {
            return (Config4)this.entries.get(paramInt);
        }
        return (Config4)this.entriesBuilder.getMessage(paramInt);
    }

    /**
     * Replaces one element. In list mode the list is copied first if not owned, and null is
     * rejected.
     */
    public RuleSetBuilder3 setEntries(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.set(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.setMessage(paramInt, paramConfig);
        } else {
            this.entriesBuilder.setMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Builds the given builder at once and stores the result, so later edits to it are not seen
     * here.
     */
    public RuleSetBuilder3 setEntriesBuilder(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.set(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.entriesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends after the last element. In list mode null throws NullPointerException before any
     * copy is made.
     */
    public RuleSetBuilder3 addEntries(Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.add(paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.addMessage(paramConfig);
        } else {
            this.entriesBuilder.addMessage(paramConfig);
        }
        return this;
    }

    /**
     * Inserts at an index from 0 to the current count, shifting later elements right. For example,
     * index 0 in a list of 2 makes the new element first and the list 3 long.
     */
    public RuleSetBuilder3 addEntriesAt(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            this.entries.add(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.addMessage(paramInt, paramConfig);
        } else {
            this.entriesBuilder.addMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Appends a snapshot built from the given builder.
     */
    public RuleSetBuilder3 addEntriesBuilder(ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.add(paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.addMessage(paramConfigBuilder.build());
        } else {
            this.entriesBuilder.addMessage(paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Inserts a snapshot built from the given builder at the index, shifting later elements right.
     */
    public RuleSetBuilder3 addEntriesBuilderAt(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.add(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.entriesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends every element of the iterable, using the protobuf helper in list mode or the nested
     * builder in builder mode.
     */
    public RuleSetBuilder3 addAllEntries(Iterable<? extends Config4> paramIterable)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            GeneratedMessage.Builder.addAll(paramIterable, this.entries);
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.addAllMessages(paramIterable);
        } else {
            this.entriesBuilder.addAllMessages(paramIterable);
        }
        return this;
    }

    /**
     * In list mode the list goes back to the shared empty list and bit 0x800 is cleared. In
     * builder mode the nested builder is emptied instead.
     */
    public RuleSetBuilder3 clearEntries()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            this.entries = Collections.emptyList();
            this.bits &= -2049;
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.clear();
        } else {
            this.entriesBuilder.clear();
        }
        return this;
    }

    /**
     * Removes by position, copying an unowned list first, so a list shared with a built message is
     * never changed.
     */
    public RuleSetBuilder3 removeEntries(int paramInt) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.entriesBuilder == null)
        {
            ensureEntriesIsMutable();
            this.entries.remove(paramInt);
            onChanged();

            if (branchFlag != 0)
            this.entriesBuilder.remove(paramInt);
        } else {
            this.entriesBuilder.remove(paramInt);
        }
        return this;
    }

    /**
     * Forces builder mode and returns the child builder at the index. Edits to it reach this
     * builder through the nested field builder.
     */
    public ConfigBuilder5 getEntriesBuilder(int paramInt) {
        return (ConfigBuilder5)getEntriesFieldBuilder().getBuilder(paramInt);
    }

    /**
     * Read-only access that leaves list mode alone. In list mode each element is itself the read
     * view.
     */
    public ConfigOrBuilder6 getEntriesOrBuilder(int paramInt) {
        if (this.entriesBuilder == null) {
            return (ConfigOrBuilder6)this.entries.get(paramInt); }
        return (ConfigOrBuilder6)this.entriesBuilder.getMessageOrBuilder(paramInt);
    }

    /**
     * The list-mode result is a read-only view over the live list.
     */
    public List<? extends ConfigOrBuilder6> getEntriesOrBuilderList()
    {
        if (this.entriesBuilder != null) {
            return this.entriesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.entries);
    }

    /**
     * Appends a default Config4 and returns its builder so the caller can fill it in place. This
     * switches entries into builder mode.
     */
    public ConfigBuilder5 addEntriesBuilderDefault() {
        return (ConfigBuilder5)getEntriesFieldBuilder().addBuilder(Config4.getDefaultInstance());
    }

    /**
     * Inserts a default Config4 at the index and returns its builder. This also switches entries
     * into builder mode.
     */
    public ConfigBuilder5 addEntriesBuilderAt(int paramInt) {
        return (ConfigBuilder5)getEntriesFieldBuilder().addBuilder(paramInt, Config4.getDefaultInstance());
    }

    /**
     * Switches to builder mode and exposes one child builder per element.
     */
    public List<ConfigBuilder5> getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }

    /**
     * Moves entries into a RepeatedFieldBuilder on first call, and the field never returns to list
     * mode afterwards. The second argument tells the nested builder whether the list is already
     * this builder's own mutable copy, and entries is then set to null.
     */
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> getEntriesFieldBuilder()
    {
        if (this.entriesBuilder == null)
        {
            this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.bits & 0x800) == 2048, getParentForChildren(), isClean());

            this.entries = null;
        }
        return this.entriesBuilder;
    }

    /**
     * Copy-on-write guard for excludes, using ownership bit 0x1000.
     */
    private void ensureExcludesIsMutable() {
        if ((this.bits & 0x1000) != 4096) {
            this.excludes = new ArrayList(this.excludes);
            this.bits |= 4096;
        }
    }

    /**
     * Read-only view of excludes from whichever side holds them.
     */
    public List<Config4> getExcludesList()
    {
        if (this.excludesBuilder == null) {
            return Collections.unmodifiableList(this.excludes);
        }
        return this.excludesBuilder.getMessageList();
    }

    /**
     * Number of excludes from the list or the nested builder.
     */
    public int getExcludesCount() {
        if (this.excludesBuilder == null) {
            return this.excludes.size();
        }
        return this.excludesBuilder.getCount();
    }

    /**
     * Excludes element at an index. An invalid index throws from the underlying list.
     */
    public Config4 getExcludes(int paramInt) {
        if (this.excludesBuilder == null) {
            return (Config4)this.excludes.get(paramInt);
        }
        return (Config4)this.excludesBuilder.getMessage(paramInt);
    }

    /**
     * Replaces an excludes element. In list mode it rejects null and copies an unowned list first.
     */
    public RuleSetBuilder3 setExcludes(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureExcludesIsMutable();
            this.excludes.set(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.setMessage(paramInt, paramConfig);
        } else {
            this.excludesBuilder.setMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Replaces an excludes element with a snapshot built from the given builder.
     */
    public RuleSetBuilder3 setExcludesBuilder(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            ensureExcludesIsMutable();
            this.excludes.set(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.excludesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends to excludes. In list mode null is rejected.
     */
    public RuleSetBuilder3 addExcludes(Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureExcludesIsMutable();
            this.excludes.add(paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.addMessage(paramConfig);
        } else {
            this.excludesBuilder.addMessage(paramConfig);
        }
        return this;
    }

    /**
     * Inserts into excludes at an index from 0 to the count.
     */
    public RuleSetBuilder3 addExcludesAt(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureExcludesIsMutable();
            this.excludes.add(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.addMessage(paramInt, paramConfig);
        } else {
            this.excludesBuilder.addMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Appends a built snapshot of the given builder to excludes.
     */
    public RuleSetBuilder3 addExcludesBuilder(ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            ensureExcludesIsMutable();
            this.excludes.add(paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.addMessage(paramConfigBuilder.build());
        } else {
            this.excludesBuilder.addMessage(paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Inserts a built snapshot into excludes at the index.
     */
    public RuleSetBuilder3 addExcludesBuilderAt(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            ensureExcludesIsMutable();
            this.excludes.add(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.excludesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends all elements of the iterable to excludes.
     */
    public RuleSetBuilder3 addAllExcludes(Iterable<? extends Config4> paramIterable)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            ensureExcludesIsMutable();
            GeneratedMessage.Builder.addAll(paramIterable, this.excludes);
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.addAllMessages(paramIterable);
        } else {
            this.excludesBuilder.addAllMessages(paramIterable);
        }
        return this;
    }

    /**
     * Resets excludes to the shared empty list and clears bit 0x1000 (mask -4097), or empties the
     * nested builder.
     */
    public RuleSetBuilder3 clearExcludes()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            this.excludes = Collections.emptyList();
            this.bits &= -4097;
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.clear();
        } else {
            this.excludesBuilder.clear();
        }
        return this;
    }

    /**
     * Removes an excludes element after copying an unowned list, so frozen lists stay intact.
     */
    public RuleSetBuilder3 removeExcludes(int paramInt) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.excludesBuilder == null)
        {
            ensureExcludesIsMutable();
            this.excludes.remove(paramInt);
            onChanged();

            if (branchFlag != 0)
            this.excludesBuilder.remove(paramInt);
        } else {
            this.excludesBuilder.remove(paramInt);
        }
        return this;
    }

    /**
     * Switches excludes to builder mode and returns the child builder at the index.
     */
    public ConfigBuilder5 getExcludesBuilder(int paramInt) {
        return (ConfigBuilder5)getExcludesFieldBuilder().getBuilder(paramInt);
    }

    /**
     * Read view of one excludes element that does not force builder mode.
     */
    public ConfigOrBuilder6 getExcludesOrBuilder(int paramInt) {
        if (this.excludesBuilder == null) {
            return (ConfigOrBuilder6)this.excludes.get(paramInt); }
        return (ConfigOrBuilder6)this.excludesBuilder.getMessageOrBuilder(paramInt);
    }

    /**
     * Read-only list view of excludes that leaves the current mode alone.
     */
    public List<? extends ConfigOrBuilder6> getExcludesOrBuilderList()
    {
        if (this.excludesBuilder != null) {
            return this.excludesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.excludes);
    }

    /**
     * Appends a default Config4 to excludes and returns its editable builder.
     */
    public ConfigBuilder5 addExcludesBuilderDefault() {
        return (ConfigBuilder5)getExcludesFieldBuilder().addBuilder(Config4.getDefaultInstance());
    }

    /**
     * Inserts a default Config4 into excludes at the index and returns its builder.
     */
    public ConfigBuilder5 addExcludesBuilderAt(int paramInt) {
        return (ConfigBuilder5)getExcludesFieldBuilder().addBuilder(paramInt, Config4.getDefaultInstance());
    }

    /**
     * Builder-mode list of the excludes child builders.
     */
    public List<ConfigBuilder5> getExcludesBuilderList() {
        return getExcludesFieldBuilder().getBuilderList();
    }

    /**
     * Moves excludes into a RepeatedFieldBuilder once, passing whether bit 0x1000 marks the list
     * as owned, then sets excludes to null.
     */
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> getExcludesFieldBuilder()
    {
        if (this.excludesBuilder == null)
        {
            this.excludesBuilder = new RepeatedFieldBuilder(this.excludes, (this.bits & 0x1000) == 4096, getParentForChildren(), isClean());

            this.excludes = null;
        }
        return this.excludesBuilder;
    }

    /**
     * Presence of source is bit 0x2000, which buildPartial maps to message bit 1024.
     */
    public boolean hasSource() {
        return (this.bits & 0x2000) == 8192;
    }
    /**
     * Lazy UTF-8 decode of source, cached as a String.
     */
    public String getSource() {
        Object object = this.source;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.source = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Lazy encode of source, cached as a ByteString.
     */
    public ByteString getSourceBytes()
    {
        Object object = this.source;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.source = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Rejects null, then sets bit 0x2000 and the value.
     */
    public RuleSetBuilder3 setSource(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 8192;
        this.source = paramString;
        onChanged();
        return this;
    }

    /**
     * Mask -8193 clears bit 0x2000, and source returns to the default message's value.
     */
    public RuleSetBuilder3 clearSource() {
        this.bits &= -8193;
        this.source = EumConfiguration.getDefaultInstance().getSource();
        onChanged();
        return this;
    }

    /**
     * Stores source bytes without validation.
     */
    public RuleSetBuilder3 setSourceBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 8192;
        this.source = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of recursive is bit 0x4000, which becomes message bit 2048.
     */
    public boolean hasRecursive() {
        return (this.bits & 0x4000) == 16384;
    }

    public boolean isRecursive()
    {
        return this.recursive;
    }

    /**
     * Sets bit 0x4000 and the value, so false counts as present.
     */
    public RuleSetBuilder3 setRecursive(boolean paramBoolean)
    {
        this.bits |= 16384;
        this.recursive = paramBoolean;
        onChanged();
        return this;
    }

    /**
     * Removes bit 0x4000 and resets recursive to false.
     */
    public RuleSetBuilder3 clearRecursive() {
        this.bits &= -16385;
        this.recursive = false;
        onChanged();
        return this;
    }

    /**
     * Presence of scope is bit 0x8000, which becomes message bit 4096.
     */
    public boolean hasScope() {
        return (this.bits & 0x8000) == 32768;
    }
    /**
     * Lazy decode of scope, with the String form cached.
     */
    public String getScope() {
        Object object = this.scope;
        if (!(object instanceof String))
        {
            ByteString localByteString = (ByteString)object;
            String str = localByteString.toStringUtf8();
            this.scope = str;
            return str;
        }
        return (String)object;
    }

    /**
     * Lazy encode of scope, with the ByteString form cached.
     */
    public ByteString getScopeBytes()
    {
        Object object = this.scope;

        if ((object instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String)object);
            this.scope = localByteString;
            return localByteString;
        }
        return (ByteString)object;
    }

    /**
     * Null check, then bit 0x8000 is set.
     */
    public RuleSetBuilder3 setScope(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bits |= 32768;
        this.scope = paramString;
        onChanged();
        return this;
    }

    /**
     * Mask -32769 clears bit 0x8000, and the default scope is restored.
     */
    public RuleSetBuilder3 clearScope() {
        this.bits &= -32769;
        this.scope = EumConfiguration.getDefaultInstance().getScope();
        onChanged();
        return this;
    }

    /**
     * Stores scope bytes as given.
     */
    public RuleSetBuilder3 setScopeBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bits |= 32768;
        this.scope = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Presence of ordered is bit 0x10000, which becomes message bit 8192.
     */
    public boolean hasOrdered() {
        return (this.bits & 0x10000) == 65536;
    }

    public boolean isOrdered()
    {
        return this.ordered;
    }

    /**
     * Sets bit 0x10000 and the value, so false counts as present.
     */
    public RuleSetBuilder3 setOrdered(boolean paramBoolean)
    {
        this.bits |= 65536;
        this.ordered = paramBoolean;
        onChanged();
        return this;
    }

    /**
     * Removes bit 0x10000 and resets ordered to false.
     */
    public RuleSetBuilder3 clearOrdered() {
        this.bits &= -65537;
        this.ordered = false;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard for includes, using ownership bit 0x20000.
     */
    private void ensureIncludesIsMutable() {
        if ((this.bits & 0x20000) != 131072) {
            this.includes = new ArrayList(this.includes);
            this.bits |= 131072;
        }
    }

    /**
     * Read-only view of includes from the list or the nested builder.
     */
    public List<Config4> getIncludesList()
    {
        if (this.includesBuilder == null) {
            return Collections.unmodifiableList(this.includes);
        }
        return this.includesBuilder.getMessageList();
    }

    /**
     * Number of includes from whichever side is active.
     */
    public int getIncludesCount() {
        if (this.includesBuilder == null) {
            return this.includes.size();
        }
        return this.includesBuilder.getCount();
    }

    /**
     * Includes element at an index from the active side.
     */
    public Config4 getIncludes(int paramInt) {
        if (this.includesBuilder == null) {
            return (Config4)this.includes.get(paramInt);
        }
        return (Config4)this.includesBuilder.getMessage(paramInt);
    }

    /**
     * Replaces an includes element. In list mode it rejects null and copies an unowned list first.
     */
    public RuleSetBuilder3 setIncludes(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureIncludesIsMutable();
            this.includes.set(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.setMessage(paramInt, paramConfig);
        } else {
            this.includesBuilder.setMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Replaces an includes element with a snapshot built from the given builder.
     */
    public RuleSetBuilder3 setIncludesBuilder(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            ensureIncludesIsMutable();
            this.includes.set(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.includesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends to includes. In list mode null is rejected.
     */
    public RuleSetBuilder3 addIncludes(Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureIncludesIsMutable();
            this.includes.add(paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.addMessage(paramConfig);
        } else {
            this.includesBuilder.addMessage(paramConfig);
        }
        return this;
    }

    /**
     * Inserts into includes at an index from 0 to the count.
     */
    public RuleSetBuilder3 addIncludesAt(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureIncludesIsMutable();
            this.includes.add(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.addMessage(paramInt, paramConfig);
        } else {
            this.includesBuilder.addMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Appends a built snapshot to includes.
     */
    public RuleSetBuilder3 addIncludesBuilder(ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            ensureIncludesIsMutable();
            this.includes.add(paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.addMessage(paramConfigBuilder.build());
        } else {
            this.includesBuilder.addMessage(paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Inserts a built snapshot into includes at the index.
     */
    public RuleSetBuilder3 addIncludesBuilderAt(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            ensureIncludesIsMutable();
            this.includes.add(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.includesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends all elements of the iterable to includes.
     */
    public RuleSetBuilder3 addAllIncludes(Iterable<? extends Config4> paramIterable)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            ensureIncludesIsMutable();
            GeneratedMessage.Builder.addAll(paramIterable, this.includes);
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.addAllMessages(paramIterable);
        } else {
            this.includesBuilder.addAllMessages(paramIterable);
        }
        return this;
    }

    /**
     * Resets includes to the shared empty list and clears bit 0x20000 (mask -131073), or empties
     * the nested builder.
     */
    public RuleSetBuilder3 clearIncludes()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            this.includes = Collections.emptyList();
            this.bits &= -131073;
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.clear();
        } else {
            this.includesBuilder.clear();
        }
        return this;
    }

    /**
     * Removes an includes element after copying an unowned list.
     */
    public RuleSetBuilder3 removeIncludes(int paramInt) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.includesBuilder == null)
        {
            ensureIncludesIsMutable();
            this.includes.remove(paramInt);
            onChanged();

            if (branchFlag != 0)
            this.includesBuilder.remove(paramInt);
        } else {
            this.includesBuilder.remove(paramInt);
        }
        return this;
    }

    /**
     * Switches includes to builder mode and returns the child builder at the index.
     */
    public ConfigBuilder5 getIncludesBuilder(int paramInt) {
        return (ConfigBuilder5)getIncludesFieldBuilder().getBuilder(paramInt);
    }

    /**
     * Read view of one includes element that does not force builder mode.
     */
    public ConfigOrBuilder6 getIncludesOrBuilder(int paramInt) {
        if (this.includesBuilder == null) {
            return (ConfigOrBuilder6)this.includes.get(paramInt); }
        return (ConfigOrBuilder6)this.includesBuilder.getMessageOrBuilder(paramInt);
    }

    /**
     * Read-only list view of includes in the current mode.
     */
    public List<? extends ConfigOrBuilder6> getIncludesOrBuilderList()
    {
        if (this.includesBuilder != null) {
            return this.includesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.includes);
    }

    /**
     * Appends a default Config4 to includes and returns its builder.
     */
    public ConfigBuilder5 addIncludesBuilderDefault() {
        return (ConfigBuilder5)getIncludesFieldBuilder().addBuilder(Config4.getDefaultInstance());
    }

    /**
     * Inserts a default Config4 into includes at the index and returns its builder.
     */
    public ConfigBuilder5 addIncludesBuilderAt(int paramInt) {
        return (ConfigBuilder5)getIncludesFieldBuilder().addBuilder(paramInt, Config4.getDefaultInstance());
    }

    /**
     * Builder-mode list of the includes child builders.
     */
    public List<ConfigBuilder5> getIncludesBuilderList() {
        return getIncludesFieldBuilder().getBuilderList();
    }

    /**
     * Moves includes into a RepeatedFieldBuilder once, passing whether bit 0x20000 marks the list
     * as owned, then sets includes to null.
     */
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> getIncludesFieldBuilder()
    {
        if (this.includesBuilder == null)
        {
            this.includesBuilder = new RepeatedFieldBuilder(this.includes, (this.bits & 0x20000) == 131072, getParentForChildren(), isClean());

            this.includes = null;
        }
        return this.includesBuilder;
    }

    /**
     * Copy-on-write guard for overrides, using ownership bit 0x40000, the highest bit this builder
     * uses.
     */
    private void ensureOverridesIsMutable() {
        if ((this.bits & 0x40000) != 262144) {
            this.overrides = new ArrayList(this.overrides);
            this.bits |= 262144;
        }
    }

    /**
     * Read-only view of overrides from the list or the nested builder.
     */
    public List<Config4> getOverridesList()
    {
        if (this.overridesBuilder == null) {
            return Collections.unmodifiableList(this.overrides);
        }
        return this.overridesBuilder.getMessageList();
    }

    /**
     * Number of overrides from whichever side is active.
     */
    public int getOverridesCount() {
        if (this.overridesBuilder == null) {
            return this.overrides.size();
        }
        return this.overridesBuilder.getCount();
    }

    /**
     * Overrides element at an index from the active side.
     */
    public Config4 getOverrides(int paramInt) {
        if (this.overridesBuilder == null) {
            return (Config4)this.overrides.get(paramInt);
        }
        return (Config4)this.overridesBuilder.getMessage(paramInt);
    }

    /**
     * Replaces an overrides element. In list mode it rejects null and copies an unowned list
     * first.
     */
    public RuleSetBuilder3 setOverrides(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureOverridesIsMutable();
            this.overrides.set(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.setMessage(paramInt, paramConfig);
        } else {
            this.overridesBuilder.setMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Replaces an overrides element with a snapshot built from the given builder.
     */
    public RuleSetBuilder3 setOverridesBuilder(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            ensureOverridesIsMutable();
            this.overrides.set(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.overridesBuilder.setMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends to overrides. In list mode null is rejected.
     */
    public RuleSetBuilder3 addOverrides(Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureOverridesIsMutable();
            this.overrides.add(paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.addMessage(paramConfig);
        } else {
            this.overridesBuilder.addMessage(paramConfig);
        }
        return this;
    }

    /**
     * Inserts into overrides at an index from 0 to the count.
     */
    public RuleSetBuilder3 addOverridesAt(int paramInt, Config4 paramConfig)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            if (paramConfig == null) {
                throw new NullPointerException();
            }
            ensureOverridesIsMutable();
            this.overrides.add(paramInt, paramConfig);
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.addMessage(paramInt, paramConfig);
        } else {
            this.overridesBuilder.addMessage(paramInt, paramConfig);
        }
        return this;
    }

    /**
     * Appends a built snapshot to overrides.
     */
    public RuleSetBuilder3 addOverridesBuilder(ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            ensureOverridesIsMutable();
            this.overrides.add(paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.addMessage(paramConfigBuilder.build());
        } else {
            this.overridesBuilder.addMessage(paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Inserts a built snapshot into overrides at the index.
     */
    public RuleSetBuilder3 addOverridesBuilderAt(int paramInt, ConfigBuilder5 paramConfigBuilder)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            ensureOverridesIsMutable();
            this.overrides.add(paramInt, paramConfigBuilder.build());
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        } else {
            this.overridesBuilder.addMessage(paramInt, paramConfigBuilder.build());
        }
        return this;
    }

    /**
     * Appends all elements of the iterable to overrides.
     */
    public RuleSetBuilder3 addAllOverrides(Iterable<? extends Config4> paramIterable)
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            ensureOverridesIsMutable();
            GeneratedMessage.Builder.addAll(paramIterable, this.overrides);
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.addAllMessages(paramIterable);
        } else {
            this.overridesBuilder.addAllMessages(paramIterable);
        }
        return this;
    }

    /**
     * Resets overrides to the shared empty list and clears bit 0x40000 (mask -262145), or empties
     * the nested builder.
     */
    public RuleSetBuilder3 clearOverrides()
    {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            this.overrides = Collections.emptyList();
            this.bits &= -262145;
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.clear();
        } else {
            this.overridesBuilder.clear();
        }
        return this;
    }

    /**
     * Removes an overrides element after copying an unowned list.
     */
    public RuleSetBuilder3 removeOverrides(int paramInt) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.overridesBuilder == null)
        {
            ensureOverridesIsMutable();
            this.overrides.remove(paramInt);
            onChanged();

            if (branchFlag != 0)
            this.overridesBuilder.remove(paramInt);
        } else {
            this.overridesBuilder.remove(paramInt);
        }
        return this;
    }

    /**
     * Switches overrides to builder mode and returns the child builder at the index.
     */
    public ConfigBuilder5 getOverridesBuilder(int paramInt) {
        return (ConfigBuilder5)getOverridesFieldBuilder().getBuilder(paramInt);
    }

    /**
     * Read view of one overrides element that does not force builder mode.
     */
    public ConfigOrBuilder6 getOverridesOrBuilder(int paramInt) {
        if (this.overridesBuilder == null) {
            return (ConfigOrBuilder6)this.overrides.get(paramInt); }
        return (ConfigOrBuilder6)this.overridesBuilder.getMessageOrBuilder(paramInt);
    }

    /**
     * Read-only list view of overrides in the current mode.
     */
    public List<? extends ConfigOrBuilder6> getOverridesOrBuilderList()
    {
        if (this.overridesBuilder != null) {
            return this.overridesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.overrides);
    }

    /**
     * Appends a default Config4 to overrides and returns its builder.
     */
    public ConfigBuilder5 addOverridesBuilderDefault() {
        return (ConfigBuilder5)getOverridesFieldBuilder().addBuilder(Config4.getDefaultInstance());
    }

    /**
     * Inserts a default Config4 into overrides at the index and returns its builder.
     */
    public ConfigBuilder5 addOverridesBuilderAt(int paramInt) {
        return (ConfigBuilder5)getOverridesFieldBuilder().addBuilder(paramInt, Config4.getDefaultInstance());
    }

    /**
     * Builder-mode list of the overrides child builders.
     */
    public List<ConfigBuilder5> getOverridesBuilderList() {
        return getOverridesFieldBuilder().getBuilderList();
    }

    /**
     * Moves overrides into a RepeatedFieldBuilder once, passing whether bit 0x40000 marks the list
     * as owned, then sets overrides to null.
     */
    private RepeatedFieldBuilder<Config4, ConfigBuilder5, ConfigOrBuilder6> getOverridesFieldBuilder()
    {
        if (this.overridesBuilder == null)
        {
            this.overridesBuilder = new RepeatedFieldBuilder(this.overrides, (this.bits & 0x40000) == 262144, getParentForChildren(), isClean());

            this.overrides = null;
        }
        return this.overridesBuilder;
    }

    /**
     * Package-level entry point for a parentless builder, for callers outside this class.
     */
    static RuleSetBuilder3 createInstance()
    {
        return create();
    }

    /**
     * Package-level way to build a child builder with a parent. The marker argument is not used
     * and only selects this overload before delegating to the private parent constructor.
     */
    RuleSetBuilder3(Object paramBuilderParent, AccessMarker paramMarker)
    {
        this(paramBuilderParent);
    }
}
