/*
 * Checks that ConfigChannel.registerDiagnosticData skips any item whose key is on its blacklist
 * and sends the rest to the controller request. The request is a proxy that records the key of
 * each item given to setDiagnosticData. It answers getPropertySource with a property source that
 * returns true to every boolean query. newControllerRequest is overridden to return that proxy,
 * and the channel proxy reports the agent as initialized and enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/** Registration of application diagnostic data with the controller. */
public class ConfigChannelTest {

    /**
     * Proxies one interface through the test's class loader; calls the handler does not answer
     * return null.
     */
    private <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static ApplicationDiagnosticData data(String key) {
        ApplicationDiagnosticData data = new ApplicationDiagnosticData();
        data.setKey(key);
        return data;
    }

    @Test(timeout = 10000)
    public void blacklistedDataIsNotSentAgain() {
        final List<String> sentKeys = new ArrayList<String>();
        final PropertySource missing = proxy(PropertySource.class, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.TRUE : null);
        final ConfigDataSink request = proxy(ConfigDataSink.class, (p, m, a) -> {
            if (m.getName().equals("setDiagnosticData")) {
                for (Object d : (Collection<?>) a[0]) {
                    sentKeys.add(((ApplicationDiagnosticData) d).getKey());
                }
            }
            return m.getName().equals("getPropertySource") ? missing : null;
        });
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("isInitializedAndAgentEnabled") ? Boolean.TRUE : null);
        ConfigChannel configChannel = new ConfigChannel(channel) {
            @Override
            protected ConfigDataSink newControllerRequest(Logger2 logger) {
                return request;
            }
        };
        // An item with this key is in the batch below and must be dropped from what is sent.
        configChannel.blacklist.add("refused");

        configChannel.registerDiagnosticData(Arrays.asList(data("refused"), data("fresh")), Logger.getLogger("test"));

        // Only the item whose key is not on the blacklist reaches setDiagnosticData.
        assertEquals(Arrays.asList("fresh"), sentKeys);
    }
}
