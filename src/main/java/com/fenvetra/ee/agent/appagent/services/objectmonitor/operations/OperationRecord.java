/*
 * Holds the state of one agent operation: its id, start time and duration as read by DumpTracker's
 * expiry, an operation key and type, and optional tags and log settings. There are three ways to
 * build it. The full constructor sets id and timing. The two-argument constructor marks a
 * placeholder with only type and key. The third takes an AppAgentOperation DTO and copies its
 * action GUID. Only id, key and type appear in toString.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.util.org.apache.log4j.Level;

public class OperationRecord extends BaseOperationInfo {
  /**
   * Stays 0 under the placeholder and DTO constructors, and DumpTracker keys records by this
   * value.
   */
  private long id = 0L;

  private long startTime = 0L;
  private long duration = 0L;

  private final long operationKey;
  private final OperationInfo.OperationType type;

  /**
   * Stays -1 until setExpiry is called; nothing in this class reads it otherwise.
   */
  private long expiry = -1L;
  /**
   * Volatile so that a completion flag set on one thread is visible to readers on others.
   */
  private volatile boolean completed = false;

  private AppAgentOperation operation;

  private String actionName = null;
  private Level logLevel = null;
  private String actionGuid;
  private String requestGuid;
  private String callerId;
  private String tag;
  public boolean isPlaceholder() {
    return this.placeholder;
  }

  /**
   * Only the two-argument constructor sets this, and RetryableOperation inherits it through that
   * constructor.
   */
  private boolean placeholder = false;

  private static final String[] labels = {decode(""), decode(""), decode("")};

  /** Reverses the XOR masking applied to the string constants of this class. */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int idx = 0; idx < chars.length; idx++) {
      int mask;
      switch (idx % 5) {
        case 0:
          mask = 91;
          break;
        case 1:
          mask = 30;
          break;
        case 2:
          mask = 87;
          break;
        case 3:
          mask = 92;
          break;
        default:
          mask = 77;
          break;
      }
      chars[idx] = (char) (chars[idx] ^ mask);
    }
    return new String(chars).intern();
  }

  public OperationRecord(long aId, long aStart, long aDuration, OperationInfo.OperationType aType, long aKey) {
    this.id = aId;
    this.startTime = aStart;
    this.duration = aDuration;
    this.type = aType;
    this.operationKey = aKey;
  }

  /**
   * Id, start time and duration stay 0, so DumpTracker's expiry would treat such a record as
   * already elapsed.
   */
  public OperationRecord(OperationInfo.OperationType aType, long aKey) {
    this.type = aType;
    this.operationKey = aKey;
    this.placeholder = true;
  }

  public OperationRecord(long aStart, long aDuration, OperationInfo.OperationType aType, long aKey, AppAgentOperation aOp)
  {
    this.startTime = aStart;
    this.duration = aDuration;
    this.type = aType;
    this.operationKey = aKey;
    this.operation = aOp;
    // Skips a null GUID, so actionGuid keeps its own null default in that case.
    if (aOp.getActionGUID() != null)
      this.actionGuid = aOp.getActionGUID();
  }

  public String getActionGuid()
  {
    return this.actionGuid;
  }

  public void setActionGuid(String actionGuid)
  {
    this.actionGuid = actionGuid;
  }

  public String getRequestGuid() {
    return this.requestGuid;
  }

  public void setRequestGuid(String requestGuid) {
    this.requestGuid = requestGuid;
  }

  public String getCallerId() {
    return this.callerId;
  }

  public void setCallerId(String callerId) {
    this.callerId = callerId;
  }

  public String getTag() {
    return this.tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getActionName() {
    return this.actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public Level getLogLevel() {
    return this.logLevel;
  }

  public void setLogLevel(Level logLevel) {
    this.logLevel = logLevel;
  }

  public AppAgentOperation getOperation()
  {
    return this.operation;
  }

  public long getStartTime() {
    return this.startTime;
  }

  public long getDuration() {
    return this.duration;
  }

  public long getId() {
    return this.id;
  }

  public long getOperationKey() {
    return this.operationKey;
  }

  public OperationInfo.OperationType getType() {
    return this.type;
  }

  public long getExpiry() {
    return this.expiry;
  }

  public boolean isCompleted()
  {
    return this.completed;
  }

  public void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public void setExpiry(long expiry) {
    this.expiry = expiry;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    // Appends id, operation key and type, each after its own label, with spaces between them.
    sb.append(OperationRecord.labels[1]).append(this.id).append(" ");
    sb.append(OperationRecord.labels[2]).append(this.operationKey).append(" ").append(OperationRecord.labels[0]).append(this.type);

    return sb.toString();
  }
}
