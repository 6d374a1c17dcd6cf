/*
 * Mutable builder for HTTPRequestParameter, which holds two optional string fields, name and
 * displayName, each tracked by a has-bit in bitField0_. Setters and mergeFrom fill the fields and
 * set their bits. buildPartial copies both values and the set bits into a new message through the
 * message's _access$ helpers. The stream mergeFrom parses a whole message with PARSER and then
 * merges it field by field. String values are kept as either String or ByteString and converted
 * lazily by the getters.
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

public final class PHPAgentProtobufs$HTTPRequestParameter$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$HTTPRequestParameter$Builder>
    implements PHPAgentProtobufs$HTTPRequestParameterOrBuilder
{
    /**
     * Has-bits: bit 1 means name was set and bit 2 means displayName was set. A cleared bit makes
     * the field read as absent even though its value is still copied.
     */
    private int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters swap the stored form to whichever
     * one was last requested.
     */
    private Object name_ = "";
    private Object displayName_ = "";

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor slot, 17, as the message class, so the builder and the message
        // report one type.
        return PHPAgentProtobufs.descriptorOf(17);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(17).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HTTPRequestParameter.class, PHPAgentProtobufs$HTTPRequestParameter$Builder.class);
    }

    private PHPAgentProtobufs$HTTPRequestParameter$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$HTTPRequestParameter$Builder(Object parent)
    {
        // Attaches this builder to a parent builder so that its changes can be reported upward
        // through onChanged.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$HTTPRequestParameter$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$HTTPRequestParameter._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$HTTPRequestParameter$Builder create()
    {
        return new PHPAgentProtobufs$HTTPRequestParameter$Builder();
    }

    /**
     * Resets each value to its default ("") and drops its has-bit, so hasName and hasDisplayName
     * return false afterwards.
     */
    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder clear()
    {
        super.clear();
        name_ = "";
        bitField0_ &= ~1;
        displayName_ = "";
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a fresh builder. The
        // copy stays detached from this builder's parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$HTTPRequestParameter.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter build()
    {
        // The message's isInitialized always returns true because the type has no required fields,
        // so build does not throw for this type.
        PHPAgentProtobufs$HTTPRequestParameter result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter buildPartial()
    {
        // Both values are copied whatever their bits say; only the has-bits decide presence. For
        // example, after setName("q") alone, to_bitField0_ is 1 and the message carries
        // displayName "" with hasDisplayName false.
        PHPAgentProtobufs$HTTPRequestParameter result = new PHPAgentProtobufs$HTTPRequestParameter(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$HTTPRequestParameter._access$setName(result, name_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$HTTPRequestParameter._access$setDisplayName(result, displayName_);
        PHPAgentProtobufs$HTTPRequestParameter._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the typed, field-by-field path. Any other message
        // falls back to the generic reflective merge.
        if (other instanceof PHPAgentProtobufs$HTTPRequestParameter)
            return mergeFrom((PHPAgentProtobufs$HTTPRequestParameter) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$HTTPRequestParameter$Builder mergeFrom(PHPAgentProtobufs$HTTPRequestParameter other)
    {
        // An identity check against the shared default instance skips work when there is nothing
        // to copy.
        if (other == PHPAgentProtobufs$HTTPRequestParameter.getDefaultInstance())
            return this;
        // Only fields that are set in other overwrite this builder. Unset fields leave the current
        // values and bits alone, and the raw String or ByteString is copied without conversion.
        if (other.hasName())
        {
            bitField0_ |= 1;
            name_ = PHPAgentProtobufs$HTTPRequestParameter._access$getName(other);
            onChanged();
        }
        if (other.hasDisplayName())
        {
            bitField0_ |= 2;
            displayName_ = PHPAgentProtobufs$HTTPRequestParameter._access$getDisplayName(other);
            onChanged();
        }
        // Unknown fields from other are merged as well, so they survive a round trip through the
        // builder.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // The finally block merges whatever was parsed, even on failure. Fields read before a
        // malformed tag therefore land in this builder while the exception still reaches the
        // caller.
        PHPAgentProtobufs$HTTPRequestParameter parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$HTTPRequestParameter.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$HTTPRequestParameter) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes a ByteString value and caches the String without a UTF-8 validity check. After that,
     * getNameBytes re-encodes the decoded text rather than returning the original bytes.
     */
    public String getName()
    {
        Object ref = name_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            name_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String value once and caches the ByteString, so repeated serialization does not
     * re-encode it.
     */
    public ByteString getNameBytes()
    {
        Object ref = name_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before any state changes. The empty string is accepted and still marks the
     * field as set.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder setName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default instance's value, which initFields makes "", and clears bit 1.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder clearName()
    {
        bitField0_ &= ~1;
        name_ = PHPAgentProtobufs$HTTPRequestParameter.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as they are, with no UTF-8 check. Decoding happens only if getName is later
     * called.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder setNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Mirrors the name accessors using bit 2.
     */
    public boolean hasDisplayName()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes and caches in the same way as getName, with the same loss of invalid byte sequences.
     */
    public String getDisplayName()
    {
        Object ref = displayName_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            displayName_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getDisplayNameBytes()
    {
        Object ref = displayName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            displayName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null throws NullPointerException. Any other value sets bit 2 and notifies a parent builder
     * through onChanged.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder setDisplayName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        displayName_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets displayName to the default instance's value ("") and clears bit 2.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder clearDisplayName()
    {
        bitField0_ &= ~2;
        displayName_ = PHPAgentProtobufs$HTTPRequestParameter.getDefaultInstance().getDisplayName();
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes as they are for displayName, with no encoding check.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder setDisplayNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        displayName_ = value;
        onChanged();
        return this;
    }

}
