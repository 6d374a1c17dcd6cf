/*
 * Collects the fields of a registration request and produces an immutable
 * AppAgentObjectsRegistration$RegistrationRequest through build or buildPartial. The int
 * bitField0_ is state shared by all members: bits 1 and 2 mark whether nodeId and accountKey were
 * set, and bits 4 to 128 mark whether each of the six lists is an ArrayList this builder may
 * change in place. Each of the three message lists lives either in a plain list or, once its
 * RepeatedFieldBuilder exists, in that field builder, and their accessors check which form holds
 * the data. mergeFrom folds in another request, any Message, or bytes read from a stream, and
 * build also rejects a request without nodeId.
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
import com.fenvetra.protocol.ServiceCall;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.ServiceCallBuilder;
import com.fenvetra.protocol.ReportMessageBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.ServiceCallOrBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.BackendInfoOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentObjectsRegistration$RegistrationRequest$Builder
        extends GeneratedMessage.Builder<AppAgentObjectsRegistration$RegistrationRequest$Builder>
        implements AppAgentObjectsRegistration$RegistrationRequestOrBuilder {
    /**
     * Flag word: 1 means nodeId was set and 2 means accountKey was set. 4, 8, 16, 32, 64 and 128
     * mean that transactionsToRegister_, backendsToRegister_, backendsToResolve_, addsToRegister_,
     * eumAutoEnablePossibleBTs_ and eumAutoEnableImpossibleBTs_, in that order, is an ArrayList
     * owned by this builder. A clear list bit means the list may be the shared empty list or one a
     * built message holds, so it must be copied before any change.
     */
    private int bitField0_;
    /**
     * Holds 0 until setNodeId runs; whether it counts as set is decided by bit 1, not by this
     * value.
     */
    private long nodeId_;
    /**
     * Holds either a String or a ByteString. The two getters convert between them on demand and
     * store the converted form back here, so a key set from bytes is decoded at most once until it
     * is reassigned.
     */
    private Object accountKey_ = "";
    /**
     * Starts as the immutable empty list with bit 4 clear, and the first change replaces it with
     * an ArrayList. It is set to null once transactionsToRegisterBuilder_ is created, and from
     * then on the field builder holds the elements.
     */
    private List<BusinessTransaction2> transactionsToRegister_ = Collections.emptyList();
    /**
     * Null until a builder-style accessor asks for it. While it is non-null it is the only holder
     * of the transaction elements, and the plain list above is no longer read.
     */
    private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> transactionsToRegisterBuilder_;
    /**
     * Plain-list form of the backends field, guarded by bit 8 and nulled once
     * backendsToRegisterBuilder_ is created.
     */
    private List<BackendInfo> backendsToRegister_ = Collections.emptyList();
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> backendsToRegisterBuilder_;
    /**
     * Boxed longs with no field-builder form, so all access to this field goes straight to this
     * list.
     */
    private List<Long> backendsToResolve_ = Collections.emptyList();
    /**
     * Plain-list form of the ServiceCall field, guarded by bit 32 and nulled once
     * addsToRegisterBuilder_ is created.
     */
    private List<ServiceCall> addsToRegister_ = Collections.emptyList();
    private RepeatedFieldBuilder<ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder> addsToRegisterBuilder_;
    /**
     * The two id lists here and below work like backendsToResolve_, under bits 64 and 128.
     */
    private List<Long> eumAutoEnablePossibleBTs_ = Collections.emptyList();
    private List<Long> eumAutoEnableImpossibleBTs_ = Collections.emptyList();

    /**
     * Static descriptor of the request type, obtained from the outer class through _access$000.
     * getDescriptorForType returns the same object for an instance.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentObjectsRegistration._access$000();
    }

    /**
     * Supplies the table the base builder uses for reflective field access, binding the message
     * class to this builder class. ensureFieldAccessorsInitialized prepares that binding before it
     * is returned.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentObjectsRegistration._access$100().ensureFieldAccessorsInitialized(
                AppAgentObjectsRegistration$RegistrationRequest.class, AppAgentObjectsRegistration$RegistrationRequest$Builder.class);
    }

    /**
     * Private, so instances come from create, _access$300 or the tagged constructor at the end.
     * Both constructors run maybeForceBuilderInitialization, so eager field-builder setup applies
     * however the builder is made.
     */
    private AppAgentObjectsRegistration$RegistrationRequest$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent. The parent goes to the base class so that onChanged calls
     * made by this builder can be passed up to it.
     */
    private AppAgentObjectsRegistration$RegistrationRequest$Builder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When _access$500() returns true, all three message lists switch to field-builder mode at
     * construction. Otherwise they stay plain lists until a method that needs a field builder is
     * called.
     */
    private void maybeForceBuilderInitialization() {
        if (AppAgentObjectsRegistration$RegistrationRequest._access$500()) {
            getTransactionsToRegisterFieldBuilder();
            getBackendsToRegisterFieldBuilder();
            getAddsToRegisterFieldBuilder();
        }
    }

    /**
     * Single factory for parentless builders; clone and _access$300 both go through it.
     */
    private static AppAgentObjectsRegistration$RegistrationRequest$Builder create() {
        return new AppAgentObjectsRegistration$RegistrationRequest$Builder();
    }

    /**
     * Returns the builder to its empty state field by field. A field builder that already exists
     * is emptied rather than dropped, because once created it holds its field for good and the
     * plain list is null.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clear() {
        boolean useBuilders = DynamicRulesManager_Factory.useBuilders;
        // The base class reset runs first, then each field of this request is reset.
        super.clear();
        this.nodeId_ = 0L;
        // The masks are complements of the flag bits: -2 is ~1 in two's complement. For example,
        // 0b111 & -2 gives 0b110, which clears only the nodeId bit.
        this.bitField0_ &= -2;
        // Back to the empty String, and bit 2 is cleared on the next line, so hasAccountKey
        // reports false.
        this.accountKey_ = "";
        this.bitField0_ &= -3;
        if (this.transactionsToRegisterBuilder_ == null) {
            // The list is replaced rather than cleared in place, so a list that a built message
            // still shares is left alone. Clearing bit 4 makes the next change copy the empty list
            // into a fresh ArrayList.
            this.transactionsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -5;
            if (useBuilders) {
                this.transactionsToRegisterBuilder_.clear();
            }
        } else {
            this.transactionsToRegisterBuilder_.clear();
        }
        if (this.backendsToRegisterBuilder_ == null) {
            this.backendsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -9;
            if (useBuilders) {
                this.backendsToRegisterBuilder_.clear();
            }
        } else {
            this.backendsToRegisterBuilder_.clear();
        }
        // backendsToResolve_ has no field builder, so resetting the list and bit 16 is enough.
        this.backendsToResolve_ = Collections.emptyList();
        this.bitField0_ &= -17;
        if (this.addsToRegisterBuilder_ == null) {
            this.addsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -33;
            if (useBuilders) {
                this.addsToRegisterBuilder_.clear();
            }
        } else {
            this.addsToRegisterBuilder_.clear();
        }
        // The two id lists are reset the same way, with masks -65 and -129 clearing bits 64 and
        // 128.
        this.eumAutoEnablePossibleBTs_ = Collections.emptyList();
        this.bitField0_ &= -65;
        this.eumAutoEnableImpossibleBTs_ = Collections.emptyList();
        this.bitField0_ &= -129;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder. buildPartial freezes
     * this builder's owned lists and clears their bits, so a later change here copies them first
     * and cannot reach the clone.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clone() {
        return AppAgentObjectsRegistration$RegistrationRequest$Builder.create().mergeFrom(this.buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentObjectsRegistration._access$000();
    }

    /**
     * The shared empty request; mergeFrom compares against this exact instance to skip work.
     */
    public AppAgentObjectsRegistration$RegistrationRequest getDefaultInstanceForType() {
        return AppAgentObjectsRegistration$RegistrationRequest.getDefaultInstance();
    }

    /**
     * Works like buildPartial but throws when the result is not initialized. Because
     * initialization needs only nodeId, a builder with an accountKey and lists but no nodeId
     * throws here, while buildPartial still returns a message.
     */
    public AppAgentObjectsRegistration$RegistrationRequest build() {
        AppAgentObjectsRegistration$RegistrationRequest request = this.buildPartial();
        if (!request.isInitialized()) {
            throw AppAgentObjectsRegistration$RegistrationRequest$Builder.newUninitializedMessageException(request);
        }
        return request;
    }

    public AppAgentObjectsRegistration$RegistrationRequest buildPartial() {
        boolean useBuilders = DynamicRulesManager_Factory.useBuilders;
        // The message is constructed first, and then each field is handed to it through the
        // matching _access$ setter.
        AppAgentObjectsRegistration$RegistrationRequest request = new AppAgentObjectsRegistration$RegistrationRequest(this, null);
        // toBits starts at zero and takes only bits 1 and 2, the presence flags. The list bits
        // describe ownership inside the builder and are not copied. Example: bitField0_ 0b10101
        // (nodeId set, accountKey not, two owned lists) gives toBits 1.
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 1) == 1) {
            toBits |= 1;
        }
        // nodeId_ is copied whether or not bit 1 is set. When it is unset it still holds 0, from
        // field initialization or the last clear.
        AppAgentObjectsRegistration$RegistrationRequest._access$702(request, this.nodeId_);
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        // accountKey_ is passed in its current form, String or ByteString, without conversion.
        AppAgentObjectsRegistration$RegistrationRequest._access$802(request, this.accountKey_);
        if (this.transactionsToRegisterBuilder_ == null) {
            if ((this.bitField0_ & 4) == 4) {
                // Freezing the owned list and clearing bit 4 lets the message and the builder
                // share one list. A later add on the builder goes through
                // ensureTransactionsToRegisterIsMutable, which copies it first. Example: add A,
                // buildPartial, add B leaves the message with [A] and the builder with [A, B].
                this.transactionsToRegister_ = Collections.unmodifiableList(this.transactionsToRegister_);
                this.bitField0_ &= -5;
            }
            AppAgentObjectsRegistration$RegistrationRequest._access$902(request, this.transactionsToRegister_);
            if (useBuilders) {
                AppAgentObjectsRegistration$RegistrationRequest._access$902(request, this.transactionsToRegisterBuilder_.build());
            }
        } else {
            // In field-builder mode the RepeatedFieldBuilder produces the element list itself.
            AppAgentObjectsRegistration$RegistrationRequest._access$902(request, this.transactionsToRegisterBuilder_.build());
        }
        if (this.backendsToRegisterBuilder_ == null) {
            if ((this.bitField0_ & 8) == 8) {
                // The backends list gets the same freeze-and-release under bit 8 before it is
                // shared with the message.
                this.backendsToRegister_ = Collections.unmodifiableList(this.backendsToRegister_);
                this.bitField0_ &= -9;
            }
            AppAgentObjectsRegistration$RegistrationRequest._access$1002(request, this.backendsToRegister_);
            if (useBuilders) {
                AppAgentObjectsRegistration$RegistrationRequest._access$1002(request, this.backendsToRegisterBuilder_.build());
            }
        } else {
            AppAgentObjectsRegistration$RegistrationRequest._access$1002(request, this.backendsToRegisterBuilder_.build());
        }
        // The long list follows the same freeze-and-release pattern under bit 16. It has no
        // builder branch.
        if ((this.bitField0_ & 16) == 16) {
            this.backendsToResolve_ = Collections.unmodifiableList(this.backendsToResolve_);
            this.bitField0_ &= -17;
        }
        AppAgentObjectsRegistration$RegistrationRequest._access$1102(request, this.backendsToResolve_);
        if (this.addsToRegisterBuilder_ == null) {
            if ((this.bitField0_ & 32) == 32) {
                // ServiceCall list frozen under bit 32 before the message receives it.
                this.addsToRegister_ = Collections.unmodifiableList(this.addsToRegister_);
                this.bitField0_ &= -33;
            }
            AppAgentObjectsRegistration$RegistrationRequest._access$1202(request, this.addsToRegister_);
            if (useBuilders) {
                AppAgentObjectsRegistration$RegistrationRequest._access$1202(request, this.addsToRegisterBuilder_.build());
            }
        } else {
            AppAgentObjectsRegistration$RegistrationRequest._access$1202(request, this.addsToRegisterBuilder_.build());
        }
        // Both id lists are frozen under bits 64 and 128 and then handed over, so later additions
        // here never show up in this message.
        if ((this.bitField0_ & 64) == 64) {
            this.eumAutoEnablePossibleBTs_ = Collections.unmodifiableList(this.eumAutoEnablePossibleBTs_);
            this.bitField0_ &= -65;
        }
        AppAgentObjectsRegistration$RegistrationRequest._access$1302(request, this.eumAutoEnablePossibleBTs_);
        if ((this.bitField0_ & 128) == 128) {
            this.eumAutoEnableImpossibleBTs_ = Collections.unmodifiableList(this.eumAutoEnableImpossibleBTs_);
            this.bitField0_ &= -129;
        }
        AppAgentObjectsRegistration$RegistrationRequest._access$1402(request, this.eumAutoEnableImpossibleBTs_);
        // The presence bits go to the message only after all fields are in place.
        AppAgentObjectsRegistration$RegistrationRequest._access$1502(request, toBits);
        // Tells the base builder that a message was built from the current state, so its change
        // tracking toward a parent starts over.
        this.onBuilt();
        return request;
    }

    /**
     * A request of this same type goes to the typed merge below. Any other Message goes to the
     * base class's generic, descriptor-driven merge.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder mergeFrom(Message message) {
        if (message instanceof AppAgentObjectsRegistration$RegistrationRequest) {
            return this.mergeFrom((AppAgentObjectsRegistration$RegistrationRequest)message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Merges another request into this one. Set singular fields overwrite, unset ones are left
     * alone, and each source list is appended after the existing elements. Example: existing
     * transactions [A] and source [B, C] give [A, B, C], and a source without nodeId keeps this
     * builder's nodeId.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder mergeFrom(AppAgentObjectsRegistration$RegistrationRequest request) {
        boolean useBuilders = DynamicRulesManager_Factory.useBuilders;
        // Identity check against the default instance. It has no set fields and only empty lists,
        // so merging it would change nothing.
        if (request == AppAgentObjectsRegistration$RegistrationRequest.getDefaultInstance()) {
            return this;
        }
        if (request.hasNodeId()) {
            // Going through setNodeId sets bit 1 and fires onChanged, just as a direct set would.
            this.setNodeId(request.getNodeId());
        }
        if (request.hasAccountKey()) {
            // The raw field is copied through _access$800 instead of calling getAccountKey, so a
            // ByteString value stays undecoded.
            this.bitField0_ |= 2;
            this.accountKey_ = AppAgentObjectsRegistration$RegistrationRequest._access$800(request);
            this.onChanged();
        }
        // when useBuilders is set, the list path falls through into the field builder path
        transactions: {
            if (this.transactionsToRegisterBuilder_ == null) {
                // An empty source list adds nothing and does not fire onChanged.
                if (AppAgentObjectsRegistration$RegistrationRequest._access$900(request).isEmpty()) {
                    break transactions;
                }
                if (this.transactionsToRegister_.isEmpty()) {
                    // With no elements to keep, the source's list is adopted as-is instead of
                    // copied. Bit 4 is cleared because that list belongs to the message, so the
                    // next change here copies it.
                    this.transactionsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$900(request);
                    this.bitField0_ &= -5;
                    if (useBuilders) {
                        this.ensureTransactionsToRegisterIsMutable();
                        this.transactionsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$900(request));
                    }
                } else {
                    // When elements already exist, the list is first made an owned ArrayList and
                    // then the source elements are appended after them.
                    this.ensureTransactionsToRegisterIsMutable();
                    this.transactionsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$900(request));
                }
                // onChanged runs once for the whole block, not once per element.
                this.onChanged();
                if (!useBuilders) {
                    break transactions;
                }
            }
            if (!AppAgentObjectsRegistration$RegistrationRequest._access$900(request).isEmpty()) {
                // An empty field builder is disposed and the source list adopted, as on the
                // plain-list path. The field builder is recreated over the adopted list only when
                // _access$1600() returns true; otherwise the field goes back to plain-list mode.
                if (this.transactionsToRegisterBuilder_.isEmpty()) {
                    this.transactionsToRegisterBuilder_.dispose();
                    this.transactionsToRegisterBuilder_ = null;
                    this.transactionsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$900(request);
                    this.bitField0_ &= -5;
                    this.transactionsToRegisterBuilder_ = AppAgentObjectsRegistration$RegistrationRequest._access$1600() ? this.getTransactionsToRegisterFieldBuilder() : null;
                    if (useBuilders) {
                        this.transactionsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$900(request));
                    }
                } else {
                    // A field builder that already has elements gets the source messages appended
                    // at its end.
                    this.transactionsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$900(request));
                }
            }
        }
        backends: {
            // Backends use the same merge rules as transactions, with bit 8 and
            // backendsToRegisterBuilder_. An empty source list skips the whole block.
            if (this.backendsToRegisterBuilder_ == null) {
                if (AppAgentObjectsRegistration$RegistrationRequest._access$1000(request).isEmpty()) {
                    break backends;
                }
                if (this.backendsToRegister_.isEmpty()) {
                    // Adopting the source list avoids a copy when this builder has no backends
                    // yet. Clearing bit 8 keeps that shared list from being changed in place.
                    this.backendsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$1000(request);
                    this.bitField0_ &= -9;
                    if (useBuilders) {
                        this.ensureBackendsToRegisterIsMutable();
                        this.backendsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1000(request));
                    }
                } else {
                    this.ensureBackendsToRegisterIsMutable();
                    // Example: backends [P] merged with source [Q] leaves [P, Q], in that order.
                    this.backendsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1000(request));
                }
                this.onChanged();
                if (!useBuilders) {
                    break backends;
                }
            }
            if (!AppAgentObjectsRegistration$RegistrationRequest._access$1000(request).isEmpty()) {
                // Here the recreation of the field builder depends on _access$1700() instead of
                // _access$1600().
                if (this.backendsToRegisterBuilder_.isEmpty()) {
                    this.backendsToRegisterBuilder_.dispose();
                    this.backendsToRegisterBuilder_ = null;
                    this.backendsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$1000(request);
                    this.bitField0_ &= -9;
                    this.backendsToRegisterBuilder_ = AppAgentObjectsRegistration$RegistrationRequest._access$1700() ? this.getBackendsToRegisterFieldBuilder() : null;
                    if (useBuilders) {
                        this.backendsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$1000(request));
                    }
                } else {
                    this.backendsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$1000(request));
                }
            }
        }
        // Ids to resolve have no field builder, so only the choice between adopting and appending
        // applies. Bit 16 guards an adopted list.
        if (!AppAgentObjectsRegistration$RegistrationRequest._access$1100(request).isEmpty()) {
            if (this.backendsToResolve_.isEmpty()) {
                this.backendsToResolve_ = AppAgentObjectsRegistration$RegistrationRequest._access$1100(request);
                this.bitField0_ &= -17;
                if (useBuilders) {
                    this.ensureBackendsToResolveIsMutable();
                    this.backendsToResolve_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1100(request));
                }
            } else {
                this.ensureBackendsToResolveIsMutable();
                this.backendsToResolve_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1100(request));
            }
            this.onChanged();
        }
        adds: {
            // addsToRegister_ follows the same merge scheme, with bit 32, and the recreation of
            // its field builder is guarded by _access$1800().
            if (this.addsToRegisterBuilder_ == null) {
                if (AppAgentObjectsRegistration$RegistrationRequest._access$1200(request).isEmpty()) {
                    break adds;
                }
                if (this.addsToRegister_.isEmpty()) {
                    this.addsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$1200(request);
                    this.bitField0_ &= -33;
                    if (useBuilders) {
                        this.ensureAddsToRegisterIsMutable();
                        this.addsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1200(request));
                    }
                } else {
                    this.ensureAddsToRegisterIsMutable();
                    this.addsToRegister_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1200(request));
                }
                this.onChanged();
                if (!useBuilders) {
                    break adds;
                }
            }
            if (!AppAgentObjectsRegistration$RegistrationRequest._access$1200(request).isEmpty()) {
                if (this.addsToRegisterBuilder_.isEmpty()) {
                    this.addsToRegisterBuilder_.dispose();
                    this.addsToRegisterBuilder_ = null;
                    this.addsToRegister_ = AppAgentObjectsRegistration$RegistrationRequest._access$1200(request);
                    this.bitField0_ &= -33;
                    this.addsToRegisterBuilder_ = AppAgentObjectsRegistration$RegistrationRequest._access$1800() ? this.getAddsToRegisterFieldBuilder() : null;
                    if (useBuilders) {
                        this.addsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$1200(request));
                    }
                } else {
                    this.addsToRegisterBuilder_.addAllMessages(AppAgentObjectsRegistration$RegistrationRequest._access$1200(request));
                }
            }
        }
        // The possible and impossible id lists merge like backendsToResolve_, with bits 64 and
        // 128. Example: existing [7] and source [8, 9] give [7, 8, 9]; duplicates are kept, not
        // removed.
        if (!AppAgentObjectsRegistration$RegistrationRequest._access$1300(request).isEmpty()) {
            if (this.eumAutoEnablePossibleBTs_.isEmpty()) {
                this.eumAutoEnablePossibleBTs_ = AppAgentObjectsRegistration$RegistrationRequest._access$1300(request);
                this.bitField0_ &= -65;
                if (useBuilders) {
                    this.ensureEumAutoEnablePossibleBTsIsMutable();
                    this.eumAutoEnablePossibleBTs_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1300(request));
                }
            } else {
                this.ensureEumAutoEnablePossibleBTsIsMutable();
                this.eumAutoEnablePossibleBTs_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1300(request));
            }
            this.onChanged();
        }
        if (!AppAgentObjectsRegistration$RegistrationRequest._access$1400(request).isEmpty()) {
            if (this.eumAutoEnableImpossibleBTs_.isEmpty()) {
                this.eumAutoEnableImpossibleBTs_ = AppAgentObjectsRegistration$RegistrationRequest._access$1400(request);
                this.bitField0_ &= -129;
                if (useBuilders) {
                    this.ensureEumAutoEnableImpossibleBTsIsMutable();
                    this.eumAutoEnableImpossibleBTs_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1400(request));
                }
            } else {
                this.ensureEumAutoEnableImpossibleBTsIsMutable();
                this.eumAutoEnableImpossibleBTs_.addAll(AppAgentObjectsRegistration$RegistrationRequest._access$1400(request));
            }
            this.onChanged();
        }
        // The source's unknown fields are merged into this builder's set last, so fields this type
        // does not declare survive the merge.
        this.mergeUnknownFields(request.getUnknownFields());
        return this;
    }

    /**
     * Only nodeId is required. The builder counts as initialized exactly when bit 1 is set,
     * whatever the other fields hold.
     */
    public final boolean isInitialized() {
        if (!this.hasNodeId()) {
            return false;
        }
        return true;
    }

    /**
     * Parses one request from the stream and merges it into this builder, keeping the fields that
     * were read before a parse failure.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AppAgentObjectsRegistration$RegistrationRequest request = null;
        try {
            // parsePartialFrom does not check that nodeId is present. A stream without it merges
            // fine and only fails later at build.
            request = (AppAgentObjectsRegistration$RegistrationRequest)AppAgentObjectsRegistration$RegistrationRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException e) {
            // The partly read message is taken from the exception before it is rethrown, so the
            // finally block can still merge what was read.
            request = (AppAgentObjectsRegistration$RegistrationRequest)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            // Runs both on success and on a parse error. request stays null when nothing could be
            // recovered, for example when an IOException other than InvalidProtocolBufferException
            // escapes.
            if (request != null) {
                this.mergeFrom(request);
            }
        }
        return this;
    }

    /**
     * Presence comes from bit 1, not from the value, so a nodeId explicitly set to 0 still reports
     * true.
     */
    public boolean hasNodeId() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getNodeId() {
        return this.nodeId_;
    }

    /**
     * Marks presence in bit 1, stores the value and then notifies through onChanged.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setNodeId(long value) {
        this.bitField0_ |= 1;
        this.nodeId_ = value;
        this.onChanged();
        return this;
    }

    /**
     * Drops presence and resets the value to 0, so build fails again until a new nodeId is set.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearNodeId() {
        this.bitField0_ &= -2;
        this.nodeId_ = 0L;
        this.onChanged();
        return this;
    }

    public boolean hasAccountKey() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * A ByteString is decoded as UTF-8 and the resulting String replaces it, so later calls skip
     * the decode. Example: after setAccountKeyBytes, the first getAccountKey decodes and stores
     * the String, and the second returns that String directly.
     */
    public String getAccountKey() {
        Object object = this.accountKey_;
        if (!(object instanceof String)) {
            String string = ((ByteString)object).toStringUtf8();
            this.accountKey_ = string;
            return string;
        }
        return (String)object;
    }

    /**
     * Mirror of getAccountKey: a String is encoded to UTF-8 once and the ByteString is stored in
     * its place.
     */
    public ByteString getAccountKeyBytes() {
        Object object = this.accountKey_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.accountKey_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder setAccountKey(String string) {
        // Null is rejected so the field only ever holds a String or a ByteString, which the casts
        // in both getters depend on.
        if (string == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.accountKey_ = string;
        this.onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearAccountKey() {
        this.bitField0_ &= -3;
        // Resets to the default instance's key rather than a literal, and clears bit 2 so
        // hasAccountKey reports false.
        this.accountKey_ = AppAgentObjectsRegistration$RegistrationRequest.getDefaultInstance().getAccountKey();
        this.onChanged();
        return this;
    }

    /**
     * Stores the bytes as given. They are decoded only when getAccountKey is called.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setAccountKeyBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.accountKey_ = byteString;
        this.onChanged();
        return this;
    }

    /**
     * Copy-on-write: with bit 4 clear, the current list may be the shared empty list or one a
     * built message holds, so it is copied into a new ArrayList and bit 4 is set. Later calls see
     * the bit and change the list in place.
     */
    private void ensureTransactionsToRegisterIsMutable() {
        if ((this.bitField0_ & 4) != 4) {
            this.transactionsToRegister_ = new ArrayList<BusinessTransaction2>(this.transactionsToRegister_);
            this.bitField0_ |= 4;
        }
    }

    /**
     * An unmodifiable view keeps callers from changing the list outside the bit bookkeeping. In
     * field-builder mode the field builder supplies the list.
     */
    public List<BusinessTransaction2> getTransactionsToRegisterList() {
        if (this.transactionsToRegisterBuilder_ == null) {
            return Collections.unmodifiableList(this.transactionsToRegister_);
        }
        return this.transactionsToRegisterBuilder_.getMessageList();
    }

    /**
     * Counts from whichever holder is active. The plain list is null once the field builder
     * exists, so the branch is required.
     */
    public int getTransactionsToRegisterCount() {
        if (this.transactionsToRegisterBuilder_ == null) {
            return this.transactionsToRegister_.size();
        }
        return this.transactionsToRegisterBuilder_.getCount();
    }

    /**
     * In plain-list mode an index out of range throws IndexOutOfBoundsException from the list.
     */
    public BusinessTransaction2 getTransactionsToRegister(int index) {
        if (this.transactionsToRegisterBuilder_ == null) {
            return this.transactionsToRegister_.get(index);
        }
        return (BusinessTransaction2)this.transactionsToRegisterBuilder_.getMessage(index);
    }

    /**
     * Replaces the element at index. In plain-list mode null is rejected first and the list is
     * made owned; once the field builder exists, the call is passed to it instead.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setTransactionsToRegister(int index, BusinessTransaction2 business) {
        if (this.transactionsToRegisterBuilder_ == null) {
            if (business == null) {
                throw new NullPointerException();
            }
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.set(index, business);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.setMessage(index, business);
        return this;
    }

    /**
     * The passed builder is built immediately, so edits made to it afterwards do not reach this
     * field.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setTransactionsToRegister(int index, MonitorConfigBuilder monitorConfigBuilder) {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.set(index, monitorConfigBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.setMessage(index, monitorConfigBuilder.build());
        return this;
    }

    /**
     * Appends at the end. In plain-list mode the first add copies the shared empty list into an
     * ArrayList through ensureTransactionsToRegisterIsMutable.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addTransactionsToRegister(BusinessTransaction2 business) {
        if (this.transactionsToRegisterBuilder_ == null) {
            if (business == null) {
                throw new NullPointerException();
            }
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.add(business);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.addMessage(business);
        return this;
    }

    /**
     * Inserts at index and shifts later elements right. An index equal to the count appends, and a
     * larger one throws from the list.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addTransactionsToRegister(int index, BusinessTransaction2 business) {
        if (this.transactionsToRegisterBuilder_ == null) {
            if (business == null) {
                throw new NullPointerException();
            }
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.add(index, business);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.addMessage(index, business);
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addTransactionsToRegister(MonitorConfigBuilder monitorConfigBuilder) {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.add(monitorConfigBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.addMessage(monitorConfigBuilder.build());
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addTransactionsToRegister(int index, MonitorConfigBuilder monitorConfigBuilder) {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.add(index, monitorConfigBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.addMessage(index, monitorConfigBuilder.build());
        return this;
    }

    /**
     * Appends the iterable's elements in order: through GeneratedMessage.Builder.addAll in
     * plain-list mode, or addAllMessages once the field builder exists.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllTransactionsToRegister(Iterable<? extends BusinessTransaction2> iterable) {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.ensureTransactionsToRegisterIsMutable();
            GeneratedMessage.Builder.addAll(iterable, this.transactionsToRegister_);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.addAllMessages(iterable);
        return this;
    }

    /**
     * The list is replaced with the empty list instead of being cleared in place, so a list shared
     * with a built message is left intact. Bit 4 is cleared along with it.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearTransactionsToRegister() {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.transactionsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -5;
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.clear();
        return this;
    }

    /**
     * The list is made owned before removing, since the current one may be frozen or shared with a
     * built message.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder removeTransactionsToRegister(int index) {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.ensureTransactionsToRegisterIsMutable();
            this.transactionsToRegister_.remove(index);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.transactionsToRegisterBuilder_.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for this field and returns the live builder for the element at
     * index. Edits to it show up in the next build.
     */
    public MonitorConfigBuilder getTransactionsToRegisterBuilder(int index) {
        return this.getTransactionsToRegisterFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the stored message in plain-list mode, or whatever the field builder holds at that
     * index. It does not force field-builder mode.
     */
    public BusinessTransactionOrBuilder getTransactionsToRegisterOrBuilder(int index) {
        if (this.transactionsToRegisterBuilder_ == null) {
            return this.transactionsToRegister_.get(index);
        }
        return (BusinessTransactionOrBuilder)this.transactionsToRegisterBuilder_.getMessageOrBuilder(index);
    }

    /**
     * Gives a read-only view in either mode without creating a field builder.
     */
    public List<? extends BusinessTransactionOrBuilder> getTransactionsToRegisterOrBuilderList() {
        if (this.transactionsToRegisterBuilder_ != null) {
            return this.transactionsToRegisterBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.transactionsToRegister_);
    }

    /**
     * Appends a new element seeded from the default BusinessTransaction2 and returns its builder
     * for filling in. This switches the field to field-builder mode.
     */
    public MonitorConfigBuilder addTransactionsToRegisterBuilder() {
        return (MonitorConfigBuilder)this.getTransactionsToRegisterFieldBuilder().addBuilder(BusinessTransaction2.getDefaultInstance());
    }

    /**
     * Same as above, but inserts the new element at index, which may equal the current count.
     */
    public MonitorConfigBuilder addTransactionsToRegisterBuilder(int index) {
        return (MonitorConfigBuilder)this.getTransactionsToRegisterFieldBuilder().addBuilder(index, BusinessTransaction2.getDefaultInstance());
    }

    /**
     * Also forces field-builder mode; the returned builders stay tied to this field.
     */
    public List<MonitorConfigBuilder> getTransactionsToRegisterBuilderList() {
        return this.getTransactionsToRegisterFieldBuilder().getBuilderList();
    }

    /**
     * Created lazily from the current list. The flag from bit 4 tells the field builder whether
     * that list is already owned and may be changed in place. Nulling transactionsToRegister_ then
     * leaves the field builder as the sole holder, which is why the accessors test
     * transactionsToRegisterBuilder_ first.
     */
    private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> getTransactionsToRegisterFieldBuilder() {
        if (this.transactionsToRegisterBuilder_ == null) {
            this.transactionsToRegisterBuilder_ = new RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>(this.transactionsToRegister_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
            this.transactionsToRegister_ = null;
        }
        return this.transactionsToRegisterBuilder_;
    }

    /**
     * Copy-on-write for backends under bit 8, the same as for transactions.
     */
    private void ensureBackendsToRegisterIsMutable() {
        if ((this.bitField0_ & 8) != 8) {
            this.backendsToRegister_ = new ArrayList<BackendInfo>(this.backendsToRegister_);
            this.bitField0_ |= 8;
        }
    }

    /**
     * Plain-list mode hands out an unmodifiable view, and field-builder mode passes the request to
     * the field builder.
     */
    public List<BackendInfo> getBackendsToRegisterList() {
        if (this.backendsToRegisterBuilder_ == null) {
            return Collections.unmodifiableList(this.backendsToRegister_);
        }
        return this.backendsToRegisterBuilder_.getMessageList();
    }

    public int getBackendsToRegisterCount() {
        if (this.backendsToRegisterBuilder_ == null) {
            return this.backendsToRegister_.size();
        }
        return this.backendsToRegisterBuilder_.getCount();
    }

    /**
     * A bad index throws from the list in plain-list mode.
     */
    public BackendInfo getBackendsToRegister(int index) {
        if (this.backendsToRegisterBuilder_ == null) {
            return this.backendsToRegister_.get(index);
        }
        return (BackendInfo)this.backendsToRegisterBuilder_.getMessage(index);
    }

    /**
     * The index must already exist: set never grows the list and throws for an index at or beyond
     * the count.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setBackendsToRegister(int index, BackendInfo backendInfo) {
        if (this.backendsToRegisterBuilder_ == null) {
            if (backendInfo == null) {
                throw new NullPointerException();
            }
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.set(index, backendInfo);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.setMessage(index, backendInfo);
        return this;
    }

    /**
     * The ReportMessageBuilder is built before storing, so the list holds a finished BackendInfo.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setBackendsToRegister(int index, ReportMessageBuilder reportMessageBuilder) {
        if (this.backendsToRegisterBuilder_ == null) {
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.set(index, reportMessageBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.setMessage(index, reportMessageBuilder.build());
        return this;
    }

    /**
     * Null is checked only on the plain-list path, before the list is made owned.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addBackendsToRegister(BackendInfo backendInfo) {
        if (this.backendsToRegisterBuilder_ == null) {
            if (backendInfo == null) {
                throw new NullPointerException();
            }
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.add(backendInfo);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.addMessage(backendInfo);
        return this;
    }

    /**
     * Valid positions run from 0 up to the current count; elements at and after index move one
     * place right.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addBackendsToRegister(int index, BackendInfo backendInfo) {
        if (this.backendsToRegisterBuilder_ == null) {
            if (backendInfo == null) {
                throw new NullPointerException();
            }
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.add(index, backendInfo);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.addMessage(index, backendInfo);
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addBackendsToRegister(ReportMessageBuilder reportMessageBuilder) {
        if (this.backendsToRegisterBuilder_ == null) {
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.add(reportMessageBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.addMessage(reportMessageBuilder.build());
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addBackendsToRegister(int index, ReportMessageBuilder reportMessageBuilder) {
        if (this.backendsToRegisterBuilder_ == null) {
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.add(index, reportMessageBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.addMessage(index, reportMessageBuilder.build());
        return this;
    }

    /**
     * Bulk append. In plain-list mode the list is made owned once before all elements are added,
     * not once per element.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllBackendsToRegister(Iterable<? extends BackendInfo> iterable) {
        if (this.backendsToRegisterBuilder_ == null) {
            this.ensureBackendsToRegisterIsMutable();
            GeneratedMessage.Builder.addAll(iterable, this.backendsToRegister_);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.addAllMessages(iterable);
        return this;
    }

    /**
     * Resets to the empty list and clears bit 8. The next add copies the empty list into a fresh
     * ArrayList.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearBackendsToRegister() {
        if (this.backendsToRegisterBuilder_ == null) {
            this.backendsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -9;
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.clear();
        return this;
    }

    /**
     * Removal shifts later elements left, so their indexes drop by one. For example, removing
     * index 0 from [X, Y] leaves Y at index 0.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder removeBackendsToRegister(int index) {
        if (this.backendsToRegisterBuilder_ == null) {
            this.ensureBackendsToRegisterIsMutable();
            this.backendsToRegister_.remove(index);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.backendsToRegisterBuilder_.remove(index);
        return this;
    }

    /**
     * Switches backends to field-builder mode and returns the live sub-builder at index.
     */
    public ReportMessageBuilder getBackendsToRegisterBuilder(int index) {
        return this.getBackendsToRegisterFieldBuilder().getBuilder(index);
    }

    public BackendInfoOrBuilder getBackendsToRegisterOrBuilder(int index) {
        if (this.backendsToRegisterBuilder_ == null) {
            return this.backendsToRegister_.get(index);
        }
        return (BackendInfoOrBuilder)this.backendsToRegisterBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends BackendInfoOrBuilder> getBackendsToRegisterOrBuilderList() {
        if (this.backendsToRegisterBuilder_ != null) {
            return this.backendsToRegisterBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.backendsToRegister_);
    }

    /**
     * Adds a default BackendInfo through the field builder and returns its ReportMessageBuilder
     * for in-place editing.
     */
    public ReportMessageBuilder addBackendsToRegisterBuilder() {
        return (ReportMessageBuilder)this.getBackendsToRegisterFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
    }

    public ReportMessageBuilder addBackendsToRegisterBuilder(int index) {
        return (ReportMessageBuilder)this.getBackendsToRegisterFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
    }

    public List<ReportMessageBuilder> getBackendsToRegisterBuilderList() {
        return this.getBackendsToRegisterFieldBuilder().getBuilderList();
    }

    /**
     * Lazy creation for backends: bit 8 tells the field builder whether the handed-over list is
     * owned, and backendsToRegister_ is then nulled.
     */
    private RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getBackendsToRegisterFieldBuilder() {
        if (this.backendsToRegisterBuilder_ == null) {
            this.backendsToRegisterBuilder_ = new RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder>(this.backendsToRegister_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
            this.backendsToRegister_ = null;
        }
        return this.backendsToRegisterBuilder_;
    }

    /**
     * Copy-on-write for the long list under bit 16. The copy holds boxed Long values.
     */
    private void ensureBackendsToResolveIsMutable() {
        if ((this.bitField0_ & 16) != 16) {
            this.backendsToResolve_ = new ArrayList<Long>(this.backendsToResolve_);
            this.bitField0_ |= 16;
        }
    }

    /**
     * This field has no field-builder mode, so the view is taken directly from the list.
     */
    public List<Long> getBackendsToResolveList() {
        return Collections.unmodifiableList(this.backendsToResolve_);
    }

    public int getBackendsToResolveCount() {
        return this.backendsToResolve_.size();
    }

    /**
     * Unboxes the stored Long. An out-of-range index throws IndexOutOfBoundsException.
     */
    public long getBackendsToResolve(int index) {
        return this.backendsToResolve_.get(index);
    }

    /**
     * The long is autoboxed when stored. The list is made owned first so that a list frozen by
     * buildPartial is never touched.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setBackendsToResolve(int index, long value) {
        this.ensureBackendsToResolveIsMutable();
        this.backendsToResolve_.set(index, value);
        this.onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addBackendsToResolve(long value) {
        this.ensureBackendsToResolveIsMutable();
        this.backendsToResolve_.add(value);
        this.onChanged();
        return this;
    }

    /**
     * Adds the iterable's values after the existing ones, keeping their order.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllBackendsToResolve(Iterable<? extends Long> iterable) {
        this.ensureBackendsToResolveIsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.backendsToResolve_);
        this.onChanged();
        return this;
    }

    /**
     * Replaces the list with the empty list and clears bit 16, rather than emptying the current
     * list in place.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearBackendsToResolve() {
        this.backendsToResolve_ = Collections.emptyList();
        this.bitField0_ &= -17;
        this.onChanged();
        return this;
    }

    /**
     * Copy-on-write for addsToRegister_ under bit 32.
     */
    private void ensureAddsToRegisterIsMutable() {
        if ((this.bitField0_ & 32) != 32) {
            this.addsToRegister_ = new ArrayList<ServiceCall>(this.addsToRegister_);
            this.bitField0_ |= 32;
        }
    }

    /**
     * Branches on addsToRegisterBuilder_ because addsToRegister_ is null once the field builder is
     * made.
     */
    public List<ServiceCall> getAddsToRegisterList() {
        if (this.addsToRegisterBuilder_ == null) {
            return Collections.unmodifiableList(this.addsToRegister_);
        }
        return this.addsToRegisterBuilder_.getMessageList();
    }

    public int getAddsToRegisterCount() {
        if (this.addsToRegisterBuilder_ == null) {
            return this.addsToRegister_.size();
        }
        return this.addsToRegisterBuilder_.getCount();
    }

    public ServiceCall getAddsToRegister(int index) {
        if (this.addsToRegisterBuilder_ == null) {
            return this.addsToRegister_.get(index);
        }
        return (ServiceCall)this.addsToRegisterBuilder_.getMessage(index);
    }

    /**
     * On the plain-list path a null ServiceCall is refused before the list is touched.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setAddsToRegister(int index, ServiceCall item3) {
        if (this.addsToRegisterBuilder_ == null) {
            if (item3 == null) {
                throw new NullPointerException();
            }
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.set(index, item3);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.setMessage(index, item3);
        return this;
    }

    /**
     * Builds the ServiceCallBuilder at call time and stores the resulting ServiceCall.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setAddsToRegister(int index, ServiceCallBuilder serviceCallBuilder) {
        if (this.addsToRegisterBuilder_ == null) {
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.set(index, serviceCallBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.setMessage(index, serviceCallBuilder.build());
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAddsToRegister(ServiceCall item3) {
        if (this.addsToRegisterBuilder_ == null) {
            if (item3 == null) {
                throw new NullPointerException();
            }
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.add(item3);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.addMessage(item3);
        return this;
    }

    /**
     * Inserts at index. Valid positions run from 0 to the current count.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAddsToRegister(int index, ServiceCall item3) {
        if (this.addsToRegisterBuilder_ == null) {
            if (item3 == null) {
                throw new NullPointerException();
            }
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.add(index, item3);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.addMessage(index, item3);
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAddsToRegister(ServiceCallBuilder serviceCallBuilder) {
        if (this.addsToRegisterBuilder_ == null) {
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.add(serviceCallBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.addMessage(serviceCallBuilder.build());
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAddsToRegister(int index, ServiceCallBuilder serviceCallBuilder) {
        if (this.addsToRegisterBuilder_ == null) {
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.add(index, serviceCallBuilder.build());
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.addMessage(index, serviceCallBuilder.build());
        return this;
    }

    /**
     * In plain-list mode the list is made owned once, and then the iterable's elements are
     * appended in order.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllAddsToRegister(Iterable<? extends ServiceCall> iterable) {
        if (this.addsToRegisterBuilder_ == null) {
            this.ensureAddsToRegisterIsMutable();
            GeneratedMessage.Builder.addAll(iterable, this.addsToRegister_);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.addAllMessages(iterable);
        return this;
    }

    /**
     * Resets to the empty list with bit 32 cleared, so the next change copies it.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearAddsToRegister() {
        if (this.addsToRegisterBuilder_ == null) {
            this.addsToRegister_ = Collections.emptyList();
            this.bitField0_ &= -33;
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.clear();
        return this;
    }

    /**
     * Makes the list owned first, then removes by position; later elements shift left.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder removeAddsToRegister(int index) {
        if (this.addsToRegisterBuilder_ == null) {
            this.ensureAddsToRegisterIsMutable();
            this.addsToRegister_.remove(index);
            this.onChanged();
            if (!DynamicRulesManager_Factory.useBuilders) {
                return this;
            }
        }
        this.addsToRegisterBuilder_.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for addsToRegister_ and returns the live sub-builder.
     */
    public ServiceCallBuilder getAddsToRegisterBuilder(int index) {
        return this.getAddsToRegisterFieldBuilder().getBuilder(index);
    }

    /**
     * Reads without forcing field-builder mode.
     */
    public ServiceCallOrBuilder getAddsToRegisterOrBuilder(int index) {
        if (this.addsToRegisterBuilder_ == null) {
            return this.addsToRegister_.get(index);
        }
        return (ServiceCallOrBuilder)this.addsToRegisterBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends ServiceCallOrBuilder> getAddsToRegisterOrBuilderList() {
        if (this.addsToRegisterBuilder_ != null) {
            return this.addsToRegisterBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.addsToRegister_);
    }

    /**
     * Appends a default ServiceCall through the field builder and returns its builder for editing.
     */
    public ServiceCallBuilder addAddsToRegisterBuilder() {
        return (ServiceCallBuilder)this.getAddsToRegisterFieldBuilder().addBuilder(ServiceCall.getDefaultInstance());
    }

    public ServiceCallBuilder addAddsToRegisterBuilder(int index) {
        return (ServiceCallBuilder)this.getAddsToRegisterFieldBuilder().addBuilder(index, ServiceCall.getDefaultInstance());
    }

    public List<ServiceCallBuilder> getAddsToRegisterBuilderList() {
        return this.getAddsToRegisterFieldBuilder().getBuilderList();
    }

    /**
     * Lazy creation: bit 32 tells the field builder whether the handed-over list is owned, and
     * addsToRegister_ is then nulled.
     */
    private RepeatedFieldBuilder<ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder> getAddsToRegisterFieldBuilder() {
        if (this.addsToRegisterBuilder_ == null) {
            this.addsToRegisterBuilder_ = new RepeatedFieldBuilder<ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder>(this.addsToRegister_, (this.bitField0_ & 32) == 32, this.getParentForChildren(), this.isClean());
            this.addsToRegister_ = null;
        }
        return this.addsToRegisterBuilder_;
    }

    /**
     * Copy-on-write under bit 64 for the possible-id list.
     */
    private void ensureEumAutoEnablePossibleBTsIsMutable() {
        if ((this.bitField0_ & 64) != 64) {
            this.eumAutoEnablePossibleBTs_ = new ArrayList<Long>(this.eumAutoEnablePossibleBTs_);
            this.bitField0_ |= 64;
        }
    }

    /**
     * Read-only view; changes go through the methods below so bit 64 stays accurate.
     */
    public List<Long> getEumAutoEnablePossibleBTsList() {
        return Collections.unmodifiableList(this.eumAutoEnablePossibleBTs_);
    }

    public int getEumAutoEnablePossibleBTsCount() {
        return this.eumAutoEnablePossibleBTs_.size();
    }

    /**
     * Unboxes the element. An out-of-range index throws IndexOutOfBoundsException.
     */
    public long getEumAutoEnablePossibleBTs(int index) {
        return this.eumAutoEnablePossibleBTs_.get(index);
    }

    /**
     * Makes the list owned, then replaces the value at an existing index; it never grows the list.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setEumAutoEnablePossibleBTs(int index, long value) {
        this.ensureEumAutoEnablePossibleBTsIsMutable();
        this.eumAutoEnablePossibleBTs_.set(index, value);
        this.onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addEumAutoEnablePossibleBTs(long value) {
        this.ensureEumAutoEnablePossibleBTsIsMutable();
        this.eumAutoEnablePossibleBTs_.add(value);
        this.onChanged();
        return this;
    }

    /**
     * Appends the iterable's values in order after the existing ones.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllEumAutoEnablePossibleBTs(Iterable<? extends Long> iterable) {
        this.ensureEumAutoEnablePossibleBTsIsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.eumAutoEnablePossibleBTs_);
        this.onChanged();
        return this;
    }

    /**
     * Mask -65 is ~64, so only this list's ownership bit is cleared.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearEumAutoEnablePossibleBTs() {
        this.eumAutoEnablePossibleBTs_ = Collections.emptyList();
        this.bitField0_ &= -65;
        this.onChanged();
        return this;
    }

    /**
     * Copy-on-write under bit 128 for the impossible-id list.
     */
    private void ensureEumAutoEnableImpossibleBTsIsMutable() {
        if ((this.bitField0_ & 128) != 128) {
            this.eumAutoEnableImpossibleBTs_ = new ArrayList<Long>(this.eumAutoEnableImpossibleBTs_);
            this.bitField0_ |= 128;
        }
    }

    /**
     * Read-only view; changes go through the methods below so bit 128 stays accurate.
     */
    public List<Long> getEumAutoEnableImpossibleBTsList() {
        return Collections.unmodifiableList(this.eumAutoEnableImpossibleBTs_);
    }

    public int getEumAutoEnableImpossibleBTsCount() {
        return this.eumAutoEnableImpossibleBTs_.size();
    }

    public long getEumAutoEnableImpossibleBTs(int index) {
        return this.eumAutoEnableImpossibleBTs_.get(index);
    }

    /**
     * Makes the list owned before setting, so a list frozen by buildPartial is never changed.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder setEumAutoEnableImpossibleBTs(int index, long value) {
        this.ensureEumAutoEnableImpossibleBTsIsMutable();
        this.eumAutoEnableImpossibleBTs_.set(index, value);
        this.onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder addEumAutoEnableImpossibleBTs(long value) {
        this.ensureEumAutoEnableImpossibleBTsIsMutable();
        this.eumAutoEnableImpossibleBTs_.add(value);
        this.onChanged();
        return this;
    }

    /**
     * Appends the iterable's values in order after the existing ones.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder addAllEumAutoEnableImpossibleBTs(Iterable<? extends Long> iterable) {
        this.ensureEumAutoEnableImpossibleBTsIsMutable();
        GeneratedMessage.Builder.addAll(iterable, this.eumAutoEnableImpossibleBTs_);
        this.onChanged();
        return this;
    }

    /**
     * Mask -129 is ~128, so only this list's ownership bit is cleared.
     */
    public AppAgentObjectsRegistration$RegistrationRequest$Builder clearEumAutoEnableImpossibleBTs() {
        this.eumAutoEnableImpossibleBTs_ = Collections.emptyList();
        this.bitField0_ &= -129;
        this.onChanged();
        return this;
    }

    /**
     * Static entry that returns a fresh empty builder from create, letting code outside this class
     * get one even though create and the no-argument constructor are private.
     */
    static AppAgentObjectsRegistration$RegistrationRequest$Builder _access$300() {
        return AppAgentObjectsRegistration$RegistrationRequest$Builder.create();
    }

    /**
     * Package-visible route to the private parented constructor. accessTag is not used and only
     * sets this signature apart.
     */
    AppAgentObjectsRegistration$RegistrationRequest$Builder(Object parent, AppAgentObjectsRegistration$1 accessTag) {
        this(parent);
    }
}
