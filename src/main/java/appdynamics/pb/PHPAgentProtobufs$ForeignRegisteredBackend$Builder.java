/*
 * Accumulates the three ForeignRegisteredBackend fields, two longs and a boolean, before they are
 * frozen into a message. Each field has a presence bit in bitField0_ that setters turn on and
 * clear methods turn off, so an explicitly set zero or false still counts as present. buildPartial
 * copies values and bits into a new message, and build adds the initialization check. The
 * mergeFrom overloads overlay another message, a generic Message or bytes from a stream onto the
 * current state, and clone goes through buildPartial and mergeFrom.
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

public final class PHPAgentProtobufs$ForeignRegisteredBackend$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ForeignRegisteredBackend$Builder>
    implements PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder
{
    /**
     * Presence bits: 1 is backendID_, 2 is componentID_ and 4 is componentIsForeignAppID_. The
     * value fields alone cannot tell an explicit 0 from an unset field.
     */
    private int bitField0_;
    private long backendID_ = 0L;
    private long componentID_ = 0L;
    private boolean componentIsForeignAppID_ = false;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(1);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(1).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ForeignRegisteredBackend.class, PHPAgentProtobufs$ForeignRegisteredBackend$Builder.class);
    }

    private PHPAgentProtobufs$ForeignRegisteredBackend$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ForeignRegisteredBackend$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ForeignRegisteredBackend$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ForeignRegisteredBackend._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ForeignRegisteredBackend$Builder create()
    {
        return new PHPAgentProtobufs$ForeignRegisteredBackend$Builder();
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder clear()
    {
        // Resets each value together with its bit, so after clear every hasX returns false and a
        // following build serializes none of the three fields.
        super.clear();
        backendID_ = 0L;
        bitField0_ &= ~1;
        componentID_ = 0L;
        bitField0_ &= ~2;
        componentIsForeignAppID_ = false;
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder clone()
    {
        // Copies by snapshotting through buildPartial and merging into a fresh builder. mergeFrom
        // copies only fields whose bits are set, so presence survives: an explicit setBackendID(0)
        // stays present in the clone.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ForeignRegisteredBackend.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend build()
    {
        // The message type has no required fields and its isInitialized returns true, so this
        // check does not throw for this type.
        PHPAgentProtobufs$ForeignRegisteredBackend result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend buildPartial()
    {
        // Values are copied whether or not they were set, and only the copied bits decide what the
        // message reports and writes. For example, after setComponentID(7) alone bitField0_ is 2,
        // so the message gets bits 2, componentID_ 7, and a backendID_ of 0 that hasBackendID
        // reports as absent.
        PHPAgentProtobufs$ForeignRegisteredBackend result = new PHPAgentProtobufs$ForeignRegisteredBackend(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ForeignRegisteredBackend._access$setBackendID(result, backendID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ForeignRegisteredBackend._access$setComponentID(result, componentID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ForeignRegisteredBackend._access$setComponentIsForeignAppID(result, componentIsForeignAppID_);
        PHPAgentProtobufs$ForeignRegisteredBackend._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder mergeFrom(Message other)
    {
        // A ForeignRegisteredBackend takes the typed path below, and any other Message goes to the
        // superclass merge.
        if (other instanceof PHPAgentProtobufs$ForeignRegisteredBackend)
            return mergeFrom((PHPAgentProtobufs$ForeignRegisteredBackend) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder mergeFrom(PHPAgentProtobufs$ForeignRegisteredBackend other)
    {
        // The default instance has no bits set, so merging it would change nothing; the identity
        // check returns at once.
        if (other == PHPAgentProtobufs$ForeignRegisteredBackend.getDefaultInstance())
            return this;
        // Only fields present in other overwrite this builder, and absent ones keep their current
        // value. For example, merging a message that has only componentID 5 into a builder holding
        // backendID 3 leaves both set.
        if (other.hasBackendID())
            setBackendID(other.getBackendID());
        if (other.hasComponentID())
            setComponentID(other.getComponentID());
        if (other.hasComponentIsForeignAppID())
            setComponentIsForeignAppID(other.getComponentIsForeignAppID());
        // Keeps tags this type does not recognize so they are written again on serialization.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole message first, then merges it. If parsing fails, the finally block still
        // merges whatever was read before the error and the exception is rethrown, so the builder
        // keeps the fields decoded up to that point.
        PHPAgentProtobufs$ForeignRegisteredBackend parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ForeignRegisteredBackend.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$ForeignRegisteredBackend) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasBackendID()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getBackendID()
    {
        return backendID_;
    }

    /**
     * Sets the presence bit along with the value, so even 0 is written on serialization; onChanged
     * lets the library notify a parent builder.
     */
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder setBackendID(long value)
    {
        bitField0_ |= 1;
        backendID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder clearBackendID()
    {
        // Drops the bit and restores the default, which is what clear does for this one field.
        bitField0_ &= ~1;
        backendID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasComponentID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getComponentID()
    {
        return componentID_;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder setComponentID(long value)
    {
        bitField0_ |= 2;
        componentID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder clearComponentID()
    {
        bitField0_ &= ~2;
        componentID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasComponentIsForeignAppID()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getComponentIsForeignAppID()
    {
        return componentIsForeignAppID_;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder setComponentIsForeignAppID(boolean value)
    {
        bitField0_ |= 4;
        componentIsForeignAppID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder clearComponentIsForeignAppID()
    {
        bitField0_ &= ~4;
        componentIsForeignAppID_ = false;
        onChanged();
        return this;
    }

}
