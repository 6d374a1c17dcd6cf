/*
 * Accumulates the fields of a BackendInfo message (a component, a backend identifier, two repeated
 * name/value lists, a timestamp, a duration, a label and three counters) and turns them into an
 * immutable BackendInfo. The single int presenceBits records which fields are set and whether each
 * list is a private mutable copy. Each nested-message field lives either as a plain value or, once
 * a nested builder is requested, inside a lazily created field builder; after that switch the
 * plain field is nulled and every accessor reads through the builder. buildPartial repacks the
 * bits into the message, mergeFromRequest folds another message in field by field, and the stream
 * overload parses and then merges.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier$Builder;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifierOrBuilder;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link BackendInfo}.
 */
public final class ReportMessageBuilder extends GeneratedMessage.Builder<ReportMessageBuilder>
  implements BackendInfoOrBuilder
{
  /**
   * Bit layout: 0x1 component, 0x2 backend identifier, 0x4 properties list is a private mutable
   * copy, 0x8 timestamp, 0x10 duration, 0x20 label, 0x40 attributes list is a private mutable
   * copy, 0x80 sent, 0x100 received, 0x200 error count. Clearing uses the complement, so -9 is
   * ~0x8 and drops only the timestamp bit.
   */
  private int presenceBits;
  /**
   * Plain storage for the component; it is set to null once componentBuilder is created, so read
   * it only through getComponent or getComponentOrBuilder.
   */
  private ComponentInfo component = ComponentInfo.getDefaultInstance();

  /**
   * Created on demand by internalGetComponentFieldBuilder; while non-null it owns the component
   * value and the plain field above is unused.
   */
  private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> componentBuilder;
  /**
   * Plain storage for the backend identifier, with the same handoff to backendIdentifierBuilder as
   * the component field.
   */
  private BackendIdentity$UnRegisteredBackendIdentifier backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();

  private SingleFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> backendIdentifierBuilder;
  /**
   * Starts as the shared immutable empty list; bit 0x4 says whether it has been copied into a
   * private ArrayList that may be written in place.
   */
  private List<Common$NameValuePair> properties = Collections.emptyList();

  /**
   * Once created, this holds the property list and properties is set to null.
   */
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder;
  /**
   * The scalar values alone cannot show whether a field was set, because zero is a legal value;
   * the presence bits carry that.
   */
  private long timestamp;
  private long duration;
  /**
   * Holds either a String or a ByteString; getLabel and getLabelBytes convert between the two on
   * demand and cache the result here.
   */
  private Object label = "";

  /**
   * Uses the same copy-on-write scheme as properties, with bit 0x40 as its mutability marker.
   */
  private List<Common$NameValuePair> attributes = Collections.emptyList();

  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> attributesBuilder;
  /**
   * These three counters use presence bits 0x80, 0x100 and 0x200.
   */
  private long sentCount;
  private long receivedCount;
  private long errorCount;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getReportMessageDescriptor();
  }

  /**
   * The reflective accessors in GeneratedMessage.Builder use this table;
   * ensureFieldAccessorsInitialized binds it to the message and builder classes before the first
   * use.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getReportMessageFieldAccessorTable()
      .ensureFieldAccessorsInitialized(BackendInfo.class, ReportMessageBuilder.class);
  }

  /**
   * Creates a top-level builder with no parent. Field builders are created here only when
   * BackendInfo forces them.
   */
  private ReportMessageBuilder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * The parent, wrapped by BuilderParents.of, goes to the superclass, so this builder is made as a
   * child of that parent.
   */
  private ReportMessageBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When BackendInfo asks for it, all nested field builders are created up front, so later calls
   * go through the builders instead of the plain fields.
   */
  private void maybeForceBuilderInitialization()
  {
    if (BackendInfo.forceFieldBuilders()) {
      internalGetComponentFieldBuilder();
      internalGetBackendIdentifierFieldBuilder();
      internalGetPropertiesFieldBuilder();
      internalGetAttributesFieldBuilder();
    }
  }

  /**
   * Shared by createBuilder and clone.
   */
  private static ReportMessageBuilder create() {
    return new ReportMessageBuilder();
  }

  @Override
  public ReportMessageBuilder clear()
  {
    // Each field goes back to its default and its presence bit is dropped. Nested builders that
    // already exist are cleared in place rather than discarded, so builders handed out earlier
    // stay attached to this one.
    int i = DynamicRulesManager_Factory.flowFlag;
    super.clear();
    if (this.componentBuilder == null) {
      this.component = ComponentInfo.getDefaultInstance();
      if (i != 0) {
        this.componentBuilder.clear();
      }
    }
    else
    {
      this.componentBuilder.clear();
    }
    // -2 is ~0x1, so only the component presence bit is removed.
    this.presenceBits &= -2;
    if (this.backendIdentifierBuilder == null) {
      this.backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
      if (i != 0) {
        this.backendIdentifierBuilder.clear();
      }
    }
    else {
      this.backendIdentifierBuilder.clear();
    }
    this.presenceBits &= -3;
    if (this.propertiesBuilder == null) {
      this.properties = Collections.emptyList();
      // The empty list is the immutable shared one, so the mutability bit must go too; otherwise
      // the next add would write into Collections.emptyList and throw.
      this.presenceBits &= -5;
      if (i != 0) {
        this.propertiesBuilder.clear();
      }
    }
    else {
      this.propertiesBuilder.clear();
    }
    this.timestamp = 0L;
    this.presenceBits &= -9;
    this.duration = 0L;
    this.presenceBits &= -17;
    this.label = "";
    this.presenceBits &= -33;
    if (this.attributesBuilder == null) {
      this.attributes = Collections.emptyList();
      this.presenceBits &= -65;
      if (i != 0) {
        this.attributesBuilder.clear();
      }
    }
    else {
      this.attributesBuilder.clear();
    }
    this.sentCount = 0L;
    this.presenceBits &= -129;
    this.receivedCount = 0L;
    this.presenceBits &= -257;
    this.errorCount = 0L;
    this.presenceBits &= -513;
    return this; } 
  /**
   * The copy is a partial build merged into a fresh builder, so a clone also works while the
   * builder is incomplete.
   */
  @Override
  public ReportMessageBuilder clone() { return create().mergeFromRequest(buildPartial()); }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.getReportMessageDescriptor();
  }

  @Override
  public BackendInfo getDefaultInstanceForType()
  {
    return BackendInfo.getDefaultInstance();
  }

  @Override
  public BackendInfo build()
  {
    // buildPartial does the copying; build adds only the initialization check and throws the
    // library's uninitialized-message exception when the result fails it.
    BackendInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies the fields into a new BackendInfo and turns the builder's bit layout into the
   * message's packed layout. The message has no bits for the two list-mutability markers, so
   * fields after them shift down. For example, builder bit 0x8 (timestamp) becomes message bit 4,
   * and builder bit 0x200 (errorCount) becomes message bit 128.
   */
  @Override
  public BackendInfo buildPartial()
  {
    // The message constructor receives this builder, and each field is then pushed into the result
    // through BackendInfo's static assign methods.
    int i = DynamicRulesManager_Factory.flowFlag;
    BackendInfo result = new BackendInfo(this, null);
    int bitField = this.presenceBits;
    int bitField1 = 0;
    // The component and backend identifier bits keep the same positions in both layouts, so they
    // are copied unshifted.
    if ((bitField & 0x1) == 1)
      bitField1 |= 1;
    if (this.componentBuilder == null) {
      BackendInfo.assignComponent(result, this.component);
      if (i != 0) {
        BackendInfo.assignComponent(result, (ComponentInfo)this.componentBuilder.build());
      }
    }
    else
    {
      BackendInfo.assignComponent(result, (ComponentInfo)this.componentBuilder.build());
    }
    if ((bitField & 0x2) == 2)
      bitField1 |= 2;
    if (this.backendIdentifierBuilder == null) {
      BackendInfo.assignBackendIdentifier(result, this.backendIdentifier);
      if (i != 0) {
        BackendInfo.assignBackendIdentifier(result, (BackendIdentity$UnRegisteredBackendIdentifier)this.backendIdentifierBuilder.build());
      }
    }
    else
    {
      BackendInfo.assignBackendIdentifier(result, (BackendIdentity$UnRegisteredBackendIdentifier)this.backendIdentifierBuilder.build());
    }
    // A list owned by the builder is wrapped read-only and its mutability bit is cleared before
    // the message gets it, so the message and builder share one list and the builder's next write
    // copies it first.
    if (this.propertiesBuilder == null) {
      if ((this.presenceBits & 0x4) == 4) {
        this.properties = Collections.unmodifiableList(this.properties);
        this.presenceBits &= -5;
      }
      BackendInfo.assignProperties(result, this.properties);
      if (i != 0) {
        BackendInfo.assignProperties(result, this.propertiesBuilder.build());
      }
    }
    else
    {
      BackendInfo.assignProperties(result, this.propertiesBuilder.build());
    }
    // From here on each builder bit moves down past the skipped mutability markers, as the method
    // comment shows.
    if ((bitField & 0x8) == 8)
      bitField1 |= 4;
    BackendInfo.assignTimestamp(result, this.timestamp);
    if ((bitField & 0x10) == 16)
      bitField1 |= 8;
    BackendInfo.assignDuration(result, this.duration);
    if ((bitField & 0x20) == 32)
      bitField1 |= 16;
    BackendInfo.assignLabel(result, this.label);
    if (this.attributesBuilder == null) {
      if ((this.presenceBits & 0x40) == 64) {
        this.attributes = Collections.unmodifiableList(this.attributes);
        this.presenceBits &= -65;
      }
      BackendInfo.assignAttributes(result, this.attributes);
      if (i != 0) {
        BackendInfo.assignAttributes(result, this.attributesBuilder.build());
      }
    }
    else
    {
      BackendInfo.assignAttributes(result, this.attributesBuilder.build());
    }
    if ((bitField & 0x80) == 128)
      bitField1 |= 32;
    BackendInfo.assignSentCount(result, this.sentCount);
    if ((bitField & 0x100) == 256)
      bitField1 |= 64;
    BackendInfo.assignReceivedCount(result, this.receivedCount);
    if ((bitField & 0x200) == 512)
      bitField1 |= 128;
    BackendInfo.assignErrorCount(result, this.errorCount);
    // The packed bits are assigned once, after every field has been checked, so none of the
    // presence tests above is lost.
    BackendInfo.assignBitField(result, bitField1);
    // Library hook: it marks the builder clean so that its next change notifies a parent builder
    // again.
    onBuilt();
    return result; } 
  @Override
  public ReportMessageBuilder mergeFrom(Message other) { if ((other instanceof BackendInfo)) {
      return mergeFromRequest((BackendInfo)other);
    }
    super.mergeFrom(other);
    return this; }

  /**
   * Singular message fields are merged recursively, scalar fields and the label are overwritten
   * only when set in other, and both lists are appended. Unknown fields from other are kept as
   * well.
   */
  public ReportMessageBuilder mergeFromRequest(BackendInfo other) {
    int i = DynamicRulesManager_Factory.flowFlag;
    // This is an identity test against the shared default instance, which has nothing to merge; an
    // equal but distinct empty message still goes through every step.
    if (other == BackendInfo.getDefaultInstance()) return this;
    if (other.hasComponent()) {
      mergeComponent(other.getComponent());
    }
    if (other.hasBackendIdentifier()) {
      mergeBackendIdentifier(other.getBackendIdentifier());
    }
    mergeProperties: {
      if (this.propertiesBuilder == null) {
        // If other's list is empty there is nothing to append, so the builder and its bits are
        // left as they are.
        if (BackendInfo.propertiesOf(other).isEmpty()) {
          break mergeProperties;
        }
        // When this list is empty, other's list is taken by reference and marked not mutable, so a
        // later write copies it instead of changing the message's list. Otherwise, for example [a]
        // merged with [b, c], the own list is copied if needed and becomes [a, b, c].
        if (this.properties.isEmpty()) {
          this.properties = BackendInfo.propertiesOf(other);
          this.presenceBits &= -5;
          if (i != 0) {
            ensurePropertiesIsMutable();
            this.properties.addAll(BackendInfo.propertiesOf(other));
          }
        } else {
          ensurePropertiesIsMutable();
          this.properties.addAll(BackendInfo.propertiesOf(other));
        }
        onChanged();
        // The plain-list path is finished; the builder branch below is for when propertiesBuilder
        // already exists.
        if (i == 0) {
          break mergeProperties;
        }
      }
      // If the repeated field builder is empty, it is disposed of and replaced by other's list
      // directly. A new builder is created only when BackendInfo forces field builders.
      if (!BackendInfo.propertiesOf(other).isEmpty()) {
        if (this.propertiesBuilder.isEmpty()) {
          this.propertiesBuilder.dispose();
          this.propertiesBuilder = null;
          this.properties = BackendInfo.propertiesOf(other);
          this.presenceBits &= -5;
          this.propertiesBuilder = (BackendInfo.forcePropertiesFieldBuilder() ? internalGetPropertiesFieldBuilder() : null);
          if (i != 0) {
            this.propertiesBuilder.addAllMessages(BackendInfo.propertiesOf(other));
          }
        } else {
          this.propertiesBuilder.addAllMessages(BackendInfo.propertiesOf(other));
        }
      }
    }
    // Scalars overwrite: if this timestamp is 5 and other has 7 set, the result is 7; if other
    // lacks it, 5 stays.
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasDuration()) {
      setDuration(other.getDuration());
    }
    if (other.hasLabel()) {
      // The raw String or ByteString is copied without conversion and without setLabel's null
      // check, since other already holds a stored value.
      this.presenceBits |= 32;
      this.label = BackendInfo.labelOf(other);
      onChanged();
    }
    mergeAttributes: {
      if (this.attributesBuilder == null) {
        // Attributes merge by the same rules as properties, using bit 0x40 and attributesBuilder.
        if (BackendInfo.attributesOf(other).isEmpty()) {
          break mergeAttributes;
        }
        if (this.attributes.isEmpty()) {
          this.attributes = BackendInfo.attributesOf(other);
          this.presenceBits &= -65;
          if (i != 0) {
            ensureAttributesIsMutable();
            this.attributes.addAll(BackendInfo.attributesOf(other));
          }
        } else {
          ensureAttributesIsMutable();
          this.attributes.addAll(BackendInfo.attributesOf(other));
        }
        onChanged();
        if (i == 0) {
          break mergeAttributes;
        }
      }
      if (!BackendInfo.attributesOf(other).isEmpty()) {
        if (this.attributesBuilder.isEmpty()) {
          this.attributesBuilder.dispose();
          this.attributesBuilder = null;
          this.attributes = BackendInfo.attributesOf(other);
          this.presenceBits &= -65;
          this.attributesBuilder = (BackendInfo.forceAttributesFieldBuilder() ? internalGetAttributesFieldBuilder() : null);
          if (i != 0) {
            this.attributesBuilder.addAllMessages(BackendInfo.attributesOf(other));
          }
        } else {
          this.attributesBuilder.addAllMessages(BackendInfo.attributesOf(other));
        }
      }
    }
    if (other.hasSentCount()) {
      setSentCount(other.getSentCount());
    }
    if (other.hasReceivedCount()) {
      setReceivedCount(other.getReceivedCount());
    }
    if (other.hasErrorCount()) {
      setErrorCount(other.getErrorCount());
    }
    // Merging unknown fields keeps fields that this message version does not define but that other
    // carried.
    mergeUnknownFields(other.getUnknownFields());
    return this; } 
  /**
   * Returns true without looking at any field, so the builder never reports missing data.
   */
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ReportMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    // The message is parsed partially first and merged afterwards, so a read error does not leave
    // the builder half updated mid-field.
    BackendInfo parsedMessage = null;
    try {
      parsedMessage = (BackendInfo)BackendInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception propagates, so the builder keeps whatever was decoded.
      parsedMessage = (BackendInfo)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromRequest(parsedMessage);
    }
    return this;
  }

  public boolean hasComponent()
  {
    // Reports only the presence bit; a component explicitly set to the default instance still
    // counts as present.
    return (this.presenceBits & 0x1) == 1;
  }

  /**
   * Reads from whichever storage is active; when neither was set, this is the default instance.
   */
  public ComponentInfo getComponent() {
    if (this.componentBuilder == null) {
      return this.component;
    }
    return (ComponentInfo)this.componentBuilder.getMessage();
  }

  /**
   * The value is stored as given and the presence bit is set, so hasComponent becomes true.
   */
  public ReportMessageBuilder setComponent(ComponentInfo value) {
    if (this.componentBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.component = value;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits |= 1;
        return this;
      }
    }
    this.componentBuilder.setMessage(value);
    this.presenceBits |= 1;
    return this;
  }

  /**
   * The given builder is built immediately; later changes to builderForValue do not reach this
   * field.
   */
  public ReportMessageBuilder setComponent(ComponentInfoBuilder builderForValue) {
    if (this.componentBuilder == null) {
      this.component = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits |= 1;
        return this;
      }
    }
    this.componentBuilder.setMessage(builderForValue.build());
    this.presenceBits |= 1;
    return this;
  }

  /**
   * If a non-default component is already present, value is merged into it field by field through
   * a fresh ComponentInfo builder; otherwise value replaces it. For example, merging into an unset
   * field just stores value.
   */
  public ReportMessageBuilder mergeComponent(ComponentInfo value) {
    int i = DynamicRulesManager_Factory.flowFlag;
    if (this.componentBuilder == null) {
      if (((this.presenceBits & 0x1) == 1) && (this.component != ComponentInfo.getDefaultInstance())) {
        this.component = ComponentInfo.newBuilder(this.component)
          .mergeFrom(value)
          .buildPartial();
        if (i != 0) {
          this.component = value;
        }
      } else {
        this.component = value;
      }
      onChanged();
      if (i != 0) {
        this.componentBuilder.mergeFrom(value);
      }
    } else {
      this.componentBuilder.mergeFrom(value);
    }
    this.presenceBits |= 1;
    return this;
  }

  /**
   * The value is reset to the default instance and the presence bit is dropped.
   */
  public ReportMessageBuilder clearComponent() {
    if (this.componentBuilder == null) {
      this.component = ComponentInfo.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits &= -2;
        return this;
      }
    }
    this.componentBuilder.clear();
    this.presenceBits &= -2;
    return this;
  }

  /**
   * Requesting the builder sets the presence bit, so hasComponent is true even if the caller never
   * edits it, and storage moves to the field builder for good.
   */
  public ComponentInfoBuilder getComponentBuilder() {
    this.presenceBits |= 1;
    onChanged();
    return (ComponentInfoBuilder)internalGetComponentFieldBuilder().getBuilder();
  }

  /**
   * Unlike getComponentBuilder, this never creates the field builder and leaves the presence bit
   * untouched.
   */
  public ComponentInfoOrBuilder getComponentOrBuilder() {
    if (this.componentBuilder != null) {
      return (ComponentInfoOrBuilder)this.componentBuilder.getMessageOrBuilder();
    }
    return this.component;
  }

  /**
   * The current value is handed to the new builder and the plain field is nulled, so the two
   * storages can never disagree; isClean tells it whether changes must be reported upward yet.
   */
  private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> internalGetComponentFieldBuilder()
  {
    if (this.componentBuilder == null) {
      this.componentBuilder = new SingleFieldBuilder(this.component, getParentForChildren(), isClean());

      this.component = null;
    }
    return this.componentBuilder;
  }

  public boolean hasBackendIdentifier()
  {
    // Bit 0x2 alone decides presence, as with the component.
    return (this.presenceBits & 0x2) == 2;
  }

  /**
   * Reads from whichever storage is active, like getComponent.
   */
  public BackendIdentity$UnRegisteredBackendIdentifier getBackendIdentifier() {
    if (this.backendIdentifierBuilder == null) {
      return this.backendIdentifier;
    }
    return (BackendIdentity$UnRegisteredBackendIdentifier)this.backendIdentifierBuilder.getMessage();
  }

  /**
   * Mirrors setComponent for the backend identifier.
   */
  public ReportMessageBuilder setBackendIdentifier(BackendIdentity$UnRegisteredBackendIdentifier value) {
    if (this.backendIdentifierBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.backendIdentifier = value;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits |= 2;
        return this;
      }
    }
    this.backendIdentifierBuilder.setMessage(value);
    this.presenceBits |= 2;
    return this;
  }

  /**
   * The given builder is built at call time, so later edits to it are not seen here.
   */
  public ReportMessageBuilder setBackendIdentifier(BackendIdentity$UnRegisteredBackendIdentifier$Builder builderForValue) {
    if (this.backendIdentifierBuilder == null) {
      this.backendIdentifier = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits |= 2;
        return this;
      }
    }
    this.backendIdentifierBuilder.setMessage(builderForValue.build());
    this.presenceBits |= 2;
    return this;
  }

  /**
   * Merges field by field only into a present, non-default identifier; otherwise value is stored
   * as is, and the presence bit is set either way.
   */
  public ReportMessageBuilder mergeBackendIdentifier(BackendIdentity$UnRegisteredBackendIdentifier value) {
    int i = DynamicRulesManager_Factory.flowFlag;
    if (this.backendIdentifierBuilder == null) {
      if (((this.presenceBits & 0x2) == 2) && (this.backendIdentifier != BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance())) {
        this.backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.newBuilder(this.backendIdentifier)
          .mergeFrom(value)
          .buildPartial();
        if (i != 0) {
          this.backendIdentifier = value;
        }
      } else {
        this.backendIdentifier = value;
      }
      onChanged();
      if (i != 0) {
        this.backendIdentifierBuilder.mergeFrom(value);
      }
    } else {
      this.backendIdentifierBuilder.mergeFrom(value);
    }
    this.presenceBits |= 2;
    return this;
  }

  /**
   * The value is reset to the default instance and bit 0x2 is cleared.
   */
  public ReportMessageBuilder clearBackendIdentifier() {
    if (this.backendIdentifierBuilder == null) {
      this.backendIdentifier = BackendIdentity$UnRegisteredBackendIdentifier.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0)
      {
        this.presenceBits &= -3;
        return this;
      }
    }
    this.backendIdentifierBuilder.clear();
    this.presenceBits &= -3;
    return this;
  }

  /**
   * Calling this marks the identifier present and switches it to builder storage for good.
   */
  public BackendIdentity$UnRegisteredBackendIdentifier$Builder getBackendIdentifierBuilder() {
    this.presenceBits |= 2;
    onChanged();
    return (BackendIdentity$UnRegisteredBackendIdentifier$Builder)internalGetBackendIdentifierFieldBuilder().getBuilder();
  }

  /**
   * Does not create the field builder or change presence.
   */
  public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getBackendIdentifierOrBuilder() {
    if (this.backendIdentifierBuilder != null) {
      return (BackendIdentity$UnRegisteredBackendIdentifierOrBuilder)this.backendIdentifierBuilder.getMessageOrBuilder();
    }
    return this.backendIdentifier;
  }

  /**
   * Same handoff as internalGetComponentFieldBuilder: the plain field becomes null once the
   * builder exists.
   */
  private SingleFieldBuilder<BackendIdentity$UnRegisteredBackendIdentifier, BackendIdentity$UnRegisteredBackendIdentifier$Builder, BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> internalGetBackendIdentifierFieldBuilder()
  {
    if (this.backendIdentifierBuilder == null) {
      this.backendIdentifierBuilder = new SingleFieldBuilder(this.backendIdentifier, getParentForChildren(), isClean());

      this.backendIdentifier = null;
    }
    return this.backendIdentifierBuilder;
  }

  /**
   * Copy-on-write: a list shared with a message or the empty singleton is copied into a new
   * ArrayList once, and bit 0x4 then skips further copies until a build or clear shares it again.
   */
  private void ensurePropertiesIsMutable() {
    if ((this.presenceBits & 0x4) != 4) {
      this.properties = new ArrayList(this.properties);
      this.presenceBits |= 4;
    }
  }

  /**
   * The plain list is returned as a read-only view, so callers cannot bypass the mutability bit.
   */
  public List<Common$NameValuePair> getPropertiesList() {
    if (this.propertiesBuilder == null) {
      return Collections.unmodifiableList(this.properties);
    }
    return this.propertiesBuilder.getMessageList();
  }

  public int getPropertiesCount() {
    if (this.propertiesBuilder == null) {
      return this.properties.size();
    }
    return this.propertiesBuilder.getCount();
  }

  /**
   * An index out of range raises the list's own IndexOutOfBoundsException.
   */
  public Common$NameValuePair getProperties(int index) {
    if (this.propertiesBuilder == null) {
      return (Common$NameValuePair)this.properties.get(index);
    }
    return (Common$NameValuePair)this.propertiesBuilder.getMessage(index);
  }

  /**
   * Replaces the element at index after making the list private; null is rejected on the
   * plain-list path.
   */
  public ReportMessageBuilder setProperties(int index, Common$NameValuePair value) {
    if (this.propertiesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.setMessage(index, value);
    return this;
  }

  /**
   * Stores a snapshot built from builderForValue at call time.
   */
  public ReportMessageBuilder setProperties(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.propertiesBuilder == null) {
      ensurePropertiesIsMutable();
      this.properties.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends after making the list private, so any list shared with a built message is not changed.
   */
  public ReportMessageBuilder addProperties(Common$NameValuePair value) {
    if (this.propertiesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.addMessage(value);
    return this;
  }

  /**
   * Inserts at index; valid positions run from 0 to the current size.
   */
  public ReportMessageBuilder addProperties(int index, Common$NameValuePair value) {
    if (this.propertiesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.addMessage(index, value);
    return this;
  }

  /**
   * Appends a snapshot built from the given builder.
   */
  public ReportMessageBuilder addProperties(Common$NameValuePair$Builder builderForValue) {
    if (this.propertiesBuilder == null) {
      ensurePropertiesIsMutable();
      this.properties.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.addMessage(builderForValue.build());
    return this;
  }

  /**
   * Inserts a snapshot built from the given builder at index.
   */
  public ReportMessageBuilder addProperties(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.propertiesBuilder == null) {
      ensurePropertiesIsMutable();
      this.properties.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * The elements of values are copied into the private list through the library helper.
   */
  public ReportMessageBuilder addAllProperties(Iterable<? extends Common$NameValuePair> values) {
    if (this.propertiesBuilder == null) {
      ensurePropertiesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.properties);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.addAllMessages(values);
    return this;
  }

  /**
   * The shared empty list comes back and the mutability bit is cleared, so the next add copies
   * again.
   */
  public ReportMessageBuilder clearProperties() {
    if (this.propertiesBuilder == null) {
      this.properties = Collections.emptyList();
      this.presenceBits &= -5;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.clear();
    return this;
  }

  /**
   * The list is made private before removing, so a list shared with a built message keeps its
   * element.
   */
  public ReportMessageBuilder removeProperties(int index) {
    if (this.propertiesBuilder == null) {
      ensurePropertiesIsMutable();
      this.properties.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.propertiesBuilder.remove(index);
    return this;
  }

  /**
   * Asking for an element builder switches the whole list to builder storage.
   */
  public Common$NameValuePair$Builder getPropertiesBuilder(int index) {
    return (Common$NameValuePair$Builder)internalGetPropertiesFieldBuilder()
      .getBuilder(index);
  }

  /**
   * Like getPropertiesOrBuilderList, this does not force builder storage.
   */
  public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index) {
    if (this.propertiesBuilder == null) {
      return (Common$NameValuePairOrBuilder)this.properties.get(index);
    }
    return (Common$NameValuePairOrBuilder)this.propertiesBuilder.getMessageOrBuilder(index);
  }

  public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
  {
    if (this.propertiesBuilder != null) {
      return this.propertiesBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.properties);
  }

  /**
   * Appends a default element and returns its builder, which the caller then fills in.
   */
  public Common$NameValuePair$Builder addPropertiesBuilder() {
    return (Common$NameValuePair$Builder)internalGetPropertiesFieldBuilder()
      .addBuilder(Common$NameValuePair.getDefaultInstance());
  }

  public Common$NameValuePair$Builder addPropertiesBuilder(int index) {
    return (Common$NameValuePair$Builder)internalGetPropertiesFieldBuilder()
      .addBuilder(index, Common$NameValuePair.getDefaultInstance());
  }

  /**
   * Forces builder storage and returns the builders of all elements.
   */
  public List<Common$NameValuePair$Builder> getPropertiesBuilderList() {
    return internalGetPropertiesFieldBuilder().getBuilderList();
  }

  /**
   * The mutability bit tells the new builder whether it may change the list in place or must copy
   * it first; the plain list is then nulled.
   */
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> internalGetPropertiesFieldBuilder() {
    if (this.propertiesBuilder == null) {
      this.propertiesBuilder = new RepeatedFieldBuilder(this.properties, 
        (this.presenceBits & 0x4) == 4, 
        getParentForChildren(), 
        isClean());

      this.properties = null;
    }
    return this.propertiesBuilder;
  }

  public boolean hasTimestamp()
  {
    // Presence comes from bit 0x8, since 0 is a legal timestamp.
    return (this.presenceBits & 0x8) == 8;
  }

  /**
   * When unset this returns 0, so check hasTimestamp to tell "unset" from 0.
   */
  public long getTimestamp() {
    return this.timestamp;
  }

  public ReportMessageBuilder setTimestamp(long value) {
    this.presenceBits |= 8;
    this.timestamp = value;
    onChanged();
    return this;
  }

  /**
   * Both the value and bit 0x8 are reset.
   */
  public ReportMessageBuilder clearTimestamp() {
    this.presenceBits &= -9;
    this.timestamp = 0L;
    onChanged();
    return this;
  }

  public boolean hasDuration()
  {
    return (this.presenceBits & 0x10) == 16;
  }

  public long getDuration() {
    return this.duration;
  }

  /**
   * Sets bit 0x10 and stores the value, replacing any earlier one.
   */
  public ReportMessageBuilder setDuration(long value) {
    this.presenceBits |= 16;
    this.duration = value;
    onChanged();
    return this;
  }

  /**
   * Both the value and bit 0x10 are reset.
   */
  public ReportMessageBuilder clearDuration() {
    this.presenceBits &= -17;
    this.duration = 0L;
    onChanged();
    return this;
  }

  public boolean hasLabel()
  {
    // Presence bit 0x20; an empty label set explicitly still counts as present.
    return (this.presenceBits & 0x20) == 32;
  }

  /**
   * A ByteString label is decoded as UTF-8 and the String is cached back into label, so later
   * calls skip the decoding.
   */
  public String getLabel() {
    Object ref = this.label;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.label = s;
      return s;
    }
    return (String)ref;
  }
  /**
   * The reverse of getLabel: a String is encoded to UTF-8 once and the ByteString is cached.
   */
  public ByteString getLabelBytes() {
    Object ref = this.label;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.label = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Null is rejected; the String is stored as given and encoded only when bytes are requested.
   */
  public ReportMessageBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 32;
    this.label = value;
    onChanged();
    return this;
  }

  /**
   * Resets to the label of the default message rather than a literal, keeping both sources of the
   * default in step.
   */
  public ReportMessageBuilder clearLabel() {
    this.presenceBits &= -33;
    this.label = BackendInfo.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }

  /**
   * The bytes are stored unchecked; they are decoded as UTF-8 only when getLabel is called.
   */
  public ReportMessageBuilder setLabelBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 32;
    this.label = value;
    onChanged();
    return this;
  }

  /**
   * Copy-on-write for attributes, matching ensurePropertiesIsMutable but keyed on bit 0x40.
   */
  private void ensureAttributesIsMutable() {
    if ((this.presenceBits & 0x40) != 64) {
      this.attributes = new ArrayList(this.attributes);
      this.presenceBits |= 64;
    }
  }

  /**
   * A read-only view of the plain list, or the builder's message list.
   */
  public List<Common$NameValuePair> getAttributesList() {
    if (this.attributesBuilder == null) {
      return Collections.unmodifiableList(this.attributes);
    }
    return this.attributesBuilder.getMessageList();
  }

  public int getAttributesCount() {
    if (this.attributesBuilder == null) {
      return this.attributes.size();
    }
    return this.attributesBuilder.getCount();
  }

  public Common$NameValuePair getAttributes(int index) {
    if (this.attributesBuilder == null) {
      return (Common$NameValuePair)this.attributes.get(index);
    }
    return (Common$NameValuePair)this.attributesBuilder.getMessage(index);
  }

  /**
   * Replaces the element at index after making the list private; null is rejected on the
   * plain-list path.
   */
  public ReportMessageBuilder setAttributes(int index, Common$NameValuePair value) {
    if (this.attributesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesIsMutable();
      this.attributes.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.setMessage(index, value);
    return this;
  }

  public ReportMessageBuilder setAttributes(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.attributesBuilder == null) {
      ensureAttributesIsMutable();
      this.attributes.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends after making the list private, so a list shared with a built message stays unchanged.
   */
  public ReportMessageBuilder addAttributes(Common$NameValuePair value) {
    if (this.attributesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesIsMutable();
      this.attributes.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.addMessage(value);
    return this;
  }

  public ReportMessageBuilder addAttributes(int index, Common$NameValuePair value) {
    if (this.attributesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesIsMutable();
      this.attributes.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.addMessage(index, value);
    return this;
  }

  public ReportMessageBuilder addAttributes(Common$NameValuePair$Builder builderForValue) {
    if (this.attributesBuilder == null) {
      ensureAttributesIsMutable();
      this.attributes.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.addMessage(builderForValue.build());
    return this;
  }

  public ReportMessageBuilder addAttributes(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.attributesBuilder == null) {
      ensureAttributesIsMutable();
      this.attributes.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * The elements of values are copied into the private attributes list through the library helper.
   */
  public ReportMessageBuilder addAllAttributes(Iterable<? extends Common$NameValuePair> values) {
    if (this.attributesBuilder == null) {
      ensureAttributesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.attributes);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.addAllMessages(values);
    return this;
  }

  /**
   * Restores the shared empty list and clears bit 0x40 so the next write copies.
   */
  public ReportMessageBuilder clearAttributes() {
    if (this.attributesBuilder == null) {
      this.attributes = Collections.emptyList();
      this.presenceBits &= -65;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.clear();
    return this;
  }

  /**
   * Makes the list private before removing, so a shared list keeps its element.
   */
  public ReportMessageBuilder removeAttributes(int index) {
    if (this.attributesBuilder == null) {
      ensureAttributesIsMutable();
      this.attributes.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.attributesBuilder.remove(index);
    return this;
  }

  /**
   * Asking for an element builder moves the whole attributes list to builder storage.
   */
  public Common$NameValuePair$Builder getAttributesBuilder(int index) {
    return (Common$NameValuePair$Builder)internalGetAttributesFieldBuilder()
      .getBuilder(index);
  }

  public Common$NameValuePairOrBuilder getAttributesOrBuilder(int index) {
    if (this.attributesBuilder == null) {
      return (Common$NameValuePairOrBuilder)this.attributes.get(index);
    }
    return (Common$NameValuePairOrBuilder)this.attributesBuilder.getMessageOrBuilder(index);
  }

  public List<? extends Common$NameValuePairOrBuilder> getAttributesOrBuilderList()
  {
    if (this.attributesBuilder != null) {
      return this.attributesBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.attributes);
  }

  /**
   * Appends a default attribute and returns its builder for editing.
   */
  public Common$NameValuePair$Builder addAttributesBuilder() {
    return (Common$NameValuePair$Builder)internalGetAttributesFieldBuilder()
      .addBuilder(Common$NameValuePair.getDefaultInstance());
  }

  public Common$NameValuePair$Builder addAttributesBuilder(int index) {
    return (Common$NameValuePair$Builder)internalGetAttributesFieldBuilder()
      .addBuilder(index, Common$NameValuePair.getDefaultInstance());
  }

  public List<Common$NameValuePair$Builder> getAttributesBuilderList() {
    return internalGetAttributesFieldBuilder().getBuilderList();
  }

  /**
   * Passes bit 0x40 so the builder knows whether the list may be changed in place, then nulls the
   * plain list.
   */
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> internalGetAttributesFieldBuilder() {
    if (this.attributesBuilder == null) {
      this.attributesBuilder = new RepeatedFieldBuilder(this.attributes, 
        (this.presenceBits & 0x40) == 64, 
        getParentForChildren(), 
        isClean());

      this.attributes = null;
    }
    return this.attributesBuilder;
  }

  public boolean hasSentCount()
  {
    // Presence comes from bit 0x80, since a zero count is legal.
    return (this.presenceBits & 0x80) == 128;
  }

  public long getSentCount() {
    return this.sentCount;
  }

  /**
   * Sets bit 0x80 and overwrites the count.
   */
  public ReportMessageBuilder setSentCount(long value) {
    this.presenceBits |= 128;
    this.sentCount = value;
    onChanged();
    return this;
  }

  /**
   * Both the count and bit 0x80 are reset.
   */
  public ReportMessageBuilder clearSentCount() {
    this.presenceBits &= -129;
    this.sentCount = 0L;
    onChanged();
    return this;
  }

  public boolean hasReceivedCount()
  {
    return (this.presenceBits & 0x100) == 256;
  }

  public long getReceivedCount() {
    return this.receivedCount;
  }

  /**
   * Sets bit 0x100 and overwrites the count.
   */
  public ReportMessageBuilder setReceivedCount(long value) {
    this.presenceBits |= 256;
    this.receivedCount = value;
    onChanged();
    return this;
  }

  /**
   * Both the count and bit 0x100 are reset.
   */
  public ReportMessageBuilder clearReceivedCount() {
    this.presenceBits &= -257;
    this.receivedCount = 0L;
    onChanged();
    return this;
  }

  public boolean hasErrorCount()
  {
    return (this.presenceBits & 0x200) == 512;
  }

  public long getErrorCount() {
    return this.errorCount;
  }

  /**
   * Sets bit 0x200 and overwrites the count.
   */
  public ReportMessageBuilder setErrorCount(long value) {
    this.presenceBits |= 512;
    this.errorCount = value;
    onChanged();
    return this;
  }

  /**
   * Both the count and bit 0x200 are reset.
   */
  public ReportMessageBuilder clearErrorCount() {
    this.presenceBits &= -513;
    this.errorCount = 0L;
    onChanged();
    return this;
  }

  /**
   * Package-level factory for a builder without a parent.
   */
  static ReportMessageBuilder createBuilder() {
    return create();
  }

  /**
   * Package-level entry point used by BackendInfo to create a child builder tied to a parent.
   * The marker argument only selects this overload.
   */
  ReportMessageBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
