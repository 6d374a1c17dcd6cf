/*
 * Mutable builder for the BTInfo message, which carries an internal name as raw bytes and an entry
 * point type. Each setter records its field in bitField0_ (bit 1 for the name, bit 2 for the type)
 * next to the value. buildPartial copies both values and only the set bits into a new message, so
 * the message's has-methods report exactly what was set here. Merges from another message or from
 * a coded stream go through the same setters, so only fields present in the source overwrite
 * builder state.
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

public final class PHPAgentProtobufs$BTInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTInfo$Builder>
    implements PHPAgentProtobufs$BTInfoOrBuilder
{
    /**
     * Presence bits: 1 marks internalName_ as set and 2 marks entryPointType_ as set. clear and
     * the per-field clear methods drop the bits and restore the defaults together.
     */
    private int bitField0_;
    private ByteString internalName_ = ByteString.EMPTY;
    private EPType$EntryPointType entryPointType_ = EPType$EntryPointType.PHP_WEB;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(8);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(8).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTInfo.class, PHPAgentProtobufs$BTInfo$Builder.class);
    }

    private PHPAgentProtobufs$BTInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-private entry used by BTInfo.newBuilderForType(parent). The marker argument only
     * selects this overload.
     */
    PHPAgentProtobufs$BTInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTInfo._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BTInfo$Builder create()
    {
        return new PHPAgentProtobufs$BTInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder clear()
    {
        super.clear();
        // Values are reset along with their bits, so a later buildPartial copies defaults rather
        // than stale data.
        internalName_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        entryPointType_ = EPType$EntryPointType.PHP_WEB;
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder clone()
    {
        // Copies through a partial build, so the clone gets the same values, presence bits and
        // unknown fields without running the isInitialized check.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BTInfo build()
    {
        PHPAgentProtobufs$BTInfo result = buildPartial();
        // BTInfo's isInitialized only ever returns true, so for this type the exception is never
        // thrown.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfo buildPartial()
    {
        PHPAgentProtobufs$BTInfo result = new PHPAgentProtobufs$BTInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied one by one, while values are copied unconditionally. An unset
        // field still carries its default (EMPTY or PHP_WEB), but its has-method reports false.
        // Example: if only setEntryPointType was called, bitField0_ is 2 and the result's
        // bitField0_ is 2.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BTInfo._access$setInternalName(result, internalName_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$BTInfo._access$setEntryPointType(result, entryPointType_);
        PHPAgentProtobufs$BTInfo._access$setBitField0(result, to_bitField0_);
        // Marks the builder as built, then hands back the new message.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BTInfo)
            return mergeFrom((PHPAgentProtobufs$BTInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTInfo$Builder mergeFrom(PHPAgentProtobufs$BTInfo other)
    {
        // Merging the shared default instance is skipped by an identity check. Otherwise only
        // fields the source reports as present overwrite this builder, and the source's unknown
        // fields are merged in.
        if (other == PHPAgentProtobufs$BTInfo.getDefaultInstance())
            return this;
        if (other.hasInternalName())
            setInternalName(other.getInternalName());
        if (other.hasEntryPointType())
            setEntryPointType(other.getEntryPointType());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BTInfo parsedMessage = null;
        try
        {
            // Parses a whole message first and merges it afterwards, so builder state changes only
            // through mergeFrom(BTInfo).
            parsedMessage = PHPAgentProtobufs$BTInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a decode error, the partly read message is taken from the exception so the
            // finally block still merges the fields read before the error, which is then rethrown.
            parsedMessage = (PHPAgentProtobufs$BTInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasInternalName()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getInternalName()
    {
        return internalName_;
    }

    public PHPAgentProtobufs$BTInfo$Builder setInternalName(ByteString value)
    {
        // Sets bit 1 and calls onChanged, which notifies a parent builder if one was attached.
        bitField0_ |= 1;
        internalName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTInfo$Builder clearInternalName()
    {
        bitField0_ &= ~1;
        internalName_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasEntryPointType()
    {
        return (bitField0_ & 2) == 2;
    }

    public EPType$EntryPointType getEntryPointType()
    {
        return entryPointType_;
    }

    public PHPAgentProtobufs$BTInfo$Builder setEntryPointType(EPType$EntryPointType value)
    {
        // A null type is rejected before any state changes, so entryPointType_ never becomes null
        // through this setter.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        entryPointType_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTInfo$Builder clearEntryPointType()
    {
        bitField0_ &= ~2;
        // Takes the default instance's value, which initFields in BTInfo sets to PHP_WEB.
        entryPointType_ = PHPAgentProtobufs$BTInfo.getDefaultInstance().getEntryPointType();
        onChanged();
        return this;
    }

}
