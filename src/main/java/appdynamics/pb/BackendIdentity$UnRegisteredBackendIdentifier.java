/*
 * Immutable message with two optional strings, exitPointType and exitPointSubtype (fields 2 and
 * 4), and a repeated NameValuePair list, properties (field 3). Instances come from the stream
 * constructor used by PARSER, from Builder.buildPartial through the static setter methods, or as
 * the shared defaultInstance built in the static block. Presence lives in bitField0_, with bit 1
 * for exitPointType and bit 2 for exitPointSubtype; strings are kept as String or ByteString and
 * converted when read. The serialized size and the initialization result are memoized on first
 * use, which depends on field values staying unchanged after construction.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackendIdentity$UnRegisteredBackendIdentifier extends GeneratedMessage
    implements BackendIdentity$UnRegisteredBackendIdentifierOrBuilder
{

    /**
     * The builder fills the fields afterwards through the static setters; -1 in both memo fields
     * means not yet computed.
     */
    private BackendIdentity$UnRegisteredBackendIdentifier(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag only selects this overload; it is used for the default instance, whose fields are
     * set by initFields in the static block.
     */
    private BackendIdentity$UnRegisteredBackendIdentifier(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Builds a message straight from the wire. Recognized fields are stored, unknown ones go to
     * the unknown-field builder, and on failure the partly filled message is attached to the
     * exception.
     */
    private BackendIdentity$UnRegisteredBackendIdentifier(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        initFields();
        // Local bit 2 records whether properties_ has been replaced by a fresh ArrayList that must
        // be frozen at the end.
        int i = 0;
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            do
            {
                if(done)
                    break;
                // Tag is field number shifted left by 3, ORed with the wire type: 18 = (2 << 3) |
                // 2 is field 2, length-delimited, and 26 and 34 are fields 3 and 4 in the same
                // form; 0 means the input has ended.
                int tag = codedinputstream.readTag();
                // with alternateFlow set, each case runs on into the next one
                switch(tag)
                {
                case 0: // '\0'
                    done = true;
                    if(!alternateFlow)
                        continue;

                default:
                    // parseUnknownField keeps the unrecognized field and returns true; it returns
                    // false on an end-group tag, which ends this message.
                    if(parseUnknownField(codedinputstream, builder, extensionregistrylite, tag))
                        continue;
                    done = true;
                    if(!alternateFlow)
                        continue;

                case 18: // '\022'
                    bitField0_ = bitField0_ | 1;
                    // The raw bytes are stored and decoded to a String only when a getter first
                    // asks.
                    exitPointType_ = codedinputstream.readBytes();
                    if(!alternateFlow)
                        continue;

                case 26: // '\032'
                    // The first property allocates a fresh list instead of adding to the shared
                    // empty list set by initFields.
                    if((i & 2) != 2)
                    {
                        properties_ = new ArrayList<>();
                        i |= 2;
                    }
                    properties_.add(codedinputstream.readMessage(Common$NameValuePair.PARSER, extensionregistrylite));
                    if(!alternateFlow)
                        continue;

                case 34: // '"'
                    bitField0_ = bitField0_ | 2;
                    exitPointSubtype_ = codedinputstream.readBytes();
                    break;
                }
            } while(!alternateFlow);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // The partial message goes with the exception, so Builder.mergeFrom can still merge
            // what was read.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            // A plain IOException is wrapped, so callers only see InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message ends with an
            // unmodifiable list and its unknown fields.
            if((i & 2) == 2)
                properties_ = Collections.unmodifiableList(properties_);
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendIdentity._access$000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendIdentity._access$100().ensureFieldAccessorsInitialized(BackendIdentity$UnRegisteredBackendIdentifier.class, BackendIdentity$UnRegisteredBackendIdentifier$Builder.class);
    }

    public Parser<BackendIdentity$UnRegisteredBackendIdentifier> getParserForType()
    {
        return PARSER;
    }

    public boolean hasExitPointType()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * The decoded String is cached only when the bytes are valid UTF-8; otherwise the bytes are
     * kept, so the original bytes are written out again and each call decodes afresh.
     */
    public String getExitPointType()
    {
        Object obj = exitPointType_;
        if(obj instanceof String)
            return (String)obj;
        ByteString bytestring = (ByteString)obj;
        String s = bytestring.toStringUtf8();
        if(bytestring.isValidUtf8())
            exitPointType_ = s;
        return s;
    }

    /**
     * Encodes a String once and caches the bytes; a later String read decodes them again.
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
     * The stored list is returned with no copy; the constructors and buildPartial install lists
     * that are not edited afterwards.
     */
    public List<Common$NameValuePair> getPropertiesList()
    {
        return properties_;
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
    {
        return properties_;
    }

    public int getPropertiesCount()
    {
        return properties_.size();
    }

    public Common$NameValuePair getProperties(int i)
    {
        return properties_.get(i);
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int i)
    {
        return properties_.get(i);
    }

    /**
     * Message bit 2 marks exitPointSubtype here, while the Builder uses bit 4 for it.
     */
    public boolean hasExitPointSubtype()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getExitPointSubtype()
    {
        Object obj = exitPointSubtype_;
        if(obj instanceof String)
            return (String)obj;
        ByteString bytestring = (ByteString)obj;
        String s = bytestring.toStringUtf8();
        if(bytestring.isValidUtf8())
            exitPointSubtype_ = s;
        return s;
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
     * Default values, set before parsing and for the default instance.
     */
    private void initFields()
    {
        exitPointType_ = "";
        properties_ = Collections.emptyList();
        exitPointSubtype_ = "";
    }

    /**
     * With no required fields, the first call records 1 and every later call answers from that
     * memo.
     */
    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if(byte0 != -1)
            return byte0 == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize is called first so nested message sizes are memoized before writeMessage
     * writes their length prefixes. Fields are written in number order 2, 3, 4, followed by
     * unknown fields.
     */
    public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        getSerializedSize();
        // Only fields marked present are written.
        if((bitField0_ & 1) == 1)
            codedoutputstream.writeBytes(2, getExitPointTypeBytes());
        int i = 0;
        while(i < properties_.size())
        {
            codedoutputstream.writeMessage(3, properties_.get(i));
            i++;
            if(alternateFlow)
                break;
        }
        if((bitField0_ & 2) == 2)
            codedoutputstream.writeBytes(4, getExitPointSubtypeBytes());
        getUnknownFields().writeTo(codedoutputstream);
    }

    /**
     * Size in bytes of what writeTo writes, cached after the first call. Example: exitPointType
     * "ab" present and nothing else gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize()
    {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        int i = memoizedSerializedSize;
        if(i != -1)
            return i;
        i = 0;
        if((bitField0_ & 1) == 1)
            i += CodedOutputStream.computeBytesSize(2, getExitPointTypeBytes());
        int j = 0;
        while(j < properties_.size())
        {
            i += CodedOutputStream.computeMessageSize(3, properties_.get(j));
            j++;
            if(alternateFlow)
                break;
        }
        if((bitField0_ & 2) == 2)
            i += CodedOutputStream.computeBytesSize(4, getExitPointSubtypeBytes());
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Every parseFrom variant delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input; missing fields never cause a failure, since the message has no required
     * fields.
     */
    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(byte abyte0[])
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(abyte0);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(abyte0, extensionregistrylite);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(InputStream inputstream)
        throws IOException
    {
        return PARSER.parseFrom(inputstream);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow one another on one stream.
     */
    public static BackendIdentity$UnRegisteredBackendIdentifier parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(inputstream);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(CodedInputStream codedinputstream)
        throws IOException
    {
        return PARSER.parseFrom(codedinputstream);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        return PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static BackendIdentity$UnRegisteredBackendIdentifier$Builder newBuilder()
    {
        return BackendIdentity$UnRegisteredBackendIdentifier$Builder._access$300();
    }

    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a builder pre-filled by merging the given message; merging the default instance
     * leaves it at defaults.
     */
    public static BackendIdentity$UnRegisteredBackendIdentifier$Builder newBuilder(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier)
    {
        return newBuilder().mergeFrom(unregisteredbackendidentifier);
    }

    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Used by the runtime when this message is nested in another builder, so changes propagate to
     * that parent.
     */
    @Override
    protected BackendIdentity$UnRegisteredBackendIdentifier$Builder newBuilderForType(GeneratedMessage.BuilderParent builderparent)
    {
        return new BackendIdentity$UnRegisteredBackendIdentifier$Builder(builderparent, null);
    }

    BackendIdentity$UnRegisteredBackendIdentifier(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite, BackendIdentity$1 marker)
        throws InvalidProtocolBufferException
    {
        this(codedinputstream, extensionregistrylite);
    }

    /**
     * This method and _access$1100 expose the runtime's alwaysUseFieldBuilders flag to the
     * Builder.
     */
    static boolean _access$500()
    {
        return alwaysUseFieldBuilders;
    }

    BackendIdentity$UnRegisteredBackendIdentifier(GeneratedMessage.Builder builder, BackendIdentity$1 marker)
    {
        this(builder);
    }

    /**
     * This setter and the three after it let Builder.buildPartial fill a new message's private
     * fields; each returns the value it assigned.
     */
    static Object _access$702(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier, Object exitPointType)
    {
        unregisteredbackendidentifier.exitPointType_ = exitPointType;
        return exitPointType;
    }

    static List _access$802(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier, List properties)
    {
        unregisteredbackendidentifier.properties_ = properties;
        return properties;
    }

    static Object _access$902(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier, Object exitPointSubtype)
    {
        unregisteredbackendidentifier.exitPointSubtype_ = exitPointSubtype;
        return exitPointSubtype;
    }

    static int _access$1002(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier, int bitField0)
    {
        unregisteredbackendidentifier.bitField0_ = bitField0;
        return bitField0;
    }

    /**
     * These getters give Builder.mergeFrom the raw stored objects, String or ByteString, without
     * converting them.
     */
    static Object _access$700(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier)
    {
        return unregisteredbackendidentifier.exitPointType_;
    }

    static List _access$800(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier)
    {
        return unregisteredbackendidentifier.properties_;
    }

    static boolean _access$1100()
    {
        return alwaysUseFieldBuilders;
    }

    static Object _access$900(BackendIdentity$UnRegisteredBackendIdentifier unregisteredbackendidentifier)
    {
        return unregisteredbackendidentifier.exitPointSubtype_;
    }


    private int bitField0_;
    public static final int EXITPOINTTYPE_FIELD_NUMBER = 2;
    private Object exitPointType_;
    public static final int PROPERTIES_FIELD_NUMBER = 3;
    private List<Common$NameValuePair> properties_;
    public static final int EXITPOINTSUBTYPE_FIELD_NUMBER = 4;
    private Object exitPointSubtype_;
    /**
     * Shared empty instance; Builder.mergeFrom checks it by identity to skip a merge.
     */
    private static final BackendIdentity$UnRegisteredBackendIdentifier defaultInstance;
    /**
     * Shared by every parseFrom method and by Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<BackendIdentity$UnRegisteredBackendIdentifier> PARSER = new BackendIdentity$UnRegisteredBackendIdentifier$1();
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    private static final long serialVersionUID = 0L;

    /**
     * The default instance is made with the flag constructor and then given defaults through
     * initFields.
     */
    static 
    {
        defaultInstance = new BackendIdentity$UnRegisteredBackendIdentifier(true);
        defaultInstance.initFields();
    }

}
