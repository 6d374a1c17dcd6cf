package com.fenvetra.ee.util.javaspecific.scheduler;

/**
 * Daemon thread that runs the sampling loop of an ASYNC {@link NanoTimeAdjuster}.
 */
class NanoTimeSamplerThread extends Thread {
    private final NanoTimeAdjuster adjuster;

    NanoTimeSamplerThread(NanoTimeAdjuster adjuster) {
        this.adjuster = adjuster;
        setName(getClass().getSimpleName());
        setDaemon(true);
    }

    @Override
    public void run() {
        adjuster.runSampler();
    }
}
