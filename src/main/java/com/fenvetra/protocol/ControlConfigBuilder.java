/*
 * Builds ControlConfig messages, which hold a nested ControlSettings value, two string fields and
 * two boolean fields, each with a presence bit in bitField0. Setters, the merge methods and the
 * stream parser all write into this builder's fields, and buildPartial copies them and their bits
 * into a new ControlConfig. The nested value lives in control_ until getControlFieldBuilder moves
 * it into controlBuilder, after which control_ is null; the control accessors test controlBuilder
 * for null to find the live copy. The string fields hold either a String or a ByteString and are
 * converted lazily on read.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class ControlConfigBuilder extends
        GeneratedMessage.Builder<ControlConfigBuilder> implements
        ControlConfigOrBuilder{

    /**
     * Presence bits: 0x1 control, 0x2 key, 0x4 value, 0x8 enabled, 0x10 active. The has* methods
     * test them, and buildPartial copies the same positions into the message.
     */
    private int bitField0;
    /**
     * Holds the nested message only while controlBuilder is null; getControlFieldBuilder hands it
     * to the field builder and sets this to null.
     */
    private ControlSettings control_ = ControlSettings.getDefaultInstance();
    /**
     * Created lazily by getControlFieldBuilder; once non-null it owns the nested value for the
     * rest of this builder's life.
     */
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> controlBuilder;
    /**
     * Stores either a String or a UTF-8 ByteString; getKey and getKeyBytes convert and cache in
     * place, so the stored type follows whichever accessor ran last.
     */
    private Object key_ = "";
    /**
     * Same String-or-ByteString storage as key_, converted by getValue and getValueBytes.
     */
    private Object value_ = "";
    private boolean enabled_;
    private boolean active_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ConfigProto.getControlConfigDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // The GeneratedMessage.Builder base class reaches these fields reflectively through this
        // table, bound to the message class and this builder class.
        return ConfigProto.getControlConfigFieldAccessorTable().ensureFieldAccessorsInitialized(ControlConfig.class, ControlConfigBuilder.class);
    }

    private ControlConfigBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private ControlConfigBuilder(Object paramBuilderParent)
    {
        // The parent is wrapped by BuilderParents.of before reaching the base builder, so this
        // builder can sit inside another builder's field.
        super(BuilderParents.of(paramBuilderParent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization()
    {
        // When ControlConfig.alwaysUseFieldBuilders() is true, the nested field builder is created
        // at construction, so control_ is never used as storage.
        if (ControlConfig.alwaysUseFieldBuilders())
            getControlFieldBuilder();
    }

    private static ControlConfigBuilder create()
    {
        return new ControlConfigBuilder();
    }

    @Override
    public ControlConfigBuilder clear()
    {
        // The base class resets its own state, such as unknown fields, before the local fields are
        // reset.
        super.clear();
        // An existing nested builder is cleared in place rather than dropped, so builders handed
        // out earlier by getControlBuilder stay attached to this field.
        if (controlBuilder == null)
        {
            control_ = ControlSettings.getDefaultInstance();
            if (DynamicRulesManager_Factory.branchFlag != 0)
                controlBuilder.clear();
        }
        else
        {
            controlBuilder.clear();
        }
        // Each field is reset and its presence bit cleared: -2, -3, -5, -9 and 0xFFFFFFEF are the
        // complements of 0x1, 0x2, 0x4, 0x8 and 0x10.
        bitField0 = (bitField0 & -2);
        key_ = "";
        bitField0 = (bitField0 & -3);
        value_ = "";
        bitField0 = (bitField0 & -5);
        enabled_ = false;
        bitField0 = (bitField0 & -9);
        active_ = false;
        bitField0 = (bitField0 & 0xFFFFFFEF);
        return this;
    }

    @Override
    public ControlConfigBuilder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder; create uses
        // the parentless constructor, so the clone has no parent.
        return create().mergeConfig(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ConfigProto.getControlConfigDescriptor();
    }

    @Override
    public ControlConfig getDefaultInstanceForType()
    {
        return ControlConfig.getDefaultInstance();
    }

    @Override
    public ControlConfig build()
    {
        // Builds without checks first; the message's own isInitialized decides whether
        // newUninitializedMessageException is thrown.
        ControlConfig localControlConfig = buildPartial();
        if (!localControlConfig.isInitialized())
            throw newUninitializedMessageException(localControlConfig);
        return localControlConfig;
    }

    @Override
    public ControlConfig buildPartial()
    {
        ControlConfig localControlConfig = new ControlConfig(this, null);
        // i holds the builder's presence bits and j collects the message's. Each value is copied
        // whether or not its bit is set, so an unset field carries its default. Example: after
        // setKey and setActive(true), i is 0x12 and j ends as 0x12.
        int i = bitField0;
        int j = 0;
        if ((i & 0x1) == 1)
            j |= 1;
        if (controlBuilder == null)
        {
            ControlConfig.setControlField(localControlConfig, control_);
            if (DynamicRulesManager_Factory.branchFlag != 0)
                ControlConfig.setControlField(localControlConfig, (ControlSettings)controlBuilder.build());
        }
        else
        {
            // With a nested builder active, its build() result is stored, so the message gets a
            // snapshot rather than the live builder.
            ControlConfig.setControlField(localControlConfig, (ControlSettings)controlBuilder.build());
        }
        if ((i & 0x2) == 2)
            j |= 2;
        ControlConfig.setKeyField(localControlConfig, key_);
        if ((i & 0x4) == 4)
            j |= 4;
        ControlConfig.setValueField(localControlConfig, value_);
        if ((i & 0x8) == 8)
            j |= 8;
        ControlConfig.setEnabledField(localControlConfig, enabled_);
        if ((i & 0x10) == 16)
            j |= 16;
        ControlConfig.setActiveField(localControlConfig, active_);
        // Only the five bits tested above reach the message.
        ControlConfig.setBitField(localControlConfig, j);
        // onBuilt tells the base builder that a message was produced from its current state.
        onBuilt();
        return localControlConfig;
    }

    @Override
    public ControlConfigBuilder mergeFrom(Message paramMessage)
    {
        // A ControlConfig takes the typed merge path; any other message is merged field by field
        // through the reflective base implementation.
        if ((paramMessage instanceof ControlConfig))
            return mergeConfig((ControlConfig)paramMessage);
        super.mergeFrom(paramMessage);
        return this;
    }

    public ControlConfigBuilder mergeConfig(ControlConfig paramControlConfig)
    {
        // Merging the shared default instance changes nothing, including unknown fields.
        if (paramControlConfig == ControlConfig.getDefaultInstance())
            return this;
        // The nested message is merged into any existing value rather than replacing it; string
        // and boolean fields present in the source overwrite ours, and absent ones leave ours as
        // they are.
        if (paramControlConfig.hasControl())
            mergeControl(paramControlConfig.getControl());
        if (paramControlConfig.hasKey())
        {
            bitField0 |= 2;
            // Copies the raw stored object, String or ByteString, without converting it.
            key_ = ControlConfig.getKeyField(paramControlConfig);
            onChanged();
        }
        if (paramControlConfig.hasValue())
        {
            bitField0 |= 4;
            value_ = ControlConfig.getValueField(paramControlConfig);
            onChanged();
        }
        if (paramControlConfig.hasEnabled())
            setEnabled(paramControlConfig.getEnabled());
        if (paramControlConfig.hasActive())
            setActive(paramControlConfig.getActive());
        // The source's unknown fields are combined with ours after the known fields.
        mergeUnknownFields(paramControlConfig.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // The builder reports itself complete unconditionally.
        return true;
    }

    @Override
    public ControlConfigBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws IOException
    {
        ControlConfig localControlConfig = null;
        try
        {
            // The return runs only after the finally block has merged the parsed message into this
            // builder.
            localControlConfig = (ControlConfig)ControlConfig.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
            return this;
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
            // On a parse error the fields read so far are taken from the exception, merged by the
            // finally block, and the error is rethrown, so a failed parse can still leave partial
            // data here.
            localControlConfig = (ControlConfig)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException;
        }
        finally
        {
            // Null when parsing threw something other than InvalidProtocolBufferException, such as
            // an IOException; in that case nothing is merged.
            if (localControlConfig != null)
                mergeConfig(localControlConfig);
        }
    }

    public boolean hasControl()
    {
        return (bitField0 & 0x1) == 1;
    }

    public ControlSettings getControl()
    {
        // Returns the stored value even when hasControl is false, which is the default instance
        // unless something was set.
        if (controlBuilder == null)
            return control_;
        return (ControlSettings)controlBuilder.getMessage();
    }

    public ControlConfigBuilder setControl(ControlSettings paramControlSettings)
    {
        if (controlBuilder == null)
        {
            // Null is rejected before control_ is replaced.
            if (paramControlSettings == null)
                throw new NullPointerException();
            control_ = paramControlSettings;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0)
                controlBuilder.setMessage(paramControlSettings);
        }
        else
        {
            controlBuilder.setMessage(paramControlSettings);
        }
        // The presence bit is set on both paths, even when the value equals the default.
        bitField0 |= 1;
        return this;
    }

    public ControlConfigBuilder setControlBuilder(StampedValueBuilder paramStampedValueBuilder)
    {
        if (controlBuilder == null)
        {
            // The passed builder is built at once, so later edits to it do not reach this field.
            control_ = paramStampedValueBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0)
                controlBuilder.setMessage(paramStampedValueBuilder.build());
        }
        else
        {
            controlBuilder.setMessage(paramStampedValueBuilder.build());
        }
        bitField0 |= 1;
        return this;
    }

    public ControlConfigBuilder mergeControl(ControlSettings paramControlSettings)
    {
        int i = DynamicRulesManager_Factory.branchFlag;
        if (controlBuilder == null)
        {
            // An existing non-default value is merged with the incoming one through
            // ControlSettings.newBuilder(...).mergeFrom; otherwise the incoming message replaces
            // it outright, which gives the same result when there is nothing to keep. buildPartial
            // skips required-field checks on the merged result.
            if (((bitField0 & 0x1) == 1) && (control_ != ControlSettings.getDefaultInstance()))
            {
                control_ = ControlSettings.newBuilder(control_).mergeFrom(paramControlSettings).buildPartial();
                if (i != 0)
                    control_ = paramControlSettings;
            }
            else
            {
                control_ = paramControlSettings;
            }
            onChanged();
            if (i != 0)
                controlBuilder.mergeFrom(paramControlSettings);
        }
        else
        {
            controlBuilder.mergeFrom(paramControlSettings);
        }
        // Merging always marks the field present, even when the source is empty.
        bitField0 |= 1;
        return this;
    }

    public ControlConfigBuilder clearControl()
    {
        if (controlBuilder == null)
        {
            control_ = ControlSettings.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0)
                controlBuilder.clear();
        }
        else
        {
            controlBuilder.clear();
        }
        // Clears only bit 0x1; the other presence bits are kept.
        bitField0 &= -2;
        return this;
    }

    public StampedValueBuilder getControlBuilder()
    {
        // Marks the field present before handing out the nested builder, because edits made
        // through it bypass this class's setters; the call also switches storage to controlBuilder
        // permanently.
        bitField0 |= 1;
        onChanged();
        return (StampedValueBuilder)getControlFieldBuilder().getBuilder();
    }

    public ControlSettingsOrBuilder getControlOrBuilder()
    {
        // Returns a read view from the field builder without building a snapshot.
        if (controlBuilder != null)
            return (ControlSettingsOrBuilder)controlBuilder.getMessageOrBuilder();
        return control_;
    }

    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> getControlFieldBuilder()
    {
        if (controlBuilder == null)
        {
            // The current value, the parent for change notifications and the clean state seed the
            // field builder; control_ is then nulled so only one copy of the nested value exists.
            controlBuilder = new SingleFieldBuilder(control_, getParentForChildren(), isClean());
            control_ = null;
        }
        return controlBuilder;
    }

    public boolean hasKey()
    {
        return (bitField0 & 0x2) == 2;
    }

    public String getKey()
    {
        Object localObject = key_;
        if ((localObject instanceof String))
            return (String)localObject;
        // A ByteString, from setKeyBytes or a merge, is decoded once with toStringUtf8 and the
        // String is stored back for later calls.
        String str = ((ByteString)localObject).toStringUtf8();
        key_ = str;
        return str;
    }

    public ByteString getKeyBytes()
    {
        Object localObject = key_;
        if ((localObject instanceof String))
        {
            // Encodes once and stores the ByteString, so repeated byte reads do not re-encode.
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            key_ = localByteString;
            return localByteString;
        }
        return (ByteString)localObject;
    }

    public ControlConfigBuilder setKey(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        bitField0 |= 2;
        key_ = paramString;
        onChanged();
        return this;
    }

    public ControlConfigBuilder clearKey()
    {
        bitField0 &= -3;
        // Resets to the default instance's key, so a cleared field reads the same as one never
        // set.
        key_ = ControlConfig.getDefaultInstance().getKey();
        onChanged();
        return this;
    }

    public ControlConfigBuilder setKeyBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        bitField0 |= 2;
        // The bytes are stored as given; getKey decodes them later.
        key_ = paramByteString;
        onChanged();
        return this;
    }

    public boolean hasValue()
    {
        return (bitField0 & 0x4) == 4;
    }

    public String getValue()
    {
        Object localObject = value_;
        if ((localObject instanceof String))
            return (String)localObject;
        // Decoded once and cached, as in getKey.
        String str = ((ByteString)localObject).toStringUtf8();
        value_ = str;
        return str;
    }

    public ByteString getValueBytes()
    {
        Object localObject = value_;
        if ((localObject instanceof String))
        {
            // Encoded once and cached, as in getKeyBytes.
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            value_ = localByteString;
            return localByteString;
        }
        return (ByteString)localObject;
    }

    public ControlConfigBuilder setValue(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        bitField0 |= 4;
        value_ = paramString;
        onChanged();
        return this;
    }

    public ControlConfigBuilder clearValue()
    {
        bitField0 &= -5;
        // Resets to the default instance's value and clears bit 0x4.
        value_ = ControlConfig.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    public ControlConfigBuilder setValueBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        bitField0 |= 4;
        value_ = paramByteString;
        onChanged();
        return this;
    }

    public boolean hasEnabled()
    {
        return (bitField0 & 0x8) == 8;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    public ControlConfigBuilder setEnabled(boolean paramBoolean)
    {
        // A false argument still sets bit 0x8, so hasEnabled tells an explicit false from an unset
        // field.
        bitField0 |= 8;
        enabled_ = paramBoolean;
        onChanged();
        return this;
    }

    public ControlConfigBuilder clearEnabled()
    {
        // -9 is the complement of 0x8.
        bitField0 &= -9;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasActive()
    {
        return (bitField0 & 0x10) == 16;
    }

    public boolean getActive()
    {
        return active_;
    }

    public ControlConfigBuilder setActive(boolean paramBoolean)
    {
        // A false argument still sets bit 0x10, so hasActive tells an explicit false from an unset
        // field.
        bitField0 |= 16;
        active_ = paramBoolean;
        onChanged();
        return this;
    }

    public ControlConfigBuilder clearActive()
    {
        // -17 is the complement of 0x10.
        bitField0 &= -17;
        active_ = false;
        onChanged();
        return this;
    }

    static ControlConfigBuilder newBuilder()
    {
        // Builders made here have no parent.
        return create();
    }

    ControlConfigBuilder(Object paramBuilderParent, AccessMarker paramAccessMarker)
    {
        // Constructor for builders nested under a parent; the AccessMarker argument is not used.
        this(paramBuilderParent);
    }
}
