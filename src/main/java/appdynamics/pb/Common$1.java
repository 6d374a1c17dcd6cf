/*
 * Supplies the protocol buffer runtime's descriptor-assignment callback for Common. The static
 * initializer rebuilds five accessor field names by XOR with a repeating key. Once the file
 * descriptor has been built, assignDescriptors stores it in Common, looks up the first and second
 * message types and builds a reflection field-accessor table for each from those names. Common's
 * static initializer creates this object and hands it to the descriptor builder, so the Common
 * fields it sets are filled only while that build runs.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class Common$1 implements FileDescriptor.InternalDescriptorAssigner {

    // accessor field names, stored XOR-encoded with a five-value key
    private static final String[] fieldNames;

    static {
        // Five slots, each filled by the same decode loop and later indexed by assignDescriptors,
        // so the array must cover the highest index used there, 4.
        String[] names = new String[5];

        char[] chars0 = "".toCharArray();
        // Each character is XORed with the key picked by i % 5, cycling 80, 77, 107, 39, 47;
        // because XOR undoes itself, the same key sequence both encodes and decodes.
        for (int i = 0; i < chars0.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars0[i] = (char) (chars0[i] ^ key);
        }
        // Interning makes the decoded name the canonical String instance for its content.
        names[0] = new String(chars0).intern();

        // Same decode with the same key sequence, for slot 1.
        char[] chars1 = "".toCharArray();
        for (int i = 0; i < chars1.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars1[i] = (char) (chars1[i] ^ key);
        }
        names[1] = new String(chars1).intern();

        // Same decode again, for slot 2.
        char[] chars2 = "".toCharArray();
        for (int i = 0; i < chars2.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars2[i] = (char) (chars2[i] ^ key);
        }
        names[2] = new String(chars2).intern();

        // Same decode again, for slot 3.
        char[] chars3 = "".toCharArray();
        for (int i = 0; i < chars3.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars3[i] = (char) (chars3[i] ^ key);
        }
        names[3] = new String(chars3).intern();

        // Same decode again, for slot 4.
        char[] chars4 = "".toCharArray();
        for (int i = 0; i < chars4.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars4[i] = (char) (chars4[i] ^ key);
        }
        names[4] = new String(chars4).intern();

        // Assigned only after all five slots are decoded, so the static field never exposes a
        // partly filled array.
        fieldNames = names;
    }

    Common$1() {
    }

    /**
     * Called by the descriptor builder with the built file descriptor. The first call must come
     * first because Common.getDescriptor() on the following lines reads the value it stores.
     * Returns null, so no extension registry is supplied for this file.
     */
    public ExtensionRegistry assignDescriptors(FileDescriptor descriptor) {
      Common._access$2102(descriptor);
      // Message type at index 0 of the file; its accessor table is built from three names, entries
      // 3, 2 and 0.
      Common._access$002((Descriptor)
              Common.getDescriptor().getMessageTypes().get(0));
      Common._access$102(new GeneratedMessage.FieldAccessorTable(
                Common._access$000(),
                new String[] { fieldNames[3], fieldNames[2], fieldNames[0], }));

      // Message type at index 1, which NameValuePair later reads through Common._access$1100();
      // its table gets two names, one for each of that message's two fields.
      Common._access$1102((Descriptor)
              Common.getDescriptor().getMessageTypes().get(1));
      Common._access$1202(new GeneratedMessage.FieldAccessorTable(Common._access$1100(),
                new String[] { fieldNames[1], fieldNames[4], }));
      return null;
    }
}
