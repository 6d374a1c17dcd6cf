/*
 * Holds an immutable protobuf message made of an optional name string (field 1) and two repeated
 * lists of nested messages: RuleExpression entries (field 2) and Condition children (field 3).
 * Instances come either from a builder or from the private stream constructor. That constructor
 * reads the input tag by tag into the fields, keeps unrecognised fields in an UnknownFieldSet and
 * freezes the lists once it is done. After construction, getSerializedSize and isInitialized
 * memoize their answers, and writeTo relies on the size being computed first. Package-level static
 * helpers read and write the raw fields, and bitField0 records whether a name was set.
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
 * Presence of name is kept in bit 0x1 of bitField0. The two lists have no presence bit; they are
 * empty rather than null once initFields has run.
 */
public final class RecordGroup extends GeneratedMessage
   implements RecordGroupOrBuilder
{
   /**
    * Copies only the builder's unknown fields. The name, the lists and bitField0 stay at their
    * Java defaults (null, null and 0) until something assigns them through the static set helpers
    * further down.
    */
   private RecordGroup(final GeneratedMessage.Builder builder)
   {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }


   /**
    * Called only from the static block to create the default instance. It leaves the fields unset
    * so that initFields can fill them afterwards, and it gives the instance the library's shared
    * empty unknown-field set.
    */
   private RecordGroup(final boolean noInit)
   {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static RecordGroup getDefaultInstance()
   {
      return RecordGroup.defaultInstance;
   }

   /**
    * Returns the shared static default no matter which instance it is called on.
    * getDefaultInstanceForType goes through this method.
    */
   public RecordGroup peekDefaultInstance()
   {
      return RecordGroup.defaultInstance;
   }

   @Override
   public final UnknownFieldSet getUnknownFields()
   {
      return this.unknownFields;
   }

   /**
    * Reads fields until it meets tag 0 (end of input) or a tag that parseUnknownField rejects. A
    * tag is (field << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3 with the
    * length-delimited wire type 2; for example 18 = (2 << 3) | 2. Each case leaves its labeled
    * block with break, which runs the read code placed right after that block.
    */
   private RecordGroup(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
   throws InvalidProtocolBufferException
   {
      // Read once per parse. While it is zero, each continue below jumps to the loop test, which
      // passes, and the next pass returns as soon as done is set.
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      this.initFields();
      // Records which lists this parse has replaced with a fresh ArrayList: 0x2 for entries and
      // 0x4 for children. It is separate from bitField0, which only tracks whether name is
      // present.
      int mutableBits = 0;
      final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      try
      {
         boolean done = false;
         do
         {
            // Returning from inside try still runs the finally block, which freezes the lists and
            // stores the unknown fields.
            if (done)
            {
               return;
            }
            final int tag = codedInputStream.readTag();
            readChildren:
            {
               readEntries:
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
                        case 18:
                        {
                           break readEntries;
                        }
                        case 26:
                        {
                           break readChildren;
                        }
                        default:
                        {
                           break;
                        }
                     }
                     // Unrecognised tags are copied into builder so that writeTo can write them
                     // out again. A false result means a group has ended, and parsing stops.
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
                  // Stored as a raw ByteString and decoded later by getName, so bytes that are not
                  // valid UTF-8 do not make the parse fail. If tag 10 appears more than once, the
                  // last value wins.
                  this.name = codedInputStream.readBytes();
                  if (!controlFlag)
                  {
                     continue;
                  }
               }
               // initFields left an immutable empty list here, so the first element allocates a
               // mutable list and later elements reuse it. Repeated elements are appended in the
               // order they appear on the wire.
               if ((mutableBits & 0x2) != 0x2)
               {
                  this.entries = new ArrayList<RuleExpression>();
                  mutableBits |= 0x2;
               }
               // readMessage reads a length prefix, then parses that many bytes with
               // RuleExpression's own parser, passing the extension registry along.
               this.entries.add(codedInputStream.readMessage(RuleExpression.PARSER, extensionRegistryLite));
               if (!controlFlag)
               {
                  continue;
               }
            }
            if ((mutableBits & 0x4) != 0x4)
            {
               this.children = new ArrayList<Condition>();
               mutableBits |= 0x4;
            }
            this.children.add(codedInputStream.readMessage(Condition.PARSER, extensionRegistryLite));
         }
         while (!controlFlag);
      }
      catch (InvalidProtocolBufferException ex)
      {
         // Attaches the partly filled message so callers can see what was read before the error.
         throw ex.setUnfinishedMessage(this);
      }
      catch (IOException ioEx)
      {
         // Rewraps any other I/O failure so callers only have to handle one exception type.
         throw new InvalidProtocolBufferException(ioEx.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
         // Runs on success and on failure alike. Lists built during this parse are wrapped
         // read-only to keep the message immutable, while untouched lists keep the empty list set
         // by initFields.
         if ((mutableBits & 0x2) == 0x2)
         {
            this.entries = Collections.unmodifiableList((List<? extends RuleExpression>)this.entries);
         }
         if ((mutableBits & 0x4) == 0x4)
         {
            this.children = Collections.unmodifiableList((List<? extends Condition>)this.children);
         }
         // Built even when an exception is on its way out, because the unfinished message attached
         // above carries these fields as well.
         this.unknownFields = builder.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor()
   {
      return RestApiProtos.getDescriptor12();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      // Binds this class and its builder class RuleBuilder2 to the field accessors of the
      // descriptor, which enables reflective field access. The binding is done lazily on the first
      // call.
      return RestApiProtos.getAccessorTable12().ensureFieldAccessorsInitialized(RecordGroup.class, (Class)RuleBuilder2.class);
   }

   public Parser<RecordGroup> getParserForType()
   {
      return RecordGroup.PARSER;
   }

   /**
    * True once a name has been read or its bit has been set, even if the name is an empty string.
    */
   public boolean hasName()
   {
      return (this.bitField0 & 0x1) == 0x1;
   }

   /**
    * name holds either a String or a ByteString. Bytes are decoded on every call, and the decoded
    * String replaces them only when they are valid UTF-8. Malformed bytes therefore stay in place,
    * and getNameBytes keeps returning them unchanged.
    */
   public String getName()
   {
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

   /**
    * The reverse cache of getName: a String is encoded once and the ByteString replaces it, so
    * getSerializedSize and writeTo do not repeat the encoding.
    */
   public ByteString getNameBytes()
   {
      final Object name = this.name;
      if (name instanceof String)
      {
         return (ByteString)(this.name = ByteString.copyFromUtf8((String)name));
      }
      return (ByteString)name;
   }

   /**
    * Returns the stored list itself. After parsing that list is unmodifiable, but a list installed
    * through setEntries is returned exactly as it was given.
    */
   public List<RuleExpression> getEntriesList()
   {
      return this.entries;
   }

   public List<? extends ItemOrBuilder> getEntriesOrBuilderList()
   {
      return this.entries;
   }

   /**
    * Safe on parsed instances and on the default instance, because initFields sets empty lists
    * before anything else runs.
    */
   public int getEntriesCount()
   {
      return this.entries.size();
   }

   /**
    * Throws IndexOutOfBoundsException for any index outside the range 0 to count minus one.
    */
   public RuleExpression getEntries(final int index)
   {
      return this.entries.get(index);
   }

   public ItemOrBuilder getEntriesOrBuilder(final int index)
   {
      return this.entries.get(index);
   }

   public List<Condition> getChildrenList()
   {
      return this.children;
   }

   public List<? extends ConditionOrBuilder> getChildrenOrBuilderList()
   {
      return this.children;
   }

   public int getChildrenCount()
   {
      return this.children.size();
   }

   public Condition getChildren(final int index)
   {
      return this.children.get(index);
   }

   public ConditionOrBuilder getChildrenOrBuilder(final int index)
   {
      return this.children.get(index);
   }

   /**
    * Sets the defaults: an empty name and the shared immutable empty lists. It leaves bitField0
    * alone, so hasName stays false.
    */
   private void initFields()
   {
      this.name = "";
      this.entries = Collections.emptyList();
      this.children = Collections.emptyList();
   }

   @Override
   public final boolean isInitialized()
   {
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // -1 means the answer has not been computed yet; after that the value is 1 or 0. This
      // message has no required field of its own, so only nested entries and children can make the
      // check fail. A message with both lists empty is therefore initialized.
      final byte memoizedIsInitialized = this.memoizedIsInitialized;
      if (memoizedIsInitialized != -1)
      {
         return memoizedIsInitialized == 1;
      }
      int i = 0;
      // While the flag is zero, this loop and the one below check every element.
      while (i < this.getEntriesCount())
      {
         if (!this.getEntries(i).isInitialized())
         {
            this.memoizedIsInitialized = 0;
            return false;
         }
         ++i;
         if (controlFlag)
         {
            break;
         }
      }
      int j = 0;
      while (j < this.getChildrenCount())
      {
         if (!this.getChildren(j).isInitialized())
         {
            this.memoizedIsInitialized = 0;
            return false;
         }
         ++j;
         if (controlFlag)
         {
            break;
         }
      }
      // Caching the answer is sound because the fields do not change once construction has
      // finished.
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
   {
      final boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // Computing the size first memoizes the sizes of every nested message, and writeMessage then
      // uses those sizes for each length prefix. Fields are written in field-number order: name
      // only when its bit is set, then every entry, then every child, and finally the preserved
      // unknown fields.
      this.getSerializedSize();
      if ((this.bitField0 & 0x1) == 0x1)
      {
         codedOutputStream.writeBytes(1, this.getNameBytes());
      }
      int i = 0;
      while (i < this.entries.size())
      {
         codedOutputStream.writeMessage(2, (Message)this.entries.get(i));
         ++i;
         if (controlFlag)
         {
            break;
         }
      }
      int j = 0;
      while (j < this.children.size())
      {
         codedOutputStream.writeMessage(3, (Message)this.children.get(j));
         ++j;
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
      // Example: a name of "ab" with both lists empty costs 1 tag byte, 1 length byte and 2 data
      // bytes, so the size is 4. Each nested message adds its own tag, a varint holding its size,
      // and the size itself.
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
      int i = 0;
      while (i < this.entries.size())
      {
         size += CodedOutputStream.computeMessageSize(2, (Message)this.entries.get(i));
         ++i;
         if (controlFlag)
         {
            break;
         }
      }
      int j = 0;
      while (j < this.children.size())
      {
         size += CodedOutputStream.computeMessageSize(3, (Message)this.children.get(j));
         ++j;
         if (controlFlag)
         {
            break;
         }
      }
      // Stores and returns the result in one step. A real size is never negative, so the -1
      // sentinel cannot collide with one.
      return this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException
   {
      // Java serialization is handed to the superclass, which replaces the object with its
      // protobuf byte form.
      return super.writeReplace();
   }

   public static RecordGroup parseFrom(final ByteString byteString) throws InvalidProtocolBufferException
   {
      // Every static parse entry point delegates to the shared PARSER.
      return RecordGroup.PARSER.parseFrom(byteString);
   }

   public static RecordGroup parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
   {
      return RecordGroup.PARSER.parseFrom(byteString, extensionRegistryLite);
   }

   public static RecordGroup parseFrom(final byte[] array) throws InvalidProtocolBufferException
   {
      return RecordGroup.PARSER.parseFrom(array);
   }

   public static RecordGroup parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
   {
      return RecordGroup.PARSER.parseFrom(array, extensionRegistryLite);
   }

   public static RecordGroup parseFrom(final InputStream inputStream) throws IOException
   {
      return RecordGroup.PARSER.parseFrom(inputStream);
   }

   public static RecordGroup parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
   {
      return RecordGroup.PARSER.parseFrom(inputStream, extensionRegistryLite);
   }

   public static RecordGroup parseDelimitedFrom(final InputStream inputStream) throws IOException
   {
      // Expects a varint length in front of the message bytes, which lets several messages share
      // one stream.
      return RecordGroup.PARSER.parseDelimitedFrom(inputStream);
   }

   public static RecordGroup parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
   throws IOException
   {
      return RecordGroup.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
   }

   public static RecordGroup parseFrom(final CodedInputStream codedInputStream) throws IOException
   {
      return RecordGroup.PARSER.parseFrom(codedInputStream);
   }

   public static RecordGroup parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
   {
      return RecordGroup.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
   }

   public static RuleBuilder2 newBuilder()
   {
      return RuleBuilder2.newBuilder();
   }

   public RuleBuilder2 newBuilderInstance()
   {
      return newBuilder();
   }

   public static RuleBuilder2 newBuilder(final RecordGroup recordGroup)
   {
      // Copies an existing message into a new builder with mergeFrom; toBuilder relies on this
      // method.
      return newBuilder().mergeFrom(recordGroup);
   }

   public RuleBuilder2 toBuilderInstance()
   {
      return newBuilder(this);
   }

   protected RuleBuilder2 newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent)
   {
      // Creates a builder that is nested under a parent builder. The second argument is passed as
      // null.
      return new RuleBuilder2(builderParent, (BuilderAccess)null);
   }

   @Override
   protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
   {
      return this.newBuilderWithParent(builderParent);
   }

   @Override
   public Message.Builder toBuilder()
   {
      return this.toBuilderInstance();
   }

   @Override
   public Message.Builder newBuilderForType()
   {
      return this.newBuilderInstance();
   }

   @Override
   public Message getDefaultInstanceForType()
   {
      return this.peekDefaultInstance();
   }

   /**
    * Ignores its third argument and delegates to the private parsing constructor, which makes that
    * constructor reachable from package code.
    */
   RecordGroup(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final BuilderHelper builderHelper)
   throws InvalidProtocolBufferException
   {
      this(codedInputStream, extensionRegistryLite);
   }

   /**
    * This method and the two similar ones below all return the library's global field-builder
    * switch.
    */
   static boolean isAlwaysUseFieldBuildersOn()
   {
      return GeneratedMessage.alwaysUseFieldBuilders;
   }

   RecordGroup(final GeneratedMessage.Builder builder, final BuilderHelper builderHelper)
   {
      this(builder);
   }

   /**
    * Package-level raw setters, each returning the value it stored. They do not clear
    * memoizedSerializedSize or memoizedIsInitialized, so any answer cached earlier remains in use.
    */
   static Object setName(final RecordGroup recordGroup, final Object name)
   {
      return recordGroup.name = name;
   }

   static List setEntries(final RecordGroup recordGroup, final List entries)
   {
      // Stores the list as given through an unchecked cast. Elements of the wrong type only fail
      // when they are read.
      return recordGroup.entries = (List<RuleExpression>)entries;
   }

   static List setChildren(final RecordGroup recordGroup, final List children)
   {
      return recordGroup.children = (List<Condition>)children;
   }

   static int setBitField0(final RecordGroup recordGroup, final int bitField0)
   {
      // Replaces the whole presence mask, so the caller must supply every bit, with 0x1 standing
      // for name.
      return recordGroup.bitField0 = bitField0;
   }

   /**
    * Returns the raw field, either a String or a ByteString, without decoding it.
    */
   static Object getName(final RecordGroup recordGroup)
   {
      return recordGroup.name;
   }

   static List getEntries(final RecordGroup recordGroup)
   {
      return recordGroup.entries;
   }

   static boolean isAlwaysUseFieldBuilders()
   {
      return GeneratedMessage.alwaysUseFieldBuilders;
   }

   static List getChildren(final RecordGroup recordGroup)
   {
      return recordGroup.children;
   }

   static boolean isAlwaysUseFieldBuildersFlag()
   {
      return GeneratedMessage.alwaysUseFieldBuilders;
   }

   /**
    * Declared before defaultInstance, so it is already initialized when the static block runs.
    * getParserForType and every parseFrom use it.
    */
   public static Parser<RecordGroup> PARSER = (Parser<RecordGroup>)new RecordGroupParser();
   private int bitField0;
   public static final int NAME_FIELD_NUMBER = 1;
   /**
    * Either a String or a ByteString; getName and getNameBytes switch between the two forms.
    */
   private Object name;
   public static final int ENTRIES_FIELD_NUMBER = 2;
   private List<RuleExpression> entries;
   public static final int CHILDREN_FIELD_NUMBER = 3;
   private List<Condition> children;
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
   private static final RecordGroup defaultInstance;

   static
   {
      // Builds the default with the constructor that skips initialization, then initFields gives
      // it empty values. bitField0 stays 0, so hasName is false.
      defaultInstance = new RecordGroup(true);
      RecordGroup.defaultInstance.initFields();
   }

}
