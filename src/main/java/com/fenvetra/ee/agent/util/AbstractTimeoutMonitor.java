/*
 * Watches a bounded collection that has reached its size limit. check switches the monitor on,
 * records a warning event and schedules a TimeoutTask to run after timeoutSeconds. When that task
 * runs and the collection is still at or over its maximum, it logs another event and schedules the
 * next task. Once the collection has dropped below its maximum, the task deactivates the monitor.
 * The running flag, read by check and written by the activate, deactivate and stop paths, keeps
 * check from starting a second chain while one is active. Subclasses supply the logger and the
 * activate and deactivate hooks.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.PropertyReader;
import com.fenvetra.ee.util.collections.bounded.BoundedCollection;
import com.fenvetra.ee.util.collections.bounded.BoundedCollectionListener;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTimeoutMonitor implements BoundedCollectionListener
{
    /**
     * Twelve format strings and map keys, indexes 0 to 11, filled by the static initializer; each
     * use below picks one by index, so the order of the cases there fixes which text each index
     * holds.
     */
    private static final String[] messages;

    /**
     * Delay between timeout checks, copied per instance from the class-wide minutes, e.g. 5
     * minutes gives 300 seconds. scheduleCheck reads it each time it schedules, so a subclass that
     * changes it affects only tasks scheduled afterwards.
     */
    protected long timeoutSeconds;

    private final EventSink eventService;
    private final TaskScheduler scheduler;
    /**
     * Set once by the static initializer; TimeoutTask formats this value, not timeoutSeconds, into
     * its timeout message.
     */
    private static long timeoutMinutes;
    private static final String lookupKey;
    private static final String fieldKeyOne;
    private static final String fieldKeyTwo;
    private static final String fieldKeyThree;
    private static final String fieldKeyFour;

    protected final String name;
    protected final String label;
    /**
     * True from activation until deactivate or stop; volatile so writes made outside the
     * synchronized check are seen by it.
     */
    protected volatile boolean running;
    /**
     * When set and the monitor is not running, check only logs and never activates; this class
     * only reads it.
     */
    protected volatile boolean disabled;
    /**
     * Handle of the most recently scheduled TimeoutTask, replaced on each reschedule and cleared
     * by stop.
     */
    protected volatile ScheduledTask timeoutFuture;

    // Decodes the string constants and reads the timeout in minutes (default 5).
    static
    {
        String[] decoded = new String[12];
        int index = 0;
        String encoded = "";
        int step = 11;
        String keyOne = null;
        String keyTwo = null;
        String keyThree = null;
        String keyFour = null;
        String lookup = null;
        long minutes = 0L;
        // The loop works as a state machine in which step chooses where each pass's value goes.
        // Starting at 11, steps 11 to 15 fill the four field keys and lookupKey, then step -1 and
        // steps 0 to 10 fill messages[0] through messages[11] in order, and step 10 also reads the
        // timeout.
        while (true)
        {
            int current = step;
            char[] chars = encoded.toCharArray();
            // Each character is XORed with one of five key values, chosen by its position modulo
            // 5.
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                    case 0:
                    {
                        key = 118;
                        break;
                    }
                    case 1:
                    {
                        key = 51;
                        break;
                    }
                    case 2:
                    {
                        key = 119;
                        break;
                    }
                    case 3:
                    {
                        key = 61;
                        break;
                    }
                    default:
                    {
                        key = 33;
                    }
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String value = new String(chars).intern();
            switch (current)
            {
                case 0:
                {
                    decoded[index] = value;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                }
                case 1:
                {
                    decoded[index] = value;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                }
                case 2:
                {
                    decoded[index] = value;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                }
                case 3:
                {
                    decoded[index] = value;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                }
                case 4:
                {
                    decoded[index] = value;
                    index = 6;
                    encoded = "";
                    step = 5;
                    continue;
                }
                case 5:
                {
                    decoded[index] = value;
                    index = 7;
                    encoded = "";
                    step = 6;
                    continue;
                }
                case 6:
                {
                    decoded[index] = value;
                    index = 8;
                    encoded = "";
                    step = 7;
                    continue;
                }
                case 7:
                {
                    decoded[index] = value;
                    index = 9;
                    encoded = "";
                    step = 8;
                    continue;
                }
                case 8:
                {
                    decoded[index] = value;
                    index = 10;
                    encoded = "";
                    step = 9;
                    continue;
                }
                case 9:
                {
                    decoded[index] = value;
                    index = 11;
                    encoded = "";
                    step = 10;
                    continue;
                }
                case 10:
                {
                    decoded[index] = value;
                    char[] propertyChars = "".toCharArray();
                    for (int pos = 0; pos < propertyChars.length; pos++)
                    {
                        int key;
                        switch (pos % 5)
                        {
                            case 0:
                            {
                                key = 118;
                                break;
                            }
                            case 1:
                            {
                                key = 51;
                                break;
                            }
                            case 2:
                            {
                                key = 119;
                                break;
                            }
                            case 3:
                            {
                                key = 61;
                                break;
                            }
                            default:
                            {
                                key = 33;
                            }
                        }
                        propertyChars[pos] = (char) (propertyChars[pos] ^ key);
                    }
                    String propertyName = new String(propertyChars).intern();
                    minutes = PropertyReader.getLong(propertyName, 5L);
                    // Only this step leaves the loop; every other case sets the next step and
                    // continues.
                    break;
                }
                case 11:
                {
                    keyOne = value;
                    encoded = "";
                    step = 12;
                    continue;
                }
                case 12:
                {
                    keyTwo = value;
                    encoded = "";
                    step = 13;
                    continue;
                }
                case 13:
                {
                    keyThree = value;
                    encoded = "";
                    step = 14;
                    continue;
                }
                case 14:
                {
                    keyFour = value;
                    encoded = "";
                    step = 15;
                    continue;
                }
                case 15:
                {
                    lookup = value;
                    encoded = "";
                    step = -1;
                    continue;
                }
                default:
                {
                    decoded[index] = value;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
                }
            }
            break;
        }
        messages = decoded;
        timeoutMinutes = minutes;
        fieldKeyOne = keyOne;
        fieldKeyTwo = keyTwo;
        fieldKeyThree = keyThree;
        fieldKeyFour = keyFour;
        lookupKey = lookup;
    }

    protected AbstractTimeoutMonitor(EventSink eventService, TaskScheduler scheduler, String name, String label)
    {
        // Converts the class-wide minutes to seconds for this instance, e.g. 5 becomes 300.
        this.timeoutSeconds = timeoutMinutes * 60L;
        this.eventService = eventService;
        this.scheduler = scheduler;
        this.name = name;
        this.label = label;
    }

    protected abstract Logger getLogger();

    protected abstract void onActivate(BoundedCollection context);

    protected abstract void onDeactivate(BoundedCollection context);

    /**
     * Synchronized so two concurrent calls cannot both see running as false and start two timeout
     * chains. A running monitor only logs at debug level, a disabled one logs at info and stays
     * off, and otherwise the monitor activates and schedules its first timeout task.
     */
    public synchronized void check(BoundedCollection context)
    {
        if (this.running)
        {
            if (this.getLogger().isDebugEnabled())
            {
                this.getLogger().debug("" + this.name + messages[3]);
            }
        }
        else if (this.disabled)
        {
            this.getLogger().info(messages[4] + this.name + messages[2]);
        }
        else
        {
            // activate sets running only after onActivate returns, so if the hook throws, nothing
            // is scheduled and a later check tries again.
            this.activate(context);
            this.scheduleCheck(context);
        }
    }

    /**
     * Creates a fresh TimeoutTask bound to this monitor and the collection and schedules it
     * timeoutSeconds ahead, keeping the handle so stop can cancel it. Called from check, and again
     * by each TimeoutTask that finds the collection still full.
     */
    private void scheduleCheck(BoundedCollection context)
    {
        if (this.getLogger().isDebugEnabled())
        {
            this.getLogger().debug(messages[0] + this.name);
        }
        TimeoutTask task = new TimeoutTask(this, context);
        this.timeoutFuture = this.scheduler.schedule(task, this.timeoutSeconds, AgentTimeUnit.SECONDS);
    }

    /**
     * Records a STARTED event with the monitor name before the subclass hook runs, then marks the
     * monitor running.
     */
    private void activate(BoundedCollection context)
    {
        this.logEvent(String.format(messages[5], this.name, StatusLabel.STARTED.toString()), context);
        this.onActivate(context);
        this.running = true;
    }

    /**
     * Reached from TimeoutTask once the collection is below its maximum. Records a STOPPED event
     * using label rather than name, runs the subclass hook, and clears running so a later check
     * can activate again.
     */
    private void deactivate(BoundedCollection context)
    {
        this.logEvent(String.format(messages[1], this.label, StatusLabel.STOPPED), context);
        this.onDeactivate(context);
        this.running = false;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    /**
     * Cancels the held timeout task if there is one and clears running, without logging an event
     * or calling onDeactivate.
     */
    public void stop()
    {
        if (this.timeoutFuture != null)
        {
            this.timeoutFuture.cancel(true);
            this.timeoutFuture = null;
        }
        this.running = false;
    }

    /**
     * Reports the collection's state both to the log and as an urgent WARN agent event. The
     * descriptor's class name and name, plus the current and maximum sizes, go into the event map
     * under keys from messages. The same values, together with the activity text and the
     * collection's short class name, fill the six-argument summary format in messages[9].
     */
    private void logEvent(String activity, BoundedCollection context)
    {
        String bciName = context.getDescriptor().getName();
        String bciClass = context.getDescriptor().getClassName();
        int currentCount = context.size();
        int maxCount = context.getDescriptor().getMaxSize();
        Map<String, String> info = new HashMap<String, String>();
        info.put(messages[10], bciClass);
        info.put(messages[6], bciName);
        info.put(messages[7], String.valueOf(currentCount));
        info.put(messages[11], String.valueOf(maxCount));
        String eventSummary = String.format(messages[9], activity, ClassNameHelper.getShortName(context.getClass()), currentCount, maxCount, bciClass, bciName);
        this.getLogger().info(eventSummary);
        AgentEventData event = new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.WARN, EventType.AGENT_EVENT, info, eventSummary);
        event.setSubType(messages[8]);
        this.eventService.addEventUrgent(event);
    }

    /**
     * Lets TimeoutTask put the configured minutes into its timeout message.
     */
    static long getTimeoutMinutes()
    {
        return timeoutMinutes;
    }

    /**
     * These three static bridges give TimeoutTask, in the same package, a way to call the private
     * logEvent, scheduleCheck and deactivate on a given monitor.
     */
    static void logEventFor(AbstractTimeoutMonitor instance, String activity, BoundedCollection context)
    {
        instance.logEvent(activity, context);
    }

    static void scheduleCheckFor(AbstractTimeoutMonitor instance, BoundedCollection context)
    {
        instance.scheduleCheck(context);
    }

    static void deactivateFor(AbstractTimeoutMonitor instance, BoundedCollection context)
    {
        instance.deactivate(context);
    }

}
