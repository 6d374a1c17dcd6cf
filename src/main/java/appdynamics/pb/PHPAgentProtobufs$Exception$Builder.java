/*
 * Mutable builder for the Exception message. Setters store klass, message and stackTraceID, each
 * with a presence bit, and buildPartial copies the values and bits into a new message through its
 * package-level _access$ setters. Merging from another message, a generic Message or a byte stream
 * overwrites only the fields the source has set. A parse error still merges whatever was read
 * before the exception propagates. Every change calls onChanged so that a parent builder, if one
 * was given, is notified.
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

public final class PHPAgentProtobufs$Exception$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$Exception$Builder>
    implements PHPAgentProtobufs$ExceptionOrBuilder
{
    /**
     * Presence bits: 1 for klass, 2 for message, 4 for stackTraceID. A cleared bit means the field
     * is unset, whatever value its slot still holds.
     */
    private int bitField0_;
    private ByteString klass_ = ByteString.EMPTY;
    private ByteString message_ = ByteString.EMPTY;
    private int stackTraceID_ = 0;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(26);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(26).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Exception.class, PHPAgentProtobufs$Exception$Builder.class);
    }

    private PHPAgentProtobufs$Exception$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * The parent is wrapped by BuilderParents.of and handed to the base builder, which uses it for
     * change notices when this builder is nested in another.
     */
    private PHPAgentProtobufs$Exception$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$Exception$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$Exception._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$Exception$Builder create()
    {
        return new PHPAgentProtobufs$Exception$Builder();
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder clear()
    {
        // Each field is reset to its default and its presence bit is dropped, so after clear()
        // every has-method returns false.
        super.clear();
        klass_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        message_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        stackTraceID_ = 0;
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder, so present
        // fields and unknown fields both carry over.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$Exception getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$Exception.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$Exception build()
    {
        // isInitialized is always true for this type, so build never throws here and returns the
        // same result as buildPartial.
        PHPAgentProtobufs$Exception result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$Exception buildPartial()
    {
        // Values are copied whether or not their bit is set. Only the bits decide what has-methods
        // report and what gets serialized. For example, with only bit 4 set, the result has
        // stackTraceID present while klass and message read as empty.
        PHPAgentProtobufs$Exception result = new PHPAgentProtobufs$Exception(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$Exception._access$setKlass(result, klass_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$Exception._access$setMessage(result, message_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$Exception._access$setStackTraceID(result, stackTraceID_);
        PHPAgentProtobufs$Exception._access$setBitField0(result, to_bitField0_);
        // Marks this builder as built, so later edits notify the parent again.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder mergeFrom(Message other)
    {
        // Same-type messages take the typed merge below. Any other Message falls back to the base
        // class's descriptor-driven merge.
        if (other instanceof PHPAgentProtobufs$Exception)
            return mergeFrom((PHPAgentProtobufs$Exception) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$Exception$Builder mergeFrom(PHPAgentProtobufs$Exception other)
    {
        // Identity check against the default instance: merging it changes nothing, so it is
        // skipped at once.
        if (other == PHPAgentProtobufs$Exception.getDefaultInstance())
            return this;
        // Only fields present in other overwrite this builder. If other has only message set, the
        // klass and stackTraceID already here are kept.
        if (other.hasKlass())
            setKlass(other.getKlass());
        if (other.hasMessage())
            setMessage(other.getMessage());
        if (other.hasStackTraceID())
            setStackTraceID(other.getStackTraceID());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$Exception parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$Exception.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partially read message is taken from the exception so the
            // finally block can merge it before the exception is rethrown.
            parsedMessage = (PHPAgentProtobufs$Exception) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasKlass()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getKlass()
    {
        return klass_;
    }

    public PHPAgentProtobufs$Exception$Builder setKlass(ByteString value)
    {
        // The presence bit is set even when the value equals the default, so an explicit empty
        // klass is still serialized.
        bitField0_ |= 1;
        klass_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Exception$Builder clearKlass()
    {
        // Clearing resets both the bit and the value, so getKlass returns ByteString.EMPTY and
        // hasKlass returns false.
        bitField0_ &= ~1;
        klass_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasMessage()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getMessage()
    {
        return message_;
    }

    public PHPAgentProtobufs$Exception$Builder setMessage(ByteString value)
    {
        bitField0_ |= 2;
        message_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Exception$Builder clearMessage()
    {
        bitField0_ &= ~2;
        message_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasStackTraceID()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getStackTraceID()
    {
        return stackTraceID_;
    }

    public PHPAgentProtobufs$Exception$Builder setStackTraceID(int value)
    {
        // Any int, including 0 or a negative value, becomes present once set. Only
        // clearStackTraceID removes presence.
        bitField0_ |= 4;
        stackTraceID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Exception$Builder clearStackTraceID()
    {
        bitField0_ &= ~4;
        stackTraceID_ = 0;
        onChanged();
        return this;
    }

}
