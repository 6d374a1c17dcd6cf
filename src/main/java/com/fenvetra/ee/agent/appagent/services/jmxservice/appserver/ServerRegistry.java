/*
 * Finds JMX MBean servers and indexes them by domain name. findMBeanServers reads server entries
 * from a config file in the agent's config directory, creates a server for each entry that asks
 * for one through obtainServer, then adds every server that MBeanServerFactory already knows. Each
 * server is tested against the entries with matchesEntry, which compares an MBean attribute with
 * the entry's expected value and records server info on the entry. The name of the last matching
 * entry is kept in matchedName, so getMatchedName only means something after findMBeanServers has
 * run. Attribute reads may go through readAttributeValue, which runs an AttributeFetcher via a
 * reflectively loaded class.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.kernel.AgentEnvironment;
import com.fenvetra.ee.agent.appagent.services.jmxservice.AgentConstants;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectTypes;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.loading.ClassLoaderRepository;

public class ServerRegistry {
    private Logger log;
    /**
     * These five keys are set once by the static initializer, from the first five decode steps, in
     * the order D, E, B, C, F.
     */
    private static final String lookupKeyB;
    private static final String lookupKeyC;
    private static final String lookupKeyD;
    private static final String lookupKeyE;
    private static final String lookupKeyF;
    /**
     * Null until some entry matches; a later match overwrites it and nothing resets it, so it
     * holds the last match over all calls.
     */
    private String matchedName;
    /**
     * Built once in the constructor from the environment's config directory plus the fixed file
     * name; findMBeanServers reads entries from it on every call.
     */
    private String configFilePath;
    /**
     * Holds 39 entries, indices 0 to 38, used as logger name, log text, class and method names and
     * ObjectName patterns.
     */
    private static final String[] decodedStrings;

    // Decodes the XOR-masked string table and the string constants.
    static {
        // The loop is a state machine driven by next: it starts at 38, cases 38 to 42 fill the
        // five keys, then next becomes -1 and default fills slot 0; each case k from 0 to 36 then
        // fills slot k+1, and case 37 fills slot 38 and ends the loop, so all 39 slots get filled.
        String[] strs = new String[39];
        String[] target = strs;
        int slot = 0;
        String encoded = "";
        int next = 38;
        String keyB = null;
        String keyC = null;
        String keyD = null;
        String keyE = null;
        String keyF = null;
        while (true) {
            int current = next;
            char[] chars = encoded.toCharArray();
            int len = chars.length;
            char[] chars1 = chars;
            // The mask cycles with the position modulo 5; for example position 7 gives 7 % 5 = 2
            // and mask 19. XOR with the same mask restores the original character.
            for (int pos = 0; (len = len) > pos; pos++) {
                char[] chars2 = chars1;
                int pos2 = pos;
                char c = chars2[pos2];
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 10;
                        break;
                    case 1:
                        mask = 8;
                        break;
                    case 2:
                        mask = 19;
                        break;
                    case 3:
                        mask = 111;
                        break;
                    default:
                        mask = 110;
                        break;
                }
                chars2[pos2] = (char) (c ^ mask);
            }
            // Interning makes equal decoded strings share one instance.
            String decoded = new String(chars1).intern();
            int remaining = len;
            switch (current) {
                case 0:
                    target[slot] = decoded;
                    target = strs;
                    slot = 2;
                    encoded = "";
                    next = 1;
                    continue;
                case 1:
                    target[slot] = decoded;
                    target = strs;
                    slot = 3;
                    encoded = "";
                    next = 2;
                    continue;
                case 2:
                    target[slot] = decoded;
                    target = strs;
                    slot = 4;
                    encoded = "";
                    next = 3;
                    continue;
                case 3:
                    target[slot] = decoded;
                    target = strs;
                    slot = 5;
                    encoded = "";
                    next = 4;
                    continue;
                case 4:
                    target[slot] = decoded;
                    target = strs;
                    slot = 6;
                    encoded = "";
                    next = 5;
                    continue;
                case 5:
                    target[slot] = decoded;
                    target = strs;
                    slot = 7;
                    encoded = "";
                    next = 6;
                    continue;
                case 6:
                    target[slot] = decoded;
                    target = strs;
                    slot = 8;
                    encoded = "";
                    next = 7;
                    continue;
                case 7:
                    target[slot] = decoded;
                    target = strs;
                    slot = 9;
                    encoded = "";
                    next = 8;
                    continue;
                case 8:
                    target[slot] = decoded;
                    target = strs;
                    slot = 10;
                    encoded = "";
                    next = 9;
                    continue;
                case 9:
                    target[slot] = decoded;
                    target = strs;
                    slot = 11;
                    encoded = "";
                    next = 10;
                    continue;
                case 10:
                    target[slot] = decoded;
                    target = strs;
                    slot = 12;
                    encoded = "";
                    next = 11;
                    continue;
                case 11:
                    target[slot] = decoded;
                    target = strs;
                    slot = 13;
                    encoded = "";
                    next = 12;
                    continue;
                case 12:
                    target[slot] = decoded;
                    target = strs;
                    slot = 14;
                    encoded = "";
                    next = 13;
                    continue;
                case 13:
                    target[slot] = decoded;
                    target = strs;
                    slot = 15;
                    encoded = "";
                    next = 14;
                    continue;
                case 14:
                    target[slot] = decoded;
                    target = strs;
                    slot = 16;
                    encoded = "";
                    next = 15;
                    continue;
                case 15:
                    target[slot] = decoded;
                    target = strs;
                    slot = 17;
                    encoded = "";
                    next = 16;
                    continue;
                case 16:
                    target[slot] = decoded;
                    target = strs;
                    slot = 18;
                    encoded = "";
                    next = 17;
                    continue;
                case 17:
                    target[slot] = decoded;
                    target = strs;
                    slot = 19;
                    encoded = "";
                    next = 18;
                    continue;
                case 18:
                    target[slot] = decoded;
                    target = strs;
                    slot = 20;
                    encoded = "";
                    next = 19;
                    continue;
                case 19:
                    target[slot] = decoded;
                    target = strs;
                    slot = 21;
                    encoded = "";
                    next = 20;
                    continue;
                case 20:
                    target[slot] = decoded;
                    target = strs;
                    slot = 22;
                    encoded = "";
                    next = 21;
                    continue;
                case 21:
                    target[slot] = decoded;
                    target = strs;
                    slot = 23;
                    encoded = "";
                    next = 22;
                    continue;
                case 22:
                    target[slot] = decoded;
                    target = strs;
                    slot = 24;
                    encoded = "";
                    next = 23;
                    continue;
                case 23:
                    target[slot] = decoded;
                    target = strs;
                    slot = 25;
                    encoded = "";
                    next = 24;
                    continue;
                case 24:
                    target[slot] = decoded;
                    target = strs;
                    slot = 26;
                    encoded = "";
                    next = 25;
                    continue;
                case 25:
                    target[slot] = decoded;
                    target = strs;
                    slot = 27;
                    encoded = "";
                    next = 26;
                    continue;
                case 26:
                    target[slot] = decoded;
                    target = strs;
                    slot = 28;
                    encoded = "";
                    next = 27;
                    continue;
                case 27:
                    target[slot] = decoded;
                    target = strs;
                    slot = 29;
                    encoded = "";
                    next = 28;
                    continue;
                case 28:
                    target[slot] = decoded;
                    target = strs;
                    slot = 30;
                    encoded = "";
                    next = 29;
                    continue;
                case 29:
                    target[slot] = decoded;
                    target = strs;
                    slot = 31;
                    encoded = "";
                    next = 30;
                    continue;
                case 30:
                    target[slot] = decoded;
                    target = strs;
                    slot = 32;
                    encoded = "";
                    next = 31;
                    continue;
                case 31:
                    target[slot] = decoded;
                    target = strs;
                    slot = 33;
                    encoded = "";
                    next = 32;
                    continue;
                case 32:
                    target[slot] = decoded;
                    target = strs;
                    slot = 34;
                    encoded = "";
                    next = 33;
                    continue;
                case 33:
                    target[slot] = decoded;
                    target = strs;
                    slot = 35;
                    encoded = "";
                    next = 34;
                    continue;
                case 34:
                    target[slot] = decoded;
                    target = strs;
                    slot = 36;
                    encoded = "";
                    next = 35;
                    continue;
                case 35:
                    target[slot] = decoded;
                    target = strs;
                    slot = 37;
                    encoded = "";
                    next = 36;
                    continue;
                case 36:
                    target[slot] = decoded;
                    target = strs;
                    slot = 38;
                    encoded = "";
                    next = 37;
                    continue;
                case 37:
                    target[slot] = decoded;
                    // This break only leaves the switch; the break after the switch then leaves
                    // the while loop.
                    break;
                case 38:
                    keyD = decoded;
                    encoded = "";
                    next = 39;
                    continue;
                case 39:
                    keyE = decoded;
                    encoded = "";
                    next = 40;
                    continue;
                case 40:
                    keyB = decoded;
                    encoded = "";
                    next = 41;
                    continue;
                case 41:
                    keyC = decoded;
                    encoded = "";
                    next = 42;
                    continue;
                case 42:
                    keyF = decoded;
                    encoded = "";
                    next = -1;
                    continue;
                // Reached once, when case 42 has set next to -1; it fills slot 0 and hands over to
                // case 0.
                default:
                    target[slot] = decoded;
                    target = strs;
                    slot = 1;
                    encoded = "";
                    next = 0;
                    continue;
            }
            // Only case 37 gets here, because every other case continues the loop, so decoding
            // stops right after slot 38 is filled.
            break;
        }
        lookupKeyB = keyB;
        lookupKeyC = keyC;
        lookupKeyD = keyD;
        lookupKeyE = keyE;
        lookupKeyF = keyF;
        decodedStrings = strs;
    }

    /**
     * The environment must not be null, since its config directory is read here to build the path.
     */
    public ServerRegistry(Logger log, AgentEnvironment r) {
        this.log = log;
        this.configFilePath = r.getConfigDirectory() + File.separator + AgentConstants.APP_SERVER_CONFIG_FILE;
    }

    @Inject
    public ServerRegistry(AgentEnvironment r) {
        // The logger is named by table slot 18.
        this(Logger.getLogger(decodedStrings[18]), r);
    }

    public String getMatchedName() {
        return this.matchedName;
    }

    public Map<String, Set<MBeanServer>> findMBeanServers() {
        // When the shared flag is set, each loop in this method stops after its first pass.
        int breakFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        Map map = new HashMap();
        // Starts empty so that, if loading throws an IOException, the second phase still runs over
        // the known servers but has no entries to match them against.
        List list = Collections.emptyList();
        try {
            list = ServerEntryLoader.loadEntries(this.configFilePath);
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) break;
                ServerEntry serverEntry = (ServerEntry) iterator.next();
                // A null from obtainServer means both creation attempts failed; that entry is
                // skipped without indexing.
                if (serverEntry.shouldCreateServer()) {
                    MBeanServer server = obtainServer(serverEntry);
                    if (null != server) {
                        indexServerDomains(map, server);
                        // A later match overwrites the name, so the last matching entry wins.
                        if (matchesEntry(server, serverEntry))
                            this.matchedName = serverEntry.getName();
                    }
                }
            } while (breakFlag == 0);
        } catch (IOException ex) {
            this.log.error(decodedStrings[16], ex);
        }
        // A null filter returns all servers registered with MBeanServerFactory. Re-indexing a
        // server created above is harmless because each domain maps to a HashSet.
        for (MBeanServer server : MBeanServerFactory.findMBeanServer(null)) {
            indexServerDomains(map, server);
            // Every known server is checked against all entries, including entries that did not
            // ask for a server to be created.
            for (ServerEntry serverEntry : (List<ServerEntry>) list) {
                if (matchesEntry(server, serverEntry))
                    this.matchedName = serverEntry.getName();
                if (breakFlag != 0) break;
            }
            if (breakFlag != 0) break;
        }
        try {
            // For servers in the domain named by slot 14, those holding at least one MBean that
            // matches the pattern in slot 15 are grouped under the key in slot 13; that key is
            // added only when the group is non-empty.
            Set set = (Set) map.get(decodedStrings[14]);
            if (set != null) {
                ObjectName name = new ObjectName(decodedStrings[15]);
                Set set1 = new HashSet();
                for (MBeanServer server : (Set<MBeanServer>) set) {
                    if (!server.queryNames(name, null).isEmpty()) set1.add(server);
                    if (breakFlag != 0) break;
                }
                if (!set1.isEmpty()) map.put(decodedStrings[13], set1);
            }
        } catch (Exception ex) {
            this.log.error(decodedStrings[17], ex);
        }
        // Maps each domain name to the set of servers that report it; the map is empty when no
        // server is found.
        return map;
    }

    /**
     * Adds the server to the set of every domain it reports, creating sets as needed; for example
     * domains A and B yield A to {s} and B to {s}. When getDomains returns null, nothing is
     * indexed or logged.
     */
    private void indexServerDomains(Map<String, Set<MBeanServer>> map, MBeanServer server) {
        int breakFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        String[] domains = server.getDomains();
        if (null != domains) {
            String[] copy = domains;
            int count = copy.length;
            int index = 0;
            while (index < count) {
                String domain = copy[index];
                Set set = (Set) map.get(domain);
                if (null == set) {
                    set = new HashSet();
                    map.put(domain, set);
                }
                set.add(server);
                index++;
                if (breakFlag != 0) break;
            }
            if (this.log.isDebugEnabled()) {
                StringBuilder builder = new StringBuilder();
                builder.append(decodedStrings[3]);
                int domainIndex = 0;
                while (domainIndex < domains.length) {
                    // The separator from slot 2 goes only between domains, not before the first.
                    if (domainIndex > 0) builder.append(decodedStrings[2]);
                    builder.append(domains[domainIndex]);
                    domainIndex++;
                    if (breakFlag != 0) break;
                }
                builder.append(decodedStrings[1]).append(server).append(decodedStrings[4]);
                this.log.debug(builder.toString());
            }
        }
    }

    /**
     * Makes up to two attempts: first with the current thread's context class loader, then, after
     * any Throwable, with the system class loader set as context loader. It returns null when both
     * fail. It is protected so a subclass can change how servers are obtained.
     */
    protected MBeanServer obtainServer(ServerEntry serverEntry) {
        try {
            return instantiateServer(serverEntry);
        } catch (Throwable ex) {
            if (this.log.isDebugEnabled())
                this.log.debug(decodedStrings[38] + serverEntry + decodedStrings[33], ex);
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
                if (this.log.isDebugEnabled())
                    this.log.debug(decodedStrings[35] + contextClassLoader + decodedStrings[34] + ClassLoader.getSystemClassLoader() + "");
                return instantiateServer(serverEntry);
            } catch (Throwable ex2) {
                if (this.log.isDebugEnabled())
                    this.log.debug(decodedStrings[36] + serverEntry + decodedStrings[37], ex);
                return null;
            } finally {
                // Restores the caller's context class loader whether the retry succeeds or fails,
                // so the thread is never left with the system loader.
                Thread.currentThread().setContextClassLoader(contextClassLoader);
            }
        }
    }

    /**
     * Loads the class named in slot 7 through the system class loader, creates it with its
     * no-argument constructor, and calls the method named in slot 6 with the entry's factory
     * argument as its only String parameter. A result that is not an MBeanServer throws
     * ClassCastException, which obtainServer catches like any other failure.
     */
    private MBeanServer instantiateServer(ServerEntry serverEntry) throws Exception {
        Object instance = ClassLoader.getSystemClassLoader().loadClass(decodedStrings[7]).newInstance();
        String entryKey = serverEntry.getFactoryArgument();
        MBeanServer server = (MBeanServer) ReflectionUtil.invokeMethod(instance, decodedStrings[6],
                ReflectTypes.STRING_PARAM_TYPES, new Object[]{entryKey});
        if (this.log.isDebugEnabled()) this.log.debug(decodedStrings[5] + server);
        return server;
    }

    /**
     * Returns false when the entry's pattern matches no MBean. For each matching name, one of
     * three checks can return true. The type check reads two attributes of the first MBean found
     * by the slot 24 query. The attribute check compares the entry's attribute with its expected
     * value. An entry with no attribute name accepts the first name outright. Each success stores
     * server info on the entry. Any Throwable, such as a bad pattern or a missing attribute, is
     * logged and gives false.
     */
    private boolean matchesEntry(MBeanServer server, ServerEntry serverEntry) {
        int breakFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        try {
            String pattern = serverEntry.getObjectNamePattern();
            Set set = server.queryNames(new ObjectName(pattern), null);
            if (set.size() <= 0) return false;
            for (ObjectName name : (Set<ObjectName>) set) {
                // The type test repeats for each name; when the slot 24 query finds nothing,
                // control falls through to the attribute checks.
                if (serverEntry.getServerType().equals(decodedStrings[28])) {
                    Iterator iterator = server.queryNames(new ObjectName(decodedStrings[24]), null).iterator();
                    if (iterator.hasNext()) {
                        ObjectName name1 = (ObjectName) iterator.next();
                        serverEntry.setServerInfo(server.getAttribute(name1, decodedStrings[23]) + " " + server.getAttribute(name1, decodedStrings[25]));
                        return true;
                    }
                }
                String attrName = serverEntry.getAttributeName();
                if (!StringUtils.isEmpty(attrName)) {
                    String expected = serverEntry.getExpectedValue();
                    Object unused = null;
                    String value = null;
                    // A non-String attribute value throws ClassCastException; it is caught below
                    // and ends the whole match as false, not just this name.
                    if (hasTargetDomain(server)) value = (String) readAttributeValue(server, attrName, name);
                    else value = (String) server.getAttribute(name, attrName);
                    // A failed prefix check does not fall through to the contains check.
                    valueCheck:
                    {
                        // A null or empty value skips both checks and is logged together with the
                        // attribute name.
                        if (!StringUtils.isEmpty(value)) {
                            if (serverEntry.isPrefixMatch()) {
                                // For example, an expected value of X and an actual value of Xyz
                                // match, and Xyz becomes the server info.
                                if (value.startsWith(expected)) {
                                    if (this.log.isDebugEnabled())
                                        this.log.debug(decodedStrings[22] + serverEntry);
                                    serverEntry.setServerInfo(value);
                                    return true;
                                }
                                if (!this.log.isDebugEnabled()) break valueCheck;
                                this.log.debug(decodedStrings[29] + serverEntry.getServerType() + decodedStrings[21] + expected + decodedStrings[31] + value);
                                if (breakFlag == 0) break valueCheck;
                            }
                            // Reached directly only by entries without prefix matching; an entry
                            // with neither mode set cannot match by value.
                            if (!serverEntry.isContainsMatch()) break valueCheck;
                            if (value.contains(expected)) {
                                if (this.log.isDebugEnabled())
                                    this.log.debug(decodedStrings[30] + serverEntry);
                                serverEntry.setServerInfo(value);
                                return true;
                            }
                            if (!this.log.isDebugEnabled()) break valueCheck;
                            this.log.debug(decodedStrings[19] + serverEntry.getServerType() + decodedStrings[32] + expected + decodedStrings[26] + value);
                            if (breakFlag == 0) break valueCheck;
                        }
                        if (this.log.isDebugEnabled())
                            this.log.debug(decodedStrings[20] + attrName + "");
                    }
                    // With the flag clear, a failed value check always moves on to the next
                    // matching name, so the lines after this block run only for entries without an
                    // attribute name.
                    if (breakFlag == 0) {
                        if (breakFlag != 0) return false;
                        continue;
                    }
                }
                serverEntry.setServerInfo(serverEntry.getServerType());
                return true;
            }
        } catch (Throwable ex) {
            this.log.error(decodedStrings[27], ex);
        }
        // Also reached when every matching name fails its checks.
        return false;
    }

    /**
     * True when any domain name contains the substring in slot 0; null or empty domains give
     * false.
     */
    private boolean hasTargetDomain(MBeanServer server) {
        int breakFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        String[] domains = server.getDomains();
        if (domains == null || domains.length <= 0) return false;
        String[] copy = domains;
        int count = copy.length;
        int index = 0;
        do {
            if (index >= count) break;
            if (copy[index].contains(decodedStrings[0]))
                return true;
            index++;
        } while (breakFlag == 0);
        return false;
    }

    /**
     * Loads the class named in slot 12 through the server's class loader repository, gets its
     * public method named in slot 11 that takes a privileged action, and invokes it statically
     * with an AttributeFetcher, whose run reads the attribute. A null class makes getMethod throw
     * NullPointerException. Failures inside the invoked method arrive wrapped in
     * InvocationTargetException; matchesEntry catches both.
     */
    protected Object readAttributeValue(MBeanServer server, String attributeName, ObjectName name) throws Exception {
        Method method = loadServerClass(server, decodedStrings[12]).getMethod(decodedStrings[11], ReflectTypes.PRIVILEGED_ACTION_PARAM_TYPES);
        AttributeFetcher fetcher = new AttributeFetcher(this, server, name, attributeName);
        return method.invoke(null, fetcher);
    }

    /**
     * Returns null when the server has no class loader repository. The repository's loadClass
     * throws ClassNotFoundException when none of its loaders can find the class.
     */
    private Class loadServerClass(MBeanServer server, String className) throws ClassNotFoundException {
        Class serverClass = null;
        ClassLoaderRepository classLoaderRepository = MBeanServerFactory.getClassLoaderRepository(server);
        if (null != classLoaderRepository) {
            serverClass = classLoaderRepository.loadClass(className);
            if (null != serverClass && this.log.isDebugEnabled())
                this.log.debug(decodedStrings[8] + className + decodedStrings[10] + classLoaderRepository + "");
        } else if (this.log.isDebugEnabled())
            this.log.debug(decodedStrings[9] + server + "");
        return serverClass;
    }
}
