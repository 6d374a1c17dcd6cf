/*
 * Mutable builder for a BackendIdentifier message, which holds a type enum and two nested backend
 * messages. Each field is guarded by a has-bit in bitField0_. Setters and merges set those bits
 * and call onChanged. buildPartial copies the values and bits into a new immutable message through
 * that class's static _access$ helpers. A nested field lives either as a plain message or, once a
 * nested builder is requested, inside a SingleFieldBuilder, and every accessor checks the
 * SingleFieldBuilder first. mergeFrom(CodedInputStream) parses with the message's PARSER and folds
 * the result in.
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

public final class PHPAgentProtobufs$BackendIdentifier$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BackendIdentifier$Builder>
    implements PHPAgentProtobufs$BackendIdentifierOrBuilder
{
    /**
     * Has-bits: value 1 marks type as set, 2 the registered backend and 4 the unregistered
     * backend; a clear bit means the field reads as its default.
     */
    private int bitField0_;
    /**
     * The default is REGISTERED, so getType returns REGISTERED even while hasType is false.
     */
    private PHPAgentProtobufs$BackendIdentifier$Type type_ = PHPAgentProtobufs$BackendIdentifier$Type.REGISTERED;
    private PHPAgentProtobufs$RegisteredBackend registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
    /**
     * Null until getRegisteredBackendFieldBuilder runs; from then on it owns the value and
     * registeredBackend_ is null, so this field must be tested before registeredBackend_ is read.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$RegisteredBackend, PHPAgentProtobufs$RegisteredBackend$Builder, PHPAgentProtobufs$RegisteredBackendOrBuilder> registeredBackendBuilder_;
    private PHPAgentProtobufs$UnregisteredBackend unregisteredBackend_ = PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance();
    /**
     * Same plain-or-builder scheme as the registered backend, guarded by has-bit 4.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$UnregisteredBackend, PHPAgentProtobufs$UnregisteredBackend$Builder, PHPAgentProtobufs$UnregisteredBackendOrBuilder> unregisteredBackendBuilder_;

    /**
     * The descriptor is looked up by position 5 in the PHPAgentProtobufs table, the same index the
     * message class reads.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(5);
    }

    /**
     * Binds reflective field access to this message and builder class pair;
     * ensureFieldAccessorsInitialized sets the table up on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(5).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BackendIdentifier.class, PHPAgentProtobufs$BackendIdentifier$Builder.class);
    }

    private PHPAgentProtobufs$BackendIdentifier$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BackendIdentifier$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$BackendIdentifier$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the library-wide alwaysUseFieldBuilders flag is on, both nested fields move into
     * SingleFieldBuilder form at construction instead of lazily.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BackendIdentifier._access$alwaysUseFieldBuilders())
        {
            getRegisteredBackendFieldBuilder();
            getUnregisteredBackendFieldBuilder();
        }
    }

    static PHPAgentProtobufs$BackendIdentifier$Builder create()
    {
        return new PHPAgentProtobufs$BackendIdentifier$Builder();
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder clear()
    {
        // super.clear() resets the unknown fields. Each field is then reset to its default, and
        // its has-bit is cleared with the masks ~1, ~2 and ~4.
        super.clear();
        type_ = PHPAgentProtobufs$BackendIdentifier$Type.REGISTERED;
        bitField0_ &= ~1;
        // A nested field in builder form is cleared in place, so a nested builder already handed
        // out stays attached; otherwise the default instance is stored.
        if (registeredBackendBuilder_ == null)
            registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
        else
            registeredBackendBuilder_.clear();
        bitField0_ &= ~2;
        if (unregisteredBackendBuilder_ == null)
            unregisteredBackend_ = PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance();
        else
            unregisteredBackendBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder; the merge
        // copies only fields whose has-bit is set, so presence survives the copy.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BackendIdentifier.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier build()
    {
        PHPAgentProtobufs$BackendIdentifier result = buildPartial();
        // The message's isInitialized returns true in every path, so this check passes for any
        // builder state.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier buildPartial()
    {
        PHPAgentProtobufs$BackendIdentifier result = new PHPAgentProtobufs$BackendIdentifier(this, null);
        // Has-bits are copied one at a time into to_bitField0_, while each value is copied whether
        // or not its bit is set. An unset field therefore carries its default, e.g. type
        // REGISTERED with bit 1 clear.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BackendIdentifier._access$setType(result, type_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // A nested field in builder form is built now, so later edits through that nested builder
        // do not change this result.
        if (registeredBackendBuilder_ == null)
            PHPAgentProtobufs$BackendIdentifier._access$setRegisteredBackend(result, registeredBackend_);
        else
            PHPAgentProtobufs$BackendIdentifier._access$setRegisteredBackend(result, registeredBackendBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (unregisteredBackendBuilder_ == null)
            PHPAgentProtobufs$BackendIdentifier._access$setUnregisteredBackend(result, unregisteredBackend_);
        else
            PHPAgentProtobufs$BackendIdentifier._access$setUnregisteredBackend(result, unregisteredBackendBuilder_.build());
        // The bits are stored last, in one write, after every value is in place.
        PHPAgentProtobufs$BackendIdentifier._access$setBitField0(result, to_bitField0_);
        // Lets the library record that the current state was built, so the next change notifies a
        // parent builder again.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder mergeFrom(Message other)
    {
        // Messages of the same type take the field-by-field path below; any other Message goes
        // through the base class's reflective merge.
        if (other instanceof PHPAgentProtobufs$BackendIdentifier)
            return mergeFrom((PHPAgentProtobufs$BackendIdentifier) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder mergeFrom(PHPAgentProtobufs$BackendIdentifier other)
    {
        // The shared default instance has no has-bits and no unknown fields, so merging it would
        // change nothing.
        if (other == PHPAgentProtobufs$BackendIdentifier.getDefaultInstance())
            return this;
        // Only fields set in other are applied: type overwrites, and nested messages merge
        // recursively, so an unset field in other never resets a set one here.
        if (other.hasType())
            setType(other.getType());
        if (other.hasRegisteredBackend())
            mergeRegisteredBackend(other.getRegisteredBackend());
        if (other.hasUnregisteredBackend())
            mergeUnregisteredBackend(other.getUnregisteredBackend());
        // Unknown fields are carried over too, including enum numbers the parser did not
        // recognise.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true in every state; build relies on the message's own isInitialized check.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error, the partly read message is taken from the exception and merged by the
        // finally block before the exception propagates, so fields read before the error stay in
        // the builder. If the exception carries no message, parsedMessage stays null and nothing
        // is merged.
        PHPAgentProtobufs$BackendIdentifier parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$BackendIdentifier.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BackendIdentifier) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BackendIdentifier$Type getType()
    {
        return type_;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder setType(PHPAgentProtobufs$BackendIdentifier$Type value)
    {
        // Null is rejected before the has-bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets to the default instance's type, which initFields sets to REGISTERED.
        type_ = PHPAgentProtobufs$BackendIdentifier.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasRegisteredBackend()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$RegisteredBackend getRegisteredBackend()
    {
        if (registeredBackendBuilder_ == null)
            return registeredBackend_;
        return registeredBackendBuilder_.getMessage();
    }

    /**
     * In plain form, null is rejected here; in builder form, the value is passed to the
     * SingleFieldBuilder. Both paths set bit 2.
     */
    public PHPAgentProtobufs$BackendIdentifier$Builder setRegisteredBackend(PHPAgentProtobufs$RegisteredBackend value)
    {
        if (registeredBackendBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            registeredBackend_ = value;
            onChanged();
        }
        else
            registeredBackendBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to that builder do not reach this
     * field.
     */
    public PHPAgentProtobufs$BackendIdentifier$Builder setRegisteredBackend(PHPAgentProtobufs$RegisteredBackend$Builder builderForValue)
    {
        if (registeredBackendBuilder_ == null)
        {
            registeredBackend_ = builderForValue.build();
            onChanged();
        }
        else
            registeredBackendBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder mergeRegisteredBackend(PHPAgentProtobufs$RegisteredBackend value)
    {
        if (registeredBackendBuilder_ == null)
        {
            // Merges only into a stored value that is set and is not the shared default; otherwise
            // value replaces it. Example: with bit 2 clear, value is stored as is. With bit 2 set
            // and a non-default stored message, the fields set in value overwrite the stored ones,
            // and nested messages merge, through a temporary builder.
            if ((bitField0_ & 2) == 2 && registeredBackend_ != PHPAgentProtobufs$RegisteredBackend.getDefaultInstance())
                registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.newBuilder(registeredBackend_).mergeFrom(value).buildPartial();
            else
                registeredBackend_ = value;
            onChanged();
        }
        else
            registeredBackendBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Stores the default and clears bit 2, so hasRegisteredBackend becomes false.
     */
    public PHPAgentProtobufs$BackendIdentifier$Builder clearRegisteredBackend()
    {
        if (registeredBackendBuilder_ == null)
        {
            registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
            onChanged();
        }
        else
            registeredBackendBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Bit 2 is set before the nested builder is handed out, so the field counts as present even if
     * the caller never edits it. The call also moves the field into builder form for the rest of
     * this builder's life.
     */
    public PHPAgentProtobufs$RegisteredBackend$Builder getRegisteredBackendBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getRegisteredBackendFieldBuilder().getBuilder();
    }

    /**
     * Returns a read-only view without building: the live nested builder in builder form, else the
     * stored message.
     */
    public PHPAgentProtobufs$RegisteredBackendOrBuilder getRegisteredBackendOrBuilder()
    {
        if (registeredBackendBuilder_ != null)
            return registeredBackendBuilder_.getMessageOrBuilder();
        return registeredBackend_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$RegisteredBackend, PHPAgentProtobufs$RegisteredBackend$Builder, PHPAgentProtobufs$RegisteredBackendOrBuilder> getRegisteredBackendFieldBuilder()
    {
        if (registeredBackendBuilder_ == null)
        {
            // Moves the current value into a new SingleFieldBuilder with this builder as parent.
            // isClean is passed so change tracking starts in the same state. The plain field is
            // then dropped, and the switch is one-way.
            registeredBackendBuilder_ = new SingleFieldBuilder<>(registeredBackend_, getParentForChildren(), isClean());
            registeredBackend_ = null;
        }
        return registeredBackendBuilder_;
    }

    /**
     * The unregistered-backend accessors below mirror the registered ones, using has-bit 4 in
     * place of 2.
     */
    public boolean hasUnregisteredBackend()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$UnregisteredBackend getUnregisteredBackend()
    {
        if (unregisteredBackendBuilder_ == null)
            return unregisteredBackend_;
        return unregisteredBackendBuilder_.getMessage();
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder setUnregisteredBackend(PHPAgentProtobufs$UnregisteredBackend value)
    {
        if (unregisteredBackendBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            unregisteredBackend_ = value;
            onChanged();
        }
        else
            unregisteredBackendBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder setUnregisteredBackend(PHPAgentProtobufs$UnregisteredBackend$Builder builderForValue)
    {
        if (unregisteredBackendBuilder_ == null)
        {
            unregisteredBackend_ = builderForValue.build();
            onChanged();
        }
        else
            unregisteredBackendBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder mergeUnregisteredBackend(PHPAgentProtobufs$UnregisteredBackend value)
    {
        if (unregisteredBackendBuilder_ == null)
        {
            // As in mergeRegisteredBackend, a merge happens only when bit 4 is set and the stored
            // value is not the shared default; otherwise value replaces it.
            if ((bitField0_ & 4) == 4 && unregisteredBackend_ != PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance())
                unregisteredBackend_ = PHPAgentProtobufs$UnregisteredBackend.newBuilder(unregisteredBackend_).mergeFrom(value).buildPartial();
            else
                unregisteredBackend_ = value;
            onChanged();
        }
        else
            unregisteredBackendBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder clearUnregisteredBackend()
    {
        if (unregisteredBackendBuilder_ == null)
        {
            unregisteredBackend_ = PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance();
            onChanged();
        }
        else
            unregisteredBackendBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public PHPAgentProtobufs$UnregisteredBackend$Builder getUnregisteredBackendBuilder()
    {
        // Setting bit 4 here marks the field present even if the returned builder is never edited.
        bitField0_ |= 4;
        onChanged();
        return getUnregisteredBackendFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$UnregisteredBackendOrBuilder getUnregisteredBackendOrBuilder()
    {
        if (unregisteredBackendBuilder_ != null)
            return unregisteredBackendBuilder_.getMessageOrBuilder();
        return unregisteredBackend_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$UnregisteredBackend, PHPAgentProtobufs$UnregisteredBackend$Builder, PHPAgentProtobufs$UnregisteredBackendOrBuilder> getUnregisteredBackendFieldBuilder()
    {
        if (unregisteredBackendBuilder_ == null)
        {
            unregisteredBackendBuilder_ = new SingleFieldBuilder<>(unregisteredBackend_, getParentForChildren(), isClean());
            unregisteredBackend_ = null;
        }
        return unregisteredBackendBuilder_;
    }

}
