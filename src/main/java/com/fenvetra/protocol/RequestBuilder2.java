/*
 * Collects the fields of a Request protobuf message and turns them into a Request through
 * buildPartial or build, or fills itself from another Request, a generic Message or a coded input
 * stream. Presence is tracked in one int bit mask. The three message-valued fields (component
 * info, detail, pairs) are held either as a plain value or, once a field builder exists, only
 * inside that SingleFieldBuilder or RepeatedFieldBuilder, so each accessor first checks which of
 * the two is live. String fields hold a String or a ByteString and convert lazily on read. Several
 * branches also test the static DynamicRulesManager_Factory.flowFlag, and the comments here follow
 * the path taken when it is zero.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder2
        extends GeneratedMessage.Builder<RequestBuilder2>
        implements RequestOrBuilder2 {
    /**
     * Bit meanings: 0x1 component info, 0x2 name, 0x4 detail, 0x8 amount, 0x20 label, 0x40 offset,
     * 0x80 tag. Bit 0x10 does not mark presence; it means pairs_ is an ArrayList owned by this
     * builder and safe to mutate. The negative masks used to clear bits are two's-complement
     * inverses, for example -17 is ~0x10 and -129 is ~0x80.
     */
    private int bitField;
    private com.fenvetra.protocol.ComponentInfo componentInfo_;
    /**
     * Once created, this builder owns the component info value and componentInfo_ is set to null,
     * so the two are never live at the same time.
     */
    private SingleFieldBuilder<com.fenvetra.protocol.ComponentInfo, com.fenvetra.protocol.ComponentInfoBuilder, com.fenvetra.protocol.ComponentInfoOrBuilder> componentInfoBuilder_;
    /**
     * Holds either a String or a ByteString. getName and getNameBytes replace it with whichever
     * form was last asked for.
     */
    private Object name_;
    private com.fenvetra.protocol.Detail detail_;
    private SingleFieldBuilder<com.fenvetra.protocol.Detail, com.fenvetra.protocol.DetailBuilder, com.fenvetra.protocol.DetailOrBuilder> detailBuilder_;
    private long amount_;
    /**
     * Null after pairsBuilder_ has been created. Otherwise it may be a list shared with another
     * message or Collections.emptyList until ensurePairsIsMutable copies it.
     */
    private List<Common$NameValuePair> pairs_;
    /**
     * When non-null, this is the only store for the repeated pairs, and every pairs accessor reads
     * and writes through it.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder_;
    private Object label_;
    private long offset_;
    private Object tag_;

    /**
     * Static access to the message descriptor, used by reflection-based protobuf code; it matches
     * getDescriptorForType.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getRequestDescriptor();
    }

    /**
     * Binds the descriptor's fields to the accessor methods of Request and of this builder so that
     * reflective get and set calls reach the typed methods below.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRequestFieldAccessorTable()
                .ensureFieldAccessorsInitialized(com.fenvetra.protocol.Request.class,
                        com.fenvetra.protocol.RequestBuilder2.class);
    }

    /**
     * Starts every field at its default: default message instances, empty strings and an empty,
     * unowned pairs list with no presence bits set.
     */
    private RequestBuilder2() {
        this.componentInfo_ = com.fenvetra.protocol.ComponentInfo.getDefaultInstance();

        this.name_ = "";

        this.detail_ = com.fenvetra.protocol.Detail.getDefaultInstance();

        this.pairs_ = Collections.emptyList();

        this.label_ = "";

        this.tag_ = "";

        // Runs after the defaults are assigned because the field builders are seeded with the
        // current plain values.
        maybeForceBuilderInitialization();
    }

    /**
     * Same defaults as the no-argument constructor, but the builder is attached to a parent
     * through BuilderParents.of, which is passed to the superclass.
     */
    private RequestBuilder2(Object parent) {
        super(BuilderParents.of(parent));

        this.componentInfo_ = com.fenvetra.protocol.ComponentInfo.getDefaultInstance();

        this.name_ = "";

        this.detail_ = com.fenvetra.protocol.Detail.getDefaultInstance();

        this.pairs_ = Collections.emptyList();

        this.label_ = "";

        this.tag_ = "";

        maybeForceBuilderInitialization();
    }

    /**
     * Eagerly creates all three field builders when Request.alwaysUseFieldBuilders() is true.
     * Otherwise they are created on first demand by the getXFieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
        if (com.fenvetra.protocol.Request.alwaysUseFieldBuilders()) {
            getComponentInfoFieldBuilder();
            getDetailFieldBuilder();
            getPairsFieldBuilder();
        }
    }

    private static RequestBuilder2 create() {
        return new RequestBuilder2();
    }

    @Override
    public RequestBuilder2 clear() {
        int flag = DynamicRulesManager_Factory.flowFlag;

        // Clears the superclass state first, then each field in declaration order.
        super.clear();
        // Resets whichever storage is live: the plain value goes back to the default instance, or
        // the field builder is told to clear itself.
        if (this.componentInfoBuilder_ == null) {
            this.componentInfo_ = com.fenvetra.protocol.ComponentInfo.getDefaultInstance();
            if (flag != 0) {
                this.componentInfoBuilder_
                        .clear();
            }
        } else {
            this.componentInfoBuilder_.clear();
        }

        // Each reset is followed by dropping that field's presence bit, so the matching hasX
        // method reports false afterwards.
        this.bitField &= -2;
        this.name_ = "";

        this.bitField &= -3;
        if (this.detailBuilder_ == null) {
            this.detail_ = com.fenvetra.protocol.Detail.getDefaultInstance();
            if (flag != 0) {
                this.detailBuilder_
                        .clear();
            }
        } else {
            this.detailBuilder_.clear();
        }
        this.bitField &= -5;
        this.amount_ = 0L;
        this.bitField &= -9;
        // Installing the shared empty list and dropping 0x10 together makes the next add copy into
        // a fresh ArrayList instead of writing into Collections.emptyList.
        if (this.pairsBuilder_ == null) {
            this.pairs_ = Collections.emptyList();
            this.bitField &= -17;
            if (flag != 0) {
                this.pairsBuilder_
                        .clear();
            }
        } else {
            this.pairsBuilder_.clear();
        }
        // The label bit is dropped just after this reset, with mask -33 (~0x20).
        this.label_ = "";

        this.bitField &= -33;
        this.offset_ = 0L;
        this.bitField &= -65;
        this.tag_ = "";

        this.bitField &= -129;
        return this;
    }

    @Override
    public RequestBuilder2 clone() {
        // Copies by building a partial Request from the current state and merging it into a new
        // builder. Note that buildPartial also freezes the pairs list, so later edits here copy it
        // first.
        return create().mergeFrom(
                buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getRequestDescriptor();
    }

    @Override
    public com.fenvetra.protocol.Request getDefaultInstanceForType() {
        return com.fenvetra.protocol.Request
                .getDefaultInstance();
    }

    @Override
    public com.fenvetra.protocol.Request build() {
        // Builds a partial message and throws the library's uninitialized-message exception if the
        // result reports that it is not initialized.
        com.fenvetra.protocol.Request result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(
                    result);
        }
        return result;
    }

    @Override
    public com.fenvetra.protocol.Request buildPartial() {
        int flag = DynamicRulesManager_Factory.flowFlag;

        // The result is created empty from this builder and then filled field by field through
        // Request's static setters, with the presence mask set last.
        com.fenvetra.protocol.Request result = new com.fenvetra.protocol.Request(this, (BuilderHelper) null);

        // The builder mask is read into from_bitField and translated into to_bitField for the
        // message. For example, a builder with name, label and tag set has 0xA2, which becomes
        // 0x02 | 0x10 | 0x40 = 0x52 in the message.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        // The value comes from whichever storage is live; in the field-builder case it is built
        // from that builder's current state.
        if (this.componentInfoBuilder_ == null) {
            com.fenvetra.protocol.Request
                    .setComponentInfoField(result, this.componentInfo_);
            if (flag != 0) {
                com.fenvetra.protocol.Request
                        .setComponentInfoField(result,
                                (com.fenvetra.protocol.ComponentInfo) this.componentInfoBuilder_
                                        .build());
            }
        } else {
            com.fenvetra.protocol.Request.setComponentInfoField(result,
                    (com.fenvetra.protocol.ComponentInfo) this.componentInfoBuilder_
                            .build());
        }

        // Presence bits for the first four fields keep the same position in the message mask.
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        // The name is passed in its current form, String or ByteString, without conversion.
        com.fenvetra.protocol.Request
                .setNameField(result, this.name_);
        if ((from_bitField & 0x4) == 4) {
            to_bitField |= 4;
        }
        if (this.detailBuilder_ == null) {
            com.fenvetra.protocol.Request.setDetailField(result, this.detail_);
            if (flag != 0) {
                com.fenvetra.protocol.Request
                        .setDetailField(result,
                                (com.fenvetra.protocol.Detail) this.detailBuilder_
                                        .build());
            }
        } else {
            com.fenvetra.protocol.Request.setDetailField(result,
                    (com.fenvetra.protocol.Detail) this.detailBuilder_
                            .build());
        }
        if ((from_bitField & 0x8) == 8) {
            to_bitField |= 8;
        }
        com.fenvetra.protocol.Request
                .setAmountField(result, this.amount_);
        // Only the plain-list path needs freezing; in the builder path the RepeatedFieldBuilder
        // produces the list.
        if (this.pairsBuilder_ == null) {
            if ((this.bitField & 0x10) == 16) {
                // Wrapping the list and dropping 0x10 lets the result and this builder share one
                // list. A later edit goes through ensurePairsIsMutable, which copies it first, so
                // the built message's list is never changed through this builder.
                this.pairs_ = Collections.unmodifiableList(this.pairs_);

                this.bitField &= -17;
            }
            com.fenvetra.protocol.Request
                    .setPairsField(result, this.pairs_);
            if (flag != 0) {
                com.fenvetra.protocol.Request
                        .setPairsField(result, this.pairsBuilder_
                                .build());
            }
        } else {
            com.fenvetra.protocol.Request
                    .setPairsField(result, this.pairsBuilder_
                            .build());
        }
        // From here on the message bit is one place lower than the builder bit, because builder
        // bit 0x10 records list ownership rather than presence: label 0x20 becomes 0x10, offset
        // 0x40 becomes 0x20, and tag 0x80 becomes 0x40.
        if ((from_bitField & 0x20) == 32) {
            to_bitField |= 16;
        }
        com.fenvetra.protocol.Request
                .setLabelField(result, this.label_);
        if ((from_bitField & 0x40) == 64) {
            to_bitField |= 32;
        }
        com.fenvetra.protocol.Request
                .setOffsetField(result, this.offset_);
        if ((from_bitField & 0x80) == 128) {
            to_bitField |= 64;
        }
        com.fenvetra.protocol.Request
                .setTagField(result, this.tag_);
        // The translated presence mask is stored only after every field value has been set.
        com.fenvetra.protocol.Request
                .setBitField(result, to_bitField);
        // Tells the superclass that a message was built from this builder.
        onBuilt();
        return result;
    }

    @Override
    public RequestBuilder2 mergeFrom(Message other) {
        // A Request takes the typed, field-aware merge below; any other Message falls back to the
        // superclass's generic merge.
        if ((other instanceof com.fenvetra.protocol.Request)) {
            return mergeFrom(
                    (com.fenvetra.protocol.Request) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RequestBuilder2 mergeFrom(com.fenvetra.protocol.Request other) {
        int flag = DynamicRulesManager_Factory.flowFlag;

        // Merging the default instance (compared by identity) would change nothing, so it returns
        // right away without firing onChanged.
        if (other == com.fenvetra.protocol.Request
                .getDefaultInstance()) {
            return this;
        }
        // Only fields present in other are taken. Message fields are merged recursively, and
        // scalar and string fields overwrite the current values.
        if (other.hasComponentInfo()) {
            mergeComponentInfo(other.getComponentInfo());
        }
        if (other.hasName()) {
            // The name is copied in its raw form straight from other's field, so a ByteString
            // stays a ByteString until getName is called.
            this.bitField |= 2;
            this.name_ = com.fenvetra.protocol.Request.getNameField(other);
            onChanged();
        }
        if (other.hasDetail()) {
            mergeDetail(other.getDetail());
        }
        if (other.hasAmount()) {
            setAmount(other.getAmount());
        }
        // A labeled block so that each outcome of the pairs merge can exit with break mergePairs
        // and continue with the label field.
        mergePairs:
        {
            if (this.pairsBuilder_ == null) {
                if (com.fenvetra.protocol.Request
                        .getPairsField(other).isEmpty()) {
                    break mergePairs;
                }
                // When this list is empty, other's list is adopted as is and marked unowned, which
                // avoids a copy until something edits it.
                if (this.pairs_.isEmpty()) {
                    this.pairs_ =
                            com.fenvetra.protocol.Request.getPairsField(other);

                    this.bitField &= -17;
                    if (flag != 0) {
                        ensurePairsIsMutable();
                        this.pairs_.addAll(
                                com.fenvetra.protocol.Request.getPairsField(other));
                    }
                } else {
                    // Otherwise other's pairs are appended after the existing ones, in their
                    // order, once this list is owned.
                    ensurePairsIsMutable();
                    this.pairs_.addAll(
                            com.fenvetra.protocol.Request.getPairsField(other));
                }

                onChanged();
                if (flag == 0) {
                    break mergePairs;
                }
            }
            // Field-builder path: an empty builder is thrown away and replaced by other's shared
            // list; a non-empty builder has other's messages appended.
            if (!com.fenvetra.protocol.Request
                    .getPairsField(other).isEmpty()) {
                if (this.pairsBuilder_.isEmpty()) {
                    this.pairsBuilder_.dispose();
                    this.pairsBuilder_ = null;
                    this.pairs_ =
                            com.fenvetra.protocol.Request.getPairsField(other);

                    this.bitField &= -17;

                    // A new field builder is created over the adopted list only when
                    // Request.alwaysUseFieldBuildersOnMerge() is true; otherwise the plain list
                    // stays live.
                    this.pairsBuilder_ = (
                            com.fenvetra.protocol.Request.alwaysUseFieldBuildersOnMerge() ? getPairsFieldBuilder() :
                                    null);

                    if (flag != 0) {
                        this.pairsBuilder_.addAllMessages(
                                com.fenvetra.protocol.Request.getPairsField(other));
                    }
                } else {
                    this.pairsBuilder_.addAllMessages(
                            com.fenvetra.protocol.Request.getPairsField(other));
                }
            }
        }

        if (other.hasLabel()) {
            // As with the name, the label and tag are copied raw and their presence bits (0x20 and
            // 0x80) are set directly.
            this.bitField |= 32;
            this.label_ = com.fenvetra.protocol.Request.getLabelField(other);
            onChanged();
        }
        if (other.hasOffset()) {
            setOffset(other.getOffset());
        }
        if (other.hasTag()) {
            this.bitField |= 128;
            this.tag_ = com.fenvetra.protocol.Request.getTagField(other);
            onChanged();
        }
        // Unknown fields from other are merged last, after all known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * This builder reports itself initialized without checking any fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RequestBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses a whole Request first and then merges it, so field-by-field merge rules are the
        // same as for mergeFrom(Request).
        com.fenvetra.protocol.Request parsedMessage = null;
        try {
            parsedMessage = (com.fenvetra.protocol.Request) com.fenvetra.protocol.Request.PARSER
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the part that was read is still merged by the finally block before
            // the exception is rethrown, so the builder keeps the fields decoded before the
            // failure.
            parsedMessage = (com.fenvetra.protocol.Request) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasComponentInfo() {
        // Bit 0x1 alone decides presence; the stored value can be the default instance even when
        // this returns true.
        return (this.bitField & 0x1) == 1;
    }

    /**
     * Reads from whichever storage is live. In builder mode, getMessage may build from a nested
     * builder that is being edited.
     */
    public com.fenvetra.protocol.ComponentInfo getComponentInfo() {
        if (this.componentInfoBuilder_ == null) {
            return this.componentInfo_;
        }

        return (com.fenvetra.protocol.ComponentInfo) this.componentInfoBuilder_
                .getMessage();
    }

    /**
     * The null check covers only the plain-value path; in builder mode the value is passed to the
     * field builder as is.
     */
    public RequestBuilder2 setComponentInfo(com.fenvetra.protocol.ComponentInfo value) {
        if (this.componentInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.componentInfo_ = value;

            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.componentInfoBuilder_
                        .setMessage(value);
        } else {
            this.componentInfoBuilder_.setMessage(value);
        }

        // Presence is set in both paths, after the value has been stored.
        this.bitField |= 1;
        return this;
    }

    /**
     * Stores a message built from builderForValue at call time, so later edits to that builder do
     * not show up here.
     */
    public RequestBuilder2 setComponentInfo(com.fenvetra.protocol.ComponentInfoBuilder builderForValue) {
        if (this.componentInfoBuilder_ == null) {
            this.componentInfo_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.componentInfoBuilder_.setMessage(
                        builderForValue.build());
        } else {
            this.componentInfoBuilder_
                    .setMessage(builderForValue.build());
        }

        this.bitField |= 1;
        return this;
    }

    public RequestBuilder2 mergeComponentInfo(com.fenvetra.protocol.ComponentInfo value) {
        int flag = DynamicRulesManager_Factory.flowFlag;

        if (this.componentInfoBuilder_ == null) {
            // A real merge happens only when a value is already present and is not the shared
            // default instance (compared by identity). Otherwise value simply replaces the field,
            // which gives the same fields as merging into an empty message.
            if (((this.bitField & 0x1) == 1) &&
                    (this.componentInfo_ != com.fenvetra.protocol.ComponentInfo
                            .getDefaultInstance())) {
                // Merging goes through a temporary builder seeded with the current value, with
                // value's set fields layered on top.
                this.componentInfo_ =
                        com.fenvetra.protocol.ComponentInfo.newBuilder(
                                this.componentInfo_).mergeFrom(value).buildPartial();

                if (flag != 0)
                    this.componentInfo_ = value;
            } else {
                this.componentInfo_ = value;
            }

            onChanged();
            if (flag != 0)
                this.componentInfoBuilder_
                        .mergeFrom(value);
        } else {
            this.componentInfoBuilder_
                    .mergeFrom(value);
        }
        // The field counts as present after a merge even if value was the default instance.
        this.bitField |= 1;
        return this;
    }

    /**
     * Resets the value to the default instance, or clears the live field builder, and then drops
     * presence bit 0x1.
     */
    public RequestBuilder2 clearComponentInfo() {
        if (this.componentInfoBuilder_ == null) {
            this.componentInfo_ = com.fenvetra.protocol.ComponentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.componentInfoBuilder_
                        .clear();
        } else {
            this.componentInfoBuilder_.clear();
        }

        this.bitField &= -2;
        return this;
    }

    /**
     * Marks the field present even if the returned builder is never edited, and permanently
     * switches this field to builder mode.
     */
    public com.fenvetra.protocol.ComponentInfoBuilder getComponentInfoBuilder() {
        this.bitField |= 1;
        onChanged();
        return (com.fenvetra.protocol.ComponentInfoBuilder) getComponentInfoFieldBuilder()
                .getBuilder();
    }

    /**
     * Gives a read view without forcing builder mode: the live field builder's view, or else the
     * plain message.
     */
    public com.fenvetra.protocol.ComponentInfoOrBuilder getComponentInfoOrBuilder() {
        if (this.componentInfoBuilder_ != null) {
            return (com.fenvetra.protocol.ComponentInfoOrBuilder) this.componentInfoBuilder_
                    .getMessageOrBuilder();
        }

        return this.componentInfo_;
    }

    /**
     * Created at most once. It is seeded with the current plain value, this builder's parent hook
     * and clean state, and then componentInfo_ is nulled so that only the field builder holds the
     * value.
     */
    private SingleFieldBuilder<com.fenvetra.protocol.ComponentInfo, com.fenvetra.protocol.ComponentInfoBuilder, com.fenvetra.protocol.ComponentInfoOrBuilder> getComponentInfoFieldBuilder() {
        if (this.componentInfoBuilder_ == null) {
            this.componentInfoBuilder_ = new SingleFieldBuilder(
                    this.componentInfo_, getParentForChildren(),
                    isClean());

            this.componentInfo_ = null;
        }
        return this.componentInfoBuilder_;
    }

    public boolean hasName() {
        return (this.bitField & 0x2) == 2;
    }

    /**
     * If the field holds a ByteString, it is decoded as UTF-8 and the String replaces it, so
     * repeated calls decode only once.
     */
    public String getName() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        return (String) ref;
    }

    /**
     * The reverse conversion: a String is encoded to UTF-8 bytes once and cached in place of the
     * String.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);

            this.name_ = b;
            return b;
        }

        return (ByteString) ref;
    }

    public RequestBuilder2 setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops presence and takes the value from the default Request, which is the empty string set
     * in the constructors.
     */
    public RequestBuilder2 clearName() {
        this.bitField &= -3;

        this.name_ = com.fenvetra.protocol.Request.getDefaultInstance()
                .getName();
        onChanged();
        return this;
    }

    /**
     * Stored as given; conversion to a String happens only when getName is called.
     */
    public RequestBuilder2 setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.name_ = value;
        onChanged();
        return this;
    }

    public boolean hasDetail() {
        return (this.bitField & 0x4) == 4;
    }

    /**
     * Same two-storage read as getComponentInfo, for the detail field.
     */
    public com.fenvetra.protocol.Detail getDetail() {
        if (this.detailBuilder_ == null) {
            return this.detail_;
        }

        return (com.fenvetra.protocol.Detail) this.detailBuilder_
                .getMessage();
    }

    /**
     * The null check covers only the plain-value path, and presence bit 0x4 is set in both paths.
     */
    public RequestBuilder2 setDetail(com.fenvetra.protocol.Detail value) {
        if (this.detailBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.detail_ = value;

            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.detailBuilder_
                        .setMessage(value);
        } else {
            this.detailBuilder_.setMessage(value);
        }

        this.bitField |= 4;
        return this;
    }

    /**
     * Stores a message built from builderForValue at call time; later edits to that builder are
     * not seen.
     */
    public RequestBuilder2 setDetail(com.fenvetra.protocol.DetailBuilder builderForValue) {
        if (this.detailBuilder_ == null) {
            this.detail_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.detailBuilder_.setMessage(
                        builderForValue.build());
        } else {
            this.detailBuilder_
                    .setMessage(builderForValue.build());
        }

        this.bitField |= 4;
        return this;
    }

    public RequestBuilder2 mergeDetail(com.fenvetra.protocol.Detail value) {
        int flag = DynamicRulesManager_Factory.flowFlag;

        if (this.detailBuilder_ == null) {
            // Merges into an existing non-default detail through a temporary builder; an absent or
            // default detail is simply replaced by value.
            if (((this.bitField & 0x4) == 4) &&
                    (this.detail_ != com.fenvetra.protocol.Detail
                            .getDefaultInstance())) {
                this.detail_ =
                        com.fenvetra.protocol.Detail.newBuilder(
                                this.detail_).mergeFrom(value).buildPartial();

                if (flag != 0)
                    this.detail_ = value;
            } else {
                this.detail_ = value;
            }

            onChanged();
            if (flag != 0)
                this.detailBuilder_
                        .mergeFrom(value);
        } else {
            this.detailBuilder_
                    .mergeFrom(value);
        }
        this.bitField |= 4;
        return this;
    }

    /**
     * Resets detail to its default instance, or clears its field builder, and drops bit 0x4.
     */
    public RequestBuilder2 clearDetail() {
        if (this.detailBuilder_ == null) {
            this.detail_ = com.fenvetra.protocol.Detail.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0)
                this.detailBuilder_
                        .clear();
        } else {
            this.detailBuilder_.clear();
        }

        this.bitField &= -5;
        return this;
    }

    /**
     * Marks detail present and switches it permanently to builder mode before returning the nested
     * builder.
     */
    public com.fenvetra.protocol.DetailBuilder getDetailBuilder() {
        this.bitField |= 4;
        onChanged();
        return (com.fenvetra.protocol.DetailBuilder) getDetailFieldBuilder().getBuilder();
    }

    public com.fenvetra.protocol.DetailOrBuilder getDetailOrBuilder() {
        if (this.detailBuilder_ != null) {
            return (com.fenvetra.protocol.DetailOrBuilder) this.detailBuilder_
                    .getMessageOrBuilder();
        }

        return this.detail_;
    }

    /**
     * Created once, seeded with the current detail, after which detail_ is nulled so the field
     * builder is the only owner.
     */
    private SingleFieldBuilder<com.fenvetra.protocol.Detail, com.fenvetra.protocol.DetailBuilder, com.fenvetra.protocol.DetailOrBuilder> getDetailFieldBuilder() {
        if (this.detailBuilder_ == null) {
            this.detailBuilder_ = new SingleFieldBuilder(
                    this.detail_, getParentForChildren(), isClean());

            this.detail_ = null;
        }
        return this.detailBuilder_;
    }

    public boolean hasAmount() {
        return (this.bitField & 0x8) == 8;
    }

    public long getAmount() {
        return this.amount_;
    }

    /**
     * Bit 0x8 is what separates an explicit zero from an unset amount, since both read back as 0
     * from getAmount.
     */
    public RequestBuilder2 setAmount(long value) {
        this.bitField |= 8;
        this.amount_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops presence and restores 0, the same state as a new builder.
     */
    public RequestBuilder2 clearAmount() {
        this.bitField &= -9;
        this.amount_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard: without bit 0x10, the current list may be shared or immutable, so it is
     * copied into a new ArrayList that this builder then owns. For example, after buildPartial
     * wraps a 2-element list, the next add first copies those 2 elements and then appends a third.
     */
    private void ensurePairsIsMutable() {
        if ((this.bitField & 0x10) != 16) {
            this.pairs_ = new ArrayList(this.pairs_);
            this.bitField |= 16;
        }
    }

    /**
     * Returns a read-only view of the plain list, or the field builder's message list in builder
     * mode.
     */
    public List<Common$NameValuePair> getPairsList() {
        if (this.pairsBuilder_ == null) {
            return Collections.unmodifiableList(this.pairs_);
        }

        return this.pairsBuilder_.getMessageList();
    }

    public int getPairsCount() {
        if (this.pairsBuilder_ == null) {
            return this.pairs_.size();
        }

        return this.pairsBuilder_.getCount();
    }

    /**
     * An index outside 0 to count-1 throws from the underlying list or builder.
     */
    public Common$NameValuePair getPairs(int index) {
        if (this.pairsBuilder_ == null) {
            return (Common$NameValuePair) this.pairs_.get(
                    index);
        }

        return (Common$NameValuePair) this.pairsBuilder_.getMessage(index);
    }

    /**
     * Replaces the element at index after taking ownership of the list. Only the plain path checks
     * for null.
     */
    public RequestBuilder2 setPairs(int index, Common$NameValuePair value) {
        if (this.pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            this.pairs_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.setMessage(index, value);

        return this;
    }

    public RequestBuilder2 setPairs(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
            ensurePairsIsMutable();
            this.pairs_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.setMessage(index,
                builderForValue.build());

        return this;
    }

    /**
     * Appends one element. The null check and copy-on-write come before the add, so a rejected
     * null leaves the list untouched.
     */
    public RequestBuilder2 addPairs(Common$NameValuePair value) {
        if (this.pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            this.pairs_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(value);

        return this;
    }

    /**
     * Inserts at index, shifting later elements up; index may equal the count to append.
     */
    public RequestBuilder2 addPairs(int index, Common$NameValuePair value) {
        if (this.pairsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePairsIsMutable();
            this.pairs_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(index, value);

        return this;
    }

    /**
     * Appends a message built from the builder at call time.
     */
    public RequestBuilder2 addPairs(Common$NameValuePair$Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
            ensurePairsIsMutable();
            this.pairs_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(builderForValue.build());

        return this;
    }

    public RequestBuilder2 addPairs(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
            ensurePairsIsMutable();
            this.pairs_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(index,
                builderForValue.build());

        return this;
    }

    /**
     * Appends the values in iteration order after the list has been made owned.
     */
    public RequestBuilder2 addAllPairs(Iterable<? extends Common$NameValuePair> values) {
        if (this.pairsBuilder_ == null) {
            ensurePairsIsMutable();
            GeneratedMessage.Builder.addAll(values, this.pairs_);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.addAllMessages(values);

        return this;
    }

    /**
     * Plain path: goes back to the shared empty list and drops 0x10, so the next add copies.
     * Builder path: clears the field builder.
     */
    public RequestBuilder2 clearPairs() {
        if (this.pairsBuilder_ == null) {
            this.pairs_ = Collections.emptyList();
            this.bitField &= -17;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.clear();

        return this;
    }

    /**
     * Removes the element at index, shifting later elements down. The list is made owned first, so
     * a shared list is copied before removal.
     */
    public RequestBuilder2 removePairs(int index) {
        if (this.pairsBuilder_ == null) {
            ensurePairsIsMutable();
            this.pairs_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0)
                return this;
        }
        this.pairsBuilder_.remove(index);

        return this;
    }

    /**
     * Switches pairs permanently to builder mode and returns an editable builder for the element
     * at index.
     */
    public Common$NameValuePair$Builder getPairsBuilder(int index) {
        return (Common$NameValuePair$Builder) getPairsFieldBuilder().getBuilder(index);
    }

    /**
     * Read view of one element that avoids forcing builder mode.
     */
    public Common$NameValuePairOrBuilder getPairsOrBuilder(int index) {
        if (this.pairsBuilder_ == null) {
            return
                    (Common$NameValuePairOrBuilder) this.pairs_.get(index);
        }

        return (Common$NameValuePairOrBuilder) this.pairsBuilder_
                .getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList() {
        if (this.pairsBuilder_ != null) {
            return this.pairsBuilder_.getMessageOrBuilderList();
        }

        return Collections.unmodifiableList(this.pairs_);
    }

    /**
     * Switches pairs to builder mode and appends a builder seeded with the default NameValuePair,
     * which the caller then fills in.
     */
    public Common$NameValuePair$Builder addPairsBuilder() {
        return (Common$NameValuePair$Builder) getPairsFieldBuilder()
                .addBuilder(Common$NameValuePair
                        .getDefaultInstance());
    }

    public Common$NameValuePair$Builder addPairsBuilder(int index) {
        return (Common$NameValuePair$Builder) getPairsFieldBuilder().addBuilder(
                index, Common$NameValuePair
                        .getDefaultInstance());
    }

    /**
     * Forces builder mode and returns the field builder's list of element builders.
     */
    public List<Common$NameValuePair$Builder> getPairsBuilderList() {
        return getPairsFieldBuilder().getBuilderList();
    }

    /**
     * Created once over the current list. The 0x10 bit tells the RepeatedFieldBuilder whether it
     * may mutate that list in place or must copy it, and pairs_ is nulled afterwards so the field
     * builder alone holds the elements.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPairsFieldBuilder() {
        if (this.pairsBuilder_ == null) {
            this.pairsBuilder_ = new RepeatedFieldBuilder(this.pairs_,
                    (this.bitField & 0x10) == 16,
                    getParentForChildren(),
                    isClean());

            this.pairs_ = null;
        }
        return this.pairsBuilder_;
    }

    public boolean hasLabel() {
        return (this.bitField & 0x20) == 32;
    }

    /**
     * Same lazy String/ByteString swap as getName, for the label.
     */
    public String getLabel() {
        Object ref = this.label_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.label_ = s;
            return s;
        }

        return (String) ref;
    }

    public ByteString getLabelBytes() {
        Object ref = this.label_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);

            this.label_ = b;
            return b;
        }

        return (ByteString) ref;
    }

    public RequestBuilder2 setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops bit 0x20 and restores the default Request's label.
     */
    public RequestBuilder2 clearLabel() {
        this.bitField &= -33;

        this.label_ = com.fenvetra.protocol.Request.getDefaultInstance()
                .getLabel();
        onChanged();
        return this;
    }

    /**
     * Stored raw; it is decoded only when getLabel is called.
     */
    public RequestBuilder2 setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.label_ = value;
        onChanged();
        return this;
    }

    public boolean hasOffset() {
        return (this.bitField & 0x40) == 64;
    }

    public long getOffset() {
        return this.offset_;
    }

    /**
     * Bit 0x40 lets an explicit offset of 0 be told apart from an unset one.
     */
    public RequestBuilder2 setOffset(long value) {
        this.bitField |= 64;
        this.offset_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops presence and restores 0.
     */
    public RequestBuilder2 clearOffset() {
        this.bitField &= -65;
        this.offset_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasTag() {
        return (this.bitField & 0x80) == 128;
    }

    /**
     * Same lazy String/ByteString swap as getName, for the tag.
     */
    public String getTag() {
        Object ref = this.tag_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.tag_ = s;
            return s;
        }

        return (String) ref;
    }

    public ByteString getTagBytes() {
        Object ref = this.tag_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);

            this.tag_ = b;
            return b;
        }

        return (ByteString) ref;
    }

    public RequestBuilder2 setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 128;
        this.tag_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops bit 0x80 and restores the default Request's tag.
     */
    public RequestBuilder2 clearTag() {
        this.bitField &= -129;

        this.tag_ = com.fenvetra.protocol.Request.getDefaultInstance()
                .getTag();
        onChanged();
        return this;
    }

    /**
     * Stored raw; it is decoded only when getTag is called.
     */
    public RequestBuilder2 setTagBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 128;
        this.tag_ = value;
        onChanged();
        return this;
    }

    /**
     * Package-level factory for a builder with no parent.
     */
    static RequestBuilder2 newInstance() {
        return create();
    }

    /**
     * Builds a parented builder. The helper argument only selects this overload and is not used.
     */
    RequestBuilder2(Object parent, BuilderHelper helper) {
        this(parent);
    }
}
