/*
 * Accumulates the contents of a Config protocol-buffer message, which holds six repeated message
 * fields, and turns them into an immutable Config via build or buildPartial. Each field lives in
 * one of two forms: a plain java.util.List, whose copy-on-write ownership is tracked by one bit of
 * bitField0, or a protobuf RepeatedFieldBuilder, created on demand once callers ask for nested
 * item builders. Every accessor first checks which form is active and delegates to it.
 * buildPartial freezes the owned lists and hands them to the new message. mergeOther, and the
 * stream-based mergeFrom that feeds it, append another message's items after the existing ones.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.Collections;

public final class ConfigBuilder extends GeneratedMessage.Builder<ConfigBuilder>
  implements ConfigOrBuilder {
  
/**
 * Returns the same Config descriptor that getDescriptorForType returns, for static callers that
 * have no builder instance; reflection-based protobuf code uses it to discover the six repeated
 * fields.
 */
public static final Descriptors.Descriptor getDescriptor()
{
return ProtoDescriptors.configDescriptor();
}
  
  
  
/**
 * Supplies the reflection table that lets generic protobuf code read and write fields on Config
 * and on this builder. ensureFieldAccessorsInitialized binds the accessors to both classes lazily,
 * so the first reflective access pays the setup cost and later calls reuse the table.
 */
protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ProtoDescriptors.getFieldAccessorTable().ensureFieldAccessorsInitialized(
              Config.class, 
              ConfigBuilder.class);
      }
  
/**
 * Creates a builder with no parent, so changes are not reported to any enclosing builder; all six
 * lists start as the shared empty list with their ownership bits clear.
 */
private ConfigBuilder() 
{
      maybeForceBuilderInitialization();
}
  
/**
 * Creates a builder nested under an enclosing builder; the parent object is adapted by
 * BuilderParents.of before the library base class stores it, so onChanged calls from this builder
 * reach the enclosing one.
 */
private ConfigBuilder(
          Object parent) 
  {
                                  super(BuilderParents.of(parent));
                                                                                                                  maybeForceBuilderInitialization();
                                                                                                }
     /**
      * When Config.alwaysUseFieldBuilders() returns true, switches all six fields into
      * RepeatedFieldBuilder form at construction time, so from then on each accessor takes its
      * builder branch instead of the plain-list branch. When it returns false nothing happens and
      * each field stays a plain list until a nested builder is first requested.
      */
     private void maybeForceBuilderInitialization()
       {
                               if (Config.alwaysUseFieldBuilders()) {
                                                                                                             ensureFirstBuilder();
                                                                                                                                                              ensureSecondBuilder();
                                                                                                                                                              ensureThirdBuilder();
                                                                                                                                                              ensureFourthBuilder();
                                                                                                                                                              ensureFifthBuilder();
                                                                                                                                                              ensureSixthBuilder();
                                                                  }
                                                           }
/**
 * Private factory shared by create and clone so that both produce a parentless builder through the
 * same constructor.
 */
