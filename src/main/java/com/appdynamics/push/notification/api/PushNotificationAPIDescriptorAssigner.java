/*
 * Runs once the file descriptor is built: it flattens the message types depth first, builds a
 * table for each of the first five from its field names, and passes descriptor and table to
 * PushNotificationAPIProto through the setter pair that assign picks by list position. A message's
 * place in that list alone decides which setters receive it.
 */
package com.appdynamics.push.notification.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the file descriptor PushNotificationAPIProto builds back to it, and the descriptors of its
 * five messages (Descriptor, Field, address, appAgentIdentity, PushNotificationMessage) in
 * declaration order (each message followed by its nested ones), each with a field accessor table
 * of its camel-case field names. Messages the built file does not hold stay null.
 */
final class PushNotificationAPIDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
	{
		PushNotificationAPIProto.setDescriptor(root);
		List<Descriptors.Descriptor> messages = new ArrayList<Descriptors.Descriptor>();
		// The list is in pre-order, with a message before its nested ones and those before the
		// next top-level message: for A with nested B, followed by C, the list is A, B, C.
		collect(root.getMessageTypes(), messages);
		// Messages past the fifth get no table, and with fewer than five messages the later setter
		// pairs are never called.
		for (int i = 0; i < messages.size() && i < 5; i++)
		{
			Descriptors.Descriptor descriptor = messages.get(i);
			assign(i, descriptor, new GeneratedMessage.FieldAccessorTable(descriptor, camelCaseNames(descriptor)));
		}
		// Returning null registers no extensions.
		return null;
	}

	private static void collect(List<Descriptors.Descriptor> types, List<Descriptors.Descriptor> out)
	{
		for (Descriptors.Descriptor type : types)
		{
			out.add(type);
			collect(type.getNestedTypes(), out);
		}
	}

	private static String[] camelCaseNames(Descriptors.Descriptor descriptor)
	{
		List<Descriptors.FieldDescriptor> fields = descriptor.getFields();
		String[] names = new String[fields.size()];
		for (int i = 0; i < names.length; i++)
		{
			StringBuilder name = new StringBuilder();
			// Upper-cases the first character and each one after an underscore, and drops the
			// underscores: app_agent_id gives AppAgentId, and a doubled underscore leaves no
			// trace.
			boolean upper = true;
			for (char c : fields.get(i).getName().toCharArray())
			{
				if (c == '_')
				{
					upper = true;
				}
				else
				{
					name.append(upper ? Character.toUpperCase(c) : c);
					upper = false;
				}
			}
			names[i] = name.toString();
		}
		return names;
	}

	private static void assign(int index, Descriptors.Descriptor descriptor, GeneratedMessage.FieldAccessorTable table)
	{
		switch (index)
		{
			case 0:
				PushNotificationAPIProto.setDescriptorDescriptor(descriptor);
				PushNotificationAPIProto.setDescriptorAccessorTable(table);
				break;
			case 1:
				PushNotificationAPIProto.setFieldDescriptor(descriptor);
				PushNotificationAPIProto.setFieldAccessorTable(table);
				break;
			case 2:
				PushNotificationAPIProto.setAddressDescriptor(descriptor);
				PushNotificationAPIProto.setAddressAccessorTable(table);
				break;
			case 3:
				PushNotificationAPIProto.setAppAgentIdentityDescriptor(descriptor);
				PushNotificationAPIProto.setAppAgentIdentityAccessorTable(table);
				break;
			// Only index 4 reaches this branch, because the loop stops before 5.
			default:
				PushNotificationAPIProto.setMessageDescriptor(descriptor);
				PushNotificationAPIProto.setMessageAccessorTable(table);
				break;
		}
	}
}
