/*
 * Decides whether the agent should run and builds the resolver chain that loads its configuration.
 * Two checks run in order. `isEnabledByProperty` reads a system property, then the XML files at
 * the given paths. Its result feeds `isEnabledByFile`, which can overrule it with a second
 * property or XML element. When that second check passes, a rule of four resolvers is added to the
 * `ConfigResolver` first. A seven-step chain over the same paths is always added after it. Both
 * flags go back to the caller in the `ConfigLoadResult` along with the resolver.
 */
package com.fenvetra.ee.agent.configuration;

import org.w3c.dom.Document;
import com.fenvetra.ee.agent.resolver.ConfigResolver;
import com.fenvetra.ee.agent.resolver.ConnectionSettings;
import com.fenvetra.ee.agent.resolver.EnvResolver;
import com.fenvetra.ee.agent.resolver.FetchResolver;
import com.fenvetra.ee.agent.resolver.FileResolver;
import com.fenvetra.ee.agent.resolver.FileResolver2;
import com.fenvetra.ee.agent.resolver.HostResolver;
import com.fenvetra.ee.agent.resolver.PropertyResolver;
import com.fenvetra.ee.agent.resolver.ResolutionContext;
import com.fenvetra.ee.agent.resolver.ResolverStep2;
import com.fenvetra.ee.agent.resolver.SystemResolver;
import com.fenvetra.ee.agent.resolver.XmlResolver;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

import java.io.File;

/**
 * Builds the agent config resolver chain from system properties and XML config files.
 */
public class AgentConfigLoader extends ConfigurationBase {
    // stored XOR-encoded, decoded once at class load
    private static final String[] messages = {
            //0
            decode(""),

            //1
            decode(""),

            //2
            decode(""),

            //3
            decode(""),

            //4
            decode(""),

            //5
            decode(""),

            //6
            decode(""),

            //7
            decode(""),

            //8
            decode(""),

            //9
            decode(""),

            //10
            decode(""),
    };

    /**
     * Each character is XORed with a key picked by its position. The five keys repeat every five
     * characters, so applying the same routine twice gives back the input.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends only on the index modulo 5; for example, index 7 gives 7 % 5 = 2, so
            // that character is XORed with 34.
            switch (index % 5) {
                case 0:
                    key = 97;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes every decoded string share the JVM's pooled instance for equal text.
        return new String(chars).intern();
    }

    /**
     * The tasks go into a fresh `ResolutionContext` in a fixed order. `paths` goes to four of
     * them, and `connection` only to `XmlResolver`, so a null connection reaches that resolver
     * unchanged.
     */
    private static ResolutionContext buildResolverChain(Logger2 logger, ConnectionSettings connection, String... paths) {
        ResolutionContext ctx = new ResolutionContext(logger);

        ctx.addTask(new EnvResolver(logger));
        ctx.addTask(new PropertyResolver(logger, paths));
        ctx.addTask(new SystemResolver(logger));
        ctx.addTask(new FileResolver(logger));
        ctx.addTask(new XmlResolver(logger, connection, paths));
        ctx.addTask(new ConfigFileResolver(logger, paths));
        ctx.addTask(new ResolverConfigReader(logger, paths));

        return ctx;
    }

    /**
     * Load config from resolvers(envs,properties,system props, file)
     * @param logger Init logger
     * @param path location for xml
     * @return the load result
     */
    public static ConfigLoadResult loadConfig(Logger2 logger, String path) {
        // Passes null for both the connection and the second path, so the chain is built from
        // `path` alone.
        return loadConfigWithRules(logger, path, null, null);
    }

