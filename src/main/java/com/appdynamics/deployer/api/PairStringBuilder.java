/*
 * Builds DeployItem messages that hold two optional text fields. Each field is stored as an Object
 * that is either a String or a UTF-8 ByteString. Getters convert between the two forms on demand
 * and cache the result back into the field, so repeated reads in the same form do no work.
 * Presence lives in bitField0_, independent of the stored text, and buildPartial hands both the
 * raw values and those bits to the record.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class PairStringBuilder extends
        GeneratedMessage.Builder<PairStringBuilder>
       implements DeployItemOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDescriptors.getDeployItemDescriptor();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoDescriptors.getDeployItemFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        DeployItem.class, PairStringBuilder.class);
    }

    private PairStringBuilder() {
        maybeForceBuilderInitialization();
    }

    private PairStringBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * The body is empty: this message has no sub-message fields, so there is no field builder to
     * create.
     */
    private void maybeForceBuilderInitialization() {
        if (DeployItem.alwaysUseFieldBuilders()) {
        }
    }
    private static PairStringBuilder create() {
        return new PairStringBuilder();
    }

    @Override
    public PairStringBuilder clear() {
        // Both texts become empty and both bits clear, so hasFirstText and hasSecondText return
        // false.
        super.clear();
        firstText_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        secondText_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    @Override
    public PairStringBuilder clone() {
        // Snapshots with buildPartial and merges the snapshot into a fresh builder. Only set
        // fields carry over, along with unknown fields.
        return create().mergeFromMessage(buildPartial());
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return ProtoDescriptors.getDeployItemDescriptor();
    }

    @Override
    public DeployItem getDefaultInstanceForType() {
        return DeployItem.getDefaultInstance();
    }

    @Override
    public DeployItem build() {
        DeployItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DeployItem buildPartial() {
        // Texts are passed in whatever form they are held, even when unset, in which case they are
        // empty. The record tells set from unset by the copied bits. Example: only the second text
        // set gives to_bitField0_ = 0x2.
        DeployItem result = new DeployItem(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        DeployItem.setFirstTextField(result, firstText_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        DeployItem.setSecondTextField(result, secondText_);
        DeployItem.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PairStringBuilder mergeFrom(Message other) {
        if (other instanceof DeployItem) {
            return mergeFromMessage((DeployItem) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public PairStringBuilder mergeFromMessage(DeployItem other) {
        // Each text set on other overwrites this one, and unset ones leave this builder's values
        // alone. The raw field object is copied, so no UTF-8 conversion happens during a merge.
        if (other == DeployItem.getDefaultInstance()) {
            return this;
        }
        if (other.hasFirstText()) {
            bitField0_ |= 0x00000001;
            firstText_ = DeployItem.getFirstTextField(other);
            onChanged();
        }
        if (other.hasSecondText()) {
            bitField0_ |= 0x00000002;
            secondText_ = DeployItem.getSecondTextField(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist here, so there is nothing to check.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public PairStringBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        DeployItem parsedMessage = null;
        try {
            // A parse error still merges the partly read message in the finally block before the
            // exception reaches the caller.
            parsedMessage = (DeployItem) DeployItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DeployItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 marks the first text as set and 0x2 the second.
     */
    private int bitField0_;

    // first string field
    private Object firstText_ = "";

    public boolean hasFirstText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * When the field holds bytes, they are decoded as UTF-8 once and the String is stored, so
     * later calls return it directly.
     */
    public String getFirstText() {
        Object ref = firstText_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            firstText_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes the String once and stores the ByteString in its place. A later getFirstText then
     * decodes again.
     */
    public ByteString
    getFirstTextBytes() {
        Object ref = firstText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            firstText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected. An empty string is accepted and still counts as set.
     */
    public PairStringBuilder setFirstText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        firstText_ = value;
        onChanged();
        return this;
    }

    /**
     * Uses the default instance's value so a cleared builder reports the same text as an unset
     * record.
     */
    public PairStringBuilder clearFirstText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        firstText_ = DeployItem.getDefaultInstance().getFirstText();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given and decoded only when getFirstText is called.
     */
    public PairStringBuilder setFirstTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        firstText_ = value;
        onChanged();
        return this;
    }

    // second string field
    private Object secondText_ = "";

    public boolean hasSecondText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Same lazy decode as the first field: the first String read replaces the stored bytes.
     */
    public String getSecondText() {
        Object ref = secondText_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            secondText_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes on demand and keeps the ByteString, so repeated serialization of the same text
     * encodes only once.
     */
    public ByteString
    getSecondTextBytes() {
        Object ref = secondText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            secondText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected; any other string, empty included, sets bit 0x2.
     */
    public PairStringBuilder setSecondText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        secondText_ = value;
        onChanged();
        return this;
    }

    /**
     * The bit clears and the text goes back to the default instance's value.
     */
    public PairStringBuilder clearSecondText() {
        bitField0_ = (bitField0_ & ~0x00000002);
        secondText_ = DeployItem.getDefaultInstance().getSecondText();
        onChanged();
        return this;
    }

    /**
     * Accepts raw bytes without decoding them.
     */
    public PairStringBuilder setSecondTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        secondText_ = value;
        onChanged();
        return this;
    }

    static PairStringBuilder newInstance() {
        PairStringBuilder instance =
                create();
        return instance;
    }

    /**
     * The marker parameter is unused and only separates this package-level constructor from the
     * private one.
     */
    PairStringBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }

}
