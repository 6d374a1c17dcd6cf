/*
 * Collects field values for an ItemMessage2 and turns them into that message. Values arrive
 * through the setters, through mergeFrom from another message, or through parsing a coded stream,
 * and buildPartial copies the current values into a new message. Two int words hold presence bits
 * for the singular fields. For each repeated field they also hold a bit saying whether the builder
 * owns a private ArrayList. buildPartial and list adoption during a merge drop that ownership, so
 * a list is shared read-only until the builder's next write copies it. String fields hold either a
 * String or a ByteString and convert between the two lazily on read.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;
import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemMessage2. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x4 field3, 0x8 field5, 0x10 field6, 0x20 field7, 0x40 field8, 0x80 field9, 0x100 field10, 0x200 field12, 0x400 field13, 0x800 field14, 0x1000 field15, 0x2000 field16, 0x4000 field18, 0x8000 field19, 0x10000 field20, 0x20000 field22, 0x40000 field24, 0x80000 field25, 0x100000 field26, 0x200000 field27, 0x400000 field28, 0x800000 field29, 0x1000000 field30, 0x2000000 field31, 0x4000000 field32, 0x8000000 field33, 0x10000000 field35, 0x20000000 field36, 0x40000000 field38, 0x80000000 field39, 0x2 field41, 0x4 field43, 0x8 field44, 0x10 field45, 0x20 field46, 0x20000 field58, 0x200000 field63, 0x400000 field64, 0x800000 field65, 0x1000000 field66).
 */
public final class ItemBuilder3 extends GeneratedMessage.Builder<ItemBuilder3> implements ItemOrBuilder7 {
    /**
     * Besides presence, bit 0x2 of this word is an ownership flag. It is set only while field2_ is
     * an ArrayList that this builder created, so writes may go straight into it. buildPartial
     * copies the presence bits of this word to the message but never 0x2.
     */
    private int bitField0_;
    /**
     * Second word: presence bits for field41 through field66, plus list ownership bits 0x1
     * (field40), 0x40 (field47), 0x80 through 0x10000 (field48 to field57), 0x40000 (field60),
     * 0x80000 (field61) and 0x100000 (field62). For example, 0x200041 means field63 is present and
     * the builder owns field40_ and field47_.
     */
    private int bitField1_;
    private long field1_ = 0L;
    /**
     * Starts as the shared immutable empty list, which throws UnsupportedOperationException on add
     * or set. Nothing may write to it until ensureField2IsMutable has swapped in an ArrayList.
     */
    private List<Item> field2_ = Collections.emptyList();
    private boolean field3_ = false;
    /**
     * Typed Object because it holds either a String or a ByteString; the paired getters convert
     * one to the other and cache the result here. The other Object string fields below follow the
     * same rule.
     */
    private Object field5_ = "";
    private long field6_ = 0L;
    private long field7_ = 0L;
    private long field8_ = 0L;
    private long field9_ = 0L;
    private boolean field10_ = false;
    private Object field12_ = "";
    private Object field13_ = "";
    private long field14_ = 0L;
    private long field15_ = 0L;
    private boolean field16_ = false;
    private Object field18_ = "";
    private int field19_ = 0;
    private boolean field20_ = false;
    private boolean field22_ = false;
    private Object field24_ = "";
    private int field25_ = 0;
    private long field26_ = 0L;
    private Object field27_ = "";
    private Object field28_ = "";
    private Object field29_ = "";
    private Object field30_ = "";
    private Object field31_ = "";
    private Object field32_ = "";
    private boolean field33_ = false;
    private int field35_ = 0;
    /**
     * Never null in normal use: the default instance means "nothing set". mergeField36 tests for
     * it by identity, not by equality.
     */
    private Detail3 field36_ = Detail3.getDefaultInstance();
    private Object field38_ = "";
    private Object field39_ = "";
    private List<ServiceCall> field40_ = Collections.emptyList();
    private boolean field41_ = false;
    private Object field43_ = "";
    private Object field44_ = "";
    private Object field45_ = "";
    private Object field46_ = "";
    /**
     * Elements are boxed Long; getField47 unboxes them on read. field62_ is handled the same way.
     */
    private List<Long> field47_ = Collections.emptyList();
    private List<Common$NameValuePair> field48_ = Collections.emptyList();
    private List<Common$NameValuePair> field49_ = Collections.emptyList();
    private List<Common$NameValuePair> field50_ = Collections.emptyList();
    private List<Common$NameValuePair> field51_ = Collections.emptyList();
    private List<Common$NameValuePair> field52_ = Collections.emptyList();
    private List<Common$NameValuePair> field53_ = Collections.emptyList();
    private List<Common$NameValuePair> field54_ = Collections.emptyList();
    private List<Common$NameValuePair> field55_ = Collections.emptyList();
    private List<Common$NameValuePair> field56_ = Collections.emptyList();
    private List<Common$NameValuePair> field57_ = Collections.emptyList();
    private boolean field58_ = false;
    private List<Common$NameValuePair> field60_ = Collections.emptyList();
    private List<Item4> field61_ = Collections.emptyList();
    private List<Long> field62_ = Collections.emptyList();
    private long field63_ = 0L;
    private Object field64_ = "";
    private long field65_ = 0L;
    private long field66_ = 0L;

    /**
     * Static form of getDescriptorForType. Both return the message class's descriptor, so the
     * builder and the message always describe the same schema.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ItemMessage2.getDescriptor();
    }

    /**
     * Supplies the reflective accessors the superclass uses for descriptor-driven work, such as
     * the generic merge in mergeFrom(Message). Both classes are passed so accessors are bound for
     * the message and for this builder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ItemMessage2.getFieldAccessorTable().ensureFieldAccessorsInitialized(ItemMessage2.class, ItemBuilder3.class);
    }

    /**
     * Only reachable through create(); the field initializers already hold every default, so the
     * body has nothing to do.
     */
    private ItemBuilder3() {
    }

