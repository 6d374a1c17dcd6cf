/*
 * Holds a timestamp and, for each type string, a collection of IDs to exclude. addToExcludeList
 * creates each type's list the first time that type is seen and appends through
 * CollectionUtils.add, so later calls for the same type extend the same list.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@ProtoFile
public class ApplicationDiagnosticDataInfo implements SingularitySerializable {

  @ProtoIgnore private static final long serialVersionUID = 1;

  @ProtoField(2) private long timestamp;
  /**
   * Starts as an empty HashMap so addToExcludeList works without a prior setter call.
   */
  @ProtoField(3) private Map<String, Collection<Long>> aDDTypeVsExcludedIds = new HashMap<>();

  public ApplicationDiagnosticDataInfo() {
  }

  /**
   * Unboxing means a null timestamp throws NullPointerException here.
   */
  public ApplicationDiagnosticDataInfo(Long timestamp) {
    this.timestamp = timestamp.longValue();
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public Map<String, Collection<Long>> getADDTypeVsExcludedIds() {
    return aDDTypeVsExcludedIds;
  }

  public void setADDTypeVsExcludedIds(Map<String, Collection<Long>> aDDTypeVsExcludedIds) {
    this.aDDTypeVsExcludedIds = aDDTypeVsExcludedIds;
  }

  /**
   * For example, calls with ("x", 1L) and then ("x", 2L) create one LinkedList under "x" on the
   * first call and pass that same list to CollectionUtils.add on the second.
   */
  public void addToExcludeList(String aDDType, Long id) {
    Collection<Long> excludeList = aDDTypeVsExcludedIds.get(aDDType);
    if (excludeList == null) {
      excludeList = new LinkedList<>();
      aDDTypeVsExcludedIds.put(aDDType, excludeList);
    }
    CollectionUtils.add(excludeList, id);
  }
}
