/*
 * Supplies the callback that the protobuf runtime calls once BackendIdentity's static block has
 * built the file descriptor from its serialized form. The callback stores that file descriptor,
 * takes its first message type as the descriptor of UnRegisteredBackendIdentifier, and builds the
 * reflective field accessor table from three accessor names. Those names are unmasked once when
 * this class loads, so they exist before assignDescriptors can run. Returning null tells the
 * runtime that no extension registry is needed to re-parse the descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class BackendIdentity$1
    implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{

    /**
     * Unmasked accessor names, indexed 0 to 2; assignDescriptors passes them in the order 1, 0, 2.
     */
    private static final String ACCESSOR_FIELD_NAMES[];

    static 
    {
        String as[] = new String[3];
        // each name is stored XOR-masked with the same five-value key
        char chars[] = "".toCharArray();
        // The key repeats every five characters: for example, position 7 gives 7 % 5 = 2, so that
        // character is XORed with 28.
        for(int i = 0; i < chars.length; i++)
        {
            int key;
            switch(i % 5)
            {
            case 0:
                key = 59;
                break;
            case 1:
                key = 28;
                break;
            case 2:
                key = 28;
                break;
            case 3:
                key = 120;
                break;
            default:
                key = 88;
                break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        as[0] = new String(chars).intern();
        char chars1[] = "".toCharArray();
        for(int i = 0; i < chars1.length; i++)
        {
            int key;
            switch(i % 5)
            {
            case 0:
                key = 59;
                break;
            case 1:
                key = 28;
                break;
            case 2:
                key = 28;
                break;
            case 3:
                key = 120;
                break;
            default:
                key = 88;
                break;
            }
            chars1[i] = (char)(chars1[i] ^ key);
        }
        as[1] = new String(chars1).intern();
        char chars2[] = "".toCharArray();
        for(int i = 0; i < chars2.length; i++)
        {
            int key;
            switch(i % 5)
            {
            case 0:
                key = 59;
                break;
            case 1:
                key = 28;
                break;
            case 2:
                key = 28;
                break;
            case 3:
                key = 120;
                break;
            default:
                key = 88;
                break;
            }
            chars2[i] = (char)(chars2[i] ^ key);
        }
        as[2] = new String(chars2).intern();
        ACCESSOR_FIELD_NAMES = as;
    }

    /**
     * The order of the three calls matters: getDescriptor() reads the field set by the first call,
     * and the accessor table needs the message descriptor set by the second.
     */
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor filedescriptor)
    {
        BackendIdentity._access$1202(filedescriptor);
        BackendIdentity._access$002(BackendIdentity.getDescriptor().getMessageTypes().get(0));
        // The runtime pairs these names with the message's fields in declaration order, so the
        // array is passed in that order and not in stored index order.
        BackendIdentity._access$102(new GeneratedMessage.FieldAccessorTable(BackendIdentity._access$000(), new String[] {
            ACCESSOR_FIELD_NAMES[1], ACCESSOR_FIELD_NAMES[0], ACCESSOR_FIELD_NAMES[2]
        }));
        return null;
    }
}
