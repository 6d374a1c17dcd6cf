/*
 * Builds NameValueList messages, which hold an optional name string and a repeated list of
 * NameValuePair entries. The list lives in pairs_, a plain List shared copy-on-write with built
 * messages and merged sources, until getPairsFieldBuilder moves it into pairsBuilder_ and nulls
 * pairs_. Bit 0x1 of bitField0 marks the name as set, while bit 0x2 marks pairs_ as this builder's
 * own ArrayList: ensurePairsIsMutable sets it by copying, and buildPartial, clear, clearPairs and
 * list adoption during merges clear it. Mutators, merges and the stream parser write through
 * whichever storage form is active, and buildPartial hands the current list to a new
 * NameValueList.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NameValueListBuilder extends
        GeneratedMessage.Builder<NameValueListBuilder> implements
        NameValueListOrBuilder {

    /**
     * 0x1 marks the name as set; 0x2 means pairs_ is a private ArrayList that may be edited in
     * place. Only 0x1 is copied into built messages.
     */
    private int bitField0;
    /**
     * Stores either a String or a ByteString, converted and cached by getName and getNameBytes.
     */
    private Object name_;
    /**
     * May be an immutable shared list (the empty list, a source message's list, or a list already
     * given to a built message), so every in-place edit must first pass through
     * ensurePairsIsMutable.
     */
    private List<Common$NameValuePair> pairs_;
    /**
     * Non-null once getPairsFieldBuilder has run; it then owns the entries and pairs_ is null.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder_;
    
    {
        // The initializer block runs before each constructor body, so
        // maybeForceBuilderInitialization sees an empty list rather than null.
        this.name_ = "";
        this.pairs_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ConfigProto.getNameValueListDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ConfigProto.getNameValueListFieldAccessorTable().ensureFieldAccessorsInitialized(NameValueList.class, NameValueListBuilder.class);
    }

    private NameValueListBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private NameValueListBuilder(Object paramBuilderParent)
    {
        super(BuilderParents.of(paramBuilderParent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization()
    {
        // When NameValueList.alwaysUseFieldBuilders() is true, the list builder is created at
        // construction and pairs_ is never used as storage.
        if (NameValueList.alwaysUseFieldBuilders())
            getPairsFieldBuilder();
    }

    private static NameValueListBuilder create()
    {
        return new NameValueListBuilder();
    }

    @Override
    public NameValueListBuilder clear()
    {
        super.clear();
        // The name and its bit are reset first; the list is then either swapped for the shared
        // empty list, dropping ownership bit 0x2, or cleared inside the field builder.
        this.name_ = "";
        this.bitField0 &= -2;
        if (this.pairsBuilder_ == null)
        {
            this.pairs_ = Collections.emptyList();
            this.bitField0 &= -3;
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.clear();
        return this;
    }

    @Override
    public NameValueListBuilder clone()
    {
        // Copies by building a partial message and merging it into a fresh, parentless builder.
        return create().mergeValue(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ConfigProto.getNameValueListDescriptor();
    }

    @Override
    public NameValueList getDefaultInstanceForType()
    {
        return NameValueList.getDefaultInstance();
    }

    @Override
    public NameValueList build()
    {
        NameValueList localNameValueList = buildPartial();
        if (!localNameValueList.isInitialized())
            throw newUninitializedMessageException(localNameValueList);
        return localNameValueList;
    }

    @Override
    public NameValueList buildPartial()
    {
        NameValueList localNameValueList = new NameValueList(this, null);
        int i = bitField0;
        int j = 0;
        // Only the name bit carries over: j becomes 0x1 when a name was set, else 0. The name is
        // copied regardless, so an unset name reaches the message as its default.
        if ((i & 0x1) == 1)
            j = 0x0 | 0x1;
        NameValueList.setNameField(localNameValueList, this.name_);
        if (this.pairsBuilder_ == null)
        {
            // An owned list is wrapped unmodifiable and bit 0x2 dropped before the message shares
            // it, so a later edit here copies into a new list instead of changing the built
            // message. Example: after two addPairs calls bitField0 is 0x2; this build leaves 0x0,
            // and the next addPairs copies both entries first.
            if ((0x2 & this.bitField0) == 2)
            {
                this.pairs_ = Collections.unmodifiableList(this.pairs_);
                this.bitField0 = (0xFFFFFFFD & this.bitField0);
            }
            NameValueList.setPairsField(localNameValueList, this.pairs_);
            if (DynamicRulesManager_Factory.branchFlag != 0)
                NameValueList.setPairsField(localNameValueList, this.pairsBuilder_.build());
        }
        else
        {
            // With a field builder active, its build() result is stored, giving the message its
            // own list.
            NameValueList.setPairsField(localNameValueList, this.pairsBuilder_.build());
        }
        NameValueList.setBitField(localNameValueList, j);
        onBuilt();
        return localNameValueList;
    }

    @Override
    public NameValueListBuilder mergeFrom(Message paramMessage)
    {
        // A NameValueList takes the typed merge path; any other message goes through the
        // reflective base implementation.
        if ((paramMessage instanceof NameValueList))
            return mergeValue((NameValueList)paramMessage);
        super.mergeFrom(paramMessage);
        return this;
    }

    public NameValueListBuilder mergeValue(NameValueList paramNameValueList)
    {
        int i = DynamicRulesManager_Factory.branchFlag;
        // Merging the shared default instance changes nothing, including unknown fields.
        if (paramNameValueList == NameValueList.getDefaultInstance())
            return this;
        if (paramNameValueList.hasName())
        {
            this.bitField0 |= 1;
            // Copies the stored String or ByteString without converting it.
            this.name_ = NameValueList.getName(paramNameValueList);
            onChanged();
        }
        if (this.pairsBuilder_ == null)
        {
            // An empty source list leaves nothing to append, so only unknown fields are merged
            // before returning.
            if (NameValueList.getPairsList(paramNameValueList).isEmpty())
            {
                mergeUnknownFields(paramNameValueList.getUnknownFields());
                return this;
            }
            // When our list is empty, the source's list is adopted by reference and bit 0x2
            // cleared, which avoids a copy; the first later edit copies it. Otherwise the source
            // entries are appended to our own mutable copy.
            if (this.pairs_.isEmpty())
            {
                this.pairs_ = NameValueList.getPairsList(paramNameValueList);
                this.bitField0 &= -3;
                if (i != 0)
                {
                    ensurePairsIsMutable();
                    this.pairs_.addAll(NameValueList.getPairsList(paramNameValueList));
                }
            }
            else
            {
                ensurePairsIsMutable();
                this.pairs_.addAll(NameValueList.getPairsList(paramNameValueList));
            }
            onChanged();
            if (i == 0)
            {
                mergeUnknownFields(paramNameValueList.getUnknownFields());
                return this;
            }
        }
        if (!NameValueList.getPairsList(paramNameValueList).isEmpty())
        {
            // An empty field builder is disposed and the source list adopted directly, as on the
            // plain-list path; a new field builder is created only when
            // alwaysUseFieldBuildersOnMerge() is true, otherwise storage returns to pairs_.
            if (this.pairsBuilder_.isEmpty())
            {
                this.pairsBuilder_.dispose();
                this.pairsBuilder_ = null;
                this.pairs_ = NameValueList.getPairsList(paramNameValueList);
                this.bitField0 &= -3;
                this.pairsBuilder_ = NameValueList.alwaysUseFieldBuildersOnMerge() ? getPairsFieldBuilder() : null;
                if (i != 0)
                    this.pairsBuilder_.addAllMessages(NameValueList.getPairsList(paramNameValueList));
            }
            else
            {
                // Source entries are appended after our existing ones, so merging concatenates the
                // lists rather than replacing them.
                this.pairsBuilder_.addAllMessages(NameValueList.getPairsList(paramNameValueList));
            }
        }
        // The source's unknown fields are combined with ours after the known fields.
        mergeUnknownFields(paramNameValueList.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // The builder reports itself complete unconditionally.
        return true;
    }

    @Override
    public NameValueListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws IOException
    {
        NameValueList localNameValueList = null;
        try
        {
            // The return runs only after the finally block has merged the parsed message into this
            // builder.
            localNameValueList = (NameValueList)NameValueList.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
            return this;
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
            // On a parse error the entries read so far are taken from the exception, merged by the
            // finally block, and the error is rethrown, so a failed parse can still leave partial
            // data here.
            localNameValueList = (NameValueList)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException;
        }
        finally
        {
            // Null when parsing threw something other than InvalidProtocolBufferException, such as
            // an IOException; then nothing is merged.
            if (localNameValueList != null)
                mergeValue(localNameValueList);
        }
    }

    public boolean hasName()
    {
        return (0x1 & this.bitField0) == 1;
    }

    public String getName()
    {
        Object localObject = this.name_;
        if (!(localObject instanceof String))
        {
            // A ByteString is decoded once with toStringUtf8 and the String is stored back for
            // later calls.
            String str = ((ByteString)localObject).toStringUtf8();
            this.name_ = str;
            return str;
        }
        return (String)localObject;
    }

    public ByteString getNameBytes()
    {
        Object localObject = this.name_;
        if ((localObject instanceof String))
        {
            // Encodes once and stores the ByteString, so repeated byte reads do not re-encode.
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.name_ = localByteString;
            return localByteString;
        }
        return (ByteString)localObject;
    }

    public NameValueListBuilder setName(String paramString)
    {
        if (paramString == null)
            throw new NullPointerException();
        this.bitField0 |= 1;
        this.name_ = paramString;
        onChanged();
        return this;
    }

    public NameValueListBuilder clearName()
    {
        this.bitField0 &= -2;
        // Resets to the default instance's name, so a cleared name reads the same as one never
        // set.
        this.name_ = NameValueList.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public NameValueListBuilder setNameBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
            throw new NullPointerException();
        this.bitField0 |= 1;
        // The bytes are stored as given; getName decodes them later.
        this.name_ = paramByteString;
        onChanged();
        return this;
    }

    private void ensurePairsIsMutable()
    {
        // Copies into a new ArrayList only while bit 0x2 is clear, so a run of edits copies once;
        // the copy detaches this builder from any list shared with a source or built message.
        if ((0x2 & this.bitField0) != 2)
        {
            this.pairs_ = new ArrayList<>(this.pairs_);
            this.bitField0 |= 2;
        }
    }

    public List<Common$NameValuePair> getPairsList()
    {
        // Wrapped unmodifiable so callers cannot edit pairs_ and bypass the copy-on-write rule.
        if (this.pairsBuilder_ == null)
            return Collections.unmodifiableList(this.pairs_);
        return this.pairsBuilder_.getMessageList();
    }

    public int getPairsCount()
    {
        if (this.pairsBuilder_ == null)
            return this.pairs_.size();
        return this.pairsBuilder_.getCount();
    }

    public Common$NameValuePair getPairs(int paramInt)
    {
        if (this.pairsBuilder_ == null)
            return this.pairs_.get(paramInt);
        return (Common$NameValuePair)this.pairsBuilder_.getMessage(paramInt);
    }

    public NameValueListBuilder setPairs(int paramInt, Common$NameValuePair paramNameValuePair)
    {
        if (this.pairsBuilder_ == null)
        {
            // Null is rejected before the owned list is touched; set replaces an existing index
            // and does not grow the list.
            if (paramNameValuePair == null)
                throw new NullPointerException();
            ensurePairsIsMutable();
            this.pairs_.set(paramInt, paramNameValuePair);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.setMessage(paramInt, paramNameValuePair);
        return this;
    }

    public NameValueListBuilder setPairBuilder(int paramInt, Common$NameValuePair$Builder paramBuilder)
    {
        if (this.pairsBuilder_ == null)
        {
            ensurePairsIsMutable();
            // The given builder is built at once, so later edits to it do not change the stored
            // entry.
            this.pairs_.set(paramInt, paramBuilder.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.setMessage(paramInt, paramBuilder.build());
        return this;
    }

    public NameValueListBuilder addPairs(Common$NameValuePair paramNameValuePair)
    {
        if (this.pairsBuilder_ == null)
        {
            if (paramNameValuePair == null)
                throw new NullPointerException();
            ensurePairsIsMutable();
            // Appends to the end of the owned copy.
            this.pairs_.add(paramNameValuePair);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(paramNameValuePair);
        return this;
    }

    public NameValueListBuilder addPairs(int paramInt, Common$NameValuePair paramNameValuePair)
    {
        if (this.pairsBuilder_ == null)
        {
            if (paramNameValuePair == null)
                throw new NullPointerException();
            ensurePairsIsMutable();
            // Inserts at paramInt and shifts later entries; an index equal to the count appends.
            this.pairs_.add(paramInt, paramNameValuePair);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(paramInt, paramNameValuePair);
        return this;
    }

    public NameValueListBuilder addPairsBuilder(Common$NameValuePair$Builder paramBuilder)
    {
        if (this.pairsBuilder_ == null)
        {
            ensurePairsIsMutable();
            // The builder is built at the time of the call; the list keeps only that snapshot.
            this.pairs_.add(paramBuilder.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(paramBuilder.build());
        return this;
    }

    public NameValueListBuilder addPairsBuilder(int paramInt, Common$NameValuePair$Builder paramBuilder)
    {
        if (this.pairsBuilder_ == null)
        {
            ensurePairsIsMutable();
            this.pairs_.add(paramInt, paramBuilder.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.addMessage(paramInt, paramBuilder.build());
        return this;
    }

    public NameValueListBuilder addAllPairs(Iterable<? extends Common$NameValuePair> paramIterable)
    {
        if (this.pairsBuilder_ == null)
        {
            ensurePairsIsMutable();
            // GeneratedMessage.Builder.addAll copies the Iterable's elements into the owned list.
            GeneratedMessage.Builder.addAll(paramIterable, this.pairs_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.addAllMessages(paramIterable);
        return this;
    }

    public NameValueListBuilder clearPairs()
    {
        if (this.pairsBuilder_ == null)
        {
            // Swaps in the shared empty list instead of clearing in place, so a list shared with a
            // built message or merge source is never emptied.
            this.pairs_ = Collections.emptyList();
            this.bitField0 &= -3;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.clear();
        return this;
    }

    public NameValueListBuilder removePairs(int paramInt)
    {
        if (this.pairsBuilder_ == null)
        {
            ensurePairsIsMutable();
            // Removes in place after the copy-on-write step, shifting later entries down.
            this.pairs_.remove(paramInt);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0)
                return this;
        }
        this.pairsBuilder_.remove(paramInt);
        return this;
    }

    public Common$NameValuePair$Builder getPairsBuilder(int paramInt)
    {
        // Asking for an element builder switches storage to pairsBuilder_ permanently.
        return (Common$NameValuePair$Builder)getPairsFieldBuilder().getBuilder(paramInt);
    }

    public Common$NameValuePairOrBuilder getPairsOrBuilder(int paramInt)
    {
        // Returns a read view of the entry without building a snapshot.
        if (this.pairsBuilder_ == null)
            return this.pairs_.get(paramInt);
        return (Common$NameValuePairOrBuilder)this.pairsBuilder_.getMessageOrBuilder(paramInt);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList()
    {
        if (this.pairsBuilder_ != null)
            return this.pairsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(this.pairs_);
    }

    public Common$NameValuePair$Builder addPairsBuilder()
    {
        // Appends a new default NameValuePair and returns its builder for in-place editing; the
        // count grows by one at once.
        return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addPairsBuilder(int paramInt)
    {
        // Inserts a default entry at paramInt and returns its builder.
        return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(paramInt, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getPairsBuilderList()
    {
        // Returns the live per-entry builders and switches storage to pairsBuilder_.
        return getPairsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPairsFieldBuilder()
    {
        if (this.pairsBuilder_ == null)
        {
            // Bit 0x2 tells the field builder whether pairs_ is this builder's own mutable list;
            // pairs_ is then nulled so only one copy of the entries exists.
            this.pairsBuilder_ = new RepeatedFieldBuilder(this.pairs_, (0x2 & this.bitField0) == 2, getParentForChildren(), isClean());
            this.pairs_ = null;
        }
        return this.pairsBuilder_;
    }

    static NameValueListBuilder newBuilder()
    {
        // Builders made here have no parent.
        return create();
    }

    NameValueListBuilder(Object paramBuilderParent, AccessMarker paramAccessMarker)
    {
        // Constructor for builders nested under a parent; the AccessMarker argument is not used.
        this(paramBuilderParent);
    }
}
