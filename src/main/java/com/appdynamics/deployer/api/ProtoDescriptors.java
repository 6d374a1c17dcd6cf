/*
 * Holds the descriptor and field accessor table of each deployer message, filled once by the
 * static block when the class loads. The block builds a file descriptor with no dependencies, then
 * visits each top-level message type in it. For each type it derives camel-case field names,
 * builds an accessor table from them, and stores the pair in the static fields chosen by the
 * type's name. The message and builder classes read these pairs through package-level getters,
 * which return whatever the static block stored, or null for any name it never saw.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import java.util.List;

/**
 * Descriptor holder of the deployer API messages. The serialized file descriptor is hidden (empty
 * here), so the built file holds no message types and every descriptor and field accessor table
 * below stays null: reflection-based paths (getDescriptorForType, getAllFields, toString, equals
 * and hashCode of the messages) cannot run, while the wire-format paths (writeTo, parseFrom)
 * do not need them.
 */
public final class ProtoDescriptors {
    /**
     * Each descriptor field pairs with the accessor table below it; assign writes both together,
     * so a pair is either fully set or fully null.
     */
    private static Descriptors.Descriptor batchDescriptor_;
    private static GeneratedMessage.FieldAccessorTable batchFieldAccessorTable_;
    private static Descriptors.Descriptor containerRecordDescriptor_;
    private static GeneratedMessage.FieldAccessorTable containerRecordFieldAccessorTable_;
    private static Descriptors.Descriptor deployItemDescriptor_;
    private static GeneratedMessage.FieldAccessorTable deployItemFieldAccessorTable_;
    private static Descriptors.Descriptor itemBatchDescriptor_;
    private static GeneratedMessage.FieldAccessorTable itemBatchFieldAccessorTable_;
    private static Descriptors.Descriptor timedBatchDescriptor_;
    private static GeneratedMessage.FieldAccessorTable timedBatchFieldAccessorTable_;
    private static Descriptors.Descriptor timestampMessageDescriptor_;
    private static GeneratedMessage.FieldAccessorTable timestampMessageFieldAccessorTable_;
    private static Descriptors.Descriptor tripleRecordDescriptor_;
    private static GeneratedMessage.FieldAccessorTable tripleRecordFieldAccessorTable_;
    private static Descriptors.Descriptor deployConfigDescriptor_;
    private static GeneratedMessage.FieldAccessorTable deployConfigFieldAccessorTable_;
    private static Descriptors.Descriptor itemDescriptor_;
    private static GeneratedMessage.FieldAccessorTable itemFieldAccessorTable_;
    private static Descriptors.Descriptor itemListDescriptor_;
    private static GeneratedMessage.FieldAccessorTable itemListFieldAccessorTable_;
    private static Descriptors.Descriptor labelDescriptor_;
    private static GeneratedMessage.FieldAccessorTable labelFieldAccessorTable_;
    private static Descriptors.Descriptor timedRecordDescriptor_;
    private static GeneratedMessage.FieldAccessorTable timedRecordFieldAccessorTable_;
    /**
     * The root file descriptor, stored inside assignDescriptors before any message type is
     * visited.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * No instances; all state is static.
     */
    private ProtoDescriptors() {
    }

