/*
 * Periodic task that rotates a WeakRefCollector's current WeakBatch. Each run swaps in a fresh
 * batch, or null once rotation is due, retires the old batch and queues it on the collector's
 * retired list for ExpiredReferenceSweeper. That list is shared with the sweeper and is touched
 * here only while synchronized on it. When rotation is due, the run also marks the collector
 * closed and cancels the collector's sweep future without interrupting it.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;

final class CollectionRotationTask
        implements PeriodicTask {
    final WeakRefCollector monitor;
    private static final String[] messages;

    static {
        // Decodes the message table.
        String[] table = new String[3];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Starting at step -1, the states fill table slots 0, 1 and 2, and case 1 ends the loop
        // after the last one.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 122;
                        break;
                    case 1:
                        key = 19;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 122;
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
                    target = table;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    break;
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
        messages = table;
    }

    private CollectionRotationTask(WeakRefCollector aggregationService) {
        this.monitor = aggregationService;
    }

    @Override
    public void run() {
        WeakBatch evaluationTypeMapping = null;
        // When rotation is due, no replacement is built, so getCurrent holds null after the swap.
        if (!WeakRefCollector.isRotateDue(monitor)) {
            evaluationTypeMapping = new WeakBatch(monitor);
        } else {
            WeakRefCollector.setClosed(monitor, true);
        }
        // getAndSet returns the batch that was current and installs the replacement in one atomic
        // step.
        WeakBatch evaluationTypeMapping2 = (WeakBatch) WeakRefCollector.getCurrent(monitor)
                .getAndSet(evaluationTypeMapping);
        evaluationTypeMapping2.retire();
        if (WeakRefCollector.getLogger(monitor).isDebugEnabled()) {
            // The debug message carries the current time and the retired batch's generation.
            WeakRefCollector.getLogger(monitor).debug(new Date() + messages[2] + WeakBatch.getGeneration(evaluationTypeMapping2) + messages[1]);
        }
        // Locking on the retired collection itself matches ExpiredReferenceSweeper, which iterates
        // over it and removes from it under the same monitor.
        synchronized (WeakRefCollector.getRetired(monitor)) {
            WeakRefCollector.getRetired(monitor).add(evaluationTypeMapping2);
        }
        if (WeakRefCollector.isRotateDue(monitor)) {
            if (WeakRefCollector.getLogger(monitor).isDebugEnabled()) {
                WeakRefCollector.getLogger(monitor).debug(new Date() + messages[0]);
            }
            if (!WeakRefCollector.getSweepFuture(monitor).isCancelled()) {
                // cancel(false) lets a run already in progress finish instead of interrupting it.
                WeakRefCollector.getSweepFuture(monitor).cancel(false);
            }
        }
    }

    /**
     * Package-visible entry point; the ConstructorTag argument is unused and only distinguishes
     * this constructor from the private one.
     */
    CollectionRotationTask(WeakRefCollector aggregationService, ConstructorTag tag) {
        this(aggregationService);
    }
}