    /**
     * Used when this builder is nested under a parent. The parent is wrapped with
     * BuilderParents.of before it reaches the superclass, and fields keep their initializer
     * defaults.
     */
    ItemBuilder3(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ItemBuilder3 create() {
        return new ItemBuilder3();
    }

    /**
     * Calls super.clear() first so the state kept by the superclass, such as unknown fields, is
     * reset as well. Lists are pointed back at the shared empty list rather than emptied in place,
     * because an old list may be shared with a message already built. Resetting the values alone
     * is not enough: both bit words are zeroed at the end so presence and ownership fall together.
     */
    public ItemBuilder3 clear() {
        super.clear();
        field1_ = 0L;
        field2_ = Collections.emptyList();
        field3_ = false;
        field5_ = "";
        field6_ = 0L;
        field7_ = 0L;
        field8_ = 0L;
        field9_ = 0L;
        field10_ = false;
        field12_ = "";
        field13_ = "";
        field14_ = 0L;
        field15_ = 0L;
        field16_ = false;
        field18_ = "";
        field19_ = 0;
        field20_ = false;
        field22_ = false;
        field24_ = "";
        field25_ = 0;
        field26_ = 0L;
        field27_ = "";
        field28_ = "";
        field29_ = "";
        field30_ = "";
        field31_ = "";
        field32_ = "";
        field33_ = false;
        field35_ = 0;
        field36_ = Detail3.getDefaultInstance();
        field38_ = "";
        field39_ = "";
        field40_ = Collections.emptyList();
        field41_ = false;
        field43_ = "";
        field44_ = "";
        field45_ = "";
        field46_ = "";
        field47_ = Collections.emptyList();
        field48_ = Collections.emptyList();
        field49_ = Collections.emptyList();
        field50_ = Collections.emptyList();
        field51_ = Collections.emptyList();
        field52_ = Collections.emptyList();
        field53_ = Collections.emptyList();
        field54_ = Collections.emptyList();
        field55_ = Collections.emptyList();
        field56_ = Collections.emptyList();
        field57_ = Collections.emptyList();
        field58_ = false;
        field60_ = Collections.emptyList();
        field61_ = Collections.emptyList();
        field62_ = Collections.emptyList();
        field63_ = 0L;
        field64_ = "";
        field65_ = 0L;
        field66_ = 0L;
        // Zeroing bitField0_ also drops the field2_ ownership bit at 0x2, which must happen
        // because field2_ is the immutable empty list again.
        bitField0_ = 0;
        bitField1_ = 0;
        return this;
    }

    /**
     * Goes through buildPartial, which has a side effect: it drops this builder's list ownership
     * bits. Afterwards this builder and the clone hold the same unmodifiable lists, and whichever
     * writes to a list first makes its own copy.
     */
    public ItemBuilder3 clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ItemMessage2.getDescriptor();
    }

    public ItemMessage2 getDefaultInstanceForType() {
        return ItemMessage2.getDefaultInstance();
    }

