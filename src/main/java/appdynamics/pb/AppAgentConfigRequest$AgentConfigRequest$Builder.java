/*
 * Accumulates the fields of an agent configuration request (ids, names, timestamps, flags, string
 * lists, name-value pair lists and two nested messages) and produces an immutable
 * AppAgentConfigRequest$AgentConfigRequest from them. Presence of each singular field is tracked
 * as one bit in the int masks bitField0_ and bitField1_: setters raise the bit and clear methods
 * lower it. For list fields the same masks instead record whether the builder owns a private
 * mutable copy of the list. Callers fill the builder through setters or mergeFrom, from another
 * message or from a CodedInputStream, then call build or buildPartial, which copy every field into
 * the message and remap the mask bits to the message's layout. Nested-message and message-list
 * fields can switch to field builders; once a field builder exists, the plain field is nulled and
 * the builder holds the only copy.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.ExitCallInfoResponse;
import com.fenvetra.protocol.ExitCallInfoResponseOrBuilder;
import com.fenvetra.protocol.ReregisterNodeTicket;
import com.fenvetra.protocol.ReregisterNodeTicketBuilder;
import com.fenvetra.protocol.ReregisterNodeTicketOrBuilder;
import com.fenvetra.protocol.SnapshotBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends the protobuf builder base so change notification, unknown-field storage and parent links
 * come from the library. It also implements the OrBuilder interface, so code can read a half-built
 * request with the same has/get methods it would use on the finished message. Instances are made
 * only through the private constructors, reached via create(), _access$300() or the package
 * constructor at the bottom.
 */
