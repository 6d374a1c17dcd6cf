/*
 * Builds protobuf DeployConfig messages, which have a single optional string field, text. Bit 0x1
 * of bitField0_ records whether text is set. text_ holds either a String or a ByteString and
 * converts between the two on access, caching the converted form. buildPartial copies text_ and
 * the bit into a new DeployConfig. Merges from another DeployConfig or a parsed stream go through
 * mergeFromValue, which overwrites text only when the source has it set.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for {@link DeployConfig} messages.
 */
public final class DeployConfigBuilder extends GeneratedMessage.Builder<DeployConfigBuilder>
    implements DeployConfigOrBuilder
{
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.deployConfigDescriptor();
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ProtoDescriptors.deployConfigFieldAccessorTable()
            .ensureFieldAccessorsInitialized(DeployConfig.class, DeployConfigBuilder.class);
    }

    private DeployConfigBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private DeployConfigBuilder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * DeployConfig has no nested message fields, so even when shouldUseFieldBuilders() is true
     * there is nothing to create.
     */
    private void maybeForceBuilderInitialization()
    {
        if (DeployConfig.shouldUseFieldBuilders()) {
        }
    }

    private static DeployConfigBuilder create()
    {
        return new DeployConfigBuilder();
    }

    @Override
	public DeployConfigBuilder clear()
    {
        // Restores the empty text and drops the presence bit, so hasText is false afterwards.
        super.clear();
        text_ = "";
        bitField0_ = (bitField0_ & (~ 0x00000001));
        return this;
    }

    @Override
	public DeployConfigBuilder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a new builder.
        return create().mergeFromValue(buildPartial());
    }

    @Override
	public Descriptors.Descriptor getDescriptorForType()
    {
        return ProtoDescriptors.deployConfigDescriptor();
    }

    @Override
	public DeployConfig getDefaultInstanceForType()
    {
        return DeployConfig.getDefaultInstance();
    }

    @Override
	public DeployConfig build()
    {
        DeployConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
	public DeployConfig buildPartial()
    {
        DeployConfig result = new DeployConfig(this, null);
        // The single presence bit maps directly, 0x1 to 0x1.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The text is handed over in whatever form it currently has, String or ByteString, without
        // conversion.
        DeployConfig.setText(result, text_);
        DeployConfig.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
	public DeployConfigBuilder mergeFrom(Message other)
    {
        if (other instanceof DeployConfig) {
            return mergeFromValue((DeployConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DeployConfigBuilder mergeFromValue(DeployConfig other)
    {
        // Merging the shared default instance changes nothing, so it returns at once.
        if (other == DeployConfig.getDefaultInstance())
            return this;
        if (other.hasText()) {
            bitField0_ |= 0x00000001;
            // The raw form is copied, so no UTF-8 conversion is forced during the merge.
            text_ = DeployConfig.getRawText(other);
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
	public final boolean isInitialized()
    {
        // DeployConfig has no required fields, so a builder in any state can be built.
        return true;
    }

    @Override
	public DeployConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error the partly read message is merged in the finally block, and the
        // exception is then rethrown.
        DeployConfig parsedMessage = null;
        try {
            parsedMessage = DeployConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DeployConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromValue(parsedMessage);
            }
        }
        return this;
    }

    private int bitField0_;

    // Holds either a String or a ByteString, converted lazily on access
    private Object text_ = "";

    @Override
	public boolean hasText()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * A stored ByteString is decoded as UTF-8 once, and the String replaces it so later calls skip
     * the decoding.
     */
    @Override
	public String getText()
    {
        Object ref = text_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            text_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * The reverse of getText: a stored String is encoded as UTF-8 once and the ByteString is
     * cached.
     */
    @Override
	public ByteString getTextBytes()
    {
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            text_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public DeployConfigBuilder setText(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        text_ = value;
        onChanged();
        return this;
    }

    public DeployConfigBuilder clearText()
    {
        bitField0_ = (bitField0_ & (~ 0x00000001));
        // Resets to the default instance's text, not a literal, and drops the presence bit.
        text_ = DeployConfig.getDefaultInstance().getText();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as they are and decoded only when getText is called.
     */
    public DeployConfigBuilder setText(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        text_ = value;
        onChanged();
        return this;
    }

    static DeployConfigBuilder createEmpty()
    {
        return DeployConfigBuilder.create();
    }

    DeployConfigBuilder(Object parent, BatchBuildTag b)
    {
        this(parent);
    }

}
