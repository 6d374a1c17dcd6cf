/*
 * Mutable builder for ProcessSnapshot, a message with no declared fields, so the only content it
 * can carry is unknown fields merged from another message or from parsed bytes. Instances come
 * from create() (used by ProcessSnapshot.newBuilder) or from the parent-aware constructor used
 * when the message is nested in another builder. The mergeFrom overloads copy unknown fields in,
 * buildPartial makes a message from the builder's unknown fields, and build adds an initialization
 * check that the message's isInitialized always passes. The stream overload of mergeFrom parses
 * with ProcessSnapshot.PARSER and then merges whatever was read.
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

public final class PHPAgentProtobufs$ProcessSnapshot$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ProcessSnapshot$Builder>
    implements PHPAgentProtobufs$ProcessSnapshotOrBuilder
{
    /**
     * Presence bits; with no fields declared, buildPartial writes zero into every message it
     * builds.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(50);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(50).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ProcessSnapshot.class, PHPAgentProtobufs$ProcessSnapshot$Builder.class);
    }

    private PHPAgentProtobufs$ProcessSnapshot$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ProcessSnapshot$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry used by ProcessSnapshot.newBuilderForType(parent); the marker argument
     * only selects this signature and is not passed on.
     */
    PHPAgentProtobufs$ProcessSnapshot$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ProcessSnapshot._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ProcessSnapshot$Builder create()
    {
        return new PHPAgentProtobufs$ProcessSnapshot$Builder();
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot$Builder clear()
    {
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot$Builder clone()
    {
        // Copies through a built snapshot: buildPartial captures the current unknown fields and a
        // fresh builder merges them, so the clone starts from the same content.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ProcessSnapshot.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot build()
    {
        PHPAgentProtobufs$ProcessSnapshot result = buildPartial();
        // The message's isInitialized only ever returns true, so this exception path is not
        // reached for this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot buildPartial()
    {
        // The message constructor takes this builder's unknown fields; the null marker picks the
        // package-visible two-argument constructor.
        PHPAgentProtobufs$ProcessSnapshot result = new PHPAgentProtobufs$ProcessSnapshot(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$ProcessSnapshot._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot$Builder mergeFrom(Message other)
    {
        // Messages of this exact type take the typed merge; any other Message goes to the
        // reflective merge in the base builder.
        if (other instanceof PHPAgentProtobufs$ProcessSnapshot)
            return mergeFrom((PHPAgentProtobufs$ProcessSnapshot) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ProcessSnapshot$Builder mergeFrom(PHPAgentProtobufs$ProcessSnapshot other)
    {
        // Merging the shared default instance would add nothing, so it returns early by reference
        // comparison.
        if (other == PHPAgentProtobufs$ProcessSnapshot.getDefaultInstance())
            return this;
        // Unknown fields are the only data this message holds, so merging them is the whole merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ProcessSnapshot$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ProcessSnapshot parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ProcessSnapshot.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is taken from the exception, so the finally
            // block still merges what was read before the error is rethrown; for example, two
            // complete unknown fields followed by truncated bytes leave those two fields merged
            // here.
            parsedMessage = (PHPAgentProtobufs$ProcessSnapshot) e.getUnfinishedMessage();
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
