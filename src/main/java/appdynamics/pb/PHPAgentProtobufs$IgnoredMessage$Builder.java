/*
 * Mutable builder for IgnoredMessage, whose single field is an optional string match condition.
 * The condition lives in the plain matchCondition_ field until a nested builder is requested.
 * After that a SingleFieldBuilder takes it over, and every accessor checks which of the two
 * holders is active. Bit 1 of bitField0_ records presence, and buildPartial copies that bit and
 * the current condition into a new message through the message's static helpers. The mergeFrom
 * overloads fold other messages or parsed wire data into this state.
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

public final class PHPAgentProtobufs$IgnoredMessage$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$IgnoredMessage$Builder>
    implements PHPAgentProtobufs$IgnoredMessageOrBuilder
{
    /**
     * Presence bits, of which only bit 1 (match condition set) is used. Setters, merges and
     * getMatchConditionBuilder set it; clear and clearMatchCondition drop it.
     */
    private int bitField0_;
    /**
     * Holds the condition while no field builder exists. It starts as the empty default instance
     * and is set to null once getMatchConditionFieldBuilder takes over.
     */
    private Common$StringMatchCondition matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily. Once non-null it owns the condition and matchCondition_ is no longer read,
     * and no code here sets it back to null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> matchConditionBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor index as IgnoredMessage.getDescriptor, so the builder and the
        // message describe one type.
        return PHPAgentProtobufs.descriptorOf(13);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(13).ensureFieldAccessorsInitialized(PHPAgentProtobufs$IgnoredMessage.class, PHPAgentProtobufs$IgnoredMessage$Builder.class);
    }

    private PHPAgentProtobufs$IgnoredMessage$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$IgnoredMessage$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$IgnoredMessage$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class reports alwaysUseFieldBuilders, the nested field builder is made
        // at construction instead of on first use.
        if (PHPAgentProtobufs$IgnoredMessage._access$alwaysUseFieldBuilders())
        {
            getMatchConditionFieldBuilder();
        }
    }

    static PHPAgentProtobufs$IgnoredMessage$Builder create()
    {
        return new PHPAgentProtobufs$IgnoredMessage$Builder();
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder clear()
    {
        super.clear();
        // Resets whichever holder is active, then drops the presence bit so hasMatchCondition
        // reports false.
        if (matchConditionBuilder_ == null)
            matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
        else
            matchConditionBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder clone()
    {
        // Builds a partial snapshot and merges it into a fresh builder, so the copy gets its own
        // holder rather than this builder's field builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$IgnoredMessage.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage build()
    {
        PHPAgentProtobufs$IgnoredMessage result = buildPartial();
        // IgnoredMessage.isInitialized always returns true, so this check never throws for this
        // type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage buildPartial()
    {
        PHPAgentProtobufs$IgnoredMessage result = new PHPAgentProtobufs$IgnoredMessage(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence is copied bit for bit. The condition object is passed either way, and
        // hasMatchCondition on the result depends only on the bit.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (matchConditionBuilder_ == null)
            PHPAgentProtobufs$IgnoredMessage._access$setMatchCondition(result, matchCondition_);
        else
            PHPAgentProtobufs$IgnoredMessage._access$setMatchCondition(result, matchConditionBuilder_.build());
        PHPAgentProtobufs$IgnoredMessage._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder mergeFrom(Message other)
    {
        // Same-type messages take the typed path below; any other Message goes through the
        // reflective base merge.
        if (other instanceof PHPAgentProtobufs$IgnoredMessage)
            return mergeFrom((PHPAgentProtobufs$IgnoredMessage) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$IgnoredMessage$Builder mergeFrom(PHPAgentProtobufs$IgnoredMessage other)
    {
        // Merging the shared default instance would change nothing, so it returns early by
        // identity comparison.
        if (other == PHPAgentProtobufs$IgnoredMessage.getDefaultInstance())
            return this;
        // Only a present condition is merged, so an absent one leaves this builder's value and
        // presence bit untouched. Unknown fields are appended in both cases.
        if (other.hasMatchCondition())
            mergeMatchCondition(other.getMatchCondition());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$IgnoredMessage parsedMessage = null;
        try
        {
            // Parses a whole message first and merges it afterwards. On a parse error the partly
            // read message is still merged in the finally block before the exception propagates,
            // so fields read before the failure stay in this builder.
            parsedMessage = PHPAgentProtobufs$IgnoredMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$IgnoredMessage) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasMatchCondition()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getMatchCondition()
    {
        if (matchConditionBuilder_ == null)
            return matchCondition_;
        return matchConditionBuilder_.getMessage();
    }

    public PHPAgentProtobufs$IgnoredMessage$Builder setMatchCondition(Common$StringMatchCondition value)
    {
        if (matchConditionBuilder_ == null)
        {
            // Null is rejected before it can replace the condition in plain-field mode.
            if (value == null)
                throw new NullPointerException();
            matchCondition_ = value;
            onChanged();
        }
        else
            matchConditionBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$IgnoredMessage$Builder setMatchCondition(Common$StringMatchCondition$Builder builderForValue)
    {
        if (matchConditionBuilder_ == null)
        {
            // builderForValue is built at once, so later edits to that builder do not reach this
            // one.
            matchCondition_ = builderForValue.build();
            onChanged();
        }
        else
            matchConditionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$IgnoredMessage$Builder mergeMatchCondition(Common$StringMatchCondition value)
    {
        if (matchConditionBuilder_ == null)
        {
            // A field-wise merge happens only when a non-default condition is already present;
            // otherwise the incoming value replaces it. Example: with nothing set, merging V
            // stores V itself; with condition C set, the result is C rebuilt with V's set fields
            // laid over it.
            if ((bitField0_ & 1) == 1 && matchCondition_ != Common$StringMatchCondition.getDefaultInstance())
                matchCondition_ = Common$StringMatchCondition.newBuilder(matchCondition_).mergeFrom(value).buildPartial();
            else
                matchCondition_ = value;
            onChanged();
        }
        else
            matchConditionBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$IgnoredMessage$Builder clearMatchCondition()
    {
        if (matchConditionBuilder_ == null)
        {
            matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            matchConditionBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public Common$StringMatchCondition$Builder getMatchConditionBuilder()
    {
        // Marks the condition present even if the caller never edits the returned builder. It also
        // switches this builder to field-builder mode.
        bitField0_ |= 1;
        onChanged();
        return getMatchConditionFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder()
    {
        // Returns the live nested builder view when one exists, so the result can change as that
        // builder is edited.
        if (matchConditionBuilder_ != null)
            return matchConditionBuilder_.getMessageOrBuilder();
        return matchCondition_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getMatchConditionFieldBuilder()
    {
        if (matchConditionBuilder_ == null)
        {
            // Hands the current condition and clean state to a new SingleFieldBuilder. It then
            // nulls matchCondition_ so nothing reads the stale copy, and from here on every
            // accessor goes through matchConditionBuilder_.
            matchConditionBuilder_ = new SingleFieldBuilder<>(matchCondition_, getParentForChildren(), isClean());
            matchCondition_ = null;
        }
        return matchConditionBuilder_;
    }

}
