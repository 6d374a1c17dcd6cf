/*
 * Builds ProcessCallGraphRequest messages. The message declares no fields, so the builder's only
 * content is the unknown fields held by the base builder. Content arrives through mergeFrom,
 * either from another message or parsed from a stream, and buildPartial passes those unknown
 * fields to the message constructor. build adds the initialized check, which the message always
 * passes because it checks no fields.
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

public final class PHPAgentProtobufs$ProcessCallGraphRequest$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ProcessCallGraphRequest$Builder>
    implements PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(31);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(31).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ProcessCallGraphRequest.class, PHPAgentProtobufs$ProcessCallGraphRequest$Builder.class);
    }

    /**
     * Parentless builder, used by create.
     */
    private PHPAgentProtobufs$ProcessCallGraphRequest$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Converts the given parent with BuilderParents.of and hands it to the base builder; the
     * package-level constructor below forwards here and ignores its marker.
     */
    private PHPAgentProtobufs$ProcessCallGraphRequest$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ProcessCallGraphRequest$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ProcessCallGraphRequest._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ProcessCallGraphRequest$Builder create()
    {
        return new PHPAgentProtobufs$ProcessCallGraphRequest$Builder();
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder clear()
    {
        // Resets the base builder's state, which includes the unknown fields.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder clone()
    {
        // Copies the builder by building its current state without checks and merging the result
        // into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest build()
    {
        // Throws through newUninitializedMessageException when the result reports missing fields;
        // the message's isInitialized always returns true.
        PHPAgentProtobufs$ProcessCallGraphRequest result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest buildPartial()
    {
        // The message constructor takes this builder's unknown fields, and the presence word is
        // set to 0 because no fields exist to mark. onBuilt is called only once the result is
        // complete.
        PHPAgentProtobufs$ProcessCallGraphRequest result = new PHPAgentProtobufs$ProcessCallGraphRequest(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$ProcessCallGraphRequest._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the typed path below; any other Message is merged
        // field by field by the base class.
        if (other instanceof PHPAgentProtobufs$ProcessCallGraphRequest)
            return mergeFrom((PHPAgentProtobufs$ProcessCallGraphRequest) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder mergeFrom(PHPAgentProtobufs$ProcessCallGraphRequest other)
    {
        // The default instance holds nothing, so merging it is skipped; otherwise only unknown
        // fields can carry over, and they are added to this builder's own.
        if (other == PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance())
            return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist, so the builder is always complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses the stream as one whole message and merges it. On a parse error, the partly read
        // message is taken from the exception and still merged in the finally block before the
        // exception propagates, so fields read before the failure stay in this builder.
        PHPAgentProtobufs$ProcessCallGraphRequest parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ProcessCallGraphRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$ProcessCallGraphRequest) e.getUnfinishedMessage();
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
