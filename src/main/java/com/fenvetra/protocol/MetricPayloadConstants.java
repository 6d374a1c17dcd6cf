package com.fenvetra.protocol;

/**
 * Metric path roots and counter names the metric keys and kernels put into metric payloads
 * (MetricPathBuilder roots, BTPerformanceCounterType names). The first commit holds no text for
 * them: like the neighbouring counter names, which come from hidden string tables, they are empty
 * here, so MetricPathBuilder skips an empty root and the counter maps hold empty names.
 */
public final class MetricPayloadConstants {
    public static final String ROOT = "";
    public static final String ROOT_PATH = "";
    public static final String DEFAULT_TRACKED_LIMIT = "";
    public static final String HOTSPOT_CALL_COUNT = "";
    public static final String HOTSPOT_SNAP_COUNT = "";
    public static final String HOTSPOT_SNAP_SENT_COUNT = "";
    public static final String HOTSPOT_SNAP_DROP_COUNT = "";
    public static final String CONTENT_LENGTH = "";

    private MetricPayloadConstants() {
    }
}
