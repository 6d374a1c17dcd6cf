/*
 * Immutable protobuf message holding one repeated field, number 1, of ComponentLink messages, plus
 * any unrecognized fields kept as they were read. Bytes come in through the static PARSER, which
 * drives the private parsing constructor that fills the list and the unknown-field set. Builders
 * produce instances through the builder constructor and the _access$ methods, which write the
 * private list and bit field directly. Size is computed once and memoized, and writeTo relies on
 * that total before writing each link and then the unknown fields.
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

public final class PHPAgentProtobufs$Correlation extends GeneratedMessage
    implements PHPAgentProtobufs$CorrelationOrBuilder
{
    /**
     * Shared empty message, returned by both default-instance getters and set up in the static
     * block at the end.
     */
    private static final PHPAgentProtobufs$Correlation defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser used by every static parseFrom and parseDelimitedFrom overload and by
     * getParserForType.
     */
    public static Parser<PHPAgentProtobufs$Correlation> PARSER = new PHPAgentProtobufs$Correlation$1();
    /**
     * Presence bits, written by builders through _access$setBitField0.
     */
    private int bitField0_;
    public static final int COMPONENT_LINKS_FIELD_NUMBER = 1;
    private List<PHPAgentProtobufs$ComponentLink> componentLinks_;
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; the list is not set here, so it stays null until
     * _access$setComponentLinks assigns it.
     */
    PHPAgentProtobufs$Correlation(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; the list is left to initFields, which the static block calls.
     */
    private PHPAgentProtobufs$Correlation(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$Correlation getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$Correlation getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag-value pairs until end of input (tag 0) or until parseUnknownField returns false on
     * an end-group tag.
     */
    private PHPAgentProtobufs$Correlation(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 1 records that componentLinks_ has been swapped from the immutable empty list to a
        // mutable ArrayList, so the list is created once, on the first link, and wrapped as
        // unmodifiable at the end.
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
                    // Any other tag, including field 1 sent with a different wire type, goes into
                    // the unknown-field set so writeTo can write it back.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                // ComponentLink; each occurrence appends, so links keep their order in the stream.
                case 10:
                {
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        componentLinks_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    componentLinks_.add(input.readMessage(PHPAgentProtobufs$ComponentLink.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message is attached so callers can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even a partial message has an unmodifiable
            // list and a built unknown-field set.
            if ((mutable_bitField0_ & 1) == 1)
                componentLinks_ = Collections.unmodifiableList(componentLinks_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Descriptor comes from the outer class by a fixed index; internalGetFieldAccessorTable
        // uses the same index, and the two must stay in step.
        return PHPAgentProtobufs.descriptorOf(23);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Accessor table for reflective field access, set up on first use against this class and
        // its builder.
        return PHPAgentProtobufs.fieldAccessorTableOf(23).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Correlation.class, PHPAgentProtobufs$Correlation$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$Correlation> getParserForType()
    {
        return PARSER;
    }

    /**
     * Returns the internal list itself; for parsed and default messages it is unmodifiable or the
     * empty list, so attempts to change it throw.
     */
    public List<PHPAgentProtobufs$ComponentLink> getComponentLinksList()
    {
        return componentLinks_;
    }

    public int getComponentLinksCount()
    {
        return componentLinks_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get does.
     */
    public PHPAgentProtobufs$ComponentLink getComponentLinks(int index)
    {
        return componentLinks_.get(index);
    }

    /**
     * Same list as getComponentLinksList, typed through the read-only interface.
     */
    public List<? extends PHPAgentProtobufs$ComponentLinkOrBuilder> getComponentLinksOrBuilderList()
    {
        return componentLinks_;
    }

    public PHPAgentProtobufs$ComponentLinkOrBuilder getComponentLinksOrBuilder(int index)
    {
        return componentLinks_.get(index);
    }

    private void initFields()
    {
        // Immutable empty list, so an absent field reads as empty rather than null.
        componentLinks_ = Collections.emptyList();
    }

    /**
     * No required fields are checked, so the result is always true; the first call stores 1 and
     * later calls read it back.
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
        // Computes and memoizes the total size before any bytes are written.
        getSerializedSize();
        // Each link is written as its own field-1 entry in list order, then the unknown fields
        // follow, so unrecognized input survives a parse and re-serialize.
        for (int i = 0; i < componentLinks_.size(); i++)
            output.writeMessage(1, componentLinks_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < componentLinks_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, componentLinks_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Hands Java serialization the replacement object that GeneratedMessage provides.
        return super.writeReplace();
    }

    /**
     * Every overload delegates to PARSER; the ByteString and byte[] forms report bad data as
     * InvalidProtocolBufferException, the stream forms as IOException.
     */
    public static PHPAgentProtobufs$Correlation parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Correlation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message; returns null if
     * the stream is already at its end.
     */
    public static PHPAgentProtobufs$Correlation parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$Correlation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Correlation$Builder newBuilder()
    {
        return PHPAgentProtobufs$Correlation$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * New builder preloaded with the prototype's contents through mergeFrom.
     */
    public static PHPAgentProtobufs$Correlation$Builder newBuilder(PHPAgentProtobufs$Correlation prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$Correlation$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to a parent builder; null is passed as the marker argument.
        return new PHPAgentProtobufs$Correlation$Builder(parent, null);
    }

    /**
     * Package-visible entry to the private parsing constructor; the last argument is ignored.
     */
    PHPAgentProtobufs$Correlation(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible entry to the builder constructor; the extra argument is ignored.
     */
    PHPAgentProtobufs$Correlation(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's alwaysUseFieldBuilders flag to builders in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets a builder install its list directly into a new message; returns the value so the call
     * can be used as an expression.
     */
    static List<PHPAgentProtobufs$ComponentLink> _access$setComponentLinks(PHPAgentProtobufs$Correlation message, List<PHPAgentProtobufs$ComponentLink> value)
    {
        message.componentLinks_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$ComponentLink> _access$getComponentLinks(PHPAgentProtobufs$Correlation message)
    {
        return message.componentLinks_;
    }

    /**
     * Gives builders write access to the private bit field; returns the value written.
     */
    static int _access$setBitField0(PHPAgentProtobufs$Correlation message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The noInit constructor leaves the list null, so initFields gives the default instance its
     * empty list.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$Correlation(true);
        defaultInstance.initFields();
    }
}
