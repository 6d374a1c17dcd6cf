/*
 * Accumulates the state of a Discovery configuration message: an enabled flag, a nested naming
 * scheme and a repeated list of entry-point exclude conditions. Each message-typed field is stored
 * either as a plain value or list, or, once a nested builder is requested, inside a
 * SingleFieldBuilder or RepeatedFieldBuilder, and every accessor first checks which of the two
 * holds the data. bitField0_ records which fields were set and whether the exclude list is a
 * private mutable copy. Data arrives through the setters, through mergeFrom from another message
 * or from a CodedInputStream, and leaves through buildPartial, which copies the fields into a new
 * message; build adds the required-field check from isInitialized.
 */
package appdynamics.pb;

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
 * Also implements the read-only OrBuilder interface, so code can read in-progress values through
 * the same getters the built message offers.
 */
public final class TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder extends GeneratedMessage.Builder<TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder> implements TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder
{
    /**
     * Bit 0x1 means enabled was set, 0x2 means a naming scheme was set, and 0x4 means excludes_ is
     * an ArrayList this builder owns and may modify, rather than a shared empty list or a list
     * taken from another message.
     */
    private int bitField0_;
    private boolean enabled_;
    /**
     * Meaningful only while namingSchemeBuilder_ is null; once the field builder is created this
     * is set to null and the builder owns the value.
     */
    private TransactionMatchPointConfig$NamingScheme namingScheme_ = TransactionMatchPointConfig$NamingScheme.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$NamingScheme, TransactionMatchPointConfig$NamingScheme$Builder, TransactionMatchPointConfig$NamingSchemeOrBuilder> namingSchemeBuilder_;
    /**
     * Starts as the shared immutable empty list and is copied before the first write; it is null
     * once excludesBuilder_ exists.
     */
    private List<TransactionMatchPointConfig$EntryPointMatchCondition> excludes_ = Collections.emptyList();
    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition, TransactionMatchPointConfig$EntryPointMatchCondition$Builder, TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> excludesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig.getRootDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the message and builder classes into the accessor table, so that descriptor-based
        // get and set calls reach this class's methods.
        return TransactionMatchPointConfig.getFieldAccessorTable().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig$Discovery.class, TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder.class);
    }

    private TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Used for nested builders: the parent goes to the superclass, so that onChanged can pass
     * edits outward.
     */
    TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization()
    {
        // When alwaysUseFieldBuilders reports true, both field builders are created up front, so
        // every later accessor takes the builder branch.
        if (TransactionMatchPointConfig$MatchPointConfig$Discovery.alwaysUseFieldBuilders())
        {
            getNamingSchemeFieldBuilder();
            getExcludesFieldBuilder();
        }
    }

    static TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder create()
    {
        return new TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder clear()
    {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        super.clear();
        this.enabled_ = false;
        // -2 has every bit set except 0x1, so only the enabled presence bit is dropped; for
        // example, bitField0_ = 7 becomes 6.
        this.bitField0_ &= -2;
        if (this.namingSchemeBuilder_ == null)
        {
            this.namingScheme_ = TransactionMatchPointConfig$NamingScheme.getDefaultInstance();
            if (flag)
                this.namingSchemeBuilder_.clear();
        }
        else
        {
            // With a field builder present the value lives there, so it is cleared in place;
            // namingScheme_ is null in this state and is not touched.
            this.namingSchemeBuilder_.clear();
        }
        // -3 clears only bit 0x2: continuing the example, 6 becomes 4.
        this.bitField0_ &= -3;
        if (this.excludesBuilder_ == null)
        {
            // Going back to the shared empty list and clearing 0x4 (4 & -5 = 0) means the next
            // edit copies into a fresh ArrayList.
            this.excludes_ = Collections.emptyList();
            this.bitField0_ &= -5;
            if (!flag)
                return this;
        }
        this.excludesBuilder_.clear();
        return this;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder clone()
    {
        // Takes a snapshot through buildPartial, which skips the required-field check, so an
        // incomplete builder can still be cloned.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return TransactionMatchPointConfig.getRootDescriptor();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery getDefaultInstanceForType()
    {
        return TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery build()
    {
        TransactionMatchPointConfig$MatchPointConfig$Discovery discovery = buildPartial();
        // A missing enabled value or naming scheme, or an incomplete nested message, makes build
        // throw here instead of returning the message.
        if (!discovery.isInitialized())
            throw newUninitializedMessageException(discovery);
        return discovery;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery buildPartial()
    {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        TransactionMatchPointConfig$MatchPointConfig$Discovery discovery = new TransactionMatchPointConfig$MatchPointConfig$Discovery(this);
        // i is a snapshot of the presence bits, and j collects only the bits the message
        // understands, 0x1 and 0x2; bit 0x4 is private to the builder. For example, i = 7 gives j
        // = 3.
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1)
            j |= 1;
        // enabled_ is copied even when unset; j, not the value, tells the message whether the
        // field was present.
        TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryEnabled(discovery, this.enabled_);
        if ((i & 0x2) == 2)
            j |= 2;
        if (this.namingSchemeBuilder_ == null)
        {
            TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryNamingScheme(discovery, this.namingScheme_);
            if (flag)
                TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryNamingScheme(discovery, (TransactionMatchPointConfig$NamingScheme)this.namingSchemeBuilder_.build());
        }
        else
        {
            TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryNamingScheme(discovery, (TransactionMatchPointConfig$NamingScheme)this.namingSchemeBuilder_.build());
        }
        if (this.excludesBuilder_ == null)
        {
            if ((this.bitField0_ & 0x4) == 4)
            {
                // The owned list is wrapped as unmodifiable and bit 0x4 is cleared before it goes
                // to the message. Any later edit in this builder therefore copies it again through
                // ensureExcludesIsMutable and leaves the built message's list unchanged.
                this.excludes_ = Collections.unmodifiableList(this.excludes_);
                this.bitField0_ &= -5;
            }
            TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryExcludes(discovery, this.excludes_);
            if (flag)
                TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryExcludes(discovery, this.excludesBuilder_.build());
        }
        else
        {
            TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryExcludes(discovery, this.excludesBuilder_.build());
        }
        // Presence bits are written to the message after all field values.
        TransactionMatchPointConfig$MatchPointConfig$Discovery.setDiscoveryBitField(discovery, j);
        // Marks this builder as clean again, so the next change notifies its parent.
        onBuilt();
        return discovery;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the field-by-field merge below; any other message falls
        // back to the descriptor-based merge in the superclass.
        if ((other instanceof TransactionMatchPointConfig$MatchPointConfig$Discovery))
            return mergeFrom((TransactionMatchPointConfig$MatchPointConfig$Discovery)other);
        super.mergeFrom(other);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder mergeFrom(TransactionMatchPointConfig$MatchPointConfig$Discovery other)
    {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        // Merging the shared default instance returns before any field or unknown field is
        // touched.
        if (other == TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance())
            return this;
        // The scalar is overwritten only when other has it set, and the naming scheme is merged
        // field by field instead of replaced.
        if (other.hasEnabled())
            setEnabled(other.getEnabled());
        if (other.hasNamingScheme())
            mergeNamingScheme(other.getNamingScheme());
        if (this.excludesBuilder_ == null)
        {
            // When other has no excludes, only its unknown fields are merged.
            if (TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other).isEmpty())
            {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // When the local list is empty, the other message's list is taken by reference and bit
            // 0x4 is cleared, so nothing is copied until a later edit. Otherwise the entries are
            // appended to a mutable copy: local [a] merged with [b, c] gives [a, b, c].
            if (this.excludes_.isEmpty())
            {
                this.excludes_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other);
                this.bitField0_ &= -5;
                if (flag)
                {
                    ensureExcludesIsMutable();
                    this.excludes_.addAll(TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other));
                }
            }
            else
            {
                ensureExcludesIsMutable();
                this.excludes_.addAll(TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other));
            }
            onChanged();
            if (!flag)
            {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // In the builder branch the entries are appended to the field builder. An empty field
        // builder is instead disposed of and replaced by the other message's list, and it is
        // recreated only if useFieldBuilders says so.
        if (!TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other).isEmpty())
        {
            if (this.excludesBuilder_.isEmpty())
            {
                this.excludesBuilder_.dispose();
                this.excludesBuilder_ = null;
                this.excludes_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other);
                this.bitField0_ &= -5;
                this.excludesBuilder_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.useFieldBuilders() ? getExcludesFieldBuilder() : null;
                if (flag)
                    this.excludesBuilder_.addAllMessages(TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other));
            }
            else
            {
                this.excludesBuilder_.addAllMessages(TransactionMatchPointConfig$MatchPointConfig$Discovery.getDiscoveryExcludes(other));
            }
        }
        // Unknown fields of other are merged after the known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        // enabled and the naming scheme are both required; a missing value, an incomplete naming
        // scheme or an uninitialized exclude condition makes the result false.
        if (!hasEnabled())
            return false;
        if (!hasNamingScheme())
            return false;
        if (!getNamingScheme().isInitialized())
            return false;
        int i = 0;
        while (i < getExcludesCount())
        {
            if (!getExcludes(i).isInitialized())
                return false;
            i++;
            if (flag)
                break;
        }
        return true;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        TransactionMatchPointConfig$MatchPointConfig$Discovery parsedMessage = null;
        try
        {
            parsedMessage = (TransactionMatchPointConfig$MatchPointConfig$Discovery)TransactionMatchPointConfig$MatchPointConfig$Discovery.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partial message from the failed parse is still merged by the finally block
            // before the exception propagates, so fields read before the error stay in this
            // builder.
            parsedMessage = (TransactionMatchPointConfig$MatchPointConfig$Discovery)e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage stays null when the parser throws some other IOException, and in that
            // case nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasEnabled()
    {
        // Bit 0x1 is set by setEnabled and cleared by clearEnabled and clear; getEnabled returns
        // false while the bit is unset.
        return (0x1 & this.bitField0_) == 1;
    }

    public boolean getEnabled()
    {
        return this.enabled_;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder setEnabled(boolean value)
    {
        // Sets the presence bit along with the value; onChanged then tells any parent that this
        // builder changed.
        this.bitField0_ = (0x1 | this.bitField0_);
        this.enabled_ = value;
        onChanged();
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder clearEnabled()
    {
        // 0xFFFFFFFE equals -2, the same mask clear uses, so only the enabled bit drops.
        this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
        this.enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasNamingScheme()
    {
        // Reads bit 0x2 only; getNamingSchemeBuilder sets that bit even if the caller never edits
        // the returned builder.
        return (0x2 & this.bitField0_) == 2;
    }

    public TransactionMatchPointConfig$NamingScheme getNamingScheme()
    {
        // Before any set, this is the default instance from the field initializer, not null.
        if (this.namingSchemeBuilder_ == null)
            return this.namingScheme_;
        return (TransactionMatchPointConfig$NamingScheme)this.namingSchemeBuilder_.getMessage();
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder setNamingScheme(TransactionMatchPointConfig$NamingScheme value)
    {
        if (this.namingSchemeBuilder_ == null)
        {
            // A null value is rejected before any state changes.
            if (value == null)
                throw new NullPointerException();
            this.namingScheme_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.namingSchemeBuilder_.setMessage(value);
        }
        else
        {
            this.namingSchemeBuilder_.setMessage(value);
        }
        // Presence is recorded on both storage paths.
        this.bitField0_ = (0x2 | this.bitField0_);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder setNamingScheme(TransactionMatchPointConfig$NamingScheme$Builder builderForValue)
    {
        if (this.namingSchemeBuilder_ == null)
        {
            // Builds the nested builder immediately, so later edits to builderForValue do not
            // reach this field.
            this.namingScheme_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.namingSchemeBuilder_.setMessage(builderForValue.build());
        }
        else
        {
            this.namingSchemeBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ = (0x2 | this.bitField0_);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder mergeNamingScheme(TransactionMatchPointConfig$NamingScheme value)
    {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.namingSchemeBuilder_ == null)
        {
            // Merging happens only when a non-default value is already present; the result is a
            // new NamingScheme built from the old one with the set fields of value overlaid.
            // Otherwise value simply replaces the stored one.
            if (((0x2 & this.bitField0_) == 2) && (this.namingScheme_ != TransactionMatchPointConfig$NamingScheme.getDefaultInstance()))
            {
                this.namingScheme_ = TransactionMatchPointConfig$NamingScheme.newBuilder(this.namingScheme_).mergeFrom(value).buildPartial();
                if (flag)
                    this.namingScheme_ = value;
            }
            else
            {
                this.namingScheme_ = value;
            }
            onChanged();
            if (flag)
                this.namingSchemeBuilder_.mergeFrom(value);
        }
        else
        {
            this.namingSchemeBuilder_.mergeFrom(value);
        }
        this.bitField0_ = (0x2 | this.bitField0_);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder clearNamingScheme()
    {
        if (this.namingSchemeBuilder_ == null)
        {
            // Resets to the default instance rather than null, so getNamingScheme keeps returning
            // a usable object.
            this.namingScheme_ = TransactionMatchPointConfig$NamingScheme.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.namingSchemeBuilder_.clear();
        }
        else
        {
            this.namingSchemeBuilder_.clear();
        }
        // 0xFFFFFFFD equals -3, which clears only the naming-scheme presence bit.
        this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder getNamingSchemeBuilder()
    {
        // Presence is set before the caller edits anything, because the returned builder is live
        // and its edits do not pass back through this method; the field builder takes over
        // storage.
        this.bitField0_ = (0x2 | this.bitField0_);
        onChanged();
        return (TransactionMatchPointConfig$NamingScheme$Builder)getNamingSchemeFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$NamingSchemeOrBuilder getNamingSchemeOrBuilder()
    {
        // Returns the live builder view when one exists, so reads see edits made through
        // getNamingSchemeBuilder.
        if (this.namingSchemeBuilder_ != null)
            return (TransactionMatchPointConfig$NamingSchemeOrBuilder)this.namingSchemeBuilder_.getMessageOrBuilder();
        return this.namingScheme_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$NamingScheme, TransactionMatchPointConfig$NamingScheme$Builder, TransactionMatchPointConfig$NamingSchemeOrBuilder> getNamingSchemeFieldBuilder()
    {
        if (this.namingSchemeBuilder_ == null)
        {
            // The current value moves into the new SingleFieldBuilder, with this builder's parent
            // and clean state, and namingScheme_ is nulled so that the value has a single owner;
            // after this every accessor takes the builder branch.
            this.namingSchemeBuilder_ = new SingleFieldBuilder(this.namingScheme_, getParentForChildren(), isClean());
            this.namingScheme_ = null;
        }
        return this.namingSchemeBuilder_;
    }

    private void ensureExcludesIsMutable()
    {
        // Copies only when bit 0x4 is clear. Without the copy, writes would fail on the immutable
        // empty list or change a list shared with a built or merged-from message.
        if ((0x4 & this.bitField0_) != 4)
        {
            this.excludes_ = new ArrayList<>(this.excludes_);
            this.bitField0_ = (0x4 | this.bitField0_);
        }
    }

    public List<TransactionMatchPointConfig$EntryPointMatchCondition> getExcludesList()
    {
        // An unmodifiable view keeps callers from editing the list without the copy-on-write step.
        if (this.excludesBuilder_ == null)
            return Collections.unmodifiableList(this.excludes_);
        return this.excludesBuilder_.getMessageList();
    }

    public int getExcludesCount()
    {
        if (this.excludesBuilder_ == null)
            return this.excludes_.size();
        return this.excludesBuilder_.getCount();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition getExcludes(int index)
    {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        if (this.excludesBuilder_ == null)
            return this.excludes_.get(index);
        return (TransactionMatchPointConfig$EntryPointMatchCondition)this.excludesBuilder_.getMessage(index);
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder setExcludes(int index, TransactionMatchPointConfig$EntryPointMatchCondition value)
    {
        if (this.excludesBuilder_ == null)
        {
            // Null entries are rejected before the list is copied or changed.
            if (value == null)
                throw new NullPointerException();
            ensureExcludesIsMutable();
            // Replaces the entry in place; the list size stays the same.
            this.excludes_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.setMessage(index, value);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder setExcludes(int index, TransactionMatchPointConfig$EntryPointMatchCondition$Builder builderForValue)
    {
        if (this.excludesBuilder_ == null)
        {
            ensureExcludesIsMutable();
            this.excludes_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder addExcludes(TransactionMatchPointConfig$EntryPointMatchCondition value)
    {
        if (this.excludesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExcludesIsMutable();
            // Appends at the end; for example, a list of size 2 places the new entry at index 2.
            this.excludes_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.addMessage(value);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder addExcludes(int index, TransactionMatchPointConfig$EntryPointMatchCondition value)
    {
        if (this.excludesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExcludesIsMutable();
            // Inserting shifts later entries up by one; the index may range from 0 to size.
            this.excludes_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.addMessage(index, value);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder addExcludes(TransactionMatchPointConfig$EntryPointMatchCondition$Builder builderForValue)
    {
        if (this.excludesBuilder_ == null)
        {
            ensureExcludesIsMutable();
            this.excludes_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder addExcludes(int index, TransactionMatchPointConfig$EntryPointMatchCondition$Builder builderForValue)
    {
        if (this.excludesBuilder_ == null)
        {
            ensureExcludesIsMutable();
            this.excludes_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder addAllExcludes(Iterable<? extends TransactionMatchPointConfig$EntryPointMatchCondition> values)
    {
        if (this.excludesBuilder_ == null)
        {
            ensureExcludesIsMutable();
            // Copies each element of values into the owned list after the copy-on-write step.
            GeneratedMessage.Builder.addAll(values, this.excludes_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.addAllMessages(values);
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder clearExcludes()
    {
        if (this.excludesBuilder_ == null)
        {
            // Goes back to the shared empty list and clears bit 0x4 (0xFFFFFFFB equals -5), so the
            // next edit copies again.
            this.excludes_ = Collections.emptyList();
            this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.clear();
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder removeExcludes(int index)
    {
        if (this.excludesBuilder_ == null)
        {
            ensureExcludesIsMutable();
            // Removing shifts later entries down by one; an out-of-range index throws.
            this.excludes_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0)
                return this;
        }
        this.excludesBuilder_.remove(index);
        return this;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder getExcludesBuilder(int index)
    {
        // Forces storage over to the RepeatedFieldBuilder, so that every later excludes accessor
        // takes the builder branch.
        return (TransactionMatchPointConfig$EntryPointMatchCondition$Builder)getExcludesFieldBuilder().getBuilder(index);
    }

    public TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getExcludesOrBuilder(int index)
    {
        // Without a field builder the stored message itself serves as its own OrBuilder view.
        if (this.excludesBuilder_ == null)
            return this.excludes_.get(index);
        return (TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder)this.excludesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> getExcludesOrBuilderList()
    {
        if (this.excludesBuilder_ != null)
            return this.excludesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(this.excludes_);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder addExcludesBuilder()
    {
        // Appends a default-valued condition and returns its live builder for editing in place.
        return (TransactionMatchPointConfig$EntryPointMatchCondition$Builder)getExcludesFieldBuilder().addBuilder(TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance());
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder addExcludesBuilder(int index)
    {
        return (TransactionMatchPointConfig$EntryPointMatchCondition$Builder)getExcludesFieldBuilder().addBuilder(index, TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance());
    }

    public List<TransactionMatchPointConfig$EntryPointMatchCondition$Builder> getExcludesBuilderList()
    {
        return getExcludesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition, TransactionMatchPointConfig$EntryPointMatchCondition$Builder, TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> getExcludesFieldBuilder()
    {
        if (this.excludesBuilder_ == null)
        {
            // Passes the list together with its ownership bit, so the RepeatedFieldBuilder knows
            // whether it may modify the list directly or must copy it first; excludes_ is then
            // nulled so the field builder alone holds the entries.
            this.excludesBuilder_ = new RepeatedFieldBuilder(this.excludes_, (0x4 & this.bitField0_) == 4, getParentForChildren(), isClean());
            this.excludes_ = null;
        }
        return this.excludesBuilder_;
    }
}
