/*
 * Copies string-match settings between StringMatch and StringMatchSpec, taking the already
 * converted match type as an argument from StringMatchMapper. In each direction the ALWAYS_MATCH
 * constant on one side maps to the other side's constant and no fields are copied. Otherwise a new
 * object is built and seven fields are set on it.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

class StringMatchConverter extends EnumMapperBase
{
  private static final StringMatchSpec ALWAYS_MATCH = StringMatchSpec.ALWAYS_MATCH;

  public static StringMatchSpec toBootMatchObject(StringMatch from, StringMatchBootType matchType) {
    // The test uses ==, so only the shared constant takes this path; an equal but separate object
    // is copied field by field.
    if (from == StringMatch.ALWAYS_MATCH) {
      return ALWAYS_MATCH;
    }

    new StringMatchSpec();
    StringMatchSpec sm = new StringMatchSpec();
    sm.setMatchType(matchType);
    sm.setMatchPattern(from.getMatchPattern());
    sm.setInverse(from.isInverse());
    sm.setInList(from.getInList());
    sm.setExtendedMatchType(from.getExtendedMatchType());
    sm.setExtendedMatchPattern(from.getExtendedMatchPattern());
    sm.setRegexGroups(from.getRegexGroups());
    return sm;
  }

  public static StringMatch toStringMatchObject(StringMatchSpec from, StringMatchType matchType)
  {
    // A result equal to StringMatch.ALWAYS_MATCH can only come from the first branch, so the check
    // below returns the constant before any setter could change it.
    StringMatch sm = (from == StringMatchSpec.ALWAYS_MATCH) ? 
      StringMatch.ALWAYS_MATCH : 
      new StringMatch();
    if (sm == StringMatch.ALWAYS_MATCH)
    {
      return sm;
    }

    sm.setMatchType(matchType);
    sm.setMatchPattern(from.getMatchPattern());
    sm.setInverse(from.isInverse());
    sm.setInList(from.getInList());
    sm.setExtendedMatchType(from.getExtendedMatchType());
    sm.setExtendedMatchPattern(from.getExtendedMatchPattern());
    sm.setRegexGroups(from.getRegexGroups());
    return sm;
  }
}
