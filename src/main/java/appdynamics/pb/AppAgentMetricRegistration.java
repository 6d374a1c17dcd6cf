/*
 * Holds the descriptors of the metric registration file in private static fields: the file
 * descriptor, plus the descriptor and accessor table of the request and response messages. The
 * static block passes the embedded data to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom with no dependency files and an
 * AppAgentMetricRegistration$1 instance as assigner. The assign methods store a value and return
 * it, and the _access methods read the fields back for other classes in the package.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the metric registration file (MetricRegistrationRequest, MetricRegistrationResponse
 * and its RegisteredMetric). The serialized file descriptor is hidden, so, as in the sibling outer
 * classes, the table stays empty and only the descriptor/reflection paths of the messages are
 * unavailable.
 */
public final class AppAgentMetricRegistration
{
  private static Descriptors.Descriptor metricRegistrationRequestDescriptor;
  private static GeneratedMessage.FieldAccessorTable metricRegistrationRequestFieldAccessorTable;
  private static Descriptors.Descriptor metricRegistrationResponseDescriptor;
  private static GeneratedMessage.FieldAccessorTable metricRegistrationResponseFieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private AppAgentMetricRegistration()
  {
  }

  /**
   * Leaves the registry unchanged.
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
    String[] descriptorData = { "" };
    AppAgentMetricRegistration$1 assigner = new AppAgentMetricRegistration$1();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  /**
   * Gives package-level read access to the private request descriptor, which other classes cannot
   * reach directly.
   */
  static Descriptors.Descriptor _access$000()
  {
    return metricRegistrationRequestDescriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$100()
  {
    return metricRegistrationRequestFieldAccessorTable;
  }

  static Descriptors.Descriptor _access$1100()
  {
    return metricRegistrationResponseDescriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$1200()
  {
    return metricRegistrationResponseFieldAccessorTable;
  }

  /**
   * Stores the file descriptor and returns the same object, so the call can sit inside an
   * assignment or a return.
   */
  static Descriptors.FileDescriptor assignDescriptor(Descriptors.FileDescriptor fileDescriptor)
  {
    descriptor = fileDescriptor;
    return fileDescriptor;
  }

  /**
   * Like assignDescriptor, stores the request message descriptor and hands it back.
   */
  static Descriptors.Descriptor assignRequestDescriptor(Descriptors.Descriptor d)
  {
    metricRegistrationRequestDescriptor = d;
    return d;
  }

  static Descriptors.Descriptor assignResponseDescriptor(Descriptors.Descriptor d)
  {
    metricRegistrationResponseDescriptor = d;
    return d;
  }
}
