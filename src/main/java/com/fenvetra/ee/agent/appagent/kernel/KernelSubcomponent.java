/*
 * Dagger subcomponent, built from the KernelManager module, that exposes the kernel's core
 * services: registry, configuration, event publishing, JDBC tracking, transaction monitoring,
 * error handling, snapshots, the BCI engine and three plain Service roles. Because it extends
 * KernelServiceAccessors, one instance gives callers such as ServiceNameResolver both sets of
 * getters.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.snapshot.SegmentProcessor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ReportQueueRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor;
import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.Subcomponent;

import javax.inject.Singleton;

/**
 * Singleton scope here means one instance per subcomponent instance for each scoped binding, not
 * one per JVM.
 */
@Singleton
@Subcomponent(modules = KernelManager.class)
public interface KernelSubcomponent extends KernelServiceAccessors {
    RuntimeHandle getRegistry();
    ConfigurationApi getConfiguration();
    AgentEventPublisher getEventPublisher();
    JdbcMonitor getJdbcMonitor();
    JdbcCallTracker getJdbcCallTracker();
    DynamicServiceManager getDynamicServiceManager();
    TransactionMonitorService2 getTransactionMonitorService();
    AgentContext getTransactionMonitorFacade();
    AgentSessionManager getTransactionMonitorRegistry();
    ObjectMonitorHub getObjectMonitorService();
    ErrorReporter getErrorReporter();
    ErrorHandlerFactory getErrorHandlerRegistry();
    /**
     * getSnapshotManager returns a SegmentProcessor, while getSnapshotService returns the same
     * SnapshotService type that SnapshotServiceFactory supplies.
     */
    SegmentProcessor getSnapshotManager();
    SnapshotService getSnapshotService();
    com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig getSnapshotConfig();
    /**
     * This BciEngineService is the type from services.bciengine, while BciEngineServiceFactory
     * supplies the one from services.bciengine.spi; these are distinct types.
     */
    BciEngineService getBciEngineRegistry();
    InstrumentationContext getInstrumentationContext();
    /**
     * All three of these getters return the plain Service type; which implementation each one
     * yields is set by the KernelManager bindings.
     */
    Service getMonitorService();
    Service getManagementService();
    Service getKernelService();
    ReportQueueRegistry getReportQueueRegistry();
    SelfServiceManager getSelfServiceManager();
}
