/*
 * Maps JDBC urls to a JDBCProvider and works out a connection's url, caching both. findProvider
 * scans a table of url prefixes once per distinct url and remembers the answer, including OTHER
 * when nothing matches. resolveConnectionUrl asks connectionInfo for a stored url and falls back
 * to the connection metadata. It stores what it finds and counts hits and fallbacks.
 * resolveUrlFromWrapper uses findUrlMethod and canInvoke to find a no-argument url method on the
 * active connection, caches it per connection class, and drops a provider from later searches
 * after a failure.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.host.JDBCProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Determines the JDBC provider and connection url, caching the provider per url and the url wrapper method per
 * connection class.
 */
public class JdbcProviderResolver {
    /**
     * decode uses only local key values, so it can build the logger name here before messages is
     * assigned.
     */
    private static final Logger log = Logger.getLogger(decode(toMaskedChars("")));
    /**
     * Filled only in the static block and afterwards only read by findProvider; as a HashMap its
     * iteration order is unspecified.
     */
    private static Map<String, JDBCProvider> providersByUrlPrefix = new HashMap<String, JDBCProvider>(32);
    /**
     * A provider's key must be present for resolveUrlFromWrapper to search for a wrapper method.
     * Removals happen after failures, and nothing here re-adds a key, so a removed provider stays
     * disabled for the life of the class.
     */
    private static ConcurrentMap<JDBCProvider, Object> classNameByProvider = new ConcurrentHashMap<JDBCProvider, Object>(8);
    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private static Object lock = new Object();
    /**
     * resolveConnectionUrl updates these counters. The accessors below read them and reset them.
     */
    private static volatile int hitCount;
    private static volatile int fallbackCount;
    /**
     * Assigned only if kernel services exist at class load; resolveConnectionUrl reads and stores
     * urls per connection through it.
     */
    private static TransactionContextFactory connectionInfo;
    /**
     * Holds the working url method per active connection class, so the reflective search and the
     * probe call in canInvoke run once per class.
     */
    private static Map<Class, Method> methodCache = new com.fenvetra.ee.util.collections.RuleCounterMap(32, ConcurrentReferenceHashMap.ReferenceType.WEAK, ConcurrentReferenceHashMap.ReferenceType.WEAK);
    /**
     * A null url key is rejected: ConcurrentHashMap.get throws NullPointerException.
     */
    protected static Map<String, JDBCProvider> providerCache = new ConcurrentHashMap<String, JDBCProvider>(32);

