/*
 * Builds naming-rule AmazonWebService messages with three optional Instrumentation$ExpressionNode
 * fields: vendor, service and endpoint. Each field is held as a plain message until a nested
 * builder is requested, and from then on inside a SingleFieldBuilder. Its presence is a bit in
 * bitField0_: vendor 1, service 2, endpoint 4. Setters and merges update the value and set the
 * bit, clear methods reset both, and buildPartial copies values and bits into a new message
 * through its _access$ setters. The stream mergeFrom parses a whole message first and then merges
 * it, so even partial input lands in the builder.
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

public final class BackendCfg$BackendNamingRule$AmazonWebService$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$AmazonWebService$Builder>
    implements BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder
{
    /**
     * Presence mask for this builder; buildPartial copies bits 1, 2 and 4 into the message.
     */
    private int bitField0_;
    /**
     * Holds vendor while no field builder exists. getVendorFieldBuilder moves the value into
     * vendorBuilder_ and sets this to null, so after that every read and write must go through the
     * builder. The service_ and endpoint_ pairs below follow the same rule.
     */
    private Instrumentation$ExpressionNode vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> vendorBuilder_;
    private Instrumentation$ExpressionNode service_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> serviceBuilder_;
    private Instrumentation$ExpressionNode endpoint_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> endpointBuilder_;

    /**
     * Uses index 20 into BackendCfg's descriptor table; internalGetFieldAccessorTable must use the
     * same index.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(20);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(20).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$AmazonWebService.class, BackendCfg$BackendNamingRule$AmazonWebService$Builder.class);
    }

    /**
     * Private; create() is the way to obtain an unattached builder.
     */
    private BackendCfg$BackendNamingRule$AmazonWebService$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Attached form, for a builder nested inside a parent builder.
     */
    private BackendCfg$BackendNamingRule$AmazonWebService$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Same-package entry to the private parent constructor; the marker argument is ignored.
     */
    BackendCfg$BackendNamingRule$AmazonWebService$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the library flag is on, all three field builders are created at once instead of on
     * first use.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$AmazonWebService._access$alwaysUseFieldBuilders())
        {
            getVendorFieldBuilder();
            getServiceFieldBuilder();
            getEndpointFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$AmazonWebService$Builder create()
    {
        return new BackendCfg$BackendNamingRule$AmazonWebService$Builder();
    }

    /**
     * Resets each field to the default instance, or clears its field builder if one exists, and
     * drops its bit. Afterwards bitField0_ is 0.
     */
    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder clear()
    {
        super.clear();
        if (vendorBuilder_ == null)
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        if (serviceBuilder_ == null)
            service_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            serviceBuilder_.clear();
        bitField0_ &= ~2;
        if (endpointBuilder_ == null)
            endpoint_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            endpointBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Copies by taking a buildPartial snapshot and merging it into a fresh builder. Only present
     * fields carry over, since mergeFrom skips absent ones.
     */
    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, throws when the built message reports itself uninitialized.
     */
    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService build()
    {
        BackendCfg$BackendNamingRule$AmazonWebService result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService buildPartial()
    {
        BackendCfg$BackendNamingRule$AmazonWebService result = new BackendCfg$BackendNamingRule$AmazonWebService(this, null);
        // Presence bits are copied one at a time. For example, bitField0_ 5 (vendor and endpoint)
        // gives the message a mask of 5; service is still stored with its current value but reads
        // as absent.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // The value is stored whether or not its bit is set. With a field builder active, build()
        // supplies the current nested message.
        if (vendorBuilder_ == null)
            BackendCfg$BackendNamingRule$AmazonWebService._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendNamingRule$AmazonWebService._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (serviceBuilder_ == null)
            BackendCfg$BackendNamingRule$AmazonWebService._access$setService(result, service_);
        else
            BackendCfg$BackendNamingRule$AmazonWebService._access$setService(result, serviceBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (endpointBuilder_ == null)
            BackendCfg$BackendNamingRule$AmazonWebService._access$setEndpoint(result, endpoint_);
        else
            BackendCfg$BackendNamingRule$AmazonWebService._access$setEndpoint(result, endpointBuilder_.build());
        // The mask is written once, after all three values, and replaces whatever the new message
        // held.
        BackendCfg$BackendNamingRule$AmazonWebService._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * An instance of this message type takes the field-by-field path below; any other Message goes
     * through the base class's reflection-based merge.
     */
    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendNamingRule$AmazonWebService)
            return mergeFrom((BackendCfg$BackendNamingRule$AmazonWebService) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeFrom(BackendCfg$BackendNamingRule$AmazonWebService other)
    {
        // Identity check: merging the shared default instance changes nothing, so the method
        // returns at once.
        if (other == BackendCfg$BackendNamingRule$AmazonWebService.getDefaultInstance())
            return this;
        // Only fields present in other are merged; absent ones leave this builder's values and
        // bits as they were.
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasService())
            mergeService(other.getService());
        if (other.hasEndpoint())
            mergeEndpoint(other.getEndpoint());
        // Unknown fields from other are added to this builder's own.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a complete message first and then merges it; nothing is written into the builder
     * while reading.
     */
    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule$AmazonWebService parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$AmazonWebService.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is kept, so the finally block can still
            // merge it before the error propagates.
            parsedMessage = (BackendCfg$BackendNamingRule$AmazonWebService) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage is null when the failure carried no partial message, and then nothing
            // is merged.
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
     * Reads from whichever holder is active; with a field builder, this returns its current
     * message.
     */
    public Instrumentation$ExpressionNode getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    /**
     * Replaces the whole vendor value and marks it present.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setVendor(Instrumentation$ExpressionNode value)
    {
        if (vendorBuilder_ == null)
        {
            // A null value is rejected before anything changes, so the bit stays as it was.
            if (value == null)
                throw new NullPointerException();
            vendor_ = value;
            // Notifies a parent builder, if any, that this builder changed.
            onChanged();
        }
        else
            vendorBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds the given builder at call time, so later edits to that builder do not reach this
     * field.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setVendor(Instrumentation$ExpressionNode$Builder builderForValue)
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
     * Combines value with the current vendor instead of replacing it.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeVendor(Instrumentation$ExpressionNode value)
    {
        if (vendorBuilder_ == null)
        {
            // Merges field by field only when vendor is present and not the shared default;
            // otherwise value is stored as is. For example, with bit 1 clear, mergeVendor(x)
            // leaves vendor_ pointing at x itself.
            if ((bitField0_ & 1) == 1 && vendor_ != Instrumentation$ExpressionNode.getDefaultInstance())
                vendor_ = Instrumentation$ExpressionNode.newBuilder(vendor_).mergeFrom(value).buildPartial();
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
     * Resets vendor to the default and clears bit 1, so hasVendor then returns false.
     */
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks vendor present even if the returned builder is never edited, and moves the field into
     * builder mode for good.
     */
    public Instrumentation$ExpressionNode$Builder getVendorBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    /**
     * Avoids a build: returns the live nested builder when one exists, otherwise the stored
     * message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    /**
     * Created lazily on first use. getParentForChildren lets edits made through the nested builder
     * mark this builder as changed.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            // vendor_ is dropped so the field builder holds the only copy; this is why the
            // accessors check vendorBuilder_ first.
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    /**
     * Service uses bit 2 and mirrors the vendor methods above.
     */
    public boolean hasService()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getService()
    {
        if (serviceBuilder_ == null)
            return service_;
        return serviceBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setService(Instrumentation$ExpressionNode value)
    {
        if (serviceBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            service_ = value;
            onChanged();
        }
        else
            serviceBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setService(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (serviceBuilder_ == null)
        {
            service_ = builderForValue.build();
            onChanged();
        }
        else
            serviceBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeService(Instrumentation$ExpressionNode value)
    {
        if (serviceBuilder_ == null)
        {
            // Same merge rule as vendor, keyed on bit 2: a present, non-default service is merged
            // field by field.
            if ((bitField0_ & 2) == 2 && service_ != Instrumentation$ExpressionNode.getDefaultInstance())
                service_ = Instrumentation$ExpressionNode.newBuilder(service_).mergeFrom(value).buildPartial();
            else
                service_ = value;
            onChanged();
        }
        else
            serviceBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder clearService()
    {
        if (serviceBuilder_ == null)
        {
            service_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            serviceBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Like getVendorBuilder: sets bit 2 and moves service into its field builder for good.
     */
    public Instrumentation$ExpressionNode$Builder getServiceBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getServiceFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getServiceOrBuilder()
    {
        if (serviceBuilder_ != null)
            return serviceBuilder_.getMessageOrBuilder();
        return service_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getServiceFieldBuilder()
    {
        if (serviceBuilder_ == null)
        {
            serviceBuilder_ = new SingleFieldBuilder<>(service_, getParentForChildren(), isClean());
            service_ = null;
        }
        return serviceBuilder_;
    }

    /**
     * Endpoint uses bit 4, the last bit this builder sets.
     */
    public boolean hasEndpoint()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getEndpoint()
    {
        if (endpointBuilder_ == null)
            return endpoint_;
        return endpointBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setEndpoint(Instrumentation$ExpressionNode value)
    {
        if (endpointBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            endpoint_ = value;
            onChanged();
        }
        else
            endpointBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder setEndpoint(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (endpointBuilder_ == null)
        {
            endpoint_ = builderForValue.build();
            onChanged();
        }
        else
            endpointBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder mergeEndpoint(Instrumentation$ExpressionNode value)
    {
        if (endpointBuilder_ == null)
        {
            // Same merge rule keyed on bit 4: a present, non-default endpoint is merged field by
            // field, otherwise value replaces it.
            if ((bitField0_ & 4) == 4 && endpoint_ != Instrumentation$ExpressionNode.getDefaultInstance())
                endpoint_ = Instrumentation$ExpressionNode.newBuilder(endpoint_).mergeFrom(value).buildPartial();
            else
                endpoint_ = value;
            onChanged();
        }
        else
            endpointBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$AmazonWebService$Builder clearEndpoint()
    {
        if (endpointBuilder_ == null)
        {
            endpoint_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            endpointBuilder_.clear();
        // Clears only bit 4; the vendor and service bits are kept.
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getEndpointBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getEndpointFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getEndpointOrBuilder()
    {
        if (endpointBuilder_ != null)
            return endpointBuilder_.getMessageOrBuilder();
        return endpoint_;
    }

    /**
     * Last of the three lazy field builders. Once it runs, endpoint_ is null and endpointBuilder_
     * holds the value.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getEndpointFieldBuilder()
    {
        if (endpointBuilder_ == null)
        {
            endpointBuilder_ = new SingleFieldBuilder<>(endpoint_, getParentForChildren(), isClean());
            endpoint_ = null;
        }
        return endpointBuilder_;
    }

}
