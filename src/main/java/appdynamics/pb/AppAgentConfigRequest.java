/*
 * Holds the protobuf file descriptor for the agent configuration request and response messages,
 * plus one descriptor and one field accessor table per message type. When the class is
 * initialized, a static block transforms each string of a serialized descriptor char by char. It
 * then passes the strings, nine dependency file descriptors and an assigner to protobuf's
 * internalBuildGeneratedFileFrom. The assign methods write the shared static fields, while the
 * getters and _access$ bridges only read them, so every read depends on an assignment having
 * happened first. Each dependency's getDescriptor call runs during this class's initialization, so
 * those classes must initialize first.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.protocol.ConfigProto;
import com.fenvetra.protocol.ProtoDescriptors;
import com.fenvetra.protocol.ProtoDescriptors2;
import com.fenvetra.protocol.RuleProtos;

/**
 * All state is static and shared by every caller of this class; instances serve no purpose.
 */
public final class AppAgentConfigRequest {
    /**
     * Fields come in pairs, a Descriptor and a FieldAccessorTable per message type, and the
     * Descriptor fields are written only by the assign methods near the end of the class.
     */
    private static Descriptors.Descriptor btConfigurationsDescriptor;
    private static GeneratedMessage.FieldAccessorTable btConfigurationsFieldAccessorTable;
    private static Descriptors.Descriptor btConfigurationsEntryDescriptor;
    private static GeneratedMessage.FieldAccessorTable btConfigurationsEntryFieldAccessorTable;
    private static Descriptors.Descriptor diagnosticSessionDescriptor;
    private static GeneratedMessage.FieldAccessorTable diagnosticSessionFieldAccessorTable;
    private static Descriptors.Descriptor informationPointDefinitionDescriptor;
    private static GeneratedMessage.FieldAccessorTable informationPointDefinitionFieldAccessorTable;
    private static Descriptors.Descriptor informationPointDefinitionsDescriptor;
    private static GeneratedMessage.FieldAccessorTable informationPointDefinitionsFieldAccessorTable;
    private static Descriptors.Descriptor transactionMatchPointConfigurationsDescriptor;
    private static GeneratedMessage.FieldAccessorTable transactionMatchPointConfigurationsFieldAccessorTable;
    private static Descriptors.Descriptor transactionMatchPointConfigurationsExcludedBTDescriptor;
    private static GeneratedMessage.FieldAccessorTable transactionMatchPointConfigurationsExcludedBTFieldAccessorTable;
    private static Descriptors.Descriptor agentConfigRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable agentConfigRequestFieldAccessorTable;
    private static Descriptors.Descriptor processSnapshotRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable processSnapshotRequestFieldAccessorTable;
    private static Descriptors.Descriptor agentConfigResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable agentConfigResponseFieldAccessorTable;
    private static Descriptors.Descriptor resolvedBackendInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable resolvedBackendInfoFieldAccessorTable;
    /**
     * File-level descriptor, written by assignDescriptor and read by getDescriptor; it holds null
     * until assignDescriptor runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * The private constructor blocks instantiation, leaving only the static members.
     */
    private AppAgentConfigRequest() {
    }