    /**
     *
     * @param logger Init logger
     * @param path location for xml
     * @param connection optional connection settings object
     * @param secondaryPath optional second location for xml
     * @return the load result
     */
    public static ConfigLoadResult loadConfigWithRules(Logger2 logger, String path,
                                                       ConnectionSettings connection, String secondaryPath) {
        // Rules are added to this resolver in order: the optional four-step rule first, then the
        // general chain.
        ConfigResolver configResolver = new ConfigResolver();

        //first check if we are supposed to run at all
        boolean enabledNow = isEnabledByProperty(logger, path, secondaryPath);

        // The property result is passed in because `isEnabledByFile` treats an already enabled
        // agent differently from a disabled one.
        boolean enabledByFile = isEnabledByFile(enabledNow, logger, path, secondaryPath);

        // The host, fetch, file and step-two resolvers are registered only when the file check
        // returns true.
        if (enabledByFile) {
            //only add these if we are meant to be on
            ResolutionContext rmJob = new ResolutionContext(logger);

            rmJob.addTask(new HostResolver(logger));
            rmJob.addTask(new FetchResolver(logger));
            rmJob.addTask(new FileResolver2(logger));
            rmJob.addTask(new ResolverStep2(logger));

            configResolver.addRule(rmJob);
            logger.debug(messages[0]);
        }

        // A null second path is left out of the varargs rather than passed as a null entry, so the
        // chain then sees a one-element path array.
        ResolutionContext resolver = secondaryPath != null ? buildResolverChain(logger, connection, path, secondaryPath) : buildResolverChain(logger, connection, path);

        configResolver.addRule(resolver);

        // Both flags are returned even though only `enabledByFile` changes the resolver contents.
        return new ConfigLoadResult(configResolver, enabledNow, enabledByFile);
    }


    /**
     * The system property is read first, and files are consulted only when it is unset. A file
     * counts only if it exists. Scanning stops at the first file whose trimmed element text is
     * non-empty; otherwise the last file read decides the value. When `enabledNow` is true, only
     * an explicit non-true value turns the agent off. When it is false, only a value that parses
     * as true turns it on. Any exception, such as an XML parse failure, is logged and yields
     * false.
     */
    private static boolean isEnabledByFile(boolean enabledNow, Logger2 logger, String... paths) {
        try {
            String answer = SystemProperties.getProperty(messages[5]);

            if (answer == null) {
                for (String path : paths) {
                    if (path != null && (new File(path)).exists()) {
                        Document doc = XmlUtils.parseFile(new File(path));
                        answer = XmlUtils.getTrimmedChildText(doc.getDocumentElement(), messages[6]);
                        if (!StringUtils.isEmpty(answer)) {
                            break;
                        }
                    }
                }
            }

            if (enabledNow) {
                // `Boolean.parseBoolean` ignores case, so "TRUE" keeps the agent on while "no" or
                // "1" turn it off.
                if (answer != null && !Boolean.parseBoolean(answer)) {
                    logger.info(messages[1]);
                    return false;
                } else {
                    logger.info(messages[2]);
                    return true; //system prop wins
                }
            }

            if (answer != null && Boolean.parseBoolean(answer)) {
                logger.info(messages[4]);
                return true;
            } else {
                logger.info(messages[7]);
                return false;
            }
        } catch (Exception ex) {
            logger.error(messages[3], ex);
        }

        return false;
    }


    /**
     * A system property parsing as true enables the agent at once, and no files are read.
     * Otherwise each existing file is parsed in turn. Unlike `isEnabledByFile`, the loop stops at
     * the first non-null element text, even if that text is empty. Missing element, missing files
     * and exceptions all give false.
     */
    private static boolean isEnabledByProperty(Logger2 logger, String... paths) {
        try {
            if (Boolean.parseBoolean(SystemProperties.getProperty(messages[8]))) {
                return true;
            }

            String answer = null;
            for (String path : paths) {
                if (path != null) {
                    if ((new File(path)).exists()) {
                        Document doc = XmlUtils.parseFile(new File(path));
                        answer = XmlUtils.getTrimmedChildText(doc.getDocumentElement(), messages[10]);
                        if (answer != null) {
                            break;
                        }
                    }
                }
            }

            if (answer == null) {
                return false;
            } else {
                // Text such as "yes" parses to false, so only a case-insensitive "true" enables
                // the agent here.
                return Boolean.parseBoolean(answer);
            }
        } catch (Exception ex) {
            logger.error(messages[9], ex);
        }

        return false;
    }
}
