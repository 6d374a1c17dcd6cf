/*
 * Builds Rule6 messages from an optional long version (presence bit 0x1) and a repeated list of
 * strings, values, held in a LazyStringList whose entries may be stored as String or ByteString.
 * Bit 0x2 means values_ is an owned LazyStringArrayList. Without it, values_ is the shared EMPTY
 * list or a list adopted from a merged message, and ensureValuesIsMutable copies it before any
 * write. buildPartial hands the list to the message wrapped as an UnmodifiableLazyStringList and
 * drops ownership. Clone, stream parsing and generic merges all go through mergeFrom8, and the
 * Field1/Field2 methods at the end alias version and values.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TagListBuilder
  extends GeneratedMessage.Builder<TagListBuilder>
  implements Rule6OrBuilder
{
  /**
   * Bit 0x1 marks version as present. Bit 0x2 marks values_ as privately owned and mutable.
   */
  private int bitField;
  private long version_;
  /**
   * Starts as the shared immutable EMPTY list. A private copy is made only on the first write.
   */
  private LazyStringList values_ = LazyStringArrayList.EMPTY;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRule6Descriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getRule6FieldAccessorTable().ensureFieldAccessorsInitialized(Rule6.class, TagListBuilder.class);
  }
  
  private TagListBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  private TagListBuilder(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // The result is unused because this builder holds no nested field builders.
    boolean bool = Rule6.useFieldBuilders();
  }
  
  private static TagListBuilder create()
  {
    return new TagListBuilder();
  }
  
  public TagListBuilder clear()
  {
    super.clear();
    this.version_ = 0L;
    this.bitField &= 0xFFFFFFFE;
    this.values_ = LazyStringArrayList.EMPTY;
    // The list goes back to the shared EMPTY instance, so ownership bit 0x2 must be dropped with
    // it.
    this.bitField &= 0xFFFFFFFD;
    return this;
  }
  
  public TagListBuilder clone()
  {
    // Snapshots via buildPartial and merges into a fresh builder. The clone shares the values list
    // until either side writes.
    return create().mergeFrom8(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getRule6Descriptor();
  }
  
  public Rule6 getDefaultInstanceForType()
  {
    return Rule6.getDefaultInstance();
  }
  
  public Rule6 build()
  {
    Rule6 localRule6 = buildPartial();
    if (!localRule6.isInitialized()) {
      throw newUninitializedMessageException(localRule6);
    }
    return localRule6;
  }
  
  public Rule6 buildPartial()
  {
    // version is copied even when absent, so an unset version reaches the message as its default
    // of 0. Only bit 0x1 goes into the message's bitField.
    Rule6 localRule6 = new Rule6(this, null);
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 0x1;
    }
    Rule6.setVersion(localRule6, this.version_);
    if ((this.bitField & 0x2) == 2)
    {
      // The owned list is wrapped read-only and ownership is dropped. A later addValues copies
      // first, so the built message keeps exactly the strings it had.
      this.values_ = new UnmodifiableLazyStringList(this.values_);
      this.bitField &= 0xFFFFFFFD;
    }
    Rule6.setValues(localRule6, this.values_);
    Rule6.setBitField(localRule6, j);
    onBuilt();
    return localRule6;
  }
  
  public TagListBuilder mergeFrom(Message paramMessage)
  {
    if ((paramMessage instanceof Rule6)) {
      return mergeFrom8((Rule6)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  /**
   * version is overwritten only if the source has it. Source values are appended after ours, for
   * example ["x"] merged with ["y"] gives ["x", "y"].
   */
  public TagListBuilder mergeFrom8(Rule6 paramRule6)
  {
    if (paramRule6 == Rule6.getDefaultInstance()) {
      return this;
    }
    if (paramRule6.hasVersion()) {
      setVersion(paramRule6.getVersion());
    }
    if (!Rule6.valuesOf(paramRule6).isEmpty())
    {
      if (this.values_.isEmpty())
      {
        // With an empty list, the source's list is adopted by reference and left unowned, so it is
        // copied before any later write.
        this.values_ = Rule6.valuesOf(paramRule6);
        this.bitField &= 0xFFFFFFFD;
        if (DynamicRulesManager_Factory.gl != 0)
        {
          ensureValuesIsMutable();
          this.values_.addAll(Rule6.valuesOf(paramRule6));
        }
      }
      else
      {
        // Otherwise ownership is taken first, then the source strings are appended.
        ensureValuesIsMutable();
        this.values_.addAll(Rule6.valuesOf(paramRule6));
      }
      onChanged();
    }
    mergeUnknownFields(paramRule6.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    return true;
  }
  
  public TagListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    Rule6 localRule61 = null;
    try
    {
      // Parses partially; on InvalidProtocolBufferException, the half-read message is merged in
      // the finally block before the exception is rethrown.
      Rule6 localRule62 = (Rule6)Rule6.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
      localRule61 = localRule62;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      localRule61 = (Rule6)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      if (localRule61 != null) {
        mergeFrom8(localRule61);
      }
    }
    return this;
  }
  
  public boolean hasVersion()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  public long getVersion()
  {
    return this.version_;
  }
  
  public TagListBuilder setVersion(long paramLong)
  {
    this.bitField |= 0x1;
    this.version_ = paramLong;
    onChanged();
    return this;
  }
  
  public TagListBuilder clearVersion()
  {
    this.bitField &= 0xFFFFFFFE;
    this.version_ = 0L;
    onChanged();
    return this;
  }
  
  private void ensureValuesIsMutable()
  {
    // The copy happens at most once while bit 0x2 stays set, and it keeps each entry's stored
    // form.
    if ((this.bitField & 0x2) != 2)
    {
      this.values_ = new LazyStringArrayList(this.values_);
      this.bitField |= 0x2;
    }
  }
  
  public List<String> getValuesList()
  {
    // An unmodifiable view over the lazy list, so writes must go through the setter and add
    // methods.
    return Collections.unmodifiableList(this.values_);
  }
  
  public int getValuesCount()
  {
    return this.values_.size();
  }
  
  public String getValues(int paramInt)
  {
    return (String)this.values_.get(paramInt);
  }
  
  public ByteString getValuesBytes(int paramInt)
  {
    // Returns the entry in byte form, encoding a String entry as UTF-8 if needed.
    return this.values_.getByteString(paramInt);
  }
  
  /**
   * Replaces the string at paramInt after a null check and ownership. An out-of-range index fails
   * with the list's index exception.
   */
  public TagListBuilder setValues(int paramInt, String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    ensureValuesIsMutable();
    this.values_.set(paramInt, paramString);
    onChanged();
    return this;
  }
  
  public TagListBuilder addValues(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    ensureValuesIsMutable();
    this.values_.add(paramString);
    onChanged();
    return this;
  }
  
  public TagListBuilder addAllValues(Iterable<String> paramIterable)
  {
    // Ownership is taken before the library addAll appends the strings in iteration order.
    ensureValuesIsMutable();
    GeneratedMessage.Builder.addAll(paramIterable, this.values_);
    onChanged();
    return this;
  }
  
  public TagListBuilder clearValues()
  {
    // Resets to the shared EMPTY list and drops ownership, so the next add allocates a new list.
    this.values_ = LazyStringArrayList.EMPTY;
    this.bitField &= 0xFFFFFFFD;
    onChanged();
    return this;
  }
  
  public TagListBuilder addValuesBytes(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    ensureValuesIsMutable();
    // Stored as raw bytes. getValues returns the String form of this entry when read.
    this.values_.add(paramByteString);
    onChanged();
    return this;
  }
  
  static TagListBuilder newInstance()
  {
    return create();
  }
  
  // Constructor reached from the message class; the tag argument is unused
  TagListBuilder(Object paramBuilderParent, AccessTag paramAccessTag)
  {
    // Delegates to the parent-taking constructor.
    this(paramBuilderParent);
  }

  // RuleOrBuilder4's numbered names for the same fields
  public boolean hasField1() {
    // Field1 is version; the Field2 methods below read the values list.
    return hasVersion();
  }

  public long getField1() {
    return getVersion();
  }

  public List<String> getField2List() {
    return getValuesList();
  }

  public int getField2Count() {
    return getValuesCount();
  }

  public String getField2(int index) {
    return getValues(index);
  }

  public ByteString getField2Bytes(int index) {
    return getValuesBytes(index);
  }
}
