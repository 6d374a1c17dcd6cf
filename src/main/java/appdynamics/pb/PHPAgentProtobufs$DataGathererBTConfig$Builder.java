/*
 * Mutable builder for the DataGathererBTConfig message, which holds one repeated field of Entry
 * messages. The entries live either in a plain list, btConfig_, or, once a nested builder is
 * needed, in a RepeatedFieldBuilder, btConfigBuilder_. Each accessor checks which of the two is
 * active and uses only that one. Bit 1 of bitField0_ records whether btConfig_ is a private
 * ArrayList this builder may change, and ensureBtConfigIsMutable copies any other list before the
 * first edit. buildPartial freezes the list and gives it to the message, and the stream mergeFrom
 * parses a whole message through PARSER before merging it in.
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

public final class PHPAgentProtobufs$DataGathererBTConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$DataGathererBTConfig$Builder>
    implements PHPAgentProtobufs$DataGathererBTConfigOrBuilder
{
    /**
     * Only bit 1 is used here: it is set when btConfig_ is a mutable ArrayList owned by this
     * builder. It is clear when the list is empty, adopted or unmodifiable and must be copied
     * before any write.
     */
    private int bitField0_;
    /**
     * Entries in list mode; it starts as the immutable empty list and becomes null once
     * getBtConfigFieldBuilder takes the entries over.
     */
    private List<PHPAgentProtobufs$DataGathererBTConfig$Entry> btConfig_ = Collections.emptyList();
    /**
     * Stays null until a nested builder is first needed, or until construction when field builders
     * are forced; mergeFrom may drop it again when it is empty.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$DataGathererBTConfig$Entry, PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder, PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder> btConfigBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(21);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(21).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGathererBTConfig.class, PHPAgentProtobufs$DataGathererBTConfig$Builder.class);
    }

    private PHPAgentProtobufs$DataGathererBTConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Constructor for a builder that has a parent; the parent object goes through
     * BuilderParents.of before reaching the base builder.
     */
    private PHPAgentProtobufs$DataGathererBTConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; this package-visible overload only lets code outside the
     * class reach the private parent constructor.
     */
    PHPAgentProtobufs$DataGathererBTConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class reports that field builders are always used, the RepeatedFieldBuilder
     * is created up front instead of on first demand.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$DataGathererBTConfig._access$alwaysUseFieldBuilders())
        {
            getBtConfigFieldBuilder();
        }
    }

    static PHPAgentProtobufs$DataGathererBTConfig$Builder create()
    {
        return new PHPAgentProtobufs$DataGathererBTConfig$Builder();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder clear()
    {
        super.clear();
        // Clears whichever store is active; in list mode the shared empty list is restored and bit
        // 1 dropped, so the next add copies into a fresh ArrayList.
        if (btConfigBuilder_ == null)
        {
            btConfig_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            btConfigBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder. buildPartial
        // freezes this builder's list, so both builders copy before their next edit instead of
        // sharing a mutable list.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig build()
    {
        PHPAgentProtobufs$DataGathererBTConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig buildPartial()
    {
        PHPAgentProtobufs$DataGathererBTConfig result = new PHPAgentProtobufs$DataGathererBTConfig(this, null);
        int from_bitField0_ = bitField0_;
        // A repeated field has no presence bit, so to_bitField0_ stays 0 and the message's
        // bitField0_ is set to 0.
        int to_bitField0_ = 0;
        if (btConfigBuilder_ == null)
        {
            // An owned list is wrapped read-only and bit 1 cleared. The message then holds a
            // read-only view, and a later edit here copies first instead of changing the built
            // message.
            if ((bitField0_ & 1) == 1)
            {
                btConfig_ = Collections.unmodifiableList(btConfig_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$DataGathererBTConfig._access$setBtConfig(result, btConfig_);
        }
        else
            PHPAgentProtobufs$DataGathererBTConfig._access$setBtConfig(result, btConfigBuilder_.build());
        PHPAgentProtobufs$DataGathererBTConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder mergeFrom(Message other)
    {
        // A DataGathererBTConfig takes the typed path; any other message goes to the base class's
        // descriptor-based merge.
        if (other instanceof PHPAgentProtobufs$DataGathererBTConfig)
            return mergeFrom((PHPAgentProtobufs$DataGathererBTConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder mergeFrom(PHPAgentProtobufs$DataGathererBTConfig other)
    {
        // Merging the default instance, detected by identity, returns at once and skips even the
        // unknown-field merge.
        if (other == PHPAgentProtobufs$DataGathererBTConfig.getDefaultInstance())
            return this;
        if (btConfigBuilder_ == null)
        {
            // Merging appends: entries A, B merged with C gives A, B, C. An empty incoming list
            // changes nothing and does not call onChanged.
            if (!PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other).isEmpty())
            {
                // With no entries of its own, the builder adopts the list returned by
                // _access$getBtConfig and clears bit 1, so the first later edit copies it.
                if (btConfig_.isEmpty())
                {
                    btConfig_ = PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureBtConfigIsMutable();
                    btConfig_.addAll(PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other).isEmpty())
        {
            // An empty field builder is disposed and the incoming list adopted as in list mode.
            // The field builder is re-created only when field builders are forced, so the builder
            // can fall back to list mode here.
            if (btConfigBuilder_.isEmpty())
            {
                btConfigBuilder_.dispose();
                btConfigBuilder_ = null;
                btConfig_ = PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other);
                bitField0_ &= ~1;
                btConfigBuilder_ = PHPAgentProtobufs$DataGathererBTConfig._access$alwaysUseFieldBuilders() ? getBtConfigFieldBuilder() : null;
            }
            else
                btConfigBuilder_.addAllMessages(PHPAgentProtobufs$DataGathererBTConfig._access$getBtConfig(other));
        }
        // Unknown fields of the other message are merged whenever it is not the default instance,
        // even when it carries no entries.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true without inspecting any entry.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a complete message first and merges it afterwards. If parsing fails, the finally
        // block still merges the partly read message attached to the exception before the
        // exception propagates, so fields decoded before the error are kept.
        PHPAgentProtobufs$DataGathererBTConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$DataGathererBTConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$DataGathererBTConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Copy-on-write guard: when bit 1 is clear the list may be the shared empty list, an adopted
     * list or a frozen one, so it is copied into a new ArrayList and bit 1 is set.
     */
    private void ensureBtConfigIsMutable()
    {
        if ((bitField0_ & 1) != 1)
        {
            btConfig_ = new ArrayList<>(btConfig_);
            bitField0_ |= 1;
        }
    }

    /**
     * Both branches return a read-only view; list mode wraps btConfig_ anew on each call.
     */
    public List<PHPAgentProtobufs$DataGathererBTConfig$Entry> getBtConfigList()
    {
        if (btConfigBuilder_ == null)
            return Collections.unmodifiableList(btConfig_);
        return btConfigBuilder_.getMessageList();
    }

    public int getBtConfigCount()
    {
        if (btConfigBuilder_ == null)
            return btConfig_.size();
        return btConfigBuilder_.getCount();
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Entry getBtConfig(int index)
    {
        if (btConfigBuilder_ == null)
            return btConfig_.get(index);
        return btConfigBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder setBtConfig(int index, PHPAgentProtobufs$DataGathererBTConfig$Entry value)
    {
        if (btConfigBuilder_ == null)
        {
            // Null is rejected explicitly in list mode, because ArrayList would otherwise store
            // it.
            if (value == null)
                throw new NullPointerException();
            ensureBtConfigIsMutable();
            btConfig_.set(index, value);
            onChanged();
        }
        else
            btConfigBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The value builder is built at the time of the call, so later changes to builderForValue do
     * not reach the stored Entry.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Builder setBtConfig(int index, PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder builderForValue)
    {
        if (btConfigBuilder_ == null)
        {
            ensureBtConfigIsMutable();
            btConfig_.set(index, builderForValue.build());
            onChanged();
        }
        else
            btConfigBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder addBtConfig(PHPAgentProtobufs$DataGathererBTConfig$Entry value)
    {
        if (btConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureBtConfigIsMutable();
            btConfig_.add(value);
            onChanged();
        }
        else
            btConfigBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder addBtConfig(PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder builderForValue)
    {
        if (btConfigBuilder_ == null)
        {
            ensureBtConfigIsMutable();
            btConfig_.add(builderForValue.build());
            onChanged();
        }
        else
            btConfigBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * In list mode the values are appended through GeneratedMessage.Builder.addAll after the list
     * is made mutable.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Builder addAllBtConfig(Iterable<? extends PHPAgentProtobufs$DataGathererBTConfig$Entry> values)
    {
        if (btConfigBuilder_ == null)
        {
            ensureBtConfigIsMutable();
            GeneratedMessage.Builder.addAll(values, btConfig_);
            onChanged();
        }
        else
            btConfigBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Same reset of this field as clear(), but it also calls onChanged.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Builder clearBtConfig()
    {
        if (btConfigBuilder_ == null)
        {
            btConfig_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            btConfigBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Builder removeBtConfig(int index)
    {
        if (btConfigBuilder_ == null)
        {
            ensureBtConfigIsMutable();
            btConfig_.remove(index);
            onChanged();
        }
        else
            btConfigBuilder_.remove(index);
        return this;
    }

    /**
     * Goes through getBtConfigFieldBuilder, so from here on edits go through btConfigBuilder_
     * instead of btConfig_.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder getBtConfigBuilder(int index)
    {
        return getBtConfigFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the stored Entry in list mode, or whatever the field builder holds at that index,
     * message or builder.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder getBtConfigOrBuilder(int index)
    {
        if (btConfigBuilder_ == null)
            return btConfig_.get(index);
        return btConfigBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder> getBtConfigOrBuilderList()
    {
        if (btConfigBuilder_ != null)
            return btConfigBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(btConfig_);
    }

    /**
     * Appends an entry that starts from the default Entry, returns its builder, and switches to
     * field-builder mode.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder addBtConfigBuilder()
    {
        return getBtConfigFieldBuilder().addBuilder(PHPAgentProtobufs$DataGathererBTConfig$Entry.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder> getBtConfigBuilderList()
    {
        return getBtConfigFieldBuilder().getBuilderList();
    }

    /**
     * Creates the RepeatedFieldBuilder from the current list on first call, passing bit 1 as
     * whether it may modify that list, plus the parent and isClean state. btConfig_ is then nulled
     * so only the field builder holds the entries.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$DataGathererBTConfig$Entry, PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder, PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder> getBtConfigFieldBuilder()
    {
        if (btConfigBuilder_ == null)
        {
            btConfigBuilder_ = new RepeatedFieldBuilder<>(btConfig_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            btConfig_ = null;
        }
        return btConfigBuilder_;
    }

}
