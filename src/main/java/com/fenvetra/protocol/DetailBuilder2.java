/*
 * Accumulates the fields of a Detail2 message (four optional strings, an optional flag, a string
 * list and an int list) and turns them into a Detail2 in buildPartial. Singular setters mark
 * presence in bitField0_, while bits 0x8 and 0x40 instead record whether the builder owns a
 * mutable copy of field4_ or field7_, so list mutators go through the ensure...IsMutable helpers
 * first. Strings are held as either String or ByteString and converted on demand by the getters.
 * mergeFrom(Detail2) overwrites present singular fields and appends lists, and stream parsing
 * feeds a fully or partly parsed message into that same merge.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Detail2. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x2 field2, 0x4 field3, 0x10 field5, 0x20 field6).
 */
public final class DetailBuilder2 extends GeneratedMessage.Builder<DetailBuilder2> implements DetailOrBuilder2 {
    /**
     * Besides the presence bits, 0x8 and 0x40 mean field4_ and field7_ are this builder's own
     * mutable copies; when clear, the list may be shared and must be copied before any change.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getField1 and getField1Bytes switch the stored form
     * to the one requested (to the String only when the bytes are valid UTF-8), and field2_,
     * field5_ and field6_ follow the same pattern.
     */
    private Object field1_ = "";
    private Object field2_ = "";
    private boolean field3_ = false;
    /**
     * Starts as the shared empty list, so nothing may be added to it until ensureField4IsMutable
     * replaces it with a copy.
     */
    private LazyStringList field4_ = LazyStringArrayList.EMPTY;
    private Object field5_ = "";
    private Object field6_ = "";
    private List<Integer> field7_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor() {
        return Detail2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Detail2.getFieldAccessorTable().ensureFieldAccessorsInitialized(Detail2.class, DetailBuilder2.class);
    }

    private DetailBuilder2() {
    }

    DetailBuilder2(Object parent) {
        super(BuilderParents.of(parent));
    }

    static DetailBuilder2 create() {
        return new DetailBuilder2();
    }

    /**
     * Resets every field to its default and zeroes all bits, the list-ownership bits included, so
     * the next list add makes a new copy rather than writing into the shared empty lists.
     */
    public DetailBuilder2 clear() {
        super.clear();
        field1_ = "";
        field2_ = "";
        field3_ = false;
        field4_ = LazyStringArrayList.EMPTY;
        field5_ = "";
        field6_ = "";
        field7_ = Collections.emptyList();
        bitField0_ = 0;
        return this;
    }

