/*
 * Mutable builder for ErrorDetection, a message of two booleans and two threshold enums. Setters
 * store a value and raise a presence bit in bitField0_, and clear methods drop the bit and restore
 * the default. buildPartial copies all four values and the presence bits into a new message
 * through that message's static accessors, and build adds an initialization check on top. Merging
 * from another message copies only the fields that message marks present. Merging from a stream
 * parses a whole message first and then merges it.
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

public final class PHPAgentProtobufs$ErrorDetection$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ErrorDetection$Builder>
    implements PHPAgentProtobufs$ErrorDetectionOrBuilder
{
    /**
     * Presence bits are 1 for detectErrors, 2 for the PHP threshold, 4 for the Python threshold
     * and 8 for markTransactionAsError. A value whose bit is clear still holds the default from
     * its initializer.
     */
    private int bitField0_;
    private boolean detectErrors_ = false;
    private PHPAgentProtobufs$PHPErrorThreshold phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
    private PHPAgentProtobufs$PythonErrorThreshold pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;
    private boolean markTransactionAsError_ = false;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(11);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(11).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ErrorDetection.class, PHPAgentProtobufs$ErrorDetection$Builder.class);
    }

    private PHPAgentProtobufs$ErrorDetection$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ErrorDetection$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only distinguishes this package-visible overload; the message's
     * newBuilderForType passes null for it.
     */
    PHPAgentProtobufs$ErrorDetection$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ErrorDetection._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ErrorDetection$Builder create()
    {
        return new PHPAgentProtobufs$ErrorDetection$Builder();
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder clear()
    {
        // Each value is reset together with its presence bit. Afterwards every has method returns
        // false and every getter returns its default.
        super.clear();
        detectErrors_ = false;
        bitField0_ &= ~1;
        phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
        bitField0_ &= ~2;
        pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;
        bitField0_ &= ~4;
        markTransactionAsError_ = false;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder clone()
    {
        // Cloning goes through buildPartial and a fresh builder, so the copy keeps the present
        // fields, their bits and the unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ErrorDetection.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection build()
    {
        PHPAgentProtobufs$ErrorDetection result = buildPartial();
        // The message's isInitialized always reports true, so this check cannot fail for this
        // type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection buildPartial()
    {
        // Values are copied whether or not they were set, but only the builder's presence bits
        // reach the result. Example: after only setPhpErrorThreshold, bitField0_ is 2. The result
        // then reports hasPhpErrorThreshold true and hasDetectErrors false, while getDetectErrors
        // reads false.
        PHPAgentProtobufs$ErrorDetection result = new PHPAgentProtobufs$ErrorDetection(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ErrorDetection._access$setDetectErrors(result, detectErrors_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ErrorDetection._access$setPhpErrorThreshold(result, phpErrorThreshold_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ErrorDetection._access$setPythonErrorThreshold(result, pythonErrorThreshold_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$ErrorDetection._access$setMarkTransactionAsError(result, markTransactionAsError_);
        // The bits go in with one assignment, after all four values are written.
        PHPAgentProtobufs$ErrorDetection._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the typed path below; any other Message falls back to
        // the superclass's descriptor-driven merge.
        if (other instanceof PHPAgentProtobufs$ErrorDetection)
            return mergeFrom((PHPAgentProtobufs$ErrorDetection) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder mergeFrom(PHPAgentProtobufs$ErrorDetection other)
    {
        // Identity check against the shared default instance, which has no bits set and no unknown
        // fields, so merging it would change nothing.
        if (other == PHPAgentProtobufs$ErrorDetection.getDefaultInstance())
            return this;
        // Only fields present in other overwrite this builder; absent ones leave the current
        // values and bits alone. Example: if this builder holds detectErrors true and other has
        // only markTransactionAsError set, both end up present and detectErrors stays true.
        if (other.hasDetectErrors())
            setDetectErrors(other.getDetectErrors());
        if (other.hasPhpErrorThreshold())
            setPhpErrorThreshold(other.getPhpErrorThreshold());
        if (other.hasPythonErrorThreshold())
            setPythonErrorThreshold(other.getPythonErrorThreshold());
        if (other.hasMarkTransactionAsError())
            setMarkTransactionAsError(other.getMarkTransactionAsError());
        // Unknown fields, including enum numbers the parser could not map, are merged as well, so
        // they survive a rebuild.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true, so nothing has to be set before build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // The whole message is parsed first and merged only afterwards.
        PHPAgentProtobufs$ErrorDetection parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ErrorDetection.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a malformed stream, the fields read before the error are recovered from the
            // exception and merged by the finally block. The exception is then rethrown, so the
            // builder keeps that partial data.
            parsedMessage = (PHPAgentProtobufs$ErrorDetection) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasDetectErrors()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getDetectErrors()
    {
        return detectErrors_;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder setDetectErrors(boolean value)
    {
        // Raising the bit makes the field present even when the value equals the default, so
        // setDetectErrors(false) is still written on serialization.
        bitField0_ |= 1;
        detectErrors_ = value;
        // onChanged lets the library's builder base react to the edit; every setter and clear
        // method here calls it.
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder clearDetectErrors()
    {
        bitField0_ &= ~1;
        detectErrors_ = false;
        onChanged();
        return this;
    }

    public boolean hasPhpErrorThreshold()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold()
    {
        return phpErrorThreshold_;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder setPhpErrorThreshold(PHPAgentProtobufs$PHPErrorThreshold value)
    {
        // Null is rejected with NullPointerException before the bit is touched, so a failed call
        // leaves the builder unchanged.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        phpErrorThreshold_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder clearPhpErrorThreshold()
    {
        bitField0_ &= ~2;
        // Resets to the default instance's value, which initFields sets to ERROR; clear() writes
        // the same constant directly.
        phpErrorThreshold_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance().getPhpErrorThreshold();
        onChanged();
        return this;
    }

    public boolean hasPythonErrorThreshold()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold()
    {
        return pythonErrorThreshold_;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder setPythonErrorThreshold(PHPAgentProtobufs$PythonErrorThreshold value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        pythonErrorThreshold_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder clearPythonErrorThreshold()
    {
        bitField0_ &= ~4;
        // Same reset for the Python threshold, whose default is PY_ERROR.
        pythonErrorThreshold_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance().getPythonErrorThreshold();
        onChanged();
        return this;
    }

    public boolean hasMarkTransactionAsError()
    {
        return (bitField0_ & 8) == 8;
    }

    public boolean getMarkTransactionAsError()
    {
        return markTransactionAsError_;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder setMarkTransactionAsError(boolean value)
    {
        bitField0_ |= 8;
        markTransactionAsError_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ErrorDetection$Builder clearMarkTransactionAsError()
    {
        bitField0_ &= ~8;
        // False here matches the field's initializer default.
        markTransactionAsError_ = false;
        onChanged();
        return this;
    }

}
