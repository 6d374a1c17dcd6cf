/*
 * Periodic task that walks the WeakRefCollector's retired batches while holding the retired list's
 * monitor. Batches reported as collected are removed and logged, and each other batch is asked to
 * collect again. After the pass, if the collector says a flush is due, the task marks the
 * collector finished and cancels the flush future without interrupting it. CollectionRotationTask
 * adds to the same list under the same lock, so its add waits until the pass is over.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;
import java.util.Iterator;

final class ExpiredReferenceSweeper implements PeriodicTask {
    final WeakRefCollector monitor;
    private static final String[] messages;

    static {
        // Decodes the message table.
        String[] table = new String[3];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Starting at step -1, the states fill table slots 0, 1 and 2; case 1 stores the last one
        // and leaves the loop.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 45;
                        break;
                    case 1:
                        key = 109;
                        break;
                    case 2:
                        key = 33;
                        break;
                    case 3:
                        key = 80;
                        break;
                    default:
                        key = 42;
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

    private ExpiredReferenceSweeper(WeakRefCollector aggregationService) {
        this.monitor = aggregationService;
    }

    @Override
    public void run() {
        boolean bypass = DynamicRulesManager_Factory.CacheLifecycle;
        // The whole pass, including the flush check, runs inside this lock, so rotation blocks
        // here until the sweep completes.
        synchronized (WeakRefCollector.getRetired(monitor)) {
            Iterator iterator = WeakRefCollector.getRetired(monitor).iterator();
            while (iterator.hasNext()) {
                WeakBatch evaluationTypeMapping = (WeakBatch) iterator.next();
                if (evaluationTypeMapping.isCollected()) {
                    // Removal goes through the iterator, so the list is modified without breaking
                    // the ongoing traversal.
                    iterator.remove();
                    if (WeakRefCollector.getLogger(monitor).isDebugEnabled()) {
                        WeakRefCollector.getLogger(monitor).debug(new Date() + messages[2] + WeakBatch.getGeneration(evaluationTypeMapping) + messages[1]);
                        if (bypass) {
                            evaluationTypeMapping.collect();
                        }
                    }
                } else {
                    // A batch that is not yet collected stays in the list and is revisited on the
                    // next run.
                    evaluationTypeMapping.collect();
                }
                if (bypass) {
                    break;
                }
            }
            // The flush check runs after every pass, even when the retired list is empty.
            if (WeakRefCollector.isFlushDue(monitor)) {
                if (WeakRefCollector.getLogger(monitor).isDebugEnabled()) {
                    WeakRefCollector.getLogger(monitor).debug(new Date() + messages[0]);
                }
                WeakRefCollector.setFinished(monitor, true);
                // Checking isCancelled first skips a second cancel on a future that is already
                // cancelled.
                if (!WeakRefCollector.getFlushFuture(monitor).isCancelled()) {
                    WeakRefCollector.getFlushFuture(monitor).cancel(false);
                }
            }
        }
    }

    /**
     * Package-visible entry point; the tag argument is ignored.
     */
    ExpiredReferenceSweeper(WeakRefCollector aggregationService, ConstructorTag tag) {
        this(aggregationService);
    }
}
