/*
 * Holds an immutable protobuf message with three optional fields: an expression-node input, a
 * string delimiter and a Segments message. The private parsing constructor reads tagged fields
 * from a CodedInputStream and sets one presence bit per field in bitField0_. writeTo and
 * getSerializedSize handle only the fields whose bits are on, then any unknown fields kept from
 * parsing. The delimiter is held as either a String or a ByteString and is converted lazily
 * between the two. Static package-level accessors let other code fill the private fields and
 * presence bits of a new instance directly.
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

public final class Instrumentation$Operator$Split extends GeneratedMessage
    implements Instrumentation$Operator$SplitOrBuilder
{
    /**
     * Shared empty instance, built once in the static initializer with default values and no
     * presence bits set.
     */
    private static final Instrumentation$Operator$Split defaultInstance;
    /**
     * Fields found while parsing that this message does not recognise, kept so that writeTo emits
     * them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload, also returned by
     * getParserForType.
     */
    public static Parser<Instrumentation$Operator$Split> PARSER = new Instrumentation$Operator$Split$1();
    /**
     * Presence bits: 1 for input, 2 for delimiter, 4 for segments. A field counts as set only when
     * its bit is on, whatever value the field holds.
     */
    private int bitField0_;
    public static final int INPUT_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode input_;
    public static final int DELIMITER_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getDelimiter and getDelimiterBytes swap the cached
     * form as they are called.
     */
    private Object delimiter_;
    public static final int SEGMENTS_FIELD_NUMBER = 3;
    private Instrumentation$Segments segments_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, after which it holds that result.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields. The field values stay null or zero and the bits
     * stay off until they are set through the static _access$ setters.
     */
    Instrumentation$Operator$Split(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored, and the fields are filled by
     * initFields in the static block.
     */
    private Instrumentation$Operator$Split(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$Operator$Split getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$Operator$Split getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private Instrumentation$Operator$Split(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are applied first, so fields absent from the input read back as empty values
        // instead of null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input. Every other tag is the field number
                // shifted left by 3, plus the wire type.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised tags are stored in unknownFields. parseUnknownField returns
                    // false on an end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If input already appeared
                // earlier in the stream, the new value is merged onto the old one instead of
                // replacing it.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = input_.toBuilder();
                    input_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(input_);
                        input_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is field 2 (2 << 3 | 2). The raw bytes are stored and are only decoded to
                // a String when getDelimiter is called.
                case 18:
                {
                    bitField0_ |= 2;
                    delimiter_ = input.readBytes();
                    break;
                }
                // Tag 26 is field 3 (3 << 3 | 2). A repeated occurrence is merged the same way as
                // input.
                case 26:
                {
                    Instrumentation$Segments$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = segments_.toBuilder();
                    segments_ = input.readMessage(Instrumentation$Segments.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(segments_);
                        segments_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message, so callers can still recover what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are reported as a protocol buffer error that carries the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so a partial message also carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_SPLIT);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_SPLIT).ensureFieldAccessorsInitialized(Instrumentation$Operator$Split.class, Instrumentation$Operator$Split$Builder.class);
    }

    @Override
    public Parser<Instrumentation$Operator$Split> getParserForType()
    {
        return PARSER;
    }

    public boolean hasInput()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getInput()
    {
        // On a parsed or default message this returns the default ExpressionNode, never null, when
        // input is absent.
        return input_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder()
    {
        return input_;
    }

    public boolean hasDelimiter()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getDelimiter()
    {
        // When the stored form is bytes, they are decoded as UTF-8. The String is cached only if
        // the bytes are valid UTF-8, so invalid bytes are decoded again on each call and keep
        // their exact form for getDelimiterBytes.
        Object ref = delimiter_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            delimiter_ = s;
        return s;
    }

    public ByteString getDelimiterBytes()
    {
        Object ref = delimiter_;
        // Encodes a String delimiter once and caches the bytes for later writes; for example ","
        // becomes the single byte 0x2C.
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            delimiter_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSegments()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$Segments getSegments()
    {
        return segments_;
    }

    public Instrumentation$SegmentsOrBuilder getSegmentsOrBuilder()
    {
        return segments_;
    }

    private void initFields()
    {
        // Sets empty defaults but leaves the presence bits alone, so these values do not count as
        // set.
        input_ = Instrumentation$ExpressionNode.getDefaultInstance();
        delimiter_ = "";
        segments_ = Instrumentation$Segments.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the check always ends in true, and the answer is cached after
        // the first call.
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches sizes before writing, so the nested size lookups that writeMessage
        // makes for length prefixes are already done.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, input_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getDelimiterBytes());
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, segments_);
        // Unknown fields are written last, after the known ones in field-number order.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each set field adds its tag, length prefix and payload. For example, a delimiter ","
        // adds 1 tag byte, 1 length byte and 1 data byte, which is 3.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, input_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getDelimiterBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, segments_);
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

    public static Instrumentation$Operator$Split parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Split parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Split parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Split parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Split parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Split parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Split parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Split parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another in a stream.
     */
    public static Instrumentation$Operator$Split parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$Operator$Split parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Split$Builder newBuilder()
    {
        return Instrumentation$Operator$Split$Builder.create();
    }

    @Override
    public Instrumentation$Operator$Split$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Instrumentation$Operator$Split$Builder newBuilder(Instrumentation$Operator$Split prototype)
    {
        // The new builder starts with every field that is set on prototype.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$Operator$Split$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$Operator$Split$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The null second argument only selects the package-level builder constructor.
        return new Instrumentation$Operator$Split$Builder(parent, null);
    }

    /**
     * Package-level entry point for parsing; the extra argument only distinguishes this overload.
     */
    Instrumentation$Operator$Split(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    Instrumentation$Operator$Split(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static setters and getters let package code reach the private fields. Setting a value
     * does not turn on its presence bit; _access$setBitField0 has to do that separately.
     */
    static Instrumentation$ExpressionNode _access$setInput(Instrumentation$Operator$Split message, Instrumentation$ExpressionNode value)
    {
        message.input_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getInput(Instrumentation$Operator$Split message)
    {
        return message.input_;
    }

    static Object _access$setDelimiter(Instrumentation$Operator$Split message, Object value)
    {
        message.delimiter_ = value;
        return value;
    }

    static Object _access$getDelimiter(Instrumentation$Operator$Split message)
    {
        return message.delimiter_;
    }

    static Instrumentation$Segments _access$setSegments(Instrumentation$Operator$Split message, Instrumentation$Segments value)
    {
        message.segments_ = value;
        return value;
    }

    static Instrumentation$Segments _access$getSegments(Instrumentation$Operator$Split message)
    {
        return message.segments_;
    }

    /**
     * Replaces all presence bits at once, so the caller passes the full mask, for example 5 when
     * input and segments are set.
     */
    static int _access$setBitField0(Instrumentation$Operator$Split message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the no-init constructor and then given default values. The presence bits stay
        // 0, so every has method returns false.
        defaultInstance = new Instrumentation$Operator$Split(true);
        defaultInstance.initFields();
    }
}
