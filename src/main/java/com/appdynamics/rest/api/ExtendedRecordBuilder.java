/*
 * Builds RecordMessage values: seven optional string fields plus a repeated list of Condition
 * messages, edited in place and then turned into an immutable message. Each string field is kept
 * as either a String or a ByteString and converted lazily when read, with one presence bit per
 * field in bitField0_. Items live in one of two stores: the plain items_ list, or a
 * RepeatedFieldBuilder that getItemsFieldBuilder creates and that then owns the items while items_
 * is nulled. Most item accessors check itemsBuilder_ first to pick the live store. buildPartial
 * copies the fields and presence bits into a new message, build also rejects uninitialized
 * results, and the merge methods overlay fields from another message.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtendedRecordBuilder
        extends GeneratedMessage.Builder<ExtendedRecordBuilder>
        implements ConfigMessageOrBuilder2 {

    /**
     * Returns the same descriptor as getDescriptorForType; both read
     * RestApiProtos.getDescriptor30.
     */
    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor30();
    }

    /**
     * Binds the reflective accessor table to RecordMessage and this builder class, so generic
     * field access through the protobuf runtime reaches these getters and setters.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable30().ensureFieldAccessorsInitialized(
                RecordMessage.class, ExtendedRecordBuilder.class);
    }

    private ExtendedRecordBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder attached to a parent; the package-private (parent, tag) constructor near the end
     * forwards here.
     */
    private ExtendedRecordBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When RecordMessage.isAlwaysUseFieldBuilders() is true, the items field builder is created up
     * front, so items_ is handed to a RepeatedFieldBuilder before any item is added.
     */
    private void maybeForceBuilderInitialization() {
        if (RecordMessage.isAlwaysUseFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }

    private static ExtendedRecordBuilder newBuilder() {
        return new ExtendedRecordBuilder();
    }

    /**
     * Resets each string field to "" and clears its presence bit, one mask per field; for example,
     * masking with 0xfffffffe clears bit 0x1, so a bitField0_ of 0x85 becomes 0x84.
     */
    public ExtendedRecordBuilder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & 0xfffffffe);
        label_ = "";
        bitField0_ = (bitField0_ & 0xfffffffd);
        address_ = "";
        bitField0_ = (bitField0_ & 0xfffffffb);
        summary_ = "";
        bitField0_ = (bitField0_ & 0xfffffff7);
        owner_ = "";
        bitField0_ = (bitField0_ & 0xffffffef);
        region_ = "";
        bitField0_ = (bitField0_ & 0xffffffdf);
        notes_ = "";
        bitField0_ = (bitField0_ & 0xffffffbf);
        // With no field builder, items go back to the shared immutable empty list and bit 0x80 is
        // cleared, so the next mutation makes a fresh copy through ensureItemsIsMutable instead of
        // writing into the shared list.
        if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            bitField0_ = (bitField0_ & 0xFFFFFF7F);
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.itemsBuilder_.clear();
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new parentless builder, so
     * uninitialized contents clone without an exception.
     */
    public ExtendedRecordBuilder clone() {
        return newBuilder().mergeFromProto(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor30();
    }

    public RecordMessage getDefaultInstanceForType() {
        return RecordMessage.getDefaultInstance();
    }

    /**
     * Same as buildPartial, except it throws newUninitializedMessageException when the built
     * message reports isInitialized false.
     */
    public RecordMessage build() {
        RecordMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every field reference is copied whether or not its bit is set, while to_bitField0_ receives
     * only the set presence bits; for example, a builder bitField0_ of 0x85 (name, address,
     * mutable items) yields 0x05, since the 0x80 list-ownership bit is never copied.
     */
    public RecordMessage buildPartial() {
        RecordMessage result = new RecordMessage(this, null);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
            to_bitField0_ |= 0x1;
        }
        RecordMessage.setRawField1(result, this.name_);
        if ((from_bitField0_ & 0x2) == 2) {
            to_bitField0_ |= 0x2;
        }
        RecordMessage.setRawField2(result, this.label_);
        if ((from_bitField0_ & 0x4) == 4) {
            to_bitField0_ |= 0x4;
        }
        RecordMessage.setRawField3(result, this.address_);
        if ((from_bitField0_ & 0x8) == 8) {
            to_bitField0_ |= 0x8;
        }
        RecordMessage.setRawField4(result, this.summary_);
        if ((from_bitField0_ & 0x10) == 16) {
            to_bitField0_ |= 0x10;
        }
        RecordMessage.setRawField5(result, this.owner_);
        if ((from_bitField0_ & 0x20) == 32) {
            to_bitField0_ |= 0x20;
        }
        RecordMessage.setRawField6(result, this.region_);
        if ((from_bitField0_ & 0x40) == 64) {
            to_bitField0_ |= 0x40;
        }
        RecordMessage.setRawField7(result, this.notes_);
        // If the builder owns a mutable items_ copy (bit 0x80), it is wrapped unmodifiable and the
        // bit cleared, so the message and builder share one immutable list and the next builder
        // edit copies it again.
        if (this.itemsBuilder_ == null) {
            if ((this.bitField0_ & 0x80) == 128) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
            }
            RecordMessage.setItems(result, this.items_);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                RecordMessage.setItems(result, this.itemsBuilder_.build());
            }
        } else {
            // With a field builder, the list is produced by its build call rather than taken from
            // items_.
            RecordMessage.setItems(result, this.itemsBuilder_.build());
        }
        // The presence bits are stored only after all field values, then onBuilt is called on the
        // base builder.
        RecordMessage.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * A RecordMessage takes the typed path below; any other Message goes through the base class's
     * generic merge.
     */
    public ExtendedRecordBuilder mergeFrom(Message other) {
        if ((other instanceof RecordMessage)) {
            return mergeFromProto((RecordMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merging the default instance is a no-op. Each string field present in other overwrites ours
     * and sets its bit, absent ones are left alone, items from other are appended rather than
     * replacing ours, and other's unknown fields are merged last.
     */
    public ExtendedRecordBuilder mergeFromProto(RecordMessage other) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (other == RecordMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            this.bitField0_ |= 1;
            this.name_ = RecordMessage.getRawField1(other);
            onChanged();
        }
        if (other.hasLabel()) {
            this.bitField0_ |= 2;
            this.label_ = RecordMessage.getRawField2(other);
            onChanged();
        }
        if (other.hasField3()) {
            this.bitField0_ |= 4;
            this.address_ = RecordMessage.getRawField3(other);
            onChanged();
        }
        if (other.hasField4()) {
            this.bitField0_ |= 8;
            this.summary_ = RecordMessage.getRawField4(other);
            onChanged();
        }
        if (other.hasField5()) {
            this.bitField0_ |= 16;
            this.owner_ = RecordMessage.getRawField5(other);
            onChanged();
        }
        if (other.hasField6()) {
            this.bitField0_ |= 32;
            this.region_ = RecordMessage.getRawField6(other);
            onChanged();
        }
        if (other.hasField7()) {
            this.bitField0_ |= 64;
            this.notes_ = RecordMessage.getRawField7(other);
            onChanged();
        }
        // List path: an empty incoming list only merges unknown fields. If our list is empty,
        // other's list is adopted directly with bit 0x80 cleared, so it is copied before the first
        // write. Otherwise our list is made mutable and other's items appended.
        if (this.itemsBuilder_ == null) {
            if (RecordMessage.getItems(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            if (this.items_.isEmpty()) {
                this.items_ = RecordMessage.getItems(other);
                this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
                if (flag) {
                    ensureItemsIsMutable();
                    this.items_.addAll(RecordMessage.getItems(other));
                }
            } else {
                ensureItemsIsMutable();
                this.items_.addAll(RecordMessage.getItems(other));
            }
            onChanged();
            if (!flag) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Field-builder path: an empty builder is disposed and replaced by other's list, recreated
        // only when checkAlwaysUseFieldBuilders is true; a non-empty builder gets other's items
        // appended.
        if (!RecordMessage.getItems(other).isEmpty()) {
            if (this.itemsBuilder_.isEmpty()) {
                this.itemsBuilder_.dispose();
                this.itemsBuilder_ = null;
                this.items_ = RecordMessage.getItems(other);
                this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
                this.itemsBuilder_ = (RecordMessage.checkAlwaysUseFieldBuilders() ? getItemsFieldBuilder() : null);
                if (flag) {
                    this.itemsBuilder_.addAllMessages(RecordMessage.getItems(other));
                }
            } else {
                this.itemsBuilder_.addAllMessages(RecordMessage.getItems(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns false at the first checked item that reports itself uninitialized; with no items it
     * returns true.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        int i = 0;
        while (i < getItemsCount()) {
            if (!getItem(i).isInitialized()) {
                return false;
            }
            i++;
            if (flag) {
                break;
            }
        }
        return true;
    }

    /**
     * Parses a whole RecordMessage from the stream and merges it. On
     * InvalidProtocolBufferException the partial message from getUnfinishedMessage is still merged
     * in the finally block before the exception propagates, so fields read before the error remain
     * in the builder.
     */
    public ExtendedRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RecordMessage parsedMessage = null;
        try {
            parsedMessage = (RecordMessage) RecordMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RecordMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromProto(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Presence bits 0x1 (name) through 0x40 (notes), one per string field in declaration order;
     * bit 0x80 marks items_ as a mutable list owned by this builder.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; the two getters convert on demand and cache whichever
     * form was last asked for.
     */
    private Object name_ = "";

    public boolean hasName() {
        return (this.bitField0_ & 0x1) == 1;
    }

    /**
     * A ByteString is decoded as UTF-8 once and the String cached in name_, so repeated calls skip
     * decoding.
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
     * The reverse of getName: a String is encoded once to UTF-8 and the ByteString cached.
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

    /**
     * Null is rejected before any state changes; otherwise sets bit 0x1 and calls onChanged.
     */
    public ExtendedRecordBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores the default instance's name instead of a literal value.
     */
    public ExtendedRecordBuilder clearName() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
        this.name_ = RecordMessage
                .getDefaultInstance()
                .getName();
        onChanged();
        return this;
    }

    /**
     * The ByteString is stored as is, with no UTF-8 check here; getName decodes it later.
     */
    public ExtendedRecordBuilder setName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Label storage, same String-or-ByteString scheme as name_, with presence bit 0x2.
     */
    private Object label_ = "";

    public boolean hasLabel() {
        return (this.bitField0_ & 0x2) == 2;
    }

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

    public ExtendedRecordBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x2 and restores the default instance's label.
     */
    public ExtendedRecordBuilder clearLabel() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
        this.label_ = RecordMessage
                .getDefaultInstance()
                .getLabel();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setLabel(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Address storage with presence bit 0x4; RecordMessage exposes this value through getField3
     * and getRawField3.
     */
    private Object address_ = "";

    public boolean hasAddress() {
        return (this.bitField0_ & 0x4) == 4;
    }

    public String getAddress() {
        Object ref = this.address_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.address_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getAddressBytes() {
        Object ref = this.address_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.address_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ExtendedRecordBuilder setAddress(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.address_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default through getField3, the default instance's name for this field.
     */
    public ExtendedRecordBuilder clearAddress() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
        this.address_ = RecordMessage
                .getDefaultInstance()
                .getField3();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setAddress(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.address_ = value;
        onChanged();
        return this;
    }

    /**
     * Summary storage with presence bit 0x8, read from RecordMessage as field 4.
     */
    private Object summary_ = "";

    public boolean hasSummary() {
        return (this.bitField0_ & 0x8) == 8;
    }

    public String getSummary() {
        Object ref = this.summary_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.summary_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getSummaryBytes() {
        Object ref = this.summary_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.summary_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ExtendedRecordBuilder setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.summary_ = value;
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder clearSummary() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
        this.summary_ = RecordMessage
                .getDefaultInstance()
                .getField4();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setSummary(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.summary_ = value;
        onChanged();
        return this;
    }

    /**
     * Owner storage with presence bit 0x10, read from RecordMessage as field 5.
     */
    private Object owner_ = "";

    public boolean hasOwner() {
        return (this.bitField0_ & 0x10) == 16;
    }

    public String getOwner() {
        Object ref = this.owner_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.owner_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getOwnerBytes() {
        Object ref = this.owner_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.owner_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ExtendedRecordBuilder setOwner(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.owner_ = value;
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder clearOwner() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFEF);
        this.owner_ = RecordMessage
                .getDefaultInstance()
                .getField5();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setOwner(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.owner_ = value;
        onChanged();
        return this;
    }

    /**
     * Region storage with presence bit 0x20, read from RecordMessage as field 6.
     */
    private Object region_ = "";

    public boolean hasRegion() {
        return (this.bitField0_ & 0x20) == 32;
    }

    public String getRegion() {
        Object ref = this.region_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.region_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getRegionBytes() {
        Object ref = this.region_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.region_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ExtendedRecordBuilder setRegion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.region_ = value;
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder clearRegion() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFDF);
        this.region_ = RecordMessage
                .getDefaultInstance()
                .getField6();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setRegion(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.region_ = value;
        onChanged();
        return this;
    }

    /**
     * Notes storage with presence bit 0x40, read from RecordMessage as field 7.
     */
    private Object notes_ = "";

    public boolean hasNotes() {
        return (this.bitField0_ & 0x40) == 64;
    }

    public String getNotes() {
        Object ref = this.notes_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.notes_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getNotesBytes() {
        Object ref = this.notes_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.notes_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ExtendedRecordBuilder setNotes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.notes_ = value;
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder clearNotes() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFBF);
        this.notes_ = RecordMessage
                .getDefaultInstance()
                .getField7();
        onChanged();
        return this;
    }

    public ExtendedRecordBuilder setNotes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.notes_ = value;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; set to null once getItemsFieldBuilder hands the
     * items to itemsBuilder_.
     */
    private List<Condition> items_ = Collections.emptyList();

    /**
     * While non-null this is the only store of items, and items_ is no longer read.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> itemsBuilder_;

    /**
     * Copy-on-write: with bit 0x80 clear, items_ may be shared (the empty list or another
     * message's list), so it is copied into an ArrayList and the bit set; later calls reuse that
     * copy.
     */
    private void ensureItemsIsMutable() {
        if ((this.bitField0_ & 0x80) != 128) {
            this.items_ = new ArrayList(this.items_);
            this.bitField0_ |= 128;
        }
    }

    /**
     * Either store is returned as a read-only view.
     */
    public List<Condition> getItemsList() {
        if (this.itemsBuilder_ == null) {
            return Collections.unmodifiableList(this.items_);
        }
        return this.itemsBuilder_.getMessageList();
    }

    public int getItemsCount() {
        if (this.itemsBuilder_ == null) {
            return this.items_.size();
        }
        return this.itemsBuilder_.getCount();
    }

    public Condition getItem(int index) {
        if (this.itemsBuilder_ == null) {
            return (Condition) this.items_.get(index);
        }
        return (Condition) this.itemsBuilder_.getMessage(index);
    }

    /**
     * List path: rejects null, copies a shared list, and replaces the element; an out-of-range
     * index throws from List.set.
     */
    public ExtendedRecordBuilder setItem(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items_.set(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The nested builder is built at call time, so later edits to builderForValue do not reach
     * this list.
     */
    public ExtendedRecordBuilder setItem(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            ensureItemsIsMutable();
            this.items_.set(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public ExtendedRecordBuilder addItem(Condition value) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items_.add(value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts at index and shifts later items up one place; index may equal the current count to
     * append.
     */
    public ExtendedRecordBuilder insertItem(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items_.add(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(index, value);
        return this;
    }

    public ExtendedRecordBuilder addItem(EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            ensureItemsIsMutable();
            this.items_.add(builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public ExtendedRecordBuilder insertItem(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            ensureItemsIsMutable();
            this.items_.add(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Makes the list mutable, then appends every element of values through
     * GeneratedMessage.Builder.addAll.
     */
    public ExtendedRecordBuilder addAllItems(Iterable<? extends Condition> values) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            ensureItemsIsMutable();
            GeneratedMessage.Builder.addAll(values, this.items_);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * List path: drops to the shared empty list and clears bit 0x80 instead of emptying a copy.
     */
    public ExtendedRecordBuilder clearItems() {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.clear();
        return this;
    }

    /**
     * Removes one item and shifts later ones down; an out-of-range index throws from List.remove.
     */
    public ExtendedRecordBuilder removeItem(int index) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (this.itemsBuilder_ == null) {
            ensureItemsIsMutable();
            this.items_.remove(index);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.itemsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches storage to the field builder for good, even when the caller only reads; index must
     * already exist.
     */
    public EntryBuilder getItemBuilder(int index) {
        return (EntryBuilder) getItemsFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the stored message, or the live nested builder when one exists for that index.
     */
    public ConditionOrBuilder getItemOrBuilder(int index) {
        if (this.itemsBuilder_ == null) {
            return this.items_.get(index);
        }
        return this.itemsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getItemOrBuilderList() {
        if (this.itemsBuilder_ != null) {
            return this.itemsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.items_);
    }

    /**
     * Appends a default Condition and returns its nested builder, whose later edits appear in the
     * next build.
     */
    public EntryBuilder addItemBuilder() {
        return (EntryBuilder) getItemsFieldBuilder().addBuilder(
                Condition.getDefaultInstance());
    }

    public EntryBuilder addItemBuilder(int index) {
        return (EntryBuilder) getItemsFieldBuilder().addBuilder(index,
                Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getItemBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
    }

    /**
     * Moves items_ into a RepeatedFieldBuilder, passing whether the list is already owned and
     * mutable (bit 0x80), the parent for children and isClean(). items_ is then nulled, so all
     * item access must go through itemsBuilder_ from here on.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getItemsFieldBuilder() {
        if (this.itemsBuilder_ == null) {
            this.itemsBuilder_ = new RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>(
                    this.items_, (this.bitField0_ & 0x80) == 128, getParentForChildren(),
                    isClean());

            this.items_ = null;
        }
        return this.itemsBuilder_;
    }

    /**
     * Package-level factory for a parentless builder.
     */
    static ExtendedRecordBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * The tag only selects this overload; the parent goes to the private constructor.
     */
    ExtendedRecordBuilder(Object parent, BuilderTag tag) {
        this(parent);
    }

    // ConfigMessageOrBuilder2 reads the fields under its own names: name (1) and label (2) as
    // here, then title, description, url, prefix and suffix for fields 3 to 7, and the items as
    // fields / options (as RecordMessage does)
    public boolean hasTitle() {
        // Title is the address field, so it shares presence bit 0x4.
        return hasAddress();
    }

    public String getTitle() {
        return getAddress();
    }

    public ByteString getTitleBytes() {
        return getAddressBytes();
    }

    public boolean hasDescription() {
        // Description is the summary field, bit 0x8.
        return hasSummary();
    }

    public String getDescription() {
        return getSummary();
    }

    public ByteString getDescriptionBytes() {
        return getSummaryBytes();
    }

    public boolean hasUrl() {
        // Url is the owner field, bit 0x10.
        return hasOwner();
    }

    public String getUrl() {
        return getOwner();
    }

    public ByteString getUrlBytes() {
        return getOwnerBytes();
    }

    public boolean hasPrefix() {
        // Prefix is the region field, bit 0x20.
        return hasRegion();
    }

    public String getPrefix() {
        return getRegion();
    }

    public ByteString getPrefixBytes() {
        return getRegionBytes();
    }

    public boolean hasSuffix() {
        // Suffix is the notes field, bit 0x40.
        return hasNotes();
    }

    public String getSuffix() {
        return getNotes();
    }

    public ByteString getSuffixBytes() {
        return getNotesBytes();
    }

    public List<Condition> getFieldsList() {
        // Same view as getItemsList, from whichever item store is live.
        return getItemsList();
    }

    public Condition getFields(int index) {
        return getItem(index);
    }

    public int getFieldsCount() {
        return getItemsCount();
    }

    public List<? extends ConditionOrBuilder> getOptionsList() {
        // Options are the items seen as ConditionOrBuilder, so entries may be live nested builders
        // rather than built messages.
        return getItemOrBuilderList();
    }

    public ConditionOrBuilder getOptions(int index) {
        return getItemOrBuilder(index);
    }
}
