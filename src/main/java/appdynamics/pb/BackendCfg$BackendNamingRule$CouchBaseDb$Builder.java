/*
 * Mutable builder for CouchBaseDb, which has three optional ExpressionNode fields: vendor,
 * serverPool and bucket, with presence bits 1, 2 and 4. Each field is held either as a plain
 * message in its underscore field or, once its get*Builder method or forced initialisation asks
 * for it, inside a SingleFieldBuilder. After that switch the plain field is set to null, and every
 * read and write goes through the field builder. buildPartial copies each value and the presence
 * bits into a new message through CouchBaseDb's _access$ setters. The stream mergeFrom parses a
 * whole message with PARSER and then merges it field by field.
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

public final class BackendCfg$BackendNamingRule$CouchBaseDb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$CouchBaseDb$Builder>
    implements BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder
{
    /**
     * Presence mask: 1 vendor, 2 serverPool, 4 bucket.
     */
    private int bitField0_;
    private Instrumentation$ExpressionNode vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Null until getVendorFieldBuilder creates it; from then on it owns the value and vendor_ is
     * null. The serverPool and bucket pairs below follow the same rule.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> vendorBuilder_;
    private Instrumentation$ExpressionNode serverPool_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> serverPoolBuilder_;
    private Instrumentation$ExpressionNode bucket_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> bucketBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(21);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(21).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$CouchBaseDb.class, BackendCfg$BackendNamingRule$CouchBaseDb$Builder.class);
    }

    private BackendCfg$BackendNamingRule$CouchBaseDb$Builder()
    {
        // Creates every field builder at once when the message class reports
        // alwaysUseFieldBuilders.
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendNamingRule$CouchBaseDb$Builder(Object parent)
    {
        // Passes the wrapped parent to the superclass, which is how changes in this builder reach
        // an enclosing builder.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendNamingRule$CouchBaseDb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        // The extra argument is ignored; this only widens access to the private constructor.
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the flag is false, field builders are created lazily, only when a get*Builder
        // method first needs one.
        if (BackendCfg$BackendNamingRule$CouchBaseDb._access$alwaysUseFieldBuilders())
        {
            getVendorFieldBuilder();
            getServerPoolFieldBuilder();
            getBucketFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$CouchBaseDb$Builder create()
    {
        return new BackendCfg$BackendNamingRule$CouchBaseDb$Builder();
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder clear()
    {
        // Each field goes back to the default instance (or its field builder is cleared), and its
        // bit is dropped, so every has* method then returns false.
        super.clear();
        if (vendorBuilder_ == null)
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        if (serverPoolBuilder_ == null)
            serverPool_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            serverPoolBuilder_.clear();
        bitField0_ &= ~2;
        if (bucketBuilder_ == null)
            bucket_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            bucketBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a new builder, so the
        // copy shares no field builder with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb build()
    {
        BackendCfg$BackendNamingRule$CouchBaseDb result = buildPartial();
        // Unlike buildPartial, this rejects a result that reports itself uninitialised.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb buildPartial()
    {
        // Every value is copied whether or not its bit is set; only the copied mask decides
        // presence. For example, with bitField0_ = 5 the message gets vendor and bucket marked
        // present, while serverPool is copied but not marked.
        BackendCfg$BackendNamingRule$CouchBaseDb result = new BackendCfg$BackendNamingRule$CouchBaseDb(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // With a field builder active, its build() result is stored, because vendor_ is null in
        // that mode.
        if (vendorBuilder_ == null)
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (serverPoolBuilder_ == null)
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setServerPool(result, serverPool_);
        else
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setServerPool(result, serverPoolBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (bucketBuilder_ == null)
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setBucket(result, bucket_);
        else
            BackendCfg$BackendNamingRule$CouchBaseDb._access$setBucket(result, bucketBuilder_.build());
        // The mask is set after all values, replacing whatever bits the new message had.
        BackendCfg$BackendNamingRule$CouchBaseDb._access$setBitField0(result, to_bitField0_);
        // Notifies the superclass that a message was built from this builder.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeFrom(Message other)
    {
        // A message of the same type uses the typed merge below; any other message goes through
        // the superclass's reflective merge.
        if (other instanceof BackendCfg$BackendNamingRule$CouchBaseDb)
            return mergeFrom((BackendCfg$BackendNamingRule$CouchBaseDb) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeFrom(BackendCfg$BackendNamingRule$CouchBaseDb other)
    {
        // Identity check against the shared empty message: merging it changes nothing, so the
        // method returns early.
        if (other == BackendCfg$BackendNamingRule$CouchBaseDb.getDefaultInstance())
            return this;
        // Only fields present in other are merged, so its absent fields never overwrite values
        // already held here.
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasServerPool())
            mergeServerPool(other.getServerPool());
        if (other.hasBucket())
            mergeBucket(other.getBucket());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // CouchBaseDb has no required fields, so a builder is never incomplete.
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule$CouchBaseDb parsedMessage = null;
        try
        {
            // Parses into a separate message rather than into this builder directly.
            parsedMessage = BackendCfg$BackendNamingRule$CouchBaseDb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the fields read so far are recovered from the exception before it
            // is rethrown.
            parsedMessage = (BackendCfg$BackendNamingRule$CouchBaseDb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on both success and failure, so whatever was parsed is merged into this builder
            // before control leaves.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        // Reads from whichever holder is active: vendor_ in plain mode, otherwise the field
        // builder's current message.
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setVendor(Instrumentation$ExpressionNode value)
    {
        // A null value is rejected here only in plain mode; in field-builder mode, setMessage
        // receives it as given.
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

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setVendor(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            // The builder is built immediately, so later edits to builderForValue do not affect
            // this field.
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeVendor(Instrumentation$ExpressionNode value)
    {
        if (vendorBuilder_ == null)
        {
            // If vendor already holds a non-default value, the incoming value is merged on top of
            // a copy of it; otherwise the incoming value simply replaces it.
            if ((bitField0_ & 1) == 1 && vendor_ != Instrumentation$ExpressionNode.getDefaultInstance())
                vendor_ = Instrumentation$ExpressionNode.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        // Merging always marks vendor present, even if the merged value is empty.
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            // Resets to the default instance and drops bit 1; the field builder, if one exists, is
            // kept but cleared.
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getVendorBuilder()
    {
        // Requesting the nested builder marks vendor present even if the caller never changes it,
        // and switches vendor to field-builder mode.
        bitField0_ |= 1;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        // In field-builder mode this returns the live view, which reflects later edits made
        // through getVendorBuilder.
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            // Hands the current value and this builder's clean state to the new field builder.
            // Setting vendor_ to null right after means only one holder keeps the value.
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    public boolean hasServerPool()
    {
        // Tests bit 2 (serverPool); the serverPool methods below mirror the vendor methods.
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getServerPool()
    {
        if (serverPoolBuilder_ == null)
            return serverPool_;
        return serverPoolBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setServerPool(Instrumentation$ExpressionNode value)
    {
        if (serverPoolBuilder_ == null)
        {
            // As for vendor, null is rejected only while serverPoolBuilder_ is absent.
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

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setServerPool(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeServerPool(Instrumentation$ExpressionNode value)
    {
        if (serverPoolBuilder_ == null)
        {
            // Merges into an existing non-default serverPool; otherwise replaces it.
            if ((bitField0_ & 2) == 2 && serverPool_ != Instrumentation$ExpressionNode.getDefaultInstance())
                serverPool_ = Instrumentation$ExpressionNode.newBuilder(serverPool_).mergeFrom(value).buildPartial();
            else
                serverPool_ = value;
            onChanged();
        }
        else
            serverPoolBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder clearServerPool()
    {
        if (serverPoolBuilder_ == null)
        {
            serverPool_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            serverPoolBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getServerPoolBuilder()
    {
        // Marks serverPool present and switches to field-builder mode.
        bitField0_ |= 2;
        onChanged();
        return getServerPoolFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getServerPoolOrBuilder()
    {
        if (serverPoolBuilder_ != null)
            return serverPoolBuilder_.getMessageOrBuilder();
        return serverPool_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getServerPoolFieldBuilder()
    {
        if (serverPoolBuilder_ == null)
        {
            // Moves serverPool_ into the new field builder and sets the field to null.
            serverPoolBuilder_ = new SingleFieldBuilder<>(serverPool_, getParentForChildren(), isClean());
            serverPool_ = null;
        }
        return serverPoolBuilder_;
    }

    public boolean hasBucket()
    {
        // Tests bit 4 (bucket); the bucket methods below mirror the vendor methods.
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getBucket()
    {
        if (bucketBuilder_ == null)
            return bucket_;
        return bucketBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setBucket(Instrumentation$ExpressionNode value)
    {
        if (bucketBuilder_ == null)
        {
            // Null is rejected only while bucketBuilder_ is absent.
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

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder setBucket(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder mergeBucket(Instrumentation$ExpressionNode value)
    {
        if (bucketBuilder_ == null)
        {
            // Merges into an existing non-default bucket; otherwise replaces it.
            if ((bitField0_ & 4) == 4 && bucket_ != Instrumentation$ExpressionNode.getDefaultInstance())
                bucket_ = Instrumentation$ExpressionNode.newBuilder(bucket_).mergeFrom(value).buildPartial();
            else
                bucket_ = value;
            onChanged();
        }
        else
            bucketBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$CouchBaseDb$Builder clearBucket()
    {
        if (bucketBuilder_ == null)
        {
            bucket_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            bucketBuilder_.clear();
        // Drops bit 4, so hasBucket is false and buildPartial leaves bucket unmarked.
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getBucketBuilder()
    {
        // Marks bucket present and switches to field-builder mode before returning the nested
        // builder.
        bitField0_ |= 4;
        onChanged();
        return getBucketFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getBucketOrBuilder()
    {
        if (bucketBuilder_ != null)
            return bucketBuilder_.getMessageOrBuilder();
        return bucket_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getBucketFieldBuilder()
    {
        if (bucketBuilder_ == null)
        {
            // Created at most once; bucket_ is set to null afterwards so the field builder is the
            // only holder of the value.
            bucketBuilder_ = new SingleFieldBuilder<>(bucket_, getParentForChildren(), isClean());
            bucket_ = null;
        }
        return bucketBuilder_;
    }

}
