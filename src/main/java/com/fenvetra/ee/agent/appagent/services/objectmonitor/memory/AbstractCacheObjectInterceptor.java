package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;

/**
 * Base of the interceptors on the constructors and methods that create the configured custom caches:
 * when the intercepted call ends, the cache object it yields is handed to the memory monitor (as a
 * memory structure of its configuration), and its class gets the configuration's cache methods.
 */
abstract class AbstractCacheObjectInterceptor extends AMethodInterceptor {

    /** The cache object the call yields, or null. */
    protected abstract Object getCacheObject(MethodExecutionEnvironment env);

    /** Whether the configured cache object is of this interceptor's kind (constructor or method). */
    protected abstract boolean handles(POJOObjectConfiguration cacheObject);

    @Override
    public void onMethodBegin(MethodExecutionEnvironment env) {
    }

    @Override
    public void onMethodEnd(MethodExecutionEnvironment env) {
        Object root = env.getThrownException() == null ? getCacheObject(env) : null;
        if (root == null) {
            return;
        }
        for (CustomCacheConfiguration config : MonitorConfigRegistry.getCacheConfigurations()) {
            POJOObjectConfiguration cacheObject = config.getCacheObject();
            if (cacheObject != null && handles(cacheObject) && matches(cacheObject.getPojoMethod(), env)) {
                report(root, config, env);
            }
        }
    }

    private static boolean matches(POJOMethodDefinition method, MethodExecutionEnvironment env) {
        return method != null && env.getMethodName().equals(method.getMethodName())
                && MethodDataExtractor.matchesDefinition(method, env);
    }

    private static void report(Object root, CustomCacheConfiguration config, MethodExecutionEnvironment env) {
        OperationMonitor operations = ObjectMonitorHub.getOperationMonitor();
        if (operations != null) {
            operations.getMemoryStore().applyCacheConfiguration(config, root.getClass());
        }
        String name = MethodDataExtractor.transformToString(root, config.getCacheObject().getIdentifyingName());
        if (StringUtils.isEmpty(name)) {
            name = root.getClass().getSimpleName();
        }
        MemoryMonitor2 monitor = ObjectMonitorHub.getMemoryMonitor();
        if (monitor != null) {
            monitor.submitAlert(new MemoryAlert(root, name, name, env.getClassAndMethodName(), new HashMap(1),
                    Long.valueOf(config.getId()), ApplicationDiagnosticDataType.MEMORY));
        }
    }
}
