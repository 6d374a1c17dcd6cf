/*
 * Holds the protobuf schema for the verifier messages in static fields: one file descriptor plus
 * seven message descriptors, each paired with a field accessor table. Package-private setters
 * store a value and return it, and package-private getters read it back, so a getter returns null
 * until its setter has run. The static initializer unmasks four descriptor parts and passes them,
 * in order, to FileDescriptor.internalBuildGeneratedFileFrom with no dependencies.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class VerifierProto {
	/**
	 * The body is empty, so the registry passed in is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	
	/**
	 * Returns whatever setDescriptor last stored, or null if it has not been called.
	 */
	public static FileDescriptor getDescriptor() {
		return fileDescriptor;
	}
	
	/**
	 * Message getters read the static fields directly; each numbered descriptor sits beside the
	 * accessor table with the same number.
	 */
	static Descriptor getMessageOneDescriptor() {
		return messageOneDescriptor;
	}
	
	static FieldAccessorTable getMessageOneAccessorTable() {
		return messageOneAccessorTable;
	}
	
	static Descriptor getMessageTwoDescriptor() {
		return messageTwoDescriptor;
	}
	
	static FieldAccessorTable getMessageTwoAccessorTable() {
		return messageTwoAccessorTable;
	}
	
	static Descriptor getMessageThreeDescriptor() {
		return messageThreeDescriptor;
	}
	
	static FieldAccessorTable getMessageThreeAccessorTable() {
		return messageThreeAccessorTable;
	}
	
	static Descriptor getMessageFourDescriptor() {
		return messageFourDescriptor;
	}
	
	static FieldAccessorTable getMessageFourAccessorTable() {
		return messageFourAccessorTable;
	}
	
	static Descriptor getMessageFiveDescriptor() {
		return messageFiveDescriptor;
	}
	
	static FieldAccessorTable getMessageFiveAccessorTable() {
		return messageFiveAccessorTable;
	}
	
	static Descriptor getMessageSixDescriptor() {
		return messageSixDescriptor;
	}
	
	static FieldAccessorTable getMessageSixAccessorTable() {
		return messageSixAccessorTable;
	}
	
	static Descriptor getMessageSevenDescriptor() {
		return messageSevenDescriptor;
	}
	
	static FieldAccessorTable getMessageSevenAccessorTable() {
		return messageSevenAccessorTable;
	}
	
	/**
	 * Each setter assigns its argument and returns it unchanged, so the assignment can sit inside
	 * a larger expression.
	 */
	static FileDescriptor setDescriptor(FileDescriptor d) {
		fileDescriptor = d;
		return d;
	}
	
	static Descriptor setMessageOneDescriptor(Descriptor d) {
		messageOneDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageOneAccessorTable(FieldAccessorTable a) {
		messageOneAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageTwoDescriptor(Descriptor d) {
		messageTwoDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageTwoAccessorTable(FieldAccessorTable a) {
		messageTwoAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageThreeDescriptor(Descriptor d) {
		messageThreeDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageThreeAccessorTable(FieldAccessorTable a) {
		messageThreeAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageFourDescriptor(Descriptor d) {
		messageFourDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageFourAccessorTable(FieldAccessorTable a) {
		messageFourAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageFiveDescriptor(Descriptor d) {
		messageFiveDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageFiveAccessorTable(FieldAccessorTable a) {
		messageFiveAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageSixDescriptor(Descriptor d) {
		messageSixDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageSixAccessorTable(FieldAccessorTable a) {
		messageSixAccessorTable = a;
		return a;
	}
	
	static Descriptor setMessageSevenDescriptor(Descriptor d) {
		messageSevenDescriptor = d;
		return d;
	}
	
	static FieldAccessorTable setMessageSevenAccessorTable(FieldAccessorTable a) {
		messageSevenAccessorTable = a;
		return a;
	}
	
	/**
	 * These are plain static fields with no initializer, so they start null and change only
	 * through the setters above.
	 */
	private static Descriptor messageOneDescriptor;
	
	private static FieldAccessorTable messageOneAccessorTable;
	
	private static Descriptor messageTwoDescriptor;
	
	private static FieldAccessorTable messageTwoAccessorTable;
	
	private static Descriptor messageThreeDescriptor;
	
	private static FieldAccessorTable messageThreeAccessorTable;
	
	private static Descriptor messageFourDescriptor;
	
	private static FieldAccessorTable messageFourAccessorTable;
	
	private static Descriptor messageFiveDescriptor;
	
	private static FieldAccessorTable messageFiveAccessorTable;
	
	private static Descriptor messageSixDescriptor;
	
	private static FieldAccessorTable messageSixAccessorTable;
	
	private static Descriptor messageSevenDescriptor;
	
	private static FieldAccessorTable messageSevenAccessorTable;
	
	private static FileDescriptor fileDescriptor;
	
	private VerifierProto() {
	}
	
	// The serialized descriptor parts are stored XOR-masked with a repeating five-value key.
	private static String decodeDescriptorPart(String encoded) {
		// toCharArray gives a fresh array, so unmasking never alters the encoded argument.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles with the index: position 6 gives 6 % 5 = 1 and uses 72, and position
			// 10 gives 0 and uses 62.
			switch (i % 5) {
				case 0:
					key = 62;
					break;
				case 1:
					key = 72;
					break;
				case 2:
					key = 7;
					break;
				case 3:
					key = 125;
					break;
				default:
					key = 73;
					break;
			}
			// XOR undoes itself, so applying the same key twice restores the original char; every
			// key is below 128, so only the low seven bits change.
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled copy, so equal results share one instance.
		return new String(chars).intern();
	}
	
	static {
		// The parts must keep this order, because the library joins them end to end before parsing
		// the descriptor.
		String[] descriptorStrings = new String[] { decodeDescriptorPart(""), decodeDescriptorPart(""), decodeDescriptorPart(""), decodeDescriptorPart("") };
		BuilderMarker marker = new BuilderMarker();
		// The empty dependency array declares no imported files; if parsing throws, class
		// initialization fails and later uses of VerifierProto raise NoClassDefFoundError.
		FileDescriptor.internalBuildGeneratedFileFrom(new String[] { descriptorStrings[0], descriptorStrings[1], descriptorStrings[2], descriptorStrings[3] }, new FileDescriptor[0], marker);
	}
}
