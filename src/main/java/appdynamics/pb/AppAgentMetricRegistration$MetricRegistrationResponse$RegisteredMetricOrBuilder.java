package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric and its builder; the message declares no fields, so the view has only what
 * MessageOrBuilder gives (its unknown fields among them).
 */
public interface AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder extends MessageOrBuilder {
}
