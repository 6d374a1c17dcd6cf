package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Descriptor assigner of AppAgentSnapshotData; the message classes of the file use it as their
 * constructor marker.
 */
final class AppAgentSnapshotData$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    AppAgentSnapshotData$1()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        AppAgentSnapshotData._access$2602(root);
        AppAgentSnapshotData._access$002(root.getMessageTypes().get(0));
        AppAgentSnapshotData._access$1502(root.getMessageTypes().get(1));
        return null;
    }
}
