/*
 * Holds an immutable protocol-buffer message with three optional sub-messages of type
 * Common$StringMatchCondition (controller, action and module), each tracked by one presence bit in
 * bitField0_. The static parseFrom and parseDelimitedFrom methods hand off to PARSER, and the
 * stream constructor reads tags from the input and fills the fields. Static _access setters let
 * code outside the class assign fields and presence bits directly. Serialization writes present
 * fields in field-number order, then the retained unknown fields. Readiness and size are cached on
 * first call, which relies on the instance not changing afterward.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public final class TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule extends
        GeneratedMessage implements
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder {
    /**
     * Keeps the builder's unknown fields so writeTo emits them again.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(
            GeneratedMessage.Builder<?> b) {
        super((GeneratedMessage.Builder) b);
        unknownFields = b.getUnknownFields();
    }

    /**
     * Only the static block calls this. Fields stay null here until initFields runs, and no
     * presence bits are set.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty message returned by both default-instance getters, created once when the class
     * loads.
     */
    private static final TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule defaultInstance;

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Fields read during parsing that match no case of their own, kept so they survive a round
     * trip through writeTo.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads the message tag by tag. Tags 10, 18 and 26 are fields 1, 2 and 3 with the
     * length-delimited wire type (field number shifted left three, plus 2). Tag 0 marks the end of
     * input, and any other tag goes to parseUnknownField.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        // The static flag is read once. While it is zero, each branch ends in continue, so the
        // do-while keeps reading tags until done is set.
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        // Defaults are set before reading, so a field missing from the input reads as an empty
        // StringMatchCondition rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        // This local shadows the field of the same name and is built into that field in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    break;
                }
                int tag = input.readTag();
                // The labeled blocks act as jump targets. Leaving beforeController lands on the
                // controller read, beforeAction on the action read, and beforeModule on the module
                // read.
                beforeModule: {
                    beforeAction: {
                        beforeController: {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    if (flowFlag) {
                                        break;
                                    }
                                    continue;
                                case 10:
                                    break beforeController;
                                case 18:
                                    break beforeAction;
                                case 26:
                                    break beforeModule;
                                default:
                                    break;
                            }
                            // Unrecognised tags are stored in the local unknown-field builder. A
                            // false return, as for an end-group tag, stops the loop.
                            if (parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (!flowFlag) {
                                continue;
                            }
                        }
                        Common$StringMatchCondition$Builder subBuilder = null;
                        // If controller was already seen, the new occurrence is merged into the
                        // earlier one. Two partial controller messages on the wire therefore
                        // combine field by field instead of the later replacing the earlier.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = controller_.toBuilder();
                        }
                        controller_ = input.readMessage(
                                Common$StringMatchCondition.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(controller_);
                            controller_ = subBuilder.buildPartial();
                        }
                        // Bit 0x1 marks controller as present. hasController, writeTo and
                        // getSerializedSize all test it.
                        bitField0_ |= 0x00000001;
                        if (!flowFlag) {
                            continue;
                        }
                    }
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // Same merge-on-repeat rule as controller, with presence bit 0x2.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        subBuilder = action_.toBuilder();
                    }
                    action_ = input
                            .readMessage(
                                    Common$StringMatchCondition.PARSER,
                                    extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(action_);
                        action_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000002;
                    if (!flowFlag) {
                        continue;
                    }
                }
                Common$StringMatchCondition$Builder subBuilder = null;
                // Same merge-on-repeat rule for module, with presence bit 0x4.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = module_.toBuilder();
                }
                module_ = input
                        .readMessage(
                                Common$StringMatchCondition.PARSER,
                                extensionRegistry);
                if (subBuilder != null) {
                    subBuilder.mergeFrom(module_);
                    module_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
            } while (!flowFlag);
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException, keeping the
            // original message text.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries the unknown fields
            // read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the enclosing TransactionMatchPointConfig class through its
        // accessor.
        return TransactionMatchPointConfig._access$3400();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder.
        // ensureFieldAccessorsInitialized sets up the table on first use.
        return TransactionMatchPointConfig._access$3500()
                .ensureFieldAccessorsInitialized(
                        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.class,
                        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here, as does
     * getParserForType.
     */
    public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule> PARSER =
            new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$1();

    @Override
    public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 for controller, 0x2 for action and 0x4 for module. A clear bit means
     * the field was not set, even though its getter still returns a default instance.
     */
    private int bitField0_;
    public static final int CONTROLLER_FIELD_NUMBER = 1;
    private Common$StringMatchCondition controller_;

    public boolean hasController() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public Common$StringMatchCondition getController() {
        return controller_;
    }

    public Common$StringMatchConditionOrBuilder getControllerOrBuilder() {
        // The stored message serves as its own read-only view, so this returns the same object as
        // getController.
        return controller_;
    }

    public static final int ACTION_FIELD_NUMBER = 2;
    private Common$StringMatchCondition action_;

    public boolean hasAction() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public Common$StringMatchCondition getAction() {
        return action_;
    }

    public Common$StringMatchConditionOrBuilder getActionOrBuilder() {
        return action_;
    }

    public static final int MODULE_FIELD_NUMBER = 3;
    private Common$StringMatchCondition module_;

    public boolean hasModule() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public Common$StringMatchCondition getModule() {
        return module_;
    }

    public Common$StringMatchConditionOrBuilder getModuleOrBuilder() {
        return module_;
    }

    /**
     * Sets all three fields to the shared empty StringMatchCondition without touching bitField0_,
     * so every has check stays false.
     */
    private void initFields() {
        controller_ = Common$StringMatchCondition.getDefaultInstance();
        action_ = Common$StringMatchCondition.getDefaultInstance();
        module_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // Only present sub-messages are checked, and an absent one counts as initialized. The
        // first failing check caches 0 and returns.
        if (hasController()) {
            if (!getController().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasAction()) {
            if (!getAction().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasModule()) {
            if (!getModule().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect of filling the memoized size before any bytes are written.
        getSerializedSize();
        // Present fields go out in field-number order, then the unknown fields kept from parsing
        // or from the builder.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, controller_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, action_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, module_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size is not yet computed. After the first call the value is reused, which
     * assumes the message never changes.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each present field costs one tag byte, a varint length and the sub-message bytes.
            // For example, a 5-byte controller adds 1 + 1 + 5 = 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, controller_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, action_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, module_);
        }
        // Unknown fields count toward the size because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the replacement object supplied by the superclass.
        return super.writeReplace();
    }

    /**
     * Parses a complete message through PARSER. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder newBuilder() {
        // A fresh builder comes from the Builder class's static accessor.
        return TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder._access$3700();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder newBuilderForType() {
        return newBuilder();
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder newBuilder(
            TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule prototype) {
        // Starts from an empty builder and merges the prototype's present fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Passes the parent so the new builder is tied to the builder that holds it.
        return new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder(parent, null);
    }

    /**
     * Package-level route into the private parsing constructor. The marker argument only
     * distinguishes the signature and is never read.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    static boolean _access$3900() {
        // Exposes the inherited alwaysUseFieldBuilders flag to other code in the package.
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level route into the builder constructor. The marker is ignored here too.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(GeneratedMessage.Builder b,
            TransactionMatchPointConfig$1 marker) {
        this(b);
    }

    /**
     * Assigns controller directly and returns the assigned value. Its presence bit is set
     * separately through _access$4402.
     */
    static Common$StringMatchCondition _access$4102(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule rule,
            Common$StringMatchCondition controller) {
        rule.controller_ = controller;
        return controller;
    }

    /**
     * Assigns action directly. Bit 0x2 must be set separately for hasAction to report it.
     */
    static Common$StringMatchCondition _access$4202(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule rule,
            Common$StringMatchCondition action) {
        rule.action_ = action;
        return action;
    }

    /**
     * Assigns module directly. Bit 0x4 must be set separately for hasModule to report it.
     */
    static Common$StringMatchCondition _access$4302(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule rule,
            Common$StringMatchCondition module) {
        rule.module_ = module;
        return module;
    }

    /**
     * Replaces all presence bits at once, so the caller passes the full mask, such as 0x5 for
     * controller and module.
     */
    static int _access$4402(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule rule, int bitField0) {
        rule.bitField0_ = bitField0;
        return bitField0;
    }

    static {
        // The noInit constructor leaves the fields null, then initFields gives each the empty
        // StringMatchCondition while bitField0_ stays 0.
        defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(true);
        defaultInstance.initFields();
    }
}
