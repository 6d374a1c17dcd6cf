package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/**
 * One node of the benchmark's call tree: it busy-waits its time, then runs its children.
 * Run directly, it is the uninstrumented baseline the benchmark compares against.
 */
class NodeConfig implements Runnable {
    final int id;
    final int delayMillis;
    final int spinMillis;
    final NodeConfig[] children;

    NodeConfig(int id, int millis, NodeConfig[] children) {
        this.id = id;
        this.delayMillis = millis;
        this.spinMillis = millis;
        this.children = children;
    }

    public void run() {
        long until = System.currentTimeMillis() + delayMillis;
        while (System.currentTimeMillis() < until) {
            // busy-wait
        }
        for (NodeConfig child : children) {
            if (child != null) {
                child.run();
            }
        }
    }
}
