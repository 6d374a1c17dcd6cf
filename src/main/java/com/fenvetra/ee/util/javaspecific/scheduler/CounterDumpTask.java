/*
 * Reports per-key task counts when run as a timer task. It prints a header line, then walks
 * TaskTracer's counter map and prints the key and count for each non-zero counter. Because each
 * counter is reset as it is read, each report covers only what built up since the previous run.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

final class CounterDumpTask extends TimerTask {
    private static final String[] messages = {decode(""), decode(""), decode("")};

    @Override
    public void run() {
        System.out.println(messages[1]);

        for (Map.Entry<String, AtomicInteger> e : TaskTracer.getCounters().entrySet()) {
            // getAndSet reads and zeroes the counter in one atomic step, so increments made by
            // other threads meanwhile show up in the next report instead of being lost.
            int count = e.getValue().getAndSet(0);
            if (count != 0) {
                System.out.println(messages[0] + e.getKey() + messages[2] + count);
            }
        }
    }

    // string constants are stored XOR-masked with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 61;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
