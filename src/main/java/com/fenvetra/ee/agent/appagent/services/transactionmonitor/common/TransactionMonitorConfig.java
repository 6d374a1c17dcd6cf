/*
 * Mutable holder for enabled and disabled id sets and a name-keyed map of log appender
 * configurations; setters store the given references as they are, and getters return them, null
 * until set.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.ILogAppenderConfig;

import java.util.Map;
import java.util.Set;

/**
 * Transaction Monitor Configuration
 */
public class TransactionMonitorConfig 
{
  private Set<Long> enabledIds;
  private Set<Long> disabledIds;
  /**
   * Only the appender map is volatile, so a map installed by one thread is seen by readers on
   * others; the two id sets carry no such guarantee.
   */
  private volatile Map<String, ILogAppenderConfig> appenderConfigs;

  public Set<Long> getEnabledIds() {
    return enabledIds;
  }

  public Set<Long> getDisabledIds() {
    return disabledIds;
  }

  public Map<String, ILogAppenderConfig> getAppenderConfigs() {
    return appenderConfigs;
  }

  public void setDisabledIds(Set<Long> disabledIds) {
    this.disabledIds = disabledIds;
  }

  public void setAppenderConfigs(Map<String, ILogAppenderConfig> appenderConfigs) {
    this.appenderConfigs = appenderConfigs;
  }

  public void setEnabledIds(Set<Long> enabledIds) {
    this.enabledIds = enabledIds;
  }
}
