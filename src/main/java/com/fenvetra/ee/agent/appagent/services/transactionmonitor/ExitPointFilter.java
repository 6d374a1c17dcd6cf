/*
 * Decides whether an exit point counts as custom and which name to report for it, controlled by a
 * single suppression flag. The flag is set by the constructor or updated at runtime through
 * servicePropertyChanged once registerListener has subscribed this object to configuration
 * changes. While the flag is set, nothing is treated as custom and every name falls back to the
 * one derived from the type. getInstance returns a shared instance built with suppression off.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ExitPointFilter implements ServicePropertyListener, ExitPointRules {
    private static final Logger logger = Logger.getLogger(decode(""));
    private static final ExitPointFilter instance = new ExitPointFilter();
    private static final boolean debugMode = false;
    /**
     * Volatile because the configuration listener writes the flag while other threads read it
     * without locking.
     */
    private volatile boolean suppressed = false;
    
    /**
     * Construct a new exit point filter explicitly (not using the singleton instance).
     *
     * @param suppressed Whether to suppress custom exit point detection.
     */
    public ExitPointFilter(boolean suppressed) {
        this.suppressed = suppressed;
    }
    
    /*
     * Used by the singleton instance
     */
    protected ExitPointFilter() {}

    public void registerListener(IConfigManager config) {
        String marker = messages[4];
        // Subscribes this object for one service with a single-element key array, so later changes
        // reach servicePropertyChanged.
        config.registerConfigPropertyChangeListener(messages[3], new String[] { marker }, this);
    }

    @Override
    public void servicePropertyChanged(String serviceName, String key, String value) {
        // Other keys are ignored. The value is converted by StringUtils.toBoolean with false
        // passed as the second argument.
        if (messages[2].equals(key)) {
            suppressed = StringUtils.toBoolean(value, false);
            String msg = String.format(messages[0], messages[1], suppressed);
            logger.info(msg);
        }
    }

    @Override
    public boolean isSuppressed() {
        return suppressed;
    }

    @Override
    public boolean isCustomExitPoint(TransactionExitPointType type, String name) {
        if (suppressed) return false;
        // Example: type CUSTOM with a null name, or with the name EnumUtils derives for CUSTOM
        // itself, gives false; type CUSTOM with any other name gives true.
        return TransactionExitPointType.CUSTOM == type &&
               name != null &&
               !name.equals(EnumUtils.nameOf(TransactionExitPointType.CUSTOM, TransactionExitPointType.CUSTOM));
    }

    @Override
    public String resolveExitPointName(TransactionExitPointType type, String name) {
        // Every non-custom case, including a null name, reports the name EnumUtils.nameOfPair
        // derives from the type; only a recognized custom name passes through unchanged.
        if (suppressed || !isCustomExitPoint(type, name)) {
            return EnumUtils.nameOfPair(type, type);
        }
        return name;
    }

    public static ExitPointFilter getInstance(){
    	return instance;
    }

    // XOR-decodes an encoded string with a five-character key cycle
    private static String decode(String encoded) {
        // Uses the same XOR scheme as the other decode helpers but with its own five keys; the
        // result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 86;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 1;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static final String configKey = decode("");
    private static final String[] messages =  new String[]{
        decode(""),decode(""),decode(""),decode(""),decode("")
    };
}
