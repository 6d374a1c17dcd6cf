/*
 * Immutable message with one optional field, pageTemplateName (field number 1), holding a
 * Common$StringMatchCondition. Instances come either from the builder, whose buildPartial writes
 * the private fields through the static _access$6102 and _access$6202 methods, or from the
 * constructor that reads a CodedInputStream. Presence is bit 0x1 of bitField0_. isInitialized and
 * getSerializedSize cache their results because the message does not change after construction,
 * and serialization writes the field only when present, followed by retained unknown fields.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Entry-point match rule holding an optional page template name condition.
 */
public final class TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule extends
    GeneratedMessage
   implements TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder {
  // Use TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.newBuilder() to construct.
  private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(GeneratedMessage.Builder<?> builder) {
    // Takes its field values through the _access writers after construction, and its unknown
    // fields from the builder.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance; pageTemplateName_ stays null until the static block calls
   * initFields.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Shared empty instance; the builder's typed mergeFrom skips it by identity.
   */
  private static final TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule defaultInstance;
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getDefaultInstance() {
    return defaultInstance;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tagged fields from the stream, keeps field 1 and stores all others as unknown fields;
   * failures carry the partly filled message.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
    // Runs first so an input without field 1 leaves the default condition rather than null.
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      // Reads tagged fields until end of input or a field that cannot be kept
      boolean done = false;
      do {
        if (done) {
          return;
        }
        // readTag returns 0 at the end of input.
        int tag = input.readTag();
        readField: {
          switch (tag) {
            // Tag 0 marks the end; the next pass sees done and returns, and the finally block
            // still builds the unknown fields.
            case 0:
              done = true;
              if (guardFlag) {
                break;
              }
              continue;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message,
            // so control jumps past the block to read the condition.
            case 10:
              break readField;
            default:
              break;
          }
          // Unrecognised tags are kept in unknownFields; a false result, such as on an end-group
          // tag, stops parsing.
          if (parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
            continue;
          }
          done = true;
          if (!guardFlag) {
            continue;
          }
        }
        Common$StringMatchCondition$Builder subBuilder = null;
        // A repeated field 1 merges into the earlier value instead of replacing it, so two
        // occurrences setting different subfields yield one condition holding both.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          subBuilder = pageTemplateName_.toBuilder();
        }
        pageTemplateName_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
        if (subBuilder != null) {
          subBuilder.mergeFrom(pageTemplateName_);
          pageTemplateName_ = subBuilder.buildPartial();
        }
        bitField0_ |= 0x00000001;
      } while (!guardFlag);
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as the builder's stream merge can keep
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped as protocol errors carrying the same partial message.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit, including the normal return when done is set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TransactionMatchPointConfig._access$5400();
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$5500()
        .ensureFieldAccessorsInitialized(
            TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder.class);
  }

  /**
   * Shared parser behind every static parseFrom and parseDelimitedFrom overload and the builder's
   * stream merge.
   */
  public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule> PARSER =
      new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$1();

  @java.lang.Override
  public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule> getParserForType() {
    return PARSER;
  }

  private int bitField0_;
  // pageTemplateName = 1
  public static final int PAGETEMPLATENAME_FIELD_NUMBER = 1;
  private Common$StringMatchCondition pageTemplateName_;
  /**
   * Presence depends only on bit 0x1, never on the value held.
   */
  public boolean hasPageTemplateName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Common$StringMatchCondition getPageTemplateName() {
    return pageTemplateName_;
  }
  public Common$StringMatchConditionOrBuilder getPageTemplateNameOrBuilder() {
    return pageTemplateName_;
  }

  /**
   * Sets the field to the default condition; used by the stream constructor and the default
   * instance.
   */
  private void initFields() {
    pageTemplateName_ = Common$StringMatchCondition.getDefaultInstance();
  }
  /**
   * -1 means not yet computed, 0 cached false, 1 cached true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // An absent field cannot make the message uninitialized; only a present nested condition is
    // checked.
    if (hasPageTemplateName()) {
      if (!getPageTemplateName().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the message size before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, pageTemplateName_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  /**
   * Cached after the first call, e.g. a present condition of 5 bytes adds 1 tag byte, 1 length
   * byte and 5, so 7, plus the unknown fields' size.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, pageTemplateName_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Hands Java serialization over to GeneratedMessage's replacement.
   */
  @java.lang.Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload delegates to PARSER with the matching input type and optional
   * extension registry.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited forms expect a varint length prefix before the message bytes.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Creates an empty builder through the builder's _access$5700 factory.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder newBuilder() { return TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder._access$5700(); }
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype into a fresh builder; toBuilder uses it with this message.
   */
  public static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder tied to a parent so that edits made through a nested builder notify the enclosing one.
   */
  @java.lang.Override
  protected TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder builder = new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder(parent, null);
    return builder;
  }

  static {
    // Built without the builder, then given the default condition by initFields.
    defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(true);
    defaultInstance.initFields();
  }

  /**
   * The extra argument is ignored; this package constructor forwards to the stream-reading one.
   */
  TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      TransactionMatchPointConfig$1 o)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Exposes alwaysUseFieldBuilders to the builder's maybeForceBuilderInitialization.
   */
  static boolean _access$5900() {
    return alwaysUseFieldBuilders;
  }

  TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(GeneratedMessage.Builder builder,
      TransactionMatchPointConfig$1 o) {
    this(builder);
  }

  /**
   * Writes the private field of a message under construction; the builder's buildPartial calls it
   * and the assigned value is returned.
   */
  static Common$StringMatchCondition _access$6102(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule result,
      Common$StringMatchCondition value) {
    result.pageTemplateName_ = value;
    return value;
  }

  /**
   * Copies the presence bits into the new message; buildPartial passes only bit 0x1.
   */
  static int _access$6202(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule result,
      int bitField0_) {
    result.bitField0_ = bitField0_;
    return bitField0_;
  }
}
