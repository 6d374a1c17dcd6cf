/*
 * Wraps one pending crash report as a PeriodicTask. The constructor captures the collector, the
 * report, a list, a map, a name and a timeout, and run passes all of them unchanged to
 * CrashCollector.processReport.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.List;
import java.util.Map;

class CrashReportTask implements PeriodicTask {
    final CrashCollector owner;
    final CrashReport target;
    final List entries;
    final Map properties;
    final String name;
    /**
     * This value is only passed through as the last argument of processReport; this class never
     * reads it itself.
     */
    final long timeoutMillis;

    CrashReportTask(CrashCollector crashCollector, CrashReport crashReport, List list, Map map, String string, long l) {
        this.owner = crashCollector;
        this.target = crashReport;
        this.entries = list;
        this.properties = map;
        this.name = string;
        this.timeoutMillis = l;
    }

    @Override
    public void run() {
        this.owner.processReport(this.target, this.entries, this.properties, this.name, this.timeoutMillis);
    }
}
