/*
 * Collects the fields of a TaggedStrings message and produces it through buildPartial, which hands
 * each field to the message's static setters; build adds the check that text and description are
 * set. The single strings are held as Object, either String or ByteString, and each getter
 * converts to the form it returns and caches that form. The tag and note lists may be shared with
 * a built or merged message until the builder writes to them. Before such a write,
 * ensureTagsIsMutable or ensureNotesIsMutable copies the list and sets the owning bit.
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
 * Builder for TaggedStrings: text (field 1, required), tags (repeated, field 2), description (field 3, required) and notes (repeated, field 4). Bits 0x1 and 0x4 mark text and description as set; bits 0x2 and 0x8 mark that the builder owns a mutable copy of tags and notes.
 */
public final class RuleBuilder extends GeneratedMessage.Builder<RuleBuilder>
        implements EntryOrBuilder {
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getText and getTextBytes convert between them and
     * cache whichever form they produce.
     */
    private Object text_ = "";
    /**
     * Starts as the shared EMPTY list, which must never be written to; every mutator calls
     * ensureTagsIsMutable first.
     */
    private LazyStringList tags_ = LazyStringArrayList.EMPTY;
    private Object description_ = "";
    private LazyStringList notes_ = LazyStringArrayList.EMPTY;

    private RuleBuilder() {
        super();
    }

    private RuleBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleBuilder newBuilder() {
        return new RuleBuilder();
    }

    /**
     * The BuilderTag argument is not read; it only selects this package-visible constructor.
     */
    RuleBuilder(Object parent, BuilderTag marker) {
        this(parent);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor2();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable2().ensureFieldAccessorsInitialized(TaggedStrings.class, RuleBuilder.class);
    }

    @Override
    public RuleBuilder clear() {
        super.clear();
        text_ = "";
        // Each field is reset together with its bit. Resetting lists to EMPTY and clearing 0x2 and
        // 0x8 makes the next add copy rather than write into the shared EMPTY list.
        bitField0_ = (bitField0_ & ~0x00000001);
        tags_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        notes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    @Override
    public RuleBuilder clone() {
        // Goes through buildPartial, which also freezes this builder's owned lists, so the next
        // edit on either builder copies first.
        return newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor2();
    }

    @Override
    public TaggedStrings getDefaultInstanceForType() {
        return TaggedStrings.getDefaultInstance();
    }

    @Override
    public TaggedStrings build() {
        TaggedStrings result = buildPartial();
        // Fails when text or description is unset, since isInitialized requires both.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TaggedStrings buildPartial() {
        TaggedStrings result = new TaggedStrings(this, (BuilderTag) null);
        int from_bitField0_ = bitField0_;
        // Message bits are renumbered: builder bit 0x1 (text) becomes 0x1 and builder bit 0x4
        // (description) becomes 0x2, while the list-ownership bits are not carried over. Example:
        // builder bits 0xF give message bits 0x3.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set, so an unset text reaches the message
        // as "".
        TaggedStrings.setText(result, text_);
        // An owned tag list is wrapped as unmodifiable and the ownership bit is cleared. The
        // message and the builder then share it, and a later builder edit copies it instead of
        // changing the built message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            tags_ = new UnmodifiableLazyStringList(tags_);
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        TaggedStrings.setTags(result, tags_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000002;
        }
        TaggedStrings.setDescription(result, description_);
        // Same freeze-and-share step as for tags, applied to notes with bit 0x8.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            notes_ = new UnmodifiableLazyStringList(notes_);
            bitField0_ = (bitField0_ & ~0x00000008);
        }
        TaggedStrings.setNotes(result, notes_);
        TaggedStrings.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public RuleBuilder mergeFrom(Message other) {
        // A TaggedStrings argument takes the typed field-by-field merge; any other message goes to
        // the generic merge of the base class.
        if (other instanceof TaggedStrings) {
            return mergeFrom((TaggedStrings) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleBuilder mergeFrom(TaggedStrings other) {
        // An identity comparison against the default instance makes merging an empty message a
        // no-op.
        if (other == TaggedStrings.getDefaultInstance()) {
            return this;
        }
        if (other.hasText()) {
            bitField0_ |= 0x00000001;
            // The raw String or ByteString is copied without conversion and overwrites any
            // existing text.
            text_ = TaggedStrings.getTextRaw(other);
            onChanged();
        }
        // If this builder has no tags, it adopts the other message's list by reference and marks
        // it as not owned; otherwise it copies and appends. Example: own [a] merged with [b, c]
        // gives [a, b, c].
        if (!TaggedStrings.getTagsRaw(other).isEmpty()) {
            if (tags_.isEmpty()) {
                tags_ = TaggedStrings.getTagsRaw(other);
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                ensureTagsIsMutable();
                tags_.addAll(TaggedStrings.getTagsRaw(other));
            }
            onChanged();
        }
        if (other.hasDescription()) {
            bitField0_ |= 0x00000004;
            description_ = TaggedStrings.getDescriptionRaw(other);
            onChanged();
        }
        // Same adopt-or-append rule as tags, using bit 0x8 for notes.
        if (!TaggedStrings.getNotesRaw(other).isEmpty()) {
            if (notes_.isEmpty()) {
                notes_ = TaggedStrings.getNotesRaw(other);
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                ensureNotesIsMutable();
                notes_.addAll(TaggedStrings.getNotesRaw(other));
            }
            onChanged();
        }
        // Unknown fields of the other message are merged as well, so they survive into the next
        // build.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasText()) {
            return false;
        }
        if (!hasDescription()) {
            return false;
        }
        return true;
    }

    @Override
    public RuleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TaggedStrings parsedMessage = null;
        try {
            // On a parse error the unfinished message is still merged in the finally block before
            // the exception propagates, so fields read before the error stay in the builder; a
            // null unfinished message is skipped.
            parsedMessage = TaggedStrings.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TaggedStrings) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getText() {
        Object ref = text_;
        // A stored ByteString is decoded as UTF-8 once and replaced by the String, so repeated
        // calls reuse it.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            text_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getTextBytes() {
        Object ref = text_;
        // The reverse of getText: a stored String is encoded to UTF-8 bytes and cached in place of
        // the String.
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            text_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder setText(String value) {
        if (value == null) {
            // Null is rejected before any state changes, so the bit and the value never diverge.
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        text_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's text, which is "" because the default carries no text.
        text_ = TaggedStrings.getDefaultInstance().getText();
        onChanged();
        return this;
    }

    private void ensureTagsIsMutable() {
        // The copy is made once per ownership. After buildPartial or an adopting merge clears the
        // bit, the next write copies again.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            tags_ = new LazyStringArrayList(tags_);
            bitField0_ |= 0x00000002;
        }
    }

    public List<String> getTagsList() {
        // The view wraps the list object held at call time; a later copy-on-write replaces tags_,
        // after which an earlier view no longer shows the changes.
        return Collections.unmodifiableList(tags_);
    }

    public int getTagsCount() {
        return tags_.size();
    }

    public String getTags(int index) {
        return tags_.get(index);
    }

    public ByteString getTagsBytes(int index) {
        // Returns the element as bytes, converting through the lazy list when it was stored as a
        // String.
        return tags_.getByteString(index);
    }

    public RuleBuilder setTags(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        // index must lie within 0 to getTagsCount()-1, or the list throws.
        tags_.set(index, value);
        onChanged();
        return this;
    }

    public RuleBuilder addTags(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
        return this;
    }

    public RuleBuilder addAllTags(Iterable<String> values) {
        ensureTagsIsMutable();
        // The list is copied first if shared, then every value is appended in iteration order.
        GeneratedMessage.Builder.addAll(values, tags_);
        onChanged();
        return this;
    }

    public RuleBuilder clearTags() {
        // Drops the list rather than emptying it, because it may be shared with a built message.
        tags_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
    }

    public RuleBuilder addTagsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        // The bytes are stored unconverted and are decoded only when read through getTags.
        tags_.add(value);
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getDescription() {
        Object ref = description_;
        // Same decode-and-cache step as getText, applied to the description.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000004);
        description_ = TaggedStrings.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given and marks description as set; any conversion happens later in
     * getDescription.
     */
    public RuleBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    private void ensureNotesIsMutable() {
        // Copy-on-write guard for notes, the counterpart of ensureTagsIsMutable with bit 0x8.
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
            notes_ = new LazyStringArrayList(notes_);
            bitField0_ |= 0x00000008;
        }
    }

    public List<String> getNotesList() {
        return Collections.unmodifiableList(notes_);
    }

    public int getNotesCount() {
        return notes_.size();
    }

    public String getNotes(int index) {
        return notes_.get(index);
    }

    public ByteString getNotesBytes(int index) {
        return notes_.getByteString(index);
    }

    public RuleBuilder setNotes(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureNotesIsMutable();
        // index must lie within 0 to getNotesCount()-1, or the list throws.
        notes_.set(index, value);
        onChanged();
        return this;
    }

    public RuleBuilder clearNotes() {
        // Drops the possibly shared list and its ownership bit instead of clearing it in place.
        notes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
    }
}
