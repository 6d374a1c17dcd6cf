/*
 * Builds a MetricDefinition for one BCI engine counter type: a fixed two-part metric path, a
 * per-type name, and aggregation and rollup settings chosen by type. A static initializer decodes
 * a 26-entry label table and only then derives the type-to-name map from it. build() ties the
 * pieces together: it creates the path, looks up the name, renders the metric name and asks
 * createMetric for the definition. Labels 1 to 22 are type names, labels 0 and 23 prefix error
 * messages, and labels 24 and 25 form the path.
 */
package com.fenvetra.ee.agent.appagent.services.bcimetrics;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

import java.util.HashMap;
import java.util.Map;

public class BciCounterMetrics
{

    /**
     * Maps 22 counter types to labels 1 to 22, each slot used once. It reads LABELS, so it must
     * run after that table is assigned. Any type left out here makes nameOf return null.
     */
    private static Map<BCIEngineCounterKey$Type, String> buildTypeNames() {
        Map<BCIEngineCounterKey$Type, String> m = new HashMap<BCIEngineCounterKey$Type, String>();
        m.put(BCIEngineCounterKey$Type.CLASS_LOADS, LABELS[20]);
        m.put(BCIEngineCounterKey$Type.CLASS_TRANFORMS, LABELS[22]);
        m.put(BCIEngineCounterKey$Type.METHOD_TRANSFORMS, LABELS[17]);
        m.put(BCIEngineCounterKey$Type.TRANSFORM_TIME, LABELS[16]);
        m.put(BCIEngineCounterKey$Type.NON_TRANSFORM_TIME, LABELS[11]);
        m.put(BCIEngineCounterKey$Type.CLASS_RETRANSFORMS, LABELS[8]);
        m.put(BCIEngineCounterKey$Type.VALIDATION_FAILURES, LABELS[5]);
        m.put(BCIEngineCounterKey$Type.TRANSFORMATION_TIMEOUTS, LABELS[3]);
        m.put(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOOKUPS, LABELS[1]);
        m.put(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOAD_MISSES, LABELS[13]);
        m.put(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_REFRESHES, LABELS[21]);
        m.put(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOADS, LABELS[2]);
        m.put(BCIEngineCounterKey$Type.FAILED_RETRANSFORM_REQUESTS, LABELS[12]);
        m.put(BCIEngineCounterKey$Type.ABANDONED_BCIS, LABELS[19]);
        m.put(BCIEngineCounterKey$Type.BACKGROUND_TRANSFORMATIONS, LABELS[18]);
        m.put(BCIEngineCounterKey$Type.BACKGROUND_TRANSFORMATION_TIME, LABELS[14]);
        m.put(BCIEngineCounterKey$Type.META_DATA_OBJECTS_CREATED, LABELS[6]);
        m.put(BCIEngineCounterKey$Type.META_DATA_CREATION_TIME, LABELS[10]);
        m.put(BCIEngineCounterKey$Type.META_DATA_PURGE_OPERATIONS, LABELS[7]);
        m.put(BCIEngineCounterKey$Type.META_DATA_PURGE_TIME, LABELS[15]);
        m.put(BCIEngineCounterKey$Type.CLASS_FILE_READS, LABELS[4]);
        m.put(BCIEngineCounterKey$Type.CLASS_FILE_READ_TIME, LABELS[9]);
        return m;
    }
    /**
     * Package-private; the counter type is fixed for the instance's lifetime, so one instance
     * describes one metric.
     */
    BciCounterMetrics(BCIEngineCounterKey$Type type) {
    	boolean rand = DynamicRulesManager_Factory.flag;
        this.counterType = type;
        if(DynamicRulesManager_Factory.toggle) {
        	DynamicRulesManager_Factory.flag = !rand;
        }
    }

    /**
     * Each call builds a fresh path and definition, and nothing is cached on the instance.
     */
    public MetricDefinition build() {
    	boolean rand = DynamicRulesManager_Factory.flag;
    	MetricPathBuilder mp = createMetricPath();
        // The metric name is the path plus the type's label, rendered by MetricEvent.toMetricName.
        final String metricName = new MetricEvent(mp, nameOf(counterType)).toMetricName();
        // createMetric throws IllegalArgumentException for any type outside the 22 it handles.
        final MetricDefinition md = createMetric(metricName, counterType);
        if (rand) {
        	DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
        }
        return md;
    }

    /**
     * The path is rooted at label 24 with label 25 appended beneath it, and it is the same for
     * every counter type.
     */
    private MetricPathBuilder createMetricPath() {
        MetricPathBuilder metricPathBuilder =
                new MetricPathBuilder(
                                LABELS[24]);
        metricPathBuilder.append(LABELS[25]);
        return metricPathBuilder;
    }

    /**
     * Plain HashMap lookup; it returns null for a type absent from TYPE_NAMES.
     */
    private static String nameOf(BCIEngineCounterKey$Type bciCounterType) {
        return TYPE_NAMES.get(bciCounterType);
    }

