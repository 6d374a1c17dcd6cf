/*
 * Builds TimestampMessage values: it keeps a mutable timestamp and its presence bit, and
 * buildPartial copies both into a new message. Input comes from the setters, from another message
 * through mergeFrom, or from a stream that is partly parsed and then merged. build adds an
 * initialization check on top of buildPartial, and clone reuses the same build-and-merge path.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for TimestampMessage: the optional int64 timestamp (field 1), whose presence is bit 0x1.
 */
public final class MetricAggregates extends GeneratedMessage.Builder<MetricAggregates>
        implements TimestampMessageOrBuilder {
    /**
     * Bit 0x1 records whether the timestamp was set; timestamp_ alone can't tell an unset field
     * from 0.
     */
    private int bitField0_;
    private long timestamp_;

    private MetricAggregates() {
        super();
    }

    private MetricAggregates(Object parent) {
        super(BuilderParents.of(parent));
    }

    static MetricAggregates create() {
        return new MetricAggregates();
    }

    /**
     * The tag argument is ignored; this overload only selects the parent constructor.
     */
    MetricAggregates(Object parent, BatchBuildTag tag) {
        this(parent);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getTimestampMessageDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getTimestampMessageFieldAccessorTable().ensureFieldAccessorsInitialized(TimestampMessage.class, MetricAggregates.class);
    }

    @Override
    public MetricAggregates clear() {
        super.clear();
        timestamp_ = 0L;
        // Clearing the bit as well as the value makes hasTimestamp false, as for a new builder.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    @Override
    public MetricAggregates clone() {
        // Copies through a partial build, so an unset timestamp stays unset in the copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getTimestampMessageDescriptor();
    }

    @Override
    public TimestampMessage getDefaultInstanceForType() {
        return TimestampMessage.getDefaultInstance();
    }

    @Override
    public TimestampMessage build() {
        TimestampMessage result = buildPartial();
        // On failure the incomplete message is placed in the thrown exception; buildPartial skips
        // this check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TimestampMessage buildPartial() {
        TimestampMessage result = new TimestampMessage(this, (BatchBuildTag) null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            // The bit is copied only when set, while the value is always copied, so an unset
            // builder gives timestamp 0 with no presence bit.
            to_bitField0_ |= 0x00000001;
        }
        TimestampMessage.setTimestamp(result, timestamp_);
        TimestampMessage.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public MetricAggregates mergeFrom(Message other) {
        if (other instanceof TimestampMessage) {
            return mergeFrom((TimestampMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public MetricAggregates mergeFrom(TimestampMessage other) {
        // Merging the shared default instance changes nothing, so the method returns at once.
        if (other == TimestampMessage.getDefaultInstance()) {
            return this;
        }
        // Only a set timestamp overwrites this builder's value; merging a message without one
        // keeps the current value.
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // timestamp is required, as in TimestampMessage.isInitialized()
        return hasTimestamp();
    }

    @Override
    public MetricAggregates mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TimestampMessage parsedMessage = null;
        try {
            // Parses without the required-field check, so a message lacking a timestamp can still
            // be merged.
            parsedMessage = TimestampMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the fields read before the error are still merged in the finally
            // block, and then the exception is rethrown.
            parsedMessage = (TimestampMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public MetricAggregates setTimestamp(long value) {
        // Example: setTimestamp(0) sets bit 0x1, so hasTimestamp is true even though the value
        // equals the default.
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public MetricAggregates clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        onChanged();
        return this;
    }
}
