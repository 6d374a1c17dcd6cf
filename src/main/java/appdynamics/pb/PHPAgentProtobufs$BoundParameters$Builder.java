/*
 * Mutable builder for BoundParameters, holding a type enum, a list of positional parameters as raw
 * bytes, and a list of OCINamedParameter messages. Setters and mergeFrom record state in
 * bitField0_, and buildPartial copies that state into a new message. It also freezes the lists, so
 * later edits to the builder cannot reach the built message. The named-parameter list lives in a
 * plain list, or in a RepeatedFieldBuilder once getOciNamedParametersFieldBuilder has run, and
 * every accessor for that field checks which store is active.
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

public final class PHPAgentProtobufs$BoundParameters$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BoundParameters$Builder>
    implements PHPAgentProtobufs$BoundParametersOrBuilder
{
    /**
     * Bit 1 means type was set explicitly, bit 2 means posParameters_ is this builder's own
     * mutable copy, and bit 4 means the same for ociNamedParameters_. Example: after setType and
     * addOciNamedParameters in list mode the value is 5.
     */
    private int bitField0_;
    /**
     * getType returns this until setType or a merge changes it, and hasType stays false while bit
     * 1 is clear.
     */
    private PHPAgentProtobufs$BoundParameters$Type type_ = PHPAgentProtobufs$BoundParameters$Type.SUBSTITUTED;
    /**
     * Starts as the shared immutable empty list and may be shared with a built or merged message,
     * so ensurePosParametersIsMutable copies it before any write.
     */
    private List<ByteString> posParameters_ = Collections.emptyList();
    private List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> ociNamedParameters_ = Collections.emptyList();
    /**
     * Null until getOciNamedParametersFieldBuilder creates it; while it is set it owns the named
     * parameters and ociNamedParameters_ is null.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$BoundParameters$OCINamedParameter, PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder, PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder> ociNamedParametersBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(40);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(40).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BoundParameters.class, PHPAgentProtobufs$BoundParameters$Builder.class);
    }

    private PHPAgentProtobufs$BoundParameters$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BoundParameters$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$BoundParameters$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class asks for field builders up front, the named-parameter list moves
        // into a RepeatedFieldBuilder at construction instead of on first builder request.
        if (PHPAgentProtobufs$BoundParameters._access$alwaysUseFieldBuilders())
        {
            getOciNamedParametersFieldBuilder();
        }
    }

    static PHPAgentProtobufs$BoundParameters$Builder create()
    {
        return new PHPAgentProtobufs$BoundParameters$Builder();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder clear()
    {
        super.clear();
        type_ = PHPAgentProtobufs$BoundParameters$Type.SUBSTITUTED;
        // Each field goes back to its starting value and its bit is cleared, so hasType turns
        // false and neither list is owned any more.
        bitField0_ &= ~1;
        posParameters_ = Collections.emptyList();
        bitField0_ &= ~2;
        // An existing field builder is emptied in place rather than replaced, so the field stays
        // in field-builder mode.
        if (ociNamedParametersBuilder_ == null)
        {
            ociNamedParameters_ = Collections.emptyList();
            bitField0_ &= ~4;
        }
        else
            ociNamedParametersBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder clone()
    {
        // Builds a partial message from the current state and merges it into a fresh builder; both
        // builders then share the frozen lists until one of them writes and copies.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BoundParameters.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters build()
    {
        PHPAgentProtobufs$BoundParameters result = buildPartial();
        // Throws an uninitialized-message exception when the built message reports itself
        // incomplete; buildPartial skips this check.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters buildPartial()
    {
        PHPAgentProtobufs$BoundParameters result = new PHPAgentProtobufs$BoundParameters(this, null);
        // Only the has-bit for type reaches the message, because bits 2 and 4 describe list
        // ownership inside the builder. Example: bitField0_ 7 gives to_bitField0_ 1.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BoundParameters._access$setType(result, type_);
        // An owned list is wrapped read-only and its bit cleared, so the message and the builder
        // share it and the next builder write makes a new copy instead of altering the message.
        if ((bitField0_ & 2) == 2)
        {
            posParameters_ = Collections.unmodifiableList(posParameters_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$BoundParameters._access$setPosParameters(result, posParameters_);
        // In field-builder mode the list comes from ociNamedParametersBuilder_.build(); otherwise
        // the plain list is frozen the same way as the positional list.
        if (ociNamedParametersBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4)
            {
                ociNamedParameters_ = Collections.unmodifiableList(ociNamedParameters_);
                bitField0_ &= ~4;
            }
            PHPAgentProtobufs$BoundParameters._access$setOciNamedParameters(result, ociNamedParameters_);
        }
        else
            PHPAgentProtobufs$BoundParameters._access$setOciNamedParameters(result, ociNamedParametersBuilder_.build());
        PHPAgentProtobufs$BoundParameters._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder mergeFrom(Message other)
    {
        // A BoundParameters goes to the typed merge, and any other message falls back to the base
        // class merge.
        if (other instanceof PHPAgentProtobufs$BoundParameters)
            return mergeFrom((PHPAgentProtobufs$BoundParameters) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder mergeFrom(PHPAgentProtobufs$BoundParameters other)
    {
        // Merging the default instance would change nothing, so it returns early.
        if (other == PHPAgentProtobufs$BoundParameters.getDefaultInstance())
            return this;
        if (other.hasType())
            setType(other.getType());
        if (!PHPAgentProtobufs$BoundParameters._access$getPosParameters(other).isEmpty())
        {
            // An empty list here adopts the other message's list without copying and clears bit 2,
            // so a later write copies it first; otherwise an owned copy gets the new entries
            // appended. Example: [a] merged with [b, c] gives [a, b, c].
            if (posParameters_.isEmpty())
            {
                posParameters_ = PHPAgentProtobufs$BoundParameters._access$getPosParameters(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensurePosParametersIsMutable();
                posParameters_.addAll(PHPAgentProtobufs$BoundParameters._access$getPosParameters(other));
            }
            onChanged();
        }
        // Named parameters follow the same rule in list mode, and onChanged fires only when
        // something was added.
        if (ociNamedParametersBuilder_ == null)
        {
            if (!PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other).isEmpty())
            {
                if (ociNamedParameters_.isEmpty())
                {
                    ociNamedParameters_ = PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other);
                    bitField0_ &= ~4;
                }
                else
                {
                    ensureOciNamedParametersIsMutable();
                    ociNamedParameters_.addAll(PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other).isEmpty())
        {
            // An empty field builder is discarded so the other message's list can be adopted
            // without copying, and a new one is created only when alwaysUseFieldBuilders asks for
            // it.
            if (ociNamedParametersBuilder_.isEmpty())
            {
                ociNamedParametersBuilder_.dispose();
                ociNamedParametersBuilder_ = null;
                ociNamedParameters_ = PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other);
                bitField0_ &= ~4;
                ociNamedParametersBuilder_ = PHPAgentProtobufs$BoundParameters._access$alwaysUseFieldBuilders() ? getOciNamedParametersFieldBuilder() : null;
            }
            else
                ociNamedParametersBuilder_.addAllMessages(PHPAgentProtobufs$BoundParameters._access$getOciNamedParameters(other));
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BoundParameters parsedMessage = null;
        // If parsing fails part way, the fields read so far are still merged: the catch keeps the
        // unfinished message, and the finally merges it before the exception propagates.
        try
        {
            parsedMessage = PHPAgentProtobufs$BoundParameters.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BoundParameters) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        // True only after setType or a merge that carried a type, since getType alone cannot tell
        // a default from an explicit value.
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BoundParameters$Type getType()
    {
        return type_;
    }

    public PHPAgentProtobufs$BoundParameters$Builder setType(PHPAgentProtobufs$BoundParameters$Type value)
    {
        // Null is refused before any state changes, so a failed call leaves the has-bit and value
        // as they were.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets to the default instance's type and clears bit 1.
        type_ = PHPAgentProtobufs$BoundParameters.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    private void ensurePosParametersIsMutable()
    {
        // The first write after a share or a freeze copies into a new ArrayList and sets bit 2,
        // and later writes reuse that copy until buildPartial or a clear releases it.
        if ((bitField0_ & 2) != 2)
        {
            posParameters_ = new ArrayList<>(posParameters_);
            bitField0_ |= 2;
        }
    }

    public List<ByteString> getPosParametersList()
    {
        // Callers cannot change the builder through this view, and it stops showing builder writes
        // once a copy-on-write replaces the list.
        return Collections.unmodifiableList(posParameters_);
    }

    public int getPosParametersCount()
    {
        return posParameters_.size();
    }

    public ByteString getPosParameters(int index)
    {
        return posParameters_.get(index);
    }

    public PHPAgentProtobufs$BoundParameters$Builder setPosParameters(int index, ByteString value)
    {
        ensurePosParametersIsMutable();
        posParameters_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder addPosParameters(ByteString value)
    {
        ensurePosParametersIsMutable();
        posParameters_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder addAllPosParameters(Iterable<? extends ByteString> values)
    {
        ensurePosParametersIsMutable();
        // ensurePosParametersIsMutable runs first because the current list may be read-only or
        // shared.
        GeneratedMessage.Builder.addAll(values, posParameters_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder clearPosParameters()
    {
        // Replaces the list rather than emptying it, since it may be shared with a built message.
        posParameters_ = Collections.emptyList();
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

    private void ensureOciNamedParametersIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            ociNamedParameters_ = new ArrayList<>(ociNamedParameters_);
            bitField0_ |= 4;
        }
    }

    public List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> getOciNamedParametersList()
    {
        // Each read checks which store is active: the plain list while the field builder is null,
        // the field builder otherwise.
        if (ociNamedParametersBuilder_ == null)
            return Collections.unmodifiableList(ociNamedParameters_);
        return ociNamedParametersBuilder_.getMessageList();
    }

    public int getOciNamedParametersCount()
    {
        if (ociNamedParametersBuilder_ == null)
            return ociNamedParameters_.size();
        return ociNamedParametersBuilder_.getCount();
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter getOciNamedParameters(int index)
    {
        if (ociNamedParametersBuilder_ == null)
            return ociNamedParameters_.get(index);
        return ociNamedParametersBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$BoundParameters$Builder setOciNamedParameters(int index, PHPAgentProtobufs$BoundParameters$OCINamedParameter value)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            // In list mode a null value throws before the list is touched.
            if (value == null)
                throw new NullPointerException();
            ensureOciNamedParametersIsMutable();
            ociNamedParameters_.set(index, value);
            onChanged();
        }
        else
            ociNamedParametersBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder setOciNamedParameters(int index, PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder builderForValue)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            ensureOciNamedParametersIsMutable();
            // The given builder is built at call time, so later edits to it do not reach this
            // list.
            ociNamedParameters_.set(index, builderForValue.build());
            onChanged();
        }
        else
            ociNamedParametersBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder addOciNamedParameters(PHPAgentProtobufs$BoundParameters$OCINamedParameter value)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureOciNamedParametersIsMutable();
            ociNamedParameters_.add(value);
            onChanged();
        }
        else
            ociNamedParametersBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder addOciNamedParameters(PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder builderForValue)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            ensureOciNamedParametersIsMutable();
            ociNamedParameters_.add(builderForValue.build());
            onChanged();
        }
        else
            ociNamedParametersBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder addAllOciNamedParameters(Iterable<? extends PHPAgentProtobufs$BoundParameters$OCINamedParameter> values)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            ensureOciNamedParametersIsMutable();
            GeneratedMessage.Builder.addAll(values, ociNamedParameters_);
            onChanged();
        }
        else
            ociNamedParametersBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder clearOciNamedParameters()
    {
        if (ociNamedParametersBuilder_ == null)
        {
            // In list mode the list is replaced and bit 4 cleared, since the old list may be
            // shared with a built message.
            ociNamedParameters_ = Collections.emptyList();
            bitField0_ &= ~4;
            onChanged();
        }
        else
            ociNamedParametersBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder removeOciNamedParameters(int index)
    {
        if (ociNamedParametersBuilder_ == null)
        {
            ensureOciNamedParametersIsMutable();
            ociNamedParameters_.remove(index);
            onChanged();
        }
        else
            ociNamedParametersBuilder_.remove(index);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder getOciNamedParametersBuilder(int index)
    {
        // Asking for a child builder switches the field to field-builder mode if it is not already
        // in it.
        return getOciNamedParametersFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder getOciNamedParametersOrBuilder(int index)
    {
        if (ociNamedParametersBuilder_ == null)
            return ociNamedParameters_.get(index);
        return ociNamedParametersBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder> getOciNamedParametersOrBuilderList()
    {
        if (ociNamedParametersBuilder_ != null)
            return ociNamedParametersBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(ociNamedParameters_);
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder addOciNamedParametersBuilder()
    {
        // Appends an element that starts from the OCINamedParameter default instance and returns
        // its builder for in-place editing.
        return getOciNamedParametersFieldBuilder().addBuilder(PHPAgentProtobufs$BoundParameters$OCINamedParameter.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder> getOciNamedParametersBuilderList()
    {
        return getOciNamedParametersFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$BoundParameters$OCINamedParameter, PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder, PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder> getOciNamedParametersFieldBuilder()
    {
        if (ociNamedParametersBuilder_ == null)
        {
            // The current list and its ownership bit go to the new RepeatedFieldBuilder, and the
            // list reference is nulled so no accessor reads a stale copy.
            ociNamedParametersBuilder_ = new RepeatedFieldBuilder<>(ociNamedParameters_, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
            ociNamedParameters_ = null;
        }
        return ociNamedParametersBuilder_;
    }

}
