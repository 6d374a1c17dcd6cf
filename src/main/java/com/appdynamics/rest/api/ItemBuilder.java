/*
 * Mutable protobuf builder that assembles a RestMessage from three string fields, two booleans, a
 * nested StringListsMessage, a repeated string list and a repeated TaggedStrings list. One bit in
 * bits is kept per field: 0x1 name, 0x2 group, 0x4 description, 0x8 enabled, 0x10 inverted and
 * 0x20 criteria record presence, while 0x40 and 0x80 record that this builder owns a mutable copy
 * of tags or items. Criteria and items start as plain values and switch to a SingleFieldBuilder or
 * RepeatedFieldBuilder the first time a child builder is requested; after that the plain field is
 * null and all access goes through the field builder. buildPartial copies the state into a new
 * RestMessage, mergeFrom folds another message in field by field, and build also rejects a result
 * that isInitialized finds incomplete.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link RestMessage}.
 */
public final class ItemBuilder extends GeneratedMessage.Builder<ItemBuilder> implements EntryOrBuilder2 {
    private int bits;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters convert on demand and cache the
     * converted form back here, and group and description work the same way.
     */
    private Object name = "";
    private Object group = "";
    private Object description = "";
    private boolean enabled;
    private boolean inverted;
    /**
     * Used only while criteriaBuilder is null; ensureCriteriaFieldBuilder hands the value to the
     * field builder and then sets this field to null.
     */
    private StringListsMessage criteria = StringListsMessage.getDefaultInstance();
    private SingleFieldBuilder<StringListsMessage, StringListsBuilder, StringListsOrBuilder> criteriaBuilder;
    /**
     * Starts as the shared immutable empty list. A copy is made before the first write, and bit
     * 0x40 marks that the current list belongs to this builder and may be changed in place.
     */
    private LazyStringList tags = LazyStringArrayList.EMPTY;
    /**
     * Follows the same copy-on-write rule as tags, with bit 0x80, and is null once itemsBuilder
     * exists.
     */
    private List<TaggedStrings> items = Collections.emptyList();
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> itemsBuilder;

    public static final Descriptors.Descriptor getDefaultDescriptor() {
        return RestApiProtos.getDescriptor20();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to RestMessage and this builder, so that generic
        // field access reaches the typed getters and setters below.
        return RestApiProtos.getAccessorTable20().ensureFieldAccessorsInitialized(RestMessage.class, ItemBuilder.class);
    }

    static ItemBuilder newBuilderInstance() {
        return ItemBuilder.create();
    }

    private ItemBuilder() {
        this.maybeForceBuilderInitialization();
    }

