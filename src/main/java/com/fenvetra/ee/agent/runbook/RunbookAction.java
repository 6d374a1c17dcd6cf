/*
 * Gives runbook handlers a shared execute(operation) flow. It turns the operation's name/value
 * properties into a map, reads the method name from it, fires a start event, calls the subclass's
 * abstract execute(method, params, operation), and then fires a result event carrying the status
 * and properties of the result. Subclasses supply error logging, event delivery and timestamps.
 * Typed helpers read parameters from the same map and log missing or unusable values through
 * formatMessage.
 */
package com.fenvetra.ee.agent.runbook;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for executing runbooks.  Makes it easy to provide some common events and parameter
 * parsing helpers for actions.
 */
public abstract class RunbookAction implements RunbookHandler {
  /**
   * Property keys, event names and log texts, looked up by index.
   */
  private static final String[] messages = {"", "", "", "", "", "", "", "", "", ""};
  private RunbookContext context;
  /**
   * Starts true; once disableEvents is called, no later execute sends start or result events, and
   * nothing in this class turns them back on.
   */
  private boolean eventsEnabled = true;

  public RunbookAction(RunbookContext context) {
    this.context = context;
  }

  @Override
  public RunbookContext getContext() {
    return context;
  }

  protected abstract RunbookResult execute(String method, Map<String, String> params, AppAgentOperation operation);

  protected abstract void logError(String message);

  protected abstract void sendEvent(AgentEventData agentEventData);

  protected abstract long getTimestamp();

  protected void sendStartEvent(String method) {
    Map<String, String> properties = new HashMap<String, String>();
    properties.put(messages[3], method);
    fireEvent(messages[4], properties);
  }

  protected void sendResultEvent(String method, RunbookResult result) {
    Map<String, String> properties = new HashMap<String, String>();
    properties.put(messages[6], method);
    properties.put(messages[7], String.valueOf(result.getStatus()));
    // Result properties are added last, so a result key equal to the method or status key
    // overwrites that entry.
    properties.putAll(result.getProperties());
    fireEvent(messages[8], properties);
  }

  /**
   * Each event is an INFO-level AGENT_EVENT stamped with the subclass's timestamp and given the
   * fixed sub-type messages[5]; sendEvent decides how it is delivered.
   */
  protected void fireEvent(String event, Map<String, String> properties) {
    AgentEventData ed = new AgentEventData(
        getTimestamp(),
        NotificationSeverity.INFO,
        EventType.AGENT_EVENT,
        properties,
        event);
    ed.setSubType(messages[5]);
    sendEvent(ed);
  }

  /**
   * The incoming format and param are both arguments to the fixed pattern messages[9]; format is
   * not used as a pattern itself.
   */
  protected String formatMessage(String format, String param) {
    return String.format(messages[9], format, param);
  }

  @Override
  public RunbookResult execute(AppAgentOperation operation) {
    if (operation == null) {
      logError(messages[0]);
      return RunbookResult.failure();
    }
    Map<String, String> properties = toPropertyMap(operation.getProperties());
    String method = properties.get(messages[2]);
    if (StringUtils.isEmpty(method)) {
      logError(formatMessage(messages[1], method));
      return RunbookResult.failure();
    }

    if (eventsEnabled) {
      sendStartEvent(method);
    }
    // If the subclass execute throws, the exception propagates and no result event is sent.
    RunbookResult result = execute(method, properties, operation);
    if (eventsEnabled) {
      sendResultEvent(method, result);
    }

    return result;
  }

  public void disableEvents() {
    eventsEnabled = false;
  }

  /**
   * Any -1 from StringUtils.toLong is logged with the name and raw text and returned as -1, so
   * callers must treat -1 as unusable.
   */
  protected long getLongParam(final String name, final Map<String, String> properties) {
    final String longValue = properties.get(name);
    long result = StringUtils.toLong(longValue);
    if (result == -1) {
      logError(formatMessage(name, longValue));
      return -1;
    }
    return result;
  }

  /**
   * Passes false as the fallback to StringUtils.toBoolean and logs nothing.
   */
  protected boolean getBooleanParam(final String name, final Map<String, String> properties) {
    return StringUtils.toBoolean(properties.get(name), false);
  }

  /**
   * Same -1 handling as getLongParam, using StringUtils.toInt.
   */
  protected int getIntParam(final String name, final Map<String, String> properties) {
    final String stringValue = properties.get(name);
    int param = StringUtils.toInt(stringValue);
    if (param == -1) {
      logError(formatMessage(name, stringValue));
      return -1;
    }

    return param;
  }

  /**
   * A missing or empty value is logged and becomes null, so callers must check for null.
   */
  protected String getStringParam(final String name, final Map<String, String> properties) {
    final String value = properties.get(name);
    if (StringUtils.isEmpty(value)) {
      logError(formatMessage(name, value));
      return null;
    }
    return value;
  }

  /**
   * Returns a new mutable map; a null array gives an empty map, and for duplicate names the later
   * pair's value wins.
   */
  protected Map<String, String> toPropertyMap(final NameValuePair[] properties) {
    final Map<String, String> map = new HashMap<String, String>();
    if (properties == null) {
      return map;
    }

    for (NameValuePair pair : properties) {
      map.put(pair.getName(), pair.getValue());
    }
    return map;
  }
}
