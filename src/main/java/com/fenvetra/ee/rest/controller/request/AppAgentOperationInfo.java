/*
 * Collects the operations to hand to an app agent and the IDs of operations to cancel. Both
 * collections start as empty LinkedLists, the add methods append through a cast to List, and the
 * setters can replace either collection.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.FieldLabel;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

@ProtoFile
public class AppAgentOperationInfo implements SingularitySerializable {

  @ProtoIgnore private static final long serialVersionUID = 1;

  /**
   * Starting with a LinkedList lets the add methods work on a freshly built instance, and
   * FieldLabel records the element type name for each collection.
   */
  @ProtoField(2) @FieldLabel(name="AppAgentOperation") private Collection<AppAgentOperation> newOperations =
      new LinkedList<>();
  @ProtoField(3) @FieldLabel(name="Long") private Collection<Long> cancelOperationIds = new LinkedList<>();

  public Collection<AppAgentOperation> getNewOperations() {
    return newOperations;
  }

  public void setNewOperations(Collection<AppAgentOperation> newOperations) {
    this.newOperations = newOperations;
  }

  public Collection<Long> getCancelOperationIds() {
    return cancelOperationIds;
  }

  public void setCancelOperationIds(Collection<Long> cancelOperationIds) {
    this.cancelOperationIds = cancelOperationIds;
  }

  /**
   * The cast requires the stored collection to be a List, as the default is; once setNewOperations
   * installs another Collection type this throws ClassCastException, and once it stores null it
   * throws NullPointerException.
   */
  public void addToNewOperation(AppAgentOperation operation) {
    ((List<AppAgentOperation>) newOperations).add(operation);
  }

  /**
   * The same List requirement holds for cancelOperationIds after setCancelOperationIds.
   */
  public void addToCancelOperations(Long resourceId) {
    ((List<Long>) cancelOperationIds).add(resourceId);
  }
}
