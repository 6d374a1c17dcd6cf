package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Descriptor assigner of AppAgentMetricRegistration; the message classes of the file use it as their
 * constructor marker.
 */
final class AppAgentMetricRegistration$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    AppAgentMetricRegistration$1()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        AppAgentMetricRegistration.assignDescriptor(root);
        AppAgentMetricRegistration.assignRequestDescriptor(root.getMessageTypes().get(0));
        AppAgentMetricRegistration.assignResponseDescriptor(root.getMessageTypes().get(1));
        return null;
    }
}
