/*
 * Mutable builder for CustomMetric, a message with no declared fields, so its only content is the
 * unknown-field set kept by GeneratedMessage.Builder. Data comes in through mergeFrom from another
 * CustomMetric, any other Message, or a coded stream. It leaves through buildPartial, whose
 * message constructor copies the builder's unknown fields, and build adds an initialization check
 * that cannot fail for this type.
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

public final class PHPAgentProtobufs$CustomMetric$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$CustomMetric$Builder>
    implements PHPAgentProtobufs$CustomMetricOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same descriptor index as CustomMetric.getDescriptor, or reflection would
        // describe a different message type.
        return PHPAgentProtobufs.descriptorOf(52);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(52).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CustomMetric.class, PHPAgentProtobufs$CustomMetric$Builder.class);
    }

    private PHPAgentProtobufs$CustomMetric$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Variant for builders nested inside a parent builder.
     */
    private PHPAgentProtobufs$CustomMetric$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$CustomMetric$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$CustomMetric._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$CustomMetric$Builder create()
    {
        return new PHPAgentProtobufs$CustomMetric$Builder();
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder clear()
    {
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$CustomMetric getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$CustomMetric.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$CustomMetric build()
    {
        PHPAgentProtobufs$CustomMetric result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$CustomMetric buildPartial()
    {
        // The message constructor copies the unknown fields; there is no other content to
        // transfer.
        PHPAgentProtobufs$CustomMetric result = new PHPAgentProtobufs$CustomMetric(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        PHPAgentProtobufs$CustomMetric._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder mergeFrom(Message other)
    {
        // Fast path for the same type; any other Message goes through the superclass's reflective
        // merge.
        if (other instanceof PHPAgentProtobufs$CustomMetric)
            return mergeFrom((PHPAgentProtobufs$CustomMetric) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$CustomMetric$Builder mergeFrom(PHPAgentProtobufs$CustomMetric other)
    {
        // Identity check on the shared default instance: it carries nothing, so merging it is
        // skipped.
        if (other == PHPAgentProtobufs$CustomMetric.getDefaultInstance())
            return this;
        // Unknown fields are combined with those already held; for a field number present in both,
        // values from other are appended.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$CustomMetric parsedMessage = null;
        try
        {
            // parsePartialFrom skips the initialization check, which makes no difference for this
            // type.
            parsedMessage = PHPAgentProtobufs$CustomMetric.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is recovered, merged in the finally block,
            // and the error rethrown, so content read before the failure stays in this builder.
            parsedMessage = (PHPAgentProtobufs$CustomMetric) e.getUnfinishedMessage();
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
