/*
 * Holds one immutable protocol-buffer message with a label, a description, a config message, a
 * list of 64-bit ids, a meta message and a list of TaggedStrings entries. The private stream
 * constructor decodes wire data tag by tag into these fields. Presence bits in bitField0 record
 * which singular fields were set. isInitialized, getSerializedSize and writeTo read those bits and
 * memoize their results, which is sound only because fields are not changed after construction.
 * The static setters and raw getters let same-package code write and read the fields directly.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleMessage extends GeneratedMessage implements EntityItemOrBuilder {

    /**
     * Shared empty message returned by every default-instance accessor; its fields are filled by
     * initFields in the static block.
     */
    private static final RuleMessage DEFAULT_INSTANCE;

    public static Parser<RuleMessage> PARSER;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 1 is label, 2 is description, 4 is config and 8 is meta; the lists have no
     * bit and are judged by size.
     */
    private int bitField0;
    public static final int LABEL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the accessors swap one form for the other and cache
     * it.
     */
    private Object label;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private Object description;
    public static final int CONFIG_FIELD_NUMBER = 3;
    private ConfigMessage2 config;
    public static final int IDS_FIELD_NUMBER = 4;
    private List<Long> ids;
    public static final int META_FIELD_NUMBER = 5;
    private AffectedEntity meta;
    public static final int ITEMS_FIELD_NUMBER = 6;
    private List<TaggedStrings> items;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder; the remaining fields keep their Java defaults
     * until set through the static setters below.
     */
    private RuleMessage(GeneratedMessage.Builder<?> builder)
    {
        super((GeneratedMessage.Builder) builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * The boolean only selects this overload; it leaves the fields null, so initFields must run
     * before the instance is used.
     */
    private RuleMessage(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public RuleMessage getDefaultInstanceValue()
    {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Reads tags until the stream ends or an end-group tag appears. Each tag is (field number <<
     * 3) | wire type, so field 4 as a varint gives 4<<3|0 = 32, and the same field packed (type 2)
     * gives 34. The loop repeats while the DynamicRulesManager_Factory.B flag is false; each case
     * then continues to the next tag rather than falling into the case below it.
     */
    private RuleMessage(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        super();
        boolean DynamicRulesManager_Factory_B = DynamicRulesManager_Factory.B;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Sets defaults first so that fields absent from the input read as empty strings, default
        // messages and empty lists.
        initFields();
        // Local flags that mark which list has been swapped for a fresh mutable ArrayList: 8 for
        // ids, 0x20 for items.
        int i = 0;
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try
        {
            boolean flag = false;
            do
            {
                if(flag)
                {
                    break;
                }
                // readTag returns 0 at the end of the input, which ends the loop.
                int j = codedinputstream.readTag();
                switch(j)
                {
                case 0:
                    flag = true;
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                default:
                    // Unrecognized fields are kept in the unknown-field builder; a false return
                    // means an end-group tag, which stops parsing.
                    if(parseUnknownField(codedinputstream, builder, extensionregistrylite, j))
                    {
                        continue;
                    }
                    flag = true;
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 10:
                    bitField0 |= 1;
                    label = codedinputstream.readBytes();
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 18:
                    bitField0 |= 2;
                    description = codedinputstream.readBytes();
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 26:
                    // A second occurrence of field 3 is merged into the earlier value rather than
                    // replacing it, following protobuf rules for singular message fields.
                    NameDescriptorBuilder builder1 = null;
                    if((bitField0 & 4) == 4)
                    {
                        builder1 = config.toBuilder();
                    }
                    config = (ConfigMessage2) codedinputstream.readMessage(ConfigMessage2.PARSER, extensionregistrylite);
                    if(builder1 != null)
                    {
                        builder1.mergeMessage(config);
                        config = builder1.buildPartial();
                    }
                    bitField0 |= 4;
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 32:
                    // Replaces the shared empty list with a mutable one on the first id only.
                    if((i & 8) != 8)
                    {
                        ids = new ArrayList();
                        i |= 8;
                    }
                    ids.add(Long.valueOf(codedinputstream.readInt64()));
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 34:
                    // Packed form: the varint length becomes a read limit, so the inner loop
                    // consumes exactly that many bytes; popLimit restores the outer limit.
                    int k = codedinputstream.pushLimit(codedinputstream.readRawVarint32());
                    // An empty packed run allocates nothing and leaves ids as the empty list.
                    if((i & 8) != 8 && codedinputstream.getBytesUntilLimit() > 0)
                    {
                        ids = new ArrayList();
                        i |= 8;
                    }
                    do
                    {
                        if(codedinputstream.getBytesUntilLimit() <= 0)
                        {
                            break;
                        }
                        ids.add(Long.valueOf(codedinputstream.readInt64()));
                    } while(!DynamicRulesManager_Factory_B);
                    codedinputstream.popLimit(k);
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 42:
                    AffectedEntityBuilder builder2 = null;
                    if((bitField0 & 8) == 8)
                    {
                        builder2 = meta.builderFromThis();
                    }
                    meta = (AffectedEntity) codedinputstream.readMessage(AffectedEntity.PARSER, extensionregistrylite);
                    if(builder2 != null)
                    {
                        builder2.mergeEntity(meta);
                        meta = builder2.buildPartial();
                    }
                    bitField0 |= 8;
                    if(!DynamicRulesManager_Factory_B)
                    {
                        continue;
                    }
                    // fall through

                case 50:
                    if((i & 0x20) != 32)
                    {
                        items = new ArrayList();
                        i |= 0x20;
                    }
                    items.add(codedinputstream.readMessage(TaggedStrings.PARSER, extensionregistrylite));
                }
            } while(!DynamicRulesManager_Factory_B);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly built message to the exception so callers can inspect what was
            // decoded.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even a partial message exposes read-only lists
            // and a built unknown-field set.
            if((i & 8) == 8)
            {
                ids = Collections.unmodifiableList(ids);
            }
            if((i & 0x20) == 32)
            {
                items = Collections.unmodifiableList(items);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor38();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the descriptor's fields to this class and RuleSetBuilder for reflective access.
        return RestApiProtos.getAccessorTable38().ensureFieldAccessorsInitialized(com.appdynamics.rest.api.RuleMessage.class, com.appdynamics.rest.api.RuleSetBuilder.class);
    }

    public Parser<RuleMessage> getParserForType()
    {
        return PARSER;
    }

    public boolean hasLabel()
    {
        return (bitField0 & 1) == 1;
    }

    /**
     * Decodes bytes on demand; the String is cached only when the bytes are valid UTF-8, so
     * invalid input keeps its original bytes for getLabelBytes.
     */
    public String getLabel()
    {
        Object obj = label;
        if(obj instanceof String)
        {
            return (String)obj;
        } else
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            if(bytestring.isValidUtf8())
            {
                label = s;
            }
            return s;
        }
    }

    /**
     * Encodes and caches the bytes, so repeated serialization does not re-encode the String.
     */
    public ByteString getLabelBytes()
    {
        Object obj = label;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            label = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public boolean hasDescription()
    {
        return (bitField0 & 2) == 2;
    }

    public String getDescription()
    {
        Object obj = description;
        if(obj instanceof String)
        {
            return (String)obj;
        } else
        {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            if(bytestring.isValidUtf8())
            {
                description = s;
            }
            return s;
        }
    }

    public ByteString getDescriptionBytes()
    {
        Object obj = description;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            description = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public boolean hasConfig()
    {
        return (bitField0 & 4) == 4;
    }

    public ConfigMessage2 getConfig()
    {
        return config;
    }

    /**
     * The message itself serves as the read-only view.
     */
    public ConfigMessageOrBuilder getConfigOrBuilder()
    {
        return config;
    }

    public List<Long> getIdsList()
    {
        return ids;
    }

    public int getIdsCount()
    {
        return ids.size();
    }

    public long getIds(int i)
    {
        // An index outside 0 to getIdsCount() - 1 throws IndexOutOfBoundsException from the list.
        return ids.get(i).longValue();
    }

    public boolean hasMeta()
    {
        return (bitField0 & 8) == 8;
    }

    public AffectedEntity getMeta()
    {
        return meta;
    }

    public AffectedEntityOrBuilder getMetaOrBuilder()
    {
        return meta;
    }

    public List<TaggedStrings> getItemsList()
    {
        return items;
    }

    public List<? extends EntryOrBuilder> getItemsOrBuilderList()
    {
        return items;
    }

    public int getItemsCount()
    {
        return items.size();
    }

    public TaggedStrings getItems(int i)
    {
        return items.get(i);
    }

    public EntryOrBuilder getItemsOrBuilder(int i)
    {
        return items.get(i);
    }

    /**
     * The empty lists are shared immutable instances; parsing and the builders replace them rather
     * than adding to them.
     */
    private void initFields()
    {
        label = "";
        description = "";
        config = ConfigMessage2.getDefaultInstance();
        ids = Collections.emptyList();
        meta = AffectedEntity.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * Description, config and meta are required, label is not. Meta and every item must themselves
     * be initialized; config's own contents are not checked here. The answer is cached after the
     * first call.
     */
    public final boolean isInitialized()
    {
        boolean DynamicRulesManager_Factory_B = DynamicRulesManager_Factory.B;
        byte memoized = memoizedIsInitialized;
        if(memoized != -1)
        {
            return memoized == 1;
        }
        if(!hasDescription())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!hasConfig())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!hasMeta())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!getMeta().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        for(int i = 0; i < getItemsCount(); i++)
        {
            if(!getItems(i).isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if(DynamicRulesManager_Factory_B)
            {
                break;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        boolean DynamicRulesManager_Factory_B = DynamicRulesManager_Factory.B;
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if((bitField0 & 1) == 1)
        {
            codedoutputstream.writeBytes(1, getLabelBytes());
        }
        if((bitField0 & 2) == 2)
        {
            codedoutputstream.writeBytes(2, getDescriptionBytes());
        }
        if((bitField0 & 4) == 4)
        {
            codedoutputstream.writeMessage(3, config);
        }
        // Ids are always written one tag each (tag 32), even when they were read in packed form.
        for(int i = 0; i < ids.size(); i++)
        {
            codedoutputstream.writeInt64(4, ids.get(i).longValue());
            if(DynamicRulesManager_Factory_B)
            {
                break;
            }
        }

        if((bitField0 & 8) == 8)
        {
            codedoutputstream.writeMessage(5, meta);
        }
        for(int j = 0; j < items.size(); j++)
        {
            codedoutputstream.writeMessage(6, items.get(j));
            if(DynamicRulesManager_Factory_B)
            {
                break;
            }
        }

        // Unknown fields are written last, after the known fields in field-number order.
        getUnknownFields().writeTo(codedoutputstream);
    }

    public int getSerializedSize()
    {
        boolean DynamicRulesManager_Factory_B = DynamicRulesManager_Factory.B;
        int i = memoizedSerializedSize;
        if(i != -1)
        {
            return i;
        }
        i = 0;
        if((bitField0 & 1) == 1)
        {
            i += CodedOutputStream.computeBytesSize(1, getLabelBytes());
        }
        if((bitField0 & 2) == 2)
        {
            i += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
        }
        if((bitField0 & 4) == 4)
        {
            i += CodedOutputStream.computeMessageSize(3, config);
        }
        // Holds only the varint bytes of the ids; a negative id takes 10 bytes.
        int j = 0;
        for(int k = 0; k < ids.size(); k++)
        {
            j += CodedOutputStream.computeInt64SizeNoTag(ids.get(k).longValue());
            if(DynamicRulesManager_Factory_B)
            {
                break;
            }
        }

        i += j;
        // Adds one tag byte per id, since tag 32 fits in a single byte; ids [1, 300] give 1 + 2 =
        // 3 value bytes plus 2 tag bytes, 5 in all.
        i += 1 * getIdsList().size();
        if((bitField0 & 8) == 8)
        {
            i += CodedOutputStream.computeMessageSize(5, meta);
        }
        for(int l = 0; l < items.size(); l++)
        {
            i += CodedOutputStream.computeMessageSize(6, items.get(l));
            if(DynamicRulesManager_Factory_B)
            {
                break;
            }
        }

        i += getUnknownFields().getSerializedSize();
        // Safe to cache because the fields do not change after construction.
        memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the replacement object supplied by GeneratedMessage.
        return super.writeReplace();
    }

    public static RuleMessage parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return (RuleMessage) PARSER.parseFrom(bytestring);
    }

    public static RuleMessage parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (RuleMessage) PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static RuleMessage parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return (RuleMessage) PARSER.parseFrom(data);
    }

    public static RuleMessage parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (RuleMessage) PARSER.parseFrom(data, extensionregistrylite);
    }

    public static RuleMessage parseFrom(InputStream inputstream)
        throws IOException
    {
        return (RuleMessage) PARSER.parseFrom(inputstream);
    }

    public static RuleMessage parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return (RuleMessage) PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream.
     */
    public static RuleMessage parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        return (RuleMessage) PARSER.parseDelimitedFrom(inputstream);
    }

    public static RuleMessage parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return (RuleMessage) PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static RuleMessage parseFrom(CodedInputStream codedinputstream)
        throws IOException
    {
        return (RuleMessage) PARSER.parseFrom(codedinputstream);
    }

    public static RuleMessage parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return (RuleMessage) PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static RuleSetBuilder newBuilder()
    {
        return RuleSetBuilder.newInstance();
    }

    public RuleSetBuilder newBuilderDefault()
    {
        return newBuilder();
    }

    /**
     * Gives a fresh builder with every field of the prototype merged in.
     */
    public static RuleSetBuilder newBuilder(RuleMessage prototype)
    {
        return newBuilder().mergeMessage(prototype);
    }

    public RuleSetBuilder toBuilderInstance()
    {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent, for editing this message as a nested field.
     */
    protected RuleSetBuilder newBuilder(GeneratedMessage.BuilderParent builderparent)
    {
        return new RuleSetBuilder(builderparent, null);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderparent)
    {
        return newBuilder(builderparent);
    }

    @Override
    public Message.Builder toBuilder()
    {
        return toBuilderInstance();
    }

    @Override
    public Message.Builder newBuilderForType()
    {
        return newBuilderDefault();
    }

    @Override
    public Message getDefaultInstanceForType()
    {
        return getDefaultInstanceValue();
    }

    /**
     * Package-visible entry to the parsing constructor; the tag argument is ignored and only
     * separates the signature.
     */
    RuleMessage(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite, BuilderTag buildertag)
        throws InvalidProtocolBufferException
    {
        this(codedinputstream, extensionregistrylite);
    }

    static boolean shouldUseFieldBuilders()
    {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    RuleMessage(GeneratedMessage.Builder builder, BuilderTag buildertag)
    {
        this(builder);
    }

    /**
     * Writes the field directly with no presence bit; callers must set the matching bit through
     * setBitField.
     */
    static Object setLabel(RuleMessage message, Object obj)
    {
        message.label = obj;
        return obj;
    }

    static Object setDescription(RuleMessage message, Object obj)
    {
        message.description = obj;
        return obj;
    }

    static ConfigMessage2 setConfig(RuleMessage message, ConfigMessage2 configmessage2)
    {
        message.config = configmessage2;
        return configmessage2;
    }

    /**
     * The list is stored as given; whether it can be modified depends on the caller.
     */
    static List setIds(RuleMessage message, List list)
    {
        message.ids = list;
        return list;
    }

    static AffectedEntity setMeta(RuleMessage message, AffectedEntity affectedentity)
    {
        message.meta = affectedentity;
        return affectedentity;
    }

    static List setItems(RuleMessage message, List list)
    {
        message.items = list;
        return list;
    }

    /**
     * Replaces all presence bits at once, so the caller must pass the complete mask.
     */
    static int setBitField(RuleMessage message, int i)
    {
        message.bitField0 = i;
        return i;
    }

    /**
     * Returns the stored form, String or ByteString, without converting it.
     */
    static Object getLabelRaw(RuleMessage rulemessage)
    {
        return rulemessage.label;
    }

    static Object getDescriptionRaw(RuleMessage rulemessage)
    {
        return rulemessage.description;
    }

    static List getIdsRaw(RuleMessage rulemessage)
    {
        return rulemessage.ids;
    }

    static List getItemsRaw(RuleMessage rulemessage)
    {
        return rulemessage.items;
    }

    static boolean useFieldBuilders()
    {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    static 
    {
        // PARSER is assigned before the default instance is built; initFields then gives the
        // default instance empty values instead of nulls.
        PARSER = new RuleMessageParser();
        (DEFAULT_INSTANCE = new RuleMessage(true)).initFields();
    }

    // EntityItemOrBuilder reads these fields under its own names
    public boolean hasName() {
        // Label is the only field exposed under this second set of names.
        return hasLabel();
    }

    public String getName() {
        return getLabel();
    }

    public ByteString getNameBytes() {
        return getLabelBytes();
    }

}
