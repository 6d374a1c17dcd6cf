package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.AccountProfile2;
import com.fenvetra.protocol.AccountProfile2Builder;
import com.fenvetra.protocol.AccountProfile2OrBuilder;
import com.fenvetra.protocol.EumConfiguration;
import com.fenvetra.protocol.RuleSetBuilder3;
import com.fenvetra.protocol.RuleSetOrBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for AgentConfigResponse. Each optional field has a presence bit in bitField1_.
 * Message-typed fields are held either as a plain value or, after the first call that asks for a
 * nested builder, by a field builder. Once that happens, the plain field is nulled and every
 * access goes through the field builder.
 */
public final class AppAgentConfigRequest$AgentConfigResponse$Builder
        extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    // Presence bits of the fields set in this builder.
    private int bitField1_;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it returns and
     * caches that form back into the field.
     */
    private Object controllerProfile_ = "";
    private EumConfiguration eumConfiguration_ = EumConfiguration.getDefaultInstance();
    private SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder> eumConfigurationBuilder_;
    private AccountProfile2 accountProfile_ = AccountProfile2.getDefaultInstance();
    private SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder> accountProfileBuilder_;
    private boolean stopReporter_;
    private int maxMetricNameLength_;
    /**
     * Starts as the shared immutable empty list, so it must be copied before any write; see
     * ensureProcessSnapshotRequestsIsMutable.
     */
    private List<AppAgentConfigRequest$ProcessSnapshotRequest> processSnapshotRequests_ = Collections.emptyList();
    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> processSnapshotRequestsBuilder_;
    private Object accountGUID_ = "";
    private Object controllerGUID_ = "";

    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerProfileBytes(final ByteString byteString) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 8;
        controllerProfile_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasEumConfiguration() {
        return (bitField1_ & 0x10) == 16;
    }

    @Override
    public EumConfiguration getEumConfiguration() {
        // Reads the plain field only while no field builder exists. After the handoff, the plain
        // field is null.
        if (eumConfigurationBuilder_ == null) {
            return eumConfiguration_;
        }
        return (EumConfiguration)eumConfigurationBuilder_.getMessage();
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setEumConfiguration(final EumConfiguration eumConfiguration) {
        if (eumConfigurationBuilder_ == null) {
            // Checked before any assignment, so a null argument never sets bit 0x10 or replaces
            // the stored value.
            if (eumConfiguration == null) {
                throw new NullPointerException();
            }
            eumConfiguration_ = eumConfiguration;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.setMessage(eumConfiguration);
            }
        }
        else {
            eumConfigurationBuilder_.setMessage(eumConfiguration);
        }
        bitField1_ |= 16;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setEumConfiguration(final RuleSetBuilder3 eumConfigurationBuilder_) {
        if (this.eumConfigurationBuilder_ == null) {
            // The passed builder is built immediately, so later changes to that builder do not
            // reach this message.
            eumConfiguration_ = eumConfigurationBuilder_.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.eumConfigurationBuilder_.setMessage(eumConfigurationBuilder_.build());
            }
        }
        else {
            this.eumConfigurationBuilder_.setMessage(eumConfigurationBuilder_.build());
        }
        bitField1_ |= 0x10;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeEumConfiguration(final EumConfiguration eumConfiguration) {
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (eumConfigurationBuilder_ == null) {
            // A real merge is done only when the field is already set and is not the shared
            // default instance (compared by identity). Otherwise the incoming message simply
            // replaces the current one.
            if ((bitField1_ & 0x10) == 0x10 && eumConfiguration_ != EumConfiguration.getDefaultInstance()) {
                eumConfiguration_ = EumConfiguration.newBuilder(eumConfiguration_).mergeFromConfig(eumConfiguration).buildPartial();
                if (alwaysUseFieldBuilders) {
                    eumConfiguration_ = eumConfiguration;
                }
            }
            else {
                eumConfiguration_ = eumConfiguration;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.mergeFrom(eumConfiguration);
            }
        }
        else {
            eumConfigurationBuilder_.mergeFrom(eumConfiguration);
        }
        bitField1_ |= 16;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearEumConfiguration() {
        if (eumConfigurationBuilder_ == null) {
            eumConfiguration_ = EumConfiguration.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                eumConfigurationBuilder_.clear();
            }
        }
        else {
            eumConfigurationBuilder_.clear();
        }
        // 0xFFFFFFEF is ~0x10; it clears only the eumConfiguration bit.
        bitField1_ &= 0xFFFFFFEF;
        return this;
    }

    public RuleSetBuilder3 getEumConfigurationBuilder() {
        // Asking for the nested builder marks the field present even if nothing is then written to
        // it, so hasEumConfiguration() becomes true.
        bitField1_ |= 0x10;
        onChanged();
        return (RuleSetBuilder3)this.getEumConfigurationFieldBuilder().getBuilder();
    }

    public RuleSetOrBuilder getEumConfigurationOrBuilder() {
        // Returns the live nested builder view when one exists, so callers see edits made through
        // it that have not been built yet.
        if (eumConfigurationBuilder_ != null) {
            return (RuleSetOrBuilder)eumConfigurationBuilder_.getMessageOrBuilder();
        }
        return eumConfiguration_;
    }

    private SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder> getEumConfigurationFieldBuilder() {
        if (eumConfigurationBuilder_ == null) {
            // The current value and the clean state seed the field builder, so changes made
            // through the nested builder notify this builder's parent. The plain field is nulled
            // afterwards, so getEumConfiguration must read from the field builder from then on.
            eumConfigurationBuilder_ = (SingleFieldBuilder<EumConfiguration, RuleSetBuilder3, RuleSetOrBuilder>)new SingleFieldBuilder(this.eumConfiguration_, this.getParentForChildren(), this.isClean());
            eumConfiguration_ = null;
        }
        return eumConfigurationBuilder_;
    }

    @Override
    public boolean hasAccountProfile() {
        return (bitField1_ & 0x20) == 32;
    }

    @Override
    public AccountProfile2 getAccountProfile() {
        if (accountProfileBuilder_ == null) {
            return accountProfile_;
        }
        return (AccountProfile2)accountProfileBuilder_.getMessage();
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountProfile(final AccountProfile2 accountProfile) {
        if (accountProfileBuilder_ == null) {
            if (accountProfile == null) {
                throw new NullPointerException();
            }
            accountProfile_ = accountProfile;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                accountProfileBuilder_.setMessage(accountProfile);
            }
        }
        else {
            accountProfileBuilder_.setMessage(accountProfile);
        }
        bitField1_ |= 32;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountProfile(final AccountProfile2Builder accountProfileBuilder_) {
        if (this.accountProfileBuilder_ == null) {
            // Snapshot of the argument builder. Edits made to it after this call are not seen
            // here.
            accountProfile_ = accountProfileBuilder_.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.accountProfileBuilder_.setMessage(accountProfileBuilder_.build());
            }
        }
        else {
            this.accountProfileBuilder_.setMessage(accountProfileBuilder_.build());
        }
        bitField1_ |= 0x20;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAccountProfile(final AccountProfile2 accountProfile) {
        final boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (accountProfileBuilder_ == null) {
            // Merge only when a non-default value is already set; otherwise the argument replaces
            // the field.
            if ((bitField1_ & 0x20) == 0x20 && accountProfile_ != AccountProfile2.getDefaultInstance()) {
                accountProfile_ = AccountProfile2.newBuilder(accountProfile_).mergeFromProfile(accountProfile).buildPartial();
                if (alwaysUseFieldBuilders) {
                    accountProfile_ = accountProfile;
                }
            }
            else {
                accountProfile_ = accountProfile;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                accountProfileBuilder_.mergeFrom(accountProfile);
            }
        }
        else {
            accountProfileBuilder_.mergeFrom(accountProfile);
        }
        bitField1_ |= 32;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountProfile() {
        if (accountProfileBuilder_ == null) {
            accountProfile_ = AccountProfile2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                accountProfileBuilder_.clear();
            }
        }
        else {
            accountProfileBuilder_.clear();
        }
        // 0xFFFFFFDF is ~0x20; it clears only the accountProfile bit.
        bitField1_ &= 0xFFFFFFDF;
        return this;
    }

    public AccountProfile2Builder getAccountProfileBuilder() {
        // Marks accountProfile present as soon as the nested builder is handed out, whether or not
        // it is edited.
        bitField1_ |= 0x20;
        onChanged();
        return (AccountProfile2Builder)this.getAccountProfileFieldBuilder().getBuilder();
    }

    public AccountProfile2OrBuilder getAccountProfileOrBuilder() {
        if (accountProfileBuilder_ != null) {
            return (AccountProfile2OrBuilder)accountProfileBuilder_.getMessageOrBuilder();
        }
        return accountProfile_;
    }

    private SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder> getAccountProfileFieldBuilder() {
        if (accountProfileBuilder_ == null) {
            // Same handoff as for eumConfiguration: after this, accountProfile_ is null and the
            // field builder is the only holder of the value.
            accountProfileBuilder_ = (SingleFieldBuilder<AccountProfile2, AccountProfile2Builder, AccountProfile2OrBuilder>)new SingleFieldBuilder(this.accountProfile_, this.getParentForChildren(), this.isClean());
            accountProfile_ = null;
        }
        return accountProfileBuilder_;
    }

    @Override
    public boolean hasStopReporter() {
        return (bitField1_ & 0x40) == 64;
    }

    @Override
    public boolean getStopReporter() {
        return stopReporter_;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setStopReporter(final boolean stopReporter_) {
        bitField1_ |= 64;
        this.stopReporter_ = stopReporter_;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearStopReporter() {
        // 0xFFFFFFBF is ~0x40. The value is reset to false, so an unset field reads the same as
        // the default.
        bitField1_ &= 0xFFFFFFBF;
        stopReporter_ = false;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMaxMetricNameLength() {
        return (bitField1_ & 0x80) == 128;
    }

    @Override
    public int getMaxMetricNameLength() {
        return maxMetricNameLength_;
    }

    /**
     * Any int is stored as given. This builder does not check the range.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setMaxMetricNameLength(final int maxMetricNameLength_) {
        bitField1_ |= 128;
        this.maxMetricNameLength_ = maxMetricNameLength_;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearMaxMetricNameLength() {
        // 0xFFFFFF7F is ~0x80. The value is reset to 0 as well as the bit being cleared.
        bitField1_ &= 0xFFFFFF7F;
        maxMetricNameLength_ = 0;
        onChanged();
        return this;
    }

    private void ensureProcessSnapshotRequestsIsMutable() {
        // Copy-on-write. Until bit 0x100 is set, the list may be the shared
        // Collections.emptyList() or a list this builder does not own, and writing to it would
        // throw or alias. The copy is made once; later calls see the bit and reuse it.
        if ((bitField1_ & 0x100) != 0x100) {
            processSnapshotRequests_ = new ArrayList<AppAgentConfigRequest$ProcessSnapshotRequest>(processSnapshotRequests_);
            bitField1_ |= 256;
        }
    }

    @Override
    public List<AppAgentConfigRequest$ProcessSnapshotRequest> getProcessSnapshotRequestsList() {
        if (processSnapshotRequestsBuilder_ == null) {
            // An unmodifiable view, so callers cannot modify the list without going through
            // ensureProcessSnapshotRequestsIsMutable and onChanged.
            return Collections.unmodifiableList((List<? extends AppAgentConfigRequest$ProcessSnapshotRequest>)processSnapshotRequests_);
        }
        return (List<AppAgentConfigRequest$ProcessSnapshotRequest>)processSnapshotRequestsBuilder_.getMessageList();
    }

    @Override
    public int getProcessSnapshotRequestsCount() {
        if (processSnapshotRequestsBuilder_ == null) {
            return processSnapshotRequests_.size();
        }
        return processSnapshotRequestsBuilder_.getCount();
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest getProcessSnapshotRequests(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            // Throws IndexOutOfBoundsException if n is outside 0..count-1.
            return processSnapshotRequests_.get(n);
        }
        return (AppAgentConfigRequest$ProcessSnapshotRequest)processSnapshotRequestsBuilder_.getMessage(n);
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            // set requires an existing index; it never grows the list.
            processSnapshotRequests_.set(n, processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.setMessage(n, processSnapshotRequest);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.set(n, builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.setMessage(n, builder.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(processSnapshotRequest);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest processSnapshotRequest) {
        if (processSnapshotRequestsBuilder_ == null) {
            if (processSnapshotRequest == null) {
                throw new NullPointerException();
            }
            this.ensureProcessSnapshotRequestsIsMutable();
            // n may equal the current count, which appends at the end.
            processSnapshotRequests_.add(n, processSnapshotRequest);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(n, processSnapshotRequest);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(builder.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addProcessSnapshotRequests(final int n, final AppAgentConfigRequest$ProcessSnapshotRequest$Builder builder) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            processSnapshotRequests_.add(n, builder.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addMessage(n, builder.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllProcessSnapshotRequests(final Iterable<? extends AppAgentConfigRequest$ProcessSnapshotRequest> iterable) {
        if (processSnapshotRequestsBuilder_ == null) {
            ensureProcessSnapshotRequestsIsMutable();
            // Copies the elements from the iterable into the owned list. The list was made mutable
            // just above.
            GeneratedMessage$Builder.addAll(iterable, processSnapshotRequests_);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.addAllMessages((Iterable)iterable);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearProcessSnapshotRequests() {
        if (processSnapshotRequestsBuilder_ == null) {
            processSnapshotRequests_ = Collections.emptyList();
            // Dropping the ownership bit together with resetting to the shared empty list means
            // the next add copies again instead of writing into the immutable list.
            bitField1_ &= 0xFFFFFEFF;
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.clear();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder removeProcessSnapshotRequests(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            this.ensureProcessSnapshotRequestsIsMutable();
            // Removes by index and shifts later elements down by one.
            processSnapshotRequests_.remove(n);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        processSnapshotRequestsBuilder_.remove(n);
        return this;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder getProcessSnapshotRequestsBuilder(final int n) {
        // Calling this switches the list permanently into field-builder mode. The index must be
        // within 0..count-1.
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().getBuilder(n);
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder getProcessSnapshotRequestsOrBuilder(final int n) {
        if (processSnapshotRequestsBuilder_ == null) {
            return processSnapshotRequests_.get(n);
        }
        return (AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder)processSnapshotRequestsBuilder_.getMessageOrBuilder(n);
    }

    @Override
    public List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsOrBuilderList() {
        if (processSnapshotRequestsBuilder_ != null) {
            return processSnapshotRequestsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList((List<? extends AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder>)this.processSnapshotRequests_);
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder addProcessSnapshotRequestsBuilder() {
        // Appends an element initialised to the default instance and returns its builder. Edits to
        // that builder change this list directly.
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().addBuilder(AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance());
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder addProcessSnapshotRequestsBuilder(final int n) {
        return (AppAgentConfigRequest$ProcessSnapshotRequest$Builder)this.getProcessSnapshotRequestsFieldBuilder().addBuilder(n, AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance());
    }

    public List<AppAgentConfigRequest$ProcessSnapshotRequest$Builder> getProcessSnapshotRequestsBuilderList() {
        return (List<AppAgentConfigRequest$ProcessSnapshotRequest$Builder>)this.getProcessSnapshotRequestsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder> getProcessSnapshotRequestsFieldBuilder() {
        if (processSnapshotRequestsBuilder_ == null) {
            // The ownership bit tells the RepeatedFieldBuilder whether it may mutate this list in
            // place or must copy it first. The plain list is then nulled, so from here on only the
            // field builder holds the elements, and the "builder == null" branches elsewhere are
            // never taken again.
            processSnapshotRequestsBuilder_ = (RepeatedFieldBuilder<AppAgentConfigRequest$ProcessSnapshotRequest, AppAgentConfigRequest$ProcessSnapshotRequest$Builder, AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder>)new RepeatedFieldBuilder(this.processSnapshotRequests_, (bitField1_ & 0x100) == 0x100, this.getParentForChildren(), this.isClean());
            processSnapshotRequests_ = null;
        }
        return processSnapshotRequestsBuilder_;
    }

    @Override
    public boolean hasAccountGUID() {
        return (bitField1_ & 0x200) == 512;
    }

    @Override
    public String getAccountGUID() {
        // Lazy UTF-8 decode. For example, after setAccountGUIDBytes, the first getAccountGUID
        // decodes once and stores the String, so later calls skip the decode.
        final Object accountGUID_ = this.accountGUID_;
        if (!(accountGUID_ instanceof String)) {
            final String s = ((ByteString)accountGUID_).toStringUtf8();
            this.accountGUID_ = s;
            return s;
        }
        return (String)accountGUID_;
    }

    @Override
    public ByteString getAccountGUIDBytes() {
        final Object accountGUID_ = this.accountGUID_;
        if (accountGUID_ instanceof String) {
            // Reverse of getAccountGUID: encodes once and caches the ByteString in place of the
            // String.
            final ByteString string = ByteString.copyFromUtf8((String)accountGUID_);
            this.accountGUID_ = string;
            return string;
        }
        return (ByteString)accountGUID_;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountGUID(final String accountGUID_) {
        if (accountGUID_ == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 512;
        this.accountGUID_ = accountGUID_;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountGUID() {
        // 0xFFFFFDFF is ~0x200; it clears only the accountGUID bit.
        bitField1_ &= 0xFFFFFDFF;
        // Resets to the default instance's value rather than a literal, so the cleared value
        // always matches what an unset field reads as.
        accountGUID_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountGUID();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountGUIDBytes(final ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 512;
        accountGUID_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasControllerGUID() {
        return (bitField1_ & 0x400) == 1024;
    }

    @Override
    public String getControllerGUID() {
        // Decodes once and caches, like getAccountGUID.
        final Object controllerGUID_ = this.controllerGUID_;
        if (!(controllerGUID_ instanceof String)) {
            final String s = ((ByteString)controllerGUID_).toStringUtf8();
            this.controllerGUID_ = s;
            return s;
        }
        return (String)controllerGUID_;
    }

    @Override
    public ByteString getControllerGUIDBytes() {
        final Object controllerGUID_ = this.controllerGUID_;
        if (controllerGUID_ instanceof String) {
            final ByteString string = ByteString.copyFromUtf8((String)controllerGUID_);
            this.controllerGUID_ = string;
            return string;
        }
        return (ByteString)controllerGUID_;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerGUID(final String controllerGUID_) {
        if (controllerGUID_ == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 1024;
        this.controllerGUID_ = controllerGUID_;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerGUID() {
        // 0xFFFFFBFF is ~0x400; it clears only the controllerGUID bit.
        bitField1_ &= 0xFFFFFBFF;
        // Uses the default instance's value so the cleared state equals the unset state.
        controllerGUID_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerGUID();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerGUIDBytes(final ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 1024;
        controllerGUID_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public boolean hasStatusMessage() {
        // Only the presence bit 0x800 is kept here. No statusMessage value is stored in this
        // builder.
        return (bitField1_ & 0x800) == 2048;
    }
}
