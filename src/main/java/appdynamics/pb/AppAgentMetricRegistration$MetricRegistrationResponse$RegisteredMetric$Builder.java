/*
 * Builds RegisteredMetric messages, whose whole content is unknown fields, so the builder's only
 * state is the unknown-field set it inherits from GeneratedMessage.Builder. The set fills through
 * mergeFrom, either from another message or from a stream. buildPartial hands the builder to the
 * message constructor, which takes that set. build adds the initialization check, which for this
 * message always passes. clone, like the message's toBuilder, goes through create followed by
 * mergeFrom.
 */
package appdynamics.pb;

import appdynamics.pb.BuilderParents;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder of AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder extends GeneratedMessage.Builder<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder> implements AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDescriptor();
    }

    /**
     * Returns the message's accessor table after binding it to the message and builder classes;
     * ensureFieldAccessorsInitialized does the binding once and returns the same table on later
     * calls.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.class, AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder.class);
    }

    private AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder() {
    }

    /**
     * Used by the message's newBuilderForType(BuilderParent) to make a builder tied to a parent;
     * the parent goes through BuilderParents.of before reaching the superclass.
     */
    AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder create() {
        return new AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder();
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder clear() {
        super.clear();
        return this;
    }

    /**
     * Copies by building a partial message from this builder and merging it into a fresh builder,
     * so the copy starts with the same unknown fields.
     */
    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDescriptor();
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric getDefaultInstanceForType() {
        return AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDefaultInstance();
    }

    /**
     * Same as buildPartial plus the isInitialized check; the message's check only ever yields
     * true, so the throw is not reached for this type.
     */
    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric build() {
        AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric buildPartial() {
        // The message constructor reads the unknown fields from this builder; onBuilt then tells
        // the builder base class that a message was produced.
        AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric result = new AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric(this);
        onBuilt();
        return result;
    }

    /**
     * A message of this exact type takes the typed path below; any other Message goes through the
     * base class's generic merge.
     */
    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder mergeFrom(Message other) {
        if (other instanceof AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric) {
            return mergeFrom((AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder mergeFrom(AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric other) {
        // Merging the shared default instance adds nothing, so the identity check returns early;
        // any other instance contributes its unknown fields, which are all of its content.
        if (other == AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist, so a builder is always complete.
     */
    public final boolean isInitialized() {
        return true;
    }

    public AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric parsedMessage = null;
        try {
            parsedMessage = AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the exception carries the partly read message; keeping it lets the
            // finally block merge what was read before the exception leaves. For example, a stream
            // cut after two whole fields still leaves those two fields in this builder.
            parsedMessage = (AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
