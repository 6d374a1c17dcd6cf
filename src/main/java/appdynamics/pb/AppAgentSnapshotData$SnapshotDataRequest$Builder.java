/*
 * Collects the fields of a snapshot data request (a node id, an account key, a skew-adjusted
 * timestamp and two repeated message lists) and turns them into an immutable
 * AppAgentSnapshotData$SnapshotDataRequest. Presence of the three scalars and the mutability of
 * the two lists are tracked as bits in bitField0_. Each repeated field is held either as a plain
 * List or, once a builder view is requested, inside a RepeatedFieldBuilder, after which the plain
 * list field is nulled and every access goes through the builder. buildPartial copies the current
 * state into a new message, and the mergeFrom overloads overlay another message or a parsed stream
 * onto this builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.ConfigPayload;
import com.fenvetra.protocol.ItemMessage2;
import com.fenvetra.protocol.RuleSetBuilder8;
import com.fenvetra.protocol.ItemBuilder3;
import com.fenvetra.protocol.ProcessSnapshotDataOrBuilder;
import com.fenvetra.protocol.ItemOrBuilder7;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentSnapshotData$SnapshotDataRequest$Builder extends GeneratedMessage.Builder<AppAgentSnapshotData$SnapshotDataRequest$Builder> implements AppAgentSnapshotData$SnapshotDataRequestOrBuilder {

   /**
    * Bit 1 marks nodeId set, 2 accountKey set and 4 skewAdjustedTimestamp set. Bit 8 means rsds_
    * is this builder's own ArrayList, and 16 means the same for psds_. Bits are cleared with
    * complement masks: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
    */
   private int bitField0_;
   private long nodeId_;
   /**
    * Holds either a String or a ByteString; the two getters convert between them and cache
    * whichever form they last produced.
    */
   private Object accountKey_ = "";
   private long skewAdjustedTimestamp_;
   /**
    * Starts as the shared immutable empty list, and with bit 8 clear it may be a list shared with
    * a built message, so it must be copied before any write.
    */
   private List<ItemMessage2> rsds_ = Collections.emptyList();
   /**
    * Stays null until getRsdsFieldBuilder runs; from then on rsds_ is null and the list lives only
    * inside this builder.
    */
   private RepeatedFieldBuilder<ItemMessage2, ItemBuilder3, ItemOrBuilder7> rsdsBuilder_;
   private List<ConfigPayload> psds_ = Collections.emptyList();
   private RepeatedFieldBuilder<ConfigPayload, RuleSetBuilder8, ProcessSnapshotDataOrBuilder> psdsBuilder_;


   public static final Descriptors.Descriptor getDescriptor() {
      return AppAgentSnapshotData._access$000();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this builder and its message class so the
      // descriptor-driven GeneratedMessage methods can read and write its fields.
      return AppAgentSnapshotData._access$100().ensureFieldAccessorsInitialized(AppAgentSnapshotData$SnapshotDataRequest.class, AppAgentSnapshotData$SnapshotDataRequest$Builder.class);
   }

   static AppAgentSnapshotData$SnapshotDataRequest$Builder _access$300() {
      return create();
   }

   /**
    * The second argument exists only to give this constructor a distinct signature and is ignored.
    */
   AppAgentSnapshotData$SnapshotDataRequest$Builder(Object parent, AppAgentSnapshotData$1 unused) {
      this(parent);
   }

   private AppAgentSnapshotData$SnapshotDataRequest$Builder() {
      this.maybeForceBuilderInitialization();
   }

   private AppAgentSnapshotData$SnapshotDataRequest$Builder(Object parent) {
      // Registering the parent lets onChanged notify an enclosing builder when this nested builder
      // changes.
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      // When this outer-class switch returns true, both repeated fields start in builder mode
      // right away instead of on first builder request.
      if(AppAgentSnapshotData$SnapshotDataRequest._access$500()) {
         this.getRsdsFieldBuilder();
         this.getPsdsFieldBuilder();
      }

   }

   private static AppAgentSnapshotData$SnapshotDataRequest$Builder create() {
      return new AppAgentSnapshotData$SnapshotDataRequest$Builder();
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest$Builder clear() {
      // A nonzero controlFlag makes the list-path branches below fall through to the field-builder
      // calls as well.
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      super.clear();
      this.nodeId_ = 0L;
      // Each scalar reset is paired with clearing its presence bit, so the hasX methods report
      // false after clear.
      this.bitField0_ &= -2;
      this.accountKey_ = "";
      this.bitField0_ &= -3;
      this.skewAdjustedTimestamp_ = 0L;
      this.bitField0_ &= -5;
      if(this.rsdsBuilder_ == null) {
         // Going back to the shared empty list and clearing bit 8 means the next write makes a
         // fresh private copy.
         this.rsds_ = Collections.emptyList();
         this.bitField0_ &= -9;
         if(controlFlag) {
            this.rsdsBuilder_.clear();
         }
      } else {
         this.rsdsBuilder_.clear();
      }

      if(this.psdsBuilder_ == null) {
         // Same reset for psds_ on the plain-list path; with controlFlag zero the method returns
         // here.
         this.psds_ = Collections.emptyList();
         this.bitField0_ &= -17;
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.clear();
      return this;
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest$Builder clone() {
      // The copy starts from a partial build, so the clone's lists begin as that snapshot's
      // unmodifiable lists and are only copied when first written.
      return create().mergeFrom(this.buildPartial());
   }

    public Descriptors.Descriptor getDescriptorForType() {
      return AppAgentSnapshotData._access$000();
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest getDefaultInstanceForType() {
      return AppAgentSnapshotData$SnapshotDataRequest.getDefaultInstance();
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest build() {
      AppAgentSnapshotData$SnapshotDataRequest result = this.buildPartial();
      // buildPartial never validates; build adds the isInitialized check and throws with the
      // incomplete result instead of returning it.
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest buildPartial() {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      AppAgentSnapshotData$SnapshotDataRequest result = new AppAgentSnapshotData$SnapshotDataRequest(this, null);
      // Only presence bits 1, 2 and 4 are carried into the message; list bits 8 and 16 belong to
      // the builder alone. For example, bitField0_ = 27 (binary 11011) yields to_bitField0_ = 3.
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      // Values are copied whether or not their bit is set, so unset fields reach the message as 0L
      // or the empty string.
      AppAgentSnapshotData$SnapshotDataRequest._access$702(result, this.nodeId_);
      if((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      AppAgentSnapshotData$SnapshotDataRequest._access$802(result, this.accountKey_);
      if((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      AppAgentSnapshotData$SnapshotDataRequest._access$902(result, this.skewAdjustedTimestamp_);
      if(this.rsdsBuilder_ == null) {
         if((this.bitField0_ & 8) == 8) {
            // The list is wrapped unmodifiable and bit 8 dropped, so the message and this builder
            // share one list that neither may change; the next builder write copies it through
            // ensureRsdsIsMutable.
            this.rsds_ = Collections.unmodifiableList(this.rsds_);
            this.bitField0_ &= -9;
         }

         AppAgentSnapshotData$SnapshotDataRequest._access$1002(result, this.rsds_);
         if(controlFlag) {
            AppAgentSnapshotData$SnapshotDataRequest._access$1002(result, this.rsdsBuilder_.build());
         }
      } else {
         // In builder mode the RepeatedFieldBuilder builds its own message list, including
         // building any nested builders.
         AppAgentSnapshotData$SnapshotDataRequest._access$1002(result, this.rsdsBuilder_.build());
      }

      if(this.psdsBuilder_ == null) {
         // Same sharing step for psds_: wrap, drop bit 16 and hand the list to the message.
         if((this.bitField0_ & 16) == 16) {
            this.psds_ = Collections.unmodifiableList(this.psds_);
            this.bitField0_ &= -17;
         }

         AppAgentSnapshotData$SnapshotDataRequest._access$1102(result, this.psds_);
         if(controlFlag) {
            AppAgentSnapshotData$SnapshotDataRequest._access$1102(result, this.psdsBuilder_.build());
         }
      } else {
         AppAgentSnapshotData$SnapshotDataRequest._access$1102(result, this.psdsBuilder_.build());
      }

      AppAgentSnapshotData$SnapshotDataRequest._access$1202(result, to_bitField0_);
      // Lets the base class know a message was built from this state, which affects how later
      // changes are reported to a parent.
      this.onBuilt();
      return result;
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest$Builder mergeFrom(Message other) {
      // A message of this exact type takes the field-by-field merge below; any other Message goes
      // through the descriptor-based merge of the base class.
      if(other instanceof AppAgentSnapshotData$SnapshotDataRequest) {
         return this.mergeFrom((AppAgentSnapshotData$SnapshotDataRequest)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public AppAgentSnapshotData$SnapshotDataRequest$Builder mergeFrom(AppAgentSnapshotData$SnapshotDataRequest other) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      // Identity check against the default instance skips the merge entirely, since it carries no
      // set fields or list entries.
      if(other == AppAgentSnapshotData$SnapshotDataRequest.getDefaultInstance()) {
         return this;
      } else {
         // Scalars are overwritten only when set in other, so unset fields there never erase
         // values already in this builder.
         if(other.hasNodeId()) {
            this.setNodeId(other.getNodeId());
         }

         if(other.hasAccountKey()) {
            // The raw stored form (String or ByteString) is copied as it is, so no UTF-8
            // conversion happens during the merge.
            this.bitField0_ |= 2;
            this.accountKey_ = AppAgentSnapshotData$SnapshotDataRequest._access$800(other);
            this.onChanged();
         }

         if(other.hasSkewAdjustedTimestamp()) {
            this.setSkewAdjustedTimestamp(other.getSkewAdjustedTimestamp());
         }

         mergeRsds: {
            if(this.rsdsBuilder_ == null) {
               // An empty incoming list leaves rsds unchanged.
               if(AppAgentSnapshotData$SnapshotDataRequest._access$1000(other).isEmpty()) {
                  break mergeRsds;
               }
               // When this list is empty, other's immutable list is adopted without copying and
               // bit 8 is cleared, so a later add copies it first.
               if(this.rsds_.isEmpty()) {
                  this.rsds_ = AppAgentSnapshotData$SnapshotDataRequest._access$1000(other);
                  this.bitField0_ &= -9;
                  if(controlFlag) {
                     this.ensureRsdsIsMutable();
                     this.rsds_.addAll(AppAgentSnapshotData$SnapshotDataRequest._access$1000(other));
                  }
               } else {
                  // Otherwise this list is made private and other's items are appended after the
                  // existing ones; for 2 existing and 3 incoming items the result holds 5 in that
                  // order.
                  this.ensureRsdsIsMutable();
                  this.rsds_.addAll(AppAgentSnapshotData$SnapshotDataRequest._access$1000(other));
               }

               this.onChanged();
               if(!controlFlag) {
                  break mergeRsds;
               }
            }

            if(!AppAgentSnapshotData$SnapshotDataRequest._access$1000(other).isEmpty()) {
               // An empty field builder is discarded so other's list can be shared as it is; a new
               // builder is created only if the outer-class switch _access$1300 returns true.
               if(this.rsdsBuilder_.isEmpty()) {
                  this.rsdsBuilder_.dispose();
                  this.rsdsBuilder_ = null;
                  this.rsds_ = AppAgentSnapshotData$SnapshotDataRequest._access$1000(other);
                  this.bitField0_ &= -9;
                  this.rsdsBuilder_ = AppAgentSnapshotData$SnapshotDataRequest._access$1300()?this.getRsdsFieldBuilder():null;
                  if(controlFlag) {
                     this.rsdsBuilder_.addAllMessages(AppAgentSnapshotData$SnapshotDataRequest._access$1000(other));
                  }
               } else {
                  this.rsdsBuilder_.addAllMessages(AppAgentSnapshotData$SnapshotDataRequest._access$1000(other));
               }
            }
         }

         if(this.psdsBuilder_ == null) {
            // The early returns still merge unknown fields, so unrecognised data from other is
            // kept on every exit.
            if(AppAgentSnapshotData$SnapshotDataRequest._access$1100(other).isEmpty()) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
            // Same adopt-or-append rule as rsds, using bit 16 for psds_.
            if(this.psds_.isEmpty()) {
               this.psds_ = AppAgentSnapshotData$SnapshotDataRequest._access$1100(other);
               this.bitField0_ &= -17;
               if(controlFlag) {
                  this.ensurePsdsIsMutable();
                  this.psds_.addAll(AppAgentSnapshotData$SnapshotDataRequest._access$1100(other));
               }
            } else {
               this.ensurePsdsIsMutable();
               this.psds_.addAll(AppAgentSnapshotData$SnapshotDataRequest._access$1100(other));
            }

            this.onChanged();
            if(!controlFlag) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         if(!AppAgentSnapshotData$SnapshotDataRequest._access$1100(other).isEmpty()) {
            // Builder-mode merge for psds mirrors rsds, with _access$1400 deciding whether a new
            // field builder is created.
            if(this.psdsBuilder_.isEmpty()) {
               this.psdsBuilder_.dispose();
               this.psdsBuilder_ = null;
               this.psds_ = AppAgentSnapshotData$SnapshotDataRequest._access$1100(other);
               this.bitField0_ &= -17;
               this.psdsBuilder_ = AppAgentSnapshotData$SnapshotDataRequest._access$1400()?this.getPsdsFieldBuilder():null;
               if(controlFlag) {
                  this.psdsBuilder_.addAllMessages(AppAgentSnapshotData$SnapshotDataRequest._access$1100(other));
               }
            } else {
               this.psdsBuilder_.addAllMessages(AppAgentSnapshotData$SnapshotDataRequest._access$1100(other));
            }
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

    public final boolean isInitialized() {
      // No required fields are checked, so build never throws for missing values.
      return true;
   }

    @Override
    public AppAgentSnapshotData$SnapshotDataRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      AppAgentSnapshotData$SnapshotDataRequest parsedMessage = null;

      try {
         parsedMessage = (AppAgentSnapshotData$SnapshotDataRequest)AppAgentSnapshotData$SnapshotDataRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error the partly read message is merged in the finally block before the
         // exception propagates, so fields read before the error stay in this builder.
         parsedMessage = (AppAgentSnapshotData$SnapshotDataRequest)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            // The merge runs after a successful parse as well, and is skipped only when no message
            // object exists, such as when the parser throws an IOException that is not an
            // InvalidProtocolBufferException.
            this.mergeFrom(parsedMessage);
         }

      }

      return this;
   }

    public boolean hasNodeId() {
      return (this.bitField0_ & 1) == 1;
   }

    public long getNodeId() {
      return this.nodeId_;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setNodeId(long value) {
      this.bitField0_ |= 1;
      this.nodeId_ = value;
      this.onChanged();
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder clearNodeId() {
      this.bitField0_ &= -2;
      this.nodeId_ = 0L;
      this.onChanged();
      return this;
   }

    public boolean hasAccountKey() {
      return (this.bitField0_ & 2) == 2;
   }

    public String getAccountKey() {
      // A stored ByteString is decoded as UTF-8 and the String replaces it, so repeated calls do
      // not decode again.
      Object ref = this.accountKey_;
      if(!(ref instanceof String)) {
         String s = ((ByteString)ref).toStringUtf8();
         this.accountKey_ = s;
         return s;
      } else {
         return (String)ref;
      }
   }

    public ByteString getAccountKeyBytes() {
      // The reverse of getAccountKey: a stored String is encoded once and the ByteString is
      // cached. Calling the two getters alternately converts on each call.
      Object ref = this.accountKey_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.accountKey_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setAccountKey(String value) {
      // Null is rejected so accountKey_ always holds a String or a ByteString.
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 2;
         this.accountKey_ = value;
         this.onChanged();
         return this;
      }
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder clearAccountKey() {
      this.bitField0_ &= -3;
      // Restores the default instance's value rather than a literal, keeping the builder in line
      // with the message default.
      this.accountKey_ = AppAgentSnapshotData$SnapshotDataRequest.getDefaultInstance().getAccountKey();
      this.onChanged();
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setAccountKeyBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 2;
         this.accountKey_ = value;
         this.onChanged();
         return this;
      }
   }

    public boolean hasSkewAdjustedTimestamp() {
      return (this.bitField0_ & 4) == 4;
   }

    public long getSkewAdjustedTimestamp() {
      return this.skewAdjustedTimestamp_;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setSkewAdjustedTimestamp(long value) {
      this.bitField0_ |= 4;
      this.skewAdjustedTimestamp_ = value;
      this.onChanged();
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder clearSkewAdjustedTimestamp() {
      this.bitField0_ &= -5;
      this.skewAdjustedTimestamp_ = 0L;
      this.onChanged();
      return this;
   }

   private void ensureRsdsIsMutable() {
      // Copy-on-write: a list without bit 8 may be shared or immutable, so it is copied into a new
      // ArrayList once and marked private.
      if((this.bitField0_ & 8) != 8) {
         this.rsds_ = new ArrayList<>(this.rsds_);
         this.bitField0_ |= 8;
      }

   }

    public List<ItemMessage2> getRsdsList() {
      // In plain-list mode callers get a read-only view, so changes must go through the builder
      // methods that keep bit 8 right.
      return this.rsdsBuilder_ == null?Collections.unmodifiableList(this.rsds_):this.rsdsBuilder_.getMessageList();
   }

    public int getRsdsCount() {
      return this.rsdsBuilder_ == null?this.rsds_.size():this.rsdsBuilder_.getCount();
   }

    public ItemMessage2 getRsds(int index) {
      return this.rsdsBuilder_ == null?(ItemMessage2)this.rsds_.get(index):(ItemMessage2)this.rsdsBuilder_.getMessage(index);
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setRsds(int index, ItemMessage2 value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         // Null is checked only on the plain-list path; in builder mode the value goes straight to
         // setMessage.
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRsdsIsMutable();
         this.rsds_.set(index, value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      // Reached in builder mode, or after the list path when controlFlag is nonzero.
      this.rsdsBuilder_.setMessage(index, value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setRsds(int index, ItemBuilder3 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         this.ensureRsdsIsMutable();
         // The passed builder is built at once, so later changes to it do not affect the stored
         // element.
         this.rsds_.set(index, builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addRsds(ItemMessage2 value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRsdsIsMutable();
         this.rsds_.add(value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.addMessage(value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addRsds(int index, ItemMessage2 value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRsdsIsMutable();
         this.rsds_.add(index, value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.addMessage(index, value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addRsds(ItemBuilder3 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         this.ensureRsdsIsMutable();
         this.rsds_.add(builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.addMessage(builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addRsds(int index, ItemBuilder3 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         this.ensureRsdsIsMutable();
         this.rsds_.add(index, builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addAllRsds(Iterable<? extends ItemMessage2> values) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         this.ensureRsdsIsMutable();
         // Appends every element of the iterable to the now-private list.
         GeneratedMessage.Builder.addAll(values, this.rsds_);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.addAllMessages(values);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder clearRsds() {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         // Reverts to the shared empty list rather than clearing in place, since the old list may
         // be shared with a built message.
         this.rsds_ = Collections.emptyList();
         this.bitField0_ &= -9;
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.clear();
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder removeRsds(int index) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.rsdsBuilder_ == null) {
         this.ensureRsdsIsMutable();
         // Index bounds are enforced by List.remove on the private copy.
         this.rsds_.remove(index);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.rsdsBuilder_.remove(index);
      return this;
   }

    public ItemBuilder3 getRsdsBuilder(int index) {
      // Asking for an element builder switches rsds into builder mode for the rest of this
      // builder's life.
      return (ItemBuilder3)this.getRsdsFieldBuilder().getBuilder(index);
   }

    public ItemOrBuilder7 getRsdsOrBuilder(int index) {
      return this.rsdsBuilder_ == null?(ItemOrBuilder7)this.rsds_.get(index):(ItemOrBuilder7)this.rsdsBuilder_.getMessageOrBuilder(index);
   }

    public List<? extends ItemOrBuilder7> getRsdsOrBuilderList() {
      return this.rsdsBuilder_ != null?this.rsdsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.rsds_);
   }

    public ItemBuilder3 addRsdsBuilder() {
      // Appends an element built from ItemMessage2's default instance and returns its builder for
      // in-place editing.
      return (ItemBuilder3)this.getRsdsFieldBuilder().addBuilder(ItemMessage2.getDefaultInstance());
   }

   public ItemBuilder3 addRsdsBuilder(int index) {
      return (ItemBuilder3)this.getRsdsFieldBuilder().addBuilder(index, ItemMessage2.getDefaultInstance());
   }

    public List<ItemBuilder3> getRsdsBuilderList() {
      // Returns the field builder's list of element builders and forces builder mode like the
      // other builder accessors.
      return this.getRsdsFieldBuilder().getBuilderList();
   }

   private RepeatedFieldBuilder<ItemMessage2, ItemBuilder3, ItemOrBuilder7> getRsdsFieldBuilder() {
      if(this.rsdsBuilder_ == null) {
         // Bit 8 tells the field builder whether it owns rsds_ or must copy it before writing.
         boolean isMutable = (this.bitField0_ & 8) == 8;
         var parent = this.getParentForChildren();
         this.rsdsBuilder_ = new RepeatedFieldBuilder(this.rsds_, isMutable, parent, this.isClean());
         // Nulling rsds_ makes every later access use the field builder, which is why each
         // accessor checks rsdsBuilder_ first.
         this.rsds_ = null;
      }

      return this.rsdsBuilder_;
   }

   private void ensurePsdsIsMutable() {
      // Copy-on-write for psds_, guarded by bit 16.
      if((this.bitField0_ & 16) != 16) {
         this.psds_ = new ArrayList<>(this.psds_);
         this.bitField0_ |= 16;
      }

   }

    public List<ConfigPayload> getPsdsList() {
      // Read-only view in plain-list mode, or the field builder's message list in builder mode.
      return this.psdsBuilder_ == null?Collections.unmodifiableList(this.psds_):this.psdsBuilder_.getMessageList();
   }

    public int getPsdsCount() {
      return this.psdsBuilder_ == null?this.psds_.size():this.psdsBuilder_.getCount();
   }

    public ConfigPayload getPsds(int index) {
      return this.psdsBuilder_ == null?(ConfigPayload)this.psds_.get(index):(ConfigPayload)this.psdsBuilder_.getMessage(index);
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setPsds(int index, ConfigPayload value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         // As with setRsds, null is rejected only when no field builder exists.
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensurePsdsIsMutable();
         this.psds_.set(index, value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.setMessage(index, value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder setPsds(int index, RuleSetBuilder8 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         this.ensurePsdsIsMutable();
         // Builds the passed builder immediately and stores the result.
         this.psds_.set(index, builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.setMessage(index, builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addPsds(ConfigPayload value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensurePsdsIsMutable();
         // Appends after making the list private.
         this.psds_.add(value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.addMessage(value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addPsds(int index, ConfigPayload value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensurePsdsIsMutable();
         // Inserts at the index, shifting later items right; List.add enforces the range 0 to
         // size.
         this.psds_.add(index, value);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.addMessage(index, value);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addPsds(RuleSetBuilder8 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         this.ensurePsdsIsMutable();
         this.psds_.add(builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.addMessage(builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addPsds(int index, RuleSetBuilder8 builderForValue) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         this.ensurePsdsIsMutable();
         this.psds_.add(index, builderForValue.build());
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.addMessage(index, builderForValue.build());
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder addAllPsds(Iterable<? extends ConfigPayload> values) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         this.ensurePsdsIsMutable();
         // Appends all values into the private list.
         GeneratedMessage.Builder.addAll(values, this.psds_);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.addAllMessages(values);
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder clearPsds() {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         // Reverts to the shared empty list and drops bit 16, so no built message sees the change.
         this.psds_ = Collections.emptyList();
         this.bitField0_ &= -17;
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.clear();
      return this;
   }

    public AppAgentSnapshotData$SnapshotDataRequest$Builder removePsds(int index) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
      if(this.psdsBuilder_ == null) {
         this.ensurePsdsIsMutable();
         // Removes after copying, leaving any list already held by a built message as it was.
         this.psds_.remove(index);
         this.onChanged();
         if(!controlFlag) {
            return this;
         }
      }

      this.psdsBuilder_.remove(index);
      return this;
   }

    public RuleSetBuilder8 getPsdsBuilder(int index) {
      // Forces psds into builder mode and returns the element builder at index.
      return (RuleSetBuilder8)this.getPsdsFieldBuilder().getBuilder(index);
   }

    public ProcessSnapshotDataOrBuilder getPsdsOrBuilder(int index) {
      return this.psdsBuilder_ == null?(ProcessSnapshotDataOrBuilder)this.psds_.get(index):(ProcessSnapshotDataOrBuilder)this.psdsBuilder_.getMessageOrBuilder(index);
   }

    public List<? extends ProcessSnapshotDataOrBuilder> getPsdsOrBuilderList() {
      return this.psdsBuilder_ != null?this.psdsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.psds_);
   }

    public RuleSetBuilder8 addPsdsBuilder() {
      // Appends an element built from ConfigPayload's default instance and returns its builder.
      return (RuleSetBuilder8)this.getPsdsFieldBuilder().addBuilder(ConfigPayload.getDefaultInstance());
   }

    public RuleSetBuilder8 addPsdsBuilder(int index) {
      return (RuleSetBuilder8)this.getPsdsFieldBuilder().addBuilder(index, ConfigPayload.getDefaultInstance());
   }

    public List<RuleSetBuilder8> getPsdsBuilderList() {
      return this.getPsdsFieldBuilder().getBuilderList();
   }

   private RepeatedFieldBuilder<ConfigPayload, RuleSetBuilder8, ProcessSnapshotDataOrBuilder> getPsdsFieldBuilder() {
      if(this.psdsBuilder_ == null) {
         // Bit 16 tells the field builder whether it owns psds_ or must copy it first.
         boolean isMutable = (this.bitField0_ & 16) == 16;
         var parent = this.getParentForChildren();
         this.psdsBuilder_ = new RepeatedFieldBuilder(this.psds_, isMutable, parent, this.isClean());
         // From here on psds_ is null and only psdsBuilder_ holds the list.
         this.psds_ = null;
      }

      return this.psdsBuilder_;
   }

}
