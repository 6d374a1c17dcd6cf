/*
 * Keeps six independent lists, one per SDK plugin kind, filled through add methods and read back
 * through getters that return the live lists themselves.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.template.ADataCollector;
import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.appdynamics.instrumentation.sdk.template.AExit;
import com.appdynamics.instrumentation.sdk.template.AGenericInterceptor;
import com.appdynamics.instrumentation.sdk.template.AInfoPoint;
import com.appdynamics.instrumentation.sdk.template.AMidDataCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * The instrumentation SDK plugins {@link PluginJarScanner} found in one plugin jar, by kind, for
 * {@link InstrumentationSdkPluginManager} to turn into instrumentation rules.
 */
class JarSdkComponents {
    /**
     * These are plain ArrayLists without locking, so adds from more than one thread at once need
     * outside synchronization.
     */
    private final List<AEntry> entries = new ArrayList<AEntry>();
    private final List<AExit> exits = new ArrayList<AExit>();
    private final List<ADataCollector> dataCollectors = new ArrayList<ADataCollector>();
    private final List<AInfoPoint> infoPoints = new ArrayList<AInfoPoint>();
    private final List<AGenericInterceptor> genericInterceptors = new ArrayList<AGenericInterceptor>();
    private final List<AMidDataCollector> midDataCollectors = new ArrayList<AMidDataCollector>();

    /**
     * Adds keep insertion order and accept duplicates and nulls, since ArrayList checks neither;
     * the other five add methods behave the same way.
     */
    void addEntry(AEntry entry) {
        entries.add(entry);
    }

    void addExit(AExit exit) {
        exits.add(exit);
    }

    void addDataCollector(ADataCollector dataCollector) {
        dataCollectors.add(dataCollector);
    }

    void addInfoPoint(AInfoPoint infoPoint) {
        infoPoints.add(infoPoint);
    }

    void addGenericInterceptor(AGenericInterceptor genericInterceptor) {
        genericInterceptors.add(genericInterceptor);
    }

    void addMidDataCollector(AMidDataCollector midDataCollector) {
        midDataCollectors.add(midDataCollector);
    }

    /**
     * Returns the internal list, not a copy: any change a caller makes shows up here and in every
     * later read, and the other getters work the same way.
     */
    List<AEntry> getEntries() {
        return entries;
    }

    List<AExit> getExits() {
        return exits;
    }

    List<ADataCollector> getDataCollectors() {
        return dataCollectors;
    }

    List<AInfoPoint> getInfoPoints() {
        return infoPoints;
    }

    List<AGenericInterceptor> getGenericInterceptors() {
        return genericInterceptors;
    }

    List<AMidDataCollector> getMidDataCollectors() {
        return midDataCollectors;
    }
}
