package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorService;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotRequestService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ReportQueueRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorFacade;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor;
import com.fenvetra.ee.agent.configuration.AgentConfiguration;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent(modules = KernelManager.class)
public interface KernelSubcomponent extends KernelServiceAccessors {
    KernelRegistry getRegistry();
    AgentConfiguration getConfiguration();
    AgentEventPublisher getEventPublisher();
    JdbcMonitor getJdbcMonitor();
    DynamicServiceManager getDynamicServiceManager();
    TransactionMonitorService2 getTransactionMonitorService();
    TransactionMonitorFacade getTransactionMonitorFacade();
    AgentSessionManager getTransactionMonitorRegistry();
    ObjectMonitorService getObjectMonitorService();
    ErrorDetector getErrorDetector();
    ErrorHandler getErrorHandler();
    SnapshotManager getSnapshotManager();
    SnapshotRequestService getSnapshotService();
    BciEngineRegistry getBciEngineRegistry();
    ReportQueueRegistry getCommonMonitor();
    SelfServiceManager getSelfServiceManager();
}
