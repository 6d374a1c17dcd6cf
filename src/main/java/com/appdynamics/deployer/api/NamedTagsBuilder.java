/*
 * Builds protobuf Item messages from a required name string and a repeated list of string tags.
 * Bit 0x1 of bitField0_ records whether name is set, and bit 0x2 records whether tags_ is a
 * private mutable copy. name_ holds a String or a ByteString and converts lazily on access. tags_
 * starts as the shared empty LazyStringArrayList constant and is copied into a new
 * LazyStringArrayList before its first edit. buildPartial hands the tags over wrapped read-only
 * and gives up ownership, so the next edit copies again.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.List;

/**
 * Builder for {@link Item} messages.
 */
public final class NamedTagsBuilder extends GeneratedMessage.Builder<NamedTagsBuilder>
    implements ItemOrBuilder
{
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.itemDescriptor();
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ProtoDescriptors.itemFieldAccessorTable()
            .ensureFieldAccessorsInitialized(Item.class, NamedTagsBuilder.class);
    }

    private NamedTagsBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private NamedTagsBuilder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Item has no nested message fields, so there is nothing to create here.
     */
    private void maybeForceBuilderInitialization()
    {
        if (Item.shouldUseFieldBuilders()) {
        }
    }

    private static NamedTagsBuilder create()
    {
        return new NamedTagsBuilder();
    }

    @Override
	public NamedTagsBuilder clear()
    {
        // The tags go back to the shared EMPTY constant with ownership dropped, so the next add
        // copies it rather than changing the constant.
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & (~ 0x00000001));
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & (~ 0x00000002));
        return this;
    }

    @Override
	public NamedTagsBuilder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a new builder.
        return create().mergeFromValue(buildPartial());
    }

    @Override
	public Descriptors.Descriptor getDescriptorForType()
    {
        return ProtoDescriptors.itemDescriptor();
    }

    @Override
	public Item getDefaultInstanceForType()
    {
        return Item.getDefaultInstance();
    }

    @Override
	public Item build()
    {
        // Throws when the built Item is uninitialized; this builder's own isInitialized requires
        // the name.
        Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
	public Item buildPartial()
    {
        Item result = new Item(this, null);
        // Only the name bit 0x1 is carried to the message; tag ownership (0x2) is internal to the
        // builder.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        Item.setName(result, name_);
        // Wraps the owned list read-only for the message and drops ownership, so a later edit here
        // goes to a fresh copy.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            tags_ = new UnmodifiableLazyStringList(
                tags_);
            bitField0_ = (bitField0_ & (~ 0x00000002));
        }
        Item.setTags(result, tags_);
        Item.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
	public NamedTagsBuilder mergeFrom(Message other)
    {
        if (other instanceof Item) {
            return mergeFromValue((Item) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public NamedTagsBuilder mergeFromValue(Item other)
    {
        // Merging the shared default instance changes nothing, so it returns at once.
        if (other == Item.getDefaultInstance())
            return this;
        if (other.hasName()) {
            bitField0_ |= 0x00000001;
            // The raw String or ByteString is copied, so no conversion is forced during the merge.
            name_ = Item.getRawName(other);
            onChanged();
        }
        if (!Item.getRawTags(other).isEmpty()) {
            // With no local tags, the source list is adopted without copying and ownership is
            // dropped. For example, merging tags ["x","y"] into a builder with none leaves tags_
            // pointing at the source's list with a count of 2.
            if (tags_.isEmpty()) {
                tags_ = Item.getRawTags(other);
                bitField0_ = (bitField0_ & (~ 0x00000002));
                if (DynamicRulesManager_Factory.flag) {
                    ensureTagsIsMutable();
                }
            } else {
                // Otherwise the list is copied if needed and the source tags are appended. For
                // example, local ["a"] plus source ["x","y"] gives ["a","x","y"]. Duplicates are
                // kept.
                ensureTagsIsMutable();
                tags_.addAll(Item.getRawTags(other));
            }
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
	public final boolean isInitialized()
    {
        // Only the name is required; an empty tag list is allowed.
        if (!hasName()) {
            return false;
        }
        return true;
    }

    @Override
	public NamedTagsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error the partly read message is merged in the finally block, and the
        // exception is then rethrown.
        Item parsedMessage = null;
        try {
            parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item) e.getUnfinishedMessage();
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
    private Object name_ = "";

    @Override
	public boolean hasName()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * A stored ByteString is decoded as UTF-8 once and replaced by the String, so later calls skip
     * the decoding.
     */
    @Override
	public String getName()
    {
        Object ref = name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * A stored String is encoded as UTF-8 once and replaced by the ByteString.
     */
    @Override
	public ByteString getNameBytes()
    {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public NamedTagsBuilder setName(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
    }

    public NamedTagsBuilder clearName()
    {
        bitField0_ = (bitField0_ & (~ 0x00000001));
        // Resets to the default instance's name and drops the presence bit, so build fails until a
        // name is set again.
        name_ = Item.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public NamedTagsBuilder setName(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
    }

    private LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;

    /**
     * Copy-on-write. The copy happens only while bit 0x2 is clear, so repeated edits reuse one
     * private list.
     */
    private void ensureTagsIsMutable()
    {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            tags_ = new LazyStringArrayList(tags_);
            bitField0_ |= 0x00000002;
        }
    }

    @Override
	public List<String> getTagsList()
    {
        // Returns a read-only view, so edits must go through the setters that keep the ownership
        // bit correct.
        return java.util.Collections.unmodifiableList(tags_);
    }

    @Override
	public int getTagsCount()
    {
        return tags_.size();
    }

    @Override
	public String getTags(int index)
    {
        // LazyStringList.get returns a String even for an element stored as a ByteString.
        return tags_.get(index);
    }

    @Override
	public ByteString getTagsBytes(int index)
    {
        return tags_.getByteString(index);
    }

    /**
     * Null is rejected before the list is copied; an index outside the list makes List.set throw
     * IndexOutOfBoundsException.
     */
    public NamedTagsBuilder setTags(
        int index, String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        tags_.set(index, value);
        onChanged();
        return this;
    }

    public NamedTagsBuilder addTags(
        String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
        return this;
    }

    /**
     * The list is made private first, so the values are appended to this builder's own copy.
     */
    public NamedTagsBuilder addAllTags(
        Iterable<String> values)
    {
        ensureTagsIsMutable();
        GeneratedMessage.Builder.addAll(
            values, tags_);
        onChanged();
        return this;
    }

    /**
     * Resets to the shared EMPTY constant without copying and drops ownership.
     */
    public NamedTagsBuilder clearTags()
    {
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & (~ 0x00000002));
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as they are; getTags converts them to a String when read.
     */
    public NamedTagsBuilder addTagsBytes(
        ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
        return this;
    }

    static NamedTagsBuilder createEmpty()
    {
        return NamedTagsBuilder.create();
    }

    /**
     * The BatchBuildTag argument is ignored; the constructor only forwards the parent to the
     * private constructor.
     */
    NamedTagsBuilder(Object parent, BatchBuildTag b)
    {
        this(parent);
    }

}
