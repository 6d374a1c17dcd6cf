/*
 * Wraps a compiled regex together with the names of its named groups, which are found by scanning
 * the regex text, because a Matcher cannot list them. compile builds the wrapper once. Each match
 * call then returns a PatternMatch whose map holds each named group's text under its name.
 */
package com.fenvetra.ee.agent.appagent.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression matched against a line; the text of its named groups is returned by name.
 */
public class LinePattern {
    /**
     * Picks each name out of a "(?<name>" opening; lookbehinds such as "(?<=" and "(?<!" are not
     * picked up, because a letter must follow the "<".
     */
    private static final Pattern GROUP_NAME = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>");

    private final Pattern pattern;
    private final List<String> groupNames;

    private LinePattern(Pattern pattern, List<String> groupNames) {
        this.pattern = pattern;
        this.groupNames = groupNames;
    }

    public static LinePattern compile(String regex) {
        List<String> names = new ArrayList<String>();
        Matcher matcher = GROUP_NAME.matcher(regex);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return new LinePattern(Pattern.compile(regex), names);
    }

    public PatternMatch match(CharSequence input) {
        Map<String, String> groups = new HashMap<String, String>();
        Matcher matcher = pattern.matcher(input);
        // find rather than matches, so the pattern may hit anywhere in the input; on a miss the
        // map is returned empty.
        if (!matcher.find()) {
            return new PatternMatch(false, groups);
        }
        for (String name : groupNames) {
            String value = matcher.group(name);
            // A group that took no part in the match yields null and is left out, so callers see a
            // missing key rather than a null value.
            if (value != null) {
                groups.put(name, value);
            }
        }
        return new PatternMatch(true, groups);
    }
}
