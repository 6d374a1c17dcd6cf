/*
 * Bootstraps a standalone agent process. The static initializer runs first: it builds the string
 * table and configures log4j from a file under the agent directory. It also prepares the
 * multi-node proxy environment. Only after all that is the logger created. main then starts the
 * agent from an id or a path, applies the JVM system properties, and may start the proxy with a
 * remapped copy of selected properties. It can then park the main thread to keep the process
 * alive. Any failure in either phase ends the JVM through System.exit.
 */
package com.appdynamics.ee.agent.proxy.bootstrap;

import com.appdynamics.ee.agent.proxy.bootstrap.multiagent.ProxyMultiNodeManager;
import com.appdynamics.ee.agent.proxy.kernel.Proxy;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.AgentRepositorySelector;
import com.fenvetra.classpath.util.FileUtil;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.FileAppender;
import com.fenvetra.util.org.apache.log4j.LogManager;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.util.org.apache.log4j.xml.DOMConfigurator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ProxyControlEntryPoint {
    /**
     * Assigned as the last step of the static initializer, after the log repository selector and
     * DOM configuration are in place.
     */
    private static final Logger logger;

    /**
     * Builds a new Properties by copying each set system property under a different key. Unset
     * properties are skipped rather than stored as empty. Nested reads happen only when the outer
     * property exists: if strings[22] is unset, strings[35] is never read, and strings[23] is
     * consulted only when strings[27] is set.
     */
    private static Properties collectSystemProperties() {
        Properties properties = new Properties();
        String tmp = System.getProperty(strings[13]);
        if (tmp != null) {
            properties.put(strings[21], tmp);
        }
        if ((tmp = System.getProperty(strings[18])) != null) {
            properties.put(strings[29], tmp);
        }
        if ((tmp = System.getProperty(strings[31])) != null) {
            properties.put(strings[32], tmp);
        }
        if ((tmp = System.getProperty(strings[38])) != null) {
            properties.put(strings[25], tmp);
        }
        if ((tmp = System.getProperty(strings[37])) != null) {
            properties.put(strings[17], tmp);
        }
        if ((tmp = System.getProperty(strings[20])) != null) {
            // Normalized through StringUtils.toBoolean with a false default, so the stored value
            // is always "true" or "false" instead of the raw text.
            properties.put(strings[33], Boolean.toString(StringUtils.toBoolean(tmp, false)));
        }
        if ((tmp = System.getProperty(strings[22])) != null) {
            properties.put(strings[26], tmp);
            if ((tmp = System.getProperty(strings[35])) != null) {
                properties.put(strings[34], tmp);
            }
        }
        if ((tmp = System.getProperty(strings[27])) != null) {
            properties.put(strings[24], tmp);
            if ((tmp = System.getProperty(strings[19])) != null) {
                properties.put(strings[14], tmp);
            }
            if ((tmp = System.getProperty(strings[23])) != null) {
                properties.put(strings[16], tmp);
                if ((tmp = System.getProperty(strings[36])) != null) {
                    properties.put(strings[28], tmp);
                }
            }
        }
        if ((tmp = System.getProperty(strings[15])) != null) {
            properties.put(strings[30], tmp);
        }
        return properties;
    }

    public static void main(String[] args) {
        try {
            logger.info(strings[3]);
            String path = System.getProperty(strings[2]);
            String id = System.getProperty(strings[7]);
            // The numeric id takes precedence: when both properties are set, the path property is
            // never used.
            if (id != null) {
                try {
                    // NumberFormatException is an IllegalArgumentException, so a non-numeric id is
                    // rethrown as an AgentStartupException and reaches the outer handler.
                    int appId = Integer.parseInt(id);
                    logger.info(strings[6] + appId);
                    AgentStarter.initWithId(appId);
                } catch (IllegalArgumentException e) {
                    throw new AgentStartupException(strings[11]);
                }
            } else if (path != null) {
                logger.info(strings[9] + path);
                FileUtil.validateFile(new File(path), true, true);
                AgentStarter.initWithPath(path);
                // A nonzero mode after path-based init aborts startup with the same message used
                // when neither property is given.
                if (DynamicRulesManager_Factory.mode != 0) {
                    throw new AgentStartupException(strings[8]);
                }
            } else {
                throw new AgentStartupException(strings[8]);
            }
            // Runs after either init branch succeeds, so the agent is already set up when all JVM
            // system properties are applied.
            AgentStarter.applyProperties(System.getProperties());
            logger.info(strings[5]);
            String proxyEnableProp = System.getProperty(strings[4]);
            // An unset or unrecognized value leaves the proxy disabled.
            boolean proxyEnabled = StringUtils.toBoolean(proxyEnableProp, false);
            logger.info(strings[1] + proxyEnabled);
            if (proxyEnabled) {
                // Proxy startup failures are logged and swallowed, so main still goes on to the
                // thread-blocking check.
                try {
                    Properties properties = collectSystemProperties();
                    ProxyMultiNodeManager.getInstance().startProxy(properties);
                } catch (Exception e) {
                    logger.fatal(strings[12], e);
                }
            }
            // Joining the current thread waits on itself and does not return unless interrupted.
            // Setting the strings[10] property to any value skips this, letting main return.
            if (JavaAgent.shouldBlockMainThread() && System.getProperty(strings[10]) == null) {
                Thread.currentThread().join();
            }
        } catch (Exception e) {
            // Catches every startup failure from main, including an interrupted join, logs it and
            // terminates the JVM.
            logger.error(strings[0], e);
            System.exit(0);
        }
    }

    private static final String configKey;
    public static final String logDirKey;
    private static final String nodeNameKey;
    private static final String proxyHomeKey;
    /**
     * Lookup table indexed by position throughout main and collectSystemProperties. Reordering
     * entries changes which property each call reads or writes.
     */
    private static final String[] strings;

    static {
        configKey = decodeChars(stringToChars(""));
        nodeNameKey = decodeChars(stringToChars(""));
        proxyHomeKey = decodeChars(stringToChars(""));
        logDirKey = decodeChars(stringToChars(""));
        // Filled before the logging setup below, because main and collectSystemProperties index
        // into this array.
        strings = new String[] {
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
                decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars(""))
        };

        // Set up logging and the multi-node proxy environment before anything else runs
        String configFileName = decodeChars(stringToChars(""));
        String proxyDirProperty = decodeChars(stringToChars(""));
        String settingKey = decodeChars(stringToChars(""));
        String settingValue = decodeChars(stringToChars(""));
        try {
            String agentDir = Proxy.resolveAgentDirectory();
            String configPath = agentDir + File.separator + JavaAgent.confDirName + File.separator + configFileName;
            // Falls back to the agent directory when the property is unset.
            String proxyDir = System.getProperty(proxyDirProperty, agentDir);
            String logDir = Proxy.resolveLogDirectory(proxyDir);
            // Creates the config file if needed before DOMConfigurator reads it.
            FileUtil.touchFile(new File(configPath), true, false);
            // The log directory and repository selector are installed before configure parses the
            // file.
            FileAppender.setAgentLogDir(logDir);
            LogManager.setRepositorySelector(new AgentRepositorySelector(), null);
            DOMConfigurator.configure(configPath);
            FileUtil.validateTree(logDir, true, true);
            // The single setting is passed to configure, and configure runs before
            // createEnvironment builds the environment from the agent and proxy directories.
            Map nodeSettings = new HashMap<>();
            nodeSettings.put(settingKey, settingValue);
            ProxyMultiNodeManager manager = ProxyMultiNodeManager.getInstance();
            manager.configure(nodeSettings);
            manager.createEnvironment(agentDir, proxyDir);
        } catch (Exception e) {
            System.out.println(decodeChars(stringToChars("")));
            e.printStackTrace();
            System.exit(0);
        }
        logger = Logger.getLogger(decodeChars(stringToChars("")));
    }

    /**
     * Applies an extra XOR with 0x1E only to one-character inputs. Longer inputs pass through
     * unchanged. toCharArray returns a fresh array, so the in-place change leaves the literal
     * untouched.
     */
    private static char[] stringToChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x1E;
        }
        return chars;
    }

    // XOR-decodes an obfuscated string literal with a five-character key
    private static String decodeChars(char[] chars) {
        // Each character is XORed in place with the key character at index i % 5. For example,
        // index 7 uses key position 2, so the key repeats every five characters. The result is
        // interned so equal decoded values share one instance.
        int i = 0;
        while (i < chars.length) {
            chars[i] = (char) (chars[i] ^ "qw[@\u001e".charAt(i % 5));
            ++i;
        }
        return new String(chars).intern();
    }

}
