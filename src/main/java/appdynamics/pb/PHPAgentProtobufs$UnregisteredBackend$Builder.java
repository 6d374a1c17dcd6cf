/*
 * Mutable builder for UnregisteredBackend, whose single optional field is an ExitCallInfo message.
 * The field value lives either in exitCallInfo_ or, once a nested builder is requested, in
 * exitCallInfoBuilder_, and each accessor branches on which holder is active. Bit 0 of bitField0_
 * records whether the field is set. buildPartial copies the value and the has-bit into a new
 * message through the message's package-level hooks, and the mergeFrom overloads fold in another
 * message or parsed bytes.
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

public final class PHPAgentProtobufs$UnregisteredBackend$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$UnregisteredBackend$Builder>
    implements PHPAgentProtobufs$UnregisteredBackendOrBuilder
{
    /**
     * Bit 0 is the has-bit for exitCallInfo; it is set by the setters, mergeExitCallInfo and
     * getExitCallInfoBuilder, and cleared by clear and clearExitCallInfo.
     */
    private int bitField0_;
    /**
     * Starts as the shared default instance, so getExitCallInfo is non-null before a field builder
     * exists; getExitCallInfoFieldBuilder sets it to null when it takes over.
     */
    private PHPAgentProtobufs$ExitCallInfo exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ExitCallInfo, PHPAgentProtobufs$ExitCallInfo$Builder, PHPAgentProtobufs$ExitCallInfoOrBuilder> exitCallInfoBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(4);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(4).ensureFieldAccessorsInitialized(PHPAgentProtobufs$UnregisteredBackend.class, PHPAgentProtobufs$UnregisteredBackend$Builder.class);
    }

    private PHPAgentProtobufs$UnregisteredBackend$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$UnregisteredBackend$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry used by the message's newBuilderForType; the marker argument is
     * ignored and only distinguishes this overload.
     */
    PHPAgentProtobufs$UnregisteredBackend$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the protobuf runtime's alwaysUseFieldBuilders flag is on, the nested field builder is
     * created eagerly instead of on first demand.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$UnregisteredBackend._access$alwaysUseFieldBuilders())
        {
            getExitCallInfoFieldBuilder();
        }
    }

    static PHPAgentProtobufs$UnregisteredBackend$Builder create()
    {
        return new PHPAgentProtobufs$UnregisteredBackend$Builder();
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder clear()
    {
        super.clear();
        // Resets whichever holder is active and drops the has-bit, leaving the builder equal to a
        // fresh one.
        if (exitCallInfoBuilder_ == null)
            exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
        else
            exitCallInfoBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder clone()
    {
        // Copies through an immutable snapshot, so later changes to either builder do not affect
        // the other.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend build()
    {
        PHPAgentProtobufs$UnregisteredBackend result = buildPartial();
        // The message's isInitialized always returns true, so this check never throws for this
        // type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend buildPartial()
    {
        // The null argument selects the package-visible constructor; the new message takes over
        // this builder's unknown fields.
        PHPAgentProtobufs$UnregisteredBackend result = new PHPAgentProtobufs$UnregisteredBackend(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the has-bit is carried over. The value is copied even when the field is unset, so
        // the message's getter returns the default ExitCallInfo rather than null.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (exitCallInfoBuilder_ == null)
            PHPAgentProtobufs$UnregisteredBackend._access$setExitCallInfo(result, exitCallInfo_);
        else
            PHPAgentProtobufs$UnregisteredBackend._access$setExitCallInfo(result, exitCallInfoBuilder_.build());
        PHPAgentProtobufs$UnregisteredBackend._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder mergeFrom(Message other)
    {
        // Same-type messages take the field-by-field path below; other messages fall back to the
        // superclass's reflective merge.
        if (other instanceof PHPAgentProtobufs$UnregisteredBackend)
            return mergeFrom((PHPAgentProtobufs$UnregisteredBackend) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder mergeFrom(PHPAgentProtobufs$UnregisteredBackend other)
    {
        // Merging the default instance would change nothing, so the method returns early on an
        // identity check.
        if (other == PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance())
            return this;
        // A set exitCallInfo is merged into the current value rather than replacing it; unknown
        // fields are appended.
        if (other.hasExitCallInfo())
            mergeExitCallInfo(other.getExitCallInfo());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$UnregisteredBackend parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$UnregisteredBackend.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is merged in the finally block before the
            // exception propagates, so the builder keeps every field read up to the failure.
            parsedMessage = (PHPAgentProtobufs$UnregisteredBackend) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasExitCallInfo()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$ExitCallInfo getExitCallInfo()
    {
        if (exitCallInfoBuilder_ == null)
            return exitCallInfo_;
        return exitCallInfoBuilder_.getMessage();
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder setExitCallInfo(PHPAgentProtobufs$ExitCallInfo value)
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Null is rejected here before it can be stored in exitCallInfo_.
            if (value == null)
                throw new NullPointerException();
            exitCallInfo_ = value;
            onChanged();
        }
        else
            exitCallInfoBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder setExitCallInfo(PHPAgentProtobufs$ExitCallInfo$Builder builderForValue)
    {
        if (exitCallInfoBuilder_ == null)
        {
            exitCallInfo_ = builderForValue.build();
            onChanged();
        }
        else
            exitCallInfoBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder mergeExitCallInfo(PHPAgentProtobufs$ExitCallInfo value)
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Example: if exitCallInfo was set to a non-default message A and B is merged, the
            // result is A with B's set fields laid over it. If the field is unset or still the
            // default instance, B simply replaces it.
            if ((bitField0_ & 1) == 1 && exitCallInfo_ != PHPAgentProtobufs$ExitCallInfo.getDefaultInstance())
                exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.newBuilder(exitCallInfo_).mergeFrom(value).buildPartial();
            else
                exitCallInfo_ = value;
            onChanged();
        }
        else
            exitCallInfoBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder clearExitCallInfo()
    {
        if (exitCallInfoBuilder_ == null)
        {
            exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
            onChanged();
        }
        else
            exitCallInfoBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder getExitCallInfoBuilder()
    {
        // Requesting the nested builder marks the field as set even if nothing is changed on it
        // afterwards, so hasExitCallInfo becomes true.
        bitField0_ |= 1;
        onChanged();
        return getExitCallInfoFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder()
    {
        // Reads without building anything: it returns the live nested builder when one exists, and
        // otherwise the stored message.
        if (exitCallInfoBuilder_ != null)
            return exitCallInfoBuilder_.getMessageOrBuilder();
        return exitCallInfo_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ExitCallInfo, PHPAgentProtobufs$ExitCallInfo$Builder, PHPAgentProtobufs$ExitCallInfoOrBuilder> getExitCallInfoFieldBuilder()
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Hands the current value to the new field builder and nulls exitCallInfo_, so from
            // here on the field builder alone owns the value. getParentForChildren lets edits on
            // the nested builder mark this builder as changed.
            exitCallInfoBuilder_ = new SingleFieldBuilder<>(exitCallInfo_, getParentForChildren(), isClean());
            exitCallInfo_ = null;
        }
        return exitCallInfoBuilder_;
    }

}
