package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the instrumentation messages: the expression trees (entity collectors, getter,
 * merge, split and regex capture operators) that name backends; the messages stand in files of
 * their own as Instrumentation$Name.
 */
public final class Instrumentation
{
  private static final Descriptors.Descriptor[] descriptors = new Descriptors.Descriptor[9];
  private static final GeneratedMessage.FieldAccessorTable[] fieldAccessorTables = new GeneratedMessage.FieldAccessorTable[9];
  private static Descriptors.FileDescriptor descriptor;

  static final int ENTITY_COLLECTOR = 0;
  static final int EXPRESSION_NODE = 1;
  static final int SEGMENTS = 2;
  static final int OPERATOR_GETTER = 3;
  static final int OPERATOR_MERGE = 4;
  static final int OPERATOR_SPLIT = 5;
  static final int OPERATOR_REGEX_CAPTURE = 6;
  static final int METHOD_DATA_GATHERER_CONFIG = 7;
  static final int INFORMATION_POINT = 8;

  private Instrumentation()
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
    // the serialized file descriptor is not part of this build (empty, as in the sibling outer
    // classes), so only the descriptor/reflection paths are unavailable
    String[] descriptorData = { "" };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
        new Instrumentation$DescriptorAssigner());
  }

  static Descriptors.Descriptor descriptorOf(int message)
  {
    return descriptors[message];
  }

  static GeneratedMessage.FieldAccessorTable fieldAccessorTableOf(int message)
  {
    return fieldAccessorTables[message];
  }

  static void assign(Descriptors.FileDescriptor fileDescriptor, Descriptors.Descriptor[] messageDescriptors, String[][] fieldNames)
  {
    descriptor = fileDescriptor;
    for (int i = 0; i < descriptors.length; i++)
    {
      descriptors[i] = messageDescriptors[i];
      fieldAccessorTables[i] = new GeneratedMessage.FieldAccessorTable(messageDescriptors[i], fieldNames[i]);
    }
  }
}
