/*
 * Mutable builder for SnapshotExitCall messages: a backend identifier and bound parameters as
 * nested messages, detail and error bytes, a time taken and a count, sequence info text and a
 * repeated list of name-value properties. Each optional field has a presence bit in bitField0_,
 * set by its setter and cleared by its clear method, while bit 64 instead marks properties_ as an
 * owned, mutable list. The two nested message fields and the list each switch from plain storage
 * to a library field builder on first use of a builder accessor. buildPartial copies values and
 * translated bits into a new message through static _access$ setters, and mergeFrom reads them
 * back.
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

public final class PHPAgentProtobufs$SnapshotExitCall$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$SnapshotExitCall$Builder>
    implements PHPAgentProtobufs$SnapshotExitCallOrBuilder
{
    /**
     * Bits 1, 2, 4, 8, 16 and 32 record presence of backendIdentifier, detailString, errorDetails,
     * timeTaken, sequenceInfo and count; 64 means properties_ is owned and mutable; 128 records
     * presence of boundParameters.
     */
    private int bitField0_;
    private PHPAgentProtobufs$BackendIdentifier backendIdentifier_ = PHPAgentProtobufs$BackendIdentifier.getDefaultInstance();
    /**
     * Null until getBackendIdentifierFieldBuilder runs; from then on it holds the value and
     * backendIdentifier_ is null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$BackendIdentifier, PHPAgentProtobufs$BackendIdentifier$Builder, PHPAgentProtobufs$BackendIdentifierOrBuilder> backendIdentifierBuilder_;
    private ByteString detailString_ = ByteString.EMPTY;
    private ByteString errorDetails_ = ByteString.EMPTY;
    private int timeTaken_ = 0;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters convert on demand and cache the
     * converted form here.
     */
    private Object sequenceInfo_ = "";
    private int count_ = 0;
    private List<Common$NameValuePair> properties_ = Collections.emptyList();
    /**
     * Same two-mode scheme as the backend identifier, but for a list: properties_ is null once
     * this is created.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder_;
    private PHPAgentProtobufs$BoundParameters boundParameters_ = PHPAgentProtobufs$BoundParameters.getDefaultInstance();
    /**
     * Null until getBoundParametersFieldBuilder runs; afterwards boundParameters_ is null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$BoundParameters, PHPAgentProtobufs$BoundParameters$Builder, PHPAgentProtobufs$BoundParametersOrBuilder> boundParametersBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(41);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(41).ensureFieldAccessorsInitialized(PHPAgentProtobufs$SnapshotExitCall.class, PHPAgentProtobufs$SnapshotExitCall$Builder.class);
    }

    private PHPAgentProtobufs$SnapshotExitCall$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$SnapshotExitCall$Builder(Object parent)
    {
        // Constructor for builders nested in a parent builder; the package-visible overload below
        // forwards to it.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$SnapshotExitCall$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // With alwaysUseFieldBuilders on, all three nested-capable fields start in field-builder
        // mode.
        if (PHPAgentProtobufs$SnapshotExitCall._access$alwaysUseFieldBuilders())
        {
            getBackendIdentifierFieldBuilder();
            getPropertiesFieldBuilder();
            getBoundParametersFieldBuilder();
        }
    }

    static PHPAgentProtobufs$SnapshotExitCall$Builder create()
    {
        return new PHPAgentProtobufs$SnapshotExitCall$Builder();
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder clear()
    {
        super.clear();
        // Message fields reset their value in whichever mode is active, and their presence bit is
        // cleared either way.
        if (backendIdentifierBuilder_ == null)
            backendIdentifier_ = PHPAgentProtobufs$BackendIdentifier.getDefaultInstance();
        else
            backendIdentifierBuilder_.clear();
        bitField0_ &= ~1;
        detailString_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        errorDetails_ = ByteString.EMPTY;
        bitField0_ &= ~4;
        timeTaken_ = 0;
        bitField0_ &= ~8;
        sequenceInfo_ = "";
        bitField0_ &= ~16;
        count_ = 0;
        bitField0_ &= ~32;
        // Bit 64 is only touched in list mode; in builder mode the field builder tracks its own
        // list.
        if (propertiesBuilder_ == null)
        {
            properties_ = Collections.emptyList();
            bitField0_ &= ~64;
        }
        else
            propertiesBuilder_.clear();
        if (boundParametersBuilder_ == null)
            boundParameters_ = PHPAgentProtobufs$BoundParameters.getDefaultInstance();
        else
            boundParametersBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder clone()
    {
        // buildPartial freezes an owned properties list, so afterwards this builder and the clone
        // share it until either one edits.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$SnapshotExitCall.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall build()
    {
        PHPAgentProtobufs$SnapshotExitCall result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall buildPartial()
    {
        // Values are copied even when their presence bit is clear, so an unset field carries its
        // default into the message.
        PHPAgentProtobufs$SnapshotExitCall result = new PHPAgentProtobufs$SnapshotExitCall(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits 1 through 32 keep the same positions in the message.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (backendIdentifierBuilder_ == null)
            PHPAgentProtobufs$SnapshotExitCall._access$setBackendIdentifier(result, backendIdentifier_);
        else
            PHPAgentProtobufs$SnapshotExitCall._access$setBackendIdentifier(result, backendIdentifierBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$SnapshotExitCall._access$setDetailString(result, detailString_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$SnapshotExitCall._access$setErrorDetails(result, errorDetails_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$SnapshotExitCall._access$setTimeTaken(result, timeTaken_);
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        PHPAgentProtobufs$SnapshotExitCall._access$setSequenceInfo(result, sequenceInfo_);
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        PHPAgentProtobufs$SnapshotExitCall._access$setCount(result, count_);
        // Freeze an owned list before sharing it with the message and clear bit 64, so the next
        // edit here copies it rather than changing the built message.
        if (propertiesBuilder_ == null)
        {
            if ((bitField0_ & 64) == 64)
            {
                properties_ = Collections.unmodifiableList(properties_);
                bitField0_ &= ~64;
            }
            PHPAgentProtobufs$SnapshotExitCall._access$setProperties(result, properties_);
        }
        else
            PHPAgentProtobufs$SnapshotExitCall._access$setProperties(result, propertiesBuilder_.build());
        // The message has no bit for the list, so builder bit 128 becomes message bit 64. Example:
        // builder bits 1 | 8 | 128 = 137 produce message bits 1 | 8 | 64 = 73.
        if ((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 64;
        if (boundParametersBuilder_ == null)
            PHPAgentProtobufs$SnapshotExitCall._access$setBoundParameters(result, boundParameters_);
        else
            PHPAgentProtobufs$SnapshotExitCall._access$setBoundParameters(result, boundParametersBuilder_.build());
        PHPAgentProtobufs$SnapshotExitCall._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$SnapshotExitCall)
            return mergeFrom((PHPAgentProtobufs$SnapshotExitCall) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder mergeFrom(PHPAgentProtobufs$SnapshotExitCall other)
    {
        // Merging the shared default instance changes nothing and returns at once.
        if (other == PHPAgentProtobufs$SnapshotExitCall.getDefaultInstance())
            return this;
        // Nested messages are merged field by field; the bytes, int and text fields that other
        // reports as present overwrite ours.
        if (other.hasBackendIdentifier())
            mergeBackendIdentifier(other.getBackendIdentifier());
        if (other.hasDetailString())
            setDetailString(other.getDetailString());
        if (other.hasErrorDetails())
            setErrorDetails(other.getErrorDetails());
        if (other.hasTimeTaken())
            setTimeTaken(other.getTimeTaken());
        // Copies the raw stored form, String or ByteString, so no UTF-8 conversion happens during
        // the merge.
        if (other.hasSequenceInfo())
        {
            bitField0_ |= 16;
            sequenceInfo_ = PHPAgentProtobufs$SnapshotExitCall._access$getSequenceInfo(other);
            onChanged();
        }
        if (other.hasCount())
            setCount(other.getCount());
        if (propertiesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other).isEmpty())
            {
                // With an empty list of our own, adopt other's list by reference and leave bit 64
                // clear; otherwise copy and append after our entries.
                if (properties_.isEmpty())
                {
                    properties_ = PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other);
                    bitField0_ &= ~64;
                }
                else
                {
                    ensurePropertiesIsMutable();
                    properties_.addAll(PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other).isEmpty())
        {
            // An empty properties field builder is discarded in favour of other's list, and
            // recreated only when alwaysUseFieldBuilders is on.
            if (propertiesBuilder_.isEmpty())
            {
                propertiesBuilder_.dispose();
                propertiesBuilder_ = null;
                properties_ = PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other);
                bitField0_ &= ~64;
                propertiesBuilder_ = PHPAgentProtobufs$SnapshotExitCall._access$alwaysUseFieldBuilders() ? getPropertiesFieldBuilder() : null;
            }
            else
                propertiesBuilder_.addAllMessages(PHPAgentProtobufs$SnapshotExitCall._access$getProperties(other));
        }
        if (other.hasBoundParameters())
            mergeBoundParameters(other.getBoundParameters());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a full message and merges it; on a parse error the partial message from the
        // exception is merged in finally before rethrowing, so fields read so far stay here.
        PHPAgentProtobufs$SnapshotExitCall parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$SnapshotExitCall.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$SnapshotExitCall) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasBackendIdentifier()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BackendIdentifier getBackendIdentifier()
    {
        // In builder mode the plain field is null, so the value must come from the field builder.
        if (backendIdentifierBuilder_ == null)
            return backendIdentifier_;
        return backendIdentifierBuilder_.getMessage();
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setBackendIdentifier(PHPAgentProtobufs$BackendIdentifier value)
    {
        if (backendIdentifierBuilder_ == null)
        {
            // Null is rejected only in plain mode; in builder mode the value goes to
            // SingleFieldBuilder.setMessage.
            if (value == null)
                throw new NullPointerException();
            backendIdentifier_ = value;
            onChanged();
        }
        else
            backendIdentifierBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setBackendIdentifier(PHPAgentProtobufs$BackendIdentifier$Builder builderForValue)
    {
        if (backendIdentifierBuilder_ == null)
        {
            // The argument builder is built now, so later edits to it are not seen here.
            backendIdentifier_ = builderForValue.build();
            onChanged();
        }
        else
            backendIdentifierBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder mergeBackendIdentifier(PHPAgentProtobufs$BackendIdentifier value)
    {
        if (backendIdentifierBuilder_ == null)
        {
            // Merge only into a value that is both set and not the default instance; otherwise the
            // argument replaces the field outright. Example: with the field unset, merging X
            // stores X itself; with A set, the result is a new message built from A with X's
            // present fields laid over it.
            if ((bitField0_ & 1) == 1 && backendIdentifier_ != PHPAgentProtobufs$BackendIdentifier.getDefaultInstance())
                backendIdentifier_ = PHPAgentProtobufs$BackendIdentifier.newBuilder(backendIdentifier_).mergeFrom(value).buildPartial();
            else
                backendIdentifier_ = value;
            onChanged();
        }
        else
            backendIdentifierBuilder_.mergeFrom(value);
        // Bit 1 is set even when the merged value is the default instance.
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearBackendIdentifier()
    {
        if (backendIdentifierBuilder_ == null)
        {
            backendIdentifier_ = PHPAgentProtobufs$BackendIdentifier.getDefaultInstance();
            onChanged();
        }
        else
            backendIdentifierBuilder_.clear();
        // Clears presence in both modes; in builder mode the field builder itself has been reset.
        bitField0_ &= ~1;
        return this;
    }

    public PHPAgentProtobufs$BackendIdentifier$Builder getBackendIdentifierBuilder()
    {
        // Asking for the nested builder marks the field present before any edit and switches to
        // field-builder mode for good; edits made through the returned builder appear in the next
        // build.
        bitField0_ |= 1;
        onChanged();
        return getBackendIdentifierFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$BackendIdentifierOrBuilder getBackendIdentifierOrBuilder()
    {
        if (backendIdentifierBuilder_ != null)
            return backendIdentifierBuilder_.getMessageOrBuilder();
        // Either the live nested builder or the stored message; both can be read through the
        // OrBuilder interface.
        return backendIdentifier_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$BackendIdentifier, PHPAgentProtobufs$BackendIdentifier$Builder, PHPAgentProtobufs$BackendIdentifierOrBuilder> getBackendIdentifierFieldBuilder()
    {
        if (backendIdentifierBuilder_ == null)
        {
            // Hands the current value to a new SingleFieldBuilder with this builder as parent,
            // then nulls the plain field so only the field builder is read.
            backendIdentifierBuilder_ = new SingleFieldBuilder<>(backendIdentifier_, getParentForChildren(), isClean());
            backendIdentifier_ = null;
        }
        return backendIdentifierBuilder_;
    }

    public boolean hasDetailString()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getDetailString()
    {
        return detailString_;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setDetailString(ByteString value)
    {
        bitField0_ |= 2;
        detailString_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearDetailString()
    {
        bitField0_ &= ~2;
        // Clearing restores ByteString.EMPTY, the same value the field starts with.
        detailString_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasErrorDetails()
    {
        return (bitField0_ & 4) == 4;
    }

    public ByteString getErrorDetails()
    {
        return errorDetails_;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setErrorDetails(ByteString value)
    {
        bitField0_ |= 4;
        errorDetails_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearErrorDetails()
    {
        bitField0_ &= ~4;
        errorDetails_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasTimeTaken()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getTimeTaken()
    {
        return timeTaken_;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setTimeTaken(int value)
    {
        bitField0_ |= 8;
        timeTaken_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearTimeTaken()
    {
        bitField0_ &= ~8;
        timeTaken_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSequenceInfo()
    {
        return (bitField0_ & 16) == 16;
    }

    public String getSequenceInfo()
    {
        // A ByteString value, as set through setSequenceInfoBytes or copied in by mergeFrom, is
        // decoded as UTF-8 once and the String replaces it. Bytes that are not valid UTF-8 decode
        // to replacement characters, so they do not come back unchanged from a later
        // getSequenceInfoBytes.
        Object ref = sequenceInfo_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            sequenceInfo_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getSequenceInfoBytes()
    {
        // Mirror of getSequenceInfo: a stored String is encoded to UTF-8 and the ByteString is
        // cached, so repeated calls reuse one object until the field is set again.
        Object ref = sequenceInfo_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sequenceInfo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setSequenceInfo(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 16;
        sequenceInfo_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearSequenceInfo()
    {
        bitField0_ &= ~16;
        // Resets from the default message's getSequenceInfo rather than from a literal.
        sequenceInfo_ = PHPAgentProtobufs$SnapshotExitCall.getDefaultInstance().getSequenceInfo();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setSequenceInfoBytes(ByteString value)
    {
        // Stores the bytes as they are; they are only decoded when getSequenceInfo is called.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 16;
        sequenceInfo_ = value;
        onChanged();
        return this;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 32) == 32;
    }

    public int getCount()
    {
        return count_;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setCount(int value)
    {
        bitField0_ |= 32;
        count_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearCount()
    {
        bitField0_ &= ~32;
        count_ = 0;
        onChanged();
        return this;
    }

    private void ensurePropertiesIsMutable()
    {
        // Copy-on-write gate: any list not marked owned by bit 64, whether the empty default, one
        // adopted in mergeFrom, or one frozen by buildPartial, is copied into a fresh ArrayList
        // first.
        if ((bitField0_ & 64) != 64)
        {
            properties_ = new ArrayList<>(properties_);
            bitField0_ |= 64;
        }
    }

    public List<Common$NameValuePair> getPropertiesList()
    {
        // Read-only view, so callers cannot bypass the ownership bit by editing the list directly.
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

    public PHPAgentProtobufs$SnapshotExitCall$Builder setProperties(int index, Common$NameValuePair value)
    {
        if (propertiesBuilder_ == null)
        {
            // The null check covers plain mode only; in builder mode the value goes straight to
            // RepeatedFieldBuilder.setMessage.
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

    public PHPAgentProtobufs$SnapshotExitCall$Builder setProperties(int index, Common$NameValuePair$Builder builderForValue)
    {
        // builderForValue is built at the call in both modes, so later edits to it do not reach
        // this list.
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.set(index, builderForValue.build());
            onChanged();
        }
        else
            propertiesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder addProperties(Common$NameValuePair value)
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

    public PHPAgentProtobufs$SnapshotExitCall$Builder addProperties(Common$NameValuePair$Builder builderForValue)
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

    public PHPAgentProtobufs$SnapshotExitCall$Builder addAllProperties(Iterable<? extends Common$NameValuePair> values)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            // Runs after ensurePropertiesIsMutable, so values are appended to an owned list and
            // never to one shared with a message.
            GeneratedMessage.Builder.addAll(values, properties_);
            onChanged();
        }
        else
            propertiesBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearProperties()
    {
        if (propertiesBuilder_ == null)
        {
            // Replaces the list instead of clearing it in place, since it may still be shared with
            // a built message.
            properties_ = Collections.emptyList();
            bitField0_ &= ~64;
            onChanged();
        }
        else
            propertiesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder removeProperties(int index)
    {
        if (propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            // In plain mode an index outside the list makes List.remove throw
            // IndexOutOfBoundsException.
            properties_.remove(index);
            onChanged();
        }
        else
            propertiesBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getPropertiesBuilder(int index)
    {
        // Forces field-builder mode; afterwards only an empty-builder merge in mergeFrom returns
        // to plain mode.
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
        // In builder mode the view comes from the field builder; in plain mode it is a read-only
        // wrapper of the list.
        if (propertiesBuilder_ != null)
            return propertiesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(properties_);
    }

    public Common$NameValuePair$Builder addPropertiesBuilder()
    {
        // Appends a default NameValuePair and returns its builder for in-place editing.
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
            // Passes bit 64 as the list's mutability flag, so an adopted or frozen list is not
            // treated as owned, then nulls properties_.
            propertiesBuilder_ = new RepeatedFieldBuilder<>(properties_, (bitField0_ & 64) == 64, getParentForChildren(), isClean());
            properties_ = null;
        }
        return propertiesBuilder_;
    }

    public boolean hasBoundParameters()
    {
        return (bitField0_ & 128) == 128;
    }

    public PHPAgentProtobufs$BoundParameters getBoundParameters()
    {
        if (boundParametersBuilder_ == null)
            return boundParameters_;
        return boundParametersBuilder_.getMessage();
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setBoundParameters(PHPAgentProtobufs$BoundParameters value)
    {
        if (boundParametersBuilder_ == null)
        {
            // As with the backend identifier, null is only rejected in plain mode.
            if (value == null)
                throw new NullPointerException();
            boundParameters_ = value;
            onChanged();
        }
        else
            boundParametersBuilder_.setMessage(value);
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder setBoundParameters(PHPAgentProtobufs$BoundParameters$Builder builderForValue)
    {
        if (boundParametersBuilder_ == null)
        {
            boundParameters_ = builderForValue.build();
            onChanged();
        }
        else
            boundParametersBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder mergeBoundParameters(PHPAgentProtobufs$BoundParameters value)
    {
        if (boundParametersBuilder_ == null)
        {
            // Same rule as mergeBackendIdentifier, keyed on bit 128: merge into a set, non-default
            // value, else replace it with the argument.
            if ((bitField0_ & 128) == 128 && boundParameters_ != PHPAgentProtobufs$BoundParameters.getDefaultInstance())
                boundParameters_ = PHPAgentProtobufs$BoundParameters.newBuilder(boundParameters_).mergeFrom(value).buildPartial();
            else
                boundParameters_ = value;
            onChanged();
        }
        else
            boundParametersBuilder_.mergeFrom(value);
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder clearBoundParameters()
    {
        if (boundParametersBuilder_ == null)
        {
            boundParameters_ = PHPAgentProtobufs$BoundParameters.getDefaultInstance();
            onChanged();
        }
        else
            boundParametersBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    public PHPAgentProtobufs$BoundParameters$Builder getBoundParametersBuilder()
    {
        // Marks bound parameters present before handing out the nested builder, which keeps the
        // field in field-builder mode from then on.
        bitField0_ |= 128;
        onChanged();
        return getBoundParametersFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$BoundParametersOrBuilder getBoundParametersOrBuilder()
    {
        if (boundParametersBuilder_ != null)
            return boundParametersBuilder_.getMessageOrBuilder();
        return boundParameters_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$BoundParameters, PHPAgentProtobufs$BoundParameters$Builder, PHPAgentProtobufs$BoundParametersOrBuilder> getBoundParametersFieldBuilder()
    {
        if (boundParametersBuilder_ == null)
        {
            // Moves the current value into a SingleFieldBuilder and nulls boundParameters_, so all
            // later reads go through the field builder.
            boundParametersBuilder_ = new SingleFieldBuilder<>(boundParameters_, getParentForChildren(), isClean());
            boundParameters_ = null;
        }
        return boundParametersBuilder_;
    }

}
