/*
 * Builds metric definitions for three families of performance counters: business-transaction,
 * info-point and custom info-point. Each create method first asks its matching aggregator method
 * how values are combined. It then picks the time rollup, cluster rollup and hole handling in its
 * own switch, and passes these with the name to MetricDefinition. For each family, both switches
 * list the same constants, so a constant added to one must be added to the other. An unlisted
 * constant throws IllegalArgumentException whose message starts with a prefix from errorMessages,
 * which the static initializer fills when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

/**
 * Maps performance counter types to their metric definitions and aggregator types.
 */
public class MetricTypeMapper {
    /**
     * Returns a fresh MetricDefinition for a business-transaction counter. For example,
     * CALLS_PER_MIN gives aggregator SUM, time rollup AVERAGE, cluster rollup COLLECTIVE and hole
     * handling RATE_COUNTER.
     */
    public static MetricDefinition createBTMetric(
            String metricName, 
			BTPerformanceCounterType counterType) {
		// The aggregator lookup runs before the switch below. A null counterType fails there with
		// NullPointerException from switching on null, and an unlisted constant fails there with
		// the errorMessages[4] prefix.
		MetricAggregatorType type = btAggregatorType(counterType);
		switch (counterType) {
            case SOCKET_READ_BYTES:
            case SOCKET_READ_COUNT:
            case SOCKET_READ_TIME:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.SUM,
                        MetricClusterRollupType.COLLECTIVE,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            case SOCKET_WRITE_BYTES:
            case SOCKET_WRITE_COUNT:
            case SOCKET_WRITE_TIME:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.SUM,
                        MetricClusterRollupType.COLLECTIVE,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // These three get the ADVANCED_AVERAGE aggregator, but their rollup and hole settings
            // match the plain average group below.
            case ADVANCED_AVERAGE_RESPONSE_TIME:
            case AVERAGE_END_TO_END_LATENCY_TIME:
            case AVERAGE_RESPONSE_TIME_IN_NANOS:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.AVERAGE,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            case AVERAGE_BLOCK_TIME:
            case AVERAGE_WAIT_TIME:
            case AVERAGE_CPU_USED:
            case AVERAGE_ASYNC_PROCESSING_TIME:
            case AVERAGE_RESPONSE_TIME:
            case CUSTOM_AVERAGE:
            case CONTENT_LENGTH:
            case EUM_DOWNLOAD_SIZE:
            case EUM_DOWNLOAD_TIME:
            case EUM_EUART:
            case EUM_RENDERTIME:
            case EUM_NETWORK_ART:
            case HOTSPOT_CALLCOUNT:
            case NORMAL_ART:
            case AVERAGE_END_TO_END_LATENCY:
            case PHP_MAX_REQUEST_MEMORY_SIZE:
            case HEAP_ALLOCATIONS:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.AVERAGE,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // The PERCENTILE aggregator is paired with an AVERAGE time rollup and per-node
            // (INDIVIDUAL) cluster rollup.
            case PERCENTILE_RESPONSE_TIME:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.AVERAGE,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // These per-minute and rate counters are summed by the aggregator, averaged over time,
            // combined across the cluster, and use RATE_COUNTER hole handling. They are the only
            // business-transaction counters that use RATE_COUNTER.
            case END_TO_END_MESSAGES_RATE:
            case NUM_END_TO_END_COUNT:
            case CALLS_PER_MIN:
            case ERROR_PAGE_REDIRECTS_PER_MIN:
            case ERRORS_PER_MIN:
            case EXCEPTIONS_PER_MIN:
            case HTTP_ERRORS_PER_MIN:
            case INFRASTRUCTURE_ERRORS_PER_MIN:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.AVERAGE,
                        MetricClusterRollupType.COLLECTIVE,
                        MetricHoleHandlingType.RATE_COUNTER);
            // Event counts such as stalls and SLA violations are summed over time and combined
            // across the cluster.
            case EUM_SLOW:
            case EUM_VSLOW:
            case NUMBER_OF_SLOW_END_TO_END_MESSAGES:
            case NUMBER_OF_STALLS:
            case SLOW_END_TO_END_LATENCY_COUNT:
            case STALL_END_TO_END_LATENCY_COUNT:
            case VERY_SLOW_END_TO_END_LATENCY_COUNT:
            case TRANSACTIONS_VIOLATING_CRITICAL_SLA:
            case TRANSACTIONS_VIOLATING_WARNING_SLA:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.SUM,
                        MetricClusterRollupType.COLLECTIVE,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // These are summed over time like the counts above, but they stay INDIVIDUAL per node
            // instead of being combined.
            case CUSTOM_SUM:
            case DISK_BYTES_READ:
            case DISK_BYTES_WRITTEN:
            case HOTSPOT_SNAP_COUNT:
            case HOTSPOT_SNAP_DROP_COUNT:
            case HOTSPOT_SNAP_SENT_COUNT:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.SUM,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            case NETWORK_BYTES_READ:
            case NETWORK_BYTES_WRITTEN:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.SUM,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // Size and instance counters keep the CURRENT value over time. GROWTH_FACTOR pairs
            // this with the OBSERVATION aggregator, and the other four pair it with AVERAGE.
            case COLLECTION_SIZE:
            case DEEP_SIZE:
            case GROWTH_FACTOR:
            case INSTANCE_COUNT:
            case SHALLOW_SIZE:
                return new MetricDefinition(
                        metricName,
                        type,
                        MetricTimeRollupType.CURRENT,
                        MetricClusterRollupType.INDIVIDUAL,
                        MetricHoleHandlingType.REGULAR_COUNTER);
            // Because btAggregatorType has already thrown for unlisted constants, this default is
            // reached only for a constant listed there but not here. It uses the errorMessages[2]
            // prefix.
            default:
                throw new IllegalArgumentException(errorMessages[2]
                        + counterType + "");
		}
	}
    
	/**
	 * Holds six message prefixes, each read by exactly one throw site: 0
	 * createCustomInfoPointMetric, 1 infoPointAggregatorType, 2 createBTMetric, 3
	 * createInfoPointMetric, 4 btAggregatorType, 5 customInfoPointAggregatorType.
	 */
	private static final String[] errorMessages;
	// Decodes the prefixes of the exception messages
	static  {
        String[] encoded = { "", "", "", "", "", "" };
        // The decoded array matches encoded in length, so indices 0 to 5 line up with the throw
        // sites above.
        String[] decoded = new String[encoded.length];
        
        // Each string is decoded independently, with its character position restarting at zero.
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            
            for (int k = 0; k < chars.length; k++) {
                char c0 = chars[k];
                int j;
                
                // The key depends only on the character's position modulo 5, so positions 0, 5 and
                // 10 share one key, and position 7 uses the key for 7 % 5 = 2.
                switch (k % 5) {
                    case 0:
                        j = 99;
                        break;
                    case 1:
                        j = 98;
                        break;
                    case 2:
                        j = 4;
                        break;
                    case 3:
                        j = 94;
                        break;
                    default:
                        j = 43;
                        break;
                }
                
                // XOR with the same key reverses itself, and the cast back to char keeps the
                // result a 16-bit character.
                chars[k] = (char) (c0 ^ j);
            }
            
            // Interning makes equal decoded texts share one String instance from the pool.
            decoded[i] = (new String(chars)).intern();
        }
        
        // The final field is assigned exactly once, after the whole array is filled. Static
        // initialization finishes before any static method of the class runs, so every throw site
        // sees the finished table.
        errorMessages = decoded;
    }
    
    /**
     * Chooses how raw values for a business-transaction counter are combined. createBTMetric uses
     * it, and other callers can use it directly because it is public.
     */
    public static MetricAggregatorType btAggregatorType(BTPerformanceCounterType type) {
        switch (type) {
        case ADVANCED_AVERAGE_RESPONSE_TIME:
        case AVERAGE_END_TO_END_LATENCY_TIME:
        case EUM_EUART:
            return MetricAggregatorType.ADVANCED_AVERAGE;
        case CUSTOM_AVERAGE:
        case AVERAGE_RESPONSE_TIME_IN_NANOS:
        case AVERAGE_END_TO_END_LATENCY:
        case AVERAGE_BLOCK_TIME:
        case AVERAGE_WAIT_TIME:
        case AVERAGE_CPU_USED:
        case AVERAGE_ASYNC_PROCESSING_TIME:
        case AVERAGE_RESPONSE_TIME:
        case CONTENT_LENGTH:
        case EUM_DOWNLOAD_SIZE:
        case EUM_DOWNLOAD_TIME:
        case EUM_RENDERTIME:
        case EUM_NETWORK_ART:
        case HOTSPOT_CALLCOUNT:
        case NORMAL_ART:
        case PHP_MAX_REQUEST_MEMORY_SIZE:
        case HEAP_ALLOCATIONS:
        case COLLECTION_SIZE:
        case DEEP_SIZE:
        case INSTANCE_COUNT:
        case SHALLOW_SIZE:
            // All of these, including the size counters that use CURRENT time rollup, are combined
            // by averaging.
            return MetricAggregatorType.AVERAGE;
        case PERCENTILE_RESPONSE_TIME:
            return MetricAggregatorType.PERCENTILE;
        case GROWTH_FACTOR:
            return MetricAggregatorType.OBSERVATION;

        // Every constant from here to the return falls through to SUM. This covers rates, event
        // counts, socket, disk, network and snapshot counters; the blank lines only group them.
        case END_TO_END_MESSAGES_RATE:
        case CALLS_PER_MIN:
        case ERROR_PAGE_REDIRECTS_PER_MIN:
        case EXCEPTIONS_PER_MIN:
        case ERRORS_PER_MIN:
        case HTTP_ERRORS_PER_MIN:
        case INFRASTRUCTURE_ERRORS_PER_MIN:
        case NUM_END_TO_END_COUNT:
        case TRANSACTIONS_VIOLATING_CRITICAL_SLA:
        case TRANSACTIONS_VIOLATING_WARNING_SLA:

        case NUMBER_OF_STALLS:
        case NUMBER_OF_SLOW_END_TO_END_MESSAGES:
        case SLOW_END_TO_END_LATENCY_COUNT:
        case VERY_SLOW_END_TO_END_LATENCY_COUNT:
        case STALL_END_TO_END_LATENCY_COUNT:
        case EUM_SLOW:
        case EUM_VSLOW:

        case SOCKET_READ_BYTES:
        case SOCKET_READ_COUNT:
        case SOCKET_READ_TIME:
        case SOCKET_WRITE_BYTES:
        case SOCKET_WRITE_COUNT:
        case SOCKET_WRITE_TIME:

        case CUSTOM_SUM:
        case DISK_BYTES_READ:
        case DISK_BYTES_WRITTEN:
        case HOTSPOT_SNAP_COUNT:
        case HOTSPOT_SNAP_DROP_COUNT:
        case HOTSPOT_SNAP_SENT_COUNT:
        case NETWORK_BYTES_READ:
        case NETWORK_BYTES_WRITTEN:
        	
            return MetricAggregatorType.SUM;
        default:
            // A null type throws NullPointerException at the switch, before this default is
            // reached.
            throw new IllegalArgumentException(errorMessages[4] + type + "");
        }
    }
	
	/**
	 * Returns a MetricDefinition for an info-point counter using the same pattern as
	 * createBTMetric, with infoPointAggregatorType running first.
	 */
	public static MetricDefinition createInfoPointMetric(
	            String metricName, 
                InfoPointPerformanceCounterType counterType) {

	    MetricAggregatorType type = infoPointAggregatorType(counterType);
	    
	    switch (counterType) {
	        // Both averaging counters, AVERAGE_RESPONSE_TIME and AVERAGE_CPU_USED, use identical
	        // settings: averaged over time and kept per node.
	        case AVERAGE_RESPONSE_TIME:
	            return new MetricDefinition(
	                    metricName,
	                    type,
	                    MetricTimeRollupType.AVERAGE,
	                    MetricClusterRollupType.INDIVIDUAL,
	                    MetricHoleHandlingType.REGULAR_COUNTER);
	        // As with business transactions, per-minute counters use SUM aggregation, AVERAGE time
	        // rollup and RATE_COUNTER hole handling.
	        case ERRORS_PER_MIN:
	        case CALLS_PER_MIN:
	            return new MetricDefinition(
	                    metricName,
	                    type,
	                    MetricTimeRollupType.AVERAGE,
	                    MetricClusterRollupType.COLLECTIVE,
	                    MetricHoleHandlingType.RATE_COUNTER);
	        // Raw call and error counts are summed over time and combined across the cluster with
	        // REGULAR_COUNTER handling.
	        case NUMBER_OF_CALLS:
	        case NUMBER_OF_ERRORS:
	            return new MetricDefinition(
	                    metricName,
	                    type,
	                    MetricTimeRollupType.SUM,
	                    MetricClusterRollupType.COLLECTIVE,
	                    MetricHoleHandlingType.REGULAR_COUNTER);
	        case AVERAGE_CPU_USED:
	            return new MetricDefinition(
	                    metricName,
	                    type,
	                    MetricTimeRollupType.AVERAGE,
	                    MetricClusterRollupType.INDIVIDUAL,
	                    MetricHoleHandlingType.REGULAR_COUNTER);
            // Reached only if infoPointAggregatorType lists a constant that this switch does not.
            default:
                throw new IllegalArgumentException(errorMessages[3] + counterType + "");
	    }
        
    }
    
    /**
     * Returns a MetricDefinition for a custom info point, where the counter type directly selects
     * averaging or summing.
     */
    public static MetricDefinition createCustomInfoPointMetric(
                String metricName, 
                CustomInfoPointPerformanceCounterType counterType) {
        
        MetricAggregatorType type = customInfoPointAggregatorType(counterType);
        
        switch (counterType) {
        // An average stays per node, while a sum in the next case is combined across the cluster.
        case AVERAGE:
            return new MetricDefinition(
                    metricName,
                    type,
                    MetricTimeRollupType.AVERAGE,
                    MetricClusterRollupType.INDIVIDUAL,
                    MetricHoleHandlingType.REGULAR_COUNTER);
        case SUM:
            return new MetricDefinition(
                    metricName,
                    type,
                    MetricTimeRollupType.SUM,
                    MetricClusterRollupType.COLLECTIVE,
                    MetricHoleHandlingType.REGULAR_COUNTER);
        default:
            // Reached only if customInfoPointAggregatorType maps a constant that this switch
            // lacks, because that method throws first for anything else.
            throw new IllegalArgumentException(errorMessages[0] + counterType + "");
        }
    }
    

    /**
     * Maps AVERAGE to AVERAGE and SUM to SUM. Any other constant throws with the errorMessages[5]
     * prefix.
     */
    protected static MetricAggregatorType customInfoPointAggregatorType(CustomInfoPointPerformanceCounterType counterType) {
        switch (counterType) {
        case AVERAGE:
            return MetricAggregatorType.AVERAGE;
        case SUM:
            return MetricAggregatorType.SUM;
        default:
            throw new IllegalArgumentException(errorMessages[5] + counterType + "");
        }
    }

    /**
     * Maps the two averaging info-point counters to AVERAGE and the four count and rate counters
     * to SUM.
     */
    protected static MetricAggregatorType infoPointAggregatorType(InfoPointPerformanceCounterType type) {
        switch (type) {
        case AVERAGE_RESPONSE_TIME:
        case AVERAGE_CPU_USED:
            return MetricAggregatorType.AVERAGE;
        case ERRORS_PER_MIN:
        case CALLS_PER_MIN:
        case NUMBER_OF_CALLS:
        case NUMBER_OF_ERRORS:
            return MetricAggregatorType.SUM;
        default:
            throw new IllegalArgumentException(errorMessages[1] + type + "");
        }
    }
    
}
