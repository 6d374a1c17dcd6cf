package com.fenvetra.classpath.util;

/**
 * A regular expression and the text that replaces its matches in a line.
 */
public class Replacement {

    private final String searchRegex;
    private final String replacement;

    public Replacement(String searchRegex, String replacement) {
        this.searchRegex = searchRegex;
        this.replacement = replacement;
    }

    public String getSearchRegex() {
        return searchRegex;
    }

    public String getReplacement() {
        return replacement;
    }
}
