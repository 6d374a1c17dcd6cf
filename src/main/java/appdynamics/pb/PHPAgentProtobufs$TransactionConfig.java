/*
 * Holds a protocol buffer message with nine optional sub-configurations of type
 * TransactionMatchPointConfig$MatchPointConfig, one under each of the field numbers 1 to 9. The
 * message is built either by the stream-parsing constructor or from a builder, and is read through
 * has/get accessors. Presence of field n is tracked in bitField0_ as bit 1 << (n-1), and parsing,
 * writeTo and getSerializedSize all test the same bits. Fields not present hold the shared default
 * submessage, never null, so getters are always safe to call. Wire bytes with unrecognized tags
 * are kept in unknownFields and written back out after the known fields.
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

public final class PHPAgentProtobufs$TransactionConfig extends GeneratedMessage
    implements PHPAgentProtobufs$TransactionConfigOrBuilder
{
    /**
     * Shared empty message built in the static block: every presence bit is clear and every field
     * is a default submessage.
     */
    private static final PHPAgentProtobufs$TransactionConfig defaultInstance;
    /**
     * Tags not matched by the parser are kept here so that reserializing does not drop them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every parseFrom and parseDelimitedFrom overload below, and returned by
     * getParserForType.
     */
    public static Parser<PHPAgentProtobufs$TransactionConfig> PARSER = new PHPAgentProtobufs$TransactionConfig$1();
    /**
     * Presence mask. Field 1 uses bit 1, field 2 uses bit 2, field 3 uses bit 4, and so on up to
     * field 9, which uses bit 256.
     */
    private int bitField0_;
    public static final int HTTP_FIELD_NUMBER = 1;
    private TransactionMatchPointConfig$MatchPointConfig http_;
    public static final int MVC_FIELD_NUMBER = 2;
    private TransactionMatchPointConfig$MatchPointConfig mvc_;
    public static final int DRUPAL_FIELD_NUMBER = 3;
    private TransactionMatchPointConfig$MatchPointConfig drupal_;
    public static final int WORDPRESS_FIELD_NUMBER = 4;
    private TransactionMatchPointConfig$MatchPointConfig wordpress_;
    public static final int CLI_FIELD_NUMBER = 5;
    private TransactionMatchPointConfig$MatchPointConfig cli_;
    public static final int WEBSERVICE_FIELD_NUMBER = 6;
    private TransactionMatchPointConfig$MatchPointConfig webservice_;
    public static final int NODEJS_WEB_FIELD_NUMBER = 7;
    private TransactionMatchPointConfig$MatchPointConfig nodejsWeb_;
    public static final int PYTHON_WEB_FIELD_NUMBER = 8;
    private TransactionMatchPointConfig$MatchPointConfig pythonWeb_;
    public static final int WEB_FIELD_NUMBER = 9;
    private TransactionMatchPointConfig$MatchPointConfig web_;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize. -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder. The submessage fields and bitField0_ stay at
     * their Java defaults (null and 0) until they are assigned, for example through the static
     * _access$ setters below.
     */
    PHPAgentProtobufs$TransactionConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The fields stay null until the static block calls
     * initFields.
     */
    private PHPAgentProtobufs$TransactionConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$TransactionConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$TransactionConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, filling the fields and setting their presence bits. If the
     * same field number appears more than once, the new value is merged into the earlier one
     * instead of replacing it.
     */
    private PHPAgentProtobufs$TransactionConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Gives each field a default submessage before parsing, so fields that are absent from the
        // input are not null.
        initFields();
        // Declared but not read again in this constructor.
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
                // readTag returns 0 at the end of the input, which ends the loop normally.
                case 0:
                    done = true;
                    break;
                default:
                    // parseUnknownField stores the field in unknownFields and returns false only
                    // at an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // A tag is the field number times 8 plus wire type 2 (length-delimited). For
                // example, field 1 gives 1*8+2 = 10 and field 9 gives 9*8+2 = 74.
                case 10:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    // If http_ was already read, its contents are copied into a builder so the
                    // repeated occurrence merges with it field by field rather than overwriting
                    // it.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = http_.toBuilder();
                    http_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(http_);
                        // buildPartial skips the required-field check, so the merge cannot throw
                        // here.
                        http_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = mvc_.toBuilder();
                    mvc_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(mvc_);
                        mvc_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = drupal_.toBuilder();
                    drupal_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(drupal_);
                        drupal_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = wordpress_.toBuilder();
                    wordpress_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(wordpress_);
                        wordpress_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = cli_.toBuilder();
                    cli_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cli_);
                        cli_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = webservice_.toBuilder();
                    webservice_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(webservice_);
                        webservice_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                case 58:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 64) == 64)
                        subBuilder = nodejsWeb_.toBuilder();
                    nodejsWeb_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(nodejsWeb_);
                        nodejsWeb_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                case 66:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 128) == 128)
                        subBuilder = pythonWeb_.toBuilder();
                    pythonWeb_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(pythonWeb_);
                        pythonWeb_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 128;
                    break;
                }
                case 74:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Builder subBuilder = null;
                    if ((bitField0_ & 256) == 256)
                        subBuilder = web_.toBuilder();
                    web_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(web_);
                        web_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 256;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the message parsed so far to the exception, so a caller can inspect the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Wraps plain I/O errors in the protobuf exception type so that callers only need to
            // handle one kind of failure.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even when parsing fails, so the unfinished message handed to the exception
            // still carries the unknown fields read up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The schema descriptor comes from the outer PHPAgentProtobufs holder and is shared by
        // every instance.
        return PHPAgentProtobufs.getTransactionConfigDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this class and its builder on first use. Later
        // calls return the already-initialized table.
        return PHPAgentProtobufs.getTransactionConfigFieldAccessorTable().ensureFieldAccessorsInitialized(PHPAgentProtobufs$TransactionConfig.class, PHPAgentProtobufs$TransactionConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$TransactionConfig> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only if field 1 was read or set. getHttp returns the default submessage when this is
     * false.
     */
    public boolean hasHttp()
    {
        return (bitField0_ & 1) == 1;
    }

    public TransactionMatchPointConfig$MatchPointConfig getHttp()
    {
        return http_;
    }

    /**
     * Returns the same object as getHttp, because the message type also serves as its own
     * OrBuilder view.
     */
    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getHttpOrBuilder()
    {
        return http_;
    }

    public boolean hasMvc()
    {
        return (bitField0_ & 2) == 2;
    }

    public TransactionMatchPointConfig$MatchPointConfig getMvc()
    {
        return mvc_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getMvcOrBuilder()
    {
        return mvc_;
    }

    public boolean hasDrupal()
    {
        return (bitField0_ & 4) == 4;
    }

    public TransactionMatchPointConfig$MatchPointConfig getDrupal()
    {
        return drupal_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getDrupalOrBuilder()
    {
        return drupal_;
    }

    public boolean hasWordpress()
    {
        return (bitField0_ & 8) == 8;
    }

    public TransactionMatchPointConfig$MatchPointConfig getWordpress()
    {
        return wordpress_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWordpressOrBuilder()
    {
        return wordpress_;
    }

    public boolean hasCli()
    {
        return (bitField0_ & 16) == 16;
    }

    public TransactionMatchPointConfig$MatchPointConfig getCli()
    {
        return cli_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getCliOrBuilder()
    {
        return cli_;
    }

    public boolean hasWebservice()
    {
        return (bitField0_ & 32) == 32;
    }

    public TransactionMatchPointConfig$MatchPointConfig getWebservice()
    {
        return webservice_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebserviceOrBuilder()
    {
        return webservice_;
    }

    public boolean hasNodejsWeb()
    {
        return (bitField0_ & 64) == 64;
    }

    public TransactionMatchPointConfig$MatchPointConfig getNodejsWeb()
    {
        return nodejsWeb_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getNodejsWebOrBuilder()
    {
        return nodejsWeb_;
    }

    public boolean hasPythonWeb()
    {
        return (bitField0_ & 128) == 128;
    }

    public TransactionMatchPointConfig$MatchPointConfig getPythonWeb()
    {
        return pythonWeb_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getPythonWebOrBuilder()
    {
        return pythonWeb_;
    }

    public boolean hasWeb()
    {
        return (bitField0_ & 256) == 256;
    }

    public TransactionMatchPointConfig$MatchPointConfig getWeb()
    {
        return web_;
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebOrBuilder()
    {
        return web_;
    }

    /**
     * Makes each getter return an empty default submessage instead of null. It does not touch the
     * presence bits, so each has method still reports false.
     */
    private void initFields()
    {
        http_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        mvc_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        drupal_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        wordpress_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        cli_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        webservice_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        nodejsWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        pythonWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        web_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    }

    /**
     * The message has no required fields to check, so after the first call caches 1 this always
     * returns true.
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
        // Computes and caches the sizes of this message and its nested messages before
        // writeMessage writes their length prefixes.
        getSerializedSize();
        // Writes only the fields that are present, in field-number order. The unknown fields are
        // written last.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, http_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, mvc_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, drupal_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, wordpress_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, cli_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, webservice_);
        if ((bitField0_ & 64) == 64)
            output.writeMessage(7, nodejsWeb_);
        if ((bitField0_ & 128) == 128)
            output.writeMessage(8, pythonWeb_);
        if ((bitField0_ & 256) == 256)
            output.writeMessage(9, web_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field, including its tag and length prefix, plus the
     * unknown fields. The result is cached because it is assumed not to change once computed.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, http_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, mvc_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, drupal_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, wordpress_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, cli_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, webservice_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(7, nodejsWeb_);
        if ((bitField0_ & 128) == 128)
            size += CodedOutputStream.computeMessageSize(8, pythonWeb_);
        if ((bitField0_ & 256) == 256)
            size += CodedOutputStream.computeMessageSize(9, web_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to GeneratedMessage, so Java serialization stores the message's encoded bytes
        // instead of its object fields.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Throws InvalidProtocolBufferException if the bytes are not a valid encoding of this
        // message.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$TransactionConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix followed by that many bytes. It returns null if the stream
        // is already at its end before the prefix.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$TransactionConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$TransactionConfig$Builder newBuilder()
    {
        // Starts from an empty builder with no presence bits set.
        return PHPAgentProtobufs$TransactionConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$TransactionConfig$Builder newBuilder(PHPAgentProtobufs$TransactionConfig prototype)
    {
        // Produces a builder that starts with the prototype's fields, presence bits and unknown
        // fields. The prototype itself is left unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$TransactionConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The builder is attached to the given parent so that it can notify the parent when it
        // changes.
        return new PHPAgentProtobufs$TransactionConfig$Builder(parent, null);
    }

    /**
     * The extra parameter only gives a distinct signature. The call goes straight to the private
     * parsing constructor.
     */
    PHPAgentProtobufs$TransactionConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * The extra parameter only gives a distinct signature. The call goes straight to the builder
     * constructor.
     */
    PHPAgentProtobufs$TransactionConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to other code in the package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns http_ directly without touching bitField0_. The presence bit has to be set
     * separately through _access$setBitField0.
     */
    static TransactionMatchPointConfig$MatchPointConfig _access$setHttp(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.http_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getHttp(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.http_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setMvc(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.mvc_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getMvc(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.mvc_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setDrupal(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.drupal_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getDrupal(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.drupal_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setWordpress(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.wordpress_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getWordpress(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.wordpress_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setCli(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.cli_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getCli(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.cli_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setWebservice(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.webservice_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getWebservice(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.webservice_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setNodejsWeb(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.nodejsWeb_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getNodejsWeb(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.nodejsWeb_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setPythonWeb(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.pythonWeb_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getPythonWeb(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.pythonWeb_;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$setWeb(PHPAgentProtobufs$TransactionConfig message, TransactionMatchPointConfig$MatchPointConfig value)
    {
        message.web_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig _access$getWeb(PHPAgentProtobufs$TransactionConfig message)
    {
        return message.web_;
    }

    /**
     * Replaces the whole presence mask at once. For example, a value of 5 (binary 101) marks
     * fields 1 and 3 as present and every other field as absent.
     */
    static int _access$setBitField0(PHPAgentProtobufs$TransactionConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Uses the no-init constructor and then fills in the default fields, so getDefaultInstance
        // never exposes null fields.
        defaultInstance = new PHPAgentProtobufs$TransactionConfig(true);
        defaultInstance.initFields();
    }
}
