/*
 * Mutable builder for BackendCfg$BackendMatchRule$AmazonWebService, holding three optional string
 * match conditions: vendor, service and endpoint. Each field lives either as a plain message in
 * vendor_, service_ or endpoint_, or, once its nested builder is requested, inside a
 * SingleFieldBuilder; the plain field is then nulled and each accessor reads through the builder.
 * Presence is kept in bitField0_ with bits 1, 2 and 4. buildPartial copies values and bits into a
 * new message through its _access$ setters, and the merge methods combine the fields one by one.
 * The three fields follow the same pattern, so a change to one should be made to all three.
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

public final class BackendCfg$BackendMatchRule$AmazonWebService$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$AmazonWebService$Builder>
    implements BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder
{
    /**
     * Presence bits: 1 vendor, 2 service, 4 endpoint; for example 5 means vendor and endpoint are
     * set.
     */
    private int bitField0_;
    /**
     * Plain storage, used only while vendorBuilder_ is null; it starts as the default instance,
     * not null.
     */
    private Common$StringMatchCondition vendor_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily by getVendorFieldBuilder; once non-null it owns the value.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> vendorBuilder_;
    private Common$StringMatchCondition service_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> serviceBuilder_;
    private Common$StringMatchCondition endpoint_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> endpointBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(10);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(10).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$AmazonWebService.class, BackendCfg$BackendMatchRule$AmazonWebService$Builder.class);
    }

    /**
     * When alwaysUseFieldBuilders is on, both constructors switch all three fields to nested
     * builders at once.
     */
    private BackendCfg$BackendMatchRule$AmazonWebService$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * The parent receives change notices from this builder when it is nested in another builder.
     */
    private BackendCfg$BackendMatchRule$AmazonWebService$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker is ignored; this overload lets package code reach the private constructor.
     */
    BackendCfg$BackendMatchRule$AmazonWebService$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$AmazonWebService._access$alwaysUseFieldBuilders())
        {
            getVendorFieldBuilder();
            getServiceFieldBuilder();
            getEndpointFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$AmazonWebService$Builder create()
    {
        return new BackendCfg$BackendMatchRule$AmazonWebService$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService$Builder clear()
    {
        // Each field is reset in whichever storage it currently uses and its bit is cleared, so
        // every has-method returns false afterwards.
        super.clear();
        if (vendorBuilder_ == null)
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~1;
        if (serviceBuilder_ == null)
            service_ = Common$StringMatchCondition.getDefaultInstance();
        else
            serviceBuilder_.clear();
        bitField0_ &= ~2;
        if (endpointBuilder_ == null)
            endpoint_ = Common$StringMatchCondition.getDefaultInstance();
        else
            endpointBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder, so the clone
        // shares no nested builders with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService build()
    {
        // Throws when the built message reports itself uninitialized; buildPartial skips that
        // check.
        BackendCfg$BackendMatchRule$AmazonWebService result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService buildPartial()
    {
        BackendCfg$BackendMatchRule$AmazonWebService result = new BackendCfg$BackendMatchRule$AmazonWebService(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied one by one, while values are copied whether set or not; with
        // bitField0_ = 2 the result gets mask 2 and only hasService is true.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (vendorBuilder_ == null)
            BackendCfg$BackendMatchRule$AmazonWebService._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendMatchRule$AmazonWebService._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (serviceBuilder_ == null)
            BackendCfg$BackendMatchRule$AmazonWebService._access$setService(result, service_);
        else
            BackendCfg$BackendMatchRule$AmazonWebService._access$setService(result, serviceBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (endpointBuilder_ == null)
            BackendCfg$BackendMatchRule$AmazonWebService._access$setEndpoint(result, endpoint_);
        else
            BackendCfg$BackendMatchRule$AmazonWebService._access$setEndpoint(result, endpointBuilder_.build());
        BackendCfg$BackendMatchRule$AmazonWebService._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the field-by-field path below; the base class merges
        // any other message through its descriptor.
        if (other instanceof BackendCfg$BackendMatchRule$AmazonWebService)
            return mergeFrom((BackendCfg$BackendMatchRule$AmazonWebService) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeFrom(BackendCfg$BackendMatchRule$AmazonWebService other)
    {
        // Merging the default instance changes nothing, so it returns at once on an identity
        // check.
        if (other == BackendCfg$BackendMatchRule$AmazonWebService.getDefaultInstance())
            return this;
        // Only fields set in other are merged; an unset field in other never clears a field here.
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasService())
            mergeService(other.getService());
        if (other.hasEndpoint())
            mergeEndpoint(other.getEndpoint());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Returns true without checking any field.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$AmazonWebService parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$AmazonWebService.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is taken from the exception, and the
            // finally block merges it before the error propagates, so fields read before the
            // failure stay in this builder.
            parsedMessage = (BackendCfg$BackendMatchRule$AmazonWebService) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getVendor()
    {
        // Reads from whichever storage is active; vendor_ is null once vendorBuilder_ exists.
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            // The null check covers only plain storage; with a nested builder the value goes
            // straight to setMessage.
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

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setVendor(Common$StringMatchCondition$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            // The given builder is built now, so later edits to it do not change this field.
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            // Merges only into a value that is set and is not the shared default instance
            // (compared by identity); otherwise value simply replaces the field, so after
            // clearVendor the next mergeVendor stores value as given.
            if ((bitField0_ & 1) == 1 && vendor_ != Common$StringMatchCondition.getDefaultInstance())
                vendor_ = Common$StringMatchCondition.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            // Tells a parent builder, if there is one, that this builder changed.
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        // The value and the presence bit are reset together, so hasVendor turns false.
        bitField0_ &= ~1;
        return this;
    }

    public Common$StringMatchCondition$Builder getVendorBuilder()
    {
        // Marks vendor present before any edit, so even an untouched nested builder makes
        // hasVendor true and buildPartial copies the bit.
        bitField0_ |= 1;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        // Avoids building: while a nested builder exists it returns that builder's current view.
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            // Hands the current value to the new SingleFieldBuilder, with this builder as parent
            // and its clean state, then nulls vendor_ so the field builder is the only holder.
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    /**
     * The service accessors mirror the vendor ones, using bit 2.
     */
    public boolean hasService()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getService()
    {
        if (serviceBuilder_ == null)
            return service_;
        return serviceBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setService(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setService(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeService(Common$StringMatchCondition value)
    {
        if (serviceBuilder_ == null)
        {
            // Same rule as mergeVendor: merge into a set, non-default value, otherwise replace.
            if ((bitField0_ & 2) == 2 && service_ != Common$StringMatchCondition.getDefaultInstance())
                service_ = Common$StringMatchCondition.newBuilder(service_).mergeFrom(value).buildPartial();
            else
                service_ = value;
            onChanged();
        }
        else
            serviceBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder clearService()
    {
        if (serviceBuilder_ == null)
        {
            service_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            serviceBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    public Common$StringMatchCondition$Builder getServiceBuilder()
    {
        // Marks service present as soon as its nested builder is requested.
        bitField0_ |= 2;
        onChanged();
        return getServiceFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getServiceOrBuilder()
    {
        if (serviceBuilder_ != null)
            return serviceBuilder_.getMessageOrBuilder();
        return service_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getServiceFieldBuilder()
    {
        if (serviceBuilder_ == null)
        {
            // From here on serviceBuilder_ owns the value and service_ stays null.
            serviceBuilder_ = new SingleFieldBuilder<>(service_, getParentForChildren(), isClean());
            service_ = null;
        }
        return serviceBuilder_;
    }

    /**
     * The endpoint accessors mirror the vendor ones, using bit 4.
     */
    public boolean hasEndpoint()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getEndpoint()
    {
        if (endpointBuilder_ == null)
            return endpoint_;
        return endpointBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setEndpoint(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder setEndpoint(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder mergeEndpoint(Common$StringMatchCondition value)
    {
        if (endpointBuilder_ == null)
        {
            // Same merge rule as mergeVendor, using bit 4.
            if ((bitField0_ & 4) == 4 && endpoint_ != Common$StringMatchCondition.getDefaultInstance())
                endpoint_ = Common$StringMatchCondition.newBuilder(endpoint_).mergeFrom(value).buildPartial();
            else
                endpoint_ = value;
            onChanged();
        }
        else
            endpointBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$AmazonWebService$Builder clearEndpoint()
    {
        if (endpointBuilder_ == null)
        {
            endpoint_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            endpointBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Common$StringMatchCondition$Builder getEndpointBuilder()
    {
        // Marks endpoint present as soon as its nested builder is requested.
        bitField0_ |= 4;
        onChanged();
        return getEndpointFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getEndpointOrBuilder()
    {
        if (endpointBuilder_ != null)
            return endpointBuilder_.getMessageOrBuilder();
        return endpoint_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getEndpointFieldBuilder()
    {
        if (endpointBuilder_ == null)
        {
            // From here on endpointBuilder_ owns the value and endpoint_ stays null.
            endpointBuilder_ = new SingleFieldBuilder<>(endpoint_, getParentForChildren(), isClean());
            endpoint_ = null;
        }
        return endpointBuilder_;
    }

}
