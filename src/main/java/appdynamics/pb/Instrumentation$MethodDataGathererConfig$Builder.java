/*
 * Mutable builder for the method-data-gatherer config message, whose single field is a 64-bit id.
 * Setters update id_ and a presence bit in bitField0_. buildPartial copies both into a new message
 * through the message's package-level _access$ helpers, and build adds the initialization check,
 * which cannot fail because both classes report themselves initialized. Merging from a generic
 * Message, from a coded stream or from a typed message all ends in mergeFrom(message), which
 * copies the id only when the source has it set.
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

public final class Instrumentation$MethodDataGathererConfig$Builder extends GeneratedMessage.Builder<Instrumentation$MethodDataGathererConfig$Builder>
    implements Instrumentation$MethodDataGathererConfigOrBuilder
{
    /**
     * Bit 0 (mask 1) records whether id was set explicitly; id_ alone cannot tell an explicit 0
     * from an unset value.
     */
    private int bitField0_;
    private long id_ = 0L;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.METHOD_DATA_GATHERER_CONFIG);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.METHOD_DATA_GATHERER_CONFIG).ensureFieldAccessorsInitialized(Instrumentation$MethodDataGathererConfig.class, Instrumentation$MethodDataGathererConfig$Builder.class);
    }

    private Instrumentation$MethodDataGathererConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$MethodDataGathererConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package constructor used when the message creates a builder nested under a parent; the
     * marker argument only selects this overload and is ignored.
     */
    Instrumentation$MethodDataGathererConfig$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$MethodDataGathererConfig._access$alwaysUseFieldBuilders())
        {
        }
    }

    static Instrumentation$MethodDataGathererConfig$Builder create()
    {
        return new Instrumentation$MethodDataGathererConfig$Builder();
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder clear()
    {
        super.clear();
        // Reset both the value and its presence bit, so hasId returns false and the built message
        // writes no id.
        id_ = 0L;
        bitField0_ &= ~1;
        return this;
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder clone()
    {
        // Snapshots the current state into a fresh message and merges it into a new builder,
        // giving an independent copy. The snapshot is never the shared default instance, so the
        // merge is not skipped.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$MethodDataGathererConfig getDefaultInstanceForType()
    {
        return Instrumentation$MethodDataGathererConfig.getDefaultInstance();
    }

    @Override
    public Instrumentation$MethodDataGathererConfig build()
    {
        Instrumentation$MethodDataGathererConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$MethodDataGathererConfig buildPartial()
    {
        Instrumentation$MethodDataGathererConfig result = new Instrumentation$MethodDataGathererConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the presence bit decides hasId; the value is copied unconditionally, so an unset id
        // arrives as 0 with hasId false. Example: setId(7) then clearId() gives a result with id_
        // 0 and bitField0_ 0.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Instrumentation$MethodDataGathererConfig._access$setId(result, id_);
        Instrumentation$MethodDataGathererConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder mergeFrom(Message other)
    {
        // Messages of this exact type take the typed path below; any other Message falls back to
        // the base class's descriptor-driven merge.
        if (other instanceof Instrumentation$MethodDataGathererConfig)
            return mergeFrom((Instrumentation$MethodDataGathererConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$MethodDataGathererConfig$Builder mergeFrom(Instrumentation$MethodDataGathererConfig other)
    {
        // Merging the shared default instance changes nothing, so it returns early by identity.
        if (other == Instrumentation$MethodDataGathererConfig.getDefaultInstance())
            return this;
        // The id is copied only when the source has it set, so an unset id never overwrites a
        // value here. Example: merging a message without an id into a builder holding id 3 keeps
        // 3.
        if (other.hasId())
            setId(other.getId());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * There are no required fields, so the builder is always initialized.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$MethodDataGathererConfig parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$MethodDataGathererConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception carries the message filled up to the failure point; it is kept so the
            // finally block can merge it before the exception is rethrown.
            parsedMessage = (Instrumentation$MethodDataGathererConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure alike, so an id read before a malformed byte still
            // ends up in this builder.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasId()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getId()
    {
        return id_;
    }

    public Instrumentation$MethodDataGathererConfig$Builder setId(long value)
    {
        // Presence is marked even for 0, so setId(0) makes hasId true while getId still returns 0.
        bitField0_ |= 1;
        id_ = value;
        // onChanged lets a parent builder, if there is one, learn of the modification.
        onChanged();
        return this;
    }

    public Instrumentation$MethodDataGathererConfig$Builder clearId()
    {
        bitField0_ &= ~1;
        id_ = 0L;
        onChanged();
        return this;
    }

}
