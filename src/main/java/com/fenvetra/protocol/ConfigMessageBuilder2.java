/*
 * Builds ConfigMessage2 protobuf messages field by field: a nested Condition filter, two booleans
 * (enabled, active), string key and value, an int priority, a repeated list of name-value pairs
 * and a global boolean. The presence of each singular field is tracked in bitField0_, and
 * buildPartial translates those bits into the message's own layout. The merge methods copy only
 * the fields the source marks present. The filter and the pair list each have two storage modes: a
 * plain value or list until a nested field builder is first requested, after which that builder
 * alone holds the data and every accessor branches on whether it exists. Key and value are held as
 * either String or ByteString and converted on read.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable counterpart of ConfigMessage2. Each setter returns this so calls can be chained, and
 * each one calls onChanged so a parent builder holding this one hears of the edit.
 */
public final class ConfigMessageBuilder2 extends GeneratedMessage.Builder<ConfigMessageBuilder2> implements ConfigMessageOrBuilder2
{

    /**
     * Static descriptor lookup; getDescriptorForType reads the same ConfigProto entry.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getConfigMessage2Descriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds descriptor-based field access to the ConfigMessage2 and builder classes through
        // the shared ConfigProto accessor table.
        return ConfigProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(
                ConfigMessage2.class, ConfigMessageBuilder2.class);
    }

    private ConfigMessageBuilder2() {
        // Lets the message class opt in to creating both nested field builders up front instead of
        // on first access.
        maybeForceBuilderInitialization();
    }

    private ConfigMessageBuilder2(
            Object parent) {
        // Used when this builder is nested inside another; the parent object is wrapped via
        // BuilderParents.of before being passed to the superclass constructor.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        // When forced, both getters create their field builders now, which also moves filter_ and
        // pairs_ into them and nulls the plain fields.
        if (ConfigMessage2.forceFieldBuilders()) {
            getFilterFieldBuilder();
            getPairsFieldBuilder();
        }
    }
    private static ConfigMessageBuilder2 create() {
        return new ConfigMessageBuilder2();
    }

    /**
     * Resets every field to its default and clears every presence bit. A nested builder that
     * already exists is cleared rather than discarded, so the field stays in builder mode.
     */
    public ConfigMessageBuilder2 clear() {
        super.clear();
        if (filterBuilder_ == null) {
            filter_ = Condition.getDefaultInstance();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                filterBuilder_.clear();
            }
        } else {
            filterBuilder_.clear();
        }
        // The filter presence bit is dropped after either branch. The pairs branch clears bit 0x40
        // only in list mode, because in builder mode that bit is not read.
        bitField0_ = (bitField0_ & ~0x00000001);
        enabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        active_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        priority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (pairsBuilder_ == null) {
            // Back to the shared immutable empty list; with the mutability bit cleared, the next
            // add copies it into an ArrayList first.
            pairs_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000040);
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.clear();
            }
        } else {
            pairsBuilder_.clear();
        }
        global_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    @Override
    public ConfigMessageBuilder2 clone() {
        // Copies by snapshotting the current state with buildPartial and merging it into a fresh
        // builder, so the clone shares no builder objects with this one. In list mode buildPartial
        // also freezes the pair list, and both builders then copy it before their next edit.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return ConfigProto.getConfigMessage2Descriptor();
    }

    public ConfigMessage2 getDefaultInstanceForType() {
        return ConfigMessage2.getDefaultInstance();
    }

    /**
     * Throws the library's uninitialized-message exception when the result reports itself
     * uninitialized; otherwise returns the object that buildPartial produced.
     */
    public ConfigMessage2 build() {
        ConfigMessage2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Assembles the message without an initialization check. Presence bits are copied one by one
     * into to_bitField0_, while each field's value is assigned unconditionally, so absent fields
     * still carry their defaults.
     */
    public ConfigMessage2 buildPartial() {
        ConfigMessage2 result = new ConfigMessage2(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        if (filterBuilder_ == null) {
            ConfigMessage2.assignFilter(result, filter_);
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                ConfigMessage2.assignFilter(result, filterBuilder_.build());
            }
        } else {
            ConfigMessage2.assignFilter(result, filterBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        ConfigMessage2.assignEnabled(result, enabled_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        ConfigMessage2.assignActive(result, active_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        ConfigMessage2.assignKey(result, key_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        ConfigMessage2.assignValue(result, value_);
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        ConfigMessage2.assignPriority(result, priority_);
        // In list mode the list is wrapped as unmodifiable and the mutability bit is cleared
        // before the list is shared with the message. A later edit on this builder then copies the
        // list instead of changing the built message.
        if (pairsBuilder_ == null) {
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                pairs_ = java.util.Collections.unmodifiableList(pairs_);
                bitField0_ = (bitField0_ & ~0x00000040);
            }
            ConfigMessage2.assignPairs(result, pairs_);
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                ConfigMessage2.assignPairs(result, pairsBuilder_.build());
            }
        } else {
            ConfigMessage2.assignPairs(result, pairsBuilder_.build());
        }
        // the built message keeps the global flag's presence at bit 0x40
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
        }
        ConfigMessage2.assignGlobal(result, global_);
        // The bit field is assigned last, after every value. Example: with enabled and global set,
        // bitField0_ is 0x82, and the message receives 0x02 | 0x40 = 0x42.
        ConfigMessage2.assignBitField(result, to_bitField0_);
        // Tells the superclass that a message was built from this builder.
        onBuilt();
        return result;
    }

    @Override
    public ConfigMessageBuilder2 mergeFrom(Message other) {
        // Fast path for the same message type; any other Message goes through the superclass's
        // descriptor-based merge.
        if (other instanceof ConfigMessage2) {
            return mergeFrom((ConfigMessage2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConfigMessageBuilder2 mergeFrom(ConfigMessage2 message2) {
        // Identity check against the default instance, which has no present fields, so merging it
        // would change nothing.
        if (message2 == ConfigMessage2.getDefaultInstance()) return this;
        // Only fields the source marks present are merged. Present scalars and strings overwrite
        // this builder's values, the filter is merged field by field, and pairs are appended.
        if (message2.hasFilter()) {
            mergeFilter(message2.getFilter());
        }
        if (message2.hasEnabled()) {
            setEnabled(message2.getEnabled());
        }
        if (message2.hasActive()) {
            setActive(message2.getActive());
        }
        if (message2.hasKey()) {
            // Key and value are copied in their raw stored form, String or ByteString, so no UTF-8
            // conversion happens during the merge.
            bitField0_ |= 0x00000008;
            key_ = ConfigMessage2.rawKey(message2);
            onChanged();
        }
        if (message2.hasValue()) {
            bitField0_ |= 0x00000010;
            value_ = ConfigMessage2.rawValue(message2);
            onChanged();
        }
        if (message2.hasPriority()) {
            setPriority(message2.getPriority());
        }
        mergePairs: {
            // List mode. An empty source list leaves pairs untouched. When the local list is also
            // empty, the source's list is adopted as is and the mutability bit is cleared, so the
            // list is copied only if this builder later edits it. Otherwise the local list is made
            // mutable and the source is appended. Example: local [a] and source [b, c] give [a, b,
            // c].
            if (pairsBuilder_ == null) {
                if (ConfigMessage2.rawPairs(message2).isEmpty()) {
                    break mergePairs;
                }
                if (pairs_.isEmpty()) {
                    pairs_ = ConfigMessage2.rawPairs(message2);
                    bitField0_ = (bitField0_ & ~0x00000040);
                    if (DynamicRulesManager_Factory.flowGuard != 0) {
                        ensurePairsIsMutable();
                        pairs_.addAll(ConfigMessage2.rawPairs(message2));
                    }
                } else {
                    ensurePairsIsMutable();
                    pairs_.addAll(ConfigMessage2.rawPairs(message2));
                }
                onChanged();
                if (DynamicRulesManager_Factory.flowGuard == 0) {
                    break mergePairs;
                }
            }
            // Builder mode. An empty field builder is disposed and replaced by the adopted source
            // list, and a new builder is made only if ConfigMessage2.useFieldBuilders() says so. A
            // non-empty field builder has the source pairs appended as messages.
            if (!ConfigMessage2.rawPairs(message2).isEmpty()) {
                if (pairsBuilder_.isEmpty()) {
                    pairsBuilder_.dispose();
                    pairsBuilder_ = null;
                    pairs_ = ConfigMessage2.rawPairs(message2);
                    bitField0_ = (bitField0_ & ~0x00000040);
                    pairsBuilder_ =
                            ConfigMessage2.useFieldBuilders() ?
                                    getPairsFieldBuilder() : null;
                    if (DynamicRulesManager_Factory.flowGuard != 0) {
                        pairsBuilder_.addAllMessages(ConfigMessage2.rawPairs(message2));
                    }
                } else {
                    pairsBuilder_.addAllMessages(ConfigMessage2.rawPairs(message2));
                }
            }
        }
        if (message2.hasGlobal()) {
            setGlobal(message2.getGlobal());
        }
        // Unknown fields from the source are merged after all known fields.
        this.mergeUnknownFields(message2.getUnknownFields());
        return this;
    }

    /**
     * The builder reports itself initialized unconditionally.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses one ConfigMessage2 from the stream and merges it in. On a parse error, the finally
     * block still merges the partial message recovered from the exception before the exception
     * propagates, so fields read before the error are kept.
     */
    public ConfigMessageBuilder2 mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ConfigMessage2 parsedMessage = null;
        try {
            parsedMessage = (ConfigMessage2) ConfigMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (ConfigMessage2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    // presence bits of the fields below
    private int bitField0_;

    /**
     * Holds the filter only while filterBuilder_ is null. Once the field builder exists, this
     * field is null and the builder owns the value.
     */
    private Condition filter_ = Condition.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
            Condition, ConditionBuilder, ConditionOrBuilder> filterBuilder_;
    public boolean hasFilter() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Reads from whichever storage mode is active.
     */
    public Condition getFilter() {
        if (filterBuilder_ == null) {
            return filter_;
        } else {
            return filterBuilder_.getMessage();
        }
    }
    /**
     * In plain mode a null value throws NullPointerException before anything changes. The presence
     * bit is set after either branch.
     */
    public ConfigMessageBuilder2 setFilter(Condition value) {
        if (filterBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            filter_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                filterBuilder_.setMessage(value);
            }
        } else {
            filterBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * Builds the given builder immediately, so later edits to builderForValue do not reach this
     * field.
     */
    public ConfigMessageBuilder2 setFilter(
            ConditionBuilder builderForValue) {
        if (filterBuilder_ == null) {
            filter_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                filterBuilder_.setMessage(builderForValue.build());
            }
        } else {
            filterBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * If a filter is present and is not the default instance, the two are combined field by field
     * through a Condition builder, and the fields set in value win. Otherwise value simply
     * replaces the filter. The presence bit is set either way.
     */
    public ConfigMessageBuilder2 mergeFilter(Condition value) {
        if (filterBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    filter_ != Condition.getDefaultInstance()) {
                filter_ =
                        Condition.newBuilder(filter_).mergeFrom(value).buildPartial();
                if (DynamicRulesManager_Factory.flowGuard != 0) {
                    filter_ = value;
                }
            } else {
                filter_ = value;
            }
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                filterBuilder_.mergeFrom(value);
            }
        } else {
            filterBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * Restores the default filter and drops the presence bit; in builder mode the existing builder
     * is kept and cleared.
     */
    public ConfigMessageBuilder2 clearFilter() {
        if (filterBuilder_ == null) {
            filter_ = Condition.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                filterBuilder_.clear();
            }
        } else {
            filterBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    /**
     * Switches the filter into builder mode and marks it present at once, because the caller may
     * edit the returned builder without any further call on this one.
     */
    public ConditionBuilder getFilterBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getFilterFieldBuilder().getBuilder();
    }
    /**
     * Read-only view that does not force builder mode.
     */
    public ConditionOrBuilder getFilterOrBuilder() {
        if (filterBuilder_ != null) {
            return filterBuilder_.getMessageOrBuilder();
        } else {
            return filter_;
        }
    }
    /**
     * Lazily moves filter_ into a SingleFieldBuilder tied to this builder's parent hook, passing
     * isClean() as its initial state. filter_ is then nulled so the value has a single source of
     * truth.
     */
    private com.google.protobuf.SingleFieldBuilder<
            Condition, ConditionBuilder, ConditionOrBuilder>
    getFilterFieldBuilder() {
        if (filterBuilder_ == null) {
            filterBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                    Condition, ConditionBuilder, ConditionOrBuilder>(
                    filter_,
                    getParentForChildren(),
                    isClean());
            filter_ = null;
        }
        return filterBuilder_;
    }

    private boolean enabled_ ;
    public boolean hasEnabled() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getEnabled() {
        return enabled_;
    }
    public ConfigMessageBuilder2 setEnabled(boolean value) {
        bitField0_ |= 0x00000002;
        enabled_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearEnabled() {
        bitField0_ = (bitField0_ & ~0x00000002);
        enabled_ = false;
        onChanged();
        return this;
    }

    private boolean active_ ;
    public boolean hasActive() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getActive() {
        return active_;
    }
    public ConfigMessageBuilder2 setActive(boolean value) {
        bitField0_ |= 0x00000004;
        active_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearActive() {
        bitField0_ = (bitField0_ & ~0x00000004);
        active_ = false;
        onChanged();
        return this;
    }

    /**
     * Holds either a String or a ByteString. getKey and getKeyBytes each convert the value to
     * their own form and cache it here, so alternating calls convert it again each time.
     */
    private Object key_ = "";
    public boolean hasKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            java.lang.String s = ((ByteString) ref).toStringUtf8();
            key_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    public ByteString
    getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    public ConfigMessageBuilder2 setKey(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        key_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's key rather than to a literal, keeping the two in step.
        key_ = ConfigMessage2.getDefaultInstance().getKey();
        onChanged();
        return this;
    }
    /**
     * Stores the bytes without decoding them; they are decoded as UTF-8 only when getKey is
     * called.
     */
    public ConfigMessageBuilder2 setKeyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        key_ = value;
        onChanged();
        return this;
    }

    /**
     * Same String-or-ByteString caching as key_, through getValue and getValueBytes.
     */
    private Object value_ = "";
    public boolean hasValue() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            value_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    public ByteString
    getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            value_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    public ConfigMessageBuilder2 setValue(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        value_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearValue() {
        bitField0_ = (bitField0_ & ~0x00000010);
        value_ = ConfigMessage2.getDefaultInstance().getValue();
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 setValueBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        value_ = value;
        onChanged();
        return this;
    }

    private int priority_ ;
    public boolean hasPriority() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getPriority() {
        return priority_;
    }
    public ConfigMessageBuilder2 setPriority(int value) {
        bitField0_ |= 0x00000020;
        priority_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearPriority() {
        bitField0_ = (bitField0_ & ~0x00000020);
        priority_ = 0;
        onChanged();
        return this;
    }

    /**
     * Plain storage for pairs while pairsBuilder_ is null. Bit 0x40 of bitField0_ says whether
     * this builder owns a mutable copy; the list starts as the shared empty list, which this
     * builder does not own.
     */
    private List<Common$NameValuePair> pairs_ =
            java.util.Collections.emptyList();
    /**
     * Copy-on-write guard that every list-mode mutator calls first. The first edit after a clear,
     * merge or build copies the list into a new ArrayList and sets the bit, and later edits reuse
     * that copy. Example: after buildPartial shares [a], addPairs(b) makes a new list [a, b] and
     * leaves the message's list as [a].
     */
    private void ensurePairsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
            pairs_ = new ArrayList<Common$NameValuePair>(pairs_);
            bitField0_ |= 0x00000040;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder_;

    /**
     * In list mode the view is unmodifiable, so callers cannot bypass ensurePairsIsMutable.
     */
    public List<Common$NameValuePair> getPairsList() {
        if (pairsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(pairs_);
        } else {
            return pairsBuilder_.getMessageList();
        }
    }
    public int getPairsCount() {
        if (pairsBuilder_ == null) {
            return pairs_.size();
        } else {
            return pairsBuilder_.getCount();
        }
    }
    /**
     * In list mode an index outside 0 to count−1 throws IndexOutOfBoundsException from the list.
     */
    public Common$NameValuePair getPairs(int index) {
        if (pairsBuilder_ == null) {
            return pairs_.get(index);
        } else {
            return pairsBuilder_.getMessage(index);
        }
    }
    /**
     * Replaces the element at index. In list mode null is rejected first, and then the list is
     * made mutable.
     */
    public ConfigMessageBuilder2 setPairs(
            int index, Common$NameValuePair value) {
        if (pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            pairs_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.setMessage(index, value);
            }
        } else {
            pairsBuilder_.setMessage(index, value);
        }
        return this;
    }
    /**
     * builderForValue is built at once, so the stored pair is a snapshot.
     */
    public ConfigMessageBuilder2 setPairs(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (pairsBuilder_ == null) {
            ensurePairsIsMutable();
            pairs_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.setMessage(index, builderForValue.build());
            }
        } else {
            pairsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
    }
    /**
     * Appends at the end; in list mode null is rejected before the copy-on-write step.
     */
    public ConfigMessageBuilder2 addPairs(Common$NameValuePair value) {
        if (pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            pairs_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.addMessage(value);
            }
        } else {
            pairsBuilder_.addMessage(value);
        }
        return this;
    }
    /**
     * Inserts at index and shifts later pairs right; index may equal the count, which appends.
     * Example: [a, c] with add(1, b) gives [a, b, c].
     */
    public ConfigMessageBuilder2 addPairs(
            int index, Common$NameValuePair value) {
        if (pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            pairs_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.addMessage(index, value);
            }
        } else {
            pairsBuilder_.addMessage(index, value);
        }
        return this;
    }
    public ConfigMessageBuilder2 addPairs(
            Common$NameValuePair$Builder builderForValue) {
        if (pairsBuilder_ == null) {
            ensurePairsIsMutable();
            pairs_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.addMessage(builderForValue.build());
            }
        } else {
            pairsBuilder_.addMessage(builderForValue.build());
        }
        return this;
    }
    public ConfigMessageBuilder2 addPairs(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (pairsBuilder_ == null) {
            ensurePairsIsMutable();
            pairs_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.addMessage(index, builderForValue.build());
            }
        } else {
            pairsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
    }
    /**
     * In list mode, makes the list mutable and then hands the appending to
     * GeneratedMessage.Builder.addAll.
     */
    public ConfigMessageBuilder2 addAllPairs(
            Iterable<? extends Common$NameValuePair> values) {
        if (pairsBuilder_ == null) {
            ensurePairsIsMutable();
            GeneratedMessage.Builder.addAll(
                    values, pairs_);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.addAllMessages(values);
            }
        } else {
            pairsBuilder_.addAllMessages(values);
        }
        return this;
    }
    /**
     * List mode goes back to the shared empty list and gives up ownership; builder mode empties
     * the existing builder.
     */
    public ConfigMessageBuilder2 clearPairs() {
        if (pairsBuilder_ == null) {
            pairs_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.clear();
            }
        } else {
            pairsBuilder_.clear();
        }
        return this;
    }
    /**
     * Removes the pair at index and shifts later pairs left. Example: [a, b, c] with remove(1)
     * gives [a, c].
     */
    public ConfigMessageBuilder2 removePairs(int index) {
        if (pairsBuilder_ == null) {
            ensurePairsIsMutable();
            pairs_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                pairsBuilder_.remove(index);
            }
        } else {
            pairsBuilder_.remove(index);
        }
        return this;
    }
    /**
     * Forces builder mode; the returned builder edits the pair at index in place.
     */
    public Common$NameValuePair$Builder getPairsBuilder(
            int index) {
        return getPairsFieldBuilder().getBuilder(index);
    }
    public Common$NameValuePairOrBuilder getPairsOrBuilder(
            int index) {
        if (pairsBuilder_ == null) {
            return pairs_.get(index);
        } else {
            return pairsBuilder_.getMessageOrBuilder(index);
        }
    }
    public List<? extends Common$NameValuePairOrBuilder>
    getPairsOrBuilderList() {
        if (pairsBuilder_ != null) {
            return pairsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(pairs_);
        }
    }
    /**
     * Appends a default pair and returns its builder, forcing builder mode.
     */
    public Common$NameValuePair$Builder addPairsBuilder() {
        return getPairsFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }
    public Common$NameValuePair$Builder addPairsBuilder(
            int index) {
        return getPairsFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }
    public List<Common$NameValuePair$Builder>
    getPairsBuilderList() {
        return getPairsFieldBuilder().getBuilderList();
    }
    /**
     * Lazily moves pairs_ into a RepeatedFieldBuilder, passing the mutability bit so the builder
     * knows whether the list is its own to change. pairs_ is then nulled, and bit 0x40 is no
     * longer read.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getPairsFieldBuilder() {
        if (pairsBuilder_ == null) {
            pairsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    pairs_,
                    ((bitField0_ & 0x00000040) == 0x00000040),
                    getParentForChildren(),
                    isClean());
            pairs_ = null;
        }
        return pairsBuilder_;
    }

    private boolean global_ ;
    public boolean hasGlobal() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getGlobal() {
        return global_;
    }
    public ConfigMessageBuilder2 setGlobal(boolean value) {
        bitField0_ |= 0x00000080;
        global_ = value;
        onChanged();
        return this;
    }
    public ConfigMessageBuilder2 clearGlobal() {
        bitField0_ = (bitField0_ & ~0x00000080);
        global_ = false;
        onChanged();
        return this;
    }

    /**
     * Package-level entry point to the private factory, for code that needs a fresh top-level
     * builder.
     */
    static ConfigMessageBuilder2 createInstance() {
        return create();
    }

    /**
     * Package-level constructor for nesting under a parent. The marker argument is never read and
     * only selects this overload.
     */
    ConfigMessageBuilder2(Object parent, BuilderAccessMarker marker) {
        this(parent);
    }

}
