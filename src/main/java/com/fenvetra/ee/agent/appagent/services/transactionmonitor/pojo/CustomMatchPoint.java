/*
 * Wraps a CustomMatchPointDefinition as a BCI point that carries two mutable flags, active and
 * tracked. Equality and hashing depend only on the definition. Two points built from equal
 * definitions therefore act as the same key in sets and maps, whatever their flags.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

public class CustomMatchPoint
  implements BciPoint {
  private CustomMatchPointDefinition definition;
  private boolean active = false;
  private boolean tracked = false;

  public CustomMatchPoint(CustomMatchPointDefinition definition) {
    this.definition = definition;
  }

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public CustomMatchPointDefinition getDefinition() {
    return this.definition;
  }

  public boolean isTracked() {
    return this.tracked;
  }

  public void setTracked(boolean tracked) {
    this.tracked = tracked;
  }

  /**
   * Returns 17 for a null definition, otherwise 37*17 plus the definition's hash, which keeps it
   * consistent with equals.
   */
  public int hashCode() {
    int hash = 17;
    if (this.definition != null) {
      hash = 37 * hash + this.definition.hashCode();
    }
    return hash;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CustomMatchPoint)) {
      return false;
    }
    // Two points with null definitions are equal; a null definition never equals a non-null one.
    CustomMatchPointDefinition def = ((CustomMatchPoint)o).getDefinition();
    if (this.definition != null) {
      return this.definition.equals(def);
    }
    return def == null;
  }
}
