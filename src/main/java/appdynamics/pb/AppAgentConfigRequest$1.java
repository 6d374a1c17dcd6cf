package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Descriptor assigner of AppAgentConfigRequest (the anonymous assigner of its static block, under
 * the name the message classes of the file use as their constructor marker). It hands the file's
 * message descriptors, in file order, to the outer class.
 */
final class AppAgentConfigRequest$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    AppAgentConfigRequest$1() {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        AppAgentConfigRequest.assignDescriptor(fileDescriptor);
        AppAgentConfigRequest.assignAgentConfigRequestDescriptor(fileDescriptor.getMessageTypes().get(0));
        AppAgentConfigRequest.assignInformationPointDefinitionDescriptor(fileDescriptor.getMessageTypes().get(1));
        AppAgentConfigRequest.assignInformationPointDefinitionsDescriptor(fileDescriptor.getMessageTypes().get(2));
        AppAgentConfigRequest.assignDiagnosticSessionDescriptor(fileDescriptor.getMessageTypes().get(3));
        AppAgentConfigRequest.assignResolvedBackendInfoDescriptor(fileDescriptor.getMessageTypes().get(4));
        Descriptors.Descriptor transactionMatchPointConfigurations = AppAgentConfigRequest.assignTransactionMatchPointConfigurationsDescriptor(fileDescriptor.getMessageTypes().get(5));
        AppAgentConfigRequest.assignTransactionMatchPointConfigurationsExcludedBTDescriptor(transactionMatchPointConfigurations.getNestedTypes().get(0));
        Descriptors.Descriptor btConfigurations = AppAgentConfigRequest.assignBtConfigurationsDescriptor(fileDescriptor.getMessageTypes().get(6));
        AppAgentConfigRequest.assignBtConfigurationsEntryDescriptor(btConfigurations.getNestedTypes().get(0));
        AppAgentConfigRequest.assignProcessSnapshotRequestDescriptor(fileDescriptor.getMessageTypes().get(7));
        AppAgentConfigRequest.assignAgentConfigResponseDescriptor(fileDescriptor.getMessageTypes().get(8));
        return null;
    }
}
