/*
 * Assembles a ReportQueue message made of a long timestamp, with presence bit 0x1, and a nested
 * PageList payload, with presence bit 0x2. Setters record presence in bits and call onChanged, and
 * buildPartial copies both values and the presence mask into the message. The payload is held
 * either as a plain message or, after getPayloadBuilder, as a lazily created SingleFieldBuilder,
 * after which payload is null. Merging overwrites the timestamp and merges the payload field by
 * field, and only when other reports each one as present.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;

public final class TimestampedRequestBuilder
        extends GeneratedMessage.Builder<TimestampedRequestBuilder>
        implements ApplicationDiagnosticDataInfoOrBuilder
{
    
    /**
     * Builder with no parent; maybeInitBuilders may create the payload field builder immediately.
     */
    private TimestampedRequestBuilder() {
        maybeInitBuilders();
    }
    
    private TimestampedRequestBuilder(Object parent) {
        // The parent is converted by BuilderParents.of and given to the base builder, so edits
        // here can be reported to it.
        super(BuilderParents.of(parent));
        maybeInitBuilders();
    }
    
    /**
     * The marker only selects this overload; construction is the same as the parent-only
     * constructor.
     */
    TimestampedRequestBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }
    
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getReportQueueDescriptor();
    }
    
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors for ReportQueue and this builder on first use.
        return ProtoDescriptors.getReportQueueAccessorTable().ensureFieldAccessorsInitialized(
                ReportQueue.class, TimestampedRequestBuilder.class);
    }
    
    private void maybeInitBuilders() {
        if (ReportQueue.useFieldBuilders()) {
            getPayloadFieldBuilder();
        }
    }
    
    private static TimestampedRequestBuilder create() {
        return new TimestampedRequestBuilder();
    }
    
    static TimestampedRequestBuilder newInstance() {
        return create();
    }
    
    public TimestampedRequestBuilder clear() {
        super.clear();
        // Both fields return to their defaults and both presence bits are cleared, so the
        // has-methods return false afterwards.
        timestamp = 0L;
        bits = (bits & ~0x00000001);
        if (payloadBuilder == null) {
            payload = PageList.getDefaultInstance();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                payloadBuilder.clear();
            }
        } else {
            payloadBuilder.clear();
        }
        bits = (bits & ~0x00000002);
        return this;
    }
    
    public TimestampedRequestBuilder clone() {
        // Copies through a built snapshot, so the clone shares no payload builder with this one.
        return create().mergeRecord(buildPartial());
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getReportQueueDescriptor();
    }
    
    public ReportQueue getDefaultInstanceForType() {
        return ReportQueue.getDefaultInstance();
    }
    
    public ReportQueue build() {
        ReportQueue result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    public ReportQueue buildPartial() {
        ReportQueue result = new ReportQueue(this, null);
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The timestamp is copied even when it is unset, so a message without bit 0x1 still
        // reports 0L.
        ReportQueue.setTimestamp(result, timestamp);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (payloadBuilder == null) {
            ReportQueue.setPayload(result, payload);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ReportQueue.setPayload(result, payloadBuilder.build());
            }
        } else {
            ReportQueue.setPayload(result, payloadBuilder.build());
        }
        // Writes the collected presence mask into the message in one step.
        ReportQueue.setBits(result, to_bitField0_);
        onBuilt();
        return result;
    }
    
    public TimestampedRequestBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ReportQueue) {
            return mergeRecord((ReportQueue) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
    
    public TimestampedRequestBuilder mergeRecord(ReportQueue other) {
        // Merging the default instance, compared by identity, changes nothing.
        if (other == ReportQueue.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
            // A present timestamp overwrites the local one and sets its bit, even when the value
            // is 0.
            setTimestamp(other.getTimestamp());
        }
        if (other.hasPayload()) {
            mergePayload(other.getPayload());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    public final boolean isInitialized() {
        return true;
    }
    
    public TimestampedRequestBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ReportQueue parsedMessage = null;
        try {
            // Missing required fields do not fail the parse; only malformed input throws.
            parsedMessage = (ReportQueue) ReportQueue.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept so the finally block can merge what was parsed
            // before the exception is rethrown.
            parsedMessage = (ReportQueue) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRecord(parsedMessage);
            }
        }
        return this;
    }
    
    private int bits;
    
    /**
     * Meaningful only while bit 0x1 is set; otherwise it holds 0L.
     */
    private long timestamp ;
    
    public boolean hasTimestamp() {
        return ((bits & 0x00000001) == 0x00000001);
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public TimestampedRequestBuilder setTimestamp(long value) {
        bits |= 0x00000001;
        timestamp = value;
        onChanged();
        return this;
    }
    
    public TimestampedRequestBuilder clearTimestamp() {
        bits = (bits & ~0x00000001);
        timestamp = 0L;
        onChanged();
        return this;
    }
    
    /**
     * Starts as the default instance and becomes null once payloadBuilder exists.
     */
    private PageList payload = PageList.getDefaultInstance();
    private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder> payloadBuilder;
    
    public boolean hasPayload() {
        // Presence comes from the bit, so a payload set to the default instance still counts as
        // present.
        return ((bits & 0x00000002) == 0x00000002);
    }
    
    public PageList getPayload() {
        if (payloadBuilder == null) {
            return payload;
        } else {
            return (PageList) payloadBuilder.getMessage();
        }
    }
    
    public TimestampedRequestBuilder setPayload(PageList value) {
        if (payloadBuilder == null) {
            // Null is rejected before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            payload = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                payloadBuilder.setMessage(value);
            }
        } else {
            payloadBuilder.setMessage(value);
        }
        bits |= 0x00000002;
        return this;
    }
    
    public TimestampedRequestBuilder setPayload(
            ConfigBuilder builderForValue) {
        if (payloadBuilder == null) {
            // Stores a snapshot built now; later edits to builderForValue are not seen here.
            payload = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                payloadBuilder.setMessage(builderForValue.build());
            }
        } else {
            payloadBuilder.setMessage(builderForValue.build());
        }
        
        bits |= 0x00000002;
        return this;
    }
    
    public TimestampedRequestBuilder mergePayload(PageList value) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        if (payloadBuilder == null) {
            // A payload that is present and not the default instance is merged with value through
            // a fresh PageList builder; otherwise value replaces it. Example: with no payload set,
            // merging value P leaves payload equal to P with bit 0x2 set.
            if (((bits & 0x00000002) == 0x00000002) &&
                    payload != PageList.getDefaultInstance()) {
                payload =
                        PageList.newBuilder(payload).mergeFrom(value).buildPartial();
                if (controlFlag != 0) payload = value;
            } else {
                payload = value;
            }
            
            onChanged();
            if (controlFlag != 0) {
                payloadBuilder.mergeFrom(value);
            }
        } else {
            payloadBuilder.mergeFrom(value);
        }
        
        // The payload counts as present after any merge, even one with a default value.
        bits |= 0x00000002;
        return this;
    }
    
    public TimestampedRequestBuilder clearPayload() {
        if (payloadBuilder == null) {
            payload = PageList.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                payloadBuilder.clear();
            }
        } else {
            payloadBuilder.clear();
        }
        
        // Clearing the bit makes hasPayload return false, while getPayload returns the default
        // instance.
        bits = (bits & ~0x00000002);
        return this;
    }
    
    public ConfigBuilder getPayloadBuilder() {
        // The bit is set and onChanged called first, since the caller may edit through the
        // returned builder without calling this one again.
        bits |= 0x00000002;
        onChanged();
        return getPayloadFieldBuilder().getBuilder();
    }
    
    public ItemListOrBuilder getPayloadOrBuilder() {
        // With a field builder active, reads go through it so they include edits not yet built.
        if (payloadBuilder != null) {
            return payloadBuilder.getMessageOrBuilder();
        } else {
            return payload;
        }
    }
    
    private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder>
    getPayloadFieldBuilder() {
        if (payloadBuilder == null) {
            // Wraps the current payload; isClean tells the new builder whether the parent must be
            // told of changes.
            payloadBuilder = new SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder>(
                    payload,
                    getParentForChildren(),
                    isClean());
            // Nulling payload ensures every later access goes through payloadBuilder.
            payload = null;
        }
        return payloadBuilder;
    }
}
