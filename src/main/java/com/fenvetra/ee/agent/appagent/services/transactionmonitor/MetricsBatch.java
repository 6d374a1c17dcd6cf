package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionFlowItemIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The aggregated exit calls to one component in a report interval: count, total, maximum and
 * minimum time per exit type, label and detail.
 */
public class MetricsBatch {
    private final String name;
    private final Map<String, Stats> stats = new LinkedHashMap<String, Stats>();

    public MetricsBatch(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    void add(String type, String label, String detail, int count, int duration, int maxDuration, int minDuration) {
        String key = type + '\u0000' + label + '\u0000' + detail;
        Stats entry = stats.get(key);
        if (entry == null) {
            entry = new Stats(type, detail);
            stats.put(key, entry);
        }
        entry.add(count, duration, maxDuration < 0 ? duration : maxDuration, minDuration < 0 ? duration : minDuration);
    }

    /** The top summary items of this batch, stamped with the start of the interval they cover. */
    public Collection<TopSummaryStatsItem> collect(long timestamp) {
        TransactionFlowItemIdentifier target = toIdentifier(name);
        Collection<TopSummaryStatsItem> items = new ArrayList<TopSummaryStatsItem>(stats.size());
        for (Stats entry : stats.values()) {
            TopSummaryStatsItem item = new TopSummaryStatsItem();
            item.setType(entry.type);
            item.setStartTime(timestamp);
            item.setDetailString(entry.detail);
            item.setCount(entry.count);
            item.setTotalTime(entry.total);
            item.setMaxTime(entry.max);
            item.setMinTime(entry.min);
            if (target != null) {
                item.setToIdentifier(target);
            }
            items.add(item);
        }
        return items;
    }

    /** A component named by its numeric id; other names (unresolved backends) carry no identifier. */
    private static TransactionFlowItemIdentifier toIdentifier(String name) {
        if (name == null) {
            return null;
        }
        try {
            return new TransactionFlowItemIdentifier(Long.parseLong(name.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Stats {
        private final String type;
        private final String detail;
        private int count;
        private long total;
        private int max = Integer.MIN_VALUE;
        private int min = Integer.MAX_VALUE;

        private Stats(String type, String detail) {
            this.type = type;
            this.detail = detail;
        }

        private void add(int calls, int duration, int maxDuration, int minDuration) {
            count += calls;
            total += duration;
            max = Math.max(max, maxDuration);
            min = Math.min(min, minDuration);
        }
    }
}
