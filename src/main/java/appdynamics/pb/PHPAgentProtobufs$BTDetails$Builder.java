/*
 * Builder for BTDetails, a message with no declared fields, so its only content is the
 * unknown-field set held by the library base class. buildPartial creates a BTDetails holding those
 * unknown fields with an empty presence mask, and merges copy only unknown fields. Stream merges
 * parse through BTDetails.PARSER and keep partial results on failure.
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

public final class PHPAgentProtobufs$BTDetails$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTDetails$Builder>
    implements PHPAgentProtobufs$BTDetailsOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(48);
    }

    /**
     * Binds the accessor table to BTDetails and this builder; with no fields, it serves only
     * reflection over the descriptor.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(48).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTDetails.class, PHPAgentProtobufs$BTDetails$Builder.class);
    }

    private PHPAgentProtobufs$BTDetails$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTDetails$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$BTDetails$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTDetails._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BTDetails$Builder create()
    {
        return new PHPAgentProtobufs$BTDetails$Builder();
    }

    @Override
    public PHPAgentProtobufs$BTDetails$Builder clear()
    {
        // Only the base class state, including unknown fields, needs resetting, since there are no
        // fields here.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$BTDetails$Builder clone()
    {
        // Copies by building and merging into a fresh builder; with no fields, only unknown fields
        // carry over.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTDetails getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTDetails.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BTDetails build()
    {
        PHPAgentProtobufs$BTDetails result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTDetails buildPartial()
    {
        // The message constructor takes the unknown fields from this builder; the mask passed
        // below is always 0, as there is nothing to mark.
        PHPAgentProtobufs$BTDetails result = new PHPAgentProtobufs$BTDetails(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$BTDetails._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTDetails$Builder mergeFrom(Message other)
    {
        // A BTDetails takes the typed path; other message types use the library's descriptor-based
        // merge.
        if (other instanceof PHPAgentProtobufs$BTDetails)
            return mergeFrom((PHPAgentProtobufs$BTDetails) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTDetails$Builder mergeFrom(PHPAgentProtobufs$BTDetails other)
    {
        // Merging the shared default instance is skipped by identity; otherwise the other
        // message's unknown fields are merged into this builder's.
        if (other == PHPAgentProtobufs$BTDetails.getDefaultInstance())
            return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Nothing is required, so build never throws for missing fields.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTDetails$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BTDetails parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$BTDetails.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the constructor has already attached a partial message holding the
            // unknown fields read so far; the finally block merges it before the exception leaves.
            parsedMessage = (PHPAgentProtobufs$BTDetails) e.getUnfinishedMessage();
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
