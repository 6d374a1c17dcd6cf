/*
 * Immutable protobuf message for a CLI match rule, with one optional field, scriptName (field
 * number 1), and any unknown fields kept from parsing. Instances come from three places: the
 * static default instance, the builder's buildPartial, and the constructor that reads from a
 * CodedInputStream. buildPartial fills the private fields through _access$7002 and _access$7102.
 * Presence is bit 0x1 of bitField0_, consulted by writeTo, getSerializedSize and isInitialized.
 * The last two cache their answers, so the fields must not change after either has been called.
 * The static parseFrom and parseDelimitedFrom overloads all delegate to PARSER.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule extends GeneratedMessage implements TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder {
  /**
   * Shared empty instance, built in the static block with the noInit constructor and then
   * initFields, so its scriptName_ is the nested default rather than null.
   */
  private static final TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule defaultInstance;
  
  /**
   * Fields read from the wire that match no known tag; writeTo writes them back out, so they
   * survive a parse and write round trip.
   */
  private final UnknownFieldSet unknownFields;
  
  private int bitField0_;
  
  public static final int SCRIPTNAME_FIELD_NUMBER = 1;
  
  public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule> PARSER = new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$1();
  
  private Common$StringMatchCondition scriptName_;
  
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  
  /**
   * Cache for getSerializedSize; -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  
  private static final long serialVersionUID = 0L;
  
  static  {
    defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(true);
    defaultInstance.initFields();
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields accumulated in the builder become this message's unknown fields.
    this.unknownFields = builder.getUnknownFields();
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(boolean noInit) {
    // Used only for the default instance; scriptName_ stays null until the static block calls
    // initFields.
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getDefaultInstance() {
    return defaultInstance;
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  
  private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Runs first so an input without field 1 leaves scriptName_ at the default instance rather
    // than null.
    initFields();
    boolean done = false;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      do {
        if (done)
          return; 
        // A tag of 0 means the end of the input has been reached.
        int tag = input.readTag();
        // tag 10 is field 1 (scriptName); any other tag goes to the unknown-field set
        readScriptName: {
          switch (tag) {
            case 0:
              done = true;
              if (controlFlag)
                break; 
              continue;
            case 10:
              break readScriptName;
            default:
              break;
          } 
          // parseUnknownField returns false for a tag that ends the message, such as an end-group
          // tag, which stops the loop.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            continue; 
          done = true;
          if (!controlFlag)
            continue; 
        } 
        Common$StringMatchCondition$Builder subBuilder = null;
        // A repeated field 1 is merged into the earlier value rather than replacing it: two
        // occurrences setting different subfields yield one value carrying both.
        if ((this.bitField0_ & 0x1) == 1)
          subBuilder = this.scriptName_.toBuilder(); 
        this.scriptName_ = (Common$StringMatchCondition)input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
        if (subBuilder != null) {
          subBuilder.mergeFrom(this.scriptName_);
          this.scriptName_ = subBuilder.buildPartial();
        } 
        this.bitField0_ |= 0x1;
      } while (!controlFlag);
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so the builder's mergeFrom can still keep what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so callers only ever see InvalidProtocolBufferException.
      throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so unknown fields read before an error stay on the
      // unfinished message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    } 
  }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TransactionMatchPointConfig._access$6300();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$6400().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder.class);
  }
  
  public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule> getParserForType() {
    return PARSER;
  }
  
  public boolean hasScriptName() {
    return ((this.bitField0_ & 0x1) == 1);
  }
  
  public Common$StringMatchCondition getScriptName() {
    return this.scriptName_;
  }
  
  public Common$StringMatchConditionOrBuilder getScriptNameOrBuilder() {
    return this.scriptName_;
  }
  
  private void initFields() {
    this.scriptName_ = Common$StringMatchCondition.getDefaultInstance();
  }
  
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return (isInitialized == 1); 
    // Computed once and stored; a present scriptName that is uninitialized makes the whole message
    // uninitialized.
    if (hasScriptName() && 
      !getScriptName().isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    } 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches sizes, including the nested scriptName's, before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeMessage(1, this.scriptName_); 
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size; 
    size = 0;
    // Field 1 adds its tag, length prefix and body. An unset field adds nothing, so a message with
    // no field and no unknown fields has size 0.
    if ((this.bitField0_ & 0x1) == 1)
      size += 
        CodedOutputStream.computeMessageSize(1, this.scriptName_); 
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  protected Object writeReplace() throws ObjectStreamException {
    // Java serialization goes through GeneratedMessage's replacement object rather than this
    // class's fields.
    return super.writeReplace();
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(data);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(data);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(InputStream input) throws IOException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(input);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message.
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseDelimitedFrom(input);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(CodedInputStream input) throws IOException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(input);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder newBuilder() {
    return TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder._access$6600();
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder newBuilderForType() {
    return newBuilder();
  }
  
  public static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule prototype) {
    // Copies prototype into a fresh builder through the builder's field-wise mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }
  
  public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder toBuilder() {
    return newBuilder(this);
  }
  
  protected TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // Builder attached to a parent builder, used when this message is edited as a nested field of
    // another message.
    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder builder = new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder(parent, null);
    return builder;
  }
  
  TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  
  static boolean _access$6800() {
    // Exposes the library's alwaysUseFieldBuilders flag to the builder's
    // maybeForceBuilderInitialization.
    return alwaysUseFieldBuilders;
  }
  
  TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(GeneratedMessage.Builder builder, TransactionMatchPointConfig$1 unused) {
    this(builder);
  }
  
  static Common$StringMatchCondition _access$7002(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule rule, Common$StringMatchCondition scriptName) {
    // Package setter used by the builder's buildPartial; it returns the assigned value, as a Java
    // assignment expression would.
    rule.scriptName_ = scriptName;
    return scriptName;
  }
  
  static int _access$7102(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule rule, int bitField0) {
    // Sets the presence bits copied from the builder; for example, 0x1 makes hasScriptName true
    // and makes writeTo emit field 1.
    rule.bitField0_ = bitField0;
    return bitField0;
  }
}
