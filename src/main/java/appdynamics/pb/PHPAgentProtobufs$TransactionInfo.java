/*
 * Immutable TransactionInfo message with two repeated sub-message fields: registeredBTs (field 1)
 * and blackListedAndExcludedBTs (field 2). Instances come from the builder, whose buildPartial
 * installs the lists through the static _access$ helpers, or from the wire, through PARSER calling
 * the stream-reading constructor. The list accessors return the stored lists directly and rely on
 * those construction paths having installed unmodifiable lists or the shared empty constant.
 * Serialization writes each element as a length-delimited field and caches the total size. Every
 * parseFrom overload delegates to PARSER.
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

public final class PHPAgentProtobufs$TransactionInfo extends GeneratedMessage
    implements PHPAgentProtobufs$TransactionInfoOrBuilder
{
    /**
     * Shared empty message created in the static initializer; its lists are the empty constants
     * set by initFields.
     */
    private static final PHPAgentProtobufs$TransactionInfo defaultInstance;
    /**
     * Holds input fields whose numbers match neither known field; writeTo writes them back out
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$TransactionInfo> PARSER = new PHPAgentProtobufs$TransactionInfo$1();
    private int bitField0_;
    public static final int REGISTERED_B_TS_FIELD_NUMBER = 1;
    private List<PHPAgentProtobufs$RegisteredBT> registeredBTs_;
    public static final int BLACK_LISTED_AND_EXCLUDED_B_TS_FIELD_NUMBER = 2;
    private List<PHPAgentProtobufs$BTInfo> blackListedAndExcludedBTs_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize caches the byte count here, and the cached
     * value stays valid because the message does not change.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial; the lists are left unset here and filled in right afterward through
     * the _access$set helpers.
     */
    PHPAgentProtobufs$TransactionInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored, and the static initializer calls
     * initFields.
     */
    private PHPAgentProtobufs$TransactionInfo(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$TransactionInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input and collects each field-1 and field-2 element into an
     * ArrayList created on the first occurrence. A tag is (field number << 3) | wire type, and
     * wire type 2 means length-delimited, so field 1 gives 1*8+2 = 10 and field 2 gives 2*8+2 =
     * 18.
     */
    private PHPAgentProtobufs$TransactionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Runs first, so a field absent from the input leaves an empty list rather than null.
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
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                    done = true;
                    break;
                default:
                    // Any other tag is kept in unknownFields; parseUnknownField returns false on
                    // an end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // mutable_bitField0_ records which lists this constructor created, so the
                    // finally block wraps only those.
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        registeredBTs_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    registeredBTs_.add(input.readMessage(PHPAgentProtobufs$RegisteredBT.PARSER, extensionRegistry));
                    break;
                }
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        blackListedAndExcludedBTs_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    blackListedAndExcludedBTs_.add(input.readMessage(PHPAgentProtobufs$BTInfo.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached to the exception, so a caller such as the
            // builder's mergeFrom can still merge what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException and get the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure: created lists become unmodifiable and unknown fields
            // are frozen, so even a partial message is immutable.
            if ((mutable_bitField0_ & 1) == 1)
                registeredBTs_ = Collections.unmodifiableList(registeredBTs_);
            if ((mutable_bitField0_ & 2) == 2)
                blackListedAndExcludedBTs_ = Collections.unmodifiableList(blackListedAndExcludedBTs_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(10);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(10).ensureFieldAccessorsInitialized(PHPAgentProtobufs$TransactionInfo.class, PHPAgentProtobufs$TransactionInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$TransactionInfo> getParserForType()
    {
        return PARSER;
    }

    public List<PHPAgentProtobufs$RegisteredBT> getRegisteredBTsList()
    {
        // Returns the stored list with no copy; it is unmodifiable or the empty constant.
        return registeredBTs_;
    }

    public int getRegisteredBTsCount()
    {
        return registeredBTs_.size();
    }

    public PHPAgentProtobufs$RegisteredBT getRegisteredBTs(int index)
    {
        return registeredBTs_.get(index);
    }

    public List<? extends PHPAgentProtobufs$RegisteredBTOrBuilder> getRegisteredBTsOrBuilderList()
    {
        return registeredBTs_;
    }

    public PHPAgentProtobufs$RegisteredBTOrBuilder getRegisteredBTsOrBuilder(int index)
    {
        return registeredBTs_.get(index);
    }

    public List<PHPAgentProtobufs$BTInfo> getBlackListedAndExcludedBTsList()
    {
        return blackListedAndExcludedBTs_;
    }

    public int getBlackListedAndExcludedBTsCount()
    {
        return blackListedAndExcludedBTs_.size();
    }

    public PHPAgentProtobufs$BTInfo getBlackListedAndExcludedBTs(int index)
    {
        return blackListedAndExcludedBTs_.get(index);
    }

    public List<? extends PHPAgentProtobufs$BTInfoOrBuilder> getBlackListedAndExcludedBTsOrBuilderList()
    {
        return blackListedAndExcludedBTs_;
    }

    public PHPAgentProtobufs$BTInfoOrBuilder getBlackListedAndExcludedBTsOrBuilder(int index)
    {
        return blackListedAndExcludedBTs_.get(index);
    }

    private void initFields()
    {
        registeredBTs_ = Collections.emptyList();
        blackListedAndExcludedBTs_ = Collections.emptyList();
    }

    /**
     * Checks nothing. The first call caches 1, and later calls return the cached answer.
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
        // Computes and caches the sizes before writing. Elements are written in list order, field
        // 1 before field 2, followed by the unknown fields.
        getSerializedSize();
        for (int i = 0; i < registeredBTs_.size(); i++)
            output.writeMessage(1, registeredBTs_.get(i));
        for (int i = 0; i < blackListedAndExcludedBTs_.size(); i++)
            output.writeMessage(2, blackListedAndExcludedBTs_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        // The total is the sum of computeMessageSize over each element (tag, length prefix and
        // body), plus the unknown fields. Example: two registeredBTs elements of 5 bytes each cost
        // 1 tag byte + 1 length byte + 5 = 7 each, 14 in total with nothing else set.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < registeredBTs_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, registeredBTs_.get(i));
        for (int i = 0; i < blackListedAndExcludedBTs_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, blackListedAndExcludedBTs_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization to the replacement object provided by GeneratedMessage.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parseFrom overload delegates to PARSER, whose parseFrom also rejects uninitialized
        // results; that check cannot fail here, because isInitialized returns true.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$TransactionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Delimited variants first read a varint length prefix, so several messages can be read
        // one after another from a single stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$TransactionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$TransactionInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$TransactionInfo$Builder newBuilder(PHPAgentProtobufs$TransactionInfo prototype)
    {
        // The new builder is empty, so merging adopts prototype's lists by reference and copies
        // them only when they are changed.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$TransactionInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Nested-builder factory; the null marker selects the package-private Builder constructor
        // that accepts a parent.
        return new PHPAgentProtobufs$TransactionInfo$Builder(parent, null);
    }

    PHPAgentProtobufs$TransactionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // The marker is ignored; this gives PARSER a package-private route to the private
        // stream-reading constructor.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$TransactionInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Static helpers that let the builder reach private state: buildPartial uses the setters, and
     * mergeFrom uses the getters.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static List<PHPAgentProtobufs$RegisteredBT> _access$setRegisteredBTs(PHPAgentProtobufs$TransactionInfo message, List<PHPAgentProtobufs$RegisteredBT> value)
    {
        message.registeredBTs_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$RegisteredBT> _access$getRegisteredBTs(PHPAgentProtobufs$TransactionInfo message)
    {
        return message.registeredBTs_;
    }

    static List<PHPAgentProtobufs$BTInfo> _access$setBlackListedAndExcludedBTs(PHPAgentProtobufs$TransactionInfo message, List<PHPAgentProtobufs$BTInfo> value)
    {
        message.blackListedAndExcludedBTs_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$BTInfo> _access$getBlackListedAndExcludedBTs(PHPAgentProtobufs$TransactionInfo message)
    {
        return message.blackListedAndExcludedBTs_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$TransactionInfo message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Static fields initialize in declaration order, so PARSER is already assigned here.
        // initFields then gives the default instance empty lists instead of nulls.
        defaultInstance = new PHPAgentProtobufs$TransactionInfo(true);
        defaultInstance.initFields();
    }
}
