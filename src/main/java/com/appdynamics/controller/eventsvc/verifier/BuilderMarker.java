/*
 * Receives the built file descriptor from the protobuf runtime and spreads it over VerifierProto:
 * first the file itself, then up to seven message descriptors, each with its field accessor table.
 * collect flattens the message tree depth-first, putting each message before its nested ones, and
 * the position in that list picks the VerifierProto slot through assign. camelCaseNames turns each
 * field name into the form FieldAccessorTable builds its accessor method names from.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the file descriptor VerifierProto builds back to it, and the descriptors of its seven
 * messages in declaration order (each message followed by its nested ones), each with a field
 * accessor table of its camel-case field names. Messages the built file does not hold stay null.
 */
final class BuilderMarker implements FileDescriptor.InternalDescriptorAssigner {

	/**
	 * Returning null tells the runtime that this file registers no extensions.
	 */
	public ExtensionRegistry assignDescriptors(FileDescriptor root) {
		VerifierProto.setDescriptor(root);
		List<Descriptor> messages = new ArrayList<Descriptor>();
		collect(root.getMessageTypes(), messages);
		// Example: a top-level A with nested A1, followed by B, gives A, A1 and B at indexes 0, 1
		// and 2. Details reads slot four, which is index 3 in this list.
		for (int i = 0; i < messages.size() && i < 7; i++) {
			Descriptor descriptor = messages.get(i);
			assign(i, descriptor, new FieldAccessorTable(descriptor, camelCaseNames(descriptor)));
		}
		return null;
	}

	private static void collect(List<Descriptor> types, List<Descriptor> out) {
		for (Descriptor type : types) {
			out.add(type);
			collect(type.getNestedTypes(), out);
		}
	}

	private static String[] camelCaseNames(Descriptor descriptor) {
		List<FieldDescriptor> fields = descriptor.getFields();
		String[] names = new String[fields.size()];
		for (int i = 0; i < names.length; i++) {
			StringBuilder name = new StringBuilder();
			boolean upper = true;
			// Example: metric_sample_id becomes MetricSampleId; a leading, doubled or trailing
			// underscore adds nothing, and a character after a digit stays as it is.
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

	private static void assign(int index, Descriptor descriptor, FieldAccessorTable table) {
		switch (index) {
			case 0:
				VerifierProto.setMessageOneDescriptor(descriptor);
				VerifierProto.setMessageOneAccessorTable(table);
				break;
			case 1:
				VerifierProto.setMessageTwoDescriptor(descriptor);
				VerifierProto.setMessageTwoAccessorTable(table);
				break;
			case 2:
				VerifierProto.setMessageThreeDescriptor(descriptor);
				VerifierProto.setMessageThreeAccessorTable(table);
				break;
			case 3:
				VerifierProto.setMessageFourDescriptor(descriptor);
				VerifierProto.setMessageFourAccessorTable(table);
				break;
			case 4:
				VerifierProto.setMessageFiveDescriptor(descriptor);
				VerifierProto.setMessageFiveAccessorTable(table);
				break;
			case 5:
				VerifierProto.setMessageSixDescriptor(descriptor);
				VerifierProto.setMessageSixAccessorTable(table);
				break;
			// Only index 6 reaches this branch, because the loop stops before 7.
			default:
				VerifierProto.setMessageSevenDescriptor(descriptor);
				VerifierProto.setMessageSevenAccessorTable(table);
				break;
		}
	}
}
