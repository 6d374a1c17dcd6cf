/*
 * A read-only protocol-buffer message holding two repeated sub-message lists: RootException
 * entries under field 1 and StackTrace entries under field 2, plus any fields it does not
 * recognise. Instances come from three places: the builder constructor, the stream constructor
 * (reached through the package-private three-argument overload), or the shared default instance,
 * which the static block fills with empty lists. The stream constructor reads tags until input
 * ends and creates each list on first use. Its finally block makes both lists unmodifiable, so
 * even a partial message attached to a parse error has read-only lists. Serialization writes
 * exceptions, then stack traces, then unknown fields, and caches the computed size.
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

public final class PHPAgentProtobufs$ExceptionInfo extends GeneratedMessage
    implements PHPAgentProtobufs$ExceptionInfoOrBuilder
{
    /**
     * Shared empty message created once in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return this same object.
     */
    private static final PHPAgentProtobufs$ExceptionInfo defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates to whatever parser this
     * field holds at call time, and getParserForType returns it too.
     */
    public static Parser<PHPAgentProtobufs$ExceptionInfo> PARSER = new PHPAgentProtobufs$ExceptionInfo$1();
    /**
     * Written only by builders through _access$setBitField0.
     */
    private int bitField0_;
    public static final int EXCEPTIONS_FIELD_NUMBER = 1;
    /**
     * On the parse and default paths, initFields puts an immutable empty list here first; parsing
     * swaps it out only when the first field-1 entry arrives.
     */
    private List<PHPAgentProtobufs$RootException> exceptions_;
    public static final int STACK_TRACES_FIELD_NUMBER = 2;
    private List<PHPAgentProtobufs$StackTrace> stackTraces_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false; isInitialized fills it on its
     * first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached total is returned, which relies
     * on the lists not changing after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Keeps the builder's unknown fields only; both list fields stay null here until a builder
     * assigns them through the _access$set helpers.
     */
    PHPAgentProtobufs$ExceptionInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the boolean is ignored, and the lists stay null until
     * the static block calls initFields.
     */
    private PHPAgentProtobufs$ExceptionInfo(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ExceptionInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Loops until readTag returns 0 at end of input, or until parseUnknownField returns false for
     * an end-group tag; per the protobuf wire format, each tag is fieldNumber << 3 | wireType.
     */
    private PHPAgentProtobufs$ExceptionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 1 records that exceptions_ has been replaced by a growable ArrayList, and bit 2 does
        // the same for stackTraces_; without this, the first add would hit the immutable empty
        // list from initFields.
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
                // Tags no case matches are kept in unknownFields so they are written back out by
                // writeTo.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), carrying one length-delimited
                // RootException; entries are appended in arrival order, so three such tags give a
                // three-element list.
                case 10:
                {
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        exceptions_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    exceptions_.add(input.readMessage(PHPAgentProtobufs$RootException.PARSER, extensionRegistry));
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), carrying one length-delimited
                // StackTrace.
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        stackTraces_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    stackTraces_.add(input.readMessage(PHPAgentProtobufs$StackTrace.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so callers can recover whatever was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Rewraps other I/O failures so this constructor only ever throws
            // InvalidProtocolBufferException, still with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure as well as success, so the message attached to an exception also has
            // unmodifiable lists and built unknown fields.
            if ((mutable_bitField0_ & 1) == 1)
                exceptions_ = Collections.unmodifiableList(exceptions_);
            if ((mutable_bitField0_ & 2) == 2)
                stackTraces_ = Collections.unmodifiableList(stackTraces_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Uses the same index as internalGetFieldAccessorTable below; the two must stay in step so
     * that reflection matches this descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(28);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(28).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ExceptionInfo.class, PHPAgentProtobufs$ExceptionInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ExceptionInfo> getParserForType()
    {
        return PARSER;
    }

    public List<PHPAgentProtobufs$RootException> getExceptionsList()
    {
        return exceptions_;
    }

    public int getExceptionsCount()
    {
        return exceptions_.size();
    }

    public PHPAgentProtobufs$RootException getExceptions(int index)
    {
        return exceptions_.get(index);
    }

    /**
     * Returns the same list object as getExceptionsList, since every stored RootException already
     * serves as its own OrBuilder view.
     */
    public List<? extends PHPAgentProtobufs$RootExceptionOrBuilder> getExceptionsOrBuilderList()
    {
        return exceptions_;
    }

    public PHPAgentProtobufs$RootExceptionOrBuilder getExceptionsOrBuilder(int index)
    {
        return exceptions_.get(index);
    }

    public List<PHPAgentProtobufs$StackTrace> getStackTracesList()
    {
        return stackTraces_;
    }

    public int getStackTracesCount()
    {
        return stackTraces_.size();
    }

    public PHPAgentProtobufs$StackTrace getStackTraces(int index)
    {
        return stackTraces_.get(index);
    }

    public List<? extends PHPAgentProtobufs$StackTraceOrBuilder> getStackTracesOrBuilderList()
    {
        return stackTraces_;
    }

    public PHPAgentProtobufs$StackTraceOrBuilder getStackTracesOrBuilder(int index)
    {
        return stackTraces_.get(index);
    }

    private void initFields()
    {
        exceptions_ = Collections.emptyList();
        stackTraces_ = Collections.emptyList();
    }

    /**
     * No check is made on any field, so the result is always true; the first call stores 1 so
     * later calls return straight from the cache.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calls getSerializedSize first so the total is cached before writing; entries go out in list
     * order, all exceptions before all stack traces, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        for (int i = 0; i < exceptions_.size(); i++)
            output.writeMessage(1, exceptions_.get(i));
        for (int i = 0; i < stackTraces_.size(); i++)
            output.writeMessage(2, stackTraces_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry costs a tag byte, a varint length and the body; for example, one exception with a
     * 5-byte body adds 1 + 1 + 5 = 7 bytes, and empty lists with no unknown fields give 0.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < exceptions_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, exceptions_.get(i));
        for (int i = 0; i < stackTraces_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, stackTraces_.get(i));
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

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static PHPAgentProtobufs$ExceptionInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ExceptionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExceptionInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$ExceptionInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ExceptionInfo$Builder newBuilder(PHPAgentProtobufs$ExceptionInfo prototype)
    {
        // Starts from an empty builder and merges prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ExceptionInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$ExceptionInfo$Builder(parent, null);
    }

    /**
     * Package-private entry for parsing; the extra argument is ignored and only gives this
     * overload its own signature.
     */
    PHPAgentProtobufs$ExceptionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ExceptionInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets builders read the superclass flag alwaysUseFieldBuilders, which decides whether they
     * create repeated-field builders when they are constructed.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * This helper and the ones below let builders in this package read or replace the private
     * fields directly; each setter returns the value it stored.
     */
    static List<PHPAgentProtobufs$RootException> _access$setExceptions(PHPAgentProtobufs$ExceptionInfo message, List<PHPAgentProtobufs$RootException> value)
    {
        message.exceptions_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$RootException> _access$getExceptions(PHPAgentProtobufs$ExceptionInfo message)
    {
        return message.exceptions_;
    }

    static List<PHPAgentProtobufs$StackTrace> _access$setStackTraces(PHPAgentProtobufs$ExceptionInfo message, List<PHPAgentProtobufs$StackTrace> value)
    {
        message.stackTraces_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$StackTrace> _access$getStackTraces(PHPAgentProtobufs$ExceptionInfo message)
    {
        return message.stackTraces_;
    }

    /**
     * Stores the presence bits that a builder's buildPartial computed.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ExceptionInfo message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs once at class load, so the default instance exists, with empty lists, before any parse
     * or builder uses it.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$ExceptionInfo(true);
        defaultInstance.initFields();
    }
}
