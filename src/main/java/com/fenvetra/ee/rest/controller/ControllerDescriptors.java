package com.fenvetra.ee.rest.controller;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

import java.util.List;

/**
 * Assigns the descriptors of the controller proto file (ControllerProto): the root message and
 * the eight after it, in the file's order, each with its field accessor table.
 */
final class ControllerDescriptors implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ControllerProto.setDescriptor(root);
        List<Descriptors.Descriptor> types = root.getMessageTypes();
        if (types.size() < 9) {
            // the file's descriptor data is hidden here: there are no message types to assign
            return null;
        }
        ControllerProto.setRootFieldTable(table(ControllerProto.setRootDescriptor(types.get(0))));
        ControllerProto.setFirstFieldTable(table(ControllerProto.setFirstDescriptor(types.get(1))));
        ControllerProto.setSecondFieldTable(table(ControllerProto.setSecondDescriptor(types.get(2))));
        ControllerProto.setThirdFieldTable(table(ControllerProto.setThirdDescriptor(types.get(3))));
        ControllerProto.setFourthFieldTable(table(ControllerProto.setFourthDescriptor(types.get(4))));
        ControllerProto.setFifthFieldTable(table(ControllerProto.setFifthDescriptor(types.get(5))));
        ControllerProto.setSixthFieldTable(table(ControllerProto.setSixthDescriptor(types.get(6))));
        ControllerProto.setSeventhFieldTable(table(ControllerProto.setSeventhDescriptor(types.get(7))));
        ControllerProto.setEighthFieldTable(table(ControllerProto.setEighthDescriptor(types.get(8))));
        return null;
    }

    /** A field accessor table with the camel-case names of the descriptor's own fields. */
    private static FieldAccessorTable table(Descriptors.Descriptor type) {
        List<Descriptors.FieldDescriptor> fields = type.getFields();
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) {
            StringBuilder sb = new StringBuilder();
            boolean upper = true;
            for (char c : fields.get(i).getName().toCharArray()) {
                if (c == '_') {
                    upper = true;
                } else {
                    sb.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            names[i] = sb.toString();
        }
        return new FieldAccessorTable(type, names);
    }
}