    /**
     * The body is empty, so the registry is neither read nor changed and no extensions are added.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the stored field with no lazy build; the first static call triggers the static
     * initializer below, which is where the value gets set if the build succeeds.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Sixteen entries, each rewritten in place before the build step reads the array.
        String[] arrstring = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        // each part of the serialized descriptor is XOR-encoded with a five-value key
        for (int i = 0; i < arrstring.length; ++i) {
            // Works on a char copy because String is immutable and each position must be
            // rewritten.
            char[] arrc = arrstring[i].toCharArray();
            for (int j = 0; j < arrc.length; ++j) {
                char c = arrc[j];
                int n;
                // The mask cycles every five chars by position within one entry: j = 0 and j = 5
                // both use 47, j = 7 uses 111 because 7 % 5 is 2, and only j % 5 == 4 reaches the
                // default of 37.
                switch (j % 5) {
                    case 0: {
                        n = 47;
                        break;
                    }
                    case 1: {
                        n = 85;
                        break;
                    }
                    case 2: {
                        n = 111;
                        break;
                    }
                    case 3: {
                        n = 93;
                        break;
                    }
                    default: {
                        n = 37;
                    }
                }
                // XOR with the same mask undoes itself, so running the loop twice would restore
                // the input; the cast brings the int result back to char.
                arrc[j] = (char)(c ^ n);
            }
            // The result replaces the entry in the same array, so the build call below receives
            // the transformed strings; intern returns the pooled instance of an equal string.
            arrstring[i] = new String(arrc).intern();
        }
        // Protobuf hands the built FileDescriptor to this assigner once parsing and linking
        // succeed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new AppAgentConfigRequest$1();
        // The library joins the strings, parses them as a serialized FileDescriptorProto and
        // resolves its imports against the nine listed descriptors, each of which is fetched
        // first. If parsing or linking throws, the error escapes this static block and surfaces as
        // an initialization failure of this class.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrstring, new Descriptors.FileDescriptor[]{ProtoDescriptors2.getDescriptor(), ConfigProto.getDescriptor(), ProtoDescriptors.getDescriptor(), Common.getDescriptor(), Instrumentation.getDescriptor(), TransactionMatchPointConfig.getDescriptor(), EPType.getDescriptor(), BackendIdentity.getDescriptor(), RuleProtos.getDescriptor()}, assigner);
    }

    // Bridges for the message classes of this file (descriptors stay null while the serialized
    // descriptor is hidden).
    static Descriptors.Descriptor _access$000() {
        // Reads the field as currently stored, with no check or build, so a call before assignment
        // yields null.
        return agentConfigRequestDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$100() {
        return agentConfigRequestFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$6400() {
        return informationPointDefinitionDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$6500() {
        return informationPointDefinitionFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$7400() {
        return informationPointDefinitionsDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$7500() {
        return informationPointDefinitionsFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$8500() {
        return diagnosticSessionDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$8600() {
        return diagnosticSessionFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$9600() {
        return resolvedBackendInfoDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$9700() {
        return resolvedBackendInfoFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$10600() {
        return transactionMatchPointConfigurationsDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$10700() {
        return transactionMatchPointConfigurationsFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$10900() {
        return transactionMatchPointConfigurationsExcludedBTDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$11000() {
        return transactionMatchPointConfigurationsExcludedBTFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$12900() {
        return btConfigurationsDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$13000() {
        return btConfigurationsFieldAccessorTable;
    }

    static Descriptors.Descriptor _access$15000() {
        return processSnapshotRequestDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable _access$15100() {
        return processSnapshotRequestFieldAccessorTable;
    }

    /**
     * Reads the same field as _access$12900, so both routes always see one shared value.
     */
    static Descriptors.Descriptor getBTConfigurationsDescriptor() {
        return btConfigurationsDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable getBTConfigurationsFieldAccessorTable() {
        return btConfigurationsFieldAccessorTable;
    }

    /**
     * Only this getter and assignBtConfigurationsEntryDescriptor touch the entry descriptor; no
     * _access bridge reads it.
     */
    static Descriptors.Descriptor getBTConfigurationsEntryDescriptor() {
        return btConfigurationsEntryDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable getBTConfigurationsEntryFieldAccessorTable() {
        return btConfigurationsEntryFieldAccessorTable;
    }

    /**
     * The agent config response descriptor is read only here, with no _access bridge.
     */
    static Descriptors.Descriptor getAgentConfigResponseDescriptor() {
        return agentConfigResponseDescriptor;
    }

    static GeneratedMessage.FieldAccessorTable getAgentConfigResponseFieldAccessorTable() {
        return agentConfigResponseFieldAccessorTable;
    }

    /**
     * Stores and returns the same argument, so a caller can assign and keep using the value in one
     * expression; a later call overwrites the earlier value.
     */
    static Descriptors.FileDescriptor assignDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
        return fileDescriptor;
    }

    /**
     * Same store-and-return pattern as assignDescriptor; passing null clears the field, and
     * _access$000 then returns null.
     */
    static Descriptors.Descriptor assignAgentConfigRequestDescriptor(Descriptors.Descriptor d) {
        agentConfigRequestDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignInformationPointDefinitionDescriptor(Descriptors.Descriptor d) {
        informationPointDefinitionDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignInformationPointDefinitionsDescriptor(Descriptors.Descriptor d) {
        informationPointDefinitionsDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignDiagnosticSessionDescriptor(Descriptors.Descriptor d) {
        diagnosticSessionDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignResolvedBackendInfoDescriptor(Descriptors.Descriptor d) {
        resolvedBackendInfoDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignTransactionMatchPointConfigurationsDescriptor(Descriptors.Descriptor d) {
        transactionMatchPointConfigurationsDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignTransactionMatchPointConfigurationsExcludedBTDescriptor(Descriptors.Descriptor d) {
        transactionMatchPointConfigurationsExcludedBTDescriptor = d;
        return d;
    }

    /**
     * Sets the field read by both getBTConfigurationsDescriptor and _access$12900.
     */
    static Descriptors.Descriptor assignBtConfigurationsDescriptor(Descriptors.Descriptor d) {
        btConfigurationsDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignBtConfigurationsEntryDescriptor(Descriptors.Descriptor d) {
        btConfigurationsEntryDescriptor = d;
        return d;
    }

    static Descriptors.Descriptor assignProcessSnapshotRequestDescriptor(Descriptors.Descriptor d) {
        processSnapshotRequestDescriptor = d;
        return d;
    }

    /**
     * Last assign method; getAgentConfigResponseDescriptor is the only reader of the field it
     * sets.
     */
    static Descriptors.Descriptor assignAgentConfigResponseDescriptor(Descriptors.Descriptor d) {
        agentConfigResponseDescriptor = d;
        return d;
    }
}
