/*
 * Polls MBeans once through the collector's AppServerMBeanPoller. JmxMetricCollector schedules
 * this task after each finished metric generation, and the static initializer prepares the message
 * logged on failure.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class JmxMetricCollectorTask implements PeriodicTask {

    private static final String errorMessage;
    final JmxMetricCollector owner;

    // Decodes the error message
    static {
        // The message is produced at class load by XORing each character with a key that repeats
        // every five positions.
        char[] chars = "".toCharArray();
        int len = chars.length;
        char[] chars1 = chars;
        for (int i = 0; (len = len) > i; i++) {
            char[] chars2 = chars1;
            int pos = i;
            char ch = chars2[pos];
            int key;
            switch (i % 5) {
                case 0:
                    key = 96;
                    break;
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 64;
                    break;
                case 3:
                    key = 100;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars2[pos] = (char) (ch ^ key);
        }
        String value = new String(chars1).intern();
        int i = len;
        errorMessage = value;
    }
    JmxMetricCollectorTask(JmxMetricCollector collector) {
        this.owner = collector;
    }

    @Override
    public void run() {
        // Throwable is caught, so a failed poll, including a NullPointerException when the poller
        // is null, is logged instead of escaping to the scheduler thread.
        try {
            JmxMetricCollector.getPoller(owner).pollMBeans();
        } catch (Throwable e) {
            JmxMetricCollector.getLogger().error(errorMessage, e);
        }
    }
}
