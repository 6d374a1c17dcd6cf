/*
 * Defines an immutable message holding an optional root Exception, a list of cause Exceptions and
 * an optional int count, and converts it to and from the protobuf wire format. The stream
 * constructor reads tags until the end of input, fills root_, causes_ and count_, and records
 * which singular fields were present in bitField0_. writeTo and getSerializedSize read the same
 * bits, so they write only the fields that were present, followed by any unrecognized fields kept
 * in unknownFields. Instances come from the stream constructor, the builder-taking constructor
 * plus the package-private setters, or the shared default instance made in the static block.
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

public final class PHPAgentProtobufs$RootException extends GeneratedMessage
    implements PHPAgentProtobufs$RootExceptionOrBuilder
{
    private static final PHPAgentProtobufs$RootException defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$RootException> PARSER = new PHPAgentProtobufs$RootException$1();
    /**
     * Presence bits: 1 means root was set and 2 means count was set; causes has no bit and is
     * judged by its list size.
     */
    private int bitField0_;
    public static final int ROOT_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$Exception root_;
    public static final int CAUSES_FIELD_NUMBER = 2;
    private List<PHPAgentProtobufs$Exception> causes_;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * Cache for isInitialized: -1 means not yet computed, and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; it is filled on the first
     * request, so fields must be set through the accessors before the size is first asked for.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder; the known fields are not copied here.
     */
    PHPAgentProtobufs$RootException(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static block to create the default instance; the flag is not read, and
     * initFields runs separately afterwards.
     */
    private PHPAgentProtobufs$RootException(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$RootException getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$RootException getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$RootException(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields missing from the stream read as defaults.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // parseUnknownField stores the field in unknownFields and returns false on an
                    // end-group tag, which also ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1<<3|2 = 10), a length-delimited embedded
                // Exception.
                case 10:
                {
                    PHPAgentProtobufs$Exception$Builder subBuilder = null;
                    // If root already appeared earlier in the stream, the new occurrence is merged
                    // into the earlier one instead of replacing it, following protobuf's rule for
                    // a singular message field seen more than once.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = root_.toBuilder();
                    root_ = input.readMessage(PHPAgentProtobufs$Exception.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(root_);
                        root_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is 2<<3|2; each occurrence appends one cause, in stream order.
                case 18:
                {
                    // causes_ starts as the immutable empty list from initFields, so a fresh
                    // ArrayList is made on the first cause; bit 2 of mutable_bitField0_ records
                    // that, and later causes reuse the same list.
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        causes_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    causes_.add(input.readMessage(PHPAgentProtobufs$Exception.PARSER, extensionRegistry));
                    break;
                }
                // Tag 24 is 3<<3|0, the count as a varint; a later occurrence overwrites an
                // earlier one.
                case 24:
                {
                    bitField0_ |= 2;
                    count_ = input.readInt32();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly parsed message is attached so callers can recover what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as protocol errors with the same partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on success and on failure alike, so even a partial message handed out with
            // an exception has a read-only causes list and built unknown fields.
            if ((mutable_bitField0_ & 2) == 2)
                causes_ = Collections.unmodifiableList(causes_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // This index must match the one passed to fieldAccessorTableOf in
        // internalGetFieldAccessorTable.
        return PHPAgentProtobufs.descriptorOf(27);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // builder the first time it is used.
        return PHPAgentProtobufs.fieldAccessorTableOf(27).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RootException.class, PHPAgentProtobufs$RootException$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$RootException> getParserForType()
    {
        return PARSER;
    }

    public boolean hasRoot()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * On parsed and default instances, an absent root reads as the Exception default instance
     * rather than null; use hasRoot to tell an absent root from an empty one.
     */
    public PHPAgentProtobufs$Exception getRoot()
    {
        return root_;
    }

    public PHPAgentProtobufs$ExceptionOrBuilder getRootOrBuilder()
    {
        return root_;
    }

    /**
     * On parsed and default instances this list is read-only: either the shared empty list or the
     * unmodifiable wrapper made at the end of parsing.
     */
    public List<PHPAgentProtobufs$Exception> getCausesList()
    {
        return causes_;
    }

    public int getCausesCount()
    {
        return causes_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCausesCount()-1.
     */
    public PHPAgentProtobufs$Exception getCauses(int index)
    {
        return causes_.get(index);
    }

    public List<? extends PHPAgentProtobufs$ExceptionOrBuilder> getCausesOrBuilderList()
    {
        return causes_;
    }

    public PHPAgentProtobufs$ExceptionOrBuilder getCausesOrBuilder(int index)
    {
        return causes_.get(index);
    }

    public boolean hasCount()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * On parsed or default instances this reads 0 when the count is absent; hasCount tells an
     * absent count from an explicit 0.
     */
    public int getCount()
    {
        return count_;
    }

    /**
     * Sets the values that absent fields report; it runs before parsing and on the default
     * instance.
     */
    private void initFields()
    {
        root_ = PHPAgentProtobufs$Exception.getDefaultInstance();
        causes_ = Collections.emptyList();
        count_ = 0;
    }

    /**
     * No field is checked: the first call stores 1, and every call returns true.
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
        // Sizes are computed and cached first, including the sizes of nested messages that
        // writeMessage needs for their length prefixes.
        getSerializedSize();
        // Fields are written in field-number order: root, then each cause, then count, then the
        // unknown fields.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, root_);
        for (int i = 0; i < causes_.size(); i++)
            output.writeMessage(2, causes_.get(i));
        if ((bitField0_ & 2) == 2)
            output.writeInt32(3, count_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked example: with only count set to 5, computeInt32Size(3, 5) is 1 tag byte plus 1 varint
     * byte, so the size is 2 plus whatever the unknown fields take. A root whose own size is 4
     * adds 1 tag byte, 1 length byte and 4 payload bytes, 6 in all. A negative count costs 11
     * bytes, because negative int32 values are written as 10-byte varints.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, root_);
        for (int i = 0; i < causes_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, causes_.get(i));
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt32Size(3, count_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization writes the superclass's replacement object instead of this instance's
        // fields.
        return super.writeReplace();
    }

    /**
     * The library's parseFrom fails if the result is not initialized, which cannot happen here
     * because isInitialized always returns true.
     */
    public static PHPAgentProtobufs$RootException parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RootException parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RootException parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RootException parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RootException parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RootException parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RootException parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RootException parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static PHPAgentProtobufs$RootException parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$RootException parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RootException$Builder newBuilder()
    {
        return PHPAgentProtobufs$RootException$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$RootException$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; toBuilder relies on this.
     */
    public static PHPAgentProtobufs$RootException$Builder newBuilder(PHPAgentProtobufs$RootException prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$RootException$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$RootException$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$RootException$Builder(parent, null);
    }

    /**
     * The marker argument is not read; the extra parameter only gives a distinct package-private
     * signature that leads to the private stream constructor.
     */
    PHPAgentProtobufs$RootException(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$RootException(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the library's protected alwaysUseFieldBuilders flag to other classes in the package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-private setters and getters let other classes read and write the private
     * fields of an already constructed message, so the setters must be called before the message
     * is shared or its size is cached.
     */
    static PHPAgentProtobufs$Exception _access$setRoot(PHPAgentProtobufs$RootException message, PHPAgentProtobufs$Exception value)
    {
        message.root_ = value;
        return value;
    }

    static PHPAgentProtobufs$Exception _access$getRoot(PHPAgentProtobufs$RootException message)
    {
        return message.root_;
    }

    static List<PHPAgentProtobufs$Exception> _access$setCauses(PHPAgentProtobufs$RootException message, List<PHPAgentProtobufs$Exception> value)
    {
        message.causes_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$Exception> _access$getCauses(PHPAgentProtobufs$RootException message)
    {
        return message.causes_;
    }

    static int _access$setCount(PHPAgentProtobufs$RootException message, int value)
    {
        message.count_ = value;
        return value;
    }

    static int _access$getCount(PHPAgentProtobufs$RootException message)
    {
        return message.count_;
    }

    /**
     * Replaces the whole presence word: pass 1 for root only, 2 for count only, or 3 for both.
     */
    static int _access$setBitField0(PHPAgentProtobufs$RootException message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance skips the parse path and gets its defaults from initFields;
     * getDefaultInstance and getDefaultInstanceForType both return this one object.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$RootException(true);
        defaultInstance.initFields();
    }
}
