/*
 * Builder for a message with no declared fields, so only unknown fields move through it.
 * buildPartial creates the message from this builder and sets a zero presence mask. mergeFrom on a
 * stream parses a whole message and merges it, merging the partial result even when parsing fails.
 * build adds an initialization check that the message passes every time, since its isInitialized
 * always returns true.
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

public final class PHPAgentProtobufs$InstanceTrackingInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$InstanceTrackingInfo$Builder>
    implements PHPAgentProtobufs$InstanceTrackingInfoOrBuilder
{
    /**
     * Never set in this class; buildPartial reads it but copies no bits.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(51);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(51).ensureFieldAccessorsInitialized(PHPAgentProtobufs$InstanceTrackingInfo.class, PHPAgentProtobufs$InstanceTrackingInfo$Builder.class);
    }

    /**
     * A top-level builder with no parent; create() returns one.
     */
    private PHPAgentProtobufs$InstanceTrackingInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$InstanceTrackingInfo$Builder(Object parent)
    {
        // Wraps the parent with BuilderParents.of before passing it to the superclass.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$InstanceTrackingInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * The branch body is empty because there are no nested message fields to create in advance.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$InstanceTrackingInfo._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$InstanceTrackingInfo$Builder create()
    {
        return new PHPAgentProtobufs$InstanceTrackingInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo$Builder clear()
    {
        // Only the superclass state, including unknown fields, needs resetting here.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo$Builder clone()
    {
        // Goes through buildPartial, so the initialization check is skipped.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$InstanceTrackingInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo build()
    {
        PHPAgentProtobufs$InstanceTrackingInfo result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo buildPartial()
    {
        PHPAgentProtobufs$InstanceTrackingInfo result = new PHPAgentProtobufs$InstanceTrackingInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Always zero, because the message has no presence bits to copy.
        PHPAgentProtobufs$InstanceTrackingInfo._access$setBitField0(result, to_bitField0_);
        // Superclass hook that is called after every build.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the direct path; any other message is merged by the
        // superclass.
        if (other instanceof PHPAgentProtobufs$InstanceTrackingInfo)
            return mergeFrom((PHPAgentProtobufs$InstanceTrackingInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingInfo$Builder mergeFrom(PHPAgentProtobufs$InstanceTrackingInfo other)
    {
        // The default instance has no content, so merging it would change nothing.
        if (other == PHPAgentProtobufs$InstanceTrackingInfo.getDefaultInstance())
            return this;
        // Unknown fields are the only content to merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Stays null if parsing failed before producing a message, in which case nothing is
        // merged.
        PHPAgentProtobufs$InstanceTrackingInfo parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$InstanceTrackingInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On malformed input, keeps the part parsed so far; the finally block merges it before
            // the exception propagates.
            parsedMessage = (PHPAgentProtobufs$InstanceTrackingInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure alike.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

}
