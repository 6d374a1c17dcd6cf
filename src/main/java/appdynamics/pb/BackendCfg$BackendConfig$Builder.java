/*
 * Builds backend configuration messages, whose only field is an optional Python definition. That
 * field lives either as a plain message in pythonDefinition_ or, once a nested builder is
 * requested, inside pythonDefinitionBuilder_, and every accessor branches on which of the two is
 * in use. Bit 1 of bitField0_ records whether the field is present. buildPartial copies that bit
 * and the current value into a new message. Parsing from a stream goes through the message's
 * parser, and the result is then merged here.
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

public final class BackendCfg$BackendConfig$Builder extends GeneratedMessage.Builder<BackendCfg$BackendConfig$Builder>
    implements BackendCfg$BackendConfigOrBuilder
{
    /**
     * Bit 1 (value 1) marks the Python definition as set; no other bit is used.
     */
    private int bitField0_;
    private BackendCfg$BackendConfig$Python pythonDefinition_ = BackendCfg$BackendConfig$Python.getDefaultInstance();
    /**
     * Null until it is first needed. Once created it owns the nested value and pythonDefinition_
     * is set to null, so the two are never in use together.
     */
    private SingleFieldBuilder<BackendCfg$BackendConfig$Python, BackendCfg$BackendConfig$Python$Builder, BackendCfg$BackendConfig$PythonOrBuilder> pythonDefinitionBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 23 picks this message's entry, and the accessor table below uses the same index,
        // so the two must change together.
        return BackendCfg.descriptorOf(23);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(23).ensureFieldAccessorsInitialized(BackendCfg$BackendConfig.class, BackendCfg$BackendConfig$Builder.class);
    }

    private BackendCfg$BackendConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature that
     * code in the package can call.
     */
    BackendCfg$BackendConfig$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When field builders are forced on, the nested builder is created at construction time
        // instead of on first request.
        if (BackendCfg$BackendConfig._access$alwaysUseFieldBuilders())
        {
            getPythonDefinitionFieldBuilder();
        }
    }

    static BackendCfg$BackendConfig$Builder create()
    {
        return new BackendCfg$BackendConfig$Builder();
    }

    @Override
    public BackendCfg$BackendConfig$Builder clear()
    {
        super.clear();
        if (pythonDefinitionBuilder_ == null)
            pythonDefinition_ = BackendCfg$BackendConfig$Python.getDefaultInstance();
        else
            pythonDefinitionBuilder_.clear();
        // Clearing bit 1 makes hasPythonDefinition false again, including when the nested builder
        // was only emptied rather than dropped.
        bitField0_ &= ~1;
        return this;
    }

    @Override
    public BackendCfg$BackendConfig$Builder clone()
    {
        // Copies by building a snapshot without the initialization check and merging it into a
        // fresh builder, so unknown fields carry over too.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendConfig getDefaultInstanceForType()
    {
        return BackendCfg$BackendConfig.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendConfig build()
    {
        BackendCfg$BackendConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendConfig buildPartial()
    {
        BackendCfg$BackendConfig result = new BackendCfg$BackendConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the presence bit is moved across. The value is set on the message in both branches,
        // so an unset field still carries the default instance.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (pythonDefinitionBuilder_ == null)
            BackendCfg$BackendConfig._access$setPythonDefinition(result, pythonDefinition_);
        else
            BackendCfg$BackendConfig._access$setPythonDefinition(result, pythonDefinitionBuilder_.build());
        BackendCfg$BackendConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendConfig)
            return mergeFrom((BackendCfg$BackendConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendConfig$Builder mergeFrom(BackendCfg$BackendConfig other)
    {
        // The check is by identity, so an equal but distinct empty message still goes through the
        // steps below.
        if (other == BackendCfg$BackendConfig.getDefaultInstance())
            return this;
        if (other.hasPythonDefinition())
            mergePythonDefinition(other.getPythonDefinition());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Returns true without looking at the field, so this builder never reports anything
        // missing.
        return true;
    }

    @Override
    public BackendCfg$BackendConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendConfig parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception's unfinished message, when present, is what the finally block merges.
            // Fields read before the failure therefore stay in this builder even though the
            // exception is rethrown.
            parsedMessage = (BackendCfg$BackendConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasPythonDefinition()
    {
        return (bitField0_ & 1) == 1;
    }

    public BackendCfg$BackendConfig$Python getPythonDefinition()
    {
        if (pythonDefinitionBuilder_ == null)
            return pythonDefinition_;
        return pythonDefinitionBuilder_.getMessage();
    }

    public BackendCfg$BackendConfig$Builder setPythonDefinition(BackendCfg$BackendConfig$Python value)
    {
        if (pythonDefinitionBuilder_ == null)
        {
            // The null check applies only in plain-message mode; in builder mode the value goes to
            // the nested builder's setMessage.
            if (value == null)
                throw new NullPointerException();
            pythonDefinition_ = value;
            onChanged();
        }
        else
            pythonDefinitionBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendConfig$Builder setPythonDefinition(BackendCfg$BackendConfig$Python$Builder builderForValue)
    {
        if (pythonDefinitionBuilder_ == null)
        {
            // The supplied builder is built right away, so later edits to it do not reach this
            // field.
            pythonDefinition_ = builderForValue.build();
            onChanged();
        }
        else
            pythonDefinitionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendConfig$Builder mergePythonDefinition(BackendCfg$BackendConfig$Python value)
    {
        if (pythonDefinitionBuilder_ == null)
        {
            // A field-by-field merge happens only when a value is present and is not the default
            // instance. Otherwise the incoming value replaces it outright; for example, with bit 1
            // clear the argument is stored as is.
            if ((bitField0_ & 1) == 1 && pythonDefinition_ != BackendCfg$BackendConfig$Python.getDefaultInstance())
                pythonDefinition_ = BackendCfg$BackendConfig$Python.newBuilder(pythonDefinition_).mergeFrom(value).buildPartial();
            else
                pythonDefinition_ = value;
            onChanged();
        }
        else
            pythonDefinitionBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendConfig$Builder clearPythonDefinition()
    {
        if (pythonDefinitionBuilder_ == null)
        {
            pythonDefinition_ = BackendCfg$BackendConfig$Python.getDefaultInstance();
            onChanged();
        }
        else
            pythonDefinitionBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public BackendCfg$BackendConfig$Python$Builder getPythonDefinitionBuilder()
    {
        // Requesting the builder marks the field present even if it is never edited. It also
        // switches the field to builder mode, and nothing here switches it back.
        bitField0_ |= 1;
        onChanged();
        return getPythonDefinitionFieldBuilder().getBuilder();
    }

    public BackendCfg$BackendConfig$PythonOrBuilder getPythonDefinitionOrBuilder()
    {
        // In builder mode this returns the nested builder's current view, which follows later
        // edits; otherwise it returns the stored message.
        if (pythonDefinitionBuilder_ != null)
            return pythonDefinitionBuilder_.getMessageOrBuilder();
        return pythonDefinition_;
    }

    private SingleFieldBuilder<BackendCfg$BackendConfig$Python, BackendCfg$BackendConfig$Python$Builder, BackendCfg$BackendConfig$PythonOrBuilder> getPythonDefinitionFieldBuilder()
    {
        if (pythonDefinitionBuilder_ == null)
        {
            // The current value, which may be the default instance, seeds the nested builder. That
            // builder reports changes through this builder's parent-for-children and starts clean
            // only if this builder is clean.
            pythonDefinitionBuilder_ = new SingleFieldBuilder<>(pythonDefinition_, getParentForChildren(), isClean());
            pythonDefinition_ = null;
        }
        return pythonDefinitionBuilder_;
    }

}
