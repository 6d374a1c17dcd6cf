/*
 * Defines an immutable protobuf message with three fields, held in presence bits inside
 * bitField0_: an enum match type (field 1), a key string-match condition (field 2) and a value
 * string-match condition (field 3). Decoding goes from PARSER into the package-visible marker
 * constructor, then into the stream constructor, which reads tags into the fields. Builders
 * produce instances through the builder constructor and then set the fields with the static assign
 * helpers. Serialization writes only fields whose presence bit is set, followed by any unknown
 * fields kept from parsing, and it relies on a size that is computed once and cached.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TransactionMatchPointConfig$KeyValueMatch extends GeneratedMessage
  implements TransactionMatchPointConfig$KeyValueMatchOrBuilder
{
  private static final TransactionMatchPointConfig$KeyValueMatch defaultInstance;
  private final UnknownFieldSet unknownFields;
  
  /**
   * Reads tags until tag 0 ends the input or an end-group tag is hit. A tag is the field number
   * shifted left by three, plus the wire type: 8 is field 1 as a varint, 18 is 2<<3|2 (field 2,
   * length-delimited) and 26 is 3<<3|2 (field 3, length-delimited).
   */
  private TransactionMatchPointConfig$KeyValueMatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Sets the defaults first, so an absent field still reads as a default value rather than null.
    initFields();
    int i = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.readTag();
        int rawValue;
        // The flag only alters the flow when set; normally each tag is handled on its own.
        switch (tag)
        {
        case 0:
          done = true;
          // With the flag at zero, each case leaves the switch. A nonzero flag lets control fall
          // into the next case instead.
          if (DynamicRulesManager_Factory.flowFlag == 0) break;
        default:
          // Tags not listed above are stored in the unknown-field set so they are written out
          // again. A false result means an end-group tag, which stops the loop.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) break;
          done = true;
          if (DynamicRulesManager_Factory.flowFlag == 0) break;
        case 8:
          rawValue = input.readEnum();
          // valueOf returns null for a number with no enum constant.
          TransactionMatchPointConfig$KeyValueMatch$Type type = TransactionMatchPointConfig$KeyValueMatch$Type.valueOf(rawValue);
          if (type == null)
          {
            // An unrecognised enum number is kept as an unknown varint under field 1, so it is not
            // lost, and the type presence bit stays clear.
            unknownFieldsBuilder.mergeVarintField(1, rawValue);
            if (DynamicRulesManager_Factory.flowFlag == 0) break;
          }
          this.bitField0_ |= 1;
          this.type_ = type;
          if (DynamicRulesManager_Factory.flowFlag == 0) break;
        case 18:
          Common$StringMatchCondition$Builder keyBuilder = null;
          // If field 2 shows up again in the same input, the new message is merged into the
          // earlier one instead of replacing it.
          if ((this.bitField0_ & 0x2) == 2)
          {
            keyBuilder = this.key_.toBuilder();
          }
          this.key_ = ((Common$StringMatchCondition)input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry));
          if (keyBuilder != null)
          {
            keyBuilder.mergeFrom(this.key_);
            this.key_ = keyBuilder.buildPartial();
          }
          this.bitField0_ |= 2;
          if (DynamicRulesManager_Factory.flowFlag == 0) break;
        case 26:
          Common$StringMatchCondition$Builder valueBuilder = null;
          // Same merge rule as the key: a repeated field 3 merges into the value already read.
          if ((this.bitField0_ & 0x4) == 4)
          {
            valueBuilder = this.value_.toBuilder();
          }
          this.value_ = ((Common$StringMatchCondition)input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry));
          if (valueBuilder != null)
          {
            valueBuilder.mergeFrom(this.value_);
            this.value_ = valueBuilder.buildPartial();
          }
          this.bitField0_ |= 4;
        }
        // A nonzero flag ends the loop after a single tag.
        if (DynamicRulesManager_Factory.flowFlag != 0) break;
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches whatever was parsed so far, so callers can inspect the partial message.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure alike, so the final unknownFields field is always assigned
      // before the constructor exits.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return TransactionMatchPointConfig.internalGetKeyValueMatchDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TransactionMatchPointConfig.internalGetKeyValueMatchFieldAccessorTable().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$KeyValueMatch.class, TransactionMatchPointConfig$KeyValueMatch$Builder.class);
  }
  
  /**
   * Passes a null marker, which only selects the package-visible constructor overload.
   */
  public static Parser<TransactionMatchPointConfig$KeyValueMatch> PARSER = new AbstractParser<TransactionMatchPointConfig$KeyValueMatch>()
  {
    public TransactionMatchPointConfig$KeyValueMatch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TransactionMatchPointConfig$KeyValueMatch(input, extensionRegistry, null);
    }
  };
  /**
   * Presence bits: 1 for type, 2 for key, 4 for value. The has* methods, writeTo and
   * getSerializedSize all test these bits.
   */
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private TransactionMatchPointConfig$KeyValueMatch$Type type_;
  public static final int KEY_FIELD_NUMBER = 2;
  private Common$StringMatchCondition key_;
  public static final int VALUE_FIELD_NUMBER = 3;
  private Common$StringMatchCondition value_;
  /**
   * -1 means not yet checked, 0 means missing required data, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The size is never reset, so fields must be set through the assign
   * helpers before the first size call.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  public Parser<TransactionMatchPointConfig$KeyValueMatch> getParserForType()
  {
    return PARSER;
  }
  
  public boolean hasType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public TransactionMatchPointConfig$KeyValueMatch$Type getType()
  {
    return this.type_;
  }
  
  public boolean hasKey()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public Common$StringMatchCondition getKey()
  {
    return this.key_;
  }
  
  /**
   * Returns the stored message itself, which also satisfies the OrBuilder view.
   */
  public Common$StringMatchConditionOrBuilder getKeyOrBuilder()
  {
    return this.key_;
  }
  
  public boolean hasValue()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public Common$StringMatchCondition getValue()
  {
    return this.value_;
  }
  
  public Common$StringMatchConditionOrBuilder getValueOrBuilder()
  {
    return this.value_;
  }
  
  private void initFields()
  {
    // The message defaults to CHECK_FOR_EXISTENCE when no type is given.
    this.type_ = TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE;
    this.key_ = Common$StringMatchCondition.getDefaultInstance();
    this.value_ = Common$StringMatchCondition.getDefaultInstance();
  }
  
  /**
   * Type and key are required, and the key must itself be complete. The value is optional, but
   * when present it must also be complete. The result is cached after the first check.
   */
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1) {
      return initialized == 1;
    }
    if (!hasType())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasKey())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!getKey().isInitialized())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if ((hasValue()) && (!getValue().isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first caches the nested messages' sizes, which writeMessage uses for
    // their length prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeEnum(1, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeMessage(2, this.key_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeMessage(3, this.value_);
    }
    // Unknown fields kept from parsing are written after the known ones.
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // For example, a type whose number is 1 adds one tag byte plus one varint byte, so 2 bytes.
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // Adds the tag, a length prefix and the key message's own serialized size.
      size += CodedOutputStream.computeMessageSize(2, this.key_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeMessageSize(3, this.value_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization goes through the replacement object built by the superclass.
   */
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(data);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(data);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(InputStream input)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(input);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(input, extensionRegistry);
  }
  
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static TransactionMatchPointConfig$KeyValueMatch parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseDelimitedFrom(input);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(CodedInputStream input)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(input);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (TransactionMatchPointConfig$KeyValueMatch)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch$Builder newBuilder()
  {
    return TransactionMatchPointConfig$KeyValueMatch$Builder._access$300();
  }
  
  @Override
  public TransactionMatchPointConfig$KeyValueMatch$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch$Builder newBuilder(TransactionMatchPointConfig$KeyValueMatch prototype)
  {
    // Starts from an empty builder and merges the prototype's set fields into it.
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public TransactionMatchPointConfig$KeyValueMatch$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected TransactionMatchPointConfig$KeyValueMatch$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Creates a builder attached to a parent, so changes to it can be reported to an enclosing
    // builder.
    TransactionMatchPointConfig$KeyValueMatch$Builder builder = new TransactionMatchPointConfig$KeyValueMatch$Builder(parent, null);
    return builder;
  }
  
  /**
   * Takes only the unknown fields from the builder. The known fields and presence bits are filled
   * in afterwards through the assign helpers.
   */
  private TransactionMatchPointConfig$KeyValueMatch(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the default instance. Its fields stay null until initFields runs in the static
   * block.
   */
  private TransactionMatchPointConfig$KeyValueMatch(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  /**
   * The marker argument exists only to give package code its own constructor signature. It is
   * ignored.
   */
  TransactionMatchPointConfig$KeyValueMatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 marker)
    throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }
  
  TransactionMatchPointConfig$KeyValueMatch(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 marker)
  {
    this(builder);
  }
  
  public static TransactionMatchPointConfig$KeyValueMatch getDefaultInstance()
  {
    return defaultInstance;
  }
  
  @Override
  public TransactionMatchPointConfig$KeyValueMatch getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * Reports the superclass flag that decides whether builders always create nested field builders.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }
  
  /**
   * Writes the field directly and returns the same value. has* still reports absent until
   * assignBitField sets the matching bit.
   */
  static TransactionMatchPointConfig$KeyValueMatch$Type assignType(TransactionMatchPointConfig$KeyValueMatch match, TransactionMatchPointConfig$KeyValueMatch$Type type)
  {
    match.type_ = type;
    return type;
  }
  
  static Common$StringMatchCondition assignKey(TransactionMatchPointConfig$KeyValueMatch match, Common$StringMatchCondition key)
  {
    match.key_ = key;
    return key;
  }
  
  static Common$StringMatchCondition assignValue(TransactionMatchPointConfig$KeyValueMatch match, Common$StringMatchCondition value)
  {
    match.value_ = value;
    return value;
  }
  
  /**
   * Replaces every presence bit at once, so the caller must pass the full combined mask, for
   * example 1|2 = 3 when type and key are set.
   */
  static int assignBitField(TransactionMatchPointConfig$KeyValueMatch match, int bitField)
  {
    match.bitField0_ = bitField;
    return bitField;
  }
  
  static
  {
    // The default instance has no presence bits set, so its has* methods return false while its
    // getters return the defaults.
    defaultInstance = new TransactionMatchPointConfig$KeyValueMatch(true);
    defaultInstance.initFields();
  }
}
