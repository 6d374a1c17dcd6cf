/*
 * A mutable builder for ConfigRule messages with five string fields and a repeated list of
 * Condition messages. Each string is held as either a String or a ByteString and is converted on
 * access, with the converted form stored back in the field. Bits 1, 2, 4, 8 and 16 of bitField0
 * mark which strings were set, and bit 32 marks that conditions is a private ArrayList this
 * builder may change. Conditions live either in that plain list or, once getConditionsFieldBuilder
 * runs, in a RepeatedFieldBuilder, with conditions set to null; the condition accessors branch on
 * which store is active. buildPartial copies all fields into a new ConfigRule, and build also
 * rejects results that lack a required field.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSetBuilder3 extends GeneratedMessage.Builder<RuleSetBuilder3> implements ConfigRuleOrBuilder {
    /**
     * Bit 1 name, 2 description, 4 type, 8 value, 16 label, 32 conditions is a private mutable
     * copy. For example, 0b100101 means name and type are set and the list may be changed in
     * place.
     */
    private int bitField0;
    /**
     * Holds either a String or a ByteString; the getters convert between the two and store the
     * result, so the held type can change on any read.
     */
    private Object name;
    private Object description;
    private Object type;
    private Object value;
    private Object label;
    private List<Condition> conditions;
    /**
     * Null while conditions is in use; once created, conditions is set to null and every later
     * condition operation goes through this builder.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> conditionsBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor8();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable8().ensureFieldAccessorsInitialized(ConfigRule.class, RuleSetBuilder3.class);
    }

    private RuleSetBuilder3() {
        this.name = "";
        this.description = "";
        this.type = "";
        this.value = "";
        this.label = "";
        this.conditions = Collections.emptyList();
        // When ConfigRule requests field builders always, the conditions list is moved into a
        // RepeatedFieldBuilder at once.
        maybeForceBuilderInitialization();
    }

    private RuleSetBuilder3(Object parent) {
        super(BuilderParents.of(parent));
        this.name = "";
        this.description = "";
        this.type = "";
        this.value = "";
        this.label = "";
        this.conditions = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (ConfigRule.shouldAlwaysUseFieldBuilders()) {
            getConditionsFieldBuilder();
        }
    }

    private static RuleSetBuilder3 create() {
        return new RuleSetBuilder3();
    }

    @Override
    public RuleSetBuilder3 clear() {
        super.clear();
        this.name = "";
        // ANDing with -2 clears only bit 1, since -2 is all ones except the lowest bit. Likewise
        // -3, -5, -9, -17 and -33 clear bits 2, 4, 8, 16 and 32.
        this.bitField0 &= -2;
        this.description = "";
        this.bitField0 &= -3;
        this.type = "";
        this.bitField0 &= -5;
        this.value = "";
        this.bitField0 &= -9;
        this.label = "";
        this.bitField0 &= -17;
        // In list mode the list is replaced by the immutable empty list and bit 32 is cleared, so
        // the next edit copies it into a new ArrayList.
        if (this.conditionsBuilder == null) {
            this.conditions = Collections.emptyList();
            this.bitField0 &= -33;
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.clear();
        return this;
    }

    @Override
    public RuleSetBuilder3 clone() {
        // Copies by building a partial message and merging it into a fresh builder, so required
        // fields are not checked and the copy starts out sharing the unmodifiable conditions list.
        return create().mergeRuleSet(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor8();
    }

    @Override
    public ConfigRule getDefaultInstanceForType() {
        return ConfigRule.getDefaultInstance();
    }

    @Override
    public ConfigRule build() {
        ConfigRule result = buildPartial();
        // Required strings and nested conditions are checked on the built message; when any is
        // missing the exception is thrown instead of returning the message.
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException((com.google.protobuf.Message) result);
    }

    @Override
    public ConfigRule buildPartial() {
        ConfigRule result = new ConfigRule((GeneratedMessage.Builder<?>) this, (AccessMarker) null);
        // Only the presence bits of set strings carry over to the message. For example, bitField0
        // = 0b100101 gives a result bit field of 0b101 = 5; bit 32 is never copied.
        int bitField0Value = this.bitField0;
        int bitField0Value2 = 0;
        if ((this.bitField0 & 1) == 1) {
            bitField0Value2 = 0 | 1;
        }
        // All five strings are copied whether set or not; unset ones hold the empty-string default
        // from the constructor or the default instance's value from a clear method.
        ConfigRule.setFirstStringField(result, this.name);
        if ((bitField0Value & 2) == 2) {
            bitField0Value2 |= 2;
        }
        ConfigRule.setSecondStringField(result, this.description);
        if ((bitField0Value & 4) == 4) {
            bitField0Value2 |= 4;
        }
        ConfigRule.setThirdStringField(result, this.type);
        if ((bitField0Value & 8) == 8) {
            bitField0Value2 |= 8;
        }
        ConfigRule.setFourthStringField(result, this.value);
        if ((bitField0Value & 16) == 16) {
            bitField0Value2 |= 16;
        }
        ConfigRule.setFifthStringField(result, this.label);
        if (this.conditionsBuilder == null) {
            // Wrapping the list and clearing bit 32 hands it to the message; the next edit through
            // ensureConditionsIsMutable then copies it, so later changes to this builder cannot
            // alter a built message.
            if ((this.bitField0 & 32) == 32) {
                this.conditions = Collections.unmodifiableList(this.conditions);
                this.bitField0 &= -33;
            }
            ConfigRule.setItemsField(result, this.conditions);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ConfigRule.setItemsField(result, this.conditionsBuilder.build());
            }
        } else {
            // In field-builder mode the RepeatedFieldBuilder produces the list of built conditions
            // for the message.
            ConfigRule.setItemsField(result, this.conditionsBuilder.build());
        }
        ConfigRule.setBitField(result, bitField0Value2);
        // onBuilt comes from GeneratedMessage.Builder and is run once the result is complete.
        onBuilt();
        return result;
    }

    @Override
    public RuleSetBuilder3 mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ConfigRule) {
            return mergeRuleSet((ConfigRule) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleSetBuilder3 mergeRuleSet(ConfigRule other) {
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        // Merging the shared default instance changes nothing, so it returns at once.
        if (other == ConfigRule.getDefaultInstance()) {
            return this;
        }
        // Each string is copied only when set in other, overwriting any value here and setting the
        // matching presence bit; strings unset in other are left unchanged.
        if (other.hasFirstString()) {
            this.bitField0 |= 1;
            this.name = ConfigRule.getFirstStringField(other);
            onChanged();
        }
        if (other.hasSecondString()) {
            this.bitField0 |= 2;
            this.description = ConfigRule.getSecondStringField(other);
            onChanged();
        }
        if (other.hasThirdString()) {
            this.bitField0 |= 4;
            this.type = ConfigRule.getThirdStringField(other);
            onChanged();
        }
        if (other.hasFourthString()) {
            this.bitField0 |= 8;
            this.value = ConfigRule.getFourthStringField(other);
            onChanged();
        }
        if (other.hasFifthString()) {
            this.bitField0 |= 16;
            this.label = ConfigRule.getFifthStringField(other);
            onChanged();
        }
        if (this.conditionsBuilder == null) {
            // When this list is empty, the other message's list is adopted without copying and bit
            // 32 is cleared, so the first later edit copies it. Otherwise the list is made private
            // and other's conditions are appended, so 2 here plus 3 there give 5 in that order.
            if (!ConfigRule.getItemsField(other).isEmpty()) {
                if (!this.conditions.isEmpty()) {
                    ensureConditionsIsMutable();
                    this.conditions.addAll(ConfigRule.getItemsField(other));
                } else {
                    this.conditions = ConfigRule.getItemsField(other);
                    this.bitField0 &= -33;
                    if (z) {
                        ensureConditionsIsMutable();
                        this.conditions.addAll(ConfigRule.getItemsField(other));
                    }
                }
                onChanged();
                if (!z) {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            } else {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!ConfigRule.getItemsField(other).isEmpty()) {
            // An empty field builder is dropped and other's list is adopted directly; a new field
            // builder is made only when ConfigRule requests field builders always, otherwise the
            // builder returns to list mode.
            if (this.conditionsBuilder.isEmpty()) {
                this.conditionsBuilder.dispose();
                this.conditionsBuilder = null;
                this.conditions = ConfigRule.getItemsField(other);
                this.bitField0 &= -33;
                this.conditionsBuilder = ConfigRule.isAlwaysUseFieldBuilders() ? getConditionsFieldBuilder() : null;
                if (z) {
                    this.conditionsBuilder.addAllMessages(ConfigRule.getItemsField(other));
                }
            } else {
                // A non-empty field builder keeps its entries and gets other's conditions appended
                // after them.
                this.conditionsBuilder.addAllMessages(ConfigRule.getItemsField(other));
            }
        }
        // Unknown fields from other are merged on every path that gets past the default-instance
        // check.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * All five strings must have been set, even to an empty string, and every condition must
     * itself be initialized; a missing string fails before any condition is checked.
     */
    public final boolean isInitialized() {
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        if (!hasName()) {
            return false;
        }
        if (!hasDescription()) {
            return false;
        }
        if (!hasType()) {
            return false;
        }
        if (!hasValue()) {
            return false;
        }
        if (!hasLabel()) {
            return false;
        }
        for (int i = 0; i < getConditionsCount(); i++) {
            if (!getConditions(i).isInitialized()) {
                return false;
            }
            if (z) {
                return true;
            }
        }
        return true;
    }

    @Override
    public RuleSetBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ConfigRule parsedMessage = null;
        try {
            // parsePartialFrom does not check required fields, so input missing some strings still
            // merges here and only build reports it.
            parsedMessage = (ConfigRule) ConfigRule.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept so the finally block below can merge what was parsed
            // before the error is rethrown.
            parsedMessage = (ConfigRule) e.getUnfinishedMessage();
            throw e;
        } finally {
            // a partially parsed message is still merged before the exception propagates
            if (parsedMessage != null) {
                mergeRuleSet(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * A held ByteString is decoded as UTF-8 and the String is stored back, so repeated reads
     * decode only once.
     */
    public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            ByteString b = (ByteString) ref;
            String s = b.toStringUtf8();
            this.name = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * The reverse of getName: a held String is encoded as UTF-8 and the ByteString is stored back,
     * so alternating the two getters switches the held form each time.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name = b;
        return b;
    }

    public RuleSetBuilder3 setName(String value2) {
        // Null is rejected before the presence bit or the field is touched, so a failed call
        // leaves the builder unchanged.
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name = value2;
        onChanged();
        return this;
    }

    public RuleSetBuilder3 clearName() {
        this.bitField0 &= -2;
        // Clearing clears bit 1 and restores the default instance's value, so hasName becomes
        // false while getName returns that default.
        this.name = ConfigRule.getDefaultInstance().getFirstString();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given and are only decoded as UTF-8 when getName is next called.
     */
    public RuleSetBuilder3 setName(ByteString value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name = value2;
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Decodes and stores back like getName, using the description field.
     */
    public String getDescription() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            ByteString b = (ByteString) ref;
            String s = b.toStringUtf8();
            this.description = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.description = b;
        return b;
    }

    /**
     * Null is rejected before bit 2 is set.
     */
    public RuleSetBuilder3 setDescription(String value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.description = value2;
        onChanged();
        return this;
    }

    public RuleSetBuilder3 clearDescription() {
        this.bitField0 &= -3;
        // Clears bit 2 and restores the default instance's value for this field.
        this.description = ConfigRule.getDefaultInstance().getSecondString();
        onChanged();
        return this;
    }

    public RuleSetBuilder3 setDescription(ByteString value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.description = value2;
        onChanged();
        return this;
    }

    public boolean hasType() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Decodes and stores back like getName, using the type field.
     */
    public String getType() {
        Object ref = this.type;
        if (!(ref instanceof String)) {
            ByteString b = (ByteString) ref;
            String s = b.toStringUtf8();
            this.type = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getTypeBytes() {
        Object ref = this.type;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.type = b;
        return b;
    }

    /**
     * Null is rejected before bit 4 is set.
     */
    public RuleSetBuilder3 setType(String value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.type = value2;
        onChanged();
        return this;
    }

    public RuleSetBuilder3 clearType() {
        this.bitField0 &= -5;
        // Clears bit 4 and restores the default instance's value for this field.
        this.type = ConfigRule.getDefaultInstance().getThirdString();
        onChanged();
        return this;
    }

    public RuleSetBuilder3 setType(ByteString value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.type = value2;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Decodes and stores back like getName, using the value field.
     */
    public String getValue() {
        Object ref = this.value;
        if (!(ref instanceof String)) {
            ByteString b = (ByteString) ref;
            String s = b.toStringUtf8();
            this.value = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getValueBytes() {
        Object ref = this.value;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.value = b;
        return b;
    }

    /**
     * The parameter is named value2 because value is the field being set; null is rejected before
     * bit 8 is set.
     */
    public RuleSetBuilder3 setValue(String value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.value = value2;
        onChanged();
        return this;
    }

    public RuleSetBuilder3 clearValue() {
        this.bitField0 &= -9;
        // Clears bit 8 and restores the default instance's value for this field.
        this.value = ConfigRule.getDefaultInstance().getFourthString();
        onChanged();
        return this;
    }

    public RuleSetBuilder3 setValue(ByteString value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.value = value2;
        onChanged();
        return this;
    }

    public boolean hasLabel() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Decodes and stores back like getName, using the label field.
     */
    public String getLabel() {
        Object ref = this.label;
        if (!(ref instanceof String)) {
            ByteString b = (ByteString) ref;
            String s = b.toStringUtf8();
            this.label = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.label = b;
        return b;
    }

    /**
     * Null is rejected before bit 16 is set.
     */
    public RuleSetBuilder3 setLabel(String value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16;
        this.label = value2;
        onChanged();
        return this;
    }

    public RuleSetBuilder3 clearLabel() {
        this.bitField0 &= -17;
        // Clears bit 16 and restores the default instance's value for this field.
        this.label = ConfigRule.getDefaultInstance().getFifthString();
        onChanged();
        return this;
    }

    public RuleSetBuilder3 setLabel(ByteString value2) {
        if (value2 == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16;
        this.label = value2;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: a list that may be shared with a built message or a merged source is copied
     * once into a new ArrayList, and bit 32 then marks it as private. For example, after merging
     * into an empty builder the first add copies the adopted list.
     */
    private void ensureConditionsIsMutable() {
        if ((this.bitField0 & 32) != 32) {
            this.conditions = new ArrayList<>(this.conditions);
            this.bitField0 |= 32;
        }
    }

    public List<Condition> getConditionsList() {
        if (this.conditionsBuilder == null) {
            // An unmodifiable view is returned so callers cannot change the list without going
            // through the methods that set bit 32.
            return Collections.unmodifiableList(this.conditions);
        }
        return this.conditionsBuilder.getMessageList();
    }

    public int getConditionsCount() {
        if (this.conditionsBuilder == null) {
            // Reads from whichever store is active; both hold the same conditions after a mode
            // switch.
            return this.conditions.size();
        }
        return this.conditionsBuilder.getCount();
    }

    public Condition getConditions(int index) {
        if (this.conditionsBuilder == null) {
            return (Condition) this.conditions.get(index);
        }
        return (Condition) this.conditionsBuilder.getMessage(index);
    }

    public RuleSetBuilder3 setConditions(int index, Condition value2) {
        if (this.conditionsBuilder == null) {
            // The null check applies in list mode; in field-builder mode the value goes straight
            // to setMessage.
            if (value2 == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            this.conditions.set(index, value2);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.setMessage(index, value2);
        return this;
    }

    public RuleSetBuilder3 setConditions(int index, EntryBuilder builderForValue) {
        if (this.conditionsBuilder == null) {
            ensureConditionsIsMutable();
            // The builder is built at once and the resulting Condition is stored, so later changes
            // to builderForValue are not seen here.
            this.conditions.set(index, ((Condition) builderForValue.build()));
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.setMessage(index, (Condition) builderForValue.build());
        return this;
    }

    /**
     * Appends at the end. The list is made private first, so a list shared with a built message is
     * never changed.
     */
    public RuleSetBuilder3 addConditions(Condition value2) {
        if (this.conditionsBuilder == null) {
            if (value2 == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            this.conditions.add(value2);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.addMessage(value2);
        return this;
    }

    /**
     * Inserts at index, shifting later conditions right; the index range is that of the active
     * store.
     */
    public RuleSetBuilder3 addConditions(int index, Condition value2) {
        if (this.conditionsBuilder == null) {
            if (value2 == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            this.conditions.add(index, value2);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.addMessage(index, value2);
        return this;
    }

    public RuleSetBuilder3 addConditions(EntryBuilder builderForValue) {
        if (this.conditionsBuilder == null) {
            ensureConditionsIsMutable();
            // As with setConditions, the built Condition is stored rather than the builder itself.
            this.conditions.add((Condition) builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.addMessage((Condition) builderForValue.build());
        return this;
    }

    public RuleSetBuilder3 addConditions(int index, EntryBuilder builderForValue) {
        if (this.conditionsBuilder == null) {
            ensureConditionsIsMutable();
            this.conditions.add(index, (Condition) builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.addMessage(index, (Condition) builderForValue.build());
        return this;
    }

    public RuleSetBuilder3 addAllConditions(Iterable<? extends Condition> values) {
        if (this.conditionsBuilder == null) {
            ensureConditionsIsMutable();
            // In list mode the values are appended after the list is made private and before
            // onChanged is reported.
            GeneratedMessage.Builder.addAll(values, this.conditions);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.addAllMessages(values);
        return this;
    }

    public RuleSetBuilder3 clearConditions() {
        if (this.conditionsBuilder == null) {
            // Resets to the immutable empty list and clears bit 32 rather than emptying the list
            // in place, since the old list may be shared with a built message.
            this.conditions = Collections.emptyList();
            this.bitField0 &= -33;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.clear();
        return this;
    }

    public RuleSetBuilder3 removeConditions(int index) {
        if (this.conditionsBuilder == null) {
            ensureConditionsIsMutable();
            // The list is made private before removing, so a built message that shares the old
            // list keeps all of its conditions.
            this.conditions.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder.remove(index);
        return this;
    }

    /**
     * Calling this switches the builder to field-builder mode for good, since no path here sets
     * conditionsBuilder back to null except the merge of an empty field builder.
     */
    public EntryBuilder getConditionsBuilder(int index) {
        return (EntryBuilder) getConditionsFieldBuilder().getBuilder(index);
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        // Returns the stored Condition in list mode or a live builder view in field-builder mode.
        if (this.conditionsBuilder == null) {
            return (ConditionOrBuilder) this.conditions.get(index);
        }
        return (ConditionOrBuilder) this.conditionsBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        if (this.conditionsBuilder != null) {
            return this.conditionsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.conditions);
    }

    public EntryBuilder addConditionsBuilder() {
        // Appends a default Condition and returns its builder, whose later edits show up in this
        // builder's conditions.
        return (EntryBuilder) getConditionsFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addConditionsBuilder(int index) {
        return (EntryBuilder) getConditionsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    /**
     * Also switches to field-builder mode; the returned list gives a builder for each condition.
     */
    public List<EntryBuilder> getConditionsBuilderList() {
        return getConditionsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getConditionsFieldBuilder() {
        if (this.conditionsBuilder == null) {
            // The second argument tells the RepeatedFieldBuilder whether it owns the list (bit 32)
            // or must copy before changing it. conditions is then set to null so only one store
            // holds the data.
            this.conditionsBuilder = new RepeatedFieldBuilder<>(this.conditions, (this.bitField0 & 32) == 32, getParentForChildren(), isClean());
            this.conditions = null;
        }
        return this.conditionsBuilder;
    }

    /**
     * Package-level entry that returns a new builder with every field at its default.
     */
    static RuleSetBuilder3 newInstance() {
        return create();
    }

    RuleSetBuilder3(Object parent, BuilderHelper helper) {
        this(parent);
    }

    // ConfigRuleOrBuilder reads the conditions as items
    public List<Condition> getItemsList() {
        // Delegates, so the result follows whichever condition store is active.
        return getConditionsList();
    }

    public int getItemsCount() {
        return getConditionsCount();
    }

    public Condition getItems(int index) {
        return getConditions(index);
    }

    /**
     * Returns builder views in field-builder mode and an unmodifiable view of the list otherwise.
     */
    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        return getConditionsOrBuilderList();
    }

    public ConditionOrBuilder getItemsOrBuilder(int index) {
        return getConditionsOrBuilder(index);
    }
}
