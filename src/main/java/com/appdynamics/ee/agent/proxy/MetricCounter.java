package com.appdynamics.ee.agent.proxy;

/**
 * A count or a summed duration, kept by one thread for one proxy metric.
 */
class MetricCounter {
    long value;

    void add(long amount) {
        value += amount;
    }

    void increment() {
        value++;
    }
}
