/*
 * Holds this agent's JMX metric rules and the state they are checked against: active rules by ID,
 * pending exclusion rules by ID, the MBean servers map, the controller's configuration names with
 * the time each was taken, and a static list of object name patterns. updateRules turns controller
 * rules into wrappers: an exclusion rule goes to pendingRules and drops any active rule with its
 * ID, and any other rule replaces its active entry. groupEnabledRules then groups the enabled,
 * JMX-domain rules that no pending exclusion covers. Removal takes the rule lock and hands each
 * attribute metric back to the metric manager. Exclusions are matched by the class's own domain
 * and property-value wildcard matcher.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

@Singleton
public class JmxConfig {

    /**
     * Every entry is built once at class load through decode, and code throughout the class reads
     * entries by index, so reordering the array changes every message and key lookup that uses it.
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger logger = Logger.getLogger(decode(""));

    /**
     * Static and volatile, so every instance shares one list and a reader sees a whole list once
     * setPatterns replaces it; while it is the empty default, matchesAnyPattern returns false.
     */
    protected static volatile List<ObjectNamePattern> patterns = Collections.emptyList();

    private MetricManager metricManager;
    /**
     * Replaced as a whole by setServers rather than edited in place; isServerPresent looks up two
     * fixed keys in whichever map is current.
     */
    private volatile Map<String, Set<MBeanServer>> servers = new HashMap<String, Set<MBeanServer>>(1);
    /**
     * Keyed by rule ID; each wrapper holds the rule, its compiled ObjectName and its attribute
     * metrics. addRule puts entries without the lock, while removeRule and disableDomainRules work
     * under it.
     */
    private ConcurrentMap<Long, JmxMetricRuleWrapper> activeRules = new ConcurrentHashMap<Long, JmxMetricRuleWrapper>(6);
    /**
     * Exclusion rules by ID. isExcluded checks names against these, and removeRules drops one
     * instead of touching activeRules when the ID is found here.
     */
    private ConcurrentMap<Long, JmxMetricRuleWrapper> pendingRules = new ConcurrentHashMap<Long, JmxMetricRuleWrapper>(1);
    /**
     * Guards rule removal and disableDomainRules; the public lock methods let code outside this
     * class hold the same lock.
     */
    private ReentrantLock lock = new ReentrantLock();
    /** Names of the JMX configurations the controller set for this node, with the time each was taken. */
    private final ConcurrentMap<String, Long> configs = new ConcurrentHashMap<String, Long>(1);

    @Inject
    public JmxConfig(JmxMetricManager metricManager) {
        this.metricManager = metricManager;
    }

    // Strings are kept masked with a repeating five-value XOR key
    private static String decode(String masked) {
        // A character's key depends only on its position mod 5, so index 0 and index 5 share a
        // key; because XOR undoes itself, applying decode twice gives back the input.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the canonical instance, so equal decoded strings are one shared
        // object.
        return new String(chars).intern();
    }

    private static List<ObjectNamePattern> getPatterns() {
        return patterns;
    }

    /**
     * Replaces the list for all instances at once; the given list is stored by reference, so later
     * changes to it are seen by matchesAnyPattern.
     */
    public static void setPatterns(List<ObjectNamePattern> indexerPatterns) {
        JmxConfig.patterns = indexerPatterns;
    }

    public void setServers(Map<String, Set<MBeanServer>> servers) {
        this.servers = servers;
    }

    /**
     * Returns the live map, so changes made by the caller change this object's state.
     */
    public Map<String, Long> getConfigs() {
        return configs;
    }

    /** Takes the names of the JMX configurations the controller sent; names it no longer sends are dropped. */
    public void applyJmxConfigs(Set<String> names) {
        // Names absent from the new set are removed first; putIfAbsent then keeps the original
        // time for names already present. Example: configs {a:100, b:200} and names {b, c} leave b
        // at 200, drop a and give c the current time. An empty set clears every entry.
        configs.keySet().retainAll(names);
        for (String name : names) {
            configs.putIfAbsent(name, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Returns the live map of wrappers keyed by rule ID, not a copy.
     */
    public ConcurrentMap getActiveRules() {
        return activeRules;
    }

    public Map<String, Set<MBeanServer>> getServers() {
        return servers;
    }

    /**
     * Gives the same map as getServers.
     */
    public Map<String, Set<MBeanServer>> getServersByDomain() {
        return getServers();
    }

    /**
     * True when the servers map has either of two fixed keys.
     */
    public boolean isServerPresent() {
        return servers.containsKey(STRINGS[27])
                || servers.containsKey(STRINGS[28]);
    }

    /**
     * The enhanced for reads the volatile list once, so a setPatterns call during the loop does
     * not affect it. A pattern counts only when its object name test accepts the name and its key
     * properties contain type as a key.
     */
    public static boolean matchesAnyPattern(ObjectName objectName, String type) {
        for (ObjectNamePattern pattern : patterns) {
            if (pattern.getObjectName().apply(objectName)) {
                Map keyProperties = pattern.getKeyProperties();

                if (keyProperties.containsKey(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Blocks until the lock is free. The lock is reentrant, so a thread holding it can still call
     * removeRule; each lock must be matched by unlockRules from the same thread.
     */
    public void lockRules() {
        lock.lock();
    }

    /**
     * Returns at once, with false when another thread holds the lock.
     */
    public boolean tryLockRules() {
        return lock.tryLock();
    }

    /**
     * Throws IllegalMonitorStateException if the calling thread does not hold the lock.
     */
    public void unlockRules() {
        lock.unlock();
    }

    /**
     * A null or empty array does nothing. Each rule is handled on its own, and an exception such
     * as a malformed pattern is logged and the loop moves on, so one bad rule does not stop the
     * rest.
     */
    public void updateRules(JMXMetricRule[] ruleArray) {
        if (null != ruleArray && ruleArray.length > 0) {
            for (JMXMetricRule monitorMbeanRule : ruleArray) {
                try {
                    // The guard avoids building the concatenated message when trace logging is
                    // off.
                    if (logger.isTraceEnabled()) {
                        logger.trace(STRINGS[25] + monitorMbeanRule + STRINGS[23]);
                    }
                    // An exclusion pattern is parsed as written, without normalizeObjectName.
                    // Storing it in pendingRules makes isExcluded apply it, and removing the
                    // active rule with the same ID releases that rule's attribute metrics.
                    if (monitorMbeanRule.isExclude()) {
                        JmxMetricRuleWrapper excludeRule = new JmxMetricRuleWrapper(
                                monitorMbeanRule, new ObjectName(monitorMbeanRule.getMbeanQuery().getMbeanPattern()));
                        pendingRules.put(monitorMbeanRule.getId(), excludeRule);
                        logger.info(STRINGS[22]
                                + monitorMbeanRule + "");
                        removeRule(monitorMbeanRule.getId());
                        continue;
                    }
                    // Both branches end in addRule; an existing rule is removed first so its
                    // attribute metrics are released through the metric manager before the new
                    // wrapper replaces it.
                    JmxMetricRuleWrapper oldRule = (JmxMetricRuleWrapper) activeRules.get(monitorMbeanRule.getId());
                    if (null == oldRule) {
                        addRule(monitorMbeanRule);
                    } else {
                        removeRule(monitorMbeanRule.getId());
                        addRule(monitorMbeanRule);
                    }
                    // Once the rule is active, any pending exclusion under the same ID is dropped
                    // so isExcluded no longer applies it.
                    pendingRules.remove(monitorMbeanRule.getId());
                } catch (Exception ex) {
                    logger.error(STRINGS[24]
                            + monitorMbeanRule + STRINGS[26], ex);
                }
            }
        }
    }

    /**
     * Builds a new map on each call and takes no lock; iteration over the concurrent map's values
     * is weakly consistent, so rules added or removed meanwhile may or may not appear.
     */
    public Map<String, List<JmxMetricRuleWrapper>> groupEnabledRules() {
        Map<String, List<JmxMetricRuleWrapper>> jmxMetricRuleWrapperMap = new HashMap<String, List<JmxMetricRuleWrapper>>();
        for (Iterator iterator = activeRules.values().iterator(); iterator.hasNext();) {
            JmxMetricRuleWrapper ruleWrapper = (JmxMetricRuleWrapper) iterator.next();
            // Skips a rule that is disabled, outside the JMX domain, or covered by any enabled
            // pending exclusion; the exclusion check scans all pending rules for each active rule.
            if (!ruleWrapper.getRule().isEnabled() || !ruleWrapper.isJmxDomain() || isExcluded(ruleWrapper.getObjectName())) {
                continue;
            }
            // The group key is one key property's value from the rule's object name. For a pattern
            // that went through normalizeObjectName the value keeps its quotes, and a rule without
            // that property is grouped under the null key, which HashMap allows.
            String type = ruleWrapper.getObjectName().getKeyPropertyList().get(STRINGS[0]);
            List list = jmxMetricRuleWrapperMap.get(type);
            if (list == null) {
                list = new ArrayList();
                jmxMetricRuleWrapperMap.put(type, list);
            }
            list.add(ruleWrapper);
        }
        return jmxMetricRuleWrapperMap;
    }

    /**
     * An ID found in pendingRules is only dropped from there and logged; otherwise the active rule
     * is removed. An ID in neither map has no effect, because removeRule ignores a missing entry.
     */
    public void removeRules(Set<Long> deletedRuleId) {
        for (Iterator iterator = deletedRuleId.iterator(); iterator.hasNext();) {
            Long id = (Long) iterator.next();
            JmxMetricRuleWrapper excludeRuleWrapper = pendingRules.remove(id);
            if (excludeRuleWrapper == null) {
                removeRule(id.longValue());
            } else {
                logger.info(STRINGS[18] +
                 excludeRuleWrapper.getRule() + "");
            }
        }

    }

    private void removeRule(long ruleId) {
        try {
            lockRules();
            // Boxing the ID matches the Long keys of the map.
            JmxMetricRuleWrapper jmxMetricRuleWrapper = (JmxMetricRuleWrapper)activeRules.remove(Long.valueOf(ruleId));
            if(jmxMetricRuleWrapper != null)
            {
                logger.info((new StringBuilder()).append(STRINGS[29]).append(jmxMetricRuleWrapper.getRule()).append("").toString());
                for(Iterator iterator = jmxMetricRuleWrapper.getAttributes().iterator(); iterator.hasNext();)
                {
                    JmxAttributeMetric jmxAttributeMetric = (JmxAttributeMetric)iterator.next();
                    // Hands each attribute metric of the removed rule back to the metric manager.
                    metricManager.releaseMetrics(jmxAttributeMetric);
                }

            }
        }
        finally
        {
            // Runs even if releasing a metric throws, so the lock is never left held.
            unlockRules();
        }
    }

    /**
     * Check if there is ongoing exclusion pending
     *
     * @param objName instance that is being checked
     * @return bool if the instance is excluded
     */
    public boolean isExcluded(javax.management.ObjectName objName) {
        // Only enabled exclusion rules count, and the first match returns true; with no pending
        // rules every name is reported as not excluded.
        for ( JmxMetricRuleWrapper excludeRule : pendingRules.values()) {
            if ( excludeRule.getRule().isEnabled() ) {
                // check if the name is in scope of exclusion
                if ( matchesPattern(objName, excludeRule.getObjectName()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Disables every active rule of one fixed domain, together with its attribute metrics.
     */
    public void disableDomainRules() {
        // The lock is held for the whole loop, so removeRule cannot run while rules are being
        // disabled. Matched rules stay in activeRules; the domain comparison ignores case, and a
        // null domain never matches.
        try {
            lockRules();
            for (Iterator iterator = activeRules.values().iterator(); iterator.hasNext();) {
                JmxMetricRuleWrapper jmxMetricRuleWrapper = (JmxMetricRuleWrapper) iterator.next();
                if (STRINGS[21].equalsIgnoreCase(jmxMetricRuleWrapper.getRule().getDomain())) {
                    jmxMetricRuleWrapper.setEnabled(false);
                    List<JmxAttributeMetric> attributes = jmxMetricRuleWrapper.getAttributes();
                    if (null != attributes) {
                        for (Iterator iterator1 = attributes.iterator(); iterator1.hasNext();) {
                            ((JmxAttributeMetric) iterator1.next()).setReset(false);
                        }

                    }
                }
            }

        } finally {
            unlockRules();
        }

    }

    /**
     * A pattern whose domain equals one fixed value is first rewritten by normalizeObjectName;
     * others are parsed as written. put replaces any wrapper with the same ID, and a parse error
     * propagates to updateRules, which logs it.
     */
    private void addRule(JMXMetricRule ruleDefinition) throws MalformedObjectNameException {
        String queryPattern = ruleDefinition.getMbeanQuery().getMbeanPattern();
        ObjectName objectName;
        if (STRINGS[20].equals(extractDomain(queryPattern))) {
            objectName = new ObjectName(normalizeObjectName(queryPattern));
        } else {
            objectName = new ObjectName(queryPattern);
        }

        activeRules.put(ruleDefinition.getId(), new JmxMetricRuleWrapper(ruleDefinition, objectName));
        logger.info((new StringBuilder()).append(STRINGS[19]).append(ruleDefinition).append("").toString());
    }

    /**
     * Collects characters up to the first ':' and returns them, wildcards included, so "a?b:k=v"
     * gives "a?b"; without any ':' the whole string is returned, and a newline throws.
     */
    private String extractDomain(String objectNameStr) throws MalformedObjectNameException {
        StringBuilder domain = new StringBuilder();
        char buf[] = objectNameStr.toCharArray();
        int l = buf.length;
        for (int i = 0; i < l;) {
            char c = buf[i];
            switch (c) {
                case '\n':
                    throw new MalformedObjectNameException(STRINGS[30]);

                case '*':
                case '?':
                    i++;
                    break;

                case ':':
                    return domain.toString();

                case '=':
                    // only checks that a ':' follows somewhere
                    int n;
                    for (n = ++i; n < l && buf[n++] != ':';)
                        if (n == l) {
                            throw new MalformedObjectNameException(STRINGS[31]);
                        }
                    break;

                default:
                    i++;
                    break;
            }
            domain.append(c);
        }

        return domain.toString();
    }

    /**
     * Strips one pair of surrounding double quotes and leaves escapes inside as they are; "\"ab\""
     * gives ab, while a string of length below two is returned unchanged.
     */
    public static String unquote(String str) {
        int len = str.length();
        if (len >= 2 && str.charAt(0) == '"' && str.charAt(len - 1) == '"') {
            return str.substring(1, len - 1);
        } else {
            return str;
        }
    }

    /**
     * Rebuilds "domain:key=value,..." while checking its syntax: a domain containing a newline or
     * without a ':' is rejected, and each property is then read as a key and a value. An unquoted
     * value is wrapped in double quotes up to the next ',', so in "d:type=Foo" the value Foo is
     * copied as "Foo", while a quoted value is checked and copied with its quotes.
     */
    private String normalizeObjectName(String objectNameStr) throws MalformedObjectNameException {
        StringBuilder normalizedBuff = new StringBuilder();

        // Copy the domain part, up to and including the ':'
        char buf[] = objectNameStr.toCharArray();
        int l = buf.length;
        int i = 0;
domainParsing:
        while (i < l) {
            char c = buf[i];
            switch (c) {
                case '\n':
                    throw new MalformedObjectNameException(STRINGS[2]);

                case '*':
                case '?':
                    i++;
                    break;

                case ':':
                    i++;
                    normalizedBuff.append(c);
                    break domainParsing;

                case '=':
                    int n;
                    for (n = ++i; n < l && buf[n++] != ':';)
                        if (n == l) {
                            throw new MalformedObjectNameException(STRINGS[15]);
                        }
                    break;

                default:
                    i++;
                    break;
            }
            normalizedBuff.append(c);
        }

        // Reached the end of the string without finding the ':'
        if (i == l) {
            throw new MalformedObjectNameException(STRINGS[10]);
        }

        // i now points just past the ':'
        boolean seen_asterisk = false;
        while (i < l) {
            char c = buf[i];

            // A bare '*' in the property list may appear only once and must be followed by ',' or
            // the end of the string.
            if (c == '*') {
                if (seen_asterisk) {
                    throw new MalformedObjectNameException(STRINGS[14]);
                }
                seen_asterisk = true;
                i++;
                if (i < l && buf[i] != ',') {
                    throw new MalformedObjectNameException(STRINGS[8]);
                }
                normalizedBuff.append(c);
                if (i == l) {
                    break;
                }
                i++;
                continue;
            }

            // Parse the key, ensuring that it ends with a '='
            int k0 = i;
            int k = k0;

            // An empty key, with '=' straight after ':' or ',', is rejected.
            if(buf[k0] == '=')
                throw new MalformedObjectNameException(STRINGS[11]);

            // Wildcards, separators and newlines are not allowed inside a key; the message names
            // the offending character, with a newline shown by a fixed string.
            while (k < l && (c = buf[k++]) != '=') {
                switch(c) {
                    case '*':
                    case '?':
                    case ',':
                    case ':':
                    case '\n':
                        String ch;
                        if (c=='\n') ch=STRINGS[3];
                        else ch = ""+c;
                        throw new MalformedObjectNameException(STRINGS[13]+
                                ch+STRINGS[5]);
                }

                normalizedBuff.append(c);
            }

            if (buf[k - 1] == '=') {
                normalizedBuff.append("");
            }

            // If the scan ran to the end without meeting '=', the key has no value; "d:type"
            // throws here.
            if (buf[k - 1] != '=') throw new MalformedObjectNameException(STRINGS[16]);
            int v;
            boolean quotedvalue;
            boolean seen_wc = false;

            // Check whether we have a quoted value <key>="<value>"
            if (k < l && (buf[k] == '"')) {
                quotedvalue = true;
                normalizedBuff.append('"');
                for (v=k+1; v<l ; v++) {
                    c=buf[v];
                    if (c == '\\') {
                        if (++v == l)
                            throw new MalformedObjectNameException(STRINGS[9]);
                        c = buf[v];
                        if (c != '\\' && c != '"' && c!='*' && c!='?' && c!='n')
                            throw new MalformedObjectNameException(STRINGS[1]+c+STRINGS[4]);
                    } else if (c == '\n') {
                        throw new MalformedObjectNameException(STRINGS[12]);
                    } else if(c == '*' || c == '?') {
                        seen_wc = true;
                    } else if(c == '"') {
                        break;
                    }
                    normalizedBuff.append(c);
                }
                // Reaching the end without a closing quote means the value is unterminated.
                if(v==l)
                    throw new MalformedObjectNameException(STRINGS[7]);

                // now v<l && buf[v]=='"'
                normalizedBuff.append('"');
                v=v+1;
                // The character after the closing quote, normally the ',', is copied as it is.
                if(v<l) normalizedBuff.append(buf[v]);
            } else {
                // Unquoted value: wrap it in quotes up to the next ','
                quotedvalue = false;
                normalizedBuff.append('"');
                for(v=k; v<l ;) {
                    c=buf[v];
                    if(c==',') break;
                    else if (c=='*' || c == '?') {
                        seen_wc=true;
                        v++;
                    } else
                        v++;
                    normalizedBuff.append(c);
                }
                // v never exceeds l here, so the closing quote is always added; the ',' that
                // stopped the scan, if any, follows it.
                if(v<=l) normalizedBuff.append('"');
                if(v<l) normalizedBuff.append(buf[v]);
            }

            // The separator after a value being the last character means a trailing comma with no
            // property after it, which is rejected.
            if(v==l-1) {
                if(quotedvalue)
                    throw new MalformedObjectNameException(STRINGS[6]+
                            buf[v]+"");
                else throw new MalformedObjectNameException(STRINGS[17]);
            }

            // Moves past the separator to the start of the next key.
            i=v+1;
        }

        return normalizedBuff.toString();
    }

    /**
     * Glob match from str[i] and pat[j]: '?' takes exactly one character and fails when str is
     * used up, '*' at the pattern's end accepts the rest, and any other '*' retries the rest of
     * the pattern from each start position. Example: "abc" against "a*c" fails at b and succeeds
     * at c.
     */
    private boolean wildcardMatch(char str[], char pat[], int i, int j) {
        int l1 = str.length;
        int l2 = pat.length;
        do {
            if(j >= l2)
                break;
            char c = pat[j++];
            if(c == '?') {
                if (++i>l1) return false; 
                continue;
            }
            if(c == '*') {
                if(j >= l2)
                    return true;
                do {
                    if(wildcardMatch(str, pat, i, j))
                        return true;
                } while( ++i < l1 );
                return false;
            }
            if(i < l1 && c == str[i++]) 
                continue;
            return false;
        } while(true);
        // With the pattern used up, the match holds only if all of str was consumed.
        return i == l1;
    }

    /**
     *
     * Matches the domains of two object names, using wildcards when either is a domain pattern.
     * @return boolean indication if the two domains match
     */
    private boolean domainMatches(javax.management.ObjectName o1, javax.management.ObjectName o2) {
        // The second name's domain is always used as the wildcard pattern, even when only the
        // first is a domain pattern.
        String d1 = o1.getDomain(), d2 = o2.getDomain();
        if (o1.isDomainPattern() || o2.isDomainPattern())
            return wildcardMatch(d1.toCharArray(), d2.toCharArray(), 0, 0);
        else
            return d2.equals(d1);
    }

    /**
     * Every key in the pattern must exist in the name, and its value must match once both sides
     * are unquoted; extra keys in the name are ignored. For example, d:type=Cache* matches
     * d:type=CacheA,name=x, and a pattern with no keys matches any name whose domain matches.
     */
    private boolean matchesPattern(javax.management.ObjectName flatName, javax.management.ObjectName flatPattern) {
        if(domainMatches(flatName, flatPattern)) {
            Map mapP = flatPattern.getKeyPropertyList();
            Map mapN = flatName.getKeyPropertyList();
            Set entrySet = mapP.entrySet();
            for (Iterator iterator = entrySet.iterator(); iterator.hasNext();) {
                Map.Entry e = (Map.Entry) iterator.next();
                String val = (String)mapN.get(e.getKey());
                if (null == val)
                    return false;
                if (!wildcardMatch(unquote(val).toCharArray(), unquote((String)e.getValue()).toCharArray(), 0, 0))
                    return false;
            }
            return true;
        }
        return false;
    }
}
