/*
 * Immutable request message carrying a 64-bit node id as field 1 and a RuleList2 stats value as
 * field 2; isInitialized needs both. Instances come from three constructors: the shared default
 * instance made in the static block, the builder path that uses buildPartial and the package-level
 * assign helpers, and the parsing constructor that reads tags off a CodedInputStream. Presence
 * bits in bitField0_ decide what writeTo emits and what getSerializedSize counts, and any unknown
 * fields kept from parsing follow. The static parse overloads all forward to PARSER.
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
import com.fenvetra.protocol.RuleList2;
import com.fenvetra.protocol.MessageListBuilder;
import com.fenvetra.protocol.RuleListOrBuilder2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppAgentTopSummaryStats$TopSummaryStatsRequest extends GeneratedMessage 
implements AppAgentTopSummaryStats$TopSummaryStatsRequestOrBuilder
{
  /**
   * Shared empty message made in the static block, with default field values and no presence bits;
   * builders compare against it by identity.
   */
  private static final AppAgentTopSummaryStats$TopSummaryStatsRequest defaultInstance;
  private final UnknownFieldSet unknownFields;
  /**
   * Assigned in the static block and used by every parseFrom and parseDelimitedFrom overload and
   * by getParserForType.
   */
  public static Parser<AppAgentTopSummaryStats$TopSummaryStatsRequest> PARSER;
  /**
   * Bit 0x1 means node id is present and bit 0x2 means stats is present. It is set by the parsing
   * constructor or copied from the builder through assignBitField.
   */
  private int bitField0_;
  public static final int NODEID_FIELD_NUMBER = 1;
  private long nodeId_;
  public static final int STATS_FIELD_NUMBER = 2;
  private RuleList2 stats_;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size, -1 until getSerializedSize first computes it.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Takes over the builder's unknown fields; the regular fields are filled afterwards by
   * buildPartial.
   */
  private AppAgentTopSummaryStats$TopSummaryStatsRequest(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance; fields stay at Java defaults until initFields runs in the
   * static block.
   */
  private AppAgentTopSummaryStats$TopSummaryStatsRequest(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Reads tags until the input ends or parsing is told to stop, storing known fields and keeping
   * the others as unknown fields.
   */
  private AppAgentTopSummaryStats$TopSummaryStatsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    boolean flag = DynamicRulesManager_Factory.controlFlag != 0;

    // Fields start at their defaults, so absent fields read as zero or as the empty RuleList2.
    initFields();
    int i = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      do {
        if (done) {
          return;
        }
        // readTag returns 0 at the end of input. A tag is the field number shifted left by three
        // plus the wire type, so 8 is field 1 as a varint and 18 is field 2 length-delimited (2 <<
        // 3 | 2).
        int tag = input.readTag();
        // while the flag is set, each case falls through into the ones below it
        switch (tag)
        {
        case 0:
          // On end of input, done is set and the next pass through the loop returns from the
          // constructor.
          done = true;
          if (!flag) {
            continue;
          }
        default:
          // Unknown tags are stored in unknownFieldsBuilder; a false return, as for an end-group
          // tag, ends parsing.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            continue;
          }
          done = true;
          if (!flag) {
            continue;
          }
        case 8:
          this.bitField0_ |= 1;
          this.nodeId_ = input.readInt64();
          if (!flag) {
            continue;
          }
        case 18:
          MessageListBuilder statsBuilder = null;
          // A second occurrence of field 2 is merged into the value already read instead of
          // replacing it, so stats sent in several pieces combine into one.
          if ((this.bitField0_ & 0x2) == 2) {
            statsBuilder = this.stats_.toBuilder();
          }
          this.stats_ = ((RuleList2)input.readMessage(RuleList2.PARSER, extensionRegistry));
          if (statsBuilder != null) {
            statsBuilder.mergeMessage(this.stats_);
            this.stats_ = statsBuilder.buildPartial();
          }
          this.bitField0_ |= 2;
        }
      } while (!flag);
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches this half-built message so that callers, such as the builder's mergeFrom, can
      // still merge what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped the same way, so callers see only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read before the error.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentTopSummaryStats.requestDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentTopSummaryStats.requestFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentTopSummaryStats$TopSummaryStatsRequest.class, AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder.class);
  }

  public Parser<AppAgentTopSummaryStats$TopSummaryStatsRequest> getParserForType()
  {
    return PARSER;
  }

  public boolean hasNodeId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getNodeId()
  {
    return this.nodeId_;
  }

  public boolean hasStats()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public RuleList2 getStats()
  {
    return this.stats_;
  }

  public RuleListOrBuilder2 getStatsOrBuilder()
  {
    return this.stats_;
  }

  private void initFields()
  {
    this.nodeId_ = 0L;
    this.stats_ = RuleList2.getDefaultInstance();
  }
  /**
   * Both fields must be present; the result is memoized, so these checks run at most once per
   * instance.
   */
  public final boolean isInitialized() {
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1) {
      return memoized == 1;
    }
    if (!hasNodeId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStats()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Primes the memoized size before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt64(1, this.nodeId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeMessage(2, this.stats_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Sums the tag and value sizes of the present fields plus the unknown fields. Example: with only
   * node id 5 set, computeInt64Size(1, 5) is 2 bytes (one tag byte, one varint byte); a negative
   * id takes 11 bytes.
   */
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.computeInt64Size(1, this.nodeId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.computeMessageSize(2, this.stats_);
    }
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization writes the replacement object supplied by GeneratedMessage instead of
    // this object's fields.
    return super.writeReplace();
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(data);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(data, extensionRegistry);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(data);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(data, extensionRegistry);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(InputStream input) throws IOException {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(input);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(input, extensionRegistry);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseDelimitedFrom(InputStream input) throws IOException {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseDelimitedFrom(input);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(CodedInputStream input) throws IOException {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(input);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return (AppAgentTopSummaryStats$TopSummaryStatsRequest)PARSER.parseFrom(input, extensionRegistry);
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder newBuilder() {
    return AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder.createBuilder();
  }

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  public static AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder newBuilder(AppAgentTopSummaryStats$TopSummaryStatsRequest prototype)
  {
    // Copies the prototype's present fields into a new builder; toBuilder calls this with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Creates a builder nested under parent so that its changes notify the parent; null fills the
    // overload's tag argument.
    AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder builder = new AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder(parent, null);
    return builder;
  }

  AppAgentTopSummaryStats$TopSummaryStatsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
    throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }

  static boolean forceFieldBuilders()
  {
    // Exposes GeneratedMessage.alwaysUseFieldBuilders to the builder's
    // maybeForceBuilderInitialization.
    return alwaysUseFieldBuilders;
  }

  AppAgentTopSummaryStats$TopSummaryStatsRequest(GeneratedMessage.Builder builder, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
  {
    this(builder);
  }

  /**
   * Package-level setters used by the builder's buildPartial, because the fields are private; each
   * one returns the value it stored.
   */
  static long assignNodeId(AppAgentTopSummaryStats$TopSummaryStatsRequest request, long value)
  {
    request.nodeId_ = value;
    return value;
  }

  static RuleList2 assignStats(AppAgentTopSummaryStats$TopSummaryStatsRequest request, RuleList2 value)
  {
    request.stats_ = value;
    return value;
  }

  static int assignBitField(AppAgentTopSummaryStats$TopSummaryStatsRequest request, int value)
  {
    request.bitField0_ = value;
    return value;
  }

  static
  {
  // PARSER is set up here before any parseFrom call can use it, and the default instance gets its
  // field defaults through initFields.
  PARSER = new AppAgentTopSummaryStats$TopSummaryStatsRequest$MessageParser();

  defaultInstance = new AppAgentTopSummaryStats$TopSummaryStatsRequest(true);
  defaultInstance.initFields();
  }
}
