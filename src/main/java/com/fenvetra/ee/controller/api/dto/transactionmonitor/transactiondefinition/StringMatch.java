/*
 * Holds one string-matching rule and tests candidate strings against it through matchString. A
 * rule is given either as a StringMatchType with a pattern or as an extended type name with an
 * extended pattern. The setters build transient helpers from the pattern: a compiled Pattern, the
 * in-list array with its lazily built HashSet, and cached int bounds. Because the setters read the
 * type, it must be set before the pattern. matchString runs numeric and regex checks for extended
 * types, falls back to the basic switch otherwise, and then applies the inverse flag.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.ExtendedStringMatchTypes;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.spi.StringTokenizer2;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class representing ways of matching strings.
 */
@ProtoFile("TransactionMonitor.proto")
public class StringMatch implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoIgnore
    public static final transient String APPDYNAMICS_NULL = decode("");

    /**
     * Delimiter between the entries of an in-list pattern.
     */
    @ProtoIgnore
    public static final String INLIST_DELIMITER = "";

    /**
     * Match type
     */
    @ProtoField(value = 2)
    private StringMatchType matchType;

    /**
     * Pattern for regular expression matching, "inlist" matching and for matching plain strings.
     */
    @ProtoField(value = 3)
    private String matchPattern;

    /**
     * True if the result of the match is inverted.
     */
    @ProtoField(value = 4)
    private boolean inverse;

    /**
     * For inList matching
     */
    @ProtoField(value = 5)
    private String[] inList;

    /**
     * For specifying inclusive match of any string.
     */
    @ProtoIgnore
    public static final StringMatch ALWAYS_MATCH = new StringMatch(true);

    /**
     * Set only through the private constructor, which in this class is used just for ALWAYS_MATCH.
     * When true, matchString returns true before any type, pattern or inverse check.
     */
    @ProtoIgnore
    private transient boolean alwaysMatch;

    /**
     * Compiled from matchPattern by setMatchPattern when the type is REGEX, from
     * extendedMatchPattern for two extended type names, or lazily by matchRegex. The extended
     * regex branch of matchString uses it without a null check, so setExtendedMatchPattern must
     * have built it first.
     */
    @ProtoIgnore
    private transient Pattern regexPattern;

    /**
     * Derived data structure, built lazily from the inList.
     */
    @ProtoIgnore
    private transient Set<String> inListSet = null;

    /**
     * Extended match type. For the numeric types the pattern is held as a string and parsed as an int at runtime.
     */
    @ProtoField(value = 7)
    private String extendedMatchType;

    /**
     * Pattern for the extended match type.
     */
    @ProtoField(value = 8)
    private String extendedMatchPattern;

    /**
     * Regex groups whose values are extracted. For example, if regex is "(a)(1234)(xyzf)" and the
     * interesting values are a and xyzf, then you can set the value (1, 3)
     */
    @ProtoField(value = 9)
    int[] regexGroups;

    /**
     * Cache for parseIntMatchPattern: one bound for most numeric types, two for the range type.
     * Once set it is returned as is, so a later change to extendedMatchPattern does not update it.
     */
    @ProtoIgnore
    private transient int[] intMatchPattern;

    // Obfuscated string constants, decoded at class load.
    private static final String[] STRINGS = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Each character is XORed with one of five fixed keys, chosen by its index modulo 5, and the
     * result is interned. Since XOR with the same key undoes itself, applying the routine twice
     * gives back the input.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 56;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 118;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Leaves every field null or false; deepCopy starts from this and fills the fields through the
     * setters.
     */
    public StringMatch() {
        super();
    }

    private StringMatch(boolean alwaysMatch) {
        super();
        this.alwaysMatch = alwaysMatch;
    }

    /**
     * Create a new StringMatch
     * 
     * @param matchType
     *            the type of match
     * @param matchPattern
     *            the string pattern to match
     */
    public StringMatch(StringMatchType matchType, String matchPattern) {
        // Delegates to the two-string constructor with a name from EnumUtils.nameOfPair. It then
        // sets the type before the pattern, so setMatchPattern already sees the type and builds
        // the regex or the in-list.
        this(EnumUtils.nameOfPair(matchType, matchType), matchPattern);
        setMatchType(matchType);
        setMatchPattern(matchPattern);
    }

    /**
     * The type must be set first: setExtendedMatchPattern returns early while extendedMatchType is
     * null. In the other order, no regex, in-list or int bounds would be built.
     */
    public StringMatch(String extendedMatchType, String extendedMatchPattern) {
        setExtendedMatchType(extendedMatchType);
        setExtendedMatchPattern(extendedMatchPattern);
    }

    /**
     * Create a new StringMatch
     * 
     * @param matchType
     *            the type of match
     * @param matchPattern
     *            the string pattern to match
     * @param inverse
     *            true if we want to invert the result of the match
     */
    public StringMatch(StringMatchType matchType, String matchPattern, boolean inverse) {
        this(matchType, matchPattern);
        // The delegated constructor never touches inverse, so it is assigned afterwards.
        this.inverse = inverse;
    }

    /**
     * Copies this match; the in-list is copied into a new array.
     * 
     * @return a copy of this object
     */
    public StringMatch deepCopy() {
        // Rebuilt through the setters in the same order as the constructors, so derived data such
        // as the compiled regex is recreated. setRegexGroups stores the array reference, so the
        // copy shares the regexGroups array with the original.
        StringMatch st = new StringMatch();
        st.setMatchType(getMatchType());
        st.setMatchPattern(getMatchPattern());
        st.setInverse(isInverse());
        st.setExtendedMatchType(getExtendedMatchType());
        st.setExtendedMatchPattern(getExtendedMatchPattern());
        st.setRegexGroups(getRegexGroups());
        // A fresh array replaces any in-list that setMatchPattern may already have built, so the
        // two objects never share the in-list array.
        String[] il = getInList();
        if (il != null) {
            List<String> l = new ArrayList<String>();
            for (String a : il) {
                l.add(a);
            }
            st.setInList(CollectionUtils.toArray(l, new String[l.size()]));
        }
        return st;
    }

    /**
     * @return the matchType
     */
    public StringMatchType getMatchType() {
        return matchType;
    }

    /**
     * @param matchType
     *            the matchType to set
     */
    public void setMatchType(StringMatchType matchType) {
        this.matchType = matchType;
    }

    /**
     * @return the matchPattern
     */
    public String getMatchPattern() {
        return matchPattern;
    }

    /**
     * @param matchPattern
     *            the matchPattern to set
     */
    public void setMatchPattern(String matchPattern) {
        // Reads matchType, so the type must be set before this is called. For other types only the
        // raw pattern is stored.
        if (matchType == StringMatchType.REGEX) {
            regexPattern = Pattern.compile(matchPattern);
        }
        if (matchType == StringMatchType.INLIST) {
            // Each token is trimmed, so whitespace around entries does not affect in-list lookups.
            StringTokenizer2 st = StringUtils.tokenizer(matchPattern, INLIST_DELIMITER);
            inList = new String[st.countTokens()];
            int pos = 0;
            while (st.hasMoreTokens()) {
                String x = st.nextToken().trim();
                inList[pos++] = x;
            }
        }
        this.matchPattern = matchPattern;
    }

    /**
     * @return the inverse
     */
    public boolean isInverse() {
        return inverse;
    }

    /**
     * @param inverse
     *            the inverse to set
     */
    public void setInverse(boolean inverse) {
        this.inverse = inverse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null && !matchType.equals(StringMatchType.NOT_EMPTY)) {
            return true;
        }
        if (!(o instanceof StringMatch)) {
            return false;
        }
        StringMatch t = (StringMatch) o;
        // Extended pattern and extended type are compared in a null-aware way: equal if both are
        // null or both are equal strings. matchType, matchPattern, inList and regexGroups do not
        // take part.
        if (extendedMatchPattern != null) {
            if (t.extendedMatchPattern == null) {
                return false;
            } else {
                if (!extendedMatchPattern.equals(t.extendedMatchPattern)) {
                    return false;
                }
            }
        } else {
            if (t.extendedMatchPattern != null) {
                return false;
            }
        }
        if (extendedMatchType != null) {
            if (t.extendedMatchType == null) {
                return false;
            } else {
                if (!extendedMatchType.equals(t.extendedMatchType)) {
                    return false;
                }
            }
        } else {
            if (t.extendedMatchType != null) {
                return false;
            }
        }
        return inverse == t.isInverse();
    }

    /**
     * Two nulls are equal and one null is unequal; otherwise equals decides.
     */
    public static boolean safeEquals(StringMatch st1, StringMatch st2) {
        if (st1 == null) {
            if (st2 == null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (st2 == null) {
                return false;
            }
        }
        return st1.equals(st2);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the 17/37 scheme; a null field
        // contributes -1.
        int result = 17;

        result = result * 37 + (extendedMatchType == null ? -1 : extendedMatchType.hashCode());
        result = result * 37 + Boolean.valueOf(inverse).hashCode();
        result = result * 37 + (extendedMatchPattern == null ? -1 : extendedMatchPattern.hashCode());
        return result;

    }

    @Override
    public String toString() {
        // Adds a labelled part only for each field that is set. The int part goes through
        // parseIntMatchPattern, which just returns the non-null cache here.
        StringBuilder builder = new StringBuilder();
        builder.append(STRINGS[24]);
        if (extendedMatchType != null) {
            builder.append(STRINGS[27]).append(extendedMatchType);
            builder.append(STRINGS[29]).append(extendedMatchPattern).append('\'');
        }
        if (matchType != null) {
            builder.append(STRINGS[26]).append(matchType);
            builder.append(STRINGS[23]).append(matchPattern).append('\'');
        }
        if (inverse) {
            builder.append(STRINGS[19]).append(inverse);
        }
        if (inList != null) {
            builder.append(STRINGS[20]).append(CollectionUtils.asList(inList).toString());
        }
        if (alwaysMatch) {
            builder.append(STRINGS[21]).append(alwaysMatch);
        }
        if (regexPattern != null) {
            builder.append(STRINGS[28]).append(regexPattern);
        }
        if (regexGroups != null) {
            builder.append(STRINGS[25]).append(CollectionUtils.format(regexGroups));
        }
        if (intMatchPattern != null) {
            builder.append(STRINGS[22]).append(CollectionUtils.format(parseIntMatchPattern()));
        }
        builder.append('}');

        return builder.toString();
    }

    /**
     * @return the inList
     */
    public String[] getInList() {
        return inList;
    }

    /**
     * @param inList
     *            the inList to set
     */
    public void setInList(String[] inList) {
        this.inList = inList;
    }

    public boolean matchString(String val) {
        if (alwaysMatch) {
            return true;
        }
        boolean match;
        // Extended names recognized by ExtendedStringMatchTypes are checked here; other names fall
        // through to the basic path below.
        if (extendedMatchType != null && ExtendedStringMatchTypes.isExtendedType(extendedMatchType)) {
            // A null value gives false before the inverse step, so an inverse rule treats null as
            // a match.
            if (val == null) {
                match = false;
            } else if (extendedMatchType.equals(STRINGS[6])) {
                match = matchRange(val);
            } else if (extendedMatchType.equals(STRINGS[2])) {
                match = matchLessThan(val, true);
            } else if (extendedMatchType.equals(STRINGS[1])) {
                match = matchLessThan(val, false);
            } else if (extendedMatchType.equals(STRINGS[3])) {
                match = matchGreaterThan(val, true);
            } else if (extendedMatchType.equals(STRINGS[10])) {
                match = matchGreaterThan(val, false);
            } else if (extendedMatchType.equals(STRINGS[8])) {
                Matcher match2 = regexPattern.matcher(val);
                match = match2.matches();
            } else {
                // Reached when ExtendedStringMatchTypes accepts the name but none of the branches
                // above handles it.
                throw new IllegalStateException(STRINGS[7] + matchType + STRINGS[5]);
            }

        } else {

            // Fills the basic fields from the extended ones on first use, so this call changes the
            // instance.
            if (matchType == null && extendedMatchType != null) {
                matchType = EnumUtils.valueOf(StringMatchType.class, extendedMatchType);
            }
            if (matchPattern == null && extendedMatchPattern != null) {
                matchPattern = extendedMatchPattern;
            }

            // Every type except NOT_EMPTY needs a pattern. Without one the method returns false
            // directly, skipping the inverse step.
            if (matchType != StringMatchType.NOT_EMPTY) {
                if (matchPattern == null) {
                    return false;
                }
            }
            if (val == null) {
                match = false;
            } else {

                switch (matchType) {

                    case STARTSWITH:
                        match = matchStartsWith(val);
                        break;

                    case ENDSWITH:
                        match = matchEndsWith(val);
                        break;

                    case CONTAINS:
                        match = matchContains(val);
                        break;

                    case EQUALS:
                        match = matchEquals(val);
                        break;

                    case REGEX: {
                        match = matchRegex(val);
                        break;
                    }

                    case INLIST:
                        match = matchInList(val);
                        break;
                    case NOT_EMPTY:
                        match = checkIfNotEmptyWithoutNullCheck(val);
                        break;

                    default:
                        throw new IllegalStateException(STRINGS[9] + matchType + STRINGS[4]);
                }
            }

        }

        // Applies to both paths, including the null-value case. It does not apply to the early
        // returns for alwaysMatch or a missing pattern.
        if (inverse) {
            match = !match;
        }

        return match;
    }

    /**
     * The caller has already excluded null, so only the length is checked.
     */
    private boolean checkIfNotEmptyWithoutNullCheck(String val) {
        return val.length() != 0;
    }

    /**
     * Returns null when no regex groups are configured; otherwise it returns a new builder holding
     * the extracted group values.
     */
    public StringBuilder processRegexpGroups(String value, String separator) {
        if (isRegexpValueMatch()) {
            StringBuilder returnValue = new StringBuilder();
            processRegexpGroups(value, separator, returnValue);
            return returnValue;
        } else {
            return null;
        }
    }

    /**
     * Needs regexPattern to be built. A value that does not fully match appends nothing, and
     * listed groups above groupCount are skipped. Example: for regex (a)(1234)(xyzf), groups
     * {1,3}, separator "," and value "a1234xyzf", the result is "a,xyzf". Group 1 gives "a" plus
     * ",", and group 3 gives "xyzf" with no separator because it is the last listed entry.
     */
    public void processRegexpGroups(String value, String separator, StringBuilder result) {
        if (isRegexpValueMatch()) {
            Matcher m = regexPattern.matcher(value);
            if (m.matches()) {
                if (result == null) {
                    result = new StringBuilder();
                }
                int totalGroups = m.groupCount();
                for (int i = 0; i < regexGroups.length; i++) {
                    int nextGroup = regexGroups[i];
                    if ((nextGroup <= totalGroups)) {
                        result.append(m.group(nextGroup));
                        // the separator follows every value except one taken from the last listed group
                        if (i < regexGroups.length - 1) {
                            result.append(separator);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null, non-empty regexGroups array.
     */
    private boolean isRegexpValueMatch() {
        if (regexGroups != null && regexGroups.length > 0) {
            return true;
        }
        return false;
    }

    /**
     * Parsing the pattern happens outside the try block, so a non-numeric pattern throws, while a
     * non-numeric value only yields false. Example with bound 10: "10" matches when orEquals is
     * true and fails when it is false.
     */
    private boolean matchGreaterThan(String val, boolean orEquals) {
        int[] values = parseIntMatchPattern();

        try {
            if (!orEquals) {
                return Integer.parseInt(val) > values[0];
            } else {
                return Integer.parseInt(val) >= values[0];
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Mirror of matchGreaterThan. With bound 10, "9" matches either way and "10" matches only when
     * orEquals is true.
     */
    private boolean matchLessThan(String val, boolean orEquals) {
        int[] values = parseIntMatchPattern();

        try {
            if (!orEquals) {
                return Integer.parseInt(val) < values[0];
            } else {
                return Integer.parseInt(val) <= values[0];
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Both ends are inclusive and the pattern must parse into two ints. Example with bounds
     * {5,10}: "5" and "10" match, "11" does not.
     */
    private boolean matchRange(String val) {
        int[] values = parseIntMatchPattern();
        try {
            int x = Integer.parseInt(val);
            return (x >= values[0] && x <= values[1]);
        } catch (NumberFormatException e) {
            return false;
        }

    }

    private boolean matchStartsWith(String val) {
        return val.startsWith(matchPattern);
    }

    private boolean matchEndsWith(String val) {
        return val.endsWith(matchPattern);
    }

    private boolean matchContains(String val) {
        return val.contains(matchPattern);
    }

    private boolean matchEquals(String val) {
        // Exact, case-sensitive comparison; val is known to be non-null here.
        return matchPattern.equals(val);
    }

    /**
     * Compiles on first use when no setter has built the regex yet.
     */
    private boolean matchRegex(String val) {
        if (regexPattern == null) {
            regexPattern = Pattern.compile(matchPattern);
        }
        return StringSplitter.matches(regexPattern, val);
    }

    /**
     * The HashSet is built once from inList and then reused, so a later setInList does not change
     * what matches. Duplicate entries collapse, and lookups are exact and case-sensitive.
     */
    private boolean matchInList(String val) {

        if (inListSet == null) {
            Set<String> inListSet = new HashSet<String>();
            CollectionUtils.addAll(inListSet, inList);
            this.inListSet = inListSet;
        }

        return inListSet.contains(val);
    }

    /**
     * Null handling matches the single-item overload. Arrays must have the same length and equal
     * elements at each index, so order matters.
     */
    public static boolean safeEquals(StringMatch[] st1, StringMatch[] st2) {
        if (st1 == null) {
            if (st2 == null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (st2 == null) {
                return false;
            }
        }
        if (st1.length != st2.length) {
            return false;
        }
        for (int i = 0; i < st1.length; i++) {
            if (!safeEquals(st1[i], st2[i])) {
                return false;
            }

        }
        return true;
    }

    /**
     * Whitespace-only text counts as empty; for example "  " trims to length 0.
     */
    public static boolean isEmptyPattern(String matchPattern) {
        return matchPattern == null || matchPattern.trim().length() == 0;
    }

    public static boolean isEmpty(StringMatch match) {
        // && binds tighter than ||, so a null match is empty. A NOT_EMPTY rule is never empty,
        // even without a pattern.
        return match == null || isEmptyPattern(match.getMatchPattern()) && match.getMatchType() != StringMatchType.NOT_EMPTY;
    }

    public String getExtendedMatchType() {
        return extendedMatchType;
    }

    public void setExtendedMatchType(String extendedMatchType) {
        this.extendedMatchType = extendedMatchType;
        if (extendedMatchType == null) {
            return;
        }
        // For a non-extended name, the name is mapped to a StringMatchType and any extended
        // pattern already present is copied. The copy goes straight to the field, not through
        // setMatchPattern, so no regex or in-list is built here.
        if (!ExtendedStringMatchTypes.isExtendedType(extendedMatchType)) {
            matchType = EnumUtils.valueOf(StringMatchType.class, extendedMatchType);
            if (extendedMatchPattern != null) {
                matchPattern = extendedMatchPattern;
            }
        }
    }

    public int[] getRegexGroups() {
        return regexGroups;
    }

    public void setRegexGroups(int[] regexGroups) {
        this.regexGroups = regexGroups;
    }

    public String getExtendedMatchPattern() {
        return extendedMatchPattern;
    }

    /**
     * Sets the extended match pattern and prepares the derived data for the extended match type: the compiled
     * regex, the in-list entries or the parsed int values.
     * 
     * @param extendedMatchPattern
     *            the extendedMatchPattern to set
     */
    public void setExtendedMatchPattern(String extendedMatchPattern) {
        this.extendedMatchPattern = extendedMatchPattern;
        if (extendedMatchPattern == null) {
            return;
        }
        // Non-extended types also keep the pattern in the basic field
        if (!ExtendedStringMatchTypes.isExtendedType(extendedMatchType)) {
            matchPattern = extendedMatchPattern;
        }
        // Without a type nothing more can be derived, which is why the type must be set first.
        if (extendedMatchType == null) {
            return;
        }
        // Two type names compile a regex, one builds the in-list with the same trimmed tokenizing
        // as setMatchPattern, and five parse int bounds now. Parsing now means a non-numeric
        // pattern throws NumberFormatException at this point.
        if (extendedMatchType.equals(STRINGS[16]) || extendedMatchType.equals(STRINGS[17])) {
            regexPattern = Pattern.compile(extendedMatchPattern);
        }
        else if (extendedMatchType.equals(STRINGS[13])) {
            StringTokenizer2 st = StringUtils.tokenizer(extendedMatchPattern, INLIST_DELIMITER);
            inList = new String[st.countTokens()];
            int pos = 0;
            while (st.hasMoreTokens()) {
                String x = st.nextToken().trim();
                inList[pos++] = x;
            }
        } else if (extendedMatchType.equals(STRINGS[18]) || extendedMatchType.equals(STRINGS[11]) || extendedMatchType.equals(STRINGS[14])
                || extendedMatchType.equals(STRINGS[12]) || extendedMatchType.equals(STRINGS[15])) {
            parseIntMatchPattern();
        }
    }

    /**
     * Returns the cache, or null when no extended type is set. One type name splits the pattern
     * into at most two parts for a range; every other name parses a single int, for example "250"
     * becomes {250}. If parsing fails, Integer.parseInt throws and the cache stays null.
     */
    public int[] parseIntMatchPattern() {
        if (intMatchPattern != null || extendedMatchType == null) {
            return intMatchPattern;
        }
        if (extendedMatchType.equals(STRINGS[0])) {
            String[] x = StringSplitter.split(extendedMatchPattern, INLIST_DELIMITER, 2);
            intMatchPattern = new int[] { Integer.parseInt(x[0]), Integer.parseInt(x[1]) };
        } else {
            intMatchPattern = new int[] { Integer.parseInt(extendedMatchPattern) };
        }
        return intMatchPattern;
    }
}
