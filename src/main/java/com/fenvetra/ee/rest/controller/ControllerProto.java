/*
 * Holds the protobuf file descriptor for this package together with nine pairs of message
 * descriptor and field accessor table, one root pair and eight numbered ones, in static fields.
 * The static initializer builds the file descriptor from its serialized data and hands it to a
 * ControllerDescriptors assigner. Code in this package stores each value through the
 * package-private setters and reads it back through the getters; ControllerRequestBuilder, for
 * one, reads the root pair. Every getter is static, so its first call triggers class
 * initialization and the build runs before any value is returned.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class ControllerProto {
    /**
     * Private so the class serves only as a static holder and is never instantiated.
     */
    private ControllerProto() {}
  /**
   * Leaves the registry unchanged, so callers may pass any registry, including an empty one.
   */
  public static void registerAllExtensions(
        ExtensionRegistry registry) {
    }
    /**
     * Returns whatever setDescriptor last stored; the field stays null until that setter is
     * called.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
    }
    /**
     * The root pair is the one ControllerRequestBuilder uses for its descriptor and, after
     * ensureFieldAccessorsInitialized, for reflective field access.
     */
    static Descriptors.Descriptor getRootDescriptor() {
      return rootDescriptor;
    }
    static FieldAccessorTable getRootFieldTable() {
      return rootFieldTable;
    }
    static Descriptors.Descriptor getFirstDescriptor() {
      return firstDescriptor;
    }
    static FieldAccessorTable getFirstFieldTable() {
      return firstFieldTable;
    }
    static Descriptors.Descriptor getSecondDescriptor() {
      return secondDescriptor;
    }
    static FieldAccessorTable getSecondFieldTable() {
      return secondFieldTable;
    }
    static Descriptors.Descriptor getThirdDescriptor() {
      return thirdDescriptor;
    }
    static FieldAccessorTable getThirdFieldTable() {
      return thirdFieldTable;
    }
    static Descriptors.Descriptor getFourthDescriptor() {
      return fourthDescriptor;
    }
    static FieldAccessorTable getFourthFieldTable() {
      return fourthFieldTable;
    }
    static Descriptors.Descriptor getFifthDescriptor() {
      return fifthDescriptor;
    }
    static FieldAccessorTable getFifthFieldTable() {
      return fifthFieldTable;
    }
    static Descriptors.Descriptor getSixthDescriptor() {
      return sixthDescriptor;
    }
    static FieldAccessorTable getSixthFieldTable() {
      return sixthFieldTable;
    }
    static Descriptors.Descriptor getSeventhDescriptor() {
      return seventhDescriptor;
    }
    static FieldAccessorTable getSeventhFieldTable() {
      return seventhFieldTable;
    }
    static Descriptors.Descriptor getEighthDescriptor() {
      return eighthDescriptor;
    }
    static FieldAccessorTable getEighthFieldTable() {
      return eighthFieldTable;
    }
    /**
     * Each descriptor field pairs with the accessor table declared after it. All of them stay null
     * until a setter assigns them, and none is final, so a later setter call replaces the value
     * for every reader.
     */
    private static Descriptors.Descriptor rootDescriptor;
  private static FieldAccessorTable rootFieldTable;
  private static Descriptors.Descriptor firstDescriptor;
  private static FieldAccessorTable firstFieldTable;
  private static Descriptors.Descriptor secondDescriptor;
  private static FieldAccessorTable secondFieldTable;
  private static Descriptors.Descriptor thirdDescriptor;
  private static FieldAccessorTable thirdFieldTable;
  private static Descriptors.Descriptor fourthDescriptor;
  private static FieldAccessorTable fourthFieldTable;
  private static Descriptors.Descriptor fifthDescriptor;
  private static FieldAccessorTable fifthFieldTable;
  
    private static Descriptors.Descriptor sixthDescriptor;
  private static FieldAccessorTable sixthFieldTable;
  private static Descriptors.Descriptor seventhDescriptor;
  private static FieldAccessorTable seventhFieldTable;
  private static Descriptors.Descriptor eighthDescriptor;
  private static FieldAccessorTable eighthFieldTable;
    private static Descriptors.FileDescriptor fileDescriptor;

  /**
   * Each setter assigns and returns the same value, so a caller can store a descriptor and pass it
   * straight into the next step, for example building a FieldAccessorTable from it.
   */
  static Descriptors.Descriptor setRootDescriptor(Descriptors.Descriptor descriptor) {
        return rootDescriptor = descriptor;
    }

  static FieldAccessorTable setRootFieldTable(FieldAccessorTable table) {
        return rootFieldTable = table;
    }

  static Descriptors.Descriptor setFirstDescriptor(Descriptors.Descriptor descriptor) {
        return firstDescriptor = descriptor;
    }

  static FieldAccessorTable setFirstFieldTable(FieldAccessorTable table) {
        return firstFieldTable = table;
    }

  
  static Descriptors.Descriptor setSecondDescriptor(Descriptors.Descriptor descriptor) {
        return secondDescriptor = descriptor;
    }

  static FieldAccessorTable setSecondFieldTable(FieldAccessorTable table) {
        return secondFieldTable = table;
    }

  static Descriptors.Descriptor setThirdDescriptor(Descriptors.Descriptor descriptor) {
        return thirdDescriptor = descriptor;
    }

  static FieldAccessorTable setThirdFieldTable(FieldAccessorTable table) {
        return thirdFieldTable = table;
    }

  static Descriptors.Descriptor setFourthDescriptor(Descriptors.Descriptor descriptor) {
        return fourthDescriptor = descriptor;
    }

  static FieldAccessorTable setFourthFieldTable(FieldAccessorTable table) {
        return fourthFieldTable = table;
    }

  static Descriptors.Descriptor setFifthDescriptor(Descriptors.Descriptor descriptor) {
        return fifthDescriptor = descriptor;
    }

  static FieldAccessorTable setFifthFieldTable(FieldAccessorTable table) {
        return fifthFieldTable = table;
    }

  static Descriptors.Descriptor setSixthDescriptor(Descriptors.Descriptor descriptor) {
        return sixthDescriptor = descriptor;
    }

  static FieldAccessorTable setSixthFieldTable(FieldAccessorTable table) {
        return sixthFieldTable = table;
    }

  static Descriptors.Descriptor setSeventhDescriptor(Descriptors.Descriptor descriptor) {
        return seventhDescriptor = descriptor;
    }

  static FieldAccessorTable setSeventhFieldTable(FieldAccessorTable table) {
        return seventhFieldTable = table;
    }

  static Descriptors.Descriptor setEighthDescriptor(Descriptors.Descriptor descriptor) {
        return eighthDescriptor = descriptor;
    }

  static FieldAccessorTable setEighthFieldTable(FieldAccessorTable table) {
        return eighthFieldTable = table;
    }

  
  /**
   * This one assigns in a separate statement rather than in the return expression, but it likewise
   * returns the stored descriptor.
   */
  static Descriptors.FileDescriptor setDescriptor(FileDescriptor fd) {
        fileDescriptor = fd;
        return fileDescriptor;
    }

  
  static {
        
        // Serialized descriptor data handed to the protobuf runtime as an array of string chunks.
        String[] descriptorData = {
            ""
        };
        
        // Once the file is built, the protobuf runtime passes the built FileDescriptor to this
        // assigner's assignDescriptors method.
        FileDescriptor.InternalDescriptorAssigner assigner = new ControllerDescriptors();

        // The empty dependency array means the file is built without referring to any other
        // descriptor file. An exception thrown here surfaces as an initialization error, and the
        // class cannot be used afterwards.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[]{
          }, assigner);
    }
}
