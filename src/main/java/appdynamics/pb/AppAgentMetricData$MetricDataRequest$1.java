/*
 * Supplies the parser for MetricDataRequest messages. parsePartialFrom does no decoding itself: it
 * passes the coded stream, the extension registry and a null third argument to a MetricDataRequest
 * constructor, which reads the fields.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentMetricData$MetricDataRequest$1 extends AbstractParser<AppAgentMetricData$MetricDataRequest>
{

    @Override
    public AppAgentMetricData$MetricDataRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new AppAgentMetricData$MetricDataRequest(codedinputstream, extensionregistrylite, null);
    }
}
