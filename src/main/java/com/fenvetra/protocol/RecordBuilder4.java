/*
 * Builds a Filter message that has a name and three optional Detail2 sub-messages (primary,
 * secondary and tertiary), extending GeneratedMessage.Builder. Presence is tracked in bitField:
 * 0x1 for the name, 0x2 for primary, 0x4 for secondary and 0x8 for tertiary, and buildPartial
 * copies these bits into the message. Each sub-message is held either as a plain Detail2 field or,
 * once a nested builder is requested, inside a SingleFieldBuilder, and accessors check the builder
 * field first. The name is stored as a String or a ByteString and converted on read. Parsing,
 * typed merges and clone all go through mergeMessage, which merges sub-messages rather than
 * replacing them.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RecordBuilder4
  extends GeneratedMessage.Builder<RecordBuilder4>
  implements FilterOrBuilder2
{
  /**
   * Presence bits: 0x1 name, 0x2 primary, 0x4 secondary, 0x8 tertiary. A set bit means the field
   * was set, merged or had its builder requested.
   */
  private int bitField;
  /**
   * Holds either a String or a ByteString. getName and getNameBytes each convert to the form they
   * return and store it back, so the stored type can change between reads.
   */
  private Object name = "";
  /**
   * Starts as the shared default instance and is set to null once primaryBuilder is created;
   * secondary and tertiary follow the same pattern.
   */
  private Detail2 primary = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> primaryBuilder;
  private Detail2 secondary = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> secondaryBuilder;
  private Detail2 tertiary = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> tertiaryBuilder;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.filterDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.filterAccessorTable().ensureFieldAccessorsInitialized(Filter.class, RecordBuilder4.class);
  }
  
  private RecordBuilder4()
  {
    initFields();
  }
  
  private RecordBuilder4(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields()
  {
    // When the message class asks for field builders at construction, all three sub-messages start
    // in builder form.
    if (Filter.fieldBuildersOnInit())
    {
      getPrimaryFieldBuilder();
      getSecondaryFieldBuilder();
      getTertiaryFieldBuilder();
    }
  }
  
  private static RecordBuilder4 create()
  {
    return new RecordBuilder4();
  }
  
  public RecordBuilder4 clear()
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    // super.clear resets the unknown fields. Then each field is reset in turn and its presence bit
    // cleared, with sub-messages going back to the default instance in plain form or being cleared
    // inside their field builder.
    super.clear();
    this.name = "";
    this.bitField &= 0xFFFFFFFE;
    if (this.primaryBuilder == null)
    {
      this.primary = Detail2.getDefaultInstance();
      if (i != 0) {
        this.primaryBuilder.clear();
      }
    }
    else
    {
      this.primaryBuilder.clear();
    }
    this.bitField &= 0xFFFFFFFD;
    if (this.secondaryBuilder == null)
    {
      this.secondary = Detail2.getDefaultInstance();
      if (i != 0) {
        this.secondaryBuilder.clear();
      }
    }
    else
    {
      this.secondaryBuilder.clear();
    }
    this.bitField &= 0xFFFFFFFB;
    if (this.tertiaryBuilder == null)
    {
      this.tertiary = Detail2.getDefaultInstance();
      if (i != 0) {
        this.tertiaryBuilder.clear();
      }
    }
    else
    {
      this.tertiaryBuilder.clear();
    }
    this.bitField &= 0xFFFFFFF7;
    return this;
  }
  
  public RecordBuilder4 clone()
  {
    // Copies by building a partial Filter and merging it into a fresh builder, so only present
    // fields carry over through mergeMessage.
    return create().mergeMessage(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.filterDescriptor();
  }
  
  public Filter getDefaultInstanceForType()
  {
    return Filter.getDefaultInstance();
  }
  
  public Filter build()
  {
    Filter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  public Filter buildPartial()
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    Filter result = new Filter(this, null);
    int from_bitField = this.bitField;
    // Presence bits are copied one at a time into to_bitField, while values are copied whether
    // present or not. For example, with only primary set, from_bitField 0x2 gives to_bitField 0x2,
    // and name still carries its default.
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    // The name is passed in whichever form, String or ByteString, it currently holds.
    Filter.setName(result, this.name);
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 0x2;
    }
    if (this.primaryBuilder == null)
    {
      Filter.setPrimary(result, this.primary);
      if (i != 0) {
        Filter.setPrimary(result, (Detail2)this.primaryBuilder.build());
      }
    }
    else
    {
      // In builder form the nested builder produces the Detail2 that is stored.
      Filter.setPrimary(result, (Detail2)this.primaryBuilder.build());
    }
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 0x4;
    }
    if (this.secondaryBuilder == null)
    {
      Filter.setSecondary(result, this.secondary);
      if (i != 0) {
        Filter.setSecondary(result, (Detail2)this.secondaryBuilder.build());
      }
    }
    else
    {
      Filter.setSecondary(result, (Detail2)this.secondaryBuilder.build());
    }
    if ((from_bitField & 0x8) == 8) {
      to_bitField |= 0x8;
    }
    if (this.tertiaryBuilder == null)
    {
      Filter.setTertiary(result, this.tertiary);
      if (i != 0) {
        Filter.setTertiary(result, (Detail2)this.tertiaryBuilder.build());
      }
    }
    else
    {
      Filter.setTertiary(result, (Detail2)this.tertiaryBuilder.build());
    }
    // The presence bits are written to the message once, after all values are set.
    Filter.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }
  
  public RecordBuilder4 mergeFrom(Message other)
  {
    // A Filter takes the typed path; any other message uses the superclass's reflective merge.
    if ((other instanceof Filter)) {
      return mergeMessage((Filter)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public RecordBuilder4 mergeMessage(Filter other)
  {
    // Merging the default instance changes nothing, so the method returns before touching any
    // state.
    if (other == Filter.getDefaultInstance()) {
      return this;
    }
    // A name present in the other message replaces this one outright, in the raw form it is stored
    // in there.
    if (other.hasName())
    {
      this.bitField |= 1;
      this.name = Filter.rawName(other);
      onChanged();
    }
    // Sub-messages are merged through mergePrimary and its siblings rather than replaced, so
    // fields set on both sides combine.
    if (other.hasPrimary()) {
      mergePrimary(other.getPrimary());
    }
    if (other.hasSecondary()) {
      mergeSecondary(other.getSecondary());
    }
    if (other.hasTertiary()) {
      mergeTertiary(other.getTertiary());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    return true;
  }
  
  public RecordBuilder4 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Filter parsedMessage = null;
    try
    {
      // As in other builders, the whole message is parsed first and merged only in the finally
      // block.
      parsedMessage = (Filter)Filter.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // A partly read message is still merged before the parse error reaches the caller.
      parsedMessage = (Filter)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasName()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  public String getName()
  {
    Object ref = this.name;
    // Decodes a ByteString as UTF-8 and stores the String back, so later calls skip the decoding.
    if (!(ref instanceof String))
    {
      String s = ((ByteString)ref).toStringUtf8();
      this.name = s;
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getNameBytes()
  {
    Object ref = this.name;
    // Encodes the String as UTF-8 and stores the ByteString back, the reverse of getName.
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public RecordBuilder4 setName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.name = value;
    onChanged();
    return this;
  }
  
  public RecordBuilder4 clearName()
  {
    this.bitField &= 0xFFFFFFFE;
    // Restores the default instance's name rather than a literal value.
    this.name = Filter.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  public RecordBuilder4 setNameBytes(ByteString value)
  {
    // The bytes are stored without validation; they are decoded as UTF-8 only when getName reads
    // them.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.name = value;
    onChanged();
    return this;
  }
  
  public boolean hasPrimary()
  {
    return (this.bitField & 0x2) == 2;
  }
  
  public Detail2 getPrimary()
  {
    // In plain form, a primary that was never set returns the default instance rather than null.
    if (this.primaryBuilder == null) {
      return this.primary;
    }
    return (Detail2)this.primaryBuilder.getMessage();
  }
  
  public RecordBuilder4 setPrimary(Detail2 value)
  {
    if (this.primaryBuilder == null)
    {
      // Null is rejected in plain form before anything is stored.
      if (value == null) {
        throw new NullPointerException();
      }
      this.primary = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.primaryBuilder.setMessage(value);
      }
    }
    else
    {
      this.primaryBuilder.setMessage(value);
    }
    this.bitField |= 2;
    return this;
  }
  
  public RecordBuilder4 setPrimaryBuilder(DetailBuilder2 builderForValue)
  {
    if (this.primaryBuilder == null)
    {
      // builderForValue is built at once, so later changes to it do not reach this field. A null
      // builderForValue throws NullPointerException at the build call.
      this.primary = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.primaryBuilder.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.primaryBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 2;
    return this;
  }
  
  public RecordBuilder4 mergePrimary(Detail2 value)
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    if (this.primaryBuilder == null)
    {
      // The value is merged into the current one only when primary is marked present and is not
      // the shared default instance; otherwise the value replaces it. For example, a present
      // primary with field A set, merged with a value that sets field B, ends up with both A and
      // B.
      if (((this.bitField & 0x2) == 2) && (this.primary != Detail2.getDefaultInstance()))
      {
        this.primary = 
          Detail2.newBuilder(this.primary).mergeMessage(value)
          .buildPartial();
        if (i != 0) {
          this.primary = value;
        }
      }
      else
      {
        this.primary = value;
      }
      onChanged();
      if (i != 0) {
        this.primaryBuilder.mergeFrom(value);
      }
    }
    else
    {
      // In builder form the SingleFieldBuilder merges the value into its nested state.
      this.primaryBuilder.mergeFrom(value);
    }
    // A merge always marks primary present, even when the merged value is the default instance.
    this.bitField |= 2;
    return this;
  }
  
  public RecordBuilder4 clearPrimary()
  {
    if (this.primaryBuilder == null)
    {
      // Plain form returns to the default instance, and the presence bit is cleared in both forms.
      this.primary = Detail2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.primaryBuilder.clear();
      }
    }
    else
    {
      this.primaryBuilder.clear();
    }
    this.bitField &= 0xFFFFFFFD;
    return this;
  }
  
  public DetailBuilder2 getPrimaryBuilder()
  {
    // Requesting the nested builder marks primary present and switches to builder form, even if
    // nothing is ever written through it.
    this.bitField |= 2;
    onChanged();
    return (DetailBuilder2)getPrimaryFieldBuilder().getBuilder();
  }
  
  public DetailOrBuilder2 getPrimaryOrBuilder()
  {
    // In plain form the stored Detail2 itself serves as the read view.
    if (this.primaryBuilder != null) {
      return (DetailOrBuilder2)this.primaryBuilder.getMessageOrBuilder();
    }
    return this.primary;
  }
  
  // Moves the plain value into a field builder on first use.
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getPrimaryFieldBuilder()
  {
    if (this.primaryBuilder == null)
    {
      // The field builder starts from the current value, reporting to this builder's
      // parent-for-children, and primary is set to null so the builder alone holds the value.
      this.primaryBuilder = new SingleFieldBuilder(this.primary, getParentForChildren(), isClean());
      
      this.primary = null;
    }
    return this.primaryBuilder;
  }
  
  public boolean hasSecondary()
  {
    // Bit 0x4 marks secondary present.
    return (this.bitField & 0x4) == 4;
  }
  
  public Detail2 getSecondary()
  {
    if (this.secondaryBuilder == null) {
      return this.secondary;
    }
    return (Detail2)this.secondaryBuilder.getMessage();
  }
  
  public RecordBuilder4 setSecondary(Detail2 value)
  {
    if (this.secondaryBuilder == null)
    {
      // Null is rejected in plain form, the same as for primary.
      if (value == null) {
        throw new NullPointerException();
      }
      this.secondary = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.secondaryBuilder.setMessage(value);
      }
    }
    else
    {
      this.secondaryBuilder.setMessage(value);
    }
    this.bitField |= 4;
    return this;
  }
  
  public RecordBuilder4 setSecondaryBuilder(DetailBuilder2 builderForValue)
  {
    if (this.secondaryBuilder == null)
    {
      this.secondary = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.secondaryBuilder.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.secondaryBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 4;
    return this;
  }
  
  public RecordBuilder4 mergeSecondary(Detail2 value)
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    if (this.secondaryBuilder == null)
    {
      // The same merge rule as for primary, keyed on bit 0x4: a merge happens only over a present
      // value that is not the default instance.
      if (((this.bitField & 0x4) == 4) && (this.secondary != Detail2.getDefaultInstance()))
      {
        this.secondary = 
          Detail2.newBuilder(this.secondary).mergeMessage(value)
          .buildPartial();
        if (i != 0) {
          this.secondary = value;
        }
      }
      else
      {
        this.secondary = value;
      }
      onChanged();
      if (i != 0) {
        this.secondaryBuilder.mergeFrom(value);
      }
    }
    else
    {
      this.secondaryBuilder.mergeFrom(value);
    }
    this.bitField |= 4;
    return this;
  }
  
  public RecordBuilder4 clearSecondary()
  {
    if (this.secondaryBuilder == null)
    {
      this.secondary = Detail2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.secondaryBuilder.clear();
      }
    }
    else
    {
      this.secondaryBuilder.clear();
    }
    this.bitField &= 0xFFFFFFFB;
    return this;
  }
  
  public DetailBuilder2 getSecondaryBuilder()
  {
    // Marks secondary present before switching it to builder form.
    this.bitField |= 4;
    onChanged();
    return (DetailBuilder2)getSecondaryFieldBuilder().getBuilder();
  }
  
  public DetailOrBuilder2 getSecondaryOrBuilder()
  {
    if (this.secondaryBuilder != null) {
      return (DetailOrBuilder2)this.secondaryBuilder.getMessageOrBuilder();
    }
    return this.secondary;
  }
  
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getSecondaryFieldBuilder()
  {
    if (this.secondaryBuilder == null)
    {
      // The same one-time switch to builder form as for primary, after which secondary is set to
      // null.
      this.secondaryBuilder = new SingleFieldBuilder(this.secondary, getParentForChildren(), isClean());
      
      this.secondary = null;
    }
    return this.secondaryBuilder;
  }
  
  public boolean hasTertiary()
  {
    // Bit 0x8 marks tertiary present.
    return (this.bitField & 0x8) == 8;
  }
  
  public Detail2 getTertiary()
  {
    if (this.tertiaryBuilder == null) {
      return this.tertiary;
    }
    return (Detail2)this.tertiaryBuilder.getMessage();
  }
  
  public RecordBuilder4 setTertiary(Detail2 value)
  {
    if (this.tertiaryBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.tertiary = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.tertiaryBuilder.setMessage(value);
      }
    }
    else
    {
      this.tertiaryBuilder.setMessage(value);
    }
    this.bitField |= 8;
    return this;
  }
  
  public RecordBuilder4 setTertiaryBuilder(DetailBuilder2 builderForValue)
  {
    if (this.tertiaryBuilder == null)
    {
      this.tertiary = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.tertiaryBuilder.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.tertiaryBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 8;
    return this;
  }
  
  public RecordBuilder4 mergeTertiary(Detail2 value)
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    if (this.tertiaryBuilder == null)
    {
      // The same merge rule again, keyed on bit 0x8 for tertiary.
      if (((this.bitField & 0x8) == 8) && (this.tertiary != Detail2.getDefaultInstance()))
      {
        this.tertiary = 
          Detail2.newBuilder(this.tertiary).mergeMessage(value)
          .buildPartial();
        if (i != 0) {
          this.tertiary = value;
        }
      }
      else
      {
        this.tertiary = value;
      }
      onChanged();
      if (i != 0) {
        this.tertiaryBuilder.mergeFrom(value);
      }
    }
    else
    {
      this.tertiaryBuilder.mergeFrom(value);
    }
    this.bitField |= 8;
    return this;
  }
  
  public RecordBuilder4 clearTertiary()
  {
    if (this.tertiaryBuilder == null)
    {
      this.tertiary = Detail2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.tertiaryBuilder.clear();
      }
    }
    else
    {
      this.tertiaryBuilder.clear();
    }
    // Clears only bit 0x8, leaving the other presence bits as they are.
    this.bitField &= 0xFFFFFFF7;
    return this;
  }
  
  public DetailBuilder2 getTertiaryBuilder()
  {
    // Marks tertiary present before switching it to builder form.
    this.bitField |= 8;
    onChanged();
    return (DetailBuilder2)getTertiaryFieldBuilder().getBuilder();
  }
  
  public DetailOrBuilder2 getTertiaryOrBuilder()
  {
    if (this.tertiaryBuilder != null) {
      return (DetailOrBuilder2)this.tertiaryBuilder.getMessageOrBuilder();
    }
    return this.tertiary;
  }
  
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getTertiaryFieldBuilder()
  {
    if (this.tertiaryBuilder == null)
    {
      // The same one-time switch to builder form, after which tertiary is set to null.
      this.tertiaryBuilder = new SingleFieldBuilder(this.tertiary, getParentForChildren(), isClean());
      
      this.tertiary = null;
    }
    return this.tertiaryBuilder;
  }
  
  static RecordBuilder4 newBuilder()
  {
    return create();
  }
  
  /**
   * Creates a builder nested under a parent; the AccessMarker argument only selects this overload
   * and is otherwise ignored.
   */
  RecordBuilder4(Object parent, AccessMarker marker)
  {
    this(parent);
  }
}
