/*
 * Intercepts collection construction and, when enabled, records the new collection with
 * MemoryThresholds; it can also capture the source location that created it. The base class's
 * begin hook calls intercept, which checks the collection limit, the memory logger flag and the
 * monitor config before doing any work. The name, the description and the method name matched
 * against stack frames are held in a three-entry table built once at class load.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class CollectionInitializationInterceptor extends AbstractCollectionInterceptor {
    private static final String entryName;
    private static final String entryDescription;
    private static final int interceptorId;
    private static final String[] strings;

    static {
        // Decodes the name, description and method name table.
        String[] table = new String[3];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = 2;
        String description = null;
        String name = null;
        // Starting at step 2, the states fill description, name, then table slots 0, 1 and 2, with
        // case 1 ending the loop; so strings[2] is written last.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 104;
                        break;
                    case 1:
                        key = 25;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 64;
                        break;
                    default:
                        key = 72;
                        break;
                }
                chars[pos] = (char) (ch ^ key);
            }
            String decoded = new String(chars).intern();
            switch (current) {
                case 0:
                    target[index] = decoded;
                    target = table;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    break;
                case 2:
                    description = decoded;
                    encoded = "";
                    step = 3;
                    continue;
                case 3:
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
        interceptorId = FastInterceptorClassRegistry.Id.CollectionInitializationInterceptor.ordinal();
    }

    @Override
    public String getName() {
        // Here the name sits at slot 1 and the description at slot 0, the reverse of
        // CollectionAddInterceptor.
        return strings[1];
    }

    public String getDescription() {
        return
                strings[0];
    }

    @Override
    public Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        boolean bypass = DynamicRulesManager_Factory.CacheLifecycle;
        // When collectionLimit is set, nothing is recorded and the call falls through to the final
        // return.
        if (!MemoryThresholds.collectionLimit) {
            // A set memoryLogger flag also skips recording; MemoryMonitor.start checks the same
            // flag to initialize the hub.
            if (MemoryThresholds.memoryLogger.get()) {
                return null;
            }
            if (!MonitorConfigState.isEnabled()) {
                return null;
            }
            if (MemoryThresholds.captureStack) {
                boolean callerFound = false;
                StringBuilder stringBuilder = new StringBuilder();
                // getStackTrace lists frames from the most recent call outward. The scan therefore
                // walks toward callers until it finds a frame whose class is the collection's
                // runtime class and whose method name is strings[2].
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int frameCount = stackTrace.length;
                int frame = 0;
                while (true) {
                    // Records the first frame after the constructing one.
                    scan:
                    {
                        if (frame < frameCount) {
                            StackTraceElement stackTraceElement = stackTrace[frame];
                            if (callerFound) {
                                // The site string is built from the frame's file name and line
                                // number. getFileName can return null for frames without debug
                                // information, and StringBuilder appends that as the text null.
                                stringBuilder.append(stackTraceElement.getFileName()).append("").append(stackTraceElement.getLineNumber());
                                MemoryThresholds.recordInitializationSite(invokedOn, stringBuilder.toString());
                                if (!bypass) {
                                    break scan;
                                }
                            }
                            // The runtime class name is compared, so for a subclass instance only
                            // the subclass's own frames match, not frames of its superclass
                            // constructors.
                            if (stackTraceElement.getClassName().equals(invokedOn.getClass().getName())
                                    && stackTraceElement.getMethodName().equals(strings[2])) {
                                callerFound = true;
                            }
                            frame++;
                            if (!bypass) {
                                continue;
                            }
                        }
                    }
                    // With bypass false, every path through the scan ends at this return, whether
                    // or not a site was found, so recordInitialization below runs only when
                    // captureStack is off.
                    if (bypass) {
                        break;
                    }
                    return null;
                }
            }
            MemoryThresholds.recordInitialization(invokedOn);
            return null;
        }
        return null;
    }

    public int getInterceptorId() {
        return interceptorId;
    }
}
