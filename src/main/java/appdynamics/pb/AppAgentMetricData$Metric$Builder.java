/*
 * Mutable builder for Metric messages, holding six long values plus a presence bitmask. Setters
 * store a value and turn on one bit, and each clear method resets both. buildPartial copies
 * everything into a new Metric together with the bits of the fields that were set. build adds the
 * required-field check, so metricId must be set before build. The mergeFrom overloads copy only
 * the fields present in the source, whether it is a message or a wire stream.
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

public final class AppAgentMetricData$Metric$Builder extends GeneratedMessage.Builder<AppAgentMetricData$Metric$Builder>
    implements AppAgentMetricData$MetricOrBuilder
{
    /**
     * Presence bits: 1 metricId, 2 sum, 4 count, 8 min, 16 max, 32 current; a field counts as set
     * only when its bit is on, even if its value is 0.
     */
    private int bitField0_;
    private long metricId_ = 0L;
    private long sum_ = 0L;
    private long count_ = 0L;
    private long min_ = 0L;
    private long max_ = 0L;
    private long current_ = 0L;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AppAgentMetricData._access$000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the shared accessor table to this builder class on first use, so reflective get
        // and set by field name work.
        return AppAgentMetricData._access$100().ensureFieldAccessorsInitialized(AppAgentMetricData$Metric.class, AppAgentMetricData$Metric$Builder.class);
    }

    private AppAgentMetricData$Metric$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private AppAgentMetricData$Metric$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The second argument only selects this constructor from Metric and is ignored.
     */
    AppAgentMetricData$Metric$Builder(Object parent, AppAgentMetricData$1 marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (AppAgentMetricData$Metric._access$alwaysUseFieldBuilders())
        {
        }
    }

    static AppAgentMetricData$Metric$Builder create()
    {
        return new AppAgentMetricData$Metric$Builder();
    }

    @Override
    public AppAgentMetricData$Metric$Builder clear()
    {
        // The superclass call resets state kept outside these fields, such as unknown fields.
        super.clear();
        metricId_ = 0L;
        bitField0_ &= ~1;
        sum_ = 0L;
        bitField0_ &= ~2;
        count_ = 0L;
        bitField0_ &= ~4;
        min_ = 0L;
        bitField0_ &= ~8;
        max_ = 0L;
        bitField0_ &= ~16;
        current_ = 0L;
        bitField0_ &= ~32;
        return this;
    }

    @Override
    public AppAgentMetricData$Metric$Builder clone()
    {
        // Goes through buildPartial rather than build, so a builder still missing metricId can be
        // copied.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public AppAgentMetricData$Metric getDefaultInstanceForType()
    {
        return AppAgentMetricData$Metric.getDefaultInstance();
    }

    @Override
    public AppAgentMetricData$Metric build()
    {
        AppAgentMetricData$Metric result = buildPartial();
        // Fails when metricId was never set; for example, a builder with only sum and count set
        // throws here, though buildPartial would succeed.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public AppAgentMetricData$Metric buildPartial()
    {
        AppAgentMetricData$Metric result = new AppAgentMetricData$Metric(this, null);
        // Every value is copied whether set or not, but only the set bits carry over; for example,
        // with metricId and count set, bitField0_ is 5 and the built Metric reports just those two
        // fields.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        AppAgentMetricData$Metric._access$setMetricId(result, metricId_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        AppAgentMetricData$Metric._access$setSum(result, sum_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        AppAgentMetricData$Metric._access$setCount(result, count_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        AppAgentMetricData$Metric._access$setMin(result, min_);
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        AppAgentMetricData$Metric._access$setMax(result, max_);
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        AppAgentMetricData$Metric._access$setCurrent(result, current_);
        AppAgentMetricData$Metric._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public AppAgentMetricData$Metric$Builder mergeFrom(Message other)
    {
        // Typed messages take the field-by-field merge below; any other message type falls back to
        // the superclass's reflective merge.
        if (other instanceof AppAgentMetricData$Metric)
            return mergeFrom((AppAgentMetricData$Metric) other);
        super.mergeFrom(other);
        return this;
    }

    public AppAgentMetricData$Metric$Builder mergeFrom(AppAgentMetricData$Metric other)
    {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == AppAgentMetricData$Metric.getDefaultInstance())
            return this;
        // Only present fields overwrite; for example, merging {sum=3} into {metricId=7, sum=1}
        // gives {metricId=7, sum=3}.
        if (other.hasMetricId())
            setMetricId(other.getMetricId());
        if (other.hasSum())
            setSum(other.getSum());
        if (other.hasCount())
            setCount(other.getCount());
        if (other.hasMin())
            setMin(other.getMin());
        if (other.hasMax())
            setMax(other.getMax());
        if (other.hasCurrent())
            setCurrent(other.getCurrent());
        // Unknown fields from the source are merged into this builder's own rather than replacing
        // them.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // metricId is the only field whose absence leaves the builder incomplete.
        if (!hasMetricId())
            return false;
        return true;
    }

    @Override
    public AppAgentMetricData$Metric$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        AppAgentMetricData$Metric parsedMessage = null;
        try
        {
            // parsePartialFrom skips the required-field check, so input lacking metricId still
            // merges without error here.
            parsedMessage = AppAgentMetricData$Metric.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the fields read before the failure are still merged by the finally
            // block before the exception propagates.
            parsedMessage = (AppAgentMetricData$Metric) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasMetricId()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getMetricId()
    {
        return metricId_;
    }

    public AppAgentMetricData$Metric$Builder setMetricId(long value)
    {
        bitField0_ |= 1;
        metricId_ = value;
        // onChanged notifies any parent builder that this nested builder was modified.
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearMetricId()
    {
        // Clearing turns off the bit and also zeros the value, so getMetricId returns 0
        // afterwards.
        bitField0_ &= ~1;
        metricId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasSum()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getSum()
    {
        return sum_;
    }

    public AppAgentMetricData$Metric$Builder setSum(long value)
    {
        bitField0_ |= 2;
        sum_ = value;
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearSum()
    {
        bitField0_ &= ~2;
        sum_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getCount()
    {
        return count_;
    }

    public AppAgentMetricData$Metric$Builder setCount(long value)
    {
        bitField0_ |= 4;
        count_ = value;
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearCount()
    {
        bitField0_ &= ~4;
        count_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasMin()
    {
        return (bitField0_ & 8) == 8;
    }

    public long getMin()
    {
        return min_;
    }

    public AppAgentMetricData$Metric$Builder setMin(long value)
    {
        bitField0_ |= 8;
        min_ = value;
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearMin()
    {
        bitField0_ &= ~8;
        min_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasMax()
    {
        return (bitField0_ & 16) == 16;
    }

    public long getMax()
    {
        return max_;
    }

    public AppAgentMetricData$Metric$Builder setMax(long value)
    {
        bitField0_ |= 16;
        max_ = value;
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearMax()
    {
        bitField0_ &= ~16;
        max_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCurrent()
    {
        return (bitField0_ & 32) == 32;
    }

    public long getCurrent()
    {
        return current_;
    }

    public AppAgentMetricData$Metric$Builder setCurrent(long value)
    {
        bitField0_ |= 32;
        current_ = value;
        onChanged();
        return this;
    }

    public AppAgentMetricData$Metric$Builder clearCurrent()
    {
        // Bit 32 is the highest presence bit used; the six bits never overlap.
        bitField0_ &= ~32;
        current_ = 0L;
        onChanged();
        return this;
    }

}
