package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.PooledMap;

/**
 * Gives pooled maps back to their pool (see {@link PooledMaps}).
 */
public final class PoolUtil {

    private PoolUtil() {
    }

    public static void release(PooledMap<?, ?> map) {
        PooledMaps.release(map);
    }
}
