package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.protocol.ConfigProto;
import com.fenvetra.protocol.ProtoDescriptors;
import com.fenvetra.protocol.ProtoDescriptors2;
import com.fenvetra.protocol.RuleProtos;

public final class AppAgentConfigRequest {
    private static Descriptors.Descriptor btConfigurationsDescriptor;
    private static GeneratedMessage.FieldAccessorTable btConfigurationsFieldAccessorTable;
    private static Descriptors.Descriptor btConfigurationsEntryDescriptor;
    private static GeneratedMessage.FieldAccessorTable btConfigurationsEntryFieldAccessorTable;
    private static Descriptors.Descriptor diagnosticSessionDescriptor;
    private static GeneratedMessage.FieldAccessorTable diagnosticSessionFieldAccessorTable;
    private static Descriptors.Descriptor informationPointDefinitionDescriptor;
    private static GeneratedMessage.FieldAccessorTable informationPointDefinitionFieldAccessorTable;
    private static Descriptors.Descriptor informationPointDefinitionsDescriptor;
    private static GeneratedMessage.FieldAccessorTable informationPointDefinitionsFieldAccessorTable;
    private static Descriptors.Descriptor transactionMatchPointConfigurationsDescriptor;
    private static GeneratedMessage.FieldAccessorTable transactionMatchPointConfigurationsFieldAccessorTable;
    private static Descriptors.Descriptor transactionMatchPointConfigurationsExcludedBTDescriptor;
    private static GeneratedMessage.FieldAccessorTable transactionMatchPointConfigurationsExcludedBTFieldAccessorTable;
    private static Descriptors.Descriptor agentConfigRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable agentConfigRequestFieldAccessorTable;
    private static Descriptors.Descriptor processSnapshotRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable processSnapshotRequestFieldAccessorTable;
    private static Descriptors.Descriptor agentConfigResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable agentConfigResponseFieldAccessorTable;
    private static Descriptors.Descriptor resolvedBackendInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable resolvedBackendInfoFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private AppAgentConfigRequest() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] arrstring = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        // each part of the serialized descriptor is XOR-encoded with a five-value key
        for (int i = 0; i < arrstring.length; ++i) {
            char[] arrc = arrstring[i].toCharArray();
            for (int j = 0; j < arrc.length; ++j) {
                char c = arrc[j];
                int n;
                switch (j % 5) {
                    case 0: {
                        n = 47;
                        break;
                    }
                    case 1: {
                        n = 85;
                        break;
                    }
                    case 2: {
                        n = 111;
                        break;
                    }
                    case 3: {
                        n = 93;
                        break;
                    }
                    default: {
                        n = 37;
                    }
                }
                arrc[j] = (char)(c ^ n);
            }
            arrstring[i] = new String(arrc).intern();
        }
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                AppAgentConfigRequest.descriptor = fileDescriptor;
                agentConfigRequestDescriptor = fileDescriptor.getMessageTypes().get(0);
                informationPointDefinitionDescriptor = fileDescriptor.getMessageTypes().get(1);
                informationPointDefinitionsDescriptor = fileDescriptor.getMessageTypes().get(2);
                diagnosticSessionDescriptor = fileDescriptor.getMessageTypes().get(3);
                resolvedBackendInfoDescriptor = fileDescriptor.getMessageTypes().get(4);
                transactionMatchPointConfigurationsDescriptor = fileDescriptor.getMessageTypes().get(5);
                transactionMatchPointConfigurationsExcludedBTDescriptor = transactionMatchPointConfigurationsDescriptor.getNestedTypes().get(0);
                btConfigurationsDescriptor = fileDescriptor.getMessageTypes().get(6);
                btConfigurationsEntryDescriptor = btConfigurationsDescriptor.getNestedTypes().get(0);
                processSnapshotRequestDescriptor = fileDescriptor.getMessageTypes().get(7);
                agentConfigResponseDescriptor = fileDescriptor.getMessageTypes().get(8);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrstring, new Descriptors.FileDescriptor[]{ProtoDescriptors2.getDescriptor(), ConfigProto.getDescriptor(), ProtoDescriptors.getDescriptor(), Common.getDescriptor(), Instrumentation.getDescriptor(), TransactionMatchPointConfig.getDescriptor(), EPType.getDescriptor(), BackendIdentity.getDescriptor(), RuleProtos.getDescriptor()}, assigner);
    }

}
