/*
 * Immutable message with two optional fields: delimiter, a UTF-8 string under field number 1, and
 * inputArray, a nested Instrumentation$ExpressionNode under field number 2. Instances come from
 * the stream-parsing constructor, reached through PARSER and the static parse overloads, or from
 * Instrumentation$Operator$Merge$Builder.buildPartial, which fills a fresh instance through the
 * package-level _access$ setters. bitField0_ tracks presence, with bit 1 for delimiter and bit 2
 * for inputArray, and only fields whose bit is set are written or counted in the size. The
 * delimiter is stored as a String or a ByteString and converted lazily when the other form is
 * requested.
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

public final class Instrumentation$Operator$Merge extends GeneratedMessage
    implements Instrumentation$Operator$MergeOrBuilder
{
    /**
     * Shared empty instance built by the static block at the end; the builder compares against it
     * by identity to skip merges that would change nothing.
     */
    private static final Instrumentation$Operator$Merge defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every static parse overload; parsing goes through
     * Instrumentation$Operator$Merge$1 into the stream-reading constructor.
     */
    public static Parser<Instrumentation$Operator$Merge> PARSER = new Instrumentation$Operator$Merge$1();
    /**
     * Presence bits: 1 for delimiter, 2 for inputArray; getters return defaults when a bit is
     * clear, so only the bits decide what gets serialized.
     */
    private int bitField0_;
    public static final int DELIMITER_FIELD_NUMBER = 1;
    /**
     * String or ByteString; getDelimiter and getDelimiterBytes swap the stored form and cache it
     * here.
     */
    private Object delimiter_;
    public static final int INPUT_ARRAY_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode inputArray_;
    /**
     * Tri-state memo: -1 not yet checked, 1 initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached encoded size, -1 until first computed; it stays correct only while no field changes
     * after that first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields collected by the builder; the declared fields are assigned
     * afterwards by buildPartial through the _access$ setters.
     */
    Instrumentation$Operator$Merge(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the fields unset; the static block calls initFields right after creating the default
     * instance with this.
     */
    private Instrumentation$Operator$Merge(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$Operator$Merge getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$Operator$Merge getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 marks the end of input or parseUnknownField returns false, keeping
     * the two known fields and collecting every other tag into the unknown-field set.
     */
    private Instrumentation$Operator$Merge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the raw bytes are stored
                // undecoded and a later occurrence overwrites an earlier one. For input 0x0A 0x01
                // ',' this stores a one-byte ByteString and sets bit 1.
                case 10:
                {
                    bitField0_ |= 1;
                    delimiter_ = input.readBytes();
                    break;
                }
                // Tag 18 is field 2 with wire type 2; if inputArray was already read earlier in
                // the same stream, the new message is merged into the earlier one rather than
                // replacing it.
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = inputArray_.toBuilder();
                    inputArray_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(inputArray_);
                        inputArray_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so a caller can recover whatever was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped so every parse error surfaces as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields seen so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_MERGE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_MERGE).ensureFieldAccessorsInitialized(Instrumentation$Operator$Merge.class, Instrumentation$Operator$Merge$Builder.class);
    }

    @Override
    public Parser<Instrumentation$Operator$Merge> getParserForType()
    {
        return PARSER;
    }

    public boolean hasDelimiter()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
     * otherwise the decode is repeated on each call and getDelimiterBytes keeps returning the
     * original bytes.
     */
    public String getDelimiter()
    {
        Object ref = delimiter_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            delimiter_ = s;
        return s;
    }

    /**
     * Encodes a stored String once and keeps the ByteString in its place; writeTo and
     * getSerializedSize call this, so after a write delimiter_ holds bytes.
     */
    public ByteString getDelimiterBytes()
    {
        Object ref = delimiter_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            delimiter_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasInputArray()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * When the field was absent this returns the default ExpressionNode stored by initFields;
     * hasInputArray tells the two cases apart.
     */
    public Instrumentation$ExpressionNode getInputArray()
    {
        return inputArray_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getInputArrayOrBuilder()
    {
        return inputArray_;
    }

    private void initFields()
    {
        delimiter_ = "";
        inputArray_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * No field is checked, so this always returns true and records 1 in the memo.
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
        // Computes and caches the total size before any byte is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getDelimiterBytes());
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, inputArray_);
        // Unknown fields collected while parsing are written after the known ones, so unrecognized
        // data survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded sizes of the present fields and the unknown fields. With only delimiter ","
     * set: one tag byte, one length byte and one data byte, giving 3.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getDelimiterBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, inputArray_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization to the replacement object the superclass provides.
        return super.writeReplace();
    }

    public static Instrumentation$Operator$Merge parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Merge parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Merge parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Merge parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Merge parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Merge parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Merge parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Merge parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Merge parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$Operator$Merge parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Merge$Builder newBuilder()
    {
        return Instrumentation$Operator$Merge$Builder.create();
    }

    @Override
    public Instrumentation$Operator$Merge$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies a message by merging it into a fresh builder; toBuilder applies this to the current
     * instance.
     */
    public static Instrumentation$Operator$Merge$Builder newBuilder(Instrumentation$Operator$Merge prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$Operator$Merge$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$Operator$Merge$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder with a parent, so changes made inside it can be reported to an enclosing
        // builder.
        return new Instrumentation$Operator$Merge$Builder(parent, null);
    }

    /**
     * Package-level entry used by the parser; the extra argument is ignored and only separates
     * this overload from the private constructor.
     */
    Instrumentation$Operator$Merge(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-level entry used by buildPartial, which passes null for the ignored marker argument.
     */
    Instrumentation$Operator$Merge(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets the builder assign the raw String or ByteString directly; a change made after
     * getSerializedSize has cached a size leaves that cache stale.
     */
    static Object _access$setDelimiter(Instrumentation$Operator$Merge message, Object value)
    {
        message.delimiter_ = value;
        return value;
    }

    static Object _access$getDelimiter(Instrumentation$Operator$Merge message)
    {
        return message.delimiter_;
    }

    static Instrumentation$ExpressionNode _access$setInputArray(Instrumentation$Operator$Merge message, Instrumentation$ExpressionNode value)
    {
        message.inputArray_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getInputArray(Instrumentation$Operator$Merge message)
    {
        return message.inputArray_;
    }

    /**
     * Replaces the whole presence mask at once, so the caller must pass every bit, for example 3
     * when both fields are present.
     */
    static int _access$setBitField0(Instrumentation$Operator$Merge message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the default instance without field setup, then gives it an empty delimiter and the
     * default ExpressionNode through initFields.
     */
    static
    {
        defaultInstance = new Instrumentation$Operator$Merge(true);
        defaultInstance.initFields();
    }
}
