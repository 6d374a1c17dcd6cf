/*
 * Intercepts collection add calls and, once the base class's guards pass, hands the receiver and
 * probe id to the memory hub's collection tracker. Its name and description come from a string
 * table built once in the static initializer. Its interceptor id is the ordinal of its entry in
 * the registry enum.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;

public class CollectionAddInterceptor extends AbstractCollectionInterceptor {
    private static final String entryName;
    private static final String entryDescription;
    private static final int interceptorId;
    private static final String[] strings;

    static {
        // Decodes the name and description table.
        String[] table = new String[2];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = 1;
        String description = null;
        String name = null;
        // The loop is a small state machine driven by step. Starting at 1, it fills description,
        // then name, then table slot 0, then slot 1, where case 0 breaks out. Each pass first XORs
        // every character with a key chosen by its position modulo 5.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 47;
                        break;
                    case 1:
                        key = 13;
                        break;
                    case 2:
                        key = 40;
                        break;
                    case 3:
                        key = 30;
                        break;
                    default:
                        key = 33;
                        break;
                }
                chars[pos] = (char) (ch ^ key);
            }
            String decoded = new String(chars).intern();
            switch (current) {
                case 0:
                    target[index] = decoded;
                    break;
                case 1:
                    description = decoded;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    name = decoded;
                    encoded = "";
                    step = -1;
                    continue;
                default:
                    target[index] = decoded;
                    target = table;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        entryDescription = description;
        entryName = name;
        strings = table;
        // Using the enum ordinal ties this id to the declaration order of the registry entries, so
        // reordering them changes the value.
        interceptorId = FastInterceptorClassRegistry.Id.CollectionAddInterceptor.ordinal();
    }

    @Override
    public String getName() {
        return strings[0];
    }

    public String getDescription() {
        return
                strings[1];
    }

    @Override
    public Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        // The id is passed through unchanged; the return value is discarded, since
        // onMethodBeginTracked returns null regardless.
        ObjectMonitorHub.getMemoryHub().getCollectionTracker().track(invokedOn, id);
        return null;
    }

    public int getInterceptorId() {
        return interceptorId;
    }
}
