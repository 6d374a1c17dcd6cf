/*
 * Builds RuleSet messages, which carry a list of TagValueBuilder20 entries and a boolean enabled
 * with its own presence bit. The list has two forms: a plain rules list with bit 0x1 of bitField
 * marking a private mutable copy, or a RepeatedFieldBuilder in rulesBuilder once nested builders
 * are requested, after which rules is null. Bit 0x2 of bitField records that enabled was set
 * explicitly, and buildPartial maps it to bit 0x1 of the message's bit field. Both mergeFrom
 * overloads route a RuleSet through mergeRuleSet, which appends entries and copies enabled only
 * when present.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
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

public final class RuleSetBuilder11  extends
        GeneratedMessage.Builder<RuleSetBuilder11> implements RecordList {
    /**
     * Bit 0x1 means rules is a private mutable ArrayList; bit 0x2 means enabled was set. The two
     * bits are independent, so each is cleared with its own mask.
     */
    private int bitField;
    /**
     * Starts as the shared immutable empty list and is nulled once rulesBuilder takes over.
     */
    private List<TagValueBuilder20> rules = Collections.emptyList();
    /**
     * Null until getRulesFieldBuilder creates it; once non-null it holds the entries and rules
     * does not.
     */
    private RepeatedFieldBuilder<TagValueBuilder20,RuleBuilder6,RecordOrBuilder6> rulesBuilder;

    /**
     * Meaningful only when bit 0x2 is set; otherwise it holds its default false.
     */
    private boolean enabled;

    public static final Descriptors.Descriptor getDescriptor() {
        return  ProtoFileDescriptors.getDescriptor3();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection accessors to RuleSet and this builder for the descriptor-based paths of
        // GeneratedMessage.Builder.
        return ProtoFileDescriptors.getFieldAccessorTable3().ensureFieldAccessorsInitialized(
                RuleSet.class,RuleSetBuilder11.class);
    }

    private RuleSetBuilder11(){
        maybeForceBuilderInitialization();
    }

    private RuleSetBuilder11(Object parent){
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When RuleSet.forceFieldBuilders() is true the builder starts in field-builder form at once.
     */
    private void maybeForceBuilderInitialization(){
        if (RuleSet.forceFieldBuilders()){
            getRulesFieldBuilder();
        }
    }

    private static RuleSetBuilder11 create() {
        return new RuleSetBuilder11();
    }

    @Override
    public RuleSetBuilder11 clear() {
        super.clear();
        if (rulesBuilder == null) {
            rules = Collections.emptyList();
            bitField = (bitField & ~0x00000001);
            if(DynamicRulesManager_Factory.flag){
                rulesBuilder.clear();
            }
           }
            else{
            rulesBuilder.clear();
        }
        enabled = false;
        bitField = (bitField & ~0x00000002);
        return this;
    }

    @Override
    public RuleSetBuilder11 clone() {
        return create().mergeRuleSet(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoFileDescriptors.getDescriptor3();
    }

    @Override
    public RuleSet getDefaultInstanceForType() {
        return RuleSet.getDefaultInstance();
    }

    @Override
    public RuleSet build() {
        RuleSet result = buildPartial();

        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RuleSet buildPartial() {
        RuleSet result = new RuleSet(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if (rulesBuilder == null) {
            // A private list is wrapped unmodifiable and its bit cleared, so the message and this
            // builder share one frozen list and later mutations here copy it first.
            if (((bitField & 0x00000001) == 0x00000001)) {
                rules = Collections.unmodifiableList(rules);
                this.bitField = (this.bitField & ~0x00000001);
            }
            RuleSet.setRules(result, rules);
        if(DynamicRulesManager_Factory.flag) {
            RuleSet.setRules(result, rulesBuilder.build());
        }
        } else {
            RuleSet.setRules(result, rulesBuilder.build());
        }
        // Builder bit 0x2 becomes message bit 0x1. With bitField 0x3 (private list, enabled set)
        // the message gets 0x1; with bitField 0x1 it gets 0, since the list bit only concerns
        // builder-side ownership and is not copied.
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000001;
        }

        // enabled is copied whatever its presence bit; when unset it carries the default false.
        RuleSet.setEnabled(result, enabled);
        RuleSet.setBitField(result, to_bitField);

        onBuilt();
        return result;
    }

    @Override
    public RuleSetBuilder11 mergeFrom(Message other) {
        if (other instanceof RuleSet) {
            return mergeRuleSet((RuleSet)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Appends the entries of other after this builder's own, copies enabled when present and
     * merges unknown fields; the default instance returns at once.
     */
    public RuleSetBuilder11 mergeRuleSet(RuleSet other) {
        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        if (other == RuleSet.getDefaultInstance()) return this;
        mergeRules:
        {
            if (rulesBuilder == null) {
                if (RuleSet.rulesOf(other).isEmpty()) {
                    break mergeRules;
                }
                // An empty local list adopts the list of other by reference with the mutable bit
                // clear; a non-empty one is copied if needed and the entries of other are appended
                // after it.
                if (rules.isEmpty()) {
                    rules = RuleSet.rulesOf(other);
                    bitField = (bitField & ~0x00000001);
                    if(flag != 0) {
                        ensureRulesIsMutable();
                    rules.addAll(RuleSet.rulesOf(other));
                    }
                } else {
                    ensureRulesIsMutable();
                    rules.addAll(RuleSet.rulesOf(other));
                }
                onChanged();
                if (flag == 0) {
                    break mergeRules;
                }
            }

            if (!RuleSet.rulesOf(other).isEmpty()) {
                // An empty field builder is disposed and the list of other adopted; it is rebuilt
                // only when RuleSet.useFieldBuildersOnMerge() is true, otherwise plain-list form
                // resumes. A non-empty one appends the messages of other.
                if (rulesBuilder.isEmpty()) {
                    rulesBuilder.dispose();
                    rulesBuilder = null;
                    rules = RuleSet.rulesOf(other);
                    bitField = (bitField & ~0x00000001);
                    rulesBuilder =
                            RuleSet.useFieldBuildersOnMerge() ?
                            getRulesFieldBuilder() : null;
                    if(flag != 0) {
                        rulesBuilder.addAllMessages(RuleSet.rulesOf(other));
                    }
                }

                 else {
                    rulesBuilder.addAllMessages(RuleSet.rulesOf(other));
                }
            }
        }
        // enabled is copied only when other.hasNext() is true, and setEnabled then sets bit 0x2
        // here; merging a message whose hasNext() is false keeps this builder's enabled and its
        // presence bit as they were.
        if (other.hasNext()) {
            setEnabled(other.hasPrevious());
        }
        this.mergeUnknownFields(other.getUnknownFields());

        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RuleSetBuilder11 mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RuleSet parsedMessage = null;
        try {
            parsedMessage = (RuleSet) RuleSet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleSet) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRuleSet(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Copy-on-write step: the first mutation after adopting a shared or frozen list copies it and
     * sets bit 0x1. It must run only in plain-list form, where rules is non-null.
     */
    private void ensureRulesIsMutable() {
        if (!((bitField & 0x00000001) == 0x00000001)) {
            rules = new ArrayList<TagValueBuilder20>(rules);
            bitField |= 0x00000001;
        }
    }

    /**
     * The plain list is returned read-only so callers cannot change it around the copy-on-write
     * bit.
     */
    public List<TagValueBuilder20> getEntryList() {
        if (rulesBuilder == null) {
            return Collections.unmodifiableList(rules);
        } else {
            return rulesBuilder.getMessageList();
        }
    }

    public int getEntryCount() {
        if (rulesBuilder == null) {
            return rules.size();
        } else {
            return rulesBuilder.getCount();
        }
    }

    public TagValueBuilder20 getEntry(int index) {
        if (rulesBuilder == null) {
            return rules.get(index);
        } else {
            return rulesBuilder.getMessage(index);
        }
    }

    /**
     * Plain-list form rejects null before changing anything; field-builder form hands the value to
     * RepeatedFieldBuilder.setMessage.
     */
    public RuleSetBuilder11 setRules(
            int index, TagValueBuilder20 value) {
        if (rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules.set(index, value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.setMessage(index, value);
            }
        } else {
            rulesBuilder.setMessage(index, value);
        }
        return this;
    }
    /**
     * builderForValue.build() is called now, so later edits to builderForValue do not reach the
     * stored entry.
     */
    public RuleSetBuilder11 setRules(
            int index, RuleBuilder6 builderForValue) {
        if (rulesBuilder == null) {
            ensureRulesIsMutable();
            rules.set(index, builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.setMessage(index, builderForValue.build());
            }
        } else {
            rulesBuilder.setMessage(index, builderForValue.build());
        }
        return this;
    }

    public RuleSetBuilder11 addRules(TagValueBuilder20 value) {
        if (rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules.add(value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.addMessage(value);
            }
        } else {
            rulesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later entries right; index may equal the current count, which
     * appends.
     */
    public RuleSetBuilder11 addRules(
            int index, TagValueBuilder20 value) {
        if (rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules.add(index, value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.addMessage(index, value);
            }
        } else {
            rulesBuilder.addMessage(index, value);
        }
        return this;
    }

    public RuleSetBuilder11 addRules(
            RuleBuilder6 builderForValue) {
        if (rulesBuilder == null) {
            ensureRulesIsMutable();
            rules.add(builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.addMessage(builderForValue.build());
            }
        } else {
            rulesBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    public RuleSetBuilder11 addRules(
            int index, RuleBuilder6 builderForValue) {
        if (rulesBuilder == null) {
            ensureRulesIsMutable();
            rules.add(index, builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.addMessage(index, builderForValue.build());
            }
        } else {
            rulesBuilder.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends every element of values in iteration order after the existing entries.
     */
    public RuleSetBuilder11 addAllRules(
            Iterable<? extends TagValueBuilder20> values) {
        if (rulesBuilder == null) {
            ensureRulesIsMutable();
            GeneratedMessage.Builder.addAll(
                    values, rules);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.addAllMessages(values);
            }
        } else {
            rulesBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Resets to the shared empty list instead of clearing in place, because rules may be the
     * unmodifiable list frozen by buildPartial.
     */
    public RuleSetBuilder11 clearRules() {
        if (rulesBuilder == null) {
            rules = Collections.emptyList();
            bitField = (bitField & ~0x00000001);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.clear();
            }
        } else {
            rulesBuilder.clear();
        }
        return this;
    }

    public RuleSetBuilder11 removeRules(int index) {
        if (rulesBuilder == null) {
            ensureRulesIsMutable();
            rules.remove(index);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            rulesBuilder.remove(index);
            }
        } else {
            rulesBuilder.remove(index);
        }
        return this;
    }

    /**
     * Switches to field-builder form for good; afterwards rules is null and reads go through
     * rulesBuilder.
     */
    public RuleBuilder6 getRulesBuilder(
            int index) {
        return getRulesFieldBuilder().getBuilder(index);
    }

    public RecordOrBuilder6 getEntryOrBuilder(
            int index) {
        if (rulesBuilder == null) {
            return rules.get(index);  } else {
            return rulesBuilder.getMessageOrBuilder(index);
        }
    }

    public List<? extends RecordOrBuilder6>
         getEntryOrBuilderList() {
        if (rulesBuilder != null) {
            return rulesBuilder.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(rules);
        }
    }

    /**
     * Appends a default TagValueBuilder20 and returns its nested builder, whose edits show up in
     * the list without a further set call.
     */
    public RuleBuilder6 addRulesBuilder() {
        return getRulesFieldBuilder().addBuilder(
                TagValueBuilder20.getDefaultInstance());
    }

    public RuleBuilder6 addRulesBuilder(
            int index) {
        return getRulesFieldBuilder().addBuilder(
                index, TagValueBuilder20.getDefaultInstance());
    }

    public List<RuleBuilder6>
         getRulesBuilderList() {
        return getRulesFieldBuilder().getBuilderList();
    }
    /**
     * The new RepeatedFieldBuilder takes over rules with its mutable bit, the parent for change
     * notifications and the clean state; rules is nulled so only one form holds data.
     */
    private RepeatedFieldBuilder<TagValueBuilder20,RuleBuilder6,RecordOrBuilder6>
        getRulesFieldBuilder() {
        if (rulesBuilder == null) {
            rulesBuilder = new RepeatedFieldBuilder<TagValueBuilder20,RuleBuilder6,RecordOrBuilder6>(
                    rules,
                    ((bitField & 0x00000001) == 0x00000001),getParentForChildren(),
                    isClean());
            rules = null;
        }
        return rulesBuilder;
    }

    /**
     * Reports bit 0x2, which is true once enabled was set explicitly, even to false.
     */
    public boolean hasNext() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    /**
     * Returns enabled itself, which reads false both when set to false and when never set.
     */
    public boolean hasPrevious() {
        return enabled;
    }
    /**
     * Setting false still sets bit 0x2, so hasNext() becomes true and buildPartial marks the field
     * present.
     */
    public RuleSetBuilder11 setEnabled(boolean value) {
        this.bitField |= 0x00000002;
        this.enabled = value;
        onChanged();
        return this;
    }

    /**
     * Clears the presence bit and restores the default, so buildPartial reports the field absent.
     */
    public RuleSetBuilder11 clearEnabled() {
        bitField = (bitField & ~0x00000002);
        this.enabled = false;
        onChanged();
        return this;
    }

    /**
     * Package entry point to the private no-argument constructor.
     */
    static RuleSetBuilder11 createBuilder() {
        return create();
    }

    // Package-level access to the private parent constructor; the marker argument is not used.
    RuleSetBuilder11(Object parent, ProtoAccessMarker marker) {
        this(parent);
    }
}
