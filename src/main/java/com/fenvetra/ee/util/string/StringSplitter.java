package com.fenvetra.ee.util.string;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits strings at a literal separator (no regular expressions). Empty tokens are kept;
 * an empty separator leaves the string whole.
 */
public final class StringSplitter {

    private static final String[] EMPTY = new String[0];

    private StringSplitter() {
    }

    /**
     * Splits at runs of white space.
     */
    public static String[] split(String s) {
        if (s == null) {
            return EMPTY;
        }
        String trimmed = s.trim();
        if (trimmed.length() == 0) {
            return EMPTY;
        }
        return trimmed.split("\\s+");
    }

    public static String[] split(String s, String separator) {
        return split(s, separator, 0);
    }

    /**
     * Splits at the separator; with {@code limit > 0} at most {@code limit} parts are made, the
     * last holding the rest of the string.
     */
    public static String[] split(String s, String separator, int limit) {
        if (s == null) {
            return EMPTY;
        }
        if (separator == null || separator.length() == 0) {
            return new String[] { s };
        }
        List<String> parts = new ArrayList<String>();
        int start = 0;
        int idx;
        while ((limit <= 0 || parts.size() < limit - 1) && (idx = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, idx));
            start = idx + separator.length();
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[parts.size()]);
    }

    public static String[] splitByString(String s, String separator) {
        return split(s, separator, 0);
    }

    public static String[] splitByChar(String s, char separator) {
        return split(s, String.valueOf(separator), 0);
    }

    /**
     * @return whether the whole string s matches the pattern (false for a null string)
     */
    public static boolean matches(java.util.regex.Pattern pattern, String s) {
        return s != null && pattern.matcher(s).matches();
    }

    /**
     * @return whether s is the name; with strict matching case counts, else it is ignored (an empty
     *         name matches nothing)
     */
    public static boolean matchesExact(String s, String name, boolean strict) {
        if (s == null || name == null || name.length() == 0) {
            return false;
        }
        return strict ? s.equals(name) : s.equalsIgnoreCase(name);
    }

    /**
     * @return whether the name occurs in s; with strict matching case counts, else it is ignored (an
     *         empty name matches nothing)
     */
    public static boolean matchesPattern(String s, String name, boolean strict) {
        if (s == null || name == null || name.length() == 0) {
            return false;
        }
        return strict ? s.contains(name) : s.toLowerCase().contains(name.toLowerCase());
    }

    /**
     * Makes a name safe as part of a file name: null becomes empty, and every character other
     * than a letter, digit, '.', '-' or '_' becomes '_'.
     */
    public static String sanitize(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append(Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_' ? c : '_');
        }
        return sb.toString();
    }

    /**
     * Replaces every occurrence of a literal target (no regular expressions); a null string or
     * an empty target leaves the string as it is.
     */
    public static String replace(String s, String target, String replacement) {
        if (s == null || target == null || target.length() == 0) {
            return s;
        }
        return s.replace(target, replacement == null ? "" : replacement);
    }
}
