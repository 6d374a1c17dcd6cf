/*
 * Builder for BTInfoRequest, a message with no declared fields, so its only content is the
 * unknown-field set kept by the base builder. buildPartial creates the message, whose constructor
 * takes the builder's unknown fields, and stores a zero presence word in it. Merges from another
 * message or from a stream carry only unknown fields over. build never fails, since the message's
 * isInitialized only returns true.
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

public final class PHPAgentProtobufs$BTInfoRequest$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTInfoRequest$Builder>
    implements PHPAgentProtobufs$BTInfoRequestOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(47);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(47).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTInfoRequest.class, PHPAgentProtobufs$BTInfoRequest$Builder.class);
    }

    private PHPAgentProtobufs$BTInfoRequest$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTInfoRequest$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-private entry used by BTInfoRequest.newBuilderForType(parent). The marker argument
     * only selects this overload.
     */
    PHPAgentProtobufs$BTInfoRequest$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTInfoRequest._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BTInfoRequest$Builder create()
    {
        return new PHPAgentProtobufs$BTInfoRequest$Builder();
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest$Builder clear()
    {
        // Only the unknown fields held by the base builder need resetting, since the type declares
        // no fields.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest$Builder clone()
    {
        // Copies through a partial build, so the clone receives the same unknown fields without
        // running the isInitialized check.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTInfoRequest.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest build()
    {
        PHPAgentProtobufs$BTInfoRequest result = buildPartial();
        // BTInfoRequest's isInitialized only ever returns true, so this exception is never thrown
        // for this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest buildPartial()
    {
        // The message constructor copies the builder's unknown fields, so nothing else needs to be
        // transferred.
        PHPAgentProtobufs$BTInfoRequest result = new PHPAgentProtobufs$BTInfoRequest(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$BTInfoRequest._access$setBitField0(result, to_bitField0_);
        // Marks the builder as built before the message is returned.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BTInfoRequest)
            return mergeFrom((PHPAgentProtobufs$BTInfoRequest) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTInfoRequest$Builder mergeFrom(PHPAgentProtobufs$BTInfoRequest other)
    {
        // Merging the shared default instance is skipped by an identity check. Otherwise the
        // source's unknown fields are the only thing merged.
        if (other == PHPAgentProtobufs$BTInfoRequest.getDefaultInstance())
            return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTInfoRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BTInfoRequest parsedMessage = null;
        try
        {
            // Parses a whole message first, so builder state changes only through
            // mergeFrom(BTInfoRequest).
            parsedMessage = PHPAgentProtobufs$BTInfoRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a decode error, the partly read message is taken from the exception so the
            // finally block still merges the unknown fields read so far before the error is
            // rethrown.
            parsedMessage = (PHPAgentProtobufs$BTInfoRequest) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

}