    /**
     * Nothing is registered, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Holds the file built by the static block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Getters in the getX style and in the plain x style read the same kind of static field; which
     * style a class calls does not change what it gets.
     */
    static Descriptors.Descriptor getBatchDescriptor() {
        return batchDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getBatchFieldAccessorTable() {
        return batchFieldAccessorTable_;
    }

    static Descriptors.Descriptor getContainerRecordDescriptor() {
        return containerRecordDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getContainerRecordFieldAccessorTable() {
        return containerRecordFieldAccessorTable_;
    }

    static Descriptors.Descriptor getDeployItemDescriptor() {
        return deployItemDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getDeployItemFieldAccessorTable() {
        return deployItemFieldAccessorTable_;
    }

    static Descriptors.Descriptor getItemBatchDescriptor() {
        return itemBatchDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getItemBatchFieldAccessorTable() {
        return itemBatchFieldAccessorTable_;
    }

    static Descriptors.Descriptor getTimedBatchDescriptor() {
        return timedBatchDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getTimedBatchFieldAccessorTable() {
        return timedBatchFieldAccessorTable_;
    }

    static Descriptors.Descriptor getTimestampMessageDescriptor() {
        return timestampMessageDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getTimestampMessageFieldAccessorTable() {
        return timestampMessageFieldAccessorTable_;
    }

    static Descriptors.Descriptor getTripleRecordDescriptor() {
        return tripleRecordDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable getTripleRecordFieldAccessorTable() {
        return tripleRecordFieldAccessorTable_;
    }

    static Descriptors.Descriptor deployConfigDescriptor() {
        return deployConfigDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable deployConfigFieldAccessorTable() {
        return deployConfigFieldAccessorTable_;
    }

    static Descriptors.Descriptor itemDescriptor() {
        return itemDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable itemFieldAccessorTable() {
        return itemFieldAccessorTable_;
    }

    static Descriptors.Descriptor itemListDescriptor() {
        return itemListDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable itemListFieldAccessorTable() {
        return itemListFieldAccessorTable_;
    }

    static Descriptors.Descriptor labelDescriptor() {
        return labelDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable labelFieldAccessorTable() {
        return labelFieldAccessorTable_;
    }

    // Same message as getTimedBatchDescriptor(), read by its builder under this name.
    static Descriptors.Descriptor timedBatchDescriptor() {
        return timedBatchDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable timedBatchFieldAccessorTable() {
        return timedBatchFieldAccessorTable_;
    }

    static Descriptors.Descriptor timedRecordDescriptor() {
        return timedRecordDescriptor_;
    }

    static GeneratedMessage.FieldAccessorTable timedRecordFieldAccessorTable() {
        return timedRecordFieldAccessorTable_;
    }

    static {
        // The serialized descriptor is passed as a String array, the form
        // internalBuildGeneratedFileFrom takes; that method joins the parts and parses them.
        String[] descriptorData = new String[]{"".intern()};
        // No dependency files are passed, so every type this file refers to must be declared in
        // it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Runs once, during the build, after the file descriptor is complete.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        List<Descriptors.Descriptor> messageTypes = root.getMessageTypes();
                        // getMessageTypes lists only top-level messages, so a nested message type
                        // gets no accessor table from this loop.
                        for (int i = 0; i < messageTypes.size(); i++) {
                            Descriptors.Descriptor type = messageTypes.get(i);
                            // Matched by message name, since the order of the hidden file is not known here.
                            assign(type.getName(), type, new GeneratedMessage.FieldAccessorTable(type, camelCaseNames(type)));
                        }
                        // Returning null tells the build that there are no extensions to register.
                        return null;
                    }
                });
    }

    /**
     * Turns each snake_case field name into the camel-case form that
     * GeneratedMessage.FieldAccessorTable joins to get, set, has and clear to find accessor
     * methods. Example: item_count becomes ItemCount; the first letter and any letter after an
     * underscore are upper-cased, and underscores are dropped.
     */
    private static String[] camelCaseNames(Descriptors.Descriptor type) {
        List<Descriptors.FieldDescriptor> fields = type.getFields();
        // One name per field, in declaration order, since the table matches names to fields by
        // position.
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) {
            StringBuilder name = new StringBuilder();
            // Starts true so the first character is upper-cased.
            boolean upper = true;
            for (char c : fields.get(i).getName().toCharArray()) {
                // Repeated underscores just keep the flag set, so a__b becomes AB; a trailing
                // underscore adds nothing.
                if (c == '_') {
                    upper = true;
                } else {
                    // Digits pass through toUpperCase unchanged and clear the flag, so field_2x
                    // becomes Field2x.
                    name.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            names[i] = name.toString();
        }
        return names;
    }

    /**
     * Stores one descriptor and its table in the fields chosen by the message name; the match is
     * exact and case-sensitive.
     */
    private static void assign(String name, Descriptors.Descriptor descriptor, GeneratedMessage.FieldAccessorTable table) {
        switch (name) {
            case "Batch":
                batchDescriptor_ = descriptor;
                batchFieldAccessorTable_ = table;
                break;
            case "ContainerRecord":
                containerRecordDescriptor_ = descriptor;
                containerRecordFieldAccessorTable_ = table;
                break;
            case "DeployItem":
                deployItemDescriptor_ = descriptor;
                deployItemFieldAccessorTable_ = table;
                break;
            case "ItemBatch":
                itemBatchDescriptor_ = descriptor;
                itemBatchFieldAccessorTable_ = table;
                break;
            case "TimedBatch":
                timedBatchDescriptor_ = descriptor;
                timedBatchFieldAccessorTable_ = table;
                break;
            case "TimestampMessage":
                timestampMessageDescriptor_ = descriptor;
                timestampMessageFieldAccessorTable_ = table;
                break;
            case "TripleRecord":
                tripleRecordDescriptor_ = descriptor;
                tripleRecordFieldAccessorTable_ = table;
                break;
            case "DeployConfig":
                deployConfigDescriptor_ = descriptor;
                deployConfigFieldAccessorTable_ = table;
                break;
            case "Item":
                itemDescriptor_ = descriptor;
                itemFieldAccessorTable_ = table;
                break;
            case "ItemList":
                itemListDescriptor_ = descriptor;
                itemListFieldAccessorTable_ = table;
                break;
            case "Label":
                labelDescriptor_ = descriptor;
                labelFieldAccessorTable_ = table;
                break;
            case "TimedRecord":
                timedRecordDescriptor_ = descriptor;
                timedRecordFieldAccessorTable_ = table;
                break;
            // A type with any other name is dropped without error and leaves every field here
            // unchanged.
            default:
                break;
        }
    }
}
