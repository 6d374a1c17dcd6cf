/*
 * Builds ExcludedBT messages, which carry an optional entry point type (field 1, defaulting to
 * PHP_WEB) and an optional string name (field 2). Setters record presence in bitField0_ and call
 * onChanged; buildPartial copies values and presence bits into a new message through that class's
 * static _access setters, and build adds the initialization check. Merging from a message, another
 * Message or a CodedInputStream copies only fields the source has set, carries unknown fields
 * along, and keeps partial input when parsing fails. The name is held as either a String or a
 * ByteString and converted lazily, caching the converted form.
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

import java.io.IOException;

public final class AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder extends
        GeneratedMessage.Builder<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder>
        implements AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder {
    /**
     * Returns the same descriptor as getDescriptorForType.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppAgentConfigRequest._access$10900();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$11000()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.class, AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder.class);
    }

    private AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder() {
        maybeForceBuilderInitialization();
    }

    private AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder(
            Object parent) {
        // Builders made with a parent notify it through onChanged when a field changes.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        // The if has an empty body, so calling this leaves the builder unchanged whatever the flag
        // returns.
        if (AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT._access$11400()) {
        }
    }
    private static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder create() {
        // Used by clone and _access$11200 to obtain a fresh builder with no parent.
        return new AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder();
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder clear() {
        // Resets base-class state, then each field to its default and clears its presence bit, so
        // hasEntryPointType and hasName report false afterwards.
        super.clear();
        entryPointType_ = EPType$EntryPointType.PHP_WEB;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder clone() {
        // Copies by building a partial message and merging it into a new builder; the merge takes
        // only fields whose presence bit is set, so unset fields stay at their defaults in the
        // copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return AppAgentConfigRequest._access$10900();
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getDefaultInstanceForType() {
        return AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.getDefaultInstance();
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT build() {
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT result = buildPartial();
        // This check is the only difference from buildPartial; it throws if the built message
        // reports itself uninitialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT buildPartial() {
        // Values are always copied but presence bits only when set; example: after setName alone,
        // from_bitField0_ is 0x2 and to_bitField0_ becomes 0x2, so entryPointType_ still carries
        // PHP_WEB while hasEntryPointType on the result stays false.
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT result = new AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT._access$11602(result, entryPointType_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT._access$11702(result, name_);
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT._access$11802(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder mergeFrom(Message other) {
        // Same-type messages take the typed field-by-field path; any other Message goes through
        // the base class's generic merge.
        if (other instanceof AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT) {
            return mergeFrom((AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder mergeFrom(AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT other) {
        // Identity check: merging the shared default instance changes nothing, so it returns
        // early.
        if (other == AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; absent ones leave the current
        // values untouched.
        if (other.hasEntryPointType()) {
            setEntryPointType(other.getEntryPointType());
        }
        if (other.hasName()) {
            bitField0_ |= 0x00000002;
            // Reads other's name through its static accessor rather than getName, after setting
            // the presence bit.
            name_ = AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT._access$11700(other);
            onChanged();
        }
        // Unknown fields from other are merged in too, so fields this builder does not recognize
        // survive.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // Both fields are optional, so a builder is always ready to build.
        return true;
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT parsedMessage = null;
        try {
            // parsePartialFrom does not require the message to be initialized; build performs that
            // check later.
            parsedMessage = AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the fields read before the failure are taken from the exception,
            // merged by the finally block, and the error is still rethrown.
            parsedMessage = (AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Presence bits: 0x1 for entryPointType, 0x2 for name.
     */
    private int bitField0_;

    // optional EntryPointType entryPointType = 1;
    private EPType$EntryPointType entryPointType_ = EPType$EntryPointType.PHP_WEB;
    /**
     * <code>optional EntryPointType entryPointType = 1;</code>
     */
    public boolean hasEntryPointType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional EntryPointType entryPointType = 1;</code>
     */
    public EPType$EntryPointType getEntryPointType() {
        // Returns PHP_WEB when unset, so check hasEntryPointType to tell absence from an explicit
        // PHP_WEB.
        return entryPointType_;
    }
    /**
     * <code>optional EntryPointType entryPointType = 1;</code>
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder setEntryPointType(EPType$EntryPointType value) {
        // Null is rejected before any state changes, so a failed call leaves the bit and the value
        // as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        entryPointType_ = value;
        onChanged();
        return this;
    }
    /**
     * <code>optional EntryPointType entryPointType = 1;</code>
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder clearEntryPointType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The same default the field starts with and that clear restores.
        entryPointType_ = EPType$EntryPointType.PHP_WEB;
        onChanged();
        return this;
    }

    // optional string name = 2;
    private Object name_ = "";
    /**
     * <code>optional string name = 2;</code>
     */
    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
        // name_ holds either a String or a ByteString; the first getName after bytes were stored
        // decodes them as UTF-8 and replaces name_ with the String, so later calls skip the
        // decoding.
        Object ref = name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref)
                    .toStringUtf8();
            name_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public ByteString
    getNameBytes() {
        // Mirror of getName: a stored String is encoded to UTF-8 once and the ByteString replaces
        // it in name_; neither conversion touches the presence bit.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder setName(
            String value) {
        // Null is rejected before the bit or the value changes.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's name and clears the presence bit, so hasName reports
        // false.
        name_ = AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.getDefaultInstance().getName();
        onChanged();
        return this;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Bytes are stored as given; conversion to a String waits for the next getName call.
        name_ = value;
        onChanged();
        return this;
    }

    // Accessors used by the message class.
    static AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder _access$11200() {
        // Static entry point that returns a new parentless builder from create.
        return create();
    }

    AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT$Builder(Object parent,
            AppAgentConfigRequest$1 unused) {
        // Forwards to the private parent constructor; the second argument is ignored.
        this(parent);
    }
}
