/*
 * Mutable builder for WebService messages with five optional ExpressionNode fields: serviceName,
 * url, operation, soapAction and vendor. Each field lives either in a plain value field or, once a
 * nested builder is requested, in a SingleFieldBuilder, which nulls the plain field. For that
 * reason every accessor checks the *Builder_ field first. Presence is kept in bitField0_ as bits
 * 1, 2, 4, 8 and 16. Setters and merge methods set a field's bit, and clear methods reset it.
 * buildPartial copies the values and the present bits into a new message through the WebService
 * _access$ setters.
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

public final class BackendCfg$BackendNamingRule$WebService$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$WebService$Builder>
    implements BackendCfg$BackendNamingRule$WebServiceOrBuilder
{
    /**
     * Bits: 1 is serviceName, 2 is url, 4 is operation, 8 is soapAction and 16 is vendor. For
     * example, a builder with only url and vendor set holds 18.
     */
    private int bitField0_;
    /**
     * Used only while serviceNameBuilder_ is null; getServiceNameFieldBuilder moves the value out
     * and sets this field to null.
     */
    private Instrumentation$ExpressionNode serviceName_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Created lazily. Once it exists it owns the value for the rest of the builder's life, and
     * every serviceName method routes through it.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> serviceNameBuilder_;
    private Instrumentation$ExpressionNode url_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> urlBuilder_;
    private Instrumentation$ExpressionNode operation_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> operationBuilder_;
    private Instrumentation$ExpressionNode soapAction_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> soapActionBuilder_;
    private Instrumentation$ExpressionNode vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> vendorBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Descriptor index 16 of BackendCfg, the same index internalGetFieldAccessorTable uses.
        return BackendCfg.descriptorOf(16);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(16).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$WebService.class, BackendCfg$BackendNamingRule$WebService$Builder.class);
    }

    /**
     * Builder with no parent, used by create.
     */
    private BackendCfg$BackendNamingRule$WebService$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendNamingRule$WebService$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; this delegates to the parent constructor.
     */
    BackendCfg$BackendNamingRule$WebService$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When WebService._access$alwaysUseFieldBuilders is true, all five SingleFieldBuilders are
     * created at once, so values live only in them from the start.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$WebService._access$alwaysUseFieldBuilders())
        {
            getServiceNameFieldBuilder();
            getUrlFieldBuilder();
            getOperationFieldBuilder();
            getSoapActionFieldBuilder();
            getVendorFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$WebService$Builder create()
    {
        return new BackendCfg$BackendNamingRule$WebService$Builder();
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder clear()
    {
        // Resets each field in whichever holder is active, then clears its bit. Afterwards none of
        // the five bits remain, and every getter returns the ExpressionNode default.
        super.clear();
        if (serviceNameBuilder_ == null)
            serviceName_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            serviceNameBuilder_.clear();
        bitField0_ &= ~1;
        if (urlBuilder_ == null)
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~2;
        if (operationBuilder_ == null)
            operation_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            operationBuilder_.clear();
        bitField0_ &= ~4;
        if (soapActionBuilder_ == null)
            soapAction_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            soapActionBuilder_.clear();
        bitField0_ &= ~8;
        if (vendorBuilder_ == null)
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder clone()
    {
        // Copies through a built message. Because mergeFrom skips absent fields, the clone gets
        // exactly this builder's present fields and unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$WebService.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService build()
    {
        // Same as buildPartial, but throws when the resulting message reports itself
        // uninitialized.
        BackendCfg$BackendNamingRule$WebService result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService buildPartial()
    {
        // Every field value is copied, whether its bit is set or not, but to_bitField0_ only gets
        // the bits that are set. For example, with only operation set, the result has mask 4 and
        // the other four fields hold the builder's current values.
        BackendCfg$BackendNamingRule$WebService result = new BackendCfg$BackendNamingRule$WebService(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (serviceNameBuilder_ == null)
            BackendCfg$BackendNamingRule$WebService._access$setServiceName(result, serviceName_);
        else
            BackendCfg$BackendNamingRule$WebService._access$setServiceName(result, serviceNameBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (urlBuilder_ == null)
            BackendCfg$BackendNamingRule$WebService._access$setUrl(result, url_);
        else
            BackendCfg$BackendNamingRule$WebService._access$setUrl(result, urlBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (operationBuilder_ == null)
            BackendCfg$BackendNamingRule$WebService._access$setOperation(result, operation_);
        else
            BackendCfg$BackendNamingRule$WebService._access$setOperation(result, operationBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (soapActionBuilder_ == null)
            BackendCfg$BackendNamingRule$WebService._access$setSoapAction(result, soapAction_);
        else
            BackendCfg$BackendNamingRule$WebService._access$setSoapAction(result, soapActionBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (vendorBuilder_ == null)
            BackendCfg$BackendNamingRule$WebService._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendNamingRule$WebService._access$setVendor(result, vendorBuilder_.build());
        BackendCfg$BackendNamingRule$WebService._access$setBitField0(result, to_bitField0_);
        // Tells the superclass that a message has been produced; it uses this to decide when later
        // changes must be reported to a parent.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder mergeFrom(Message other)
    {
        // WebService instances take the typed path below; any other Message goes to the
        // superclass's reflective merge.
        if (other instanceof BackendCfg$BackendNamingRule$WebService)
            return mergeFrom((BackendCfg$BackendNamingRule$WebService) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$WebService$Builder mergeFrom(BackendCfg$BackendNamingRule$WebService other)
    {
        // Identity check against the shared default instance. It has no present fields, so merging
        // it would change nothing here.
        if (other == BackendCfg$BackendNamingRule$WebService.getDefaultInstance())
            return this;
        // Each present field goes through its merge method, so a nested node already set here is
        // merged field by field rather than overwritten.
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
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so a builder is always complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule$WebService parsedMessage = null;
        try
        {
            // If parsing fails, the partial message taken from the exception is still merged in
            // the finally block before the exception propagates, so this builder keeps every field
            // read before the error.
            parsedMessage = BackendCfg$BackendNamingRule$WebService.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendNamingRule$WebService) e.getUnfinishedMessage();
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

    /**
     * Reads from whichever holder is active: the plain field, or the SingleFieldBuilder's current
     * message.
     */
    public Instrumentation$ExpressionNode getServiceName()
    {
        if (serviceNameBuilder_ == null)
            return serviceName_;
        return serviceNameBuilder_.getMessage();
    }

    /**
     * In plain mode a null value throws NullPointerException before anything changes. In both
     * modes bit 1 is set afterwards.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setServiceName(Instrumentation$ExpressionNode value)
    {
        if (serviceNameBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            serviceName_ = value;
            onChanged();
        }
        else
            serviceNameBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to that builder do not reach this field.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setServiceName(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (serviceNameBuilder_ == null)
        {
            serviceName_ = builderForValue.build();
            onChanged();
        }
        else
            serviceNameBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * When serviceName is already present and not the shared default, value is merged into it
     * through a new ExpressionNode builder. Otherwise value is stored as it is. For example,
     * merging X into an unset field leaves serviceName_ pointing to X itself.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder mergeServiceName(Instrumentation$ExpressionNode value)
    {
        if (serviceNameBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && serviceName_ != Instrumentation$ExpressionNode.getDefaultInstance())
                serviceName_ = Instrumentation$ExpressionNode.newBuilder(serviceName_).mergeFrom(value).buildPartial();
            else
                serviceName_ = value;
            onChanged();
        }
        else
            serviceNameBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Restores the default node and clears bit 1; an existing SingleFieldBuilder is cleared rather
     * than dropped.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder clearServiceName()
    {
        if (serviceNameBuilder_ == null)
        {
            serviceName_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            serviceNameBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Sets bit 1 before returning, so the field counts as present even if the caller never edits
     * the nested builder. This also switches the field to builder mode for good.
     */
    public Instrumentation$ExpressionNode$Builder getServiceNameBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getServiceNameFieldBuilder().getBuilder();
    }

    /**
     * In builder mode this returns the live builder view, so it reflects later edits made through
     * getServiceNameBuilder.
     */
    public Instrumentation$ExpressionNodeOrBuilder getServiceNameOrBuilder()
    {
        if (serviceNameBuilder_ != null)
            return serviceNameBuilder_.getMessageOrBuilder();
        return serviceName_;
    }

    /**
     * Moves the current serviceName_ into a new SingleFieldBuilder tied to this builder's parent
     * hook and clean state, then nulls the plain field so that only one holder is ever active.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getServiceNameFieldBuilder()
    {
        if (serviceNameBuilder_ == null)
        {
            serviceNameBuilder_ = new SingleFieldBuilder<>(serviceName_, getParentForChildren(), isClean());
            serviceName_ = null;
        }
        return serviceNameBuilder_;
    }

    /**
     * True only when bit 2 is set.
     */
    public boolean hasUrl()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    /**
     * Same pattern as setServiceName: null is rejected only in plain mode, and bit 2 is set in
     * both modes.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setUrl(Instrumentation$ExpressionNode value)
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

    /**
     * The given builder is built right away; the url value is a snapshot taken at this call.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setUrl(Instrumentation$ExpressionNode$Builder builderForValue)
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

    /**
     * Merges into an existing non-default url when bit 2 is set; otherwise value replaces url_
     * directly.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder mergeUrl(Instrumentation$ExpressionNode value)
    {
        if (urlBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && url_ != Instrumentation$ExpressionNode.getDefaultInstance())
                url_ = Instrumentation$ExpressionNode.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Clears the url value in whichever holder is active, and resets bit 2.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Marks url present (bit 2) and hands out the nested builder, leaving url in builder mode.
     */
    public Instrumentation$ExpressionNode$Builder getUrlBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getUrlFieldBuilder().getBuilder();
    }

    /**
     * Returns the live builder view once urlBuilder_ exists, otherwise the stored url_ message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder()
    {
        if (urlBuilder_ != null)
            return urlBuilder_.getMessageOrBuilder();
        return url_;
    }

    /**
     * After this runs, url_ is null, and getUrl, setUrl and mergeUrl all go through urlBuilder_.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getUrlFieldBuilder()
    {
        if (urlBuilder_ == null)
        {
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            url_ = null;
        }
        return urlBuilder_;
    }

    /**
     * True only when bit 4 is set.
     */
    public boolean hasOperation()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getOperation()
    {
        if (operationBuilder_ == null)
            return operation_;
        return operationBuilder_.getMessage();
    }

    /**
     * Sets operation and bit 4. In plain mode a null value throws before any change.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setOperation(Instrumentation$ExpressionNode value)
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

    /**
     * Stores a built snapshot of builderForValue, so later edits to that builder do not reach this
     * field.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setOperation(Instrumentation$ExpressionNode$Builder builderForValue)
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

    /**
     * An unset or default operation is replaced by value; a set, non-default one is merged with
     * value, and value's present fields win.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder mergeOperation(Instrumentation$ExpressionNode value)
    {
        if (operationBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && operation_ != Instrumentation$ExpressionNode.getDefaultInstance())
                operation_ = Instrumentation$ExpressionNode.newBuilder(operation_).mergeFrom(value).buildPartial();
            else
                operation_ = value;
            onChanged();
        }
        else
            operationBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Returns operation to the default node and clears bit 4.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder clearOperation()
    {
        if (operationBuilder_ == null)
        {
            operation_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            operationBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Sets bit 4 and switches operation to builder mode before returning the nested builder.
     */
    public Instrumentation$ExpressionNode$Builder getOperationBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getOperationFieldBuilder().getBuilder();
    }

    /**
     * The builder view when operationBuilder_ exists, otherwise the plain operation_ message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getOperationOrBuilder()
    {
        if (operationBuilder_ != null)
            return operationBuilder_.getMessageOrBuilder();
        return operation_;
    }

    /**
     * Hands operation_ to a new SingleFieldBuilder and nulls the plain field, keeping a single
     * owner.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getOperationFieldBuilder()
    {
        if (operationBuilder_ == null)
        {
            operationBuilder_ = new SingleFieldBuilder<>(operation_, getParentForChildren(), isClean());
            operation_ = null;
        }
        return operationBuilder_;
    }

    /**
     * True only when bit 8 is set.
     */
    public boolean hasSoapAction()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getSoapAction()
    {
        if (soapActionBuilder_ == null)
            return soapAction_;
        return soapActionBuilder_.getMessage();
    }

    /**
     * Sets soapAction and bit 8. A null value is rejected with NullPointerException in plain mode.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setSoapAction(Instrumentation$ExpressionNode value)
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

    /**
     * Copies a built snapshot of builderForValue and sets bit 8.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setSoapAction(Instrumentation$ExpressionNode$Builder builderForValue)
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

    /**
     * With bit 8 set and a non-default current value, value is merged into it; otherwise value is
     * stored as it is.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder mergeSoapAction(Instrumentation$ExpressionNode value)
    {
        if (soapActionBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && soapAction_ != Instrumentation$ExpressionNode.getDefaultInstance())
                soapAction_ = Instrumentation$ExpressionNode.newBuilder(soapAction_).mergeFrom(value).buildPartial();
            else
                soapAction_ = value;
            onChanged();
        }
        else
            soapActionBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Restores the default soapAction node and clears bit 8.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder clearSoapAction()
    {
        if (soapActionBuilder_ == null)
        {
            soapAction_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            soapActionBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Sets bit 8 before returning the nested builder, so soapAction is present even if the builder
     * is left untouched.
     */
    public Instrumentation$ExpressionNode$Builder getSoapActionBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getSoapActionFieldBuilder().getBuilder();
    }

    /**
     * Returns the live view while in builder mode, otherwise the stored message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getSoapActionOrBuilder()
    {
        if (soapActionBuilder_ != null)
            return soapActionBuilder_.getMessageOrBuilder();
        return soapAction_;
    }

    /**
     * Moves soapAction_ into the SingleFieldBuilder and nulls it, so only the field builder holds
     * the value from then on.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getSoapActionFieldBuilder()
    {
        if (soapActionBuilder_ == null)
        {
            soapActionBuilder_ = new SingleFieldBuilder<>(soapAction_, getParentForChildren(), isClean());
            soapAction_ = null;
        }
        return soapActionBuilder_;
    }

    /**
     * True only when bit 16 is set.
     */
    public boolean hasVendor()
    {
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    /**
     * Sets vendor and bit 16. In plain mode a null value throws before the field changes.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setVendor(Instrumentation$ExpressionNode value)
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

    /**
     * Builds builderForValue at once; the stored vendor is a snapshot, and bit 16 is set.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder setVendor(Instrumentation$ExpressionNode$Builder builderForValue)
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

    /**
     * Merges into an existing non-default vendor when bit 16 is set; otherwise value replaces
     * vendor_.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder mergeVendor(Instrumentation$ExpressionNode value)
    {
        if (vendorBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && vendor_ != Instrumentation$ExpressionNode.getDefaultInstance())
                vendor_ = Instrumentation$ExpressionNode.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    /**
     * Resets vendor to the default node in either holder, and clears bit 16.
     */
    public BackendCfg$BackendNamingRule$WebService$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    /**
     * Marks vendor present with bit 16 and returns its nested builder, fixing the field in builder
     * mode.
     */
    public Instrumentation$ExpressionNode$Builder getVendorBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    /**
     * Live builder view once vendorBuilder_ exists, otherwise the plain vendor_ message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    /**
     * Creates vendorBuilder_ from the current vendor_ on first use and nulls vendor_; later calls
     * return the same instance.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

}
