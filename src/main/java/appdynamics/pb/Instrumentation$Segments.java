/*
 * Holds an immutable protobuf message with an optional segment type (field 1), an optional segment
 * count (field 2) and a repeated list of selected segment numbers (field 3). A message comes
 * either from a builder, with values written in through the _access$ helpers, or from the
 * stream-reading constructor, which PARSER and every parseFrom overload reach. bitField0_ records
 * which optional fields were present, and writeTo and getSerializedSize emit only those, followed
 * by every list element and any unknown fields kept from parsing. Descriptor and reflection
 * lookups go through the SEGMENTS slot that Instrumentation.assign fills.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Instrumentation$Segments extends GeneratedMessage
    implements Instrumentation$SegmentsOrBuilder
{
    /**
     * Shared empty message, created in the static block with every field at its default and no
     * presence bit set, so hasType() and hasNumSegments() are false on it.
     */
    private static final Instrumentation$Segments defaultInstance;
    /**
     * Wire fields this class does not recognise, including type numbers that valueOf rejects; they
     * are written back out after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<Instrumentation$Segments> PARSER = new Instrumentation$Segments$1();
    /**
     * Presence bits: 1 means type_ was set and 2 means numSegments_ was set; the list has no bit
     * and counts as present whenever it is non-empty.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Instrumentation$Segments$Type type_;
    public static final int NUM_SEGMENTS_FIELD_NUMBER = 2;
    private int numSegments_;
    public static final int SELECTED_SEGMENTS_FIELD_NUMBER = 3;
    private List<Integer> selectedSegments_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize computes the size once and reuses it, which assumes the fields no
     * longer change afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; the field values stay at Java defaults (a null
     * type and list) here and have to be written through the _access$ setters before the message
     * is read.
     */
    Instrumentation$Segments(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; the fields stay unset until initFields runs there.
     */
    private Instrumentation$Segments(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$Segments getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$Segments getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag and fills fields as they appear; a
     * repeated type or count overwrites the earlier value, while each field 3 entry appends one
     * element.
     */
    private Instrumentation$Segments(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 4 marks that selectedSegments_ has been replaced by a growable list during this
        // parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is the field number shifted left by three, ORed with the wire type, so 8,
                // 16 and 24 are fields 1, 2 and 3 encoded as varints.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // parseUnknownField keeps the field in unknownFields and returns false only
                    // for an end-group tag, which ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    int rawValue = input.readEnum();
                    Instrumentation$Segments$Type value = Instrumentation$Segments$Type.valueOf(rawValue);
                    // A number that valueOf does not know, such as 7, leaves type_ and its bit
                    // unchanged and is stored as an unknown varint under field 1, so writeTo still
                    // emits it.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        type_ = value;
                    }
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    numSegments_ = input.readInt32();
                    break;
                }
                case 24:
                {
                    // initFields left the immutable empty list in place, so the first element must
                    // swap in an ArrayList before add; later elements reuse it. Two entries with
                    // values 4 and 9 give [4, 9].
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        selectedSegments_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    selectedSegments_.add(input.readInt32());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers can recover what was read before the
            // error through getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable list and a built unknown-field set.
            if ((mutable_bitField0_ & 4) == 4)
                selectedSegments_ = Collections.unmodifiableList(selectedSegments_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Returns null until Instrumentation.assign has stored the descriptors.
        return Instrumentation.descriptorOf(Instrumentation.SEGMENTS);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Builds the reflection accessors for this class and its builder on first use, from the
        // same SEGMENTS slot.
        return Instrumentation.fieldAccessorTableOf(Instrumentation.SEGMENTS).ensureFieldAccessorsInitialized(Instrumentation$Segments.class, Instrumentation$Segments$Builder.class);
    }

    @Override
    public Parser<Instrumentation$Segments> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$Segments$Type getType()
    {
        // Gives FIRST when the field was never set, so use hasType to tell an explicit FIRST from
        // an absent one.
        return type_;
    }

    public boolean hasNumSegments()
    {
        return (bitField0_ & 2) == 2;
    }

    public int getNumSegments()
    {
        // Gives 0 when the field is absent.
        return numSegments_;
    }

    public List<Integer> getSelectedSegmentsList()
    {
        // Returns the internal list itself: the immutable empty list by default, and an
        // unmodifiable list after parsing.
        return selectedSegments_;
    }

    public int getSelectedSegmentsCount()
    {
        return selectedSegments_.size();
    }

    public int getSelectedSegments(int index)
    {
        // Unboxes the element; an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException from the list.
        return selectedSegments_.get(index);
    }

    /**
     * Defaults shared by the parse constructor and the default instance: FIRST, 0 and an empty
     * list.
     */
    private void initFields()
    {
        type_ = Instrumentation$Segments$Type.FIRST;
        numSegments_ = 0;
        selectedSegments_ = Collections.emptyList();
    }

    /**
     * No field is required, so after the first call this always answers true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes the size first so that it is cached before writing; fields then go out in
        // number order, each list element as its own field 3 entry, and finally the unknown
        // fields.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeInt32(2, numSegments_);
        for (int i = 0; i < selectedSegments_.size(); i++)
            output.writeInt32(3, selectedSegments_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked example: type SELECTED, count 5 and list [2, 7] take two bytes each (one tag byte and
     * one value byte), 8 in all; a negative int32 such as -1 takes a ten-byte varint plus its tag.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt32Size(2, numSegments_);
        for (int i = 0; i < selectedSegments_.size(); i++)
            size += CodedOutputStream.computeInt32Size(3, selectedSegments_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parse overload hands its input to PARSER; malformed data surfaces as
     * InvalidProtocolBufferException.
     */
    public static Instrumentation$Segments parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Segments parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Segments parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Segments parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Segments parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Segments parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Segments parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Segments parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static Instrumentation$Segments parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$Segments parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$Segments$Builder newBuilder()
    {
        return Instrumentation$Segments$Builder.create();
    }

    @Override
    public Instrumentation$Segments$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it.
     */
    public static Instrumentation$Segments$Builder newBuilder(Instrumentation$Segments prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$Segments$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$Segments$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The null argument only selects the package-level builder constructor that takes a
        // parent.
        return new Instrumentation$Segments$Builder(parent, null);
    }

    /**
     * Package-level route to the private parse constructor; the marker argument only tells the
     * overloads apart and is ignored.
     */
    Instrumentation$Segments(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    Instrumentation$Segments(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level bridges that read or write the private fields directly; none of them touches
     * bitField0_, which has its own setter, so presence has to be set separately.
     */
    static Instrumentation$Segments$Type _access$setType(Instrumentation$Segments message, Instrumentation$Segments$Type value)
    {
        message.type_ = value;
        return value;
    }

    static Instrumentation$Segments$Type _access$getType(Instrumentation$Segments message)
    {
        return message.type_;
    }

    static int _access$setNumSegments(Instrumentation$Segments message, int value)
    {
        message.numSegments_ = value;
        return value;
    }

    static int _access$getNumSegments(Instrumentation$Segments message)
    {
        return message.numSegments_;
    }

    static List<Integer> _access$setSelectedSegments(Instrumentation$Segments message, List<Integer> value)
    {
        message.selectedSegments_ = value;
        return value;
    }

    static List<Integer> _access$getSelectedSegments(Instrumentation$Segments message)
    {
        return message.selectedSegments_;
    }

    static int _access$setBitField0(Instrumentation$Segments message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * initFields is needed here because the noInit constructor leaves the type and the list null.
     */
    static
    {
        defaultInstance = new Instrumentation$Segments(true);
        defaultInstance.initFields();
    }
}
