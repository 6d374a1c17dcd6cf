/*
 * Holds the file-level protobuf descriptor, the message descriptor and the reflective accessor
 * table used by both the message and its Builder. The static block unmasks the serialized
 * descriptor and builds it with Common's descriptor as its one dependency. It also passes a
 * BackendIdentity$1 callback, which sets the three static fields through the _access setters. The
 * other classes reach these fields only through the package-level _access getters, which give
 * meaningful values once that block has run.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class BackendIdentity
{

    private BackendIdentity()
    {
    }

    /**
     * The file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistry extensionregistry)
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    static Descriptors.Descriptor _access$000()
    {
        return internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$100()
    {
        return internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_fieldAccessorTable;
    }

    static Descriptors.FileDescriptor _access$1202(Descriptors.FileDescriptor filedescriptor)
    {
        descriptor = filedescriptor;
        return filedescriptor;
    }

    static Descriptors.Descriptor _access$002(Descriptors.Descriptor messageDescriptor)
    {
        internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_descriptor = messageDescriptor;
        return messageDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$102(GeneratedMessage.FieldAccessorTable fieldAccessorTable)
    {
        internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_fieldAccessorTable = fieldAccessorTable;
        return fieldAccessorTable;
    }

    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_UnRegisteredBackendIdentifier_fieldAccessorTable;

    static 
    {
        // One-element array: the whole serialized descriptor is passed as a single string.
        String as[] = new String[1];
        // the serialized descriptor is stored XOR-masked with a five-value key
        char chars[] = "".toCharArray();
        for(int i = 0; i < chars.length; i++)
        {
            int key;
            switch(i % 5)
            {
            case 0:
                key = 52;
                break;
            case 1:
                key = 19;
                break;
            case 2:
                key = 86;
                break;
            case 3:
                key = 11;
                break;
            default:
                key = 23;
                break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        as[0] = new String(chars).intern();
        Descriptors.FileDescriptor afiledescriptor[] = new Descriptors.FileDescriptor[1];
        // The dependency array has to match the imports in the serialized descriptor, in order, or
        // the runtime refuses to build it.
        afiledescriptor[0] = Common.getDescriptor();
        // Builds and links the descriptor, then calls the callback's assignDescriptors, which
        // fills the three static fields above.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(as, afiledescriptor, new BackendIdentity$1());
    }
}
