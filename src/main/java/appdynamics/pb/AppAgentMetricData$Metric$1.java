/*
 * Parser for Metric messages: parsePartialFrom runs Metric's parsing constructor without checking
 * the required metric id, and AbstractParser's parseFrom methods add that check.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentMetricData$Metric$1 extends AbstractParser<AppAgentMetricData$Metric>
{

    @Override
    public AppAgentMetricData$Metric parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new AppAgentMetricData$Metric(codedinputstream, extensionregistrylite, null);
    }
}
