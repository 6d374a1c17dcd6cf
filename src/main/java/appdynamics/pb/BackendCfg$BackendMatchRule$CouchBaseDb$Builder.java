/*
 * Builds CouchBaseDb match-rule messages that hold three optional string-match conditions: vendor,
 * server pool and bucket. Each field is stored as a plain message in vendor_, serverPool_ or
 * bucket_ until its nested builder is first requested. From then on a SingleFieldBuilder holds the
 * value and the plain field is set to null, so every accessor first checks which form is live.
 * bitField0_ records presence, and buildPartial copies those bits into the message along with the
 * field values. Merging from another message, from a stream, or one field at a time all goes
 * through the per-field merge methods, which combine a nested condition with an already present
 * one instead of replacing it.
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

public final class BackendCfg$BackendMatchRule$CouchBaseDb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$CouchBaseDb$Builder>
    implements BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder
{
    /**
     * Presence bits: 1 vendor, 2 server pool, 4 bucket. Set by set*, merge* and get*Builder,
     * cleared by clear* and clear(); for example, after setVendor then setBucket it equals 5.
     */
    private int bitField0_;
    /**
     * Plain storage for vendor until getVendorFieldBuilder moves it into vendorBuilder_ and nulls
     * it; it starts as the default instance so getVendor returns a non-null value while vendor is
     * unset.
     */
    private Common$StringMatchCondition vendor_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Null until first needed; once created, nothing in this builder sets it back to null, so it
     * holds vendor from then on.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> vendorBuilder_;
    /**
     * Same two-form storage as vendor_, for the server pool field under presence bit 2.
     */
    private Common$StringMatchCondition serverPool_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> serverPoolBuilder_;
    /**
     * Same two-form storage as vendor_, for the bucket field under presence bit 4.
     */
    private Common$StringMatchCondition bucket_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> bucketBuilder_;

    /**
     * Returns the descriptor BackendCfg registers at the same index that
     * internalGetFieldAccessorTable passes to fieldAccessorTableOf.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(11);
    }

    /**
     * Reflection table for this message and builder; ensureFieldAccessorsInitialized binds the
     * accessors to these two classes and returns the table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(11).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$CouchBaseDb.class, BackendCfg$BackendMatchRule$CouchBaseDb$Builder.class);
    }

    private BackendCfg$BackendMatchRule$CouchBaseDb$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$CouchBaseDb$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; the call just delegates to the private parented constructor.
     */
    BackendCfg$BackendMatchRule$CouchBaseDb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When _access$alwaysUseFieldBuilders() returns true, all three SingleFieldBuilders are
     * created at once, so reads go through the field builders from the start rather than through
     * the plain fields.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$CouchBaseDb._access$alwaysUseFieldBuilders())
        {
            getVendorFieldBuilder();
            getServerPoolFieldBuilder();
            getBucketFieldBuilder();
        }
    }

    /**
     * Fresh builder with no parent; clone uses it as the copy target.
     */
    static BackendCfg$BackendMatchRule$CouchBaseDb$Builder create()
    {
        return new BackendCfg$BackendMatchRule$CouchBaseDb$Builder();
    }

    /**
     * Resets each field to its default, clearing through the field builder when one exists so that
     * builder stays the owner, and drops all three presence bits.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder clear()
    {
        super.clear();
        if (vendorBuilder_ == null)
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        if (serverPoolBuilder_ == null)
            serverPool_ = Common$StringMatchCondition.getDefaultInstance();
        else
            serverPoolBuilder_.clear();
        bitField0_ &= ~2;
        if (bucketBuilder_ == null)
            bucket_ = Common$StringMatchCondition.getDefaultInstance();
        else
            bucketBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Copies by building a partial message from this builder's state and merging it into a new
     * builder, so the copy gets its own field builders rather than sharing these.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws the exception from newUninitializedMessageException when
     * the built message reports it is not initialized.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb build()
    {
        BackendCfg$BackendMatchRule$CouchBaseDb result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Each field is taken from its field builder (built) when one exists, otherwise from the plain
     * field, and is set whatever its presence bit; only the bits copied into to_bitField0_ tell
     * the message which fields are present.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb buildPartial()
    {
        BackendCfg$BackendMatchRule$CouchBaseDb result = new BackendCfg$BackendMatchRule$CouchBaseDb(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Bits are copied one at a time: with bitField0_ = 5 (vendor and bucket), to_bitField0_
        // ends as 1 | 4 = 5.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (vendorBuilder_ == null)
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (serverPoolBuilder_ == null)
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setServerPool(result, serverPool_);
        else
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setServerPool(result, serverPoolBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (bucketBuilder_ == null)
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setBucket(result, bucket_);
        else
            BackendCfg$BackendMatchRule$CouchBaseDb._access$setBucket(result, bucketBuilder_.build());
        BackendCfg$BackendMatchRule$CouchBaseDb._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * Dispatches to the typed merge when other is a CouchBaseDb; any other message type goes
     * through the base class's reflective merge.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendMatchRule$CouchBaseDb)
            return mergeFrom((BackendCfg$BackendMatchRule$CouchBaseDb) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * The default instance is skipped outright; otherwise each field present in other is merged,
     * and then other's unknown fields are merged as well.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeFrom(BackendCfg$BackendMatchRule$CouchBaseDb other)
    {
        if (other == BackendCfg$BackendMatchRule$CouchBaseDb.getDefaultInstance())
            return this;
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasServerPool())
            mergeServerPool(other.getServerPool());
        if (other.hasBucket())
            mergeBucket(other.getBucket());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally: the builder adds no required-field check of its own.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message and then merges it. If parsing fails, the finally block still merges
     * the partial message carried by the exception before the exception reaches the caller, so
     * fields read before the error are kept in this builder.
     */
    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$CouchBaseDb parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$CouchBaseDb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendMatchRule$CouchBaseDb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Null when parsing threw an IOException that is not an
            // InvalidProtocolBufferException, or when the exception carried no unfinished message;
            // in both cases nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Reads from the field builder once it exists, because getVendorFieldBuilder nulls vendor_ at
     * that point.
     */
    public Common$StringMatchCondition getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    /**
     * Rejects null with a NullPointerException only while no field builder exists; after that,
     * null is handled by SingleFieldBuilder.setMessage. Either way bit 1 is set.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds builderForValue right away, so later edits to that builder do not reach this field.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setVendor(Common$StringMatchCondition$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges into the existing value only when vendor is present and is not the shared default
     * instance; otherwise value replaces it. Example: if vendor was never set, mergeVendor(x)
     * simply stores x and sets bit 1.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && vendor_ != Common$StringMatchCondition.getDefaultInstance())
                vendor_ = Common$StringMatchCondition.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Resets vendor to the default and clears bit 1; an existing field builder is cleared rather
     * than discarded.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks vendor present before any edit is made, so an untouched nested builder still makes
     * hasVendor() true. It also creates the field builder, which takes over vendor_.
     */
    public Common$StringMatchCondition$Builder getVendorBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    /**
     * Returns the live builder view when one exists, so reads see pending nested edits without a
     * build.
     */
    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    /**
     * Lazily creates the field builder, seeded with the current vendor_ and given this builder's
     * clean state, then hands it ownership by nulling vendor_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    public boolean hasServerPool()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same two-form lookup as getVendor, for server pool.
     */
    public Common$StringMatchCondition getServerPool()
    {
        if (serverPoolBuilder_ == null)
            return serverPool_;
        return serverPoolBuilder_.getMessage();
    }

    /**
     * Same null rule and bit handling as setVendor, using bit 2.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setServerPool(Common$StringMatchCondition value)
    {
        if (serverPoolBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            serverPool_ = value;
            onChanged();
        }
        else
            serverPoolBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setServerPool(Common$StringMatchCondition$Builder builderForValue)
    {
        if (serverPoolBuilder_ == null)
        {
            serverPool_ = builderForValue.build();
            onChanged();
        }
        else
            serverPoolBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Same merge rule as mergeVendor, using bit 2: combine with a present, non-default server
     * pool, otherwise replace it.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeServerPool(Common$StringMatchCondition value)
    {
        if (serverPoolBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && serverPool_ != Common$StringMatchCondition.getDefaultInstance())
                serverPool_ = Common$StringMatchCondition.newBuilder(serverPool_).mergeFrom(value).buildPartial();
            else
                serverPool_ = value;
            onChanged();
        }
        else
            serverPoolBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder clearServerPool()
    {
        if (serverPoolBuilder_ == null)
        {
            serverPool_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            serverPoolBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Sets bit 2 eagerly, as getVendorBuilder does for bit 1.
     */
    public Common$StringMatchCondition$Builder getServerPoolBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getServerPoolFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getServerPoolOrBuilder()
    {
        if (serverPoolBuilder_ != null)
            return serverPoolBuilder_.getMessageOrBuilder();
        return serverPool_;
    }

    /**
     * Moves serverPool_ into a new field builder on first use; afterwards serverPool_ stays null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getServerPoolFieldBuilder()
    {
        if (serverPoolBuilder_ == null)
        {
            serverPoolBuilder_ = new SingleFieldBuilder<>(serverPool_, getParentForChildren(), isClean());
            serverPool_ = null;
        }
        return serverPoolBuilder_;
    }

    /**
     * Bit 4 marks bucket as present.
     */
    public boolean hasBucket()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getBucket()
    {
        if (bucketBuilder_ == null)
            return bucket_;
        return bucketBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setBucket(Common$StringMatchCondition value)
    {
        if (bucketBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            bucket_ = value;
            onChanged();
        }
        else
            bucketBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder setBucket(Common$StringMatchCondition$Builder builderForValue)
    {
        if (bucketBuilder_ == null)
        {
            bucket_ = builderForValue.build();
            onChanged();
        }
        else
            bucketBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * With bucket unset or still the default instance, the given value is stored as is; with a
     * present, non-default bucket, the two are merged into a new partial message.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder mergeBucket(Common$StringMatchCondition value)
    {
        if (bucketBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && bucket_ != Common$StringMatchCondition.getDefaultInstance())
                bucket_ = Common$StringMatchCondition.newBuilder(bucket_).mergeFrom(value).buildPartial();
            else
                bucket_ = value;
            onChanged();
        }
        else
            bucketBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Clears bit 4 and resets bucket, leaving any field builder in place.
     */
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder clearBucket()
    {
        if (bucketBuilder_ == null)
        {
            bucket_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            bucketBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Requesting this builder counts as setting bucket, even if nothing is ever written to it.
     */
    public Common$StringMatchCondition$Builder getBucketBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getBucketFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getBucketOrBuilder()
    {
        if (bucketBuilder_ != null)
            return bucketBuilder_.getMessageOrBuilder();
        return bucket_;
    }

    /**
     * After this returns, bucket_ is null and every read of bucket goes through bucketBuilder_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getBucketFieldBuilder()
    {
        if (bucketBuilder_ == null)
        {
            bucketBuilder_ = new SingleFieldBuilder<>(bucket_, getParentForChildren(), isClean());
            bucket_ = null;
        }
        return bucketBuilder_;
    }

}
