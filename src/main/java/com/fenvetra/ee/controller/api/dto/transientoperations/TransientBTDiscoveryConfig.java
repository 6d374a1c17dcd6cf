/*
 * Holds the parameters for a transient business-transaction discovery session: a session id plus
 * match-point configurations. Configurations are gathered into the transient configList, and toDTO
 * copies that list into a new object's configurations array, converting each element with its own
 * toDTO. getConfigMap builds a map from entry-point type to configuration once, sorting each
 * configuration's custom definitions by priority along the way. Equality and hashing look only at
 * the configurations array.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointPriorityComparator;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransientBTDiscoveryConfig
  implements ITransientOperationParameters
{
  private static final long serialVersionUID = 1L;
  private String transientBTSessionId;
  private TransactionMatchPointConfig[] configurations;
  /**
   * initializeConfigMap builds this lazily, and as a transient field it is not written by Java
   * serialization. A deserialized instance therefore starts with null here and rebuilds the map on
   * its first getConfigMap call.
   */
  private transient Map<TransactionEntryPointType, TransactionMatchPointConfig> configMap;
  /**
   * This is initialized at construction, but field initializers do not run during Java
   * deserialization, so a transient field like this one is null afterwards.
   */
  private transient List<TransactionMatchPointConfig> configList = new ArrayList();

  /**
   * This is transient, so it is not serialized, and toDTO does not copy it either.
   */
  private transient String transientBTSessionOpId;

  public TransientBTDiscoveryConfig()
  {
  }

  public TransientBTDiscoveryConfig(TransactionMatchPointConfig[] configurations)
  {
    this.configurations = configurations;
  }

  public TransactionMatchPointConfig[] getConfigurations() {
    return this.configurations;
  }

  public void setConfigurations(TransactionMatchPointConfig[] configurations) {
    this.configurations = configurations;
  }

  /**
   * Returns the live list, so anything a caller adds to it is picked up by toDTO.
   */
  public List<TransactionMatchPointConfig> getConfigList() {
    return this.configList;
  }

  public void addTransactionMatchPointConfig(TransactionMatchPointConfig config) {
    this.configList.add(config);
  }

  public void setConfigList(List<TransactionMatchPointConfig> configList) {
    this.configList = configList;
  }

  public void updateTransactionMatchPointConfig(TransactionMatchPointConfig config)
  {
  }

  /**
   * Reads only source's configList, not this instance and not source's configurations array, and
   * the result carries neither session id. An empty list gives a zero-length array rather than
   * null. Three configurations give a three-element array in list order.
   */
  public TransientBTDiscoveryConfig toDTO(TransientBTDiscoveryConfig source)
  {
    // The flag is read once per call; when it is true, the loop stops after converting the first
    // element.
    boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
    TransientBTDiscoveryConfig result = new TransientBTDiscoveryConfig();
    result.configurations = new TransactionMatchPointConfig[0];
    if (source.configList.size() != 0) {
      TransactionMatchPointConfig[] configs = new TransactionMatchPointConfig[source.configList.size()];
      int i = 0;

      while (i < source.configList.size())
      {
        configs[i] = ((TransactionMatchPointConfig)source.configList.get(i)).toDTO();

        ++i; if (earlyExit) {
          break;
        }
      }

      result.configurations = configs;
    }

    return result;
  }

  public String getTransientBTSessionId() {
    return this.transientBTSessionId;
  }

  public void setTransientBTSessionId(String transientBTSessionId) {
    this.transientBTSessionId = transientBTSessionId;
  }

  /**
   * Synchronized, so concurrent first callers build the map only once, and the null check turns
   * later calls into no-ops. It needs configurations to be non-null. When two entries share an
   * entry-point type, the later one in array order replaces the earlier.
   */
  public synchronized void initializeConfigMap()
  {
    boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
    if (null == this.configMap) {
      this.configMap = new HashMap();
      int i = 0;

      while (i < this.configurations.length)
      {
        TransactionMatchPointConfig config = this.configurations[i];
        ArrayList customDefinitions = config.getCustomMatchPointDefinitionsAsArrayList();
        // The definitions are sorted with MatchPointPriorityComparator and written back into the
        // config, so building the map also changes the stored configurations.
        CollectionUtils.sort(customDefinitions, new MatchPointPriorityComparator());
        config.setCustomDefinitions(customDefinitions);
        this.configMap.put(config.getEntryPointType(), config);

        // With the flag set, the method returns after mapping the first configuration. The map is
        // already non-null at that point, so later calls do not redo the work.
        ++i; if (earlyExit)
          return;
      }
    }
  }

  public Map<TransactionEntryPointType, TransactionMatchPointConfig> getConfigMap() {
    initializeConfigMap();
    return this.configMap;
  }

  public String getTransientBTSessionOpId() {
    return this.transientBTSessionOpId;
  }

  public void setTransientBTSessionOpId(String transientBTSessionOpId) {
    this.transientBTSessionOpId = transientBTSessionOpId;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if ((other == null) || (getClass() != other.getClass())) return false;

    TransientBTDiscoveryConfig that = (TransientBTDiscoveryConfig)other;

    // Compares only configurations, matching hashCode, so two instances with different session ids
    // or list contents can still be equal.
    return CollectionUtils.arraysEqual(this.configurations, that.configurations);
  }

  @Override
  public int hashCode()
  {
    // A null array hashes to 0, and a null array is equal only to another null array under
    // arraysEqual.
    return this.configurations != null ? ArrayFormatter.arrayHashCode(this.configurations) : 0;
  }

  @Override
  public String toString()
  {
    // The labels are used in the order 1, 2, 0, 3, mixed with quote and closing-brace characters.
    return configLabels[1] + this.transientBTSessionId + '\'' + configLabels[2] + ArrayFormatter.format(this.configurations) + configLabels[0] + this.configList + configLabels[3] + this.transientBTSessionOpId + '}';
  }

  private static final String[] configLabels;

  // Labels are stored XOR-encoded and decoded once at class load.
  static {
    // The keys cycle through 84, 23, 66, 46, 108 by position modulo 5.
    String[] encoded = { "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int position = 0; position < chars.length; position++) {
        int key;
        switch (position % 5) {
        case 0: key = 84; break;
        case 1: key = 23; break;
        case 2: key = 66; break;
        case 3: key = 46; break;
        default: key = 108; break;
        }
        chars[position] = (char) (chars[position] ^ key);
      }
      decoded[index] = new String(chars).intern();
    }
    configLabels = decoded;
  }
}
