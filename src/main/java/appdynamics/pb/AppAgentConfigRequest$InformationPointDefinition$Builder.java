/*
 * Mutable builder for InformationPointDefinition, which has an id (long) and a nested infoPoint
 * message. Presence is tracked in bitField0_, with bit 0x1 for id and 0x2 for infoPoint. The
 * infoPoint value lives in exactly one of two places. It stays in infoPoint_ until
 * getInfoPointFieldBuilder first creates the SingleFieldBuilder, after which infoPoint_ is null
 * and infoPointBuilder_ owns the value. Each accessor therefore checks infoPointBuilder_ before
 * touching infoPoint_. buildPartial copies the values and presence bits into a new message through
 * the message's static _access$ setters.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AppAgentConfigRequest$InformationPointDefinition$Builder extends GeneratedMessage.Builder<AppAgentConfigRequest$InformationPointDefinition$Builder> implements AppAgentConfigRequest$InformationPointDefinitionOrBuilder
{
  private int bitField0_;
  private long id_;
  private Instrumentation$InformationPoint infoPoint_;
  /**
   * Created lazily and never dropped afterwards. Once it exists, reads and writes of the nested
   * message go through it.
   */
  private SingleFieldBuilder<Instrumentation$InformationPoint, Instrumentation$InformationPoint$Builder, Instrumentation$InformationPointOrBuilder> infoPointBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentConfigRequest._access$6400();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentConfigRequest._access$6500().ensureFieldAccessorsInitialized(AppAgentConfigRequest$InformationPointDefinition.class, AppAgentConfigRequest$InformationPointDefinition$Builder.class);
  }

  private AppAgentConfigRequest$InformationPointDefinition$Builder()
  {
    this.infoPoint_ = Instrumentation$InformationPoint.getDefaultInstance();
    maybeForceBuilderInitialization();
  }

  private AppAgentConfigRequest$InformationPointDefinition$Builder(Object parent) {
    // The parent is wrapped so that onChanged calls here can notify an enclosing builder.
    super(BuilderParents.of(parent));
    this.infoPoint_ = Instrumentation$InformationPoint.getDefaultInstance();
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When the message class reports that field builders are always used, the nested builder is
    // created at construction time rather than on demand.
    if (AppAgentConfigRequest$InformationPointDefinition._access$6900())
      getInfoPointFieldBuilder();
  }

  private static AppAgentConfigRequest$InformationPointDefinition$Builder create() {
    return new AppAgentConfigRequest$InformationPointDefinition$Builder();
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition$Builder clear() {
    super.clear();
    this.id_ = 0L;
    // 0xFFFFFFFE clears only bit 0x1, the id presence bit. 0xFFFFFFFD further down clears only
    // 0x2.
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    if (this.infoPointBuilder_ == null) {
      this.infoPoint_ = Instrumentation$InformationPoint.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.infoPointBuilder_.clear();
      }
    }
    else
      this.infoPointBuilder_.clear();
    this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
    return this;
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition$Builder clone()
  {
    // Snapshots the current state as a message and merges it into a fresh builder. The clone does
    // not share the nested builder with this one.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return AppAgentConfigRequest._access$6400();
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition getDefaultInstanceForType() {
    return AppAgentConfigRequest$InformationPointDefinition.getDefaultInstance();
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition build() {
    AppAgentConfigRequest$InformationPointDefinition definition = buildPartial();
    // Fails only when a set infoPoint is itself uninitialized, as determined by isInitialized
    // below.
    if (!definition.isInitialized())
      throw newUninitializedMessageException(definition);
    return definition;
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition buildPartial() {
    AppAgentConfigRequest$InformationPointDefinition definition = new AppAgentConfigRequest$InformationPointDefinition(this, null);
    int fromBits = this.bitField0_;
    int toBits = 0;
    // Only the two known presence bits carry over. For example, builder bits 0x3 produce message
    // bits 0x3, and bits 0x1 produce 0x1.
    if ((fromBits & 0x1) == 1)
      toBits |= 1;
    // id_ is copied whether or not its bit is set. When the bit is clear, the value is the 0 left
    // by clear or by the field default.
    AppAgentConfigRequest$InformationPointDefinition._access$7102(definition, this.id_);
    if ((fromBits & 0x2) == 2)
      toBits |= 2;
    if (this.infoPointBuilder_ == null) {
      AppAgentConfigRequest$InformationPointDefinition._access$7202(definition, this.infoPoint_);
      if (DynamicRulesManager_Factory.controlFlag != 0)
        AppAgentConfigRequest$InformationPointDefinition._access$7202(definition, (Instrumentation$InformationPoint)this.infoPointBuilder_.build());
    }
    else {
      // Builds the nested message from the field builder, so edits made through
      // getInfoPointBuilder are included.
      AppAgentConfigRequest$InformationPointDefinition._access$7202(definition, (Instrumentation$InformationPoint)this.infoPointBuilder_.build());
    }AppAgentConfigRequest$InformationPointDefinition._access$7302(definition, toBits);
    onBuilt();
    return definition;
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition$Builder mergeFrom(Message other)
  {
    // A message of the same type takes the field-by-field path below. Any other type falls back to
    // the generic descriptor-based merge.
    if ((other instanceof AppAgentConfigRequest$InformationPointDefinition))
      return mergeFrom((AppAgentConfigRequest$InformationPointDefinition)other);
    super.mergeFrom(other);
    return this;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder mergeFrom(AppAgentConfigRequest$InformationPointDefinition other) {
    // Merging the default instance would change nothing, so it returns at once.
    if (other == AppAgentConfigRequest$InformationPointDefinition.getDefaultInstance())
      return this;
    if (other.hasId())
      setId(other.getId());
    if (other.hasInfoPoint())
      mergeInfoPoint(other.getInfoPoint());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // An unset infoPoint is never checked, so an empty builder always counts as initialized.
    if ((hasInfoPoint()) && (!getInfoPoint().isInitialized()))
      return false;
    return true;
  }

  @Override
  public AppAgentConfigRequest$InformationPointDefinition$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentConfigRequest$InformationPointDefinition definition = null;
    try {
      definition = (AppAgentConfigRequest$InformationPointDefinition)AppAgentConfigRequest$InformationPointDefinition.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partially parsed message is kept so the finally block merges whatever was read before
      // the error is rethrown.
      definition = (AppAgentConfigRequest$InformationPointDefinition)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (definition != null)
        mergeFrom(definition);
    }
    return this;
  }

  public boolean hasId() {
    return (0x1 & this.bitField0_) == 1;
  }

  public long getId() {
    return this.id_;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder setId(long value) {
    this.bitField0_ |= 1;
    this.id_ = value;
    // Notifies any parent builder that this builder has changed.
    onChanged();
    return this;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder clearId() {
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    this.id_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasInfoPoint() {
    return (0x2 & this.bitField0_) == 2;
  }

  public Instrumentation$InformationPoint getInfoPoint() {
    if (this.infoPointBuilder_ == null) {
      return this.infoPoint_;
    }
    return (Instrumentation$InformationPoint)this.infoPointBuilder_.getMessage();
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder setInfoPoint(Instrumentation$InformationPoint value) {
    if (this.infoPointBuilder_ == null) {
      // Null is rejected only on this direct path, before the field builder exists.
      if (value == null)
        throw new NullPointerException();
      this.infoPoint_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.infoPointBuilder_.setMessage(value);
    }
    else {
      this.infoPointBuilder_.setMessage(value);
    }this.bitField0_ |= 2;
    return this;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder setInfoPoint(Instrumentation$InformationPoint$Builder builderForValue) {
    if (this.infoPointBuilder_ == null) {
      // Builds the given builder immediately, so later changes to builderForValue do not reach
      // this field.
      this.infoPoint_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.infoPointBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.infoPointBuilder_.setMessage(builderForValue.build());
    }this.bitField0_ |= 2;
    return this;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder mergeInfoPoint(Instrumentation$InformationPoint value) {
    boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
    if (this.infoPointBuilder_ == null) {
      // Merges only when infoPoint is already set to a non-default message. In that case a copy of
      // the current value gets value's set fields layered on top. Otherwise value simply replaces
      // the current one.
      if (((0x2 & this.bitField0_) == 2) && (this.infoPoint_ != Instrumentation$InformationPoint.getDefaultInstance())) {
        this.infoPoint_ = Instrumentation$InformationPoint.newBuilder(this.infoPoint_).mergeFrom(value).buildPartial();
        if (flag)
          this.infoPoint_ = value;
      }
      else {
        this.infoPoint_ = value;
      }onChanged();
      if (flag)
        this.infoPointBuilder_.mergeFrom(value);
    }
    else {
      this.infoPointBuilder_.mergeFrom(value);
    }this.bitField0_ |= 2;
    return this;
  }

  public AppAgentConfigRequest$InformationPointDefinition$Builder clearInfoPoint() {
    if (this.infoPointBuilder_ == null) {
      this.infoPoint_ = Instrumentation$InformationPoint.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.infoPointBuilder_.clear();
    }
    else {
      // Once the field builder exists, clearing goes through it, and the field builder stays in
      // place.
      this.infoPointBuilder_.clear();
    }this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
    return this;
  }

  public Instrumentation$InformationPoint$Builder getInfoPointBuilder() {
    // Handing out a nested builder marks infoPoint present even if the caller never edits it. It
    // also switches this builder to field-builder mode for good.
    this.bitField0_ |= 2;
    onChanged();
    return (Instrumentation$InformationPoint$Builder)getInfoPointFieldBuilder().getBuilder();
  }

  public Instrumentation$InformationPointOrBuilder getInfoPointOrBuilder() {
    // Returns the live builder view if one exists, without forcing the switch that
    // getInfoPointBuilder causes.
    if (this.infoPointBuilder_ != null) {
      return (Instrumentation$InformationPointOrBuilder)this.infoPointBuilder_.getMessageOrBuilder();
    }
    return this.infoPoint_;
  }

  private SingleFieldBuilder<Instrumentation$InformationPoint, Instrumentation$InformationPoint$Builder, Instrumentation$InformationPointOrBuilder> getInfoPointFieldBuilder()
  {
    if (this.infoPointBuilder_ == null) {
      // Ownership of the current value moves into the new field builder. Nulling infoPoint_ keeps
      // the value in exactly one place.
      this.infoPointBuilder_ = new SingleFieldBuilder(this.infoPoint_, getParentForChildren(), isClean());
      this.infoPoint_ = null;
    }
    return this.infoPointBuilder_;
  }

  static AppAgentConfigRequest$InformationPointDefinition$Builder _access$6700() {
    // Package-level access to the private no-argument constructor.
    return create();
  }

  AppAgentConfigRequest$InformationPointDefinition$Builder(Object parent, AppAgentConfigRequest$1 ignored) {
    this(parent);
  }
}
