/*
 * Merges primary metric entries that share a definition id, keeping a secondary array alongside
 * that merging never touches. aggregateAll walks the primary array, keeps the first entry seen per
 * id in a reused map and folds each later duplicate's value into it through aggregateEntries and
 * aggregatePair. Only if a merge happened is the primary array rebuilt from the map.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * A group of primary and secondary {@link MetricEntry}s.
 */
public class MetricEntryGroup {
	private MetricEntry[] entries;

	private MetricEntry[] secondaryEntries;
	/**
	 * Scratch map from definition id to the first entry seen with that id. It is cleared at the
	 * start of every aggregateAll call, which is synchronized, so two calls never share it.
	 */
	private Map<Long, MetricEntry> entriesByKey = new HashMap<Long, MetricEntry>();

	public MetricEntryGroup(MetricEntry[] entries, MetricEntry[] secondaryEntries) {
		this.entries = entries;
		this.secondaryEntries = secondaryEntries;
	}

	public MetricEntry[] getEntries() {
		return entries;
	}

	public void setEntries(MetricEntry[] entries) {
		this.entries = entries;
	}

	public MetricEntry[] getSecondaryEntries() {
		return secondaryEntries;
	}

	public void setSecondaryEntries(MetricEntry[] secondaryEntries) {
		this.secondaryEntries = secondaryEntries;
	}

	public synchronized void aggregateAll(Logger2 aLogger) {

		boolean changed = false;

		entriesByKey.clear();
		for (MetricEntry metricEntry : entries) {
			// Matching uses the id alone, so entries with the same id merge even if their names
			// differ. The kept entry's value is changed in place.
			MetricEntry tempMetricEntry = entriesByKey.get(metricEntry.getDefinition().getIdCounter());
			if (tempMetricEntry == null) {
				entriesByKey.put(metricEntry.getDefinition().getIdCounter(), metricEntry);
			} else {
				changed = true;
				aggregateEntries(tempMetricEntry, metricEntry, aLogger);
			}
		}
		if (changed) {
			// The rebuilt array follows HashMap order, not the input order. For example, ids [3,
			// 5, 3] become two entries, with the second 3 folded into the first.
			entries = (MetricEntry[]) CollectionUtils.toArray(entriesByKey.values(), new MetricEntry[entriesByKey.size()]);
		}
	}



	private void aggregateEntries(MetricEntry entryOne, MetricEntry entryTwo, Logger2 aLogger) {
		// A Throwable from one pair is logged with both definitions and swallowed, so the loop in
		// aggregateAll goes on.
		try {
			aggregatePair(entryOne, entryTwo, aLogger);
		} catch (Throwable e) {
			StringBuilder sb = new StringBuilder();
			sb.append(messages[2]);
			if (entryOne != null) {
				sb.append(messages[0]+entryOne.getDefinition());
			}
			if (entryTwo != null) {
				sb.append(messages[1]+entryTwo.getDefinition());
			} 
			aLogger.warn(sb.toString(), e); 
		}
	}

	private void aggregatePair(MetricEntry entryOne, MetricEntry entryTwo, Logger2 aLogger) {
		RawMetricValue one = entryOne.getValue();
		RawMetricValue two = entryTwo.getValue();
		MetricAggregatorType aggregatorTypeOne = entryOne.getDefinition().getAggregatorType();
		MetricAggregatorType aggregatorTypeTwo = entryTwo.getDefinition().getAggregatorType();
		if (aggregatorTypeOne == null && aggregatorTypeTwo == null) {
			aLogger.warn(messages[3] + entryOne.getDefinition().getName() + messages[7]);
			return;
		} 

		// If only one side has an aggregator type, the other definition is given it, so both agree
		// before merging.
		MetricAggregatorType aggregateType = aggregatorTypeOne;
		// reconcile
		if (aggregatorTypeOne == null) {
			entryOne.getDefinition().setAggregatorType(aggregatorTypeTwo);
			aggregateType = aggregatorTypeTwo;
			aLogger.warn(messages[9] +
				entryOne.getDefinition().getName() +
				messages[10]);
		} else if (aggregatorTypeTwo == null) {
			entryTwo.getDefinition().setAggregatorType(aggregatorTypeOne);
			aLogger.warn(messages[13] +
				 entryOne.getDefinition().getName() +
				 messages[4]);
		}

		// AggregatorTypeMap yields 1 for AVERAGE, 2 for ADVANCED_AVERAGE, 3 for SUM and 0 for
		// other types. Those other types reach the default branch and leave the value unchanged.
		switch(AggregatorTypeMap.ordinalMap[aggregateType.ordinal()]) {
				case 1:
				case 2:
					// Example: sum 10, count 2, min 3, max 7 merged with sum 5, count 1, min 5,
					// max 5 gives sum 15, count 3, min 3, max 7.
					one.setSum(one.getSum() + two.getSum());
					one.setCount(one.getCount() + two.getCount());
					one.setMin(Math.min(one.getMin(), two.getMin()));
					one.setMax(Math.max(one.getMax(), two.getMax()));
					break;
	
				case 3:
					// Sums 10 and 5 give 15, which is written to sum, max, min and current, with
					// count reset to 1.
					long newValue = one.getSum() + two.getSum();
					one.setSum(newValue);
					one.setMax(newValue);
					one.setMin(newValue);
					one.setCurrent(newValue);
					one.setCount(1);
					break;
	
				default:
					aLogger.warn(messages[8] +
						 one.getCurrent() + messages[6] +
						 entryOne.getDefinition().getName() + messages[11] +
						 entryOne.getDefinition().getIdCounter() + messages[5] +
						 entryOne.getDefinition().getAggregatorType() + messages[12]);
	
		}
	}

    @Override
    public String toString() {
        return
            messages[14] +
            ArrayFormatter.format((Object) entries) +
            messages[15] +
            ArrayFormatter.format((Object) secondaryEntries) +
            '}';
    }

    private static final String[] messages;

    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        messages = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            messages[i] = decode(encoded[i]);
        }
    }

    // Decodes an obfuscated message string
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 112;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 32;
                    break;
                case 3:
                    key = 114;
                    break;
                default:
                    key = 45;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
