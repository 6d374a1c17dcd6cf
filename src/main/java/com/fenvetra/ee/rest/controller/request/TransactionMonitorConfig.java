/*
 * Mutable holder for a transaction monitor configuration: the match point configs, the business
 * transactions and a configVersion number. Each is read and written through plain getters and
 * setters with no checks.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.Collection;

public class TransactionMonitorConfig
{
  private Collection<TransactionMatchPointConfig> matchPointConfigs;
  /**
   * Defaults to 0 until setConfigVersion is called; the collections default to null.
   */
  private long configVersion;
  private Collection<BusinessTransaction> businessTransactions;

  public Collection<TransactionMatchPointConfig> getMatchPointConfigs()
  {
    return this.matchPointConfigs;
  }

  /**
   * The collection is stored by reference, so later changes the caller makes to it show through
   * this object.
   */
  public void setMatchPointConfigs(Collection<TransactionMatchPointConfig> matchPointConfigs) {
    this.matchPointConfigs = matchPointConfigs;
  }

  public long getConfigVersion() {
    return this.configVersion;
  }

  public void setConfigVersion(long configVersion) {
    this.configVersion = configVersion;
  }

  public Collection<BusinessTransaction> getBusinessTransactions() {
    return this.businessTransactions;
  }

  public void setBusinessTransactions(Collection<BusinessTransaction> businessTransactions) {
    this.businessTransactions = businessTransactions;
  }
}
