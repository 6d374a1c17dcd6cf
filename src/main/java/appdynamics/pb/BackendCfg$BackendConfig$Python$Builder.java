/*
 * Builds the Python section of a backend configuration, which holds four repeated lists of backend
 * rules: cache, database, HTTP and MongoDB. Each list is handled the same way. It lives either in
 * a plain List field or, after a nested rule builder is first requested, in a RepeatedFieldBuilder
 * that takes the list over, and every accessor branches on which one is present. In plain mode a
 * list starts as a shared immutable list and is copied into a private ArrayList on its first
 * write; one bit per list in bitField0_ records that the copy exists. buildPartial hands the
 * current lists to a new message, and the typed mergeFrom appends another message's rules to each
 * list.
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

public final class BackendCfg$BackendConfig$Python$Builder extends GeneratedMessage.Builder<BackendCfg$BackendConfig$Python$Builder>
    implements BackendCfg$BackendConfig$PythonOrBuilder
{
    /**
     * Bits 1, 2, 4 and 8 belong to the cache, database, HTTP and MongoDB lists. A set bit means
     * that list is a private copy this builder may change in place, not that the field is present.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list and is never changed in place until
     * ensureCacheBackendConfigIsMutable swaps in a copy.
     */
    private List<BackendCfg$BackendRule> cacheBackendConfig_ = Collections.emptyList();
    /**
     * Null until a rule builder is requested or field builders are forced. Once set, it owns the
     * cache rules and cacheBackendConfig_ becomes null.
     */
    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> cacheBackendConfigBuilder_;
    private List<BackendCfg$BackendRule> dbBackendConfig_ = Collections.emptyList();
    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> dbBackendConfigBuilder_;
    private List<BackendCfg$BackendRule> httpBackendConfig_ = Collections.emptyList();
    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> httpBackendConfigBuilder_;
    private List<BackendCfg$BackendRule> mongodbBackendConfig_ = Collections.emptyList();
    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> mongodbBackendConfigBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 24 picks this message's entry; the accessor table below must use the same index.
        return BackendCfg.descriptorOf(24);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(24).ensureFieldAccessorsInitialized(BackendCfg$BackendConfig$Python.class, BackendCfg$BackendConfig$Python$Builder.class);
    }

    private BackendCfg$BackendConfig$Python$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendConfig$Python$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    BackendCfg$BackendConfig$Python$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When field builders are forced on, all four repeated-field builders are created here, so
        // every list starts in builder mode.
        if (BackendCfg$BackendConfig$Python._access$alwaysUseFieldBuilders())
        {
            getCacheBackendConfigFieldBuilder();
            getDbBackendConfigFieldBuilder();
            getHttpBackendConfigFieldBuilder();
            getMongodbBackendConfigFieldBuilder();
        }
    }

    static BackendCfg$BackendConfig$Python$Builder create()
    {
        return new BackendCfg$BackendConfig$Python$Builder();
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder clear()
    {
        super.clear();
        // Each list is reset according to its own mode. In builder mode the builder is emptied and
        // kept, and that list's bit is left as it was.
        if (cacheBackendConfigBuilder_ == null)
        {
            cacheBackendConfig_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            cacheBackendConfigBuilder_.clear();
        if (dbBackendConfigBuilder_ == null)
        {
            dbBackendConfig_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            dbBackendConfigBuilder_.clear();
        if (httpBackendConfigBuilder_ == null)
        {
            httpBackendConfig_ = Collections.emptyList();
            bitField0_ &= ~4;
        }
        else
            httpBackendConfigBuilder_.clear();
        if (mongodbBackendConfigBuilder_ == null)
        {
            mongodbBackendConfig_ = Collections.emptyList();
            bitField0_ &= ~8;
        }
        else
            mongodbBackendConfigBuilder_.clear();
        return this;
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder clone()
    {
        // Snapshots the lists and merges them into a fresh builder. Because the fresh builder's
        // lists are empty, it adopts the snapshot's lists instead of copying each rule.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendConfig$Python getDefaultInstanceForType()
    {
        return BackendCfg$BackendConfig$Python.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendConfig$Python build()
    {
        BackendCfg$BackendConfig$Python result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendConfig$Python buildPartial()
    {
        BackendCfg$BackendConfig$Python result = new BackendCfg$BackendConfig$Python(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (cacheBackendConfigBuilder_ == null)
        {
            // The built message keeps this very list, so the bit is cleared and the next write
            // through this builder copies first, leaving the message unchanged. For example, after
            // two cache rules are added and a message is built, a third add copies the two into a
            // new list and the message still holds two.
            if ((bitField0_ & 1) == 1)
            {
                cacheBackendConfig_ = Collections.unmodifiableList(cacheBackendConfig_);
                bitField0_ &= ~1;
            }
            BackendCfg$BackendConfig$Python._access$setCacheBackendConfig(result, cacheBackendConfig_);
        }
        else
            BackendCfg$BackendConfig$Python._access$setCacheBackendConfig(result, cacheBackendConfigBuilder_.build());
        if (dbBackendConfigBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2)
            {
                dbBackendConfig_ = Collections.unmodifiableList(dbBackendConfig_);
                bitField0_ &= ~2;
            }
            BackendCfg$BackendConfig$Python._access$setDbBackendConfig(result, dbBackendConfig_);
        }
        else
            BackendCfg$BackendConfig$Python._access$setDbBackendConfig(result, dbBackendConfigBuilder_.build());
        if (httpBackendConfigBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4)
            {
                httpBackendConfig_ = Collections.unmodifiableList(httpBackendConfig_);
                bitField0_ &= ~4;
            }
            BackendCfg$BackendConfig$Python._access$setHttpBackendConfig(result, httpBackendConfig_);
        }
        else
            BackendCfg$BackendConfig$Python._access$setHttpBackendConfig(result, httpBackendConfigBuilder_.build());
        if (mongodbBackendConfigBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8)
            {
                mongodbBackendConfig_ = Collections.unmodifiableList(mongodbBackendConfig_);
                bitField0_ &= ~8;
            }
            BackendCfg$BackendConfig$Python._access$setMongodbBackendConfig(result, mongodbBackendConfig_);
        }
        else
            BackendCfg$BackendConfig$Python._access$setMongodbBackendConfig(result, mongodbBackendConfigBuilder_.build());
        // to_bitField0_ is still 0 at this point, because none of the four lists has a presence
        // bit.
        BackendCfg$BackendConfig$Python._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder mergeFrom(Message other)
    {
        // Messages of the same type take the typed merge below; any other message falls back to
        // the base class's descriptor-driven merge.
        if (other instanceof BackendCfg$BackendConfig$Python)
            return mergeFrom((BackendCfg$BackendConfig$Python) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder mergeFrom(BackendCfg$BackendConfig$Python other)
    {
        // A merge from the shared default instance returns at once, since it adds no rules.
        if (other == BackendCfg$BackendConfig$Python.getDefaultInstance())
            return this;
        if (cacheBackendConfigBuilder_ == null)
        {
            if (!BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other).isEmpty())
            {
                // With nothing stored yet, the other message's list is adopted without copying and
                // the bit is cleared. A later write here then copies that list rather than
                // changing the other message's.
                if (cacheBackendConfig_.isEmpty())
                {
                    cacheBackendConfig_ = BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    // Otherwise the incoming rules are appended after the existing ones, in their
                    // original order; for example, 2 stored rules plus 3 incoming gives 5, with
                    // the incoming rules at indexes 2 to 4.
                    ensureCacheBackendConfigIsMutable();
                    cacheBackendConfig_.addAll(BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other));
                }
                onChanged();
            }
        }
        else if (!BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other).isEmpty())
        {
            // An empty builder is disposed of so that the other message's list can be adopted in
            // plain mode. The builder is recreated straight away only when field builders are
            // forced on.
            if (cacheBackendConfigBuilder_.isEmpty())
            {
                cacheBackendConfigBuilder_.dispose();
                cacheBackendConfigBuilder_ = null;
                cacheBackendConfig_ = BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other);
                bitField0_ &= ~1;
                cacheBackendConfigBuilder_ = BackendCfg$BackendConfig$Python._access$alwaysUseFieldBuilders() ? getCacheBackendConfigFieldBuilder() : null;
            }
            else
                cacheBackendConfigBuilder_.addAllMessages(BackendCfg$BackendConfig$Python._access$getCacheBackendConfig(other));
        }
        // The database list follows the same adopt-or-append steps as the cache list, using bit 2.
        if (dbBackendConfigBuilder_ == null)
        {
            if (!BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other).isEmpty())
            {
                if (dbBackendConfig_.isEmpty())
                {
                    dbBackendConfig_ = BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureDbBackendConfigIsMutable();
                    dbBackendConfig_.addAll(BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other));
                }
                onChanged();
            }
        }
        else if (!BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other).isEmpty())
        {
            if (dbBackendConfigBuilder_.isEmpty())
            {
                dbBackendConfigBuilder_.dispose();
                dbBackendConfigBuilder_ = null;
                dbBackendConfig_ = BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other);
                bitField0_ &= ~2;
                dbBackendConfigBuilder_ = BackendCfg$BackendConfig$Python._access$alwaysUseFieldBuilders() ? getDbBackendConfigFieldBuilder() : null;
            }
            else
                dbBackendConfigBuilder_.addAllMessages(BackendCfg$BackendConfig$Python._access$getDbBackendConfig(other));
        }
        // The HTTP list repeats those steps with bit 4.
        if (httpBackendConfigBuilder_ == null)
        {
            if (!BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other).isEmpty())
            {
                if (httpBackendConfig_.isEmpty())
                {
                    httpBackendConfig_ = BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other);
                    bitField0_ &= ~4;
                }
                else
                {
                    ensureHttpBackendConfigIsMutable();
                    httpBackendConfig_.addAll(BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other));
                }
                onChanged();
            }
        }
        else if (!BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other).isEmpty())
        {
            if (httpBackendConfigBuilder_.isEmpty())
            {
                httpBackendConfigBuilder_.dispose();
                httpBackendConfigBuilder_ = null;
                httpBackendConfig_ = BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other);
                bitField0_ &= ~4;
                httpBackendConfigBuilder_ = BackendCfg$BackendConfig$Python._access$alwaysUseFieldBuilders() ? getHttpBackendConfigFieldBuilder() : null;
            }
            else
                httpBackendConfigBuilder_.addAllMessages(BackendCfg$BackendConfig$Python._access$getHttpBackendConfig(other));
        }
        // The MongoDB list repeats those steps with bit 8; it is the last of the four, so its
        // rules follow the others' in no shared order, each list being independent.
        if (mongodbBackendConfigBuilder_ == null)
        {
            if (!BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other).isEmpty())
            {
                if (mongodbBackendConfig_.isEmpty())
                {
                    mongodbBackendConfig_ = BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other);
                    bitField0_ &= ~8;
                }
                else
                {
                    ensureMongodbBackendConfigIsMutable();
                    mongodbBackendConfig_.addAll(BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other));
                }
                onChanged();
            }
        }
        else if (!BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other).isEmpty())
        {
            if (mongodbBackendConfigBuilder_.isEmpty())
            {
                mongodbBackendConfigBuilder_.dispose();
                mongodbBackendConfigBuilder_ = null;
                mongodbBackendConfig_ = BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other);
                bitField0_ &= ~8;
                mongodbBackendConfigBuilder_ = BackendCfg$BackendConfig$Python._access$alwaysUseFieldBuilders() ? getMongodbBackendConfigFieldBuilder() : null;
            }
            else
                mongodbBackendConfigBuilder_.addAllMessages(BackendCfg$BackendConfig$Python._access$getMongodbBackendConfig(other));
        }
        // Unknown fields from the other message are merged after all four lists.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Returns true without inspecting any of the four lists.
        return true;
    }

    @Override
    public BackendCfg$BackendConfig$Python$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendConfig$Python parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendConfig$Python.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // When parsing fails, the partly read message taken from the exception is merged by
            // the finally block before the exception is rethrown, so rules read before the failure
            // remain in this builder.
            parsedMessage = (BackendCfg$BackendConfig$Python) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureCacheBackendConfigIsMutable()
    {
        // Copy-on-write step. The first write after construction, adoption, a build or a clear
        // copies the current list into a new ArrayList and sets bit 1; later writes reuse that
        // copy.
        if ((bitField0_ & 1) != 1)
        {
            cacheBackendConfig_ = new ArrayList<>(cacheBackendConfig_);
            bitField0_ |= 1;
        }
    }

    public List<BackendCfg$BackendRule> getCacheBackendConfigList()
    {
        if (cacheBackendConfigBuilder_ == null)
            return Collections.unmodifiableList(cacheBackendConfig_);
        return cacheBackendConfigBuilder_.getMessageList();
    }

    public int getCacheBackendConfigCount()
    {
        if (cacheBackendConfigBuilder_ == null)
            return cacheBackendConfig_.size();
        return cacheBackendConfigBuilder_.getCount();
    }

    public BackendCfg$BackendRule getCacheBackendConfig(int index)
    {
        if (cacheBackendConfigBuilder_ == null)
            return cacheBackendConfig_.get(index);
        return cacheBackendConfigBuilder_.getMessage(index);
    }

    public BackendCfg$BackendConfig$Python$Builder setCacheBackendConfig(int index, BackendCfg$BackendRule value)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            // Nulls are rejected only in plain mode; in builder mode the value goes to the nested
            // builder.
            if (value == null)
                throw new NullPointerException();
            ensureCacheBackendConfigIsMutable();
            // Copying before the set leaves a list shared with a built or merged message
            // unchanged. An index outside 0 to count minus 1 throws IndexOutOfBoundsException from
            // the list.
            cacheBackendConfig_.set(index, value);
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.setMessage(index, value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder setCacheBackendConfig(int index, BackendCfg$BackendRule$Builder builderForValue)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            ensureCacheBackendConfigIsMutable();
            // The given builder is built now, so editing it afterwards does not change the stored
            // rule.
            cacheBackendConfig_.set(index, builderForValue.build());
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addCacheBackendConfig(BackendCfg$BackendRule value)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureCacheBackendConfigIsMutable();
            // Appends at the end, so the new rule's index equals the count before the call.
            cacheBackendConfig_.add(value);
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.addMessage(value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addCacheBackendConfig(BackendCfg$BackendRule$Builder builderForValue)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            ensureCacheBackendConfigIsMutable();
            cacheBackendConfig_.add(builderForValue.build());
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addAllCacheBackendConfig(Iterable<? extends BackendCfg$BackendRule> values)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            ensureCacheBackendConfigIsMutable();
            // The values are appended in iteration order, after a private copy has been ensured.
            GeneratedMessage.Builder.addAll(values, cacheBackendConfig_);
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.addAllMessages(values);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder clearCacheBackendConfig()
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            // A plain-mode clear drops back to the shared empty list and clears bit 1, so nothing
            // is copied until the next write.
            cacheBackendConfig_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.clear();
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder removeCacheBackendConfig(int index)
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            // Removing from the copy shifts later rules down by one; removing index 0 of three
            // moves the old indexes 1 and 2 to 0 and 1.
            ensureCacheBackendConfigIsMutable();
            cacheBackendConfig_.remove(index);
            onChanged();
        }
        else
            cacheBackendConfigBuilder_.remove(index);
        return this;
    }

    public BackendCfg$BackendRule$Builder getCacheBackendConfigBuilder(int index)
    {
        // Asking for any element builder switches the cache list to builder mode. Only a merge
        // into an empty builder switches it back.
        return getCacheBackendConfigFieldBuilder().getBuilder(index);
    }

    public BackendCfg$BackendRuleOrBuilder getCacheBackendConfigOrBuilder(int index)
    {
        if (cacheBackendConfigBuilder_ == null)
            return cacheBackendConfig_.get(index);
        return cacheBackendConfigBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getCacheBackendConfigOrBuilderList()
    {
        if (cacheBackendConfigBuilder_ != null)
            return cacheBackendConfigBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(cacheBackendConfig_);
    }

    public BackendCfg$BackendRule$Builder addCacheBackendConfigBuilder()
    {
        // Appends a new rule builder seeded with the default rule and returns it. The returned
        // builder stays linked to this list, so later edits to it change the rule at that
        // position.
        return getCacheBackendConfigFieldBuilder().addBuilder(BackendCfg$BackendRule.getDefaultInstance());
    }

    public List<BackendCfg$BackendRule$Builder> getCacheBackendConfigBuilderList()
    {
        return getCacheBackendConfigFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> getCacheBackendConfigFieldBuilder()
    {
        if (cacheBackendConfigBuilder_ == null)
        {
            // The bit tells the field builder whether the list is a private copy it may change in
            // place. The plain field is then set to null so only the builder holds the rules.
            cacheBackendConfigBuilder_ = new RepeatedFieldBuilder<>(cacheBackendConfig_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            cacheBackendConfig_ = null;
        }
        return cacheBackendConfigBuilder_;
    }

    private void ensureDbBackendConfigIsMutable()
    {
        // Same copy-on-write as the cache list, tracked in bit 2; a list adopted from another
        // message is never changed in place.
        if ((bitField0_ & 2) != 2)
        {
            dbBackendConfig_ = new ArrayList<>(dbBackendConfig_);
            bitField0_ |= 2;
        }
    }

    public List<BackendCfg$BackendRule> getDbBackendConfigList()
    {
        if (dbBackendConfigBuilder_ == null)
            return Collections.unmodifiableList(dbBackendConfig_);
        return dbBackendConfigBuilder_.getMessageList();
    }

    public int getDbBackendConfigCount()
    {
        if (dbBackendConfigBuilder_ == null)
            return dbBackendConfig_.size();
        return dbBackendConfigBuilder_.getCount();
    }

    public BackendCfg$BackendRule getDbBackendConfig(int index)
    {
        if (dbBackendConfigBuilder_ == null)
            return dbBackendConfig_.get(index);
        // In builder mode this builds the element at that index if it is currently held as a
        // builder.
        return dbBackendConfigBuilder_.getMessage(index);
    }

    public BackendCfg$BackendConfig$Python$Builder setDbBackendConfig(int index, BackendCfg$BackendRule value)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureDbBackendConfigIsMutable();
            dbBackendConfig_.set(index, value);
            onChanged();
        }
        else
            dbBackendConfigBuilder_.setMessage(index, value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder setDbBackendConfig(int index, BackendCfg$BackendRule$Builder builderForValue)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            ensureDbBackendConfigIsMutable();
            dbBackendConfig_.set(index, builderForValue.build());
            onChanged();
        }
        else
            dbBackendConfigBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addDbBackendConfig(BackendCfg$BackendRule value)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureDbBackendConfigIsMutable();
            // The first database add after a build or merge copies the list; for example, adopting
            // 3 rules from a message and then adding one gives a private list of 4, while the
            // message keeps 3.
            dbBackendConfig_.add(value);
            onChanged();
        }
        else
            dbBackendConfigBuilder_.addMessage(value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addDbBackendConfig(BackendCfg$BackendRule$Builder builderForValue)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            ensureDbBackendConfigIsMutable();
            dbBackendConfig_.add(builderForValue.build());
            onChanged();
        }
        else
            dbBackendConfigBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addAllDbBackendConfig(Iterable<? extends BackendCfg$BackendRule> values)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            ensureDbBackendConfigIsMutable();
            GeneratedMessage.Builder.addAll(values, dbBackendConfig_);
            onChanged();
        }
        else
            dbBackendConfigBuilder_.addAllMessages(values);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder clearDbBackendConfig()
    {
        if (dbBackendConfigBuilder_ == null)
        {
            dbBackendConfig_ = Collections.emptyList();
            // Resetting bit 2 together with the empty list means the next database write starts
            // from a fresh copy.
            bitField0_ &= ~2;
            onChanged();
        }
        else
            dbBackendConfigBuilder_.clear();
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder removeDbBackendConfig(int index)
    {
        if (dbBackendConfigBuilder_ == null)
        {
            ensureDbBackendConfigIsMutable();
            // Copying before the removal keeps the removed rule in any message that was built
            // earlier.
            dbBackendConfig_.remove(index);
            onChanged();
        }
        else
            dbBackendConfigBuilder_.remove(index);
        return this;
    }

    public BackendCfg$BackendRule$Builder getDbBackendConfigBuilder(int index)
    {
        return getDbBackendConfigFieldBuilder().getBuilder(index);
    }

    public BackendCfg$BackendRuleOrBuilder getDbBackendConfigOrBuilder(int index)
    {
        if (dbBackendConfigBuilder_ == null)
            return dbBackendConfig_.get(index);
        return dbBackendConfigBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getDbBackendConfigOrBuilderList()
    {
        // In builder mode the returned list holds live rule builders where they exist and messages
        // elsewhere.
        if (dbBackendConfigBuilder_ != null)
            return dbBackendConfigBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(dbBackendConfig_);
    }

    public BackendCfg$BackendRule$Builder addDbBackendConfigBuilder()
    {
        return getDbBackendConfigFieldBuilder().addBuilder(BackendCfg$BackendRule.getDefaultInstance());
    }

    public List<BackendCfg$BackendRule$Builder> getDbBackendConfigBuilderList()
    {
        return getDbBackendConfigFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> getDbBackendConfigFieldBuilder()
    {
        if (dbBackendConfigBuilder_ == null)
        {
            // Bit 2 is passed as the may-mutate flag, so an adopted database list is copied by the
            // field builder rather than edited.
            dbBackendConfigBuilder_ = new RepeatedFieldBuilder<>(dbBackendConfig_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            dbBackendConfig_ = null;
        }
        return dbBackendConfigBuilder_;
    }

    private void ensureHttpBackendConfigIsMutable()
    {
        // Same copy-on-write for the HTTP list, tracked in bit 4.
        if ((bitField0_ & 4) != 4)
        {
            httpBackendConfig_ = new ArrayList<>(httpBackendConfig_);
            bitField0_ |= 4;
        }
    }

    public List<BackendCfg$BackendRule> getHttpBackendConfigList()
    {
        if (httpBackendConfigBuilder_ == null)
            return Collections.unmodifiableList(httpBackendConfig_);
        return httpBackendConfigBuilder_.getMessageList();
    }

    public int getHttpBackendConfigCount()
    {
        if (httpBackendConfigBuilder_ == null)
            return httpBackendConfig_.size();
        return httpBackendConfigBuilder_.getCount();
    }

    public BackendCfg$BackendRule getHttpBackendConfig(int index)
    {
        if (httpBackendConfigBuilder_ == null)
            return httpBackendConfig_.get(index);
        return httpBackendConfigBuilder_.getMessage(index);
    }

    public BackendCfg$BackendConfig$Python$Builder setHttpBackendConfig(int index, BackendCfg$BackendRule value)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureHttpBackendConfigIsMutable();
            // As with the other lists, set keeps the count unchanged and needs an existing index.
            httpBackendConfig_.set(index, value);
            onChanged();
        }
        else
            httpBackendConfigBuilder_.setMessage(index, value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder setHttpBackendConfig(int index, BackendCfg$BackendRule$Builder builderForValue)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            ensureHttpBackendConfigIsMutable();
            httpBackendConfig_.set(index, builderForValue.build());
            onChanged();
        }
        else
            httpBackendConfigBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addHttpBackendConfig(BackendCfg$BackendRule value)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureHttpBackendConfigIsMutable();
            httpBackendConfig_.add(value);
            onChanged();
        }
        else
            httpBackendConfigBuilder_.addMessage(value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addHttpBackendConfig(BackendCfg$BackendRule$Builder builderForValue)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            ensureHttpBackendConfigIsMutable();
            httpBackendConfig_.add(builderForValue.build());
            onChanged();
        }
        else
            httpBackendConfigBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addAllHttpBackendConfig(Iterable<? extends BackendCfg$BackendRule> values)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            ensureHttpBackendConfigIsMutable();
            GeneratedMessage.Builder.addAll(values, httpBackendConfig_);
            onChanged();
        }
        else
            httpBackendConfigBuilder_.addAllMessages(values);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder clearHttpBackendConfig()
    {
        if (httpBackendConfigBuilder_ == null)
        {
            httpBackendConfig_ = Collections.emptyList();
            // Resetting bit 4 restores the shared empty HTTP list until the next write.
            bitField0_ &= ~4;
            onChanged();
        }
        else
            httpBackendConfigBuilder_.clear();
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder removeHttpBackendConfig(int index)
    {
        if (httpBackendConfigBuilder_ == null)
        {
            ensureHttpBackendConfigIsMutable();
            httpBackendConfig_.remove(index);
            onChanged();
        }
        else
            httpBackendConfigBuilder_.remove(index);
        return this;
    }

    public BackendCfg$BackendRule$Builder getHttpBackendConfigBuilder(int index)
    {
        return getHttpBackendConfigFieldBuilder().getBuilder(index);
    }

    public BackendCfg$BackendRuleOrBuilder getHttpBackendConfigOrBuilder(int index)
    {
        if (httpBackendConfigBuilder_ == null)
            return httpBackendConfig_.get(index);
        return httpBackendConfigBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getHttpBackendConfigOrBuilderList()
    {
        if (httpBackendConfigBuilder_ != null)
            return httpBackendConfigBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(httpBackendConfig_);
    }

    public BackendCfg$BackendRule$Builder addHttpBackendConfigBuilder()
    {
        // Creating a new element builder puts the HTTP list into builder mode for good, unless a
        // later merge finds that builder empty.
        return getHttpBackendConfigFieldBuilder().addBuilder(BackendCfg$BackendRule.getDefaultInstance());
    }

    public List<BackendCfg$BackendRule$Builder> getHttpBackendConfigBuilderList()
    {
        return getHttpBackendConfigFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> getHttpBackendConfigFieldBuilder()
    {
        if (httpBackendConfigBuilder_ == null)
        {
            // Bit 4 goes to the field builder as the may-mutate flag; afterwards
            // httpBackendConfig_ is null and only the builder holds the HTTP rules.
            httpBackendConfigBuilder_ = new RepeatedFieldBuilder<>(httpBackendConfig_, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
            httpBackendConfig_ = null;
        }
        return httpBackendConfigBuilder_;
    }

    private void ensureMongodbBackendConfigIsMutable()
    {
        // Same copy-on-write for the MongoDB list, tracked in bit 8.
        if ((bitField0_ & 8) != 8)
        {
            mongodbBackendConfig_ = new ArrayList<>(mongodbBackendConfig_);
            bitField0_ |= 8;
        }
    }

    public List<BackendCfg$BackendRule> getMongodbBackendConfigList()
    {
        if (mongodbBackendConfigBuilder_ == null)
            return Collections.unmodifiableList(mongodbBackendConfig_);
        return mongodbBackendConfigBuilder_.getMessageList();
    }

    public int getMongodbBackendConfigCount()
    {
        if (mongodbBackendConfigBuilder_ == null)
            return mongodbBackendConfig_.size();
        return mongodbBackendConfigBuilder_.getCount();
    }

    public BackendCfg$BackendRule getMongodbBackendConfig(int index)
    {
        if (mongodbBackendConfigBuilder_ == null)
            return mongodbBackendConfig_.get(index);
        return mongodbBackendConfigBuilder_.getMessage(index);
    }

    public BackendCfg$BackendConfig$Python$Builder setMongodbBackendConfig(int index, BackendCfg$BackendRule value)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureMongodbBackendConfigIsMutable();
            // Nulls have already been rejected above; the copy is made before the set so earlier
            // messages keep their rule.
            mongodbBackendConfig_.set(index, value);
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.setMessage(index, value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder setMongodbBackendConfig(int index, BackendCfg$BackendRule$Builder builderForValue)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            ensureMongodbBackendConfigIsMutable();
            mongodbBackendConfig_.set(index, builderForValue.build());
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addMongodbBackendConfig(BackendCfg$BackendRule value)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureMongodbBackendConfigIsMutable();
            mongodbBackendConfig_.add(value);
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.addMessage(value);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addMongodbBackendConfig(BackendCfg$BackendRule$Builder builderForValue)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            ensureMongodbBackendConfigIsMutable();
            mongodbBackendConfig_.add(builderForValue.build());
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder addAllMongodbBackendConfig(Iterable<? extends BackendCfg$BackendRule> values)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            ensureMongodbBackendConfigIsMutable();
            // Appends every given rule after the current MongoDB rules, in iteration order.
            GeneratedMessage.Builder.addAll(values, mongodbBackendConfig_);
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.addAllMessages(values);
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder clearMongodbBackendConfig()
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            mongodbBackendConfig_ = Collections.emptyList();
            // Resetting bit 8 restores the shared empty MongoDB list until the next write.
            bitField0_ &= ~8;
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.clear();
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder removeMongodbBackendConfig(int index)
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            ensureMongodbBackendConfigIsMutable();
            // Removing index 1 of a two-rule list leaves one rule; an index equal to the count
            // throws.
            mongodbBackendConfig_.remove(index);
            onChanged();
        }
        else
            mongodbBackendConfigBuilder_.remove(index);
        return this;
    }

    public BackendCfg$BackendRule$Builder getMongodbBackendConfigBuilder(int index)
    {
        return getMongodbBackendConfigFieldBuilder().getBuilder(index);
    }

    public BackendCfg$BackendRuleOrBuilder getMongodbBackendConfigOrBuilder(int index)
    {
        if (mongodbBackendConfigBuilder_ == null)
            return mongodbBackendConfig_.get(index);
        return mongodbBackendConfigBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends BackendCfg$BackendRuleOrBuilder> getMongodbBackendConfigOrBuilderList()
    {
        if (mongodbBackendConfigBuilder_ != null)
            return mongodbBackendConfigBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(mongodbBackendConfig_);
    }

    public BackendCfg$BackendRule$Builder addMongodbBackendConfigBuilder()
    {
        // Appends a builder seeded with the default rule and switches the MongoDB list to builder
        // mode.
        return getMongodbBackendConfigFieldBuilder().addBuilder(BackendCfg$BackendRule.getDefaultInstance());
    }

    public List<BackendCfg$BackendRule$Builder> getMongodbBackendConfigBuilderList()
    {
        return getMongodbBackendConfigFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<BackendCfg$BackendRule, BackendCfg$BackendRule$Builder, BackendCfg$BackendRuleOrBuilder> getMongodbBackendConfigFieldBuilder()
    {
        if (mongodbBackendConfigBuilder_ == null)
        {
            // Bit 8 is passed as the may-mutate flag; afterwards mongodbBackendConfig_ is null and
            // the builder is the sole holder of the MongoDB rules.
            mongodbBackendConfigBuilder_ = new RepeatedFieldBuilder<>(mongodbBackendConfig_, (bitField0_ & 8) == 8, getParentForChildren(), isClean());
            mongodbBackendConfig_ = null;
        }
        return mongodbBackendConfigBuilder_;
    }

}
