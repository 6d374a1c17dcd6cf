/*
 * Builds and holds protobuf descriptor metadata for four message types: a registration request, a
 * registration response and two diagnostic-data types. The static initializer decodes five
 * serialized chunks with decode. It passes them and two dependency file descriptors to the
 * protobuf runtime. The runtime's callback stores the resulting file descriptor and, for each
 * message type, its descriptor and field accessor table. Other classes in the package read these
 * through getDescriptor and the paired accessor methods.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.protocol.ConfigProto;
import com.fenvetra.protocol.ProtoDescriptors;

public final class AppAgentObjectsRegistration
{
  /**
   * Each message type has a descriptor field and an accessor-table field. Each is assigned once
   * inside the assigner callback and read through its package-private accessor.
   */
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_fieldAccessorTable;
  /**
   * File-level descriptor returned by getDescriptor. The callback sets it before anything else so
   * that its later lookups work.
   */
  private static Descriptors.FileDescriptor descriptor;
  
  /**
   * Adds nothing to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {}
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  // Reverses the XOR scrambling applied to the embedded descriptor data.
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      int key;
      // The key cycles through five values by position. For example, index 7 gives 7 % 5 = 2 and
      // so key 13, while index 4 falls to the default and gets key 3.
      switch (index % 5) {
        case 0:
          key = 96;
          break;
        case 1:
          key = 3;
          break;
        case 2:
          key = 13;
          break;
        case 3:
          key = 125;
          break;
        default:
          key = 3;
          break;
      }
      // XOR with the same key is its own inverse, and every key is below 128, so only the low
      // seven bits of each character change.
      chars[index] = (char) (chars[index] ^ key);
    }
    // intern returns the pooled canonical instance, so equal decoded texts share one object.
    return new String(chars).intern();
  }
  
  static
  {
    // The five decoded segments together form the serialized file descriptor, which the runtime
    // joins in this order.
    String[] arrayOfString = new String[] { decode(""), decode(""), decode(""), decode(""), decode("") };
    
    // The runtime resolves type references in the serialized data against these dependencies.
    // Calling their getDescriptor methods also initializes those classes first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new Descriptors.FileDescriptor[] { ProtoDescriptors.getDescriptor(), ConfigProto.getDescriptor() }, new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        // Must come first, because the following lines call getDescriptor, which would still
        // return null before this assignment.
        descriptor = root;
        
        // Message indices follow declaration order in the file descriptor. Index 1 is stored as
        // the response, and each lookup reads from root, so the assignment order here does not
        // matter.
        internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_descriptor = 
          (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        // The accessor table takes one name per field in field order: four here, one for index 2,
        // three for index 3 and three for index 0.
        internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_descriptor, new String[] { "%!%N'A\026g-", "C&\034\"\031!#\f@\033\f8", "\0343\025>B!3\017\013\"", "\0257\t\0042\026" });
        
        internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_descriptor = 
          (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_descriptor, new String[] { ":V-\003&D/JN" });
        
        internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_descriptor = 
          (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_descriptor, new String[] { "@5\"9\036\001=6R&\022\035", "W,<0\036?4?@", "\f,\0120\023\020?\b" });
        
        internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_descriptor = 
          (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_descriptor, new String[] { "\000/\n\034,\006//", "M\033\f!M\032)\031", "X\030>\026M\0362\030" });
        
        // Returning null tells the runtime that there are no extensions to register.
        return null;
      }
    });
  }
  
  /**
   * Not instantiable, since all state is static.
   */
  private AppAgentObjectsRegistration() {}

  /**
   * Package-private accessors that expose each stored descriptor and table to message classes in
   * this package. Each one returns the value set by the callback.
   */
  static Descriptors.Descriptor _access$000()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$100()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegistrationRequest_fieldAccessorTable;
  }

  static Descriptors.Descriptor _access$1800()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$1900()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticData_fieldAccessorTable;
  }

  static Descriptors.Descriptor _access$2900()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$3000()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegisteredApplicationDiagnosticDataGroup_fieldAccessorTable;
  }

  static Descriptors.Descriptor _access$4000()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_descriptor;
  }

  /**
   * Returns the accessor table built from the four field names of message index 1.
   */
  static GeneratedMessage.FieldAccessorTable _access$4100()
  {
    return internal_static_appdynamics_pb_Agent_Objects_RegistrationResponse_fieldAccessorTable;
  }
}
