/*
 * Mutable builder for one stack-trace element, holding klass, method and file name as raw bytes
 * plus an int line number. Each field has its own presence bit in bitField0_: 1 for klass, 2 for
 * method, 4 for file name and 8 for line number. The set methods turn a bit on, and the clear
 * methods turn it off and restore the default. buildPartial copies all four values, but only the
 * bits that are set, into a new message, and mergeFrom goes by those bits rather than by the
 * values.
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

public final class PHPAgentProtobufs$StackTraceElement$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$StackTraceElement$Builder>
    implements PHPAgentProtobufs$StackTraceElementOrBuilder
{
    private int bitField0_;
    /**
     * Unset bytes fields hold ByteString.EMPTY and the line number holds 0, so getters return
     * these defaults while the has methods return false.
     */
    private ByteString klass_ = ByteString.EMPTY;
    private ByteString method_ = ByteString.EMPTY;
    private ByteString fileName_ = ByteString.EMPTY;
    private int lineNumber_ = 0;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(24);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(24).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StackTraceElement.class, PHPAgentProtobufs$StackTraceElement$Builder.class);
    }

    private PHPAgentProtobufs$StackTraceElement$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$StackTraceElement$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$StackTraceElement$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$StackTraceElement._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$StackTraceElement$Builder create()
    {
        return new PHPAgentProtobufs$StackTraceElement$Builder();
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder clear()
    {
        // Each field is reset to its default and its bit cleared, leaving bitField0_ at 0; the
        // base clear drops unknown fields.
        super.clear();
        klass_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        method_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        fileName_ = ByteString.EMPTY;
        bitField0_ &= ~4;
        lineNumber_ = 0;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder clone()
    {
        // Clones by building a snapshot and merging it into a fresh builder, which copies exactly
        // the fields marked present.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$StackTraceElement.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement build()
    {
        // Throws only when the built message reports itself uninitialized; otherwise it returns
        // the same message as buildPartial.
        PHPAgentProtobufs$StackTraceElement result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement buildPartial()
    {
        PHPAgentProtobufs$StackTraceElement result = new PHPAgentProtobufs$StackTraceElement(this, null);
        int from_bitField0_ = bitField0_;
        // Values are copied even when unset, carrying their defaults, and only the set bits go
        // across. Example: after setMethod and setLineNumber, bitField0_ is 2 | 8 = 10, the
        // message gets bits 10, and its klass and file name are EMPTY.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$StackTraceElement._access$setKlass(result, klass_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$StackTraceElement._access$setMethod(result, method_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$StackTraceElement._access$setFileName(result, fileName_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$StackTraceElement._access$setLineNumber(result, lineNumber_);
        PHPAgentProtobufs$StackTraceElement._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder mergeFrom(Message other)
    {
        // Messages of other types go through the base class's descriptor-based merge.
        if (other instanceof PHPAgentProtobufs$StackTraceElement)
            return mergeFrom((PHPAgentProtobufs$StackTraceElement) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$StackTraceElement$Builder mergeFrom(PHPAgentProtobufs$StackTraceElement other)
    {
        // The default instance is skipped by identity; otherwise each field present in other
        // overwrites the local one and absent fields are left alone. Presence, not value, decides,
        // so an explicitly set empty method still replaces a local method.
        if (other == PHPAgentProtobufs$StackTraceElement.getDefaultInstance())
            return this;
        if (other.hasKlass())
            setKlass(other.getKlass());
        if (other.hasMethod())
            setMethod(other.getMethod());
        if (other.hasFileName())
            setFileName(other.getFileName());
        if (other.hasLineNumber())
            setLineNumber(other.getLineNumber());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // A parse failure still merges the fields read before it and then rethrows.
        PHPAgentProtobufs$StackTraceElement parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$StackTraceElement.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$StackTraceElement) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * True once setKlass runs, even if the value equals the default.
     */
    public boolean hasKlass()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getKlass()
    {
        return klass_;
    }

    /**
     * Marks the field present and stores the value as given; onChanged lets a parent builder know
     * that this one changed.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder setKlass(ByteString value)
    {
        bitField0_ |= 1;
        klass_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears presence and restores EMPTY, so hasKlass is false again and a merge from the built
     * message ignores the field.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder clearKlass()
    {
        bitField0_ &= ~1;
        klass_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasMethod()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getMethod()
    {
        return method_;
    }

    /**
     * Same presence handling as klass, using bit 2.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder setMethod(ByteString value)
    {
        bitField0_ |= 2;
        method_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StackTraceElement$Builder clearMethod()
    {
        bitField0_ &= ~2;
        method_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasFileName()
    {
        return (bitField0_ & 4) == 4;
    }

    public ByteString getFileName()
    {
        return fileName_;
    }

    /**
     * Bit 4 tracks the file name.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder setFileName(ByteString value)
    {
        bitField0_ |= 4;
        fileName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StackTraceElement$Builder clearFileName()
    {
        bitField0_ &= ~4;
        fileName_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasLineNumber()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getLineNumber()
    {
        return lineNumber_;
    }

    /**
     * Bit 8 marks the line number present; any int, including 0 or a negative value, is stored
     * unchanged.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder setLineNumber(int value)
    {
        bitField0_ |= 8;
        lineNumber_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores 0 and clears bit 8, so a 0 set explicitly and a 0 left by clearing differ only in
     * hasLineNumber.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder clearLineNumber()
    {
        bitField0_ &= ~8;
        lineNumber_ = 0;
        onChanged();
        return this;
    }

}
