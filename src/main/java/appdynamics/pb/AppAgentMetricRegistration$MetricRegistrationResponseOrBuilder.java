/*
 * Read-only accessor contract that the message class above implements, covering the
 * registered-metric list, the invalid-metric names, the success flag and the status text.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AppAgentMetricRegistration$MetricRegistrationResponseOrBuilder extends MessageOrBuilder {
    List<AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric> getRegisteredMetricsList();

    AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetric getRegisteredMetrics(final int p0);

    int getRegisteredMetricsCount();

    List<? extends AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder> getRegisteredMetricsOrBuilderList();

    AppAgentMetricRegistration$MetricRegistrationResponse$RegisteredMetricOrBuilder getRegisteredMetricsOrBuilder(final int p0);

    /**
     * Elements are returned as Strings; getInvalidMetricsBytes gives the same element as UTF-8
     * bytes.
     */
    List<String> getInvalidMetricsList();

    int getInvalidMetricsCount();

    String getInvalidMetrics(final int p0);

    ByteString getInvalidMetricsBytes(final int p0);

    /**
     * has-methods report whether an optional field was set, which its getter alone cannot show.
     */
    boolean hasIsSuccess();

    boolean getIsSuccess();

    boolean hasStatusMessage();

    String getStatusMessage();

    ByteString getStatusMessageBytes();
}
