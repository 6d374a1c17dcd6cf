/*
 * Periodic job that, while the static enabled switch of MemoryMonitorService is on, logs a message
 * and starts the shared MemoryMonitor instance with no first argument, two values of 2 and false.
 * MemoryMonitorService.start schedules it and stop cancels it. The enabled flag is read on every
 * run, so clearing it silences runs even before the schedule is cancelled. Any Throwable is caught
 * and logged through the service's logger rather than thrown to the scheduler.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryMonitor;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class CollectionRefreshTask   implements PeriodicTask {
    /**
     * Service whose logger every message goes through; the constructor is passed the same service
     * both as owner and as this field.
     */
    private final MemoryMonitorService monitor;
    final MemoryMonitorService owner;

    public CollectionRefreshTask(MemoryMonitorService owner, MemoryMonitorService memoryMonitorService){
        this.owner = owner;
        monitor = memoryMonitorService;
    }



    @Override
    public void run() {
        try {
            if (MemoryMonitorService.enabled) {
                MemoryMonitorService.getLogger(monitor).info(SM3[0]);
                MemoryMonitor.getInstance().start(null, Integer.valueOf(2), Integer.valueOf(2), false);
            }
        } catch (Throwable e) {
            MemoryMonitorService.getLogger(monitor).error(SM3[1], e);
        }
    }

    private static final String SM3[];

    // Strings are kept XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = { "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // The key repeats every five characters, so the character at position 7 (7 % 5 =
                // 2) is XORed with 104.
                switch (pos % 5) {
                    case 0:
                        key = 3;
                        break;
                    case 1:
                        key = 91;
                        break;
                    case 2:
                        key = 104;
                        break;
                    case 3:
                        key = 58;
                        break;
                    default:
                        key = 12;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        SM3 = decoded;
    }

}
