/*
 * Builds ResponseInfo messages made of three sub-messages: a ComponentInfo context, a Filter2
 * request and a Detail2 response. Has-bits 0x01, 0x02 and 0x04 in bitField record which of them
 * are set, and buildPartial passes them on to the message. Each sub-message is kept either in a
 * plain field or, once a nested builder is requested, in a SingleFieldBuilder that then owns it.
 * The request field's nested builder is a RequestInfoBuilder, so edits made through
 * getRequestBuilder appear in getRequest and in built messages. Parsing and message merges funnel
 * into mergeFromInfo.
 */
package com.fenvetra.protocol;

import com.google.protobuf.GeneratedMessage;
import appdynamics.pb.BuilderParents;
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
 * Builder for {@link ResponseInfo} messages.
 */
public final class ResponseInfoBuilder extends
        GeneratedMessage.Builder<ResponseInfoBuilder> implements
        ResponseInfoOrBuilder {

    public static final Descriptor getDescriptor() {
        return ConfigProto.getResponseInfoDescriptor();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getResponseInfoFieldAccessorTable().ensureFieldAccessorsInitialized(
                ResponseInfo.class, ResponseInfoBuilder.class);
    }

    /**
     * All three sub-messages start as their default instances, so the getters never return null.
     */
    private ResponseInfoBuilder() {
        this.context = ComponentInfo.getDefaultInstance();
        this.request = Filter2.getDefaultInstance();
        this.response = Detail2.getDefaultInstance();
        this.maybeForceBuilderInitialization();
    }

    /**
     * Same defaults, with a parent registered so that edits here are reported upward through
     * onChanged.
     */
    private ResponseInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.context = ComponentInfo.getDefaultInstance();
        this.request = Filter2.getDefaultInstance();
        this.response = Detail2.getDefaultInstance();
        this.maybeForceBuilderInitialization();
    }

    /**
     * When the message class asks for field builders up front, all three nested builders are
     * created now.
     */
    private void maybeForceBuilderInitialization() {
        if (ResponseInfo.alwaysUseFieldBuilders()) {
            this.getContextFieldBuilder();
            this.getRequestFieldBuilder();
            this.getResponseFieldBuilder();
        }
    }

    private static ResponseInfoBuilder create() {
        return new ResponseInfoBuilder();
    }

    @Override
    public ResponseInfoBuilder clear() {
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
        this.bitField = (this.bitField & ~0x00000001);
        if (this.requestBuilder == null) {
            this.request = Filter2.getDefaultInstance();
            if (branchFlag != 0) {
                this.requestBuilder.clear();
            }
        } else {
            this.requestBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000002);
        if (this.responseBuilder == null) {
            this.response = Detail2.getDefaultInstance();
            if (branchFlag != 0) {
                this.responseBuilder.clear();
            }
        } else {
            this.responseBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000004);
        return this;
    }

    @Override
    public ResponseInfoBuilder clone() {
        // Snapshots the current state without the initialization check and merges it into a new
        // builder that has no parent.
        return ResponseInfoBuilder.create().mergeFromInfo(
                this.buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return ConfigProto.getResponseInfoDescriptor();
    }

    @Override
    public ResponseInfo getDefaultInstanceForType() {
        return ResponseInfo.getDefaultInstance();
    }

    @Override
    public ResponseInfo build() {
        // The builder's own isInitialized always returns true, so only the message's own check can
        // make this throw.
        final ResponseInfo result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ResponseInfo buildPartial() {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        final ResponseInfo result = new ResponseInfo(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (this.contextBuilder == null) {
            ResponseInfo.assignContext(result, this.context);
            if (branchFlag != 0) {
                ResponseInfo.assignContext(result, this.contextBuilder.build());
            }
        } else {
            ResponseInfo.assignContext(result, this.contextBuilder.build());
        }
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        if (this.requestBuilder == null) {
            ResponseInfo.assignRequest(result, this.request);
            if (branchFlag != 0) {
                ResponseInfo.assignRequest(result, this.requestBuilder.build());
            }
        } else {
            ResponseInfo.assignRequest(result, this.requestBuilder.build());
        }
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        if (this.responseBuilder == null) {
            ResponseInfo.assignResponse(result, this.response);
            if (branchFlag != 0) {
                ResponseInfo.assignResponse(result, this.responseBuilder.build());
            }
        } else {
            ResponseInfo.assignResponse(result, this.responseBuilder.build());
        }
        ResponseInfo.assignBitField(result, to_bitField);
        // Lets the base class know a message was produced, so that later edits notify the parent
        // again.
        this.onBuilt();
        return result;
    }

    @Override
    public ResponseInfoBuilder mergeFrom(Message other) {
        if (other instanceof ResponseInfo) {
            return this.mergeFromInfo((ResponseInfo) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ResponseInfoBuilder mergeFromInfo(ResponseInfo other) {
        // The shared default instance is skipped by identity, since it has no set fields to merge.
        if (other == ResponseInfo.getDefaultInstance()) {
            return this;
        }
        // Each set sub-message in the source is merged into, not substituted for, the value here.
        // Unknown fields are then combined.
        if (other.hasContext()) {
            this.mergeContext(other.getContext());
        }
        if (other.hasRequest()) {
            this.mergeRequest(other.getRequest());
        }
        if (other.hasResponse()) {
            this.mergeResponse(other.getResponse());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ResponseInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {

        ResponseInfo parsedMessage = null;
        // Uses a partial parse, so a message that is still missing fields does not throw.
        try {
            parsedMessage = ResponseInfo.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // When parsing fails, the part decoded before the error is still merged in the finally
            // block before the exception propagates.
            parsedMessage = (ResponseInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFromInfo(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Has-bits: 0x01 context, 0x02 request, 0x04 response.
     */
    private int bitField;
    /**
     * Valid only while contextBuilder is null. After the field builder is created this is set to
     * null.
     */
    private ComponentInfo context;
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> contextBuilder;

    public boolean hasContext() {
        return ((this.bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Reads from whichever holder currently owns context.
     */
    public ComponentInfo getContext() {
        if (this.contextBuilder == null) {
            return this.context;
        } else {
            return this.contextBuilder.getMessage();
        }
    }

    /**
     * Rejects null up front only on the plain-field path. Bit 0x01 is set on either path.
     */
    public ResponseInfoBuilder setContext(ComponentInfo value) {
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

    public ResponseInfoBuilder setContext(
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

    public ResponseInfoBuilder mergeContext(ComponentInfo value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.contextBuilder == null) {
            // Merges into the existing context only when it is set and is not the shared default.
            // Otherwise value replaces it.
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
     * Resets context to the default, clearing a nested builder in place, and drops bit 0x01.
     */
    public ResponseInfoBuilder clearContext() {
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
        // Marks context present before returning the mutable nested builder.
        this.bitField |= 0x00000001;
        this.onChanged();
        return this.getContextFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that does not create a field builder.
     */
    public ComponentInfoOrBuilder getContextOrBuilder() {
        if (this.contextBuilder != null) {
            return this.contextBuilder.getMessageOrBuilder();
        } else {
            return this.context;
        }
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getContextFieldBuilder() {
        // Transfers ownership of context to a new SingleFieldBuilder tied to this builder's parent
        // link, and nulls the plain field.
        if (this.contextBuilder == null) {
            this.contextBuilder = new SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>(
                    this.context, this.getParentForChildren(),
                    this.isClean());
            this.context = null;
        }
        return this.contextBuilder;
    }

    /**
     * Valid only while requestBuilder is null. Its nested builder type is RequestInfoBuilder.
     */
    private Filter2 request;
    private SingleFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> requestBuilder;

    public boolean hasRequest() {
        return ((this.bitField & 0x00000002) == 0x00000002);
    }

    /**
     * Returns the plain value or the nested builder's current message, whichever owns request.
     */
    public Filter2 getRequest() {
        if (this.requestBuilder == null) {
            return this.request;
        } else {
            return this.requestBuilder.getMessage();
        }
    }

    /**
     * Null is rejected up front only on the plain-field path. Bit 0x02 is set on either path.
     */
    public ResponseInfoBuilder setRequest(Filter2 value) {
        if (this.requestBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.request = value;
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.requestBuilder.setMessage(value);
            }
        } else {
            this.requestBuilder.setMessage(value);
        }
        this.bitField |= 0x00000002;
        return this;
    }

    public ResponseInfoBuilder setRequest(
            RequestInfoBuilder builderForValue) {
        if (this.requestBuilder == null) {
            this.request = builderForValue.build();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.requestBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.requestBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x00000002;
        return this;
    }

    public ResponseInfoBuilder mergeRequest(Filter2 value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.requestBuilder == null) {
            // For example, when request is already set to a non-default Filter2, value's set
            // fields are layered on top through RequestInfoBuilder.mergeFromInfo. When request is
            // unset or the default, value is stored as is.
            if (((this.bitField & 0x00000002) == 0x00000002)
                    && this.request != Filter2.getDefaultInstance()) {
                this.request = Filter2.newBuilder(this.request)
                        .mergeFromInfo(value).buildPartial();
                if (branchFlag != 0) {
                    this.request = value;
                }
            } else {
                this.request = value;
            }
            this.onChanged();
            if (branchFlag != 0) {
                this.requestBuilder.mergeFrom(value);
            }
        } else {
            this.requestBuilder.mergeFrom(value);
        }
        this.bitField |= 0x00000002;
        return this;
    }

    /**
     * Resets request to the default Filter2, clearing a nested builder in place, and drops bit
     * 0x02.
     */
    public ResponseInfoBuilder clearRequest() {
        if (this.requestBuilder == null) {
            this.request = Filter2.getDefaultInstance();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.requestBuilder.clear();
            }
        } else {
            this.requestBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000002);
        return this;
    }

    public RequestInfoBuilder getRequestBuilder() {
        // Marks request present even if the returned RequestInfoBuilder is never modified.
        this.bitField |= 0x00000002;
        this.onChanged();
        return this.getRequestFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that does not force the nested builder into existence.
     */
    public FilterOrBuilder getRequestOrBuilder() {
        if (this.requestBuilder != null) {
            return this.requestBuilder.getMessageOrBuilder();
        } else {
            return this.request;
        }
    }

    private SingleFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> getRequestFieldBuilder() {
        // Moves request into a new SingleFieldBuilder and nulls the plain field, so from then on
        // edits go through the nested RequestInfoBuilder.
        if (this.requestBuilder == null) {
            this.requestBuilder = new SingleFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder>(
                    this.request, this.getParentForChildren(),
                    this.isClean());
            this.request = null;
        }
        return this.requestBuilder;
    }

    /**
     * Valid only while responseBuilder is null.
     */
    private Detail2 response;
    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> responseBuilder;

    public boolean hasResponse() {
        return ((this.bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Returns the plain value or the nested builder's message, whichever owns response.
     */
    public Detail2 getResponse() {
        if (this.responseBuilder == null) {
            return this.response;
        } else {
            return this.responseBuilder.getMessage();
        }
    }

    /**
     * Null is rejected up front only on the plain-field path. Bit 0x04 is set on either path.
     */
    public ResponseInfoBuilder setResponse(Detail2 value) {
        if (this.responseBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.response = value;
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.responseBuilder.setMessage(value);
            }
        } else {
            this.responseBuilder.setMessage(value);
        }
        this.bitField |= 0x00000004;
        return this;
    }

    public ResponseInfoBuilder setResponse(
            DetailBuilder2 builderForValue) {
        if (this.responseBuilder == null) {
            this.response = builderForValue.build();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.responseBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.responseBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 0x00000004;
        return this;
    }

    public ResponseInfoBuilder mergeResponse(Detail2 value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (this.responseBuilder == null) {
            // Merges into the existing response only when it is set and is not the shared default.
            // Otherwise value replaces it.
            if (((this.bitField & 0x00000004) == 0x00000004)
                    && this.response != Detail2.getDefaultInstance()) {
                this.response = Detail2.newBuilder(this.response)
                        .mergeFromInfo(value).buildPartial();
                if (branchFlag != 0) {
                    this.response = value;
                }
            } else {
                this.response = value;
            }
            this.onChanged();
            if (branchFlag != 0) {
                this.responseBuilder.mergeFrom(value);
            }
        } else {
            this.responseBuilder.mergeFrom(value);
        }
        this.bitField |= 0x00000004;
        return this;
    }

    /**
     * Resets response to the default Detail2, clearing a nested builder in place, and drops bit
     * 0x04.
     */
    public ResponseInfoBuilder clearResponse() {
        if (this.responseBuilder == null) {
            this.response = Detail2.getDefaultInstance();
            this.onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                this.responseBuilder.clear();
            }
        } else {
            this.responseBuilder.clear();
        }
        this.bitField = (this.bitField & ~0x00000004);
        return this;
    }

    public DetailBuilder2 getResponseBuilder() {
        // Marks response present before returning its mutable nested builder.
        this.bitField |= 0x00000004;
        this.onChanged();
        return this.getResponseFieldBuilder().getBuilder();
    }

    /**
     * Read-only view without creating a field builder.
     */
    public DetailOrBuilder2 getResponseOrBuilder() {
        if (this.responseBuilder != null) {
            return this.responseBuilder.getMessageOrBuilder();
        } else {
            return this.response;
        }
    }

    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getResponseFieldBuilder() {
        // Transfers response to a new SingleFieldBuilder and nulls the plain field, leaving the
        // builder as the only owner.
        if (this.responseBuilder == null) {
            this.responseBuilder = new SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>(
                    this.response, this.getParentForChildren(),
                    this.isClean());
            this.response = null;
        }
        return this.responseBuilder;
    }

    /**
     * Package-level entry point for a builder with no parent.
     */
    static ResponseInfoBuilder createBuilder() {
        return create();
    }

    /**
     * The tag only selects this overload, and the work is delegated to the parent-taking
     * constructor.
     */
    ResponseInfoBuilder(Object parent, ConstructorTag tag) {
        this(parent);
    }

}
