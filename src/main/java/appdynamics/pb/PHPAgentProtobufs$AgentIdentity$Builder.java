/*
 * Collects values for an AgentIdentity before it is built: two GUID fields, each held as a String
 * or a ByteString, and three long IDs, each with a presence bit in bitField0_. Setters and clear
 * methods update a value and its bit together and call onChanged. buildPartial copies every value
 * and the set bits into a new message through the message's _access$ setters. The mergeFrom
 * overloads copy only the fields that the source has set, parsing a stream first when given one.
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

public final class PHPAgentProtobufs$AgentIdentity$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$AgentIdentity$Builder>
    implements PHPAgentProtobufs$AgentIdentityOrBuilder
{
    /**
     * Presence bits: 1 accountGUID, 2 controllerGUID, 4 appID, 8 tierID, 16 nodeID; the layout
     * matches the message, so buildPartial can copy the bits one for one.
     */
    private int bitField0_;
    /**
     * Holds a String after setAccountGUID or getAccountGUID, and a ByteString after
     * setAccountGUIDBytes or getAccountGUIDBytes; a merge copies whichever form the source held.
     */
    private Object accountGUID_ = "";
    private Object controllerGUID_ = "";
    private long appID_ = 0L;
    private long tierID_ = 0L;
    private long nodeID_ = 0L;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor slot as the message class, so builder and message resolve to
        // one descriptor.
        return PHPAgentProtobufs.descriptorOf(30);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(30).ensureFieldAccessorsInitialized(PHPAgentProtobufs$AgentIdentity.class, PHPAgentProtobufs$AgentIdentity$Builder.class);
    }

    private PHPAgentProtobufs$AgentIdentity$Builder()
    {
        // The check inside has an empty branch, so this call leaves the builder unchanged.
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$AgentIdentity$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker only separates this overload from the private one so that the message's
     * newBuilderForType can reach it; it is passed as null and ignored.
     */
    PHPAgentProtobufs$AgentIdentity$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$AgentIdentity._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$AgentIdentity$Builder create()
    {
        return new PHPAgentProtobufs$AgentIdentity$Builder();
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder clear()
    {
        // super.clear() drops the unknown fields; each field then returns to its default and loses
        // its presence bit.
        super.clear();
        accountGUID_ = "";
        bitField0_ &= ~1;
        controllerGUID_ = "";
        bitField0_ &= ~2;
        appID_ = 0L;
        bitField0_ &= ~4;
        tierID_ = 0L;
        bitField0_ &= ~8;
        nodeID_ = 0L;
        bitField0_ &= ~16;
        return this;
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder clone()
    {
        // Copies only the set fields and the unknown fields, because mergeFrom skips unset ones;
        // the copy is a separate builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$AgentIdentity.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity build()
    {
        // The message's isInitialized always returns true, so this never throws and yields the
        // same as buildPartial.
        PHPAgentProtobufs$AgentIdentity result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity buildPartial()
    {
        PHPAgentProtobufs$AgentIdentity result = new PHPAgentProtobufs$AgentIdentity(this, null);
        // Values are copied even when unset, which carries the defaults because every clear method
        // restores them; only the set bits are carried over. After setAppID(7) and clearAppID(),
        // the result has appID 0 and hasAppID() false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$AgentIdentity._access$setAccountGUID(result, accountGUID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$AgentIdentity._access$setControllerGUID(result, controllerGUID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$AgentIdentity._access$setAppID(result, appID_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$AgentIdentity._access$setTierID(result, tierID_);
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        PHPAgentProtobufs$AgentIdentity._access$setNodeID(result, nodeID_);
        PHPAgentProtobufs$AgentIdentity._access$setBitField0(result, to_bitField0_);
        // onBuilt notifies the GeneratedMessage.Builder base that a message was produced from the
        // current state.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$AgentIdentity)
            return mergeFrom((PHPAgentProtobufs$AgentIdentity) other);
        // Messages of another type go through the reflection-based merge in the superclass.
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder mergeFrom(PHPAgentProtobufs$AgentIdentity other)
    {
        // Identity check against the shared default, which has no field set, so merging it would
        // change nothing.
        if (other == PHPAgentProtobufs$AgentIdentity.getDefaultInstance())
            return this;
        if (other.hasAccountGUID())
        {
            bitField0_ |= 1;
            // Copies the stored object as it is, String or ByteString, so a merge performs no
            // UTF-8 conversion.
            accountGUID_ = PHPAgentProtobufs$AgentIdentity._access$getAccountGUID(other);
            onChanged();
        }
        if (other.hasControllerGUID())
        {
            bitField0_ |= 2;
            controllerGUID_ = PHPAgentProtobufs$AgentIdentity._access$getControllerGUID(other);
            onChanged();
        }
        // Numeric fields go through the setters, which set the bit and call onChanged; fields the
        // source lacks keep this builder's values.
        if (other.hasAppID())
            setAppID(other.getAppID());
        if (other.hasTierID())
            setTierID(other.getTierID());
        if (other.hasNodeID())
            setNodeID(other.getNodeID());
        // Unknown fields are merged into the existing ones, not put in their place.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$AgentIdentity parsedMessage = null;
        try
        {
            // Partial parse: the input may stop at any field boundary without a completeness
            // check.
            parsedMessage = PHPAgentProtobufs$AgentIdentity.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the finally block still merges the fields read so far before the
            // exception propagates; for input cut off after appID, appID is merged and the caller
            // still sees the error.
            parsedMessage = (PHPAgentProtobufs$AgentIdentity) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasAccountGUID()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getAccountGUID()
    {
        // Decodes a stored ByteString and caches the String in its place, even when the bytes are
        // not valid UTF-8, so a later getAccountGUIDBytes encodes the decoded text again.
        Object ref = accountGUID_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            accountGUID_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getAccountGUIDBytes()
    {
        // Encodes the String and caches the bytes; the field then holds a ByteString until
        // getAccountGUID runs.
        Object ref = accountGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setAccountGUID(String value)
    {
        // Null is rejected; an empty string is accepted and still sets the bit, so the field is
        // written as present with length zero.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        accountGUID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder clearAccountGUID()
    {
        bitField0_ &= ~1;
        // Restores the default instance's value, the empty string.
        accountGUID_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance().getAccountGUID();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setAccountGUIDBytes(ByteString value)
    {
        // Stores the bytes without checking that they are valid UTF-8.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        accountGUID_ = value;
        onChanged();
        return this;
    }

    public boolean hasControllerGUID()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getControllerGUID()
    {
        // Same decode-and-cache step as getAccountGUID, for the controller GUID.
        Object ref = controllerGUID_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            controllerGUID_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getControllerGUIDBytes()
    {
        Object ref = controllerGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            controllerGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setControllerGUID(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        controllerGUID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder clearControllerGUID()
    {
        bitField0_ &= ~2;
        controllerGUID_ = PHPAgentProtobufs$AgentIdentity.getDefaultInstance().getControllerGUID();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setControllerGUIDBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        controllerGUID_ = value;
        onChanged();
        return this;
    }

    public boolean hasAppID()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getAppID()
    {
        return appID_;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setAppID(long value)
    {
        // Any value, including 0, sets the bit, so an explicit 0 is serialized while an unset
        // field is not.
        bitField0_ |= 4;
        appID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder clearAppID()
    {
        // Clears the bit and restores 0, matching the message default.
        bitField0_ &= ~4;
        appID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasTierID()
    {
        return (bitField0_ & 8) == 8;
    }

    public long getTierID()
    {
        return tierID_;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setTierID(long value)
    {
        bitField0_ |= 8;
        tierID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder clearTierID()
    {
        bitField0_ &= ~8;
        tierID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasNodeID()
    {
        return (bitField0_ & 16) == 16;
    }

    public long getNodeID()
    {
        return nodeID_;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder setNodeID(long value)
    {
        bitField0_ |= 16;
        nodeID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AgentIdentity$Builder clearNodeID()
    {
        bitField0_ &= ~16;
        nodeID_ = 0L;
        onChanged();
        return this;
    }

}