    static {
        // The seven providers registered here are the same seven that findUrlMethod has cases for.
        classNameByProvider.put(JDBCProvider.ORACLE, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.MYSQL, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.POSTGRES, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.JTDS_SQL_SERVER, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.SQL_SERVER, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.JNET_SQL_SERVER, decode(toMaskedChars("")));
        classNameByProvider.put(JDBCProvider.DB2, decode(toMaskedChars("")));

        // Twelve prefixes, each compared by findProvider against the lowercased url.
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.ORACLE);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.MYSQL);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.DB2);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.DERBY);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.SQL_SERVER);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.SYBASE);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.POINTBASE);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.POSTGRES);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.JNET_SQL_SERVER);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.JTDS_SQL_SERVER);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.ADVANTAGE);
        providersByUrlPrefix.put(decode(toMaskedChars("")), JDBCProvider.INFORMIX);

        // Schedules CounterReportTask on the reporter with 60 and 1800 as its timing arguments in
        // seconds.
        com.fenvetra.ee.agent.configuration.LogConfigFacade.getReporter().schedule(new CounterReportTask(), 60L, 1800L, AgentTimeUnit.SECONDS);

        // When kernel services are absent, connectionInfo stays null.
        if (KernelManager.getKernelServices() != null) {
            connectionInfo = KernelManager.getKernelServices().getJdbcMonitor();
        }
    }

    /**
     * Returns the url read through a wrapper method on activeConnection. It returns null when no
     * method is cached and the provider is not registered, when no method is found, or when a call
     * throws. A cached method is just invoked; otherwise findUrlMethod searches. A found method is
     * cached only if its invoke does not throw.
     */
    protected static String resolveUrlFromWrapper(JdbcConnectionInfo jdbcConnectionInfo) {
        String url = null;
        Method urlWrapperMethod = methodCache.get(jdbcConnectionInfo.activeConnection.getClass());
        if (urlWrapperMethod != null) {
            try {
                url = (String) urlWrapperMethod.invoke(jdbcConnectionInfo.activeConnection);
            } catch (Throwable t) {
                // A cached method that throws is evicted and its provider disabled, so later calls
                // for this class return null without repeating the failing call.
                log.error(messages[0] + urlWrapperMethod + messages[10] + jdbcConnectionInfo.activeConnection.getClass() + messages[2], t);
                methodCache.remove(jdbcConnectionInfo.activeConnection.getClass());
                classNameByProvider.remove(jdbcConnectionInfo.getProvider());
            }
        } else if (classNameByProvider.containsKey(jdbcConnectionInfo.getProvider())) {
            try {
                // canInvoke has already called the found method once; the invoke below calls it a
                // second time to get the value.
                urlWrapperMethod = findUrlMethod(jdbcConnectionInfo);
                if (urlWrapperMethod != null) {
                    if (log.isDebugEnabled()) {
                        log.debug(messages[12] + jdbcConnectionInfo.getProvider() + messages[13] + jdbcConnectionInfo.connection.getClass() + messages[14] + jdbcConnectionInfo.activeConnection.getClass() + messages[5] + urlWrapperMethod);
                    }
                    url = (String) urlWrapperMethod.invoke(jdbcConnectionInfo.activeConnection);
                    methodCache.put(jdbcConnectionInfo.activeConnection.getClass(), urlWrapperMethod);
                } else {
                    // With no usable method, the provider is disabled so the search is not
                    // repeated for every connection of that provider.
                    classNameByProvider.remove(jdbcConnectionInfo.getProvider());
                    log.info(messages[4] + jdbcConnectionInfo.getProvider() + messages[1] + jdbcConnectionInfo.connection.getClass() + messages[7] + jdbcConnectionInfo.activeConnection.getClass().getName() + messages[9]);
                }
            } catch (Throwable t) {
                log.error(messages[3] + jdbcConnectionInfo.getProvider() + messages[8] + jdbcConnectionInfo.connection.getClass() + messages[6] + jdbcConnectionInfo.activeConnection.getClass() + messages[11], t);
                // Any throwable from the search or the first invoke disables the provider the same
                // way, including an uncaught ReflectionException2 from the JNET_SQL_SERVER branch.
                classNameByProvider.remove(jdbcConnectionInfo.getProvider());
            }
        }
        return url;
    }

    /**
     * Computes the provider once per distinct url string and then serves it from providerCache.
     * Example: a url matching no prefix yields OTHER, which is stored, so later calls return OTHER
     * without scanning.
     */
    public static JDBCProvider findProvider(String url) {
        boolean aux = DynamicRulesManager_Factory.db;
        JDBCProvider jdbcProvider;
        jdbcProvider = providerCache.get(url);
        if (jdbcProvider == null) {
            String key = url;
            for (String prefix : providersByUrlPrefix.keySet()) {
                // Only the url is lowercased, so a prefix containing uppercase characters can
                // never match.
                if (key.toLowerCase().startsWith(prefix)) {
                    // The loop does not stop on a match, so when several prefixes match, the last
                    // one in HashMap iteration order wins.
                    jdbcProvider = providersByUrlPrefix.get(prefix);
                    log.info(messages[36] + key + messages[33] + jdbcProvider);
                    providerCache.put(key, jdbcProvider);
                }
                // When aux is true the scan ends after the first prefix examined, whether or not
                // it matched.
                if (aux) break;
            }
            if (jdbcProvider == null) {
                jdbcProvider = JDBCProvider.OTHER;
            }
            providerCache.put(key, jdbcProvider);
            if (log.isDebugEnabled()) {
                log.debug(messages[34] + key + messages[35] + jdbcProvider.name());
            }
        }
        return jdbcProvider;
    }

    /**
     * Returns a no-argument method on the active connection, found for the connection's provider,
     * only if canInvoke succeeds; otherwise it returns null. Providers without a case get null.
     */
    static Method findUrlMethod(JdbcConnectionInfo jdbcConnectionInfo) throws ReflectionException2, NoSuchMethodException {
        boolean aux = DynamicRulesManager_Factory.db;
        Method urlWrapperMethod = null;
        switch (jdbcConnectionInfo.getProvider()) {
            case ORACLE:
            case DB2:
            case SQL_SERVER:
            case POSTGRES:
                // Class names are tried in order until one yields a method that can be invoked. A
                // name that fails to resolve or to invoke leaves urlWrapperMethod null, and the
                // loop moves on.
                String[] interfaceClassNames = jdbcConnectionInfo.getProvider().getConnectionClassName();
                for (String className : interfaceClassNames) {
                    try {
                        urlWrapperMethod = ReflectionUtil.getMethod(className, messages[16], jdbcConnectionInfo.activeConnection, new Class[]{});
                        // When aux is true a working method is also discarded and the loop ends
                        // after the first name, so the result is null.
                        if (canInvoke(jdbcConnectionInfo, urlWrapperMethod) && !aux) {
                            break;
                        } else {
                            urlWrapperMethod = null;
                        }
                    } catch (ReflectionException2 e) {
                        // Ignorable reflection failures are skipped silently; the others are only
                        // logged at debug.
                        if (!e.isIgnorable()) {
                            log.debug(messages[20] + jdbcConnectionInfo.getProvider() + messages[18] + urlWrapperMethod + messages[24] + jdbcConnectionInfo.activeConnection.getClass().getName() + messages[25] + e.getMessage());
                        }
                    }
                    if (aux) break;
                }
                break;
            case MYSQL:
            case JTDS_SQL_SERVER:
                // Same search as the case above, but it looks up the method name in messages[19]
                // rather than messages[16].
                interfaceClassNames = jdbcConnectionInfo.getProvider().getConnectionClassName();
                for (String interfaceClassName : interfaceClassNames) {
                    try {
                        urlWrapperMethod = ReflectionUtil.getMethod(interfaceClassName, messages[19], jdbcConnectionInfo.activeConnection, new Class[]{});
                        if (canInvoke(jdbcConnectionInfo, urlWrapperMethod) && !aux) {
                            break;
                        } else {
                            urlWrapperMethod = null;
                        }
                    } catch (ReflectionException2 e) {
                        if (!e.isIgnorable()) {
                            log.debug(messages[15] + jdbcConnectionInfo.getProvider() + messages[17] + jdbcConnectionInfo.activeConnection.getClass().getName() + messages[21] + e.getMessage());
                        }
                    }
                    if (aux) break;
                }
                break;
            case JNET_SQL_SERVER:
                // One fixed class and method name. Unlike in the loops above, a
                // ReflectionException2 here is not caught and reaches the caller.
                urlWrapperMethod = ReflectionUtil.getMethod(messages[22], messages[23], jdbcConnectionInfo.activeConnection, new Class[]{});
                if (!canInvoke(jdbcConnectionInfo, urlWrapperMethod)) {
                    urlWrapperMethod = null;
                }
                break;
            default:
                break;
        }
        return urlWrapperMethod;
    }

    /**
     * Probes m by actually calling it once on the active connection. Any Exception gives false
     * after a debug log; an Error is not caught.
     */
    static boolean canInvoke(JdbcConnectionInfo jdbcConnectionInfo, Method m) {
        try {
            m.invoke(jdbcConnectionInfo.activeConnection);
            return true;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug(messages[32] + jdbcConnectionInfo.getProvider() + messages[31] + m + messages[29] + jdbcConnectionInfo.activeConnection.getClass().getName() + messages[30] + e.getMessage());
            }
            return false;
        }

    }

    /**
     * Returns the url stored for the connection, or else the metadata url, which it stores. If the
     * metadata has no url, it stores the provider vendor and returns provider.name(), so a later
     * call returns the stored vendor value as a hit. Example with aux false: the first call reads
     * the metadata, stores the url, increments fallbackCount and returns it; the next call finds
     * it stored and increments hitCount.
     */
    static String resolveConnectionUrl(Connection connection, JDBCProvider provider, JdbcConnectionInfo jdbcConnectionInfo) throws SQLException {
        boolean aux = DynamicRulesManager_Factory.db;
        String url = connectionInfo.getConnectionUrl(connection);
        if (url == null) {
            url = jdbcConnectionInfo.getMetaData().getURL();
            if (url == null) {
                connectionInfo.setConnectionUrl(connection, provider.getVendor());
                return provider.name();
            }
            connectionInfo.setConnectionUrl(connection, url);
            if (log.isDebugEnabled()) {
                log.debug(messages[26] + connection.getClass() + messages[28] + url + messages[27]);
                // With aux true and debug enabled, the metadata url is overwritten with the vendor
                // value and the provider name is returned.
                if (aux) {
                    connectionInfo.setConnectionUrl(connection, provider.getVendor());
                    return provider.name();
                }
            }
            fallbackCount++;
            // With aux true and debug off, control falls through, so one call counts both a
            // fallback and a hit.
            if (!aux) {
                return url;
            }
        }
        hitCount++;
        return url;

    }

    static int getHitCount() {
        return hitCount;
    }

    static int getFallbackCount() {
        return fallbackCount;
    }

    static Logger getLogger() {
        return log;
    }

    /**
     * Returns the value just assigned, so callers can reset and read in one expression.
     */
    static int setHitCount(int hitCount) {
        return JdbcProviderResolver.hitCount = hitCount;
    }

    /**
     * Same pattern as setHitCount, for fallbackCount.
     */
    static int setFallbackCount(int fallbackCount) {
        return JdbcProviderResolver.fallbackCount = fallbackCount;
    }

    /**
     * Log text and reflective method names, used by position. Static initializers run in source
     * order, so the earlier static block runs before this array is filled and must not read it.
     */
    private static final String messages[];

    static {
        messages = new String[]{
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")), decode(toMaskedChars("")),
                decode(toMaskedChars(""))
        };
    }

    // Single-character strings get an extra XOR before decoding.
    private static char[] toMaskedChars(String s) {
        // With decode's first key of 118, a one-character string ends up XORed with 122 ^ 118 = 12
        // in total.
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x7a;
        }
        return chars;
    }

    // XOR-decodes an encoded string constant with a repeating five-value key.
    private static String decode(char[] chars) {
        // Each char is XORed with the key for its index modulo 5; index 7 uses 119 and index 10
        // uses 118 again. XOR with the same key undoes itself, so one routine serves both
        // directions.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 118;
                    break;
                case 1:
                    key = 83;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded constants share one String instance.
        return new String(chars).intern();
    }
}
