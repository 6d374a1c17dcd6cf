/*
 * Resolves the set of MBean names a query should cover on a given MBeanServer, as an injected
 * singleton whose only mutable state is a lazily built domain pattern. A name whose domain equals
 * strings[1] is widened to a query with the cached pattern built from strings[0]. Otherwise, a
 * null or pattern name is sent to the server unless the config disables queries, and a concrete
 * name comes back as a one-element set without asking the server. JmxQueryCallable wraps one call
 * so it can run as a task, and JmxObjectNameQueryFactory builds instances from a JmxConfig
 * provider.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

@Singleton
public class JmxObjectNameQuery
{
    /**
     * Supplies isQueryDisabled, which stops queryNames from sending null or pattern names to the
     * server.
     */
    private final JmxConfig config;

    /**
     * Assigned at the end of the static initializer from the second value that initializer
     * produces.
     */
    public static final String DEFAULT_LABEL;

    /**
     * Assigned from the first value the static initializer produces, before any table entry is
     * filled.
     */
    public static final String QUERY_LABEL;

    /**
     * Five entries filled in index order by the static initializer. [0] and [1] are the pattern
     * and domain used by queryNames, [2] and [3] surround the name in the error message, and [4]
     * is the debug format that takes name, expression, server and elapsed milliseconds.
     */
    private static final String[] strings;

    // Decodes the string table and the logger name
    static {
        String[] decoded = new String[5];
        String[] target = decoded;
        int index = 0;
        String source = "";
        // The state machine starts at 4 and runs 4, 5, -1 (the default branch), 0, 1, 2, 3. The
        // first two passes fill the label locals, the next five fill decoded[0] to decoded[4], and
        // state 3 also publishes the table and creates the logger before leaving the loop.
        int state = 4;
        String queryLabel = null;
        String defaultLabel = null;
        while (true) {
            int nextState = state;
            char[] chars = source.toCharArray();
            int len = chars.length;
            char[] chars1 = chars;
            for (int i = 0; (len = len) > i; i++) {
                char[] chars2 = chars1;
                int pos = i;
                char ch = chars2[pos];
                int key;
                // Each character is XORed with a key chosen by its position modulo 5, so the key
                // pattern repeats every five characters.
                switch (i % 5) {
                    case 0:
                        key = 78;
                        break;
                    case 1:
                        key = 99;
                        break;
                    case 2:
                        key = 99;
                        break;
                    case 3:
                        key = 125;
                        break;
                    default:
                        key = 24;
                        break;
                }
                chars2[pos] = (char) (ch ^ key);
            }
            String value = new String(chars1).intern();
            int i = len;
            switch (nextState) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    source = "";
                    state = 1;
                    continue;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    source = "";
                    state = 2;
                    continue;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    source = "";
                    state = 3;
                    continue;
                case 3:
                    {
                        target[index] = value;
                        strings = decoded;
                        char[] chars4 = "".toCharArray();
                        int len1 = chars4.length;
                        char[] chars5 = chars4;
                        for (int j = 0; (len1 = len1) > j; j++) {
                            char[] chars6 = chars5;
                            int pos1 = j;
                            char ch1 = chars6[pos1];
                            int key1;
                            switch (j % 5) {
                                case 0:
                                    key1 = 78;
                                    break;
                                case 1:
                                    key1 = 99;
                                    break;
                                case 2:
                                    key1 = 99;
                                    break;
                                case 3:
                                    key1 = 125;
                                    break;
                                default:
                                    key1 = 24;
                                    break;
                            }
                            chars6[pos1] = (char) (ch1 ^ key1);
                        }
                        String name = new String(chars5).intern();
                        int j = len1;
                        // log is assigned here, ahead of its declaration below, which Java allows
                        // for a plain assignment by simple name; it must be set before queryNames
                        // first runs.
                        log = Logger.getLogger(name);
                        break;
                    }
                case 4:
                    queryLabel = value;
                    source = "";
                    state = 5;
                    continue;
                case 5:
                    defaultLabel = value;
                    source = "";
                    state = -1;
                    continue;
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    source = "";
                    state = 0;
                    continue;
            }
            break;
        }
        QUERY_LABEL = queryLabel;
        DEFAULT_LABEL = defaultLabel;
    }
    private static final Logger log;
    /**
     * Built from strings[0] on the first call whose domain matches, then reused by later calls on
     * this instance.
     */
    private ObjectName domainPattern;

    @Inject
    public JmxObjectNameQuery(JmxConfig config)
    {
        this.config = config;
    }

    public Set<ObjectName> queryNames(ObjectName name, QueryExp exp, MBeanServer server)
    {
        // queryMode selects between two paths. When it is zero, a domain match returns the widened
        // result at once. When it is non-zero, control continues, and a pattern query result is
        // replaced by the single input name.
        int flag = DynamicRulesManager_Factory.queryMode;
        // Empty by default, so a disabled query or a failure before any assignment returns an
        // empty set.
        Set<ObjectName> names = Collections.emptySet();
        boolean performStopWatch = false;
        long timeStart = 0;
        // Timing is measured only when debug logging is on, so the clock is not read otherwise.
        performStopWatch = log.isDebugEnabled();
        if (performStopWatch) {
            timeStart = System.currentTimeMillis();
        }

        query:
        try {
            if (name != null && name.getDomain().equals(strings[1])) {
                if (domainPattern == null) {
                    domainPattern = new ObjectName(strings[0]);
                }
                // The pattern is queried with no filter, so the caller's QueryExp has no effect on
                // this path.
                names = server.queryNames(domainPattern, null);
                if (flag == 0) {
                    break query;
                }
            }
            // A null name matches every MBean in MBeanServer.queryNames, so null and pattern names
            // both need a real query.
            if (name == null || name.isPattern()) {
                if (!config.isQueryDisabled()) {
                    names = server.queryNames(name, exp);
                    if (flag != 0) {
                        names = Collections.singleton(name);
                    }
                }
            }
            else {
                // A concrete name is echoed back without checking that it is registered on the
                // server.
                names = Collections.singleton(name);
            }
        }
        catch (Throwable e) {
            log.error(strings[2] + name + strings[3], e);
        }

        if (performStopWatch) {
            String pattern = strings[4];
            // The last argument is the elapsed wall-clock time in milliseconds.
            log.debug(String.format(pattern, name, exp, server, System.currentTimeMillis() - timeStart));
        }

        return names;
    }

}
