package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;

final class CollectionRotationTask
        implements PeriodicTask {
    final AggregationService monitor;
    private static final String[] messages;

    static {
        // Decodes the message table.
        String[] table = new String[3];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = -1;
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

    private CollectionRotationTask(AggregationService aggregationService) {
        this.monitor = aggregationService;
    }

    @Override
    public void run() {
        EvaluationTypeMapping evaluationTypeMapping = null;
        if (!AggregationService.isPaused(monitor)) {
            evaluationTypeMapping = new EvaluationTypeMapping(monitor);
        } else {
            AggregationService.setRotationStopped(monitor, true);
        }
        EvaluationTypeMapping evaluationTypeMapping2 = (EvaluationTypeMapping) AggregationService.getCurrentBufferRef(monitor)
                .getAndSet(evaluationTypeMapping);
        evaluationTypeMapping2.close();
        if (AggregationService.getLogger(monitor).isDebugEnabled()) {
            AggregationService.getLogger(monitor).debug(new Date() + messages[2] + EvaluationTypeMapping.describe(evaluationTypeMapping2) + messages[1]);
        }
        synchronized (AggregationService.getBuffers(monitor)) {
            AggregationService.getBuffers(monitor).add(evaluationTypeMapping2);
        }
        if (AggregationService.isPaused(monitor)) {
            if (AggregationService.getLogger(monitor).isDebugEnabled()) {
                AggregationService.getLogger(monitor).debug(new Date() + messages[0]);
            }
            if (!AggregationService.getRotationScheduler(monitor).isRunning()) {
                AggregationService.getRotationScheduler(monitor).setRunning(false);
            }
        }
    }

    CollectionRotationTask(AggregationService aggregationService, BufferAccessTag tag) {
        this(aggregationService);
    }
}
