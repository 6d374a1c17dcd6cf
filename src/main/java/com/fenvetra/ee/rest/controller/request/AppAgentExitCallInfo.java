/*
 * Carries the exit-call backend data of an app-agent exchange in one serializable object: a
 * configuration timestamp, backend IDs to resolve with a matching array of boolean flags, resolved
 * component IDs, IDs marked for agent self-resolution and a nested ExitCallInfo. Each field tagged
 * ProtoField is written under its number, and those tagged ProtoIgnore are left out. The accessors
 * store and hand back the arrays by reference. toString joins the field values with label pieces
 * that the static initializer builds through decode when the class loads.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.ArrayFormatter;

@ProtoFile
public class AppAgentExitCallInfo implements SingularitySerializable {

  /**
   * Kept for Java serialization only; ProtoIgnore keeps it out of the proto fields.
   */
  @ProtoIgnore private static final long serialVersionUID = 1;

  /**
   * The marker values -1 and 0 are public constants for callers to compare component IDs against,
   * and ProtoIgnore leaves them out of the serialized fields.
   */
  @ProtoIgnore public static final long COMP_ID_FOR_NON_EXISTENT_BACKEND = -1;
  @ProtoIgnore public static final long COMP_ID_FOR_UNRESOLVED_BACKEND = 0;

  /**
   * Each ProtoField number fixes the tag of its field in the serialized form, so renumbering or
   * reusing a number changes how existing data maps onto fields.
   */
  @ProtoField(2) private long configurationTimestamp;
  @ProtoField(3) private long[] exitCallBackendIdsToResolveToComponent;
  @ProtoField(4) private boolean[] exitCallBackendIdsHistoricalState;
  @ProtoField(5) private boolean fullBackendResolutionMapResponse;

  @ProtoField(6) private long[] resolvedBackendComponentIds;
  @ProtoField(7) private long[] agentSelfResolutionBackendIds;
  @ProtoField(8) private ExitCallInfo exitCallInfo;

  /**
   * Holds eight label pieces for toString; being static and not tagged ProtoField, it is never
   * serialized.
   */
  private static final String[] TO_STRING_PARTS = new String[8];

  static {
    // Runs once at class initialization, so every slot is filled before any toString call reads
    // it.
    for (int index = 0; index < TO_STRING_PARTS.length; index++) {
      TO_STRING_PARTS[index] = decode("");
    }
  }

  // Reverses the XOR masking applied to the string literals.
  private static String decode(String encoded) {
    // Each character is XORed with a mask picked by its position modulo 5 (48, 101, 107, 120, 68),
    // so the masks repeat every five characters.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      int mask;
      // For example, index 7 gives 7 % 5 = 2 and so mask 107, and index 9 gives 4, which falls to
      // the default mask 68.
      switch (index % 5) {
        case 0:
          mask = 48;
          break;
        case 1:
          mask = 101;
          break;
        case 2:
          mask = 107;
          break;
        case 3:
          mask = 120;
          break;
        default:
          mask = 68;
          break;
      }
      // XOR is its own inverse, so running the same masks over the output again gives back the
      // input.
      chars[index] = (char) (chars[index] ^ mask);
    }
    // Interning makes equal decoded texts share one String instance.
    return new String(chars).intern();
  }

  public long getConfigurationTimestamp() {
    return configurationTimestamp;
  }

  public void setConfigurationTimestamp(long configurationTimestamp) {
    this.configurationTimestamp = configurationTimestamp;
  }

  /**
   * Returns the stored array itself, so a caller's writes to it change this object.
   */
  public long[] getExitCallBackendIdsToResolveToComponent() {
    return exitCallBackendIdsToResolveToComponent;
  }

  public void setExitCallBackendIdsToResolveToComponent(long[] exitCallBackendIdsToResolveToComponent) {
    this.exitCallBackendIdsToResolveToComponent = exitCallBackendIdsToResolveToComponent;
  }

  public boolean[] getExitCallBackendIdsHistoricalState() {
    return exitCallBackendIdsHistoricalState;
  }

  public void setExitCallBackendIdsHistoricalState(boolean[] exitCallBackendIdsHistoricalState) {
    this.exitCallBackendIdsHistoricalState = exitCallBackendIdsHistoricalState;
  }

  public boolean isFullBackendResolutionMapResponse() {
    return fullBackendResolutionMapResponse;
  }

  public void setFullBackendResolutionMapResponse(boolean fullBackendResolutionMapResponse) {
    this.fullBackendResolutionMapResponse = fullBackendResolutionMapResponse;
  }

  public long[] getResolvedBackendComponentIds() {
    return resolvedBackendComponentIds;
  }

  public void setResolvedBackendComponentIds(long[] resolvedBackendComponentIds) {
    this.resolvedBackendComponentIds = resolvedBackendComponentIds;
  }

  public long[] getAgentSelfResolutionBackendIds() {
    return agentSelfResolutionBackendIds;
  }

  public void setAgentSelfResolutionBackendIds(long[] agentSelfResolutionBackendIds) {
    this.agentSelfResolutionBackendIds = agentSelfResolutionBackendIds;
  }

  public ExitCallInfo getExitCallInfo() {
    return exitCallInfo;
  }

  public void setExitCallInfo(ExitCallInfo exitCallInfo) {
    this.exitCallInfo = exitCallInfo;
  }

  @Override
  public String toString() {
    // The label slots are read in the order 3, 5, 6, 0, 2, 4, 1, and 7 is used when exitCallInfo
    // is null, so reordering the array entries changes which label precedes which value.
    return TO_STRING_PARTS[3] + configurationTimestamp +
        TO_STRING_PARTS[5] + ArrayFormatter.format(exitCallBackendIdsToResolveToComponent) +
        TO_STRING_PARTS[6] + ArrayFormatter.format(exitCallBackendIdsHistoricalState) +
        TO_STRING_PARTS[0] + fullBackendResolutionMapResponse +
        TO_STRING_PARTS[2] + ArrayFormatter.format(resolvedBackendComponentIds) +
        TO_STRING_PARTS[4] + ArrayFormatter.format(agentSelfResolutionBackendIds) +
        TO_STRING_PARTS[1] + ((exitCallInfo == null)? TO_STRING_PARTS[7] : exitCallInfo.toString()) +
        "";
  }
}
