package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricCollector;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanTaskFactory;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The JMX service the agent component builds: started by the kernel with the service's configured
 * properties, it runs the MBean metric collector (which schedules its own polling); disabling the
 * agent stops the collector, enabling it again starts a new one.
 */
@Singleton
public class JmxServiceImpl implements JmxService {
    private final MBeanTaskFactory taskFactory;
    private final JmxConfig config;

    private ServiceContext serviceContext;
    private volatile Map<String, String> properties = Collections.emptyMap();
    private volatile JmxMetricCollector collector;

    @Inject
    public JmxServiceImpl(JmxThreadMonitor threadMonitor, JmxServiceHelper serviceHelper, MBeanTaskFactory taskFactory,
                          ConfigurationApi configuration, JmxOperationHandler operationHandler, JmxConfig config,
                          InstrumentationContext instrumentationContext) {
        // the thread monitor schedules its own sampling when it is created; the operation handler
        // is the JMX session the session manager registers
        this.taskFactory = taskFactory;
        this.config = config;
    }

    @Override
    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    @Override
    public void configure(ConfigData configData) throws AgentStartupException {
        Map<String, String> configured = configData.getProperties();
        this.properties = configured != null ? configured : Collections.<String, String>emptyMap();
    }

    @Override
    public synchronized void start() throws LifecycleException {
        if (collector == null) {
            collector = taskFactory.create(properties);
        }
    }

    @Override
    public void allServicesStarted() {
        // the collector polls on its own schedule from start()
    }

    @Override
    public synchronized void hotDisable() {
        if (collector != null) {
            collector.stop();
            collector = null;
        }
    }

    @Override
    public synchronized void hotEnable() {
        if (collector == null) {
            collector = taskFactory.create(properties);
        }
    }

    @Override
    public long getScheduleDelay() {
        return config.getStartupDelaySeconds();
    }
}