    /**
     * Its case lists match aggregatorFor's exactly, and aggregatorFor runs first. So an unlisted
     * type throws there with the label-0 prefix, and this default is reached only if the two lists
     * diverge. Adding a type means updating buildTypeNames and both switches together.
     */
    private static MetricDefinition createMetric(String metricName, BCIEngineCounterKey$Type bciCounterType) {
        MetricAggregatorType aggregatorType = aggregatorFor(bciCounterType);
        // Every definition uses AVERAGE time rollup; the two groups differ only in aggregator,
        // cluster rollup and hole handling.
        switch (bciCounterType) {
        // These sixteen types get SUM aggregation, COLLECTIVE cluster rollup and RATE_COUNTER hole
        // handling; for example, CLASS_LOADS becomes SUM, AVERAGE, COLLECTIVE, RATE_COUNTER.
        case CLASS_LOADS:
        case CLASS_TRANFORMS:
        case METHOD_TRANSFORMS:
        case CLASS_RETRANSFORMS:
        case VALIDATION_FAILURES:
        case TRANSFORMATION_TIMEOUTS:
        case BOOTSTRAP_CLASS_LOOKUPS:
        case BOOTSTRAP_CLASS_REFRESHES:
        case BOOTSTRAP_CLASS_LOAD_MISSES:
        case BOOTSTRAP_CLASS_LOADS:
        case FAILED_RETRANSFORM_REQUESTS:
        case ABANDONED_BCIS:
        case BACKGROUND_TRANSFORMATIONS:
        case META_DATA_OBJECTS_CREATED:
        case META_DATA_PURGE_OPERATIONS:
        case CLASS_FILE_READS:
            return
                 new MetricDefinition(metricName, aggregatorType, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.COLLECTIVE, MetricHoleHandlingType.RATE_COUNTER);

        // The six types whose names end in TIME get AVERAGE aggregation, INDIVIDUAL cluster rollup
        // and REGULAR_COUNTER hole handling; for example, CLASS_FILE_READ_TIME becomes AVERAGE,
        // AVERAGE, INDIVIDUAL, REGULAR_COUNTER.
        case TRANSFORM_TIME:
        case NON_TRANSFORM_TIME:
        case BACKGROUND_TRANSFORMATION_TIME:
        case META_DATA_CREATION_TIME:
        case META_DATA_PURGE_TIME:
        case CLASS_FILE_READ_TIME:
            return
                 new MetricDefinition(metricName, aggregatorType, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.REGULAR_COUNTER);

        default:
            throw new IllegalArgumentException(LABELS[23] + bciCounterType + "");
        }
    }

    /**
     * Same grouping as createMetric: the sixteen non-TIME types sum their values and the six TIME
     * types average them. Its error prefix is label 0, distinct from createMetric's label 23,
     * which tells the two failure sites apart.
     */
    private static MetricAggregatorType aggregatorFor(BCIEngineCounterKey$Type bciCounterType) {
        switch(bciCounterType) {
            case CLASS_LOADS:
            case CLASS_TRANFORMS:
            case METHOD_TRANSFORMS:
            case CLASS_RETRANSFORMS:
            case VALIDATION_FAILURES:
            case TRANSFORMATION_TIMEOUTS:
            case BOOTSTRAP_CLASS_LOOKUPS:
            case BOOTSTRAP_CLASS_REFRESHES:
            case BOOTSTRAP_CLASS_LOAD_MISSES:
            case BOOTSTRAP_CLASS_LOADS:
            case FAILED_RETRANSFORM_REQUESTS:
            case ABANDONED_BCIS:
            case BACKGROUND_TRANSFORMATIONS:
            case META_DATA_OBJECTS_CREATED:
            case META_DATA_PURGE_OPERATIONS:
            case CLASS_FILE_READS:
                return MetricAggregatorType.SUM;

            case TRANSFORM_TIME:
            case NON_TRANSFORM_TIME:
            case BACKGROUND_TRANSFORMATION_TIME:
            case META_DATA_CREATION_TIME:
            case META_DATA_PURGE_TIME:
            case CLASS_FILE_READ_TIME:
                return MetricAggregatorType.AVERAGE;

            default:
                throw new IllegalArgumentException(LABELS[0] + bciCounterType + "");
        }
    }

    private final BCIEngineCounterKey$Type counterType;
    /**
     * Assigned only in the final branch of the static initializer, after LABELS; nameOf reads it.
     */
    private static final Map<BCIEngineCounterKey$Type, String> TYPE_NAMES;
    /**
     * Filled in index order 0 to 25 by the static initializer, then published as one array.
     */
    private static final String[] LABELS;
    
