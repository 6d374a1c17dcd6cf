/*
 * A protobuf message with three optional fields: an entity type enum (field 1), a 64-bit entity id
 * (field 2) and a level enum (field 3). Each field's presence is tracked by one bit of bitField0.
 * Instances come from a builder, from the stream-reading constructor that PARSER uses, or from the
 * static default instance. Serialization and sizing cover only fields whose bit is set, then any
 * retained unknown fields. isInitialized demands all three fields, and its answer is cached, as is
 * the byte count.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class EntityInfo extends GeneratedMessage implements EntityFilterOrBuilder
{

    EntityInfo( GeneratedMessage.Builder<?> builder )
    {
        super( builder );
        // A value of -1 in both memo fields means not yet computed; isInitialized and
        // getSerializedSize fill them on first call.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Reached only from the static initializer; the flag is unused and serves only to give this
     * constructor a distinct signature.
     */
    private EntityInfo( boolean flag )
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EntityInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    public EntityInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    EntityInfo( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Defaults are set first, so a field absent from the input reads as ACCOUNT, 0 or ALL
        // while its presence bit stays clear.
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try
        {
            boolean flag = false;
            do
            {
                if( flag )
                    break;
                // readTag returns 0 at end of input, which case 0 turns into loop exit.
                int i = codedinputstream.readTag();
                switch( i )
                {
                default:
                    // Unrecognised tags are kept in the unknown-field builder; parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    if( !parseUnknownField( codedinputstream, builder, extensionregistrylite, i ) )
                        flag = true;
                    break;

                case 0: // '\0'
                    flag = true;
                    break;

                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8: // '\b'
                    int j = codedinputstream.readEnum();
                    RestAPI$EntityTypeEnum$EntityType entitytype = RestAPI$EntityTypeEnum$EntityType.valueOf( j );
                    // An enum number with no matching constant is stored as an unknown varint
                    // under field 1, so hasEntityType stays false but the number is written back
                    // out on reserialization.
                    if( entitytype == null )
                        builder.mergeVarintField( 1, j );
                    else
                    {
                        bitField0 |= 1;
                        entityType = entitytype;
                    }
                    break;

                // Tag 16 is field 2, varint (2 << 3 | 0).
                case 16: // '\020'
                    bitField0 |= 2;
                    entityId = codedinputstream.readInt64();
                    break;

                // Tag 24 is field 3, varint; an unmatched level number is kept as unknown like
                // field 1.
                case 24: // '\030'
                    int k = codedinputstream.readEnum();
                    RestAPI$LevelEnum$Level level1 = RestAPI$LevelEnum$Level.valueOf( k );
                    if( level1 == null )
                        builder.mergeVarintField( 3, k );
                    else
                    {
                        bitField0 |= 4;
                        level = level1;
                    }
                    break;
                }
            } while( true );
        }
        catch( InvalidProtocolBufferException invalidprotocolbufferexception )
        {
            // The partly filled message is attached so callers can inspect what was read before
            // the failure.
            throw invalidprotocolbufferexception.setUnfinishedMessage( this );
        }
        catch( IOException ioexception )
        {
            throw (new InvalidProtocolBufferException( ioexception.getMessage() )).setUnfinishedMessage( this );
        }
        finally
        {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor47();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RestApiProtos.getAccessorTable47().ensureFieldAccessorsInitialized( EntityInfo.class, EntityFilterBuilder.class );
    }

    public Parser<EntityInfo> getParserForType()
    {
        return PARSER;
    }

    public boolean hasEntityType()
    {
        // Bit 1 is entityType, bit 2 entityId, bit 4 level.
        return (bitField0 & 1) == 1;
    }

    public RestAPI$EntityTypeEnum$EntityType getEntityType()
    {
        return entityType;
    }

    public boolean hasEntityId()
    {
        return (bitField0 & 2) == 2;
    }

    public long getEntityId()
    {
        return entityId;
    }

    public boolean hasLevel()
    {
        return (bitField0 & 4) == 4;
    }

    public RestAPI$LevelEnum$Level getLevel()
    {
        return level;
    }

    private void initFields()
    {
        entityType = RestAPI$EntityTypeEnum$EntityType.ACCOUNT;
        entityId = 0L;
        level = RestAPI$LevelEnum$Level.ALL;
    }

    public final boolean isInitialized()
    {
        // -1 means not yet checked, 0 false, 1 true; for example, a message with only entityId set
        // fails the first check and caches 0.
        byte byte0 = memoizedIsInitialized;
        if( byte0 != -1 )
            return byte0 == 1;
        if( !hasEntityType() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if( !hasEntityId() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if( !hasLevel() )
        {
            memoizedIsInitialized = 0;
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo( CodedOutputStream codedoutputstream )
        throws IOException
    {
        // Fills memoizedSerializedSize before output; fields are then written in field-number
        // order.
        getSerializedSize();
        if( (bitField0 & 1) == 1 )
            codedoutputstream.writeEnum( 1, entityType.getNumber() );
        if( (bitField0 & 2) == 2 )
            codedoutputstream.writeInt64( 2, entityId );
        if( (bitField0 & 4) == 4 )
            codedoutputstream.writeEnum( 3, level.getNumber() );
        getUnknownFields().writeTo( codedoutputstream );
    }

    public int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if( i != -1 )
            return i;
        // Example: with only entityId = 300 set, the size is 1 tag byte plus 2 varint bytes, so 3;
        // a negative id takes 10 varint bytes.
        i = 0;
        if( (bitField0 & 1) == 1 )
            i += CodedOutputStream.computeEnumSize( 1, entityType.getNumber() );
        if( (bitField0 & 2) == 2 )
            i += CodedOutputStream.computeInt64Size( 2, entityId );
        if( (bitField0 & 4) == 4 )
            i += CodedOutputStream.computeEnumSize( 3, level.getNumber() );
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload delegates to PARSER, which builds the message
     * through the reading constructor.
     */
    public static EntityInfo parseFrom( ByteString bytestring )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( bytestring );
    }

    public static EntityInfo parseFrom( ByteString bytestring, ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( bytestring, extensionregistrylite );
    }

    public static EntityInfo parseFrom( byte abyte0[] )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( abyte0 );
    }

    public static EntityInfo parseFrom( byte abyte0[], ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( abyte0, extensionregistrylite );
    }

    public static EntityInfo parseFrom( InputStream inputstream )
        throws IOException
    {
        return PARSER.parseFrom( inputstream );
    }

    public static EntityInfo parseFrom( InputStream inputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseFrom( inputstream, extensionregistrylite );
    }

    public static EntityInfo parseDelimitedFrom( InputStream inputstream )
        throws IOException
    {
        return PARSER.parseDelimitedFrom( inputstream );
    }

    public static EntityInfo parseDelimitedFrom( InputStream inputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseDelimitedFrom( inputstream, extensionregistrylite );
    }

    public static EntityInfo parseFrom( CodedInputStream codedinputstream )
        throws IOException
    {
        return PARSER.parseFrom( codedinputstream );
    }

    public static EntityInfo parseFrom( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseFrom( codedinputstream, extensionregistrylite );
    }

    public static EntityFilterBuilder newBuilder()
    {
        return EntityFilterBuilder.create();
    }

    public EntityFilterBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static EntityFilterBuilder newBuilder( EntityInfo entityinfo )
    {
        // Returns a fresh builder already holding this message's set fields.
        return newBuilder().mergeFrom( entityinfo );
    }

    public EntityFilterBuilder toBuilder()
    {
        return newBuilder( this );
    }

    protected EntityFilterBuilder newBuilderForType( GeneratedMessage.BuilderParent builderparent )
    {
        // The builder reports changes to the given parent; the second argument is passed as null.
        return new EntityFilterBuilder( builderparent, null );
    }

    // Package access for the parser and builder classes.
    EntityInfo( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite, AccessMarker marker )
        throws InvalidProtocolBufferException
    {
        this( codedinputstream, extensionregistrylite );
    }

    static boolean useFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    EntityInfo( GeneratedMessage.Builder builder, AccessMarker marker )
    {
        this( builder );
    }

    static RestAPI$EntityTypeEnum$EntityType setEntityType( EntityInfo entityinfo, RestAPI$EntityTypeEnum$EntityType entitytype )
    {
        // These static helpers write straight into an instance's private fields. They leave
        // bitField0 and memoizedSerializedSize untouched, so a value counts as present only after
        // setBitField0, and a size already cached is not recomputed. Each returns the value it
        // stored.
        entityinfo.entityType = entitytype;
        return entitytype;
    }

    static long setEntityId( EntityInfo entityinfo, long l )
    {
        entityinfo.entityId = l;
        return l;
    }

    static RestAPI$LevelEnum$Level setLevel( EntityInfo entityinfo, RestAPI$LevelEnum$Level level1 )
    {
        entityinfo.level = level1;
        return level1;
    }

    static int setBitField0( EntityInfo entityinfo, int i )
    {
        entityinfo.bitField0 = i;
        return i;
    }

    /**
     * Shared parser behind all static parse methods and getParserForType.
     */
    public static Parser<EntityInfo> PARSER = new EntityInfoParser();
    /**
     * Presence bits for the three fields, as read by the has-methods, writeTo and
     * getSerializedSize.
     */
    private int bitField0;
    public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
    private RestAPI$EntityTypeEnum$EntityType entityType;
    public static final int ENTITY_ID_FIELD_NUMBER = 2;
    private long entityId;
    public static final int LEVEL_FIELD_NUMBER = 3;
    private RestAPI$LevelEnum$Level level;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final EntityInfo defaultInstance;
    private static final long serialVersionUID = 0L;

    static 
    {
        // The default instance keeps bitField0 at 0, so it reports no fields present, serializes
        // to zero bytes and is not initialized.
        defaultInstance = new EntityInfo( true );
        defaultInstance.initFields();
    }

}
