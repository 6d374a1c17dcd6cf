/*
 * Supplies the callback that the protobuf runtime invokes once the file descriptor for these event
 * messages has been built. A static initializer first rebuilds six field-name strings.
 * assignDescriptors then stores the root descriptor and the two message descriptors in
 * AppAgentEventData's static fields. It also builds a reflection accessor table for each message
 * from three of those names, which the request and response classes later read through
 * internalGetFieldAccessorTable.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AppAgentEventData$DescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Six field names shared by both accessor tables; each table takes three of them.
	 */
	private static final String[] fieldNames;

	static {
		// Each entry is produced the same way: every char is XORed with a key picked by its
		// position modulo 5, so position 7 gives 7 % 5 = 2 and uses key 114. The result is
		// interned.
		String[] names = new String[6];
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[0] = new String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[1] = new String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[2] = new String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[3] = new String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[4] = new String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 110;
				break;
			default:
				key = 97;
			}
			chars[i] = (char) (c ^ key);
		}
		names[5] = new String(chars).intern();
		// Assigned only after all six slots are filled, so assignDescriptors never sees a partly
		// built array.
		fieldNames = names;
	}

	public ExtensionRegistry assignDescriptors(
			Descriptors.FileDescriptor root) {
		// This must come first, because the next lines read the message types back through
		// getDescriptor(), which returns this field.
		AppAgentEventData.descriptor = root;
		AppAgentEventData.eventDataRequestDescriptor = (Descriptors.Descriptor) AppAgentEventData
				.getDescriptor().getMessageTypes().get(0);
		// The runtime matches the name array to the descriptor's fields by position, so the order
		// 2, 4, 3 here decides which accessor serves which field.
		AppAgentEventData.eventDataRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				AppAgentEventData.eventDataRequestDescriptor,
				new String[] { fieldNames[2], fieldNames[4], fieldNames[3] });
		// Index 1 of the file's message types is taken as the response, after the request at index
		// 0.
		AppAgentEventData.eventDataResponseDescriptor = (Descriptors.Descriptor) AppAgentEventData
				.getDescriptor().getMessageTypes().get(1);
		AppAgentEventData.eventDataResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				AppAgentEventData.eventDataResponseDescriptor,
				new String[] { fieldNames[1], fieldNames[5], fieldNames[0] });
		// Returning null tells the runtime that no extension registry is needed to re-parse the
		// descriptor.
		return null;
	}
}
