/*
 * Each method receives one engine counter or timing. Counts arrive as int and durations as long.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Receives the BCI engine's counters and timings.
 */
public interface BciEngineListener {
    void recordClassLoads(int value);

    void recordClassTransforms(int value);

    void recordMethodTransforms(int value);

    /**
     * The interface fixes no unit for time values, and it does not say whether any value is a
     * delta or a running total.
     */
    void recordTransformTime(long value);

    void recordNonTransformTime(long value);

    void recordClassRetransforms(int value);

    void recordValidationFailures(int value);

    void recordTransformationTimeouts(int value);

    /**
     * The bootstrap class counters for lookups, load misses, refreshes and loads are reported
     * separately, each through its own call.
     */
    void recordBootstrapClassLookups(int number);

    void recordBootstrapClassLoadMisses(int number);

    void recordBootstrapClassRefreshes(int number);

    void recordBootstrapClassLoads(int number);

    void recordFailedRetransformRequests(int number);

    void recordAbandonedBcis(int number);

    void recordBackgroundTransformations(int number);

    void recordBackgroundTransformationTime(long time);

    /**
     * Metadata objects, purges and class file reads each report a count and a time through
     * separate paired calls.
     */
    void recordMetaDataObjectsCreated(int number);

    void recordMetaDataCreationTime(long time);

    void recordMetaDataPurgeOperations(int number);

    void recordMetaDataPurgeTime(long time);

    void recordClassFileReads(int number);

    void recordClassFileReadTime(long time);
}
