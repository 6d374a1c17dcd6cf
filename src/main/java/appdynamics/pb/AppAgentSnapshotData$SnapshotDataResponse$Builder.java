/*
 * Gathers the three optional fields of a snapshot data response (a controller timestamp, a success
 * flag and a status message) in mutable fields and turns them into an immutable
 * SnapshotDataResponse. bitField0_ records which fields were explicitly set; setters raise a bit
 * and call onChanged, while clear methods drop the bit and restore the default. buildPartial
 * copies the values and bits into the message through its static accessors. Merging, cloning and
 * stream parsing all go through mergeFrom(SnapshotDataResponse), which copies only the fields
 * whose has-bit is set in the source.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class AppAgentSnapshotData$SnapshotDataResponse$Builder extends GeneratedMessage.Builder<AppAgentSnapshotData$SnapshotDataResponse$Builder> implements AppAgentSnapshotData$SnapshotDataResponseOrBuilder
{
  /**
   * Presence bits: 0x1 timestamp, 0x2 success flag, 0x4 status message; a has-method reports true
   * only when its bit is set, even if the value equals the default.
   */
  private int bitField0_;
  private long controllerTimestamp_ ;
  private boolean isSuccess_ ;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters below convert between the forms
   * and cache the result here.
   */
  private Object statusMessage_ = "";

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentSnapshotData._access$1500();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentSnapshotData._access$1600().ensureFieldAccessorsInitialized(AppAgentSnapshotData$SnapshotDataResponse.class, AppAgentSnapshotData$SnapshotDataResponse$Builder.class);
  }

  private AppAgentSnapshotData$SnapshotDataResponse$Builder()
  {
    maybeForceBuilderInitialization();
  }

  private AppAgentSnapshotData$SnapshotDataResponse$Builder(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization()
  {
    if (AppAgentSnapshotData$SnapshotDataResponse._access$2000());
  }

  private static AppAgentSnapshotData$SnapshotDataResponse$Builder create()
  {
    return new AppAgentSnapshotData$SnapshotDataResponse$Builder();
  }

  /**
   * Each value is reset together with its bit; the masks -2, -3 and -5 are ~1, ~2 and ~4, so
   * starting from bitField0_ = 7 the three steps leave 6, 4 and then 0.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder clear()
  {
    super.clear();
    this.controllerTimestamp_ = 0L;
    this.bitField0_ &= -2;
    this.isSuccess_ = false;
    this.bitField0_ &= -3;
    this.statusMessage_ = "";
    this.bitField0_ &= -5;
    return this;
  }

  /**
   * Copies through an intermediate message: buildPartial snapshots the current values and bits,
   * and a fresh builder merges them, so later edits to either builder do not affect the other.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder clone()
  {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return AppAgentSnapshotData._access$1500();
  }

  public AppAgentSnapshotData$SnapshotDataResponse getDefaultInstanceForType()
  {
    return AppAgentSnapshotData$SnapshotDataResponse.getDefaultInstance();
  }

  /**
   * Throws an uninitialized-message exception when the built message reports itself incomplete;
   * buildPartial skips that check.
   */
  public AppAgentSnapshotData$SnapshotDataResponse build()
  {
    AppAgentSnapshotData$SnapshotDataResponse localSnapshotDataResponse = buildPartial();
    if (!localSnapshotDataResponse.isInitialized())
      throw newUninitializedMessageException(localSnapshotDataResponse);
    return localSnapshotDataResponse;
  }

  /**
   * Values are copied unconditionally, but only bits set here are carried into toBitField0_, so an
   * unset field keeps its default value and reports false from its has-method on the message. The
   * message takes statusMessage_ as is, in whichever String or ByteString form it holds at the
   * moment.
   */
  public AppAgentSnapshotData$SnapshotDataResponse buildPartial()
  {
    AppAgentSnapshotData$SnapshotDataResponse localSnapshotDataResponse = new AppAgentSnapshotData$SnapshotDataResponse(this, null);
    int fromBitField0_ = this.bitField0_;
    int toBitField0_ = 0;
    if ((fromBitField0_ & 0x1) == 1)
      toBitField0_ |= 1;
    AppAgentSnapshotData$SnapshotDataResponse._access$2202(localSnapshotDataResponse, this.controllerTimestamp_);
    if ((fromBitField0_ & 0x2) == 2)
      toBitField0_ |= 2;
    AppAgentSnapshotData$SnapshotDataResponse._access$2302(localSnapshotDataResponse, this.isSuccess_);
    if ((fromBitField0_ & 0x4) == 4)
      toBitField0_ |= 4;
    AppAgentSnapshotData$SnapshotDataResponse._access$2402(localSnapshotDataResponse, this.statusMessage_);
    // The presence bits are written last, after all three values.
    AppAgentSnapshotData$SnapshotDataResponse._access$2502(localSnapshotDataResponse, toBitField0_);
    onBuilt();
    return localSnapshotDataResponse;
  }

  /**
   * Messages of any other type go to the superclass's generic field-by-field merge.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder mergeFrom(Message paramMessage)
  {
    if ((paramMessage instanceof AppAgentSnapshotData$SnapshotDataResponse))
      return mergeFrom((AppAgentSnapshotData$SnapshotDataResponse)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder mergeFrom(AppAgentSnapshotData$SnapshotDataResponse paramSnapshotDataResponse)
  {
    // Merging the shared default instance changes nothing, so it returns early without touching
    // any has-bits.
    if (paramSnapshotDataResponse == AppAgentSnapshotData$SnapshotDataResponse.getDefaultInstance())
      return this;
    if (paramSnapshotDataResponse.hasControllerTimestamp())
      setControllerTimestamp(paramSnapshotDataResponse.getControllerTimestamp());
    if (paramSnapshotDataResponse.hasIsSuccess())
      setIsSuccess(paramSnapshotDataResponse.getIsSuccess());
    // Copies the raw String or ByteString directly instead of going through setStatusMessage,
    // which avoids a UTF-8 decode; it still sets bit 4 just as the setter does.
    if (paramSnapshotDataResponse.hasStatusMessage())
    {
      this.bitField0_ |= 4;
      this.statusMessage_ = AppAgentSnapshotData$SnapshotDataResponse._access$2400(paramSnapshotDataResponse);
      onChanged();
    }
    mergeUnknownFields(paramSnapshotDataResponse.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * Whether parsing succeeds or fails, the finally block merges whatever was read: the whole
   * message on success, or the partial message attached to an InvalidProtocolBufferException,
   * after which that exception still propagates.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    AppAgentSnapshotData$SnapshotDataResponse localSnapshotDataResponse = null;
    try
    {
      localSnapshotDataResponse = (AppAgentSnapshotData$SnapshotDataResponse)AppAgentSnapshotData$SnapshotDataResponse.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
      // The return is only carried out after finally runs, so the merge in finally has already
      // changed this builder when the caller gets it.
      return this;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      localSnapshotDataResponse = (AppAgentSnapshotData$SnapshotDataResponse)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      if (localSnapshotDataResponse != null)
        mergeFrom(localSnapshotDataResponse);
    }
  }

  public boolean hasControllerTimestamp()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getControllerTimestamp()
  {
    return this.controllerTimestamp_;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder setControllerTimestamp(long paramLong)
  {
    this.bitField0_ |= 1;
    this.controllerTimestamp_ = paramLong;
    onChanged();
    return this;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder clearControllerTimestamp()
  {
    this.bitField0_ &= -2;
    this.controllerTimestamp_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasIsSuccess()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public boolean getIsSuccess()
  {
    return this.isSuccess_;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder setIsSuccess(boolean paramBoolean)
  {
    this.bitField0_ |= 2;
    this.isSuccess_ = paramBoolean;
    onChanged();
    return this;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder clearIsSuccess()
  {
    this.bitField0_ &= -3;
    this.isSuccess_ = false;
    onChanged();
    return this;
  }

  public boolean hasStatusMessage()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * A ByteString is decoded as UTF-8 and the String replaces it, so later calls skip the decode;
   * unlike the message's getter, this caches even when the bytes are not valid UTF-8.
   */
  public String getStatusMessage()
  {
    Object localObject = this.statusMessage_;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.statusMessage_ = str;
      return str;
    }
    return (String)localObject;
  }

  /**
   * Encodes a String to UTF-8 once and stores the ByteString, so repeated calls reuse the same
   * bytes.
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

  /**
   * A null argument throws NullPointerException before any state changes, so the has-bit never
   * marks a null value.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder setStatusMessage(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.bitField0_ |= 4;
    this.statusMessage_ = paramString;
    onChanged();
    return this;
  }

  public AppAgentSnapshotData$SnapshotDataResponse$Builder clearStatusMessage()
  {
    this.bitField0_ &= -5;
    // Restores the default instance's status message, which initFields sets to an empty string.
    this.statusMessage_ = AppAgentSnapshotData$SnapshotDataResponse.getDefaultInstance().getStatusMessage();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes without checking that they are valid UTF-8; getStatusMessage decodes them
   * later.
   */
  public AppAgentSnapshotData$SnapshotDataResponse$Builder setStatusMessageBytes(ByteString paramByteString)
  {
    if (paramByteString == null)
      throw new NullPointerException();
    this.bitField0_ |= 4;
    this.statusMessage_ = paramByteString;
    onChanged();
    return this;
  }

  /**
   * Static entry that SnapshotDataResponse.newBuilder uses to reach the private factory.
   */
  static AppAgentSnapshotData$SnapshotDataResponse$Builder _access$1800()
  {
    return create();
  }

  /**
   * Package-visible constructor for the message's newBuilderForType(parent); the second argument
   * only tells this signature apart and is ignored.
   */
  AppAgentSnapshotData$SnapshotDataResponse$Builder(Object paramBuilderParent, AppAgentSnapshotData$1 paramAccess)
  {
    this(paramBuilderParent);
  }
}
