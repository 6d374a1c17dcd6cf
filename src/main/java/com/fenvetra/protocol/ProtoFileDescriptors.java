/*
 * Holds the protobuf file descriptor for this package, twelve numbered pairs of message descriptor
 * and field accessor table, and one unnumbered pair. The static initializer runs once, on first
 * use of the class. It passes six decoded string chunks to the protobuf runtime, with
 * ConfigProto's descriptor as the only dependency, and the runtime builds the file and hands it to
 * a DescriptorAssigner. The package-private setters store into the slots, and each getter returns
 * whatever was last stored, or null until then.
 */
package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ProtoFileDescriptors
{
  /**
   * Suffix N pairs descriptorN with fieldAccessorTableN, and the matching getter and setter carry
   * the same suffix, so renumbering one side without the other breaks the pairing.
   */
  private static Descriptors.Descriptor descriptor0;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable0;
  private static Descriptors.Descriptor descriptor1;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable1;
  private static Descriptors.Descriptor descriptor2;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
  private static Descriptors.Descriptor descriptor3;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
  private static Descriptors.Descriptor descriptor4;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
  private static Descriptors.Descriptor descriptor5;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable5;
  private static Descriptors.Descriptor descriptor6;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable6;
  private static Descriptors.Descriptor descriptor7;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable7;
  private static Descriptors.Descriptor descriptor8;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable8;
  private static Descriptors.Descriptor descriptor9;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable9;
  private static Descriptors.Descriptor descriptor10;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable10;
  private static Descriptors.Descriptor descriptor11;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable11;
  /**
   * Returned by getFileDescriptor, and null until setFileDescriptor has stored a value.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  /**
   * Private, so the class is reached only through its static members and never instantiated.
   */
  private ProtoFileDescriptors()
  {
  }

  /**
   * The body never reads the registry, so any registry, even null, leaves without change.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * The first call triggers the static initializer, so a failure there surfaces here as
   * ExceptionInInitializerError and on later calls as NoClassDefFoundError.
   */
  public static Descriptors.FileDescriptor getFileDescriptor()
  {
    return fileDescriptor;
  }

  static
  {
    // Serialized descriptor data is stored XOR-obfuscated and decoded before building
    String[] descriptorData = { decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };

    // The runtime invokes this assigner as a callback with the built FileDescriptor, which is the
    // point where the descriptor slots can be filled.
    DescriptorAssigner assigner = new DescriptorAssigner();
    // Fetching ConfigProto's descriptor runs that class's own initialization first. If the joined
    // data does not parse or does not match that dependency, the runtime throws and this class
    // fails to initialize.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { ConfigProto.getDescriptor() }, assigner);
  }

  // Undoes the repeating five-value XOR applied to the embedded strings
  private static String decode(String encoded)
  {
    // Works on a copy of the characters, so the argument string is not altered. XOR is its own
    // inverse, so running the result through the same loop gives back the input.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // The key depends on position, not content, and repeats every five characters: index 7 gives
      // 7 % 5 = 2 and key 102, and index 10 starts the cycle again at key 4.
      switch (i % 5) {
        case 0:
          key = 4;
          break;
        case 1:
          key = 3;
          break;
        case 2:
          key = 102;
          break;
        case 3:
          key = 75;
          break;
        default:
          key = 88;
          break;
      }
      // Every key is below 128, so only the low seven bits can change and the result always fits
      // back into a char.
      chars[i] = (char) (chars[i] ^ key);
    }
    // Interned so that equal decoded strings share one instance in the string pool.
    return new String(chars).intern();
  }

  /**
   * Each numbered getter returns its slot directly with no lazy initialization, so a caller that
   * reads before the matching setter has run gets null.
   */
  static Descriptors.Descriptor getDescriptor0() {
    return descriptor0; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable0() { return fieldAccessorTable0; }

  static Descriptors.Descriptor getDescriptor1() {
    return descriptor1; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable1() { return fieldAccessorTable1; }

  static Descriptors.Descriptor getDescriptor2() {
    return descriptor2; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable2() { return fieldAccessorTable2; }

  static Descriptors.Descriptor getDescriptor3() {
    return descriptor3; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable3() { return fieldAccessorTable3; }

  static Descriptors.Descriptor getDescriptor4() {
    return descriptor4; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable4() { return fieldAccessorTable4; }

  static Descriptors.Descriptor getDescriptor5() {
    return descriptor5; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable5() { return fieldAccessorTable5; }

  static Descriptors.Descriptor getDescriptor6() {
    return descriptor6; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable6() { return fieldAccessorTable6; }

  static Descriptors.Descriptor getDescriptor7() {
    return descriptor7; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable7() { return fieldAccessorTable7; }

  static Descriptors.Descriptor getDescriptor8() {
    return descriptor8; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable8() { return fieldAccessorTable8; }

  static Descriptors.Descriptor getDescriptor9() {
    return descriptor9; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable9() { return fieldAccessorTable9; }

  static Descriptors.Descriptor getDescriptor10() {
    return descriptor10; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable10() { return fieldAccessorTable10; }

  static Descriptors.Descriptor getDescriptor11() {
    return descriptor11; } 
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable11() { return fieldAccessorTable11; }

  // Record4's (RuleBuilder7 asks for them without a number; the hidden file assigns none: null like the rest)
  private static Descriptors.Descriptor recordDescriptor;
  private static GeneratedMessage.FieldAccessorTable recordFieldAccessorTable;
  static Descriptors.Descriptor getDescriptor() { return recordDescriptor; }
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() { return recordFieldAccessorTable; }

  /**
   * Each setter stores its argument and returns it unchanged, so a caller can assign a slot and
   * keep using the same value in one expression.
   */
  static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor file)
  {
    fileDescriptor = file; return file; } 
  /**
   * A later call overwrites the slot without any check, so the last value set wins.
   */
  static Descriptors.Descriptor setDescriptor0(Descriptors.Descriptor descriptor) { descriptor0 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable0(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable0 = table; return table; }

  static Descriptors.Descriptor setDescriptor1(Descriptors.Descriptor descriptor) {
    descriptor1 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable1(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable1 = table; return table; }

  static Descriptors.Descriptor setDescriptor2(Descriptors.Descriptor descriptor) {
    descriptor2 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable2(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable2 = table; return table; }

  static Descriptors.Descriptor setDescriptor3(Descriptors.Descriptor descriptor) {
    descriptor3 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable3(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable3 = table; return table; }

  static Descriptors.Descriptor setDescriptor4(Descriptors.Descriptor descriptor) {
    descriptor4 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable4(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable4 = table; return table; }

  static Descriptors.Descriptor setDescriptor5(Descriptors.Descriptor descriptor) {
    descriptor5 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable5(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable5 = table; return table; }

  static Descriptors.Descriptor setDescriptor6(Descriptors.Descriptor descriptor) {
    descriptor6 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable6(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable6 = table; return table; }

  static Descriptors.Descriptor setDescriptor7(Descriptors.Descriptor descriptor) {
    descriptor7 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable7(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable7 = table; return table; }

  static Descriptors.Descriptor setDescriptor8(Descriptors.Descriptor descriptor) {
    descriptor8 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable8(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable8 = table; return table; }

  static Descriptors.Descriptor setDescriptor9(Descriptors.Descriptor descriptor) {
    descriptor9 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable9(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable9 = table; return table; }

  static Descriptors.Descriptor setDescriptor10(Descriptors.Descriptor descriptor) {
    descriptor10 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable10(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable10 = table; return table; }

  static Descriptors.Descriptor setDescriptor11(Descriptors.Descriptor descriptor) {
    descriptor11 = descriptor; return descriptor; } 
  static GeneratedMessage.FieldAccessorTable setFieldAccessorTable11(GeneratedMessage.FieldAccessorTable table) { fieldAccessorTable11 = table; return table;
  }
}
