/*
 * Builds and merges a registration-response protocol buffer message that holds eight repeated
 * lists and three optional scalar fields. The lists are resolved, unregistered, registered and
 * invalid backends, application diagnostic data groups, and registered, unregistered and invalid
 * business transactions; the scalars are two booleans and a status string. Each repeated field
 * lives either in a plain list or, once a nested builder is requested, in a RepeatedFieldBuilder,
 * and most list accessors first check which of the two holds the data. The int bitField0_ is
 * shared state: its low eight bits mark which lists this builder owns and may edit in place, and
 * its next three bits record which scalars are present. Lists are copied before their first edit,
 * frozen by buildPartial and shared with the built message; mergeFrom adopts another message's
 * list by reference until the next edit copies it.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.ReportMessageBuilder;
import com.fenvetra.protocol.BackendInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentObjectsRegistration$RegistrationResponse$Builder extends GeneratedMessage.Builder<AppAgentObjectsRegistration$RegistrationResponse$Builder> implements AppAgentObjectsRegistration$RegistrationResponseOrBuilder {
   /**
    * Bits 1, 2, 4, 8, 16, 32, 64 and 128 mark that the matching list, in field-declaration order,
    * is an ArrayList this builder owns and may change in place. Bits 256, 512 and 1024 are the
    * presence bits of btRegistrationAttempted_, isSuccess_ and statusMessage_. Example: 261 (256 +
    * 4 + 1) means the resolved and unregistered backend lists are owned and
    * btRegistrationAttempted_ was set.
    */
   private int bitField0_;
   /**
    * Plain storage for resolved backends while resolvedBackendsBuilder_ is null, and null once the
    * field builder takes over, so it must not be read in builder mode. It starts as the immutable
    * empty list, which ensureResolvedBackendsIsMutable replaces with a copy before the first edit.
    */
   private List<BackendInfo> resolvedBackends_;
   /**
    * Created lazily by getResolvedBackendsFieldBuilder or eagerly by
    * maybeForceBuilderInitialization; while it is non-null it holds the elements and the accessors
    * delegate to it.
    */
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> resolvedBackendsBuilder_;
   /**
    * Same two-mode storage for diagnostic data groups, with ownership bit 2; these elements are
    * the ones isInitialized inspects.
    */
   private List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> applicationDiagnosticDataGroups_;
   /**
    * Non-null only in builder mode for the diagnostic data groups, and then the sole holder of
    * their elements.
    */
   private RepeatedFieldBuilder<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder> applicationDiagnosticDataGroupsBuilder_;
   /**
    * Two-mode storage for unregistered backends, ownership bit 4; null while
    * unregisteredBackendsBuilder_ exists.
    */
   private List<BackendInfo> unregisteredBackends_;
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> unregisteredBackendsBuilder_;
   /**
    * Two-mode storage for registered backends, ownership bit 8; null while
    * registeredBackendsBuilder_ exists.
    */
   private List<BackendInfo> registeredBackends_;
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> registeredBackendsBuilder_;
   /**
    * Two-mode storage for invalid backends, ownership bit 16; null while invalidBackendsBuilder_
    * exists.
    */
   private List<BackendInfo> invalidBackends_;
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> invalidBackendsBuilder_;
   /**
    * Two-mode storage for registered transactions, ownership bit 32; its element builder type is
    * MonitorConfigBuilder rather than the backend builder.
    */
   private List<BusinessTransaction2> registeredTransactions_;
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> registeredTransactionsBuilder_;
   /**
    * Two-mode storage for unregistered transactions, ownership bit 64; null while
    * unRegisteredTransactionsBuilder_ exists.
    */
   private List<BusinessTransaction2> unRegisteredTransactions_;
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> unRegisteredTransactionsBuilder_;
   /**
    * Two-mode storage for invalid transactions, ownership bit 128, the highest list bit; null
    * while invalidTransactionsBuilder_ exists.
    */
   private List<BusinessTransaction2> invalidTransactions_;
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> invalidTransactionsBuilder_;
   /**
    * Present only with bit 256 set. Every path that clears that bit also resets this to false, so
    * an absent value always reads false.
    */
   private boolean btRegistrationAttempted_;
   /**
    * Present only with bit 512 set; like btRegistrationAttempted_, it is false whenever its bit is
    * clear.
    */
   private boolean isSuccess_;
   /**
    * Holds either a String or a ByteString; getStatusMessage and getStatusMessageBytes convert
    * between the two on demand and cache the converted form here. Presence is tracked by bit 1024,
    * so a set value counts as present whatever its content.
    */
   private Object statusMessage_;

   /**
    * Static descriptor lookup through the outer class's accessor; getDescriptorForType returns the
    * same object for instance callers.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return AppAgentObjectsRegistration._access$4000();
   }

   /**
    * Binds the message and builder classes to the reflective field accessors; protobuf's
    * ensureFieldAccessorsInitialized fills the table on the first call and returns it unchanged on
    * later ones.
    */
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AppAgentObjectsRegistration._access$4100().ensureFieldAccessorsInitialized(AppAgentObjectsRegistration$RegistrationResponse.class, AppAgentObjectsRegistration$RegistrationResponse$Builder.class);
   }

   /**
    * Every list starts as the immutable empty list with its ownership bit clear, so the first edit
    * copies into a fresh ArrayList; the status text starts as an empty String without its presence
    * bit.
    */
   private AppAgentObjectsRegistration$RegistrationResponse$Builder() {
      super();
      this.resolvedBackends_ = Collections.<BackendInfo>emptyList();
      this.applicationDiagnosticDataGroups_ = Collections.<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>emptyList();
      this.unregisteredBackends_ = Collections.<BackendInfo>emptyList();
      this.registeredBackends_ = Collections.<BackendInfo>emptyList();
      this.invalidBackends_ = Collections.<BackendInfo>emptyList();
      this.registeredTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.unRegisteredTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.invalidTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.statusMessage_ = "";
      // Runs last because the field builders it may create wrap the list fields assigned above;
      // calling it earlier would wrap fields that are still null.
      this.maybeForceBuilderInitialization();
   }

   /**
    * Constructor for a builder nested under a parent; apart from the parent handed to the
    * superclass, it initializes exactly like the no-argument constructor.
    */
   private AppAgentObjectsRegistration$RegistrationResponse$Builder(Object parent) {
      super(BuilderParents.of(parent));
      this.resolvedBackends_ = Collections.<BackendInfo>emptyList();
      this.applicationDiagnosticDataGroups_ = Collections.<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>emptyList();
      this.unregisteredBackends_ = Collections.<BackendInfo>emptyList();
      this.registeredBackends_ = Collections.<BackendInfo>emptyList();
      this.invalidBackends_ = Collections.<BackendInfo>emptyList();
      this.registeredTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.unRegisteredTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.invalidTransactions_ = Collections.<BusinessTransaction2>emptyList();
      this.statusMessage_ = "";
      this.maybeForceBuilderInitialization();
   }

   /**
    * When the outer message's static switch _access$4500 returns true, all eight repeated fields
    * are moved into builder mode at once, which nulls the eight plain lists; otherwise each field
    * builder is created lazily on first need.
    */
   private void maybeForceBuilderInitialization() {
      if (AppAgentObjectsRegistration$RegistrationResponse._access$4500()) {
         this.getResolvedBackendsFieldBuilder();
         this.getApplicationDiagnosticDataGroupsFieldBuilder();
         this.getUnregisteredBackendsFieldBuilder();
         this.getRegisteredBackendsFieldBuilder();
         this.getInvalidBackendsFieldBuilder();
         this.getRegisteredTransactionsFieldBuilder();
         this.getUnRegisteredTransactionsFieldBuilder();
         this.getInvalidTransactionsFieldBuilder();
      }

   }

   /**
    * Factory for a parentless builder, used by clone and exposed to the outer class through
    * _access$4300.
    */
   private static AppAgentObjectsRegistration$RegistrationResponse$Builder create() {
      return new AppAgentObjectsRegistration$RegistrationResponse$Builder();
   }

   /**
    * Resets the builder to the empty message: superclass state first, then each repeated field in
    * whichever mode it is in, then the three scalars with their presence bits. In list mode the
    * immutable empty list replaces the data and the ownership bit is dropped, so nothing is copied
    * until the next edit; in builder mode the existing field builder is emptied but kept, so the
    * field stays in builder mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clear() {
      // When the shared flag is set, the field builders are cleared as well.
      boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
      super.clear();
      // List mode: swapping in the empty list is enough because ownership bit 1 is dropped with
      // it, which forces a copy on the next add.
      if (this.resolvedBackendsBuilder_ == null) {
         this.resolvedBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -2;
         if (controlFlowFlag) {
            this.resolvedBackendsBuilder_.clear();
         }
      } else {
         // Builder mode empties the RepeatedFieldBuilder instead of discarding it, so later
         // accessors still delegate to it.
         this.resolvedBackendsBuilder_.clear();
      }

      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.applicationDiagnosticDataGroups_ = Collections.<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>emptyList();
         // Bit 2 is the diagnostic groups' ownership bit; dropping it pairs with the empty list
         // just assigned.
         this.bitField0_ &= -3;
         if (controlFlowFlag) {
            this.applicationDiagnosticDataGroupsBuilder_.clear();
         }
      } else {
         this.applicationDiagnosticDataGroupsBuilder_.clear();
      }

      if (this.unregisteredBackendsBuilder_ == null) {
         this.unregisteredBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -5;
         if (controlFlowFlag) {
            this.unregisteredBackendsBuilder_.clear();
         }
      } else {
         this.unregisteredBackendsBuilder_.clear();
      }

      if (this.registeredBackendsBuilder_ == null) {
         this.registeredBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -9;
         if (controlFlowFlag) {
            this.registeredBackendsBuilder_.clear();
         }
      } else {
         this.registeredBackendsBuilder_.clear();
      }

      if (this.invalidBackendsBuilder_ == null) {
         this.invalidBackends_ = Collections.<BackendInfo>emptyList();
         // Ownership bit 16 for invalid backends is cleared together with the list swap, keeping
         // the copy-on-write rule intact.
         this.bitField0_ &= -17;
         if (controlFlowFlag) {
            this.invalidBackendsBuilder_.clear();
         }
      } else {
         this.invalidBackendsBuilder_.clear();
      }

      if (this.registeredTransactionsBuilder_ == null) {
         this.registeredTransactions_ = Collections.<BusinessTransaction2>emptyList();
         this.bitField0_ &= -33;
         if (controlFlowFlag) {
            this.registeredTransactionsBuilder_.clear();
         }
      } else {
         this.registeredTransactionsBuilder_.clear();
      }

      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.unRegisteredTransactions_ = Collections.<BusinessTransaction2>emptyList();
         this.bitField0_ &= -65;
         if (controlFlowFlag) {
            this.unRegisteredTransactionsBuilder_.clear();
         }
      } else {
         this.unRegisteredTransactionsBuilder_.clear();
      }

      if (this.invalidTransactionsBuilder_ == null) {
         this.invalidTransactions_ = Collections.<BusinessTransaction2>emptyList();
         // Bit 128 is the last list bit; the scalar bits handled below start at 256.
         this.bitField0_ &= -129;
         if (controlFlowFlag) {
            this.invalidTransactionsBuilder_.clear();
         }
      } else {
         this.invalidTransactionsBuilder_.clear();
      }

      // Scalars go back to their defaults and bits 256, 512 and 1024 are dropped, so every
      // has-method reports false afterwards.
      this.btRegistrationAttempted_ = false;
      this.bitField0_ &= -257;
      this.isSuccess_ = false;
      this.bitField0_ &= -513;
      this.statusMessage_ = "";
      this.bitField0_ &= -1025;
      return this;
   }

   /**
    * Copies by building a partial message and merging it into a fresh builder; the clone has no
    * parent. Because buildPartial freezes this builder's list-mode lists, both builders then share
    * those lists, and whichever edits one first makes its own copy. Note that no initialization
    * check is made, so an incomplete builder can still be cloned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return AppAgentObjectsRegistration._access$4000();
   }

   /**
    * The shared default message; mergeFrom compares against this same instance by reference to
    * skip merging it.
    */
   public AppAgentObjectsRegistration$RegistrationResponse getDefaultInstanceForType() {
      return AppAgentObjectsRegistration$RegistrationResponse.getDefaultInstance();
   }

   /**
    * Same as buildPartial plus a check: when the result reports it is not initialized, the
    * exception from newUninitializedMessageException is thrown and the partial result is not
    * returned. The builder's state is still changed by the buildPartial call, since its lists were
    * frozen.
    */
   public AppAgentObjectsRegistration$RegistrationResponse build() {
      AppAgentObjectsRegistration$RegistrationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Assembles the message. For each list in list mode, an owned list is wrapped unmodifiable and
    * its ownership bit dropped before it is handed over, so message and builder share it but the
    * builder can no longer change it in place; in builder mode the RepeatedFieldBuilder supplies
    * the list. Scalars are copied as they are, and their builder bits 256, 512 and 1024 are
    * renumbered to 1, 2 and 4 in the message. Example: builder bits 769 (512 + 256 + 1) give
    * message bits 3.
    */
   public AppAgentObjectsRegistration$RegistrationResponse buildPartial() {
      boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
      // The message is created first and then filled through the outer class's static setters, so
      // the order of the steps below does not affect the result.
      AppAgentObjectsRegistration$RegistrationResponse result = new AppAgentObjectsRegistration$RegistrationResponse(this, null);
      // Snapshot of the bits before the list steps start clearing ownership bits; only its bits
      // 256, 512 and 1024 are read afterwards.
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if (this.resolvedBackendsBuilder_ == null) {
         // Only an owned list needs wrapping: an unowned one is the immutable empty list or a list
         // adopted by mergeFrom, which this builder never edits in place.
         if ((this.bitField0_ & 1) == 1) {
            this.resolvedBackends_ = Collections.unmodifiableList(this.resolvedBackends_);
            // Dropping the bit means the next edit through this builder copies the list first, so
            // the message just built never sees later changes.
            this.bitField0_ &= -2;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$4702(result, this.resolvedBackends_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$4702(result, this.resolvedBackendsBuilder_.build());
         }
      } else {
         // Builder mode: the field builder produces the element list for the message.
         AppAgentObjectsRegistration$RegistrationResponse._access$4702(result, this.resolvedBackendsBuilder_.build());
      }

      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         // Same freeze-and-share step for the diagnostic groups, keyed on ownership bit 2.
         if ((this.bitField0_ & 2) == 2) {
            this.applicationDiagnosticDataGroups_ = Collections.unmodifiableList(this.applicationDiagnosticDataGroups_);
            this.bitField0_ &= -3;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$4802(result, this.applicationDiagnosticDataGroups_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$4802(result, this.applicationDiagnosticDataGroupsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$4802(result, this.applicationDiagnosticDataGroupsBuilder_.build());
      }

      if (this.unregisteredBackendsBuilder_ == null) {
         // Unregistered backends use ownership bit 4 for the same freeze step.
         if ((this.bitField0_ & 4) == 4) {
            this.unregisteredBackends_ = Collections.unmodifiableList(this.unregisteredBackends_);
            this.bitField0_ &= -5;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$4902(result, this.unregisteredBackends_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$4902(result, this.unregisteredBackendsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$4902(result, this.unregisteredBackendsBuilder_.build());
      }

      if (this.registeredBackendsBuilder_ == null) {
         // Registered backends use ownership bit 8 for the same freeze step.
         if ((this.bitField0_ & 8) == 8) {
            this.registeredBackends_ = Collections.unmodifiableList(this.registeredBackends_);
            this.bitField0_ &= -9;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$5002(result, this.registeredBackends_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$5002(result, this.registeredBackendsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$5002(result, this.registeredBackendsBuilder_.build());
      }

      if (this.invalidBackendsBuilder_ == null) {
         // Invalid backends use ownership bit 16 for the same freeze step.
         if ((this.bitField0_ & 16) == 16) {
            this.invalidBackends_ = Collections.unmodifiableList(this.invalidBackends_);
            this.bitField0_ &= -17;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$5102(result, this.invalidBackends_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$5102(result, this.invalidBackendsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$5102(result, this.invalidBackendsBuilder_.build());
      }

      if (this.registeredTransactionsBuilder_ == null) {
         // Registered transactions use ownership bit 32 for the same freeze step.
         if ((this.bitField0_ & 32) == 32) {
            this.registeredTransactions_ = Collections.unmodifiableList(this.registeredTransactions_);
            this.bitField0_ &= -33;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$5202(result, this.registeredTransactions_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$5202(result, this.registeredTransactionsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$5202(result, this.registeredTransactionsBuilder_.build());
      }

      if (this.unRegisteredTransactionsBuilder_ == null) {
         // Unregistered transactions use ownership bit 64 for the same freeze step.
         if ((this.bitField0_ & 64) == 64) {
            this.unRegisteredTransactions_ = Collections.unmodifiableList(this.unRegisteredTransactions_);
            this.bitField0_ &= -65;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$5302(result, this.unRegisteredTransactions_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$5302(result, this.unRegisteredTransactionsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$5302(result, this.unRegisteredTransactionsBuilder_.build());
      }

      if (this.invalidTransactionsBuilder_ == null) {
         // Invalid transactions use ownership bit 128 for the same freeze step.
         if ((this.bitField0_ & 128) == 128) {
            this.invalidTransactions_ = Collections.unmodifiableList(this.invalidTransactions_);
            this.bitField0_ &= -129;
         }

         AppAgentObjectsRegistration$RegistrationResponse._access$5402(result, this.invalidTransactions_);
         if (controlFlowFlag) {
            AppAgentObjectsRegistration$RegistrationResponse._access$5402(result, this.invalidTransactionsBuilder_.build());
         }
      } else {
         AppAgentObjectsRegistration$RegistrationResponse._access$5402(result, this.invalidTransactionsBuilder_.build());
      }

      // Bit 256 of the builder becomes bit 1 of the message.
      if ((from_bitField0_ & 256) == 256) {
         to_bitField0_ |= 1;
      }

      // Copied even without its presence bit; the value is then false, since every path that
      // clears bit 256 also resets the field.
      AppAgentObjectsRegistration$RegistrationResponse._access$5502(result, this.btRegistrationAttempted_);
      // Bit 512 of the builder becomes bit 2 of the message.
      if ((from_bitField0_ & 512) == 512) {
         to_bitField0_ |= 2;
      }

      AppAgentObjectsRegistration$RegistrationResponse._access$5602(result, this.isSuccess_);
      // Bit 1024 of the builder becomes bit 4 of the message.
      if ((from_bitField0_ & 1024) == 1024) {
         to_bitField0_ |= 4;
      }

      // Copied in whichever form, String or ByteString, the field holds at this moment; no
      // conversion happens here.
      AppAgentObjectsRegistration$RegistrationResponse._access$5702(result, this.statusMessage_);
      // Stores the renumbered presence bits, which can only come from the three scalar fields, so
      // the value ranges from 0 to 7.
      AppAgentObjectsRegistration$RegistrationResponse._access$5802(result, to_bitField0_);
      // Lets the superclass update its change-tracking state once the message is complete.
      this.onBuilt();
      return result;
   }

   /**
    * Dispatches on type: a message of exactly this type takes the field-by-field merge below;
    * anything else goes to the superclass's descriptor-driven merge.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder mergeFrom(Message other) {
      if (other instanceof AppAgentObjectsRegistration$RegistrationResponse) {
         return this.mergeFrom((AppAgentObjectsRegistration$RegistrationResponse)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Merges another response into this builder. Repeated fields are appended after the existing
    * elements, scalars present in other overwrite this builder's values, and unknown fields are
    * merged last. A merge with the default instance returns at once without calling onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder mergeFrom(AppAgentObjectsRegistration$RegistrationResponse other) {
      boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
      // Reference comparison with the shared default instance; an equal but distinct empty message
      // takes the full path, which changes no field but still merges its unknown fields.
      if (other == AppAgentObjectsRegistration$RegistrationResponse.getDefaultInstance()) {
         return this;
      } else {
         mergeResolvedBackends: {
            if (this.resolvedBackendsBuilder_ == null) {
               // An empty source list leaves this field untouched and skips onChanged for it.
               if (AppAgentObjectsRegistration$RegistrationResponse._access$4700(other).isEmpty()) {
                  break mergeResolvedBackends;
               }

               // When this builder holds nothing, the other message's list is adopted by reference
               // with ownership bit 1 cleared, so nothing is copied unless this builder later
               // edits it. Example: merging 3 backends into an empty builder stores that same
               // 3-element list.
               if (this.resolvedBackends_.isEmpty()) {
                  this.resolvedBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$4700(other);
                  this.bitField0_ &= -2;
                  if (controlFlowFlag) {
                     this.ensureResolvedBackendsIsMutable();
                     this.resolvedBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4700(other));
                  }
               } else {
                  // Otherwise the list is made owned, then extended: 2 existing plus 3 merged
                  // gives 5, with the existing ones first.
                  this.ensureResolvedBackendsIsMutable();
                  this.resolvedBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4700(other));
               }

               // Reached only when something was added, because an empty source list left the
               // block earlier.
               this.onChanged();
               // With the shared flag clear, list mode finishes here and the builder-mode branch
               // below is skipped.
               if (!controlFlowFlag) {
                  break mergeResolvedBackends;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$4700(other).isEmpty()) {
               // Builder mode with an empty field builder: it is disposed and the other list
               // adopted directly, avoiding element-by-element copying. A new field builder is
               // made over the adopted list only when the static switch _access$5900 returns true;
               // otherwise the field falls back to list mode.
               if (this.resolvedBackendsBuilder_.isEmpty()) {
                  this.resolvedBackendsBuilder_.dispose();
                  this.resolvedBackendsBuilder_ = null;
                  this.resolvedBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$4700(other);
                  this.bitField0_ &= -2;
                  this.resolvedBackendsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$5900() ? this.getResolvedBackendsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.resolvedBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4700(other));
                  }
               } else {
                  // A non-empty field builder gets the other message's elements appended after its
                  // own.
                  this.resolvedBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4700(other));
               }
            }
         }

         mergeApplicationDiagnosticDataGroups: {
            if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$4800(other).isEmpty()) {
                  break mergeApplicationDiagnosticDataGroups;
               }

               // Adopt-by-reference for the diagnostic groups, with ownership bit 2 cleared so a
               // later edit copies first.
               if (this.applicationDiagnosticDataGroups_.isEmpty()) {
                  this.applicationDiagnosticDataGroups_ = AppAgentObjectsRegistration$RegistrationResponse._access$4800(other);
                  this.bitField0_ &= -3;
                  if (controlFlowFlag) {
                     this.ensureApplicationDiagnosticDataGroupsIsMutable();
                     this.applicationDiagnosticDataGroups_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4800(other));
                  }
               } else {
                  // Copy-on-write, then append after the existing groups.
                  this.ensureApplicationDiagnosticDataGroupsIsMutable();
                  this.applicationDiagnosticDataGroups_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4800(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeApplicationDiagnosticDataGroups;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$4800(other).isEmpty()) {
               // Empty field builder for diagnostic groups: dispose and adopt, with the rebuild
               // decided by _access$6000.
               if (this.applicationDiagnosticDataGroupsBuilder_.isEmpty()) {
                  this.applicationDiagnosticDataGroupsBuilder_.dispose();
                  this.applicationDiagnosticDataGroupsBuilder_ = null;
                  this.applicationDiagnosticDataGroups_ = AppAgentObjectsRegistration$RegistrationResponse._access$4800(other);
                  this.bitField0_ &= -3;
                  this.applicationDiagnosticDataGroupsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6000() ? this.getApplicationDiagnosticDataGroupsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.applicationDiagnosticDataGroupsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4800(other));
                  }
               } else {
                  this.applicationDiagnosticDataGroupsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4800(other));
               }
            }
         }

         mergeUnregisteredBackends: {
            if (this.unregisteredBackendsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$4900(other).isEmpty()) {
                  break mergeUnregisteredBackends;
               }

               // Adopt-by-reference for unregistered backends, ownership bit 4 cleared.
               if (this.unregisteredBackends_.isEmpty()) {
                  this.unregisteredBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$4900(other);
                  this.bitField0_ &= -5;
                  if (controlFlowFlag) {
                     this.ensureUnregisteredBackendsIsMutable();
                     this.unregisteredBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4900(other));
                  }
               } else {
                  this.ensureUnregisteredBackendsIsMutable();
                  this.unregisteredBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$4900(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeUnregisteredBackends;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$4900(other).isEmpty()) {
               // Empty field builder for unregistered backends: dispose and adopt, with the
               // rebuild decided by _access$6100.
               if (this.unregisteredBackendsBuilder_.isEmpty()) {
                  this.unregisteredBackendsBuilder_.dispose();
                  this.unregisteredBackendsBuilder_ = null;
                  this.unregisteredBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$4900(other);
                  this.bitField0_ &= -5;
                  this.unregisteredBackendsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6100() ? this.getUnregisteredBackendsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.unregisteredBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4900(other));
                  }
               } else {
                  this.unregisteredBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$4900(other));
               }
            }
         }

         mergeRegisteredBackends: {
            if (this.registeredBackendsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$5000(other).isEmpty()) {
                  break mergeRegisteredBackends;
               }

               // Adopt-by-reference for registered backends, ownership bit 8 cleared.
               if (this.registeredBackends_.isEmpty()) {
                  this.registeredBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$5000(other);
                  this.bitField0_ &= -9;
                  if (controlFlowFlag) {
                     this.ensureRegisteredBackendsIsMutable();
                     this.registeredBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5000(other));
                  }
               } else {
                  this.ensureRegisteredBackendsIsMutable();
                  this.registeredBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5000(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeRegisteredBackends;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$5000(other).isEmpty()) {
               // Empty field builder for registered backends: dispose and adopt, with the rebuild
               // decided by _access$6200.
               if (this.registeredBackendsBuilder_.isEmpty()) {
                  this.registeredBackendsBuilder_.dispose();
                  this.registeredBackendsBuilder_ = null;
                  this.registeredBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$5000(other);
                  this.bitField0_ &= -9;
                  this.registeredBackendsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6200() ? this.getRegisteredBackendsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.registeredBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5000(other));
                  }
               } else {
                  this.registeredBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5000(other));
               }
            }
         }

         mergeInvalidBackends: {
            if (this.invalidBackendsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$5100(other).isEmpty()) {
                  break mergeInvalidBackends;
               }

               // Adopt-by-reference for invalid backends, ownership bit 16 cleared.
               if (this.invalidBackends_.isEmpty()) {
                  this.invalidBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$5100(other);
                  this.bitField0_ &= -17;
                  if (controlFlowFlag) {
                     this.ensureInvalidBackendsIsMutable();
                     this.invalidBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5100(other));
                  }
               } else {
                  this.ensureInvalidBackendsIsMutable();
                  this.invalidBackends_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5100(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeInvalidBackends;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$5100(other).isEmpty()) {
               // Empty field builder for invalid backends: dispose and adopt, with the rebuild
               // decided by _access$6300.
               if (this.invalidBackendsBuilder_.isEmpty()) {
                  this.invalidBackendsBuilder_.dispose();
                  this.invalidBackendsBuilder_ = null;
                  this.invalidBackends_ = AppAgentObjectsRegistration$RegistrationResponse._access$5100(other);
                  this.bitField0_ &= -17;
                  this.invalidBackendsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6300() ? this.getInvalidBackendsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.invalidBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5100(other));
                  }
               } else {
                  this.invalidBackendsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5100(other));
               }
            }
         }

         mergeRegisteredTransactions: {
            if (this.registeredTransactionsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$5200(other).isEmpty()) {
                  break mergeRegisteredTransactions;
               }

               // Adopt-by-reference for registered transactions, ownership bit 32 cleared.
               if (this.registeredTransactions_.isEmpty()) {
                  this.registeredTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5200(other);
                  this.bitField0_ &= -33;
                  if (controlFlowFlag) {
                     this.ensureRegisteredTransactionsIsMutable();
                     this.registeredTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5200(other));
                  }
               } else {
                  this.ensureRegisteredTransactionsIsMutable();
                  this.registeredTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5200(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeRegisteredTransactions;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$5200(other).isEmpty()) {
               // Empty field builder for registered transactions: dispose and adopt, with the
               // rebuild decided by _access$6400.
               if (this.registeredTransactionsBuilder_.isEmpty()) {
                  this.registeredTransactionsBuilder_.dispose();
                  this.registeredTransactionsBuilder_ = null;
                  this.registeredTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5200(other);
                  this.bitField0_ &= -33;
                  this.registeredTransactionsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6400() ? this.getRegisteredTransactionsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.registeredTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5200(other));
                  }
               } else {
                  this.registeredTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5200(other));
               }
            }
         }

         mergeUnRegisteredTransactions: {
            if (this.unRegisteredTransactionsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$5300(other).isEmpty()) {
                  break mergeUnRegisteredTransactions;
               }

               // Adopt-by-reference for unregistered transactions, ownership bit 64 cleared.
               if (this.unRegisteredTransactions_.isEmpty()) {
                  this.unRegisteredTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5300(other);
                  this.bitField0_ &= -65;
                  if (controlFlowFlag) {
                     this.ensureUnRegisteredTransactionsIsMutable();
                     this.unRegisteredTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5300(other));
                  }
               } else {
                  this.ensureUnRegisteredTransactionsIsMutable();
                  this.unRegisteredTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5300(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeUnRegisteredTransactions;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$5300(other).isEmpty()) {
               // Empty field builder for unregistered transactions: dispose and adopt, with the
               // rebuild decided by _access$6500.
               if (this.unRegisteredTransactionsBuilder_.isEmpty()) {
                  this.unRegisteredTransactionsBuilder_.dispose();
                  this.unRegisteredTransactionsBuilder_ = null;
                  this.unRegisteredTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5300(other);
                  this.bitField0_ &= -65;
                  this.unRegisteredTransactionsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6500() ? this.getUnRegisteredTransactionsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.unRegisteredTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5300(other));
                  }
               } else {
                  this.unRegisteredTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5300(other));
               }
            }
         }

         mergeInvalidTransactions: {
            if (this.invalidTransactionsBuilder_ == null) {
               if (AppAgentObjectsRegistration$RegistrationResponse._access$5400(other).isEmpty()) {
                  break mergeInvalidTransactions;
               }

               // Adopt-by-reference for invalid transactions, ownership bit 128 cleared.
               if (this.invalidTransactions_.isEmpty()) {
                  this.invalidTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5400(other);
                  this.bitField0_ &= -129;
                  if (controlFlowFlag) {
                     this.ensureInvalidTransactionsIsMutable();
                     this.invalidTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5400(other));
                  }
               } else {
                  this.ensureInvalidTransactionsIsMutable();
                  this.invalidTransactions_.addAll(AppAgentObjectsRegistration$RegistrationResponse._access$5400(other));
               }

               this.onChanged();
               if (!controlFlowFlag) {
                  break mergeInvalidTransactions;
               }
            }

            if (!AppAgentObjectsRegistration$RegistrationResponse._access$5400(other).isEmpty()) {
               // Empty field builder for invalid transactions: dispose and adopt, with the rebuild
               // decided by _access$6600.
               if (this.invalidTransactionsBuilder_.isEmpty()) {
                  this.invalidTransactionsBuilder_.dispose();
                  this.invalidTransactionsBuilder_ = null;
                  this.invalidTransactions_ = AppAgentObjectsRegistration$RegistrationResponse._access$5400(other);
                  this.bitField0_ &= -129;
                  this.invalidTransactionsBuilder_ = AppAgentObjectsRegistration$RegistrationResponse._access$6600() ? this.getInvalidTransactionsFieldBuilder() : null;
                  if (controlFlowFlag) {
                     this.invalidTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5400(other));
                  }
               } else {
                  this.invalidTransactionsBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationResponse._access$5400(other));
               }
            }
         }

         // Scalars merge through the public setters, which set the presence bits and call
         // onChanged; a value absent in other never overwrites the one held here.
         if (other.hasBtRegistrationAttempted()) {
            this.setBtRegistrationAttempted(other.getBtRegistrationAttempted());
         }

         if (other.hasIsSuccess()) {
            this.setIsSuccess(other.getIsSuccess());
         }

         // The status text is copied raw, keeping whichever String or ByteString form other holds,
         // instead of going through setStatusMessage, which accepts only a String.
         if (other.hasStatusMessage()) {
            this.bitField0_ |= 1024;
            this.statusMessage_ = AppAgentObjectsRegistration$RegistrationResponse._access$5700(other);
            this.onChanged();
         }

         // Unknown fields from other are merged after all known fields.
         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * Checks only the diagnostic data groups: returns false as soon as a checked group reports it
    * is not initialized, and true otherwise, including when the list is empty. Elements of the
    * other seven lists are not inspected here.
    */
   public final boolean isInitialized() {
      boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
      // The count is read through the accessor, so the loop works in both storage modes.
      for(int i = 0; i < this.getApplicationDiagnosticDataGroupsCount(); ++i) {
         if (!this.getApplicationDiagnosticDataGroups(i).isInitialized()) {
            return false;
         }

         if (controlFlowFlag) {
            break;
         }
      }

      return true;
   }

   /**
    * Parses a message from the stream and merges it. The finally block merges whatever was parsed
    * even when parsing fails, so a truncated or malformed stream can leave some of its fields in
    * this builder while the InvalidProtocolBufferException still reaches the caller.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      AppAgentObjectsRegistration$RegistrationResponse parsedMessage = null;

      try {
         parsedMessage = (AppAgentObjectsRegistration$RegistrationResponse)AppAgentObjectsRegistration$RegistrationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message carried by the exception is kept so the finally block can
         // merge it before the exception leaves.
         parsedMessage = (AppAgentObjectsRegistration$RegistrationResponse)e.getUnfinishedMessage();
         throw e;
      } finally {
         // parsedMessage stays null when some other IOException ends parsing, so nothing is merged
         // in that case.
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }

      return this;
   }

   /**
    * Copy-on-write guard. With bit 1 clear, the list may be the immutable empty list, a list
    * frozen by buildPartial or one adopted by mergeFrom, so it is copied into a new ArrayList and
    * the bit is set; later edits reuse that copy until buildPartial, clear or a merge drops the
    * bit. The list methods call it only on their list-mode path.
    */
   private void ensureResolvedBackendsIsMutable() {
      if ((this.bitField0_ & 1) != 1) {
         this.resolvedBackends_ = new ArrayList<>(this.resolvedBackends_);
         this.bitField0_ |= 1;
      }

   }

   /**
    * List mode returns a read-only view of the current list, not a copy; builder mode returns the
    * field builder's message list.
    */
   public List<BackendInfo> getResolvedBackendsList() {
      return this.resolvedBackendsBuilder_ == null ? Collections.unmodifiableList(this.resolvedBackends_) : this.resolvedBackendsBuilder_.getMessageList();
   }

   /**
    * Works in either mode. Example: 2 elements added as messages plus 1 added through
    * addResolvedBackendsBuilder count as 3, because requesting a builder first wraps the 2
    * existing elements.
    */
   public int getResolvedBackendsCount() {
      return this.resolvedBackendsBuilder_ == null ? this.resolvedBackends_.size() : this.resolvedBackendsBuilder_.getCount();
   }

   /**
    * An index outside 0 to count minus 1 throws; in list mode this is the list's
    * IndexOutOfBoundsException.
    */
   public BackendInfo getResolvedBackends(int index) {
      return this.resolvedBackendsBuilder_ == null ? this.resolvedBackends_.get(index) : this.resolvedBackendsBuilder_.getMessage(index);
   }

   /**
    * Replaces the element at index. In list mode null is rejected before the copy-on-write step,
    * so a failed call leaves the list and its ownership bit unchanged; an out-of-range index fails
    * only after the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setResolvedBackends(int index, BackendInfo value) {
      if (this.resolvedBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.set(index, value);
         this.onChanged();
         // With the shared flag clear, the list-mode path ends here; the field-builder call below
         // serves builder mode.
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * The value is built from builderForValue at call time, so later changes to that builder do not
    * reach this list; a null builder fails on the build call.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setResolvedBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.resolvedBackendsBuilder_ == null) {
         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends at the end; in list mode null is rejected before the list is copied.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addResolvedBackends(BackendInfo value) {
      if (this.resolvedBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index and shifts later elements right; an index equal to the count appends.
    * Example: inserting at 0 into [a, b] gives [value, a, b].
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addResolvedBackends(int index, BackendInfo value) {
      if (this.resolvedBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.addMessage(index, value);
      return this;
   }

   /**
    * Appends builderForValue.build(); the builder itself is not kept.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addResolvedBackends(ReportMessageBuilder builderForValue) {
      if (this.resolvedBackendsBuilder_ == null) {
         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts a built message at index, with the same range rule as the value form: 0 up to the
    * current count.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addResolvedBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.resolvedBackendsBuilder_ == null) {
         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends the elements of values in iteration order through the inherited static addAll helper
    * after making the list owned; onChanged runs once for the whole batch.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllResolvedBackends(Iterable<? extends BackendInfo> values) {
      if (this.resolvedBackendsBuilder_ == null) {
         this.ensureResolvedBackendsIsMutable();
         addAll(values, this.resolvedBackends_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode swaps in the empty list and drops ownership bit 1 instead of clearing in place,
    * which also works when the current list is an unowned, read-only one.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearResolvedBackends() {
      if (this.resolvedBackendsBuilder_ == null) {
         this.resolvedBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -2;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.clear();
      return this;
   }

   /**
    * Removes the element at index after making the list owned; later elements shift left, so
    * removing 1 from [a, b, c] leaves [a, c].
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeResolvedBackends(int index) {
      if (this.resolvedBackendsBuilder_ == null) {
         this.ensureResolvedBackendsIsMutable();
         this.resolvedBackends_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.resolvedBackendsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live builder for the element at index. This moves the field into builder mode and
    * nulls resolvedBackends_, so later reads and writes go through the field builder.
    */
   public ReportMessageBuilder getResolvedBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getResolvedBackendsFieldBuilder().getBuilder(index);
   }

   /**
    * Does not force builder mode: list mode returns the stored message, builder mode whatever the
    * field builder holds at that index, message or live builder.
    */
   public BackendInfoOrBuilder getResolvedBackendsOrBuilder(int index) {
      return (BackendInfoOrBuilder)(this.resolvedBackendsBuilder_ == null ? this.resolvedBackends_.get(index) : (BackendInfoOrBuilder)this.resolvedBackendsBuilder_.getMessageOrBuilder(index));
   }

   /**
    * Read-only in both modes; list mode wraps the current list without copying it.
    */
   public List<? extends BackendInfoOrBuilder> getResolvedBackendsOrBuilderList() {
      return this.resolvedBackendsBuilder_ != null ? this.resolvedBackendsBuilder_.getMessageOrBuilderList() : Collections.<BackendInfoOrBuilder>unmodifiableList(this.resolvedBackends_);
   }

   /**
    * Appends a new element seeded from BackendInfo's default instance and returns its live
    * builder, whose edits show up in later builds of this response.
    */
   public ReportMessageBuilder addResolvedBackendsBuilder() {
      return (ReportMessageBuilder)this.getResolvedBackendsFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
   }

   /**
    * Same as the no-argument form, but inserted at index, shifting later elements right.
    */
   public ReportMessageBuilder addResolvedBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getResolvedBackendsFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
   }

   /**
    * Forces builder mode and returns one builder per element, in list order.
    */
   public List<ReportMessageBuilder> getResolvedBackendsBuilderList() {
      return this.getResolvedBackendsFieldBuilder().getBuilderList();
   }

   /**
    * Moves the field into builder mode: the current list is handed to a new RepeatedFieldBuilder
    * with whether this builder owns it (bit 1), the parent for child builders and the clean state,
    * and the plain list is then nulled. Later calls return the existing builder while it is
    * non-null.
    */
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getResolvedBackendsFieldBuilder() {
      if (this.resolvedBackendsBuilder_ == null) {
         this.resolvedBackendsBuilder_ = new RepeatedFieldBuilder(this.resolvedBackends_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
         this.resolvedBackends_ = null;
      }

      return this.resolvedBackendsBuilder_;
   }

   /**
    * Copy-on-write guard for diagnostic groups on ownership bit 2; a list adopted from another
    * message is copied here before the first in-place change.
    */
   private void ensureApplicationDiagnosticDataGroupsIsMutable() {
      if ((this.bitField0_ & 2) != 2) {
         this.applicationDiagnosticDataGroups_ = new ArrayList<>(this.applicationDiagnosticDataGroups_);
         this.bitField0_ |= 2;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> getApplicationDiagnosticDataGroupsList() {
      return this.applicationDiagnosticDataGroupsBuilder_ == null ? Collections.unmodifiableList(this.applicationDiagnosticDataGroups_) : this.applicationDiagnosticDataGroupsBuilder_.getMessageList();
   }

   /**
    * Drives the loop in isInitialized, so it must answer correctly in both storage modes.
    */
   public int getApplicationDiagnosticDataGroupsCount() {
      return this.applicationDiagnosticDataGroupsBuilder_ == null ? this.applicationDiagnosticDataGroups_.size() : this.applicationDiagnosticDataGroupsBuilder_.getCount();
   }

   /**
    * Builder mode casts the field builder's message to the group type; an out-of-range index
    * throws in either mode.
    */
   public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getApplicationDiagnosticDataGroups(int index) {
      return this.applicationDiagnosticDataGroupsBuilder_ == null ? this.applicationDiagnosticDataGroups_.get(index) : (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)this.applicationDiagnosticDataGroupsBuilder_.getMessage(index);
   }

   /**
    * Replaces the group at index; null is rejected before the copy in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setApplicationDiagnosticDataGroups(int index, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup value) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores a message built from builderForValue at call time; a group that is missing required
    * content can still be stored here, and only isInitialized and build notice it.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setApplicationDiagnosticDataGroups(int index, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder builderForValue) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends a group at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addApplicationDiagnosticDataGroups(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup value) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, from 0 up to the current count. Example: inserting at 1 into [g1, g2] gives
    * [g1, value, g2].
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addApplicationDiagnosticDataGroups(int index, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup value) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.addMessage(index, value);
      return this;
   }

   /**
    * Appends builderForValue.build(); the builder is not kept.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addApplicationDiagnosticDataGroups(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder builderForValue) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   /**
    * Inserts a built group at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addApplicationDiagnosticDataGroups(int index, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder builderForValue) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends every group from values in iteration order, with a single onChanged after the batch.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllApplicationDiagnosticDataGroups(Iterable<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> values) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         addAll(values, this.applicationDiagnosticDataGroups_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode swaps in the empty list and drops bit 2; a field builder, if present, is emptied
    * instead.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearApplicationDiagnosticDataGroups() {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.applicationDiagnosticDataGroups_ = Collections.<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>emptyList();
         this.bitField0_ &= -3;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.clear();
      return this;
   }

   /**
    * Removes the group at index; the list is made owned first, so a shared list is never edited.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeApplicationDiagnosticDataGroups(int index) {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.ensureApplicationDiagnosticDataGroupsIsMutable();
         this.applicationDiagnosticDataGroups_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.applicationDiagnosticDataGroupsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live builder for the group at index and moves the field into builder mode, nulling
    * the plain list.
    */
   public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder getApplicationDiagnosticDataGroupsBuilder(int index) {
      return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder)this.getApplicationDiagnosticDataGroupsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode: the stored message in list mode, or the message or live
    * builder in builder mode.
    */
   public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder getApplicationDiagnosticDataGroupsOrBuilder(int index) {
      return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder)(this.applicationDiagnosticDataGroupsBuilder_ == null ? this.applicationDiagnosticDataGroups_.get(index) : (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder)this.applicationDiagnosticDataGroupsBuilder_.getMessageOrBuilder(index));
   }

   /**
    * Read-only in both modes.
    */
   public List<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder> getApplicationDiagnosticDataGroupsOrBuilderList() {
      return this.applicationDiagnosticDataGroupsBuilder_ != null ? this.applicationDiagnosticDataGroupsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.applicationDiagnosticDataGroups_);
   }

   /**
    * Appends a group seeded from its default instance and returns the live builder; isInitialized
    * then checks that group like any other.
    */
   public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDataGroupsBuilder() {
      return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder)this.getApplicationDiagnosticDataGroupsFieldBuilder().addBuilder(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getDefaultInstance());
   }

   /**
    * Inserts a default-seeded group at index and returns its live builder.
    */
   public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDataGroupsBuilder(int index) {
      return (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder)this.getApplicationDiagnosticDataGroupsFieldBuilder().addBuilder(index, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getDefaultInstance());
   }

   /**
    * Forces builder mode and returns the groups' builders in list order.
    */
   public List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder> getApplicationDiagnosticDataGroupsBuilderList() {
      return this.getApplicationDiagnosticDataGroupsFieldBuilder().getBuilderList();
   }

   /**
    * Moves diagnostic groups into builder mode, passing the list, its ownership from bit 2, the
    * parent for children and the clean state, then nulls the plain list.
    */
   private RepeatedFieldBuilder<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder> getApplicationDiagnosticDataGroupsFieldBuilder() {
      if (this.applicationDiagnosticDataGroupsBuilder_ == null) {
         this.applicationDiagnosticDataGroupsBuilder_ = new RepeatedFieldBuilder(this.applicationDiagnosticDataGroups_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
         this.applicationDiagnosticDataGroups_ = null;
      }

      return this.applicationDiagnosticDataGroupsBuilder_;
   }

   /**
    * Copy-on-write guard for unregistered backends on ownership bit 4.
    */
   private void ensureUnregisteredBackendsIsMutable() {
      if ((this.bitField0_ & 4) != 4) {
         this.unregisteredBackends_ = new ArrayList<>(this.unregisteredBackends_);
         this.bitField0_ |= 4;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BackendInfo> getUnregisteredBackendsList() {
      return this.unregisteredBackendsBuilder_ == null ? Collections.unmodifiableList(this.unregisteredBackends_) : this.unregisteredBackendsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode; after clearUnregisteredBackends this is 0.
    */
   public int getUnregisteredBackendsCount() {
      return this.unregisteredBackendsBuilder_ == null ? this.unregisteredBackends_.size() : this.unregisteredBackendsBuilder_.getCount();
   }

   public BackendInfo getUnregisteredBackends(int index) {
      return this.unregisteredBackendsBuilder_ == null ? this.unregisteredBackends_.get(index) : this.unregisteredBackendsBuilder_.getMessage(index);
   }

   /**
    * Replaces the element at index; in list mode null is rejected before the list is copied.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setUnregisteredBackends(int index, BackendInfo value) {
      if (this.unregisteredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores a message built from builderForValue at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setUnregisteredBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnregisteredBackends(BackendInfo value) {
      if (this.unregisteredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, shifting later elements right; an index one past the end appends.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnregisteredBackends(int index, BackendInfo value) {
      if (this.unregisteredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnregisteredBackends(ReportMessageBuilder builderForValue) {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnregisteredBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order after a single ownership check, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllUnregisteredBackends(Iterable<? extends BackendInfo> values) {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.ensureUnregisteredBackendsIsMutable();
         addAll(values, this.unregisteredBackends_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 4 dropped; builder mode empties the field builder
    * and keeps it.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearUnregisteredBackends() {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.unregisteredBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -5;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.clear();
      return this;
   }

   /**
    * Removes the element at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeUnregisteredBackends(int index) {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.ensureUnregisteredBackendsIsMutable();
         this.unregisteredBackends_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unregisteredBackendsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live element builder and moves the field into builder mode.
    */
   public ReportMessageBuilder getUnregisteredBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getUnregisteredBackendsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BackendInfoOrBuilder getUnregisteredBackendsOrBuilder(int index) {
      return (BackendInfoOrBuilder)(this.unregisteredBackendsBuilder_ == null ? this.unregisteredBackends_.get(index) : (BackendInfoOrBuilder)this.unregisteredBackendsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BackendInfoOrBuilder> getUnregisteredBackendsOrBuilderList() {
      return this.unregisteredBackendsBuilder_ != null ? this.unregisteredBackendsBuilder_.getMessageOrBuilderList() : Collections.<BackendInfoOrBuilder>unmodifiableList(this.unregisteredBackends_);
   }

   /**
    * Appends a default-seeded backend and returns its live builder.
    */
   public ReportMessageBuilder addUnregisteredBackendsBuilder() {
      return (ReportMessageBuilder)this.getUnregisteredBackendsFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
   }

   public ReportMessageBuilder addUnregisteredBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getUnregisteredBackendsFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
   }

   public List<ReportMessageBuilder> getUnregisteredBackendsBuilderList() {
      return this.getUnregisteredBackendsFieldBuilder().getBuilderList();
   }

   /**
    * Moves unregistered backends into builder mode, with ownership taken from bit 4, and nulls the
    * plain list.
    */
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getUnregisteredBackendsFieldBuilder() {
      if (this.unregisteredBackendsBuilder_ == null) {
         this.unregisteredBackendsBuilder_ = new RepeatedFieldBuilder(this.unregisteredBackends_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
         this.unregisteredBackends_ = null;
      }

      return this.unregisteredBackendsBuilder_;
   }

   /**
    * Copy-on-write guard for registered backends on ownership bit 8.
    */
   private void ensureRegisteredBackendsIsMutable() {
      if ((this.bitField0_ & 8) != 8) {
         this.registeredBackends_ = new ArrayList<>(this.registeredBackends_);
         this.bitField0_ |= 8;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BackendInfo> getRegisteredBackendsList() {
      return this.registeredBackendsBuilder_ == null ? Collections.unmodifiableList(this.registeredBackends_) : this.registeredBackendsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode; a merge into an empty builder that adopts a 4-element list
    * reports 4 without copying.
    */
   public int getRegisteredBackendsCount() {
      return this.registeredBackendsBuilder_ == null ? this.registeredBackends_.size() : this.registeredBackendsBuilder_.getCount();
   }

   public BackendInfo getRegisteredBackends(int index) {
      return this.registeredBackendsBuilder_ == null ? this.registeredBackends_.get(index) : this.registeredBackendsBuilder_.getMessage(index);
   }

   /**
    * Replaces the element at index; in list mode null is rejected before the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setRegisteredBackends(int index, BackendInfo value) {
      if (this.registeredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores a message built from builderForValue at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setRegisteredBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.registeredBackendsBuilder_ == null) {
         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredBackends(BackendInfo value) {
      if (this.registeredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index; inserting at 2 into [a, b, c] gives [a, b, value, c].
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredBackends(int index, BackendInfo value) {
      if (this.registeredBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredBackends(ReportMessageBuilder builderForValue) {
      if (this.registeredBackendsBuilder_ == null) {
         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.registeredBackendsBuilder_ == null) {
         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllRegisteredBackends(Iterable<? extends BackendInfo> values) {
      if (this.registeredBackendsBuilder_ == null) {
         this.ensureRegisteredBackendsIsMutable();
         addAll(values, this.registeredBackends_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 8 dropped; builder mode empties the field
    * builder.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearRegisteredBackends() {
      if (this.registeredBackendsBuilder_ == null) {
         this.registeredBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -9;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.clear();
      return this;
   }

   /**
    * Removes the element at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeRegisteredBackends(int index) {
      if (this.registeredBackendsBuilder_ == null) {
         this.ensureRegisteredBackendsIsMutable();
         this.registeredBackends_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredBackendsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live element builder and moves the field into builder mode.
    */
   public ReportMessageBuilder getRegisteredBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getRegisteredBackendsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index) {
      return (BackendInfoOrBuilder)(this.registeredBackendsBuilder_ == null ? this.registeredBackends_.get(index) : (BackendInfoOrBuilder)this.registeredBackendsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BackendInfoOrBuilder> getRegisteredBackendsOrBuilderList() {
      return this.registeredBackendsBuilder_ != null ? this.registeredBackendsBuilder_.getMessageOrBuilderList() : Collections.<BackendInfoOrBuilder>unmodifiableList(this.registeredBackends_);
   }

   /**
    * Appends a default-seeded backend and returns its live builder.
    */
   public ReportMessageBuilder addRegisteredBackendsBuilder() {
      return (ReportMessageBuilder)this.getRegisteredBackendsFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
   }

   public ReportMessageBuilder addRegisteredBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getRegisteredBackendsFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
   }

   public List<ReportMessageBuilder> getRegisteredBackendsBuilderList() {
      return this.getRegisteredBackendsFieldBuilder().getBuilderList();
   }

   /**
    * Moves registered backends into builder mode, with ownership taken from bit 8, and nulls the
    * plain list.
    */
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getRegisteredBackendsFieldBuilder() {
      if (this.registeredBackendsBuilder_ == null) {
         this.registeredBackendsBuilder_ = new RepeatedFieldBuilder(this.registeredBackends_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
         this.registeredBackends_ = null;
      }

      return this.registeredBackendsBuilder_;
   }

   /**
    * Copy-on-write guard for invalid backends on ownership bit 16.
    */
   private void ensureInvalidBackendsIsMutable() {
      if ((this.bitField0_ & 16) != 16) {
         this.invalidBackends_ = new ArrayList<>(this.invalidBackends_);
         this.bitField0_ |= 16;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BackendInfo> getInvalidBackendsList() {
      return this.invalidBackendsBuilder_ == null ? Collections.unmodifiableList(this.invalidBackends_) : this.invalidBackendsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode.
    */
   public int getInvalidBackendsCount() {
      return this.invalidBackendsBuilder_ == null ? this.invalidBackends_.size() : this.invalidBackendsBuilder_.getCount();
   }

   public BackendInfo getInvalidBackends(int index) {
      return this.invalidBackendsBuilder_ == null ? this.invalidBackends_.get(index) : this.invalidBackendsBuilder_.getMessage(index);
   }

   /**
    * Replaces the element at index; in list mode null is rejected before the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setInvalidBackends(int index, BackendInfo value) {
      if (this.invalidBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores a message built from builderForValue at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setInvalidBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.invalidBackendsBuilder_ == null) {
         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidBackends(BackendInfo value) {
      if (this.invalidBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, shifting later elements right.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidBackends(int index, BackendInfo value) {
      if (this.invalidBackendsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidBackends(ReportMessageBuilder builderForValue) {
      if (this.invalidBackendsBuilder_ == null) {
         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidBackends(int index, ReportMessageBuilder builderForValue) {
      if (this.invalidBackendsBuilder_ == null) {
         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllInvalidBackends(Iterable<? extends BackendInfo> values) {
      if (this.invalidBackendsBuilder_ == null) {
         this.ensureInvalidBackendsIsMutable();
         addAll(values, this.invalidBackends_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 16 dropped; builder mode empties the field
    * builder.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearInvalidBackends() {
      if (this.invalidBackendsBuilder_ == null) {
         this.invalidBackends_ = Collections.<BackendInfo>emptyList();
         this.bitField0_ &= -17;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.clear();
      return this;
   }

   /**
    * Removes the element at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeInvalidBackends(int index) {
      if (this.invalidBackendsBuilder_ == null) {
         this.ensureInvalidBackendsIsMutable();
         this.invalidBackends_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidBackendsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live element builder and moves the field into builder mode.
    */
   public ReportMessageBuilder getInvalidBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getInvalidBackendsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BackendInfoOrBuilder getInvalidBackendsOrBuilder(int index) {
      return (BackendInfoOrBuilder)(this.invalidBackendsBuilder_ == null ? this.invalidBackends_.get(index) : (BackendInfoOrBuilder)this.invalidBackendsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BackendInfoOrBuilder> getInvalidBackendsOrBuilderList() {
      return this.invalidBackendsBuilder_ != null ? this.invalidBackendsBuilder_.getMessageOrBuilderList() : Collections.<BackendInfoOrBuilder>unmodifiableList(this.invalidBackends_);
   }

   /**
    * Appends a default-seeded backend and returns its live builder.
    */
   public ReportMessageBuilder addInvalidBackendsBuilder() {
      return (ReportMessageBuilder)this.getInvalidBackendsFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
   }

   public ReportMessageBuilder addInvalidBackendsBuilder(int index) {
      return (ReportMessageBuilder)this.getInvalidBackendsFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
   }

   public List<ReportMessageBuilder> getInvalidBackendsBuilderList() {
      return this.getInvalidBackendsFieldBuilder().getBuilderList();
   }

   /**
    * Moves invalid backends into builder mode, with ownership taken from bit 16, and nulls the
    * plain list.
    */
   private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getInvalidBackendsFieldBuilder() {
      if (this.invalidBackendsBuilder_ == null) {
         this.invalidBackendsBuilder_ = new RepeatedFieldBuilder(this.invalidBackends_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
         this.invalidBackends_ = null;
      }

      return this.invalidBackendsBuilder_;
   }

   /**
    * Copy-on-write guard for registered transactions on ownership bit 32.
    */
   private void ensureRegisteredTransactionsIsMutable() {
      if ((this.bitField0_ & 32) != 32) {
         this.registeredTransactions_ = new ArrayList<>(this.registeredTransactions_);
         this.bitField0_ |= 32;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BusinessTransaction2> getRegisteredTransactionsList() {
      return this.registeredTransactionsBuilder_ == null ? Collections.unmodifiableList(this.registeredTransactions_) : this.registeredTransactionsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode.
    */
   public int getRegisteredTransactionsCount() {
      return this.registeredTransactionsBuilder_ == null ? this.registeredTransactions_.size() : this.registeredTransactionsBuilder_.getCount();
   }

   public BusinessTransaction2 getRegisteredTransactions(int index) {
      return this.registeredTransactionsBuilder_ == null ? this.registeredTransactions_.get(index) : this.registeredTransactionsBuilder_.getMessage(index);
   }

   /**
    * Replaces the transaction at index; in list mode null is rejected before the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setRegisteredTransactions(int index, BusinessTransaction2 value) {
      if (this.registeredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores the transaction built from a MonitorConfigBuilder at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setRegisteredTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.registeredTransactionsBuilder_ == null) {
         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends a transaction at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredTransactions(BusinessTransaction2 value) {
      if (this.registeredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index; inserting at 0 into [t1] gives [value, t1].
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredTransactions(int index, BusinessTransaction2 value) {
      if (this.registeredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredTransactions(MonitorConfigBuilder builderForValue) {
      if (this.registeredTransactionsBuilder_ == null) {
         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addRegisteredTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.registeredTransactionsBuilder_ == null) {
         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllRegisteredTransactions(Iterable<? extends BusinessTransaction2> values) {
      if (this.registeredTransactionsBuilder_ == null) {
         this.ensureRegisteredTransactionsIsMutable();
         addAll(values, this.registeredTransactions_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 32 dropped; builder mode empties the field
    * builder.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearRegisteredTransactions() {
      if (this.registeredTransactionsBuilder_ == null) {
         this.registeredTransactions_ = Collections.<BusinessTransaction2>emptyList();
         this.bitField0_ &= -33;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.clear();
      return this;
   }

   /**
    * Removes the transaction at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeRegisteredTransactions(int index) {
      if (this.registeredTransactionsBuilder_ == null) {
         this.ensureRegisteredTransactionsIsMutable();
         this.registeredTransactions_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.registeredTransactionsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live MonitorConfigBuilder for the element and moves the field into builder mode.
    */
   public MonitorConfigBuilder getRegisteredTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getRegisteredTransactionsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BusinessTransactionOrBuilder getRegisteredTransactionsOrBuilder(int index) {
      return (BusinessTransactionOrBuilder)(this.registeredTransactionsBuilder_ == null ? this.registeredTransactions_.get(index) : (BusinessTransactionOrBuilder)this.registeredTransactionsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BusinessTransactionOrBuilder> getRegisteredTransactionsOrBuilderList() {
      return this.registeredTransactionsBuilder_ != null ? this.registeredTransactionsBuilder_.getMessageOrBuilderList() : Collections.<BusinessTransactionOrBuilder>unmodifiableList(this.registeredTransactions_);
   }

   /**
    * Appends a transaction seeded from BusinessTransaction2's default instance and returns its
    * live builder.
    */
   public MonitorConfigBuilder addRegisteredTransactionsBuilder() {
      return (MonitorConfigBuilder)this.getRegisteredTransactionsFieldBuilder().addBuilder(BusinessTransaction2.getDefaultInstance());
   }

   public MonitorConfigBuilder addRegisteredTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getRegisteredTransactionsFieldBuilder().addBuilder(index, BusinessTransaction2.getDefaultInstance());
   }

   public List<MonitorConfigBuilder> getRegisteredTransactionsBuilderList() {
      return this.getRegisteredTransactionsFieldBuilder().getBuilderList();
   }

   /**
    * Moves registered transactions into builder mode, with ownership taken from bit 32, and nulls
    * the plain list.
    */
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> getRegisteredTransactionsFieldBuilder() {
      if (this.registeredTransactionsBuilder_ == null) {
         this.registeredTransactionsBuilder_ = new RepeatedFieldBuilder(this.registeredTransactions_, (this.bitField0_ & 32) == 32, this.getParentForChildren(), this.isClean());
         this.registeredTransactions_ = null;
      }

      return this.registeredTransactionsBuilder_;
   }

   /**
    * Copy-on-write guard for unregistered transactions on ownership bit 64.
    */
   private void ensureUnRegisteredTransactionsIsMutable() {
      if ((this.bitField0_ & 64) != 64) {
         this.unRegisteredTransactions_ = new ArrayList<>(this.unRegisteredTransactions_);
         this.bitField0_ |= 64;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BusinessTransaction2> getUnRegisteredTransactionsList() {
      return this.unRegisteredTransactionsBuilder_ == null ? Collections.unmodifiableList(this.unRegisteredTransactions_) : this.unRegisteredTransactionsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode.
    */
   public int getUnRegisteredTransactionsCount() {
      return this.unRegisteredTransactionsBuilder_ == null ? this.unRegisteredTransactions_.size() : this.unRegisteredTransactionsBuilder_.getCount();
   }

   public BusinessTransaction2 getUnRegisteredTransactions(int index) {
      return this.unRegisteredTransactionsBuilder_ == null ? this.unRegisteredTransactions_.get(index) : this.unRegisteredTransactionsBuilder_.getMessage(index);
   }

   /**
    * Replaces the transaction at index; in list mode null is rejected before the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setUnRegisteredTransactions(int index, BusinessTransaction2 value) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores the transaction built from a MonitorConfigBuilder at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setUnRegisteredTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends a transaction at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnRegisteredTransactions(BusinessTransaction2 value) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, shifting later elements right.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnRegisteredTransactions(int index, BusinessTransaction2 value) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnRegisteredTransactions(MonitorConfigBuilder builderForValue) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addUnRegisteredTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllUnRegisteredTransactions(Iterable<? extends BusinessTransaction2> values) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.ensureUnRegisteredTransactionsIsMutable();
         addAll(values, this.unRegisteredTransactions_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 64 dropped; builder mode empties the field
    * builder.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearUnRegisteredTransactions() {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.unRegisteredTransactions_ = Collections.<BusinessTransaction2>emptyList();
         this.bitField0_ &= -65;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.clear();
      return this;
   }

   /**
    * Removes the transaction at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeUnRegisteredTransactions(int index) {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.ensureUnRegisteredTransactionsIsMutable();
         this.unRegisteredTransactions_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.unRegisteredTransactionsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live element builder and moves the field into builder mode.
    */
   public MonitorConfigBuilder getUnRegisteredTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getUnRegisteredTransactionsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BusinessTransactionOrBuilder getUnRegisteredTransactionsOrBuilder(int index) {
      return (BusinessTransactionOrBuilder)(this.unRegisteredTransactionsBuilder_ == null ? this.unRegisteredTransactions_.get(index) : (BusinessTransactionOrBuilder)this.unRegisteredTransactionsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BusinessTransactionOrBuilder> getUnRegisteredTransactionsOrBuilderList() {
      return this.unRegisteredTransactionsBuilder_ != null ? this.unRegisteredTransactionsBuilder_.getMessageOrBuilderList() : Collections.<BusinessTransactionOrBuilder>unmodifiableList(this.unRegisteredTransactions_);
   }

   /**
    * Appends a default-seeded transaction and returns its live builder.
    */
   public MonitorConfigBuilder addUnRegisteredTransactionsBuilder() {
      return (MonitorConfigBuilder)this.getUnRegisteredTransactionsFieldBuilder().addBuilder(BusinessTransaction2.getDefaultInstance());
   }

   public MonitorConfigBuilder addUnRegisteredTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getUnRegisteredTransactionsFieldBuilder().addBuilder(index, BusinessTransaction2.getDefaultInstance());
   }

   public List<MonitorConfigBuilder> getUnRegisteredTransactionsBuilderList() {
      return this.getUnRegisteredTransactionsFieldBuilder().getBuilderList();
   }

   /**
    * Moves unregistered transactions into builder mode, with ownership taken from bit 64, and
    * nulls the plain list.
    */
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> getUnRegisteredTransactionsFieldBuilder() {
      if (this.unRegisteredTransactionsBuilder_ == null) {
         this.unRegisteredTransactionsBuilder_ = new RepeatedFieldBuilder(this.unRegisteredTransactions_, (this.bitField0_ & 64) == 64, this.getParentForChildren(), this.isClean());
         this.unRegisteredTransactions_ = null;
      }

      return this.unRegisteredTransactionsBuilder_;
   }

   /**
    * Copy-on-write guard for invalid transactions on ownership bit 128.
    */
   private void ensureInvalidTransactionsIsMutable() {
      if ((this.bitField0_ & 128) != 128) {
         this.invalidTransactions_ = new ArrayList<>(this.invalidTransactions_);
         this.bitField0_ |= 128;
      }

   }

   /**
    * Read-only view in list mode, the field builder's list in builder mode.
    */
   public List<BusinessTransaction2> getInvalidTransactionsList() {
      return this.invalidTransactionsBuilder_ == null ? Collections.unmodifiableList(this.invalidTransactions_) : this.invalidTransactionsBuilder_.getMessageList();
   }

   /**
    * Counts elements in either mode.
    */
   public int getInvalidTransactionsCount() {
      return this.invalidTransactionsBuilder_ == null ? this.invalidTransactions_.size() : this.invalidTransactionsBuilder_.getCount();
   }

   public BusinessTransaction2 getInvalidTransactions(int index) {
      return this.invalidTransactionsBuilder_ == null ? this.invalidTransactions_.get(index) : this.invalidTransactionsBuilder_.getMessage(index);
   }

   /**
    * Replaces the transaction at index; in list mode null is rejected before the copy.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setInvalidTransactions(int index, BusinessTransaction2 value) {
      if (this.invalidTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.set(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.setMessage(index, value);
      return this;
   }

   /**
    * Stores the transaction built from a MonitorConfigBuilder at call time.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setInvalidTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.invalidTransactionsBuilder_ == null) {
         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.set(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends a transaction at the end; null rejected in list mode.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidTransactions(BusinessTransaction2 value) {
      if (this.invalidTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.add(value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, shifting later elements right.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidTransactions(int index, BusinessTransaction2 value) {
      if (this.invalidTransactionsBuilder_ == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.add(index, value);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.addMessage(index, value);
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidTransactions(MonitorConfigBuilder builderForValue) {
      if (this.invalidTransactionsBuilder_ == null) {
         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.add(builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.addMessage(builderForValue.build());
      return this;
   }

   public AppAgentObjectsRegistration$RegistrationResponse$Builder addInvalidTransactions(int index, MonitorConfigBuilder builderForValue) {
      if (this.invalidTransactionsBuilder_ == null) {
         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.add(index, builderForValue.build());
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Bulk append in iteration order, then one onChanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder addAllInvalidTransactions(Iterable<? extends BusinessTransaction2> values) {
      if (this.invalidTransactionsBuilder_ == null) {
         this.ensureInvalidTransactionsIsMutable();
         addAll(values, this.invalidTransactions_);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.addAllMessages(values);
      return this;
   }

   /**
    * List mode resets to the empty list with bit 128 dropped; builder mode empties the field
    * builder.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearInvalidTransactions() {
      if (this.invalidTransactionsBuilder_ == null) {
         this.invalidTransactions_ = Collections.<BusinessTransaction2>emptyList();
         this.bitField0_ &= -129;
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.clear();
      return this;
   }

   /**
    * Removes the transaction at index after making the list owned.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder removeInvalidTransactions(int index) {
      if (this.invalidTransactionsBuilder_ == null) {
         this.ensureInvalidTransactionsIsMutable();
         this.invalidTransactions_.remove(index);
         this.onChanged();
         if (!DynamicRulesManager_Factory.controlFlowFlag) {
            return this;
         }
      }

      this.invalidTransactionsBuilder_.remove(index);
      return this;
   }

   /**
    * Returns a live element builder and moves the field into builder mode.
    */
   public MonitorConfigBuilder getInvalidTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getInvalidTransactionsFieldBuilder().getBuilder(index);
   }

   /**
    * Reads without forcing builder mode.
    */
   public BusinessTransactionOrBuilder getInvalidTransactionsOrBuilder(int index) {
      return (BusinessTransactionOrBuilder)(this.invalidTransactionsBuilder_ == null ? this.invalidTransactions_.get(index) : (BusinessTransactionOrBuilder)this.invalidTransactionsBuilder_.getMessageOrBuilder(index));
   }

   public List<? extends BusinessTransactionOrBuilder> getInvalidTransactionsOrBuilderList() {
      return this.invalidTransactionsBuilder_ != null ? this.invalidTransactionsBuilder_.getMessageOrBuilderList() : Collections.<BusinessTransactionOrBuilder>unmodifiableList(this.invalidTransactions_);
   }

   /**
    * Appends a default-seeded transaction and returns its live builder.
    */
   public MonitorConfigBuilder addInvalidTransactionsBuilder() {
      return (MonitorConfigBuilder)this.getInvalidTransactionsFieldBuilder().addBuilder(BusinessTransaction2.getDefaultInstance());
   }

   public MonitorConfigBuilder addInvalidTransactionsBuilder(int index) {
      return (MonitorConfigBuilder)this.getInvalidTransactionsFieldBuilder().addBuilder(index, BusinessTransaction2.getDefaultInstance());
   }

   public List<MonitorConfigBuilder> getInvalidTransactionsBuilderList() {
      return this.getInvalidTransactionsFieldBuilder().getBuilderList();
   }

   /**
    * Moves invalid transactions into builder mode, with ownership taken from bit 128, and nulls
    * the plain list.
    */
   private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> getInvalidTransactionsFieldBuilder() {
      if (this.invalidTransactionsBuilder_ == null) {
         this.invalidTransactionsBuilder_ = new RepeatedFieldBuilder(this.invalidTransactions_, (this.bitField0_ & 128) == 128, this.getParentForChildren(), this.isClean());
         this.invalidTransactions_ = null;
      }

      return this.invalidTransactionsBuilder_;
   }

   /**
    * Presence comes from bit 256 alone, so a flag explicitly set to false still reports true.
    */
   public boolean hasBtRegistrationAttempted() {
      return (this.bitField0_ & 256) == 256;
   }

   /**
    * Returns the stored value whether or not it is present; an absent flag reads false.
    */
   public boolean getBtRegistrationAttempted() {
      return this.btRegistrationAttempted_;
   }

   /**
    * Sets bit 256 together with the value, which is how mergeFrom copies a present flag from
    * another message.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setBtRegistrationAttempted(boolean value) {
      this.bitField0_ |= 256;
      this.btRegistrationAttempted_ = value;
      this.onChanged();
      return this;
   }

   /**
    * Drops bit 256 and resets the value, keeping absent and false in step.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearBtRegistrationAttempted() {
      this.bitField0_ &= -257;
      this.btRegistrationAttempted_ = false;
      this.onChanged();
      return this;
   }

   /**
    * Presence comes from bit 512 alone.
    */
   public boolean hasIsSuccess() {
      return (this.bitField0_ & 512) == 512;
   }

   public boolean getIsSuccess() {
      return this.isSuccess_;
   }

   /**
    * Sets bit 512 together with the value; mergeFrom uses this for a present flag.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setIsSuccess(boolean value) {
      this.bitField0_ |= 512;
      this.isSuccess_ = value;
      this.onChanged();
      return this;
   }

   /**
    * Drops bit 512 and resets the value to false.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearIsSuccess() {
      this.bitField0_ &= -513;
      this.isSuccess_ = false;
      this.onChanged();
      return this;
   }

   /**
    * Presence comes from bit 1024 alone, whatever the stored text is.
    */
   public boolean hasStatusMessage() {
      return (this.bitField0_ & 1024) == 1024;
   }

   /**
    * Decodes a stored ByteString as UTF-8 on the first call and stores the String back, so later
    * calls skip the decoding until getStatusMessageBytes converts the field again.
    */
   public String getStatusMessage() {
      Object ref = this.statusMessage_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.statusMessage_ = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * The mirror of getStatusMessage: encodes a stored String as UTF-8 once and caches the
    * ByteString in the field. Calling both getters in turn converts each time.
    */
   public ByteString getStatusMessageBytes() {
      Object ref = this.statusMessage_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.statusMessage_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Null is rejected before bit 1024 is set, so a failed call leaves the field and its presence
    * unchanged.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setStatusMessage(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 1024;
         this.statusMessage_ = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Drops bit 1024 and restores the default instance's status text, where clear() assigns an
    * empty String literal directly.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder clearStatusMessage() {
      this.bitField0_ &= -1025;
      this.statusMessage_ = AppAgentObjectsRegistration$RegistrationResponse.getDefaultInstance().getStatusMessage();
      this.onChanged();
      return this;
   }

   /**
    * Stores the bytes without decoding them; getStatusMessage decodes them on first read. Null is
    * rejected before bit 1024 is set.
    */
   public AppAgentObjectsRegistration$RegistrationResponse$Builder setStatusMessageBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 1024;
         this.statusMessage_ = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Static bridge through which the outer message class gets a new parentless builder from the
    * private factory.
    */
   static AppAgentObjectsRegistration$RegistrationResponse$Builder _access$4300() {
      return create();
   }

   /**
    * Package-visible bridge to the private parent constructor; the second argument only gives it a
    * distinct signature and is never read.
    */
   AppAgentObjectsRegistration$RegistrationResponse$Builder(Object parent, AppAgentObjectsRegistration$1 unused) {
      this(parent);
   }
}
