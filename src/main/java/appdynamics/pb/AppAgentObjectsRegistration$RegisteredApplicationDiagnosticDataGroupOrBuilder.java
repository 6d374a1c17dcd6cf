/*
 * Read-only view of a group of registered diagnostic data: an optional type, with hasType
 * reporting whether it was set, and a repeated list of registered entries. The list can be read as
 * a whole, by index, by count, or as OrBuilder views of the same positions.
 */
package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder extends MessageOrBuilder {
    boolean hasType();

    AppAgentObjectsRegistration$ApplicationDiagnosticDataType getType();

    List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> getApplicationDiagnosticDatasList();

    /**
     * The index runs from 0 to getApplicationDiagnosticDatasCount() - 1.
     */
    AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getApplicationDiagnosticDatas(int index);

    int getApplicationDiagnosticDatasCount();

    List<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder> getApplicationDiagnosticDatasOrBuilderList();

    AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder getApplicationDiagnosticDatasOrBuilder(int index);
}
