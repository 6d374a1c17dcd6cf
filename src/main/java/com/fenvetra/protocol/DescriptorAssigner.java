/*
 * Runs when the protocol runtime finishes building the file descriptor. The file descriptor is
 * stored in ProtoFileDescriptors first. Then each of the first twelve message types receives a
 * field accessor table built from camel-case field names, and both descriptor and table land in
 * the numbered slot matching the type's position; no extension registry is returned.
 */
package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import java.util.List;

/**
 * Hands the message descriptors of the file ProtoFileDescriptors builds back to it, with a field
 * accessor table of each message's camel-case field names. Only the message types the built file
 * holds are assigned; the others stay null.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
  {
    ProtoFileDescriptors.setFileDescriptor(root);
    List<Descriptors.Descriptor> messageTypes = root.getMessageTypes();
    // The i <= 11 bound matches the twelve slots in assign: a file with more types leaves the
    // extra ones unassigned, and one with fewer leaves the higher slots untouched.
    for (int i = 0; i < messageTypes.size() && i <= 11; i++) {
      Descriptors.Descriptor descriptor = messageTypes.get(i);
      assign(i, descriptor, new GeneratedMessage.FieldAccessorTable(descriptor, camelCaseNames(descriptor)));
    }
    // A null result tells the runtime there are no extensions to register.
    return null;
  }

  /**
   * Drops underscores and capitalizes the first letter and any letter after an underscore, so
   * "exit_point_id" becomes "ExitPointId" and "__a" becomes "A"; names keep field declaration
   * order, which the accessor table pairs with fields by position.
   */
  private static String[] camelCaseNames(Descriptors.Descriptor descriptor)
  {
    List<Descriptors.FieldDescriptor> fields = descriptor.getFields();
    String[] names = new String[fields.size()];
    for (int i = 0; i < names.length; i++) {
      StringBuilder name = new StringBuilder();
      boolean upper = true;
      for (char c : fields.get(i).getName().toCharArray()) {
        if (c == '_') {
          upper = true;
        } else {
          name.append(upper ? Character.toUpperCase(c) : c);
          upper = false;
        }
      }
      names[i] = name.toString();
    }
    return names;
  }

  /**
   * Indices 0 to 11 select the matching setter pair; any other index falls to default and stores
   * nothing.
   */
  private static void assign(int index, Descriptors.Descriptor descriptor, GeneratedMessage.FieldAccessorTable table)
  {
    switch (index) {
      case 0:
        ProtoFileDescriptors.setDescriptor0(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable0(table);
        break;
      case 1:
        ProtoFileDescriptors.setDescriptor1(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable1(table);
        break;
      case 2:
        ProtoFileDescriptors.setDescriptor2(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable2(table);
        break;
      case 3:
        ProtoFileDescriptors.setDescriptor3(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable3(table);
        break;
      case 4:
        ProtoFileDescriptors.setDescriptor4(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable4(table);
        break;
      case 5:
        ProtoFileDescriptors.setDescriptor5(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable5(table);
        break;
      case 6:
        ProtoFileDescriptors.setDescriptor6(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable6(table);
        break;
      case 7:
        ProtoFileDescriptors.setDescriptor7(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable7(table);
        break;
      case 8:
        ProtoFileDescriptors.setDescriptor8(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable8(table);
        break;
      case 9:
        ProtoFileDescriptors.setDescriptor9(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable9(table);
        break;
      case 10:
        ProtoFileDescriptors.setDescriptor10(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable10(table);
        break;
      case 11:
        ProtoFileDescriptors.setDescriptor11(descriptor);
        ProtoFileDescriptors.setFieldAccessorTable11(table);
        break;
      default:
        break;
    }
  }
}
