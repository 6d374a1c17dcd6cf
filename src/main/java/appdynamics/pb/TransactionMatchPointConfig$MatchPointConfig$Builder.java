/*
 * Builds a mutable draft of the MatchPointConfig protobuf message. The message has four fields: a
 * required entry point type, a required enabled flag, an optional Discovery sub-message and a
 * repeated list of CustomMatch entries. Presence of each field is tracked in bitField0_, and
 * buildPartial copies those bits into the message it creates. The sub-message and the list each
 * start as plain stored values. Each one switches to a protobuf field builder the first time
 * nested builder access is requested, and after that every read and write for that field goes
 * through the field builder. mergeFrom can parse directly from a CodedInputStream, and build
 * checks required fields before returning.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransactionMatchPointConfig$MatchPointConfig$Builder
  extends GeneratedMessage.Builder<TransactionMatchPointConfig$MatchPointConfig$Builder>
  implements TransactionMatchPointConfig$MatchPointConfigOrBuilder
{
  /**
   * Bit 0x1 marks entryPointType set, 0x2 marks enabled set and 0x4 marks discoveryConfig set. Bit
   * 0x8 means customDefinitions_ is a private ArrayList owned by this builder rather than a shared
   * or immutable list. Only the first three bits are copied into a built message.
   */
  private int bitField0_;
  /**
   * The default that clear and clearEntryPointType restore; it is also what getEntryPointType
   * returns when bit 0x1 is unset.
   */
  private EPType$EntryPointType entryPointType_ = EPType$EntryPointType.PHP_WEB;
  private boolean enabled_;
  /**
   * Holds the Discovery value only while discoveryConfigBuilder_ is null;
   * getDiscoveryConfigFieldBuilder sets it to null once the builder takes over.
   */
  private TransactionMatchPointConfig$MatchPointConfig$Discovery discoveryConfig_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance();
  private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig$Discovery, TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder, TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder> discoveryConfigBuilder_;
  /**
   * Starts as the shared immutable empty list, so the first edit must go through
   * ensureCustomDefinitionsIsMutable to get a private copy.
   */
  private List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> customDefinitions_ = Collections.emptyList();
  /**
   * Lazily created; once non-null it owns the list contents and customDefinitions_ is null.
   */
  private RepeatedFieldBuilder<TransactionMatchPointConfig$MatchPointConfig$CustomMatch, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder, TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder> customDefinitionsBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return TransactionMatchPointConfig._access$11500();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Reflection-based field access in the protobuf base classes relies on this table, which maps
    // descriptor fields to this message and builder class pair.
    return TransactionMatchPointConfig._access$11600().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig.class, TransactionMatchPointConfig$MatchPointConfig$Builder.class);
  }
  
  private TransactionMatchPointConfig$MatchPointConfig$Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  private TransactionMatchPointConfig$MatchPointConfig$Builder(Object parent)
  {
    // A parent is supplied when this builder is nested inside another builder, so that changes
    // here can be signalled upward through onChanged.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When the flag returned by TransactionMatchPointConfig$MatchPointConfig._access$14400() is
    // true, both field builders are created up front instead of on first nested access.
    if (TransactionMatchPointConfig$MatchPointConfig._access$14400())
    {
      getDiscoveryConfigFieldBuilder();
      getCustomDefinitionsFieldBuilder();
    }
  }
  
  private static TransactionMatchPointConfig$MatchPointConfig$Builder create()
  {
    return new TransactionMatchPointConfig$MatchPointConfig$Builder();
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$Builder clear()
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    super.clear();
    this.entryPointType_ = EPType$EntryPointType.PHP_WEB;
    this.bitField0_ &= 0xFFFFFFFE;
    this.enabled_ = false;
    this.bitField0_ &= 0xFFFFFFFD;
    if (this.discoveryConfigBuilder_ == null)
    {
      this.discoveryConfig_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance();
      if (useFieldBuilders) {
        this.discoveryConfigBuilder_.clear();
      }
    }
    else
    {
      this.discoveryConfigBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFB;
    if (this.customDefinitionsBuilder_ == null)
    {
      // Going back to the shared empty list also clears bit 0x8, so the next add copies into a
      // fresh ArrayList instead of writing into the shared empty list.
      this.customDefinitions_ = Collections.emptyList();
      this.bitField0_ &= 0xFFFFFFF7;
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.clear();
    return this;
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$Builder clone()
  {
    // The copy is made through buildPartial, so required fields are not checked and the clone
    // shares no nested builders with this one.
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return TransactionMatchPointConfig._access$11500();
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig getDefaultInstanceForType()
  {
    return TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig build()
  {
    // Throws UninitializedMessageException when isInitialized is false, for example when
    // setEnabled was never called.
    TransactionMatchPointConfig$MatchPointConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig buildPartial()
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    TransactionMatchPointConfig$MatchPointConfig result = new TransactionMatchPointConfig$MatchPointConfig(this, null);
    // Field values are always copied, but only the presence bits that are set get carried over. An
    // unset field therefore reaches the message holding its default with its has-bit clear.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 0x1;
    }
    TransactionMatchPointConfig$MatchPointConfig._access$14602(result, this.entryPointType_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 0x2;
    }
    TransactionMatchPointConfig$MatchPointConfig._access$14702(result, this.enabled_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 0x4;
    }
    if (this.discoveryConfigBuilder_ == null)
    {
      TransactionMatchPointConfig$MatchPointConfig._access$14802(result, this.discoveryConfig_);
      if (useFieldBuilders) {
        TransactionMatchPointConfig$MatchPointConfig._access$14802(result, (TransactionMatchPointConfig$MatchPointConfig$Discovery)this.discoveryConfigBuilder_.build());
      }
    }
    else
    {
      TransactionMatchPointConfig$MatchPointConfig._access$14802(result, (TransactionMatchPointConfig$MatchPointConfig$Discovery)this.discoveryConfigBuilder_.build());
    }
    if (this.customDefinitionsBuilder_ == null)
    {
      if ((this.bitField0_ & 0x8) == 8)
      {
        // The list is frozen and bit 0x8 is cleared because the built message now shares it. A
        // later edit on this builder then copies into a new ArrayList instead of changing the
        // message's list.
        this.customDefinitions_ = Collections.unmodifiableList(this.customDefinitions_);
        this.bitField0_ &= 0xFFFFFFF7;
      }
      TransactionMatchPointConfig$MatchPointConfig._access$14902(result, this.customDefinitions_);
      if (useFieldBuilders) {
        TransactionMatchPointConfig$MatchPointConfig._access$14902(result, this.customDefinitionsBuilder_.build());
      }
    }
    else
    {
      TransactionMatchPointConfig$MatchPointConfig._access$14902(result, this.customDefinitionsBuilder_.build());
    }
    // Stores the collected presence bits on the message, where they back its has-methods.
    TransactionMatchPointConfig$MatchPointConfig._access$15002(result, to_bitField0_);
    // Tells the base class a message was built, so later edits on this builder are again reported
    // through onChanged.
    onBuilt();
    return result;
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$Builder mergeFrom(Message other)
  {
    // A message of the same type takes the typed merge below; any other Message goes to the base
    // class's reflective field-by-field merge.
    if ((other instanceof TransactionMatchPointConfig$MatchPointConfig)) {
      return mergeFrom((TransactionMatchPointConfig$MatchPointConfig)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder mergeFrom(TransactionMatchPointConfig$MatchPointConfig other)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    // The default instance is detected by identity and returns without touching this builder.
    if (other == TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance()) {
      return this;
    }
    // Scalar fields from other overwrite this builder's values only when other has them set; the
    // Discovery field is merged recursively instead.
    if (other.hasEntryPointType()) {
      setEntryPointType(other.getEntryPointType());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasDiscoveryConfig()) {
      mergeDiscoveryConfig(other.getDiscoveryConfig());
    }
    if (this.customDefinitionsBuilder_ == null)
    {
      // When other has no custom definitions, only its unknown fields remain to merge.
      if (TransactionMatchPointConfig$MatchPointConfig._access$14900(other).isEmpty())
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.customDefinitions_.isEmpty())
      {
        // This builder's list is empty, so it takes other's list without copying. Bit 0x8 is
        // cleared so that any later edit copies it first.
        this.customDefinitions_ = TransactionMatchPointConfig$MatchPointConfig._access$14900(other);
        this.bitField0_ &= 0xFFFFFFF7;
        if (useFieldBuilders)
        {
          ensureCustomDefinitionsIsMutable();
          this.customDefinitions_.addAll(TransactionMatchPointConfig$MatchPointConfig._access$14900(other));
        }
      }
      else
      {
        // Otherwise other's entries are appended after this builder's. For example, lists [A] and
        // [B, C] become [A, B, C].
        ensureCustomDefinitionsIsMutable();
        this.customDefinitions_.addAll(TransactionMatchPointConfig$MatchPointConfig._access$14900(other));
      }
      onChanged();
      if (!useFieldBuilders)
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!TransactionMatchPointConfig$MatchPointConfig._access$14900(other).isEmpty())
    {
      // An empty field builder is thrown away so that other's list can be adopted without copying.
      // A new field builder is created only if the flag from _access$15100() is true.
      if (this.customDefinitionsBuilder_.isEmpty())
      {
        this.customDefinitionsBuilder_.dispose();
        this.customDefinitionsBuilder_ = null;
        this.customDefinitions_ = TransactionMatchPointConfig$MatchPointConfig._access$14900(other);
        this.bitField0_ &= 0xFFFFFFF7;
        this.customDefinitionsBuilder_ = (TransactionMatchPointConfig$MatchPointConfig._access$15100() ? getCustomDefinitionsFieldBuilder() : null);
        if (useFieldBuilders) {
          this.customDefinitionsBuilder_.addAllMessages(TransactionMatchPointConfig$MatchPointConfig._access$14900(other));
        }
      }
      else
      {
        // A field builder that already holds entries gets other's entries appended through
        // addAllMessages.
        this.customDefinitionsBuilder_.addAllMessages(TransactionMatchPointConfig$MatchPointConfig._access$14900(other));
      }
    }
    // Unknown fields from other are merged last, after all known fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    // Entry point type and enabled are both required, so a builder that has only had
    // setEnabled(true) called still reports false here because bit 0x1 is unset.
    if (!hasEntryPointType()) {
      return false;
    }
    if (!hasEnabled()) {
      return false;
    }
    // An optional Discovery value is only checked when present, but then it must itself be fully
    // initialized.
    if ((hasDiscoveryConfig()) && (!getDiscoveryConfig().isInitialized())) {
      return false;
    }
    for (int i = 0; i < getCustomDefinitionsCount(); i++)
    {
      if (!getCustomDefinitions(i).isInitialized()) {
        return false;
      }
      if (useFieldBuilders) {
        break;
      }
    }
    return true;
  }
  
  @Override
  public TransactionMatchPointConfig$MatchPointConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    // Parsing is partial, so missing required fields do not fail here; build checks them later.
    TransactionMatchPointConfig$MatchPointConfig parsedMessage = null;
    try
    {
      parsedMessage = (TransactionMatchPointConfig$MatchPointConfig)TransactionMatchPointConfig$MatchPointConfig.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception is rethrown. Fields read before the error therefore remain in this builder. For
      // other IOExceptions parsedMessage stays null and nothing is merged.
      parsedMessage = (TransactionMatchPointConfig$MatchPointConfig)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasEntryPointType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public EPType$EntryPointType getEntryPointType()
  {
    return this.entryPointType_;
  }
  
  /**
   * Null is rejected. A valid value sets bit 0x1 and notifies any parent builder.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder setEntryPointType(EPType$EntryPointType value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.entryPointType_ = value;
    onChanged();
    return this;
  }
  
  /**
   * Restores PHP_WEB and clears bit 0x1, so hasEntryPointType becomes false even though
   * getEntryPointType still returns a value.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder clearEntryPointType()
  {
    this.bitField0_ &= 0xFFFFFFFE;
    this.entryPointType_ = EPType$EntryPointType.PHP_WEB;
    onChanged();
    return this;
  }
  
  public boolean hasEnabled()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public boolean getEnabled()
  {
    return this.enabled_;
  }
  
  /**
   * Setting false still sets bit 0x2. This is what lets an explicit false satisfy the
   * required-field check, which a cleared field does not.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder setEnabled(boolean value)
  {
    this.bitField0_ |= 0x2;
    this.enabled_ = value;
    onChanged();
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder clearEnabled()
  {
    this.bitField0_ &= 0xFFFFFFFD;
    this.enabled_ = false;
    onChanged();
    return this;
  }
  
  public boolean hasDiscoveryConfig()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  /**
   * Never returns null. When the field is unset this returns the stored default instance, and
   * hasDiscoveryConfig is the way to tell that case apart.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Discovery getDiscoveryConfig()
  {
    if (this.discoveryConfigBuilder_ == null) {
      return this.discoveryConfig_;
    }
    return (TransactionMatchPointConfig$MatchPointConfig$Discovery)this.discoveryConfigBuilder_.getMessage();
  }
  
  /**
   * Replaces any existing Discovery value outright rather than merging, and sets bit 0x4.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder setDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig$Discovery value)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.discoveryConfigBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.discoveryConfig_ = value;
      onChanged();
      if (useFieldBuilders) {
        this.discoveryConfigBuilder_.setMessage(value);
      }
    }
    else
    {
      this.discoveryConfigBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x4;
    return this;
  }
  
  /**
   * Snapshots the given builder with build(), so later changes to builderForValue are not seen
   * here.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder setDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder builderForValue)
  {
    if (this.discoveryConfigBuilder_ == null)
    {
      this.discoveryConfig_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.discoveryConfigBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.discoveryConfigBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x4;
    return this;
  }
  
  /**
   * Merges value into any existing Discovery value field by field, and sets bit 0x4.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder mergeDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig$Discovery value)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.discoveryConfigBuilder_ == null)
    {
      // A real merge happens only when a non-default value is already set. If bit 0x4 is clear or
      // the stored value is the default instance by identity, value is simply taken as is.
      if (((this.bitField0_ & 0x4) == 4) && (this.discoveryConfig_ != TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance()))
      {
        this.discoveryConfig_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.newBuilder(this.discoveryConfig_).mergeFrom(value).buildPartial();
        if (useFieldBuilders) {
          this.discoveryConfig_ = value;
        }
      }
      else
      {
        this.discoveryConfig_ = value;
      }
      onChanged();
      if (useFieldBuilders) {
        this.discoveryConfigBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.discoveryConfigBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x4;
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder clearDiscoveryConfig()
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.discoveryConfigBuilder_ == null)
    {
      // Resets to the Discovery default and clears bit 0x4. A field builder that already exists is
      // cleared but kept.
      this.discoveryConfig_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance();
      onChanged();
      if (useFieldBuilders) {
        this.discoveryConfigBuilder_.clear();
      }
    }
    else
    {
      this.discoveryConfigBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFB;
    return this;
  }
  
  /**
   * Marks the field present even if the caller never edits the returned builder. It also switches
   * this field to builder mode for the life of this builder.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder getDiscoveryConfigBuilder()
  {
    this.bitField0_ |= 0x4;
    onChanged();
    return (TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder)getDiscoveryConfigFieldBuilder().getBuilder();
  }
  
  /**
   * Returns a live view without building anything. It is the field builder's message or builder
   * when one exists, otherwise the stored message.
   */
  public TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder getDiscoveryConfigOrBuilder()
  {
    if (this.discoveryConfigBuilder_ != null) {
      return (TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder)this.discoveryConfigBuilder_.getMessageOrBuilder();
    }
    return this.discoveryConfig_;
  }
  
  private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig$Discovery, TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder, TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder> getDiscoveryConfigFieldBuilder()
  {
    if (this.discoveryConfigBuilder_ == null)
    {
      // The field builder starts from the current value and is linked to this builder as its
      // parent. Afterwards discoveryConfig_ is nulled so that only the field builder holds the
      // value.
      this.discoveryConfigBuilder_ = new SingleFieldBuilder(this.discoveryConfig_, getParentForChildren(), isClean());
      
      this.discoveryConfig_ = null;
    }
    return this.discoveryConfigBuilder_;
  }
  
  private void ensureCustomDefinitionsIsMutable()
  {
    // Copy-on-write: a list that is shared, adopted from another message or immutable is copied
    // once into an ArrayList, and bit 0x8 records that. After mergeFrom adopts another message's
    // list, the first add copies it here before appending.
    if ((this.bitField0_ & 0x8) != 8)
    {
      this.customDefinitions_ = new ArrayList<>(this.customDefinitions_);
      this.bitField0_ |= 0x8;
    }
  }
  
  public List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> getCustomDefinitionsList()
  {
    if (this.customDefinitionsBuilder_ == null) {
      // Read-only view over the current list. The caller cannot modify this builder through it.
      return Collections.unmodifiableList(this.customDefinitions_);
    }
    return this.customDefinitionsBuilder_.getMessageList();
  }
  
  public int getCustomDefinitionsCount()
  {
    if (this.customDefinitionsBuilder_ == null) {
      return this.customDefinitions_.size();
    }
    return this.customDefinitionsBuilder_.getCount();
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch getCustomDefinitions(int index)
  {
    if (this.customDefinitionsBuilder_ == null) {
      // An index outside 0 to count minus one throws from the underlying list or field builder.
      return this.customDefinitions_.get(index);
    }
    return (TransactionMatchPointConfig$MatchPointConfig$CustomMatch)this.customDefinitionsBuilder_.getMessage(index);
  }
  
  /**
   * Replaces the entry at an existing index; it does not grow the list.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder setCustomDefinitions(int index, TransactionMatchPointConfig$MatchPointConfig$CustomMatch value)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.set(index, value);
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.setMessage(index, value);
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder setCustomDefinitions(int index, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder builderForValue)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.set(index, builderForValue.build());
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  
  /**
   * Appends to the end of the list. A null value is rejected in list mode before any copy is made.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder addCustomDefinitions(TransactionMatchPointConfig$MatchPointConfig$CustomMatch value)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.add(value);
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.addMessage(value);
    return this;
  }
  
  /**
   * Inserts at index and shifts later entries right. An index equal to the count appends.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder addCustomDefinitions(int index, TransactionMatchPointConfig$MatchPointConfig$CustomMatch value)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.add(index, value);
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.addMessage(index, value);
    return this;
  }
  
  /**
   * Snapshots builderForValue with build() before storing it, so later edits to that builder are
   * not seen.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder addCustomDefinitions(TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder builderForValue)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.add(builderForValue.build());
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.addMessage(builderForValue.build());
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder addCustomDefinitions(int index, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder builderForValue)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.add(index, builderForValue.build());
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }
  
  /**
   * Appends every element of values in iteration order after making the list private.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder addAllCustomDefinitions(Iterable<? extends TransactionMatchPointConfig$MatchPointConfig$CustomMatch> values)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      ensureCustomDefinitionsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.customDefinitions_);
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.addAllMessages(values);
    return this;
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$Builder clearCustomDefinitions()
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      // Goes back to the shared empty list and clears bit 0x8, so the next edit copies first.
      this.customDefinitions_ = Collections.emptyList();
      this.bitField0_ &= 0xFFFFFFF7;
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.clear();
    return this;
  }
  
  /**
   * Removes the entry at index and shifts later entries left.
   */
  public TransactionMatchPointConfig$MatchPointConfig$Builder removeCustomDefinitions(int index)
  {
    boolean useFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (this.customDefinitionsBuilder_ == null)
    {
      ensureCustomDefinitionsIsMutable();
      this.customDefinitions_.remove(index);
      onChanged();
      if (!useFieldBuilders) {
        return this;
      }
    }
    this.customDefinitionsBuilder_.remove(index);
    return this;
  }
  
  /**
   * Switches the list to builder mode. Edits made through the returned builder appear in the next
   * build.
   */
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder getCustomDefinitionsBuilder(int index)
  {
    return (TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder)getCustomDefinitionsFieldBuilder().getBuilder(index);
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder getCustomDefinitionsOrBuilder(int index)
  {
    // In list mode this returns the stored message itself; in builder mode it may return a live
    // nested builder.
    if (this.customDefinitionsBuilder_ == null) {
      return this.customDefinitions_.get(index);
    }
    return (TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder)this.customDefinitionsBuilder_.getMessageOrBuilder(index);
  }
  
  public List<? extends TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder> getCustomDefinitionsOrBuilderList()
  {
    if (this.customDefinitionsBuilder_ != null) {
      return this.customDefinitionsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.customDefinitions_);
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder addCustomDefinitionsBuilder()
  {
    // Appends a default CustomMatch and returns its builder for in-place editing. The new entry
    // stays uninitialized until its required fields are set.
    return (TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder)getCustomDefinitionsFieldBuilder().addBuilder(TransactionMatchPointConfig$MatchPointConfig$CustomMatch.getDefaultInstance());
  }
  
  public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder addCustomDefinitionsBuilder(int index)
  {
    return (TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder)getCustomDefinitionsFieldBuilder().addBuilder(index, TransactionMatchPointConfig$MatchPointConfig$CustomMatch.getDefaultInstance());
  }
  
  public List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder> getCustomDefinitionsBuilderList()
  {
    return getCustomDefinitionsFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<TransactionMatchPointConfig$MatchPointConfig$CustomMatch, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder, TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder> getCustomDefinitionsFieldBuilder()
  {
    if (this.customDefinitionsBuilder_ == null)
    {
      // Passes bit 0x8 so the field builder knows whether the list is already private to this
      // builder. The field is then nulled because the field builder now owns the entries.
      this.customDefinitionsBuilder_ = new RepeatedFieldBuilder(this.customDefinitions_, (this.bitField0_ & 0x8) == 8, getParentForChildren(), isClean());
      
      this.customDefinitions_ = null;
    }
    return this.customDefinitionsBuilder_;
  }
  
  /**
   * Static entry point that returns a new empty builder through create.
   */
  static TransactionMatchPointConfig$MatchPointConfig$Builder _access$14200()
  {
    return create();
  }
  
  /**
   * The second parameter only gives this constructor a separate signature. Its value is not used.
   */
  TransactionMatchPointConfig$MatchPointConfig$Builder(Object parent, TransactionMatchPointConfig$1 ignored)
  {
    this(parent);
  }
}
