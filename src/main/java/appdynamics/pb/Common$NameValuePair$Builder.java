/*
 * Mutable builder for a name-value pair of two optional strings. Setters record presence in
 * bitField0_ (bit 1 for name, bit 2 for value) and report edits through onChanged. buildPartial
 * copies the fields and presence bits into a new message through its static access methods. Stream
 * input is parsed by the message's PARSER and merged back, so stream input and message merges
 * share one path.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Common$NameValuePair$Builder extends GeneratedMessage.Builder<Common$NameValuePair$Builder>
    implements Common$NameValuePairOrBuilder
{

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Common._access$1100();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the shared accessor table to the message and builder classes on first use;
        // reflective field access goes through it.
        return Common._access$1200().ensureFieldAccessorsInitialized(Common$NameValuePair.class, Common$NameValuePair$Builder.class);
    }

    private void maybeForceBuilderInitialization()
    {
        if(Common$NameValuePair._access$1600())
        {
        }
    }

    private static Common$NameValuePair$Builder create()
    {
        return new Common$NameValuePair$Builder();
    }

    @Override
    public Common$NameValuePair$Builder clear()
    {
        // Resets both fields to the empty string; the masks -2 and -3 are ~1 and ~2, so they clear
        // only the name and value presence bits.
        super.clear();
        name_ = "";
        bitField0_ = bitField0_ & -2;
        value_ = "";
        bitField0_ = bitField0_ & -3;
        return this;
    }

    @Override
    public Common$NameValuePair$Builder clone()
    {
        // Copies through a built snapshot, so the clone gets the same values and presence but is
        // created without this builder's parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Common$NameValuePair getDefaultInstanceForType()
    {
        return Common$NameValuePair.getDefaultInstance();
    }

    @Override
    public Common$NameValuePair build()
    {
        // Unlike buildPartial, this throws UninitializedMessageException when the message's
        // isInitialized reports false.
        Common$NameValuePair namevaluepair = buildPartial();
        if(!namevaluepair.isInitialized())
            throw newUninitializedMessageException(namevaluepair);
        else
            return namevaluepair;
    }

    @Override
    public Common$NameValuePair buildPartial()
    {
        // Field values are copied whether or not they are set, so an unset field carries its
        // default and only presence is filtered. For example, bitField0_ = 2 gives j = 2, so the
        // message reports a value but no name.
        Common$NameValuePair namevaluepair = new Common$NameValuePair(this, null);
        int i = bitField0_;
        int j = 0;
        if((i & 1) == 1)
            j |= 1;
        Common$NameValuePair._access$1802(namevaluepair, name_);
        if((i & 2) == 2)
            j |= 2;
        Common$NameValuePair._access$1902(namevaluepair, value_);
        Common$NameValuePair._access$2002(namevaluepair, j);
        // Tells the builder base that a message was built, so a parent builder is notified again
        // on the next change.
        onBuilt();
        return namevaluepair;
    }

    @Override
    public Common$NameValuePair$Builder mergeFrom(Message message)
    {
        // Messages of the same type take the typed merge; any other message goes through the base
        // class's descriptor-driven merge.
        if(message instanceof Common$NameValuePair)
            return mergeFrom((Common$NameValuePair)message);
        super.mergeFrom(message);
        return this;
    }

    public Common$NameValuePair$Builder mergeFrom(Common$NameValuePair namevaluepair)
    {
        // The shared default instance has nothing set, so an identity check is enough to skip it.
        if(namevaluepair == Common$NameValuePair.getDefaultInstance())
            return this;
        // Only fields set in the other message overwrite this one, in whichever stored form they
        // arrive; its unknown fields are merged in as well.
        if(namevaluepair.hasName())
        {
            bitField0_ = bitField0_ | 1;
            name_ = Common$NameValuePair._access$1800(namevaluepair);
            onChanged();
        }
        if(namevaluepair.hasValue())
        {
            bitField0_ = bitField0_ | 2;
            value_ = Common$NameValuePair._access$1900(namevaluepair);
            onChanged();
        }
        mergeUnknownFields(namevaluepair.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Common$NameValuePair$Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        Common$NameValuePair namevaluepair = null;
        try
        {
            namevaluepair = Common$NameValuePair.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // After a parse error, the part read before the error is still merged into this
            // builder, and the exception is then rethrown; the finally block does the merge in
            // both cases.
            namevaluepair = (Common$NameValuePair)invalidprotocolbufferexception.getUnfinishedMessage();
            throw invalidprotocolbufferexception;
        }
        finally
        {
            if(namevaluepair != null)
                mergeFrom(namevaluepair);
        }
        return this;
    }

    private int bitField0_;
    /**
     * name_ and value_ hold either a String or a ByteString: setters and merges store either form,
     * and each getter converts to the form asked for and caches it.
     */
    private Object name_;
    private Object value_;

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getName()
    {
        Object obj = name_;
        if(!(obj instanceof String))
        {
            // Decodes the UTF-8 bytes once and caches the String, so later getName calls skip
            // decoding.
            String s = ((ByteString)obj).toStringUtf8();
            name_ = s;
            return s;
        } else
        {
            return (String)obj;
        }
    }

    public ByteString getNameBytes()
    {
        Object obj = name_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            name_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public Common$NameValuePair$Builder setName(String s)
    {
        // Null is rejected before any state changes, so a failed call leaves presence and value as
        // they were.
        if(s == null)
            throw new NullPointerException();
        bitField0_ = bitField0_ | 1;
        name_ = s;
        onChanged();
        return this;
    }

    public Common$NameValuePair$Builder clearName()
    {
        bitField0_ = bitField0_ & -2;
        // Clearing drops bit 1 and restores the default instance's name, so hasName turns false
        // while getName still returns a string.
        name_ = Common$NameValuePair.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public Common$NameValuePair$Builder setNameBytes(ByteString bytestring)
    {
        if(bytestring == null)
            throw new NullPointerException();
        bitField0_ = bitField0_ | 1;
        // The bytes are kept undecoded and are not checked here; getName decodes them on its first
        // call.
        name_ = bytestring;
        onChanged();
        return this;
    }

    public boolean hasValue()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getValue()
    {
        Object obj = value_;
        if(!(obj instanceof String))
        {
            String s = ((ByteString)obj).toStringUtf8();
            value_ = s;
            return s;
        } else
        {
            return (String)obj;
        }
    }

    public ByteString getValueBytes()
    {
        Object obj = value_;
        if(obj instanceof String)
        {
            ByteString bytestring = ByteString.copyFromUtf8((String)obj);
            value_ = bytestring;
            return bytestring;
        } else
        {
            return (ByteString)obj;
        }
    }

    public Common$NameValuePair$Builder setValue(String s)
    {
        if(s == null)
            throw new NullPointerException();
        bitField0_ = bitField0_ | 2;
        value_ = s;
        onChanged();
        return this;
    }

    public Common$NameValuePair$Builder clearValue()
    {
        bitField0_ = bitField0_ & -3;
        value_ = Common$NameValuePair.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    public Common$NameValuePair$Builder setValueBytes(ByteString bytestring)
    {
        if(bytestring == null)
            throw new NullPointerException();
        bitField0_ = bitField0_ | 2;
        value_ = bytestring;
        onChanged();
        return this;
    }

    static Common$NameValuePair$Builder _access$1400()
    {
        return create();
    }

    private Common$NameValuePair$Builder(Object parent)
    {
        // A builder made with a parent passes it to the base class, so its edits are reported to
        // that parent.
        super(BuilderParents.of(parent));
        name_ = "";
        value_ = "";
        maybeForceBuilderInitialization();
    }

    private Common$NameValuePair$Builder()
    {
        name_ = "";
        value_ = "";
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is never read; it only gives the package a way in while the one-argument
     * constructor stays private.
     */
    Common$NameValuePair$Builder(Object parent, Common$1 marker)
    {
        this(parent);
    }

}
