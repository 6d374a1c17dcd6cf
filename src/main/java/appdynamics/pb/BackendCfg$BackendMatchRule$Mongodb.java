/*
 * Holds an immutable protobuf message with three optional sub-messages, host, port and database,
 * each a Common$StringMatchCondition. Instances come either from the parsing constructor, which
 * PARSER and the static parseFrom methods reach, or from a builder that writes the private fields
 * through the static _access$ methods. bitField0_ records which fields were present using bits 1,
 * 2 and 4, and writeTo and getSerializedSize emit only fields whose bit is set. The serialized
 * size and the initialization result are computed on first use and cached in the memoized fields.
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

public final class BackendCfg$BackendMatchRule$Mongodb extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$MongodbOrBuilder
{
    /**
     * Shared instance with every presence bit clear and every field set to the
     * StringMatchCondition default, set up by the static block at the end of the class.
     */
    private static final BackendCfg$BackendMatchRule$Mongodb defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom method below delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<BackendCfg$BackendMatchRule$Mongodb> PARSER = new BackendCfg$BackendMatchRule$Mongodb$1();
    /**
     * Presence bits are 1 for host, 2 for port and 4 for database. Serialization skips a field
     * whose bit is clear, even though that field still holds a default instance rather than null.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Common$StringMatchCondition host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Common$StringMatchCondition port_;
    public static final int DATABASE_FIELD_NUMBER = 3;
    private Common$StringMatchCondition database_;
    /**
     * -1 means not yet computed; isInitialized only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize replaces it with the byte count on its first
     * call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * A builder's buildPartial uses this constructor. Only the unknown fields are taken here; the
     * field values and presence bits are assigned afterwards through the _access$ setters.
     */
    BackendCfg$BackendMatchRule$Mongodb(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The fields stay null until the static block calls
     * initFields, and the flag argument just selects this overload.
     */
    private BackendCfg$BackendMatchRule$Mongodb(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$Mongodb getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends, filling the fields and presence bits. A field that appears
     * more than once is merged rather than replaced, and tags it does not know are kept in the
     * unknown field set.
     */
    private BackendCfg$BackendMatchRule$Mongodb(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // readTag returns 0 at end of input, which case 0 turns into the end of the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Unrecognised tags are stored. parseUnknownField returns false on an end-group
                // tag, and that also stops reading.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. In the
                // same way, 18 is field 2 and 26 is field 3.
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // If host already appeared earlier in the stream, the new occurrence is merged
                    // into the earlier one. Fields set in the later occurrence override the
                    // earlier values, and fields it leaves unset are kept.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(port_);
                        port_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = database_.toBuilder();
                    database_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(database_);
                        database_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so a caller can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rewrapped as a protobuf parse error that carries the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message handed out with an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 9 is also used by internalGetFieldAccessorTable; the two lookups must agree.
        return BackendCfg.descriptorOf(9);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(9).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Mongodb.class, BackendCfg$BackendMatchRule$Mongodb$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$Mongodb> getParserForType()
    {
        return PARSER;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getHost()
    {
        // When hasHost is false, this returns the value the field was built with; after parsing
        // that is the default instance, not null.
        return host_;
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getPort()
    {
        return port_;
    }

    public Common$StringMatchConditionOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    public boolean hasDatabase()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getDatabase()
    {
        return database_;
    }

    public Common$StringMatchConditionOrBuilder getDatabaseOrBuilder()
    {
        return database_;
    }

    /**
     * Gives every field a non-null default so that getters on an absent field return the
     * StringMatchCondition default. The parsing constructor calls this before reading any tag.
     */
    private void initFields()
    {
        host_ = Common$StringMatchCondition.getDefaultInstance();
        port_ = Common$StringMatchCondition.getDefaultInstance();
        database_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field is checked, so the result is always true; the cached byte only skips the work on
     * later calls.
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
        // Computes and caches the sizes first, including the nested sizes that writeMessage needs
        // for each length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, host_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, port_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, database_);
        // Unknown fields are written after the known fields, which go out in field-number order.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up tag size, length-prefix size and nested size for each present field, then the
     * unknown fields. Example: with only host set and a 5-byte host message, the result is 1 tag
     * byte + 1 length byte + 5 = 7.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, host_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, port_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, database_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the base class's replacement object rather than writing
        // these fields directly.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the overloads that take an
     * ExtensionRegistryLite pass it on for nested parsing.
     */
    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static BackendCfg$BackendMatchRule$Mongodb parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Mongodb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Mongodb$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$Mongodb$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendMatchRule$Mongodb$Builder newBuilder(BackendCfg$BackendMatchRule$Mongodb prototype)
    {
        // Starts from an empty builder and merges in the prototype's set fields and unknown
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$Mongodb$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder linked to a parent, used when this message is edited as a field of an
        // enclosing builder.
        return new BackendCfg$BackendMatchRule$Mongodb$Builder(parent, null);
    }

    BackendCfg$BackendMatchRule$Mongodb(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Package-visible entry to the parsing constructor; the extra argument only selects this
        // overload.
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$Mongodb(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to builder code in the same package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static setters and getters let builder code in the package write and read the private
     * fields of a message it is assembling. Each setter returns the value it stored.
     */
    static Common$StringMatchCondition _access$setHost(BackendCfg$BackendMatchRule$Mongodb message, Common$StringMatchCondition value)
    {
        message.host_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getHost(BackendCfg$BackendMatchRule$Mongodb message)
    {
        return message.host_;
    }

    static Common$StringMatchCondition _access$setPort(BackendCfg$BackendMatchRule$Mongodb message, Common$StringMatchCondition value)
    {
        message.port_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getPort(BackendCfg$BackendMatchRule$Mongodb message)
    {
        return message.port_;
    }

    static Common$StringMatchCondition _access$setDatabase(BackendCfg$BackendMatchRule$Mongodb message, Common$StringMatchCondition value)
    {
        message.database_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getDatabase(BackendCfg$BackendMatchRule$Mongodb message)
    {
        return message.database_;
    }

    /**
     * Replaces the whole presence mask in one write, so the caller passes the final combination;
     * for example, 5 means host and database.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule$Mongodb message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Builds the shared instance without parsing and then fills its fields. bitField0_ stays
        // 0, so every has method returns false on it.
        defaultInstance = new BackendCfg$BackendMatchRule$Mongodb(true);
        defaultInstance.initFields();
    }
}
