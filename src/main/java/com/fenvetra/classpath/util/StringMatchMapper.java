/*
 * Converts StringMatch to StringMatchSpec and back. It first maps the match type enum through
 * String-keyed tables built at class load from each enum's values(), then hands the copy to
 * StringMatchConverter.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

import java.util.Map;

public abstract class StringMatchMapper extends EnumMapperBase
{
  private static final Map<String, StringMatchBootType> bootTypeMap = toNameMap(StringMatchBootType.values());
  private static final Map<String, StringMatchType> typeMap = toNameMap(StringMatchType.values());

  public static StringMatchSpec toBootMatch(StringMatch from)
  {
    // from.getMatchType() runs before the converter's ALWAYS_MATCH check, so the constant's type
    // still goes through convert, and a null from throws here.
    return StringMatchConverter.toBootMatchObject(from, toBootType(from.getMatchType()));
  }

  public static StringMatch toStringMatch(StringMatchSpec from) {
    return StringMatchConverter.toStringMatchObject(from, toMatchType(from.getMatchType()));
  }

  public static StringMatchBootType toBootType(StringMatchType type) {
    return convert(type, bootTypeMap);
  }

  public static StringMatchType toMatchType(StringMatchBootType type) {
    return convert(type, typeMap);
  }
}
