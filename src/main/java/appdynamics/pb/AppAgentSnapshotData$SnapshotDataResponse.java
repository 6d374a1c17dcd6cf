/*
 * Immutable message with three optional fields: an int64 controller timestamp (field 1), a bool
 * success flag (field 2) and a string status message (field 3), with presence tracked in
 * bitField0_. Instances come from three places: the shared default instance, the builder via
 * buildPartial and the static _access setters, and the stream constructor used by PARSER. That
 * constructor reads tags until the end of input and keeps unrecognised fields in unknownFields.
 * Serialization writes only fields whose bit is set, then the unknown fields, and caches its size;
 * the status message is kept as a String or a ByteString and converted lazily when the other form
 * is first asked for.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppAgentSnapshotData$SnapshotDataResponse extends GeneratedMessage
  implements AppAgentSnapshotData$SnapshotDataResponseOrBuilder
{
  /**
   * Built by the boolean constructor, which skips parsing; its field defaults are filled in by the
   * static block at the end of the class, which runs after this and the other static initializers.
   */
  private static final AppAgentSnapshotData$SnapshotDataResponse defaultInstance = new AppAgentSnapshotData$SnapshotDataResponse(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Every static parseFrom and parseDelimitedFrom delegates here; parsePartialFrom builds the
   * message through the stream constructor, and AbstractParser's parse methods wrap this call.
   */
  public static Parser<AppAgentSnapshotData$SnapshotDataResponse> PARSER = new AbstractParser<AppAgentSnapshotData$SnapshotDataResponse>()
  {
    public AppAgentSnapshotData$SnapshotDataResponse parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return new AppAgentSnapshotData$SnapshotDataResponse(paramCodedInputStream, paramExtensionRegistryLite, null);
    }
  };
  private int bitField0_;
  public static final int CONTROLLERTIMESTAMP_FIELD_NUMBER = 1;
  private long controllerTimestamp_;
  public static final int ISSUCCESS_FIELD_NUMBER = 2;
  private boolean isSuccess_;
  public static final int STATUSMESSAGE_FIELD_NUMBER = 3;
  private Object statusMessage_;
  /**
   * -1 means not yet computed; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize caches the byte count here, which stays valid
   * because statusMessage_ may change form but never its bytes.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private AppAgentSnapshotData$SnapshotDataResponse(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    // Unknown fields come from the builder; the field values and bits are written afterwards by
    // buildPartial through the _access methods.
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  private AppAgentSnapshotData$SnapshotDataResponse(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static AppAgentSnapshotData$SnapshotDataResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public AppAgentSnapshotData$SnapshotDataResponse getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Reads one tag at a time and dispatches through the labelled blocks, so breaking out of a block
   * lands on the read for that field. With controlFlowFlag false, every branch ends in a continue
   * back to the done check at the top, and tag 26 runs to the end of the body and loops through
   * the while test.
   */
  private AppAgentSnapshotData$SnapshotDataResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    boolean flowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    // Defaults are set first, so fields absent from the input read as 0, false and an empty
    // string.
    initFields();
    int bits = 0;
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      int done = 0;
      do
      {
        if (done != 0)
          return;
        // readTag returns 0 at the end of input, which sets done and ends the loop.
        int tag = paramCodedInputStream.readTag();
        readStatusMessage:
        {
          readIsSuccess:
          {
            readControllerTimestamp:
            {
              // Protobuf tags are the field number shifted left three bits plus the wire type: 8
              // is field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3 as a
              // length-delimited value.
              switch (tag)
              {
              case 0:
                done = 1;
                if (flowFlag)
                  break;
                continue;
              case 8:
                break readControllerTimestamp;
              case 16:
                break readIsSuccess;
              case 26:
                break readStatusMessage;
              default:
                break;
              }
              // Any other tag is kept in localBuilder by parseUnknownField; a false result stops
              // parsing, just as tag 0 does.
              if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
                continue;
              done = 1;
              if (!flowFlag)
                continue;
            }
            // If a field occurs more than once, each read overwrites the previous one, so the last
            // value wins.
            this.bitField0_ |= 1;
            this.controllerTimestamp_ = paramCodedInputStream.readInt64();
            if (!flowFlag)
              continue;
          }
          this.bitField0_ |= 2;
          this.isSuccess_ = paramCodedInputStream.readBool();
          if (!flowFlag)
            continue;
        }
        this.bitField0_ |= 4;
        // Kept as raw bytes; UTF-8 decoding waits until getStatusMessage is called.
        this.statusMessage_ = paramCodedInputStream.readBytes();
      }
      while (!flowFlag);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partly filled message is attached, so the builder's mergeFrom can still merge what was
      // read before the failure.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same message,
      // also carrying the partial message.
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on every exit, including the return at tag 0 and both exception paths, so
      // unknownFields is always assigned whatever had been collected.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentSnapshotData._access$1500();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentSnapshotData._access$1600().ensureFieldAccessorsInitialized(AppAgentSnapshotData$SnapshotDataResponse.class, AppAgentSnapshotData$SnapshotDataResponse$Builder.class);
  }

  public Parser<AppAgentSnapshotData$SnapshotDataResponse> getParserForType()
  {
    return PARSER;
  }

  public boolean hasControllerTimestamp()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getControllerTimestamp()
  {
    return this.controllerTimestamp_;
  }

  public boolean hasIsSuccess()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public boolean getIsSuccess()
  {
    return this.isSuccess_;
  }

  public boolean hasStatusMessage()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * The decoded String replaces the bytes only when they are valid UTF-8; otherwise the bytes are
   * kept, so getStatusMessageBytes still returns the original input and each call decodes again.
   */
  public String getStatusMessage()
  {
    Object localObject = this.statusMessage_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.statusMessage_ = str;
    return str;
  }

  /**
   * Caches the UTF-8 encoding, so writeTo and getSerializedSize encode the String only once.
   */
  public ByteString getStatusMessageBytes()
  {
    Object localObject = this.statusMessage_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.statusMessage_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private void initFields()
  {
    this.controllerTimestamp_ = 0L;
    this.isSuccess_ = false;
    this.statusMessage_ = "";
  }

  /**
   * No field is checked, so this returns true; the result is memoized in memoizedIsInitialized.
   */
  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
      return memoized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called for its side effects: it fills memoizedSerializedSize and, when bit 4 is set,
    // converts statusMessage_ to bytes before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      paramCodedOutputStream.writeInt64(1, this.controllerTimestamp_);
    if ((this.bitField0_ & 0x2) == 2)
      paramCodedOutputStream.writeBool(2, this.isSuccess_);
    if ((this.bitField0_ & 0x4) == 4)
      paramCodedOutputStream.writeBytes(3, getStatusMessageBytes());
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  /**
   * Adds tag plus value size for each set field and the unknown fields, then caches the total. For
   * example, timestamp 1 and success true with no message: the int64 takes 1 tag byte plus 1
   * varint byte and the bool 1 plus 1, giving 4.
   */
  public int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeInt64Size(1, this.controllerTimestamp_);
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeBoolSize(2, this.isSuccess_);
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.computeBytesSize(3, getStatusMessageBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Hands Java serialization the replacement object provided by GeneratedMessage.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramByteString);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramArrayOfByte);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramInputStream);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  /**
   * Reads a varint length prefix first, then that many bytes as one message.
   */
  public static AppAgentSnapshotData$SnapshotDataResponse parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramCodedInputStream);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (AppAgentSnapshotData$SnapshotDataResponse)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static AppAgentSnapshotData$SnapshotDataResponse$Builder newBuilder()
  {
    return AppAgentSnapshotData$SnapshotDataResponse$Builder._access$1800();
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Returns a builder pre-filled with every field that is set on the given message.
   */
  public static AppAgentSnapshotData$SnapshotDataResponse$Builder newBuilder(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse)
  {
    return newBuilder().mergeFrom(paramSnapshotDataResponse);
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Creates a builder attached to a parent, through the builder's package-visible constructor.
   */
  protected AppAgentSnapshotData$SnapshotDataResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new AppAgentSnapshotData$SnapshotDataResponse$Builder(paramBuilderParent, null);
  }

  AppAgentSnapshotData$SnapshotDataResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, AppAgentSnapshotData$1 paramAccess)
    throws InvalidProtocolBufferException
  {
    this(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Exposes GeneratedMessage.alwaysUseFieldBuilders to the builder's
   * maybeForceBuilderInitialization.
   */
  static boolean _access$2000()
  {
    return alwaysUseFieldBuilders;
  }

  AppAgentSnapshotData$SnapshotDataResponse(GeneratedMessage.Builder paramBuilder, AppAgentSnapshotData$1 paramAccess)
  {
    this(paramBuilder);
  }

  /**
   * Static setters that the builder's buildPartial uses to fill the private fields of a new
   * message; each returns the value it stored.
   */
  static long _access$2202(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse, long paramLong)
  {
    paramSnapshotDataResponse.controllerTimestamp_ = paramLong;
    return paramLong;
  }

  static boolean _access$2302(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse, boolean paramBoolean)
  {
    paramSnapshotDataResponse.isSuccess_ = paramBoolean;
    return paramBoolean;
  }

  static Object _access$2402(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse, Object paramObject)
  {
    paramSnapshotDataResponse.statusMessage_ = paramObject;
    return paramObject;
  }

  static int _access$2502(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse, int paramInt)
  {
    paramSnapshotDataResponse.bitField0_ = paramInt;
    return paramInt;
  }

  /**
   * Lets the builder's mergeFrom read statusMessage_ in its raw form, without converting it.
   */
  static Object _access$2400(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse)
  {
    return paramSnapshotDataResponse.statusMessage_;
  }

  /**
   * Runs after all static field initializers, so defaultInstance already exists when its fields
   * are set to 0, false and an empty string.
   */
  static
  {
    defaultInstance.initFields();
  }
}
