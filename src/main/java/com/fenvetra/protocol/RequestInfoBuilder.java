/*
 * Builds Filter2 messages, which hold a context sub-message, a request id, a user agent, a sampled
 * flag, a priority and a trace sub-message. Each field has its own bit in bitField that records
 * whether it was explicitly set, and buildPartial copies those bits into the message. The two
 * sub-message fields live either in a plain field or in a lazily created SingleFieldBuilder, and
 * once the SingleFieldBuilder exists it owns the value. Parsing from a stream and merging from
 * another message both go through mergeFromInfo, which keeps values already set here unless the
 * source also sets them.
 */
package com.fenvetra.protocol;

import com.google.protobuf.GeneratedMessage;
import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Builder for {@link Filter2} messages.
 */
public final class RequestInfoBuilder extends
        GeneratedMessage.Builder<RequestInfoBuilder> implements FilterOrBuilder
{
    public static final Descriptor getDescriptor() {
        return ConfigProto.getFilterDescriptor();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getFilterFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        Filter2.class, RequestInfoBuilder.class);
    }

    /**
     * Starts every field at its default value rather than null, so the getters work before any
     * setter or nested builder is used.
     */
    private RequestInfoBuilder() {
        this.context = ComponentInfo.getDefaultInstance();
        this.requestId = "";
        this.userAgent = "";
        this.trace = RequestTrace.getDefaultInstance();
        this.maybeForceBuilderInitialization();
    }

    /**
     * Same defaults as the no-argument constructor, but registers a parent so that changes made
     * here are reported upward through onChanged.
     */
    private RequestInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.context = ComponentInfo.getDefaultInstance();
        this.requestId = "";
        this.userAgent = "";
        this.trace = RequestTrace.getDefaultInstance();
        this.maybeForceBuilderInitialization();
    }

    /**
     * When the message class asks for field builders up front, this creates the context and trace
     * SingleFieldBuilders now, so those fields never live in the plain fields.
     */
    private void maybeForceBuilderInitialization() {
        if (Filter2.alwaysUseFieldBuilders()) {
            this.getContextFieldBuilder();
            this.getTraceFieldBuilder();
        }
    }

    private static RequestInfoBuilder create() {
        return new RequestInfoBuilder();
    }

    @Override
    public RequestInfoBuilder clear() {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        super.clear();
        if (this.contextBuilder == null) {
            this.context = ComponentInfo.getDefaultInstance();
            if (branchFlag != 0) {
                this.contextBuilder.clear();
            }
        } else {
            this.contextBuilder.clear();
        }
        this.bitField &= ~0x00000001;
        this.requestId = "";
        this.bitField = this.bitField & ~0x00000002;
        this.userAgent = "";
        this.bitField = this.bitField & ~0x00000004;
        this.sampled = false;
        this.bitField = this.bitField & ~0x00000008;
        this.priority = 0;
        this.bitField = this.bitField & ~0x00000010;
        if (this.traceBuilder == null) {
            this.trace = RequestTrace.getDefaultInstance();
            if (branchFlag != 0) {
                this.traceBuilder.clear();
            }
        } else {
            this.traceBuilder.clear();
        }
        this.bitField = this.bitField & ~0x00000020;
        return this;
    }

    @Override
    public RequestInfoBuilder clone() {
        // Builds a snapshot without the initialization check and merges it into a fresh builder
        // that has no parent, so the copy starts with the same set fields and values.
        return RequestInfoBuilder.create().mergeFromInfo(
                this.buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return ConfigProto.getFilterDescriptor();
    }

    @Override
    public Filter2 getDefaultInstanceForType() {
        return Filter2.getDefaultInstance();
    }

    @Override
    public Filter2 build() {
        // isInitialized on this builder always returns true, so whether this throws depends only
        // on the message's own check.
        final Filter2 result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Filter2 buildPartial() {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        final Filter2 result = new Filter2(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (this.contextBuilder == null) {
            Filter2.assignContext(result, this.context);
            if (branchFlag != 0) {
                Filter2.assignContext(result, this.contextBuilder.build());
            }
        } else {
            Filter2.assignContext(result, this.contextBuilder.build());
        }
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        Filter2.assignRequestId(result, this.requestId);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        Filter2.assignUserAgent(result, this.userAgent);
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField |= 0x00000008;
        }
        Filter2.assignSampled(result, this.sampled);
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField |= 0x00000010;
        }
        Filter2.assignPriority(result, this.priority);
        if (((from_bitField & 0x00000020) == 0x00000020)) {
            to_bitField |= 0x00000020;
        }
        if (this.traceBuilder == null) {
            Filter2.assignTrace(result, this.trace);
            if (branchFlag != 0) {
                Filter2.assignTrace(result, this.traceBuilder.build());
            }
        } else {
            Filter2.assignTrace(result, this.traceBuilder.build());
        }
        Filter2.assignBitField(result, to_bitField);
        // Tells the base class that a message has been produced, so that later edits notify the
        // parent again.
        this.onBuilt();
        return result;
    }

    @Override
    public RequestInfoBuilder mergeFrom(Message other) {
        if (other instanceof Filter2) {
            return this.mergeFromInfo((Filter2) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public RequestInfoBuilder mergeFromInfo(Filter2 other) {
        // Merging the shared default instance has nothing to add, so it returns early. This check
        // compares identity, not contents.
        if (other == Filter2.getDefaultInstance()) {
            return this;
        }
        if (other.hasContext()) {
            this.mergeContext(other.getContext());
        }
        if (other.hasRequestId()) {
            // The string fields are copied directly, with the has-bit set, and replace any value
            // already here.
            this.bitField |= 0x00000002;
            this.requestId = Filter2.rawRequestId(other);
            this.onChanged();
        }
        if (other.hasUserAgent()) {
            this.bitField |= 0x00000004;
            this.userAgent = Filter2.rawUserAgent(other);
            this.onChanged();
        }
        if (other.hasSampled()) {
            // Scalar fields overwrite through their setters, which also set the has-bit. The
            // sub-messages are merged field by field instead of being replaced.
            this.setSampled(other.getSampled());
        }
        if (other.hasPriority()) {
            this.setPriority(other.getPriority());
        }
        if (other.hasTrace()) {
            this.mergeTrace(other.getTrace());
        }
        // Unknown fields from the source are combined with this builder's own, so data this schema
        // does not describe is kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RequestInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {

        Filter2 parsedMessage = null;
        // Parses a partial message, so a message that is still missing fields does not fail here.
        try {
            parsedMessage = Filter2.PARSER.parsePartialFrom(input,
                    extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // When parsing fails, whatever was decoded before the error is still merged in the
            // finally block, and then the exception is rethrown. A caller can therefore see a
            // half-merged builder after an IOException.
            parsedMessage = (Filter2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFromInfo(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Has-bits: 0x01 context, 0x02 requestId, 0x04 userAgent, 0x08 sampled, 0x10 priority, 0x20
     * trace.
     */
    private int bitField;

    /**
     * Holds context only while contextBuilder is null. Once the field builder is created this
     * becomes null and all access goes through contextBuilder.
     */
    private ComponentInfo context;
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> contextBuilder;

    public boolean hasContext() {
        return ((this.bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Reads from whichever of the two holders currently owns the value.
     */
    public ComponentInfo getContext() {
        if (this.contextBuilder == null) {
            return this.context;
        } else {
            return this.contextBuilder.getMessage();
        }
    }

    /**
     * A null value is rejected up front only on the plain-field path. The has-bit is set on either
     * path.
     */
    public RequestInfoBuilder setContext(ComponentInfo value) {
        if (this.contextBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.context = value;
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.contextBuilder.setMessage(value);
            }
        } else {
            this.contextBuilder.setMessage(value);
        }
        this.bitField |= 0x00000001;
        return this;
    }

    public RequestInfoBuilder setContext(
            ComponentInfoBuilder builderForValue) {
        if (this.contextBuilder == null) {
            this.context = builderForValue.build();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.contextBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.contextBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x00000001;
        return this;
    }

    public RequestInfoBuilder mergeContext(ComponentInfo value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.contextBuilder == null) {
            // Merges into the existing value only when context is set and is not the shared
            // default. Otherwise value replaces it outright, so for example a first mergeContext
            // on a fresh builder simply stores value.
            if (((this.bitField & 0x00000001) == 0x00000001)
                    && this.context != ComponentInfo.getDefaultInstance()) {
                this.context = ComponentInfo
                        .newBuilder(this.context)
                        .mergeFromInfo(value)
                        .buildPartial();
                if (branchFlag != 0) {
                    this.context = value;
                }
            } else {
                this.context = value;
            }
            this.onChanged();
            if (branchFlag != 0) {
                this.contextBuilder.mergeFrom(value);
            }
        } else {
            this.contextBuilder.mergeFrom(value);
        }
        this.bitField |= 0x00000001;
        return this;
    }

    /**
     * Resets the value and clears bit 0x01. A nested builder, if one exists, is cleared in place.
     */
    public RequestInfoBuilder clearContext() {
        if (this.contextBuilder == null) {
            this.context = ComponentInfo.getDefaultInstance();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.contextBuilder.clear();
            }
        } else {
            this.contextBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000001);
        return this;
    }

    public ComponentInfoBuilder getContextBuilder() {
        // Sets the has-bit before handing out the nested builder, so context counts as present
        // even if the caller never changes it.
        this.bitField |= 0x00000001;
        this.onChanged();
        return this.getContextFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without forcing a SingleFieldBuilder to be created, unlike
     * getContextBuilder.
     */
    public ComponentInfoOrBuilder getContextOrBuilder() {
        if (this.contextBuilder != null) {
            return this.contextBuilder.getMessageOrBuilder();
        } else {
            return this.context;
        }
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getContextFieldBuilder() {
        // Hands the current value and this builder's parent link to a new SingleFieldBuilder, then
        // nulls the plain field so there is a single owner.
        if (this.contextBuilder == null) {
            this.contextBuilder = new SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>(
                    this.context, this.getParentForChildren(),
                    this.isClean());
            this.context = null;
        }
        return this.contextBuilder;
    }

    /**
     * Holds either a String or a ByteString, and each getter converts to the form it needs and
     * stores the result back.
     */
    private Object requestId;

    public boolean hasRequestId() {
        return ((this.bitField & 0x00000002) == 0x00000002);
    }

    /**
     * For example, after setRequestIdBytes, the first call decodes the bytes as UTF-8 and replaces
     * the field with the String, so repeated calls do not decode again.
     */
    public String getRequestId() {
        final Object ref = this.requestId;
        if (!(ref instanceof String)) {
            final String s = ((ByteString) ref).toStringUtf8();
            this.requestId = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * The reverse of getRequestId: a stored String is encoded as UTF-8 once and cached as a
     * ByteString, so the field switches form whenever the other getter is called.
     */
    public ByteString getRequestIdBytes() {
        final Object ref = this.requestId;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.requestId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public RequestInfoBuilder setRequestId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000002;
        this.requestId = value;
        this.onChanged();
        return this;
    }

    public RequestInfoBuilder clearRequestId() {
        this.bitField = (this.bitField & ~0x00000002);
        // Resets to the default instance's value and clears bit 0x02, so hasRequestId becomes
        // false.
        this.requestId = Filter2.getDefaultInstance().getRequestId();
        this.onChanged();
        return this;
    }

    /**
     * Stores the bytes as given, and they are decoded only when getRequestId is called.
     */
    public RequestInfoBuilder setRequestIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000002;
        this.requestId = value;
        this.onChanged();
        return this;
    }

    /**
     * Same String-or-ByteString scheme as requestId, with has-bit 0x04.
     */
    private Object userAgent;

    public boolean hasUserAgent() {
        return ((this.bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes a stored ByteString as UTF-8 and caches the String back in the field.
     */
    public String getUserAgent() {
        final Object ref = this.userAgent;
        if (!(ref instanceof String)) {
            final String s = ((ByteString) ref).toStringUtf8();
            this.userAgent = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes a stored String as UTF-8 and caches the ByteString back in the field.
     */
    public ByteString getUserAgentBytes() {
        final Object ref = this.userAgent;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userAgent = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public RequestInfoBuilder setUserAgent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000004;
        this.userAgent = value;
        this.onChanged();
        return this;
    }

    public RequestInfoBuilder clearUserAgent() {
        this.bitField = (this.bitField & ~0x00000004);
        // Takes the default instance's value and clears bit 0x04.
        this.userAgent = Filter2.getDefaultInstance().getUserAgent();
        this.onChanged();
        return this;
    }

    /**
     * Stores the bytes as given, and they are decoded only when getUserAgent is called.
     */
    public RequestInfoBuilder setUserAgentBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x00000004;
        this.userAgent = value;
        this.onChanged();
        return this;
    }

    /**
     * Has-bit 0x08, so a value of false that was set explicitly can still be told apart from an
     * unset field through hasSampled.
     */
    private boolean sampled;

    public boolean hasSampled() {
        return ((this.bitField & 0x00000008) == 0x00000008);
    }

    public boolean getSampled() {
        return this.sampled;
    }

    public RequestInfoBuilder setSampled(boolean value) {
        this.bitField |= 0x00000008;
        this.sampled = value;
        this.onChanged();
        return this;
    }

    public RequestInfoBuilder clearSampled() {
        this.bitField = (this.bitField & ~0x00000008);
        this.sampled = false;
        this.onChanged();
        return this;
    }

    /**
     * Has-bit 0x10. Any int is accepted, and clearing resets it to 0.
     */
    private int priority;

    public boolean hasPriority() {
        return ((this.bitField & 0x00000010) == 0x00000010);
    }

    public int getPriority() {
        return this.priority;
    }

    public RequestInfoBuilder setPriority(int value) {
        this.bitField |= 0x00000010;
        this.priority = value;
        this.onChanged();
        return this;
    }

    public RequestInfoBuilder clearPriority() {
        this.bitField = (this.bitField & ~0x00000010);
        this.priority = 0;
        this.onChanged();
        return this;
    }

    /**
     * Follows the same ownership rule as context: trace is used only while traceBuilder is null.
     */
    private RequestTrace trace;
    private SingleFieldBuilder<RequestTrace, RequestTraceBuilder, RequestTraceOrBuilder> traceBuilder;

    public boolean hasTrace() {
        return ((this.bitField & 0x00000020) == 0x00000020);
    }

    public RequestTrace getTrace() {
        if (this.traceBuilder == null) {
            return this.trace;
        } else {
            return this.traceBuilder.getMessage();
        }
    }

    /**
     * A null value is rejected up front only on the plain-field path, and bit 0x20 is set on
     * either path.
     */
    public RequestInfoBuilder setTrace(RequestTrace value) {
        if (this.traceBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.trace = value;
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.traceBuilder.setMessage(value);
            }
        } else {
            this.traceBuilder.setMessage(value);
        }
        this.bitField |= 0x00000020;
        return this;
    }

    public RequestInfoBuilder setTrace(
            RequestTraceBuilder builderForValue) {
        if (this.traceBuilder == null) {
            this.trace = builderForValue.build();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.traceBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.traceBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x00000020;
        return this;
    }

    public RequestInfoBuilder mergeTrace(RequestTrace value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.traceBuilder == null) {
            // Merges only into a trace that is set and not the shared default. Otherwise value is
            // stored as is.
            if (((this.bitField & 0x00000020) == 0x00000020)
                    && this.trace != RequestTrace.getDefaultInstance()) {
                this.trace = RequestTrace.newBuilder(this.trace).mergeFromInfo(value)
                        .buildPartial();
                if (branchFlag != 0) {
                    this.trace = value;
                }
            } else {
                this.trace = value;
            }
            this.onChanged();
            if (branchFlag != 0) {
                this.traceBuilder.mergeFrom(value);
            }
        } else {
            this.traceBuilder.mergeFrom(value);
        }
        this.bitField |= 0x00000020;
        return this;
    }

    /**
     * Resets trace and clears bit 0x20. A nested builder, if one exists, is cleared in place.
     */
    public RequestInfoBuilder clearTrace() {
        if (this.traceBuilder == null) {
            this.trace = RequestTrace.getDefaultInstance();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.traceBuilder.clear();
            }
        } else {
            this.traceBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000020);
        return this;
    }

    public RequestTraceBuilder getTraceBuilder() {
        // Marks trace as present before returning the mutable nested builder.
        this.bitField |= 0x00000020;
        this.onChanged();
        return this.getTraceFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without creating the field builder.
     */
    public RequestTraceOrBuilder getTraceOrBuilder() {
        if (this.traceBuilder != null) {
            return this.traceBuilder.getMessageOrBuilder();
        } else {
            return this.trace;
        }
    }

    private SingleFieldBuilder<RequestTrace, RequestTraceBuilder, RequestTraceOrBuilder> getTraceFieldBuilder() {
        // Moves ownership of trace into the new SingleFieldBuilder and nulls the plain field.
        if (this.traceBuilder == null) {
            this.traceBuilder = new SingleFieldBuilder<RequestTrace, RequestTraceBuilder, RequestTraceOrBuilder>(
                    this.trace, this.getParentForChildren(),
                    this.isClean());
            this.trace = null;
        }
        return this.traceBuilder;
    }

    /**
     * Package-level entry point for a builder with no parent.
     */
    static RequestInfoBuilder createBuilder() {
        return create();
    }

    /**
     * The tag only selects this constructor among the overloads. Construction itself is delegated
     * to the parent-taking constructor.
     */
    RequestInfoBuilder(Object parent, ConstructorTag tag) {
        this(parent);
    }
}