    /**
     * The check calls the built message's isInitialized, not this builder's. If that returns
     * false, newUninitializedMessageException builds the exception and nothing is returned.
     */
    public ItemMessage2 build() {
        ItemMessage2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies every field value into a new message and sets the message's presence words. Repeated
     * fields are frozen on the way out, so the message and this builder share each list without
     * either being able to change it under the other.
     */
    public ItemMessage2 buildPartial() {
        ItemMessage2 result = new ItemMessage2(this);
        // Snapshots are taken before the list steps below clear ownership bits in the live words.
        // Every presence test reads these copies, so the order of the steps does not matter.
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        // The message's words are built from zero, so only presence bits reach it; ownership bits
        // such as 0x2 are never set in the message.
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // Each singular field repeats this pattern: the presence bit goes into the same position
        // of the result word, and the value is copied whether or not the field is present, so an
        // absent field carries its default.
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.field1_ = field1_;
        // If the builder owns the list, it is wrapped read-only and ownership is dropped. The next
        // edit then goes through ensureField2IsMutable and copies the list instead of changing the
        // list the message now holds. If the builder does not own it, the list is already shared
        // and read-only and is passed on unchanged.
        if ((bitField0_ & 0x2) == 0x2) {
            field2_ = Collections.unmodifiableList(field2_);
            bitField0_ &= ~0x2;
        }
        // From here on the message and the builder refer to the same list object.
        result.field2_ = field2_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field3_ = field3_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.field5_ = field5_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.field6_ = field6_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.field7_ = field7_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.field8_ = field8_;
        if ((from_bitField0_ & 0x80) == 0x80) {
            to_bitField0_ |= 0x80;
        }
        result.field9_ = field9_;
        if ((from_bitField0_ & 0x100) == 0x100) {
            to_bitField0_ |= 0x100;
        }
        result.field10_ = field10_;
        if ((from_bitField0_ & 0x200) == 0x200) {
            to_bitField0_ |= 0x200;
        }
        result.field12_ = field12_;
        if ((from_bitField0_ & 0x400) == 0x400) {
            to_bitField0_ |= 0x400;
        }
        result.field13_ = field13_;
        if ((from_bitField0_ & 0x800) == 0x800) {
            to_bitField0_ |= 0x800;
        }
        result.field14_ = field14_;
        if ((from_bitField0_ & 0x1000) == 0x1000) {
            to_bitField0_ |= 0x1000;
        }
        result.field15_ = field15_;
        if ((from_bitField0_ & 0x2000) == 0x2000) {
            to_bitField0_ |= 0x2000;
        }
        result.field16_ = field16_;
        if ((from_bitField0_ & 0x4000) == 0x4000) {
            to_bitField0_ |= 0x4000;
        }
        result.field18_ = field18_;
        if ((from_bitField0_ & 0x8000) == 0x8000) {
            to_bitField0_ |= 0x8000;
        }
        result.field19_ = field19_;
        if ((from_bitField0_ & 0x10000) == 0x10000) {
            to_bitField0_ |= 0x10000;
        }
        result.field20_ = field20_;
        if ((from_bitField0_ & 0x20000) == 0x20000) {
            to_bitField0_ |= 0x20000;
        }
        result.field22_ = field22_;
        if ((from_bitField0_ & 0x40000) == 0x40000) {
            to_bitField0_ |= 0x40000;
        }
        result.field24_ = field24_;
        if ((from_bitField0_ & 0x80000) == 0x80000) {
            to_bitField0_ |= 0x80000;
        }
        result.field25_ = field25_;
        if ((from_bitField0_ & 0x100000) == 0x100000) {
            to_bitField0_ |= 0x100000;
        }
        result.field26_ = field26_;
        if ((from_bitField0_ & 0x200000) == 0x200000) {
            to_bitField0_ |= 0x200000;
        }
        result.field27_ = field27_;
        if ((from_bitField0_ & 0x400000) == 0x400000) {
            to_bitField0_ |= 0x400000;
        }
        result.field28_ = field28_;
        if ((from_bitField0_ & 0x800000) == 0x800000) {
            to_bitField0_ |= 0x800000;
        }
        result.field29_ = field29_;
        if ((from_bitField0_ & 0x1000000) == 0x1000000) {
            to_bitField0_ |= 0x1000000;
        }
        result.field30_ = field30_;
        if ((from_bitField0_ & 0x2000000) == 0x2000000) {
            to_bitField0_ |= 0x2000000;
        }
        result.field31_ = field31_;
        if ((from_bitField0_ & 0x4000000) == 0x4000000) {
            to_bitField0_ |= 0x4000000;
        }
        result.field32_ = field32_;
        if ((from_bitField0_ & 0x8000000) == 0x8000000) {
            to_bitField0_ |= 0x8000000;
        }
        result.field33_ = field33_;
        if ((from_bitField0_ & 0x10000000) == 0x10000000) {
            to_bitField0_ |= 0x10000000;
        }
        result.field35_ = field35_;
        if ((from_bitField0_ & 0x20000000) == 0x20000000) {
            to_bitField0_ |= 0x20000000;
        }
        // The nested message is passed by reference; only mergeField36 replaces it in the builder,
        // and it always stores a new object instead of changing this one.
        result.field36_ = field36_;
        if ((from_bitField0_ & 0x40000000) == 0x40000000) {
            to_bitField0_ |= 0x40000000;
        }
        result.field38_ = field38_;
        // 0x80000000 is the int sign bit (Integer.MIN_VALUE). The mask and the compared value are
        // both int, so the test still works for field39.
        if ((from_bitField0_ & 0x80000000) == 0x80000000) {
            to_bitField0_ |= 0x80000000;
        }
        result.field39_ = field39_;
        // field40's ownership bit sits in the second word at 0x1 and is handled like field2_
        // above.
        if ((bitField1_ & 0x1) == 0x1) {
            field40_ = Collections.unmodifiableList(field40_);
            bitField1_ &= ~0x1;
        }
        result.field40_ = field40_;
        if ((from_bitField1_ & 0x2) == 0x2) {
            to_bitField1_ |= 0x2;
        }
        result.field41_ = field41_;
        if ((from_bitField1_ & 0x4) == 0x4) {
            to_bitField1_ |= 0x4;
        }
        result.field43_ = field43_;
        if ((from_bitField1_ & 0x8) == 0x8) {
            to_bitField1_ |= 0x8;
        }
        result.field44_ = field44_;
        if ((from_bitField1_ & 0x10) == 0x10) {
            to_bitField1_ |= 0x10;
        }
        result.field45_ = field45_;
        if ((from_bitField1_ & 0x20) == 0x20) {
            to_bitField1_ |= 0x20;
        }
        result.field46_ = field46_;
        if ((bitField1_ & 0x40) == 0x40) {
            field47_ = Collections.unmodifiableList(field47_);
            bitField1_ &= ~0x40;
        }
        result.field47_ = field47_;
        if ((bitField1_ & 0x80) == 0x80) {
            field48_ = Collections.unmodifiableList(field48_);
            bitField1_ &= ~0x80;
        }
        result.field48_ = field48_;
        if ((bitField1_ & 0x100) == 0x100) {
            field49_ = Collections.unmodifiableList(field49_);
            bitField1_ &= ~0x100;
        }
        result.field49_ = field49_;
        if ((bitField1_ & 0x200) == 0x200) {
            field50_ = Collections.unmodifiableList(field50_);
            bitField1_ &= ~0x200;
        }
        result.field50_ = field50_;
        if ((bitField1_ & 0x400) == 0x400) {
            field51_ = Collections.unmodifiableList(field51_);
            bitField1_ &= ~0x400;
        }
        result.field51_ = field51_;
        if ((bitField1_ & 0x800) == 0x800) {
            field52_ = Collections.unmodifiableList(field52_);
            bitField1_ &= ~0x800;
        }
        result.field52_ = field52_;
        if ((bitField1_ & 0x1000) == 0x1000) {
            field53_ = Collections.unmodifiableList(field53_);
            bitField1_ &= ~0x1000;
        }
        result.field53_ = field53_;
        if ((bitField1_ & 0x2000) == 0x2000) {
            field54_ = Collections.unmodifiableList(field54_);
            bitField1_ &= ~0x2000;
        }
        result.field54_ = field54_;
        if ((bitField1_ & 0x4000) == 0x4000) {
            field55_ = Collections.unmodifiableList(field55_);
            bitField1_ &= ~0x4000;
        }
        result.field55_ = field55_;
        if ((bitField1_ & 0x8000) == 0x8000) {
            field56_ = Collections.unmodifiableList(field56_);
            bitField1_ &= ~0x8000;
        }
        result.field56_ = field56_;
        if ((bitField1_ & 0x10000) == 0x10000) {
            field57_ = Collections.unmodifiableList(field57_);
            bitField1_ &= ~0x10000;
        }
        result.field57_ = field57_;
        if ((from_bitField1_ & 0x20000) == 0x20000) {
            to_bitField1_ |= 0x20000;
        }
        result.field58_ = field58_;
        if ((bitField1_ & 0x40000) == 0x40000) {
            field60_ = Collections.unmodifiableList(field60_);
            bitField1_ &= ~0x40000;
        }
        result.field60_ = field60_;
        if ((bitField1_ & 0x80000) == 0x80000) {
            field61_ = Collections.unmodifiableList(field61_);
            bitField1_ &= ~0x80000;
        }
        result.field61_ = field61_;
        if ((bitField1_ & 0x100000) == 0x100000) {
            field62_ = Collections.unmodifiableList(field62_);
            bitField1_ &= ~0x100000;
        }
        result.field62_ = field62_;
        if ((from_bitField1_ & 0x200000) == 0x200000) {
            to_bitField1_ |= 0x200000;
        }
        result.field63_ = field63_;
        if ((from_bitField1_ & 0x400000) == 0x400000) {
            to_bitField1_ |= 0x400000;
        }
        result.field64_ = field64_;
        if ((from_bitField1_ & 0x800000) == 0x800000) {
            to_bitField1_ |= 0x800000;
        }
        result.field65_ = field65_;
        if ((from_bitField1_ & 0x1000000) == 0x1000000) {
            to_bitField1_ |= 0x1000000;
        }
        result.field66_ = field66_;
        // Worked example: with bitField1_ = 0x200041, to_bitField1_ ends as 0x200000, so only
        // field63 shows as present in the message. The builder's word also becomes 0x200000,
        // because ownership of field40_ and field47_ has been dropped.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        onBuilt();
        return result;
    }

    /**
     * Only an ItemMessage2 takes the typed path. Any other Message goes to the superclass's
     * descriptor-driven merge, which uses the accessor table above.
     */
    public ItemBuilder3 mergeFrom(Message other) {
        if (other instanceof ItemMessage2) {
            return mergeFrom((ItemMessage2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merge rules: a singular field present in other overwrites ours, and a field absent there
     * leaves ours alone. Repeated fields are appended after ours, field36 is merged field by
     * field, and unknown fields are merged last.
     */
    public ItemBuilder3 mergeFrom(ItemMessage2 other) {
        // Identity test only: an empty message that is a different object still goes through every
        // check below, with the same result.
        if (other == ItemMessage2.getDefaultInstance()) {
            return this;
        }
        if (other.hasField1()) {
            setField1(other.getField1());
        }
        // Example: if ours is empty and other holds [a, b], we adopt other's list object without
        // copying. If ours is [x], we copy it into our own ArrayList and append, giving [x, a, b].
        // onChanged runs once per list, not once per element.
        if (!other.field2_.isEmpty()) {
            if (field2_.isEmpty()) {
                field2_ = other.field2_;
                // The adopted list belongs to the other message and is read-only. Clearing
                // ownership forces a copy before any later write to it from this builder.
                bitField0_ &= ~0x2;
            } else {
                // Must come before addAll: it swaps in an ArrayList when the builder does not own
                // the current list.
                ensureField2IsMutable();
                field2_.addAll(other.field2_);
            }
            onChanged();
        }
        if (other.hasField3()) {
            setField3(other.getField3());
        }
        if (other.hasField5()) {
            // Copies the stored object directly instead of going through setField5. A String or a
            // ByteString moves over as it is, with no conversion or UTF-8 check, and the presence
            // bit is set by hand to match. The other string fields are merged the same way.
            bitField0_ |= 0x8;
            field5_ = other.field5_;
            onChanged();
        }
        if (other.hasField6()) {
            setField6(other.getField6());
        }
        if (other.hasField7()) {
            setField7(other.getField7());
        }
        if (other.hasField8()) {
            setField8(other.getField8());
        }
        if (other.hasField9()) {
            setField9(other.getField9());
        }
        if (other.hasField10()) {
            setField10(other.getField10());
        }
        if (other.hasField12()) {
            bitField0_ |= 0x200;
            field12_ = other.field12_;
            onChanged();
        }
        if (other.hasField13()) {
            bitField0_ |= 0x400;
            field13_ = other.field13_;
            onChanged();
        }
        if (other.hasField14()) {
            setField14(other.getField14());
        }
        if (other.hasField15()) {
            setField15(other.getField15());
        }
        if (other.hasField16()) {
            setField16(other.getField16());
        }
        if (other.hasField18()) {
            bitField0_ |= 0x4000;
            field18_ = other.field18_;
            onChanged();
        }
        if (other.hasField19()) {
            setField19(other.getField19());
        }
        if (other.hasField20()) {
            setField20(other.getField20());
        }
        if (other.hasField22()) {
            setField22(other.getField22());
        }
        if (other.hasField24()) {
            bitField0_ |= 0x40000;
            field24_ = other.field24_;
            onChanged();
        }
        if (other.hasField25()) {
            setField25(other.getField25());
        }
        if (other.hasField26()) {
            setField26(other.getField26());
        }
        if (other.hasField27()) {
            bitField0_ |= 0x200000;
            field27_ = other.field27_;
            onChanged();
        }
        if (other.hasField28()) {
            bitField0_ |= 0x400000;
            field28_ = other.field28_;
            onChanged();
        }
        if (other.hasField29()) {
            bitField0_ |= 0x800000;
            field29_ = other.field29_;
            onChanged();
        }
        if (other.hasField30()) {
            bitField0_ |= 0x1000000;
            field30_ = other.field30_;
            onChanged();
        }
        if (other.hasField31()) {
            bitField0_ |= 0x2000000;
            field31_ = other.field31_;
            onChanged();
        }
        if (other.hasField32()) {
            bitField0_ |= 0x4000000;
            field32_ = other.field32_;
            onChanged();
        }
        if (other.hasField33()) {
            setField33(other.getField33());
        }
        if (other.hasField35()) {
            setField35(other.getField35());
        }
        if (other.hasField36()) {
            // Calls mergeField36 rather than a setter, so a detail already present is combined
            // with other's instead of being replaced.
            mergeField36(other.getField36());
        }
        if (other.hasField38()) {
            bitField0_ |= 0x40000000;
            field38_ = other.field38_;
            onChanged();
        }
        if (other.hasField39()) {
            bitField0_ |= 0x80000000;
            field39_ = other.field39_;
            onChanged();
        }
        // Same adopt-or-append rule as field2_, using ownership bit 0x1 in the second word.
        if (!other.field40_.isEmpty()) {
            if (field40_.isEmpty()) {
                field40_ = other.field40_;
                bitField1_ &= ~0x1;
            } else {
                ensureField40IsMutable();
                field40_.addAll(other.field40_);
            }
            onChanged();
        }
        if (other.hasField41()) {
            setField41(other.getField41());
        }
        if (other.hasField43()) {
            bitField1_ |= 0x4;
            field43_ = other.field43_;
            onChanged();
        }
        if (other.hasField44()) {
            bitField1_ |= 0x8;
            field44_ = other.field44_;
            onChanged();
        }
        if (other.hasField45()) {
            bitField1_ |= 0x10;
            field45_ = other.field45_;
            onChanged();
        }
        if (other.hasField46()) {
            bitField1_ |= 0x20;
            field46_ = other.field46_;
            onChanged();
        }
        if (!other.field47_.isEmpty()) {
            if (field47_.isEmpty()) {
                field47_ = other.field47_;
                bitField1_ &= ~0x40;
            } else {
                ensureField47IsMutable();
                field47_.addAll(other.field47_);
            }
            onChanged();
        }
        if (!other.field48_.isEmpty()) {
            if (field48_.isEmpty()) {
                field48_ = other.field48_;
                bitField1_ &= ~0x80;
            } else {
                ensureField48IsMutable();
                field48_.addAll(other.field48_);
            }
            onChanged();
        }
        if (!other.field49_.isEmpty()) {
            if (field49_.isEmpty()) {
                field49_ = other.field49_;
                bitField1_ &= ~0x100;
            } else {
                ensureField49IsMutable();
                field49_.addAll(other.field49_);
            }
            onChanged();
        }
        if (!other.field50_.isEmpty()) {
            if (field50_.isEmpty()) {
                field50_ = other.field50_;
                bitField1_ &= ~0x200;
            } else {
                ensureField50IsMutable();
                field50_.addAll(other.field50_);
            }
            onChanged();
        }
        if (!other.field51_.isEmpty()) {
            if (field51_.isEmpty()) {
                field51_ = other.field51_;
                bitField1_ &= ~0x400;
            } else {
                ensureField51IsMutable();
                field51_.addAll(other.field51_);
            }
            onChanged();
        }
        if (!other.field52_.isEmpty()) {
            if (field52_.isEmpty()) {
                field52_ = other.field52_;
                bitField1_ &= ~0x800;
            } else {
                ensureField52IsMutable();
                field52_.addAll(other.field52_);
            }
            onChanged();
        }
        if (!other.field53_.isEmpty()) {
            if (field53_.isEmpty()) {
                field53_ = other.field53_;
                bitField1_ &= ~0x1000;
            } else {
                ensureField53IsMutable();
                field53_.addAll(other.field53_);
            }
            onChanged();
        }
        if (!other.field54_.isEmpty()) {
            if (field54_.isEmpty()) {
                field54_ = other.field54_;
                bitField1_ &= ~0x2000;
            } else {
                ensureField54IsMutable();
                field54_.addAll(other.field54_);
            }
            onChanged();
        }
        if (!other.field55_.isEmpty()) {
            if (field55_.isEmpty()) {
                field55_ = other.field55_;
                bitField1_ &= ~0x4000;
            } else {
                ensureField55IsMutable();
                field55_.addAll(other.field55_);
            }
            onChanged();
        }
        if (!other.field56_.isEmpty()) {
            if (field56_.isEmpty()) {
                field56_ = other.field56_;
                bitField1_ &= ~0x8000;
            } else {
                ensureField56IsMutable();
                field56_.addAll(other.field56_);
            }
            onChanged();
        }
        if (!other.field57_.isEmpty()) {
            if (field57_.isEmpty()) {
                field57_ = other.field57_;
                bitField1_ &= ~0x10000;
            } else {
                ensureField57IsMutable();
                field57_.addAll(other.field57_);
            }
            onChanged();
        }
        // field58 keeps its presence bit at 0x20000 in the second word, between the ownership bits
        // of field57_ and field60_.
        if (other.hasField58()) {
            setField58(other.getField58());
        }
        if (!other.field60_.isEmpty()) {
            if (field60_.isEmpty()) {
                field60_ = other.field60_;
                bitField1_ &= ~0x40000;
            } else {
                ensureField60IsMutable();
                field60_.addAll(other.field60_);
            }
            onChanged();
        }
        if (!other.field61_.isEmpty()) {
            if (field61_.isEmpty()) {
                field61_ = other.field61_;
                bitField1_ &= ~0x80000;
            } else {
                ensureField61IsMutable();
                field61_.addAll(other.field61_);
            }
            onChanged();
        }
        if (!other.field62_.isEmpty()) {
            if (field62_.isEmpty()) {
                field62_ = other.field62_;
                bitField1_ &= ~0x100000;
            } else {
                ensureField62IsMutable();
                field62_.addAll(other.field62_);
            }
            onChanged();
        }
        if (other.hasField63()) {
            setField63(other.getField63());
        }
        if (other.hasField64()) {
            bitField1_ |= 0x400000;
            field64_ = other.field64_;
            onChanged();
        }
        if (other.hasField65()) {
            setField65(other.getField65());
        }
        if (other.hasField66()) {
            setField66(other.getField66());
        }
        // Runs after every field so unknown fields from other are added to those the builder
        // already has.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true without checking anything, so nothing in the builder itself blocks a merge or
     * parse.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole message from the stream and then merges it in, so fields already in the
     * builder follow the merge rules above rather than being replaced wholesale.
     */
    public ItemBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ItemMessage2 parsedMessage = null;
        try {
            // parsePartialFrom builds the message without checking isInitialized, so a message
            // with missing required fields still reaches the merge.
            parsedMessage = ItemMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the part read before the failure is taken from the exception. The
            // finally block merges it, and then the exception still propagates, so the caller sees
            // the failure but the builder keeps the partial data.
            parsedMessage = (ItemMessage2) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Null when parsing threw an IOException other than InvalidProtocolBufferException, or
            // when the exception had no unfinished message; in those cases the builder is left as
            // it was.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Reports presence, not the value. getField1 returns 0 whether the field was never set or was
     * set to 0, and only this bit tells those cases apart.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getField1() {
        return field1_;
    }

    /**
     * The presence bit is set even when value equals the default, so setField1(0) makes hasField1
     * true. The builder is returned so calls can be chained.
     */
    public ItemBuilder3 setField1(long value) {
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops the bit and restores 0 together, so afterwards hasField1 is false and getField1
     * returns 0.
     */
    public ItemBuilder3 clearField1() {
        bitField0_ &= ~0x1;
        field1_ = 0L;
        onChanged();
        return this;
    }

    /**
     * A read-only view of the list object held at the time of the call. If the builder does not
     * own the list, its next write replaces field2_ with a copy, and a view taken earlier keeps
     * showing the old contents.
     */
    public List<Item> getField2List() {
        return Collections.unmodifiableList(field2_);
    }

    /**
     * Reads the current list directly; 0 for a builder that was never filled or was cleared.
     */
    public int getField2Count() {
        return field2_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, following the List
     * contract.
     */
    public Item getField2(int index) {
        return field2_.get(index);
    }

    /**
     * Each element is an Item message, which also serves as its own ItemOrBuilder, so the same
     * unmodifiable view is returned under the wider type.
     */
    public List<? extends ItemOrBuilder> getField2OrBuilderList() {
        return Collections.unmodifiableList(field2_);
    }

    public ItemOrBuilder getField2OrBuilder(int index) {
        return field2_.get(index);
    }

    /**
     * Copy-on-write guard: copies into a new ArrayList only when the ownership bit is clear. After
     * the first call, later calls do nothing until buildPartial, clear, clearField2 or a merge
     * adoption drops the bit again.
     */
    private void ensureField2IsMutable() {
        if ((bitField0_ & 0x2) != 0x2) {
            field2_ = new ArrayList<Item>(field2_);
            bitField0_ |= 0x2;
        }
    }

    /**
     * The null check comes before the copy, so a rejected call leaves both the list and ownership
     * untouched. set only replaces an existing element; it never grows the list, so index must be
     * below getField2Count.
     */
    public ItemBuilder3 setField2(int index, Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureField2IsMutable();
        field2_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Points back at the shared empty list and drops ownership instead of emptying in place,
     * because the old list may be shared with a built message.
     */
    public ItemBuilder3 clearField2() {
        field2_ = Collections.emptyList();
        bitField0_ &= ~0x2;
        onChanged();
        return this;
    }

    /**
     * Presence of field3. Compare hasField4 near the end, which returns field3's value instead.
     */
    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField3() {
        return field3_;
    }

    public ItemBuilder3 setField3(boolean value) {
        bitField0_ |= 0x4;
        field3_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder3 clearField3() {
        bitField0_ &= ~0x4;
        field3_ = false;
        onChanged();
        return this;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns the String at once when that is what is stored. Otherwise it decodes the ByteString
     * as UTF-8 and, when allowed, caches the String in place of the bytes.
     */
    public String getField5() {
        Object ref = field5_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only bytes that are valid UTF-8 are replaced by the String. Invalid bytes stay stored,
        // so getField5Bytes still returns the exact original bytes, while each getField5 call
        // decodes them again; toStringUtf8 substitutes replacement characters for bad sequences.
        if (bs.isValidUtf8()) {
            field5_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the ByteString in its place. Alternating calls
     * to this and getField5 on valid text therefore convert back and forth on every call.
     */
    public ByteString getField5Bytes() {
        Object ref = field5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field5_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Rejects null before touching the presence bit, so a failed call leaves hasField5 as it was.
     */
    public ItemBuilder3 setField5(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        field5_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given, with no UTF-8 check. Validity is only looked at when getField5
     * decodes them.
     */
    public ItemBuilder3 setField5Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        field5_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the value held by the message's default instance rather than a literal, so this
     * builder always agrees with what an unset field reads as in the message.
     */
    public ItemBuilder3 clearField5() {
        bitField0_ &= ~0x8;
        field5_ = ItemMessage2.getDefaultInstance().getField5();
        onChanged();
        return this;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public long getField6() {
        return field6_;
    }

    public ItemBuilder3 setField6(long value) {
        bitField0_ |= 0x10;
        field6_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder3 clearField6() {
        bitField0_ &= ~0x10;
        field6_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getField7() {
        return field7_;
    }

    public ItemBuilder3 setField7(long value) {
        bitField0_ |= 0x20;
        field7_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder3 clearField7() {
        bitField0_ &= ~0x20;
        field7_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasField8() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public long getField8() {
        return field8_;
    }

    public ItemBuilder3 setField8(long value) {
        bitField0_ |= 0x40;
        field8_ = value;
        onChanged();
        return this;
    }

    public boolean hasField9() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public long getField9() {
        return field9_;
    }

    public ItemBuilder3 setField9(long value) {
        bitField0_ |= 0x80;
        field9_ = value;
        onChanged();
        return this;
    }

    public boolean hasField10() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public boolean getField10() {
        return field10_;
    }

    public ItemBuilder3 setField10(boolean value) {
        bitField0_ |= 0x100;
        field10_ = value;
        onChanged();
        return this;
    }

    public boolean hasField12() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public String getField12() {
        Object ref = field12_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field12_ = s;
        }
        return s;
    }

    public ByteString getField12Bytes() {
        Object ref = field12_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field12_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField13() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public String getField13() {
        Object ref = field13_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field13_ = s;
        }
        return s;
    }

    public ByteString getField13Bytes() {
        Object ref = field13_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field13_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField14() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public long getField14() {
        return field14_;
    }

    public ItemBuilder3 setField14(long value) {
        bitField0_ |= 0x800;
        field14_ = value;
        onChanged();
        return this;
    }

    public boolean hasField15() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public long getField15() {
        return field15_;
    }

    public ItemBuilder3 setField15(long value) {
        bitField0_ |= 0x1000;
        field15_ = value;
        onChanged();
        return this;
    }

    public boolean hasField16() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public boolean getField16() {
        return field16_;
    }

    public ItemBuilder3 setField16(boolean value) {
        bitField0_ |= 0x2000;
        field16_ = value;
        onChanged();
        return this;
    }

    public boolean hasField18() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    public String getField18() {
        Object ref = field18_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field18_ = s;
        }
        return s;
    }

    public ByteString getField18Bytes() {
        Object ref = field18_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field18_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField19() {
        return (bitField0_ & 0x8000) == 0x8000;
    }

    public int getField19() {
        return field19_;
    }

    public ItemBuilder3 setField19(int value) {
        bitField0_ |= 0x8000;
        field19_ = value;
        onChanged();
        return this;
    }

    public boolean hasField20() {
        return (bitField0_ & 0x10000) == 0x10000;
    }

    public boolean getField20() {
        return field20_;
    }

    public ItemBuilder3 setField20(boolean value) {
        bitField0_ |= 0x10000;
        field20_ = value;
        onChanged();
        return this;
    }

    public boolean hasField22() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    public boolean getField22() {
        return field22_;
    }

    public ItemBuilder3 setField22(boolean value) {
        bitField0_ |= 0x20000;
        field22_ = value;
        onChanged();
        return this;
    }

    public boolean hasField24() {
        return (bitField0_ & 0x40000) == 0x40000;
    }

    public String getField24() {
        Object ref = field24_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field24_ = s;
        }
        return s;
    }

    public ByteString getField24Bytes() {
        Object ref = field24_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field24_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField25() {
        return (bitField0_ & 0x80000) == 0x80000;
    }

    public int getField25() {
        return field25_;
    }

    public ItemBuilder3 setField25(int value) {
        bitField0_ |= 0x80000;
        field25_ = value;
        onChanged();
        return this;
    }

    public boolean hasField26() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    public long getField26() {
        return field26_;
    }

    public ItemBuilder3 setField26(long value) {
        bitField0_ |= 0x100000;
        field26_ = value;
        onChanged();
        return this;
    }

    public boolean hasField27() {
        return (bitField0_ & 0x200000) == 0x200000;
    }

    public String getField27() {
        Object ref = field27_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field27_ = s;
        }
        return s;
    }

    public ByteString getField27Bytes() {
        Object ref = field27_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field27_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField28() {
        return (bitField0_ & 0x400000) == 0x400000;
    }

    public String getField28() {
        Object ref = field28_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field28_ = s;
        }
        return s;
    }

    public ByteString getField28Bytes() {
        Object ref = field28_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field28_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField29() {
        return (bitField0_ & 0x800000) == 0x800000;
    }

    public String getField29() {
        Object ref = field29_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field29_ = s;
        }
        return s;
    }

    public ByteString getField29Bytes() {
        Object ref = field29_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field29_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField30() {
        return (bitField0_ & 0x1000000) == 0x1000000;
    }

    public String getField30() {
        Object ref = field30_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field30_ = s;
        }
        return s;
    }

    public ByteString getField30Bytes() {
        Object ref = field30_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field30_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField31() {
        return (bitField0_ & 0x2000000) == 0x2000000;
    }

    public String getField31() {
        Object ref = field31_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field31_ = s;
        }
        return s;
    }

    public ByteString getField31Bytes() {
        Object ref = field31_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field31_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField32() {
        return (bitField0_ & 0x4000000) == 0x4000000;
    }

    public String getField32() {
        Object ref = field32_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field32_ = s;
        }
        return s;
    }

    public ByteString getField32Bytes() {
        Object ref = field32_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field32_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField33() {
        return (bitField0_ & 0x8000000) == 0x8000000;
    }

    public boolean getField33() {
        return field33_;
    }

    public ItemBuilder3 setField33(boolean value) {
        bitField0_ |= 0x8000000;
        field33_ = value;
        onChanged();
        return this;
    }

    public boolean hasField35() {
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    public int getField35() {
        return field35_;
    }

    public ItemBuilder3 setField35(int value) {
        bitField0_ |= 0x10000000;
        field35_ = value;
        onChanged();
        return this;
    }

    public boolean hasField36() {
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    /**
     * Returns the default instance, never null, when field36 was not set or merged. Use hasField36
     * to tell absent from empty.
     */
    public Detail3 getField36() {
        return field36_;
    }

    /**
     * Returns field36_ itself, typed as RecordOrBuilder5; no copy and no nested builder is made.
     */
    public RecordOrBuilder5 getField36OrBuilder() {
        return (RecordOrBuilder5) (Object) field36_;
    }

    /**
     * Combines value into the current detail. If the detail is present and not the default
     * instance, a builder is seeded with the current detail, value is merged over it and the
     * result stored, so fields set in both take value's. Otherwise value is stored as given.
     * Example: current detail {a=1}, value {b=2}: the stored detail becomes {a=1, b=2}.
     */
    public ItemBuilder3 mergeField36(Detail3 value) {
        // Both tests are needed: an absent field and a present field still holding the default
        // instance both skip the merge and simply adopt value.
        if ((bitField0_ & 0x20000000) == 0x20000000 && field36_ != Detail3.getDefaultInstance()) {
            field36_ = Detail3.newBuilder(field36_).mergeFrom(value).buildPartial();
        } else {
            field36_ = value;
        }
        // Set after either branch, so merging even the default instance marks field36 as present.
        bitField0_ |= 0x20000000;
        onChanged();
        return this;
    }

    public boolean hasField38() {
        return (bitField0_ & 0x40000000) == 0x40000000;
    }

    public String getField38() {
        Object ref = field38_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field38_ = s;
        }
        return s;
    }

    public ByteString getField38Bytes() {
        Object ref = field38_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field38_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField39() {
        return (bitField0_ & 0x80000000) == 0x80000000;
    }

    public String getField39() {
        Object ref = field39_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field39_ = s;
        }
        return s;
    }

    public ByteString getField39Bytes() {
        Object ref = field39_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field39_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Read-only view over field40_, with the same caveat as getField2List about views taken before
     * the builder copies the list.
     */
    public List<ServiceCall> getField40List() {
        return Collections.unmodifiableList(field40_);
    }

    public int getField40Count() {
        return field40_.size();
    }

    public ServiceCall getField40(int index) {
        return field40_.get(index);
    }

    public List<? extends ServiceCallOrBuilder> getField40OrBuilderList() {
        return Collections.unmodifiableList(field40_);
    }

    public ServiceCallOrBuilder getField40OrBuilder(int index) {
        return field40_.get(index);
    }

    /**
     * Same copy-on-write guard as ensureField2IsMutable, but its ownership bit lives at 0x1 of the
     * second word. Called only from mergeFrom when both sides have elements.
     */
    private void ensureField40IsMutable() {
        if ((bitField1_ & 0x1) != 0x1) {
            field40_ = new ArrayList<ServiceCall>(field40_);
            bitField1_ |= 0x1;
        }
    }

    /**
     * From field41 on, presence is tested in bitField1_, so a mask moved to the first word would
     * read the wrong field.
     */
    public boolean hasField41() {
        return (bitField1_ & 0x2) == 0x2;
    }

    public boolean getField41() {
        return field41_;
    }

    public ItemBuilder3 setField41(boolean value) {
        bitField1_ |= 0x2;
        field41_ = value;
        onChanged();
        return this;
    }

    public boolean hasField43() {
        return (bitField1_ & 0x4) == 0x4;
    }

    public String getField43() {
        Object ref = field43_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field43_ = s;
        }
        return s;
    }

    public ByteString getField43Bytes() {
        Object ref = field43_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field43_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField44() {
        return (bitField1_ & 0x8) == 0x8;
    }

    public String getField44() {
        Object ref = field44_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field44_ = s;
        }
        return s;
    }

    public ByteString getField44Bytes() {
        Object ref = field44_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field44_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField45() {
        return (bitField1_ & 0x10) == 0x10;
    }

    public String getField45() {
        Object ref = field45_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field45_ = s;
        }
        return s;
    }

    public ByteString getField45Bytes() {
        Object ref = field45_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field45_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField46() {
        return (bitField1_ & 0x20) == 0x20;
    }

    public String getField46() {
        Object ref = field46_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field46_ = s;
        }
        return s;
    }

    public ByteString getField46Bytes() {
        Object ref = field46_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field46_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * The view holds boxed Long values; the indexed getter below unboxes them.
     */
    public List<Long> getField47List() {
        return Collections.unmodifiableList(field47_);
    }

    public int getField47Count() {
        return field47_.size();
    }

    /**
     * Auto-unboxes the stored Long to long on return.
     */
    public long getField47(int index) {
        return field47_.get(index);
    }

    /**
     * Ownership of field47_ is bit 0x40 of the second word. Mutable copies are made only here, and
     * only mergeFrom calls it.
     */
    private void ensureField47IsMutable() {
        if ((bitField1_ & 0x40) != 0x40) {
            field47_ = new ArrayList<Long>(field47_);
            bitField1_ |= 0x40;
        }
    }

    /**
     * The name/value lists field48 through field57 and field60 share one pattern: a read-only
     * view, a count, an indexed get, and an ownership guard that only mergeFrom uses.
     */
    public List<Common$NameValuePair> getField48List() {
        return Collections.unmodifiableList(field48_);
    }

    public int getField48Count() {
        return field48_.size();
    }

    public Common$NameValuePair getField48(int index) {
        return field48_.get(index);
    }

    /**
     * Guard for field48_ at 0x80. The bits for field48 through field57 run in order from 0x80 to
     * 0x10000, one bit per list.
     */
    private void ensureField48IsMutable() {
        if ((bitField1_ & 0x80) != 0x80) {
            field48_ = new ArrayList<Common$NameValuePair>(field48_);
            bitField1_ |= 0x80;
        }
    }

    public List<Common$NameValuePair> getField49List() {
        return Collections.unmodifiableList(field49_);
    }

    public int getField49Count() {
        return field49_.size();
    }

    public Common$NameValuePair getField49(int index) {
        return field49_.get(index);
    }

    private void ensureField49IsMutable() {
        if ((bitField1_ & 0x100) != 0x100) {
            field49_ = new ArrayList<Common$NameValuePair>(field49_);
            bitField1_ |= 0x100;
        }
    }

    public List<Common$NameValuePair> getField50List() {
        return Collections.unmodifiableList(field50_);
    }

    public int getField50Count() {
        return field50_.size();
    }

    public Common$NameValuePair getField50(int index) {
        return field50_.get(index);
    }

    private void ensureField50IsMutable() {
        if ((bitField1_ & 0x200) != 0x200) {
            field50_ = new ArrayList<Common$NameValuePair>(field50_);
            bitField1_ |= 0x200;
        }
    }

    public List<Common$NameValuePair> getField51List() {
        return Collections.unmodifiableList(field51_);
    }

    public int getField51Count() {
        return field51_.size();
    }

    public Common$NameValuePair getField51(int index) {
        return field51_.get(index);
    }

    private void ensureField51IsMutable() {
        if ((bitField1_ & 0x400) != 0x400) {
            field51_ = new ArrayList<Common$NameValuePair>(field51_);
            bitField1_ |= 0x400;
        }
    }

    public List<Common$NameValuePair> getField52List() {
        return Collections.unmodifiableList(field52_);
    }

    public int getField52Count() {
        return field52_.size();
    }

    public Common$NameValuePair getField52(int index) {
        return field52_.get(index);
    }

    private void ensureField52IsMutable() {
        if ((bitField1_ & 0x800) != 0x800) {
            field52_ = new ArrayList<Common$NameValuePair>(field52_);
            bitField1_ |= 0x800;
        }
    }

    public List<Common$NameValuePair> getField53List() {
        return Collections.unmodifiableList(field53_);
    }

    public int getField53Count() {
        return field53_.size();
    }

    public Common$NameValuePair getField53(int index) {
        return field53_.get(index);
    }

    private void ensureField53IsMutable() {
        if ((bitField1_ & 0x1000) != 0x1000) {
            field53_ = new ArrayList<Common$NameValuePair>(field53_);
            bitField1_ |= 0x1000;
        }
    }

    public List<Common$NameValuePair> getField54List() {
        return Collections.unmodifiableList(field54_);
    }

    public int getField54Count() {
        return field54_.size();
    }

    public Common$NameValuePair getField54(int index) {
        return field54_.get(index);
    }

    private void ensureField54IsMutable() {
        if ((bitField1_ & 0x2000) != 0x2000) {
            field54_ = new ArrayList<Common$NameValuePair>(field54_);
            bitField1_ |= 0x2000;
        }
    }

    public List<Common$NameValuePair> getField55List() {
        return Collections.unmodifiableList(field55_);
    }

    public int getField55Count() {
        return field55_.size();
    }

    public Common$NameValuePair getField55(int index) {
        return field55_.get(index);
    }

    private void ensureField55IsMutable() {
        if ((bitField1_ & 0x4000) != 0x4000) {
            field55_ = new ArrayList<Common$NameValuePair>(field55_);
            bitField1_ |= 0x4000;
        }
    }

    public List<Common$NameValuePair> getField56List() {
        return Collections.unmodifiableList(field56_);
    }

    public int getField56Count() {
        return field56_.size();
    }

    public Common$NameValuePair getField56(int index) {
        return field56_.get(index);
    }

    private void ensureField56IsMutable() {
        if ((bitField1_ & 0x8000) != 0x8000) {
            field56_ = new ArrayList<Common$NameValuePair>(field56_);
            bitField1_ |= 0x8000;
        }
    }

    public List<Common$NameValuePair> getField57List() {
        return Collections.unmodifiableList(field57_);
    }

    public int getField57Count() {
        return field57_.size();
    }

    public Common$NameValuePair getField57(int index) {
        return field57_.get(index);
    }

    private void ensureField57IsMutable() {
        if ((bitField1_ & 0x10000) != 0x10000) {
            field57_ = new ArrayList<Common$NameValuePair>(field57_);
            bitField1_ |= 0x10000;
        }
    }

    /**
     * Presence of field58 sits at 0x20000, between the ownership bits 0x10000 (field57_) and
     * 0x40000 (field60_). Changing any mask here must keep presence and ownership bits apart.
     */
    public boolean hasField58() {
        return (bitField1_ & 0x20000) == 0x20000;
    }

    public boolean getField58() {
        return field58_;
    }

    public ItemBuilder3 setField58(boolean value) {
        bitField1_ |= 0x20000;
        field58_ = value;
        onChanged();
        return this;
    }

    public List<Common$NameValuePair> getField60List() {
        return Collections.unmodifiableList(field60_);
    }

    public int getField60Count() {
        return field60_.size();
    }

    public Common$NameValuePair getField60(int index) {
        return field60_.get(index);
    }

    /**
     * Ownership of field60_ is 0x40000. It skips 0x20000, which is field58's presence bit.
     */
    private void ensureField60IsMutable() {
        if ((bitField1_ & 0x40000) != 0x40000) {
            field60_ = new ArrayList<Common$NameValuePair>(field60_);
            bitField1_ |= 0x40000;
        }
    }

    /**
     * field61_ holds Item4 messages; as with field2_, the view can also be read as ItemOrBuilder6
     * elements.
     */
    public List<Item4> getField61List() {
        return Collections.unmodifiableList(field61_);
    }

    public int getField61Count() {
        return field61_.size();
    }

    public Item4 getField61(int index) {
        return field61_.get(index);
    }

    /**
     * Each Item4 element also serves as its own ItemOrBuilder6, so the same unmodifiable view is
     * returned under that type.
     */
    public List<? extends ItemOrBuilder6> getField61OrBuilderList() {
        return Collections.unmodifiableList(field61_);
    }

    public ItemOrBuilder6 getField61OrBuilder(int index) {
        return field61_.get(index);
    }

    private void ensureField61IsMutable() {
        if ((bitField1_ & 0x80000) != 0x80000) {
            field61_ = new ArrayList<Item4>(field61_);
            bitField1_ |= 0x80000;
        }
    }

    public List<Long> getField62List() {
        return Collections.unmodifiableList(field62_);
    }

    public int getField62Count() {
        return field62_.size();
    }

    public long getField62(int index) {
        return field62_.get(index);
    }

    /**
     * Last ownership bit, 0x100000; the presence bits for field63 through field66 follow above it.
     */
    private void ensureField62IsMutable() {
        if ((bitField1_ & 0x100000) != 0x100000) {
            field62_ = new ArrayList<Long>(field62_);
            bitField1_ |= 0x100000;
        }
    }

    /**
     * Presence bits resume at 0x200000 after the list ownership bits and stop at 0x1000000 for
     * field66.
     */
    public boolean hasField63() {
        return (bitField1_ & 0x200000) == 0x200000;
    }

    public long getField63() {
        return field63_;
    }

    public ItemBuilder3 setField63(long value) {
        bitField1_ |= 0x200000;
        field63_ = value;
        onChanged();
        return this;
    }

    public boolean hasField64() {
        return (bitField1_ & 0x400000) == 0x400000;
    }

    /**
     * Same lazy String/ByteString caching as getField5, including keeping bytes that are not valid
     * UTF-8.
     */
    public String getField64() {
        Object ref = field64_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field64_ = s;
        }
        return s;
    }

    public ByteString getField64Bytes() {
        Object ref = field64_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field64_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField65() {
        return (bitField1_ & 0x800000) == 0x800000;
    }

    public long getField65() {
        return field65_;
    }

    public ItemBuilder3 setField65(long value) {
        bitField1_ |= 0x800000;
        field65_ = value;
        onChanged();
        return this;
    }

    public boolean hasField66() {
        return (bitField1_ & 0x1000000) == 0x1000000;
    }

    public long getField66() {
        return field66_;
    }

    /**
     * Uses 0x1000000, the highest bit in use in bitField1_.
     */
    public ItemBuilder3 setField66(long value) {
        bitField1_ |= 0x1000000;
        field66_ = value;
        onChanged();
        return this;
    }

    // ItemOrBuilder7 gives the value of each of these booleans, and the detail's view, a number of its own
    public boolean hasField4() {
        // Returns field3's value, not its presence: it is false both when field3 is absent and
        // when it is set to false. Example: after setField3(false), hasField3 is true but
        // hasField4 is false. The hasField methods below follow the same mapping for their own
        // booleans.
        return getField3();
    }

    public boolean hasField11() {
        return getField10();
    }

    public boolean hasField17() {
        return getField16();
    }

    public boolean hasField21() {
        return getField20();
    }

    public boolean hasField23() {
        return getField22();
    }

    public boolean hasField34() {
        return getField33();
    }

    /**
     * The same object getField36OrBuilder returns, so reads through either method agree.
     */
    public RecordOrBuilder5 getField37() {
        return getField36OrBuilder();
    }

    public boolean hasField42() {
        return getField41();
    }

    public boolean hasField59() {
        return getField58();
    }

    // the name/value lists' read views
    public List<? extends Common$NameValuePairOrBuilder> getField48OrBuilderList() {
        // Each NameValuePair is also its own NameValuePairOrBuilder, so the same read-only view
        // from getField48List is returned under the wildcard type.
        return getField48List();
    }

    /**
     * Same element as getField48(index), with the same bounds rule.
     */
    public Common$NameValuePairOrBuilder getField48OrBuilder(int index) {
        return getField48(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField49OrBuilderList() {
        return getField49List();
    }

    public Common$NameValuePairOrBuilder getField49OrBuilder(int index) {
        return getField49(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField50OrBuilderList() {
        return getField50List();
    }

    public Common$NameValuePairOrBuilder getField50OrBuilder(int index) {
        return getField50(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField51OrBuilderList() {
        return getField51List();
    }

    public Common$NameValuePairOrBuilder getField51OrBuilder(int index) {
        return getField51(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField52OrBuilderList() {
        return getField52List();
    }

    public Common$NameValuePairOrBuilder getField52OrBuilder(int index) {
        return getField52(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField53OrBuilderList() {
        return getField53List();
    }

    public Common$NameValuePairOrBuilder getField53OrBuilder(int index) {
        return getField53(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField54OrBuilderList() {
        return getField54List();
    }

    public Common$NameValuePairOrBuilder getField54OrBuilder(int index) {
        return getField54(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField55OrBuilderList() {
        return getField55List();
    }

    public Common$NameValuePairOrBuilder getField55OrBuilder(int index) {
        return getField55(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField56OrBuilderList() {
        return getField56List();
    }

    public Common$NameValuePairOrBuilder getField56OrBuilder(int index) {
        return getField56(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField57OrBuilderList() {
        return getField57List();
    }

    public Common$NameValuePairOrBuilder getField57OrBuilder(int index) {
        return getField57(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getField60OrBuilderList() {
        return getField60List();
    }

    public Common$NameValuePairOrBuilder getField60OrBuilder(int index) {
        return getField60(index);
    }
}
