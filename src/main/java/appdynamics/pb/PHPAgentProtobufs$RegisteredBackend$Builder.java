/*
 * Mutable builder for RegisteredBackend, holding two long IDs, a foreign-app flag and an exit
 * point type, each with a presence bit in bitField0_. Setters write a value and set its bit, and
 * clear methods reset both. mergeFrom copies only the fields that another message marks present.
 * buildPartial copies every value into a new message and passes the presence bits across through
 * the message's static _access$ setters, and build adds an initialization check. Reading from a
 * stream goes through the message's PARSER and then merges whatever was read.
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

public final class PHPAgentProtobufs$RegisteredBackend$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$RegisteredBackend$Builder>
    implements PHPAgentProtobufs$RegisteredBackendOrBuilder
{
    /**
     * Presence bits: 1 backendID, 2 componentID, 4 componentIsForeignAppID, 8 exitPointType. The
     * bit, not the value, separates a field set to 0 or false from one never set.
     */
    private int bitField0_;
    private long backendID_ = 0L;
    private long componentID_ = 0L;
    private boolean componentIsForeignAppID_ = false;
    /**
     * Matches the default in the message's initFields, so an untouched builder and the default
     * instance agree on every value.
     */
    private EPType$ExitPointType exitPointType_ = EPType$ExitPointType.EXIT_HTTP;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(2);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Uses the same index and class pair as the message, so both share one descriptor and one
        // accessor table for reflection.
        return PHPAgentProtobufs.fieldAccessorTableOf(2).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RegisteredBackend.class, PHPAgentProtobufs$RegisteredBackend$Builder.class);
    }

    private PHPAgentProtobufs$RegisteredBackend$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$RegisteredBackend$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; this package-visible overload lets the message's
     * newBuilderForType(parent) reach the private parent constructor.
     */
    PHPAgentProtobufs$RegisteredBackend$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$RegisteredBackend._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$RegisteredBackend$Builder create()
    {
        return new PHPAgentProtobufs$RegisteredBackend$Builder();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend$Builder clear()
    {
        super.clear();
        // Each value goes back to its default and its bit is dropped, so every has method returns
        // false afterwards.
        backendID_ = 0L;
        bitField0_ &= ~1;
        componentID_ = 0L;
        bitField0_ &= ~2;
        componentIsForeignAppID_ = false;
        bitField0_ &= ~4;
        exitPointType_ = EPType$ExitPointType.EXIT_HTTP;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend$Builder clone()
    {
        // Round-trips through a built message. mergeFrom copies only fields whose bits are set,
        // and that is the whole state, because every setter sets a bit and every clear restores
        // the default.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend build()
    {
        PHPAgentProtobufs$RegisteredBackend result = buildPartial();
        // RegisteredBackend's isInitialized always returns true, so this check does not throw for
        // this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend buildPartial()
    {
        PHPAgentProtobufs$RegisteredBackend result = new PHPAgentProtobufs$RegisteredBackend(this, null);
        int from_bitField0_ = bitField0_;
        // Each value is copied whatever its bit, but only bits set in the builder reach the
        // result. With bitField0_ 5, the message gets bits 1 and 4. componentID is still copied as
        // 0, but hasComponentID returns false.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$RegisteredBackend._access$setBackendID(result, backendID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$RegisteredBackend._access$setComponentID(result, componentID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$RegisteredBackend._access$setComponentIsForeignAppID(result, componentIsForeignAppID_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$RegisteredBackend._access$setExitPointType(result, exitPointType_);
        // The result's presence bits come only from to_bitField0_, which is stored here in one
        // write after all values.
        PHPAgentProtobufs$RegisteredBackend._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$RegisteredBackend)
            return mergeFrom((PHPAgentProtobufs$RegisteredBackend) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder mergeFrom(PHPAgentProtobufs$RegisteredBackend other)
    {
        // The default instance has no bits set, so merging it would change nothing; the identity
        // check just skips the work.
        if (other == PHPAgentProtobufs$RegisteredBackend.getDefaultInstance())
            return this;
        // Only fields present in other overwrite this builder. With backendID 5 here and other
        // holding only componentID 9, the result keeps backendID 5 and gains componentID 9.
        if (other.hasBackendID())
            setBackendID(other.getBackendID());
        if (other.hasComponentID())
            setComponentID(other.getComponentID());
        if (other.hasComponentIsForeignAppID())
            setComponentIsForeignAppID(other.getComponentIsForeignAppID());
        if (other.hasExitPointType())
            setExitPointType(other.getExitPointType());
        // Unknown fields are merged too, so exit point numbers that the enum does not define, read
        // from a stream, are carried along.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackend$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$RegisteredBackend parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$RegisteredBackend.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse failure, the partly read message from the exception is merged in finally
            // before the exception propagates. The builder therefore keeps every field read before
            // the error.
            parsedMessage = (PHPAgentProtobufs$RegisteredBackend) e.getUnfinishedMessage();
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

    public PHPAgentProtobufs$RegisteredBackend$Builder setBackendID(long value)
    {
        // Setting the bit marks the field present even when value is 0, so writeTo on the built
        // message still emits it.
        bitField0_ |= 1;
        backendID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder clearBackendID()
    {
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

    public PHPAgentProtobufs$RegisteredBackend$Builder setComponentID(long value)
    {
        bitField0_ |= 2;
        componentID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder clearComponentID()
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

    public PHPAgentProtobufs$RegisteredBackend$Builder setComponentIsForeignAppID(boolean value)
    {
        bitField0_ |= 4;
        componentIsForeignAppID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder clearComponentIsForeignAppID()
    {
        bitField0_ &= ~4;
        componentIsForeignAppID_ = false;
        onChanged();
        return this;
    }

    public boolean hasExitPointType()
    {
        return (bitField0_ & 8) == 8;
    }

    public EPType$ExitPointType getExitPointType()
    {
        return exitPointType_;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder setExitPointType(EPType$ExitPointType value)
    {
        // Rejecting null keeps exitPointType_ a real constant, so buildPartial passes a non-null
        // enum and writeTo can call getNumber on it.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 8;
        exitPointType_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackend$Builder clearExitPointType()
    {
        bitField0_ &= ~8;
        // Takes the default from the default instance, which is EXIT_HTTP through its initFields.
        exitPointType_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance().getExitPointType();
        onChanged();
        return this;
    }

}
