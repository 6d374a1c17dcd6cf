package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.InternalServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.DumpCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeadlockDetector;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the services that retransform classes through the JVM's instrumentation: holds the
 * service context, whether retransformation is enabled, the status it reports, and the
 * retransformations that had to wait until the BCI engine was ready.
 */
public abstract class BaseInstrumentationService {
    private static final Logger logger = Logger.getLogger(BaseInstrumentationService.class.getName());
    private volatile InternalServiceContext context;
    private volatile boolean retransformEnabled;
    private final Map<String, String> status = new LinkedHashMap<String, String>();
    protected final DeferredRetransforms deferredRetransforms = new DeferredRetransforms();

    protected void setContext(InternalServiceContext context) {
        this.context = context;
    }

    protected InternalServiceContext getContext() {
        return context;
    }

    /** The JVM's instrumentation, from the kernel that started the service. */
    public Instrumentation getInstrumentation() {
        ServiceContext c = context;
        if (c instanceof AgentKernelSpi) {
            return ((AgentKernelSpi) c).getInstrumentation();
        }
        throw new IllegalStateException("no instrumentation in the service context");
    }

    public boolean isRetransformEnabled() {
        return retransformEnabled;
    }

    public void setRetransformEnabled(boolean retransformEnabled) {
        this.retransformEnabled = retransformEnabled;
    }

    /** @return true if the JVM allows the class to be retransformed */
    protected abstract boolean isModifiable(Class<?> cls);

    public abstract void retransform(RetransformListener listener, Class<?>... classes) throws InstrumentationException;

    public abstract boolean isRetransformSupported();

    /** Creates the writer of thread dumps for the log monitoring service. */
    public abstract DumpCollector createDumpCollector(Logger2 logger, String name);

    /** Creates the detector that polls for deadlocked threads and reports them to the event sink. */
    public abstract DeadlockDetector createDeadlockDetector(EventSink eventSink, IConfigurationChannel configChannel,
                                                            TaskScheduler scheduler);

    protected Class<?>[] filterModifiable(Class<?>[] classes) {
        List<Class<?>> result = new ArrayList<Class<?>>(classes.length);
        for (Class<?> c : classes) {
            if (c != null && isModifiable(c)) {
                result.add(c);
            }
        }
        return result.toArray(new Class<?>[0]);
    }

    protected void reportStatus(String key, String value) {
        synchronized (status) {
            status.put(key, value);
        }
    }

    public Map<String, String> getStatus() {
        synchronized (status) {
            return new LinkedHashMap<String, String>(status);
        }
    }

    /**
     * Retransformations asked for while the BCI engine deferred them; {@link #schedule()} retries them
     * in the background until the engine takes them.
     */
    protected class DeferredRetransforms {
        private final Map<Class<?>, RetransformListener> pending = new LinkedHashMap<Class<?>, RetransformListener>();
        private Thread worker;

        public synchronized void add(RetransformListener listener, Class<?>[] classes) {
            for (Class<?> c : classes) {
                pending.put(c, listener);
            }
        }

        public synchronized void schedule() {
            if (worker != null && worker.isAlive()) {
                return;
            }
            worker = new Thread(new Runnable() {
                public void run() {
                    retryUntilDone();
                }
            }, "deferred-retransform");
            worker.setDaemon(true);
            worker.start();
        }

        private void retryUntilDone() {
            while (true) {
                Map<Class<?>, RetransformListener> batch;
                synchronized (this) {
                    if (pending.isEmpty()) {
                        worker = null;
                        return;
                    }
                    batch = new LinkedHashMap<Class<?>, RetransformListener>(pending);
                    pending.clear();
                }
                for (Map.Entry<Class<?>, RetransformListener> e : batch.entrySet()) {
                    try {
                        retransform(e.getValue(), e.getKey());
                    } catch (RuntimeException ex) {
                        logger.warn("deferred retransform failed: " + e.getKey().getName(), ex);
                    }
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
