package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The end user monitoring service the agent component builds: it binds the interceptors that
 * set up the end user monitoring context of servlet, Jetty and argument-less requests, and keeps
 * the keys of the requests whose responses the end user monitoring correlates.
 */
@Singleton
public class EumInterceptorManager implements EumService {
    private final Set<String> requestKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private final EumRequestTracker tracker = new EumRequestTracker() {
        @Override
        public void register(String requestKey) {
            if (requestKey != null) {
                requestKeys.add(requestKey);
            }
        }
    };

    @Inject
    public EumInterceptorManager(InstrumentationContext instrumentationContext, IConfigManager configManager) {
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ServletEUMInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new JettyEUMInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new NoArgsEUMInterceptor());
        // the Jetty request rule and the argument-less rule of the EUM context interceptors
        new com.fenvetra.ee.agent.appagent.services.transactionmonitor.InterceptorRegistrar(instrumentationContext).registerAll();
        // the controller's end user monitoring configuration (injected script template) goes to the registry
        configManager.registerConfigDataChangeListener(EumConfigListener.class.getName(), new EumConfigListener());
    }

    /** Hands the end user monitoring configuration of each controller answer to the {@link EumConfigRegistry}. */
    static class EumConfigListener implements InterceptorSpi {
        @Override
        public void prepareRequest(ConfigRequest request) {
        }

        @Override
        public void processResponse(ConfigRequest response) {
            ApplicationConfiguration appConfig = response.getApplicationConfiguration();
            if (appConfig != null && appConfig.getEumConfiguration() != null) {
                EumConfigRegistry.getInstance().setConfiguration(appConfig.getEumConfiguration());
            }
        }
    }

    @Override
    public EumRequestTracker getTracker() {
        return tracker;
    }
}
