/*
 * Builds RuleGroupList messages from a list of Record4 groups, held in one of two forms. The first
 * is a plain list in groups, with bit 0x1 of bitField saying whether that list is a private
 * mutable copy. The second is a RepeatedFieldBuilder in groupsBuilder, used once nested element
 * builders are requested. getGroupsFieldBuilder moves the data from the first form to the second
 * and nulls groups, so the list accessors and mutators test groupsBuilder == null to find the live
 * form. buildPartial freezes the plain list before handing it to the message, and both mergeFrom
 * overloads route a RuleGroupList through mergeRuleGroupList.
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

public final class RuleGroupListBuilder
        extends GeneratedMessage.Builder<RuleGroupListBuilder>
        implements RecordListOrBuilder {

    /**
     * Bit 0x1 set means groups is an ArrayList owned by this builder and may be changed in place.
     * Clear means groups may be shared, such as the empty list, a list frozen by buildPartial or a
     * list adopted from another message, and must be copied first.
     */
    private int bitField;
    /**
     * Starts as the shared immutable empty list and becomes null once groupsBuilder takes over, so
     * it is read only while groupsBuilder is null.
     */
    private List<Record4> groups =
            Collections.emptyList();
    /**
     * Null until getGroupsFieldBuilder creates it; once non-null it holds the list contents and
     * groups no longer does.
     */
    private RepeatedFieldBuilder<Record4, RuleBuilder7, RecordOrBuilder6> groupsBuilder;

    public static final Descriptors.Descriptor
        getDescriptor() {
        return ProtoFileDescriptors.getDescriptor6();
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
        // Binds the reflection accessors to RuleGroupList and this builder, which the
        // descriptor-based paths of GeneratedMessage.Builder, such as super.mergeFrom for foreign
        // messages, rely on.
        return ProtoFileDescriptors.getFieldAccessorTable6().ensureFieldAccessorsInitialized(
                RuleGroupList.class, RuleGroupListBuilder.class);
    }

    private RuleGroupListBuilder() {
        maybeForceBuilderInitialization();
    }

    private RuleGroupListBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * When RuleGroupList.forceFieldBuilders() is true the builder starts in field-builder form at
     * once instead of switching on the first nested-builder request.
     */
    private void maybeForceBuilderInitialization() {
        if (RuleGroupList.forceFieldBuilders()) {
            getGroupsFieldBuilder();
        }
    }
    private static RuleGroupListBuilder create() {
        return new RuleGroupListBuilder();
    }

    /**
     * In plain-list form the builder goes back to the shared empty list and clears the mutable
     * bit, so the next mutation copies again; in field-builder form the existing
     * RepeatedFieldBuilder is cleared and kept.
     */
    public RuleGroupListBuilder clear() {
        super.clear();
        if (groupsBuilder == null) {
            groups = Collections.emptyList();
            bitField = (bitField & ~0x00000001);
            if(!DynamicRulesManager_Factory.flag){
                return this;
            }
        }
        groupsBuilder.clear();
        return this;
    }

    /**
     * Snapshots the current state with buildPartial and merges it into a fresh builder; the new
     * builder's list starts empty, so it adopts the list from RuleGroupList.groupsOf with the
     * mutable bit clear and copies it on its first mutation.
     */
    public RuleGroupListBuilder clone() {
        return create().mergeRuleGroupList(buildPartial());
    }

    public Descriptors.Descriptor
         getDescriptorForType() {
        return ProtoFileDescriptors.getDescriptor6();
    }

    public RuleGroupList getDefaultInstanceForType() {
        return RuleGroupList.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws the standard uninitialized-message exception when
     * result.isInitialized() is false.
     */
    public RuleGroupList build() {
        RuleGroupList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public RuleGroupList buildPartial() {
        RuleGroupList result = new RuleGroupList(this, null);
        int from_bitField = bitField;
        if (groupsBuilder == null) {
            // A private ArrayList is wrapped unmodifiable and the mutable bit cleared, so the
            // built message and this builder share one frozen list; a later mutation here copies
            // it in ensureGroupsIsMutable instead of changing the built message.
            if (((bitField & 0x00000001) == 0x00000001)) {
                groups = Collections.unmodifiableList(groups);
                bitField = (bitField & ~0x00000001);
            }
            RuleGroupList.setGroups(result, groups);
            if(DynamicRulesManager_Factory.flag){
            RuleGroupList.setGroups(result,groupsBuilder.build());
            }
        } else {
            // In field-builder form RepeatedFieldBuilder.build supplies the element list for the
            // message.
            RuleGroupList.setGroups(result, groupsBuilder.build());
        }
        // Tells the base builder that a message was built, which resets its change tracking for
        // notifications to a parent builder.
        onBuilt();
        return result;
    }

    /**
     * A RuleGroupList takes the typed path; any other message type falls back to the
     * descriptor-based merge of GeneratedMessage.Builder.
     */
    public RuleGroupListBuilder mergeFrom(Message other) {
        if (other instanceof RuleGroupList) {
            return mergeRuleGroupList((RuleGroupList)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Appends the groups of other after this builder's own and then merges unknown fields; the
     * default instance returns at once and changes nothing.
     */
    public RuleGroupListBuilder mergeRuleGroupList(RuleGroupList other) {

        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        if (other == RuleGroupList.getDefaultInstance()) return this;
        mergeGroups:
        {
            if (groupsBuilder == null) {
                // An empty incoming list leaves this builder's list untouched.
                if (RuleGroupList.groupsOf(other).isEmpty()) {
                    break mergeGroups;
                }
                // When this list is empty it adopts the list of other by reference with the
                // mutable bit clear instead of copying it; any later mutation copies it first.
                if (groups.isEmpty()) {
                    groups =
                            RuleGroupList.groupsOf(other);
                    bitField = (bitField & ~0x00000001);
                    if(flag != 0){
                    ensureGroupsIsMutable();
                    groups.addAll(RuleGroupList.groupsOf(other));
                    }
                } else {
                    // Otherwise the list is made private and the elements of other follow the
                    // existing ones, e.g. two groups here and three in other give five, in that
                    // order.
                    ensureGroupsIsMutable();
                    groups.addAll(RuleGroupList.groupsOf(other));
                }
                onChanged();
                if (flag == 0) {
                    break mergeGroups;
                }
            }
            if (!RuleGroupList.groupsOf(other).isEmpty()) {
                // An empty field builder is disposed and the list of other is adopted directly; a
                // field builder is recreated from it only when
                // RuleGroupList.useFieldBuildersOnMerge() is true, otherwise the builder returns
                // to plain-list form.
                if (groupsBuilder.isEmpty()) {
                    groupsBuilder.dispose();
                    groupsBuilder = null;
                    groups = RuleGroupList.groupsOf(other);
                    bitField = (bitField & ~0x00000001);
                    groupsBuilder =
                        RuleGroupList.useFieldBuildersOnMerge() ?
                         getGroupsFieldBuilder() : null;
                    if(flag != 0){
                    groupsBuilder.addAllMessages(RuleGroupList.groupsOf(other));
                    }
                } else {
                    // A non-empty field builder appends the messages of other after its own.
                    groupsBuilder.addAllMessages(RuleGroupList.groupsOf(other));
                }
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a full message and merges it. On a parse error the partial message, if any, is still
     * merged in the finally block before the exception propagates, so fields read before the error
     * are kept.
     */
    public RuleGroupListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RuleGroupList parsedMessage = null;
        try {
            parsedMessage = (RuleGroupList) RuleGroupList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleGroupList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRuleGroupList(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Copy-on-write step called before each in-place change: the first call after adopting a
     * shared or frozen list copies it and sets bit 0x1, later calls reuse that copy. It must run
     * only in plain-list form, where groups is non-null.
     */
    private void ensureGroupsIsMutable() {
        if (!((bitField & 0x00000001) == 0x00000001)) {
            groups = new ArrayList<Record4>(groups);
            bitField |= 0x00000001;
        }
    }

    /**
     * The plain list is returned read-only so callers cannot change it around the copy-on-write
     * bit.
     */
    public List<Record4> getRecordList() {
        if (groupsBuilder == null) {
            return Collections.unmodifiableList(groups);
        } else {
            return groupsBuilder.getMessageList();
        }
    }
    public int getRecordCount() {
        if (groupsBuilder == null) {
            return groups.size();
        } else {
            return groupsBuilder.getCount();
        }
    }
    public  Record4 getRecord(int index) {
        if (groupsBuilder == null) {
            return  groups.get(index);
        } else {
            return  groupsBuilder.getMessage(index);
        }
    }

    /**
     * Plain-list form rejects null before changing anything; field-builder form passes the value
     * to RepeatedFieldBuilder.setMessage.
     */
    public RuleGroupListBuilder setGroups(
            int index, Record4 value) {
        if (groupsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGroupsIsMutable();
            groups.set(index, value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.setMessage(index, value);
            }
        } else {
            groupsBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * builderForValue.build() is called at this point, so the stored element is a built message
     * and later edits to builderForValue do not reach this list.
     */
    public RuleGroupListBuilder setGroups(
            int index, RuleBuilder7 builderForValue) {
        if (groupsBuilder == null) {
            ensureGroupsIsMutable();
            groups.set(index, builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.setMessage(index, builderForValue.build());
            }
        } else {
            groupsBuilder.setMessage(index, builderForValue.build());
        }
        return this;
    }

    public RuleGroupListBuilder addGroups(Record4 value) {
        if (groupsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGroupsIsMutable();
            groups.add(value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.addMessage(value);
            }
        } else {
            groupsBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later elements right; index may equal the current count, which
     * appends.
     */
    public RuleGroupListBuilder addGroups(
            int index, Record4 value) {
        if (groupsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGroupsIsMutable();
            groups.add(index, value);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.addMessage(index, value);
            }
        } else {
            groupsBuilder.addMessage(index, value);
        }
        return this;
    }

    public RuleGroupListBuilder addGroups(
            RuleBuilder7 builderForValue) {
        if (groupsBuilder == null) {
            ensureGroupsIsMutable();
            groups.add(builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.addMessage(builderForValue.build());
            }
        } else {
            groupsBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    public RuleGroupListBuilder addGroups(
            int index, RuleBuilder7 builderForValue) {
        if (groupsBuilder == null) {
            ensureGroupsIsMutable();
            groups.add(index, builderForValue.build());
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.addMessage(index, builderForValue.build());
            }
        } else {
            groupsBuilder.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Appends every element of values in iteration order after the existing groups.
     */
    public RuleGroupListBuilder addAllGroups(
            Iterable<? extends Record4> values) {
        if (groupsBuilder == null) {
            ensureGroupsIsMutable();
            GeneratedMessage.Builder.addAll(
                    values, groups);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.addAllMessages(values);
            }
        } else {
            groupsBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Resets to the shared empty list rather than clearing in place, because groups may be the
     * unmodifiable list frozen by buildPartial.
     */
    public RuleGroupListBuilder clearGroups() {
        if (groupsBuilder == null) {
            groups = Collections.emptyList();
            bitField = (bitField & ~0x00000001);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.clear();
            }
        } else {
            groupsBuilder.clear();
        }
        return this;
    }

    /**
     * Copies first if needed, then removes the element at index so later ones shift left.
     */
    public RuleGroupListBuilder removeGroups(int index) {
        if (groupsBuilder == null) {
            ensureGroupsIsMutable();
            groups.remove(index);
            onChanged();
            if(DynamicRulesManager_Factory.flag){
            groupsBuilder.remove(index);
            }
        } else {
            groupsBuilder.remove(index);
        }
        return this;
    }

    /**
     * Switches to field-builder form for good; from then on groups is null and reads go through
     * groupsBuilder.
     */
    public RuleBuilder7 getGroupsBuilder(
            int index) {
        return getGroupsFieldBuilder().getBuilder(index);
    }
    public RecordOrBuilder6 getRecordOrBuilder(
            int index) {
        if (groupsBuilder == null) {
            return groups.get(index);
        } else {
            return groupsBuilder.getMessageOrBuilder(index);
        }
    }
    public List<? extends RecordOrBuilder6>
         getRecordOrBuilderList() {
        if (groupsBuilder != null) {
            return groupsBuilder.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(groups);
        }
    }
    /**
     * Appends a default Record4 and returns its nested builder; edits to that builder show up in
     * the list without a further set call.
     */
    public RuleBuilder7 addGroupsBuilder() {
        return getGroupsFieldBuilder().addBuilder(
                Record4.getDefaultInstance());
    }
    public RuleBuilder7 addGroupsBuilder(
            int index) {
        return getGroupsFieldBuilder().addBuilder(
                index, Record4.getDefaultInstance());
    }
    public List<RuleBuilder7>
         getGroupsBuilderList() {
        return getGroupsFieldBuilder().getBuilderList();
    }
    /**
     * The new RepeatedFieldBuilder takes over groups together with its mutable bit, the parent for
     * nested change notifications and the clean state; groups is then nulled so only one form
     * holds data.
     */
    private RepeatedFieldBuilder<Record4, RuleBuilder7, RecordOrBuilder6>
        getGroupsFieldBuilder() {
        if (groupsBuilder == null) {
            groupsBuilder = new RepeatedFieldBuilder<Record4, RuleBuilder7, RecordOrBuilder6>(
                    groups,
                    ((bitField & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean());
            groups = null;
        }
        return groupsBuilder;
    }

    /**
     * Package entry point to the private no-argument constructor.
     */
    static RuleGroupListBuilder createBuilder(){
        return create();
    }

    // Package-level access to the private parent constructor; the marker argument is not used.
    RuleGroupListBuilder(Object parent, ProtoAccessMarker marker) {
        this(parent);
    }

}
