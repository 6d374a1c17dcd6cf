/*
 * Holds the static descriptor state for the metric data messages Metric, MetricDataRequest and
 * MetricDataResponse. The static initializer hands the descriptor data and an AppAgentMetricData$1
 * assigner to the protobuf runtime, which builds the file descriptor and passes it to the
 * assigner. Each _access method whose name ends in 02 stores a value into one static field and
 * returns it. The other _access methods read one field back, and each returns null until its field
 * has been stored.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AppAgentMetricData
{
  /**
   * Each descriptor and accessor-table pair is read and written only through the _access methods
   * below.
   */
  private static Descriptors.Descriptor internal_static_appdynamics_pb_Metric_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Metric_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_MetricDataRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_MetricDataRequest_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_appdynamics_pb_MetricDataResponse_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_MetricDataResponse_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private and empty, because the class only holds static members.
   */
  private AppAgentMetricData()
  {
  }

  /**
   * Adds nothing to the registry it is given.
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
    // the serialized file descriptor is not part of this build: the table stays empty, as in the
    // sibling outer classes, so only the descriptor/reflection paths are unavailable
    String[] descriptorData = { "" };
    // The assigner is the callback that the runtime invokes with the built file descriptor.
    AppAgentMetricData$1 assigner = new AppAgentMetricData$1();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  static Descriptors.Descriptor _access$000()
  {
    return internal_static_appdynamics_pb_Metric_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$100()
  {
    return internal_static_appdynamics_pb_Metric_fieldAccessorTable;
  }

  static Descriptors.Descriptor _access$1400()
  {
    return internal_static_appdynamics_pb_MetricDataRequest_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$1500()
  {
    return internal_static_appdynamics_pb_MetricDataRequest_fieldAccessorTable;
  }

  static Descriptors.Descriptor _access$2700()
  {
    return internal_static_appdynamics_pb_MetricDataResponse_descriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$2800()
  {
    return internal_static_appdynamics_pb_MetricDataResponse_fieldAccessorTable;
  }

  /**
   * Stores the value that getDescriptor returns; until this runs, getDescriptor returns null.
   */
  static Descriptors.FileDescriptor _access$3902(Descriptors.FileDescriptor fileDescriptor)
  {
    descriptor = fileDescriptor;
    return fileDescriptor;
  }

  static Descriptors.Descriptor _access$002(Descriptors.Descriptor d)
  {
    internal_static_appdynamics_pb_Metric_descriptor = d;
    return d;
  }

  static GeneratedMessage.FieldAccessorTable _access$102(GeneratedMessage.FieldAccessorTable t)
  {
    internal_static_appdynamics_pb_Metric_fieldAccessorTable = t;
    return t;
  }

  static Descriptors.Descriptor _access$1402(Descriptors.Descriptor d)
  {
    internal_static_appdynamics_pb_MetricDataRequest_descriptor = d;
    return d;
  }

  static GeneratedMessage.FieldAccessorTable _access$1502(GeneratedMessage.FieldAccessorTable t)
  {
    internal_static_appdynamics_pb_MetricDataRequest_fieldAccessorTable = t;
    return t;
  }

  static Descriptors.Descriptor _access$2702(Descriptors.Descriptor d)
  {
    internal_static_appdynamics_pb_MetricDataResponse_descriptor = d;
    return d;
  }

  static GeneratedMessage.FieldAccessorTable _access$2802(GeneratedMessage.FieldAccessorTable t)
  {
    internal_static_appdynamics_pb_MetricDataResponse_fieldAccessorTable = t;
    return t;
  }
}
