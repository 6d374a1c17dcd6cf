/*
 * Mutable builder for AnalyticsConfig, holding an optional enabled flag and a list of 64-bit ids.
 * Setters, adders and merges change the builder's own fields; buildPartial copies them into a new
 * message, and build adds the initialization check. Bit 1 of bitField0_ records whether the flag
 * was set, and bit 2 whether the builder owns a private mutable copy of the list. The list is
 * shared with built messages and merge sources until a write calls ensureAnalyticsBTIDsIsMutable,
 * which copies it first, so a built message never sees later builder changes.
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

public final class PHPAgentProtobufs$AnalyticsConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$AnalyticsConfig$Builder>
    implements PHPAgentProtobufs$AnalyticsConfigOrBuilder
{
    /**
     * Bit 1 marks isEnabled_ as explicitly set; bit 2 marks analyticsBTIDs_ as a builder-owned
     * ArrayList that can be changed in place.
     */
    private int bitField0_;
    private boolean isEnabled_ = false;
    /**
     * Starts as the shared immutable empty list; it is replaced by a private ArrayList only on the
     * first write.
     */
    private List<Long> analyticsBTIDs_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(33);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(33).ensureFieldAccessorsInitialized(PHPAgentProtobufs$AnalyticsConfig.class, PHPAgentProtobufs$AnalyticsConfig$Builder.class);
    }

    private PHPAgentProtobufs$AnalyticsConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$AnalyticsConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$AnalyticsConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$AnalyticsConfig._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$AnalyticsConfig$Builder create()
    {
        return new PHPAgentProtobufs$AnalyticsConfig$Builder();
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder clear()
    {
        super.clear();
        // Clearing both bits matters: bit 1 makes hasIsEnabled false, and bit 2 forces the next
        // list write to allocate a fresh list instead of writing into the immutable empty one.
        isEnabled_ = false;
        bitField0_ &= ~1;
        analyticsBTIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig build()
    {
        PHPAgentProtobufs$AnalyticsConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig buildPartial()
    {
        // Only bit 1 is carried over, since the message's bitField0_ tracks only presence of the
        // flag; a builder with bits 1 and 2 set yields a message whose bitField0_ is 1.
        PHPAgentProtobufs$AnalyticsConfig result = new PHPAgentProtobufs$AnalyticsConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$AnalyticsConfig._access$setIsEnabled(result, isEnabled_);
        // Freezes the list and drops ownership, so the new message and this builder share one
        // unmodifiable list and the next builder write copies it instead of changing the message.
        if ((bitField0_ & 2) == 2)
        {
            analyticsBTIDs_ = Collections.unmodifiableList(analyticsBTIDs_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$AnalyticsConfig._access$setAnalyticsBTIDs(result, analyticsBTIDs_);
        PHPAgentProtobufs$AnalyticsConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$AnalyticsConfig)
            return mergeFrom((PHPAgentProtobufs$AnalyticsConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder mergeFrom(PHPAgentProtobufs$AnalyticsConfig other)
    {
        // Identity check against the default instance skips a merge that could change nothing.
        if (other == PHPAgentProtobufs$AnalyticsConfig.getDefaultInstance())
            return this;
        if (other.hasIsEnabled())
            setIsEnabled(other.getIsEnabled());
        // An empty source list leaves this builder's list untouched; otherwise an empty local list
        // adopts the source's list without copying, marked as not owned, while a non-empty one is
        // copied if needed and appended to, so merging [3, 4] into [1, 2] gives [1, 2, 3, 4].
        if (!PHPAgentProtobufs$AnalyticsConfig._access$getAnalyticsBTIDs(other).isEmpty())
        {
            if (analyticsBTIDs_.isEmpty())
            {
                analyticsBTIDs_ = PHPAgentProtobufs$AnalyticsConfig._access$getAnalyticsBTIDs(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureAnalyticsBTIDsIsMutable();
                analyticsBTIDs_.addAll(PHPAgentProtobufs$AnalyticsConfig._access$getAnalyticsBTIDs(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$AnalyticsConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$AnalyticsConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // A parse failure still yields the fields read so far; they are merged in the finally
            // block before the exception propagates, so the builder may hold partial data after an
            // error.
            parsedMessage = (PHPAgentProtobufs$AnalyticsConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasIsEnabled()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getIsEnabled()
    {
        return isEnabled_;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder setIsEnabled(boolean value)
    {
        bitField0_ |= 1;
        isEnabled_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder clearIsEnabled()
    {
        bitField0_ &= ~1;
        isEnabled_ = false;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: the first write after construction, clear, buildPartial or an adopting merge
     * copies the list into a new ArrayList and sets bit 2; later writes reuse that copy.
     */
    private void ensureAnalyticsBTIDsIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            analyticsBTIDs_ = new ArrayList<>(analyticsBTIDs_);
            bitField0_ |= 2;
        }
    }

    /**
     * Returns a read-only wrapper over the current list object; a later copy-on-write replaces
     * that object, so an earlier wrapper may stop reflecting new changes.
     */
    public List<Long> getAnalyticsBTIDsList()
    {
        return Collections.unmodifiableList(analyticsBTIDs_);
    }

    public int getAnalyticsBTIDsCount()
    {
        return analyticsBTIDs_.size();
    }

    public long getAnalyticsBTIDs(int index)
    {
        return analyticsBTIDs_.get(index);
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder setAnalyticsBTIDs(int index, long value)
    {
        ensureAnalyticsBTIDsIsMutable();
        analyticsBTIDs_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder addAnalyticsBTIDs(long value)
    {
        ensureAnalyticsBTIDsIsMutable();
        analyticsBTIDs_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder addAllAnalyticsBTIDs(Iterable<? extends Long> values)
    {
        ensureAnalyticsBTIDsIsMutable();
        GeneratedMessage.Builder.addAll(values, analyticsBTIDs_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$AnalyticsConfig$Builder clearAnalyticsBTIDs()
    {
        // Resetting to the shared empty list also clears bit 2, so a following add copies rather
        // than writing into the immutable empty list.
        analyticsBTIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

}
