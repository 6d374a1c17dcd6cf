/*
 * Converts POJOMatchType values to POJOMatchTypeBoot through String-keyed maps that toNameMap
 * builds once, at class load, from each enum's values().
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.dtobootimpl.POJOMatchTypeBoot;

import java.util.Map;

public abstract class POJOMatchTypeMapper extends EnumMapperBase
{
  private static final Map<String, POJOMatchTypeBoot> bootMatchTypes = toNameMap(POJOMatchTypeBoot.values());
  private static final Map<String, POJOMatchType> matchTypes = toNameMap(POJOMatchType.values());

  public static POJOMatchTypeBoot toBootMatchType(POJOMatchType matchType)
  {
    // What convert returns for a null or unmatched constant is decided in EnumMapperBase.
    return convert(matchType, bootMatchTypes);
  }
}
