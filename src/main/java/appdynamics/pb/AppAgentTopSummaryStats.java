/*
 * Holds the protobuf file descriptor and, for each of its two message types, a descriptor and a
 * field accessor table. The static block turns stored descriptor data into a FileDescriptor that
 * depends on ConfigProto's descriptor. The protobuf runtime then calls DescriptorAssigner, which
 * fills the five static slots through the package-level setters. The request and response classes
 * read those slots back through the package-level getters to answer getDescriptor and reflection
 * calls.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.protocol.ConfigProto;

public final class AppAgentTopSummaryStats
{
  /**
   * These slots are filled by DescriptorAssigner during the static block and stay null until then.
   */
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private AppAgentTopSummaryStats()
  {
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  static
  {
    String[] descriptorData = new String[1];
    // the descriptor data is stored XOR-encoded
    char[] chars = "".toCharArray();
    for (int k = 0; k < chars.length; k++) {
      int key;
      // Uses the same position-based key cycle as DescriptorAssigner but with its own keys;
      // positions 3 and 4 of each cycle share key 57.
      switch (k % 5) {
      case 0:
        key = 45;
        break;
      case 1:
        key = 14;
        break;
      case 2:
        key = 12;
        break;
      case 3:
        key = 57;
        break;
      default:
        key = 57;
        break;
      }
      chars[k] = (char) (chars[k] ^ key);
    }
    descriptorData[0] = new String(chars).intern();
    AppAgentTopSummaryStats$DescriptorAssigner assigner = new AppAgentTopSummaryStats$DescriptorAssigner();
    // Builds the FileDescriptor, linking it against ConfigProto's descriptor, then calls
    // assigner.assignDescriptors; the getters below return null until this step has run.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { ConfigProto.getDescriptor() }, assigner);
  }

  static Descriptors.Descriptor requestDescriptor()
  {
    return internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable requestFieldAccessorTable()
  {
    return internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_fieldAccessorTable;
  }

  static Descriptors.Descriptor responseDescriptor()
  {
    return internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable responseFieldAccessorTable()
  {
    return internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_fieldAccessorTable;
  }

  /**
   * Each setter returns its argument; DescriptorAssigner.assignDescriptors calls them in order.
   */
  static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor fileDescriptor)
  {
    descriptor = fileDescriptor;
    return fileDescriptor;
  }

  static Descriptors.Descriptor setRequestDescriptor(Descriptors.Descriptor value)
  {
    internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_descriptor = value;
    return value;
  }

  static GeneratedMessage.FieldAccessorTable setRequestFieldAccessorTable(GeneratedMessage.FieldAccessorTable value)
  {
    internal_static_appdynamics_pb_Agent_TopSummaryStatsRequest_fieldAccessorTable = value;
    return value;
  }

  static Descriptors.Descriptor setResponseDescriptor(Descriptors.Descriptor value)
  {
    internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_descriptor = value;
    return value;
  }

  static GeneratedMessage.FieldAccessorTable setResponseFieldAccessorTable(GeneratedMessage.FieldAccessorTable value)
  {
    internal_static_appdynamics_pb_Agent_TopSummaryStatsResponse_fieldAccessorTable = value;
    return value;
  }
}
