/*
 * Holds the protobuf descriptors for the agent's match-point configuration messages: key/value
 * matches, entry-point match conditions with their per-framework rules, naming schemes, and the
 * match-point config with its discovery and custom-match parts. The static initializer XOR-decodes
 * the serialized descriptor parts in place. It then passes them, with the Common and EPType file
 * descriptors, to protobuf's descriptor builder, whose callback stores the file descriptor plus
 * one Descriptor and one FieldAccessorTable per message type, nested types included. All state is
 * static and written once during class initialization, and the package-private getters only read
 * those fields.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * A final class with a private constructor, so it serves only as a holder for static descriptor
 * state and is never instantiated.
 */
public final class TransactionMatchPointConfig {
    /**
     * Each Descriptor/FieldAccessorTable pair below stays null until the assigner callback in the
     * static block fills it; the pairs cover the four top-level messages and the nested types of
     * EntryPointMatchCondition and MatchPointConfig.
     */
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_KeyValueMatch_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_KeyValueMatch_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_NamingScheme_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_NamingScheme_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_MatchPointConfig_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_fieldAccessorTable;
    /**
     * Root file descriptor that every message descriptor above is looked up from; the callback
     * sets it before any of the others.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Private so no instance can be created; every member is static.
     */
    private TransactionMatchPointConfig() {
    }

    /**
     * Leaves the registry unchanged: the body adds no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the file descriptor stored by the callback; other files can name this one as a
     * dependency through it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Eight serialized parts, processed one after another and later joined in array order by
        // internalBuildGeneratedFileFrom, so their order must be kept.
        String[] descriptorData = new String[]{"", "", "", "", "", "", "", ""};

        // Each part of the serialized descriptor is XOR-decoded with a repeating 5-value key.
        for (int part = 0; part < descriptorData.length; ++part) {
            // Works on a char copy so characters can be replaced in place before the string is
            // rebuilt.
            char[] chars = descriptorData[part].toCharArray();
            int length = chars.length;

            // Each character is transformed independently; only its position inside the current
            // part picks the key value.
            for (int index = 0; length > index; ++index) {
                char current = chars[index];
                int key;
                // Position modulo 5 cycles through the five key values and restarts at 0 for each
                // part; for example, index 7 gives 7 % 5 = 2 and selects 60, and index 6 gives 1
                // and selects 103.
                switch (index % 5) {
                    case 0:
                        key = 30;
                        break;
                    case 1:
                        key = 103;
                        break;
                    case 2:
                        key = 60;
                        break;
                    case 3:
                        key = 86;
                        break;
                    default:
                        key = 111;
                }

                // Char XOR int widens to int, so the result is cast back to char; every key value
                // is below 128, so only the low seven bits of each character change and applying
                // the same key again restores the input.
                chars[index] = (char) (current ^ key);
            }

            // Writes the decoded text back into the same array slot, so the array handed to the
            // builder below holds decoded parts; intern() returns the pooled copy of the string.
            descriptorData[part] = (new String(chars)).intern();
        }

        // Callback the descriptor builder invokes once the file descriptor has been parsed and
        // cross-linked with its dependencies; it copies the pieces into the static fields.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Must run first, because every following lookup goes through getDescriptor(),
                // which would return null before this assignment.
                TransactionMatchPointConfig.descriptor = root;
                // Top-level message types are taken by position, 0 to 3, in their declaration
                // order inside the serialized descriptor; reordering messages there would attach
                // these fields to the wrong types.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_KeyValueMatch_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.getDescriptor().getMessageTypes().get(0);
                // The table pairs these names with the message's fields by position, so the array
                // must list every field in declaration order; here Key and Value are fields 0 and
                // 1.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_KeyValueMatch_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_KeyValueMatch_descriptor, new String[]{"Key", "Value"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.getDescriptor().getMessageTypes().get(1);
                // Nine names, one for each field of the condition: its name, component ids and one
                // entry per rule kind (HTTP, MVC, Drupal, Wordpress, CLI, web service, Rails).
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor, new String[]{"Name", "ComponentIds", "HttpRule", "MvcRule", "DrupalRule", "WordpressRule", "CliRule", "WebServiceRule", "RailsRule"});
                // Nested rule types are read from the parent condition descriptor set above, so
                // that assignment must come first; indices 0 to 6 follow the nested declaration
                // order.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(0);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_descriptor, new String[]{"UriPattern", "UriSuffixPattern", "ServletName", "ContextName", "CustomMatches"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(1);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_descriptor, new String[]{"ClassPattern", "MethodPattern", "CustomMatches"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(2);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_descriptor, new String[]{"PathPattern", "ControllerPattern", "CustomMatches"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(3);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_descriptor, new String[]{"RequestParamsPattern", "ControllerPattern", "CustomMatches"});
                // The CLI rule has two fields, and its second is CustomMatchKeys rather than the
                // CustomMatches that the other rules end with.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(4);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_descriptor, new String[]{"CommandLinePattern", "CustomMatchKeys"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(5);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_descriptor, new String[]{"ClassPattern", "MethodPattern", "QueryStringPattern", "CustomMatches"});
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor.getNestedTypes().get(6);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_descriptor, new String[]{"PathPattern", "ControllerPattern", "CustomMatches"});
                // Back to the top-level list: index 2 is the naming scheme, with fields Pattern,
                // NamingItems and GroupingEnabled.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_NamingScheme_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.getDescriptor().getMessageTypes().get(2);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_NamingScheme_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_NamingScheme_descriptor, new String[]{"Pattern", "NamingItems", "GroupingEnabled"});
                // Index 3, the last top-level message; its two nested types are resolved from this
                // descriptor right after, so it must be set first.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.getDescriptor().getMessageTypes().get(3);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor, new String[]{"Id", "Name", "ApplicationName", "Enabled", "Version", "Discovery", "NamingScheme", "Injection", "Configuration"});
                // Nested index 0 of MatchPointConfig; its descriptor and table are read only
                // through getRootDescriptor and getFieldAccessorTable.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor.getNestedTypes().get(0);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_descriptor, new String[]{"EntryPoints", "CustomMatches"});
                // Nested index 1 of MatchPointConfig, with fields Name, Pattern and NamedGroup.
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_descriptor = (Descriptors.Descriptor)TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor.getNestedTypes().get(1);
                TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TransactionMatchPointConfig.internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_descriptor, new String[]{"Name", "Pattern", "NamedGroup"});
                // Returning null tells the builder there is no extension registry to re-parse the
                // descriptor with.
                return null;
            }
        };
        // Calling Common.getDescriptor() and EPType.getDescriptor() initializes those classes
        // first, so their descriptors exist before this file is linked against them. Any exception
        // thrown while building escapes the static initializer as an ExceptionInInitializerError,
        // and the class cannot be used afterwards.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(), EPType.getDescriptor()}, assigner);
    }

    /**
     * Reads the same field as internalGetKeyValueMatchDescriptor.
     */
    static Descriptors.Descriptor _access$000() {
        return internal_static_appdynamics_pb_Agent_KeyValueMatch_descriptor;
    }

