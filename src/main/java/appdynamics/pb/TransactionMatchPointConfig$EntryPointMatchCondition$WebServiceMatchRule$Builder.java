/*
 * Builds a protocol buffer message with two optional sub-messages, a service name and an operation
 * name, each a Common$StringMatchCondition. Each field is held either as a plain message field or,
 * once a nested builder is needed, inside a SingleFieldBuilder; at that point the plain field is
 * set to null and the SingleFieldBuilder owns the value. bitField0_ records which fields are set,
 * and buildPartial copies both the values and those bits into a new message. build also rejects a
 * message whose set sub-conditions are not initialized. Stream parsing merges whatever was read
 * into this builder, even when parsing fails partway.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder
  extends GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder>
  implements TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder
{
  /**
   * Presence bits: 0x1 marks the service name as set and 0x2 marks the operation name as set, so a
   * builder with both set holds 3 here. Other bits are not used.
   */
  private int bitField0_;
  /**
   * Holds the service name while serviceNameBuilder_ is null. It starts as the default instance,
   * so reads before any set never return null. It becomes null once getServiceNameFieldBuilder
   * creates the SingleFieldBuilder.
   */
  private Common$StringMatchCondition serviceName_ = Common$StringMatchCondition.getDefaultInstance();
  /**
   * Created lazily. Once it is non-null, every read and write of the service name goes through it
   * instead of serviceName_.
   */
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> serviceNameBuilder_;
  /**
   * Holds the operation name while operationNameBuilder_ is null, following the same rules as
   * serviceName_.
   */
  private Common$StringMatchCondition operationName_ = Common$StringMatchCondition.getDefaultInstance();
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> operationNameBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return TransactionMatchPointConfig._access$7200();
  }
  
  /**
   * Reflective operations in GeneratedMessage.Builder use this table.
   * ensureFieldAccessorsInitialized binds it to this message class and this builder class.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TransactionMatchPointConfig._access$7300().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder.class);
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  /**
   * Wraps the parent with BuilderParents.of so that changes made here can be reported upward.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  /**
   * When the message class's _access$7700() returns true, both SingleFieldBuilders are created at
   * once. Each field then lives in its SingleFieldBuilder from construction onward.
   */
  private void maybeForceBuilderInitialization()
  {
    if (TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$7700()) {
      getServiceNameFieldBuilder();
      getOperationNameFieldBuilder();
    }
  }
  
  /**
   * Used by clone and by _access$7500 to get a new, empty builder.
   */
  private static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder create()
  {
    return new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder();
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder clear()
  {
    super.clear();
    if (this.serviceNameBuilder_ == null)
    {
      this.serviceName_ = Common$StringMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.serviceNameBuilder_.clear();
      }
    }
    else
    {
      this.serviceNameBuilder_.clear();
    }
    // 0xFFFFFFFE clears only bit 0x1, leaving the operation-name bit as it is.
    this.bitField0_ &= 0xFFFFFFFE;
    if (this.operationNameBuilder_ == null)
    {
      this.operationName_ = Common$StringMatchCondition.getDefaultInstance();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.operationNameBuilder_.clear();
      }
    }
    else
    {
      this.operationNameBuilder_.clear();
    }
    // 0xFFFFFFFD clears only bit 0x2. After both masks a cleared builder holds 0 in its low two
    // bits.
    this.bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder clone()
  {
    // Uses buildPartial rather than build, so a builder with uninitialized sub-conditions can
    // still be copied without throwing.
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return TransactionMatchPointConfig._access$7200();
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getDefaultInstanceForType()
  {
    return TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance();
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule build()
  {
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule result = buildPartial();
    // Only a set field whose own isInitialized is false can make this throw, as checked in the
    // message's isInitialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule buildPartial()
  {
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(this, null);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    // Copies the presence bits one at a time. For example, a bitField0_ of 2 yields to_bitField0_
    // = 2, so the result reports only the operation name as set.
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 0x1;
    }
    // With no SingleFieldBuilder, the stored message is passed across as is. Otherwise the value
    // is taken from the SingleFieldBuilder's build().
    if (this.serviceNameBuilder_ == null)
    {
      TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$7902(result, this.serviceName_);
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$7902(result, (Common$StringMatchCondition)this.serviceNameBuilder_.build());
      }
    }
    else
    {
      TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$7902(result, (Common$StringMatchCondition)this.serviceNameBuilder_.build());
    }
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 0x2;
    }
    if (this.operationNameBuilder_ == null)
    {
      TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$8002(result, this.operationName_);
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$8002(result, (Common$StringMatchCondition)this.operationNameBuilder_.build());
      }
    }
    else
    {
      TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$8002(result, (Common$StringMatchCondition)this.operationNameBuilder_.build());
    }
    // The presence bits are written into the result after both field values have been assigned.
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule._access$8102(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder mergeFrom(Message other)
  {
    // A message of this exact type takes the typed, field-by-field merge. Any other Message falls
    // back to the reflective merge in the superclass.
    if ((other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule)) {
      return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule other)
  {
    // The default instance has nothing set, so merging it would change nothing.
    if (other == TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance()) {
      return this;
    }
    // Only fields marked present in other are merged. A field absent in other leaves this
    // builder's value and bit untouched.
    if (other.hasServiceName()) {
      mergeServiceName(other.getServiceName());
    }
    if (other.hasOperationName()) {
      mergeOperationName(other.getOperationName());
    }
    mergeUnknownFields(other.getUnknownFields());
    
    return this;
  }
  
  public final boolean isInitialized()
  {
    // An unset field is not checked at all. A set field must itself be initialized.
    if ((hasServiceName()) && (!getServiceName().isInitialized())) {
      return false;
    }
    if ((hasOperationName()) && (!getOperationName().isInitialized())) {
      return false;
    }
    return true;
  }
  
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parsedMessage = null;
    try
    {
      parsedMessage = 
      
        (TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule)TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error, the partly parsed message is recovered from the exception. The finally
      // block merges it before the exception propagates, so fields read before the error stay in
      // this builder.
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule)e.getUnfinishedMessage();
      
      throw e;
    }
    finally
    {
      // parsedMessage stays null when parsePartialFrom throws an IOException other than
      // InvalidProtocolBufferException. In that case nothing is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasServiceName()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public Common$StringMatchCondition getServiceName()
  {
    // Returns the default instance when the field was never set, because serviceName_ starts with
    // that value.
    if (this.serviceNameBuilder_ == null) {
      return this.serviceName_;
    }
    return (Common$StringMatchCondition)this.serviceNameBuilder_.getMessage();
  }
  
  /**
   * Replaces the whole service name, rather than merging into it, and marks bit 0x1.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder setServiceName(Common$StringMatchCondition value)
  {
    if (this.serviceNameBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.serviceName_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.serviceNameBuilder_.setMessage(value);
      }
    }
    else
    {
      this.serviceNameBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  /**
   * Calls build() on the given builder at call time, so later edits to builderForValue do not
   * reach this field.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder setServiceName(Common$StringMatchCondition$Builder builderForValue)
  {
    if (this.serviceNameBuilder_ == null)
    {
      this.serviceName_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.serviceNameBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.serviceNameBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  /**
   * If the service name is already set and is not the default instance, value is merged into it
   * field by field. Otherwise value simply becomes the service name; for example, a builder with
   * bit 0x1 clear just stores value. buildPartial is used, so the merged result is not checked for
   * initialization here.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder mergeServiceName(Common$StringMatchCondition value)
  {
    if (this.serviceNameBuilder_ == null)
    {
      if (((this.bitField0_ & 0x1) == 1) && (this.serviceName_ != Common$StringMatchCondition.getDefaultInstance())) {
        this.serviceName_ = 
        
          Common$StringMatchCondition.newBuilder(this.serviceName_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.serviceName_ = value;
        }
      } else {
        this.serviceName_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.serviceNameBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.serviceNameBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  /**
   * Resets the service name to the default instance and clears bit 0x1, so hasServiceName becomes
   * false.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder clearServiceName()
  {
    if (this.serviceNameBuilder_ == null)
    {
      this.serviceName_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.serviceNameBuilder_.clear();
      }
    }
    else
    {
      this.serviceNameBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  /**
   * Sets bit 0x1 before returning the nested builder, so the field counts as set even if the
   * caller never edits it. This also moves the field into SingleFieldBuilder mode for good.
   */
  public Common$StringMatchCondition$Builder getServiceNameBuilder()
  {
    this.bitField0_ |= 0x1;
    onChanged();
    return (Common$StringMatchCondition$Builder)getServiceNameFieldBuilder().getBuilder();
  }
  
  /**
   * Gives a read-only view without forcing a build, taken from the SingleFieldBuilder when one
   * exists.
   */
  public Common$StringMatchConditionOrBuilder getServiceNameOrBuilder()
  {
    if (this.serviceNameBuilder_ != null) {
      return (Common$StringMatchConditionOrBuilder)this.serviceNameBuilder_.getMessageOrBuilder();
    }
    return this.serviceName_;
  }
  
  /**
   * The SingleFieldBuilder is seeded with the current value, this builder's parent-for-children
   * and isClean(). serviceName_ is then nulled, so afterwards only the SingleFieldBuilder holds
   * the service name.
   */
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getServiceNameFieldBuilder()
  {
    if (this.serviceNameBuilder_ == null)
    {
      this.serviceNameBuilder_ = 
      
        new SingleFieldBuilder(this.serviceName_, getParentForChildren(), isClean());
      
      this.serviceName_ = null;
    }
    return this.serviceNameBuilder_;
  }
  
  public boolean hasOperationName()
  {
    // Bit 0x2 alone decides presence, independent of the operation name's contents.
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public Common$StringMatchCondition getOperationName()
  {
    if (this.operationNameBuilder_ == null) {
      return this.operationName_;
    }
    return (Common$StringMatchCondition)this.operationNameBuilder_.getMessage();
  }
  
  /**
   * Replaces the whole operation name and marks bit 0x2, mirroring setServiceName.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder setOperationName(Common$StringMatchCondition value)
  {
    if (this.operationNameBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.operationName_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.operationNameBuilder_.setMessage(value);
      }
    }
    else
    {
      this.operationNameBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x2;
    return this;
  }
  
  /**
   * Calls build() on builderForValue once at call time, taking a snapshot of its contents.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder setOperationName(Common$StringMatchCondition$Builder builderForValue)
  {
    if (this.operationNameBuilder_ == null)
    {
      this.operationName_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.operationNameBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.operationNameBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x2;
    return this;
  }
  
  /**
   * Merges value into an already set, non-default operation name. Otherwise it stores value
   * directly, and in every path it ends by marking bit 0x2.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder mergeOperationName(Common$StringMatchCondition value)
  {
    if (this.operationNameBuilder_ == null)
    {
      if (((this.bitField0_ & 0x2) == 2) && (this.operationName_ != Common$StringMatchCondition.getDefaultInstance())) {
        this.operationName_ = 
        
          Common$StringMatchCondition.newBuilder(this.operationName_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
          this.operationName_ = value;
        }
      } else {
        this.operationName_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.operationNameBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.operationNameBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x2;
    return this;
  }
  
  /**
   * Resets the operation name to the default instance and clears bit 0x2.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder clearOperationName()
  {
    if (this.operationNameBuilder_ == null)
    {
      this.operationName_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        this.operationNameBuilder_.clear();
      }
    }
    else
    {
      this.operationNameBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  /**
   * Marks the operation name as set and switches the field to its SingleFieldBuilder before
   * handing out the nested builder.
   */
  public Common$StringMatchCondition$Builder getOperationNameBuilder()
  {
    this.bitField0_ |= 0x2;
    onChanged();
    return (Common$StringMatchCondition$Builder)getOperationNameFieldBuilder().getBuilder();
  }
  
  public Common$StringMatchConditionOrBuilder getOperationNameOrBuilder()
  {
    if (this.operationNameBuilder_ != null) {
      return (Common$StringMatchConditionOrBuilder)this.operationNameBuilder_.getMessageOrBuilder();
    }
    return this.operationName_;
  }
  
  /**
   * Seeds the SingleFieldBuilder with the current operation name, then nulls operationName_, which
   * the SingleFieldBuilder now owns.
   */
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getOperationNameFieldBuilder()
  {
    if (this.operationNameBuilder_ == null)
    {
      this.operationNameBuilder_ = 
      
        new SingleFieldBuilder(this.operationName_, getParentForChildren(), isClean());
      
      this.operationName_ = null;
    }
    return this.operationNameBuilder_;
  }
  
  /**
   * Gives code outside this class a new, empty builder through the private create().
   */
  static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder _access$7500()
  {
    return create();
  }
  
  /**
   * The second argument is ignored; construction matches the parent-taking constructor, including
   * its field-builder setup.
   */
  TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder(Object parent, TransactionMatchPointConfig$1 unused)
  {
    this(parent);
  }
}
