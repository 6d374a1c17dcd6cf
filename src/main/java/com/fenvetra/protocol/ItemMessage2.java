/*
 * Holds one record of scalar, string, nested-message and repeated fields and converts it between
 * the protobuf wire format and Java objects. Parsing enters through PARSER or a parseFrom overload
 * and runs the stream constructor, which sets a presence bit per singular field in bitField0_ or
 * bitField1_ and collects repeated values into lists it makes read-only at the end. String fields
 * switch lazily between String and ByteString as they are read. getSerializedSize computes and
 * memoizes the byte count writeTo relies on, and both emit only fields whose bit is set or whose
 * list is non-empty, then the unknown fields.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ItemBuilder3; fields (tag): field1 1, field2 2, field3 3, field5 4, field6 5, field7 6, field8 7, field9 8, field10 9, field12 10, field13 11, field14 12, field15 13, field16 14, field18 15, field19 16, field20 17, field22 18, field24 19, field25 20, field26 21, field27 22, field28 23, field29 24, field30 25, field31 26, field32 27, field33 28, field35 29, field36 30, field38 31, field39 32, field40 33, field41 34, field43 35, field44 36, field45 37, field46 38, field47 39, field48 40, field49 41, field50 42, field51 43, field52 44, field53 45, field54 46, field55 47, field56 48, field57 49, field58 50, field60 51, field61 52, field62 53, field63 54, field64 55, field65 56, field66 57.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemMessage2 extends GeneratedMessage implements ItemOrBuilder7 {
    /**
     * Built once in the static block; every field holds its initFields default and no presence bit
     * is set, so each presence check on it returns false.
     */
    private static final ItemMessage2 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    /**
     * internalGetFieldAccessorTable binds this table to ItemMessage2 and ItemBuilder3 on first
     * use; getFieldAccessorTable hands it out as stored.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parse overload goes through this parser; it builds with the stream constructor, and
     * the inherited parse methods then call isInitialized, which always passes here.
     */
    public static Parser<ItemMessage2> PARSER = new AbstractParser<ItemMessage2>() {
        public ItemMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemMessage2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for singular fields, one bit per tag position starting at 0x1 for tag 1: tag n
     * uses 1 << (n - 1), so tag 30 (field36_) is 0x20000000 and tag 32 (field39_) is the sign bit
     * 0x80000000. Bit 0x2 stays clear because tag 2 is a list.
     */
    int bitField0_;
    /**
     * Continues the numbering for tags 33 to 57: tag n uses 1 << (n - 33), so tag 34 (field41_) is
     * 0x2, tag 50 (field58_) is 0x20000 and tag 57 (field66_) is 0x1000000. Bits of list tags such
     * as 33 and 39 stay clear.
     */
    int bitField1_;
    public static final int FIELD1_FIELD_NUMBER = 1;
    long field1_;
    public static final int FIELD2_FIELD_NUMBER = 2;
    /**
     * Item messages in wire order, one per tag-2 entry; empty by default.
     */
    List<Item> field2_;
    public static final int FIELD3_FIELD_NUMBER = 3;
    boolean field3_;
    public static final int FIELD5_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString: parsing stores the raw bytes, and getField5 and
     * getField5Bytes each swap in the form they produce. Every Object-typed field below works the
     * same way.
     */
    Object field5_;
    public static final int FIELD6_FIELD_NUMBER = 5;
    long field6_;
    public static final int FIELD7_FIELD_NUMBER = 6;
    long field7_;
    public static final int FIELD8_FIELD_NUMBER = 7;
    long field8_;
    public static final int FIELD9_FIELD_NUMBER = 8;
    long field9_;
    public static final int FIELD10_FIELD_NUMBER = 9;
    boolean field10_;
    public static final int FIELD12_FIELD_NUMBER = 10;
    Object field12_;
    public static final int FIELD13_FIELD_NUMBER = 11;
    Object field13_;
    public static final int FIELD14_FIELD_NUMBER = 12;
    long field14_;
    public static final int FIELD15_FIELD_NUMBER = 13;
    long field15_;
    public static final int FIELD16_FIELD_NUMBER = 14;
    boolean field16_;
    public static final int FIELD18_FIELD_NUMBER = 15;
    Object field18_;
    public static final int FIELD19_FIELD_NUMBER = 16;
    int field19_;
    public static final int FIELD20_FIELD_NUMBER = 17;
    boolean field20_;
    public static final int FIELD22_FIELD_NUMBER = 18;
    boolean field22_;
    public static final int FIELD24_FIELD_NUMBER = 19;
    Object field24_;
    public static final int FIELD25_FIELD_NUMBER = 20;
    int field25_;
    public static final int FIELD26_FIELD_NUMBER = 21;
    long field26_;
    public static final int FIELD27_FIELD_NUMBER = 22;
    Object field27_;
    public static final int FIELD28_FIELD_NUMBER = 23;
    Object field28_;
    public static final int FIELD29_FIELD_NUMBER = 24;
    Object field29_;
    public static final int FIELD30_FIELD_NUMBER = 25;
    Object field30_;
    public static final int FIELD31_FIELD_NUMBER = 26;
    Object field31_;
    public static final int FIELD32_FIELD_NUMBER = 27;
    Object field32_;
    public static final int FIELD33_FIELD_NUMBER = 28;
    boolean field33_;
    public static final int FIELD35_FIELD_NUMBER = 29;
    int field35_;
    public static final int FIELD36_FIELD_NUMBER = 30;
    /**
     * Nested record; it starts as Detail3's default instance rather than null, and a repeated tag
     * 30 merges into it.
     */
    Detail3 field36_;
    public static final int FIELD38_FIELD_NUMBER = 31;
    Object field38_;
    public static final int FIELD39_FIELD_NUMBER = 32;
    Object field39_;
    public static final int FIELD40_FIELD_NUMBER = 33;
    List<ServiceCall> field40_;
    public static final int FIELD41_FIELD_NUMBER = 34;
    boolean field41_;
    public static final int FIELD43_FIELD_NUMBER = 35;
    Object field43_;
    public static final int FIELD44_FIELD_NUMBER = 36;
    Object field44_;
    public static final int FIELD45_FIELD_NUMBER = 37;
    Object field45_;
    public static final int FIELD46_FIELD_NUMBER = 38;
    Object field46_;
    public static final int FIELD47_FIELD_NUMBER = 39;
    /**
     * Boxed int64 values, accepted from the wire both one per tag and packed.
     */
    List<Long> field47_;
    public static final int FIELD48_FIELD_NUMBER = 40;
    /**
     * Each of the NameValuePair lists for tags 40 to 49 and 51 is filled and written independently
     * of the others.
     */
    List<Common$NameValuePair> field48_;
    public static final int FIELD49_FIELD_NUMBER = 41;
    List<Common$NameValuePair> field49_;
    public static final int FIELD50_FIELD_NUMBER = 42;
    List<Common$NameValuePair> field50_;
    public static final int FIELD51_FIELD_NUMBER = 43;
    List<Common$NameValuePair> field51_;
    public static final int FIELD52_FIELD_NUMBER = 44;
    List<Common$NameValuePair> field52_;
    public static final int FIELD53_FIELD_NUMBER = 45;
    List<Common$NameValuePair> field53_;
    public static final int FIELD54_FIELD_NUMBER = 46;
    List<Common$NameValuePair> field54_;
    public static final int FIELD55_FIELD_NUMBER = 47;
    List<Common$NameValuePair> field55_;
    public static final int FIELD56_FIELD_NUMBER = 48;
    List<Common$NameValuePair> field56_;
    public static final int FIELD57_FIELD_NUMBER = 49;
    List<Common$NameValuePair> field57_;
    public static final int FIELD58_FIELD_NUMBER = 50;
    boolean field58_;
    public static final int FIELD60_FIELD_NUMBER = 51;
    List<Common$NameValuePair> field60_;
    public static final int FIELD61_FIELD_NUMBER = 52;
    List<Item4> field61_;
    public static final int FIELD62_FIELD_NUMBER = 53;
    List<Long> field62_;
    public static final int FIELD63_FIELD_NUMBER = 54;
    long field63_;
    public static final int FIELD64_FIELD_NUMBER = 55;
    Object field64_;
    public static final int FIELD65_FIELD_NUMBER = 56;
    long field65_;
    public static final int FIELD66_FIELD_NUMBER = 57;
    long field66_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields through this constructor; the field values and
     * presence bits are left at their Java defaults here, so package code must assign them.
     */
    ItemMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block: it skips parsing, and initFields then sets the defaults.
     */
    private ItemMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads one tag at a time until tag 0 (end of input) or an end-group tag. A tag's low three
     * bits are the wire type and the rest the field number, so tag 8 is field 1 as a varint and
     * tag 18 is field 2 as a length-delimited message. Known tags store a value and set a presence
     * bit or append to a list; others go to the unknown set.
     */
    private ItemMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // These mark which lists now hold a fresh ArrayList, reusing the presence-bit positions:
        // mutableBits0 0x2 for tag 2, mutableBits1 bits for tags 33 and up. A list is created on
        // its first element because initFields leaves an immutable emptyList.
        int mutableBits0 = 0;
        int mutableBits1 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins and the bit stays set.
                        bitField0_ |= 0x1;
                        field1_ = input.readInt64();
                        break;
                    case 18:
                        if ((mutableBits0 & 0x2) != 0x2) {
                            field2_ = new ArrayList<Item>();
                            mutableBits0 |= 0x2;
                        }
                        // Each tag-2 entry is parsed as a whole Item and appended in wire order.
                        field2_.add(input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        // Tag 24 is field 3 as a varint; any nonzero varint reads as true.
                        field3_ = input.readBool();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        // Stores the raw bytes without a UTF-8 check; getField5 decodes them on
                        // first access.
                        field5_ = input.readBytes();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        field6_ = input.readInt64();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        field7_ = input.readInt64();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        field8_ = input.readInt64();
                        break;
                    case 64:
                        bitField0_ |= 0x80;
                        field9_ = input.readInt64();
                        break;
                    case 72:
                        bitField0_ |= 0x100;
                        field10_ = input.readBool();
                        break;
                    case 82:
                        bitField0_ |= 0x200;
                        field12_ = input.readBytes();
                        break;
                    case 90:
                        bitField0_ |= 0x400;
                        field13_ = input.readBytes();
                        break;
                    case 96:
                        bitField0_ |= 0x800;
                        field14_ = input.readInt64();
                        break;
                    case 104:
                        bitField0_ |= 0x1000;
                        field15_ = input.readInt64();
                        break;
                    case 112:
                        bitField0_ |= 0x2000;
                        field16_ = input.readBool();
                        break;
                    case 122:
                        bitField0_ |= 0x4000;
                        field18_ = input.readBytes();
                        break;
                    case 128:
                        bitField0_ |= 0x8000;
                        // Tag 128 is the first to need two varint bytes, which the size methods
                        // count through their tag-size calculation.
                        field19_ = input.readInt32();
                        break;
                    case 136:
                        bitField0_ |= 0x10000;
                        field20_ = input.readBool();
                        break;
                    case 144:
                        bitField0_ |= 0x20000;
                        field22_ = input.readBool();
                        break;
                    case 154:
                        bitField0_ |= 0x40000;
                        field24_ = input.readBytes();
                        break;
                    case 160:
                        bitField0_ |= 0x80000;
                        field25_ = input.readInt32();
                        break;
                    case 168:
                        bitField0_ |= 0x100000;
                        field26_ = input.readInt64();
                        break;
                    case 178:
                        bitField0_ |= 0x200000;
                        field27_ = input.readBytes();
                        break;
                    case 186:
                        bitField0_ |= 0x400000;
                        field28_ = input.readBytes();
                        break;
                    case 194:
                        bitField0_ |= 0x800000;
                        field29_ = input.readBytes();
                        break;
                    case 202:
                        bitField0_ |= 0x1000000;
                        field30_ = input.readBytes();
                        break;
                    case 210:
                        bitField0_ |= 0x2000000;
                        field31_ = input.readBytes();
                        break;
                    case 218:
                        bitField0_ |= 0x4000000;
                        field32_ = input.readBytes();
                        break;
                    case 224:
                        bitField0_ |= 0x8000000;
                        field33_ = input.readBool();
                        break;
                    case 232:
                        bitField0_ |= 0x10000000;
                        field35_ = input.readInt32();
                        break;
                    case 242: {
                        // A second tag-30 entry merges into the first instead of replacing it: if
                        // the bit is already set, the earlier Detail3 goes into a builder and the
                        // new one is merged in, so fields set only in the first survive, fields
                        // set in both take the later value and repeated fields concatenate.
                        Detail3 existing = null;
                        if ((bitField0_ & 0x20000000) == 0x20000000) {
                            existing = field36_;
                        }
                        field36_ = input.readMessage(Detail3.PARSER, extensionRegistry);
                        if (existing != null) {
                            field36_ = Detail3.newBuilder(existing).mergeFrom(field36_).buildPartial();
                        }
                        // The bit is set after the read, so the check above sees only entries from
                        // earlier tags.
                        bitField0_ |= 0x20000000;
                        break;
                    }
                    case 250:
                        bitField0_ |= 0x40000000;
                        field38_ = input.readBytes();
                        break;
                    case 258:
                        // 0x80000000 is the sign bit; the masked value and the constant are the
                        // same negative int, so the presence tests still compare correctly.
                        bitField0_ |= 0x80000000;
                        field39_ = input.readBytes();
                        break;
                    case 266:
                        // Tag 266 is field 33, the first field of the second word; its list uses
                        // bit 0x1 of mutableBits1.
                        if ((mutableBits1 & 0x1) != 0x1) {
                            field40_ = new ArrayList<ServiceCall>();
                            mutableBits1 |= 0x1;
                        }
                        field40_.add(input.readMessage(ServiceCall.PARSER, extensionRegistry));
                        break;
                    case 272:
                        // Tag 34 is position two of the second word, hence 0x2, since 0x1 belongs
                        // to list tag 33.
                        bitField1_ |= 0x2;
                        field41_ = input.readBool();
                        break;
                    case 282:
                        bitField1_ |= 0x4;
                        field43_ = input.readBytes();
                        break;
                    case 290:
                        bitField1_ |= 0x8;
                        field44_ = input.readBytes();
                        break;
                    case 298:
                        bitField1_ |= 0x10;
                        field45_ = input.readBytes();
                        break;
                    case 306:
                        bitField1_ |= 0x20;
                        field46_ = input.readBytes();
                        break;
                    case 312:
                        // Tag 312 is field 39 carrying one varint; tag 314 below is the same field
                        // packed. Both append to the same list, so a stream mixing the two forms
                        // keeps every value in order.
                        if ((mutableBits1 & 0x40) != 0x40) {
                            field47_ = new ArrayList<Long>();
                            mutableBits1 |= 0x40;
                        }
                        field47_.add(input.readInt64());
                        break;
                    case 314: {
                        // Packed form: a varint byte length, then values back to back. pushLimit
                        // keeps reads inside those bytes and popLimit restores the outer limit.
                        // The list is created only if a byte follows, so a zero-length entry
                        // leaves the shared emptyList untouched. Example: length 3 holding 1 (one
                        // byte) and 300 (two bytes) appends two values.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutableBits1 & 0x40) != 0x40 && input.getBytesUntilLimit() > 0) {
                            field47_ = new ArrayList<Long>();
                            mutableBits1 |= 0x40;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            field47_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 322:
                        // Tags 322 to 394, stepping by 8, are fields 40 to 49; each feeds its own
                        // NameValuePair list with its own mutableBits1 bit.
                        if ((mutableBits1 & 0x80) != 0x80) {
                            field48_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x80;
                        }
                        field48_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 330:
                        if ((mutableBits1 & 0x100) != 0x100) {
                            field49_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x100;
                        }
                        field49_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 338:
                        if ((mutableBits1 & 0x200) != 0x200) {
                            field50_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x200;
                        }
                        field50_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 346:
                        if ((mutableBits1 & 0x400) != 0x400) {
                            field51_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x400;
                        }
                        field51_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 354:
                        if ((mutableBits1 & 0x800) != 0x800) {
                            field52_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x800;
                        }
                        field52_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 362:
                        if ((mutableBits1 & 0x1000) != 0x1000) {
                            field53_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x1000;
                        }
                        field53_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 370:
                        if ((mutableBits1 & 0x2000) != 0x2000) {
                            field54_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x2000;
                        }
                        field54_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 378:
                        if ((mutableBits1 & 0x4000) != 0x4000) {
                            field55_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x4000;
                        }
                        field55_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 386:
                        if ((mutableBits1 & 0x8000) != 0x8000) {
                            field56_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x8000;
                        }
                        field56_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 394:
                        if ((mutableBits1 & 0x10000) != 0x10000) {
                            field57_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x10000;
                        }
                        field57_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 400:
                        // Tag 400 is field 50, a single boolean placed between the name/value
                        // lists; its presence bit is 0x20000 of the second word.
                        bitField1_ |= 0x20000;
                        field58_ = input.readBool();
                        break;
                    case 410:
                        if ((mutableBits1 & 0x40000) != 0x40000) {
                            field60_ = new ArrayList<Common$NameValuePair>();
                            mutableBits1 |= 0x40000;
                        }
                        field60_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 418:
                        if ((mutableBits1 & 0x80000) != 0x80000) {
                            // Tag 418 is field 52; each entry is parsed as an Item4 message and
                            // appended.
                            field61_ = new ArrayList<Item4>();
                            mutableBits1 |= 0x80000;
                        }
                        field61_.add(input.readMessage(Item4.PARSER, extensionRegistry));
                        break;
                    case 424:
                        if ((mutableBits1 & 0x100000) != 0x100000) {
                            field62_ = new ArrayList<Long>();
                            mutableBits1 |= 0x100000;
                        }
                        field62_.add(input.readInt64());
                        break;
                    case 426: {
                        // Packed form of field 53 (tag 426), handled like tag 314 and appending to
                        // the list tag 424 fills.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutableBits1 & 0x100000) != 0x100000 && input.getBytesUntilLimit() > 0) {
                            field62_ = new ArrayList<Long>();
                            mutableBits1 |= 0x100000;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            field62_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 432:
                        bitField1_ |= 0x200000;
                        field63_ = input.readInt64();
                        break;
                    case 442:
                        bitField1_ |= 0x400000;
                        field64_ = input.readBytes();
                        break;
                    case 448:
                        bitField1_ |= 0x800000;
                        field65_ = input.readInt64();
                        break;
                    case 456:
                        bitField1_ |= 0x1000000;
                        field66_ = input.readInt64();
                        break;
                    default:
                        // parseUnknownField keeps the field in unknownFields and returns false
                        // only for an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so a caller can read what was
            // parsed before the failure; other I/O errors are wrapped the same way below.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or not, wrapping only the lists this parse created;
            // lists still at their emptyList default need no wrapping.
            if ((mutableBits0 & 0x2) == 0x2) {
                field2_ = Collections.unmodifiableList(field2_);
            }
            if ((mutableBits1 & 0x1) == 0x1) {
                field40_ = Collections.unmodifiableList(field40_);
            }
            if ((mutableBits1 & 0x40) == 0x40) {
                field47_ = Collections.unmodifiableList(field47_);
            }
            if ((mutableBits1 & 0x80) == 0x80) {
                field48_ = Collections.unmodifiableList(field48_);
            }
            if ((mutableBits1 & 0x100) == 0x100) {
                field49_ = Collections.unmodifiableList(field49_);
            }
            if ((mutableBits1 & 0x200) == 0x200) {
                field50_ = Collections.unmodifiableList(field50_);
            }
            if ((mutableBits1 & 0x400) == 0x400) {
                field51_ = Collections.unmodifiableList(field51_);
            }
            if ((mutableBits1 & 0x800) == 0x800) {
                field52_ = Collections.unmodifiableList(field52_);
            }
            if ((mutableBits1 & 0x1000) == 0x1000) {
                field53_ = Collections.unmodifiableList(field53_);
            }
            if ((mutableBits1 & 0x2000) == 0x2000) {
                field54_ = Collections.unmodifiableList(field54_);
            }
            if ((mutableBits1 & 0x4000) == 0x4000) {
                field55_ = Collections.unmodifiableList(field55_);
            }
            if ((mutableBits1 & 0x8000) == 0x8000) {
                field56_ = Collections.unmodifiableList(field56_);
            }
            if ((mutableBits1 & 0x10000) == 0x10000) {
                field57_ = Collections.unmodifiableList(field57_);
            }
            if ((mutableBits1 & 0x40000) == 0x40000) {
                field60_ = Collections.unmodifiableList(field60_);
            }
            if ((mutableBits1 & 0x80000) == 0x80000) {
                field61_ = Collections.unmodifiableList(field61_);
            }
            if ((mutableBits1 & 0x100000) == 0x100000) {
                field62_ = Collections.unmodifiableList(field62_);
            }
            // The unknown set is built here too, so the unfinished message carried by an exception
            // has one as well.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static ItemMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public ItemMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and ItemBuilder3 on the first call; reflective
        // field access goes through it.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(ItemMessage2.class, ItemBuilder3.class);
    }

    public Parser<ItemMessage2> getParserForType() {
        return PARSER;
    }

    /**
     * Presence comes from the bit, not the value: a field parsed as 0 still reports true, and one
     * never read reports false while getField1 returns 0.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getField1() {
        return field1_;
    }

    /**
     * Returns the stored list itself; after parsing it is either an unmodifiable wrapper or the
     * shared emptyList, so callers cannot add to it.
     */
    public List<Item> getField2List() {
        return field2_;
    }

    public int getField2Count() {
        return field2_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getField2Count() - 1, as List.get
     * does.
     */
    public Item getField2(int index) {
        return field2_.get(index);
    }

    /**
     * The same list under the wider ItemOrBuilder type; no copy is made.
     */
    public List<? extends ItemOrBuilder> getField2OrBuilderList() {
        return field2_;
    }

    public ItemOrBuilder getField2OrBuilder(int index) {
        return field2_.get(index);
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField3() {
        return field3_;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Decodes the stored bytes as UTF-8 and keeps the String only when they are valid. Invalid
     * bytes stay stored as they are, so getField5Bytes and writeTo return them unchanged, while
     * this method returns text with replacement characters and decodes again on each call.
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

    /**
     * Encodes a stored String to UTF-8 and keeps the ByteString in its place, so the size and
     * write paths reuse the bytes; a later getField5 decodes them and, being valid, swaps the
     * String back.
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

    public boolean hasField6() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public long getField6() {
        return field6_;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getField7() {
        return field7_;
    }

    public boolean hasField8() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public long getField8() {
        return field8_;
    }

    public boolean hasField9() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public long getField9() {
        return field9_;
    }

    public boolean hasField10() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public boolean getField10() {
        return field10_;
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

    public boolean hasField15() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public long getField15() {
        return field15_;
    }

    public boolean hasField16() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public boolean getField16() {
        return field16_;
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

    public boolean hasField20() {
        return (bitField0_ & 0x10000) == 0x10000;
    }

    public boolean getField20() {
        return field20_;
    }

    public boolean hasField22() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    public boolean getField22() {
        return field22_;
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

    public boolean hasField26() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    public long getField26() {
        return field26_;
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

    public boolean hasField35() {
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    public int getField35() {
        return field35_;
    }

    public boolean hasField36() {
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    /**
     * Returns Detail3's default instance when tag 30 was never read; use hasField36 to tell an
     * absent record from an empty one.
     */
    public Detail3 getField36() {
        return field36_;
    }

    /**
     * The cast through Object compiles whatever the declared types are; at run time it succeeds
     * only if the stored Detail3 object implements RecordOrBuilder5 and otherwise throws
     * ClassCastException.
     */
    public RecordOrBuilder5 getField36OrBuilder() {
        return (RecordOrBuilder5) (Object) field36_;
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

    /**
     * Masks the sign bit; the result equals the negative constant only when tag 32 was read.
     */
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

    public List<ServiceCall> getField40List() {
        return field40_;
    }

    public int getField40Count() {
        return field40_.size();
    }

    public ServiceCall getField40(int index) {
        return field40_.get(index);
    }

    public List<? extends ServiceCallOrBuilder> getField40OrBuilderList() {
        return field40_;
    }

    public ServiceCallOrBuilder getField40OrBuilder(int index) {
        return field40_.get(index);
    }

    /**
     * First presence test in the second word; the bit numbering is given at bitField1_.
     */
    public boolean hasField41() {
        return (bitField1_ & 0x2) == 0x2;
    }

    public boolean getField41() {
        return field41_;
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
     * Values are boxed Longs; getField47 unboxes one on each access.
     */
    public List<Long> getField47List() {
        return field47_;
    }

    public int getField47Count() {
        return field47_.size();
    }

    public long getField47(int index) {
        return field47_.get(index);
    }

    public List<Common$NameValuePair> getField48List() {
        return field48_;
    }

    public int getField48Count() {
        return field48_.size();
    }

    public Common$NameValuePair getField48(int index) {
        return field48_.get(index);
    }

    public List<Common$NameValuePair> getField49List() {
        return field49_;
    }

    public int getField49Count() {
        return field49_.size();
    }

    public Common$NameValuePair getField49(int index) {
        return field49_.get(index);
    }

    public List<Common$NameValuePair> getField50List() {
        return field50_;
    }

    public int getField50Count() {
        return field50_.size();
    }

    public Common$NameValuePair getField50(int index) {
        return field50_.get(index);
    }

    public List<Common$NameValuePair> getField51List() {
        return field51_;
    }

    public int getField51Count() {
        return field51_.size();
    }

    public Common$NameValuePair getField51(int index) {
        return field51_.get(index);
    }

    public List<Common$NameValuePair> getField52List() {
        return field52_;
    }

    public int getField52Count() {
        return field52_.size();
    }

    public Common$NameValuePair getField52(int index) {
        return field52_.get(index);
    }

    public List<Common$NameValuePair> getField53List() {
        return field53_;
    }

    public int getField53Count() {
        return field53_.size();
    }

    public Common$NameValuePair getField53(int index) {
        return field53_.get(index);
    }

    public List<Common$NameValuePair> getField54List() {
        return field54_;
    }

    public int getField54Count() {
        return field54_.size();
    }

    public Common$NameValuePair getField54(int index) {
        return field54_.get(index);
    }

    public List<Common$NameValuePair> getField55List() {
        return field55_;
    }

    public int getField55Count() {
        return field55_.size();
    }

    public Common$NameValuePair getField55(int index) {
        return field55_.get(index);
    }

    public List<Common$NameValuePair> getField56List() {
        return field56_;
    }

    public int getField56Count() {
        return field56_.size();
    }

    public Common$NameValuePair getField56(int index) {
        return field56_.get(index);
    }

    public List<Common$NameValuePair> getField57List() {
        return field57_;
    }

    public int getField57Count() {
        return field57_.size();
    }

    public Common$NameValuePair getField57(int index) {
        return field57_.get(index);
    }

    public boolean hasField58() {
        return (bitField1_ & 0x20000) == 0x20000;
    }

    public boolean getField58() {
        return field58_;
    }

    public List<Common$NameValuePair> getField60List() {
        return field60_;
    }

    public int getField60Count() {
        return field60_.size();
    }

    public Common$NameValuePair getField60(int index) {
        return field60_.get(index);
    }

    public List<Item4> getField61List() {
        return field61_;
    }

    public int getField61Count() {
        return field61_.size();
    }

    public Item4 getField61(int index) {
        return field61_.get(index);
    }

    /**
     * The Item4 list under the ItemOrBuilder6 view, returned without copying.
     */
    public List<? extends ItemOrBuilder6> getField61OrBuilderList() {
        return field61_;
    }

    public ItemOrBuilder6 getField61OrBuilder(int index) {
        return field61_.get(index);
    }

    public List<Long> getField62List() {
        return field62_;
    }

    public int getField62Count() {
        return field62_.size();
    }

    /**
     * Unboxes the stored Long at the index; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public long getField62(int index) {
        return field62_.get(index);
    }

    public boolean hasField63() {
        return (bitField1_ & 0x200000) == 0x200000;
    }

    public long getField63() {
        return field63_;
    }

    public boolean hasField64() {
        return (bitField1_ & 0x400000) == 0x400000;
    }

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

    public boolean hasField66() {
        return (bitField1_ & 0x1000000) == 0x1000000;
    }

    public long getField66() {
        return field66_;
    }

    /**
     * Sets the defaults: 0 for numbers, false for booleans, the empty string for text, Detail3's
     * default instance for the nested record and Collections.emptyList() for lists. Those lists
     * are shared and immutable, which is why parsing swaps in an ArrayList before its first add.
     * Presence bits are not touched.
     */
    private void initFields() {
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
    }

    /**
     * No field is required, so the answer is always true; the byte cache only avoids recomputing
     * it.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending tag order, each singular field only when its presence bit is set
     * and each list element under its own tag. getSerializedSize runs first so the sizes of nested
     * messages, which writeMessage needs for their length prefixes, are computed and cached once.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, field1_);
        }
        for (int i = 0; i < field2_.size(); i++) {
            output.writeMessage(2, field2_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, field3_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            // getField5Bytes may replace a stored String with its UTF-8 bytes, so later writes
            // skip the encoding.
            output.writeBytes(4, getField5Bytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt64(5, field6_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(6, field7_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeInt64(7, field8_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeInt64(8, field9_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBool(9, field10_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeBytes(10, getField12Bytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeBytes(11, getField13Bytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeInt64(12, field14_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeInt64(13, field15_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeBool(14, field16_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            output.writeBytes(15, getField18Bytes());
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            output.writeInt32(16, field19_);
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            output.writeBool(17, field20_);
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            output.writeBool(18, field22_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            output.writeBytes(19, getField24Bytes());
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            output.writeInt32(20, field25_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            output.writeInt64(21, field26_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            output.writeBytes(22, getField27Bytes());
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            output.writeBytes(23, getField28Bytes());
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            output.writeBytes(24, getField29Bytes());
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            output.writeBytes(25, getField30Bytes());
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            output.writeBytes(26, getField31Bytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            output.writeBytes(27, getField32Bytes());
        }
        if ((bitField0_ & 0x8000000) == 0x8000000) {
            output.writeBool(28, field33_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            output.writeInt32(29, field35_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            // Written whenever the bit is set, even if the record is empty: an empty Detail3 still
            // costs 3 bytes, two for tag 242 and one zero length.
            output.writeMessage(30, field36_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            output.writeBytes(31, getField38Bytes());
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            // The same sign-bit test as hasField39.
            output.writeBytes(32, getField39Bytes());
        }
        for (int i = 0; i < field40_.size(); i++) {
            output.writeMessage(33, field40_.get(i));
        }
        if ((bitField1_ & 0x2) == 0x2) {
            output.writeBool(34, field41_);
        }
        if ((bitField1_ & 0x4) == 0x4) {
            output.writeBytes(35, getField43Bytes());
        }
        if ((bitField1_ & 0x8) == 0x8) {
            output.writeBytes(36, getField44Bytes());
        }
        if ((bitField1_ & 0x10) == 0x10) {
            output.writeBytes(37, getField45Bytes());
        }
        if ((bitField1_ & 0x20) == 0x20) {
            output.writeBytes(38, getField46Bytes());
        }
        // Repeated int64 values go out one tag per value, not packed; the parser reads this form
        // and the packed one.
        for (int i = 0; i < field47_.size(); i++) {
            output.writeInt64(39, field47_.get(i));
        }
        for (int i = 0; i < field48_.size(); i++) {
            output.writeMessage(40, field48_.get(i));
        }
        for (int i = 0; i < field49_.size(); i++) {
            output.writeMessage(41, field49_.get(i));
        }
        for (int i = 0; i < field50_.size(); i++) {
            output.writeMessage(42, field50_.get(i));
        }
        for (int i = 0; i < field51_.size(); i++) {
            output.writeMessage(43, field51_.get(i));
        }
        for (int i = 0; i < field52_.size(); i++) {
            output.writeMessage(44, field52_.get(i));
        }
        for (int i = 0; i < field53_.size(); i++) {
            output.writeMessage(45, field53_.get(i));
        }
        for (int i = 0; i < field54_.size(); i++) {
            output.writeMessage(46, field54_.get(i));
        }
        for (int i = 0; i < field55_.size(); i++) {
            output.writeMessage(47, field55_.get(i));
        }
        for (int i = 0; i < field56_.size(); i++) {
            output.writeMessage(48, field56_.get(i));
        }
        for (int i = 0; i < field57_.size(); i++) {
            output.writeMessage(49, field57_.get(i));
        }
        if ((bitField1_ & 0x20000) == 0x20000) {
            output.writeBool(50, field58_);
        }
        for (int i = 0; i < field60_.size(); i++) {
            output.writeMessage(51, field60_.get(i));
        }
        for (int i = 0; i < field61_.size(); i++) {
            output.writeMessage(52, field61_.get(i));
        }
        for (int i = 0; i < field62_.size(); i++) {
            output.writeInt64(53, field62_.get(i));
        }
        if ((bitField1_ & 0x200000) == 0x200000) {
            output.writeInt64(54, field63_);
        }
        if ((bitField1_ & 0x400000) == 0x400000) {
            output.writeBytes(55, getField64Bytes());
        }
        if ((bitField1_ & 0x800000) == 0x800000) {
            output.writeInt64(56, field65_);
        }
        if ((bitField1_ & 0x1000000) == 0x1000000) {
            output.writeInt64(57, field66_);
        }
        // Unknown fields kept from parsing follow the known ones, so data from unrecognized tags
        // is passed on.
        getUnknownFields().writeTo(output);
    }

    /**
     * Returns the memoized total when present; otherwise adds, for each field writeTo would emit,
     * the tag, any length prefix and the payload, then stores the sum. The two methods test the
     * same bits and lists, so the cached size matches the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, field1_);
        }
        for (int i = 0; i < field2_.size(); i++) {
            // computeMessageSize counts the tag, a varint length and the Item's own size; tag 2
            // takes one byte, so a 10-byte Item adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(2, field2_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, field3_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getField5Bytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(5, field6_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(6, field7_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt64Size(7, field8_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt64Size(8, field9_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeBoolSize(9, field10_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeBytesSize(10, getField12Bytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeBytesSize(11, getField13Bytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeInt64Size(12, field14_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeInt64Size(13, field15_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeBoolSize(14, field16_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeBytesSize(15, getField18Bytes());
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            // A negative int32 is sign-extended to a 10-byte varint, so -1 under tag 16 counts 2
            // tag bytes plus 10, 12 in all.
            size += CodedOutputStream.computeInt32Size(16, field19_);
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            size += CodedOutputStream.computeBoolSize(17, field20_);
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeBoolSize(18, field22_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeBytesSize(19, getField24Bytes());
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeInt32Size(20, field25_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            size += CodedOutputStream.computeInt64Size(21, field26_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeBytesSize(22, getField27Bytes());
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            size += CodedOutputStream.computeBytesSize(23, getField28Bytes());
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeBytesSize(24, getField29Bytes());
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeBytesSize(25, getField30Bytes());
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            size += CodedOutputStream.computeBytesSize(26, getField31Bytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            size += CodedOutputStream.computeBytesSize(27, getField32Bytes());
        }
        if ((bitField0_ & 0x8000000) == 0x8000000) {
            size += CodedOutputStream.computeBoolSize(28, field33_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeInt32Size(29, field35_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(30, field36_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeBytesSize(31, getField38Bytes());
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeBytesSize(32, getField39Bytes());
        }
        for (int i = 0; i < field40_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(33, field40_.get(i));
        }
        if ((bitField1_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(34, field41_);
        }
        if ((bitField1_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(35, getField43Bytes());
        }
        if ((bitField1_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(36, getField44Bytes());
        }
        if ((bitField1_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(37, getField45Bytes());
        }
        if ((bitField1_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(38, getField46Bytes());
        }
        {
            // Each tag-39 value is written with its own tag 312, which takes two varint bytes,
            // hence 2 per element on top of the values. Example: values 1 and 300 give 1 + 2 data
            // bytes plus 2 * 2 tag bytes, 7 in all; an empty list adds 0.
            int dataSize = 0;
            for (int i = 0; i < field47_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(field47_.get(i));
            }
            size += dataSize;
            size += 2 * field47_.size();
        }
        for (int i = 0; i < field48_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(40, field48_.get(i));
        }
        for (int i = 0; i < field49_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(41, field49_.get(i));
        }
        for (int i = 0; i < field50_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(42, field50_.get(i));
        }
        for (int i = 0; i < field51_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(43, field51_.get(i));
        }
        for (int i = 0; i < field52_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(44, field52_.get(i));
        }
        for (int i = 0; i < field53_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(45, field53_.get(i));
        }
        for (int i = 0; i < field54_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(46, field54_.get(i));
        }
        for (int i = 0; i < field55_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(47, field55_.get(i));
        }
        for (int i = 0; i < field56_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(48, field56_.get(i));
        }
        for (int i = 0; i < field57_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(49, field57_.get(i));
        }
        // A boolean under tag 50 takes 3 bytes: two for the tag value 400 and one for the value.
        if ((bitField1_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeBoolSize(50, field58_);
        }
        for (int i = 0; i < field60_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(51, field60_.get(i));
        }
        for (int i = 0; i < field61_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(52, field61_.get(i));
        }
        {
            // Same count for field 53, whose tag value 424 also takes two bytes per element.
            int dataSize = 0;
            for (int i = 0; i < field62_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(field62_.get(i));
            }
            size += dataSize;
            size += 2 * field62_.size();
        }
        if ((bitField1_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeInt64Size(54, field63_);
        }
        if ((bitField1_ & 0x400000) == 0x400000) {
            size += CodedOutputStream.computeBytesSize(55, getField64Bytes());
        }
        if ((bitField1_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeInt64Size(56, field65_);
        }
        if ((bitField1_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeInt64Size(57, field66_);
        }
        // Unknown fields are added last and the total is cached for the next call and for writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the replacement object the superclass returns rather than this
     * object's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER, which builds through the stream constructor and
     * then checks isInitialized; a parse failure raises InvalidProtocolBufferException carrying
     * the partly read message.
     */
    public static ItemMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemMessage2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemMessage2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes as one message, so several messages can share
     * one stream; the parser returns null when the stream is already at its end.
     */
    public static ItemMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * New builders come from ItemBuilder3.create(); the prototype overload merges the given
     * message into a fresh builder, and toBuilder uses it to start from this message.
     */
    public static ItemBuilder3 newBuilder() {
        return ItemBuilder3.create();
    }

    public ItemBuilder3 newBuilderForType() {
        return newBuilder();
    }

    public static ItemBuilder3 newBuilder(ItemMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBuilder3 toBuilder() {
        return newBuilder(this);
    }

    protected ItemBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to a parent builder, for editing this record inside an enclosing
        // message's builder.
        return new ItemBuilder3(parent);
    }

    static {
        // The boolean constructor skips parsing; initFields then fills the defaults the shared
        // instance exposes.
        defaultInstance = new ItemMessage2(true);
        defaultInstance.initFields();
    }

    // ItemOrBuilder7 gives the value of each of these booleans, and the detail's view, a number of its own
    public boolean hasField4() {
        // Returns field3_'s value, not its presence bit: an unset field and one parsed as false
        // both give false; hasField3 is the presence test.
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

    /**
     * Returns field33_'s value; hasField33 tells whether tag 28 was read at all.
     */
    public boolean hasField34() {
        return getField33();
    }

    public RecordOrBuilder5 getField37() {
        // Delegates to getField36OrBuilder, so it has the same cast and the same run-time
        // requirement on the stored Detail3.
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
        // Returns the NameValuePair list itself under the wider OrBuilder type, with no copy.
        return getField48List();
    }

    public Common$NameValuePairOrBuilder getField48OrBuilder(int index) {
        // The same element getField48(index) returns, with the same index bounds.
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
        // The tag-51 list, returned under the wider OrBuilder type without copying.
        return getField60List();
    }

    public Common$NameValuePairOrBuilder getField60OrBuilder(int index) {
        return getField60(index);
    }
}
