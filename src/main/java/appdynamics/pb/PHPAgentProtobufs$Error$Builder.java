/*
 * Mutable builder for the Error message, with the same four fields: display name, error message,
 * PHP threshold and Python threshold. Each setter stores its value, sets that field's presence bit
 * in bitField0_ and calls onChanged. Each clear method restores the default and drops the bit.
 * buildPartial copies the values and the bits into a new Error through Error's static _access$
 * setters. build adds an initialization check. The mergeFrom overloads accept an Error, any
 * Message, or a CodedInputStream, and all of them funnel into mergeFrom(Error).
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

public final class PHPAgentProtobufs$Error$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$Error$Builder>
    implements PHPAgentProtobufs$ErrorOrBuilder
{
    /**
     * Presence bits share Error's layout: 1 display name, 2 error message, 4 PHP threshold, 8
     * Python threshold.
     */
    private int bitField0_;
    private ByteString displayName_ = ByteString.EMPTY;
    private ByteString errorMessage_ = ByteString.EMPTY;
    /**
     * These starting values match Error.initFields, so a fresh or cleared builder builds a message
     * equal in content to the default instance.
     */
    private PHPAgentProtobufs$PHPErrorThreshold phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
    private PHPAgentProtobufs$PythonErrorThreshold pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(45);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(45).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Error.class, PHPAgentProtobufs$Error$Builder.class);
    }

    private PHPAgentProtobufs$Error$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$Error$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry that Error.newBuilderForType(parent) uses to create a builder attached
     * to a parent builder.
     */
    PHPAgentProtobufs$Error$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$Error._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$Error$Builder create()
    {
        return new PHPAgentProtobufs$Error$Builder();
    }

    /**
     * Resets every value and clears all four bits, so build() afterwards gives a message that
     * writes no fields.
     */
    @Override
    public PHPAgentProtobufs$Error$Builder clear()
    {
        super.clear();
        displayName_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        errorMessage_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
        bitField0_ &= ~4;
        pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$Error$Builder clone()
    {
        // Copies through a built snapshot. mergeFrom copies only the fields whose bit is set, plus
        // the unknown fields, so presence carries over exactly.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$Error getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$Error.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$Error build()
    {
        PHPAgentProtobufs$Error result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$Error buildPartial()
    {
        // Each value is copied whether or not its bit is set, so an unset field reaches the
        // message holding its default. Only the bits that are set travel. Example: bitField0_ = 5
        // gives to_bitField0_ = 5, so the message reports a display name and a PHP threshold while
        // hasErrorMessage() is false.
        PHPAgentProtobufs$Error result = new PHPAgentProtobufs$Error(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$Error._access$setDisplayName(result, displayName_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$Error._access$setErrorMessage(result, errorMessage_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$Error._access$setPhpErrorThreshold(result, phpErrorThreshold_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$Error._access$setPythonErrorThreshold(result, pythonErrorThreshold_);
        PHPAgentProtobufs$Error._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$Error$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$Error)
            return mergeFrom((PHPAgentProtobufs$Error) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$Error$Builder mergeFrom(PHPAgentProtobufs$Error other)
    {
        // Identity check: merging the shared default instance changes nothing and skips the
        // per-field work.
        if (other == PHPAgentProtobufs$Error.getDefaultInstance())
            return this;
        // Only fields present in other are applied, and each one replaces the builder's current
        // value rather than combining with it.
        if (other.hasDisplayName())
            setDisplayName(other.getDisplayName());
        if (other.hasErrorMessage())
            setErrorMessage(other.getErrorMessage());
        if (other.hasPhpErrorThreshold())
            setPhpErrorThreshold(other.getPhpErrorThreshold());
        if (other.hasPythonErrorThreshold())
            setPythonErrorThreshold(other.getPythonErrorThreshold());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$Error$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // The finally block merges whatever was parsed, even a partial message taken from the
        // exception, before the error propagates. After a throw the builder can therefore hold the
        // fields read up to the failure.
        PHPAgentProtobufs$Error parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$Error.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$Error) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasDisplayName()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getDisplayName()
    {
        return displayName_;
    }

    /**
     * An empty ByteString still sets the bit, so the field is written out as zero-length bytes
     * instead of being left out.
     */
    public PHPAgentProtobufs$Error$Builder setDisplayName(ByteString value)
    {
        bitField0_ |= 1;
        displayName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Error$Builder clearDisplayName()
    {
        bitField0_ &= ~1;
        displayName_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasErrorMessage()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getErrorMessage()
    {
        return errorMessage_;
    }

    public PHPAgentProtobufs$Error$Builder setErrorMessage(ByteString value)
    {
        bitField0_ |= 2;
        errorMessage_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Error$Builder clearErrorMessage()
    {
        bitField0_ &= ~2;
        errorMessage_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasPhpErrorThreshold()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold()
    {
        return phpErrorThreshold_;
    }

    public PHPAgentProtobufs$Error$Builder setPhpErrorThreshold(PHPAgentProtobufs$PHPErrorThreshold value)
    {
        // Null is rejected before the bit or the value changes, so a failed call leaves the
        // builder as it was.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        phpErrorThreshold_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Error$Builder clearPhpErrorThreshold()
    {
        bitField0_ &= ~4;
        // Resets to the value held by the default instance, which initFields sets to ERROR.
        phpErrorThreshold_ = PHPAgentProtobufs$Error.getDefaultInstance().getPhpErrorThreshold();
        onChanged();
        return this;
    }

    public boolean hasPythonErrorThreshold()
    {
        return (bitField0_ & 8) == 8;
    }

    public PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold()
    {
        return pythonErrorThreshold_;
    }

    public PHPAgentProtobufs$Error$Builder setPythonErrorThreshold(PHPAgentProtobufs$PythonErrorThreshold value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 8;
        pythonErrorThreshold_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$Error$Builder clearPythonErrorThreshold()
    {
        bitField0_ &= ~8;
        // Resets to the default instance's value, which initFields sets to PY_ERROR.
        pythonErrorThreshold_ = PHPAgentProtobufs$Error.getDefaultInstance().getPythonErrorThreshold();
        onChanged();
        return this;
    }

}
