/*
 * A builder for BTMetrics, a message that has no declared fields of its own. Its only content is
 * the unknown-field set kept by the GeneratedMessage.Builder base. buildPartial wraps that set in
 * a new message with zero presence bits. Merging from another BTMetrics copies just the other
 * message's unknown fields. A stream merge parses a full message first and then merges it,
 * including a partially read one when parsing fails.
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

public final class PHPAgentProtobufs$BTMetrics$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTMetrics$Builder>
    implements PHPAgentProtobufs$BTMetricsOrBuilder
{
    /**
     * No shown setter changes this field, and buildPartial does not read its value.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(53);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(53).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTMetrics.class, PHPAgentProtobufs$BTMetrics$Builder.class);
    }

    private PHPAgentProtobufs$BTMetrics$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTMetrics$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored. The constructor exists so that
     * BTMetrics.newBuilderForType(parent) can attach this builder to a parent.
     */
    PHPAgentProtobufs$BTMetrics$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTMetrics._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BTMetrics$Builder create()
    {
        return new PHPAgentProtobufs$BTMetrics$Builder();
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder clear()
    {
        // Only the base builder state, including unknown fields, is reset, since there are no
        // field values to clear.
        super.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder clone()
    {
        // Copies the builder by building a partial message and merging it into a new builder,
        // which carries the unknown fields across.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTMetrics getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTMetrics.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BTMetrics build()
    {
        PHPAgentProtobufs$BTMetrics result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTMetrics buildPartial()
    {
        PHPAgentProtobufs$BTMetrics result = new PHPAgentProtobufs$BTMetrics(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The result's presence bits are always 0.
        PHPAgentProtobufs$BTMetrics._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BTMetrics)
            return mergeFrom((PHPAgentProtobufs$BTMetrics) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTMetrics$Builder mergeFrom(PHPAgentProtobufs$BTMetrics other)
    {
        // An identity check: merging the shared default instance changes nothing.
        if (other == PHPAgentProtobufs$BTMetrics.getDefaultInstance())
            return this;
        // Unknown fields are the only content a BTMetrics carries, so they are all that gets
        // merged.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Always true, so build() never throws for a missing value.
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error, the finally block merges any partial message before the exception
        // reaches the caller.
        PHPAgentProtobufs$BTMetrics parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$BTMetrics.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BTMetrics) e.getUnfinishedMessage();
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
