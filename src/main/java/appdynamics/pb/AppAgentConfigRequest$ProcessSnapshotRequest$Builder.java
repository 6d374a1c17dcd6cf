/*
 * Collects the four optional scalar fields of a process snapshot request and turns them into an
 * immutable message. Each field has a value and one presence bit in bitField0_: id 1, nodeId 2,
 * captureTimeInSeconds 4, timestamp 8. Setters and clearers change both the value and the bit,
 * then call onChanged. buildPartial copies every value and the presence bits into a new message
 * through its static _access methods. The mergeFrom overloads copy only the fields the source
 * marks present, whether the source is a built message or one parsed from a stream.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class AppAgentConfigRequest$ProcessSnapshotRequest$Builder extends GeneratedMessage.Builder<AppAgentConfigRequest$ProcessSnapshotRequest$Builder> implements AppAgentConfigRequest$ProcessSnapshotRequestOrBuilder {
    private long id_;
    private int bitField0_;
    private long nodeId_;
    private int captureTimeInSeconds_;
    private long timestamp_;

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest._access$15000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$15100().ensureFieldAccessorsInitialized(AppAgentConfigRequest$ProcessSnapshotRequest.class, AppAgentConfigRequest$ProcessSnapshotRequest$Builder.class);
    }

    private AppAgentConfigRequest$ProcessSnapshotRequest$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is attached to a parent; the parent object is wrapped by
     * BuilderParents.of before reaching the superclass.
     */
    private AppAgentConfigRequest$ProcessSnapshotRequest$Builder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (AppAgentConfigRequest$ProcessSnapshotRequest._access$15500()) {
        }
    }

    private static AppAgentConfigRequest$ProcessSnapshotRequest$Builder create() {
        return new AppAgentConfigRequest$ProcessSnapshotRequest$Builder();
    }

    /**
     * Resets every value to 0 and clears its bit; each mask is the complement of one bit, so -2 is
     * ~1. Example: bitField0_ 13 (binary 1101) becomes 12 after -2, stays 12 after -3, becomes 8
     * after -5 and 0 after -9.
     */
    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clear() {
        super.clear();
        this.id_ = 0;
        this.bitField0_ &= -2;
        this.nodeId_ = 0;
        this.bitField0_ &= -3;
        this.captureTimeInSeconds_ = 0;
        this.bitField0_ &= -5;
        this.timestamp_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clone() {
        // Builds a partial message from the current state and merges it into a fresh builder, so
        // fields unset here stay unset in the copy.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentConfigRequest._access$15000();
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest getDefaultInstanceForType() {
        return AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance();
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest build() {
        // Throws an uninitialized message exception only if the built message reports itself not
        // initialized; otherwise it returns the same result as buildPartial.
        AppAgentConfigRequest$ProcessSnapshotRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest buildPartial() {
        // Values are copied even when unset; they are then 0, because only clear and the clear
        // methods drop bits and both zero the value. Presence travels separately in to_bitField0_.
        // Example: with only id and timestamp set, bitField0_ is 9 and to_bitField0_ ends as 9.
        AppAgentConfigRequest$ProcessSnapshotRequest result = new AppAgentConfigRequest$ProcessSnapshotRequest(this, null);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        AppAgentConfigRequest$ProcessSnapshotRequest._access$15702(result, this.id_);
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        AppAgentConfigRequest$ProcessSnapshotRequest._access$15802(result, this.nodeId_);
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        AppAgentConfigRequest$ProcessSnapshotRequest._access$15902(result, this.captureTimeInSeconds_);
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        AppAgentConfigRequest$ProcessSnapshotRequest._access$16002(result, this.timestamp_);
        AppAgentConfigRequest$ProcessSnapshotRequest._access$16102(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder mergeFrom(Message other) {
        // A message of this exact type goes through the field-by-field merge below; any other
        // message falls back to the generic merge in the superclass.
        if (other instanceof AppAgentConfigRequest$ProcessSnapshotRequest) {
            return mergeFrom((AppAgentConfigRequest$ProcessSnapshotRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder mergeFrom(AppAgentConfigRequest$ProcessSnapshotRequest other) {
        // Merging the default instance would set nothing, so the method returns early.
        if (other == AppAgentConfigRequest$ProcessSnapshotRequest.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder's values; absent ones keep what the
        // builder already holds, and unknown fields are merged last.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasNodeId()) {
            setNodeId(other.getNodeId());
        }
        if (other.hasCaptureTimeInSeconds()) {
            setCaptureTimeInSeconds(other.getCaptureTimeInSeconds());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always returns true: none of the four fields is checked for presence.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AppAgentConfigRequest$ProcessSnapshotRequest parsedMessage = null;
        try {
            parsedMessage = (AppAgentConfigRequest$ProcessSnapshotRequest) AppAgentConfigRequest$ProcessSnapshotRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AppAgentConfigRequest$ProcessSnapshotRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getId() {
        return this.id_;
    }

    /**
     * Sets bit 1 along with the value, so an explicit 0 still counts as present and is carried
     * into the built message.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to 0 and drops bit 1, so hasId becomes false and a later buildPartial marks
     * id as absent.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasNodeId() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getNodeId() {
        return this.nodeId_;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder setNodeId(long value) {
        this.bitField0_ |= 2;
        this.nodeId_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clearNodeId() {
        this.bitField0_ &= -3;
        this.nodeId_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCaptureTimeInSeconds() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getCaptureTimeInSeconds() {
        return this.captureTimeInSeconds_;
    }

    /**
     * No range check is made: any int, including a negative one or 0, is stored and marked
     * present.
     */
    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder setCaptureTimeInSeconds(int value) {
        this.bitField0_ |= 4;
        this.captureTimeInSeconds_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clearCaptureTimeInSeconds() {
        this.bitField0_ &= -5;
        this.captureTimeInSeconds_ = 0;
        onChanged();
        return this;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
        onChanged();
        return this;
    }

    public AppAgentConfigRequest$ProcessSnapshotRequest$Builder clearTimestamp() {
        this.bitField0_ &= -9;
        this.timestamp_ = 0;
        onChanged();
        return this;
    }

    /**
     * Package-level access to create, giving a builder with every field unset.
     */
    static AppAgentConfigRequest$ProcessSnapshotRequest$Builder _access$15300() {
        return create();
    }

    /**
     * Pass-through to the parent-taking constructor; the marker argument only selects this
     * overload.
     */
    AppAgentConfigRequest$ProcessSnapshotRequest$Builder(Object parent, AppAgentConfigRequest$1 accessMarker) {
        this(parent);
    }
}
