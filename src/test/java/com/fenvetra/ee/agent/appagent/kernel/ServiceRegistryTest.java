package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.spi.PluggableService;
import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The kernel's service lookup (the map of started services KernelManager hands its service context):
 * a service is found by name, and by a type it implements, as hotDisable/hotEnable find the pluggable
 * service.
 */
public class ServiceRegistryTest {

    static class PlainService implements Service {
        public void setServiceContext(ServiceContext serviceContext) {
        }

        public void configure(ConfigData configData) {
        }

        public void start() {
        }

        public void allServicesStarted() {
        }

        public void hotDisable() {
        }

        public void hotEnable() {
        }
    }

    static class Plugin extends PlainService implements PluggableService {
    }

    @Test
    public void findsStartedServicesByNameAndByType() {
        Map<String, Service> started = new LinkedHashMap<String, Service>();
        PlainService plain = new PlainService();
        Plugin plugin = new Plugin();
        started.put("plain", plain);
        ServiceRegistry registry = new ServiceRegistry(started);

        assertNull(registry.getServiceByType(PluggableService.class));

        // the registry reads the kernel's live map: a service started later is found
        started.put("plugin", plugin);
        assertSame(plugin, registry.getServiceByType(PluggableService.class));
        assertSame(plain, registry.getServiceByName("plain"));
        assertNull(registry.getServiceByName("missing"));
    }
}
