/*
 * Callback that the protobuf runtime invokes once the AppAgentMetricData file descriptor is built.
 * It records the root and, for each of the file's first three message types, stores that type's
 * descriptor and builds a field accessor table naming its fields in camel case.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AppAgentMetricData$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    AppAgentMetricData$1()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        AppAgentMetricData._access$3902(root);
        AppAgentMetricData._access$002(AppAgentMetricData.getDescriptor().getMessageTypes().get(0));
        // These names must match the accessor methods such as getMetricId and hasSum, since the
        // table finds them by reflection, listed in field order.
        AppAgentMetricData._access$102(new GeneratedMessage.FieldAccessorTable(AppAgentMetricData._access$000(),
            new String[] { "MetricId", "Sum", "Count", "Min", "Max", "Current" }));
        AppAgentMetricData._access$1402(AppAgentMetricData.getDescriptor().getMessageTypes().get(1));
        AppAgentMetricData._access$1502(new GeneratedMessage.FieldAccessorTable(AppAgentMetricData._access$1400(),
            new String[] { "Data", "NodeId", "SkewAdjustedTimestamp", "AccountKey" }));
        AppAgentMetricData._access$2702(AppAgentMetricData.getDescriptor().getMessageTypes().get(2));
        AppAgentMetricData._access$2802(new GeneratedMessage.FieldAccessorTable(AppAgentMetricData._access$2700(),
            new String[] { "ControllerTimestamp", "IsSuccess", "StatusMessage" }));
        // Returning null means no extensions are registered for this file.
        return null;
    }
}
