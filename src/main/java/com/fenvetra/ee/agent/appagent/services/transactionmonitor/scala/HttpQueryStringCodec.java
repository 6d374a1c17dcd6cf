/*
 * Converts a CookieEntry to and from a string of URL-encoded key and value pairs. toQueryString
 * writes the cookie's own pair first, then optional max-age, domain and secure parts, and trims
 * the tail. parseQueryString URL-decodes the text and splits it into trimmed keys and values in
 * matching order. It treats the first pair as a cookie name and value and attaches the attribute
 * keys that follow, matched case-insensitively against fieldNames. Each new non-attribute key
 * starts another cookie, and the result is a map keyed by cookie name.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.string.StringUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class HttpQueryStringCodec {

    @SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "MismatchedReadAndWriteOfArray"})
    private static final String[] fieldNames;
    private static final String pairSeparator;
    private static final String keySuffix;
    private static final String valueSuffix;
    private static final String leadPrefix;
    private static final String emptyValue = "";
    private static final String emptyKey = "";
    /**
     * Used twice: as the number of chars cut from the end in toQueryString, and as the split limit
     * and required part count in splitParams.
     */
    private static final int pairSize = 2;

    static {

        valueSuffix = decode("");
        leadPrefix = decode("");
        keySuffix = decode("");
        pairSeparator = decode("");

        fieldNames = new String[8];
        fieldNames[0] = decode("");
        fieldNames[1] = decode("");
        fieldNames[2] = decode("");
        fieldNames[3] = decode("");
        fieldNames[4] = decode("");
        fieldNames[5] = decode("");
        fieldNames[6] = decode("");
        fieldNames[7] = decode("");
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ "`^Q*f".charAt(index % 5));
        }
        return new String(chars).intern();
    }

    /**
     * Both parts go through the one-argument URLEncoder.encode, which uses the platform default
     * charset; fieldNames[0] follows every pair, including the last one.
     */
    private static void appendEncodedPair(StringBuilder queryString, String key, String value) {

        queryString.append(URLEncoder.encode(key));
        queryString.append("");
        queryString.append(URLEncoder.encode(value));
        queryString.append(fieldNames[0]);
    }

    /**
     * A null entry gives null rather than an empty string.
     */
    public static String toQueryString(CookieEntry requestParams) {

        if (requestParams != null) {
            StringBuilder queryString = new StringBuilder();
            appendEncodedPair(queryString, requestParams.getName(),
                    requestParams.getValue());
            // A maxAge of -1 means unset and is not written; 0 or more is written, so 3600 adds a
            // pair with key fieldNames[1] and value "3600".
            if (requestParams.getMaxAge() > -1) {
                appendEncodedPair(queryString, fieldNames[1],
                        requestParams.getMaxAge() + "");
            }
            if (requestParams.getDomain() != null) {
                appendEncodedPair(queryString, fieldNames[4],
                        requestParams.getDomain());
            }
            // Secure is written as two raw constants and not as an encoded pair.
            if (requestParams.isSecure()) {
                queryString.append(fieldNames[2]);
                queryString.append(fieldNames[3]);
            }
            if (queryString.length() > 0) {
                //trim the last pair separator
                queryString.setLength(queryString.length() - pairSize);
            }

            return queryString.toString();
        }

        return null;
    }

    /**
     * When nothing can be split into pairs, the result is the immutable Collections.emptyMap;
     * otherwise it is a new mutable HashMap.
     */
    public static Map<String, CookieEntry> parseQueryString(String str) {

        // loopGuard is read once per call. When it is 0, every pair is processed and attribute
        // keys are skipped after being stored. When it is not 0, attribute keys also flush a
        // cookie, and the loop stops after the first flush.
        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        List<String> keys = new ArrayList<String>();
        List<String> values = new ArrayList<String>();
        String domain = null;
        int maxAge = -1;
        boolean secureOnly = false;

        splitParams(str, keys, values);

        Map<String, CookieEntry> cookies = new HashMap<String, CookieEntry>();

        if (keys.isEmpty() || values.isEmpty()) {
            return Collections.emptyMap();
        }
        // The first pair is always taken as a cookie name and value, even when its key matches an
        // attribute name.
        String cookieName = keys.get(0);
        String cookieValue = values.get(0);
        for (int i = 1; i < keys.size(); i++) {
            String k = keys.get(i);
            String v = values.get(i);
            if (fieldNames[6].equalsIgnoreCase(k)) {
                secureOnly = true;
                if (loopGuard == 0) {
                    continue;
                }
            }
            if (fieldNames[5].equalsIgnoreCase(k)) {
                domain = v;
                if (loopGuard == 0) {
                    continue;
                }
            }
            if (fieldNames[7].equalsIgnoreCase(k)) {
                // A max-age value that is not an integer throws NumberFormatException out of this
                // method.
                maxAge = Integer.parseInt(v);
                if (loopGuard == 0) {
                    continue;
                }
            }
            // A key that is not an attribute closes the pending cookie with the attributes
            // gathered so far and then starts a new one. For example, pairs (a,1), (D,x), (b,2),
            // where D matches fieldNames[5], give cookie a with domain x and cookie b with no
            // domain. A repeated name replaces the earlier entry.
            cookies.put(cookieName,
                    buildRequestParams(cookieName, cookieValue,
                            domain, maxAge, secureOnly));
            domain = null;
            maxAge = -1;
            secureOnly = false;
            cookieName = k;
            cookieValue = v;
            if (loopGuard != 0) {
                break;
            }
        }
        // The last pending cookie is added after the loop, so a single pair still gives a
        // one-entry map.
        cookies.put(cookieName, buildRequestParams(cookieName, cookieValue, domain, maxAge, secureOnly));


        return cookies;
    }

    /**
     * Copies the gathered fields into a new CookieEntry; maxAge -1 and domain null mean unset.
     */
    private static CookieEntry buildRequestParams(String cookieName, String cookieValue, String domain, int maxAge, boolean secureOnly) {

        CookieEntry entry = new CookieEntry(cookieName, cookieValue);
        entry.setMaxAge(maxAge);
        entry.setDomain(domain);
        entry.setSecure(secureOnly);

        return entry;
    }

    private static void splitParams(String str, List<String> keys, List<String> values) {

        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        // A null or empty input leaves both lists empty, which the caller turns into an empty map.
        if (!StringUtils.isNotEmpty(str)) {
            return;
        }

        // The whole string is decoded before it is tokenized, so a separator that was
        // percent-encoded inside a key or value also splits there.
        str = URLDecoder.decode(str);
        StringTokenizer pairsTokenizer = new StringTokenizer(str, "");
        do {

            if (!pairsTokenizer.hasMoreTokens()) {
                return;
            }
            String[] pair = pairsTokenizer.nextToken().split("", pairSize);

            // Tokens that do not give exactly two parts are skipped, which keeps keys and values
            // aligned by index.
            if (pair == null || pair.length != pairSize) {
                continue;
            }

            keys.add(pair[0].trim());
            values.add(pair[1].trim());

        } while (loopGuard == 0);
    }

}
