/*
 * Collects field values for a Limit, then hands them over through build or buildPartial. Names use
 * copy-on-write: bit 0x2 of bitField0_ says names_ is a mutable list owned by this builder.
 * Without that bit the list may be shared with a built message or be the empty default, and
 * ensureNamesIsMutable copies it before any edit. The mergeFrom overloads combine another Limit, a
 * generic Message or a parsed stream into this builder, and the setters call onChanged after each
 * edit.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolStringList;
import java.io.IOException;
import java.util.List;

/**
 * Builder of Limit. Presence of each singular field is tracked in bitField0_ (0x1 name).
 */
public final class LimitBuilder extends GeneratedMessage.Builder<LimitBuilder> implements NameListOrBuilder {
    /**
     * 0x1 means name was set; 0x2 means names_ is owned and mutable by this builder.
     */
    private int bitField0_;
    private Object name_ = "";
    private LazyStringList names_ = LazyStringArrayList.EMPTY;

    public static final Descriptors.Descriptor getDescriptor() {
        return Limit.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Limit.getFieldAccessorTable().ensureFieldAccessorsInitialized(Limit.class, LimitBuilder.class);
    }

    private LimitBuilder() {
    }

    LimitBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static LimitBuilder create() {
        return new LimitBuilder();
    }

    public LimitBuilder clear() {
        super.clear();
        name_ = "";
        names_ = LazyStringArrayList.EMPTY;
        bitField0_ = 0;
        return this;
    }

    /**
     * buildPartial freezes names_, so the clone and this builder share that list until either one
     * edits it and copies.
     */
    public LimitBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Limit.getDescriptor();
    }

    public Limit getDefaultInstanceForType() {
        return Limit.getDefaultInstance();
    }

    public Limit build() {
        Limit result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Presence bit 0x1 is copied to the result; name_ is shared, which is harmless because String
     * and ByteString are immutable.
     */
    public Limit buildPartial() {
        Limit result = new Limit(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.name_ = name_;
        // An owned list is frozen and handed to the result, and the builder drops ownership so its
        // next edit copies instead of changing the built message.
        if ((bitField0_ & 0x2) == 0x2) {
            names_ = names_.getUnmodifiableView();
            bitField0_ &= ~0x2;
        }
        result.names_ = names_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public LimitBuilder mergeFrom(Message other) {
        if (other instanceof Limit) {
            return mergeFrom((Limit) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * A name in other replaces ours, while names append; ours [a] and other's [b, c] give [a, b,
     * c].
     */
    public LimitBuilder mergeFrom(Limit other) {
        if (other == Limit.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField0_ |= 0x1;
            name_ = other.name_;
            onChanged();
        }
        if (!other.names_.isEmpty()) {
            // With nothing to keep, other's immutable list is adopted by reference and ownership
            // is cleared, so a later edit copies it first.
            if (names_.isEmpty()) {
                names_ = other.names_;
                bitField0_ &= ~0x2;
            } else {
                ensureNamesIsMutable();
                names_.addAll(other.names_);
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * On a parse error the partly read message is still merged in the finally block before the
     * exception propagates.
     */
    public LimitBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Limit parsedMessage = null;
        try {
            parsedMessage = Limit.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Limit) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected up front, so name_ always holds a String or a ByteString.
     */
    public LimitBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    public LimitBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the default instance's name, the empty string.
     */
    public LimitBuilder clearName() {
        bitField0_ &= ~0x1;
        name_ = Limit.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Read-only view, so callers cannot change the builder's list without going through the
     * setters.
     */
    public ProtocolStringList getNamesList() {
        return names_.getUnmodifiableView();
    }

    public int getNamesCount() {
        return names_.size();
    }

    public String getNames(int index) {
        return names_.get(index);
    }

    public ByteString getNamesBytes(int index) {
        return names_.getByteString(index);
    }

    /**
     * Copies the current list into a new owned one only when not already owned; later edits reuse
     * that copy.
     */
    private void ensureNamesIsMutable() {
        if ((bitField0_ & 0x2) != 0x2) {
            names_ = new LazyStringArrayList(names_);
            bitField0_ |= 0x2;
        }
    }

    /**
     * An index outside 0 to count minus 1 is rejected by the list itself.
     */
    public LimitBuilder setNames(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureNamesIsMutable();
        names_.set(index, value);
        onChanged();
        return this;
    }

    public LimitBuilder addNames(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureNamesIsMutable();
        names_.add(value);
        onChanged();
        return this;
    }

    public LimitBuilder addNamesBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureNamesIsMutable();
        names_.add(value);
        onChanged();
        return this;
    }

    public LimitBuilder addAllNames(Iterable<? extends String> values) {
        ensureNamesIsMutable();
        AbstractMessageLite.Builder.addAll(values, names_);
        onChanged();
        return this;
    }

    /**
     * Returns to the shared empty list without copying; the next add makes a new owned copy.
     */
    public LimitBuilder clearNames() {
        names_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x2;
        onChanged();
        return this;
    }

    /**
     * As in Limit, getName() is field 1, while these aliases read the names list.
     */
    public List<String> getNameList() {
        return getNamesList();
    }

    public int getNameCount() {
        return getNamesCount();
    }

    public String getName(int index) {
        return getNames(index);
    }

    public ByteString getNameBytes(int index) {
        return getNamesBytes(index);
    }

}
