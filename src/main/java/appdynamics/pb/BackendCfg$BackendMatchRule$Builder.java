/*
 * Accumulates the ten optional sub-rule fields of a BackendMatchRule and turns them into an
 * immutable message through build or buildPartial. Each field lives in one of two slots: a plain
 * message reference, or a SingleFieldBuilder created once a nested builder is requested. After
 * that switch the plain reference is nulled and every accessor reads through the field builder.
 * bitField0_ holds one presence bit per field, from 1 for httpMatchRule to 512 for
 * cassandradbMatchRule, and buildPartial copies those bits and values into the new message through
 * BackendMatchRule's _access$ setters. Edits call onChanged, and field builders receive
 * getParentForChildren, so changes made in nested builders can reach a parent builder too.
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
 * Implements the same read interface as the message, so has and get calls work on a rule that is
 * only half built.
 */
public final class BackendCfg$BackendMatchRule$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$Builder>
    implements BackendCfg$BackendMatchRuleOrBuilder
{
    /**
     * Holds one presence bit per field in declaration order: http 1, db 2, cache 4, webService 8,
     * rabbitMQ 16, module 32, mongodb 64, amazonwebservice 128, couchbasedb 256, cassandradb 512.
     * For example, 136 means the webService and amazonwebservice rules are set.
     */
    private int bitField0_;
    /**
     * Each plain field starts at its type's default instance and is used only while the matching
     * ...Builder_ field is null.
     */
    private BackendCfg$BackendMatchRule$HTTP httpMatchRule_ = BackendCfg$BackendMatchRule$HTTP.getDefaultInstance();
    /**
     * Created lazily by getHttpMatchRuleFieldBuilder. From then on it owns the value and
     * httpMatchRule_ stays null, since no method here sets the field builder back to null.
     */
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$HTTP, BackendCfg$BackendMatchRule$HTTP$Builder, BackendCfg$BackendMatchRule$HTTPOrBuilder> httpMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$DB dbMatchRule_ = BackendCfg$BackendMatchRule$DB.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$DB, BackendCfg$BackendMatchRule$DB$Builder, BackendCfg$BackendMatchRule$DBOrBuilder> dbMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$Cache cacheMatchRule_ = BackendCfg$BackendMatchRule$Cache.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Cache, BackendCfg$BackendMatchRule$Cache$Builder, BackendCfg$BackendMatchRule$CacheOrBuilder> cacheMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$WebService webServiceMatchRule_ = BackendCfg$BackendMatchRule$WebService.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$WebService, BackendCfg$BackendMatchRule$WebService$Builder, BackendCfg$BackendMatchRule$WebServiceOrBuilder> webServiceMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$Rabbitmq rabbitMQMatchRule_ = BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Rabbitmq, BackendCfg$BackendMatchRule$Rabbitmq$Builder, BackendCfg$BackendMatchRule$RabbitmqOrBuilder> rabbitMQMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$Module moduleMatchRule_ = BackendCfg$BackendMatchRule$Module.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Module, BackendCfg$BackendMatchRule$Module$Builder, BackendCfg$BackendMatchRule$ModuleOrBuilder> moduleMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$Mongodb mongodbMatchRule_ = BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Mongodb, BackendCfg$BackendMatchRule$Mongodb$Builder, BackendCfg$BackendMatchRule$MongodbOrBuilder> mongodbMatchRuleBuilder_;
    /**
     * Same two-slot pattern as above; this field holds the message class defined in
     * BackendCfg$BackendMatchRule$AmazonWebService, with presence bit 128.
     */
    private BackendCfg$BackendMatchRule$AmazonWebService amazonwebserviceMatchRule_ = BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$AmazonWebService, BackendCfg$BackendMatchRule$AmazonWebService$Builder, BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder> amazonwebserviceMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$CouchBaseDb couchbasedbMatchRule_ = BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$CouchBaseDb, BackendCfg$BackendMatchRule$CouchBaseDb$Builder, BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder> couchbasedbMatchRuleBuilder_;
    private BackendCfg$BackendMatchRule$CassandraDb cassandradbMatchRule_ = BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance();
    private SingleFieldBuilder<BackendCfg$BackendMatchRule$CassandraDb, BackendCfg$BackendMatchRule$CassandraDb$Builder, BackendCfg$BackendMatchRule$CassandraDbOrBuilder> cassandradbMatchRuleBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The descriptor is looked up by position in BackendCfg. internalGetFieldAccessorTable
        // uses the same index, so the two must agree.
        return BackendCfg.descriptorOf(1);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessors to the message class and this builder class before
        // returning the table.
        return BackendCfg.fieldAccessorTableOf(1).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule.class, BackendCfg$BackendMatchRule$Builder.class);
    }

    /**
     * Private; callers obtain a standalone builder through create.
     */
    private BackendCfg$BackendMatchRule$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Hands the parent, wrapped by BuilderParents.of, to the base builder so this builder's
     * changes can be reported to it.
     */
    private BackendCfg$BackendMatchRule$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendMatchRule$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        // The marker argument is ignored; it only makes this constructor reachable from package
        // code with a distinct signature.
        this(parent);
    }

    /**
     * When BackendMatchRule reports alwaysUseFieldBuilders, all ten field builders are created up
     * front, so every accessor takes the field-builder path from the start. Otherwise each field
     * builder appears only on demand.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule._access$alwaysUseFieldBuilders())
        {
            getHttpMatchRuleFieldBuilder();
            getDbMatchRuleFieldBuilder();
            getCacheMatchRuleFieldBuilder();
            getWebServiceMatchRuleFieldBuilder();
            getRabbitMQMatchRuleFieldBuilder();
            getModuleMatchRuleFieldBuilder();
            getMongodbMatchRuleFieldBuilder();
            getAmazonwebserviceMatchRuleFieldBuilder();
            getCouchbasedbMatchRuleFieldBuilder();
            getCassandradbMatchRuleFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$Builder create()
    {
        return new BackendCfg$BackendMatchRule$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder clear()
    {
        // The base clear resets the builder's unknown fields; the loop of resets below handles the
        // ten known fields.
        super.clear();
        // Each field either goes back to its default instance or, if a field builder already
        // exists, has that field builder cleared in place rather than discarded. Its presence bit
        // is then dropped, so bitField0_ ends at 0.
        if (httpMatchRuleBuilder_ == null)
            httpMatchRule_ = BackendCfg$BackendMatchRule$HTTP.getDefaultInstance();
        else
            httpMatchRuleBuilder_.clear();
        bitField0_ &= ~1;
        if (dbMatchRuleBuilder_ == null)
            dbMatchRule_ = BackendCfg$BackendMatchRule$DB.getDefaultInstance();
        else
            dbMatchRuleBuilder_.clear();
        bitField0_ &= ~2;
        if (cacheMatchRuleBuilder_ == null)
            cacheMatchRule_ = BackendCfg$BackendMatchRule$Cache.getDefaultInstance();
        else
            cacheMatchRuleBuilder_.clear();
        bitField0_ &= ~4;
        if (webServiceMatchRuleBuilder_ == null)
            webServiceMatchRule_ = BackendCfg$BackendMatchRule$WebService.getDefaultInstance();
        else
            webServiceMatchRuleBuilder_.clear();
        bitField0_ &= ~8;
        if (rabbitMQMatchRuleBuilder_ == null)
            rabbitMQMatchRule_ = BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance();
        else
            rabbitMQMatchRuleBuilder_.clear();
        bitField0_ &= ~16;
        if (moduleMatchRuleBuilder_ == null)
            moduleMatchRule_ = BackendCfg$BackendMatchRule$Module.getDefaultInstance();
        else
            moduleMatchRuleBuilder_.clear();
        bitField0_ &= ~32;
        if (mongodbMatchRuleBuilder_ == null)
            mongodbMatchRule_ = BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance();
        else
            mongodbMatchRuleBuilder_.clear();
        bitField0_ &= ~64;
        if (amazonwebserviceMatchRuleBuilder_ == null)
            amazonwebserviceMatchRule_ = BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance();
        else
            amazonwebserviceMatchRuleBuilder_.clear();
        bitField0_ &= ~128;
        if (couchbasedbMatchRuleBuilder_ == null)
            couchbasedbMatchRule_ = BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance();
        else
            couchbasedbMatchRuleBuilder_.clear();
        bitField0_ &= ~256;
        if (cassandradbMatchRuleBuilder_ == null)
            cassandradbMatchRule_ = BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance();
        else
            cassandradbMatchRuleBuilder_.clear();
        bitField0_ &= ~512;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder clone()
    {
        // Copies through a built snapshot. mergeFrom then skips the unset fields, so the copy
        // carries the same presence bits, and later edits to either builder do not affect the
        // other.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule build()
    {
        // Same as buildPartial, but throws if the built message reports itself uninitialized.
        BackendCfg$BackendMatchRule result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule buildPartial()
    {
        BackendCfg$BackendMatchRule result = new BackendCfg$BackendMatchRule(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // When a field builder exists, its build() is used, so edits made through
        // getHttpMatchRuleBuilder are captured in the result.
        if (httpMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setHttpMatchRule(result, httpMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setHttpMatchRule(result, httpMatchRuleBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (dbMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setDbMatchRule(result, dbMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setDbMatchRule(result, dbMatchRuleBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (cacheMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setCacheMatchRule(result, cacheMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setCacheMatchRule(result, cacheMatchRuleBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (webServiceMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setWebServiceMatchRule(result, webServiceMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setWebServiceMatchRule(result, webServiceMatchRuleBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (rabbitMQMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setRabbitMQMatchRule(result, rabbitMQMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setRabbitMQMatchRule(result, rabbitMQMatchRuleBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (moduleMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setModuleMatchRule(result, moduleMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setModuleMatchRule(result, moduleMatchRuleBuilder_.build());
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        if (mongodbMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setMongodbMatchRule(result, mongodbMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setMongodbMatchRule(result, mongodbMatchRuleBuilder_.build());
        if ((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        if (amazonwebserviceMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setAmazonwebserviceMatchRule(result, amazonwebserviceMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setAmazonwebserviceMatchRule(result, amazonwebserviceMatchRuleBuilder_.build());
        if ((from_bitField0_ & 256) == 256)
            to_bitField0_ |= 256;
        if (couchbasedbMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setCouchbasedbMatchRule(result, couchbasedbMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setCouchbasedbMatchRule(result, couchbasedbMatchRuleBuilder_.build());
        if ((from_bitField0_ & 512) == 512)
            to_bitField0_ |= 512;
        if (cassandradbMatchRuleBuilder_ == null)
            BackendCfg$BackendMatchRule._access$setCassandradbMatchRule(result, cassandradbMatchRule_);
        else
            BackendCfg$BackendMatchRule._access$setCassandradbMatchRule(result, cassandradbMatchRuleBuilder_.build());
        // The presence bits are written last, in one call, replacing whatever bits the new message
        // held.
        BackendCfg$BackendMatchRule._access$setBitField0(result, to_bitField0_);
        // Tells the base builder that a message was built from its current state.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder mergeFrom(Message other)
    {
        // Messages of this exact type take the field-by-field path below; any other Message falls
        // back to the base class's descriptor-driven merge.
        if (other instanceof BackendCfg$BackendMatchRule)
            return mergeFrom((BackendCfg$BackendMatchRule) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeFrom(BackendCfg$BackendMatchRule other)
    {
        // Returns at once only for the shared default instance, compared by reference. A distinct
        // but empty rule still goes through the checks below and merges nothing but its unknown
        // fields.
        if (other == BackendCfg$BackendMatchRule.getDefaultInstance())
            return this;
        // Only fields present in other are merged, and each goes through its merge method. A
        // sub-rule set on both sides therefore combines, rather than other's value simply
        // replacing this one.
        if (other.hasHttpMatchRule())
            mergeHttpMatchRule(other.getHttpMatchRule());
        if (other.hasDbMatchRule())
            mergeDbMatchRule(other.getDbMatchRule());
        if (other.hasCacheMatchRule())
            mergeCacheMatchRule(other.getCacheMatchRule());
        if (other.hasWebServiceMatchRule())
            mergeWebServiceMatchRule(other.getWebServiceMatchRule());
        if (other.hasRabbitMQMatchRule())
            mergeRabbitMQMatchRule(other.getRabbitMQMatchRule());
        if (other.hasModuleMatchRule())
            mergeModuleMatchRule(other.getModuleMatchRule());
        if (other.hasMongodbMatchRule())
            mergeMongodbMatchRule(other.getMongodbMatchRule());
        if (other.hasAmazonwebserviceMatchRule())
            mergeAmazonwebserviceMatchRule(other.getAmazonwebserviceMatchRule());
        if (other.hasCouchbasedbMatchRule())
            mergeCouchbasedbMatchRule(other.getCouchbasedbMatchRule());
        if (other.hasCassandradbMatchRule())
            mergeCassandradbMatchRule(other.getCassandradbMatchRule());
        // Unknown fields from other are merged as well, so tags this builder does not know survive
        // a round trip.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No required fields are checked, so this builder always reports itself ready to build.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule parsedMessage = null;
        try
        {
            // The input is parsed into a complete separate message first and merged in the finally
            // block, so this builder changes only after parsing stops.
            parsedMessage = BackendCfg$BackendMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is recovered from the exception and merged
            // before the error propagates. Fields read before the failure therefore stay in this
            // builder.
            parsedMessage = (BackendCfg$BackendMatchRule) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasHttpMatchRule()
    {
        // Bit 1. It is true after setHttpMatchRule, mergeHttpMatchRule or getHttpMatchRuleBuilder,
        // and false after clearHttpMatchRule or clear.
        return (bitField0_ & 1) == 1;
    }

    public BackendCfg$BackendMatchRule$HTTP getHttpMatchRule()
    {
        // Reads from whichever slot is active. When the field is unset this is the HTTP default
        // instance, not null.
        if (httpMatchRuleBuilder_ == null)
            return httpMatchRule_;
        return httpMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setHttpMatchRule(BackendCfg$BackendMatchRule$HTTP value)
    {
        // Null is rejected only on the plain-field path; with a field builder the value goes to
        // setMessage. Either way bit 1 is set and any earlier value is replaced without merging.
        if (httpMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            httpMatchRule_ = value;
            onChanged();
        }
        else
            httpMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setHttpMatchRule(BackendCfg$BackendMatchRule$HTTP$Builder builderForValue)
    {
        // builderForValue is built at call time, so later changes to that builder do not reach
        // this field.
        if (httpMatchRuleBuilder_ == null)
        {
            httpMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            httpMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeHttpMatchRule(BackendCfg$BackendMatchRule$HTTP value)
    {
        if (httpMatchRuleBuilder_ == null)
        {
            // Merges only when bit 1 is set and the stored value is not the shared default
            // instance; otherwise value simply replaces it. For example, with bit 1 clear,
            // mergeHttpMatchRule(v) stores v itself. The merged copy uses buildPartial, so no
            // initialization check runs.
            if ((bitField0_ & 1) == 1 && httpMatchRule_ != BackendCfg$BackendMatchRule$HTTP.getDefaultInstance())
                httpMatchRule_ = BackendCfg$BackendMatchRule$HTTP.newBuilder(httpMatchRule_).mergeFrom(value).buildPartial();
            else
                httpMatchRule_ = value;
            onChanged();
        }
        else
            httpMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearHttpMatchRule()
    {
        // Puts back the HTTP default and clears bit 1. If a field builder exists it is kept and
        // cleared instead of being removed.
        if (httpMatchRuleBuilder_ == null)
        {
            httpMatchRule_ = BackendCfg$BackendMatchRule$HTTP.getDefaultInstance();
            onChanged();
        }
        else
            httpMatchRuleBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder getHttpMatchRuleBuilder()
    {
        // The bit is set before any edit, so the next build reports httpMatchRule as present even
        // if the returned builder is never touched. The call also switches the field to
        // field-builder mode for good.
        bitField0_ |= 1;
        onChanged();
        return getHttpMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$HTTPOrBuilder getHttpMatchRuleOrBuilder()
    {
        // Gives a read view without building. With a field builder this can be a live builder
        // rather than an immutable message.
        if (httpMatchRuleBuilder_ != null)
            return httpMatchRuleBuilder_.getMessageOrBuilder();
        return httpMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$HTTP, BackendCfg$BackendMatchRule$HTTP$Builder, BackendCfg$BackendMatchRule$HTTPOrBuilder> getHttpMatchRuleFieldBuilder()
    {
        if (httpMatchRuleBuilder_ == null)
        {
            // The new field builder receives the current value, the link used to notify this
            // builder, and the clean flag. httpMatchRule_ is then nulled so the field builder is
            // the only holder, which is why every accessor checks httpMatchRuleBuilder_ first.
            httpMatchRuleBuilder_ = new SingleFieldBuilder<>(httpMatchRule_, getParentForChildren(), isClean());
            httpMatchRule_ = null;
        }
        return httpMatchRuleBuilder_;
    }

    public boolean hasDbMatchRule()
    {
        // Bit 2; for example, bitField0_ 3 means both the HTTP and DB rules are present.
        return (bitField0_ & 2) == 2;
    }

    public BackendCfg$BackendMatchRule$DB getDbMatchRule()
    {
        // Returns dbMatchRule_ until a field builder exists, then that field builder's message.
        if (dbMatchRuleBuilder_ == null)
            return dbMatchRule_;
        return dbMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setDbMatchRule(BackendCfg$BackendMatchRule$DB value)
    {
        // Overwrites any earlier DB rule instead of merging, and marks bit 2. The null check
        // guards only the plain-field path.
        if (dbMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            dbMatchRule_ = value;
            onChanged();
        }
        else
            dbMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setDbMatchRule(BackendCfg$BackendMatchRule$DB$Builder builderForValue)
    {
        if (dbMatchRuleBuilder_ == null)
        {
            dbMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            dbMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeDbMatchRule(BackendCfg$BackendMatchRule$DB value)
    {
        if (dbMatchRuleBuilder_ == null)
        {
            // With bit 2 set and a non-default rule stored, value is merged into a copy of the
            // stored rule built by a fresh DB builder. Otherwise value is stored as it is.
            if ((bitField0_ & 2) == 2 && dbMatchRule_ != BackendCfg$BackendMatchRule$DB.getDefaultInstance())
                dbMatchRule_ = BackendCfg$BackendMatchRule$DB.newBuilder(dbMatchRule_).mergeFrom(value).buildPartial();
            else
                dbMatchRule_ = value;
            onChanged();
        }
        else
            dbMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearDbMatchRule()
    {
        // After this call buildPartial still copies a DB value (the default), but hasDbMatchRule
        // on the result is false because bit 2 is cleared.
        if (dbMatchRuleBuilder_ == null)
        {
            dbMatchRule_ = BackendCfg$BackendMatchRule$DB.getDefaultInstance();
            onChanged();
        }
        else
            dbMatchRuleBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder getDbMatchRuleBuilder()
    {
        // Asking for this builder alone is enough to make the DB rule present in the next build.
        bitField0_ |= 2;
        onChanged();
        return getDbMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$DBOrBuilder getDbMatchRuleOrBuilder()
    {
        if (dbMatchRuleBuilder_ != null)
            return dbMatchRuleBuilder_.getMessageOrBuilder();
        return dbMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$DB, BackendCfg$BackendMatchRule$DB$Builder, BackendCfg$BackendMatchRule$DBOrBuilder> getDbMatchRuleFieldBuilder()
    {
        if (dbMatchRuleBuilder_ == null)
        {
            // dbMatchRule_ is nulled once the field builder takes over; reading it directly after
            // this point would give null.
            dbMatchRuleBuilder_ = new SingleFieldBuilder<>(dbMatchRule_, getParentForChildren(), isClean());
            dbMatchRule_ = null;
        }
        return dbMatchRuleBuilder_;
    }

    public boolean hasCacheMatchRule()
    {
        // Bit 4; for example, bitField0_ 6 means the DB and cache rules are present and the HTTP
        // rule is not.
        return (bitField0_ & 4) == 4;
    }

    public BackendCfg$BackendMatchRule$Cache getCacheMatchRule()
    {
        if (cacheMatchRuleBuilder_ == null)
            return cacheMatchRule_;
        return cacheMatchRuleBuilder_.getMessage();
    }

    /**
     * Replaces the cache rule outright; use mergeCacheMatchRule to combine with a value already
     * set.
     */
    public BackendCfg$BackendMatchRule$Builder setCacheMatchRule(BackendCfg$BackendMatchRule$Cache value)
    {
        if (cacheMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cacheMatchRule_ = value;
            onChanged();
        }
        else
            cacheMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setCacheMatchRule(BackendCfg$BackendMatchRule$Cache$Builder builderForValue)
    {
        // The passed builder is snapshotted by build(); it is not kept or linked to this builder.
        if (cacheMatchRuleBuilder_ == null)
        {
            cacheMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            cacheMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeCacheMatchRule(BackendCfg$BackendMatchRule$Cache value)
    {
        if (cacheMatchRuleBuilder_ == null)
        {
            // The reference test against the default instance avoids copying when nothing real is
            // stored. A set-but-default cache rule is simply replaced by value.
            if ((bitField0_ & 4) == 4 && cacheMatchRule_ != BackendCfg$BackendMatchRule$Cache.getDefaultInstance())
                cacheMatchRule_ = BackendCfg$BackendMatchRule$Cache.newBuilder(cacheMatchRule_).mergeFrom(value).buildPartial();
            else
                cacheMatchRule_ = value;
            onChanged();
        }
        else
            cacheMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearCacheMatchRule()
    {
        // Clears bit 4 and restores the Cache default, or clears the existing field builder in
        // place.
        if (cacheMatchRuleBuilder_ == null)
        {
            cacheMatchRule_ = BackendCfg$BackendMatchRule$Cache.getDefaultInstance();
            onChanged();
        }
        else
            cacheMatchRuleBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public BackendCfg$BackendMatchRule$Cache$Builder getCacheMatchRuleBuilder()
    {
        // Marks bit 4 and calls onChanged before the field builder exists, so a parent hears of
        // the change even if no edit follows.
        bitField0_ |= 4;
        onChanged();
        return getCacheMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$CacheOrBuilder getCacheMatchRuleOrBuilder()
    {
        if (cacheMatchRuleBuilder_ != null)
            return cacheMatchRuleBuilder_.getMessageOrBuilder();
        return cacheMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Cache, BackendCfg$BackendMatchRule$Cache$Builder, BackendCfg$BackendMatchRule$CacheOrBuilder> getCacheMatchRuleFieldBuilder()
    {
        if (cacheMatchRuleBuilder_ == null)
        {
            // The field builder starts from the current cache rule, which is the default instance
            // if none was set.
            cacheMatchRuleBuilder_ = new SingleFieldBuilder<>(cacheMatchRule_, getParentForChildren(), isClean());
            cacheMatchRule_ = null;
        }
        return cacheMatchRuleBuilder_;
    }

    public boolean hasWebServiceMatchRule()
    {
        // Bit 8; for example, clear() followed by setWebServiceMatchRule leaves bitField0_ at
        // exactly 8.
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendMatchRule$WebService getWebServiceMatchRule()
    {
        // Reads the plain slot or the field builder's current message, whichever is active.
        if (webServiceMatchRuleBuilder_ == null)
            return webServiceMatchRule_;
        return webServiceMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setWebServiceMatchRule(BackendCfg$BackendMatchRule$WebService value)
    {
        // Sets bit 8 on both paths; on the field-builder path the value is passed to setMessage
        // without the local null check.
        if (webServiceMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            webServiceMatchRule_ = value;
            onChanged();
        }
        else
            webServiceMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setWebServiceMatchRule(BackendCfg$BackendMatchRule$WebService$Builder builderForValue)
    {
        if (webServiceMatchRuleBuilder_ == null)
        {
            webServiceMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            webServiceMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeWebServiceMatchRule(BackendCfg$BackendMatchRule$WebService value)
    {
        if (webServiceMatchRuleBuilder_ == null)
        {
            // A merge into a stored non-default web-service rule combines both through a temporary
            // builder; with bit 8 clear the incoming rule replaces whatever is stored.
            if ((bitField0_ & 8) == 8 && webServiceMatchRule_ != BackendCfg$BackendMatchRule$WebService.getDefaultInstance())
                webServiceMatchRule_ = BackendCfg$BackendMatchRule$WebService.newBuilder(webServiceMatchRule_).mergeFrom(value).buildPartial();
            else
                webServiceMatchRule_ = value;
            onChanged();
        }
        else
            webServiceMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearWebServiceMatchRule()
    {
        // The default instance goes back into the plain slot only when no field builder exists;
        // otherwise the field builder is cleared.
        if (webServiceMatchRuleBuilder_ == null)
        {
            webServiceMatchRule_ = BackendCfg$BackendMatchRule$WebService.getDefaultInstance();
            onChanged();
        }
        else
            webServiceMatchRuleBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder getWebServiceMatchRuleBuilder()
    {
        // Marks the web-service rule present and switches this field to field-builder mode before
        // returning the nested builder.
        bitField0_ |= 8;
        onChanged();
        return getWebServiceMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$WebServiceOrBuilder getWebServiceMatchRuleOrBuilder()
    {
        if (webServiceMatchRuleBuilder_ != null)
            return webServiceMatchRuleBuilder_.getMessageOrBuilder();
        return webServiceMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$WebService, BackendCfg$BackendMatchRule$WebService$Builder, BackendCfg$BackendMatchRule$WebServiceOrBuilder> getWebServiceMatchRuleFieldBuilder()
    {
        if (webServiceMatchRuleBuilder_ == null)
        {
            // Once created, this field builder stays for the life of this builder; clear() and
            // clearWebServiceMatchRule clear it rather than remove it.
            webServiceMatchRuleBuilder_ = new SingleFieldBuilder<>(webServiceMatchRule_, getParentForChildren(), isClean());
            webServiceMatchRule_ = null;
        }
        return webServiceMatchRuleBuilder_;
    }

    public boolean hasRabbitMQMatchRule()
    {
        // Bit 16; for example, bitField0_ 24 means the web-service and RabbitMQ rules are both
        // present.
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq getRabbitMQMatchRule()
    {
        // Returns the Rabbitmq default instance when the rule was never set or was cleared.
        if (rabbitMQMatchRuleBuilder_ == null)
            return rabbitMQMatchRule_;
        return rabbitMQMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setRabbitMQMatchRule(BackendCfg$BackendMatchRule$Rabbitmq value)
    {
        // The stored value replaces any earlier one; bit 16 is set whichever slot holds it.
        if (rabbitMQMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            rabbitMQMatchRule_ = value;
            onChanged();
        }
        else
            rabbitMQMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setRabbitMQMatchRule(BackendCfg$BackendMatchRule$Rabbitmq$Builder builderForValue)
    {
        // Builds the given builder immediately and stores the result, so later edits to it are not
        // seen here.
        if (rabbitMQMatchRuleBuilder_ == null)
        {
            rabbitMQMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            rabbitMQMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeRabbitMQMatchRule(BackendCfg$BackendMatchRule$Rabbitmq value)
    {
        if (rabbitMQMatchRuleBuilder_ == null)
        {
            // Merges only into a set, non-default rule; otherwise value is stored directly, so
            // merging into an empty builder is the same as setting.
            if ((bitField0_ & 16) == 16 && rabbitMQMatchRule_ != BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance())
                rabbitMQMatchRule_ = BackendCfg$BackendMatchRule$Rabbitmq.newBuilder(rabbitMQMatchRule_).mergeFrom(value).buildPartial();
            else
                rabbitMQMatchRule_ = value;
            onChanged();
        }
        else
            rabbitMQMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearRabbitMQMatchRule()
    {
        // Afterwards hasRabbitMQMatchRule is false, and buildPartial copies the default into the
        // message with bit 16 clear.
        if (rabbitMQMatchRuleBuilder_ == null)
        {
            rabbitMQMatchRule_ = BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance();
            onChanged();
        }
        else
            rabbitMQMatchRuleBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder getRabbitMQMatchRuleBuilder()
    {
        // Bit 16 is set before the nested builder is returned, so the rule counts as present even
        // if the caller makes no edits.
        bitField0_ |= 16;
        onChanged();
        return getRabbitMQMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$RabbitmqOrBuilder getRabbitMQMatchRuleOrBuilder()
    {
        if (rabbitMQMatchRuleBuilder_ != null)
            return rabbitMQMatchRuleBuilder_.getMessageOrBuilder();
        return rabbitMQMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Rabbitmq, BackendCfg$BackendMatchRule$Rabbitmq$Builder, BackendCfg$BackendMatchRule$RabbitmqOrBuilder> getRabbitMQMatchRuleFieldBuilder()
    {
        if (rabbitMQMatchRuleBuilder_ == null)
        {
            // The current value moves into the field builder and the plain field is nulled,
            // leaving one holder for the rule.
            rabbitMQMatchRuleBuilder_ = new SingleFieldBuilder<>(rabbitMQMatchRule_, getParentForChildren(), isClean());
            rabbitMQMatchRule_ = null;
        }
        return rabbitMQMatchRuleBuilder_;
    }

    public boolean hasModuleMatchRule()
    {
        // Bit 32; for example, bitField0_ 33 means the HTTP and module rules are present.
        return (bitField0_ & 32) == 32;
    }

    public BackendCfg$BackendMatchRule$Module getModuleMatchRule()
    {
        // Reads through the field builder once one exists, because moduleMatchRule_ is null from
        // then on.
        if (moduleMatchRuleBuilder_ == null)
            return moduleMatchRule_;
        return moduleMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setModuleMatchRule(BackendCfg$BackendMatchRule$Module value)
    {
        // Sets the module rule and bit 32, replacing rather than merging any earlier value.
        if (moduleMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            moduleMatchRule_ = value;
            onChanged();
        }
        else
            moduleMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setModuleMatchRule(BackendCfg$BackendMatchRule$Module$Builder builderForValue)
    {
        if (moduleMatchRuleBuilder_ == null)
        {
            moduleMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            moduleMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeModuleMatchRule(BackendCfg$BackendMatchRule$Module value)
    {
        if (moduleMatchRuleBuilder_ == null)
        {
            // Combines with a stored, non-default module rule through a temporary builder;
            // otherwise the incoming value is stored as it is.
            if ((bitField0_ & 32) == 32 && moduleMatchRule_ != BackendCfg$BackendMatchRule$Module.getDefaultInstance())
                moduleMatchRule_ = BackendCfg$BackendMatchRule$Module.newBuilder(moduleMatchRule_).mergeFrom(value).buildPartial();
            else
                moduleMatchRule_ = value;
            onChanged();
        }
        else
            moduleMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearModuleMatchRule()
    {
        // Restores the Module default, or clears the field builder, and drops bit 32.
        if (moduleMatchRuleBuilder_ == null)
        {
            moduleMatchRule_ = BackendCfg$BackendMatchRule$Module.getDefaultInstance();
            onChanged();
        }
        else
            moduleMatchRuleBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    public BackendCfg$BackendMatchRule$Module$Builder getModuleMatchRuleBuilder()
    {
        // Like the other get...Builder methods, this marks the field present before any edit is
        // made.
        bitField0_ |= 32;
        onChanged();
        return getModuleMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$ModuleOrBuilder getModuleMatchRuleOrBuilder()
    {
        // Gives a read view without building; once a field builder exists this may be a live
        // builder.
        if (moduleMatchRuleBuilder_ != null)
            return moduleMatchRuleBuilder_.getMessageOrBuilder();
        return moduleMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Module, BackendCfg$BackendMatchRule$Module$Builder, BackendCfg$BackendMatchRule$ModuleOrBuilder> getModuleMatchRuleFieldBuilder()
    {
        if (moduleMatchRuleBuilder_ == null)
        {
            // Creates the field builder once and moves the current module rule into it.
            moduleMatchRuleBuilder_ = new SingleFieldBuilder<>(moduleMatchRule_, getParentForChildren(), isClean());
            moduleMatchRule_ = null;
        }
        return moduleMatchRuleBuilder_;
    }

    public boolean hasMongodbMatchRule()
    {
        // Bit 64; for example, bitField0_ 96 means the module and mongodb rules are present.
        return (bitField0_ & 64) == 64;
    }

    public BackendCfg$BackendMatchRule$Mongodb getMongodbMatchRule()
    {
        if (mongodbMatchRuleBuilder_ == null)
            return mongodbMatchRule_;
        return mongodbMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setMongodbMatchRule(BackendCfg$BackendMatchRule$Mongodb value)
    {
        // The null check applies only while no field builder exists; bit 64 is set on both paths.
        if (mongodbMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            mongodbMatchRule_ = value;
            onChanged();
        }
        else
            mongodbMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 64;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setMongodbMatchRule(BackendCfg$BackendMatchRule$Mongodb$Builder builderForValue)
    {
        if (mongodbMatchRuleBuilder_ == null)
        {
            mongodbMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            mongodbMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 64;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeMongodbMatchRule(BackendCfg$BackendMatchRule$Mongodb value)
    {
        if (mongodbMatchRuleBuilder_ == null)
        {
            // For example, with bit 64 set and a non-default rule stored, the result is a new rule
            // whose fields are those of the stored one merged with value. With bit 64 clear, value
            // itself is stored.
            if ((bitField0_ & 64) == 64 && mongodbMatchRule_ != BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance())
                mongodbMatchRule_ = BackendCfg$BackendMatchRule$Mongodb.newBuilder(mongodbMatchRule_).mergeFrom(value).buildPartial();
            else
                mongodbMatchRule_ = value;
            onChanged();
        }
        else
            mongodbMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 64;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearMongodbMatchRule()
    {
        // Resets the mongodb rule to its default and clears bit 64.
        if (mongodbMatchRuleBuilder_ == null)
        {
            mongodbMatchRule_ = BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance();
            onChanged();
        }
        else
            mongodbMatchRuleBuilder_.clear();
        bitField0_ &= ~64;
        return this;
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder getMongodbMatchRuleBuilder()
    {
        // Requesting this builder marks the field present and moves the value into a field
        // builder.
        bitField0_ |= 64;
        onChanged();
        return getMongodbMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$MongodbOrBuilder getMongodbMatchRuleOrBuilder()
    {
        if (mongodbMatchRuleBuilder_ != null)
            return mongodbMatchRuleBuilder_.getMessageOrBuilder();
        return mongodbMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$Mongodb, BackendCfg$BackendMatchRule$Mongodb$Builder, BackendCfg$BackendMatchRule$MongodbOrBuilder> getMongodbMatchRuleFieldBuilder()
    {
        if (mongodbMatchRuleBuilder_ == null)
        {
            // Hands the current mongodb rule to a new field builder and nulls the plain slot.
            mongodbMatchRuleBuilder_ = new SingleFieldBuilder<>(mongodbMatchRule_, getParentForChildren(), isClean());
            mongodbMatchRule_ = null;
        }
        return mongodbMatchRuleBuilder_;
    }

    public boolean hasAmazonwebserviceMatchRule()
    {
        // Bit 128; for example, bitField0_ 192 means the mongodb and amazonwebservice rules are
        // present.
        return (bitField0_ & 128) == 128;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService getAmazonwebserviceMatchRule()
    {
        // Returns amazonwebserviceMatchRule_ while no field builder exists; when unset this is the
        // AmazonWebService default instance with no has bits set.
        if (amazonwebserviceMatchRuleBuilder_ == null)
            return amazonwebserviceMatchRule_;
        return amazonwebserviceMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setAmazonwebserviceMatchRule(BackendCfg$BackendMatchRule$AmazonWebService value)
    {
        // Replaces any earlier value, whose vendor, service and endpoint entries are not kept; use
        // the merge method to combine them.
        if (amazonwebserviceMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            amazonwebserviceMatchRule_ = value;
            onChanged();
        }
        else
            amazonwebserviceMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 128;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setAmazonwebserviceMatchRule(BackendCfg$BackendMatchRule$AmazonWebService$Builder builderForValue)
    {
        // Builds builderForValue now; the stored rule is a snapshot of it.
        if (amazonwebserviceMatchRuleBuilder_ == null)
        {
            amazonwebserviceMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            amazonwebserviceMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 128;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeAmazonwebserviceMatchRule(BackendCfg$BackendMatchRule$AmazonWebService value)
    {
        if (amazonwebserviceMatchRuleBuilder_ == null)
        {
            // Merges into a stored non-default rule through AmazonWebService.newBuilder, which
            // copies the stored rule first. Otherwise value is stored directly, so its own
            // presence bits decide which of vendor, service and endpoint are set.
            if ((bitField0_ & 128) == 128 && amazonwebserviceMatchRule_ != BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance())
                amazonwebserviceMatchRule_ = BackendCfg$BackendMatchRule$AmazonWebService.newBuilder(amazonwebserviceMatchRule_).mergeFrom(value).buildPartial();
            else
                amazonwebserviceMatchRule_ = value;
            onChanged();
        }
        else
            amazonwebserviceMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 128;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearAmazonwebserviceMatchRule()
    {
        // Puts back the AmazonWebService default instance and clears bit 128.
        if (amazonwebserviceMatchRuleBuilder_ == null)
        {
            amazonwebserviceMatchRule_ = BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance();
            onChanged();
        }
        else
            amazonwebserviceMatchRuleBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder getAmazonwebserviceMatchRuleBuilder()
    {
        // Marks bit 128 before the nested builder is returned, so even an untouched nested builder
        // yields a present, empty AmazonWebService rule.
        bitField0_ |= 128;
        onChanged();
        return getAmazonwebserviceMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder getAmazonwebserviceMatchRuleOrBuilder()
    {
        // Returns the field builder's view once one exists, otherwise the stored message.
        if (amazonwebserviceMatchRuleBuilder_ != null)
            return amazonwebserviceMatchRuleBuilder_.getMessageOrBuilder();
        return amazonwebserviceMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$AmazonWebService, BackendCfg$BackendMatchRule$AmazonWebService$Builder, BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder> getAmazonwebserviceMatchRuleFieldBuilder()
    {
        if (amazonwebserviceMatchRuleBuilder_ == null)
        {
            // Creates the field builder from the current value and nulls the plain slot, after
            // which all accessors read through the field builder.
            amazonwebserviceMatchRuleBuilder_ = new SingleFieldBuilder<>(amazonwebserviceMatchRule_, getParentForChildren(), isClean());
            amazonwebserviceMatchRule_ = null;
        }
        return amazonwebserviceMatchRuleBuilder_;
    }

    public boolean hasCouchbasedbMatchRule()
    {
        // Bit 256; for example, bitField0_ 384 means the amazonwebservice and couchbasedb rules
        // are present.
        return (bitField0_ & 256) == 256;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb getCouchbasedbMatchRule()
    {
        // Reads whichever slot is active; the CouchBaseDb default instance is returned when the
        // rule is unset.
        if (couchbasedbMatchRuleBuilder_ == null)
            return couchbasedbMatchRule_;
        return couchbasedbMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setCouchbasedbMatchRule(BackendCfg$BackendMatchRule$CouchBaseDb value)
    {
        // Stores the rule and sets bit 256, replacing without merging.
        if (couchbasedbMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            couchbasedbMatchRule_ = value;
            onChanged();
        }
        else
            couchbasedbMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 256;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setCouchbasedbMatchRule(BackendCfg$BackendMatchRule$CouchBaseDb$Builder builderForValue)
    {
        if (couchbasedbMatchRuleBuilder_ == null)
        {
            couchbasedbMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            couchbasedbMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 256;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeCouchbasedbMatchRule(BackendCfg$BackendMatchRule$CouchBaseDb value)
    {
        if (couchbasedbMatchRuleBuilder_ == null)
        {
            // Combines with a stored, non-default rule; otherwise value is taken as it is.
            if ((bitField0_ & 256) == 256 && couchbasedbMatchRule_ != BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance())
                couchbasedbMatchRule_ = BackendCfg$BackendMatchRule$CouchBaseDb.newBuilder(couchbasedbMatchRule_).mergeFrom(value).buildPartial();
            else
                couchbasedbMatchRule_ = value;
            onChanged();
        }
        else
            couchbasedbMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 256;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearCouchbasedbMatchRule()
    {
        // Clears bit 256 and restores the default, or clears the existing field builder in place.
        if (couchbasedbMatchRuleBuilder_ == null)
        {
            couchbasedbMatchRule_ = BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance();
            onChanged();
        }
        else
            couchbasedbMatchRuleBuilder_.clear();
        bitField0_ &= ~256;
        return this;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder getCouchbasedbMatchRuleBuilder()
    {
        // Marks the couchbasedb rule present and switches the field to field-builder mode.
        bitField0_ |= 256;
        onChanged();
        return getCouchbasedbMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder getCouchbasedbMatchRuleOrBuilder()
    {
        if (couchbasedbMatchRuleBuilder_ != null)
            return couchbasedbMatchRuleBuilder_.getMessageOrBuilder();
        return couchbasedbMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$CouchBaseDb, BackendCfg$BackendMatchRule$CouchBaseDb$Builder, BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder> getCouchbasedbMatchRuleFieldBuilder()
    {
        if (couchbasedbMatchRuleBuilder_ == null)
        {
            // The field builder takes over the current value and the plain field becomes null.
            couchbasedbMatchRuleBuilder_ = new SingleFieldBuilder<>(couchbasedbMatchRule_, getParentForChildren(), isClean());
            couchbasedbMatchRule_ = null;
        }
        return couchbasedbMatchRuleBuilder_;
    }

    public boolean hasCassandradbMatchRule()
    {
        // Bit 512, the highest in use; with all ten rules set, bitField0_ is 1023.
        return (bitField0_ & 512) == 512;
    }

    public BackendCfg$BackendMatchRule$CassandraDb getCassandradbMatchRule()
    {
        // Returns cassandradbMatchRule_ until a field builder exists, then that field builder's
        // message.
        if (cassandradbMatchRuleBuilder_ == null)
            return cassandradbMatchRule_;
        return cassandradbMatchRuleBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Builder setCassandradbMatchRule(BackendCfg$BackendMatchRule$CassandraDb value)
    {
        // Sets bit 512 on both paths; on the field-builder path the value goes straight to
        // setMessage.
        if (cassandradbMatchRuleBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cassandradbMatchRule_ = value;
            onChanged();
        }
        else
            cassandradbMatchRuleBuilder_.setMessage(value);
        bitField0_ |= 512;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder setCassandradbMatchRule(BackendCfg$BackendMatchRule$CassandraDb$Builder builderForValue)
    {
        // The passed builder is built at call time and not kept.
        if (cassandradbMatchRuleBuilder_ == null)
        {
            cassandradbMatchRule_ = builderForValue.build();
            onChanged();
        }
        else
            cassandradbMatchRuleBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 512;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder mergeCassandradbMatchRule(BackendCfg$BackendMatchRule$CassandraDb value)
    {
        if (cassandradbMatchRuleBuilder_ == null)
        {
            // Merges into a stored, non-default rule via a temporary builder; with bit 512 clear,
            // value replaces the stored rule.
            if ((bitField0_ & 512) == 512 && cassandradbMatchRule_ != BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance())
                cassandradbMatchRule_ = BackendCfg$BackendMatchRule$CassandraDb.newBuilder(cassandradbMatchRule_).mergeFrom(value).buildPartial();
            else
                cassandradbMatchRule_ = value;
            onChanged();
        }
        else
            cassandradbMatchRuleBuilder_.mergeFrom(value);
        bitField0_ |= 512;
        return this;
    }

    public BackendCfg$BackendMatchRule$Builder clearCassandradbMatchRule()
    {
        // Restores the CassandraDb default, or clears the field builder, and drops bit 512.
        if (cassandradbMatchRuleBuilder_ == null)
        {
            cassandradbMatchRule_ = BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance();
            onChanged();
        }
        else
            cassandradbMatchRuleBuilder_.clear();
        bitField0_ &= ~512;
        return this;
    }

    public BackendCfg$BackendMatchRule$CassandraDb$Builder getCassandradbMatchRuleBuilder()
    {
        // The bit is set before the nested builder is returned, so the rule is present in the next
        // build even if never edited.
        bitField0_ |= 512;
        onChanged();
        return getCassandradbMatchRuleFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendMatchRule$CassandraDbOrBuilder getCassandradbMatchRuleOrBuilder()
    {
        // A read view without building; with a field builder this may be a live builder rather
        // than an immutable message.
        if (cassandradbMatchRuleBuilder_ != null)
            return cassandradbMatchRuleBuilder_.getMessageOrBuilder();
        return cassandradbMatchRule_;
    }

    private SingleFieldBuilder<BackendCfg$BackendMatchRule$CassandraDb, BackendCfg$BackendMatchRule$CassandraDb$Builder, BackendCfg$BackendMatchRule$CassandraDbOrBuilder> getCassandradbMatchRuleFieldBuilder()
    {
        if (cassandradbMatchRuleBuilder_ == null)
        {
            // Like the other nine field-builder getters, this moves the current value into a new
            // SingleFieldBuilder once and nulls the plain slot.
            cassandradbMatchRuleBuilder_ = new SingleFieldBuilder<>(cassandradbMatchRule_, getParentForChildren(), isClean());
            cassandradbMatchRule_ = null;
        }
        return cassandradbMatchRuleBuilder_;
    }

}
