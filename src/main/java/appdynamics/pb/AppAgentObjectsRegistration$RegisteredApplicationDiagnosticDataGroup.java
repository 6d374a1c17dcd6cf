/*
 * Holds one immutable protocol buffer message with an optional diagnostic data type (field 1, an
 * enum), a repeated list of RegisteredApplicationDiagnosticData entries (field 2), and any unknown
 * fields read from the wire. Instances come from PARSER, which drives the stream constructor, or
 * from the Builder through the builder constructor. The shared default instance has ERROR as its
 * type and an empty list. getSerializedSize and writeTo walk the fields in the same order: type,
 * then the list, then unknown fields. Both the size and the isInitialized result are cached after
 * the first call, so stored values must not change once either has been computed.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup extends GeneratedMessage
  implements AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder
{
  private static final long serialVersionUID = 0L;

  /**
   * Copies only the unknown fields from the builder. type_, the list and bitField0_ stay at Java
   * defaults here; the static setters near the end of the class are the shown way to fill them.
   */
  private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance. It skips initFields, so type_ and the list stay null until
   * the static block near the end of the class calls initFields.
   */
  private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private static final AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup defaultInstance = new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(true);

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Seeds the defaults first, so a field absent from the input reads back as ERROR or as an
    // empty list rather than null.
    initFields();
    // Bit 0x2 records that the list has been swapped for a private ArrayList. Later entries then
    // append to that list, and the finally block knows to wrap it.
    int mutable_bitField0_ = 0;
    // Tags this class does not handle, and enum numbers with no constant, are gathered here and
    // kept so writeTo can emit them again.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      // Reads tagged fields until the end of input or a field that cannot be parsed.
      boolean done = false;
      do
      {
        if (done) {
          break;
        }
        int tag = input.readTag();
        switch (tag)
        {
        // readTag returns 0 at the end of input, which ends the loop.
        case 0:
          done = true;
          if (!controlFlag)
            continue;
        default:
          // parseUnknownField stores the field and returns true. It returns false on an end-group
          // tag, which also stops reading.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            continue;
          }
          done = true;
          if (!controlFlag)
            continue;
        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
        case 8:
          int rawValue = input.readEnum();
          AppAgentObjectsRegistration$ApplicationDiagnosticDataType value = AppAgentObjectsRegistration$ApplicationDiagnosticDataType.valueOf(rawValue);
          // A number with no matching constant gives null. It is kept as varint field 1 among the
          // unknown fields, so the number survives re-serialization.
          if (value == null) {
            unknownFields.mergeVarintField(1, rawValue);
            if (!controlFlag) {
              continue;
            }
          }
          // Bit 0x1 is what hasType reads, and what writeTo and getSerializedSize test before
          // emitting field 1.
          this.bitField0_ |= 1;
          this.type_ = value;
          if (!controlFlag)
          {
            continue;
          }
        // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2 = 18. Each occurrence
        // appends one nested message, so entries keep their wire order.
        case 18:
          // The first entry replaces the shared immutable empty list from initFields with a new
          // ArrayList, because adding to the empty list would throw.
          if ((mutable_bitField0_ & 0x2) != 2)
          {
            this.applicationDiagnosticDatas_ = new ArrayList();
            mutable_bitField0_ |= 2;
          }
          this.applicationDiagnosticDatas_.add(input.readMessage(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.PARSER, extensionRegistry));
        }
      } while (!controlFlag);
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly built message lets callers see what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped as InvalidProtocolBufferException, the only checked
      // exception this constructor declares.
      throw new InvalidProtocolBufferException(e.getMessage())
        .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message holds an unmodifiable
      // list and its collected unknown fields.
      if ((mutable_bitField0_ & 0x2) == 2)
        this.applicationDiagnosticDatas_ = Collections.unmodifiableList(this.applicationDiagnosticDatas_);
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Delegates to the package-private constructor with a null marker. Every parseFrom and
   * parseDelimitedFrom method below goes through this parser.
   */
  public static Parser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> PARSER = new AbstractParser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>()
  {
    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(input, extensionRegistry, null);
    }
  };
  /**
   * Bit 0x1 marks that type_ is present; no other bit of this field is read in this class.
   */
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private AppAgentObjectsRegistration$ApplicationDiagnosticDataType type_;
  public static final int APPLICATIONDIAGNOSTICDATAS_FIELD_NUMBER = 2;
  private List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> applicationDiagnosticDatas_;
  /**
   * -1 means not yet computed. isInitialized stores 0 or 1 here, and getSerializedSize caches the
   * byte count in the next field.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AppAgentObjectsRegistration._access$2900();
  }

  /**
   * ensureFieldAccessorsInitialized binds the accessor table to this class and its Builder on
   * first use. Reflective field access through GeneratedMessage depends on this table.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AppAgentObjectsRegistration._access$3000().ensureFieldAccessorsInitialized(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.class, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder.class);
  }

  public Parser<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> getParserForType()
  {
    return PARSER;
  }

  /**
   * When this is false on a parsed or default instance, getType returns the initFields default,
   * ERROR.
   */
  public boolean hasType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public AppAgentObjectsRegistration$ApplicationDiagnosticDataType getType()
  {
    return this.type_;
  }

  /**
   * Returns the stored list itself, not a copy. On parsed and default instances it is either
   * unmodifiable or the shared empty list.
   */
  public List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> getApplicationDiagnosticDatasList()
  {
    return this.applicationDiagnosticDatas_;
  }

  public List<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder> getApplicationDiagnosticDatasOrBuilderList()
  {
    return this.applicationDiagnosticDatas_;
  }

  public int getApplicationDiagnosticDatasCount()
  {
    return this.applicationDiagnosticDatas_.size();
  }

  /**
   * An index outside 0 to count minus 1 makes List.get throw IndexOutOfBoundsException.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getApplicationDiagnosticDatas(int index)
  {
    return this.applicationDiagnosticDatas_.get(index);
  }

  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder getApplicationDiagnosticDatasOrBuilder(int index)
  {
    return this.applicationDiagnosticDatas_.get(index);
  }

  private void initFields()
  {
    this.type_ = AppAgentObjectsRegistration$ApplicationDiagnosticDataType.ERROR;
    this.applicationDiagnosticDatas_ = Collections.emptyList();
  }

  /**
   * Field 1 has no nested requirements, so only the list entries are checked, and an empty list
   * yields true. The first entry that is not initialized caches 0; otherwise 1 is cached, and
   * later calls return the cache.
   */
  public final boolean isInitialized()
  {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    for (int i = 0; i < getApplicationDiagnosticDatasCount(); i++) {
      if (!getApplicationDiagnosticDatas(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (controlFlag)
        break;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Called first so that this message's size and each nested entry's size are computed and
    // memoized before writeMessage needs the nested length prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeEnum(1, this.type_.getNumber());
    }
    for (int i = 0; i < this.applicationDiagnosticDatas_.size(); i++) {
      output.writeMessage(2, this.applicationDiagnosticDatas_.get(i));
      if (controlFlag)
        break;
    }
    // Unknown fields, including unrecognized enum numbers kept during parsing, are written after
    // the known fields.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    int size = this.memoizedSerializedSize;
    if (size != -1)
    {
      return size;
    }

    // Example: a type whose number is below 128 costs 2 bytes (tag 8 plus one varint byte). A
    // nested entry of 10 bytes costs 12 (tag 18, one length byte, 10 body bytes). Together that
    // gives 14 before unknown fields.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
    }
    for (int i = 0; i < this.applicationDiagnosticDatas_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, this.applicationDiagnosticDatas_.get(i));
      if (controlFlag)
        break;
    }
    size += getUnknownFields().getSerializedSize();
    // Cached, so later calls, including the one at the start of writeTo, return at once.
    return this.memoizedSerializedSize = size;
  }

  /**
   * Java serialization is handed to GeneratedMessage's replacement object instead of writing this
   * class's fields.
   */
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Like every overload here, this delegates to PARSER. Its parseFrom also rejects a message that
   * fails isInitialized.
   */
  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(data);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(data, extensionRegistry);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(data);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(data, extensionRegistry);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(InputStream input) throws IOException {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(input);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream. It returns null when the stream is already at its end.
   */
  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseDelimitedFrom(InputStream input) throws IOException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseDelimitedFrom(input);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(CodedInputStream input)
    throws IOException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(input);
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * The builder comes from a static method on the Builder class. newBuilder(prototype) and
   * toBuilder start from such a builder and merge the given message into it.
   */
  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder newBuilder()
  {
    return AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder._access$3200();
  }

  @Override
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder newBuilderForType() {
    return newBuilder();
  }

  public static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder newBuilder(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // The parent lets a builder nested inside another message's builder report its changes upward.
    AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder builder = new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder(parent, null);
    return builder;
  }
  static
  {
    // Runs after defaultInstance is created and fills the null type_ and list left by the noInit
    // constructor. Without it, getApplicationDiagnosticDatasCount on the default instance would
    // throw NullPointerException.
    defaultInstance.initFields();
  }

  /**
   * The marker is ignored; PARSER reaches the private stream constructor through this overload.
   */
  AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentObjectsRegistration$AccessMarker marker)
    throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }

  /**
   * This method and alwaysUseFieldBuildersOnMerge both return the inherited
   * GeneratedMessage.alwaysUseFieldBuilders flag.
   */
  static boolean alwaysUseFieldBuildersOnInit()
  {
    return alwaysUseFieldBuilders;
  }

  AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(GeneratedMessage.Builder builder, AppAgentObjectsRegistration$AccessMarker marker)
  {
    this(builder);
  }

  /**
   * These static setters write fields directly and do not reset memoizedSerializedSize or
   * memoizedIsInitialized. The cached results stay correct only if the setters run before either
   * cache is first computed.
   */
  static AppAgentObjectsRegistration$ApplicationDiagnosticDataType setTypeField(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup group, AppAgentObjectsRegistration$ApplicationDiagnosticDataType type_)
  {
    group.type_ = type_;
    return type_;
  }

  static List setApplicationDiagnosticDatasField(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup group, List applicationDiagnosticDatas_)
  {
    group.applicationDiagnosticDatas_ = applicationDiagnosticDatas_;
    return applicationDiagnosticDatas_;
  }

  /**
   * Overwrites the whole bit set. Bit 0x1 must be set here for hasType, writeTo and
   * getSerializedSize to treat type_ as present.
   */
  static int setBitField0(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup group, int bitField0_)
  {
    group.bitField0_ = bitField0_;
    return bitField0_;
  }

  /**
   * Returns the live list, not a copy, so callers see the entries this instance actually holds.
   */
  static List getApplicationDiagnosticDatasField(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup group)
  {
    return group.applicationDiagnosticDatas_;
  }

  static boolean alwaysUseFieldBuildersOnMerge()
  {
    return alwaysUseFieldBuilders;
  }
}
