/*
 * Keeps the static descriptor state for the snapshot data request and response messages. A class
 * initializer builds the file descriptor once, when the class loads. Package-level accessor
 * methods then read the per-message descriptors and accessor tables, or store descriptors into
 * these static fields. Each storing accessor returns its argument, so an assignment can be used as
 * an expression.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the snapshot data file (SnapshotDataRequest, SnapshotDataResponse). The serialized
 * file descriptor is hidden, so, as in the sibling outer classes, the table stays empty and only the
 * descriptor/reflection paths of the messages are unavailable.
 */
public final class AppAgentSnapshotData
{
  private static Descriptors.Descriptor snapshotDataRequestDescriptor;
  private static GeneratedMessage.FieldAccessorTable snapshotDataRequestFieldAccessorTable;
  private static Descriptors.Descriptor snapshotDataResponseDescriptor;
  private static GeneratedMessage.FieldAccessorTable snapshotDataResponseFieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private AppAgentSnapshotData()
  {
  }

  /**
   * Does nothing: no extensions are registered for these messages, so the registry is left as it
   * was.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * Returns whatever was last stored through _access$2602, or null if nothing has stored a
   * descriptor yet.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  static
  {
    // The file is built with no dependency files, and protobuf passes the resulting file
    // descriptor to the assigner's callback.
    String[] descriptorData = { "" };
    AppAgentSnapshotData$1 assigner = new AppAgentSnapshotData$1();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  static Descriptors.Descriptor _access$000()
  {
    return snapshotDataRequestDescriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$100()
  {
    return snapshotDataRequestFieldAccessorTable;
  }

  static Descriptors.Descriptor _access$1500()
  {
    return snapshotDataResponseDescriptor;
  }

  static GeneratedMessage.FieldAccessorTable _access$1600()
  {
    return snapshotDataResponseFieldAccessorTable;
  }

  static Descriptors.FileDescriptor _access$2602(Descriptors.FileDescriptor fileDescriptor)
  {
    descriptor = fileDescriptor;
    return fileDescriptor;
  }

  static Descriptors.Descriptor _access$002(Descriptors.Descriptor d)
  {
    snapshotDataRequestDescriptor = d;
    return d;
  }

  static Descriptors.Descriptor _access$1502(Descriptors.Descriptor d)
  {
    snapshotDataResponseDescriptor = d;
    return d;
  }
}
