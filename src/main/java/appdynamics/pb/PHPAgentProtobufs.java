/*
 * Holds the descriptors and field-accessor tables for the agent messages. Message classes look up
 * a numbered slot in two 54-entry arrays, which assign fills and descriptorOf and
 * fieldAccessorTableOf read. TransactionConfig and StartNodeRequest instead have dedicated static
 * fields with their own getters and setters. The static block builds the file descriptor against
 * five dependency descriptors and passes a DescriptorAssigner as the callback that receives the
 * built result.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the messages the agent proxy exchanges with the language agents (PHP, Python,
 * Node.js, ...); the messages stand in files of their own as PHPAgentProtobufs$Name.
 */
public final class PHPAgentProtobufs
{
  private static Descriptors.Descriptor internal_static_appdynamics_pb_TransactionConfig_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_TransactionConfig_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_StartNodeRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_StartNodeRequest_fieldAccessorTable;
  /**
   * Slots are indexed by message number, valid from 0 to 53; a slot reads null until assign has
   * filled it.
   */
  private static final Descriptors.Descriptor[] descriptors = new Descriptors.Descriptor[54];
  private static final GeneratedMessage.FieldAccessorTable[] fieldAccessorTables = new GeneratedMessage.FieldAccessorTable[54];
  private static Descriptors.FileDescriptor descriptor;

  private PHPAgentProtobufs()
  {
  }

  /**
   * Registers nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  static
  {
    // the serialized file descriptor is not part of this build (empty, as in the sibling outer
    // classes), so only the descriptor/reflection paths are unavailable
    String[] descriptorData = { "" };
    // The dependency descriptors are fetched first, so their outer classes are initialized before
    // this file's descriptor is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] { TransactionMatchPointConfig.getDescriptor(), Common.getDescriptor(), EPType.getDescriptor(), Instrumentation.getDescriptor(), BackendCfg.getDescriptor() }, new PHPAgentProtobufs$DescriptorAssigner());
  }

  static Descriptors.Descriptor getTransactionConfigDescriptor()
  {
    return internal_static_appdynamics_pb_TransactionConfig_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable getTransactionConfigFieldAccessorTable()
  {
    return internal_static_appdynamics_pb_TransactionConfig_fieldAccessorTable;
  }

  /**
   * Returns its argument so the call can be used inline in an assignment.
   */
  static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor fileDescriptor)
  {
    descriptor = fileDescriptor;
    return fileDescriptor;
  }

  static void setTransactionConfigDescriptor(Descriptors.Descriptor d, GeneratedMessage.FieldAccessorTable t)
  {
    internal_static_appdynamics_pb_TransactionConfig_descriptor = d;
    internal_static_appdynamics_pb_TransactionConfig_fieldAccessorTable = t;
  }

  static Descriptors.Descriptor getStartNodeRequestDescriptor()
  {
    return internal_static_appdynamics_pb_StartNodeRequest_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable getStartNodeRequestFieldAccessorTable()
  {
    return internal_static_appdynamics_pb_StartNodeRequest_fieldAccessorTable;
  }

  static void setStartNodeRequestDescriptor(Descriptors.Descriptor d, GeneratedMessage.FieldAccessorTable t)
  {
    internal_static_appdynamics_pb_StartNodeRequest_descriptor = d;
    internal_static_appdynamics_pb_StartNodeRequest_fieldAccessorTable = t;
  }

  static Descriptors.Descriptor descriptorOf(int message)
  {
    // An index outside 0 to 53 throws ArrayIndexOutOfBoundsException.
    return descriptors[message];
  }

  static GeneratedMessage.FieldAccessorTable fieldAccessorTableOf(int message)
  {
    return fieldAccessorTables[message];
  }

  static void assign(int message, Descriptors.Descriptor d, String[] fieldNames)
  {
    descriptors[message] = d;
    // The table is created from the descriptor and the field names, but its accessors are bound
    // only later, when a message class calls ensureFieldAccessorsInitialized with its own classes.
    fieldAccessorTables[message] = new GeneratedMessage.FieldAccessorTable(d, fieldNames);
  }
}
