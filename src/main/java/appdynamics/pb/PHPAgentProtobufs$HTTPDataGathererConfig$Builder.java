/*
 * Collects the settings of an HTTPDataGathererConfig: a session-id flag, three string lists, a
 * list of request-parameter messages and two more flags. Scalar fields have presence bits, while
 * the string lists and the parameter list use copy-on-write: a list starts as a shared empty or
 * borrowed list and is copied into a private one, with an ownership bit set, before its first
 * change. The request parameters live either in requestParams_ or in requestParamsBuilder_, and
 * every list method checks which mode is active. buildPartial freezes the lists and hands them to
 * a new message, and the mergeFrom overloads append lists and overwrite present scalars.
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

public final class PHPAgentProtobufs$HTTPDataGathererConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$HTTPDataGathererConfig$Builder>
    implements PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder
{
    /**
     * Bit 1 marks gatherSessionID_ present, 32 marks enabledForAnalytics_ and 64 marks
     * enabledForApm_. Bits 2, 4, 8 and 16 instead mean that cookieNames_, headers_, sessionKeys_
     * and requestParams_ are privately owned and may be changed in place.
     */
    private int bitField0_;
    private boolean gatherSessionID_ = false;
    /**
     * Starts as the shared empty list, which must never be modified; every mutator calls the
     * matching ensure...IsMutable first.
     */
    private LazyStringList cookieNames_ = LazyStringArrayList.EMPTY;
    private LazyStringList headers_ = LazyStringArrayList.EMPTY;
    private LazyStringList sessionKeys_ = LazyStringArrayList.EMPTY;
    /**
     * Used only while requestParamsBuilder_ is null. Creating the field builder moves the list
     * into it and sets this field to null.
     */
    private List<PHPAgentProtobufs$HTTPRequestParameter> requestParams_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$HTTPRequestParameter, PHPAgentProtobufs$HTTPRequestParameter$Builder, PHPAgentProtobufs$HTTPRequestParameterOrBuilder> requestParamsBuilder_;
    private boolean enabledForAnalytics_ = false;
    private boolean enabledForApm_ = false;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(18);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(18).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HTTPDataGathererConfig.class, PHPAgentProtobufs$HTTPDataGathererConfig$Builder.class);
    }

    private PHPAgentProtobufs$HTTPDataGathererConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$HTTPDataGathererConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$HTTPDataGathererConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag is on, the builder switches to field-builder mode for request
        // parameters right away instead of waiting for a builder accessor.
        if (PHPAgentProtobufs$HTTPDataGathererConfig._access$alwaysUseFieldBuilders())
        {
            getRequestParamsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$HTTPDataGathererConfig$Builder create()
    {
        return new PHPAgentProtobufs$HTTPDataGathererConfig$Builder();
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clear()
    {
        super.clear();
        gatherSessionID_ = false;
        bitField0_ &= ~1;
        // Lists go back to the shared empty one and lose their ownership bits, so the next add
        // makes a fresh copy rather than touching a list that a built message may hold.
        cookieNames_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        headers_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~4;
        sessionKeys_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~8;
        // Request parameters are reset in whichever mode is active. A field builder is emptied but
        // kept, so this builder stays in field-builder mode.
        if (requestParamsBuilder_ == null)
        {
            requestParams_ = Collections.emptyList();
            bitField0_ &= ~16;
        }
        else
            requestParamsBuilder_.clear();
        enabledForAnalytics_ = false;
        bitField0_ &= ~32;
        enabledForApm_ = false;
        bitField0_ &= ~64;
        return this;
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clone()
    {
        // Snapshots through buildPartial and merges into a new builder. Because buildPartial
        // freezes the lists, the clone first borrows them and copies only when it is changed.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig build()
    {
        PHPAgentProtobufs$HTTPDataGathererConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig buildPartial()
    {
        // Builds the message from the current state. It also changes this builder, because owned
        // lists are frozen and their ownership bits dropped.
        PHPAgentProtobufs$HTTPDataGathererConfig result = new PHPAgentProtobufs$HTTPDataGathererConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Message bits are renumbered: builder bit 1 stays 1, bit 32 becomes 2 and bit 64 becomes
        // 4, since the lists carry no presence bits. For example, builder bits 1|32|64 = 97 give
        // message bits 7.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setGatherSessionID(result, gatherSessionID_);
        // An owned list is wrapped read-only and its bit cleared, so builder and message can share
        // it and the next builder edit copies first. A list that is not owned is passed on as is.
        if ((bitField0_ & 2) == 2)
        {
            cookieNames_ = new UnmodifiableLazyStringList(cookieNames_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setCookieNames(result, cookieNames_);
        if ((bitField0_ & 4) == 4)
        {
            headers_ = new UnmodifiableLazyStringList(headers_);
            bitField0_ &= ~4;
        }
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setHeaders(result, headers_);
        if ((bitField0_ & 8) == 8)
        {
            sessionKeys_ = new UnmodifiableLazyStringList(sessionKeys_);
            bitField0_ &= ~8;
        }
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setSessionKeys(result, sessionKeys_);
        // List mode applies the same freeze. In field-builder mode the field builder produces the
        // element list.
        if (requestParamsBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16)
            {
                requestParams_ = Collections.unmodifiableList(requestParams_);
                bitField0_ &= ~16;
            }
            PHPAgentProtobufs$HTTPDataGathererConfig._access$setRequestParams(result, requestParams_);
        }
        else
            PHPAgentProtobufs$HTTPDataGathererConfig._access$setRequestParams(result, requestParamsBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setEnabledForAnalytics(result, enabledForAnalytics_);
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setEnabledForApm(result, enabledForApm_);
        PHPAgentProtobufs$HTTPDataGathererConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder mergeFrom(Message other)
    {
        // Another HTTPDataGathererConfig takes the typed merge below, and other message types fall
        // back to the superclass merge.
        if (other instanceof PHPAgentProtobufs$HTTPDataGathererConfig)
            return mergeFrom((PHPAgentProtobufs$HTTPDataGathererConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder mergeFrom(PHPAgentProtobufs$HTTPDataGathererConfig other)
    {
        // Merging the default instance would add nothing, so it returns early.
        if (other == PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance())
            return this;
        // Scalars present in other overwrite this builder's values, and absent ones leave them
        // untouched.
        if (other.hasGatherSessionID())
            setGatherSessionID(other.getGatherSessionID());
        // Repeated fields are appended, not replaced: ours [a] merged with [b, c] gives [a, b, c].
        // When ours is empty, the other message's list is borrowed by reference and the ownership
        // bit cleared, so a later change copies it instead of altering other.
        if (!PHPAgentProtobufs$HTTPDataGathererConfig._access$getCookieNames(other).isEmpty())
        {
            if (cookieNames_.isEmpty())
            {
                cookieNames_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$getCookieNames(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureCookieNamesIsMutable();
                cookieNames_.addAll(PHPAgentProtobufs$HTTPDataGathererConfig._access$getCookieNames(other));
            }
            onChanged();
        }
        if (!PHPAgentProtobufs$HTTPDataGathererConfig._access$getHeaders(other).isEmpty())
        {
            if (headers_.isEmpty())
            {
                headers_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$getHeaders(other);
                bitField0_ &= ~4;
            }
            else
            {
                ensureHeadersIsMutable();
                headers_.addAll(PHPAgentProtobufs$HTTPDataGathererConfig._access$getHeaders(other));
            }
            onChanged();
        }
        if (!PHPAgentProtobufs$HTTPDataGathererConfig._access$getSessionKeys(other).isEmpty())
        {
            if (sessionKeys_.isEmpty())
            {
                sessionKeys_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$getSessionKeys(other);
                bitField0_ &= ~8;
            }
            else
            {
                ensureSessionKeysIsMutable();
                sessionKeys_.addAll(PHPAgentProtobufs$HTTPDataGathererConfig._access$getSessionKeys(other));
            }
            onChanged();
        }
        // List mode follows the same borrow-or-append rule as the string lists.
        if (requestParamsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other).isEmpty())
            {
                if (requestParams_.isEmpty())
                {
                    requestParams_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other);
                    bitField0_ &= ~16;
                }
                else
                {
                    ensureRequestParamsIsMutable();
                    requestParams_.addAll(PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other).isEmpty())
        {
            // An empty field builder is dropped and the other list borrowed, and a new field
            // builder is created over it only when the library flag is on. Otherwise the other
            // list's elements are appended as messages.
            if (requestParamsBuilder_.isEmpty())
            {
                requestParamsBuilder_.dispose();
                requestParamsBuilder_ = null;
                requestParams_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other);
                bitField0_ &= ~16;
                requestParamsBuilder_ = PHPAgentProtobufs$HTTPDataGathererConfig._access$alwaysUseFieldBuilders() ? getRequestParamsFieldBuilder() : null;
            }
            else
                requestParamsBuilder_.addAllMessages(PHPAgentProtobufs$HTTPDataGathererConfig._access$getRequestParams(other));
        }
        if (other.hasEnabledForAnalytics())
            setEnabledForAnalytics(other.getEnabledForAnalytics());
        if (other.hasEnabledForApm())
            setEnabledForApm(other.getEnabledForApm());
        // Unknown fields from other are merged so they are written again on serialization.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Fields parsed before a failure are still merged in the finally block, and then the
        // exception is rethrown.
        PHPAgentProtobufs$HTTPDataGathererConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$HTTPDataGathererConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$HTTPDataGathererConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasGatherSessionID()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getGatherSessionID()
    {
        return gatherSessionID_;
    }

    /**
     * Sets bit 1 even for false, so an explicit false is serialized.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setGatherSessionID(boolean value)
    {
        bitField0_ |= 1;
        gatherSessionID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearGatherSessionID()
    {
        bitField0_ &= ~1;
        gatherSessionID_ = false;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: the first change after the list was shared, borrowed or frozen makes a
     * private LazyStringArrayList copy and marks it owned, and later changes skip the copy.
     */
    private void ensureCookieNamesIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            cookieNames_ = new LazyStringArrayList(cookieNames_);
            bitField0_ |= 2;
        }
    }

    /**
     * Returns a read-only view of the current list object. If a later copy-on-write replaces
     * cookieNames_, the view keeps showing the old list.
     */
    public List<String> getCookieNamesList()
    {
        return Collections.unmodifiableList(cookieNames_);
    }

    public int getCookieNamesCount()
    {
        return cookieNames_.size();
    }

    public String getCookieNames(int index)
    {
        return cookieNames_.get(index);
    }

    /**
     * Elements may be held as String or ByteString; this returns the byte form of the one at
     * index.
     */
    public ByteString getCookieNamesBytes(int index)
    {
        return cookieNames_.getByteString(index);
    }

    /**
     * Null is rejected before the copy is made. An index outside 0 to count minus 1 fails in the
     * list after the copy.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setCookieNames(int index, String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureCookieNamesIsMutable();
        cookieNames_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addCookieNames(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureCookieNamesIsMutable();
        cookieNames_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends every value, in iteration order, to the private copy.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addAllCookieNames(Iterable<String> values)
    {
        ensureCookieNamesIsMutable();
        GeneratedMessage.Builder.addAll(values, cookieNames_);
        onChanged();
        return this;
    }

    /**
     * Replaces the list rather than emptying it, since it may be frozen or borrowed. The cleared
     * bit makes the next add copy the shared empty list.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearCookieNames()
    {
        cookieNames_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

    /**
     * Stores the raw bytes; getCookieNames turns them into a String when read.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addCookieNamesBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureCookieNamesIsMutable();
        cookieNames_.add(value);
        onChanged();
        return this;
    }

    /**
     * Same copy-on-write scheme as ensureCookieNamesIsMutable, using bit 4.
     */
    private void ensureHeadersIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            headers_ = new LazyStringArrayList(headers_);
            bitField0_ |= 4;
        }
    }

    public List<String> getHeadersList()
    {
        return Collections.unmodifiableList(headers_);
    }

    public int getHeadersCount()
    {
        return headers_.size();
    }

    public String getHeaders(int index)
    {
        return headers_.get(index);
    }

    public ByteString getHeadersBytes(int index)
    {
        return headers_.getByteString(index);
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setHeaders(int index, String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureHeadersIsMutable();
        headers_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addHeaders(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureHeadersIsMutable();
        headers_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addAllHeaders(Iterable<String> values)
    {
        ensureHeadersIsMutable();
        GeneratedMessage.Builder.addAll(values, headers_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearHeaders()
    {
        // As with cookie names, the list is swapped for the shared empty one rather than emptied
        // in place.
        headers_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~4;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addHeadersBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureHeadersIsMutable();
        headers_.add(value);
        onChanged();
        return this;
    }

    /**
     * Same copy-on-write scheme, using bit 8.
     */
    private void ensureSessionKeysIsMutable()
    {
        if ((bitField0_ & 8) != 8)
        {
            sessionKeys_ = new LazyStringArrayList(sessionKeys_);
            bitField0_ |= 8;
        }
    }

    public List<String> getSessionKeysList()
    {
        return Collections.unmodifiableList(sessionKeys_);
    }

    public int getSessionKeysCount()
    {
        return sessionKeys_.size();
    }

    public String getSessionKeys(int index)
    {
        return sessionKeys_.get(index);
    }

    public ByteString getSessionKeysBytes(int index)
    {
        return sessionKeys_.getByteString(index);
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setSessionKeys(int index, String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureSessionKeysIsMutable();
        sessionKeys_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addSessionKeys(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureSessionKeysIsMutable();
        sessionKeys_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addAllSessionKeys(Iterable<String> values)
    {
        ensureSessionKeysIsMutable();
        GeneratedMessage.Builder.addAll(values, sessionKeys_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearSessionKeys()
    {
        sessionKeys_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~8;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addSessionKeysBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureSessionKeysIsMutable();
        sessionKeys_.add(value);
        onChanged();
        return this;
    }

    /**
     * Request-parameter form of copy-on-write: it copies into an ArrayList and sets bit 16.
     */
    private void ensureRequestParamsIsMutable()
    {
        if ((bitField0_ & 16) != 16)
        {
            requestParams_ = new ArrayList<>(requestParams_);
            bitField0_ |= 16;
        }
    }

    /**
     * Each request-parameter method checks the mode: list mode reads requestParams_, and
     * field-builder mode asks requestParamsBuilder_.
     */
    public List<PHPAgentProtobufs$HTTPRequestParameter> getRequestParamsList()
    {
        if (requestParamsBuilder_ == null)
            return Collections.unmodifiableList(requestParams_);
        return requestParamsBuilder_.getMessageList();
    }

    public int getRequestParamsCount()
    {
        if (requestParamsBuilder_ == null)
            return requestParams_.size();
        return requestParamsBuilder_.getCount();
    }

    public PHPAgentProtobufs$HTTPRequestParameter getRequestParams(int index)
    {
        if (requestParamsBuilder_ == null)
            return requestParams_.get(index);
        return requestParamsBuilder_.getMessage(index);
    }

    /**
     * In list mode null is rejected here before copying. In field-builder mode the value goes
     * straight to the field builder.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setRequestParams(int index, PHPAgentProtobufs$HTTPRequestParameter value)
    {
        if (requestParamsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureRequestParamsIsMutable();
            requestParams_.set(index, value);
            onChanged();
        }
        else
            requestParamsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * builderForValue is built at call time, so later changes to that builder do not reach this
     * list.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setRequestParams(int index, PHPAgentProtobufs$HTTPRequestParameter$Builder builderForValue)
    {
        if (requestParamsBuilder_ == null)
        {
            ensureRequestParamsIsMutable();
            requestParams_.set(index, builderForValue.build());
            onChanged();
        }
        else
            requestParamsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addRequestParams(PHPAgentProtobufs$HTTPRequestParameter value)
    {
        if (requestParamsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureRequestParamsIsMutable();
            requestParams_.add(value);
            onChanged();
        }
        else
            requestParamsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addRequestParams(PHPAgentProtobufs$HTTPRequestParameter$Builder builderForValue)
    {
        if (requestParamsBuilder_ == null)
        {
            ensureRequestParamsIsMutable();
            requestParams_.add(builderForValue.build());
            onChanged();
        }
        else
            requestParamsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder addAllRequestParams(Iterable<? extends PHPAgentProtobufs$HTTPRequestParameter> values)
    {
        if (requestParamsBuilder_ == null)
        {
            ensureRequestParamsIsMutable();
            GeneratedMessage.Builder.addAll(values, requestParams_);
            onChanged();
        }
        else
            requestParamsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * List mode drops back to the shared empty list and clears bit 16. Field-builder mode empties
     * the field builder and stays in that mode.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearRequestParams()
    {
        if (requestParamsBuilder_ == null)
        {
            requestParams_ = Collections.emptyList();
            bitField0_ &= ~16;
            onChanged();
        }
        else
            requestParamsBuilder_.clear();
        return this;
    }

    /**
     * Later elements shift down by one, and an out-of-range index fails in the list.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder removeRequestParams(int index)
    {
        if (requestParamsBuilder_ == null)
        {
            ensureRequestParamsIsMutable();
            requestParams_.remove(index);
            onChanged();
        }
        else
            requestParamsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches to field-builder mode, and edits made on the returned element builder appear in the
     * next build.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder getRequestParamsBuilder(int index)
    {
        return getRequestParamsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$HTTPRequestParameterOrBuilder getRequestParamsOrBuilder(int index)
    {
        if (requestParamsBuilder_ == null)
            return requestParams_.get(index);
        return requestParamsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$HTTPRequestParameterOrBuilder> getRequestParamsOrBuilderList()
    {
        if (requestParamsBuilder_ != null)
            return requestParamsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(requestParams_);
    }

    /**
     * Appends an element that starts from the default instance and returns its builder for editing
     * in place.
     */
    public PHPAgentProtobufs$HTTPRequestParameter$Builder addRequestParamsBuilder()
    {
        return getRequestParamsFieldBuilder().addBuilder(PHPAgentProtobufs$HTTPRequestParameter.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$HTTPRequestParameter$Builder> getRequestParamsBuilderList()
    {
        return getRequestParamsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list, its ownership flag, the parent and the clean state to a new field
     * builder. While requestParamsBuilder_ stays non-null the list-mode branches are skipped; only
     * the typed mergeFrom can return this builder to list mode.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$HTTPRequestParameter, PHPAgentProtobufs$HTTPRequestParameter$Builder, PHPAgentProtobufs$HTTPRequestParameterOrBuilder> getRequestParamsFieldBuilder()
    {
        if (requestParamsBuilder_ == null)
        {
            requestParamsBuilder_ = new RepeatedFieldBuilder<>(requestParams_, (bitField0_ & 16) == 16, getParentForChildren(), isClean());
            requestParams_ = null;
        }
        return requestParamsBuilder_;
    }

    public boolean hasEnabledForAnalytics()
    {
        return (bitField0_ & 32) == 32;
    }

    public boolean getEnabledForAnalytics()
    {
        return enabledForAnalytics_;
    }

    /**
     * Bit 32 marks this flag present, and buildPartial passes it to the message as bit 2.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setEnabledForAnalytics(boolean value)
    {
        bitField0_ |= 32;
        enabledForAnalytics_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearEnabledForAnalytics()
    {
        bitField0_ &= ~32;
        enabledForAnalytics_ = false;
        onChanged();
        return this;
    }

    public boolean hasEnabledForApm()
    {
        return (bitField0_ & 64) == 64;
    }

    public boolean getEnabledForApm()
    {
        return enabledForApm_;
    }

    /**
     * Bit 64 marks this flag present, and buildPartial passes it to the message as bit 4.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder setEnabledForApm(boolean value)
    {
        bitField0_ |= 64;
        enabledForApm_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops bit 64 and restores false, so the next built message omits this field.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder clearEnabledForApm()
    {
        bitField0_ &= ~64;
        enabledForApm_ = false;
        onChanged();
        return this;
    }

}