	// Builds the label table by XOR-decoding each entry, then the type-to-name map
	static {
		final String[] decoded;
		// State starts at -1, so the default branch stores slot 0 first; state k stores slot k+1
		// and moves on to state k+1. The slots therefore fill 0 to 25 in order, and state 24
		// stores the last one.
		int state = -1;
		String[] target = decoded = new String[26];
		int index = 0;
		String encoded = "";
		while (true) {
			final int i = state;
			final char[] charArray = encoded.toCharArray();
			// Each character is XORed in place in a fresh copy of the encoded string, so the
			// source string is not modified.
			for (int length = charArray.length, j = 0; j < length; ++j) {
				final char[] array = charArray;
				final int n = j;
				final char c = array[n];
				int value = 0;
				// The XOR key repeats every five characters, chosen by j % 5.
				switch (j % 5) {
					default: {
						value = 115;
						break;
					}
					case 1: {
						value = 75;
						break;
					}
					case 0: {
						value = 109;
						break;
					}
					case 3: {
						value = 108;
						break;
					}
					case 2: {
						value = 76;
						break;
					}
				}
				array[n] = (char)(c ^ value);
			}
			// Interning makes equal labels share one String instance.
			final String intern = new String(charArray).intern();
			switch (i) {
				case 24: {
					target[index] = intern;
					LABELS = decoded;
					// The map must be built after LABELS is assigned, because buildTypeNames reads
					// LABELS; swapping these two lines would throw NullPointerException during
					// class initialization.
					TYPE_NAMES = buildTypeNames();
					break;
				}
				case 23: {
					target[index] = intern;
					target = decoded;
					index = 25;
					encoded = "";
					state = 24;
					continue;
				}
				case 22: {
					target[index] = intern;
					target = decoded;
					index = 24;
					encoded = "";
					state = 23;
					continue;
				}
				case 21: {
					target[index] = intern;
					target = decoded;
					index = 23;
					encoded = "";
					state = 22;
					continue;
				}
				case 20: {
					target[index] = intern;
					target = decoded;
					index = 22;
					encoded = "";
					state = 21;
					continue;
				}
				case 19: {
					target[index] = intern;
					target = decoded;
					index = 21;
					encoded = "";
					state = 20;
					continue;
				}
				case 18: {
					target[index] = intern;
					target = decoded;
					index = 20;
					encoded = "";
					state = 19;
					continue;
				}
				case 17: {
					target[index] = intern;
					target = decoded;
					index = 19;
					encoded = "";
					state = 18;
					continue;
				}
				case 16: {
					target[index] = intern;
					target = decoded;
					index = 18;
					encoded = "";
					state = 17;
					continue;
				}
				case 15: {
					target[index] = intern;
					target = decoded;
					index = 17;
					encoded = "";
					state = 16;
					continue;
				}
				case 14: {
					target[index] = intern;
					target = decoded;
					index = 16;
					encoded = "";
					state = 15;
					continue;
				}
				case 13: {
					target[index] = intern;
					target = decoded;
					index = 15;
					encoded = "";
					state = 14;
					continue;
				}
				case 12: {
					target[index] = intern;
					target = decoded;
					index = 14;
					encoded = "";
					state = 13;
					continue;
				}
				case 11: {
					target[index] = intern;
					target = decoded;
					index = 13;
					encoded = "";
					state = 12;
					continue;
				}
				case 10: {
					target[index] = intern;
					target = decoded;
					index = 12;
					encoded = "";
					state = 11;
					continue;
				}
				case 9: {
					target[index] = intern;
					target = decoded;
					index = 11;
					encoded = "";
					state = 10;
					continue;
				}
				case 8: {
					target[index] = intern;
					target = decoded;
					index = 10;
					encoded = "";
					state = 9;
					continue;
				}
				case 7: {
					target[index] = intern;
					target = decoded;
					index = 9;
					encoded = "";
					state = 8;
					continue;
				}
				case 6: {
					target[index] = intern;
					target = decoded;
					index = 8;
					encoded = "";
					state = 7;
					continue;
				}
				case 5: {
					target[index] = intern;
					target = decoded;
					index = 7;
					encoded = "";
					state = 6;
					continue;
				}
				case 4: {
					target[index] = intern;
					target = decoded;
					index = 6;
					encoded = "";
					state = 5;
					continue;
				}
				case 3: {
					target[index] = intern;
					target = decoded;
					index = 5;
					encoded = "";
					state = 4;
					continue;
				}
				case 2: {
					target[index] = intern;
					target = decoded;
					index = 4;
					encoded = "";
					state = 3;
					continue;
				}
				case 1: {
					target[index] = intern;
					target = decoded;
					index = 3;
					encoded = "";
					state = 2;
					continue;
				}
				case 0: {
					target[index] = intern;
					target = decoded;
					index = 2;
					encoded = "";
					state = 1;
					continue;
				}
				default: {
					target[index] = intern;
					target = decoded;
					index = 1;
					encoded = "";
					state = 0;
					continue;
				}
			}
			// Only the final state reaches this break; every other branch continues the loop with
			// the next slot.
			break;
		}
	}
}
