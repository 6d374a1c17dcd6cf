/*
 * Holds the file descriptor for the event request and response messages, together with the
 * per-message descriptors and accessor tables they read. The static initializer rebuilds two
 * descriptor data strings and asks the protobuf runtime to build the file descriptor against its
 * Config dependency. The runtime then calls AppAgentEventData$DescriptorAssigner, which fills
 * every static field here before any message class uses them.
 */
package appdynamics.pb;

import com.google.protobuf.ExtensionRegistry;
import com.fenvetra.protocol.ProtoDescriptors;

public final class AppAgentEventData {
	private AppAgentEventData() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static com.google.protobuf.Descriptors.Descriptor eventDataRequestDescriptor;

	static com.google.protobuf.GeneratedMessage.FieldAccessorTable eventDataRequestFieldAccessorTable;

	static com.google.protobuf.Descriptors.Descriptor eventDataResponseDescriptor;

	static com.google.protobuf.GeneratedMessage.FieldAccessorTable eventDataResponseFieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Set by the descriptor assigner during static initialization. Before that it is null.
	 */
	static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Decode the XOR-obfuscated descriptor data.
		java.lang.String[] descriptorData = new java.lang.String[2];
		// Each char is XORed with a key chosen by its position modulo 5. For example, position 3
		// uses key 25.
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 50;
				break;
			case 1:
				key = 112;
				break;
			case 2:
				key = 109;
				break;
			case 3:
				key = 25;
				break;
			default:
				key = 9;
			}
			chars[i] = (char) (c ^ key);
		}
		descriptorData[0] = new java.lang.String(chars).intern();
		chars = "".toCharArray();
		length = chars.length;
		for (int i = 0; length > i; i += 1) {
			char c = chars[i];
			int key = 0;
			switch (i % 5) {
			case 0:
				key = 50;
				break;
			case 1:
				key = 112;
				break;
			case 2:
				key = 109;
				break;
			case 3:
				key = 25;
				break;
			default:
				key = 9;
			}
			chars[i] = (char) (c ^ key);
		}
		descriptorData[1] = new java.lang.String(chars).intern();
		// The runtime parses descriptorData, links it to the dependency descriptor and then
		// invokes the assigner.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new AppAgentEventData$DescriptorAssigner();
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] { ProtoDescriptors
						.getDescriptor() }, assigner);
	}
}
