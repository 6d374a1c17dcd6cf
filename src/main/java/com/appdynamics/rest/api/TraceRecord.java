/*
 * Holds an immutable protobuf message with a name (field 1), three uint32 values startOffset,
 * endOffset and duration (fields 2 to 4), a payload string (field 5) and a repeated list of
 * Condition messages (field 6). The private stream constructor reads tagged fields into these
 * members and sets one bitField0 bit for each scalar it sees. It also keeps unrecognised fields
 * and freezes the list. isInitialized rejects a message without a name, and getSerializedSize
 * memoizes the encoded length that writeTo depends on. Static package-level helpers set or read
 * the raw fields and the presence mask.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presence bits in bitField0: 0x1 name, 0x2 startOffset, 0x4 endOffset, 0x8 duration and 0x10
 * payload. The entries list has no presence bit.
 */
public final class TraceRecord extends GeneratedMessage
   implements RuleConfigOrBuilder
{
   /**
    * Copies only the builder's unknown fields. Every other field keeps its Java default (null, 0
    * or an empty mask) until the static set helpers assign it.
    */
   private TraceRecord(final GeneratedMessage.Builder builder)
   {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }


   /**
    * Called only from the static block to create the default instance, before initFields fills in
    * the values.
    */
   private TraceRecord(final boolean noInit)
   {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static TraceRecord getDefaultInstance()
   {
      return TraceRecord.defaultInstance;
   }

   public TraceRecord peekDefaultInstance()
   {
      return TraceRecord.defaultInstance;
   }

   @Override
   public final UnknownFieldSet getUnknownFields()
   {
      return this.unknownFields;
   }

   /**
    * A tag is (field << 3) | wire type. Tags 10 and 42 are fields 1 and 5 as length-delimited
    * strings, 50 is field 6 as a nested message, and 16, 24 and 32 are fields 2, 3 and 4 as
    * varints; for example 24 = (3 << 3) | 0. Tag 0, or a tag that parseUnknownField rejects, ends
    * the loop.
    */
   private TraceRecord(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
   throws InvalidProtocolBufferException
   {
      // Read once per parse. While it is zero, each continue reaches the loop test, which passes,
      // and the next pass returns as soon as done is set.
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      this.initFields();
      // Only bit 0x20 is used here, and only for the entries list. It is unrelated to the 0x10
      // payload bit in bitField0, even though the values sit next to each other.
      int mutableBits = 0;
      final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      try
      {
         boolean done = false;
         do
         {
            // Returning from inside try still runs the finally block, which freezes entries and
            // stores the unknown fields.
            if (done)
            {
               return;
            }
            final int tag = codedInputStream.readTag();
            readEntries:
            {
               readPayload:
               {
                  readDuration:
                  {
                     readEndOffset:
                     {
                        readStartOffset:
                        {
                           readName:
                           {
                              switch (tag)
                              {
                                 case 0:
                                 {
                                    done = true;
                                    if (controlFlag)
                                    {
                                       break;
                                    }
                                    continue;
                                 }
                                 case 10:
                                 {
                                    break readName;
                                 }
                                 case 16:
                                 {
                                    break readStartOffset;
                                 }
                                 case 24:
                                 {
                                    break readEndOffset;
                                 }
                                 case 32:
                                 {
                                    break readDuration;
                                 }
                                 case 42:
                                 {
                                    break readPayload;
                                 }
                                 case 50:
                                 {
                                    break readEntries;
                                 }
                                 default:
                                 {
                                    break;
                                 }
                              }
                              // Unknown tags are kept so they can be written out again. A false
                              // result means a group has ended, and parsing stops.
                              if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag))
                              {
                                 continue;
                              }
                              done = true;
                              if (!controlFlag)
                              {
                                 continue;
                              }
                           }
                           this.bitField0 |= 0x1;
                           // Kept as raw bytes and decoded later by getName, so malformed UTF-8
                           // does not fail the parse. A repeated tag overwrites the earlier value.
                           this.name = codedInputStream.readBytes();
                           if (!controlFlag)
                           {
                              continue;
                           }
                        }
                        this.bitField0 |= 0x2;
                        // readUInt32 decodes a varint into a Java int, so values from 2^31 up to
                        // 2^32 - 1 come back negative; for example 4294967295 is read as -1. If
                        // the tag repeats, the last value wins.
                        this.startOffset = codedInputStream.readUInt32();
                        if (!controlFlag)
                        {
                           continue;
                        }
                     }
                     this.bitField0 |= 0x4;
                     this.endOffset = codedInputStream.readUInt32();
                     if (!controlFlag)
                     {
                        continue;
                     }
                  }
                  this.bitField0 |= 0x8;
                  // Follows the same unsigned rules as the offsets. This parse checks no
                  // relationship between startOffset, endOffset and duration.
                  this.duration = codedInputStream.readUInt32();
                  if (!controlFlag)
                  {
                     continue;
                  }
               }
               this.bitField0 |= 0x10;
               // Kept as bytes and decoded lazily, just like name.
               this.payload = codedInputStream.readBytes();
               if (!controlFlag)
               {
                  continue;
               }
            }
            // initFields left an immutable empty list here, so the first Condition allocates a
            // mutable list and later ones append to it in the order they appear on the wire.
            if ((mutableBits & 0x20) != 0x20)
            {
               this.entries = new ArrayList<Condition>();
               mutableBits |= 0x20;
            }
            this.entries.add(codedInputStream.readMessage(Condition.PARSER, extensionRegistryLite));
         }
         while (!controlFlag);
      }
      catch (InvalidProtocolBufferException ex)
      {
         // Attaches the partly read message so callers can inspect what had been parsed when the
         // error occurred.
         throw ex.setUnfinishedMessage(this);
      }
      catch (IOException ioEx)
      {
         // Rewraps any other I/O failure as the protobuf exception type.
         throw new InvalidProtocolBufferException(ioEx.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
         // Runs whether or not parsing succeeded. A list built during this parse becomes
         // unmodifiable; otherwise the empty list from initFields remains.
         if ((mutableBits & 0x20) == 0x20)
         {
            this.entries = Collections.unmodifiableList((List<? extends Condition>)this.entries);
         }
         this.unknownFields = builder.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor()
   {
      return RestApiProtos.getDescriptor10();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      // Binds this class and its builder class RuleConfigBuilder to the descriptor's field
      // accessors. The binding is done lazily on the first call.
      return RestApiProtos.getAccessorTable10().ensureFieldAccessorsInitialized(TraceRecord.class, (Class)RuleConfigBuilder.class);
   }

   public Parser<TraceRecord> getParserForType()
   {
      return TraceRecord.PARSER;
   }

   public boolean hasName()
   {
      // isInitialized depends on this bit, so a message whose name was never set fails that check.
      return (this.bitField0 & 0x1) == 0x1;
   }

   public String getName()
   {
      // name holds either a String or a ByteString. Bytes are decoded on every call and cached as
      // a String only when they are valid UTF-8, so malformed bytes keep being returned unchanged
      // by getNameBytes.
      final Object name = this.name;
      if (name instanceof String)
      {
         return (String)name;
      }
      final ByteString byteString = (ByteString)name;
      final String stringUtf8 = byteString.toStringUtf8();
      if (byteString.isValidUtf8())
      {
         this.name = stringUtf8;
      }
      return stringUtf8;
   }

   public ByteString getNameBytes()
   {
      // Encodes a String once and stores the resulting ByteString in its place, so later size and
      // write calls reuse it.
      final Object name = this.name;
      if (name instanceof String)
      {
         return (ByteString)(this.name = ByteString.copyFromUtf8((String)name));
      }
      return (ByteString)name;
   }

   public boolean hasStartOffset()
   {
      // Tells an explicit 0 apart from an absent field, since getStartOffset returns 0 in both
      // cases.
      return (this.bitField0 & 0x2) == 0x2;
   }

   public int getStartOffset()
   {
      // Returned as a Java int, so an unsigned value above Integer.MAX_VALUE appears negative
      // here.
      return this.startOffset;
   }

   public boolean hasEndOffset()
   {
      return (this.bitField0 & 0x4) == 0x4;
   }

   public int getEndOffset()
   {
      return this.endOffset;
   }

   public boolean hasDuration()
   {
      // As with the offsets, a duration of 0 is ambiguous without this check.
      return (this.bitField0 & 0x8) == 0x8;
   }

   public int getDuration()
   {
      return this.duration;
   }

   public boolean hasPayload()
   {
      return (this.bitField0 & 0x10) == 0x10;
   }

   public String getPayload()
   {
      // Uses the same lazy decoding as getName: the String form replaces the bytes only when they
      // are valid UTF-8.
      final Object payload = this.payload;
      if (payload instanceof String)
      {
         return (String)payload;
      }
      final ByteString byteString = (ByteString)payload;
      final String stringUtf8 = byteString.toStringUtf8();
      if (byteString.isValidUtf8())
      {
         this.payload = stringUtf8;
      }
      return stringUtf8;
   }

   public ByteString getPayloadBytes()
   {
      // Caches the UTF-8 encoding of a String payload in place of the String, for later use by
      // getSerializedSize and writeTo.
      final Object payload = this.payload;
      if (payload instanceof String)
      {
         return (ByteString)(this.payload = ByteString.copyFromUtf8((String)payload));
      }
      return (ByteString)payload;
   }

   public List<Condition> getEntriesList()
   {
      // Returns the stored list itself. It is unmodifiable after parsing, but a list installed
      // through setEntries is returned exactly as given.
      return this.entries;
   }

   public List<? extends ConditionOrBuilder> getEntriesOrBuilderList()
   {
      return this.entries;
   }

   public int getEntriesCount()
   {
      // Safe on parsed instances and on the default instance, because initFields always sets an
      // empty list first.
      return this.entries.size();
   }

   public Condition getEntries(final int index)
   {
      return this.entries.get(index);
   }

   public ConditionOrBuilder getEntriesOrBuilder(final int index)
   {
      return this.entries.get(index);
   }

   /**
    * Sets zero offsets and duration, empty strings and an immutable empty list. bitField0 is left
    * untouched, so every has method returns false on the default instance.
    */
   private void initFields()
   {
      this.name = "";
      this.startOffset = 0;
      this.endOffset = 0;
      this.duration = 0;
      this.payload = "";
      this.entries = Collections.emptyList();
   }

   @Override
   public final boolean isInitialized()
   {
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // -1 means not yet computed; after that the value is 1 or 0. Name is the only field checked
      // for presence, so the default instance, which has no name bit, returns false. Every nested
      // Condition must also be initialized.
      final byte memoizedIsInitialized = this.memoizedIsInitialized;
      if (memoizedIsInitialized != -1)
      {
         return memoizedIsInitialized == 1;
      }
      if (!this.hasName())
      {
         this.memoizedIsInitialized = 0;
         return false;
      }
      // While the flag is zero, every Condition is checked.
      for (int i = 0; i < this.getEntriesCount(); ++i)
      {
         if (!this.getEntries(i).isInitialized())
         {
            this.memoizedIsInitialized = 0;
            return false;
         }
         if (controlFlag)
         {
            break;
         }
      }
      // Caching the answer is valid because the fields no longer change after construction.
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
   {
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // Computing the size first memoizes the sizes of nested Conditions, which writeMessage needs
      // for their length prefixes. Scalars and strings are written only when their presence bit is
      // set, in field-number order 1 to 6, followed by the unknown fields.
      this.getSerializedSize();
      if ((this.bitField0 & 0x1) == 0x1)
      {
         codedOutputStream.writeBytes(1, this.getNameBytes());
      }
      if ((this.bitField0 & 0x2) == 0x2)
      {
         codedOutputStream.writeUInt32(2, this.startOffset);
      }
      if ((this.bitField0 & 0x4) == 0x4)
      {
         codedOutputStream.writeUInt32(3, this.endOffset);
      }
      if ((this.bitField0 & 0x8) == 0x8)
      {
         codedOutputStream.writeUInt32(4, this.duration);
      }
      if ((this.bitField0 & 0x10) == 0x10)
      {
         codedOutputStream.writeBytes(5, this.getPayloadBytes());
      }
      for (int i = 0; i < this.entries.size(); ++i)
      {
         codedOutputStream.writeMessage(6, (Message)this.entries.get(i));
         if (controlFlag)
         {
            break;
         }
      }
      this.getUnknownFields().writeTo(codedOutputStream);
   }

   @Override
   public int getSerializedSize()
   {
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // Example: only startOffset set to 300 gives 1 tag byte plus 2 varint bytes, a size of 3. A
      // negative int, such as one read from 4294967295, costs 1 + 5 bytes, because
      // computeUInt32Size encodes it as unsigned 32 bits.
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
         return size;
      }
      size = 0;
      if ((this.bitField0 & 0x1) == 0x1)
      {
         size += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
      }
      if ((this.bitField0 & 0x2) == 0x2)
      {
         size += CodedOutputStream.computeUInt32Size(2, this.startOffset);
      }
      if ((this.bitField0 & 0x4) == 0x4)
      {
         size += CodedOutputStream.computeUInt32Size(3, this.endOffset);
      }
      if ((this.bitField0 & 0x8) == 0x8)
      {
         size += CodedOutputStream.computeUInt32Size(4, this.duration);
      }
      if ((this.bitField0 & 0x10) == 0x10)
      {
         size += CodedOutputStream.computeBytesSize(5, this.getPayloadBytes());
      }
      for (int i = 0; i < this.entries.size(); ++i)
      {
         size += CodedOutputStream.computeMessageSize(6, (Message)this.entries.get(i));
         if (controlFlag)
         {
            break;
         }
      }
      // Stores and returns the size in one step. The -1 sentinel can never be a real size.
      return this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException
   {
      // Java serialization goes through the superclass, which replaces the object with its
      // protobuf bytes.
      return super.writeReplace();
   }

   public static TraceRecord parseFrom(final ByteString byteString) throws InvalidProtocolBufferException
   {
      // Every static parse entry point delegates to the shared PARSER.
      return TraceRecord.PARSER.parseFrom(byteString);
   }

   public static TraceRecord parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
   {
      return TraceRecord.PARSER.parseFrom(byteString, extensionRegistryLite);
   }

   public static TraceRecord parseFrom(final byte[] array) throws InvalidProtocolBufferException
   {
      return TraceRecord.PARSER.parseFrom(array);
   }

   public static TraceRecord parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
   {
      return TraceRecord.PARSER.parseFrom(array, extensionRegistryLite);
   }

   public static TraceRecord parseFrom(final InputStream inputStream) throws IOException
   {
      return TraceRecord.PARSER.parseFrom(inputStream);
   }

   public static TraceRecord parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
   {
      return TraceRecord.PARSER.parseFrom(inputStream, extensionRegistryLite);
   }

   public static TraceRecord parseDelimitedFrom(final InputStream inputStream) throws IOException
   {
      // Expects a varint length in front of the message, so several records can be read one after
      // another from one stream.
      return TraceRecord.PARSER.parseDelimitedFrom(inputStream);
   }

   public static TraceRecord parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
   throws IOException
   {
      return TraceRecord.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
   }

   public static TraceRecord parseFrom(final CodedInputStream codedInputStream) throws IOException
   {
      return TraceRecord.PARSER.parseFrom(codedInputStream);
   }

   public static TraceRecord parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
   {
      return TraceRecord.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
   }

   public static RuleConfigBuilder newBuilder()
   {
      return RuleConfigBuilder.createBuilder();
   }

   public RuleConfigBuilder newBuilderInstance()
   {
      return newBuilder();
   }

   public static RuleConfigBuilder newBuilder(final TraceRecord traceRecord)
   {
      // Copies an existing message into a new builder through mergeRuleConfig; toBuilder relies on
      // this method.
      return newBuilder().mergeRuleConfig(traceRecord);
   }

   public RuleConfigBuilder toBuilderInstance()
   {
      return newBuilder(this);
   }

   protected RuleConfigBuilder newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent)
   {
      // Creates a builder nested under a parent builder, passing null as the helper argument.
      return new RuleConfigBuilder(builderParent, (BuilderHelper)null);
   }

   @Override
   protected  Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
   {
      // Casts the typed builder results to the generic Message.Builder API.
      return (Message.Builder)this.newBuilderWithParent(builderParent);
   }

   @Override
   public  Message.Builder toBuilder()
   {
      return (Message.Builder)this.toBuilderInstance();
   }

   @Override
   public  Message.Builder newBuilderForType()
   {
      return (Message.Builder)this.newBuilderInstance();
   }

   @Override
   public  Message getDefaultInstanceForType()
   {
      return (Message)this.peekDefaultInstance();
   }

   /**
    * Ignores its third argument and delegates to the private parsing constructor, which makes that
    * constructor reachable from package code.
    */
   TraceRecord(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final BuilderHelper builderHelper)
   throws InvalidProtocolBufferException
   {
      this(codedInputStream, extensionRegistryLite);
   }

   /**
    * This method and isAlwaysUseFieldBuildersEnabled both return the library's global
    * field-builder switch.
    */
   static boolean isAlwaysUseFieldBuilders()
   {
      return GeneratedMessage.alwaysUseFieldBuilders;
   }

   TraceRecord(final GeneratedMessage.Builder builder, final BuilderHelper builderHelper)
   {
      this(builder);
   }

   /**
    * Package-level raw setters, each returning the value it stored. They do not clear the memoized
    * size or initialization result, so any answer cached earlier remains in use.
    */
   static Object setName(final TraceRecord traceRecord, final Object name)
   {
      return traceRecord.name = name;
   }

   /**
    * Sets no presence bit. setBitField0 must also include 0x2 for hasStartOffset to report the
    * value and for writeTo to write it; the same applies to 0x4 and 0x8 for the next two setters.
    */
   static int setStartOffset(final TraceRecord traceRecord, final int startOffset)
   {
      return traceRecord.startOffset = startOffset;
   }

   static int setEndOffset(final TraceRecord traceRecord, final int endOffset)
   {
      return traceRecord.endOffset = endOffset;
   }

   static int setDuration(final TraceRecord traceRecord, final int duration)
   {
      return traceRecord.duration = duration;
   }

   /**
    * Accepts either a String or a ByteString, the two forms that getPayload and getPayloadBytes
    * handle.
    */
   static Object setPayload(final TraceRecord traceRecord, final Object payload)
   {
      return traceRecord.payload = payload;
   }

   static List setEntries(final TraceRecord traceRecord, final List entries)
   {
      return traceRecord.entries = (List<Condition>)entries;
   }

   /**
    * Replaces the whole mask, so the caller must pass every presence bit it wants to keep, for
    * example 0x1 | 0x2 for name together with startOffset.
    */
   static int setBitField0(final TraceRecord traceRecord, final int bitField0)
   {
      return traceRecord.bitField0 = bitField0;
   }

   /**
    * Raw getters that return the stored String or ByteString without decoding.
    */
   static Object getName(final TraceRecord traceRecord)
   {
      return traceRecord.name;
   }

   static Object getPayload(final TraceRecord traceRecord)
   {
      return traceRecord.payload;
   }

   static List getEntries(final TraceRecord traceRecord)
   {
      return traceRecord.entries;
   }

   static boolean isAlwaysUseFieldBuildersEnabled()
   {
      return GeneratedMessage.alwaysUseFieldBuilders;
   }

   /**
    * Declared before defaultInstance, so it is already initialized when the static block runs.
    * getParserForType and every parseFrom use it.
    */
   public static Parser<TraceRecord> PARSER = (Parser<TraceRecord>)new TraceRecordParser();
   private int bitField0;
   public static final int NAME_FIELD_NUMBER = 1;
   private Object name;
   public static final int START_OFFSET_FIELD_NUMBER = 2;
   private int startOffset;
   public static final int END_OFFSET_FIELD_NUMBER = 3;
   private int endOffset;
   public static final int DURATION_FIELD_NUMBER = 4;
   private int duration;
   public static final int PAYLOAD_FIELD_NUMBER = 5;
   private Object payload;
   public static final int ENTRIES_FIELD_NUMBER = 6;
   private List<Condition> entries;
   /**
    * Assigned once in every constructor; the parsing constructor does so in its finally block.
    */
   private final UnknownFieldSet unknownFields;
   private byte memoizedIsInitialized = -1;
   /**
    * -1 until getSerializedSize first runs.
    */
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final TraceRecord defaultInstance;

   static
   {
      // Builds the default without initialization, then initFields fills in zero and empty values.
      // bitField0 stays 0, so isInitialized is false for this instance because it has no name.
      defaultInstance = new TraceRecord(true);
      TraceRecord.defaultInstance.initFields();
   }
}
