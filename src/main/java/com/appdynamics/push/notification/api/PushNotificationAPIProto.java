/*
 * Holds the static protobuf descriptors and field accessor tables for the push notification
 * message types, which builders and messages read through the package-private getters. The static
 * block puts together three descriptor data strings with a repeating-key XOR loop. It passes them,
 * with no file dependencies, to the protobuf runtime's internalBuildGeneratedFileFrom along with
 * an assigner object, and the runtime hands the built file descriptor to that assigner. The paired
 * setters store each descriptor and accessor table. Every getter returns null until its matching
 * setter has stored a value.
 */
package com.appdynamics.push.notification.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class PushNotificationAPIProto
{
	/**
	 * Each descriptor field is paired with the accessor table on the next line. Each pair is
	 * written by its own setter and read back by its own getter, with no checks in between.
	 */
	private static Descriptors.Descriptor DescriptorDescriptor;
	private static GeneratedMessage.FieldAccessorTable DescriptorAccessorTable;
	private static Descriptors.Descriptor FieldDescriptor;
	private static GeneratedMessage.FieldAccessorTable FieldAccessorTable;
	private static Descriptors.Descriptor addressDescriptor;
	private static GeneratedMessage.FieldAccessorTable addressAccessorTable;
	private static Descriptors.Descriptor appAgentIdentityDescriptor;
	private static GeneratedMessage.FieldAccessorTable appAgentIdentityAccessorTable;
	private static Descriptors.Descriptor PushNotificationMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable PushNotificationMessageAccessorTable;
	/**
	 * File-level descriptor returned by getFileDescriptor, stored through setDescriptor.
	 */
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		// Descriptor data is stored XOR-encoded with a repeating five-value key.
		String[] descriptorData = new String[3];
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key is picked by position modulo 5. Index 0 uses 5, index 1 uses 106, index 4
			// uses 43, and index 5 wraps back to 5.
			switch (i % 5)
			{
				case 0:
					key = 5;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 43;
					break;
			}
			// XOR with the same key is its own inverse, so this loop yields the plain text of the
			// stored characters. The cast keeps the result within the 16-bit char range.
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern() returns the pooled canonical instance of the decoded string.
		descriptorData[0] = new String(chars).intern();
		// The second and third entries repeat the same loop, and each restarts the key cycle at
		// index 0.
		chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 5;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 43;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		descriptorData[1] = new String(chars).intern();
		chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 5;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 43;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		descriptorData[2] = new String(chars).intern();

		PushNotificationAPIDescriptorAssigner assigner = new PushNotificationAPIDescriptorAssigner();
		// The empty dependency array means no other proto file descriptors are linked in. The
		// runtime hands the finished file descriptor to the assigner's callback.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}

	/**
	 * All members are static, so the constructor is private and never called here.
	 */
	private PushNotificationAPIProto()
	{
	}

	/**
	 * No extensions are declared, so the registry passed in is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static Descriptors.FileDescriptor getFileDescriptor()
	{
		return descriptor;
	}

	static Descriptors.Descriptor getDescriptorDescriptor()
	{
		return DescriptorDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable getDescriptorAccessorTable()
	{
		return DescriptorAccessorTable;
	}

	static Descriptors.Descriptor getFieldDescriptor()
	{
		return FieldDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable getFieldAccessorTable()
	{
		return FieldAccessorTable;
	}

	static Descriptors.Descriptor getAddressDescriptor()
	{
		return addressDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable getAddressAccessorTable()
	{
		return addressAccessorTable;
	}

	static Descriptors.Descriptor getAppAgentIdentityDescriptor()
	{
		return appAgentIdentityDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable getAppAgentIdentityAccessorTable()
	{
		return appAgentIdentityAccessorTable;
	}

	static Descriptors.Descriptor getMessageDescriptor()
	{
		return PushNotificationMessageDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable getMessageAccessorTable()
	{
		return PushNotificationMessageAccessorTable;
	}

	/**
	 * Each setter returns its argument, so a caller can store a value and use it in a single
	 * expression.
	 */
	static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor paramFileDescriptor)
	{
		descriptor = paramFileDescriptor;
		return paramFileDescriptor;
	}

	static Descriptors.Descriptor setDescriptorDescriptor(Descriptors.Descriptor paramDescriptor)
	{
		DescriptorDescriptor = paramDescriptor;
		return paramDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable setDescriptorAccessorTable(GeneratedMessage.FieldAccessorTable paramFieldAccessorTable)
	{
		DescriptorAccessorTable = paramFieldAccessorTable;
		return paramFieldAccessorTable;
	}

	static Descriptors.Descriptor setFieldDescriptor(Descriptors.Descriptor paramDescriptor)
	{
		FieldDescriptor = paramDescriptor;
		return paramDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable setFieldAccessorTable(GeneratedMessage.FieldAccessorTable paramFieldAccessorTable)
	{
		FieldAccessorTable = paramFieldAccessorTable;
		return paramFieldAccessorTable;
	}

	static Descriptors.Descriptor setAddressDescriptor(Descriptors.Descriptor paramDescriptor)
	{
		addressDescriptor = paramDescriptor;
		return paramDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable setAddressAccessorTable(GeneratedMessage.FieldAccessorTable paramFieldAccessorTable)
	{
		addressAccessorTable = paramFieldAccessorTable;
		return paramFieldAccessorTable;
	}

	static Descriptors.Descriptor setAppAgentIdentityDescriptor(Descriptors.Descriptor paramDescriptor)
	{
		appAgentIdentityDescriptor = paramDescriptor;
		return paramDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable setAppAgentIdentityAccessorTable(GeneratedMessage.FieldAccessorTable paramFieldAccessorTable)
	{
		appAgentIdentityAccessorTable = paramFieldAccessorTable;
		return paramFieldAccessorTable;
	}

	static Descriptors.Descriptor setMessageDescriptor(Descriptors.Descriptor paramDescriptor)
	{
		PushNotificationMessageDescriptor = paramDescriptor;
		return paramDescriptor;
	}

	static GeneratedMessage.FieldAccessorTable setMessageAccessorTable(GeneratedMessage.FieldAccessorTable paramFieldAccessorTable)
	{
		PushNotificationMessageAccessorTable = paramFieldAccessorTable;
		return paramFieldAccessorTable;
	}
}
