/*
 * Maps a service name to one of three kernel services by comparing it with three keys built once
 * by the static initializer, and returns null for any other name. The keys are tried in order
 * through StringUtils.isEqualNullSafe, so if two keys were equal the first would win.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.util.string.StringUtils;

public class ServiceNameResolver {

    private static final String[] lookupKeys;

    /**
     * A null serviceName goes to the null-safe comparison and is not dereferenced. Each match
     * calls the subcomponent getter again, so whether the same object comes back each time depends
     * on how the subcomponent scopes it.
     */
    public static Service resolveService(KernelSubcomponent subcomponent, String serviceName) {
        if (StringUtils.isEqualNullSafe(lookupKeys[0], serviceName)) {
            return subcomponent.getMultiAgentManager();
        } else if (StringUtils.isEqualNullSafe(lookupKeys[1], serviceName)) {
            return subcomponent.getPluginManager();
        } else if (StringUtils.isEqualNullSafe(lookupKeys[2], serviceName)) {
            return subcomponent.getJmxService();
        } else {
            return null;
        }
    }

    static {
        // XOR-decode the lookup keys
        String[] decodedKeys = new String[3];
        // The masks cycle by index mod 5 as in the other initializers, with this class's own five
        // values.
        for (int slot = 0; slot < decodedKeys.length; slot++) {
            char[] chars = "".toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 5) {
                    case 0:
                        mask = 124;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 52;
                        break;
                    default:
                        mask = 6;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
            }
            decodedKeys[slot] = new String(chars).intern();
        }
        lookupKeys = decodedKeys;
    }
}
