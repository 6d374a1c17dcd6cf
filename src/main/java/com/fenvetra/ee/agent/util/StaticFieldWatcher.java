package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches static fields ("fully.qualified.Class#field" entries, joined by the caller's separator): once a minute while
 * started, it reads each field in the loaded classes of that name and tells the listener of each
 * object a field holds that it has not reported before.
 */
public class StaticFieldWatcher implements Runnable {
    private static final long PERIOD_SECONDS = 60L;

    private final InstrumentationContext context;
    private final TaskScheduler scheduler;
    private final StaticFieldListener listener;
    private volatile List<String[]> fields = Collections.emptyList();
    private final Map<Object, Boolean> reported = Collections.synchronizedMap(new IdentityHashMap<Object, Boolean>());
    private ScheduledTask task;

    public StaticFieldWatcher(InstrumentationContext context, TaskScheduler scheduler, StaticFieldListener listener) {
        this.context = context;
        this.scheduler = scheduler;
        this.listener = listener;
    }

    /** Replaces the watched fields: the entries joined by the given separator (none: one entry). */
    public void watchFields(String classFields, String separator) {
        List<String[]> parsed = new ArrayList<String[]>();
        if (classFields != null) {
            String[] entries = separator == null || separator.isEmpty()
                    ? new String[]{classFields} : classFields.split(java.util.regex.Pattern.quote(separator));
            for (String entry : entries) {
                int hash = entry.indexOf('#');
                if (hash > 0 && hash < entry.length() - 1) {
                    parsed.add(new String[]{entry.substring(0, hash).trim(), entry.substring(hash + 1).trim()});
                }
            }
        }
        fields = parsed;
    }

    public synchronized void start() {
        if (task == null) {
            task = scheduler.schedule(this, PERIOD_SECONDS, PERIOD_SECONDS, AgentTimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
        reported.clear();
    }

    @Override
    public void run() {
        List<String[]> watched = fields;
        if (watched.isEmpty() || context.getInstrumentation() == null) {
            return;
        }
        Class[] loaded = context.getInstrumentation().getAllLoadedClasses();
        for (String[] classField : watched) {
            for (Class type : loaded) {
                if (type.getName().equals(classField[0])) {
                    check(type, classField[1]);
                }
            }
        }
    }

    private void check(Class type, String fieldName) {
        try {
            Field field = type.getDeclaredField(fieldName);
            if (!Modifier.isStatic(field.getModifiers())) {
                return;
            }
            field.setAccessible(true);
            Object value = field.get(null);
            if (value != null && reported.put(value, Boolean.TRUE) == null) {
                listener.objectFound(value, type.getName(), fieldName);
            }
        } catch (NoSuchFieldException e) {
            // not in this class (of this loader)
        } catch (Exception e) {
            // an inaccessible field is not watched
        }
    }
}
