/*
 * Builds ApiMessage protobuf messages from six singular fields (five strings and one boolean) and
 * a repeated Condition list. A bit mask tracks which fields are set, and buildPartial copies every
 * field into a new ApiMessage. String fields are stored as either String or ByteString, and each
 * getter converts and caches on demand. The Condition list lives either in a plain list or, once a
 * nested builder is requested, in a RepeatedFieldBuilder, after which the plain list field is
 * null. Data arrives through setters, through mergeFromMessage, or through stream parsing, which
 * merges the parsed message in.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiMessageBuilder extends GeneratedMessage.Builder<ApiMessageBuilder> implements ApiMessageOrBuilder {
    /**
     * Presence mask: bit 1 name, 2 value, 4 enabled, 8 type, 16 description, 32 label. Bit 64
     * means items is a private mutable ArrayList rather than a shared or immutable list. Clears
     * use complements, e.g. &= -3 clears bit 2 because -3 is ~2.
     */
    private int bitField;
    /**
     * Holds a String or a ByteString; getName and getNameBytes convert and cache the other form.
     * The same pattern applies to value, type, description and label.
     */
    private Object name = "";
    private Object value = "";
    private boolean enabled;
    private Object type = "";
    private Object description = "";
    private Object label = "";
    /**
     * Used only while itemsBuilder is null; getItemsFieldBuilder takes it over and then sets it to
     * null.
     */
    private List<Condition> items = Collections.emptyList();
    /**
     * Null until a nested-builder method or alwaysUseFieldBuilders creates it. Once it exists,
     * every item accessor routes through it.
     */
    private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> itemsBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor26();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable26().ensureFieldAccessorsInitialized(ApiMessage.class, ApiMessageBuilder.class);
    }

    private ApiMessageBuilder() {
        this.initFields();
    }

    private ApiMessageBuilder(Object parent) {
        // The parent is registered so onChanged notifications reach an enclosing builder.
        super(BuilderParents.of(parent));
        this.initFields();
    }

    private void initFields() {
        // Switches items to field-builder mode up front when the message class requires it.
        if (ApiMessage.alwaysUseFieldBuilders()) {
            this.getItemsFieldBuilder();
        }

    }

    /**
     * Starts with all fields empty and the bit mask zero, so has-methods return false and
     * isInitialized fails until value, enabled and type are set.
     */
    static ApiMessageBuilder newBuilder() {
        return create();
    }

    private static ApiMessageBuilder create() {
        return new ApiMessageBuilder();
    }

    public ApiMessageBuilder clear() {
        super.clear();
        // Each field returns to its default and its presence bit drops, one field at a time.
        this.name = "";
        this.bitField &= -2;
        this.value = "";
        this.bitField &= -3;
        this.enabled = false;
        this.bitField &= -5;
        this.type = "";
        this.bitField &= -9;
        this.description = "";
        this.bitField &= -17;
        this.label = "";
        this.bitField &= -33;
        // In list mode the list resets to the shared empty list and bit 64 drops, so the next add
        // copies before writing. In that mode the method returns here unless
        // DynamicRulesManager_Factory.B is set.
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= -65;
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.clear();
        return this;
    }

    public ApiMessageBuilder clone() {
        // Takes a partial snapshot, so required fields need not be set, and merges it into a fresh
        // builder. The clone adopts the snapshot's unmodifiable item list by reference until it is
        // written.
        return create().mergeFromMessage(this.buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor26();
    }

    public ApiMessage getDefaultInstanceForType() {
        return ApiMessage.getDefaultInstance();
    }

    public ApiMessage build() {
        ApiMessage result = this.buildPartial();
        // Unlike buildPartial, this rejects the result when value, enabled or type is missing, or
        // when any item is uninitialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public ApiMessage buildPartial() {
        ApiMessage result = new ApiMessage(this, null);
        // Presence bits 1 to 32 carry over unchanged; bit 64 belongs only to the builder and is
        // never copied. Example: bitField 0b1000110 (value, enabled, owned list) gives to_bitField
        // 6.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }

        // Values are copied whether or not the field is set; unset fields carry the defaults from
        // clear or initialization.
        ApiMessage.setName(result, this.name);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        ApiMessage.setValue(result, this.value);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }

        ApiMessage.setEnabled(result, this.enabled);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }

        ApiMessage.setType(result, this.type);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }

        ApiMessage.setDescription(result, this.description);
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }

        ApiMessage.setLabel(result, this.label);
        if (this.itemsBuilder == null) {
            // The owned list is frozen and bit 64 dropped so the message can share it. Any later
            // edit here goes through ensureItemsMutable and copies first, so a built message never
            // sees the change.
            if ((this.bitField & 64) == 64) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -65;
            }

            ApiMessage.setItems(result, this.items);
            if (DynamicRulesManager_Factory.B) {
                ApiMessage.setItems(result, this.itemsBuilder.build());
            }
        } else {
            ApiMessage.setItems(result, this.itemsBuilder.build());
        }

        ApiMessage.setBitField(result, to_bitField);
        this.onBuilt();
        return result;
    }

    public ApiMessageBuilder mergeFrom(Message other) {
        // Same-type messages take the typed path; any other Message goes through the base class's
        // generic merge.
        if (other instanceof ApiMessage) {
            return this.mergeFromMessage((ApiMessage)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ApiMessageBuilder mergeFromMessage(ApiMessage other) {
        boolean b = DynamicRulesManager_Factory.B;
        // Merging the default instance changes nothing, so it returns before any work, unknown
        // fields included.
        if (other == ApiMessage.getDefaultInstance()) {
            return this;
        }

        // A singular field that is set in other overwrites ours; an unset one leaves ours alone.
        // Strings are copied in their stored form without conversion.
        if (other.hasName()) {
            this.bitField |= 1;
            this.name = ApiMessage.getName(other);
            this.onChanged();
        }

        if (other.hasValue()) {
            this.bitField |= 2;
            this.value = ApiMessage.getValue(other);
            this.onChanged();
        }

        if (other.hasEnabled()) {
            // setEnabled also sets bit 4 and calls onChanged.
            this.setEnabled(other.getEnabled());
        }

        if (other.hasType()) {
            this.bitField |= 8;
            this.type = ApiMessage.getType(other);
            this.onChanged();
        }

        if (other.hasDescription()) {
            this.bitField |= 16;
            this.description = ApiMessage.getDescription(other);
            this.onChanged();
        }

        if (other.hasLabel()) {
            this.bitField |= 32;
            this.label = ApiMessage.getLabel(other);
            this.onChanged();
        }

        if (this.itemsBuilder == null) {
            // With no items to append, only unknown fields remain to merge.
            if (ApiMessage.getItemsList(other).isEmpty()) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            // When ours is empty, other's list is adopted by reference and bit 64 cleared, so a
            // later write copies it instead of changing other's items. Otherwise ours is made
            // mutable and other's items appended, e.g. [a] plus [b, c] gives [a, b, c].
            if (this.items.isEmpty()) {
                this.items = ApiMessage.getItemsList(other);
                this.bitField &= -65;
                if (b) {
                    this.ensureItemsMutable();
                    this.items.addAll(ApiMessage.getItemsList(other));
                }
            } else {
                this.ensureItemsMutable();
                this.items.addAll(ApiMessage.getItemsList(other));
            }

            this.onChanged();
            if (!b) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }

        if (!ApiMessage.getItemsList(other).isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly. A new field
            // builder is created only if useFieldBuildersOnMerge says so; otherwise the builder
            // drops back to list mode.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = ApiMessage.getItemsList(other);
                this.bitField &= -65;
                this.itemsBuilder = ApiMessage.useFieldBuildersOnMerge() ? this.getItemsFieldBuilder() : null;
                if (b) {
                    this.itemsBuilder.addAllMessages(ApiMessage.getItemsList(other));
                }
            } else {
                this.itemsBuilder.addAllMessages(ApiMessage.getItemsList(other));
            }
        }

        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        boolean b = DynamicRulesManager_Factory.B;
        // Required fields are value, enabled and type; name, description and label may be absent.
        // Each Condition must also be initialized, and an empty list passes.
        if (!this.hasValue()) {
            return false;
        } else if (!this.hasEnabled()) {
            return false;
        } else if (!this.hasType()) {
            return false;
        } else {
            for(int i = 0; i < this.getItemsCount(); ++i) {
                if (!this.getItems(i).isInitialized()) {
                    return false;
                }

                if (b) {
                    break;
                }
            }

            return true;
        }
    }

    public ApiMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ApiMessage parsedMessage = null;

        try {
            // parsePartialFrom accepts messages with missing required fields; build catches those
            // later.
            parsedMessage = (ApiMessage)ApiMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream, whatever was parsed before the error is merged in the finally
            // block, and the exception still propagates. The builder therefore keeps partial data.
            parsedMessage = (ApiMessage)e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFromMessage(parsedMessage);
            }

        }

        return this;
    }

    public boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    public String getName() {
        // A ByteString, as stored by parsing or setNameBytes, is decoded as UTF-8 once and
        // replaced by the String, so repeat calls skip decoding. getNameBytes does the reverse
        // conversion.
        Object ref = this.name;
        if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.name = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public ApiMessageBuilder setName(String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 1;
            this.name = value;
            this.onChanged();
            return this;
        }
    }

    public ApiMessageBuilder clearName() {
        this.bitField &= -2;
        // Resets to the default instance's name, and clearing bit 1 makes hasName false.
        this.name = ApiMessage.getDefaultInstance().getName();
        this.onChanged();
        return this;
    }

    /**
     * The bytes are stored as given and decoded only when getName is called.
     */
    public ApiMessageBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 1;
            this.name = value;
            this.onChanged();
            return this;
        }
    }

    public boolean hasValue() {
        return (this.bitField & 2) == 2;
    }

    public String getValue() {
        Object ref = this.value;
        if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.value = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getValueBytes() {
        Object ref = this.value;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.value = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public ApiMessageBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 2;
            this.value = value;
            this.onChanged();
            return this;
        }
    }

    public ApiMessageBuilder clearValue() {
        this.bitField &= -3;
        this.value = ApiMessage.getDefaultInstance().getValue();
        this.onChanged();
        return this;
    }

    public ApiMessageBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 2;
            this.value = value;
            this.onChanged();
            return this;
        }
    }

    public boolean hasEnabled() {
        return (this.bitField & 4) == 4;
    }

    /**
     * Returns false when unset, since clear and clearEnabled both store false.
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Any call, false included, marks the field present. That matters because isInitialized
     * requires enabled to be set.
     */
    public ApiMessageBuilder setEnabled(boolean value) {
        this.bitField |= 4;
        this.enabled = value;
        this.onChanged();
        return this;
    }

    public ApiMessageBuilder clearEnabled() {
        this.bitField &= -5;
        this.enabled = false;
        this.onChanged();
        return this;
    }

    public boolean hasType() {
        return (this.bitField & 8) == 8;
    }

    public String getType() {
        Object ref = this.type;
        if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.type = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getTypeBytes() {
        Object ref = this.type;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.type = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public ApiMessageBuilder setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 8;
            this.type = value;
            this.onChanged();
            return this;
        }
    }

    public ApiMessageBuilder clearType() {
        this.bitField &= -9;
        this.type = ApiMessage.getDefaultInstance().getType();
        this.onChanged();
        return this;
    }

    public ApiMessageBuilder setTypeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 8;
            this.type = value;
            this.onChanged();
            return this;
        }
    }

    public boolean hasDescription() {
        return (this.bitField & 16) == 16;
    }

    public String getDescription() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.description = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public ApiMessageBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 16;
            this.description = value;
            this.onChanged();
            return this;
        }
    }

    public ApiMessageBuilder clearDescription() {
        this.bitField &= -17;
        this.description = ApiMessage.getDefaultInstance().getDescription();
        this.onChanged();
        return this;
    }

    public ApiMessageBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 16;
            this.description = value;
            this.onChanged();
            return this;
        }
    }

    public boolean hasLabel() {
        return (this.bitField & 32) == 32;
    }

    public String getLabel() {
        Object ref = this.label;
        if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.label = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.label = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public ApiMessageBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 32;
            this.label = value;
            this.onChanged();
            return this;
        }
    }

    public ApiMessageBuilder clearLabel() {
        this.bitField &= -33;
        this.label = ApiMessage.getDefaultInstance().getLabel();
        this.onChanged();
        return this;
    }

    public ApiMessageBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 32;
            this.label = value;
            this.onChanged();
            return this;
        }
    }

    private void ensureItemsMutable() {
        // Copies only when the builder does not already own the list, so a run of edits copies
        // once. Example: after a merge adopts another message's list, the first addItems copies it
        // into an ArrayList and sets bit 64.
        if ((this.bitField & 64) != 64) {
            this.items = new ArrayList(this.items);
            this.bitField |= 64;
        }
    }

    public List<Condition> getItemsList() {
        // List mode returns a read-only view, so callers cannot write past the ownership bit.
        return this.itemsBuilder == null ? Collections.unmodifiableList(this.items) : this.itemsBuilder.getMessageList();
    }

    public int getItemsCount() {
        return this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount();
    }

    public Condition getItems(int index) {
        return this.itemsBuilder == null ? (Condition)this.items.get(index) : (Condition)this.itemsBuilder.getMessage(index);
    }

    public ApiMessageBuilder setItems(int index, Condition value) {
        // In list mode null is rejected here, and List.set throws for an index outside 0 to
        // size-1.
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsMutable();
            this.items.set(index, value);
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.setMessage(index, value);
        return this;
    }

    public ApiMessageBuilder setItemsBuilder(int index, ConditionBuilder builderForValue) {
        // builderForValue.build() runs at call time, and its result is what gets stored. The flag
        // check below follows the same pattern as setItems.
        if (this.itemsBuilder == null) {
            this.ensureItemsMutable();
            this.items.set(index, builderForValue.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public ApiMessageBuilder addItems(Condition value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsMutable();
            // Appends at the end; addItemsAt inserts instead and shifts later items up by one.
            this.items.add(value);
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.addMessage(value);
        return this;
    }

    public ApiMessageBuilder addItemsAt(int index, Condition value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.ensureItemsMutable();
            this.items.add(index, value);
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.addMessage(index, value);
        return this;
    }

    public ApiMessageBuilder addItemsFromBuilder(ConditionBuilder builderForValue) {
        if (this.itemsBuilder == null) {
            this.ensureItemsMutable();
            this.items.add(builderForValue.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.addMessage(builderForValue.build());
        return this;
    }

    public ApiMessageBuilder addItemsFromBuilderAt(int index, ConditionBuilder builderForValue) {
        if (this.itemsBuilder == null) {
            this.ensureItemsMutable();
            this.items.add(index, builderForValue.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    public ApiMessageBuilder addAllItems(Iterable<? extends Condition> values) {
        if (this.itemsBuilder == null) {
            this.ensureItemsMutable();
            // Takes ownership of the list first, then appends the values in iteration order
            // through the base class's addAll helper.
            addAll(values, this.items);
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.addAllMessages(values);
        return this;
    }

    public ApiMessageBuilder clearItems() {
        if (this.itemsBuilder == null) {
            // Switches to the shared empty list rather than clearing in place, so a list shared
            // with a built message stays intact.
            this.items = Collections.emptyList();
            this.bitField &= -65;
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.clear();
        return this;
    }

    public ApiMessageBuilder removeItems(int index) {
        if (this.itemsBuilder == null) {
            this.ensureItemsMutable();
            // List.remove(int) shifts later items down one index.
            this.items.remove(index);
            this.onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }

        this.itemsBuilder.remove(index);
        return this;
    }

    public ConditionBuilder getItemsBuilder(int index) {
        // Asking for a nested builder switches items to builder mode, and nothing in this builder
        // switches back except a merge into an empty field builder.
        return (ConditionBuilder)this.getItemsFieldBuilder().getBuilder(index);
    }

    public ConditionOrBuilder getItemsOrBuilder(int index) {
        // In list mode the stored Condition itself serves as the read view.
        return this.itemsBuilder == null ? (ConditionOrBuilder)this.items.get(index) : (ConditionOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        return this.itemsBuilder != null ? this.itemsBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.items);
    }

    public ConditionBuilder addItemsBuilder() {
        // Appends a builder seeded from the default Condition, which the caller fills in place.
        return (ConditionBuilder)this.getItemsFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public ConditionBuilder addItemsBuilderAt(int index) {
        return (ConditionBuilder)this.getItemsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public List<ConditionBuilder> getItemsBuilderList() {
        return this.getItemsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // Hands the current list to the field builder, along with whether it is already a
            // private copy (bit 64), so the field builder knows whether to copy before writing.
            // items is then nulled so no path reads a stale list.
            this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 64) == 64, this.getParentForChildren(), this.isClean());
            this.items = null;
        }

        return this.itemsBuilder;
    }

    /**
     * Package-visible way to create a builder attached to a parent; marker only selects this
     * overload.
     */
    ApiMessageBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }
}
