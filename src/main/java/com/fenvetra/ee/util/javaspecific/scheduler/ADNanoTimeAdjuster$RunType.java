package com.fenvetra.ee.util.javaspecific.scheduler;

/**
 * How a {@link NanoTimeAdjuster} keeps its time: SYNC corrects the clock on each read,
 * ASYNC reads the value a {@link NanoTimeSamplerThread} keeps up to date.
 */
enum ADNanoTimeAdjuster$RunType {
    SYNC,
    ASYNC
}
