/*
 * Mutable builder for ComponentLink messages, holding three optional string fields and a bit mask
 * that records which of them were set. Setters and mergeFrom turn bits on and store values, while
 * clear and the clearX methods turn bits off and restore empty strings. buildPartial copies the
 * values and the mask into a new message through the message's package-level _access$ setters.
 * Each string is kept as either a String or a ByteString and converted lazily, so callers can hand
 * over raw bytes without a decode. Stream input is parsed by the message's PARSER and then merged
 * in, keeping whatever was read before an error.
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

public final class PHPAgentProtobufs$ComponentLink$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ComponentLink$Builder>
    implements PHPAgentProtobufs$ComponentLinkOrBuilder
{
    /**
     * Presence mask: 1 for fromComponentID_, 2 for toComponentID_, 4 for exitPointType_. For
     * example, after only setExitPointType it is 4, so hasExitPointType is true and the other two
     * has methods are false.
     */
    private int bitField0_;
    /**
     * Each of these three holds a String or a ByteString, starting as the empty string that an
     * unset field reads as.
     */
    private Object fromComponentID_ = "";
    private Object toComponentID_ = "";
    private Object exitPointType_ = "";

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same index as internalGetFieldAccessorTable and the message class, so
        // descriptor and reflective access agree.
        return PHPAgentProtobufs.descriptorOf(22);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(22).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ComponentLink.class, PHPAgentProtobufs$ComponentLink$Builder.class);
    }

    private PHPAgentProtobufs$ComponentLink$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ComponentLink$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ComponentLink$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ComponentLink._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ComponentLink$Builder create()
    {
        return new PHPAgentProtobufs$ComponentLink$Builder();
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder clear()
    {
        // Resets every value to empty and clears its presence bit, so a cleared builder builds a
        // message whose fields match the default instance.
        super.clear();
        fromComponentID_ = "";
        bitField0_ &= ~1;
        toComponentID_ = "";
        bitField0_ &= ~2;
        exitPointType_ = "";
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder. Only fields
        // whose presence bit is set carry over, because mergeFrom checks hasX.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ComponentLink getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ComponentLink.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ComponentLink build()
    {
        PHPAgentProtobufs$ComponentLink result = buildPartial();
        // The message's isInitialized always returns true because this type has no required field,
        // so this check does not throw here.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ComponentLink buildPartial()
    {
        PHPAgentProtobufs$ComponentLink result = new PHPAgentProtobufs$ComponentLink(this, null);
        // Presence bits are copied one by one, but values are copied unconditionally. An unset
        // field still passes its empty-string default, and the message reports it as absent
        // because its bit stays clear.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ComponentLink._access$setFromComponentID(result, fromComponentID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ComponentLink._access$setToComponentID(result, toComponentID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ComponentLink._access$setExitPointType(result, exitPointType_);
        // The mask is assigned after all three values so the message ends up with exactly the bits
        // set in this builder.
        PHPAgentProtobufs$ComponentLink._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the typed overload below; any other Message is merged
        // field by field by the superclass through descriptors.
        if (other instanceof PHPAgentProtobufs$ComponentLink)
            return mergeFrom((PHPAgentProtobufs$ComponentLink) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder mergeFrom(PHPAgentProtobufs$ComponentLink other)
    {
        // Merging the shared default instance would change nothing, so an identity check returns
        // early.
        if (other == PHPAgentProtobufs$ComponentLink.getDefaultInstance())
            return this;
        // Only fields set in other overwrite this builder, and unset ones keep the current values.
        // For example, merging a link with only toComponentID "b" into a builder holding
        // fromComponentID "a" keeps "a" and sets "b".
        if (other.hasFromComponentID())
        {
            bitField0_ |= 1;
            // Copies the raw stored object, String or ByteString, so nothing is decoded or encoded
            // during a merge.
            fromComponentID_ = PHPAgentProtobufs$ComponentLink._access$getFromComponentID(other);
            onChanged();
        }
        if (other.hasToComponentID())
        {
            bitField0_ |= 2;
            toComponentID_ = PHPAgentProtobufs$ComponentLink._access$getToComponentID(other);
            onChanged();
        }
        if (other.hasExitPointType())
        {
            bitField0_ |= 4;
            exitPointType_ = PHPAgentProtobufs$ComponentLink._access$getExitPointType(other);
            onChanged();
        }
        // Unknown fields read from the wire are merged too, so they survive a rebuild and are
        // written out again.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ComponentLink parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ComponentLink.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse failure the partly read message is taken from the exception and merged in
            // the finally block before the rethrow, so fields read before the error stay in this
            // builder.
            parsedMessage = (PHPAgentProtobufs$ComponentLink) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage is null when neither a full nor a partial message was obtained, and
            // then nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasFromComponentID()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getFromComponentID()
    {
        Object ref = fromComponentID_;
        // Decodes a ByteString as UTF-8 and caches the String in the field, whether or not the
        // bytes were valid UTF-8, so repeated reads decode only once.
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            fromComponentID_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getFromComponentIDBytes()
    {
        Object ref = fromComponentID_;
        // Encodes a String to UTF-8 once and caches the ByteString. A later getFromComponentID
        // decodes it again, so alternating calls swap the stored form without changing the value.
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            fromComponentID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setFromComponentID(String value)
    {
        // Null is rejected before the bit is set, leaving the builder unchanged.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        fromComponentID_ = value;
        // onChanged lets a parent builder, if this one is nested, learn of the change.
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder clearFromComponentID()
    {
        bitField0_ &= ~1;
        // Restores the default instance's value, the empty string assigned by its initFields.
        fromComponentID_ = PHPAgentProtobufs$ComponentLink.getDefaultInstance().getFromComponentID();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setFromComponentIDBytes(ByteString value)
    {
        // Raw bytes are stored as given with no UTF-8 check; decoding happens on the first
        // getFromComponentID.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        fromComponentID_ = value;
        onChanged();
        return this;
    }

    public boolean hasToComponentID()
    {
        // Bit 2 marks toComponentID_; its accessors and setters follow the same lazy
        // String/ByteString pattern as fromComponentID_.
        return (bitField0_ & 2) == 2;
    }

    public String getToComponentID()
    {
        Object ref = toComponentID_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            toComponentID_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getToComponentIDBytes()
    {
        Object ref = toComponentID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            toComponentID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setToComponentID(String value)
    {
        // Null is rejected before bit 2 is set.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        toComponentID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder clearToComponentID()
    {
        bitField0_ &= ~2;
        toComponentID_ = PHPAgentProtobufs$ComponentLink.getDefaultInstance().getToComponentID();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setToComponentIDBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        toComponentID_ = value;
        onChanged();
        return this;
    }

    public boolean hasExitPointType()
    {
        // Bit 4 marks exitPointType_, the last of the three fields, handled the same way.
        return (bitField0_ & 4) == 4;
    }

    public String getExitPointType()
    {
        Object ref = exitPointType_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            exitPointType_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getExitPointTypeBytes()
    {
        Object ref = exitPointType_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            exitPointType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setExitPointType(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        exitPointType_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder clearExitPointType()
    {
        bitField0_ &= ~4;
        // Resets to the default instance's empty string with bit 4 cleared, so hasExitPointType
        // turns false.
        exitPointType_ = PHPAgentProtobufs$ComponentLink.getDefaultInstance().getExitPointType();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ComponentLink$Builder setExitPointTypeBytes(ByteString value)
    {
        // Null is rejected; other bytes are stored unvalidated with bit 4 set.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        exitPointType_ = value;
        onChanged();
        return this;
    }

}
