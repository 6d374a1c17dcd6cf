/*
 * Holds the request file descriptor, the request message descriptor and its nested entry
 * descriptor, each message with a field accessor table, in static fields. The static initializer
 * builds the file from its serialized data and passes it to RequestDescriptorAssigner. That
 * assigner stores the file descriptor first, then each descriptor and table, through the
 * package-private setters. Because the getters are static, their first call runs this
 * initialization.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class RequestProto {
    private RequestProto() {}
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
    }
    static Descriptors.Descriptor getRequestDescriptor() {
      return requestDescriptor;
    }
    static FieldAccessorTable getRequestFieldTable() {
      return requestFieldTable;
    }
    static Descriptors.Descriptor getEntryDescriptor() {
      return entryDescriptor;
    }
    static FieldAccessorTable getEntryFieldTable() {
      return entryFieldTable;
    }
    /**
     * These stay null until a setter assigns them during class initialization.
     */
    private static Descriptors.Descriptor requestDescriptor;
  private static FieldAccessorTable requestFieldTable;
  private static Descriptors.Descriptor entryDescriptor;
  private static FieldAccessorTable entryFieldTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    
    static Descriptors.Descriptor setRequestDescriptor(Descriptors.Descriptor descriptor) {
        return requestDescriptor = descriptor;
    }
    
    static FieldAccessorTable setRequestFieldTable(FieldAccessorTable table) {
        return requestFieldTable = table;
    }
    
    static Descriptors.Descriptor setEntryDescriptor(Descriptors.Descriptor descriptor) {
        return entryDescriptor = descriptor;
    }
    
    
    static FieldAccessorTable setEntryFieldTable(FieldAccessorTable table) {
	return entryFieldTable = table;
    }
    
    static Descriptors.FileDescriptor setDescriptor(FileDescriptor fd) {
        return fileDescriptor = fd;
    }
    
    static {
        String[] descriptorData = {
            ""
        };
       
        FileDescriptor.InternalDescriptorAssigner assigner =
          new RequestDescriptorAssigner();
        
        // No dependencies are listed. The runtime calls the assigner's assignDescriptors with the
        // built file, so the fields above are set before the initializer finishes.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
    }
}
