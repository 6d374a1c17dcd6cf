/*
 * Builds RuleSet4 protocol-buffer messages that carry two optional nested messages: a
 * MetricDefinition header and a RuleBody body. Each field is held either as a plain message
 * reference or, after ensureHeaderBuilder or ensureBodyBuilder has run, inside a
 * SingleFieldBuilder that takes it over and nulls the plain reference, so every accessor first
 * checks which holder is live. Presence is tracked in bitField, with bit 1 for header and bit 2
 * for body. Setters, merges and getXxxBuilder set those bits, clear methods drop them, and
 * buildPartial copies them into the message. Stream parsing goes through mergeFromRuleSet, so
 * parsed data is merged field by field instead of replacing what is already set.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public
final class RuleSetBuilder2 extends GeneratedMessage.Builder<RuleSetBuilder2> implements RuleSetOrBuilder2 {
    /**
     * Static form of getDescriptorForType; both read the RuleSet descriptor from RulesProto.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RulesProto.getRuleSetDescriptor();
    }

    /**
     * Reflection table that ties RuleSet4's fields to this builder's accessors;
     * ensureFieldAccessorsInitialized fills it in on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.getRuleSetFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSet4.class, RuleSetBuilder2.class);
    }

    /**
     * Presence bits: 1 means header was set and 2 means body was set, so a builder with both set
     * holds 3.
     */
    private int bitField;
    /**
     * Plain header value, used only while headerBuilder is null; ensureHeaderBuilder sets it to
     * null once the nested builder owns the value.
     */
    private MetricDefinition header = MetricDefinition.getDefaultInstance();
    /**
     * Created lazily by ensureHeaderBuilder, or eagerly by maybeForceBuilderInitialization; once
     * non-null it is the only holder of the header.
     */
    private SingleFieldBuilder<MetricDefinition, MetricDefinitionBuilder, MetricDefinitionOrBuilder> headerBuilder;
    private RuleBody body = RuleBody.getDefaultInstance();
    private SingleFieldBuilder<RuleBody, RuleBodyBuilder, RuleBodyOrBuilder> bodyBuilder;

    private RuleSetBuilder2() {
        maybeForceBuilderInitialization();
    }

    /**
     * Wraps the given parent with BuilderParents.of and hands it to the superclass, so this
     * builder can be nested inside another builder.
     */
    private RuleSetBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When RuleSet4.alwaysUseFieldBuilders() is true, both nested builders are created at
     * construction instead of waiting for the first getHeaderBuilder or getBodyBuilder call.
     */
    private void maybeForceBuilderInitialization() {
        if (RuleSet4.alwaysUseFieldBuilders()) {
            ensureHeaderBuilder();
            ensureBodyBuilder();
        }
    }

    private static RuleSetBuilder2 newBuilderInstance() {
        return new RuleSetBuilder2();
    }

    @Override
    public RuleSetBuilder2 clear() {
        int disabled;
        disabled = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        super.clear();
        if (this.headerBuilder == null) {
            this.header = MetricDefinition.getDefaultInstance();

            if (disabled != 0) {
                this.headerBuilder.clear();
            }
        } else {
            this.headerBuilder.clear();
        }

        // -2 has every bit set except the lowest, so only the header bit is dropped; for example,
        // 3 becomes 2.
        this.bitField &= -2;
        if (this.bodyBuilder == null) {
            this.body = RuleBody.getDefaultInstance();

            if (disabled != 0) {
                this.bodyBuilder.clear();
            }
        } else {
            this.bodyBuilder.clear();
        }

        // -3 has every bit set except bit 2, so only the body bit is dropped; for example, 2
        // becomes 0.
        this.bitField &= -3;
        return this;
    }

    @Override
    public RuleSetBuilder2 clone() {
        // Takes a snapshot with buildPartial, which skips the initialization check, then merges it
        // into a fresh builder, so the copy shares no nested builders with this one.
        return newBuilderInstance().mergeFromRuleSet(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.getRuleSetDescriptor();
    }

    @Override
    public RuleSet4 getDefaultInstanceForType() {
        return RuleSet4.getDefaultInstance();
    }

    @Override
    public RuleSet4 build() {
        RuleSet4 result = buildPartial();
        if (!(result.isInitialized())) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RuleSet4 buildPartial() {
        int guard;
        guard = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        RuleSet4 result = new RuleSet4(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        if (this.headerBuilder == null) {
            RuleSet4.setHeader(result, this.header);

            if (guard != 0) {
                RuleSet4.setHeader(result, (MetricDefinition) this.headerBuilder.build());
            }
        } else {
            RuleSet4.setHeader(result, (MetricDefinition) this.headerBuilder.build());
        }

        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        if (this.bodyBuilder == null) {
            RuleSet4.setBody(result, this.body);

            if (guard != 0) {
                RuleSet4.setBody(result, (RuleBody) this.bodyBuilder.build());
            }
        } else {
            RuleSet4.setBody(result, (RuleBody) this.bodyBuilder.build());
        }

        RuleSet4.setBitField(result, to_bitField);
        // Lets the superclass record that the current state has been built before the message is
        // returned.
        onBuilt();
        return result;
    }

    @Override
    public RuleSetBuilder2 mergeFrom(Message other) {
        if (other instanceof RuleSet4) {
            return mergeFromRuleSet((RuleSet4) other);
        }

        super.mergeFrom(other);
        return this;
    }

    /**
     * The shared default instance is recognised by identity and skipped. Only fields that other
     * reports as present are merged, so an absent field in other never resets a value set here,
     * and other's unknown fields are appended.
     */
    public RuleSetBuilder2 mergeFromRuleSet(RuleSet4 other) {
        if (other == RuleSet4.getDefaultInstance()) {
            return this;
        }

        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }

        if (other.hasBody()) {
            mergeBody(other.getBody());
        }

        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally, because this builder checks no required fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RuleSetBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleSet4 parsedMessage = null;
        try {
            parsedMessage = (RuleSet4) RuleSet4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleSet4) e.getUnfinishedMessage();

            throw e;
        } finally {
            if (parsedMessage != null) mergeFromRuleSet(parsedMessage);
        }

        return this;
    }

    /**
     * Reads only bit 1, so a header that was explicitly set to the default instance still reports
     * as present.
     */
    public boolean hasHeader() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Reads from whichever holder is live; the plain field is null only after headerBuilder
     * exists, so this never returns that null.
     */
    public MetricDefinition getHeader() {
        if (this.headerBuilder == null) {
            return this.header;
        }
        return (MetricDefinition) this.headerBuilder.getMessage();
    }

    /**
     * On the plain path a null value throws before any state changes; in both cases the header bit
     * is set afterwards.
     */
    public RuleSetBuilder2 setHeader(MetricDefinition value) {
        if (this.headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header = value;
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.headerBuilder.setMessage(value);
            }
        } else {
            this.headerBuilder.setMessage(value);
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * Stores builderForValue.build(), which is a snapshot, so later edits to builderForValue are
     * not seen here.
     */
    public RuleSetBuilder2 setHeaderBuilder(MetricDefinitionBuilder builderForValue) {
        if (this.headerBuilder == null) {
            this.header = builderForValue.build();
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.headerBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.headerBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * On the plain path, a present header that is not the default is merged with value into a new
     * message through MetricDefinition.newBuilder(header).mergeFrom(value).buildPartial().
     * Otherwise value simply replaces the header; for example, with bit 1 clear, header becomes
     * value as-is. The identity test against the default instance avoids building a copy that
     * would equal value anyway.
     */
    public RuleSetBuilder2 mergeHeader(MetricDefinition value) {
        int guard;
        guard = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        if (this.headerBuilder == null)
        {
            if (((this.bitField & 1) == 1) && (this.header != MetricDefinition.getDefaultInstance()))
            {
                this.header = MetricDefinition.newBuilder(this.header).mergeFrom(value).buildPartial();

                if (guard != 0)
                    this.header = value;
            } else {
                this.header = value;
            }

            onChanged();

            if (guard != 0)
                this.headerBuilder.mergeFrom(value);
        } else {
            this.headerBuilder.mergeFrom(value);
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * Resets the header to its default, or clears the nested builder's contents, and drops bit 1.
     */
    public RuleSetBuilder2 clearHeader() {
        if (this.headerBuilder == null) {
            this.header = MetricDefinition.getDefaultInstance();
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.headerBuilder.clear();
            }
        } else {
            this.headerBuilder.clear();
        }

        this.bitField &= -2;
        return this;
    }

    /**
     * Marks the header as present and moves it into builder mode for good. From then on, edits
     * made through the returned builder appear in later buildPartial results.
     */
    public MetricDefinitionBuilder getHeaderBuilder() {
        this.bitField |= 1;
        onChanged();

        return (MetricDefinitionBuilder) ensureHeaderBuilder().getBuilder();
    }

    /**
     * Returns a read-only view without forcing the nested builder into existence.
     */
    public MetricDefinitionOrBuilder getHeaderOrBuilder() {
        if (this.headerBuilder != null) {
            return (MetricDefinitionOrBuilder) this.headerBuilder.getMessageOrBuilder();
        }
        return this.header;
    }

    /**
     * Moves the current header into a new SingleFieldBuilder that uses this builder's
     * parent-for-children and current clean state, then nulls header so only one holder stays
     * live.
     */
    private SingleFieldBuilder<MetricDefinition, MetricDefinitionBuilder, MetricDefinitionOrBuilder> ensureHeaderBuilder()
    {
        if (this.headerBuilder == null) {
            this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());

            this.header = null;
        }
        return this.headerBuilder;
    }

    public boolean hasBody() {
        // Reads only bit 2, which is independent of the header bit.
        return (this.bitField & 2) == 2;
    }

    public RuleBody getBody() {
        if (this.bodyBuilder == null) {
            return this.body;
        }
        return (RuleBody) this.bodyBuilder.getMessage();
    }

    /**
     * Mirrors setHeader for the body: a null value is rejected on the plain path, and bit 2 is
     * set.
     */
    public RuleSetBuilder2 setBody(RuleBody value) {
        if (this.bodyBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.body = value;
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.bodyBuilder.setMessage(value);
            }
        } else {
            this.bodyBuilder.setMessage(value);
        }

        this.bitField |= 2;
        return this;
    }

    /**
     * Stores a built snapshot of builderForValue; later changes to that builder are not reflected
     * here.
     */
    public RuleSetBuilder2 setBodyBuilder(RuleBodyBuilder builderForValue) {
        if (this.bodyBuilder == null) {
            this.body = builderForValue.build();
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.bodyBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.bodyBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 2;
        return this;
    }

    /**
     * Same merge rule as mergeHeader but for bit 2. If body is present and not the default, value
     * is merged into a copy of it; otherwise value replaces it.
     */
    public RuleSetBuilder2 mergeBody(RuleBody value) {
        int guard;
        guard = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        if (this.bodyBuilder == null) {
            if (((this.bitField & 2) == 2) &&
                    (this.body != RuleBody.getDefaultInstance())) {
                this.body = RuleBody.newBuilder(this.body).mergeFrom(value).buildPartial();

                if (guard != 0) {
                    this.body = value;
                }
            } else {
                this.body = value;
            }

            onChanged();

            if (guard != 0) {
                this.bodyBuilder.mergeFrom(value);
            }
        } else {
            this.bodyBuilder.mergeFrom(value);
        }

        this.bitField |= 2;
        return this;
    }

    /**
     * Returns the body to RuleBody's default, or clears the nested builder, and drops bit 2.
     */
    public RuleSetBuilder2 clearBody() {
        if (this.bodyBuilder == null) {
            this.body = RuleBody.getDefaultInstance();
            onChanged();

            if (DynamicRulesManager_Factory.guardFlag) {
                this.bodyBuilder.clear();
            }
        } else {
            this.bodyBuilder.clear();
        }

        this.bitField &= -3;
        return this;
    }

    /**
     * Sets bit 2 and switches the body into builder mode before handing out the nested
     * RuleBodyBuilder.
     */
    public RuleBodyBuilder getBodyBuilder() {
        this.bitField |= 2;
        onChanged();

        return (RuleBodyBuilder) ensureBodyBuilder().getBuilder();
    }

    public RuleBodyOrBuilder getBodyOrBuilder() {
        if (this.bodyBuilder != null) {
            return (RuleBodyOrBuilder) this.bodyBuilder.getMessageOrBuilder();
        }
        return this.body;
    }

    /**
     * Same handover as ensureHeaderBuilder: the plain body moves into the SingleFieldBuilder and
     * the field is nulled.
     */
    private SingleFieldBuilder<RuleBody, RuleBodyBuilder, RuleBodyOrBuilder> ensureBodyBuilder()
    {
        if (this.bodyBuilder == null) {
            this.bodyBuilder = new SingleFieldBuilder(this.body, getParentForChildren(), isClean());

            this.body = null;
        }
        return this.bodyBuilder;
    }

    /**
     * Package-level factory; the constructors are private.
     */
    static RuleSetBuilder2 create() {
        return newBuilderInstance();
    }

    /**
     * Package-private entry to the parent-linked constructor; the marker argument is not used.
     */
    RuleSetBuilder2(Object parent, BuilderAccessMarker marker) {
        this(parent);
    }
}
