/*
 * Decides whether a string passes one configured test: prefix, suffix, substring, equality,
 * whole-string regex, list membership or non-emptiness, optionally inverted. matchString does the
 * work and lazily caches a compiled regex and a set of the list entries; the pattern and list
 * setters drop those caches so the next match rebuilds them. Extended type, extended pattern and
 * regex groups are only stored and never read here.
 */
package com.fenvetra.ee.util.dtobootimpl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Boot-side copy of a string match (type, pattern, inverse flag), used by the
 * instrumentation rules to match class and method names.
 */
public class StringMatchSpec {
    /**
     * Shared instance built with alwaysMatch true, which is final, so it matches every string
     * whatever its setters are later given.
     */
    public static final StringMatchSpec ALWAYS_MATCH = new StringMatchSpec(true);

    private StringMatchBootType matchType;
    private String matchPattern;
    private boolean inverse;
    private String[] inList;
    private String extendedMatchType;
    private String extendedMatchPattern;
    private int[] regexGroups;
    private final boolean alwaysMatch;
    /**
     * Transient caches filled on first use by matchString; they take no part in equals or
     * hashCode.
     */
    private transient Pattern regexPattern;
    private transient Set<String> inListSet;

    public StringMatchSpec() {
        this.alwaysMatch = false;
    }

    public StringMatchSpec(boolean alwaysMatch) {
        this.alwaysMatch = alwaysMatch;
    }

    public StringMatchSpec(StringMatchBootType matchType, String matchPattern) {
        this(matchType, matchPattern, false);
    }

    public StringMatchSpec(StringMatchBootType matchType, String matchPattern, boolean inverse) {
        this.alwaysMatch = false;
        this.matchType = matchType;
        this.matchPattern = matchPattern;
        this.inverse = inverse;
    }

    public StringMatchBootType getMatchType() {
        return matchType;
    }

    public void setMatchType(StringMatchBootType matchType) {
        this.matchType = matchType;
    }

    public String getMatchPattern() {
        return matchPattern;
    }

    public StringMatchBootType getType() {
        return matchType;
    }

    public String getPattern() {
        return matchPattern;
    }

    public void setMatchPattern(String matchPattern) {
        this.matchPattern = matchPattern;
        this.regexPattern = null;
    }

    public boolean isInverse() {
        return inverse;
    }

    public void setInverse(boolean inverse) {
        this.inverse = inverse;
    }

    public String[] getInList() {
        return inList;
    }

    public void setInList(String[] inList) {
        this.inList = inList;
        this.inListSet = null;
    }

    public String getExtendedMatchType() {
        return extendedMatchType;
    }

    public void setExtendedMatchType(String extendedMatchType) {
        this.extendedMatchType = extendedMatchType;
    }

    public String getExtendedMatchPattern() {
        return extendedMatchPattern;
    }

    public void setExtendedMatchPattern(String extendedMatchPattern) {
        this.extendedMatchPattern = extendedMatchPattern;
    }

    public int[] getRegexGroups() {
        return regexGroups;
    }

    public void setRegexGroups(int[] regexGroups) {
        this.regexGroups = regexGroups;
    }

    public boolean matchString(String val) {
        if (alwaysMatch) {
            return true;
        }
        // A missing pattern returns false before inverse is applied, so an inverse rule with no
        // pattern still matches nothing; NOT_EMPTY and INLIST are exempt because they need no
        // pattern.
        if (matchType != StringMatchBootType.NOT_EMPTY && matchType != StringMatchBootType.INLIST && matchPattern == null) {
            return false;
        }
        boolean match;
        // A null value or type counts as no match, and here inverse does apply, so an inverse rule
        // returns true for null.
        if (val == null || matchType == null) {
            match = false;
        } else {
            switch (matchType) {
                case STARTSWITH:
                    match = val.startsWith(matchPattern);
                    break;
                case ENDSWITH:
                    match = val.endsWith(matchPattern);
                    break;
                case CONTAINS:
                    match = val.contains(matchPattern);
                    break;
                case EQUALS:
                    match = matchPattern.equals(val);
                    break;
                case REGEX:
                    if (regexPattern == null) {
                        // Compiled once and reused; a bad pattern throws PatternSyntaxException
                        // from this call. matches() needs the whole string, so pattern Foo fails
                        // on FooBar.
                        regexPattern = Pattern.compile(matchPattern);
                    }
                    match = regexPattern.matcher(val).matches();
                    break;
                case INLIST:
                    if (inListSet == null) {
                        // Built from the array on first use; a null list gives an empty set, so
                        // nothing matches, and setInList clears the set so it is rebuilt.
                        inListSet = inList == null ? new HashSet<String>() : new HashSet<String>(Arrays.asList(inList));
                    }
                    match = inListSet.contains(val);
                    break;
                case NOT_EMPTY:
                    match = val.length() != 0;
                    break;
                default:
                    match = false;
            }
        }
        // Example: inverse STARTSWITH com.foo on com.foo.Bar finds a match and returns false; on
        // org.Bar it returns true.
        return inverse ? !match : match;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringMatchSpec)) {
            return false;
        }
        StringMatchSpec that = (StringMatchSpec) o;
        return alwaysMatch == that.alwaysMatch && inverse == that.inverse && matchType == that.matchType
                && (matchPattern == null ? that.matchPattern == null : matchPattern.equals(that.matchPattern))
                && Arrays.equals(inList, that.inList);
    }

    @Override
    public int hashCode() {
        // Leaves out inList, which equals compares; equal objects still get equal hashes, while
        // rules that differ only in their lists collide.
        int result = matchType != null ? matchType.hashCode() : 0;
        result = 31 * result + (matchPattern != null ? matchPattern.hashCode() : 0);
        result = 31 * result + (inverse ? 1 : 0);
        result = 31 * result + (alwaysMatch ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return alwaysMatch ? "*" : (inverse ? "!" : "") + matchType + ":" + matchPattern;
    }
}
