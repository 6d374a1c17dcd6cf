/*
 * Mutable builder for a protobuf message that holds three repeated string lists, read back through
 * the StringListsOrBuilder getters. Each list starts as the shared empty LazyStringArrayList and
 * becomes a private copy only on its first edit. buildPartial freezes the lists this builder owns
 * and hands them to the new message, so builder and message share data until the builder edits
 * again. Merging from a message or from a CodedInputStream appends the other message's entries
 * after the current ones.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Builder for StringListsMessage: three repeated string fields (1, 2 and 3). Bits 0x1, 0x2 and 0x4
 * record that the builder owns a mutable copy of the matching list.
 */
public final class StringListsBuilder extends GeneratedMessage.Builder<StringListsBuilder>
        implements StringListsOrBuilder {
    /**
     * A clear bit means the list may be shared with a built message, a merged message or the empty
     * default, and it must be copied before any write.
     */
    private int bitField0_;

    private StringListsBuilder() {
        super();
    }

    private StringListsBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static StringListsBuilder create() {
        return new StringListsBuilder();
    }

    /**
     * The helper argument is not used; it only gives this package-private constructor its own
     * signature.
     */
    StringListsBuilder(Object parent, BuilderHelper helper) {
        this(parent);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor19();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this builder and StringListsMessage for reflective
        // access. ensureFieldAccessorsInitialized does that binding the first time it is needed.
        return RestApiProtos.getAccessorTable19().ensureFieldAccessorsInitialized(StringListsMessage.class, StringListsBuilder.class);
    }

    @Override
    public StringListsBuilder clear() {
        super.clear();
        // The lists are replaced with the shared empty instance rather than cleared in place,
        // because a built message may still hold them. Zeroing the bits makes the next edit copy.
        firstList_ = LazyStringArrayList.EMPTY;
        secondList_ = LazyStringArrayList.EMPTY;
        thirdList_ = LazyStringArrayList.EMPTY;
        bitField0_ = 0;
        return this;
    }

    @Override
    public StringListsBuilder clone() {
        // buildPartial freezes the owned lists first, so the clone and this builder start out
        // sharing immutable lists, and each copies on its own next edit.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor19();
    }

    @Override
    public StringListsMessage getDefaultInstanceForType() {
        return StringListsMessage.getDefaultInstance();
    }

    @Override
    public StringListsMessage build() {
        StringListsMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public StringListsMessage buildPartial() {
        // Each owned list is wrapped read-only and its bit cleared before the message receives it.
        // For example, after addFirstList("a") bitField0_ is 0x1; the message gets the
        // unmodifiable list and bitField0_ drops back to 0, so a later addFirstList copies the
        // list instead of changing the message's data.
        StringListsMessage result = new StringListsMessage(this, (BuilderHelper) null);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            firstList_ = new UnmodifiableLazyStringList(firstList_);
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        StringListsMessage.setFirstList(result, firstList_);
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            secondList_ = new UnmodifiableLazyStringList(secondList_);
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        StringListsMessage.setSecondList(result, secondList_);
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            thirdList_ = new UnmodifiableLazyStringList(thirdList_);
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        StringListsMessage.setThirdList(result, thirdList_);
        onBuilt();
        return result;
    }

    @Override
    public StringListsBuilder mergeFrom(Message other) {
        // A StringListsMessage takes the typed path below. Any other Message goes through the base
        // class's reflective, field-by-field merge.
        if (other instanceof StringListsMessage) {
            return mergeFrom((StringListsMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public StringListsBuilder mergeFrom(StringListsMessage other) {
        // The default instance has nothing to add, so merging it returns at once.
        if (other == StringListsMessage.getDefaultInstance()) {
            return this;
        }
        // A non-empty list from other is appended after this builder's entries. If this builder's
        // list is empty, it adopts other's list object instead of copying and clears the bit, so
        // that shared list is copied before any later write. For example, merging ["a"] into an
        // empty builder shares it, and a later addFirstList("b") copies it to ["a","b"].
        if (!StringListsMessage.getFirstListOf(other).isEmpty()) {
            if (firstList_.isEmpty()) {
                firstList_ = StringListsMessage.getFirstListOf(other);
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                ensureFirstListIsMutable();
                firstList_.addAll(StringListsMessage.getFirstListOf(other));
            }
            onChanged();
        }
        if (!StringListsMessage.getSecondListOf(other).isEmpty()) {
            if (secondList_.isEmpty()) {
                secondList_ = StringListsMessage.getSecondListOf(other);
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                ensureSecondListIsMutable();
                secondList_.addAll(StringListsMessage.getSecondListOf(other));
            }
            onChanged();
        }
        if (!StringListsMessage.getThirdListOf(other).isEmpty()) {
            if (thirdList_.isEmpty()) {
                thirdList_ = StringListsMessage.getThirdListOf(other);
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                ensureThirdListIsMutable();
                thirdList_.addAll(StringListsMessage.getThirdListOf(other));
            }
            onChanged();
        }
        // Unknown fields of other are merged as well, so data this schema does not describe
        // survives the merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked at builder level, so this reports initialized whatever
        // the lists hold.
        return true;
    }

    @Override
    public StringListsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // parsePartialFrom skips the required-field check. Whatever was read is merged in finally
        // before the exception propagates, including the partial message a parse failure carries,
        // so the builder keeps the fields read before the error.
        StringListsMessage parsedMessage = null;
        try {
            parsedMessage = StringListsMessage.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // getUnfinishedMessage can return null; the null check in finally then skips the
            // merge.
            parsedMessage = (StringListsMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Starts as the shared immutable empty list. ensureFirstListIsMutable replaces it before the
     * first write.
     */
    private LazyStringList firstList_ = LazyStringArrayList.EMPTY;

    private void ensureFirstListIsMutable() {
        // Copies only while the bit is clear. Once the list is owned, later edits write in place
        // and make no further copies.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            firstList_ = new LazyStringArrayList(firstList_);
            bitField0_ |= 0x00000001;
        }
    }

    public List<String> getFirstList() {
        // Read-only wrapper, so callers cannot write into the builder's list through it.
        return Collections.unmodifiableList(firstList_);
    }

    public int getFirstListCount() {
        return firstList_.size();
    }

    public String getFirstList(int index) {
        return firstList_.get(index);
    }

    /**
     * LazyStringArrayList keeps each entry as a String or as bytes and converts to the other form
     * on demand.
     */
    public ByteString getFirstListBytes(int index) {
        return firstList_.getByteString(index);
    }

    public StringListsBuilder setFirstList(int index, String value) {
        // Null is rejected before the copy is made, so a failed call leaves both the list and the
        // bits unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFirstListIsMutable();
        firstList_.set(index, value);
        onChanged();
        return this;
    }

    public StringListsBuilder addFirstList(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFirstListIsMutable();
        firstList_.add(value);
        onChanged();
        return this;
    }

    public StringListsBuilder addAllFirstList(Iterable<String> values) {
        // The copy and the bit are set even when values is empty.
        ensureFirstListIsMutable();
        GeneratedMessage.Builder.addAll(values, firstList_);
        onChanged();
        return this;
    }

    public StringListsBuilder clearFirstList() {
        // The reference is dropped instead of clearing the list in place, since the list may
        // belong to a built message.
        firstList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
    }

    /**
     * Follows the same copy-on-write rules as the first list, using bit 0x2.
     */
    private LazyStringList secondList_ = LazyStringArrayList.EMPTY;

    private void ensureSecondListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            secondList_ = new LazyStringArrayList(secondList_);
            bitField0_ |= 0x00000002;
        }
    }

    public List<String> getSecondList() {
        return Collections.unmodifiableList(secondList_);
    }

    public int getSecondListCount() {
        return secondList_.size();
    }

    public String getSecondList(int index) {
        return secondList_.get(index);
    }

    public ByteString getSecondListBytes(int index) {
        return secondList_.getByteString(index);
    }

    public StringListsBuilder setSecondList(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSecondListIsMutable();
        secondList_.set(index, value);
        onChanged();
        return this;
    }

    public StringListsBuilder addSecondList(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSecondListIsMutable();
        secondList_.add(value);
        onChanged();
        return this;
    }

    public StringListsBuilder addAllSecondList(Iterable<String> values) {
        ensureSecondListIsMutable();
        GeneratedMessage.Builder.addAll(values, secondList_);
        onChanged();
        return this;
    }

    public StringListsBuilder clearSecondList() {
        secondList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
    }

    /**
     * Follows the same copy-on-write rules, using bit 0x4.
     */
    private LazyStringList thirdList_ = LazyStringArrayList.EMPTY;

    private void ensureThirdListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            thirdList_ = new LazyStringArrayList(thirdList_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<String> getThirdList() {
        return Collections.unmodifiableList(thirdList_);
    }

    public int getThirdListCount() {
        return thirdList_.size();
    }

    public String getThirdList(int index) {
        return thirdList_.get(index);
    }

    public ByteString getThirdListBytes(int index) {
        return thirdList_.getByteString(index);
    }

    public StringListsBuilder setThirdList(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureThirdListIsMutable();
        thirdList_.set(index, value);
        onChanged();
        return this;
    }

    public StringListsBuilder clearThirdList() {
        thirdList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
    }
}
