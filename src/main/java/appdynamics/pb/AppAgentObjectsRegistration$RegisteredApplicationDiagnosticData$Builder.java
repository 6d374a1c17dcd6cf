/*
 * Mutable builder of RegisteredApplicationDiagnosticData that holds a key, an id and the presence
 * flags in bitField0_. Setters and merges update a value together with its flag and call
 * onChanged. buildPartial copies the three values into a new message through that message's static
 * setters, and build also requires both flags. Input arrives through setKey and setId, through
 * mergeFrom of another message, which copies only the fields that message has, or through
 * mergeFrom of a stream, which parses a message and merges it.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/** Builder of RegisteredApplicationDiagnosticData; bits 1 and 2 record that key and id were set. */
public final class AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder
        extends GeneratedMessage.Builder<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder>
        implements AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder {
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getKey and getKeyBytes convert between the two on
     * demand and keep the converted form.
     */
    private Object key_ = "";
    private long id_;

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentObjectsRegistration._access$1800();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentObjectsRegistration._access$1900().ensureFieldAccessorsInitialized(
                AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.class, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder.class);
    }

    private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder() {
    }

    AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder create() {
        return new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder();
    }

    /**
     * Resets both values and their flags after the base class clears the unknown fields, so hasKey
     * and hasId report false afterwards.
     */
    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder clear() {
        super.clear();
        key_ = "";
        id_ = 0L;
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies through a partial build, so a builder that lacks key or id can still be cloned
     * without an exception.
     */
    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentObjectsRegistration._access$1800();
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getDefaultInstanceForType() {
        return AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getDefaultInstance();
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData build() {
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData buildPartial() {
        // The null marker only selects the package-visible message constructor.
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData result = new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData(this, (AppAgentObjectsRegistration$1) null);
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.setKey(result, key_);
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.setId(result, id_);
        // Masking with 0x3 passes only the key and id flags to the message; a builder with only an
        // id set, for example, hands over 0x2, so the message's hasKey is false.
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.setBitField0(result, bitField0_ & 0x3);
        onBuilt();
        return result;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder mergeFrom(Message other) {
        if (other instanceof AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData) {
            return mergeFrom((AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder mergeFrom(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData other) {
        if (other == AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getDefaultInstance()) {
            return this;
        }
        if (other.hasKey()) {
            bitField0_ |= 0x1;
            // The raw value is copied as it stands, String or ByteString, so no UTF-8 conversion
            // happens during the merge.
            key_ = AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getKeyRaw(other);
            onChanged();
        }
        if (other.hasId()) {
            // setId also sets flag 0x2 and calls onChanged, matching the key branch above.
            setId(other.getId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // Both key and id must have been set; after only setKey, for example, this reports false,
        // build throws, and buildPartial still succeeds.
        return hasKey() && hasId();
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData parsed = null;
        try {
            parsed = AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partly parsed message so the finally block merges the fields read before
            // the error, then rethrows.
            parsed = (AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Converts a ByteString key to a String once and stores the String, so later calls skip the
     * decoding.
     */
    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            key_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            // Encodes the String as UTF-8 and stores the bytes, replacing the String form until
            // getKey converts it back.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder setKey(String value) {
        // A null key is rejected before any state changes, so the flag and value stay as they
        // were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        key_ = value;
        onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder clearKey() {
        bitField0_ &= ~0x1;
        // Resets the value to the default instance's key and drops the flag, so build fails until
        // a key is set again.
        key_ = AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getDefaultInstance().getKey();
        onChanged();
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getId() {
        return id_;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder setId(long value) {
        bitField0_ |= 0x2;
        id_ = value;
        onChanged();
        return this;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder clearId() {
        bitField0_ &= ~0x2;
        // Clears the flag together with the value, so only hasId tells an explicit id of 0 from an
        // unset id.
        id_ = 0L;
        onChanged();
        return this;
    }
}
