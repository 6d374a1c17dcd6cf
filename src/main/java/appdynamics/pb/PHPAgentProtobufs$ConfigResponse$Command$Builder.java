/*
 * Mutable builder for the Command message. Command declares no fields, so the only state a builder
 * carries is the unknown-field set kept by GeneratedMessage.Builder. Data comes in through the
 * mergeFrom overloads, from another Command, from any Message, or from a stream via
 * Command.PARSER. buildPartial turns that state into an immutable Command, and build adds the
 * initialization check. clone takes a buildPartial snapshot and merges it into a fresh builder, so
 * the copy shares no mutable state with the source.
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

public final class PHPAgentProtobufs$ConfigResponse$Command$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ConfigResponse$Command$Builder>
    implements PHPAgentProtobufs$ConfigResponse$CommandOrBuilder
{
    /**
     * Presence word for builder fields; with no declared fields, buildPartial below copies zero
     * into the message.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(36);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // The lookup value passed here must match the one the Command class uses, or reflection
        // would see a different descriptor.
        return PHPAgentProtobufs.fieldAccessorTableOf(36).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ConfigResponse$Command.class, PHPAgentProtobufs$ConfigResponse$Command$Builder.class);
    }

    private PHPAgentProtobufs$ConfigResponse$Command$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ConfigResponse$Command$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible overload; the marker argument only selects this signature and is ignored,
     * with callers passing null.
     */
    PHPAgentProtobufs$ConfigResponse$Command$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ConfigResponse$Command._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ConfigResponse$Command$Builder create()
    {
        return new PHPAgentProtobufs$ConfigResponse$Command$Builder();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command$Builder clear()
    {
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command$Builder clone()
    {
        // Snapshot first, then merge: the clone receives the current unknown fields without
        // aliasing this builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command build()
    {
        // Command.isInitialized always returns true, so this check passes and build never throws
        // here.
        PHPAgentProtobufs$ConfigResponse$Command result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command buildPartial()
    {
        // The Command builder constructor copies this builder's unknown fields into the new
        // message.
        PHPAgentProtobufs$ConfigResponse$Command result = new PHPAgentProtobufs$ConfigResponse$Command(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The presence word is written through the package accessor because Command keeps
        // bitField0_ private.
        PHPAgentProtobufs$ConfigResponse$Command._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command$Builder mergeFrom(Message other)
    {
        // A Command goes to the typed overload; any other Message falls back to the reflective
        // merge in the superclass.
        if (other instanceof PHPAgentProtobufs$ConfigResponse$Command)
            return mergeFrom((PHPAgentProtobufs$ConfigResponse$Command) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Command$Builder mergeFrom(PHPAgentProtobufs$ConfigResponse$Command other)
    {
        // The shared default instance has no unknown fields, so merging it would change nothing
        // and is skipped.
        if (other == PHPAgentProtobufs$ConfigResponse$Command.getDefaultInstance())
            return this;
        // With no known fields, merging one Command into another means only combining their
        // unknown-field sets.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ConfigResponse$Command parsedMessage = null;
        try
        {
            // Parse a whole Command from the stream first, then merge it, so a complete read
            // changes the builder in one step.
            parsedMessage = PHPAgentProtobufs$ConfigResponse$Command.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On bad input, recover the partly parsed message attached to the exception, then
            // rethrow.
            parsedMessage = (PHPAgentProtobufs$ConfigResponse$Command) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure, so fields read before an error are still merged into
            // this builder.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

}
