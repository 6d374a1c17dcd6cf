/*
 * Declares the read side shared by a registration response message and its builder. The response
 * carries backends in resolved, registered, unregistered and invalid lists, and transactions in
 * registered, unregistered and invalid lists. It also carries the groups of application diagnostic
 * data defined by RegisteredApplicationDiagnosticDataGroup. Three optional scalar fields close it:
 * whether BT registration was attempted, whether the call succeeded, and a status message. Each
 * repeated field offers a list, an indexed getter, a count and OrBuilder views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.BackendInfoOrBuilder;

import java.util.List;

public abstract interface AppAgentObjectsRegistration$RegistrationResponseOrBuilder extends MessageOrBuilder
{
  /**
   * Indexed getters follow List.get, so only indexes from 0 to the matching count minus 1 are
   * valid.
   */
  public abstract List<BackendInfo> getResolvedBackendsList();

  public abstract BackendInfo getResolvedBackends(int index);

  public abstract int getResolvedBackendsCount();

  public abstract List<? extends BackendInfoOrBuilder> getResolvedBackendsOrBuilderList();

  public abstract BackendInfoOrBuilder getResolvedBackendsOrBuilder(int index);

  /**
   * Each group pairs a diagnostic data type with its RegisteredApplicationDiagnosticData entries.
   * A parsed or default group whose type is absent reports ERROR from getType.
   */
  public abstract List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> getApplicationDiagnosticDataGroupsList();

  public abstract AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getApplicationDiagnosticDataGroups(int index);

  public abstract int getApplicationDiagnosticDataGroupsCount();

  public abstract List<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder> getApplicationDiagnosticDataGroupsOrBuilderList();

  public abstract AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder getApplicationDiagnosticDataGroupsOrBuilder(int index);

  public abstract List<BackendInfo> getUnregisteredBackendsList();

  public abstract BackendInfo getUnregisteredBackends(int index);

  public abstract int getUnregisteredBackendsCount();

  public abstract List<? extends BackendInfoOrBuilder> getUnregisteredBackendsOrBuilderList();

  public abstract BackendInfoOrBuilder getUnregisteredBackendsOrBuilder(int index);

  public abstract List<BackendInfo> getRegisteredBackendsList();

  public abstract BackendInfo getRegisteredBackends(int index);

  public abstract int getRegisteredBackendsCount();

  public abstract List<? extends BackendInfoOrBuilder> getRegisteredBackendsOrBuilderList();

  public abstract BackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index);

  public abstract List<BackendInfo> getInvalidBackendsList();

  public abstract BackendInfo getInvalidBackends(int index);

  public abstract int getInvalidBackendsCount();

  public abstract List<? extends BackendInfoOrBuilder> getInvalidBackendsOrBuilderList();

  public abstract BackendInfoOrBuilder getInvalidBackendsOrBuilder(int index);

  /**
   * Built entries are typed BusinessTransaction2, while the view lists and getters use
   * BusinessTransactionOrBuilder, so code reading views cannot assume the BusinessTransaction2
   * type.
   */
  public abstract List<BusinessTransaction2> getRegisteredTransactionsList();

  public abstract BusinessTransaction2 getRegisteredTransactions(int index);

  public abstract int getRegisteredTransactionsCount();

  public abstract List<? extends BusinessTransactionOrBuilder> getRegisteredTransactionsOrBuilderList();

  public abstract BusinessTransactionOrBuilder getRegisteredTransactionsOrBuilder(int index);

  public abstract List<BusinessTransaction2> getUnRegisteredTransactionsList();

  public abstract BusinessTransaction2 getUnRegisteredTransactions(int index);

  public abstract int getUnRegisteredTransactionsCount();

  public abstract List<? extends BusinessTransactionOrBuilder> getUnRegisteredTransactionsOrBuilderList();

  public abstract BusinessTransactionOrBuilder getUnRegisteredTransactionsOrBuilder(int index);

  public abstract List<BusinessTransaction2> getInvalidTransactionsList();

  public abstract BusinessTransaction2 getInvalidTransactions(int index);

  public abstract int getInvalidTransactionsCount();

  public abstract List<? extends BusinessTransactionOrBuilder> getInvalidTransactionsOrBuilderList();

  public abstract BusinessTransactionOrBuilder getInvalidTransactionsOrBuilder(int index);

  /**
   * Both boolean flags are optional. hasBtRegistrationAttempted and hasIsSuccess tell an absent
   * flag apart from one set to false, which the boolean getters alone cannot.
   */
  public abstract boolean hasBtRegistrationAttempted();

  public abstract boolean getBtRegistrationAttempted();

  public abstract boolean hasIsSuccess();

  public abstract boolean getIsSuccess();

  public abstract boolean hasStatusMessage();

  public abstract String getStatusMessage();

  /**
   * Gives the status message as raw bytes, the form carried on the wire, alongside the String from
   * getStatusMessage.
   */
  public abstract ByteString getStatusMessageBytes();
}
