/*
 * Builds InformationPoint messages, which define no fields of their own, so the only state carried
 * across is the unknown-field set held by the GeneratedMessage.Builder base. Content enters
 * through mergeFrom, either from another message or parsed from a stream. buildPartial and build
 * create a new message from the builder's unknown fields. clone round-trips through buildPartial
 * into a fresh builder.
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

public final class Instrumentation$InformationPoint$Builder extends GeneratedMessage.Builder<Instrumentation$InformationPoint$Builder>
    implements Instrumentation$InformationPointOrBuilder
{
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.INFORMATION_POINT);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.INFORMATION_POINT).ensureFieldAccessorsInitialized(Instrumentation$InformationPoint.class, Instrumentation$InformationPoint$Builder.class);
    }

    private Instrumentation$InformationPoint$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$InformationPoint$Builder(Object parent)
    {
        // Passes the wrapped parent to the base class so that this builder is linked to it.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only selects this package-visible overload, and
     * InformationPoint.newBuilderForType passes null for it.
     */
    Instrumentation$InformationPoint$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$InformationPoint._access$alwaysUseFieldBuilders())
        {
        }
    }

    static Instrumentation$InformationPoint$Builder create()
    {
        return new Instrumentation$InformationPoint$Builder();
    }

    @Override
    public Instrumentation$InformationPoint$Builder clear()
    {
        super.clear();
        return this;
    }

    @Override
    public Instrumentation$InformationPoint$Builder clone()
    {
        // Copies by building a partial message and merging it into a new builder, so the clone
        // ends up with the same unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$InformationPoint getDefaultInstanceForType()
    {
        return Instrumentation$InformationPoint.getDefaultInstance();
    }

    @Override
    public Instrumentation$InformationPoint build()
    {
        Instrumentation$InformationPoint result = buildPartial();
        // The message's isInitialized only ever yields true, so for this type the check never
        // throws.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$InformationPoint buildPartial()
    {
        // The message constructor takes the builder's unknown fields, and the presence bits stay 0
        // because there are no known fields to copy.
        Instrumentation$InformationPoint result = new Instrumentation$InformationPoint(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        Instrumentation$InformationPoint._access$setBitField0(result, to_bitField0_);
        // Notifies the base class that a message has been produced.
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$InformationPoint$Builder mergeFrom(Message other)
    {
        // Typed messages take the direct path below, while any other Message goes through the base
        // class's descriptor-driven merge.
        if (other instanceof Instrumentation$InformationPoint)
            return mergeFrom((Instrumentation$InformationPoint) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$InformationPoint$Builder mergeFrom(Instrumentation$InformationPoint other)
    {
        // Merging the shared default instance would add nothing, so the method returns early.
        if (other == Instrumentation$InformationPoint.getDefaultInstance())
            return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * There are no required fields, so the builder is always ready to build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$InformationPoint$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$InformationPoint parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$InformationPoint.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Keeps the partial message from a failed parse, so the finally block merges it before
            // the exception propagates and the builder holds everything read up to the error.
            parsedMessage = (Instrumentation$InformationPoint) e.getUnfinishedMessage();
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
