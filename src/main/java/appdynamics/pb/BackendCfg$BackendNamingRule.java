/*
 * Holds one backend naming rule as an immutable protocol buffer message with ten optional sub-rule
 * slots, each marked present by one bit of bitField0_. Bytes come in through the static parseFrom
 * methods, which hand off to PARSER and then to the stream constructor, which reads tags until the
 * input ends. Messages built in code come from the builder constructor, with field values stored
 * through the static _access$ helpers. writeTo emits each present slot in field order, followed by
 * any unrecognized fields kept from parsing. getSerializedSize computes and caches the matching
 * byte count. The shared default instance has no bits set.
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

public final class BackendCfg$BackendNamingRule extends GeneratedMessage
    implements BackendCfg$BackendNamingRuleOrBuilder
{
    /**
     * Shared empty message built once in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return this same object.
     */
    private static final BackendCfg$BackendNamingRule defaultInstance;
    /**
     * Fields read from the wire that match no known tag; writeTo and getSerializedSize append
     * them, so they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every static parseFrom and parseDelimitedFrom overload below;
     * getParserForType also returns it.
     */
    public static Parser<BackendCfg$BackendNamingRule> PARSER = new BackendCfg$BackendNamingRule$1();
    /**
     * Presence mask where bit 1 << (n - 1) marks field number n as set, from 1 for field 1 up to
     * 512 for field 10; for example hasModuleNamingRule tests 32 for field 6.
     */
    private int bitField0_;
    /**
     * Field numbers used in wire tags: tag = (number << 3) | 2 for these length-delimited fields,
     * so field 1 reads as tag 10 and field 10 as tag 82 in the stream constructor.
     */
    public static final int HTTP_NAMING_RULE_FIELD_NUMBER = 1;
    private BackendCfg$BackendNamingRule$HTTP httpNamingRule_;
    public static final int DB_NAMING_RULE_FIELD_NUMBER = 2;
    private BackendCfg$BackendNamingRule$DB dbNamingRule_;
    public static final int CACHE_NAMING_RULE_FIELD_NUMBER = 3;
    private BackendCfg$BackendNamingRule$Cache cacheNamingRule_;
    public static final int WEB_SERVICE_NAMING_RULE_FIELD_NUMBER = 4;
    private BackendCfg$BackendNamingRule$WebService webServiceNamingRule_;
    public static final int RABBIT_M_Q_NAMING_RULE_FIELD_NUMBER = 5;
    private BackendCfg$BackendNamingRule$Rabbitmq rabbitMQNamingRule_;
    public static final int MODULE_NAMING_RULE_FIELD_NUMBER = 6;
    private BackendCfg$BackendNamingRule$Module moduleNamingRule_;
    public static final int MONGODB_NAMING_RULE_FIELD_NUMBER = 7;
    private BackendCfg$BackendNamingRule$Mongodb mongodbNamingRule_;
    public static final int AMAZONWEBSERVICE_NAMING_RULE_FIELD_NUMBER = 8;
    private BackendCfg$BackendNamingRule$AmazonWebService amazonwebserviceNamingRule_;
    public static final int COUCHBASEDB_NAMING_RULE_FIELD_NUMBER = 9;
    private BackendCfg$BackendNamingRule$CouchBaseDb couchbasedbNamingRule_;
    public static final int CASSANDRADB_NAMING_RULE_FIELD_NUMBER = 10;
    private BackendCfg$BackendNamingRule$CassandraDb cassandradbNamingRule_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; nothing shown resets it, so it
     * must only be filled once every field and bit is final.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used when a builder finishes: takes the builder's unknown fields, but sets no sub-rule slot
     * or mask bit itself, so those values must be stored separately.
     */
    BackendCfg$BackendNamingRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance: sets no slots, so the static block must call initFields
     * afterwards or every getter would return null.
     */
    private BackendCfg$BackendNamingRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Stream constructor reached through PARSER. It starts every slot at its default instance,
     * then reads tags until tag 0 (end of input) or until parseUnknownField rejects a tag.
     */
    private BackendCfg$BackendNamingRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // A tag is the field number shifted left three bits plus the wire type, and every
                // case below uses wire type 2; e.g. 34 = (4 << 3) | 2 selects field 4, the
                // web-service rule.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are copied into unknownFields; a false return ends the
                    // loop, as it does for an end-group tag.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    BackendCfg$BackendNamingRule$HTTP$Builder subBuilder = null;
                    // If field 1 already appeared earlier in the same input, the new occurrence is
                    // merged into the old one instead of replacing it, as protocol buffers require
                    // for embedded messages seen twice. The other nine cases repeat this pattern
                    // with their own bit.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = httpNamingRule_.toBuilder();
                    httpNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$HTTP.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(httpNamingRule_);
                        httpNamingRule_ = subBuilder.buildPartial();
                    }
                    // Set only after readMessage returns, so a read that throws leaves the bit
                    // unchanged.
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    BackendCfg$BackendNamingRule$DB$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = dbNamingRule_.toBuilder();
                    dbNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$DB.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(dbNamingRule_);
                        dbNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    BackendCfg$BackendNamingRule$Cache$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = cacheNamingRule_.toBuilder();
                    cacheNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$Cache.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cacheNamingRule_);
                        cacheNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    BackendCfg$BackendNamingRule$WebService$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = webServiceNamingRule_.toBuilder();
                    webServiceNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$WebService.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(webServiceNamingRule_);
                        webServiceNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    BackendCfg$BackendNamingRule$Rabbitmq$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = rabbitMQNamingRule_.toBuilder();
                    rabbitMQNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$Rabbitmq.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(rabbitMQNamingRule_);
                        rabbitMQNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    BackendCfg$BackendNamingRule$Module$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = moduleNamingRule_.toBuilder();
                    moduleNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$Module.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(moduleNamingRule_);
                        moduleNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                case 58:
                {
                    BackendCfg$BackendNamingRule$Mongodb$Builder subBuilder = null;
                    if ((bitField0_ & 64) == 64)
                        subBuilder = mongodbNamingRule_.toBuilder();
                    mongodbNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$Mongodb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(mongodbNamingRule_);
                        mongodbNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                case 66:
                {
                    BackendCfg$BackendNamingRule$AmazonWebService$Builder subBuilder = null;
                    if ((bitField0_ & 128) == 128)
                        subBuilder = amazonwebserviceNamingRule_.toBuilder();
                    amazonwebserviceNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$AmazonWebService.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(amazonwebserviceNamingRule_);
                        amazonwebserviceNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 128;
                    break;
                }
                case 74:
                {
                    BackendCfg$BackendNamingRule$CouchBaseDb$Builder subBuilder = null;
                    if ((bitField0_ & 256) == 256)
                        subBuilder = couchbasedbNamingRule_.toBuilder();
                    couchbasedbNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$CouchBaseDb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(couchbasedbNamingRule_);
                        couchbasedbNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 256;
                    break;
                }
                case 82:
                {
                    BackendCfg$BackendNamingRule$CassandraDb$Builder subBuilder = null;
                    if ((bitField0_ & 512) == 512)
                        subBuilder = cassandradbNamingRule_.toBuilder();
                    cassandradbNamingRule_ = input.readMessage(BackendCfg$BackendNamingRule$CassandraDb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cassandradbNamingRule_);
                        cassandradbNamingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 512;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly read message, so a caller catching the exception can inspect
            // what was parsed before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so the
            // constructor throws a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so the unfinished message attached above still
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this type's descriptor by index 2 in BackendCfg; internalGetFieldAccessorTable
        // uses the same index, and the two must stay in step.
        return BackendCfg.descriptorOf(2);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective accessor table to this class and its builder; reflection-based
        // calls such as getField and hasField on GeneratedMessage depend on it.
        return BackendCfg.fieldAccessorTableOf(2).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule.class, BackendCfg$BackendNamingRule$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule> getParserForType()
    {
        return PARSER;
    }

    /**
     * Each has method tests only its own presence bit, while the paired get and getOrBuilder
     * return the stored slot whether or not that bit is set.
     */
    public boolean hasHttpNamingRule()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * For a parsed message or the default instance, an unset slot holds the sub-rule's default
     * instance from initFields rather than null.
     */
    public BackendCfg$BackendNamingRule$HTTP getHttpNamingRule()
    {
        return httpNamingRule_;
    }

    public BackendCfg$BackendNamingRule$HTTPOrBuilder getHttpNamingRuleOrBuilder()
    {
        return httpNamingRule_;
    }

    public boolean hasDbNamingRule()
    {
        return (bitField0_ & 2) == 2;
    }

    public BackendCfg$BackendNamingRule$DB getDbNamingRule()
    {
        return dbNamingRule_;
    }

    public BackendCfg$BackendNamingRule$DBOrBuilder getDbNamingRuleOrBuilder()
    {
        return dbNamingRule_;
    }

    public boolean hasCacheNamingRule()
    {
        return (bitField0_ & 4) == 4;
    }

    public BackendCfg$BackendNamingRule$Cache getCacheNamingRule()
    {
        return cacheNamingRule_;
    }

    public BackendCfg$BackendNamingRule$CacheOrBuilder getCacheNamingRuleOrBuilder()
    {
        return cacheNamingRule_;
    }

    public boolean hasWebServiceNamingRule()
    {
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendNamingRule$WebService getWebServiceNamingRule()
    {
        return webServiceNamingRule_;
    }

    public BackendCfg$BackendNamingRule$WebServiceOrBuilder getWebServiceNamingRuleOrBuilder()
    {
        return webServiceNamingRule_;
    }

    public boolean hasRabbitMQNamingRule()
    {
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq getRabbitMQNamingRule()
    {
        return rabbitMQNamingRule_;
    }

    public BackendCfg$BackendNamingRule$RabbitmqOrBuilder getRabbitMQNamingRuleOrBuilder()
    {
        return rabbitMQNamingRule_;
    }

    public boolean hasModuleNamingRule()
    {
        return (bitField0_ & 32) == 32;
    }

    public BackendCfg$BackendNamingRule$Module getModuleNamingRule()
    {
        return moduleNamingRule_;
    }

    public BackendCfg$BackendNamingRule$ModuleOrBuilder getModuleNamingRuleOrBuilder()
    {
        return moduleNamingRule_;
    }

    public boolean hasMongodbNamingRule()
    {
        return (bitField0_ & 64) == 64;
    }

    public BackendCfg$BackendNamingRule$Mongodb getMongodbNamingRule()
    {
        return mongodbNamingRule_;
    }

    public BackendCfg$BackendNamingRule$MongodbOrBuilder getMongodbNamingRuleOrBuilder()
    {
        return mongodbNamingRule_;
    }

    public boolean hasAmazonwebserviceNamingRule()
    {
        return (bitField0_ & 128) == 128;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService getAmazonwebserviceNamingRule()
    {
        return amazonwebserviceNamingRule_;
    }

    public BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder getAmazonwebserviceNamingRuleOrBuilder()
    {
        return amazonwebserviceNamingRule_;
    }

    public boolean hasCouchbasedbNamingRule()
    {
        return (bitField0_ & 256) == 256;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb getCouchbasedbNamingRule()
    {
        return couchbasedbNamingRule_;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder getCouchbasedbNamingRuleOrBuilder()
    {
        return couchbasedbNamingRule_;
    }

    public boolean hasCassandradbNamingRule()
    {
        return (bitField0_ & 512) == 512;
    }

    public BackendCfg$BackendNamingRule$CassandraDb getCassandradbNamingRule()
    {
        return cassandradbNamingRule_;
    }

    public BackendCfg$BackendNamingRule$CassandraDbOrBuilder getCassandradbNamingRuleOrBuilder()
    {
        return cassandradbNamingRule_;
    }

    /**
     * Fills every slot with its type's default instance. The stream constructor calls it first,
     * and the static block calls it on the default instance, each before any presence bit is set.
     */
    private void initFields()
    {
        httpNamingRule_ = BackendCfg$BackendNamingRule$HTTP.getDefaultInstance();
        dbNamingRule_ = BackendCfg$BackendNamingRule$DB.getDefaultInstance();
        cacheNamingRule_ = BackendCfg$BackendNamingRule$Cache.getDefaultInstance();
        webServiceNamingRule_ = BackendCfg$BackendNamingRule$WebService.getDefaultInstance();
        rabbitMQNamingRule_ = BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance();
        moduleNamingRule_ = BackendCfg$BackendNamingRule$Module.getDefaultInstance();
        mongodbNamingRule_ = BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance();
        amazonwebserviceNamingRule_ = BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance();
        couchbasedbNamingRule_ = BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance();
        cassandradbNamingRule_ = BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance();
    }

    /**
     * No field is checked here, so the first call stores 1 and every call returns true.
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
        // Called first so that this message's size, and through computeMessageSize each present
        // sub-rule's size, is cached before writeMessage needs those sizes for length prefixes.
        getSerializedSize();
        // Present slots are written in ascending field number, then unknown fields. The checks
        // must match getSerializedSize, or the length prefix an enclosing writer puts before this
        // message would not match the bytes written.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, httpNamingRule_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, dbNamingRule_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, cacheNamingRule_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, webServiceNamingRule_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, rabbitMQNamingRule_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, moduleNamingRule_);
        if ((bitField0_ & 64) == 64)
            output.writeMessage(7, mongodbNamingRule_);
        if ((bitField0_ & 128) == 128)
            output.writeMessage(8, amazonwebserviceNamingRule_);
        if ((bitField0_ & 256) == 256)
            output.writeMessage(9, couchbasedbNamingRule_);
        if ((bitField0_ & 512) == 512)
            output.writeMessage(10, cassandradbNamingRule_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        // Returns the cached value after the first call, so later changes made through the
        // _access$ setters are not reflected in it.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each present slot costs its tag, a varint length and the sub-rule's own bytes, as given
        // by computeMessageSize. Unset slots add nothing, so the default instance, with no bits
        // and empty unknown fields, totals 0.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, httpNamingRule_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, dbNamingRule_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, cacheNamingRule_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, webServiceNamingRule_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, rabbitMQNamingRule_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, moduleNamingRule_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(7, mongodbNamingRule_);
        if ((bitField0_ & 128) == 128)
            size += CodedOutputStream.computeMessageSize(8, amazonwebserviceNamingRule_);
        if ((bitField0_ & 256) == 256)
            size += CodedOutputStream.computeMessageSize(9, couchbasedbNamingRule_);
        if ((bitField0_ & 512) == 512)
            size += CodedOutputStream.computeMessageSize(10, cassandradbNamingRule_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, which replaces this object with its serialized-bytes form
        // for Java serialization.
        return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER; forms without a registry parse with no extensions,
     * and malformed bytes raise InvalidProtocolBufferException carrying any partly read message.
     */
    public static BackendCfg$BackendNamingRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream; it returns null if the stream is already at its end.
     */
    public static BackendCfg$BackendNamingRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder; newBuilderForType and toBuilder both go through here.
     */
    public static BackendCfg$BackendNamingRule$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Creates a fresh builder and merges the prototype's present slots and unknown fields into it;
     * toBuilder passes this message as the prototype.
     */
    public static BackendCfg$BackendNamingRule$Builder newBuilder(BackendCfg$BackendNamingRule prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder attached to a parent builder, which GeneratedMessage uses when this
        // message is edited as a nested field; the second argument is passed as null.
        return new BackendCfg$BackendNamingRule$Builder(parent, null);
    }

    /**
     * Delegates to the stream constructor; the extra argument is ignored and only selects this
     * package-visible overload.
     */
    BackendCfg$BackendNamingRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to the builder constructor; the extra argument is likewise ignored.
     */
    BackendCfg$BackendNamingRule(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's alwaysUseFieldBuilders flag to code in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the slot directly, without touching bitField0_ or the cached size. The matching bit
     * must also be set through _access$setBitField0, or has methods, writeTo and getSerializedSize
     * treat the slot as absent.
     */
    static BackendCfg$BackendNamingRule$HTTP _access$setHttpNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$HTTP value)
    {
        message.httpNamingRule_ = value;
        return value;
    }

    /**
     * Direct field read with the same result as getHttpNamingRule; the other _access$get helpers
     * below work the same way for their slots.
     */
    static BackendCfg$BackendNamingRule$HTTP _access$getHttpNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.httpNamingRule_;
    }

    static BackendCfg$BackendNamingRule$DB _access$setDbNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$DB value)
    {
        message.dbNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$DB _access$getDbNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.dbNamingRule_;
    }

    static BackendCfg$BackendNamingRule$Cache _access$setCacheNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$Cache value)
    {
        message.cacheNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$Cache _access$getCacheNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.cacheNamingRule_;
    }

    /**
     * Same direct-write rule as the HTTP setter: the value counts only once bit 8 is set in the
     * mask.
     */
    static BackendCfg$BackendNamingRule$WebService _access$setWebServiceNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$WebService value)
    {
        message.webServiceNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$WebService _access$getWebServiceNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.webServiceNamingRule_;
    }

    static BackendCfg$BackendNamingRule$Rabbitmq _access$setRabbitMQNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$Rabbitmq value)
    {
        message.rabbitMQNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$Rabbitmq _access$getRabbitMQNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.rabbitMQNamingRule_;
    }

    static BackendCfg$BackendNamingRule$Module _access$setModuleNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$Module value)
    {
        message.moduleNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$Module _access$getModuleNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.moduleNamingRule_;
    }

    static BackendCfg$BackendNamingRule$Mongodb _access$setMongodbNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$Mongodb value)
    {
        message.mongodbNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$Mongodb _access$getMongodbNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.mongodbNamingRule_;
    }

    static BackendCfg$BackendNamingRule$AmazonWebService _access$setAmazonwebserviceNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$AmazonWebService value)
    {
        message.amazonwebserviceNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$AmazonWebService _access$getAmazonwebserviceNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.amazonwebserviceNamingRule_;
    }

    static BackendCfg$BackendNamingRule$CouchBaseDb _access$setCouchbasedbNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$CouchBaseDb value)
    {
        message.couchbasedbNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$CouchBaseDb _access$getCouchbasedbNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.couchbasedbNamingRule_;
    }

    /**
     * Last slot, field 10, whose presence bit is 512.
     */
    static BackendCfg$BackendNamingRule$CassandraDb _access$setCassandradbNamingRule(BackendCfg$BackendNamingRule message, BackendCfg$BackendNamingRule$CassandraDb value)
    {
        message.cassandradbNamingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule$CassandraDb _access$getCassandradbNamingRule(BackendCfg$BackendNamingRule message)
    {
        return message.cassandradbNamingRule_;
    }

    /**
     * Replaces the whole presence mask rather than OR-ing in bits, so the caller passes the full
     * set; e.g. 1 | 8 = 9 marks only the HTTP and web-service rules as present.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the no-init constructor so no parsing runs, then filled with default
        // sub-rules; its mask stays 0, so every has method returns false on it.
        defaultInstance = new BackendCfg$BackendNamingRule(true);
        defaultInstance.initFields();
    }
}
