/*
 * Mutable builder for a naming scheme message that holds an optional type string and a repeated
 * list of name/value pair properties. bitField0_ carries two flags: bit 1 records that the type
 * was set, and bit 2 records that properties_ is a private ArrayList this builder may edit.
 * Properties live in properties_ until getPropertiesFieldBuilder() runs, and in propertiesBuilder_
 * after that; every property method checks which store is live. buildPartial() freezes the list
 * into the message and clears bit 2, so the next edit copies the list instead of changing one the
 * message now holds.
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

public final class TransactionMatchPointConfig$NamingScheme$Builder extends GeneratedMessage.Builder<TransactionMatchPointConfig$NamingScheme$Builder>
    implements TransactionMatchPointConfig$NamingSchemeOrBuilder
{
    /**
     * Bit 1 means the type has been set. Bit 2 means properties_ is this builder's own mutable
     * list; when bit 2 is clear, properties_ may be shared or immutable and must be copied before
     * any edit.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getType() and getTypeBytes() convert between the two
     * and cache the converted form here.
     */
    private Object type_ = "";
    /**
     * This is the live property store only while propertiesBuilder_ is null; it is set to null
     * when the field builder takes over.
     */
    private List<Common$NameValuePair> properties_ = Collections.emptyList();
    /**
     * Created lazily by getPropertiesFieldBuilder(); once it is non-null, it owns the property
     * list.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$10400();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TransactionMatchPointConfig._access$10500().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$NamingScheme.class, TransactionMatchPointConfig$NamingScheme$Builder.class);
    }

    private TransactionMatchPointConfig$NamingScheme$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private TransactionMatchPointConfig$NamingScheme$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    TransactionMatchPointConfig$NamingScheme$Builder(Object parent, TransactionMatchPointConfig$1 marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the _access$10900() flag on the message class is true, the property field builder
        // is created here at construction rather than on first builder access.
        if (TransactionMatchPointConfig$NamingScheme._access$10900())
        {
            getPropertiesFieldBuilder();
        }
    }

    /**
     * Static factory that clone() uses to get a fresh builder with no parent.
     */
    static TransactionMatchPointConfig$NamingScheme$Builder _access$10700()
    {
        return new TransactionMatchPointConfig$NamingScheme$Builder();
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder clear()
    {
        super.clear();
        type_ = "";
        bitField0_ &= ~1;
        // If a field builder exists, it is cleared and stays the live store. Otherwise the list is
        // replaced by the shared empty list and bit 2 is cleared, so the next add copies the list
        // first.
        if (propertiesBuilder_ == null)
        {
            properties_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            propertiesBuilder_.clear();
        return this;
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder clone()
    {
        // Copies this builder by building a partial message and merging it into a fresh builder.
        // Because buildPartial() freezes properties_ and clears bit 2, the original and the copy
        // may share one list, but each copies it before its own next edit.
        return _access$10700().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme getDefaultInstanceForType()
    {
        return TransactionMatchPointConfig$NamingScheme.getDefaultInstance();
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme build()
    {
        TransactionMatchPointConfig$NamingScheme result = buildPartial();
        // Unlike buildPartial(), this throws the uninitialized-message exception when the result's
        // isInitialized() is false.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme buildPartial()
    {
        TransactionMatchPointConfig$NamingScheme result = new TransactionMatchPointConfig$NamingScheme(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the type presence bit is copied to the message, because bit 2 is builder
        // bookkeeping. For example, bitField0_ = 3 gives to_bitField0_ = 1.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // The type is passed as stored, String or ByteString, even when bit 1 is clear; after
        // clear() that value is the empty string.
        TransactionMatchPointConfig$NamingScheme._access$11102(result, type_);
        if (propertiesBuilder_ == null)
        {
            // Wrapping the list and clearing bit 2 hands it to the message as immutable. A later
            // add on this builder then goes through ensurePropertiesIsMutable(), which copies the
            // list, so the built message never sees the change.
            if ((bitField0_ & 2) == 2)
            {
                properties_ = Collections.unmodifiableList(properties_);
                bitField0_ &= ~2;
            }
            TransactionMatchPointConfig$NamingScheme._access$11202(result, properties_);
        }
        else
            TransactionMatchPointConfig$NamingScheme._access$11202(result, propertiesBuilder_.build());
        TransactionMatchPointConfig$NamingScheme._access$11302(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the field-by-field merge below; any other Message
        // goes through the superclass's generic descriptor-based merge.
        if (other instanceof TransactionMatchPointConfig$NamingScheme)
            return mergeFrom((TransactionMatchPointConfig$NamingScheme) other);
        super.mergeFrom(other);
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder mergeFrom(TransactionMatchPointConfig$NamingScheme other)
    {
        // Merging the default instance changes nothing and returns before any onChanged() call.
        if (other == TransactionMatchPointConfig$NamingScheme.getDefaultInstance())
            return this;
        // A set type in other overwrites this builder's type; an unset one leaves this builder's
        // type alone.
        if (other.hasType())
        {
            bitField0_ |= 1;
            type_ = TransactionMatchPointConfig$NamingScheme._access$11100(other);
            onChanged();
        }
        if (propertiesBuilder_ == null)
        {
            if (!TransactionMatchPointConfig$NamingScheme._access$11200(other).isEmpty())
            {
                // When this list is empty, other's list is adopted as is with bit 2 cleared, so no
                // copy is made until this builder next edits it. Otherwise this list is made
                // private and other's items are appended after the existing ones; for example, [a]
                // merged with [b, c] gives [a, b, c].
                if (properties_.isEmpty())
                {
                    properties_ = TransactionMatchPointConfig$NamingScheme._access$11200(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensurePropertiesIsMutable();
                    properties_.addAll(TransactionMatchPointConfig$NamingScheme._access$11200(other));
                }
                onChanged();
            }
        }
        else if (!TransactionMatchPointConfig$NamingScheme._access$11200(other).isEmpty())
        {
            // An empty field builder is disposed of and replaced by other's list, as in the branch
            // above. A new field builder is made only if the _access$10900() flag is true;
            // otherwise properties_ stays the live store.
            if (propertiesBuilder_.isEmpty())
            {
                propertiesBuilder_.dispose();
                propertiesBuilder_ = null;
                properties_ = TransactionMatchPointConfig$NamingScheme._access$11200(other);
                bitField0_ &= ~2;
                propertiesBuilder_ = TransactionMatchPointConfig$NamingScheme._access$10900() ? getPropertiesFieldBuilder() : null;
            }
            else
                propertiesBuilder_.addAllMessages(TransactionMatchPointConfig$NamingScheme._access$11200(other));
        }
        // Unknown fields from other are merged as well, so data that this schema does not describe
        // survives the merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public TransactionMatchPointConfig$NamingScheme$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        TransactionMatchPointConfig$NamingScheme parsedMessage = null;
        try
        {
            // A whole message is parsed first and merged afterward, so a read that fails midway
            // reaches this builder only through the finally block below.
            parsedMessage = TransactionMatchPointConfig$NamingScheme.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is kept and merged in the finally block,
            // and the exception is still rethrown; fields read before the error therefore stay in
            // this builder.
            parsedMessage = (TransactionMatchPointConfig$NamingScheme) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage is still null if the parser threw anything other than
            // InvalidProtocolBufferException, and in that case nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getType()
    {
        Object ref = type_;
        // A ByteString, such as one from a merged parsed message, is decoded as UTF-8 once and the
        // String is cached in type_, so later calls return it directly.
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            type_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getTypeBytes()
    {
        Object ref = type_;
        // This is the reverse of getType(): a String is encoded to UTF-8 bytes and the ByteString
        // is cached, so type_ holds whichever form was last asked for.
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder setType(String value)
    {
        // Null is refused so type_ does not become null; an empty string is accepted and still
        // marks the type as set.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets type_ to the default instance's type value and clears bit 1, so hasType() becomes
        // false.
        type_ = TransactionMatchPointConfig$NamingScheme.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder setTypeBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        // The bytes are stored unchecked and are decoded to a String only when getType() is
        // called.
        type_ = value;
        onChanged();
        return this;
    }

    private void ensurePropertiesIsMutable()
    {
        // The copy is made only while bit 2 is clear, and bit 2 then marks the list as private, so
        // the list is copied at most once until ownership is given up again. This keeps a list
        // shared with a built message, another builder or the empty-list constant from being
        // edited in place.
        if ((bitField0_ & 2) != 2)
        {
            properties_ = new ArrayList<>(properties_);
            bitField0_ |= 2;
        }
    }

    public List<Common$NameValuePair> getPropertiesList()
    {
        // Without a field builder, the caller gets a read-only view of properties_, not a copy.
        if (propertiesBuilder_ == null)
            return Collections.unmodifiableList(properties_);
        return propertiesBuilder_.getMessageList();
    }

    public int getPropertiesCount()
    {
        if (propertiesBuilder_ == null)
            return properties_.size();
        return propertiesBuilder_.getCount();
    }

    public Common$NameValuePair getProperties(int index)
    {
        if (propertiesBuilder_ == null)
            return properties_.get(index);
        return propertiesBuilder_.getMessage(index);
    }

    public TransactionMatchPointConfig$NamingScheme$Builder setProperties(int index, Common$NameValuePair value)
    {
        if (propertiesBuilder_ == null)
        {
            // Null is checked only on this path; on the field builder path, the value is passed
            // straight to setMessage.
            if (value == null)
                throw new NullPointerException();
            ensurePropertiesIsMutable();
            properties_.set(index, value);
            onChanged();
        }
        else
            propertiesBuilder_.setMessage(index, value);
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder setProperties(int index, Common$NameValuePair$Builder builderForValue)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            // The value builder is built at once, so later edits to builderForValue do not reach
            // this list.
            properties_.set(index, builderForValue.build());
            onChanged();
        }
        else
            propertiesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder addProperties(Common$NameValuePair value)
    {
        if (propertiesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensurePropertiesIsMutable();
            properties_.add(value);
            onChanged();
        }
        else
            propertiesBuilder_.addMessage(value);
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder addProperties(Common$NameValuePair$Builder builderForValue)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.add(builderForValue.build());
            onChanged();
        }
        else
            propertiesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder addAllProperties(Iterable<? extends Common$NameValuePair> values)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            // The values are appended in iteration order after the existing items.
            GeneratedMessage.Builder.addAll(values, properties_);
            onChanged();
        }
        else
            propertiesBuilder_.addAllMessages(values);
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder clearProperties()
    {
        if (propertiesBuilder_ == null)
        {
            // Bit 2 is cleared along with the switch to the shared empty list, so the next add
            // copies the list rather than editing it.
            properties_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            propertiesBuilder_.clear();
        return this;
    }

    public TransactionMatchPointConfig$NamingScheme$Builder removeProperties(int index)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.remove(index);
            onChanged();
        }
        else
            propertiesBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getPropertiesBuilder(int index)
    {
        // This moves storage to the field builder for good, so every later property call goes
        // through propertiesBuilder_.
        return getPropertiesFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index)
    {
        if (propertiesBuilder_ == null)
            return properties_.get(index);
        return propertiesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
    {
        // Unlike the other accessors, this tests for a non-null field builder first; the result is
        // the same either way.
        if (propertiesBuilder_ != null)
            return propertiesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(properties_);
    }

    public Common$NameValuePair$Builder addPropertiesBuilder()
    {
        // Appends a builder for a new default pair and returns it for in-place editing; this also
        // moves storage to the field builder.
        return getPropertiesFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getPropertiesBuilderList()
    {
        return getPropertiesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPropertiesFieldBuilder()
    {
        if (propertiesBuilder_ == null)
        {
            // The field builder receives the current list along with whether bit 2 marks it as
            // owned, so it knows whether it must copy before editing. properties_ is then set to
            // null so that only propertiesBuilder_ holds the items.
            propertiesBuilder_ = new RepeatedFieldBuilder<>(properties_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            properties_ = null;
        }
        return propertiesBuilder_;
    }

}
