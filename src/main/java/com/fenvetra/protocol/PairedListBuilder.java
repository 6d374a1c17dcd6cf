/*
 * Builds a protobuf-style message that holds two repeated lists of BackendInfo entries, called
 * messages and extras. Each list is held in one of two modes. At first it is a plain
 * java.util.List, shared or copied on write and guarded by a bit in bitField. Once any per-element
 * builder access or forced initialisation happens, it moves to a RepeatedFieldBuilder, and the
 * plain list is nulled from then on. buildPartial hands each list to a new PairedList. mergeFrom
 * appends another instance's entries, whether it comes as a message or from a wire stream. Most
 * list-mode mutators read the static DynamicRulesManager_Factory.controlFlag and return early when
 * it is zero.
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

public final class PairedListBuilder extends GeneratedMessage.Builder<PairedListBuilder> implements PairedListOrBuilder {
    // bit 0: messages list is mutable, bit 1: extras list is mutable
    private int bitField;
    /**
     * Backing list used while messagesBuilder is null; after getMessagesFieldBuilder runs it is
     * set to null and all access goes through the builder. It may be an immutable list shared with
     * a built or merged message unless bit 0 of bitField is set.
     */
    private List<BackendInfo> messages;
    /**
     * Non-null only in field-builder mode; created lazily by getMessagesFieldBuilder from the
     * current contents of messages.
     */
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> messagesBuilder;
    /**
     * Same role as messages, for the second repeated field, with ownership tracked by bit 1 of
     * bitField.
     */
    private List<BackendInfo> extras;
    /**
     * Field-builder counterpart for extras, created lazily by getExtrasFieldBuilder.
     */
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> extrasBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.pairedListDescriptor();
    }

    /**
     * Ties the reflective field accessors to PairedList and this builder class, so the generic
     * protobuf merge and get paths can reach both repeated fields.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.pairedListFieldAccessorTable().ensureFieldAccessorsInitialized(PairedList.class, PairedListBuilder.class);
    }

    /**
     * Both lists start as the shared empty list with their ownership bits clear, so the first
     * mutation copies into a fresh ArrayList.
     */
    private PairedListBuilder() {
        this.messages = Collections.emptyList();
        this.extras = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Parent-aware variant: the parent is wrapped by BuilderParents.of before the base builder
     * stores it, so that nested changes can be reported upward.
     */
    private PairedListBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.messages = Collections.emptyList();
        this.extras = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * When PairedList.forceFieldBuilders() is true, both fields switch to RepeatedFieldBuilder
     * mode at construction instead of on first per-element builder access.
     */
    private void maybeForceBuilderInitialization() {
        if (PairedList.forceFieldBuilders()) {
            getMessagesFieldBuilder();
            getExtrasFieldBuilder();
        }
    }

    private static PairedListBuilder newBuilder() {
        return new PairedListBuilder();
    }

    @Override
    public PairedListBuilder clear() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        super.clear();
        if (this.messagesBuilder == null) {
            this.messages = Collections.emptyList();
            this.bitField &= -2;
            if (flag != 0) {
                this.messagesBuilder.clear();
            }
        } else {
            this.messagesBuilder.clear();
        }
        if (this.extrasBuilder == null) {
            this.extras = Collections.emptyList();
            // -3 is binary ...11111101 and clears bit 1, so a bitField of 3 becomes 1.
            this.bitField &= -3;
            if (flag == 0) {
                return this;
            }
        }
        this.extrasBuilder.clear();
        return this;
    }

    @Override
    public PairedListBuilder clone() {
        return newBuilder().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.pairedListDescriptor();
    }

    @Override
    public PairedList getDefaultInstanceForType() {
        return PairedList.getDefaultInstance();
    }

    @Override
    public PairedList build() {
        PairedList pairedList = buildPartial();
        if (!pairedList.isInitialized()) {
            throw newUninitializedMessageException(pairedList);
        }
        return pairedList;
    }

    @Override
    public PairedList buildPartial() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        PairedList pairedList = new PairedList(this, null);
        // fromBitField is read but not used in the rest of the method.
        int fromBitField = this.bitField;
        if (this.messagesBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.messages = Collections.unmodifiableList(this.messages);
                this.bitField &= -2;
            }
            PairedList.setMessagesList(pairedList, this.messages);
            if (flag != 0) {
                PairedList.setMessagesList(pairedList, this.messagesBuilder.build());
            }
        } else {
            PairedList.setMessagesList(pairedList, this.messagesBuilder.build());
        }
        if (this.extrasBuilder == null) {
            if ((this.bitField & 2) == 2) {
                this.extras = Collections.unmodifiableList(this.extras);
                this.bitField &= -3;
            }
            PairedList.setExtrasList(pairedList, this.extras);
            if (flag != 0) {
                PairedList.setExtrasList(pairedList, this.extrasBuilder.build());
            }
        } else {
            PairedList.setExtrasList(pairedList, this.extrasBuilder.build());
        }
        // onBuilt is the base-builder hook called after a message is produced from this builder.
        onBuilt();
        return pairedList;
    }

    @Override
    public PairedListBuilder mergeFrom(Message other) {
        if (other instanceof PairedList) {
            return mergeFrom((PairedList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Appends the other message's entries after this builder's own, for each repeated field. It
     * returns at once for the shared default instance. It merges unknown fields on every path that
     * gets past that check.
     */
    public PairedListBuilder mergeFrom(PairedList other) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (other == PairedList.getDefaultInstance()) {
            return this;
        }
        mergeMessages: {
            if (this.messagesBuilder == null) {
                if (PairedList.messagesOf(other).isEmpty()) {
                    break mergeMessages;
                }
                // If nothing is held locally, the other message's list is adopted as-is rather
                // than copied. The ownership bit is cleared so that a later add copies first and
                // never writes into the other message's list.
                if (this.messages.isEmpty()) {
                    this.messages = PairedList.messagesOf(other);
                    this.bitField &= -2;
                    if (flag != 0) {
                        ensureMutableMessages();
                        this.messages.addAll(PairedList.messagesOf(other));
                    }
                } else {
                    ensureMutableMessages();
                    this.messages.addAll(PairedList.messagesOf(other));
                }
                onChanged();
                if (flag == 0) {
                    break mergeMessages;
                }
            }
            if (!PairedList.messagesOf(other).isEmpty()) {
                // An empty field builder is thrown away and replaced by the other message's list.
                // The builder is then re-created only if PairedList.useMessagesFieldBuilder() says
                // so, which puts it back in builder mode with those entries.
                if (this.messagesBuilder.isEmpty()) {
                    this.messagesBuilder.dispose();
                    this.messagesBuilder = null;
                    this.messages = PairedList.messagesOf(other);
                    this.bitField &= -2;
                    this.messagesBuilder = PairedList.useMessagesFieldBuilder() ? getMessagesFieldBuilder() : null;
                    if (flag != 0) {
                        this.messagesBuilder.addAllMessages(PairedList.messagesOf(other));
                    }
                } else {
                    this.messagesBuilder.addAllMessages(PairedList.messagesOf(other));
                }
            }
        }
        // Same merge for extras. When the other message has no extras, the method still merges its
        // unknown fields before it returns.
        if (this.extrasBuilder == null) {
            if (PairedList.extrasOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // Adopts the other message's extras list without copying; bit 1 is cleared so that the
            // next mutation copies it first.
            if (this.extras.isEmpty()) {
                this.extras = PairedList.extrasOf(other);
                this.bitField &= -3;
                if (flag != 0) {
                    ensureMutableExtras();
                    this.extras.addAll(PairedList.extrasOf(other));
                }
            } else {
                ensureMutableExtras();
                this.extras.addAll(PairedList.extrasOf(other));
            }
            onChanged();
            if (flag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!PairedList.extrasOf(other).isEmpty()) {
            // Disposes of an empty extras builder and takes over the other message's list,
            // re-creating the builder if PairedList.useExtrasFieldBuilder() is true.
            if (this.extrasBuilder.isEmpty()) {
                this.extrasBuilder.dispose();
                this.extrasBuilder = null;
                this.extras = PairedList.extrasOf(other);
                this.bitField &= -3;
                this.extrasBuilder = PairedList.useExtrasFieldBuilder() ? getExtrasFieldBuilder() : null;
                if (flag != 0) {
                    this.extrasBuilder.addAllMessages(PairedList.extrasOf(other));
                }
            } else {
                this.extrasBuilder.addAllMessages(PairedList.extrasOf(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true, since neither field has required sub-fields that the builder checks; build
     * still asks the message itself.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public PairedListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PairedList pairedList = null;
        try {
            pairedList = (PairedList) PairedList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            pairedList = (PairedList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (pairedList != null) {
                mergeFrom(pairedList);
            }
        }
        return this;
    }

    /**
     * Copy-on-write guard. When bit 0 is clear, the list may be shared or immutable, so it is
     * copied into a new ArrayList and the bit is set, making later calls no-ops until something
     * clears it again.
     */
    private void ensureMutableMessages() {
        if ((this.bitField & 1) != 1) {
            this.messages = new ArrayList<>(this.messages);
            this.bitField |= 1;
        }
    }

    /**
     * In list mode it returns a read-only view, so callers cannot bypass the ownership bit by
     * editing the list directly.
     */
    public List<BackendInfo> getMessagesList() {
        if (this.messagesBuilder == null) {
            return Collections.unmodifiableList(this.messages);
        }
        return this.messagesBuilder.getMessageList();
    }

    public int getMessagesCount() {
        if (this.messagesBuilder == null) {
            return this.messages.size();
        }
        return this.messagesBuilder.getCount();
    }

    public BackendInfo getMessages(int index) {
        if (this.messagesBuilder == null) {
            return this.messages.get(index);
        }
        return (BackendInfo) this.messagesBuilder.getMessage(index);
    }

    /**
     * Replaces the element at index. A null value is rejected in list mode, and an out-of-range
     * index fails with the list's own IndexOutOfBoundsException after the copy-on-write step.
     */
    public PairedListBuilder setMessages(int index, BackendInfo value) {
        if (this.messagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableMessages();
            this.messages.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Takes a sub-builder and stores the message built from it at call time; later edits to that
     * builder do not reach this list.
     */
    public PairedListBuilder setMessages(int index, ReportMessageBuilder builder) {
        if (this.messagesBuilder == null) {
            ensureMutableMessages();
            this.messages.set(index, builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.setMessage(index, builder.build());
        return this;
    }

    /**
     * Appends one entry. In list mode a null value throws NullPointerException before any copy is
     * made.
     */
    public PairedListBuilder addMessages(BackendInfo value) {
        if (this.messagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableMessages();
            this.messages.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.addMessage(value);
        return this;
    }

    /**
     * Inserts at index, shifting later entries right. For example, adding X at index 1 to [A, B]
     * gives [A, X, B].
     */
    public PairedListBuilder addMessages(int index, BackendInfo value) {
        if (this.messagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableMessages();
            this.messages.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.addMessage(index, value);
        return this;
    }

    public PairedListBuilder addMessages(ReportMessageBuilder builder) {
        if (this.messagesBuilder == null) {
            ensureMutableMessages();
            this.messages.add(builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.addMessage(builder.build());
        return this;
    }

    public PairedListBuilder addMessages(int index, ReportMessageBuilder builder) {
        if (this.messagesBuilder == null) {
            ensureMutableMessages();
            this.messages.add(index, builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.addMessage(index, builder.build());
        return this;
    }

    /**
     * Bulk append. In list mode it delegates to GeneratedMessage.Builder.addAll on the owned copy,
     * then signals a change once for the whole batch.
     */
    public PairedListBuilder addAllMessages(Iterable<? extends BackendInfo> values) {
        if (this.messagesBuilder == null) {
            ensureMutableMessages();
            GeneratedMessage.Builder.addAll(values, this.messages);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Drops the list back to the shared empty list and clears bit 0, so the next add allocates a
     * new ArrayList.
     */
    public PairedListBuilder clearMessages() {
        if (this.messagesBuilder == null) {
            this.messages = Collections.emptyList();
            this.bitField &= -2;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.clear();
        return this;
    }

    /**
     * Removes by position after making sure the list is owned, so any message built earlier keeps
     * its own contents.
     */
    public PairedListBuilder removeMessages(int index) {
        if (this.messagesBuilder == null) {
            ensureMutableMessages();
            this.messages.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.messagesBuilder.remove(index);
        return this;
    }

    /**
     * Returns a live sub-builder for the element, which forces the field into RepeatedFieldBuilder
     * mode for the rest of this builder's life.
     */
    public ReportMessageBuilder getMessagesBuilder(int index) {
        return (ReportMessageBuilder) getMessagesFieldBuilder().getBuilder(index);
    }

    /**
     * In list mode the stored message itself serves as the read-only view; in builder mode the
     * RepeatedFieldBuilder may return either a message or a live builder.
     */
    public BackendInfoOrBuilder getMessagesOrBuilder(int index) {
        if (this.messagesBuilder == null) {
            return this.messages.get(index);
        }
        return (BackendInfoOrBuilder) this.messagesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends BackendInfoOrBuilder> getMessagesOrBuilderList() {
        if (this.messagesBuilder != null) {
            return this.messagesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.messages);
    }

    /**
     * Appends a default BackendInfo through the field builder and returns its builder for in-place
     * editing, which also switches the field to builder mode.
     */
    public ReportMessageBuilder addMessagesBuilder() {
        return (ReportMessageBuilder) getMessagesFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
    }

    public ReportMessageBuilder addMessagesBuilder(int index) {
        return (ReportMessageBuilder) getMessagesFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
    }

    public List<ReportMessageBuilder> getMessagesBuilderList() {
        return getMessagesFieldBuilder().getBuilderList();
    }

    /**
     * Switches messages to builder mode. It passes the current list and whether it is owned, as
     * bit 0, so the RepeatedFieldBuilder knows whether it may change that list in place. It then
     * nulls the list so that later calls follow the builder branch.
     */
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getMessagesFieldBuilder() {
        if (this.messagesBuilder == null) {
            this.messagesBuilder = new RepeatedFieldBuilder(this.messages, (this.bitField & 1) == 1, getParentForChildren(), isClean());
            this.messages = null;
        }
        return this.messagesBuilder;
    }

    /**
     * Copy-on-write guard for extras, using bit 1: a shared list is copied into an ArrayList and
     * the bit is set.
     */
    private void ensureMutableExtras() {
        if ((this.bitField & 2) != 2) {
            this.extras = new ArrayList<>(this.extras);
            this.bitField |= 2;
        }
    }

    /**
     * Read-only view of extras in list mode, or the field builder's message list in builder mode.
     */
    public List<BackendInfo> getExtrasList() {
        if (this.extrasBuilder == null) {
            return Collections.unmodifiableList(this.extras);
        }
        return this.extrasBuilder.getMessageList();
    }

    public int getExtrasCount() {
        if (this.extrasBuilder == null) {
            return this.extras.size();
        }
        return this.extrasBuilder.getCount();
    }

    public BackendInfo getExtras(int index) {
        if (this.extrasBuilder == null) {
            return this.extras.get(index);
        }
        return (BackendInfo) this.extrasBuilder.getMessage(index);
    }

    /**
     * Replaces an extras entry. In list mode null is rejected and the list is copied first if it
     * is not yet owned.
     */
    public PairedListBuilder setExtras(int index, BackendInfo value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableExtras();
            this.extras.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.setMessage(index, value);
        return this;
    }

    public PairedListBuilder setExtras(int index, ReportMessageBuilder builder) {
        if (this.extrasBuilder == null) {
            ensureMutableExtras();
            this.extras.set(index, builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.setMessage(index, builder.build());
        return this;
    }

    /**
     * Appends to extras, checking for null in list mode before the copy-on-write step.
     */
    public PairedListBuilder addExtras(BackendInfo value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableExtras();
            this.extras.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(value);
        return this;
    }

    /**
     * Positional insert into extras; the index must lie between 0 and the current count,
     * inclusive.
     */
    public PairedListBuilder addExtras(int index, BackendInfo value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMutableExtras();
            this.extras.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(index, value);
        return this;
    }

    public PairedListBuilder addExtras(ReportMessageBuilder builder) {
        if (this.extrasBuilder == null) {
            ensureMutableExtras();
            this.extras.add(builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(builder.build());
        return this;
    }

    public PairedListBuilder addExtras(int index, ReportMessageBuilder builder) {
        if (this.extrasBuilder == null) {
            ensureMutableExtras();
            this.extras.add(index, builder.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(index, builder.build());
        return this;
    }

    /**
     * Bulk append to extras through GeneratedMessage.Builder.addAll on an owned list, with a
     * single onChanged call.
     */
    public PairedListBuilder addAllExtras(Iterable<? extends BackendInfo> values) {
        if (this.extrasBuilder == null) {
            ensureMutableExtras();
            GeneratedMessage.Builder.addAll(values, this.extras);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Resets extras to the shared empty list and clears bit 1.
     */
    public PairedListBuilder clearExtras() {
        if (this.extrasBuilder == null) {
            this.extras = Collections.emptyList();
            this.bitField &= -3;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.clear();
        return this;
    }

    /**
     * Removes the extras entry at index, after copying the list if it is shared.
     */
    public PairedListBuilder removeExtras(int index) {
        if (this.extrasBuilder == null) {
            ensureMutableExtras();
            this.extras.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.extrasBuilder.remove(index);
        return this;
    }

    /**
     * Obtaining an element builder moves extras into field-builder mode permanently.
     */
    public ReportMessageBuilder getExtrasBuilder(int index) {
        return (ReportMessageBuilder) getExtrasFieldBuilder().getBuilder(index);
    }

    public BackendInfoOrBuilder getExtrasOrBuilder(int index) {
        if (this.extrasBuilder == null) {
            return this.extras.get(index);
        } else {
            return (BackendInfoOrBuilder) this.extrasBuilder.getMessageOrBuilder(index);
        }
    }

    public List<? extends BackendInfoOrBuilder> getExtrasOrBuilderList() {
        if (this.extrasBuilder != null) {
            return this.extrasBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.extras);
    }

    /**
     * Adds a default BackendInfo to extras and returns its live builder.
     */
    public ReportMessageBuilder addExtrasBuilder() {
        return (ReportMessageBuilder) getExtrasFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
    }

    public ReportMessageBuilder addExtrasBuilder(int index) {
        return (ReportMessageBuilder) getExtrasFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
    }

    public List<ReportMessageBuilder> getExtrasBuilderList() {
        return getExtrasFieldBuilder().getBuilderList();
    }

    /**
     * Wraps extras in a RepeatedFieldBuilder, passing bit 1 as the flag that says the list is
     * owned, then nulls the plain list.
     */
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getExtrasFieldBuilder() {
        if (this.extrasBuilder == null) {
            this.extrasBuilder = new RepeatedFieldBuilder(this.extras, (this.bitField & 2) == 2, getParentForChildren(), isClean());
            this.extras = null;
        }
        return this.extrasBuilder;
    }

    /**
     * Package-level entry point to the private factory, for callers in the same package.
     */
    static PairedListBuilder newBuilderInternal() {
        return newBuilder();
    }

    /**
     * The BuilderHelper argument is not used; construction is the same as the single-argument
     * parent form.
     */
    PairedListBuilder(Object parent, BuilderHelper builderHelper) {
        this(parent);
    }
}
