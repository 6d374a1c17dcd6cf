/*
 * Collects values for a RequestTrace and turns them into one: setters and the mergeFrom overloads
 * record values and presence bits in bitField0_, and buildPartial copies them into a new
 * RequestTrace together with a presence mask rebuilt from those bits. The four string fields are
 * each stored as either a String or a ByteString and converted lazily in whichever direction a
 * getter asks for, caching the result where it can. The repeated field4_ may be shared with
 * another message or with a built result until the next write, when ensureField4IsMutable copies
 * it first. Each mutator ends with onChanged.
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

/**
 * Builder of RequestTrace. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x2 field2, 0x4 field3, 0x10 field5, 0x20 field6, 0x40 field7).
 */
public final class RequestTraceBuilder extends GeneratedMessage.Builder<RequestTraceBuilder> implements RequestTraceOrBuilder {
    /**
     * Bit 0x8 is not a presence bit: it means field4_ is a private mutable copy owned by this
     * builder, and buildPartial never copies it into the message's mask.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString, and the getters swap it to the form they return;
     * field5_, field6_ and field7_ work the same way.
     */
    private Object field1_ = "";
    private boolean field2_ = false;
    private boolean field3_ = false;
    /**
     * Starts as the shared empty list and must not be written to until ensureField4IsMutable has
     * replaced it with a copy.
     */
    private LazyStringList field4_ = LazyStringArrayList.EMPTY;
    private Object field5_ = "";
    private Object field6_ = "";
    private Object field7_ = "";

    public static final Descriptors.Descriptor getDescriptor() {
        return RequestTrace.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RequestTrace.getFieldAccessorTable().ensureFieldAccessorsInitialized(RequestTrace.class, RequestTraceBuilder.class);
    }

    private RequestTraceBuilder() {
    }

    /**
     * Used for a builder nested under a parent; the parent goes through BuilderParents.of before
     * reaching the base builder.
     */
    RequestTraceBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RequestTraceBuilder create() {
        return new RequestTraceBuilder();
    }

    /**
     * Clearing bitField0_ also drops 0x8, so field4_ returns to the shared empty list and the next
     * list write copies again.
     */
    public RequestTraceBuilder clear() {
        super.clear();
        field1_ = "";
        field2_ = false;
        field3_ = false;
        field4_ = LazyStringArrayList.EMPTY;
        field5_ = "";
        field6_ = "";
        field7_ = "";
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder; as a side effect
     * buildPartial freezes this builder's field4_, so its next list write makes a new copy.
     */
    public RequestTraceBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RequestTrace.getDescriptor();
    }

    public RequestTrace getDefaultInstanceForType() {
        return RequestTrace.getDefaultInstance();
    }

