/*
 * Holds one backend match rule as an immutable protobuf message with ten optional sub-message
 * fields, numbered 1 to 10, each a different kind of match rule. A bit in bitField0_ records which
 * fields are present. On the parsing path, initFields fills every slot first, so the getters
 * return the sub-message's default instance for absent fields. The private stream constructor
 * turns wire tags into these fields and merges a field that appears more than once. writeTo and
 * getSerializedSize walk the same ten fields in field-number order, then add any unknown fields
 * kept from parsing. Static _access$ methods let same-package code read and write the private
 * fields and the presence mask.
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

public final class BackendCfg$BackendMatchRule extends GeneratedMessage
    implements BackendCfg$BackendMatchRuleOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance. The static block at the end builds it
     * once, with every sub-message slot set to that type's own default.
     */
    private static final BackendCfg$BackendMatchRule defaultInstance;
    /**
     * Holds fields read from the wire whose tag matched no known field, so writeTo can emit them
     * again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser that every static parseFrom and parseDelimitedFrom overload delegates to;
     * getParserForType also returns it.
     */
    public static Parser<BackendCfg$BackendMatchRule> PARSER = new BackendCfg$BackendMatchRule$1();
    /**
     * Presence mask with one bit per field: field number n uses bit 1 << (n - 1). So
     * httpMatchRule_ is bit 1, dbMatchRule_ is bit 2 and cassandradbMatchRule_ is bit 512.
     */
    private int bitField0_;
    public static final int HTTP_MATCH_RULE_FIELD_NUMBER = 1;
    /**
     * On the parsing path, initFields puts the type's default instance here before any tag is
     * read, so an absent field reads as that default rather than null. The nine slots below follow
     * the same rule.
     */
    private BackendCfg$BackendMatchRule$HTTP httpMatchRule_;
    public static final int DB_MATCH_RULE_FIELD_NUMBER = 2;
    private BackendCfg$BackendMatchRule$DB dbMatchRule_;
    public static final int CACHE_MATCH_RULE_FIELD_NUMBER = 3;
    private BackendCfg$BackendMatchRule$Cache cacheMatchRule_;
    public static final int WEB_SERVICE_MATCH_RULE_FIELD_NUMBER = 4;
    private BackendCfg$BackendMatchRule$WebService webServiceMatchRule_;
    public static final int RABBIT_M_Q_MATCH_RULE_FIELD_NUMBER = 5;
    private BackendCfg$BackendMatchRule$Rabbitmq rabbitMQMatchRule_;
    public static final int MODULE_MATCH_RULE_FIELD_NUMBER = 6;
    private BackendCfg$BackendMatchRule$Module moduleMatchRule_;
    public static final int MONGODB_MATCH_RULE_FIELD_NUMBER = 7;
    private BackendCfg$BackendMatchRule$Mongodb mongodbMatchRule_;
    public static final int AMAZONWEBSERVICE_MATCH_RULE_FIELD_NUMBER = 8;
    private BackendCfg$BackendMatchRule$AmazonWebService amazonwebserviceMatchRule_;
    public static final int COUCHBASEDB_MATCH_RULE_FIELD_NUMBER = 9;
    private BackendCfg$BackendMatchRule$CouchBaseDb couchbasedbMatchRule_;
    public static final int CASSANDRADB_MATCH_RULE_FIELD_NUMBER = 10;
    private BackendCfg$BackendMatchRule$CassandraDb cassandradbMatchRule_;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize. -1 means not yet computed; any other value is
     * returned as is on later calls.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only the unknown fields are taken here. The sub-message slots and presence
     * mask are not set by this constructor; the _access$ setters below exist to write them.
     */
    BackendCfg$BackendMatchRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block for the default instance. The flag value is ignored and
     * unknown fields start empty.
     */
    private BackendCfg$BackendMatchRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream. Each tag is (field number << 3) | wire type, and every
     * known field here is length-delimited (wire type 2). So field 1 arrives as tag 10, field 2 as
     * tag 18, and field 10 as tag 82.
     */
    private BackendCfg$BackendMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Fills every slot with its default before reading, so fields missing from the input read
        // as defaults instead of null.
        initFields();
        int mutable_bitField0_ = 0;
        // Collects fields with unrecognised tags so they survive a round trip through writeTo.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // Tag 0 means the input has ended for a top-level message.
                case 0:
                    done = true;
                    break;
                // Unrecognised tags are stored in unknownFields. parseUnknownField returns false
                // on an end-group tag, which also ends this message. Case order in a Java switch
                // has no effect, so this default placed before the numbered cases still catches
                // only unmatched tags.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // If field 1 was already seen, the new occurrence is merged into the earlier
                    // one instead of replacing it. toBuilder copies the old value, mergeFrom
                    // layers the new fields over it, and buildPartial produces the result without
                    // an initialization check. Every case below repeats this pattern with its own
                    // bit.
                    BackendCfg$BackendMatchRule$HTTP$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = httpMatchRule_.toBuilder();
                    // readMessage reads the length prefix, then parses exactly that many bytes
                    // with the sub-message's own parser.
                    httpMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$HTTP.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(httpMatchRule_);
                        httpMatchRule_ = subBuilder.buildPartial();
                    }
                    // Marks field 1 present, so a second occurrence sees this bit and takes the
                    // merge branch above.
                    bitField0_ |= 1;
                    break;
                }
                // Field 2 arrives as tag 18 = (2 << 3) | 2 and uses bit 2; it is handled like
                // field 1.
                case 18:
                {
                    BackendCfg$BackendMatchRule$DB$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = dbMatchRule_.toBuilder();
                    dbMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$DB.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(dbMatchRule_);
                        dbMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    BackendCfg$BackendMatchRule$Cache$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = cacheMatchRule_.toBuilder();
                    cacheMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$Cache.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cacheMatchRule_);
                        cacheMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    BackendCfg$BackendMatchRule$WebService$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = webServiceMatchRule_.toBuilder();
                    webServiceMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$WebService.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(webServiceMatchRule_);
                        webServiceMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                // Field 5 arrives as tag 42 = (5 << 3) | 2 and uses bit 16.
                case 42:
                {
                    BackendCfg$BackendMatchRule$Rabbitmq$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = rabbitMQMatchRule_.toBuilder();
                    rabbitMQMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$Rabbitmq.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(rabbitMQMatchRule_);
                        rabbitMQMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    BackendCfg$BackendMatchRule$Module$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = moduleMatchRule_.toBuilder();
                    moduleMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$Module.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(moduleMatchRule_);
                        moduleMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                // Field 7 arrives as tag 58 = (7 << 3) | 2 and uses bit 64.
                case 58:
                {
                    BackendCfg$BackendMatchRule$Mongodb$Builder subBuilder = null;
                    if ((bitField0_ & 64) == 64)
                        subBuilder = mongodbMatchRule_.toBuilder();
                    mongodbMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$Mongodb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(mongodbMatchRule_);
                        mongodbMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                case 66:
                {
                    BackendCfg$BackendMatchRule$AmazonWebService$Builder subBuilder = null;
                    if ((bitField0_ & 128) == 128)
                        subBuilder = amazonwebserviceMatchRule_.toBuilder();
                    amazonwebserviceMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$AmazonWebService.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(amazonwebserviceMatchRule_);
                        amazonwebserviceMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 128;
                    break;
                }
                case 74:
                {
                    BackendCfg$BackendMatchRule$CouchBaseDb$Builder subBuilder = null;
                    if ((bitField0_ & 256) == 256)
                        subBuilder = couchbasedbMatchRule_.toBuilder();
                    couchbasedbMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$CouchBaseDb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(couchbasedbMatchRule_);
                        couchbasedbMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 256;
                    break;
                }
                // Field 10 arrives as tag 82 = (10 << 3) | 2 and uses bit 512, the highest bit
                // this mask uses.
                case 82:
                {
                    BackendCfg$BackendMatchRule$CassandraDb$Builder subBuilder = null;
                    if ((bitField0_ & 512) == 512)
                        subBuilder = cassandradbMatchRule_.toBuilder();
                    cassandradbMatchRule_ = input.readMessage(BackendCfg$BackendMatchRule$CassandraDb.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cassandradbMatchRule_);
                        cassandradbMatchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 512;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message to the error, so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as the protobuf parse exception, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so a partial message attached to an exception
            // also holds the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Looks up the descriptor at index 1 of BackendCfg's table. The accessor table in
     * internalGetFieldAccessorTable uses the same index and must stay in step with it.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(1);
    }

    /**
     * Supports reflection-based field access. ensureFieldAccessorsInitialized binds the table to
     * this class and its builder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(1).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule.class, BackendCfg$BackendMatchRule$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only if field 1 was present in the parsed input or set in the mask. getHttpMatchRule
     * never signals absence itself, because it returns the default instance, so check this first
     * to tell an empty rule from a missing one.
     */
    public boolean hasHttpMatchRule()
    {
        return (bitField0_ & 1) == 1;
    }

    public BackendCfg$BackendMatchRule$HTTP getHttpMatchRule()
    {
        return httpMatchRule_;
    }

    /**
     * Returns the same stored message as getHttpMatchRule, since a finished message holds no
     * nested builder to hand out.
     */
    public BackendCfg$BackendMatchRule$HTTPOrBuilder getHttpMatchRuleOrBuilder()
    {
        return httpMatchRule_;
    }

    /**
     * Bit 2 tracks field 2. The remaining has methods follow the same 1 << (n - 1) mapping.
     */
    public boolean hasDbMatchRule()
    {
        return (bitField0_ & 2) == 2;
    }

    public BackendCfg$BackendMatchRule$DB getDbMatchRule()
    {
        return dbMatchRule_;
    }

    public BackendCfg$BackendMatchRule$DBOrBuilder getDbMatchRuleOrBuilder()
    {
        return dbMatchRule_;
    }

    public boolean hasCacheMatchRule()
    {
        return (bitField0_ & 4) == 4;
    }

    public BackendCfg$BackendMatchRule$Cache getCacheMatchRule()
    {
        return cacheMatchRule_;
    }

    public BackendCfg$BackendMatchRule$CacheOrBuilder getCacheMatchRuleOrBuilder()
    {
        return cacheMatchRule_;
    }

    public boolean hasWebServiceMatchRule()
    {
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendMatchRule$WebService getWebServiceMatchRule()
    {
        return webServiceMatchRule_;
    }

    public BackendCfg$BackendMatchRule$WebServiceOrBuilder getWebServiceMatchRuleOrBuilder()
    {
        return webServiceMatchRule_;
    }

    /**
     * Bit 16 = 1 << 4 tracks field 5, rabbitMQMatchRule_.
     */
    public boolean hasRabbitMQMatchRule()
    {
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq getRabbitMQMatchRule()
    {
        return rabbitMQMatchRule_;
    }

    public BackendCfg$BackendMatchRule$RabbitmqOrBuilder getRabbitMQMatchRuleOrBuilder()
    {
        return rabbitMQMatchRule_;
    }

    public boolean hasModuleMatchRule()
    {
        return (bitField0_ & 32) == 32;
    }

    public BackendCfg$BackendMatchRule$Module getModuleMatchRule()
    {
        return moduleMatchRule_;
    }

    public BackendCfg$BackendMatchRule$ModuleOrBuilder getModuleMatchRuleOrBuilder()
    {
        return moduleMatchRule_;
    }

    public boolean hasMongodbMatchRule()
    {
        return (bitField0_ & 64) == 64;
    }

    public BackendCfg$BackendMatchRule$Mongodb getMongodbMatchRule()
    {
        return mongodbMatchRule_;
    }

    public BackendCfg$BackendMatchRule$MongodbOrBuilder getMongodbMatchRuleOrBuilder()
    {
        return mongodbMatchRule_;
    }

    public boolean hasAmazonwebserviceMatchRule()
    {
        return (bitField0_ & 128) == 128;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService getAmazonwebserviceMatchRule()
    {
        return amazonwebserviceMatchRule_;
    }

    public BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder getAmazonwebserviceMatchRuleOrBuilder()
    {
        return amazonwebserviceMatchRule_;
    }

    public boolean hasCouchbasedbMatchRule()
    {
        return (bitField0_ & 256) == 256;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb getCouchbasedbMatchRule()
    {
        return couchbasedbMatchRule_;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder getCouchbasedbMatchRuleOrBuilder()
    {
        return couchbasedbMatchRule_;
    }

    /**
     * Bit 512 = 1 << 9 tracks field 10, the last field in the mask.
     */
    public boolean hasCassandradbMatchRule()
    {
        return (bitField0_ & 512) == 512;
    }

    public BackendCfg$BackendMatchRule$CassandraDb getCassandradbMatchRule()
    {
        return cassandradbMatchRule_;
    }

    public BackendCfg$BackendMatchRule$CassandraDbOrBuilder getCassandradbMatchRuleOrBuilder()
    {
        return cassandradbMatchRule_;
    }

    /**
     * Puts each sub-message type's default instance into its slot. It leaves bitField0_ alone, so
     * every field still reads as absent.
     */
    private void initFields()
    {
        httpMatchRule_ = BackendCfg$BackendMatchRule$HTTP.getDefaultInstance();
        dbMatchRule_ = BackendCfg$BackendMatchRule$DB.getDefaultInstance();
        cacheMatchRule_ = BackendCfg$BackendMatchRule$Cache.getDefaultInstance();
        webServiceMatchRule_ = BackendCfg$BackendMatchRule$WebService.getDefaultInstance();
        rabbitMQMatchRule_ = BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance();
        moduleMatchRule_ = BackendCfg$BackendMatchRule$Module.getDefaultInstance();
        mongodbMatchRule_ = BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance();
        amazonwebserviceMatchRule_ = BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance();
        couchbasedbMatchRule_ = BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance();
        cassandradbMatchRule_ = BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance();
    }

    /**
     * No field is required, so the first call stores 1 and every later call returns that cached
     * value; the result is always true.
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
     * Writes the present fields in field-number order, then the preserved unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, httpMatchRule_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, dbMatchRule_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, cacheMatchRule_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, webServiceMatchRule_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, rabbitMQMatchRule_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, moduleMatchRule_);
        if ((bitField0_ & 64) == 64)
            output.writeMessage(7, mongodbMatchRule_);
        if ((bitField0_ & 128) == 128)
            output.writeMessage(8, amazonwebserviceMatchRule_);
        if ((bitField0_ & 256) == 256)
            output.writeMessage(9, couchbasedbMatchRule_);
        if ((bitField0_ & 512) == 512)
            output.writeMessage(10, cassandradbMatchRule_);
        // Unknown fields go last, after all known fields, matching the order getSerializedSize
        // counts them in.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field plus the unknown fields, then caches the total.
     * For example, a message with only field 1 set, to a sub-message whose own size is 0, takes 2
     * bytes: one tag byte and one length byte.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each check mirrors a branch in writeTo, so the cached size matches the bytes actually
        // written.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, httpMatchRule_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, dbMatchRule_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, cacheMatchRule_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, webServiceMatchRule_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, rabbitMQMatchRule_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, moduleMatchRule_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(7, mongodbMatchRule_);
        if ((bitField0_ & 128) == 128)
            size += CodedOutputStream.computeMessageSize(8, amazonwebserviceMatchRule_);
        if ((bitField0_ & 256) == 256)
            size += CodedOutputStream.computeMessageSize(9, couchbasedbMatchRule_);
        if ((bitField0_ & 512) == 512)
            size += CodedOutputStream.computeMessageSize(10, cassandradbMatchRule_);
        // Unknown fields kept from parsing count toward the size, just as writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the replacement object supplied by the superclass instead of this
     * instance's fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * The parseFrom overloads differ only in their input type and in whether an extension registry
     * is passed; all of them hand off to PARSER.
     */
    public static BackendCfg$BackendMatchRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads can also throw a plain IOException raised by the underlying stream.
     */
    public static BackendCfg$BackendMatchRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static BackendCfg$BackendMatchRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder. newBuilder(prototype) and toBuilder instead start from an existing
     * message.
     */
    public static BackendCfg$BackendMatchRule$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Seeds a new builder by merging prototype into an empty one.
     */
    public static BackendCfg$BackendMatchRule$Builder newBuilder(BackendCfg$BackendMatchRule prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for editing this message as a nested field. The
     * null second argument only selects the constructor.
     */
    @Override
    protected BackendCfg$BackendMatchRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendMatchRule$Builder(parent, null);
    }

    /**
     * Same-package entry point to the private stream constructor. The third argument is ignored
     * and only makes the signature distinct.
     */
    BackendCfg$BackendMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Same as the builder constructor above; the extra argument is ignored.
     */
    BackendCfg$BackendMatchRule(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the library flag that tells builders to create nested field builders eagerly.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each _access$ setter stores into the named private field and returns the stored value; each
     * getter reads it back. None of them touch bitField0_.
     */
    static BackendCfg$BackendMatchRule$HTTP _access$setHttpMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$HTTP value)
    {
        message.httpMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$HTTP _access$getHttpMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.httpMatchRule_;
    }

    static BackendCfg$BackendMatchRule$DB _access$setDbMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$DB value)
    {
        message.dbMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$DB _access$getDbMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.dbMatchRule_;
    }

    static BackendCfg$BackendMatchRule$Cache _access$setCacheMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$Cache value)
    {
        message.cacheMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$Cache _access$getCacheMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.cacheMatchRule_;
    }

    static BackendCfg$BackendMatchRule$WebService _access$setWebServiceMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$WebService value)
    {
        message.webServiceMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$WebService _access$getWebServiceMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.webServiceMatchRule_;
    }

    static BackendCfg$BackendMatchRule$Rabbitmq _access$setRabbitMQMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$Rabbitmq value)
    {
        message.rabbitMQMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$Rabbitmq _access$getRabbitMQMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.rabbitMQMatchRule_;
    }

    static BackendCfg$BackendMatchRule$Module _access$setModuleMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$Module value)
    {
        message.moduleMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$Module _access$getModuleMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.moduleMatchRule_;
    }

    static BackendCfg$BackendMatchRule$Mongodb _access$setMongodbMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$Mongodb value)
    {
        message.mongodbMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$Mongodb _access$getMongodbMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.mongodbMatchRule_;
    }

    static BackendCfg$BackendMatchRule$AmazonWebService _access$setAmazonwebserviceMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$AmazonWebService value)
    {
        message.amazonwebserviceMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$AmazonWebService _access$getAmazonwebserviceMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.amazonwebserviceMatchRule_;
    }

    static BackendCfg$BackendMatchRule$CouchBaseDb _access$setCouchbasedbMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$CouchBaseDb value)
    {
        message.couchbasedbMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$CouchBaseDb _access$getCouchbasedbMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.couchbasedbMatchRule_;
    }

    static BackendCfg$BackendMatchRule$CassandraDb _access$setCassandradbMatchRule(BackendCfg$BackendMatchRule message, BackendCfg$BackendMatchRule$CassandraDb value)
    {
        message.cassandradbMatchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule$CassandraDb _access$getCassandradbMatchRule(BackendCfg$BackendMatchRule message)
    {
        return message.cassandradbMatchRule_;
    }

    /**
     * Replaces the whole presence mask at once instead of OR-ing bits in, so the value passed must
     * already include every present field.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance through the no-init constructor, then fills its slots. Its mask
     * stays 0, so all of its has methods return false.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendMatchRule(true);
        defaultInstance.initFields();
    }
}
