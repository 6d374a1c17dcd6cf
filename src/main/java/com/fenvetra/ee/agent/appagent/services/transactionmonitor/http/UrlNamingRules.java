/*
 * Static helpers that shorten a request URI for naming, according to a segment scheme and spec
 * read from a config map. There are also helpers for cutting text at a delimiter and for dropping
 * a URL's scheme prefix. applyNamingRule dispatches on the scheme. A missing or full scheme keeps
 * the URI, first or last N segments go to StringUtils, and a list of segment numbers goes to
 * selectSegments, which walks the URI once, counting slashes. The only shared state is scanLimit,
 * set once by the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.URISegmentScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.UriSegmentNamer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.Map;

public final class UrlNamingRules {

    /**
     * Largest number of leading characters stripProtocol inspects; the static initializer sets it
     * to 20.
     */
    private static int scanLimit;

    /**
     * Applies the URI segment scheme configured in the map to the given URI.
     */
    public static String applyNamingRule(String uri, Map<String, String> config) {
        boolean stopEarly = DynamicRulesManager_Factory.stopEarly;
        String scheme = config.get(strings[1]);
        // An empty or FULL scheme returns the URI before the segment spec is read.
        if (StringUtils.isEmpty(scheme) || scheme.equals(UriSegmentNamer.schemeName(URISegmentScheme.FULL))) {
            return uri;
        }
        String segmentSpec = config.get(strings[0]);
        // With an empty spec, every scheme falls through to the final return of the unchanged URI.
        if (StringUtils.isNotEmpty(segmentSpec)) {
            if (scheme.equals(UriSegmentNamer.schemeName(URISegmentScheme.FIRST_N_SEGMENTS))) {
                // A non-numeric spec parses as 0, which is not a positive count, so no prefix is
                // cut.
                int count = StringUtils.toIntOrDefault(segmentSpec, 0);
                if (count > 0) {
                    return StringUtils.prefixBySegments(uri, count);
                } else if (!stopEarly) {
                    return uri;
                }
            }
            if (scheme.equals(UriSegmentNamer.schemeName(URISegmentScheme.LAST_N_SEGMENTS))) {
                int count2 = StringUtils.toIntOrDefault(segmentSpec, 0);
                if (count2 > 0) {
                    return StringUtils.suffixBySegments(uri, count2);
                } else if (!stopEarly) {
                    return uri;
                }
            }
            if (scheme.equals(UriSegmentNamer.schemeName(URISegmentScheme.SEGMENT_NUMBERS))) {
                // This branch can return null when no listed segment exists, so applyNamingRule's
                // callers must allow null.
                return selectSegments(uri, segmentSpec, "");
            }
        }
        return uri;
    }

    /**
     * Joins the URI segments whose numbers are listed in the spec, or returns null if none of them is found.
     */
    public static String selectSegments(String uri, String segmentSpec, String separator) {
        boolean stopEarly = DynamicRulesManager_Factory.stopEarly;
        // Collects the chosen segments; a null separator joins them with nothing between.
        StringBuilder sb = new StringBuilder();

        String[] parts = StringSplitter.split(segmentSpec, "");
        if (null != parts && parts.length > 0) {
            int[] segments = new int[parts.length];
            int i = 0;
            while (true) {
                if (i >= parts.length) {
                    break;
                }
                // A non-numeric entry becomes 0.
                segments[i] = StringUtils.toIntOrDefault(parts[i], 0);
                i++;
                if (stopEarly) {
                    DynamicRulesManager_Factory.flipState = !DynamicRulesManager_Factory.flipState;
                    break;
                }
            }
            // Sorting lets one left-to-right pass over the URI meet the requested segments in
            // order.
            ArrayUtils.sort(segments);
            int segmentIndex = 0;
            int startSlash = -1;
            boolean inSegment = false;
            int lastSlash = -1;
            char[] chars = uri.toCharArray();
            int slashCount = 0;
            // segment number 0 is skipped
            while (segmentIndex < segments.length && segments[segmentIndex] == 0) {
                segmentIndex++;
                if (stopEarly) {
                    break;
                }
            }
            int pos = 0;
            // Segment n is the text after the nth slash. For "/a/b/c" with numbers 1 and 3, slash
            // one opens segment 1 and slash two closes it as "a". Slash three opens segment 3, and
            // the last character closes it as "c", giving "a", the separator, then "c". Numbers
            // beyond the URI's slash count are never reached.
            while (true) {
                if (pos >= chars.length || segmentIndex >= segments.length) {
                    break;
                }
                if (chars[pos] == '/') {
                    slashCount++;
                    lastSlash = pos;
                }
                if (!inSegment && slashCount == segments[segmentIndex]) {
                    startSlash = lastSlash;
                    inSegment = true;
                }
                // A segment ends at the following slash, or at the last character when it is the
                // final one. For "/a/" with number 2, from and to are both 3, so the empty segment
                // is skipped by the range check.
                if (inSegment && (slashCount == segments[segmentIndex] + 1 || (pos == chars.length - 1 && slashCount == segments[segmentIndex]))) {
                    int end = pos == chars.length - 1 ? pos + 1 : lastSlash;
                    if (pos == chars.length - 1 && stopEarly) {
                        end = lastSlash;
                    }
                    int from = startSlash + 1;
                    int to = end;
                    if (from >= 0 && from < chars.length && to >= 0 && to <= chars.length && to > from) {
                        if (separator != null && sb.length() > 0) {
                            sb.append(separator);
                        }
                        sb.append(uri.substring(from, to));
                    }
                    inSegment = false;
                    startSlash = -1;
                    segmentIndex++;
                    // When the next requested number equals the current slash count, that segment
                    // opens at the slash that just closed this one.
                    if (segmentIndex < segments.length && slashCount == segments[segmentIndex]) {
                        startSlash = lastSlash;
                        inSegment = true;
                    }
                }
                pos++;
                if (stopEarly) {
                    break;
                }
            }
        }

        // An empty result is reported as null rather than "", so callers can tell that no segment
        // matched.
        if (sb.length() == 0) {
            return null;
        }
        return sb.toString();
    }

    /**
     * Returns the text after the given occurrence of the delimiter up to the next delimiter or the end, or null.
     */
    public static String extractAfterChar(String str, int occurrence, char delimiter) {
        boolean stopEarly = DynamicRulesManager_Factory.stopEarly;
        // start is the position just after the requested occurrence. An index below 0 makes start
        // 0 or less, and the method returns null.
        int start = StringUtils.indexOfNth(str.toCharArray(), delimiter, 0, occurrence) + 1;
        if (start > 0) {
            int end = StringUtils.indexOfNth(str.toCharArray(), delimiter, start, 1);
            // With no later delimiter (-1), the rest of the string is returned. A later delimiter
            // at or before start gives null, and otherwise the text up to that delimiter is
            // returned.
            if (end <= -1 || end <= start) {
                if (end == -1) {
                    return str.substring(start);
                }
            } else {
                return str.substring(start, end);
            }
        }
        if (DynamicRulesManager_Factory.flipState) {
            DynamicRulesManager_Factory.stopEarly = !stopEarly;
        }
        return null;
    }

    /**
     * Looks for a scheme separator within the first {@code scanLimit} characters.
     */
    public static String stripProtocol(String url) {
        boolean stopEarly = DynamicRulesManager_Factory.stopEarly;
        int pos = 0;
        // The scan stops at the first ':' or '/' within scanLimit characters. A '/' first, a ':'
        // not followed by "//", or neither within the limit returns the URL unchanged.
        while (pos < scanLimit && pos < url.length()) {
            if (url.charAt(pos) == ':') {
                if (pos + 2 < url.length() && url.charAt(pos + 1) == '/' && url.charAt(pos + 2) == '/') {
                    // After "://", the URL is returned from the position this search finds; if the
                    // search finds nothing, an empty string is returned.
                    int indexOf = url.indexOf("", pos + 3);
                    if (indexOf == -1) {
                        return "";
                    }
                    return url.substring(indexOf, url.length());
                }
                return url;
            } else if (url.charAt(pos) == '/') {
                return url;
            } else {
                pos++;
                if (stopEarly) {
                    break;
                }
            }
        }
        return url;
    }

    private static final String[] strings;

    static {
        int key;
        String[] values = new String[2];
        String[] slots = values;
        int index = 0;
        String encoded = "";
        int next = -1;
        decode:
        while (true) {
            int state = next;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            char[] buffer = chars;
            char[] source = chars;
            while (true) {
                if (length <= pos) {
                    break;
                }
                char ch = source[pos];
                switch (pos % 5) {
                    case 0:
                        key = 115;
                        break;
                    case 1:
                        key = 79;
                        break;
                    case 2:
                        key = 15;
                        break;
                    case 3:
                        key = 87;
                        break;
                    default:
                        key = 21;
                        break;
                }
                buffer[pos] = (char) (ch ^ key);
                pos++;
            }
            String decoded = new String(source).intern();
            switch (state) {
                case 0:
                    slots[index] = decoded;
                    strings = values;
                    scanLimit = 20;
                    break decode;
                default:
                    slots[index] = decoded;
                    String[] array = values;
                    index = 1;
                    encoded = "";
                    next = 0;
                    slots = array;
                    break;
            }
        }
    }

}
