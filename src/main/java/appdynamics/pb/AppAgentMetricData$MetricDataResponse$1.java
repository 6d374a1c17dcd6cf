/*
 * Supplies the parser for MetricDataResponse messages. parsePartialFrom does no decoding itself:
 * it passes the coded stream, the extension registry and a null third argument to a
 * MetricDataResponse constructor, which reads the fields.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentMetricData$MetricDataResponse$1 extends AbstractParser<AppAgentMetricData$MetricDataResponse>
{

    @Override
    public AppAgentMetricData$MetricDataResponse parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new AppAgentMetricData$MetricDataResponse(codedinputstream, extensionregistrylite, null);
    }
}
