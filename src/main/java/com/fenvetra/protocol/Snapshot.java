/*
 * Holds a message with two optional int32 numbers and two repeated Record3 lists, and converts it
 * to and from the protobuf wire format. Parsing runs through PARSER into the stream constructor.
 * That constructor records presence bits for major and minor, collects list elements into private
 * ArrayLists, and wraps any list it filled as unmodifiable, even when parsing fails. writeTo and
 * getSerializedSize walk the fields in tag order and share a cached size. A builder fills a new
 * message through the package-private assign bridges, and every field has a second accessor name
 * (Field1 and Major, Field3 and Entry, and so on).
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by SnapshotBuilder2. Its fields, in the order the builder hands them over, carry tags major 1, minor 2, entries 3, extras 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Snapshot extends GeneratedMessage implements SnapshotOrBuilder {
    private static final Snapshot defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse creates a new message through the stream constructor; the AbstractParser base
     * supplies the byte, stream and delimited overloads.
     */
    public static Parser<Snapshot> PARSER = new AbstractParser<Snapshot>() {
        public Snapshot parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Snapshot(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for major and 0x2 for minor; the repeated fields have no bit, and an
     * empty list means nothing was sent.
     */
    private int bitField0_;
    public static final int MAJOR_FIELD_NUMBER = 1;
    private int major;
    public static final int MINOR_FIELD_NUMBER = 2;
    private int minor;
    public static final int ENTRIES_FIELD_NUMBER = 3;
    /**
     * Element order follows the order of the tag 3 records on the wire.
     */
    private List<Record3> entries;
    public static final int EXTRAS_FIELD_NUMBER = 4;
    private List<Record3> extras;
    /**
     * A value of -1 means not yet computed; isInitialized and getSerializedSize store their
     * results here on the first call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * initFields is not run here, so each field keeps its Java default (lists null) until the
     * builder writes it through the assign bridges.
     */
    private Snapshot(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Snapshot(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; the static initializer runs initFields afterwards.
     */
    private Snapshot(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Snapshot getDefaultInstance() {
        return defaultInstance;
    }

    public Snapshot getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records which list has been swapped for a fresh ArrayList during this parse. The first
        // element of each list allocates that list once, and the finally block knows which lists
        // to wrap.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means end of input. Otherwise the tag is the field number times 8
                // plus the wire type: 8 is field 1 as a varint, and 26 is field 3 as a
                // length-delimited record.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // A repeated tag 8 overwrites major, so the last value on the wire wins.
                    case 8:
                        bitField0_ |= 0x1;
                        major = input.readInt32();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        minor = input.readInt32();
                        break;
                    case 26:
                        // The first entry replaces the shared empty list from initFields with a
                        // private ArrayList; later entries append to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            entries = new ArrayList<Record3>();
                            mutableBits |= 0x1;
                        }
                        entries.add(input.readMessage(Record3.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            extras = new ArrayList<Record3>();
                            mutableBits |= 0x2;
                        }
                        extras.add(input.readMessage(Record3.PARSER, extensionRegistry));
                        break;
                    // Unknown tags are kept in unknownFields so they survive re-serialization;
                    // parseUnknownField returns false on an end-group tag, which also stops the
                    // loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller such as a
            // builder's mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so neither a returned message nor one attached to an
            // exception exposes a mutable list.
            if ((mutableBits & 0x1) == 0x1) {
                entries = Collections.unmodifiableList(entries);
            }
            if ((mutableBits & 0x2) == 0x2) {
                extras = Collections.unmodifiableList(extras);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SnapshotBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.snapshotFieldAccessors().ensureFieldAccessorsInitialized(Snapshot.class, SnapshotBuilder2.class);
    }

    public Parser<Snapshot> getParserForType() {
        return PARSER;
    }

    /**
     * The Field1 and Field2 accessors read the same bits and values as hasMajor/getMajor and
     * hasMinor/getMinor.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public int getField1() {
        return major;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getField2() {
        return minor;
    }

    /**
     * Returns the stored list itself; after parsing it is unmodifiable or the empty list, so add
     * or set throws UnsupportedOperationException.
     */
    public List<Record3> getField3List() {
        return entries;
    }

    public Record3 getField3(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getField3Count() - 1.
        return entries.get(index);
    }

    public int getField3Count() {
        return entries.size();
    }

    public List<? extends RecordOrBuilder4> getField3OrBuilderList() {
        return entries;
    }

    public RecordOrBuilder4 getField3OrBuilder(int index) {
        return entries.get(index);
    }

    public List<Record3> getField4List() {
        return extras;
    }

    public Record3 getField4(int index) {
        return extras.get(index);
    }

    public int getField4Count() {
        return extras.size();
    }

    public List<? extends RecordOrBuilder4> getField4OrBuilderList() {
        return extras;
    }

    public RecordOrBuilder4 getField4OrBuilder(int index) {
        return extras.get(index);
    }

    public boolean hasMajor() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public int getMajor() {
        return major;
    }

    public boolean hasMinor() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getMinor() {
        return minor;
    }

    /**
     * Empty immutable lists rather than null let the count calls and loops in writeTo and
     * getSerializedSize run without null checks.
     */
    private void initFields() {
        major = 0;
        minor = 0;
        entries = Collections.emptyList();
        extras = Collections.emptyList();
    }

    /**
     * No field is required, so the check always yields true and only caches that result.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Runs the size pass first, so the sizes of this message and of each nested record are
        // cached before writing; writeMessage needs each record's size for its length prefix.
        getSerializedSize();
        // Optional numbers are written only when their presence bit is set, so an unset zero is
        // not sent but an explicitly set zero is.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt32(1, major);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, minor);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.writeMessage(4, extras.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: major = 150 adds 1 tag byte plus a 2-byte varint, 3 bytes in all. minor = -1
        // adds 1 + 10, because a negative int32 is sign-extended to 10 varint bytes.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, major);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, minor);
        }
        // Each record costs its tag byte, its length varint and its own serialized size; empty
        // lists add nothing.
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, entries.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, extras.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never reset, so fields must not change through the assign bridges once a
        // size has been computed.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Snapshot parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Snapshot parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Snapshot parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Snapshot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Snapshot parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Snapshot parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Snapshot parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Snapshot parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Snapshot parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Snapshot parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SnapshotBuilder2 newBuilder() {
        return SnapshotBuilder2.newInstance();
    }

    public SnapshotBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static SnapshotBuilder2 newBuilder(Snapshot prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SnapshotBuilder2 toBuilder() {
        return newBuilder(this);
    }

    protected SnapshotBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SnapshotBuilder2(parent, (BuilderAccess) null);
    }

    /**
     * All three return the static alwaysUseFieldBuilders flag inherited from GeneratedMessage.
     */
    static boolean useEntryFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useExtraFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-private bridges let code in this package write a new message's private fields;
     * each returns the value it stored.
     */
    static int assignMajor(Snapshot message, int value) {
        message.major = value;
        return value;
    }

    static int assignMinor(Snapshot message, int value) {
        message.minor = value;
        return value;
    }

    static List<Record3> assignEntries(Snapshot message, List<Record3> value) {
        message.entries = value;
        return value;
    }

    static List<Record3> assignExtras(Snapshot message, List<Record3> value) {
        message.extras = value;
        return value;
    }

    /**
     * Replaces the whole presence mask, so the caller passes the bits for major and minor at once,
     * for example 0x3 when both are set.
     */
    static int assignBitField(Snapshot message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Record3> entriesOf(Snapshot message) {
        return message.entries;
    }

    static List<Record3> extrasOf(Snapshot message) {
        return message.extras;
    }

    static {
        // The noInit constructor leaves the lists null, so initFields must follow to give the
        // default instance empty lists and zeros.
        defaultInstance = new Snapshot(true);
        defaultInstance.initFields();
    }

    // the fields under the names SnapshotOrBuilder also gives them
      public List<Record3> getEntryList() {
          return getField3List();
      }

      public int getEntryCount() {
          return getField3Count();
      }

      public Record3 getEntry(int index) {
          return getField3(index);
      }

      public RecordOrBuilder4 getEntryOrBuilder(int index) {
          return getField3OrBuilder(index);
      }

      public List<? extends RecordOrBuilder4> getEntryOrBuilderList() {
          return getField3OrBuilderList();
      }

      public List<Record3> getExtraList() {
          return getField4List();
      }

      public int getExtraCount() {
          return getField4Count();
      }

      public Record3 getExtra(int index) {
          return getField4(index);
      }

      public RecordOrBuilder4 getExtraOrBuilder(int index) {
          return getField4OrBuilder(index);
      }

      public List<? extends RecordOrBuilder4> getExtraOrBuilderList() {
          return getField4OrBuilderList();
      }
}
