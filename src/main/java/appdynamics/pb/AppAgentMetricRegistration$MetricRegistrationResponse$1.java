package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for MetricRegistrationResponse. Each call builds a new MetricRegistrationResponse that
 * reads its fields straight from the stream using the given extension registry.
 */
final class AppAgentMetricRegistration$MetricRegistrationResponse$1 extends AbstractParser<AppAgentMetricRegistration$MetricRegistrationResponse> {
    public AppAgentMetricRegistration$MetricRegistrationResponse parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentMetricRegistration$MetricRegistrationResponse(codedInputStream, extensionRegistryLite, null);
    }
}
