/*
 * A protobuf message holding a repeated list of Entity messages under field 1. The reading
 * constructor gathers each field-1 submessage into a new list and makes it unmodifiable once
 * reading ends. If no such field appears, the list stays the empty list set by initFields.
 * Builders reach the private list through the static setEntities and entitiesOf helpers. Output
 * writes the entities in list order, then unknown fields. The instance counts as initialized only
 * when every entity is initialized, and both that result and the size are cached.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityList2 extends GeneratedMessage implements EntityListOrBuilder
{

    private EntityList2( GeneratedMessage.Builder<?> builder )
    {
        super( builder );
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    private EntityList2( boolean flag )
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EntityList2 getDefaultInstance()
    {
        return defaultInstance;
    }

    public EntityList2 getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    private EntityList2( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Bit 1 of i records whether a mutable list has been allocated during this parse.
        int i = 0;
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try
        {
            boolean flag = false;
            do
            {
                if( flag )
                    break;
                int j = codedinputstream.readTag();
                switch( j )
                {
                default:
                    if( !parseUnknownField( codedinputstream, builder, extensionregistrylite, j ) )
                        flag = true;
                    break;

                case 0: // '\0'
                    flag = true;
                    break;

                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                case 10: // '\n'
                    // The first occurrence replaces the immutable empty list with an ArrayList,
                    // and later ones append; for example, three field-1 records yield one list of
                    // three entities in input order.
                    if( (i & 1) != 1 )
                    {
                        entities = new ArrayList<Entity>();
                        i |= 1;
                    }
                    // Parses the nested entity with Entity.PARSER, passing on the same extension
                    // registry.
                    entities.add( codedinputstream.readMessage( Entity.PARSER, extensionregistrylite ) );
                    break;
                }
            } while( true );
        }
        catch( InvalidProtocolBufferException invalidprotocolbufferexception )
        {
            throw invalidprotocolbufferexception.setUnfinishedMessage( this );
        }
        catch( IOException ioexception )
        {
            throw (new InvalidProtocolBufferException( ioexception.getMessage() )).setUnfinishedMessage( this );
        }
        finally
        {
            // Wraps the list only if one was allocated, so even after a failed parse the
            // unfinished message's list is unmodifiable.
            if( (i & 1) == 1 )
                entities = Collections.unmodifiableList( entities );
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor50();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RestApiProtos.getAccessorTable50().ensureFieldAccessorsInitialized( EntityList2.class, EntityListBuilder.class );
    }

    public Parser<EntityList2> getParserForType()
    {
        return PARSER;
    }

    public List<Entity> getEntitiesList()
    {
        // Returns the stored list itself without copying; when it comes from parsing, it cannot be
        // modified.
        return entities;
    }

    public List<? extends EntityOrBuilder> getEntitiesOrBuilderList()
    {
        return entities;
    }

    public int getEntitiesCount()
    {
        return entities.size();
    }

    public Entity getEntities( int i )
    {
        // List.get throws IndexOutOfBoundsException when i is outside 0 to count minus 1.
        return entities.get( i );
    }

    public EntityOrBuilder getEntitiesOrBuilder( int i )
    {
        return entities.get( i );
    }

    private void initFields()
    {
        entities = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if( byte0 != -1 )
            return byte0 == 1;
        // An empty list passes trivially; the first uninitialized entity caches 0 and stops the
        // scan.
        for( int i = 0; i < getEntitiesCount(); i++ )
            if( !getEntities( i ).isInitialized() )
            {
                memoizedIsInitialized = 0;
                return false;
            }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo( CodedOutputStream codedoutputstream )
        throws IOException
    {
        // Size is computed first so the cached size is set before any bytes go out.
        getSerializedSize();
        for( int i = 0; i < entities.size(); i++ )
            codedoutputstream.writeMessage( 1, entities.get( i ) );

        getUnknownFields().writeTo( codedoutputstream );
    }

    public int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if( i != -1 )
            return i;
        i = 0;
        // computeMessageSize adds the tag, a length varint and the entity's own size; for example,
        // a 5-byte entity adds 1 + 1 + 5 = 7.
        for( int j = 0; j < entities.size(); j++ )
            i += CodedOutputStream.computeMessageSize( 1, entities.get( j ) );

        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static EntityList2 parseFrom( ByteString bytestring )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( bytestring );
    }

    public static EntityList2 parseFrom( ByteString bytestring, ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( bytestring, extensionregistrylite );
    }

    public static EntityList2 parseFrom( byte abyte0[] )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( abyte0 );
    }

    public static EntityList2 parseFrom( byte abyte0[], ExtensionRegistryLite extensionregistrylite )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( abyte0, extensionregistrylite );
    }

    public static EntityList2 parseFrom( InputStream inputstream )
        throws IOException
    {
        return PARSER.parseFrom( inputstream );
    }

    public static EntityList2 parseFrom( InputStream inputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseFrom( inputstream, extensionregistrylite );
    }

    public static EntityList2 parseDelimitedFrom( InputStream inputstream )
        throws IOException
    {
        return PARSER.parseDelimitedFrom( inputstream );
    }

    public static EntityList2 parseDelimitedFrom( InputStream inputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseDelimitedFrom( inputstream, extensionregistrylite );
    }

    public static EntityList2 parseFrom( CodedInputStream codedinputstream )
        throws IOException
    {
        return PARSER.parseFrom( codedinputstream );
    }

    public static EntityList2 parseFrom( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite )
        throws IOException
    {
        return PARSER.parseFrom( codedinputstream, extensionregistrylite );
    }

    public static EntityListBuilder newBuilder()
    {
        return EntityListBuilder.newBuilder();
    }

    public EntityListBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static EntityListBuilder newBuilder( EntityList2 entitylist )
    {
        // Returns a fresh builder seeded with this message's entities through mergeFrom.
        return newBuilder().mergeFrom( entitylist );
    }

    public EntityListBuilder toBuilder()
    {
        return newBuilder( this );
    }

    protected EntityListBuilder newBuilderForType( GeneratedMessage.BuilderParent builderparent )
    {
        // The builder reports changes to the given parent; the second argument is passed as null.
        return new EntityListBuilder( builderparent, null );
    }

    // Package access for the parser and builder classes.
    EntityList2( CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite, AccessMarker marker )
        throws InvalidProtocolBufferException
    {
        this( codedinputstream, extensionregistrylite );
    }

    static boolean useFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    EntityList2( GeneratedMessage.Builder builder, AccessMarker marker )
    {
        this( builder );
    }

    static List setEntities( EntityList2 entitylist, List list )
    {
        // Stores the given list as is, with no copy or wrapping, so the caller decides whether it
        // can be modified; the cached size is left unchanged.
        entitylist.entities = list;
        return list;
    }

    static List entitiesOf( EntityList2 entitylist )
    {
        // Gives builders direct access to the stored list, not a copy.
        return entitylist.entities;
    }

    static boolean useEntityFieldBuilders()
    {
        // Returns the same flag as useFieldBuilders.
        return alwaysUseFieldBuilders;
    }

    public static Parser<EntityList2> PARSER = new EntityListParser();
    public static final int ENTITIES_FIELD_NUMBER = 1;
    private List<Entity> entities;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final EntityList2 defaultInstance;
    private static final long serialVersionUID = 0L;

    static 
    {
        // The default instance holds the empty list, so it has size 0 and counts as initialized.
        defaultInstance = new EntityList2( true );
        defaultInstance.initFields();
    }

}
