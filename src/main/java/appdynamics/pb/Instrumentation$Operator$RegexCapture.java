/*
 * Immutable regex-capture message with three fields: an input expression node (field 1), a regex
 * string (field 2) and repeated int32 group indices (field 3). It also keeps any unknown fields
 * met while parsing. Instances come either from the stream constructor behind PARSER or from the
 * builder, whose buildPartial fills the fields through the static _access$ helpers. bitField0_
 * records whether input and regex are present, while the group list has no presence bit and is
 * simply empty when absent. The serialized size and the initialization result are memoized, and
 * the regex is cached lazily as a String or as bytes, so reads can still update those fields.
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

public final class Instrumentation$Operator$RegexCapture extends GeneratedMessage
    implements Instrumentation$Operator$RegexCaptureOrBuilder
{
    /**
     * Shared empty message created in the static initializer. mergeFrom and mergeInput compare
     * against default instances by identity.
     */
    private static final Instrumentation$Operator$RegexCapture defaultInstance;
    /**
     * Either the unrecognised tags kept from parsing or the builder's unknown fields. writeTo
     * writes them back out.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * A non-final static field; all the parseFrom and parseDelimitedFrom helpers go through it.
     */
    public static Parser<Instrumentation$Operator$RegexCapture> PARSER = new Instrumentation$Operator$RegexCapture$1();
    /**
     * Bit 1 means input is present and bit 2 means regex is present. It is set by the parsing
     * constructor or copied from the builder.
     */
    private int bitField0_;
    public static final int INPUT_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode input_;
    public static final int REGEX_FIELD_NUMBER = 2;
    /**
     * Either a String or a ByteString. The parsing constructor stores raw bytes, and getRegex
     * decodes them on demand.
     */
    private Object regex_;
    public static final int REGEX_GROUPS_FIELD_NUMBER = 3;
    private List<Integer> regexGroups_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize runs once.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only the unknown fields are taken here. buildPartial sets the other fields
     * afterwards through the _access$ helpers.
     */
    Instrumentation$Operator$RegexCapture(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Its fields stay null until the static block calls
     * initFields.
     */
    private Instrumentation$Operator$RegexCapture(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$Operator$RegexCapture getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$Operator$RegexCapture getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until tag 0 (end of input) or until parseUnknownField returns false.
     * Unrecognised tags are kept in unknownFields.
     */
    private Instrumentation$Operator$RegexCapture(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets the defaults first, so fields absent from the stream read as empty rather than
        // null.
        initFields();
        // Local bit 4 records whether regexGroups_ has been replaced by a fresh ArrayList during
        // this parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), tag 18 is
                // field 2 (2 << 3 | 2), and tag 24 is field 3 as a varint (3 << 3 | 0).
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // A repeated occurrence of field 1 is merged into the node read earlier, not
                    // substituted, as protocol buffers specify for singular message fields.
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
                case 18:
                {
                    bitField0_ |= 2;
                    regex_ = input.readBytes();
                    break;
                }
                case 24:
                {
                    // The first group read allocates a new list, so nothing is ever added to the
                    // shared empty list from initFields.
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        regexGroups_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    regexGroups_.add(input.readInt32());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message, so that callers such as the builder's mergeFrom
            // can still use what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O error is rethrown as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message ends up with a
            // read-only group list and its unknown fields set.
            if ((mutable_bitField0_ & 4) == 4)
                regexGroups_ = Collections.unmodifiableList(regexGroups_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_REGEX_CAPTURE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_REGEX_CAPTURE).ensureFieldAccessorsInitialized(Instrumentation$Operator$RegexCapture.class, Instrumentation$Operator$RegexCapture$Builder.class);
    }

    @Override
    public Parser<Instrumentation$Operator$RegexCapture> getParserForType()
    {
        return PARSER;
    }

    public boolean hasInput()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getInput()
    {
        return input_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder()
    {
        return input_;
    }

    public boolean hasRegex()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes the bytes and caches the String only when they are valid UTF-8. Otherwise each call
     * decodes again and the original bytes are kept.
     */
    public String getRegex()
    {
        Object ref = regex_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            regex_ = s;
        return s;
    }

    /**
     * Encodes and caches the bytes. writeTo and getSerializedSize read the regex through this
     * form.
     */
    public ByteString getRegexBytes()
    {
        Object ref = regex_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            regex_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself, which is read-only once parsing or building has finished.
     */
    public List<Integer> getRegexGroupsList()
    {
        return regexGroups_;
    }

    public int getRegexGroupsCount()
    {
        return regexGroups_.size();
    }

    public int getRegexGroups(int index)
    {
        return regexGroups_.get(index);
    }

    private void initFields()
    {
        input_ = Instrumentation$ExpressionNode.getDefaultInstance();
        regex_ = "";
        regexGroups_ = Collections.emptyList();
    }

    /**
     * No field is checked, so the result is always true; the memo only records that.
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
        // Called for its side effect of filling memoizedSerializedSize before anything is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, input_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getRegexBytes());
        // Each group is written as its own tag-24 varint rather than as one packed block.
        for (int i = 0; i < regexGroups_.size(); i++)
            output.writeInt32(3, regexGroups_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds tag and value sizes for each present field. For example, groups [1, 300] add 2 + 3 = 5
     * bytes: one tag byte each, plus a one-byte and a two-byte varint.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, input_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getRegexBytes());
        for (int i = 0; i < regexGroups_.size(); i++)
            size += CodedOutputStream.computeInt32Size(3, regexGroups_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the base class for Java serialization.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * All of these static helpers forward to PARSER. They differ only in the input source and in
     * whether an extension registry is passed.
     */
    public static Instrumentation$Operator$RegexCapture parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$Operator$RegexCapture parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length prefix, then parse that many bytes.
     */
    public static Instrumentation$Operator$RegexCapture parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$Operator$RegexCapture parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$Operator$RegexCapture$Builder newBuilder()
    {
        return Instrumentation$Operator$RegexCapture$Builder.create();
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype's fields into it.
     */
    public static Instrumentation$Operator$RegexCapture$Builder newBuilder(Instrumentation$Operator$RegexCapture prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Gives a builder tied to parent, which the base class uses when this message is edited as a
     * nested field of another builder.
     */
    @Override
    protected Instrumentation$Operator$RegexCapture$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new Instrumentation$Operator$RegexCapture$Builder(parent, null);
    }

    /**
     * Package-visible overloads whose last argument is ignored. PARSER and the builder call them
     * with null.
     */
    Instrumentation$Operator$RegexCapture(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    Instrumentation$Operator$RegexCapture(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the inherited flag to the builder, which then creates its nested field builders
     * eagerly.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static accessors that let the builder reach the private fields. Each setter returns the
     * value it stored.
     */
    static Instrumentation$ExpressionNode _access$setInput(Instrumentation$Operator$RegexCapture message, Instrumentation$ExpressionNode value)
    {
        message.input_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getInput(Instrumentation$Operator$RegexCapture message)
    {
        return message.input_;
    }

    static Object _access$setRegex(Instrumentation$Operator$RegexCapture message, Object value)
    {
        message.regex_ = value;
        return value;
    }

    static Object _access$getRegex(Instrumentation$Operator$RegexCapture message)
    {
        return message.regex_;
    }

    static List<Integer> _access$setRegexGroups(Instrumentation$Operator$RegexCapture message, List<Integer> value)
    {
        message.regexGroups_ = value;
        return value;
    }

    static List<Integer> _access$getRegexGroups(Instrumentation$Operator$RegexCapture message)
    {
        return message.regexGroups_;
    }

    static int _access$setBitField0(Instrumentation$Operator$RegexCapture message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the shared default instance: a default node, an empty regex, no groups and no
     * presence bits.
     */
    static
    {
        defaultInstance = new Instrumentation$Operator$RegexCapture(true);
        defaultInstance.initFields();
    }
}
