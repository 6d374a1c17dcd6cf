/*
 * Mutable builder for EntityCollector messages, which hold a type and a property name. Setters
 * record presence in bitField0_, using bit 1 for the type and bit 2 for the property name, and
 * then call onChanged. buildPartial copies the values and presence bits into a new message through
 * the message's _access$ helpers, and build adds the initialization check on top of that. Fields
 * can be merged in from another instance, or by parsing a coded stream with EntityCollector.PARSER
 * and merging the result.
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

public final class Instrumentation$EntityCollector$Builder extends GeneratedMessage.Builder<Instrumentation$EntityCollector$Builder>
    implements Instrumentation$EntityCollectorOrBuilder
{
    /**
     * Presence bits: 1 means the type was set and 2 means the property name was set. Fields that
     * are not set still hold their defaults.
     */
    private int bitField0_;
    private Instrumentation$EntityCollector$Type type_ = Instrumentation$EntityCollector$Type.IDENTIFYING_PROPERTY;
    /**
     * Holds either a String or a ByteString; the getters convert lazily and cache whichever form
     * they produce.
     */
    private Object propertyName_ = "";

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.ENTITY_COLLECTOR);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessors to the message and builder classes before the base class
        // uses them.
        return Instrumentation.fieldAccessorTableOf(Instrumentation.ENTITY_COLLECTOR).ensureFieldAccessorsInitialized(Instrumentation$EntityCollector.class, Instrumentation$EntityCollector$Builder.class);
    }

    private Instrumentation$EntityCollector$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$EntityCollector$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-private entry point used by the message's newBuilderForType(parent); the marker
     * argument only selects this overload and is ignored.
     */
    Instrumentation$EntityCollector$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$EntityCollector._access$alwaysUseFieldBuilders())
        {
        }
    }

    /**
     * Factory behind the message's static newBuilder.
     */
    static Instrumentation$EntityCollector$Builder create()
    {
        return new Instrumentation$EntityCollector$Builder();
    }

    @Override
    public Instrumentation$EntityCollector$Builder clear()
    {
        super.clear();
        // Each field goes back to its default and its presence bit is cleared, so hasType and
        // hasPropertyName report false afterwards.
        type_ = Instrumentation$EntityCollector$Type.IDENTIFYING_PROPERTY;
        bitField0_ &= ~1;
        propertyName_ = "";
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public Instrumentation$EntityCollector$Builder clone()
    {
        // Copies the builder by building a partial message from the current state and merging it
        // into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$EntityCollector getDefaultInstanceForType()
    {
        return Instrumentation$EntityCollector.getDefaultInstance();
    }

    @Override
    public Instrumentation$EntityCollector build()
    {
        Instrumentation$EntityCollector result = buildPartial();
        // The message's isInitialized returns true in every case, so with the fields shown this
        // check always passes.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$EntityCollector buildPartial()
    {
        // The null argument only selects the message constructor that wraps a builder.
        Instrumentation$EntityCollector result = new Instrumentation$EntityCollector(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the presence bits are checked; the values are copied even when a field is unset, so
        // the message then carries the default. For example, with only the property name set,
        // from_bitField0_ is 2, and the message gets bit field 2 along with the default type.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Instrumentation$EntityCollector._access$setType(result, type_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        Instrumentation$EntityCollector._access$setPropertyName(result, propertyName_);
        Instrumentation$EntityCollector._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$EntityCollector$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the field-by-field path; any other message goes to
        // the base class's reflection-based merge.
        if (other instanceof Instrumentation$EntityCollector)
            return mergeFrom((Instrumentation$EntityCollector) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$EntityCollector$Builder mergeFrom(Instrumentation$EntityCollector other)
    {
        // Merging the shared default instance would change nothing, so the method returns early.
        // This test is by identity, so a separate empty instance still goes through the checks
        // below.
        if (other == Instrumentation$EntityCollector.getDefaultInstance())
            return this;
        // Only fields present in other overwrite this builder; fields absent from other keep their
        // current values here.
        if (other.hasType())
            setType(other.getType());
        if (other.hasPropertyName())
        {
            bitField0_ |= 2;
            // Copies the raw stored object, whether String or ByteString, so no UTF-8 conversion
            // happens during the merge.
            propertyName_ = Instrumentation$EntityCollector._access$getPropertyName(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is required, so a builder is always complete.
        return true;
    }

    @Override
    public Instrumentation$EntityCollector$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$EntityCollector parsedMessage = null;
        try
        {
            // Parses a whole message first and merges it afterwards, instead of writing fields
            // into the builder as they are read.
            parsedMessage = Instrumentation$EntityCollector.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is recovered so that the finally block can
            // merge the fields read before the failure; the error is then rethrown.
            parsedMessage = (Instrumentation$EntityCollector) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage stays null when no message, not even a partial one, came back, and in
            // that case nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$EntityCollector$Type getType()
    {
        return type_;
    }

    public Instrumentation$EntityCollector$Builder setType(Instrumentation$EntityCollector$Type value)
    {
        // Null is rejected; clearType is the way to unset the field.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$EntityCollector$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets to whatever the default instance reports, which is IDENTIFYING_PROPERTY.
        type_ = Instrumentation$EntityCollector.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasPropertyName()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getPropertyName()
    {
        Object ref = propertyName_;
        // A ByteString is decoded as UTF-8 and the resulting String replaces it, so later calls
        // skip the decoding.
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            propertyName_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getPropertyNameBytes()
    {
        Object ref = propertyName_;
        if (ref instanceof String)
        {
            // Encodes once and keeps the ByteString, so a later build or write reuses the bytes.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            propertyName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Instrumentation$EntityCollector$Builder setPropertyName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        propertyName_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$EntityCollector$Builder clearPropertyName()
    {
        bitField0_ &= ~2;
        propertyName_ = Instrumentation$EntityCollector.getDefaultInstance().getPropertyName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded only when getPropertyName is called.
     */
    public Instrumentation$EntityCollector$Builder setPropertyNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        propertyName_ = value;
        onChanged();
        return this;
    }

}
