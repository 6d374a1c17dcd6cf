/*
 * Immutable protocol-buffer message with one optional field, number 1, a
 * Common$StringMatchCondition page callback name, and bit 0x1 of bitField0_ marking whether that
 * field was set. Instances come from the builder's buildPartial, which fills the field and bits
 * through the static _access$5202 and _access$5302 setters, or from the stream constructor, which
 * reads tags until end of input. Output is produced by getSerializedSize and writeTo, both of
 * which emit the field only when its bit is set, followed by any unknown fields kept from parsing
 * or the builder. isInitialized and getSerializedSize store their results in memo fields after the
 * first call.
 */
package appdynamics.pb;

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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule extends
    GeneratedMessage
    implements TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder {
  // Use newBuilder() to construct.
  private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the builder's unknown fields so that writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only from the static block to make the default instance; its fields are then filled by
   * initFields.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule defaultInstance;
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream, keeping every tag it does not recognise in unknownFields.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    boolean guard = DynamicRulesManager_Factory.branchGuard != 0;
    // initFields runs first so that an absent field 1 reads back as the default condition rather
    // than null.
    initFields();
    boolean done = false;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      do {
        if (done) {
          return;
        }
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        readField: {
          switch (tag) {
            case 0:
              done = true;
              if (guard) {
                break;
              }
              continue;
            // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10; it
            // leaves the labelled block and falls into the field-reading code below.
            case 10:
              break readField;
            default:
              break;
          }
          // Any other tag is stored in unknownFields; parseUnknownField returns false on an
          // end-group tag, which also stops parsing.
          if (parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
            continue;
          }
          done = true;
          if (!guard) {
            continue;
          }
        }
        // field 1: pageCallbackName, merged into any value read before
        Common$StringMatchCondition$Builder subBuilder = null;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          subBuilder = pageCallbackName_.toBuilder();
        }
        // readMessage reads the length prefix and parses that many bytes as a
        // Common$StringMatchCondition.
        pageCallbackName_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
        if (subBuilder != null) {
          subBuilder.mergeFrom(pageCallbackName_);
          pageCallbackName_ = subBuilder.buildPartial();
        }
        bitField0_ |= 0x00000001;
      } while (!guard);
    } catch (InvalidProtocolBufferException e) {
      // The partly built message is attached so that a caller such as the builder's mergeFrom can
      // keep whatever was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same message
      // text.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TransactionMatchPointConfig._access$4500();
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$4600()
        .ensureFieldAccessorsInitialized(
            TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder.class);
  }

  public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule> PARSER =
      new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$1();

  @Override
  public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule> getParserForType() {
    return PARSER;
  }

  private int bitField0_;
  /**
   * Matches the tag 10 handled in the stream constructor, where 10 = (1 << 3) | 2.
   */
  public static final int PAGECALLBACKNAME_FIELD_NUMBER = 1;
  private Common$StringMatchCondition pageCallbackName_;
  public boolean hasPageCallbackName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Common$StringMatchCondition getPageCallbackName() {
    return pageCallbackName_;
  }
  public Common$StringMatchConditionOrBuilder getPageCallbackNameOrBuilder() {
    return pageCallbackName_;
  }

  private void initFields() {
    pageCallbackName_ = Common$StringMatchCondition.getDefaultInstance();
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (hasPageCallbackName()) {
      if (!getPageCallbackName().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called first so that sizes are computed and memoized before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, pageCallbackName_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 until the first call to getSerializedSize.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: if the nested message serializes to 5 bytes, computeMessageSize(1, …) gives 1 tag
      // byte plus 1 length byte plus 5 bytes, which is 7.
      size += CodedOutputStream
        .computeMessageSize(1, pageCallbackName_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    // Delegates to GeneratedMessage.writeReplace, so Java serialization writes the library's
    // substitute form instead of these fields.
    return super.writeReplace();
  }

  /**
   * Each parse helper delegates to PARSER with the same arguments.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length, then parse exactly that many bytes.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder newBuilder() { return TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder._access$4800(); }
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies prototype into a fresh builder with mergeFrom; passing the default instance leaves the
   * builder empty.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Builder linked to a parent builder, used when this message is edited as a nested field of
    // another message.
    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder builder = new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder(parent, null);
    return builder;
  }

  TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 o) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Read by the builder's maybeForceBuilderInitialization to decide whether to create the field
   * builder eagerly.
   */
  static boolean _access$5000() {
    return alwaysUseFieldBuilders;
  }

  TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(GeneratedMessage.Builder<?> builder,
      TransactionMatchPointConfig$1 o) {
    this(builder);
  }

  /**
   * Write hook used by the builder's buildPartial to install the field value; it returns the value
   * it stored.
   */
  static Common$StringMatchCondition _access$5202(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule rule,
      Common$StringMatchCondition pageCallbackName) {
    rule.pageCallbackName_ = pageCallbackName;
    return pageCallbackName;
  }

  /**
   * Write hook used by buildPartial to install the presence bits; it returns the bits it stored.
   */
  static int _access$5302(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule rule, int bitField0) {
    rule.bitField0_ = bitField0;
    return bitField0;
  }

  static {
    // The default instance keeps bitField0_ at 0, so its hasPageCallbackName is false while
    // getPageCallbackName returns the default condition.
    defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(true);
    defaultInstance.initFields();
  }
}
