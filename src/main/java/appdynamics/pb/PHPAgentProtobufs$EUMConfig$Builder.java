/*
 * Mutable builder for EUMConfig. Callers set a global account name, an enabled flag and two
 * repeated lists of HTTP match rules (exclude and include); build or buildPartial then copies this
 * state into a new immutable message through EUMConfig's static _access$ setters. Each rule list
 * lives either in a plain List or, once a nested builder is requested or alwaysUseFieldBuilders is
 * on, inside a RepeatedFieldBuilder, and every list method checks which mode is active. bitField0_
 * holds presence bits for the two scalar fields and ownership bits for the two lists. Stream input
 * goes through EUMConfig.PARSER and then mergeFrom.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PHPAgentProtobufs$EUMConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$EUMConfig$Builder>
    implements PHPAgentProtobufs$EUMConfigOrBuilder
{
    /**
     * Bit 1 means globalAccountName is set and bit 2 means enabled is set. Bits 4 and 8 mean
     * excludeRules_ or includeRules_ is a private ArrayList this builder may modify in place.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; each getter converts on demand and caches the
     * converted form.
     */
    private Object globalAccountName_ = "";
    private boolean enabled_ = false;
    /**
     * While excludeRulesBuilder_ is null this list is the storage; once the field builder exists,
     * it is set to null.
     */
    private List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> excludeRules_ = Collections.emptyList();
    /**
     * Created lazily by getExcludeRulesFieldBuilder; once present, it takes over all exclude-rule
     * reads and writes.
     */
    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> excludeRulesBuilder_;
    private List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> includeRules_ = Collections.emptyList();
    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> includeRulesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(32);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(32).ensureFieldAccessorsInitialized(PHPAgentProtobufs$EUMConfig.class, PHPAgentProtobufs$EUMConfig$Builder.class);
    }

    /**
     * With alwaysUseFieldBuilders on, both list field builders are created at once.
     */
    private PHPAgentProtobufs$EUMConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * The parent is notified when this builder changes, so an enclosing builder can track it.
     */
    private PHPAgentProtobufs$EUMConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package entry point used by EUMConfig; the marker argument is ignored.
     */
    PHPAgentProtobufs$EUMConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$EUMConfig._access$alwaysUseFieldBuilders())
        {
            getExcludeRulesFieldBuilder();
            getIncludeRulesFieldBuilder();
        }
    }

    static PHPAgentProtobufs$EUMConfig$Builder create()
    {
        return new PHPAgentProtobufs$EUMConfig$Builder();
    }

    /**
     * Resets every field and its bit. A list held in a field builder is cleared inside the
     * builder, which stays in use.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig$Builder clear()
    {
        super.clear();
        globalAccountName_ = "";
        bitField0_ &= ~1;
        enabled_ = false;
        bitField0_ &= ~2;
        if (excludeRulesBuilder_ == null)
        {
            excludeRules_ = Collections.emptyList();
            bitField0_ &= ~4;
        }
        else
            excludeRulesBuilder_.clear();
        if (includeRulesBuilder_ == null)
        {
            includeRules_ = Collections.emptyList();
            bitField0_ &= ~8;
        }
        else
            includeRulesBuilder_.clear();
        return this;
    }

    /**
     * Builds a partial message and merges it into a new builder. Because buildPartial freezes the
     * lists, both builders then share read-only lists until one of them edits.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$EUMConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$EUMConfig.getDefaultInstance();
    }

    /**
     * buildPartial followed by an initialization check, which throws with the result attached if
     * the check fails.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig build()
    {
        PHPAgentProtobufs$EUMConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * The scalar values are copied whether or not their bits are set; the copied presence bits
     * decide what the message reports as present.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig buildPartial()
    {
        PHPAgentProtobufs$EUMConfig result = new PHPAgentProtobufs$EUMConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$EUMConfig._access$setGlobalAccountName(result, globalAccountName_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$EUMConfig._access$setEnabled(result, enabled_);
        // An owned list is wrapped read-only and bit 4 is cleared, so the message and this builder
        // share it. A later edit copies first: after two adds and a build, a third add copies into
        // a new three-element ArrayList while the message still sees two.
        if (excludeRulesBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4)
            {
                excludeRules_ = Collections.unmodifiableList(excludeRules_);
                bitField0_ &= ~4;
            }
            PHPAgentProtobufs$EUMConfig._access$setExcludeRules(result, excludeRules_);
        }
        else
            PHPAgentProtobufs$EUMConfig._access$setExcludeRules(result, excludeRulesBuilder_.build());
        if (includeRulesBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8)
            {
                includeRules_ = Collections.unmodifiableList(includeRules_);
                bitField0_ &= ~8;
            }
            PHPAgentProtobufs$EUMConfig._access$setIncludeRules(result, includeRules_);
        }
        else
            PHPAgentProtobufs$EUMConfig._access$setIncludeRules(result, includeRulesBuilder_.build());
        // Only bits 1 and 2 are passed on; the list bits describe ownership inside the builder
        // only.
        PHPAgentProtobufs$EUMConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * A message of the same type takes the typed path below; any other message is merged
     * reflectively by the superclass.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$EUMConfig)
            return mergeFrom((PHPAgentProtobufs$EUMConfig) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * Set scalars in other overwrite this builder's values, and other's rules are appended to this
     * builder's rules.
     */
    public PHPAgentProtobufs$EUMConfig$Builder mergeFrom(PHPAgentProtobufs$EUMConfig other)
    {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == PHPAgentProtobufs$EUMConfig.getDefaultInstance())
            return this;
        // The raw String or ByteString is copied across without conversion.
        if (other.hasGlobalAccountName())
        {
            bitField0_ |= 1;
            globalAccountName_ = PHPAgentProtobufs$EUMConfig._access$getGlobalAccountName(other);
            onChanged();
        }
        if (other.hasEnabled())
            setEnabled(other.getEnabled());
        // If this builder's list is empty, it adopts other's list by reference and clears bit 4,
        // because that list belongs to the message. Otherwise it makes its own list mutable and
        // appends.
        if (excludeRulesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other).isEmpty())
            {
                if (excludeRules_.isEmpty())
                {
                    excludeRules_ = PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other);
                    bitField0_ &= ~4;
                }
                else
                {
                    ensureExcludeRulesIsMutable();
                    excludeRules_.addAll(PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other).isEmpty())
        {
            // An empty field builder is thrown away and replaced by other's list. A new field
            // builder is created only when alwaysUseFieldBuilders requires it.
            if (excludeRulesBuilder_.isEmpty())
            {
                excludeRulesBuilder_.dispose();
                excludeRulesBuilder_ = null;
                excludeRules_ = PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other);
                bitField0_ &= ~4;
                excludeRulesBuilder_ = PHPAgentProtobufs$EUMConfig._access$alwaysUseFieldBuilders() ? getExcludeRulesFieldBuilder() : null;
            }
            else
                excludeRulesBuilder_.addAllMessages(PHPAgentProtobufs$EUMConfig._access$getExcludeRules(other));
        }
        // The same merge rules as above, applied to the include rules and bit 8.
        if (includeRulesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other).isEmpty())
            {
                if (includeRules_.isEmpty())
                {
                    includeRules_ = PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other);
                    bitField0_ &= ~8;
                }
                else
                {
                    ensureIncludeRulesIsMutable();
                    includeRules_.addAll(PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other).isEmpty())
        {
            if (includeRulesBuilder_.isEmpty())
            {
                includeRulesBuilder_.dispose();
                includeRulesBuilder_ = null;
                includeRules_ = PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other);
                bitField0_ &= ~8;
                includeRulesBuilder_ = PHPAgentProtobufs$EUMConfig._access$alwaysUseFieldBuilders() ? getIncludeRulesFieldBuilder() : null;
            }
            else
                includeRulesBuilder_.addAllMessages(PHPAgentProtobufs$EUMConfig._access$getIncludeRules(other));
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field of EUMConfig is required, so the builder always reports true.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message and then merges it. If parsing fails, the partial message carried by
     * the exception is still merged before the exception propagates.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$EUMConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$EUMConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$EUMConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasGlobalAccountName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * A ByteString is decoded as UTF-8 and the resulting String replaces it, so later calls skip
     * the decode.
     */
    public String getGlobalAccountName()
    {
        Object ref = globalAccountName_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            globalAccountName_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * The reverse of getGlobalAccountName: a String is encoded as UTF-8 once and cached as bytes.
     */
    public ByteString getGlobalAccountNameBytes()
    {
        Object ref = globalAccountName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            globalAccountName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected with NullPointerException; otherwise the value is stored and bit 1 is set.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setGlobalAccountName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        globalAccountName_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 1 and restores the default instance's value.
     */
    public PHPAgentProtobufs$EUMConfig$Builder clearGlobalAccountName()
    {
        bitField0_ &= ~1;
        globalAccountName_ = PHPAgentProtobufs$EUMConfig.getDefaultInstance().getGlobalAccountName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given and sets bit 1; decoding happens only when getGlobalAccountName is
     * called.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setGlobalAccountNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        globalAccountName_ = value;
        onChanged();
        return this;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    /**
     * Setting false still sets bit 2, so hasEnabled becomes true even though the value equals the
     * default.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setEnabled(boolean value)
    {
        bitField0_ |= 2;
        enabled_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder clearEnabled()
    {
        bitField0_ &= ~2;
        enabled_ = false;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: when bit 4 is clear the list may be shared or immutable, so it is copied into
     * a new ArrayList that this builder owns.
     */
    private void ensureExcludeRulesIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            excludeRules_ = new ArrayList<>(excludeRules_);
            bitField0_ |= 4;
        }
    }

    /**
     * The list is returned as a read-only view, not a copy; in field-builder mode the builder
     * supplies the list.
     */
    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getExcludeRulesList()
    {
        if (excludeRulesBuilder_ == null)
            return Collections.unmodifiableList(excludeRules_);
        return excludeRulesBuilder_.getMessageList();
    }

    public int getExcludeRulesCount()
    {
        if (excludeRulesBuilder_ == null)
            return excludeRules_.size();
        return excludeRulesBuilder_.getCount();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getExcludeRules(int index)
    {
        if (excludeRulesBuilder_ == null)
            return excludeRules_.get(index);
        return excludeRulesBuilder_.getMessage(index);
    }

    /**
     * Null is rejected only in list mode; in builder mode the RepeatedFieldBuilder handles the
     * value. The list is made mutable before writing, and a bad index throws from List.set.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setExcludeRules(int index, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value)
    {
        if (excludeRulesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExcludeRulesIsMutable();
            excludeRules_.set(index, value);
            onChanged();
        }
        else
            excludeRulesBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The nested builder is built at call time, so later edits to it do not reach this list.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setExcludeRules(int index, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder builderForValue)
    {
        if (excludeRulesBuilder_ == null)
        {
            ensureExcludeRulesIsMutable();
            excludeRules_.set(index, builderForValue.build());
            onChanged();
        }
        else
            excludeRulesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end, after the same null check and copy-on-write step as setExcludeRules.
     */
    public PHPAgentProtobufs$EUMConfig$Builder addExcludeRules(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value)
    {
        if (excludeRulesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExcludeRulesIsMutable();
            excludeRules_.add(value);
            onChanged();
        }
        else
            excludeRulesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder addExcludeRules(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder builderForValue)
    {
        if (excludeRulesBuilder_ == null)
        {
            ensureExcludeRulesIsMutable();
            excludeRules_.add(builderForValue.build());
            onChanged();
        }
        else
            excludeRulesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Bulk append through the GeneratedMessage.Builder helper, after making the list mutable.
     */
    public PHPAgentProtobufs$EUMConfig$Builder addAllExcludeRules(Iterable<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> values)
    {
        if (excludeRulesBuilder_ == null)
        {
            ensureExcludeRulesIsMutable();
            GeneratedMessage.Builder.addAll(values, excludeRules_);
            onChanged();
        }
        else
            excludeRulesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * In list mode the list goes back to the shared empty list and bit 4 is cleared.
     */
    public PHPAgentProtobufs$EUMConfig$Builder clearExcludeRules()
    {
        if (excludeRulesBuilder_ == null)
        {
            excludeRules_ = Collections.emptyList();
            bitField0_ &= ~4;
            onChanged();
        }
        else
            excludeRulesBuilder_.clear();
        return this;
    }

    /**
     * Removes by position; an index out of range throws from List.remove.
     */
    public PHPAgentProtobufs$EUMConfig$Builder removeExcludeRules(int index)
    {
        if (excludeRulesBuilder_ == null)
        {
            ensureExcludeRulesIsMutable();
            excludeRules_.remove(index);
            onChanged();
        }
        else
            excludeRulesBuilder_.remove(index);
        return this;
    }

    /**
     * Switches this field to field-builder mode for the rest of the builder's life.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder getExcludeRulesBuilder(int index)
    {
        return getExcludeRulesFieldBuilder().getBuilder(index);
    }

    /**
     * In list mode the stored message itself serves as the read-only view.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getExcludeRulesOrBuilder(int index)
    {
        if (excludeRulesBuilder_ == null)
            return excludeRules_.get(index);
        return excludeRulesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getExcludeRulesOrBuilderList()
    {
        if (excludeRulesBuilder_ != null)
            return excludeRulesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(excludeRules_);
    }

    /**
     * Adds a new element builder started from the default HTTPMatchRule and returns it for
     * editing.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addExcludeRulesBuilder()
    {
        return getExcludeRulesFieldBuilder().addBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance());
    }

    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder> getExcludeRulesBuilderList()
    {
        return getExcludeRulesFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list and its ownership bit to a new RepeatedFieldBuilder, which then owns
     * the elements, and drops the plain list.
     */
    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getExcludeRulesFieldBuilder()
    {
        if (excludeRulesBuilder_ == null)
        {
            excludeRulesBuilder_ = new RepeatedFieldBuilder<>(excludeRules_, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
            excludeRules_ = null;
        }
        return excludeRulesBuilder_;
    }

    /**
     * Same copy-on-write rule as ensureExcludeRulesIsMutable, guarded by bit 8.
     */
    private void ensureIncludeRulesIsMutable()
    {
        if ((bitField0_ & 8) != 8)
        {
            includeRules_ = new ArrayList<>(includeRules_);
            bitField0_ |= 8;
        }
    }

    /**
     * Include-rule accessors mirror the exclude-rule ones, with bit 8 and includeRulesBuilder_.
     */
    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getIncludeRulesList()
    {
        if (includeRulesBuilder_ == null)
            return Collections.unmodifiableList(includeRules_);
        return includeRulesBuilder_.getMessageList();
    }

    public int getIncludeRulesCount()
    {
        if (includeRulesBuilder_ == null)
            return includeRules_.size();
        return includeRulesBuilder_.getCount();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getIncludeRules(int index)
    {
        if (includeRulesBuilder_ == null)
            return includeRules_.get(index);
        return includeRulesBuilder_.getMessage(index);
    }

    /**
     * Null is rejected only in list mode; otherwise it works as setExcludeRules does.
     */
    public PHPAgentProtobufs$EUMConfig$Builder setIncludeRules(int index, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value)
    {
        if (includeRulesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIncludeRulesIsMutable();
            includeRules_.set(index, value);
            onChanged();
        }
        else
            includeRulesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder setIncludeRules(int index, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder builderForValue)
    {
        if (includeRulesBuilder_ == null)
        {
            ensureIncludeRulesIsMutable();
            includeRules_.set(index, builderForValue.build());
            onChanged();
        }
        else
            includeRulesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends after a null check and making the list mutable.
     */
    public PHPAgentProtobufs$EUMConfig$Builder addIncludeRules(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value)
    {
        if (includeRulesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIncludeRulesIsMutable();
            includeRules_.add(value);
            onChanged();
        }
        else
            includeRulesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder addIncludeRules(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder builderForValue)
    {
        if (includeRulesBuilder_ == null)
        {
            ensureIncludeRulesIsMutable();
            includeRules_.add(builderForValue.build());
            onChanged();
        }
        else
            includeRulesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder addAllIncludeRules(Iterable<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> values)
    {
        if (includeRulesBuilder_ == null)
        {
            ensureIncludeRulesIsMutable();
            GeneratedMessage.Builder.addAll(values, includeRules_);
            onChanged();
        }
        else
            includeRulesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 8 in list mode; otherwise it clears the
     * field builder.
     */
    public PHPAgentProtobufs$EUMConfig$Builder clearIncludeRules()
    {
        if (includeRulesBuilder_ == null)
        {
            includeRules_ = Collections.emptyList();
            bitField0_ &= ~8;
            onChanged();
        }
        else
            includeRulesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$EUMConfig$Builder removeIncludeRules(int index)
    {
        if (includeRulesBuilder_ == null)
        {
            ensureIncludeRulesIsMutable();
            includeRules_.remove(index);
            onChanged();
        }
        else
            includeRulesBuilder_.remove(index);
        return this;
    }

    /**
     * Switches the include rules to field-builder mode for good.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder getIncludeRulesBuilder(int index)
    {
        return getIncludeRulesFieldBuilder().getBuilder(index);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getIncludeRulesOrBuilder(int index)
    {
        if (includeRulesBuilder_ == null)
            return includeRules_.get(index);
        return includeRulesBuilder_.getMessageOrBuilder(index);
    }

    /**
     * The field builder's view is used when it exists; otherwise a read-only view of the plain
     * list is returned.
     */
    public List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getIncludeRulesOrBuilderList()
    {
        if (includeRulesBuilder_ != null)
            return includeRulesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(includeRules_);
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addIncludeRulesBuilder()
    {
        return getIncludeRulesFieldBuilder().addBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance());
    }

    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder> getIncludeRulesBuilderList()
    {
        return getIncludeRulesFieldBuilder().getBuilderList();
    }

    /**
     * Moves the include list and its bit-8 ownership into a new RepeatedFieldBuilder and nulls the
     * plain list.
     */
    private RepeatedFieldBuilder<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getIncludeRulesFieldBuilder()
    {
        if (includeRulesBuilder_ == null)
        {
            includeRulesBuilder_ = new RepeatedFieldBuilder<>(includeRules_, (bitField0_ & 8) == 8, getParentForChildren(), isClean());
            includeRules_ = null;
        }
        return includeRulesBuilder_;
    }

}
