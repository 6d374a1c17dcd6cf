package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class PHPAgentProtobufs$DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    PHPAgentProtobufs$DescriptorAssigner()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        PHPAgentProtobufs.setDescriptor(root);
        Descriptors.Descriptor transactionConfig = root.getMessageTypes().get(0);
        PHPAgentProtobufs.setTransactionConfigDescriptor(transactionConfig, new GeneratedMessage.FieldAccessorTable(transactionConfig,
            new String[] { "Http", "Mvc", "Drupal", "Wordpress", "Cli", "Webservice", "NodejsWeb", "PythonWeb", "Web" }));
        return null;
    }
}
