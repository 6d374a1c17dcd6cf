/*
 * Immutable protocol-buffer message with two optional fields: base, a nested
 * Instrumentation$ExpressionNode under field number 1, and field, a UTF-8 string under field
 * number 2. Values arrive either through the stream-parsing constructor, which PARSER and the
 * static parseFrom overloads reach, or through a builder that copies them in with the
 * package-level _access$ setters. bitField0_ records which fields are present, with bit 1 for base
 * and bit 2 for field, and only present fields are written by writeTo or counted by
 * getSerializedSize. The string is stored as either a String or a ByteString and converted lazily
 * when the other form is asked for.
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

public final class Instrumentation$Operator$Getter extends GeneratedMessage
    implements Instrumentation$Operator$GetterOrBuilder
{
    /**
     * Shared empty message, filled by the static block at the end: no presence bits set, base is
     * the default ExpressionNode and field is the empty string.
     */
    private static final Instrumentation$Operator$Getter defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every parseFrom and parseDelimitedFrom overload below; it reaches the
     * stream-parsing constructor.
     */
    public static Parser<Instrumentation$Operator$Getter> PARSER = new Instrumentation$Operator$Getter$1();
    /**
     * Presence bits: 1 means base was set, 2 means field was set. The getters still return default
     * values when a bit is clear, so the bits, not the values, decide what is serialized.
     */
    private int bitField0_;
    public static final int BASE_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode base_;
    public static final int FIELD_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getField and getFieldBytes swap between the two forms
     * and cache the result here.
     */
    private Object field_;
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

    Instrumentation$Operator$Getter(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the fields unset, so the static block must call initFields on the instance this
     * creates before it serves as the default.
     */
    private Instrumentation$Operator$Getter(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$Operator$Getter getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$Operator$Getter getDefaultInstanceForType()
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
    private Instrumentation$Operator$Getter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If base was already read
                // earlier in the same stream, the newly read message is merged into the earlier
                // one rather than replacing it.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = base_.toBuilder();
                    base_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(base_);
                        base_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is field 2 with wire type 2; the raw bytes are kept undecoded and a later
                // occurrence overwrites an earlier one. For input 0x12 0x03 'a' 'b' 'c' this
                // stores the three-byte ByteString "abc" and sets bit 2.
                case 18:
                {
                    bitField0_ |= 2;
                    field_ = input.readBytes();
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
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_GETTER);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_GETTER).ensureFieldAccessorsInitialized(Instrumentation$Operator$Getter.class, Instrumentation$Operator$Getter$Builder.class);
    }

    @Override
    public Parser<Instrumentation$Operator$Getter> getParserForType()
    {
        return PARSER;
    }

    public boolean hasBase()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * When base was not parsed this returns the default ExpressionNode stored by initFields;
     * hasBase tells the two cases apart.
     */
    public Instrumentation$ExpressionNode getBase()
    {
        return base_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getBaseOrBuilder()
    {
        return base_;
    }

    public boolean hasField()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
     * otherwise the decode is repeated on each call and getFieldBytes keeps returning the original
     * bytes.
     */
    public String getField()
    {
        Object ref = field_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            field_ = s;
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the ByteString in its place; the serializers
     * call this, so after a write field_ holds bytes.
     */
    public ByteString getFieldBytes()
    {
        Object ref = field_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields()
    {
        base_ = Instrumentation$ExpressionNode.getDefaultInstance();
        field_ = "";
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
            output.writeMessage(1, base_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getFieldBytes());
        // Unknown fields collected while parsing are written after the known ones, so data this
        // class does not recognize survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded sizes of the present fields and the unknown fields. With only field "abc"
     * set: one tag byte, one length byte and three data bytes, giving 5.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, base_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getFieldBytes());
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

    public static Instrumentation$Operator$Getter parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Getter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Getter parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$Getter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$Getter parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Getter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Getter parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$Getter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Getter parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$Operator$Getter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$Getter$Builder newBuilder()
    {
        return Instrumentation$Operator$Getter$Builder.create();
    }

    @Override
    public Instrumentation$Operator$Getter$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies a message by merging it into a fresh builder; toBuilder applies this to the current
     * instance.
     */
    public static Instrumentation$Operator$Getter$Builder newBuilder(Instrumentation$Operator$Getter prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$Operator$Getter$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$Operator$Getter$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder with a parent, so changes made inside it can be reported to an enclosing
        // builder.
        return new Instrumentation$Operator$Getter$Builder(parent, null);
    }

    /**
     * Package-level entry for the parser; the extra argument is ignored and only separates this
     * overload from the private constructor.
     */
    Instrumentation$Operator$Getter(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-level entry for the builder; the extra argument is ignored.
     */
    Instrumentation$Operator$Getter(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets same-package code assign base_ directly; a change made after getSerializedSize has
     * cached a size leaves that cache stale.
     */
    static Instrumentation$ExpressionNode _access$setBase(Instrumentation$Operator$Getter message, Instrumentation$ExpressionNode value)
    {
        message.base_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getBase(Instrumentation$Operator$Getter message)
    {
        return message.base_;
    }

    static Object _access$setField(Instrumentation$Operator$Getter message, Object value)
    {
        message.field_ = value;
        return value;
    }

    static Object _access$getField(Instrumentation$Operator$Getter message)
    {
        return message.field_;
    }

    /**
     * Replaces the whole presence mask at once, so the caller must pass every bit, for example 3
     * when both fields are present.
     */
    static int _access$setBitField0(Instrumentation$Operator$Getter message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance without field setup in the constructor, then fills in the
     * defaults through initFields.
     */
    static
    {
        defaultInstance = new Instrumentation$Operator$Getter(true);
        defaultInstance.initFields();
    }
}
