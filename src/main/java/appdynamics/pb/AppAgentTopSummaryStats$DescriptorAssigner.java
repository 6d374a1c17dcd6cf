/*
 * Fills in the descriptor slots of AppAgentTopSummaryStats once its file descriptor is built. It
 * stores the file descriptor, then takes message types 0 and 1 as the request and response
 * descriptors. Each descriptor is paired with a field accessor table built from names held in a
 * static array. The static block of AppAgentTopSummaryStats passes an instance to the protobuf
 * runtime, which calls assignDescriptors back.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AppAgentTopSummaryStats$DescriptorAssigner
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  private static final String[] fieldNames;

  static
  {
    fieldNames = new String[] { decode(""), decode(""), decode(""), decode(""), decode("") };
  }

  // the names are stored XOR-encoded
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int k = 0; k < chars.length; k++) {
      int key;
      // The key cycles with period five by character position: position 7 gives 7 % 5 = 2, so key
      // 37; position 10 gives 0, so key 98.
      switch (k % 5) {
      case 0:
        key = 98;
        break;
      case 1:
        key = 53;
        break;
      case 2:
        key = 37;
        break;
      case 3:
        key = 106;
        break;
      default:
        key = 30;
        break;
      }
      chars[k] = (char) (chars[k] ^ key);
    }
    // Interning lets equal names share one String instance.
    return new String(chars).intern();
  }

  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor)
  {
    AppAgentTopSummaryStats.setDescriptor(fileDescriptor);
    AppAgentTopSummaryStats.setRequestDescriptor((Descriptors.Descriptor)AppAgentTopSummaryStats.getDescriptor().getMessageTypes().get(0));

    // The request table takes two names and the response table three; each array's order must
    // follow the field order in its message descriptor.
    AppAgentTopSummaryStats.setRequestFieldAccessorTable(new GeneratedMessage.FieldAccessorTable(AppAgentTopSummaryStats.requestDescriptor(), new String[] { fieldNames[0], fieldNames[2] }));

    AppAgentTopSummaryStats.setResponseDescriptor((Descriptors.Descriptor)AppAgentTopSummaryStats.getDescriptor().getMessageTypes().get(1));

    AppAgentTopSummaryStats.setResponseFieldAccessorTable(new GeneratedMessage.FieldAccessorTable(AppAgentTopSummaryStats.responseDescriptor(), new String[] { fieldNames[4], fieldNames[1], fieldNames[3] }));

    // Returning null hands no extension registry back to the runtime.
    return null;
  }
}
