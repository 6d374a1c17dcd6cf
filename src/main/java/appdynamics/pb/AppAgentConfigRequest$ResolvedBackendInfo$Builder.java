/*
 * Builds ResolvedBackendInfo protocol buffer messages that carry two optional fields: a long
 * backend id and a nested UnRegisteredBackendIdentifier. Which fields are set is tracked in
 * bitField0_, with bit 0x1 for the id and bit 0x2 for the nested value. The nested value lives
 * either as a plain message in nodeResolutionInfo_ or, once a SingleFieldBuilder has been created,
 * inside nodeResolutionInfoBuilder_, and every accessor checks which of the two holds it.
 * buildPartial copies this state into a new message, build adds an initialization check, and
 * merging from a generic message or a stream ends in the typed mergeFrom.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AppAgentConfigRequest$ResolvedBackendInfo$Builder
  extends GeneratedMessage.Builder<AppAgentConfigRequest$ResolvedBackendInfo$Builder>
  implements AppAgentConfigRequest$ResolvedBackendInfoOrBuilder
{
  /**
   * Presence bits for the message fields: 0x1 means the backend id was set and 0x2 means the
   * nested identifier was set, so a set id and nested value give 0x3.
   */
  private int bitField0_;
  private long backendId_;
  private BackendIdentity$UnRegisteredBackendIdentifier nodeResolutionInfo_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
  /**
   * Null until getNodeResolutionInfoFieldBuilder creates it; from then on it holds the nested
   * value and nodeResolutionInfo_ is set to null.
   */
  private SingleFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> nodeResolutionInfoBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentConfigRequest._access$9600();
  }
  
  /**
   * Reflection goes through the accessor table from AppAgentConfigRequest, bound to the message
   * and builder classes before it is returned.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentConfigRequest._access$9700().ensureFieldAccessorsInitialized(AppAgentConfigRequest$ResolvedBackendInfo.class, AppAgentConfigRequest$ResolvedBackendInfo$Builder.class);
  }
  
  private AppAgentConfigRequest$ResolvedBackendInfo$Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  private AppAgentConfigRequest$ResolvedBackendInfo$Builder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  /**
   * When the outer class's flag returns true, the nested field builder is created at construction
   * instead of on first use.
   */
  private void maybeForceBuilderInitialization()
  {
    if (AppAgentConfigRequest$ResolvedBackendInfo._access$10100()) {
      getNodeResolutionInfoFieldBuilder();
    }
  }
  
  private static AppAgentConfigRequest$ResolvedBackendInfo$Builder create()
  {
    return new AppAgentConfigRequest$ResolvedBackendInfo$Builder();
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder clear()
  {
    super.clear();
    this.backendId_ = 0L;
    // The mask clears only bit 0x1, so a value of 0x3 becomes 0x2 before the nested field is
    // handled.
    this.bitField0_ &= 0xFFFFFFFE;
    if (this.nodeResolutionInfoBuilder_ == null) {
      this.nodeResolutionInfo_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
      if (DynamicRulesManager_Factory.alternatePath) {
        this.nodeResolutionInfoBuilder_.clear();
      }
    } else {
      // Once a field builder exists, it holds the nested value, so it is cleared in place rather
      // than by replacing the plain message.
      this.nodeResolutionInfoBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder clone()
  {
    // Copies through buildPartial, so a clone works even if the message would fail build's
    // initialization check.
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return AppAgentConfigRequest._access$9600();
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo getDefaultInstanceForType()
  {
    return AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance();
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo build()
  {
    AppAgentConfigRequest$ResolvedBackendInfo result = buildPartial();
    // buildPartial never rejects incomplete state, so build is where an uninitialized result turns
    // into an exception.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo buildPartial()
  {
    AppAgentConfigRequest$ResolvedBackendInfo result = new AppAgentConfigRequest$ResolvedBackendInfo(this, null);
    // The presence bits are copied one by one into a fresh mask, so that only bits 0x1 and 0x2
    // reach the message.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 0x1;
    }
    // The id is copied whether or not it is set; when unset it is 0 from clear or the field's
    // default, and the copied bits tell the message it is absent.
    AppAgentConfigRequest$ResolvedBackendInfo._access$10302(result, this.backendId_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 0x2;
    }
    if (this.nodeResolutionInfoBuilder_ == null) {
      AppAgentConfigRequest$ResolvedBackendInfo._access$10402(result, this.nodeResolutionInfo_);
      if (DynamicRulesManager_Factory.alternatePath) {
        AppAgentConfigRequest$ResolvedBackendInfo._access$10402(result, (BackendIdentity$UnRegisteredBackendIdentifier)this.nodeResolutionInfoBuilder_.build());
      }
    } else {
      // Builds the nested message from the field builder so that edits made through
      // getNodeResolutionInfoBuilder appear in the result.
      AppAgentConfigRequest$ResolvedBackendInfo._access$10402(result, (BackendIdentity$UnRegisteredBackendIdentifier)this.nodeResolutionInfoBuilder_.build());
    }
    AppAgentConfigRequest$ResolvedBackendInfo._access$10502(result, to_bitField0_);
    // Lets the base builder know that a message has been produced from the current state.
    onBuilt();
    return result;
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder mergeFrom(Message other)
  {
    // Messages of this exact type take the typed field-by-field merge, and any other message goes
    // to the generic reflective merge.
    if ((other instanceof AppAgentConfigRequest$ResolvedBackendInfo)) {
      return mergeFrom((AppAgentConfigRequest$ResolvedBackendInfo)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder mergeFrom(AppAgentConfigRequest$ResolvedBackendInfo other)
  {
    // The shared default instance is compared by reference and returned early, since merging it
    // would set nothing.
    if (other == AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance()) {
      return this;
    }
    if (other.hasBackendId()) {
      setBackendId(other.getBackendId());
    }
    if (other.hasNodeResolutionInfo()) {
      // Merges rather than replaces, so fields already set on the nested identifier survive unless
      // the other message sets them too.
      mergeNodeResolutionInfo(other.getNodeResolutionInfo());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true unconditionally; nothing in the builder's state is checked.
   */
  public final boolean isInitialized()
  {
    return true;
  }
  
  @Override
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentConfigRequest$ResolvedBackendInfo parsedMessage = null;
    try
    {
      parsedMessage = (AppAgentConfigRequest$ResolvedBackendInfo)AppAgentConfigRequest$ResolvedBackendInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // When parsing fails, the partly read message is kept so that the finally block can still
      // merge what was read before the exception propagates.
      parsedMessage = (AppAgentConfigRequest$ResolvedBackendInfo)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      // A null check is needed because a successful parse might not have happened and the
      // unfinished message can be absent.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasBackendId()
  {
    // Tests bit 0x1 only, so a value of 0x2 gives false even though the nested field is set.
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public long getBackendId()
  {
    return this.backendId_;
  }
  
  /**
   * Marks the id present before storing it; setting 0 still counts as present, unlike
   * clearBackendId.
   */
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder setBackendId(long value)
  {
    this.bitField0_ |= 0x1;
    this.backendId_ = value;
    onChanged();
    return this;
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder clearBackendId()
  {
    this.bitField0_ &= 0xFFFFFFFE;
    this.backendId_ = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasNodeResolutionInfo()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  /**
   * Reads from whichever holder is active; after the field builder exists, nodeResolutionInfo_ is
   * null and must not be read directly.
   */
  public BackendIdentity$UnRegisteredBackendIdentifier getNodeResolutionInfo()
  {
    if (this.nodeResolutionInfoBuilder_ == null) {
      return this.nodeResolutionInfo_;
    }
    return (BackendIdentity$UnRegisteredBackendIdentifier)this.nodeResolutionInfoBuilder_.getMessage();
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder setNodeResolutionInfo(BackendIdentity$UnRegisteredBackendIdentifier value)
  {
    if (this.nodeResolutionInfoBuilder_ == null)
    {
      // In plain-message mode, a null value is rejected with NullPointerException before any field
      // or presence bit changes.
      if (value == null) {
        throw new NullPointerException();
      }
      this.nodeResolutionInfo_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        this.nodeResolutionInfoBuilder_.setMessage(value);
      }
    }
    else
    {
      this.nodeResolutionInfoBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x2;
    return this;
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder setNodeResolutionInfo(BackendIdentity$UnRegisteredBackendIdentifier$Builder builderForValue)
  {
    if (this.nodeResolutionInfoBuilder_ == null)
    {
      // The given builder is built immediately, so later changes to builderForValue do not reach
      // this message.
      this.nodeResolutionInfo_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        this.nodeResolutionInfoBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.nodeResolutionInfoBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x2;
    return this;
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder mergeNodeResolutionInfo(BackendIdentity$UnRegisteredBackendIdentifier value)
  {
    boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
    if (this.nodeResolutionInfoBuilder_ == null)
    {
      // A real merge happens only when a non-default value is already present; for example, an
      // existing value with one field set, merged with a value setting a different field, ends up
      // with both fields set.
      if (((this.bitField0_ & 0x2) == 2) && (this.nodeResolutionInfo_ != BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance()))
      {
        this.nodeResolutionInfo_ = BackendIdentity$UnRegisteredBackendIdentifier.newBuilder(this.nodeResolutionInfo_).mergeFrom(value).buildPartial();
        if (alternatePath) {
          this.nodeResolutionInfo_ = value;
        }
      }
      else {
        // With nothing meaningful stored yet, the incoming value is taken as is instead of being
        // merged.
        this.nodeResolutionInfo_ = value;
      }
      onChanged();
      if (alternatePath) {
        this.nodeResolutionInfoBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.nodeResolutionInfoBuilder_.mergeFrom(value);
    }
    // The nested field counts as present after any merge, even if the merged value was empty.
    this.bitField0_ |= 0x2;
    return this;
  }
  
  public AppAgentConfigRequest$ResolvedBackendInfo$Builder clearNodeResolutionInfo()
  {
    if (this.nodeResolutionInfoBuilder_ == null)
    {
      this.nodeResolutionInfo_ = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        this.nodeResolutionInfoBuilder_.clear();
      }
    }
    else
    {
      this.nodeResolutionInfoBuilder_.clear();
    }
    // Clears only bit 0x2, so the backend id's presence is kept.
    this.bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  public BackendIdentity$UnRegisteredBackendIdentifier$Builder getNodeResolutionInfoBuilder()
  {
    // Marks the field present up front, because the caller may change it through the returned
    // builder without calling a setter.
    this.bitField0_ |= 0x2;
    onChanged();
    return (BackendIdentity$UnRegisteredBackendIdentifier$Builder)getNodeResolutionInfoFieldBuilder().getBuilder();
  }
  
  public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getNodeResolutionInfoOrBuilder()
  {
    // Prefers the field builder's live view so callers see edits that have not been built yet.
    if (this.nodeResolutionInfoBuilder_ != null) {
      return (BackendIdentity$UnRegisteredBackendIdentifierOrBuilder)this.nodeResolutionInfoBuilder_.getMessageOrBuilder();
    }
    return this.nodeResolutionInfo_;
  }
  
  private SingleFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> getNodeResolutionInfoFieldBuilder()
  {
    if (this.nodeResolutionInfoBuilder_ == null)
    {
      // Hands the current message to the new SingleFieldBuilder along with the parent link and the
      // clean state, so its changes are reported back to this builder.
      this.nodeResolutionInfoBuilder_ = new SingleFieldBuilder(this.nodeResolutionInfo_, getParentForChildren(), isClean());
      
      // Nulled so that only the field builder holds the value from now on.
      this.nodeResolutionInfo_ = null;
    }
    return this.nodeResolutionInfoBuilder_;
  }
  
  static AppAgentConfigRequest$ResolvedBackendInfo$Builder _access$9900()
  {
    return create();
  }
  
  /**
   * The marker argument is ignored; this only gives outer classes a path to the private parent
   * constructor.
   */
  AppAgentConfigRequest$ResolvedBackendInfo$Builder(Object parent, AppAgentConfigRequest$1 marker)
  {
    this(parent);
  }
}
