/*
 * Periodically turns per-record HTTP error counters into urgent agent diagnostic events. The
 * constructor works out a period from a system property and then registers the instance with the
 * TaskScheduler, which calls run on that schedule. Each run walks the error records held by
 * HttpContext2 and fills a missing start timestamp from the ErrorDispatcher's id-to-LongBox map.
 * It then copies each record's counters into a string map, sends one event per record that has
 * counters, and restarts that record's expiry at the scan time. The clock field holds the time of
 * the latest scan that found any records, and getTimestamp reads it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.LongCounter;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Periodically reports the accumulated HTTP error counters as agent diagnostic events.
 */
public class DiagnosticsTask implements PeriodicTask {
    /**
     * The default period is 900 seconds (15 minutes) and applies when the property parses to -1;
     * DEFAULT_INTERVAL_MILLIS scales it to the 900,000 ms the scheduler is given.
     */
    private static final long DEFAULT_INTERVAL_SECONDS = 900;
    private static final long DEFAULT_INTERVAL_MILLIS = DEFAULT_INTERVAL_SECONDS * 1000;
    private final Logger logger;
    private final ErrorDispatcher errorCache;
    private final EventSink eventService;
    private final HttpContext2 httpTracker;
    /**
     * Starts at construction time and moves to a run's scan time once that run has seen a
     * non-empty record map.
     */
    private LongCounter clock;

    /**
     * Registration with the scheduler is the constructor's last step, so every field is assigned
     * before the first run can read it.
     */
    DiagnosticsTask(ErrorDispatcher errorCache, Logger logger, EventSink eventService, TaskScheduler scheduler, HttpContext2 tracker) {
        this.logger = logger;
        this.eventService = eventService;
        this.errorCache = errorCache;
        this.httpTracker = tracker;
        this.clock = new LongHolder(Clock.currentTimeMillis());
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(ENCODED_STRINGS[1] + new Date(clock.get()).toString());
        }
        long now = Clock.currentTimeMillis();
        // The property value is read as seconds: a parse result of -1 selects the default, and any
        // other value is multiplied by 1000, so 60 gives a 60,000 ms period.
        long property = StringUtils.toLong(SystemProperties.getProperty(ENCODED_STRINGS[0]));
        long periodMillis;
        if (-1 == property) {
            periodMillis = DEFAULT_INTERVAL_MILLIS;
            if (DynamicRulesManager_Factory.flowControlFlag) {
                periodMillis *= 1000;
            }
        } else {
            periodMillis = property * 1000;
        }
        // Clock.computeNextRun derives the first run time from the current time and the period;
        // after that, runs repeat every periodMillis milliseconds.
        long firstRun = Clock.computeNextRun(now, periodMillis);
        scheduler.schedule(this, firstRun, periodMillis, AgentTimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
        int flowControlFlag = DynamicRulesManager_Factory.flowControlFlag ? 1 : 0;
        ConcurrentLongMap dirtyRecords = httpTracker.getHttpErrorRecords();

        long now = Clock.currentTimeMillis();
        if (logger.isDebugEnabled()) {
            // This is logged before clock moves, so it shows the previous scan time, or the
            // construction time on the first run.
            logger.debug(ENCODED_STRINGS[6] + new Date(clock.get()));
        }

        // An empty map leaves clock unchanged, so getTimestamp keeps reporting the last scan that
        // found records.
        if (!dirtyRecords.isEmpty()) {
            CounterIterator reduce = dirtyRecords.iterator();
            while (reduce.hasNext()) {
                HttpErrorRecord errorRecord = (HttpErrorRecord) reduce.next();
                int errorId = errorRecord.getId();
                long timestamp = errorRecord.getTimestamp();
                // A zero timestamp means no start time is known yet. The ErrorDispatcher map,
                // keyed by record id, supplies one, and it is written back into the record so
                // later runs skip the lookup. With no map entry the timestamp stays at zero and
                // the record is not reported on this run.
                if (0 == timestamp) {
                    LongBox stackHashCode = (LongBox) errorCache.getValueById().get(errorId);

                    if (stackHashCode != null) {
                        timestamp = stackHashCode.getValue();
                        errorRecord.setTimestamp(timestamp);
                    }
                }
                if (0 != timestamp) {
                    ConcurrentLongMap diagnostics = errorRecord.getCache();
                    // A record whose counter cache is null or empty produces no event and keeps
                    // its expiry.
                    if (null != diagnostics && !diagnostics.isEmpty()) {
                        Map<String, String> data = new HashMap<String, String>();
                        CounterIterator iterator = diagnostics.iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            StandardDeviationProvider errorCounter = (StandardDeviationProvider) diagnostics.get(key);
                            // Each counter is sent as a decimal string, so a counter holding 3
                            // maps its key to "3".
                            int errors = errorCounter.getValue();
                            data.put(key, Integer.toString(errors));
                            if (flowControlFlag != 0) {
                                break;
                            }
                        }

                        if (logger.isDebugEnabled()) {
                            logger.debug(ENCODED_STRINGS[7] + Integer.toString(errorId) + ENCODED_STRINGS[4] + data);
                        }

                        // The event spans from the record's start timestamp to this scan's time
                        // and is handed to the sink through addEventUrgent.
                        AgentEventData dto = new AgentEventData(errorRecord.getExpiry(), NotificationSeverity.ERROR, EventType.AGENT_DIAGNOSTICS, data, ENCODED_STRINGS[5] + Integer.toString(errorId) + ENCODED_STRINGS[3], timestamp);
                        dto.setEndTime(now);
                        dto.setSubType(ENCODED_STRINGS[2]);
                        eventService.addEventUrgent(dto);
                        // Expiry is restarted at the scan time only after the event has been
                        // passed to the sink.
                        errorRecord.resetExpiry(now);
                    }
                }
                if (flowControlFlag != 0) {
                    break;
                }
            }
            // The scan time becomes the last-scan mark that getTimestamp returns and the next run
            // logs.
            clock.set(now);
        }
    }

    /**
     * @return timestamp of last scan
     */
    public long getTimestamp() {
        return this.clock.get();
    }

    /**
     * Holds the system property name, the debug message fragments and the event subtype and text,
     * each built by decode when the class is initialised.
     */
    private static final String[] ENCODED_STRINGS = new String[] {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
    };

    /** Undoes the XOR obfuscation of the string table. */
    private static String decode(String encoded) {
        // The key depends on the character's position modulo 5, so index 7 uses the third key and
        // the cycle repeats every five characters; applying the same transform twice gives back
        // the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 74;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal table entries share one String instance.
        return new String(chars).intern();
    }
}
