/*
 * Immutable protobuf message for one metric sample: an id plus sum, count, min, max and current,
 * all 64-bit integers, with only the id required. Instances come from the builder through
 * buildPartial and the static setters, from the parsing constructor used by PARSER, or from the
 * shared default instance made in the static block. A presence bitmask decides which fields hasX
 * reports and which ones writeTo writes and getSerializedSize counts. Those sizes, like
 * isInitialized, are cached after the first call.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentMetricData$Metric extends GeneratedMessage
    implements AppAgentMetricData$MetricOrBuilder
{
    private static final AppAgentMetricData$Metric defaultInstance;
    /**
     * Fields with tags this class does not know, kept from parsing or from the builder so that
     * they survive re-serialization.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<AppAgentMetricData$Metric> PARSER = new AppAgentMetricData$Metric$1();
    /**
     * Uses the same bit layout as the builder: 1 for metricId through 32 for current.
     */
    private int bitField0_;
    /**
     * Wire field numbers; tag = number << 3 | wire type, so field 1 as a varint has tag 8.
     */
    public static final int METRIC_ID_FIELD_NUMBER = 1;
    private long metricId_;
    public static final int SUM_FIELD_NUMBER = 2;
    private long sum_;
    public static final int COUNT_FIELD_NUMBER = 3;
    private long count_;
    public static final int MIN_FIELD_NUMBER = 4;
    private long min_;
    public static final int MAX_FIELD_NUMBER = 5;
    private long max_;
    public static final int CURRENT_FIELD_NUMBER = 6;
    private long current_;
    /**
     * -1 means not yet computed, 0 means metricId is missing, 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; no field changes after construction, so the cached
     * size stays valid.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private AppAgentMetricData$Metric(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to make the default instance, which has no fields set and no
     * unknown fields.
     */
    private AppAgentMetricData$Metric(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentMetricData$Metric getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public AppAgentMetricData$Metric getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private AppAgentMetricData$Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Zeroes every value first, so fields absent from the input read as 0.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Tags not listed are kept in unknownFields; parseUnknownField returns false
                    // on an end-group tag, which also stops parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tags 8 through 48 are fields 1 through 6 with wire type 0; each case reads a
                // varint int64 and sets the matching bit, and if a field repeats, the later value
                // wins.
                case 8:
                {
                    bitField0_ |= 1;
                    metricId_ = input.readInt64();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    sum_ = input.readInt64();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    count_ = input.readInt64();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    min_ = input.readInt64();
                    break;
                }
                case 40:
                {
                    bitField0_ |= 16;
                    max_ = input.readInt64();
                    break;
                }
                case 48:
                {
                    bitField0_ |= 32;
                    current_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached so that callers such as Builder.mergeFrom can
            // keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped the same way, so callers handle a single exception
            // type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AppAgentMetricData._access$000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AppAgentMetricData._access$100().ensureFieldAccessorsInitialized(AppAgentMetricData$Metric.class, AppAgentMetricData$Metric$Builder.class);
    }

    @Override
    public Parser<AppAgentMetricData$Metric> getParserForType()
    {
        return PARSER;
    }

    public boolean hasMetricId()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getMetricId()
    {
        return metricId_;
    }

    public boolean hasSum()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getSum()
    {
        return sum_;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getCount()
    {
        return count_;
    }

    public boolean hasMin()
    {
        return (bitField0_ & 8) == 8;
    }

    public long getMin()
    {
        return min_;
    }

    public boolean hasMax()
    {
        return (bitField0_ & 16) == 16;
    }

    public long getMax()
    {
        return max_;
    }

    public boolean hasCurrent()
    {
        return (bitField0_ & 32) == 32;
    }

    public long getCurrent()
    {
        return current_;
    }

    private void initFields()
    {
        metricId_ = 0L;
        sum_ = 0L;
        count_ = 0L;
        min_ = 0L;
        max_ = 0L;
        current_ = 0L;
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // Later calls return the cached answer without checking again.
        if (isInitialized != -1)
            return isInitialized == 1;
        if (!hasMetricId())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before writing; the returned value is not used here.
        getSerializedSize();
        // Only fields whose bit is set are written, in field-number order, so an unset field and
        // one set to 0 differ on the wire.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, metricId_);
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, sum_);
        if ((bitField0_ & 4) == 4)
            output.writeInt64(3, count_);
        if ((bitField0_ & 8) == 8)
            output.writeInt64(4, min_);
        if ((bitField0_ & 16) == 16)
            output.writeInt64(5, max_);
        if ((bitField0_ & 32) == 32)
            output.writeInt64(6, current_);
        // Unknown fields are written after all known ones.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, metricId_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, sum_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt64Size(3, count_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt64Size(4, min_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeInt64Size(5, max_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeInt64Size(6, current_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization to the superclass, which replaces the object with its
        // protobuf byte form.
        return super.writeReplace();
    }

    public static AppAgentMetricData$Metric parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // These parseFrom overloads go through AbstractParser, which throws when the parsed
        // message lacks metricId.
        return PARSER.parseFrom(data);
    }

    public static AppAgentMetricData$Metric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentMetricData$Metric parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static AppAgentMetricData$Metric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentMetricData$Metric parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static AppAgentMetricData$Metric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentMetricData$Metric parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static AppAgentMetricData$Metric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentMetricData$Metric parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then that many bytes; returns null when the stream is
        // already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentMetricData$Metric parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentMetricData$Metric$Builder newBuilder()
    {
        return AppAgentMetricData$Metric$Builder.create();
    }

    @Override
    public AppAgentMetricData$Metric$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static AppAgentMetricData$Metric$Builder newBuilder(AppAgentMetricData$Metric prototype)
    {
        // Copies only the prototype's present fields and its unknown fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentMetricData$Metric$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected AppAgentMetricData$Metric$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, for when this message is edited inside an
        // enclosing one.
        return new AppAgentMetricData$Metric$Builder(parent, null);
    }

    AppAgentMetricData$Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentMetricData$1 unused)
        throws InvalidProtocolBufferException
    {
        // The third parameter only selects this package-visible constructor; Metric$1 passes null.
        this(input, extensionRegistry);
    }

    AppAgentMetricData$Metric(GeneratedMessage.Builder<?> builder, AppAgentMetricData$1 unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static long _access$setMetricId(AppAgentMetricData$Metric message, long value)
    {
        // The _access$set methods let the builder write private fields directly during
        // buildPartial; each returns the value it wrote.
        message.metricId_ = value;
        return value;
    }

    static long _access$getMetricId(AppAgentMetricData$Metric message)
    {
        return message.metricId_;
    }

    static long _access$setSum(AppAgentMetricData$Metric message, long value)
    {
        message.sum_ = value;
        return value;
    }

    static long _access$getSum(AppAgentMetricData$Metric message)
    {
        return message.sum_;
    }

    static long _access$setCount(AppAgentMetricData$Metric message, long value)
    {
        message.count_ = value;
        return value;
    }

    static long _access$getCount(AppAgentMetricData$Metric message)
    {
        return message.count_;
    }

    static long _access$setMin(AppAgentMetricData$Metric message, long value)
    {
        message.min_ = value;
        return value;
    }

    static long _access$getMin(AppAgentMetricData$Metric message)
    {
        return message.min_;
    }

    static long _access$setMax(AppAgentMetricData$Metric message, long value)
    {
        message.max_ = value;
        return value;
    }

    static long _access$getMax(AppAgentMetricData$Metric message)
    {
        return message.max_;
    }

    static long _access$setCurrent(AppAgentMetricData$Metric message, long value)
    {
        message.current_ = value;
        return value;
    }

    static long _access$getCurrent(AppAgentMetricData$Metric message)
    {
        return message.current_;
    }

    static int _access$setBitField0(AppAgentMetricData$Metric message, int value)
    {
        // Called last in buildPartial, after all the values, to install the presence bits.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // All values are 0 and no bits are set, so the default instance reports no fields and
        // fails isInitialized.
        defaultInstance = new AppAgentMetricData$Metric(true);
        defaultInstance.initFields();
    }
}
