/*
 * Collects an optional version number and a repeated list of Profile messages, and produces
 * immutable ProfileList instances from them. The version is a plain long guarded by presence bit
 * 0. The items are held either as a copy-on-write list guarded by ownership bit 1, or in a lazily
 * created RepeatedFieldBuilder whose nested element builders are ProfileBuilder instances.
 * buildPartial copies only the version presence bit to the message and freezes an owned list, so
 * later edits here copy it again instead of changing the built ProfileList. Merging from another
 * ProfileList overwrites the version when the other has one and appends its items.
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

public final class ProfileListBuilder extends
GeneratedMessage.Builder<ProfileListBuilder> implements ProfileListOrBuilder
{
    // bit 0: version set, bit 1: items_ is a private mutable copy
    private int bitField0_;
    /**
     * Holds 0 when unset; hasVersion, not a zero check, tells an explicit 0 from no value.
     */
    private long version_;
    /**
     * Shared empty list until ensureItemsIsMutable makes a private ArrayList; it is nulled once
     * itemsBuilder_ takes over.
     */
    private List<Profile> items_ =
            Collections.emptyList();
    /**
     * Elements in builder mode are edited through nested ProfileBuilder instances, which report
     * changes back through getParentForChildren.
     */
    private RepeatedFieldBuilder<
            Profile, ProfileBuilder, ProfileOrBuilder> itemsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.profileListDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ProtoDescriptors.profileListFieldAccessorTable().ensureFieldAccessorsInitialized
                (ProfileList.class, ProfileListBuilder.class);
    }

    private ProfileListBuilder() {
        maybeForceBuilderInitialization();
    }

    private ProfileListBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        // When ProfileList.alwaysUseFieldBuilders() is true, the items field starts in builder
        // mode.
        if (ProfileList.alwaysUseFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }
    private static ProfileListBuilder create() {
        return new ProfileListBuilder();
    }

    @Override
    public ProfileListBuilder clear() {
        super.clear();
        // Both the value and bit 0 are reset, so after clear, hasVersion is false and getVersion
        // is 0.
        version_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (itemsBuilder_ == null) {
            // The list returns to the shared empty list and ownership is dropped, so the next
            // mutation copies first.
            items_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.clear();
        return this;
    }

    @Override
    public ProfileListBuilder clone() {
        // Snapshots this builder with buildPartial and merges the result into a fresh builder; the
        // freezing of items_ done by buildPartial also applies here.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.profileListDescriptor();
    }

    @Override
    public ProfileList getDefaultInstanceForType() {
        return ProfileList.getDefaultInstance();
    }

    @Override
    public ProfileList build()
    {
        ProfileList result = buildPartial();
        // Throws through newUninitializedMessageException if the built ProfileList reports itself
        // uninitialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProfileList buildPartial()
    {
        ProfileList result = new ProfileList(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only bit 0 reaches the message; bit 1 concerns this builder's list ownership.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The version is copied even when unset, as 0.
        ProfileList.assignVersion(result, version_);
        if (itemsBuilder_ == null) {
            // The owned list is wrapped as unmodifiable and ownership is released, so a later
            // addItems copies before writing. For example, with 3 items built, a fourth add leaves
            // the built ProfileList at 3 items.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = Collections.unmodifiableList(items_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            ProfileList.assignItems(result, items_);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ProfileList.assignItems(result, itemsBuilder_.build());
            }
        } else {
            ProfileList.assignItems(result, itemsBuilder_.build());
        }
        ProfileList.assignBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public ProfileListBuilder mergeFrom(Message other) {
        // ProfileList arguments take the typed merge; other messages use the base class's
        // reflective merge.
        if (other instanceof ProfileList) {
            return mergeFrom((ProfileList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ProfileListBuilder mergeFrom(ProfileList other) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // The default instance carries nothing, so the merge returns at once.
        if (other == ProfileList.getDefaultInstance()) return this;
        // A present version in other replaces the one here outright: merging 5 into a builder
        // holding 3 gives 5. An absent version leaves the one here unchanged.
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (itemsBuilder_ == null) {
            if (ProfileList.itemsOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // An empty local list adopts other's list without copying, with ownership cleared so
            // it is copied before any change. A non-empty one is made private and extended, so 2
            // local items plus 1 incoming give 3.
            if (items_.isEmpty()) {
                items_ = ProfileList.itemsOf(other);
                bitField0_ = (bitField0_ & ~0x00000002);
                if (controlFlag != 0) {
                    ensureItemsIsMutable();
                    items_.addAll(ProfileList.itemsOf(other));
                }
            } else {
                ensureItemsIsMutable();
                items_.addAll(ProfileList.itemsOf(other));
            }
            onChanged();
            if (controlFlag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // In builder mode, an empty builder is disposed and replaced by other's list, and a new
        // one is created only if ProfileList.hasFieldBuilders() is true; otherwise other's items
        // are appended.
        if (!ProfileList.itemsOf(other).isEmpty()) {
            if (itemsBuilder_.isEmpty()) {
                itemsBuilder_.dispose();
                itemsBuilder_ = null;
                items_ = ProfileList.itemsOf(other);
                bitField0_ = (bitField0_ & ~0x00000002);
                itemsBuilder_ =
                        ProfileList.hasFieldBuilders() ?
                                getItemsFieldBuilder() : null;
                if (controlFlag != 0) {
                    itemsBuilder_.addAllMessages(ProfileList.itemsOf(other));
                }
            } else {
                itemsBuilder_.addAllMessages(ProfileList.itemsOf(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true, so this builder adds no required-field check.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ProfileListBuilder mergeFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProfileList parsedMessage = null;
        try {
            // If parsing fails, the partly read message from the exception is still merged in the
            // finally block before the exception propagates.
            parsedMessage = ProfileList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProfileList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasVersion() {
        // Tests bit 0, so an explicitly set 0 counts as present.
        return (bitField0_ & 0x00000001) == 0x00000001;
    }
    public long getVersion() {
        return version_;
    }
    public ProfileListBuilder setVersion(long value) {
        // Bit 0 is set even for 0, so setVersion(0) makes hasVersion true.
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }
    public ProfileListBuilder clearVersion() {
        // Clears both the bit and the value, so the state matches a fresh builder.
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = 0L;
        onChanged();
        return this;
    }

    private void ensureItemsIsMutable() {
        // Copy-on-write: a list not owned here is copied into a new ArrayList and bit 1 is set;
        // later calls copy nothing until ownership is released by buildPartial, clear or
        // clearItems.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            items_ = new ArrayList<Profile>(items_);
            bitField0_ |= 0x00000002;
        }
    }

    public List<Profile> getItemsList() {
        if (itemsBuilder_ == null) {
            // Read-only view, so changes must go through the mutators and their ownership check.
            return Collections.unmodifiableList(items_);
        }
        return itemsBuilder_.getMessageList();
    }
    public int getItemsCount() {
        if (itemsBuilder_ == null) {
            return items_.size();
        }
        return itemsBuilder_.getCount();
    }
    public Profile getItems(int index) {
        if (itemsBuilder_ == null) {
            // Indexes outside 0..count-1 throw IndexOutOfBoundsException from List.get.
            return items_.get(index);
        }
        return itemsBuilder_.getMessage(index);
    }
    public ProfileListBuilder setItems(
            int index, Profile value) {
        if (itemsBuilder_ == null) {
            // Null is rejected before the list is copied or changed.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, value);
        return this;
    }
    public ProfileListBuilder setItems(
            int index, ProfileBuilder builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            // builderForValue is built immediately; the stored Profile is a snapshot that later
            // edits to that ProfileBuilder do not change.
            items_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }
    public ProfileListBuilder addItems(Profile value) {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(value);
        return this;
    }
    public ProfileListBuilder addItems(
            int index, Profile value) {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            // index may equal the current count, which appends at the end.
            items_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, value);
        return this;
    }
    public ProfileListBuilder addItems(
            ProfileBuilder builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(builderForValue.build());
        return this;
    }
    public ProfileListBuilder addItems(
            int index, ProfileBuilder builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }
    public ProfileListBuilder addAllItems(
            Iterable<? extends Profile> values) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            // Appends the values into the private copy made just above.
            GeneratedMessage.Builder.addAll(values, items_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addAllMessages(values);
        return this;
    }
    public ProfileListBuilder clearItems() {
        if (itemsBuilder_ == null) {
            // Goes back to the shared empty list and clears ownership rather than emptying the
            // private copy.
            items_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.clear();
        return this;
    }
    public ProfileListBuilder removeItems(int index) {
        if (itemsBuilder_ == null) {
            // Copies before removing, so a list shared with a built message is left intact.
            ensureItemsIsMutable();
            items_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.remove(index);
        return this;
    }
    public ProfileBuilder getItemsBuilder(
            int index) {
        // Returns a ProfileBuilder tied to this list, so edits to it change the item in place;
        // this forces builder mode.
        return getItemsFieldBuilder().getBuilder(index);
    }
    public ProfileOrBuilder getItemsOrBuilder(
            int index) {
        if (itemsBuilder_ == null) {
            return items_.get(index);
        }
        return itemsBuilder_.getMessageOrBuilder(index);
    }
    public List<? extends ProfileOrBuilder>
    getItemsOrBuilderList() {
        if (itemsBuilder_ != null) {
            return itemsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(items_);
    }
    public ProfileBuilder addItemsBuilder() {
        // Appends a nested builder seeded with the default Profile and returns it for editing.
        return getItemsFieldBuilder().addBuilder(
                Profile.getDefaultInstance());
    }
    public ProfileBuilder addItemsBuilder(
            int index) {
        return getItemsFieldBuilder().addBuilder(
                index, Profile.getDefaultInstance());
    }
    public List<ProfileBuilder>
    getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
            Profile, ProfileBuilder, ProfileOrBuilder>
    getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
            // The ownership bit tells the RepeatedFieldBuilder whether items_ may be changed in
            // place; items_ is nulled afterwards.
            itemsBuilder_ = new RepeatedFieldBuilder<
                    Profile, ProfileBuilder, ProfileOrBuilder>(
                    items_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            items_ = null;
        }
        return itemsBuilder_;
    }

    static ProfileListBuilder createInstance()
    {
        // Package-level entry point to the private no-argument constructor.
        return create();
    }

    // Package-visible variant of the parent constructor.
    ProfileListBuilder(Object parent, ProtoAccessTag tag) {
        this(parent);
    }
}
