package appdynamics.pb;

import com.google.protobuf.GeneratedMessage$Builder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.AppAgentOperationInfo;
import com.fenvetra.protocol.AppAgentOperationInfoBuilder;
import com.fenvetra.protocol.AppAgentOperationInfoOrBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfo;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoBuilder;
import com.fenvetra.protocol.ApplicationDiagnosticDataInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;

/**
 * Builder for the agent config response. Each message field lives in one of two places: a plain
 * field holding an immutable message, or a lazily created field builder. Once the field builder
 * exists, the plain field is nulled and every access goes through the builder.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends
        GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
       implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {


    /**
     * Bit flags for this builder. 0x00400000 and 0x00800000 record presence of the two single
     * message fields, and 0x01000000 records presence of the timestamp. 0x02000000, 0x04000000 and
     * 0x08000000 mean the matching list is a private ArrayList this builder may change, rather
     * than a shared or immutable one.
     */
    private int bitField0_;


    private ApplicationDiagnosticDataInfo applicationDiagnosticDataInfo_ = ApplicationDiagnosticDataInfo.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder> applicationDiagnosticDataInfoBuilder_;

    /**
     * Marks the field present and notifies the parent before handing out the nested builder. Edits
     * made through the returned builder are then already counted as a change.
     */
    public ApplicationDiagnosticDataInfoBuilder getApplicationDiagnosticDataInfoBuilder() {
      bitField0_ |= 0x00400000;
      onChanged();
      return (ApplicationDiagnosticDataInfoBuilder )getApplicationDiagnosticDataInfoFieldBuilder().getBuilder();
    }

     /**
      * Returns the live builder view once a field builder exists, otherwise the stored message.
      * The caller must not cast the result and mutate it.
      */
     public ApplicationDiagnosticDataInfoOrBuilder getApplicationDiagnosticDataInfoOrBuilder() {
      if (applicationDiagnosticDataInfoBuilder_ != null) {
        return (ApplicationDiagnosticDataInfoOrBuilder)applicationDiagnosticDataInfoBuilder_.getMessageOrBuilder();
      } else {
        return applicationDiagnosticDataInfo_;
      }
    }

    /**
     * Creates the field builder on first use, seeded with the current message and this builder's
     * parent link and clean state.
     */
    private
        com.google.protobuf.SingleFieldBuilder<
            ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder>
        getApplicationDiagnosticDataInfoFieldBuilder() {
      if (applicationDiagnosticDataInfoBuilder_ == null) {
        applicationDiagnosticDataInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            ApplicationDiagnosticDataInfo, ApplicationDiagnosticDataInfoBuilder, ApplicationDiagnosticDataInfoOrBuilder>(
                applicationDiagnosticDataInfo_,
                getParentForChildren(),
                isClean());
        // The field builder now owns the value. Nulling the plain field keeps a single source of
        // truth, so later reads must check the builder first.
        applicationDiagnosticDataInfo_ = null;
      }
      return applicationDiagnosticDataInfoBuilder_;
    }

    private AppAgentOperationInfo appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder> appAgentOperationInfoBuilder_;

     /**
      * Presence comes only from bit 0x00800000, not from comparing against the default instance. A
      * field explicitly set to the default still reports present.
      */
     public boolean hasAppAgentOperationInfo() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }

     /**
      * Never returns null. An unset field yields the default instance it was initialised with.
      */
     public AppAgentOperationInfo getAppAgentOperationInfo() {
      if (appAgentOperationInfoBuilder_ == null) {
        return appAgentOperationInfo_;
      } else {
        return (AppAgentOperationInfo)appAgentOperationInfoBuilder_.getMessage();
      }
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentOperationInfo(AppAgentOperationInfo value) {
      if (appAgentOperationInfoBuilder_ == null) {
        // Null is rejected before any state changes, so a failed call leaves the builder
        // untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        appAgentOperationInfo_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag) {
          appAgentOperationInfoBuilder_.setMessage(value);
        }
      } else {
        appAgentOperationInfoBuilder_.setMessage(value);
      }
      // The presence bit is set only after the value is stored, so an exception above leaves the
      // field absent.
      bitField0_ |= 0x00800000;
      return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppAgentOperationInfo(
        AppAgentOperationInfoBuilder builderForValue) {
      if (appAgentOperationInfoBuilder_ == null) {
        // The nested builder is built here, and a build failure propagates before any state
        // changes.
        appAgentOperationInfo_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag) {
          appAgentOperationInfoBuilder_.setMessage(builderForValue.build());
        }
      } else {
        appAgentOperationInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00800000;
      return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAppAgentOperationInfo(AppAgentOperationInfo value) {
      boolean controlFlag = DynamicRulesManager_Factory.controlFlag;
      if (appAgentOperationInfoBuilder_ == null) {
        // Merge only when a real, non-default value is already present. Otherwise the incoming
        // message simply replaces it, because merging into an empty or default message gives the
        // same result with an extra copy.
        if (((bitField0_ & 0x00800000) == 0x00800000) &&
            appAgentOperationInfo_ != AppAgentOperationInfo.getDefaultInstance()) {
          appAgentOperationInfo_ =
            AppAgentOperationInfo.newBuilder(appAgentOperationInfo_).mergeFrom(value).buildPartial();
          if (controlFlag) {
            appAgentOperationInfo_ = value;
          }
        } else {
          appAgentOperationInfo_ = value;
        }
        onChanged();
        if (controlFlag) {
          appAgentOperationInfoBuilder_.mergeFrom(value);
        }
      } else {
        appAgentOperationInfoBuilder_.mergeFrom(value);
      }
      // After a merge the field is always marked present, even when the merged-in value was the
      // default instance.
      bitField0_ |= 0x00800000;
      return this;
    }

    /**
     * Resets to the default instance and clears the presence bit, so hasAppAgentOperationInfo
     * turns false.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppAgentOperationInfo() {
      if (appAgentOperationInfoBuilder_ == null) {
        appAgentOperationInfo_ = AppAgentOperationInfo.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag) {
          appAgentOperationInfoBuilder_.clear();
        }
      } else {
        appAgentOperationInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00800000);
      return this;
    }

    /**
     * Same ordering as the diagnostic-data accessor: mark present, signal the change, then create
     * or fetch the builder.
     */
    public AppAgentOperationInfoBuilder getAppAgentOperationInfoBuilder() {
      bitField0_ |= 0x00800000;
      onChanged();
      return (AppAgentOperationInfoBuilder)getAppAgentOperationInfoFieldBuilder().getBuilder();
    }

     public AppAgentOperationInfoOrBuilder getAppAgentOperationInfoOrBuilder() {
      if (appAgentOperationInfoBuilder_ != null) {
        return (AppAgentOperationInfoOrBuilder)appAgentOperationInfoBuilder_.getMessageOrBuilder();
      } else {
        return appAgentOperationInfo_;
      }
    }

    private
        com.google.protobuf.SingleFieldBuilder<
            AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder>
        getAppAgentOperationInfoFieldBuilder() {
      if (appAgentOperationInfoBuilder_ == null) {
        appAgentOperationInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            AppAgentOperationInfo, AppAgentOperationInfoBuilder, AppAgentOperationInfoOrBuilder>(
                appAgentOperationInfo_,
                getParentForChildren(),
                isClean());
        appAgentOperationInfo_ = null;
      }
      return appAgentOperationInfoBuilder_;
    }

    /**
     * Scalar field. 0 is both the default and the cleared value, so only bit 0x01000000 tells
     * "unset" apart from "set to 0".
     */
    private long backgroundTransactionsTimestamp_;

     public boolean hasBackgroundTransactionsTimestamp() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }

     public long getBackgroundTransactionsTimestamp() {
      return backgroundTransactionsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setBackgroundTransactionsTimestamp(long value) {
      // The bit is set before the value, but nothing between them can throw, so the order does not
      // matter here.
      bitField0_ |= 0x01000000;
      backgroundTransactionsTimestamp_ = value;
      onChanged();
      return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBackgroundTransactionsTimestamp() {
      bitField0_ = (bitField0_ & ~0x01000000);
      // Clearing restores 0L and drops the presence bit. A later get returns 0 whether or not the
      // field was ever set.
      backgroundTransactionsTimestamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. It must be copied before any write, because
     * adding to it directly would throw.
     */
    private java.util.List<java.lang.Long> backgroundTransactions_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first mutation replaces the shared or immutable list with a private
     * ArrayList and sets 0x02000000. Later mutations reuse that copy. For example, a list received
     * from a built message is copied once, and then three adds touch only the copy.
     */
    private void ensureBackgroundTransactionsIsMutable() {
      if (!((bitField0_ & 0x02000000) == 0x02000000)) {
        backgroundTransactions_ = new java.util.ArrayList<java.lang.Long>(backgroundTransactions_);
        bitField0_ |= 0x02000000;
      }
    }
     public java.util.List<java.lang.Long>
        getBackgroundTransactionsList() {
      // Read-only view over the live list. Later changes to this builder show through it, but
      // callers cannot write through it.
      return java.util.Collections.unmodifiableList(backgroundTransactions_);
    }
     public int getBackgroundTransactionsCount() {
      return backgroundTransactions_.size();
    }
     public long getBackgroundTransactions(int index) {
      // The stored Long is unboxed. A bad index throws IndexOutOfBoundsException.
      return backgroundTransactions_.get(index);
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBackgroundTransactions(
        int index, long value) {
      ensureBackgroundTransactionsIsMutable();
      // Needs an existing index, 0 to size minus 1, or it throws. It never grows the list.
      backgroundTransactions_.set(index, value);
      onChanged();
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBackgroundTransactions(long value) {
      ensureBackgroundTransactionsIsMutable();
      backgroundTransactions_.add(value);
      onChanged();
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBackgroundTransactions(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureBackgroundTransactionsIsMutable();
      // Copies each element of values into the now-private list.
      super.addAll(values, backgroundTransactions_);
      onChanged();
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBackgroundTransactions() {
      // Drops back to the shared empty list and clears the ownership bit, so the next write copies
      // again.
      backgroundTransactions_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x02000000);
      onChanged();
      return this;
    }

    /**
     * Same ownership scheme as backgroundTransactions_, guarded by bit 0x04000000. It is used only
     * while businessTransactionsBuilder_ is null.
     */
    private java.util.List<BusinessTransaction2> businessTransactions_ =
      java.util.Collections.emptyList();
    private void ensureBusinessTransactionsIsMutable() {
      if (!((bitField0_ & 0x04000000) == 0x04000000)) {
        businessTransactions_ = new java.util.ArrayList<BusinessTransaction2>(businessTransactions_);
        bitField0_ |= 0x04000000;
      }
    }

    /**
     * Once created, this repeated builder holds the list and businessTransactions_ is null. Every
     * accessor branches on which one is active.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> businessTransactionsBuilder_;


     /**
      * Both branches return a list the caller must not modify.
      */
     public java.util.List<BusinessTransaction2> getBusinessTransactionsList() {
      if (businessTransactionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(businessTransactions_);
      } else {
        return businessTransactionsBuilder_.getMessageList();
      }
    }
     public int getBusinessTransactionsCount() {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.size();
      } else {
        return businessTransactionsBuilder_.getCount();
      }
    }
     public BusinessTransaction2 getBusinessTransactions(int index) {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.get(index);
      } else {
        return businessTransactionsBuilder_.getMessage(index);
      }
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBusinessTransactions(
        int index, BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        // Nulls are rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        // Replaces in place and needs an index below the current count.
        businessTransactions_.set(index, value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.setMessage(index, value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setBusinessTransactions(
        int index, MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.set(index, builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.setMessage(index, builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        int index, BusinessTransaction2 value) {
      if (businessTransactionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBusinessTransactionsIsMutable();
        // Inserting at index equal to the count appends. A larger index throws.
        businessTransactions_.add(index, value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(index, value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addBusinessTransactions(
        int index, MonitorConfigBuilder builderForValue) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        businessTransactions_.add(index, builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.addMessage(index, builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllBusinessTransactions(
        Iterable<? extends BusinessTransaction2> values) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        super.addAll(values, businessTransactions_);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.addAllMessages(values);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBusinessTransactions() {
      if (businessTransactionsBuilder_ == null) {
        // Resets to the shared empty list and clears the ownership bit, matching
        // clearBackgroundTransactions.
        businessTransactions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x04000000);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.clear();
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeBusinessTransactions(int index) {
      if (businessTransactionsBuilder_ == null) {
        ensureBusinessTransactionsIsMutable();
        // Removes by position. Later elements shift down by one.
        businessTransactions_.remove(index);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      businessTransactionsBuilder_.remove(index);
      return this;
    }
     /**
      * Forces the switch to the repeated field builder. From then on the plain list is no longer
      * used.
      */
     public MonitorConfigBuilder getBusinessTransactionsBuilder(
        int index) {
      return getBusinessTransactionsFieldBuilder().getBuilder(index);
    }
     public BusinessTransactionOrBuilder getBusinessTransactionsOrBuilder(
        int index) {
      if (businessTransactionsBuilder_ == null) {
        return businessTransactions_.get(index);  } else {
        return businessTransactionsBuilder_.getMessageOrBuilder(index);
      }
    }
     public java.util.List<? extends BusinessTransactionOrBuilder>
         getBusinessTransactionsOrBuilderList() {
      if (businessTransactionsBuilder_ != null) {
        return businessTransactionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(businessTransactions_);
      }
    }
    /**
     * Appends a new element builder seeded with the default instance and returns it for in-place
     * editing.
     */
    public MonitorConfigBuilder addBusinessTransactionsBuilder() {
      return getBusinessTransactionsFieldBuilder().addBuilder(
          BusinessTransaction2.getDefaultInstance());
    }
    public MonitorConfigBuilder addBusinessTransactionsBuilder(
        int index) {
      return getBusinessTransactionsFieldBuilder().addBuilder(
          index, BusinessTransaction2.getDefaultInstance());
    }
     public java.util.List<MonitorConfigBuilder>
         getBusinessTransactionsBuilderList() {
      return getBusinessTransactionsFieldBuilder().getBuilderList();
    }
    /**
     * Creates the repeated builder from the current list. The ownership flag tells it whether the
     * list is already a private mutable copy or must be copied before writing.
     */
    private
        com.google.protobuf.RepeatedFieldBuilder<
            BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>
        getBusinessTransactionsFieldBuilder() {
      if (businessTransactionsBuilder_ == null) {
        businessTransactionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>(
                businessTransactions_,
                ((bitField0_ & 0x04000000) == 0x04000000),
                getParentForChildren(),
                isClean());
        // The repeated builder owns the elements now. The plain list is nulled so no stale copy is
        // read.
        businessTransactions_ = null;
      }
      return businessTransactionsBuilder_;
    }


    /**
     * Same pattern as businessTransactions_, guarded by bit 0x08000000.
     */
    private java.util.List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write like the other lists. The first mutation makes a private ArrayList and sets
     * 0x08000000.
     */
    private void ensureDiagnosicSessionsIsMutable() {
      if (!((bitField0_ & 0x08000000) == 0x08000000)) {
        diagnosicSessions_ = new java.util.ArrayList<AppAgentConfigRequest$DiagnosticSession>(diagnosicSessions_);
        bitField0_ |= 0x08000000;
      }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;


     /**
      * Returns a read-only list, either a view over the private list or the builder's message
      * list.
      */
     public java.util.List<AppAgentConfigRequest$DiagnosticSession> getDiagnosicSessionsList() {
      if (diagnosicSessionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(diagnosicSessions_);
      } else {
        return diagnosicSessionsBuilder_.getMessageList();
      }
    }
     public int getDiagnosicSessionsCount() {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.size();
      } else {
        return diagnosicSessionsBuilder_.getCount();
      }
    }
     public AppAgentConfigRequest$DiagnosticSession getDiagnosicSessions(int index) {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.get(index);
      } else {
        return diagnosicSessionsBuilder_.getMessage(index);
      }
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        // Rejects null before any change, so the list stays intact on failure.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.set(index, value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.setMessage(index, value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.set(index, builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.setMessage(index, builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession value) {
      if (diagnosicSessionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(index, value);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(index, value);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addDiagnosicSessions(
        int index, AppAgentConfigRequest$DiagnosticSession$Builder builderForValue) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.add(index, builderForValue.build());
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addMessage(index, builderForValue.build());
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDiagnosicSessions(
        Iterable<? extends AppAgentConfigRequest$DiagnosticSession> values) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        super.addAll(values, diagnosicSessions_);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.addAllMessages(values);
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearDiagnosicSessions() {
      if (diagnosicSessionsBuilder_ == null) {
        // Returns to the shared empty list and clears the ownership bit.
        diagnosicSessions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x08000000);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.clear();
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeDiagnosicSessions(int index) {
      if (diagnosicSessionsBuilder_ == null) {
        ensureDiagnosicSessionsIsMutable();
        diagnosicSessions_.remove(index);
        onChanged();
        if (!DynamicRulesManager_Factory.controlFlag) {
          return this;
        }
      }
      diagnosicSessionsBuilder_.remove(index);
      return this;
    }
     /**
      * Unlike the list getters, this always creates the repeated field builder if it does not
      * exist yet.
      */
     public AppAgentConfigRequest$DiagnosticSession$Builder getDiagnosicSessionsBuilder(
        int index) {
      return getDiagnosicSessionsFieldBuilder().getBuilder(index);
    }
     public AppAgentConfigRequest$DiagnosticSessionOrBuilder getDiagnosicSessionsOrBuilder(
        int index) {
      if (diagnosicSessionsBuilder_ == null) {
        return diagnosicSessions_.get(index);  } else {
        return diagnosicSessionsBuilder_.getMessageOrBuilder(index);
      }
    }
}
