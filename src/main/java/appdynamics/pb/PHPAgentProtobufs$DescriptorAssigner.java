/*
 * Wires the protobuf file descriptor into PHPAgentProtobufs. It stores the root, registers the
 * first two message types through dedicated setters, and gives every other message type, including
 * three nested ones, a numbered slot with a FieldAccessorTable built from its field names. Message
 * classes later look up their descriptor and reflection table by slot, as DataGathererBTConfig
 * does with slot 21.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class PHPAgentProtobufs$DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    PHPAgentProtobufs$DescriptorAssigner()
    {
    }

    /**
     * Descriptor building calls this once with the built root. Slot numbers and message indexes
     * drift apart: slot N holds type N+2 up to slot 19, type N+1 for slots 21 to 35, type N for 37
     * and 38, and type N-1 from 40 on. The skipped slots 20, 36 and 39 hold nested types.
     */
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        // The root is stored first so later lookups can reach the whole file.
        PHPAgentProtobufs.setDescriptor(root);
        // Message types 0 and 1 get their own setters rather than numbered slots.
        Descriptors.Descriptor transactionConfig = root.getMessageTypes().get(0);
        PHPAgentProtobufs.setTransactionConfigDescriptor(transactionConfig, new GeneratedMessage.FieldAccessorTable(transactionConfig,
            new String[] { "Http", "Mvc", "Drupal", "Wordpress", "Cli", "Webservice", "NodejsWeb", "PythonWeb", "Web" }));
        // Each name list gives the camel-case field names in descriptor order, and these must
        // match the accessor method names the table looks up by reflection.
        Descriptors.Descriptor startNodeRequest = root.getMessageTypes().get(1);
        PHPAgentProtobufs.setStartNodeRequestDescriptor(startNodeRequest, new GeneratedMessage.FieldAccessorTable(startNodeRequest,
            new String[] { "AppName", "TierName", "NodeName" }));
        // From here on, slot 0 holds message type 2.
        PHPAgentProtobufs.assign(0, root.getMessageTypes().get(2), new String[] { "ExitPointType", "ExitPointSubtype", "IdentifyingProperties", "OptionalProperties", "DisplayName" });
        PHPAgentProtobufs.assign(1, root.getMessageTypes().get(3), new String[] { "BackendID", "ComponentID", "ComponentIsForeignAppID" });
        PHPAgentProtobufs.assign(2, root.getMessageTypes().get(4), new String[] { "BackendID", "ComponentID", "ComponentIsForeignAppID", "ExitPointType" });
        PHPAgentProtobufs.assign(3, root.getMessageTypes().get(5), new String[] { "ExitCallInfo", "RegisteredBackend" });
        PHPAgentProtobufs.assign(4, root.getMessageTypes().get(6), new String[] { "ExitCallInfo" });
        PHPAgentProtobufs.assign(5, root.getMessageTypes().get(7), new String[] { "Type", "RegisteredBackend", "UnregisteredBackend" });
        PHPAgentProtobufs.assign(6, root.getMessageTypes().get(8), new String[] { "RegisteredBackends", "ForeignRegisteredBackends" });
        PHPAgentProtobufs.assign(7, root.getMessageTypes().get(9), new String[] { "BtID", "Count", "TotalTimeTakenMS" });
        PHPAgentProtobufs.assign(8, root.getMessageTypes().get(10), new String[] { "InternalName", "EntryPointType" });
        PHPAgentProtobufs.assign(9, root.getMessageTypes().get(11), new String[] { "Id", "BtInfo" });
        PHPAgentProtobufs.assign(10, root.getMessageTypes().get(12), new String[] { "RegisteredBTs", "BlackListedAndExcludedBTs" });
        PHPAgentProtobufs.assign(11, root.getMessageTypes().get(13), new String[] { "DetectErrors", "PhpErrorThreshold", "PythonErrorThreshold", "MarkTransactionAsError" });
        PHPAgentProtobufs.assign(12, root.getMessageTypes().get(14), new String[] { "ClassNames", "MatchCondition" });
        PHPAgentProtobufs.assign(13, root.getMessageTypes().get(15), new String[] { "MatchCondition" });
        PHPAgentProtobufs.assign(14, root.getMessageTypes().get(16), new String[] { "Description", "Enabled", "LowerBound", "UpperBound" });
        PHPAgentProtobufs.assign(15, root.getMessageTypes().get(17), new String[] { "ErrorDetection", "IgnoredExceptions", "IgnoredMessages", "HttpStatusCodes" });
        PHPAgentProtobufs.assign(16, root.getMessageTypes().get(18), new String[] { "CaptureRawSQL", "ExcludeInternalFunctions", "MinMethodExecTime", "MinSQLExecTime" });
        PHPAgentProtobufs.assign(17, root.getMessageTypes().get(19), new String[] { "Name", "DisplayName" });
        PHPAgentProtobufs.assign(18, root.getMessageTypes().get(20), new String[] { "GatherSessionID", "CookieNames", "Headers", "SessionKeys", "RequestParams", "EnabledForAnalytics", "EnabledForApm" });
        PHPAgentProtobufs.assign(19, root.getMessageTypes().get(21), new String[] { "Type", "GathererID", "HttpDataGathererConfig", "MethodDataGathererConfig" });
        // Slot 20 is skipped here and filled near the end with the nested Entry of slot 21; for
        // example, "BtConfig" matches getBtConfigList in DataGathererBTConfig.
        PHPAgentProtobufs.assign(21, root.getMessageTypes().get(22), new String[] { "BtConfig" });
        PHPAgentProtobufs.assign(22, root.getMessageTypes().get(23), new String[] { "FromComponentID", "ToComponentID", "ExitPointType" });
        PHPAgentProtobufs.assign(23, root.getMessageTypes().get(24), new String[] { "ComponentLinks" });
        PHPAgentProtobufs.assign(24, root.getMessageTypes().get(25), new String[] { "Klass", "Method", "FileName", "LineNumber" });
        PHPAgentProtobufs.assign(25, root.getMessageTypes().get(26), new String[] { "Elements" });
        PHPAgentProtobufs.assign(26, root.getMessageTypes().get(27), new String[] { "Klass", "Message", "StackTraceID" });
        PHPAgentProtobufs.assign(27, root.getMessageTypes().get(28), new String[] { "Root", "Causes", "Count" });
        PHPAgentProtobufs.assign(28, root.getMessageTypes().get(29), new String[] { "Exceptions", "StackTraces" });
        PHPAgentProtobufs.assign(29, root.getMessageTypes().get(30), new String[] { "LastVersion", "RequestID" });
        PHPAgentProtobufs.assign(30, root.getMessageTypes().get(31), new String[] { "AccountGUID", "ControllerGUID", "AppID", "TierID", "NodeID" });
        // An empty array gives a table for a message type with no fields.
        PHPAgentProtobufs.assign(31, root.getMessageTypes().get(32), new String[] {  });
        PHPAgentProtobufs.assign(32, root.getMessageTypes().get(33), new String[] { "GlobalAccountName", "Enabled", "ExcludeRules", "IncludeRules" });
        PHPAgentProtobufs.assign(33, root.getMessageTypes().get(34), new String[] { "IsEnabled", "AnalyticsBTIDs" });
        PHPAgentProtobufs.assign(34, root.getMessageTypes().get(35), new String[] { "Enabled", "CustomTypes" });
        PHPAgentProtobufs.assign(35, root.getMessageTypes().get(36), new String[] { "InfoPoints", "InfoPointIDs" });
        // Slot 36 is left for a nested type of slot 37, so from here slot and message index
        // coincide.
        PHPAgentProtobufs.assign(37, root.getMessageTypes().get(37), new String[] { "CurrentVersion", "AgentState", "RequestID", "ProcessCallGraphReq", "AgentIdentity", "TxConfig", "TxInfo", "BckConfig", "BckInfo", "ErrorConfig", "CallgraphConfig", "EumConfig", "SepConfig", "DataGatherers", "DataGathererBTConfig", "InstanceTrackingConfig", "InfoPointConfig", "AnalyticsConfig", "TimestampSkew", "Command" });
        PHPAgentProtobufs.assign(38, root.getMessageTypes().get(38), new String[] { "DataSocketDirPath", "ConfigResponse" });
        // Slot 39 is left for the nested type of slot 40, so from here the slot runs one ahead of
        // the message index.
        PHPAgentProtobufs.assign(40, root.getMessageTypes().get(39), new String[] { "Type", "PosParameters", "OciNamedParameters" });
        PHPAgentProtobufs.assign(41, root.getMessageTypes().get(40), new String[] { "BackendIdentifier", "DetailString", "ErrorDetails", "TimeTaken", "SequenceInfo", "Count", "Properties", "BoundParameters" });
        PHPAgentProtobufs.assign(42, root.getMessageTypes().get(41), new String[] { "BtID", "BtSnapGUID", "Count", "TotalTimeTaken" });
        PHPAgentProtobufs.assign(43, root.getMessageTypes().get(42), new String[] { "Klass", "Method", "FileName", "LineNumber", "Type", "TimeTaken", "NumChildren", "ProcCallElemBTData", "ExitCalls" });
        PHPAgentProtobufs.assign(44, root.getMessageTypes().get(43), new String[] { "ExitCalls" });
        PHPAgentProtobufs.assign(45, root.getMessageTypes().get(44), new String[] { "DisplayName", "ErrorMessage", "PhpErrorThreshold", "PythonErrorThreshold" });
        PHPAgentProtobufs.assign(46, root.getMessageTypes().get(45), new String[] { "RequestID", "MessageID", "ProcessCallGraphReq" });
        PHPAgentProtobufs.assign(47, root.getMessageTypes().get(46), new String[] {  });
        PHPAgentProtobufs.assign(48, root.getMessageTypes().get(47), new String[] {  });
        PHPAgentProtobufs.assign(49, root.getMessageTypes().get(48), new String[] {  });
        PHPAgentProtobufs.assign(50, root.getMessageTypes().get(49), new String[] {  });
        PHPAgentProtobufs.assign(51, root.getMessageTypes().get(50), new String[] {  });
        PHPAgentProtobufs.assign(52, root.getMessageTypes().get(51), new String[] {  });
        PHPAgentProtobufs.assign(53, root.getMessageTypes().get(52), new String[] {  });
        // Nested types must be assigned after their parents, because descriptorOf reads the parent
        // slot: slot 20 takes the first nested type of slot 21 with BtID and GathererIDs, matching
        // the Entry accessors.
        PHPAgentProtobufs.assign(20, PHPAgentProtobufs.descriptorOf(21).getNestedTypes().get(0), new String[] { "BtID", "GathererIDs" });
        PHPAgentProtobufs.assign(36, PHPAgentProtobufs.descriptorOf(37).getNestedTypes().get(0), new String[] {  });
        PHPAgentProtobufs.assign(39, PHPAgentProtobufs.descriptorOf(40).getNestedTypes().get(0), new String[] { "Name", "Value" });
        // No ExtensionRegistry is handed back, so there are no extensions to register.
        return null;
    }
}