    public DetailBuilder2 clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Detail2.getDescriptor();
    }

    public Detail2 getDefaultInstanceForType() {
        return Detail2.getDefaultInstance();
    }

    public Detail2 build() {
        Detail2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Detail2 buildPartial() {
        Detail2 result = new Detail2(this);
        // Only presence bits are carried over to the message; the ownership bits 0x8 and 0x40
        // belong to the builder. For bitField0_ = 0x4B (0x40, 0x8, 0x2, 0x1) the message gets 0x3,
        // field1 and field2 present, and both lists are frozen.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        // Values are copied whether or not their bit is set, so an unset field passes its default
        // value through.
        result.field1_ = field1_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.field2_ = field2_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field3_ = field3_;
        if ((bitField0_ & 0x8) == 0x8) {
            // The list is wrapped read-only and the ownership bit dropped, so message and builder
            // share it and the builder's next change to field4 copies it instead of altering the
            // built message.
            field4_ = field4_.getUnmodifiableView();
            bitField0_ &= ~0x8;
        }
        result.field4_ = field4_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.field5_ = field5_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.field6_ = field6_;
        if ((bitField0_ & 0x40) == 0x40) {
            // Same hand-off for field7_: wrapped unmodifiable and marked not owned, so a later
            // addField7 copies first.
            field7_ = Collections.unmodifiableList(field7_);
            bitField0_ &= ~0x40;
        }
        result.field7_ = field7_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public DetailBuilder2 mergeFrom(Message other) {
        if (other instanceof Detail2) {
            return mergeFrom((Detail2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DetailBuilder2 mergeFrom(Detail2 other) {
        // Merging the default instance is skipped by identity, since it could set nothing.
        if (other == Detail2.getDefaultInstance()) {
            return this;
        }
        // Singular fields set in other overwrite this builder's values and set their bits; fields
        // unset in other leave this builder's values untouched. The stored String-or-ByteString
        // form is copied without conversion.
        if (other.hasField1()) {
            bitField0_ |= 0x1;
            field1_ = other.field1_;
            onChanged();
        }
        if (other.hasField2()) {
            bitField0_ |= 0x2;
            field2_ = other.field2_;
            onChanged();
        }
        if (other.hasField3()) {
            // Goes through setField3, which sets the 0x4 bit and calls onChanged in one step.
            setField3(other.getField3());
        }
        if (!other.field4_.isEmpty()) {
            // An empty builder list adopts other's list directly and clears 0x8, marking it not
            // owned, so a later add copies it rather than writing into other's list; a non-empty
            // one gets other's items appended after its own, e.g. [a] merged with [b, c] gives [a,
            // b, c].
            if (field4_.isEmpty()) {
                field4_ = other.field4_;
                bitField0_ &= ~0x8;
            } else {
                ensureField4IsMutable();
                field4_.addAll(other.field4_);
            }
            onChanged();
        }
        if (other.hasField5()) {
            bitField0_ |= 0x10;
            field5_ = other.field5_;
            onChanged();
        }
        if (other.hasField6()) {
            bitField0_ |= 0x20;
            field6_ = other.field6_;
            onChanged();
        }
        // The int list is merged the same way as field4_: adopted when empty, appended otherwise.
        if (!other.field7_.isEmpty()) {
            if (field7_.isEmpty()) {
                field7_ = other.field7_;
                bitField0_ &= ~0x40;
            } else {
                ensureField7IsMutable();
                field7_.addAll(other.field7_);
            }
            onChanged();
        }
        // Unknown fields carried by other are merged too, so fields this builder has no accessors
        // for survive a merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole Detail2 from the stream and merges it as mergeFrom(Detail2) does. On a
     * malformed stream the partly read message is still merged by the finally block before the
     * exception reaches the caller, so fields read before the error stay applied.
     */
    public DetailBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Detail2 parsedMessage = null;
        try {
            parsedMessage = Detail2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Detail2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns the stored String, or decodes the stored bytes as UTF-8; the decoded String replaces
     * the bytes only when they are valid UTF-8, so invalid bytes stay as received and are decoded
     * again on each call.
     */
    public String getField1() {
        Object ref = field1_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field1_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and stores the bytes in its place, so a following getField1
     * decodes them again; the two getters alternate the cached form.
     */
    public ByteString getField1Bytes() {
        Object ref = field1_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field1_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves bit 0x1 and the value as
     * they were.
     */
    public DetailBuilder2 setField1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Bytes are stored as given with no UTF-8 check; getField1 checks only when decoding.
     */
    public DetailBuilder2 setField1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField1() {
        bitField0_ &= ~0x1;
        // Resets to the default instance's value, and bit 0x1 is cleared so hasField1 reports
        // false and buildPartial does not mark field1 present.
        field1_ = Detail2.getDefaultInstance().getField1();
        onChanged();
        return this;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getField2() {
        Object ref = field2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field2_ = s;
        }
        return s;
    }

    public ByteString getField2Bytes() {
        Object ref = field2_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field2_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public DetailBuilder2 setField2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        field2_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField2() {
        bitField0_ &= ~0x2;
        field2_ = Detail2.getDefaultInstance().getField2();
        onChanged();
        return this;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField3() {
        return field3_;
    }

    public DetailBuilder2 setField3(boolean value) {
        bitField0_ |= 0x4;
        field3_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField3() {
        bitField0_ &= ~0x4;
        field3_ = false;
        onChanged();
        return this;
    }

    /**
     * Read-only view; callers cannot change the builder's list through it.
     */
    public ProtocolStringList getField4List() {
        return field4_.getUnmodifiableView();
    }

    public int getField4Count() {
        return field4_.size();
    }

    public String getField4(int index) {
        return field4_.get(index);
    }

    public ByteString getField4Bytes(int index) {
        return field4_.getByteString(index);
    }

    /**
     * Copy-on-write guard: when 0x8 is clear the current list may be the shared empty list, one
     * adopted in a merge or one handed to a built message, so it is replaced by a private
     * LazyStringArrayList copy and 0x8 set; while 0x8 stays set, further changes reuse that copy.
     */
    private void ensureField4IsMutable() {
        if ((bitField0_ & 0x8) != 0x8) {
            field4_ = new LazyStringArrayList(field4_);
            bitField0_ |= 0x8;
        }
    }

    public DetailBuilder2 setField4(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.set(index, value);
        onChanged();
        return this;
    }

    public DetailBuilder2 addField4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.add(value);
        onChanged();
        return this;
    }

    public DetailBuilder2 addField4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.add(value);
        onChanged();
        return this;
    }

    public DetailBuilder2 addAllField4(Iterable<? extends String> values) {
        ensureField4IsMutable();
        AbstractMessageLite.Builder.addAll(values, field4_);
        onChanged();
        return this;
    }

    /**
     * Points back to the shared empty list and clears 0x8, so the next add starts a fresh copy; a
     * list already handed to a built message is not touched.
     */
    public DetailBuilder2 clearField4() {
        field4_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x8;
        onChanged();
        return this;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getField5() {
        Object ref = field5_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field5_ = s;
        }
        return s;
    }

    public ByteString getField5Bytes() {
        Object ref = field5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field5_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public DetailBuilder2 setField5(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        field5_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 setField5Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        field5_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField5() {
        bitField0_ &= ~0x10;
        field5_ = Detail2.getDefaultInstance().getField5();
        onChanged();
        return this;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getField6() {
        Object ref = field6_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field6_ = s;
        }
        return s;
    }

    public ByteString getField6Bytes() {
        Object ref = field6_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field6_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public DetailBuilder2 setField6(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        field6_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 setField6Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        field6_ = value;
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField6() {
        bitField0_ &= ~0x20;
        field6_ = Detail2.getDefaultInstance().getField6();
        onChanged();
        return this;
    }

    public List<Integer> getField7List() {
        return Collections.unmodifiableList(field7_);
    }

    public int getField7Count() {
        return field7_.size();
    }

    public int getField7(int index) {
        return field7_.get(index);
    }

    /**
     * Same copy-on-write guard as for field4_, with bit 0x40 and a plain ArrayList copy.
     */
    private void ensureField7IsMutable() {
        if ((bitField0_ & 0x40) != 0x40) {
            field7_ = new ArrayList<Integer>(field7_);
            bitField0_ |= 0x40;
        }
    }

    public DetailBuilder2 setField7(int index, int value) {
        ensureField7IsMutable();
        field7_.set(index, value);
        onChanged();
        return this;
    }

    public DetailBuilder2 addField7(int value) {
        ensureField7IsMutable();
        field7_.add(value);
        onChanged();
        return this;
    }

    public DetailBuilder2 clearField7() {
        field7_ = Collections.emptyList();
        bitField0_ &= ~0x40;
        onChanged();
        return this;
    }

    /**
     * Presence of the repeated field4 is judged by content: true once the list has at least one
     * element, with no bit involved.
     */
    public boolean hasField4() {
        return !field4_.isEmpty();
    }

    /**
     * Alias of mergeFrom(Detail2), as are mergeDetail and mergeFromInfo below.
     */
    public DetailBuilder2 mergeMessage(Detail2 other) {
        return mergeFrom(other);
    }

    public DetailBuilder2 mergeDetail(Detail2 other) {
        return mergeFrom(other);
    }

    public DetailBuilder2 mergeFromInfo(Detail2 other) {
        return mergeFrom(other);
    }
}
