/*
 * Declares the read side shared by a registration request message and its builder. It covers an
 * optional node id and account key, repeated business transactions, backends and service calls to
 * register, and three repeated long lists: backends to resolve and two lists named for EUM
 * auto-enable. Each repeated field comes as a list, an indexed getter and a count, and
 * message-typed fields also offer OrBuilder views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.ServiceCall;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.ServiceCallOrBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.BackendInfoOrBuilder;

import java.util.List;

public abstract interface AppAgentObjectsRegistration$RegistrationRequestOrBuilder extends MessageOrBuilder
{
  /**
   * getNodeId returns a primitive long, so an absent node id can only be told apart from a zero
   * one through hasNodeId.
   */
  public abstract boolean hasNodeId();

  public abstract long getNodeId();

  public abstract boolean hasAccountKey();

  public abstract String getAccountKey();

  /**
   * Returns the account key as raw bytes, the form carried on the wire, alongside the String form
   * from getAccountKey.
   */
  public abstract ByteString getAccountKeyBytes();

  public abstract List<BusinessTransaction2> getTransactionsToRegisterList();

  public abstract BusinessTransaction2 getTransactionsToRegister(int index);

  public abstract int getTransactionsToRegisterCount();

  public abstract List<? extends BusinessTransactionOrBuilder> getTransactionsToRegisterOrBuilderList();

  public abstract BusinessTransactionOrBuilder getTransactionsToRegisterOrBuilder(int index);

  public abstract List<BackendInfo> getBackendsToRegisterList();

  public abstract BackendInfo getBackendsToRegister(int index);

  public abstract int getBackendsToRegisterCount();

  public abstract List<? extends BackendInfoOrBuilder> getBackendsToRegisterOrBuilderList();

  public abstract BackendInfoOrBuilder getBackendsToRegisterOrBuilder(int index);

  /**
   * Repeated long fields have no OrBuilder view. Their indexed getter returns a primitive long
   * unboxed from the list.
   */
  public abstract List<Long> getBackendsToResolveList();

  public abstract int getBackendsToResolveCount();

  public abstract long getBackendsToResolve(int index);

  public abstract List<ServiceCall> getAddsToRegisterList();

  public abstract ServiceCall getAddsToRegister(int index);

  public abstract int getAddsToRegisterCount();

  public abstract List<? extends ServiceCallOrBuilder> getAddsToRegisterOrBuilderList();

  public abstract ServiceCallOrBuilder getAddsToRegisterOrBuilder(int index);

  public abstract List<Long> getEumAutoEnablePossibleBTsList();

  public abstract int getEumAutoEnablePossibleBTsCount();

  public abstract long getEumAutoEnablePossibleBTs(int index);

  public abstract List<Long> getEumAutoEnableImpossibleBTsList();

  public abstract int getEumAutoEnableImpossibleBTsCount();

  public abstract long getEumAutoEnableImpossibleBTs(int index);
}
