package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the backend detection rules the agent proxy hands the language agents: how a
 * backend is matched (by host, port, url, ... conditions) and how it is named (by expressions over
 * its identifying properties); the messages stand in files of their own as BackendCfg$Name.
 */
public final class BackendCfg
{
  private static final Descriptors.Descriptor[] descriptors = new Descriptors.Descriptor[25];
  private static final GeneratedMessage.FieldAccessorTable[] fieldAccessorTables = new GeneratedMessage.FieldAccessorTable[25];
  private static Descriptors.FileDescriptor descriptor;

  private BackendCfg()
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
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] { Common.getDescriptor(), Instrumentation.getDescriptor() }, new BackendCfg$DescriptorAssigner());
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
