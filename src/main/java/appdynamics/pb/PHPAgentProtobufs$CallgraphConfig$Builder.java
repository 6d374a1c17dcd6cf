/*
 * Mutable builder for CallgraphConfig, holding two booleans, two int32 thresholds and a bit mask,
 * bitField0_, that records which values were explicitly set. Setters store a value, set its bit
 * and call onChanged; the clear methods reset both. buildPartial copies the values and set bits
 * into a new message through the message's static _access$ helpers. The mergeFrom variants copy
 * only fields whose has-bit is set in the source, whether the source is another message or parsed
 * from a stream.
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

public final class PHPAgentProtobufs$CallgraphConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$CallgraphConfig$Builder>
    implements PHPAgentProtobufs$CallgraphConfigOrBuilder
{
    /**
     * Bits are 1 = captureRawSQL, 2 = excludeInternalFunctions, 4 = minMethodExecTime, 8 =
     * minSQLExecTime. A clear bit means the field reads as its default and is not written out, so
     * after setMinMethodExecTime(50) alone the mask is 4.
     */
    private int bitField0_;
    private boolean captureRawSQL_ = false;
    private boolean excludeInternalFunctions_ = false;
    private int minMethodExecTime_ = 0;
    private int minSQLExecTime_ = 0;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(16);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(16).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CallgraphConfig.class, PHPAgentProtobufs$CallgraphConfig$Builder.class);
    }

    private PHPAgentProtobufs$CallgraphConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$CallgraphConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Reached from the message's newBuilderForType(parent); the second argument only selects this
     * overload and is not read.
     */
    PHPAgentProtobufs$CallgraphConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$CallgraphConfig._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$CallgraphConfig$Builder create()
    {
        return new PHPAgentProtobufs$CallgraphConfig$Builder();
    }

    /**
     * Each field returns to its default and its has-bit is dropped, so the builder matches a
     * freshly created one.
     */
    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder clear()
    {
        super.clear();
        captureRawSQL_ = false;
        bitField0_ &= ~1;
        excludeInternalFunctions_ = false;
        bitField0_ &= ~2;
        minMethodExecTime_ = 0;
        bitField0_ &= ~4;
        minSQLExecTime_ = 0;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder clone()
    {
        // Copies state by building a partial message and merging it into a fresh builder; only
        // fields with a set has-bit carry over, which reproduces the same state.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$CallgraphConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig build()
    {
        // The message's isInitialized always returns true, so for this type this check never
        // throws and build returns the same result as buildPartial.
        PHPAgentProtobufs$CallgraphConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig buildPartial()
    {
        // Values are copied whether set or not, but a has-bit passes to the message only when set
        // here. Example: with bitField0_ = 5 (captureRawSQL and minMethodExecTime set),
        // to_bitField0_ becomes 5, and the message writes only fields 1 and 3.
        PHPAgentProtobufs$CallgraphConfig result = new PHPAgentProtobufs$CallgraphConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$CallgraphConfig._access$setCaptureRawSQL(result, captureRawSQL_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$CallgraphConfig._access$setExcludeInternalFunctions(result, excludeInternalFunctions_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$CallgraphConfig._access$setMinMethodExecTime(result, minMethodExecTime_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$CallgraphConfig._access$setMinSQLExecTime(result, minSQLExecTime_);
        PHPAgentProtobufs$CallgraphConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * A CallgraphConfig takes the field-by-field path below; any other Message falls back to the
     * base class's descriptor-driven merge.
     */
    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$CallgraphConfig)
            return mergeFrom((PHPAgentProtobufs$CallgraphConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder mergeFrom(PHPAgentProtobufs$CallgraphConfig other)
    {
        // The identity check skips the shared default instance, which has no bits set and nothing
        // to merge.
        if (other == PHPAgentProtobufs$CallgraphConfig.getDefaultInstance())
            return this;
        // Only fields set in other overwrite this builder. Merging a message that sets only
        // minSQLExecTime = 10 into a builder with captureRawSQL = true keeps both.
        if (other.hasCaptureRawSQL())
            setCaptureRawSQL(other.getCaptureRawSQL());
        if (other.hasExcludeInternalFunctions())
            setExcludeInternalFunctions(other.getExcludeInternalFunctions());
        if (other.hasMinMethodExecTime())
            setMinMethodExecTime(other.getMinMethodExecTime());
        if (other.hasMinSQLExecTime())
            setMinSQLExecTime(other.getMinSQLExecTime());
        // Unknown fields are merged too, so tags this code does not handle survive a round trip.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole message, then merges it. On a parse error, the catch takes the partial
        // message from the exception, and the finally block merges it before the exception
        // propagates. As a result, fields read before the error still land in this builder.
        PHPAgentProtobufs$CallgraphConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$CallgraphConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$CallgraphConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasCaptureRawSQL()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getCaptureRawSQL()
    {
        return captureRawSQL_;
    }

    /**
     * Setting the bit is what makes hasCaptureRawSQL true and makes the message write the field,
     * even when value equals the default false.
     */
    public PHPAgentProtobufs$CallgraphConfig$Builder setCaptureRawSQL(boolean value)
    {
        bitField0_ |= 1;
        captureRawSQL_ = value;
        onChanged();
        return this;
    }

    /**
     * Clearing restores the default and drops the bit, so the field is omitted on output; the
     * other clear methods follow the same pattern.
     */
    public PHPAgentProtobufs$CallgraphConfig$Builder clearCaptureRawSQL()
    {
        bitField0_ &= ~1;
        captureRawSQL_ = false;
        onChanged();
        return this;
    }

    public boolean hasExcludeInternalFunctions()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getExcludeInternalFunctions()
    {
        return excludeInternalFunctions_;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder setExcludeInternalFunctions(boolean value)
    {
        bitField0_ |= 2;
        excludeInternalFunctions_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder clearExcludeInternalFunctions()
    {
        bitField0_ &= ~2;
        excludeInternalFunctions_ = false;
        onChanged();
        return this;
    }

    public boolean hasMinMethodExecTime()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getMinMethodExecTime()
    {
        return minMethodExecTime_;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder setMinMethodExecTime(int value)
    {
        bitField0_ |= 4;
        minMethodExecTime_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder clearMinMethodExecTime()
    {
        bitField0_ &= ~4;
        minMethodExecTime_ = 0;
        onChanged();
        return this;
    }

    public boolean hasMinSQLExecTime()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getMinSQLExecTime()
    {
        return minSQLExecTime_;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder setMinSQLExecTime(int value)
    {
        bitField0_ |= 8;
        minSQLExecTime_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallgraphConfig$Builder clearMinSQLExecTime()
    {
        bitField0_ &= ~8;
        minSQLExecTime_ = 0;
        onChanged();
        return this;
    }

}