    /**
     * Reads the same field as internalGetKeyValueMatchFieldAccessorTable.
     */
    static GeneratedMessage.FieldAccessorTable _access$100() {
        return internal_static_appdynamics_pb_Agent_KeyValueMatch_fieldAccessorTable;
    }

    /**
     * Descriptor of top-level message index 1, the entry-point match condition.
     */
    static Descriptors.Descriptor _access$1100() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_descriptor;
    }

    /**
     * Accessor table for the condition's nine fields.
     */
    static GeneratedMessage.FieldAccessorTable _access$1200() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_fieldAccessorTable;
    }

    /**
     * HTTP rule, nested index 0 of the condition.
     */
    static Descriptors.Descriptor _access$1400() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_descriptor;
    }

    /**
     * Table for UriPattern, UriSuffixPattern, ServletName, ContextName and CustomMatches.
     */
    static GeneratedMessage.FieldAccessorTable _access$1500() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_HTTPMatchRule_fieldAccessorTable;
    }

    /**
     * MVC rule, nested index 1.
     */
    static Descriptors.Descriptor _access$3400() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$3500() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_MVCMatchRule_fieldAccessorTable;
    }

    /**
     * Drupal rule, nested index 2.
     */
    static Descriptors.Descriptor _access$4500() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$4600() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_DrupalMatchRule_fieldAccessorTable;
    }

    /**
     * Wordpress rule, nested index 3.
     */
    static Descriptors.Descriptor _access$5400() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$5500() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WordpressMatchRule_fieldAccessorTable;
    }

    /**
     * CLI rule, nested index 4.
     */
    static Descriptors.Descriptor _access$6300() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$6400() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_CLIMatchRule_fieldAccessorTable;
    }

    /**
     * Web service rule, nested index 5.
     */
    static Descriptors.Descriptor _access$7200() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_descriptor;
    }

    /**
     * Table for its four fields, including QueryStringPattern.
     */
    static GeneratedMessage.FieldAccessorTable _access$7300() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_WebServiceMatchRule_fieldAccessorTable;
    }

    /**
     * Rails rule, nested index 6.
     */
    static Descriptors.Descriptor _access$8200() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$8300() {
        return internal_static_appdynamics_pb_Agent_EntryPointMatchCondition_RailsMatchRule_fieldAccessorTable;
    }

    /**
     * Naming scheme, top-level index 2.
     */
    static Descriptors.Descriptor _access$10400() {
        return internal_static_appdynamics_pb_Agent_NamingScheme_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$10500() {
        return internal_static_appdynamics_pb_Agent_NamingScheme_fieldAccessorTable;
    }

    /**
     * Match-point config, top-level index 3.
     */
    static Descriptors.Descriptor _access$11500() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_descriptor;
    }

    /**
     * Table for its nine fields, Id through Configuration.
     */
    static GeneratedMessage.FieldAccessorTable _access$11600() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_fieldAccessorTable;
    }

    /**
     * Custom match, nested index 1 of the match-point config.
     */
    static Descriptors.Descriptor _access$13000() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_descriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$13100() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_CustomMatch_fieldAccessorTable;
    }

    /**
     * Same descriptor as _access$000, the first top-level message.
     */
    static Descriptors.Descriptor internalGetKeyValueMatchDescriptor() {
        return internal_static_appdynamics_pb_Agent_KeyValueMatch_descriptor;
    }

    /**
     * Same table as _access$100.
     */
    static GeneratedMessage.FieldAccessorTable internalGetKeyValueMatchFieldAccessorTable() {
        return internal_static_appdynamics_pb_Agent_KeyValueMatch_fieldAccessorTable;
    }

    /**
     * Returns the Discovery descriptor nested in MatchPointConfig, not the file descriptor; the
     * file-level one comes from getDescriptor.
     */
    static Descriptors.Descriptor getRootDescriptor() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_descriptor;
    }

    /**
     * Table for Discovery's two fields, EntryPoints and CustomMatches, filled by the callback just
     * after its descriptor.
     */
    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_appdynamics_pb_Agent_MatchPointConfig_Discovery_fieldAccessorTable;
    }
}