public final class AppAgentConfigRequest$AgentConfigRequest$Builder extends
        GeneratedMessage.Builder<AppAgentConfigRequest$AgentConfigRequest$Builder> implements
        AppAgentConfigRequest$AgentConfigRequestOrBuilder {
    /**
     * Static access to the message type's descriptor, read from the outer AppAgentConfigRequest
     * class. getDescriptorForType below returns the same object through the same accessor, so
     * static and instance lookups always agree.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentConfigRequest._access$000();
    }

    /**
     * Supplies the reflection table that lets the library read and write fields by descriptor, for
     * example in the generic mergeFrom(Message) path. The table is bound to the message class and
     * to this builder class on first use. ensureFieldAccessorsInitialized returns the table
     * itself, so later calls reuse the bound accessors.
     */
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$100()
                .ensureFieldAccessorsInitialized(AppAgentConfigRequest$AgentConfigRequest.class,
                        AppAgentConfigRequest$AgentConfigRequest$Builder.class);
    }

    /**
     * Constructor for a top-level builder with no parent; create() uses it. Without a parent,
     * onChanged has nobody to notify. The only extra work is the optional eager creation of field
     * builders.
     */
    private AppAgentConfigRequest$AgentConfigRequest$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Constructor for a builder nested inside another builder. The parent object is wrapped by
     * BuilderParents.of before it is handed to the base class, so onChanged calls made here reach
     * the enclosing builder and mark it dirty.
     */
    private AppAgentConfigRequest$AgentConfigRequest$Builder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When the static check on the message class returns true, creates all seven field builders at
     * construction time instead of on first use. Each getter call moves that field's plain value
     * into its new builder and nulls the plain field. From then on every read and write of those
     * fields goes through the builder branch of the accessors.
     */
    private void maybeForceBuilderInitialization() {
        if (AppAgentConfigRequest$AgentConfigRequest._access$500()) {
            getExitCallInfoRequestFieldBuilder();
            getMachineInfoFieldBuilder();
            getAppAgentOperationStatusFieldBuilder();
            getSystemPropertiesFieldBuilder();
            getEnvironmentVariablesFieldBuilder();
            getNodeMetaDataFieldBuilder();
            getReregisterNodeTicketFieldBuilder();
        }
    }

    /**
     * Single point where fresh builders are made; clone() and _access$300() both go through it, so
     * the eager field-builder initialization in the constructor always runs.
     */
    private static AppAgentConfigRequest$AgentConfigRequest$Builder create() {
        return new AppAgentConfigRequest$AgentConfigRequest$Builder();
    }

    /**
     * Returns the builder to the state of a new one and returns this for chaining. Each singular
     * field gets its zero or empty default and its presence bit is lowered, so has* methods report
     * false afterwards. Message and list fields that already have a field builder are cleared
     * through that builder; otherwise the plain field is reset directly.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest$Builder clear() {
        // when the global control flag is set, the builder branches below run as well
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Runs first so the base class drops any unknown fields collected from parsing or merging
        // before this class resets its own fields.
        super.clear();
        nodeId_ = 0L;
        // Each reset pairs the default value with lowering that field's presence bit. For example,
        // with bitField0_ at 0x7, the result is 0x7 & ~0x1 = 0x6: nodeId becomes absent, while
        // applicationId and accountKey keep their bits until their own lines run.
        bitField0_ = (bitField0_ & ~0x00000001);
        applicationId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        accountKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        ipConfingurationTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        // Nested message field: without a field builder, the plain field goes back to the shared
        // default instance; with one, the builder is cleared in place. In both cases bit 0x10 is
        // lowered a few lines below, after the branch.
        if (exitCallInfoRequestBuilder_ == null) {
            exitCallInfoRequest_ = ExitCallInfoResponse.getDefaultInstance();
            if (controlFlag) {
                exitCallInfoRequestBuilder_.clear();
            }
        } else {
            exitCallInfoRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        transactionConfigTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        uniqueHostInformation_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        installDir_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        jvmInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        if (machineInfoBuilder_ == null) {
            // Restores the shared immutable empty list and lowers bit 0x200, which for this list
            // means the builder does not own a writable copy. The next add or set therefore passes
            // through ensureMachineInfoIsMutable, which allocates a fresh ArrayList instead of
            // writing into the shared empty list.
            machineInfo_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);
            if (controlFlag) {
                machineInfoBuilder_.clear();
            }
        } else {
            machineInfoBuilder_.clear();
        }
        applicationName_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        componentName_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        componentNodeName_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        agentType_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        forceAgentRegistrationConfig_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        agentVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        serverVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        btSLAConfigTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00020000);
        btSLAConfigNonOriginatingTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00040000);
        datagatherConfigTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00080000);
        infoPointConfigTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00100000);
        numberOfLicenseUnits_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        customExitPointTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00400000);
        memoryConfigurationTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00800000);
        if (appAgentOperationStatusBuilder_ == null) {
            appAgentOperationStatus_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x01000000);
            if (controlFlag) {
                appAgentOperationStatusBuilder_.clear();
            }
        } else {
            appAgentOperationStatusBuilder_.clear();
        }
        // String lists have no field builder, so only the plain value is reset.
        // LazyStringArrayList.EMPTY is shared, so bit 0x02000000 must be lowered to force a copy
        // before the next write.
        vmStartupOptions_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x02000000);
        if (systemPropertiesBuilder_ == null) {
            systemProperties_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x04000000);
            if (controlFlag) {
                systemPropertiesBuilder_.clear();
            }
        } else {
            systemPropertiesBuilder_.clear();
        }
        if (environmentVariablesBuilder_ == null) {
            environmentVariables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x08000000);
            if (controlFlag) {
                environmentVariablesBuilder_.clear();
            }
        } else {
            environmentVariablesBuilder_.clear();
        }
        processId_ = "";
        bitField0_ = (bitField0_ & ~0x10000000);
        ipAddresses_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x20000000);
        supportsDevMode_ = false;
        bitField0_ = (bitField0_ & ~0x40000000);
        if (nodeMetaDataBuilder_ == null) {
            nodeMetaData_ = java.util.Collections.emptyList();
            // 0x80000000 is the sign bit of an int. ~0x80000000 is 0x7FFFFFFF, so the mask clears
            // only the top bit and leaves the other 31 presence and mutability bits intact.
            bitField0_ = (bitField0_ & ~0x80000000);
            if (controlFlag) {
                nodeMetaDataBuilder_.clear();
            }
        } else {
            nodeMetaDataBuilder_.clear();
        }
        // bitField0_ is full at this point, so presence for the remaining fields is kept in
        // bitField1_, starting again at bit 0x1 with nodeUniqueId.
        nodeUniqueId_ = "";
        bitField1_ = (bitField1_ & ~0x00000001);
        reuseNodeName_ = false;
        bitField1_ = (bitField1_ & ~0x00000002);
        nodeNamePrefix_ = "";
        bitField1_ = (bitField1_ & ~0x00000004);
        accountProfileTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000008);
        machineId_ = "";
        bitField1_ = (bitField1_ & ~0x00000010);
        // Second nested message field. Its presence bit, 0x20 in bitField1_, is lowered after the
        // branch at the next reset line, as for the exit-call field.
        if (reregisterNodeTicketBuilder_ == null) {
            reregisterNodeTicket_ = ReregisterNodeTicket.getDefaultInstance();
            if (controlFlag) {
                reregisterNodeTicketBuilder_.clear();
            }
        } else {
            reregisterNodeTicketBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000020);
        initialRegistrationAttempt_ = false;
        bitField1_ = (bitField1_ & ~0x00000040);
        btConfigTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000080);
        applicationConfigTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000100);
        reportingStopped_ = false;
        bitField1_ = (bitField1_ & ~0x00000200);
        fullConfigRequested_ = false;
        bitField1_ = (bitField1_ & ~0x00000400);
        nodePropertiesTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000800);
        backgroundTransactionsTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00001000);
        processSnapshotsRequestsTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00002000);
        analyticsEnabledTransactionsTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00004000);
        transactionsTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00008000);
        analyticsDataGatherersTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00010000);
        logGuidInjectionConfigTimestamp_ = 0L;
        bitField1_ = (bitField1_ & ~0x00020000);
        return this;
    }

    /**
     * Copies this builder by building a partial message and merging it into a fresh builder, so
     * required-field checks do not block a clone. buildPartial lowers the mutability bits of owned
     * lists, and the new builder adopts those lists by reference when its own are empty. Both
     * builders therefore copy a list on their next write instead of sharing changes.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    /**
     * Instance form of getDescriptor, used by reflection code that holds a builder rather than the
     * class.
     */
    public Descriptors.Descriptor
    getDescriptorForType() {
        return AppAgentConfigRequest._access$000();
    }

    /**
     * Returns the message type's default instance. mergeFrom(message) compares against it by
     * identity to skip merging an all-default message.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest getDefaultInstanceForType() {
        return AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance();
    }

    /**
     * Builds through buildPartial, then asks the resulting message whether it is complete. If it
     * is not, newUninitializedMessageException supplies the exception to throw. The builder's own
     * isInitialized is not consulted.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest build() {
        AppAgentConfigRequest$AgentConfigRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Creates the message and copies every field value into it, whether or not the field is set.
     * The presence bits decide only which bits go into the message's masks. The builder stays
     * usable afterwards, but lists it owned are handed over read-only, and their mutability bits
     * are lowered so later writes copy first. Finally onBuilt is called and the message is
     * returned without any completeness check.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest buildPartial() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        AppAgentConfigRequest$AgentConfigRequest result = new AppAgentConfigRequest$AgentConfigRequest(this, null);
        // Presence is read from these snapshots. The list sections further down read and update
        // the live bitField0_ instead, because they lower mutability bits as they hand lists over.
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        // The message keeps presence bits only for singular fields, so these masks are assembled
        // bit by bit rather than copied. The builder's masks mix presence bits with list
        // mutability bits.
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // For nodeId through jvmInfo, builder and message bit positions coincide: 0x1 maps to 0x1
        // and so on up to 0x100, because no list field comes before them.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is stored even when the presence bit is low. An unset field then carries its
        // default (0 here, after clear or at construction), and only the missing to_bitField0_ bit
        // tells the message that the field is absent.
        AppAgentConfigRequest$AgentConfigRequest._access$702(result, nodeId_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$802(result, applicationId_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$902(result, accountKey_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1002(result, ipConfingurationTimestamp_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        // The nested message comes from the field builder's build() when one exists, otherwise
        // from the plain field, which holds the default instance when nothing was set. Presence
        // was already decided from bit 0x10 above.
        if (exitCallInfoRequestBuilder_ == null) {
            AppAgentConfigRequest$AgentConfigRequest._access$1102(result, exitCallInfoRequest_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$1102(result, exitCallInfoRequestBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$1102(result, exitCallInfoRequestBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1202(result, transactionConfigTimestamp_);
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1302(result, uniqueHostInformation_);
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1402(result, installDir_);
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1502(result, jvmInfo_);
        // If the builder owns a mutable list (bit 0x200 set), it is wrapped read-only and the bit
        // is lowered. The message and the builder then share that view, and the builder's next
        // write copies it through ensureMachineInfoIsMutable. If the bit is already low, the list
        // is shared or immutable and is passed through unchanged.
        if (machineInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                machineInfo_ = java.util.Collections.unmodifiableList(machineInfo_);
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            AppAgentConfigRequest$AgentConfigRequest._access$1602(result, machineInfo_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$1602(result, machineInfoBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$1602(result, machineInfoBuilder_.build());
        }
        // Bit positions start to diverge here. Builder bit 0x200 belongs to the machineInfo list,
        // which has no presence bit in the message, so applicationName moves from builder bit
        // 0x400 to message bit 0x200. Every later singular field shifts down one more place after
        // each list field: memoryConfigurationTimestamp maps 0x800000 to 0x400000.
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000200;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1702(result, applicationName_);
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000400;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1802(result, componentName_);
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
            to_bitField0_ |= 0x00000800;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$1902(result, componentNodeName_);
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
            to_bitField0_ |= 0x00001000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2002(result, agentType_);
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
            to_bitField0_ |= 0x00002000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2102(result, forceAgentRegistrationConfig_);
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
            to_bitField0_ |= 0x00004000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2202(result, agentVersion_);
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
            to_bitField0_ |= 0x00008000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2302(result, serverVersion_);
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
            to_bitField0_ |= 0x00010000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2402(result, btSLAConfigTimestamp_);
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
            to_bitField0_ |= 0x00020000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2502(result, btSLAConfigNonOriginatingTimestamp_);
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
            to_bitField0_ |= 0x00040000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2602(result, datagatherConfigTimestamp_);
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
            to_bitField0_ |= 0x00080000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2702(result, infoPointConfigTimestamp_);
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
            to_bitField0_ |= 0x00100000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2802(result, numberOfLicenseUnits_);
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
            to_bitField0_ |= 0x00200000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$2902(result, customExitPointTimestamp_);
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
            to_bitField0_ |= 0x00400000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3002(result, memoryConfigurationTimestamp_);
        // Same hand-over as machineInfo, using mutability bit 0x01000000. After this list, the
        // shift between builder and message bits grows to two positions.
        if (appAgentOperationStatusBuilder_ == null) {
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                appAgentOperationStatus_ =
                        java.util.Collections.unmodifiableList(appAgentOperationStatus_);
                bitField0_ = (bitField0_ & ~0x01000000);
            }
            AppAgentConfigRequest$AgentConfigRequest._access$3102(result, appAgentOperationStatus_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$3102(result, appAgentOperationStatusBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$3102(result, appAgentOperationStatusBuilder_.build());
        }
        // String lists are wrapped in UnmodifiableLazyStringList rather than
        // Collections.unmodifiableList, so the message keeps the lazy String/ByteString access.
        // Lowering 0x02000000 makes the builder copy before its next write.
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            vmStartupOptions_ = new UnmodifiableLazyStringList(
                    vmStartupOptions_);
            bitField0_ = (bitField0_ & ~0x02000000);
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3202(result, vmStartupOptions_);
        // systemProperties and environmentVariables follow the same owned-list hand-over, with
        // bits 0x04000000 and 0x08000000.
        if (systemPropertiesBuilder_ == null) {
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                systemProperties_ = java.util.Collections.unmodifiableList(systemProperties_);
                bitField0_ = (bitField0_ & ~0x04000000);
            }
            AppAgentConfigRequest$AgentConfigRequest._access$3302(result, systemProperties_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$3302(result, systemPropertiesBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$3302(result, systemPropertiesBuilder_.build());
        }
        if (environmentVariablesBuilder_ == null) {
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                environmentVariables_ = java.util.Collections.unmodifiableList(environmentVariables_);
                bitField0_ = (bitField0_ & ~0x08000000);
            }
            AppAgentConfigRequest$AgentConfigRequest._access$3402(result, environmentVariables_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$3402(result, environmentVariablesBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$3402(result, environmentVariablesBuilder_.build());
        }
        // Five list fields now precede processId, so builder bit 0x10000000 (bit 28) becomes
        // message bit 0x00800000 (bit 23).
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
            to_bitField0_ |= 0x00800000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3502(result, processId_);
        // ipAddresses is handed over like vmStartupOptions. It adds a sixth list field, so
        // supportsDevMode maps 0x40000000 to 0x01000000 just below.
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            ipAddresses_ = new UnmodifiableLazyStringList(
                    ipAddresses_);
            bitField0_ = (bitField0_ & ~0x20000000);
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3602(result, ipAddresses_);
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
            to_bitField0_ |= 0x01000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3702(result, supportsDevMode_);
        // nodeMetaData is the seventh and last list field. Every field after it is shifted seven
        // bit positions relative to the builder's combined 64-bit layout.
        if (nodeMetaDataBuilder_ == null) {
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                nodeMetaData_ = java.util.Collections.unmodifiableList(nodeMetaData_);
                bitField0_ = (bitField0_ & ~0x80000000);
            }
            AppAgentConfigRequest$AgentConfigRequest._access$3802(result, nodeMetaData_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$3802(result, nodeMetaDataBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$3802(result, nodeMetaDataBuilder_.build());
        }
        // The fields tracked in bitField1_ land in the upper part of the message's first mask,
        // because the seven list fields freed seven positions. For example, nodeUniqueId at
        // bitField1_ 0x1 (overall bit 32) becomes to_bitField0_ 0x02000000 (bit 25).
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x02000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$3902(result, nodeUniqueId_);
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x04000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4002(result, reuseNodeName_);
        if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x08000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4102(result, nodeNamePrefix_);
        if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x10000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4202(result, accountProfileTimestamp_);
        if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x20000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4302(result, machineId_);
        // reregisterNodeTicket's presence moves from bitField1_ 0x20 to message bit 0x40000000.
        // The value comes from the field builder when one exists, otherwise from the plain field.
        if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x40000000;
        }
        if (reregisterNodeTicketBuilder_ == null) {
            AppAgentConfigRequest$AgentConfigRequest._access$4402(result, reregisterNodeTicket_);
            if (controlFlag) {
                AppAgentConfigRequest$AgentConfigRequest._access$4402(result, reregisterNodeTicketBuilder_.build());
            }
        } else {
            AppAgentConfigRequest$AgentConfigRequest._access$4402(result, reregisterNodeTicketBuilder_.build());
        }
        // initialRegistrationAttempt takes the message's top bit 0x80000000, the last position in
        // to_bitField0_.
        if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x80000000;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4502(result, initialRegistrationAttempt_);
        // From btConfigTimestamp on, message presence spills into to_bitField1_: builder
        // bitField1_ 0x80 becomes message bitField1_ 0x1. The last field,
        // logGuidInjectionConfigTimestamp, maps 0x20000 to 0x400.
        if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
            to_bitField1_ |= 0x00000001;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4602(result, btConfigTimestamp_);
        if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
            to_bitField1_ |= 0x00000002;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4702(result, applicationConfigTimestamp_);
        if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
            to_bitField1_ |= 0x00000004;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4802(result, reportingStopped_);
        if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
            to_bitField1_ |= 0x00000008;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$4902(result, fullConfigRequested_);
        if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
            to_bitField1_ |= 0x00000010;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5002(result, nodePropertiesTimestamp_);
        if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
            to_bitField1_ |= 0x00000020;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5102(result, backgroundTransactionsTimestamp_);
        if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
            to_bitField1_ |= 0x00000040;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5202(result, processSnapshotsRequestsTimestamp_);
        if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
            to_bitField1_ |= 0x00000080;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5302(result, analyticsEnabledTransactionsTimestamp_);
        if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
            to_bitField1_ |= 0x00000100;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5402(result, transactionsTimestamp_);
        if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
            to_bitField1_ |= 0x00000200;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5502(result, analyticsDataGatherersTimestamp_);
        if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
            to_bitField1_ |= 0x00000400;
        }
        AppAgentConfigRequest$AgentConfigRequest._access$5602(result, logGuidInjectionConfigTimestamp_);
        // Both masks are stored only after every field value, so the message never carries
        // presence bits for fields that have not been written.
        AppAgentConfigRequest$AgentConfigRequest._access$5702(result, to_bitField0_);
        AppAgentConfigRequest$AgentConfigRequest._access$5802(result, to_bitField1_);
        // onBuilt marks this builder clean, so the next change reports to a parent builder again
        // through onChanged.
        onBuilt();
        return result;
    }

    /**
     * Takes the typed merge when the argument is the same message type. Any other Message goes to
     * the library's reflective merge, which matches fields by descriptor through the accessor
     * table.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest$Builder mergeFrom(Message other) {
        if (other instanceof AppAgentConfigRequest$AgentConfigRequest) {
            return mergeFrom((AppAgentConfigRequest$AgentConfigRequest) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Overlays other onto this builder. Singular fields are copied only when other has them set,
     * and then replace the current value. Lists are appended after existing elements. Nested
     * messages are merged field by field. Unknown fields are merged last. Merging the default
     * instance is skipped by an identity check.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder mergeFrom(AppAgentConfigRequest$AgentConfigRequest other) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (other == AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance())
            return this;
        // Scalar fields go through their setters, which raise the presence bit and call onChanged.
        // A set value of zero or false is still copied, because presence is tested, not the value.
        if (other.hasNodeId()) {
            setNodeId(other.getNodeId());
        }
        if (other.hasApplicationId()) {
            setApplicationId(other.getApplicationId());
        }
        // Strings are copied from other's raw field through the accessor, not through
        // getAccountKey. This keeps whichever form other holds, String or ByteString, with no
        // UTF-8 conversion. The bit and onChanged are then applied directly, as the setter would
        // apply them.
        if (other.hasAccountKey()) {
            bitField0_ |= 0x00000004;
            accountKey_ = AppAgentConfigRequest$AgentConfigRequest._access$900(other);
            onChanged();
        }
        if (other.hasIpConfingurationTimestamp()) {
            setIpConfingurationTimestamp(other.getIpConfingurationTimestamp());
        }
        // The nested message is merged rather than replaced: fields set in other override, and
        // fields set only here survive. See mergeExitCallInfoRequest.
        if (other.hasExitCallInfoRequest()) {
            mergeExitCallInfoRequest(other.getExitCallInfoRequest());
        }
        if (other.hasTransactionConfigTimestamp()) {
            setTransactionConfigTimestamp(other.getTransactionConfigTimestamp());
        }
        if (other.hasUniqueHostInformation()) {
            bitField0_ |= 0x00000040;
            uniqueHostInformation_ = AppAgentConfigRequest$AgentConfigRequest._access$1300(other);
            onChanged();
        }
        if (other.hasInstallDir()) {
            bitField0_ |= 0x00000080;
            installDir_ = AppAgentConfigRequest$AgentConfigRequest._access$1400(other);
            onChanged();
        }
        if (other.hasJvmInfo()) {
            bitField0_ |= 0x00000100;
            jvmInfo_ = AppAgentConfigRequest$AgentConfigRequest._access$1500(other);
            onChanged();
        }
        // The labeled block lets each case leave early with break. Without a field builder there
        // are three cases. An empty list in other changes nothing. An empty list here adopts
        // other's list by reference and lowers bit 0x200, so a later local write copies it first.
        // Otherwise the list is made mutable and other's elements are appended: [a] merged with
        // [b, c] gives [a, b, c].
        mergeMachineInfo:
        {
            if (machineInfoBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigRequest._access$1600(other).isEmpty()) {
                    break mergeMachineInfo;
                }
                if (machineInfo_.isEmpty()) {
                    machineInfo_ = AppAgentConfigRequest$AgentConfigRequest._access$1600(other);
                    bitField0_ = (bitField0_ & ~0x00000200);
                    if (controlFlag) {
                        ensureMachineInfoIsMutable();
                        machineInfo_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$1600(other));
                    }
                } else {
                    ensureMachineInfoIsMutable();
                    machineInfo_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$1600(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeMachineInfo;
                }
            }
            // Field-builder path. If the builder holds no elements, it is disposed and other's
            // list is adopted as the plain field, marked not owned. A new field builder is then
            // made over that list only when the message-class check returns true; otherwise the
            // builder stays null. A non-empty builder appends other's messages with
            // addAllMessages.
            if (!AppAgentConfigRequest$AgentConfigRequest._access$1600(other).isEmpty()) {
                if (machineInfoBuilder_.isEmpty()) {
                    machineInfoBuilder_.dispose();
                    machineInfoBuilder_ = null;
                    machineInfo_ = AppAgentConfigRequest$AgentConfigRequest._access$1600(other);
                    bitField0_ = (bitField0_ & ~0x00000200);
                    machineInfoBuilder_ =
                            AppAgentConfigRequest$AgentConfigRequest._access$5900() ?
                                    getMachineInfoFieldBuilder() : null;
                    if (controlFlag) {
                        machineInfoBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$1600(other));
                    }
                } else {
                    machineInfoBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$1600(other));
                }
            }
        }
        // applicationName through agentType are copied raw like accountKey. Each raises its own
        // bit from 0x400 to 0x2000 and calls onChanged.
        if (other.hasApplicationName()) {
            bitField0_ |= 0x00000400;
            applicationName_ = AppAgentConfigRequest$AgentConfigRequest._access$1700(other);
            onChanged();
        }
        if (other.hasComponentName()) {
            bitField0_ |= 0x00000800;
            componentName_ = AppAgentConfigRequest$AgentConfigRequest._access$1800(other);
            onChanged();
        }
        if (other.hasComponentNodeName()) {
            bitField0_ |= 0x00001000;
            componentNodeName_ = AppAgentConfigRequest$AgentConfigRequest._access$1900(other);
            onChanged();
        }
        if (other.hasAgentType()) {
            bitField0_ |= 0x00002000;
            agentType_ = AppAgentConfigRequest$AgentConfigRequest._access$2000(other);
            onChanged();
        }
        // The boolean field goes through its setter, so false coming from other is copied when
        // other has it set.
        if (other.hasForceAgentRegistrationConfig()) {
            setForceAgentRegistrationConfig(other.getForceAgentRegistrationConfig());
        }
        if (other.hasAgentVersion()) {
            bitField0_ |= 0x00008000;
            agentVersion_ = AppAgentConfigRequest$AgentConfigRequest._access$2200(other);
            onChanged();
        }
        if (other.hasServerVersion()) {
            bitField0_ |= 0x00010000;
            serverVersion_ = AppAgentConfigRequest$AgentConfigRequest._access$2300(other);
            onChanged();
        }
        if (other.hasBtSLAConfigTimestamp()) {
            setBtSLAConfigTimestamp(other.getBtSLAConfigTimestamp());
        }
        if (other.hasBtSLAConfigNonOriginatingTimestamp()) {
            setBtSLAConfigNonOriginatingTimestamp(other.getBtSLAConfigNonOriginatingTimestamp());
        }
        if (other.hasDatagatherConfigTimestamp()) {
            setDatagatherConfigTimestamp(other.getDatagatherConfigTimestamp());
        }
        if (other.hasInfoPointConfigTimestamp()) {
            setInfoPointConfigTimestamp(other.getInfoPointConfigTimestamp());
        }
        // numberOfLicenseUnits is the only int field. It is copied as-is, so negative or zero
        // values from other replace the current value unchanged.
        if (other.hasNumberOfLicenseUnits()) {
            setNumberOfLicenseUnits(other.getNumberOfLicenseUnits());
        }
        if (other.hasCustomExitPointTimestamp()) {
            setCustomExitPointTimestamp(other.getCustomExitPointTimestamp());
        }
        if (other.hasMemoryConfigurationTimestamp()) {
            setMemoryConfigurationTimestamp(other.getMemoryConfigurationTimestamp());
        }
        // Same three-way list merge as machineInfo, applied to appAgentOperationStatus with
        // mutability bit 0x01000000.
        mergeAppAgentOperationStatus:
        {
            if (appAgentOperationStatusBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigRequest._access$3100(other).isEmpty()) {
                    break mergeAppAgentOperationStatus;
                }
                if (appAgentOperationStatus_.isEmpty()) {
                    appAgentOperationStatus_ = AppAgentConfigRequest$AgentConfigRequest._access$3100(other);
                    bitField0_ = (bitField0_ & ~0x01000000);
                    if (controlFlag) {
                        ensureAppAgentOperationStatusIsMutable();
                        appAgentOperationStatus_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3100(other));
                    }
                } else {
                    ensureAppAgentOperationStatusIsMutable();
                    appAgentOperationStatus_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3100(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeAppAgentOperationStatus;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigRequest._access$3100(other).isEmpty()) {
                if (appAgentOperationStatusBuilder_.isEmpty()) {
                    appAgentOperationStatusBuilder_.dispose();
                    appAgentOperationStatusBuilder_ = null;
                    appAgentOperationStatus_ = AppAgentConfigRequest$AgentConfigRequest._access$3100(other);
                    bitField0_ = (bitField0_ & ~0x01000000);
                    appAgentOperationStatusBuilder_ =
                            AppAgentConfigRequest$AgentConfigRequest._access$6000() ?
                                    getAppAgentOperationStatusFieldBuilder() : null;
                    if (controlFlag) {
                        appAgentOperationStatusBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3100(other));
                    }
                } else {
                    appAgentOperationStatusBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3100(other));
                }
            }
        }
        // String list merge without a field builder. An empty local list adopts other's list by
        // reference with bit 0x02000000 lowered; otherwise other's strings are appended after the
        // existing ones. onChanged runs only when other had entries.
        if (!AppAgentConfigRequest$AgentConfigRequest._access$3200(other).isEmpty()) {
            if (vmStartupOptions_.isEmpty()) {
                vmStartupOptions_ = AppAgentConfigRequest$AgentConfigRequest._access$3200(other);
                bitField0_ = (bitField0_ & ~0x02000000);
                if (controlFlag) {
                    ensureVmStartupOptionsIsMutable();
                    vmStartupOptions_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3200(other));
                }
            } else {
                ensureVmStartupOptionsIsMutable();
                vmStartupOptions_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3200(other));
            }
            onChanged();
        }
        // System properties and, below, environment variables use the same list merge, with bits
        // 0x04000000 and 0x08000000.
        mergeSystemProperties:
        {
            if (systemPropertiesBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigRequest._access$3300(other).isEmpty()) {
                    break mergeSystemProperties;
                }
                if (systemProperties_.isEmpty()) {
                    systemProperties_ = AppAgentConfigRequest$AgentConfigRequest._access$3300(other);
                    bitField0_ = (bitField0_ & ~0x04000000);
                    if (controlFlag) {
                        ensureSystemPropertiesIsMutable();
                        systemProperties_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3300(other));
                    }
                } else {
                    ensureSystemPropertiesIsMutable();
                    systemProperties_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3300(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeSystemProperties;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigRequest._access$3300(other).isEmpty()) {
                if (systemPropertiesBuilder_.isEmpty()) {
                    systemPropertiesBuilder_.dispose();
                    systemPropertiesBuilder_ = null;
                    systemProperties_ = AppAgentConfigRequest$AgentConfigRequest._access$3300(other);
                    bitField0_ = (bitField0_ & ~0x04000000);
                    systemPropertiesBuilder_ =
                            AppAgentConfigRequest$AgentConfigRequest._access$6100() ?
                                    getSystemPropertiesFieldBuilder() : null;
                    if (controlFlag) {
                        systemPropertiesBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3300(other));
                    }
                } else {
                    systemPropertiesBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3300(other));
                }
            }
        }
        mergeEnvironmentVariables:
        {
            if (environmentVariablesBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigRequest._access$3400(other).isEmpty()) {
                    break mergeEnvironmentVariables;
                }
                if (environmentVariables_.isEmpty()) {
                    environmentVariables_ = AppAgentConfigRequest$AgentConfigRequest._access$3400(other);
                    bitField0_ = (bitField0_ & ~0x08000000);
                    if (controlFlag) {
                        ensureEnvironmentVariablesIsMutable();
                        environmentVariables_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3400(other));
                    }
                } else {
                    ensureEnvironmentVariablesIsMutable();
                    environmentVariables_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3400(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeEnvironmentVariables;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigRequest._access$3400(other).isEmpty()) {
                if (environmentVariablesBuilder_.isEmpty()) {
                    environmentVariablesBuilder_.dispose();
                    environmentVariablesBuilder_ = null;
                    environmentVariables_ = AppAgentConfigRequest$AgentConfigRequest._access$3400(other);
                    bitField0_ = (bitField0_ & ~0x08000000);
                    environmentVariablesBuilder_ =
                            AppAgentConfigRequest$AgentConfigRequest._access$6200() ?
                                    getEnvironmentVariablesFieldBuilder() : null;
                    if (controlFlag) {
                        environmentVariablesBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3400(other));
                    }
                } else {
                    environmentVariablesBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3400(other));
                }
            }
        }
        // processId is copied raw into bit 0x10000000, like the other string fields.
        if (other.hasProcessId()) {
            bitField0_ |= 0x10000000;
            processId_ = AppAgentConfigRequest$AgentConfigRequest._access$3500(other);
            onChanged();
        }
        // ipAddresses merges like vmStartupOptions: adopt when the local list is empty, append
        // otherwise. Duplicates are kept, so merging [x] into [x] yields [x, x].
        if (!AppAgentConfigRequest$AgentConfigRequest._access$3600(other).isEmpty()) {
            if (ipAddresses_.isEmpty()) {
                ipAddresses_ = AppAgentConfigRequest$AgentConfigRequest._access$3600(other);
                bitField0_ = (bitField0_ & ~0x20000000);
                if (controlFlag) {
                    ensureIpAddressesIsMutable();
                    ipAddresses_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3600(other));
                }
            } else {
                ensureIpAddressesIsMutable();
                ipAddresses_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3600(other));
            }
            onChanged();
        }
        if (other.hasSupportsDevMode()) {
            setSupportsDevMode(other.getSupportsDevMode());
        }
        // nodeMetaData merges like the other message lists. Its mutability bit is the sign bit
        // 0x80000000, lowered with the 0x7FFFFFFF mask.
        mergeNodeMetaData:
        {
            if (nodeMetaDataBuilder_ == null) {
                if (AppAgentConfigRequest$AgentConfigRequest._access$3800(other).isEmpty()) {
                    break mergeNodeMetaData;
                }
                if (nodeMetaData_.isEmpty()) {
                    nodeMetaData_ = AppAgentConfigRequest$AgentConfigRequest._access$3800(other);
                    bitField0_ = (bitField0_ & ~0x80000000);
                    if (controlFlag) {
                        ensureNodeMetaDataIsMutable();
                        nodeMetaData_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3800(other));
                    }
                } else {
                    ensureNodeMetaDataIsMutable();
                    nodeMetaData_.addAll(AppAgentConfigRequest$AgentConfigRequest._access$3800(other));
                }
                onChanged();
                if (!controlFlag) {
                    break mergeNodeMetaData;
                }
            }
            if (!AppAgentConfigRequest$AgentConfigRequest._access$3800(other).isEmpty()) {
                if (nodeMetaDataBuilder_.isEmpty()) {
                    nodeMetaDataBuilder_.dispose();
                    nodeMetaDataBuilder_ = null;
                    nodeMetaData_ = AppAgentConfigRequest$AgentConfigRequest._access$3800(other);
                    bitField0_ = (bitField0_ & ~0x80000000);
                    nodeMetaDataBuilder_ =
                            AppAgentConfigRequest$AgentConfigRequest._access$6300() ?
                                    getNodeMetaDataFieldBuilder() : null;
                    if (controlFlag) {
                        nodeMetaDataBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3800(other));
                    }
                } else {
                    nodeMetaDataBuilder_.addAllMessages(AppAgentConfigRequest$AgentConfigRequest._access$3800(other));
                }
            }
        }
        // From here, string fields set bits in bitField1_: nodeUniqueId 0x1, nodeNamePrefix 0x4,
        // machineId 0x10.
        if (other.hasNodeUniqueId()) {
            bitField1_ |= 0x00000001;
            nodeUniqueId_ = AppAgentConfigRequest$AgentConfigRequest._access$3900(other);
            onChanged();
        }
        if (other.hasReuseNodeName()) {
            setReuseNodeName(other.getReuseNodeName());
        }
        if (other.hasNodeNamePrefix()) {
            bitField1_ |= 0x00000004;
            nodeNamePrefix_ = AppAgentConfigRequest$AgentConfigRequest._access$4100(other);
            onChanged();
        }
        if (other.hasAccountProfileTimestamp()) {
            setAccountProfileTimestamp(other.getAccountProfileTimestamp());
        }
        if (other.hasMachineId()) {
            bitField1_ |= 0x00000010;
            machineId_ = AppAgentConfigRequest$AgentConfigRequest._access$4300(other);
            onChanged();
        }
        // Second nested message, merged field by field through mergeReregisterNodeTicket rather
        // than replaced.
        if (other.hasReregisterNodeTicket()) {
            mergeReregisterNodeTicket(other.getReregisterNodeTicket());
        }
        if (other.hasInitialRegistrationAttempt()) {
            setInitialRegistrationAttempt(other.getInitialRegistrationAttempt());
        }
        if (other.hasBtConfigTimestamp()) {
            setBtConfigTimestamp(other.getBtConfigTimestamp());
        }
        if (other.hasApplicationConfigTimestamp()) {
            setApplicationConfigTimestamp(other.getApplicationConfigTimestamp());
        }
        if (other.hasReportingStopped()) {
            setReportingStopped(other.getReportingStopped());
        }
        if (other.hasFullConfigRequested()) {
            setFullConfigRequested(other.getFullConfigRequested());
        }
        if (other.hasNodePropertiesTimestamp()) {
            setNodePropertiesTimestamp(other.getNodePropertiesTimestamp());
        }
        if (other.hasBackgroundTransactionsTimestamp()) {
            setBackgroundTransactionsTimestamp(other.getBackgroundTransactionsTimestamp());
        }
        if (other.hasProcessSnapshotsRequestsTimestamp()) {
            setProcessSnapshotsRequestsTimestamp(other.getProcessSnapshotsRequestsTimestamp());
        }
        if (other.hasAnalyticsEnabledTransactionsTimestamp()) {
            setAnalyticsEnabledTransactionsTimestamp(other.getAnalyticsEnabledTransactionsTimestamp());
        }
        if (other.hasTransactionsTimestamp()) {
            setTransactionsTimestamp(other.getTransactionsTimestamp());
        }
        if (other.hasAnalyticsDataGatherersTimestamp()) {
            setAnalyticsDataGatherersTimestamp(other.getAnalyticsDataGatherersTimestamp());
        }
        if (other.hasLogGuidInjectionConfigTimestamp()) {
            setLogGuidInjectionConfigTimestamp(other.getLogGuidInjectionConfigTimestamp());
        }
        // Unknown fields from other are merged after all known fields, so fields that did not
        // match this schema are carried over rather than dropped.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * The builder always reports itself complete and checks no fields. build() instead relies on
     * the built message's own isInitialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses one message from the stream and merges it into this builder. Fields already set here
     * are kept unless the parsed data sets them too.
     */
    @Override
    public AppAgentConfigRequest$AgentConfigRequest$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        AppAgentConfigRequest$AgentConfigRequest parsedMessage = null;
        try {
            parsedMessage = (AppAgentConfigRequest$AgentConfigRequest) AppAgentConfigRequest$AgentConfigRequest.PARSER
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was decoded before the failure is kept, so the finally
            // block still merges it before the exception reaches the caller. The builder therefore
            // holds the partial data even though the call throws.
            parsedMessage = (AppAgentConfigRequest$AgentConfigRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsedMessage stays null when the parser fails with an IOException other than
            // InvalidProtocolBufferException, because that exception is not caught here. In that
            // case nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bits 0x1 to 0x80000000 of bitField0_ record presence for nodeId through supportsDevMode. For
     * the six list fields (machineInfo, appAgentOperationStatus, vmStartupOptions,
     * systemProperties, environmentVariables, nodeMetaData) they instead record whether the
     * builder owns a writable copy. ipAddresses, at 0x20000000, is the seventh list field and is
     * handled the same way.
     */
    private int bitField0_;
    /**
     * Holds presence bits 0x1 to 0x20000 for the eighteen fields from nodeUniqueId to
     * logGuidInjectionConfigTimestamp, the ones that did not fit in bitField0_.
     */
    private int bitField1_;

    private long nodeId_;

    /**
     * Presence depends only on bit 0x1. After setNodeId(0L) this returns true even though the
     * value equals the default.
     */
    public boolean hasNodeId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getNodeId() {
        return nodeId_;
    }

    /**
     * Every singular setter follows this order: raise the bit, store the value, call onChanged so
     * a parent builder is notified, and return this for chaining.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeId(long value) {
        bitField0_ |= 0x00000001;
        nodeId_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers the bit and restores 0L, leaving the field exactly as after construction or clear().
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNodeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        nodeId_ = 0L;
        onChanged();
        return this;
    }

    private long applicationId_;

    public boolean hasApplicationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getApplicationId() {
        return applicationId_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setApplicationId(long value) {
        bitField0_ |= 0x00000002;
        applicationId_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearApplicationId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        applicationId_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Holds either a String or a ByteString. The two getters below convert between the forms on
     * demand and cache the result, so repeated reads in the same form cost no further conversion.
     */
    private java.lang.Object accountKey_ = "";

    public boolean hasAccountKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * If the field holds bytes, decodes them as UTF-8 and stores the String back. A later
     * getAccountKeyBytes call then has to re-encode.
     */
    public java.lang.String getAccountKey() {
        java.lang.Object ref = accountKey_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            accountKey_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    /**
     * Mirror of getAccountKey: encodes a held String to UTF-8 once and caches the ByteString.
     * Alternating calls to the two getters flip the stored form each time, but the text stays the
     * same.
     */
    public com.google.protobuf.ByteString
    getAccountKeyBytes() {
        java.lang.Object ref = accountKey_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            accountKey_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves the bit and the value
     * untouched.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setAccountKey(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        accountKey_ = value;
        onChanged();
        return this;
    }

    /**
     * The cleared value is read from the default instance rather than written as a literal, so it
     * always matches what the message type reports for an absent field.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAccountKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        accountKey_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getAccountKey();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without decoding them. They are decoded only when getAccountKey is next
     * called.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setAccountKeyBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        accountKey_ = value;
        onChanged();
        return this;
    }

    /**
     * Same presence pattern as nodeId, using bit 0x8.
     */
    private long ipConfingurationTimestamp_;

    public boolean hasIpConfingurationTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getIpConfingurationTimestamp() {
        return ipConfingurationTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setIpConfingurationTimestamp(long value) {
        bitField0_ |= 0x00000008;
        ipConfingurationTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearIpConfingurationTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ipConfingurationTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared default instance, and is nulled as soon as
     * getExitCallInfoRequestFieldBuilder creates a builder. From then on the builder is the only
     * holder of this value.
     */
    private ExitCallInfoResponse exitCallInfoRequest_ = ExitCallInfoResponse.getDefaultInstance();
    /**
     * Created lazily by getExitCallInfoRequestFieldBuilder, or eagerly in
     * maybeForceBuilderInitialization. The accessors below take the builder branch whenever it is
     * non-null.
     */
    private SingleFieldBuilder<
            ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder> exitCallInfoRequestBuilder_;

    public boolean hasExitCallInfoRequest() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Reads from whichever holder is active. On the builder path, getMessage returns the builder's
     * current message.
     */
    public ExitCallInfoResponse getExitCallInfoRequest() {
        if (exitCallInfoRequestBuilder_ == null) {
            return exitCallInfoRequest_;
        } else {
            return exitCallInfoRequestBuilder_.getMessage();
        }
    }

    /**
     * On the plain-field path, null is rejected before the field is replaced. On the builder path
     * the value goes to setMessage. In both cases bit 0x10 is raised last.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setExitCallInfoRequest(ExitCallInfoResponse value) {
        if (exitCallInfoRequestBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            exitCallInfoRequest_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                exitCallInfoRequestBuilder_.setMessage(value);
            }
        } else {
            exitCallInfoRequestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Takes a snapshot with builderForValue.build(), so later edits to builderForValue do not
     * reach this field.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setExitCallInfoRequest(
            SnapshotBuilder builderForValue) {
        if (exitCallInfoRequestBuilder_ == null) {
            exitCallInfoRequest_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                exitCallInfoRequestBuilder_.setMessage(builderForValue.build());
            }
        } else {
            exitCallInfoRequestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Combines value with the current message instead of replacing it. When bit 0x10 is set and
     * the current value is not the default instance, the two are merged into a copy, built with
     * buildPartial so an incomplete result is not rejected. Otherwise value simply becomes the
     * field. Presence is raised in every case.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder mergeExitCallInfoRequest(ExitCallInfoResponse value) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (exitCallInfoRequestBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                    exitCallInfoRequest_ != ExitCallInfoResponse.getDefaultInstance()) {
                exitCallInfoRequest_ =
                        ExitCallInfoResponse.newBuilder(exitCallInfoRequest_).mergeFrom(value).buildPartial();
                if (controlFlag) {
                    exitCallInfoRequest_ = value;
                }
            } else {
                exitCallInfoRequest_ = value;
            }
            onChanged();
            if (controlFlag) {
                exitCallInfoRequestBuilder_.mergeFrom(value);
            }
        } else {
            exitCallInfoRequestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Resets to the default instance, or clears the field builder, and lowers bit 0x10. Afterwards
     * hasExitCallInfoRequest is false while the getter returns the default message.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearExitCallInfoRequest() {
        if (exitCallInfoRequestBuilder_ == null) {
            exitCallInfoRequest_ = ExitCallInfoResponse.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                exitCallInfoRequestBuilder_.clear();
            }
        } else {
            exitCallInfoRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    /**
     * Marks the field present before handing out the nested builder, because edits made through it
     * later do not touch this builder's masks. Calling this forces the field builder into
     * existence.
     */
    public SnapshotBuilder getExitCallInfoRequestBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getExitCallInfoRequestFieldBuilder().getBuilder();
    }

    /**
     * Read-only view. When a field builder exists, this may be the live nested builder rather than
     * a built message.
     */
    public ExitCallInfoResponseOrBuilder getExitCallInfoRequestOrBuilder() {
        if (exitCallInfoRequestBuilder_ != null) {
            return exitCallInfoRequestBuilder_.getMessageOrBuilder();
        } else {
            return exitCallInfoRequest_;
        }
    }

    /**
     * Creates the single-field builder on first call. It is seeded with the current message, given
     * the parent link used for change notification, and told whether this builder is clean. The
     * plain field is then nulled so the two holders never disagree.
     */
    private SingleFieldBuilder<
            ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder>
    getExitCallInfoRequestFieldBuilder() {
        if (exitCallInfoRequestBuilder_ == null) {
            exitCallInfoRequestBuilder_ = new SingleFieldBuilder<
                    ExitCallInfoResponse, SnapshotBuilder, ExitCallInfoResponseOrBuilder>(
                    exitCallInfoRequest_,
                    getParentForChildren(),
                    isClean());
            exitCallInfoRequest_ = null;
        }
        return exitCallInfoRequestBuilder_;
    }

    /**
     * Timestamp fields are plain longs with the usual bit-and-value pattern; this one uses bit
     * 0x20. Values are stored unvalidated, so negative numbers are accepted.
     */
    private long transactionConfigTimestamp_;

    public boolean hasTransactionConfigTimestamp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public long getTransactionConfigTimestamp() {
        return transactionConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setTransactionConfigTimestamp(long value) {
        bitField0_ |= 0x00000020;
        transactionConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearTransactionConfigTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        transactionConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Lazy String/ByteString field under bit 0x40, with the same caching getters as accountKey.
     */
    private java.lang.Object uniqueHostInformation_ = "";

    public boolean hasUniqueHostInformation() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public java.lang.String getUniqueHostInformation() {
        java.lang.Object ref = uniqueHostInformation_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            uniqueHostInformation_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getUniqueHostInformationBytes() {
        java.lang.Object ref = uniqueHostInformation_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            uniqueHostInformation_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Null check first, then bit 0x40, value and onChanged, as in every string setter.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setUniqueHostInformation(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        uniqueHostInformation_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearUniqueHostInformation() {
        bitField0_ = (bitField0_ & ~0x00000040);
        uniqueHostInformation_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getUniqueHostInformation();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setUniqueHostInformationBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        uniqueHostInformation_ = value;
        onChanged();
        return this;
    }

    /**
     * String field under bit 0x80, same String/ByteString caching as accountKey.
     */
    private java.lang.Object installDir_ = "";

    public boolean hasInstallDir() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public java.lang.String getInstallDir() {
        java.lang.Object ref = installDir_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            installDir_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getInstallDirBytes() {
        java.lang.Object ref = installDir_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            installDir_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setInstallDir(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        installDir_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearInstallDir() {
        bitField0_ = (bitField0_ & ~0x00000080);
        installDir_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getInstallDir();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setInstallDirBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        installDir_ = value;
        onChanged();
        return this;
    }

    /**
     * String field under bit 0x100, the last bitField0_ field whose message bit has the same
     * position.
     */
    private java.lang.Object jvmInfo_ = "";

    public boolean hasJvmInfo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public java.lang.String getJvmInfo() {
        java.lang.Object ref = jvmInfo_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            jvmInfo_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getJvmInfoBytes() {
        java.lang.Object ref = jvmInfo_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            jvmInfo_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setJvmInfo(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        jvmInfo_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearJvmInfo() {
        bitField0_ = (bitField0_ & ~0x00000100);
        jvmInfo_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getJvmInfo();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setJvmInfoBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        jvmInfo_ = value;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list. It is only written after
     * ensureMachineInfoIsMutable has replaced it with a private copy.
     */
    private List<Common$NameValuePair> machineInfo_ =
            java.util.Collections.emptyList();
    /**
     * Copy-on-write guard. If bit 0x200 is low, the current list, whether shared, adopted from
     * another message or handed to a built message, is copied into a new ArrayList and the bit is
     * raised. Calling it again is a no-op until buildPartial, clear or an adopting merge lowers
     * the bit.
     */
    private void ensureMachineInfoIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
            machineInfo_ = new ArrayList<Common$NameValuePair>(machineInfo_);
            bitField0_ |= 0x00000200;
        }
    }

    /**
     * Once non-null, machineInfo_ is null and every list operation goes through this builder.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> machineInfoBuilder_;

    /**
     * Returns an unmodifiable view of the current list. If a later write copies the list in
     * ensureMachineInfoIsMutable, an earlier view keeps showing the old contents.
     */
    public List<Common$NameValuePair> getMachineInfoList() {
        if (machineInfoBuilder_ == null) {
            return java.util.Collections.unmodifiableList(machineInfo_);
        } else {
            return machineInfoBuilder_.getMessageList();
        }
    }

    /**
     * The count comes from whichever holder is active, so it is correct before and after the field
     * builder exists.
     */
    public int getMachineInfoCount() {
        if (machineInfoBuilder_ == null) {
            return machineInfo_.size();
        } else {
            return machineInfoBuilder_.getCount();
        }
    }

    /**
     * An index outside 0 to count minus 1 throws from the underlying List.get or from the field
     * builder.
     */
    public Common$NameValuePair getMachineInfo(int index) {
        if (machineInfoBuilder_ == null) {
            return machineInfo_.get(index);
        } else {
            return machineInfoBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the element at an existing index. On the plain path, null is rejected, the list is
     * made mutable first, and onChanged fires after the write.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setMachineInfo(
            int index, Common$NameValuePair value) {
        if (machineInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMachineInfoIsMutable();
            machineInfo_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Builds the element at call time, so changes made afterwards to builderForValue are not
     * reflected in the list.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setMachineInfo(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (machineInfoBuilder_ == null) {
            ensureMachineInfoIsMutable();
            machineInfo_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends to the end. The null check comes before ensureMachineInfoIsMutable, so a rejected
     * call does not copy the list.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addMachineInfo(Common$NameValuePair value) {
        if (machineInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMachineInfoIsMutable();
            machineInfo_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts at index, shifting later elements right. Valid indexes run from 0 to the current
     * size inclusive.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addMachineInfo(
            int index, Common$NameValuePair value) {
        if (machineInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMachineInfoIsMutable();
            machineInfo_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.addMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addMachineInfo(
            Common$NameValuePair$Builder builderForValue) {
        if (machineInfoBuilder_ == null) {
            ensureMachineInfoIsMutable();
            machineInfo_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addMachineInfo(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (machineInfoBuilder_ == null) {
            ensureMachineInfoIsMutable();
            machineInfo_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values after the current ones, making the list mutable first.
     * Passing an empty iterable still copies a shared list and calls onChanged.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllMachineInfo(
            java.lang.Iterable<? extends Common$NameValuePair> values) {
        if (machineInfoBuilder_ == null) {
            ensureMachineInfoIsMutable();
            GeneratedMessage.Builder.addAll(values, machineInfo_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Drops the elements by swapping in the shared empty list and lowering bit 0x200, rather than
     * clearing an owned list in place.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearMachineInfo() {
        if (machineInfoBuilder_ == null) {
            machineInfo_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.clear();
        return this;
    }

    /**
     * Removes by index after making the list mutable, shifting later elements left.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder removeMachineInfo(int index) {
        if (machineInfoBuilder_ == null) {
            ensureMachineInfoIsMutable();
            machineInfo_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        machineInfoBuilder_.remove(index);
        return this;
    }

    /**
     * Forces the field builder into existence. From then on the plain list is null, and only the
     * builder paths of the accessors apply.
     */
    public Common$NameValuePair$Builder getMachineInfoBuilder(
            int index) {
        return getMachineInfoFieldBuilder().getBuilder(index);
    }

    /**
     * Without a field builder, the stored message itself serves as the read-only view, because a
     * message implements its OrBuilder interface.
     */
    public Common$NameValuePairOrBuilder getMachineInfoOrBuilder(
            int index) {
        if (machineInfoBuilder_ == null) {
            return machineInfo_.get(index);
        } else {
            return machineInfoBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder>
    getMachineInfoOrBuilderList() {
        if (machineInfoBuilder_ != null) {
            return machineInfoBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(machineInfo_);
        }
    }

    /**
     * Appends a default-valued element and returns its nested builder, so the caller can fill it
     * in place.
     */
    public Common$NameValuePair$Builder addMachineInfoBuilder() {
        return getMachineInfoFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addMachineInfoBuilder(
            int index) {
        return getMachineInfoFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder>
    getMachineInfoBuilderList() {
        return getMachineInfoFieldBuilder().getBuilderList();
    }

    /**
     * Creates the repeated-field builder on first call. It passes the current list together with
     * bit 0x200, so the builder knows whether it may write into that list or must copy it first,
     * plus the parent link and the clean flag. The plain list is then nulled.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getMachineInfoFieldBuilder() {
        if (machineInfoBuilder_ == null) {
            machineInfoBuilder_ = new RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    machineInfo_,
                    ((bitField0_ & 0x00000200) == 0x00000200),
                    getParentForChildren(),
                    isClean());
            machineInfo_ = null;
        }
        return machineInfoBuilder_;
    }

    /**
     * applicationName, componentName, componentNodeName and agentType use bits 0x400 to 0x2000 and
     * the String/ByteString caching shown for accountKey.
     */
    private java.lang.Object applicationName_ = "";

    public boolean hasApplicationName() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public java.lang.String getApplicationName() {
        java.lang.Object ref = applicationName_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            applicationName_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getApplicationNameBytes() {
        java.lang.Object ref = applicationName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            applicationName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Raises bit 0x400. buildPartial maps it to message bit 0x200 because of the machineInfo list
     * before it.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setApplicationName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        applicationName_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearApplicationName() {
        bitField0_ = (bitField0_ & ~0x00000400);
        applicationName_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getApplicationName();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setApplicationNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        applicationName_ = value;
        onChanged();
        return this;
    }

    /**
     * componentName: bit 0x400 shifted left once to 0x800; message bit 0x400.
     */
    private java.lang.Object componentName_ = "";

    public boolean hasComponentName() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public java.lang.String getComponentName() {
        java.lang.Object ref = componentName_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            componentName_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getComponentNameBytes() {
        java.lang.Object ref = componentName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            componentName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setComponentName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        componentName_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearComponentName() {
        bitField0_ = (bitField0_ & ~0x00000800);
        componentName_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getComponentName();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setComponentNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        componentName_ = value;
        onChanged();
        return this;
    }

    /**
     * componentNodeName: builder bit 0x1000, message bit 0x800.
     */
    private java.lang.Object componentNodeName_ = "";

    public boolean hasComponentNodeName() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public java.lang.String getComponentNodeName() {
        java.lang.Object ref = componentNodeName_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            componentNodeName_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getComponentNodeNameBytes() {
        java.lang.Object ref = componentNodeName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            componentNodeName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setComponentNodeName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        componentNodeName_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearComponentNodeName() {
        bitField0_ = (bitField0_ & ~0x00001000);
        componentNodeName_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getComponentNodeName();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setComponentNodeNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        componentNodeName_ = value;
        onChanged();
        return this;
    }

    /**
     * agentType: builder bit 0x2000, message bit 0x1000.
     */
    private java.lang.Object agentType_ = "";

    public boolean hasAgentType() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public java.lang.String getAgentType() {
        java.lang.Object ref = agentType_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            agentType_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getAgentTypeBytes() {
        java.lang.Object ref = agentType_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            agentType_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAgentType(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        agentType_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAgentType() {
        bitField0_ = (bitField0_ & ~0x00002000);
        agentType_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getAgentType();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAgentTypeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        agentType_ = value;
        onChanged();
        return this;
    }

    /**
     * Boolean field under bit 0x4000. As with the numeric fields, has reports presence
     * independently of whether the value is true or false.
     */
    private boolean forceAgentRegistrationConfig_;

    public boolean hasForceAgentRegistrationConfig() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public boolean getForceAgentRegistrationConfig() {
        return forceAgentRegistrationConfig_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setForceAgentRegistrationConfig(boolean value) {
        bitField0_ |= 0x00004000;
        forceAgentRegistrationConfig_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores false and lowers the bit. hasForceAgentRegistrationConfig then returns false even
     * though getForceAgentRegistrationConfig also returned false before, if it had been set to
     * false.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearForceAgentRegistrationConfig() {
        bitField0_ = (bitField0_ & ~0x00004000);
        forceAgentRegistrationConfig_ = false;
        onChanged();
        return this;
    }

    /**
     * agentVersion and serverVersion use bits 0x8000 and 0x10000 with the usual lazy string
     * handling.
     */
    private java.lang.Object agentVersion_ = "";

    public boolean hasAgentVersion() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public java.lang.String getAgentVersion() {
        java.lang.Object ref = agentVersion_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            agentVersion_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getAgentVersionBytes() {
        java.lang.Object ref = agentVersion_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            agentVersion_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAgentVersion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        agentVersion_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAgentVersion() {
        bitField0_ = (bitField0_ & ~0x00008000);
        agentVersion_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getAgentVersion();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAgentVersionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        agentVersion_ = value;
        onChanged();
        return this;
    }

    private java.lang.Object serverVersion_ = "";

    public boolean hasServerVersion() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    public java.lang.String getServerVersion() {
        java.lang.Object ref = serverVersion_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            serverVersion_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getServerVersionBytes() {
        java.lang.Object ref = serverVersion_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            serverVersion_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setServerVersion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        serverVersion_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearServerVersion() {
        bitField0_ = (bitField0_ & ~0x00010000);
        serverVersion_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getServerVersion();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setServerVersionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        serverVersion_ = value;
        onChanged();
        return this;
    }

    /**
     * Timestamps from here to memoryConfigurationTimestamp occupy bits 0x20000 to 0x800000. Each
     * is stored as given, with presence tracked separately from the value.
     */
    private long btSLAConfigTimestamp_;

    public boolean hasBtSLAConfigTimestamp() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    public long getBtSLAConfigTimestamp() {
        return btSLAConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setBtSLAConfigTimestamp(long value) {
        bitField0_ |= 0x00020000;
        btSLAConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearBtSLAConfigTimestamp() {
        bitField0_ = (bitField0_ & ~0x00020000);
        btSLAConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long btSLAConfigNonOriginatingTimestamp_;

    public boolean hasBtSLAConfigNonOriginatingTimestamp() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    public long getBtSLAConfigNonOriginatingTimestamp() {
        return btSLAConfigNonOriginatingTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setBtSLAConfigNonOriginatingTimestamp(long value) {
        bitField0_ |= 0x00040000;
        btSLAConfigNonOriginatingTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearBtSLAConfigNonOriginatingTimestamp() {
        bitField0_ = (bitField0_ & ~0x00040000);
        btSLAConfigNonOriginatingTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long datagatherConfigTimestamp_;

    public boolean hasDatagatherConfigTimestamp() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    public long getDatagatherConfigTimestamp() {
        return datagatherConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setDatagatherConfigTimestamp(long value) {
        bitField0_ |= 0x00080000;
        datagatherConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearDatagatherConfigTimestamp() {
        bitField0_ = (bitField0_ & ~0x00080000);
        datagatherConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long infoPointConfigTimestamp_;

    public boolean hasInfoPointConfigTimestamp() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    public long getInfoPointConfigTimestamp() {
        return infoPointConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setInfoPointConfigTimestamp(long value) {
        bitField0_ |= 0x00100000;
        infoPointConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearInfoPointConfigTimestamp() {
        bitField0_ = (bitField0_ & ~0x00100000);
        infoPointConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * int field under bit 0x200000. Any int value, including zero and negatives, is stored and
     * marked present.
     */
    private int numberOfLicenseUnits_;

    public boolean hasNumberOfLicenseUnits() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }

    public int getNumberOfLicenseUnits() {
        return numberOfLicenseUnits_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNumberOfLicenseUnits(int value) {
        bitField0_ |= 0x00200000;
        numberOfLicenseUnits_ = value;
        onChanged();
        return this;
    }

    /**
     * Resetting to 0 together with lowering the bit makes the builder indistinguishable from one
     * where the field was never set.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNumberOfLicenseUnits() {
        bitField0_ = (bitField0_ & ~0x00200000);
        numberOfLicenseUnits_ = 0;
        onChanged();
        return this;
    }

    private long customExitPointTimestamp_;

    public boolean hasCustomExitPointTimestamp() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }

    public long getCustomExitPointTimestamp() {
        return customExitPointTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setCustomExitPointTimestamp(long value) {
        bitField0_ |= 0x00400000;
        customExitPointTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearCustomExitPointTimestamp() {
        bitField0_ = (bitField0_ & ~0x00400000);
        customExitPointTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * memoryConfigurationTimestamp under bit 0x800000, the last singular field before the
     * appAgentOperationStatus list.
     */
    private long memoryConfigurationTimestamp_;

    public boolean hasMemoryConfigurationTimestamp() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }

    public long getMemoryConfigurationTimestamp() {
        return memoryConfigurationTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setMemoryConfigurationTimestamp(long value) {
        bitField0_ |= 0x00800000;
        memoryConfigurationTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearMemoryConfigurationTimestamp() {
        bitField0_ = (bitField0_ & ~0x00800000);
        memoryConfigurationTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Second name-value list, with copy-on-write controlled by bit 0x01000000 exactly as
     * machineInfo uses 0x200.
     */
    private List<Common$NameValuePair> appAgentOperationStatus_ =
            java.util.Collections.emptyList();
    /**
     * Copies the list into a new ArrayList only when the builder does not already own it, then
     * raises 0x01000000 so later writes go to that copy.
     */
    private void ensureAppAgentOperationStatusIsMutable() {
        if (!((bitField0_ & 0x01000000) == 0x01000000)) {
            appAgentOperationStatus_ = new ArrayList<Common$NameValuePair>(appAgentOperationStatus_);
            bitField0_ |= 0x01000000;
        }
    }

    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> appAgentOperationStatusBuilder_;

    /**
     * Read-only view. It may become stale if a later write copies the list.
     */
    public List<Common$NameValuePair> getAppAgentOperationStatusList() {
        if (appAgentOperationStatusBuilder_ == null) {
            return java.util.Collections.unmodifiableList(appAgentOperationStatus_);
        } else {
            return appAgentOperationStatusBuilder_.getMessageList();
        }
    }

    public int getAppAgentOperationStatusCount() {
        if (appAgentOperationStatusBuilder_ == null) {
            return appAgentOperationStatus_.size();
        } else {
            return appAgentOperationStatusBuilder_.getCount();
        }
    }

    public Common$NameValuePair getAppAgentOperationStatus(int index) {
        if (appAgentOperationStatusBuilder_ == null) {
            return appAgentOperationStatus_.get(index);
        } else {
            return appAgentOperationStatusBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces an existing element. The list is copied first if it is shared, so a message already
     * built from this builder keeps its original element.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setAppAgentOperationStatus(
            int index, Common$NameValuePair value) {
        if (appAgentOperationStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.setMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAppAgentOperationStatus(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (appAgentOperationStatusBuilder_ == null) {
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends one element after a null check. The list copy happens only once per ownership
     * period, however many adds follow.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAppAgentOperationStatus(Common$NameValuePair value) {
        if (appAgentOperationStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts at a position from 0 to size inclusive. Out-of-range indexes throw from the
     * underlying list.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAppAgentOperationStatus(
            int index, Common$NameValuePair value) {
        if (appAgentOperationStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.addMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addAppAgentOperationStatus(
            Common$NameValuePair$Builder builderForValue) {
        if (appAgentOperationStatusBuilder_ == null) {
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addAppAgentOperationStatus(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (appAgentOperationStatusBuilder_ == null) {
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all of values after the current elements, copying the list first if it is shared.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllAppAgentOperationStatus(
            java.lang.Iterable<? extends Common$NameValuePair> values) {
        if (appAgentOperationStatusBuilder_ == null) {
            ensureAppAgentOperationStatusIsMutable();
            GeneratedMessage.Builder.addAll(values, appAgentOperationStatus_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Swaps in the shared empty list and lowers 0x01000000, so the next write allocates a fresh
     * list.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAppAgentOperationStatus() {
        if (appAgentOperationStatusBuilder_ == null) {
            appAgentOperationStatus_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x01000000);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.clear();
        return this;
    }

    /**
     * Removes the element at index from a privately owned copy. Elements after it move down by
     * one.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder removeAppAgentOperationStatus(int index) {
        if (appAgentOperationStatusBuilder_ == null) {
            ensureAppAgentOperationStatusIsMutable();
            appAgentOperationStatus_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        appAgentOperationStatusBuilder_.remove(index);
        return this;
    }

    /**
     * Nested builder for one element. This forces creation of the field builder, after which
     * appAgentOperationStatus_ is null.
     */
    public Common$NameValuePair$Builder getAppAgentOperationStatusBuilder(
            int index) {
        return getAppAgentOperationStatusFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getAppAgentOperationStatusOrBuilder(
            int index) {
        if (appAgentOperationStatusBuilder_ == null) {
            return appAgentOperationStatus_.get(index);
        } else {
            return appAgentOperationStatusBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder>
    getAppAgentOperationStatusOrBuilderList() {
        if (appAgentOperationStatusBuilder_ != null) {
            return appAgentOperationStatusBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(appAgentOperationStatus_);
        }
    }

    /**
     * Appends a default element and returns its builder for in-place editing.
     */
    public Common$NameValuePair$Builder addAppAgentOperationStatusBuilder() {
        return getAppAgentOperationStatusFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addAppAgentOperationStatusBuilder(
            int index) {
        return getAppAgentOperationStatusFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder>
    getAppAgentOperationStatusBuilderList() {
        return getAppAgentOperationStatusFieldBuilder().getBuilderList();
    }

    /**
     * Lazily moves the list into a repeated-field builder, passing ownership bit 0x01000000 so the
     * builder copies a shared list before modifying it.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getAppAgentOperationStatusFieldBuilder() {
        if (appAgentOperationStatusBuilder_ == null) {
            appAgentOperationStatusBuilder_ = new RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    appAgentOperationStatus_,
                    ((bitField0_ & 0x01000000) == 0x01000000),
                    getParentForChildren(),
                    isClean());
            appAgentOperationStatus_ = null;
        }
        return appAgentOperationStatusBuilder_;
    }

    /**
     * Strings are kept in a LazyStringList, which can hold String or ByteString entries and
     * converts on access. It starts as the shared EMPTY list and is copied before the first write.
     */
    private LazyStringList vmStartupOptions_ = LazyStringArrayList.EMPTY;
    /**
     * Copies the shared or handed-over list into a new LazyStringArrayList the first time a write
     * happens while bit 0x02000000 is low, then raises the bit.
     */
    private void ensureVmStartupOptionsIsMutable() {
        if (!((bitField0_ & 0x02000000) == 0x02000000)) {
            vmStartupOptions_ = new LazyStringArrayList(vmStartupOptions_);
            bitField0_ |= 0x02000000;
        }
    }

    /**
     * Unmodifiable view over the current list. An earlier view keeps the old contents once
     * ensureVmStartupOptionsIsMutable swaps in a copy.
     */
    public List<java.lang.String>
    getVmStartupOptionsList() {
        return java.util.Collections.unmodifiableList(vmStartupOptions_);
    }

    public int getVmStartupOptionsCount() {
        return vmStartupOptions_.size();
    }

    public java.lang.String getVmStartupOptions(int index) {
        return vmStartupOptions_.get(index);
    }

    /**
     * Returns the element as UTF-8 bytes through the LazyStringList, without going through a
     * String held by the caller.
     */
    public com.google.protobuf.ByteString
    getVmStartupOptionsBytes(int index) {
        return vmStartupOptions_.getByteString(index);
    }

    /**
     * Replaces an existing element. Null is rejected before the list is copied, so a failed call
     * changes nothing.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setVmStartupOptions(
            int index, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVmStartupOptionsIsMutable();
        vmStartupOptions_.set(index, value);
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addVmStartupOptions(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVmStartupOptionsIsMutable();
        vmStartupOptions_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends every string in values, copying a shared list first. Strings are not checked for
     * null before the copy is made.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllVmStartupOptions(
            java.lang.Iterable<java.lang.String> values) {
        ensureVmStartupOptionsIsMutable();
        GeneratedMessage.Builder.addAll(values, vmStartupOptions_);
        onChanged();
        return this;
    }

    /**
     * Swaps in the shared EMPTY list and lowers bit 0x02000000 rather than emptying an owned list.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearVmStartupOptions() {
        vmStartupOptions_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x02000000);
        onChanged();
        return this;
    }

    /**
     * Appends raw bytes. They are decoded as UTF-8 only when the element is read as a String.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addVmStartupOptionsBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVmStartupOptionsIsMutable();
        vmStartupOptions_.add(value);
        onChanged();
        return this;
    }

    /**
     * Third name-value list, owned when bit 0x04000000 is set, with the same copy-on-write rules
     * as machineInfo.
     */
    private List<Common$NameValuePair> systemProperties_ =
            java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for systemProperties, raising 0x04000000 once the copy exists.
     */
    private void ensureSystemPropertiesIsMutable() {
        if (!((bitField0_ & 0x04000000) == 0x04000000)) {
            systemProperties_ = new ArrayList<Common$NameValuePair>(systemProperties_);
            bitField0_ |= 0x04000000;
        }
    }

    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> systemPropertiesBuilder_;

    public List<Common$NameValuePair> getSystemPropertiesList() {
        if (systemPropertiesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(systemProperties_);
        } else {
            return systemPropertiesBuilder_.getMessageList();
        }
    }

    public int getSystemPropertiesCount() {
        if (systemPropertiesBuilder_ == null) {
            return systemProperties_.size();
        } else {
            return systemPropertiesBuilder_.getCount();
        }
    }

    public Common$NameValuePair getSystemProperties(int index) {
        if (systemPropertiesBuilder_ == null) {
            return systemProperties_.get(index);
        } else {
            return systemPropertiesBuilder_.getMessage(index);
        }
    }

    /**
     * Set, add, addAll, clear and remove for system properties mirror the machineInfo methods,
     * including the null check before copying.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setSystemProperties(
            int index, Common$NameValuePair value) {
        if (systemPropertiesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemPropertiesIsMutable();
            systemProperties_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.setMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setSystemProperties(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (systemPropertiesBuilder_ == null) {
            ensureSystemPropertiesIsMutable();
            systemProperties_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addSystemProperties(Common$NameValuePair value) {
        if (systemPropertiesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemPropertiesIsMutable();
            systemProperties_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.addMessage(value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addSystemProperties(
            int index, Common$NameValuePair value) {
        if (systemPropertiesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemPropertiesIsMutable();
            systemProperties_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.addMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addSystemProperties(
            Common$NameValuePair$Builder builderForValue) {
        if (systemPropertiesBuilder_ == null) {
            ensureSystemPropertiesIsMutable();
            systemProperties_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addSystemProperties(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (systemPropertiesBuilder_ == null) {
            ensureSystemPropertiesIsMutable();
            systemProperties_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values after existing properties. Duplicate names are not merged or rejected;
     * each pair is kept as its own element.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllSystemProperties(
            java.lang.Iterable<? extends Common$NameValuePair> values) {
        if (systemPropertiesBuilder_ == null) {
            ensureSystemPropertiesIsMutable();
            GeneratedMessage.Builder.addAll(values, systemProperties_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Replaces the list with the shared empty list and lowers 0x04000000.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearSystemProperties() {
        if (systemPropertiesBuilder_ == null) {
            systemProperties_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x04000000);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.clear();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder removeSystemProperties(int index) {
        if (systemPropertiesBuilder_ == null) {
            ensureSystemPropertiesIsMutable();
            systemProperties_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        systemPropertiesBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getSystemPropertiesBuilder(
            int index) {
        return getSystemPropertiesFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getSystemPropertiesOrBuilder(
            int index) {
        if (systemPropertiesBuilder_ == null) {
            return systemProperties_.get(index);
        } else {
            return systemPropertiesBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder>
    getSystemPropertiesOrBuilderList() {
        if (systemPropertiesBuilder_ != null) {
            return systemPropertiesBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(systemProperties_);
        }
    }

    public Common$NameValuePair$Builder addSystemPropertiesBuilder() {
        return getSystemPropertiesFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addSystemPropertiesBuilder(
            int index) {
        return getSystemPropertiesFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder>
    getSystemPropertiesBuilderList() {
        return getSystemPropertiesFieldBuilder().getBuilderList();
    }

    /**
     * Hands the list and its ownership bit to a new repeated-field builder on first call, then
     * nulls systemProperties_.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getSystemPropertiesFieldBuilder() {
        if (systemPropertiesBuilder_ == null) {
            systemPropertiesBuilder_ = new RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    systemProperties_,
                    ((bitField0_ & 0x04000000) == 0x04000000),
                    getParentForChildren(),
                    isClean());
            systemProperties_ = null;
        }
        return systemPropertiesBuilder_;
    }

    /**
     * Fourth name-value list, with ownership bit 0x08000000.
     */
    private List<Common$NameValuePair> environmentVariables_ =
            java.util.Collections.emptyList();
    /**
     * Copies environmentVariables_ into a private ArrayList when bit 0x08000000 is low.
     */
    private void ensureEnvironmentVariablesIsMutable() {
        if (!((bitField0_ & 0x08000000) == 0x08000000)) {
            environmentVariables_ = new ArrayList<Common$NameValuePair>(environmentVariables_);
            bitField0_ |= 0x08000000;
        }
    }

    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> environmentVariablesBuilder_;

    public List<Common$NameValuePair> getEnvironmentVariablesList() {
        if (environmentVariablesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(environmentVariables_);
        } else {
            return environmentVariablesBuilder_.getMessageList();
        }
    }

    public int getEnvironmentVariablesCount() {
        if (environmentVariablesBuilder_ == null) {
            return environmentVariables_.size();
        } else {
            return environmentVariablesBuilder_.getCount();
        }
    }

    public Common$NameValuePair getEnvironmentVariables(int index) {
        if (environmentVariablesBuilder_ == null) {
            return environmentVariables_.get(index);
        } else {
            return environmentVariablesBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces an existing entry by index after the null check and the copy-on-write step.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setEnvironmentVariables(
            int index, Common$NameValuePair value) {
        if (environmentVariablesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.setMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setEnvironmentVariables(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (environmentVariablesBuilder_ == null) {
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addEnvironmentVariables(Common$NameValuePair value) {
        if (environmentVariablesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.addMessage(value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addEnvironmentVariables(
            int index, Common$NameValuePair value) {
        if (environmentVariablesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.addMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addEnvironmentVariables(
            Common$NameValuePair$Builder builderForValue) {
        if (environmentVariablesBuilder_ == null) {
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addEnvironmentVariables(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (environmentVariablesBuilder_ == null) {
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values. Like every add here, it keeps duplicates and preserves their order.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllEnvironmentVariables(
            java.lang.Iterable<? extends Common$NameValuePair> values) {
        if (environmentVariablesBuilder_ == null) {
            ensureEnvironmentVariablesIsMutable();
            GeneratedMessage.Builder.addAll(values, environmentVariables_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Drops all entries by swapping in the shared empty list and lowering 0x08000000.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearEnvironmentVariables() {
        if (environmentVariablesBuilder_ == null) {
            environmentVariables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x08000000);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.clear();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder removeEnvironmentVariables(int index) {
        if (environmentVariablesBuilder_ == null) {
            ensureEnvironmentVariablesIsMutable();
            environmentVariables_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        environmentVariablesBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getEnvironmentVariablesBuilder(
            int index) {
        return getEnvironmentVariablesFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getEnvironmentVariablesOrBuilder(
            int index) {
        if (environmentVariablesBuilder_ == null) {
            return environmentVariables_.get(index);
        } else {
            return environmentVariablesBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder>
    getEnvironmentVariablesOrBuilderList() {
        if (environmentVariablesBuilder_ != null) {
            return environmentVariablesBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(environmentVariables_);
        }
    }

    public Common$NameValuePair$Builder addEnvironmentVariablesBuilder() {
        return getEnvironmentVariablesFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addEnvironmentVariablesBuilder(
            int index) {
        return getEnvironmentVariablesFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder>
    getEnvironmentVariablesBuilderList() {
        return getEnvironmentVariablesFieldBuilder().getBuilderList();
    }

    /**
     * Creates the repeated-field builder from the current list and its ownership bit, then nulls
     * environmentVariables_.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getEnvironmentVariablesFieldBuilder() {
        if (environmentVariablesBuilder_ == null) {
            environmentVariablesBuilder_ = new RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    environmentVariables_,
                    ((bitField0_ & 0x08000000) == 0x08000000),
                    getParentForChildren(),
                    isClean());
            environmentVariables_ = null;
        }
        return environmentVariablesBuilder_;
    }

    /**
     * String field under bit 0x10000000, mapped to message bit 0x00800000 in buildPartial.
     */
    private java.lang.Object processId_ = "";

    public boolean hasProcessId() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
    }

    public java.lang.String getProcessId() {
        java.lang.Object ref = processId_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            processId_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getProcessIdBytes() {
        java.lang.Object ref = processId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            processId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setProcessId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        processId_ = value;
        onChanged();
        return this;
    }

    /**
     * The cleared value is taken from the default instance's processId, as the other string clear
     * methods do.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearProcessId() {
        bitField0_ = (bitField0_ & ~0x10000000);
        processId_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getProcessId();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setProcessIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        processId_ = value;
        onChanged();
        return this;
    }

    /**
     * Second string list, with ownership bit 0x20000000 and the same lazy String/ByteString
     * storage as vmStartupOptions.
     */
    private LazyStringList ipAddresses_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write guard for ipAddresses. A list adopted from another message by mergeFrom is
     * copied here before the first local change.
     */
    private void ensureIpAddressesIsMutable() {
        if (!((bitField0_ & 0x20000000) == 0x20000000)) {
            ipAddresses_ = new LazyStringArrayList(ipAddresses_);
            bitField0_ |= 0x20000000;
        }
    }

    /**
     * Read-only view over the current address list.
     */
    public List<java.lang.String>
    getIpAddressesList() {
        return java.util.Collections.unmodifiableList(ipAddresses_);
    }

    public int getIpAddressesCount() {
        return ipAddresses_.size();
    }

    public java.lang.String getIpAddresses(int index) {
        return ipAddresses_.get(index);
    }

    public com.google.protobuf.ByteString
    getIpAddressesBytes(int index) {
        return ipAddresses_.getByteString(index);
    }

    /**
     * Replaces an entry at an existing index after a null check and copy-on-write. Strings are
     * stored as given, without any format check.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setIpAddresses(
            int index, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIpAddressesIsMutable();
        ipAddresses_.set(index, value);
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addIpAddresses(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIpAddressesIsMutable();
        ipAddresses_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends every entry of values, copying a shared list first.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllIpAddresses(
            java.lang.Iterable<java.lang.String> values) {
        ensureIpAddressesIsMutable();
        GeneratedMessage.Builder.addAll(values, ipAddresses_);
        onChanged();
        return this;
    }

    /**
     * Swaps in the shared EMPTY list and lowers bit 0x20000000.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearIpAddresses() {
        ipAddresses_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x20000000);
        onChanged();
        return this;
    }

    /**
     * Appends raw bytes, decoded as UTF-8 only when read back as a String.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addIpAddressesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIpAddressesIsMutable();
        ipAddresses_.add(value);
        onChanged();
        return this;
    }

    /**
     * Boolean under bit 0x40000000, message bit 0x01000000.
     */
    private boolean supportsDevMode_;

    public boolean hasSupportsDevMode() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
    }

    public boolean getSupportsDevMode() {
        return supportsDevMode_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setSupportsDevMode(boolean value) {
        bitField0_ |= 0x40000000;
        supportsDevMode_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearSupportsDevMode() {
        bitField0_ = (bitField0_ & ~0x40000000);
        supportsDevMode_ = false;
        onChanged();
        return this;
    }

    /**
     * Last name-value list. Its ownership bit is the int sign bit 0x80000000.
     */
    private List<Common$NameValuePair> nodeMetaData_ =
            java.util.Collections.emptyList();
    /**
     * The masked test compares against 0x80000000 itself, so it works even though the bit makes
     * bitField0_ negative.
     */
    private void ensureNodeMetaDataIsMutable() {
        if (!((bitField0_ & 0x80000000) == 0x80000000)) {
            nodeMetaData_ = new ArrayList<Common$NameValuePair>(nodeMetaData_);
            bitField0_ |= 0x80000000;
        }
    }

    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> nodeMetaDataBuilder_;

    public List<Common$NameValuePair> getNodeMetaDataList() {
        if (nodeMetaDataBuilder_ == null) {
            return java.util.Collections.unmodifiableList(nodeMetaData_);
        } else {
            return nodeMetaDataBuilder_.getMessageList();
        }
    }

    public int getNodeMetaDataCount() {
        if (nodeMetaDataBuilder_ == null) {
            return nodeMetaData_.size();
        } else {
            return nodeMetaDataBuilder_.getCount();
        }
    }

    public Common$NameValuePair getNodeMetaData(int index) {
        if (nodeMetaDataBuilder_ == null) {
            return nodeMetaData_.get(index);
        } else {
            return nodeMetaDataBuilder_.getMessage(index);
        }
    }

    /**
     * Set, add, addAll, clear and remove for node metadata follow the machineInfo pattern, with
     * 0x80000000 as the ownership bit.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeMetaData(
            int index, Common$NameValuePair value) {
        if (nodeMetaDataBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.setMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeMetaData(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (nodeMetaDataBuilder_ == null) {
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addNodeMetaData(Common$NameValuePair value) {
        if (nodeMetaDataBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.addMessage(value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addNodeMetaData(
            int index, Common$NameValuePair value) {
        if (nodeMetaDataBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.addMessage(index, value);
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addNodeMetaData(
            Common$NameValuePair$Builder builderForValue) {
        if (nodeMetaDataBuilder_ == null) {
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder addNodeMetaData(
            int index, Common$NameValuePair$Builder builderForValue) {
        if (nodeMetaDataBuilder_ == null) {
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values after existing metadata entries, copying a shared list first.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder addAllNodeMetaData(
            java.lang.Iterable<? extends Common$NameValuePair> values) {
        if (nodeMetaDataBuilder_ == null) {
            ensureNodeMetaDataIsMutable();
            GeneratedMessage.Builder.addAll(values, nodeMetaData_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Swaps in the shared empty list and clears the sign bit with the 0x7FFFFFFF mask.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNodeMetaData() {
        if (nodeMetaDataBuilder_ == null) {
            nodeMetaData_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x80000000);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.clear();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder removeNodeMetaData(int index) {
        if (nodeMetaDataBuilder_ == null) {
            ensureNodeMetaDataIsMutable();
            nodeMetaData_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        nodeMetaDataBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getNodeMetaDataBuilder(
            int index) {
        return getNodeMetaDataFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getNodeMetaDataOrBuilder(
            int index) {
        if (nodeMetaDataBuilder_ == null) {
            return nodeMetaData_.get(index);
        } else {
            return nodeMetaDataBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends Common$NameValuePairOrBuilder>
    getNodeMetaDataOrBuilderList() {
        if (nodeMetaDataBuilder_ != null) {
            return nodeMetaDataBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(nodeMetaData_);
        }
    }

    public Common$NameValuePair$Builder addNodeMetaDataBuilder() {
        return getNodeMetaDataFieldBuilder().addBuilder(
                Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addNodeMetaDataBuilder(
            int index) {
        return getNodeMetaDataFieldBuilder().addBuilder(
                index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder>
    getNodeMetaDataBuilderList() {
        return getNodeMetaDataFieldBuilder().getBuilderList();
    }

    /**
     * Moves the list into a repeated-field builder on first call, passing whether the sign bit
     * marks it as owned, then nulls nodeMetaData_.
     */
    private RepeatedFieldBuilder<
            Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
    getNodeMetaDataFieldBuilder() {
        if (nodeMetaDataBuilder_ == null) {
            nodeMetaDataBuilder_ = new RepeatedFieldBuilder<
                    Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
                    nodeMetaData_,
                    ((bitField0_ & 0x80000000) == 0x80000000),
                    getParentForChildren(),
                    isClean());
            nodeMetaData_ = null;
        }
        return nodeMetaDataBuilder_;
    }

    /**
     * First field tracked in bitField1_ (bit 0x1). In the built message it moves to bitField0_
     * 0x02000000.
     */
    private java.lang.Object nodeUniqueId_ = "";

    public boolean hasNodeUniqueId() {
        return ((bitField1_ & 0x00000001) == 0x00000001);
    }

    public java.lang.String getNodeUniqueId() {
        java.lang.Object ref = nodeUniqueId_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            nodeUniqueId_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getNodeUniqueIdBytes() {
        java.lang.Object ref = nodeUniqueId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            nodeUniqueId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Same null check and set pattern as the bitField0_ string fields, but raises bitField1_ 0x1.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeUniqueId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000001;
        nodeUniqueId_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNodeUniqueId() {
        bitField1_ = (bitField1_ & ~0x00000001);
        nodeUniqueId_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getNodeUniqueId();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeUniqueIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000001;
        nodeUniqueId_ = value;
        onChanged();
        return this;
    }

    /**
     * Boolean under bitField1_ 0x2, message bitField0_ 0x04000000.
     */
    private boolean reuseNodeName_;

    public boolean hasReuseNodeName() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
    }

    public boolean getReuseNodeName() {
        return reuseNodeName_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setReuseNodeName(boolean value) {
        bitField1_ |= 0x00000002;
        reuseNodeName_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearReuseNodeName() {
        bitField1_ = (bitField1_ & ~0x00000002);
        reuseNodeName_ = false;
        onChanged();
        return this;
    }

    /**
     * String field under bitField1_ 0x4, with the lazy String/ByteString caching.
     */
    private java.lang.Object nodeNamePrefix_ = "";

    public boolean hasNodeNamePrefix() {
        return ((bitField1_ & 0x00000004) == 0x00000004);
    }

    public java.lang.String getNodeNamePrefix() {
        java.lang.Object ref = nodeNamePrefix_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            nodeNamePrefix_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getNodeNamePrefixBytes() {
        java.lang.Object ref = nodeNamePrefix_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            nodeNamePrefix_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeNamePrefix(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000004;
        nodeNamePrefix_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNodeNamePrefix() {
        bitField1_ = (bitField1_ & ~0x00000004);
        nodeNamePrefix_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getNodeNamePrefix();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodeNamePrefixBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000004;
        nodeNamePrefix_ = value;
        onChanged();
        return this;
    }

    /**
     * Timestamp under bitField1_ 0x8, message bitField0_ 0x10000000.
     */
    private long accountProfileTimestamp_;

    public boolean hasAccountProfileTimestamp() {
        return ((bitField1_ & 0x00000008) == 0x00000008);
    }

    public long getAccountProfileTimestamp() {
        return accountProfileTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAccountProfileTimestamp(long value) {
        bitField1_ |= 0x00000008;
        accountProfileTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAccountProfileTimestamp() {
        bitField1_ = (bitField1_ & ~0x00000008);
        accountProfileTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * String field under bitField1_ 0x10, message bitField0_ 0x20000000.
     */
    private java.lang.Object machineId_ = "";

    public boolean hasMachineId() {
        return ((bitField1_ & 0x00000010) == 0x00000010);
    }

    public java.lang.String getMachineId() {
        java.lang.Object ref = machineId_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            machineId_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }

    public com.google.protobuf.ByteString
    getMachineIdBytes() {
        java.lang.Object ref = machineId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            machineId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setMachineId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000010;
        machineId_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearMachineId() {
        bitField1_ = (bitField1_ & ~0x00000010);
        machineId_ = AppAgentConfigRequest$AgentConfigRequest.getDefaultInstance().getMachineId();
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setMachineIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1_ |= 0x00000010;
        machineId_ = value;
        onChanged();
        return this;
    }

    /**
     * Second nested message. It starts as the default instance and is nulled once
     * getReregisterNodeTicketFieldBuilder creates a builder.
     */
    private ReregisterNodeTicket reregisterNodeTicket_ = ReregisterNodeTicket.getDefaultInstance();
    private SingleFieldBuilder<
            ReregisterNodeTicket, ReregisterNodeTicketBuilder, ReregisterNodeTicketOrBuilder> reregisterNodeTicketBuilder_;

    public boolean hasReregisterNodeTicket() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
    }

    /**
     * Returns the plain field or the builder's current message, whichever holder is active.
     */
    public ReregisterNodeTicket getReregisterNodeTicket() {
        if (reregisterNodeTicketBuilder_ == null) {
            return reregisterNodeTicket_;
        } else {
            return reregisterNodeTicketBuilder_.getMessage();
        }
    }

    /**
     * Plain path: rejects null, then replaces the field. Builder path: passes the value to
     * setMessage. bitField1_ 0x20 is raised after either branch.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setReregisterNodeTicket(ReregisterNodeTicket value) {
        if (reregisterNodeTicketBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            reregisterNodeTicket_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                reregisterNodeTicketBuilder_.setMessage(value);
            }
        } else {
            reregisterNodeTicketBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000020;
        return this;
    }

    /**
     * Snapshots builderForValue with build(), so later edits to that builder are not seen here.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder setReregisterNodeTicket(
            ReregisterNodeTicketBuilder builderForValue) {
        if (reregisterNodeTicketBuilder_ == null) {
            reregisterNodeTicket_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                reregisterNodeTicketBuilder_.setMessage(builderForValue.build());
            }
        } else {
            reregisterNodeTicketBuilder_.setMessage(builderForValue.build());
        }
        bitField1_ |= 0x00000020;
        return this;
    }

    /**
     * Merges value into the current ticket when the field is set and not the default instance,
     * producing a copy with buildPartial. Otherwise value replaces the field. The presence bit is
     * raised in every case.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder mergeReregisterNodeTicket(ReregisterNodeTicket value) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (reregisterNodeTicketBuilder_ == null) {
            if (((bitField1_ & 0x00000020) == 0x00000020) &&
                    reregisterNodeTicket_ != ReregisterNodeTicket.getDefaultInstance()) {
                reregisterNodeTicket_ =
                        ReregisterNodeTicket.newBuilder(reregisterNodeTicket_).mergeFrom(value).buildPartial();
                if (controlFlag) {
                    reregisterNodeTicket_ = value;
                }
            } else {
                reregisterNodeTicket_ = value;
            }
            onChanged();
            if (controlFlag) {
                reregisterNodeTicketBuilder_.mergeFrom(value);
            }
        } else {
            reregisterNodeTicketBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000020;
        return this;
    }

    /**
     * Resets to the default instance, or clears the field builder, then lowers bitField1_ 0x20.
     */
    public AppAgentConfigRequest$AgentConfigRequest$Builder clearReregisterNodeTicket() {
        if (reregisterNodeTicketBuilder_ == null) {
            reregisterNodeTicket_ = ReregisterNodeTicket.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                reregisterNodeTicketBuilder_.clear();
            }
        } else {
            reregisterNodeTicketBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000020);
        return this;
    }

    /**
     * Raises presence before returning the nested builder, because edits made through it later do
     * not touch the masks. Calling this forces the field builder into existence.
     */
    public ReregisterNodeTicketBuilder getReregisterNodeTicketBuilder() {
        bitField1_ |= 0x00000020;
        onChanged();
        return getReregisterNodeTicketFieldBuilder().getBuilder();
    }

    public ReregisterNodeTicketOrBuilder getReregisterNodeTicketOrBuilder() {
        if (reregisterNodeTicketBuilder_ != null) {
            return reregisterNodeTicketBuilder_.getMessageOrBuilder();
        } else {
            return reregisterNodeTicket_;
        }
    }

    /**
     * Creates the single-field builder from the current ticket, the parent link and the clean
     * flag, then nulls reregisterNodeTicket_ so only the builder holds it.
     */
    private SingleFieldBuilder<
            ReregisterNodeTicket, ReregisterNodeTicketBuilder, ReregisterNodeTicketOrBuilder>
    getReregisterNodeTicketFieldBuilder() {
        if (reregisterNodeTicketBuilder_ == null) {
            reregisterNodeTicketBuilder_ = new SingleFieldBuilder<
                    ReregisterNodeTicket, ReregisterNodeTicketBuilder, ReregisterNodeTicketOrBuilder>(
                    reregisterNodeTicket_,
                    getParentForChildren(),
                    isClean());
            reregisterNodeTicket_ = null;
        }
        return reregisterNodeTicketBuilder_;
    }

    /**
     * Boolean under bitField1_ 0x40. It becomes the message's top bit, bitField0_ 0x80000000.
     */
    private boolean initialRegistrationAttempt_;

    public boolean hasInitialRegistrationAttempt() {
        return ((bitField1_ & 0x00000040) == 0x00000040);
    }

    public boolean getInitialRegistrationAttempt() {
        return initialRegistrationAttempt_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setInitialRegistrationAttempt(boolean value) {
        bitField1_ |= 0x00000040;
        initialRegistrationAttempt_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearInitialRegistrationAttempt() {
        bitField1_ = (bitField1_ & ~0x00000040);
        initialRegistrationAttempt_ = false;
        onChanged();
        return this;
    }

    /**
     * First field whose message presence lands in the message's second mask: builder bitField1_
     * 0x80 becomes message bitField1_ 0x1.
     */
    private long btConfigTimestamp_;

    public boolean hasBtConfigTimestamp() {
        return ((bitField1_ & 0x00000080) == 0x00000080);
    }

    public long getBtConfigTimestamp() {
        return btConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setBtConfigTimestamp(long value) {
        bitField1_ |= 0x00000080;
        btConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearBtConfigTimestamp() {
        bitField1_ = (bitField1_ & ~0x00000080);
        btConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Timestamp under bitField1_ 0x100, message bitField1_ 0x2.
     */
    private long applicationConfigTimestamp_;

    public boolean hasApplicationConfigTimestamp() {
        return ((bitField1_ & 0x00000100) == 0x00000100);
    }

    public long getApplicationConfigTimestamp() {
        return applicationConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setApplicationConfigTimestamp(long value) {
        bitField1_ |= 0x00000100;
        applicationConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearApplicationConfigTimestamp() {
        bitField1_ = (bitField1_ & ~0x00000100);
        applicationConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Boolean under bitField1_ 0x200, message bitField1_ 0x4.
     */
    private boolean reportingStopped_;

    public boolean hasReportingStopped() {
        return ((bitField1_ & 0x00000200) == 0x00000200);
    }

    public boolean getReportingStopped() {
        return reportingStopped_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setReportingStopped(boolean value) {
        bitField1_ |= 0x00000200;
        reportingStopped_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearReportingStopped() {
        bitField1_ = (bitField1_ & ~0x00000200);
        reportingStopped_ = false;
        onChanged();
        return this;
    }

    /**
     * Boolean under bitField1_ 0x400, message bitField1_ 0x8. Clearing restores false and absence
     * together.
     */
    private boolean fullConfigRequested_;

    public boolean hasFullConfigRequested() {
        return ((bitField1_ & 0x00000400) == 0x00000400);
    }

    public boolean getFullConfigRequested() {
        return fullConfigRequested_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setFullConfigRequested(boolean value) {
        bitField1_ |= 0x00000400;
        fullConfigRequested_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearFullConfigRequested() {
        bitField1_ = (bitField1_ & ~0x00000400);
        fullConfigRequested_ = false;
        onChanged();
        return this;
    }

    /**
     * Timestamps from here to the end use bitField1_ 0x800 to 0x20000. Each maps to the message
     * bit seven positions lower, for example 0x800 to 0x10.
     */
    private long nodePropertiesTimestamp_;

    public boolean hasNodePropertiesTimestamp() {
        return ((bitField1_ & 0x00000800) == 0x00000800);
    }

    public long getNodePropertiesTimestamp() {
        return nodePropertiesTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setNodePropertiesTimestamp(long value) {
        bitField1_ |= 0x00000800;
        nodePropertiesTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearNodePropertiesTimestamp() {
        bitField1_ = (bitField1_ & ~0x00000800);
        nodePropertiesTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long backgroundTransactionsTimestamp_;

    public boolean hasBackgroundTransactionsTimestamp() {
        return ((bitField1_ & 0x00001000) == 0x00001000);
    }

    public long getBackgroundTransactionsTimestamp() {
        return backgroundTransactionsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setBackgroundTransactionsTimestamp(long value) {
        bitField1_ |= 0x00001000;
        backgroundTransactionsTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearBackgroundTransactionsTimestamp() {
        bitField1_ = (bitField1_ & ~0x00001000);
        backgroundTransactionsTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * processSnapshotsRequestsTimestamp under bitField1_ 0x2000, message bitField1_ 0x40.
     */
    private long processSnapshotsRequestsTimestamp_;

    public boolean hasProcessSnapshotsRequestsTimestamp() {
        return ((bitField1_ & 0x00002000) == 0x00002000);
    }

    public long getProcessSnapshotsRequestsTimestamp() {
        return processSnapshotsRequestsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setProcessSnapshotsRequestsTimestamp(long value) {
        bitField1_ |= 0x00002000;
        processSnapshotsRequestsTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearProcessSnapshotsRequestsTimestamp() {
        bitField1_ = (bitField1_ & ~0x00002000);
        processSnapshotsRequestsTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long analyticsEnabledTransactionsTimestamp_;

    public boolean hasAnalyticsEnabledTransactionsTimestamp() {
        return ((bitField1_ & 0x00004000) == 0x00004000);
    }

    public long getAnalyticsEnabledTransactionsTimestamp() {
        return analyticsEnabledTransactionsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAnalyticsEnabledTransactionsTimestamp(long value) {
        bitField1_ |= 0x00004000;
        analyticsEnabledTransactionsTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAnalyticsEnabledTransactionsTimestamp() {
        bitField1_ = (bitField1_ & ~0x00004000);
        analyticsEnabledTransactionsTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * transactionsTimestamp under bitField1_ 0x8000, message bitField1_ 0x100.
     */
    private long transactionsTimestamp_;

    public boolean hasTransactionsTimestamp() {
        return ((bitField1_ & 0x00008000) == 0x00008000);
    }

    public long getTransactionsTimestamp() {
        return transactionsTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setTransactionsTimestamp(long value) {
        bitField1_ |= 0x00008000;
        transactionsTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearTransactionsTimestamp() {
        bitField1_ = (bitField1_ & ~0x00008000);
        transactionsTimestamp_ = 0L;
        onChanged();
        return this;
    }

    private long analyticsDataGatherersTimestamp_;

    public boolean hasAnalyticsDataGatherersTimestamp() {
        return ((bitField1_ & 0x00010000) == 0x00010000);
    }

    public long getAnalyticsDataGatherersTimestamp() {
        return analyticsDataGatherersTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setAnalyticsDataGatherersTimestamp(long value) {
        bitField1_ |= 0x00010000;
        analyticsDataGatherersTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearAnalyticsDataGatherersTimestamp() {
        bitField1_ = (bitField1_ & ~0x00010000);
        analyticsDataGatherersTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Last field, under bitField1_ 0x20000, mapped to message bitField1_ 0x400 in buildPartial.
     */
    private long logGuidInjectionConfigTimestamp_;

    public boolean hasLogGuidInjectionConfigTimestamp() {
        return ((bitField1_ & 0x00020000) == 0x00020000);
    }

    public long getLogGuidInjectionConfigTimestamp() {
        return logGuidInjectionConfigTimestamp_;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder setLogGuidInjectionConfigTimestamp(long value) {
        bitField1_ |= 0x00020000;
        logGuidInjectionConfigTimestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$AgentConfigRequest$Builder clearLogGuidInjectionConfigTimestamp() {
        bitField1_ = (bitField1_ & ~0x00020000);
        logGuidInjectionConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Static package-visible route to the private create(), for other classes in this package that
     * need a new top-level builder.
     */
    static AppAgentConfigRequest$AgentConfigRequest$Builder _access$300() {
        return create();
    }

    /**
     * Package-visible constructor for nested builders. Only parent is used; it is forwarded to the
     * private constructor, which links this builder to it.
     */
    AppAgentConfigRequest$AgentConfigRequest$Builder(Object parent, AppAgentConfigRequest$1 o) {
        this(parent);
    }
}
