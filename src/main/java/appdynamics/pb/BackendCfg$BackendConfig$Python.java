/*
 * Holds a protocol buffer message made of four repeated lists of backend rules, field numbers 1 to
 * 4, plus any unknown fields read from the wire. Instances come from the static PARSER through the
 * stream constructor, from a builder through the builder constructor, or from the shared default
 * instance made in the static block. The stream constructor reads tagged fields until the end tag,
 * gathers each list in a fresh ArrayList and wraps it as a read-only view once parsing stops.
 * getSerializedSize caches the byte count that writeTo relies on, and the static _access$ methods
 * read or replace the list fields and set bitField0_ on a given message.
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

public final class BackendCfg$BackendConfig$Python extends GeneratedMessage
    implements BackendCfg$BackendConfig$PythonOrBuilder
{
    /**
     * Shared empty message built in the static block with all four lists empty; getDefaultInstance
     * and getDefaultInstanceForType both return it.
     */
    private static final BackendCfg$BackendConfig$Python defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload, and getParserForType, go through this
     * parser.
     */
    public static Parser<BackendCfg$BackendConfig$Python> PARSER = new BackendCfg$BackendConfig$Python$1();
    private int bitField0_;
    /**
     * Each field number is reused as the tag in writeMessage and computeMessageSize, and sets the
     * wire tag read in the stream constructor: field 1 with wire type 2 gives (1 << 3) | 2 = 10.
     */
    public static final int CACHE_BACKEND_CONFIG_FIELD_NUMBER = 1;
    private List<BackendCfg$BackendRule> cacheBackendConfig_;
    public static final int DB_BACKEND_CONFIG_FIELD_NUMBER = 2;
    private List<BackendCfg$BackendRule> dbBackendConfig_;
    public static final int HTTP_BACKEND_CONFIG_FIELD_NUMBER = 3;
    private List<BackendCfg$BackendRule> httpBackendConfig_;
    public static final int MONGODB_BACKEND_CONFIG_FIELD_NUMBER = 4;
    private List<BackendCfg$BackendRule> mongodbBackendConfig_;
    /**
     * -1 means not yet computed for both caches; once set they are never reset in this class, so
     * the lists must not change after the first call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here; the four list fields are not
     * assigned by this constructor.
     */
    BackendCfg$BackendConfig$Python(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; the list fields stay null until initFields runs there.
     */
    private BackendCfg$BackendConfig$Python(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendConfig$Python getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendConfig$Python getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * initFields runs first so any field missing from the input reads back as an empty list, not
     * null.
     */
    private BackendCfg$BackendConfig$Python(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bits 1, 2, 4 and 8 mark which list has been replaced by a fresh ArrayList, so the first
        // occurrence of a field allocates and later ones append.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is (field number << 3) | wire type; 18, 26 and 34 are fields 2, 3 and 4
                // with the length-delimited type 2, and 0 means the input has ended.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields so they are written back out by
                    // writeTo; a false return ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // Repeated field: each occurrence is appended in wire order and duplicates are
                    // kept, so the same rule sent twice appears twice.
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        cacheBackendConfig_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    cacheBackendConfig_.add(input.readMessage(BackendCfg$BackendRule.PARSER, extensionRegistry));
                    break;
                }
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        dbBackendConfig_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    dbBackendConfig_.add(input.readMessage(BackendCfg$BackendRule.PARSER, extensionRegistry));
                    break;
                }
                case 26:
                {
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        httpBackendConfig_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    httpBackendConfig_.add(input.readMessage(BackendCfg$BackendRule.PARSER, extensionRegistry));
                    break;
                }
                case 34:
                {
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        mongodbBackendConfig_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    mongodbBackendConfig_.add(input.readMessage(BackendCfg$BackendRule.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly built message to the exception so callers can inspect what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as a protocol buffer exception carrying the same
            // message and the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // The finally block runs on success and failure alike; only lists this parse allocated
            // are wrapped, the rest stay the empty lists set by initFields.
            if ((mutable_bitField0_ & 1) == 1)
                cacheBackendConfig_ = Collections.unmodifiableList(cacheBackendConfig_);
            if ((mutable_bitField0_ & 2) == 2)
                dbBackendConfig_ = Collections.unmodifiableList(dbBackendConfig_);
            if ((mutable_bitField0_ & 4) == 4)
                httpBackendConfig_ = Collections.unmodifiableList(httpBackendConfig_);
            if ((mutable_bitField0_ & 8) == 8)
                mongodbBackendConfig_ = Collections.unmodifiableList(mongodbBackendConfig_);
            // Assigned here so the unknown fields are set even when parsing throws.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Entry 24 of the BackendCfg descriptors describes this message;
        // internalGetFieldAccessorTable uses the same index.
        return BackendCfg.descriptorOf(24);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(24).ensureFieldAccessorsInitialized(BackendCfg$BackendConfig$Python.class, BackendCfg$BackendConfig$Python$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendConfig$Python> getParserForType()
    {
        return PARSER;
    }

    /**
     * Returns the stored list itself; after parsing it is a read-only view, so callers cannot add
     * to it.
     */
    public List<BackendCfg$BackendRule> getCacheBackendConfigList()
    {
        return cacheBackendConfig_;
    }

    public int getCacheBackendConfigCount()
    {
        return cacheBackendConfig_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCacheBackendConfigCount() - 1;
     * the other indexed getters behave the same.
     */
    public BackendCfg$BackendRule getCacheBackendConfig(int index)
    {
        return cacheBackendConfig_.get(index);
    }

    /**
     * The same list serves as the OrBuilder view because each BackendRule is itself a
     * BackendRuleOrBuilder.
     */
    public List<? extends BackendCfg$BackendRuleOrBuilder> getCacheBackendConfigOrBuilderList()
    {
        return cacheBackendConfig_;
    }

    public BackendCfg$BackendRuleOrBuilder getCacheBackendConfigOrBuilder(int index)
    {
        return cacheBackendConfig_.get(index);
    }

    public List<BackendCfg$BackendRule> getDbBackendConfigList()
    {
        return dbBackendConfig_;
    }

    public int getDbBackendConfigCount()
    {
        return dbBackendConfig_.size();
    }

    public BackendCfg$BackendRule getDbBackendConfig(int index)
    {
        return dbBackendConfig_.get(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getDbBackendConfigOrBuilderList()
    {
        return dbBackendConfig_;
    }

    public BackendCfg$BackendRuleOrBuilder getDbBackendConfigOrBuilder(int index)
    {
        return dbBackendConfig_.get(index);
    }

    public List<BackendCfg$BackendRule> getHttpBackendConfigList()
    {
        return httpBackendConfig_;
    }

    public int getHttpBackendConfigCount()
    {
        return httpBackendConfig_.size();
    }

    public BackendCfg$BackendRule getHttpBackendConfig(int index)
    {
        return httpBackendConfig_.get(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getHttpBackendConfigOrBuilderList()
    {
        return httpBackendConfig_;
    }

    public BackendCfg$BackendRuleOrBuilder getHttpBackendConfigOrBuilder(int index)
    {
        return httpBackendConfig_.get(index);
    }

    public List<BackendCfg$BackendRule> getMongodbBackendConfigList()
    {
        return mongodbBackendConfig_;
    }

    public int getMongodbBackendConfigCount()
    {
        return mongodbBackendConfig_.size();
    }

    public BackendCfg$BackendRule getMongodbBackendConfig(int index)
    {
        return mongodbBackendConfig_.get(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getMongodbBackendConfigOrBuilderList()
    {
        return mongodbBackendConfig_;
    }

    public BackendCfg$BackendRuleOrBuilder getMongodbBackendConfigOrBuilder(int index)
    {
        return mongodbBackendConfig_.get(index);
    }

    private void initFields()
    {
        cacheBackendConfig_ = Collections.emptyList();
        dbBackendConfig_ = Collections.emptyList();
        httpBackendConfig_ = Collections.emptyList();
        mongodbBackendConfig_ = Collections.emptyList();
    }

    /**
     * The message has no required fields, so the check always caches and returns true.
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
        // Called first so sizes are computed and cached before writeMessage writes each nested
        // length prefix.
        getSerializedSize();
        // Fields are written in field-number order, each list in stored order, followed by the
        // unknown fields.
        for (int i = 0; i < cacheBackendConfig_.size(); i++)
            output.writeMessage(1, cacheBackendConfig_.get(i));
        for (int i = 0; i < dbBackendConfig_.size(); i++)
            output.writeMessage(2, dbBackendConfig_.get(i));
        for (int i = 0; i < httpBackendConfig_.size(); i++)
            output.writeMessage(3, httpBackendConfig_.get(i));
        for (int i = 0; i < mongodbBackendConfig_.size(); i++)
            output.writeMessage(4, mongodbBackendConfig_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Each rule costs its tag, a varint length and its body: one cache rule of 5 bytes adds 1 + 1
     * + 5 = 7 bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < cacheBackendConfig_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, cacheBackendConfig_.get(i));
        for (int i = 0; i < dbBackendConfig_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, dbBackendConfig_.get(i));
        for (int i = 0; i < httpBackendConfig_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, httpBackendConfig_.get(i));
        for (int i = 0; i < mongodbBackendConfig_.size(); i++)
            size += CodedOutputStream.computeMessageSize(4, mongodbBackendConfig_.get(i));
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to the superclass, which supplies the object Java serialization writes in
        // place of this message.
        return super.writeReplace();
    }

    public static BackendCfg$BackendConfig$Python parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendConfig$Python parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message, which lets
     * several messages share one stream.
     */
    public static BackendCfg$BackendConfig$Python parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendConfig$Python parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendConfig$Python$Builder newBuilder()
    {
        return BackendCfg$BackendConfig$Python$Builder.create();
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendConfig$Python$Builder newBuilder(BackendCfg$BackendConfig$Python prototype)
    {
        // Copies every field of the prototype, including unknown fields, into a fresh builder
        // through mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendConfig$Python$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The builder reports changes to the given parent; the second argument is passed as null.
        return new BackendCfg$BackendConfig$Python$Builder(parent, null);
    }

    /**
     * The extra parameter is ignored; both constructors taking it just forward to the matching
     * constructor above.
     */
    BackendCfg$BackendConfig$Python(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendConfig$Python(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the inherited alwaysUseFieldBuilders flag at package level.
        return alwaysUseFieldBuilders;
    }

    /**
     * Replaces the list reference without copying and returns the same value, so the call can be
     * used inside an assignment; the other setters work alike.
     */
    static List<BackendCfg$BackendRule> _access$setCacheBackendConfig(BackendCfg$BackendConfig$Python message, List<BackendCfg$BackendRule> value)
    {
        message.cacheBackendConfig_ = value;
        return value;
    }

    static List<BackendCfg$BackendRule> _access$getCacheBackendConfig(BackendCfg$BackendConfig$Python message)
    {
        return message.cacheBackendConfig_;
    }

    static List<BackendCfg$BackendRule> _access$setDbBackendConfig(BackendCfg$BackendConfig$Python message, List<BackendCfg$BackendRule> value)
    {
        message.dbBackendConfig_ = value;
        return value;
    }

    static List<BackendCfg$BackendRule> _access$getDbBackendConfig(BackendCfg$BackendConfig$Python message)
    {
        return message.dbBackendConfig_;
    }

    static List<BackendCfg$BackendRule> _access$setHttpBackendConfig(BackendCfg$BackendConfig$Python message, List<BackendCfg$BackendRule> value)
    {
        message.httpBackendConfig_ = value;
        return value;
    }

    static List<BackendCfg$BackendRule> _access$getHttpBackendConfig(BackendCfg$BackendConfig$Python message)
    {
        return message.httpBackendConfig_;
    }

    static List<BackendCfg$BackendRule> _access$setMongodbBackendConfig(BackendCfg$BackendConfig$Python message, List<BackendCfg$BackendRule> value)
    {
        message.mongodbBackendConfig_ = value;
        return value;
    }

    static List<BackendCfg$BackendRule> _access$getMongodbBackendConfig(BackendCfg$BackendConfig$Python message)
    {
        return message.mongodbBackendConfig_;
    }

    /**
     * Stores the value as given and returns it.
     */
    static int _access$setBitField0(BackendCfg$BackendConfig$Python message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the noInit constructor, then initFields makes the four lists empty rather
        // than null.
        defaultInstance = new BackendCfg$BackendConfig$Python(true);
        defaultInstance.initFields();
    }
}
