/*
 * Builds and edits a protocol buffer message with an optional long timestamp, a repeated field of
 * TransactionMatchPointConfig$MatchPointConfig entries and a repeated field of ExcludedBT entries.
 * Each repeated field is held in one of two forms. The first is a plain list shared copy-on-write,
 * with a bit in bitField0_ recording whether this builder owns a private ArrayList. The second is
 * a RepeatedFieldBuilder that takes over the list once nested builders are requested, after which
 * the plain list field is null. Every accessor checks which form is live first, buildPartial
 * freezes the plain lists into a new message, and the mergeFrom overloads fold another message or
 * a parsed stream into this builder.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Implements the read-side OrBuilder interface, so callers can read has/get/count values from this
 * builder the same way they read them from a built message.
 */
public final class AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder extends
        GeneratedMessage.Builder<AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder> implements
        AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder {
    /**
     * Static form of getDescriptorForType; both read the same descriptor from the outer class's
     * static accessor, so reflective code sees one schema whichever method it uses.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest._access$10600();
    }

    /**
     * Binds the reflective field accessors to this message class and its builder pair. The outer
     * table is completed on first use, so the generic mergeFrom(Message) fallback and other
     * reflective access work without setup by the caller.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$10700()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$TransactionMatchPointConfigurations.class,
                        AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder.class);
    }

    /**
     * Top-level builder with no parent; reached through create().
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder() {
        // Runs before any field is touched, so if field builders are created eagerly they wrap the
        // initial empty immutable lists.
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent builder: the parent is adapted for the base class, so
     * onChanged calls here are passed upward to it.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // Only when the static accessor reports true are both RepeatedFieldBuilders created at
        // construction. Otherwise they are made lazily by the first *Builder or *FieldBuilder
        // call, and the plain lists stay in use until then.
        if (AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12100()) {
            getConfigurationsFieldBuilder();
            getExcludedTransactionsFieldBuilder();
        }
    }

    /**
     * The only way outside code gets a parentless builder, through clone() and the static accessor
     * near the end of the class.
     */
    private static AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder create() {
        return new AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder();
    }

    /**
     * Resets every field to its default and returns this builder for chaining. The list form gets
     * a fresh shared empty list rather than list.clear(), because the current list may be an
     * unmodifiable one already handed to a built message; clearing its ownership bit means the
     * next write copies into a new ArrayList.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder clear() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        super.clear();
        // Value and presence bit are reset together, so a later buildPartial reports the timestamp
        // as absent and carries 0L.
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (configurationsBuilder_ == null) {
            configurations_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            if (controlFlag) {
                configurationsBuilder_.clear();
            }
        } else {
            // Once the field builder exists, configurations_ is null, so only the builder can be
            // cleared.
            configurationsBuilder_.clear();
        }
        if (excludedTransactionsBuilder_ == null) {
            excludedTransactions_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            if (controlFlag) {
                excludedTransactionsBuilder_.clear();
            }
        } else {
            excludedTransactionsBuilder_.clear();
        }
        return this;
    }

    /**
     * Snapshots the current state with buildPartial and merges it into a fresh parentless builder.
     * Because buildPartial freezes the plain lists, the copy and this builder may share the same
     * unmodifiable list, and whichever writes first makes its own copy.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentConfigRequest._access$10600();
    }

    /**
     * The default instance is the identity check used by mergeFrom to skip merging an empty
     * message.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations getDefaultInstanceForType() {
        return AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance();
    }

    /**
     * Same as buildPartial, except that a message whose nested configurations are not all
     * initialized is rejected with an exception instead of being returned.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations build() {
        AppAgentConfigRequest$TransactionMatchPointConfigurations result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Produces a message from the current state without checking initialization. It may be called
     * repeatedly, because each call leaves this builder able to keep editing without changing
     * messages it already returned.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations buildPartial() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        AppAgentConfigRequest$TransactionMatchPointConfigurations result = new AppAgentConfigRequest$TransactionMatchPointConfigurations(
                this, null);
        // Only the timestamp presence bit is copied to the message; the two list bits are
        // builder-only ownership flags. Example: bitField0_ = 0x7 gives to_bitField0_ = 0x1.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The timestamp value is always copied. When absent it holds 0L from the field default,
        // clear() or clearTimestamp(), and the result's presence bit decides whether it counts as
        // set.
        AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12302(result, timestamp_);
        if (configurationsBuilder_ == null) {
            // An owned mutable list is wrapped unmodifiable and its ownership bit is cleared, so
            // the message and this builder share one read-only list. The next add, set or remove
            // here then copies it through ensureConfigurationsIsMutable, leaving the built message
            // unchanged. Continuing the example above, bitField0_ ends as 0x1 after both lists are
            // frozen.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                configurations_ = java.util.Collections.unmodifiableList(configurations_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            // When the bit was already clear, the list is either the shared empty list or a list
            // adopted from another message, and both are passed on as they are.
            AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12402(result, configurations_);
            if (controlFlag) {
                AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12402(result,
                        configurationsBuilder_.build());
            }
        } else {
            // In field-builder form the RepeatedFieldBuilder produces the list of built nested
            // messages itself.
            AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12402(result,
                    configurationsBuilder_.build());
        }
        if (excludedTransactionsBuilder_ == null) {
            // Same freeze-and-share step as for configurations, using ownership bit 0x4.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                excludedTransactions_ = java.util.Collections.unmodifiableList(excludedTransactions_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12502(result, excludedTransactions_);
            if (controlFlag) {
                AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12502(result,
                        excludedTransactionsBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12502(result,
                    excludedTransactionsBuilder_.build());
        }
        // Called after both lists are assigned, so the message's presence bits are set last.
        AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12602(result, to_bitField0_);
        // Lets the base builder record that a message has been built from its current state.
        onBuilt();
        return result;
    }

    /**
     * Messages of this exact type take the typed merge below; any other Message goes to the base
     * builder's generic reflective merge through the field accessor table.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder mergeFrom(Message other) {
        if (other instanceof AppAgentConfigRequest$TransactionMatchPointConfigurations) {
            return mergeFrom((AppAgentConfigRequest$TransactionMatchPointConfigurations) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Merges field by field: a set timestamp overwrites this one, list entries from other are
     * appended after existing ones and never deduplicated, and unknown fields are merged last.
     * Merging the default instance returns at once with no change and no onChanged call.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder mergeFrom(
            AppAgentConfigRequest$TransactionMatchPointConfigurations other) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (other == AppAgentConfigRequest$TransactionMatchPointConfigurations.getDefaultInstance())
            return this;
        // Only an explicitly set timestamp is merged, so an absent timestamp in other keeps this
        // builder's value, even when that value is 0L.
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        // With the control flag set, the list path falls through into the field-builder path
        mergeConfigurations: {
            if (configurationsBuilder_ == null) {
                // An empty incoming list leaves this builder untouched and skips onChanged.
                if (AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other).isEmpty()) {
                    break mergeConfigurations;
                }
                // When this builder has nothing yet, other's list is adopted by reference instead
                // of copied, and the ownership bit is cleared. The adopted list then belongs to
                // other, and the first later write here copies it. Example: an empty builder
                // merging a message with 3 entries holds that same 3-entry list and allocates
                // nothing.
                if (configurations_.isEmpty()) {
                    configurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (controlFlag) {
                        ensureConfigurationsIsMutable();
                        configurations_.addAll(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other));
                    }
                } else {
                    // Existing entries must be kept, so the list is made private and other's
                    // entries are appended after them: 2 existing plus 3 incoming gives 5 in that
                    // order.
                    ensureConfigurationsIsMutable();
                    configurations_.addAll(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeConfigurations;
                }
            }
            if (!AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other).isEmpty()) {
                // An empty field builder is discarded and other's list is adopted, as in the list
                // path, so merging into a blank builder does not wrap each incoming message.
                if (configurationsBuilder_.isEmpty()) {
                    configurationsBuilder_.dispose();
                    configurationsBuilder_ = null;
                    configurations_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // The field builder is recreated only when the outer static accessor reports
                    // true; otherwise the builder returns to the plain list form holding the
                    // adopted list.
                    configurationsBuilder_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12700() ? getConfigurationsFieldBuilder()
                            : null;
                    if (controlFlag) {
                        configurationsBuilder_.addAllMessages(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other));
                    }
                } else {
                    // A non-empty field builder keeps its nested builders and appends other's
                    // messages after them.
                    configurationsBuilder_.addAllMessages(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12400(other));
                }
            }
        }
        mergeExcludedTransactions: {
            if (excludedTransactionsBuilder_ == null) {
                // Same merge rules as for configurations, applied to the excluded-transaction list
                // with ownership bit 0x4.
                if (AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other).isEmpty()) {
                    break mergeExcludedTransactions;
                }
                // Adopts other's list by reference when this one is empty; the cleared bit forces
                // a copy before any later write.
                if (excludedTransactions_.isEmpty()) {
                    excludedTransactions_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other);
                    bitField0_ = (bitField0_ & ~0x00000004);
                    if (controlFlag) {
                        ensureExcludedTransactionsIsMutable();
                        excludedTransactions_.addAll(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other));
                    }
                } else {
                    ensureExcludedTransactionsIsMutable();
                    excludedTransactions_.addAll(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeExcludedTransactions;
                }
            }
            if (!AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other).isEmpty()) {
                // Discards an empty field builder in favour of other's list; it is rebuilt only if
                // the static accessor reports true.
                if (excludedTransactionsBuilder_.isEmpty()) {
                    excludedTransactionsBuilder_.dispose();
                    excludedTransactionsBuilder_ = null;
                    excludedTransactions_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other);
                    bitField0_ = (bitField0_ & ~0x00000004);
                    excludedTransactionsBuilder_ = AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12800() ? getExcludedTransactionsFieldBuilder()
                            : null;
                    if (controlFlag) {
                        excludedTransactionsBuilder_.addAllMessages(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other));
                    }
                } else {
                    excludedTransactionsBuilder_.addAllMessages(AppAgentConfigRequest$TransactionMatchPointConfigurations._access$12500(other));
                }
            }
        }
        // Unknown fields from other are kept, so data for field numbers this class does not know
        // survives a merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Only configuration entries are checked here; the excluded-transaction entries and the
     * timestamp do not affect the result, and an empty configurations list counts as initialized.
     */
    public final boolean isInitialized() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Reads through getConfigurationsCount and getConfigurations, so the check works in both
        // the plain list form and the field-builder form.
        for (int i = 0; i < getConfigurationsCount(); i++) {
            if (!getConfigurations(i).isInitialized()) {

                return false;
            }
            if (controlFlag) {
                break;
            }
        }
        return true;
    }

    /**
     * Parses one message from the stream and merges it in. A partial message is accepted here,
     * because parsePartialFrom does not check initialization.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder mergeFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
        AppAgentConfigRequest$TransactionMatchPointConfigurations parsedMessage = null;
        try {
            parsedMessage = AppAgentConfigRequest$TransactionMatchPointConfigurations.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // On a parse failure, whatever was decoded before the error is kept so the finally
            // block can still merge it.
            parsedMessage = (AppAgentConfigRequest$TransactionMatchPointConfigurations) e
                    .getUnfinishedMessage();
            // The exception is rethrown after the partial merge, so the caller sees the failure
            // and this builder may be left holding a partly merged message.
            throw e;
        } finally {
            // parsedMessage is null only if parsing threw before any message was recovered; in
            // that case nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bit 0x1 marks the timestamp as set. Bits 0x2 and 0x4 mark that configurations_ and
     * excludedTransactions_ are private ArrayLists this builder may change in place; while a list
     * bit is clear, that list must be copied before writing.
     */
    private int bitField0_;

    /**
     * Holds 0L whenever the timestamp is absent, so getTimestamp returns 0L rather than failing
     * when hasTimestamp is false.
     */
    private long timestamp_;

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Any long is accepted, including 0L, and still counts as present because presence comes from
     * the bit and not the value.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder setTimestamp(long value) {
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        // onChanged tells a parent builder, if any, that this nested builder has been modified.
        onChanged();
        return this;
    }

    /**
     * Clears presence and value together, so hasTimestamp becomes false and getTimestamp returns
     * 0L.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list with ownership bit 0x2 clear. It becomes null for
     * good once getConfigurationsFieldBuilder creates the field builder.
     */
    private java.util.List<TransactionMatchPointConfig$MatchPointConfig> configurations_ = java.util.Collections
            .emptyList();

    /**
     * Copy-on-write guard called before every in-place write to the plain list. Example: with a
     * 3-entry list adopted from another message and bit 0x2 clear, the first call copies it into a
     * new 3-entry ArrayList and sets the bit, and later calls do nothing until buildPartial,
     * clear() or a merge clears the bit again.
     */
    private void ensureConfigurationsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            configurations_ = new java.util.ArrayList<TransactionMatchPointConfig$MatchPointConfig>(
                    configurations_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * Null until nested builders are requested or created eagerly. Once set, every configurations
     * accessor delegates to it.
     */
    private com.google.protobuf.RepeatedFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> configurationsBuilder_;

    public java.util.List<TransactionMatchPointConfig$MatchPointConfig> getConfigurationsList() {
        if (configurationsBuilder_ == null) {
            // Wrapped so callers cannot change the builder's list directly and skip the ownership
            // bit and onChanged.
            return java.util.Collections.unmodifiableList(configurations_);
        } else {
            return configurationsBuilder_.getMessageList();
        }
    }

    public int getConfigurationsCount() {
        if (configurationsBuilder_ == null) {
            return configurations_.size();
        } else {
            return configurationsBuilder_.getCount();
        }
    }

    public TransactionMatchPointConfig$MatchPointConfig getConfigurations(int index) {
        if (configurationsBuilder_ == null) {
            // Out-of-range indexes throw IndexOutOfBoundsException from the underlying list.
            return configurations_.get(index);
        } else {
            return configurationsBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the entry at index, which must be in 0..count-1. In the list form a null value is
     * rejected with NullPointerException before the list is copied or changed.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder setConfigurations(int index, TransactionMatchPointConfig$MatchPointConfig value) {
        if (configurationsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The list may be frozen or shared at this point, so it is made private before set is
            // called.
            ensureConfigurationsIsMutable();
            configurations_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.setMessage(index, value);
            }
        } else {
            configurationsBuilder_.setMessage(index, value);
        }
        return this;
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder setConfigurations(int index,
            TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue) {
        if (configurationsBuilder_ == null) {
            ensureConfigurationsIsMutable();
            // The nested builder is built at call time, so later edits to builderForValue are not
            // seen in this list.
            configurations_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.setMessage(index, builderForValue.build());
            }
        } else {
            configurationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends one entry at the end; in the list form a null value is rejected before the list is
     * copied.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addConfigurations(TransactionMatchPointConfig$MatchPointConfig value) {
        if (configurationsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigurationsIsMutable();
            configurations_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.addMessage(value);
            }
        } else {
            configurationsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index, which may be 0..count where count appends at the end; entries from index
     * onward shift right by one.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addConfigurations(int index, TransactionMatchPointConfig$MatchPointConfig value) {
        if (configurationsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigurationsIsMutable();
            configurations_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.addMessage(index, value);
            }
        } else {
            configurationsBuilder_.addMessage(index, value);
        }
        return this;
    }

    /**
     * Builds builderForValue once and appends the resulting message.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addConfigurations(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue) {
        if (configurationsBuilder_ == null) {
            ensureConfigurationsIsMutable();
            configurations_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.addMessage(builderForValue.build());
            }
        } else {
            configurationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
    }

    /**
     * Builds builderForValue once and inserts it at index in 0..count.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addConfigurations(int index,
            TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue) {
        if (configurationsBuilder_ == null) {
            ensureConfigurationsIsMutable();
            configurations_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.addMessage(index, builderForValue.build());
            }
        } else {
            configurationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends every element of values in iteration order, through the base builder's addAll helper
     * writing into the now-owned list.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addAllConfigurations(
            java.lang.Iterable<? extends TransactionMatchPointConfig$MatchPointConfig> values) {
        if (configurationsBuilder_ == null) {
            ensureConfigurationsIsMutable();
            super.addAll(values, configurations_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.addAllMessages(values);
            }
        } else {
            configurationsBuilder_.addAllMessages(values);
        }
        return this;
    }

    /**
     * Assigns a new empty list instead of calling clear, because the current list may be
     * unmodifiable after buildPartial and clear would throw on it.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder clearConfigurations() {
        if (configurationsBuilder_ == null) {
            configurations_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.clear();
            }
        } else {
            configurationsBuilder_.clear();
        }
        return this;
    }

    /**
     * Removes the entry at index in 0..count-1 and shifts later entries left; the list is copied
     * first if it is not owned.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder removeConfigurations(int index) {
        if (configurationsBuilder_ == null) {
            ensureConfigurationsIsMutable();
            configurations_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configurationsBuilder_.remove(index);
            }
        } else {
            configurationsBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches this field to the field-builder form for good, then returns the live nested builder
     * at index. Edits to that builder appear in later builds without a call to setConfigurations.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getConfigurationsBuilder(int index) {
        return getConfigurationsFieldBuilder().getBuilder(index);
    }

    /**
     * In the list form the stored message is returned, because a built message is also readable as
     * an OrBuilder.
     */
    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getConfigurationsOrBuilder(int index) {
        if (configurationsBuilder_ == null) {
            return configurations_.get(index);
        } else {
            return configurationsBuilder_.getMessageOrBuilder(index);
        }
    }

    /**
     * The branches are in reverse order to the other accessors but pick the same live form.
     */
    public java.util.List<? extends TransactionMatchPointConfig$MatchPointConfigOrBuilder> getConfigurationsOrBuilderList() {
        if (configurationsBuilder_ != null) {
            return configurationsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(configurations_);
        }
    }

    /**
     * Appends a new entry starting from the default instance and returns its live builder; this
     * also switches the field to the field-builder form.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder addConfigurationsBuilder() {
        return getConfigurationsFieldBuilder().addBuilder(
                TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance());
    }

    /**
     * Inserts a default entry at index in 0..count and returns its live builder.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder addConfigurationsBuilder(int index) {
        return getConfigurationsFieldBuilder().addBuilder(index,
                TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance());
    }

    /**
     * Returns the live nested builders for every entry, creating them as needed.
     */
    public java.util.List<TransactionMatchPointConfig$MatchPointConfig$Builder> getConfigurationsBuilderList() {
        return getConfigurationsFieldBuilder().getBuilderList();
    }

    /**
     * Lazily creates the field builder from the current list. The ownership bit tells it whether
     * the list may be changed in place or must be copied first, the parent for children lets
     * nested edits call back into this builder, and isClean passes on whether this builder is
     * unchanged since its last build.
     */
    private com.google.protobuf.RepeatedFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getConfigurationsFieldBuilder() {
        if (configurationsBuilder_ == null) {
            configurationsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder>(
                    configurations_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(),
                    isClean());
            // The plain list is nulled so only one copy of the entries is live; every accessor
            // relies on exactly one of the two fields being non-null.
            configurations_ = null;
        }
        return configurationsBuilder_;
    }

    /**
     * Same lifecycle as configurations_, using ownership bit 0x4: shared empty list at first,
     * copied when written, and null once the field builder exists.
     */
    private java.util.List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> excludedTransactions_ = java.util.Collections
            .emptyList();

    /**
     * Copy-on-write guard for the excluded list; with bit 0x4 clear it copies the current entries
     * into a new ArrayList and sets the bit, and otherwise does nothing.
     */
    private void ensureExcludedTransactionsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            excludedTransactions_ = new java.util.ArrayList<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT>(
                    excludedTransactions_);
            bitField0_ |= 0x00000004;
        }
    }

    /**
     * Null until nested ExcludedBT builders are needed; once set, all excluded-transaction
     * accessors delegate to it.
     */
    private com.google.protobuf.RepeatedFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder> excludedTransactionsBuilder_;

    public java.util.List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> getExcludedTransactionsList() {
        if (excludedTransactionsBuilder_ == null) {
            // Read-only view, so callers must go through the add, set and remove methods that keep
            // the ownership bit and onChanged in step.
            return java.util.Collections.unmodifiableList(excludedTransactions_);
        } else {
            return excludedTransactionsBuilder_.getMessageList();
        }
    }

    public int getExcludedTransactionsCount() {
        if (excludedTransactionsBuilder_ == null) {
            return excludedTransactions_.size();
        } else {
            return excludedTransactionsBuilder_.getCount();
        }
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getExcludedTransactions(
            int index) {
        if (excludedTransactionsBuilder_ == null) {
            // Index must be in 0..count-1, otherwise the list throws IndexOutOfBoundsException.
            return excludedTransactions_.get(index);
        } else {
            return excludedTransactionsBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the entry at index; in the list form a null value is rejected before any copy is
     * made.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder setExcludedTransactions(int index,
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT value) {
        if (excludedTransactionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Makes the list private first, because it may be shared with a built message or
            // adopted from a merged one.
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.setMessage(index, value);
            }
        } else {
            excludedTransactionsBuilder_.setMessage(index, value);
        }
        return this;
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder setExcludedTransactions(int index,
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder builderForValue) {
        if (excludedTransactionsBuilder_ == null) {
            ensureExcludedTransactionsIsMutable();
            // Builds the nested builder once at call time and stores the resulting message.
            excludedTransactions_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.setMessage(index, builderForValue.build());
            }
        } else {
            excludedTransactionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends one entry at the end after rejecting null in the list form.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addExcludedTransactions(
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT value) {
        if (excludedTransactionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.addMessage(value);
            }
        } else {
            excludedTransactionsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index in 0..count, shifting later entries right.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addExcludedTransactions(int index,
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT value) {
        if (excludedTransactionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.addMessage(index, value);
            }
        } else {
            excludedTransactionsBuilder_.addMessage(index, value);
        }
        return this;
    }

    /**
     * Appends the message built from builderForValue at call time.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addExcludedTransactions(
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder builderForValue) {
        if (excludedTransactionsBuilder_ == null) {
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.addMessage(builderForValue.build());
            }
        } else {
            excludedTransactionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
    }

    /**
     * Inserts the message built from builderForValue at index in 0..count.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addExcludedTransactions(int index,
            AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder builderForValue) {
        if (excludedTransactionsBuilder_ == null) {
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.addMessage(index, builderForValue.build());
            }
        } else {
            excludedTransactionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends all values in iteration order into the owned list through the base builder helper.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder addAllExcludedTransactions(
            java.lang.Iterable<? extends AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> values) {
        if (excludedTransactionsBuilder_ == null) {
            ensureExcludedTransactionsIsMutable();
            super.addAll(values, excludedTransactions_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.addAllMessages(values);
            }
        } else {
            excludedTransactionsBuilder_.addAllMessages(values);
        }
        return this;
    }

    /**
     * Assigns a new empty list rather than clearing the current one, which may be the unmodifiable
     * list shared with a built message.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder clearExcludedTransactions() {
        if (excludedTransactionsBuilder_ == null) {
            excludedTransactions_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.clear();
            }
        } else {
            excludedTransactionsBuilder_.clear();
        }
        return this;
    }

    /**
     * Copies the list if needed, then removes the entry at index and shifts the rest left.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder removeExcludedTransactions(int index) {
        if (excludedTransactionsBuilder_ == null) {
            ensureExcludedTransactionsIsMutable();
            excludedTransactions_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                excludedTransactionsBuilder_.remove(index);
            }
        } else {
            excludedTransactionsBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Moves the excluded list to the field-builder form for good and returns the live nested
     * builder at index.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder getExcludedTransactionsBuilder(
            int index) {
        return getExcludedTransactionsFieldBuilder().getBuilder(index);
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder getExcludedTransactionsOrBuilder(
            int index) {
        // In the list form the stored message is returned as its own OrBuilder view.
        if (excludedTransactionsBuilder_ == null) {
            return excludedTransactions_.get(index);
        } else {
            return excludedTransactionsBuilder_.getMessageOrBuilder(index);
        }
    }

    public java.util.List<? extends AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder> getExcludedTransactionsOrBuilderList() {
        if (excludedTransactionsBuilder_ != null) {
            return excludedTransactionsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(excludedTransactions_);
        }
    }

    /**
     * Appends a default ExcludedBT entry and returns its live builder.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder addExcludedTransactionsBuilder() {
        return getExcludedTransactionsFieldBuilder().addBuilder(
                AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.getDefaultInstance());
    }

    /**
     * Inserts a default ExcludedBT entry at index in 0..count and returns its live builder.
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder addExcludedTransactionsBuilder(
            int index) {
        return getExcludedTransactionsFieldBuilder().addBuilder(index,
                AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.getDefaultInstance());
    }

    /**
     * Returns live builders for all excluded entries, switching to the field-builder form if
     * needed.
     */
    public java.util.List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder> getExcludedTransactionsBuilderList() {
        return getExcludedTransactionsFieldBuilder().getBuilderList();
    }

    /**
     * Creates the excluded-transaction field builder on first use from the current list and its
     * ownership bit, with this builder as parent for change notifications.
     */
    private com.google.protobuf.RepeatedFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder> getExcludedTransactionsFieldBuilder() {
        if (excludedTransactionsBuilder_ == null) {
            excludedTransactionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder>(
                    excludedTransactions_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(),
                    isClean());
            // Nulled so the field builder is the only live store for these entries from now on.
            excludedTransactions_ = null;
        }
        return excludedTransactionsBuilder_;
    }

    // Accessor used by the message class to create builders
    static AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder _access$11900() {
        // Returns a fresh parentless builder with all fields at their defaults.
        return create();
    }

    /**
     * The second parameter is never read; it only gives this constructor a signature distinct from
     * the private one, which it delegates to with the given parent.
     */
    AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder(Object parent,
            AppAgentConfigRequest$1 ignored) {
        this(parent);
    }
}
