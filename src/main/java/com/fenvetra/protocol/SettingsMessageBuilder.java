/*
 * Collects the fields of an ErrorConfiguration2 protobuf message and produces the message through
 * build or buildPartial. The message has two string lists, five message lists, six booleans and
 * two ints. One int, presenceBits, holds two kinds of flag: for a scalar field a bit records that
 * a value was set, and for a list field a bit records that this builder owns a private mutable
 * copy rather than a list shared with a built or merged message. Each message list lives either as
 * a plain List or, once its RepeatedFieldBuilder exists, only inside that builder with the List
 * field set to null, so every accessor first checks which form is active. Typed merges, stream
 * parsing and cloning all pass through mergeFromTyped, and buildPartial hands the current lists to
 * the result and gives up ownership, so the next edit copies them first.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsMessageBuilder extends GeneratedMessage.Builder<SettingsMessageBuilder>
   implements ErrorConfigurationOrBuilder {
   /**
    * Bits 1, 2, 4, 8, 16, 256 and 1024 mark ownership of primaryStrings, secondaryStrings, rules,
    * filters, mappings, exclusions and overrides. Bits 32, 64, 128, 512, 2048, 4096, 8192 and
    * 16384 mark that strictMode, verbose, enabled, debug, timeoutMillis, retryCount,
    * fallbackEnabled and cacheEnabled were set. Bits are cleared with the complement, so "&= -33"
    * is the same as "&= ~32".
    */
   private int presenceBits;
   /**
    * Starts as the shared empty constant. Bit 1 tells whether it has been replaced by a private
    * LazyStringArrayList that may be edited in place.
    */
   private LazyStringList primaryStrings;
   /**
    * Same scheme as primaryStrings, using ownership bit 2.
    */
   private LazyStringList secondaryStrings;
   /**
    * Plain form of the rules, valid only while rulesBuilder is null. getRulesFieldBuilder hands it
    * to the builder and sets this field to null, and from then on every rules accessor takes the
    * builder branch.
    */
   private List<RuleMessage> rules;
   /**
    * Once non-null, this holds the rules and stays in use, except where mergeFromTyped disposes an
    * empty one to adopt another message's list.
    */
   private RepeatedFieldBuilder<RuleMessage, RuleMessageBuilder, RuleMessageOrBuilder> rulesBuilder;
   /**
    * Plain form of the filters, paired with filtersBuilder in the same list-or-builder scheme as
    * rules and guarded by ownership bit 8.
    */
   private List<FilterMessage> filters;
   private RepeatedFieldBuilder<FilterMessage, ScheduledRuleBuilder, FilterMessageOrBuilder> filtersBuilder;
   /**
    * Plain form of the mappings, paired with mappingsBuilder, with ownership bit 16.
    */
   private List<DynamicRule> mappings;
   private RepeatedFieldBuilder<DynamicRule, DynamicRuleBuilder, DynamicRuleOrBuilder> mappingsBuilder;
   /**
    * The value is kept apart from its presence bit (32), so false here can mean either unset or
    * explicitly set to false. verbose and enabled below follow the same rule with bits 64 and 128.
    */
   private boolean strictMode;
   private boolean verbose;
   private boolean enabled;
   /**
    * Plain form of the exclusions, paired with exclusionsBuilder, with ownership bit 256. Its
    * element type is shared with overrides, but the two lists are stored and built independently.
    */
   private List<Detail2> exclusions;
   private RepeatedFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> exclusionsBuilder;
   /**
    * Presence is tracked by bit 512.
    */
   private boolean debug;
   /**
    * Plain form of the overrides, paired with overridesBuilder, with ownership bit 1024.
    */
   private List<Detail2> overrides;
   private RepeatedFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> overridesBuilder;
   /**
    * Presence bit 2048. The value is stored exactly as given, since no setter checks its range.
    */
   private int timeoutMillis;
   /**
    * Presence bit 4096. A value of 0 counts as set only when the bit is on.
    */
   private int retryCount;
   /**
    * Presence bits 8192 and 16384 belong to this field and to cacheEnabled.
    */
   private boolean fallbackEnabled;
   private boolean cacheEnabled;

   /**
    * Returns the same descriptor as getDescriptorForType, but can be reached without an instance.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return RuleProtos.getErrorConfigurationDescriptor();
   }

   /**
    * Binds the message class and this builder class to the reflective accessor table, so the
    * library's generic field access and merges can reach these fields.
    */
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RuleProtos.getErrorConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(ErrorConfiguration2.class, SettingsMessageBuilder.class);
   }

   /**
    * Used by create(). Every list starts at a shared empty constant with its ownership bit clear,
    * so the first edit allocates a private copy instead of writing into the constant.
    */
   private SettingsMessageBuilder() {
      this.primaryStrings = LazyStringArrayList.EMPTY;
      this.secondaryStrings = LazyStringArrayList.EMPTY;
      this.rules = Collections.emptyList();
      this.filters = Collections.emptyList();
      this.mappings = Collections.emptyList();
      this.exclusions = Collections.emptyList();
      this.overrides = Collections.emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * Passes BuilderParents.of(parent) to the superclass. The field setup is the same as in the
    * no-argument constructor.
    */
   private SettingsMessageBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.primaryStrings = LazyStringArrayList.EMPTY;
      this.secondaryStrings = LazyStringArrayList.EMPTY;
      this.rules = Collections.emptyList();
      this.filters = Collections.emptyList();
      this.mappings = Collections.emptyList();
      this.exclusions = Collections.emptyList();
      this.overrides = Collections.emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * When ErrorConfiguration2.shouldUseFieldBuilders() is true, this switches all five message
    * lists to builder form at construction time, so later calls take the builder branches from the
    * start.
    */
   private void maybeForceBuilderInitialization() {
      if(ErrorConfiguration2.shouldUseFieldBuilders()) {
         this.getRulesFieldBuilder();
         this.getFiltersFieldBuilder();
         this.getMappingsFieldBuilder();
         this.getExclusionsFieldBuilder();
         this.getOverridesFieldBuilder();
      }

   }

   /**
    * Single point where fresh builders are made for clone() and newInstance().
    */
   private static SettingsMessageBuilder create() {
      return new SettingsMessageBuilder();
   }

   /**
    * Resets every field to its default and clears all fifteen presence and ownership bits. A list
    * already in builder form is cleared inside its builder instead of being discarded, so that
    * field stays in builder form.
    */
   public SettingsMessageBuilder clear() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      super.clear();
      this.primaryStrings = LazyStringArrayList.EMPTY;
      // -2 is ~1. Dropping ownership means the next string edit copies the empty constant instead
      // of changing it.
      this.presenceBits &= -2;
      this.secondaryStrings = LazyStringArrayList.EMPTY;
      this.presenceBits &= -3;
      // In list form the list is swapped for the empty constant rather than emptied in place,
      // because the current list may be shared with a message that was already built.
      if(this.rulesBuilder == null) {
         this.rules = Collections.emptyList();
         this.presenceBits &= -5;
         if(controlFlag != 0) {
            this.rulesBuilder.clear();
         }
      } else {
         // The builder form is kept and emptied, which also keeps any parent wiring the builder
         // holds.
         this.rulesBuilder.clear();
      }

      if(this.filtersBuilder == null) {
         this.filters = Collections.emptyList();
         this.presenceBits &= -9;
         if(controlFlag != 0) {
            this.filtersBuilder.clear();
         }
      } else {
         this.filtersBuilder.clear();
      }

      if(this.mappingsBuilder == null) {
         this.mappings = Collections.emptyList();
         this.presenceBits &= -17;
         if(controlFlag != 0) {
            this.mappingsBuilder.clear();
         }
      } else {
         this.mappingsBuilder.clear();
      }

      // Each scalar is reset in two steps: the value back to its default and its presence bit
      // cleared. Both are needed, because has-methods read only the bit.
      this.strictMode = false;
      this.presenceBits &= -33;
      this.verbose = false;
      this.presenceBits &= -65;
      this.enabled = false;
      this.presenceBits &= -129;
      if(this.exclusionsBuilder == null) {
         this.exclusions = Collections.emptyList();
         this.presenceBits &= -257;
         if(controlFlag != 0) {
            this.exclusionsBuilder.clear();
         }
      } else {
         this.exclusionsBuilder.clear();
      }

      this.debug = false;
      this.presenceBits &= -513;
      if(this.overridesBuilder == null) {
         this.overrides = Collections.emptyList();
         this.presenceBits &= -1025;
         if(controlFlag != 0) {
            this.overridesBuilder.clear();
         }
      } else {
         this.overridesBuilder.clear();
      }

      // The int fields return to 0 and lose bits 2048 and 4096. The boolean pair after them loses
      // bits 8192 and 16384.
      this.timeoutMillis = 0;
      this.presenceBits &= -2049;
      this.retryCount = 0;
      this.presenceBits &= -4097;
      this.fallbackEnabled = false;
      this.presenceBits &= -8193;
      this.cacheEnabled = false;
      this.presenceBits &= -16385;
      return this;
   }

   /**
    * The copy is made by building a partial message and merging it into a fresh builder. Because
    * buildPartial drops this builder's list ownership, both builders copy on their next list edit,
    * and neither can change the other's lists.
    */
   public SettingsMessageBuilder clone() {
      return create().mergeFromTyped(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return RuleProtos.getErrorConfigurationDescriptor();
   }

   public ErrorConfiguration2 getDefaultInstanceForType() {
      return ErrorConfiguration2.getDefaultInstance();
   }

   /**
    * buildPartial runs first, including its side effect of freezing the lists. The initialization
    * check is made on the finished message, and the library's uninitialized-message exception is
    * thrown if it fails.
    */
   public ErrorConfiguration2 build() {
      ErrorConfiguration2 result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Fills a new ErrorConfiguration2 field by field through its static setters. Owned lists are
    * frozen and shared with the result, and the scalar presence bits are repacked into the
    * message's narrower layout.
    */
   public ErrorConfiguration2 buildPartial() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      // The result is created empty apart from this builder reference. Every field is written into
      // it below before it is returned.
      ErrorConfiguration2 result = new ErrorConfiguration2(this, (RuleBuilderParent)null);
      // Scalar presence is read from this snapshot and renumbered into toBits: 32→1, 64→2, 128→4,
      // 512→8, 2048→16, 4096→32, 8192→64, 16384→128. The list-ownership bits have no place in the
      // result.
      int fromBits = this.presenceBits;
      int toBits = 0;
      // An owned list is wrapped read-only and ownership is dropped. The result and this builder
      // then share one unmodifiable list, and any later builder edit first copies it through
      // ensurePrimaryStringsMutable, so the built message never changes afterwards.
      if((this.presenceBits & 1) == 1) {
         this.primaryStrings = new UnmodifiableLazyStringList(this.primaryStrings);
         this.presenceBits &= -2;
      }

      // An unowned list is passed as it is, because it is either the empty constant or a list
      // adopted from another message, and this builder never edits either in place.
      ErrorConfiguration2.setPrimaryStrings(result, this.primaryStrings);
      // Same freeze-and-share step for the second string list, keyed on bit 2.
      if((this.presenceBits & 2) == 2) {
         this.secondaryStrings = new UnmodifiableLazyStringList(this.secondaryStrings);
         this.presenceBits &= -3;
      }

      ErrorConfiguration2.setSecondaryStrings(result, this.secondaryStrings);
      // In list form the plain list is frozen if owned and handed over. In builder form
      // rulesBuilder.build() supplies the list instead.
      if(this.rulesBuilder == null) {
         if((this.presenceBits & 4) == 4) {
            this.rules = Collections.unmodifiableList(this.rules);
            this.presenceBits &= -5;
         }

         ErrorConfiguration2.setRules(result, this.rules);
         if(controlFlag != 0) {
            ErrorConfiguration2.setRules(result, this.rulesBuilder.build());
         }
      } else {
         ErrorConfiguration2.setRules(result, this.rulesBuilder.build());
      }

      // Filters follow the rules pattern with bit 8.
      if(this.filtersBuilder == null) {
         if((this.presenceBits & 8) == 8) {
            this.filters = Collections.unmodifiableList(this.filters);
            this.presenceBits &= -9;
         }

         ErrorConfiguration2.setFilters(result, this.filters);
         if(controlFlag != 0) {
            ErrorConfiguration2.setFilters(result, this.filtersBuilder.build());
         }
      } else {
         ErrorConfiguration2.setFilters(result, this.filtersBuilder.build());
      }

      // Mappings follow the rules pattern with bit 16.
      if(this.mappingsBuilder == null) {
         if((this.presenceBits & 16) == 16) {
            this.mappings = Collections.unmodifiableList(this.mappings);
            this.presenceBits &= -17;
         }

         ErrorConfiguration2.setMappings(result, this.mappings);
         if(controlFlag != 0) {
            ErrorConfiguration2.setMappings(result, this.mappingsBuilder.build());
         }
      } else {
         ErrorConfiguration2.setMappings(result, this.mappingsBuilder.build());
      }

      // Each scalar value is copied whether or not it was set. Only the repacked bit tells the
      // result whether the value counts as present.
      if((fromBits & 32) == 32) {
         toBits |= 1;
      }

      ErrorConfiguration2.setStrictMode(result, this.strictMode);
      if((fromBits & 64) == 64) {
         toBits |= 2;
      }

      ErrorConfiguration2.setVerbose(result, this.verbose);
      if((fromBits & 128) == 128) {
         toBits |= 4;
      }

      ErrorConfiguration2.setEnabled(result, this.enabled);
      // Exclusions follow the rules pattern with bit 256, between the enabled and debug scalars.
      if(this.exclusionsBuilder == null) {
         if((this.presenceBits & 256) == 256) {
            this.exclusions = Collections.unmodifiableList(this.exclusions);
            this.presenceBits &= -257;
         }

         ErrorConfiguration2.setExclusions(result, this.exclusions);
         if(controlFlag != 0) {
            ErrorConfiguration2.setExclusions(result, this.exclusionsBuilder.build());
         }
      } else {
         ErrorConfiguration2.setExclusions(result, this.exclusionsBuilder.build());
      }

      if((fromBits & 512) == 512) {
         toBits |= 8;
      }

      ErrorConfiguration2.setDebug(result, this.debug);
      // Overrides follow the rules pattern with bit 1024.
      if(this.overridesBuilder == null) {
         if((this.presenceBits & 1024) == 1024) {
            this.overrides = Collections.unmodifiableList(this.overrides);
            this.presenceBits &= -1025;
         }

         ErrorConfiguration2.setOverrides(result, this.overrides);
         if(controlFlag != 0) {
            ErrorConfiguration2.setOverrides(result, this.overridesBuilder.build());
         }
      } else {
         ErrorConfiguration2.setOverrides(result, this.overridesBuilder.build());
      }

      // Worked case: with only timeoutMillis and cacheEnabled set, fromBits is 2048|16384 = 18432.
      // toBits becomes 16|128 = 144.
      if((fromBits & 2048) == 2048) {
         toBits |= 16;
      }

      ErrorConfiguration2.setTimeoutMillis(result, this.timeoutMillis);
      if((fromBits & 4096) == 4096) {
         toBits |= 32;
      }

      ErrorConfiguration2.setRetryCount(result, this.retryCount);
      if((fromBits & 8192) == 8192) {
         toBits |= 64;
      }

      ErrorConfiguration2.setFallbackEnabled(result, this.fallbackEnabled);
      if((fromBits & 16384) == 16384) {
         toBits |= 128;
      }

      ErrorConfiguration2.setCacheEnabled(result, this.cacheEnabled);
      // Written last, once every scalar bit has been translated. Example: with strictMode and
      // timeoutMillis set, presenceBits 2080 becomes 1|16 = 17.
      ErrorConfiguration2.setPresenceBits(result, toBits);
      // Library hook that tells the superclass a message was built from this builder.
      this.onBuilt();
      return result;
   }

   /**
    * Messages of the same type take the field-by-field path in mergeFromTyped. Any other Message
    * goes to the superclass's descriptor-based merge.
    */
   public SettingsMessageBuilder mergeFrom(Message message) {
      return message instanceof ErrorConfiguration2?this.mergeFromTyped((ErrorConfiguration2)message):super.mergeFrom(message);
   }

   /**
    * Repeated fields are appended after the existing elements. Scalars in other overwrite ours
    * only when other marks them present, and unknown fields are merged last.
    */
   public SettingsMessageBuilder mergeFromTyped(ErrorConfiguration2 other) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      // The shared default instance holds nothing to merge, so an identity check returns early
      // without touching state or firing onChanged.
      if(other == ErrorConfiguration2.getDefaultInstance()) {
         return this;
      }

      // An empty list in other changes nothing and fires no change notice.
      if(!ErrorConfiguration2.primaryStringsOf(other).isEmpty()) {
         // When our list is empty, other's list is adopted by reference and ownership is cleared.
         // Example: we hold 0 strings and other holds 3, so we now share other's 3-element list,
         // and the next add copies it into a private list of 4.
         if(this.primaryStrings.isEmpty()) {
            this.primaryStrings = ErrorConfiguration2.primaryStringsOf(other);
            this.presenceBits &= -2;
            if(controlFlag != 0) {
               this.ensurePrimaryStringsMutable();
               this.primaryStrings.addAll(ErrorConfiguration2.primaryStringsOf(other));
            }
         } else {
            // With strings on both sides, ours is made private if needed, then other's strings are
            // appended after ours, keeping their order.
            this.ensurePrimaryStringsMutable();
            this.primaryStrings.addAll(ErrorConfiguration2.primaryStringsOf(other));
         }

         // Fires the builder's change notification once per merged non-empty list, not once per
         // element.
         this.onChanged();
      }

      // Same adopt-or-append rule for the second string list, keyed on bit 2.
      if(!ErrorConfiguration2.secondaryStringsOf(other).isEmpty()) {
         if(this.secondaryStrings.isEmpty()) {
            this.secondaryStrings = ErrorConfiguration2.secondaryStringsOf(other);
            this.presenceBits &= -3;
            if(controlFlag != 0) {
               this.ensureSecondaryStringsMutable();
               this.secondaryStrings.addAll(ErrorConfiguration2.secondaryStringsOf(other));
            }
         } else {
            this.ensureSecondaryStringsMutable();
            this.secondaryStrings.addAll(ErrorConfiguration2.secondaryStringsOf(other));
         }

         this.onChanged();
      }

      // The labeled block lets the list-form path jump over the builder-form section below.
      mergeRules: {
         if(this.rulesBuilder == null) {
            if(!ErrorConfiguration2.rulesOf(other).isEmpty()) {
               // An empty plain list adopts other's rules directly, as with the strings. A
               // non-empty one is copied if needed and extended.
               if(this.rules.isEmpty()) {
                  this.rules = ErrorConfiguration2.rulesOf(other);
                  this.presenceBits &= -5;
                  if(controlFlag != 0) {
                     this.ensureRulesMutable();
                     this.rules.addAll(ErrorConfiguration2.rulesOf(other));
                  }
               } else {
                  this.ensureRulesMutable();
                  this.rules.addAll(ErrorConfiguration2.rulesOf(other));
               }

               this.onChanged();
            }

            if(controlFlag == 0) {
               break mergeRules;
            }
         }

         // In builder form an empty builder is disposed and other's list is adopted, and a
         // non-empty builder gets other's rules appended as messages.
         if(!ErrorConfiguration2.rulesOf(other).isEmpty()) {
            if(this.rulesBuilder.isEmpty()) {
               this.rulesBuilder.dispose();
               this.rulesBuilder = null;
               this.rules = ErrorConfiguration2.rulesOf(other);
               this.presenceBits &= -5;
               // After the adoption, a builder is created again only if
               // ErrorConfiguration2.shouldUseRulesFieldBuilder() says so. Otherwise the field
               // stays in plain-list form. Because bit 4 was just cleared, a new builder is told
               // it does not own the adopted list.
               this.rulesBuilder = ErrorConfiguration2.shouldUseRulesFieldBuilder()?this.getRulesFieldBuilder():null;
               if(controlFlag != 0) {
                  this.rulesBuilder.addAllMessages(ErrorConfiguration2.rulesOf(other));
               }
            } else {
               this.rulesBuilder.addAllMessages(ErrorConfiguration2.rulesOf(other));
            }
         }
      }

      // Filters use the same merge as rules: adopt when empty, append otherwise, in whichever form
      // is active.
      mergeFilters: {
         if(this.filtersBuilder == null) {
            if(!ErrorConfiguration2.filtersOf(other).isEmpty()) {
               if(this.filters.isEmpty()) {
                  this.filters = ErrorConfiguration2.filtersOf(other);
                  this.presenceBits &= -9;
                  if(controlFlag != 0) {
                     this.ensureFiltersMutable();
                     this.filters.addAll(ErrorConfiguration2.filtersOf(other));
                  }
               } else {
                  this.ensureFiltersMutable();
                  this.filters.addAll(ErrorConfiguration2.filtersOf(other));
               }

               this.onChanged();
            }

            if(controlFlag == 0) {
               break mergeFilters;
            }
         }

         if(!ErrorConfiguration2.filtersOf(other).isEmpty()) {
            if(this.filtersBuilder.isEmpty()) {
               this.filtersBuilder.dispose();
               this.filtersBuilder = null;
               this.filters = ErrorConfiguration2.filtersOf(other);
               this.presenceBits &= -9;
               this.filtersBuilder = ErrorConfiguration2.shouldUseFiltersFieldBuilder()?this.getFiltersFieldBuilder():null;
               if(controlFlag != 0) {
                  this.filtersBuilder.addAllMessages(ErrorConfiguration2.filtersOf(other));
               }
            } else {
               this.filtersBuilder.addAllMessages(ErrorConfiguration2.filtersOf(other));
            }
         }
      }

      // Mappings use the same merge as rules.
      mergeMappings: {
         if(this.mappingsBuilder == null) {
            if(!ErrorConfiguration2.mappingsOf(other).isEmpty()) {
               if(this.mappings.isEmpty()) {
                  this.mappings = ErrorConfiguration2.mappingsOf(other);
                  this.presenceBits &= -17;
                  if(controlFlag != 0) {
                     this.ensureMappingsMutable();
                     this.mappings.addAll(ErrorConfiguration2.mappingsOf(other));
                  }
               } else {
                  this.ensureMappingsMutable();
                  this.mappings.addAll(ErrorConfiguration2.mappingsOf(other));
               }

               this.onChanged();
            }

            if(controlFlag == 0) {
               break mergeMappings;
            }
         }

         if(!ErrorConfiguration2.mappingsOf(other).isEmpty()) {
            if(this.mappingsBuilder.isEmpty()) {
               this.mappingsBuilder.dispose();
               this.mappingsBuilder = null;
               this.mappings = ErrorConfiguration2.mappingsOf(other);
               this.presenceBits &= -17;
               this.mappingsBuilder = ErrorConfiguration2.shouldUseMappingsFieldBuilder()?this.getMappingsFieldBuilder():null;
               if(controlFlag != 0) {
                  this.mappingsBuilder.addAllMessages(ErrorConfiguration2.mappingsOf(other));
               }
            } else {
               this.mappingsBuilder.addAllMessages(ErrorConfiguration2.mappingsOf(other));
            }
         }
      }

      // Presence decides here, not value. If other has strictMode unset, our value and bit stay as
      // they are, even when ours is unset too. Going through setStrictMode also sets bit 32.
      if(other.hasStrictMode()) {
         this.setStrictMode(other.isStrictMode());
      }

      if(other.hasVerbose()) {
         this.setVerbose(other.isVerbose());
      }

      if(other.hasEnabled()) {
         this.setEnabled(other.isEnabled());
      }

      // Exclusions use the same merge as rules. Because this block sits between enabled and debug,
      // a notification raised here comes between those two scalar updates.
      mergeExclusions: {
         if(this.exclusionsBuilder == null) {
            if(!ErrorConfiguration2.exclusionsOf(other).isEmpty()) {
               if(this.exclusions.isEmpty()) {
                  this.exclusions = ErrorConfiguration2.exclusionsOf(other);
                  this.presenceBits &= -257;
                  if(controlFlag != 0) {
                     this.ensureExclusionsMutable();
                     this.exclusions.addAll(ErrorConfiguration2.exclusionsOf(other));
                  }
               } else {
                  this.ensureExclusionsMutable();
                  this.exclusions.addAll(ErrorConfiguration2.exclusionsOf(other));
               }

               this.onChanged();
            }

            if(controlFlag == 0) {
               break mergeExclusions;
            }
         }

         if(!ErrorConfiguration2.exclusionsOf(other).isEmpty()) {
            if(this.exclusionsBuilder.isEmpty()) {
               this.exclusionsBuilder.dispose();
               this.exclusionsBuilder = null;
               this.exclusions = ErrorConfiguration2.exclusionsOf(other);
               this.presenceBits &= -257;
               this.exclusionsBuilder = ErrorConfiguration2.shouldUseExclusionsFieldBuilder()?this.getExclusionsFieldBuilder():null;
               if(controlFlag != 0) {
                  this.exclusionsBuilder.addAllMessages(ErrorConfiguration2.exclusionsOf(other));
               }
            } else {
               this.exclusionsBuilder.addAllMessages(ErrorConfiguration2.exclusionsOf(other));
            }
         }
      }

      // Copied only when other has it set, which also sets our bit 512.
      if(other.hasDebug()) {
         this.setDebug(other.isDebug());
      }

      // Overrides use the same merge as rules.
      mergeOverrides: {
         if(this.overridesBuilder == null) {
            if(!ErrorConfiguration2.overridesOf(other).isEmpty()) {
               if(this.overrides.isEmpty()) {
                  this.overrides = ErrorConfiguration2.overridesOf(other);
                  this.presenceBits &= -1025;
                  if(controlFlag != 0) {
                     this.ensureOverridesMutable();
                     this.overrides.addAll(ErrorConfiguration2.overridesOf(other));
                  }
               } else {
                  this.ensureOverridesMutable();
                  this.overrides.addAll(ErrorConfiguration2.overridesOf(other));
               }

               this.onChanged();
            }

            if(controlFlag == 0) {
               break mergeOverrides;
            }
         }

         if(!ErrorConfiguration2.overridesOf(other).isEmpty()) {
            if(this.overridesBuilder.isEmpty()) {
               this.overridesBuilder.dispose();
               this.overridesBuilder = null;
               this.overrides = ErrorConfiguration2.overridesOf(other);
               this.presenceBits &= -1025;
               this.overridesBuilder = ErrorConfiguration2.shouldUseOverridesFieldBuilder()?this.getOverridesFieldBuilder():null;
               if(controlFlag != 0) {
                  this.overridesBuilder.addAllMessages(ErrorConfiguration2.overridesOf(other));
               }
            } else {
               this.overridesBuilder.addAllMessages(ErrorConfiguration2.overridesOf(other));
            }
         }
      }

      // The int fields and the last two booleans are overwritten only when other has them set, and
      // the setters mark them present here as well.
      if(other.hasTimeoutMillis()) {
         this.setTimeoutMillis(other.getTimeoutMillis());
      }

      if(other.hasRetryCount()) {
         this.setRetryCount(other.getRetryCount());
      }

      if(other.hasFallbackEnabled()) {
         this.setFallbackEnabled(other.isFallbackEnabled());
      }

      if(other.hasCacheEnabled()) {
         this.setCacheEnabled(other.isCacheEnabled());
      }

      // Unknown fields are merged last, through the superclass, after all known fields.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * This builder checks no fields, so it always reports itself initialized.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses a whole ErrorConfiguration2 from the stream and merges it. Fields decoded before a
    * parse error are still merged, even though the exception reaches the caller.
    */
   public SettingsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ErrorConfiguration2 parsed = null;

      try {
         // parsePartialFrom allows missing required content, so a message can come back without
         // throwing.
         parsed = (ErrorConfiguration2)ErrorConfiguration2.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         // The partly read message is kept so that the finally block can merge it before the
         // exception propagates.
         parsed = (ErrorConfiguration2)ex.getUnfinishedMessage();
         throw ex;
      } finally {
         // If the failure leaves parsed null, such as an IOException other than the parse
         // exception, nothing is merged and the builder is unchanged.
         if(parsed != null) {
            this.mergeFromTyped(parsed);
         }

      }

      return this;
   }

   /**
    * Copy-on-write: unless bit 1 says the list is already private, it is copied into a new
    * LazyStringArrayList and ownership is taken. Every string mutator calls this before writing.
    */
   private void ensurePrimaryStringsMutable() {
      if((this.presenceBits & 1) != 1) {
         this.primaryStrings = new LazyStringArrayList(this.primaryStrings);
         this.presenceBits |= 1;
      }

   }

   /**
    * Wraps whatever list is current right now. A later clear, or a copy made by
    * ensurePrimaryStringsMutable, replaces the field, and an earlier view keeps showing the old
    * list.
    */
   public List<String> getPrimaryStringsList() {
      return Collections.unmodifiableList(this.primaryStrings);
   }

   public int getPrimaryStringsCount() {
      return this.primaryStrings.size();
   }

   /**
    * The index must be within 0 to count-1, or the list throws. Entries added as bytes come back
    * as String here.
    */
   public String getPrimaryStrings(int index) {
      return (String)this.primaryStrings.get(index);
   }

   /**
    * Returns the entry in its byte form, the counterpart of addPrimaryStringsBytes.
    */
   public ByteString getPrimaryStringsBytes(int index) {
      return this.primaryStrings.getByteString(index);
   }

   /**
    * Null is rejected before the copy-on-write step, so a failed call leaves both the list and its
    * ownership bit untouched.
    */
   public SettingsMessageBuilder setPrimaryStrings(int index, String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensurePrimaryStringsMutable();
         this.primaryStrings.set(index, value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Appends at the end after making the list private. Duplicate strings are kept.
    */
   public SettingsMessageBuilder addPrimaryStrings(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensurePrimaryStringsMutable();
         this.primaryStrings.add(value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Takes ownership first so the library helper never writes into the shared constant or a list
    * frozen by buildPartial. onChanged fires even when values is empty.
    */
   public SettingsMessageBuilder addAllPrimaryStrings(Iterable<String> values) {
      this.ensurePrimaryStringsMutable();
      GeneratedMessage.Builder.addAll(values, this.primaryStrings);
      this.onChanged();
      return this;
   }

   /**
    * Goes back to the empty constant and gives up ownership. Lists already handed to built
    * messages keep their contents.
    */
   public SettingsMessageBuilder clearPrimaryStrings() {
      this.primaryStrings = LazyStringArrayList.EMPTY;
      this.presenceBits &= -2;
      this.onChanged();
      return this;
   }

   /**
    * Stores raw bytes in the lazy list. getPrimaryStrings returns them as String later.
    */
   public SettingsMessageBuilder addPrimaryStringsBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensurePrimaryStringsMutable();
         this.primaryStrings.add(value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Copy-on-write for secondaryStrings, keyed on bit 2, with the same role as
    * ensurePrimaryStringsMutable.
    */
   private void ensureSecondaryStringsMutable() {
      if((this.presenceBits & 2) != 2) {
         this.secondaryStrings = new LazyStringArrayList(this.secondaryStrings);
         this.presenceBits |= 2;
      }

   }

   /**
    * A view of the current list object only, like getPrimaryStringsList.
    */
   public List<String> getSecondaryStringsList() {
      return Collections.unmodifiableList(this.secondaryStrings);
   }

   public int getSecondaryStringsCount() {
      return this.secondaryStrings.size();
   }

   /**
    * The same index and byte-entry rules as getPrimaryStrings apply.
    */
   public String getSecondaryStrings(int index) {
      return (String)this.secondaryStrings.get(index);
   }

   public ByteString getSecondaryStringsBytes(int index) {
      return this.secondaryStrings.getByteString(index);
   }

   /**
    * The null check comes before the copy, so rejected input changes nothing.
    */
   public SettingsMessageBuilder setSecondaryStrings(int index, String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureSecondaryStringsMutable();
         this.secondaryStrings.set(index, value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Appends after taking ownership. Duplicates are allowed.
    */
   public SettingsMessageBuilder addSecondaryStrings(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureSecondaryStringsMutable();
         this.secondaryStrings.add(value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Makes the list private, then appends through the library helper and notifies even for an
    * empty input.
    */
   public SettingsMessageBuilder addAllSecondaryStrings(Iterable<String> values) {
      this.ensureSecondaryStringsMutable();
      GeneratedMessage.Builder.addAll(values, this.secondaryStrings);
      this.onChanged();
      return this;
   }

   /**
    * Resets to the empty constant with bit 2 cleared, so the next add allocates a fresh private
    * list.
    */
   public SettingsMessageBuilder clearSecondaryStrings() {
      this.secondaryStrings = LazyStringArrayList.EMPTY;
      this.presenceBits &= -3;
      this.onChanged();
      return this;
   }

   /**
    * Byte-form append into the second lazy list. Null is rejected first.
    */
   public SettingsMessageBuilder addSecondaryStringsBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureSecondaryStringsMutable();
         this.secondaryStrings.add(value);
         this.onChanged();
         return this;
      }
   }

   /**
    * Copy-on-write for the plain rules list: an ArrayList copy is made unless bit 4 already marks
    * it private. It is called only while rules is in list form.
    */
   private void ensureRulesMutable() {
      if((this.presenceBits & 4) != 4) {
         this.rules = new ArrayList(this.rules);
         this.presenceBits |= 4;
      }

   }

   /**
    * List form returns a read-only view of the plain list. Builder form returns the builder's
    * message list.
    */
   public List<RuleMessage> getRulesList() {
      return this.rulesBuilder == null?Collections.unmodifiableList(this.rules):this.rulesBuilder.getMessageList();
   }

   /**
    * Counts whichever form is active. This count is the upper bound for the index methods below.
    */
   public int getRulesCount() {
      return this.rulesBuilder == null?this.rules.size():this.rulesBuilder.getCount();
   }

   /**
    * In builder form the message comes from rulesBuilder, so edits made through a child builder
    * are included.
    */
   public RuleMessage getRules(int index) {
      return this.rulesBuilder == null?(RuleMessage)this.rules.get(index):(RuleMessage)this.rulesBuilder.getMessage(index);
   }

   /**
    * In list form null is rejected, then the list is made private and the slot is replaced. In
    * builder form the value goes to rulesBuilder.setMessage.
    */
   public SettingsMessageBuilder setRules(int index, RuleMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesMutable();
         this.rules.set(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Stores the message returned by builderForValue.build(), not the builder itself, in whichever
    * form is active.
    */
   public SettingsMessageBuilder setRules(int index, RuleMessageBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.ensureRulesMutable();
         this.rules.set(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends one rule at the end of the active form. In list form a null value throws before any
    * copy is made.
    */
   public SettingsMessageBuilder addRules(RuleMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesMutable();
         this.rules.add(value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, which may range from 0 to the current count. Later elements shift one place
    * to the right.
    */
   public SettingsMessageBuilder addRules(int index, RuleMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesMutable();
         this.rules.add(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Builds the given builder once and appends the result.
    */
   public SettingsMessageBuilder addRules(RuleMessageBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.ensureRulesMutable();
         this.rules.add(builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Builds the given builder and inserts the result at index, shifting later rules right.
    */
   public SettingsMessageBuilder addRules(int index, RuleMessageBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.ensureRulesMutable();
         this.rules.add(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append. In list form the list is made private before the library helper adds the values.
    */
   public SettingsMessageBuilder addAllRules(Iterable<? extends RuleMessage> values) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.ensureRulesMutable();
         GeneratedMessage.Builder.addAll(values, this.rules);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list form the list goes back to the empty constant with bit 4 cleared. In builder form the
    * builder is emptied but kept.
    */
   public SettingsMessageBuilder clearRules() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.rules = Collections.emptyList();
         this.presenceBits &= -5;
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.clear();
      return this;
   }

   /**
    * The list is copied before removing, so a list shared with a built or merged message keeps its
    * element. Later rules shift one place to the left.
    */
   public SettingsMessageBuilder removeRules(int index) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.rulesBuilder == null) {
         this.ensureRulesMutable();
         this.rules.remove(index);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.rulesBuilder.remove(index);
      return this;
   }

   /**
    * Forces the rules into builder form for good, then returns the child builder at index. Edits
    * made through that child builder show up in later builds.
    */
   public RuleMessageBuilder getRulesBuilder(int index) {
      return (RuleMessageBuilder)this.getRulesFieldBuilder().getBuilder(index);
   }

   /**
    * Returns the stored message in list form, or the builder's message-or-builder view in builder
    * form, without switching forms.
    */
   public RuleMessageOrBuilder getRulesOrBuilder(int index) {
      return (RuleMessageOrBuilder)(this.rulesBuilder == null?(RuleMessageOrBuilder)this.rules.get(index):(RuleMessageOrBuilder)this.rulesBuilder.getMessageOrBuilder(index));
   }

   /**
    * Reads without forcing builder form. In list form it is a read-only view of the plain list.
    */
   public List<? extends RuleMessageOrBuilder> getRulesOrBuilderList() {
      return this.rulesBuilder != null?this.rulesBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.rules);
   }

   /**
    * Switches to builder form and appends a child builder that starts from the RuleMessage default
    * instance.
    */
   public RuleMessageBuilder addRulesBuilder() {
      return (RuleMessageBuilder)this.getRulesFieldBuilder().addBuilder(RuleMessage.getDefaultInstance());
   }

   /**
    * Like addRulesBuilder, but inserts the new child builder at index.
    */
   public RuleMessageBuilder addRulesBuilder(int index) {
      return (RuleMessageBuilder)this.getRulesFieldBuilder().addBuilder(index, RuleMessage.getDefaultInstance());
   }

   /**
    * Switches to builder form and exposes the child builders, one per rule.
    */
   public List<RuleMessageBuilder> getRulesBuilderList() {
      return this.getRulesFieldBuilder().getBuilderList();
   }

   /**
    * Creates the builder at most once, giving it the plain list, whether that list is owned (bit
    * 4), the parent for child builders and isClean(). Then rules is set to null so no path can
    * read the stale list. Bit 4 is left as it is, and the branches that read it run only while
    * rulesBuilder is null.
    */
   private RepeatedFieldBuilder<RuleMessage, RuleMessageBuilder, RuleMessageOrBuilder> getRulesFieldBuilder() {
      if(this.rulesBuilder == null) {
         this.rulesBuilder = new RepeatedFieldBuilder(this.rules, (this.presenceBits & 4) == 4, this.getParentForChildren(), this.isClean());
         this.rules = null;
      }

      return this.rulesBuilder;
   }

   /**
    * Copy-on-write for filters, keyed on bit 8.
    */
   private void ensureFiltersMutable() {
      if((this.presenceBits & 8) != 8) {
         this.filters = new ArrayList(this.filters);
         this.presenceBits |= 8;
      }

   }

   /**
    * Returns a read-only view in list form, or the builder's message list in builder form.
    */
   public List<FilterMessage> getFiltersList() {
      return this.filtersBuilder == null?Collections.unmodifiableList(this.filters):this.filtersBuilder.getMessageList();
   }

   /**
    * Count of the active form. It bounds every index-taking filter method.
    */
   public int getFiltersCount() {
      return this.filtersBuilder == null?this.filters.size():this.filtersBuilder.getCount();
   }

   public FilterMessage getFilters(int index) {
      return this.filtersBuilder == null?(FilterMessage)this.filters.get(index):(FilterMessage)this.filtersBuilder.getMessage(index);
   }

   /**
    * In list form null is rejected, the list is made private and the slot is replaced. In builder
    * form the builder's setMessage is called.
    */
   public SettingsMessageBuilder setFilters(int index, FilterMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFiltersMutable();
         this.filters.set(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Builds the ScheduledRuleBuilder and stores the resulting message at index.
    */
   public SettingsMessageBuilder setFilters(int index, ScheduledRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.ensureFiltersMutable();
         this.filters.set(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends to the active form. In list form null throws before copying.
    */
   public SettingsMessageBuilder addFilters(FilterMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFiltersMutable();
         this.filters.add(value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at an index from 0 to the count, shifting later filters right.
    */
   public SettingsMessageBuilder addFilters(int index, FilterMessage value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFiltersMutable();
         this.filters.add(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the built result of the given builder.
    */
   public SettingsMessageBuilder addFilters(ScheduledRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.ensureFiltersMutable();
         this.filters.add(builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts the built result of the given builder at index.
    */
   public SettingsMessageBuilder addFilters(int index, ScheduledRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.ensureFiltersMutable();
         this.filters.add(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append. In list form ownership is taken first.
    */
   public SettingsMessageBuilder addAllFilters(Iterable<? extends FilterMessage> values) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.ensureFiltersMutable();
         GeneratedMessage.Builder.addAll(values, this.filters);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list form the list is reset to the empty constant and bit 8 cleared. In builder form the
    * builder is emptied and keeps its form.
    */
   public SettingsMessageBuilder clearFilters() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.filters = Collections.emptyList();
         this.presenceBits &= -9;
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.clear();
      return this;
   }

   /**
    * Copies before removing so shared lists stay intact. Later filters shift left.
    */
   public SettingsMessageBuilder removeFilters(int index) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.filtersBuilder == null) {
         this.ensureFiltersMutable();
         this.filters.remove(index);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.filtersBuilder.remove(index);
      return this;
   }

   /**
    * Moves filters into builder form for good and returns the editable child at index.
    */
   public ScheduledRuleBuilder getFiltersBuilder(int index) {
      return (ScheduledRuleBuilder)this.getFiltersFieldBuilder().getBuilder(index);
   }

   /**
    * Reads one element in either form without switching forms.
    */
   public FilterMessageOrBuilder getFiltersOrBuilder(int index) {
      return (FilterMessageOrBuilder)(this.filtersBuilder == null?(FilterMessageOrBuilder)this.filters.get(index):(FilterMessageOrBuilder)this.filtersBuilder.getMessageOrBuilder(index));
   }

   /**
    * Reads all filters in either form without switching forms.
    */
   public List<? extends FilterMessageOrBuilder> getFiltersOrBuilderList() {
      return this.filtersBuilder != null?this.filtersBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.filters);
   }

   /**
    * Switches to builder form and appends a child builder that starts from the FilterMessage
    * default instance.
    */
   public ScheduledRuleBuilder addFiltersBuilder() {
      return (ScheduledRuleBuilder)this.getFiltersFieldBuilder().addBuilder(FilterMessage.getDefaultInstance());
   }

   /**
    * Inserts a default-initialized child builder at index.
    */
   public ScheduledRuleBuilder addFiltersBuilder(int index) {
      return (ScheduledRuleBuilder)this.getFiltersFieldBuilder().addBuilder(index, FilterMessage.getDefaultInstance());
   }

   /**
    * Exposes every filter as a child builder, which forces builder form.
    */
   public List<ScheduledRuleBuilder> getFiltersBuilderList() {
      return this.getFiltersFieldBuilder().getBuilderList();
   }

   /**
    * One-time handover of the plain filters to a RepeatedFieldBuilder, passing bit 8 as the
    * ownership flag. Afterwards filters is null.
    */
   private RepeatedFieldBuilder<FilterMessage, ScheduledRuleBuilder, FilterMessageOrBuilder> getFiltersFieldBuilder() {
      if(this.filtersBuilder == null) {
         this.filtersBuilder = new RepeatedFieldBuilder(this.filters, (this.presenceBits & 8) == 8, this.getParentForChildren(), this.isClean());
         this.filters = null;
      }

      return this.filtersBuilder;
   }

   /**
    * Copy-on-write for mappings, keyed on bit 16.
    */
   private void ensureMappingsMutable() {
      if((this.presenceBits & 16) != 16) {
         this.mappings = new ArrayList(this.mappings);
         this.presenceBits |= 16;
      }

   }

   /**
    * A view of the active form, read-only in list form.
    */
   public List<DynamicRule> getMappingsList() {
      return this.mappingsBuilder == null?Collections.unmodifiableList(this.mappings):this.mappingsBuilder.getMessageList();
   }

   /**
    * Count of the active form, used as the bound for index access.
    */
   public int getMappingsCount() {
      return this.mappingsBuilder == null?this.mappings.size():this.mappingsBuilder.getCount();
   }

   public DynamicRule getMappings(int index) {
      return this.mappingsBuilder == null?(DynamicRule)this.mappings.get(index):(DynamicRule)this.mappingsBuilder.getMessage(index);
   }

   /**
    * In list form null is rejected before the copy and replace. In builder form the builder's
    * setMessage is called.
    */
   public SettingsMessageBuilder setMappings(int index, DynamicRule value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureMappingsMutable();
         this.mappings.set(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Stores the message built from builderForValue at index.
    */
   public SettingsMessageBuilder setMappings(int index, DynamicRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.ensureMappingsMutable();
         this.mappings.set(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends to the active form, rejecting null first in list form.
    */
   public SettingsMessageBuilder addMappings(DynamicRule value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureMappingsMutable();
         this.mappings.add(value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at an index from 0 to the count, shifting later mappings right.
    */
   public SettingsMessageBuilder addMappings(int index, DynamicRule value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureMappingsMutable();
         this.mappings.add(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the message built from the given builder.
    */
   public SettingsMessageBuilder addMappings(DynamicRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.ensureMappingsMutable();
         this.mappings.add(builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts the message built from the given builder at index.
    */
   public SettingsMessageBuilder addMappings(int index, DynamicRuleBuilder builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.ensureMappingsMutable();
         this.mappings.add(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append after taking ownership in list form.
    */
   public SettingsMessageBuilder addAllMappings(Iterable<? extends DynamicRule> values) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.ensureMappingsMutable();
         GeneratedMessage.Builder.addAll(values, this.mappings);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list form the list is reset to the empty constant and bit 16 cleared. In builder form the
    * builder is emptied.
    */
   public SettingsMessageBuilder clearMappings() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.mappings = Collections.emptyList();
         this.presenceBits &= -17;
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.clear();
      return this;
   }

   /**
    * Copies first, then removes. Later mappings shift left.
    */
   public SettingsMessageBuilder removeMappings(int index) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.mappingsBuilder == null) {
         this.ensureMappingsMutable();
         this.mappings.remove(index);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.mappingsBuilder.remove(index);
      return this;
   }

   /**
    * Forces builder form and returns the child at index.
    */
   public DynamicRuleBuilder getMappingsBuilder(int index) {
      return (DynamicRuleBuilder)this.getMappingsFieldBuilder().getBuilder(index);
   }

   /**
    * Single-element read that keeps the current form.
    */
   public DynamicRuleOrBuilder getMappingsOrBuilder(int index) {
      return (DynamicRuleOrBuilder)(this.mappingsBuilder == null?(DynamicRuleOrBuilder)this.mappings.get(index):(DynamicRuleOrBuilder)this.mappingsBuilder.getMessageOrBuilder(index));
   }

   /**
    * Whole-list read that keeps the current form.
    */
   public List<? extends DynamicRuleOrBuilder> getMappingsOrBuilderList() {
      return this.mappingsBuilder != null?this.mappingsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.mappings);
   }

   /**
    * Appends a child builder that starts from the DynamicRule default instance.
    */
   public DynamicRuleBuilder addMappingsBuilder() {
      return (DynamicRuleBuilder)this.getMappingsFieldBuilder().addBuilder(DynamicRule.getDefaultInstance());
   }

   /**
    * Inserts a default-initialized child builder at index.
    */
   public DynamicRuleBuilder addMappingsBuilder(int index) {
      return (DynamicRuleBuilder)this.getMappingsFieldBuilder().addBuilder(index, DynamicRule.getDefaultInstance());
   }

   /**
    * Returns all child builders, switching to builder form if needed.
    */
   public List<DynamicRuleBuilder> getMappingsBuilderList() {
      return this.getMappingsFieldBuilder().getBuilderList();
   }

   /**
    * One-time handover of mappings to its builder, with bit 16 as the ownership flag. Afterwards
    * mappings is null.
    */
   private RepeatedFieldBuilder<DynamicRule, DynamicRuleBuilder, DynamicRuleOrBuilder> getMappingsFieldBuilder() {
      if(this.mappingsBuilder == null) {
         this.mappingsBuilder = new RepeatedFieldBuilder(this.mappings, (this.presenceBits & 16) == 16, this.getParentForChildren(), this.isClean());
         this.mappings = null;
      }

      return this.mappingsBuilder;
   }

   /**
    * Tests bit 32 only, so an explicitly set false reports true here.
    */
   public boolean hasStrictMode() {
      return (this.presenceBits & 32) == 32;
   }

   public boolean isStrictMode() {
      return this.strictMode;
   }

   /**
    * Sets bit 32 even for false, which lets mergeFromTyped and buildPartial tell an explicit false
    * from an unset field.
    */
   public SettingsMessageBuilder setStrictMode(boolean value) {
      this.presenceBits |= 32;
      this.strictMode = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears both the bit and the value, so the getter and the presence test agree on the default.
    */
   public SettingsMessageBuilder clearStrictMode() {
      this.presenceBits &= -33;
      this.strictMode = false;
      this.onChanged();
      return this;
   }

   /**
    * Presence of verbose is bit 64.
    */
   public boolean hasVerbose() {
      return (this.presenceBits & 64) == 64;
   }

   public boolean isVerbose() {
      return this.verbose;
   }

   /**
    * Marks verbose present regardless of the value, then notifies.
    */
   public SettingsMessageBuilder setVerbose(boolean value) {
      this.presenceBits |= 64;
      this.verbose = value;
      this.onChanged();
      return this;
   }

   /**
    * Drops bit 64 and resets verbose to false.
    */
   public SettingsMessageBuilder clearVerbose() {
      this.presenceBits &= -65;
      this.verbose = false;
      this.onChanged();
      return this;
   }

   /**
    * Presence of enabled is bit 128.
    */
   public boolean hasEnabled() {
      return (this.presenceBits & 128) == 128;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Sets bit 128 and stores the value.
    */
   public SettingsMessageBuilder setEnabled(boolean value) {
      this.presenceBits |= 128;
      this.enabled = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 128 and the value.
    */
   public SettingsMessageBuilder clearEnabled() {
      this.presenceBits &= -129;
      this.enabled = false;
      this.onChanged();
      return this;
   }

   /**
    * Copy-on-write for exclusions, keyed on bit 256.
    */
   private void ensureExclusionsMutable() {
      if((this.presenceBits & 256) != 256) {
         this.exclusions = new ArrayList(this.exclusions);
         this.presenceBits |= 256;
      }

   }

   /**
    * A view of the active form of the exclusions.
    */
   public List<Detail2> getExclusionsList() {
      return this.exclusionsBuilder == null?Collections.unmodifiableList(this.exclusions):this.exclusionsBuilder.getMessageList();
   }

   /**
    * Count of the active form, bounding the index methods.
    */
   public int getExclusionsCount() {
      return this.exclusionsBuilder == null?this.exclusions.size():this.exclusionsBuilder.getCount();
   }

   public Detail2 getExclusions(int index) {
      return this.exclusionsBuilder == null?(Detail2)this.exclusions.get(index):(Detail2)this.exclusionsBuilder.getMessage(index);
   }

   /**
    * In list form null is rejected, then copy and replace. In builder form setMessage is called.
    */
   public SettingsMessageBuilder setExclusions(int index, Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureExclusionsMutable();
         this.exclusions.set(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Builds the DetailBuilder2 and stores the result at index.
    */
   public SettingsMessageBuilder setExclusions(int index, DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.ensureExclusionsMutable();
         this.exclusions.set(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends, rejecting null in list form before copying.
    */
   public SettingsMessageBuilder addExclusions(Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureExclusionsMutable();
         this.exclusions.add(value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at an index from 0 to the count. Later exclusions shift right.
    */
   public SettingsMessageBuilder addExclusions(int index, Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureExclusionsMutable();
         this.exclusions.add(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the built result of the given builder.
    */
   public SettingsMessageBuilder addExclusions(DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.ensureExclusionsMutable();
         this.exclusions.add(builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts the built result of the given builder at index.
    */
   public SettingsMessageBuilder addExclusions(int index, DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.ensureExclusionsMutable();
         this.exclusions.add(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append after taking ownership in list form.
    */
   public SettingsMessageBuilder addAllExclusions(Iterable<? extends Detail2> values) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.ensureExclusionsMutable();
         GeneratedMessage.Builder.addAll(values, this.exclusions);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list form the list is reset to the empty constant with bit 256 cleared. In builder form it
    * is emptied inside the builder.
    */
   public SettingsMessageBuilder clearExclusions() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.exclusions = Collections.emptyList();
         this.presenceBits &= -257;
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.clear();
      return this;
   }

   /**
    * Copies before removing so a shared list is left intact.
    */
   public SettingsMessageBuilder removeExclusions(int index) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.exclusionsBuilder == null) {
         this.ensureExclusionsMutable();
         this.exclusions.remove(index);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.exclusionsBuilder.remove(index);
      return this;
   }

   /**
    * Forces exclusions into builder form and returns the child at index.
    */
   public DetailBuilder2 getExclusionsBuilder(int index) {
      return (DetailBuilder2)this.getExclusionsFieldBuilder().getBuilder(index);
   }

   /**
    * Single-element read that keeps the current form.
    */
   public DetailOrBuilder2 getExclusionsOrBuilder(int index) {
      return (DetailOrBuilder2)(this.exclusionsBuilder == null?(DetailOrBuilder2)this.exclusions.get(index):(DetailOrBuilder2)this.exclusionsBuilder.getMessageOrBuilder(index));
   }

   /**
    * Whole-list read that keeps the current form.
    */
   public List<? extends DetailOrBuilder2> getExclusionsOrBuilderList() {
      return this.exclusionsBuilder != null?this.exclusionsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.exclusions);
   }

   /**
    * Appends a child builder that starts from the Detail2 default instance.
    */
   public DetailBuilder2 addExclusionsBuilder() {
      return (DetailBuilder2)this.getExclusionsFieldBuilder().addBuilder(Detail2.getDefaultInstance());
   }

   /**
    * Inserts a default child builder at index.
    */
   public DetailBuilder2 addExclusionsBuilder(int index) {
      return (DetailBuilder2)this.getExclusionsFieldBuilder().addBuilder(index, Detail2.getDefaultInstance());
   }

   /**
    * Exposes the child builders, forcing builder form.
    */
   public List<DetailBuilder2> getExclusionsBuilderList() {
      return this.getExclusionsFieldBuilder().getBuilderList();
   }

   /**
    * One-time handover to the builder with ownership bit 256. Afterwards exclusions is null.
    */
   private RepeatedFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getExclusionsFieldBuilder() {
      if(this.exclusionsBuilder == null) {
         this.exclusionsBuilder = new RepeatedFieldBuilder(this.exclusions, (this.presenceBits & 256) == 256, this.getParentForChildren(), this.isClean());
         this.exclusions = null;
      }

      return this.exclusionsBuilder;
   }

   /**
    * Presence of debug is bit 512.
    */
   public boolean hasDebug() {
      return (this.presenceBits & 512) == 512;
   }

   public boolean isDebug() {
      return this.debug;
   }

   /**
    * Sets bit 512 even for false.
    */
   public SettingsMessageBuilder setDebug(boolean value) {
      this.presenceBits |= 512;
      this.debug = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 512 and resets the value.
    */
   public SettingsMessageBuilder clearDebug() {
      this.presenceBits &= -513;
      this.debug = false;
      this.onChanged();
      return this;
   }

   /**
    * Copy-on-write for overrides, keyed on bit 1024. It is independent of exclusions even though
    * both hold Detail2.
    */
   private void ensureOverridesMutable() {
      if((this.presenceBits & 1024) != 1024) {
         this.overrides = new ArrayList(this.overrides);
         this.presenceBits |= 1024;
      }

   }

   /**
    * A view of the active form of the overrides.
    */
   public List<Detail2> getOverridesList() {
      return this.overridesBuilder == null?Collections.unmodifiableList(this.overrides):this.overridesBuilder.getMessageList();
   }

   /**
    * Count of the active form, bounding index access.
    */
   public int getOverridesCount() {
      return this.overridesBuilder == null?this.overrides.size():this.overridesBuilder.getCount();
   }

   public Detail2 getOverrides(int index) {
      return this.overridesBuilder == null?(Detail2)this.overrides.get(index):(Detail2)this.overridesBuilder.getMessage(index);
   }

   /**
    * In list form null is rejected before copy and replace. In builder form setMessage is called.
    */
   public SettingsMessageBuilder setOverrides(int index, Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureOverridesMutable();
         this.overrides.set(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Stores the message built from builderForValue at index.
    */
   public SettingsMessageBuilder setOverrides(int index, DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.ensureOverridesMutable();
         this.overrides.set(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends, rejecting null in list form.
    */
   public SettingsMessageBuilder addOverrides(Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureOverridesMutable();
         this.overrides.add(value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at an index from 0 to the count, shifting later overrides right.
    */
   public SettingsMessageBuilder addOverrides(int index, Detail2 value) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureOverridesMutable();
         this.overrides.add(index, value);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the built result of the given builder.
    */
   public SettingsMessageBuilder addOverrides(DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.ensureOverridesMutable();
         this.overrides.add(builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts the built result of the given builder at index.
    */
   public SettingsMessageBuilder addOverrides(int index, DetailBuilder2 builderForValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.ensureOverridesMutable();
         this.overrides.add(index, builderForValue.build());
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append after taking ownership in list form.
    */
   public SettingsMessageBuilder addAllOverrides(Iterable<? extends Detail2> values) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.ensureOverridesMutable();
         GeneratedMessage.Builder.addAll(values, this.overrides);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list form the list is reset to the empty constant with bit 1024 cleared. In builder form
    * the builder is emptied.
    */
   public SettingsMessageBuilder clearOverrides() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.overrides = Collections.emptyList();
         this.presenceBits &= -1025;
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.clear();
      return this;
   }

   /**
    * Copies before removing. Later overrides shift left.
    */
   public SettingsMessageBuilder removeOverrides(int index) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if(this.overridesBuilder == null) {
         this.ensureOverridesMutable();
         this.overrides.remove(index);
         this.onChanged();
         if(controlFlag == 0) {
            return this;
         }
      }

      this.overridesBuilder.remove(index);
      return this;
   }

   /**
    * Forces overrides into builder form and returns the child at index.
    */
   public DetailBuilder2 getOverridesBuilder(int index) {
      return (DetailBuilder2)this.getOverridesFieldBuilder().getBuilder(index);
   }

   /**
    * Single-element read that keeps the current form.
    */
   public DetailOrBuilder2 getOverridesOrBuilder(int index) {
      return (DetailOrBuilder2)(this.overridesBuilder == null?(DetailOrBuilder2)this.overrides.get(index):(DetailOrBuilder2)this.overridesBuilder.getMessageOrBuilder(index));
   }

   /**
    * Whole-list read that keeps the current form.
    */
   public List<? extends DetailOrBuilder2> getOverridesOrBuilderList() {
      return this.overridesBuilder != null?this.overridesBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.overrides);
   }

   /**
    * Appends a child builder that starts from the Detail2 default instance.
    */
   public DetailBuilder2 addOverridesBuilder() {
      return (DetailBuilder2)this.getOverridesFieldBuilder().addBuilder(Detail2.getDefaultInstance());
   }

   /**
    * Inserts a default child builder at index.
    */
   public DetailBuilder2 addOverridesBuilder(int index) {
      return (DetailBuilder2)this.getOverridesFieldBuilder().addBuilder(index, Detail2.getDefaultInstance());
   }

   /**
    * Exposes the child builders, forcing builder form.
    */
   public List<DetailBuilder2> getOverridesBuilderList() {
      return this.getOverridesFieldBuilder().getBuilderList();
   }

   /**
    * One-time handover with ownership bit 1024. Afterwards overrides is null.
    */
   private RepeatedFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getOverridesFieldBuilder() {
      if(this.overridesBuilder == null) {
         this.overridesBuilder = new RepeatedFieldBuilder(this.overrides, (this.presenceBits & 1024) == 1024, this.getParentForChildren(), this.isClean());
         this.overrides = null;
      }

      return this.overridesBuilder;
   }

   /**
    * Presence of timeoutMillis is bit 2048, so a stored 0 is present only when the bit is on.
    */
   public boolean hasTimeoutMillis() {
      return (this.presenceBits & 2048) == 2048;
   }

   public int getTimeoutMillis() {
      return this.timeoutMillis;
   }

   /**
    * Accepts any int, including zero and negative values, and marks it present.
    */
   public SettingsMessageBuilder setTimeoutMillis(int value) {
      this.presenceBits |= 2048;
      this.timeoutMillis = value;
      this.onChanged();
      return this;
   }

   /**
    * Drops bit 2048 and restores 0.
    */
   public SettingsMessageBuilder clearTimeoutMillis() {
      this.presenceBits &= -2049;
      this.timeoutMillis = 0;
      this.onChanged();
      return this;
   }

   /**
    * Presence of retryCount is bit 4096.
    */
   public boolean hasRetryCount() {
      return (this.presenceBits & 4096) == 4096;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   /**
    * Stores any int unchecked and sets bit 4096.
    */
   public SettingsMessageBuilder setRetryCount(int value) {
      this.presenceBits |= 4096;
      this.retryCount = value;
      this.onChanged();
      return this;
   }

   /**
    * Drops bit 4096 and restores 0.
    */
   public SettingsMessageBuilder clearRetryCount() {
      this.presenceBits &= -4097;
      this.retryCount = 0;
      this.onChanged();
      return this;
   }

   /**
    * Presence of fallbackEnabled is bit 8192.
    */
   public boolean hasFallbackEnabled() {
      return (this.presenceBits & 8192) == 8192;
   }

   public boolean isFallbackEnabled() {
      return this.fallbackEnabled;
   }

   /**
    * Sets bit 8192 regardless of the value.
    */
   public SettingsMessageBuilder setFallbackEnabled(boolean value) {
      this.presenceBits |= 8192;
      this.fallbackEnabled = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 8192 and the value.
    */
   public SettingsMessageBuilder clearFallbackEnabled() {
      this.presenceBits &= -8193;
      this.fallbackEnabled = false;
      this.onChanged();
      return this;
   }

   /**
    * Presence of cacheEnabled is bit 16384, the highest bit used.
    */
   public boolean hasCacheEnabled() {
      return (this.presenceBits & 16384) == 16384;
   }

   public boolean isCacheEnabled() {
      return this.cacheEnabled;
   }

   /**
    * Sets bit 16384 regardless of the value.
    */
   public SettingsMessageBuilder setCacheEnabled(boolean value) {
      this.presenceBits |= 16384;
      this.cacheEnabled = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 16384 and the value.
    */
   public SettingsMessageBuilder clearCacheEnabled() {
      this.presenceBits &= -16385;
      this.cacheEnabled = false;
      this.onChanged();
      return this;
   }

   /**
    * Package-level factory with no parent, delegating to create().
    */
   static SettingsMessageBuilder newInstance() {
      return create();
   }

   /**
    * Delegates to the single-argument parent constructor.
    */
   SettingsMessageBuilder(Object parent, RuleObject marker) {
      this(parent);
   }
}
