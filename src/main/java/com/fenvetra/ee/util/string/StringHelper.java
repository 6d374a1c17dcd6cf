/*
 * Null-tolerant helpers for strings and StringBuilders: parsing with defaults, trimming and
 * collapsing white space, joining, and checking character classes. The builder methods change the
 * builder in place. normalize copies a String into a builder and reuses normalizeBuilder, which
 * trims first through trimBuilder. The methods taking a String or Object return a default, false
 * or null for null input, while the StringBuilder methods and joinArray expect non-null arguments.
 */
package com.fenvetra.ee.util.string;

/**
 * String primitives behind {@link StringUtils}.
 */
public final class StringHelper {

    private static final String LIST_SEPARATOR = ",";

    private StringHelper() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNonBlank(String str) {
        // trim drops every character up to U+0020, control characters included, which differs from
        // the Character.isWhitespace test the builder methods use.
        return str != null && str.trim().length() > 0;
    }

    public static boolean isEqual(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static StringBuilder reverse(StringBuilder b) {
        return b.reverse();
    }

    public static boolean toBoolean(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Only true or false are recognized, in any case and with surrounding blanks; yes, 1 or an
        // empty string give the default.
        String v = value.trim();
        if (v.equalsIgnoreCase("true")) {
            return true;
        }
        if (v.equalsIgnoreCase("false")) {
            return false;
        }
        return defaultValue;
    }

    public static int toIntOrDefault(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            // A value outside int range, such as 3000000000, fails to parse and also gives the
            // default.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long toLongOrDefault(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int indexOfString(String str, String searchStr) {
        if (str == null || searchStr == null) {
            // A null on either side gives StringUtils.NOT_FOUND instead of throwing.
            return StringUtils.NOT_FOUND;
        }
        return str.indexOf(searchStr);
    }

    public static String prefixOfBuilder(StringBuilder b, int length) {
        // The length is clamped to the builder, so asking for 10 characters of a 4-character
        // builder gives all 4; a negative length still throws.
        return b.substring(0, Math.min(length, b.length()));
    }

    public static int indexOfInBuilder(StringBuilder b, String str) {
        return b.indexOf(str);
    }

    /** Length of the builder's text without leading and trailing white space. */
    public static int trimmedLength(StringBuilder b) {
        int start = 0;
        int end = b.length();
        // For "  ab " start stops at 2 and end at 4, giving 2. An all-blank builder gives 0,
        // because end cannot move past start.
        while (start < end && Character.isWhitespace(b.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(b.charAt(end - 1))) {
            end--;
        }
        return end - start;
    }

    public static void truncateBuilder(StringBuilder b, int length) {
        if (b.length() > length) {
            b.setLength(length);
        }
    }

    public static void trimBuilder(StringBuilder b) {
        // Trailing white space is cut first, so the single delete of the leading run has fewer
        // characters to shift.
        int end = b.length();
        while (end > 0 && Character.isWhitespace(b.charAt(end - 1))) {
            end--;
        }
        b.setLength(end);
        int start = 0;
        while (start < b.length() && Character.isWhitespace(b.charAt(start))) {
            start++;
        }
        b.delete(0, start);
    }

    public static String joinArray(String[] a) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++) {
            if (i > 0) {
                b.append(LIST_SEPARATOR);
            }
            // A null element is appended as the text null, and an empty array gives an empty
            // string.
            b.append(a[i]);
        }
        return b.toString();
    }

    /** Trims and collapses runs of white space to a single blank. */
    public static String normalize(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder b = new StringBuilder(str);
        normalizeBuilder(b);
        return b.toString();
    }

    public static void normalizeBuilder(StringBuilder b) {
        trimBuilder(b);
        // out is the write position and never passes i, so the text can be compacted in place,
        // with each run of white space becoming one blank. For example, "a \t\n b" becomes "a b".
        // Because the builder was trimmed first, no blank is left at either end.
        int out = 0;
        boolean lastBlank = false;
        for (int i = 0; i < b.length(); i++) {
            char c = b.charAt(i);
            if (Character.isWhitespace(c)) {
                if (lastBlank) {
                    continue;
                }
                c = ' ';
                lastBlank = true;
            } else {
                lastBlank = false;
            }
            b.setCharAt(out++, c);
        }
        b.setLength(out);
    }

    public static boolean isNumeric(String line) {
        if (line == null || line.length() == 0) {
            return false;
        }
        for (int i = 0; i < line.length(); i++) {
            // Character.isDigit accepts decimal digits of any script, not only 0 to 9, while a
            // sign or decimal point makes the result false.
            if (!Character.isDigit(line.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAlphabetic(String line) {
        if (line == null || line.length() == 0) {
            return false;
        }
        for (int i = 0; i < line.length(); i++) {
            if (!Character.isLetter(line.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String toStringSafe(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            return obj.toString();
        } catch (RuntimeException e) {
            // A throwing toString is replaced by the class name and identity hash, in the format
            // of Object.toString. Only RuntimeException is caught, so an Error still propagates.
            return obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
        }
    }
}
