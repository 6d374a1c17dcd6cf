/*
 * Callback that runs once the Instrumentation file descriptor has been built. It selects nine
 * message descriptors and passes them, each with its own list of names, to Instrumentation.assign.
 * Five of these are top-level message types; the other four are the first four types nested in
 * message type 3.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class Instrumentation$DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    Instrumentation$DescriptorAssigner()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        // Message type 3 serves only as a container here: its first four nested types are wired
        // in, but it is not in the list itself.
        Descriptors.Descriptor operator = root.getMessageTypes().get(3);
        // The descriptor array and the name array are parallel, so the i-th name list belongs to
        // the i-th descriptor. For example, message type 0 gets Type and PropertyName, and the
        // last entry, message type 5, gets an empty list.
        Instrumentation.assign(root,
            new Descriptors.Descriptor[] { root.getMessageTypes().get(0), root.getMessageTypes().get(1), root.getMessageTypes().get(2),
                operator.getNestedTypes().get(0), operator.getNestedTypes().get(1), operator.getNestedTypes().get(2), operator.getNestedTypes().get(3),
                root.getMessageTypes().get(4), root.getMessageTypes().get(5) },
            new String[][] {
                { "Type", "PropertyName" },
                { "Type", "EntityValue", "GetterOp", "MergeOp", "SplitOp", "RegexCaptureOp" },
                { "Type", "NumSegments", "SelectedSegments" },
                { "Base", "Field" },
                { "Delimiter", "InputArray" },
                { "Input", "Delimiter", "Segments" },
                { "Input", "Regex", "RegexGroups" },
                { "Id" },
                { } });
        // Returning null means there is no extension registry to fill in for this file.
        return null;
    }
}
