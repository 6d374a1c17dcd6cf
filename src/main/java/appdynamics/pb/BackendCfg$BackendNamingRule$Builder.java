/*
 * Mutable builder for a backend naming rule that carries ten optional sub-rules (HTTP, DB, cache,
 * web service, RabbitMQ, module, MongoDB, Amazon web service, Couchbase and Cassandra), each with
 * its own presence bit. Each sub-rule is held either as a plain message field or, once a nested
 * builder has been requested, by a SingleFieldBuilder that then owns the value. Every getter,
 * setter, merge and clear method therefore branches on whether that field builder exists.
 * buildPartial() copies the presence bits and the current value of every sub-rule into a new
 * BackendCfg$BackendNamingRule through its _access$ setters. The mergeFrom overloads fold in
 * another message or a parsed stream, field by field.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each sub-rule follows the same pattern of has, get, set by value, set from a builder, merge,
 * clear, get builder, get OrBuilder and a private field-builder accessor; only the type and the
 * presence bit differ.
 */
public final class BackendCfg$BackendNamingRule$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$Builder>
    implements BackendCfg$BackendNamingRuleOrBuilder
{
    /**
     * Presence bits: 1 HTTP, 2 DB, 4 cache, 8 web service, 16 RabbitMQ, 32 module, 64 MongoDB, 128
     * Amazon web service, 256 Couchbase, 512 Cassandra. A bit says whether the field counts as
     * set; the stored value may be a default either way.
     */
    private int bitField0_;
    /**
     * Holds the HTTP rule while httpNamingRuleBuilder_ is null. Once the field builder exists this
     * field is null, and reads must go through the builder.
     */
    private BackendCfg$BackendNamingRule$HTTP httpNamingRule_ = BackendCfg$BackendNamingRule$HTTP.getDefaultInstance();
    /**
     * Created lazily by getHttpNamingRuleFieldBuilder(). After that it owns the value for good,
     * since no method shown sets it back to null.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$HTTP, BackendCfg$BackendNamingRule$HTTP$Builder, BackendCfg$BackendNamingRule$HTTPOrBuilder> httpNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$DB dbNamingRule_ = BackendCfg$BackendNamingRule$DB.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$DB, BackendCfg$BackendNamingRule$DB$Builder, BackendCfg$BackendNamingRule$DBOrBuilder> dbNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$Cache cacheNamingRule_ = BackendCfg$BackendNamingRule$Cache.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Cache, BackendCfg$BackendNamingRule$Cache$Builder, BackendCfg$BackendNamingRule$CacheOrBuilder> cacheNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$WebService webServiceNamingRule_ = BackendCfg$BackendNamingRule$WebService.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$WebService, BackendCfg$BackendNamingRule$WebService$Builder, BackendCfg$BackendNamingRule$WebServiceOrBuilder> webServiceNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$Rabbitmq rabbitMQNamingRule_ = BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Rabbitmq, BackendCfg$BackendNamingRule$Rabbitmq$Builder, BackendCfg$BackendNamingRule$RabbitmqOrBuilder> rabbitMQNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$Module moduleNamingRule_ = BackendCfg$BackendNamingRule$Module.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Module, BackendCfg$BackendNamingRule$Module$Builder, BackendCfg$BackendNamingRule$ModuleOrBuilder> moduleNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$Mongodb mongodbNamingRule_ = BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Mongodb, BackendCfg$BackendNamingRule$Mongodb$Builder, BackendCfg$BackendNamingRule$MongodbOrBuilder> mongodbNamingRuleBuilder_;
    /**
     * Same pairing as HTTP: the plain field holds the Amazon web service rule until its
     * SingleFieldBuilder is created, and from then on the builder holds it.
     */
    private BackendCfg$BackendNamingRule$AmazonWebService amazonwebserviceNamingRule_ = BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$AmazonWebService, BackendCfg$BackendNamingRule$AmazonWebService$Builder, BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder> amazonwebserviceNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$CouchBaseDb couchbasedbNamingRule_ = BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$CouchBaseDb, BackendCfg$BackendNamingRule$CouchBaseDb$Builder, BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder> couchbasedbNamingRuleBuilder_;
    private BackendCfg$BackendNamingRule$CassandraDb cassandradbNamingRule_ = BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$CassandraDb, BackendCfg$BackendNamingRule$CassandraDb$Builder, BackendCfg$BackendNamingRule$CassandraDbOrBuilder> cassandradbNamingRuleBuilder_;

    /**
     * Looks up the message descriptor through BackendCfg; the same call backs
     * getDescriptorForType().
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(2);
    }

    /**
     * Binds reflective field access to this message class and this builder class. The accessors
     * are set up on first use and reused after that.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(2).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule.class, BackendCfg$BackendNamingRule$Builder.class);
    }

    /**
     * Plain builder with no parent; create() is the way to obtain one.
     */
    private BackendCfg$BackendNamingRule$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Nested form: the parent, adapted by BuilderParents.of, is passed to the superclass so that
     * changes here can be reported upward.
     */
    private BackendCfg$BackendNamingRule$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-level route to the parent constructor; the marker argument is not used.
     */
    BackendCfg$BackendNamingRule$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the alwaysUseFieldBuilders flag read from the message class is true, creates all ten
     * field builders at once. Plain message fields are then never used, and every later access
     * goes through SingleFieldBuilder.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule._access$alwaysUseFieldBuilders())
        {
            getHttpNamingRuleFieldBuilder();
            getDbNamingRuleFieldBuilder();
            getCacheNamingRuleFieldBuilder();
            getWebServiceNamingRuleFieldBuilder();
            getRabbitMQNamingRuleFieldBuilder();
            getModuleNamingRuleFieldBuilder();
            getMongodbNamingRuleFieldBuilder();
            getAmazonwebserviceNamingRuleFieldBuilder();
            getCouchbasedbNamingRuleFieldBuilder();
            getCassandradbNamingRuleFieldBuilder();
        }
    }

    /**
     * Entry point for a fresh, parentless builder; clone() also uses it.
     */
    static BackendCfg$BackendNamingRule$Builder create()
    {
        return new BackendCfg$BackendNamingRule$Builder();
    }

    /**
     * Resets every sub-rule and its presence bit, after super.clear() has dropped the unknown
     * fields.
     */
    @Override
    public BackendCfg$BackendNamingRule$Builder clear()
    {
        super.clear();
        // A field that already has a field builder is cleared in place rather than replaced, so
        // nested builders handed out earlier stay attached to this builder.
        if (httpNamingRuleBuilder_ == null)
            httpNamingRule_ = BackendCfg$BackendNamingRule$HTTP.getDefaultInstance();
        else
            httpNamingRuleBuilder_.clear();
        // Presence bits are cleared one by one; after all ten steps, bits 1 through 512 are all
        // zero.
        bitField0_ &= ~1;
        if (dbNamingRuleBuilder_ == null)
            dbNamingRule_ = BackendCfg$BackendNamingRule$DB.getDefaultInstance();
        else
            dbNamingRuleBuilder_.clear();
        bitField0_ &= ~2;
        if (cacheNamingRuleBuilder_ == null)
            cacheNamingRule_ = BackendCfg$BackendNamingRule$Cache.getDefaultInstance();
        else
            cacheNamingRuleBuilder_.clear();
        bitField0_ &= ~4;
        if (webServiceNamingRuleBuilder_ == null)
            webServiceNamingRule_ = BackendCfg$BackendNamingRule$WebService.getDefaultInstance();
        else
            webServiceNamingRuleBuilder_.clear();
        bitField0_ &= ~8;
        if (rabbitMQNamingRuleBuilder_ == null)
            rabbitMQNamingRule_ = BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance();
        else
            rabbitMQNamingRuleBuilder_.clear();
        bitField0_ &= ~16;
        if (moduleNamingRuleBuilder_ == null)
            moduleNamingRule_ = BackendCfg$BackendNamingRule$Module.getDefaultInstance();
        else
            moduleNamingRuleBuilder_.clear();
        bitField0_ &= ~32;
        if (mongodbNamingRuleBuilder_ == null)
            mongodbNamingRule_ = BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance();
        else
            mongodbNamingRuleBuilder_.clear();
        bitField0_ &= ~64;
        if (amazonwebserviceNamingRuleBuilder_ == null)
            amazonwebserviceNamingRule_ = BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance();
        else
            amazonwebserviceNamingRuleBuilder_.clear();
        bitField0_ &= ~128;
        if (couchbasedbNamingRuleBuilder_ == null)
            couchbasedbNamingRule_ = BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance();
        else
            couchbasedbNamingRuleBuilder_.clear();
        bitField0_ &= ~256;
        if (cassandradbNamingRuleBuilder_ == null)
            cassandradbNamingRule_ = BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance();
        else
            cassandradbNamingRuleBuilder_.clear();
        bitField0_ &= ~512;
        return this;
    }

    /**
     * Copies through a partial build, so sub-rules held in field builders are snapshotted and the
     * clone shares no nested builder with this one.
     */
    @Override
    public BackendCfg$BackendNamingRule$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule.getDefaultInstance();
    }

    /**
     * isInitialized() on the result is the only gate; an uninitialized result is reported as
     * UninitializedMessageException.
     */
    @Override
    public BackendCfg$BackendNamingRule build()
    {
        BackendCfg$BackendNamingRule result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Builds without checking initialization. Every one of the ten values is copied whatever its
     * presence bit, so unset fields carry their default or the field builder's current value.
     */
    @Override
    public BackendCfg$BackendNamingRule buildPartial()
    {
        // The message constructor takes only the unknown fields; values and bits are written
        // afterwards through the _access$ setters.
        BackendCfg$BackendNamingRule result = new BackendCfg$BackendNamingRule(this, null);
        // Presence bits are copied one by one, so for example bitField0_ = 129 (1 + 128) gives a
        // message in which only the HTTP and Amazon web service rules are present.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // When a field builder exists, its build() result is used, so edits made through a nested
        // builder appear in the message.
        if (httpNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setHttpNamingRule(result, httpNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setHttpNamingRule(result, httpNamingRuleBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (dbNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setDbNamingRule(result, dbNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setDbNamingRule(result, dbNamingRuleBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (cacheNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setCacheNamingRule(result, cacheNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setCacheNamingRule(result, cacheNamingRuleBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (webServiceNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setWebServiceNamingRule(result, webServiceNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setWebServiceNamingRule(result, webServiceNamingRuleBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (rabbitMQNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setRabbitMQNamingRule(result, rabbitMQNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setRabbitMQNamingRule(result, rabbitMQNamingRuleBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (moduleNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setModuleNamingRule(result, moduleNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setModuleNamingRule(result, moduleNamingRuleBuilder_.build());
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        if (mongodbNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setMongodbNamingRule(result, mongodbNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setMongodbNamingRule(result, mongodbNamingRuleBuilder_.build());
        if ((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        if (amazonwebserviceNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setAmazonwebserviceNamingRule(result, amazonwebserviceNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setAmazonwebserviceNamingRule(result, amazonwebserviceNamingRuleBuilder_.build());
        if ((from_bitField0_ & 256) == 256)
            to_bitField0_ |= 256;
        if (couchbasedbNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setCouchbasedbNamingRule(result, couchbasedbNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setCouchbasedbNamingRule(result, couchbasedbNamingRuleBuilder_.build());
        if ((from_bitField0_ & 512) == 512)
            to_bitField0_ |= 512;
        if (cassandradbNamingRuleBuilder_ == null)
            BackendCfg$BackendNamingRule._access$setCassandradbNamingRule(result, cassandradbNamingRule_);
        else
            BackendCfg$BackendNamingRule._access$setCassandradbNamingRule(result, cassandradbNamingRuleBuilder_.build());
        // Bits are written last, after all values are in place; has*() on the message reads only
        // these bits.
        BackendCfg$BackendNamingRule._access$setBitField0(result, to_bitField0_);
        // Tells the superclass that a message was built from the current state.
        onBuilt();
        return result;
    }

    /**
     * A message of the same type takes the field-by-field path; any other message goes through the
     * superclass's reflective merge.
     */
    @Override
    public BackendCfg$BackendNamingRule$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendNamingRule)
            return mergeFrom((BackendCfg$BackendNamingRule) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * Only fields present in other are merged; absent fields leave this builder's values and bits
     * as they are.
     */
    public BackendCfg$BackendNamingRule$Builder mergeFrom(BackendCfg$BackendNamingRule other)
    {
        // The check is an identity comparison: the shared default instance has no fields set, so
        // nothing would change. An empty message equal to it but not the same object still runs
        // the field checks, which also find nothing.
        if (other == BackendCfg$BackendNamingRule.getDefaultInstance())
            return this;
        if (other.hasHttpNamingRule())
            mergeHttpNamingRule(other.getHttpNamingRule());
        if (other.hasDbNamingRule())
            mergeDbNamingRule(other.getDbNamingRule());
        if (other.hasCacheNamingRule())
            mergeCacheNamingRule(other.getCacheNamingRule());
        if (other.hasWebServiceNamingRule())
            mergeWebServiceNamingRule(other.getWebServiceNamingRule());
        if (other.hasRabbitMQNamingRule())
            mergeRabbitMQNamingRule(other.getRabbitMQNamingRule());
        if (other.hasModuleNamingRule())
            mergeModuleNamingRule(other.getModuleNamingRule());
        if (other.hasMongodbNamingRule())
            mergeMongodbNamingRule(other.getMongodbNamingRule());
        if (other.hasAmazonwebserviceNamingRule())
            mergeAmazonwebserviceNamingRule(other.getAmazonwebserviceNamingRule());
        if (other.hasCouchbasedbNamingRule())
            mergeCouchbasedbNamingRule(other.getCouchbasedbNamingRule());
        if (other.hasCassandradbNamingRule())
            mergeCassandradbNamingRule(other.getCassandradbNamingRule());
        // Unknown fields from other are combined with those this builder already holds.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is checked here, so build() never fails on account of this builder itself.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a complete message from the stream and then merges it field by field, rather than
     * writing into this builder while parsing.
     */
    @Override
    public BackendCfg$BackendNamingRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly parsed message is taken from the exception so that the
            // finally block can merge it before the error goes up.
            parsedMessage = (BackendCfg$BackendNamingRule) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Reached on success and on failure alike; a null message here means parsing failed
            // before any partial result existed.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Presence comes from bit 1 alone, not from whether the HTTP value differs from its default.
     */
    public boolean hasHttpNamingRule()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored message or the field builder's current message; an unset field yields the
     * HTTP default instance rather than null.
     */
    public BackendCfg$BackendNamingRule$HTTP getHttpNamingRule()
    {
        if (httpNamingRuleBuilder_ == null)
            return httpNamingRule_;
        return httpNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the HTTP rule outright, with no merging, and marks it as present.
     */
    public BackendCfg$BackendNamingRule$Builder setHttpNamingRule(BackendCfg$BackendNamingRule$HTTP value)
    {
        if (httpNamingRuleBuilder_ == null)
        {
            // Null is rejected only on the plain-field path; on the field-builder path the value
            // goes straight to setMessage.
            if (value == null)
                throw new NullPointerException();
            httpNamingRule_ = value;
            onChanged();
        }
        else
            httpNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Takes a snapshot by calling build() on the given builder; later changes to that builder do
     * not reach this one.
     */
    public BackendCfg$BackendNamingRule$Builder setHttpNamingRule(BackendCfg$BackendNamingRule$HTTP$Builder builderForValue)
    {
        if (httpNamingRuleBuilder_ == null)
        {
            httpNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            httpNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges value into the current HTTP rule rather than replacing it, then marks the field as
     * present.
     */
    public BackendCfg$BackendNamingRule$Builder mergeHttpNamingRule(BackendCfg$BackendNamingRule$HTTP value)
    {
        if (httpNamingRuleBuilder_ == null)
        {
            // The current rule is merged into only when it is both marked present and not the
            // shared default. Otherwise value is stored as is: with bit 1 clear, the first merge
            // simply adopts value's reference.
            if ((bitField0_ & 1) == 1 && httpNamingRule_ != BackendCfg$BackendNamingRule$HTTP.getDefaultInstance())
                httpNamingRule_ = BackendCfg$BackendNamingRule$HTTP.newBuilder(httpNamingRule_).mergeFrom(value).buildPartial();
            else
                httpNamingRule_ = value;
            onChanged();
        }
        else
            httpNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Resets to the HTTP default instance and clears bit 1; with a field builder, the builder is
     * emptied instead of discarded.
     */
    public BackendCfg$BackendNamingRule$Builder clearHttpNamingRule()
    {
        if (httpNamingRuleBuilder_ == null)
        {
            httpNamingRule_ = BackendCfg$BackendNamingRule$HTTP.getDefaultInstance();
            onChanged();
        }
        else
            httpNamingRuleBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Sets bit 1 and calls onChanged() before returning, so the HTTP rule counts as present even
     * if the caller never edits the returned builder.
     */
    public BackendCfg$BackendNamingRule$HTTP$Builder getHttpNamingRuleBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHttpNamingRuleFieldBuilder().getBuilder();
    }

    /**
     * Gives read access without building: the field builder's view if one exists, otherwise the
     * stored message.
     */
    public BackendCfg$BackendNamingRule$HTTPOrBuilder getHttpNamingRuleOrBuilder()
    {
        if (httpNamingRuleBuilder_ != null)
            return httpNamingRuleBuilder_.getMessageOrBuilder();
        return httpNamingRule_;
    }

    /**
     * Lazily creates the HTTP field builder. getParentForChildren() and isClean() link it to this
     * builder, so that nested edits mark this builder as changed.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$HTTP, BackendCfg$BackendNamingRule$HTTP$Builder, BackendCfg$BackendNamingRule$HTTPOrBuilder> getHttpNamingRuleFieldBuilder()
    {
        if (httpNamingRuleBuilder_ == null)
        {
            // The builder starts from the current stored value, so no state is lost when storage
            // switches over.
            httpNamingRuleBuilder_ = new SingleFieldBuilder<>(httpNamingRule_, getParentForChildren(), isClean());
            // From here on the plain field is null; every accessor sees the non-null builder and
            // reads through it instead.
            httpNamingRule_ = null;
        }
        return httpNamingRuleBuilder_;
    }

    /**
     * Bit 2 marks the DB rule as present.
     */
    public boolean hasDbNamingRule()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Reads the DB rule from whichever store is active, the plain field or the field builder.
     */
    public BackendCfg$BackendNamingRule$DB getDbNamingRule()
    {
        if (dbNamingRuleBuilder_ == null)
            return dbNamingRule_;
        return dbNamingRuleBuilder_.getMessage();
    }

    /**
     * Sets the DB rule and bit 2. On the plain-field path a null value throws NullPointerException
     * before anything changes.
     */
    public BackendCfg$BackendNamingRule$Builder setDbNamingRule(BackendCfg$BackendNamingRule$DB value)
    {
        if (dbNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            dbNamingRule_ = value;
            onChanged();
        }
        else
            dbNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * build() on the given DB builder is called before any state here changes, so if it throws,
     * this builder is left untouched.
     */
    public BackendCfg$BackendNamingRule$Builder setDbNamingRule(BackendCfg$BackendNamingRule$DB$Builder builderForValue)
    {
        if (dbNamingRuleBuilder_ == null)
        {
            dbNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            dbNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * For example, when bit 2 is clear the incoming DB rule is stored by reference; when bit 2 is
     * set and a non-default rule is held, the two are combined into a new partial message.
     */
    public BackendCfg$BackendNamingRule$Builder mergeDbNamingRule(BackendCfg$BackendNamingRule$DB value)
    {
        if (dbNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && dbNamingRule_ != BackendCfg$BackendNamingRule$DB.getDefaultInstance())
                dbNamingRule_ = BackendCfg$BackendNamingRule$DB.newBuilder(dbNamingRule_).mergeFrom(value).buildPartial();
            else
                dbNamingRule_ = value;
            onChanged();
        }
        else
            dbNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Clears bit 2 after resetting the DB rule to its default or emptying its field builder.
     */
    public BackendCfg$BackendNamingRule$Builder clearDbNamingRule()
    {
        if (dbNamingRuleBuilder_ == null)
        {
            dbNamingRule_ = BackendCfg$BackendNamingRule$DB.getDefaultInstance();
            onChanged();
        }
        else
            dbNamingRuleBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Switches DB storage to the field builder for good and marks the field present, all before
     * the caller has made any edit.
     */
    public BackendCfg$BackendNamingRule$DB$Builder getDbNamingRuleBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getDbNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$DBOrBuilder getDbNamingRuleOrBuilder()
    {
        if (dbNamingRuleBuilder_ != null)
            return dbNamingRuleBuilder_.getMessageOrBuilder();
        return dbNamingRule_;
    }

    /**
     * DB field-builder accessor; after its first call dbNamingRule_ is null and stays null.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$DB, BackendCfg$BackendNamingRule$DB$Builder, BackendCfg$BackendNamingRule$DBOrBuilder> getDbNamingRuleFieldBuilder()
    {
        if (dbNamingRuleBuilder_ == null)
        {
            dbNamingRuleBuilder_ = new SingleFieldBuilder<>(dbNamingRule_, getParentForChildren(), isClean());
            dbNamingRule_ = null;
        }
        return dbNamingRuleBuilder_;
    }

    /**
     * Bit 4 marks the cache rule as present.
     */
    public boolean hasCacheNamingRule()
    {
        return (bitField0_ & 4) == 4;
    }

    public BackendCfg$BackendNamingRule$Cache getCacheNamingRule()
    {
        if (cacheNamingRuleBuilder_ == null)
            return cacheNamingRule_;
        return cacheNamingRuleBuilder_.getMessage();
    }

    /**
     * Sets the cache rule and bit 4. The NullPointerException check happens only while no cache
     * field builder exists.
     */
    public BackendCfg$BackendNamingRule$Builder setCacheNamingRule(BackendCfg$BackendNamingRule$Cache value)
    {
        if (cacheNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cacheNamingRule_ = value;
            onChanged();
        }
        else
            cacheNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setCacheNamingRule(BackendCfg$BackendNamingRule$Cache$Builder builderForValue)
    {
        if (cacheNamingRuleBuilder_ == null)
        {
            cacheNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            cacheNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * A merge into a held cache rule that is the shared default replaces it with value instead of
     * merging.
     */
    public BackendCfg$BackendNamingRule$Builder mergeCacheNamingRule(BackendCfg$BackendNamingRule$Cache value)
    {
        if (cacheNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && cacheNamingRule_ != BackendCfg$BackendNamingRule$Cache.getDefaultInstance())
                cacheNamingRule_ = BackendCfg$BackendNamingRule$Cache.newBuilder(cacheNamingRule_).mergeFrom(value).buildPartial();
            else
                cacheNamingRule_ = value;
            onChanged();
        }
        else
            cacheNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Clears bit 4, then returns this for chaining.
     */
    public BackendCfg$BackendNamingRule$Builder clearCacheNamingRule()
    {
        if (cacheNamingRuleBuilder_ == null)
        {
            cacheNamingRule_ = BackendCfg$BackendNamingRule$Cache.getDefaultInstance();
            onChanged();
        }
        else
            cacheNamingRuleBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Gives out the nested cache builder. Through the isClean() and parent wiring, its edits mark
     * this builder as changed.
     */
    public BackendCfg$BackendNamingRule$Cache$Builder getCacheNamingRuleBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getCacheNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$CacheOrBuilder getCacheNamingRuleOrBuilder()
    {
        if (cacheNamingRuleBuilder_ != null)
            return cacheNamingRuleBuilder_.getMessageOrBuilder();
        return cacheNamingRule_;
    }

    /**
     * Lazily creates the cache field builder from the current cache rule and nulls the plain
     * field.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Cache, BackendCfg$BackendNamingRule$Cache$Builder, BackendCfg$BackendNamingRule$CacheOrBuilder> getCacheNamingRuleFieldBuilder()
    {
        if (cacheNamingRuleBuilder_ == null)
        {
            cacheNamingRuleBuilder_ = new SingleFieldBuilder<>(cacheNamingRule_, getParentForChildren(), isClean());
            cacheNamingRule_ = null;
        }
        return cacheNamingRuleBuilder_;
    }

    /**
     * Bit 8 marks the web service rule as present.
     */
    public boolean hasWebServiceNamingRule()
    {
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendNamingRule$WebService getWebServiceNamingRule()
    {
        if (webServiceNamingRuleBuilder_ == null)
            return webServiceNamingRule_;
        return webServiceNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the web service rule and sets bit 8, through the field builder if one exists.
     */
    public BackendCfg$BackendNamingRule$Builder setWebServiceNamingRule(BackendCfg$BackendNamingRule$WebService value)
    {
        if (webServiceNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            webServiceNamingRule_ = value;
            onChanged();
        }
        else
            webServiceNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setWebServiceNamingRule(BackendCfg$BackendNamingRule$WebService$Builder builderForValue)
    {
        if (webServiceNamingRuleBuilder_ == null)
        {
            webServiceNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            webServiceNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    /**
     * Web service merge: bit 8 set and a non-default value held means combine; otherwise adopt
     * value.
     */
    public BackendCfg$BackendNamingRule$Builder mergeWebServiceNamingRule(BackendCfg$BackendNamingRule$WebService value)
    {
        if (webServiceNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && webServiceNamingRule_ != BackendCfg$BackendNamingRule$WebService.getDefaultInstance())
                webServiceNamingRule_ = BackendCfg$BackendNamingRule$WebService.newBuilder(webServiceNamingRule_).mergeFrom(value).buildPartial();
            else
                webServiceNamingRule_ = value;
            onChanged();
        }
        else
            webServiceNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Clears bit 8; a later buildPartial() still copies the default web service rule, but the
     * message reports it as absent.
     */
    public BackendCfg$BackendNamingRule$Builder clearWebServiceNamingRule()
    {
        if (webServiceNamingRuleBuilder_ == null)
        {
            webServiceNamingRule_ = BackendCfg$BackendNamingRule$WebService.getDefaultInstance();
            onChanged();
        }
        else
            webServiceNamingRuleBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Calling this only to read still sets bit 8, so the field is then written even if it holds
     * only defaults.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder getWebServiceNamingRuleBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getWebServiceNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$WebServiceOrBuilder getWebServiceNamingRuleOrBuilder()
    {
        if (webServiceNamingRuleBuilder_ != null)
            return webServiceNamingRuleBuilder_.getMessageOrBuilder();
        return webServiceNamingRule_;
    }

    /**
     * Lazily creates the web service field builder; after that, reads go through getMessage() on
     * it.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$WebService, BackendCfg$BackendNamingRule$WebService$Builder, BackendCfg$BackendNamingRule$WebServiceOrBuilder> getWebServiceNamingRuleFieldBuilder()
    {
        if (webServiceNamingRuleBuilder_ == null)
        {
            webServiceNamingRuleBuilder_ = new SingleFieldBuilder<>(webServiceNamingRule_, getParentForChildren(), isClean());
            webServiceNamingRule_ = null;
        }
        return webServiceNamingRuleBuilder_;
    }

    /**
     * Bit 16 marks the RabbitMQ rule as present.
     */
    public boolean hasRabbitMQNamingRule()
    {
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq getRabbitMQNamingRule()
    {
        if (rabbitMQNamingRuleBuilder_ == null)
            return rabbitMQNamingRule_;
        return rabbitMQNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the RabbitMQ rule and sets bit 16.
     */
    public BackendCfg$BackendNamingRule$Builder setRabbitMQNamingRule(BackendCfg$BackendNamingRule$Rabbitmq value)
    {
        if (rabbitMQNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            rabbitMQNamingRule_ = value;
            onChanged();
        }
        else
            rabbitMQNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setRabbitMQNamingRule(BackendCfg$BackendNamingRule$Rabbitmq$Builder builderForValue)
    {
        if (rabbitMQNamingRuleBuilder_ == null)
        {
            rabbitMQNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            rabbitMQNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    /**
     * RabbitMQ merge with bit 16 clear stores value directly; with a non-default held value it
     * builds a merged partial copy.
     */
    public BackendCfg$BackendNamingRule$Builder mergeRabbitMQNamingRule(BackendCfg$BackendNamingRule$Rabbitmq value)
    {
        if (rabbitMQNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && rabbitMQNamingRule_ != BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance())
                rabbitMQNamingRule_ = BackendCfg$BackendNamingRule$Rabbitmq.newBuilder(rabbitMQNamingRule_).mergeFrom(value).buildPartial();
            else
                rabbitMQNamingRule_ = value;
            onChanged();
        }
        else
            rabbitMQNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    /**
     * Clears bit 16 and resets or empties the RabbitMQ storage.
     */
    public BackendCfg$BackendNamingRule$Builder clearRabbitMQNamingRule()
    {
        if (rabbitMQNamingRuleBuilder_ == null)
        {
            rabbitMQNamingRule_ = BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance();
            onChanged();
        }
        else
            rabbitMQNamingRuleBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    /**
     * Marks the RabbitMQ rule present and hands back its nested builder.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder getRabbitMQNamingRuleBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getRabbitMQNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$RabbitmqOrBuilder getRabbitMQNamingRuleOrBuilder()
    {
        if (rabbitMQNamingRuleBuilder_ != null)
            return rabbitMQNamingRuleBuilder_.getMessageOrBuilder();
        return rabbitMQNamingRule_;
    }

    /**
     * Lazily creates the RabbitMQ field builder and hands ownership of the value to it.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Rabbitmq, BackendCfg$BackendNamingRule$Rabbitmq$Builder, BackendCfg$BackendNamingRule$RabbitmqOrBuilder> getRabbitMQNamingRuleFieldBuilder()
    {
        if (rabbitMQNamingRuleBuilder_ == null)
        {
            rabbitMQNamingRuleBuilder_ = new SingleFieldBuilder<>(rabbitMQNamingRule_, getParentForChildren(), isClean());
            rabbitMQNamingRule_ = null;
        }
        return rabbitMQNamingRuleBuilder_;
    }

    /**
     * Bit 32 marks the module rule as present.
     */
    public boolean hasModuleNamingRule()
    {
        return (bitField0_ & 32) == 32;
    }

    public BackendCfg$BackendNamingRule$Module getModuleNamingRule()
    {
        if (moduleNamingRuleBuilder_ == null)
            return moduleNamingRule_;
        return moduleNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the module rule and sets bit 32.
     */
    public BackendCfg$BackendNamingRule$Builder setModuleNamingRule(BackendCfg$BackendNamingRule$Module value)
    {
        if (moduleNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            moduleNamingRule_ = value;
            onChanged();
        }
        else
            moduleNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setModuleNamingRule(BackendCfg$BackendNamingRule$Module$Builder builderForValue)
    {
        if (moduleNamingRuleBuilder_ == null)
        {
            moduleNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            moduleNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    /**
     * Module merge follows the same rule: combine only when bit 32 is set and the held value is
     * not the shared default.
     */
    public BackendCfg$BackendNamingRule$Builder mergeModuleNamingRule(BackendCfg$BackendNamingRule$Module value)
    {
        if (moduleNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && moduleNamingRule_ != BackendCfg$BackendNamingRule$Module.getDefaultInstance())
                moduleNamingRule_ = BackendCfg$BackendNamingRule$Module.newBuilder(moduleNamingRule_).mergeFrom(value).buildPartial();
            else
                moduleNamingRule_ = value;
            onChanged();
        }
        else
            moduleNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    /**
     * Clears bit 32 and resets the module rule.
     */
    public BackendCfg$BackendNamingRule$Builder clearModuleNamingRule()
    {
        if (moduleNamingRuleBuilder_ == null)
        {
            moduleNamingRule_ = BackendCfg$BackendNamingRule$Module.getDefaultInstance();
            onChanged();
        }
        else
            moduleNamingRuleBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Marks the module rule present and returns its nested builder.
     */
    public BackendCfg$BackendNamingRule$Module$Builder getModuleNamingRuleBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getModuleNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$ModuleOrBuilder getModuleNamingRuleOrBuilder()
    {
        if (moduleNamingRuleBuilder_ != null)
            return moduleNamingRuleBuilder_.getMessageOrBuilder();
        return moduleNamingRule_;
    }

    /**
     * Lazily creates the module field builder; the plain module field is nulled.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Module, BackendCfg$BackendNamingRule$Module$Builder, BackendCfg$BackendNamingRule$ModuleOrBuilder> getModuleNamingRuleFieldBuilder()
    {
        if (moduleNamingRuleBuilder_ == null)
        {
            moduleNamingRuleBuilder_ = new SingleFieldBuilder<>(moduleNamingRule_, getParentForChildren(), isClean());
            moduleNamingRule_ = null;
        }
        return moduleNamingRuleBuilder_;
    }

    /**
     * Bit 64 marks the MongoDB rule as present.
     */
    public boolean hasMongodbNamingRule()
    {
        return (bitField0_ & 64) == 64;
    }

    public BackendCfg$BackendNamingRule$Mongodb getMongodbNamingRule()
    {
        if (mongodbNamingRuleBuilder_ == null)
            return mongodbNamingRule_;
        return mongodbNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the MongoDB rule and sets bit 64.
     */
    public BackendCfg$BackendNamingRule$Builder setMongodbNamingRule(BackendCfg$BackendNamingRule$Mongodb value)
    {
        if (mongodbNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            mongodbNamingRule_ = value;
            onChanged();
        }
        else
            mongodbNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 64;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setMongodbNamingRule(BackendCfg$BackendNamingRule$Mongodb$Builder builderForValue)
    {
        if (mongodbNamingRuleBuilder_ == null)
        {
            mongodbNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            mongodbNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 64;
        return this;
    }

    /**
     * MongoDB merge: combine with the held non-default rule when bit 64 is set, otherwise adopt
     * value.
     */
    public BackendCfg$BackendNamingRule$Builder mergeMongodbNamingRule(BackendCfg$BackendNamingRule$Mongodb value)
    {
        if (mongodbNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 64) == 64 && mongodbNamingRule_ != BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance())
                mongodbNamingRule_ = BackendCfg$BackendNamingRule$Mongodb.newBuilder(mongodbNamingRule_).mergeFrom(value).buildPartial();
            else
                mongodbNamingRule_ = value;
            onChanged();
        }
        else
            mongodbNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 64;
        return this;
    }

    /**
     * Clears bit 64 and resets the MongoDB rule.
     */
    public BackendCfg$BackendNamingRule$Builder clearMongodbNamingRule()
    {
        if (mongodbNamingRuleBuilder_ == null)
        {
            mongodbNamingRule_ = BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance();
            onChanged();
        }
        else
            mongodbNamingRuleBuilder_.clear();
        bitField0_ &= ~64;
        return this;
    }

    /**
     * Marks the MongoDB rule present and returns its nested builder.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder getMongodbNamingRuleBuilder()
    {
        bitField0_ |= 64;
        onChanged();
        return getMongodbNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$MongodbOrBuilder getMongodbNamingRuleOrBuilder()
    {
        if (mongodbNamingRuleBuilder_ != null)
            return mongodbNamingRuleBuilder_.getMessageOrBuilder();
        return mongodbNamingRule_;
    }

    /**
     * Lazily creates the MongoDB field builder and hands it the current value.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$Mongodb, BackendCfg$BackendNamingRule$Mongodb$Builder, BackendCfg$BackendNamingRule$MongodbOrBuilder> getMongodbNamingRuleFieldBuilder()
    {
        if (mongodbNamingRuleBuilder_ == null)
        {
            mongodbNamingRuleBuilder_ = new SingleFieldBuilder<>(mongodbNamingRule_, getParentForChildren(), isClean());
            mongodbNamingRule_ = null;
        }
        return mongodbNamingRuleBuilder_;
    }

    /**
     * Bit 128 marks the Amazon web service rule as present.
     */
    public boolean hasAmazonwebserviceNamingRule()
    {
        return (bitField0_ & 128) == 128;
    }

    /**
     * Returns the AmazonWebService message from whichever store is active; it is the default
     * instance when never set.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService getAmazonwebserviceNamingRule()
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
            return amazonwebserviceNamingRule_;
        return amazonwebserviceNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the Amazon web service rule and sets bit 128.
     */
    public BackendCfg$BackendNamingRule$Builder setAmazonwebserviceNamingRule(BackendCfg$BackendNamingRule$AmazonWebService value)
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            amazonwebserviceNamingRule_ = value;
            onChanged();
        }
        else
            amazonwebserviceNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 128;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setAmazonwebserviceNamingRule(BackendCfg$BackendNamingRule$AmazonWebService$Builder builderForValue)
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
        {
            amazonwebserviceNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            amazonwebserviceNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 128;
        return this;
    }

    /**
     * With bit 128 set and a non-default rule held,
     * AmazonWebService.newBuilder(current).mergeFrom(value) combines the vendor, service and
     * endpoint of both; otherwise value replaces the rule.
     */
    public BackendCfg$BackendNamingRule$Builder mergeAmazonwebserviceNamingRule(BackendCfg$BackendNamingRule$AmazonWebService value)
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 128) == 128 && amazonwebserviceNamingRule_ != BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance())
                amazonwebserviceNamingRule_ = BackendCfg$BackendNamingRule$AmazonWebService.newBuilder(amazonwebserviceNamingRule_).mergeFrom(value).buildPartial();
            else
                amazonwebserviceNamingRule_ = value;
            onChanged();
        }
        else
            amazonwebserviceNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 128;
        return this;
    }

    /**
     * Clears bit 128 and resets the Amazon web service rule to its default instance.
     */
    public BackendCfg$BackendNamingRule$Builder clearAmazonwebserviceNamingRule()
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
        {
            amazonwebserviceNamingRule_ = BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance();
            onChanged();
        }
        else
            amazonwebserviceNamingRuleBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    /**
     * Marks the Amazon web service rule present and returns the AmazonWebService builder held
     * inside the field builder.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder getAmazonwebserviceNamingRuleBuilder()
    {
        bitField0_ |= 128;
        onChanged();
        return getAmazonwebserviceNamingRuleFieldBuilder().getBuilder();
    }

    /**
     * Read-only view of the Amazon web service rule that avoids building a message.
     */
    public BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder getAmazonwebserviceNamingRuleOrBuilder()
    {
        if (amazonwebserviceNamingRuleBuilder_ != null)
            return amazonwebserviceNamingRuleBuilder_.getMessageOrBuilder();
        return amazonwebserviceNamingRule_;
    }

    /**
     * Lazily creates the Amazon web service field builder and hands it the current value.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$AmazonWebService, BackendCfg$BackendNamingRule$AmazonWebService$Builder, BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder> getAmazonwebserviceNamingRuleFieldBuilder()
    {
        if (amazonwebserviceNamingRuleBuilder_ == null)
        {
            amazonwebserviceNamingRuleBuilder_ = new SingleFieldBuilder<>(amazonwebserviceNamingRule_, getParentForChildren(), isClean());
            amazonwebserviceNamingRule_ = null;
        }
        return amazonwebserviceNamingRuleBuilder_;
    }

    /**
     * Bit 256 marks the Couchbase rule as present.
     */
    public boolean hasCouchbasedbNamingRule()
    {
        return (bitField0_ & 256) == 256;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb getCouchbasedbNamingRule()
    {
        if (couchbasedbNamingRuleBuilder_ == null)
            return couchbasedbNamingRule_;
        return couchbasedbNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the Couchbase rule and sets bit 256.
     */
    public BackendCfg$BackendNamingRule$Builder setCouchbasedbNamingRule(BackendCfg$BackendNamingRule$CouchBaseDb value)
    {
        if (couchbasedbNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            couchbasedbNamingRule_ = value;
            onChanged();
        }
        else
            couchbasedbNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 256;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setCouchbasedbNamingRule(BackendCfg$BackendNamingRule$CouchBaseDb$Builder builderForValue)
    {
        if (couchbasedbNamingRuleBuilder_ == null)
        {
            couchbasedbNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            couchbasedbNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 256;
        return this;
    }

    /**
     * Couchbase merge: combine only when bit 256 is set and the held value is not the shared
     * default.
     */
    public BackendCfg$BackendNamingRule$Builder mergeCouchbasedbNamingRule(BackendCfg$BackendNamingRule$CouchBaseDb value)
    {
        if (couchbasedbNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 256) == 256 && couchbasedbNamingRule_ != BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance())
                couchbasedbNamingRule_ = BackendCfg$BackendNamingRule$CouchBaseDb.newBuilder(couchbasedbNamingRule_).mergeFrom(value).buildPartial();
            else
                couchbasedbNamingRule_ = value;
            onChanged();
        }
        else
            couchbasedbNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 256;
        return this;
    }

    /**
     * Clears bit 256 and resets the Couchbase rule.
     */
    public BackendCfg$BackendNamingRule$Builder clearCouchbasedbNamingRule()
    {
        if (couchbasedbNamingRuleBuilder_ == null)
        {
            couchbasedbNamingRule_ = BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance();
            onChanged();
        }
        else
            couchbasedbNamingRuleBuilder_.clear();
        bitField0_ &= ~256;
        return this;
    }

    /**
     * Marks the Couchbase rule present and returns its nested builder.
     */
    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder getCouchbasedbNamingRuleBuilder()
    {
        bitField0_ |= 256;
        onChanged();
        return getCouchbasedbNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder getCouchbasedbNamingRuleOrBuilder()
    {
        if (couchbasedbNamingRuleBuilder_ != null)
            return couchbasedbNamingRuleBuilder_.getMessageOrBuilder();
        return couchbasedbNamingRule_;
    }

    /**
     * Lazily creates the Couchbase field builder and hands it the current value.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$CouchBaseDb, BackendCfg$BackendNamingRule$CouchBaseDb$Builder, BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder> getCouchbasedbNamingRuleFieldBuilder()
    {
        if (couchbasedbNamingRuleBuilder_ == null)
        {
            couchbasedbNamingRuleBuilder_ = new SingleFieldBuilder<>(couchbasedbNamingRule_, getParentForChildren(), isClean());
            couchbasedbNamingRule_ = null;
        }
        return couchbasedbNamingRuleBuilder_;
    }

    /**
     * Bit 512 marks the Cassandra rule as present; it is the highest of the ten presence bits.
     */
    public boolean hasCassandradbNamingRule()
    {
        return (bitField0_ & 512) == 512;
    }

    public BackendCfg$BackendNamingRule$CassandraDb getCassandradbNamingRule()
    {
        if (cassandradbNamingRuleBuilder_ == null)
            return cassandradbNamingRule_;
        return cassandradbNamingRuleBuilder_.getMessage();
    }

    /**
     * Replaces the Cassandra rule and sets bit 512.
     */
    public BackendCfg$BackendNamingRule$Builder setCassandradbNamingRule(BackendCfg$BackendNamingRule$CassandraDb value)
    {
        if (cassandradbNamingRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cassandradbNamingRule_ = value;
            onChanged();
        }
        else
            cassandradbNamingRuleBuilder_.setMessage(value);
        bitField0_ |= 512;
        return this;
    }

    public BackendCfg$BackendNamingRule$Builder setCassandradbNamingRule(BackendCfg$BackendNamingRule$CassandraDb$Builder builderForValue)
    {
        if (cassandradbNamingRuleBuilder_ == null)
        {
            cassandradbNamingRule_ = builderForValue.build();
            onChanged();
        }
        else
            cassandradbNamingRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 512;
        return this;
    }

    /**
     * Cassandra merge: combine with the held non-default rule when bit 512 is set, otherwise adopt
     * value.
     */
    public BackendCfg$BackendNamingRule$Builder mergeCassandradbNamingRule(BackendCfg$BackendNamingRule$CassandraDb value)
    {
        if (cassandradbNamingRuleBuilder_ == null)
        {
            if ((bitField0_ & 512) == 512 && cassandradbNamingRule_ != BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance())
                cassandradbNamingRule_ = BackendCfg$BackendNamingRule$CassandraDb.newBuilder(cassandradbNamingRule_).mergeFrom(value).buildPartial();
            else
                cassandradbNamingRule_ = value;
            onChanged();
        }
        else
            cassandradbNamingRuleBuilder_.mergeFrom(value);
        bitField0_ |= 512;
        return this;
    }

    /**
     * Clears bit 512; after all ten clear methods have run, bitField0_ is 0.
     */
    public BackendCfg$BackendNamingRule$Builder clearCassandradbNamingRule()
    {
        if (cassandradbNamingRuleBuilder_ == null)
        {
            cassandradbNamingRule_ = BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance();
            onChanged();
        }
        else
            cassandradbNamingRuleBuilder_.clear();
        bitField0_ &= ~512;
        return this;
    }

    /**
     * Marks the Cassandra rule present and returns its nested builder.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder getCassandradbNamingRuleBuilder()
    {
        bitField0_ |= 512;
        onChanged();
        return getCassandradbNamingRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendNamingRule$CassandraDbOrBuilder getCassandradbNamingRuleOrBuilder()
    {
        if (cassandradbNamingRuleBuilder_ != null)
            return cassandradbNamingRuleBuilder_.getMessageOrBuilder();
        return cassandradbNamingRule_;
    }

    /**
     * Lazily creates the Cassandra field builder and hands it the current value, then nulls the
     * plain field.
     */
    private SingleFieldBuilder<BackendCfg$BackendNamingRule$CassandraDb, BackendCfg$BackendNamingRule$CassandraDb$Builder, BackendCfg$BackendNamingRule$CassandraDbOrBuilder> getCassandradbNamingRuleFieldBuilder()
    {
        if (cassandradbNamingRuleBuilder_ == null)
        {
            cassandradbNamingRuleBuilder_ = new SingleFieldBuilder<>(cassandradbNamingRule_, getParentForChildren(), isClean());
            cassandradbNamingRule_ = null;
        }
        return cassandradbNamingRuleBuilder_;
    }

}
