/*
 * Keeps, for each business transaction id, the set of node ids configured as originating nodes in
 * dev mode. loadOriginatingNodes replaces the whole mapping from a configuration map, and
 * isOriginatingNode answers lookups against whatever the last load stored. The logger name comes
 * from a three-slot string table filled by the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OriginatingNodeRegistry {
  private static final String[] strings;

  // decodes the string table
  static {
    // States run -1, 0, 1, writing slots 0, 1 and 2 in turn before the table is published.
    String[] stringArray = new String[3];
    int index = 0;
    String encoded = "";
    int state = -1;
    while (true) {
      int current = state;
      char[] cArray = encoded.toCharArray();
      int n2 = cArray.length;
      for (int n3 = 0; n2 > n3; n3++) {
        char c = cArray[n3];
        int n4;
        switch (n3 % 5) {
          case 0:
            n4 = 108;
            break;
          case 1:
            n4 = 62;
            break;
          case 2:
            n4 = 14;
            break;
          case 3:
            n4 = 119;
            break;
          default:
            n4 = 51;
            break;
        }
        cArray[n3] = (char)(c ^ n4);
      }
      String string = new String(cArray).intern();
      switch (current) {
        case 0:
          stringArray[index] = string;
          index = 2;
          encoded = "";
          state = 1;
          continue;
        case 1:
          stringArray[index] = string;
          strings = stringArray;
          break;
        default:
          stringArray[index] = string;
          index = 1;
          encoded = "";
          state = 0;
          continue;
      }
      break;
    }
  }

  private final ConcurrentLongMap<Long, Set<Long>> originatingNodes;
  private final Logger logger;

  public OriginatingNodeRegistry() {
    // Uses slot 2, which class initialization has filled before any constructor runs.
    this.logger = Logger.getLogger(strings[2]);
    this.originatingNodes = new ConcurrentLongMap<>();
  }

  public void loadOriginatingNodes(Map<Long, BTConfiguration> map) {
    boolean bl = DynamicRulesManager_Factory.stopIteration;
    // Cleared before the null check, so a null map leaves the registry empty and every lookup
    // false.
    this.originatingNodes.clear();
    if (map == null) {
      return;
    }
    for (Long l : map.keySet()) {
      // Each value must be non-null, otherwise the next call throws NullPointerException.
      BTConfiguration bTConfiguration2 = map.get(l);
      long[] lArray = bTConfiguration2.getOriginatingNodesIdsInDevMode();
      // A null or empty id array adds no entry, so lookups for that transaction return false.
      if (lArray != null && lArray.length > 0) {
        HashSet<Long> hashSet = new HashSet<Long>();
        for (long l2 : lArray) {
          hashSet.add(l2);
          // When the stopIteration flag read at entry is set, only the first id of each array and
          // only the first transaction are taken.
          if (!bl) continue;
          break;
        }
        this.originatingNodes.put(l, hashSet);
        if (this.logger.isDebugEnabled()) {
          this.logger.debug(String.format(strings[0], l) + strings[1] + hashSet);
        }
      }
      if (!bl) continue;
      break;
    }
  }

  /**
   * Example: after loading {7 → [3, 5]}, (7, 5, true) gives true, (7, 4, true) gives false, and
   * (7, 5, false) gives false because the lookup is skipped.
   */
  public boolean isOriginatingNode(long l, long l2, boolean bl) {
    boolean bl2 = false;
    if (bl) {
      Set<Long> set = this.originatingNodes.get(l);
      if (set != null) {
        bl2 = set.contains(l2);
      }
    }
    return bl2;
  }
}