private static ConfigBuilder newInstance() 
{
return new ConfigBuilder();
}
  
   /**
    * Resets the builder to an empty Config: the library base class clears its own state first,
    * then each of the six fields is emptied in the form it currently has. A plain-list field goes
    * back to the shared immutable empty list with its ownership bit cleared. A builder-form field
    * stays in builder form and only has its contents cleared, so nested builders handed out
    * earlier are detached from this builder.
    */
   public ConfigBuilder clear() 
  {
                                                            int flag = DynamicRulesManager_Factory.controlFlag;
                                                            super.clear();
                                                                                        // In list form the old list may be shared with an
                                                                                        // already built message, so it is replaced rather
                                                                                        // than emptied in place.
                                                                                        if (firstBuilder == null) 
                                                                {
                                          firstList = Collections.emptyList();
                                                                                                                                                  // Bit 0x01 cleared: the empty list is immutable and
                                                                                                                                                  // must be copied by ensureFirstListMutable before
                                                                                                                                                  // the next add.
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000001);
                                          if (flag != 0) {
                                            firstBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          // Builder form keeps the RepeatedFieldBuilder object
                                          // itself, so getFirstItemBuilder keeps working after
                                          // clear without a new builder being created.
                                          firstBuilder.clear();
                                                                                                  }
                                                                  // Second field, mask 0x02, reset the same way as the
                                                                  // first.
                                                                  if (secondBuilder == null) 
                                                                {
                                          secondList = Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000002);
                                          if (flag != 0) {
                                            secondBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          secondBuilder.clear();
                                                                                                  }
                                                                  // Third field, mask 0x04, reset the same way.
                                                                  if (thirdBuilder == null) 
                                                                {
                                          thirdList = Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000004);
                                          if (flag != 0) {
                                            thirdBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          thirdBuilder.clear();
                                                                                                  }
                                                                  // Fourth field, mask 0x08, reset the same way.
                                                                  if (fourthBuilder == null) 
                                                                {
                                          fourthList = Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000008);
                                          if (flag != 0) {
                                            fourthBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          fourthBuilder.clear();
                                                                                                  }
                                                                  // Fifth field, mask 0x10, reset the same way.
                                                                  if (fifthBuilder == null) 
                                                                {
                                          fifthList = Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000010);
                                          if (flag != 0) {
                                            fifthBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          fifthBuilder.clear();
                                                                                                  }
                                                                  // Sixth field, mask 0x20, reset the same way; after
                                                                  // all six steps bitField0 has none of its six low
                                                                  // bits set.
                                                                  if (sixthBuilder == null) 
                                                                {
                                          sixthList = Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000020);
                                          if (flag != 0) {
                                            sixthBuilder.clear();
                                          }
                                                                                                   }
                                   else 
                                                                {
                                          sixthBuilder.clear();
                                                                                                  }
                                                                                        return this;
                                                                }
   /**
    * Copies the builder by building a partial snapshot of the current contents and merging it into
    * a fresh parentless builder. Because buildPartial freezes the owned lists and clears their
    * bits, the original and the copy end up sharing only immutable lists, and whichever one is
    * edited next copies its list first, so edits to one never show in the other.
    */
   public ConfigBuilder clone() 
  {
                                                            return newInstance().mergeOther(buildPartial());
                                                                }
   /**
    * Reports the Config message descriptor, used by reflective code that works on any message
    * builder.
    */
   public Descriptors.Descriptor getDescriptorForType() 
  {
                                                            return ProtoDescriptors.configDescriptor();
                                                          }
   /**
    * Returns Config's shared default instance, the value a builder with nothing set is equal to.
    */
   public Config getDefaultInstanceForType() 
  {
                                                            return Config.getDefaultInstance();
                                                          }
   /**
    * Builds the message and rejects it if the result reports missing required content. The check
    * runs on the built Config, not on this builder, so it depends on Config.isInitialized; on
    * failure the exception carries the partially built message.
    */
   public Config build() 
  {
                                                            Config result = buildPartial();
                                                                                        if (!result.isInitialized()) 
                                                                {
                                          // Throws without changing the builder, so the caller can
                                          // still fix the contents and call build again.
                                          throw newUninitializedMessageException(result);
                                                                                                 }
                                                return result;
                                                                }
   /**
    * Builds a Config from the current contents without any initialization check. For each field in
    * list form, an owned list is wrapped as unmodifiable and its bit is cleared, so the message
    * and the builder share one list that neither can modify; the next builder edit copies it
    * first. For each field in builder form, the RepeatedFieldBuilder produces the list. onBuilt
    * then signals the library base class that the builder has been built.
    */
   public Config buildPartial() 
  {
                                                            int flag = DynamicRulesManager_Factory.controlFlag;
                                                            // The new message is created from this builder; its
                                                            // lists are filled in by the static setters that
                                                            // follow.
                                                            Config result = new Config(this, null);
                                                                                        int from_bitField0_ = bitField0;
                                                                                        if (firstBuilder == null) 
                                                                {
                                                                                                  // Mask 0x01 set means firstList is an ArrayList this
                                                                                                  // builder owns and may still mutate, so it must be
                                                                                                  // frozen before the message gets it. Example:
                                                                                                  // bitField0 = 0x03 gives 0x03 & 0x01 = 0x01, so the
                                                                                                  // list is wrapped and bitField0 becomes 0x02.
                                                                                                  if (((bitField0 & 0x00000001) == 0x00000001)) 
                                                                        {
                                              firstList = java.util.Collections.unmodifiableList(firstList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000001);
                                                                                                                               }
                                                  // When the bit was already clear the list is either
                                                  // the shared empty list or one adopted from a merge,
                                                  // both of which are not modified in place, so it is
                                                  // handed over without wrapping.
                                                  Config.setFirstList(result, firstList);
                                                  if (flag != 0) {
                                                    Config.setFirstList(result, firstBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          // Builder form: the RepeatedFieldBuilder's build
                                          // produces the list for the message.
                                          Config.setFirstList(result, firstBuilder.build());
                                                                                                  }
                                                                  // Second field, mask 0x02, frozen and handed over
                                                                  // the same way as the first.
                                                                  if (secondBuilder == null) 
                                                                {
                                                                                                  if (((bitField0 & 0x00000002) == 0x00000002)) 
                                                                        {
                                              secondList = java.util.Collections.unmodifiableList(secondList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000002);
                                                                                                                               }
                                                  Config.setSecondList(result, secondList);
                                                  if (flag != 0) {
                                                    Config.setSecondList(result, secondBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          Config.setSecondList(result, secondBuilder.build());
                                                                                                  }
                                                                  // Third field, mask 0x04, same freeze-and-hand-over
                                                                  // steps.
                                                                  if (thirdBuilder == null) 
                                                                {
                                                                                                  if (((bitField0 & 0x00000004) == 0x00000004)) 
                                                                        {
                                              thirdList = java.util.Collections.unmodifiableList(thirdList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000004);
                                                                                                                               }
                                                  Config.setThirdList(result, thirdList);
                                                  if (flag != 0) {
                                                    Config.setThirdList(result, thirdBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          Config.setThirdList(result, thirdBuilder.build());
                                                                                                  }
                                                                  // Fourth field, mask 0x08, same steps.
                                                                  if (fourthBuilder == null) 
                                                                {
                                                                                                  if (((bitField0 & 0x00000008) == 0x00000008)) 
                                                                        {
                                              fourthList = java.util.Collections.unmodifiableList(fourthList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000008);
                                                                                                                               }
                                                  Config.setFourthList(result, fourthList);
                                                  if (flag != 0) {
                                                    Config.setFourthList(result, fourthBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          Config.setFourthList(result, fourthBuilder.build());
                                                                                                  }
                                                                  // Fifth field, mask 0x10, same steps.
                                                                  if (fifthBuilder == null) 
                                                                {
                                                                                                  if (((bitField0 & 0x00000010) == 0x00000010)) 
                                                                        {
                                              fifthList = java.util.Collections.unmodifiableList(fifthList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000010);
                                                                                                                               }
                                                  Config.setFifthList(result, fifthList);
                                                  if (flag != 0) {
                                                    Config.setFifthList(result, fifthBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          Config.setFifthList(result, fifthBuilder.build());
                                                                                                  }
                                                                  // Sixth field, mask 0x20, same steps.
                                                                  if (sixthBuilder == null) 
                                                                {
                                                                                                  if (((bitField0 & 0x00000020) == 0x00000020)) 
                                                                        {
                                              sixthList = java.util.Collections.unmodifiableList(sixthList);
                                                                                                                                                                                        bitField0 = (bitField0 & ~0x00000020);
                                                                                                                               }
                                                  Config.setSixthList(result, sixthList);
                                                  if (flag != 0) {
                                                    Config.setSixthList(result, sixthBuilder.build());
                                                  }
                                                                                                         }
                                   else 
                                                                {
                                          Config.setSixthList(result, sixthBuilder.build());
                                                                                                  }
                                                                                        // Called only after all six lists are set, so the
                                                                                        // hook sees a complete message.
                                                                                        onBuilt();
                                                        return result;
                                                                }
                                          
   /**
    * Accepts any protobuf message: a Config goes through the typed mergeOther, which appends list
    * by list. Any other message type falls back to the library's reflective merge, which works
    * through the descriptor and accessor table.
    */
   public ConfigBuilder mergeFrom(com.google.protobuf.Message other) 
  {
                                                            if (other instanceof Config) {
                                          return mergeOther((Config)other);
                                          } else {
                                          super.mergeFrom(other);
                                                                                        return this;
                                                                                        }
                                                                }
   /**
    * Merges another Config into this builder by appending each of its six lists after the items
    * already here; for example [a] merged with [b, c] gives [a, b, c]. Singular state is not
    * involved because the message only has repeated fields, and the other message's unknown fields
    * are merged at the end. Merging the default instance is skipped outright.
    */
   public ConfigBuilder mergeOther(Config other) 
  {
    int flag = DynamicRulesManager_Factory.controlFlag;
    // Identity comparison with the shared default instance, whose lists are all empty, so the
    // whole merge would be a no-op.
    if (other == Config.getDefaultInstance()) return this;
    first: {
      // List form for the first field.
      if (firstBuilder == null) {
        // An empty incoming list leaves both the list and bitField0 untouched and skips onChanged.
        if (Config.getFirstList(other).isEmpty()) {
          break first;
        }
        // When this builder's list is empty the other message's list is adopted as is, without
        // copying; the message's lists are not modified in place, so sharing is safe.
        if (firstList.isEmpty()) {
          firstList = Config.getFirstList(other);
          // The adopted list belongs to the other message, so bit 0x01 is cleared; the next add or
          // remove then copies it through ensureFirstListMutable instead of writing into the other
          // message.
          bitField0 = (bitField0 & ~0x00000001);
          if (flag != 0) {
            ensureFirstListMutable();
            firstList.addAll(Config.getFirstList(other));
          }
        } else {
          // Both lists have items, so this builder takes ownership of a copy (if it does not
          // already own one) and appends after its own items.
          ensureFirstListMutable();
          firstList.addAll(Config.getFirstList(other));
        }
        // Reports the change to any enclosing builder.
        onChanged();
        if (flag == 0) {
          break first;
        }
      }
      // Builder form for the first field.
      if (!Config.getFirstList(other).isEmpty()) {
        // An empty RepeatedFieldBuilder is cheaper to replace than to fill: it is disposed,
        // detaching it from this builder, and the field drops back to list form holding the other
        // message's list with bit 0x01 clear.
        if (firstBuilder.isEmpty()) {
          firstBuilder.dispose();
          firstBuilder = null;
          firstList = Config.getFirstList(other);
          bitField0 = (bitField0 & ~0x00000001);
          // A new RepeatedFieldBuilder is created again only if Config.useFieldBuildersForFirst()
          // returns true; otherwise the field stays in list form, and later accessors take their
          // list branch.
          firstBuilder = 
                 Config.useFieldBuildersForFirst() ?
                         ensureFirstBuilder() : null;
          if (flag != 0) {
            firstBuilder.addAllMessages(Config.getFirstList(other));
          }
        } else {
          // Non-empty builder: the incoming messages are appended after the existing ones.
          firstBuilder.addAllMessages(Config.getFirstList(other));
        }
      }
    }
    // Second field, mask 0x02, merged with the same list-form and builder-form rules as the first.
    second: {
      if (secondBuilder == null) {
        if (Config.getSecondList(other).isEmpty()) {
          break second;
        }
        if (secondList.isEmpty()) {
          secondList = Config.getSecondList(other);
          bitField0 = (bitField0 & ~0x00000002);
          if (flag != 0) {
            ensureSecondListMutable();
            secondList.addAll(Config.getSecondList(other));
          }
        } else {
          ensureSecondListMutable();
          secondList.addAll(Config.getSecondList(other));
        }
        onChanged();
        if (flag == 0) {
          break second;
        }
      }
      if (!Config.getSecondList(other).isEmpty()) {
        if (secondBuilder.isEmpty()) {
          secondBuilder.dispose();
          secondBuilder = null;
          secondList = Config.getSecondList(other);
          bitField0 = (bitField0 & ~0x00000002);
          secondBuilder = 
                 Config.useFieldBuildersForSecond() ?
                         ensureSecondBuilder() : null;
          if (flag != 0) {
            secondBuilder.addAllMessages(Config.getSecondList(other));
          }
        } else {
          secondBuilder.addAllMessages(Config.getSecondList(other));
        }
      }
    }
    // Third field, mask 0x04, merged with the same rules.
    third: {
      if (thirdBuilder == null) {
        if (Config.getThirdList(other).isEmpty()) {
          break third;
        }
        if (thirdList.isEmpty()) {
          thirdList = Config.getThirdList(other);
          bitField0 = (bitField0 & ~0x00000004);
          if (flag != 0) {
            ensureThirdListMutable();
            thirdList.addAll(Config.getThirdList(other));
          }
        } else {
          ensureThirdListMutable();
          thirdList.addAll(Config.getThirdList(other));
        }
        onChanged();
        if (flag == 0) {
          break third;
        }
      }
      if (!Config.getThirdList(other).isEmpty()) {
        if (thirdBuilder.isEmpty()) {
          thirdBuilder.dispose();
          thirdBuilder = null;
          thirdList = Config.getThirdList(other);
          bitField0 = (bitField0 & ~0x00000004);
          thirdBuilder = 
                 Config.useFieldBuildersForThird() ?
                         ensureThirdBuilder() : null;
          if (flag != 0) {
            thirdBuilder.addAllMessages(Config.getThirdList(other));
          }
        } else {
          thirdBuilder.addAllMessages(Config.getThirdList(other));
        }
      }
    }
    // Fourth field, mask 0x08, merged with the same rules.
    fourth: {
      if (fourthBuilder == null) {
        if (Config.getFourthList(other).isEmpty()) {
          break fourth;
        }
        if (fourthList.isEmpty()) {
          fourthList = Config.getFourthList(other);
          bitField0 = (bitField0 & ~0x00000008);
          if (flag != 0) {
            ensureFourthListMutable();
            fourthList.addAll(Config.getFourthList(other));
          }
        } else {
          ensureFourthListMutable();
          fourthList.addAll(Config.getFourthList(other));
        }
        onChanged();
        if (flag == 0) {
          break fourth;
        }
      }
      if (!Config.getFourthList(other).isEmpty()) {
        if (fourthBuilder.isEmpty()) {
          fourthBuilder.dispose();
          fourthBuilder = null;
          fourthList = Config.getFourthList(other);
          bitField0 = (bitField0 & ~0x00000008);
          fourthBuilder = 
                 Config.useFieldBuildersForFourth() ?
                         ensureFourthBuilder() : null;
          if (flag != 0) {
            fourthBuilder.addAllMessages(Config.getFourthList(other));
          }
        } else {
          fourthBuilder.addAllMessages(Config.getFourthList(other));
        }
      }
    }
    // Fifth field, mask 0x10, merged with the same rules.
    fifth: {
      if (fifthBuilder == null) {
        if (Config.getFifthList(other).isEmpty()) {
          break fifth;
        }
        if (fifthList.isEmpty()) {
          fifthList = Config.getFifthList(other);
          bitField0 = (bitField0 & ~0x00000010);
          if (flag != 0) {
            ensureFifthListMutable();
            fifthList.addAll(Config.getFifthList(other));
          }
        } else {
          ensureFifthListMutable();
          fifthList.addAll(Config.getFifthList(other));
        }
        onChanged();
        if (flag == 0) {
          break fifth;
        }
      }
      if (!Config.getFifthList(other).isEmpty()) {
        if (fifthBuilder.isEmpty()) {
          fifthBuilder.dispose();
          fifthBuilder = null;
          fifthList = Config.getFifthList(other);
          bitField0 = (bitField0 & ~0x00000010);
          fifthBuilder = 
                 Config.useFieldBuildersForFifth() ?
                         ensureFifthBuilder() : null;
          if (flag != 0) {
            fifthBuilder.addAllMessages(Config.getFifthList(other));
          }
        } else {
          fifthBuilder.addAllMessages(Config.getFifthList(other));
        }
      }
    }
    // Sixth field, mask 0x20, merged with the same rules.
    sixth: {
      if (sixthBuilder == null) {
        if (Config.getSixthList(other).isEmpty()) {
          break sixth;
        }
        if (sixthList.isEmpty()) {
          sixthList = Config.getSixthList(other);
          bitField0 = (bitField0 & ~0x00000020);
          if (flag != 0) {
            ensureSixthListMutable();
            sixthList.addAll(Config.getSixthList(other));
          }
        } else {
          ensureSixthListMutable();
          sixthList.addAll(Config.getSixthList(other));
        }
        onChanged();
        if (flag == 0) {
          break sixth;
        }
      }
      if (!Config.getSixthList(other).isEmpty()) {
        if (sixthBuilder.isEmpty()) {
          sixthBuilder.dispose();
          sixthBuilder = null;
          sixthList = Config.getSixthList(other);
          bitField0 = (bitField0 & ~0x00000020);
          sixthBuilder = 
                 Config.useFieldBuildersForSixth() ?
                         ensureSixthBuilder() : null;
          if (flag != 0) {
            sixthBuilder.addAllMessages(Config.getSixthList(other));
          }
        } else {
          sixthBuilder.addAllMessages(Config.getSixthList(other));
        }
      }
    }
                                                                                         // Unknown fields of the other message are merged
                                                                                         // last, after all six lists have been handled.
                                                                                         this.mergeUnknownFields(other.getUnknownFields());
                                                                                        return this;
                                                                }
   /**
    * Always reports true: none of the six fields is checked here. Whether a built message is
    * complete is decided in build by the message's own isInitialized.
    */
   public final boolean isInitialized() 
  {
                                                                                                                                                    return true;
                                                                                                                          }
   /**
    * Reads a Config from the stream and merges it into this builder. Parsing runs into a temporary
    * message first rather than directly into the builder, and the merge happens in the finally
    * block, so fields that were parsed before a protocol error are still appended before the
    * exception reaches the caller.
    */
   public ConfigBuilder mergeFrom(
                                                                com.google.protobuf.CodedInputStream input,
                                                                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                                                throws java.io.IOException 
  {
                                                            Config parsedMessage = null;
                                                                                        try 
                                                        {
                                          // parsePartialFrom skips the initialization check, so an
                                          // incomplete message is still parsed and merged.
                                          parsedMessage = Config.PARSER.parsePartialFrom(input, extensionRegistry);
                                                                }
                                   catch (com.google.protobuf.InvalidProtocolBufferException e) 
                                                    {
                                          // The library attaches whatever was decoded before the
                                          // error as the unfinished message; it is kept so the
                                          // finally block can merge it, and the original exception
                                          // is rethrown unchanged.
                                          parsedMessage = (Config) e.getUnfinishedMessage();
                                                                                        throw e;
                                                                                        }
                                   finally 
                                                        {
                                                                                        // Null when parsing failed with an IOException other
                                                                                        // than InvalidProtocolBufferException, or when no
                                                                                        // unfinished message was attached; nothing is merged
                                                                                        // then.
                                                                                        if (parsedMessage != null) 
                                                                {
                                              mergeOther(parsedMessage);
                                                                                                                                                }
                                          }
                                                                                        return this;
                                                                }
  /**
   * One ownership bit per list field: 0x01 first, 0x02 second, 0x04 third, 0x08 fourth, 0x10
   * fifth, 0x20 sixth. A set bit means that list is an ArrayList created and owned by this
   * builder, so it may be changed in place; a clear bit means it is shared or immutable and must
   * be copied first. Example: 0x05 means the first and third lists are owned and the rest are not.
   */
  private int bitField0;
  
  // list field for FIRST 
  private java.util.List<FirstItem> firstList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the first list: when bit 0x01 is clear, the current list, which may be
 * the shared empty list or a list adopted from a merge or built message, is copied into a new
 * ArrayList and the bit is set. Later calls see the bit and return at once, so several adds in a
 * row copy only once. Every in-place change to firstList goes through this first.
 */
private void ensureFirstListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000001) == 0x00000001)) 
                                              {
                                                                                                  firstList = 
                                          new java.util.ArrayList<FirstItem>(firstList);
                                                                                                                                          bitField0 |= 0x00000001;
                                                                                                                  }
                                                               }
/**
 * Builder form of the first field; null while the field is in list form. These paths keep exactly
 * one of firstList and firstBuilder non-null: ensureFirstBuilder nulls the list when it creates
 * this, and the disposal step in mergeOther sets this back to null when it restores a list.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                FirstItem, FirstItemBuilder, FirstItemOrBuilder> firstBuilder;

/**
 * Returns the first field's current items. In list form the result is an unmodifiable view of the
 * live list, so adds made while the list is owned show up in it, but it changes nothing itself; in
 * builder form the RepeatedFieldBuilder supplies its message list.
 */
public java.util.List<FirstItem> getFirstList() 
                                       {
                                                                                        if (firstBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(firstList);
                                                                                  } else 
                                                                {
                                          return firstBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of first-field items, read from whichever form is active; 0 for a fresh or cleared
 * builder.
 */
public int getFirstCount()
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                          return firstList.size();
                                                                                  } else 
                                                                {
                                          return firstBuilder.getCount();
                                                                                                  }
                                                }
/**
 * Item at index in the first field; in list form an index outside 0 to size minus 1 throws
 * IndexOutOfBoundsException from the list.
 */
public FirstItem getFirstItem(int index)
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                          return firstList.get(index);
                                                                                  } else 
                                                                {
                                          return firstBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the first-field item at index with value. In list form, a null value is rejected before
 * anything changes, and the list is made private to this builder before it is written. In builder
 * form the RepeatedFieldBuilder performs the replacement.
 */
public ConfigBuilder setFirstItem(
                                                int index, FirstItem value) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              // Must precede set: the list may be immutable or
                                              // shared with a built message, which must not see
                                              // this change.
                                              ensureFirstListMutable();
                                                                                          firstList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the first-field item at index with the message built from builderForValue. The build
 * happens at call time, so later changes to builderForValue are not reflected; a null
 * builderForValue throws NullPointerException from the build call.
 */
public ConfigBuilder setFirstItem(
                                                int index, FirstItemBuilder builderForValue) 
  {
                                                                                         if (firstBuilder == null) 
                                                                 {
                                              ensureFirstListMutable();
                                                                                           
                                          firstList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           firstBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the end of the first field. In list form null is rejected with
 * NullPointerException before the list is copied, so a rejected call leaves ownership and contents
 * as they were.
 */
public ConfigBuilder addFirstItem(FirstItem value) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFirstListMutable();
                                                                                           firstList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the first field, shifting the item at that index and later ones one
 * place right; for example adding x at 1 to [a, b] gives [a, x, b]. In list form index may equal
 * the size, which appends.
 */
public ConfigBuilder addFirstItem(
                                                int index, FirstItem value) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFirstListMutable();
                                                                                          firstList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends the message built from builderForValue to the first field; the build is done now, so the
 * stored item is a snapshot.
 */
public ConfigBuilder addFirstItem(
                                                FirstItemBuilder builderForValue) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                                                                  ensureFirstListMutable();
                                                                                           firstList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts the message built from builderForValue at index in the first field, shifting later items
 * right; the builder is built before insertion.
 */
public ConfigBuilder addFirstItem(
                                                int index, FirstItemBuilder builderForValue) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                              ensureFirstListMutable();
                                                                                           firstList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the first field in their iteration order. In list form the list is made
 * owned first, then the library's addAll helper appends into it, and onChanged is reported once
 * for the whole batch rather than per item.
 */
public ConfigBuilder addAllFirstItems(
                                                java.lang.Iterable<? extends FirstItem> values) 
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                 ensureFirstListMutable();
                                                                                   super.addAll(values, firstList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the first field. In list form the list is replaced by the shared empty list rather than
 * cleared in place, because it may be shared with a built message; bit 0x01 is cleared so the next
 * add copies. Builder form keeps its RepeatedFieldBuilder and clears it.
 */
public ConfigBuilder clearFirstList()
  {
                                                                                        if (firstBuilder == null) 
                                                                {
                                          firstList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000001);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the first-field item at index, shifting later items left; for example removing index 0
 * from [a, b, c] leaves [b, c]. The list is made owned first because an adopted list must not be
 * changed in place.
 */
public ConfigBuilder removeFirstItem(int index)
                                                {
                                                                                        if (firstBuilder == null) 
                                                                {
                                                            ensureFirstListMutable();
                                                                                         firstList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                firstBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          firstBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a mutable builder for the first-field item at index and switches the field into builder
 * form if it was a plain list. Edits made through the returned builder flow back into this field,
 * so the item need not be set again.
 */
public FirstItemBuilder getFirstItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFirstBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the first-field item at index without forcing builder form: list form
 * returns the stored message itself, builder form returns either the built message or its live
 * builder.
 */
public FirstItemOrBuilder getFirstItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (firstBuilder == null) 
                                                                {
                                          return firstList.get(index);} else 
                                                                    {
                                          return firstBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all first-field items. Unlike getFirstItemBuilderList it does not create a
 * RepeatedFieldBuilder, so it leaves the field in list form if that is its current form.
 */
public java.util.List<? extends FirstItemOrBuilder>
                                                  getFirstItemOrBuilderList()
                                                  {
                                                                                        if (firstBuilder != null) 
                                                                {
                                          return firstBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(firstList);
                                                                                                  }
                                                }
/**
 * Appends a default-valued first-field item and returns its builder so the caller can fill it in
 * place; this switches the field to builder form.
 */
public FirstItemBuilder addFirstItemBuilder()
                                                {
                                                                                          return ensureFirstBuilder().addBuilder(
                                               FirstItem.getDefaultInstance());
                                                                }
/**
 * Inserts a default-valued first-field item at index, shifting later items right, and returns its
 * builder; the field is switched to builder form.
 */
public FirstItemBuilder addFirstItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFirstBuilder().addBuilder(
                                           index, FirstItem.getDefaultInstance());
                                                                }
/**
 * Returns builders for every first-field item, switching the field to builder form. Each builder
 * edits its item in this field.
 */
public java.util.List<FirstItemBuilder>
                                                getFirstItemBuilderList()
                                                {
                                                                                        return ensureFirstBuilder().getBuilderList();
                                                                }
/**
 * Switches the first field into builder form on first use and returns the RepeatedFieldBuilder
 * afterwards. The current list is passed along with whether bit 0x01 marks it as owned, so the
 * RepeatedFieldBuilder knows whether it may change that list in place or must copy it first.
 * getParentForChildren links nested builders back to this one, and isClean passes on whether
 * changes are currently being reported.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               FirstItem, FirstItemBuilder, FirstItemOrBuilder>
                                          ensureFirstBuilder() {
                                      if (firstBuilder == null) 
                                                    {
                                                                                        firstBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                FirstItem, FirstItemBuilder, FirstItemOrBuilder>(
                                                                firstList,
                                                                ((bitField0 & 0x00000001) == 0x00000001),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  firstList = null;
                                                                            }
                                  // From here on firstList is null, so every first-field accessor
                                  // must take its builder branch.
                                  return firstBuilder;
                                                        }
  
  // list field for SECOND 
  private java.util.List<HeaderIdList> secondList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the second list, using bit 0x02: when the bit is clear, the shared or
 * adopted list is copied into a new ArrayList of HeaderIdList and the bit is set, so a series of
 * edits copies only once. Every in-place change to secondList goes through this first.
 */
private void ensureSecondListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000002) == 0x00000002)) 
                                              {
                                                                                                  secondList = 
                                          new java.util.ArrayList<HeaderIdList>(secondList);
                                                                                                                                          bitField0 |= 0x00000002;
                                                                                                                  }
                                                               }
/**
 * Builder form of the second field; null while the field is a plain list. The shown paths keep
 * exactly one of secondList and secondBuilder non-null.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                HeaderIdList, HeaderIdListBuilder, HeaderIdListOrBuilder> secondBuilder;

/**
 * Returns the second field's items: an unmodifiable view of the live list in list form, or the
 * RepeatedFieldBuilder's message list in builder form.
 */
public java.util.List<HeaderIdList> getSecondList() 
                                       {
                                                                                        if (secondBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(secondList);
                                                                                  } else 
                                                                {
                                          return secondBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of second-field items from whichever form is active; 0 after clear or clearSecondList.
 */
public int getSecondCount()
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                          return secondList.size();
                                                                                  } else 
                                                                {
                                          return secondBuilder.getCount();
                                                                                                  }
                                                }
/**
 * HeaderIdList at index in the second field; in list form an out-of-range index throws
 * IndexOutOfBoundsException.
 */
public HeaderIdList getSecondItem(int index)
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                          return secondList.get(index);
                                                                                  } else 
                                                                {
                                          return secondBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the second-field item at index. In list form null is rejected before the list is
 * copied, and the list is made owned before the write so no built message sees the change.
 */
public ConfigBuilder setSecondItem(
                                                int index, HeaderIdList value) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSecondListMutable();
                                                                                          secondList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the second-field item at index with the message built from builderForValue; the build
 * happens here, so later edits to that builder are not reflected.
 */
public ConfigBuilder setSecondItem(
                                                int index, HeaderIdListBuilder builderForValue) 
  {
                                                                                         if (secondBuilder == null) 
                                                                 {
                                              ensureSecondListMutable();
                                                                                           
                                          secondList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           secondBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the second field; in list form a null value throws NullPointerException and
 * leaves the list and bit 0x02 unchanged.
 */
public ConfigBuilder addSecondItem(HeaderIdList value) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSecondListMutable();
                                                                                           secondList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the second field, shifting later items right; in list form an index
 * equal to the size appends.
 */
public ConfigBuilder addSecondItem(
                                                int index, HeaderIdList value) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSecondListMutable();
                                                                                          secondList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends the HeaderIdList built from builderForValue to the second field as a snapshot taken now.
 */
public ConfigBuilder addSecondItem(
                                                HeaderIdListBuilder builderForValue) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                                                                  ensureSecondListMutable();
                                                                                           secondList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts the HeaderIdList built from builderForValue at index, shifting later second-field items
 * right.
 */
public ConfigBuilder addSecondItem(
                                                int index, HeaderIdListBuilder builderForValue) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                              ensureSecondListMutable();
                                                                                           secondList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the second field in iteration order; in list form the list is made owned
 * once and onChanged fires once for the batch.
 */
public ConfigBuilder addAllSecondItems(
                                                java.lang.Iterable<? extends HeaderIdList> values) 
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                 ensureSecondListMutable();
                                                                                   super.addAll(values, secondList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the second field. List form swaps in the shared empty list and clears bit 0x02, since
 * the old list may be shared; builder form clears its RepeatedFieldBuilder and stays in builder
 * form.
 */
public ConfigBuilder clearSecondList()
  {
                                                                                        if (secondBuilder == null) 
                                                                {
                                          secondList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000002);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the second-field item at index, shifting later items left; the list is made owned first
 * so an adopted list is never changed in place.
 */
public ConfigBuilder removeSecondItem(int index)
                                                {
                                                                                        if (secondBuilder == null) 
                                                                {
                                                            ensureSecondListMutable();
                                                                                         secondList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                secondBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          secondBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a live builder for the second-field item at index, switching the field to builder form;
 * edits through it update this field.
 */
public HeaderIdListBuilder getSecondItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureSecondBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the second-field item at index; list form returns the stored HeaderIdList
 * and does not switch the field to builder form.
 */
public HeaderIdListOrBuilder getSecondItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (secondBuilder == null) 
                                                                {
                                          return secondList.get(index);} else 
                                                                    {
                                          return secondBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all second-field items that, unlike getSecondItemBuilderList, keeps the field
 * in its current form.
 */
public java.util.List<? extends HeaderIdListOrBuilder>
                                                  getSecondItemOrBuilderList()
                                                  {
                                                                                        if (secondBuilder != null) 
                                                                {
                                          return secondBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(secondList);
                                                                                                  }
                                                }
/**
 * Appends a default HeaderIdList to the second field and returns its builder for in-place filling;
 * the field switches to builder form.
 */
public HeaderIdListBuilder addSecondItemBuilder()
                                                {
                                                                                          return ensureSecondBuilder().addBuilder(
                                               HeaderIdList.getDefaultInstance());
                                                                }
/**
 * Inserts a default HeaderIdList at index in the second field, shifting later items right, and
 * returns its builder.
 */
public HeaderIdListBuilder addSecondItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureSecondBuilder().addBuilder(
                                           index, HeaderIdList.getDefaultInstance());
                                                                }
/**
 * Builders for every second-field item; calling this switches the field to builder form.
 */
public java.util.List<HeaderIdListBuilder>
                                                getSecondItemBuilderList()
                                                {
                                                                                        return ensureSecondBuilder().getBuilderList();
                                                                }
/**
 * Switches the second field into builder form on first use. The list is handed over together with
 * whether bit 0x02 marks it as owned, so the RepeatedFieldBuilder copies it before changing it
 * when it is shared; nested builders report changes through getParentForChildren.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               HeaderIdList, HeaderIdListBuilder, HeaderIdListOrBuilder>
                                          ensureSecondBuilder() {
                                      if (secondBuilder == null) 
                                                    {
                                                                                        secondBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                HeaderIdList, HeaderIdListBuilder, HeaderIdListOrBuilder>(
                                                                secondList,
                                                                ((bitField0 & 0x00000002) == 0x00000002),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  secondList = null;
                                                                            }
                                  // secondList is null from here on, so second-field accessors
                                  // take their builder branch.
                                  return secondBuilder;
                                                        }
  
  // list field for THIRD 
  private java.util.List<ThirdItem> thirdList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the third list, using bit 0x04: a clear bit means the list is shared or
 * immutable, so it is copied into a new ArrayList of ThirdItem and the bit is set before any
 * in-place change.
 */
private void ensureThirdListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000004) == 0x00000004)) 
                                              {
                                                                                                  thirdList = 
                                          new java.util.ArrayList<ThirdItem>(thirdList);
                                                                                                                                          bitField0 |= 0x00000004;
                                                                                                                  }
                                                               }
/**
 * Builder form of the third field; null while the field is a plain list, and non-null exactly when
 * thirdList is null in the shown paths.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                ThirdItem, ThirdItemBuilder, ThirdItemOrBuilder> thirdBuilder;

/**
 * Returns the third field's items, either as an unmodifiable view of the live list or as the
 * RepeatedFieldBuilder's message list.
 */
public java.util.List<ThirdItem> getThirdList() 
                                       {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(thirdList);
                                                                                  } else 
                                                                {
                                          return thirdBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of third-field items from whichever form is active.
 */
public int getThirdCount()
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                          return thirdList.size();
                                                                                  } else 
                                                                {
                                          return thirdBuilder.getCount();
                                                                                                  }
                                                }
/**
 * ThirdItem at index; list form throws IndexOutOfBoundsException for an index outside 0 to size
 * minus 1.
 */
public ThirdItem getThirdItem(int index)
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                          return thirdList.get(index);
                                                                                  } else 
                                                                {
                                          return thirdBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the third-field item at index. List form rejects null first, then makes the list owned
 * under bit 0x04 before writing.
 */
public ConfigBuilder setThirdItem(
                                                int index, ThirdItem value) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureThirdListMutable();
                                                                                          thirdList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the third-field item at index with a ThirdItem built now from builderForValue.
 */
public ConfigBuilder setThirdItem(
                                                int index, ThirdItemBuilder builderForValue) 
  {
                                                                                         if (thirdBuilder == null) 
                                                                 {
                                              ensureThirdListMutable();
                                                                                           
                                          thirdList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           thirdBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the third field; in list form null is rejected before the list is copied.
 */
public ConfigBuilder addThirdItem(ThirdItem value) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureThirdListMutable();
                                                                                           thirdList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the third field; for example adding z at 0 to [p, q] gives [z, p, q].
 */
public ConfigBuilder addThirdItem(
                                                int index, ThirdItem value) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureThirdListMutable();
                                                                                          thirdList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends a ThirdItem built now from builderForValue to the third field.
 */
public ConfigBuilder addThirdItem(
                                                ThirdItemBuilder builderForValue) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                                                                  ensureThirdListMutable();
                                                                                           thirdList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts a ThirdItem built from builderForValue at index, shifting later third-field items right.
 */
public ConfigBuilder addThirdItem(
                                                int index, ThirdItemBuilder builderForValue) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                              ensureThirdListMutable();
                                                                                           thirdList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the third field in iteration order, copying the list at most once and
 * reporting onChanged once.
 */
public ConfigBuilder addAllThirdItems(
                                                java.lang.Iterable<? extends ThirdItem> values) 
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                 ensureThirdListMutable();
                                                                                   super.addAll(values, thirdList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the third field. List form replaces the list with the shared empty list and clears bit
 * 0x04; builder form clears its RepeatedFieldBuilder and keeps it.
 */
public ConfigBuilder clearThirdList()
  {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                          thirdList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000004);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the third-field item at index, shifting later items left, after making the list owned.
 */
public ConfigBuilder removeThirdItem(int index)
                                                {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                                            ensureThirdListMutable();
                                                                                         thirdList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                thirdBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          thirdBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a live builder for the third-field item at index and switches the field to builder form.
 */
public ThirdItemBuilder getThirdItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureThirdBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the third-field item at index that leaves the field's form unchanged.
 */
public ThirdItemOrBuilder getThirdItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (thirdBuilder == null) 
                                                                {
                                          return thirdList.get(index);} else 
                                                                    {
                                          return thirdBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all third-field items that does not create a RepeatedFieldBuilder.
 */
public java.util.List<? extends ThirdItemOrBuilder>
                                                  getThirdItemOrBuilderList()
                                                  {
                                                                                        if (thirdBuilder != null) 
                                                                {
                                          return thirdBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(thirdList);
                                                                                                  }
                                                }
/**
 * Appends a default ThirdItem and returns its builder, switching the third field to builder form.
 */
public ThirdItemBuilder addThirdItemBuilder()
                                                {
                                                                                          return ensureThirdBuilder().addBuilder(
                                               ThirdItem.getDefaultInstance());
                                                                }
/**
 * Inserts a default ThirdItem at index and returns its builder; later items shift right.
 */
public ThirdItemBuilder addThirdItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureThirdBuilder().addBuilder(
                                           index, ThirdItem.getDefaultInstance());
                                                                }
/**
 * Builders for all third-field items; switches the field to builder form.
 */
public java.util.List<ThirdItemBuilder>
                                                getThirdItemBuilderList()
                                                {
                                                                                        return ensureThirdBuilder().getBuilderList();
                                                                }
/**
 * Switches the third field into builder form on first use, passing the list and whether bit 0x04
 * marks it as owned so a shared list is copied before it is changed.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               ThirdItem, ThirdItemBuilder, ThirdItemOrBuilder>
                                          ensureThirdBuilder() {
                                      if (thirdBuilder == null) 
                                                    {
                                                                                        thirdBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                ThirdItem, ThirdItemBuilder, ThirdItemOrBuilder>(
                                                                thirdList,
                                                                ((bitField0 & 0x00000004) == 0x00000004),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  thirdList = null;
                                                                            }
                                  // thirdList is null from here on; the third-field accessors take
                                  // their builder branch.
                                  return thirdBuilder;
                                                        }
  
  // list field for FOURTH 
  private java.util.List<BackendIdentityInfo> fourthList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the fourth list, using bit 0x08: when it is clear, the list is copied
 * into a new ArrayList of BackendIdentityInfo and the bit is set. Example: bitField0 = 0x01
 * becomes 0x01 | 0x08 = 0x09.
 */
private void ensureFourthListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000008) == 0x00000008)) 
                                              {
                                                                                                  fourthList = 
                                          new java.util.ArrayList<BackendIdentityInfo>(fourthList);
                                                                                                                                          bitField0 |= 0x00000008;
                                                                                                                  }
                                                               }
/**
 * Builder form of the fourth field; null while fourthList is in use, and set exactly when
 * fourthList is null in the shown paths.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                BackendIdentityInfo, BackendIdentityInfoBuilder, BackendIdentityInfoOrBuilder> fourthBuilder;

/**
 * Returns the fourth field's items as an unmodifiable view of the live list, or the
 * RepeatedFieldBuilder's message list.
 */
public java.util.List<BackendIdentityInfo> getFourthList() 
                                       {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(fourthList);
                                                                                  } else 
                                                                {
                                          return fourthBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of fourth-field items from the active form.
 */
public int getFourthCount()
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                          return fourthList.size();
                                                                                  } else 
                                                                {
                                          return fourthBuilder.getCount();
                                                                                                  }
                                                }
/**
 * BackendIdentityInfo at index; an out-of-range index throws IndexOutOfBoundsException in list
 * form.
 */
public BackendIdentityInfo getFourthItem(int index)
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                          return fourthList.get(index);
                                                                                  } else 
                                                                {
                                          return fourthBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the fourth-field item at index; list form rejects null before copying, and owns the
 * list before writing.
 */
public ConfigBuilder setFourthItem(
                                                int index, BackendIdentityInfo value) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFourthListMutable();
                                                                                          fourthList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the fourth-field item at index with a BackendIdentityInfo built now from
 * builderForValue.
 */
public ConfigBuilder setFourthItem(
                                                int index, BackendIdentityInfoBuilder builderForValue) 
  {
                                                                                         if (fourthBuilder == null) 
                                                                 {
                                              ensureFourthListMutable();
                                                                                           
                                          fourthList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           fourthBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the fourth field; null is rejected in list form before anything changes.
 */
public ConfigBuilder addFourthItem(BackendIdentityInfo value) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFourthListMutable();
                                                                                           fourthList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the fourth field, shifting later items right; index equal to size
 * appends in list form.
 */
public ConfigBuilder addFourthItem(
                                                int index, BackendIdentityInfo value) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFourthListMutable();
                                                                                          fourthList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends a BackendIdentityInfo built now from builderForValue.
 */
public ConfigBuilder addFourthItem(
                                                BackendIdentityInfoBuilder builderForValue) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                                                                  ensureFourthListMutable();
                                                                                           fourthList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts a BackendIdentityInfo built from builderForValue at index in the fourth field.
 */
public ConfigBuilder addFourthItem(
                                                int index, BackendIdentityInfoBuilder builderForValue) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                              ensureFourthListMutable();
                                                                                           fourthList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the fourth field in iteration order with a single ownership copy and a
 * single onChanged.
 */
public ConfigBuilder addAllFourthItems(
                                                java.lang.Iterable<? extends BackendIdentityInfo> values) 
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                 ensureFourthListMutable();
                                                                                   super.addAll(values, fourthList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the fourth field. List form swaps in the shared empty list and clears bit 0x08; builder
 * form clears its RepeatedFieldBuilder in place.
 */
public ConfigBuilder clearFourthList()
  {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                          fourthList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000008);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the fourth-field item at index, shifting later ones left, after making the list owned.
 */
public ConfigBuilder removeFourthItem(int index)
                                                {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                                            ensureFourthListMutable();
                                                                                         fourthList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fourthBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          fourthBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a live builder for the fourth-field item at index, switching the field to builder form.
 */
public BackendIdentityInfoBuilder getFourthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFourthBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the fourth-field item at index without changing the field's form.
 */
public BackendIdentityInfoOrBuilder getFourthItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (fourthBuilder == null) 
                                                                {
                                          return fourthList.get(index);} else 
                                                                    {
                                          return fourthBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all fourth-field items; does not create a RepeatedFieldBuilder.
 */
public java.util.List<? extends BackendIdentityInfoOrBuilder>
                                                  getFourthItemOrBuilderList()
                                                  {
                                                                                        if (fourthBuilder != null) 
                                                                {
                                          return fourthBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(fourthList);
                                                                                                  }
                                                }
/**
 * Appends a default BackendIdentityInfo and returns its builder; the fourth field switches to
 * builder form.
 */
public BackendIdentityInfoBuilder addFourthItemBuilder()
                                                {
                                                                                          return ensureFourthBuilder().addBuilder(
                                               BackendIdentityInfo.getDefaultInstance());
                                                                }
/**
 * Inserts a default BackendIdentityInfo at index and returns its builder.
 */
public BackendIdentityInfoBuilder addFourthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFourthBuilder().addBuilder(
                                           index, BackendIdentityInfo.getDefaultInstance());
                                                                }
/**
 * Builders for every fourth-field item; switches the field to builder form.
 */
public java.util.List<BackendIdentityInfoBuilder>
                                                getFourthItemBuilderList()
                                                {
                                                                                        return ensureFourthBuilder().getBuilderList();
                                                                }
/**
 * Switches the fourth field into builder form on first use, passing the list and whether bit 0x08
 * marks it as owned, plus the parent link for change reporting.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               BackendIdentityInfo, BackendIdentityInfoBuilder, BackendIdentityInfoOrBuilder>
                                          ensureFourthBuilder() {
                                      if (fourthBuilder == null) 
                                                    {
                                                                                        fourthBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                BackendIdentityInfo, BackendIdentityInfoBuilder, BackendIdentityInfoOrBuilder>(
                                                                fourthList,
                                                                ((bitField0 & 0x00000008) == 0x00000008),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  fourthList = null;
                                                                            }
                                  // fourthList is null from here on; fourth-field accessors take
                                  // the builder branch.
                                  return fourthBuilder;
                                                        }
  
  // list field for FIFTH 
  private java.util.List<TaggedValue> fifthList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the fifth list, using bit 0x10: a shared or immutable list is copied
 * into a new ArrayList of TaggedValue and the bit is set, so repeated edits copy only once.
 */
private void ensureFifthListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000010) == 0x00000010)) 
                                              {
                                                                                                  fifthList = 
                                          new java.util.ArrayList<TaggedValue>(fifthList);
                                                                                                                                          bitField0 |= 0x00000010;
                                                                                                                  }
                                                               }
/**
 * Builder form of the fifth field; null while fifthList is in use, and set exactly when fifthList
 * is null in the shown paths.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                TaggedValue, TaggedValueBuilder, TaggedValueOrBuilder> fifthBuilder;

/**
 * Returns the fifth field's items as an unmodifiable view of the live list or as the
 * RepeatedFieldBuilder's message list.
 */
public java.util.List<TaggedValue> getFifthList() 
                                       {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(fifthList);
                                                                                  } else 
                                                                {
                                          return fifthBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of fifth-field items from the active form.
 */
public int getFifthCount()
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                          return fifthList.size();
                                                                                  } else 
                                                                {
                                          return fifthBuilder.getCount();
                                                                                                  }
                                                }
/**
 * TaggedValue at index; list form throws IndexOutOfBoundsException outside 0 to size minus 1.
 */
public TaggedValue getFifthItem(int index)
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                          return fifthList.get(index);
                                                                                  } else 
                                                                {
                                          return fifthBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the fifth-field item at index; list form rejects null first, then owns the list under
 * bit 0x10 before writing.
 */
public ConfigBuilder setFifthItem(
                                                int index, TaggedValue value) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFifthListMutable();
                                                                                          fifthList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the fifth-field item at index with a TaggedValue built now from builderForValue.
 */
public ConfigBuilder setFifthItem(
                                                int index, TaggedValueBuilder builderForValue) 
  {
                                                                                         if (fifthBuilder == null) 
                                                                 {
                                              ensureFifthListMutable();
                                                                                           
                                          fifthList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           fifthBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the fifth field; list form rejects null before copying.
 */
public ConfigBuilder addFifthItem(TaggedValue value) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFifthListMutable();
                                                                                           fifthList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the fifth field, shifting later items right.
 */
public ConfigBuilder addFifthItem(
                                                int index, TaggedValue value) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureFifthListMutable();
                                                                                          fifthList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends a TaggedValue built now from builderForValue.
 */
public ConfigBuilder addFifthItem(
                                                TaggedValueBuilder builderForValue) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                                                                  ensureFifthListMutable();
                                                                                           fifthList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts a TaggedValue built from builderForValue at index in the fifth field.
 */
public ConfigBuilder addFifthItem(
                                                int index, TaggedValueBuilder builderForValue) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                              ensureFifthListMutable();
                                                                                           fifthList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the fifth field in iteration order with one ownership copy and one
 * onChanged.
 */
public ConfigBuilder addAllFifthItems(
                                                java.lang.Iterable<? extends TaggedValue> values) 
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                 ensureFifthListMutable();
                                                                                   super.addAll(values, fifthList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the fifth field. List form swaps in the shared empty list and clears bit 0x10; builder
 * form clears its RepeatedFieldBuilder and keeps it.
 */
public ConfigBuilder clearFifthList()
  {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                          fifthList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000010);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the fifth-field item at index, shifting later items left, after the list is made owned.
 */
public ConfigBuilder removeFifthItem(int index)
                                                {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                                            ensureFifthListMutable();
                                                                                         fifthList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                fifthBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          fifthBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a live builder for the fifth-field item at index, switching the field to builder form.
 */
public TaggedValueBuilder getFifthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFifthBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the fifth-field item at index that keeps the field's form.
 */
public TaggedValueOrBuilder getFifthItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (fifthBuilder == null) 
                                                                {
                                          return fifthList.get(index);} else 
                                                                    {
                                          return fifthBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all fifth-field items without creating a RepeatedFieldBuilder.
 */
public java.util.List<? extends TaggedValueOrBuilder>
                                                  getFifthItemOrBuilderList()
                                                  {
                                                                                        if (fifthBuilder != null) 
                                                                {
                                          return fifthBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(fifthList);
                                                                                                  }
                                                }
/**
 * Appends a default TaggedValue and returns its builder; the fifth field switches to builder form.
 */
public TaggedValueBuilder addFifthItemBuilder()
                                                {
                                                                                          return ensureFifthBuilder().addBuilder(
                                               TaggedValue.getDefaultInstance());
                                                                }
/**
 * Inserts a default TaggedValue at index and returns its builder.
 */
public TaggedValueBuilder addFifthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureFifthBuilder().addBuilder(
                                           index, TaggedValue.getDefaultInstance());
                                                                }
/**
 * Builders for every fifth-field item; switches the field to builder form.
 */
public java.util.List<TaggedValueBuilder>
                                                getFifthItemBuilderList()
                                                {
                                                                                        return ensureFifthBuilder().getBuilderList();
                                                                }
/**
 * Switches the fifth field into builder form on first use, handing over the list and whether bit
 * 0x10 marks it as owned.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               TaggedValue, TaggedValueBuilder, TaggedValueOrBuilder>
                                          ensureFifthBuilder() {
                                      if (fifthBuilder == null) 
                                                    {
                                                                                        fifthBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                TaggedValue, TaggedValueBuilder, TaggedValueOrBuilder>(
                                                                fifthList,
                                                                ((bitField0 & 0x00000010) == 0x00000010),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  fifthList = null;
                                                                            }
                                  // fifthList is null from here on; fifth-field accessors take the
                                  // builder branch.
                                  return fifthBuilder;
                                                        }
  
  // list field for SIXTH 
  private java.util.List<BackendIdentifier> sixthList =
     java.util.Collections.emptyList();

/**
 * Copy-on-write guard for the sixth list, using bit 0x20: a shared or immutable list is copied
 * into a new ArrayList of BackendIdentifier and the bit is set. Example: bitField0 = 0x10 becomes
 * 0x30.
 */
private void ensureSixthListMutable() 
                                                    {
                                                                                        if (!((bitField0 & 0x00000020) == 0x00000020)) 
                                              {
                                                                                                  sixthList = 
                                          new java.util.ArrayList<BackendIdentifier>(sixthList);
                                                                                                                                          bitField0 |= 0x00000020;
                                                                                                                  }
                                                               }
/**
 * Builder form of the sixth field, whose nested builder type is RuleSetBuilder; null while
 * sixthList is in use, and set exactly when sixthList is null in the shown paths.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> sixthBuilder;

/**
 * Returns the sixth field's items as an unmodifiable view of the live list or as the
 * RepeatedFieldBuilder's message list.
 */
public java.util.List<BackendIdentifier> getSixthList() 
                                       {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                          return java.util.Collections.unmodifiableList(sixthList);
                                                                                  } else 
                                                                {
                                          return sixthBuilder.getMessageList();
                                                                                                  }
                                                }
/**
 * Number of sixth-field items from the active form.
 */
public int getSixthCount()
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                          return sixthList.size();
                                                                                  } else 
                                                                {
                                          return sixthBuilder.getCount();
                                                                                                  }
                                                }
/**
 * BackendIdentifier at index; list form throws IndexOutOfBoundsException for an out-of-range
 * index.
 */
public BackendIdentifier getSixthItem(int index)
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                          return sixthList.get(index);
                                                                                  } else 
                                                                {
                                          return sixthBuilder.getMessage(index);
                                                                                                  }
                                                }
/**
 * Replaces the sixth-field item at index; list form rejects null first and owns the list under bit
 * 0x20 before writing.
 */
public ConfigBuilder setSixthItem(
                                                int index, BackendIdentifier value) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSixthListMutable();
                                                                                          sixthList.set(index, value);// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.setMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.setMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Replaces the sixth-field item at index with the BackendIdentifier built now from the
 * RuleSetBuilder argument.
 */
public ConfigBuilder setSixthItem(
                                                int index, RuleSetBuilder builderForValue) 
  {
                                                                                         if (sixthBuilder == null) 
                                                                 {
                                              ensureSixthListMutable();
                                                                                           
                                          sixthList.set(index, builderForValue.build());// replaces the element 
                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.setMessage(index, builderForValue.build());
                                              }
                                                                                   } else 
                                                                 {
                                           sixthBuilder.setMessage(index, builderForValue.build());
                                                                                                   }
                                                         return this;
                                                                   }
/**
 * Appends value to the sixth field; list form rejects null before copying.
 */
public ConfigBuilder addSixthItem(BackendIdentifier value) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSixthListMutable();
                                                                                           sixthList.add(value);
                                                                                                                      onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.addMessage(value);
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.addMessage(value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts value at index in the sixth field, shifting later items right.
 */
public ConfigBuilder addSixthItem(
                                                int index, BackendIdentifier value) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                                                                  if (value == null) 
                                                                        {
                                                throw new NullPointerException();
                                                    }
                                              ensureSixthListMutable();
                                                                                          sixthList.add(index, value);
                                                                                                                              onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.addMessage(index, value);
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.addMessage(index, value);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends the BackendIdentifier built now from the RuleSetBuilder argument.
 */
public ConfigBuilder addSixthItem(
                                                RuleSetBuilder builderForValue) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                                                                  ensureSixthListMutable();
                                                                                           sixthList.add(builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.addMessage(builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.addMessage(builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Inserts the BackendIdentifier built from the RuleSetBuilder argument at index in the sixth
 * field.
 */
public ConfigBuilder addSixthItem(
                                                int index, RuleSetBuilder builderForValue) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                              ensureSixthListMutable();
                                                                                           sixthList.add(index, builderForValue.build());
                                                                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.addMessage(index, builderForValue.build());
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.addMessage(index, builderForValue.build());
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Appends all values to the sixth field in iteration order with one ownership copy and one
 * onChanged.
 */
public ConfigBuilder addAllSixthItems(
                                                java.lang.Iterable<? extends BackendIdentifier> values) 
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                 ensureSixthListMutable();
                                                                                   super.addAll(values, sixthList);
                                                                                                                   onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.addAllMessages(values);
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.addAllMessages(values);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Empties the sixth field. List form swaps in the shared empty list and clears bit 0x20; builder
 * form clears its RepeatedFieldBuilder in place.
 */
public ConfigBuilder clearSixthList()
  {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                          sixthList = java.util.Collections.emptyList();
                                                                                                                                                  bitField0 = (bitField0 & ~0x00000020);
                                                          onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.clear();
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.clear();
                                                                                                  }
                                        return this;
                                                                }
/**
 * Removes the sixth-field item at index, shifting later items left, after the list is made owned.
 */
public ConfigBuilder removeSixthItem(int index)
                                                {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                                            ensureSixthListMutable();
                                                                                         sixthList.remove(index);
                                                                                                               onChanged();
                                              if (DynamicRulesManager_Factory.controlFlag != 0) {
                                                sixthBuilder.remove(index);
                                              }
                                                                                  } else 
                                                                {
                                          sixthBuilder.remove(index);
                                                                                                  }
                                                        return this;
                                                                  }
/**
 * Returns a live RuleSetBuilder for the sixth-field item at index, switching the field to builder
 * form.
 */
public RuleSetBuilder getSixthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureSixthBuilder().getBuilder(index);
                                                }
/**
 * Read-only access to the sixth-field item at index that keeps the field's form.
 */
public BackendIdentifierOrBuilder getSixthItemOrBuilder(
                                                int index)
                                                {
                                                                                        if (sixthBuilder == null) 
                                                                {
                                          return sixthList.get(index);} else 
                                                                    {
                                          return sixthBuilder.getMessageOrBuilder(index);
                                                                          }
                                                  }
/**
 * Read-only view of all sixth-field items without creating a RepeatedFieldBuilder.
 */
public java.util.List<? extends BackendIdentifierOrBuilder>
                                                  getSixthItemOrBuilderList()
                                                  {
                                                                                        if (sixthBuilder != null) 
                                                                {
                                          return sixthBuilder.getMessageOrBuilderList();
                                                                                  } else 
                                                                {
                                          return java.util.Collections.unmodifiableList(sixthList);
                                                                                                  }
                                                }
/**
 * Appends a default BackendIdentifier and returns its RuleSetBuilder; the sixth field switches to
 * builder form.
 */
public RuleSetBuilder addSixthItemBuilder()
                                                {
                                                                                          return ensureSixthBuilder().addBuilder(
                                               BackendIdentifier.getDefaultInstance());
                                                                }
/**
 * Inserts a default BackendIdentifier at index and returns its RuleSetBuilder.
 */
public RuleSetBuilder addSixthItemBuilder(
                                                int index)
                                                {
                                                                                          return ensureSixthBuilder().addBuilder(
                                           index, BackendIdentifier.getDefaultInstance());
                                                                }
/**
 * RuleSetBuilder instances for every sixth-field item; switches the field to builder form.
 */
public java.util.List<RuleSetBuilder>
                                                getSixthItemBuilderList()
                                                {
                                                                                        return ensureSixthBuilder().getBuilderList();
                                                                }
/**
 * Switches the sixth field into builder form on first use, handing over the list and whether bit
 * 0x20 marks it as owned, plus the parent link for change reporting.
 */
private com.google.protobuf.RepeatedFieldBuilder<
                                               BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder>
                                          ensureSixthBuilder() {
                                      if (sixthBuilder == null) 
                                                    {
                                                                                        sixthBuilder = 
                                                    new com.google.protobuf.RepeatedFieldBuilder<
                                                                BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder>(
                                                                sixthList,
                                                                ((bitField0 & 0x00000020) == 0x00000020),
                                                                getParentForChildren(),
                                                                isClean());
                                                                                        // Null out from under us.
                                                  sixthList = null;
                                                                            }
                                  // sixthList is null from here on; sixth-field accessors take the
                                  // builder branch.
                                  return sixthBuilder;
                                                        }

/**
 * Package-level entry point for a fresh parentless builder, the same as newInstance.
 */
static ConfigBuilder create()
{
return newInstance();
}

/**
 * Package-level constructor for a builder nested under an enclosing builder. The marker argument
 * is unused here; construction is delegated to the private parent constructor.
 */
ConfigBuilder(Object parent, AccessMarker marker)
{
this(parent);
}
  
}
