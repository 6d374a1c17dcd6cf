/*
 * Mutable builder for BackendRule that holds a name, an integer priority, a correlation flag and
 * two nested messages, a match rule and a naming rule. bitField0_ records which of these were set
 * explicitly. buildPartial turns the builder into an immutable message by copying values and
 * presence bits through the message's _access$ setters. Each nested field is held either as a
 * plain message or, once its nested builder is requested, inside a SingleFieldBuilder that keeps
 * it from then on. Merges copy only the fields the source marks as present: scalars overwrite, and
 * nested messages are combined.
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

public final class BackendCfg$BackendRule$Builder extends GeneratedMessage.Builder<BackendCfg$BackendRule$Builder>
    implements BackendCfg$BackendRuleOrBuilder
{
    /**
     * Presence bits: 1 name, 2 priority, 4 correlationEnabled, 8 matchRule, 16 namingRule. For
     * example, a builder with only name and priority set holds 3.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes convert on demand and keep
     * the converted form.
     */
    private Object name_ = "";
    private int priority_ = 0;
    private boolean correlationEnabled_ = false;
    /**
     * Read only while matchRuleBuilder_ is null. getMatchRuleFieldBuilder nulls this field when it
     * moves the value into the field builder, so every reader checks which holder is live.
     */
    private BackendCfg$BackendMatchRule matchRule_ = BackendCfg$BackendMatchRule.getDefaultInstance();
    /**
     * Created lazily and never reset to null; once it exists it is the only holder of the match
     * rule.
     */
    private SingleFieldBuilder<BackendCfg$BackendMatchRule, BackendCfg$BackendMatchRule$Builder, BackendCfg$BackendMatchRuleOrBuilder> matchRuleBuilder_;
    /**
     * Same two-holder arrangement as the match rule fields, applied to the naming rule.
     */
    private BackendCfg$BackendNamingRule namingRule_ = BackendCfg$BackendNamingRule.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule, BackendCfg$BackendNamingRule$Builder, BackendCfg$BackendNamingRuleOrBuilder> namingRuleBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 0 picks this type's descriptor in BackendCfg; the message class uses the same
        // index, and the two must stay in step.
        return BackendCfg.descriptorOf(0);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(0).ensureFieldAccessorsInitialized(BackendCfg$BackendRule.class, BackendCfg$BackendRule$Builder.class);
    }

    private BackendCfg$BackendRule$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendRule$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendRule$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag is on, both nested field builders are created up front instead of
        // on the first getMatchRuleBuilder or getNamingRuleBuilder call.
        if (BackendCfg$BackendRule._access$alwaysUseFieldBuilders())
        {
            getMatchRuleFieldBuilder();
            getNamingRuleFieldBuilder();
        }
    }

    static BackendCfg$BackendRule$Builder create()
    {
        return new BackendCfg$BackendRule$Builder();
    }

    @Override
    public BackendCfg$BackendRule$Builder clear()
    {
        // Each field returns to its default and loses its presence bit. Nested field builders that
        // already exist are cleared in place, so they go on holding their field.
        super.clear();
        name_ = "";
        bitField0_ &= ~1;
        priority_ = 0;
        bitField0_ &= ~2;
        correlationEnabled_ = false;
        bitField0_ &= ~4;
        if (matchRuleBuilder_ == null)
            matchRule_ = BackendCfg$BackendMatchRule.getDefaultInstance();
        else
            matchRuleBuilder_.clear();
        bitField0_ &= ~8;
        if (namingRuleBuilder_ == null)
            namingRule_ = BackendCfg$BackendNamingRule.getDefaultInstance();
        else
            namingRuleBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    @Override
    public BackendCfg$BackendRule$Builder clone()
    {
        // A partial build followed by a merge copies only the present fields, and the copy gets
        // its own nested builders.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendRule getDefaultInstanceForType()
    {
        return BackendCfg$BackendRule.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendRule build()
    {
        BackendCfg$BackendRule result = buildPartial();
        // The message's isInitialized always returns true because no field is required, so this
        // check never throws for this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendRule buildPartial()
    {
        BackendCfg$BackendRule result = new BackendCfg$BackendRule(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Values are copied whether or not their bit is set; only to_bitField0_ decides what the
        // message reports as present and what it writes. For example, after setPriority(7) then
        // clearPriority(), priority_ is 0 and bit 2 stays clear.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        BackendCfg$BackendRule._access$setName(result, name_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        BackendCfg$BackendRule._access$setPriority(result, priority_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        BackendCfg$BackendRule._access$setCorrelationEnabled(result, correlationEnabled_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        // A live nested builder is built at this point. The result keeps that snapshot, and later
        // edits through the nested builder affect only later builds.
        if (matchRuleBuilder_ == null)
            BackendCfg$BackendRule._access$setMatchRule(result, matchRule_);
        else
            BackendCfg$BackendRule._access$setMatchRule(result, matchRuleBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (namingRuleBuilder_ == null)
            BackendCfg$BackendRule._access$setNamingRule(result, namingRule_);
        else
            BackendCfg$BackendRule._access$setNamingRule(result, namingRuleBuilder_.build());
        // The bits are written last, after every value has been copied.
        BackendCfg$BackendRule._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendRule$Builder mergeFrom(Message other)
    {
        // A message of this type takes the typed path; any other Message goes to the base class's
        // generic merge, which works through descriptors.
        if (other instanceof BackendCfg$BackendRule)
            return mergeFrom((BackendCfg$BackendRule) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendRule$Builder mergeFrom(BackendCfg$BackendRule other)
    {
        // Merging the shared default instance would change nothing, so an identity check returns
        // early. A distinct empty message still goes through every presence test.
        if (other == BackendCfg$BackendRule.getDefaultInstance())
            return this;
        if (other.hasName())
        {
            bitField0_ |= 1;
            // The raw String or ByteString is copied as it is, so the merge does no UTF-8
            // conversion.
            name_ = BackendCfg$BackendRule._access$getName(other);
            onChanged();
        }
        if (other.hasPriority())
            setPriority(other.getPriority());
        if (other.hasCorrelationEnabled())
            setCorrelationEnabled(other.getCorrelationEnabled());
        if (other.hasMatchRule())
            mergeMatchRule(other.getMatchRule());
        if (other.hasNamingRule())
            mergeNamingRule(other.getNamingRule());
        // Unknown fields are merged as well, so field numbers this code has no case for survive a
        // copy.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendRule parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendRule.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception carries what was parsed before the error. The finally block merges
            // that partial message before the exception propagates, so the builder keeps the
            // fields read up to the failure.
            parsedMessage = (BackendCfg$BackendRule) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // On success the whole parsed message is merged rather than replacing the builder's
            // contents, so fields the stream does not set keep their current values.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getName()
    {
        Object ref = name_;
        if (!(ref instanceof String))
        {
            // Decodes bytes that came from a merge or from setNameBytes and stores the String in
            // their place without a UTF-8 validity check; a later getNameBytes re-encodes that
            // decoded text.
            String s = ((ByteString) ref).toStringUtf8();
            name_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getNameBytes()
    {
        Object ref = name_;
        if (ref instanceof String)
        {
            // Keeps the encoded bytes until getName or a setter replaces them.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public BackendCfg$BackendRule$Builder setName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        name_ = value;
        onChanged();
        return this;
    }

    public BackendCfg$BackendRule$Builder clearName()
    {
        bitField0_ &= ~1;
        // Resets to the default instance's name, which initFields sets to the empty string.
        name_ = BackendCfg$BackendRule.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public BackendCfg$BackendRule$Builder setNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        name_ = value;
        onChanged();
        return this;
    }

    public boolean hasPriority()
    {
        return (bitField0_ & 2) == 2;
    }

    public int getPriority()
    {
        // Returns 0 when unset; hasPriority tells an explicit 0 apart from absence.
        return priority_;
    }

    public BackendCfg$BackendRule$Builder setPriority(int value)
    {
        bitField0_ |= 2;
        priority_ = value;
        onChanged();
        return this;
    }

    public BackendCfg$BackendRule$Builder clearPriority()
    {
        bitField0_ &= ~2;
        priority_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCorrelationEnabled()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getCorrelationEnabled()
    {
        return correlationEnabled_;
    }

    public BackendCfg$BackendRule$Builder setCorrelationEnabled(boolean value)
    {
        bitField0_ |= 4;
        correlationEnabled_ = value;
        onChanged();
        return this;
    }

    public BackendCfg$BackendRule$Builder clearCorrelationEnabled()
    {
        bitField0_ &= ~4;
        correlationEnabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasMatchRule()
    {
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendMatchRule getMatchRule()
    {
        // Reads whichever holder is live. In plain mode an unset field yields the default
        // BackendMatchRule.
        if (matchRuleBuilder_ == null)
            return matchRule_;
        return matchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendRule$Builder setMatchRule(BackendCfg$BackendMatchRule value)
    {
        // In plain mode the value is stored and null is rejected; in builder mode the field
        // builder takes the value.
        if (matchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            matchRule_ = value;
            onChanged();
        }
        else
            matchRuleBuilder_.setMessage(value);
        // The bit is set in both modes, so hasMatchRule is true even when the value equals the
        // default.
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendRule$Builder setMatchRule(BackendCfg$BackendMatchRule$Builder builderForValue)
    {
        if (matchRuleBuilder_ == null)
        {
            // The given builder is built immediately, so its later edits do not reach this field.
            matchRule_ = builderForValue.build();
            onChanged();
        }
        else
            matchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendRule$Builder mergeMatchRule(BackendCfg$BackendMatchRule value)
    {
        if (matchRuleBuilder_ == null)
        {
            // A field-by-field merge happens only when a non-default match rule is already
            // present; otherwise the incoming value replaces the slot. For example, with no match
            // rule set, merging M stores M itself; with one set, the stored rule becomes the
            // current one merged with M.
            if ((bitField0_ & 8) == 8 && matchRule_ != BackendCfg$BackendMatchRule.getDefaultInstance())
                matchRule_ = BackendCfg$BackendMatchRule.newBuilder(matchRule_).mergeFrom(value).buildPartial();
            else
                matchRule_ = value;
            onChanged();
        }
        else
            matchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendRule$Builder clearMatchRule()
    {
        if (matchRuleBuilder_ == null)
        {
            matchRule_ = BackendCfg$BackendMatchRule.getDefaultInstance();
            onChanged();
        }
        else
            matchRuleBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder getMatchRuleBuilder()
    {
        // Requesting the nested builder marks the field present before any edit and switches it to
        // builder mode for good.
        bitField0_ |= 8;
        onChanged();
        return getMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRuleOrBuilder getMatchRuleOrBuilder()
    {
        // Returns the live nested builder's view if one exists, otherwise the stored message,
        // which serves as its own read view.
        if (matchRuleBuilder_ != null)
            return matchRuleBuilder_.getMessageOrBuilder();
        return matchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule, BackendCfg$BackendMatchRule$Builder, BackendCfg$BackendMatchRuleOrBuilder> getMatchRuleFieldBuilder()
    {
        if (matchRuleBuilder_ == null)
        {
            // The current message seeds the field builder, which reports changes back through
            // getParentForChildren. matchRule_ is then nulled so only one holder remains.
            matchRuleBuilder_ = new SingleFieldBuilder<>(matchRule_, getParentForChildren(), isClean());
            matchRule_ = null;
        }
        return matchRuleBuilder_;
    }

    public boolean hasNamingRule()
    {
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendNamingRule getNamingRule()
    {
        if (namingRuleBuilder_ == null)
            return namingRule_;
        return namingRuleBuilder_.getMessage();
    }

    /**
     * Follows the same rules as setMatchRule, using bit 16.
     */
    public BackendCfg$BackendRule$Builder setNamingRule(BackendCfg$BackendNamingRule value)
    {
        if (namingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            namingRule_ = value;
            onChanged();
        }
        else
            namingRuleBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendRule$Builder setNamingRule(BackendCfg$BackendNamingRule$Builder builderForValue)
    {
        if (namingRuleBuilder_ == null)
        {
            namingRule_ = builderForValue.build();
            onChanged();
        }
        else
            namingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendRule$Builder mergeNamingRule(BackendCfg$BackendNamingRule value)
    {
        if (namingRuleBuilder_ == null)
        {
            // As in mergeMatchRule, the merge happens only into a present, non-default naming
            // rule; otherwise the value replaces the slot.
            if ((bitField0_ & 16) == 16 && namingRule_ != BackendCfg$BackendNamingRule.getDefaultInstance())
                namingRule_ = BackendCfg$BackendNamingRule.newBuilder(namingRule_).mergeFrom(value).buildPartial();
            else
                namingRule_ = value;
            onChanged();
        }
        else
            namingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendRule$Builder clearNamingRule()
    {
        if (namingRuleBuilder_ == null)
        {
            namingRule_ = BackendCfg$BackendNamingRule.getDefaultInstance();
            onChanged();
        }
        else
            namingRuleBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder getNamingRuleBuilder()
    {
        // Marks the naming rule present and switches it to builder mode, as getMatchRuleBuilder
        // does for the match rule.
        bitField0_ |= 16;
        onChanged();
        return getNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRuleOrBuilder getNamingRuleOrBuilder()
    {
        if (namingRuleBuilder_ != null)
            return namingRuleBuilder_.getMessageOrBuilder();
        return namingRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendNamingRule, BackendCfg$BackendNamingRule$Builder, BackendCfg$BackendNamingRuleOrBuilder> getNamingRuleFieldBuilder()
    {
        if (namingRuleBuilder_ == null)
        {
            namingRuleBuilder_ = new SingleFieldBuilder<>(namingRule_, getParentForChildren(), isClean());
            namingRule_ = null;
        }
        return namingRuleBuilder_;
    }

}
