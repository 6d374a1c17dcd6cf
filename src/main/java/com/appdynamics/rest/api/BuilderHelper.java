/*
 * Fills the numbered static descriptor and field-accessor slots of RestApiProtos from a built file
 * descriptor. assignDescriptors walks the file's message types in order and builds an accessor
 * table for each one, taking its field names from camelCaseNames. It then hands both to assign,
 * which maps the position to the matching numbered setter pair. The position in the file is what
 * ties a message type to its slot, so readers such as ClassMatcherBuilder, which uses slot 15,
 * depend on the order of message types in the file.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import java.util.List;

/**
 * Assigns the message descriptors of the rest API file once RestApiProtos has built it, and is the
 * marker type of the package-private message constructors (callers pass null).
 * Only the message types the built file holds are assigned; the others stay null.
 */
final class BuilderHelper implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // getMessageTypes lists only top-level message types in declaration order, so nested types
        // are never visited and get no slot here.
        List<Descriptors.Descriptor> messageTypes = root.getMessageTypes();
        // The bound stops at the list's end or at position 50, whichever comes first, giving 51
        // slots in all; a file with 60 types leaves types 51 to 59 unassigned.
        for (int i = 0; i < messageTypes.size() && i <= 50; i++) {
            Descriptors.Descriptor descriptor = messageTypes.get(i);
            // The table is created here, but protobuf resolves its accessors only when a class
            // calls ensureFieldAccessorsInitialized on it, as ClassMatcherBuilder does with its
            // message and builder classes.
            assign(i, descriptor, new GeneratedMessage.FieldAccessorTable(descriptor, camelCaseNames(descriptor)));
        }
        // Returning null hands protobuf no extension registry for this file.
        return null;
    }

    /**
     * Turns each field name into the form the accessor table expects. Underscores are dropped, and
     * the first character and each character after an underscore are upper-cased. For example
     * class_name becomes ClassName, _id becomes Id and a__b becomes AB. field_1x becomes Field1x,
     * because the digit takes the upper-casing and x stays lower-case.
     */
    private static String[] camelCaseNames(Descriptors.Descriptor descriptor) {
        List<Descriptors.FieldDescriptor> fields = descriptor.getFields();
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) {
            StringBuilder name = new StringBuilder();
            // Starts true so the first kept character is upper-cased.
            boolean upper = true;
            for (char c : fields.get(i).getName().toCharArray()) {
                // The underscore is never appended; it only marks the next kept character for
                // upper-casing, so a trailing underscore leaves nothing behind.
                if (c == '_') {
                    upper = true;
                } else {
                    name.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            // An empty field name yields an empty entry rather than being skipped, which keeps the
            // array aligned position by position with getFields.
            names[i] = name.toString();
        }
        return names;
    }

    /**
     * Each case writes the descriptor and its table together, so an assigned slot never holds one
     * without the other. Index n goes to setDescriptorN and setAccessorTableN. For example, the
     * sixteenth message type in the file, index 15, becomes what ClassMatcherBuilder reads through
     * getDescriptor15 and getAccessorTable15.
     */
    private static void assign(int index, Descriptors.Descriptor descriptor, GeneratedMessage.FieldAccessorTable table) {
        switch (index) {
            case 0:
                RestApiProtos.setDescriptor0(descriptor);
                RestApiProtos.setAccessorTable0(table);
                break;
            case 1:
                RestApiProtos.setDescriptor1(descriptor);
                RestApiProtos.setAccessorTable1(table);
                break;
            case 2:
                RestApiProtos.setDescriptor2(descriptor);
                RestApiProtos.setAccessorTable2(table);
                break;
            case 3:
                RestApiProtos.setDescriptor3(descriptor);
                RestApiProtos.setAccessorTable3(table);
                break;
            case 4:
                RestApiProtos.setDescriptor4(descriptor);
                RestApiProtos.setAccessorTable4(table);
                break;
            case 5:
                RestApiProtos.setDescriptor5(descriptor);
                RestApiProtos.setAccessorTable5(table);
                break;
            case 6:
                RestApiProtos.setDescriptor6(descriptor);
                RestApiProtos.setAccessorTable6(table);
                break;
            case 7:
                RestApiProtos.setDescriptor7(descriptor);
                RestApiProtos.setAccessorTable7(table);
                break;
            case 8:
                RestApiProtos.setDescriptor8(descriptor);
                RestApiProtos.setAccessorTable8(table);
                break;
            case 9:
                RestApiProtos.setDescriptor9(descriptor);
                RestApiProtos.setAccessorTable9(table);
                break;
            case 10:
                RestApiProtos.setDescriptor10(descriptor);
                RestApiProtos.setAccessorTable10(table);
                break;
            case 11:
                RestApiProtos.setDescriptor11(descriptor);
                RestApiProtos.setAccessorTable11(table);
                break;
            case 12:
                RestApiProtos.setDescriptor12(descriptor);
                RestApiProtos.setAccessorTable12(table);
                break;
            case 13:
                RestApiProtos.setDescriptor13(descriptor);
                RestApiProtos.setAccessorTable13(table);
                break;
            case 14:
                RestApiProtos.setDescriptor14(descriptor);
                RestApiProtos.setAccessorTable14(table);
                break;
            case 15:
                RestApiProtos.setDescriptor15(descriptor);
                RestApiProtos.setAccessorTable15(table);
                break;
            case 16:
                RestApiProtos.setDescriptor16(descriptor);
                RestApiProtos.setAccessorTable16(table);
                break;
            case 17:
                RestApiProtos.setDescriptor17(descriptor);
                RestApiProtos.setAccessorTable17(table);
                break;
            case 18:
                RestApiProtos.setDescriptor18(descriptor);
                RestApiProtos.setAccessorTable18(table);
                break;
            case 19:
                RestApiProtos.setDescriptor19(descriptor);
                RestApiProtos.setAccessorTable19(table);
                break;
            case 20:
                RestApiProtos.setDescriptor20(descriptor);
                RestApiProtos.setAccessorTable20(table);
                break;
            case 21:
                RestApiProtos.setDescriptor21(descriptor);
                RestApiProtos.setAccessorTable21(table);
                break;
            case 22:
                RestApiProtos.setDescriptor22(descriptor);
                RestApiProtos.setAccessorTable22(table);
                break;
            case 23:
                RestApiProtos.setDescriptor23(descriptor);
                RestApiProtos.setAccessorTable23(table);
                break;
            case 24:
                RestApiProtos.setDescriptor24(descriptor);
                RestApiProtos.setAccessorTable24(table);
                break;
            case 25:
                RestApiProtos.setDescriptor25(descriptor);
                RestApiProtos.setAccessorTable25(table);
                break;
            case 26:
                RestApiProtos.setDescriptor26(descriptor);
                RestApiProtos.setAccessorTable26(table);
                break;
            case 27:
                RestApiProtos.setDescriptor27(descriptor);
                RestApiProtos.setAccessorTable27(table);
                break;
            case 28:
                RestApiProtos.setDescriptor28(descriptor);
                RestApiProtos.setAccessorTable28(table);
                break;
            case 29:
                RestApiProtos.setDescriptor29(descriptor);
                RestApiProtos.setAccessorTable29(table);
                break;
            case 30:
                RestApiProtos.setDescriptor30(descriptor);
                RestApiProtos.setAccessorTable30(table);
                break;
            case 31:
                RestApiProtos.setDescriptor31(descriptor);
                RestApiProtos.setAccessorTable31(table);
                break;
            case 32:
                RestApiProtos.setDescriptor32(descriptor);
                RestApiProtos.setAccessorTable32(table);
                break;
            case 33:
                RestApiProtos.setDescriptor33(descriptor);
                RestApiProtos.setAccessorTable33(table);
                break;
            case 34:
                RestApiProtos.setDescriptor34(descriptor);
                RestApiProtos.setAccessorTable34(table);
                break;
            case 35:
                RestApiProtos.setDescriptor35(descriptor);
                RestApiProtos.setAccessorTable35(table);
                break;
            case 36:
                RestApiProtos.setDescriptor36(descriptor);
                RestApiProtos.setAccessorTable36(table);
                break;
            case 37:
                RestApiProtos.setDescriptor37(descriptor);
                RestApiProtos.setAccessorTable37(table);
                break;
            case 38:
                RestApiProtos.setDescriptor38(descriptor);
                RestApiProtos.setAccessorTable38(table);
                break;
            case 39:
                RestApiProtos.setDescriptor39(descriptor);
                RestApiProtos.setAccessorTable39(table);
                break;
            case 40:
                RestApiProtos.setDescriptor40(descriptor);
                RestApiProtos.setAccessorTable40(table);
                break;
            case 41:
                RestApiProtos.setDescriptor41(descriptor);
                RestApiProtos.setAccessorTable41(table);
                break;
            case 42:
                RestApiProtos.setDescriptor42(descriptor);
                RestApiProtos.setAccessorTable42(table);
                break;
            case 43:
                RestApiProtos.setDescriptor43(descriptor);
                RestApiProtos.setAccessorTable43(table);
                break;
            case 44:
                RestApiProtos.setDescriptor44(descriptor);
                RestApiProtos.setAccessorTable44(table);
                break;
            case 45:
                RestApiProtos.setDescriptor45(descriptor);
                RestApiProtos.setAccessorTable45(table);
                break;
            case 46:
                RestApiProtos.setDescriptor46(descriptor);
                RestApiProtos.setAccessorTable46(table);
                break;
            case 47:
                RestApiProtos.setDescriptor47(descriptor);
                RestApiProtos.setAccessorTable47(table);
                break;
            case 48:
                RestApiProtos.setDescriptor48(descriptor);
                RestApiProtos.setAccessorTable48(table);
                break;
            case 49:
                RestApiProtos.setDescriptor49(descriptor);
                RestApiProtos.setAccessorTable49(table);
                break;
            case 50:
                RestApiProtos.setDescriptor50(descriptor);
                RestApiProtos.setAccessorTable50(table);
                break;
            // Indexes above 50 do nothing here, matching the caller's loop bound, so both limits
            // have to change together if slots are added.
            default:
                break;
        }
    }
}
