/*
 * Mutable builder for the WebService message, which has five optional StringMatchCondition fields:
 * serviceName, url, operation, soapAction and vendor. Each value lives in its plain field until a
 * nested builder is requested; from then on it lives in a SingleFieldBuilder, the plain field is
 * null, and every accessor checks which holder is active. bitField0_ tracks presence with bits 1,
 * 2, 4, 8 and 16 in that order. buildPartial copies the values and bits into a new message through
 * the message's static _access$ setters, and the merge methods fold in other messages or parsed
 * streams field by field.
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

public final class BackendCfg$BackendMatchRule$WebService$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$WebService$Builder>
    implements BackendCfg$BackendMatchRule$WebServiceOrBuilder
{
    /**
     * Presence bits: 1 for serviceName, 2 for url, 4 for operation, 8 for soapAction, 16 for
     * vendor. set, merge and getXBuilder set a bit; clear and clearX remove it.
     */
    private int bitField0_;
    private Common$StringMatchCondition serviceName_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Null until getServiceNameFieldBuilder runs. After that it owns the value and serviceName_
     * stays null; the other four value and builder pairs follow the same rule.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> serviceNameBuilder_;
    private Common$StringMatchCondition url_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> urlBuilder_;
    private Common$StringMatchCondition operation_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> operationBuilder_;
    private Common$StringMatchCondition soapAction_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> soapActionBuilder_;
    private Common$StringMatchCondition vendor_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> vendorBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Descriptor taken from BackendCfg by a fixed index; getDescriptorForType returns the same
        // object.
        return BackendCfg.descriptorOf(6);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(6).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$WebService.class, BackendCfg$BackendMatchRule$WebService$Builder.class);
    }

    private BackendCfg$BackendMatchRule$WebService$Builder()
    {
        // Depending on the library flag, this may create all five nested builders immediately.
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$WebService$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry to the private parent constructor; the marker argument is ignored.
     */
    BackendCfg$BackendMatchRule$WebService$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library asks for field builders everywhere, this moves all five values into
        // SingleFieldBuilders before any accessor runs.
        if (BackendCfg$BackendMatchRule$WebService._access$alwaysUseFieldBuilders())
        {
            getServiceNameFieldBuilder();
            getUrlFieldBuilder();
            getOperationFieldBuilder();
            getSoapActionFieldBuilder();
            getVendorFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$WebService$Builder create()
    {
        return new BackendCfg$BackendMatchRule$WebService$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder clear()
    {
        // Each field is reset in whichever holder currently owns it and its bit is cleared, so the
        // builder matches an empty message afterwards.
        super.clear();
        if (serviceNameBuilder_ == null)
            serviceName_ = Common$StringMatchCondition.getDefaultInstance();
        else
            serviceNameBuilder_.clear();
        bitField0_ &= ~1;
        if (urlBuilder_ == null)
            url_ = Common$StringMatchCondition.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~2;
        if (operationBuilder_ == null)
            operation_ = Common$StringMatchCondition.getDefaultInstance();
        else
            operationBuilder_.clear();
        bitField0_ &= ~4;
        if (soapActionBuilder_ == null)
            soapAction_ = Common$StringMatchCondition.getDefaultInstance();
        else
            soapActionBuilder_.clear();
        bitField0_ &= ~8;
        if (vendorBuilder_ == null)
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder clone()
    {
        // Copies through an intermediate partial message, so the clone shares no nested builder
        // with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$WebService.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService build()
    {
        // Unlike buildPartial, this throws when the result's isInitialized returns false.
        BackendCfg$BackendMatchRule$WebService result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService buildPartial()
    {
        // The message takes this builder's unknown fields in its constructor; values and bits are
        // added below.
        BackendCfg$BackendMatchRule$WebService result = new BackendCfg$BackendMatchRule$WebService(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Every value is copied whether or not its bit is set, but only set bits carry over. For
        // example, bitField0_ = 5 yields a message where only hasServiceName and hasOperation are
        // true.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (serviceNameBuilder_ == null)
            BackendCfg$BackendMatchRule$WebService._access$setServiceName(result, serviceName_);
        else
            BackendCfg$BackendMatchRule$WebService._access$setServiceName(result, serviceNameBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (urlBuilder_ == null)
            BackendCfg$BackendMatchRule$WebService._access$setUrl(result, url_);
        else
            BackendCfg$BackendMatchRule$WebService._access$setUrl(result, urlBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (operationBuilder_ == null)
            BackendCfg$BackendMatchRule$WebService._access$setOperation(result, operation_);
        else
            BackendCfg$BackendMatchRule$WebService._access$setOperation(result, operationBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (soapActionBuilder_ == null)
            BackendCfg$BackendMatchRule$WebService._access$setSoapAction(result, soapAction_);
        else
            BackendCfg$BackendMatchRule$WebService._access$setSoapAction(result, soapActionBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (vendorBuilder_ == null)
            BackendCfg$BackendMatchRule$WebService._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendMatchRule$WebService._access$setVendor(result, vendorBuilder_.build());
        // Bits are written once, after all five values are in place.
        BackendCfg$BackendMatchRule$WebService._access$setBitField0(result, to_bitField0_);
        // Tells the library that a message has been built from the current state.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder mergeFrom(Message other)
    {
        // Messages of the same type take the field-wise merge below; any other message falls back
        // to the library's descriptor-based merge.
        if (other instanceof BackendCfg$BackendMatchRule$WebService)
            return mergeFrom((BackendCfg$BackendMatchRule$WebService) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeFrom(BackendCfg$BackendMatchRule$WebService other)
    {
        // Merging the shared empty message does nothing; the check compares identity, not
        // contents.
        if (other == BackendCfg$BackendMatchRule$WebService.getDefaultInstance())
            return this;
        // Only fields that are present on other are merged, and each one is combined with any
        // existing value through the matching mergeX method.
        if (other.hasServiceName())
            mergeServiceName(other.getServiceName());
        if (other.hasUrl())
            mergeUrl(other.getUrl());
        if (other.hasOperation())
            mergeOperation(other.getOperation());
        if (other.hasSoapAction())
            mergeSoapAction(other.getSoapAction());
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        // Unknown fields from other are merged as well, so data outside the five known fields is
        // carried along.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is required, so this builder always reports itself initialized.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$WebService parsedMessage = null;
        try
        {
            // Parses a whole message first and merges it afterwards, so a merged value from the
            // stream combines with the builder's existing fields.
            parsedMessage = BackendCfg$BackendMatchRule$WebService.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, whatever was read so far is still merged by the finally block
            // before the exception propagates.
            parsedMessage = (BackendCfg$BackendMatchRule$WebService) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasServiceName()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getServiceName()
    {
        // Reads from whichever holder owns the value; if the field was never set, the default
        // instance comes back.
        if (serviceNameBuilder_ == null)
            return serviceName_;
        return serviceNameBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setServiceName(Common$StringMatchCondition value)
    {
        if (serviceNameBuilder_ == null)
        {
            // Null is rejected only on this path; with a field builder active, value goes straight
            // to SingleFieldBuilder.setMessage.
            if (value == null)
                throw new NullPointerException();
            serviceName_ = value;
            // Reports the modification to the library, which can pass it on to a parent builder.
            onChanged();
        }
        else
            serviceNameBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setServiceName(Common$StringMatchCondition$Builder builderForValue)
    {
        if (serviceNameBuilder_ == null)
        {
            // Stores a build() snapshot, so later edits to builderForValue do not reach this
            // field.
            serviceName_ = builderForValue.build();
            onChanged();
        }
        else
            serviceNameBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeServiceName(Common$StringMatchCondition value)
    {
        if (serviceNameBuilder_ == null)
        {
            // Merges only when a real value is already present. If serviceName was never set, or
            // still holds the default instance, value simply replaces it, which avoids building a
            // merged copy of an empty message.
            if ((bitField0_ & 1) == 1 && serviceName_ != Common$StringMatchCondition.getDefaultInstance())
                serviceName_ = Common$StringMatchCondition.newBuilder(serviceName_).mergeFrom(value).buildPartial();
            else
                serviceName_ = value;
            onChanged();
        }
        else
            serviceNameBuilder_.mergeFrom(value);
        // The bit is set even when value only replaced an empty field.
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder clearServiceName()
    {
        if (serviceNameBuilder_ == null)
        {
            serviceName_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            serviceNameBuilder_.clear();
        // Dropping the bit means the next buildPartial leaves serviceName absent on the message.
        bitField0_ &= ~1;
        return this;
    }

    public Common$StringMatchCondition$Builder getServiceNameBuilder()
    {
        // Asking for the nested builder marks the field present even if the caller never edits it.
        bitField0_ |= 1;
        onChanged();
        return getServiceNameFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getServiceNameOrBuilder()
    {
        // Prefers the field builder's live view, so callers see nested edits that have not been
        // built yet.
        if (serviceNameBuilder_ != null)
            return serviceNameBuilder_.getMessageOrBuilder();
        return serviceName_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getServiceNameFieldBuilder()
    {
        if (serviceNameBuilder_ == null)
        {
            // Moves the current value into a SingleFieldBuilder with this builder as its parent,
            // passing isClean as its initial clean state.
            serviceNameBuilder_ = new SingleFieldBuilder<>(serviceName_, getParentForChildren(), isClean());
            // The plain field is nulled so that only the field builder holds the value from now
            // on.
            serviceName_ = null;
        }
        return serviceNameBuilder_;
    }

    public boolean hasUrl()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getUrl()
    {
        // Same two-holder read as getServiceName, applied to url.
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setUrl(Common$StringMatchCondition value)
    {
        if (urlBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            url_ = value;
            onChanged();
        }
        else
            urlBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setUrl(Common$StringMatchCondition$Builder builderForValue)
    {
        if (urlBuilder_ == null)
        {
            url_ = builderForValue.build();
            onChanged();
        }
        else
            urlBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeUrl(Common$StringMatchCondition value)
    {
        if (urlBuilder_ == null)
        {
            // Same merge rule as serviceName, under bit 2: merge into an existing non-default
            // value, otherwise replace.
            if ((bitField0_ & 2) == 2 && url_ != Common$StringMatchCondition.getDefaultInstance())
                url_ = Common$StringMatchCondition.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    public Common$StringMatchCondition$Builder getUrlBuilder()
    {
        // Sets bit 2 before the nested builder is returned, so url counts as present from this
        // call on.
        bitField0_ |= 2;
        onChanged();
        return getUrlFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getUrlOrBuilder()
    {
        if (urlBuilder_ != null)
            return urlBuilder_.getMessageOrBuilder();
        return url_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getUrlFieldBuilder()
    {
        if (urlBuilder_ == null)
        {
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            // After this, setUrl, mergeUrl and clearUrl all go through urlBuilder_.
            url_ = null;
        }
        return urlBuilder_;
    }

    public boolean hasOperation()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getOperation()
    {
        if (operationBuilder_ == null)
            return operation_;
        return operationBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setOperation(Common$StringMatchCondition value)
    {
        if (operationBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            operation_ = value;
            onChanged();
        }
        else
            operationBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setOperation(Common$StringMatchCondition$Builder builderForValue)
    {
        if (operationBuilder_ == null)
        {
            operation_ = builderForValue.build();
            onChanged();
        }
        else
            operationBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeOperation(Common$StringMatchCondition value)
    {
        if (operationBuilder_ == null)
        {
            // Same merge rule under bit 4: a set, non-default operation is merged, otherwise value
            // replaces it.
            if ((bitField0_ & 4) == 4 && operation_ != Common$StringMatchCondition.getDefaultInstance())
                operation_ = Common$StringMatchCondition.newBuilder(operation_).mergeFrom(value).buildPartial();
            else
                operation_ = value;
            onChanged();
        }
        else
            operationBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder clearOperation()
    {
        if (operationBuilder_ == null)
        {
            operation_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            operationBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Common$StringMatchCondition$Builder getOperationBuilder()
    {
        // Sets bit 4, so operation counts as present even if the returned builder is left
        // untouched.
        bitField0_ |= 4;
        onChanged();
        return getOperationFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getOperationOrBuilder()
    {
        if (operationBuilder_ != null)
            return operationBuilder_.getMessageOrBuilder();
        return operation_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getOperationFieldBuilder()
    {
        if (operationBuilder_ == null)
        {
            operationBuilder_ = new SingleFieldBuilder<>(operation_, getParentForChildren(), isClean());
            // From here on, operation_ stays null and operationBuilder_ owns the value.
            operation_ = null;
        }
        return operationBuilder_;
    }

    public boolean hasSoapAction()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getSoapAction()
    {
        if (soapActionBuilder_ == null)
            return soapAction_;
        return soapActionBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setSoapAction(Common$StringMatchCondition value)
    {
        if (soapActionBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            soapAction_ = value;
            onChanged();
        }
        else
            soapActionBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setSoapAction(Common$StringMatchCondition$Builder builderForValue)
    {
        if (soapActionBuilder_ == null)
        {
            soapAction_ = builderForValue.build();
            onChanged();
        }
        else
            soapActionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeSoapAction(Common$StringMatchCondition value)
    {
        if (soapActionBuilder_ == null)
        {
            // Same merge rule under bit 8 for soapAction.
            if ((bitField0_ & 8) == 8 && soapAction_ != Common$StringMatchCondition.getDefaultInstance())
                soapAction_ = Common$StringMatchCondition.newBuilder(soapAction_).mergeFrom(value).buildPartial();
            else
                soapAction_ = value;
            onChanged();
        }
        else
            soapActionBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder clearSoapAction()
    {
        if (soapActionBuilder_ == null)
        {
            soapAction_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            soapActionBuilder_.clear();
        // Clearing drops bit 8, so buildPartial leaves soapAction absent while still copying its
        // default value.
        bitField0_ &= ~8;
        return this;
    }

    public Common$StringMatchCondition$Builder getSoapActionBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getSoapActionFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getSoapActionOrBuilder()
    {
        if (soapActionBuilder_ != null)
            return soapActionBuilder_.getMessageOrBuilder();
        return soapAction_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getSoapActionFieldBuilder()
    {
        if (soapActionBuilder_ == null)
        {
            // Tied to this builder as its parent, like the other nested builders.
            soapActionBuilder_ = new SingleFieldBuilder<>(soapAction_, getParentForChildren(), isClean());
            soapAction_ = null;
        }
        return soapActionBuilder_;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 16) == 16;
    }

    public Common$StringMatchCondition getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setVendor(Common$StringMatchCondition value)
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
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder setVendor(Common$StringMatchCondition$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder mergeVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            // Same merge rule under bit 16 for vendor, the highest bit this builder uses.
            if ((bitField0_ & 16) == 16 && vendor_ != Common$StringMatchCondition.getDefaultInstance())
                vendor_ = Common$StringMatchCondition.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$WebService$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public Common$StringMatchCondition$Builder getVendorBuilder()
    {
        // Sets bit 16, so vendor counts as present after this call.
        bitField0_ |= 16;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            // Last of the five lazy moves; when the library flag is set,
            // maybeForceBuilderInitialization runs it eagerly along with the rest.
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

}
