/*
 * Builds BackendIdentityList messages that hold a repeated list of
 * BackendIdentity$UnRegisteredBackendIdentifier entries. Entries live either in the plain
 * identifiers list or, after getIdentifiersFieldBuilder runs, in the RepeatedFieldBuilder
 * identifiersBuilder, which takes the list over and leaves identifiers null. mergeFromList can
 * also drop an empty field builder and rebuild around another message's list. In the plain list,
 * bit 0x1 of bitFields means identifiers is a private ArrayList. When that bit is clear the list
 * may be shared, so each plain-list mutation first calls ensureIdentifiersMutable to copy it.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier$Builder;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifierOrBuilder;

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

public final class BackendIdentityListBuilder extends GeneratedMessage.Builder<BackendIdentityListBuilder>
        implements BackendIdentityListOrBuilder {
    /**
     * Bit 0x1 is an ownership flag, not a presence flag: it is set only while identifiers is an
     * ArrayList this builder created and may change in place.
     */
    private int bitFields;
    /**
     * Starts as the shared immutable empty list with bit 0x1 clear, so the first add copies it
     * rather than failing on Collections.emptyList.
     */
    private List<BackendIdentity$UnRegisteredBackendIdentifier> identifiers = Collections
            .emptyList();
    /**
     * Null until getIdentifiersFieldBuilder creates it; while non-null it holds the entries and
     * identifiers is null.
     */
    private RepeatedFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> identifiersBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getBackendIdentityListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBackendIdentityListFieldAccessorTable().ensureFieldAccessorsInitialized(
                BackendIdentityList.class, BackendIdentityListBuilder.class);
    }

    private static BackendIdentityListBuilder create() {
        return new BackendIdentityListBuilder();
    }

    private BackendIdentityListBuilder() {
        initFields();
    }

    @Override
    public BackendIdentityListBuilder clear() {
        super.clear();
        if (identifiersBuilder == null) {
            identifiers = Collections.emptyList();
            // -2 is the mask 0xFFFFFFFE, which clears the ownership bit because the empty list
            // must not be changed.
            bitFields = (bitFields &= -2);
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.clear();
        return this;
    }

    @Override
    public BackendIdentityListBuilder clone() {
        // Passes a buildPartial snapshot into a fresh builder, so the clone starts from the same
        // entries without sharing this builder's mutable state.
        return create().mergeFromList(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getBackendIdentityListDescriptor();
    }

    @Override
    public BackendIdentityList getDefaultInstanceForType() {
        return BackendIdentityList.getDefaultInstance();
    }

    @Override
    public BackendIdentityList build() {
        BackendIdentityList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public BackendIdentityList buildPartial() {
        BackendIdentityList result = new BackendIdentityList(this, null);
        int from_bitField0_ = bitFields;
        if (identifiersBuilder == null) {
            // When this builder owns its ArrayList, the list is wrapped read-only and the
            // ownership bit is cleared, so the result and the builder share it but the next
            // builder edit copies it first. Example: after two addIdentifier calls the result
            // holds 2 entries; a third add copies into a new ArrayList of 3, and the result still
            // has 2.
            if ((bitFields & 0x1) == 1) {
                identifiers = Collections.unmodifiableList(identifiers);
                bitFields = (bitFields & 0xFFFFFFFE);
            }
            BackendIdentityList.setIdentifiers(result, identifiers);
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                BackendIdentityList.setIdentifiers(result, identifiersBuilder.build());
            }
        } else {
            BackendIdentityList.setIdentifiers(result, identifiersBuilder.build());
        }
        onBuilt();
        return result;
    }

    @Override
    public BackendIdentityListBuilder mergeFrom(Message other) {
        // Messages of the same type take the list-aware path; any other Message goes through the
        // base class's reflection-based merge.
        if ((other instanceof BackendIdentityList)) {
            return mergeFromList((BackendIdentityList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Appends other's entries after the current ones, and merges other's unknown fields on every
     * path past the default-instance check.
     */
    public BackendIdentityListBuilder mergeFromList(BackendIdentityList other) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (other == BackendIdentityList.getDefaultInstance()) {
            return this;
        }
        if (identifiersBuilder == null) {
            // Nothing to append; only unknown fields are taken.
            if (BackendIdentityList.identifiersOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // An empty list adopts other's list by reference with the ownership bit cleared, which
            // avoids a copy; a later edit here copies it first, leaving other unchanged.
            if (identifiers.isEmpty()) {
                identifiers = BackendIdentityList.identifiersOf(other);
                bitFields = (bitFields & 0xFFFFFFFE);
                if (branchFlag != 0) {
                    ensureIdentifiersMutable();
                    identifiers.addAll(BackendIdentityList.identifiersOf(other));
                }
            } else {
                // A non-empty list is made private, then other's entries are appended.
                ensureIdentifiersMutable();
                identifiers.addAll(BackendIdentityList.identifiersOf(other));
            }
            onChanged();
            if (branchFlag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!BackendIdentityList.identifiersOf(other).isEmpty()) {
            // An empty field builder is disposed and replaced by other's list with the ownership
            // bit cleared. When useFieldBuildersOnMerge is true, a new field builder is built
            // around that list, and the cleared bit tells it not to change the list in place;
            // otherwise the entries go back to the plain list.
            if (identifiersBuilder.isEmpty()) {
                identifiersBuilder.dispose();
                identifiersBuilder = null;
                identifiers = BackendIdentityList.identifiersOf(other);
                bitFields = (bitFields & 0xFFFFFFFE);
                identifiersBuilder = (BackendIdentityList.useFieldBuildersOnMerge() ? getIdentifiersFieldBuilder() : null);
                if (branchFlag != 0) {
                    identifiersBuilder.addAllMessages(BackendIdentityList.identifiersOf(other));
                }
            } else {
                identifiersBuilder.addAllMessages(BackendIdentityList.identifiersOf(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field here is required, so this builder reports itself initialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public BackendIdentityListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        BackendIdentityList parsedMessage = null;
        try {
            // On a malformed stream, the finally block still merges the entries read so far before
            // the exception propagates; the null check covers a parse that yielded nothing.
            parsedMessage = (BackendIdentityList) BackendIdentityList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BackendIdentityList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromList(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Copy-on-write step: copies identifiers into a new ArrayList only when the ownership bit is
     * clear, then sets the bit, so a run of edits copies once. For example, after buildPartial the
     * next add copies and later adds do not.
     */
    private void ensureIdentifiersMutable() {
        if ((bitFields & 0x1) != 1) {
            identifiers = new ArrayList(identifiers);
            bitFields |= 1;
        }
    }

    public List<BackendIdentity$UnRegisteredBackendIdentifier> getIdentifierList() {
        // Returns a read-only view of the plain list so callers can't edit the builder's list
        // directly.
        if (identifiersBuilder == null) {
            return Collections.unmodifiableList(identifiers);
        }
        return identifiersBuilder.getMessageList();
    }

    public int getIdentifierCount() {
        if (identifiersBuilder == null) {
            return identifiers.size();
        }
        return identifiersBuilder.getCount();
    }

    public BackendIdentity$UnRegisteredBackendIdentifier getIdentifier(int index) {
        // With the plain list, a bad index throws IndexOutOfBoundsException from List.get.
        if (identifiersBuilder == null) {
            return identifiers.get(index);
        }
        return identifiersBuilder.getMessage(index);
    }

    /**
     * Replaces the entry at index; null is rejected before the copy-on-write step, leaving the
     * list untouched.
     */
    public BackendIdentityListBuilder setIdentifier(int index, BackendIdentity$UnRegisteredBackendIdentifier value) {
        if (identifiersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIdentifiersMutable();
            identifiers.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Stores a message built from builderForValue now, so later edits to that builder are not
     * seen.
     */
    public BackendIdentityListBuilder setIdentifier(int index,
            BackendIdentity$UnRegisteredBackendIdentifier$Builder builderForValue) {
        if (identifiersBuilder == null) {
            ensureIdentifiersMutable();
            identifiers.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * With the plain list, a null value is rejected, the list is copied first if shared, and then
     * the value is appended.
     */
    public BackendIdentityListBuilder addIdentifier(BackendIdentity$UnRegisteredBackendIdentifier value) {
        if (identifiersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIdentifiersMutable();
            identifiers.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.addMessage(value);
        return this;
    }

    /**
     * Inserts at index and shifts later entries right; as with List.add, index may equal the size
     * to append.
     */
    public BackendIdentityListBuilder addIdentifier(int index, BackendIdentity$UnRegisteredBackendIdentifier value) {
        if (identifiersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIdentifiersMutable();
            identifiers.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.addMessage(index, value);
        return this;
    }

    public BackendIdentityListBuilder addIdentifier(
            BackendIdentity$UnRegisteredBackendIdentifier$Builder builderForValue) {
        if (identifiersBuilder == null) {
            ensureIdentifiersMutable();
            identifiers.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.addMessage(builderForValue.build());
        return this;
    }

    public BackendIdentityListBuilder addIdentifier(int index,
            BackendIdentity$UnRegisteredBackendIdentifier$Builder builderForValue) {
        if (identifiersBuilder == null) {
            ensureIdentifiersMutable();
            identifiers.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Copies every element of values onto the private list through the library's addAll helper.
     */
    public BackendIdentityListBuilder addAllIdentifiers(
            Iterable<? extends BackendIdentity$UnRegisteredBackendIdentifier> values) {
        if (identifiersBuilder == null) {
            ensureIdentifiersMutable();
            GeneratedMessage.Builder.addAll(values, identifiers);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Switches to the shared empty list instead of emptying the ArrayList, so a list already
     * handed to a built message is left intact and no copy is needed.
     */
    public BackendIdentityListBuilder clearIdentifiers() {
        if (identifiersBuilder == null) {
            identifiers = Collections.emptyList();
            bitFields = (bitFields & 0xFFFFFFFE);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.clear();
        return this;
    }

    /**
     * Even a removal copies first, since the list may be shared with a built message or another
     * message.
     */
    public BackendIdentityListBuilder removeIdentifier(int index) {
        if (identifiersBuilder == null) {
            ensureIdentifiersMutable();
            identifiers.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        identifiersBuilder.remove(index);
        return this;
    }

    /**
     * Moves the entries into the field builder to hand out an editable nested builder whose
     * changes appear in the next build.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder getIdentifierBuilder(int index) {
        return (BackendIdentity$UnRegisteredBackendIdentifier$Builder) getIdentifiersFieldBuilder().getBuilder(index);
    }

    public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getIdentifierOrBuilder(int index) {
        if (identifiersBuilder == null) {
            // With the plain list, each stored message serves as its own read-only view.
            return (BackendIdentity$UnRegisteredBackendIdentifierOrBuilder) identifiers.get(index);
        }
        return (BackendIdentity$UnRegisteredBackendIdentifierOrBuilder) identifiersBuilder
                .getMessageOrBuilder(index);
    }

    public List<? extends BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> getIdentifierOrBuilderList() {
        if (identifiersBuilder != null) {
            return identifiersBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(identifiers);
    }

    /**
     * Appends a default-valued entry at once and returns its builder; the entry stays in the list
     * even if it is never edited.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addIdentifierBuilder() {
        return (BackendIdentity$UnRegisteredBackendIdentifier$Builder) getIdentifiersFieldBuilder().addBuilder(
                BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance());
    }

    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addIdentifierBuilder(int index) {
        return (BackendIdentity$UnRegisteredBackendIdentifier$Builder) getIdentifiersFieldBuilder().addBuilder(
                index, BackendIdentity$UnRegisteredBackendIdentifier
                        .getDefaultInstance());
    }

    public List<BackendIdentity$UnRegisteredBackendIdentifier$Builder> getIdentifierBuilderList() {
        // Moves the entries into the field builder so each one can be edited through its builder.
        return getIdentifiersFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> getIdentifiersFieldBuilder() {
        // Hands over the list together with the ownership bit, which tells the field builder
        // whether it may change the list in place or must copy it. It then nulls identifiers so
        // only one place holds the entries.
        if (identifiersBuilder == null) {
            identifiersBuilder = new RepeatedFieldBuilder(
                    identifiers, (bitFields & 0x1) == 1,
                    getParentForChildren(), isClean());
            identifiers = null;
        }
        return identifiersBuilder;
    }

    static BackendIdentityListBuilder newInstance() {
        return create();
    }

    private void initFields() {
        // When the message class asks for field builders, the entries live in identifiersBuilder
        // and identifiers is null from construction.
        if (BackendIdentityList.useFieldBuilders())
            getIdentifiersFieldBuilder();
    }

    private BackendIdentityListBuilder(Object parent) {
        // The value from BuilderParents.of(parent) becomes this builder's parent in the library
        // base class.
        super(BuilderParents.of(parent));
        initFields();
    }

    BackendIdentityListBuilder(Object parent,
            ConstructorMarker marker) {
        // marker is not read; it only selects this overload.
        this(parent);
    }
}
