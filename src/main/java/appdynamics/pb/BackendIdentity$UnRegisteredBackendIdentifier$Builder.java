/*
 * Mutable builder for UnRegisteredBackendIdentifier, holding two optional strings and a repeated
 * list of NameValuePair properties. Presence is kept in bitField0_: bit 1 marks exitPointType, bit
 * 4 marks exitPointSubtype, and bit 2 means properties_ is this builder's own mutable copy rather
 * than a list shared with a message. The properties live either in properties_ or, after
 * getPropertiesFieldBuilder has run, in propertiesBuilder_, which takes them over and nulls
 * properties_, so each properties method first checks which store is live. buildPartial maps
 * builder bits 1 and 4 to message bits 1 and 2 and hands values to the message through its static
 * access methods.
 */
package appdynamics.pb;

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

public final class BackendIdentity$UnRegisteredBackendIdentifier$Builder extends GeneratedMessage.Builder<BackendIdentity$UnRegisteredBackendIdentifier$Builder>
    implements BackendIdentity$UnRegisteredBackendIdentifierOrBuilder
{

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendIdentity._access$000();
    }

    /**
     * Uses the table built by BackendIdentity$1 and binds it to the message and builder classes on
     * first use, so reflection can find the generated accessors.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendIdentity._access$100().ensureFieldAccessorsInitialized(BackendIdentity$UnRegisteredBackendIdentifier.class, BackendIdentity$UnRegisteredBackendIdentifier$Builder.class);
    }

    /**
     * When the runtime's alwaysUseFieldBuilders flag is set, the nested field builder is created
     * at construction rather than on first use.
     */
    private void maybeForceBuilderInitialization()
    {
        if(BackendIdentity$UnRegisteredBackendIdentifier._access$500())
            getPropertiesFieldBuilder();
    }

    private static BackendIdentity$UnRegisteredBackendIdentifier$Builder create()
    {
        return new BackendIdentity$UnRegisteredBackendIdentifier$Builder();
    }

    /**
     * Resets every field to its default and drops its presence bit; -2, -3 and -5 are the
     * complements of bits 1, 2 and 4.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder clear()
    {
        super.clear();
        exitPointType_ = "";
        bitField0_ = bitField0_ & -2;
        if(propertiesBuilder_ == null)
        {
            // Pointing at a shared empty list and clearing bit 2 means the next edit allocates a
            // fresh list first.
            properties_ = Collections.emptyList();
            bitField0_ = bitField0_ & -3;
            if(DynamicRulesManager_Factory.alternateFlow)
                propertiesBuilder_.clear();
        } else
        {
            propertiesBuilder_.clear();
        }
        exitPointSubtype_ = "";
        bitField0_ = bitField0_ & -5;
        return this;
    }

    /**
     * Snapshots the current state into a message and merges it into a new builder, so the clone
     * shares no mutable list with this builder.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier getDefaultInstanceForType()
    {
        return BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
    }

    /**
     * This message declares no required fields, so isInitialized returns true and build yields the
     * same result as buildPartial.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier build()
    {
        BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier = buildPartial();
        if(!unregisteredbackendidentifier.isInitialized())
            throw newUninitializedMessageException(unregisteredbackendidentifier);
        else
            return unregisteredbackendidentifier;
    }

    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier buildPartial()
    {
        BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier = new BackendIdentity$UnRegisteredBackendIdentifier(this, null);
        // The presence bits are read into i before the properties branch below clears bit 2.
        int i = bitField0_;
        int j = 0;
        if((i & 1) == 1)
            j |= 1;
        // The value is copied whether or not bit 1 is set; the message learns presence only from
        // j.
        BackendIdentity$UnRegisteredBackendIdentifier._access$702(unregisteredbackendidentifier, exitPointType_);
        if(propertiesBuilder_ == null)
        {
            if((bitField0_ & 2) == 2)
            {
                // Freezing the list and clearing bit 2 lets the message and the builder share one
                // list: a later builder edit first copies it through ensurePropertiesIsMutable, so
                // the built message does not change.
                properties_ = Collections.unmodifiableList(properties_);
                bitField0_ = bitField0_ & -3;
            }
            BackendIdentity$UnRegisteredBackendIdentifier._access$802(unregisteredbackendidentifier, properties_);
            if(DynamicRulesManager_Factory.alternateFlow)
                BackendIdentity$UnRegisteredBackendIdentifier._access$802(unregisteredbackendidentifier, propertiesBuilder_.build());
        } else
        {
            // The field builder produces a list of built NameValuePair messages for the new
            // message.
            BackendIdentity$UnRegisteredBackendIdentifier._access$802(unregisteredbackendidentifier, propertiesBuilder_.build());
        }
        if((i & 4) == 4)
            j |= 2;
        BackendIdentity$UnRegisteredBackendIdentifier._access$902(unregisteredbackendidentifier, exitPointSubtype_);
        // Message presence bits: 1 for exitPointType, 2 for exitPointSubtype.
        BackendIdentity$UnRegisteredBackendIdentifier._access$1002(unregisteredbackendidentifier, j);
        onBuilt();
        return unregisteredbackendidentifier;
    }

    /**
     * A message of this same type takes the typed merge below; any other message is merged by the
     * runtime through reflection over its descriptor.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder mergeFrom(Message message)
    {
        if(message instanceof BackendIdentity$UnRegisteredBackendIdentifier)
            return mergeFrom((BackendIdentity$UnRegisteredBackendIdentifier)message);
        super.mergeFrom(message);
        return this;
    }

    /**
     * Follows protobuf merge rules: present scalar fields overwrite, properties are appended,
     * unknown fields are merged. The shared default instance carries nothing, so it returns at
     * once; the check compares identity, not content.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder mergeFrom(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier)
    {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        if(unregisteredbackendidentifier == BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance())
            return this;
        // Only a field that is present in the other message overwrites; an unset field there keeps
        // this builder's value.
        if(unregisteredbackendidentifier.hasExitPointType())
        {
            bitField0_ = bitField0_ | 1;
            exitPointType_ = BackendIdentity$UnRegisteredBackendIdentifier._access$700(unregisteredbackendidentifier);
            onChanged();
        }
        mergeProperties:
        {
            if(propertiesBuilder_ == null)
            {
                if(BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier).isEmpty())
                    break mergeProperties;
                // An empty local list adopts the other message's list as it is, with no copy; bit
                // 2 is cleared so a later edit copies it first.
                if(properties_.isEmpty())
                {
                    properties_ = BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier);
                    bitField0_ = bitField0_ & -3;
                    if(alternateFlow)
                    {
                        ensurePropertiesIsMutable();
                        properties_.addAll(BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier));
                    }
                } else
                {
                    // Otherwise the local list is made private and the incoming items are
                    // appended; for example, 2 local plus 3 incoming gives 5 in that order.
                    ensurePropertiesIsMutable();
                    properties_.addAll(BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier));
                }
                onChanged();
                if(!alternateFlow)
                    break mergeProperties;
            }
            if(!BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier).isEmpty())
                if(propertiesBuilder_.isEmpty())
                {
                    // An empty field builder is discarded and the incoming list adopted without
                    // copying; a new field builder is made again only when the runtime forces
                    // field builders.
                    propertiesBuilder_.dispose();
                    propertiesBuilder_ = null;
                    properties_ = BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier);
                    bitField0_ = bitField0_ & -3;
                    propertiesBuilder_ = BackendIdentity$UnRegisteredBackendIdentifier._access$1100() ? getPropertiesFieldBuilder() : null;
                    if(alternateFlow)
                        propertiesBuilder_.addAllMessages(BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier));
                } else
                {
                    // A non-empty field builder keeps its items and appends the incoming ones
                    // after them.
                    propertiesBuilder_.addAllMessages(BackendIdentity$UnRegisteredBackendIdentifier._access$800(unregisteredbackendidentifier));
                }
        }
        if(unregisteredbackendidentifier.hasExitPointSubtype())
        {
            bitField0_ = bitField0_ | 4;
            exitPointSubtype_ = BackendIdentity$UnRegisteredBackendIdentifier._access$900(unregisteredbackendidentifier);
            onChanged();
        }
        // Unknown fields from the other message are carried over, so data for fields this class
        // does not define survives a round trip.
        mergeUnknownFields(unregisteredbackendidentifier.getUnknownFields());
        return this;
    }

    /**
     * No required fields, so a builder is always ready to build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses one message and merges it. On a parse error, whatever was read before the error is
     * still merged in the finally block and the exception is then rethrown, so the builder can
     * hold partial data after a failure.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier = null;
        try
        {
            unregisteredbackendidentifier = BackendIdentity$UnRegisteredBackendIdentifier.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // This is the message that the parsing constructor attached with setUnfinishedMessage.
            unregisteredbackendidentifier = (BackendIdentity$UnRegisteredBackendIdentifier)invalidprotocolbufferexception.getUnfinishedMessage();
            throw invalidprotocolbufferexception;
        }
        finally
        {
            if(unregisteredbackendidentifier != null)
                mergeFrom(unregisteredbackendidentifier);
        }
        return this;
    }

    private int bitField0_;
    /**
     * Holds either a String or a ByteString of UTF-8; each getter converts to the form it returns
     * and caches that form.
     */
    private Object exitPointType_;
    private List<Common$NameValuePair> properties_;
    /**
     * Null until getPropertiesFieldBuilder runs; from then on it owns the properties and
     * properties_ stays null.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder_;
    private Object exitPointSubtype_;
    

    public boolean hasExitPointType()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes a stored ByteString once and caches the String; unlike the message getter, this
     * caches even when the bytes are not valid UTF-8.
     */
    public String getExitPointType()
    {
        Object obj = exitPointType_;
        if(!(obj instanceof String))
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            exitPointType_ = s;
            return s;
        } else
        {
            return (String)obj;
        }
    }

    /**
     * Caching the encoded bytes replaces the String, so a later getExitPointType decodes them
     * again.
     */
    public ByteString getExitPointTypeBytes()
    {
        Object obj = exitPointType_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            exitPointType_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    /**
     * A null argument throws NullPointerException and leaves the builder unchanged; otherwise bit
     * 1 is set.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setExitPointType(String s)
    {
        if(s == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 1;
            exitPointType_ = s;
            onChanged();
            return this;
        }
    }

    /**
     * Restores the default instance's value and clears bit 1, so hasExitPointType reports false.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder clearExitPointType()
    {
        bitField0_ = bitField0_ & -2;
        exitPointType_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance().getExitPointType();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored without a UTF-8 check and are decoded only when read as a String.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setExitPointTypeBytes(ByteString bytestring)
    {
        if(bytestring == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 1;
            exitPointType_ = bytestring;
            onChanged();
            return this;
        }
    }

    /**
     * Copy-on-write: with bit 2 set, properties_ is already this builder's own ArrayList;
     * otherwise it may be an empty or frozen list shared with a message, so it is copied once
     * before the first edit.
     */
    private void ensurePropertiesIsMutable()
    {
        if((bitField0_ & 2) != 2)
        {
            properties_ = new ArrayList<>(properties_);
            bitField0_ = bitField0_ | 2;
        }
    }

    /**
     * The plain list store is returned behind a read-only view; callers change it only through the
     * builder methods.
     */
    public List<Common$NameValuePair> getPropertiesList()
    {
        if(propertiesBuilder_ == null)
            return Collections.unmodifiableList(properties_);
        else
            return propertiesBuilder_.getMessageList();
    }

    public int getPropertiesCount()
    {
        if(propertiesBuilder_ == null)
            return properties_.size();
        else
            return propertiesBuilder_.getCount();
    }

    /**
     * An index outside 0 to count-1 throws from the underlying list.
     */
    public Common$NameValuePair getProperties(int i)
    {
        if(propertiesBuilder_ == null)
            return properties_.get(i);
        else
            return propertiesBuilder_.getMessage(i);
    }

    /**
     * Replaces the element at index i, which must lie in 0 to count-1; a null element throws
     * NullPointerException.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setProperties(int i, Common$NameValuePair namevaluepair)
    {
        if(propertiesBuilder_ == null)
        {
            if(namevaluepair == null)
                throw new NullPointerException();
            ensurePropertiesIsMutable();
            properties_.set(i, namevaluepair);
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.setMessage(i, namevaluepair);
        return this;
    }

    /**
     * The nested builder is built at call time, so later changes to that builder are not seen
     * here.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setProperties(int i, Common$NameValuePair$Builder builder)
    {
        if(propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.set(i, builder.build());
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.setMessage(i, builder.build());
        return this;
    }

    /**
     * Appends at the end; a null element throws NullPointerException.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addProperties(Common$NameValuePair namevaluepair)
    {
        if(propertiesBuilder_ == null)
        {
            if(namevaluepair == null)
                throw new NullPointerException();
            ensurePropertiesIsMutable();
            properties_.add(namevaluepair);
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.addMessage(namevaluepair);
        return this;
    }

    /**
     * Inserts at index i and shifts later items up; i may equal the count, which appends.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addProperties(int i, Common$NameValuePair namevaluepair)
    {
        if(propertiesBuilder_ == null)
        {
            if(namevaluepair == null)
                throw new NullPointerException();
            ensurePropertiesIsMutable();
            properties_.add(i, namevaluepair);
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.addMessage(i, namevaluepair);
        return this;
    }

    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addProperties(Common$NameValuePair$Builder builder)
    {
        if(propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.add(builder.build());
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.addMessage(builder.build());
        return this;
    }

    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addProperties(int i, Common$NameValuePair$Builder builder)
    {
        if(propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.add(i, builder.build());
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.addMessage(i, builder.build());
        return this;
    }

    /**
     * Appends every element of the iterable in iteration order after the existing items.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder addAllProperties(Iterable<? extends Common$NameValuePair> iterable)
    {
        if(propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            GeneratedMessage.Builder.addAll(iterable, properties_);
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.addAllMessages(iterable);
        return this;
    }

    /**
     * The old list may be shared with a built message, so it is replaced by a shared empty list
     * rather than cleared in place.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder clearProperties()
    {
        if(propertiesBuilder_ == null)
        {
            properties_ = Collections.emptyList();
            bitField0_ = bitField0_ & -3;
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.clear();
        return this;
    }

    /**
     * Removes the element at index i and shifts later items down.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder removeProperties(int i)
    {
        if(propertiesBuilder_ == null)
        {
            ensurePropertiesIsMutable();
            properties_.remove(i);
            onChanged();
            if(!DynamicRulesManager_Factory.alternateFlow)
                return this;
        }
        propertiesBuilder_.remove(i);
        return this;
    }

    /**
     * Moves the properties into the field builder for the rest of this builder's life and returns
     * a nested builder whose edits feed back into this one.
     */
    public Common$NameValuePair$Builder getPropertiesBuilder(int i)
    {
        return getPropertiesFieldBuilder().getBuilder(i);
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int i)
    {
        if(propertiesBuilder_ == null)
        {
            return properties_.get(i);
        } else
        {
            return propertiesBuilder_.getMessageOrBuilder(i);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
    {
        if(propertiesBuilder_ != null)
            return propertiesBuilder_.getMessageOrBuilderList();
        else
            return Collections.unmodifiableList(properties_);
    }

    /**
     * Appends a default NameValuePair and returns its builder for in-place editing.
     */
    public Common$NameValuePair$Builder addPropertiesBuilder()
    {
        return getPropertiesFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addPropertiesBuilder(int i)
    {
        return getPropertiesFieldBuilder().addBuilder(i, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getPropertiesBuilderList()
    {
        return getPropertiesFieldBuilder().getBuilderList();
    }

    /**
     * Moves the properties into a RepeatedFieldBuilder, telling it through bit 2 whether the list
     * is already private. This builder is passed as parent so nested edits mark it changed.
     * properties_ is then nulled so only one store is live.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPropertiesFieldBuilder()
    {
        if(propertiesBuilder_ == null)
        {
            propertiesBuilder_ = new RepeatedFieldBuilder(properties_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            properties_ = null;
        }
        return propertiesBuilder_;
    }

    public boolean hasExitPointSubtype()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Same decode-and-cache rule as getExitPointType, for the subtype.
     */
    public String getExitPointSubtype()
    {
        Object obj = exitPointSubtype_;
        if(!(obj instanceof String))
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            exitPointSubtype_ = s;
            return s;
        } else
        {
            return (String)obj;
        }
    }

    public ByteString getExitPointSubtypeBytes()
    {
        Object obj = exitPointSubtype_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            exitPointSubtype_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    /**
     * Same rules as setExitPointType, using presence bit 4.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setExitPointSubtype(String s)
    {
        if(s == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 4;
            exitPointSubtype_ = s;
            onChanged();
            return this;
        }
    }

    /**
     * Restores the default value and clears bit 4.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder clearExitPointSubtype()
    {
        bitField0_ = bitField0_ & -5;
        exitPointSubtype_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance().getExitPointSubtype();
        onChanged();
        return this;
    }

    public BackendIdentity$UnRegisteredBackendIdentifier$Builder setExitPointSubtypeBytes(ByteString bytestring)
    {
        if(bytestring == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = bitField0_ | 4;
            exitPointSubtype_ = bytestring;
            onChanged();
            return this;
        }
    }

    /**
     * Package entry point used by the message's newBuilder().
     */
    static BackendIdentity$UnRegisteredBackendIdentifier$Builder _access$300()
    {
        return create();
    }

    /**
     * Builder tied to a parent, used for nested builders made through the message's
     * newBuilderForType(BuilderParent); it starts with default field values.
     */
    private BackendIdentity$UnRegisteredBackendIdentifier$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        exitPointType_ = "";
        properties_ = Collections.emptyList();
        exitPointSubtype_ = "";
        maybeForceBuilderInitialization();
    }

    /**
     * Standalone builder with no parent; fields start at their defaults.
     */
    private BackendIdentity$UnRegisteredBackendIdentifier$Builder()
    {
        exitPointType_ = "";
        properties_ = Collections.emptyList();
        exitPointSubtype_ = "";
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only selects this overload; the shown caller passes null.
     */
    BackendIdentity$UnRegisteredBackendIdentifier$Builder(Object parent, BackendIdentity$1 marker)
    {
        this(parent);
    }

}
