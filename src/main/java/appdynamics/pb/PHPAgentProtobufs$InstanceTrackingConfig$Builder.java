/*
 * Mutable builder for InstanceTrackingConfig, a message with an optional boolean enabled flag and
 * a repeated list of strings. Setters record presence in bitField0_ and call onChanged;
 * buildPartial copies the values into a new message and freezes the string list, and mergeFrom
 * combines another message or parsed input into the current state. The string list starts as a
 * shared empty list and is copied before its first change, so a list handed to a built message is
 * not written to afterwards.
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

public final class PHPAgentProtobufs$InstanceTrackingConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$InstanceTrackingConfig$Builder>
    implements PHPAgentProtobufs$InstanceTrackingConfigOrBuilder
{
    /**
     * Bit 1 means enabled was set explicitly; bit 2 means customTypes_ is this builder's own
     * mutable copy and may be changed in place.
     */
    private int bitField0_;
    private boolean enabled_ = false;
    /**
     * Starts as the shared empty list; ensureCustomTypesIsMutable replaces it with a copy before
     * any write.
     */
    private LazyStringList customTypes_ = LazyStringArrayList.EMPTY;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(34);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(34).ensureFieldAccessorsInitialized(PHPAgentProtobufs$InstanceTrackingConfig.class, PHPAgentProtobufs$InstanceTrackingConfig$Builder.class);
    }

    private PHPAgentProtobufs$InstanceTrackingConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$InstanceTrackingConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only selects this overload and is not read.
     */
    PHPAgentProtobufs$InstanceTrackingConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$InstanceTrackingConfig._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$InstanceTrackingConfig$Builder create()
    {
        return new PHPAgentProtobufs$InstanceTrackingConfig$Builder();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder clear()
    {
        // Resets both fields and both presence bits; the list goes back to the shared empty
        // instance instead of being emptied in place, since a built message may hold the old one.
        super.clear();
        enabled_ = false;
        bitField0_ &= ~1;
        customTypes_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder clone()
    {
        // Copies by building the current state and merging it into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig build()
    {
        PHPAgentProtobufs$InstanceTrackingConfig result = buildPartial();
        // Fails with an uninitialized-message exception when the result reports missing required
        // fields; buildPartial skips this check.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig buildPartial()
    {
        PHPAgentProtobufs$InstanceTrackingConfig result = new PHPAgentProtobufs$InstanceTrackingConfig(this, null);
        int from_bitField0_ = bitField0_;
        // Translates builder bits into message bits, and only bit 1 (enabled set) carries over.
        // For example, enabled set plus one added custom type gives bitField0_ = 3 and
        // to_bitField0_ = 1, and the builder is left with bitField0_ = 1.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$InstanceTrackingConfig._access$setEnabled(result, enabled_);
        // Freezes the list before sharing it with the message and clears bit 2, so the next change
        // to the builder copies the list instead of altering the built message.
        if ((bitField0_ & 2) == 2)
        {
            customTypes_ = new UnmodifiableLazyStringList(customTypes_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$InstanceTrackingConfig._access$setCustomTypes(result, customTypes_);
        PHPAgentProtobufs$InstanceTrackingConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$InstanceTrackingConfig)
            return mergeFrom((PHPAgentProtobufs$InstanceTrackingConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder mergeFrom(PHPAgentProtobufs$InstanceTrackingConfig other)
    {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == PHPAgentProtobufs$InstanceTrackingConfig.getDefaultInstance())
            return this;
        // enabled is copied only when it is set on other, so an unset flag never overwrites a
        // value already set here.
        if (other.hasEnabled())
            setEnabled(other.getEnabled());
        if (!PHPAgentProtobufs$InstanceTrackingConfig._access$getCustomTypes(other).isEmpty())
        {
            // With no strings of its own, the builder adopts other's list by reference and clears
            // bit 2, so a later write copies it first; otherwise other's strings are appended
            // after the existing ones, duplicates included.
            if (customTypes_.isEmpty())
            {
                customTypes_ = PHPAgentProtobufs$InstanceTrackingConfig._access$getCustomTypes(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureCustomTypesIsMutable();
                customTypes_.addAll(PHPAgentProtobufs$InstanceTrackingConfig._access$getCustomTypes(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // The message has no required fields, so the builder is always complete.
        return true;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$InstanceTrackingConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$InstanceTrackingConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly parsed message is taken from the exception, and the
            // finally block merges it before the exception propagates, so fields read before the
            // error still land in the builder.
            parsedMessage = (PHPAgentProtobufs$InstanceTrackingConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getEnabled()
    {
        // Returns false when unset; use hasEnabled to tell an explicit false from no value.
        return enabled_;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder setEnabled(boolean value)
    {
        bitField0_ |= 1;
        enabled_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder clearEnabled()
    {
        bitField0_ &= ~1;
        enabled_ = false;
        onChanged();
        return this;
    }

    private void ensureCustomTypesIsMutable()
    {
        // Copies only on the first write, because bit 2 already set means the list is private.
        if ((bitField0_ & 2) != 2)
        {
            customTypes_ = new LazyStringArrayList(customTypes_);
            bitField0_ |= 2;
        }
    }

    public List<String> getCustomTypesList()
    {
        // Returns a read-only view; changes go through the add and set methods.
        return Collections.unmodifiableList(customTypes_);
    }

    public int getCustomTypesCount()
    {
        return customTypes_.size();
    }

    public String getCustomTypes(int index)
    {
        return customTypes_.get(index);
    }

    public ByteString getCustomTypesBytes(int index)
    {
        // The list can hold each entry as a String or as bytes and converts it on request.
        return customTypes_.getByteString(index);
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder setCustomTypes(int index, String value)
    {
        // A null value is rejected up front; an index outside 0..count-1 fails in the list's set.
        if (value == null)
            throw new NullPointerException();
        ensureCustomTypesIsMutable();
        customTypes_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder addCustomTypes(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureCustomTypesIsMutable();
        customTypes_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder addAllCustomTypes(Iterable<String> values)
    {
        // Makes the list private even when values is empty, then appends each element in order.
        ensureCustomTypesIsMutable();
        GeneratedMessage.Builder.addAll(values, customTypes_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder clearCustomTypes()
    {
        // Drops the list instead of emptying it, since a built message may share it.
        customTypes_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InstanceTrackingConfig$Builder addCustomTypesBytes(ByteString value)
    {
        // Stores the raw bytes; they are converted to a String when the entry is read as one.
        if (value == null)
            throw new NullPointerException();
        ensureCustomTypesIsMutable();
        customTypes_.add(value);
        onChanged();
        return this;
    }

}
