/*
 * Mutable builder for RegisteredBackendInfo, which holds two optional sub-messages: an
 * ExitCallInfo under bit 1 and a RegisteredBackend under bit 2. Each sub-message lives either in a
 * plain message field or, once a nested builder is requested, inside a SingleFieldBuilder that
 * then owns it, and every accessor checks which form is active. set replaces a sub-message, merge
 * combines it field by field with the one already present, and clear restores the default
 * instance. buildPartial turns either form into a message and passes the presence bits through the
 * message's static setters.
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

public final class PHPAgentProtobufs$RegisteredBackendInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$RegisteredBackendInfo$Builder>
    implements PHPAgentProtobufs$RegisteredBackendInfoOrBuilder
{
    /**
     * Presence bits: 1 for exitCallInfo, 2 for registeredBackend.
     */
    private int bitField0_;
    /**
     * Holds the sub-message until getExitCallInfoFieldBuilder creates exitCallInfoBuilder_. From
     * then on it is null and the field builder is the only owner.
     */
    private PHPAgentProtobufs$ExitCallInfo exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
    /**
     * Null until a nested builder is requested or alwaysUseFieldBuilders is on. Once created, no
     * code here sets it back to null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$ExitCallInfo, PHPAgentProtobufs$ExitCallInfo$Builder, PHPAgentProtobufs$ExitCallInfoOrBuilder> exitCallInfoBuilder_;
    /**
     * Follows the same ownership rule as exitCallInfo_ and is handed to registeredBackendBuilder_
     * by getRegisteredBackendFieldBuilder.
     */
    private PHPAgentProtobufs$RegisteredBackend registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$RegisteredBackend, PHPAgentProtobufs$RegisteredBackend$Builder, PHPAgentProtobufs$RegisteredBackendOrBuilder> registeredBackendBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The same index is used by the message class, so both reflect over one descriptor.
        return PHPAgentProtobufs.descriptorOf(3);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(3).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RegisteredBackendInfo.class, PHPAgentProtobufs$RegisteredBackendInfo$Builder.class);
    }

    private PHPAgentProtobufs$RegisteredBackendInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$RegisteredBackendInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$RegisteredBackendInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag is on, both field builders are created up front, so every access
        // goes through them.
        if (PHPAgentProtobufs$RegisteredBackendInfo._access$alwaysUseFieldBuilders())
        {
            getExitCallInfoFieldBuilder();
            getRegisteredBackendFieldBuilder();
        }
    }

    static PHPAgentProtobufs$RegisteredBackendInfo$Builder create()
    {
        return new PHPAgentProtobufs$RegisteredBackendInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder clear()
    {
        super.clear();
        // Clearing keeps an existing field builder and empties it rather than switching back to
        // the plain field.
        if (exitCallInfoBuilder_ == null)
            exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
        else
            exitCallInfoBuilder_.clear();
        // The bit is dropped whichever form held the value.
        bitField0_ &= ~1;
        if (registeredBackendBuilder_ == null)
            registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
        else
            registeredBackendBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder clone()
    {
        // Copies through a built message; present sub-messages are merged into the fresh builder,
        // so the clone shares no field builder with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$RegisteredBackendInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo build()
    {
        // Throws if the message produced by buildPartial reports itself uninitialized.
        PHPAgentProtobufs$RegisteredBackendInfo result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo buildPartial()
    {
        PHPAgentProtobufs$RegisteredBackendInfo result = new PHPAgentProtobufs$RegisteredBackendInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The sub-message is copied even when its bit is clear. It is then the default instance or
        // a cleared field builder's message, and the result's has method reports false.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (exitCallInfoBuilder_ == null)
            PHPAgentProtobufs$RegisteredBackendInfo._access$setExitCallInfo(result, exitCallInfo_);
        else
            PHPAgentProtobufs$RegisteredBackendInfo._access$setExitCallInfo(result, exitCallInfoBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (registeredBackendBuilder_ == null)
            PHPAgentProtobufs$RegisteredBackendInfo._access$setRegisteredBackend(result, registeredBackend_);
        else
            PHPAgentProtobufs$RegisteredBackendInfo._access$setRegisteredBackend(result, registeredBackendBuilder_.build());
        PHPAgentProtobufs$RegisteredBackendInfo._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$RegisteredBackendInfo)
            return mergeFrom((PHPAgentProtobufs$RegisteredBackendInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder mergeFrom(PHPAgentProtobufs$RegisteredBackendInfo other)
    {
        // The default instance carries no sub-messages, so the identity check skips a merge that
        // would change nothing.
        if (other == PHPAgentProtobufs$RegisteredBackendInfo.getDefaultInstance())
            return this;
        // Uses merge rather than set, so a sub-message already here is combined with other's
        // instead of being replaced.
        if (other.hasExitCallInfo())
            mergeExitCallInfo(other.getExitCallInfo());
        if (other.hasRegisteredBackend())
            mergeRegisteredBackend(other.getRegisteredBackend());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$RegisteredBackendInfo parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$RegisteredBackendInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse failure, the partial message from the exception is merged in finally
            // before rethrowing, which keeps the sub-messages read so far.
            parsedMessage = (PHPAgentProtobufs$RegisteredBackendInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * True after set, merge or getExitCallInfoBuilder, even when the value equals the default.
     */
    public boolean hasExitCallInfo()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$ExitCallInfo getExitCallInfo()
    {
        // Reads whichever form holds the value; the plain field is null once the field builder
        // exists.
        if (exitCallInfoBuilder_ == null)
            return exitCallInfo_;
        return exitCallInfoBuilder_.getMessage();
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder setExitCallInfo(PHPAgentProtobufs$ExitCallInfo value)
    {
        if (exitCallInfoBuilder_ == null)
        {
            // With no field builder, the plain field takes the value and onChanged reports the
            // edit to any parent builder.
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

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder setExitCallInfo(PHPAgentProtobufs$ExitCallInfo$Builder builderForValue)
    {
        if (exitCallInfoBuilder_ == null)
        {
            // The given builder is built immediately, so later edits to builderForValue do not
            // reach this field.
            exitCallInfo_ = builderForValue.build();
            onChanged();
        }
        else
            exitCallInfoBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder mergeExitCallInfo(PHPAgentProtobufs$ExitCallInfo value)
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Merges only when a non-default value is already present; otherwise value is stored
            // as is. With the field unset, merging X just stores X. With Y already set, the result
            // is Y with X's present fields written over it.
            if ((bitField0_ & 1) == 1 && exitCallInfo_ != PHPAgentProtobufs$ExitCallInfo.getDefaultInstance())
                exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.newBuilder(exitCallInfo_).mergeFrom(value).buildPartial();
            else
                exitCallInfo_ = value;
            onChanged();
        }
        else
            exitCallInfoBuilder_.mergeFrom(value);
        // The bit is set even when value is the default instance, so hasExitCallInfo becomes true.
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder clearExitCallInfo()
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Resets to the default instance rather than null, because getExitCallInfo returns
            // this field directly while no field builder exists.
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
        // Marks the field present before any edit, so just asking for the nested builder makes
        // hasExitCallInfo true and buildPartial passes the bit on.
        bitField0_ |= 1;
        onChanged();
        // Creates the field builder if needed, handing the current sub-message over to it.
        return getExitCallInfoFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder()
    {
        // Returns the field builder's view when one exists, otherwise the plain message, so
        // callers can read without forcing a build.
        if (exitCallInfoBuilder_ != null)
            return exitCallInfoBuilder_.getMessageOrBuilder();
        return exitCallInfo_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ExitCallInfo, PHPAgentProtobufs$ExitCallInfo$Builder, PHPAgentProtobufs$ExitCallInfoOrBuilder> getExitCallInfoFieldBuilder()
    {
        if (exitCallInfoBuilder_ == null)
        {
            // Seeds the field builder with the current message and links it to this builder
            // through getParentForChildren, so edits made via the nested builder mark this one
            // changed.
            exitCallInfoBuilder_ = new SingleFieldBuilder<>(exitCallInfo_, getParentForChildren(), isClean());
            // Nulling the plain field leaves the field builder as the only holder of the value,
            // and every accessor branches on exitCallInfoBuilder_ to match.
            exitCallInfo_ = null;
        }
        return exitCallInfoBuilder_;
    }

    public boolean hasRegisteredBackend()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$RegisteredBackend getRegisteredBackend()
    {
        // Uses the same two-form lookup as getExitCallInfo.
        if (registeredBackendBuilder_ == null)
            return registeredBackend_;
        return registeredBackendBuilder_.getMessage();
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder setRegisteredBackend(PHPAgentProtobufs$RegisteredBackend value)
    {
        if (registeredBackendBuilder_ == null)
        {
            // With no field builder, null is rejected, and the plain field takes the value and
            // reports the change.
            if (value == null)
                throw new NullPointerException();
            registeredBackend_ = value;
            onChanged();
        }
        else
            registeredBackendBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder setRegisteredBackend(PHPAgentProtobufs$RegisteredBackend$Builder builderForValue)
    {
        if (registeredBackendBuilder_ == null)
        {
            // The given builder is built immediately, so later edits to builderForValue do not
            // reach this field.
            registeredBackend_ = builderForValue.build();
            onChanged();
        }
        else
            registeredBackendBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder mergeRegisteredBackend(PHPAgentProtobufs$RegisteredBackend value)
    {
        if (registeredBackendBuilder_ == null)
        {
            // Follows the same rule as mergeExitCallInfo. If a RegisteredBackend with backendID 5
            // is present, merging one holding only componentID 9 gives backendID 5 and componentID
            // 9.
            if ((bitField0_ & 2) == 2 && registeredBackend_ != PHPAgentProtobufs$RegisteredBackend.getDefaultInstance())
                registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.newBuilder(registeredBackend_).mergeFrom(value).buildPartial();
            else
                registeredBackend_ = value;
            onChanged();
        }
        else
            registeredBackendBuilder_.mergeFrom(value);
        // The bit is set even for an empty value.
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder clearRegisteredBackend()
    {
        if (registeredBackendBuilder_ == null)
        {
            // Restores the default instance so getRegisteredBackend never returns null while no
            // field builder exists.
            registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
            onChanged();
        }
        else
            registeredBackendBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder getRegisteredBackendBuilder()
    {
        // Sets bit 2 before any edit, so taking the nested builder alone makes
        // hasRegisteredBackend true.
        bitField0_ |= 2;
        onChanged();
        return getRegisteredBackendFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$RegisteredBackendOrBuilder getRegisteredBackendOrBuilder()
    {
        if (registeredBackendBuilder_ != null)
            return registeredBackendBuilder_.getMessageOrBuilder();
        return registeredBackend_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$RegisteredBackend, PHPAgentProtobufs$RegisteredBackend$Builder, PHPAgentProtobufs$RegisteredBackendOrBuilder> getRegisteredBackendFieldBuilder()
    {
        if (registeredBackendBuilder_ == null)
        {
            // Hands registeredBackend_ to a new field builder linked to this builder as parent;
            // the next line nulls it so only the field builder holds the value.
            registeredBackendBuilder_ = new SingleFieldBuilder<>(registeredBackend_, getParentForChildren(), isClean());
            registeredBackend_ = null;
        }
        return registeredBackendBuilder_;
    }

}
