/*
 * Keeps a fixed name-to-setting table and answers whether an exit point name is enabled. The
 * static block first fills the map with fixed entries, then lets
 * ExitPointRegistry.registerDelegates add the delegate-backed names. The table is therefore
 * complete once the class has initialized, and isEnabled only reads it.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.classpath.util.KeyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Holds for each known exit point whether it is enabled. Exit points without a setting are enabled.
 * <p/>
 *
 */

@InstrumentationHint(enabled = true)
public class ExitPointPolicy {

    // Suppress default constructor for noninstantiability
    private ExitPointPolicy() {
    }

    /**
     * Written only during class initialization; the JVM finishes that before any thread can call
     * isEnabled, so reads need no lock.
     */
    private static final Map<String, ExitPointSetting> policies = new HashMap<String, ExitPointSetting>();

    private static final boolean allowUnknown = true;
    private static final boolean denyByDefault = false;

    static {
        
        policies.put(KeyUtil.nameOf(TransactionExitPointType.JMS, TransactionExitPointType.JMS), new ExitPointSetting(false));
        policies.put(KeyUtil.nameOf(TransactionExitPointType.CUSTOM_ASYNC, TransactionExitPointType.CUSTOM_ASYNC), new ExitPointSetting(false));
        policies.put(KeyUtil.nameOf(TransactionExitPointType.TIBCO_ASYNC, TransactionExitPointType.TIBCO_ASYNC), new ExitPointSetting(false));

        policies.put(decode(""), new ExitPointSetting(false));
        policies.put(decode(""), new ExitPointSetting(true));
        policies.put(decode(""), new ExitPointSetting(true));
        
        policies.put(KeyUtil.nameOf(TransactionExitPointType.DOTNETMessaging, TransactionExitPointType.DOTNETMessaging), new ExitPointSetting(false));
        policies.put(KeyUtil.nameOf(TransactionExitPointType.RABBITMQ, TransactionExitPointType.RABBITMQ), new ExitPointSetting(false));
        policies.put(KeyUtil.nameOf(TransactionExitPointType.MSMQ, TransactionExitPointType.MSMQ), new ExitPointSetting(false));

        // Runs last, so HashMap.put lets a delegate setting replace any earlier entry under an
        // equal key.
        ExitPointRegistry.registerDelegates(policies);

    }

    public static boolean isEnabled(String exitPointName) {
        ExitPointSetting setting = policies.get(exitPointName);
        // Names with no entry are treated as enabled; only an explicit false setting disables one.
        return setting == null ? true : setting.enabled;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        // Same masking scheme as ExitPointDelegateNames.decode but with its own five keys;
        // positions cycle through them by pos % 5, so position 5 uses key 43 again.
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 121;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}
