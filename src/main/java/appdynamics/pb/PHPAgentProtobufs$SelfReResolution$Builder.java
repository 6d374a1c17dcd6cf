/*
 * Builds SelfReResolution messages, a type with no declared fields, so the only state a builder
 * carries is the unknown fields kept by its superclass. build and buildPartial pass this builder
 * to the message constructor, which takes those unknown fields from it. The mergeFrom overloads
 * add fields either from another message or from a stream. Stream merges parse through the
 * message's PARSER and merge whatever was read, even when parsing fails.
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

public final class PHPAgentProtobufs$SelfReResolution$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$SelfReResolution$Builder>
    implements PHPAgentProtobufs$SelfReResolutionOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor index as the message's getDescriptor; the two must agree.
        return PHPAgentProtobufs.descriptorOf(49);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(49).ensureFieldAccessorsInitialized(PHPAgentProtobufs$SelfReResolution.class, PHPAgentProtobufs$SelfReResolution$Builder.class);
    }

    private PHPAgentProtobufs$SelfReResolution$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Used for builders nested under a parent; the parent is adapted with BuilderParents.of before
     * the superclass stores it.
     */
    private PHPAgentProtobufs$SelfReResolution$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker is not read; the message's newBuilderForType(parent) calls this package-private
     * overload with null.
     */
    PHPAgentProtobufs$SelfReResolution$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * There are no nested message fields, so nothing is created even when the library flag asks
     * for field builders to be made eagerly.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$SelfReResolution._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$SelfReResolution$Builder create()
    {
        return new PHPAgentProtobufs$SelfReResolution$Builder();
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder clear()
    {
        // The superclass clear resets the unknown fields; this class has no fields of its own to
        // reset.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder, so the clone
        // starts with the same unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$SelfReResolution.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution build()
    {
        PHPAgentProtobufs$SelfReResolution result = buildPartial();
        // The message's isInitialized always returns true, so for this type the exception is never
        // thrown.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution buildPartial()
    {
        // The message constructor reads the unknown fields from this builder.
        PHPAgentProtobufs$SelfReResolution result = new PHPAgentProtobufs$SelfReResolution(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$SelfReResolution._access$setBitField0(result, to_bitField0_);
        // Library hook that runs after each build.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the typed path; any other Message is merged by the
        // superclass through descriptors and reflection.
        if (other instanceof PHPAgentProtobufs$SelfReResolution)
            return mergeFrom((PHPAgentProtobufs$SelfReResolution) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$SelfReResolution$Builder mergeFrom(PHPAgentProtobufs$SelfReResolution other)
    {
        // The identity check against the shared default instance skips work, since the default has
        // nothing to merge.
        if (other == PHPAgentProtobufs$SelfReResolution.getDefaultInstance())
            return this;
        // The unknown fields of other are merged into this builder's, and the library combines
        // values that share a field number.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // There are no required fields, so every state can be built.
        return true;
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$SelfReResolution parsedMessage = null;
        try
        {
            // parsePartialFrom skips the initialization check.
            parsedMessage = PHPAgentProtobufs$SelfReResolution.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception carries the message read up to the failure; it is kept for the finally
            // block before the exception is rethrown.
            parsedMessage = (PHPAgentProtobufs$SelfReResolution) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Partial data is merged on failure too, so the builder keeps what was read before the
            // error.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

}
