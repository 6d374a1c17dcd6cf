/*
 * Mutable builder for a DiagnosticSession message with three optional fields: a long btId, a
 * session GUID string and an int count, each with its own bit in bitField0_ (0x1, 0x2, 0x4).
 * Setters set the bit and call onChanged, and clear methods drop the bit and restore the default.
 * buildPartial copies every value and the set bits into a new message through package-level
 * _access methods. Values come from setters, from merging another message whose present fields
 * overwrite, or from parsing a stream through the message's PARSER. The GUID is held as either
 * String or ByteString and converted lazily on read.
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

/**
 * Protobuf type {@code appdynamics.pb.AppAgentConfigRequest.DiagnosticSession}
 */
public final class AppAgentConfigRequest$DiagnosticSession$Builder extends
    GeneratedMessage.Builder<AppAgentConfigRequest$DiagnosticSession$Builder> implements
    AppAgentConfigRequest$DiagnosticSessionOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return AppAgentConfigRequest._access$8500();
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AppAgentConfigRequest._access$8600()
        .ensureFieldAccessorsInitialized(
            AppAgentConfigRequest$DiagnosticSession.class, AppAgentConfigRequest$DiagnosticSession$Builder.class);
  }

  // Construct using appdynamics.pb.AppAgentConfigRequest.DiagnosticSession.newBuilder()
  private AppAgentConfigRequest$DiagnosticSession$Builder() {
    // Both constructors run the same hook, so builders made with or without a parent start alike.
    maybeForceBuilderInitialization();
  }

  private AppAgentConfigRequest$DiagnosticSession$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // The branch is empty because every field here is a long, string or int, so there are no
    // nested field builders to create.
    if (AppAgentConfigRequest$DiagnosticSession._access$9000()) {
    }
  }
  private static AppAgentConfigRequest$DiagnosticSession$Builder create() {
    return new AppAgentConfigRequest$DiagnosticSession$Builder();
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession$Builder clear() {
    // Each field is reset and its has-bit cleared. For example, bitField0_ 0x7 becomes 0 after the
    // three masks.
    super.clear();
    btId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionGUID_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession$Builder clone() {
    // Copies by building a partial message and merging it into a fresh builder, so only fields
    // with their has-bit set carry over.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return AppAgentConfigRequest._access$8500();
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession getDefaultInstanceForType() {
    return AppAgentConfigRequest$DiagnosticSession.getDefaultInstance();
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession build() {
    // Throws if the built message reports itself uninitialized; buildPartial skips that check.
    AppAgentConfigRequest$DiagnosticSession result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession buildPartial() {
    AppAgentConfigRequest$DiagnosticSession result = new AppAgentConfigRequest$DiagnosticSession(this, null);
    int from_bitField0_ = bitField0_;
    // All values are copied whatever the bits say, but only set bits carry over. With only count
    // set, 0x4 becomes 0x4 and btId's 0 is copied without being marked present.
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    AppAgentConfigRequest$DiagnosticSession._access$9202(result, btId_);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    AppAgentConfigRequest$DiagnosticSession._access$9302(result, sessionGUID_);
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    AppAgentConfigRequest$DiagnosticSession._access$9402(result, count_);
    AppAgentConfigRequest$DiagnosticSession._access$9502(result, to_bitField0_);
    // Marks the builder clean, so the next change notifies any parent builder again.
    onBuilt();
    return result;
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession$Builder mergeFrom(Message other) {
    // A message of this same type takes the field-by-field path below, and any other Message falls
    // back to the superclass's descriptor-based merge.
    if (other instanceof AppAgentConfigRequest$DiagnosticSession) {
      return mergeFrom((AppAgentConfigRequest$DiagnosticSession)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public AppAgentConfigRequest$DiagnosticSession$Builder mergeFrom(AppAgentConfigRequest$DiagnosticSession other) {
    // Merging the shared default instance would change nothing, so it returns early.
    if (other == AppAgentConfigRequest$DiagnosticSession.getDefaultInstance()) return this;
    if (other.hasBtId()) {
      setBtId(other.getBtId());
    }
    if (other.hasSessionGUID()) {
      // Unlike the other two fields, the GUID is copied through a package accessor rather than its
      // setter, so the bit and onChanged are done by hand here.
      bitField0_ |= 0x00000002;
      sessionGUID_ = AppAgentConfigRequest$DiagnosticSession._access$9300(other);
      onChanged();
    }
    // Fields absent in other leave this builder's values as they were.
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    // Unknown fields from other are merged in rather than replacing the builder's own.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Returns true without looking at any field.
    return true;
  }

  @Override
  public AppAgentConfigRequest$DiagnosticSession$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    AppAgentConfigRequest$DiagnosticSession parsedMessage = null;
    try {
      // parsePartialFrom does not enforce initialization, so an incomplete message still gets
      // merged.
      parsedMessage = (AppAgentConfigRequest$DiagnosticSession) AppAgentConfigRequest$DiagnosticSession.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception is rethrown, so the builder keeps the fields read before the failure.
      parsedMessage = (AppAgentConfigRequest$DiagnosticSession) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  /**
   * Meaningful only while bit 0x1 is set; otherwise it holds 0.
   */
  private long btId_ ;
  public boolean hasBtId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getBtId() {
    return btId_;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder setBtId(long value) {
    bitField0_ |= 0x00000001;
    btId_ = value;
    onChanged();
    return this;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder clearBtId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    btId_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Holds either a String or a ByteString. Each getter converts to its own form and stores it, so
   * switching between the two getters converts each time.
   */
  private Object sessionGUID_ = "";
  public boolean hasSessionGUID() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getSessionGUID() {
    Object ref = sessionGUID_;
    if (!(ref instanceof String)) {
      // Decodes the UTF-8 bytes and stores the String in place of the bytes.
      String s = ((ByteString) ref).toStringUtf8();
      sessionGUID_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getSessionGUIDBytes() {
    Object ref = sessionGUID_;
    if (ref instanceof String) {
      // Encodes the text as UTF-8 and stores the bytes, so a later getSessionGUID decodes them
      // again.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      sessionGUID_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder setSessionGUID(
      String value) {
    // Null is rejected with NullPointerException before any state changes. An empty string is
    // accepted and marks the field present.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionGUID_ = value;
    onChanged();
    return this;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder clearSessionGUID() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Restores the default instance's GUID value and leaves the field marked absent.
    sessionGUID_ = AppAgentConfigRequest$DiagnosticSession.getDefaultInstance().getSessionGUID();
    onChanged();
    return this;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder setSessionGUIDBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    // The bytes are stored as given and decoded only when getSessionGUID is called.
    sessionGUID_ = value;
    onChanged();
    return this;
  }

  /**
   * Meaningful only while bit 0x4 is set; otherwise it holds 0.
   */
  private int count_;
  public boolean hasCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getCount() {
    return count_;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder setCount(int value) {
    bitField0_ |= 0x00000004;
    count_ = value;
    onChanged();
    return this;
  }
  public AppAgentConfigRequest$DiagnosticSession$Builder clearCount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    count_ = 0;
    onChanged();
    return this;
  }

  static AppAgentConfigRequest$DiagnosticSession$Builder _access$8800() {
    // Package-level entry to the private create() factory.
    return create();
  }

  AppAgentConfigRequest$DiagnosticSession$Builder(Object parent, AppAgentConfigRequest$1 marker) {
    // Package-visible bridge to the private parent constructor; the marker is ignored.
    this(parent);
  }
}
