/*
 * Mutable builder for Cache messages, which hold two optional StringMatchCondition fields, vendor
 * and serverPool. Each field is held either as a plain message in vendor_/serverPool_ or, once a
 * nested builder has been requested, inside a SingleFieldBuilder; after that the plain field is
 * nulled and every read and write goes through the field builder. Presence is tracked in
 * bitField0_, with bit 1 for vendor and bit 2 for serverPool. buildPartial copies those bits and
 * both values into a new Cache through Cache's static _access$ setters. Stream merging first
 * parses a whole message with Cache.PARSER and then folds it in with mergeFrom(Cache), so parsed
 * input and in-memory input follow the same merge rules.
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

public final class BackendCfg$BackendMatchRule$Cache$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$Cache$Builder>
    implements BackendCfg$BackendMatchRule$CacheOrBuilder
{
    /**
     * Presence bits: 1 means vendor was set and 2 means serverPool was set; no other bits are
     * touched in this builder.
     */
    private int bitField0_;
    /**
     * Holds vendor only while vendorBuilder_ is null; getVendorFieldBuilder nulls it, and from
     * then on vendorBuilder_ is the only holder of the value.
     */
    private Common$StringMatchCondition vendor_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily by getVendorFieldBuilder and never reset to null afterwards.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> vendorBuilder_;
    private Common$StringMatchCondition serverPool_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> serverPoolBuilder_;

    /**
     * The builder and the message both resolve their descriptor and accessor table from BackendCfg
     * entry 5, so the two must stay in step.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(5);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(5).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Cache.class, BackendCfg$BackendMatchRule$Cache$Builder.class);
    }

    private BackendCfg$BackendMatchRule$Cache$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$Cache$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is never read; it only picks this package-level overload, which
     * Cache.newBuilderForType(parent) calls with null.
     */
    BackendCfg$BackendMatchRule$Cache$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the superclass's alwaysUseFieldBuilders flag is on, both field builders are made at
     * construction, so the plain-field branches in the methods below are never taken.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$Cache._access$alwaysUseFieldBuilders())
        {
            getVendorFieldBuilder();
            getServerPoolFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$Cache$Builder create()
    {
        return new BackendCfg$BackendMatchRule$Cache$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder clear()
    {
        // Each field is reset through whichever holder is active, and its presence bit is dropped;
        // an existing field builder is cleared and kept, not discarded.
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
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder clone()
    {
        // Clones through a built snapshot: buildPartial skips the initialization check, and
        // merging that snapshot into a fresh builder copies only the fields whose presence bit is
        // set.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$Cache.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache build()
    {
        BackendCfg$BackendMatchRule$Cache result = buildPartial();
        // Cache.isInitialized always returns true, so this exception is never thrown for this
        // type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache buildPartial()
    {
        BackendCfg$BackendMatchRule$Cache result = new BackendCfg$BackendMatchRule$Cache(this, null);
        // The presence bits are copied one by one, but both values are copied whatever their bit
        // says. For example, bitField0_ = 2 yields a Cache whose hasVendor() is false and
        // hasServerPool() is true.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (vendorBuilder_ == null)
            BackendCfg$BackendMatchRule$Cache._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendMatchRule$Cache._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (serverPoolBuilder_ == null)
            BackendCfg$BackendMatchRule$Cache._access$setServerPool(result, serverPool_);
        else
            BackendCfg$BackendMatchRule$Cache._access$setServerPool(result, serverPoolBuilder_.build());
        BackendCfg$BackendMatchRule$Cache._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder mergeFrom(Message other)
    {
        // A Cache takes the typed path below; any other Message falls back to the superclass's
        // descriptor-driven merge.
        if (other instanceof BackendCfg$BackendMatchRule$Cache)
            return mergeFrom((BackendCfg$BackendMatchRule$Cache) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$Cache$Builder mergeFrom(BackendCfg$BackendMatchRule$Cache other)
    {
        // This is an identity check against the shared empty instance; merging that instance would
        // change nothing, so the method returns early.
        if (other == BackendCfg$BackendMatchRule$Cache.getDefaultInstance())
            return this;
        // Only fields that are present on other get merged, so an unset field never overwrites a
        // value already held here.
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasServerPool())
            mergeServerPool(other.getServerPool());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally, which matches Cache.isInitialized.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$Cache parsedMessage = null;
        // If parsing fails, the catch takes the partly read message from the exception and the
        // finally block merges it before the exception leaves. Fields read before the error
        // therefore stay in this builder.
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$Cache.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendMatchRule$Cache) e.getUnfinishedMessage();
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
        // Bit 1 is set by setVendor, mergeVendor and getVendorBuilder, and cleared by clear and
        // clearVendor.
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getVendor()
    {
        // Reads from whichever holder is active; vendor_ is null once vendorBuilder_ exists.
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Cache$Builder setVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            // This null check covers only the plain-field path; with a field builder, null
            // handling is left to SingleFieldBuilder.setMessage.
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

    public BackendCfg$BackendMatchRule$Cache$Builder setVendor(Common$StringMatchCondition$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            // The argument is built right away, so later edits to that builder do not reach this
            // field; a null argument fails here with NullPointerException.
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Cache$Builder mergeVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            // Merge rule: if vendor is already set to something other than the shared default
            // instance, the incoming value is merged field by field into a copy of it; otherwise
            // the incoming value replaces it. For example, an unset vendor merged with v leaves
            // vendor_ == v itself, not a copy.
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

    public BackendCfg$BackendMatchRule$Cache$Builder clearVendor()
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

    public Common$StringMatchCondition$Builder getVendorBuilder()
    {
        // Asking for the nested builder marks vendor as present even if nothing is then written to
        // it, and it moves this field to the field-builder path for good.
        bitField0_ |= 1;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        // Returns the live builder view when one exists, so callers can read the field without
        // forcing a build.
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            // Seeds the field builder with the current value, then nulls vendor_ so that the value
            // has a single holder.
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    /**
     * Bit 2 plays the role for serverPool that bit 1 plays for vendor; every serverPool method
     * below follows the same two-holder pattern as the vendor methods.
     */
    public boolean hasServerPool()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getServerPool()
    {
        if (serverPoolBuilder_ == null)
            return serverPool_;
        return serverPoolBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Cache$Builder setServerPool(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$Cache$Builder setServerPool(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$Cache$Builder mergeServerPool(Common$StringMatchCondition value)
    {
        if (serverPoolBuilder_ == null)
        {
            // Uses the same merge rule as mergeVendor, keyed on bit 2: an existing non-default
            // value absorbs the incoming one, and anything else is replaced by it.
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

    public BackendCfg$BackendMatchRule$Cache$Builder clearServerPool()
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

    public Common$StringMatchCondition$Builder getServerPoolBuilder()
    {
        // Marks serverPool as present as a side effect, just as getVendorBuilder does for vendor.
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

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getServerPoolFieldBuilder()
    {
        if (serverPoolBuilder_ == null)
        {
            // After this, serverPool_ stays null and serverPoolBuilder_ is the only holder of the
            // value.
            serverPoolBuilder_ = new SingleFieldBuilder<>(serverPool_, getParentForChildren(), isClean());
            serverPool_ = null;
        }
        return serverPoolBuilder_;
    }

}
