package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.util.logging.Logger2;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Counts instances through the JVM's class histogram (the platform's diagnostic command MBean): each
 * poll reads the number of instances and their bytes for every class of the filter. The histogram is
 * taken without a forced collection ("-all"), so it also counts instances no longer reachable.
 */
public class InstanceTrackerImpl implements InstanceTracker {
    static final String DIAGNOSTIC_COMMAND = "com.sun.management:type=DiagnosticCommand";
    static final String CLASS_HISTOGRAM = "gcClassHistogram";
    private static final Pattern HISTOGRAM_LINE = Pattern.compile("^\\s*\\d+:\\s+(\\d+)\\s+(\\d+)\\s+(\\S+).*$");

    private final Logger2 logger;
    private final MBeanServer server;
    private volatile ObjectName diagnosticCommand;
    private volatile ClassSetFilter filter = ClassSetFilter.DEFAULT;
    /** Advanced by each cancellation: a poll running across one hands nothing on. */
    private final java.util.concurrent.atomic.AtomicInteger generation = new java.util.concurrent.atomic.AtomicInteger();

    public InstanceTrackerImpl(Logger2 logger, MBeanServer server) {
        this.logger = logger;
        this.server = server;
    }

    /** The key of the memory request that carries the count of a class: the class name. */
    public static String requestKey(String className) {
        return className;
    }

    @Override
    public boolean initialize() {
        try {
            ObjectName name = new ObjectName(DIAGNOSTIC_COMMAND);
            if (!server.isRegistered(name)) {
                return false;
            }
            diagnosticCommand = name;
            return true;
        } catch (Exception e) {
            logger.warn(e.toString(), e);
            return false;
        }
    }

    @Override
    public boolean isTracking() {
        return diagnosticCommand != null;
    }

    @Override
    public void setFilter(ClassSetFilter filter) {
        this.filter = filter == null ? ClassSetFilter.DEFAULT : filter;
    }

    /** Counts the class the filter names. */
    public void applyFilter(String className) {
        Set<String> names = new HashSet<String>();
        if (className != null && !className.trim().isEmpty()) {
            names.add(className.trim());
        }
        setFilter(new ClassSetFilter(names));
    }

    @Override
    public Collection<MemoryRequest> collectRequests() {
        ClassSetFilter current = this.filter;
        ObjectName name = this.diagnosticCommand;
        if (name == null || current.getClassNames().isEmpty()) {
            return Collections.emptyList();
        }
        int started = generation.get();
        String histogram;
        try {
            histogram = (String) server.invoke(name, CLASS_HISTOGRAM, new Object[]{new String[]{"-all"}},
                    new String[]{String[].class.getName()});
        } catch (Exception e) {
            throw new IllegalStateException(e.toString(), e);
        }
        if (generation.get() != started) {
            return Collections.emptyList();
        }
        return parse(histogram, current);
    }

    @Override
    public void cancelRequests() {
        generation.incrementAndGet();
    }

    /** The count and bytes of each filtered class in a class histogram. */
    static List<MemoryRequest> parse(String histogram, ClassSetFilter filter) {
        List<MemoryRequest> requests = new ArrayList<MemoryRequest>();
        if (histogram == null) {
            return requests;
        }
        for (String line : histogram.split("\n")) {
            Matcher m = HISTOGRAM_LINE.matcher(line);
            if (m.matches() && filter.accepts(m.group(3))) {
                requests.add(new MemoryRequest(requestKey(m.group(3)), Collections.emptyMap(),
                        Long.parseLong(m.group(1)), Long.parseLong(m.group(2))));
            }
        }
        return requests;
    }
}
