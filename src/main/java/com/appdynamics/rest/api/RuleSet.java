/*
 * Defines an immutable protocol buffer message made of two repeated fields: RuleEntry messages as
 * field 1 and Condition messages as field 2. The stream-reading constructor, reached through
 * PARSER and the parse overloads, collects each field's entries in wire order. isInitialized,
 * getSerializedSize and writeTo then walk both lists, rules first, and cache their results. The
 * extras list is also offered under getConditions names, which forward to the extras accessors.
 * Package-level static helpers let builder classes read and replace the private lists.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class RuleSet extends GeneratedMessage
        implements RuleSetOrBuilder {
// Use RuleSet.newBuilder() to construct.
  private RuleSet(Builder<?> builder) {
    super(builder);
    // Keeps the unknown fields gathered by the builder, so writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used once, by the static block; both lists stay null until initFields runs.
   */
  private RuleSet(boolean noInit) { this.unknownFields =  UnknownFieldSet.getDefaultInstance(); }

  private static final RuleSet defaultInstance;
  public static RuleSet getDefaultInstance() {
    return defaultInstance;
  }

  public RuleSet getDefaultInstanceTyped() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private RuleSet(
      CodedInputStream inputstream,
      ExtensionRegistryLite extensionregistrylite)
      throws InvalidProtocolBufferException {
    // Both lists start as the shared immutable empty list, so input without either field reads as
    // two empty lists.
    initFields();
    // Bit 0x1 marks that rules, and 0x2 that extras, now points to a fresh ArrayList made by this
    // parse. The finally block wraps only the lists marked here.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownfieldsetBuilder =
        UnknownFieldSet.newBuilder();
    try {
        boolean done = false;
        while (!done) {
          int tag = inputstream.readTag();
          switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept in the unknown field set. A false return, given for
                  // an end-group tag, stops the loop.
                  if (!parseUnknownField(inputstream,
                          unknownfieldsetBuilder,
                          extensionregistrylite, tag)) {
                    done = true;
                  }
                   break;
                }
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2. Each occurrence adds one
            // RuleEntry read with RuleEntry.PARSER, so rules keeps wire order and duplicates.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                rules = new ArrayList<RuleEntry>();
                mutable_bitField0_ |= 0x00000001;
              }
              rules.add(inputstream.readMessage(
                      RuleEntry.PARSER, extensionregistrylite));
              break;
            }
            // Tag 18 is field 2; conditions pile up in extras in the same way.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                extras = new ArrayList<Condition>();
                mutable_bitField0_ |= 0x00000002;
              }
              extras.add(inputstream.readMessage(
                      Condition.PARSER,
                      extensionregistrylite));
              break;
            }
          }
        }
    } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers can see the entries read before the error.
        throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
          // Other I/O errors are rewrapped as InvalidProtocolBufferException, also carrying the
          // partial message.
          throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
    } finally {
        // Runs even on failure, so lists created during parsing are reachable only read-only.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
            rules = Collections.unmodifiableList(rules);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
            extras = Collections.unmodifiableList(extras);
        }
        this.unknownFields =
            unknownfieldsetBuilder.build();
        makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return RestApiProtos.getDescriptor5();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable5()
        .ensureFieldAccessorsInitialized(
            RuleSet.class,
            RuleSetBuilder2.class);
  }

  /**
   * The shared parser that every static parse overload in this class uses.
   */
  public static Parser<RuleSet> PARSER =
      new RuleSetParser();

  @java.lang.Override
  public Parser<RuleSet> getParserForType() {
    return PARSER;
  }

  public static final int RULES_FIELD_NUMBER = 1;
  private java.util.List<RuleEntry> rules;
  /**
   * Returned without copying. After parsing it is the empty list or an unmodifiable view.
   */
  public java.util.List<RuleEntry> getRulesList() {
    return rules;
  }
  public java.util.List<? extends ContainerOrBuilder>
      getRulesOrBuilderList() {
    return rules;
  }
  public int getRulesCount() {
    return rules.size();
  }
  public RuleEntry getRules(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to getRulesCount() - 1.
    return rules.get(index);
  }
  public ContainerOrBuilder getRulesOrBuilder(
      int index) {
    return rules.get(index);
  }

  public static final int EXTRAS_FIELD_NUMBER = 2;
  private java.util.List<Condition> extras;
  public java.util.List<Condition> getExtrasList() {
    return extras;
  }
  public java.util.List<? extends ConditionOrBuilder>
      getExtrasOrBuilderList() {
    return extras;
  }
  public int getExtrasCount() {
    return extras.size();
  }
  public Condition getExtras(int index) {
    return extras.get(index);
  }
  public ConditionOrBuilder getExtrasOrBuilder(
      int index) {
    return extras.get(index);
  }

  private void initFields() {
    rules = Collections.emptyList();
    extras = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is required at this level, so the answer depends only on nested messages. Every
   * RuleEntry needs its name and type set, and every Condition must report itself initialized. Two
   * empty lists give true. The result is cached: 1 true, 0 false, -1 not yet checked.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1)
        return isInitialized == 1;

    for (int i = 0; i < getRulesCount(); i++) {
      if (!getRules(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getExtrasCount(); i++) {
      if (!getExtras(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(final CodedOutputStream output)
                      throws java.io.IOException {
    // Called first so the size of each nested entry is computed and cached before writeMessage
    // writes its length prefix.
    getSerializedSize();
    // All rules are written before any extras. Output order therefore differs from the input only
    // when tags 10 and 18 were interleaved there.
    for (int i = 0; i < rules.size(); i++) {
      output.writeMessage(1, rules.get(i));
    }
    for (int i = 0; i < extras.size(); i++) {
      output.writeMessage(2, extras.get(i));
    }
    // Unknown fields collected while parsing come last.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    // Cached after the first computation and never reset.
    int size = memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    // Example: one rule whose own size is 4 adds computeMessageSize(1, rule) = 1 tag byte + 1
    // length byte + 4 = 6.
    for (int i = 0; i < rules.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, rules.get(i));
    }
    for (int i = 0; i < extras.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, extras.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Java serialization goes through GeneratedMessage's replacement object.
   */
  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException  {
    return super.writeReplace();
  }

  public static RuleSet parseFrom(
      final com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException  {
    return PARSER.parseFrom(data);
  }
  public static RuleSet parseFrom(
      final com.google.protobuf.ByteString data,
      final ExtensionRegistryLite extensionregistrylite)
      throws InvalidProtocolBufferException  {
    return PARSER.parseFrom(data, extensionregistrylite);
  }
  public static RuleSet parseFrom(
      final byte[] data)
      throws InvalidProtocolBufferException  {
    return PARSER.parseFrom(data);
  }
  public static RuleSet parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionregistrylite)
      throws InvalidProtocolBufferException  {
    return PARSER.parseFrom(data, extensionregistrylite);
  }
  public static RuleSet parseFrom(final InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static RuleSet parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionregistrylite)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionregistrylite);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes, so messages can be stacked
   * in one stream.
   */
  public static RuleSet parseDelimitedFrom(final InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static RuleSet parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionregistrylite)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionregistrylite);
  }

  public static RuleSet parseFrom(final CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static RuleSet parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionregistrylite)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionregistrylite);
  }

  public static RuleSetBuilder2 newBuilder() {
    return RuleSetBuilder2.newBuilderInstance();
  }
  public RuleSetBuilder2 newBuilderInstance() {
    return newBuilder();
  }
  /**
   * Copies the prototype's lists into a fresh builder through mergeFrom.
   */
  public static RuleSetBuilder2 newBuilder(RuleSet prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  static {
    // The default instance has two empty lists: both counts are 0 and isInitialized returns true.
    defaultInstance = new RuleSet(true);
    defaultInstance.initFields();
  }

    /**
     * Used when this message is edited inside an enclosing builder. The parent is passed on and
     * the second argument is null.
     */
    protected RuleSetBuilder2 newBuilder(BuilderParent parent) {
        RuleSetBuilder2 builder =
                new RuleSetBuilder2(parent, null);
        return builder;
    }
    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        // Returns a builder already holding this message's contents.
        return toBuilderImpl();
    }
    public RuleSetBuilder2 toBuilderImpl() {
        return newBuilder(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceTyped();
    }

    // package-level entry points used by the builder and parser classes;
    // the marker parameter only tells these constructors apart
    RuleSet(
        CodedInputStream inputstream,
        ExtensionRegistryLite extensionregistrylite,
        AccessMarker marker)
        throws InvalidProtocolBufferException {
        this(inputstream, extensionregistrylite);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag. checkAlwaysUseFieldBuilders and
     * queryAlwaysUseFieldBuilders return the same value.
     */
    static boolean readAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    RuleSet(Builder builder, AccessMarker marker) {
        this(builder);
    }

    /**
     * Replaces the private list as a whole. The cached size and initialization results are not
     * reset, so this belongs before either is first computed.
     */
    static java.util.List assignRules(RuleSet ruleSet, java.util.List rules) {
        ruleSet.rules = rules;
        return rules;
    }

    static java.util.List assignExtras(RuleSet ruleSet, java.util.List extras) {
        ruleSet.extras = extras;
        return extras;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    static java.util.List rulesOf(RuleSet ruleSet) {
        return ruleSet.rules;
    }

    static boolean checkAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static java.util.List extrasOf(RuleSet ruleSet) {
        return ruleSet.extras;
    }

    static boolean queryAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    // RuleSetOrBuilder reads these fields under its own names
    public java.util.List<Condition> getConditionsList() {
        // Each of these forwards to the matching extras accessor, so both name sets read the same
        // list object.
        return getExtrasList();
    }

    public Condition getConditions(int index) {
        return getExtras(index);
    }

    public int getConditionsCount() {
        return getExtrasCount();
    }

    public java.util.List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return getExtrasOrBuilderList();
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return getExtrasOrBuilder(index);
    }

}
