/*
 * Mutable builder for HttpStatusCode, which has four optional fields: description, enabled,
 * lowerBound and upperBound. Has-bits 1, 2, 4 and 8 in bitField0_ track which fields are set.
 * Setters and mergeFrom set values and bits, and clear methods restore defaults. buildPartial
 * copies all four values plus the set bits into a new message through the message's _access$
 * setters. The stream mergeFrom parses a full message with PARSER and folds it in through the
 * typed mergeFrom.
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

public final class PHPAgentProtobufs$HttpStatusCode$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$HttpStatusCode$Builder>
    implements PHPAgentProtobufs$HttpStatusCodeOrBuilder
{
    /**
     * Bit 1 is description, 2 is enabled, 4 is lowerBound and 8 is upperBound. A field counts as
     * present only when its bit is set.
     */
    private int bitField0_;
    /**
     * Holds a String or a UTF-8 ByteString. The getters switch the stored form on demand.
     */
    private Object description_ = "";
    /**
     * These defaults match what clear restores and what the getters return for unset fields.
     */
    private boolean enabled_ = false;
    private int lowerBound_ = 0;
    private int upperBound_ = 0;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses descriptor slot 14, so the builder and the message describe the same type.
        return PHPAgentProtobufs.descriptorOf(14);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(14).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HttpStatusCode.class, PHPAgentProtobufs$HttpStatusCode$Builder.class);
    }

    private PHPAgentProtobufs$HttpStatusCode$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$HttpStatusCode$Builder(Object parent)
    {
        // Links this builder to a parent builder so that edits can be reported upward through
        // onChanged.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$HttpStatusCode$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$HttpStatusCode._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$HttpStatusCode$Builder create()
    {
        return new PHPAgentProtobufs$HttpStatusCode$Builder();
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder clear()
    {
        // Each field is reset to its default and its has-bit is cleared, leaving bitField0_ at 0.
        super.clear();
        description_ = "";
        bitField0_ &= ~1;
        enabled_ = false;
        bitField0_ &= ~2;
        lowerBound_ = 0;
        bitField0_ &= ~4;
        upperBound_ = 0;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder clone()
    {
        // Snapshots the state through buildPartial and merges it into a fresh builder that has no
        // parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$HttpStatusCode.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode build()
    {
        // Throws an uninitialized-message exception only if the built message reports itself
        // incomplete. Otherwise it behaves like buildPartial.
        PHPAgentProtobufs$HttpStatusCode result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode buildPartial()
    {
        // Values are copied unconditionally; only the bits signal presence. For example, after
        // setLowerBound(200) and setUpperBound(299), bitField0_ is 4 | 8 = 12, so to_bitField0_ is
        // 12, and description is copied as "" with its bit clear.
        PHPAgentProtobufs$HttpStatusCode result = new PHPAgentProtobufs$HttpStatusCode(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$HttpStatusCode._access$setDescription(result, description_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$HttpStatusCode._access$setEnabled(result, enabled_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$HttpStatusCode._access$setLowerBound(result, lowerBound_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$HttpStatusCode._access$setUpperBound(result, upperBound_);
        PHPAgentProtobufs$HttpStatusCode._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder mergeFrom(Message other)
    {
        // An exact-type message takes the typed merge. Any other message goes through the generic
        // reflective merge.
        if (other instanceof PHPAgentProtobufs$HttpStatusCode)
            return mergeFrom((PHPAgentProtobufs$HttpStatusCode) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$HttpStatusCode$Builder mergeFrom(PHPAgentProtobufs$HttpStatusCode other)
    {
        // An identity check against the shared default instance returns early, because it has no
        // set fields to copy.
        if (other == PHPAgentProtobufs$HttpStatusCode.getDefaultInstance())
            return this;
        // description is copied as the raw stored object through the _access$ getter, avoiding a
        // String/ByteString conversion.
        if (other.hasDescription())
        {
            bitField0_ |= 1;
            description_ = PHPAgentProtobufs$HttpStatusCode._access$getDescription(other);
            onChanged();
        }
        // The scalar fields are merged through their setters, which set the matching bit and call
        // onChanged. Fields unset in other are left untouched here.
        if (other.hasEnabled())
            setEnabled(other.getEnabled());
        if (other.hasLowerBound())
            setLowerBound(other.getLowerBound());
        if (other.hasUpperBound())
            setUpperBound(other.getUpperBound());
        // Unknown fields from other are kept so that they survive re-serialization.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // The finally block merges any partial message even when parsing fails. Fields read before
        // the error land here, and the exception still propagates.
        PHPAgentProtobufs$HttpStatusCode parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$HttpStatusCode.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$HttpStatusCode) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasDescription()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes a ByteString value and caches the resulting String with no UTF-8 validity check. A
     * later getDescriptionBytes re-encodes that String.
     */
    public String getDescription()
    {
        Object ref = description_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String value to UTF-8 once and caches the bytes.
     */
    public ByteString getDescriptionBytes()
    {
        Object ref = description_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null throws NullPointerException before bit 1 or the value changes.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder setDescription(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        description_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default instance's description and clears bit 1.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder clearDescription()
    {
        bitField0_ &= ~1;
        description_ = PHPAgentProtobufs$HttpStatusCode.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as they are, without checking that they are UTF-8.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder setDescriptionBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        description_ = value;
        onChanged();
        return this;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Returns false both when the field is unset and when it was explicitly set to false. Use
     * hasEnabled to tell the two apart.
     */
    public boolean getEnabled()
    {
        return enabled_;
    }

    /**
     * Setting false still sets bit 2, so hasEnabled becomes true.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder setEnabled(boolean value)
    {
        bitField0_ |= 2;
        enabled_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 2 and restores the value false.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder clearEnabled()
    {
        bitField0_ &= ~2;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasLowerBound()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getLowerBound()
    {
        return lowerBound_;
    }

    /**
     * Any int is accepted, including negative values. The two bounds are stored independently, and
     * nothing in this builder compares them.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder setLowerBound(int value)
    {
        bitField0_ |= 4;
        lowerBound_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 4 and restores 0, so getLowerBound reads 0 with hasLowerBound false.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder clearLowerBound()
    {
        bitField0_ &= ~4;
        lowerBound_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUpperBound()
    {
        return (bitField0_ & 8) == 8;
    }

    /**
     * Returns 0 while unset. Check hasUpperBound to tell an unset bound from an explicit 0.
     */
    public int getUpperBound()
    {
        return upperBound_;
    }

    /**
     * Accepts any int and sets bit 8, even when the value is 0.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder setUpperBound(int value)
    {
        bitField0_ |= 8;
        upperBound_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 8 and restores 0 for upperBound.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder clearUpperBound()
    {
        bitField0_ &= ~8;
        upperBound_ = 0;
        onChanged();
        return this;
    }

}
