/*
 * Builder for OCINamedParameter, a message of two byte-string fields, name and value. Setters
 * record each field in bitField0_, and buildPartial copies the values and those has-bits into a
 * new message. mergeFrom overwrites only the fields the other message has set. The stream form
 * parses first, then merges even a partly read message before rethrowing the error.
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

public final class PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder>
    implements PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder
{
    /**
     * Bit 1 marks name as set and bit 2 marks value, and unlike in the BoundParameters builder
     * both bits pass straight through to the built message.
     */
    private int bitField0_;
    /**
     * Empty until set, and getName returns it even when hasName is false.
     */
    private ByteString name_ = ByteString.EMPTY;
    private ByteString value_ = ByteString.EMPTY;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(39);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(39).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BoundParameters$OCINamedParameter.class, PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder.class);
    }

    private PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route to the parent constructor; the marker argument is unused.
     */
    PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // No field here is a message, so there is no field builder to create even when
        // alwaysUseFieldBuilders is true.
        if (PHPAgentProtobufs$BoundParameters$OCINamedParameter._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder create()
    {
        return new PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder clear()
    {
        // Both fields go back to empty and lose their has-bits, so hasName and hasValue turn
        // false.
        super.clear();
        name_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        value_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder clone()
    {
        // Builds a partial message from this state and merges it into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BoundParameters$OCINamedParameter.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter build()
    {
        PHPAgentProtobufs$BoundParameters$OCINamedParameter result = buildPartial();
        // Throws when the built message reports itself uninitialized, which buildPartial never
        // checks.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter buildPartial()
    {
        PHPAgentProtobufs$BoundParameters$OCINamedParameter result = new PHPAgentProtobufs$BoundParameters$OCINamedParameter(this, null);
        int from_bitField0_ = bitField0_;
        // Each has-bit is copied to the same position. Example: a builder with only value set
        // (bitField0_ 2) yields a message whose has-bits are 2.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BoundParameters$OCINamedParameter._access$setName(result, name_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$BoundParameters$OCINamedParameter._access$setValue(result, value_);
        PHPAgentProtobufs$BoundParameters$OCINamedParameter._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BoundParameters$OCINamedParameter)
            return mergeFrom((PHPAgentProtobufs$BoundParameters$OCINamedParameter) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder mergeFrom(PHPAgentProtobufs$BoundParameters$OCINamedParameter other)
    {
        // The default instance carries nothing to merge, so it is skipped.
        if (other == PHPAgentProtobufs$BoundParameters$OCINamedParameter.getDefaultInstance())
            return this;
        // A field the other message has not set leaves this builder's value alone, and a set one
        // replaces it even when empty. Example: this name "a" merged with a message holding only
        // value "v" gives name "a" and value "v".
        if (other.hasName())
            setName(other.getName());
        if (other.hasValue())
            setValue(other.getValue());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BoundParameters$OCINamedParameter parsedMessage = null;
        // On a parse error the fields read so far are still merged: the catch keeps the unfinished
        // message, and the finally merges it before the exception leaves.
        try
        {
            parsedMessage = PHPAgentProtobufs$BoundParameters$OCINamedParameter.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BoundParameters$OCINamedParameter) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasName()
    {
        // Tells an explicitly set empty name apart from one never set, since getName returns the
        // empty ByteString in both cases.
        return (bitField0_ & 1) == 1;
    }

    public ByteString getName()
    {
        return name_;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder setName(ByteString value)
    {
        bitField0_ |= 1;
        name_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder clearName()
    {
        // Resets name to empty and clears bit 1, so hasName turns false.
        bitField0_ &= ~1;
        name_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasValue()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getValue()
    {
        return value_;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder setValue(ByteString value)
    {
        // Same pattern as setName, using bit 2.
        bitField0_ |= 2;
        value_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder clearValue()
    {
        bitField0_ &= ~2;
        value_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

}