    /**
     * Creates a builder nested under a parent; the parent is wrapped by BuilderParents.of before
     * being passed to the base constructor.
     */
    private ItemBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.maybeForceBuilderInitialization();
    }

    /**
     * When RestMessage.isAlwaysUseFieldBuilders is true, both field builders are created up front,
     * so the plain criteria and items fields are never used.
     */
    private void maybeForceBuilderInitialization() {
        if (RestMessage.isAlwaysUseFieldBuilders()) {
            this.ensureCriteriaFieldBuilder();
            this.ensureItemsFieldBuilder();
        }
    }

    private static ItemBuilder create() {
        return new ItemBuilder();
    }

    @Override
    public ItemBuilder clear() {
        // Resets each field to its default and clears its bit, including 0x40 and 0x80, so the
        // next write to tags or items copies the shared empty list instead of changing it.
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        super.clear();
        this.name = "";
        this.bits &= 0xFFFFFFFE;
        this.group = "";
        this.bits &= 0xFFFFFFFD;
        this.description = "";
        this.bits &= 0xFFFFFFFB;
        this.enabled = false;
        this.bits &= 0xFFFFFFF7;
        this.inverted = false;
        this.bits &= 0xFFFFFFEF;
        // An existing criteria field builder is cleared in place rather than discarded, so the
        // field stays in builder mode.
        if (this.criteriaBuilder == null) {
            this.criteria = StringListsMessage.getDefaultInstance();
            if (flowFlag) {
                this.criteriaBuilder.clear();
            }
        } else {
            this.criteriaBuilder.clear();
        }
        this.bits &= 0xFFFFFFDF;
        this.tags = LazyStringArrayList.EMPTY;
        this.bits &= 0xFFFFFFBF;
        // A plain items list is replaced with the empty list; an existing repeated field builder
        // empties itself instead.
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bits &= 0xFFFFFF7F;
            if (!flowFlag) return this;
        }
        this.itemsBuilder.clear();
        return this;
    }

    @Override
    public ItemBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder. buildPartial
        // clears the 0x40 and 0x80 bits, so a later write to either builder copies its list first.
        return ItemBuilder.create().mergeFrom(this.buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor20();
    }

    @Override
    public RestMessage getDefaultInstanceForType() {
        return RestMessage.getDefaultInstance();
    }

    @Override
    public RestMessage build() {
        // Unlike buildPartial, this refuses a result with missing required fields and throws the
        // base class's uninitialized-message exception.
        RestMessage result = this.buildPartial();
        if (!result.isInitialized()) {
            throw ItemBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RestMessage buildPartial() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        // Only the presence bits 0x1 to 0x20 are copied into to_bitField0_; 0x40 and 0x80 describe
        // list ownership inside the builder and never reach the message. For example, bits 0x45
        // (name, description, tags owned) yields 0x05.
        RestMessage result = new RestMessage(this, null);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        // Values are copied whether or not their bit is set, so an unset field carries its default
        // into the message and only the bitfield marks it absent.
        RestMessage.setText1(result, this.name);
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        RestMessage.setText2(result, this.group);
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        RestMessage.setText3(result, this.description);
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        RestMessage.setFlag1(result, this.enabled);
        if ((from_bitField0_ & 0x10) == 16) {
            to_bitField0_ |= 0x10;
        }
        RestMessage.setFlag2(result, this.inverted);
        if ((from_bitField0_ & 0x20) == 32) {
            to_bitField0_ |= 0x20;
        }
        if (this.criteriaBuilder == null) {
            RestMessage.setNested(result, this.criteria);
            if (flowFlag) {
                RestMessage.setNested(result, (StringListsMessage)this.criteriaBuilder.build());
            }
        } else {
            RestMessage.setNested(result, (StringListsMessage)this.criteriaBuilder.build());
        }
        // A list this builder owns is wrapped read-only and its ownership bit is dropped before
        // sharing, so a later addTags copies the list instead of changing the built message.
        if ((this.bits & 0x40) == 64) {
            this.tags = new UnmodifiableLazyStringList(this.tags);
            this.bits &= 0xFFFFFFBF;
        }
        RestMessage.setItems(result, this.tags);
        // Items follow the same freeze-then-share step when held as a plain list; otherwise the
        // repeated field builder produces the list.
        if (this.itemsBuilder == null) {
            if ((this.bits & 0x80) == 128) {
                this.items = Collections.unmodifiableList(this.items);
                this.bits &= 0xFFFFFF7F;
            }
            RestMessage.setChildren(result, this.items);
            if (flowFlag) {
                RestMessage.setChildren(result, (List<TaggedStrings>)this.itemsBuilder.build());
            }
        } else {
            RestMessage.setChildren(result, (List<TaggedStrings>)this.itemsBuilder.build());
        }
        RestMessage.setBitField(result, to_bitField0_);
        this.onBuilt();
        return result;
    }

    @Override
    public ItemBuilder mergeFrom(Message other) {
        // A RestMessage goes to the typed field-by-field merge; any other message type falls back
        // to the base class's reflective merge.
        if (other instanceof RestMessage) {
            return this.mergeFrom((RestMessage)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ItemBuilder mergeFrom(RestMessage other) {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        // The shared default instance has nothing set, so it is recognised by identity and
        // skipped.
        if (other == RestMessage.getDefaultInstance()) return this;
        // A set string field overwrites the current one. The stored reference is taken as is, so a
        // ByteString stays undecoded until its getter is called.
        if (other.hasText1()) {
            this.bits |= 1;
            this.name = RestMessage.getText1Ref(other);
            this.onChanged();
        }
        if (other.hasText2()) {
            this.bits |= 2;
            this.group = RestMessage.getText2Ref(other);
            this.onChanged();
        }
        if (other.hasText3()) {
            this.bits |= 4;
            this.description = RestMessage.getText3Ref(other);
            this.onChanged();
        }
        // The booleans go through their setters, which set the presence bit and call onChanged.
        if (other.hasFlag1()) {
            this.setEnabled(other.getFlag1());
        }
        if (other.hasFlag2()) {
            this.setInverted(other.getFlag2());
        }
        // A present nested criteria is merged into the current one rather than replacing it.
        if (other.hasNested()) {
            this.mergeCriteria(other.getNested());
        }
        // Other's tags are appended. If this builder has none, it adopts other's list without
        // copying and clears 0x40. For example, an empty builder merged with ["a","b"] points at
        // that list, and a later addTags("c") copies it to ["a","b","c"], leaving other's list
        // unchanged.
        if (!RestMessage.getItemsRef(other).isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = RestMessage.getItemsRef(other);
                this.bits &= 0xFFFFFFBF;
                if (flowFlag) {
                    this.ensureTagsIsMutable();
                    this.tags.addAll(RestMessage.getItemsRef(other));
                }
            } else {
                this.ensureTagsIsMutable();
                this.tags.addAll(RestMessage.getItemsRef(other));
            }
            this.onChanged();
        }
        // While items are a plain list, they are adopted or appended the same way as tags, and
        // unknown fields are merged before returning.
        if (this.itemsBuilder == null) {
            if (!RestMessage.getChildrenRef(other).isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = RestMessage.getChildrenRef(other);
                    this.bits &= 0xFFFFFF7F;
                    if (flowFlag) {
                        this.ensureItemsIsMutable();
                        this.items.addAll(RestMessage.getChildrenRef(other));
                    }
                } else {
                    this.ensureItemsIsMutable();
                    this.items.addAll(RestMessage.getChildrenRef(other));
                }
                this.onChanged();
                if (!flowFlag) {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }
        }
        // Reached when other has no items or when a repeated field builder holds this builder's
        // items; unknown fields are merged on each return path.
        if (RestMessage.getChildrenRef(other).isEmpty()) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
        // An empty repeated field builder is disposed, and other's list is adopted directly. A new
        // field builder is created only when RestMessage.isAlwaysUseFieldBuildersOn is true. A
        // non-empty field builder gets other's items appended instead.
        if (this.itemsBuilder.isEmpty()) {
            this.itemsBuilder.dispose();
            this.itemsBuilder = null;
            this.items = RestMessage.getChildrenRef(other);
            this.bits &= 0xFFFFFF7F;
            this.itemsBuilder = RestMessage.isAlwaysUseFieldBuildersOn() ? this.ensureItemsFieldBuilder() : null;
            if (flowFlag) {
                this.itemsBuilder.addAllMessages(RestMessage.getChildrenRef(other));
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
        this.itemsBuilder.addAllMessages(RestMessage.getChildrenRef(other));
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        if (!this.hasName()) {
            return false;
        }
        if (!this.hasGroup()) {
            return false;
        }
        if (!this.hasDescription()) {
            return false;
        }
        if (!this.hasEnabled()) {
            return false;
        }
        if (!this.hasInverted()) {
            return false;
        }
        if (!this.hasCriteria()) {
            return false;
        }
        int i = 0;
        while (i < this.getItemsCount()) {
            if (!this.getItems(i).isInitialized()) {
                return false;
            }
            ++i;
            if (flowFlag) {
                break;
            }
        }
        return true;
    }

    @Override
    public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RestMessage parsedItem = null;
        try {
            parsedItem = (RestMessage)RestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            parsedItem = (RestMessage)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedItem != null) {
                this.mergeFrom(parsedItem);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (this.bits & 1) == 1;
    }

    /**
     * If a ByteString is stored, it is decoded as UTF-8 once and the String replaces it, so later
     * calls return the cached String.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.name = s;
        return s;
    }

    /**
     * This is the reverse conversion: a stored String is encoded as UTF-8 once and the ByteString
     * replaces it.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        }
        return (ByteString)ref;
    }

    /**
     * Null is rejected with NullPointerException; otherwise the value is stored, bit 0x1 is set
     * and onChanged notifies the base builder.
     */
    public ItemBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 1;
        this.name = value;
        this.onChanged();
        return this;
    }

    public ItemBuilder clearName() {
        this.bits &= 0xFFFFFFFE;
        // Resets to the default instance's value and clears bit 0x1, so hasName becomes false.
        this.name = RestMessage.getDefaultInstance().getText1();
        this.onChanged();
        return this;
    }

    public ItemBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 1;
        this.name = value;
        this.onChanged();
        return this;
    }

    public boolean hasGroup() {
        return (this.bits & 2) == 2;
    }

    /**
     * Uses the same String/ByteString caching as getName, tracked by bit 0x2.
     */
    public String getGroup() {
        Object ref = this.group;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.group = s;
        return s;
    }

    public ByteString getGroupBytes() {
        Object ref = this.group;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.group = b;
            return b;
        }
        return (ByteString)ref;
    }

    public ItemBuilder setGroup(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2;
        this.group = value;
        this.onChanged();
        return this;
    }

    public ItemBuilder clearGroup() {
        this.bits &= 0xFFFFFFFD;
        this.group = RestMessage.getDefaultInstance().getText2();
        this.onChanged();
        return this;
    }

    public ItemBuilder setGroupBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2;
        this.group = value;
        this.onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (this.bits & 4) == 4;
    }

    /**
     * Uses the same String/ByteString caching as getName, tracked by bit 0x4.
     */
    public String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.description = s;
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        }
        return (ByteString)ref;
    }

    public ItemBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4;
        this.description = value;
        this.onChanged();
        return this;
    }

    public ItemBuilder clearDescription() {
        this.bits &= 0xFFFFFFFB;
        this.description = RestMessage.getDefaultInstance().getText3();
        this.onChanged();
        return this;
    }

    public ItemBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4;
        this.description = value;
        this.onChanged();
        return this;
    }

    /**
     * Presence is tracked apart from the value. After clearEnabled, both are false; after
     * setEnabled(false), the bit is set, which satisfies isInitialized.
     */
    public boolean hasEnabled() {
        return (this.bits & 8) == 8;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public ItemBuilder setEnabled(boolean value) {
        this.bits |= 8;
        this.enabled = value;
        this.onChanged();
        return this;
    }

    public ItemBuilder clearEnabled() {
        this.bits &= 0xFFFFFFF7;
        this.enabled = false;
        this.onChanged();
        return this;
    }

    public boolean hasInverted() {
        return (this.bits & 0x10) == 16;
    }

    public boolean getInverted() {
        return this.inverted;
    }

    public ItemBuilder setInverted(boolean value) {
        this.bits |= 0x10;
        this.inverted = value;
        this.onChanged();
        return this;
    }

    public ItemBuilder clearInverted() {
        this.bits &= 0xFFFFFFEF;
        this.inverted = false;
        this.onChanged();
        return this;
    }

    /**
     * Bit 0x20 is set by setCriteria, mergeCriteria and getCriteriaBuilder, even when the nested
     * value is still the empty default.
     */
    public boolean hasCriteria() {
        return (this.bits & 0x20) == 32;
    }

    /**
     * Reads the plain field or, once in builder mode, the field builder's current message.
     */
    public StringListsMessage getCriteria() {
        if (this.criteriaBuilder == null) {
            return this.criteria;
        }
        return (StringListsMessage)this.criteriaBuilder.getMessage();
    }

    /**
     * In plain mode, null is rejected here; in builder mode, the value is passed to the field
     * builder's setMessage.
     */
    public ItemBuilder setCriteria(StringListsMessage value) {
        if (this.criteriaBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.criteria = value;
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.criteriaBuilder.setMessage(value);
            }
        } else {
            this.criteriaBuilder.setMessage(value);
        }
        this.bits |= 0x20;
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to it do not reach this builder.
     */
    public ItemBuilder setCriteria(StringListsBuilder builderForValue) {
        if (this.criteriaBuilder == null) {
            this.criteria = builderForValue.build();
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.criteriaBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.criteriaBuilder.setMessage(builderForValue.build());
        }
        this.bits |= 0x20;
        return this;
    }

    public ItemBuilder mergeCriteria(StringListsMessage value) {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        if (this.criteriaBuilder == null) {
            // Merges field by field only when a non-default value is already present; otherwise
            // the incoming value replaces it. For example, unset criteria merged with V leaves
            // criteria holding V itself.
            if ((this.bits & 0x20) == 32 && this.criteria != StringListsMessage.getDefaultInstance()) {
                this.criteria = StringListsMessage.newBuilder(this.criteria).mergeFrom(value).buildPartial();
                if (flowFlag) {
                    this.criteria = value;
                }
            } else {
                this.criteria = value;
            }
            this.onChanged();
            if (flowFlag) {
                this.criteriaBuilder.mergeFrom(value);
            }
        } else {
            this.criteriaBuilder.mergeFrom(value);
        }
        this.bits |= 0x20;
        return this;
    }

    /**
     * Resets to the default instance or clears the field builder, and drops bit 0x20 so
     * hasCriteria becomes false.
     */
    public ItemBuilder clearCriteria() {
        if (this.criteriaBuilder == null) {
            this.criteria = StringListsMessage.getDefaultInstance();
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.criteriaBuilder.clear();
            }
        } else {
            this.criteriaBuilder.clear();
        }
        this.bits &= 0xFFFFFFDF;
        return this;
    }

    /**
     * Sets presence up front, because edits made through the returned builder do not touch bits.
     * The call also switches criteria to builder mode for the rest of this builder's life.
     */
    public StringListsBuilder getCriteriaBuilder() {
        this.bits |= 0x20;
        this.onChanged();
        return (StringListsBuilder)this.ensureCriteriaFieldBuilder().getBuilder();
    }

    public StringListsOrBuilder getCriteriaOrBuilder() {
        if (this.criteriaBuilder != null) {
            return (StringListsOrBuilder)this.criteriaBuilder.getMessageOrBuilder();
        }
        return this.criteria;
    }

    /**
     * Moves the plain value into a new SingleFieldBuilder tied to this builder's
     * parent-for-children and clean state, then nulls criteria so the two never hold separate
     * values.
     */
    private SingleFieldBuilder<StringListsMessage, StringListsBuilder, StringListsOrBuilder> ensureCriteriaFieldBuilder() {
        if (this.criteriaBuilder == null) {
            this.criteriaBuilder = new SingleFieldBuilder(this.criteria, this.getParentForChildren(), this.isClean());
            this.criteria = null;
        }
        return this.criteriaBuilder;
    }

    /**
     * Copy-on-write: the first write after construction, clear, buildPartial or adopting another
     * message's list copies into a fresh LazyStringArrayList and sets 0x40.
     */
    private void ensureTagsIsMutable() {
        if ((this.bits & 0x40) != 64) {
            this.tags = new LazyStringArrayList(this.tags);
            this.bits |= 0x40;
        }
    }

    public List<String> getTagsList() {
        // The read-only view wraps the current list object, so after a copy-on-write it no longer
        // follows this builder.
        return Collections.unmodifiableList(this.tags);
    }

    public int getTagsCount() {
        return this.tags.size();
    }

    public String getTags(int index) {
        return (String)this.tags.get(index);
    }

    public ByteString getTagsBytes(int index) {
        // LazyStringList keeps each element in either form and returns its UTF-8 bytes here.
        return this.tags.getByteString(index);
    }

    public ItemBuilder setTags(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureTagsIsMutable();
        this.tags.set(index, value);
        this.onChanged();
        return this;
    }

    public ItemBuilder addTags(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureTagsIsMutable();
        this.tags.add(value);
        this.onChanged();
        return this;
    }

    public ItemBuilder addAllTags(Iterable<String> values) {
        this.ensureTagsIsMutable();
        GeneratedMessage.Builder.addAll(values, this.tags);
        this.onChanged();
        return this;
    }

    public ItemBuilder clearTags() {
        this.tags = LazyStringArrayList.EMPTY;
        this.bits &= 0xFFFFFFBF;
        this.onChanged();
        return this;
    }

    /**
     * Stores the raw bytes; LazyStringList decodes them when the element is read as a String.
     */
    public ItemBuilder addTagsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureTagsIsMutable();
        this.tags.add(value);
        this.onChanged();
        return this;
    }

    /**
     * Items use the same copy-on-write rule as tags, copying into a new ArrayList and setting
     * 0x80.
     */
    private void ensureItemsIsMutable() {
        if ((this.bits & 0x80) != 128) {
            this.items = new ArrayList<TaggedStrings>(this.items);
            this.bits |= 0x80;
        }
    }

    /**
     * Reads from whichever holder is active: a read-only view of the plain list, or the repeated
     * field builder's message list.
     */
    public List<TaggedStrings> getItemsList() {
        if (this.itemsBuilder == null) {
            return Collections.unmodifiableList(this.items);
        }
        return this.itemsBuilder.getMessageList();
    }

    public int getItemsCount() {
        if (this.itemsBuilder == null) {
            return this.items.size();
        }
        return this.itemsBuilder.getCount();
    }

    public TaggedStrings getItems(int index) {
        if (this.itemsBuilder == null) {
            return this.items.get(index);
        }
        return (TaggedStrings)this.itemsBuilder.getMessage(index);
    }

    /**
     * Only the plain-list path checks for null here; in builder mode, the value goes straight to
     * setMessage.
     */
    public ItemBuilder setItems(int index, TaggedStrings value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureItemsIsMutable();
            this.items.set(index, value);
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.setMessage(index, value);
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to it are not seen.
     */
    public ItemBuilder setItems(int index, RuleBuilder builderForValue) {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.set(index, builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public ItemBuilder addItems(TaggedStrings value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureItemsIsMutable();
            this.items.add(value);
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.addMessage(value);
        return this;
    }

    public ItemBuilder addItems(int index, TaggedStrings value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ensureItemsIsMutable();
            this.items.add(index, value);
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.addMessage(index, value);
        return this;
    }

    public ItemBuilder addItems(RuleBuilder builderForValue) {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.addMessage(builderForValue.build());
        return this;
    }

    public ItemBuilder addItems(int index, RuleBuilder builderForValue) {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(index, builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    public ItemBuilder addAllItems(Iterable<? extends TaggedStrings> values) {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            GeneratedMessage.Builder.addAll(values, this.items);
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Resetting to the empty list also drops 0x80, so the next add copies the list first.
     */
    public ItemBuilder clearItems() {
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bits &= 0xFFFFFF7F;
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.clear();
        return this;
    }

    /**
     * In plain mode, an out-of-range index throws IndexOutOfBoundsException from ArrayList.remove.
     */
    public ItemBuilder removeItems(int index) {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.remove(index);
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) return this;
        }
        this.itemsBuilder.remove(index);
        return this;
    }

    /**
     * Switches items to builder mode for good, then returns the editable child builder at index.
     */
    public RuleBuilder getItemsBuilder(int index) {
        return (RuleBuilder)this.ensureItemsFieldBuilder().getBuilder(index);
    }

    public EntryOrBuilder getItemsOrBuilder(int index) {
        if (this.itemsBuilder == null) {
            return this.items.get(index);
        }
        return (EntryOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
    }

    /**
     * In plain mode, the list is wrapped read-only, so callers cannot change items through it.
     */
    public List<? extends EntryOrBuilder> getItemsOrBuilderList() {
        if (this.itemsBuilder != null) {
            return this.itemsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.items);
    }

    /**
     * Appends a default TaggedStrings entry and returns the builder for it, switching items to
     * builder mode.
     */
    public RuleBuilder addItemsBuilder() {
        return (RuleBuilder)this.ensureItemsFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
    }

    public RuleBuilder addItemsBuilderAt(int index) {
        return (RuleBuilder)this.ensureItemsFieldBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
    }

    public List<RuleBuilder> getItemsBuilderList() {
        return this.ensureItemsFieldBuilder().getBuilderList();
    }

    /**
     * Passes whether the current list is owned (bit 0x80), so the RepeatedFieldBuilder knows
     * whether it may change that list in place or must copy it first; then items is nulled.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> ensureItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 0x80) == 128, this.getParentForChildren(), this.isClean());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    /**
     * Gives other classes in the package a way to create a builder tied to a parent, through the
     * private parent-taking constructor.
     */
    ItemBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }
}
