package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder> implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
	/**
	 * Bits 27 to 30 record which repeated lists are private mutable copies. Bit 31 records whether
	 * serverId is set.
	 */
	private int bitField0_;
	/**
	 * Bits 0 to 3 are the presence flags for vendorId, accountEdition, controllerVersion and
	 * controllerProfile, in that order.
	 */
	private int bitField1_;
	private List<AppAgentConfigRequest$DiagnosticSession> diagnosicSessions_ = Collections.emptyList();
	private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> diagnosicSessionsBuilder_;
	private List<AppAgentConfigRequest$ResolvedBackendInfo> resolvedBackends_ = Collections.emptyList();
	private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> resolvedBackendsBuilder_;
	private List<Long> deletedBTs_ = Collections.emptyList();
	private List<Long> deletedBackends_ = Collections.emptyList();
	/**
	 * Each string field holds either a String or a ByteString. The getters convert between the two
	 * on demand and cache the result in the same field.
	 */
	private Object serverId_ = "";
	private Object vendorId_ = "";
	private Object accountEdition_ = "";
	private Object controllerVersion_ = "";
	private Object controllerProfile_ = "";

	/**
	 * Callers get a read-only view whether or not the field builder exists, so neither path lets
	 * them change the list directly.
	 */
	public List<? extends AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsOrBuilderList() {
		if (this.diagnosicSessionsBuilder_ != null) {
			return this.diagnosicSessionsBuilder_.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.diagnosicSessions_);
	}

	/**
	 * Asking for a nested builder forces the switch to field-builder mode for good. The plain list
	 * is not used afterwards.
	 */
	public AppAgentConfigRequest$DiagnosticSession$Builder addDiagnosicSessionsBuilder() {
		return (AppAgentConfigRequest$DiagnosticSession$Builder) getDiagnosicSessionsFieldBuilder().addBuilder(
				AppAgentConfigRequest$DiagnosticSession.getDefaultInstance());
	}

	public AppAgentConfigRequest$DiagnosticSession$Builder addDiagnosicSessionsBuilder(int index) {
		return (AppAgentConfigRequest$DiagnosticSession$Builder) getDiagnosicSessionsFieldBuilder().addBuilder(
				index, AppAgentConfigRequest$DiagnosticSession.getDefaultInstance());
	}

	public List<AppAgentConfigRequest$DiagnosticSession$Builder> getDiagnosicSessionsBuilderList() {
		return getDiagnosicSessionsFieldBuilder().getBuilderList();
	}

	private RepeatedFieldBuilder<AppAgentConfigRequest$DiagnosticSession, AppAgentConfigRequest$DiagnosticSession$Builder, AppAgentConfigRequest$DiagnosticSessionOrBuilder> getDiagnosicSessionsFieldBuilder() {
		if (this.diagnosicSessionsBuilder_ == null) {
			// The list is handed to the field builder together with whether it is already a
			// private copy (bit 0x8000000 of bitField0_). If that bit is clear, the builder must
			// copy the list before changing it.
			this.diagnosicSessionsBuilder_ = new RepeatedFieldBuilder(this.diagnosicSessions_,
					(this.bitField0_ & 0x8000000) == 134217728, getParentForChildren(), isClean());

			// Once the field builder exists it owns the elements. Nulling the plain list means no
			// path can read a stale copy.
			this.diagnosicSessions_ = null;
		}
		return this.diagnosicSessionsBuilder_;
	}

	// Copies the list once before the first change, then marks it as a private mutable copy.
	private void ensureResolvedBackendsIsMutable() {
		// Bit 0x10000000 is set only after the copy, so repeated edits copy the list at most once.
		// clearResolvedBackends resets the bit, so the next edit copies again.
		if ((this.bitField0_ & 0x10000000) != 268435456) {
			// A list taken from elsewhere, or Collections.emptyList(), may be shared or immutable,
			// so it is never written in place.
			this.resolvedBackends_ = new ArrayList(this.resolvedBackends_);
			this.bitField0_ |= 268435456;
		}
	}

	/**
	 * The unmodifiable wrapper is only a view, so later edits through this builder show up in a
	 * list that was returned earlier.
	 */
	public List<AppAgentConfigRequest$ResolvedBackendInfo> getResolvedBackendsList() {
		if (this.resolvedBackendsBuilder_ == null) {
			return Collections.unmodifiableList(this.resolvedBackends_);
		}
		return this.resolvedBackendsBuilder_.getMessageList();
	}

	public int getResolvedBackendsCount() {
		if (this.resolvedBackendsBuilder_ == null) {
			return this.resolvedBackends_.size();
		}
		return this.resolvedBackendsBuilder_.getCount();
	}

	public AppAgentConfigRequest$ResolvedBackendInfo getResolvedBackends(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			return (AppAgentConfigRequest$ResolvedBackendInfo) this.resolvedBackends_.get(index);
		}
		return (AppAgentConfigRequest$ResolvedBackendInfo) this.resolvedBackendsBuilder_.getMessage(index);
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			// Nulls are rejected before the list is copied or changed, so a null leaves the
			// builder untouched.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.set(index, value);
			// onChanged runs after every change so that a parent builder holding this one can see
			// it is no longer clean.
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.setMessage(index, value);
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			// builderForValue.build() runs before the list is changed. If build throws, the list
			// stays as it was, although it may already have been copied.
			this.resolvedBackends_.set(index, builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.setMessage(index, builderForValue.build());
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(value);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(value);
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo value) {
		if (this.resolvedBackendsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(index, value);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(index, value);
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(builderForValue.build());
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addResolvedBackends(int index, AppAgentConfigRequest$ResolvedBackendInfo$Builder builderForValue) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.add(index, builderForValue.build());
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addMessage(index, builderForValue.build());
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllResolvedBackends(Iterable<? extends AppAgentConfigRequest$ResolvedBackendInfo> values) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			// GeneratedMessage$Builder.addAll appends the values to the list that was just made
			// mutable.
			GeneratedMessage$Builder.addAll(values, this.resolvedBackends_);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.addAllMessages(values);
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearResolvedBackends() {
		if (this.resolvedBackendsBuilder_ == null) {
			// Going back to the shared empty list drops the private copy. The next edit allocates
			// a new one.
			this.resolvedBackends_ = Collections.emptyList();
			// -268435457 is ~0x10000000. Only the private-copy bit for resolvedBackends is
			// cleared, and every other bit keeps its value.
			this.bitField0_ &= -268435457;
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.clear();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder removeResolvedBackends(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			ensureResolvedBackendsIsMutable();
			this.resolvedBackends_.remove(index);
			onChanged();
			if (!DynamicRulesManager_Factory.forwardToBuilder) {
				return this;
			}
		}
		this.resolvedBackendsBuilder_.remove(index);
		return this;
	}

	/**
	 * Returns a live nested builder, which switches the field to field-builder mode the same way
	 * addResolvedBackendsBuilder does.
	 */
	public AppAgentConfigRequest$ResolvedBackendInfo$Builder getResolvedBackendsBuilder(int index) {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().getBuilder(index);
	}

	public AppAgentConfigRequest$ResolvedBackendInfoOrBuilder getResolvedBackendsOrBuilder(int index) {
		if (this.resolvedBackendsBuilder_ == null) {
			return (AppAgentConfigRequest$ResolvedBackendInfoOrBuilder) this.resolvedBackends_.get(index);
		}
		return (AppAgentConfigRequest$ResolvedBackendInfoOrBuilder) this.resolvedBackendsBuilder_.getMessageOrBuilder(index);
	}

	public List<? extends AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsOrBuilderList() {
		if (this.resolvedBackendsBuilder_ != null) {
			return this.resolvedBackendsBuilder_.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.resolvedBackends_);
	}

	public AppAgentConfigRequest$ResolvedBackendInfo$Builder addResolvedBackendsBuilder() {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().addBuilder(
				AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance());
	}

	public AppAgentConfigRequest$ResolvedBackendInfo$Builder addResolvedBackendsBuilder(int index) {
		return (AppAgentConfigRequest$ResolvedBackendInfo$Builder) getResolvedBackendsFieldBuilder().addBuilder(
				index, AppAgentConfigRequest$ResolvedBackendInfo.getDefaultInstance());
	}

	public List<AppAgentConfigRequest$ResolvedBackendInfo$Builder> getResolvedBackendsBuilderList() {
		return getResolvedBackendsFieldBuilder().getBuilderList();
	}

	private RepeatedFieldBuilder<AppAgentConfigRequest$ResolvedBackendInfo, AppAgentConfigRequest$ResolvedBackendInfo$Builder, AppAgentConfigRequest$ResolvedBackendInfoOrBuilder> getResolvedBackendsFieldBuilder() {
		if (this.resolvedBackendsBuilder_ == null) {
			this.resolvedBackendsBuilder_ = new RepeatedFieldBuilder(this.resolvedBackends_,
					(this.bitField0_ & 0x10000000) == 268435456, getParentForChildren(), isClean());

			// From here on, every resolvedBackends read and write goes through
			// resolvedBackendsBuilder_. The plain list is set to null so it cannot drift from the
			// builder.
			this.resolvedBackends_ = null;
		}
		return this.resolvedBackendsBuilder_;
	}

	private void ensureDeletedBTsIsMutable() {
		// 0x20000000 is 536870912, the private-copy bit for deletedBTs. The list is copied once
		// and the bit is set.
		if ((this.bitField0_ & 0x20000000) != 536870912) {
			this.deletedBTs_ = new ArrayList(this.deletedBTs_);
			this.bitField0_ |= 536870912;
		}
	}

	public List<Long> getDeletedBTsList() {
		return Collections.unmodifiableList(this.deletedBTs_);
	}

	public int getDeletedBTsCount() {
		return this.deletedBTs_.size();
	}

	public long getDeletedBTs(int index) {
		// Ids are stored boxed as Long and unboxed here. An index out of range throws from
		// List.get.
		return ((Long) this.deletedBTs_.get(index)).longValue();
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setDeletedBTs(int index, long value) {
		ensureDeletedBTsIsMutable();
		// Duplicate ids are kept. Nothing in this builder checks for uniqueness.
		this.deletedBTs_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addDeletedBTs(long value) {
		ensureDeletedBTsIsMutable();
		this.deletedBTs_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDeletedBTs(Iterable<? extends Long> values) {
		ensureDeletedBTsIsMutable();
		GeneratedMessage$Builder.addAll(values, this.deletedBTs_);
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearDeletedBTs() {
		this.deletedBTs_ = Collections.emptyList();
		// -536870913 is ~0x20000000, which clears only the deletedBTs copy bit.
		this.bitField0_ &= -536870913;
		onChanged();
		return this;
	}

	private void ensureDeletedBackendsIsMutable() {
		// 0x40000000 is 1073741824, the private-copy bit for deletedBackends. It works the same
		// way as the deletedBTs bit.
		if ((this.bitField0_ & 0x40000000) != 1073741824) {
			this.deletedBackends_ = new ArrayList(this.deletedBackends_);
			this.bitField0_ |= 1073741824;
		}
	}

	public List<Long> getDeletedBackendsList() {
		return Collections.unmodifiableList(this.deletedBackends_);
	}

	public int getDeletedBackendsCount() {
		return this.deletedBackends_.size();
	}

	public long getDeletedBackends(int index) {
		return ((Long) this.deletedBackends_.get(index)).longValue();
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setDeletedBackends(int index, long value) {
		ensureDeletedBackendsIsMutable();
		this.deletedBackends_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addDeletedBackends(long value) {
		ensureDeletedBackendsIsMutable();
		this.deletedBackends_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder addAllDeletedBackends(Iterable<? extends Long> values) {
		ensureDeletedBackendsIsMutable();
		GeneratedMessage$Builder.addAll(values, this.deletedBackends_);
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearDeletedBackends() {
		this.deletedBackends_ = Collections.emptyList();
		// -1073741825 is ~0x40000000, which clears only the deletedBackends copy bit.
		this.bitField0_ &= -1073741825;
		onChanged();
		return this;
	}

	public boolean hasServerId() {
		// Bit 31 is the sign bit of an int. 0x80000000 and -2147483648 are the same value, so the
		// equality test matches exactly when serverId was set.
		return (this.bitField0_ & 0x80000000) == -2147483648;
	}

	public String getServerId() {
		Object ref = this.serverId_;
		// The stored ByteString is decoded as UTF-8 and replaced by the String, so later calls
		// return it without decoding again.
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.serverId_ = s;
			return s;
		}
		return (String) ref;
	}

	public ByteString getServerIdBytes() {
		Object ref = this.serverId_;
		if (ref instanceof String) {
			// The UTF-8 bytes are cached in place of the String. A later getServerId then decodes
			// them back, so the field can switch form on every alternate call.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.serverId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setServerId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Setting the presence bit before storing the value lets hasServerId report true even when
		// the value equals the default.
		this.bitField0_ |= 0x80000000;
		this.serverId_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearServerId() {
		// 2147483647 is 0x7FFFFFFF. It clears only bit 31, the serverId presence bit, and leaves
		// the list bits 27 to 30 as they are.
		this.bitField0_ &= 2147483647;
		// The default instance's value is stored rather than a literal, so a cleared field reads
		// back the same as a fresh message.
		this.serverId_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getServerId();
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setServerIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// The bytes are stored without checking that they are valid UTF-8. Decoding happens only
		// when getServerId is called.
		this.bitField0_ |= 0x80000000;
		this.serverId_ = value;
		onChanged();
		return this;
	}

	public boolean hasVendorId() {
		return (this.bitField1_ & 0x1) == 1;
	}

	public String getVendorId() {
		Object ref = this.vendorId_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.vendorId_ = s;
			return s;
		}
		return (String) ref;
	}

	public ByteString getVendorIdBytes() {
		Object ref = this.vendorId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.vendorId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setVendorId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 1;
		this.vendorId_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearVendorId() {
		// -2 is ~0x1, which clears only the vendorId presence bit in bitField1_.
		this.bitField1_ &= -2;
		this.vendorId_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getVendorId();
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setVendorIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 1;
		this.vendorId_ = value;
		onChanged();
		return this;
	}

	public boolean hasAccountEdition() {
		return (this.bitField1_ & 0x2) == 2;
	}

	public String getAccountEdition() {
		Object ref = this.accountEdition_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.accountEdition_ = s;
			return s;
		}
		return (String) ref;
	}

	public ByteString getAccountEditionBytes() {
		Object ref = this.accountEdition_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.accountEdition_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountEdition(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 2;
		this.accountEdition_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearAccountEdition() {
		// -3 is ~0x2, which clears only the accountEdition presence bit.
		this.bitField1_ &= -3;
		this.accountEdition_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getAccountEdition();
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setAccountEditionBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 2;
		this.accountEdition_ = value;
		onChanged();
		return this;
	}

	public boolean hasControllerVersion() {
		return (this.bitField1_ & 0x4) == 4;
	}

	public String getControllerVersion() {
		Object ref = this.controllerVersion_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.controllerVersion_ = s;
			return s;
		}
		return (String) ref;
	}

	public ByteString getControllerVersionBytes() {
		Object ref = this.controllerVersion_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.controllerVersion_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 4;
		this.controllerVersion_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerVersion() {
		// -5 is ~0x4, which clears only the controllerVersion presence bit.
		this.bitField1_ &= -5;
		this.controllerVersion_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerVersion();
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerVersionBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 4;
		this.controllerVersion_ = value;
		onChanged();
		return this;
	}

	public boolean hasControllerProfile() {
		return (this.bitField1_ & 0x8) == 8;
	}

	public String getControllerProfile() {
		Object ref = this.controllerProfile_;
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.controllerProfile_ = s;
			return s;
		}
		return (String) ref;
	}

	public ByteString getControllerProfileBytes() {
		Object ref = this.controllerProfile_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.controllerProfile_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder setControllerProfile(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField1_ |= 8;
		this.controllerProfile_ = value;
		onChanged();
		return this;
	}

	public AppAgentConfigRequest$AgentConfigResponse$Builder clearControllerProfile() {
		// -9 is ~0x8, which clears only the controllerProfile presence bit.
		this.bitField1_ &= -9;
		this.controllerProfile_ = AppAgentConfigRequest$AgentConfigResponse.getDefaultInstance().getControllerProfile();
		onChanged();
		return this;
	}
}
