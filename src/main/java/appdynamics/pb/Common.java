/*
 * Holds the protocol buffer file descriptor, plus the descriptors and field-accessor tables for
 * two message types. The static initializer decodes the serialized descriptor data with a
 * five-value XOR key. It passes that data, with an empty dependency array, to
 * FileDescriptor.internalBuildGeneratedFileFrom together with a Common$1 assigner. The assigner
 * calls back into the _access$ setters that end in 02 to fill the static fields. Message classes
 * then read those fields through the _access$ getters, which return null until the initializer has
 * completed.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class Common {

  private static Descriptor
    internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor;
  private static
    FieldAccessorTable internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable;
  private static Descriptor
    internal_static_appdynamics_pb_Common_NameValuePair_descriptor;
  private static
    FieldAccessorTable internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable;
  private static FileDescriptor
      descriptor;

  static {
    // the serialized descriptor is stored XOR-encoded with a five-value key
    char[] chars = "".toCharArray();
    // Each character is XORed with the key picked by i % 5, cycling 2, 99, 54, 101, 20.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 2;
          break;
        case 1:
          key = 99;
          break;
        case 2:
          key = 54;
          break;
        case 3:
          key = 101;
          break;
        default:
          key = 20;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    // The descriptor builder takes the serialized data as an array of string parts; here there is
    // a single part.
    String[] descriptorData = { new String(chars).intern() };
    // The build calls this assigner's assignDescriptors with the finished descriptor, which is how
    // descriptor and the four static fields get their values.
    Common$1 assigner = new Common$1();
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
  }

  private Common() {
  }

  /**
   * Empty because this file registers no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Returns null if read before the static initializer's build has run the assigner.
   */
  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static Descriptor _access$000() {
    return internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor;
  }

  static FieldAccessorTable _access$100() {
    return internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable;
  }

  static Descriptor _access$1100() {
    return internal_static_appdynamics_pb_Common_NameValuePair_descriptor;
  }

  static FieldAccessorTable _access$1200() {
    return internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable;
  }

  /**
   * Package-visible setter called from Common$1; like the other setters below, it stores its
   * argument and returns it.
   */
  static FileDescriptor _access$2102(FileDescriptor descriptor) {
    Common.descriptor = descriptor;
    return descriptor;
  }

  static Descriptor _access$002(Descriptor internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor) {
    Common.internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor = internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor;
    return internal_static_appdynamics_pb_Common_StringMatchCondition_descriptor;
  }

  static FieldAccessorTable _access$102(FieldAccessorTable internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable) {
    Common.internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable = internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable;
    return internal_static_appdynamics_pb_Common_StringMatchCondition_fieldAccessorTable;
  }

  static Descriptor _access$1102(Descriptor internal_static_appdynamics_pb_Common_NameValuePair_descriptor) {
    Common.internal_static_appdynamics_pb_Common_NameValuePair_descriptor = internal_static_appdynamics_pb_Common_NameValuePair_descriptor;
    return internal_static_appdynamics_pb_Common_NameValuePair_descriptor;
  }

  static FieldAccessorTable _access$1202(FieldAccessorTable internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable) {
    Common.internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable = internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable;
    return internal_static_appdynamics_pb_Common_NameValuePair_fieldAccessorTable;
  }
}