    /**
     * Throws if the partial result reports itself uninitialized; otherwise returns the same
     * message buildPartial gives.
     */
    public RequestTrace build() {
        RequestTrace result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every value is copied whether or not its bit is set, but only bits 0x1, 0x2, 0x4, 0x10, 0x20
     * and 0x40 carry over. Example: bitField0_ 0x1B (field1, field2, mutable field4, field5) gives
     * the message a mask of 0x13.
     */
    public RequestTrace buildPartial() {
        RequestTrace result = new RequestTrace(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.field1_ = field1_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.field2_ = field2_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field3_ = field3_;
        // Hands the list to the message as an unmodifiable view and drops 0x8, so builder and
        // message share it and any later builder write goes through a fresh copy instead of
        // altering the built message.
        if ((bitField0_ & 0x8) == 0x8) {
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
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.field7_ = field7_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes the field-by-field path for a RequestTrace and otherwise falls back to the base
     * builder's generic merge.
     */
    public RequestTraceBuilder mergeFrom(Message other) {
        if (other instanceof RequestTrace) {
            return mergeFrom((RequestTrace) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Each field set in other overwrites this builder's value, and field4_ entries are appended;
     * merging the default instance changes nothing.
     */
    public RequestTraceBuilder mergeFrom(RequestTrace other) {
        if (other == RequestTrace.getDefaultInstance()) {
            return this;
        }
        if (other.hasField1()) {
            bitField0_ |= 0x1;
            // Copies the stored object as it is, String or ByteString, with no conversion.
            field1_ = other.field1_;
            onChanged();
        }
        if (other.hasField2()) {
            setField2(other.getField2());
        }
        if (other.hasField3()) {
            setField3(other.getField3());
        }
        // If this builder's list is empty it shares other's list without copying and clears 0x8,
        // so the first later write copies it; otherwise it copies first and appends. Example: [a]
        // merged with [b, c] gives [a, b, c].
        if (!other.field4_.isEmpty()) {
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
        if (other.hasField7()) {
            bitField0_ |= 0x40;
            field7_ = other.field7_;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * The finally block merges whatever was read even when parsing fails: the unfinished message
     * is taken from the exception before it is rethrown, so fields read before the error remain in
     * this builder.
     */
    public RequestTraceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RequestTrace parsedMessage = null;
        try {
            parsedMessage = RequestTrace.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RequestTrace) e.getUnfinishedMessage();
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
     * Decodes a ByteString as UTF-8 on every call until the bytes prove valid; only valid bytes
     * are cached back as a String, so invalid bytes keep their original form and getField1Bytes
     * still returns them unchanged.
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
     * Encodes a String as UTF-8 and stores the ByteString, so calling the two getters in turn
     * keeps switching the stored form.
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
     * Rejects null before touching any state, so a failed call leaves both the bit and the value
     * unchanged.
     */
    public RequestTraceBuilder setField1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder setField1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Takes the value the default instance reports and clears the bit, so hasField1 is false
     * afterwards.
     */
    public RequestTraceBuilder clearField1() {
        bitField0_ &= ~0x1;
        field1_ = RequestTrace.getDefaultInstance().getField1();
        onChanged();
        return this;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField2() {
        return field2_;
    }

    /**
     * Sets the bit even for false, so an explicit false differs from a cleared field through
     * hasField2.
     */
    public RequestTraceBuilder setField2(boolean value) {
        bitField0_ |= 0x2;
        field2_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder clearField2() {
        bitField0_ &= ~0x2;
        field2_ = false;
        onChanged();
        return this;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField3() {
        return field3_;
    }

    public RequestTraceBuilder setField3(boolean value) {
        bitField0_ |= 0x4;
        field3_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder clearField3() {
        bitField0_ &= ~0x4;
        field3_ = false;
        onChanged();
        return this;
    }

    /**
     * Read-only view; changes have to go through the setField4, addField4 and addAllField4
     * methods.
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
     * Copies the list into a new LazyStringArrayList on the first write after it was shared or
     * frozen; later writes reuse that copy while 0x8 stays set.
     */
    private void ensureField4IsMutable() {
        if ((bitField0_ & 0x8) != 0x8) {
            field4_ = new LazyStringArrayList(field4_);
            bitField0_ |= 0x8;
        }
    }

    /**
     * index must already exist in the list, since set replaces an element and never grows the
     * list.
     */
    public RequestTraceBuilder setField4(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.set(index, value);
        onChanged();
        return this;
    }

    public RequestTraceBuilder addField4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.add(value);
        onChanged();
        return this;
    }

    public RequestTraceBuilder addField4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField4IsMutable();
        field4_.add(value);
        onChanged();
        return this;
    }

    /**
     * Copies the list before appending each element of values in iteration order.
     */
    public RequestTraceBuilder addAllField4(Iterable<? extends String> values) {
        ensureField4IsMutable();
        AbstractMessageLite.Builder.addAll(values, field4_);
        onChanged();
        return this;
    }

    /**
     * Swaps in the shared empty list rather than clearing in place, because the current list may
     * also belong to a built message.
     */
    public RequestTraceBuilder clearField4() {
        field4_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x8;
        onChanged();
        return this;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same decoding and caching as getField1, applied to field5_.
     */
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

    public RequestTraceBuilder setField5(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        field5_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder setField5Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        field5_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder clearField5() {
        bitField0_ &= ~0x10;
        field5_ = RequestTrace.getDefaultInstance().getField5();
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

    public RequestTraceBuilder setField6(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        field6_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder setField6Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        field6_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder clearField6() {
        bitField0_ &= ~0x20;
        field6_ = RequestTrace.getDefaultInstance().getField6();
        onChanged();
        return this;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public String getField7() {
        Object ref = field7_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field7_ = s;
        }
        return s;
    }

    public ByteString getField7Bytes() {
        Object ref = field7_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field7_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RequestTraceBuilder setField7(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x40;
        field7_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder setField7Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x40;
        field7_ = value;
        onChanged();
        return this;
    }

    public RequestTraceBuilder clearField7() {
        bitField0_ &= ~0x40;
        field7_ = RequestTrace.getDefaultInstance().getField7();
        onChanged();
        return this;
    }

    /**
     * Another name for mergeFrom(RequestTrace), with identical behaviour.
     */
    public RequestTraceBuilder mergeFromInfo(RequestTrace other) {
        return mergeFrom(other);
    }
}
